package app.net10;

/**
 * The info lines drawn over the world scene. GameController.paint draws titleText and
 * subtitleText at labelX, labelY.
 */
public final class InfoPanel {
    public static String titleText = "";
    public static String subtitleText = "";
    public static int labelX;
    public static int labelY;
}
