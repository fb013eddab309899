/*
 * Draws text from a bitmap glyph sheet. The constructor reads one rectangle per glyph from a
 * resource stream and loads the sheet image. measureWidth, drawString and drawOutlinedString then
 * map each character through glyphChars to its rectangle and move x by that glyph's width plus
 * spacing. wrapText breaks a string into lines that fit a pixel width, and wrapLines copies those
 * lines into an array. After releaseImage, loadImage must run again before anything is drawn.
 */
package app.net6;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class BitmapFont {
	
	
	
	
	/**
	 * Extra pixels added after every glyph, including the last one, in both measuring and drawing.
	 */
	private int spacing;
	
	
	
	/**
	 * Set once per glyph while loading, so it holds the height of the last glyph read.
	 */
	private int height;
	
	

	private Image image;
	
	

	private String glyphChars;
	
	

	/**
	 * One row per glyph, in glyphChars order. Columns constants[0], [2], [3] and [4] hold source
	 * x, source y, width and height.
	 */
	private int[][] glyphMetrics;
	

	
	private static String fontPath;
	
	
	
	public static BitmapFont font0;
	public static BitmapFont font1;
	public static BitmapFont font2;
	public static BitmapFont font3;
	public static BitmapFont font4;
	public static BitmapFont font5;
	public static BitmapFont font6;
	public static BitmapFont font7;
	public static BitmapFont font8;
	public static BitmapFont font9;
	public static BitmapFont font10;
	public static BitmapFont font11;
	public static BitmapFont font12;
	public static BitmapFont font13;
	public static BitmapFont font14;
	public static BitmapFont font15;
	public static BitmapFont font16;
	public static BitmapFont font17;
	public static BitmapFont font18;
	public static BitmapFont font19;
	
	
	
	private String imageName;
	
	
	
	static {
		Static.regClass(140);
		initStatics();
	}
	
	
	
	/**
	 * The fontPath parameter hides the static field of the same name. The last argument is never
	 * read. Failures are printed, not thrown, so a font can end up without metrics.
	 */
	private BitmapFont(String glyphChars, String imagePath, String fontPath, int spacing, byte unused) {
		try {
			this.glyphChars = glyphChars;
			this.spacing = spacing;
			this.imageName = imagePath;
			DataInputStream dis = null;
			loadImage();
			try {
				dis = new DataInputStream(this.getClass().getResourceAsStream(fontPath));

				// The first short in the stream gives the glyph count. The count sets the row
				// count, so the stream must hold that many four-short records.
				glyphMetrics = new int[dis.readShort()][];
				
				// each glyph: source x, source y, width, height
				for(int c = constants[0]; isLess(c, glyphMetrics.length); c ++) {
					glyphMetrics[c] = new int[constants[1]];
					glyphMetrics[c][constants[0]] = dis.readShort(); 						
					glyphMetrics[c][constants[2]] = dis.readShort(); 
					glyphMetrics[c][constants[3]] = dis.readShort(); 				
					glyphMetrics[c][constants[4]] = dis.readShort(); 				
					height = glyphMetrics[c][constants[4]];
				}
				dis.close();
			} catch(Exception e) {
				try {
					dis.close();
				} catch(IOException e1) {
					e1.printStackTrace();
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	public final void loadImage() {
		
		image = GameCanvas.loadImage(imageName);
	}
	
	
	
	public final void releaseImage() {
		image = null;
	}
	
	
	
	public final int height() {
		
		return height;
	}
	
	
	
	/**
	 * Adds width plus spacing for each character. For example, glyph widths 5 and 7 with spacing 1
	 * give 14.
	 */
	public final int measureWidth(final String string) {
		int width, i;
		
		width = constants[0];
		i = constants[0];
		while(isLess(i, string.length())) {
			
			int glyphIdx = glyphChars.indexOf(string.charAt(i));
			
			// A character missing from glyphChars is measured as the glyph at index constants[0].
			if(isEqual(glyphIdx, constants[5]))
				glyphIdx = constants[0];
			
			
			
			width += (glyphMetrics[glyphIdx][constants[3]] + spacing);
			i ++;
		}
		
		return width;
	}
	
	
	
	public final void drawString(final ScaledGraphics g, final String string, int x, final int y, final int anchor) {
		int i, strlen;
		
		strlen = string.length();
		
		// With anchor zero, x stays the left edge. With anchor equal to constants[2], x moves left
		// by the full width. With any other anchor, x moves left by width >> constants[2].
		if(isZero(anchor))
			x = x;
		else if(isEqual(anchor, constants[2]))
			x -= measureWidth(string);
		else
			x -= (measureWidth(string) >> constants[2]);
		
		i = constants[0];
		while(isLess(i, strlen)) {
			
			int glyphIdx = glyphChars.indexOf(string.charAt(i));
			
			if(isEqual(glyphIdx, constants[5]))
				glyphIdx = constants[0];
			
			
			// Only indices greater than constants[5] are drawn, but x advances for every
			// character.
			if(isGreater(glyphIdx, constants[5]))
				g.drawRegion(image,
						     glyphMetrics[glyphIdx][constants[0]],
						     glyphMetrics[glyphIdx][constants[2]],
						     glyphMetrics[glyphIdx][constants[3]],
						     glyphMetrics[glyphIdx][constants[4]],
						     constants[0], x, y, constants[6]);
			
			x += (glyphMetrics[glyphIdx][constants[3]] + spacing);
			i ++;
		}
		
		
	}
	
	
	
	/**
	 * Draws shadowFont's sheet twice, offset by constants[2] on x and then on y, and draws this
	 * font's glyph on top.
	 */
	public final void drawOutlinedString(final ScaledGraphics g, final String string, int x, final int y, final int anchor, final BitmapFont shadowFont) {
		int i, strlen;
		
		strlen = string.length();
		
		if(isZero(anchor))
			x = x;
		else if(isEqual(anchor, constants[2]))
			x -= measureWidth(string);
		else
			x -= (measureWidth(string) >> constants[2]);
		
		i = constants[0];
		while(isLess(i, strlen)) {
			
			int glyphIdx = glyphChars.indexOf(string.charAt(i));
			
			if(isEqual(glyphIdx, constants[5]))
				glyphIdx = constants[0];
			
			
			if(isGreater(glyphIdx, constants[5])) {
				// Takes the rectangles from this font's metrics, so shadowFont's sheet must use
				// the same layout.
				g.drawRegion(shadowFont.image,
							 glyphMetrics[glyphIdx][constants[0]],
							 glyphMetrics[glyphIdx][constants[2]],
							 glyphMetrics[glyphIdx][constants[3]],
							 glyphMetrics[glyphIdx][constants[4]],
							 constants[0], x + constants[2], y, constants[6]);
				
				g.drawRegion(shadowFont.image,
							 glyphMetrics[glyphIdx][constants[0]],
							 glyphMetrics[glyphIdx][constants[2]],
							 glyphMetrics[glyphIdx][constants[3]],
							 glyphMetrics[glyphIdx][constants[4]],
							 constants[0], x, y + constants[2], constants[6]);
				
				g.drawRegion(image,
							 glyphMetrics[glyphIdx][constants[0]],
							 glyphMetrics[glyphIdx][constants[2]],
							 glyphMetrics[glyphIdx][constants[3]],
							 glyphMetrics[glyphIdx][constants[4]],
							 constants[0], x, y, constants[6]);
			}
			
			x += (glyphMetrics[glyphIdx][constants[3]] + spacing);
			i ++;
		}
	}
	
	
	
	public final ClientList wrapText(final String string, final int width) {
		ClientList list;
		String tmpString;
		
		list = new ClientList();
		tmpString = "";

		for(int i = constants[0]; isLess(i, string.length()); i ++) {
			
			// A character equal to constants[7] ends the current line, even if that line is empty.
			if(isEqual(string.charAt(i), constants[7])) {
				list.addElement(tmpString);
				tmpString = "";
			} else {
				tmpString = tmpString + string.charAt(i);
								
				// The width is measured again after each character, so a line is split as soon as
				// it becomes too wide.
				if(isGreater(measureWidth(tmpString), width)) {
					int lastWhiteSpace = constants[0];
					
					// step back to the last break character
					int tmpIndex = tmpString.length() - constants[2];
					while(isNotNegative(tmpIndex) && isNotEqual(tmpString.charAt(tmpIndex), constants[8]))
						tmpIndex --;
					
					// With no break character, the line is cut near its end. The cut is never
					// before index constants[2].
					if(isNegative(tmpIndex))
						tmpIndex = Math.max(tmpString.length() - constants[2], constants[2]);
											
					list.addElement(tmpString.substring(constants[0], tmpIndex));
					
					// Rewinds i so that the loop's i++ resumes at the cut. With i at 20, a
					// 10-character line and a cut at 6, i becomes 16, and the scan restarts at
					// string index 17, which holds the cut character. Adding constants[2] steps
					// past that character when it is the break character.
					i = (i - (tmpString.length() - tmpIndex)) + ((isLess(tmpIndex, tmpString.length()) && isEqual(tmpString.charAt(tmpIndex), constants[8])) ? constants[2] : constants[0]);
					tmpString = "";
				}
								
				// At the last index, remaining text is kept only if it is not blank after
				// trimming.
				if(isEqual(i, string.length() - constants[2]) && isZero((tmpString.trim().equals("") ? 1 : 0)))
					list.addElement(tmpString);
			}
		}
		
		return list;
	}
	
	
	
	/**
	 * Copies wrapText's result into an array of the same size, using toString on each element.
	 */
	public final String[] wrapLines(final String string, final int width) {
		ClientList list;
		String[] lines;
		
		list = wrapText(string, width);
		lines = new String[list.size()];
		
		for(int i = constants[0]; isLess(i, list.size()); i ++) {
			lines[i] = list.elementAt(i).toString();
		}
		
		return lines;
	}
	
	
	
	public static boolean isReady;
	
	
	
	public static boolean active;
	
	
	
	public static ClientList entries;
	
	
	
	public static boolean dirty;

	/**
	 * Every index, bound and sentinel used above comes from this table, which is filled during
	 * class initialisation.
	 */
	private static int[] constants;
	
}
