/*
 * Runs as the MIDlet entry point and keeps nearly all of its state in static fields that other
 * classes read and write directly. The static initializer calls cinitclone, which first fills the
 * consts table; every size, index and byte value in the other methods is read from that table, so
 * nothing here may run before it. The constructor builds the canvases, starts the game thread and
 * installs the first scene, and startApp then puts GameCanvas2.instance on screen. runUpdateLoop
 * repeatedly contacts a server and reads a status line, a message block, an item list and a record
 * list. It stores the records in five parallel arrays and persists them through saveRecords before
 * entering the lobby, while text such as the host, charset names and separators is rebuilt at run
 * time by StringDecoder from pairs of byte arrays.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * All fields and most methods are static, so there is one shared copy of this state for the whole
 * application, and the single MIDlet object is reachable through instance once the constructor has
 * run.
 */
public class AppMidlet extends MIDlet {
   /**
    * Set to one by cinitclone and back to zero by clears; no method in this class reads it.
    */
   public static byte byteFlag;
   /**
    * Filled from consts[126] by cinitclone and reset to zero by clears; runUpdateLoop takes its
    * port from consts[93] rather than from this field.
    */
   public static int serverPort;
   /**
    * Starts as the empty string after cinitclone and becomes null after clears, so callers that
    * dereference it must run before clears or after a fresh cinitclone.
    */
   public static String serverHost;
   /**
    * Assigned in the constructor and read by launchUrl; before construction or after clears it is
    * null, and launchUrl then fails inside its try block, so the resulting NullPointerException is
    * only printed.
    */
   public static AppMidlet instance;
   /**
    * Set to zero by cinitclone and by clears.
    */
   public static byte serverCode;
   /**
    * recordNames, recordValues, recordShorts, recordBytes and recordInts are parallel arrays:
    * entry i of each describes the same record, and runUpdateLoop always allocates all five with
    * the same length, which saveRecords relies on when it walks them by recordNames.length.
    */
   public static String[] recordNames;
   public static String[] recordValues;
   /**
    * Holds the third field of each record, parsed with Short.parseShort, so only values from
    * -32768 to 32767 are accepted.
    */
   public static short[] recordShorts;
   /**
    * Holds the fourth field of each record, parsed with Byte.parseByte, so only values from -128
    * to 127 are accepted.
    */
   public static byte[] recordBytes;
   /**
    * Holds each record's own position in the received list rather than a parsed field, so the
    * third record stores 2.
    */
   public static int[] recordInts;
   /**
    * runUpdateLoop keeps polling while this is true and clears it itself once the records are
    * saved and the lobby has been entered; a failed pass leaves it true so the loop tries again.
    */
   public static boolean running;
   /**
    * True after a pass whose status line matched the expected text; while it is false, each pass
    * sends the server address before reading the reply.
    */
   public static boolean connected;
   /**
    * Items from the server are appended here on every pass that gets a matching status line;
    * nothing in this class empties the list before appending.
    */
   public static ChatClient3 itemList;
   /**
    * Set to true once the server address has been written; from then on runUpdateLoop skips
    * GameCanvas.showWaiting at the start of each pass.
    */
   public static boolean sendPending;
   /**
    * Table of 127 integers built by initConstantTable and used as array lengths, array indices,
    * byte values, a port, a response code and the end-of-stream marker; clears sets it to null,
    * after which any method that reads it throws.
    */
   private static int[] consts;
   /**
    * saveRecords clears this before it writes and sets it only after the record store call
    * returns, so runUpdateLoop can tell whether the save reached the store even though saveRecords
    * swallows its own exceptions.
    */
   private static boolean recordsSaved;

   static {
      Static.regClass(100);
      // Runs during class initialization, so consts is filled before the constructor or any static
      // method reads it; the constructor itself reads consts[0].
      cinitclone();
   }

   public AppMidlet() {
      // The canvas is created here but only placed on screen in startApp; the MIDlet lifecycle
      // calls the constructor before startApp, so the field is never null when it is shown.
      GameCanvas2.instance = new GameCanvas2();
      // The listener is attached before the game thread starts, so events raised from that thread
      // already reach FilterList.
      ChatClient4.getInstance().setListener(FilterList.getInstance());
      // instance is set before the GameCanvas thread starts, so anything that thread triggers sees
      // a non-null AppMidlet.instance; launchUrl dereferences this field.
      instance = this;
      new GameCanvas().startThread();
      // consts[0] is zero, so SocketClient9.counter starts from zero each time the MIDlet is
      // constructed.
      SocketClient9.counter = consts[0];
      // The first scene is installed last, after the game thread is already running, so the thread
      // may briefly see whatever scene was set before.
      GameCanvas.currentScene = new Connector3();
   }

   @Override
   protected void destroyApp(boolean unconditional) {
   }

   @Override
   protected void pauseApp() {
   }

   @Override
   protected void startApp() {
      // Each call, including a resume after pauseApp, shows the same canvas object built in the
      // constructor rather than a new one.
      Display.getDisplay(this).setCurrent(GameCanvas2.instance);
   }

   /**
    * consts[0] is zero, so gameLoopRunning is cleared before the MIDlet is destroyed.
    * notifyDestroyed does not call destroyApp, so no cleanup runs beyond this method.
    */
   public final void exitApp() {
      GameCanvas.gameLoopRunning = consts[0] != 0;
      System.gc();
      this.notifyDestroyed();
   }

   /**
    * An empty uri does nothing; a null uri throws NullPointerException from equals before the try
    * block, so it reaches the caller instead of being printed.
    */
   public static void launchUrl(String uri) {
      if (isZero(uri.equals("") ? 1 : 0)) {
         try {
            // The boolean returned by platformRequest is not checked: the MIDlet is destroyed
            // right after any request that does not throw.
            instance.platformRequest(uri);
            "".length();
            instance.notifyDestroyed();
         } catch (Exception e) {
            // A failed request, such as one the platform cannot handle, is only printed and the
            // MIDlet keeps running.
            e.printStackTrace();
            return;
         }

         "".length();
         if (" ".length() >= " ".length() << " ".length()) {
            return;
         }
      }
   }

   /**
    * Builds a resource path from a decoded prefix followed by name, reads the whole resource as
    * bytes and turns them into a String with a decoded charset name; any failure, including a
    * missing resource, gives the empty string.
    */
   public static String readResourceText(String name) {
      // The resource is looked up through the String class rather than this class, so the decoded
      // prefix decides where the lookup starts.
      Class stringClass = "".getClass();
      StringBuilder builder = new StringBuilder();
      // Each decoded string is rebuilt the same way: an array whose length comes from consts, with
      // alternate slots set to consts[0], which is zero, and the others filled from consts;
      // decodeBytePairs turns one such array into the cipher text and a second into the key for
      // decryptBlowfish.
      byte[] bytes = new byte[consts[1]];
      bytes[consts[0]] = (byte)consts[0];
      bytes[consts[2]] = (byte)consts[3];
      bytes[consts[4]] = (byte)consts[0];
      bytes[consts[5]] = (byte)consts[6];
      bytes[consts[7]] = (byte)consts[0];
      bytes[consts[8]] = (byte)consts[9];
      bytes[consts[10]] = (byte)consts[0];
      bytes[consts[11]] = (byte)consts[12];
      bytes[consts[13]] = (byte)consts[0];
      bytes[consts[14]] = (byte)consts[15];
      bytes[consts[16]] = (byte)consts[0];
      bytes[consts[17]] = (byte)consts[6];
      bytes[consts[18]] = (byte)consts[0];
      bytes[consts[19]] = (byte)consts[20];
      bytes[consts[21]] = (byte)consts[0];
      bytes[consts[22]] = (byte)consts[23];
      // cipherText must be decoded before the array variable is reused for the key on the next
      // line, since the same variable is overwritten.
      String cipherText = StringDecoder.decodeBytePairs(bytes);
      bytes = new byte[consts[24]];
      bytes[consts[0]] = (byte)consts[0];
      bytes[consts[2]] = (byte)consts[25];
      bytes[consts[4]] = (byte)consts[0];
      bytes[consts[5]] = (byte)consts[26];
      bytes[consts[7]] = (byte)consts[0];
      bytes[consts[8]] = (byte)consts[27];
      bytes[consts[10]] = (byte)consts[0];
      bytes[consts[11]] = (byte)consts[28];
      bytes[consts[13]] = (byte)consts[0];
      bytes[consts[14]] = (byte)consts[29];
      bytes[consts[16]] = (byte)consts[0];
      bytes[consts[17]] = (byte)consts[23];
      bytes[consts[18]] = (byte)consts[0];
      bytes[consts[19]] = (byte)consts[30];
      bytes[consts[21]] = (byte)consts[0];
      bytes[consts[22]] = (byte)consts[31];
      bytes[consts[1]] = (byte)consts[0];
      bytes[consts[32]] = (byte)consts[33];
      bytes[consts[34]] = (byte)consts[0];
      bytes[consts[35]] = (byte)consts[36];
      bytes[consts[37]] = (byte)consts[0];
      bytes[consts[38]] = (byte)consts[39];
      bytes[consts[40]] = (byte)consts[0];
      bytes[consts[41]] = (byte)consts[42];
      // A missing resource makes getResourceAsStream return null; the read below then throws
      // inside the try, the catch returns the empty string and the finally skips close because of
      // the null check.
      InputStream stream = stringClass.getResourceAsStream(String.valueOf(builder.append(
              StringDecoder.decryptBlowfish(cipherText, StringDecoder.decodeBytePairs(bytes))).append(name)));

      String text;
      try {
         // Bytes are collected in memory first so the charset conversion sees the complete
         // content; converting partial chunks could split a multi-byte character.
         ByteArrayOutputStream buffer = new ByteArrayOutputStream();
         int b;
         // consts[62] is -1, the end of the stream: available() is only an estimate.
         while(isNotEqual(b = stream.read(), consts[62])) {
            // write(int) keeps only the low eight bits, which are exactly the byte read, because
            // read returns 0 to 255 for data and stops the loop on -1.
            buffer.write(b);
         }
         byte[] data = buffer.toByteArray();
         "".length();
         bytes = new byte[consts[1]];
         bytes[consts[0]] = (byte)consts[0];
         bytes[consts[2]] = (byte)consts[43];
         bytes[consts[4]] = (byte)consts[0];
         bytes[consts[5]] = (byte)consts[6];
         bytes[consts[7]] = (byte)consts[0];
         bytes[consts[8]] = (byte)consts[15];
         bytes[consts[10]] = (byte)consts[0];
         bytes[consts[11]] = (byte)consts[43];
         bytes[consts[13]] = (byte)consts[0];
         bytes[consts[14]] = (byte)consts[44];
         bytes[consts[16]] = (byte)consts[0];
         bytes[consts[17]] = (byte)consts[43];
         bytes[consts[18]] = (byte)consts[0];
         bytes[consts[19]] = (byte)consts[45];
         bytes[consts[21]] = (byte)consts[0];
         bytes[consts[22]] = (byte)consts[46];
         cipherText = StringDecoder.decodeBytePairs(bytes);
         bytes = new byte[consts[24]];
         bytes[consts[0]] = (byte)consts[0];
         bytes[consts[2]] = (byte)consts[27];
         bytes[consts[4]] = (byte)consts[0];
         bytes[consts[5]] = (byte)consts[47];
         bytes[consts[7]] = (byte)consts[0];
         bytes[consts[8]] = (byte)consts[48];
         bytes[consts[10]] = (byte)consts[0];
         bytes[consts[11]] = (byte)consts[15];
         bytes[consts[13]] = (byte)consts[0];
         bytes[consts[14]] = (byte)consts[49];
         bytes[consts[16]] = (byte)consts[0];
         bytes[consts[17]] = (byte)consts[31];
         bytes[consts[18]] = (byte)consts[0];
         bytes[consts[19]] = (byte)consts[3];
         bytes[consts[21]] = (byte)consts[0];
         bytes[consts[22]] = (byte)consts[29];
         bytes[consts[1]] = (byte)consts[0];
         bytes[consts[32]] = (byte)consts[50];
         bytes[consts[34]] = (byte)consts[0];
         bytes[consts[35]] = (byte)consts[9];
         bytes[consts[37]] = (byte)consts[0];
         bytes[consts[38]] = (byte)consts[51];
         bytes[consts[40]] = (byte)consts[0];
         bytes[consts[41]] = (byte)consts[42];
         // new String throws UnsupportedEncodingException if the decoded charset name is not
         // supported, and the catch then returns the empty string.
         text = new String(data, StringDecoder.decryptBlowfish(cipherText, StringDecoder.decodeBytePairs(bytes)));
      } catch (Exception e) {
         // The finally block still runs after this return, so the stream is closed on failure as
         // well.
         return "";
      } finally {
         // stream is null when the resource was not found, so close is only called on a real
         // stream; a failing close is ignored and does not change the result.
         if (isNotNull(stream)) {
            try {
               stream.close();
            } catch (IOException e) {
            }
         }
      }

      "".length();
      if (" ".length() << " ".length() < " ".length() << " ".length()) {
         return null;
      } else {
         // On success the decoded text is returned; a resource of zero bytes gives an empty
         // string, the same value as a failure, so callers cannot tell the two apart.
         return text;
      }
   }

   /**
    * Serializes the five record arrays into one byte buffer and stores it through
    * RecordStoreClient under a decoded record name, reporting success through recordsSaved instead
    * of an exception.
    */
   public static void saveRecords() {
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(byteStream);

      try {
         // Cleared first so that an exception at any later step leaves the flag false for
         // runUpdateLoop to see.
         recordsSaved = false;
         // The count is written as a single byte, so only its low eight bits survive: 300 records
         // would be stored as 44, while the loop below still writes all 300 entries.
         out.writeByte(recordNames.length);

         // The other four arrays must be at least as long as recordNames; a shorter one throws
         // ArrayIndexOutOfBoundsException, which the catch prints while recordsSaved stays false.
         for(int index = consts[0]; isLessThan(index, recordNames.length); ++index) {
            // writeUTF throws on a null name or value, and also when a string encodes to more than
            // 65535 bytes, so every record must have both text fields set.
            out.writeUTF(recordNames[index]);
            out.writeUTF(recordValues[index]);
            out.writeShort(recordShorts[index]);
            out.writeByte(recordBytes[index]);
            // Each entry is thus two UTF strings, a two-byte short, one byte and a four-byte int,
            // in that order; a reader of this record must use the same order.
            out.writeInt(recordInts[index]);
         }

         byte[] bytes = new byte[consts[1]];
         bytes[consts[0]] = (byte)consts[0];
         bytes[consts[2]] = (byte)consts[44];
         bytes[consts[4]] = (byte)consts[0];
         bytes[consts[5]] = (byte)consts[6];
         bytes[consts[7]] = (byte)consts[0];
         bytes[consts[8]] = (byte)consts[20];
         bytes[consts[10]] = (byte)consts[0];
         bytes[consts[11]] = (byte)consts[46];
         bytes[consts[13]] = (byte)consts[0];
         bytes[consts[14]] = (byte)consts[6];
         bytes[consts[16]] = (byte)consts[0];
         bytes[consts[17]] = (byte)consts[15];
         bytes[consts[18]] = (byte)consts[0];
         bytes[consts[19]] = (byte)consts[43];
         bytes[consts[21]] = (byte)consts[0];
         bytes[consts[22]] = (byte)consts[43];
         String cipherText = StringDecoder.decodeBytePairs(bytes);
         bytes = new byte[consts[24]];
         bytes[consts[0]] = (byte)consts[0];
         bytes[consts[2]] = (byte)consts[52];
         bytes[consts[4]] = (byte)consts[0];
         bytes[consts[5]] = (byte)consts[53];
         bytes[consts[7]] = (byte)consts[0];
         bytes[consts[8]] = (byte)consts[54];
         bytes[consts[10]] = (byte)consts[0];
         bytes[consts[11]] = (byte)consts[51];
         bytes[consts[13]] = (byte)consts[0];
         bytes[consts[14]] = (byte)consts[55];
         bytes[consts[16]] = (byte)consts[0];
         bytes[consts[17]] = (byte)consts[47];
         bytes[consts[18]] = (byte)consts[0];
         bytes[consts[19]] = (byte)consts[25];
         bytes[consts[21]] = (byte)consts[0];
         bytes[consts[22]] = (byte)consts[9];
         bytes[consts[1]] = (byte)consts[0];
         bytes[consts[32]] = (byte)consts[23];
         bytes[consts[34]] = (byte)consts[0];
         bytes[consts[35]] = (byte)consts[48];
         bytes[consts[37]] = (byte)consts[0];
         bytes[consts[38]] = (byte)consts[56];
         bytes[consts[40]] = (byte)consts[0];
         bytes[consts[41]] = (byte)consts[42];
         // The record name is decoded at save time, just before use, in the same cipher and key
         // way as the other strings in this class.
         String recordName = StringDecoder.decryptBlowfish(cipherText, StringDecoder.decodeBytePairs(bytes));
         // The buffer is taken from byteStream while out is still open; DataOutputStream writes
         // straight through to the byte stream, so all entries written above are already in it.
         RecordStoreClient.saveRecord(recordName, byteStream.toByteArray());
         // Set right after the store call returns, so a later failure in close or
         // selectStoredServer still leaves the flag true even though this method then ends in the
         // catch.
         recordsSaved = true;
         out.close();
         // Runs only after the records are in the store, so selectStoredServer sees the data just
         // written.
         LobbyScreen.selectStoredServer();
      } catch (Exception e) {
         // Failures are only printed here, and recordsSaved stays false.
         e.printStackTrace();
         return;
      }

      "".length();
      if (-" ".length() >= " ".length()) {
         return;
      }
   }

   /**
    * Opens an HTTP connection to url and returns the body as text, or null on any failure such as
    * a bad URL, an I/O error or a response code other than consts[57].
    */
   private static String fetchUrlText(String url) {
      String text = "";

      try {
         HttpConnection connection = (HttpConnection)Connector.open(url);
         // getResponseCode sends the request and waits for the status, so an unreachable host
         // fails here and is turned into a null result by the catch.
         if (isNotEqual(connection.getResponseCode(), consts[57])) {
            // The response message becomes the exception text, but the catch discards it and
            // returns null.
            throw new IOException(connection.getResponseMessage());
         }

         InputStream stream = connection.openInputStream();
         byte[] bytes = new byte[consts[1]];
         bytes[consts[0]] = (byte)consts[0];
         bytes[consts[2]] = (byte)consts[9];
         bytes[consts[4]] = (byte)consts[0];
         bytes[consts[5]] = (byte)consts[33];
         bytes[consts[7]] = (byte)consts[0];
         bytes[consts[8]] = (byte)consts[46];
         bytes[consts[10]] = (byte)consts[0];
         bytes[consts[11]] = (byte)consts[45];
         bytes[consts[13]] = (byte)consts[0];
         bytes[consts[14]] = (byte)consts[46];
         bytes[consts[16]] = (byte)consts[0];
         bytes[consts[17]] = (byte)consts[6];
         bytes[consts[18]] = (byte)consts[0];
         bytes[consts[19]] = (byte)consts[3];
         bytes[consts[21]] = (byte)consts[0];
         bytes[consts[22]] = (byte)consts[15];
         String cipherText = StringDecoder.decodeBytePairs(bytes);
         bytes = new byte[consts[24]];
         bytes[consts[0]] = (byte)consts[0];
         bytes[consts[2]] = (byte)consts[48];
         bytes[consts[4]] = (byte)consts[0];
         bytes[consts[5]] = (byte)consts[55];
         bytes[consts[7]] = (byte)consts[0];
         bytes[consts[8]] = (byte)consts[58];
         bytes[consts[10]] = (byte)consts[0];
         bytes[consts[11]] = (byte)consts[43];
         bytes[consts[13]] = (byte)consts[0];
         bytes[consts[14]] = (byte)consts[59];
         bytes[consts[16]] = (byte)consts[0];
         bytes[consts[17]] = (byte)consts[56];
         bytes[consts[18]] = (byte)consts[0];
         bytes[consts[19]] = (byte)consts[46];
         bytes[consts[21]] = (byte)consts[0];
         bytes[consts[22]] = (byte)consts[60];
         bytes[consts[1]] = (byte)consts[0];
         bytes[consts[32]] = (byte)consts[44];
         bytes[consts[34]] = (byte)consts[0];
         bytes[consts[35]] = (byte)consts[47];
         bytes[consts[37]] = (byte)consts[0];
         bytes[consts[38]] = (byte)consts[61];
         bytes[consts[40]] = (byte)consts[0];
         bytes[consts[41]] = (byte)consts[42];
         new InputStreamReader(stream, StringDecoder.decryptBlowfish(cipherText, StringDecoder.decodeBytePairs(bytes)));
         "".length();

         int ch;
         // The body is read byte by byte until read returns consts[62], the end of the stream.
         while(isNotEqual(ch = stream.read(), consts[62])) {
            // Each byte value becomes one char with the same code, so byte 0xE9 read as 233
            // becomes U+00E9, and a character sent as several bytes shows up as several chars.
            text = String.valueOf((new StringBuilder()).append(text).append((char)ch));
            "".length();
            if (((0xe4 ^ 0x9d ^ "   ".length() << (0x15 ^ 0x10)) << " ".length()
                    & ((63 + 46 - -53 + 5 ^ (0x9e ^ 0xc1) << " ".length()) << " ".length() ^ -" ".length())) != 0) {
               return null;
            }
         }
      } catch (Exception e) {
         // Every failure, including an I/O error in the middle of the body, gives null, so a
         // partly read body is never returned.
         return null;
      }

      "".length();
      if (-" ".length() > 0) {
         return null;
      } else {
         return text;
      }
   }

   // Polls the server until the item and record lists have been received.
   public static void runUpdateLoop() {
      // Each pass sleeps, connects, exchanges lines with the server and closes the socket; an
      // exception in a pass is reported or swallowed and the loop tries again, so it only stops
      // once running is false.
      while(isNonZero(running ? 1 : 0)) {
         try {
            if (isZero(sendPending ? 1 : 0)) {
               // The waiting screen is shown only until the server address has been sent once;
               // after that sendPending suppresses it.
               GameCanvas.showWaiting();
            }

            // The 3120 millisecond pause comes before every attempt, the first included; an
            // InterruptedException here lands in the outer catch and the loop simply continues.
            Thread.sleep(3120L);
            byte[] bytes = new byte[consts[1]];
            bytes[consts[0]] = (byte)consts[0];
            bytes[consts[2]] = (byte)consts[63];
            bytes[consts[4]] = (byte)consts[0];
            bytes[consts[5]] = (byte)consts[45];
            bytes[consts[7]] = (byte)consts[0];
            bytes[consts[8]] = (byte)consts[20];
            bytes[consts[10]] = (byte)consts[0];
            bytes[consts[11]] = (byte)consts[44];
            bytes[consts[13]] = (byte)consts[0];
            bytes[consts[14]] = (byte)consts[3];
            bytes[consts[16]] = (byte)consts[0];
            bytes[consts[17]] = (byte)consts[43];
            bytes[consts[18]] = (byte)consts[0];
            bytes[consts[19]] = (byte)consts[43];
            bytes[consts[21]] = (byte)consts[0];
            bytes[consts[22]] = (byte)consts[64];
            // The host is decoded from a cipher array and a longer key array of consts[44]
            // entries; both must be rebuilt in this order because the same variable holds each
            // array in turn.
            String cipherText = StringDecoder.decodeBytePairs(bytes);
            bytes = new byte[consts[44]];
            bytes[consts[0]] = (byte)consts[0];
            bytes[consts[2]] = (byte)consts[39];
            bytes[consts[4]] = (byte)consts[0];
            bytes[consts[5]] = (byte)consts[65];
            bytes[consts[7]] = (byte)consts[0];
            bytes[consts[8]] = (byte)consts[53];
            bytes[consts[10]] = (byte)consts[0];
            bytes[consts[11]] = (byte)consts[52];
            bytes[consts[13]] = (byte)consts[0];
            bytes[consts[14]] = (byte)consts[66];
            bytes[consts[16]] = (byte)consts[0];
            bytes[consts[17]] = (byte)consts[67];
            bytes[consts[18]] = (byte)consts[0];
            bytes[consts[19]] = (byte)consts[68];
            bytes[consts[21]] = (byte)consts[0];
            bytes[consts[22]] = (byte)consts[64];
            bytes[consts[1]] = (byte)consts[0];
            bytes[consts[32]] = (byte)consts[3];
            bytes[consts[34]] = (byte)consts[0];
            bytes[consts[35]] = (byte)consts[63];
            bytes[consts[37]] = (byte)consts[0];
            bytes[consts[38]] = (byte)consts[30];
            bytes[consts[40]] = (byte)consts[0];
            bytes[consts[41]] = (byte)consts[69];
            bytes[consts[24]] = (byte)consts[0];
            bytes[consts[70]] = (byte)consts[71];
            bytes[consts[72]] = (byte)consts[0];
            bytes[consts[73]] = (byte)consts[30];
            bytes[consts[74]] = (byte)consts[0];
            bytes[consts[75]] = (byte)consts[23];
            bytes[consts[76]] = (byte)consts[0];
            bytes[consts[77]] = (byte)consts[27];
            bytes[consts[78]] = (byte)consts[0];
            bytes[consts[79]] = (byte)consts[9];
            bytes[consts[80]] = (byte)consts[0];
            bytes[consts[81]] = (byte)consts[66];
            bytes[consts[82]] = (byte)consts[0];
            bytes[consts[83]] = (byte)consts[71];
            bytes[consts[84]] = (byte)consts[0];
            bytes[consts[85]] = (byte)consts[45];
            bytes[consts[86]] = (byte)consts[0];
            bytes[consts[87]] = (byte)consts[30];
            bytes[consts[88]] = (byte)consts[0];
            bytes[consts[27]] = (byte)consts[52];
            bytes[consts[89]] = (byte)consts[0];
            bytes[consts[90]] = (byte)consts[42];
            bytes[consts[91]] = (byte)consts[0];
            bytes[consts[92]] = (byte)consts[42];
            String host = StringDecoder.decryptBlowfish(cipherText, StringDecoder.decodeBytePairs(bytes));
            // The port comes from consts[93], not from serverPort.
            int port = consts[93];

            try {
               // If openSocket gives null, getOutputStream throws NullPointerException, which is
               // caught, rethrown and reported by the outer catch, and the finally skips close
               // because socket is null.
               Socket socket = SocketFactory.openSocket(host, port);
               // Remembers the first failure so that a failure while closing is attached to it as
               // a suppressed exception instead of replacing it, the same pattern
               // try-with-resources uses.
               Throwable primaryError = null;

               try {
                  OutputStream out = socket.getOutputStream();
                  bytes = new byte[consts[1]];
                  bytes[consts[0]] = (byte)consts[0];
                  bytes[consts[2]] = (byte)consts[43];
                  bytes[consts[4]] = (byte)consts[0];
                  bytes[consts[5]] = (byte)consts[6];
                  bytes[consts[7]] = (byte)consts[0];
                  bytes[consts[8]] = (byte)consts[15];
                  bytes[consts[10]] = (byte)consts[0];
                  bytes[consts[11]] = (byte)consts[43];
                  bytes[consts[13]] = (byte)consts[0];
                  bytes[consts[14]] = (byte)consts[44];
                  bytes[consts[16]] = (byte)consts[0];
                  bytes[consts[17]] = (byte)consts[43];
                  bytes[consts[18]] = (byte)consts[0];
                  bytes[consts[19]] = (byte)consts[45];
                  bytes[consts[21]] = (byte)consts[0];
                  bytes[consts[22]] = (byte)consts[46];
                  cipherText = StringDecoder.decodeBytePairs(bytes);
                  bytes = new byte[consts[24]];
                  bytes[consts[0]] = (byte)consts[0];
                  bytes[consts[2]] = (byte)consts[27];
                  bytes[consts[4]] = (byte)consts[0];
                  bytes[consts[5]] = (byte)consts[47];
                  bytes[consts[7]] = (byte)consts[0];
                  bytes[consts[8]] = (byte)consts[48];
                  bytes[consts[10]] = (byte)consts[0];
                  bytes[consts[11]] = (byte)consts[15];
                  bytes[consts[13]] = (byte)consts[0];
                  bytes[consts[14]] = (byte)consts[49];
                  bytes[consts[16]] = (byte)consts[0];
                  bytes[consts[17]] = (byte)consts[31];
                  bytes[consts[18]] = (byte)consts[0];
                  bytes[consts[19]] = (byte)consts[3];
                  bytes[consts[21]] = (byte)consts[0];
                  bytes[consts[22]] = (byte)consts[29];
                  bytes[consts[1]] = (byte)consts[0];
                  bytes[consts[32]] = (byte)consts[50];
                  bytes[consts[34]] = (byte)consts[0];
                  bytes[consts[35]] = (byte)consts[9];
                  bytes[consts[37]] = (byte)consts[0];
                  bytes[consts[38]] = (byte)consts[51];
                  bytes[consts[40]] = (byte)consts[0];
                  bytes[consts[41]] = (byte)consts[42];
                  // The writer is created with autoflush set, since consts[2] is one, so println
                  // pushes the address to the server at once; without that the server would not
                  // see it before this thread blocks in readLine.
                  PrintWriter writer = new PrintWriter(
                          new OutputStreamWriter(out, StringDecoder.decryptBlowfish(cipherText, StringDecoder.decodeBytePairs(bytes))), consts[2] != 0);
                  InputStream in = socket.getInputStream();
                  bytes = new byte[consts[1]];
                  bytes[consts[0]] = (byte)consts[0];
                  bytes[consts[2]] = (byte)consts[43];
                  bytes[consts[4]] = (byte)consts[0];
                  bytes[consts[5]] = (byte)consts[6];
                  bytes[consts[7]] = (byte)consts[0];
                  bytes[consts[8]] = (byte)consts[15];
                  bytes[consts[10]] = (byte)consts[0];
                  bytes[consts[11]] = (byte)consts[43];
                  bytes[consts[13]] = (byte)consts[0];
                  bytes[consts[14]] = (byte)consts[44];
                  bytes[consts[16]] = (byte)consts[0];
                  bytes[consts[17]] = (byte)consts[43];
                  bytes[consts[18]] = (byte)consts[0];
                  bytes[consts[19]] = (byte)consts[45];
                  bytes[consts[21]] = (byte)consts[0];
                  bytes[consts[22]] = (byte)consts[46];
                  cipherText = StringDecoder.decodeBytePairs(bytes);
                  bytes = new byte[consts[24]];
                  bytes[consts[0]] = (byte)consts[0];
                  bytes[consts[2]] = (byte)consts[27];
                  bytes[consts[4]] = (byte)consts[0];
                  bytes[consts[5]] = (byte)consts[47];
                  bytes[consts[7]] = (byte)consts[0];
                  bytes[consts[8]] = (byte)consts[48];
                  bytes[consts[10]] = (byte)consts[0];
                  bytes[consts[11]] = (byte)consts[15];
                  bytes[consts[13]] = (byte)consts[0];
                  bytes[consts[14]] = (byte)consts[49];
                  bytes[consts[16]] = (byte)consts[0];
                  bytes[consts[17]] = (byte)consts[31];
                  bytes[consts[18]] = (byte)consts[0];
                  bytes[consts[19]] = (byte)consts[3];
                  bytes[consts[21]] = (byte)consts[0];
                  bytes[consts[22]] = (byte)consts[29];
                  bytes[consts[1]] = (byte)consts[0];
                  bytes[consts[32]] = (byte)consts[50];
                  bytes[consts[34]] = (byte)consts[0];
                  bytes[consts[35]] = (byte)consts[9];
                  bytes[consts[37]] = (byte)consts[0];
                  bytes[consts[38]] = (byte)consts[51];
                  bytes[consts[40]] = (byte)consts[0];
                  bytes[consts[41]] = (byte)consts[42];
                  // The reader uses the same decoded charset as the writer, so both directions of
                  // the exchange share one encoding.
                  BufferedReader reader = new BufferedReader(
                          new InputStreamReader(in, StringDecoder.decryptBlowfish(cipherText, StringDecoder.decodeBytePairs(bytes))));
                  // The address is sent only while not connected, so a failed pass or a status
                  // mismatch makes the next pass send it again; after a match the next pass reads
                  // the status without sending.
                  if (isZero(connected ? 1 : 0)) {
                     writer.println(ConnectScreen2.serverAddress);
                     sendPending = consts[2] != 0;
                  }

                  // readLine returns null when the server closes without a line, and trim then
                  // throws NullPointerException, which ends this pass through the catch blocks
                  // with the generic error alert.
                  String status = reader.readLine().trim();
                  bytes = new byte[consts[1]];
                  bytes[consts[0]] = (byte)consts[0];
                  bytes[consts[2]] = (byte)consts[64];
                  bytes[consts[4]] = (byte)consts[0];
                  bytes[consts[5]] = (byte)consts[20];
                  bytes[consts[7]] = (byte)consts[0];
                  bytes[consts[8]] = (byte)consts[3];
                  bytes[consts[10]] = (byte)consts[0];
                  bytes[consts[11]] = (byte)consts[64];
                  bytes[consts[13]] = (byte)consts[0];
                  bytes[consts[14]] = (byte)consts[20];
                  bytes[consts[16]] = (byte)consts[0];
                  bytes[consts[17]] = (byte)consts[23];
                  bytes[consts[18]] = (byte)consts[0];
                  bytes[consts[19]] = (byte)consts[94];
                  bytes[consts[21]] = (byte)consts[0];
                  bytes[consts[22]] = (byte)consts[43];
                  String expectedCipher = StringDecoder.decodeBytePairs(bytes);
                  bytes = new byte[consts[24]];
                  bytes[consts[0]] = (byte)consts[0];
                  bytes[consts[2]] = (byte)consts[55];
                  bytes[consts[4]] = (byte)consts[0];
                  bytes[consts[5]] = (byte)consts[71];
                  bytes[consts[7]] = (byte)consts[0];
                  bytes[consts[8]] = (byte)consts[95];
                  bytes[consts[10]] = (byte)consts[0];
                  bytes[consts[11]] = (byte)consts[53];
                  bytes[consts[13]] = (byte)consts[0];
                  bytes[consts[14]] = (byte)consts[95];
                  bytes[consts[16]] = (byte)consts[0];
                  bytes[consts[17]] = (byte)consts[67];
                  bytes[consts[18]] = (byte)consts[0];
                  bytes[consts[19]] = (byte)consts[47];
                  bytes[consts[21]] = (byte)consts[0];
                  bytes[consts[22]] = (byte)consts[96];
                  bytes[consts[1]] = (byte)consts[0];
                  bytes[consts[32]] = (byte)consts[50];
                  bytes[consts[34]] = (byte)consts[0];
                  bytes[consts[35]] = (byte)consts[61];
                  bytes[consts[37]] = (byte)consts[0];
                  bytes[consts[38]] = (byte)consts[52];
                  bytes[consts[40]] = (byte)consts[0];
                  bytes[consts[41]] = (byte)consts[42];
                  // The status must equal the decoded expected text exactly after trimming; any
                  // other line leaves connected false and sends the code to the else branch below.
                  connected = status.equals(StringDecoder.decryptBlowfish(expectedCipher, StringDecoder.decodeBytePairs(bytes)));
                  if (isNonZero(connected ? 1 : 0)) {
                     // After a matching status the server must send, one per line: a first line, a
                     // line count, that many body lines, a last line, the record list and the item
                     // list, in this order.
                     String firstLine = reader.readLine();
                     // A count that is not a number throws NumberFormatException, which reaches
                     // the outer catch and shows the generic alert; a count of zero or less gives
                     // an empty body.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for(int line = consts[0]; isLessThan(line, lineCount); ++line) {
                        // If the server sends fewer lines than the count, readLine returns null
                        // and StringBuffer appends the four characters null in its place.
                        body.append(reader.readLine());
                        bytes = new byte[consts[1]];
                        bytes[consts[0]] = (byte)consts[0];
                        bytes[consts[2]] = (byte)consts[44];
                        bytes[consts[4]] = (byte)consts[0];
                        bytes[consts[5]] = (byte)consts[45];
                        bytes[consts[7]] = (byte)consts[0];
                        bytes[consts[8]] = (byte)consts[20];
                        bytes[consts[10]] = (byte)consts[0];
                        bytes[consts[11]] = (byte)consts[6];
                        bytes[consts[13]] = (byte)consts[0];
                        bytes[consts[14]] = (byte)consts[63];
                        bytes[consts[16]] = (byte)consts[0];
                        bytes[consts[17]] = (byte)consts[94];
                        bytes[consts[18]] = (byte)consts[0];
                        bytes[consts[19]] = (byte)consts[45];
                        bytes[consts[21]] = (byte)consts[0];
                        bytes[consts[22]] = (byte)consts[97];
                        String lineCipher = StringDecoder.decodeBytePairs(bytes);
                        bytes = new byte[consts[24]];
                        bytes[consts[0]] = (byte)consts[0];
                        bytes[consts[2]] = (byte)consts[65];
                        bytes[consts[4]] = (byte)consts[0];
                        bytes[consts[5]] = (byte)consts[98];
                        bytes[consts[7]] = (byte)consts[0];
                        bytes[consts[8]] = (byte)consts[15];
                        bytes[consts[10]] = (byte)consts[0];
                        bytes[consts[11]] = (byte)consts[25];
                        bytes[consts[13]] = (byte)consts[0];
                        bytes[consts[14]] = (byte)consts[94];
                        bytes[consts[16]] = (byte)consts[0];
                        bytes[consts[17]] = (byte)consts[99];
                        bytes[consts[18]] = (byte)consts[0];
                        bytes[consts[19]] = (byte)consts[29];
                        bytes[consts[21]] = (byte)consts[0];
                        bytes[consts[22]] = (byte)consts[66];
                        bytes[consts[1]] = (byte)consts[0];
                        bytes[consts[32]] = (byte)consts[49];
                        bytes[consts[34]] = (byte)consts[0];
                        bytes[consts[35]] = (byte)consts[23];
                        bytes[consts[37]] = (byte)consts[0];
                        bytes[consts[38]] = (byte)consts[60];
                        bytes[consts[40]] = (byte)consts[0];
                        bytes[consts[41]] = (byte)consts[42];
                        // The decoded separator follows every body line, the last one included, so
                        // a count of 2 gives line1, separator, line2, separator.
                        body.append(StringDecoder.decryptBlowfish(lineCipher, StringDecoder.decodeBytePairs(bytes)));
                        "".length();
                     }

                     String lastLine = reader.readLine();
                     // The three message parts are queued in a fixed order, first line, body, last
                     // line, so whatever reads NetworkCanvas.messages can rely on that order.
                     NetworkCanvas.messages.addElement(firstLine);
                     NetworkCanvas.messages.addElement(body.toString());
                     NetworkCanvas.messages.addElement(lastLine);
                     String recordsLine = reader.readLine();
                     String itemsLine = reader.readLine();
                     bytes = new byte[consts[1]];
                     bytes[consts[0]] = (byte)consts[0];
                     bytes[consts[2]] = (byte)consts[15];
                     bytes[consts[4]] = (byte)consts[0];
                     bytes[consts[5]] = (byte)consts[44];
                     bytes[consts[7]] = (byte)consts[0];
                     bytes[consts[8]] = (byte)consts[43];
                     bytes[consts[10]] = (byte)consts[0];
                     bytes[consts[11]] = (byte)consts[9];
                     bytes[consts[13]] = (byte)consts[0];
                     bytes[consts[14]] = (byte)consts[44];
                     bytes[consts[16]] = (byte)consts[0];
                     bytes[consts[17]] = (byte)consts[23];
                     bytes[consts[18]] = (byte)consts[0];
                     bytes[consts[19]] = (byte)consts[33];
                     bytes[consts[21]] = (byte)consts[0];
                     bytes[consts[22]] = (byte)consts[63];
                     String separatorCipher = StringDecoder.decodeBytePairs(bytes);
                     bytes = new byte[consts[24]];
                     bytes[consts[0]] = (byte)consts[0];
                     bytes[consts[2]] = (byte)consts[43];
                     bytes[consts[4]] = (byte)consts[0];
                     bytes[consts[5]] = (byte)consts[55];
                     bytes[consts[7]] = (byte)consts[0];
                     bytes[consts[8]] = (byte)consts[31];
                     bytes[consts[10]] = (byte)consts[0];
                     bytes[consts[11]] = (byte)consts[66];
                     bytes[consts[13]] = (byte)consts[0];
                     bytes[consts[14]] = (byte)consts[36];
                     bytes[consts[16]] = (byte)consts[0];
                     bytes[consts[17]] = (byte)consts[43];
                     bytes[consts[18]] = (byte)consts[0];
                     bytes[consts[19]] = (byte)consts[68];
                     bytes[consts[21]] = (byte)consts[0];
                     bytes[consts[22]] = (byte)consts[100];
                     bytes[consts[1]] = (byte)consts[0];
                     bytes[consts[32]] = (byte)consts[9];
                     bytes[consts[34]] = (byte)consts[0];
                     bytes[consts[35]] = (byte)consts[65];
                     bytes[consts[37]] = (byte)consts[0];
                     bytes[consts[38]] = (byte)consts[52];
                     bytes[consts[40]] = (byte)consts[0];
                     bytes[consts[41]] = (byte)consts[42];
                     // The item list is split with a decoded separator and each piece is trimmed
                     // before it is appended to itemList.
                     String[] items = NetworkClient5.split(itemsLine, StringDecoder.decryptBlowfish(separatorCipher, StringDecoder.decodeBytePairs(bytes)));

                     for(int itemIndex = consts[0]; isLessThan(itemIndex, items.length); ++itemIndex) {
                        itemList.addElement(items[itemIndex].trim());
                        "".length();
                        if (((" ".length() << "   ".length() ^ (0x93 ^ 0x8a))
                                << (" ".length() << " ".length()) & ((14 + 58 - 71 + 164
                                ^ (0xb9 ^ 0x94) << (" ".length() << " ".length()))
                                << (" ".length() << " ".length()) ^ -" ".length())) < 0) {
                           return;
                        }
                     }

                     // The active menu is cleared before the records are parsed, so it stays
                     // cleared even if record handling fails below.
                     GameCanvas.activeMenu = null;

                     try {
                        bytes = new byte[consts[1]];
                        bytes[consts[0]] = (byte)consts[0];
                        bytes[consts[2]] = (byte)consts[15];
                        bytes[consts[4]] = (byte)consts[0];
                        bytes[consts[5]] = (byte)consts[44];
                        bytes[consts[7]] = (byte)consts[0];
                        bytes[consts[8]] = (byte)consts[43];
                        bytes[consts[10]] = (byte)consts[0];
                        bytes[consts[11]] = (byte)consts[9];
                        bytes[consts[13]] = (byte)consts[0];
                        bytes[consts[14]] = (byte)consts[44];
                        bytes[consts[16]] = (byte)consts[0];
                        bytes[consts[17]] = (byte)consts[23];
                        bytes[consts[18]] = (byte)consts[0];
                        bytes[consts[19]] = (byte)consts[33];
                        bytes[consts[21]] = (byte)consts[0];
                        bytes[consts[22]] = (byte)consts[63];
                        separatorCipher = StringDecoder.decodeBytePairs(bytes);
                        bytes = new byte[consts[24]];
                        bytes[consts[0]] = (byte)consts[0];
                        bytes[consts[2]] = (byte)consts[43];
                        bytes[consts[4]] = (byte)consts[0];
                        bytes[consts[5]] = (byte)consts[55];
                        bytes[consts[7]] = (byte)consts[0];
                        bytes[consts[8]] = (byte)consts[31];
                        bytes[consts[10]] = (byte)consts[0];
                        bytes[consts[11]] = (byte)consts[66];
                        bytes[consts[13]] = (byte)consts[0];
                        bytes[consts[14]] = (byte)consts[36];
                        bytes[consts[16]] = (byte)consts[0];
                        bytes[consts[17]] = (byte)consts[43];
                        bytes[consts[18]] = (byte)consts[0];
                        bytes[consts[19]] = (byte)consts[68];
                        bytes[consts[21]] = (byte)consts[0];
                        bytes[consts[22]] = (byte)consts[100];
                        bytes[consts[1]] = (byte)consts[0];
                        bytes[consts[32]] = (byte)consts[9];
                        bytes[consts[34]] = (byte)consts[0];
                        bytes[consts[35]] = (byte)consts[65];
                        bytes[consts[37]] = (byte)consts[0];
                        bytes[consts[38]] = (byte)consts[52];
                        bytes[consts[40]] = (byte)consts[0];
                        bytes[consts[41]] = (byte)consts[42];
                        // The separator is rebuilt from the same two arrays as the one used for
                        // the items, so records and items are split the same way.
                        String[] records = NetworkClient5.split(recordsLine, StringDecoder.decryptBlowfish(separatorCipher, StringDecoder.decodeBytePairs(bytes)));
                        // All five arrays are replaced with fresh ones of the record count before
                        // filling, so the previous records are dropped even if parsing then fails
                        // halfway, leaving the remaining slots empty.
                        recordNames = new String[records.length];
                        recordValues = new String[records.length];
                        recordShorts = new short[records.length];
                        recordBytes = new byte[records.length];
                        recordInts = new int[records.length];

                        for(int recordIndex = consts[0]; isLessThan(recordIndex, records.length); ++recordIndex) {
                           String record = records[recordIndex].trim();
                           bytes = new byte[consts[1]];
                           bytes[consts[0]] = (byte)consts[0];
                           bytes[consts[2]] = (byte)consts[12];
                           bytes[consts[4]] = (byte)consts[0];
                           bytes[consts[5]] = (byte)consts[94];
                           bytes[consts[7]] = (byte)consts[0];
                           bytes[consts[8]] = (byte)consts[6];
                           bytes[consts[10]] = (byte)consts[0];
                           bytes[consts[11]] = (byte)consts[33];
                           bytes[consts[13]] = (byte)consts[0];
                           bytes[consts[14]] = (byte)consts[44];
                           bytes[consts[16]] = (byte)consts[0];
                           bytes[consts[17]] = (byte)consts[94];
                           bytes[consts[18]] = (byte)consts[0];
                           bytes[consts[19]] = (byte)consts[3];
                           bytes[consts[21]] = (byte)consts[0];
                           bytes[consts[22]] = (byte)consts[64];
                           String fieldCipher = StringDecoder.decodeBytePairs(bytes);
                           bytes = new byte[consts[24]];
                           bytes[consts[0]] = (byte)consts[0];
                           bytes[consts[2]] = (byte)consts[63];
                           bytes[consts[4]] = (byte)consts[0];
                           bytes[consts[5]] = (byte)consts[101];
                           bytes[consts[7]] = (byte)consts[0];
                           bytes[consts[8]] = (byte)consts[71];
                           bytes[consts[10]] = (byte)consts[0];
                           bytes[consts[11]] = (byte)consts[64];
                           bytes[consts[13]] = (byte)consts[0];
                           bytes[consts[14]] = (byte)consts[44];
                           bytes[consts[16]] = (byte)consts[0];
                           bytes[consts[17]] = (byte)consts[43];
                           bytes[consts[18]] = (byte)consts[0];
                           bytes[consts[19]] = (byte)consts[59];
                           bytes[consts[21]] = (byte)consts[0];
                           bytes[consts[22]] = (byte)consts[102];
                           bytes[consts[1]] = (byte)consts[0];
                           bytes[consts[32]] = (byte)consts[103];
                           bytes[consts[34]] = (byte)consts[0];
                           bytes[consts[35]] = (byte)consts[50];
                           bytes[consts[37]] = (byte)consts[0];
                           bytes[consts[38]] = (byte)consts[44];
                           bytes[consts[40]] = (byte)consts[0];
                           bytes[consts[41]] = (byte)consts[42];
                           // Each record is split with a different decoded separator and needs at
                           // least four fields; fewer throw ArrayIndexOutOfBoundsException and
                           // send control to the alert in the catch below.
                           String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(fieldCipher, StringDecoder.decodeBytePairs(bytes)));
                           recordNames[recordIndex] = fields[consts[0]];
                           recordValues[recordIndex] = fields[consts[2]];
                           // A value outside the short range, such as 40000, throws
                           // NumberFormatException and ends the whole record step through the
                           // catch.
                           recordShorts[recordIndex] = Short.parseShort(fields[consts[4]]);
                           // A value outside the byte range, such as 200, throws
                           // NumberFormatException in the same way.
                           recordBytes[recordIndex] = Byte.parseByte(fields[consts[5]]);
                           recordInts[recordIndex] = recordIndex;
                        }

                        // saveRecords catches its own exceptions, so the flag check turns a failed
                        // save into an exception that leads to the alert below.
                        saveRecords();
                        if (isZero(recordsSaved ? 1 : 0)) {
                           throw new IOException();
                        }
                        // The purge, screen setup and lobby entry run only after a successful
                        // save, in this order, and clearing running then ends the polling loop.
                        RecordStoreClient.purgeStores();
                        GameCanvas.initScreens();
                        GameCanvas.lobbyScreen.enter();
                        running = consts[0] != 0;
                     } catch (Exception e) {
                        bytes = new byte[consts[1]];
                        bytes[consts[0]] = (byte)consts[0];
                        bytes[consts[2]] = (byte)consts[43];
                        bytes[consts[4]] = (byte)consts[0];
                        bytes[consts[5]] = (byte)consts[23];
                        bytes[consts[7]] = (byte)consts[0];
                        bytes[consts[8]] = (byte)consts[6];
                        bytes[consts[10]] = (byte)consts[0];
                        bytes[consts[11]] = (byte)consts[23];
                        bytes[consts[13]] = (byte)consts[0];
                        bytes[consts[14]] = (byte)consts[46];
                        bytes[consts[16]] = (byte)consts[0];
                        bytes[consts[17]] = (byte)consts[64];
                        bytes[consts[18]] = (byte)consts[0];
                        bytes[consts[19]] = (byte)consts[63];
                        bytes[consts[21]] = (byte)consts[0];
                        bytes[consts[22]] = (byte)consts[43];
                        cipherText = StringDecoder.decodeBytePairs(bytes);
                        bytes = new byte[consts[26]];
                        bytes[consts[0]] = (byte)consts[0];
                        bytes[consts[2]] = (byte)consts[27];
                        bytes[consts[4]] = (byte)consts[0];
                        bytes[consts[5]] = (byte)consts[104];
                        bytes[consts[7]] = (byte)consts[0];
                        bytes[consts[8]] = (byte)consts[30];
                        bytes[consts[10]] = (byte)consts[0];
                        bytes[consts[11]] = (byte)consts[105];
                        bytes[consts[13]] = (byte)consts[0];
                        bytes[consts[14]] = (byte)consts[55];
                        bytes[consts[16]] = (byte)consts[0];
                        bytes[consts[17]] = (byte)consts[48];
                        bytes[consts[18]] = (byte)consts[0];
                        bytes[consts[19]] = (byte)consts[20];
                        bytes[consts[21]] = (byte)consts[0];
                        bytes[consts[22]] = (byte)consts[69];
                        bytes[consts[1]] = (byte)consts[0];
                        bytes[consts[32]] = (byte)consts[106];
                        bytes[consts[34]] = (byte)consts[0];
                        bytes[consts[35]] = (byte)consts[45];
                        bytes[consts[37]] = (byte)consts[0];
                        bytes[consts[38]] = (byte)consts[53];
                        bytes[consts[40]] = (byte)consts[0];
                        bytes[consts[41]] = (byte)consts[31];
                        bytes[consts[24]] = (byte)consts[0];
                        bytes[consts[70]] = (byte)consts[102];
                        bytes[consts[72]] = (byte)consts[0];
                        bytes[consts[73]] = (byte)consts[107];
                        bytes[consts[74]] = (byte)consts[0];
                        bytes[consts[75]] = (byte)consts[95];
                        bytes[consts[76]] = (byte)consts[0];
                        bytes[consts[77]] = (byte)consts[30];
                        bytes[consts[78]] = (byte)consts[0];
                        bytes[consts[79]] = (byte)consts[47];
                        bytes[consts[80]] = (byte)consts[0];
                        bytes[consts[81]] = (byte)consts[27];
                        bytes[consts[82]] = (byte)consts[0];
                        bytes[consts[83]] = (byte)consts[94];
                        bytes[consts[84]] = (byte)consts[0];
                        bytes[consts[85]] = (byte)consts[12];
                        bytes[consts[86]] = (byte)consts[0];
                        bytes[consts[87]] = (byte)consts[29];
                        bytes[consts[88]] = (byte)consts[0];
                        bytes[consts[27]] = (byte)consts[51];
                        bytes[consts[89]] = (byte)consts[0];
                        bytes[consts[90]] = (byte)consts[65];
                        bytes[consts[91]] = (byte)consts[0];
                        bytes[consts[92]] = (byte)consts[25];
                        bytes[consts[44]] = (byte)consts[0];
                        bytes[consts[45]] = (byte)consts[26];
                        bytes[consts[23]] = (byte)consts[0];
                        bytes[consts[43]] = (byte)consts[108];
                        bytes[consts[63]] = (byte)consts[0];
                        bytes[consts[9]] = (byte)consts[63];
                        bytes[consts[64]] = (byte)consts[0];
                        bytes[consts[94]] = (byte)consts[100];
                        bytes[consts[3]] = (byte)consts[0];
                        bytes[consts[97]] = (byte)consts[65];
                        bytes[consts[109]] = (byte)consts[0];
                        bytes[consts[110]] = (byte)consts[30];
                        bytes[consts[111]] = (byte)consts[0];
                        bytes[consts[42]] = (byte)consts[112];
                        bytes[consts[113]] = (byte)consts[0];
                        bytes[consts[114]] = (byte)consts[59];
                        bytes[consts[115]] = (byte)consts[0];
                        bytes[consts[102]] = (byte)consts[103];
                        bytes[consts[112]] = (byte)consts[0];
                        bytes[consts[101]] = (byte)consts[20];
                        bytes[consts[116]] = (byte)consts[0];
                        bytes[consts[39]] = (byte)consts[59];
                        bytes[consts[117]] = (byte)consts[0];
                        bytes[consts[108]] = (byte)consts[99];
                        bytes[consts[71]] = (byte)consts[0];
                        bytes[consts[48]] = (byte)consts[92];
                        bytes[consts[28]] = (byte)consts[0];
                        bytes[consts[58]] = (byte)consts[48];
                        bytes[consts[54]] = (byte)consts[0];
                        bytes[consts[53]] = (byte)consts[102];
                        bytes[consts[49]] = (byte)consts[0];
                        bytes[consts[50]] = (byte)consts[3];
                        bytes[consts[66]] = (byte)consts[0];
                        bytes[consts[96]] = (byte)consts[23];
                        bytes[consts[69]] = (byte)consts[0];
                        bytes[consts[68]] = (byte)consts[55];
                        bytes[consts[36]] = (byte)consts[0];
                        bytes[consts[60]] = (byte)consts[60];
                        bytes[consts[98]] = (byte)consts[0];
                        bytes[consts[118]] = (byte)consts[42];
                        GameCanvas.showAlert(StringDecoder.decryptBlowfish(cipherText, StringDecoder.decodeBytePairs(bytes)));
                     }

                     "".length();
                     if (((0xa3 ^ 0x84) << " ".length() & ~((0x47 ^ 0x60) << " ".length()))
                             >= " ".length() << (" ".length() << " ".length())) {
                        return;
                     }
                  } else {
                     // When the status does not match, the server's next line is shown as the
                     // alert text; connected is now false, so the next pass sends the address
                     // again.
                     GameCanvas.showAlert(reader.readLine());
                  }
               } catch (Throwable t) {
                  // Every throwable from the exchange is recorded and rethrown after the socket is
                  // closed; Exceptions reach the catch below, while Errors leave runUpdateLoop and
                  // end the loop.
                  primaryError = t;
                  throw t;
               } finally {
                  if (isNotNull(socket)) {
                     if (isNotNull(primaryError)) {
                        try {
                           // Closing is still attempted on failure, and a second failure from
                           // close is only added to the first, which keeps the original cause.
                           socket.close();
                        } catch (Throwable closeError) {
                           primaryError.addSuppressed(closeError);
                           "".length();
                           if (-" ".length() < -" ".length()) {
                              return;
                           }
                        }
                     } else {
                        // On a normal end of the exchange the socket is closed directly, and an
                        // IOException from close goes to the catch below like any other network
                        // error.
                        socket.close();
                     }
                  }

               }
            } catch (Exception e) {
               // A connection or protocol failure is printed, a decoded generic alert is shown and
               // the loop continues with another attempt after the next pause.
               e.printStackTrace();
               byte[] errorBytes = new byte[consts[1]];
               errorBytes[consts[0]] = (byte)consts[0];
               errorBytes[consts[2]] = (byte)consts[97];
               errorBytes[consts[4]] = (byte)consts[0];
               errorBytes[consts[5]] = (byte)consts[23];
               errorBytes[consts[7]] = (byte)consts[0];
               errorBytes[consts[8]] = (byte)consts[63];
               errorBytes[consts[10]] = (byte)consts[0];
               errorBytes[consts[11]] = (byte)consts[46];
               errorBytes[consts[13]] = (byte)consts[0];
               errorBytes[consts[14]] = (byte)consts[33];
               errorBytes[consts[16]] = (byte)consts[0];
               errorBytes[consts[17]] = (byte)consts[6];
               errorBytes[consts[18]] = (byte)consts[0];
               errorBytes[consts[19]] = (byte)consts[9];
               errorBytes[consts[21]] = (byte)consts[0];
               errorBytes[consts[22]] = (byte)consts[97];
               String errorCipher = StringDecoder.decodeBytePairs(errorBytes);
               errorBytes = new byte[consts[107]];
               errorBytes[consts[0]] = (byte)consts[0];
               errorBytes[consts[2]] = (byte)consts[65];
               errorBytes[consts[4]] = (byte)consts[0];
               errorBytes[consts[5]] = (byte)consts[104];
               errorBytes[consts[7]] = (byte)consts[0];
               errorBytes[consts[8]] = (byte)consts[107];
               errorBytes[consts[10]] = (byte)consts[0];
               errorBytes[consts[11]] = (byte)consts[117];
               errorBytes[consts[13]] = (byte)consts[0];
               errorBytes[consts[14]] = (byte)consts[30];
               errorBytes[consts[16]] = (byte)consts[0];
               errorBytes[consts[17]] = (byte)consts[31];
               errorBytes[consts[18]] = (byte)consts[0];
               errorBytes[consts[19]] = (byte)consts[117];
               errorBytes[consts[21]] = (byte)consts[0];
               errorBytes[consts[22]] = (byte)consts[61];
               errorBytes[consts[1]] = (byte)consts[0];
               errorBytes[consts[32]] = (byte)consts[30];
               errorBytes[consts[34]] = (byte)consts[0];
               errorBytes[consts[35]] = (byte)consts[108];
               errorBytes[consts[37]] = (byte)consts[0];
               errorBytes[consts[38]] = (byte)consts[29];
               errorBytes[consts[40]] = (byte)consts[0];
               errorBytes[consts[41]] = (byte)consts[108];
               errorBytes[consts[24]] = (byte)consts[0];
               errorBytes[consts[70]] = (byte)consts[66];
               errorBytes[consts[72]] = (byte)consts[0];
               errorBytes[consts[73]] = (byte)consts[59];
               errorBytes[consts[74]] = (byte)consts[0];
               errorBytes[consts[75]] = (byte)consts[61];
               errorBytes[consts[76]] = (byte)consts[0];
               errorBytes[consts[77]] = (byte)consts[103];
               errorBytes[consts[78]] = (byte)consts[0];
               errorBytes[consts[79]] = (byte)consts[106];
               errorBytes[consts[80]] = (byte)consts[0];
               errorBytes[consts[81]] = (byte)consts[9];
               errorBytes[consts[82]] = (byte)consts[0];
               errorBytes[consts[83]] = (byte)consts[55];
               errorBytes[consts[84]] = (byte)consts[0];
               errorBytes[consts[85]] = (byte)consts[92];
               errorBytes[consts[86]] = (byte)consts[0];
               errorBytes[consts[87]] = (byte)consts[106];
               errorBytes[consts[88]] = (byte)consts[0];
               errorBytes[consts[27]] = (byte)consts[59];
               errorBytes[consts[89]] = (byte)consts[0];
               errorBytes[consts[90]] = (byte)consts[59];
               errorBytes[consts[91]] = (byte)consts[0];
               errorBytes[consts[92]] = (byte)consts[50];
               errorBytes[consts[44]] = (byte)consts[0];
               errorBytes[consts[45]] = (byte)consts[44];
               errorBytes[consts[23]] = (byte)consts[0];
               errorBytes[consts[43]] = (byte)consts[20];
               errorBytes[consts[63]] = (byte)consts[0];
               errorBytes[consts[9]] = (byte)consts[49];
               errorBytes[consts[64]] = (byte)consts[0];
               errorBytes[consts[94]] = (byte)consts[26];
               errorBytes[consts[3]] = (byte)consts[0];
               errorBytes[consts[97]] = (byte)consts[25];
               errorBytes[consts[109]] = (byte)consts[0];
               errorBytes[consts[110]] = (byte)consts[119];
               errorBytes[consts[111]] = (byte)consts[0];
               errorBytes[consts[42]] = (byte)consts[65];
               errorBytes[consts[113]] = (byte)consts[0];
               errorBytes[consts[114]] = (byte)consts[36];
               errorBytes[consts[115]] = (byte)consts[0];
               errorBytes[consts[102]] = (byte)consts[94];
               errorBytes[consts[112]] = (byte)consts[0];
               errorBytes[consts[101]] = (byte)consts[118];
               errorBytes[consts[116]] = (byte)consts[0];
               errorBytes[consts[39]] = (byte)consts[61];
               errorBytes[consts[117]] = (byte)consts[0];
               errorBytes[consts[108]] = (byte)consts[28];
               errorBytes[consts[71]] = (byte)consts[0];
               errorBytes[consts[48]] = (byte)consts[55];
               errorBytes[consts[28]] = (byte)consts[0];
               errorBytes[consts[58]] = (byte)consts[107];
               errorBytes[consts[54]] = (byte)consts[0];
               errorBytes[consts[53]] = (byte)consts[108];
               errorBytes[consts[49]] = (byte)consts[0];
               errorBytes[consts[50]] = (byte)consts[28];
               errorBytes[consts[66]] = (byte)consts[0];
               errorBytes[consts[96]] = (byte)consts[20];
               errorBytes[consts[69]] = (byte)consts[0];
               errorBytes[consts[68]] = (byte)consts[3];
               errorBytes[consts[36]] = (byte)consts[0];
               errorBytes[consts[60]] = (byte)consts[102];
               errorBytes[consts[98]] = (byte)consts[0];
               errorBytes[consts[118]] = (byte)consts[99];
               errorBytes[consts[26]] = (byte)consts[0];
               errorBytes[consts[56]] = (byte)consts[105];
               errorBytes[consts[47]] = (byte)consts[0];
               errorBytes[consts[120]] = (byte)consts[26];
               errorBytes[consts[121]] = (byte)consts[0];
               errorBytes[consts[122]] = (byte)consts[59];
               errorBytes[consts[123]] = (byte)consts[0];
               errorBytes[consts[124]] = (byte)consts[58];
               errorBytes[consts[125]] = (byte)consts[0];
               errorBytes[consts[6]] = (byte)consts[60];
               errorBytes[consts[20]] = (byte)consts[0];
               errorBytes[consts[33]] = (byte)consts[108];
               errorBytes[consts[15]] = (byte)consts[0];
               errorBytes[consts[12]] = (byte)consts[104];
               errorBytes[consts[46]] = (byte)consts[0];
               errorBytes[consts[52]] = (byte)consts[96];
               errorBytes[consts[65]] = (byte)consts[0];
               errorBytes[consts[105]] = (byte)consts[65];
               errorBytes[consts[100]] = (byte)consts[0];
               errorBytes[consts[51]] = (byte)consts[96];
               errorBytes[consts[55]] = (byte)consts[0];
               errorBytes[consts[29]] = (byte)consts[42];
               errorBytes[consts[119]] = (byte)consts[0];
               errorBytes[consts[99]] = (byte)consts[42];
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorCipher, StringDecoder.decodeBytePairs(errorBytes)));
            }

            "".length();
            if (-"   ".length() > 0) {
               return;
            }
         } catch (Exception e) {
            "".length();
            if ("   ".length() <= 0) {
               return;
            }
         }
      }

   }

   /**
    * initConstantTable must come first, because the following lines read consts. byteFlag becomes
    * one, serverCode zero, and itemList starts empty.
    */
   public static void cinitclone() {
      initConstantTable();
      byteFlag = (byte)consts[2];
      // Uses consts, so it must come after initConstantTable, as the existing note says;
      // serverPort receives the value of consts[126].
      serverPort = consts[126];
      serverHost = "";
      serverCode = (byte)consts[0];
      // A fresh, empty item list is made on each call, so calling cinitclone again drops all items
      // received earlier.
      itemList = new ChatClient3();
   }

   /**
    * Returns null instead of throwing when the socket cannot be opened, for example for an unknown
    * host or a refused connection, so callers must check the result before use.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Fills the table of integer constants used throughout the class.
   private static void initConstantTable() {
      // Every index from 0 to 126 is assigned below. " ".length() is one and "   ".length() is
      // three, and Java binds + and - tighter than shifts, and shifts tighter than &, ^ and |. So
      // consts[14] = (0x75 ^ 0x6e) << 1 ^ (0x7c ^ 0x43) = (27 << 1) ^ 63 = 54 ^ 63 = 9.
      consts = new int[127];
      // 0x4e ^ 0x43 and 0x4f ^ 0x42 are both 0x0d, and x & ~x is zero, so consts[0] is zero, the
      // value written into alternate slots of every byte array above.
      consts[0] = (0x4e ^ 0x43) & ~(0x4f ^ 0x42);
      // Shifts group from the inside out: 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 is 16, so consts[1]
      // is 16, the length of each cipher array and of record-style byte arrays.
      consts[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // consts[2] is one; it serves as index 1, as the value that sets byteFlag and sendPending,
      // and as the PrintWriter autoflush flag.
      consts[2] = " ".length();
      consts[3] = (0x96 ^ 0x91) << "   ".length();
      // consts[4] is 1 << 1, which is 2, and consts[5] is 3; together with consts[0] and consts[2]
      // they give the first slot indices 0, 1, 2 and 3.
      consts[4] = " ".length() << " ".length();
      consts[5] = "   ".length();
      consts[6] = 0x42 ^ 0x23;
      consts[7] = " ".length() << (" ".length() << " ".length());
      consts[8] = 0x46 ^ 0x43;
      consts[9] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb3 ^ 0xb6);
      consts[10] = "   ".length() << " ".length();
      consts[11] = 0x72 ^ 0x75;
      consts[12] = 0x1e ^ 0x63 ^ "   ".length() << "   ".length();
      consts[13] = " ".length() << "   ".length();
      consts[14] = (0x75 ^ 0x6e) << " ".length() ^ (0x7c ^ 0x43);
      consts[15] = (71 + 146 - 96 + 62 ^ (0x4b ^ 0x1c) << " ".length()) << (" ".length() << " ".length());
      consts[16] = (0x7f ^ 0x7a) << " ".length();
      consts[17] = 0x40 ^ 0x4b;
      consts[18] = "   ".length() << (" ".length() << " ".length());
      consts[19] = 0xac ^ 0xa1;
      consts[20] = (0xa5 ^ 0xb2 ^ (0xb7 ^ 0xa4) << " ".length()) << " ".length();
      consts[21] = ((0xb3 ^ 0x96) << (" ".length() << " ".length()) ^ 99 + 125 - 139 + 62) << " ".length();
      consts[22] = 0x6f ^ 0xe ^ (0x1b ^ 0x2c) << " ".length();
      consts[23] = (0x90 ^ 0x89) << " ".length();
      // consts[24] is 3 << 3, which is 24; most key arrays are allocated with this length, so
      // slots indexed up to 23 must stay below it.
      consts[24] = "   ".length() << "   ".length();
      consts[25] = 0xc6 ^ 0xbf;
      consts[26] = ((1 ^ 0xc) << " ".length() ^ (0x4a ^ 0x5b)) << "   ".length();
      consts[27] = 0x45 ^ 0x6e;
      consts[28] = (0x6c ^ 0x2f ^ (0xb ^ 0x38) << " ".length()) << " ".length();
      consts[29] = (0xc1 ^ 0xc4) << (" ".length() << " ".length()) ^ (0x54 ^ 0x2d);
      consts[30] = ((7 ^ 0x2c) << " ".length() ^ (0x28 ^ 0x45)) << " ".length();
      consts[31] = ((0x7c ^ 0x63) << " ".length() ^ (0x85 ^ 0x82)) << " ".length();
      consts[32] = 23 + 49 - -38 + 43 ^ (0x51 ^ 0x40) << "   ".length();
      consts[33] = (0x3d ^ 0x38) << (0x12 ^ 0x17) ^ 72 + 72 - 47 + 98;
      consts[34] = (0xa6 ^ 0xaf) << " ".length();
      consts[35] = (0x7d ^ 0x52) << " ".length() ^ (0x36 ^ 0x7b);
      consts[36] = (0x2e ^ 0x4b ^ (0x22 ^ 0x25) << (" ".length() << (" ".length() << " ".length())))
              << (" ".length() << " ".length());
      consts[37] = ("   ".length() << " ".length() ^ "   ".length()) << (" ".length() << " ".length());
      consts[38] = (0xf6 ^ 0xa3) << " ".length() ^ 20 + 77 - 66 + 160;
      consts[39] = 0x82 ^ 0xc7;
      consts[40] = (" ".length() << (" ".length() << " ".length()) ^ (6 ^ 9)) << " ".length();
      consts[41] = (0xc6 ^ 0x85) << " ".length() ^ 115 + 141 - 186 + 75;
      consts[42] = 0x27 ^ 0x1a;
      consts[43] = (0x4a ^ 0x7b) << " ".length() ^ (0x48 ^ 0x19);
      consts[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      consts[45] = 0x48 ^ 0x79;
      consts[46] = (0xa1 ^ 0x80 ^ (0x80 ^ 0x89) << " ".length()) << " ".length();
      consts[47] = (0x40 ^ 0x6d) << " ".length();
      consts[48] = 0x3c ^ 0x75;
      consts[49] = (0x7c ^ 0x5b) << " ".length();
      consts[50] = 0xcb ^ 0x84;
      consts[51] = 0xdc ^ 0xb7;
      consts[52] = 187 + 159 - 210 + 67 ^ (0xa3 ^ 0x88) << (" ".length() << " ".length());
      consts[53] = " ".length() ^ (0x41 ^ 0x52) << (" ".length() << " ".length());
      consts[54] = (6 ^ 0x15) << (" ".length() << " ".length());
      consts[55] = ((0x4a ^ 0x5d) << "   ".length() ^ 156 + 68 - 214 + 153) << (" ".length() << " ".length());
      consts[56] = 0xd3 ^ 0x8a;
      consts[57] = ((0x74 ^ 0x2d) << " ".length() ^ 128 + 29 - 105 + 119) << "   ".length();
      consts[58] = 0 + 0 - -30 + 223 ^ (0x6e ^ 0x35) << " ".length();
      consts[59] = 0xf ^ 0x7a ^ " ".length() << (" ".length() << " ".length());
      consts[60] = 0x20 ^ 0x75;
      consts[61] = 0xf3 ^ 0x84;
      consts[62] = -" ".length();
      consts[63] = (0x83 ^ 0x8e) << (" ".length() << " ".length());
      consts[64] = (0x94 ^ 0x8f) << " ".length();
      consts[65] = (6 ^ 0xb) << "   ".length();
      consts[66] = (0x8c ^ 0x89) << (" ".length() << (" ".length() << " ".length()));
      consts[67] = 0xea ^ 0x85 ^ (0x19 ^ 0x14) << " ".length();
      consts[68] = 19 + 84 - 37 + 81 ^ "   ".length() << ("   ".length() << " ".length());
      consts[69] = ((0x60 ^ 0x43) << (" ".length() << " ".length()) ^ 97 + 85 - 102 + 85) << " ".length();
      consts[70] = 0x64 ^ 0x7d;
      consts[71] = (0x65 ^ 0x6c) << "   ".length();
      consts[72] = ((0x47 ^ 0x6e) << (" ".length() << " ".length()) ^ 40 + 86 - 74 + 117) << " ".length();
      consts[73] = (0x49 ^ 0x64) << " ".length() ^ (0x26 ^ 0x67);
      consts[74] = ((0xe ^ 0x11) << (" ".length() << " ".length()) ^ (0xcf ^ 0xb4)) << (" ".length() << " ".length());
      consts[75] = (0x10 ^ 0x37) << " ".length() ^ (0xe2 ^ 0xb1);
      consts[76] = (0x57 ^ 0x58) << " ".length();
      consts[77] = 0x30 ^ 0x2f;
      consts[78] = " ".length() << (0xba ^ 0xbf);
      consts[79] = 0xd3 ^ 0xa4 ^ (0x6b ^ 0x40) << " ".length();
      consts[80] = ("   ".length() ^ (0x24 ^ 0x2d) << " ".length()) << " ".length();
      consts[81] = (0x31 ^ 0x2c) << (" ".length() << " ".length()) ^ (0x5f ^ 8);
      consts[82] = (0x74 ^ 0x7d) << (" ".length() << " ".length());
      consts[83] = (0x3a ^ 0x2b) << "   ".length() ^ 144 + 93 - 80 + 16;
      consts[84] = (0x14 ^ 7) << " ".length();
      consts[85] = 183 + 140 - 253 + 115 ^ (0x16 ^ 0x59) << " ".length();
      consts[86] = (0xed ^ 0xc2 ^ (0x3f ^ 0x2a) << " ".length()) << "   ".length();
      consts[87] = 0xe3 ^ 0xc2 ^ " ".length() << "   ".length();
      consts[88] = (0x6a ^ 0x7f) << " ".length();
      consts[89] = (0x4c ^ 0x47) << (" ".length() << " ".length());
      consts[90] = 0x33 ^ 0x1e;
      consts[91] = (0x45 ^ 0x5e ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      consts[92] = 127 + 30 - 41 + 45 ^ (8 ^ 0x4f) << " ".length();
      // Additions and the negated term are summed first and the total is then shifted left by 1 <<
      // 2, because + and - bind tighter than <<; this value is the port runUpdateLoop connects to.
      consts[93] = (0x80 ^ 0x9f) + (" ".length() << ("   ".length() << " ".length())) - -(0x42 ^ 0x4b)
              + (181 + 76 - 62 + 206) << (" ".length() << (" ".length() << " ".length()));
      consts[94] = 98 + 136 - 195 + 112 ^ (0x95 ^ 0x90) << (0x2a ^ 0x2f);
      consts[95] = 0xf4 ^ 0x87;
      consts[96] = (0x13 ^ 0x18) << (" ".length() << " ".length()) ^ (0x18 ^ 0x65);
      consts[97] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2a ^ 3);
      consts[98] = (75 + 100 - 115 + 127 ^ (0xb4 ^ 0xbd) << (" ".length() << (" ".length() << " ".length())))
              << " ".length();
      consts[99] = (0x70 ^ 0x65) << (" ".length() << " ".length()) ^ (0x35 ^ 0xe);
      consts[100] = (0x4f ^ 0x7a) << " ".length();
      consts[101] = (0x74 ^ 0x57) << " ".length() ^ (0x8c ^ 0x89);
      consts[102] = (0x6c ^ 0x49) << " ".length() ^ (0x20 ^ 0x2b);
      consts[103] = (0xa7 ^ 0xa8) << "   ".length();
      consts[104] = (0xaf ^ 0xb2) << (" ".length() << " ".length());
      consts[105] = 0x29 ^ 0x40 ^ (0xe ^ 0x3d) & ~(0x20 ^ 0x13);
      consts[106] = (0xa0 ^ 0x9d) << " ".length();
      consts[107] = ((0xf9 ^ 0xc4) << " ".length() ^ (0xed ^ 0x90))
              << (" ".length() << (" ".length() << " ".length()));
      consts[108] = 0x9e ^ 0xa5 ^ (0x7c ^ 0x63) << (" ".length() << " ".length());
      consts[109] = ((0xb7 ^ 0xa0) << (" ".length() << " ".length()) ^ (0xde ^ 0x9f)) << " ".length();
      consts[110] = 0x46 ^ 0x7d;
      consts[111] = (0xb0 ^ 0xbf) << (" ".length() << " ".length());
      consts[112] = (0x1d ^ 0x3c) << " ".length();
      consts[113] = (0x47 ^ 0x58) << " ".length();
      consts[114] = 0 ^ 0x3f;
      consts[115] = " ".length() << ("   ".length() << " ".length());
      consts[116] = (6 ^ 0x17) << (" ".length() << " ".length());
      consts[117] = (0x2f ^ 0x4a ^ (0xb8 ^ 0x9b) << " ".length()) << " ".length();
      consts[118] = 0x6c ^ 0x3b;
      consts[119] = (0x7b ^ 0x54 ^ "   ".length() << "   ".length()) << " ".length();
      consts[120] = 0xc7 ^ 0x9c;
      consts[121] = (0x72 ^ 0x65) << (" ".length() << " ".length());
      consts[122] = 1 ^ 0x5c;
      consts[123] = (0x42 ^ 0x6d) << " ".length();
      consts[124] = (0x15 ^ 0x2a) << " ".length() ^ (0x3e ^ 0x1f);
      consts[125] = "   ".length() << ((1 ^ 0x3c) << " ".length() ^ 61 + 82 - 49 + 33);
      // The whole sum, including the shifted terms in parentheses, is computed before the final
      // shift by 1 << 2, again because + and - bind tighter than <<; cinitclone stores the result
      // in serverPort.
      consts[126] = 35 + 16 - -1029 + 405 + (68 + 546 - 572 + 689 << (" ".length() << " ".length()))
              - ((0x69 ^ 2) << (0xc3 ^ 0xc6)) + (1231 + 875 - 1067 + 274 << " ".length())
              << (" ".length() << " ".length());
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Used with consts[62] to stop reading at the end of a stream and with consts[57] to reject
    * other HTTP response codes.
    */
   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Sets every static field back to its default, consts included; after this any method that
    * reads consts, such as saveRecords or runUpdateLoop, throws NullPointerException, and
    * launchUrl finds no instance until the class state is built again.
    */
   public static void clears() {
      byteFlag = 0;
      serverPort = 0;
      serverHost = null;
      instance = null;
      serverCode = 0;
      recordNames = null;
      recordValues = null;
      recordShorts = null;
      recordBytes = null;
      recordInts = null;
      running = false;
      connected = false;
      itemList = null;
      sendPending = false;
      consts = null;
      recordsSaved = false;
   }
}
