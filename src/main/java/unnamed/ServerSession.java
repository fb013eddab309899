/*
 * Cuts one image into equal horizontal strips and draws a chosen strip, and separately runs a
 * blocking loop that fetches game data from a server. The constructor precomputes each strip's top
 * offset, so drawTile only looks it up. runSessionLoop waits, connects, sends
 * MainCanvas.serverHost and compares the first reply line to a string decoded at runtime. On a
 * match it reads a header, a counted body, a footer, a record list and an item list, then hands
 * the parsed records to GameMidlet, MessageBoard and messages. The static initializer builds the
 * shared constants table before anything reads it, and clears() drops it.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Instance fields describe one image for drawing, while the static fields hold a single session
 * shared by every instance and every caller of runSessionLoop; the two halves share only the
 * constants table, which the constructor and drawTile also read.
 */
public final class ServerSession {
    /**
     * Width of the source rectangle drawTile copies; it is not checked against the image, so it
     * must not exceed the image width or the rectangle reaches past the image's right edge.
     */
    private int tileWidth;
    /**
     * Height of one strip, the divisor for rowCount and the step between offsets, so it must be
     * positive: zero throws ArithmeticException in the constructor.
     */
    private int tileHeight;
    /**
     * Number of whole strips, from integer division: an image 100 pixels tall with 32-pixel strips
     * gives 3 rows, and the bottom 4 pixels are never drawn.
     */
    private int rowCount;
    private Image image;
    /**
     * Entry row holds row * tileHeight, the top of that strip in the source image; with tileHeight
     * 32, entry 2 holds 64.
     */
    private int[] rowOffsets;
    /**
     * Read once from the image and used only to derive rowCount.
     */
    private int imageHeight;
    /**
     * Loop condition for runSessionLoop, checked at the top of each pass; a successful sync clears
     * it so the loop ends after that pass, while every failure leaves it set and the exchange is
     * retried.
     */
    public static boolean running;
    /**
     * Set from the server's first reply line. Cleared at the start of each connection, before
     * the login line is sent.
     */
    public static boolean loggedIn;
    /**
     * Receives each trimmed item from the item list of a successful pass; nothing in this class
     * removes entries, and cinitclone replaces it with a new empty instance.
     */
    public static ServerClient3 messages;
    /**
     * When false, a pass shows the connecting screen before its wait; within this class it is set
     * true right after the login line is sent and reset only by clears(), so passes after the
     * first login attempt skip that screen.
     */
    public static boolean pendingCommand;
    /**
     * Table of ints read throughout the class as array lengths, indexes, byte values, loop starts
     * and the port; it is null until initConstants runs and again after clears().
     */
    private static int[] constants;

    static {
        // Runs once when the class is initialized, before any constructor or static method of this
        // class can read the table.
        Static.regClass(164);
        // Builds the table and a fresh messages holder; without this call every read of constants
        // would throw NullPointerException.
        cinitclone();
    }

    /**
     * image must be non-null and tileHeight positive; the image reference is stored as given, so
     * later drawing uses whatever that image holds.
     */
    public ServerSession(Image image, int tileWidth, int tileHeight) {
        this.image = image;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.imageHeight = image.getHeight();
        // Integer division drops a partial strip at the bottom; a tileHeight taller than the image
        // gives rowCount 0 and an empty offsets array, so drawTile then draws nothing for any row.
        this.rowCount = this.imageHeight / tileHeight;
        this.rowOffsets = new int[this.rowCount];

        // Fills each offset once so drawTile avoids a multiplication per call; isLess is a plain
        // less-than comparison.
        for(int row = constants[0]; isLess(row, this.rowCount); ++row) {
            this.rowOffsets[row] = row * tileHeight;
            "".length();
            if("   ".length() <= 0) {
                throw null;
            }
        }

    }

    /**
     * Draws strip row, taking a tileWidth by tileHeight rectangle that starts at that row's stored
     * offset; transform, x, y and anchor go to canvas.drawRegion unchanged, so their meaning is
     * whatever ScaledCanvas gives them. Example: with tileHeight 32, row 2 copies a rectangle
     * starting 64 pixels down the image.
     */
    public final void drawTile(int row, int x, int y, int transform, int anchor, ScaledCanvas canvas) {
        // Both bounds are needed: a negative row, or one at or beyond rowCount, would otherwise
        // throw ArrayIndexOutOfBoundsException from rowOffsets; here such rows are silently
        // ignored.
        if(isNonNegative(row) && isLess(row, this.rowCount)) {
            canvas.drawRegion(this.image, constants[0], this.rowOffsets[row], this.tileWidth, this.tileHeight, transform, x, y, anchor);
        }

    }

    /**
     * Blocks the calling thread for as long as running stays set. Each pass opens one connection,
     * performs one exchange and closes it. A pass ends in full success (data published, running
     * cleared), a server rejection (its next line shown), a record parse failure (decoded error
     * shown) or another exception (stack trace and a decoded error). Only the success path clears
     * running, so every other outcome repeats after the next wait.
     */
    public static void runSessionLoop() {
        // running is read only here, at the start of a pass; clearing it from elsewhere mid-pass
        // does not stop the current sleep, connection or parse.
        while(isNonZero(running?1:0)) {
            try {
                // Flags are passed to the helpers as 1 or 0; the connecting screen appears only
                // while no login line has been recorded as sent.
                if(isZero(pendingCommand?1:0)) {
                    GameController.showConnecting();
                }

                // The 3120 ms pause comes before every connection attempt, the first included, so
                // the earliest connect is about three seconds after the loop starts and failed
                // attempts are spaced at least that far apart; an InterruptedException here ends
                // the pass in the outermost catch.
                Thread.sleep(3120L);
                // Builds the first argument for StringDecoder.decryptBlowfish byte by byte from
                // the table; the array length also comes from the table, and every index written
                // must be below it or ArrayIndexOutOfBoundsException ends the pass in the
                // outermost catch.
                byte[] hostBytes = new byte[constants[1]];
                hostBytes[constants[0]] = (byte)constants[0];
                hostBytes[constants[2]] = (byte)constants[3];
                hostBytes[constants[4]] = (byte)constants[0];
                hostBytes[constants[5]] = (byte)constants[6];
                hostBytes[constants[7]] = (byte)constants[0];
                hostBytes[constants[8]] = (byte)constants[9];
                hostBytes[constants[10]] = (byte)constants[0];
                hostBytes[constants[11]] = (byte)constants[12];
                hostBytes[constants[13]] = (byte)constants[0];
                hostBytes[constants[14]] = (byte)constants[15];
                hostBytes[constants[16]] = (byte)constants[0];
                hostBytes[constants[17]] = (byte)constants[18];
                hostBytes[constants[19]] = (byte)constants[0];
                hostBytes[constants[20]] = (byte)constants[18];
                hostBytes[constants[21]] = (byte)constants[0];
                hostBytes[constants[22]] = (byte)constants[23];
                // bytesToString turns the array into the text form decryptBlowfish takes as its
                // first argument; the same two steps, bytes for the first argument then bytes for
                // the key, repeat for every string decoded in this method.
                String cipherText = StringDecoder.bytesToString(hostBytes);
                // The array is rebuilt at a different table-driven length for the key; reassigning
                // the variable is safe because the first array's content already lives in
                // cipherText.
                hostBytes = new byte[constants[12]];
                hostBytes[constants[0]] = (byte)constants[0];
                hostBytes[constants[2]] = (byte)constants[24];
                hostBytes[constants[4]] = (byte)constants[0];
                hostBytes[constants[5]] = (byte)constants[25];
                hostBytes[constants[7]] = (byte)constants[0];
                hostBytes[constants[8]] = (byte)constants[26];
                hostBytes[constants[10]] = (byte)constants[0];
                hostBytes[constants[11]] = (byte)constants[27];
                hostBytes[constants[13]] = (byte)constants[0];
                hostBytes[constants[14]] = (byte)constants[28];
                hostBytes[constants[16]] = (byte)constants[0];
                hostBytes[constants[17]] = (byte)constants[29];
                hostBytes[constants[19]] = (byte)constants[0];
                hostBytes[constants[20]] = (byte)constants[30];
                hostBytes[constants[21]] = (byte)constants[0];
                hostBytes[constants[22]] = (byte)constants[23];
                hostBytes[constants[1]] = (byte)constants[0];
                hostBytes[constants[31]] = (byte)constants[15];
                hostBytes[constants[32]] = (byte)constants[0];
                hostBytes[constants[33]] = (byte)constants[3];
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
                hostBytes[constants[59]] = (byte)constants[6];
                hostBytes[constants[60]] = (byte)constants[0];
                hostBytes[constants[61]] = (byte)constants[36];
                hostBytes[constants[62]] = (byte)constants[0];
                hostBytes[constants[50]] = (byte)constants[27];
                hostBytes[constants[63]] = (byte)constants[0];
                hostBytes[constants[64]] = (byte)constants[65];
                hostBytes[constants[66]] = (byte)constants[0];
                hostBytes[constants[67]] = (byte)constants[65];
                // The decoded result is the host handed to SocketHelper.connect; it is decoded
                // again on every pass instead of being kept, so each retry repeats the work.
                String host = StringDecoder.decryptBlowfish(cipherText, StringDecoder.bytesToString(hostBytes));
                // The port is a table entry, so changing that entry in initConstants changes the
                // server port.
                int port = constants[68];

                // try-with-resources closes the socket when the pass finishes, normally or by
                // exception, and closing a java.net.Socket also closes its streams, so the reader
                // and writer need no close of their own. If connect yields null, no close is
                // attempted and getOutputStream throws NullPointerException into the catch below;
                // a failure during close goes there too.
                try (Socket socket = SocketHelper.connect(host, port)) {
                    OutputStream output = socket.getOutputStream();
                    // Builds the cipher text for the character encoding the writer uses, in the
                    // same pattern as the host.
                    byte[] charsetBytes = new byte[constants[1]];
                    charsetBytes[constants[0]] = (byte)constants[0];
                    charsetBytes[constants[2]] = (byte)constants[18];
                    charsetBytes[constants[4]] = (byte)constants[0];
                    charsetBytes[constants[5]] = (byte)constants[69];
                    charsetBytes[constants[7]] = (byte)constants[0];
                    charsetBytes[constants[8]] = (byte)constants[70];
                    charsetBytes[constants[10]] = (byte)constants[0];
                    charsetBytes[constants[11]] = (byte)constants[18];
                    charsetBytes[constants[13]] = (byte)constants[0];
                    charsetBytes[constants[14]] = (byte)constants[12];
                    charsetBytes[constants[16]] = (byte)constants[0];
                    charsetBytes[constants[17]] = (byte)constants[18];
                    charsetBytes[constants[19]] = (byte)constants[0];
                    charsetBytes[constants[20]] = (byte)constants[6];
                    charsetBytes[constants[21]] = (byte)constants[0];
                    charsetBytes[constants[22]] = (byte)constants[71];
                    cipherText = StringDecoder.bytesToString(charsetBytes);
                    // Key bytes for that encoding name; OutputStreamWriter throws
                    // UnsupportedEncodingException if the platform does not know the decoded name,
                    // and the pass then ends in the catch after this block.
                    charsetBytes = new byte[constants[40]];
                    charsetBytes[constants[0]] = (byte)constants[0];
                    charsetBytes[constants[2]] = (byte)constants[50];
                    charsetBytes[constants[4]] = (byte)constants[0];
                    charsetBytes[constants[5]] = (byte)constants[72];
                    charsetBytes[constants[7]] = (byte)constants[0];
                    charsetBytes[constants[8]] = (byte)constants[73];
                    charsetBytes[constants[10]] = (byte)constants[0];
                    charsetBytes[constants[11]] = (byte)constants[70];
                    charsetBytes[constants[13]] = (byte)constants[0];
                    charsetBytes[constants[14]] = (byte)constants[74];
                    charsetBytes[constants[16]] = (byte)constants[0];
                    charsetBytes[constants[17]] = (byte)constants[75];
                    charsetBytes[constants[19]] = (byte)constants[0];
                    charsetBytes[constants[20]] = (byte)constants[15];
                    charsetBytes[constants[21]] = (byte)constants[0];
                    charsetBytes[constants[22]] = (byte)constants[76];
                    charsetBytes[constants[1]] = (byte)constants[0];
                    charsetBytes[constants[31]] = (byte)constants[77];
                    charsetBytes[constants[32]] = (byte)constants[0];
                    charsetBytes[constants[33]] = (byte)constants[53];
                    charsetBytes[constants[34]] = (byte)constants[0];
                    charsetBytes[constants[35]] = (byte)constants[78];
                    charsetBytes[constants[37]] = (byte)constants[0];
                    charsetBytes[constants[38]] = (byte)constants[65];
                    // The second argument enables auto-flush when true, so println pushes the
                    // login line onto the socket at once instead of leaving it buffered while the
                    // code waits on readLine.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(output, StringDecoder.decryptBlowfish(cipherText, StringDecoder.bytesToString(charsetBytes))),
                            constants[2] != 0
                    );
                    // Input side of the same socket; the reply must arrive on this connection
                    // because the next pass opens a new one.
                    InputStream input = socket.getInputStream();
                    // Builds the same cipher and key bytes as the writer's encoding, so both
                    // directions of the connection use one encoding; changing one of the two byte
                    // sequences without the other would make the client read replies in a
                    // different encoding from the one it writes.
                    byte[] encodedBytes = new byte[constants[1]];
                    encodedBytes[constants[0]] = (byte)constants[0];
                    encodedBytes[constants[2]] = (byte)constants[18];
                    encodedBytes[constants[4]] = (byte)constants[0];
                    encodedBytes[constants[5]] = (byte)constants[69];
                    encodedBytes[constants[7]] = (byte)constants[0];
                    encodedBytes[constants[8]] = (byte)constants[70];
                    encodedBytes[constants[10]] = (byte)constants[0];
                    encodedBytes[constants[11]] = (byte)constants[18];
                    encodedBytes[constants[13]] = (byte)constants[0];
                    encodedBytes[constants[14]] = (byte)constants[12];
                    encodedBytes[constants[16]] = (byte)constants[0];
                    encodedBytes[constants[17]] = (byte)constants[18];
                    encodedBytes[constants[19]] = (byte)constants[0];
                    encodedBytes[constants[20]] = (byte)constants[6];
                    encodedBytes[constants[21]] = (byte)constants[0];
                    encodedBytes[constants[22]] = (byte)constants[71];
                    String readerCharsetCipher = StringDecoder.bytesToString(encodedBytes);
                    // Key for the reader's encoding, matching the writer's key entry for entry,
                    // including its length.
                    encodedBytes = new byte[constants[40]];
                    encodedBytes[constants[0]] = (byte)constants[0];
                    encodedBytes[constants[2]] = (byte)constants[50];
                    encodedBytes[constants[4]] = (byte)constants[0];
                    encodedBytes[constants[5]] = (byte)constants[72];
                    encodedBytes[constants[7]] = (byte)constants[0];
                    encodedBytes[constants[8]] = (byte)constants[73];
                    encodedBytes[constants[10]] = (byte)constants[0];
                    encodedBytes[constants[11]] = (byte)constants[70];
                    encodedBytes[constants[13]] = (byte)constants[0];
                    encodedBytes[constants[14]] = (byte)constants[74];
                    encodedBytes[constants[16]] = (byte)constants[0];
                    encodedBytes[constants[17]] = (byte)constants[75];
                    encodedBytes[constants[19]] = (byte)constants[0];
                    encodedBytes[constants[20]] = (byte)constants[15];
                    encodedBytes[constants[21]] = (byte)constants[0];
                    encodedBytes[constants[22]] = (byte)constants[76];
                    encodedBytes[constants[1]] = (byte)constants[0];
                    encodedBytes[constants[31]] = (byte)constants[77];
                    encodedBytes[constants[32]] = (byte)constants[0];
                    encodedBytes[constants[33]] = (byte)constants[53];
                    encodedBytes[constants[34]] = (byte)constants[0];
                    encodedBytes[constants[35]] = (byte)constants[78];
                    encodedBytes[constants[37]] = (byte)constants[0];
                    encodedBytes[constants[38]] = (byte)constants[65];
                    // Every read below assumes one value per line in a fixed order, so a missing
                    // or extra line from the server shifts every later field.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(input, StringDecoder.decryptBlowfish(readerCharsetCipher, StringDecoder.bytesToString(encodedBytes)))
                    );
                    // Each pass opens a new connection, so loggedIn is cleared first and the login
                    // line is sent on every pass, including one after a failed record parse.
                    loggedIn = constants[0] != 0;
                    if(isZero(loggedIn?1:0)) {
                        // The only data sent to the server is MainCanvas.serverHost on one line
                        // ending in println's line separator; the reply is read only after this
                        // line has been flushed.
                        writer.println(MainCanvas.serverHost);
                        // Records that a login line has gone out, which suppresses the connecting
                        // screen on later passes.
                        pendingCommand = constants[2] != 0;
                    }

                    // Whitespace around the line, including a stray carriage return, is removed
                    // before the comparison; if the server closes without sending a line, readLine
                    // returns null and trim throws NullPointerException, which lands in the catch
                    // after this block.
                    String reply = reader.readLine().trim();
                    // Cipher bytes for the text the trimmed reply must equal.
                    encodedBytes = new byte[constants[1]];
                    encodedBytes[constants[0]] = (byte)constants[0];
                    encodedBytes[constants[2]] = (byte)constants[23];
                    encodedBytes[constants[4]] = (byte)constants[0];
                    encodedBytes[constants[5]] = (byte)constants[9];
                    encodedBytes[constants[7]] = (byte)constants[0];
                    encodedBytes[constants[8]] = (byte)constants[15];
                    encodedBytes[constants[10]] = (byte)constants[0];
                    encodedBytes[constants[11]] = (byte)constants[23];
                    encodedBytes[constants[13]] = (byte)constants[0];
                    encodedBytes[constants[14]] = (byte)constants[9];
                    encodedBytes[constants[16]] = (byte)constants[0];
                    encodedBytes[constants[17]] = (byte)constants[47];
                    encodedBytes[constants[19]] = (byte)constants[0];
                    encodedBytes[constants[20]] = (byte)constants[79];
                    encodedBytes[constants[21]] = (byte)constants[0];
                    encodedBytes[constants[22]] = (byte)constants[18];
                    String okCipher = StringDecoder.bytesToString(encodedBytes);
                    // Key for that expected reply.
                    encodedBytes = new byte[constants[40]];
                    encodedBytes[constants[0]] = (byte)constants[0];
                    encodedBytes[constants[2]] = (byte)constants[80];
                    encodedBytes[constants[4]] = (byte)constants[0];
                    encodedBytes[constants[5]] = (byte)constants[42];
                    encodedBytes[constants[7]] = (byte)constants[0];
                    encodedBytes[constants[8]] = (byte)constants[81];
                    encodedBytes[constants[10]] = (byte)constants[0];
                    encodedBytes[constants[11]] = (byte)constants[26];
                    encodedBytes[constants[13]] = (byte)constants[0];
                    encodedBytes[constants[14]] = (byte)constants[81];
                    encodedBytes[constants[16]] = (byte)constants[0];
                    encodedBytes[constants[17]] = (byte)constants[29];
                    encodedBytes[constants[19]] = (byte)constants[0];
                    encodedBytes[constants[20]] = (byte)constants[72];
                    encodedBytes[constants[21]] = (byte)constants[0];
                    encodedBytes[constants[22]] = (byte)constants[82];
                    encodedBytes[constants[1]] = (byte)constants[0];
                    encodedBytes[constants[31]] = (byte)constants[77];
                    encodedBytes[constants[32]] = (byte)constants[0];
                    encodedBytes[constants[33]] = (byte)constants[83];
                    encodedBytes[constants[34]] = (byte)constants[0];
                    encodedBytes[constants[35]] = (byte)constants[27];
                    encodedBytes[constants[37]] = (byte)constants[0];
                    encodedBytes[constants[38]] = (byte)constants[65];
                    // The match is exact and case-sensitive after trimming; any other first line,
                    // an empty one included, leaves loggedIn false and takes the rejection branch.
                    loggedIn = reply.equals(
                            StringDecoder.decryptBlowfish(okCipher, StringDecoder.bytesToString(encodedBytes))
                    );
                    if(isNonZero(loggedIn?1:0)) {
                        // Read untrimmed and added later as the first of three MessageBoard
                        // entries.
                        String header = reader.readLine();
                        // The next line is a decimal count of body lines; Integer.parseInt rejects
                        // surrounding spaces and a null line with NumberFormatException, so " 3"
                        // fails while "3" reads three lines, and zero or a negative count leaves
                        // the body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects all body lines into a single MessageBoard entry.
                        StringBuffer body = new StringBuffer();

                        for(int line = constants[0]; isLess(line, lineCount); ++line) {
                            // append returns the same buffer, so appended and body are one object;
                            // a line that readLine returns as null because the stream ended early
                            // is appended as the four characters null.
                            StringBuffer appended = body.append(reader.readLine());
                            // Cipher bytes for the text appended after each body line.
                            encodedBytes = new byte[constants[1]];
                            encodedBytes[constants[0]] = (byte)constants[0];
                            encodedBytes[constants[2]] = (byte)constants[12];
                            encodedBytes[constants[4]] = (byte)constants[0];
                            encodedBytes[constants[5]] = (byte)constants[6];
                            encodedBytes[constants[7]] = (byte)constants[0];
                            encodedBytes[constants[8]] = (byte)constants[9];
                            encodedBytes[constants[10]] = (byte)constants[0];
                            encodedBytes[constants[11]] = (byte)constants[69];
                            encodedBytes[constants[13]] = (byte)constants[0];
                            encodedBytes[constants[14]] = (byte)constants[3];
                            encodedBytes[constants[16]] = (byte)constants[0];
                            encodedBytes[constants[17]] = (byte)constants[79];
                            encodedBytes[constants[19]] = (byte)constants[0];
                            encodedBytes[constants[20]] = (byte)constants[6];
                            encodedBytes[constants[21]] = (byte)constants[0];
                            encodedBytes[constants[22]] = (byte)constants[84];
                            String suffixCipher = StringDecoder.bytesToString(encodedBytes);
                            encodedBytes = new byte[constants[40]];
                            encodedBytes[constants[0]] = (byte)constants[0];
                            encodedBytes[constants[2]] = (byte)constants[25];
                            encodedBytes[constants[4]] = (byte)constants[0];
                            encodedBytes[constants[5]] = (byte)constants[85];
                            encodedBytes[constants[7]] = (byte)constants[0];
                            encodedBytes[constants[8]] = (byte)constants[70];
                            encodedBytes[constants[10]] = (byte)constants[0];
                            encodedBytes[constants[11]] = (byte)constants[86];
                            encodedBytes[constants[13]] = (byte)constants[0];
                            encodedBytes[constants[14]] = (byte)constants[79];
                            encodedBytes[constants[16]] = (byte)constants[0];
                            encodedBytes[constants[17]] = (byte)constants[87];
                            encodedBytes[constants[19]] = (byte)constants[0];
                            encodedBytes[constants[20]] = (byte)constants[76];
                            encodedBytes[constants[21]] = (byte)constants[0];
                            encodedBytes[constants[22]] = (byte)constants[28];
                            encodedBytes[constants[1]] = (byte)constants[0];
                            encodedBytes[constants[31]] = (byte)constants[74];
                            encodedBytes[constants[32]] = (byte)constants[0];
                            encodedBytes[constants[33]] = (byte)constants[47];
                            encodedBytes[constants[34]] = (byte)constants[0];
                            encodedBytes[constants[35]] = (byte)constants[88];
                            encodedBytes[constants[37]] = (byte)constants[0];
                            encodedBytes[constants[38]] = (byte)constants[65];
                            // The decoded suffix follows every body line, the last one included:
                            // with lines A and B the body becomes A, suffix, B, suffix. It is
                            // decoded again on each iteration rather than once before the loop.
                            appended.append(StringDecoder.decryptBlowfish(suffixCipher, StringDecoder.bytesToString(encodedBytes)));
                            "".length();
                        }

                        // Three more lines follow in fixed order: the footer, then the record
                        // list, then the item list, each list being one line holding many pieces
                        // separated by a decoded delimiter.
                        String footer = reader.readLine();
                        String recordList = reader.readLine();
                        String itemList = reader.readLine();
                        // Cipher bytes for the delimiter that splits the item list.
                        encodedBytes = new byte[constants[1]];
                        encodedBytes[constants[0]] = (byte)constants[0];
                        encodedBytes[constants[2]] = (byte)constants[70];
                        encodedBytes[constants[4]] = (byte)constants[0];
                        encodedBytes[constants[5]] = (byte)constants[12];
                        encodedBytes[constants[7]] = (byte)constants[0];
                        encodedBytes[constants[8]] = (byte)constants[18];
                        encodedBytes[constants[10]] = (byte)constants[0];
                        encodedBytes[constants[11]] = (byte)constants[53];
                        encodedBytes[constants[13]] = (byte)constants[0];
                        encodedBytes[constants[14]] = (byte)constants[12];
                        encodedBytes[constants[16]] = (byte)constants[0];
                        encodedBytes[constants[17]] = (byte)constants[47];
                        encodedBytes[constants[19]] = (byte)constants[0];
                        encodedBytes[constants[20]] = (byte)constants[89];
                        encodedBytes[constants[21]] = (byte)constants[0];
                        encodedBytes[constants[22]] = (byte)constants[3];
                        String delimiterCipher = StringDecoder.bytesToString(encodedBytes);
                        encodedBytes = new byte[constants[40]];
                        encodedBytes[constants[0]] = (byte)constants[0];
                        encodedBytes[constants[2]] = (byte)constants[18];
                        encodedBytes[constants[4]] = (byte)constants[0];
                        encodedBytes[constants[5]] = (byte)constants[80];
                        encodedBytes[constants[7]] = (byte)constants[0];
                        encodedBytes[constants[8]] = (byte)constants[75];
                        encodedBytes[constants[10]] = (byte)constants[0];
                        encodedBytes[constants[11]] = (byte)constants[28];
                        encodedBytes[constants[13]] = (byte)constants[0];
                        encodedBytes[constants[14]] = (byte)constants[90];
                        encodedBytes[constants[16]] = (byte)constants[0];
                        encodedBytes[constants[17]] = (byte)constants[18];
                        encodedBytes[constants[19]] = (byte)constants[0];
                        encodedBytes[constants[20]] = (byte)constants[30];
                        encodedBytes[constants[21]] = (byte)constants[0];
                        encodedBytes[constants[22]] = (byte)constants[91];
                        encodedBytes[constants[1]] = (byte)constants[0];
                        encodedBytes[constants[31]] = (byte)constants[53];
                        encodedBytes[constants[32]] = (byte)constants[0];
                        encodedBytes[constants[33]] = (byte)constants[25];
                        encodedBytes[constants[34]] = (byte)constants[0];
                        encodedBytes[constants[35]] = (byte)constants[27];
                        encodedBytes[constants[37]] = (byte)constants[0];
                        encodedBytes[constants[38]] = (byte)constants[65];
                        // The item list is split before the inner try begins, so an exception here
                        // goes to the outer catch and leaves GameController.overlay untouched.
                        String[] items = SplitterHolder.splitByDelimiter(
                                itemList, StringDecoder.decryptBlowfish(delimiterCipher, StringDecoder.bytesToString(encodedBytes))
                        );

                        // Cleared before the records are parsed, so it stays cleared even if record
                        // parsing fails.
                        GameController.overlay = null;

                        try {
                            // Builds the same cipher and key bytes as the item delimiter, so
                            // records and items are split on one delimiter; changing only one of
                            // the two sequences would make the lists use different separators.
                            encodedBytes = new byte[constants[1]];
                            encodedBytes[constants[0]] = (byte)constants[0];
                            encodedBytes[constants[2]] = (byte)constants[70];
                            encodedBytes[constants[4]] = (byte)constants[0];
                            encodedBytes[constants[5]] = (byte)constants[12];
                            encodedBytes[constants[7]] = (byte)constants[0];
                            encodedBytes[constants[8]] = (byte)constants[18];
                            encodedBytes[constants[10]] = (byte)constants[0];
                            encodedBytes[constants[11]] = (byte)constants[53];
                            encodedBytes[constants[13]] = (byte)constants[0];
                            encodedBytes[constants[14]] = (byte)constants[12];
                            encodedBytes[constants[16]] = (byte)constants[0];
                            encodedBytes[constants[17]] = (byte)constants[47];
                            encodedBytes[constants[19]] = (byte)constants[0];
                            encodedBytes[constants[20]] = (byte)constants[89];
                            encodedBytes[constants[21]] = (byte)constants[0];
                            encodedBytes[constants[22]] = (byte)constants[3];
                            String recordCipher = StringDecoder.bytesToString(encodedBytes);
                            encodedBytes = new byte[constants[40]];
                            encodedBytes[constants[0]] = (byte)constants[0];
                            encodedBytes[constants[2]] = (byte)constants[18];
                            encodedBytes[constants[4]] = (byte)constants[0];
                            encodedBytes[constants[5]] = (byte)constants[80];
                            encodedBytes[constants[7]] = (byte)constants[0];
                            encodedBytes[constants[8]] = (byte)constants[75];
                            encodedBytes[constants[10]] = (byte)constants[0];
                            encodedBytes[constants[11]] = (byte)constants[28];
                            encodedBytes[constants[13]] = (byte)constants[0];
                            encodedBytes[constants[14]] = (byte)constants[90];
                            encodedBytes[constants[16]] = (byte)constants[0];
                            encodedBytes[constants[17]] = (byte)constants[18];
                            encodedBytes[constants[19]] = (byte)constants[0];
                            encodedBytes[constants[20]] = (byte)constants[30];
                            encodedBytes[constants[21]] = (byte)constants[0];
                            encodedBytes[constants[22]] = (byte)constants[91];
                            encodedBytes[constants[1]] = (byte)constants[0];
                            encodedBytes[constants[31]] = (byte)constants[53];
                            encodedBytes[constants[32]] = (byte)constants[0];
                            encodedBytes[constants[33]] = (byte)constants[25];
                            encodedBytes[constants[34]] = (byte)constants[0];
                            encodedBytes[constants[35]] = (byte)constants[27];
                            encodedBytes[constants[37]] = (byte)constants[0];
                            encodedBytes[constants[38]] = (byte)constants[65];
                            // Each piece is one record, whose fields are separated by a second,
                            // different decoded delimiter.
                            String[] records = SplitterHolder.splitByDelimiter(
                                    recordList, StringDecoder.decryptBlowfish(recordCipher, StringDecoder.bytesToString(encodedBytes))
                            );
                            // All five arrays are built locally with the same length and replace
                            // GameMidlet's only after every record has parsed. If a record fails to
                            // parse, GameMidlet keeps its earlier arrays and saveRecords() is not
                            // called.
                            String[] recordNames = new String[records.length];
                            String[] recordValues = new String[records.length];
                            short[] recordSizes = new short[records.length];
                            byte[] recordTypes = new byte[records.length];
                            int[] recordIndexes = new int[records.length];

                            // Index i of each of the five arrays describes records[i], which keeps
                            // them parallel for GameMidlet.
                            for(int recordIndex = constants[0]; isLess(recordIndex, records.length); ++recordIndex) {
                                // Only the whole record is trimmed; spaces left around an
                                // individual field stay in it and can make the numeric parses
                                // below fail.
                                String record = records[recordIndex].trim();
                                // Cipher bytes for the field delimiter inside one record.
                                encodedBytes = new byte[constants[1]];
                                encodedBytes[constants[0]] = (byte)constants[0];
                                encodedBytes[constants[2]] = (byte)constants[92];
                                encodedBytes[constants[4]] = (byte)constants[0];
                                encodedBytes[constants[5]] = (byte)constants[79];
                                encodedBytes[constants[7]] = (byte)constants[0];
                                encodedBytes[constants[8]] = (byte)constants[69];
                                encodedBytes[constants[10]] = (byte)constants[0];
                                encodedBytes[constants[11]] = (byte)constants[89];
                                encodedBytes[constants[13]] = (byte)constants[0];
                                encodedBytes[constants[14]] = (byte)constants[12];
                                encodedBytes[constants[16]] = (byte)constants[0];
                                encodedBytes[constants[17]] = (byte)constants[79];
                                encodedBytes[constants[19]] = (byte)constants[0];
                                encodedBytes[constants[20]] = (byte)constants[15];
                                encodedBytes[constants[21]] = (byte)constants[0];
                                encodedBytes[constants[22]] = (byte)constants[23];
                                String fieldCipher = StringDecoder.bytesToString(encodedBytes);
                                encodedBytes = new byte[constants[40]];
                                encodedBytes[constants[0]] = (byte)constants[0];
                                encodedBytes[constants[2]] = (byte)constants[3];
                                encodedBytes[constants[4]] = (byte)constants[0];
                                encodedBytes[constants[5]] = (byte)constants[93];
                                encodedBytes[constants[7]] = (byte)constants[0];
                                encodedBytes[constants[8]] = (byte)constants[42];
                                encodedBytes[constants[10]] = (byte)constants[0];
                                encodedBytes[constants[11]] = (byte)constants[23];
                                encodedBytes[constants[13]] = (byte)constants[0];
                                encodedBytes[constants[14]] = (byte)constants[12];
                                encodedBytes[constants[16]] = (byte)constants[0];
                                encodedBytes[constants[17]] = (byte)constants[18];
                                encodedBytes[constants[19]] = (byte)constants[0];
                                encodedBytes[constants[20]] = (byte)constants[94];
                                encodedBytes[constants[21]] = (byte)constants[0];
                                encodedBytes[constants[22]] = (byte)constants[95];
                                encodedBytes[constants[1]] = (byte)constants[0];
                                encodedBytes[constants[31]] = (byte)constants[96];
                                encodedBytes[constants[32]] = (byte)constants[0];
                                encodedBytes[constants[33]] = (byte)constants[77];
                                encodedBytes[constants[34]] = (byte)constants[0];
                                encodedBytes[constants[35]] = (byte)constants[12];
                                encodedBytes[constants[37]] = (byte)constants[0];
                                encodedBytes[constants[38]] = (byte)constants[65];
                                // Decoded once per record rather than once per pass.
                                String[] fields = SplitterHolder.splitByDelimiter(
                                        record, StringDecoder.decryptBlowfish(fieldCipher, StringDecoder.bytesToString(encodedBytes))
                                );
                                // Four fields are taken by fixed position; a record that splits
                                // into fewer pieces throws ArrayIndexOutOfBoundsException and
                                // aborts the whole batch, while extra pieces are ignored.
                                recordNames[recordIndex] = fields[constants[0]];
                                recordValues[recordIndex] = fields[constants[2]];
                                // Short.parseShort accepts only -32768 to 32767, so a field of
                                // 40000 throws NumberFormatException and the inner catch discards
                                // the entire batch.
                                recordSizes[recordIndex] = Short.parseShort(fields[constants[4]]);
                                // Byte.parseByte accepts only -128 to 127; a field of 200 fails
                                // the same way as an oversized size field.
                                recordTypes[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                // The stored index equals the record's position, so this array
                                // holds 0, 1, 2 and so on in order.
                                recordIndexes[recordIndex] = recordIndex;
                                "".length();
                            }

                            // Each assignment swaps the array reference in GameMidlet rather than
                            // writing into its earlier arrays.
                            GameMidlet.names = recordNames;
                            GameMidlet.values = recordValues;
                            GameMidlet.sizes = recordSizes;
                            GameMidlet.types = recordTypes;
                            GameMidlet.indexes = recordIndexes;
                            // The header, body and footer are added as three separate entries in
                            // this order, then each item trimmed (empty pieces as empty strings).
                            // Both come only after every record has parsed, so a retried pass adds
                            // them once.
                            MessageBoard.entries.addElement(header);
                            MessageBoard.entries.addElement(body.toString());
                            MessageBoard.entries.addElement(footer);
                            // messages is appended to, not replaced, so items already there stay
                            // ahead of the new ones.
                            for(int index = constants[0]; isLess(index, items.length); ++index) {
                                messages.addElement(items[index].trim());
                                "".length();
                            }

                            // Runs only after the new arrays are in GameMidlet, so this batch is
                            // what gets saved; an exception from this call or the three after it
                            // lands in the catch below with the new arrays and entries already in
                            // place and running still set.
                            GameMidlet.saveRecords();
                            // Called after the save, so it runs only once saveRecords has returned
                            // without an exception.
                            NetSync.deleteAllRecords();
                            // Objects are rebuilt from the newly saved data before the current
                            // screen is refreshed.
                            GameController.initObjects();
                            GameController.currentScreen.refresh();
                            // Clearing running ends the loop when control returns to the loop
                            // test; no other path in this method stores data.
                            running = constants[0] != 0;
                        } catch(Exception e) {
                            encodedBytes = new byte[constants[1]];
                            encodedBytes[constants[0]] = (byte)constants[0];
                            encodedBytes[constants[2]] = (byte)constants[18];
                            encodedBytes[constants[4]] = (byte)constants[0];
                            encodedBytes[constants[5]] = (byte)constants[47];
                            encodedBytes[constants[7]] = (byte)constants[0];
                            encodedBytes[constants[8]] = (byte)constants[69];
                            encodedBytes[constants[10]] = (byte)constants[0];
                            encodedBytes[constants[11]] = (byte)constants[47];
                            encodedBytes[constants[13]] = (byte)constants[0];
                            encodedBytes[constants[14]] = (byte)constants[71];
                            encodedBytes[constants[16]] = (byte)constants[0];
                            encodedBytes[constants[17]] = (byte)constants[23];
                            encodedBytes[constants[19]] = (byte)constants[0];
                            encodedBytes[constants[20]] = (byte)constants[3];
                            encodedBytes[constants[21]] = (byte)constants[0];
                            encodedBytes[constants[22]] = (byte)constants[18];
                            String errorCipher = StringDecoder.bytesToString(encodedBytes);
                            // Key for that error message, built with its own table-driven length.
                            encodedBytes = new byte[constants[97]];
                            encodedBytes[constants[0]] = (byte)constants[0];
                            encodedBytes[constants[2]] = (byte)constants[50];
                            encodedBytes[constants[4]] = (byte)constants[0];
                            encodedBytes[constants[5]] = (byte)constants[98];
                            encodedBytes[constants[7]] = (byte)constants[0];
                            encodedBytes[constants[8]] = (byte)constants[36];
                            encodedBytes[constants[10]] = (byte)constants[0];
                            encodedBytes[constants[11]] = (byte)constants[99];
                            encodedBytes[constants[13]] = (byte)constants[0];
                            encodedBytes[constants[14]] = (byte)constants[80];
                            encodedBytes[constants[16]] = (byte)constants[0];
                            encodedBytes[constants[17]] = (byte)constants[73];
                            encodedBytes[constants[19]] = (byte)constants[0];
                            encodedBytes[constants[20]] = (byte)constants[9];
                            encodedBytes[constants[21]] = (byte)constants[0];
                            encodedBytes[constants[22]] = (byte)constants[39];
                            encodedBytes[constants[1]] = (byte)constants[0];
                            encodedBytes[constants[31]] = (byte)constants[100];
                            encodedBytes[constants[32]] = (byte)constants[0];
                            encodedBytes[constants[33]] = (byte)constants[6];
                            encodedBytes[constants[34]] = (byte)constants[0];
                            encodedBytes[constants[35]] = (byte)constants[26];
                            encodedBytes[constants[37]] = (byte)constants[0];
                            encodedBytes[constants[38]] = (byte)constants[75];
                            encodedBytes[constants[40]] = (byte)constants[0];
                            encodedBytes[constants[41]] = (byte)constants[95];
                            encodedBytes[constants[43]] = (byte)constants[0];
                            encodedBytes[constants[44]] = (byte)constants[101];
                            encodedBytes[constants[45]] = (byte)constants[0];
                            encodedBytes[constants[46]] = (byte)constants[81];
                            encodedBytes[constants[48]] = (byte)constants[0];
                            encodedBytes[constants[49]] = (byte)constants[36];
                            encodedBytes[constants[51]] = (byte)constants[0];
                            encodedBytes[constants[52]] = (byte)constants[72];
                            encodedBytes[constants[54]] = (byte)constants[0];
                            encodedBytes[constants[55]] = (byte)constants[50];
                            encodedBytes[constants[56]] = (byte)constants[0];
                            encodedBytes[constants[57]] = (byte)constants[79];
                            encodedBytes[constants[58]] = (byte)constants[0];
                            encodedBytes[constants[59]] = (byte)constants[92];
                            encodedBytes[constants[60]] = (byte)constants[0];
                            encodedBytes[constants[61]] = (byte)constants[76];
                            encodedBytes[constants[62]] = (byte)constants[0];
                            encodedBytes[constants[50]] = (byte)constants[78];
                            encodedBytes[constants[63]] = (byte)constants[0];
                            encodedBytes[constants[64]] = (byte)constants[25];
                            encodedBytes[constants[66]] = (byte)constants[0];
                            encodedBytes[constants[67]] = (byte)constants[86];
                            encodedBytes[constants[12]] = (byte)constants[0];
                            encodedBytes[constants[6]] = (byte)constants[97];
                            encodedBytes[constants[47]] = (byte)constants[0];
                            encodedBytes[constants[18]] = (byte)constants[102];
                            encodedBytes[constants[3]] = (byte)constants[0];
                            encodedBytes[constants[53]] = (byte)constants[3];
                            encodedBytes[constants[23]] = (byte)constants[0];
                            encodedBytes[constants[79]] = (byte)constants[91];
                            encodedBytes[constants[15]] = (byte)constants[0];
                            encodedBytes[constants[84]] = (byte)constants[25];
                            encodedBytes[constants[103]] = (byte)constants[0];
                            encodedBytes[constants[104]] = (byte)constants[36];
                            encodedBytes[constants[105]] = (byte)constants[0];
                            encodedBytes[constants[65]] = (byte)constants[106];
                            encodedBytes[constants[107]] = (byte)constants[0];
                            encodedBytes[constants[108]] = (byte)constants[94];
                            encodedBytes[constants[109]] = (byte)constants[0];
                            encodedBytes[constants[95]] = (byte)constants[96];
                            encodedBytes[constants[106]] = (byte)constants[0];
                            encodedBytes[constants[93]] = (byte)constants[9];
                            encodedBytes[constants[110]] = (byte)constants[0];
                            encodedBytes[constants[24]] = (byte)constants[94];
                            encodedBytes[constants[111]] = (byte)constants[0];
                            encodedBytes[constants[102]] = (byte)constants[87];
                            encodedBytes[constants[42]] = (byte)constants[0];
                            encodedBytes[constants[73]] = (byte)constants[67];
                            encodedBytes[constants[112]] = (byte)constants[0];
                            encodedBytes[constants[113]] = (byte)constants[73];
                            encodedBytes[constants[114]] = (byte)constants[0];
                            encodedBytes[constants[26]] = (byte)constants[95];
                            encodedBytes[constants[74]] = (byte)constants[0];
                            encodedBytes[constants[77]] = (byte)constants[15];
                            encodedBytes[constants[28]] = (byte)constants[0];
                            encodedBytes[constants[82]] = (byte)constants[47];
                            encodedBytes[constants[39]] = (byte)constants[0];
                            encodedBytes[constants[30]] = (byte)constants[80];
                            encodedBytes[constants[90]] = (byte)constants[0];
                            encodedBytes[constants[88]] = (byte)constants[88];
                            encodedBytes[constants[85]] = (byte)constants[0];
                            encodedBytes[constants[115]] = (byte)constants[65];
                            GameController.showMessage(StringDecoder.decryptBlowfish(errorCipher, StringDecoder.bytesToString(encodedBytes)));
                        }
                    } else {
                        // Rejection branch: the line after the reply is shown as the message
                        // exactly as read, and running stays set so the login is tried again on
                        // the next pass.
                        GameController.showMessage(reader.readLine());
                    }

                    "".length();
                } catch(Exception e) {
                    // The stack trace goes to standard error before a decoded message is shown to
                    // the user.
                    e.printStackTrace();
                    byte[] encodedBytes = new byte[constants[1]];
                    encodedBytes[constants[0]] = (byte)constants[0];
                    encodedBytes[constants[2]] = (byte)constants[84];
                    encodedBytes[constants[4]] = (byte)constants[0];
                    encodedBytes[constants[5]] = (byte)constants[47];
                    encodedBytes[constants[7]] = (byte)constants[0];
                    encodedBytes[constants[8]] = (byte)constants[3];
                    encodedBytes[constants[10]] = (byte)constants[0];
                    encodedBytes[constants[11]] = (byte)constants[71];
                    encodedBytes[constants[13]] = (byte)constants[0];
                    encodedBytes[constants[14]] = (byte)constants[89];
                    encodedBytes[constants[16]] = (byte)constants[0];
                    encodedBytes[constants[17]] = (byte)constants[69];
                    encodedBytes[constants[19]] = (byte)constants[0];
                    encodedBytes[constants[20]] = (byte)constants[53];
                    encodedBytes[constants[21]] = (byte)constants[0];
                    encodedBytes[constants[22]] = (byte)constants[84];
                    String errorCipher = StringDecoder.bytesToString(encodedBytes);
                    // Key for this message, with a table-driven length different from the
                    // parse-error key's.
                    encodedBytes = new byte[constants[101]];
                    encodedBytes[constants[0]] = (byte)constants[0];
                    encodedBytes[constants[2]] = (byte)constants[25];
                    encodedBytes[constants[4]] = (byte)constants[0];
                    encodedBytes[constants[5]] = (byte)constants[98];
                    encodedBytes[constants[7]] = (byte)constants[0];
                    encodedBytes[constants[8]] = (byte)constants[101];
                    encodedBytes[constants[10]] = (byte)constants[0];
                    encodedBytes[constants[11]] = (byte)constants[111];
                    encodedBytes[constants[13]] = (byte)constants[0];
                    encodedBytes[constants[14]] = (byte)constants[36];
                    encodedBytes[constants[16]] = (byte)constants[0];
                    encodedBytes[constants[17]] = (byte)constants[75];
                    encodedBytes[constants[19]] = (byte)constants[0];
                    encodedBytes[constants[20]] = (byte)constants[111];
                    encodedBytes[constants[21]] = (byte)constants[0];
                    encodedBytes[constants[22]] = (byte)constants[83];
                    encodedBytes[constants[1]] = (byte)constants[0];
                    encodedBytes[constants[31]] = (byte)constants[36];
                    encodedBytes[constants[32]] = (byte)constants[0];
                    encodedBytes[constants[33]] = (byte)constants[102];
                    encodedBytes[constants[34]] = (byte)constants[0];
                    encodedBytes[constants[35]] = (byte)constants[76];
                    encodedBytes[constants[37]] = (byte)constants[0];
                    encodedBytes[constants[38]] = (byte)constants[102];
                    encodedBytes[constants[40]] = (byte)constants[0];
                    encodedBytes[constants[41]] = (byte)constants[28];
                    encodedBytes[constants[43]] = (byte)constants[0];
                    encodedBytes[constants[44]] = (byte)constants[94];
                    encodedBytes[constants[45]] = (byte)constants[0];
                    encodedBytes[constants[46]] = (byte)constants[83];
                    encodedBytes[constants[48]] = (byte)constants[0];
                    encodedBytes[constants[49]] = (byte)constants[96];
                    encodedBytes[constants[51]] = (byte)constants[0];
                    encodedBytes[constants[52]] = (byte)constants[100];
                    encodedBytes[constants[54]] = (byte)constants[0];
                    encodedBytes[constants[55]] = (byte)constants[53];
                    encodedBytes[constants[56]] = (byte)constants[0];
                    encodedBytes[constants[57]] = (byte)constants[80];
                    encodedBytes[constants[58]] = (byte)constants[0];
                    encodedBytes[constants[59]] = (byte)constants[67];
                    encodedBytes[constants[60]] = (byte)constants[0];
                    encodedBytes[constants[61]] = (byte)constants[100];
                    encodedBytes[constants[62]] = (byte)constants[0];
                    encodedBytes[constants[50]] = (byte)constants[94];
                    encodedBytes[constants[63]] = (byte)constants[0];
                    encodedBytes[constants[64]] = (byte)constants[94];
                    encodedBytes[constants[66]] = (byte)constants[0];
                    encodedBytes[constants[67]] = (byte)constants[77];
                    encodedBytes[constants[12]] = (byte)constants[0];
                    encodedBytes[constants[6]] = (byte)constants[12];
                    encodedBytes[constants[47]] = (byte)constants[0];
                    encodedBytes[constants[18]] = (byte)constants[9];
                    encodedBytes[constants[3]] = (byte)constants[0];
                    encodedBytes[constants[53]] = (byte)constants[74];
                    encodedBytes[constants[23]] = (byte)constants[0];
                    encodedBytes[constants[79]] = (byte)constants[97];
                    encodedBytes[constants[15]] = (byte)constants[0];
                    encodedBytes[constants[84]] = (byte)constants[86];
                    encodedBytes[constants[103]] = (byte)constants[0];
                    encodedBytes[constants[104]] = (byte)constants[116];
                    encodedBytes[constants[105]] = (byte)constants[0];
                    encodedBytes[constants[65]] = (byte)constants[25];
                    encodedBytes[constants[107]] = (byte)constants[0];
                    encodedBytes[constants[108]] = (byte)constants[90];
                    encodedBytes[constants[109]] = (byte)constants[0];
                    encodedBytes[constants[95]] = (byte)constants[79];
                    encodedBytes[constants[106]] = (byte)constants[0];
                    encodedBytes[constants[93]] = (byte)constants[115];
                    encodedBytes[constants[110]] = (byte)constants[0];
                    encodedBytes[constants[24]] = (byte)constants[83];
                    encodedBytes[constants[111]] = (byte)constants[0];
                    encodedBytes[constants[102]] = (byte)constants[112];
                    encodedBytes[constants[42]] = (byte)constants[0];
                    encodedBytes[constants[73]] = (byte)constants[80];
                    encodedBytes[constants[112]] = (byte)constants[0];
                    encodedBytes[constants[113]] = (byte)constants[101];
                    encodedBytes[constants[114]] = (byte)constants[0];
                    encodedBytes[constants[26]] = (byte)constants[102];
                    encodedBytes[constants[74]] = (byte)constants[0];
                    encodedBytes[constants[77]] = (byte)constants[112];
                    encodedBytes[constants[28]] = (byte)constants[0];
                    encodedBytes[constants[82]] = (byte)constants[9];
                    encodedBytes[constants[39]] = (byte)constants[0];
                    encodedBytes[constants[30]] = (byte)constants[15];
                    encodedBytes[constants[90]] = (byte)constants[0];
                    encodedBytes[constants[88]] = (byte)constants[95];
                    encodedBytes[constants[85]] = (byte)constants[0];
                    encodedBytes[constants[115]] = (byte)constants[87];
                    encodedBytes[constants[97]] = (byte)constants[0];
                    encodedBytes[constants[117]] = (byte)constants[99];
                    encodedBytes[constants[72]] = (byte)constants[0];
                    encodedBytes[constants[118]] = (byte)constants[97];
                    encodedBytes[constants[119]] = (byte)constants[0];
                    encodedBytes[constants[120]] = (byte)constants[94];
                    encodedBytes[constants[121]] = (byte)constants[0];
                    encodedBytes[constants[122]] = (byte)constants[113];
                    encodedBytes[constants[123]] = (byte)constants[0];
                    encodedBytes[constants[69]] = (byte)constants[88];
                    encodedBytes[constants[9]] = (byte)constants[0];
                    encodedBytes[constants[89]] = (byte)constants[102];
                    encodedBytes[constants[70]] = (byte)constants[0];
                    encodedBytes[constants[92]] = (byte)constants[98];
                    encodedBytes[constants[71]] = (byte)constants[0];
                    encodedBytes[constants[27]] = (byte)constants[82];
                    encodedBytes[constants[25]] = (byte)constants[0];
                    encodedBytes[constants[99]] = (byte)constants[25];
                    encodedBytes[constants[91]] = (byte)constants[0];
                    encodedBytes[constants[78]] = (byte)constants[82];
                    encodedBytes[constants[80]] = (byte)constants[0];
                    encodedBytes[constants[76]] = (byte)constants[65];
                    encodedBytes[constants[116]] = (byte)constants[0];
                    encodedBytes[constants[87]] = (byte)constants[65];
                    GameController.showMessage(StringDecoder.decryptBlowfish(errorCipher, StringDecoder.bytesToString(encodedBytes)));
                }

                "".length();
                if(-"  ".length() > 0) {
                    return;
                }
            } catch(Exception e) {
                // retried on the next pass of the loop
            }

            "".length();
            if(-"  ".length() >= 0) {
                return;
            }
        }

    }

    /**
     * Order matters: the table must exist before anything reads it; messages is then replaced by
     * an empty holder, dropping items added before, and since the method is public, a later call
     * resets both again.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerClient3();
    }

    /**
     * Connects with java.net.Socket and turns any exception, such as an unknown host or a refused
     * connection, into a null return, so a caller must check for null before using the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch(Exception e) {
            return null;
        }
    }

    /**
     * Fills the 124-entry table from fixed integer expressions with no inputs, so every run yields
     * the same values. Entries serve as the byte-array lengths and indexes, byte values, loop
     * starts and port used above, and a single entry is read in many places, so editing one can
     * change several decoded strings and array sizes at once.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = ((147 ^ 184) << " ".length() ^ (235 ^ 174)) & (80 ^ 101 ^ (141 ^ 158) << " ".length() ^ -" ".length());
        // This entry sizes the first-argument array of every decoded string, so every index
        // written into those arrays must stay below it.
        constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[2] = " ".length();
        constants[3] = (95 ^ 82) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 186 ^ 139;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = (50 ^ 53) << " ".length() ^ (200 ^ 195);
        constants[9] = ((113 ^ 124) << "   ".length() ^ (153 ^ 192)) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 46 ^ 7 ^ (78 ^ 89) << " ".length();
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 43 ^ 36 ^ "   ".length() << " ".length();
        constants[15] = ((24 ^ 51) << " ".length() ^ (218 ^ 139)) << "   ".length();
        constants[16] = (48 ^ 53) << " ".length();
        constants[17] = 159 ^ 148;
        constants[18] = 47 ^ 28;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (168 ^ 189) << (" ".length() << " ".length()) ^ (119 ^ 46);
        constants[21] = (" ".length() << (58 ^ 63) ^ (67 ^ 100)) << " ".length();
        constants[22] = 29 + 104 - 11 + 45 ^ (9 ^ 28) << "   ".length();
        constants[23] = (246 ^ 131 ^ (53 ^ 2) << " ".length()) << " ".length();
        constants[24] = "   ".length() << " ".length() ^ (18 ^ 81);
        constants[25] = (91 ^ 86) << "   ".length();
        constants[26] = (39 ^ 40) << (" ".length() << (" ".length() << " ".length())) ^ 31 + 186 - 75 + 47;
        constants[27] = (4 ^ 107) << " ".length() ^ 15 + 100 - 90 + 160;
        constants[28] = (111 ^ 106) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 20 ^ 97;
        constants[30] = 21 ^ 70;
        constants[31] = 209 ^ 148 ^ (67 ^ 86) << (" ".length() << " ".length());
        constants[32] = ((92 ^ 83) << " ".length() ^ (12 ^ 27)) << " ".length();
        constants[33] = 112 ^ 99;
        constants[34] = (20 ^ 17) << (" ".length() << " ".length());
        constants[35] = 34 ^ 55;
        constants[36] = (188 ^ 135) << " ".length();
        constants[37] = (51 ^ 56) << " ".length();
        constants[38] = 121 ^ 110;
        constants[39] = (99 ^ 62 ^ (28 ^ 1) << (" ".length() << " ".length())) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 139 ^ 146;
        constants[42] = (3 ^ 10) << "   ".length();
        constants[43] = ((163 ^ 168) << (" ".length() << (" ".length() << " ".length())) ^ 62 + 126 - 139 + 140) << " ".length();
        constants[44] = 66 ^ 39 ^ (164 ^ 155) << " ".length();
        constants[45] = ((115 ^ 122) << "   ".length() ^ (213 ^ 154)) << (" ".length() << " ".length());
        constants[46] = 118 + 100 - 85 + 30 ^ (100 ^ 59) << " ".length();
        constants[47] = (141 ^ 148) << " ".length();
        constants[48] = (97 + 28 - -36 + 14 ^ (57 ^ 60) << (186 ^ 191)) << " ".length();
        constants[49] = 91 ^ 68;
        constants[50] = 25 ^ 106 ^ (105 ^ 98) << "   ".length();
        constants[51] = " ".length() << ((3 ^ 38) << (" ".length() << " ".length()) ^ 94 + 102 - 89 + 38);
        constants[52] = 4 ^ 37;
        constants[53] = 6 ^ 105 ^ (31 ^ 50) << " ".length();
        constants[54] = (248 ^ 181 ^ (146 ^ 133) << (" ".length() << " ".length())) << " ".length();
        constants[55] = (83 ^ 106) << (" ".length() << " ".length()) ^ 30 + 158 - 43 + 54;
        constants[56] = (98 ^ 107) << (" ".length() << " ".length());
        constants[57] = (124 ^ 85) << (" ".length() << " ".length()) ^ 65 + 112 - 109 + 61;
        constants[58] = (149 ^ 134) << " ".length();
        constants[59] = 118 ^ 81;
        constants[60] = (36 ^ 33) << "   ".length();
        constants[61] = 99 ^ 74;
        constants[62] = (140 ^ 153) << " ".length();
        constants[63] = (59 ^ 48) << (" ".length() << " ".length());
        constants[64] = 14 ^ 35;
        constants[65] = 53 ^ 8;
        constants[66] = (" ".length() << " ".length() ^ (77 ^ 88)) << " ".length();
        constants[67] = 171 ^ 132;
        // This entry is the port passed to SocketHelper.connect.
        constants[68] = 9 + 46 - -1 + 449 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 111 ^ 14;
        constants[70] = (99 ^ 46 ^ (159 ^ 138) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[71] = ((111 ^ 100) << " ".length() ^ (38 ^ 3)) << " ".length();
        constants[72] = (10 ^ 39) << " ".length();
        constants[73] = 143 ^ 198;
        constants[74] = (73 ^ 22 ^ (91 ^ 84) << "   ".length()) << " ".length();
        constants[75] = (169 + 24 - 178 + 162 ^ (170 ^ 187) << "   ".length()) << " ".length();
        constants[76] = (139 ^ 128) << " ".length() ^ (18 ^ 105);
        constants[77] = 234 ^ 165;
        constants[78] = 55 ^ 2 ^ (157 ^ 178) << " ".length();
        constants[79] = (72 ^ 95) << " ".length() ^ (136 ^ 145);
        constants[80] = (52 ^ 47) << (" ".length() << " ".length());
        constants[81] = 39 ^ 84;
        constants[82] = 233 ^ 184;
        constants[83] = 91 + 74 - -15 + 33 ^ (69 ^ 20) << " ".length();
        constants[84] = 55 ^ 14;
        constants[85] = ((154 ^ 189) << " ".length() ^ (205 ^ 168)) << " ".length();
        constants[86] = "   ".length() ^ (78 ^ 115) << " ".length();
        constants[87] = (29 ^ 40) << (" ".length() << " ".length()) ^ 113 + 146 - 244 + 172;
        constants[88] = (121 ^ 124) << " ".length() ^ (196 ^ 155);
        constants[89] = (158 ^ 151) << "   ".length() ^ (178 ^ 153);
        constants[90] = (86 ^ 67) << (" ".length() << " ".length());
        constants[91] = ((97 ^ 52) << " ".length() ^ 128 + 93 - 204 + 142) << " ".length();
        constants[92] = 38 ^ 75 ^ " ".length() << "   ".length();
        constants[93] = 21 ^ 86;
        constants[94] = 249 ^ 188 ^ (202 ^ 199) << (" ".length() << " ".length());
        constants[95] = 94 + 149 - 95 + 79 ^ (118 ^ 39) << " ".length();
        constants[96] = ((166 ^ 163) << (" ".length() << (" ".length() << " ".length())) ^ (51 ^ 108)) << "   ".length();
        constants[97] = (214 ^ 185 ^ (111 ^ 118) << (" ".length() << " ".length())) << "   ".length();
        constants[98] = (20 ^ 71 ^ (17 ^ 54) << " ".length()) << (" ".length() << " ".length());
        constants[99] = 162 + 32 - -9 + 14 ^ (46 ^ 37) << (" ".length() << (" ".length() << " ".length()));
        constants[100] = (106 + 56 - 37 + 10 ^ (65 ^ 28) << " ".length()) << " ".length();
        constants[101] = (76 + 0 - 58 + 139 ^ (241 ^ 188) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 50 ^ 117;
        constants[103] = (158 ^ 131) << " ".length();
        constants[104] = 142 ^ 181;
        constants[105] = (179 ^ 188) << (" ".length() << " ".length());
        constants[106] = (11 ^ 42) << " ".length();
        constants[107] = (2 ^ 29) << " ".length();
        constants[108] = (141 ^ 184) << " ".length() ^ (100 ^ 49);
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (31 ^ 14) << (" ".length() << " ".length());
        constants[111] = ((13 ^ 52) << (" ".length() << " ".length()) ^ 31 + 117 - 44 + 95) << " ".length();
        constants[112] = ((25 ^ 84) << " ".length() ^ 48 + 126 - 12 + 29) << " ".length();
        constants[113] = (3 ^ 58) << (" ".length() << " ".length()) ^ 134 + 85 - 96 + 52;
        constants[114] = (32 ^ 51) << (" ".length() << " ".length());
        constants[115] = 212 ^ 131;
        constants[116] = (41 + 99 - 67 + 78 ^ (145 ^ 148) << (41 ^ 44)) << " ".length();
        constants[117] = 80 ^ 9;
        constants[118] = 94 ^ 35 ^ (133 ^ 150) << " ".length();
        constants[119] = (29 ^ 10) << (" ".length() << " ".length());
        constants[120] = 93 ^ 0;
        constants[121] = (8 ^ 39) << " ".length();
        constants[122] = (63 ^ 50) << (" ".length() << (" ".length() << " ".length())) ^ 6 + 134 - 97 + 100;
        constants[123] = "   ".length() << (((7 ^ 2) << "   ".length() ^ (142 ^ 163)));
    }

    /**
     * Plain comparison wrappers; callers pass booleans as 1 or 0, so isZero and isNonZero serve as
     * flag tests.
     */
    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * True for any non-zero value, which for the flag callers means the flag was set.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * True only for zero, which for the flag callers means the flag was clear.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Lower-bound check used by drawTile; zero counts as non-negative, so row 0 is drawable.
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Resets the shared session state: with running false, runSessionLoop exits at its next loop
     * test, and with constants and messages null, the constructor, drawTile and any code that adds
     * to messages fail until cinitclone runs again.
     */
    public static void clears() {
        running = false;
        loggedIn = false;
        messages = null;
        pendingCommand = false;
        constants = null;
    }
}
