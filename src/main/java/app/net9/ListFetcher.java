/*
 * Fetches notice text, a server list and a catalog over one socket per pass, and loads them into
 * Notices.lines, entries and the Catalog arrays before refreshing Lobby and GameCanvas. run loops
 * while the static ready flag is true. Each pass sleeps, opens a socket, sends
 * GameScreen2.handshake until a reply matches an expected string, then reads a fixed sequence of
 * lines. Every string the loop needs is rebuilt on each pass from byte arrays filled out of the
 * constants table and passed through TextCodec, so initConstants must have run before run is
 * called. clears resets all static state, and initStatics rebuilds the table and list.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds the shared fetch state in static fields, plus a set of per-instance values that only the
 * constructor fills in this class.
 */
public final class ListFetcher {
   /**
    * Loop flag for run: the loop repeats while it is true. A pass that parses the catalog and
    * refreshes the views stores constants[1] != 0, which is false because constants[1] evaluates
    * to 0. A pass that fails leaves it true, so the fetch repeats.
    */
   public static boolean ready;
   /**
    * Result of the last reply check. It is reassigned on every pass that reaches the comparison,
    * to whether the trimmed first reply line equals the expected string. While it is false, each
    * pass writes the handshake before reading.
    */
   public static boolean authorized;
   /**
    * Receives each trimmed list item in server order. initStatics creates it empty and clears sets
    * it to null, so the list step in run needs initStatics to have run after any clears.
    */
   public static ServerList entries;
   /**
    * Becomes true once a handshake line has been written. While it is false, every pass of run
    * calls GameCanvas.showExit before sleeping.
    */
   public static boolean sent;
   /**
    * Table of 124 ints built by initConstants. run takes every array length, array index, byte
    * value, the port and two boolean results from it, so it must be filled before run and is null
    * after clears.
    */
   private static int[] constants;
   /**
    * Per-instance values copied from the constructor arguments. The static methods in this class
    * never read them.
    */
   public int kind;
   public int left;
   public int top;
   public String title;
   public String label;
   public int count;
   public int limit;

   static {
      // The class is registered with Static first, then initStatics builds the table and an empty
      // list during class initialization, so both exist before any static method of this class
      // runs.
      Static.regClass(26);
      initStatics();
   }

   /**
    * Copies each argument into the matching field. kind arrives as a byte and is widened to int,
    * so a negative byte stays negative, for example -1 stays -1.
    */
   public ListFetcher(byte kind, int left, int top, String title, String label, int count, int limit) {
      this.left = left;
      this.top = top;
      this.kind = kind;
      this.title = title;
      this.label = label;
      this.count = count;
      this.limit = limit;
   }

   // Polls the server until the list data has been received and applied.
   public static void run() {
      // isNonZero(ready ? 1 : 0) is true exactly when ready is true. The loop therefore runs until
      // a pass stores false into ready, or until other code clears it.
      while (isNonZero(ready ? 1 : 0)) {
         try {
            // Until the first handshake has been written, sent is false and each pass calls
            // GameCanvas.showExit first. After a successful write it stays true for all later
            // passes.
            if (isZero(sent ? 1 : 0)) {
               GameCanvas.showExit();
            }

            // Waits 3120 ms before every attempt, including the first, so a failed or rejected
            // pass is retried no faster than about once every three seconds plus connection time.
            // An interrupt here throws InterruptedException, which the outer catch swallows, and
            // the loop goes on.
            Thread.sleep(3120L);
            // Key for the host text. The array length is constants[0], which is 1 << 4 = 16. The
            // paired index entries constants[1], [2], [4], [5] through [22] evaluate to 0 through
            // 15 in order, so each slot is written once before TextCodec.fromBytes reads the
            // array.
            byte[] keyBytes = new byte[constants[0]];
            keyBytes[constants[1]] = (byte) constants[1];
            keyBytes[constants[2]] = (byte) constants[3];
            keyBytes[constants[4]] = (byte) constants[1];
            keyBytes[constants[5]] = (byte) constants[6];
            keyBytes[constants[7]] = (byte) constants[1];
            keyBytes[constants[8]] = (byte) constants[9];
            keyBytes[constants[10]] = (byte) constants[1];
            keyBytes[constants[11]] = (byte) constants[12];
            keyBytes[constants[13]] = (byte) constants[1];
            keyBytes[constants[14]] = (byte) constants[15];
            keyBytes[constants[16]] = (byte) constants[1];
            keyBytes[constants[17]] = (byte) constants[18];
            keyBytes[constants[19]] = (byte) constants[1];
            keyBytes[constants[20]] = (byte) constants[18];
            keyBytes[constants[21]] = (byte) constants[1];
            keyBytes[constants[22]] = (byte) constants[23];
            String key = TextCodec.fromBytes(keyBytes);
            // The host array length is constants[12] = 3 << 4 = 48. Its index entries continue the
            // same run past 15: constants[0] is 16, constants[31] is 17, on up to constants[67],
            // which is 47. All 48 slots are filled.
            byte[] hostBytes = new byte[constants[12]];
            hostBytes[constants[1]] = (byte) constants[1];
            hostBytes[constants[2]] = (byte) constants[24];
            hostBytes[constants[4]] = (byte) constants[1];
            hostBytes[constants[5]] = (byte) constants[25];
            hostBytes[constants[7]] = (byte) constants[1];
            hostBytes[constants[8]] = (byte) constants[26];
            hostBytes[constants[10]] = (byte) constants[1];
            hostBytes[constants[11]] = (byte) constants[27];
            hostBytes[constants[13]] = (byte) constants[1];
            hostBytes[constants[14]] = (byte) constants[28];
            hostBytes[constants[16]] = (byte) constants[1];
            hostBytes[constants[17]] = (byte) constants[29];
            hostBytes[constants[19]] = (byte) constants[1];
            hostBytes[constants[20]] = (byte) constants[30];
            hostBytes[constants[21]] = (byte) constants[1];
            hostBytes[constants[22]] = (byte) constants[23];
            hostBytes[constants[0]] = (byte) constants[1];
            hostBytes[constants[31]] = (byte) constants[15];
            hostBytes[constants[32]] = (byte) constants[1];
            hostBytes[constants[33]] = (byte) constants[3];
            hostBytes[constants[34]] = (byte) constants[1];
            hostBytes[constants[35]] = (byte) constants[36];
            hostBytes[constants[37]] = (byte) constants[1];
            hostBytes[constants[38]] = (byte) constants[39];
            hostBytes[constants[40]] = (byte) constants[1];
            hostBytes[constants[41]] = (byte) constants[42];
            hostBytes[constants[43]] = (byte) constants[1];
            hostBytes[constants[44]] = (byte) constants[36];
            hostBytes[constants[45]] = (byte) constants[1];
            hostBytes[constants[46]] = (byte) constants[47];
            hostBytes[constants[48]] = (byte) constants[1];
            hostBytes[constants[49]] = (byte) constants[50];
            hostBytes[constants[51]] = (byte) constants[1];
            hostBytes[constants[52]] = (byte) constants[53];
            hostBytes[constants[54]] = (byte) constants[1];
            hostBytes[constants[55]] = (byte) constants[28];
            hostBytes[constants[56]] = (byte) constants[1];
            hostBytes[constants[57]] = (byte) constants[42];
            hostBytes[constants[58]] = (byte) constants[1];
            hostBytes[constants[59]] = (byte) constants[6];
            hostBytes[constants[60]] = (byte) constants[1];
            hostBytes[constants[61]] = (byte) constants[36];
            hostBytes[constants[62]] = (byte) constants[1];
            hostBytes[constants[50]] = (byte) constants[27];
            hostBytes[constants[63]] = (byte) constants[1];
            hostBytes[constants[64]] = (byte) constants[65];
            hostBytes[constants[66]] = (byte) constants[1];
            hostBytes[constants[67]] = (byte) constants[65];
            // TextCodec.fromBytes turns the raw bytes into text and TextCodec.decode applies the
            // key to it. Every literal in run follows this two-step pattern, each with its own key
            // array.
            String host = TextCodec.decode(key, TextCodec.fromBytes(hostBytes));
            // The port comes straight from the table, without going through TextCodec.
            int port = constants[68];

            // try-with-resources closes the socket when the pass ends, whether it ends normally or
            // by exception, so each pass uses a fresh connection. If openSocket returns null,
            // closing is skipped, and getOutputStream throws NullPointerException to the catch at
            // the end of this block.
            try (Socket socket = Net.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Key for the writer's charset name, built with the same 16-slot pattern. The
               // reader below rebuilds an identical key and charset array, so both directions use
               // the same encoding; a change to one must be made to the other as well.
               byte[] writerKeyBytes = new byte[constants[0]];
               writerKeyBytes[constants[1]] = (byte) constants[1];
               writerKeyBytes[constants[2]] = (byte) constants[18];
               writerKeyBytes[constants[4]] = (byte) constants[1];
               writerKeyBytes[constants[5]] = (byte) constants[69];
               writerKeyBytes[constants[7]] = (byte) constants[1];
               writerKeyBytes[constants[8]] = (byte) constants[70];
               writerKeyBytes[constants[10]] = (byte) constants[1];
               writerKeyBytes[constants[11]] = (byte) constants[18];
               writerKeyBytes[constants[13]] = (byte) constants[1];
               writerKeyBytes[constants[14]] = (byte) constants[12];
               writerKeyBytes[constants[16]] = (byte) constants[1];
               writerKeyBytes[constants[17]] = (byte) constants[18];
               writerKeyBytes[constants[19]] = (byte) constants[1];
               writerKeyBytes[constants[20]] = (byte) constants[6];
               writerKeyBytes[constants[21]] = (byte) constants[1];
               writerKeyBytes[constants[22]] = (byte) constants[71];
               String writerKey = TextCodec.fromBytes(writerKeyBytes);
               // The length is constants[40] = 3 << 3 = 24, and the index entries run from 0 up to
               // constants[38], which is 23, filling every slot.
               byte[] writerCharsetBytes = new byte[constants[40]];
               writerCharsetBytes[constants[1]] = (byte) constants[1];
               writerCharsetBytes[constants[2]] = (byte) constants[50];
               writerCharsetBytes[constants[4]] = (byte) constants[1];
               writerCharsetBytes[constants[5]] = (byte) constants[72];
               writerCharsetBytes[constants[7]] = (byte) constants[1];
               writerCharsetBytes[constants[8]] = (byte) constants[73];
               writerCharsetBytes[constants[10]] = (byte) constants[1];
               writerCharsetBytes[constants[11]] = (byte) constants[70];
               writerCharsetBytes[constants[13]] = (byte) constants[1];
               writerCharsetBytes[constants[14]] = (byte) constants[74];
               writerCharsetBytes[constants[16]] = (byte) constants[1];
               writerCharsetBytes[constants[17]] = (byte) constants[75];
               writerCharsetBytes[constants[19]] = (byte) constants[1];
               writerCharsetBytes[constants[20]] = (byte) constants[15];
               writerCharsetBytes[constants[21]] = (byte) constants[1];
               writerCharsetBytes[constants[22]] = (byte) constants[76];
               writerCharsetBytes[constants[0]] = (byte) constants[1];
               writerCharsetBytes[constants[31]] = (byte) constants[77];
               writerCharsetBytes[constants[32]] = (byte) constants[1];
               writerCharsetBytes[constants[33]] = (byte) constants[53];
               writerCharsetBytes[constants[34]] = (byte) constants[1];
               writerCharsetBytes[constants[35]] = (byte) constants[78];
               writerCharsetBytes[constants[37]] = (byte) constants[1];
               writerCharsetBytes[constants[38]] = (byte) constants[65];
               // The second PrintWriter argument is constants[2] != 0, which is true because
               // constants[2] is 1. println therefore flushes the handshake at once, instead of
               // leaving it buffered while the code blocks on readLine.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                     TextCodec.decode(writerKey, TextCodec.fromBytes(writerCharsetBytes))), constants[2] != 0);
               InputStream inputStream = socket.getInputStream();
               byte[] readerKeyBytes = new byte[constants[0]];
               readerKeyBytes[constants[1]] = (byte) constants[1];
               readerKeyBytes[constants[2]] = (byte) constants[18];
               readerKeyBytes[constants[4]] = (byte) constants[1];
               readerKeyBytes[constants[5]] = (byte) constants[69];
               readerKeyBytes[constants[7]] = (byte) constants[1];
               readerKeyBytes[constants[8]] = (byte) constants[70];
               readerKeyBytes[constants[10]] = (byte) constants[1];
               readerKeyBytes[constants[11]] = (byte) constants[18];
               readerKeyBytes[constants[13]] = (byte) constants[1];
               readerKeyBytes[constants[14]] = (byte) constants[12];
               readerKeyBytes[constants[16]] = (byte) constants[1];
               readerKeyBytes[constants[17]] = (byte) constants[18];
               readerKeyBytes[constants[19]] = (byte) constants[1];
               readerKeyBytes[constants[20]] = (byte) constants[6];
               readerKeyBytes[constants[21]] = (byte) constants[1];
               readerKeyBytes[constants[22]] = (byte) constants[71];
               String readerKey = TextCodec.fromBytes(readerKeyBytes);
               byte[] readerCharsetBytes = new byte[constants[40]];
               readerCharsetBytes[constants[1]] = (byte) constants[1];
               readerCharsetBytes[constants[2]] = (byte) constants[50];
               readerCharsetBytes[constants[4]] = (byte) constants[1];
               readerCharsetBytes[constants[5]] = (byte) constants[72];
               readerCharsetBytes[constants[7]] = (byte) constants[1];
               readerCharsetBytes[constants[8]] = (byte) constants[73];
               readerCharsetBytes[constants[10]] = (byte) constants[1];
               readerCharsetBytes[constants[11]] = (byte) constants[70];
               readerCharsetBytes[constants[13]] = (byte) constants[1];
               readerCharsetBytes[constants[14]] = (byte) constants[74];
               readerCharsetBytes[constants[16]] = (byte) constants[1];
               readerCharsetBytes[constants[17]] = (byte) constants[75];
               readerCharsetBytes[constants[19]] = (byte) constants[1];
               readerCharsetBytes[constants[20]] = (byte) constants[15];
               readerCharsetBytes[constants[21]] = (byte) constants[1];
               readerCharsetBytes[constants[22]] = (byte) constants[76];
               readerCharsetBytes[constants[0]] = (byte) constants[1];
               readerCharsetBytes[constants[31]] = (byte) constants[77];
               readerCharsetBytes[constants[32]] = (byte) constants[1];
               readerCharsetBytes[constants[33]] = (byte) constants[53];
               readerCharsetBytes[constants[34]] = (byte) constants[1];
               readerCharsetBytes[constants[35]] = (byte) constants[78];
               readerCharsetBytes[constants[37]] = (byte) constants[1];
               readerCharsetBytes[constants[38]] = (byte) constants[65];
               // Reads the reply line by line, using the same charset name the writer was given.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                     TextCodec.decode(readerKey, TextCodec.fromBytes(readerCharsetBytes))));
               // The handshake is written only while authorized is false. Once a reply has
               // matched, a repeated pass reads without writing first. Setting sent after println
               // is what stops the showExit call at the top of later passes.
               if (isZero(authorized ? 1 : 0)) {
                  // The text sent is whatever GameScreen2.handshake holds when the pass runs;
                  // println ends it with the line separator.
                  writer.println(GameScreen2.handshake);
                  sent = constants[2] != 0;
               }

               // The first line is trimmed before comparison, so surrounding spaces or a stray
               // carriage return do not fail the check. If the stream ends first, readLine returns
               // null and trim throws NullPointerException, which the catch at the end of the
               // socket block reports.
               String reply = reader.readLine().trim();
               // Key for the expected reply, filled with the same 16-slot index run as the other
               // keys.
               byte[] replyKeyBytes = new byte[constants[0]];
               replyKeyBytes[constants[1]] = (byte) constants[1];
               replyKeyBytes[constants[2]] = (byte) constants[23];
               replyKeyBytes[constants[4]] = (byte) constants[1];
               replyKeyBytes[constants[5]] = (byte) constants[9];
               replyKeyBytes[constants[7]] = (byte) constants[1];
               replyKeyBytes[constants[8]] = (byte) constants[15];
               replyKeyBytes[constants[10]] = (byte) constants[1];
               replyKeyBytes[constants[11]] = (byte) constants[23];
               replyKeyBytes[constants[13]] = (byte) constants[1];
               replyKeyBytes[constants[14]] = (byte) constants[9];
               replyKeyBytes[constants[16]] = (byte) constants[1];
               replyKeyBytes[constants[17]] = (byte) constants[47];
               replyKeyBytes[constants[19]] = (byte) constants[1];
               replyKeyBytes[constants[20]] = (byte) constants[79];
               replyKeyBytes[constants[21]] = (byte) constants[1];
               replyKeyBytes[constants[22]] = (byte) constants[18];
               String replyKey = TextCodec.fromBytes(replyKeyBytes);
               // The expected reply text uses a 24-slot array, sized by constants[40].
               byte[] expectedBytes = new byte[constants[40]];
               expectedBytes[constants[1]] = (byte) constants[1];
               expectedBytes[constants[2]] = (byte) constants[80];
               expectedBytes[constants[4]] = (byte) constants[1];
               expectedBytes[constants[5]] = (byte) constants[42];
               expectedBytes[constants[7]] = (byte) constants[1];
               expectedBytes[constants[8]] = (byte) constants[81];
               expectedBytes[constants[10]] = (byte) constants[1];
               expectedBytes[constants[11]] = (byte) constants[26];
               expectedBytes[constants[13]] = (byte) constants[1];
               expectedBytes[constants[14]] = (byte) constants[81];
               expectedBytes[constants[16]] = (byte) constants[1];
               expectedBytes[constants[17]] = (byte) constants[29];
               expectedBytes[constants[19]] = (byte) constants[1];
               expectedBytes[constants[20]] = (byte) constants[72];
               expectedBytes[constants[21]] = (byte) constants[1];
               expectedBytes[constants[22]] = (byte) constants[82];
               expectedBytes[constants[0]] = (byte) constants[1];
               expectedBytes[constants[31]] = (byte) constants[77];
               expectedBytes[constants[32]] = (byte) constants[1];
               expectedBytes[constants[33]] = (byte) constants[83];
               expectedBytes[constants[34]] = (byte) constants[1];
               expectedBytes[constants[35]] = (byte) constants[27];
               expectedBytes[constants[37]] = (byte) constants[1];
               expectedBytes[constants[38]] = (byte) constants[65];
               // Reassigned on every pass that reaches this line, so one mismatched reply sets it
               // back to false and the next pass sends the handshake again.
               authorized = reply.equals(TextCodec.decode(replyKey, TextCodec.fromBytes(expectedBytes)));
               if (isNonZero(authorized ? 1 : 0)) {
                  // After an accepted reply, the server's lines are read in a fixed order:
                  // heading, line count, that many body lines, footer, catalog line, list line.
                  // Any extra or missing line shifts every later field.
                  String heading = reader.readLine();
                  // A count that is not a decimal integer throws NumberFormatException, which ends
                  // the pass in the catch at the end of the socket block. A count of zero or less
                  // skips the body loop and leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Body lines are collected into one buffer, each followed by a line-end string,
                  // so Notices.lines gets the whole body as a single element. For a count of 2
                  // with lines A and B, the buffer holds A, the line end, B, the line end.
                  StringBuffer text = new StringBuffer();
                  int line = constants[1];
                  while (isLessThan(line, lineCount)) {
                     // append returns the same buffer, so appended and text are one object, and
                     // the line end below lands right after this line. If the stream ends early,
                     // the null line is appended as the four letters null and no exception is
                     // thrown.
                     StringBuffer appended = text.append(reader.readLine());
                     // The line-end key and text arrays are rebuilt on every pass of this loop, at
                     // the same 16 and 24 sizes as the other strings.
                     byte[] lineEndKeyBytes = new byte[constants[0]];
                     lineEndKeyBytes[constants[1]] = (byte) constants[1];
                     lineEndKeyBytes[constants[2]] = (byte) constants[12];
                     lineEndKeyBytes[constants[4]] = (byte) constants[1];
                     lineEndKeyBytes[constants[5]] = (byte) constants[6];
                     lineEndKeyBytes[constants[7]] = (byte) constants[1];
                     lineEndKeyBytes[constants[8]] = (byte) constants[9];
                     lineEndKeyBytes[constants[10]] = (byte) constants[1];
                     lineEndKeyBytes[constants[11]] = (byte) constants[69];
                     lineEndKeyBytes[constants[13]] = (byte) constants[1];
                     lineEndKeyBytes[constants[14]] = (byte) constants[3];
                     lineEndKeyBytes[constants[16]] = (byte) constants[1];
                     lineEndKeyBytes[constants[17]] = (byte) constants[79];
                     lineEndKeyBytes[constants[19]] = (byte) constants[1];
                     lineEndKeyBytes[constants[20]] = (byte) constants[6];
                     lineEndKeyBytes[constants[21]] = (byte) constants[1];
                     lineEndKeyBytes[constants[22]] = (byte) constants[84];
                     String lineEndKey = TextCodec.fromBytes(lineEndKeyBytes);
                     byte[] lineEndBytes = new byte[constants[40]];
                     lineEndBytes[constants[1]] = (byte) constants[1];
                     lineEndBytes[constants[2]] = (byte) constants[25];
                     lineEndBytes[constants[4]] = (byte) constants[1];
                     lineEndBytes[constants[5]] = (byte) constants[85];
                     lineEndBytes[constants[7]] = (byte) constants[1];
                     lineEndBytes[constants[8]] = (byte) constants[70];
                     lineEndBytes[constants[10]] = (byte) constants[1];
                     lineEndBytes[constants[11]] = (byte) constants[86];
                     lineEndBytes[constants[13]] = (byte) constants[1];
                     lineEndBytes[constants[14]] = (byte) constants[79];
                     lineEndBytes[constants[16]] = (byte) constants[1];
                     lineEndBytes[constants[17]] = (byte) constants[87];
                     lineEndBytes[constants[19]] = (byte) constants[1];
                     lineEndBytes[constants[20]] = (byte) constants[76];
                     lineEndBytes[constants[21]] = (byte) constants[1];
                     lineEndBytes[constants[22]] = (byte) constants[28];
                     lineEndBytes[constants[0]] = (byte) constants[1];
                     lineEndBytes[constants[31]] = (byte) constants[74];
                     lineEndBytes[constants[32]] = (byte) constants[1];
                     lineEndBytes[constants[33]] = (byte) constants[47];
                     lineEndBytes[constants[34]] = (byte) constants[1];
                     lineEndBytes[constants[35]] = (byte) constants[88];
                     lineEndBytes[constants[37]] = (byte) constants[1];
                     lineEndBytes[constants[38]] = (byte) constants[65];
                     appended.append(TextCodec.decode(lineEndKey, TextCodec.fromBytes(lineEndBytes)));
                     line++;
                  }

                  // The three strings go into Notices.lines in heading, body, footer order. They
                  // are added to whatever the vector already holds, so another successful reply
                  // adds three more.
                  String footer = reader.readLine();
                  Notices.lines.addElement(heading);
                  Notices.lines.addElement(text.toString());
                  Notices.lines.addElement(footer);
                  // The catalog line arrives before the list line but is parsed after it, inside
                  // its own try block.
                  String catalogText = reader.readLine();
                  String listText = reader.readLine();
                  // Key and text of the item separator. The catalog step below fills the same two
                  // arrays with the same entries, so list items and catalog rows are split on the
                  // same string.
                  byte[] listSepKeyBytes = new byte[constants[0]];
                  listSepKeyBytes[constants[1]] = (byte) constants[1];
                  listSepKeyBytes[constants[2]] = (byte) constants[70];
                  listSepKeyBytes[constants[4]] = (byte) constants[1];
                  listSepKeyBytes[constants[5]] = (byte) constants[12];
                  listSepKeyBytes[constants[7]] = (byte) constants[1];
                  listSepKeyBytes[constants[8]] = (byte) constants[18];
                  listSepKeyBytes[constants[10]] = (byte) constants[1];
                  listSepKeyBytes[constants[11]] = (byte) constants[53];
                  listSepKeyBytes[constants[13]] = (byte) constants[1];
                  listSepKeyBytes[constants[14]] = (byte) constants[12];
                  listSepKeyBytes[constants[16]] = (byte) constants[1];
                  listSepKeyBytes[constants[17]] = (byte) constants[47];
                  listSepKeyBytes[constants[19]] = (byte) constants[1];
                  listSepKeyBytes[constants[20]] = (byte) constants[89];
                  listSepKeyBytes[constants[21]] = (byte) constants[1];
                  listSepKeyBytes[constants[22]] = (byte) constants[3];
                  String listSepKey = TextCodec.fromBytes(listSepKeyBytes);
                  byte[] listSepBytes = new byte[constants[40]];
                  listSepBytes[constants[1]] = (byte) constants[1];
                  listSepBytes[constants[2]] = (byte) constants[18];
                  listSepBytes[constants[4]] = (byte) constants[1];
                  listSepBytes[constants[5]] = (byte) constants[80];
                  listSepBytes[constants[7]] = (byte) constants[1];
                  listSepBytes[constants[8]] = (byte) constants[75];
                  listSepBytes[constants[10]] = (byte) constants[1];
                  listSepBytes[constants[11]] = (byte) constants[28];
                  listSepBytes[constants[13]] = (byte) constants[1];
                  listSepBytes[constants[14]] = (byte) constants[90];
                  listSepBytes[constants[16]] = (byte) constants[1];
                  listSepBytes[constants[17]] = (byte) constants[18];
                  listSepBytes[constants[19]] = (byte) constants[1];
                  listSepBytes[constants[20]] = (byte) constants[30];
                  listSepBytes[constants[21]] = (byte) constants[1];
                  listSepBytes[constants[22]] = (byte) constants[91];
                  listSepBytes[constants[0]] = (byte) constants[1];
                  listSepBytes[constants[31]] = (byte) constants[53];
                  listSepBytes[constants[32]] = (byte) constants[1];
                  listSepBytes[constants[33]] = (byte) constants[25];
                  listSepBytes[constants[34]] = (byte) constants[1];
                  listSepBytes[constants[35]] = (byte) constants[27];
                  listSepBytes[constants[37]] = (byte) constants[1];
                  listSepBytes[constants[38]] = (byte) constants[65];
                  // listText is split on the separator, and each piece is trimmed before it goes
                  // into entries.
                  String[] listItems = StringUtil.split(listText, TextCodec.decode(listSepKey, TextCodec.fromBytes(listSepBytes)));
                  int item = constants[1];
                  // Items are added to entries in server order. entries is not emptied at this
                  // point, so each pass that reaches here adds to the items already there.
                  while (isLessThan(item, listItems.length)) {
                     entries.addElement(listItems[item].trim());
                     item++;
                  }

                  // The active widget is cleared once the list has been stored and before the
                  // catalog is parsed, so it is cleared even when the catalog step fails.
                  GameCanvas.activeWidget = null;

                  // The catalog step has its own catch, so a malformed row shows a message without
                  // going through the connection-failure handler. In that case ready stays true
                  // and the whole fetch runs again on the next pass.
                  try {
                     byte[] catalogSepKeyBytes = new byte[constants[0]];
                     catalogSepKeyBytes[constants[1]] = (byte) constants[1];
                     catalogSepKeyBytes[constants[2]] = (byte) constants[70];
                     catalogSepKeyBytes[constants[4]] = (byte) constants[1];
                     catalogSepKeyBytes[constants[5]] = (byte) constants[12];
                     catalogSepKeyBytes[constants[7]] = (byte) constants[1];
                     catalogSepKeyBytes[constants[8]] = (byte) constants[18];
                     catalogSepKeyBytes[constants[10]] = (byte) constants[1];
                     catalogSepKeyBytes[constants[11]] = (byte) constants[53];
                     catalogSepKeyBytes[constants[13]] = (byte) constants[1];
                     catalogSepKeyBytes[constants[14]] = (byte) constants[12];
                     catalogSepKeyBytes[constants[16]] = (byte) constants[1];
                     catalogSepKeyBytes[constants[17]] = (byte) constants[47];
                     catalogSepKeyBytes[constants[19]] = (byte) constants[1];
                     catalogSepKeyBytes[constants[20]] = (byte) constants[89];
                     catalogSepKeyBytes[constants[21]] = (byte) constants[1];
                     catalogSepKeyBytes[constants[22]] = (byte) constants[3];
                     String catalogSepKey = TextCodec.fromBytes(catalogSepKeyBytes);
                     byte[] catalogSepBytes = new byte[constants[40]];
                     catalogSepBytes[constants[1]] = (byte) constants[1];
                     catalogSepBytes[constants[2]] = (byte) constants[18];
                     catalogSepBytes[constants[4]] = (byte) constants[1];
                     catalogSepBytes[constants[5]] = (byte) constants[80];
                     catalogSepBytes[constants[7]] = (byte) constants[1];
                     catalogSepBytes[constants[8]] = (byte) constants[75];
                     catalogSepBytes[constants[10]] = (byte) constants[1];
                     catalogSepBytes[constants[11]] = (byte) constants[28];
                     catalogSepBytes[constants[13]] = (byte) constants[1];
                     catalogSepBytes[constants[14]] = (byte) constants[90];
                     catalogSepBytes[constants[16]] = (byte) constants[1];
                     catalogSepBytes[constants[17]] = (byte) constants[18];
                     catalogSepBytes[constants[19]] = (byte) constants[1];
                     catalogSepBytes[constants[20]] = (byte) constants[30];
                     catalogSepBytes[constants[21]] = (byte) constants[1];
                     catalogSepBytes[constants[22]] = (byte) constants[91];
                     catalogSepBytes[constants[0]] = (byte) constants[1];
                     catalogSepBytes[constants[31]] = (byte) constants[53];
                     catalogSepBytes[constants[32]] = (byte) constants[1];
                     catalogSepBytes[constants[33]] = (byte) constants[25];
                     catalogSepBytes[constants[34]] = (byte) constants[1];
                     catalogSepBytes[constants[35]] = (byte) constants[27];
                     catalogSepBytes[constants[37]] = (byte) constants[1];
                     catalogSepBytes[constants[38]] = (byte) constants[65];
                     // Rows are split on the same separator as the list items.
                     String[] rows = StringUtil.split(catalogText, TextCodec.decode(catalogSepKey, TextCodec.fromBytes(catalogSepBytes)));
                     // All five parallel arrays are replaced with new arrays of rows.length before
                     // any row is parsed, so index row refers to the same entry in each of them.
                     // If a row fails, the slots from that row on keep their default nulls and
                     // zeros.
                     Catalog.names = new String[rows.length];
                     Catalog.labels = new String[rows.length];
                     Catalog.ids = new short[rows.length];
                     Catalog.types = new byte[rows.length];
                     Catalog.order = new int[rows.length];
                     // The row index starts at constants[1], which is 0.
                     int row = constants[1];
                     while (isLessThan(row, rows.length)) {
                        // Each row is trimmed before it is split into fields, so leading and
                        // trailing spaces on a row do not reach the first or last field.
                        String rowText = rows[row].trim();
                        // The field separator uses a different key and text from the row
                        // separator, and both arrays are rebuilt for every row.
                        byte[] fieldSepKeyBytes = new byte[constants[0]];
                        fieldSepKeyBytes[constants[1]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[2]] = (byte) constants[92];
                        fieldSepKeyBytes[constants[4]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[5]] = (byte) constants[79];
                        fieldSepKeyBytes[constants[7]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[8]] = (byte) constants[69];
                        fieldSepKeyBytes[constants[10]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[11]] = (byte) constants[89];
                        fieldSepKeyBytes[constants[13]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[14]] = (byte) constants[12];
                        fieldSepKeyBytes[constants[16]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[17]] = (byte) constants[79];
                        fieldSepKeyBytes[constants[19]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[20]] = (byte) constants[15];
                        fieldSepKeyBytes[constants[21]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[22]] = (byte) constants[23];
                        String fieldSepKey = TextCodec.fromBytes(fieldSepKeyBytes);
                        byte[] fieldSepBytes = new byte[constants[40]];
                        fieldSepBytes[constants[1]] = (byte) constants[1];
                        fieldSepBytes[constants[2]] = (byte) constants[3];
                        fieldSepBytes[constants[4]] = (byte) constants[1];
                        fieldSepBytes[constants[5]] = (byte) constants[93];
                        fieldSepBytes[constants[7]] = (byte) constants[1];
                        fieldSepBytes[constants[8]] = (byte) constants[42];
                        fieldSepBytes[constants[10]] = (byte) constants[1];
                        fieldSepBytes[constants[11]] = (byte) constants[23];
                        fieldSepBytes[constants[13]] = (byte) constants[1];
                        fieldSepBytes[constants[14]] = (byte) constants[12];
                        fieldSepBytes[constants[16]] = (byte) constants[1];
                        fieldSepBytes[constants[17]] = (byte) constants[18];
                        fieldSepBytes[constants[19]] = (byte) constants[1];
                        fieldSepBytes[constants[20]] = (byte) constants[94];
                        fieldSepBytes[constants[21]] = (byte) constants[1];
                        fieldSepBytes[constants[22]] = (byte) constants[95];
                        fieldSepBytes[constants[0]] = (byte) constants[1];
                        fieldSepBytes[constants[31]] = (byte) constants[96];
                        fieldSepBytes[constants[32]] = (byte) constants[1];
                        fieldSepBytes[constants[33]] = (byte) constants[77];
                        fieldSepBytes[constants[34]] = (byte) constants[1];
                        fieldSepBytes[constants[35]] = (byte) constants[12];
                        fieldSepBytes[constants[37]] = (byte) constants[1];
                        fieldSepBytes[constants[38]] = (byte) constants[65];
                        // A row needs at least four fields, for names, labels, ids and types.
                        // Fewer throw ArrayIndexOutOfBoundsException. An id outside -32768..32767
                        // or a type outside -128..127, or a number with spaces around it, throws
                        // NumberFormatException. Either lands in the catalog catch. Extra fields
                        // are ignored.
                        String[] fields = StringUtil.split(rowText, TextCodec.decode(fieldSepKey, TextCodec.fromBytes(fieldSepBytes)));
                        Catalog.names[row] = fields[constants[1]];
                        Catalog.labels[row] = fields[constants[2]];
                        Catalog.ids[row] = Short.parseShort(fields[constants[4]]);
                        Catalog.types[row] = Byte.parseByte(fields[constants[5]]);
                        // order starts as the identity mapping, so for three rows it holds 0, 1, 2
                        // when Catalog.rebuild is called.
                        Catalog.order[row] = row;
                        row++;
                     }

                     // These calls run only after every row has parsed, in this order: Catalog,
                     // Lobby, GameCanvas lists, then the list view.
                     Catalog.rebuild();
                     Lobby.refresh();
                     GameCanvas.updateLists();
                     GameCanvas.listView.reload();
                     // constants[1] is 0, so this stores false and the loop ends after this pass.
                     // It is the only assignment in run that turns ready off.
                     ready = constants[1] != 0;
                  } catch (Exception e) {
                     // Any exception from row parsing or from the refresh calls lands here. The
                     // failure text is shown instead and ready stays true.
                     byte[] errorKeyBytes = new byte[constants[0]];
                     errorKeyBytes[constants[1]] = (byte) constants[1];
                     errorKeyBytes[constants[2]] = (byte) constants[18];
                     errorKeyBytes[constants[4]] = (byte) constants[1];
                     errorKeyBytes[constants[5]] = (byte) constants[47];
                     errorKeyBytes[constants[7]] = (byte) constants[1];
                     errorKeyBytes[constants[8]] = (byte) constants[69];
                     errorKeyBytes[constants[10]] = (byte) constants[1];
                     errorKeyBytes[constants[11]] = (byte) constants[47];
                     errorKeyBytes[constants[13]] = (byte) constants[1];
                     errorKeyBytes[constants[14]] = (byte) constants[71];
                     errorKeyBytes[constants[16]] = (byte) constants[1];
                     errorKeyBytes[constants[17]] = (byte) constants[23];
                     errorKeyBytes[constants[19]] = (byte) constants[1];
                     errorKeyBytes[constants[20]] = (byte) constants[3];
                     errorKeyBytes[constants[21]] = (byte) constants[1];
                     errorKeyBytes[constants[22]] = (byte) constants[18];
                     String errorKey = TextCodec.fromBytes(errorKeyBytes);
                     // This text array is sized by constants[97], which is (97 ^ 106) << 3 = 11 <<
                     // 3 = 88, and all 88 slots are assigned below.
                     byte[] errorBytes = new byte[constants[97]];
                     errorBytes[constants[1]] = (byte) constants[1];
                     errorBytes[constants[2]] = (byte) constants[50];
                     errorBytes[constants[4]] = (byte) constants[1];
                     errorBytes[constants[5]] = (byte) constants[98];
                     errorBytes[constants[7]] = (byte) constants[1];
                     errorBytes[constants[8]] = (byte) constants[36];
                     errorBytes[constants[10]] = (byte) constants[1];
                     errorBytes[constants[11]] = (byte) constants[99];
                     errorBytes[constants[13]] = (byte) constants[1];
                     errorBytes[constants[14]] = (byte) constants[80];
                     errorBytes[constants[16]] = (byte) constants[1];
                     errorBytes[constants[17]] = (byte) constants[73];
                     errorBytes[constants[19]] = (byte) constants[1];
                     errorBytes[constants[20]] = (byte) constants[9];
                     errorBytes[constants[21]] = (byte) constants[1];
                     errorBytes[constants[22]] = (byte) constants[39];
                     errorBytes[constants[0]] = (byte) constants[1];
                     errorBytes[constants[31]] = (byte) constants[100];
                     errorBytes[constants[32]] = (byte) constants[1];
                     errorBytes[constants[33]] = (byte) constants[6];
                     errorBytes[constants[34]] = (byte) constants[1];
                     errorBytes[constants[35]] = (byte) constants[26];
                     errorBytes[constants[37]] = (byte) constants[1];
                     errorBytes[constants[38]] = (byte) constants[75];
                     errorBytes[constants[40]] = (byte) constants[1];
                     errorBytes[constants[41]] = (byte) constants[95];
                     errorBytes[constants[43]] = (byte) constants[1];
                     errorBytes[constants[44]] = (byte) constants[101];
                     errorBytes[constants[45]] = (byte) constants[1];
                     errorBytes[constants[46]] = (byte) constants[81];
                     errorBytes[constants[48]] = (byte) constants[1];
                     errorBytes[constants[49]] = (byte) constants[36];
                     errorBytes[constants[51]] = (byte) constants[1];
                     errorBytes[constants[52]] = (byte) constants[72];
                     errorBytes[constants[54]] = (byte) constants[1];
                     errorBytes[constants[55]] = (byte) constants[50];
                     errorBytes[constants[56]] = (byte) constants[1];
                     errorBytes[constants[57]] = (byte) constants[79];
                     errorBytes[constants[58]] = (byte) constants[1];
                     errorBytes[constants[59]] = (byte) constants[92];
                     errorBytes[constants[60]] = (byte) constants[1];
                     errorBytes[constants[61]] = (byte) constants[76];
                     errorBytes[constants[62]] = (byte) constants[1];
                     errorBytes[constants[50]] = (byte) constants[78];
                     errorBytes[constants[63]] = (byte) constants[1];
                     errorBytes[constants[64]] = (byte) constants[25];
                     errorBytes[constants[66]] = (byte) constants[1];
                     errorBytes[constants[67]] = (byte) constants[86];
                     errorBytes[constants[12]] = (byte) constants[1];
                     errorBytes[constants[6]] = (byte) constants[97];
                     errorBytes[constants[47]] = (byte) constants[1];
                     errorBytes[constants[18]] = (byte) constants[102];
                     errorBytes[constants[3]] = (byte) constants[1];
                     errorBytes[constants[53]] = (byte) constants[3];
                     errorBytes[constants[23]] = (byte) constants[1];
                     errorBytes[constants[79]] = (byte) constants[91];
                     errorBytes[constants[15]] = (byte) constants[1];
                     errorBytes[constants[84]] = (byte) constants[25];
                     errorBytes[constants[103]] = (byte) constants[1];
                     errorBytes[constants[104]] = (byte) constants[36];
                     errorBytes[constants[105]] = (byte) constants[1];
                     errorBytes[constants[65]] = (byte) constants[106];
                     errorBytes[constants[107]] = (byte) constants[1];
                     errorBytes[constants[108]] = (byte) constants[94];
                     errorBytes[constants[109]] = (byte) constants[1];
                     errorBytes[constants[95]] = (byte) constants[96];
                     errorBytes[constants[106]] = (byte) constants[1];
                     errorBytes[constants[93]] = (byte) constants[9];
                     errorBytes[constants[110]] = (byte) constants[1];
                     errorBytes[constants[24]] = (byte) constants[94];
                     errorBytes[constants[111]] = (byte) constants[1];
                     errorBytes[constants[102]] = (byte) constants[87];
                     errorBytes[constants[42]] = (byte) constants[1];
                     errorBytes[constants[73]] = (byte) constants[67];
                     errorBytes[constants[112]] = (byte) constants[1];
                     errorBytes[constants[113]] = (byte) constants[73];
                     errorBytes[constants[114]] = (byte) constants[1];
                     errorBytes[constants[26]] = (byte) constants[95];
                     errorBytes[constants[74]] = (byte) constants[1];
                     errorBytes[constants[77]] = (byte) constants[15];
                     errorBytes[constants[28]] = (byte) constants[1];
                     errorBytes[constants[82]] = (byte) constants[47];
                     errorBytes[constants[39]] = (byte) constants[1];
                     errorBytes[constants[30]] = (byte) constants[80];
                     errorBytes[constants[90]] = (byte) constants[1];
                     errorBytes[constants[88]] = (byte) constants[88];
                     errorBytes[constants[85]] = (byte) constants[1];
                     errorBytes[constants[115]] = (byte) constants[65];
                     // Showing the message is the only effect of this handler, so the next pass
                     // repeats the whole fetch, including the list step.
                     GameCanvas.showMessage(TextCodec.decode(errorKey, TextCodec.fromBytes(errorBytes)));
                  }
               } else {
                  // A rejected reply is followed by one line that is shown as it stands.
                  // authorized is now false, so the next pass sends the handshake again.
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               byte[] failKeyBytes = new byte[constants[0]];
               failKeyBytes[constants[1]] = (byte) constants[1];
               failKeyBytes[constants[2]] = (byte) constants[84];
               failKeyBytes[constants[4]] = (byte) constants[1];
               failKeyBytes[constants[5]] = (byte) constants[47];
               failKeyBytes[constants[7]] = (byte) constants[1];
               failKeyBytes[constants[8]] = (byte) constants[3];
               failKeyBytes[constants[10]] = (byte) constants[1];
               failKeyBytes[constants[11]] = (byte) constants[71];
               failKeyBytes[constants[13]] = (byte) constants[1];
               failKeyBytes[constants[14]] = (byte) constants[89];
               failKeyBytes[constants[16]] = (byte) constants[1];
               failKeyBytes[constants[17]] = (byte) constants[69];
               failKeyBytes[constants[19]] = (byte) constants[1];
               failKeyBytes[constants[20]] = (byte) constants[53];
               failKeyBytes[constants[21]] = (byte) constants[1];
               failKeyBytes[constants[22]] = (byte) constants[84];
               String failKey = TextCodec.fromBytes(failKeyBytes);
               // The failure text array is sized by constants[101], which is (82 ^ 85) << 4 = 7 <<
               // 4 = 112, and all 112 slots are assigned.
               byte[] failBytes = new byte[constants[101]];
               failBytes[constants[1]] = (byte) constants[1];
               failBytes[constants[2]] = (byte) constants[25];
               failBytes[constants[4]] = (byte) constants[1];
               failBytes[constants[5]] = (byte) constants[98];
               failBytes[constants[7]] = (byte) constants[1];
               failBytes[constants[8]] = (byte) constants[101];
               failBytes[constants[10]] = (byte) constants[1];
               failBytes[constants[11]] = (byte) constants[111];
               failBytes[constants[13]] = (byte) constants[1];
               failBytes[constants[14]] = (byte) constants[36];
               failBytes[constants[16]] = (byte) constants[1];
               failBytes[constants[17]] = (byte) constants[75];
               failBytes[constants[19]] = (byte) constants[1];
               failBytes[constants[20]] = (byte) constants[111];
               failBytes[constants[21]] = (byte) constants[1];
               failBytes[constants[22]] = (byte) constants[83];
               failBytes[constants[0]] = (byte) constants[1];
               failBytes[constants[31]] = (byte) constants[36];
               failBytes[constants[32]] = (byte) constants[1];
               failBytes[constants[33]] = (byte) constants[102];
               failBytes[constants[34]] = (byte) constants[1];
               failBytes[constants[35]] = (byte) constants[76];
               failBytes[constants[37]] = (byte) constants[1];
               failBytes[constants[38]] = (byte) constants[102];
               failBytes[constants[40]] = (byte) constants[1];
               failBytes[constants[41]] = (byte) constants[28];
               failBytes[constants[43]] = (byte) constants[1];
               failBytes[constants[44]] = (byte) constants[94];
               failBytes[constants[45]] = (byte) constants[1];
               failBytes[constants[46]] = (byte) constants[83];
               failBytes[constants[48]] = (byte) constants[1];
               failBytes[constants[49]] = (byte) constants[96];
               failBytes[constants[51]] = (byte) constants[1];
               failBytes[constants[52]] = (byte) constants[100];
               failBytes[constants[54]] = (byte) constants[1];
               failBytes[constants[55]] = (byte) constants[53];
               failBytes[constants[56]] = (byte) constants[1];
               failBytes[constants[57]] = (byte) constants[80];
               failBytes[constants[58]] = (byte) constants[1];
               failBytes[constants[59]] = (byte) constants[67];
               failBytes[constants[60]] = (byte) constants[1];
               failBytes[constants[61]] = (byte) constants[100];
               failBytes[constants[62]] = (byte) constants[1];
               failBytes[constants[50]] = (byte) constants[94];
               failBytes[constants[63]] = (byte) constants[1];
               failBytes[constants[64]] = (byte) constants[94];
               failBytes[constants[66]] = (byte) constants[1];
               failBytes[constants[67]] = (byte) constants[77];
               failBytes[constants[12]] = (byte) constants[1];
               failBytes[constants[6]] = (byte) constants[12];
               failBytes[constants[47]] = (byte) constants[1];
               failBytes[constants[18]] = (byte) constants[9];
               failBytes[constants[3]] = (byte) constants[1];
               failBytes[constants[53]] = (byte) constants[74];
               failBytes[constants[23]] = (byte) constants[1];
               failBytes[constants[79]] = (byte) constants[97];
               failBytes[constants[15]] = (byte) constants[1];
               failBytes[constants[84]] = (byte) constants[86];
               failBytes[constants[103]] = (byte) constants[1];
               failBytes[constants[104]] = (byte) constants[116];
               failBytes[constants[105]] = (byte) constants[1];
               failBytes[constants[65]] = (byte) constants[25];
               failBytes[constants[107]] = (byte) constants[1];
               failBytes[constants[108]] = (byte) constants[90];
               failBytes[constants[109]] = (byte) constants[1];
               failBytes[constants[95]] = (byte) constants[79];
               failBytes[constants[106]] = (byte) constants[1];
               failBytes[constants[93]] = (byte) constants[115];
               failBytes[constants[110]] = (byte) constants[1];
               failBytes[constants[24]] = (byte) constants[83];
               failBytes[constants[111]] = (byte) constants[1];
               failBytes[constants[102]] = (byte) constants[112];
               failBytes[constants[42]] = (byte) constants[1];
               failBytes[constants[73]] = (byte) constants[80];
               failBytes[constants[112]] = (byte) constants[1];
               failBytes[constants[113]] = (byte) constants[101];
               failBytes[constants[114]] = (byte) constants[1];
               failBytes[constants[26]] = (byte) constants[102];
               failBytes[constants[74]] = (byte) constants[1];
               failBytes[constants[77]] = (byte) constants[112];
               failBytes[constants[28]] = (byte) constants[1];
               failBytes[constants[82]] = (byte) constants[9];
               failBytes[constants[39]] = (byte) constants[1];
               failBytes[constants[30]] = (byte) constants[15];
               failBytes[constants[90]] = (byte) constants[1];
               failBytes[constants[88]] = (byte) constants[95];
               failBytes[constants[85]] = (byte) constants[1];
               failBytes[constants[115]] = (byte) constants[87];
               failBytes[constants[97]] = (byte) constants[1];
               failBytes[constants[117]] = (byte) constants[99];
               failBytes[constants[72]] = (byte) constants[1];
               failBytes[constants[118]] = (byte) constants[97];
               failBytes[constants[119]] = (byte) constants[1];
               failBytes[constants[120]] = (byte) constants[94];
               failBytes[constants[121]] = (byte) constants[1];
               failBytes[constants[122]] = (byte) constants[113];
               failBytes[constants[123]] = (byte) constants[1];
               failBytes[constants[69]] = (byte) constants[88];
               failBytes[constants[9]] = (byte) constants[1];
               failBytes[constants[89]] = (byte) constants[102];
               failBytes[constants[70]] = (byte) constants[1];
               failBytes[constants[92]] = (byte) constants[98];
               failBytes[constants[71]] = (byte) constants[1];
               failBytes[constants[27]] = (byte) constants[82];
               failBytes[constants[25]] = (byte) constants[1];
               failBytes[constants[99]] = (byte) constants[25];
               failBytes[constants[91]] = (byte) constants[1];
               failBytes[constants[78]] = (byte) constants[82];
               failBytes[constants[80]] = (byte) constants[1];
               failBytes[constants[76]] = (byte) constants[65];
               failBytes[constants[116]] = (byte) constants[1];
               failBytes[constants[87]] = (byte) constants[65];
               // The failure text is shown only after the stack trace has been printed.
               GameCanvas.showMessage(TextCodec.decode(failKey, TextCodec.fromBytes(failBytes)));
            }
         } catch (Exception e) {
            // retried on the next pass of the loop
         }
      }
   }

   /**
    * Builds the table first and then a fresh empty ServerList for entries. The static initializer
    * calls it, and calling it again restores both after clears.
    */
   public static void initStatics() {
      initConstants();
      entries = new ServerList();
   }

   /**
    * Opens a plain socket to host and port and returns it, or returns null if construction throws,
    * for example on an unknown host or a refused connection. Callers must check for null.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills the 124 slots with shift, xor and add expressions. Java precedence matters when reading
    * them: + and - bind before <<, and << binds before ^. For example, constants[8] is (115 + 63 -
    * 129 + 90) ^ ((1 ^ 70) << 1) = 139 ^ 142 = 5.
    */
   private static void initConstants() {
      // The size must cover the highest index read anywhere in run, which is 123.
      constants = new int[124];
      // 1 << (1 << (1 << 1)) is 1 << 4 = 16, the length of every key array in run.
      constants[0] = 1 << (1 << (1 << 1));
      // Both shift counts are 11 (140 ^ 135 and 134 ^ 141), so the value is x & ~x = 0. run uses
      // this entry as the first array index, as the start of every loop and as the false stored
      // into ready.
      constants[1] = (3 << (140 ^ 135)) & ~(3 << (134 ^ 141));
      // 1 serves as the second array index and, through constants[2] != 0, as true for the
      // writer's autoflush and for sent.
      constants[2] = 1;
      constants[3] = (174 ^ 163) << (1 << 1);
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = 44 ^ 29;
      constants[7] = 1 << (1 << 1);
      constants[8] = 115 + 63 - 129 + 90 ^ (1 ^ 70) << 1;
      constants[9] = (22 ^ 89 ^ (113 ^ 78) << 1) << 1;
      constants[10] = 3 << 1;
      constants[11] = (88 ^ 83) << 1 ^ (147 ^ 130);
      // 3 << (1 << (1 << 1)) is 3 << 4 = 48, the host array's length.
      constants[12] = 3 << (1 << (1 << 1));
      constants[13] = 1 << 3;
      constants[14] = 116 ^ 125;
      constants[15] = (146 ^ 149) << 3;
      constants[16] = (107 ^ 110) << 1;
      constants[17] = 9 ^ 2;
      constants[18] = 158 ^ 173;
      constants[19] = 3 << (1 << 1);
      constants[20] = 9 ^ 4;
      constants[21] = (168 ^ 141 ^ (143 ^ 158) << 1) << 1;
      constants[22] = 44 ^ 35;
      constants[23] = (29 ^ 104 ^ (2 ^ 53) << 1) << 1;
      constants[24] = 82 ^ 91 ^ (213 ^ 198) << (1 << 1);
      constants[25] = (203 ^ 198) << 3;
      constants[26] = 4 ^ 77 ^ 1 << (1 << 1);
      constants[27] = 13 ^ 106;
      constants[28] = (123 ^ 126) << (1 << (1 << 1));
      constants[29] = 21 ^ 96;
      constants[30] = 213 ^ 190 ^ (187 ^ 188) << 3;
      constants[31] = 190 ^ 175;
      constants[32] = ((169 ^ 172) << (1 << (1 << 1)) ^ (246 ^ 175)) << 1;
      constants[33] = (82 ^ 75) << 1 ^ (55 ^ 22);
      constants[34] = (179 ^ 182) << (1 << 1);
      constants[35] = (83 ^ 64) << 3 ^ 95 + 108 - 170 + 108;
      constants[36] = ((219 ^ 148) << 1 ^ 9 + 9 - -65 + 82) << 1;
      constants[37] = (162 ^ 169) << 1;
      constants[38] = 42 ^ 61;
      constants[39] = (14 + 22 - -22 + 93 ^ (223 ^ 128) << 1) << 1;
      // 3 << 3 = 24 is the length of the charset, expected-reply, line-end and separator arrays.
      constants[40] = 3 << 3;
      constants[41] = (112 ^ 111) << (1 << 1) ^ (231 ^ 130);
      constants[42] = (33 + 9 - -93 + 68 ^ (85 ^ 52) << 1) << 3;
      constants[43] = (52 ^ 57) << 1;
      constants[44] = 64 + 49 - 31 + 87 ^ (232 ^ 177) << 1;
      constants[45] = ((106 ^ 111) << (1 << 1) ^ (57 ^ 42)) << (1 << 1);
      constants[46] = 153 ^ 136 ^ 3 << (1 << 1);
      constants[47] = (165 ^ 188) << 1;
      constants[48] = (94 ^ 31 ^ (125 ^ 90) << 1) << 1;
      constants[49] = 102 ^ 55 ^ (23 ^ 48) << 1;
      constants[50] = 254 ^ 149 ^ 1 << (3 << 1);
      // 16 ^ 21 is 5, so this is 1 << 5 = 32.
      constants[51] = 1 << (16 ^ 21);
      constants[52] = 102 ^ 1 ^ (62 ^ 29) << 1;
      constants[53] = 138 ^ 191;
      constants[54] = (101 ^ 116) << 1;
      constants[55] = 130 ^ 161;
      constants[56] = (89 ^ 80) << (1 << 1);
      constants[57] = (252 ^ 183) << 1 ^ 67 + 119 - 27 + 20;
      constants[58] = (96 ^ 115) << 1;
      constants[59] = 149 + 84 - 159 + 95 ^ (113 ^ 54) << 1;
      constants[60] = (109 ^ 104) << 3;
      constants[61] = 148 ^ 189;
      constants[62] = (21 ^ 0) << 1;
      constants[63] = ((150 ^ 189) << 1 ^ (18 ^ 79)) << (1 << 1);
      constants[64] = 236 ^ 193;
      constants[65] = 72 ^ 117;
      constants[66] = (95 ^ 72) << 1;
      constants[67] = 151 ^ 184;
      constants[68] = 92 + 316 - 326 + 423 << (1 << (1 << 1));
      constants[69] = 195 ^ 162;
      constants[70] = ((1 << (156 ^ 153) ^ (86 ^ 111)) << (1 << 1));
      constants[71] = ((225 ^ 188) << 1 ^ 38 + 89 - 16 + 26) << 1;
      constants[72] = (54 ^ 21 ^ (26 ^ 29) << 1) << 1;
      constants[73] = 113 ^ 56;
      constants[74] = (108 ^ 75) << 1;
      constants[75] = ((132 ^ 167) << (1 << 1) ^ 66 + 71 - 38 + 82) << 1;
      constants[76] = (156 ^ 149) << 1 ^ 76 + 123 - 191 + 119;
      constants[77] = 63 ^ 112;
      constants[78] = 5 ^ 110;
      constants[79] = 150 ^ 139 ^ (36 ^ 49) << 1;
      constants[80] = (102 ^ 125) << (1 << 1);
      constants[81] = (224 ^ 137) << 1 ^ 77 + 123 - 120 + 81;
      constants[82] = 112 ^ 33;
      constants[83] = (242 ^ 129) << 1 ^ 112 + 47 - 59 + 45;
      constants[84] = 156 ^ 129 ^ (2 ^ 11) << (1 << 1);
      constants[85] = (236 ^ 199) << 1;
      constants[86] = 240 ^ 137;
      constants[87] = 250 ^ 149;
      constants[88] = (91 ^ 102) << 1 ^ (187 ^ 148);
      constants[89] = 246 ^ 149;
      constants[90] = ((14 ^ 27) << 1 ^ (52 ^ 11)) << (1 << 1);
      constants[91] = (125 ^ 72) << 1;
      constants[92] = 113 ^ 50 ^ (37 ^ 54) << 1;
      constants[93] = (146 ^ 141) << 1 ^ (255 ^ 130);
      constants[94] = (147 ^ 148) << 1 ^ 72 + 39 - 42 + 58;
      constants[95] = 22 ^ 87;
      constants[96] = ((178 ^ 163) << (1 << 1) ^ (141 ^ 198)) << 3;
      constants[97] = (97 ^ 106) << 3;
      constants[98] = (173 ^ 152 ^ (161 ^ 164) << 3) << (1 << 1);
      constants[99] = 15 ^ 102;
      constants[100] = (19 ^ 46) << 1;
      constants[101] = (82 ^ 85) << (1 << (1 << 1));
      constants[102] = 120 ^ 63;
      constants[103] = (189 ^ 160) << 1;
      constants[104] = 10 ^ 49;
      constants[105] = (76 ^ 67) << (1 << 1);
      constants[106] = (5 ^ 36) << 1;
      constants[107] = (1 << 1 ^ (13 ^ 16)) << 1;
      constants[108] = (241 ^ 188) << 1 ^ 111 + 8 - 21 + 67;
      constants[109] = 1 << (3 << 1);
      constants[110] = (184 ^ 169) << (1 << 1);
      constants[111] = (41 ^ 10) << 1;
      constants[112] = ((90 ^ 117) << (1 << 1) ^ 23 + 67 - -5 + 58) << 1;
      constants[113] = (147 ^ 154) << (1 << 1) ^ (109 ^ 2);
      constants[114] = (94 + 1 - 58 + 110 ^ 1 << (127 ^ 120)) << (1 << 1);
      constants[115] = 216 ^ 143;
      constants[116] = (33 + 37 - -1 + 114 ^ (208 ^ 151) << 1) << 1;
      constants[117] = (95 ^ 86) << 3 ^ (181 ^ 164);
      constants[118] = 54 ^ 63 ^ (34 ^ 11) << 1;
      constants[119] = ((60 ^ 39) << 1 ^ (61 ^ 28)) << (1 << 1);
      constants[120] = (12 ^ 63) << 1 ^ (120 ^ 67);
      constants[121] = (152 ^ 183) << 1;
      constants[122] = (198 ^ 171) << 1 ^ 103 + 62 - 58 + 26;
      // (99 ^ 100) << 2 is 28, and 25 ^ 28 is 5, so the last slot holds 3 << 5 = 96.
      constants[123] = 3 << (25 ^ 0 ^ (99 ^ 100) << (1 << 1));
   }

   /**
    * Plain less-than comparison used as the condition of the body, list and catalog loops.
    */
   private static boolean isLessThan(int a, int b) {
      return a < b;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   /**
    * run passes ready ? 1 : 0 here, so the result matches the flag itself.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * run passes sent ? 1 : 0 and authorized ? 1 : 0 here, so the result is true exactly when the
    * flag is false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default: both flags false, entries and the table null. With
    * ready false, the loop in run stops at its next condition check. Code that needs the list or
    * the table afterwards must call initStatics first.
    */
   public static void clears() {
      ready = false;
      authorized = false;
      entries = null;
      sent = false;
      constants = null;
   }
}
