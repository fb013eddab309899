/*
 * Moves and draws homing projectiles, and also runs a blocking network loop that loads item data.
 * spawn and spawnTracking build a missile and add it to NetworkClient3.pendingQueue. Each tick
 * adds a trail effect, steers toward a Player or a ClientSession2 with a capped turn, moves, and
 * on arrival or timeout either calls Player.hit or marks the entity active and removes itself.
 * handle draws either an animated sprite chosen by style or a region of GameState.missileImage.
 * The static fields level, effects and tileFrame are shared by every missile in flight.
 * initStatics must run before any instance exists, and clearStatics undoes it; networkLoop repeats
 * until a reply has been parsed.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

public final class Missile extends NetworkClient3
{
    /**
     * Current heading, in the units that Connector2.cos, sin and angle use. setHeading writes it,
     * the steering steps in tick change it, and normalizeAngle wraps it after each capped turn.
     */
    private int angle;
    /**
     * Per-tick velocity components. setHeading recomputes them, and so does the first steering
     * block of tick; each is speed times the trig value, shifted right by constants[0].
     */
    private int dx;
    private int dy;
    /**
     * Starts at constants[1]. For Player targets, tick adds constants[21] each tick while speed is
     * below constants[20]. The field is a short, so the sum is narrowed on every add.
     */
    private short speed = (short)Missile.constants[1];
    private int x;
    private int y;
    /**
     * Tick counter. Once it passes constants[16], the missile counts as arrived whether or not it
     * is near its target. Player-path missiles add to it twice per tick.
     */
    private int age;
    private boolean enabled = Missile.constants[2] != 0;
    private int kind;
    private int variant;
    /**
     * Chooses the arrival path in tick. A nonzero value that equals constants[3] tracks
     * targetEntity. A zero value takes the Player path, which dereferences target.
     */
    private int targetType;
    private Player target;
    private ClientSession2 targetEntity;
    /**
     * When true, the constructor fans out the heading using frame, and handle draws the style
     * animations instead of missileImage.
     */
    private boolean player;
    /**
     * Selects the sprite sequence in handle and is passed on to Player.hit on arrival.
     */
    private int style;
    /**
     * Per-instance counter that starts at constants[3]. The player constructor multiplies it by
     * constants[4] to get the starting heading.
     */
    private int frame = Missile.constants[3];
    /**
     * Shared by all missiles: each spawn call overwrites it. The bands that tick and handle test
     * therefore follow the most recently spawned missile.
     */
    private static int level;
    /**
     * Shared trail effects. Each tick appends one effect per missile and ticks and prunes the
     * whole list; each non-player handle draws the whole list.
     */
    private static Vector effects;
    /**
     * Static, so the missile ticked last sets the transform that every non-player missile passes
     * to drawRegion.
     */
    private static int tileFrame;
    private int imageIndex = Missile.constants[2];
    /**
     * Segment found in pathTable during the last homing step; it indexes byteTable and intTable.
     */
    private int index;
    private static byte[] byteTable;
    private static int[] intTable;
    /**
     * Read in adjacent pairs by tick to find which boundary range holds the flight heading.
     */
    private static int[] pathTable;
    /**
     * networkLoop runs while this is true; it is cleared only after a reply has been fully parsed
     * and applied.
     */
    public static boolean loaded;
    /**
     * Result of comparing the last reply's status line. While false, each pass of networkLoop
     * sends the request line again.
     */
    public static boolean connected;
    public static ServerList messages;
    /**
     * Set once a request has been written. Until then, every loop pass shows the waiting screen.
     */
    public static boolean pendingSend;
    /**
     * Every other number in the class is read from here. It is filled by initConstants, which must
     * run before any instance field initializer reads it.
     */
    private static int[] constants;
    
    /**
     * Takes the angle as given, without normalizing it. The arithmetic shift divides by two to the
     * power constants[0] and rounds toward negative infinity; -7 >> 1, for example, gives -4, not
     * -3.
     */
    private void setHeading(final int angle) {
        this.angle = angle;
        this.dx = this.speed * Connector2.cos(angle) >> Missile.constants[0];
        this.dy = this.speed * Connector2.sin(angle) >> Missile.constants[0];
    }
    
    /**
     * Writes the static level before queueing. The new level therefore changes the trail effect
     * and drawing of every missile already in flight. target must be non-null, because tick's
     * Player path reads it even when player is true.
     */
    public static void spawn(final int x, final int y, final boolean player, final short level, final int style, final int kind, final int variant, final Player target) {
        Missile.level = level;
        NetworkClient3.pendingQueue.addElement(new Missile(x, y, player, level, style, kind, variant, target));
    }
    
    /**
     * Queues a missile that homes on a ClientSession2. t must be non-null, since the constructor
     * and tick read its version and flags fields.
     */
    public static void spawnTracking(final int x, final int y, final ClientSession2 t) {
        NetworkClient3.pendingQueue.addElement(new Missile(x, y, t));
    }
    
    /**
     * Player-target constructor. targetType gets constants[2], which tick must see as zero to take
     * the Player path.
     */
    private Missile(final int x, final int y, final boolean player, final short level, final int style, final int kind, final int variant, final Player target) {
        this.targetType = Missile.constants[2];
        this.x = x;
        this.y = y;
        this.player = player;
        this.style = style;
        this.kind = kind;
        this.variant = variant;
        this.target = target;
        // A player missile's heading is frame times constants[4]. frame is then advanced and wraps
        // back to constants[3] once it passes constants[5].
        if (isTrue(player ? 1 : 0)) {
            this.setHeading(this.frame * Missile.constants[4]);
            this.frame += Missile.constants[3];
            if (greater(this.frame, Missile.constants[5])) {
                this.frame = Missile.constants[3];
            }
        }
        else if (greater(x, target.posX)) {
            this.setHeading(Missile.constants[6]);
        }
        else {
            this.setHeading(Missile.constants[7]);
        }
    }
    
    /**
     * Entity-target constructor. In this class, targetEntity.version serves as the target x
     * coordinate and flags as its y coordinate.
     */
    private Missile(final int x, final int y, final ClientSession2 targetEntity) {
        this.targetType = Missile.constants[3];
        this.x = x;
        this.y = y;
        this.targetEntity = targetEntity;
        if (greater(x, targetEntity.version)) {
            this.setHeading(Missile.constants[6]);
        }
        else {
            this.setHeading(Missile.constants[7]);
        }
        // The final heading is always constants[8]. These lines reset speed and replace the angle
        // and velocity picked by the branch above.
        this.speed = (short)Missile.constants[1];
        this.angle = Missile.constants[8];
        this.dx = this.speed * Connector2.cos(this.angle) >> Missile.constants[0];
        this.dy = this.speed * Connector2.sin(this.angle) >> Missile.constants[0];
    }
    
    /**
     * The order in each tick is: add a trail effect, home on a Player with acceleration, check for
     * arrival, steer again, move, then advance the shared effects. Returning on arrival skips the
     * move and the effect update for that tick.
     */
    @Override
    public final void tick() {
        // Exactly one effect is added per missile per tick, and the band of the static level picks
        // its kind. A level of zero or below adds none.
        if (greater(Missile.level, Missile.constants[9])) {
            final ServerConnector2 effect = new ServerConnector2(this.x, this.y, Missile.constants[10]);
            Missile.effects.addElement(effect);
        }
        else if (greater(Missile.level, Missile.constants[11]) && lessOrEqual(Missile.level, Missile.constants[9])) {
            final ServerConnector2 effect = new ServerConnector2(this.x, this.y, Missile.constants[12]);
            Missile.effects.addElement(effect);
        }
        else if (greater(Missile.level, Missile.constants[13]) && lessOrEqual(Missile.level, Missile.constants[11])) {
            final ServerConnector2 effect = new ServerConnector2(this.x, this.y, Missile.constants[14]);
            Missile.effects.addElement(effect);
        }
        else if (positive(Missile.level) && lessOrEqual(Missile.level, Missile.constants[13])) {
            final ServerConnector2 effect = new ServerConnector2(this.x, this.y, Missile.constants[5]);
            Missile.effects.addElement(effect);
        }
        // Runs only when there is a Player target. The aim point is posY raised by the target's
        // height shifted right by constants[3], not the point used by the arrival check below.
        if (nonNull(this.target)) {
            final int offsetX = this.target.posX - this.x;
            final int offsetY = this.target.posY - (this.target.height >> Missile.constants[3]) - this.y;
            this.age += Missile.constants[3];
            // Steers only while age is at most constants[16], and only unless both negated offsets
            // fall below constants[15].
            if ((!less(Connector2.negate(offsetX), Missile.constants[15]) || greaterOrEqual(Connector2.negate(offsetY), Missile.constants[15])) && lessOrEqual(this.age, Missile.constants[16])) {
                final int angle;
                // Turns only if the angle gap is under constants[4] or the squared distance
                // exceeds constants[17]. A gap under constants[18] snaps to the exact angle;
                // otherwise the heading turns by constants[18]. The sign of the gap, checked
                // against constants[8] and constants[19], picks the direction so the turn can go
                // across the wrap point.
                if (!greaterOrEqual(Math.abs((angle = Connector2.angle(offsetX, offsetY)) - this.angle), Missile.constants[4]) || greater(offsetX * offsetX + offsetY * offsetY, Missile.constants[17])) {
                    if (less(Math.abs(angle - this.angle), Missile.constants[18])) {
                        this.angle = angle;
                    }
                    else if (nonNegative(angle - this.angle) && !greaterOrEqual(angle - this.angle, Missile.constants[8]) || !greaterOrEqual(angle - this.angle, Missile.constants[19])) {
                        this.angle = Connector2.normalizeAngle(this.angle + Missile.constants[18]);
                    }
                    else {
                        this.angle = Connector2.normalizeAngle(this.angle - Missile.constants[18]);
                    }
                }
                // Acceleration is capped: speed only grows while below constants[20], so it can
                // overshoot the cap by at most one step.
                if (less(this.speed, Missile.constants[20])) {
                    this.speed += Missile.constants[21];
                }
                this.dx = this.speed * Connector2.cos(this.angle) >> Missile.constants[0];
                this.dy = this.speed * Connector2.sin(this.angle) >> Missile.constants[0];
                // The step adds the remaining offset to the velocity before shifting. Each tick
                // therefore closes a share of the gap as well as moving by velocity, and large
                // gaps give large steps.
                final int stepX = offsetX + this.dx >> Missile.constants[0];
                this.x += stepX;
                final int stepY = offsetY + this.dy >> Missile.constants[0];
                this.y += stepY;
                // stepY is negated here, unlike the steering calls, which pass the offset as is.
                // The sprite segment therefore follows the step actually taken.
                final int heading = Connector2.angle(stepX, -stepY);
                // Picks the sprite segment whose angle range holds the flight direction.
                int segment = Missile.constants[2];
                // Takes the first i whose pair pathTable[i]..pathTable[i+constants[3]] holds the
                // heading, with both ends inclusive. Indices at or past constants[15] fold to
                // constants[2], and no match also leaves constants[2]. The result is then a valid
                // index into intTable, whose length is constants[15].
                for (int i = Missile.constants[2]; less(i, Missile.pathTable.length - Missile.constants[3]); ++i) {
                    if (greaterOrEqual(heading, Missile.pathTable[i]) && lessOrEqual(heading, Missile.pathTable[i + Missile.constants[3]])) {
                        segment = greaterOrEqual(i, Missile.constants[15]) ? Missile.constants[2] : i;
                        break;
                    }
                }
                this.index = segment;
                // tileFrame is static, so this assignment changes the transform used for all
                // non-player missiles drawn afterwards.
                this.imageIndex = Missile.byteTable[this.index];
                Missile.tileFrame = Missile.intTable[this.index];
            }
        }
        // Second phase for both target kinds. Each delta is measured to the target point offset by
        // constants[0] in y.
        int deltaX = Missile.constants[2];
        int deltaY = Missile.constants[2];
        final int targetType = this.targetType;
        if (isTrue(targetType)) {
            // On arrival or timeout, the entity is marked active, the missile leaves pendingQueue,
            // and the method returns before moving.
            if (equal(targetType, Missile.constants[3])) {
                deltaX = this.targetEntity.version - this.x;
                deltaY = this.targetEntity.flags - Missile.constants[0] - this.y;
                this.age += Missile.constants[3];
                if ((less(Connector2.negate(deltaX), Missile.constants[15]) && !greaterOrEqual(Connector2.negate(deltaY), Missile.constants[15])) || greater(this.age, Missile.constants[16])) {
                    this.targetEntity.active = (Missile.constants[3] != 0);
                    NetworkClient3.pendingQueue.removeElement(this);
                    return;
                }
            }
        }
        else {
            // age is incremented a second time here, so a Player-target missile reaches the
            // constants[16] limit in about half as many ticks as an entity-target one.
            deltaX = this.target.posX - this.x;
            deltaY = this.target.posY - Missile.constants[0] - this.y;
            this.age += Missile.constants[3];
            // When target.state equals constants[12] or constants[22], the missile also jumps
            // 1/constants[10] of the gap toward the target. Integer division truncates toward
            // zero, so a gap smaller than constants[10] gives no jump.
            if (!notEqual(this.target.state, Missile.constants[12]) || equal(this.target.state, Missile.constants[22])) {
                this.x += (this.target.posX - this.x) / Missile.constants[10];
                this.y += (this.target.posY - this.y) / Missile.constants[10];
            }
            // Arrival hands kind, variant, player and style to Player.hit, then removes the
            // missile from pendingQueue.
            if ((less(Connector2.negate(deltaX), Missile.constants[15]) && !greaterOrEqual(Connector2.negate(deltaY), Missile.constants[15])) || greater(this.age, Missile.constants[16])) {
                this.target.hit(this.kind, this.variant, this.player, this.style);
                NetworkClient3.pendingQueue.removeElement(this);
                return;
            }
        }
        int angle;
        // Same capped steering as above, aimed at the arrival point. dx and dy are not recomputed
        // after this turn, so the move below uses the velocity already stored.
        if (!greaterOrEqual(Math.abs((angle = Connector2.angle(deltaX, deltaY)) - this.angle), Missile.constants[4]) || greater(deltaX * deltaX + deltaY * deltaY, Missile.constants[17])) {
            if (less(Math.abs(angle - this.angle), Missile.constants[18])) {
                this.angle = angle;
            }
            else if (nonNegative(angle - this.angle) && !greaterOrEqual(angle - this.angle, Missile.constants[8]) || !greaterOrEqual(angle - this.angle, Missile.constants[19])) {
                this.angle = Connector2.normalizeAngle(this.angle + Missile.constants[18]);
            }
            else {
                this.angle = Connector2.normalizeAngle(this.angle - Missile.constants[18]);
            }
        }
        final int stepX = deltaX + this.dx >> Missile.constants[0];
        this.x += stepX;
        final int stepY = deltaY + this.dy >> Missile.constants[0];
        this.y += stepY;
        // Because effects is shared, each missile ticks every effect; with three missiles in
        // flight, each effect advances three times per frame. After removeElementAt(j), the
        // element that shifts into slot j is skipped until the next pass.
        for (int j = Missile.constants[2]; less(j, Missile.effects.size()); ++j) {
            final ServerConnector2 effect;
            (effect = (ServerConnector2)Missile.effects.elementAt(j)).tick();
            if (greater(effect.count, Missile.constants[5])) {
                Missile.effects.removeElementAt(j);
            }
        }
    }
    
    /**
     * Player missiles draw the animation for their style, timed by GameCanvas.frameCount. Other
     * missiles draw a region of missileImage chosen by the level band, then every shared effect. A
     * style that matches no branch draws nothing.
     */
    @Override
    public final void handle(final ScaledGraphics graphics) {
        if (isTrue(this.player ? 1 : 0)) {
            final int period = Missile.constants[23];
            int phase;
            // Java's % keeps the sign of frameCount, so a negative count gives a negative phase,
            // which takes the first branch.
            final int initialPhase = (phase = GameCanvas.frameCount % period);
            // Two-frame flip: the first sprite is drawn while the phase is below constants[14],
            // the second for the rest of the period.
            if (equal(this.style, Missile.constants[24])) {
                if (less(initialPhase, Missile.constants[14])) {
                    SpriteCache.drawSprite(graphics, Missile.constants[25], this.x, this.y, Missile.constants[2], Missile.constants[5]);
                    return;
                }
                SpriteCache.drawSprite(graphics, Missile.constants[26], this.x, this.y, Missile.constants[2], Missile.constants[5]);
            }
            else if (equal(this.style, Missile.constants[27])) {
                // Four windows bounded by constants[14], constants[30], constants[32] and
                // constants[15]. A phase at or past constants[15] draws nothing that frame.
                phase = GameCanvas.frameCount % Missile.constants[28];
                if (less(phase, Missile.constants[14])) {
                    SpriteCache.drawSprite(graphics, Missile.constants[29], this.x, this.y, Missile.constants[2], Missile.constants[5]);
                    return;
                }
                if (less(phase, Missile.constants[30])) {
                    SpriteCache.drawSprite(graphics, Missile.constants[31], this.x, this.y, Missile.constants[2], Missile.constants[5]);
                    return;
                }
                if (less(phase, Missile.constants[32])) {
                    SpriteCache.drawSprite(graphics, Missile.constants[29], this.x, this.y, Missile.constants[2], Missile.constants[5]);
                    return;
                }
                if (less(phase, Missile.constants[15])) {
                    SpriteCache.drawSprite(graphics, Missile.constants[33], this.x, this.y, Missile.constants[2], Missile.constants[5]);
                }
            }
            else if (equal(this.style, Missile.constants[34])) {
                // Same four-window timing with its own period, constants[35], and four distinct
                // sprites.
                phase = GameCanvas.frameCount % Missile.constants[35];
                if (less(phase, Missile.constants[14])) {
                    SpriteCache.drawSprite(graphics, Missile.constants[36], this.x, this.y, Missile.constants[2], Missile.constants[5]);
                    return;
                }
                if (less(phase, Missile.constants[30])) {
                    SpriteCache.drawSprite(graphics, Missile.constants[37], this.x, this.y, Missile.constants[2], Missile.constants[5]);
                    return;
                }
                if (less(phase, Missile.constants[32])) {
                    SpriteCache.drawSprite(graphics, Missile.constants[38], this.x, this.y, Missile.constants[2], Missile.constants[5]);
                    return;
                }
                if (less(phase, Missile.constants[15])) {
                    SpriteCache.drawSprite(graphics, Missile.constants[39], this.x, this.y, Missile.constants[2], Missile.constants[5]);
                }
            }
            else if (equal(this.style, Missile.constants[40])) {
                phase = GameCanvas.frameCount % Missile.constants[28];
                if (less(phase, Missile.constants[14])) {
                    SpriteCache.drawSprite(graphics, Missile.constants[41], this.x, this.y, Missile.constants[2], Missile.constants[5]);
                    return;
                }
                if (less(phase, Missile.constants[30])) {
                    SpriteCache.drawSprite(graphics, Missile.constants[31], this.x, this.y, Missile.constants[2], Missile.constants[5]);
                    return;
                }
                if (less(phase, Missile.constants[32])) {
                    SpriteCache.drawSprite(graphics, Missile.constants[42], this.x, this.y, Missile.constants[2], Missile.constants[5]);
                    return;
                }
                if (less(phase, Missile.constants[15])) {
                    SpriteCache.drawSprite(graphics, Missile.constants[33], this.x, this.y, Missile.constants[2], Missile.constants[5]);
                }
            }
            else if (!notEqual(this.style, Missile.constants[43]) || equal(this.style, Missile.constants[44])) {
                phase = GameCanvas.frameCount % Missile.constants[28];
                if (less(phase, Missile.constants[14])) {
                    SpriteCache.drawSprite(graphics, Missile.constants[41], this.x, this.y, Missile.constants[2], Missile.constants[5]);
                    return;
                }
                if (less(phase, Missile.constants[30])) {
                    SpriteCache.drawSprite(graphics, Missile.constants[31], this.x, this.y, Missile.constants[2], Missile.constants[5]);
                    return;
                }
                if (less(phase, Missile.constants[32])) {
                    SpriteCache.drawSprite(graphics, Missile.constants[42], this.x, this.y, Missile.constants[2], Missile.constants[5]);
                    return;
                }
                if (less(phase, Missile.constants[15])) {
                    SpriteCache.drawSprite(graphics, Missile.constants[33], this.x, this.y, Missile.constants[2], Missile.constants[5]);
                }
            }
        }
        else {
            // The top level band offsets the source by imageIndex times constants[45], so the
            // sprite follows the segment picked in tick. The lower bands draw a fixed region whose
            // size depends on the band.
            if (greater(Missile.level, Missile.constants[9])) {
                graphics.drawRegion(GameState.missileImage, Missile.constants[2], this.imageIndex * Missile.constants[45], Missile.constants[46], Missile.constants[45], Missile.tileFrame, this.x, this.y, Missile.constants[2]);
            }
            else if (greater(Missile.level, Missile.constants[11]) && lessOrEqual(Missile.level, Missile.constants[9])) {
                graphics.drawRegion(GameState.missileImage, Missile.constants[2], Missile.constants[2], Missile.constants[22], Missile.constants[22], Missile.tileFrame, this.x, this.y, Missile.constants[2]);
            }
            else if (greater(Missile.level, Missile.constants[13]) && lessOrEqual(Missile.level, Missile.constants[11])) {
                graphics.drawRegion(GameState.missileImage, Missile.constants[2], Missile.constants[2], Missile.constants[30], Missile.constants[30], Missile.tileFrame, this.x, this.y, Missile.constants[2]);
            }
            else if (positive(Missile.level) && lessOrEqual(Missile.level, Missile.constants[13])) {
                graphics.drawRegion(GameState.missileImage, Missile.constants[2], Missile.constants[2], Missile.constants[30], Missile.constants[30], Missile.tileFrame, this.x, this.y, Missile.constants[2]);
            }
            // The shared list is drawn once by each non-player missile, so it is drawn as many
            // times per frame as there are non-player missiles.
            for (int i = Missile.constants[2]; less(i, Missile.effects.size()); ++i) {
                ServerConnector2 effect;
                if (nonNull(effect = (ServerConnector2)Missile.effects.elementAt(i))) {
                    effect.handle(graphics);
                }
            }
        }
    }
    
    /**
     * Blocks its caller. It sleeps 3120 ms before every attempt and returns only once loaded is
     * false.
     */
    public static void networkLoop() {
        while (isTrue(Missile.loaded ? 1 : 0)) {
            try {
                if (isFalse(Missile.pendingSend ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                Thread.sleep(3120L);
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
                // Host and port for the configuration request. Both are read on every pass, so
                // each attempt opens a fresh socket.
                final int port = Missile.constants[47];
                try {
                    final Socket socket = SocketFactory.openSocket(host, port);
                    Throwable failure = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        // The autoflush flag is constants[3] != 0, so println flushes the request
                        // immediately when that entry is nonzero.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))), Missile.constants[3] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
                        // The request is sent only while not connected. A rejected or failed reply
                        // therefore causes it to be sent again on the next pass.
                        if (isFalse(Missile.connected ? 1 : 0)) {
                            printWriter.println(GameMenu.requestLine);
                            Missile.pendingSend = (Missile.constants[3] != 0);
                        }
                        // If the server closes before sending a line, readLine returns null and
                        // trim throws. The outer catch then shows the error message.
                        Missile.connected = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        if (isTrue(Missile.connected ? 1 : 0)) {
                            // Reply layout after the status line: a title, a count n, n lines
                            // joined with a separator, a closing line, an item-record line and a
                            // message line. The first three results go to GameScreen3.results in
                            // that order.
                            final String line = bufferedReader.readLine();
                            // A count that is not a number makes parseInt throw, which is handled
                            // by the outer catch like any I/O failure.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            for (int i = Missile.constants[2]; less(i, lineCount); ++i) {
                                sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            }
                            final String line2 = bufferedReader.readLine();
                            GameScreen3.results.addElement(line);
                            GameScreen3.results.addElement(sb.toString());
                            GameScreen3.results.addElement(line2);
                            final String line3 = bufferedReader.readLine();
                            // Each separated piece of the message line is trimmed and appended to
                            // messages; nothing is cleared first, so retries accumulate.
                            final String[] split = Splitter.split(bufferedReader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            for (int j = Missile.constants[2]; less(j, split.length); ++j) {
                                Missile.messages.addElement(split[j].trim());
                            }
                            GameCanvas.cache = null;
                            try {
                                // The MainMidlet arrays are replaced before parsing. A bad record
                                // leaves them partly filled, keeps loaded true, and the loop
                                // retries.
                                final String[] split2 = Splitter.split(line3, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                MainMidlet.names = new String[split2.length];
                                MainMidlet.values = new String[split2.length];
                                MainMidlet.sizes = new short[split2.length];
                                MainMidlet.types = new byte[split2.length];
                                MainMidlet.ids = new int[split2.length];
                                for (int k = Missile.constants[2]; less(k, split2.length); ++k) {
                                    // Each record yields name, value, size and type at fixed field
                                    // positions. A short record throws
                                    // ArrayIndexOutOfBoundsException, and a non-numeric size or
                                    // type throws NumberFormatException; both are caught below.
                                    final String[] split3 = Splitter.split(split2[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                    MainMidlet.names[k] = split3[Missile.constants[2]];
                                    MainMidlet.values[k] = split3[Missile.constants[3]];
                                    MainMidlet.sizes[k] = Short.parseShort(split3[Missile.constants[10]]);
                                    MainMidlet.types[k] = Byte.parseByte(split3[Missile.constants[5]]);
                                    MainMidlet.ids[k] = k;
                                }
                                // These calls run only after every record parsed. Clearing loaded
                                // afterwards ends the loop at its next check.
                                MainMidlet.applyItems();
                                SyncClient7.init();
                                GameCanvas.initScreenSize();
                                GameCanvas.menu.reload();
                                Missile.loaded = (Missile.constants[2] != 0);
                            }
                            catch (Exception parseError) {
                                GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            }
                        }
                        else {
                            // On a rejected status line, the next line of the reply is shown as
                            // the message.
                            GameCanvas.showMessage(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable error) {
                        failure = error;
                        throw error;
                    }
                    finally {
                        if (socket != null) {
                            if (failure != null) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable closeError) {
                                    failure.addSuppressed(closeError);
                                }
                            }
                            else {
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                }
            }
            catch (Exception ignored) {
                continue;
            }
        }
    }
    
    /**
     * Runs from the static initializer. constants must be filled first because every other line
     * here indexes it.
     */
    public static void initStatics() {
        initConstants();
        Missile.effects = new Vector();
        Missile.tileFrame = Missile.constants[2];
        (Missile.byteTable = new byte[Missile.constants[48]])[Missile.constants[2]] = (byte)Missile.constants[2];
        Missile.byteTable[Missile.constants[3]] = (byte)Missile.constants[3];
        Missile.byteTable[Missile.constants[10]] = (byte)Missile.constants[10];
        Missile.byteTable[Missile.constants[5]] = (byte)Missile.constants[3];
        Missile.byteTable[Missile.constants[14]] = (byte)Missile.constants[2];
        Missile.byteTable[Missile.constants[12]] = (byte)Missile.constants[3];
        Missile.byteTable[Missile.constants[49]] = (byte)Missile.constants[10];
        Missile.byteTable[Missile.constants[23]] = (byte)Missile.constants[3];
        Missile.byteTable[Missile.constants[30]] = (byte)Missile.constants[2];
        Missile.byteTable[Missile.constants[50]] = (byte)Missile.constants[3];
        Missile.byteTable[Missile.constants[0]] = (byte)Missile.constants[10];
        Missile.byteTable[Missile.constants[51]] = (byte)Missile.constants[3];
        Missile.byteTable[Missile.constants[32]] = (byte)Missile.constants[2];
        Missile.byteTable[Missile.constants[52]] = (byte)Missile.constants[3];
        Missile.byteTable[Missile.constants[22]] = (byte)Missile.constants[10];
        Missile.byteTable[Missile.constants[18]] = (byte)Missile.constants[3];
        Missile.byteTable[Missile.constants[15]] = (byte)Missile.constants[2];
        Missile.byteTable[Missile.constants[35]] = (byte)Missile.constants[3];
        Missile.byteTable[Missile.constants[53]] = (byte)Missile.constants[10];
        Missile.byteTable[Missile.constants[54]] = (byte)Missile.constants[3];
        Missile.byteTable[Missile.constants[28]] = (byte)Missile.constants[2];
        Missile.byteTable[Missile.constants[55]] = (byte)Missile.constants[3];
        Missile.byteTable[Missile.constants[56]] = (byte)Missile.constants[10];
        Missile.byteTable[Missile.constants[45]] = (byte)Missile.constants[3];
        Missile.byteTable[Missile.constants[57]] = (byte)Missile.constants[2];
        (Missile.intTable = new int[Missile.constants[15]])[Missile.constants[2]] = Missile.constants[2];
        Missile.intTable[Missile.constants[3]] = Missile.constants[2];
        Missile.intTable[Missile.constants[10]] = Missile.constants[2];
        Missile.intTable[Missile.constants[5]] = Missile.constants[23];
        Missile.intTable[Missile.constants[14]] = Missile.constants[49];
        Missile.intTable[Missile.constants[12]] = Missile.constants[49];
        Missile.intTable[Missile.constants[49]] = Missile.constants[49];
        Missile.intTable[Missile.constants[23]] = Missile.constants[10];
        Missile.intTable[Missile.constants[30]] = Missile.constants[10];
        Missile.intTable[Missile.constants[50]] = Missile.constants[5];
        Missile.intTable[Missile.constants[0]] = Missile.constants[5];
        Missile.intTable[Missile.constants[51]] = Missile.constants[14];
        Missile.intTable[Missile.constants[32]] = Missile.constants[12];
        Missile.intTable[Missile.constants[52]] = Missile.constants[12];
        Missile.intTable[Missile.constants[22]] = Missile.constants[12];
        Missile.intTable[Missile.constants[18]] = Missile.constants[3];
        (Missile.pathTable = new int[Missile.constants[53]])[Missile.constants[2]] = Missile.constants[2];
        Missile.pathTable[Missile.constants[3]] = Missile.constants[18];
        Missile.pathTable[Missile.constants[10]] = Missile.constants[58];
        Missile.pathTable[Missile.constants[5]] = Missile.constants[59];
        Missile.pathTable[Missile.constants[14]] = Missile.constants[60];
        Missile.pathTable[Missile.constants[12]] = Missile.constants[61];
        Missile.pathTable[Missile.constants[49]] = Missile.constants[62];
        Missile.pathTable[Missile.constants[23]] = Missile.constants[63];
        Missile.pathTable[Missile.constants[30]] = Missile.constants[64];
        Missile.pathTable[Missile.constants[50]] = Missile.constants[65];
        Missile.pathTable[Missile.constants[0]] = Missile.constants[66];
        Missile.pathTable[Missile.constants[51]] = Missile.constants[67];
        Missile.pathTable[Missile.constants[32]] = Missile.constants[68];
        Missile.pathTable[Missile.constants[52]] = Missile.constants[69];
        Missile.pathTable[Missile.constants[22]] = Missile.constants[70];
        Missile.pathTable[Missile.constants[18]] = Missile.constants[71];
        Missile.pathTable[Missile.constants[15]] = Missile.constants[72];
        Missile.pathTable[Missile.constants[35]] = Missile.constants[73];
        Missile.messages = new ServerList();
    }
    
    /**
     * Returns null instead of throwing on any failure to connect, so callers must check the
     * result.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    // Fills the shared table of numeric constants used throughout this class.
    private static void initConstants() {
        // The array length must exceed the highest index read anywhere, which is constants[73].
        Missile.constants = new int[74];
        // These are integer expressions evaluated once. In Java, << binds tighter than ^, and +
        // and - bind tighter than <<, which decides each value.
        Missile.constants[0] = (8 ^ 0x5b ^ (0x72 ^ 0x59) << " ".length()) << " ".length();
        Missile.constants[1] = " ".length() << (" ".length() << "   ".length());
        Missile.constants[2] = ((0x59 ^ 0x76) << " ".length() ^ (0xd7 ^ 0xb0)) & (0x29 ^ 0x6c ^ (0x25 ^ 0x3a) << (" ".length() << " ".length()) ^ -" ".length());
        Missile.constants[3] = " ".length();
        Missile.constants[4] = (0x24 ^ 9) << " ".length();
        Missile.constants[5] = "   ".length();
        Missile.constants[6] = (0x46 ^ 0x49) << (" ".length() << (" ".length() << " ".length()));
        Missile.constants[7] = (0x8e ^ 0xc5) << (" ".length() << " ".length());
        Missile.constants[8] = (0x9a ^ 0x8d ^ (0x96 ^ 0x8b) << " ".length()) << (" ".length() << " ".length());
        Missile.constants[9] = ((0x77 ^ 0x62) << " ".length() ^ (0x7a ^ 0x49)) << (" ".length() << " ".length());
        Missile.constants[10] = " ".length() << " ".length();
        Missile.constants[11] = (30 + 80 - 7 + 44 ^ (0x4d ^ 8) << " ".length()) << " ".length();
        Missile.constants[12] = (0x85 ^ 0x82) << " ".length() ^ (0x1e ^ 0x15);
        Missile.constants[13] = (0x75 ^ 0x7a) << " ".length();
        Missile.constants[14] = " ".length() << (" ".length() << " ".length());
        Missile.constants[15] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        Missile.constants[16] = (0x7f ^ 0x70) << (" ".length() << " ".length());
        Missile.constants[17] = " ".length() << ("   ".length() << (" ".length() << " ".length()));
        Missile.constants[18] = " ".length() << ("   ".length() << " ".length()) ^ (0xff ^ 0xb0);
        Missile.constants[19] = -(94 + 112 - 105 + 79);
        Missile.constants[20] = " ".length() << ((0x3d ^ 0x58) << " ".length() ^ 40 + 71 - 19 + 107);
        Missile.constants[21] = " ".length() << (((0xa ^ 0x1f) << (" ".length() << " ".length()) ^ (0x16 ^ 0x47)) << " ".length());
        Missile.constants[22] = ((0xdb ^ 0xc6) << (" ".length() << " ".length()) ^ (0x6f ^ 0x1c)) << " ".length();
        Missile.constants[23] = "   ".length() << (" ".length() << " ".length()) ^ (0x4f ^ 0x44);
        Missile.constants[24] = (0x2b ^ 0x12) << " ".length();
        Missile.constants[25] = 947 + 810 - 1079 + 621;
        Missile.constants[26] = 1243 + 408 - 550 + 206;
        Missile.constants[27] = (0x49 ^ 0x42) << (" ".length() << " ".length()) ^ (0xfb ^ 0xa4);
        Missile.constants[28] = (0xa ^ 0x3d ^ (0x70 ^ 0x69) << " ".length()) << (" ".length() << " ".length());
        Missile.constants[29] = 1051 + 67 - 807 + 1068;
        Missile.constants[30] = " ".length() << "   ".length();
        Missile.constants[31] = (38 + 35 - 18 + 102 << " ".length()) + (0xa6 ^ 0xa9) - (110 + 30 - 104 + 145) + (167 + 90 - 206 + 146) << (" ".length() << " ".length());
        Missile.constants[32] = "   ".length() << (" ".length() << " ".length());
        Missile.constants[33] = 398 + 183 - 198 + 308 << " ".length();
        Missile.constants[34] = (0x98 ^ 0x85) << (" ".length() << " ".length());
        Missile.constants[35] = 0x4f ^ 0x5e;
        Missile.constants[36] = 510 + 733 - 1 + 157;
        Missile.constants[37] = ((0x6b ^ 0x40) << " ".length()) + ("   ".length() << (" ".length() << " ".length())) - ((0xb5 ^ 0xa2) << (" ".length() << " ".length())) + (59 + 50 - -13 + 47) << "   ".length();
        Missile.constants[38] = ((0x12 ^ 0x5b) << "   ".length()) + (136 + 173 - 224 + 110 << " ".length()) - (23 + 80 - -128 + 74 << " ".length()) + (853 + 426 - 423 + 181);
        Missile.constants[39] = 213 + 260 - 271 + 259 + (469 + 39 - 136 + 223) - (93 + 5 - -28 + 33 << (" ".length() << " ".length())) + (119 + 11 - 5 + 156) << " ".length();
        Missile.constants[40] = (0x3e ^ 0x57) + ((0x84 ^ 0x89) << "   ".length()) - (70 + 149 - 64 + 24) + (0x47 ^ 0x2a);
        Missile.constants[41] = 131 + 1195 - 110 + 243;
        Missile.constants[42] = 103 + 1100 - -134 + 124;
        Missile.constants[43] = (0xb ^ 2) << (" ".length() << (" ".length() << " ".length()));
        Missile.constants[44] = ((0x30 ^ 0x3d) << " ".length()) + (0x74 ^ 5) - (0xe4 ^ 0xb3) + (0x77 ^ 0x18);
        Missile.constants[45] = 0xb9 ^ 0xae;
        Missile.constants[46] = (0x6f ^ 0x7e) << (" ".length() << " ".length()) ^ (0xef ^ 0xb4);
        Missile.constants[47] = 123 + 290 - 355 + 447 << (" ".length() << (" ".length() << " ".length()));
        Missile.constants[48] = (0x43 ^ 0x4a) << (" ".length() << " ".length()) ^ (0xb8 ^ 0x85);
        Missile.constants[49] = "   ".length() << " ".length();
        Missile.constants[50] = (0x94 ^ 0x9f) << (" ".length() << (" ".length() << " ".length())) ^ 167 + 123 - 164 + 59;
        Missile.constants[51] = 77 + 77 - 95 + 108 ^ (0x31 ^ 0x1a) << (" ".length() << " ".length());
        Missile.constants[52] = 0xb3 ^ 0xbe;
        Missile.constants[53] = (0xb0 ^ 0xb9) << " ".length();
        Missile.constants[54] = 0x1e ^ 0xd;
        Missile.constants[55] = (0x89 ^ 0x98) << "   ".length() ^ 13 + 33 - 9 + 120;
        Missile.constants[56] = ((0x9f ^ 0xb2) << " ".length() ^ (0x62 ^ 0x33)) << " ".length();
        Missile.constants[57] = "   ".length() << "   ".length();
        Missile.constants[58] = 84 + 90 - 155 + 130 ^ (0x2b ^ 0x20) << (" ".length() << (" ".length() << " ".length()));
        Missile.constants[59] = (0x45 ^ 0x48) << (" ".length() << " ".length());
        Missile.constants[60] = 0xf0 ^ 0xbb;
        Missile.constants[61] = 0x4e ^ 0x27;
        Missile.constants[62] = (0x2f ^ 0x18) + (0xb6 ^ 0xbb) - ((0xaa ^ 0xaf) << "   ".length()) + (0x18 ^ 0x7b);
        Missile.constants[63] = (0x45 ^ 2) << " ".length();
        Missile.constants[64] = 123 + 26 - 90 + 106;
        Missile.constants[65] = 33 + 44 - -114 + 4;
        Missile.constants[66] = 168 + 9 - 17 + 57;
        Missile.constants[67] = (0x3b ^ 0x2e ^ " ".length() << "   ".length()) << "   ".length();
        Missile.constants[68] = 129 + 141 - 151 + 102 + (121 + 57 - 128 + 81) - (255 + 109 - 307 + 270) + ((0x7a ^ 9) << " ".length());
        Missile.constants[69] = 31 + 37 - -30 + 45 + (0x29 ^ 0x22) - (0x44 ^ 3) + ((0x4f ^ 0x2a) << " ".length());
        Missile.constants[70] = (" ".length() << (7 ^ 2)) + (48 + 153 - 110 + 82) - ((0x12 ^ 9) << (" ".length() << " ".length())) + ((0x67 ^ 0xe) << " ".length());
        Missile.constants[71] = ((0x1f ^ 0x32) << " ".length()) + (0x66 ^ 0x47) - (0x63 ^ 0xc) + (123 + 108 - 165 + 83) << " ".length();
        Missile.constants[72] = 167 + 62 - 224 + 244 + ((0x27 ^ 0x28) << " ".length()) - (0x3d ^ 0x2e) + (0xdb ^ 0x8e);
        Missile.constants[73] = 149 + 16 - -20 + 0 << " ".length();
    }
    
    /**
     * Thin wrappers for primitive comparisons used throughout tick and handle. !notEqual reads as
     * equality and !greaterOrEqual as less-than.
     */
    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean less(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean greater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean nonNull(final Object o) {
        return o != null;
    }
    
    /**
     * Takes booleans as 0 or 1, so isTrue(b ? 1 : 0) is just b.
     */
    private static boolean isTrue(final int n) {
        return n != 0;
    }
    
    private static boolean isFalse(final int n) {
        return n == 0;
    }
    
    private static boolean nonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean positive(final int n) {
        return n > 0;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * After this, constants and the tables are null. Creating or ticking a missile then throws
     * until initStatics runs again.
     */
    public static void clearStatics() {
        Missile.level = 0;
        Missile.effects = null;
        Missile.tileFrame = 0;
        Missile.byteTable = null;
        Missile.intTable = null;
        Missile.pathTable = null;
        Missile.loaded = false;
        Missile.connected = false;
        Missile.messages = null;
        Missile.pendingSend = false;
        Missile.constants = null;
    }
    
    static {
        // Registers the class under id 49, then builds the statics so that they exist before the
        // first spawn.
        Static.regClass(49);
        initStatics();
    }
}
