/*
 * Draws text from bitmap font images, measures and wraps it to a pixel width, and also runs a
 * polling routine that fetches startup data from a server. Each font pairs a charset string with a
 * glyph table read from a resource of big-endian shorts. A character's position in the charset
 * picks its glyph row, and unknown characters fall back to row 0. Measuring, drawing, wrapping and
 * the network code all index the static integer table built by initCodeTable, so cinitclone must
 * run before any of them, and clears drops the table again. readDeoCid loops while flagU is set,
 * exchanging lines with a server and filling entries, NetworkCanvas.messages and the AppMidlet
 * record arrays before it enters the lobby screen.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Each instance holds one font's image, charset and glyph table, while the static fields hold
 * shared font slots and the state of the polling routine. The constructor is private, and in this
 * class blank() is what calls it.
 */
public final class BitmapFont
{
    /**
     * Extra pixels added after every glyph, the last one included. A string of n characters is
     * therefore n * spacing pixels wider than the sum of its glyph widths, and getStringWidth,
     * drawString and wrapText all count it the same way.
     */
    private int spacing;

    /**
     * Overwritten by every glyph row as the table is read, so it ends up holding the height of the
     * last glyph in the resource rather than the tallest one. getHeight reports it, and blank()
     * forces it to 0.
     */
    private int lineHeight;

    /**
     * The image that the glyph rectangles are cut from. loadImage fills it from imagePath and
     * unloadImage drops it. drawString and drawOutlinedString pass whatever it holds at call time,
     * so drawing after unloadImage without a later loadImage hands a null image to the graphics
     * object.
     */
    private Image image;

    /**
     * The index of a character in this string is the glyph row that draws it, so the order of this
     * string must match the order of the records in the metrics resource. indexOf returns the
     * first match, so a repeated character always uses its first row.
     */
    private String charset;

    // Per glyph: source x, source y, width, height in the font image
    private int[][] glyphs;

    /**
     * Static and shared by every font. clears sets it back to null together with the other static
     * fields.
     */
    private static String fallbackCharset;

    /**
     * Twenty shared font slots across these four declarations. cinitclone gives each slot its own
     * blank font and clears sets each back to null, so code reading a slot after clears gets null
     * until cinitclone runs again.
     */
    public static BitmapFont fontA, fontB, fontC, fontD, fontE;

    /**
     * Second group of five slots, filled and cleared together with the others.
     */
    public static BitmapFont fontF, fontG, fontH, fontI, fontJ;

    /**
     * titleFont sits in this group and is handled exactly like the other nineteen slots by
     * cinitclone and clears.
     */
    public static BitmapFont fontK, fontL, fontM, fontN, titleFont;

    /**
     * Last group of five slots, filled and cleared together with the others.
     */
    public static BitmapFont fontP, fontQ, fontR, fontS, fontT;

    /**
     * Kept after construction so that loadImage can read the same image again after unloadImage
     * has released it.
     */
    private String imagePath;

    /**
     * flagU keeps readDeoCid looping while true, and only a fully successful pass or clears sets
     * it false. activeFlag holds whether the last server response matched the expected
     * acknowledgement, and it decides whether the next pass sends the server address again.
     */
    public static boolean flagU, activeFlag;

    /**
     * List that readDeoCid appends each received item name to, trimmed. It is created in
     * cinitclone and never emptied here, so a retried pass appends the same names again.
     */
    public static ChatClient3 entries;

    /**
     * Becomes true once the server address has been sent. While it is false, each polling pass
     * first shows the waiting screen. Only clears sets it back to false.
     */
    public static boolean flagX;

    /**
     * Integer table filled once by initCodeTable. Almost every index, size, character code and
     * drawing constant in this class is read from it, so it must exist before any font is built or
     * drawn.
     */
    private static int[] constants;

    static {
        // Static.regClass is passed 140 before the table exists. cinitclone then builds the table,
        // the entries list and the font slots, in that order.
        Static.regClass(140);
        cinitclone();
    }

    /**
     * Reads the glyph metrics resource named by source. It holds a signed short count followed by
     * four shorts per glyph: x, y, width and height in the font image. Failures are caught and
     * printed rather than thrown, so a font can come out of this constructor with glyphs still
     * null or partly filled.
     */
    private BitmapFont(final String charset, final String imagePath, final String source, final int spacing, final byte extra) {
        try {
            this.charset = charset;
            this.spacing = spacing;
            this.imagePath = imagePath;
            DataInputStream dataInputStream = null;
            // The image is loaded before the metrics are read, so the image is present even when
            // reading the metrics fails.
            this.loadImage();
            try {
                // getResourceAsStream returns null for a missing resource. The stream is then
                // wrapped around null, the first readShort throws a NullPointerException, and
                // glyphs stays null.
                dataInputStream = new DataInputStream(this.getClass().getResourceAsStream(source));
                // The count is a signed short. A stored value above 32767 comes back negative, new
                // int[negative] throws NegativeArraySizeException, and the inner catch handles it.
                // A count of zero gives an empty table, so every later lookup of row 0 fails.
                this.glyphs = new int[dataInputStream.readShort()][];
                for (int i = BitmapFont.constants[0]; isLess(i, this.glyphs.length); ++i) {
                    // constants[1] is 4, one slot for each of x, y, width and height. Rows not
                    // reached because of a read failure stay null.
                    this.glyphs[i] = new int[BitmapFont.constants[1]];
                    // The column indexes come from the table: constants[0] is 0 (x), constants[2]
                    // is 1 (y), constants[3] is 2 (width) and constants[4] is 3 (height).
                    this.glyphs[i][BitmapFont.constants[0]] = dataInputStream.readShort();
                    this.glyphs[i][BitmapFont.constants[2]] = dataInputStream.readShort();
                    this.glyphs[i][BitmapFont.constants[3]] = dataInputStream.readShort();
                    this.glyphs[i][BitmapFont.constants[4]] = dataInputStream.readShort();
                    // lineHeight is reassigned on every row. For a table whose heights are 9, 12
                    // and 10, getHeight returns 10.
                    this.lineHeight = this.glyphs[i][BitmapFont.constants[4]];
                }
                // This close runs only on the success path; the catch below closes the stream
                // after a failure.
                dataInputStream.close();
            }
            catch (Exception ex) {
                try {
                    // If the stream was never created this close throws a NullPointerException.
                    // That is not an IOException, so it escapes to the outer catch, which prints
                    // it instead.
                    dataInputStream.close();
                }
                catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
        }
        catch (Exception ex4) {
            // The outer catch prints the failure. The object is still returned with whatever
            // fields were set before the failure.
            ex4.printStackTrace();
        }
    }

    /**
     * GameCanvas.loadImage reads the image from the stored path. This method can be called again
     * after unloadImage to restore drawing.
     */
    public final void loadImage() {
        this.image = GameCanvas.loadImage(this.imagePath);
    }

    /**
     * Releases the reference so the image can be reclaimed. Widths still work afterwards, because
     * they use only the glyph table.
     */
    public final void unloadImage() {
        this.image = null;
    }

    /**
     * Returns the height of the last glyph row read, not a maximum over the whole table, or 0 for
     * a blank font.
     */
    public final int getHeight() {
        return this.lineHeight;
    }

    /**
     * Adds each character's glyph width plus spacing. For example, with spacing 1 and widths 5 for
     * 'a' and 6 for 'b', "ab" gives (5 + 1) + (6 + 1) = 13, trailing spacing included. Empty text
     * gives 0, and null text throws a NullPointerException.
     */
    public final int getStringWidth(final String text) {
        int width = BitmapFont.constants[0];
        for (int i = BitmapFont.constants[0]; isLess(i, text.length()); ++i) {
            int index;
            // constants[5] is -1, the indexOf result for a missing character. Such a character is
            // measured as glyph row 0, so the width still advances for it.
            if (isEqual(index = this.charset.indexOf(text.charAt(i)), BitmapFont.constants[5])) {
                index = BitmapFont.constants[0];
            }
            // constants[3] selects the width column, 2. A row left null by a failed metrics read
            // throws a NullPointerException here.
            width += this.glyphs[index][BitmapFont.constants[3]] + this.spacing;
        }
        return width;
    }

    /**
     * Draws each glyph left to right from a start x chosen by align: 0 means x is the left edge, 1
     * means x is the right edge, and any other value centres the text on x. Unknown characters are
     * drawn with row 0, just as getStringWidth measures them.
     */
    public final void drawString(final ScaledGraphics g, final String text, final int x, final int y, final int align) {
        final int length = text.length();
        int drawX;
        // Worked example with a text width of 13 and x = 50: align 0 starts at 50, align 1 starts
        // at 50 - 13 = 37, and any other align starts at 50 - (13 >> 1) = 50 - 6 = 44.
        if (isZero(align)) {
            drawX = x;
        }
        else if (isEqual(align, BitmapFont.constants[2])) {
            drawX = x - this.getStringWidth(text);
        }
        else {
            // Shifting right by constants[2] (1) halves the width, rounding down for non-negative
            // widths, so odd widths put the extra pixel to the right of x.
            drawX = x - (this.getStringWidth(text) >> BitmapFont.constants[2]);
        }
        for (int i = BitmapFont.constants[0]; isLess(i, length); ++i) {
            int index;
            if (isEqual(index = this.charset.indexOf(text.charAt(i)), BitmapFont.constants[5])) {
                index = BitmapFont.constants[0];
            }
            // After the fallback above the index is never below 0, so this test against -1 always
            // passes and every character is drawn.
            if (isGreater(index, BitmapFont.constants[5])) {
                // The arguments are the glyph's source x, y, width and height, then constants[0]
                // (0) for the transform, the target position, and constants[6] for the anchor.
                // constants[6] works out as (17 ^ (5 << 2)) << 2 = (17 ^ 20) << 2 = 5 << 2 = 20,
                // the same value as Graphics.TOP | Graphics.LEFT in MIDP.
                g.drawRegionScaled(this.image, this.glyphs[index][BitmapFont.constants[0]], this.glyphs[index][BitmapFont.constants[2]], this.glyphs[index][BitmapFont.constants[3]], this.glyphs[index][BitmapFont.constants[4]], BitmapFont.constants[0], drawX, y, BitmapFont.constants[6]);
            }
            // The pen advances by width plus spacing, the same amount getStringWidth adds, so
            // right-aligned and centred text ends where the measurement says it will.
            drawX += this.glyphs[index][BitmapFont.constants[3]] + this.spacing;
        }
    }

    // Draws each glyph from the shadow font's image offset right and down, then this font's glyph on top
    public final void drawOutlinedString(final ScaledGraphics g, final String text, final int x, final int y, final int align, final BitmapFont shadowFont) {
        // Uses this font's charset and glyph rectangles but takes the shadow pixels from
        // shadowFont's image. That only lines up if both images put every glyph at the same
        // coordinates.
        final int length = text.length();
        int drawX;
        if (isZero(align)) {
            drawX = x;
        }
        else if (isEqual(align, BitmapFont.constants[2])) {
            drawX = x - this.getStringWidth(text);
        }
        else {
            drawX = x - (this.getStringWidth(text) >> BitmapFont.constants[2]);
        }
        for (int i = BitmapFont.constants[0]; isLess(i, length); ++i) {
            int index;
            if (isEqual(index = this.charset.indexOf(text.charAt(i)), BitmapFont.constants[5])) {
                index = BitmapFont.constants[0];
            }
            if (isGreater(index, BitmapFont.constants[5])) {
                // First shadow copy, moved constants[2] (1) pixel right. A glyph drawn at x = 10
                // puts this copy at x = 11 with the same y.
                g.drawRegionScaled(shadowFont.image, this.glyphs[index][BitmapFont.constants[0]], this.glyphs[index][BitmapFont.constants[2]], this.glyphs[index][BitmapFont.constants[3]], this.glyphs[index][BitmapFont.constants[4]], BitmapFont.constants[0], drawX + BitmapFont.constants[2], y, BitmapFont.constants[6]);
                // Second shadow copy, moved 1 pixel down at the original x, so the shadow shows
                // along the right and bottom edges.
                g.drawRegionScaled(shadowFont.image, this.glyphs[index][BitmapFont.constants[0]], this.glyphs[index][BitmapFont.constants[2]], this.glyphs[index][BitmapFont.constants[3]], this.glyphs[index][BitmapFont.constants[4]], BitmapFont.constants[0], drawX, y + BitmapFont.constants[2], BitmapFont.constants[6]);
                // The glyph from this font's own image is drawn last, so it covers the two shadow
                // copies wherever they overlap.
                g.drawRegionScaled(this.image, this.glyphs[index][BitmapFont.constants[0]], this.glyphs[index][BitmapFont.constants[2]], this.glyphs[index][BitmapFont.constants[3]], this.glyphs[index][BitmapFont.constants[4]], BitmapFont.constants[0], drawX, y, BitmapFont.constants[6]);
            }
            drawX += this.glyphs[index][BitmapFont.constants[3]] + this.spacing;
        }
    }

    // Splits text into lines on line breaks and, where a line grows wider than maxWidth, at the last break character
    public final ChatClient3 wrapText(final String text, final int maxWidth) {
        // The returned list gets one element per output line. Empty text returns an empty list.
        final ChatClient3 list = new ChatClient3();
        // Holds the characters of the line being built. It is reset after every forced break and
        // every newline.
        String line = "";
        int i = BitmapFont.constants[0];
	    while (isLess(i, text.length())) {
		    // constants[7] works out as (169 ^ (43 << 2)) << 1 = (169 ^ 172) << 1 = 5 << 1 = 10,
		    // the newline code. A newline closes the line, even an empty one, so "\n\n" gives two
		    // empty lines and a trailing newline adds no extra line.
		    if (isEqual(text.charAt(i), BitmapFont.constants[7])) {
			    list.addElement(line);
			    line = "";
			    ++i;
			    continue;
		    }

		    // The character is added before measuring, so the overflow test below always includes
		    // the character that made the line too wide.
		    line = line + text.charAt(i);
		    // The line is measured again with each added character, so wrapping costs time
		    // proportional to the square of the line length. A blank font, whose widths are all 0,
		    // never overflows unless maxWidth is negative.
		    if (isGreater(this.getStringWidth(line), maxWidth)) {
			    // The scan starts at the last character, the one that just overflowed, so a break
			    // character in that final slot is itself chosen as the break.
			    int breakAt = line.length() - BitmapFont.constants[2];
			    // constants[8] works out as 1 << ((0x33 ^ 0x62) ^ (21 << 2)) = 1 << (81 ^ 84) = 1
			    // << 5 = 32, the space code. The scan moves left to the last space in the line, or
			    // stops at -1 when the line has none.
			    while (isNonNegative(breakAt) && isNotEqual(line.charAt(breakAt), BitmapFont.constants[8])) {
				    --breakAt;
			    }
			    // With no break character in the line, the break falls just before the character
			    // that caused the overflow, which then starts the next line; a line of that one
			    // character alone is kept whole.
			    if (isNegative(breakAt)) {
				    // Example without a space: with 5-pixel glyphs, spacing 1 and maxWidth 20,
				    // "abcd" overflows at i = 3; breakAt becomes max(3, 1) = 3 and i drops to 2.
				    // For a single overflowing character, max(0, 1) = 1 keeps that character
				    // whole.
				    breakAt = Math.max(line.length() - BitmapFont.constants[2], BitmapFont.constants[2]);
				    --i;
			    }
			    // The text before breakAt is emitted. When breakAt points at a space, that space
			    // is dropped rather than carried onto either line.
			    list.addElement(line.substring(BitmapFont.constants[0], breakAt));
			    // Rewinds i so that, after the ++i below, scanning resumes just after the break.
			    // Example: "ab cd" with maxWidth 20 overflows at i = 3 with line "ab c"; the space
			    // is at 2, so "ab" is emitted, i becomes 3 - (4 - 2) + 1 = 2, and the next line
			    // starts at 'c'.
			    i = i - (line.length() - breakAt) + BitmapFont.constants[2];
			    line = "";
		    }
		    // At the last character, a line that still holds non-blank text is emitted, because no
		    // later overflow or newline would flush it. A final line made only of spaces is
		    // discarded, and i is never at the end here right after an overflow rewind.
		    if (isEqual(i, text.length() - BitmapFont.constants[2]) && isZero(line.trim().equals("") ? 1 : 0)) {
			    list.addElement(line);
		    }
		    // The single advance for the normal path. The rewinds above are written as offsets
		    // from this increment.
		    ++i;
	    }
        // Continuing the example, "ab cd" yields ["ab", "cd"] and "abcd" yields ["abc", "d"].
        return list;
    }

    /**
     * Runs wrapText and copies its lines into an array of the same size, in the same order,
     * through each element's toString.
     */
    public final String[] wrapTextArray(final String text, final int maxWidth) {
        final ChatClient3 lines = this.wrapText(text, maxWidth);
        final String[] array = new String[lines.size()];
        for (int i = BitmapFont.constants[0]; isLess(i, lines.size()); ++i) {
            array[i] = lines.elementAt(i).toString();
        }
        return array;
    }

   // Keeps polling the server until the handshake succeeds and the item tables are loaded.
   public static void readDeoCid() {
      // The body runs only while flagU is true. Within this class flagU is only ever set to false,
      // after a fully successful pass or in clears, so the loop runs only if it was true before
      // the call. Each pass rebuilds the connection and all its strings from scratch.
      while (isNonZero(flagU ? 1 : 0)) {
         try {
            // The waiting screen is shown on every pass until the server address has been sent
            // once; after that flagX is true and retries happen without it.
            if (isZero(flagX ? 1 : 0)) {
               GameCanvas.showWaiting();
            }

            // Every pass, the first included, waits 3120 milliseconds before connecting. An
            // interrupt during the wait is caught by the outermost catch, which simply starts the
            // next pass.
            Thread.sleep(3120L);
            // This and the other byte arrays below are filled pair by pair from the integer table
            // and turned into strings by StringDecoder.decodeBytePairs. Several of those strings
            // are then passed through StringDecoder.decryptBlowfish along with a key string built
            // the same way.
            byte[] keyBytes = new byte[constants[9]];
            keyBytes[constants[0]] = (byte)constants[0];
            keyBytes[constants[2]] = (byte)constants[10];
            keyBytes[constants[3]] = (byte)constants[0];
            keyBytes[constants[4]] = (byte)constants[11];
            keyBytes[constants[1]] = (byte)constants[0];
            keyBytes[constants[12]] = (byte)constants[13];
            keyBytes[constants[14]] = (byte)constants[0];
            keyBytes[constants[15]] = (byte)constants[16];
            keyBytes[constants[17]] = (byte)constants[0];
            keyBytes[constants[18]] = (byte)constants[19];
            keyBytes[constants[7]] = (byte)constants[0];
            keyBytes[constants[20]] = (byte)constants[21];
            keyBytes[constants[22]] = (byte)constants[0];
            keyBytes[constants[23]] = (byte)constants[21];
            keyBytes[constants[24]] = (byte)constants[0];
            keyBytes[constants[25]] = (byte)constants[26];
            // The key that decryptBlowfish uses below to turn the second built string into the
            // host name.
            String key = StringDecoder.decodeBytePairs(keyBytes);
            byte[] encryptedHostBytes = new byte[constants[16]];
            encryptedHostBytes[constants[0]] = (byte)constants[0];
            encryptedHostBytes[constants[2]] = (byte)constants[27];
            encryptedHostBytes[constants[3]] = (byte)constants[0];
            encryptedHostBytes[constants[4]] = (byte)constants[28];
            encryptedHostBytes[constants[1]] = (byte)constants[0];
            encryptedHostBytes[constants[12]] = (byte)constants[29];
            encryptedHostBytes[constants[14]] = (byte)constants[0];
            encryptedHostBytes[constants[15]] = (byte)constants[30];
            encryptedHostBytes[constants[17]] = (byte)constants[0];
            encryptedHostBytes[constants[18]] = (byte)constants[31];
            encryptedHostBytes[constants[7]] = (byte)constants[0];
            encryptedHostBytes[constants[20]] = (byte)constants[32];
            encryptedHostBytes[constants[22]] = (byte)constants[0];
            encryptedHostBytes[constants[23]] = (byte)constants[33];
            encryptedHostBytes[constants[24]] = (byte)constants[0];
            encryptedHostBytes[constants[25]] = (byte)constants[26];
            encryptedHostBytes[constants[9]] = (byte)constants[0];
            encryptedHostBytes[constants[34]] = (byte)constants[19];
            encryptedHostBytes[constants[35]] = (byte)constants[0];
            encryptedHostBytes[constants[36]] = (byte)constants[10];
            encryptedHostBytes[constants[6]] = (byte)constants[0];
            encryptedHostBytes[constants[37]] = (byte)constants[38];
            encryptedHostBytes[constants[39]] = (byte)constants[0];
            encryptedHostBytes[constants[40]] = (byte)constants[41];
            encryptedHostBytes[constants[42]] = (byte)constants[0];
            encryptedHostBytes[constants[43]] = (byte)constants[44];
            encryptedHostBytes[constants[45]] = (byte)constants[0];
            encryptedHostBytes[constants[46]] = (byte)constants[38];
            encryptedHostBytes[constants[47]] = (byte)constants[0];
            encryptedHostBytes[constants[48]] = (byte)constants[49];
            encryptedHostBytes[constants[50]] = (byte)constants[0];
            encryptedHostBytes[constants[51]] = (byte)constants[52];
            encryptedHostBytes[constants[8]] = (byte)constants[0];
            encryptedHostBytes[constants[53]] = (byte)constants[54];
            encryptedHostBytes[constants[55]] = (byte)constants[0];
            encryptedHostBytes[constants[56]] = (byte)constants[31];
            encryptedHostBytes[constants[57]] = (byte)constants[0];
            encryptedHostBytes[constants[58]] = (byte)constants[44];
            encryptedHostBytes[constants[59]] = (byte)constants[0];
            encryptedHostBytes[constants[60]] = (byte)constants[11];
            encryptedHostBytes[constants[61]] = (byte)constants[0];
            encryptedHostBytes[constants[62]] = (byte)constants[38];
            encryptedHostBytes[constants[63]] = (byte)constants[0];
            encryptedHostBytes[constants[52]] = (byte)constants[30];
            encryptedHostBytes[constants[64]] = (byte)constants[0];
            encryptedHostBytes[constants[65]] = (byte)constants[66];
            encryptedHostBytes[constants[67]] = (byte)constants[0];
            encryptedHostBytes[constants[68]] = (byte)constants[66];
            // A larger array built the same way gives the input that is decrypted into the host.
            String decryptedHost = StringDecoder.decodeBytePairs(encryptedHostBytes);
            // The decrypted text is passed straight to SocketFactory.openSocket as the host. Any
            // exception from decoding or decrypting here is outside the socket block and so
            // reaches the outermost catch.
            String encryptedHostKey = StringDecoder.decryptBlowfish(key, decryptedHost);
            // The port also comes from the integer table and is the same on every pass.
            int serverPort = constants[69];
            byte[] writerKeyBytes;
            String writerKey;
            byte[] writerCharsetBytes;
            String writerCharset;
            byte[] readerKeyBytes;
            String readerKey;
            byte[] readerCharsetBytes;
            String readerCharset;
            byte[] encryptedStatusBytes;
            String encryptedStatusKey;
            byte[] encryptedTitleBytes;
            String deoVer;
            int linesToRead;
            StringBuffer result;

            // try-with-resources closes the socket when the block ends, whether it completes or
            // throws, so each pass releases its connection before the next sleep. Closing a
            // java.net.Socket also closes its streams, so the reader and writer need no close of
            // their own.
            try (Socket socket = SocketFactory.openSocket(encryptedHostKey, serverPort)) {
               OutputStream outputStream = socket.getOutputStream();
               writerKeyBytes = new byte[constants[9]];
               writerKeyBytes[constants[0]] = (byte)constants[0];
               writerKeyBytes[constants[2]] = (byte)constants[21];
               writerKeyBytes[constants[3]] = (byte)constants[0];
               writerKeyBytes[constants[4]] = (byte)constants[70];
               writerKeyBytes[constants[1]] = (byte)constants[0];
               writerKeyBytes[constants[12]] = (byte)constants[71];
               writerKeyBytes[constants[14]] = (byte)constants[0];
               writerKeyBytes[constants[15]] = (byte)constants[21];
               writerKeyBytes[constants[17]] = (byte)constants[0];
               writerKeyBytes[constants[18]] = (byte)constants[16];
               writerKeyBytes[constants[7]] = (byte)constants[0];
               writerKeyBytes[constants[20]] = (byte)constants[21];
               writerKeyBytes[constants[22]] = (byte)constants[0];
               writerKeyBytes[constants[23]] = (byte)constants[11];
               writerKeyBytes[constants[24]] = (byte)constants[0];
               writerKeyBytes[constants[25]] = (byte)constants[72];
               // Built from the same table entries as readerKey below, so given the same decoder
               // both come out as the same key.
               writerKey = StringDecoder.decodeBytePairs(writerKeyBytes);
               writerCharsetBytes = new byte[constants[42]];
               writerCharsetBytes[constants[0]] = (byte)constants[0];
               writerCharsetBytes[constants[2]] = (byte)constants[52];
               writerCharsetBytes[constants[3]] = (byte)constants[0];
               writerCharsetBytes[constants[4]] = (byte)constants[73];
               writerCharsetBytes[constants[1]] = (byte)constants[0];
               writerCharsetBytes[constants[12]] = (byte)constants[74];
               writerCharsetBytes[constants[14]] = (byte)constants[0];
               writerCharsetBytes[constants[15]] = (byte)constants[71];
               writerCharsetBytes[constants[17]] = (byte)constants[0];
               writerCharsetBytes[constants[18]] = (byte)constants[75];
               writerCharsetBytes[constants[7]] = (byte)constants[0];
               writerCharsetBytes[constants[20]] = (byte)constants[76];
               writerCharsetBytes[constants[22]] = (byte)constants[0];
               writerCharsetBytes[constants[23]] = (byte)constants[19];
               writerCharsetBytes[constants[24]] = (byte)constants[0];
               writerCharsetBytes[constants[25]] = (byte)constants[77];
               writerCharsetBytes[constants[9]] = (byte)constants[0];
               writerCharsetBytes[constants[34]] = (byte)constants[78];
               writerCharsetBytes[constants[35]] = (byte)constants[0];
               writerCharsetBytes[constants[36]] = (byte)constants[54];
               writerCharsetBytes[constants[6]] = (byte)constants[0];
               writerCharsetBytes[constants[37]] = (byte)constants[79];
               writerCharsetBytes[constants[39]] = (byte)constants[0];
               writerCharsetBytes[constants[40]] = (byte)constants[66];
               // The encrypted charset name. It uses the same entries as readerCharset, so the
               // writer and the reader agree on one encoding.
               writerCharset = StringDecoder.decodeBytePairs(writerCharsetBytes);
               // The charset name comes from decrypting writerCharset with writerKey. An
               // unsupported name throws here and lands in the inner catch. constants[2] is 1, so
               // autoflush is on and println sends the address at once, before the blocking read
               // below waits for a reply.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerKey, writerCharset)),
                  constants[2] != 0
               );
               InputStream inputStream = socket.getInputStream();
               readerKeyBytes = new byte[constants[9]];
               readerKeyBytes[constants[0]] = (byte)constants[0];
               readerKeyBytes[constants[2]] = (byte)constants[21];
               readerKeyBytes[constants[3]] = (byte)constants[0];
               readerKeyBytes[constants[4]] = (byte)constants[70];
               readerKeyBytes[constants[1]] = (byte)constants[0];
               readerKeyBytes[constants[12]] = (byte)constants[71];
               readerKeyBytes[constants[14]] = (byte)constants[0];
               readerKeyBytes[constants[15]] = (byte)constants[21];
               readerKeyBytes[constants[17]] = (byte)constants[0];
               readerKeyBytes[constants[18]] = (byte)constants[16];
               readerKeyBytes[constants[7]] = (byte)constants[0];
               readerKeyBytes[constants[20]] = (byte)constants[21];
               readerKeyBytes[constants[22]] = (byte)constants[0];
               readerKeyBytes[constants[23]] = (byte)constants[11];
               readerKeyBytes[constants[24]] = (byte)constants[0];
               readerKeyBytes[constants[25]] = (byte)constants[72];
               // Same inputs as writerKey, giving the same key for the reader side.
               readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
               readerCharsetBytes = new byte[constants[42]];
               readerCharsetBytes[constants[0]] = (byte)constants[0];
               readerCharsetBytes[constants[2]] = (byte)constants[52];
               readerCharsetBytes[constants[3]] = (byte)constants[0];
               readerCharsetBytes[constants[4]] = (byte)constants[73];
               readerCharsetBytes[constants[1]] = (byte)constants[0];
               readerCharsetBytes[constants[12]] = (byte)constants[74];
               readerCharsetBytes[constants[14]] = (byte)constants[0];
               readerCharsetBytes[constants[15]] = (byte)constants[71];
               readerCharsetBytes[constants[17]] = (byte)constants[0];
               readerCharsetBytes[constants[18]] = (byte)constants[75];
               readerCharsetBytes[constants[7]] = (byte)constants[0];
               readerCharsetBytes[constants[20]] = (byte)constants[76];
               readerCharsetBytes[constants[22]] = (byte)constants[0];
               readerCharsetBytes[constants[23]] = (byte)constants[19];
               readerCharsetBytes[constants[24]] = (byte)constants[0];
               readerCharsetBytes[constants[25]] = (byte)constants[77];
               readerCharsetBytes[constants[9]] = (byte)constants[0];
               readerCharsetBytes[constants[34]] = (byte)constants[78];
               readerCharsetBytes[constants[35]] = (byte)constants[0];
               readerCharsetBytes[constants[36]] = (byte)constants[54];
               readerCharsetBytes[constants[6]] = (byte)constants[0];
               readerCharsetBytes[constants[37]] = (byte)constants[79];
               readerCharsetBytes[constants[39]] = (byte)constants[0];
               readerCharsetBytes[constants[40]] = (byte)constants[66];
               // Same inputs as writerCharset, so the reader decodes with the same encoding the
               // writer uses.
               readerCharset = StringDecoder.decodeBytePairs(readerCharsetBytes);
               // Wraps the socket input so the server's reply can be read one line at a time with
               // readLine.
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerKey, readerCharset))
               );
               // The address is sent only while the last pass did not get a matching
               // acknowledgement. After a match that ends in a failed record step, the retry skips
               // sending it.
               if (isZero(activeFlag ? 1 : 0)) {
                  writer.println(ConnectScreen2.serverAddress);
                  // From now on later passes skip the waiting screen. Nothing in this routine sets
                  // flagX back to false.
                  flagX = constants[2] != 0;
               }

               // readLine returns null when the server closes the stream, and trim then throws a
               // NullPointerException that the inner catch turns into an alert. Only surrounding
               // whitespace is removed before the comparison below.
               String response = reader.readLine().trim();
               encryptedStatusBytes = new byte[constants[9]];
               encryptedStatusBytes[constants[0]] = (byte)constants[0];
               encryptedStatusBytes[constants[2]] = (byte)constants[26];
               encryptedStatusBytes[constants[3]] = (byte)constants[0];
               encryptedStatusBytes[constants[4]] = (byte)constants[13];
               encryptedStatusBytes[constants[1]] = (byte)constants[0];
               encryptedStatusBytes[constants[12]] = (byte)constants[19];
               encryptedStatusBytes[constants[14]] = (byte)constants[0];
               encryptedStatusBytes[constants[15]] = (byte)constants[26];
               encryptedStatusBytes[constants[17]] = (byte)constants[0];
               encryptedStatusBytes[constants[18]] = (byte)constants[13];
               encryptedStatusBytes[constants[7]] = (byte)constants[0];
               encryptedStatusBytes[constants[20]] = (byte)constants[49];
               encryptedStatusBytes[constants[22]] = (byte)constants[0];
               encryptedStatusBytes[constants[23]] = (byte)constants[80];
               encryptedStatusBytes[constants[24]] = (byte)constants[0];
               encryptedStatusBytes[constants[25]] = (byte)constants[21];
               // Key for decrypting the acknowledgement text that the response must equal.
               encryptedStatusKey = StringDecoder.decodeBytePairs(encryptedStatusBytes);
               encryptedTitleBytes = new byte[constants[42]];
               encryptedTitleBytes[constants[0]] = (byte)constants[0];
               encryptedTitleBytes[constants[2]] = (byte)constants[81];
               encryptedTitleBytes[constants[3]] = (byte)constants[0];
               encryptedTitleBytes[constants[4]] = (byte)constants[44];
               encryptedTitleBytes[constants[1]] = (byte)constants[0];
               encryptedTitleBytes[constants[12]] = (byte)constants[82];
               encryptedTitleBytes[constants[14]] = (byte)constants[0];
               encryptedTitleBytes[constants[15]] = (byte)constants[29];
               encryptedTitleBytes[constants[17]] = (byte)constants[0];
               encryptedTitleBytes[constants[18]] = (byte)constants[82];
               encryptedTitleBytes[constants[7]] = (byte)constants[0];
               encryptedTitleBytes[constants[20]] = (byte)constants[32];
               encryptedTitleBytes[constants[22]] = (byte)constants[0];
               encryptedTitleBytes[constants[23]] = (byte)constants[73];
               encryptedTitleBytes[constants[24]] = (byte)constants[0];
               encryptedTitleBytes[constants[25]] = (byte)constants[83];
               encryptedTitleBytes[constants[9]] = (byte)constants[0];
               encryptedTitleBytes[constants[34]] = (byte)constants[78];
               encryptedTitleBytes[constants[35]] = (byte)constants[0];
               encryptedTitleBytes[constants[36]] = (byte)constants[84];
               encryptedTitleBytes[constants[6]] = (byte)constants[0];
               encryptedTitleBytes[constants[37]] = (byte)constants[30];
               encryptedTitleBytes[constants[39]] = (byte)constants[0];
               encryptedTitleBytes[constants[40]] = (byte)constants[66];
               // The encrypted form of the acknowledgement, built like the other strings.
               String encryptedTitleKey = StringDecoder.decodeBytePairs(encryptedTitleBytes);
               // The expected reply is rebuilt on every pass from the same table entries, so it
               // does not change between attempts.
               String expectedAck = StringDecoder.decryptBlowfish(encryptedStatusKey, encryptedTitleKey);
               // An exact, case-sensitive match. Its result is kept in activeFlag, which decides
               // whether the next pass sends the address again.
               activeFlag = response.equals(expectedAck);
               // On a match the server's lines are read in a fixed order: a first message, a count
               // N, N lines, a label, the record list, and then the item list. Any shift in the
               // server's output misassigns every later field.
               if (isNonZero(activeFlag ? 1 : 0)) {
                  // Stored unchanged as the first of the three messages. It may be null if the
                  // stream ended.
                  String deo = reader.readLine();
                  deoVer = reader.readLine();
                  // A non-numeric or missing count throws NumberFormatException, which goes to the
                  // inner catch and its alert. A count of 0 or less skips the loop and leaves the
                  // joined text empty.
                  linesToRead = Integer.parseInt(deoVer);
                  result = new StringBuffer();
                  int i = constants[0];

                  while (true) {
                     if (!isLess(i, linesToRead)) {
                        "".length();
                        break;
                     }

                     // Each received line is appended and then followed by the same decrypted
                     // value. With N = 2 and lines "ab" and "cd" the result is "ab" + X + "cd" +
                     // X, with X after the last line as well.
                     result.append(reader.readLine());
                     byte[] encryptedKeyBytes = new byte[constants[9]];
                     encryptedKeyBytes[constants[0]] = (byte)constants[0];
                     encryptedKeyBytes[constants[2]] = (byte)constants[16];
                     encryptedKeyBytes[constants[3]] = (byte)constants[0];
                     encryptedKeyBytes[constants[4]] = (byte)constants[11];
                     encryptedKeyBytes[constants[1]] = (byte)constants[0];
                     encryptedKeyBytes[constants[12]] = (byte)constants[13];
                     encryptedKeyBytes[constants[14]] = (byte)constants[0];
                     encryptedKeyBytes[constants[15]] = (byte)constants[70];
                     encryptedKeyBytes[constants[17]] = (byte)constants[0];
                     encryptedKeyBytes[constants[18]] = (byte)constants[10];
                     encryptedKeyBytes[constants[7]] = (byte)constants[0];
                     encryptedKeyBytes[constants[20]] = (byte)constants[80];
                     encryptedKeyBytes[constants[22]] = (byte)constants[0];
                     encryptedKeyBytes[constants[23]] = (byte)constants[11];
                     encryptedKeyBytes[constants[24]] = (byte)constants[0];
                     encryptedKeyBytes[constants[25]] = (byte)constants[85];
                     // Key for the value that is appended after every received line. It is rebuilt
                     // inside the loop on each iteration.
                     String chunkKey = StringDecoder.decodeBytePairs(encryptedKeyBytes);
                     byte[] encryptedChunkBytes = new byte[constants[42]];
                     encryptedChunkBytes[constants[0]] = (byte)constants[0];
                     encryptedChunkBytes[constants[2]] = (byte)constants[28];
                     encryptedChunkBytes[constants[3]] = (byte)constants[0];
                     encryptedChunkBytes[constants[4]] = (byte)constants[86];
                     encryptedChunkBytes[constants[1]] = (byte)constants[0];
                     encryptedChunkBytes[constants[12]] = (byte)constants[71];
                     encryptedChunkBytes[constants[14]] = (byte)constants[0];
                     encryptedChunkBytes[constants[15]] = (byte)constants[87];
                     encryptedChunkBytes[constants[17]] = (byte)constants[0];
                     encryptedChunkBytes[constants[18]] = (byte)constants[80];
                     encryptedChunkBytes[constants[7]] = (byte)constants[0];
                     encryptedChunkBytes[constants[20]] = (byte)constants[88];
                     encryptedChunkBytes[constants[22]] = (byte)constants[0];
                     encryptedChunkBytes[constants[23]] = (byte)constants[77];
                     encryptedChunkBytes[constants[24]] = (byte)constants[0];
                     encryptedChunkBytes[constants[25]] = (byte)constants[31];
                     encryptedChunkBytes[constants[9]] = (byte)constants[0];
                     encryptedChunkBytes[constants[34]] = (byte)constants[75];
                     encryptedChunkBytes[constants[35]] = (byte)constants[0];
                     encryptedChunkBytes[constants[36]] = (byte)constants[49];
                     encryptedChunkBytes[constants[6]] = (byte)constants[0];
                     encryptedChunkBytes[constants[37]] = (byte)constants[89];
                     encryptedChunkBytes[constants[39]] = (byte)constants[0];
                     encryptedChunkBytes[constants[40]] = (byte)constants[66];
                     String encryptedChunk = StringDecoder.decodeBytePairs(encryptedChunkBytes);
                     // Decrypts the same inputs on each iteration, so every line gets the
                     // identical suffix.
                     String chunkValue = StringDecoder.decryptBlowfish(chunkKey, encryptedChunk);
                     result.append(chunkValue);
                     "".length();
                     i++;
                     "".length();
                  }

                  // The label line that follows the N counted lines.
                  String lbl = reader.readLine();
                  // The three messages are appended in the order first message, joined text,
                  // label. They are added before the item and record parsing, so they stay in the
                  // list even if that parsing fails, and a retry appends them again.
                  NetworkCanvas.messages.addElement(deo);
                  NetworkCanvas.messages.addElement(result.toString());
                  NetworkCanvas.messages.addElement(lbl);
                  // The record list is read first but parsed last, inside its own try below.
                  String productsList = reader.readLine();
                  // The item list line, split and stored immediately below.
                  String productsStr = reader.readLine();
                  byte[] encryptedDelimiterKeyBytes = new byte[constants[9]];
                  encryptedDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                  encryptedDelimiterKeyBytes[constants[2]] = (byte)constants[71];
                  encryptedDelimiterKeyBytes[constants[3]] = (byte)constants[0];
                  encryptedDelimiterKeyBytes[constants[4]] = (byte)constants[16];
                  encryptedDelimiterKeyBytes[constants[1]] = (byte)constants[0];
                  encryptedDelimiterKeyBytes[constants[12]] = (byte)constants[21];
                  encryptedDelimiterKeyBytes[constants[14]] = (byte)constants[0];
                  encryptedDelimiterKeyBytes[constants[15]] = (byte)constants[54];
                  encryptedDelimiterKeyBytes[constants[17]] = (byte)constants[0];
                  encryptedDelimiterKeyBytes[constants[18]] = (byte)constants[16];
                  encryptedDelimiterKeyBytes[constants[7]] = (byte)constants[0];
                  encryptedDelimiterKeyBytes[constants[20]] = (byte)constants[49];
                  encryptedDelimiterKeyBytes[constants[22]] = (byte)constants[0];
                  encryptedDelimiterKeyBytes[constants[23]] = (byte)constants[90];
                  encryptedDelimiterKeyBytes[constants[24]] = (byte)constants[0];
                  encryptedDelimiterKeyBytes[constants[25]] = (byte)constants[10];
                  // Key for the delimiter that separates items in productsStr.
                  String delimiterKey = StringDecoder.decodeBytePairs(encryptedDelimiterKeyBytes);
                  byte[] encryptedDelimiterValueBytes = new byte[constants[42]];
                  encryptedDelimiterValueBytes[constants[0]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[2]] = (byte)constants[21];
                  encryptedDelimiterValueBytes[constants[3]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[4]] = (byte)constants[81];
                  encryptedDelimiterValueBytes[constants[1]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[12]] = (byte)constants[76];
                  encryptedDelimiterValueBytes[constants[14]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[15]] = (byte)constants[31];
                  encryptedDelimiterValueBytes[constants[17]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[18]] = (byte)constants[91];
                  encryptedDelimiterValueBytes[constants[7]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[20]] = (byte)constants[21];
                  encryptedDelimiterValueBytes[constants[22]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[23]] = (byte)constants[33];
                  encryptedDelimiterValueBytes[constants[24]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[25]] = (byte)constants[92];
                  encryptedDelimiterValueBytes[constants[9]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[34]] = (byte)constants[54];
                  encryptedDelimiterValueBytes[constants[35]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[36]] = (byte)constants[28];
                  encryptedDelimiterValueBytes[constants[6]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[37]] = (byte)constants[30];
                  encryptedDelimiterValueBytes[constants[39]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[40]] = (byte)constants[66];
                  String encryptedDelimiter = StringDecoder.decodeBytePairs(encryptedDelimiterValueBytes);
                  // The delimiter string handed to NetworkClient5.split.
                  String delimiter = StringDecoder.decryptBlowfish(delimiterKey, encryptedDelimiter);
                  // Every piece returned by the split is trimmed and appended to entries, never
                  // replacing earlier contents, so a retry after a later failure adds the same
                  // items a second time.
                  String[] itemList = NetworkClient5.split(productsStr, delimiter);
                  int j = constants[0];

                  while (true) {
                     if (!isLess(j, itemList.length)) {
                        "".length();
                        break;
                     }

                     entries.addElement(itemList[j].trim());
                     "".length();
                     j++;
                     "".length();
                  }

                  // The active menu is cleared before the records are parsed, so it stays cleared
                  // even if the record step fails.
                  GameCanvas.activeMenu = null;

                  // The record step has its own catch, so a bad record shows its own alert and
                  // skips the outer catch's stack trace. flagU stays true, and the loop tries
                  // again after the next sleep.
                  try {
                     byte[] encryptedDelimiterKeyBytes2 = new byte[constants[9]];
                     encryptedDelimiterKeyBytes2[constants[0]] = (byte)constants[0];
                     encryptedDelimiterKeyBytes2[constants[2]] = (byte)constants[71];
                     encryptedDelimiterKeyBytes2[constants[3]] = (byte)constants[0];
                     encryptedDelimiterKeyBytes2[constants[4]] = (byte)constants[16];
                     encryptedDelimiterKeyBytes2[constants[1]] = (byte)constants[0];
                     encryptedDelimiterKeyBytes2[constants[12]] = (byte)constants[21];
                     encryptedDelimiterKeyBytes2[constants[14]] = (byte)constants[0];
                     encryptedDelimiterKeyBytes2[constants[15]] = (byte)constants[54];
                     encryptedDelimiterKeyBytes2[constants[17]] = (byte)constants[0];
                     encryptedDelimiterKeyBytes2[constants[18]] = (byte)constants[16];
                     encryptedDelimiterKeyBytes2[constants[7]] = (byte)constants[0];
                     encryptedDelimiterKeyBytes2[constants[20]] = (byte)constants[49];
                     encryptedDelimiterKeyBytes2[constants[22]] = (byte)constants[0];
                     encryptedDelimiterKeyBytes2[constants[23]] = (byte)constants[90];
                     encryptedDelimiterKeyBytes2[constants[24]] = (byte)constants[0];
                     encryptedDelimiterKeyBytes2[constants[25]] = (byte)constants[10];
                     // Built from the same table entries as delimiterKey, so the record list is
                     // split with the same delimiter as the item list.
                     String delimiterKey2 = StringDecoder.decodeBytePairs(encryptedDelimiterKeyBytes2);
                     byte[] encryptedDelimiterValueBytes2 = new byte[constants[42]];
                     encryptedDelimiterValueBytes2[constants[0]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[2]] = (byte)constants[21];
                     encryptedDelimiterValueBytes2[constants[3]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[4]] = (byte)constants[81];
                     encryptedDelimiterValueBytes2[constants[1]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[12]] = (byte)constants[76];
                     encryptedDelimiterValueBytes2[constants[14]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[15]] = (byte)constants[31];
                     encryptedDelimiterValueBytes2[constants[17]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[18]] = (byte)constants[91];
                     encryptedDelimiterValueBytes2[constants[7]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[20]] = (byte)constants[21];
                     encryptedDelimiterValueBytes2[constants[22]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[23]] = (byte)constants[33];
                     encryptedDelimiterValueBytes2[constants[24]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[25]] = (byte)constants[92];
                     encryptedDelimiterValueBytes2[constants[9]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[34]] = (byte)constants[54];
                     encryptedDelimiterValueBytes2[constants[35]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[36]] = (byte)constants[28];
                     encryptedDelimiterValueBytes2[constants[6]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[37]] = (byte)constants[30];
                     encryptedDelimiterValueBytes2[constants[39]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[40]] = (byte)constants[66];
                     String encryptedDelimiter2 = StringDecoder.decodeBytePairs(encryptedDelimiterValueBytes2);
                     String delimiter2 = StringDecoder.decryptBlowfish(delimiterKey2, encryptedDelimiter2);
                     // Each resulting piece is one record, which is split again into fields below.
                     String[] paths = NetworkClient5.split(productsList, delimiter2);
                     // The five parallel arrays are replaced with new ones sized to the record
                     // count, so arrays from any earlier pass are dropped. Row r of each array
                     // describes record r.
                     AppMidlet.recordNames = new String[paths.length];
                     AppMidlet.recordValues = new String[paths.length];
                     AppMidlet.recordShorts = new short[paths.length];
                     AppMidlet.recordBytes = new byte[paths.length];
                     AppMidlet.recordInts = new int[paths.length];
                     int row = constants[0];

                     while (true) {
                        String part;
                        if (!isLess(row, paths.length)) {
                           "".length();
                           break;
                        }

                        // The record is trimmed before splitting, so spaces around the record
                        // delimiter do not reach the first or last field.
                        part = paths[row].trim();
                        byte[] encryptedPartKeyBytes = new byte[constants[9]];
                        encryptedPartKeyBytes[constants[0]] = (byte)constants[0];
                        encryptedPartKeyBytes[constants[2]] = (byte)constants[93];
                        encryptedPartKeyBytes[constants[3]] = (byte)constants[0];
                        encryptedPartKeyBytes[constants[4]] = (byte)constants[80];
                        encryptedPartKeyBytes[constants[1]] = (byte)constants[0];
                        encryptedPartKeyBytes[constants[12]] = (byte)constants[70];
                        encryptedPartKeyBytes[constants[14]] = (byte)constants[0];
                        encryptedPartKeyBytes[constants[15]] = (byte)constants[90];
                        encryptedPartKeyBytes[constants[17]] = (byte)constants[0];
                        encryptedPartKeyBytes[constants[18]] = (byte)constants[16];
                        encryptedPartKeyBytes[constants[7]] = (byte)constants[0];
                        encryptedPartKeyBytes[constants[20]] = (byte)constants[80];
                        encryptedPartKeyBytes[constants[22]] = (byte)constants[0];
                        encryptedPartKeyBytes[constants[23]] = (byte)constants[19];
                        encryptedPartKeyBytes[constants[24]] = (byte)constants[0];
                        encryptedPartKeyBytes[constants[25]] = (byte)constants[26];
                        // Key for the separator between the fields of one record.
                        String encryptedPartKey = StringDecoder.decodeBytePairs(encryptedPartKeyBytes);
                        byte[] encryptedPartValueBytes = new byte[constants[42]];
                        encryptedPartValueBytes[constants[0]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[2]] = (byte)constants[10];
                        encryptedPartValueBytes[constants[3]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[4]] = (byte)constants[94];
                        encryptedPartValueBytes[constants[1]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[12]] = (byte)constants[44];
                        encryptedPartValueBytes[constants[14]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[15]] = (byte)constants[26];
                        encryptedPartValueBytes[constants[17]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[18]] = (byte)constants[16];
                        encryptedPartValueBytes[constants[7]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[20]] = (byte)constants[21];
                        encryptedPartValueBytes[constants[22]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[23]] = (byte)constants[95];
                        encryptedPartValueBytes[constants[24]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[25]] = (byte)constants[96];
                        encryptedPartValueBytes[constants[9]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[34]] = (byte)constants[97];
                        encryptedPartValueBytes[constants[35]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[36]] = (byte)constants[78];
                        encryptedPartValueBytes[constants[6]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[37]] = (byte)constants[16];
                        encryptedPartValueBytes[constants[39]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[40]] = (byte)constants[66];
                        String encryptedPart = StringDecoder.decodeBytePairs(encryptedPartValueBytes);
                        // The separator used to split every record into its fields. It is the same
                        // for every row.
                        String partKey = StringDecoder.decryptBlowfish(encryptedPartKey, encryptedPart);
                        // A record needs at least four fields. Fewer throws
                        // ArrayIndexOutOfBoundsException at the first missing index, which leaves
                        // that row and all later rows at null or 0 and sends control to the alert
                        // below. Extra fields are ignored.
                        String[] pathParts = NetworkClient5.split(part, partKey);
                        // Fields 0 and 1 are stored as strings, unchanged.
                        AppMidlet.recordNames[row] = pathParts[constants[0]];
                        AppMidlet.recordValues[row] = pathParts[constants[2]];
                        // Field 2 must parse as a short, -32768 to 32767, and field 3 as a byte,
                        // -128 to 127. A record such as "a", "b", "300", "200" stores 300 but
                        // throws NumberFormatException on 200 because it exceeds 127.
                        AppMidlet.recordShorts[row] = Short.parseShort(pathParts[constants[3]]);
                        AppMidlet.recordBytes[row] = Byte.parseByte(pathParts[constants[4]]);
                        // recordInts holds each record's own position, so recordInts[r] equals r
                        // after a full pass.
                        AppMidlet.recordInts[row] = row;
                        "".length();
                        row++;
                        "".length();
                     }

                     // The records are saved only after every row has parsed, then the stores are
                     // purged and the screens rebuilt before the lobby is entered. If any of these
                     // calls throws, flagU stays true and the alert below is shown.
                     AppMidlet.saveRecords();
                     RecordStoreClient.purgeStores();
                     GameCanvas.initScreens();
                     GameCanvas.lobbyScreen.enter();
                     // Ends the polling loop, because this line is reached only after every step
                     // above has succeeded.
                     flagU = constants[0] != 0;
                  } catch (Exception ioe) {
                     // Any failure in the record step, from parsing to entering the lobby, ends up
                     // here. The exception itself is not printed.
                     byte[] encryptedErrorKeyBytes = new byte[constants[9]];
                     encryptedErrorKeyBytes[constants[0]] = (byte)constants[0];
                     encryptedErrorKeyBytes[constants[2]] = (byte)constants[21];
                     encryptedErrorKeyBytes[constants[3]] = (byte)constants[0];
                     encryptedErrorKeyBytes[constants[4]] = (byte)constants[49];
                     encryptedErrorKeyBytes[constants[1]] = (byte)constants[0];
                     encryptedErrorKeyBytes[constants[12]] = (byte)constants[70];
                     encryptedErrorKeyBytes[constants[14]] = (byte)constants[0];
                     encryptedErrorKeyBytes[constants[15]] = (byte)constants[49];
                     encryptedErrorKeyBytes[constants[17]] = (byte)constants[0];
                     encryptedErrorKeyBytes[constants[18]] = (byte)constants[72];
                     encryptedErrorKeyBytes[constants[7]] = (byte)constants[0];
                     encryptedErrorKeyBytes[constants[20]] = (byte)constants[26];
                     encryptedErrorKeyBytes[constants[22]] = (byte)constants[0];
                     encryptedErrorKeyBytes[constants[23]] = (byte)constants[10];
                     encryptedErrorKeyBytes[constants[24]] = (byte)constants[0];
                     encryptedErrorKeyBytes[constants[25]] = (byte)constants[21];
                     String errorKey = StringDecoder.decodeBytePairs(encryptedErrorKeyBytes);
                     byte[] encryptedErrorValueBytes = new byte[constants[98]];
                     encryptedErrorValueBytes[constants[0]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[2]] = (byte)constants[52];
                     encryptedErrorValueBytes[constants[3]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[4]] = (byte)constants[99];
                     encryptedErrorValueBytes[constants[1]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[12]] = (byte)constants[38];
                     encryptedErrorValueBytes[constants[14]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[15]] = (byte)constants[100];
                     encryptedErrorValueBytes[constants[17]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[18]] = (byte)constants[81];
                     encryptedErrorValueBytes[constants[7]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[20]] = (byte)constants[74];
                     encryptedErrorValueBytes[constants[22]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[23]] = (byte)constants[13];
                     encryptedErrorValueBytes[constants[24]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[25]] = (byte)constants[41];
                     encryptedErrorValueBytes[constants[9]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[34]] = (byte)constants[101];
                     encryptedErrorValueBytes[constants[35]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[36]] = (byte)constants[11];
                     encryptedErrorValueBytes[constants[6]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[37]] = (byte)constants[29];
                     encryptedErrorValueBytes[constants[39]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[40]] = (byte)constants[76];
                     encryptedErrorValueBytes[constants[42]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[43]] = (byte)constants[96];
                     encryptedErrorValueBytes[constants[45]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[46]] = (byte)constants[102];
                     encryptedErrorValueBytes[constants[47]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[48]] = (byte)constants[82];
                     encryptedErrorValueBytes[constants[50]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[51]] = (byte)constants[38];
                     encryptedErrorValueBytes[constants[8]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[53]] = (byte)constants[73];
                     encryptedErrorValueBytes[constants[55]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[56]] = (byte)constants[52];
                     encryptedErrorValueBytes[constants[57]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[58]] = (byte)constants[80];
                     encryptedErrorValueBytes[constants[59]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[60]] = (byte)constants[93];
                     encryptedErrorValueBytes[constants[61]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[62]] = (byte)constants[77];
                     encryptedErrorValueBytes[constants[63]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[52]] = (byte)constants[79];
                     encryptedErrorValueBytes[constants[64]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[65]] = (byte)constants[28];
                     encryptedErrorValueBytes[constants[67]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[68]] = (byte)constants[87];
                     encryptedErrorValueBytes[constants[16]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[11]] = (byte)constants[98];
                     encryptedErrorValueBytes[constants[49]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[21]] = (byte)constants[103];
                     encryptedErrorValueBytes[constants[10]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[54]] = (byte)constants[10];
                     encryptedErrorValueBytes[constants[26]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[80]] = (byte)constants[92];
                     encryptedErrorValueBytes[constants[19]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[85]] = (byte)constants[28];
                     encryptedErrorValueBytes[constants[104]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[105]] = (byte)constants[38];
                     encryptedErrorValueBytes[constants[106]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[66]] = (byte)constants[107];
                     encryptedErrorValueBytes[constants[108]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[109]] = (byte)constants[95];
                     encryptedErrorValueBytes[constants[110]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[96]] = (byte)constants[97];
                     encryptedErrorValueBytes[constants[107]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[94]] = (byte)constants[13];
                     encryptedErrorValueBytes[constants[111]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[27]] = (byte)constants[95];
                     encryptedErrorValueBytes[constants[112]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[103]] = (byte)constants[88];
                     encryptedErrorValueBytes[constants[44]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[74]] = (byte)constants[68];
                     encryptedErrorValueBytes[constants[113]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[114]] = (byte)constants[74];
                     encryptedErrorValueBytes[constants[115]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[29]] = (byte)constants[96];
                     encryptedErrorValueBytes[constants[75]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[78]] = (byte)constants[19];
                     encryptedErrorValueBytes[constants[31]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[83]] = (byte)constants[49];
                     encryptedErrorValueBytes[constants[41]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[33]] = (byte)constants[81];
                     encryptedErrorValueBytes[constants[91]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[89]] = (byte)constants[89];
                     encryptedErrorValueBytes[constants[86]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[116]] = (byte)constants[66];
                     // The alert text is decoded and decrypted here, from its own key and value
                     // arrays.
                     String errorValue = StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(encryptedErrorValueBytes));
                     // A fixed message is shown rather than the exception's details.
                     GameCanvas.showAlert(errorValue);
                  }
               } else {
                  // On a mismatched acknowledgement the server's next line is shown as the alert
                  // text. activeFlag is now false, so the next pass sends the address again.
                  String line = reader.readLine();
                  GameCanvas.showAlert(line);
               }

               "".length();
            } catch (Exception e) {
               // Covers failures from opening the socket through parsing the items, including a
               // stream that ends early or an unparseable count. The stack trace is printed and
               // then a fixed alert is shown.
               e.printStackTrace();
               byte[] encryptedCatchValueKeyBytes = new byte[constants[9]];
               encryptedCatchValueKeyBytes[constants[0]] = (byte)constants[0];
               encryptedCatchValueKeyBytes[constants[2]] = (byte)constants[85];
               encryptedCatchValueKeyBytes[constants[3]] = (byte)constants[0];
               encryptedCatchValueKeyBytes[constants[4]] = (byte)constants[49];
               encryptedCatchValueKeyBytes[constants[1]] = (byte)constants[0];
               encryptedCatchValueKeyBytes[constants[12]] = (byte)constants[10];
               encryptedCatchValueKeyBytes[constants[14]] = (byte)constants[0];
               encryptedCatchValueKeyBytes[constants[15]] = (byte)constants[72];
               encryptedCatchValueKeyBytes[constants[17]] = (byte)constants[0];
               encryptedCatchValueKeyBytes[constants[18]] = (byte)constants[90];
               encryptedCatchValueKeyBytes[constants[7]] = (byte)constants[0];
               encryptedCatchValueKeyBytes[constants[20]] = (byte)constants[70];
               encryptedCatchValueKeyBytes[constants[22]] = (byte)constants[0];
               encryptedCatchValueKeyBytes[constants[23]] = (byte)constants[54];
               encryptedCatchValueKeyBytes[constants[24]] = (byte)constants[0];
               encryptedCatchValueKeyBytes[constants[25]] = (byte)constants[85];
               // Key for the fixed message shown after a connection or protocol failure.
               String catchValueKey = StringDecoder.decodeBytePairs(encryptedCatchValueKeyBytes);
               byte[] encryptedCatchValueValueBytes = new byte[constants[102]];
               encryptedCatchValueValueBytes[constants[0]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[2]] = (byte)constants[28];
               encryptedCatchValueValueBytes[constants[3]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[4]] = (byte)constants[99];
               encryptedCatchValueValueBytes[constants[1]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[12]] = (byte)constants[102];
               encryptedCatchValueValueBytes[constants[14]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[15]] = (byte)constants[112];
               encryptedCatchValueValueBytes[constants[17]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[18]] = (byte)constants[38];
               encryptedCatchValueValueBytes[constants[7]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[20]] = (byte)constants[76];
               encryptedCatchValueValueBytes[constants[22]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[23]] = (byte)constants[112];
               encryptedCatchValueValueBytes[constants[24]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[25]] = (byte)constants[84];
               encryptedCatchValueValueBytes[constants[9]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[34]] = (byte)constants[38];
               encryptedCatchValueValueBytes[constants[35]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[36]] = (byte)constants[103];
               encryptedCatchValueValueBytes[constants[6]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[37]] = (byte)constants[77];
               encryptedCatchValueValueBytes[constants[39]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[40]] = (byte)constants[103];
               encryptedCatchValueValueBytes[constants[42]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[43]] = (byte)constants[31];
               encryptedCatchValueValueBytes[constants[45]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[46]] = (byte)constants[95];
               encryptedCatchValueValueBytes[constants[47]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[48]] = (byte)constants[84];
               encryptedCatchValueValueBytes[constants[50]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[51]] = (byte)constants[97];
               encryptedCatchValueValueBytes[constants[8]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[53]] = (byte)constants[101];
               encryptedCatchValueValueBytes[constants[55]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[56]] = (byte)constants[54];
               encryptedCatchValueValueBytes[constants[57]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[58]] = (byte)constants[81];
               encryptedCatchValueValueBytes[constants[59]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[60]] = (byte)constants[68];
               encryptedCatchValueValueBytes[constants[61]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[62]] = (byte)constants[101];
               encryptedCatchValueValueBytes[constants[63]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[52]] = (byte)constants[95];
               encryptedCatchValueValueBytes[constants[64]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[65]] = (byte)constants[95];
               encryptedCatchValueValueBytes[constants[67]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[68]] = (byte)constants[78];
               encryptedCatchValueValueBytes[constants[16]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[11]] = (byte)constants[16];
               encryptedCatchValueValueBytes[constants[49]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[21]] = (byte)constants[13];
               encryptedCatchValueValueBytes[constants[10]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[54]] = (byte)constants[75];
               encryptedCatchValueValueBytes[constants[26]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[80]] = (byte)constants[98];
               encryptedCatchValueValueBytes[constants[19]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[85]] = (byte)constants[87];
               encryptedCatchValueValueBytes[constants[104]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[105]] = (byte)constants[117];
               encryptedCatchValueValueBytes[constants[106]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[66]] = (byte)constants[28];
               encryptedCatchValueValueBytes[constants[108]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[109]] = (byte)constants[91];
               encryptedCatchValueValueBytes[constants[110]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[96]] = (byte)constants[80];
               encryptedCatchValueValueBytes[constants[107]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[94]] = (byte)constants[116];
               encryptedCatchValueValueBytes[constants[111]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[27]] = (byte)constants[84];
               encryptedCatchValueValueBytes[constants[112]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[103]] = (byte)constants[113];
               encryptedCatchValueValueBytes[constants[44]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[74]] = (byte)constants[81];
               encryptedCatchValueValueBytes[constants[113]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[114]] = (byte)constants[102];
               encryptedCatchValueValueBytes[constants[115]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[29]] = (byte)constants[103];
               encryptedCatchValueValueBytes[constants[75]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[78]] = (byte)constants[113];
               encryptedCatchValueValueBytes[constants[31]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[83]] = (byte)constants[13];
               encryptedCatchValueValueBytes[constants[41]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[33]] = (byte)constants[19];
               encryptedCatchValueValueBytes[constants[91]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[89]] = (byte)constants[96];
               encryptedCatchValueValueBytes[constants[86]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[116]] = (byte)constants[88];
               encryptedCatchValueValueBytes[constants[98]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[118]] = (byte)constants[100];
               encryptedCatchValueValueBytes[constants[73]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[119]] = (byte)constants[98];
               encryptedCatchValueValueBytes[constants[120]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[121]] = (byte)constants[95];
               encryptedCatchValueValueBytes[constants[122]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[123]] = (byte)constants[114];
               encryptedCatchValueValueBytes[constants[124]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[70]] = (byte)constants[89];
               encryptedCatchValueValueBytes[constants[13]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[90]] = (byte)constants[103];
               encryptedCatchValueValueBytes[constants[71]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[93]] = (byte)constants[99];
               encryptedCatchValueValueBytes[constants[72]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[30]] = (byte)constants[83];
               encryptedCatchValueValueBytes[constants[28]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[100]] = (byte)constants[28];
               encryptedCatchValueValueBytes[constants[92]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[79]] = (byte)constants[83];
               encryptedCatchValueValueBytes[constants[81]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[77]] = (byte)constants[66];
               encryptedCatchValueValueBytes[constants[117]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[88]] = (byte)constants[66];
               // The message is decrypted only on this failure path.
               String catchValue = StringDecoder.decryptBlowfish(catchValueKey, StringDecoder.decodeBytePairs(encryptedCatchValueValueBytes));
               // After the alert the pass ends, the socket is closed, and the loop sleeps again
               // before the next attempt.
               GameCanvas.showAlert(catchValue);
            }
         } catch (Exception e) {
            // Any failure here just leads to another attempt on the next pass.
            continue;
         }
      }
   }

    /**
     * Fills the integer table read throughout this class. Each entry is a constant expression in
     * which " ".length() is 1 and "   ".length() is 3. Java precedence applies: + and - bind
     * tighter than <<, which binds tighter than & and ^.
     */
    private static void initCodeTable() {
        // 1219 slots, indices 0 to 1218. Every reader uses fixed indices, so renumbering an entry
        // here also changes every place that reads it.
        constants = new int[1219];
        // The left half is ((19 << 1) ^ 63) << 1 = 25 << 1 = 50. The right half is ((85 << 1) ^
        // 179) << 1 = 25 << 1 = 50, and 50 ^ -1 is ~50. Their bitwise AND is 50 & ~50 = 0, so this
        // is the zero used as the first index and the start of every loop.
        constants[0] = ((0x95 ^ 0x86) << " ".length() ^ (0xfd ^ 0xc2)) << " ".length()
                & (((0x3d ^ 0x68) << " ".length() ^ 116 + 128 - 121 + 56) << " ".length() ^ -" ".length());
        // 1 << (1 << 1) = 1 << 2 = 4, the length of each glyph row.
        constants[1] = " ".length() << (" ".length() << " ".length());
        // The value 1: the y column, the right-align code, the outline offset, the divisor shift
        // for centring, and true for autoflush.
        constants[2] = " ".length();
        // 1 << 1 = 2, the width column of a glyph row.
        constants[3] = " ".length() << " ".length();
        // The length of a three-space string, 3, the height column.
        constants[4] = "   ".length();
        // -1, which matches what indexOf returns when a character is not in the charset.
        constants[5] = -" ".length();
        // Evaluates to 20, the anchor passed to every drawRegionScaled call. The inner 5 << 2 is
        // 20, 17 ^ 20 is 5, and 5 << 2 is 20.
        constants[6] = (0x41 ^ 0x50 ^ (0x24 ^ 0x21) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        // Evaluates to 10, the newline that wrapText breaks on.
        constants[7] = (151 + 70 - 115 + 63 ^ (0x16 ^ 0x3d) << (" ".length() << " ".length())) << " ".length();
        // Evaluates to 32, the space that wrapText treats as its break character.
        constants[8] = " ".length() << (0x33 ^ 0x62 ^ (0xbb ^ 0xae) << (" ".length() << " ".length()));
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16. Because shifts nest from the right, the innermost 1
        // << 1 is evaluated first.
        constants[9] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[10] = (0x50 ^ 0x5d) << (" ".length() << " ".length());
        constants[11] = 0x6f ^ 0x5e;
        constants[12] = 0x71 ^ 0x74;
        constants[13] = (0x1b ^ 0x2a) << " ".length();
        constants[14] = "   ".length() << " ".length();
        constants[15] = 0x5b ^ 0x5c;
        constants[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[17] = " ".length() << "   ".length();
        constants[18] = 0x74 ^ 0x3d ^ " ".length() << ("   ".length() << " ".length());
        constants[19] = (25 + 141 - 64 + 97 ^ "   ".length() << ("   ".length() << " ".length())) << "   ".length();
        constants[20] = 6 ^ 0x63 ^ (0x32 ^ 5) << " ".length();
        constants[21] = 0x61 ^ 0x52;
        constants[22] = "   ".length() << (" ".length() << " ".length());
        constants[23] = 0x1d ^ 0x10;
        constants[24] = (0xb3 ^ 0xb4) << " ".length();
        constants[25] = 0x4d ^ 0x42;
        constants[26] = (0x78 ^ 0x63) << " ".length();
        constants[27] = 0x65 ^ 0x20;
        constants[28] = (0x98 ^ 0x95) << "   ".length();
        constants[29] = (0x21 ^ 0x26) << (" ".length() << (" ".length() << " ".length())) ^ (0xf8 ^ 0xc5);
        constants[30] = 0x14 ^ 0x29 ^ (0x10 ^ 0x3d) << " ".length();
        constants[31] = (0x13 ^ 0x6e ^ (0x68 ^ 0x67) << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[32] = 0x46 ^ 0x33;
        constants[33] = 0xe0 ^ 0xb3;
        constants[34] = 29 + 1 - -49 + 78 ^ (0xb2 ^ 0x91) << (" ".length() << " ".length());
        constants[35] = ((0x75 ^ 0x68) << " ".length() ^ (0x89 ^ 0xba)) << " ".length();
        constants[36] = 0x9b ^ 0x88;
        constants[37] = 0xa6 ^ 0xb3;
        constants[38] = (0x4b ^ 0x70) << " ".length();
        constants[39] = (0x52 ^ 0x59) << " ".length();
        constants[40] = 0x5f ^ 0x48;
        constants[41] = (0x22 ^ 0xb) << " ".length();
        constants[42] = "   ".length() << "   ".length();
        constants[43] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x5e ^ 0x77);
        constants[44] = (0x30 ^ 0x39) << "   ".length();
        constants[45] = (0x58 ^ 0x55) << " ".length();
        constants[46] = (0x65 ^ 0x26) << " ".length() ^ 39 + 156 - 175 + 137;
        constants[47] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x17 ^ 0))
                << (" ".length() << " ".length());
        constants[48] = 0x29 ^ 0x34;
        constants[49] = (0x31 ^ 0x28) << " ".length();
        constants[50] = (0x82 ^ 0x8d) << " ".length();
        constants[51] = 0x82 ^ 0x9d;
        constants[52] = 0x12 ^ 0xb ^ (0x42 ^ 0x5b) << " ".length();
        constants[53] = (0xbb ^ 0x9c) << (" ".length() << " ".length()) ^ 81 + 87 - 19 + 40;
        constants[54] = (0xba ^ 0xb1) << (" ".length() << (" ".length() << " ".length())) ^ 37 + 119 - 108 + 85;
        constants[55] = (21 + 120 - 56 + 92 ^ (0x1a ^ 0x1f) << (0xb5 ^ 0xb0)) << " ".length();
        constants[56] = 0x5d ^ 0x56 ^ (0x9f ^ 0x9a) << "   ".length();
        constants[57] = ((0x35 ^ 0xa) << " ".length() ^ (0x29 ^ 0x5e)) << (" ".length() << " ".length());
        constants[58] = 0xb1 ^ 0x94;
        constants[59] = (3 ^ 0x1e ^ (0x2f ^ 0x28) << " ".length()) << " ".length();
        constants[60] = 0x1e ^ 0x39;
        constants[61] = (" ".length() << ("   ".length() << " ".length()) ^ (0x4a ^ 0xf)) << "   ".length();
        constants[62] = 0xba ^ 0x93;
        constants[63] = (0xfe ^ 0x8d ^ (0x9c ^ 0xaf) << " ".length()) << " ".length();
        constants[64] = (0xcf ^ 0xc4) << (" ".length() << " ".length());
        constants[65] = 7 ^ 0x7a ^ (0x81 ^ 0x84) << (" ".length() << (" ".length() << " ".length()));
        constants[66] = 0x17 ^ 0x2a;
        constants[67] = (0x64 ^ 0x73) << " ".length();
        constants[68] = 184 + 62 - 209 + 148 ^ (0x6a ^ 0x21) << " ".length();
        constants[69] = 84 + 223 - -186 + 12 << (" ".length() << (" ".length() << " ".length()));
        constants[70] = 0x49 ^ 0x28;
        constants[71] = ((1 ^ 0x16) << "   ".length() ^ 103 + 133 - 141 + 66) << (" ".length() << " ".length());
        constants[72] = (0x7d ^ 0x4e) << " ".length();
        constants[73] = (0x97 ^ 0xba) << " ".length();
        constants[74] = 0x1c ^ 0x55;
        constants[75] = ((0xac ^ 0x83) << " ".length() ^ (0x7a ^ 3)) << " ".length();
        constants[76] = (0x5f ^ 0x66) << " ".length();
        constants[77] = 0x33 ^ 0x5e;
        constants[78] = 0x6e ^ 0x29 ^ " ".length() << "   ".length();
        constants[79] = (0x34 ^ 0x1f) << (" ".length() << " ".length()) ^ 161 + 171 - 160 + 27;
        constants[80] = 0x77 ^ 0x40;
        constants[81] = (67 + 149 - 192 + 139 ^ (0x33 ^ 0x24) << "   ".length()) << (" ".length() << " ".length());
        constants[82] = 0x4e ^ 0x3d;
        constants[83] = 0x90 ^ 0xc1;
        constants[84] = 0x44 ^ 0x33;
        constants[85] = 43 + 1 - -91 + 12 ^ (0x5a ^ 0xf) << " ".length();
        constants[86] = (0x9d ^ 0xb6) << " ".length();
        constants[87] = 0 ^ 0x69 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[88] = 0xe7 ^ 0x88;
        constants[89] = (0x52 ^ 0x59) << "   ".length() ^ (0xad ^ 0xa0);
        constants[90] = "   ".length() << (0x38 ^ 0x3d) ^ "   ".length();
        constants[91] = (101 + 49 - 2 + 27 ^ (0x25 ^ 0x78) << " ".length()) << (" ".length() << " ".length());
        constants[92] = (0xa4 ^ 0x91) << " ".length();
        constants[93] = (0x22 ^ 0x3f) << "   ".length() ^ 138 + 139 - 216 + 80;
        constants[94] = 0x11 ^ 0x52;
        constants[95] = 0xc7 ^ 0x9e ^ (0xd ^ 8) << "   ".length();
        constants[96] = 0xf0 ^ 0xb1;
        constants[97] = (0x26 ^ 0x6f ^ (0x38 ^ 0x1b) << " ".length()) << "   ".length();
        constants[98] = (0x37 ^ 0x3c) << "   ".length();
        constants[99] = (8 ^ 0x15) << (" ".length() << " ".length());
        constants[100] = (0xb8 ^ 0x93) << " ".length() ^ (7 ^ 0x38);
        constants[101] = (0x49 ^ 0x74) << " ".length();
        constants[102] = (0x3d ^ 0x3a) << (" ".length() << (" ".length() << " ".length()));
        constants[103] = 164 + 188 - 330 + 233 ^ (0x98 ^ 0x8f) << "   ".length();
        constants[104] = ((0x5a ^ 0x6d) << " ".length() ^ (0x3c ^ 0x4f)) << " ".length();
        constants[105] = 0x1b ^ 0x20;
        constants[106] = (0x17 ^ 0x18) << (" ".length() << " ".length());
        constants[107] = (0x5b ^ 0x7a) << " ".length();
        constants[108] = (0x35 ^ 0x2a) << " ".length();
        constants[109] = 0xbe ^ 0x81;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0xaa ^ 0xbb) << (" ".length() << " ".length());
        constants[112] = (0xac ^ 0x8f) << " ".length();
        constants[113] = (0xb9 ^ 0x9c) << " ".length();
        constants[114] = 0x6a ^ 0x21;
        constants[115] = (0x51 ^ 0x42) << (" ".length() << " ".length());
        constants[116] = 0x5e ^ 9;
        constants[117] = (0x88 ^ 0xbf) << " ".length();
        constants[118] = 0x56 ^ 0x63 ^ (0x7d ^ 0x66) << (" ".length() << " ".length());
        constants[119] = (0x45 ^ 0x30) << " ".length() ^ 52 + 150 - 61 + 36;
        constants[120] = (51 + 104 - 31 + 43 ^ (0x6c ^ 0x67) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[121] = 0xf2 ^ 0xaf;
        constants[122] = ((0x3d ^ 0x2e) << " ".length() ^ (0x68 ^ 0x61)) << " ".length();
        constants[123] = (0xe7 ^ 0x90) << " ".length() ^ 166 + 78 - 158 + 91;
        constants[124] = "   ".length() << (0x39 ^ 0x3c);
        constants[125] = ((0x7d ^ 0x60) << (" ".length() << " ".length()) ^ (0x7a ^ 0x1d))
                << ("   ".length() << " ".length());
        constants[126] = (0x38 ^ 0x13) << " ".length() ^ (0x89 ^ 0xa4);
        constants[127] = (38 + 79 - 26 + 88 ^ (0xa4 ^ 0x8f) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[128] = 0xd6 ^ 0xb9 ^ (0x9e ^ 0x97) << " ".length();
        constants[129] = (0x7a ^ 0x45) << " ".length();
        constants[130] = ((1 ^ 0x3a) << " ".length()) + ((0xb0 ^ 0x95) << " ".length()) - (58 + 133 - 56 + 14)
                + ((0x7d ^ 0x68) << (" ".length() << " ".length()));
        // 0x56 ^ 0x51 is 7, so this entry is 1 << 7 = 128.
        constants[131] = " ".length() << (0x56 ^ 0x51);
        constants[132] = 107 + 85 - 176 + 113;
        constants[133] = (0xfb ^ 0xba) << " ".length();
        constants[134] = (0xcc ^ 0x9b) + (0xbb ^ 0xb2) - -(0x84 ^ 0x8e) + (0x3a ^ 0x23);
        constants[135] = ((0x57 ^ 0x44) << (" ".length() << " ".length()) ^ (0xac ^ 0xc1))
                << (" ".length() << " ".length());
        constants[136] = 39 + 42 - -28 + 24;
        constants[137] = (0xc3 ^ 0x84 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[138] = (0xb6 ^ 0xb9) + ((0x60 ^ 0x6f) << "   ".length()) - (0x4e ^ 0x3b) + (0x67 ^ 0x12);
        constants[139] = (0x23 ^ 0x32) << "   ".length();
        constants[140] = 77 + 107 - 98 + 51;
        constants[141] = (0x17 ^ 0x52) << " ".length();
        constants[142] = ((0x3b ^ 0x2a) << " ".length()) + ((0x8c ^ 0xbf) << " ".length()) - (3 ^ 0x48)
                + ((0x9b ^ 0xbc) << " ".length());
        constants[143] = ((0x82 ^ 0xb1) << " ".length() ^ (0xe2 ^ 0xa7)) << (" ".length() << " ".length());
        constants[144] = ((0xbc ^ 0x95) << " ".length()) + (68 + 62 - 73 + 76)
                - ((0x4c ^ 0x67) << (" ".length() << " ".length())) + ((0x3e ^ 0xf) << " ".length());
        constants[145] = ("   ".length() ^ (0x52 ^ 0x43) << (" ".length() << " ".length())) << " ".length();
        constants[146] = ((0x23 ^ 0x12) << " ".length()) + (67 + 6 - 14 + 70) - ((0x31 ^ 0x66) << " ".length())
                + ((0xa2 ^ 0x8f) << " ".length());
        constants[147] = (0x29 ^ 0x20) << (" ".length() << (" ".length() << " ".length()));
        // A plain sum with no shift: 5 + 68 - 1 + 73 = 145.
        constants[148] = 5 + 68 - 1 + 73;
        constants[149] = (0x6e ^ 0x27) << " ".length();
        constants[150] = ("   ".length() << " ".length()) + (0xff ^ 0xa2) - -(0x78 ^ 0x50)
                + (" ".length() << "   ".length());
        constants[151] = ((0x6c ^ 0x7d) << "   ".length() ^ 102 + 107 - 37 + 1) << (" ".length() << " ".length());
        constants[152] = 97 + 55 - 96 + 93;
        constants[153] = ((0x6d ^ 0x4e) << (" ".length() << " ".length()) ^ 9 + 86 - -72 + 32) << " ".length();
        constants[154] = ((0x8c ^ 0xb1) << " ".length()) + (0xbb ^ 0xbc)
                - ((0x4d ^ 0x42) << (" ".length() << " ".length())) + ((3 ^ 0x2a) << " ".length());
        constants[155] = (0x36 ^ 0x25) << "   ".length();
        constants[156] = (0x63 ^ 0x4e) + (" ".length() << "   ".length()) - (0xd9 ^ 0xc4) + (100 + 113 - 136 + 52);
        constants[157] = (0x32 ^ 0x7f) << " ".length();
        constants[158] = 0 + 81 - -56 + 18;
        constants[159] = (0x5c ^ 0x7b) << (" ".length() << " ".length());
        constants[160] = (0x43 ^ 0x1a) + (99 + 87 - 177 + 142) - (168 + 127 - 281 + 157)
                + ((0x8b ^ 0x80) << "   ".length());
        constants[161] = (0x52 ^ 0x1d) << " ".length();
        constants[162] = (0x2b ^ 0) + ((0x9d ^ 0xb8) << (" ".length() << " ".length())) - (0x38 ^ 0x4b) + (0x96 ^ 0xc5);
        constants[163] = (6 ^ 0x57 ^ (0x21 ^ 0x34) << (" ".length() << " ".length()))
                << ((0x6d ^ 0x72) << (" ".length() << " ".length()) ^ (0x62 ^ 0x1b));
        constants[164] = 126 + 112 - 236 + 159;
        constants[165] = (0x3a ^ 0x6b) << " ".length();
        constants[166] = 86 + 121 - 184 + 140;
        constants[167] = ((0x5a ^ 0x4d) << (" ".length() << " ".length()) ^ (0x53 ^ 0x26))
                << (" ".length() << " ".length());
        constants[168] = 160 + 67 - 99 + 37;
        constants[169] = ((0x40 ^ 0x6d) << " ".length() ^ (0x2b ^ 0x22)) << " ".length();
        constants[170] = 6 + 7 - 10 + 164;
        constants[171] = (0x55 ^ 0x40) << "   ".length();
        constants[172] = 93 + 11 - 44 + 109;
        constants[173] = (0x6c ^ 0x39) << " ".length();
        constants[174] = 1 + 132 - 19 + 57;
        constants[175] = ((0x71 ^ 4) << " ".length() ^ 185 + 24 - 44 + 28) << (" ".length() << " ".length());
        constants[176] = 133 + 34 - 152 + 158;
        constants[177] = (0x4b ^ 0x24 ^ (0x46 ^ 0x41) << "   ".length()) << " ".length();
        constants[178] = ((0xad ^ 0xb0) << (" ".length() << " ".length())) + (5 ^ 0x72)
                - ((0x15 ^ 0xc) << "   ".length()) + ((0x3c ^ 0x1f) << (" ".length() << " ".length()));
        constants[179] = (0x7d ^ 0x76) << (" ".length() << (" ".length() << " ".length()));
        constants[180] = 30 + 75 - 35 + 107;
        constants[181] = (3 ^ 0x64 ^ (0x16 ^ 9) << " ".length()) << " ".length();
        constants[182] = 137 + 37 - 166 + 171;
        constants[183] = (90 + 126 - 143 + 64 ^ (0xb3 ^ 0x9a) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[184] = 28 + 70 - 12 + 95;
        constants[185] = (0xcb ^ 0x90) << " ".length();
        constants[186] = 83 + 54 - -37 + 9;
        constants[187] = (0x33 ^ 0x66 ^ (0x36 ^ 0x17) << " ".length()) << "   ".length();
        constants[188] = ((0x9d ^ 0x9a) << " ".length()) + ((0x94 ^ 0x85) << " ".length())
                - ((0x78 ^ 0x77) << " ".length()) + (135 + 16 - 141 + 157);
        constants[189] = ((0x2e ^ 0x35) << "   ".length() ^ 96 + 98 - 110 + 49) << " ".length();
        constants[190] = ((0xb0 ^ 0xbd) << " ".length()) + ((0xa5 ^ 0xa8) << "   ".length())
                - (" ".length() << (" ".length() << " ".length())) + (0x53 ^ 0x6e);
        constants[191] = (171 + 175 - 265 + 100 ^ (0x43 ^ 0xe) << " ".length()) << (" ".length() << " ".length());
        constants[192] = 108 + 46 - 77 + 112;
        constants[193] = (0x9e ^ 0xc1) << " ".length();
        constants[194] = ((0x7f ^ 0x42) << " ".length()) + ((0x75 ^ 0x5c) << (" ".length() << " ".length()))
                - ((0xee ^ 0x81) << " ".length()) + (74 + 34 - 53 + 72);
        constants[195] = "   ".length() << ("   ".length() << " ".length());
        constants[196] = ((0x65 ^ 0x6c) << (" ".length() << (" ".length() << " ".length()))) + (115 + 53 - 101 + 74)
                - (83 + 48 - 42 + 38) + (0x38 ^ 0x1b);
        constants[197] = (0xc ^ 0x6d) << " ".length();
        constants[198] = ((0xab ^ 0x9a) << " ".length()) + ((0x88 ^ 0x83) << "   ".length()) - (0x1e ^ 0x49)
                + ("   ".length() << (0xc1 ^ 0xc4));
        constants[199] = ((2 ^ 0x23) << " ".length() ^ (0x27 ^ 0x54)) << (" ".length() << " ".length());
        constants[200] = 194 + 69 - 153 + 87;
        constants[201] = ((0x43 ^ 0x4c) << "   ".length() ^ (0xb5 ^ 0xae)) << " ".length();
        constants[202] = (0xa0 ^ 0x8b) + (0xe7 ^ 0xa4) - ((0x80 ^ 0x97) << " ".length()) + (8 + 104 - 45 + 68);
        constants[203] = (0x50 ^ 0x39 ^ (0xa9 ^ 0xae) << (" ".length() << (" ".length() << " ".length())))
                << "   ".length();
        constants[204] = 46 + 70 - -33 + 8 + ((0x67 ^ 0x7a) << (" ".length() << " ".length()))
                - ((0xb1 ^ 0xbc) << (" ".length() << (" ".length() << " ".length())))
                + ((0x5c ^ 0x4d) << "   ".length());
        constants[205] = (0x74 ^ 0x67 ^ (0x2e ^ 0x15) << " ".length()) << " ".length();
        constants[206] = ((0x5a ^ 0x57) << (" ".length() << " ".length()))
                + ("   ".length() << ("   ".length() << " ".length())) - (25 + 135 - 113 + 148)
                + ((0xf0 ^ 0xbd) << " ".length());
        constants[207] = (0xa1 ^ 0x92) << (" ".length() << " ".length());
        constants[208] = 112 + 200 - 187 + 80;
        constants[209] = ((0x27 ^ 2) << " ".length() ^ (0xd ^ 0x20)) << " ".length();
        constants[210] = 187 + 139 - 245 + 126;
        constants[211] = (0x1d ^ 0x10) << (" ".length() << (" ".length() << " ".length()));
        constants[212] = 62 + 58 - 25 + 114;
        constants[213] = ((0xf2 ^ 0x83) << " ".length() ^ 109 + 124 - 149 + 55) << " ".length();
        constants[214] = 79 + 134 - 128 + 98 + (0x43 ^ 0x56) - ((0xf2 ^ 0xc1) << " ".length()) + (0x4e ^ 0x23);
        constants[215] = (64 + 146 - 99 + 58 ^ (0x32 ^ 0x15) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[216] = 68 + 100 - 165 + 210;
        constants[217] = (0xfe ^ 0x95) << " ".length();
        constants[218] = 110 + 6 - 91 + 190;
        constants[219] = ((7 ^ 0x18) << " ".length() ^ (0x98 ^ 0xbd)) << "   ".length();
        constants[220] = 74 + 201 - 202 + 144;
        constants[221] = (0x28 ^ 0x6d ^ (0x79 ^ 0x7c) << "   ".length()) << " ".length();
        constants[222] = 202 + 40 - 55 + 32;
        constants[223] = (0x2c ^ 0x4f ^ (0x5a ^ 0x4f) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[224] = ((0x82 ^ 0x95) << "   ".length()) + ((0x1a ^ 0x15) << (" ".length() << " ".length()))
                - ("   ".length() << ("   ".length() << " ".length())) + (89 + 34 - -28 + 18);
        constants[225] = (178 + 128 - 94 + 29 ^ (0x67 ^ 0x28) << " ".length()) << " ".length();
        constants[226] = 194 + 160 - 317 + 186;
        constants[227] = ("   ".length() << (" ".length() << " ".length()) ^ (0x48 ^ 0x43))
                << ((0x90 ^ 0xa1) << " ".length() ^ (0x1c ^ 0x7b));
        constants[228] = 194 + 42 - 12 + 1;
        constants[229] = (0x82 ^ 0xc5 ^ (0x72 ^ 0x69) << " ".length()) << " ".length();
        constants[230] = ((0xa2 ^ 0xab) << "   ".length()) + ((0x25 ^ 0x12) << (" ".length() << " ".length()))
                - ((0x2c ^ 0xb) << (" ".length() << " ".length())) + (0xd1 ^ 0x8a);
        constants[231] = ((0x82 ^ 0x89) << (" ".length() << (" ".length() << " ".length())) ^ 108 + 36 - 33 + 26)
                << (" ".length() << " ".length());
        constants[232] = ((0x6c ^ 0x5b) << " ".length()) + ((0x1b ^ 0x50) << " ".length())
                - ((0xe6 ^ 0xb9) << " ".length()) + (116 + 61 - 108 + 90);
        constants[233] = (0x5d ^ 0x2e) << " ".length();
        constants[234] = 179 + 178 - 322 + 196;
        constants[235] = (0x43 ^ 0x5e) << "   ".length();
        constants[236] = 167 + 200 - 285 + 151;
        constants[237] = (7 ^ 0x4c ^ (0x64 ^ 0x7b) << " ".length()) << " ".length();
        constants[238] = ((9 ^ 0x78) << " ".length()) + (0xb2 ^ 0x91) - (0x14 ^ 0x3f) + (0x35 ^ 0x24);
        constants[239] = (0xac ^ 0x97) << (" ".length() << " ".length());
        constants[240] = 61 + 129 - 169 + 216;
        constants[241] = (" ".length() << "   ".length() ^ 1 + 95 - 68 + 99) << " ".length();
        constants[242] = 142 + 67 - 109 + 55 + ((0x53 ^ 0x4a) << "   ".length()) - (38 + 39 - -33 + 145)
                + (71 + 128 - 184 + 124);
        constants[243] = ((0x2b ^ 0x2e) << (" ".length() << (" ".length() << " ".length())) ^ (0x1d ^ 0x42))
                << (" ".length() << (" ".length() << " ".length()));
        constants[244] = ("   ".length() << (" ".length() << " ".length())) + ((0x99 ^ 0xa2) << " ".length()) - (0xe ^ 3)
                + ((0xa2 ^ 0xbd) << (" ".length() << " ".length()));
        constants[245] = ((0xcc ^ 0xc3) << " ".length() ^ (0xf8 ^ 0x9f)) << " ".length();
        constants[246] = 228 + 202 - 233 + 46;
        constants[247] = (0x7f ^ 0x42) << (" ".length() << " ".length());
        constants[248] = (0x73 ^ 0x7a) + "   ".length() - -(51 + 43 - -70 + 17)
                + ((0xb2 ^ 0xbf) << (" ".length() << " ".length()));
        constants[249] = (6 + 109 - 29 + 127 ^ (0x58 ^ 0xf) << " ".length()) << " ".length();
        constants[250] = 203 + 157 - 341 + 228;
        constants[251] = (0x15 ^ 0xa) << "   ".length();
        constants[252] = 88 + 138 - 160 + 183;
        constants[253] = (0x61 ^ 0x1c) << " ".length();
        constants[254] = 9 + 245 - 37 + 34;
        constants[255] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xaf ^ 0x80))
                << (" ".length() << " ".length());
        constants[256] = 238 + 39 - 196 + 172;
        // Addition binds tighter than the shift, so the whole sum 39 + 23 + 43 + 22 = 127 is
        // shifted, giving 254. The "- -43" adds 43.
        constants[257] = 39 + 23 - -43 + 22 << " ".length();
        constants[258] = 215 + 133 - 233 + 140;
        constants[259] = " ".length() << (" ".length() << "   ".length());
        constants[260] = 34 + 210 - 122 + 135;
        constants[261] = 61 + 27 - 45 + 86 << " ".length();
        constants[262] = ((0x10 ^ 0x69) << " ".length()) + (82 + 69 - 87 + 83) - ((0xe1 ^ 0x9a) << " ".length())
                + ((0x3b ^ 0x26) << (" ".length() << " ".length()));
        constants[263] = (0xf2 ^ 0xb3) << (" ".length() << " ".length());
        constants[264] = 60 + 222 - 54 + 33;
        constants[265] = (0x42 ^ 0x75) + ((0x6d ^ 0x68) << (" ".length() << " ".length()))
                - ((0x32 ^ 0x39) << (" ".length() << " ".length())) + ((0x16 ^ 0xf) << (" ".length() << " ".length()))
                << " ".length();
        constants[266] = 166 + 131 - 101 + 67;
        constants[267] = (0x3a ^ 0x1b) << "   ".length();
        constants[268] = 179 + 114 - 196 + 168;
        constants[269] = 30 + 40 - 20 + 83 << " ".length();
        constants[270] = (0xf5 ^ 0xb6) + (0xa2 ^ 0x9d) - (5 ^ 0x44) + ((0x49 ^ 0x2c) << " ".length());
        constants[271] = (0x24 ^ 0x67) << (" ".length() << " ".length());
        constants[272] = 68 + 108 - 127 + 198 + ((0x7b ^ 0x2a) << " ".length()) - (93 + 122 - 83 + 21) + (0xac ^ 0xa1);
        constants[273] = (" ".length() << (" ".length() << " ".length())) + ((0x26 ^ 0x39) << " ".length())
                - "   ".length() + ((0x11 ^ 0x18) << "   ".length()) << " ".length();
        constants[274] = (0xc ^ 0x53) + (104 + 43 - 110 + 100) - -(0x73 ^ 0x69) + (0xa7 ^ 0xaa);
        constants[275] = (14 + 104 - 69 + 80 ^ (0xbc ^ 0xb5) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << (" ".length() << " ".length()));
        constants[276] = 5 + 27 - -48 + 89 + ((0x56 ^ 0x5b) << (" ".length() << (" ".length() << " ".length())))
                - ((0xcb ^ 0xc6) << (" ".length() << (" ".length() << " ".length())))
                + ((0x72 ^ 0x7f) << "   ".length());
        constants[277] = 5 + 7 - -39 + 86 << " ".length();
        constants[278] = 1 + 49 - -39 + 186;
        constants[279] = (0x6e ^ 0x2b) << (" ".length() << " ".length());
        constants[280] = 170 + 266 - 253 + 94;
        constants[281] = ((0x89 ^ 0x9a) << (" ".length() << " ".length())) + (0x7b ^ 0x5c)
                - ("   ".length() << " ".length()) + ((0x7c ^ 0x73) << " ".length()) << " ".length();
        constants[282] = 94 + 235 - 115 + 65;
        constants[283] = ((0x56 ^ 0x5b) << (" ".length() << " ".length()) ^ (0x89 ^ 0x9e)) << "   ".length();
        constants[284] = ((0x10 ^ 0x1f) << " ".length()) + ((0xd6 ^ 0x9f) << " ".length())
                - ((0x2f ^ 0x2a) << (0x9a ^ 0x9f)) + (45 + 17 - -193 + 10);
        constants[285] = 2 + 98 - -3 + 38 << " ".length();
        constants[286] = 163 + 126 - 110 + 104;
        constants[287] = (0xcb ^ 0x8c) << (" ".length() << " ".length());
        constants[288] = 23 + 20 - -113 + 9 + ((0xe4 ^ 0x83) << " ".length()) - (54 + 5 - -36 + 50 << " ".length())
                + ((8 ^ 0x3b) << (" ".length() << " ".length()));
        constants[289] = ((0x86 ^ 0xc5) << " ".length()) + ((0x1c ^ 0x35) << " ".length())
                - ((0x39 ^ 0x6a) << " ".length()) + (0x30 ^ 0x6d) << " ".length();
        constants[290] = 106 + 200 - 204 + 185;
        constants[291] = ((0x11 ^ 6) << (" ".length() << " ".length()) ^ (0x29 ^ 0x7c))
                << ((0xde ^ 0x99) << " ".length() ^ 41 + 107 - 91 + 82);
        constants[292] = 204 + 275 - 402 + 212;
        constants[293] = 7 + 110 - -24 + 4 << " ".length();
        constants[294] = (0xa1 ^ 0x8c) + (59 + 152 - 26 + 96) - (182 + 111 - 180 + 78)
                + ((0x1d ^ 0x3a) << (" ".length() << " ".length()));
        constants[295] = (0x76 ^ 0x3f) << (" ".length() << " ".length());
        constants[296] = 274 + 146 - 196 + 69;
        constants[297] = 103 + 28 - 35 + 51 << " ".length();
        constants[298] = 81 + 265 - 335 + 284;
        constants[299] = ((8 ^ 0x13) << (" ".length() << " ".length()) ^ (0xc6 ^ 0x8f)) << "   ".length();
        constants[300] = 113 + 97 - 112 + 199;
        constants[301] = ((0xb5 ^ 0xbc) << (" ".length() << (" ".length() << " ".length())))
                + ((0xab ^ 0x88) << (" ".length() << " ".length())) - (22 + 125 - -64 + 12)
                + ((0x26 ^ 0x2d) << "   ".length()) << " ".length();
        constants[302] = ((0x33 ^ 0xe) << " ".length()) + (0x86 ^ 0x8d) - -(0x4b ^ 0x4f)
                + ((0x1c ^ 0x4d) << " ".length());
        constants[303] = (0x8b ^ 0x86 ^ (0xbe ^ 0x9d) << " ".length()) << (" ".length() << " ".length());
        constants[304] = (0xee ^ 0xbf) + (41 + 50 - 84 + 120) - -(0x5e ^ 0x4f)
                + ((0x12 ^ 1) << (" ".length() << " ".length()));
        constants[305] = 79 + 101 - 171 + 142 << " ".length();
        constants[306] = ((0xf ^ 0x4a) << (" ".length() << " ".length()))
                + ((0x13 ^ 0x52) << (" ".length() << " ".length())) - (305 + 420 - 490 + 274)
                + ((0x1e ^ 0x5b) << (" ".length() << " ".length()));
        constants[307] = ((0x60 ^ 0x39) << " ".length() ^ 122 + 17 - -9 + 13)
                << (" ".length() << (" ".length() << " ".length()));
        constants[308] = (0xe5 ^ 0xa8) + ((0x72 ^ 0x35) << " ".length()) - (0x7f ^ 0x3a) + (74 + 112 - 94 + 63);
        constants[309] = 30 + 147 - 106 + 82 << " ".length();
        constants[310] = 238 + 163 - 229 + 135;
        constants[311] = (0x10 ^ 0x5d) << (" ".length() << " ".length());
        constants[312] = (8 ^ 0x17) + (165 + 174 - 178 + 34) - (125 + 16 - 83 + 165)
                + (40 + 11 - 35 + 137 << " ".length());
        constants[313] = ((0xc3 ^ 0x82) << " ".length()) + (" ".length() << (0x79 ^ 0x7e))
                - ((0x35 ^ 0x76) << " ".length()) + (0x6f ^ 0x70) << " ".length();
        constants[314] = 20 + 300 - 104 + 95;
        constants[315] = (0x94 ^ 0xb3) << "   ".length();
        constants[316] = 59 + 32 - 23 + 245;
        constants[317] = 72 + 23 - 82 + 144 << " ".length();
        constants[318] = 116 + 97 - 152 + 192 + ((0xf3 ^ 0xba) << " ".length()) - (286 + 51 - 323 + 299)
                + (17 + 168 - -3 + 41);
        constants[319] = (0xc ^ 0x43) << (" ".length() << " ".length());
        constants[320] = 68 + 0 - -17 + 232;
        constants[321] = 153 + 52 - 123 + 77 << " ".length();
        constants[322] = 134 + 209 - 53 + 19 + (" ".length() << (" ".length() << "   ".length()))
                - (250 + 123 - 138 + 34) + (0x55 ^ 0x42);
        constants[323] = (3 ^ 0x22 ^ (2 ^ 0xb) << (" ".length() << " ".length())) << ("   ".length() << " ".length());
        constants[324] = (6 ^ 0x4f) + ((0x89 ^ 0x8e) << " ".length()) - -(137 + 21 - 80 + 60)
                + ("   ".length() << (0x94 ^ 0x91));
        constants[325] = ((0x44 ^ 0x4f) << " ".length()) + (0x10 ^ 0x21) - (0x62 ^ 0x7d) + (4 ^ 0x7d) << " ".length();
        constants[326] = 60 + 225 - 9 + 47;
        constants[327] = ((0xb0 ^ 0x87) << " ".length() ^ (0x4d ^ 0x72)) << (" ".length() << " ".length());
        constants[328] = 53 + 106 - -57 + 109;
        constants[329] = 45 + 115 - 131 + 134 << " ".length();
        constants[330] = 147 + 246 - 71 + 5;
        constants[331] = (121 + 14 - -35 + 5 ^ (0x37 ^ 0x74) << " ".length()) << "   ".length();
        constants[332] = 311 + 68 - 304 + 254;
        constants[333] = 133 + 15 - 53 + 70 << " ".length();
        constants[334] = 187 + 123 - 110 + 25 + (174 + 109 - 203 + 115) - (14 + 81 - 91 + 357)
                + ((0x5b ^ 0x4a) << (" ".length() << (" ".length() << " ".length())));
        constants[335] = ((0x19 ^ 0x1e) << (0x8a ^ 0x8f) ^ 145 + 2 - 34 + 66) << (" ".length() << " ".length());
        constants[336] = 269 + 210 - 299 + 153;
        constants[337] = ((0x8b ^ 0xa2) << " ".length()) + ((0x58 ^ 0x6f) << " ".length())
                - ((0x67 ^ 0x68) << (" ".length() << " ".length())) + (0xe ^ 0x2d) << " ".length();
        constants[338] = ((0x71 ^ 0x6a) << (" ".length() << " ".length())) + (0x6a ^ 0x73) - -(0x1e ^ 0x60)
                + ((0xb9 ^ 0xaa) << (" ".length() << " ".length()));
        constants[339] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x50 ^ 0x75))
                << (" ".length() << (" ".length() << " ".length()));
        constants[340] = (0x19 ^ 0x7a) + (76 + 19 - -38 + 124) - (0x2e ^ 0x67) + ((0x11 ^ 0xa) << " ".length());
        constants[341] = 86 + 55 - 140 + 168 << " ".length();
        constants[342] = 239 + 251 - 452 + 265 + (0x9c ^ 0xb7) - (0x3f ^ 0x1c)
                + ((0x6a ^ 0x6d) << (" ".length() << " ".length()));
        constants[343] = (0xcc ^ 0x99) << (" ".length() << " ".length());
        constants[344] = 96 + 115 - 67 + 27 + (29 + 43 - 32 + 93 << " ".length()) - (126 + 65 - 29 + 61)
                + (120 + 52 - 150 + 105);
        constants[345] = ((0xce ^ 0xc3) << "   ".length()) + (71 + 67 - 87 + 82) - ((0xa3 ^ 0x90) << " ".length())
                + ((0x76 ^ 0x7f) << (" ".length() << " ".length())) << " ".length();
        constants[346] = 319 + 184 - 460 + 300;
        constants[347] = (0x89 ^ 0xa2) << "   ".length();
        constants[348] = 221 + 133 - 81 + 72;
        constants[349] = 147 + 172 - 248 + 102 << " ".length();
        constants[350] = 7 + 309 - 314 + 345;
        constants[351] = (0xcb ^ 0x9c) << (" ".length() << " ".length());
        constants[352] = 197 + 11 - -117 + 24;
        constants[353] = (" ".length() << (0x53 ^ 0x54)) + ((0xa6 ^ 0x85) << (" ".length() << " ".length()))
                - (110 + 28 - 27 + 80) + ((0x4f ^ 0x7e) << " ".length()) << " ".length();
        constants[354] = 108 + 123 - 83 + 203;
        constants[355] = (0xaf ^ 0xa4) << (0x31 ^ 0x34);
        constants[356] = 18 + 208 - 144 + 127 + (0xab ^ 0x84) - ((0x94 ^ 0x89) << (" ".length() << " ".length()))
                + (109 + 209 - 147 + 42);
        constants[357] = 115 + 26 - 61 + 97 << " ".length();
        constants[358] = ((9 ^ 0x26) << " ".length()) + (45 + 210 - 118 + 202) - ((0x2c ^ 5) << "   ".length())
                + ((0xb8 ^ 0xc5) << " ".length());
        constants[359] = ((0x4c ^ 0x21) << " ".length() ^ 115 + 107 - 141 + 50) << (" ".length() << " ".length());
        constants[360] = ((0x71 ^ 0x10) << " ".length()) + (0x3a ^ 0x29) - (0x2d ^ 0x22) + (107 + 35 - 42 + 59);
        constants[361] = 160 + 172 - 211 + 58 << " ".length();
        constants[362] = 0 + 43 - -234 + 82;
        constants[363] = (0x29 ^ 4) << "   ".length();
        constants[364] = 111 + 54 - 94 + 290;
        constants[365] = 83 + 120 - 105 + 83 << " ".length();
        constants[366] = ((0x8e ^ 0x8b) << (0x97 ^ 0x92)) + ((0x9c ^ 0x99) << (" ".length() << " ".length()))
                - -(0x6a ^ 0x10) + (0x88 ^ 0xb5);
        constants[367] = (0xf8 ^ 0xa3) << (" ".length() << " ".length());
        constants[368] = ((0x9c ^ 0x9b) << (" ".length() << (" ".length() << " ".length())))
                + ((0x80 ^ 0x85) << "   ".length()) - -(0x6c ^ 0x7b) + ((0x1e ^ 0x41) << " ".length());
        constants[369] = (0x13 ^ 0x58) + ((6 ^ 0xd) << (" ".length() << " ".length())) - (0x31 ^ 0x14) + (6 ^ 0x63)
                << " ".length();
        constants[370] = (0x38 ^ 0x1b) + (0x23 ^ 0x48) - -(0xd1 ^ 0xa3) + (0x3d ^ 0x52);
        constants[371] = (0xa4 ^ 0xb3) << (" ".length() << (" ".length() << " ".length()));
        constants[372] = 125 + 102 - 116 + 258;
        constants[373] = 12 + 15 - -43 + 115 << " ".length();
        constants[374] = 213 + 71 - 60 + 147;
        constants[375] = ((6 ^ 0x33) << (" ".length() << " ".length()) ^ 47 + 86 - 50 + 54)
                << (" ".length() << " ".length());
        constants[376] = 96 + 254 - 164 + 187;
        constants[377] = 153 + 115 - 214 + 133 << " ".length();
        constants[378] = 60 + 83 - 3 + 235;
        constants[379] = (0x20 ^ 0xf) << "   ".length();
        constants[380] = ((0xa2 ^ 0xa5) << " ".length()) + ((0x6f ^ 0x1a) << " ".length()) - (34 + 122 - 76 + 75)
                + ((0x60 ^ 0x27) << (" ".length() << " ".length()));
        constants[381] = 121 + 135 - 245 + 178 << " ".length();
        constants[382] = 264 + 333 - 322 + 104;
        constants[383] = (0x67 ^ 0x38) << (" ".length() << " ".length());
        constants[384] = 82 + 34 - -258 + 7;
        constants[385] = 103 + 13 - -17 + 58 << " ".length();
        constants[386] = (0x4f ^ 0x7c) + (358 + 236 - 547 + 312) - (151 + 111 - 186 + 261)
                + (125 + 89 - 141 + 82 << " ".length());
        constants[387] = "   ".length() << (0x24 ^ 0x23);
        constants[388] = ((0x23 ^ 0x36) << "   ".length()) + ((0x7c ^ 0x35) << " ".length())
                - ((0x6b ^ 0x6c) << (0x68 ^ 0x6d)) + (38 + 200 - 184 + 241);
        constants[389] = 74 + 119 - 62 + 62 << " ".length();
        constants[390] = 48 + 162 - 118 + 191 + (30 + 58 - 85 + 138) - ((0 ^ 0x5d) << " ".length()) + (73 + 78 - 55 + 53);
        constants[391] = ((0x55 ^ 0x38) << " ".length() ^ 185 + 168 - 172 + 6) << (" ".length() << " ".length());
        constants[392] = 23 + 69 - -9 + 236 + (0x2c ^ 0x45) - (0x5f ^ 0x1e)
                + ("   ".length() << (" ".length() << " ".length()));
        constants[393] = ((6 ^ 0x17) << "   ".length()) + ((0xb3 ^ 0xae) << " ".length()) - (0xdf ^ 0xb6)
                + ((0x53 ^ 0x66) << " ".length()) << " ".length();
        constants[394] = 250 + 219 - 172 + 94;
        constants[395] = (" ".length() << (0x95 ^ 0x90) ^ (0x9e ^ 0x8f)) << "   ".length();
        constants[396] = 226 + 179 - 216 + 204;
        constants[397] = (" ".length() << "   ".length()) + ((1 ^ 0x3a) << " ".length()) - (0x32 ^ 0x39)
                + ((0x2c ^ 5) << " ".length()) << " ".length();
        constants[398] = ((0x54 ^ 0xd) << (" ".length() << " ".length()))
                + ((0x7f ^ 0x50) << (" ".length() << " ".length())) - ((0xbf ^ 0xba) << (0x9c ^ 0x99)) + (0x27 ^ 0x2c);
        constants[399] = (0xd8 ^ 0xbb) << (" ".length() << " ".length());
        constants[400] = ((0 ^ 0x77) << " ".length()) + (24 + 63 - 11 + 89) - (10 + 60 - 28 + 151 << " ".length())
                + ((0xd6 ^ 0x89) << (" ".length() << " ".length()));
        constants[401] = 93 + 167 - 67 + 6 << " ".length();
        constants[402] = (136 + 10 - 104 + 113 << " ".length()) + ("   ".length() << " ".length())
                - ((0x50 ^ 0x67) << " ".length()) + (126 + 3 - 128 + 192);
        constants[403] = (1 ^ 0x18) << (" ".length() << (" ".length() << " ".length()));
        constants[404] = 83 + 226 - -36 + 56;
        constants[405] = (0xce ^ 0xb3) + (0xe ^ 0x79) - ((0x28 ^ 0x3f) << " ".length()) + "   ".length() << " ".length();
        constants[406] = 36 + 396 - 242 + 213;
        constants[407] = (0xf8 ^ 0x9b ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
        constants[408] = 202 + 225 - 257 + 103 + ((0x53 ^ 0x34) << " ".length()) - ((0x4e ^ 0x53) << "   ".length())
                + ((0xfb ^ 0xb4) << " ".length());
        constants[409] = 134 + 82 - 14 + 1 << " ".length();
        constants[410] = 110 + 140 - -105 + 52;
        constants[411] = (0x2d ^ 0x2a ^ (0x76 ^ 0x7b) << (" ".length() << " ".length())) << "   ".length();
        constants[412] = 129 + 56 - 138 + 134 + (58 + 12 - -24 + 125) - (0x48 ^ 0x47)
                + ("   ".length() << "   ".length());
        constants[413] = ((0x65 ^ 0x4e) << " ".length()) + (0x28 ^ 0x17) - (0xfb ^ 0xba) + (0x73 ^ 0xa) << " ".length();
        constants[414] = 366 + 394 - 559 + 210;
        constants[415] = (0xd6 ^ 0xb1) << (" ".length() << " ".length());
        constants[416] = 300 + 412 - 318 + 19;
        constants[417] = ((0x64 ^ 0x7d) << (" ".length() << " ".length())) + (115 + 15 - 94 + 129) - (37 + 41 - 70 + 131)
                + (0xfb ^ 0xaa) << " ".length();
        constants[418] = 57 + 63 - 70 + 221 + (0x65 ^ 0x2e) - ((0x6d ^ 0x2a) << (" ".length() << " ".length()))
                + (332 + 138 - 401 + 284);
        constants[419] = (0xac ^ 0xa1) << (0x27 ^ 0x22);
        constants[420] = 246 + 255 - 380 + 296;
        constants[421] = ((0xa6 ^ 0xa1) << " ".length()) + (" ".length() << (0x65 ^ 0x60)) - -(0xff ^ 0xb3)
                + (0xd4 ^ 0x83) << " ".length();
        constants[422] = ((0x61 ^ 0x6a) << (" ".length() << " ".length())) + (265 + 132 - 319 + 217)
                - ((0x74 ^ 0x7f) << " ".length()) + ((2 ^ 0x31) << " ".length());
        constants[423] = ((6 ^ 0x21) << " ".length() ^ (0xbe ^ 0x99)) << (" ".length() << " ".length());
        constants[424] = ((0x7a ^ 0x7f) << " ".length()) + (0x18 ^ 0x23) - -(27 + 81 - -107 + 60) + (0xff ^ 0xb2);
        constants[425] = 12 + 195 - 117 + 121 << " ".length();
        constants[426] = ((0xaf ^ 0xa4) << (" ".length() << (" ".length() << " ".length()))) + (10 + 172 - -33 + 2)
                - -(0xba ^ 0xbe) + ((0x66 ^ 0x6b) << " ".length());
        constants[427] = ((0xef ^ 0x96) << " ".length() ^ 92 + 31 - 44 + 120) << "   ".length();
        constants[428] = 251 + 45 - 147 + 276;
        constants[429] = (0x17 ^ 0x74) + ((0x32 ^ 0x63) << " ".length()) - (179 + 34 - 147 + 127) + (27 + 135 - 97 + 80)
                << " ".length();
        constants[430] = 95 + 262 - 190 + 260;
        constants[431] = (0x6e ^ 0x69 ^ (0xa7 ^ 0xbc) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[432] = 372 + 308 - 497 + 246;
        constants[433] = 136 + 148 - 251 + 182 << " ".length();
        constants[434] = 153 + 30 - -92 + 102 + (368 + 209 - 193 + 39) - (228 + 312 - -102 + 53)
                + (48 + 54 - -57 + 4 << " ".length());
        constants[435] = (0x7b ^ 0xe ^ (0xae ^ 0x99) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[436] = 55 + 98 - 19 + 285 + (193 + 168 - 263 + 169) - (479 + 642 - 960 + 500)
                + ((0x7d ^ 0x4e) << "   ".length());
        constants[437] = 153 + 138 - 135 + 61 << " ".length();
        constants[438] = (0x21 ^ 0x64) + (250 + 209 - 160 + 0) - (0x29 ^ 0x32) + ((0x9b ^ 0xb4) << " ".length());
        constants[439] = (0x75 ^ 0x2c ^ (0x89 ^ 0x84) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[440] = 26 + 394 - 100 + 117;
        constants[441] = 131 + 194 - 199 + 93 << " ".length();
        constants[442] = ((0xc0 ^ 0x87) << (" ".length() << " ".length())) + (59 + 135 - 184 + 365)
                - (391 + 3 - 143 + 388) + (200 + 309 - 461 + 371);
        constants[443] = (0xe ^ 0x39) << "   ".length();
        constants[444] = 379 + 318 - 672 + 416;
        constants[445] = ((0x17 ^ 0x1e) << (" ".length() << (" ".length() << " ".length()))) + (77 + 103 - 97 + 80)
                - ("   ".length() << ("   ".length() << " ".length())) + ((0x4b ^ 0x7e) << " ".length()) << " ".length();
        constants[446] = ((0x3a ^ 0x25) << "   ".length()) + ((0x27 ^ 0x74) << " ".length()) - (278 + 65 - 4 + 52)
                + ((0xca ^ 0xa3) << (" ".length() << " ".length()));
        constants[447] = (0xd8 ^ 0xb7) << (" ".length() << " ".length());
        constants[448] = 292 + 26 - -36 + 73 + ((0xaa ^ 0xb7) << (" ".length() << " ".length())) - (84 + 59 - -2 + 208)
                + (200 + 46 - 115 + 124);
        constants[449] = 169 + 138 - 232 + 148 << " ".length();
        constants[450] = 208 + 35 - 183 + 189 + ((0x70 ^ 0x6f) << "   ".length())
                - ((0x55 ^ 0x46) << (" ".length() << (" ".length() << " ".length())))
                + (23 + 113 - 69 + 60 << " ".length());
        constants[451] = (0xc7 ^ 0xc0) << ("   ".length() << " ".length());
        constants[452] = 356 + 396 - 349 + 46;
        constants[453] = 158 + 119 - 185 + 133 << " ".length();
        constants[454] = 8 + 0 - -15 + 208 + ((0xca ^ 0x93) << (" ".length() << " ".length()))
                - ((0xc0 ^ 0xa5) << (" ".length() << " ".length())) + ((0x7c ^ 0x3f) << (" ".length() << " ".length()));
        constants[455] = ((0x3d ^ 0x30) << "   ".length() ^ (0x9b ^ 0x82)) << (" ".length() << " ".length());
        constants[456] = (120 + 129 - 211 + 99 << " ".length()) + (155 + 4 - 113 + 133) - (215 + 137 - 158 + 31)
                + (199 + 138 - 282 + 170);
        constants[457] = ((0x26 ^ 0x2b) << "   ".length()) + (133 + 108 - 192 + 92) - (1 + 23 - -108 + 21)
                + (42 + 96 - 46 + 43) << " ".length();
        constants[458] = (10 + 17 - -43 + 103 << " ".length()) + (172 + 57 - 163 + 111)
                - (128 + 107 - 232 + 140 << " ".length()) + ((0x6c ^ 1) << " ".length());
        constants[459] = (0x31 ^ 8) << "   ".length();
        constants[460] = ((0x56 ^ 0x4f) << " ".length()) + ((0x4a ^ 0x67) << "   ".length())
                - (13 + 97 - 51 + 78 << " ".length()) + (50 + 225 - 32 + 78);
        constants[461] = 101 + 93 - 142 + 177 << " ".length();
        constants[462] = 356 + 65 - 233 + 271;
        constants[463] = ((0x38 ^ 0x4b) << " ".length() ^ 120 + 99 - 126 + 56) << (" ".length() << " ".length());
        constants[464] = 378 + 299 - 225 + 9;
        constants[465] = 168 + 26 - 152 + 189 << " ".length();
        constants[466] = 389 + 398 - 632 + 308;
        constants[467] = (0xd ^ 0x10) << (" ".length() << (" ".length() << " ".length()));
        constants[468] = ((0xd ^ 0xa) << " ".length()) + (73 + 123 - 35 + 66) - -(0xff ^ 0x87)
                + ((0x42 ^ 0x4f) << "   ".length());
        constants[469] = ((0x55 ^ 0x36) << " ".length()) + (0x18 ^ 0x47)
                - ((0x9d ^ 0x8c) << (" ".length() << (" ".length() << " ".length())))
                + ((0x79 ^ 0x4c) << (" ".length() << " ".length())) << " ".length();
        constants[470] = ((0x6c ^ 9) << (" ".length() << " ".length()))
                + ((0x2e ^ 0x63) << (" ".length() << " ".length())) - (144 + 117 - 141 + 223)
                + ((0x4b ^ 0x7a) << " ".length());
        constants[471] = (0xf5 ^ 0x80) << (" ".length() << " ".length());
        constants[472] = 83 + 109 - -58 + 13 + (46 + 9 - -61 + 17) - (212 + 275 - 226 + 122)
                + ((0x84 ^ 0xbd) << "   ".length());
        constants[473] = 124 + 119 - 131 + 123 << " ".length();
        constants[474] = 272 + 440 - 500 + 259;
        constants[475] = (0x47 ^ 0x20 ^ (0x37 ^ 0x20) << (" ".length() << " ".length())) << "   ".length();
        constants[476] = 407 + 90 - 250 + 226;
        constants[477] = 100 + 106 - 8 + 39 << " ".length();
        constants[478] = 302 + 332 - 376 + 217;
        constants[479] = (0xcf ^ 0xb8) << (" ".length() << " ".length());
        constants[480] = 0 + 50 - 20 + 385 + (86 + 13 - 8 + 58 << " ".length())
                - (143 + 134 - 268 + 136 << (" ".length() << " ".length())) + ((0x7b ^ 0x50) << "   ".length());
        constants[481] = ((0x47 ^ 0x60) << (" ".length() << " ".length())) + "   ".length() - (0x12 ^ 0x6f)
                + (58 + 163 - 41 + 25) << " ".length();
        constants[482] = 90 + 204 - 113 + 42 + (372 + 293 - 348 + 142) - (12 + 35 - -45 + 57 << " ".length())
                + (0x64 ^ 0x3b);
        constants[483] = (0x67 ^ 0x2e ^ (0xb6 ^ 0x95) << " ".length()) << (0xae ^ 0xc1 ^ (0x98 ^ 0xad) << " ".length());
        constants[484] = 408 + 95 - 171 + 149;
        constants[485] = ((1 ^ 0x1a) << " ".length()) + (0x32 ^ 0x63) - ((0x4d ^ 0x76) << " ".length())
                + ((0x45 ^ 0x42) << (0xa5 ^ 0xa0)) << " ".length();
        constants[486] = ((0x83 ^ 0xb4) << " ".length()) + (410 + 13 - 96 + 142) - ((0xb ^ 0x2a) << "   ".length())
                + ((0x31 ^ 0x24) << "   ".length());
        constants[487] = ((0x67 ^ 0x1e) << " ".length() ^ 119 + 0 - 7 + 27) << (" ".length() << " ".length());
        constants[488] = 454 + 235 - 499 + 295;
        constants[489] = (0x78 ^ 0x21) + (38 + 127 - 86 + 100) - (0x64 ^ 0x55) + ("   ".length() << "   ".length())
                << " ".length();
        constants[490] = (113 + 63 - 140 + 97 << " ".length()) + ((8 ^ 0x19) << (" ".length() << " ".length()))
                - (0x22 ^ 0x47) + (5 + 70 - -50 + 2 << " ".length());
        constants[491] = (0x38 ^ 5) << "   ".length();
        constants[492] = ((0x2d ^ 0x24) << (0x4b ^ 0x4e)) + ((0xd4 ^ 0x8f) << (" ".length() << " ".length()))
                - ((0x3a ^ 0x17) << (" ".length() << " ".length())) + (0x75 ^ 0x64);
        constants[493] = 123 + 142 - 223 + 203 << " ".length();
        constants[494] = 89 + 109 - -99 + 46 + (0x7c ^ 0x3b) - (125 + 6 - -85 + 13)
                + (55 + 24 - 47 + 121 << " ".length());
        constants[495] = (95 + 45 - 99 + 86 ^ " ".length() << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[496] = (128 + 28 - -24 + 11 << " ".length()) + (23 + 25 - -51 + 40 << " ".length())
                - (42 + 71 - -16 + 140 << " ".length()) + (274 + 38 - -41 + 18);
        constants[497] = 61 + 108 - 104 + 78 + (0xd7 ^ 0x9c) - (7 + 84 - 15 + 103)
                + ((0x2c ^ 0x21) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[498] = ((0x3b ^ 0x58) << " ".length()) + (129 + 75 - 133 + 78 << " ".length()) - (0xae ^ 0x81)
                + ((0x64 ^ 0x73) << " ".length());
        constants[499] = (0x81 ^ 0xc0 ^ (0x94 ^ 0xbb) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[500] = 105 + 144 - 216 + 124 + ((0xc6 ^ 0x9b) << " ".length()) - -(0x48 ^ 3) + (0xfb ^ 0xb4);
        constants[501] = ((0x71 ^ 0x52) << (" ".length() << " ".length())) + (58 + 88 - 88 + 81) - (0xba ^ 0x9b)
                + "   ".length() << " ".length();
        constants[502] = 455 + 48 - 345 + 341;
        constants[503] = ((0x1d ^ 0x34) << " ".length() ^ (0x16 ^ 0x39)) << (" ".length() << " ".length());
        constants[504] = (0x67 ^ 0x2c) + (202 + 97 - 258 + 178 << " ".length())
                - ((0x70 ^ 0x35) << (" ".length() << " ".length())) + ((0xad ^ 0x8c) << "   ".length());
        constants[505] = 69 + 27 - -85 + 70 << " ".length();
        constants[506] = 98 + 365 - 461 + 433 + (159 + 134 - 287 + 209 << " ".length()) - (705 + 66 - 496 + 524)
                + (71 + 29 - -302 + 35);
        constants[507] = (0x33 ^ 0xc) << "   ".length();
        constants[508] = 238 + 296 - 193 + 164;
        constants[509] = 56 + 50 - -28 + 119 << " ".length();
        constants[510] = 496 + 12 - 45 + 44;
        constants[511] = 95 + 14 - 47 + 65 << (" ".length() << " ".length());
        constants[512] = 446 + 96 - 533 + 500;
        constants[513] = 14 + 100 - -49 + 92 << " ".length();
        constants[514] = 139 + 364 - 229 + 237;
        constants[515] = " ".length()
                << (0x3c ^ 0x65 ^ (0x72 ^ 0x77) << (" ".length() << (" ".length() << " ".length())));
        constants[516] = 25 + 27 - -342 + 119;
        constants[517] = 102 + 76 - 32 + 21 + ((0xce ^ 0xc3) << (" ".length() << (" ".length() << " ".length())))
                - ((0x11 ^ 6) << (" ".length() << (" ".length() << " ".length()))) + ((0x59 ^ 0x24) << " ".length())
                << " ".length();
        constants[518] = 412 + 224 - 550 + 403 + ((0xd5 ^ 0xb6) << " ".length()) - (18 + 58 - 74 + 285) + (0xec ^ 0x9f);
        constants[519] = 112 + 96 - 137 + 58 << (" ".length() << " ".length());
        constants[520] = 41 + 253 - 101 + 132 + (0xc8 ^ 0x9b) - (0x53 ^ 0x18) + ((0x9b ^ 0x8c) << "   ".length());
        constants[521] = 200 + 245 - 380 + 194 << " ".length();
        constants[522] = 47 + 364 - 334 + 442;
        constants[523] = (0xd ^ 0x22 ^ (0x52 ^ 0x65) << " ".length()) << "   ".length();
        constants[524] = 158 + 6 - 45 + 74 + (144 + 104 - 167 + 142) - ((0x9b ^ 0xa8) << "   ".length())
                + (23 + 21 - -395 + 74);
        constants[525] = 115 + 171 - 138 + 113 << " ".length();
        constants[526] = 102 + 73 - -2 + 4 + ((0x68 ^ 0x73) << " ".length()) - (0xc5 ^ 0x8e) + (18 + 65 - -177 + 103);
        constants[527] = 89 + 29 - 84 + 97 << (" ".length() << " ".length());
        constants[528] = (10 + 122 - 131 + 168 << " ".length()) + (65 + 136 - 133 + 95)
                - ((0x3d ^ 0x16) << (" ".length() << " ".length())) + ((0x20 ^ 0x11) << (" ".length() << " ".length()));
        constants[529] = 249 + 60 - 170 + 124 << " ".length();
        constants[530] = (37 + 16 - 25 + 217 << " ".length()) + (85 + 78 - 103 + 151 << " ".length())
                - ((0xf ^ 0x30) << "   ".length()) + (0x7a ^ 0xd);
        constants[531] = (0x36 ^ 0x17) << (" ".length() << (" ".length() << " ".length()));
        constants[532] = 521 + 45 - 138 + 101;
        constants[533] = 139 + 122 - 254 + 258 << " ".length();
        constants[534] = 243 + 262 - 331 + 357;
        constants[535] = 9 + 101 - 29 + 52 << (" ".length() << " ".length());
        constants[536] = 483 + 322 - 351 + 79;
        constants[537] = 108 + 158 - 82 + 83 << " ".length();
        constants[538] = (0xc6 ^ 0xb3) + (272 + 313 - 248 + 54) - (0x76 ^ 0x21) + ((0x4d ^ 0x74) << " ".length());
        constants[539] = ((0x86 ^ 0x83) << (" ".length() << " ".length()) ^ (0x1d ^ 0x4a)) << "   ".length();
        constants[540] = (87 + 148 - 176 + 124 << " ".length()) + (191 + 148 - 184 + 40 << " ".length())
                - (111 + 295 - 85 + 56) + ((0x7a ^ 0x35) << " ".length());
        constants[541] = 165 + 95 - 233 + 148 + (0x1c ^ 0x2f) - (0x30 ^ 0x69)
                + ((0x86 ^ 0xa7) << (" ".length() << " ".length())) << " ".length();
        constants[542] = ((0x12 ^ 0x1d) << " ".length()) + (0 + 135 - 131 + 145) - -(127 + 88 - 201 + 170)
                + ((0x57 ^ 0x5c) << (" ".length() << (" ".length() << " ".length())));
        constants[543] = (0x29 ^ 0x2e) + (0xcc ^ 0xab) - (0x64 ^ 0x6f)
                + ((0x20 ^ 0x29) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[544] = 338 + 29 - 215 + 229 + (71 + 24 - 3 + 77 << " ".length()) - (55 + 300 - 154 + 184)
                + (75 + 34 - 59 + 157);
        constants[545] = ("   ".length() << ("   ".length() << " ".length())) + (129 + 24 - 139 + 155)
                - ((0x59 ^ 0xe) << (" ".length() << " ".length())) + (106 + 35 - 29 + 17 << " ".length())
                << " ".length();
        constants[546] = 252 + 56 - 225 + 460;
        constants[547] = (0xa3 ^ 0x8c ^ (0x39 ^ 0x26) << " ".length())
                << (0xf6 ^ 0x83 ^ (0xc ^ 0xb) << (" ".length() << (" ".length() << " ".length())));
        constants[548] = 254 + 522 - 432 + 201;
        constants[549] = 170 + 223 - 225 + 105 << " ".length();
        constants[550] = ((0xb7 ^ 0x98) << " ".length()) + (50 + 141 - 144 + 186) - (277 + 253 - 405 + 186)
                + (133 + 45 - -109 + 244);
        constants[551] = ((0x11 ^ 0x1a) << (" ".length() << " ".length()))
                + ((0x9c ^ 0x91) << (" ".length() << " ".length())) - ((8 ^ 0x19) << " ".length()) + (0xe6 ^ 0xad)
                << (" ".length() << " ".length());
        constants[552] = 337 + 307 - 467 + 228 + (79 + 91 - 91 + 102 << " ".length()) - (55 + 214 - -335 + 113)
                + (53 + 353 - 30 + 123);
        constants[553] = 259 + 4 - 123 + 135 << " ".length();
        constants[554] = 83 + 25 - 26 + 133 + ((0x54 ^ 0x6d) << (" ".length() << " ".length())) - (195 + 288 - 208 + 40)
                + (211 + 389 - 216 + 39);
        constants[555] = ((0x5c ^ 0x51) << " ".length() ^ (0xa ^ 0x55)) << "   ".length();
        constants[556] = (72 + 85 - 13 + 13 << " ".length()) + (127 + 93 - 61 + 12)
                - ((0x7c ^ 0x33) << (" ".length() << " ".length())) + ("   ".length() << (0x15 ^ 0x12));
        constants[557] = ((0x75 ^ 0xc) << " ".length()) + ((0x18 ^ 3) << (" ".length() << " ".length()))
                - (89 + 232 - 78 + 34) + ((0x2e ^ 0x1d) << (" ".length() << " ".length())) << " ".length();
        constants[558] = ("   ".length() << (0x74 ^ 0x73)) + ((0x42 ^ 0x5b) << " ".length())
                - ((0x4a ^ 0x7b) << " ".length()) + (2 + 35 - -67 + 115);
        constants[559] = 83 + 49 - 69 + 76 << (" ".length() << " ".length());
        constants[560] = 290 + 465 - 402 + 204;
        constants[561] = 276 + 243 - 373 + 133 << " ".length();
        constants[562] = 146 + 33 - 94 + 184 + (" ".length() << ("   ".length() << " ".length()))
                - ((0x2b ^ 0x1a) << (" ".length() << " ".length())) + (95 + 184 - 217 + 149 << " ".length());
        constants[563] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x81 ^ 0xb2))
                << (" ".length() << (" ".length() << " ".length()));
        constants[564] = ((0x83 ^ 0x96) << (" ".length() << " ".length())) + (206 + 81 - -177 + 71)
                - (120 + 109 - 61 + 415) + (94 + 174 - 227 + 484);
        constants[565] = 39 + 26 - -28 + 68 + ("   ".length() << ("   ".length() << " ".length())) - (20 + 77 - -72 + 48)
                + (11 + 124 - 94 + 104) << " ".length();
        constants[566] = 114 + 286 - 252 + 173 + (142 + 336 - 369 + 360)
                - ((0xa5 ^ 0xb8) << (" ".length() << (" ".length() << " ".length()))) + (52 + 25 - 21 + 181);
        constants[567] = (0x94 ^ 0xc3) + ((9 ^ 6) << "   ".length()) - (9 + 5 - -65 + 98) + (0x44 ^ 0x2b)
                << (" ".length() << " ".length());
        constants[568] = 148 + 450 - 50 + 17;
        constants[569] = 78 + 252 - 280 + 233 << " ".length();
        constants[570] = 42 + 11 - -14 + 102 + (281 + 152 - 277 + 279) - (0x21 ^ 0x74)
                + ("   ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[571] = (0xf1 ^ 0xb6) << "   ".length();
        constants[572] = 76 + 355 - -98 + 40;
        constants[573] = 140 + 219 - 249 + 175 << " ".length();
        constants[574] = (27 + 73 - -17 + 114 << " ".length()) + (205 + 368 - 53 + 39) - (732 + 717 - 905 + 301)
                + (158 + 57 - 148 + 328);
        constants[575] = (0xd4 ^ 0x9b) + (0xdc ^ 0xb1) - ((0xe3 ^ 0xc4) << " ".length()) + (0x90 ^ 0xb1)
                << (" ".length() << " ".length());
        constants[576] = 95 + 266 - 319 + 531;
        constants[577] = ((0x2e ^ 0x19) << (" ".length() << " ".length())) + (0x7a ^ 0x25) - (18 + 139 - 155 + 221)
                + (32 + 87 - -53 + 23) << " ".length();
        constants[578] = 364 + 476 - 666 + 401;
        constants[579] = (0x52 ^ 0x5b) << ("   ".length() << " ".length());
        constants[580] = 146 + 317 - 53 + 19 + (84 + 39 - 3 + 49 << " ".length()) - (274 + 205 - 162 + 202)
                + (311 + 327 - 407 + 98);
        constants[581] = 164 + 61 - 129 + 193 << " ".length();
        constants[582] = 523 + 408 - 896 + 544;
        constants[583] = (0xf6 ^ 0xa5) + ((0x10 ^ 0x2b) << " ".length()) - (22 + 68 - -27 + 14) + (0xf4 ^ 0xbf)
                << (" ".length() << " ".length());
        constants[584] = ((0x19 ^ 0x6e) << " ".length()) + (60 + 298 - 22 + 119) - ((0x39 ^ 0x10) << "   ".length())
                + ((0x6a ^ 0x71) << "   ".length());
        constants[585] = ((0 ^ 0x19) << (" ".length() << " ".length())) + (0xe1 ^ 0x86) - ((0xd9 ^ 0x96) << " ".length())
                + ((0x2c ^ 0x57) << " ".length()) << " ".length();
        constants[586] = ((0xbf ^ 0xa6) << " ".length()) + ((0x63 ^ 0x7e) << (" ".length() << " ".length()))
                - -(19 + 96 - -102 + 73) + (72 + 117 - 187 + 125);
        constants[587] = (0xc1 ^ 0x88) << "   ".length();
        constants[588] = 233 + 277 - 202 + 277;
        constants[589] = ((0x20 ^ 0x31) << (" ".length() << (" ".length() << " ".length())))
                + ((0xab ^ 0x8e) << " ".length()) - (50 + 124 - 78 + 61) + ((0x12 ^ 0x1f) << "   ".length())
                << " ".length();
        constants[590] = (188 + 182 - 244 + 67 << " ".length()) + (436 + 18 - 38 + 33)
                - (118 + 112 - 195 + 124 << " ".length()) + ((0x6f ^ 0x4c) << " ".length());
        constants[591] = 56 + 20 - 16 + 87 << (" ".length() << " ".length());
        constants[592] = 339 + 343 - 493 + 250 + (435 + 367 - 612 + 267) - (10 + 512 - 430 + 511)
                + ((0xb6 ^ 0x93) << "   ".length());
        constants[593] = 50 + 147 - 87 + 185 << " ".length();
        constants[594] = 83 + 104 - 67 + 11 + ((0x66 ^ 0x7f) << (" ".length() << (" ".length() << " ".length())))
                - (179 + 190 - 339 + 329) + (305 + 209 - 391 + 296);
        constants[595] = (0x3d ^ 0x50 ^ (0xe ^ 7) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[596] = ((0xbc ^ 0xaf) << (" ".length() << " ".length())) + (120 + 200 - 23 + 62) - (0x40 ^ 0x17)
                + (93 + 195 - 182 + 139);
        constants[597] = 35 + 223 - 197 + 236 << " ".length();
        constants[598] = 246 + 91 - -9 + 237 + (34 + 95 - 100 + 104 << " ".length())
                - ((0x74 ^ 0x41) << (" ".length() << (" ".length() << " ".length())))
                + (12 + 263 - 20 + 42 << " ".length());
        constants[599] = 102 + 116 - 211 + 142 << (" ".length() << " ".length());
        constants[600] = 8 + 311 - -224 + 54;
        constants[601] = (0x9a ^ 0xbb) + ((0x22 ^ 0x4b) << " ".length()) - (0x12 ^ 0x19) + (0x64 ^ 0x27) << " ".length();
        constants[602] = 581 + 207 - 200 + 11;
        constants[603] = (0xf9 ^ 0xb2) << "   ".length();
        constants[604] = 488 + 394 - 568 + 287;
        constants[605] = ((6 ^ 0x21) << (" ".length() << " ".length())) + ((0xd5 ^ 0x96) << " ".length())
                - ((0x90 ^ 0x95) << "   ".length()) + (0xf ^ 0x3c) << " ".length();
        constants[606] = ((0x38 ^ 0x31) << ("   ".length() << " ".length())) + (131 + 93 - 203 + 114)
                - (140 + 350 - 6 + 29) + (352 + 241 - 463 + 275);
        constants[607] = 31 + 52 - -32 + 36 << (" ".length() << " ".length());
        constants[608] = 34 + 433 - -114 + 24;
        constants[609] = ((0xa6 ^ 0xaf) << " ".length()) + (110 + 152 - 253 + 172) - (105 + 145 - 151 + 62)
                + (50 + 254 - 79 + 40) << " ".length();
        constants[610] = 605 + 266 - 479 + 215;
        constants[611] = (0x39 ^ 0x2a) << (0x2d ^ 0x28);
        constants[612] = 322 + 16 - -235 + 36;
        constants[613] = 129 + 228 - 171 + 119 << " ".length();
        constants[614] = 419 + 391 - 565 + 366;
        constants[615] = 18 + 119 - 33 + 49 << (" ".length() << " ".length());
        constants[616] = (0x47 ^ 0x52) + (43 + 144 - 139 + 99 << " ".length()) - (35 + 134 - 37 + 47)
                + (247 + 60 - -92 + 78);
        constants[617] = ((0xbe ^ 0xad) << "   ".length()) + ((0x47 ^ 0x32) << " ".length())
                - ((0xb ^ 0x36) << " ".length()) + (0x3a ^ 0x11) << " ".length();
        constants[618] = 483 + 163 - 89 + 58;
        constants[619] = (0x4e ^ 3) << "   ".length();
        constants[620] = 270 + 40 - 29 + 58 + (79 + 60 - 57 + 65 << (" ".length() << " ".length()))
                - (63 + 46 - 76 + 124 << " ".length()) + (" ".length() << (" ".length() << " ".length()));
        constants[621] = 297 + 168 - 464 + 308 << " ".length();
        constants[622] = ((9 ^ 0x5e) << (" ".length() << " ".length())) + ((0xa8 ^ 0xb7) << " ".length())
                - ((0x5f ^ 0x6c) << "   ".length()) + (395 + 593 - 455 + 84);
        constants[623] = ((0xa9 ^ 0x88) << " ".length()) + (0x11 ^ 0x78) - (128 + 54 - 60 + 31) + (121 + 12 - 8 + 12)
                << (" ".length() << " ".length());
        constants[624] = 236 + 217 - 328 + 496;
        constants[625] = 6 + 115 - 59 + 249 << " ".length();
        constants[626] = 402 + 88 - -74 + 59;
        constants[627] = ((0x64 ^ 0x4d) << (" ".length() << " ".length()) ^ 70 + 69 - 46 + 38)
                << (" ".length() << (" ".length() << " ".length()));
        constants[628] = 56 + 211 - 21 + 75 + (48 + 168 - 92 + 81) - ((0x6f ^ 0x70) << "   ".length())
                + (142 + 25 - -179 + 1);
        constants[629] = 245 + 20 - 83 + 131 << " ".length();
        constants[630] = 471 + 466 - 434 + 124;
        constants[631] = (0x12 ^ 0xf) + (0xb9 ^ 0xc4) - (0xd3 ^ 0x9e)
                + ((0xc0 ^ 0xc5) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants[632] = ((0xbe ^ 0xa7) << " ".length()) + (176 + 329 - 380 + 302) - ((0x6b ^ 0x78) << " ".length())
                + ((0x4f ^ 0x10) << " ".length());
        constants[633] = (0xc7 ^ 0xac) + (145 + 101 - 85 + 4) - ((0xf0 ^ 0xb3) << " ".length()) + (79 + 43 - 28 + 83)
                << " ".length();
        constants[634] = (0x6d ^ 0x40) + ((0xf6 ^ 0xc1) << (" ".length() << " ".length())) - -(27 + 232 - 62 + 45)
                + ((0x5e ^ 0x41) << (" ".length() << " ".length()));
        constants[635] = (0x27 ^ 0x68) << "   ".length();
        constants[636] = ((0x8d ^ 0x86) << " ".length()) + ((0x45 ^ 0x3c) << " ".length())
                - ((0xbf ^ 0xb4) << (" ".length() << (" ".length() << " ".length()))) + (357 + 421 - 585 + 352);
        constants[637] = 131 + 55 - -30 + 57 + (103 + 25 - 42 + 85) - ((0xe3 ^ 0xba) << (" ".length() << " ".length()))
                + (25 + 119 - 60 + 145) << " ".length();
        constants[638] = 416 + 322 - 267 + 164;
        constants[639] = 136 + 96 - 210 + 137 << (" ".length() << " ".length());
        constants[640] = 441 + 413 - 538 + 321;
        constants[641] = (" ".length() << ("   ".length() << " ".length()))
                + ((0xc ^ 0x29) << (" ".length() << " ".length())) - (" ".length() << (0x4d ^ 0x4a))
                + (28 + 162 - -32 + 13) << " ".length();
        constants[642] = 220 + 516 - 131 + 34;
        constants[643] = (" ".length() << (0x4c ^ 0x49) ^ (0x1a ^ 0x3f))
                << ((0x25 ^ 0xa) << (" ".length() << " ".length()) ^ 45 + 99 - 23 + 66);
        constants[644] = 593 + 303 - 402 + 147;
        constants[645] = 22 + 219 - 181 + 261 << " ".length();
        constants[646] = 241 + 288 - 524 + 638;
        constants[647] = (0x1e ^ 0x59) + (0x8d ^ 0xb4) - ((0x30 ^ 5) << " ".length()) + (126 + 3 - 3 + 13)
                << (" ".length() << " ".length());
        constants[648] = 27 + 203 - -88 + 327;
        constants[649] = 171 + 158 - 306 + 300 << " ".length();
        constants[650] = ((0x33 ^ 0x20) << " ".length()) + ((0x1c ^ 0x77) << " ".length()) - (0x47 ^ 0x66)
                + ((0xe0 ^ 0x8b) << (" ".length() << " ".length()));
        constants[651] = (0x15 ^ 0x44) << "   ".length();
        constants[652] = 182 + 52 - -36 + 183 + (76 + 32 - -83 + 22 << " ".length())
                - (91 + 42 - 49 + 103 << " ".length())
                + ((0xb4 ^ 0xbd) << (" ".length() << (" ".length() << " ".length())));
        constants[653] = (0x60 ^ 0x73) + (18 + 158 - 0 + 51) - (51 + 141 - 80 + 35) + ((0x4f ^ 0x3e) << " ".length())
                << " ".length();
        constants[654] = 280 + 70 - 43 + 344;
        constants[655] = 68 + 122 - 96 + 69 << (" ".length() << " ".length());
        constants[656] = 222 + 239 - 457 + 367 + ((0xd9 ^ 0xb8) << (" ".length() << " ".length()))
                - (11 + 118 - 91 + 93 << (" ".length() << " ".length())) + (122 + 108 - 36 + 15 << " ".length());
        constants[657] = 20 + 144 - 59 + 222 << " ".length();
        constants[658] = ((0x1e ^ 0x5f) << (" ".length() << " ".length())) + (144 + 79 - 167 + 99 << " ".length())
                - (186 + 152 - 141 + 112) + (26 + 94 - 92 + 169 << " ".length());
        constants[659] = (47 + 104 - 124 + 104 ^ (0xe3 ^ 0xb6) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[660] = ((0x36 ^ 0x19) << " ".length()) + ((0x30 ^ 0x61) << (" ".length() << " ".length()))
                - -(0x87 ^ 0xa8) + ("   ".length() << ("   ".length() << " ".length()));
        constants[661] = 247 + 173 - 103 + 12 << " ".length();
        constants[662] = 127 + 572 - 286 + 246;
        constants[663] = 159 + 71 - 97 + 32 << (" ".length() << " ".length());
        constants[664] = 332 + 78 - -181 + 70;
        constants[665] = 102 + 193 - 180 + 216 << " ".length();
        constants[666] = 108 + 653 - 425 + 327;
        constants[667] = ((0x66 ^ 0x63) << (" ".length() << " ".length()) ^ (0xe0 ^ 0xa7)) << "   ".length();
        constants[668] = (0x53 ^ 0x28) + (24 + 153 - -30 + 230) - (154 + 80 - 64 + 29)
                + ((0x7c ^ 0x6f) << (" ".length() << (" ".length() << " ".length())));
        constants[669] = 179 + 136 - 193 + 211 << " ".length();
        constants[670] = 351 + 614 - 444 + 146;
        constants[671] = 12 + 50 - -74 + 31 << (" ".length() << " ".length());
        constants[672] = 33 + 24 - -28 + 70 + (311 + 6 - 250 + 478)
                - (74 + 138 - 197 + 132 << (" ".length() << " ".length())) + (433 + 360 - 600 + 364);
        constants[673] = 183 + 69 - -35 + 48 << " ".length();
        constants[674] = 508 + 230 - 732 + 665;
        constants[675] = (0x3c ^ 0x29) << (4 ^ 1);
        constants[676] = ((0xa5 ^ 0x96) << (" ".length() << " ".length())) + ((0x85 ^ 0x8e) << (0x45 ^ 0x40))
                - (54 + 112 - 117 + 180) + (91 + 63 - 132 + 151 << " ".length());
        constants[677] = 286 + 22 - 153 + 182 << " ".length();
        constants[678] = 539 + 258 - 187 + 65;
        constants[679] = ((0xe9 ^ 0xa4) << " ".length()) + (0x50 ^ 0x63)
                - ("   ".length() << ("   ".length() << " ".length()))
                + ((0x53 ^ 0x74) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[680] = 169 + 661 - 434 + 281;
        constants[681] = (0x22 ^ 0x1f) + (0x2c ^ 7) - -(165 + 216 - 237 + 73) + ((0xa ^ 3) << " ".length())
                << " ".length();
        constants[682] = 179 + 401 - 536 + 635;
        constants[683] = ((0xa8 ^ 0x8b) << " ".length() ^ (0xbe ^ 0xad)) << "   ".length();
        constants[684] = 282 + 341 - 84 + 142;
        constants[685] = ("   ".length() << "   ".length()) + (20 + 141 - 3 + 7) - (0xe8 ^ 0x91) + (242 + 28 - 260 + 263)
                << " ".length();
        constants[686] = 42 + 100 - 80 + 99 + (144 + 43 - 76 + 34 << " ".length()) - -(127 + 101 - 205 + 152)
                + (0xbf ^ 0x86);
        constants[687] = (0x2a ^ 5) + (0x65 ^ 0x28) - ((0xa0 ^ 0xb5) << (" ".length() << " ".length()))
                + (97 + 109 - 179 + 104) << (" ".length() << " ".length());
        constants[688] = 302 + 246 - 284 + 139 + (219 + 185 - 345 + 162) - (88 + 6 - -55 + 34)
                + ((0x55 ^ 0x68) << (" ".length() << " ".length()));
        constants[689] = ((0xaa ^ 0xbf) << (" ".length() << " ".length()))
                + ((0x3d ^ 0xa) << (" ".length() << " ".length())) - -(0x3a ^ 0x3e) + (0xb6 ^ 0x95) << " ".length();
        constants[690] = 593 + 64 - 131 + 161;
        constants[691] = ((0x49 ^ 0x62) << (" ".length() << " ".length()) ^ 20 + 103 - 104 + 116)
                << (" ".length() << (" ".length() << " ".length()));
        constants[692] = 113 + 52 - 43 + 567;
        constants[693] = (0x2e ^ 0x7d) + (0x91 ^ 0xa6) - ((0xa8 ^ 0x8d) << " ".length()) + (23 + 194 - -19 + 45)
                << " ".length();
        constants[694] = 314 + 289 - -25 + 63;
        constants[695] = ((0xa7 ^ 0x9e) << " ".length()) + (0x22 ^ 0xb) - (101 + 96 - 137 + 83) + (51 + 134 - 163 + 139)
                << (" ".length() << " ".length());
        constants[696] = 468 + 585 - 599 + 239;
        constants[697] = 330 + 180 - 229 + 66 << " ".length();
        constants[698] = 404 + 297 - 182 + 176;
        constants[699] = (0x3e ^ 0x1d ^ (0x5d ^ 0x40) << (" ".length() << " ".length())) << "   ".length();
        constants[700] = 599 + 339 - 664 + 423;
        constants[701] = 132 + 107 - 81 + 191 << " ".length();
        constants[702] = (197 + 192 - 376 + 214 << " ".length()) + ((0x2d ^ 0xe) << (" ".length() << " ".length()))
                - (26 + 36 - -195 + 78) + ((0xf3 ^ 0xc4) << "   ".length());
        constants[703] = 99 + 96 - 84 + 64 << (" ".length() << " ".length());
        constants[704] = 543 + 76 - 286 + 368;
        constants[705] = ((0x1c ^ 0x23) << (" ".length() << " ".length())) + ((0x5e ^ 0x1f) << " ".length())
                - (0x4d ^ 0x36) + ((0x7f ^ 0x68) << (" ".length() << " ".length())) << " ".length();
        constants[706] = 333 + 636 - 643 + 377;
        constants[707] = (0x33 ^ 0x38) << ("   ".length() << " ".length());
        constants[708] = 541 + 60 - 241 + 345;
        constants[709] = ((0xe3 ^ 0xb0) << (" ".length() << " ".length())) + (73 + 75 - 64 + 71)
                - (129 + 35 - 72 + 51 << " ".length()) + ((0xbd ^ 0xae) << "   ".length()) << " ".length();
        constants[710] = 346 + 172 - 251 + 300 + (237 + 39 - 216 + 301) - (188 + 204 - 204 + 59)
                + ((0x85 ^ 0x88) << " ".length());
        constants[711] = 152 + 176 - 255 + 104 << (" ".length() << " ".length());
        constants[712] = 308 + 288 - 474 + 587;
        constants[713] = ((0x1c ^ 0x1b) << (0x41 ^ 0x44)) + ((0xca ^ 0xb9) << " ".length()) - (0x31 ^ 0x56)
                + (" ".length() << (" ".length() << " ".length())) << " ".length();
        constants[714] = 372 + 495 - 372 + 216;
        constants[715] = (176 + 181 - 154 + 22 ^ (0xe ^ 0x19) << "   ".length()) << "   ".length();
        constants[716] = ((0x9f ^ 0x9a) << (" ".length() << (" ".length() << " ".length())))
                + (36 + 21 - -112 + 0 << (" ".length() << " ".length()))
                - (2 + 132 - 30 + 45 << (" ".length() << " ".length())) + (515 + 177 - 636 + 497);
        constants[717] = ((0x1d ^ 0x10) << (" ".length() << " ".length())) + ((0x91 ^ 0xc0) << " ".length())
                - (71 + 197 - 115 + 58) + (159 + 140 - 183 + 61 << " ".length()) << " ".length();
        constants[718] = 82 + 286 - 222 + 569;
        constants[719] = 119 + 36 - 137 + 111 + (0x1f ^ 0x10) - ((0x59 ^ 0x56) << "   ".length()) + (65 + 20 - 9 + 79)
                << (" ".length() << " ".length());
        constants[720] = (276 + 153 - 288 + 160 << " ".length()) + (92 + 177 - 251 + 287 << " ".length())
                - (127 + 102 - 45 + 43 << (" ".length() << " ".length())) + (214 + 59 - -112 + 28);
        constants[721] = 42 + 240 - -20 + 57 << " ".length();
        constants[722] = 397 + 166 - 366 + 522;
        constants[723] = (0x68 ^ 0x1f ^ (0x42 ^ 0x6f) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[724] = (0x64 ^ 0x33) + (233 + 329 - 448 + 235 << " ".length()) - ((0x3d ^ 0x38) << (0x9a ^ 0x9f))
                + ("   ".length() << (0x36 ^ 0x33));
        constants[725] = (94 + 29 - 61 + 103 << " ".length()) + ((0x1d ^ 0x2a) & ~(0x93 ^ 0xa4)) - -(0x1c ^ 0x15)
                + ((0x68 ^ 0x63) << " ".length()) << " ".length();
        constants[726] = (269 + 272 - 514 + 270 << " ".length()) + (206 + 182 - 312 + 151 << " ".length())
                - ((0x2e ^ 0x25) << ("   ".length() << " ".length())) + (376 + 53 - 141 + 91);
        constants[727] = 72 + 79 - 46 + 76 << (" ".length() << " ".length());
        constants[728] = 692 + 677 - 1125 + 481;
        constants[729] = (" ".length() << (" ".length() << "   ".length())) + (251 + 1 - 178 + 261)
                - (39 + 153 - 173 + 160 << " ".length()) + ((0x61 ^ 0x20) << " ".length()) << " ".length();
        constants[730] = ((0x22 ^ 0x61) << (" ".length() << " ".length())) + (262 + 283 - 463 + 231)
                - (83 + 32 - 43 + 91) + (153 + 302 - 194 + 48);
        constants[731] = (0x7b ^ 0x20) << "   ".length();
        constants[732] = 324 + 310 - 287 + 254 + (290 + 242 - 398 + 347)
                - (8 + 169 - 108 + 116 << (" ".length() << " ".length())) + (112 + 246 - 126 + 155);
        constants[733] = 288 + 171 - 362 + 268 << " ".length();
        constants[734] = (162 + 137 - 131 + 167 << " ".length()) + (165 + 392 - 434 + 448) - (467 + 222 - 468 + 296)
                + (0x82 ^ 0x85);
        constants[735] = 158 + 70 - 176 + 131 << (" ".length() << " ".length());
        constants[736] = ((0xa ^ 0x2b) << "   ".length()) + (97 + 165 - 47 + 46 << " ".length())
                - ((0x11 ^ 0x24) << " ".length()) + (0x1c ^ 0x29);
        constants[737] = 213 + 82 - 97 + 169 << " ".length();
        constants[738] = 222 + 214 - 257 + 144 + ((0x5f ^ 0x2c) << " ".length()) - ((0x81 ^ 0xa8) << " ".length())
                + ((0xb2 ^ 0x93) << "   ".length());
        constants[739] = (150 + 99 - 184 + 92 ^ (4 ^ 0x41) << " ".length())
                << (183 + 145 - 318 + 189 ^ (0xa0 ^ 0xc1) << " ".length());
        constants[740] = 308 + 149 - 403 + 541 + (184 + 544 - 708 + 569)
                - (230 + 200 - 187 + 32 << (" ".length() << " ".length())) + (232 + 588 - 658 + 491);
        constants[741] = (0x21 ^ 0x48) + ("   ".length() << (0x11 ^ 0x14)) - ((0xb6 ^ 0xbf) << " ".length())
                + ((0xc7 ^ 0x9a) << " ".length()) << " ".length();
        constants[742] = 247 + 736 - 497 + 253;
        constants[743] = 35 + 99 - 119 + 170 << (" ".length() << " ".length());
        constants[744] = 240 + 75 - 30 + 22 + ((0xa1 ^ 0x9a) << "   ".length()) - (17 + 438 - 131 + 221)
                + (488 + 395 - 818 + 442);
        constants[745] = 95 + 215 - 299 + 360 << " ".length();
        constants[746] = (73 + 111 - 123 + 84 << " ".length()) + (0x48 ^ 0x2f) - ((0x64 ^ 0x4b) << " ".length())
                + ((0x29 ^ 0x46) << (" ".length() << " ".length()));
        constants[747] = (0x4a ^ 0x17) << "   ".length();
        constants[748] = 681 + 61 - 114 + 117;
        constants[749] = 135 + 103 - 141 + 276 << " ".length();
        constants[750] = 548 + 622 - 910 + 487;
        constants[751] = ((0x25 ^ 0x68) << " ".length()) + (107 + 57 - 102 + 69) - (158 + 82 - 189 + 162) + (0x1b ^ 0x68)
                << (" ".length() << " ".length());
        constants[752] = 43 + 15 - -356 + 335;
        constants[753] = 303 + 334 - 310 + 48 << " ".length();
        constants[754] = 224 + 321 - 45 + 49 + (0x81 ^ 0x94) - (29 + 266 - -52 + 102)
                + (1 + 282 - 116 + 148 << " ".length());
        constants[755] = ((0x8f ^ 0x92) << "   ".length() ^ 106 + 153 - 228 + 168)
                << (" ".length() << (" ".length() << " ".length()));
        constants[756] = 569 + 67 - 627 + 744;
        constants[757] = (0xf2 ^ 0x91) + ((0x20 ^ 0x31) << (" ".length() << (" ".length() << " ".length())))
                - (0xf ^ 0x4c) + (6 ^ 0x4f) << " ".length();
        constants[758] = 662 + 389 - 543 + 247;
        constants[759] = 27 + 117 - 72 + 117 << (" ".length() << " ".length());
        constants[760] = (0x1a ^ 0x69) + (286 + 141 - 353 + 243) - (119 + 39 - 142 + 143)
                + ((0x6a ^ 0x13) << (" ".length() << " ".length()));
        constants[761] = 48 + 266 - 241 + 306 << " ".length();
        constants[762] = 405 + 89 - -38 + 227;
        constants[763] = ((0xdf ^ 0xc0) << " ".length() ^ (0x51 ^ 0x30)) << "   ".length();
        constants[764] = 359 + 118 - 200 + 170 + ((0x72 ^ 0x7f) << (" ".length() << " ".length())) - (187 + 1 - 27 + 36)
                + (331 + 201 - 483 + 410);
        constants[765] = 109 + 32 - -20 + 220 << " ".length();
        constants[766] = (164 + 55 - 27 + 21 << " ".length()) + ((0x1f ^ 0x18) << "   ".length())
                - (73 + 257 - 107 + 158) + (112 + 175 - 212 + 256 << " ".length());
        constants[767] = 151 + 69 - 66 + 37 << (" ".length() << " ".length());
        constants[768] = 17 + 755 - 376 + 369;
        constants[769] = ((0x87 ^ 0xb8) << " ".length()) + (2 + 155 - 125 + 141) - ("   ".length() << (0x4c ^ 0x49))
                + ((0x21 ^ 0xc) << (" ".length() << " ".length())) << " ".length();
        constants[770] = (0 + 127 - 112 + 232 << " ".length()) + (110 + 317 - 333 + 371) - (366 + 724 - 310 + 41)
                + (145 + 371 - -40 + 73);
        constants[771] = "   ".length() << (" ".length() << "   ".length());
        constants[772] = 648 + 225 - 817 + 713;
        // Here the final << 1 applies to the whole sum built on the two lines above, because every
        // + and - is evaluated before it.
        constants[773] = ((0x73 ^ 0x78) << (0x7d ^ 0x78)) + (215 + 318 - 443 + 231)
                - (83 + 116 - 142 + 82 << (" ".length() << " ".length()))
                + ((0x5e ^ 0x1d) << (" ".length() << " ".length())) << " ".length();
        constants[774] = (78 + 180 - 205 + 226 << " ".length()) + (0x5b ^ 0x4e)
                - ((0x3a ^ 0x65) << (" ".length() << " ".length()))
                + (70 + 53 - 23 + 43 << (" ".length() << " ".length()));
        constants[775] = 103 + 128 - 203 + 105 + (0xb1 ^ 0xc2) - ((0x51 ^ 0xa) << " ".length()) + (1 + 87 - 2 + 41)
                << (" ".length() << " ".length());
        constants[776] = ((0xea ^ 0xc5) << "   ".length()) + (326 + 438 - 281 + 76) - (729 + 269 - 516 + 249)
                + (44 + 34 - -316 + 175);
        constants[777] = 284 + 295 - 414 + 222 << " ".length();
        constants[778] = ((0x62 ^ 0x7d) << (" ".length() << (" ".length() << " ".length()))) + (410 + 413 - 259 + 137)
                - (84 + 66 - 58 + 693) + (83 + 7 - -53 + 220);
        constants[779] = ((0x9f ^ 0xaa) << (" ".length() << " ".length()) ^ 14 + 6 - -145 + 16) << "   ".length();
        constants[780] = (52 + 240 - 286 + 249 << " ".length()) + (0x6e ^ 0xd) - (366 + 411 - 751 + 437)
                + (156 + 204 - 68 + 339);
        constants[781] = 372 + 247 - 514 + 284 << " ".length();
        constants[782] = 513 + 740 - 961 + 487;
        constants[783] = 8 + 53 - -1 + 133 << (" ".length() << " ".length());
        constants[784] = 140 + 375 - -111 + 155;
        constants[785] = ((0x70 ^ 0x7f) << "   ".length()) + (0xe1 ^ 0xc4) - (95 + 33 - 97 + 110) + (82 + 85 - -170 + 38)
                << " ".length();
        constants[786] = 197 + 528 - 161 + 219;
        constants[787] = (0xbf ^ 0x8e) << (" ".length() << (" ".length() << " ".length()));
        constants[788] = 764 + 765 - 999 + 255;
        constants[789] = 29 + 28 - -9 + 89 + ((0xab ^ 0xa4) << "   ".length())
                - ((0x21 ^ 0x18) << (" ".length() << " ".length())) + (59 + 4 - -79 + 31 << " ".length())
                << " ".length();
        constants[790] = 67 + 234 - -69 + 417;
        constants[791] = 176 + 166 - 296 + 151 << (" ".length() << " ".length());
        constants[792] = 669 + 687 - 1234 + 667;
        constants[793] = (0x4a ^ 0x39) + ((0x16 ^ 0x5b) << " ".length()) - -(0x14 ^ 0x35) + (0xf1 ^ 0xac) << " ".length();
        constants[794] = 302 + 447 - 158 + 200;
        constants[795] = ((0x19 ^ 0x2a) << (" ".length() << " ".length()) ^ 62 + 60 - 21 + 74) << "   ".length();
        constants[796] = 473 + 559 - 296 + 57;
        constants[797] = 79 + 100 - 42 + 12 + (187 + 157 - 262 + 207) - (219 + 247 - 295 + 214)
                + ((0x4f ^ 0x64) << "   ".length()) << " ".length();
        constants[798] = (56 + 97 - 54 + 84 << (" ".length() << " ".length())) + (343 + 210 - 472 + 272)
                - ((0x65 ^ 0x2a) << (" ".length() << " ".length())) + ((0x5f ^ 0x52) << " ".length());
        constants[799] = (0x4b ^ 0x62) + ((0x89 ^ 0xa2) << (" ".length() << " ".length()))
                - ((0x27 ^ 0x3a) << (" ".length() << " ".length())) + ((0x45 ^ 0x76) << " ".length())
                << (" ".length() << " ".length());
        constants[800] = ((0x4e ^ 0x37) << (" ".length() << " ".length())) + (0xd ^ 0x28) - (322 + 427 - 501 + 231)
                + (67 + 691 - 117 + 114);
        constants[801] = (0x7f ^ 0x2a) + (132 + 186 - 97 + 42) - (0xbe ^ 0xa3)
                + ((0xb5 ^ 0xb0) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[802] = 58 + 449 - -18 + 274;
        constants[803] = (0x63 ^ 0x6e ^ (0x4b ^ 0x4e) << (" ".length() << " ".length()))
                << ((0x3c ^ 0x31) << " ".length() ^ (0x30 ^ 0x2f));
        constants[804] = (0x2d ^ 0x42) + ((0x98 ^ 0x9f) << "   ".length()) - -(314 + 253 - 344 + 141)
                + (87 + 134 - 181 + 95 << " ".length());
        constants[805] = 49 + 36 - 27 + 343 << " ".length();
        constants[806] = 548 + 663 - 992 + 584;
        constants[807] = 63 + 150 - 21 + 9 << (" ".length() << " ".length());
        constants[808] = 466 + 280 - 248 + 41 + (87 + 64 - 119 + 149) - (5 + 1 - -118 + 7 << " ".length())
                + (273 + 253 - 512 + 333);
        constants[809] = 56 + 61 - 115 + 145 + ((0x6b ^ 0x5a) << "   ".length()) - ((0xca ^ 0xab) << " ".length())
                + ((0x29 ^ 0x34) << " ".length()) << " ".length();
        constants[810] = 13 + 647 - -146 + 1;
        constants[811] = ((0x72 ^ 0x7b) << (" ".length() << " ".length()) ^ (0x73 ^ 0x32)) << "   ".length();
        constants[812] = ((0x7d ^ 0x3c) << " ".length()) + (28 + 142 - 12 + 1) - -(18 + 74 - 9 + 51)
                + (156 + 15 - 89 + 111 << " ".length());
        constants[813] = 173 + 29 - 91 + 294 << " ".length();
        constants[814] = ((0xe5 ^ 0xb2) << " ".length()) + (389 + 367 - 239 + 128) - (246 + 442 - 624 + 547)
                + (243 + 191 - 315 + 484);
        constants[815] = 40 + 50 - -100 + 13 << (" ".length() << " ".length());
        constants[816] = 663 + 599 - 1111 + 662;
        constants[817] = ((0x7a ^ 0x5f) << " ".length())
                + ((0x9e ^ 0x91) << (" ".length() << (" ".length() << " ".length()))) - -(0x56 ^ 0x5c) + (0x7f ^ 0x2c)
                << " ".length();
        constants[818] = 312 + 230 - 396 + 669;
        constants[819] = (0x47 ^ 0x6c ^ "   ".length() << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[820] = 339 + 402 - 561 + 637;
        constants[821] = 386 + 37 - 343 + 329 << " ".length();
        constants[822] = (0x6f ^ 0x1c) + ((0xe3 ^ 0xa2) << (" ".length() << " ".length()))
                - ((0x83 ^ 0x86) << (" ".length() << " ".length()))
                + ((0x3e ^ 0x23) << (" ".length() << (" ".length() << " ".length())));
        constants[823] = (0x1c ^ 0x5f) + ((0x37 ^ 0x1c) << (" ".length() << " ".length())) - ((0x32 ^ 7) << " ".length())
                + ((0x3a ^ 0x33) << "   ".length()) << (" ".length() << " ".length());
        constants[824] = 78 + 500 - -144 + 99;
        constants[825] = 48 + 285 - -57 + 21 << " ".length();
        constants[826] = (40 + 33 - 41 + 349 << " ".length()) + (83 + 53 - 15 + 14 << (" ".length() << " ".length()))
                - ((0x59 ^ 0x60) << (" ".length() << (" ".length() << " ".length()))) + (321 + 135 - 345 + 322);
        constants[827] = (" ".length() << (" ".length() << " ".length()) ^ (0x3e ^ 0x5d)) << "   ".length();
        constants[828] = 167 + 692 - 275 + 241;
        constants[829] = 89 + 342 - 271 + 221 + (0x52 ^ 0x29) - (" ".length() << (" ".length() << "   ".length()))
                + (59 + 104 - 76 + 78) << " ".length();
        constants[830] = (50 + 102 - 119 + 134 << " ".length()) + (44 + 180 - -135 + 2) - (83 + 142 - 53 + 187)
                + (395 + 416 - 530 + 210);
        constants[831] = 24 + 49 - 27 + 161 << (" ".length() << " ".length());
        constants[832] = 777 + 560 - 1212 + 704;
        constants[833] = 176 + 401 - 342 + 180 << " ".length();
        constants[834] = 301 + 334 - 382 + 578;
        constants[835] = (" ".length() << (" ".length() << " ".length()) ^ (0x15 ^ 0x1c))
                << ("   ".length() << " ".length());
        constants[836] = 454 + 798 - 1231 + 812;
        constants[837] = (0x41 ^ 0x7a) + ((0x58 ^ 0x2d) << " ".length()) - (0x7b ^ 0x66) + (59 + 57 - 20 + 57)
                << " ".length();
        constants[838] = 193 + 226 - 386 + 364 + (12 + 160 - -60 + 121)
                - ((0x61 ^ 0x6a) << (" ".length() << (" ".length() << " ".length()))) + (97 + 257 - 273 + 180);
        constants[839] = 10 + 56 - 26 + 169 << (" ".length() << " ".length());
        constants[840] = 299 + 158 - 242 + 130 + (93 + 328 - -276 + 122) - (119 + 208 - -42 + 110 << " ".length())
                + (528 + 290 - 733 + 546);
        constants[841] = ((2 ^ 0x3d) << (" ".length() << " ".length())) + (179 + 45 - 111 + 120)
                - (113 + 72 - 69 + 21 << " ".length())
                + ((0x73 ^ 0x7e) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[842] = 364 + 555 - 887 + 807;
        constants[843] = (0x39 ^ 0x50) << "   ".length();
        constants[844] = 366 + 307 - 205 + 373;
        constants[845] = 167 + 161 - 251 + 344 << " ".length();
        constants[846] = ((0x84 ^ 0x95) << " ".length()) + (198 + 104 - 221 + 224) - -(0xfa ^ 0xa9)
                + (109 + 72 - -15 + 225);
        constants[847] = 192 + 176 - 357 + 200 << (" ".length() << " ".length());
        constants[848] = 635 + 521 - 698 + 387;
        constants[849] = 417 + 157 - 274 + 123 << " ".length();
        constants[850] = 327 + 264 - 449 + 705;
        constants[851] = (5 ^ 0x30) << (" ".length() << (" ".length() << " ".length()));
        constants[852] = 803 + 381 - 1036 + 701;
        constants[853] = 37 + 12 - -142 + 130 + (157 + 140 - 148 + 30 << " ".length())
                - (123 + 165 - 216 + 165 << " ".length()) + ((0x84 ^ 0xb3) << (" ".length() << " ".length()))
                << " ".length();
        constants[854] = 417 + 651 - 501 + 284;
        constants[855] = 61 + 75 - 41 + 64 + (0xc9 ^ 0x98) - (0xe2 ^ 0xbf) + ((0x36 ^ 0x17) << " ".length())
                << (" ".length() << " ".length());
        constants[856] = ((0x18 ^ 5) << "   ".length()) + (62 + 169 - 153 + 121 << (" ".length() << " ".length()))
                - (29 + 231 - 198 + 203 << " ".length()) + (169 + 166 - 210 + 230);
        constants[857] = 297 + 3 - 9 + 78 + (0xeb ^ 0xac) - ((0x4e ^ 0xb) << " ".length()) + (0x79 ^ 4) << " ".length();
        constants[858] = 328 + 227 - -272 + 28;
        constants[859] = (0xa8 ^ 0xc3) << "   ".length();
        constants[860] = 448 + 778 - 732 + 363;
        constants[861] = 256 + 266 - 147 + 54 << " ".length();
        constants[862] = 800 + 537 - 1182 + 704;
        constants[863] = 85 + 71 - 23 + 82 << (" ".length() << " ".length());
        constants[864] = 17 + 211 - -344 + 55 + (322 + 207 - 124 + 30) - (373 + 257 - 153 + 26)
                + (41 + 22 - 6 + 94 << " ".length());
        constants[865] = ((0x28 ^ 0x2d) << (0xa8 ^ 0xad)) + ((0x7e ^ 0x4b) << "   ".length()) - (64 + 178 - 216 + 197)
                + ((0xa9 ^ 0x8a) << " ".length()) << " ".length();
        constants[866] = (123 + 213 - 95 + 134 << " ".length()) + (68 + 75 - -243 + 41 << " ".length())
                - (746 + 555 - 964 + 552) + ((0x94 ^ 0xb1) << (" ".length() << " ".length()));
        constants[867] = (0x88 ^ 0x93) << (0x47 ^ 0x42);
        constants[868] = (164 + 190 - 109 + 66 << " ".length()) + (155 + 112 - 81 + 25 << (" ".length() << " ".length()))
                - (284 + 198 - -12 + 37 << " ".length()) + (0 + 57 - -249 + 155);
        constants[869] = ((0xba ^ 0x8b) << (" ".length() << " ".length()))
                + ((0x61 ^ 0) << (" ".length() << " ".length())) - (52 + 112 - 123 + 118 << " ".length())
                + (83 + 61 - 48 + 71) << " ".length();
        constants[870] = 128 + 330 - 34 + 137 + (105 + 203 - 171 + 68) - (121 + 135 - 224 + 221 << " ".length())
                + (439 + 271 - 432 + 329);
        constants[871] = (0x2e ^ 0x63) + ((0x97 ^ 0xac) << " ".length()) - ((0x39 ^ 0x20) << " ".length())
                + ((0x97 ^ 0x9e) << "   ".length()) << (" ".length() << " ".length());
        constants[872] = 666 + 723 - 680 + 160;
        constants[873] = ((0xc9 ^ 0x8c) << (" ".length() << " ".length())) + (0xd5 ^ 0xa6) - (239 + 112 - 181 + 139)
                + (174 + 14 - 101 + 266) << " ".length();
        constants[874] = 666 + 125 - 238 + 318;
        constants[875] = ((0xfd ^ 0x90) << " ".length() ^ 182 + 145 - 252 + 108) << "   ".length();
        constants[876] = 279 + 49 - 34 + 471 + (158 + 190 - 265 + 656)
                - (40 + 170 - 199 + 230 << (" ".length() << " ".length())) + (162 + 111 - -45 + 15);
        constants[877] = 314 + 8 - 132 + 247 << " ".length();
        constants[878] = 134 + 813 - 931 + 859;
        constants[879] = 78 + 110 - 14 + 45 << (" ".length() << " ".length());
        constants[880] = ((0x56 ^ 0x11) << "   ".length()) + (291 + 102 - 178 + 290) - (808 + 908 - 1226 + 465)
                + (721 + 354 - 811 + 495);
        constants[881] = 45 + 58 - -46 + 290 << " ".length();
        constants[882] = 147 + 265 - 149 + 10 + ((0xf3 ^ 0x8a) << " ".length()) - -(15 + 102 - -4 + 60)
                + (57 + 27 - -25 + 74);
        constants[883] = ((0x68 ^ 0x6d) << (" ".length() << (" ".length() << " ".length())) ^ (0x1b ^ 0x7c))
                << (" ".length() << (" ".length() << " ".length()));
        constants[884] = 90 + 220 - -173 + 398;
        constants[885] = 237 + 153 - 374 + 425 << " ".length();
        constants[886] = 48 + 79 - -333 + 423;
        constants[887] = 61 + 30 - -45 + 53 + ((0x74 ^ 0x41) << " ".length()) - (" ".length() << (0xe ^ 9))
                + ((0xb7 ^ 0xac) << " ".length()) << (" ".length() << " ".length());
        constants[888] = 137 + 318 - -93 + 337;
        constants[889] = ((0x50 ^ 0x5b) << (" ".length() << " ".length()))
                + ((0xb ^ 0x18) << (" ".length() << " ".length())) - -(0x3d ^ 0x44) + ((0x3e ^ 0x5b) << " ".length())
                << " ".length();
        constants[890] = 177 + 809 - 229 + 130;
        constants[891] = (0xc0 ^ 0xaf) << "   ".length();
        constants[892] = 18 + 688 - 2 + 185;
        constants[893] = 240 + 132 - 201 + 210 + ((0x51 ^ 0x54) << " ".length()) - (75 + 156 - 161 + 191)
                + (167 + 307 - 326 + 167) << " ".length();
        constants[894] = ("   ".length() << (" ".length() << (" ".length() << " ".length())))
                + (7 + 81 - 18 + 57 << " ".length()) - -(45 + 50 - -122 + 215) + (94 + 44 - 65 + 84);
        constants[895] = 45 + 133 - 94 + 83 + ((0x49 ^ 0x42) << "   ".length()) - ((0xa6 ^ 0x9d) << " ".length())
                + ((6 ^ 0x2d) << " ".length()) << (" ".length() << " ".length());
        constants[896] = 604 + 397 - 440 + 332;
        constants[897] = 351 + 124 - 442 + 414 << " ".length();
        constants[898] = 515 + 845 - 628 + 163;
        constants[899] = ((0x2e ^ 0x21) << "   ".length() ^ 31 + 42 - 61 + 115)
                << (53 + 68 - 74 + 80 ^ (0x89 ^ 0x86) << "   ".length());
        constants[900] = 561 + 502 - 522 + 356;
        constants[901] = 12 + 191 - 81 + 327 << " ".length();
        constants[902] = 102 + 57 - -149 + 41 + (212 + 54 - 70 + 61) - (0x3b ^ 0xc)
                + ((0xdd ^ 0x8a) << (" ".length() << " ".length()));
        constants[903] = 8 + 209 - 94 + 102 << (" ".length() << " ".length());
        constants[904] = 61 + 257 - 51 + 2 + (0xfb ^ 0xa8) - -(0x34 ^ 5)
                + ((0x28 ^ 0x55) << (" ".length() << " ".length()));
        constants[905] = 6 + 156 - 94 + 109 + ("   ".length() << " ".length()) - -(0 + 198 - 133 + 150) + (0x98 ^ 0xad)
                << " ".length();
        constants[906] = 69 + 186 - -558 + 90;
        constants[907] = (0x24 ^ 0x55) << "   ".length();
        constants[908] = 617 + 874 - 679 + 93;
        constants[909] = 24 + 303 - 218 + 264 + (263 + 212 - 410 + 382) - (275 + 245 - 362 + 149 << " ".length())
                + (41 + 8 - 31 + 229) << " ".length();
        constants[910] = 897 + 306 - 941 + 645;
        constants[911] = (0xf6 ^ 0xbf) + ((0x4c ^ 0x2f) << " ".length()) - (0xf9 ^ 0x9c) + (0xa3 ^ 0x9a)
                << (" ".length() << " ".length());
        constants[912] = 869 + 459 - 635 + 216;
        constants[913] = (43 + 99 - 119 + 106 << " ".length()) + (0x73 ^ 0x46) - (113 + 132 - 228 + 116 << " ".length())
                + (149 + 129 - 269 + 196 << " ".length()) << " ".length();
        constants[914] = 717 + 891 - 1348 + 651;
        constants[915] = (0xa0 ^ 0x99) << (" ".length() << (" ".length() << " ".length()));
        constants[916] = 792 + 85 - 207 + 243;
        constants[917] = 22 + 216 - -77 + 142 << " ".length();
        constants[918] = 712 + 820 - 1121 + 504;
        constants[919] = 77 + 125 - 147 + 174 << (" ".length() << " ".length());
        constants[920] = 254 + 147 - 285 + 305 + (200 + 68 - 144 + 89 << " ".length()) - (374 + 519 - 890 + 792)
                + (119 + 120 - -230 + 396);
        constants[921] = 47 + 383 - 1 + 30 << " ".length();
        constants[922] = (389 + 110 - 158 + 52 << " ".length()) + ((0x6a ^ 0x51) << (" ".length() << " ".length()))
                - (242 + 301 - 174 + 214) + ((0xc9 ^ 0xc6) << (0xbc ^ 0xb9));
        constants[923] = (0xfe ^ 0x8d) << "   ".length();
        constants[924] = ((0x41 ^ 0x76) << "   ".length()) + (66 + 402 - 94 + 481) - (397 + 417 - 245 + 146)
                + (129 + 73 - 112 + 251);
        constants[925] = 87 + 35 - 99 + 172 + (151 + 161 - 159 + 38) - ((0xce ^ 0x89) << " ".length())
                + (85 + 70 - -36 + 26) << " ".length();
        constants[926] = 792 + 115 - 584 + 600;
        constants[927] = 53 + 196 - 55 + 37 << (" ".length() << " ".length());
        constants[928] = 782 + 759 - 1524 + 908;
        constants[929] = 309 + 141 - 444 + 457 << " ".length();
        constants[930] = ((0xe2 ^ 0xa1) << (" ".length() << " ".length())) + (112 + 122 - 161 + 152) - -(4 ^ 0x26)
                + ((0x1e ^ 7) << (" ".length() << (" ".length() << " ".length())));
        constants[931] = (0xb ^ 0x16) << (0x9e ^ 0x9b);
        constants[932] = ((0x71 ^ 0x3e) << (" ".length() << " ".length())) + ((0x5e ^ 0x49) << "   ".length())
                - -(141 + 58 - 104 + 117) + (10 + 140 - 57 + 124);
        constants[933] = 440 + 362 - 743 + 406 << " ".length();
        constants[934] = 821 + 252 - 729 + 587;
        constants[935] = 81 + 47 - 61 + 166 << (" ".length() << " ".length());
        constants[936] = 581 + 607 - 748 + 493;
        constants[937] = 24 + 54 - -21 + 78 + (111 + 141 - 87 + 174) - ((0xc4 ^ 0x83) << " ".length()) + (0x78 ^ 0x25)
                << " ".length();
        constants[938] = 38 + 6 - -37 + 46 + (90 + 96 - 109 + 128) - -(4 ^ 0x72) + (147 + 397 - 371 + 312);
        constants[939] = (0x7d ^ 0x60 ^ (0x19 ^ 0x14) << "   ".length()) << "   ".length();
        constants[940] = 775 + 833 - 767 + 96;
        constants[941] = ("   ".length() << " ".length()) + ((0x99 ^ 0xae) << (" ".length() << " ".length()))
                - -" ".length() + ((0x10 ^ 0x69) << " ".length()) << " ".length();
        constants[942] = ((0x46 ^ 0x7b) << (" ".length() << " ".length())) + (349 + 164 - -31 + 197)
                - ((0x8a ^ 0xbf) << (" ".length() << (" ".length() << " ".length())))
                + (4 + 4 - -5 + 388 << " ".length());
        constants[943] = ((0x78 ^ 0xb) << " ".length()) + ((0xac ^ 0x87) << " ".length()) - (265 + 305 - 385 + 122)
                + ((0x7a ^ 0xb) << " ".length()) << (" ".length() << " ".length());
        constants[944] = (0x35 ^ 0x52) + (305 + 429 - 243 + 254) - (280 + 218 - 285 + 72 << " ".length())
                + (145 + 343 - 333 + 508);
        constants[945] = 76 + 127 - 127 + 85 + (205 + 273 - 155 + 0) - (190 + 165 - 174 + 24 << " ".length())
                + (68 + 323 - 79 + 85) << " ".length();
        constants[946] = 608 + 122 - 417 + 630;
        constants[947] = ((0xb9 ^ 0xbc) << " ".length() ^ (0x27 ^ 0x16))
                << (" ".length() << (" ".length() << " ".length()));
        constants[948] = (273 + 290 - 277 + 127 << " ".length())
                + (143 + 172 - 282 + 140 << (" ".length() << " ".length())) - (229 + 180 - 162 + 310 << " ".length())
                + (527 + 505 - 501 + 10);
        constants[949] = (24 + 27 - -126 + 26 << " ".length()) + (78 + 151 - 138 + 82 << " ".length())
                - (27 + 19 - -96 + 47 << " ".length()) + (0xe1 ^ 0x82) << " ".length();
        constants[950] = ((0xb6 ^ 0xad) << "   ".length()) + (" ".length() << (0x27 ^ 0x22)) - -(403 + 553 - 854 + 496)
                + (0xeb ^ 0x8e);
        constants[951] = ((0xdc ^ 0xc1) << (" ".length() << " ".length())) + ((0x23 ^ 0x66) << " ".length())
                - (150 + 35 - -28 + 18) + ((0xc ^ 0x67) << " ".length()) << (" ".length() << " ".length());
        constants[952] = 87 + 376 - -137 + 349;
        constants[953] = 346 + 216 - 120 + 33 << " ".length();
        constants[954] = 6 + 479 - -41 + 425;
        constants[955] = (" ".length() << (0xa4 ^ 0xa1) ^ (0xf8 ^ 0xaf)) << "   ".length();
        constants[956] = 59 + 159 - -498 + 237;
        constants[957] = 109 + 6 - -87 + 33 + ((0x70 ^ 0x65) << (" ".length() << " ".length()))
                - ((0xab ^ 0x96) << (" ".length() << " ".length())) + (28 + 165 - 178 + 186 << " ".length())
                << " ".length();
        constants[958] = 324 + 578 - 20 + 73;
        constants[959] = (" ".length() << (" ".length() << " ".length()))
                + ("   ".length() << (" ".length() << (" ".length() << " ".length()))) - (" ".length() << (0xb4 ^ 0xb1))
                + (201 + 215 - 219 + 22) << (" ".length() << " ".length());
        constants[960] = 345 + 226 - 279 + 277 + (656 + 200 - 459 + 450) - (245 + 527 - 290 + 373)
                + ((0xfd ^ 0x9e) << (" ".length() << " ".length()));
        constants[961] = 122 + 55 - 170 + 148 + (0x3a ^ 9) - ((0x1c ^ 3) << " ".length()) + (302 + 123 - 103 + 13)
                << " ".length();
        constants[962] = 21 + 74 - -346 + 518;
        constants[963] = (7 ^ 8) << ("   ".length() << " ".length());
        constants[964] = 157 + 388 - 108 + 62 + (70 + 373 - 381 + 409) - (54 + 25 - -101 + 47 << " ".length())
                + (152 + 292 - 169 + 170);
        constants[965] = (0xda ^ 0xb3) + (398 + 172 - 426 + 269) - (85 + 23 - 58 + 151)
                + ((0x87 ^ 0xae) << (" ".length() << " ".length())) << " ".length();
        constants[966] = 821 + 262 - 472 + 352;
        constants[967] = ((0x37 ^ 0x10) << " ".length()) + (181 + 156 - 120 + 4) - ((0x7f ^ 0x30) << " ".length())
                + ((0xc ^ 0x15) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[968] = ((0xd3 ^ 0x84) << (" ".length() << " ".length())) + (207 + 711 - 347 + 210)
                - (125 + 62 - 77 + 21 << "   ".length()) + (214 + 37 - 54 + 24 << (" ".length() << " ".length()));
        constants[969] = 423 + 137 - 245 + 168 << " ".length();
        constants[970] = 137 + 750 - 611 + 691;
        constants[971] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x73 ^ 0x3a))
                << "   ".length();
        constants[972] = 149 + 140 - 119 + 209 + (353 + 374 - 654 + 414) - (98 + 223 - 223 + 221)
                + (12 + 15 - -119 + 65 << " ".length());
        constants[973] = 215 + 438 - 350 + 182 << " ".length();
        constants[974] = 584 + 139 - 93 + 341;
        constants[975] = ((0x46 ^ 0x19) << " ".length()) + (0x79 ^ 0x7e)
                - ((0x75 ^ 0x78) << (" ".length() << " ".length())) + ((0x59 ^ 0x68) << " ".length())
                << (" ".length() << " ".length());
        constants[976] = 595 + 225 - 388 + 197 + (474 + 151 - 519 + 389) - (639 + 809 - 1255 + 726)
                + ("   ".length() << (" ".length() << "   ".length()));
        constants[977] = 407 + 54 - 405 + 431 << " ".length();
        constants[978] = 241 + 879 - 150 + 5;
        constants[979] = (0x6c ^ 0x51) << (" ".length() << (" ".length() << " ".length()));
        constants[980] = 76 + 161 - -238 + 216 + (186 + 307 - 445 + 271) - (192 + 276 - 77 + 124)
                + (229 + 96 - 139 + 55 << " ".length());
        constants[981] = ((0x70 ^ 0x47) << " ".length()) + ("   ".length() << (0xf ^ 0xa)) - -(0xcc ^ 0xa1)
                + ((0x90 ^ 0xc7) << " ".length()) << " ".length();
        constants[982] = 84 + 290 - -223 + 382;
        constants[983] = 54 + 103 - 133 + 143 + (0xf6 ^ 0xa7) - (0xc0 ^ 0xb1) + ((0x5e ^ 0x69) << " ".length())
                << (" ".length() << " ".length());
        constants[984] = 111 + 914 - 1023 + 979;
        constants[985] = 456 + 241 - 346 + 140 << " ".length();
        constants[986] = ((0x77 ^ 0x22) << " ".length()) + (65 + 166 - 170 + 160 << (" ".length() << " ".length()))
                - ((0x88 ^ 0xa1) << " ".length()) + (0x11 ^ 0x1a);
        constants[987] = (0xe2 ^ 0x99) << "   ".length();
        constants[988] = 809 + 735 - 1021 + 462;
        constants[989] = 482 + 142 - 149 + 18 << " ".length();
        constants[990] = 394 + 578 - 912 + 679 + (238 + 56 - 86 + 133 << " ".length())
                - (91 + 58 - 47 + 117 << (" ".length() << " ".length())) + (16 + 142 - 16 + 79 << " ".length());
        constants[991] = 230 + 30 - 47 + 34 << (" ".length() << " ".length());
        constants[992] = (0xfd ^ 0x8c) + (172 + 104 - -210 + 167) - (145 + 42 - 160 + 186)
                + ((0x1a ^ 0x77) << (" ".length() << " ".length()));
        constants[993] = 130 + 37 - 161 + 489 << " ".length();
        constants[994] = 257 + 520 - 263 + 477;
        constants[995] = ((0x54 ^ 0x39) << " ".length() ^ 179 + 189 - 331 + 160)
                << (0x1e ^ 0x2d ^ (0x11 ^ 0xa) << " ".length());
        constants[996] = 601 + 260 - 470 + 386 + (372 + 177 - 78 + 18 << " ".length()) - (912 + 2 - 734 + 1469)
                + (756 + 462 - 668 + 337);
        constants[997] = 262 + 81 - 157 + 201 + ((0xa9 ^ 0xb6) << (" ".length() << (" ".length() << " ".length())))
                - (24 + 147 - 98 + 362 << " ".length()) + ((0x23 ^ 0x5a) << (" ".length() << " ".length()))
                << " ".length();
        constants[998] = 889 + 284 - 1100 + 922;
        constants[999] = 99 + 166 - 225 + 209 << (" ".length() << " ".length());
        constants[1000] = 167 + 89 - 227 + 446 + ((6 ^ 0x77) << " ".length()) - -(0xe ^ 0)
                + (78 + 24 - 88 + 127 << " ".length());
        constants[1001] = ((0xc4 ^ 0x9d) << (" ".length() << " ".length())) + (24 + 149 - 111 + 141)
                - (139 + 173 - 298 + 185) + (28 + 7 - 8 + 112) << " ".length();
        constants[1002] = 415 + 657 - 434 + 361;
        constants[1003] = (63 + 146 - 154 + 130 ^ (0x53 ^ 0x62) << (" ".length() << " ".length())) << "   ".length();
        constants[1004] = 491 + 40 - -304 + 166;
        constants[1005] = 65 + 259 - 0 + 177 << " ".length();
        constants[1006] = 56 + 351 - 282 + 428 + (364 + 141 - 407 + 325 << " ".length()) - (507 + 805 - 1028 + 699)
                + (187 + 256 - -141 + 3);
        constants[1007] = 107 + 120 - 61 + 85 << (" ".length() << " ".length());
        constants[1008] = (350 + 145 - 150 + 38 << " ".length()) + (393 + 158 - 146 + 172)
                - (339 + 427 - 616 + 303 << " ".length()) + ((0x42 ^ 5) << "   ".length());
        constants[1009] = 431 + 356 - 627 + 343 << " ".length();
        constants[1010] = 591 + 546 - 234 + 104;
        constants[1011] = (0x79 ^ 0x46) << (" ".length() << (" ".length() << " ".length()));
        constants[1012] = 102 + 123 - 158 + 436 + (223 + 166 - 271 + 385 << " ".length()) - (516 + 427 - 299 + 55)
                + (173 + 1 - 68 + 93);
        constants[1013] = 197 + 362 - 77 + 23 << " ".length();
        constants[1014] = 236 + 107 - 260 + 274 + ((0x14 ^ 0x2d) << (" ".length() << " ".length())) - -(0xde ^ 0xc5)
                + (260 + 269 - 379 + 249);
        constants[1015] = 191 + 140 - 234 + 156 << (" ".length() << " ".length());
        constants[1016] = 362 + 351 - 49 + 223 + ((0x41 ^ 0x72) << (" ".length() << " ".length()))
                - (106 + 28 - 5 + 58 << (" ".length() << " ".length())) + (165 + 113 - 60 + 117 << " ".length());
        constants[1017] = 191 + 162 - 65 + 111 + (94 + 75 - 56 + 140 << " ".length()) - (7 + 386 - 335 + 431)
                + (0x3c ^ 0x67) << " ".length();
        constants[1018] = 12 + 124 - 101 + 324 + (27 + 294 - 179 + 207 << " ".length())
                - (14 + 173 - -124 + 172 << " ".length()) + (11 + 32 - -183 + 5 << (" ".length() << " ".length()));
        constants[1019] = 104 + 77 - 178 + 124 << "   ".length();
        constants[1020] = 834 + 216 - 555 + 522;
        constants[1021] = 418 + 402 - 561 + 250 << " ".length();
        constants[1022] = (17 + 64 - 23 + 121 << (" ".length() << " ".length())) + (93 + 76 - 99 + 61 << " ".length())
                - (187 + 153 - 291 + 238) + ((0xa5 ^ 0x8c) << "   ".length());
        constants[1023] = 157 + 253 - 276 + 121 << (" ".length() << " ".length());
        constants[1024] = ((0x84 ^ 0x99) << " ".length()) + (64 + 194 - 50 + 43 << " ".length()) - -(157 + 27 - 8 + 55)
                + ((0x5c ^ 0x2f) << " ".length());
        constants[1025] = 317 + 80 - 180 + 294 << " ".length();
        constants[1026] = ((0xda ^ 0xa9) << (" ".length() << " ".length())) + (57 + 114 - -66 + 106)
                - ((0x88 ^ 0x93) << "   ".length()) + ((0xd9 ^ 0xb4) << (" ".length() << " ".length()));
        constants[1027] = " ".length()
                << ((" ".length() << ("   ".length() << " ".length()) ^ (0xf8 ^ 0xbd)) << " ".length());
        constants[1028] = ((0x29 ^ 6) << " ".length()) + (0x34 ^ 0x21) - -(231 + 352 - 446 + 320)
                + (146 + 232 - 321 + 396);
        constants[1029] = (0x47 ^ 2) + (26 + 99 - -31 + 57 << " ".length()) - (264 + 2 - 113 + 118)
                + (221 + 29 - 186 + 225) << " ".length();
        constants[1030] = 345 + 236 - 420 + 866;
        constants[1031] = 232 + 221 - 348 + 152 << (" ".length() << " ".length());
        constants[1032] = 1001 + 363 - 425 + 90;
        constants[1033] = 92 + 154 - 146 + 415 << " ".length();
        constants[1034] = 793 + 315 - 860 + 783;
        constants[1035] = ((0x87 ^ 0xbe) << " ".length()) + (0xb7 ^ 0xac) - ((0x38 ^ 0x27) << " ".length())
                + ((0x32 ^ 0x2b) << " ".length()) << "   ".length();
        constants[1036] = (" ".length() << ("   ".length() << " ".length())) + (163 + 112 - 220 + 140)
                - -(204 + 79 - 66 + 86) + (411 + 111 - 96 + 45);
        constants[1037] = (0x5f ^ 0x24) + ((0x1b ^ 6) << "   ".length()) - ((0x43 ^ 0x60) << " ".length())
                + ((0x72 ^ 0x6f) << "   ".length()) << " ".length();
        constants[1038] = 274 + 313 - 584 + 494 + ((0x1d ^ 0x14) << "   ".length()) - ((0x30 ^ 0x27) << "   ".length())
                + (249 + 235 - 416 + 257 << " ".length());
        constants[1039] = 141 + 7 - 120 + 231 << (" ".length() << " ".length());
        constants[1040] = 533 + 579 - 895 + 820;
        constants[1041] = 372 + 273 - 375 + 249 << " ".length();
        constants[1042] = 768 + 134 - -105 + 32;
        constants[1043] = (0x1b ^ 0x5a) << (" ".length() << (" ".length() << " ".length()));
        constants[1044] = 410 + 847 - 805 + 589;
        constants[1045] = 105 + 277 - 125 + 154 + ((0x7c ^ 0x65) << (" ".length() << (" ".length() << " ".length())))
                - (661 + 365 - 552 + 273) + (180 + 393 - 258 + 142) << " ".length();
        constants[1046] = 248 + 63 - 90 + 42 + (0xe4 ^ 0x91) - (194 + 142 - 213 + 108)
                + (320 + 253 - 503 + 377 << " ".length());
        constants[1047] = 250 + 205 - 445 + 251 << (" ".length() << " ".length());
        constants[1048] = 314 + 147 - -8 + 552 + (186 + 314 - 272 + 161) - (165 + 163 - 246 + 473 << " ".length())
                + (361 + 527 - 575 + 432);
        constants[1049] = 170 + 168 - 40 + 225 << " ".length();
        constants[1050] = 526 + 369 - 738 + 564 + ((0x4e ^ 0x37) << "   ".length()) - (1434 + 1201 - 1579 + 485)
                + (163 + 869 - 472 + 339);
        constants[1051] = 101 + 130 - 223 + 123 << "   ".length();
        constants[1052] = ((0xb6 ^ 0x8b) << (" ".length() << " ".length())) + (0x72 ^ 0x33) - -(174 + 480 - 294 + 265)
                + (0xd5 ^ 0xa6);
        constants[1053] = 315 + 161 - 141 + 190 << " ".length();
        constants[1054] = 232 + 531 - 96 + 384;
        constants[1055] = ((0xc ^ 0x41) << " ".length()) + ((3 ^ 0xe) << (" ".length() << " ".length())) - (0x45 ^ 0x3e)
                + ((0x15 ^ 0x38) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[1056] = 11 + 562 - -221 + 43 + ("   ".length() << (" ".length() << " ".length()))
                - ((0xaa ^ 0xa5) << "   ".length()) + ((0x64 ^ 0x35) << (" ".length() << " ".length()));
        constants[1057] = ((0x3d ^ 0x70) << (" ".length() << " ".length())) + (73 + 232 - 71 + 21 << " ".length())
                - ((0x32 ^ 0x61) << (" ".length() << " ".length())) + (0xb0 ^ 0x99) << " ".length();
        constants[1058] = 605 + 558 - 506 + 398;
        constants[1059] = (0x3d ^ 0x1c) << (0x79 ^ 0x7c);
        constants[1060] = 217 + 297 - -482 + 61;
        constants[1061] = 23 + 218 - 41 + 29 + ((6 ^ 0x67) << " ".length()) - (142 + 211 - 140 + 96)
                + (9 + 25 - -298 + 83) << " ".length();
        constants[1062] = 198 + 369 - 499 + 991;
        constants[1063] = 51 + 243 - 286 + 257 << (" ".length() << " ".length());
        constants[1064] = 330 + 129 - 55 + 657;
        constants[1065] = 131 + 238 - 43 + 51 + (91 + 338 - 269 + 363) - (640 + 289 - 376 + 108)
                + ((0x1f ^ 0x56) << (" ".length() << " ".length())) << " ".length();
        constants[1066] = 190 + 156 - -367 + 350;
        constants[1067] = 14 + 69 - 21 + 71 << "   ".length();
        constants[1068] = 788 + 201 - 602 + 678;
        constants[1069] = 385 + 486 - 568 + 230 << " ".length();
        constants[1070] = (" ".length() << ("   ".length() << " ".length())) + (0x2d ^ 0x46) - (0x63 ^ 0x24)
                + (402 + 465 - 727 + 827);
        constants[1071] = 214 + 161 - 244 + 136 << (" ".length() << " ".length());
        constants[1072] = (28 + 254 - 154 + 137 << " ".length()) + (0x61 ^ 0x52) - (158 + 40 - 163 + 136 << " ".length())
                + (89 + 206 - -101 + 19 << " ".length());
        constants[1073] = 391 + 236 - 387 + 227 + (0x40 ^ 0x39) - (211 + 294 - 246 + 38)
                + ((0xa5 ^ 0x98) << (" ".length() << " ".length())) << " ".length();
        constants[1074] = 640 + 746 - 733 + 418;
        constants[1075] = (0xdf ^ 0x9c) << (" ".length() << (" ".length() << " ".length()));
        constants[1076] = 565 + 966 - 692 + 234;
        constants[1077] = 281 + 210 - 42 + 88 << " ".length();
        constants[1078] = (0x1a ^ 0x13) + (86 + 3 - -217 + 5) - -(0x3a ^ 0x54) + (396 + 382 - 348 + 215);
        constants[1079] = (0x1c ^ 0x6b) + ((0xec ^ 0xbf) << " ".length()) - (0xe7 ^ 0x9a) + (0xf ^ 0x62)
                << (" ".length() << " ".length());
        constants[1080] = ((0x3e ^ 0xb) << (" ".length() << (" ".length() << " ".length()))) + (628 + 365 - 761 + 397)
                - (1138 + 1300 - 1858 + 817) + (767 + 358 - 740 + 612);
        constants[1081] = 387 + 292 - 629 + 453 + (0x14 ^ 0x5f) - (0x10 ^ 0x71) + ((0x9d ^ 0x80) << " ".length())
                << " ".length();
        constants[1082] = 260 + 907 - 101 + 13;
        constants[1083] = (0xf ^ 0x1a) + ((0x38 ^ 0x3f) << (" ".length() << " ".length())) - -(0x4f ^ 0x1e)
                + (0x62 ^ 0x67) << "   ".length();
        constants[1084] = 936 + 383 - 292 + 54;
        constants[1085] = 337 + 305 - 579 + 478 << " ".length();
        constants[1086] = 39 + 444 - -43 + 543 + ((0x4e ^ 0x69) << (" ".length() << " ".length()))
                - (784 + 163 - 345 + 219) + (32 + 167 - -329 + 151);
        constants[1087] = (0x36 ^ 0x2d) + ((0x4b ^ 0x4c) << " ".length()) - -(0x34 ^ 0x76)
                + ((0xa5 ^ 0x8c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[1088] = 360 + 33 - 83 + 167 + (79 + 15 - 56 + 91 << (" ".length() << " ".length()))
                - (196 + 344 - 429 + 790) + (243 + 951 - 1135 + 934);
        constants[1089] = 150 + 33 - 19 + 259 + (0x76 ^ 0x1d) - ((0x5a ^ 0x47) << (" ".length() << " ".length()))
                + (119 + 101 - 122 + 31) << " ".length();
        constants[1090] = 232 + 516 - 455 + 794;
        constants[1091] = (0x35 ^ 0x24) << ("   ".length() << " ".length());
        constants[1092] = 211 + 93 - -442 + 343;
        constants[1093] = (89 + 91 - 140 + 215 << " ".length()) + (181 + 110 - 191 + 227) - (262 + 56 - 37 + 222)
                + (31 + 188 - 149 + 141) << " ".length();
        constants[1094] = 720 + 114 - 37 + 294;
        constants[1095] = ((0x57 ^ 0x66) << " ".length()) + (15 + 117 - 64 + 149) - (72 + 102 - 53 + 6) + (0x51 ^ 4)
                << (" ".length() << " ".length());
        constants[1096] = 732 + 999 - 1658 + 1020;
        constants[1097] = 310 + 96 - 42 + 183 << " ".length();
        constants[1098] = 455 + 958 - 908 + 590;
        constants[1099] = (0xe4 ^ 0xc3) + ((0x68 ^ 0x29) << " ".length()) - (122 + 58 - 142 + 107) + (0x7d ^ 0xc)
                << "   ".length();
        constants[1100] = 45 + 146 - 24 + 134 + (192 + 635 - 770 + 712) - (83 + 136 - 169 + 323)
                + ((0x11 ^ 8) << (" ".length() << (" ".length() << " ".length())));
        constants[1101] = 542 + 303 - 677 + 381 << " ".length();
        constants[1102] = 257 + 232 - -490 + 120;
        constants[1103] = 158 + 119 - 106 + 4 + ((0x26 ^ 0x35) << (" ".length() << " ".length()))
                - ((0xb7 ^ 0xb8) << " ".length()) + ((0x1f ^ 4) << " ".length()) << (" ".length() << " ".length());
        constants[1104] = ((0x8b ^ 0xb6) << (" ".length() << (" ".length() << " ".length())))
                + ((0xbf ^ 0xb4) << ("   ".length() << " ".length())) - (202 + 834 - 1032 + 1187)
                + (77 + 152 - 214 + 138 << (" ".length() << " ".length()));
        constants[1105] = 271 + 503 - 481 + 258 << " ".length();
        constants[1106] = 794 + 105 - 857 + 1061;
        constants[1107] = (0x3b ^ 0x76 ^ " ".length() << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[1108] = 301 + 479 - 288 + 613;
        constants[1109] = 225 + 148 - 115 + 251 + ((0x98 ^ 0xbf) << " ".length()) - ((0x85 ^ 0x90) << "   ".length())
                + ((0xea ^ 0xa9) << " ".length()) << " ".length();
        constants[1110] = 14 + 245 - -86 + 536 + (799 + 531 - 982 + 519) - (17 + 728 - -396 + 208)
                + (15 + 41 - 47 + 168 << (" ".length() << " ".length()));
        constants[1111] = ((0x92 ^ 0x97) << (0x11 ^ 0x14)) + ((0xb8 ^ 0x85) << " ".length()) - (0x90 ^ 0x81)
                + ("   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[1112] = 632 + 101 - 252 + 628;
        constants[1113] = (215 + 142 - 267 + 141 << " ".length()) + (167 + 148 - 94 + 238)
                - (264 + 222 - 258 + 89 << " ".length()) + ((0x65 ^ 0x26) << (" ".length() << " ".length()))
                << " ".length();
        constants[1114] = 436 + 901 - 662 + 436;
        constants[1115] = (" ".length() << " ".length())
                + ("   ".length() << (" ".length() << (" ".length() << " ".length()))) - "   ".length()
                + ((0xd2 ^ 0xc5) << (" ".length() << " ".length())) << "   ".length();
        constants[1116] = 837 + 232 - 795 + 839;
        constants[1117] = 371 + 139 - 311 + 358 << " ".length();
        constants[1118] = (10 + 26 - -43 + 106 << " ".length()) + ((0x21 ^ 0x72) << "   ".length()) - (0xa0 ^ 0xbb)
                + ((0x9b ^ 0x80) << (" ".length() << " ".length()));
        constants[1119] = 99 + 0 - 14 + 194 << (" ".length() << " ".length());
        constants[1120] = 240 + 183 - 202 + 48 + (90 + 29 - -15 + 19 << " ".length()) - (0x70 ^ 0x15)
                + (161 + 116 - -11 + 355);
        constants[1121] = 90 + 498 - 53 + 24 << " ".length();
        constants[1122] = (0x36 ^ 0x6f) + ((0x6f ^ 0x6a) << (" ".length() << (" ".length() << " ".length())))
                - -(76 + 147 - 117 + 225) + (105 + 481 - 575 + 608);
        constants[1123] = (0x6f ^ 0x38 ^ (0x5a ^ 0x47) << (" ".length() << " ".length()))
                << ((0xbb ^ 0x84) << " ".length() ^ (0xe8 ^ 0x93));
        constants[1124] = 255 + 596 - 46 + 316;
        constants[1125] = 183 + 36 - -206 + 136 << " ".length();
        constants[1126] = 594 + 429 - 285 + 385;
        constants[1127] = ((0x85 ^ 0x82) << (" ".length() << (" ".length() << " ".length())))
                + ((0x2a ^ 0x79) << " ".length()) - (115 + 125 - 82 + 27)
                + ((0x11 ^ 0x3e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[1128] = (258 + 285 - 302 + 146 << " ".length()) + (478 + 490 - 460 + 51 << " ".length())
                - (94 + 250 - -301 + 78 << " ".length()) + (414 + 61 - -30 + 174);
        constants[1129] = 12 + 374 - -62 + 115 << " ".length();
        constants[1130] = 403 + 67 - -216 + 441;
        constants[1131] = 95 + 109 - 198 + 135 << "   ".length();
        constants[1132] = ((0x97 ^ 0x9a) << (" ".length() << (" ".length() << " ".length())))
                + ((0x8c ^ 0x85) << "   ".length()) - -(149 + 51 - 106 + 158) + (372 + 514 - 445 + 156);
        constants[1133] = ((0xba ^ 0x87) << "   ".length()) + (189 + 89 - 68 + 69 << " ".length())
                - ((0xb4 ^ 0xa3) << (0x4c ^ 0x49)) + (147 + 61 - 7 + 54) << " ".length();
        constants[1134] = 586 + 140 - 57 + 462;
        constants[1135] = 122 + 245 - 110 + 26 << (" ".length() << " ".length());
        constants[1136] = 657 + 773 - 1038 + 639 + ((0x61 ^ 0x7e) << "   ".length())
                - (115 + 106 - -97 + 1 << (" ".length() << " ".length())) + (127 + 546 - 499 + 391 << " ".length());
        constants[1137] = 463 + 528 - 677 + 253 << " ".length();
        constants[1138] = 124 + 48 - 139 + 112 + (181 + 113 - 293 + 190 << (" ".length() << " ".length()))
                - -(0xaa ^ 0xc3) + (0xbd ^ 0xc4);
        constants[1139] = (0xe6 ^ 0xa1) << (" ".length() << (" ".length() << " ".length()));
        constants[1140] = 71 + 450 - 227 + 289 + (49 + 81 - 52 + 129) - ((0xf8 ^ 0xb3) << "   ".length())
                + (838 + 909 - 1564 + 764);
        constants[1141] = ((0x5d ^ 0x12) << " ".length()) + (57 + 10 - 43 + 135) - ("   ".length() << " ".length())
                + (79 + 85 - 38 + 3 << " ".length()) << " ".length();
        constants[1142] = 80 + 84 - -117 + 38 + (95 + 71 - 145 + 116 << "   ".length())
                - (137 + 312 - 347 + 587 << " ".length()) + (226 + 361 - 429 + 393 << " ".length());
        constants[1143] = 96 + 253 - 179 + 115 << (" ".length() << " ".length());
        constants[1144] = 125 + 138 - -619 + 259;
        constants[1145] = 133 + 108 - -33 + 297 << " ".length();
        constants[1146] = 296 + 174 - -246 + 427;
        constants[1147] = (0xf5 ^ 0x84) + (0xc6 ^ 0x8b)
                - ((0xbc ^ 0xbb) << (" ".length() << (" ".length() << " ".length()))) + (0x20 ^ 0x61) << "   ".length();
        constants[1148] = ((0x46 ^ 0x5f) << "   ".length()) + (148 + 756 - 854 + 1033)
                - ((0xe9 ^ 0xaa) << (" ".length() << (" ".length() << " ".length())))
                + (4 + 6 - -289 + 168 << " ".length());
        constants[1149] = 163 + 54 - -173 + 183 << " ".length();
        constants[1150] = 433 + 1146 - 1479 + 1047;
        constants[1151] = 179 + 190 - 177 + 95 << (" ".length() << " ".length());
        constants[1152] = (328 + 306 - 425 + 150 << " ".length()) + (24 + 314 - 136 + 233 << " ".length())
                - (1134 + 1205 - 2268 + 1156) + (8 + 76 - 38 + 151 << (" ".length() << " ".length()));
        constants[1153] = 495 + 500 - 945 + 525 << " ".length();
        constants[1154] = 255 + 390 - -193 + 49 + ((0x14 ^ 0x21) << (" ".length() << " ".length()))
                - ((0x57 ^ 0x76) << "   ".length()) + ((0x12 ^ 0x5d) << (" ".length() << " ".length()));
        constants[1155] = (0x9d ^ 0x94) << (0x63 ^ 0x64);
        constants[1156] = 591 + 817 - 587 + 332;
        constants[1157] = 89 + 105 - 43 + 92 + (0x7f ^ 0xc) - -(138 + 132 - 77 + 22)
                + (" ".length() << (" ".length() << " ".length())) << " ".length();
        constants[1158] = ((0x63 ^ 2) << (" ".length() << " ".length())) + (0x3e ^ 0x35) - -(291 + 237 - 406 + 232)
                + (120 + 30 - -14 + 37 << " ".length());
        constants[1159] = 139 + 151 - 286 + 285 << (" ".length() << " ".length());
        constants[1160] = 100 + 144 - 7 + 920;
        constants[1161] = 40 + 284 - -71 + 184 << " ".length();
        constants[1162] = 732 + 25 - -289 + 113;
        constants[1163] = 75 + 134 - 194 + 130 << "   ".length();
        constants[1164] = 609 + 1076 - 748 + 224;
        constants[1165] = ((0x7e ^ 0x7b) << ("   ".length() << " ".length())) + (259 + 153 - 258 + 143)
                - (75 + 70 - 73 + 151) + (88 + 125 - 108 + 82) << " ".length();
        constants[1166] = (98 + 6 - 47 + 70 << (" ".length() << " ".length())) + (595 + 626 - 1114 + 756)
                - (218 + 380 - 499 + 428 << " ".length()) + (310 + 160 - 98 + 51 << " ".length());
        constants[1167] = (0x38 ^ 0x33) + (129 + 112 - 216 + 220) - (0x5f ^ 0x72)
                + ((0xb4 ^ 0xb1) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants[1168] = 143 + 117 - 58 + 963;
        constants[1169] = ((0x61 ^ 0x36) << " ".length()) + (128 + 57 - 177 + 223) - (132 + 138 - 57 + 18)
                + (253 + 12 - 180 + 324) << " ".length();
        constants[1170] = ((0x62 ^ 0x7d) << (0x93 ^ 0x96)) + (263 + 323 - 324 + 83) - ((0x43 ^ 0x5c) << (0x3e ^ 0x3b))
                + (153 + 176 - 138 + 220 << " ".length());
        constants[1171] = ((0xad ^ 0xa0) << "   ".length() ^ (0x21 ^ 0))
                << (" ".length() << (" ".length() << " ".length()));
        constants[1172] = ((0xdb ^ 0xb4) << (" ".length() << " ".length())) + (" ".length() << "   ".length())
                - -(78 + 66 - 141 + 490) + ((0x98 ^ 0x9f) << (0x56 ^ 0x53));
        constants[1173] = (0xbe ^ 0x83) + (81 + 385 - 365 + 324) - (0x27 ^ 0x1e)
                + ((0xa2 ^ 0x85) << (" ".length() << " ".length())) << " ".length();
        constants[1174] = 840 + 554 - 368 + 145;
        constants[1175] = ((0x5a ^ 0x3f) << " ".length()) + ((0xb3 ^ 0x86) << " ".length())
                - ((0x51 ^ 0x24) << " ".length()) + (3 + 92 - 12 + 136) << (" ".length() << " ".length());
        constants[1176] = 681 + 0 - 544 + 570 + (323 + 197 - 251 + 194)
                - (96 + 48 - 98 + 181 << (" ".length() << " ".length())) + (360 + 619 - 402 + 334);
        constants[1177] = ((0xe6 ^ 0xa5) << (" ".length() << " ".length())) + ((0xc ^ 0x19) << " ".length())
                - (82 + 61 - 137 + 133) + ((0x60 ^ 0x6d) << (0xbf ^ 0xba)) << " ".length();
        constants[1178] = 114 + 177 - -38 + 450 + (282 + 245 - 500 + 282) - (269 + 387 - 513 + 356)
                + (69 + 80 - 138 + 282 << " ".length());
        constants[1179] = 87 + 104 - 45 + 1 << "   ".length();
        constants[1180] = 860 + 265 - 406 + 166 + (467 + 494 - 717 + 319) - (1180 + 138 - 737 + 772)
                + (510 + 101 - 592 + 522 << " ".length());
        constants[1181] = (0x81 ^ 0x9e) + (157 + 91 - 131 + 110) - -(0x77 ^ 0x35) + (70 + 20 - 44 + 219) << " ".length();
        constants[1182] = 800 + 223 - 555 + 711;
        constants[1183] = ((0x10 ^ 0x19) << (" ".length() << " ".length())) + ((0x31 ^ 0x10) << "   ".length())
                - ((0x9b ^ 0xae) << " ".length()) + (0x47 ^ 0x22) << (" ".length() << " ".length());
        constants[1184] = ((0xf2 ^ 0x87) << "   ".length()) + (13 + 13 - -97 + 70 << (" ".length() << " ".length()))
                - (1175 + 252 - 302 + 486) + (169 + 156 - 148 + 94 << (" ".length() << " ".length()));
        constants[1185] = 11 + 481 - 369 + 468 << " ".length();
        constants[1186] = (9 ^ 0x44) + (38 + 15 - -47 + 51) - -(26 + 206 - 130 + 531)
                + (22 + 65 - -51 + 23 << " ".length());
        constants[1187] = ((0x61 ^ 0x66) << (0x1a ^ 0x1f) ^ 166 + 53 - 104 + 82)
                << (66 + 82 - 102 + 119 ^ (0x2d ^ 0x28) << (0x97 ^ 0x92));
        constants[1188] = 999 + 1026 - 1464 + 624;
        constants[1189] = " ".length() + (16 + 33 - -18 + 90) - -(0x31 ^ 0xb) + (33 + 338 - 72 + 78) << " ".length();
        constants[1190] = 270 + 543 - 339 + 713;
        constants[1191] = 140 + 102 - 230 + 227 + (9 + 82 - 68 + 110 << " ".length())
                - ((0x22 ^ 0x55) << (" ".length() << " ".length())) + ((0x11 ^ 0x52) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[1192] = 853 + 483 - 964 + 817;
        constants[1193] = (10 + 52 - -26 + 71 << " ".length()) + ((0x92 ^ 0xb9) << "   ".length())
                - ((0x36 ^ 0x1f) << " ".length()) + (0xa7 ^ 0xa8) << " ".length();
        constants[1194] = ((0xc4 ^ 0x97) << " ".length()) + (393 + 41 - -120 + 241) - -(83 + 129 - 136 + 93)
                + (0xb6 ^ 0x8b);
        constants[1195] = ((0x6a ^ 0x7b) << (" ".length() << " ".length())) + (" ".length() << "   ".length())
                - -(0x46 ^ 0xe) + " ".length() << "   ".length();
        constants[1196] = 926 + 436 - 612 + 443;
        constants[1197] = 93 + 132 - 197 + 151 + ((0x28 ^ 0x43) << (" ".length() << " ".length()))
                - ((0xed ^ 0xae) << "   ".length()) + (86 + 174 - 228 + 231 << " ".length()) << " ".length();
        constants[1198] = (236 + 162 - 247 + 90 << " ".length()) + (94 + 346 - 403 + 532 << " ".length())
                - (585 + 269 - 413 + 152) + ((0x52 ^ 0x47) << "   ".length());
        constants[1199] = 192 + 43 - 54 + 22 + (115 + 22 - -22 + 96)
                - ((0x2a ^ 0x31) << (" ".length() << (" ".length() << " ".length()))) + (113 + 227 - 128 + 61)
                << (" ".length() << " ".length());
        constants[1200] = 186 + 112 - 29 + 12 + ((0x22 ^ 0x7b) << (" ".length() << " ".length()))
                - ((0x18 ^ 1) << (" ".length() << " ".length())) + (79 + 96 - 19 + 9 << (" ".length() << " ".length()));
        constants[1201] = 595 + 162 - 469 + 311 << " ".length();
        constants[1202] = (359 + 17 - 344 + 339 << " ".length()) + (6 + 94 - -15 + 16 << "   ".length())
                - (84 + 820 - 385 + 1122) + (237 + 192 - -84 + 12 << " ".length());
        constants[1203] = ((0xb3 ^ 0xae) << (" ".length() << " ".length()) ^ (2 ^ 0x3d))
                << (" ".length() << (" ".length() << " ".length()));
        constants[1204] = 286 + 1107 - 834 + 642;
        constants[1205] = 118 + 74 - 170 + 143 + (286 + 355 - 606 + 376) - (339 + 18 - 150 + 202)
                + (80 + 99 - 43 + 81 << " ".length()) << " ".length();
        constants[1206] = 1065 + 545 - 1347 + 940;
        constants[1207] = (" ".length() << ("   ".length() << " ".length())) + ((0x95 ^ 0xae) << " ".length())
                - (0xe4 ^ 0xad) + ("   ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
        constants[1208] = 1067 + 622 - 540 + 56;
        constants[1209] = 337 + 302 - 577 + 541 << " ".length();
        constants[1210] = 1022 + 1090 - 1547 + 642;
        constants[1211] = (" ".length() << (" ".length() << " ".length()))
                + ((0x4d ^ 0x40) << (" ".length() << " ".length())) - -(0x5e ^ 0x19)
                + ("   ".length() << "   ".length()) << "   ".length();
        constants[1212] = 633 + 188 - 245 + 633;
        constants[1213] = (0xb7 ^ 0xc0) + (104 + 90 - 169 + 112 << " ".length()) - -(58 + 62 - 94 + 114)
                + ((0xae ^ 0xa7) << "   ".length()) << " ".length();
        constants[1214] = 1040 + 726 - 1162 + 607;
        constants[1215] = (6 ^ 0x6b) + ("   ".length() << " ".length()) - -(168 + 77 - 138 + 71)
                + ((0x45 ^ 0x40) << " ".length()) << (" ".length() << " ".length());
        constants[1216] = 117 + 298 - 202 + 1000;
        constants[1217] = 313 + 261 - 475 + 350 + (113 + 34 - 88 + 210) - ((0xe4 ^ 0xbf) << " ".length()) + (0xca ^ 0x8d)
                << " ".length();
        // The last slot, index 1218, which is why the array is allocated with length 1219.
        constants[1218] = 335 + 117 - 376 + 597 + (317 + 146 - 338 + 268 << " ".length())
                - (38 + 100 - 24 + 83 << (" ".length() << " ".length())) + ((0x1e ^ 0xf) << (0xaf ^ 0xaa));
    }

    /**
     * Plain int equality. wrapText passes chars to it, which widen to their int codes.
     */
    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    /**
     * Strict less-than, used as the loop bound in every scan over text and arrays, so the index
     * never reaches the length.
     */
    private static boolean isLess(int first, int second) {
        return first < second;
    }

    /**
     * Strict greater-than. In wrapText a line exactly maxWidth wide still fits, and only a wider
     * one breaks.
     */
    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    /**
     * True for any non-null reference.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Used with booleans converted to 1 or 0, so a true flag gives a non-zero value.
     */
    private static boolean isNonZero(int first) {
        return first != 0;
    }

    /**
     * Zero test. Paired with equals(...) ? 1 : 0, it is true when the equality is false.
     */
    private static boolean isZero(int first) {
        return first == 0;
    }

    /**
     * Zero counts as not negative here, so isNonNegative(0) is true while isNegative(0) is false.
     * The two helpers always give opposite answers.
     */
    private static boolean isNonNegative(int first) {
        // In wrapText this keeps the backward scan going through index 0 and stops it at -1.
        return first >= 0;
    }

    private static boolean isNegative(int first) {
        // Detects the -1 left by wrapText's scan when no break character was found.
        return first < 0;
    }

    /**
     * This is the complement of isEqual(int, int) for the same arguments.
     */
    private static boolean isNotEqual(int first, int second) {
        // Plain int inequality, used to keep scanning past characters that are not the break
        // character.
        return first != second;
    }

    /**
     * Called by the static block. No copy holds this method; like the other classes' cinitclone it
     * builds the integer table (initCodeTable) and the list that readDeoCid appends the received
     * entries to. No copy holds the code that builds the font slots, and their charsets, image and
     * metrics names are hidden texts no copy holds: each slot is built blank (no image, no glyphs).
     */
    public static void cinitclone() {
        // The table must exist first, because the constructor called through blank() reads
        // constants[0] for its loop. Without the table that read throws inside the constructor's
        // try.
        initCodeTable();
        // A fresh list, so any entries left from before a clears are not carried over.
        entries = new ChatClient3();
        // Each call to blank() returns a separate object, so changing one slot's font leaves the
        // others unchanged.
        fontA = blank(); fontB = blank(); fontC = blank(); fontD = blank(); fontE = blank();
        fontF = blank(); fontG = blank(); fontH = blank(); fontI = blank(); fontJ = blank();
        fontK = blank(); fontL = blank(); fontM = blank(); fontN = blank(); titleFont = blank();
        fontP = blank(); fontQ = blank(); fontR = blank(); fontS = blank(); fontT = blank();
    }

    /**
     * With an empty charset every indexOf returns -1, so every character maps to the single zero
     * row. getStringWidth then returns 0 for any text, and every glyph is drawn as a zero-size
     * region.
     */
    private static BitmapFont blank() {
        // one empty glyph and no height: the glyph metrics are a resource no copy holds
        BitmapFont font = new BitmapFont("", "", "", 0, (byte) 0);
        // A single row of four zeros, so row 0 is always present for the fallback lookup, whatever
        // the constructor managed to read.
        font.glyphs = new int[][] {{0, 0, 0, 0}};
        // Resets whatever the constructor may have read, so getHeight reports 0 for these fonts.
        font.lineHeight = 0;
        return font;
    }

    /**
     * Drops every static reference held by this class. After this call, any method that reads the
     * table throws a NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        // Cleared together with the font slots. Instances already held elsewhere keep their own
        // images and glyphs.
        fallbackCharset = null;
        fontA = null;
        fontB = null;
        fontC = null;
        fontD = null;
        fontE = null;
        fontF = null;
        fontG = null;
        fontH = null;
        fontI = null;
        fontJ = null;
        fontK = null;
        fontL = null;
        fontM = null;
        fontN = null;
        titleFont = null;
        fontP = null;
        fontQ = null;
        fontR = null;
        fontS = null;
        fontT = null;
        // With flagU false, a running readDeoCid leaves its loop the next time the condition is
        // checked.
        flagU = false;
        activeFlag = false;
        entries = null;
        flagX = false;
        // Dropping the table last means everything else is already cleared before the index source
        // is gone.
        constants = null;
    }
}
