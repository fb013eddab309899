package app.net10;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class BitmapFont
{
    private int spacing;

    private int lineHeight;

    private Image image;

    private String charset;

    // Per glyph: source x, source y, width, height in the font image
    private int[][] glyphs;

    private static String fallbackCharset;

    public static BitmapFont fontA, fontB, fontC, fontD, fontE;

    public static BitmapFont fontF, fontG, fontH, fontI, fontJ;

    public static BitmapFont fontK, fontL, fontM, fontN, current;

    public static BitmapFont fontP, fontQ, fontR, fontS, fontT;

    private String imagePath;

    public static boolean flagU, flagV;

    public static ChatClient3 sharedList;

    public static boolean flagX;

    private static int[] constants;

    static {
        Static.regClass(140);
        cinitclone();
    }

    private BitmapFont(final String charset, final String imagePath, final String source, final int spacing, final byte extra) {
        try {
            this.charset = charset;
            this.spacing = spacing;
            this.imagePath = imagePath;
            DataInputStream dataInputStream = null;
            // The image is loaded before the metrics are read, so it is set even if the metrics
            // file fails.
            this.loadImage();
            try {
                dataInputStream = new DataInputStream(this.getClass().getResourceAsStream(source));
                this.glyphs = new int[dataInputStream.readShort()][];
                for (int i = BitmapFont.constants[0]; isLess(i, this.glyphs.length); ++i) {
                    this.glyphs[i] = new int[BitmapFont.constants[1]];
                    this.glyphs[i][BitmapFont.constants[0]] = dataInputStream.readShort();
                    this.glyphs[i][BitmapFont.constants[2]] = dataInputStream.readShort();
                    this.glyphs[i][BitmapFont.constants[3]] = dataInputStream.readShort();
                    this.glyphs[i][BitmapFont.constants[4]] = dataInputStream.readShort();
                    // Overwritten for every glyph, so the line height is the height of the last
                    // glyph in the file.
                    this.lineHeight = this.glyphs[i][BitmapFont.constants[4]];
                }
            }
            catch (Exception ex) {
                try {
                    dataInputStream.close();
                }
                catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
        }
        catch (Exception ex4) {
            ex4.printStackTrace();
        }
    }

    public final void loadImage() {
        this.image = GameCanvas.loadImage(this.imagePath);
    }

    /**
     * After this, drawing needs loadImage again; metrics and widths still work.
     */
    public final void releaseImage() {
        this.image = null;
    }

    public final int getHeight() {
        return this.lineHeight;
    }

    /**
     * Adds spacing after every glyph, including the last: three glyphs of width 5 with spacing 1
     * give 18.
     */
    public final int stringWidth(final String text) {
        int width = BitmapFont.constants[0];
        for (int i = BitmapFont.constants[0]; isLess(i, text.length()); ++i) {
            int index;
            // A character matching constants[5] is measured with glyph constants[0].
            if (isEqual(index = this.charset.indexOf(text.charAt(i)), BitmapFont.constants[5])) {
                index = BitmapFont.constants[0];
            }
            width += this.glyphs[index][BitmapFont.constants[3]] + this.spacing;
        }
        return width;
    }

    public final void drawString(final ScaledGraphics gameCanvas3, final String text, final int x, final int y, final int align) {
        final int length = text.length();
        int drawX;
        // Zero keeps x as the left edge, constants[2] makes x the right edge, and any other value
        // centres the text on x.
        if (isZero(align)) {
            drawX = x;
        }
        else if (isEqual(align, BitmapFont.constants[2])) {
            drawX = x - this.stringWidth(text);
        }
        else {
            drawX = x - (this.stringWidth(text) >> BitmapFont.constants[2]);
        }
        for (int i = BitmapFont.constants[0]; isLess(i, length); ++i) {
            int index;
            if (isEqual(index = this.charset.indexOf(text.charAt(i)), BitmapFont.constants[5])) {
                index = BitmapFont.constants[0];
            }
            if (isGreater(index, BitmapFont.constants[5])) {
                gameCanvas3.drawRegionScaled(this.image, this.glyphs[index][BitmapFont.constants[0]], this.glyphs[index][BitmapFont.constants[2]], this.glyphs[index][BitmapFont.constants[3]], this.glyphs[index][BitmapFont.constants[4]], BitmapFont.constants[0], drawX, y, BitmapFont.constants[6]);
            }
            drawX += this.glyphs[index][BitmapFont.constants[3]] + this.spacing;
        }
    }

    // Draws each glyph from the shadow font's image offset right and down, then this font's glyph on top
    public final void drawStringWithShadow(final ScaledGraphics gameCanvas3, final String text, final int x, final int y, final int align, final BitmapFont shadowFont) {
        final int length = text.length();
        int drawX;
        if (isZero(align)) {
            drawX = x;
        }
        else if (isEqual(align, BitmapFont.constants[2])) {
            drawX = x - this.stringWidth(text);
        }
        else {
            drawX = x - (this.stringWidth(text) >> BitmapFont.constants[2]);
        }
        for (int i = BitmapFont.constants[0]; isLess(i, length); ++i) {
            int index;
            if (isEqual(index = this.charset.indexOf(text.charAt(i)), BitmapFont.constants[5])) {
                index = BitmapFont.constants[0];
            }
            if (isGreater(index, BitmapFont.constants[5])) {
                // Both shadow passes take this font's glyph rectangles from shadowFont's image, so
                // the two images must share one glyph layout.
                gameCanvas3.drawRegionScaled(shadowFont.image, this.glyphs[index][BitmapFont.constants[0]], this.glyphs[index][BitmapFont.constants[2]], this.glyphs[index][BitmapFont.constants[3]], this.glyphs[index][BitmapFont.constants[4]], BitmapFont.constants[0], drawX + BitmapFont.constants[2], y, BitmapFont.constants[6]);
                gameCanvas3.drawRegionScaled(shadowFont.image, this.glyphs[index][BitmapFont.constants[0]], this.glyphs[index][BitmapFont.constants[2]], this.glyphs[index][BitmapFont.constants[3]], this.glyphs[index][BitmapFont.constants[4]], BitmapFont.constants[0], drawX, y + BitmapFont.constants[2], BitmapFont.constants[6]);
                gameCanvas3.drawRegionScaled(this.image, this.glyphs[index][BitmapFont.constants[0]], this.glyphs[index][BitmapFont.constants[2]], this.glyphs[index][BitmapFont.constants[3]], this.glyphs[index][BitmapFont.constants[4]], BitmapFont.constants[0], drawX, y, BitmapFont.constants[6]);
            }
            drawX += this.glyphs[index][BitmapFont.constants[3]] + this.spacing;
        }
    }

    // Splits text into lines on line breaks and, where a line grows wider than maxWidth, at the last break character
    public final ChatClient3 wrapText(final String text, final int maxWidth) {
        final ChatClient3 list = new ChatClient3();
        String line = "";
        int i = BitmapFont.constants[0];
	    while (isLess(i, text.length())) {
		    // A line break always ends the current line, even an empty one, so consecutive breaks
		    // keep their blank lines.
		    if (isEqual(text.charAt(i), BitmapFont.constants[7])) {
			    list.addElement(line);
			    line = "";
			    ++i;
			    continue;
		    }

		    line = line + text.charAt(i);
		    if (isGreater(this.stringWidth(line), maxWidth)) {
			    // On overflow, search backwards from the newest character for the break character;
			    // the part before it is emitted and the break character itself is dropped.
			    int breakAt = line.length() - BitmapFont.constants[2];
			    while (isNonNegative(breakAt) && isNotEqual(line.charAt(breakAt), BitmapFont.constants[8])) {
				    --breakAt;
			    }
			    // With no break character in the line, the break falls just before the character
			    // that caused the overflow.
			    if (isNegative(breakAt)) {
				    breakAt = line.length() - BitmapFont.constants[2];
			    }
			    list.addElement(line.substring(BitmapFont.constants[0], breakAt));
			    // Rewinds i so the characters after the break point are read again and start the
			    // next line.
			    i = i - (line.length() - breakAt) + BitmapFont.constants[2];
			    line = "";
		    }
		    // The final line is added only if it is not blank, so trailing spaces or a trailing
		    // line break add no empty entry.
		    if (isEqual(i, text.length() - BitmapFont.constants[2]) && isZero(line.trim().equals("") ? 1 : 0)) {
			    list.addElement(line);
		    }
		    ++i;
	    }
        return list;
    }

    /**
     * Same lines as wrapText, copied into an array through toString.
     */
    public final String[] splitText(final String text, final int maxWidth) {
        final ChatClient3 lines = this.wrapText(text, maxWidth);
        final String[] array = new String[lines.size()];
        for (int i = BitmapFont.constants[0]; isLess(i, lines.size()); ++i) {
            array[i] = lines.elementAt(i).toString();
        }
        return array;
    }
}
