package app.net10;

import javax.microedition.lcdui.Graphics;

/**
 * Graphics anchors for the corner pieces of a panel frame. No copy holds this class; it is written
 * from its caller Renderer (drawPanel, drawPanelFrame), which draws a corner piece just outside
 * each corner of the frame and a title piece above the middle of its top edge.
 */
public final class Anchor {
    public static final int topRight = Graphics.TOP | Graphics.RIGHT;
    public static final int topCenter = Graphics.TOP | Graphics.HCENTER;
    public static final int bottomLeft = Graphics.BOTTOM | Graphics.LEFT;
    public static final int bottomRight = Graphics.BOTTOM | Graphics.RIGHT;
}
