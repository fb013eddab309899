/*
 * Drives one projectile that first flies a short falling arc and then chases the first player, and
 * runs the loop that logs the player in and loads game data from a server. step() is called once
 * per frame: while state is 1 to 3 it applies gravity to the velocity until a fixed fall speed is
 * reached, then it switches to homing, where each call re-aims at the player and removes the
 * projectile from World.projectiles on contact. run() repeats every pass until running is cleared:
 * it sends the nickname, checks the reply and, on success, fills ConnectScreen2.responses,
 * messages and the MainMidlet record arrays. All static state, including the constants table, is
 * built by initStatics() when the class loads and is wiped by clears().
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instance fields hold one projectile's motion state, which only step() changes; static fields
 * hold the shared login state and the constants table that every method reads.
 */
public final class HomingEntity {
    /**
     * Position, advanced by the velocity on every step() call in both phases.
     */
    private int posX;
    private int posY;
    /**
     * Velocity per step; in the homing phase it is recomputed from the target angle each call.
     */
    private int velX;
    private int velY;
    /**
     * Counts homing steps and wraps at timerLimits[0]; the arc phase leaves it alone.
     */
    private int timer;
    /**
     * Aim point; the homing branch copies it from the first player on every call, and the arc
     * phase uses the last copied value when it re-aims.
     */
    private int targetX;
    private int targetY;
    /**
     * Passed with the angle into scaledCos/scaledSin; set to 11 (0xce ^ 0xc5) when the arc ends
     * and increased by 1 on each homing step.
     */
    private int heading;
    /**
     * Values 1 to 3 select the arc phase; any other value, including 0 and 4, selects homing.
     */
    private int state;

    /**
     * Wrap limits for timer; only element 0 is read.
     */
    private static int[] timerLimits;
    /**
     * Loop condition for run(); the only place in this class that clears it is a successful data
     * load.
     */
    public static boolean running;
    /**
     * True only after the server's first reply line matched the expected text; while false, each
     * connection sends the nickname first.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed entries from the server's message line; run() appends to it rather than
     * replacing it.
     */
    public static MessageList messages;
    /**
     * Set once the nickname has been sent; from then on run() stops calling GameCanvas.showMenu()
     * at the start of each pass.
     */
    public static boolean reconnect;
    /**
     * Table of small ints built by initConstants(); it supplies loop bounds, array indexes, flags
     * and the bytes of every encoded string in run().
     */
    private static int[] constants;

    static {
        // Runs before initStatics(), so the class is registered before its static state exists.
        Static.regClass(151);
        // Must run in the static block because step() and run() both read constants and would fail
        // with a NullPointerException without it.
        initStatics();
    }

    // Falls along an arc while the state is in its launch range, otherwise homes in on the first player.
    public final void step() {
        // constants[0] is 4 and isPositive is strict, so this branch covers only states 1, 2 and
        // 3.
        if (isPositive(state) && isLess(state, constants[0])) {
            posX += velX;
            posY += velY;
            // Gravity: velY grows by 2 (constants[1]) each step, so a velY of -4 passes through
            // -2, 0, 2 and 4 before reaching 6.
            velY += constants[1];
            // The two checks nudge velX by 1 toward the band -2..2; for example 5 becomes 4, then
            // 3, then 2 and stays there, and -4 becomes -3, then -2.
            if (isLess(velX, constants[2])) {
                velX += constants[3];
            }
            if (isGreater(velX, constants[1])) {
                velX -= constants[3];
            }
            // The arc ends only when velY equals 6 exactly; since velY moves in steps of 2, a velY
            // that starts odd never equals 6 and the projectile keeps falling in this phase.
            if (intEquals(velY, constants[4])) {
                // State 2 becomes 0 and states 1 and 3 become 4; both results fall outside 1..3,
                // so the next call takes the homing branch.
                if (intEquals(state, constants[1])) {
                    this.state = constants[5];
                    "".length();
                    if (((0xa7 ^ 0xb6) & ~(0x44 ^ 0x55)) != 0) return;
                } else {
                    this.state = constants[0];
                }
                // Resets heading to 11 before the first aim, so homing always starts from the same
                // value.
                heading = constants[6];
                // Both components use the same arcTan2 result for the offset from the projectile
                // to the aim point, together with heading, so velX and velY are derived from one
                // angle.
                velX = CountdownFormatter.scaledCos(CountdownFormatter.arcTan2(targetX - posX, targetY - posY), heading);
                velY = CountdownFormatter.scaledSin(CountdownFormatter.arcTan2(targetX - posX, targetY - posY), heading);
                "".length();
                if (-"  ".length() >= 0) return;
            }
        } else {
            GameState target = null;
            // Always chases element 0 of World.players, because constants[5] evaluates to 0; other
            // players are never targeted.
            target = (GameState) World.players.elementAt(constants[5]);
            targetX = target.x;
            // The aim point sits halfHeight above the player's y, so target.y = 200 with
            // halfHeight = 20 gives targetY = 180.
            targetY = target.y - target.halfHeight;
            // The move uses the velocity from the previous call, and the velocity for the next
            // move is recomputed just below.
            posX += velX;
            posY += velY;
            // heading rises by 1 on every homing step (11, 12, 13, ...), and the new value goes
            // straight into the velocity calculation that follows.
            heading += constants[3];
            velX = CountdownFormatter.scaledCos(CountdownFormatter.arcTan2(targetX - posX, targetY - posY), heading);
            velY = CountdownFormatter.scaledSin(CountdownFormatter.arcTan2(targetX - posX, targetY - posY), heading);
            // timer counts 1, 2, 3 and then wraps to 0 when it reaches timerLimits[0], which is 4.
            timer += constants[3];
            if (intEquals(timer, timerLimits[constants[5]])) {
                timer = constants[5];
            }
            // Strict box test around the aim point: with targetX = 100 and halfWidth = 10, posX
            // must be 91..109; with targetY = 180 and halfHeight = 20, posY must be 161..199, so
            // the box ends at the player's y.
            if (isLess(posX, targetX + target.halfWidth) && isGreater(posX, targetX - target.halfWidth)
                    && isLess(posY, targetY + target.halfHeight) && isGreater(posY, targetY - target.halfHeight)) {
                // On a hit the projectile removes itself from World.projectiles, but this call
                // still finishes; stopping further updates is left to whoever iterates that list.
                World.projectiles.removeElement(this);
                "".length();
            }
        }
    }

    // Polls the server until the login data has been received and loaded.
    public static void run() {
        // Each pass makes one full connect-and-login attempt; every failure path leaves running
        // set, so the loop retries until a load succeeds or running is cleared from outside.
        while (isNonZero(running ? 1 : 0)) {
            try {
                if (isZero(reconnect ? 1 : 0)) {
                    GameCanvas.showMenu();
                }
                // Every pass, including the first, waits 3120 ms; an InterruptedException here is
                // caught at the outer handler and the loop continues.
                Thread.sleep(3120L);
                // Every text literal in run(), including this host name, comes from
                // StringDecoder.decryptBlowfish applied to two byte strings built from constants.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                        (byte) constants[5], (byte) constants[8], (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[14],
                        (byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[24]}),
                        StringDecoder.bytesToString(new byte[]{
                        (byte) constants[5], (byte) constants[25], (byte) constants[5], (byte) constants[26], (byte) constants[5], (byte) constants[27], (byte) constants[5], (byte) constants[28],
                        (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[30], (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[24],
                        (byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[8], (byte) constants[5], (byte) constants[37], (byte) constants[5], (byte) constants[40],
                        (byte) constants[5], (byte) constants[43], (byte) constants[5], (byte) constants[37], (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[51],
                        (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[43], (byte) constants[5], (byte) constants[10],
                        (byte) constants[5], (byte) constants[37], (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[66], (byte) constants[5], (byte) constants[66]}));
                // The port also comes from the constants table (constants[69]).
                final int port = constants[69];
                try {
                    // Opened through SocketFactory.connect; if it returns null, the stream call
                    // below throws and the null check in the finally block skips the close.
                    final Socket socket = SocketFactory.connect(host, port);
                    // Holds the exception raised in the body so the finally block can attach a
                    // failed close to it as a suppressed exception.
                    Throwable t = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        final String s = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[70], (byte) constants[5], (byte) constants[71], (byte) constants[5], (byte) constants[19],
                                (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[72]}),
                                StringDecoder.bytesToString(new byte[]{
                                (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[73], (byte) constants[5], (byte) constants[74], (byte) constants[5], (byte) constants[71],
                                (byte) constants[5], (byte) constants[75], (byte) constants[5], (byte) constants[76], (byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[77],
                                (byte) constants[5], (byte) constants[78], (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[79], (byte) constants[5], (byte) constants[66]}));
                        // Autoflush is on because constants[3] is 1; without it the nickname sent
                        // by println would stay buffered while the next readLine blocks waiting
                        // for the server's reply.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, s), constants[3] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final String string = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[70], (byte) constants[5], (byte) constants[71], (byte) constants[5], (byte) constants[19],
                                (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[72]}),
                                StringDecoder.bytesToString(new byte[]{
                                (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[73], (byte) constants[5], (byte) constants[74], (byte) constants[5], (byte) constants[71],
                                (byte) constants[5], (byte) constants[75], (byte) constants[5], (byte) constants[76], (byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[77],
                                (byte) constants[5], (byte) constants[78], (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[79], (byte) constants[5], (byte) constants[66]}));
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, string));
                        // The nickname is sent only while not yet authorized. A failed pass
                        // clears authorized, so every new connection sends it again.
                        if (isZero(authorized ? 1 : 0)) {
                            // The server gets the nickname as the first line before it sends its
                            // reply.
                            printWriter.println(MenuScreen.nickname);
                            // Set together with the send, so later passes skip the menu even if
                            // this attempt fails.
                            reconnect = (constants[3] != 0);
                        }
                        final boolean equals;
                        equals = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                (byte) constants[5], (byte) constants[24], (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[24],
                                (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[19]}),
                                StringDecoder.bytesToString(new byte[]{
                                (byte) constants[5], (byte) constants[81], (byte) constants[5], (byte) constants[43], (byte) constants[5], (byte) constants[82], (byte) constants[5], (byte) constants[27],
                                (byte) constants[5], (byte) constants[82], (byte) constants[5], (byte) constants[30], (byte) constants[5], (byte) constants[73], (byte) constants[5], (byte) constants[83],
                                (byte) constants[5], (byte) constants[78], (byte) constants[5], (byte) constants[84], (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[66]})));
                        // authorized takes the comparison result straight away, so a mismatch also
                        // clears it and the next connection sends the nickname again.
                        authorized = equals;
                        if (isNonZero(equals ? 1 : 0)) {
                            // On success the server sends, in order: a single line, a count, that
                            // many lines, another line, the record line and the message line; the
                            // reads below follow that order exactly.
                            final String line = bufferedReader.readLine();
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            int i = constants[5];
                            while (isLess(i, lineCount)) {
                                sb.append(bufferedReader.readLine());
                                // The separator is appended after every line, including the last:
                                // a count of 3 with lines a, b and c gives a, sep, b, sep, c, sep.
                                sb.append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[70],
                                        (byte) constants[5], (byte) constants[8], (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[85]}),
                                        StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[5], (byte) constants[26], (byte) constants[5], (byte) constants[86], (byte) constants[5], (byte) constants[71], (byte) constants[5], (byte) constants[87],
                                        (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[88], (byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[29],
                                        (byte) constants[5], (byte) constants[75], (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[89], (byte) constants[5], (byte) constants[66]})));
                                "".length();
                                ++i;
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) <= 0) return;
                                continue;
                            }
                            final String line2 = bufferedReader.readLine();
                            // Three entries are added in a fixed order: the first line, the joined
                            // block and the closing line.
                            ConnectScreen2.responses.addElement(line);
                            ConnectScreen2.responses.addElement(sb.toString());
                            ConnectScreen2.responses.addElement(line2);
                            // line3 holds the records and is parsed later; line4 holds the
                            // messages and is parsed first.
                            final String line3 = bufferedReader.readLine();
                            final String line4 = bufferedReader.readLine();
                            // Message entries are split on a delimiter that also splits the record
                            // line, and each entry is trimmed before it is stored; a null line4
                            // throws here, outside the inner try.
                            final String[] split = CommandProcessor.split(line4, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[5], (byte) constants[71], (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[54],
                                    (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[90], (byte) constants[5], (byte) constants[8]}),
                                    StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[81], (byte) constants[5], (byte) constants[76], (byte) constants[5], (byte) constants[29],
                                    (byte) constants[5], (byte) constants[91], (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[92],
                                    (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[26], (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[66]})));
                            // Entries are appended, so anything already in messages stays ahead of
                            // them.
                            for (int j = constants[5]; isLess(j, split.length); ++j) {
                                messages.addElement(split[j].trim());
                                "".length();
                                if (((0x61 ^ 0x64) << " ".length() & ~((0xb9 ^ 0xbc) << " ".length())) >= 0) {
                                    continue;
                                }
                                return;
                            }
                            // Any pending dialog is dropped before the records are parsed, whether
                            // or not the parse then succeeds.
                            GameCanvas.pendingDialog = null;
                            try {
                                final String[] split2 = CommandProcessor.split(line3, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[5], (byte) constants[71], (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[54],
                                        (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[90], (byte) constants[5], (byte) constants[8]}),
                                        StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[81], (byte) constants[5], (byte) constants[76], (byte) constants[5], (byte) constants[29],
                                        (byte) constants[5], (byte) constants[91], (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[92],
                                        (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[26], (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[66]})));
                                // All five arrays are replaced, sized to the record count, before
                                // any record is parsed; if parsing stops at record k, entries from
                                // k onward keep their default null or zero values.
                                MainMidlet.names = new String[split2.length];
                                MainMidlet.values = new String[split2.length];
                                MainMidlet.weights = new short[split2.length];
                                MainMidlet.levels = new byte[split2.length];
                                MainMidlet.indexes = new int[split2.length];
                                for (int k = constants[5]; isLess(k, split2.length); ++k) {
                                    // Each record is trimmed and split on its own delimiter into
                                    // at least four fields: name, value, weight and level.
                                    final String[] split3 = CommandProcessor.split(split2[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[5], (byte) constants[93], (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[70], (byte) constants[5], (byte) constants[90],
                                            (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[24]}),
                                            StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[5], (byte) constants[8], (byte) constants[5], (byte) constants[94], (byte) constants[5], (byte) constants[43], (byte) constants[5], (byte) constants[24],
                                            (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[96],
                                            (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[78], (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[66]})));
                                    MainMidlet.names[k] = split3[constants[5]];
                                    MainMidlet.values[k] = split3[constants[3]];
                                    MainMidlet.weights[k] = Short.parseShort(split3[constants[1]]);
                                    MainMidlet.levels[k] = Byte.parseByte(split3[constants[9]]);
                                    // indexes starts as the identity order 0, 1, 2, ... over the
                                    // loaded records.
                                    MainMidlet.indexes[k] = k;
                                    "".length();
                                    if ("   ".length() <= 0) return;
                                }
                                // Runs only after every record has parsed: it saves the records,
                                // clears the sync records, resets the canvas and refreshes the
                                // menu, in that order.
                                MainMidlet.saveRecords();
                                SyncClient6.clearAllRecords();
                                GameCanvas.reset();
                                GameCanvas.menu.refresh();
                                // constants[5] is 0, so running becomes false and the while loop
                                // ends when this pass finishes.
                                running = (constants[5] != 0);
                            } catch (Exception ex) {
                                // The server's reply was accepted but the data could not be
                                // parsed, so authorized is cleared; the next pass logs in again
                                // and repeats the whole load.
                                authorized = false;
                                GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[70], (byte) constants[5], (byte) constants[48],
                                        (byte) constants[5], (byte) constants[72], (byte) constants[5], (byte) constants[24], (byte) constants[5], (byte) constants[8], (byte) constants[5], (byte) constants[19]}),
                                        StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[99], (byte) constants[5], (byte) constants[37], (byte) constants[5], (byte) constants[100],
                                        (byte) constants[5], (byte) constants[81], (byte) constants[5], (byte) constants[74], (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[40],
                                        (byte) constants[5], (byte) constants[101], (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[27], (byte) constants[5], (byte) constants[76],
                                        (byte) constants[5], (byte) constants[96], (byte) constants[5], (byte) constants[102], (byte) constants[5], (byte) constants[82], (byte) constants[5], (byte) constants[37],
                                        (byte) constants[5], (byte) constants[73], (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[93],
                                        (byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[79], (byte) constants[5], (byte) constants[26], (byte) constants[5], (byte) constants[87],
                                        (byte) constants[5], (byte) constants[98], (byte) constants[5], (byte) constants[103], (byte) constants[5], (byte) constants[8], (byte) constants[5], (byte) constants[92],
                                        (byte) constants[5], (byte) constants[26], (byte) constants[5], (byte) constants[37], (byte) constants[5], (byte) constants[107], (byte) constants[5], (byte) constants[95],
                                        (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[88],
                                        (byte) constants[5], (byte) constants[68], (byte) constants[5], (byte) constants[74], (byte) constants[5], (byte) constants[96], (byte) constants[5], (byte) constants[17],
                                        (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[81], (byte) constants[5], (byte) constants[89], (byte) constants[5], (byte) constants[66]})));
                            }
                        } else {
                            GameCanvas.showMessage(bufferedReader.readLine());
                        }
                    } catch (Throwable t2) {
                        t = t2;
                        throw t2;
                    } finally {
                        if (isNotNull(socket)) {
                            if (isNotNull(t)) {
                                try {
                                    socket.close();
                                } catch (Throwable exception) {
                                    t.addSuppressed(exception);
                                    "".length();
                                    if (((0x54 ^ 0x4b ^ (0xad ^ 0xb6) << " ".length()) << " ".length() & ((42 + 37 - 7 + 87 ^ (0xc ^ 0x57) << " ".length()) << " ".length() ^ -" ".length())) != 0) {
                                        return;
                                    }
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Handles connect, stream, protocol-read and count-parse failures: it logs the
                    // stack trace, forces a fresh login and shows an error text; the loop then
                    // retries after the next pause.
                    ex.printStackTrace();
                    authorized = false;
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                            (byte) constants[5], (byte) constants[85], (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[8], (byte) constants[5], (byte) constants[72],
                            (byte) constants[5], (byte) constants[90], (byte) constants[5], (byte) constants[70], (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[85]}),
                            StringDecoder.bytesToString(new byte[]{
                            (byte) constants[5], (byte) constants[26], (byte) constants[5], (byte) constants[99], (byte) constants[5], (byte) constants[102], (byte) constants[5], (byte) constants[112],
                            (byte) constants[5], (byte) constants[37], (byte) constants[5], (byte) constants[76], (byte) constants[5], (byte) constants[112], (byte) constants[5], (byte) constants[84],
                            (byte) constants[5], (byte) constants[37], (byte) constants[5], (byte) constants[103], (byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[103],
                            (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[84], (byte) constants[5], (byte) constants[97],
                            (byte) constants[5], (byte) constants[101], (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[81], (byte) constants[5], (byte) constants[68],
                            (byte) constants[5], (byte) constants[101], (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[78],
                            (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[75], (byte) constants[5], (byte) constants[98],
                            (byte) constants[5], (byte) constants[87], (byte) constants[5], (byte) constants[117], (byte) constants[5], (byte) constants[26], (byte) constants[5], (byte) constants[91],
                            (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[116], (byte) constants[5], (byte) constants[84], (byte) constants[5], (byte) constants[113],
                            (byte) constants[5], (byte) constants[81], (byte) constants[5], (byte) constants[102], (byte) constants[5], (byte) constants[103], (byte) constants[5], (byte) constants[113],
                            (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[96], (byte) constants[5], (byte) constants[88],
                            (byte) constants[5], (byte) constants[100], (byte) constants[5], (byte) constants[98], (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[114],
                            (byte) constants[5], (byte) constants[89], (byte) constants[5], (byte) constants[103], (byte) constants[5], (byte) constants[99], (byte) constants[5], (byte) constants[83],
                            (byte) constants[5], (byte) constants[26], (byte) constants[5], (byte) constants[83], (byte) constants[5], (byte) constants[66], (byte) constants[5], (byte) constants[66]})));
                }
                "".length();
                if ("   ".length() < " ".length() << " ".length()) return;
            } catch (Exception ex2) {
                "".length();
                if (" ".length() << (" ".length() << " ".length()) < 0) return;
                continue;
            }
            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) return;
        }
    }

    /**
     * Opens a plain socket and returns null on any exception, so callers must check for null
     * instead of catching.
     */
    public static Socket openSocket(final String s, final int n) {
        Socket socket = null;
        try {
            socket = new Socket(s, n);
        } catch (Exception ex) {
            return null;
        }
        return socket;
    }
    /**
     * Must run before anything else in the class because timerLimits is built from the constants
     * table; clears() undoes it.
     */
    public static void initStatics() {
        initConstants();
        timerLimits = new int[]{constants[18], constants[11], constants[6]};
        // The array left in place is {4, 1, 4}, built from constants[0] and constants[3], so timer
        // in step() wraps at 4.
        timerLimits = new int[]{constants[0], constants[3], constants[0]};
        // A new empty list; run() appends to it after a successful login.
        messages = new MessageList();
    }

    private static void initConstants() {
        // There are 125 entries, each computed from string lengths, shifts and XORs; for example
        // constants[3] is " ".length() = 1, constants[1] is 1 << 1 = 2 and constants[0] is 1 << (1
        // << 1) = 4, and any index of 125 or more would throw.
        constants = new int[125];
        constants[0] = " ".length() << (" ".length() << " ".length());
        constants[1] = " ".length() << " ".length();
        constants[2] = -"  ".length();
        constants[3] = " ".length();
        constants[4] = "   ".length() << " ".length();
        constants[5] = (130 + 107 - 127 + 23 ^ (0x6c ^ 0x5d) << (" ".length() << " ".length())) & ((0x86 ^ 0x83) << "   ".length() ^ (0xfd ^ 0x94) ^ -" ".length());
        constants[6] = 0xce ^ 0xc5;
        constants[7] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[8] = (0xab ^ 0xa6) << (" ".length() << " ".length());
        constants[9] = "   ".length();
        constants[10] = (0x4c ^ 0x63) << " ".length() ^ (0x40 ^ 0x2f);
        constants[11] = 0x35 ^ 0x12 ^ (0x9c ^ 0x8d) << " ".length();
        constants[12] = (0x33 ^ 2) << " ".length();
        constants[13] = 0xfc ^ 0x87 ^ (0xae ^ 0xb1) << (" ".length() << " ".length());
        constants[14] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[15] = " ".length() << "   ".length();
        constants[16] = 0x35 ^ 0x3c;
        constants[17] = (0x5d ^ 0x5a) << "   ".length();
        constants[18] = ("   ".length() << "   ".length() ^ (0xa5 ^ 0xb8)) << " ".length();
        constants[19] = 0x79 ^ 0x48 ^ " ".length() << " ".length();
        constants[20] = "   ".length() << (" ".length() << " ".length());
        constants[21] = 0x68 ^ 0x65;
        constants[22] = (0xde ^ 0xa5 ^ (0xab ^ 0xb4) << (" ".length() << " ".length())) << " ".length();
        constants[23] = 0x80 ^ 0x89 ^ "   ".length() << " ".length();
        constants[24] = (0x5c ^ 0x47) << " ".length();
        constants[25] = (0xa1 ^ 0xba) << (" ".length() << " ".length()) ^ (0x7d ^ 0x54);
        constants[26] = ((0x56 ^ 0x4f) << " ".length() ^ (0xfe ^ 0xc1)) << "   ".length();
        constants[27] = 0x64 ^ 0x29;
        constants[28] = 0x2b ^ 0x4c;
        constants[29] = (0x83 ^ 0x90 ^ (3 ^ 8) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = 0xdf ^ 0xbe ^ (0x74 ^ 0x71) << (" ".length() << " ".length());
        constants[31] = 0x4f ^ 0x1c;
        constants[32] = 0xb0 ^ 0xa1;
        constants[33] = (72 + 108 - 147 + 142 ^ (0x15 ^ 0x46) << " ".length()) << " ".length();
        constants[34] = 0x23 ^ 0x30;
        constants[35] = (0x14 ^ 0x71 ^ "   ".length() << (0xb3 ^ 0xb6)) << (" ".length() << " ".length());
        constants[36] = (0x7b ^ 0x5e) << " ".length() ^ (3 ^ 0x5c);
        constants[37] = (0x9a ^ 0xa1) << " ".length();
        constants[38] = (0x80 ^ 0xa7 ^ (0x35 ^ 0x3e) << (" ".length() << " ".length())) << " ".length();
        constants[39] = (0x37 ^ 0x3a) << "   ".length() ^ 8 + 123 - 116 + 112;
        constants[40] = (0xb5 ^ 0x9c) << " ".length();
        constants[41] = "   ".length() << "   ".length();
        constants[42] = 0x21 ^ 0x38;
        constants[43] = (2 + 135 - -8 + 0 ^ (0xac ^ 0xbf) << "   ".length()) << "   ".length();
        constants[44] = (0x86 ^ 0x8b) << " ".length();
        constants[45] = 0xa3 ^ 0xb8;
        constants[46] = (0xe ^ 9) << (" ".length() << " ".length());
        constants[47] = 0x9f ^ 0xc2 ^ " ".length() << ("   ".length() << " ".length());
        constants[48] = (" ".length() << "   ".length() ^ (0x25 ^ 0x34)) << " ".length();
        constants[49] = (0x5e ^ 0x49 ^ "   ".length() << "   ".length()) << " ".length();
        constants[50] = (0x1c ^ 0x5b) << " ".length() ^ 16 + 68 - -16 + 45;
        constants[51] = 0x9a ^ 0xb1;
        constants[52] = " ".length() << (0x2f ^ 0x2a);
        constants[53] = (0xd9 ^ 0xc2) << " ".length() ^ (0x33 ^ 0x24);
        constants[54] = 0x92 ^ 0xa7;
        constants[55] = ((0x7d ^ 0x5e) << " ".length() ^ (0xa ^ 0x5d)) << " ".length();
        constants[56] = 194 + 19 - 176 + 190 ^ "   ".length() << ("   ".length() << " ".length());
        constants[57] = ((0xe4 ^ 0xa5) << " ".length() ^ 65 + 22 - -40 + 12) << (" ".length() << " ".length());
        constants[58] = 0x2d ^ 8;
        constants[59] = (0x8e ^ 0x9d) << " ".length();
        constants[60] = 0x1b ^ 0x3c;
        constants[61] = (46 + 1 - -67 + 47 ^ (0x89 ^ 0xa0) << (" ".length() << " ".length())) << "   ".length();
        constants[62] = 3 ^ 0x2a;
        constants[63] = ((0x51 ^ 0x46) << "   ".length() ^ 138 + 161 - 237 + 111) << " ".length();
        constants[64] = ((0x14 ^ 0x41) << " ".length() ^ 140 + 145 - 130 + 6) << (" ".length() << " ".length());
        constants[65] = 0 ^ 0x2d;
        constants[66] = 0x55 ^ 0x52 ^ (0xb8 ^ 0xa5) << " ".length();
        constants[67] = (0xa8 ^ 0xbf) << " ".length();
        constants[68] = 0x34 ^ 0x7d ^ (0x2a ^ 0x19) << " ".length();
        constants[69] = 397 + 460 - 822 + 470 << (" ".length() << (" ".length() << " ".length()));
        constants[70] = (0x89 ^ 0xb2) << " ".length() ^ (0x67 ^ 0x70);
        constants[71] = (0x45 ^ 0x5c) << (" ".length() << " ".length());
        constants[72] = (0x3c ^ 0xf) << " ".length();
        constants[73] = ((0x13 ^ 0) << " ".length() ^ (0xa8 ^ 0xa3)) << " ".length();
        constants[74] = 0x7b ^ 0x32;
        constants[75] = (0x7f ^ 0x6c ^ (0xba ^ 0xb7) << (" ".length() << " ".length())) << " ".length();
        constants[76] = (0x88 ^ 0xb1) << " ".length();
        constants[77] = 0xe2 ^ 0x8f;
        constants[78] = (0x76 ^ 0x7b) << " ".length() ^ (0x92 ^ 0xc7);
        constants[79] = 0x5d ^ 0x36;
        constants[80] = 0x31 ^ 0x62 ^ (0x76 ^ 0x6f) << (" ".length() << " ".length());
        constants[81] = ((0x4d ^ 0x50) << (" ".length() << " ".length()) ^ (0x6f ^ 0)) << (" ".length() << " ".length());
        constants[82] = 0xf3 ^ 0x80;
        constants[83] = 0x48 ^ 0x19;
        constants[84] = 0xd5 ^ 0x90 ^ (7 ^ 0x1e) << " ".length();
        constants[85] = (0xc7 ^ 0xc0) << (" ".length() << " ".length()) ^ (0x2f ^ 0xa);
        constants[86] = (0x9d ^ 0xb6) << " ".length();
        constants[87] = 0xb1 ^ 0x82 ^ (0x1d ^ 0x38) << " ".length();
        constants[88] = 0x2d ^ 0x42;
        constants[89] = 114 + 121 - 135 + 49 ^ "   ".length() << ("   ".length() << " ".length());
        constants[90] = (0x25 ^ 0x12) << (" ".length() << " ".length()) ^ 69 + 2 - -48 + 72;
        constants[91] = (0xc2 ^ 0xc7 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants[92] = (0x72 ^ 0x5b ^ (0xac ^ 0xab) << (" ".length() << " ".length())) << " ".length();
        constants[93] = (0x7d ^ 0x60) << "   ".length() ^ 4 + 134 - 63 + 66;
        constants[94] = 0x4e ^ 0xd;
        constants[95] = 0x23 ^ 0x52;
        constants[96] = (0xba ^ 0x85) << (" ".length() << " ".length()) ^ 80 + 9 - -95 + 5;
        constants[97] = (0x2c ^ 0x23) << "   ".length();
        constants[98] = (0xd ^ 6) << "   ".length();
        constants[99] = (0x97 ^ 0x8a) << (" ".length() << " ".length());
        constants[100] = 35 + 20 - -35 + 81 ^ (0x68 ^ 9) << " ".length();
        constants[101] = (138 + 124 - 213 + 94 ^ (0x67 ^ 0x3e) << " ".length()) << " ".length();
        constants[102] = (46 + 100 - 83 + 66 ^ (0xe5 ^ 0xa6) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[103] = 0x3f ^ 0x78;
        constants[104] = (0xba ^ 0xa7) << " ".length();
        constants[105] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x6d ^ 0x66);
        constants[106] = (0xcd ^ 0xc2) << (" ".length() << " ".length());
        constants[107] = (7 ^ 0x26) << " ".length();
        constants[108] = (0xb8 ^ 0xa7) << " ".length();
        constants[109] = " ".length() << ("   ".length() << " ".length()) ^ 41 + 49 - -25 + 12;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0xd5 ^ 0x86 ^ (0xb9 ^ 0x98) << " ".length()) << (" ".length() << " ".length());
        constants[112] = (0xc8 ^ 0x83 ^ (0x29 ^ 0x24) << "   ".length()) << " ".length();
        constants[113] = (0x1e ^ 0x3b) << " ".length();
        constants[114] = (0xd7 ^ 0xc4) << (" ".length() << " ".length()) ^ (0x82 ^ 0x85);
        constants[115] = (0x26 ^ 0x61 ^ (0xb ^ 0x1e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[116] = 0xbd ^ 0xa6 ^ (0xbb ^ 0xa8) << (" ".length() << " ".length());
        constants[117] = (0xc2 ^ 0x91 ^ (0x1d ^ 4) << (" ".length() << " ".length())) << " ".length();
        constants[118] = 0xe8 ^ 0xb1;
        constants[119] = 0xa5 ^ 0xc4 ^ (0x3d ^ 0x20) << " ".length();
        constants[120] = ((0x8c ^ 0x85) << " ".length() ^ (0x3f ^ 0x3a)) << (" ".length() << " ".length());
        constants[121] = 0x38 ^ 0x65;
        constants[122] = (0x22 ^ 0xd) << " ".length();
        constants[123] = 0x29 ^ 0x76;
        constants[124] = "   ".length() << ("   ".length() ^ "   ".length() << " ".length());
    }

    // Comparison helpers
    private static boolean intEquals(int a, int b) { return a == b; }
    private static boolean isLess(int a, int b) { return a < b; }
    private static boolean isGreater(int a, int b) { return a > b; }
    private static boolean isNotNull(Object o) { return o != null; }
    private static boolean isNonZero(int v) { return v != 0; }
    private static boolean isZero(int v) { return v == 0; }
    /**
     * Strict check, so state 0 is not in the arc range and takes the homing branch.
     */
    private static boolean isPositive(int v) { return v > 0; }

    /**
     * After this call constants is null, so step() and run() throw a NullPointerException until
     * initStatics() rebuilds the state, and run() stops at its next loop check because running is
     * false.
     */
    public static void clears() {
        timerLimits = null;
        running = false;
        authorized = false;
        messages = null;
        reconnect = false;
        constants = null;
    }
}
