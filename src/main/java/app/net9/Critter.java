/*
 * Critter runs two kinds of short-lived particle effect, each stored in World.critters and
 * advanced by update() and painted by draw() once per frame: a single particle that rises and then
 * homes on a Player (mode 1), and a group of five particles that zigzag upward around homeX (mode
 * 2). Each effect removes itself from World.critters when it finishes. The class also carries a
 * static loop, pollServer, which runs while running is true. Every 3120 ms it connects to a server
 * and sends a handshake until the reply matches an expected token. It then loads messages and an
 * entry list into MainApp, SplashScreen.responseLines and messages, resets the game and stops.
 * Every number comes from the constants table that the static initializer fills, so that table
 * must exist before any constructor or update runs; clears() wipes it again.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Critter {

    /**
     * Current position of the mode 1 particle; mode 2 keeps its positions in xs and ys instead.
     */
    private int x;
    private int y;
    /**
     * For mode 1, homeX is the start x and homeY is the height the particle climbs to before
     * homing; for mode 2 they are the centre of the sideways band and the base for the starting
     * height.
     */
    private int homeX;
    private int homeY;
    /**
     * Phase of mode 1: 1 while rising towards homeY, 2 while homing on the target.
     */
    private int state;
    /**
     * Mode 1 countdown that limits how long homing lasts; it is reloaded with 100 on every rising
     * frame.
     */
    private int timer;
    // 1: a single particle homing on the target, 2: a group drifting upward around homeX
    private int mode;
    /**
     * Player being homed on in mode 1; update() removes the effect as soon as this is null.
     */
    private Player target;
    /**
     * xs, ys and dirs are parallel arrays indexed by particle, all of length constants[4] (5);
     * dirs holds +1 or -1 as the current sideways step.
     */
    private int[] xs;
    private int[] ys;
    private int[] dirs;

    /**
     * Keeps pollServer looping; it is volatile because another thread may clear it, and pollServer
     * clears it after a full load.
     */
    public static volatile boolean running;
    /**
     * Set from each server status line; once true, later passes skip the handshake.
     */
    public static boolean verified;
    /**
     * Receives the trimmed message entries read at the end of a successful poll; cinitclone
     * creates it.
     */
    public static ServerList messages;
    /**
     * Becomes true once the handshake has been sent; while it stays false, each pass of pollServer
     * calls GameCanvas.showExit first.
     */
    public static boolean pending;
    /**
     * Table of every integer the class uses, both gameplay values and the byte values that feed
     * StringCipher; it is null until initConstants runs and again after clears().
     */
    private static int[] constants;

    static {
        // The registration call runs before cinitclone, and both run before any instance exists,
        // so the constructors can index constants.
        Static.regClass(171);
        cinitclone();
    }

    /**
     * Builds a mode 1 particle at (x, y) that will home on target.
     */
    public Critter(int x, int y, Player target) {
        this.x = x;
        this.y = y;
        homeX = x;
        // homeY is placed above the start point by 20 (constants[1]) plus
        // ConnectionHelper.randomInt(40) (constants[0]), so the climb distance varies from one
        // particle to the next.
        homeY = y - (ConnectionHelper.randomInt(constants[0]) + constants[1]);
        // State and mode both start at 1: the particle is rising, and it is a single homing
        // particle.
        state = constants[2];
        mode = constants[2];
        this.target = target;
    }

    /**
     * Builds a mode 2 group centred on (homeX, homeY); x, y and target stay at their defaults
     * because only the arrays are used.
     */
    public Critter(int homeX, int homeY) {
        state = constants[2];
        // constants[3] is 2, which selects the group behaviour in update() and draw().
        mode = constants[3];
        this.homeX = homeX;
        this.homeY = homeY;

        // constants[4] evaluates to (11 << 2) ^ 41 = 44 ^ 41 = 5, so the group has five particles.
        xs = new int[constants[4]];
        ys = new int[constants[4]];
        dirs = new int[constants[4]];

        // constants[5] evaluates to ((21 << 1) ^ 97) << 2 = 75 << 2 = 300.
        timer = constants[5];

        // constants[6] evaluates to 20 & ~20 = 0, so this loop, like the other loops over the
        // arrays, starts at index 0.
        for (int damage = constants[6]; isBelow(damage, xs.length); ++damage) {
            // Each particle starts at a random x drawn by ConnectionHelper.randomRange from homeX
            // - 20 to homeX + 20, and all particles start 10 above homeY (constants[7] is 10).
            xs[damage] = ConnectionHelper.randomRange(homeX - constants[1], homeX + constants[1]);
            ys[damage] = homeY - constants[7];
            // Even indices start moving right (+1) and odd indices left (-1), so with five
            // particles, indices 0, 2 and 4 head right and 1 and 3 head left.
            dirs[damage] =
                isZero(damage % constants[3]) ? constants[2] : constants[8];
        }
    }

    /**
     * Advances the effect by one frame; the caller must stop using the instance once it has
     * removed itself from World.critters.
     */
    public final void update() {
        if (isEqual(mode, constants[2])) {
            // If there is no target, the particle cannot home on anything, so it removes itself
            // straight away.
            if (isNull(target)) {
                World.critters.removeElement(this);

                return;
            }

            // Rising phase: the particle climbs 2 per frame while it is below homeY (y > homeY on
            // screen) and switches to homing once it reaches that height.
            if (isEqual(state, constants[2])) {
                // rise to homeY first, then start homing on the target
                if (isAbove(y, homeY)) {
                    y -= constants[3];
                    // frameTimer % 3 is 0, 1 or 2 for a non-negative frame count, so x shifts by
                    // +1, 0 or -1 and the climb wobbles sideways.
                    x +=
                        constants[2] - (GameCanvas.frameTimer % constants[9]);
                } else {
                    state = constants[3];
                }

                // The timer is reloaded on every rising frame, so homing always begins with a full
                // count of 100.
                timer = constants[10];

                return;
            }

            // Homing phase: the timer falls by one per frame. Starting at 100, it first goes
            // negative on the 101st homing frame.
            --timer;

            // When ConnectionHelper.negate of both the x and y gaps is at least 50, the particle
            // moves a tenth of each gap; otherwise it moves a quarter. For example, an x gap of 80
            // gives a step of 8, and a gap of 30 gives 30 / 4 = 7. Integer division drops the
            // remainder, so a gap below 4 on the quarter path gives no step.
            if (isAtLeast(ConnectionHelper.negate(target.x - x), constants[11])
                    && isAtLeast(ConnectionHelper.negate(target.y - y),
                        constants[11])) {
                x += (target.x - x) / constants[7];
                y += (target.y - y) / constants[7];
            } else {
                x += (target.x - x) / constants[12];
                y += (target.y - y) / constants[12];
            }

            // Once the timer is negative, the particle is pinned to the target, half the target's
            // height above target.y. At timer -6 (below -5) it is removed, which is 106 homing
            // frames after the rising phase ends. While the timer is still non-negative, it is
            // removed early when negate of both gaps is below 10.
            if (isNegative(timer)) {
                x = target.x;
                y = target.y - (target.height / constants[3]);
                if (isBelow(timer, constants[13])) {
                    World.critters.removeElement(this);

                    return;
                }
            } else if (isBelow(ConnectionHelper.negate(target.x - x), constants[7])
                    && isBelow(ConnectionHelper.negate(target.y - y), constants[7])) {
                World.critters.removeElement(this);

                return;
            }
        } else if (isEqual(mode, constants[3])) {
            // Group mode: every particle rises by frameTimer % 5, which is 0 to 4 pixels this
            // frame, and steps one pixel sideways in its current direction.
            for (int damage = constants[6]; isBelow(damage, xs.length); ++damage) {
                ys[damage] -= (GameCanvas.frameTimer % constants[4]);

                if (isEqual(dirs[damage], constants[8])) {
                    int counter = xs[damage];
                    xs[damage] = counter - constants[2];
                } else {
                    int counter = xs[damage];
                    xs[damage] = counter + constants[2];
                }

                // A particle that reaches homeX - 20 or homeX + 20 reverses its direction, so the
                // group zigzags within a 40-wide band. The bounce is applied after the step, so x
                // can sit on the edge for one frame.
                if (!isAbove(xs[damage], homeX - constants[1])
                        || isAtLeast(xs[damage], homeX + constants[1])) {
                    dirs[damage] = -dirs[damage];
                }

                // As soon as any particle's y goes negative, the whole group removes itself. The
                // loop does not stop there, so removeElement can be called again for later
                // particles in the same frame.
                if (isNegative(ys[damage])) {
                    World.critters.removeElement(this);
                }
            }
        }
    }

    /**
     * Paints the effect onto image, using the same frameTimer for animation that update() uses for
     * movement.
     */
    public final void draw(ScaledCanvas image) {
        if (isEqual(mode, constants[2])) {
            // frameTimer % 5 above 2 (values 3 and 4) selects sprite constants[14], and values 0
            // to 2 select constants[15]. In each five-frame cycle, the first sprite shows for two
            // frames and the second for three.
            if (isAbove(GameCanvas.frameTimer % constants[4], constants[3])) {
                SpriteCache.drawSprite(image, constants[14], x, y, constants[6], constants[9]);

                return;
            }

            SpriteCache.drawSprite(image, constants[15], x, y, constants[6], constants[9]);
        } else {
            // Group mode draws every particle with the same frame choice, so all five change
            // sprite together.
            for (int damage = constants[6]; isBelow(damage, xs.length); ++damage) {
                if (isAbove(GameCanvas.frameTimer % constants[4], constants[3])) {
                    SpriteCache.drawSprite(image, constants[14], xs[damage], ys[damage],
                        constants[6], constants[9]);
                } else {
                    SpriteCache.drawSprite(image, constants[15], xs[damage], ys[damage],
                        constants[6], constants[9]);
                }
            }
        }
    }

    // Polls the server until it has delivered the entry list; failed attempts are retried.
    public static void pollServer() {
        // running is checked only at the top of each pass, so clearing it takes effect after the
        // current pass finishes.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Until the handshake has been sent once, every pass calls GameCanvas.showExit
                // before anything else.
                if (isZero(pending ? 1 : 0)) {
                    GameCanvas.showExit();
                }

                // Each pass waits 3120 ms before connecting; an InterruptedException here is
                // swallowed by the outermost catch and the loop goes on.
                Thread.sleep(3120L);
                // The host name is produced by StringCipher.decrypt from two byte arrays that
                // pairsToString turns into strings; the second array's string is the other
                // argument of the decrypt call.
                String playerSet = StringCipher.pairsToString(new byte[]
                    {(byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[18],
                     (byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[22],
                     (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[27],
                     (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[32]});
                String gardenSet = StringCipher.decrypt(playerSet, StringCipher.pairsToString(new byte[]
                    {(byte) constants[6], (byte) constants[33], (byte) constants[6], (byte) constants[34],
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
                     (byte) constants[6], (byte) constants[71], (byte) constants[6], (byte) constants[71]}));
                // The port also comes from the constants table, from constants[74].
                int port = constants[74];

                // try-with-resources closes the socket at the end of every pass, whether the pass
                // succeeds or fails, so each poll uses a new connection.
                try (Socket linkSet = SocketFactory.openSocket(gardenSet, port)) {
                    // The writer uses autoflush (constants[2] != 0 is true), so each println goes
                    // out at once. Its character set name comes from the same StringCipher.decrypt
                    // pattern.
                    PrintWriter itemSet = new PrintWriter(new OutputStreamWriter(
                        linkSet.getOutputStream(),
                        StringCipher.decrypt(StringCipher.pairsToString(new byte[]
                            {(byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[75],
                             (byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[27],
                             (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[27],
                             (byte) constants[6], (byte) constants[18], (byte) constants[6], (byte) constants[76]}),
                            StringCipher.pairsToString(new byte[]
                                {(byte) constants[6], (byte) constants[57], (byte) constants[6], (byte) constants[77],
                                 (byte) constants[6], (byte) constants[78], (byte) constants[6], (byte) constants[10],
                                 (byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[80],
                                 (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[81],
                                 (byte) constants[6], (byte) constants[82], (byte) constants[6], (byte) constants[60],
                                 (byte) constants[6], (byte) constants[83], (byte) constants[6], (byte) constants[71]}))),
                        constants[2] != 0);
                    // The reader is built over the socket input with the same character set name
                    // as the writer, so both directions use the same encoding.
                    BufferedReader cooldownSet = new BufferedReader(new InputStreamReader(
                        linkSet.getInputStream(),
                        StringCipher.decrypt(StringCipher.pairsToString(new byte[]
                            {(byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[75],
                             (byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[27],
                             (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[27],
                             (byte) constants[6], (byte) constants[18], (byte) constants[6], (byte) constants[76]}),
                            StringCipher.pairsToString(new byte[]
                                {(byte) constants[6], (byte) constants[57], (byte) constants[6], (byte) constants[77],
                                 (byte) constants[6], (byte) constants[78], (byte) constants[6], (byte) constants[10],
                                 (byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[80],
                                 (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[81],
                                 (byte) constants[6], (byte) constants[82], (byte) constants[6], (byte) constants[60],
                                 (byte) constants[6], (byte) constants[83], (byte) constants[6], (byte) constants[71]}))));

                    // Until a reply has matched, every pass sends GameScreen2.handshake and marks
                    // pending, which also stops the showExit calls from then on.
                    if (isZero(verified ? 1 : 0)) {
                        itemSet.println(GameScreen2.handshake);
                        pending = constants[2] != 0;
                    }

                    // If the server closes without sending a line, readLine returns null and
                    // trim() throws; the middle catch then shows a status message and the loop
                    // retries.
                    String serverStatus = cooldownSet.readLine();
                    String match = serverStatus.trim();

                    // verified is true only when the trimmed status line equals the token produced
                    // by StringCipher.decrypt; any other reply leaves it false, so the next pass
                    // repeats the handshake.
                    verified = match.equals(StringCipher.decrypt(StringCipher.pairsToString(new byte[]
                        {(byte) constants[6], (byte) constants[32], (byte) constants[6], (byte) constants[19],
                         (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[32],
                         (byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[11],
                         (byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[27]}),
                        StringCipher.pairsToString(new byte[]
                            {(byte) constants[6], (byte) constants[85], (byte) constants[6], (byte) constants[50],
                             (byte) constants[6], (byte) constants[86], (byte) constants[6], (byte) constants[35],
                             (byte) constants[6], (byte) constants[86], (byte) constants[6], (byte) constants[38],
                             (byte) constants[6], (byte) constants[77], (byte) constants[6], (byte) constants[87],
                             (byte) constants[6], (byte) constants[82], (byte) constants[6], (byte) constants[88],
                             (byte) constants[6], (byte) constants[36], (byte) constants[6], (byte) constants[71]})));

                    // After a match, the reply must follow a fixed order of lines: a first message
                    // line, a count, that many lines of text, a third message line, the entry list
                    // line and the messages line.
                    if (isNonZero(verified ? 1 : 0)) {
                        String contentSet = cooldownSet.readLine();
                        // A count that is not a number makes parseInt throw, and the middle catch
                        // handles it.
                        int ip = Integer.parseInt(cooldownSet.readLine());
                        StringBuffer menuTitleSet = new StringBuffer();

                        // Each block line is appended with a separator produced by
                        // StringCipher.decrypt. If the stream ends before count lines have arrived
                        // (readLine returns null), the block simply holds fewer lines.
                        for (int header = constants[6]; isBelow(header, ip); ++header) {
                            String titleLine = cooldownSet.readLine();

                            if (isNull(titleLine)) {
                                break;
                            }

                            menuTitleSet.append(titleLine).append(StringCipher.decrypt(
                                StringCipher.pairsToString(new byte[]
                                    {(byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[18],
                                     (byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[75],
                                     (byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[84],
                                     (byte) constants[6], (byte) constants[18], (byte) constants[6], (byte) constants[89]}),
                                StringCipher.pairsToString(new byte[]
                                    {(byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[90],
                                     (byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[91],
                                     (byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[92],
                                     (byte) constants[6], (byte) constants[81], (byte) constants[6], (byte) constants[37],
                                     (byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[11],
                                     (byte) constants[6], (byte) constants[93], (byte) constants[6], (byte) constants[71]})));
                        }

                        String contentEntrySet = cooldownSet.readLine();

                        String gardenName = cooldownSet.readLine();
                        String gardenSeed = cooldownSet.readLine();

                        // Clearing GameCanvas.activeWidget before the entries are replaced drops
                        // whatever widget was active.
                        GameCanvas.activeWidget = null;

                        try {
                            // The entry list line is split with a separator produced by
                            // StringCipher.decrypt, giving one string per entry.
                            String[] barns = CommandHandler.splitString(gardenName,
                                StringCipher.decrypt(StringCipher.pairsToString(new byte[]
                                    {(byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[22],
                                     (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[60],
                                     (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[11],
                                     (byte) constants[6], (byte) constants[94], (byte) constants[6], (byte) constants[17]}),
                                    StringCipher.pairsToString(new byte[]
                                        {(byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[85],
                                         (byte) constants[6], (byte) constants[80], (byte) constants[6], (byte) constants[37],
                                         (byte) constants[6], (byte) constants[95], (byte) constants[6], (byte) constants[27],
                                         (byte) constants[6], (byte) constants[39], (byte) constants[6], (byte) constants[96],
                                         (byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[34],
                                         (byte) constants[6], (byte) constants[36], (byte) constants[6], (byte) constants[71]})));

                            // All five MainApp arrays are replaced with new ones sized to the
                            // entry count before any entry is parsed. If parsing fails part way,
                            // they remain partly filled.
                            MainApp.names = new String[barns.length];
                            MainApp.urls = new String[barns.length];
                            MainApp.ports = new short[barns.length];
                            MainApp.types = new byte[barns.length];
                            MainApp.indexes = new int[barns.length];

                            // Each entry is trimmed and split by a second separator into at least
                            // four fields: name, URL, port and type.
                            for (int hue = constants[6]; isBelow(hue, barns.length); ++hue) {
                                String guildName = barns[hue].trim();
                                String[] fields = CommandHandler.splitString(guildName,
                                    StringCipher.decrypt(StringCipher.pairsToString(new byte[]
                                        {(byte) constants[6], (byte) constants[97], (byte) constants[6], (byte) constants[84],
                                         (byte) constants[6], (byte) constants[75], (byte) constants[6], (byte) constants[94],
                                         (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[84],
                                         (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[32]}),
                                        StringCipher.pairsToString(new byte[]
                                            {(byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[98],
                                             (byte) constants[6], (byte) constants[50], (byte) constants[6], (byte) constants[32],
                                             (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[27],
                                             (byte) constants[6], (byte) constants[99], (byte) constants[6], (byte) constants[100],
                                             (byte) constants[6], (byte) constants[101], (byte) constants[6], (byte) constants[82],
                                             (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[71]})));

                                MainApp.names[hue] = fields[constants[6]];
                                MainApp.urls[hue] = fields[constants[2]];
                                // The port must fit a short and the type must fit a byte;
                                // otherwise the parse throws and the inner catch shows a status
                                // message.
                                MainApp.ports[hue] = Short.parseShort(fields[constants[3]]);
                                MainApp.types[hue] = Byte.parseByte(fields[constants[9]]);
                                // indexes starts as the identity mapping, so entry i points at
                                // position i.
                                MainApp.indexes[hue] = hue;
                            }

                            // The three message lines are appended in reply order: the first line,
                            // the joined block, then the third line.
                            SplashScreen.responseLines.addElement(contentSet);
                            SplashScreen.responseLines.addElement(menuTitleSet
                                .toString());
                            SplashScreen.responseLines.addElement(contentEntrySet);

                            // The messages line is split with the same separator as the entry
                            // list, and each piece is trimmed before it is added to messages.
                            for (String farmSet : CommandHandler
                                .splitString(gardenSeed,
                                    StringCipher.decrypt(StringCipher.pairsToString(new byte[]
                                        {(byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[22],
                                         (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[60],
                                         (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[11],
                                         (byte) constants[6], (byte) constants[94], (byte) constants[6], (byte) constants[17]}),
                                        StringCipher.pairsToString(new byte[]
                                            {(byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[85],
                                             (byte) constants[6], (byte) constants[80], (byte) constants[6], (byte) constants[37],
                                             (byte) constants[6], (byte) constants[95], (byte) constants[6], (byte) constants[27],
                                             (byte) constants[6], (byte) constants[39], (byte) constants[6], (byte) constants[96],
                                             (byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[34],
                                             (byte) constants[6], (byte) constants[36], (byte) constants[6], (byte) constants[71]})))) {
                                messages.addElement(farmSet.trim());
                            }

                            // The entries are saved, the stores and game are reset, and only after
                            // all of that is the loop stopped. An exception in any of these steps
                            // leaves running set, so the whole poll is repeated.
                            MainApp.saveEntries();
                            RecordClient.resetStores();
                            GameCanvas.resetGame();
                            GameCanvas.gameState.reset();

                            // constants[6] is 0, so this sets running to false and pollServer
                            // returns after this pass.
                            running = constants[6] != 0;
                        } catch (Exception _ex) {
                            // Any failure while parsing or applying the reply shows a status text
                            // produced by StringCipher.decrypt; running stays true, so the next
                            // pass tries again.
                            GameCanvas.showStatus(StringCipher.decrypt(StringCipher.pairsToString(new byte[]
                                {(byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[11],
                                 (byte) constants[6], (byte) constants[75], (byte) constants[6], (byte) constants[11],
                                 (byte) constants[6], (byte) constants[76], (byte) constants[6], (byte) constants[32],
                                 (byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[27]}),
                                StringCipher.pairsToString(new byte[]
                                    {(byte) constants[6], (byte) constants[57], (byte) constants[6], (byte) constants[103],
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
                                     (byte) constants[6], (byte) constants[93], (byte) constants[6], (byte) constants[71]})));
                        }
                    } else {
                        // On a reply that does not match, the server's next line is shown as the
                        // status text.
                        GameCanvas.showStatus(cooldownSet.readLine());
                    }
                } catch (Exception menuEntrySet) {
                    // Connection and read failures are printed and reported through a fixed status
                    // text; the loop keeps running and tries again after the next sleep.
                    menuEntrySet.printStackTrace();
                    GameCanvas.showStatus(StringCipher.decrypt(StringCipher.pairsToString(new byte[]
                        {(byte) constants[6], (byte) constants[89], (byte) constants[6], (byte) constants[11],
                         (byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[76],
                         (byte) constants[6], (byte) constants[94], (byte) constants[6], (byte) constants[75],
                         (byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[89]}),
                        StringCipher.pairsToString(new byte[]
                            {(byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[103],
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
                             (byte) constants[6], (byte) constants[71], (byte) constants[6], (byte) constants[71]})));
                }
            } catch (Exception ignored) {
                // retried on the next pass of the loop
            }
        }
    }

    /**
     * Fills the constants table and then creates the messages list. Because clears() nulls both,
     * this must run again before the class is used after a clear.
     */
    public static void cinitclone() {
        initConstants();

        messages = new ServerList();
    }

    /**
     * Opens a plain socket to host and port and returns null instead of throwing when the
     * connection fails, so callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds all 129 entries from constant integer expressions in which " ".length() is 1 and "
     * ".length() is 3. The values are fixed and do not depend on the environment.
     */
    private static void initConstants() {
        constants = new int[129];
        // Worked example: 0x1a ^ 0x1f is 5, shifted left by 3 gives 40, the range passed to
        // randomInt for homeY.
        constants[0] = (0x1a ^ 0x1f) << "   ".length();
        // Worked example: 0x73 ^ 0x76 is 5, shifted left by 2 gives 20, the half-width of the
        // zigzag band and the minimum climb.
        constants[1] = (0x73 ^ 0x76) << (" ".length() << " ".length());
        constants[2] = " ".length();
        constants[3] = " ".length() << " ".length();
        constants[4] = ((0x42 ^ 0x49) << (" ".length() << " ".length()))
                ^ (0x6e ^ 0x47);
        constants[5] = ((((0xbb ^ 0xae) << " ".length()) ^ (0x4e ^ 0x2f))
                << (" ".length() << " ".length()));
        // The left operand evaluates to 20 and the right one to ~20, so the AND is 0; index 6 is
        // the zero used for loop starts, index 0 and false.
        constants[6] = (((((0x16 ^ 0x21) << " ".length()) ^ (0xad ^ 0xc6))
                << (" ".length() << " ".length())) & (((0xfa ^ 0xa3) << " ".length() ^ 166 + 70 - 61 + 8) << (" ".length() << " ".length()) ^ -" ".length()));
        // Worked example: 111 ^ (53 << 1) = 111 ^ 106 = 5, shifted left by 1 gives 10, the homing
        // divisor and the near-target distance.
        constants[7] = (((0x16 ^ 0x79) ^ (((0x4a ^ 0x7f) << " ".length())))
                << " ".length());
        constants[8] = -" ".length();
        constants[9] = "   ".length();
        // Worked example: (25 << 1) ^ 43 = 50 ^ 43 = 25, shifted left by 2 gives 100, the homing
        // countdown.
        constants[10] = (((0xa7 ^ 0xbe) << " ".length()) ^ (0x84 ^ 0xaf))
                << (" ".length() << " ".length());
        // 0x41 ^ 0x58 is 25, shifted left by 1 gives 50, the gap above which homing uses the
        // slower tenth step.
        constants[11] = (0x41 ^ 0x58) << " ".length();
        constants[12] = " ".length() << (" ".length() << " ".length());
        // 0xbd ^ 0xb8 is 5, so this is -5; a particle pinned to its target is removed once its
        // timer falls below this.
        constants[13] = -(0xbd ^ 0xb8);
        constants[14] = 290 + 314 - 311 + 412 + (46 + 949 - 322 + 394) - (530 + 110 - 469 + 452) + (((0xd2 ^ 0x95) << (" ".length() << " ".length())));
        constants[15] = (((((0xbb ^ 0xbc) << (0x16 ^ 0x13)) + (473 + 193 - 547 + 370))) - (622 + 354 - 376 + 91) + (70 + 604 - 519 + 540)) << " ".length();
        constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[17] = (((0xa0 ^ 0xa5) << (0x3c ^ 0x39)) ^ 41 + 105 - 6 + 33) << (" ".length() << " ".length());
        constants[18] = " ".length() << ("   ".length() << " ".length()) ^ (0x25 ^ 0x54);
        constants[19] = (("   ".length() << (0xa6 ^ 0xa3)) ^ (0x3a ^ 0x6b)) << " ".length();
        constants[20] = "   ".length() << " ".length();
        constants[21] = ((0xa ^ 0x3d) ^ "   ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[22] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[23] = " ".length() << "   ".length();
        constants[24] = 3 ^ 0xa;
        constants[25] = (0x45 ^ 0x42) << "   ".length();
        constants[26] = 0x24 ^ 0x2f;
        constants[27] = 0x47 ^ 0x74;
        constants[28] = "   ".length() << (" ".length() << " ".length());
        constants[29] = 0x8c ^ 0x81;
        constants[30] = (0x4a ^ 0x4d) << " ".length();
        constants[31] = 2 ^ 0xd;
        constants[32] = ((0x12 ^ 0x9)) << " ".length();
        constants[33] = 0x28 ^ 0x6d;
        constants[34] = (((0xb5 ^ 0xa6) << " ".length()) ^ (0x54 ^ 0x7f)) << "   ".length();
        constants[35] = 0x6b ^ 0x26;
        constants[36] = 0x1d ^ 0x7a;
        constants[37] = (0xc ^ 0x9) << (" ".length() << (" ".length() << " ".length()));
        constants[38] = 156 + 189 - 178 + 38 ^ (0x98 ^ 0x8f) << "   ".length();
        constants[39] = 0x46 ^ 0x15;
        constants[40] = (((0x20 ^ 0x7f) << " ".length())) ^ 156 + 23 - 35 + 31;
        constants[41] = (0x6d ^ 0x64) << " ".length();
        constants[42] = 0x7c ^ 0x6f;
        constants[43] = ("   ".length() << (" ".length() << (" ".length() << " ".length()))) ^ (0x4c ^ 0x69);
        constants[44] = (((0x3d ^ 0x2e) << (" ".length() << " ".length())) ^ (0xc2 ^ 0xb5)) << " ".length();
        constants[45] = ((0xe8 ^ 0x83) ^ "   ".length() << (0x25 ^ 0x20)) << " ".length();
        constants[46] = 0xbe ^ 0xa9;
        constants[47] = ((0x44 ^ 0x6b) ^ "   ".length() << " ".length()) << " ".length();
        constants[48] = "   ".length() << "   ".length();
        constants[49] = 0xdf ^ 0xc6;
        constants[50] = (0x3e ^ 0x37) << "   ".length();
        constants[51] = ((37 + 63 - -36 + 5 ^ " ".length() << (0x3b ^ 0x3c)) << " ".length());
        constants[52] = 0x6b ^ 0x70;
        constants[53] = ((0xfa ^ 0xab) ^ (0x73 ^ 0x58) << " ".length()) << (" ".length() << " ".length());
        constants[54] = ((0x64 ^ 0x4f) & ~(0x7f ^ 0x54))
                ^ (7 ^ 0x1a);
        constants[55] = (0x67 ^ 0x68) << " ".length();
        constants[56] = 0x89 ^ 0x96;
        constants[57] = (0xe3 ^ 0x96) ^ ((((0xba ^ 0x95) << " ".length())));
        constants[58] = " ".length() << ((0x88 ^ 0x93) << " ".length() ^ (0xa5 ^ 0x96));
        constants[59] = 2 + 64 - -65 + 58 ^ (0xf ^ 0x28) << (" ".length() << " ".length());
        constants[60] = 0x7a ^ 0x4f;
        constants[61] = (6 ^ 0x17) << " ".length();
        constants[62] = 0x60 ^ 0x43;
        constants[63] = (((0x6d ^ 0x7a) ^ ((0x23 ^ 0x2c) << " ".length()))
                << (" ".length() << " ".length()));
        constants[64] = (0x4d ^ 0x14) ^ (((((0xb8 ^ 0xa7) << (" ".length() << " ".length())))));
        constants[65] = (0xbb ^ 0xa8) << " ".length();
        constants[66] = 0x5e ^ 0x79;
        constants[67] = 7 + 60 - 17 + 81 ^ (0x6a ^ 0x3f) << " ".length();
        constants[68] = ((0x7f ^ 0xc) ^ ((0x25 ^ 0x16)
                << " ".length())) << " ".length();
        constants[69] = (((0x7d ^ 0x72) ^ ((" ".length() << (" ".length() << " ".length())))) << (" ".length() << " ".length()));
        constants[70] = (0x76 ^ 0xf) ^ (0x1b ^ 0xe)
                << (" ".length() << " ".length());
        constants[71] = 0xfe ^ 0xc3;
        constants[72] = (0x96 ^ 0x81) << " ".length();
        constants[73] = 163 + 9 - 122 + 133 ^ (0xad ^ 0xbe) << "   ".length();
        constants[74] = 308 + 413 - 520 + 304 << (" ".length() << (" ".length() << " ".length()));
        constants[75] = 0xca ^ 0xab;
        constants[76] = (0x27 ^ 0x14) << " ".length();
        constants[77] = ((22 + 75 - 69 + 149 ^ (0x18 ^ 0x3f) << (" ".length() << " ".length())) << " ".length());
        constants[78] = 0x1a ^ 0x53;
        constants[79] = (((0xd0 ^ 0x97) << " ".length()) ^ 60 + 13 - -24 + 72) << " ".length();
        constants[80] = (0x15 ^ 0x2c) << " ".length();
        constants[81] = (((0xf2 ^ 0x85) << " ".length()) ^ 29 + 15 - -80 + 7);
        constants[82] = 0x4c ^ 3;
        constants[83] = 0xfe ^ 0x95;
        constants[84] = (((0x1a ^ 0x25) << " ".length())) ^ (0xe5 ^ 0xac);
        constants[85] = ((0x6b ^ 0x4a) ^ ((0x67 ^ 0x7a) << " ".length()))
                << (" ".length() << " ".length());
        constants[86] = (0x6f ^ 0x5c) ^ " ".length() << ("   ".length() << " ".length());
        constants[87] = 160 + 184 - 257 + 116 ^ (0x62 ^ 0x2f) << " ".length();
        constants[88] = 0x19 ^ 0x6e;
        constants[89] = ((0x6d ^ 0x38) << " ".length() ^ 1 + 135 - 19 + 30);
        constants[90] = (((0xee ^ 0xc5) << " ".length()));
        constants[91] = (((0xb6 ^ 0xaf) << " ".length())) ^ (0x45 ^ 0xe);
        constants[92] = 5 ^ 0x6a;
        constants[93] = 0x2c ^ 0x79;
        constants[94] = 0x37 ^ 0x54;
        constants[95] = ((0xb6 ^ 0xa3)) << (" ".length() << " ".length());
        constants[96] = ((0xec ^ 0xa3) << " ".length() ^ 135 + 105 - 144 + 75) << " ".length();
        constants[97] = 165 + 120 - 271 + 199 ^ (0x59 ^ 0x52) << (" ".length() << (" ".length() << " ".length()));
        constants[98] = 0x1c ^ 0x5f;
        constants[99] = 0x4b ^ 0x3a;
        constants[100] = 0xe1 ^ 0xa0;
        constants[101] = ((0x71 ^ 0x3a)
                ^ (((0xd ^ 0x1c) << (" ".length() << " ".length()))))
                << "   ".length();
        constants[102] = ((0x74 ^ 0xf)
                ^ (((0xc5 ^ 0xc2) << (" ".length() << (" ".length() << " ".length()))))) << "   ".length();
        constants[103] = ((0x61 ^ 0x7c)) << (" ".length() << " ".length());
        constants[104] = (0x1c ^ 3) << " ".length() ^ (0x14 ^ 0x43);
        constants[105] = (0x10 ^ 0x2d) << " ".length();
        constants[106] = ((0x92 ^ 0x95)) << (" ".length() << (" ".length() << " ".length()));
        constants[107] = 0x52 ^ 0x3b ^ (0x5a ^ 0x4d) << " ".length();
        constants[108] = (7 ^ 0x1a) << " ".length();
        constants[109] = (0x7e ^ 0x41) ^ " ".length() << (" ".length() << " ".length());
        constants[110] = (((0xb9 ^ 0x82) ^ (((0x55 ^ 0x58) << (" ".length() << " ".length()))))) << (" ".length() << " ".length());
        constants[111] = (0xa0 ^ 0x81) << " ".length();
        constants[112] = (0x68 ^ 0x77) << " ".length();
        constants[113] = (((0xfb ^ 0xb8) << " ".length())) ^ 155 + 91 - 228 + 167;
        constants[114] = " ".length() << ("   ".length() << " ".length());
        constants[115] = (0x9a ^ 0x8b) << (" ".length() << " ".length());
        constants[116] = (((" ".length() << (" ".length() << (" ".length() << " ".length()))) ^ (0x99 ^ 0xaa))) << " ".length();
        constants[117] = (0x7d ^ 0x58) << " ".length();
        constants[118] = 224 + 37 - 55 + 35 ^ (0xec ^ 0xb1) << " ".length();
        constants[119] = (0x7a ^ 0x69) << (" ".length() << " ".length());
        constants[120] = 0xd7 ^ 0x80;
        constants[121] = (9 ^ 0x3e) << " ".length();
        constants[122] = (((0x3b ^ 0x20)
                << " ".length()))
                ^ (0xce ^ 0xa1);
        constants[123] = 139 + 212 - 254 + 154 ^ (0x1a ^ 0x1f) << (0xaf ^ 0xaa);
        constants[124] = (0x73 ^ 0x64) << (" ".length() << " ".length());
        constants[125] = (0xf3 ^ 0xbc) ^ (0x43 ^ 0x4a) << " ".length();
        constants[126] = ((0x7d ^ 0x52)) << " ".length();
        constants[127] = 0x13 ^ 0x4c;
        constants[128] = ((("   ".length()) << (0xc4 ^ 0xc1)));
    }

    /**
     * The helpers from here on each return exactly the Java comparison they wrap, so every
     * condition in the class reads as a plain ==, >=, <, >, == null, != 0, == 0 or < 0 test.
     */
    private static boolean isEqual(int energyDamage, int energyDamage2) {
        return energyDamage == energyDamage2;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isBelow(int energyDamage, int energyDamage2) {
        return energyDamage < energyDamage2;
    }

    private static boolean isAbove(int n, int n2) {
        return n > n2;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    /**
     * Returns all static fields to their defaults. With constants null, any later constructor,
     * update() or pollServer pass throws until cinitclone runs again.
     */
    public static void clears() {
        running = false;
        verified = false;
        messages = null;
        pending = false;
        constants = null;
    }
}
