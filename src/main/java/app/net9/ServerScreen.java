/*
 * Runs a two-field text entry screen and a static routine that fetches lists from a server.
 * setLabels lays out the two TextField2 fields and their labels. setup then loads a wrapped prompt
 * and two Client22 handlers and makes this panel the active widget. After that, update,
 * setKeyState and render run each frame and send keys and taps to the field that Shape selects.
 * runConnection loops on its own: it connects, exchanges a handshake, and on a match reads
 * response lines, messages and entry records into SplashScreen, messages29 and MainApp, then
 * clears running138. Every member reads constants155, which the static initializer fills and
 * clears() discards.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Subclass of Panel that also implements Listener. Panel supplies handlerA, handlerB and handlerC
 * and the base render, update and key handling. The render, update and setKeyState overrides here
 * each do their own work first and then call the Panel version.
 */
public final class ServerScreen extends Panel implements Listener {
    /**
     * Integer table that almost every method here indexes for sizes, offsets, indices, flags and
     * byte values. fillConstants builds it with 127 slots. It is null after clears() until
     * cinitclone runs again, so any read in that window throws NullPointerException.
     */
    private static int[] constants155;

    /**
     * Prompt text that setup splits into display lines for a given width; render passes these
     * lines to drawTextBlock as the block's content.
     */
    private String[] wHistory;
    /**
     * Horizontal margin in pixels, chosen in setLabels. It is the left edge of the prompt block,
     * it is subtracted twice from each field width, and it is subtracted three times from the
     * prompt wrap width.
     */
    private int boolean_;
    /**
     * Upper input field, placed above cInput by setLabels; it has focus, gets ticks and receives
     * keys while Shape is zero.
     */
    public TextField2 cInventory;
    /**
     * Focus selector. Zero sends keys, ticks and the handlerC menu to cInventory; any other value
     * sends them to cInput. setLabels resets it to zero, and update changes it from held keys and
     * pointer hits.
     */
    private int Shape;
    /**
     * Number of wrapped prompt lines. render uses it to grow the prompt block upward, so the
     * bottom edge of the block stays fixed however many lines there are.
     */
    private int lineCount;
    /**
     * Lower input field; it has focus, gets ticks and receives keys while Shape is nonzero.
     */
    public TextField2 cInput;
    /**
     * Loop flag for runConnection. The loop keeps going while it is true, and only the fully
     * successful path sets it false, after the entries are stored.
     */
    public static boolean running138;
    /**
     * Holds whether the server's first reply line matched the expected text on the latest pass.
     * While it is true, later passes skip sending the handshake line.
     */
    public static boolean authenticated;
    /**
     * Pixel width of the wider of the two labels, set by setLabels. Both fields begin to the right
     * of this label column.
     */
    private int cGuiDepth;
    /**
     * Collects the trimmed message parts from each successful server reply. Parts are appended and
     * never removed here, so repeated successful reads add to earlier ones.
     */
    public static ServerList messages29;
    /**
     * Becomes true once a handshake line has been written. Until then, each pass of runConnection
     * calls GameCanvas.showExit before waiting.
     */
    public static boolean greeted;

    static {
        // Registers the class with Static first. cinitclone then fills constants155 and creates
        // messages29, so both exist before any constructor or static method of this class can run.
        Static.regClass(156);
        cinitclone();
    }


    /**
     * Creates the two fields with their default state. Their positions, sizes and labels stay at
     * defaults until setLabels runs, so setLabels has to be called before the first render or
     * update.
     */
    public ServerScreen() {
        new Client22("", constants155[0], null);
        "".length();
        // Each field is its own TextField2 instance. setup clears both and sets their input modes
        // separately.
        this.cInventory = new TextField2();
        this.cInput = new TextField2();
    }

    /**
     * Lays out both fields and their labels from the two label widths and the current screen size.
     * It also puts focus back on cInventory, so calling it again in mid-session moves focus to the
     * upper field.
     */
    public final void setLabels(String s, String s1) {
        int i;
        // The label column takes the wider label in header-font pixels. For example, widths 40 and
        // 62 give cGuiDepth 62; equal widths take the else branch and give the same value.
        if (isGreater(BitmapFont.headerFont.stringWidth(s), BitmapFont.headerFont.stringWidth(s1))) {
            i = BitmapFont.headerFont.stringWidth(s);
            "".length();
            if (-"   ".length() > 0) {
                return;
            }
        } else {
            i = BitmapFont.headerFont.stringWidth(s1);
        }
        this.cGuiDepth = i;
        // Default side margin. It is replaced by the narrower constants155[4] on screens no wider
        // than constants155[3]; the test is inclusive, so a screen exactly that wide also gets the
        // narrow margin.
        this.boolean_ = constants155[1];
        // Shape zero starts focus on cInventory, matching the focused flag and handlerC set at the
        // end of this method.
        this.Shape = constants155[2];
        if (isAtMost(GameCanvas.screenWidth, constants155[3])) {
            this.boolean_ = constants155[4];
        }
        // Both fields share x and width. x is the margin plus the label column plus a gap of
        // constants155[4]. The width removes both margins, the label column and constants155[7]
        // from the screen width, so each field ends short of the right margin.
        this.cInventory.x = this.boolean_ + this.cGuiDepth + constants155[4];
        // cInventory sits above cInput: its y subtracts two margins (constants155[5] is 2) plus
        // constants155[6] from the screen height, while cInput subtracts one margin plus
        // constants155[9].
        this.cInventory.y = GameCanvas.screenHeight - constants155[5] * UiMetrics.margin - constants155[6];
        this.cInventory.PI = GameCanvas.screenWidth - constants155[5] * this.boolean_ - this.cGuiDepth - constants155[7];
        // update passes WORLD_BOTTOM as the last box argument of isWidgetHit, after x, y and PI,
        // so it sets the tap area of each field along with the other three values.
        this.cInventory.WORLD_BOTTOM = UiMetrics.margin + constants155[5];
        // constants155[8] is 1, so this sets focus on; cInput.focused is left as it was until the
        // next update call sets both flags together.
        this.cInventory.focused = constants155[8] != 0;
        this.cInventory.label = s;
        // cInput uses the same x and width formulas as cInventory, so the two fields line up in
        // one column right of the labels.
        this.cInput.x = this.boolean_ + this.cGuiDepth + constants155[4];
        this.cInput.y = GameCanvas.screenHeight - UiMetrics.margin - constants155[9];
        this.cInput.PI = GameCanvas.screenWidth - constants155[5] * this.boolean_ - this.cGuiDepth - constants155[7];
        this.cInput.WORLD_BOTTOM = UiMetrics.margin + constants155[5];
        this.cInput.label = s1;
        // handlerC starts as cInventory's menu to match Shape zero; update reassigns it every
        // frame to the menu of whichever field has focus.
        this.handlerC = this.cInventory.menu;
    }

    /**
     * Prepares the screen for one prompt. It clears both fields, applies input mode i to
     * cInventory and i1 to cInput, wraps the prompt text, installs the two handlers and makes this
     * panel the active widget. setLabels must run first, because the wrap width depends on
     * boolean_.
     */
    public final void setup(String string, Client22 client22, Client22 secondClient, int i, int i1) {
        this.cInventory.setText("");
        this.cInventory.setInputMode(i);
        this.cInput.setText("");
        this.cInput.setInputMode(i1);
        // The wrap width is the screen width minus three margins, since constants155[10] is 3.
        // With a 240 px screen and a 10 px margin, the text wraps at 210 px.
        this.wHistory = BitmapFont.headerFont.splitLines(string, GameCanvas.screenWidth - this.boolean_ * constants155[10]);
        // lineCount comes from a separate wrapLines pass over the same text and width. render
        // sizes the block from this count, not from the length of wHistory, so both calls must
        // keep using the same width argument.
        this.lineCount = (BitmapFont.headerFont.wrapLines(string, GameCanvas.screenWidth - this.boolean_ * constants155[10]).size());
        // handlerA and handlerB are Panel fields. update moves them along the bottom edge every
        // frame, and either may be null because update checks each before use.
        this.handlerA = client22;
        this.handlerB = secondClient;
        // GameCanvas.activeWidget now refers to this panel; runConnection sets it back to null
        // after a successful server reply.
        GameCanvas.activeWidget = this;
    }

    /**
     * Draws, in order: the prompt block, each field's label with a decrypted suffix, the fields
     * themselves, and finally Panel's own drawing through super.render.
     */
    @Override
    public final void render(ScaledCanvas canvas) {
        // The block's top is measured up from the screen bottom. Each wrapped line adds
        // constants155[12] pixels both to the height and to the upward offset, so the bottom edge,
        // y plus height, stays the same for any lineCount.
        int y = GameCanvas.screenHeight - constants155[11] - UiMetrics.offsetY - this.lineCount * constants155[12];
        int height = constants155[13] + this.lineCount * constants155[12];
        // Shifting by constants155[8], which is 1, doubles the margin, so the block spans the
        // width between both margins. A 240 px screen with a 10 px margin gives a 220 px block
        // starting at x 10.
        int width = GameCanvas.screenWidth - (this.boolean_ << constants155[8]);
        // The final argument passes no image, so only the wrapped lines are handed to
        // drawTextBlock.
        GameCanvas.textRenderer.drawTextBlock(canvas, this.boolean_, y, width, height, this.wHistory, (Image) null);
        BitmapFont headerFont = BitmapFont.headerFont;
        // The label text starts from cInventory's label as set in setLabels; the decrypted suffix
        // is appended below before drawing.
        StringBuilder stringbuilder =
                (new StringBuilder()).append(this.cInventory.label);


        // Builds a 16-byte array (constants155[14] is 16). Every even slot holds constants155[2],
        // which is 0, and each odd slot holds a table value. pairsToString turns it into the first
        // argument of blowfishDecrypt.
        byte[] pairs1 = new byte[constants155[14]];
        pairs1[constants155[2]] = (byte) constants155[2];
        pairs1[constants155[8]] = (byte) constants155[15];
        pairs1[constants155[5]] = (byte) constants155[2];
        pairs1[constants155[10]] = (byte) constants155[16];
        pairs1[constants155[17]] = (byte) constants155[2];
        pairs1[constants155[18]] = (byte) constants155[19];
        pairs1[constants155[20]] = (byte) constants155[2];
        pairs1[constants155[21]] = (byte) constants155[6];
        pairs1[constants155[22]] = (byte) constants155[2];
        pairs1[constants155[23]] = (byte) constants155[6];
        pairs1[constants155[4]] = (byte) constants155[2];
        pairs1[constants155[24]] = (byte) constants155[25];
        pairs1[constants155[26]] = (byte) constants155[2];
        pairs1[constants155[12]] = (byte) constants155[16];
        pairs1[constants155[27]] = (byte) constants155[2];
        pairs1[constants155[28]] = (byte) constants155[15];
        String text1 = StringCipher.pairsToString(pairs1);


        // Second argument for blowfishDecrypt, built in the same alternating zero-and-value layout
        // over 24 bytes (constants155[29] is 24).
        byte[] pairs2 = new byte[constants155[29]];
        pairs2[constants155[2]] = (byte) constants155[2];
        pairs2[constants155[8]] = (byte) constants155[30];
        pairs2[constants155[5]] = (byte) constants155[2];
        pairs2[constants155[10]] = (byte) constants155[31];
        pairs2[constants155[17]] = (byte) constants155[2];
        pairs2[constants155[18]] = (byte) constants155[32];
        pairs2[constants155[20]] = (byte) constants155[2];
        pairs2[constants155[21]] = (byte) constants155[33];
        pairs2[constants155[22]] = (byte) constants155[2];
        pairs2[constants155[23]] = (byte) constants155[34];
        pairs2[constants155[4]] = (byte) constants155[2];
        pairs2[constants155[24]] = (byte) constants155[6];
        pairs2[constants155[26]] = (byte) constants155[2];
        pairs2[constants155[12]] = (byte) constants155[35];
        pairs2[constants155[27]] = (byte) constants155[2];
        pairs2[constants155[28]] = (byte) constants155[36];
        pairs2[constants155[14]] = (byte) constants155[2];
        pairs2[constants155[37]] = (byte) constants155[38];
        pairs2[constants155[39]] = (byte) constants155[2];
        pairs2[constants155[40]] = (byte) constants155[41];
        pairs2[constants155[7]] = (byte) constants155[2];
        pairs2[constants155[42]] = (byte) constants155[19];
        pairs2[constants155[43]] = (byte) constants155[2];
        pairs2[constants155[44]] = (byte) constants155[45];

        String text2 = StringCipher.pairsToString(pairs2);

        // The label is drawn left of its field: it starts at the field's x minus the label column
        // width and a further constants155[18] pixels, at the field's y plus constants155[18]. The
        // last argument is constants155[2], which is 0.
        headerFont.drawString(canvas, String.valueOf(stringbuilder.append(StringCipher.blowfishDecrypt(text1, text2))), this.cInventory.x - this.cGuiDepth - constants155[18], this.cInventory.y + constants155[18], constants155[2]);
        // The field is painted after its label, so the field's own drawing lands on top where the
        // two overlap.
        this.cInventory.paint(canvas);
        // Restores a clip covering the whole screen after cInventory paints, so a narrower clip
        // left by that paint cannot cut off the second label or the later drawing.
        canvas.setClip(constants155[2], constants155[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        // The second label repeats the same steps for cInput, using the same header font.
        BitmapFont headerFont1 = BitmapFont.headerFont;
        StringBuilder stringbuilder1 =
                (new StringBuilder()).append(this.cInput.label);


        // This pair of arrays holds exactly the same values as the first pair, so both labels get
        // the same decrypted suffix.
        byte[] pairs3 = new byte[constants155[14]];
        pairs3[constants155[2]] = (byte) constants155[2];
        pairs3[constants155[8]] = (byte) constants155[15];
        pairs3[constants155[5]] = (byte) constants155[2];
        pairs3[constants155[10]] = (byte) constants155[16];
        pairs3[constants155[17]] = (byte) constants155[2];
        pairs3[constants155[18]] = (byte) constants155[19];
        pairs3[constants155[20]] = (byte) constants155[2];
        pairs3[constants155[21]] = (byte) constants155[6];
        pairs3[constants155[22]] = (byte) constants155[2];
        pairs3[constants155[23]] = (byte) constants155[6];
        pairs3[constants155[4]] = (byte) constants155[2];
        pairs3[constants155[24]] = (byte) constants155[25];
        pairs3[constants155[26]] = (byte) constants155[2];
        pairs3[constants155[12]] = (byte) constants155[16];
        pairs3[constants155[27]] = (byte) constants155[2];
        pairs3[constants155[28]] = (byte) constants155[15];
        String text3 = StringCipher.pairsToString(pairs3);

        byte[] pairs4 = new byte[constants155[29]];
        pairs4[constants155[2]] = (byte) constants155[2];
        pairs4[constants155[8]] = (byte) constants155[30];
        pairs4[constants155[5]] = (byte) constants155[2];
        pairs4[constants155[10]] = (byte) constants155[31];
        pairs4[constants155[17]] = (byte) constants155[2];
        pairs4[constants155[18]] = (byte) constants155[32];
        pairs4[constants155[20]] = (byte) constants155[2];
        pairs4[constants155[21]] = (byte) constants155[33];
        pairs4[constants155[22]] = (byte) constants155[2];
        pairs4[constants155[23]] = (byte) constants155[34];
        pairs4[constants155[4]] = (byte) constants155[2];
        pairs4[constants155[24]] = (byte) constants155[6];
        pairs4[constants155[26]] = (byte) constants155[2];
        pairs4[constants155[12]] = (byte) constants155[35];
        pairs4[constants155[27]] = (byte) constants155[2];
        pairs4[constants155[28]] = (byte) constants155[36];
        pairs4[constants155[14]] = (byte) constants155[2];
        pairs4[constants155[37]] = (byte) constants155[38];
        pairs4[constants155[39]] = (byte) constants155[2];
        pairs4[constants155[40]] = (byte) constants155[41];
        pairs4[constants155[7]] = (byte) constants155[2];
        pairs4[constants155[42]] = (byte) constants155[19];
        pairs4[constants155[43]] = (byte) constants155[2];
        pairs4[constants155[44]] = (byte) constants155[45];
        String text4 = StringCipher.pairsToString(pairs4);

        // Same placement rule as the first label, measured from cInput's position, so the two
        // labels line up in the label column.
        headerFont1.drawString(canvas, String.valueOf(stringbuilder1.append(StringCipher.blowfishDecrypt(text3, text4))), this.cInput.x - this.cGuiDepth - constants155[18], this.cInput.y + constants155[18], constants155[2]);
        this.cInput.paint(canvas);
        // Panel's render runs last, so whatever it draws appears over the prompt block, the labels
        // and the fields.
        super.render(canvas);
    }

    /**
     * Sends the key to the field that Shape selects, then to Panel as well. One key press can
     * therefore edit the field and also trigger Panel's own handling.
     */
    @Override
    public final void setKeyState(int i) {
        if (isZero151(this.Shape)) {
            this.cInventory.keyPressed(i);
            "".length();
            "".length();
            if (" ".length() < " ".length()) {
                return;
            }
        } else {
            // Any nonzero Shape routes keys to cInput, matching the focus rule that update
            // applies.
            this.cInput.keyPressed(i);
            "".length();
        }
        super.setKeyState(i);
    }

    /**
     * One frame step: read the focus keys, apply focus and tick the focused field, check pointer
     * taps, place the three handlers along the bottom edge, then run Panel's update.
     */
    @Override
    public final void update() {
        // Held-key slot 2 (constants155[5]) selects cInventory, and slot 8 (constants155[22])
        // selects cInput. The second test runs later, so if both keys are held in the same frame,
        // cInput wins.
        if (isTrue((GameCanvas.keyHeld[constants155[5]] ? 1 : 0))) {
            this.Shape = constants155[2];
        }
        if (isTrue((GameCanvas.keyHeld[constants155[22]] ? 1 : 0))) {
            this.Shape = constants155[8];
        }
        // The focus flags are set as a pair, so exactly one field reports focus. handlerC follows
        // the focused field's menu, and only the focused field is ticked this frame.
        if (isZero151(this.Shape)) {
            this.cInventory.focused = constants155[8] != 0;
            this.cInput.focused = constants155[2] != 0;
            this.handlerC = this.cInventory.menu;
            this.cInventory.tick();
            "".length();
            if (" ".length() < 0) {
                return;
            }
        } else {
            // Mirror of the branch above for cInput: cInventory loses focus and handlerC switches
            // to cInput's menu.
            this.cInventory.focused = constants155[2] != 0;
            this.cInput.focused = constants155[8] != 0;
            this.handlerC = this.cInput.menu;
            this.cInput.tick();
        }
        // Taps are checked only when pointerEnabled, fullRepaint and dirtyFlag are all true. A hit
        // changes Shape after this frame's focus has already been applied, so the new focus flags,
        // handlerC and ticking take effect on the next update call.
        if (isTrue(GameCanvas.pointerEnabled ? 1 : 0) && isTrue(GameCanvas.fullRepaint ? 1 : 0) && isTrue(GameCanvas.dirtyFlag ? 1 : 0)) {
            // Each field's tap area is its x, y, PI and WORLD_BOTTOM values from setLabels. If a
            // tap hits both areas, the later cInput test wins.
            if (isTrue((GameCanvas.isWidgetHit(this.cInventory.x, this.cInventory.y, this.cInventory.PI, this.cInventory.WORLD_BOTTOM) ? 1 : 0))) {
                this.Shape = constants155[2];
            }
            if (isTrue((GameCanvas.isWidgetHit(this.cInput.x, this.cInput.y, this.cInput.PI, this.cInput.WORLD_BOTTOM) ? 1 : 0))) {
                this.Shape = constants155[8];
            }
        }
        // The handlers are placed around the horizontal centre, using integer halving (241 px
        // gives 120). handlerA sits constants155[46] left of centre, handlerB constants155[48]
        // left and handlerC constants155[49] right, all constants155[47] above the bottom edge.
        if (isNotNull164(this.handlerA)) {
            this.handlerA.x = (GameCanvas.screenWidth / constants155[5] - constants155[46]);
            this.handlerA.y = (GameCanvas.screenHeight - constants155[47]);
        }
        if (isNotNull164(this.handlerB)) {
            this.handlerB.x = (GameCanvas.screenWidth / constants155[5] - constants155[48]);
            this.handlerB.y = (GameCanvas.screenHeight - constants155[47]);
        }
        if (isNotNull164(this.handlerC)) {
            this.handlerC.x = (GameCanvas.screenWidth / constants155[5] + constants155[49]);
            this.handlerC.y = (GameCanvas.screenHeight - constants155[47]);
        }
        // Panel's update runs after the handlers have moved, so it sees this frame's positions.
        super.update();
    }

    /**
     * Listener events are accepted and ignored; this screen reacts only through keys, pointer hits
     * and the Panel handlers.
     */
    @Override
    public final void handle(int i, Object o) {
    }

    // Keeps contacting the server until the entry list has been received and stored.
    public static void runConnection() {
        // Each pass: call showExit while not greeted, wait, connect, exchange lines, then either
        // store the results and stop, or show a status message and go round again. It blocks the
        // calling thread throughout and returns only when running138 is false at this check.
        while (isTrue((running138 ? 1 : 0))) {
            try {
                // greeted turns true only after a handshake line is written, so every pass before
                // the first successful handshake calls showExit again.
                if (isZero151((greeted ? 1 : 0))) {
                    GameCanvas.showExit();
                }
                // A fixed 3120 ms pause comes before every attempt, including the first. An
                // interruption throws InterruptedException, which the outermost catch handles by
                // going on to the next pass.
                Thread.sleep(3120L);

                // Host name, first part: a 16-byte array in the alternating zero-and-value layout,
                // passed to blowfishDecrypt as its first argument.
                byte[] pairs1 = new byte[constants155[14]];
                pairs1[constants155[2]] = (byte) constants155[2];
                pairs1[constants155[8]] = (byte) constants155[15];
                pairs1[constants155[5]] = (byte) constants155[2];
                pairs1[constants155[10]] = (byte) constants155[50];
                pairs1[constants155[17]] = (byte) constants155[2];
                pairs1[constants155[18]] = (byte) constants155[30];
                pairs1[constants155[20]] = (byte) constants155[2];
                pairs1[constants155[21]] = (byte) constants155[51];
                pairs1[constants155[22]] = (byte) constants155[2];
                pairs1[constants155[23]] = (byte) constants155[19];
                pairs1[constants155[4]] = (byte) constants155[2];
                pairs1[constants155[24]] = (byte) constants155[52];
                pairs1[constants155[26]] = (byte) constants155[2];
                pairs1[constants155[12]] = (byte) constants155[52];
                pairs1[constants155[27]] = (byte) constants155[2];
                pairs1[constants155[28]] = (byte) constants155[53];
                String text1 = StringCipher.pairsToString(pairs1);


                // Second blowfishDecrypt argument for the host, a 48-byte array (constants155[51]
                // is 48) in the same layout.
                byte[] pairs2 = new byte[constants155[51]];
                pairs2[constants155[2]] = (byte) constants155[2];
                pairs2[constants155[8]] = (byte) constants155[54];
                pairs2[constants155[5]] = (byte) constants155[2];
                pairs2[constants155[10]] = (byte) constants155[55];
                pairs2[constants155[17]] = (byte) constants155[2];
                pairs2[constants155[18]] = (byte) constants155[56];
                pairs2[constants155[20]] = (byte) constants155[2];
                pairs2[constants155[21]] = (byte) constants155[57];
                pairs2[constants155[22]] = (byte) constants155[2];
                pairs2[constants155[23]] = (byte) constants155[13];
                pairs2[constants155[4]] = (byte) constants155[2];
                pairs2[constants155[24]] = (byte) constants155[58];
                pairs2[constants155[26]] = (byte) constants155[2];
                pairs2[constants155[12]] = (byte) constants155[59];
                pairs2[constants155[27]] = (byte) constants155[2];
                pairs2[constants155[28]] = (byte) constants155[53];
                pairs2[constants155[14]] = (byte) constants155[2];
                pairs2[constants155[37]] = (byte) constants155[19];
                pairs2[constants155[39]] = (byte) constants155[2];
                pairs2[constants155[40]] = (byte) constants155[15];
                pairs2[constants155[7]] = (byte) constants155[2];
                pairs2[constants155[42]] = (byte) constants155[60];
                pairs2[constants155[43]] = (byte) constants155[2];
                pairs2[constants155[44]] = (byte) constants155[61];
                pairs2[constants155[29]] = (byte) constants155[2];
                pairs2[constants155[62]] = (byte) constants155[38];
                pairs2[constants155[47]] = (byte) constants155[2];
                pairs2[constants155[63]] = (byte) constants155[60];
                pairs2[constants155[64]] = (byte) constants155[2];
                pairs2[constants155[65]] = (byte) constants155[6];
                pairs2[constants155[66]] = (byte) constants155[2];
                pairs2[constants155[67]] = (byte) constants155[9];
                pairs2[constants155[68]] = (byte) constants155[2];
                pairs2[constants155[69]] = (byte) constants155[16];
                pairs2[constants155[70]] = (byte) constants155[2];
                pairs2[constants155[48]] = (byte) constants155[13];
                pairs2[constants155[71]] = (byte) constants155[2];
                pairs2[constants155[72]] = (byte) constants155[38];
                pairs2[constants155[73]] = (byte) constants155[2];
                pairs2[constants155[74]] = (byte) constants155[50];
                pairs2[constants155[1]] = (byte) constants155[2];
                pairs2[constants155[75]] = (byte) constants155[60];
                pairs2[constants155[76]] = (byte) constants155[2];
                pairs2[constants155[9]] = (byte) constants155[57];
                pairs2[constants155[77]] = (byte) constants155[2];
                pairs2[constants155[78]] = (byte) constants155[45];
                pairs2[constants155[79]] = (byte) constants155[2];
                pairs2[constants155[80]] = (byte) constants155[45];
                String host = StringCipher.blowfishDecrypt(text1, StringCipher.pairsToString(pairs2));

                // The port number comes from the table. Host and port go to
                // SocketFactory.openSocket, and try-with-resources closes the socket at the end of
                // every attempt, whether it succeeds or throws.
                int port = constants155[81];

                try (Socket socket = SocketFactory.openSocket(host, port)) {

                    // The writer has auto-flush on (constants155[8] is 1), so each println is sent
                    // at once. Its character encoding name is itself the result of
                    // blowfishDecrypt.
                    PrintWriter printwriter = new PrintWriter((new OutputStreamWriter
                            (socket.getOutputStream(),

                                    StringCipher.blowfishDecrypt(StringCipher.pairsToString


                                            (new byte[]

                                                    {
                                                            (byte) constants155[2],
                                                            (byte) constants155[52],
                                                            (byte) constants155[2],
                                                            (byte) constants155[41],
                                                            (byte) constants155[2],
                                                            (byte) constants155[31],
                                                            (byte) constants155[2],
                                                            (byte) constants155[52],
                                                            (byte) constants155[2],
                                                            (byte) constants155[51],
                                                            (byte) constants155[2],
                                                            (byte) constants155[52],
                                                            (byte) constants155[2],
                                                            (byte) constants155[50],
                                                            (byte) constants155[2],
                                                            (byte) constants155[25]
                                                    }),


                                            StringCipher.pairsToString

                                                    (new byte[]

                                                            {
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[9],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[82],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[83],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[31],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[84],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[85],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[19],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[86],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[87],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[16],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[88],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[45]
                                                            })))),

                            constants155[8] != 0);

                    // The reader is built over the socket input with an encoding name from the
                    // same pair of arrays as the writer, so both directions use one encoding.
                    InputStream inputStream = socket.getInputStream();

                    BufferedReader bufferedreader = new BufferedReader((new InputStreamReader
                            (inputStream,

                                    StringCipher.blowfishDecrypt(StringCipher.pairsToString


                                            (new byte[]

                                                    {
                                                            (byte) constants155[2],
                                                            (byte) constants155[52],
                                                            (byte) constants155[2],
                                                            (byte) constants155[41],
                                                            (byte) constants155[2],
                                                            (byte) constants155[31],
                                                            (byte) constants155[2],
                                                            (byte) constants155[52],
                                                            (byte) constants155[2],
                                                            (byte) constants155[51],
                                                            (byte) constants155[2],
                                                            (byte) constants155[52],
                                                            (byte) constants155[2],
                                                            (byte) constants155[50],
                                                            (byte) constants155[2],
                                                            (byte) constants155[25]
                                                    }),


                                            StringCipher.pairsToString

                                                    (new byte[]

                                                            {
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[9],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[82],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[83],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[31],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[84],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[85],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[19],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[86],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[87],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[16],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[88],
                                                                    (byte) constants155[2],
                                                                    (byte) constants155[45]
                                                            })))));


                    // The GameScreen2 handshake line is written only while authenticated is false.
                    // greeted is set as soon as it is written, even if the reply that follows does
                    // not match.
                    if (isZero151(authenticated ? 1 : 0)) {
                        printwriter.println(GameScreen2.handshake);
                        greeted = (constants155[8]) != 0;
                    }

                    // readLine returns null if the server closes the stream without sending a
                    // line. trim then throws NullPointerException, which the connection catch
                    // handles like any other failure.
                    String handshake = bufferedreader.readLine().trim();

                    // authenticated is reassigned on every pass, so a later mismatch sets it false
                    // again and the handshake is sent once more on the next attempt.
                    authenticated = handshake.equals(StringCipher.blowfishDecrypt


                            (StringCipher.pairsToString(new byte[]{(byte) constants155[2], (byte) constants155[53], (byte) constants155[2], (byte) constants155[30]
                                    , (byte) constants155[2], (byte) constants155[19], (byte) constants155[2], (byte) constants155[53], (byte) constants155[2], (byte) constants155[30]
                                    , (byte) constants155[2], (byte) constants155[6], (byte) constants155[2], (byte) constants155[89], (byte) constants155[2], (byte) constants155[52]}),


                                    StringCipher.pairsToString(new byte[]{(byte) constants155[2], (byte) constants155[34], (byte) constants155[2], (byte) constants155[38]
                                            , (byte) constants155[2], (byte) constants155[90], (byte) constants155[2], (byte) constants155[56], (byte) constants155[2], (byte) constants155[90]
                                            , (byte) constants155[2], (byte) constants155[58], (byte) constants155[2], (byte) constants155[82], (byte) constants155[2], (byte) constants155[91]
                                            , (byte) constants155[2], (byte) constants155[87], (byte) constants155[2], (byte) constants155[92], (byte) constants155[2], (byte) constants155[57]
                                            , (byte) constants155[2], (byte) constants155[45]})));


                    // After a match, the reply is read strictly in this order: a first line, a
                    // count n, n lines, a last line, an entries line and a messages line.
                    if (isTrue(authenticated ? 1 : 0)) {
                        String firstLine = bufferedreader.readLine();

                        // A missing or non-numeric count throws NumberFormatException, which the
                        // connection catch handles. A count of zero or less skips the loop and
                        // leaves the joined middle text empty.
                        int count = Integer.parseInt(bufferedreader.readLine());

                        StringBuffer stringbuffer = new StringBuffer();

                        // Each of the count lines is appended and then followed by one decrypted
                        // separator, so the separator also trails the last line. For count 2 the
                        // text is line1, separator, line2, separator.
                        for (int i = constants155[2]; isLess(i, count); i++) {
                            stringbuffer.append(bufferedreader.readLine());
                            stringbuffer.append(StringCipher.blowfishDecrypt(StringCipher.pairsToString


                                            (new byte[]

                                                    {
                                                            (byte) constants155[2],
                                                            (byte) constants155[51],
                                                            (byte) constants155[2],
                                                            (byte) constants155[50],
                                                            (byte) constants155[2],
                                                            (byte) constants155[30],
                                                            (byte) constants155[2],
                                                            (byte) constants155[41],
                                                            (byte) constants155[2],
                                                            (byte) constants155[15],
                                                            (byte) constants155[2],
                                                            (byte) constants155[89],
                                                            (byte) constants155[2],
                                                            (byte) constants155[50],
                                                            (byte) constants155[2],
                                                            (byte) constants155[93]
                                                    }),


                                    StringCipher.pairsToString

                                            (new byte[]

                                                    {
                                                            (byte) constants155[2],
                                                            (byte) constants155[55],
                                                            (byte) constants155[2],
                                                            (byte) constants155[36],
                                                            (byte) constants155[2],
                                                            (byte) constants155[31],
                                                            (byte) constants155[2],
                                                            (byte) constants155[94],
                                                            (byte) constants155[2],
                                                            (byte) constants155[89],
                                                            (byte) constants155[2],
                                                            (byte) constants155[95],
                                                            (byte) constants155[2],
                                                            (byte) constants155[86],
                                                            (byte) constants155[2],
                                                            (byte) constants155[13],
                                                            (byte) constants155[2],
                                                            (byte) constants155[84],
                                                            (byte) constants155[2],
                                                            (byte) constants155[6],
                                                            (byte) constants155[2],
                                                            (byte) constants155[11],
                                                            (byte) constants155[2],
                                                            (byte) constants155[45]
                                                    })));
                        }


                        // The last line is read only after all count lines, so a wrong count
                        // shifts every later field of the reply.
                        String lastLine = bufferedreader.readLine();


                        // The three pieces go to SplashScreen.responseLines in order: first line,
                        // joined middle text, last line. They are added before the entries are
                        // parsed, so they stay even if entry parsing fails afterwards.
                        SplashScreen.responseLines.addElement(firstLine);
                        SplashScreen.responseLines.addElement(stringbuffer.toString());
                        SplashScreen.responseLines.addElement(lastLine);


                        // The entries line is read before the messages line, but messages are
                        // split and stored first, below.
                        String entriesLine = bufferedreader.readLine();

                        String messagesLine = bufferedreader.readLine();

                        // Messages and entries are split with the same decrypted delimiter,
                        // because both array pairs hold identical values.
                        String[] messageParts = SplitterHelper.splitString(messagesLine,

                                StringCipher.blowfishDecrypt(StringCipher.pairsToString


                                                (new byte[]

                                                        {(byte) constants155[2], (byte) constants155[31], (byte) constants155[2], (byte) constants155[51], (byte) constants155[2]
                                                                , (byte) constants155[52], (byte) constants155[2], (byte) constants155[16], (byte) constants155[2], (byte) constants155[51], (byte) constants155[2]
                                                                , (byte) constants155[6], (byte) constants155[2], (byte) constants155[96], (byte) constants155[2], (byte) constants155[15]}),


                                        StringCipher.pairsToString(new byte[]

                                                {(byte) constants155[2], (byte) constants155[52], (byte) constants155[2], (byte) constants155[34], (byte) constants155[2]
                                                        , (byte) constants155[85], (byte) constants155[2], (byte) constants155[13], (byte) constants155[2], (byte) constants155[97]
                                                        , (byte) constants155[2], (byte) constants155[52], (byte) constants155[2], (byte) constants155[59], (byte) constants155[2]
                                                        , (byte) constants155[98], (byte) constants155[2], (byte) constants155[16], (byte) constants155[2], (byte) constants155[55], (byte) constants155[2]
                                                        , (byte) constants155[57], (byte) constants155[2], (byte) constants155[45]}

                                        )));


                        // Each message part is trimmed and appended to messages29. Nothing is
                        // cleared first, so parts from earlier successful passes remain.
                        for (int i = constants155[2]; isLess(i, messageParts.length); i++) {
                            messages29.addElement(messageParts[i].trim());
                        }

                        // activeWidget is cleared before the entry records are parsed, so it stays
                        // null even if parsing then fails and the loop retries.
                        GameCanvas.activeWidget = null;

                        // Entry parsing has its own catch, so a malformed record shows a separate
                        // status message instead of the general failure text. running138 then
                        // stays true and the loop retries.
                        try {

                            String[] entries = SplitterHelper.splitString(entriesLine,


                                    StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]

                                                    {(byte) constants155[2], (byte) constants155[31], (byte) constants155[2], (byte) constants155[51], (byte) constants155[2]
                                                            , (byte) constants155[52], (byte) constants155[2], (byte) constants155[16], (byte) constants155[2], (byte) constants155[51], (byte) constants155[2]
                                                            , (byte) constants155[6], (byte) constants155[2], (byte) constants155[96], (byte) constants155[2], (byte) constants155[15]}),


                                            StringCipher.pairsToString(new byte[]

                                                    {(byte) constants155[2], (byte) constants155[52], (byte) constants155[2], (byte) constants155[34], (byte) constants155[2]
                                                            , (byte) constants155[85], (byte) constants155[2], (byte) constants155[13], (byte) constants155[2], (byte) constants155[97]
                                                            , (byte) constants155[2], (byte) constants155[52], (byte) constants155[2], (byte) constants155[59], (byte) constants155[2]
                                                            , (byte) constants155[98], (byte) constants155[2], (byte) constants155[16], (byte) constants155[2], (byte) constants155[55], (byte) constants155[2]
                                                            , (byte) constants155[57], (byte) constants155[2], (byte) constants155[45]}

                                            )));


                            // All five MainApp arrays are replaced with new arrays sized to the
                            // record count before any record is parsed. If a record fails, the
                            // arrays keep the records parsed before it and default values after
                            // it.
                            app.net9.MainApp.names = new String[entries.length];
                            app.net9.MainApp.urls = new String[entries.length];
                            app.net9.MainApp.ports = new short[entries.length];
                            app.net9.MainApp.types = new byte[entries.length];
                            app.net9.MainApp.indexes = new int[entries.length];


                            for (int i = constants155[2]; isLess(i, entries.length); i++) {
                                // Each record is trimmed and split with a second decrypted
                                // delimiter into fields that are read by position.
                                String dat = entries[i].trim();
                                String[] parts = SplitterHelper.splitString(dat,

                                        StringCipher.blowfishDecrypt(StringCipher.pairsToString


                                                        (new byte[]{(byte) constants155[2]
                                                                , (byte) constants155[99], (byte) constants155[2], (byte) constants155[89], (byte) constants155[2]
                                                                , (byte) constants155[41], (byte) constants155[2], (byte) constants155[96], (byte) constants155[2], (byte) constants155[51],
                                                                (byte) constants155[2], (byte) constants155[89], (byte) constants155[2], (byte) constants155[19], (byte) constants155[2]
                                                                , (byte) constants155[53]}),


                                                StringCipher.pairsToString(new byte[]

                                                        {(byte) constants155[2], (byte) constants155[15], (byte) constants155[2], (byte) constants155[32]
                                                                , (byte) constants155[2], (byte) constants155[38], (byte) constants155[2], (byte) constants155[53], (byte) constants155[2], (byte) constants155[51]
                                                                , (byte) constants155[2], (byte) constants155[52], (byte) constants155[2], (byte) constants155[100], (byte) constants155[2], (byte) constants155[101]
                                                                , (byte) constants155[2], (byte) constants155[102], (byte) constants155[2], (byte) constants155[87], (byte) constants155[2], (byte) constants155[51]
                                                                , (byte) constants155[2], (byte) constants155[45]}

                                                )));


                                // The field order is fixed. Part 0 is the name, part 1 the url,
                                // part 2 the port parsed as a short, and part 3 the type parsed as
                                // a byte. A port above 32767 or a type outside -128 to 127 throws
                                // NumberFormatException, and fewer than four parts throws
                                // ArrayIndexOutOfBoundsException.
                                MainApp.names[i] = parts[constants155[2]];
                                app.net9.MainApp.urls[i] = parts[constants155[8]];
                                MainApp.ports[i] = Short.parseShort(parts[constants155[5]]);
                                app.net9.MainApp.types[i] = Byte.parseByte(parts[constants155[10]]);
                                // indexes starts as the identity mapping, so record i maps to
                                // position i.
                                MainApp.indexes[i] = i;
                            }

                            // Once every record parses, the entries are saved, the effect stores
                            // and game state are reset, and running138 is cleared. The while
                            // condition then ends the loop after this pass.
                            MainApp.saveEntries();
                            EffectLayerHelper.resetStores();
                            GameCanvas.resetGame();
                            GameCanvas.gameState.reset();
                            running138 = (constants155[2]) != 0;
                        } catch (Exception e) {

                            // Status text for a failed entry parse. It is decrypted from a 16-byte
                            // array and a longer one, both in the alternating zero-and-value
                            // layout.
                            byte[] pairs3 = new byte[constants155[14]];
                            pairs3[constants155[2]] = (byte) constants155[2];
                            pairs3[constants155[8]] = (byte) constants155[52];
                            pairs3[constants155[5]] = (byte) constants155[2];
                            pairs3[constants155[10]] = (byte) constants155[6];
                            pairs3[constants155[17]] = (byte) constants155[2];
                            pairs3[constants155[18]] = (byte) constants155[41];
                            pairs3[constants155[20]] = (byte) constants155[2];
                            pairs3[constants155[21]] = (byte) constants155[6];
                            pairs3[constants155[22]] = (byte) constants155[2];
                            pairs3[constants155[23]] = (byte) constants155[25];
                            pairs3[constants155[4]] = (byte) constants155[2];
                            pairs3[constants155[24]] = (byte) constants155[53];
                            pairs3[constants155[26]] = (byte) constants155[2];
                            pairs3[constants155[12]] = (byte) constants155[15];
                            pairs3[constants155[27]] = (byte) constants155[2];
                            pairs3[constants155[28]] = (byte) constants155[52];
                            String text3 = StringCipher.pairsToString(pairs3);

                            // Second argument for that status text. Its length is
                            // constants155[49], and each index filled below falls within that
                            // length.
                            byte[] pairs4 = new byte[constants155[49]];
                            pairs4[constants155[2]] = (byte) constants155[2];
                            pairs4[constants155[8]] = (byte) constants155[9];
                            pairs4[constants155[5]] = (byte) constants155[2];
                            pairs4[constants155[10]] = (byte) constants155[103];
                            pairs4[constants155[17]] = (byte) constants155[2];
                            pairs4[constants155[18]] = (byte) constants155[60];
                            pairs4[constants155[20]] = (byte) constants155[2];
                            pairs4[constants155[21]] = (byte) constants155[104];
                            pairs4[constants155[22]] = (byte) constants155[2];
                            pairs4[constants155[23]] = (byte) constants155[34];
                            pairs4[constants155[4]] = (byte) constants155[2];
                            pairs4[constants155[24]] = (byte) constants155[83];
                            pairs4[constants155[26]] = (byte) constants155[2];
                            pairs4[constants155[12]] = (byte) constants155[30];
                            pairs4[constants155[27]] = (byte) constants155[2];
                            pairs4[constants155[28]] = (byte) constants155[61];
                            pairs4[constants155[14]] = (byte) constants155[2];
                            pairs4[constants155[37]] = (byte) constants155[105];
                            pairs4[constants155[39]] = (byte) constants155[2];
                            pairs4[constants155[40]] = (byte) constants155[50];
                            pairs4[constants155[7]] = (byte) constants155[2];
                            pairs4[constants155[42]] = (byte) constants155[56];
                            pairs4[constants155[43]] = (byte) constants155[2];
                            pairs4[constants155[44]] = (byte) constants155[85];
                            pairs4[constants155[29]] = (byte) constants155[2];
                            pairs4[constants155[62]] = (byte) constants155[101];
                            pairs4[constants155[47]] = (byte) constants155[2];
                            pairs4[constants155[63]] = (byte) constants155[106];
                            pairs4[constants155[64]] = (byte) constants155[2];
                            pairs4[constants155[65]] = (byte) constants155[90];
                            pairs4[constants155[66]] = (byte) constants155[2];
                            pairs4[constants155[67]] = (byte) constants155[60];
                            pairs4[constants155[68]] = (byte) constants155[2];
                            pairs4[constants155[69]] = (byte) constants155[82];
                            pairs4[constants155[70]] = (byte) constants155[2];
                            pairs4[constants155[48]] = (byte) constants155[9];
                            pairs4[constants155[71]] = (byte) constants155[2];
                            pairs4[constants155[72]] = (byte) constants155[89];
                            pairs4[constants155[73]] = (byte) constants155[2];
                            pairs4[constants155[74]] = (byte) constants155[99];
                            pairs4[constants155[1]] = (byte) constants155[2];
                            pairs4[constants155[75]] = (byte) constants155[86];
                            pairs4[constants155[76]] = (byte) constants155[2];
                            pairs4[constants155[9]] = (byte) constants155[88];
                            pairs4[constants155[77]] = (byte) constants155[2];
                            pairs4[constants155[78]] = (byte) constants155[55];
                            pairs4[constants155[79]] = (byte) constants155[2];
                            pairs4[constants155[80]] = (byte) constants155[94];
                            pairs4[constants155[51]] = (byte) constants155[2];
                            pairs4[constants155[50]] = (byte) constants155[49];
                            pairs4[constants155[6]] = (byte) constants155[2];
                            pairs4[constants155[52]] = (byte) constants155[107];
                            pairs4[constants155[15]] = (byte) constants155[2];
                            pairs4[constants155[16]] = (byte) constants155[15];
                            pairs4[constants155[53]] = (byte) constants155[2];
                            pairs4[constants155[89]] = (byte) constants155[98];
                            pairs4[constants155[19]] = (byte) constants155[2];
                            pairs4[constants155[93]] = (byte) constants155[55];
                            pairs4[constants155[108]] = (byte) constants155[2];
                            pairs4[constants155[109]] = (byte) constants155[60];
                            pairs4[constants155[110]] = (byte) constants155[2];
                            pairs4[constants155[45]] = (byte) constants155[111];
                            pairs4[constants155[112]] = (byte) constants155[2];
                            pairs4[constants155[113]] = (byte) constants155[100];
                            pairs4[constants155[114]] = (byte) constants155[2];
                            pairs4[constants155[101]] = (byte) constants155[102];
                            pairs4[constants155[111]] = (byte) constants155[2];
                            pairs4[constants155[32]] = (byte) constants155[30];
                            pairs4[constants155[35]] = (byte) constants155[2];
                            pairs4[constants155[54]] = (byte) constants155[100];
                            pairs4[constants155[115]] = (byte) constants155[2];
                            pairs4[constants155[107]] = (byte) constants155[95];
                            pairs4[constants155[38]] = (byte) constants155[2];
                            pairs4[constants155[83]] = (byte) constants155[80];
                            pairs4[constants155[116]] = (byte) constants155[2];
                            pairs4[constants155[117]] = (byte) constants155[83];
                            pairs4[constants155[118]] = (byte) constants155[2];
                            pairs4[constants155[56]] = (byte) constants155[101];
                            pairs4[constants155[84]] = (byte) constants155[2];
                            pairs4[constants155[87]] = (byte) constants155[19];
                            pairs4[constants155[13]] = (byte) constants155[2];
                            pairs4[constants155[91]] = (byte) constants155[6];
                            pairs4[constants155[61]] = (byte) constants155[2];
                            pairs4[constants155[59]] = (byte) constants155[34];
                            pairs4[constants155[97]] = (byte) constants155[2];
                            pairs4[constants155[11]] = (byte) constants155[11];
                            pairs4[constants155[36]] = (byte) constants155[2];
                            pairs4[constants155[33]] = (byte) constants155[45];


                            // The message is shown through GameCanvas.showStatus, and the outer
                            // loop then continues with the next pause and attempt.
                            GameCanvas.showStatus(StringCipher.blowfishDecrypt(text3, StringCipher.pairsToString(pairs4)));
                        }

                        "".length();
                        if (" ".length() == 0) {
                            return;
                        }
                        "".length();
                        if ("   ".length() < "   ".length()) {
                            return;
                        }
                    } else {
                        // On a mismatch, the next line from the server is shown as the status
                        // text. If the server sent no further line, showStatus receives null.
                        GameCanvas.showStatus(bufferedreader.readLine());
                    }
                } catch (Exception e) {
                    // Any failure inside the socket block ends up here, including a failed
                    // connect, a closed stream or a bad count. It prints the stack trace and shows
                    // a fixed decrypted status message. running138 stays true, so the loop retries
                    // after the next pause.
                    e.printStackTrace();

                    // First blowfishDecrypt argument for that message, a 16-byte array in the
                    // usual layout.
                    byte[] pairs5 = new byte[constants155[14]];
                    pairs5[constants155[2]] = (byte) constants155[2];
                    pairs5[constants155[8]] = (byte) constants155[93];
                    pairs5[constants155[5]] = (byte) constants155[2];
                    pairs5[constants155[10]] = (byte) constants155[6];
                    pairs5[constants155[17]] = (byte) constants155[2];
                    pairs5[constants155[18]] = (byte) constants155[15];
                    pairs5[constants155[20]] = (byte) constants155[2];
                    pairs5[constants155[21]] = (byte) constants155[25];
                    pairs5[constants155[22]] = (byte) constants155[2];
                    pairs5[constants155[23]] = (byte) constants155[96];
                    pairs5[constants155[4]] = (byte) constants155[2];
                    pairs5[constants155[24]] = (byte) constants155[41];
                    pairs5[constants155[26]] = (byte) constants155[2];
                    pairs5[constants155[12]] = (byte) constants155[16];
                    pairs5[constants155[27]] = (byte) constants155[2];
                    pairs5[constants155[28]] = (byte) constants155[93];
                    String text5 = StringCipher.pairsToString(pairs5);


                    // Second argument, with length constants155[106], filled in the same
                    // alternating layout.
                    byte[] pairs6 = new byte[constants155[106]];
                    pairs6[constants155[2]] = (byte) constants155[2];
                    pairs6[constants155[8]] = (byte) constants155[55];
                    pairs6[constants155[5]] = (byte) constants155[2];
                    pairs6[constants155[10]] = (byte) constants155[103];
                    pairs6[constants155[17]] = (byte) constants155[2];
                    pairs6[constants155[18]] = (byte) constants155[106];
                    pairs6[constants155[20]] = (byte) constants155[2];
                    pairs6[constants155[21]] = (byte) constants155[115];
                    pairs6[constants155[22]] = (byte) constants155[2];
                    pairs6[constants155[23]] = (byte) constants155[60];
                    pairs6[constants155[4]] = (byte) constants155[2];
                    pairs6[constants155[24]] = (byte) constants155[85];
                    pairs6[constants155[26]] = (byte) constants155[2];
                    pairs6[constants155[12]] = (byte) constants155[115];
                    pairs6[constants155[27]] = (byte) constants155[2];
                    pairs6[constants155[28]] = (byte) constants155[92];
                    pairs6[constants155[14]] = (byte) constants155[2];
                    pairs6[constants155[37]] = (byte) constants155[60];
                    pairs6[constants155[39]] = (byte) constants155[2];
                    pairs6[constants155[40]] = (byte) constants155[107];
                    pairs6[constants155[7]] = (byte) constants155[2];
                    pairs6[constants155[42]] = (byte) constants155[86];
                    pairs6[constants155[43]] = (byte) constants155[2];
                    pairs6[constants155[44]] = (byte) constants155[107];
                    pairs6[constants155[29]] = (byte) constants155[2];
                    pairs6[constants155[62]] = (byte) constants155[13];
                    pairs6[constants155[47]] = (byte) constants155[2];
                    pairs6[constants155[63]] = (byte) constants155[100];
                    pairs6[constants155[64]] = (byte) constants155[2];
                    pairs6[constants155[65]] = (byte) constants155[92];
                    pairs6[constants155[66]] = (byte) constants155[2];
                    pairs6[constants155[67]] = (byte) constants155[102];
                    pairs6[constants155[68]] = (byte) constants155[2];
                    pairs6[constants155[69]] = (byte) constants155[105];
                    pairs6[constants155[70]] = (byte) constants155[2];
                    pairs6[constants155[48]] = (byte) constants155[16];
                    pairs6[constants155[71]] = (byte) constants155[2];
                    pairs6[constants155[72]] = (byte) constants155[34];
                    pairs6[constants155[73]] = (byte) constants155[2];
                    pairs6[constants155[74]] = (byte) constants155[80];
                    pairs6[constants155[1]] = (byte) constants155[2];
                    pairs6[constants155[75]] = (byte) constants155[105];
                    pairs6[constants155[76]] = (byte) constants155[2];
                    pairs6[constants155[9]] = (byte) constants155[100];
                    pairs6[constants155[77]] = (byte) constants155[2];
                    pairs6[constants155[78]] = (byte) constants155[100];
                    pairs6[constants155[79]] = (byte) constants155[2];
                    pairs6[constants155[80]] = (byte) constants155[87];
                    pairs6[constants155[51]] = (byte) constants155[2];
                    pairs6[constants155[50]] = (byte) constants155[51];
                    pairs6[constants155[6]] = (byte) constants155[2];
                    pairs6[constants155[52]] = (byte) constants155[30];
                    pairs6[constants155[15]] = (byte) constants155[2];
                    pairs6[constants155[16]] = (byte) constants155[84];
                    pairs6[constants155[53]] = (byte) constants155[2];
                    pairs6[constants155[89]] = (byte) constants155[49];
                    pairs6[constants155[19]] = (byte) constants155[2];
                    pairs6[constants155[93]] = (byte) constants155[94];
                    pairs6[constants155[108]] = (byte) constants155[2];
                    pairs6[constants155[109]] = (byte) constants155[119];
                    pairs6[constants155[110]] = (byte) constants155[2];
                    pairs6[constants155[45]] = (byte) constants155[55];
                    pairs6[constants155[112]] = (byte) constants155[2];
                    pairs6[constants155[113]] = (byte) constants155[97];
                    pairs6[constants155[114]] = (byte) constants155[2];
                    pairs6[constants155[101]] = (byte) constants155[89];
                    pairs6[constants155[111]] = (byte) constants155[2];
                    pairs6[constants155[32]] = (byte) constants155[33];
                    pairs6[constants155[35]] = (byte) constants155[2];
                    pairs6[constants155[54]] = (byte) constants155[92];
                    pairs6[constants155[115]] = (byte) constants155[2];
                    pairs6[constants155[107]] = (byte) constants155[116];
                    pairs6[constants155[38]] = (byte) constants155[2];
                    pairs6[constants155[83]] = (byte) constants155[34];
                    pairs6[constants155[116]] = (byte) constants155[2];
                    pairs6[constants155[117]] = (byte) constants155[106];
                    pairs6[constants155[118]] = (byte) constants155[2];
                    pairs6[constants155[56]] = (byte) constants155[107];
                    pairs6[constants155[84]] = (byte) constants155[2];
                    pairs6[constants155[87]] = (byte) constants155[116];
                    pairs6[constants155[13]] = (byte) constants155[2];
                    pairs6[constants155[91]] = (byte) constants155[30];
                    pairs6[constants155[61]] = (byte) constants155[2];
                    pairs6[constants155[59]] = (byte) constants155[19];
                    pairs6[constants155[97]] = (byte) constants155[2];
                    pairs6[constants155[11]] = (byte) constants155[101];
                    pairs6[constants155[36]] = (byte) constants155[2];
                    pairs6[constants155[33]] = (byte) constants155[95];
                    pairs6[constants155[49]] = (byte) constants155[2];
                    pairs6[constants155[120]] = (byte) constants155[104];
                    pairs6[constants155[82]] = (byte) constants155[2];
                    pairs6[constants155[121]] = (byte) constants155[49];
                    pairs6[constants155[122]] = (byte) constants155[2];
                    pairs6[constants155[123]] = (byte) constants155[100];
                    pairs6[constants155[124]] = (byte) constants155[2];
                    pairs6[constants155[125]] = (byte) constants155[117];
                    pairs6[constants155[126]] = (byte) constants155[2];
                    pairs6[constants155[41]] = (byte) constants155[11];
                    pairs6[constants155[30]] = (byte) constants155[2];
                    pairs6[constants155[96]] = (byte) constants155[107];
                    pairs6[constants155[31]] = (byte) constants155[2];
                    pairs6[constants155[99]] = (byte) constants155[103];
                    pairs6[constants155[25]] = (byte) constants155[2];
                    pairs6[constants155[57]] = (byte) constants155[91];
                    pairs6[constants155[55]] = (byte) constants155[2];
                    pairs6[constants155[104]] = (byte) constants155[55];
                    pairs6[constants155[98]] = (byte) constants155[2];
                    pairs6[constants155[88]] = (byte) constants155[91];
                    pairs6[constants155[34]] = (byte) constants155[2];
                    pairs6[constants155[86]] = (byte) constants155[45];
                    pairs6[constants155[119]] = (byte) constants155[2];
                    pairs6[constants155[95]] = (byte) constants155[45];

                    String text6 = StringCipher.pairsToString(pairs6);
                    // Shown through the same showStatus call as the other failure messages, so it
                    // replaces any status text shown before.
                    GameCanvas.showStatus(StringCipher.blowfishDecrypt(text5, text6));
                }
                "".length();
                if (" ".length() < 0) {
                    return;
                }
            } catch (Exception e) {
                "".length();
                if ((((0xdb ^ 0x9e) << " ".length()
                        ^ 13 + 120 - 23 + 51) << " ".length() & ((120 + 157 - 201 + 97
                        ^ (0x1a ^ 0x59) << " ".length()) << " ".length()
                        ^ -" ".length())) < 0) {
                    return;
                }
                continue;
            }
            "".length();
            if (" ".length() << " ".length() <= -" ".length()) {
                return;
            }
        }
    }

    /**
     * Rebuilds the static state: fills constants155 and creates an empty messages29. The static
     * initializer calls it, and it must run again after clears() before anything else in this
     * class is used.
     */
    public static void cinitclone() {
        fillConstants();
        messages29 = new ServerList();
    }

    /**
     * Opens a plain java.net.Socket to host and port and returns null on any exception, such as an
     * unknown host or a refused connection. Callers therefore have to test the result for null.
     */
    public static Socket connect(String host, int port) {
        try {
            return (new Socket(host, port));
        } catch (Exception exception) {
            return null;
        }
    }


    // Fills the table of integer constants used throughout this class.
    private static void fillConstants() {
        // Slots 0 to 126, each assigned once below. Some values serve as indices and flags
        // elsewhere: slot 2 is 0, slot 8 is 1, slot 5 is 2, slot 10 is 3, slot 22 is 8 and slot 14
        // is 16.
        constants155 = new int[127];
        constants155[0] = (("   ".length() ^ (0x59 ^ 0x66) << " ".length()) << "   ".length());
        constants155[1] = ((0x38 ^ 0x3d) << "   ".length());
        // The left side of the AND works out to 94 and the right side to the bitwise complement of
        // 94, so the result is 0. This slot is used as index 0, as the loop start and as the zero
        // byte in every pair array.
        constants155[2] =
                ((((0x17 ^ 0x38) << " ".length() ^ (0xe1 ^ 0x90)) << " ".length()) &
                        (((0x21 ^ 0x36 ^ (0xe ^ 9) << "   ".length()) << " ".length()) ^ -" ".length()));
        constants155[3] =
                ((0x4c ^ 0x5f ^ "   ".length() << "   ".length())
                        << (" ".length() << (" ".length() << " ".length())));
        constants155[4] = ((0xb4 ^ 0xb1) << " ".length());
        // Value 2: used for the doubled margin and field heights in setLabels, for halving the
        // screen width in update and as held-key slot 2.
        constants155[5] = (" ".length() << " ".length());
        constants155[6] =
                (((24 + 70 - -10 + 39) ^ (0x52 ^ 0x19) << " ".length()) << " ".length());
        constants155[7] = ((0x61 ^ 0x64) << (" ".length() << " ".length()));
        // Value 1: used as true for flags and auto-flush, as the shift that doubles the margin in
        // render, and as the Shape value for cInput.
        constants155[8] = " ".length();
        constants155[9] = (0xeb ^ 0xc0);
        // Value 3: sets the number of margins taken from the prompt wrap width in setup and is the
        // index of the type field in each entry record.
        constants155[10] = "   ".length();
        constants155[11] = (0x79 ^ 0x2c);
        constants155[12] = (0x71 ^ 0x7c);
        constants155[13] =
                (((0xd2 ^ 0xc7) << " ".length() ^ (0x2a ^ 5))
                        << (" ".length() << (" ".length() << " ".length())));
        // Value 16, from shifting 1 left by 4: the length of the short pair arrays.
        constants155[14] = (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants155[15] = ((0 ^ 0xd) << (" ".length() << " ".length()));
        constants155[16] = (0xa6 ^ 0x93);
        constants155[17] = (" ".length() << (" ".length() << " ".length()));
        constants155[18] = (0x8e ^ 0x8b);
        constants155[19] =
                (((0x63 ^ 0x4c) << (" ".length() << " ".length()) ^ (184 + 163 - 326 + 166)) << "   ".length());
        constants155[20] = ("   ".length() << " ".length());
        constants155[21] = (0x5d ^ 0x5a);
        // Value 8, from shifting 1 left by 3: the held-key slot that selects cInput in update.
        constants155[22] = (" ".length() << "   ".length());
        constants155[23] =
                ((" ".length() << (" ".length() << " ".length())) ^ (0x5f ^ 0x52));
        constants155[24] = ((0x86 ^ 0x8b) << " ".length() ^ (0x79 ^ 0x68));
        constants155[25] = ((0x4c ^ 0x7f) << " ".length());
        constants155[26] = ("   ".length() << (" ".length() << " ".length()));
        constants155[27] = ((0x31 ^ 0x36) << " ".length());
        constants155[28] = ((" ".length() << (0x3a ^ 0x3f)) ^ (0xa8 ^ 0x87));
        // Value 24, from shifting 3 left by 3: the length of the 24-byte pair arrays used in
        // render.
        constants155[29] = ("   ".length() << "   ".length());
        constants155[30] =
                (((0xa1 ^ 0xbe) << " ".length() ^ (0x73 ^ 0x7c)) << " ".length());
        constants155[31] = ((0x47 ^ 0x5e) << (" ".length() << " ".length()));
        constants155[32] = ((0x8e ^ 0xa7) << " ".length() ^ (0x6a ^ 0x7b));
        constants155[33] = (0x50 ^ 7);
        constants155[34] =
                (((0x3a ^ 0xf ^ (0x92 ^ 0x85) << " ".length()) << (" ".length() << " ".length())));
        constants155[35] = ((0x3f ^ 0x2e) << (" ".length() << " ".length()));
        constants155[36] =
                (((0x85 ^ 0xc2 ^ (0x86 ^ 0x9d) << (" ".length() << " ".length())) << " ".length()));
        constants155[37] = (0x52 ^ 0x43);
        constants155[38] = ((0xb8 ^ 0xb1) << "   ".length());
        constants155[39] = ((155 + 89 - 189 + 108 ^ (0xd0 ^ 0x85) << " ".length()) << " ".length());
        constants155[40] = (0xc ^ 0x1f);
        constants155[41] = ((0x57 ^ 0x5c) << " ".length() ^ (0 ^ 0x77));
        constants155[42] = ((68 + 171 - 115 + 65) ^ (0x98 ^ 0x8d) << "   ".length());
        constants155[43] = ((0x2f ^ 0x24) << " ".length());
        constants155[44] =
                (((0x57 ^ 0x44) << (" ".length() << " ".length()) ^ (0x3b ^ 0x60)));
        constants155[45] =
                (((0x7b ^ 0x2a) << " ".length() ^ (89 + 114 - 112 + 68)));
        constants155[46] = ((0x5e ^ 0x5b) << (0x30 ^ 0x35));
        constants155[47] = ((0xa0 ^ 0xad) << " ".length());
        constants155[48] = (7 ^ 0x24);
        constants155[49] = ((0x12 ^ 0x19) << "   ".length());
        constants155[50] = (0x3b ^ 0xa);
        // Value 48, from shifting 3 left by 4: the length of the second host array in
        // runConnection.
        constants155[51] =
                ("   ".length() << (" ".length() << (" ".length() << " ".length())));
        constants155[52] =
                ((142 + 119 - 174 + 80) ^ (9 ^ 0x2c) << (" ".length() << " ".length()));
        constants155[53] = ((0x1e ^ 5) << " ".length());
        constants155[54] =
                (((0x1d ^ 4) << (" ".length() << " ".length()) ^ (0x60 ^ 0x41)));
        constants155[55] =
                (((0x9a ^ 0x9d) << "   ".length() ^ (0x7c ^ 0x49)) << "   ".length());
        constants155[56] = (((0x52 ^ 0x3d) << " ".length()) ^ (72 + 33 - -23 + 19));
        constants155[57] = (0xd8 ^ 0xbf);
        constants155[58] = (0x3d ^ 0x48);
        constants155[59] = (0x57 ^ 0x7a ^ (0xf9 ^ 0xc6) << " ".length());
        constants155[60] = ((0xb4 ^ 0x8f) << " ".length());
        constants155[61] = ((" ".length() ^ (0x8c ^ 0x89) << "   ".length()) << " ".length());
        constants155[62] = (0x19 ^ 0);
        constants155[63] =
                (((0x28 ^ 0x23) << (" ".length() << " ".length()) ^ (0xb4 ^ 0x83)));
        constants155[64] =
                ((0xb0 ^ 0xbb ^ "   ".length() << (" ".length() << " ".length()))
                        << (" ".length() << " ".length()));
        constants155[65] =
                (((0x91 ^ 0xb2) << (" ".length() << " ".length()) ^ (82 + 87 - 129 + 105)));
        constants155[66] = ((0x42 ^ 0x4d) << " ".length());
        constants155[67] = ((134 + 10 - -7 + 38) ^ (0x91 ^ 0xc0) << " ".length());
        constants155[68] =
                (" ".length() << (23 + 26 - 48 + 198 ^ (0xc7 ^ 0xa6) << " ".length()));
        constants155[69] = (0xbe ^ 0x9f);
        constants155[70] = ((0xad ^ 0xbc) << " ".length());
        constants155[71] =
                (((0x88 ^ 0x9d) << (" ".length() << " ".length()) ^ (0x60 ^ 0x3d))
                        << (" ".length() << " ".length()));
        constants155[72] = (0x33 ^ 0x16);
        constants155[73] =
                ((((4 + 50 - -70 + 7) ^ (0x4c ^ 0x45) << (" ".length() << (" ".length() << " ".length())))
                        << " ".length()));
        constants155[74] = (((0x22 ^ 0x27) << " ".length()) ^ (0x31 ^ 0x1c));
        constants155[75] = (0x3c ^ 0x15);
        constants155[76] =
                (((0x9c ^ 0x89) << (" ".length() << " ".length()) ^ (0xc1 ^ 0x80)) << " ".length());
        constants155[77] = ((0x78 ^ 0x73) << (" ".length() << " ".length()));
        constants155[78] = (0x58 ^ 0x75);
        constants155[79] = ((0x84 ^ 0x93) << " ".length());
        constants155[80] = (0x3d ^ 0x3a ^ (0x7e ^ 0x7b) << "   ".length());
        constants155[81] =
                (((0xd3 ^ 0x94) + (286 + 226 - 466 + 365))
                        - (0x51 ^ 0x58) + (" ".length() << (0x6f ^ 0x6a))
                        << (" ".length() << (" ".length() << " ".length())));
        constants155[82] = (((0x2f ^ 0x36) << " ".length() ^ (0x7a ^ 0x65)) << " ".length());
        constants155[83] = (((0x4b ^ 0x76) << " ".length() ^ (0x74 ^ 0x47)));
        constants155[84] = (((0x16 ^ 1) << "   ".length() ^ (87 + 123 - 74 + 23)) << " ".length());
        constants155[85] = ((0x52 ^ 0x6b) << " ".length());
        constants155[86] = (0xd ^ 0x60);
        constants155[87] = (0x59 ^ 0x16);
        constants155[88] = (((0x9f ^ 0xa2) << (" ".length() << " ".length()) ^ (18 + 104 - 48 + 85)));
        constants155[89] = (0x8d ^ 0xba);
        constants155[90] = (0x46 ^ 0x35);
        constants155[91] = (0x22 ^ 0x73);
        constants155[92] = (0x6d ^ 0x1a);
        constants155[93] = (0xc0 ^ 0x87 ^ (0x6b ^ 0x54) << " ".length());
        constants155[94] =
                ((0x32 ^ 0x3d) << (" ".length() << " ".length()) &
                        ~((0x66 ^ 0x69) << (" ".length() << " ".length())) ^ (0xea ^ 0x93));
        constants155[95] = (0xde ^ 0xb1);
        constants155[96] =
                ((0xa2 ^ 0xa5 ^ (0xf ^ 0x16) << (" ".length() << " ".length())));
        constants155[97] =
                (((0x3b ^ 0x4a ^ (0x8d ^ 0x94) << (" ".length() << " ".length())) << (" ".length() << " ".length())));
        constants155[98] = ((147 + 129 - 145 + 26 ^ (0x2e ^ 0x3b) << "   ".length()) << " ".length());
        constants155[99] = (((0x69 ^ 0x44) << " ".length() ^ (0x99 ^ 0xa6)));
        constants155[100] = ((7 ^ 0x2a) << (" ".length() << " ".length()) ^ (56 + 10 - 55 + 186));
        constants155[101] = (0x20 ^ 0x61);
        constants155[102] = ((0x4c ^ 0x43) << "   ".length());
        constants155[103] = ((0x4f ^ 0x52) << (" ".length() << " ".length()));
        constants155[104] = (2 ^ 0x6b);
        constants155[105] = ((0xb2 ^ 0x8f) << " ".length());
        constants155[106] =
                (" ".length() << (" ".length() << " ".length()) ^ "   ".length())
                        << (" ".length() << (" ".length() << " ".length()));
        constants155[107] = (0x3b ^ 0x7c);
        constants155[108] = (((0xf4 ^ 0xb1 ^ (0x1c ^ 0x17) << "   ".length())) << " ".length());
        constants155[109] = (0xa3 ^ 0x98);
        constants155[110] =
                ((0x24 ^ 0x51 ^ (0xa5 ^ 0x98) << " ".length()) << (" ".length() << " ".length()));
        constants155[111] =
                ((67 + 151 - 104 + 69 ^ (0x8c ^ 0xc7) << " ".length()) << " ".length());
        constants155[112] =
                (((0x84 ^ 0x81) << (" ".length() << " ".length()) ^ (0x50 ^ 0x5b)) << " ".length());
        constants155[113] = (0x31 ^ 0x48 ^ (0x82 ^ 0xa1) << " ".length());
        constants155[114] = (" ".length() << ("   ".length() << " ".length()));
        constants155[115] = ((0x2d ^ 0xe) << " ".length());
        constants155[116] = ((6 ^ 0x23) << " ".length());
        constants155[117] = (((0x35 ^ 0x22) << " ".length() ^ (0xdf ^ 0xba)));
        constants155[118] =
                (((0xea ^ 0xc1) << (" ".length() << " ".length()) ^ (84 + 113 - 53 + 47)) << (" ".length() << " ".length()));
        constants155[119] = (((0x8e ^ 0xa7 ^ (0xb6 ^ 0xb9) << " ".length()) << " ".length()));
        constants155[120] = ((0x52 ^ 0x5b) << "   ".length() ^ (0x22 ^ 0x33));
        constants155[121] = (0x3c ^ 0x2f ^ (0x92 ^ 0x9b) << "   ".length());
        constants155[122] =
                (((0x8c ^ 0x95 ^ (0x64 ^ 0x63) << " ".length()) << (" ".length() << " ".length())));
        constants155[123] =
                (((0xe ^ 0x11) << (" ".length() << " ".length()) ^ (0xe4 ^ 0xc5)));
        constants155[124] = ((0x58 ^ 0x77) << " ".length());
        constants155[125] = (0 ^ 0x5f);
        constants155[126] =
                ("   ".length()
                        << ((0x7a ^ 0x19) << " ".length() ^ (1 + 187 - 84 + 91)));
    }

    /**
     * Plain comparison helpers used in loop bounds and layout tests; each returns the result of
     * its single operator.
     */
    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    /**
     * Used before moving each Panel handler in update, so a null handler is skipped instead of
     * throwing.
     */
    private static boolean isNotNull164(Object object) {
        return object != null;
    }

    /**
     * Treats any nonzero int as true. Booleans are converted with ? 1 : 0 before being tested
     * through this and isZero151.
     */
    private static boolean isTrue(int i) {
        return i != 0;
    }

    /**
     * Used for the Shape focus test and for the greeted and authenticated flags after their
     * conversion to 1 or 0.
     */
    private static boolean isZero151(int i) {
        return i == 0;
    }

    /**
     * Resets every static field and drops the constant table and message list. Until cinitclone
     * runs again, any method here that reads constants155 or messages29 throws
     * NullPointerException, including runConnection and the layout and drawing methods.
     */
    public static void clears() {
        running138 = false;
        authenticated = false;
        messages29 = null;
        greeted = false;
        constants155 = null;
    }
}
