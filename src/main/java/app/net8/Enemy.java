/*
 * Runs a background poll that connects to a server, checks its reply against an expected string
 * and, once the reply is accepted, loads the shared item tables and entry list that the rest of
 * the game reads. Every string it needs (host, charset names, delimiters, error texts) is built at
 * run time. For each one, a data byte array and a key byte array are filled from the constants
 * table, both are turned into Strings by Decoder.bytesToString, and the pair is passed to
 * Decoder.decryptBlowfish. pollServer reads and writes the static flags running, authenticated and
 * pending, so their values carry over between passes of its loop and between calls. The static
 * initializer fills constants and entries before any other member runs, and clears() drops them,
 * so initStatics() must run again before the constructor is used.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds one text with a pair of short values. All the networking lives in static members, so
 * instances carry no connection state of their own.
 */
public final class Enemy {
   /**
    * The two short values are stored exactly as passed to the constructor, with no range check or
    * validation.
    */
   public short major;
   public short minor;
   /**
    * Stored as passed, so a null text is accepted.
    */
   public String text;
   /**
    * Starts false for every instance, because constants[0] is 0: (0x12 ^ 0x35) & ~(0x87 ^ 0xa0) is
    * 0x27 & ~0x27. The initializer reads the constants table, so no instance may be built after
    * clears() until initStatics() has filled the table again.
    */
   public boolean active = Enemy.constants[0] != 0;
   /**
    * Loop flag for pollServer. The loop runs only while this is true, and pollServer sets it false
    * itself after a list has loaded in full, which ends the loop on that pass.
    */
   public static boolean running;
   /**
    * True once the server's trimmed first reply equals the expected string. It survives across
    * passes, so after one accepted reply later passes skip resending the handshake. A rejected
    * reply leaves it false, and the next pass sends the handshake again.
    */
   public static boolean authenticated;
   /**
    * Receives one trimmed element per entry split from the server's entries line. It is created in
    * initStatics and set to null by clears().
    */
   public static ServerLink6 entries;
   /**
    * Set true when the handshake is first written, and reset only by clears(). While it is false,
    * each pass of pollServer starts by calling GameCanvas.showRetry.
    */
   public static boolean pending;
   /**
    * Table of 124 ints filled by initConstants. It supplies array sizes, array indexes, byte
    * values, the port and the sources of boolean values, so every reader needs it to be non-null.
    */
   private static int[] constants;

   static {
      // Registration with Static comes first. Then initStatics builds the constants table and the
      // entry list once, at class load, before any method or constructor can read them.
      Static.regClass(47);
      initStatics();
   }

   /**
    * Stores the three arguments in the order given. The active field is set by its own initializer
    * before this body runs, from constants[0], so it is always false here.
    */
   public Enemy(String text, short major, short minor) {
      this.major = major;
      this.minor = minor;
      this.text = text;
   }

   // Keeps asking the server until the entry and item lists have been loaded.
   public static void pollServer() {
      // Each pass sleeps, rebuilds every string it needs, opens a new socket and reads one full
      // reply. Any Exception in a pass is caught, so the loop starts again while running is still
      // true. Only a successful load clears running, so a rejected handshake, a bad list or a
      // connection error all lead to another attempt after the next pause.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // pending stays false until the handshake has been written. So the retry screen shows
            // at the start of the first pass, and of every pass before a handshake has gone out.
            if (isZero(pending ? 1 : 0)) {
               // showRetry is called from inside pollServer on the same thread that then blocks on
               // the sleep and the socket.
               GameCanvas.showRetry();
            }

            // The 3120 ms pause comes before every connection attempt, including the first one. An
            // InterruptedException from it lands in the outermost catch, and the loop carries on.
            Thread.sleep(3120L);
            // The host data array is 16 bytes long: constants[1] is 1 << (1 << (1 << 1)), which is
            // 1 << 4. Its sixteen assignments cover indexes 0 through 15 each once, through
            // constants[0], constants[2], constants[4], constants[5] and so on up to
            // constants[22].
            byte[] hostDataBytes = new byte[constants[1]];
            hostDataBytes[constants[0]] = (byte)constants[0];
            hostDataBytes[constants[2]] = (byte)constants[3];
            hostDataBytes[constants[4]] = (byte)constants[0];
            hostDataBytes[constants[5]] = (byte)constants[6];
            hostDataBytes[constants[7]] = (byte)constants[0];
            hostDataBytes[constants[8]] = (byte)constants[9];
            hostDataBytes[constants[10]] = (byte)constants[0];
            hostDataBytes[constants[11]] = (byte)constants[12];
            hostDataBytes[constants[13]] = (byte)constants[0];
            hostDataBytes[constants[14]] = (byte)constants[15];
            hostDataBytes[constants[16]] = (byte)constants[0];
            hostDataBytes[constants[17]] = (byte)constants[18];
            hostDataBytes[constants[19]] = (byte)constants[0];
            hostDataBytes[constants[20]] = (byte)constants[18];
            hostDataBytes[constants[21]] = (byte)constants[0];
            hostDataBytes[constants[22]] = (byte)constants[23];
            // bytesToString turns the data bytes into the String passed to decryptBlowfish. The
            // key array is converted the same way on its own line below.
            String hostData = Decoder.bytesToString(hostDataBytes);
            // The host key is 48 bytes long, since constants[12] is 3 << 4. The last slot written,
            // index 47, comes from constants[67], which is 0x5c ^ 0x73.
            byte[] hostKeyBytes = new byte[constants[12]];
            hostKeyBytes[constants[0]] = (byte)constants[0];
            hostKeyBytes[constants[2]] = (byte)constants[24];
            hostKeyBytes[constants[4]] = (byte)constants[0];
            hostKeyBytes[constants[5]] = (byte)constants[25];
            hostKeyBytes[constants[7]] = (byte)constants[0];
            hostKeyBytes[constants[8]] = (byte)constants[26];
            hostKeyBytes[constants[10]] = (byte)constants[0];
            hostKeyBytes[constants[11]] = (byte)constants[27];
            hostKeyBytes[constants[13]] = (byte)constants[0];
            hostKeyBytes[constants[14]] = (byte)constants[28];
            hostKeyBytes[constants[16]] = (byte)constants[0];
            hostKeyBytes[constants[17]] = (byte)constants[29];
            hostKeyBytes[constants[19]] = (byte)constants[0];
            hostKeyBytes[constants[20]] = (byte)constants[30];
            hostKeyBytes[constants[21]] = (byte)constants[0];
            hostKeyBytes[constants[22]] = (byte)constants[23];
            hostKeyBytes[constants[1]] = (byte)constants[0];
            hostKeyBytes[constants[31]] = (byte)constants[15];
            hostKeyBytes[constants[32]] = (byte)constants[0];
            hostKeyBytes[constants[33]] = (byte)constants[3];
            hostKeyBytes[constants[34]] = (byte)constants[0];
            hostKeyBytes[constants[35]] = (byte)constants[36];
            hostKeyBytes[constants[37]] = (byte)constants[0];
            hostKeyBytes[constants[38]] = (byte)constants[39];
            hostKeyBytes[constants[40]] = (byte)constants[0];
            hostKeyBytes[constants[41]] = (byte)constants[42];
            hostKeyBytes[constants[43]] = (byte)constants[0];
            hostKeyBytes[constants[44]] = (byte)constants[36];
            hostKeyBytes[constants[45]] = (byte)constants[0];
            hostKeyBytes[constants[46]] = (byte)constants[47];
            hostKeyBytes[constants[48]] = (byte)constants[0];
            hostKeyBytes[constants[49]] = (byte)constants[50];
            hostKeyBytes[constants[51]] = (byte)constants[0];
            hostKeyBytes[constants[52]] = (byte)constants[53];
            hostKeyBytes[constants[54]] = (byte)constants[0];
            hostKeyBytes[constants[55]] = (byte)constants[28];
            hostKeyBytes[constants[56]] = (byte)constants[0];
            hostKeyBytes[constants[57]] = (byte)constants[42];
            hostKeyBytes[constants[58]] = (byte)constants[0];
            hostKeyBytes[constants[59]] = (byte)constants[6];
            hostKeyBytes[constants[60]] = (byte)constants[0];
            hostKeyBytes[constants[61]] = (byte)constants[36];
            hostKeyBytes[constants[62]] = (byte)constants[0];
            hostKeyBytes[constants[50]] = (byte)constants[27];
            hostKeyBytes[constants[63]] = (byte)constants[0];
            hostKeyBytes[constants[64]] = (byte)constants[65];
            hostKeyBytes[constants[66]] = (byte)constants[0];
            hostKeyBytes[constants[67]] = (byte)constants[65];
            // The returned String names the host for this pass. It is rebuilt on every pass, so
            // nothing about the host is kept between attempts.
            String host = Decoder.decryptBlowfish(hostData, Decoder.bytesToString(hostKeyBytes));
            // The port is read from constants[68], the only place that entry is used.
            int port = constants[68];

            try {
               // SocketFactory.openSocket is used here, not this class's own openSocket. Any
               // Exception it throws skips the whole exchange and goes to the connection-error
               // branch below.
               Socket socket = SocketFactory.openSocket(host, port);
               // Holds the first failure from the exchange, so that an error from closing the
               // socket can be attached to it as a suppressed exception rather than replacing it.
               Throwable primaryError = null;

               try {
                  try {
                     // The writer and the reader take their charset names from identical data and
                     // key arrays, so both directions use the same charset. A name the platform
                     // does not support makes the stream constructor throw, and the pass ends in
                     // the connection-error branch.
                     OutputStream outputStream = socket.getOutputStream();
                     byte[] outCharsetDataBytes = new byte[constants[1]];
                     outCharsetDataBytes[constants[0]] = (byte)constants[0];
                     outCharsetDataBytes[constants[2]] = (byte)constants[18];
                     outCharsetDataBytes[constants[4]] = (byte)constants[0];
                     outCharsetDataBytes[constants[5]] = (byte)constants[69];
                     outCharsetDataBytes[constants[7]] = (byte)constants[0];
                     outCharsetDataBytes[constants[8]] = (byte)constants[70];
                     outCharsetDataBytes[constants[10]] = (byte)constants[0];
                     outCharsetDataBytes[constants[11]] = (byte)constants[18];
                     outCharsetDataBytes[constants[13]] = (byte)constants[0];
                     outCharsetDataBytes[constants[14]] = (byte)constants[12];
                     outCharsetDataBytes[constants[16]] = (byte)constants[0];
                     outCharsetDataBytes[constants[17]] = (byte)constants[18];
                     outCharsetDataBytes[constants[19]] = (byte)constants[0];
                     outCharsetDataBytes[constants[20]] = (byte)constants[6];
                     outCharsetDataBytes[constants[21]] = (byte)constants[0];
                     outCharsetDataBytes[constants[22]] = (byte)constants[71];
                     String outCharsetData = Decoder.bytesToString(outCharsetDataBytes);
                     // The charset key is 24 bytes long, constants[40] being 3 << 3.
                     byte[] outCharsetKeyBytes = new byte[constants[40]];
                     outCharsetKeyBytes[constants[0]] = (byte)constants[0];
                     outCharsetKeyBytes[constants[2]] = (byte)constants[50];
                     outCharsetKeyBytes[constants[4]] = (byte)constants[0];
                     outCharsetKeyBytes[constants[5]] = (byte)constants[72];
                     outCharsetKeyBytes[constants[7]] = (byte)constants[0];
                     outCharsetKeyBytes[constants[8]] = (byte)constants[73];
                     outCharsetKeyBytes[constants[10]] = (byte)constants[0];
                     outCharsetKeyBytes[constants[11]] = (byte)constants[70];
                     outCharsetKeyBytes[constants[13]] = (byte)constants[0];
                     outCharsetKeyBytes[constants[14]] = (byte)constants[74];
                     outCharsetKeyBytes[constants[16]] = (byte)constants[0];
                     outCharsetKeyBytes[constants[17]] = (byte)constants[75];
                     outCharsetKeyBytes[constants[19]] = (byte)constants[0];
                     outCharsetKeyBytes[constants[20]] = (byte)constants[15];
                     outCharsetKeyBytes[constants[21]] = (byte)constants[0];
                     outCharsetKeyBytes[constants[22]] = (byte)constants[76];
                     outCharsetKeyBytes[constants[1]] = (byte)constants[0];
                     outCharsetKeyBytes[constants[31]] = (byte)constants[77];
                     outCharsetKeyBytes[constants[32]] = (byte)constants[0];
                     outCharsetKeyBytes[constants[33]] = (byte)constants[53];
                     outCharsetKeyBytes[constants[34]] = (byte)constants[0];
                     outCharsetKeyBytes[constants[35]] = (byte)constants[78];
                     outCharsetKeyBytes[constants[37]] = (byte)constants[0];
                     outCharsetKeyBytes[constants[38]] = (byte)constants[65];
                     // The second argument, constants[2] != 0, is true. So the PrintWriter flushes
                     // on every println, and the handshake leaves at once without an explicit
                     // flush.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, Decoder.decryptBlowfish(outCharsetData, Decoder.bytesToString(outCharsetKeyBytes))), constants[2] != 0);
                     // The input stream comes from the same socket as the output, so one
                     // connection carries both the handshake and the whole reply.
                     InputStream inputStream = socket.getInputStream();
                     byte[] inCharsetDataBytes = new byte[constants[1]];
                     inCharsetDataBytes[constants[0]] = (byte)constants[0];
                     inCharsetDataBytes[constants[2]] = (byte)constants[18];
                     inCharsetDataBytes[constants[4]] = (byte)constants[0];
                     inCharsetDataBytes[constants[5]] = (byte)constants[69];
                     inCharsetDataBytes[constants[7]] = (byte)constants[0];
                     inCharsetDataBytes[constants[8]] = (byte)constants[70];
                     inCharsetDataBytes[constants[10]] = (byte)constants[0];
                     inCharsetDataBytes[constants[11]] = (byte)constants[18];
                     inCharsetDataBytes[constants[13]] = (byte)constants[0];
                     inCharsetDataBytes[constants[14]] = (byte)constants[12];
                     inCharsetDataBytes[constants[16]] = (byte)constants[0];
                     inCharsetDataBytes[constants[17]] = (byte)constants[18];
                     inCharsetDataBytes[constants[19]] = (byte)constants[0];
                     inCharsetDataBytes[constants[20]] = (byte)constants[6];
                     inCharsetDataBytes[constants[21]] = (byte)constants[0];
                     inCharsetDataBytes[constants[22]] = (byte)constants[71];
                     // Built again from the same arrays as the output charset, so the reader's
                     // charset always matches the writer's.
                     String inCharsetData = Decoder.bytesToString(inCharsetDataBytes);
                     byte[] inCharsetKeyBytes = new byte[constants[40]];
                     inCharsetKeyBytes[constants[0]] = (byte)constants[0];
                     inCharsetKeyBytes[constants[2]] = (byte)constants[50];
                     inCharsetKeyBytes[constants[4]] = (byte)constants[0];
                     inCharsetKeyBytes[constants[5]] = (byte)constants[72];
                     inCharsetKeyBytes[constants[7]] = (byte)constants[0];
                     inCharsetKeyBytes[constants[8]] = (byte)constants[73];
                     inCharsetKeyBytes[constants[10]] = (byte)constants[0];
                     inCharsetKeyBytes[constants[11]] = (byte)constants[70];
                     inCharsetKeyBytes[constants[13]] = (byte)constants[0];
                     inCharsetKeyBytes[constants[14]] = (byte)constants[74];
                     inCharsetKeyBytes[constants[16]] = (byte)constants[0];
                     inCharsetKeyBytes[constants[17]] = (byte)constants[75];
                     inCharsetKeyBytes[constants[19]] = (byte)constants[0];
                     inCharsetKeyBytes[constants[20]] = (byte)constants[15];
                     inCharsetKeyBytes[constants[21]] = (byte)constants[0];
                     inCharsetKeyBytes[constants[22]] = (byte)constants[76];
                     inCharsetKeyBytes[constants[1]] = (byte)constants[0];
                     inCharsetKeyBytes[constants[31]] = (byte)constants[77];
                     inCharsetKeyBytes[constants[32]] = (byte)constants[0];
                     inCharsetKeyBytes[constants[33]] = (byte)constants[53];
                     inCharsetKeyBytes[constants[34]] = (byte)constants[0];
                     inCharsetKeyBytes[constants[35]] = (byte)constants[78];
                     inCharsetKeyBytes[constants[37]] = (byte)constants[0];
                     inCharsetKeyBytes[constants[38]] = (byte)constants[65];
                     // The reader wraps the same socket, so nothing is read until after the
                     // optional handshake has been written and flushed.
                     BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Decoder.decryptBlowfish(inCharsetData, Decoder.bytesToString(inCharsetKeyBytes))));
                     // The handshake goes out only while no reply has been accepted yet. Once
                     // authenticated is true, later passes write nothing and just read the
                     // server's next reply.
                     if (isZero(authenticated ? 1 : 0)) {
                        writer.println(MenuScreen.handshakeMsg);
                        // constants[2] is 1, so pending becomes true, and the retry screen is no
                        // longer shown at the start of later passes.
                        pending = constants[2] != 0;
                     }

                     // readLine blocks until the server sends a full line. If the stream ends
                     // first it returns null, the trim call then throws, and the pass ends in the
                     // connection-error branch.
                     String response = reader.readLine();
                     response = response.trim();
                     // The expected reply is built the same way as the host, from a 16-byte data
                     // array and a 24-byte key array.
                     byte[] expectedDataBytes = new byte[constants[1]];
                     expectedDataBytes[constants[0]] = (byte)constants[0];
                     expectedDataBytes[constants[2]] = (byte)constants[23];
                     expectedDataBytes[constants[4]] = (byte)constants[0];
                     expectedDataBytes[constants[5]] = (byte)constants[9];
                     expectedDataBytes[constants[7]] = (byte)constants[0];
                     expectedDataBytes[constants[8]] = (byte)constants[15];
                     expectedDataBytes[constants[10]] = (byte)constants[0];
                     expectedDataBytes[constants[11]] = (byte)constants[23];
                     expectedDataBytes[constants[13]] = (byte)constants[0];
                     expectedDataBytes[constants[14]] = (byte)constants[9];
                     expectedDataBytes[constants[16]] = (byte)constants[0];
                     expectedDataBytes[constants[17]] = (byte)constants[47];
                     expectedDataBytes[constants[19]] = (byte)constants[0];
                     expectedDataBytes[constants[20]] = (byte)constants[79];
                     expectedDataBytes[constants[21]] = (byte)constants[0];
                     expectedDataBytes[constants[22]] = (byte)constants[18];
                     String expectedData = Decoder.bytesToString(expectedDataBytes);
                     byte[] expectedKeyBytes = new byte[constants[40]];
                     expectedKeyBytes[constants[0]] = (byte)constants[0];
                     expectedKeyBytes[constants[2]] = (byte)constants[80];
                     expectedKeyBytes[constants[4]] = (byte)constants[0];
                     expectedKeyBytes[constants[5]] = (byte)constants[42];
                     expectedKeyBytes[constants[7]] = (byte)constants[0];
                     expectedKeyBytes[constants[8]] = (byte)constants[81];
                     expectedKeyBytes[constants[10]] = (byte)constants[0];
                     expectedKeyBytes[constants[11]] = (byte)constants[26];
                     expectedKeyBytes[constants[13]] = (byte)constants[0];
                     expectedKeyBytes[constants[14]] = (byte)constants[81];
                     expectedKeyBytes[constants[16]] = (byte)constants[0];
                     expectedKeyBytes[constants[17]] = (byte)constants[29];
                     expectedKeyBytes[constants[19]] = (byte)constants[0];
                     expectedKeyBytes[constants[20]] = (byte)constants[72];
                     expectedKeyBytes[constants[21]] = (byte)constants[0];
                     expectedKeyBytes[constants[22]] = (byte)constants[82];
                     expectedKeyBytes[constants[1]] = (byte)constants[0];
                     expectedKeyBytes[constants[31]] = (byte)constants[77];
                     expectedKeyBytes[constants[32]] = (byte)constants[0];
                     expectedKeyBytes[constants[33]] = (byte)constants[83];
                     expectedKeyBytes[constants[34]] = (byte)constants[0];
                     expectedKeyBytes[constants[35]] = (byte)constants[27];
                     expectedKeyBytes[constants[37]] = (byte)constants[0];
                     expectedKeyBytes[constants[38]] = (byte)constants[65];
                     // The reply must match exactly, case-sensitively, after trimming. Anything
                     // else, including an empty line, leaves authenticated false and takes the
                     // else branch, which shows the server's next line as an error.
                     authenticated = response.equals(Decoder.decryptBlowfish(expectedData, Decoder.bytesToString(expectedKeyBytes)));
                     if (isNonZero(authenticated ? 1 : 0)) {
                        // After acceptance the reply has a fixed order of lines: a first line, a
                        // count, that many body lines, a last line, an items line and an entries
                        // line. Each readLine here consumes the next line, so the order of these
                        // calls must match that layout.
                        String firstLine = reader.readLine();
                        // Integer.parseInt throws NumberFormatException on a non-numeric count,
                        // which ends the pass in the connection-error branch. A count of 0 or less
                        // skips the loop and gives an empty body.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        // The counter starts at constants[0], which is 0, so exactly lineCount
                        // body lines are read when lineCount is positive.
                        int lineIndex = constants[0];

                        // Each body line is appended and then followed by one suffix. With a count
                        // of 2 and lines A and B, the body becomes A, suffix, B, suffix. A null
                        // line from a closed stream is appended by StringBuffer as the text null.
                        while(isLessThan(lineIndex, lineCount)) {
                           body.append(reader.readLine());
                           // The suffix is rebuilt from its arrays on every iteration. The arrays
                           // never change, so the suffix is the same for every line.
                           byte[] lineSuffixDataBytes = new byte[constants[1]];
                           lineSuffixDataBytes[constants[0]] = (byte)constants[0];
                           lineSuffixDataBytes[constants[2]] = (byte)constants[12];
                           lineSuffixDataBytes[constants[4]] = (byte)constants[0];
                           lineSuffixDataBytes[constants[5]] = (byte)constants[6];
                           lineSuffixDataBytes[constants[7]] = (byte)constants[0];
                           lineSuffixDataBytes[constants[8]] = (byte)constants[9];
                           lineSuffixDataBytes[constants[10]] = (byte)constants[0];
                           lineSuffixDataBytes[constants[11]] = (byte)constants[69];
                           lineSuffixDataBytes[constants[13]] = (byte)constants[0];
                           lineSuffixDataBytes[constants[14]] = (byte)constants[3];
                           lineSuffixDataBytes[constants[16]] = (byte)constants[0];
                           lineSuffixDataBytes[constants[17]] = (byte)constants[79];
                           lineSuffixDataBytes[constants[19]] = (byte)constants[0];
                           lineSuffixDataBytes[constants[20]] = (byte)constants[6];
                           lineSuffixDataBytes[constants[21]] = (byte)constants[0];
                           lineSuffixDataBytes[constants[22]] = (byte)constants[84];
                           String lineSuffixData = Decoder.bytesToString(lineSuffixDataBytes);
                           byte[] lineSuffixKeyBytes = new byte[constants[40]];
                           lineSuffixKeyBytes[constants[0]] = (byte)constants[0];
                           lineSuffixKeyBytes[constants[2]] = (byte)constants[25];
                           lineSuffixKeyBytes[constants[4]] = (byte)constants[0];
                           lineSuffixKeyBytes[constants[5]] = (byte)constants[85];
                           lineSuffixKeyBytes[constants[7]] = (byte)constants[0];
                           lineSuffixKeyBytes[constants[8]] = (byte)constants[70];
                           lineSuffixKeyBytes[constants[10]] = (byte)constants[0];
                           lineSuffixKeyBytes[constants[11]] = (byte)constants[86];
                           lineSuffixKeyBytes[constants[13]] = (byte)constants[0];
                           lineSuffixKeyBytes[constants[14]] = (byte)constants[79];
                           lineSuffixKeyBytes[constants[16]] = (byte)constants[0];
                           lineSuffixKeyBytes[constants[17]] = (byte)constants[87];
                           lineSuffixKeyBytes[constants[19]] = (byte)constants[0];
                           lineSuffixKeyBytes[constants[20]] = (byte)constants[76];
                           lineSuffixKeyBytes[constants[21]] = (byte)constants[0];
                           lineSuffixKeyBytes[constants[22]] = (byte)constants[28];
                           lineSuffixKeyBytes[constants[1]] = (byte)constants[0];
                           lineSuffixKeyBytes[constants[31]] = (byte)constants[74];
                           lineSuffixKeyBytes[constants[32]] = (byte)constants[0];
                           lineSuffixKeyBytes[constants[33]] = (byte)constants[47];
                           lineSuffixKeyBytes[constants[34]] = (byte)constants[0];
                           lineSuffixKeyBytes[constants[35]] = (byte)constants[88];
                           lineSuffixKeyBytes[constants[37]] = (byte)constants[0];
                           lineSuffixKeyBytes[constants[38]] = (byte)constants[65];
                           // The suffix always comes after a body line, never before the first
                           // one, so a body with at least one line ends with a suffix.
                           body.append(Decoder.decryptBlowfish(lineSuffixData, Decoder.bytesToString(lineSuffixKeyBytes)));
                           lineIndex++;
                        }

                        // These three reads must stay in this order because the lines are
                        // positional. itemsLine and entriesLine are split further below.
                        String lastLine = reader.readLine();
                        String itemsLine = reader.readLine();
                        // entriesLine is read even when the item load later fails, so an accepted
                        // reply always has the same six positional lines consumed around the body.
                        String entriesLine = reader.readLine();
                        // Entries and items are split on delimiters built from identical data and
                        // key arrays, so both lines use the same separator.
                        byte[] entryDelimiterDataBytes = new byte[constants[1]];
                        entryDelimiterDataBytes[constants[0]] = (byte)constants[0];
                        entryDelimiterDataBytes[constants[2]] = (byte)constants[70];
                        entryDelimiterDataBytes[constants[4]] = (byte)constants[0];
                        entryDelimiterDataBytes[constants[5]] = (byte)constants[12];
                        entryDelimiterDataBytes[constants[7]] = (byte)constants[0];
                        entryDelimiterDataBytes[constants[8]] = (byte)constants[18];
                        entryDelimiterDataBytes[constants[10]] = (byte)constants[0];
                        entryDelimiterDataBytes[constants[11]] = (byte)constants[53];
                        entryDelimiterDataBytes[constants[13]] = (byte)constants[0];
                        entryDelimiterDataBytes[constants[14]] = (byte)constants[12];
                        entryDelimiterDataBytes[constants[16]] = (byte)constants[0];
                        entryDelimiterDataBytes[constants[17]] = (byte)constants[47];
                        entryDelimiterDataBytes[constants[19]] = (byte)constants[0];
                        entryDelimiterDataBytes[constants[20]] = (byte)constants[89];
                        entryDelimiterDataBytes[constants[21]] = (byte)constants[0];
                        entryDelimiterDataBytes[constants[22]] = (byte)constants[3];
                        String entryDelimiterData = Decoder.bytesToString(entryDelimiterDataBytes);
                        byte[] entryDelimiterKeyBytes = new byte[constants[40]];
                        entryDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                        entryDelimiterKeyBytes[constants[2]] = (byte)constants[18];
                        entryDelimiterKeyBytes[constants[4]] = (byte)constants[0];
                        entryDelimiterKeyBytes[constants[5]] = (byte)constants[80];
                        entryDelimiterKeyBytes[constants[7]] = (byte)constants[0];
                        entryDelimiterKeyBytes[constants[8]] = (byte)constants[75];
                        entryDelimiterKeyBytes[constants[10]] = (byte)constants[0];
                        entryDelimiterKeyBytes[constants[11]] = (byte)constants[28];
                        entryDelimiterKeyBytes[constants[13]] = (byte)constants[0];
                        entryDelimiterKeyBytes[constants[14]] = (byte)constants[90];
                        entryDelimiterKeyBytes[constants[16]] = (byte)constants[0];
                        entryDelimiterKeyBytes[constants[17]] = (byte)constants[18];
                        entryDelimiterKeyBytes[constants[19]] = (byte)constants[0];
                        entryDelimiterKeyBytes[constants[20]] = (byte)constants[30];
                        entryDelimiterKeyBytes[constants[21]] = (byte)constants[0];
                        entryDelimiterKeyBytes[constants[22]] = (byte)constants[91];
                        entryDelimiterKeyBytes[constants[1]] = (byte)constants[0];
                        entryDelimiterKeyBytes[constants[31]] = (byte)constants[53];
                        entryDelimiterKeyBytes[constants[32]] = (byte)constants[0];
                        entryDelimiterKeyBytes[constants[33]] = (byte)constants[25];
                        entryDelimiterKeyBytes[constants[34]] = (byte)constants[0];
                        entryDelimiterKeyBytes[constants[35]] = (byte)constants[27];
                        entryDelimiterKeyBytes[constants[37]] = (byte)constants[0];
                        entryDelimiterKeyBytes[constants[38]] = (byte)constants[65];
                        // The delimiter String returned here is passed whole to Splitter.splitOn
                        // for the entries line.
                        String entryDelimiter = Decoder.decryptBlowfish(entryDelimiterData, Decoder.bytesToString(entryDelimiterKeyBytes));
                        // The split happens before the try block, so any exception from it is
                        // handled by the connection-error branch rather than by the load-error
                        // branch.
                        String[] entryParts = Splitter.splitOn(entriesLine, entryDelimiter);

                        // The active menu is cleared before the items are parsed, and it stays
                        // cleared even if parsing then fails.
                        GameCanvas.activeMenu = null;

                        // Everything that replaces the shared item tables sits in this try. A
                        // malformed items line therefore shows a load error and leaves running
                        // true, so another pass follows.
                        try {
                           byte[] itemDelimiterDataBytes = new byte[constants[1]];
                           itemDelimiterDataBytes[constants[0]] = (byte)constants[0];
                           itemDelimiterDataBytes[constants[2]] = (byte)constants[70];
                           itemDelimiterDataBytes[constants[4]] = (byte)constants[0];
                           itemDelimiterDataBytes[constants[5]] = (byte)constants[12];
                           itemDelimiterDataBytes[constants[7]] = (byte)constants[0];
                           itemDelimiterDataBytes[constants[8]] = (byte)constants[18];
                           itemDelimiterDataBytes[constants[10]] = (byte)constants[0];
                           itemDelimiterDataBytes[constants[11]] = (byte)constants[53];
                           itemDelimiterDataBytes[constants[13]] = (byte)constants[0];
                           itemDelimiterDataBytes[constants[14]] = (byte)constants[12];
                           itemDelimiterDataBytes[constants[16]] = (byte)constants[0];
                           itemDelimiterDataBytes[constants[17]] = (byte)constants[47];
                           itemDelimiterDataBytes[constants[19]] = (byte)constants[0];
                           itemDelimiterDataBytes[constants[20]] = (byte)constants[89];
                           itemDelimiterDataBytes[constants[21]] = (byte)constants[0];
                           itemDelimiterDataBytes[constants[22]] = (byte)constants[3];
                           String itemDelimiterData = Decoder.bytesToString(itemDelimiterDataBytes);
                           byte[] itemDelimiterKeyBytes = new byte[constants[40]];
                           itemDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                           itemDelimiterKeyBytes[constants[2]] = (byte)constants[18];
                           itemDelimiterKeyBytes[constants[4]] = (byte)constants[0];
                           itemDelimiterKeyBytes[constants[5]] = (byte)constants[80];
                           itemDelimiterKeyBytes[constants[7]] = (byte)constants[0];
                           itemDelimiterKeyBytes[constants[8]] = (byte)constants[75];
                           itemDelimiterKeyBytes[constants[10]] = (byte)constants[0];
                           itemDelimiterKeyBytes[constants[11]] = (byte)constants[28];
                           itemDelimiterKeyBytes[constants[13]] = (byte)constants[0];
                           itemDelimiterKeyBytes[constants[14]] = (byte)constants[90];
                           itemDelimiterKeyBytes[constants[16]] = (byte)constants[0];
                           itemDelimiterKeyBytes[constants[17]] = (byte)constants[18];
                           itemDelimiterKeyBytes[constants[19]] = (byte)constants[0];
                           itemDelimiterKeyBytes[constants[20]] = (byte)constants[30];
                           itemDelimiterKeyBytes[constants[21]] = (byte)constants[0];
                           itemDelimiterKeyBytes[constants[22]] = (byte)constants[91];
                           itemDelimiterKeyBytes[constants[1]] = (byte)constants[0];
                           itemDelimiterKeyBytes[constants[31]] = (byte)constants[53];
                           itemDelimiterKeyBytes[constants[32]] = (byte)constants[0];
                           itemDelimiterKeyBytes[constants[33]] = (byte)constants[25];
                           itemDelimiterKeyBytes[constants[34]] = (byte)constants[0];
                           itemDelimiterKeyBytes[constants[35]] = (byte)constants[27];
                           itemDelimiterKeyBytes[constants[37]] = (byte)constants[0];
                           itemDelimiterKeyBytes[constants[38]] = (byte)constants[65];
                           // Built again inside the try from the same arrays as the entry
                           // delimiter, so items and entries are split identically.
                           String itemDelimiter = Decoder.decryptBlowfish(itemDelimiterData, Decoder.bytesToString(itemDelimiterKeyBytes));
                           String[] itemParts = Splitter.splitOn(itemsLine, itemDelimiter);
                           // The five GameMidlet arrays are replaced by new arrays sized to the
                           // item count before any item is parsed. If item 3 of 5 fails, slots 0
                           // to 2 are filled and slots 3 and 4 keep null or zero until a later
                           // pass succeeds.
                           GameMidlet.itemNames = new String[itemParts.length];
                           GameMidlet.itemValues = new String[itemParts.length];
                           GameMidlet.itemIds = new short[itemParts.length];
                           GameMidlet.itemTypes = new byte[itemParts.length];
                           GameMidlet.itemIndexes = new int[itemParts.length];
                           // Items are parsed in line order, so an item's position in the line
                           // becomes its index in all five arrays.
                           int itemIndex = constants[0];

                           while(isLessThan(itemIndex, itemParts.length)) {
                              // Each part is trimmed before it is split into fields, which removes
                              // spaces only at the two ends of the whole item.
                              String item = itemParts[itemIndex].trim();
                              // The field delimiter is built from its own data array and 24-byte
                              // key, separate from the item and entry delimiter. It is rebuilt for
                              // every item.
                              byte[] fieldDelimiterDataBytes = new byte[constants[1]];
                              fieldDelimiterDataBytes[constants[0]] = (byte)constants[0];
                              fieldDelimiterDataBytes[constants[2]] = (byte)constants[92];
                              fieldDelimiterDataBytes[constants[4]] = (byte)constants[0];
                              fieldDelimiterDataBytes[constants[5]] = (byte)constants[79];
                              fieldDelimiterDataBytes[constants[7]] = (byte)constants[0];
                              fieldDelimiterDataBytes[constants[8]] = (byte)constants[69];
                              fieldDelimiterDataBytes[constants[10]] = (byte)constants[0];
                              fieldDelimiterDataBytes[constants[11]] = (byte)constants[89];
                              fieldDelimiterDataBytes[constants[13]] = (byte)constants[0];
                              fieldDelimiterDataBytes[constants[14]] = (byte)constants[12];
                              fieldDelimiterDataBytes[constants[16]] = (byte)constants[0];
                              fieldDelimiterDataBytes[constants[17]] = (byte)constants[79];
                              fieldDelimiterDataBytes[constants[19]] = (byte)constants[0];
                              fieldDelimiterDataBytes[constants[20]] = (byte)constants[15];
                              fieldDelimiterDataBytes[constants[21]] = (byte)constants[0];
                              fieldDelimiterDataBytes[constants[22]] = (byte)constants[23];
                              String fieldDelimiterData = Decoder.bytesToString(fieldDelimiterDataBytes);
                              byte[] fieldDelimiterKeyBytes = new byte[constants[40]];
                              fieldDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                              fieldDelimiterKeyBytes[constants[2]] = (byte)constants[3];
                              fieldDelimiterKeyBytes[constants[4]] = (byte)constants[0];
                              fieldDelimiterKeyBytes[constants[5]] = (byte)constants[93];
                              fieldDelimiterKeyBytes[constants[7]] = (byte)constants[0];
                              fieldDelimiterKeyBytes[constants[8]] = (byte)constants[42];
                              fieldDelimiterKeyBytes[constants[10]] = (byte)constants[0];
                              fieldDelimiterKeyBytes[constants[11]] = (byte)constants[23];
                              fieldDelimiterKeyBytes[constants[13]] = (byte)constants[0];
                              fieldDelimiterKeyBytes[constants[14]] = (byte)constants[12];
                              fieldDelimiterKeyBytes[constants[16]] = (byte)constants[0];
                              fieldDelimiterKeyBytes[constants[17]] = (byte)constants[18];
                              fieldDelimiterKeyBytes[constants[19]] = (byte)constants[0];
                              fieldDelimiterKeyBytes[constants[20]] = (byte)constants[94];
                              fieldDelimiterKeyBytes[constants[21]] = (byte)constants[0];
                              fieldDelimiterKeyBytes[constants[22]] = (byte)constants[95];
                              fieldDelimiterKeyBytes[constants[1]] = (byte)constants[0];
                              fieldDelimiterKeyBytes[constants[31]] = (byte)constants[96];
                              fieldDelimiterKeyBytes[constants[32]] = (byte)constants[0];
                              fieldDelimiterKeyBytes[constants[33]] = (byte)constants[77];
                              fieldDelimiterKeyBytes[constants[34]] = (byte)constants[0];
                              fieldDelimiterKeyBytes[constants[35]] = (byte)constants[12];
                              fieldDelimiterKeyBytes[constants[37]] = (byte)constants[0];
                              fieldDelimiterKeyBytes[constants[38]] = (byte)constants[65];
                              String fieldDelimiter = Decoder.decryptBlowfish(fieldDelimiterData, Decoder.bytesToString(fieldDelimiterKeyBytes));
                              // Each item needs at least four fields, in the order name, value,
                              // id, type. Fewer than four throws ArrayIndexOutOfBoundsException
                              // into the load-error catch, and any extra fields are ignored.
                              String[] fields = Splitter.splitOn(item, fieldDelimiter);
                              // Name and value are kept as the raw field text, so spaces next to a
                              // field delimiter stay in them.
                              GameMidlet.itemNames[itemIndex] = fields[constants[0]];
                              GameMidlet.itemValues[itemIndex] = fields[constants[2]];
                              // Short.parseShort accepts -32768 to 32767, and Byte.parseByte
                              // accepts -128 to 127. A value out of range or not numeric, such as
                              // 200 for the type, throws NumberFormatException and the load-error
                              // branch runs.
                              GameMidlet.itemIds[itemIndex] = Short.parseShort(fields[constants[4]]);
                              GameMidlet.itemTypes[itemIndex] = Byte.parseByte(fields[constants[5]]);
                              // itemIndexes starts as the identity mapping, so for three items it
                              // holds 0, 1 and 2.
                              GameMidlet.itemIndexes[itemIndex] = itemIndex;
                              itemIndex++;
                           }

                           // The lines and the entries are added only once every item has parsed,
                           // so a pass that repeats after a failed item load does not add them
                           // twice. messages26 receives exactly three elements per accepted list,
                           // always in this order: first line, joined body, last line.
                           SplashScreen.messages26.addElement(firstLine);
                           SplashScreen.messages26.addElement(body.toString());
                           SplashScreen.messages26.addElement(lastLine);
                           // Like the other loops, the entry index starts at constants[0], which
                           // is 0.
                           int entryIndex = constants[0];

                           // Entries are appended to the existing list rather than replacing it,
                           // each one trimmed.
                           while(isLessThan(entryIndex, entryParts.length)) {
                              entries.addElement(entryParts[entryIndex].trim());
                              entryIndex++;
                           }

                           // Once the tables and lists are in place, the items are saved,
                           // SyncClient2's stores are cleared, and the display is rebuilt and
                           // refreshed, in that order. These calls run only when every item has
                           // parsed.
                           GameMidlet.saveItems();
                           SyncClient2.clearStores();
                           GameCanvas.initDisplay();
                           GameCanvas.screen.refresh();
                           // constants[0] is 0, so running becomes false. The while condition then
                           // ends the loop after this pass has closed the socket.
                           running = constants[0] != 0;
                        } catch (Exception loadError) {
                           // The load-error message uses a 16-byte data array and an 88-byte key.
                           // constants[97] is ((79 << 1) ^ 149) << 3, that is 11 << 3, because +
                           // binds tighter than << and << binds tighter than ^.
                           byte[] loadErrorDataBytes = new byte[constants[1]];
                           loadErrorDataBytes[constants[0]] = (byte)constants[0];
                           loadErrorDataBytes[constants[2]] = (byte)constants[18];
                           loadErrorDataBytes[constants[4]] = (byte)constants[0];
                           loadErrorDataBytes[constants[5]] = (byte)constants[47];
                           loadErrorDataBytes[constants[7]] = (byte)constants[0];
                           loadErrorDataBytes[constants[8]] = (byte)constants[69];
                           loadErrorDataBytes[constants[10]] = (byte)constants[0];
                           loadErrorDataBytes[constants[11]] = (byte)constants[47];
                           loadErrorDataBytes[constants[13]] = (byte)constants[0];
                           loadErrorDataBytes[constants[14]] = (byte)constants[71];
                           loadErrorDataBytes[constants[16]] = (byte)constants[0];
                           loadErrorDataBytes[constants[17]] = (byte)constants[23];
                           loadErrorDataBytes[constants[19]] = (byte)constants[0];
                           loadErrorDataBytes[constants[20]] = (byte)constants[3];
                           loadErrorDataBytes[constants[21]] = (byte)constants[0];
                           loadErrorDataBytes[constants[22]] = (byte)constants[18];
                           String loadErrorData = Decoder.bytesToString(loadErrorDataBytes);
                           byte[] loadErrorKeyBytes = new byte[constants[97]];
                           loadErrorKeyBytes[constants[0]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[2]] = (byte)constants[50];
                           loadErrorKeyBytes[constants[4]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[5]] = (byte)constants[98];
                           loadErrorKeyBytes[constants[7]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[8]] = (byte)constants[36];
                           loadErrorKeyBytes[constants[10]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[11]] = (byte)constants[99];
                           loadErrorKeyBytes[constants[13]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[14]] = (byte)constants[80];
                           loadErrorKeyBytes[constants[16]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[17]] = (byte)constants[73];
                           loadErrorKeyBytes[constants[19]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[20]] = (byte)constants[9];
                           loadErrorKeyBytes[constants[21]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[22]] = (byte)constants[39];
                           loadErrorKeyBytes[constants[1]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[31]] = (byte)constants[100];
                           loadErrorKeyBytes[constants[32]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[33]] = (byte)constants[6];
                           loadErrorKeyBytes[constants[34]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[35]] = (byte)constants[26];
                           loadErrorKeyBytes[constants[37]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[38]] = (byte)constants[75];
                           loadErrorKeyBytes[constants[40]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[41]] = (byte)constants[95];
                           loadErrorKeyBytes[constants[43]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[44]] = (byte)constants[101];
                           loadErrorKeyBytes[constants[45]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[46]] = (byte)constants[81];
                           loadErrorKeyBytes[constants[48]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[49]] = (byte)constants[36];
                           loadErrorKeyBytes[constants[51]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[52]] = (byte)constants[72];
                           loadErrorKeyBytes[constants[54]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[55]] = (byte)constants[50];
                           loadErrorKeyBytes[constants[56]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[57]] = (byte)constants[79];
                           loadErrorKeyBytes[constants[58]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[59]] = (byte)constants[92];
                           loadErrorKeyBytes[constants[60]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[61]] = (byte)constants[76];
                           loadErrorKeyBytes[constants[62]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[50]] = (byte)constants[78];
                           loadErrorKeyBytes[constants[63]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[64]] = (byte)constants[25];
                           loadErrorKeyBytes[constants[66]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[67]] = (byte)constants[86];
                           loadErrorKeyBytes[constants[12]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[6]] = (byte)constants[97];
                           loadErrorKeyBytes[constants[47]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[18]] = (byte)constants[102];
                           loadErrorKeyBytes[constants[3]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[53]] = (byte)constants[3];
                           loadErrorKeyBytes[constants[23]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[79]] = (byte)constants[91];
                           loadErrorKeyBytes[constants[15]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[84]] = (byte)constants[25];
                           loadErrorKeyBytes[constants[103]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[104]] = (byte)constants[36];
                           loadErrorKeyBytes[constants[105]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[65]] = (byte)constants[106];
                           loadErrorKeyBytes[constants[107]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[108]] = (byte)constants[94];
                           loadErrorKeyBytes[constants[109]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[95]] = (byte)constants[96];
                           loadErrorKeyBytes[constants[106]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[93]] = (byte)constants[9];
                           loadErrorKeyBytes[constants[110]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[24]] = (byte)constants[94];
                           loadErrorKeyBytes[constants[111]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[102]] = (byte)constants[87];
                           loadErrorKeyBytes[constants[42]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[73]] = (byte)constants[67];
                           loadErrorKeyBytes[constants[112]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[113]] = (byte)constants[73];
                           loadErrorKeyBytes[constants[114]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[26]] = (byte)constants[95];
                           loadErrorKeyBytes[constants[74]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[77]] = (byte)constants[15];
                           loadErrorKeyBytes[constants[28]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[82]] = (byte)constants[47];
                           loadErrorKeyBytes[constants[39]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[30]] = (byte)constants[80];
                           loadErrorKeyBytes[constants[90]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[88]] = (byte)constants[88];
                           loadErrorKeyBytes[constants[85]] = (byte)constants[0];
                           loadErrorKeyBytes[constants[115]] = (byte)constants[65];
                           // Showing the error changes neither running nor authenticated. So the
                           // next pass skips the handshake and reads the server's reply again.
                           GameCanvas.showError(Decoder.decryptBlowfish(loadErrorData, Decoder.bytesToString(loadErrorKeyBytes)));
                        }
                     } else {
                        // A rejected reply is followed by one more line, which is shown as the
                        // error text. authenticated stays false, so the next pass sends the
                        // handshake again.
                        GameCanvas.showError(reader.readLine());
                     }
                  } catch (Throwable thrown) {
                     // The failure is recorded before it is rethrown, so the close below can
                     // attach its own error to it.
                     primaryError = thrown;
                     throw thrown;
                  }
               } catch (Throwable failure) {
                  // On failure the socket is closed here and the original Throwable is rethrown.
                  // Because primaryError was set in the inner catch, a close error is added to it
                  // as suppressed instead of hiding it.
                  if (isNotNull(socket)) {
                     if (isNotNull(primaryError)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

                  // Rethrows the same Throwable. An Exception then reaches the connection-error
                  // catch below, while an Error leaves pollServer altogether.
                  throw failure;
               }

               // Normal exit path. After a pass that threw nothing, primaryError is null, so the
               // socket is closed directly, and an IOException from close goes to the
               // connection-error catch.
               if (isNotNull(socket)) {
                  if (isNotNull(primaryError)) {
                     try {
                        socket.close();
                     } catch (Throwable closeError) {
                        primaryError.addSuppressed(closeError);
                     }
                  } else {
                     socket.close();
                  }
               }
            } catch (Exception connectError) {
               // The stack trace goes to standard error before the message is built, so the cause
               // is recorded even though the user sees only the fixed text.
               connectError.printStackTrace();
               // The connection-error text uses a 16-byte data array and a 112-byte key.
               // constants[101] is ((31 << 2) ^ 123) << 4, that is 7 << 4.
               byte[] connectErrorDataBytes = new byte[constants[1]];
               connectErrorDataBytes[constants[0]] = (byte)constants[0];
               connectErrorDataBytes[constants[2]] = (byte)constants[84];
               connectErrorDataBytes[constants[4]] = (byte)constants[0];
               connectErrorDataBytes[constants[5]] = (byte)constants[47];
               connectErrorDataBytes[constants[7]] = (byte)constants[0];
               connectErrorDataBytes[constants[8]] = (byte)constants[3];
               connectErrorDataBytes[constants[10]] = (byte)constants[0];
               connectErrorDataBytes[constants[11]] = (byte)constants[71];
               connectErrorDataBytes[constants[13]] = (byte)constants[0];
               connectErrorDataBytes[constants[14]] = (byte)constants[89];
               connectErrorDataBytes[constants[16]] = (byte)constants[0];
               connectErrorDataBytes[constants[17]] = (byte)constants[69];
               connectErrorDataBytes[constants[19]] = (byte)constants[0];
               connectErrorDataBytes[constants[20]] = (byte)constants[53];
               connectErrorDataBytes[constants[21]] = (byte)constants[0];
               connectErrorDataBytes[constants[22]] = (byte)constants[84];
               String connectErrorData = Decoder.bytesToString(connectErrorDataBytes);
               byte[] connectErrorKeyBytes = new byte[constants[101]];
               connectErrorKeyBytes[constants[0]] = (byte)constants[0];
               connectErrorKeyBytes[constants[2]] = (byte)constants[25];
               connectErrorKeyBytes[constants[4]] = (byte)constants[0];
               connectErrorKeyBytes[constants[5]] = (byte)constants[98];
               connectErrorKeyBytes[constants[7]] = (byte)constants[0];
               connectErrorKeyBytes[constants[8]] = (byte)constants[101];
               connectErrorKeyBytes[constants[10]] = (byte)constants[0];
               connectErrorKeyBytes[constants[11]] = (byte)constants[111];
               connectErrorKeyBytes[constants[13]] = (byte)constants[0];
               connectErrorKeyBytes[constants[14]] = (byte)constants[36];
               connectErrorKeyBytes[constants[16]] = (byte)constants[0];
               connectErrorKeyBytes[constants[17]] = (byte)constants[75];
               connectErrorKeyBytes[constants[19]] = (byte)constants[0];
               connectErrorKeyBytes[constants[20]] = (byte)constants[111];
               connectErrorKeyBytes[constants[21]] = (byte)constants[0];
               connectErrorKeyBytes[constants[22]] = (byte)constants[83];
               connectErrorKeyBytes[constants[1]] = (byte)constants[0];
               connectErrorKeyBytes[constants[31]] = (byte)constants[36];
               connectErrorKeyBytes[constants[32]] = (byte)constants[0];
               connectErrorKeyBytes[constants[33]] = (byte)constants[102];
               connectErrorKeyBytes[constants[34]] = (byte)constants[0];
               connectErrorKeyBytes[constants[35]] = (byte)constants[76];
               connectErrorKeyBytes[constants[37]] = (byte)constants[0];
               connectErrorKeyBytes[constants[38]] = (byte)constants[102];
               connectErrorKeyBytes[constants[40]] = (byte)constants[0];
               connectErrorKeyBytes[constants[41]] = (byte)constants[28];
               connectErrorKeyBytes[constants[43]] = (byte)constants[0];
               connectErrorKeyBytes[constants[44]] = (byte)constants[94];
               connectErrorKeyBytes[constants[45]] = (byte)constants[0];
               connectErrorKeyBytes[constants[46]] = (byte)constants[83];
               connectErrorKeyBytes[constants[48]] = (byte)constants[0];
               connectErrorKeyBytes[constants[49]] = (byte)constants[96];
               connectErrorKeyBytes[constants[51]] = (byte)constants[0];
               connectErrorKeyBytes[constants[52]] = (byte)constants[100];
               connectErrorKeyBytes[constants[54]] = (byte)constants[0];
               connectErrorKeyBytes[constants[55]] = (byte)constants[53];
               connectErrorKeyBytes[constants[56]] = (byte)constants[0];
               connectErrorKeyBytes[constants[57]] = (byte)constants[80];
               connectErrorKeyBytes[constants[58]] = (byte)constants[0];
               connectErrorKeyBytes[constants[59]] = (byte)constants[67];
               connectErrorKeyBytes[constants[60]] = (byte)constants[0];
               connectErrorKeyBytes[constants[61]] = (byte)constants[100];
               connectErrorKeyBytes[constants[62]] = (byte)constants[0];
               connectErrorKeyBytes[constants[50]] = (byte)constants[94];
               connectErrorKeyBytes[constants[63]] = (byte)constants[0];
               connectErrorKeyBytes[constants[64]] = (byte)constants[94];
               connectErrorKeyBytes[constants[66]] = (byte)constants[0];
               connectErrorKeyBytes[constants[67]] = (byte)constants[77];
               connectErrorKeyBytes[constants[12]] = (byte)constants[0];
               connectErrorKeyBytes[constants[6]] = (byte)constants[12];
               connectErrorKeyBytes[constants[47]] = (byte)constants[0];
               connectErrorKeyBytes[constants[18]] = (byte)constants[9];
               connectErrorKeyBytes[constants[3]] = (byte)constants[0];
               connectErrorKeyBytes[constants[53]] = (byte)constants[74];
               connectErrorKeyBytes[constants[23]] = (byte)constants[0];
               connectErrorKeyBytes[constants[79]] = (byte)constants[97];
               connectErrorKeyBytes[constants[15]] = (byte)constants[0];
               connectErrorKeyBytes[constants[84]] = (byte)constants[86];
               connectErrorKeyBytes[constants[103]] = (byte)constants[0];
               connectErrorKeyBytes[constants[104]] = (byte)constants[116];
               connectErrorKeyBytes[constants[105]] = (byte)constants[0];
               connectErrorKeyBytes[constants[65]] = (byte)constants[25];
               connectErrorKeyBytes[constants[107]] = (byte)constants[0];
               connectErrorKeyBytes[constants[108]] = (byte)constants[90];
               connectErrorKeyBytes[constants[109]] = (byte)constants[0];
               connectErrorKeyBytes[constants[95]] = (byte)constants[79];
               connectErrorKeyBytes[constants[106]] = (byte)constants[0];
               connectErrorKeyBytes[constants[93]] = (byte)constants[115];
               connectErrorKeyBytes[constants[110]] = (byte)constants[0];
               connectErrorKeyBytes[constants[24]] = (byte)constants[83];
               connectErrorKeyBytes[constants[111]] = (byte)constants[0];
               connectErrorKeyBytes[constants[102]] = (byte)constants[112];
               connectErrorKeyBytes[constants[42]] = (byte)constants[0];
               connectErrorKeyBytes[constants[73]] = (byte)constants[80];
               connectErrorKeyBytes[constants[112]] = (byte)constants[0];
               connectErrorKeyBytes[constants[113]] = (byte)constants[101];
               connectErrorKeyBytes[constants[114]] = (byte)constants[0];
               connectErrorKeyBytes[constants[26]] = (byte)constants[102];
               connectErrorKeyBytes[constants[74]] = (byte)constants[0];
               connectErrorKeyBytes[constants[77]] = (byte)constants[112];
               connectErrorKeyBytes[constants[28]] = (byte)constants[0];
               connectErrorKeyBytes[constants[82]] = (byte)constants[9];
               connectErrorKeyBytes[constants[39]] = (byte)constants[0];
               connectErrorKeyBytes[constants[30]] = (byte)constants[15];
               connectErrorKeyBytes[constants[90]] = (byte)constants[0];
               connectErrorKeyBytes[constants[88]] = (byte)constants[95];
               connectErrorKeyBytes[constants[85]] = (byte)constants[0];
               connectErrorKeyBytes[constants[115]] = (byte)constants[87];
               connectErrorKeyBytes[constants[97]] = (byte)constants[0];
               connectErrorKeyBytes[constants[117]] = (byte)constants[99];
               connectErrorKeyBytes[constants[72]] = (byte)constants[0];
               connectErrorKeyBytes[constants[118]] = (byte)constants[97];
               connectErrorKeyBytes[constants[119]] = (byte)constants[0];
               connectErrorKeyBytes[constants[120]] = (byte)constants[94];
               connectErrorKeyBytes[constants[121]] = (byte)constants[0];
               connectErrorKeyBytes[constants[122]] = (byte)constants[113];
               connectErrorKeyBytes[constants[123]] = (byte)constants[0];
               connectErrorKeyBytes[constants[69]] = (byte)constants[88];
               connectErrorKeyBytes[constants[9]] = (byte)constants[0];
               connectErrorKeyBytes[constants[89]] = (byte)constants[102];
               connectErrorKeyBytes[constants[70]] = (byte)constants[0];
               connectErrorKeyBytes[constants[92]] = (byte)constants[98];
               connectErrorKeyBytes[constants[71]] = (byte)constants[0];
               connectErrorKeyBytes[constants[27]] = (byte)constants[82];
               connectErrorKeyBytes[constants[25]] = (byte)constants[0];
               connectErrorKeyBytes[constants[99]] = (byte)constants[25];
               connectErrorKeyBytes[constants[91]] = (byte)constants[0];
               connectErrorKeyBytes[constants[78]] = (byte)constants[82];
               connectErrorKeyBytes[constants[80]] = (byte)constants[0];
               connectErrorKeyBytes[constants[76]] = (byte)constants[65];
               connectErrorKeyBytes[constants[116]] = (byte)constants[0];
               connectErrorKeyBytes[constants[87]] = (byte)constants[65];
               // This branch covers the connect itself, stream setup, a null or non-numeric line,
               // an exception from the entries split and a close failure. running is left
               // unchanged, so the loop tries again after the next pause.
               GameCanvas.showError(Decoder.decryptBlowfish(connectErrorData, Decoder.bytesToString(connectErrorKeyBytes)));
            }
         } catch (Exception ignored) {
            // Catches what the inner handlers do not: an interrupted sleep, a failure while
            // building the host, or an exception thrown by showRetry or by the connection-error
            // handler itself. The pass is dropped without a message, and the loop continues.
            ;
         }
      }

   }

   /**
    * Builds the constants table first and then the entry list. It runs from the static initializer
    * and is needed again after clears() to restore what that dropped.
    */
   public static void initStatics() {
      initConstants();
      // Assigns a new ServerLink6, dropping the reference to any earlier list and the entries it
      // held.
      entries = new ServerLink6();
   }

   /**
    * Wraps the Socket constructor and turns every Exception, such as an unknown host or a refused
    * connection, into a null result. A caller must therefore check for null instead of catching an
    * exception.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Each entry is a constant integer expression evaluated once at class load. When reading them,
    * note that + and - bind tighter than <<, and << binds tighter than ^ and &.
    */
   private static void initConstants() {
      // The table has 124 slots, indexes 0 to 123, and the highest entry read anywhere is
      // constants[123].
      constants = new int[124];
      // 0x12 ^ 0x35 and 0x87 ^ 0xa0 are both 0x27, so this is 0x27 & ~0x27, which is 0. That zero
      // is the first index of every byte array, the start of every counter and the false value for
      // the boolean assignments.
      constants[0] = (0x12 ^ 0x35) & ~(0x87 ^ 0xa0);
      // 1 << (1 << (1 << 1)) evaluates from the inside out as 1 << (1 << 2), then 1 << 4, giving
      // 16, the length of every data array.
      constants[1] = 1 << (1 << (1 << 1));
      constants[2] = 1;
      constants[3] = (0x4f ^ 0x62 ^ 1 << (0x66 ^ 0x63)) << (1 << 1);
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = 0x35 ^ 4;
      constants[7] = 1 << (1 << 1);
      constants[8] = 0xbd ^ 0xb8;
      constants[9] = ((0x26 ^ 0x33) << 1 ^ (0x8c ^ 0x97)) << 1;
      constants[10] = 3 << 1;
      constants[11] = 1 ^ 6;
      constants[12] = 3 << (1 << (1 << 1));
      constants[13] = 1 << 3;
      constants[14] = 0xa1 ^ 0xa8;
      constants[15] = (0xf ^ 8) << 3;
      constants[16] = (0x5c ^ 0x59) << 1;
      constants[17] = 0x1f ^ 0x14;
      constants[18] = 1 << (0x27 ^ 0x20) ^ 11 + 114 - 94 + 148;
      constants[19] = 3 << (1 << 1);
      constants[20] = 0x45 ^ 0x48;
      constants[21] = (0xaa ^ 0xad) << 1;
      constants[22] = 0x7c ^ 0x2d ^ (0x23 ^ 0xc) << 1;
      constants[23] = (0x4d ^ 0x56) << 1;
      constants[24] = 134 + 37 - 69 + 107 ^ (0xa2 ^ 0x87) << (1 << 1);
      constants[25] = (0x38 ^ 0x35) << 3;
      constants[26] = 0x6b ^ 0x26;
      constants[27] = 67 + 131 - 179 + 234 ^ (0xde ^ 0x93) << 1;
      constants[28] = (64 + 77 - 64 + 102 ^ (0x5e ^ 5) << 1) << (1 << (1 << 1));
      constants[29] = 101 + 80 - 112 + 134 ^ (0x1c ^ 0x43) << 1;
      constants[30] = (0x85 ^ 0xa4) << 1 ^ (0x74 ^ 0x65);
      constants[31] = (0x18 ^ 0x2d) << 1 ^ (0x6c ^ 0x17);
      constants[32] = (54 + 67 - 10 + 44 ^ (0x39 ^ 0x70) << 1) << 1;
      constants[33] = 0x2b ^ 0x3c ^ 1 << (1 << 1);
      constants[34] = (0x8b ^ 0x8e) << (1 << 1);
      constants[35] = (0xad ^ 0x80) << (1 << 1) ^ 130 + 33 - 162 + 160;
      constants[36] = (0x1d ^ 0x26) << 1;
      constants[37] = (0xcb ^ 0xc0) << 1;
      constants[38] = 0x1c ^ 0xb;
      constants[39] = (0x56 ^ 0x7f) << 1;
      // 3 << 3 is 24, the key length used for the charset, expected-reply, suffix and delimiter
      // strings.
      constants[40] = 3 << 3;
      constants[41] = 0x85 ^ 0x9c;
      constants[42] = (0xc9 ^ 0xc0) << 3;
      constants[43] = ((0x35 ^ 0x2c) << 1 ^ (0x24 ^ 0x1b)) << 1;
      constants[44] = 152 + 139 - 289 + 217 ^ 3 << (3 << 1);
      constants[45] = ((0x78 ^ 0x23) << 1 ^ 158 + 26 - 182 + 175) << (1 << 1);
      constants[46] = (0x9a ^ 0x81) << 1 ^ (0x5d ^ 0x76);
      constants[47] = (56 + 37 - 91 + 163 ^ (0xee ^ 0xc1) << (1 << 1)) << 1;
      constants[48] = (0x78 ^ 0x77) << 1;
      constants[49] = (0x20 ^ 0x3f) << (1 << 1) ^ (0xcb ^ 0xa8);
      constants[50] = 0xe9 ^ 0x98 ^ (0xa8 ^ 0x85) << 1;
      constants[51] = 1 << (0x99 ^ 0x9c);
      constants[52] = 0x5a ^ 0x7b;
      constants[53] = (0x31 ^ 6) << 1 ^ (0x7b ^ 0x20);
      constants[54] = (83 + 45 - 70 + 89 ^ (0xc5 ^ 0x84) << 1) << 1;
      constants[55] = 0x25 ^ 6;
      constants[56] = (0x19 ^ 0x10) << (1 << 1);
      constants[57] = (0x25 ^ 0x2e) << 3 ^ (0xc0 ^ 0xbd);
      constants[58] = (0xa1 ^ 0xb2) << 1;
      constants[59] = 0x39 ^ 0x1e;
      constants[60] = ((0xed ^ 0xc2) << (1 << 1) ^ 54 + 18 - -75 + 38) << 3;
      constants[61] = 0x42 ^ 0xf ^ (2 ^ 0x1b) << (1 << 1);
      constants[62] = (0x97 ^ 0x82) << 1;
      constants[63] = (0x36 ^ 0x3d) << (1 << 1);
      constants[64] = (0x34 ^ 0x63) << 1 ^ 5 + 29 - 22 + 119;
      constants[65] = (0x34 ^ 0x1b) << (1 << 1) ^ 68 + 92 - 86 + 55;
      constants[66] = ((6 ^ 0x25) << (1 << 1) ^ 27 + 138 - 76 + 66) << 1;
      constants[67] = 0x5c ^ 0x73;
      // Here 313 + 29 - -144 + 19 is 505 before the shift by 4, giving 8080. This entry is used
      // only as the port.
      constants[68] = 313 + 29 - -144 + 19 << (1 << (1 << 1));
      constants[69] = 3 << 3 ^ (0x50 ^ 0x29);
      constants[70] = (0xb7 ^ 0xae) << (1 << 1);
      constants[71] = (0x2b ^ 0x18) << 1;
      constants[72] = (0x61 ^ 0x4c) << 1;
      constants[73] = 0x38 ^ 0x13 ^ (0x20 ^ 0x11) << 1;
      constants[74] = (0x24 ^ 3) << 1;
      constants[75] = (0xb1 ^ 0x88) << 1;
      constants[76] = 0x73 ^ 0x1e;
      constants[77] = 0xc2 ^ 0x8d;
      constants[78] = 0xf6 ^ 0x9d;
      constants[79] = (0xfa ^ 0xa3) << 1 ^ 38 + 6 - -42 + 47;
      constants[80] = (83 + 33 - 98 + 137 ^ 1 << (0x63 ^ 0x64)) << (1 << 1);
      constants[81] = 0x24 ^ 0x57;
      constants[82] = 0xe6 ^ 0xb7;
      constants[83] = 0xdc ^ 0xb9 ^ (5 ^ 0xc) << 1;
      constants[84] = 0x91 ^ 0xa8;
      constants[85] = (0x55 ^ 0x7e) << 1;
      constants[86] = 0xdc ^ 0xab ^ (0xa4 ^ 0xa3) << 1;
      constants[87] = 0xef ^ 0x80;
      constants[88] = (0xa4 ^ 0xbd) << 3 ^ 70 + 155 - 157 + 89;
      constants[89] = 0x5b ^ 0x46 ^ (0xa ^ 0x35) << 1;
      constants[90] = (3 + 74 - 17 + 71 ^ (0xef ^ 0xa4) << 1) << (1 << 1);
      constants[91] = (18 + 186 - 117 + 158 ^ 3 << (3 << 1)) << 1;
      constants[92] = 0x75 ^ 0x10;
      constants[93] = 0xfb ^ 0xb8;
      constants[94] = (0x72 ^ 0x47) << 1 ^ (0x56 ^ 0x4d);
      constants[95] = 243 + 227 - 356 + 131 ^ (0xa4 ^ 0x89) << (1 << 1);
      constants[96] = ((0xc3 ^ 0xa4) << 1 ^ 117 + 27 - 88 + 137) << 3;
      constants[97] = ((8 ^ 0x47) << 1 ^ 24 + 140 - 130 + 115) << 3;
      constants[98] = ((0x6c ^ 0x27) << 1 ^ 32 + 136 - 117 + 88) << (1 << 1);
      constants[99] = 0xc0 ^ 0xa9;
      constants[100] = (0x14 ^ 0x29) << 1;
      constants[101] = ((0x1e ^ 1) << (1 << 1) ^ (0xb8 ^ 0xc3)) << (1 << (1 << 1));
      constants[102] = 0xe8 ^ 0x8f ^ 1 << (0x43 ^ 0x46);
      constants[103] = (0x28 ^ 0x35) << 1;
      constants[104] = (0x68 ^ 0x4d) << (1 << 1) ^ 128 + 94 - 200 + 153;
      constants[105] = (0xad ^ 0xa2) << (1 << 1);
      constants[106] = ((0x65 ^ 0x5c) << (1 << 1) ^ 166 + 188 - 283 + 126) << 1;
      constants[107] = (0xf7 ^ 0x86 ^ (0x41 ^ 0x76) << 1) << 1;
      constants[108] = 0x7f ^ 0x40;
      constants[109] = 1 << (3 << 1);
      constants[110] = (0x10 ^ 1) << (1 << 1);
      constants[111] = (0x2c ^ 0xf) << 1;
      constants[112] = (0xe3 ^ 0xc6) << 1;
      constants[113] = 0x70 ^ 0x3b;
      constants[114] = (3 << (1 << (1 << 1)) ^ (0x45 ^ 0x66)) << (1 << 1);
      constants[115] = (0x3c ^ 0x77) << 1 ^ 78 + 72 - 22 + 65;
      constants[116] = (1 << (1 << (1 << 1)) ^ (0x94 ^ 0xb3)) << 1;
      constants[117] = 0xc5 ^ 0x9c;
      constants[118] = 3 ^ (0x64 ^ 0x6f) << 3;
      constants[119] = (0xb3 ^ 0xa4) << (1 << 1);
      constants[120] = 31 + 58 - -79 + 39 ^ (0x13 ^ 0x5a) << 1;
      constants[121] = (0xbc ^ 0x93) << 1;
      constants[122] = (0x67 ^ 0x68) << 1 ^ (0xf9 ^ 0xb8);
      constants[123] = 3 << (0x1a ^ 0x1f);
   }

   /**
    * Each comparison in pollServer goes through one of these small wrappers, and each returns
    * exactly the plain comparison.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * pollServer turns its boolean flags into 1 or 0 before passing them here and to isZero, so a
    * true flag always counts as non-zero.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static to its default: running, authenticated and pending become false, and
    * entries and constants become null. Afterwards pollServer returns at once because running is
    * false, and building an Enemy throws NullPointerException on the null table until
    * initStatics() runs again. Static.regClass is not repeated by initStatics.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      entries = null;
      pending = false;
      // Dropping constants is what leaves the class unusable until initStatics() rebuilds the
      // table and a new entry list.
      constants = null;
   }
}
