package app.net10;

/**
 * The info lines drawn over the world scene. No copy holds this class; it is written from its
 * caller GameController.paint, which draws titleText and subtitleText at labelX, labelY.
 */
public final class InfoPanel {
    public static String titleText = "";
    public static String subtitleText = "";
    public static int labelX;
    public static int labelY;
}
