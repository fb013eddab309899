/*
 * A bitmap font that loads a glyph image plus a binary table of glyph rectangles, measures
 * strings, draws them onto a CanvasClient with alignment and an optional shadow, and wraps text
 * into lines. The constructor reads a glyph count and then four shorts per glyph. measureWidth
 * drives both the alignment in the draw methods and the line breaking in wrapText, and wrapLines
 * copies wrapText's list into an array. Every index and comparison value comes from constTable,
 * which the static initializer fills, so it must be set before any instance is built or used.
 */
package app.net5;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class BitmapFont {
    private String charset;
    /**
     * Added after every glyph, including the last one, so measured widths include one trailing
     * spacing.
     */
    private int charSpacing;
    private Image image;
    private String imagePath;
    // One entry per glyph: x, y, width and height inside the font image
    private int[][] glyphs;
    /**
     * Holds the height entry of the last glyph read, not the tallest one.
     */
    private int lineHeight;
    private static String cachedName;
    public static BitmapFont headerFont;
    public static BitmapFont footerFont;
    public static BitmapFont captionFont;
    public static BitmapFont slotB;
    public static BitmapFont slotK;
    public static BitmapFont labelFont;
    public static BitmapFont defaultFont;
    public static BitmapFont defaultClient;
    public static BitmapFont idleClient;
    public static BitmapFont sessionClient;
    public static BitmapFont messageFont;
    public static BitmapFont numberFont;
    public static BitmapFont alertFont;
    public static BitmapFont helpFont;
    public static BitmapFont infoFont;
    public static BitmapFont buttonFont;
    public static BitmapFont menuFont;
    public static BitmapFont boldFont;
    public static BitmapFont hudFont;
    public static BitmapFont dialogFont;
    public static boolean flagU;
    public static boolean authenticated;
    public static ServerList handler;
    public static boolean flagX;

    /**
     * Index and comparison values read by every method; filled by cinitclone during class
     * initialization.
     */
    private static int[] constTable;

    static {
    	Static.regClass(140);
        cinitclone();
    }

    private BitmapFont(String string, String string2, String string3, int n, byte by) {
        try {
            this.charset = string;
            this.charSpacing = n;
            // imagePath must be set before loadImage runs on the next line.
            this.imagePath = string2;
            DataInputStream dataInputStream = null;
            this.loadImage();
            try {
                dataInputStream = new DataInputStream(this.getClass().getResourceAsStream(string3));
                this.glyphs = new int[dataInputStream.readShort()][];
                int n2 = constTable[0];
                while (BitmapFont.isLess(n2, this.glyphs.length)) {
                    this.glyphs[n2] = new int[constTable[1]];
                    this.glyphs[n2][constTable[0]] = dataInputStream.readShort();
                    this.glyphs[n2][constTable[2]] = dataInputStream.readShort();
                    this.glyphs[n2][constTable[3]] = dataInputStream.readShort();
                    this.glyphs[n2][constTable[4]] = dataInputStream.readShort();
                    // Overwritten on each pass, so the final glyph's entry is the value that
                    // remains.
                    this.lineHeight = this.glyphs[n2][constTable[4]];
                    n2+=1;
                }
                dataInputStream.close();
            }
            catch (Exception exception) {
            	// On a read failure the stream is closed and the constructor returns, leaving
            	// glyphs only partly filled.
            	try {
                    dataInputStream.close();
                }
                catch (IOException iOException) {
                    iOException.printStackTrace();
                }
                return;
            }

        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void loadImage() {
        this.image = GameScreen2.loadImage(this.imagePath);
    }

    /**
     * After this call, loadImage must run again before drawing, because the draw methods pass
     * this.image to drawRegion.
     */
    public final void unloadImage() {
        this.image = null;
    }

    public final int getLineHeight() {
        return this.lineHeight;
    }

    /**
     * Sums each character's glyph entry at constTable[3] plus charSpacing. For example, three
     * glyphs with entries 5, 4 and 6 and a spacing of 1 give 18.
     */
    public final int measureWidth(String string) {
        int n = constTable[0];
        int n2 = constTable[0];
        while (BitmapFont.isLess(n2, string.length())) {
            int n3;
            // A character whose charset index equals constTable[5] falls back to glyph
            // constTable[0].
            if (BitmapFont.intsEqual(n3 = this.charset.indexOf(string.charAt(n2)), constTable[5])) {
                n3 = constTable[0];
            }
            n += this.glyphs[n3][constTable[3]] + this.charSpacing;
            ++n2;
        }
        return n;
    }

    public final void drawText(CanvasClient canvasClient, String string, int n, int n2, int n3) {
        int n4;
        int n5 = n4 = string.length();
        // n3 selects the anchor. Zero starts the text at n; constTable[2] subtracts the full width
        // so the text ends at n; any other value subtracts the width shifted right by
        // constTable[2].
        if (BitmapFont.isZero(n3)) {
            n5 = n;
        } else if (BitmapFont.intsEqual(n3, constTable[2])) {
            n5 = n - this.measureWidth(string);
        } else {
            n5 = n - (this.measureWidth(string) >> constTable[2]);
        }
        int n6 = constTable[0];
        while (BitmapFont.isLess(n6, n4)) {
            int n7;
            if (BitmapFont.intsEqual(n7 = this.charset.indexOf(string.charAt(n6)), constTable[5])) {
                n7 = constTable[0];
            }
            // The pen still advances below even when this check skips drawing.
            if (BitmapFont.isGreater(n7, constTable[5])) {
                canvasClient.drawRegion(this.image, this.glyphs[n7][constTable[0]], this.glyphs[n7][constTable[2]], this.glyphs[n7][constTable[3]], this.glyphs[n7][constTable[4]], constTable[0], n5, n2, constTable[6]);
            }
            n5 += this.glyphs[n7][constTable[3]] + this.charSpacing;
            n6+=1;
        }
    }


	/**
	 * Draws the glyph rectangles of this font from bitmapFont's image twice, offset by
	 * constTable[2] in x and then in y, and then draws this font's own image on top at the base
	 * position. bitmapFont therefore needs the same glyph layout and a loaded image.
	 */
	public final void drawTextWithShadow(CanvasClient canvasClient, String string, int n, int n2, int n3, BitmapFont bitmapFont) {
        int n4;
        int n5 = n4 = string.length();
        if (BitmapFont.isZero(n3)) {
            n5 = n;
        } else if (BitmapFont.intsEqual(n3, constTable[2])) {
            n5 = n - this.measureWidth(string);
        } else {
            n5 = n - (this.measureWidth(string) >> constTable[2]);
        }
        int n6 = constTable[0];
        while (BitmapFont.isLess(n6, n4)) {
            int n7;
            if (BitmapFont.intsEqual(n7 = this.charset.indexOf(string.charAt(n6)), constTable[5])) {
                n7 = constTable[0];
            }
            if (BitmapFont.isGreater(n7, constTable[5])) {
                canvasClient.drawRegion(bitmapFont.image, this.glyphs[n7][constTable[0]], this.glyphs[n7][constTable[2]], this.glyphs[n7][constTable[3]], this.glyphs[n7][constTable[4]], constTable[0], n5 + constTable[2], n2, constTable[6]);
                canvasClient.drawRegion(bitmapFont.image, this.glyphs[n7][constTable[0]], this.glyphs[n7][constTable[2]], this.glyphs[n7][constTable[3]], this.glyphs[n7][constTable[4]], constTable[0], n5, n2 + constTable[2], constTable[6]);
                canvasClient.drawRegion(this.image, this.glyphs[n7][constTable[0]], this.glyphs[n7][constTable[2]], this.glyphs[n7][constTable[3]], this.glyphs[n7][constTable[4]], constTable[0], n5, n2, constTable[6]);
            }
            n5 += this.glyphs[n7][constTable[3]] + this.charSpacing;
            n6+=1;
        }
    }

    // Breaks the text into lines that fit into the given width
    public final ServerList wrapText(String string, int n) {
        // Empty input gives an empty list.
        ServerList vector = new ServerList();
        String string2 = "";
        int n2 = constTable[0];
        while (BitmapFont.isLess(n2, string.length())) {
            // A constTable[7] character ends the current line, even an empty one.
            if (BitmapFont.intsEqual(string.charAt(n2), constTable[7])) {
                vector.addElement(string2);
                string2 = "";
            } else {
                string2 = string2 + string.charAt(n2);
                // Width is measured again after every appended character, so the cost grows with
                // the square of the line length.
                if (BitmapFont.isGreater(this.measureWidth(string2), n)) {
                    int n3 = constTable[0];
                    int n4 = string2.length() - constTable[2];
                    // Scans backward for the last constTable[8] character, which is the preferred
                    // break point.
                    while (BitmapFont.isNonNegative(n4) && BitmapFont.intsDiffer(string2.charAt(n4), constTable[8])) {
                        --n4;
                    }
                    // No constTable[8] character was found, so the line is cut just before the
                    // character that caused the overflow, which then starts the next line; a line
                    // of that one character alone is kept whole.
                    if (BitmapFont.isNegative(n4)) {
                        n4 = Math.max(string2.length() - constTable[2], constTable[2]);
                        --n2;
                    }
                    // The emitted line stops before the break character.
                    vector.addElement(string2.substring(constTable[0], n4));
                    // Rewinds n2 so that, after the increment below, scanning resumes
                    // constTable[2] positions past the break character's index in the source
                    // string.
                    n2 = n2 - (string2.length() - n4) + constTable[2];
                    string2 = "";
                }
                // Adds the last pending line only at the final character and only if it is not
                // blank, so trailing whitespace-only text is dropped.
                if (BitmapFont.intsEqual(n2, string.length() - constTable[2]) && BitmapFont.isZero(string2.trim().equals("") ? 1 : 0)) {
                    vector.addElement(string2);
                }
            }
            ++n2;
        }
        return vector;
    }

    public final String[] wrapLines(String string, int n) {
        ServerList vector = this.wrapText(string, n);
        String[] stringArray = new String[vector.size()];
        int n2 = constTable[0];
        while (BitmapFont.isLess(n2, vector.size())) {
            // Each element is copied as its toString() value.
            stringArray[n2] = vector.elementAt((int)n2).toString();
            ++n2;
        }
        return stringArray;
    }

    /**
     * Plain comparison wrappers used by all the loops and checks above.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean intsEqual(int a, int b) {
        return a == b;
    }

    private static boolean intsDiffer(int a, int b) {
        return a != b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

}
