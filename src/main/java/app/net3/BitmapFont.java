/*
 * Renders text from a bitmap sheet using a per-character glyph table, and measures and word-wraps
 * strings by the same widths. The constructor loads the sheet through loadSheet, then reads from a
 * data resource a short glyph count followed by four shorts per glyph. Each character is looked up
 * by its position in the charset string, and that position selects a glyph row. measure, draw and
 * drawShadowed all advance by the same width plus spacing, so drawn text matches measured text.
 * wrap builds lines in a ServerClient3 by measuring each line as it grows, and split copies those
 * lines into an array.
 */
package app.net3;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class BitmapFont {
    /**
     * Added after every glyph, the last one included, in measure and in both draw loops, so
     * measured widths carry one trailing spacing.
     */
    private int charSpacing;
    /**
     * Overwritten by each glyph read, so it ends as the last glyph's fourth value, or stays 0 when
     * the table is empty or reading fails first.
     */
    private int lineHeight;
    private Image sheet;
    private String charset;
    /**
     * Rows line up with charset positions; the four values go to drawRegion as the glyph's region
     * on the sheet, and the third is also its advance width.
     */
    private int[][] glyphs;
    private static String sharedString;
    public static BitmapFont defaultFont;
    public static BitmapFont smallFont;
    public static BitmapFont mediumFont;
    public static BitmapFont largeFont;
    public static BitmapFont titleFont;
    public static BitmapFont menuFont;
    public static BitmapFont hudFont;
    public static BitmapFont scoreFont;
    public static BitmapFont dialogFont;
    public static BitmapFont buttonFont;
    public static BitmapFont numberFont;
    public static BitmapFont infoFont;
    public static BitmapFont headerFont;
    public static BitmapFont labelFont;
    public static BitmapFont tipFont;
    public static BitmapFont statusFont;
    public static BitmapFont timerFont;
    public static BitmapFont creditsFont;
    public static BitmapFont outlineFont;
    public static BitmapFont shadowFont;
    private String imageName;
    public static boolean primaryFlag;
    public static boolean secondaryFlag;
    public static ServerClient3 sharedLines;
    public static boolean extraFlag;
    // numeric constants, filled by initConstants()
    private static int[] constants;

    static {
        Static.regClass(140);
        // Because this runs in the class initializer, the constants table is filled before any
        // constructor or method reads it.
        initConstants();
    }

    private BitmapFont(String charset, String imageName, String dataPath, int spacing, byte unused) {
        try {
            this.charset = charset;
            this.charSpacing = spacing;
            this.imageName = imageName;
            DataInputStream stream = null;
            // The sheet is loaded before the glyph data, so the image is present even if reading
            // the table fails.
            this.loadSheet();

            try {
                stream = new DataInputStream(this.getClass().getResourceAsStream(dataPath));
                // The first short sets the row count; each row then takes four more shorts in a
                // fixed order.
                this.glyphs = new int[stream.readShort()][];

                for (int index = constants[0]; intLess(index, this.glyphs.length); ++index) {
                    this.glyphs[index] = new int[constants[1]];
                    this.glyphs[index][constants[0]] = stream.readShort();
                    this.glyphs[index][constants[2]] = stream.readShort();
                    this.glyphs[index][constants[3]] = stream.readShort();
                    this.glyphs[index][constants[4]] = stream.readShort();
                    this.lineHeight = this.glyphs[index][constants[4]];
                }
                stream.close();
            } catch (Exception readError) {
                try {
                    stream.close();
                } catch (IOException closeError) {
                    IOException error = closeError;
                    error.printStackTrace();
                }
            }

        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    public final void loadSheet() {
        // Draw calls pass whatever this field holds, so after releaseSheet this has to run again
        // before drawing.
        this.sheet = GameScreen2.loadImage(this.imageName);
    }

    public final void releaseSheet() {
        this.sheet = null;
    }

    public final int getLineHeight() {
        return lineHeight;
    }

    // char to glyph index; unknown chars fall back to the first glyph
    private int indexOfChar(String text, int position) {
        int index = this.charset.indexOf(text.charAt(position));
        if (intEquals(index, constants[5])) {
            index = constants[0];
        }
        return index;
    }

    /**
     * Starts from constants[0] and adds width plus spacing per character; for "ab" with widths 5
     * and 6 and spacing 1 that adds 6 and 7, so 13.
     */
    public final int measure(String text) {
        int width = constants[0];
        for (int position = constants[0]; intLess(position, text.length()); ++position) {
            int index = this.indexOfChar(text, position);
            width += this.glyphs[index][constants[3]] + this.charSpacing;
        }
        return width;
    }

    // horizontal anchor for a draw call
    private int anchorX(String text, int x, int align) {
        // Zero keeps x as the left edge; align equal to constants[2] puts x at the right edge; any
        // other value subtracts the width shifted right by constants[2].
        if (isZero(align)) {
            return x;
        }
        if (intEquals(align, constants[2])) {
            return x - this.measure(text);
        }
        return x - (this.measure(text) >> constants[2]);
    }

    public final void draw(ScaledGraphics graphics, String text, int x, int y, int align) {
        int length = text.length();
        int drawX = this.anchorX(text, x, align);
        for (int position = constants[0]; intLess(position, length); ++position) {
            int index = this.indexOfChar(text, position);
            if (intGreater(index, constants[5])) {
                graphics.drawRegion(this.sheet, this.glyphs[index][constants[0]], this.glyphs[index][constants[2]], this.glyphs[index][constants[3]], this.glyphs[index][constants[4]], constants[0], drawX, y, constants[6]);
            }
            // The advance is applied whether or not the glyph was drawn, so positions stay in step
            // with measure and the chosen alignment.
            drawX += this.glyphs[index][constants[3]] + this.charSpacing;
        }
    }

    // draws each glyph twice from the other font's sheet, shifted right and
    // shifted down, then once from this font's sheet on top
    public final void drawShadowed(ScaledGraphics graphics, String text, int x, int y, int align, BitmapFont shadow) {
        int length = text.length();
        int drawX = this.anchorX(text, x, align);
        for (int position = constants[0]; intLess(position, length); ++position) {
            int index = this.indexOfChar(text, position);
            if (intGreater(index, constants[5])) {
                // Coordinates come from this font's table but pixels from the other font's sheet,
                // so both sheets need the same layout and the shadow's sheet must be loaded.
                graphics.drawRegion(shadow.sheet, this.glyphs[index][constants[0]], this.glyphs[index][constants[2]], this.glyphs[index][constants[3]], this.glyphs[index][constants[4]], constants[0], drawX + constants[2], y, constants[6]);
                graphics.drawRegion(shadow.sheet, this.glyphs[index][constants[0]], this.glyphs[index][constants[2]], this.glyphs[index][constants[3]], this.glyphs[index][constants[4]], constants[0], drawX, y + constants[2], constants[6]);
                graphics.drawRegion(this.sheet, this.glyphs[index][constants[0]], this.glyphs[index][constants[2]], this.glyphs[index][constants[3]], this.glyphs[index][constants[4]], constants[0], drawX, y, constants[6]);
            }
            drawX += this.glyphs[index][constants[3]] + this.charSpacing;
        }
    }

    public final ServerClient3 wrap(String text, int maxWidth) {
        ServerClient3 lines = new ServerClient3();
        String line = "";
        int position = constants[0];
        while (intLess(position, text.length())) {
            // The newline character ends the current line and adds it even when it is empty.
            if (intEquals(text.charAt(position), constants[7])) {
                lines.addElement(line);
                line = "";
            } else {
                line = String.valueOf(new StringBuilder().append(line).append(text.charAt(position)));
                // The whole line is re-measured after each added character; once it exceeds
                // maxWidth, it is broken at the last break character found searching backwards.
                if (intGreater(this.measure(line), maxWidth)) {
                    int breakAt = constants[0];
                    // search backwards for a break character
                    for (breakAt = line.length() - constants[2]; isNonNegative(breakAt) && intNotEquals(line.charAt(breakAt), constants[8]); --breakAt) {
                    }
                    // With no break character the line is cut before its last character, and
                    // position steps back once more so that character starts the next line.
                    if (isNegative(breakAt)) {
                        breakAt = line.length() - constants[2];
                        if (intGreater(breakAt, constants[0])) {
                            --position;
                        }
                    }
                    lines.addElement(line.substring(constants[0], breakAt));
                    // position is rewound so the characters after the break character, or from
                    // breakAt on for a cut, are read again into the next line.
                    position = position - (line.length() - breakAt) + constants[2];
                    line = "";
                }
                // On the final character only a non-blank remainder is added, so a trailing run of
                // spaces is dropped and empty text yields no lines.
                if (intEquals(position, text.length() - constants[2]) && isZero(line.trim().equals("") ? 1 : 0)) {
                    lines.addElement(line);
                }
            }
            ++position;
        }
        return lines;
    }

    public final String[] split(String text, int maxWidth) {
        ServerClient3 lines;
        // Lines keep the order wrap produced; each element is turned into a string with toString.
        String[] result = new String[(lines = this.wrap(text, maxWidth)).size()];
        for (int position = constants[0]; intLess(position, lines.size()); ++position) {
            result[position] = lines.elementAt(position).toString();
        }
        return result;
    }
}
