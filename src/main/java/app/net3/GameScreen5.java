/*
 * Shows an intro screen and keeps a server poll that fills shared tables. randomFp loads two
 * images from one stored property, replaces the shared message list, starts a thread on a new
 * Codec and returns a single instance that is created only once. On that instance, show resets the
 * level, mode and panel layout and builds the intro text. onTick then types the text one character
 * at a time, slides the background image down to a stop above the panel, and at the first stop
 * either connects or opens a login dialog. runNetworkLoop connects again and again while running41
 * is true and sends GameScreen3.loginToken until the reply matches the expected handshake line. It
 * then stores messages, server lines and a parsed entry table in MainApp, saves them and clears
 * running41. Most numbers come from the constants table, so initConstants must run before anything
 * else, and clears undoes every static.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

public class GameScreen5
extends GameEngine {
    /**
     * Single instance handed out by randomFp; it is built on the first call only, so later calls
     * return the same object with its typed text and scroll position intact, until clears sets
     * this back to null.
     */
    private static GameScreen5 instance;
    /**
     * Image that paint draws centred on halfWidth at scrollOffset; it is null when the stored
     * property is missing or its bytes are not a decodable image.
     */
    private static Image backgroundImage;
    /**
     * Full string that onTick types out; show builds it only while it is null, so it survives
     * later shows. onTick reads its length, so show must run before the first tick or the tick
     * throws NullPointerException.
     */
    private static String introText;
    /**
     * Vertical position of the background image: show sets it to constants[0], each tick adds
     * constants[4], and onTick holds it at panelY - constants[111] once it gets there.
     */
    private int scrollOffset;
    /**
     * Panel size and position, all set in show; paint draws the bevel box from these four values
     * and onTick uses panelY for the scroll stop.
     */
    private int panelWidth;
    private int panelHeight;
    private int panelX;
    private int panelY;
    /**
     * Prefix of introText typed so far. show resets neither this nor charIndex, so a second show
     * of the same instance keeps the text already typed and does not type it again.
     */
    private String displayedText = "";
    /**
     * Index of the next character of introText to type. Instance field initializers run after the
     * static block, so constants is already filled when this reads it.
     */
    private int charIndex = constants[0];
    /**
     * Time of the last typed character. Starting at zero makes the 100 ms gap in onTick true on
     * the first tick, so the first character appears at once.
     */
    private long lastCharTime = 0L;
    /**
     * Shared marker for the one-time connect-or-login step: zero means it has not run yet. onTick
     * stores the current time before it acts, so the step runs once until initStatics or clears
     * puts this back to zero.
     */
    public static long lastUpdateTime;
    /**
     * List that receives three elements for each accepted server reply. randomFp replaces it with
     * a new list on every call, which drops anything stored before.
     */
    public static ServerClient3 messageList;
    /**
     * Set to an empty string by initStatics and to null by clears; no method here reads it.
     */
    public static String pendingMessage;
    /**
     * Loop condition of runNetworkLoop. It starts false and nothing here sets it true, so a caller
     * must set it before the loop does any work. The loop clears it only after the entry table is
     * saved.
     */
    public static boolean running41;
    /**
     * Result of comparing the first reply line with the expected handshake line on each pass.
     * While it is false, every pass sends the login token again.
     */
    public static boolean handshakeOk;
    /**
     * List that gets one trimmed element per token of the server line that follows the entry
     * table; elements build up across accepted replies.
     */
    public static ServerClient3 serverLines;
    /**
     * True once the login token has been written. Until then, every pass of the loop first calls
     * GameScreen2.showSystemMessage.
     */
    public static boolean hasSent;
    // Lookup table for the numeric constants used throughout this class.
    private static int[] constants;

    static {
        Static.regClass(72);
        // Runs once at class load, so constants is filled before any instance field initializer or
        // method reads it. The static initializer never runs again, so after clears only a direct
        // call to initStatics rebuilds the table.
        initStatics();
    }

    /**
     * Loads both images, replaces messageList and starts a network thread on every call, while it
     * creates the instance only once. Repeated calls therefore reload the images, drop earlier
     * messages and leave several threads running together. The two images come from the same
     * stored property and differ only in the section index passed to loadImageBytes: constants[0]
     * for the background and constants[2] for GameScreen3.logoImage.
     */
    public static GameScreen5 randomFp() {
        // When the property is absent, loadImageBytes returns null, the ByteArrayInputStream
        // constructor throws on it, and createImage turns that into a null image instead of
        // failing.
        backgroundImage = createImage(loadImageBytes(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[12],
                (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[23]
        }), StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28],
                (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[30],
                (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[41],
                (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[52],
                (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[63],
                (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72]
        })), constants[0]));
        // The key here is identical to the one above; only the final section index differs, so
        // both images must live as separate sections of one stored value.
        GameScreen3.logoImage = createImage(loadImageBytes(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[12],
                (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[23]
        }), StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28],
                (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[30],
                (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[41],
                (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[52],
                (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[63],
                (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72]
        })), constants[2]));
        // A new list each time, so a reply added by a running loop before this line is lost once
        // the swap happens.
        messageList = new ServerClient3();
        // The thread starts before the instance exists; the loop uses only static fields, so it
        // needs nothing from the instance.
        GameScreen5.startNetworkThread();
        if (isNull(instance)) {
            instance = new GameScreen5();
        }
        return instance;
    }

    // Reads the stored property, picks the requested section and parses its byte values.
    private static byte[] loadImageBytes(String name, int index) {
        // A missing property returns null, which createImage turns into a null image. readProperty
        // is called again on the next line, so both calls must give the same value.
        if (isNull(MainApp.readProperty(name))) {
            return null;
        }
        String data = MainApp.readProperty(name);
        // String.split takes a regular expression and drops trailing empty parts. An index past
        // the number of sections throws ArrayIndexOutOfBoundsException, which is not caught here
        // and reaches randomFp.
        String section = data.split(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[77],
                (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[9]
        }), StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[80],
                (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[27],
                (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[83],
                (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[85],
                (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[38],
                (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72]
        })))[index];
        // Each token becomes exactly one byte at the same position. For example, the tokens "12",
        // "" and "-7" give {12, 0, -7}.
        String[] tokens = section.split(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[76],
                (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[3]
        }), StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[90],
                (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[78],
                (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[72]
        })));
        // Java zero-fills the new array, which is why skipped or bad tokens end up as 0 without
        // any explicit store.
        byte[] bytes = new byte[tokens.length];
        for (int i = constants[0]; isLess(i, tokens.length); ++i) {
            // Only non-empty tokens are parsed; an empty token, as between two adjacent
            // separators, leaves its byte at zero.
            if (isZero(tokens[i].equals("") ? 1 : 0)) {
                try {
                    // Byte.parseByte accepts only -128 to 127 with no spaces. For example, "200"
                    // or " 5" throws, and the catch below leaves that byte at zero instead of
                    // stopping the load.
                    bytes[i] = Byte.parseByte(tokens[i]);
                }
                catch (Exception exception) {
                    // an unparsable token leaves its byte at zero
                }
            }
        }
        return bytes;
    }

    /**
     * Returns null for null input as well as for data the platform cannot decode, because both
     * failures land in the catch. Callers store the null without checking it.
     */
    private static Image createImage(byte[] byArray) {
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byArray);
            return Image.createImage(byteArrayInputStream);
        }
        catch (Exception exception) {
            return null;
        }
    }

    @Override
    public final void show() {
        // The height must be in GameState before the level loads and before super.show runs.
        GameState.height = GameScreen2.screenHeight;
        // A level equal to constants[4] sends the game back to level constants[0]. Any other level
        // reloads from Settings.mode, and that still holds the value left by the previous show,
        // because the new random mode is picked only further down.
        if (isEqual(GameScreen2.currentLevel, constants[4])) {
            GameScreen2.loadLevel(constants[0]);
        } else {
            GameScreen2.loadLevel(Settings.mode);
        }
        // The base show runs after the level is loaded, so it sees the new level data.
        super.show();
        // Drops the cached object so it is rebuilt later instead of carrying over from the
        // previous screen.
        if (isNotNull(GameState.cache)) {
            GameState.cache = null;
        }
        // The clock modulo 9 gives a value from 0 to 8. For example, 1234567 ms gives 1234567 % 9
        // = 1, so the mode becomes 1 unless the check below replaces it.
        int n = (int)(System.currentTimeMillis() % 9L);
        Settings.mode = (byte)n;
        // Two mode values are never kept: either one is replaced by constants[7], so that value
        // comes up more often than the rest.
        if (isEqual(Settings.mode, constants[8]) || isEqual(Settings.mode, constants[10])) {
            Settings.mode = (byte)constants[7];
        }
        GameState.setEnabled(constants[2] != 0);
        // Starts the counter at the same value onTick wraps back to, so each show begins the cycle
        // from its start.
        GameState.tickCounter = constants[15];
        this.panelWidth = constants[85];
        this.panelHeight = constants[61];
        // The panel is centred by taking the same fraction (divisor constants[4]) of the screen
        // size and of the panel size. Vertically it is moved down by constants[39], so the scroll
        // stop in onTick, which uses panelY, moves with it.
        this.panelX = GameScreen2.screenWidth / constants[4] - this.panelWidth / constants[4];
        this.panelY = GameScreen2.screenHeight / constants[4] - this.panelHeight / constants[4] + constants[39];
        // Putting the image back at the top makes it slide in again on every show, even though the
        // typed text does not reset.
        this.scrollOffset = constants[0];
        // Built only once; a later show reuses the string, so changes to it take effect only after
        // initStatics or clears resets it to null.
        if (isNull(introText)) {
            introText = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                    (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[24],
                    (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[12]
            }), StringDecoder.packBytePairs(new byte[]{
                    (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[94],
                    (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[95],
                    (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[89],
                    (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[97],
                    (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[99],
                    (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72]
            }));
        }
        // Called last, after all layout fields and introText are set, so painting and ticking that
        // follow see a complete state.
        AppPanel.instance.start7();
    }

    @Override
    public final void paint(ScaledGraphics scaledGraphics) {
        // Later draws cover earlier ones: background fill, game layers, sliding image, bevel
        // panel, label pill, typed text, then the base class drawing and the soft keys on top.
        scaledGraphics.setColor(constants[0]);
        scaledGraphics.fillRect(constants[0], constants[0], GameScreen2.screenWidth, GameScreen2.screenHeight);
        GameScreen2.paintLayers(scaledGraphics);
        // The image is centred horizontally on halfWidth with anchor constants[5], and its y comes
        // from scrollOffset, so each tick moves it down until onTick holds it still.
        scaledGraphics.drawImage(backgroundImage, GameScreen2.halfWidth, this.scrollOffset, constants[5]);
        NetworkClient4.drawBevelBox(this.panelX, this.panelY, this.panelWidth, this.panelHeight, scaledGraphics);
        scaledGraphics.setColor(NetworkClient4.shadowColor);
        // The pill is centred on the measured width of the label string: it starts at halfWidth
        // minus that width divided by constants[4], less a margin of constants[39], and is
        // constants[64] wider than the text, which leaves room on both sides.
        int fillX = GameScreen2.halfWidth - BitmapFont.Font.measure(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[89],
                (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[24]
        }), StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[92],
                (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[87],
                (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[98],
                (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[84],
                (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[12],
                (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72]
        }))) / constants[4] - constants[39];
        // The pill sits a fixed constants[11] below the panel top, so it moves with panelY.
        int fillY = this.panelY + constants[11];
        // Filled with the shadow colour, height constants[42] and arc size constants[10]. Its x, y
        // and width are computed exactly like the outline below, so changing one without the other
        // breaks the match.
        scaledGraphics.fillRoundRect(fillX, fillY, BitmapFont.Font.measure(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[89],
                (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[24]
        }), StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[92],
                (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[87],
                (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[98],
                (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[84],
                (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[12],
                (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72]
        }))) + constants[64], constants[42], constants[10], constants[10]);
        // The outline is drawn after the fill in the highlight colour, so it frames the shadow
        // pill exactly.
        scaledGraphics.setColor(NetworkClient4.highlightColor);
        int outlineX = GameScreen2.halfWidth - BitmapFont.Font.measure(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[89],
                (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[24]
        }), StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[92],
                (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[87],
                (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[98],
                (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[84],
                (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[12],
                (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72]
        }))) / constants[4] - constants[39];
        int outlineY = this.panelY + constants[11];
        scaledGraphics.drawRoundRect(outlineX, outlineY, BitmapFont.Font.measure(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[89],
                (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[24]
        }), StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[92],
                (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[87],
                (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[98],
                (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[84],
                (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[12],
                (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72]
        }))) + constants[64], constants[42], constants[10], constants[10]);
        // Draws only the prefix typed so far, centred on halfWidth at panelY + constants[19] with
        // anchor constants[4], so the line grows from its centre as characters arrive.
        BitmapFont.Font.draw(scaledGraphics, this.displayedText, GameScreen2.halfWidth, this.panelY + constants[19], constants[4]);
        // The base class draws after this screen's own content, so its output covers the panel.
        super.paint(scaledGraphics);
        // Soft keys are drawn only when no dialog is open, so they never cover an active dialog.
        if (isNull(GameScreen2.activeDialog)) {
            NetworkClient4.drawSoftKeys(scaledGraphics, topItem, leftItem, rightItem);
        }
    }

    /**
     * The same check and the same two branches appear in onTick's one-time step, so a change to
     * the record key, the dialog text or the button must be made in both places. A stored record
     * means the app connects straight away; no record means it shows the login dialog.
     */
    public final void openLogin() {
        if (isNotNull(AppLoader.loadRecord(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[97],
                (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9]
        }), StringDecoder.packBytePairs(new byte[]{
                (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[41],
                (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[100],
                (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[18],
                (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[102],
                (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[27],
                (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72]
        }))))) {
            // A record is present, so the app connects without asking.
            AppPanel.instance.connectIfNeeded();
        } else {
            // The dialog gets a ConnectionButton tied to GameScreen2.instance with the code
            // constants[115], and constants[0] is passed as the last argument.
            GameScreen2.loginPanel.showDialog(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                    (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[18],
                    (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[24]
            }), StringDecoder.packBytePairs(new byte[]{
                    (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[84],
                    (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[6],
                    (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[74],
                    (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[66],
                    (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[102],
                    (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[83],
                    (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[9],
                    (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[114]
            })), new ConnectionButton(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                    (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[89],
                    (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[23]
            }), StringDecoder.packBytePairs(new byte[]{
                    (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[98],
                    (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[81],
                    (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[72]
            })), GameScreen2.instance, constants[115], null), constants[0]);
            // Clears the input text so the dialog always opens empty, even if an earlier attempt
            // left text in it.
            GameScreen2.loginPanel.panel.setText("");
        }
    }

    @Override
    public final void onTick() {
        // Types at most one character per tick, and only when at least 100 ms have passed since
        // the last one. For example, with 50 ms ticks a character appears on every second tick,
        // giving about ten per second. With 150 ms ticks, one appears on every tick. It stops once
        // charIndex reaches the length of introText.
        if (isLess(this.charIndex, introText.length()) && isNonNegative(compareLong(System.currentTimeMillis() - this.lastCharTime, 100L))) {
            this.displayedText = this.displayedText + introText.charAt(this.charIndex);
            this.charIndex += constants[2];
            // The time is stored after the character is appended, so the next gap is measured from
            // this tick.
            this.lastCharTime = System.currentTimeMillis();
        }
        // The image moves down constants[4] on every tick. Once it reaches the stop, the next line
        // pulls it back, so it appears to stay still.
        this.scrollOffset += constants[4];
        // The stop is constants[111] above panelY, so the image comes to rest just above the panel
        // whatever the screen size.
        if (isAtLeast(this.scrollOffset, this.panelY - constants[111])) {
            this.scrollOffset = this.panelY - constants[111];
            // Runs only while the static marker is zero. The marker is set before the branch, so
            // even if the check below throws, the step is not repeated on later ticks or by other
            // instances.
            if (isZero(compareLong(lastUpdateTime, 0L))) {
                lastUpdateTime = System.currentTimeMillis();
                // Same check as openLogin: a stored record means connect straight away, otherwise
                // ask for login.
                if (isNotNull(AppLoader.loadRecord(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                        (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[97],
                        (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9]
                }), StringDecoder.packBytePairs(new byte[]{
                        (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[41],
                        (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[100],
                        (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[18],
                        (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[102],
                        (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[27],
                        (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72]
                }))))) {
                    AppPanel.instance.connectIfNeeded();
                } else {
                    // No stored record, so the login dialog opens once, at the moment the image
                    // first reaches its stop.
                    GameScreen2.loginPanel.showDialog(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                            (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[18],
                            (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[24]
                    }), StringDecoder.packBytePairs(new byte[]{
                            (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[84],
                            (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[6],
                            (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[74],
                            (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[66],
                            (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[102],
                            (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[83],
                            (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[9],
                            (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[114]
                    })), new ConnectionButton(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                            (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[89],
                            (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[23]
                    }), StringDecoder.packBytePairs(new byte[]{
                            (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[98],
                            (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[81],
                            (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[72]
                    })), GameScreen2.instance, constants[115], null), constants[0]);
                    // Clears the input field so the dialog opens empty.
                    GameScreen2.loginPanel.panel.setText("");
                }
            }
        }
        // The counter goes up by constants[2] per tick. Once it exceeds screenWidth * constants[5]
        // + constants[15], it goes back to constants[15], the value show starts it at, so it
        // cycles through a range that grows with the screen width.
        GameState.tickCounter += constants[2];
        if (isGreater(GameState.tickCounter, GameScreen2.screenWidth * constants[5] + constants[15])) {
            GameState.tickCounter = constants[15];
        }
        // The base tick runs last, so it sees this tick's scroll, text and counter updates.
        super.onTick();
    }

    /**
     * Each call starts another thread that is not tracked, and randomFp calls this on every
     * invocation.
     */
    private static void startNetworkThread() {
        new Thread(new Codec()).start();
    }

    // Polls the server until the handshake succeeds and the entry table has been loaded.
    public static void runNetworkLoop() {
        // The loop ends only through the success path that clears running41. Every failure inside
        // a pass is caught, so the loop tries again after the next sleep.
        while (isNonZero(running41 ? 1 : 0)) {
            try {
                // Until the token has been sent once, every pass first shows the system message
                // through GameScreen2.
                if (isZero(hasSent ? 1 : 0)) {
                    GameScreen2.showSystemMessage();
                }
                // The 3120 ms wait comes before every connection, including the first, so the
                // first attempt happens at least 3.12 s after the loop starts. An interrupt during
                // the sleep lands in the outer catch and the loop goes on.
                Thread.sleep(3120L);
                String string = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                        (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[24],
                        (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[18]
                }), StringDecoder.packBytePairs(new byte[]{
                        (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[58],
                        (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[18],
                        (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[28],
                        (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[68],
                        (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[83],
                        (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72]
                }));
                int n = constants[116];
                // try-with-resources closes the socket at the end of each pass, so each pass uses
                // a fresh connection. If openSocket returns null, the close is skipped and
                // getOutputStream throws; the catch below reports that.
                try (Socket socket = SocketFactory.openSocket(string, n)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The true argument turns on autoflush, so println sends the token right away
                    // instead of leaving it in the buffer while the reader waits for a reply.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                            (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[89],
                            (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[9]
                    }), StringDecoder.packBytePairs(new byte[]{
                            (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[15],
                            (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[99],
                            (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[72]
                    }))), true);
                    InputStream inputStream = socket.getInputStream();
                    // The reader uses the same charset name as the writer, so both directions of
                    // the conversation use one encoding.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                            (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[89],
                            (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[9]
                    }), StringDecoder.packBytePairs(new byte[]{
                            (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[15],
                            (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[99],
                            (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[72]
                    }))));
                    // The token is written only while the handshake has not yet succeeded. After a
                    // success whose entry table failed to parse, the next pass sends nothing and
                    // just reads the reply.
                    if (isZero(handshakeOk ? 1 : 0)) {
                        printWriter.println(GameScreen3.loginToken);
                        hasSent = true;
                    }
                    // readLine returns null when the server closes the stream, and trim on that
                    // throws NullPointerException, which the catch below reports like any other
                    // failure in this pass.
                    String string2 = bufferedReader.readLine().trim();
                    // A successful handshake needs an exact match after trimming; any other first
                    // line makes the else branch show the next line instead.
                    handshakeOk = string2.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                            (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[18],
                            (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[89]
                    }), StringDecoder.packBytePairs(new byte[]{
                            (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[86],
                            (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[35],
                            (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[72]
                    })));
                    // After the handshake line, the expected reply is: one message line, a count,
                    // that many lines, a closing line, the entry table line, and the server line,
                    // in that order.
                    if (isNonZero(handshakeOk ? 1 : 0)) {
                        String string3 = bufferedReader.readLine();
                        // A count that is not a number throws NumberFormatException and ends the
                        // pass in the catch below. A zero or negative count gives an empty block.
                        int n2 = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer stringBuffer = new StringBuffer();
                        // Each line is followed by the separator string, so the block ends with
                        // one. For example, a count of 2 with lines "a" and "b" gives "a",
                        // separator, "b", separator.
                        for (int i = constants[0]; isLess(i, n2); ++i) {
                            stringBuffer.append(bufferedReader.readLine());
                            stringBuffer.append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                                    (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[6],
                                    (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[66]
                            }), StringDecoder.packBytePairs(new byte[]{
                                    (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[117],
                                    (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[90],
                                    (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[72]
                            })));
                        }
                        String string4 = bufferedReader.readLine();
                        // The three elements are added in reply order: the first message line, the
                        // joined block, then the closing line.
                        messageList.addElement(string3);
                        messageList.addElement(stringBuffer.toString());
                        messageList.addElement(string4);
                        String string5 = bufferedReader.readLine();
                        String string6 = bufferedReader.readLine();
                        // The server line is split into tokens, and each is trimmed before being
                        // added to serverLines. After clears, serverLines is null and this throws,
                        // which the catch below handles.
                        String[] stringArray = GameClient.split(string6, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                                (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[76],
                                (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[3]
                        }), StringDecoder.packBytePairs(new byte[]{
                                (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[90],
                                (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[78],
                                (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[72]
                        })));
                        for (int i = constants[0]; isLess(i, stringArray.length); ++i) {
                            serverLines.addElement(stringArray[i].trim());
                        }
                        // The dialog is cleared before the entry table is parsed, so it closes
                        // even if parsing fails further down.
                        GameScreen2.activeDialog = null;
                        try {
                            // The entry table line is split into entries, and each entry must have
                            // at least four fields: key, value, a short and a byte. With fewer
                            // fields, indexing throws and the pass ends in the catch.
                            String[] stringArray2 = GameClient.split(string5, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                                    (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[76],
                                    (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[3]
                            }), StringDecoder.packBytePairs(new byte[]{
                                    (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[90],
                                    (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[78],
                                    (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[72]
                            })));
                            // All five arrays are replaced before the loop fills them. If an entry
                            // fails partway, MainApp keeps arrays filled only up to that entry
                            // (nulls and zeros after it), and saveEntries is not called.
                            MainApp.entryKeys = new String[stringArray2.length];
                            MainApp.entryValues = new String[stringArray2.length];
                            MainApp.entryShorts = new short[stringArray2.length];
                            MainApp.entryBytes = new byte[stringArray2.length];
                            MainApp.entryInts = new int[stringArray2.length];
                            for (int i = constants[0]; isLess(i, stringArray2.length); ++i) {
                                String[] stringArray3 = GameClient.split(stringArray2[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                                        (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[23],
                                        (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[18]
                                }), StringDecoder.packBytePairs(new byte[]{
                                        (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[18],
                                        (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[88],
                                        (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[72]
                                })));
                                MainApp.entryKeys[i] = stringArray3[constants[0]];
                                MainApp.entryValues[i] = stringArray3[constants[2]];
                                // Short.parseShort and Byte.parseByte reject values outside -32768
                                // to 32767 and -128 to 127. For example, a third field of "40000"
                                // throws, and the pass goes to the error message below with
                                // running41 still set, so the loop tries again.
                                MainApp.entryShorts[i] = Short.parseShort(stringArray3[constants[4]]);
                                MainApp.entryBytes[i] = Byte.parseByte(stringArray3[constants[5]]);
                                // Each entry's own position is stored next to it, so code that
                                // reorders the entries can still find where each one came from.
                                MainApp.entryInts[i] = i;
                            }
                            // Save, delete all records, initialise the screens, reset the session,
                            // and only then clear running41. A failure in any earlier step
                            // therefore leaves the loop running and reports the exception message.
                            MainApp.saveEntries();
                            AppLoader.deleteAllRecords();
                            GameScreen2.initScreens();
                            GameScreen2.sessionState.reset();
                            // Clearing the flag here is the only way the loop ends, and it happens
                            // only after every step above has succeeded.
                            running41 = constants[0] != 0;
                        }
                        catch (Exception exception) {
                            // The shown text is a fixed prefix followed by the exception's
                            // message. StringBuilder.append writes "null" when the exception has
                            // no message.
                            StringBuilder stringBuilder = new StringBuilder();
                            GameScreen2.showInfo(String.valueOf(stringBuilder.append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                                    (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[12],
                                    (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[89]
                            }), StringDecoder.packBytePairs(new byte[]{
                                    (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[95],
                                    (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[28],
                                    (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[55],
                                    (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[77],
                                    (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[117],
                                    (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[78],
                                    (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[118],
                                    (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[26],
                                    (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[97],
                                    (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[72]
                            }))).append(exception.getMessage())));
                        }
                    } else {
                        // A rejected handshake shows the server's next line as the reason and
                        // leaves handshakeOk false, so the next pass sends the token again.
                        GameScreen2.showInfo(bufferedReader.readLine());
                    }
                }
                catch (Exception exception) {
                    // Any connection, read or parse failure in this pass prints the stack trace
                    // and shows one fixed message; the outer loop then sleeps and tries again.
                    exception.printStackTrace();
                    GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                            (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[89],
                            (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[12]
                    }), StringDecoder.packBytePairs(new byte[]{
                            (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[101],
                            (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[86],
                            (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[74],
                            (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[97],
                            (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[103],
                            (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[82],
                            (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[117],
                            (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[84],
                            (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[9],
                            (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[118],
                            (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[106],
                            (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[94],
                            (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[30],
                            (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72]
                    })));
                }
            }
            catch (Exception exception) {
                // the next pass of the loop retries
            }
        }
    }

    /**
     * Run from the static initializer, and it can be called again after clears. It fills constants
     * first, then resets the intro text, the one-time marker and the pending message, and creates
     * new lists. It leaves instance, backgroundImage, running41, handshakeOk and hasSent as they
     * are.
     */
    public static void initStatics() {
        // Must come first: every later member that reads constants, including the charIndex field
        // initializer, fails while the table is null.
        GameScreen5.initConstants();
        introText = null;
        lastUpdateTime = 0L;
        messageList = new ServerClient3();
        pendingMessage = "";
        serverLines = new ServerClient3();
    }

    /**
     * Connects at once, because the Socket constructor blocks until it connects. Any failure, such
     * as an unknown host or a refused connection, gives null instead of an exception, so the
     * caller must check for null.
     */
    public static Socket openSocket(String string, int n) {
        try {
            return new Socket(string, n);
        }
        catch (Exception exception) {
            return null;
        }
    }

    /**
     * Each entry is a separate constant expression evaluated at class load. No entry depends on
     * another, so their order does not matter, but the indices must not change: code across this
     * class reads the values by position, and shifting an entry changes colours, layout, timing
     * and the StringDecoder inputs all at once.
     */
    private static void initConstants() {
        constants = new int[125];
        constants[0] = (116 + 124 - 236 + 157 ^ (0x71 ^ 0x58) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length())) & ((0x33 ^ 0x2e ^ "   ".length() << "   ".length())
                << (" ".length() << (" ".length() << " ".length())) ^ -" ".length());
        constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[2] = " ".length();
        constants[3] = (0x7b ^ 0x76) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0x52 ^ 0x59) << (" ".length() << " ".length()) ^ (5 ^ 0x48);
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = (0x3b ^ 0x28) << "   ".length() ^ 145 + 110 - 231 + 133;
        constants[9] = (0xd ^ 0x20 ^ (0x4e ^ 0x41) << " ".length()) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = (7 ^ 0x2c) << " ".length() ^ (0x26 ^ 0x77);
        constants[12] = (0xae ^ 0xb7) << " ".length();
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x43 ^ 0xa ^ " ".length() << ("   ".length() << " ".length());
        constants[15] = (0xa1 ^ 0xb8) << (" ".length() << " ".length());
        constants[16] = (0xb0 ^ 0xb5) << " ".length();
        constants[17] = 0x44 ^ 0x4f;
        constants[18] = (120 + 117 - 167 + 81 ^ (1 ^ 0x22) << (" ".length() << " ".length())) << " ".length();
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0x1d ^ 0x14) << (" ".length() << (" ".length() << " ".length())) ^ 70 + 75 - 112 + 124;
        constants[21] = (0x7f ^ 0x78) << " ".length();
        constants[22] = 0xbd ^ 0xb2;
        constants[23] = 0x9a ^ 0x95 ^ (0xb9 ^ 0xa2) << (" ".length() << " ".length());
        constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x10 ^ 0x4b);
        constants[26] = 0x3c ^ 0x53;
        constants[27] = 0x50 ^ 0x57 ^ (0xb1 ^ 0x88) << " ".length();
        constants[28] = (0x84 ^ 0xad) << " ".length();
        constants[29] = 2 ^ 0x41;
        constants[30] = (0x1b ^ 6) << (" ".length() << " ".length());
        constants[31] = 0x3e ^ 0x2f;
        constants[32] = (114 + 119 - 191 + 87 ^ (0x15 ^ 0x58) << " ".length()) << (" ".length() << " ".length());
        constants[33] = (0x64 ^ 0x6d) << " ".length();
        constants[34] = 0x46 ^ 0x55;
        constants[35] = 0x33 ^ 0x62;
        constants[36] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x35 ^ 0))
                << (" ".length() << " ".length());
        constants[37] = 0x3f ^ 0x2a;
        constants[38] = (0x58 ^ 0x43 ^ (0x1c ^ 0x13) << (" ".length() << " ".length())) << " ".length();
        constants[39] = (0x5d ^ 0x56) << " ".length();
        constants[40] = 0xbc ^ 0xab;
        constants[41] = (0x35 ^ 0x2c) << (" ".length() << " ".length()) ^ (0x5b ^ 8);
        constants[42] = "   ".length() << "   ".length();
        constants[43] = (0x3a ^ 0x29) << (" ".length() << " ".length()) ^ (0xfd ^ 0xa8);
        constants[44] = 0xb4 ^ 0xc7;
        constants[45] = ((0x60 ^ 0x51) << " ".length() ^ (0xd2 ^ 0xbd)) << " ".length();
        constants[46] = 0x59 ^ 0x42;
        constants[47] = (0x43 ^ 0x50 ^ (0x3b ^ 0x3e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[48] = (0xd2 ^ 0xc1) << "   ".length() ^ 69 + 132 - 83 + 15;
        constants[49] = ((6 ^ 0x17) << (" ".length() << " ".length()) ^ (0 ^ 0x51)) << (" ".length() << " ".length());
        constants[50] = (131 + 103 - 114 + 63 ^ (6 ^ 0x11) << "   ".length()) << " ".length();
        constants[51] = 0xaf ^ 0xb0;
        constants[52] = (" ".length() << (0xa6 ^ 0xa3) ^ (5 ^ 0x36)) << (" ".length() << " ".length());
        constants[53] = " ".length() << (0x2d ^ 0x28);
        constants[54] = (0xa1 ^ 0x98) << " ".length() ^ (0xce ^ 0x9d);
        constants[55] = (0xa5 ^ 0x9c) << " ".length();
        constants[56] = (0x30 ^ 0x21) << " ".length();
        constants[57] = 0x7a ^ 0x5d ^ " ".length() << (" ".length() << " ".length());
        constants[58] = 0x7d ^ 0x1a;
        constants[59] = (0x42 ^ 0x4b) << (" ".length() << " ".length());
        constants[60] = 0x88 ^ 0xad;
        constants[61] = (0x2e ^ 0x23 ^ (0x24 ^ 0x2b) << " ".length()) << " ".length();
        constants[62] = 0x70 ^ 0x57;
        constants[63] = 1 ^ 0x52;
        constants[64] = (0x9a ^ 0x9f) << "   ".length();
        constants[65] = 0x74 ^ 0x5d;
        constants[66] = 0xa6 ^ 0xad ^ (0x12 ^ 0xb) << " ".length();
        constants[67] = (0x4e ^ 0x5b) << " ".length();
        constants[68] = 0x5b ^ 0x60 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x6c ^ 0x1b;
        constants[70] = (0x54 ^ 0x5f) << (" ".length() << " ".length());
        constants[71] = 0x2f ^ 0x3a ^ (0x4d ^ 0x4a) << "   ".length();
        constants[72] = 0xb0 ^ 0x8d;
        constants[73] = ((0x64 ^ 0x7f) << (" ".length() << " ".length()) ^ (0xd9 ^ 0xa2)) << " ".length();
        constants[74] = 0x5a ^ 0x75;
        constants[75] = ((0x4d ^ 0x52) << (" ".length() << " ".length()) ^ (0x52 ^ 0x1f)) << " ".length();
        constants[76] = (0x85 ^ 0xa8) << " ".length() ^ (0xc8 ^ 0xa7);
        constants[77] = 0xe9 ^ 0x8c;
        constants[78] = (0x66 ^ 0x53) << " ".length();
        constants[79] = (0x9f ^ 0xa4) << " ".length();
        constants[80] = 0x37 ^ 0x72;
        constants[81] = 0x27 ^ 0x7e;
        constants[82] = (0xa0 ^ 0x9d) << (" ".length() << " ".length()) ^ 4 + 52 - 1 + 106;
        constants[83] = 0x23 ^ 0x12;
        constants[84] = (0xba ^ 0xb7) << "   ".length();
        constants[85] = (0x95 ^ 0xb2 ^ (0x18 ^ 0x1d) << "   ".length()) << "   ".length();
        constants[86] = 0xca ^ 0x87;
        constants[87] = (0x69 ^ 0x50) << (" ".length() << " ".length()) ^ 34 + 112 - 33 + 66;
        constants[88] = 0x81 ^ 0xc0;
        constants[89] = (0x46 ^ 0x5d) << " ".length() ^ (0xc5 ^ 0xc0);
        constants[90] = (0x6d ^ 0x68) << (" ".length() << (" ".length() << " ".length()));
        constants[91] = (0x33 ^ 0x18) << " ".length();
        constants[92] = (0x26 ^ 0x2f) << "   ".length();
        constants[93] = (0xd ^ 0x48 ^ (0x37 ^ 0x2e) << (" ".length() << " ".length())) << " ".length();
        constants[94] = 0x5d ^ 0x6a ^ (0xf ^ 0x30) << " ".length();
        constants[95] = 0x1a ^ 0x73;
        constants[96] = (0xac ^ 0x89) << " ".length();
        constants[97] = (0x5d ^ 0x78 ^ (0x35 ^ 0x24) << " ".length()) << "   ".length();
        constants[98] = ((0x9d ^ 0x92) << " ".length() ^ (0xbf ^ 0xb0)) << (" ".length() << " ".length());
        constants[99] = 111 + 129 - 175 + 146 ^ (0x65 ^ 0x3a) << " ".length();
        constants[100] = ((0x76 ^ 0x39) << " ".length() ^ 35 + 37 - 31 + 108) << "   ".length();
        constants[101] = 0x71 ^ 0x3a;
        constants[102] = 168 + 70 - 121 + 128 ^ (0x54 ^ 9) << " ".length();
        constants[103] = (0x8e ^ 0xbb) << " ".length() ^ (0x6a ^ 0x47);
        constants[104] = (0x7c ^ 0x41) << " ".length();
        constants[105] = " ".length() << ("   ".length() << " ".length());
        constants[106] = ((0x4a ^ 0x75) << " ".length() ^ (0xfd ^ 0xa0)) << " ".length();
        constants[107] = (0x53 ^ 0x38 ^ (0x7d ^ 0x6a) << (" ".length() << " ".length())) << " ".length();
        constants[108] = (0xec ^ 0xbd ^ (0x40 ^ 0x6b) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[109] = ((0xa8 ^ 0xbf) << " ".length() ^ (0x5f ^ 0x6c)) << " ".length();
        constants[110] = 0x13 ^ 0x28;
        constants[111] = (0x2f ^ 0x12 ^ (0x1a ^ 3) << " ".length()) << (" ".length() << " ".length());
        constants[112] = (0xd9 ^ 0xc6) << " ".length();
        constants[113] = 135 + 6 - 130 + 144 ^ (0x1d ^ 0x34) << (" ".length() << " ".length());
        constants[114] = (0x42 ^ 0x6f) << " ".length();
        constants[115] = (64204 + 384071 - 144809 + 296701 << " ".length()) + (619 + 1563 - 1013 + 964 << (0x7e ^ 0x77))
                - (53118 + 146582 - 16246 + 1667 << (" ".length() << " ".length())) + (276532 + 396836 - 252231 + 68918);
        constants[116] = ((0x11 ^ 0x46) << " ".length()) + ((0x8e ^ 0x87) << " ".length()) - -(141 + 88 - 202 + 156)
                + ((0x50 ^ 0x11) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[117] = (0x1a ^ 0x17) << (" ".length() << " ".length()) ^ (0xc1 ^ 0x8c);
        constants[118] = 0x48 ^ 0x39;
        constants[119] = 0xe ^ 0x55;
        constants[120] = (0x24 ^ 0x33) << (" ".length() << " ".length());
        constants[121] = (0x7f ^ 0x78) << (0x20 ^ 0x25) ^ 70 + 82 - 79 + 116;
        constants[122] = (0x13 ^ 0x3c) << " ".length();
        constants[123] = 143 + 84 - 221 + 237 ^ (0xa3 ^ 0x88) << (" ".length() << " ".length());
        constants[124] = "   ".length() << ((0x7d ^ 0x78) << " ".length() ^ (0x37 ^ 0x38));
    }

    /**
     * This predicate and the ones below each wrap a single primitive comparison with no side
     * effect, so every condition in the class reads as a call and returns exactly the plain
     * operator's result.
     */
    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * Returns only -1, 0 or 1, so callers test the sign with isZero or isNonNegative. For example,
     * compareLong(150, 100) gives 1, and the 100 ms typing check passes; compareLong(0, 0) gives
     * 0, which is the one-time marker's not-yet-run case.
     */
    private static int compareLong(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /**
     * Releases every static, including constants. After this, any member that reads the table,
     * such as show, paint, onTick or randomFp, throws until initStatics is called again, because
     * the static initializer does not run a second time. A network loop still running also fails
     * on the null lists, and its catch keeps it retrying.
     */
    public static void clears() {
        instance = null;
        backgroundImage = null;
        introText = null;
        lastUpdateTime = 0L;
        messageList = null;
        pendingMessage = null;
        running41 = false;
        handshakeOk = false;
        serverLines = null;
        hasSent = false;
        // Cleared last, so the other resets above, which do not read the table, finish before it
        // disappears.
        constants = null;
    }
}
