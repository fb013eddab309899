/*
 * Bitmap text drawing: each instance pairs a font image with a glyph rectangle table read from a
 * binary resource and a charset string, where a character's index in the charset selects its
 * rectangle. stringWidth sums rectangle widths plus spacing, and the draw methods use it to shift
 * the start point by anchor before copying each glyph region to a Graphics2. wrapLines and
 * splitLines build on stringWidth to break text into lines that fit a pixel width. The image can
 * be dropped and reloaded separately from the glyph table.
 */
package app.net9;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class BitmapFont{
	// each glyph holds its x, y, width and height inside the font image
	private int[][] glyphs;
	private Image image;
	private String charset;
	private int charSpacing;
	private int height;
	private String imagePath;
	/**
	 * Static state shared by every instance.
	 */
	private static String sharedText;
	public static BitmapFont firstFont;
	public static BitmapFont secondFont;
	public static BitmapFont thirdFont;
	public static BitmapFont fourthFont;
	public static BitmapFont fifthFont;
	public static BitmapFont sixthFont;
	public static BitmapFont seventhFont;
	public static BitmapFont eighthFont;
	public static BitmapFont ninthFont;
	public static BitmapFont tenthFont;
	public static BitmapFont eleventhFont;
	public static BitmapFont twelfthFont;
	public static BitmapFont thirteenthFont;
	public static BitmapFont fourteenthFont;
	public static BitmapFont fifteenthFont;
	public static BitmapFont sixteenthFont;
	public static BitmapFont seventeenthFont;
	public static BitmapFont eighteenthFont;
	public static BitmapFont nineteenthFont;
	public static BitmapFont twentiethFont;
	public static boolean firstFlag;
	public static boolean secondFlag;
	public static MessageList sharedLines;
	public static boolean thirdFlag;
	private static int[] constants;

	static {
		Static.regClass(140);
		cinitclone();
	}

	/**
	 * The private constructor means instances are only created inside this class. The image is
	 * loaded before the data file is read. The file holds a glyph count as a short, then four
	 * shorts per glyph. Errors are printed rather than thrown, so a failed load leaves a partly
	 * built font.
	 */
	private BitmapFont(String trim, String imagePath, String texFile, int spacing_, byte variant) {
		  try {
		            charset = trim;
		            charSpacing = spacing_;
		            this.imagePath = imagePath;
		            DataInputStream stream = null;
		            
		    loadImage();
		    try {
		       stream= new DataInputStream(getClass().getResourceAsStream(texFile));
		       
		       glyphs = new int[stream.readShort()][];
		       for (int i = constants[0] ; isLess(i, glyphs.length); i++){
		    	   glyphs[i] = new int[constants[1]];
		    	   glyphs[i][constants[0]] = stream.readShort();
		    	   glyphs[i][constants[2]] = stream.readShort();
		    	   glyphs[i][constants[3]] = stream.readShort();
		    	   glyphs[i][constants[4]] = stream.readShort();
		    	   // Each pass overwrites height, so getHeight ends up returning the value read
		    	   // for the last glyph.
		    	   this.height = glyphs[i][constants[4]];
		       }
		       stream.close();
		       
		    } catch (Exception e) {
		      try {
		        stream.close();
		      } catch (IOException ex) {
		        ex.printStackTrace();
		      } 
		    } 
		  } catch (Exception e) {
		    e.printStackTrace();
		  } 
		}

	public final void loadImage() {
		    this.image = GameCanvas.loadImage(this.imagePath);
	}

	/**
	 * loadImage must be called again before drawing, since the draw methods pass the image
	 * straight to drawImage.
	 */
	public final void releaseImage() {
		    this.image = null;
	}

	public final int getHeight() {
		    return this.height;
	}

	/**
	 * The spacing is added after every character, the last one included, so a non-empty string is
	 * one charSpacing wider than its glyphs and gaps alone.
	 */
	public final int stringWidth(String string) {
		    int width = constants[0];
		    for (int i = constants[0]; isLess(i, string.length()); i++) {
		    	int chari = charset.indexOf(string.charAt(i));
				// A lookup that matches constants[5] falls back to the glyph at constants[0], so
				// unmatched characters still take up width.
				if (isEqual(chari, constants[5])) chari = constants[0];

		      width += glyphs[chari][constants[3]] + charSpacing;
		    }
		    return width;
	}

	public final void drawString(Graphics2 g, String str, int x, int y, int anchor) {
		    int len = str.length();
		    int x_ = x;
		    // An anchor of zero keeps x as the left edge. An anchor equal to constants[2] makes x
		    // the right edge. Any other value shifts x left by the width right-shifted by
		    // constants[2].
		    if (isZero(anchor)) {
		      x_ = x;
		    }
		    else if (isEqual(anchor, constants[2])) {
		      x_ -= stringWidth(str);
		    }
		    else {
		      x_ -= stringWidth(str) >> constants[2];
		    }
		    for (int i = constants[0]; isLess(i, len); i++) {
		    	int chari = charset.indexOf(str.charAt(i));
		    	if (isEqual(chari, constants[5])) chari = constants[0];
			    if (isGreater(chari, constants[5]))
			      g.drawImage(image, glyphs[chari][constants[0]], glyphs[chari][constants[2]], glyphs[chari][constants[3]], glyphs[chari][constants[4]], constants[0], x_, y, constants[6]);
			    // The pen advances even when nothing is drawn, matching the widths stringWidth
			    // reports.
			    x_ += glyphs[chari][constants[3]] + charSpacing;
		    }
	}

	/**
	 * The shadow is drawn from bg's image using this font's glyph rectangles, so bg's image must
	 * share this font's layout.
	 */
	public final void drawStringShadowed(Graphics2 g, String str, int x, int y, int anchor, BitmapFont bg) {
		    int stringLen = str.length();
		    int x_ = x;
		    if (isZero(anchor)) {
		      x_ = x;
		    }
		    else if (isEqual(anchor, constants[2])) {
		      x_ -= stringWidth(str);
		    }
		    else {
		      x_ -= stringWidth(str) >> constants[2];
		    }
		    for (int i = constants[0]; isLess(i, stringLen); i++) {
		    	int chari = charset.indexOf(str.charAt(i));
		    	if (isEqual(chari, constants[5])) chari = constants[0];
		    	if (isGreater(chari, constants[5]))
		          {
		            // The two shadow copies are offset along x and along y by constants[2]. They
		            // are drawn first so the main glyph lands on top of them.
		            g.drawImage(bg.image, glyphs[chari][constants[0]], glyphs[chari][constants[2]], glyphs[chari][constants[3]], glyphs[chari][constants[4]], constants[0], x_ + constants[2], y, constants[6]);

		            g.drawImage(bg.image, glyphs[chari][constants[0]], glyphs[chari][constants[2]], glyphs[chari][constants[3]], glyphs[chari][constants[4]], constants[0], x_, y + constants[2], constants[6]);

		            g.drawImage(image, glyphs[chari][constants[0]], glyphs[chari][constants[2]], glyphs[chari][constants[3]], glyphs[chari][constants[4]], constants[0], x_, y, constants[6]);
		          }
		    	x_ += glyphs[chari][constants[3]] + charSpacing;
		    }
	}

	public final MessageList wrapLines(String text, final int maxWidth) {
		    final MessageList sl = new MessageList();

		    String currentLine = "";
		    // Each character of text is appended in turn. The line is closed on a constants[7]
		    // character or when it grows wider than maxWidth.
		    for (int textIndex = constants[0]; isLess(textIndex, text.length()); textIndex++) {
		      if (isEqual(text.charAt(textIndex), constants[7])){
		          sl.addElement(currentLine);
		          currentLine = "";
		    	  continue;
		      }
		      currentLine = currentLine + text.charAt(textIndex);
		      if (isGreater(stringWidth(currentLine), maxWidth)) {
		        // break the line at the last space, or before the last char if there is none
		        int lastSpace = currentLine.length() - constants[2];
		        while (isNonNegative(lastSpace) && isNotEqual(currentLine.charAt(lastSpace), constants[8])) {
		          lastSpace--;
		        }
		        if (isNegative(lastSpace)) {
		          // The overflowing character starts the next line; a line of that one
		          // character alone is kept whole.
		          lastSpace = Math.max(currentLine.length() - constants[2], constants[2]);
		          textIndex--;
		        }
		        sl.addElement(currentLine.substring(constants[0], lastSpace));
		        // The index moves back by the characters after the break point. The loop's
		        // increment then resumes just past it, so those characters are scanned again into
		        // the next line.
		        textIndex = textIndex - (currentLine.length() - lastSpace) + constants[2];
		        currentLine = "";
		      }
		      // On the last character, a line that is not blank is flushed. A trailing blank line
		      // is dropped.
		      if (isEqual(textIndex, text.length() - constants[2]) && isZero(currentLine.trim().equals("") ? 1 : 0)) {
		        sl.addElement(currentLine);
		      }
		    }
		    return sl;
	}

	
	/**
	 * Copies the wrapped lines into an array of the same size, calling toString on each element.
	 */
	public final String[] splitLines(String text, int maxWidth){
		MessageList wrappedLines = wrapLines(text, maxWidth);
		String result[] = new String[wrappedLines.size()];
		for (int i=constants[0] ; isLess(i, wrappedLines.size()) ; i++)
			result[i] = wrappedLines.elementAt(i).toString(); 
		return result;
	}

}
