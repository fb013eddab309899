/*
 * Animates two kinds of spark effect kept in EffectLayer.sparks and, through a static loop,
 * exchanges session data with a server. A spark built with a target (mode 1) rises from its start
 * point to a random height, then homes in on the target and removes itself when close or when its
 * timer runs out. A spark built from a point alone (mode 2) moves five particles upward while they
 * zigzag inside a horizontal band. update advances one step and draw renders the current frame,
 * and both read GameCanvas.stepCounter. Most numeric values come from the constants table, which
 * the static initializer fills before any instance exists and clears() throws away. connectAndRun
 * loops while running is set: it sends Account.loginToken, checks the reply, and on success fills
 * MessageBox.messageList, messages and the MainApp entry arrays, then clears running to stop.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * One instance is one effect, and mode picks its behaviour for the whole life of the object. Mode
 * 1 uses posX, posY, state, timer and target, and mode 2 uses the xs, ys and drift arrays.
 * Instances remove themselves from EffectLayer.sparks, so whoever adds them does not need to track
 * their end.
 */
public final class Spark {
    /**
     * Current draw position of a mode-1 spark. It moves up during the rise and then follows the
     * target.
     */
    private int posX;
    private int posY;
    /**
     * For mode 1, originY is the height the rise stops at. For mode 2, originX is the centre of
     * the band the particles bounce between.
     */
    private int originX;
    private int originY;
    /**
     * Mode-1 phase: 1 while rising, 2 while homing on the target.
     */
    private int state;
    /**
     * Mode-1 homing countdown. It is reset to 100 on every rising step, so homing starts from 100.
     */
    private int timer;
    /**
     * 1 means a single homing spark and 2 means a cluster of particles. draw treats any value
     * other than 1 as the cluster.
     */
    private int mode;
    /**
     * Whose x, y and height the homing phase tracks. A null target makes the next update remove
     * the spark.
     */
    private Player target;
    /**
     * Parallel per-particle arrays for mode 2. drift holds 1 or -1 and is read only as a direction
     * flag.
     */
    private int[] xs;
    private int[] ys;
    private int[] drift;
    /**
     * Keeps connectAndRun looping. A static boolean starts false, so the loop runs only if some
     * caller sets this first. A successful exchange clears it.
     */
    public static boolean running;
    /**
     * Result of the last reply check. While it is false, each pass of the loop sends the login
     * token again.
     */
    public static boolean loggedIn;
    /**
     * Receives the trimmed tokens of the message line after a successful exchange. It is created
     * in cinitclone and nulled by clears().
     */
    public static ServerClient3 messages;
    /**
     * Set once the token has been sent. After that, connectAndRun stops calling
     * GameCanvas.showSystemMessage before each sleep.
     */
    public static boolean sendPending;
    /**
     * Indexed lookup table behind almost every number in this class. It must be filled before any
     * constructor, update or draw runs, or indexing it throws NullPointerException.
     */
    private static int[] constants;

    static {
        // Registration runs first, then cinitclone fills constants and messages. The class
        // therefore has its table before any static or instance code can use it.
        Static.regClass(171);
        cinitclone();
    }

    /**
     * Builds a mode-1 spark that starts at (x, y) and later chases target.
     */
    public Spark(int x, int y, Player target) {
        posX = x;
        posY = y;
        originX = x;
        // The rise height is y minus (randomInt(40) + 20). For example, y = 200 and a random value
        // of 15 give originY = 165.
        originY = y - (MathUtil.randomInt(constants[0]) + constants[1]);
        // state and mode are both set to constants[2], which is 1: rising phase, homing kind.
        state = constants[2];
        mode = constants[2];
        this.target = target;
    }

    /**
     * Builds a mode-2 cluster of five particles near (x, y). timer is set to 300 here.
     */
    public Spark(int x, int y) {
        state = constants[2];
        mode = constants[3];
        originX = x;
        originY = y;
        // constants[4] is 5, so all three arrays hold five particles and share that length.
        xs = new int[constants[4]];
        ys = new int[constants[4]];
        drift = new int[constants[4]];
        timer = constants[5];
        // Each particle gets an x between x - 20 and x + 20 and starts 10 above y. Even indices
        // get drift 1 and odd indices get -1, so particles 0, 2 and 4 start moving right and
        // particles 1 and 3 start moving left.
        for (int i = constants[6]; isLess(i, xs.length); ++i) {
            xs[i] = MathUtil.randomInRange(x - constants[1], x + constants[1]);
            ys[i] = y - constants[7];
            drift[i] = isZero(i % constants[3]) ? constants[2] : constants[8];
        }
    }

    /**
     * Advances the effect by one step and may remove it from EffectLayer.sparks. The removal is
     * the only way an instance ends, so this must be called every step for the effect to finish.
     */
    public final void update() {
        if (isEqual(mode, constants[2])) {
            // A homing spark with nothing to follow is dropped at once, before any phase logic
            // runs.
            if (isNull(target)) {
                EffectLayer.sparks.removeElement(this);
                return;
            }
            // Rising phase. The spark climbs 2 units per call until posY is no longer above
            // originY, and only then does it switch to state 2.
            if (isEqual(state, constants[2])) {
                if (isGreater(posY, originY)) {
                    posY -= constants[3];
                    // posX shifts by 1 minus (stepCounter mod 3). With a non-negative counter the
                    // shift is +1, 0 or -1, which gives a side-to-side wobble.
                    posX += constants[2] - GameCanvas.stepCounter % constants[9];
                } else {
                    // The rise ends on this call without moving. Homing starts on the next update.
                    state = constants[3];
                }
                // Runs on every rising call, including the one that flips state, so homing begins
                // with timer at 100.
                timer = constants[10];
                return;
            }
            // Homing phase. timer drops by one per call, and the step size depends on how far away
            // the target is.
            --timer;
            if (isAtLeast(MathUtil.flipSign(target.x - posX), constants[11])
                    && isAtLeast(MathUtil.flipSign(target.y - posY), constants[11])) {
                // When both flipSign offsets are at least 50, the spark moves a tenth of the gap.
                // Otherwise it moves a quarter. Integer division truncates, so a gap of 37 moves 9
                // units, and a gap below 4 moves nothing.
                posX += (target.x - posX) / constants[7];
                posY += (target.y - posY) / constants[7];
            } else {
                posX += (target.x - posX) / constants[12];
                posY += (target.y - posY) / constants[12];
            }
            // Once timer goes negative, after 101 homing calls, the spark sits at the target's x
            // and half its height above target.y. It stays there until timer reaches -6, which is
            // 106 calls in.
            if (isNegative(timer)) {
                posX = target.x;
                posY = target.y - target.height / constants[3];
                if (isLess(timer, constants[13])) {
                    EffectLayer.sparks.removeElement(this);
                    return;
                }
            } else if (isLess(MathUtil.flipSign(target.x - posX), constants[7])
                    && isLess(MathUtil.flipSign(target.y - posY), constants[7])) {
                // While timer is still non-negative, the spark is removed early once both flipSign
                // offsets fall below 10.
                EffectLayer.sparks.removeElement(this);
                return;
            }
        } else if (isEqual(mode, constants[3])) {
            for (int i = constants[6]; isLess(i, xs.length); ++i) {
                ys[i] -= GameCanvas.stepCounter % constants[4];
                if (isEqual(drift[i], constants[8])) {
                    xs[i]--;
                } else {
                    xs[i]++;
                }
                // Drift reverses when x is at or left of originX - 20, or at or right of originX +
                // 20. This keeps each particle bouncing inside a 40-wide band around the origin.
                if (!isGreater(xs[i], originX - constants[1]) || isAtLeast(xs[i], originX + constants[1])) {
                    drift[i] = -drift[i];
                }
                // Any particle whose y goes below zero removes the whole cluster. The loop does
                // not stop there, so the remaining particles are still moved on this call.
                if (isNegative(ys[i])) {
                    EffectLayer.sparks.removeElement(this);
                }
            }
        }
    }

    /**
     * Draws the spark, or each cluster particle, at its current position. draw does not change any
     * state.
     */
    public final void draw(ScaledGraphics g) {
        if (isEqual(mode, constants[2])) {
            // stepCounter mod 5 above 2 (that is, 3 or 4) selects region constants[14], and 0 to 2
            // selects constants[15]. The image therefore alternates two steps on, three off as the
            // counter advances.
            if (isGreater(GameCanvas.stepCounter % constants[4], constants[3])) {
                SpriteDrawer.drawRegion(g, constants[14], posX, posY, constants[6], constants[9]);
            } else {
                SpriteDrawer.drawRegion(g, constants[15], posX, posY, constants[6], constants[9]);
            }
        } else {
            // Any mode other than 1 reaches this branch, and it draws every particle with the same
            // frame choice as mode 1.
            for (int i = constants[6]; isLess(i, xs.length); ++i) {
                if (isGreater(GameCanvas.stepCounter % constants[4], constants[3])) {
                    SpriteDrawer.drawRegion(g, constants[14], xs[i], ys[i], constants[6], constants[9]);
                } else {
                    SpriteDrawer.drawRegion(g, constants[15], xs[i], ys[i], constants[6], constants[9]);
                }
            }
        }
    }

    // Polls the server until the session data has been received; encoded strings are key/data byte pairs.
    public static void connectAndRun() {
        // Runs until running is cleared, which happens only after the entry data has been stored.
        // A failed pass falls through to the next one after another sleep.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // The system message is shown only until the token has been sent once.
                if (isZero(sendPending ? 1 : 0)) {
                    GameCanvas.showSystemMessage();
                }
                // Waits 3120 ms before every attempt, including the first, so no connection is
                // opened until that delay has passed.
                Thread.sleep(3120L);
                // The host name is rebuilt on every pass from two packed strings, a key and its
                // data, through TextCodec.decryptBlowfish.
                String str = TextCodec.packBytePairs(new byte[]{
                        (byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[18],
                        (byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[22],
                        (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[27],
                        (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[32]
                });
                String str2 = TextCodec.packBytePairs(new byte[]{
                        (byte) constants[6], (byte) constants[33], (byte) constants[6], (byte) constants[34],
                        (byte) constants[6], (byte) constants[35], (byte) constants[6], (byte) constants[36],
                        (byte) constants[6], (byte) constants[37], (byte) constants[6], (byte) constants[38],
                        (byte) constants[6], (byte) constants[39], (byte) constants[6], (byte) constants[32],
                        (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[17],
                        (byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[47],
                        (byte) constants[6], (byte) constants[50], (byte) constants[6], (byte) constants[44],
                        (byte) constants[6], (byte) constants[11], (byte) constants[6], (byte) constants[57],
                        (byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[37],
                        (byte) constants[6], (byte) constants[50], (byte) constants[6], (byte) constants[18],
                        (byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[36],
                        (byte) constants[6], (byte) constants[71], (byte) constants[6], (byte) constants[71]
                });
                String host = TextCodec.decryptBlowfish(str, str2);

                try {
                    // The port is constants[74]. If the socket cannot be used, the resulting
                    // exception is handled by the outer catch below, which shows the error
                    // message.
                    Socket socket = SocketFactory.openSocket(host, constants[74]);
                    // Records the first failure from the body, so the finally block can attach any
                    // close error to it instead of losing it.
                    Throwable primaryError = null;

                    try {
                        OutputStream out = socket.getOutputStream();
                        String str3 = TextCodec.packBytePairs(new byte[]{
                                (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[75],
                                (byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[27],
                                (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[27],
                                (byte) constants[6], (byte) constants[18], (byte) constants[6], (byte) constants[76]
                        });
                        String str4 = TextCodec.packBytePairs(new byte[]{
                                (byte) constants[6], (byte) constants[57], (byte) constants[6], (byte) constants[77],
                                (byte) constants[6], (byte) constants[78], (byte) constants[6], (byte) constants[10],
                                (byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[80],
                                (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[81],
                                (byte) constants[6], (byte) constants[82], (byte) constants[6], (byte) constants[60],
                                (byte) constants[6], (byte) constants[83], (byte) constants[6], (byte) constants[71]
                        });
                        // Autoflush is on (constants[2] != 0 is true), so each println goes out at
                        // once without an explicit flush.
                        PrintWriter out2 = new PrintWriter(new OutputStreamWriter(out, TextCodec.decryptBlowfish(str3, str4)),
                                constants[2] != 0);
                        InputStream in = socket.getInputStream();
                        String str5 = TextCodec.packBytePairs(new byte[]{
                                (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[75],
                                (byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[27],
                                (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[27],
                                (byte) constants[6], (byte) constants[18], (byte) constants[6], (byte) constants[76]
                        });
                        String str6 = TextCodec.packBytePairs(new byte[]{
                                (byte) constants[6], (byte) constants[57], (byte) constants[6], (byte) constants[77],
                                (byte) constants[6], (byte) constants[78], (byte) constants[6], (byte) constants[10],
                                (byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[80],
                                (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[81],
                                (byte) constants[6], (byte) constants[82], (byte) constants[6], (byte) constants[60],
                                (byte) constants[6], (byte) constants[83], (byte) constants[6], (byte) constants[71]
                        });
                        // The reader is built from the same key and data bytes as the writer, so
                        // both directions use one encoding name.
                        BufferedReader in2 = new BufferedReader(new InputStreamReader(in, TextCodec.decryptBlowfish(str5, str6)));
                        // The token is sent only while loggedIn is false. sendPending then stays
                        // set, and later passes skip the system message.
                        if (isZero(loggedIn ? 1 : 0)) {
                            out2.println(Account.loginToken);
                            sendPending = constants[2] != 0;
                        }
                        // A closed stream makes readLine return null, and trim() then throws
                        // NullPointerException, which ends this pass through the outer handler.
                        String str7 = in2.readLine();
                        String rawResponse = str7.trim();
                        String str9 = TextCodec.packBytePairs(new byte[]{
                                (byte) constants[6], (byte) constants[32], (byte) constants[6], (byte) constants[19],
                                (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[32],
                                (byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[11],
                                (byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[27]
                        });
                        String str8 = TextCodec.packBytePairs(new byte[]{
                                (byte) constants[6], (byte) constants[85], (byte) constants[6], (byte) constants[50],
                                (byte) constants[6], (byte) constants[86], (byte) constants[6], (byte) constants[35],
                                (byte) constants[6], (byte) constants[86], (byte) constants[6], (byte) constants[38],
                                (byte) constants[6], (byte) constants[77], (byte) constants[6], (byte) constants[87],
                                (byte) constants[6], (byte) constants[82], (byte) constants[6], (byte) constants[88],
                                (byte) constants[6], (byte) constants[36], (byte) constants[6], (byte) constants[71]
                        });
                        // The trimmed first line must equal the decrypted expected reply exactly.
                        // Any other text leaves loggedIn false, so the next pass resends the
                        // token.
                        loggedIn = rawResponse.equals(TextCodec.decryptBlowfish(str9, str8));
                        String lineUp;
                        if (isNonZero(loggedIn ? 1 : 0)) {
                            lineUp = in2.readLine();
                            // The line after lineUp gives the number of body lines. A non-numeric
                            // value throws NumberFormatException and abandons the pass.
                            int count = Integer.parseInt(in2.readLine());
                            StringBuffer enc = new StringBuffer();

                            // Reads up to count lines and appends the decrypted separator after
                            // each one, the last included. For example, count 2 with lines a and b
                            // yields a, sep, b, sep. A null line stops early and keeps what was
                            // read.
                            for (int i = constants[6]; isLess(i, count); ++i) {
                                String encLine = in2.readLine();
                                if (isNull(encLine)) {
                                    break;
                                }
                                enc.append(encLine);
                                String separatorKey = TextCodec.packBytePairs(new byte[]{
                                        (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[18],
                                        (byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[75],
                                        (byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[84],
                                        (byte) constants[6], (byte) constants[18], (byte) constants[6], (byte) constants[89]
                                });
                                String separatorData = TextCodec.packBytePairs(new byte[]{
                                        (byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[90],
                                        (byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[91],
                                        (byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[92],
                                        (byte) constants[6], (byte) constants[81], (byte) constants[6], (byte) constants[37],
                                        (byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[11],
                                        (byte) constants[6], (byte) constants[93], (byte) constants[6], (byte) constants[71]
                                });
                                enc.append(TextCodec.decryptBlowfish(separatorKey, separatorData));
                            }

                            String trailer = in2.readLine();
                            // The heading line, the joined body and the trailer are added to
                            // MessageBox.messageList in that order.
                            MessageBox.messageList.addElement(lineUp);
                            MessageBox.messageList.addElement(enc.toString());
                            MessageBox.messageList.addElement(trailer);
                            // Two more lines follow: one with the entry records and one with the
                            // messages, read in that order.
                            String entryLine = in2.readLine();
                            String messageLine = in2.readLine();
                            String string = TextCodec.packBytePairs(new byte[]{
                                    (byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[22],
                                    (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[60],
                                    (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[11],
                                    (byte) constants[6], (byte) constants[94], (byte) constants[6], (byte) constants[17]
                            });
                            String string6 = TextCodec.packBytePairs(new byte[]{
                                    (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[85],
                                    (byte) constants[6], (byte) constants[80], (byte) constants[6], (byte) constants[37],
                                    (byte) constants[6], (byte) constants[95], (byte) constants[6], (byte) constants[27],
                                    (byte) constants[6], (byte) constants[39], (byte) constants[6], (byte) constants[96],
                                    (byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[34],
                                    (byte) constants[6], (byte) constants[36], (byte) constants[6], (byte) constants[71]
                            });
                            // The message line is split on a decrypted delimiter, and each token
                            // is trimmed before it goes into messages.
                            String[] tokens = GameClient.split(messageLine, TextCodec.decryptBlowfish(string, string6));

                            for (int i = constants[6]; isLess(i, tokens.length); ++i) {
                                messages.addElement(tokens[i].trim());
                            }

                            // Clears any open dialog before the entry data is applied.
                            GameCanvas.activeDialog = null;

                            try {
                                String str5x = TextCodec.packBytePairs(new byte[]{
                                        (byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[22],
                                        (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[60],
                                        (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[11],
                                        (byte) constants[6], (byte) constants[94], (byte) constants[6], (byte) constants[17]
                                });
                                String str6x = TextCodec.packBytePairs(new byte[]{
                                        (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[85],
                                        (byte) constants[6], (byte) constants[80], (byte) constants[6], (byte) constants[37],
                                        (byte) constants[6], (byte) constants[95], (byte) constants[6], (byte) constants[27],
                                        (byte) constants[6], (byte) constants[39], (byte) constants[6], (byte) constants[96],
                                        (byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[34],
                                        (byte) constants[6], (byte) constants[36], (byte) constants[6], (byte) constants[71]
                                });
                                // The entry line is split on the same delimiter as the message
                                // line, since the key and data bytes are identical. Each piece
                                // becomes one record.
                                String[] keys = GameClient.split(entryLine, TextCodec.decryptBlowfish(str5x, str6x));
                                // Five parallel arrays are replaced with new ones sized to the
                                // record count. A failure partway through leaves them partly
                                // filled.
                                MainApp.entryKeys = new String[keys.length];
                                MainApp.entryValues = new String[keys.length];
                                MainApp.entryShorts = new short[keys.length];
                                MainApp.entryBytes = new byte[keys.length];
                                MainApp.entryInts = new int[keys.length];

                                for (int i = constants[6]; isLess(i, keys.length); ++i) {
                                    // Each trimmed record splits on a second delimiter into at
                                    // least four columns: key, value, a short and a byte. Fewer
                                    // columns or a number out of range throws, and the catch below
                                    // handles it.
                                    String key = keys[i].trim();
                                    String columnKey = TextCodec.packBytePairs(new byte[]{
                                            (byte) constants[6], (byte) constants[97], (byte) constants[6], (byte) constants[84],
                                            (byte) constants[6], (byte) constants[75], (byte) constants[6], (byte) constants[94],
                                            (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[84],
                                            (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[32]
                                    });
                                    String columnData = TextCodec.packBytePairs(new byte[]{
                                            (byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[98],
                                            (byte) constants[6], (byte) constants[50], (byte) constants[6], (byte) constants[32],
                                            (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[27],
                                            (byte) constants[6], (byte) constants[99], (byte) constants[6], (byte) constants[100],
                                            (byte) constants[6], (byte) constants[101], (byte) constants[6], (byte) constants[82],
                                            (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[71]
                                    });
                                    String[] columns = GameClient.split(key, TextCodec.decryptBlowfish(columnKey, columnData));
                                    MainApp.entryKeys[i] = columns[constants[6]];
                                    MainApp.entryValues[i] = columns[constants[2]];
                                    MainApp.entryShorts[i] = Short.parseShort(columns[constants[3]]);
                                    MainApp.entryBytes[i] = Byte.parseByte(columns[constants[9]]);
                                    // entryInts stores the record's position in the order
                                    // received.
                                    MainApp.entryInts[i] = i;
                                }

                                // The parsed entries are saved, stored records are deleted,
                                // screens are rebuilt and the session screen is shown, in that
                                // order.
                                MainApp.saveEntries();
                                RecordStorage.deleteAllRecords();
                                GameCanvas.initScreens();
                                GameCanvas.sessionState.show();
                                // constants[6] is 0, so this clears running and the while loop
                                // ends after the current pass.
                                running = constants[6] != 0;
                            } catch (Exception entryError) {
                                // On any failure while applying the entries, a decrypted message
                                // is shown and running stays set, so the whole exchange is tried
                                // again on the next pass.
                                String str5x = TextCodec.packBytePairs(new byte[]{
                                        (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[11],
                                        (byte) constants[6], (byte) constants[75], (byte) constants[6], (byte) constants[11],
                                        (byte) constants[6], (byte) constants[76], (byte) constants[6], (byte) constants[32],
                                        (byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[27]
                                });
                                String str6x = TextCodec.packBytePairs(new byte[]{
                                        (byte) constants[6], (byte) constants[57], (byte) constants[6], (byte) constants[103],
                                        (byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[104],
                                        (byte) constants[6], (byte) constants[85], (byte) constants[6], (byte) constants[78],
                                        (byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[47],
                                        (byte) constants[6], (byte) constants[105], (byte) constants[6], (byte) constants[18],
                                        (byte) constants[6], (byte) constants[35], (byte) constants[6], (byte) constants[80],
                                        (byte) constants[6], (byte) constants[100], (byte) constants[6], (byte) constants[106],
                                        (byte) constants[6], (byte) constants[86], (byte) constants[6], (byte) constants[44],
                                        (byte) constants[6], (byte) constants[77], (byte) constants[6], (byte) constants[57],
                                        (byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[97],
                                        (byte) constants[6], (byte) constants[81], (byte) constants[6], (byte) constants[83],
                                        (byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[91],
                                        (byte) constants[6], (byte) constants[102], (byte) constants[6], (byte) constants[107],
                                        (byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[96],
                                        (byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[44],
                                        (byte) constants[6], (byte) constants[111], (byte) constants[6], (byte) constants[99],
                                        (byte) constants[6], (byte) constants[101], (byte) constants[6], (byte) constants[19],
                                        (byte) constants[6], (byte) constants[99], (byte) constants[6], (byte) constants[92],
                                        (byte) constants[6], (byte) constants[73], (byte) constants[6], (byte) constants[78],
                                        (byte) constants[6], (byte) constants[100], (byte) constants[6], (byte) constants[25],
                                        (byte) constants[6], (byte) constants[11], (byte) constants[6], (byte) constants[85],
                                        (byte) constants[6], (byte) constants[93], (byte) constants[6], (byte) constants[71]
                                });
                                GameCanvas.showInfo(TextCodec.decryptBlowfish(str5x, str6x));
                            }
                        } else {
                            // When the reply does not match, the following line is shown to the
                            // user as is.
                            lineUp = in2.readLine();
                            GameCanvas.showInfo(lineUp);
                        }
                    } catch (Throwable t) {
                        // The failure is kept for the finally block and rethrown, so the outer
                        // catch still reports it.
                        primaryError = t;
                        throw t;
                    } finally {
                        // The socket is closed on every exit from the body. A close error is added
                        // as suppressed to a body failure, and with no body failure it propagates
                        // to the outer catch.
                        if (isNotNull(socket)) {
                            if (isNotNull(primaryError)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    primaryError.addSuppressed(closeError);
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Connection and protocol failures are printed and then reported to the user
                    // through a decrypted message. The loop keeps running.
                    e.printStackTrace();
                    String str10 = TextCodec.packBytePairs(new byte[]{
                            (byte) constants[6], (byte) constants[89], (byte) constants[6], (byte) constants[11],
                            (byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[76],
                            (byte) constants[6], (byte) constants[94], (byte) constants[6], (byte) constants[75],
                            (byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[89]
                    });
                    String str11 = TextCodec.packBytePairs(new byte[]{
                            (byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[103],
                            (byte) constants[6], (byte) constants[106], (byte) constants[6], (byte) constants[116],
                            (byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[80],
                            (byte) constants[6], (byte) constants[116], (byte) constants[6], (byte) constants[88],
                            (byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[107],
                            (byte) constants[6], (byte) constants[81], (byte) constants[6], (byte) constants[107],
                            (byte) constants[6], (byte) constants[37], (byte) constants[6], (byte) constants[99],
                            (byte) constants[6], (byte) constants[88], (byte) constants[6], (byte) constants[101],
                            (byte) constants[6], (byte) constants[105], (byte) constants[6], (byte) constants[60],
                            (byte) constants[6], (byte) constants[85], (byte) constants[6], (byte) constants[73],
                            (byte) constants[6], (byte) constants[105], (byte) constants[6], (byte) constants[99],
                            (byte) constants[6], (byte) constants[99], (byte) constants[6], (byte) constants[82],
                            (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[19],
                            (byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[102],
                            (byte) constants[6], (byte) constants[91], (byte) constants[6], (byte) constants[121],
                            (byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[95],
                            (byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[120],
                            (byte) constants[6], (byte) constants[88], (byte) constants[6], (byte) constants[117],
                            (byte) constants[6], (byte) constants[85], (byte) constants[6], (byte) constants[106],
                            (byte) constants[6], (byte) constants[107], (byte) constants[6], (byte) constants[117],
                            (byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[25],
                            (byte) constants[6], (byte) constants[100], (byte) constants[6], (byte) constants[92],
                            (byte) constants[6], (byte) constants[104], (byte) constants[6], (byte) constants[102],
                            (byte) constants[6], (byte) constants[99], (byte) constants[6], (byte) constants[118],
                            (byte) constants[6], (byte) constants[93], (byte) constants[6], (byte) constants[107],
                            (byte) constants[6], (byte) constants[103], (byte) constants[6], (byte) constants[87],
                            (byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[87],
                            (byte) constants[6], (byte) constants[71], (byte) constants[6], (byte) constants[71]
                    });
                    GameCanvas.showInfo(TextCodec.decryptBlowfish(str10, str11));
                }
            } catch (Exception ignored) {
                // Anything thrown outside the connection block, such as an interrupted sleep or a
                // decryption failure, is dropped and the loop carries on.
                ;
            }
        }
    }

    /**
     * Fills the constants table and creates the messages container. Calling it after clears()
     * restores both.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerClient3();
    }

    /**
     * Opens a plain TCP socket to host and port. Any exception is swallowed and null is returned,
     * so callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Values are read by index everywhere in the class. Reordering or resizing the table changes
     * sizes, speeds, frames and the byte pairs used for decryption all at once.
     */
    private static void initConstants() {
        constants = new int[]{
                40, 20, 1, 2, 5, 300, 0, 10, -1, 3,
                100, 50, 4, -5, 1433, 1434, 16, 52, 49, 98,
                6, 7, 48, 8, 9, 56, 11, 51, 12, 13,
                14, 15, 54, 69, 104, 77, 103, 80, 117, 83,
                17, 18, 19, 21, 118, 22, 23, 82, 24, 25,
                72, 26, 27, 28, 29, 30, 31, 43, 32, 33,
                53, 34, 35, 36, 37, 38, 39, 41, 42, 44,
                45, 61, 46, 47, 8080, 97, 102, 90, 73, 78,
                114, 109, 79, 107, 55, 108, 115, 81, 119, 57,
                86, 121, 111, 85, 99, 84, 106, 101, 67, 113,
                65, 120, 88, 116, 105, 122, 112, 71, 58, 59,
                60, 66, 62, 63, 64, 68, 70, 74, 75, 76,
                87, 110, 89, 91, 92, 93, 94, 95, 96
        };
    }

    /**
     * Plain comparison helpers that the update, draw and loop code use in place of inline
     * operators.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    /**
     * Resets every static field to its default. With constants and messages set to null,
     * constructors, update, draw and connectAndRun throw NullPointerException until cinitclone
     * runs again.
     */
    public static void clears() {
        running = false;
        loggedIn = false;
        messages = null;
        sendPending = false;
        constants = null;
    }
}
