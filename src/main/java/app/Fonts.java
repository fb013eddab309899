/*
 * Renders text with a bitmap font, where each character's glyph is a rectangle cut from one shared
 * image. The constructor loads that image and reads a glyph table from a binary resource.
 * measureWidth, the drawing methods and wrapLines all map a character to its position in the
 * charset string and use that position as an index into the glyph table. The static initializer
 * must fill constantTable first, because every method reads its indices and limits from that
 * table.
 */
package app;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class Fonts {
	private int spacing;
	private int height;
	private Image image;
	private String charset;
	// Per glyph: x, y, width and height inside the font image
	private int[][] glyphs;
	private static String defaultName;
	public static Fonts firstFont;
	public static Fonts secondFont;
	public static Fonts thirdFont;
	public static Fonts fourthFont;
	public static Fonts fifthFont;
	public static Fonts sixthFont;
	public static Fonts seventhFont;
	public static Fonts eighthFont;
	public static Fonts ninthFont;
	public static Fonts tenthFont;
	public static Fonts eleventhFont;
	public static Fonts twelfthFont;
	public static Fonts thirteenthFont;
	public static Fonts fourteenthFont;
	public static Fonts fifteenthFont;
	public static Fonts sixteenthFont;
	public static Fonts seventeenthFont;
	public static Fonts eighteenthFont;
	public static Fonts nineteenthFont;
	public static Fonts twentiethFont;
	private String imagePath;
	public static boolean firstFlag;
	public static boolean authenticated;
	public static MessageList handler;
	public static boolean flagC;
	// Filled in by cinitclone()
	private static int[] constantTable;

	static {
		Static.regClass(140);
		cinitclone();
	}

	/**
	 * If reading fails partway, the exception is only printed, and glyphs may keep rows that are
	 * still null.
	 */
	private Fonts(String charset, String imagePath, String resourcePath, int spacing, byte ignored) {
		try {
			this.charset = charset;
			this.spacing = spacing;
			this.imagePath = imagePath;
			loadImage();

			DataInputStream stream = null;

			try {
				stream = new DataInputStream(getClass().getResourceAsStream(resourcePath));
				// The resource starts with a short holding the glyph count, then four shorts per
				// glyph.
				glyphs = new int[stream.readShort()][];

				int index = constantTable[0];
				while (isLess(index, glyphs.length)) {
					glyphs[index] = new int[constantTable[1]];
					glyphs[index][constantTable[0]] = stream.readShort();
					glyphs[index][constantTable[2]] = stream.readShort();
					glyphs[index][constantTable[3]] = stream.readShort();
					glyphs[index][constantTable[4]] = stream.readShort();
					// Each record overwrites height, so getHeight reports the height of the last
					// record read.
					height = glyphs[index][constantTable[4]];
					index++;
				}
				stream.close();
			} catch (Exception exception1) {
				try {
					stream.close();
				} catch (IOException ioException) {
					ioException.printStackTrace();
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	public final void loadImage() {
		image = ImageLoader.loadImage(imagePath);
	}

	/**
	 * Drops the image reference; loadImage must run again before the next draw.
	 */
	public final void unloadImage() {
		image = null;
	}

	public final int getHeight() {
		return height;
	}

	public final int measureWidth(String text) {
		// The sum starts from constantTable[0] and adds width plus spacing for every character, so
		// the result includes the spacing after the last glyph.
		int width = constantTable[0];
		int index = constantTable[0];

		while (isLess(index, text.length())) {
			int charIndex = charset.indexOf(text.charAt(index));
			// Characters missing from the charset fall back to the first glyph
			if (isEqual(charIndex, constantTable[5])) {
				charIndex = constantTable[0];
			}

			width += glyphs[charIndex][constantTable[3]] + spacing;
			index++;
		}

		return width;
	}

	public final void drawString(Graphics2 graphics, String text, int x, int y, int alignment) {
		int length = text.length();
		int currentX;

		// Alignment zero draws from x. A value equal to constantTable[2] ends the text at x. Any
		// other value moves the start left by the measured width shifted right by
		// constantTable[2].
		if (isZero(alignment)) {
			currentX = x;
		} else if (isEqual(alignment, constantTable[2])) {
			currentX = x - measureWidth(text);
		} else {
			currentX = x - (measureWidth(text) >> constantTable[2]);
		}

		int index = constantTable[0];
		while (isLess(index, length)) {
			int charIndex = charset.indexOf(text.charAt(index));
			if (isEqual(charIndex, constantTable[5])) {
				charIndex = constantTable[0];
			}

			if (isGreater(charIndex, constantTable[5])) {
				graphics.drawRegion(image, glyphs[charIndex][constantTable[0]], glyphs[charIndex][constantTable[2]],
						glyphs[charIndex][constantTable[3]], glyphs[charIndex][constantTable[4]], constantTable[0],
						currentX, y, constantTable[6]);
			}

			// The pen advances the same way measureWidth adds up widths, so aligned text lines up
			// with what measureWidth reports.
			currentX += glyphs[charIndex][constantTable[3]] + spacing;
			index++;
		}
	}

	/**
	 * Takes its glyph rectangles from this font but its shadow pixels from shadowFont's image, so
	 * both images need the same glyph layout.
	 */
	public final void drawStringWithShadow(Graphics2 graphics, String text, int x, int y, int alignment, Fonts shadowFont) {
		int length = text.length();
		int currentX;

		if (isZero(alignment)) {
			currentX = x;
		} else if (isEqual(alignment, constantTable[2])) {
			currentX = x - measureWidth(text);
		} else {
			currentX = x - (measureWidth(text) >> constantTable[2]);
		}

		int index = constantTable[0];
		while (isLess(index, length)) {
			int charIndex = charset.indexOf(text.charAt(index));
			if (isEqual(charIndex, constantTable[5])) {
				charIndex = constantTable[0];
			}

			if (isGreater(charIndex, constantTable[5])) {
				graphics.drawRegion(shadowFont.image, glyphs[charIndex][constantTable[0]], glyphs[charIndex][constantTable[2]],
						glyphs[charIndex][constantTable[3]], glyphs[charIndex][constantTable[4]], constantTable[0],
						currentX + constantTable[2], y, constantTable[6]);

				graphics.drawRegion(shadowFont.image, glyphs[charIndex][constantTable[0]], glyphs[charIndex][constantTable[2]],
						glyphs[charIndex][constantTable[3]], glyphs[charIndex][constantTable[4]], constantTable[0],
						currentX, y + constantTable[2], constantTable[6]);

				// This pass comes after the two offset shadow passes, so the main glyph is drawn
				// on top of them.
				graphics.drawRegion(image, glyphs[charIndex][constantTable[0]], glyphs[charIndex][constantTable[2]],
						glyphs[charIndex][constantTable[3]], glyphs[charIndex][constantTable[4]], constantTable[0],
						currentX, y, constantTable[6]);
			}

			currentX += glyphs[charIndex][constantTable[3]] + spacing;
			index++;
		}
	}

	// Splits text into lines no wider than maxWidth, breaking at spaces where possible
	public final MessageList wrapLines(String text, int maxWidth) {
		MessageList list = new MessageList();
		String line = "";

		int pos = constantTable[0];
		while (isLess(pos, text.length())) {
			// A character equal to constantTable[7] ends the current line at once, without
			// measuring it.
			if (isEqual(text.charAt(pos), constantTable[7])) {
				list.addElement(line);
				line = "";
			} else {
				line = line + text.charAt(pos);

				if (isGreater(measureWidth(line), maxWidth)) {
					int space = constantTable[0];
					int end = line.length() - constantTable[2];

					// Scans back from the last character for one equal to constantTable[8]. The
					// text before that point becomes the line.
					while (isNotNegative(end) && isNotEqual(line.charAt(end), constantTable[8])) {
						end--;
					}

					// When there is no break character, the line is cut near its end, and pos
					// steps back one so the cut character is read again.
					if (isNegative(end)) {
						end = Math.max(line.length() - constantTable[2], constantTable[2]);
						pos--;
					}

					list.addElement(line.substring(constantTable[0], end));
					// Moves pos back over the characters that did not fit, so the outer loop adds
					// them to the next line.
					pos = pos - (line.length() - end) + constantTable[2];
					line = "";
				}

				// At the last character, the remaining text is kept only if it is not blank after
				// trim.
				if (isEqual(pos, text.length() - constantTable[2]) && isZero(line.trim().equals("") ? 1 : 0)) {
					list.addElement(line);
				}
			}

			pos++;
		}

		return list;
	}

	/**
	 * Copies the toString form of each wrapped line into an array of the list's size, in the same
	 * order.
	 */
	public final String[] wrapLinesToArray(String text, int maxWidth) {
		MessageList list;
		String[] lines = new String[(list = wrapLines(text, maxWidth)).size()];

		int i = constantTable[0];
		while (isLess(i, list.size())) {
			lines[i] = list.elementAt(i).toString();
			i++;
		}

		return lines;
	}

}
