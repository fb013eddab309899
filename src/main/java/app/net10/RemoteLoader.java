/*
 * Keeps a cache of images keyed by short id and runs a polling loop that connects to a server and
 * loads startup data into shared static state. getImage fills a cache entry by trying a record
 * through RecordStoreClient, then GameCanvas.loadImage, then a request through ServerLink5,
 * retrying at most once per ten seconds per id; putImage writes image bytes for an id into the
 * same cache. run repeatedly waits, opens a socket, writes one greeting line, checks the reply,
 * and on a match reads message lines, an entry list and a record table before entering the lobby
 * screen. Every string it uses is rebuilt at run time from byte arrays whose sizes, indices and
 * values come from the consts table, so initConstants must run before any other method; clears
 * empties all this state.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

public final class RemoteLoader {
   /**
    * Set from consts[1] by cinitclone and back to 0 by clears; nothing else in this class changes
    * it.
    */
   public static int status = 0;
   /**
    * Image cache shared by getImage and putImage. Keys are the decimal text of the short id, so id
    * 7 and id -7 land under "7" and "-7". Values are SocketClient5 entries holding the image and
    * the time in seconds of the last load attempt.
    */
   public static ChatClient5 images;
   /**
    * Built in cinitclone and nulled in clears; no other method in this class reads or writes it.
    */
   public static ChatClient5 secondaryCache;
   /**
    * Loop flag for run. run does nothing unless it is already true on entry, and the loop checks
    * it once per round, so clearing it from another thread stops the loop only after the current
    * round ends.
    */
   public static boolean running;
   /**
    * True only after the server's first reply matched. Each round opens a new socket, so it is
    * cleared and the greeting is sent again at the start of every round.
    */
   public static boolean connected;
   /**
    * Collects the trimmed items of the entry line from each successful session. Items are only
    * appended in this class, so a second successful session adds its items after those of the
    * first.
    */
   public static ChatClient3 entries;
   /**
    * While false, each round of run shows the waiting screen before sleeping. It becomes true as
    * soon as the greeting line is written and only clears resets it, so the waiting screen appears
    * at most until the first greeting goes out.
    */
   public static boolean greeted;
   /**
    * Table of 124 numbers used for every array length, array index and byte value in the
    * string-building steps, and for the port and the writer's flush flag. It is null after clears,
    * so any method that reads it then throws.
    */
   private static int[] consts;

   // Returns the image entry for the id, loading it locally or asking the server when it is missing.
   public static SocketClient5 getImage(short id) {
      // Every failure inside, including a null cache after clears, lands in the catch below and
      // yields null, so callers must handle both a null result and an entry whose image is still
      // null.
      try {
         SocketClient5 entry;
         // The load path runs when the cache has no entry for the id or the entry has no image
         // yet. An entry that already holds an image is returned at once without touching storage,
         // resources or the network.
         if (!isNotNull(entry = (SocketClient5)images.lookup(String.valueOf(id))) || isNotNull(entry) && isNull(entry.image)) {
            // A fresh entry is stored before any load attempt, so the timestamp set below stays
            // attached to this id even when every attempt fails, and the next call finds the same
            // object rather than starting over.
            if (isNull(entry)) {
               entry = new SocketClient5();
               images.store(String.valueOf(id), entry);
            }

            // Builds the record name: a decoded prefix followed by the id's decimal digits, so id
            // 42 gives that prefix followed by "42".
            StringBuilder builder = new StringBuilder();
            // The two arrays built here are each turned into a string by
            // StringDecoder.decodeBytePairs, and both strings are then passed to
            // StringDecoder.decryptBlowfish to get the prefix text.
            byte[] bytes = new byte[consts[0]];
            bytes[consts[1]] = (byte)consts[1];
            bytes[consts[2]] = (byte)consts[3];
            bytes[consts[4]] = (byte)consts[1];
            bytes[consts[5]] = (byte)consts[6];
            bytes[consts[7]] = (byte)consts[1];
            bytes[consts[8]] = (byte)consts[9];
            bytes[consts[10]] = (byte)consts[1];
            bytes[consts[11]] = (byte)consts[12];
            bytes[consts[13]] = (byte)consts[1];
            bytes[consts[14]] = (byte)consts[15];
            bytes[consts[16]] = (byte)consts[1];
            bytes[consts[17]] = (byte)consts[12];
            bytes[consts[18]] = (byte)consts[1];
            bytes[consts[19]] = (byte)consts[20];
            bytes[consts[21]] = (byte)consts[1];
            bytes[consts[22]] = (byte)consts[15];
            // First decoded string for the prefix; the second array below is decoded and passed
            // along with it.
            String head = StringDecoder.decodeBytePairs(bytes);
            bytes = new byte[consts[23]];
            bytes[consts[1]] = (byte)consts[1];
            bytes[consts[2]] = (byte)consts[24];
            bytes[consts[4]] = (byte)consts[1];
            bytes[consts[5]] = (byte)consts[20];
            bytes[consts[7]] = (byte)consts[1];
            bytes[consts[8]] = (byte)consts[25];
            bytes[consts[10]] = (byte)consts[1];
            bytes[consts[11]] = (byte)consts[26];
            bytes[consts[13]] = (byte)consts[1];
            bytes[consts[14]] = (byte)consts[27];
            bytes[consts[16]] = (byte)consts[1];
            bytes[consts[17]] = (byte)consts[24];
            bytes[consts[18]] = (byte)consts[1];
            bytes[consts[19]] = (byte)consts[28];
            bytes[consts[21]] = (byte)consts[1];
            bytes[consts[22]] = (byte)consts[29];
            bytes[consts[0]] = (byte)consts[1];
            bytes[consts[30]] = (byte)consts[31];
            bytes[consts[32]] = (byte)consts[1];
            bytes[consts[33]] = (byte)consts[34];
            bytes[consts[35]] = (byte)consts[1];
            bytes[consts[36]] = (byte)consts[37];
            bytes[consts[38]] = (byte)consts[1];
            bytes[consts[39]] = (byte)consts[40];
            // Reads the named record, turns its result into an image through
            // FilterList.createImage and stores it in the entry. This lookup runs on every call
            // that reaches this path, with no time limit, unlike the slower attempts below.
            entry.image = FilterList.createImage(RecordStoreClient.readRecord(String.valueOf(builder.append(StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(bytes))).append(id))));
            // The slower attempts are throttled to one per id every ten seconds. With lastUpdate
            // 985 and the clock at 1000 seconds, the difference 15 compares above 10, so
            // compareLong returns 1 and the attempts run; at a difference of exactly 10 it returns
            // 0 and at 5 it returns -1, and both skip.
            if (isNull(entry.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - entry.lastUpdate, 10L))) {
               // Stamped before the attempts, so a failed or slow attempt still counts toward the
               // ten-second wait. The cast keeps seconds in an int field.
               entry.lastUpdate = (int)(System.currentTimeMillis() / 1000L);
               // Only non-negative ids go through GameCanvas.loadImage; a negative id skips
               // straight to the server request below.
               if (isNonNegative(id)) {
                  // The name for GameCanvas.loadImage is a decoded prefix, then the id, then a
                  // decoded suffix; each decoded part comes from a pair of arrays passed through
                  // decodeBytePairs and decryptBlowfish.
                  StringBuilder requestBuilder = new StringBuilder();
                  bytes = new byte[consts[0]];
                  bytes[consts[1]] = (byte)consts[1];
                  bytes[consts[2]] = (byte)consts[41];
                  bytes[consts[4]] = (byte)consts[1];
                  bytes[consts[5]] = (byte)consts[42];
                  bytes[consts[7]] = (byte)consts[1];
                  bytes[consts[8]] = (byte)consts[43];
                  bytes[consts[10]] = (byte)consts[1];
                  bytes[consts[11]] = (byte)consts[44];
                  bytes[consts[13]] = (byte)consts[1];
                  bytes[consts[14]] = (byte)consts[12];
                  bytes[consts[16]] = (byte)consts[1];
                  bytes[consts[17]] = (byte)consts[41];
                  bytes[consts[18]] = (byte)consts[1];
                  bytes[consts[19]] = (byte)consts[43];
                  bytes[consts[21]] = (byte)consts[1];
                  bytes[consts[22]] = (byte)consts[3];
                  head = StringDecoder.decodeBytePairs(bytes);
                  bytes = new byte[consts[3]];
                  bytes[consts[1]] = (byte)consts[1];
                  bytes[consts[2]] = (byte)consts[31];
                  bytes[consts[4]] = (byte)consts[1];
                  bytes[consts[5]] = (byte)consts[45];
                  bytes[consts[7]] = (byte)consts[1];
                  bytes[consts[8]] = (byte)consts[46];
                  bytes[consts[10]] = (byte)consts[1];
                  bytes[consts[11]] = (byte)consts[45];
                  bytes[consts[13]] = (byte)consts[1];
                  bytes[consts[14]] = (byte)consts[6];
                  bytes[consts[16]] = (byte)consts[1];
                  bytes[consts[17]] = (byte)consts[44];
                  bytes[consts[18]] = (byte)consts[1];
                  bytes[consts[19]] = (byte)consts[45];
                  bytes[consts[21]] = (byte)consts[1];
                  bytes[consts[22]] = (byte)consts[47];
                  bytes[consts[0]] = (byte)consts[1];
                  bytes[consts[30]] = (byte)consts[20];
                  bytes[consts[32]] = (byte)consts[1];
                  bytes[consts[33]] = (byte)consts[48];
                  bytes[consts[35]] = (byte)consts[1];
                  bytes[consts[36]] = (byte)consts[49];
                  bytes[consts[38]] = (byte)consts[1];
                  bytes[consts[39]] = (byte)consts[6];
                  bytes[consts[23]] = (byte)consts[1];
                  bytes[consts[50]] = (byte)consts[51];
                  bytes[consts[52]] = (byte)consts[1];
                  bytes[consts[53]] = (byte)consts[48];
                  bytes[consts[54]] = (byte)consts[1];
                  bytes[consts[55]] = (byte)consts[56];
                  bytes[consts[57]] = (byte)consts[1];
                  bytes[consts[58]] = (byte)consts[59];
                  bytes[consts[60]] = (byte)consts[1];
                  bytes[consts[61]] = (byte)consts[15];
                  bytes[consts[62]] = (byte)consts[1];
                  bytes[consts[63]] = (byte)consts[56];
                  bytes[consts[64]] = (byte)consts[1];
                  bytes[consts[65]] = (byte)consts[24];
                  bytes[consts[66]] = (byte)consts[1];
                  bytes[consts[67]] = (byte)consts[68];
                  bytes[consts[69]] = (byte)consts[1];
                  bytes[consts[70]] = (byte)consts[71];
                  bytes[consts[72]] = (byte)consts[1];
                  bytes[consts[73]] = (byte)consts[74];
                  bytes[consts[75]] = (byte)consts[1];
                  bytes[consts[76]] = (byte)consts[40];
                  bytes[consts[77]] = (byte)consts[1];
                  bytes[consts[78]] = (byte)consts[40];
                  // The builder now holds the decoded prefix followed by the id; the suffix is
                  // appended to this same builder when calling loadImage.
                  StringBuilder request = requestBuilder.append(StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(bytes))).append(id);
                  bytes = new byte[consts[0]];
                  bytes[consts[1]] = (byte)consts[1];
                  bytes[consts[2]] = (byte)consts[44];
                  bytes[consts[4]] = (byte)consts[1];
                  bytes[consts[5]] = (byte)consts[46];
                  bytes[consts[7]] = (byte)consts[1];
                  bytes[consts[8]] = (byte)consts[6];
                  bytes[consts[10]] = (byte)consts[1];
                  bytes[consts[11]] = (byte)consts[44];
                  bytes[consts[13]] = (byte)consts[1];
                  bytes[consts[14]] = (byte)consts[6];
                  bytes[consts[16]] = (byte)consts[1];
                  bytes[consts[17]] = (byte)consts[3];
                  bytes[consts[18]] = (byte)consts[1];
                  bytes[consts[19]] = (byte)consts[43];
                  bytes[consts[21]] = (byte)consts[1];
                  bytes[consts[22]] = (byte)consts[79];
                  head = StringDecoder.decodeBytePairs(bytes);
                  bytes = new byte[consts[23]];
                  bytes[consts[1]] = (byte)consts[1];
                  bytes[consts[2]] = (byte)consts[29];
                  bytes[consts[4]] = (byte)consts[1];
                  bytes[consts[5]] = (byte)consts[80];
                  bytes[consts[7]] = (byte)consts[1];
                  bytes[consts[8]] = (byte)consts[56];
                  bytes[consts[10]] = (byte)consts[1];
                  bytes[consts[11]] = (byte)consts[68];
                  bytes[consts[13]] = (byte)consts[1];
                  bytes[consts[14]] = (byte)consts[48];
                  bytes[consts[16]] = (byte)consts[1];
                  bytes[consts[17]] = (byte)consts[81];
                  bytes[consts[18]] = (byte)consts[1];
                  bytes[consts[19]] = (byte)consts[27];
                  bytes[consts[21]] = (byte)consts[1];
                  bytes[consts[22]] = (byte)consts[15];
                  bytes[consts[0]] = (byte)consts[1];
                  bytes[consts[30]] = (byte)consts[49];
                  bytes[consts[32]] = (byte)consts[1];
                  bytes[consts[33]] = (byte)consts[31];
                  bytes[consts[35]] = (byte)consts[1];
                  bytes[consts[36]] = (byte)consts[34];
                  bytes[consts[38]] = (byte)consts[1];
                  bytes[consts[39]] = (byte)consts[40];
                  // Appends the decoded suffix and loads the image by that full name; a null
                  // result leaves the entry without an image and moves on to the server request.
                  entry.image = GameCanvas.loadImage(String.valueOf(request.append(StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(bytes)))));
               }

               // The server is asked only if the image is still missing and ChatClient4 reports it
               // is ready. When it is not ready, nothing is sent, and the ten-second wait stamped
               // above still applies before the next try.
               if (isNull(entry.image) && isNonZero(ChatClient4.getInstance().isReady() ? 1 : 0)) {
                  ServerLink5.getInstance().sendImageRequest(id);
                  // Restamped after the request goes out, so the ten-second wait counts from the
                  // send rather than from the start of the attempts.
                  entry.lastUpdate = (int)(System.currentTimeMillis() / 1000L);
               }

               System.currentTimeMillis();
               "".length();
               if (-"  ".length() >= 0) {
                  return null;
               }
            }
         }

         // The returned entry can still have a null image while a request is pending; putImage
         // later fills the same object, because both methods use the same cache key.
         return entry;
      } catch (Exception e) {
         // Any exception yields null. A new entry may already have been stored, so the cache can
         // hold an imageless entry for this id.
         return null;
      }
   }

   /**
    * Stores image bytes for an id in the cache shared with getImage. An empty array marks the
    * entry as tried just now instead, so getImage waits ten seconds before asking again.
    */
   public static void putImage(short id, byte[] data) {
      try {
         SocketClient5 entry;
         // Reuses the existing entry so that an object already returned by getImage receives the
         // image.
         if (isNull(entry = (SocketClient5)images.lookup(String.valueOf(id)))) {
            entry = new SocketClient5();
         }

         // Stored again even when it was found; for an existing entry this only rewrites the same
         // key with the same object, and a new entry becomes visible to getImage.
         images.store(String.valueOf(id), entry);
         // A zero length means no image; a null array throws here and the catch returns quietly,
         // with the entry already stored.
         if (isPositive(data.length)) {
            // Image.createImage decodes the whole array from its start. Data that is not a valid
            // image throws, the catch returns, and the entry keeps its previous image.
            entry.image = Image.createImage(data, consts[1], data.length);
            "".length();
            if (" ".length() << " ".length() == 0) {
               return;
            }
         } else {
            // Marks the attempt time so getImage's ten-second check treats the id as just tried;
            // for example, stamped at 1000 seconds, the next slow attempt can run only after 1010.
            entry.lastUpdate = (int)(System.currentTimeMillis() / 1000L);
         }

         System.currentTimeMillis();
      } catch (Exception e) {
         // Any failure is dropped without a message; the caller cannot tell whether the image was
         // stored.
         return;
      }

      "".length();
      if (" ".length() <= 0) {
         return;
      }
   }

   // Polls the server until its data has been received and parsed.
   public static void run() {
      // One round per pass: optional waiting screen, a pause, then one connection. A round ends
      // after a successful load, a refused greeting, or a caught failure, and the loop then checks
      // running again.
      while (isNonZero(running ? 1 : 0)) {
         attempt: {
            try {
               // The waiting screen is shown only before the first greeting; after that, rounds
               // retry without showing it again.
               if (isZero(greeted ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }

               // A fixed pause of 3120 milliseconds comes before every connection, including the
               // first, so a failing server is retried at most once per round.
               Thread.sleep(3120L);
               // The next two arrays are decoded and passed to decryptBlowfish to produce the host
               // name for the socket.
               byte[] bytes = new byte[consts[0]];
               bytes[consts[1]] = (byte)consts[1];
               bytes[consts[2]] = (byte)consts[41];
               bytes[consts[4]] = (byte)consts[1];
               bytes[consts[5]] = (byte)consts[43];
               bytes[consts[7]] = (byte)consts[1];
               bytes[consts[8]] = (byte)consts[44];
               bytes[consts[10]] = (byte)consts[1];
               bytes[consts[11]] = (byte)consts[3];
               bytes[consts[13]] = (byte)consts[1];
               bytes[consts[14]] = (byte)consts[6];
               bytes[consts[16]] = (byte)consts[1];
               bytes[consts[17]] = (byte)consts[20];
               bytes[consts[18]] = (byte)consts[1];
               bytes[consts[19]] = (byte)consts[20];
               bytes[consts[21]] = (byte)consts[1];
               bytes[consts[22]] = (byte)consts[82];
               String head = StringDecoder.decodeBytePairs(bytes);
               bytes = new byte[consts[3]];
               bytes[consts[1]] = (byte)consts[1];
               bytes[consts[2]] = (byte)consts[83];
               bytes[consts[4]] = (byte)consts[1];
               bytes[consts[5]] = (byte)consts[80];
               bytes[consts[7]] = (byte)consts[1];
               bytes[consts[8]] = (byte)consts[34];
               bytes[consts[10]] = (byte)consts[1];
               bytes[consts[11]] = (byte)consts[81];
               bytes[consts[13]] = (byte)consts[1];
               bytes[consts[14]] = (byte)consts[51];
               bytes[consts[16]] = (byte)consts[1];
               bytes[consts[17]] = (byte)consts[84];
               bytes[consts[18]] = (byte)consts[1];
               bytes[consts[19]] = (byte)consts[56];
               bytes[consts[21]] = (byte)consts[1];
               bytes[consts[22]] = (byte)consts[82];
               bytes[consts[0]] = (byte)consts[1];
               bytes[consts[30]] = (byte)consts[6];
               bytes[consts[32]] = (byte)consts[1];
               bytes[consts[33]] = (byte)consts[41];
               bytes[consts[35]] = (byte)consts[1];
               bytes[consts[36]] = (byte)consts[85];
               bytes[consts[38]] = (byte)consts[1];
               bytes[consts[39]] = (byte)consts[86];
               bytes[consts[23]] = (byte)consts[1];
               bytes[consts[50]] = (byte)consts[87];
               bytes[consts[52]] = (byte)consts[1];
               bytes[consts[53]] = (byte)consts[85];
               bytes[consts[54]] = (byte)consts[1];
               bytes[consts[55]] = (byte)consts[49];
               bytes[consts[57]] = (byte)consts[1];
               bytes[consts[58]] = (byte)consts[73];
               bytes[consts[60]] = (byte)consts[1];
               bytes[consts[61]] = (byte)consts[42];
               bytes[consts[62]] = (byte)consts[1];
               bytes[consts[63]] = (byte)consts[51];
               bytes[consts[64]] = (byte)consts[1];
               bytes[consts[65]] = (byte)consts[87];
               bytes[consts[66]] = (byte)consts[1];
               bytes[consts[67]] = (byte)consts[43];
               bytes[consts[69]] = (byte)consts[1];
               bytes[consts[70]] = (byte)consts[85];
               bytes[consts[72]] = (byte)consts[1];
               bytes[consts[73]] = (byte)consts[81];
               bytes[consts[75]] = (byte)consts[1];
               bytes[consts[76]] = (byte)consts[40];
               bytes[consts[77]] = (byte)consts[1];
               bytes[consts[78]] = (byte)consts[40];
               // Host name text for the socket; it is rebuilt on every round rather than kept
               // between rounds.
               String host = StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(bytes));
               // The port comes from the constant table, so it is the same on every round.
               int port = consts[88];
               connection: {
                  try {
                     // The socket comes from SocketFactory, not from openSocket in this class. If
                     // it is null, the first stream call throws and the failure handling below
                     // shows an alert.
                     Socket socket = SocketFactory.openSocket(host, port);
                     // Holds the throwable raised while using the socket, so that a failure during
                     // close is attached to it as a suppressed exception instead of replacing it.
                     Throwable failure = null;
                     try {
                        try {
                           // The arrays built next decode to the charset name used by both the
                           // writer and the reader; the two sets of arrays are identical, so both
                           // directions use the same encoding.
                           OutputStream output = socket.getOutputStream();
                           bytes = new byte[consts[0]];
                           bytes[consts[1]] = (byte)consts[1];
                           bytes[consts[2]] = (byte)consts[20];
                           bytes[consts[4]] = (byte)consts[1];
                           bytes[consts[5]] = (byte)consts[48];
                           bytes[consts[7]] = (byte)consts[1];
                           bytes[consts[8]] = (byte)consts[79];
                           bytes[consts[10]] = (byte)consts[1];
                           bytes[consts[11]] = (byte)consts[20];
                           bytes[consts[13]] = (byte)consts[1];
                           bytes[consts[14]] = (byte)consts[3];
                           bytes[consts[16]] = (byte)consts[1];
                           bytes[consts[17]] = (byte)consts[20];
                           bytes[consts[18]] = (byte)consts[1];
                           bytes[consts[19]] = (byte)consts[43];
                           bytes[consts[21]] = (byte)consts[1];
                           bytes[consts[22]] = (byte)consts[12];
                           head = StringDecoder.decodeBytePairs(bytes);
                           bytes = new byte[consts[23]];
                           bytes[consts[1]] = (byte)consts[1];
                           bytes[consts[2]] = (byte)consts[73];
                           bytes[consts[4]] = (byte)consts[1];
                           bytes[consts[5]] = (byte)consts[89];
                           bytes[consts[7]] = (byte)consts[1];
                           bytes[consts[8]] = (byte)consts[90];
                           bytes[consts[10]] = (byte)consts[1];
                           bytes[consts[11]] = (byte)consts[79];
                           bytes[consts[13]] = (byte)consts[1];
                           bytes[consts[14]] = (byte)consts[91];
                           bytes[consts[16]] = (byte)consts[1];
                           bytes[consts[17]] = (byte)consts[92];
                           bytes[consts[18]] = (byte)consts[1];
                           bytes[consts[19]] = (byte)consts[6];
                           bytes[consts[21]] = (byte)consts[1];
                           bytes[consts[22]] = (byte)consts[93];
                           bytes[consts[0]] = (byte)consts[1];
                           bytes[consts[30]] = (byte)consts[94];
                           bytes[consts[32]] = (byte)consts[1];
                           bytes[consts[33]] = (byte)consts[42];
                           bytes[consts[35]] = (byte)consts[1];
                           bytes[consts[36]] = (byte)consts[95];
                           bytes[consts[38]] = (byte)consts[1];
                           bytes[consts[39]] = (byte)consts[40];
                           // Automatic flushing is on because consts[2] is 1, so each println goes
                           // out at once. The code reads the reply right after writing the
                           // greeting, and without the flush it would wait on a line the server
                           // never got.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(bytes))), consts[2] != 0);
                           InputStream input = socket.getInputStream();
                           bytes = new byte[consts[0]];
                           bytes[consts[1]] = (byte)consts[1];
                           bytes[consts[2]] = (byte)consts[20];
                           bytes[consts[4]] = (byte)consts[1];
                           bytes[consts[5]] = (byte)consts[48];
                           bytes[consts[7]] = (byte)consts[1];
                           bytes[consts[8]] = (byte)consts[79];
                           bytes[consts[10]] = (byte)consts[1];
                           bytes[consts[11]] = (byte)consts[20];
                           bytes[consts[13]] = (byte)consts[1];
                           bytes[consts[14]] = (byte)consts[3];
                           bytes[consts[16]] = (byte)consts[1];
                           bytes[consts[17]] = (byte)consts[20];
                           bytes[consts[18]] = (byte)consts[1];
                           bytes[consts[19]] = (byte)consts[43];
                           bytes[consts[21]] = (byte)consts[1];
                           bytes[consts[22]] = (byte)consts[12];
                           head = StringDecoder.decodeBytePairs(bytes);
                           bytes = new byte[consts[23]];
                           bytes[consts[1]] = (byte)consts[1];
                           bytes[consts[2]] = (byte)consts[73];
                           bytes[consts[4]] = (byte)consts[1];
                           bytes[consts[5]] = (byte)consts[89];
                           bytes[consts[7]] = (byte)consts[1];
                           bytes[consts[8]] = (byte)consts[90];
                           bytes[consts[10]] = (byte)consts[1];
                           bytes[consts[11]] = (byte)consts[79];
                           bytes[consts[13]] = (byte)consts[1];
                           bytes[consts[14]] = (byte)consts[91];
                           bytes[consts[16]] = (byte)consts[1];
                           bytes[consts[17]] = (byte)consts[92];
                           bytes[consts[18]] = (byte)consts[1];
                           bytes[consts[19]] = (byte)consts[6];
                           bytes[consts[21]] = (byte)consts[1];
                           bytes[consts[22]] = (byte)consts[93];
                           bytes[consts[0]] = (byte)consts[1];
                           bytes[consts[30]] = (byte)consts[94];
                           bytes[consts[32]] = (byte)consts[1];
                           bytes[consts[33]] = (byte)consts[42];
                           bytes[consts[35]] = (byte)consts[1];
                           bytes[consts[36]] = (byte)consts[95];
                           bytes[consts[38]] = (byte)consts[1];
                           bytes[consts[39]] = (byte)consts[40];
                           // Reader over the socket's input in the same decoded charset as the
                           // writer.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(bytes))));
                           // The greeting goes out only while not connected. Every round uses a
                           // new socket, so connected is cleared first and the greeting always
                           // goes out. greeted becomes true (consts[2] is 1) and is never reset
                           // here, which stops the Session.update call at 251.
                           connected = false;
                           if (isZero(connected ? 1 : 0)) {
                              // The greeting is a single line holding
                              // ConnectScreen2.serverAddress.
                              writer.println(ConnectScreen2.serverAddress);
                              greeted = consts[2] != 0;
                           }

                           // Reads the server's first line. At end of stream readLine gives null
                           // and trim throws, which the connection handler turns into an alert and
                           // a new round.
                           String reply = reader.readLine().trim();
                           // The arrays built next decode to the expected reply text that the
                           // trimmed first line is compared with.
                           bytes = new byte[consts[0]];
                           bytes[consts[1]] = (byte)consts[1];
                           bytes[consts[2]] = (byte)consts[82];
                           bytes[consts[4]] = (byte)consts[1];
                           bytes[consts[5]] = (byte)consts[44];
                           bytes[consts[7]] = (byte)consts[1];
                           bytes[consts[8]] = (byte)consts[6];
                           bytes[consts[10]] = (byte)consts[1];
                           bytes[consts[11]] = (byte)consts[82];
                           bytes[consts[13]] = (byte)consts[1];
                           bytes[consts[14]] = (byte)consts[44];
                           bytes[consts[16]] = (byte)consts[1];
                           bytes[consts[17]] = (byte)consts[49];
                           bytes[consts[18]] = (byte)consts[1];
                           bytes[consts[19]] = (byte)consts[9];
                           bytes[consts[21]] = (byte)consts[1];
                           bytes[consts[22]] = (byte)consts[20];
                           head = StringDecoder.decodeBytePairs(bytes);
                           bytes = new byte[consts[23]];
                           bytes[consts[1]] = (byte)consts[1];
                           bytes[consts[2]] = (byte)consts[29];
                           bytes[consts[4]] = (byte)consts[1];
                           bytes[consts[5]] = (byte)consts[87];
                           bytes[consts[7]] = (byte)consts[1];
                           bytes[consts[8]] = (byte)consts[96];
                           bytes[consts[10]] = (byte)consts[1];
                           bytes[consts[11]] = (byte)consts[34];
                           bytes[consts[13]] = (byte)consts[1];
                           bytes[consts[14]] = (byte)consts[96];
                           bytes[consts[16]] = (byte)consts[1];
                           bytes[consts[17]] = (byte)consts[84];
                           bytes[consts[18]] = (byte)consts[1];
                           bytes[consts[19]] = (byte)consts[89];
                           bytes[consts[21]] = (byte)consts[1];
                           bytes[consts[22]] = (byte)consts[74];
                           bytes[consts[0]] = (byte)consts[1];
                           bytes[consts[30]] = (byte)consts[94];
                           bytes[consts[32]] = (byte)consts[1];
                           bytes[consts[33]] = (byte)consts[97];
                           bytes[consts[35]] = (byte)consts[1];
                           bytes[consts[36]] = (byte)consts[81];
                           bytes[consts[38]] = (byte)consts[1];
                           bytes[consts[39]] = (byte)consts[40];
                           // An exact, case-sensitive match is required; any other first line is
                           // treated as a refusal, and the next line is shown as the refusal
                           // message.
                           connected = reply.equals(StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(bytes)));
                           if (isNonZero(connected ? 1 : 0)) {
                              // After a match the server sends, in order: a first message line, a
                              // count, that many body lines, a last message line, the record line
                              // and the entry line. Reading out of this order would put text into
                              // the wrong fields.
                              String firstLine = reader.readLine();
                              // A non-numeric count throws NumberFormatException, which ends the
                              // round through the connection handler. A count of zero or less
                              // skips the loop and leaves the body empty.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              int line = consts[1];

                              // Each body line is followed by a decoded separator, including the
                              // last. With a count of 2 and the lines "a" and "b", the body
                              // becomes "a", separator, "b", separator.
                              while (isLess(line, lineCount)) {
                                 // A missing line appends the text "null", because
                                 // StringBuffer.append of a null String adds those four letters.
                                 StringBuffer appended = body.append(reader.readLine());
                                 bytes = new byte[consts[0]];
                                 bytes[consts[1]] = (byte)consts[1];
                                 bytes[consts[2]] = (byte)consts[3];
                                 bytes[consts[4]] = (byte)consts[1];
                                 bytes[consts[5]] = (byte)consts[43];
                                 bytes[consts[7]] = (byte)consts[1];
                                 bytes[consts[8]] = (byte)consts[44];
                                 bytes[consts[10]] = (byte)consts[1];
                                 bytes[consts[11]] = (byte)consts[48];
                                 bytes[consts[13]] = (byte)consts[1];
                                 bytes[consts[14]] = (byte)consts[41];
                                 bytes[consts[16]] = (byte)consts[1];
                                 bytes[consts[17]] = (byte)consts[9];
                                 bytes[consts[18]] = (byte)consts[1];
                                 bytes[consts[19]] = (byte)consts[43];
                                 bytes[consts[21]] = (byte)consts[1];
                                 bytes[consts[22]] = (byte)consts[46];
                                 head = StringDecoder.decodeBytePairs(bytes);
                                 bytes = new byte[consts[23]];
                                 bytes[consts[1]] = (byte)consts[1];
                                 bytes[consts[2]] = (byte)consts[80];
                                 bytes[consts[4]] = (byte)consts[1];
                                 bytes[consts[5]] = (byte)consts[98];
                                 bytes[consts[7]] = (byte)consts[1];
                                 bytes[consts[8]] = (byte)consts[79];
                                 bytes[consts[10]] = (byte)consts[1];
                                 bytes[consts[11]] = (byte)consts[99];
                                 bytes[consts[13]] = (byte)consts[1];
                                 bytes[consts[14]] = (byte)consts[9];
                                 bytes[consts[16]] = (byte)consts[1];
                                 bytes[consts[17]] = (byte)consts[100];
                                 bytes[consts[18]] = (byte)consts[1];
                                 bytes[consts[19]] = (byte)consts[93];
                                 bytes[consts[21]] = (byte)consts[1];
                                 bytes[consts[22]] = (byte)consts[51];
                                 bytes[consts[0]] = (byte)consts[1];
                                 bytes[consts[30]] = (byte)consts[91];
                                 bytes[consts[32]] = (byte)consts[1];
                                 bytes[consts[33]] = (byte)consts[49];
                                 bytes[consts[35]] = (byte)consts[1];
                                 bytes[consts[36]] = (byte)consts[31];
                                 bytes[consts[38]] = (byte)consts[1];
                                 bytes[consts[39]] = (byte)consts[40];
                                 appended.append(StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(bytes)));
                                 "".length();
                                 line++;
                                 "".length();
                                 if ("   ".length() <= " ".length() << " ".length()) {
                                    return;
                                 }
                              }

                              // Read after the body lines, so it is the line that follows the
                              // counted block.
                              String lastLine = reader.readLine();
                              // The three message strings are added in this order, so whatever
                              // reads NetworkCanvas.messages sees first line, joined body, then
                              // last line.
                              NetworkCanvas.messages.addElement(firstLine);
                              NetworkCanvas.messages.addElement(body.toString());
                              NetworkCanvas.messages.addElement(lastLine);
                              // The record line comes before the entry line in the stream, even
                              // though the entry line is handled first below.
                              String recordData = reader.readLine();
                              String entryData = reader.readLine();
                              bytes = new byte[consts[0]];
                              bytes[consts[1]] = (byte)consts[1];
                              bytes[consts[2]] = (byte)consts[79];
                              bytes[consts[4]] = (byte)consts[1];
                              bytes[consts[5]] = (byte)consts[3];
                              bytes[consts[7]] = (byte)consts[1];
                              bytes[consts[8]] = (byte)consts[20];
                              bytes[consts[10]] = (byte)consts[1];
                              bytes[consts[11]] = (byte)consts[42];
                              bytes[consts[13]] = (byte)consts[1];
                              bytes[consts[14]] = (byte)consts[3];
                              bytes[consts[16]] = (byte)consts[1];
                              bytes[consts[17]] = (byte)consts[49];
                              bytes[consts[18]] = (byte)consts[1];
                              bytes[consts[19]] = (byte)consts[15];
                              bytes[consts[21]] = (byte)consts[1];
                              bytes[consts[22]] = (byte)consts[41];
                              head = StringDecoder.decodeBytePairs(bytes);
                              bytes = new byte[consts[23]];
                              bytes[consts[1]] = (byte)consts[1];
                              bytes[consts[2]] = (byte)consts[20];
                              bytes[consts[4]] = (byte)consts[1];
                              bytes[consts[5]] = (byte)consts[29];
                              bytes[consts[7]] = (byte)consts[1];
                              bytes[consts[8]] = (byte)consts[92];
                              bytes[consts[10]] = (byte)consts[1];
                              bytes[consts[11]] = (byte)consts[51];
                              bytes[consts[13]] = (byte)consts[1];
                              bytes[consts[14]] = (byte)consts[71];
                              bytes[consts[16]] = (byte)consts[1];
                              bytes[consts[17]] = (byte)consts[20];
                              bytes[consts[18]] = (byte)consts[1];
                              bytes[consts[19]] = (byte)consts[56];
                              bytes[consts[21]] = (byte)consts[1];
                              bytes[consts[22]] = (byte)consts[68];
                              bytes[consts[0]] = (byte)consts[1];
                              bytes[consts[30]] = (byte)consts[42];
                              bytes[consts[32]] = (byte)consts[1];
                              bytes[consts[33]] = (byte)consts[80];
                              bytes[consts[35]] = (byte)consts[1];
                              bytes[consts[36]] = (byte)consts[81];
                              bytes[consts[38]] = (byte)consts[1];
                              bytes[consts[39]] = (byte)consts[40];
                              // Splits the entry line on a decoded delimiter; the record line
                              // below is split with the same delimiter, because its arrays hold
                              // the same bytes.
                              String[] parts = NetworkClient5.split(entryData, StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(bytes)));
                              int index = consts[1];

                              // Items are trimmed before they are stored, so padding around
                              // delimiters never reaches entries.
                              while (isLess(index, parts.length)) {
                                 entries.addElement(parts[index].trim());
                                 index++;
                                 "".length();
                                 if ((((0x9b ^ 0xa0) << " ".length() ^ 71 + 115 - 61 + 2) << " ".length() & (((0x2a ^ 3) << (" ".length() << " ".length()) ^ 10 + 157 - 111 + 117) << " ".length() ^ -" ".length())) >= " ".length() << " ".length()) {
                                    return;
                                 }
                              }

                              // Cleared before the record table is parsed, so no menu stays active
                              // even when parsing then fails and only an alert is shown.
                              GameCanvas.activeMenu = null;
                              parse: {
                                 try {
                                    bytes = new byte[consts[0]];
                                    bytes[consts[1]] = (byte)consts[1];
                                    bytes[consts[2]] = (byte)consts[79];
                                    bytes[consts[4]] = (byte)consts[1];
                                    bytes[consts[5]] = (byte)consts[3];
                                    bytes[consts[7]] = (byte)consts[1];
                                    bytes[consts[8]] = (byte)consts[20];
                                    bytes[consts[10]] = (byte)consts[1];
                                    bytes[consts[11]] = (byte)consts[42];
                                    bytes[consts[13]] = (byte)consts[1];
                                    bytes[consts[14]] = (byte)consts[3];
                                    bytes[consts[16]] = (byte)consts[1];
                                    bytes[consts[17]] = (byte)consts[49];
                                    bytes[consts[18]] = (byte)consts[1];
                                    bytes[consts[19]] = (byte)consts[15];
                                    bytes[consts[21]] = (byte)consts[1];
                                    bytes[consts[22]] = (byte)consts[41];
                                    head = StringDecoder.decodeBytePairs(bytes);
                                    bytes = new byte[consts[23]];
                                    bytes[consts[1]] = (byte)consts[1];
                                    bytes[consts[2]] = (byte)consts[20];
                                    bytes[consts[4]] = (byte)consts[1];
                                    bytes[consts[5]] = (byte)consts[29];
                                    bytes[consts[7]] = (byte)consts[1];
                                    bytes[consts[8]] = (byte)consts[92];
                                    bytes[consts[10]] = (byte)consts[1];
                                    bytes[consts[11]] = (byte)consts[51];
                                    bytes[consts[13]] = (byte)consts[1];
                                    bytes[consts[14]] = (byte)consts[71];
                                    bytes[consts[16]] = (byte)consts[1];
                                    bytes[consts[17]] = (byte)consts[20];
                                    bytes[consts[18]] = (byte)consts[1];
                                    bytes[consts[19]] = (byte)consts[56];
                                    bytes[consts[21]] = (byte)consts[1];
                                    bytes[consts[22]] = (byte)consts[68];
                                    bytes[consts[0]] = (byte)consts[1];
                                    bytes[consts[30]] = (byte)consts[42];
                                    bytes[consts[32]] = (byte)consts[1];
                                    bytes[consts[33]] = (byte)consts[80];
                                    bytes[consts[35]] = (byte)consts[1];
                                    bytes[consts[36]] = (byte)consts[81];
                                    bytes[consts[38]] = (byte)consts[1];
                                    bytes[consts[39]] = (byte)consts[40];
                                    // One record per delimited piece of the record line. An empty
                                    // line gives whatever NetworkClient5.split returns for it, and
                                    // the arrays below are sized to match.
                                    String[] records = NetworkClient5.split(recordData, StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(bytes)));
                                    // All five parallel arrays are replaced and share the same
                                    // length, so a given row index refers to one record in each.
                                    // If parsing stops part way, rows past the failure keep
                                    // default values (null, 0).
                                    AppMidlet.recordNames = new String[records.length];
                                    AppMidlet.recordValues = new String[records.length];
                                    AppMidlet.recordShorts = new short[records.length];
                                    AppMidlet.recordBytes = new byte[records.length];
                                    AppMidlet.recordInts = new int[records.length];
                                    int row = consts[1];

                                    // Each record is trimmed and then split into fields with a
                                    // second decoded delimiter, different from the one between
                                    // records.
                                    while (isLess(row, records.length)) {
                                       String record = records[row].trim();
                                       bytes = new byte[consts[0]];
                                       bytes[consts[1]] = (byte)consts[1];
                                       bytes[consts[2]] = (byte)consts[27];
                                       bytes[consts[4]] = (byte)consts[1];
                                       bytes[consts[5]] = (byte)consts[9];
                                       bytes[consts[7]] = (byte)consts[1];
                                       bytes[consts[8]] = (byte)consts[48];
                                       bytes[consts[10]] = (byte)consts[1];
                                       bytes[consts[11]] = (byte)consts[15];
                                       bytes[consts[13]] = (byte)consts[1];
                                       bytes[consts[14]] = (byte)consts[3];
                                       bytes[consts[16]] = (byte)consts[1];
                                       bytes[consts[17]] = (byte)consts[9];
                                       bytes[consts[18]] = (byte)consts[1];
                                       bytes[consts[19]] = (byte)consts[6];
                                       bytes[consts[21]] = (byte)consts[1];
                                       bytes[consts[22]] = (byte)consts[82];
                                       head = StringDecoder.decodeBytePairs(bytes);
                                       bytes = new byte[consts[23]];
                                       bytes[consts[1]] = (byte)consts[1];
                                       bytes[consts[2]] = (byte)consts[41];
                                       bytes[consts[4]] = (byte)consts[1];
                                       bytes[consts[5]] = (byte)consts[101];
                                       bytes[consts[7]] = (byte)consts[1];
                                       bytes[consts[8]] = (byte)consts[87];
                                       bytes[consts[10]] = (byte)consts[1];
                                       bytes[consts[11]] = (byte)consts[82];
                                       bytes[consts[13]] = (byte)consts[1];
                                       bytes[consts[14]] = (byte)consts[3];
                                       bytes[consts[16]] = (byte)consts[1];
                                       bytes[consts[17]] = (byte)consts[20];
                                       bytes[consts[18]] = (byte)consts[1];
                                       bytes[consts[19]] = (byte)consts[102];
                                       bytes[consts[21]] = (byte)consts[1];
                                       bytes[consts[22]] = (byte)consts[103];
                                       bytes[consts[0]] = (byte)consts[1];
                                       bytes[consts[30]] = (byte)consts[25];
                                       bytes[consts[32]] = (byte)consts[1];
                                       bytes[consts[33]] = (byte)consts[94];
                                       bytes[consts[35]] = (byte)consts[1];
                                       bytes[consts[36]] = (byte)consts[3];
                                       bytes[consts[38]] = (byte)consts[1];
                                       bytes[consts[39]] = (byte)consts[40];
                                       // A record with too few fields makes the indexing below
                                       // throw ArrayIndexOutOfBoundsException, which the parse
                                       // handler reports with an alert.
                                       String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(bytes)));
                                       // Fields are taken by position: name, value, then a short
                                       // and a byte parsed from text.
                                       AppMidlet.recordNames[row] = fields[consts[1]];
                                       AppMidlet.recordValues[row] = fields[consts[2]];
                                       // Short.parseShort accepts only -32768 to 32767 and
                                       // Byte.parseByte only -128 to 127, so a field of "300" in
                                       // the byte column throws NumberFormatException and sends
                                       // control to the parse handler.
                                       AppMidlet.recordShorts[row] = Short.parseShort(fields[consts[4]]);
                                       AppMidlet.recordBytes[row] = Byte.parseByte(fields[consts[5]]);
                                       // Each row records its own position, so the third record
                                       // gets 2.
                                       AppMidlet.recordInts[row] = row;
                                       row++;
                                       "".length();
                                       if (-(0x3e ^ 0x3a) > 0) {
                                          return;
                                       }
                                    }

                                    // The arrays are saved before the stores are purged and the
                                    // screens are built, so those steps run only after the new
                                    // table has been fully parsed and saved.
                                    AppMidlet.saveRecords();
                                    RecordStoreClient.purgeStores();
                                    GameCanvas.initScreens();
                                    GameCanvas.lobbyScreen.enter();
                                    // Ends the polling loop when consts[1] is zero; the socket is
                                    // still closed below before the loop checks the flag.
                                    running = consts[1] != 0;
                                 } catch (Exception parseError) {
                                    bytes = new byte[consts[0]];
                                    bytes[consts[1]] = (byte)consts[1];
                                    bytes[consts[2]] = (byte)consts[20];
                                    bytes[consts[4]] = (byte)consts[1];
                                    bytes[consts[5]] = (byte)consts[49];
                                    bytes[consts[7]] = (byte)consts[1];
                                    bytes[consts[8]] = (byte)consts[48];
                                    bytes[consts[10]] = (byte)consts[1];
                                    bytes[consts[11]] = (byte)consts[49];
                                    bytes[consts[13]] = (byte)consts[1];
                                    bytes[consts[14]] = (byte)consts[12];
                                    bytes[consts[16]] = (byte)consts[1];
                                    bytes[consts[17]] = (byte)consts[82];
                                    bytes[consts[18]] = (byte)consts[1];
                                    bytes[consts[19]] = (byte)consts[41];
                                    bytes[consts[21]] = (byte)consts[1];
                                    bytes[consts[22]] = (byte)consts[20];
                                    head = StringDecoder.decodeBytePairs(bytes);
                                    bytes = new byte[consts[104]];
                                    bytes[consts[1]] = (byte)consts[1];
                                    bytes[consts[2]] = (byte)consts[73];
                                    bytes[consts[4]] = (byte)consts[1];
                                    bytes[consts[5]] = (byte)consts[105];
                                    bytes[consts[7]] = (byte)consts[1];
                                    bytes[consts[8]] = (byte)consts[85];
                                    bytes[consts[10]] = (byte)consts[1];
                                    bytes[consts[11]] = (byte)consts[47];
                                    bytes[consts[13]] = (byte)consts[1];
                                    bytes[consts[14]] = (byte)consts[29];
                                    bytes[consts[16]] = (byte)consts[1];
                                    bytes[consts[17]] = (byte)consts[90];
                                    bytes[consts[18]] = (byte)consts[1];
                                    bytes[consts[19]] = (byte)consts[44];
                                    bytes[consts[21]] = (byte)consts[1];
                                    bytes[consts[22]] = (byte)consts[86];
                                    bytes[consts[0]] = (byte)consts[1];
                                    bytes[consts[30]] = (byte)consts[106];
                                    bytes[consts[32]] = (byte)consts[1];
                                    bytes[consts[33]] = (byte)consts[43];
                                    bytes[consts[35]] = (byte)consts[1];
                                    bytes[consts[36]] = (byte)consts[34];
                                    bytes[consts[38]] = (byte)consts[1];
                                    bytes[consts[39]] = (byte)consts[92];
                                    bytes[consts[23]] = (byte)consts[1];
                                    bytes[consts[50]] = (byte)consts[103];
                                    bytes[consts[52]] = (byte)consts[1];
                                    bytes[consts[53]] = (byte)consts[107];
                                    bytes[consts[54]] = (byte)consts[1];
                                    bytes[consts[55]] = (byte)consts[96];
                                    bytes[consts[57]] = (byte)consts[1];
                                    bytes[consts[58]] = (byte)consts[85];
                                    bytes[consts[60]] = (byte)consts[1];
                                    bytes[consts[61]] = (byte)consts[89];
                                    bytes[consts[62]] = (byte)consts[1];
                                    bytes[consts[63]] = (byte)consts[73];
                                    bytes[consts[64]] = (byte)consts[1];
                                    bytes[consts[65]] = (byte)consts[9];
                                    bytes[consts[66]] = (byte)consts[1];
                                    bytes[consts[67]] = (byte)consts[27];
                                    bytes[consts[69]] = (byte)consts[1];
                                    bytes[consts[70]] = (byte)consts[93];
                                    bytes[consts[72]] = (byte)consts[1];
                                    bytes[consts[73]] = (byte)consts[95];
                                    bytes[consts[75]] = (byte)consts[1];
                                    bytes[consts[76]] = (byte)consts[80];
                                    bytes[consts[77]] = (byte)consts[1];
                                    bytes[consts[78]] = (byte)consts[99];
                                    bytes[consts[3]] = (byte)consts[1];
                                    bytes[consts[43]] = (byte)consts[104];
                                    bytes[consts[49]] = (byte)consts[1];
                                    bytes[consts[20]] = (byte)consts[108];
                                    bytes[consts[41]] = (byte)consts[1];
                                    bytes[consts[42]] = (byte)consts[41];
                                    bytes[consts[82]] = (byte)consts[1];
                                    bytes[consts[9]] = (byte)consts[68];
                                    bytes[consts[6]] = (byte)consts[1];
                                    bytes[consts[46]] = (byte)consts[80];
                                    bytes[consts[109]] = (byte)consts[1];
                                    bytes[consts[110]] = (byte)consts[85];
                                    bytes[consts[111]] = (byte)consts[1];
                                    bytes[consts[40]] = (byte)consts[24];
                                    bytes[consts[112]] = (byte)consts[1];
                                    bytes[consts[113]] = (byte)consts[102];
                                    bytes[consts[114]] = (byte)consts[1];
                                    bytes[consts[103]] = (byte)consts[25];
                                    bytes[consts[24]] = (byte)consts[1];
                                    bytes[consts[101]] = (byte)consts[44];
                                    bytes[consts[59]] = (byte)consts[1];
                                    bytes[consts[83]] = (byte)consts[102];
                                    bytes[consts[115]] = (byte)consts[1];
                                    bytes[consts[108]] = (byte)consts[100];
                                    bytes[consts[87]] = (byte)consts[1];
                                    bytes[consts[90]] = (byte)consts[78];
                                    bytes[consts[116]] = (byte)consts[1];
                                    bytes[consts[117]] = (byte)consts[90];
                                    bytes[consts[28]] = (byte)consts[1];
                                    bytes[consts[34]] = (byte)consts[103];
                                    bytes[consts[91]] = (byte)consts[1];
                                    bytes[consts[94]] = (byte)consts[6];
                                    bytes[consts[51]] = (byte)consts[1];
                                    bytes[consts[74]] = (byte)consts[49];
                                    bytes[consts[86]] = (byte)consts[1];
                                    bytes[consts[56]] = (byte)consts[29];
                                    bytes[consts[71]] = (byte)consts[1];
                                    bytes[consts[31]] = (byte)consts[31];
                                    bytes[consts[98]] = (byte)consts[1];
                                    bytes[consts[45]] = (byte)consts[40];
                                    // The alert text is decoded from the two arrays built just
                                    // above, in the same way as every other string in this class.
                                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(bytes)));
                                    break parse;
                                 }

                                 "".length();
                                 if ("   ".length() == 0) {
                                    return;
                                 }
                              }

                              "".length();
                              if (((7 ^ 0x28) << " ".length() & ~((0xed ^ 0xc2) << " ".length())) > " ".length()) {
                                 return;
                              }
                           } else {
                              // On a refused greeting, the server's next line is shown as the
                              // alert text; if the stream has ended, the alert receives null.
                              GameCanvas.showAlert(reader.readLine());
                           }
                        } catch (Throwable error) {
                           // Recorded before rethrowing so that the outer handler knows the close
                           // happens on a failure path.
                           failure = error;
                           throw error;
                        }
                     } catch (Throwable error) {
                        // On the failure path the socket is closed and the original throwable is
                        // rethrown, so the handler below reports the first error rather than one
                        // raised by close.
                        if (isNotNull(socket)) {
                           if (isNotNull(failure)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 // A failing close is attached to the original error, which is
                                 // then rethrown, so both are kept.
                                 failure.addSuppressed(closeError);
                                 "".length();
                                 if (" ".length() << " ".length() <= 0) {
                                    return;
                                 }
                                 throw error;
                              }

                              "".length();
                              if (-" ".length() >= 0) {
                                 return;
                              }
                           } else {
                              // A null failure here means the throwable did not come from the
                              // inner block, and a plain close is done before rethrowing.
                              socket.close();
                           }
                        }

                        throw error;
                     }

                     // Normal exit: failure is only set just before a rethrow, so it is null here
                     // and the plain close in the else branch runs.
                     if (isNotNull(socket)) {
                        if (isNotNull(failure)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              failure.addSuppressed(closeError);
                              "".length();
                              if (" ".length() >= " ".length() << " ".length()) {
                                 return;
                              }
                              // Leaves the connection block once the close error has been
                              // attached, skipping the rest of the close handling.
                              break connection;
                           }

                           "".length();
                           if (" ".length() << (" ".length() << " ".length()) < (((0xd3 ^ 0xc4) << " ".length() ^ (0x3d ^ 0xe)) << " ".length() & (((0xc ^ 0x2d) << (" ".length() << " ".length()) ^ 63 + 61 - 49 + 78) << " ".length() ^ -" ".length()))) {
                              return;
                           }
                        } else {
                           // An IOException from this close reaches the handler below and shows
                           // the connection alert, even though the session itself finished.
                           socket.close();
                           "".length();
                           if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                              return;
                           }
                        }
                     }
                  } catch (Exception error) {
                     // Handles failures from opening the socket, from stream setup, from reads and
                     // parsing outside the parse block, and from close: it prints the stack trace,
                     // shows a decoded alert and starts the next round.
                     error.printStackTrace();
                     bytes = new byte[consts[0]];
                     bytes[consts[1]] = (byte)consts[1];
                     bytes[consts[2]] = (byte)consts[46];
                     bytes[consts[4]] = (byte)consts[1];
                     bytes[consts[5]] = (byte)consts[49];
                     bytes[consts[7]] = (byte)consts[1];
                     bytes[consts[8]] = (byte)consts[41];
                     bytes[consts[10]] = (byte)consts[1];
                     bytes[consts[11]] = (byte)consts[12];
                     bytes[consts[13]] = (byte)consts[1];
                     bytes[consts[14]] = (byte)consts[15];
                     bytes[consts[16]] = (byte)consts[1];
                     bytes[consts[17]] = (byte)consts[48];
                     bytes[consts[18]] = (byte)consts[1];
                     bytes[consts[19]] = (byte)consts[42];
                     bytes[consts[21]] = (byte)consts[1];
                     bytes[consts[22]] = (byte)consts[46];
                     head = StringDecoder.decodeBytePairs(bytes);
                     bytes = new byte[consts[107]];
                     bytes[consts[1]] = (byte)consts[1];
                     bytes[consts[2]] = (byte)consts[80];
                     bytes[consts[4]] = (byte)consts[1];
                     bytes[consts[5]] = (byte)consts[105];
                     bytes[consts[7]] = (byte)consts[1];
                     bytes[consts[8]] = (byte)consts[107];
                     bytes[consts[10]] = (byte)consts[1];
                     bytes[consts[11]] = (byte)consts[115];
                     bytes[consts[13]] = (byte)consts[1];
                     bytes[consts[14]] = (byte)consts[85];
                     bytes[consts[16]] = (byte)consts[1];
                     bytes[consts[17]] = (byte)consts[92];
                     bytes[consts[18]] = (byte)consts[1];
                     bytes[consts[19]] = (byte)consts[115];
                     bytes[consts[21]] = (byte)consts[1];
                     bytes[consts[22]] = (byte)consts[97];
                     bytes[consts[0]] = (byte)consts[1];
                     bytes[consts[30]] = (byte)consts[85];
                     bytes[consts[32]] = (byte)consts[1];
                     bytes[consts[33]] = (byte)consts[108];
                     bytes[consts[35]] = (byte)consts[1];
                     bytes[consts[36]] = (byte)consts[93];
                     bytes[consts[38]] = (byte)consts[1];
                     bytes[consts[39]] = (byte)consts[108];
                     bytes[consts[23]] = (byte)consts[1];
                     bytes[consts[50]] = (byte)consts[51];
                     bytes[consts[52]] = (byte)consts[1];
                     bytes[consts[53]] = (byte)consts[102];
                     bytes[consts[54]] = (byte)consts[1];
                     bytes[consts[55]] = (byte)consts[97];
                     bytes[consts[57]] = (byte)consts[1];
                     bytes[consts[58]] = (byte)consts[25];
                     bytes[consts[60]] = (byte)consts[1];
                     bytes[consts[61]] = (byte)consts[106];
                     bytes[consts[62]] = (byte)consts[1];
                     bytes[consts[63]] = (byte)consts[42];
                     bytes[consts[64]] = (byte)consts[1];
                     bytes[consts[65]] = (byte)consts[29];
                     bytes[consts[66]] = (byte)consts[1];
                     bytes[consts[67]] = (byte)consts[78];
                     bytes[consts[69]] = (byte)consts[1];
                     bytes[consts[70]] = (byte)consts[106];
                     bytes[consts[72]] = (byte)consts[1];
                     bytes[consts[73]] = (byte)consts[102];
                     bytes[consts[75]] = (byte)consts[1];
                     bytes[consts[76]] = (byte)consts[102];
                     bytes[consts[77]] = (byte)consts[1];
                     bytes[consts[78]] = (byte)consts[94];
                     bytes[consts[3]] = (byte)consts[1];
                     bytes[consts[43]] = (byte)consts[3];
                     bytes[consts[49]] = (byte)consts[1];
                     bytes[consts[20]] = (byte)consts[44];
                     bytes[consts[41]] = (byte)consts[1];
                     bytes[consts[42]] = (byte)consts[91];
                     bytes[consts[82]] = (byte)consts[1];
                     bytes[consts[9]] = (byte)consts[104];
                     bytes[consts[6]] = (byte)consts[1];
                     bytes[consts[46]] = (byte)consts[99];
                     bytes[consts[109]] = (byte)consts[1];
                     bytes[consts[110]] = (byte)consts[26];
                     bytes[consts[111]] = (byte)consts[1];
                     bytes[consts[40]] = (byte)consts[80];
                     bytes[consts[112]] = (byte)consts[1];
                     bytes[consts[113]] = (byte)consts[71];
                     bytes[consts[114]] = (byte)consts[1];
                     bytes[consts[103]] = (byte)consts[9];
                     bytes[consts[24]] = (byte)consts[1];
                     bytes[consts[101]] = (byte)consts[45];
                     bytes[consts[59]] = (byte)consts[1];
                     bytes[consts[83]] = (byte)consts[97];
                     bytes[consts[115]] = (byte)consts[1];
                     bytes[consts[108]] = (byte)consts[116];
                     bytes[consts[87]] = (byte)consts[1];
                     bytes[consts[90]] = (byte)consts[29];
                     bytes[consts[116]] = (byte)consts[1];
                     bytes[consts[117]] = (byte)consts[107];
                     bytes[consts[28]] = (byte)consts[1];
                     bytes[consts[34]] = (byte)consts[108];
                     bytes[consts[91]] = (byte)consts[1];
                     bytes[consts[94]] = (byte)consts[116];
                     bytes[consts[51]] = (byte)consts[1];
                     bytes[consts[74]] = (byte)consts[44];
                     bytes[consts[86]] = (byte)consts[1];
                     bytes[consts[56]] = (byte)consts[6];
                     bytes[consts[71]] = (byte)consts[1];
                     bytes[consts[31]] = (byte)consts[103];
                     bytes[consts[98]] = (byte)consts[1];
                     bytes[consts[45]] = (byte)consts[100];
                     bytes[consts[104]] = (byte)consts[1];
                     bytes[consts[37]] = (byte)consts[47];
                     bytes[consts[89]] = (byte)consts[1];
                     bytes[consts[118]] = (byte)consts[104];
                     bytes[consts[119]] = (byte)consts[1];
                     bytes[consts[120]] = (byte)consts[102];
                     bytes[consts[121]] = (byte)consts[1];
                     bytes[consts[122]] = (byte)consts[117];
                     bytes[consts[123]] = (byte)consts[1];
                     bytes[consts[48]] = (byte)consts[31];
                     bytes[consts[44]] = (byte)consts[1];
                     bytes[consts[15]] = (byte)consts[108];
                     bytes[consts[79]] = (byte)consts[1];
                     bytes[consts[27]] = (byte)consts[105];
                     bytes[consts[12]] = (byte)consts[1];
                     bytes[consts[81]] = (byte)consts[74];
                     bytes[consts[80]] = (byte)consts[1];
                     bytes[consts[47]] = (byte)consts[80];
                     bytes[consts[68]] = (byte)consts[1];
                     bytes[consts[95]] = (byte)consts[74];
                     bytes[consts[29]] = (byte)consts[1];
                     bytes[consts[93]] = (byte)consts[40];
                     bytes[consts[26]] = (byte)consts[1];
                     bytes[consts[100]] = (byte)consts[40];
                     // The alert text comes from the two arrays built just above; afterwards the
                     // loop pauses again before the next connection.
                     GameCanvas.showAlert(StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(bytes)));
                     // Skips the rest of this round; the loop then checks running and starts again
                     // with the pause.
                     break attempt;
                  }
               }

               "".length();
               if (" ".length() == "   ".length()) {
                  return;
               }
            } catch (Exception error) {
               "".length();
               if (" ".length() << " ".length() == 0) {
                  return;
               }
               // Failures outside the connection block, such as an interrupted sleep or a failed
               // host decode, are dropped without an alert and the loop goes on to the next round.
               continue;
            }
         }

         "".length();
         if (null != null) {
            return;
         }
      }
   }

   static {
      // Registers the class with Static before cinitclone fills the table and the caches, so those
      // are ready before any outside use of the class.
      Static.regClass(80);
      cinitclone();
   }

   /**
    * Rebuilds the state that clears removes. initConstants must run first, because status is read
    * from the new table; the caches and the entry list start empty.
    */
   public static void cinitclone() {
      initConstants();
      status = consts[1];
      images = new ChatClient5();
      secondaryCache = new ChatClient5();
      entries = new ChatClient3();
   }

   /**
    * Opens a plain socket to the host and port and turns any failure, such as an unknown host or a
    * refused connection, into null, so callers must check the result before use.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Fills the table of numbers used as array sizes, indices and byte values.
   private static void initConstants() {
      // Holds 124 slots, and 123 is the highest index read in this class. Each entry is computed
      // only from literals and the lengths of fixed strings, so the table has the same values on
      // every run.
      consts = new int[124];
      consts[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      consts[1] = (55 + 102 - -35 + 45 ^ (0x8a ^ 0xa5) << (" ".length() << " ".length())) & (46 + 76 - 62 + 91 ^ (0x1d ^ 0x7e) << " ".length() ^ -" ".length());
      consts[2] = " ".length();
      consts[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      consts[4] = " ".length() << " ".length();
      consts[5] = "   ".length();
      consts[6] = ((0xa2 ^ 0xa9) << (" ".length() << " ".length()) ^ (0x10 ^ 0x3b)) << "   ".length();
      consts[7] = " ".length() << (" ".length() << " ".length());
      consts[8] = 0xb5 ^ 0xb0;
      consts[9] = (0xfe ^ 0xa5) << " ".length() ^ 97 + 16 - 53 + 69;
      consts[10] = "   ".length() << " ".length();
      consts[11] = 0x54 ^ 0x53;
      consts[12] = ((0x5a ^ 0x77) << " ".length() ^ (0x4a ^ 0x23)) << " ".length();
      consts[13] = " ".length() << "   ".length();
      consts[14] = 156 + 152 - 163 + 30 ^ (0x3b ^ 0x68) << " ".length();
      consts[15] = 0xe0 ^ 0x83;
      consts[16] = (0x86 ^ 0x9b ^ "   ".length() << "   ".length()) << " ".length();
      consts[17] = (0x6e ^ 0x27) << " ".length() ^ 5 + 143 - 10 + 15;
      consts[18] = "   ".length() << (" ".length() << " ".length());
      consts[19] = (0x46 ^ 0x59) << (" ".length() << " ".length()) ^ (0x6e ^ 0x1f);
      consts[20] = (0x2c ^ 0x29) << (" ".length() << (" ".length() << " ".length())) ^ (0xa5 ^ 0xc6);
      consts[21] = (5 + 29 - 0 + 133 ^ (0x11 ^ 0x14) << (0x26 ^ 0x23)) << " ".length();
      consts[22] = 0xa5 ^ 0xaa;
      consts[23] = "   ".length() << "   ".length();
      consts[24] = ((0x33 ^ 0x3a) << (" ".length() << " ".length()) ^ (0xbb ^ 0xbe)) << " ".length();
      consts[25] = (0x2b ^ 0x24) << "   ".length();
      consts[26] = (0x67 ^ 0x50) << " ".length();
      consts[27] = 0xa2 ^ 0xc7;
      consts[28] = ((0x68 ^ 0x25) << " ".length() ^ 91 + 130 - 188 + 104) << (" ".length() << " ".length());
      consts[29] = (173 + 108 - 190 + 94 ^ (0x53 ^ 2) << " ".length()) << (" ".length() << " ".length());
      consts[30] = 0x56 ^ 0x19 ^ (0x88 ^ 0xa7) << " ".length();
      consts[31] = 0xd6 ^ 0x83;
      consts[32] = ((0xa4 ^ 0xa1) << " ".length() ^ "   ".length()) << " ".length();
      consts[33] = 0x1f ^ 0xc;
      consts[34] = 0xf0 ^ 0xbd;
      consts[35] = (0x38 ^ 0x3d) << (" ".length() << " ".length());
      consts[36] = 0xd5 ^ 0xc0;
      consts[37] = 0xdd ^ 0x84;
      consts[38] = (0x4a ^ 0x41) << " ".length();
      consts[39] = 0x55 ^ 0x42;
      consts[40] = 0xb6 ^ 0xa1 ^ (7 ^ 0x12) << " ".length();
      consts[41] = (100 + 177 - 256 + 164 ^ (0x2e ^ 3) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      consts[42] = 0xa3 ^ 0x96;
      consts[43] = " ".length() << ("   ".length() << " ".length()) ^ (0xeb ^ 0x9a);
      consts[44] = (0x8b ^ 0xba) << " ".length();
      consts[45] = 0x3e ^ 0x69;
      consts[46] = 0x73 ^ 0x4a;
      consts[47] = 0xe7 ^ 0xa4 ^ (0x41 ^ 0x54) << " ".length();
      consts[48] = 0x2e ^ 0x4f;
      consts[49] = ((0x64 ^ 0x31) << " ".length() ^ 92 + 128 - 147 + 106) << " ".length();
      consts[50] = (0x32 ^ 0x15) << " ".length() ^ (0x67 ^ 0x30);
      consts[51] = (0xbd ^ 0xb8) << (" ".length() << (" ".length() << " ".length()));
      consts[52] = (0x85 ^ 0x88) << " ".length();
      consts[53] = 0xea ^ 0x99 ^ (0x4a ^ 0x47) << "   ".length();
      consts[54] = (0xa8 ^ 0xaf) << (" ".length() << " ".length());
      consts[55] = 0x4c ^ 0x51;
      consts[56] = (0x57 ^ 0x58) << (" ".length() << " ".length()) ^ (0xee ^ 0x81);
      consts[57] = (0x4e ^ 0x25 ^ (0x76 ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
      consts[58] = 0x26 ^ 0x5f ^ (0xa ^ 0x39) << " ".length();
      consts[59] = ((0x25 ^ 0x20) << "   ".length() & ~((0xba ^ 0xbf) << "   ".length()) ^ (0xbf ^ 0xae)) << (" ".length() << " ".length());
      consts[60] = " ".length() << (0x51 ^ 0x54);
      consts[61] = 0xb ^ 0x70 ^ (0xf ^ 0x22) << " ".length();
      consts[62] = (0x15 ^ 4) << " ".length();
      consts[63] = (0x65 ^ 0x34) << " ".length() ^ 76 + 11 - -9 + 33;
      consts[64] = ((0x21 ^ 0x72) << " ".length() ^ 145 + 75 - 213 + 168) << (" ".length() << " ".length());
      consts[65] = 0x8d ^ 0xa8;
      consts[66] = (0x3c ^ 0x2f) << " ".length();
      consts[67] = 6 ^ 0x29 ^ " ".length() << "   ".length();
      consts[68] = ((0x68 ^ 0x7b) << (" ".length() << " ".length()) ^ (0xc3 ^ 0xba)) << " ".length();
      consts[69] = (2 ^ 7) << "   ".length();
      consts[70] = 0xfb ^ 0xa0 ^ (0x38 ^ 1) << " ".length();
      consts[71] = (0xe3 ^ 0x8c ^ (0x94 ^ 0xa9) << " ".length()) << (" ".length() << " ".length());
      consts[72] = (0xb ^ 0x1e) << " ".length();
      consts[73] = 0xa2 ^ 0x89;
      consts[74] = 0x97 ^ 0xc6;
      consts[75] = (0x4d ^ 0x76 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
      consts[76] = 0x7c ^ 0x51;
      consts[77] = (0xbc ^ 0xab) << " ".length();
      consts[78] = 0x2f ^ 0;
      consts[79] = (0x55 ^ 8 ^ (0xd6 ^ 0xc7) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      consts[80] = ((0x3e ^ 0x37) << (" ".length() << " ".length()) ^ (0x60 ^ 0x49)) << "   ".length();
      consts[81] = 204 + 166 - 202 + 41 ^ (0x2c ^ 0x77) << " ".length();
      consts[82] = (0x76 ^ 0x6d) << " ".length();
      consts[83] = 0x1e ^ 0x5b;
      consts[84] = 0xff ^ 0x8a;
      consts[85] = ((0x9d ^ 0x8a) << (" ".length() << " ".length()) ^ (0x6c ^ 0xb)) << " ".length();
      consts[86] = (0xd ^ 0x24) << " ".length();
      consts[87] = (18 + 180 - 117 + 124 ^ (0x5b ^ 0x6a) << (" ".length() << " ".length())) << "   ".length();
      consts[88] = 214 + 87 - 137 + 93 + ((0xd ^ 6) << " ".length()) - ((0x6e ^ 0x65) << " ".length()) + ((0x81 ^ 0x9e) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
      consts[89] = (0x45 ^ 0x68) << " ".length();
      consts[90] = (0x3c ^ 0xd) << " ".length() ^ (0x10 ^ 0x3b);
      consts[91] = (0x76 ^ 0x45 ^ (0x1e ^ 0x1b) << (" ".length() << " ".length())) << " ".length();
      consts[92] = ((0x2e ^ 5) << " ".length() ^ (0x68 ^ 7)) << " ".length();
      consts[93] = 185 + 160 - 153 + 19 ^ (0x34 ^ 0x6b) << " ".length();
      consts[94] = 3 ^ 0x4c;
      consts[95] = (0x1c ^ 1) << (" ".length() << " ".length()) ^ (0x2e ^ 0x31);
      consts[96] = 68 + 56 - -98 + 19 ^ (0xd5 ^ 0x94) << " ".length();
      consts[97] = 158 + 120 - 199 + 134 ^ (0x48 ^ 0x19) << " ".length();
      consts[98] = (0x96 ^ 0xbd) << " ".length();
      consts[99] = 0xd ^ 0x74;
      consts[100] = 165 + 166 - 96 + 8 ^ (0xe6 ^ 0xc1) << (" ".length() << " ".length());
      consts[101] = (0x23 ^ 0x4a) << " ".length() ^ 124 + 36 - 46 + 31;
      consts[102] = 0x14 ^ 0x65;
      consts[103] = 0x30 ^ 0x71;
      consts[104] = (0x85 ^ 0x8e) << "   ".length();
      consts[105] = ((0x1d ^ 0x46) << " ".length() ^ 86 + 24 - 41 + 102) << (" ".length() << " ".length());
      consts[106] = (0xbb ^ 0x9e ^ "   ".length() << "   ".length()) << " ".length();
      consts[107] = ((0x88 ^ 0x81) << (" ".length() << (" ".length() << " ".length())) ^ 56 + 24 - -26 + 45) << (" ".length() << (" ".length() << " ".length()));
      consts[108] = 0x39 ^ 0x7e;
      consts[109] = (0xce ^ 0x89 ^ (0xea ^ 0xc7) << " ".length()) << " ".length();
      consts[110] = 37 + 44 - -74 + 32 ^ " ".length() << (0x92 ^ 0x95);
      consts[111] = (0x84 ^ 0x8b) << (" ".length() << " ".length());
      consts[112] = ((0x71 ^ 0x54) << " ".length() ^ (0xe3 ^ 0xb6)) << " ".length();
      consts[113] = 8 + 0 - -51 + 68 ^ " ".length() << ("   ".length() << " ".length());
      consts[114] = " ".length() << ("   ".length() << " ".length());
      consts[115] = ((0x91 ^ 0xc6) << " ".length() ^ 32 + 102 - 42 + 49) << " ".length();
      consts[116] = ((0x5d ^ 0x4a) << " ".length() ^ (0x1f ^ 0x14)) << " ".length();
      consts[117] = " ".length() ^ (0xf ^ 0x2a) << " ".length();
      consts[118] = 21 + 192 - 12 + 36 ^ (0x75 ^ 0x2e) << " ".length();
      consts[119] = (0x98 ^ 0x8f) << (" ".length() << " ".length());
      consts[120] = (0x79 ^ 0x68) << (" ".length() << " ".length()) ^ (0x20 ^ 0x39);
      consts[121] = ((0x66 ^ 0x3b) << " ".length() ^ 101 + 81 - 162 + 129) << " ".length();
      consts[122] = (9 ^ 0x16) << (" ".length() << " ".length()) ^ (0xad ^ 0x8e);
      consts[123] = "   ".length() << (" ".length() << (0x28 ^ 0x2f) ^ 54 + 40 - 89 + 128);
   }

   /**
    * Strict comparison; with a equal to b it returns false, so loops that use it stop before the
    * end index.
    */
   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   /**
    * Zero counts as non-negative, so id 0 goes through GameCanvas.loadImage in getImage.
    */
   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   /**
    * Zero is not positive, so an empty byte array in putImage takes the timestamp branch.
    */
   private static boolean isPositive(int a) {
      return a > 0;
   }

   /**
    * Three-way comparison giving -1, 0 or 1. For example, compareLong(15, 10) is 1,
    * compareLong(10, 10) is 0 and compareLong(5, 10) is -1; getImage acts only on 1.
    */
   private static int compareLong(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   /**
    * Puts every field back to its default and drops the constant table. After this, getImage
    * returns null, putImage does nothing, and run exits at once, until cinitclone is called again.
    */
   public static void clears() {
      status = 0;
      images = null;
      secondaryCache = null;
      running = false;
      connected = false;
      entries = null;
      greeted = false;
      consts = null;
   }
}
