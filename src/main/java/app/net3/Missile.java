/*
 * Moves and draws projectiles that fly toward a Player or a RemoteClient8, and also polls a server
 * for a content update. spawn and spawnTargeted queue a new instance in ConnectionTask2.pending,
 * init advances it once per tick (steering, moving, ticking sparks) until arrival removes it, and
 * handle draws it. All instances share the static tables built by cinitclone, which needs
 * constants53 filled first, and they also share weaponType, frameIndex and sparks, so the weapon
 * from the latest spawn call decides spark and sprite choice for every missile. runConnection
 * loops on the loaded flag, exchanging lines over a socket until an update is stored. clears wipes
 * all static state.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

/**
 * Runs as a ConnectionTask2 whose init is the per-tick update and whose handle is the draw step,
 * and it lives in the shared pending vector from spawn until arrival.
 */
public final class Missile extends ConnectionTask2 {
    /**
     * Direction of travel on the same angle scale as ConstantTable.angleTo and normalizeAngle; dx
     * and dy follow it only when they are recomputed from it.
     */
    private int heading;
    /**
     * Per-tick velocity along x, scaled up by 2 to the power constants53[0] so that the shift in
     * the movement step turns it back into a position offset.
     */
    private int dx;
    /**
     * Keeps heading and velocity consistent: dx and dy are speed times the cosine or sine, shifted
     * right by constants53[0] because the product binds before the shift. For example, if cos
     * returned 1024 for the angle and the shift were 10, a speed of 256 would give dx of 256.
     */
    private void setHeading(int angle) {
        this.heading = angle;
        this.dx = this.speed * ConstantTable.cos(angle) >> constants53[0];
        this.dy = this.speed * ConstantTable.sin(angle) >> constants53[0];
    }
    /**
     * Per-tick velocity along y, scaled the same way as dx.
     */
    private int dy;
    /**
     * Current position, moved in init and passed unchanged to the draw calls in handle.
     */
    private int posX;
    private int posY;
    /**
     * Ticks since spawn, incremented in each branch of init; once it passes constants53[16] the
     * missile counts as arrived even when it is still far away.
     */
    private int age;
    private boolean hidden;
    /**
     * Coordinates given at spawn and handed unchanged to target.applyHit when the missile lands.
     */
    private int spawnX;
    private int spawnY;
    /**
     * Player the missile chases; set only by the first constructor and null for locked missiles,
     * which makes init skip the steering block.
     */
    private Player target;
    /**
     * Remote target for missiles made by spawnTargeted; its major and minor fields give the aim
     * point and its ready flag is set on arrival.
     */
    private RemoteClient8 lockedTarget;
    /**
     * Selects the animated sprite path in handle and chooses the heading rule in the first
     * constructor.
     */
    private boolean homing;
    /**
     * Chooses which animation set handle draws for homing missiles and is passed through to
     * applyHit.
     */
    private int variant;
    /**
     * Instance counter that sets the starting heading of homing missiles; each object starts it at
     * constants53[3], so the wrap only affects this object.
     */
    private int timer;
    /**
     * Static, so it holds the weapon from the latest spawn call; init and handle read it for every
     * missile, including those made by spawnTargeted.
     */
    private static int weaponType;
    /**
     * Shared list of ServerLink2 effects; every missile's init adds to it and ticks it, and handle
     * draws it for non-homing missiles.
     */
    private static Vector sparks;
    /**
     * Sprite frame from the latest sector lookup by any missile; handle uses it for all non-homing
     * missiles.
     */
    private static int frameIndex;
    /**
     * Keeps runConnection looping; the loop ends only when an update has been fully parsed and
     * stored, which sets this to false.
     */
    public static boolean loaded;
    /**
     * Becomes true when the server's first reply line matches the expected decoded string; while
     * it is true the login token is not sent again.
     */
    public static boolean accepted;
    /**
     * Receives the trimmed items from the second data line of an accepted reply.
     */
    public static ServerClient3 messages7;
    /**
     * Set once the login token has been sent; while it is false each pass of runConnection first
     * shows a system message.
     */
    public static boolean notify;
    /**
     * Sprite size class read from sizeTable by tableIndex; handle multiplies it by constants53[45]
     * to pick the source x in the sheet.
     */
    private int frameSize;
    /**
     * Grows by constants53[21] each steering tick until it reaches constants53[20], so velocity
     * rebuilt from it gets larger over time.
     */
    private short speed;
    /**
     * Sector found by the angle search in init; it is always kept within frameTable's length so
     * both table reads stay in range.
     */
    private int tableIndex;
    private static byte[] sizeTable;
    /**
     * Chooses the arrival rule in init: zero follows the Player target, while constants53[3]
     * follows lockedTarget and only sets its ready flag.
     */
    private int mode;
    /**
     * Numeric constants read by index throughout the class; they must be built by initConstants52
     * before any constructor, table setup or loop runs.
     */
    private static int[] constants53;
    /**
     * Maps each direction sector to the sprite frame passed to drawRegion.
     */
    private static int[] frameTable;
    /**
     * Sector bounds searched in pairs: a sector index i matches when the movement angle lies
     * between entries i and i+1, inclusive.
     */
    private static int[] angleTable;


    static {
        // Class setup registers with Static and then builds every table, so spawn and draw calls
        // are possible as soon as the class loads.
        Static.regClass(49);
        cinitclone();
    }

    /**
     * Records the weapon in the shared weaponType before queueing, so init and handle for all live
     * missiles switch to this weapon's spark and sprite choice.
     */
    public static void spawn(int startX, int startY, boolean homing, short weapon, int variant, int spawnX, int spawnY, Player target) {
        weaponType = weapon;
        ConnectionTask2.pending.addElement(new Missile(startX, startY, homing, weapon, variant, spawnX, spawnY, target));
    }

    /**
     * Queues a missile aimed at a remote client; it leaves weaponType unchanged and takes the mode
     * that ends by setting the client's ready flag.
     */
    public static void spawnTargeted(int startX, int startY, RemoteClient8 lockedTarget) {
        ConnectionTask2.pending.addElement(new Missile(startX, startY, lockedTarget));
    }

    /**
     * Sets up a missile that chases a Player. Non-homing missiles read target.posX here, and mode
     * is set to constants53[2], which evaluates to zero, so init reads the target on every tick:
     * the target must not be null.
     */
    private Missile(int startX, int startY, boolean homing, short weapon, int variant, int spawnX, int spawnY, Player target) {
        this.speed = (short)constants53[1];
        this.hidden = constants53[2] != 0;
        this.frameSize = constants53[2];
        this.mode = constants53[2];
        this.timer = constants53[3];
        this.posX = startX;
        this.posY = startY;
        this.homing = homing;
        this.variant = variant;
        this.spawnX = spawnX;
        this.spawnY = spawnY;
        this.target = target;
        // Homing missiles start at a heading taken from the timer, and the others face one of two
        // fixed headings depending on which side of the target they start.
        if (isNonZero50(homing ? 1 : 0)) {
            this.setHeading(this.timer * constants53[4]);
            this.timer += constants53[3];
            if (isGreaterThan(this.timer, constants53[5])) {
                this.timer = constants53[3];
            }
        } else if (isGreaterThan(startX, target.posX)) {
            this.setHeading(constants53[6]);
        } else {
            this.setHeading(constants53[7]);
        }
    }

    /**
     * Sets up a locked missile: mode is constants53[3], so init follows lockedTarget. The side
     * test picks a heading, but the later lines replace it with constants53[8] and rebuild dx and
     * dy from that.
     */
    private Missile(int startX, int startY, RemoteClient8 lockedTarget) {
        this.speed = (short)constants53[1];
        this.hidden = constants53[2] != 0;
        this.frameSize = constants53[2];
        this.mode = constants53[3];
        this.timer = constants53[3];
        this.posX = startX;
        this.posY = startY;
        this.lockedTarget = lockedTarget;
        if (isGreaterThan(startX, lockedTarget.major)) {
            this.setHeading(constants53[6]);
        } else {
            this.setHeading(constants53[7]);
        }
        this.speed = (short)constants53[1];
        this.heading = constants53[8];
        this.dx = this.speed * ConstantTable.cos(this.heading) >> constants53[0];
        this.dy = this.speed * ConstantTable.sin(this.heading) >> constants53[0];
    }

    @Override
    public final void init() {
        // The weapon ranges are checked from the highest bound down, each with its own spark size;
        // a weaponType of zero or less adds no spark.
        if (isGreaterThan(weaponType, constants53[9])) {
            sparks.addElement(new ServerLink2(this.posX, this.posY, constants53[10]));
        } else if (isGreaterThan(weaponType, constants53[11]) && isLessOrEqual(weaponType, constants53[9])) {
            sparks.addElement(new ServerLink2(this.posX, this.posY, constants53[12]));
        } else if (isGreaterThan(weaponType, constants53[13]) && isLessOrEqual(weaponType, constants53[11])) {
            sparks.addElement(new ServerLink2(this.posX, this.posY, constants53[14]));
        } else if (isPositive(weaponType) && isLessOrEqual(weaponType, constants53[13])) {
            sparks.addElement(new ServerLink2(this.posX, this.posY, constants53[5]));
        }
        if (isNotNull52(this.target)) {
            int toTargetX = this.target.posX - this.posX;
            // Aims above the target's position by half its elevation, since the shift is by
            // constants53[3].
            int toTargetY = this.target.posY - (this.target.elevation >> constants53[3]) - this.posY;
            this.age += constants53[3];
            // still far from the target and not expired: steer, accelerate and pick the sprite frame
            if ((!isLessThan4(ConstantTable.flipSign(toTargetX), constants53[15]) || isGreaterOrEqual(ConstantTable.flipSign(toTargetY), constants53[15])) && isLessOrEqual(this.age, constants53[16])) {
                int targetAngle = ConstantTable.angleTo(toTargetX, toTargetY);
                // Steering only happens when the heading is already within constants53[4] of the
                // bearing or the squared distance exceeds constants53[17]; otherwise the current
                // heading is kept for this tick.
                if (!isGreaterOrEqual(Math.abs(targetAngle - this.heading), constants53[4]) || isGreaterThan(toTargetX * toTargetX + toTargetY * toTargetY, constants53[17])) {
                    // A small gap snaps straight to the bearing. Otherwise the heading turns by
                    // constants53[18] toward it: a positive gap below constants53[8], or a gap
                    // below constants53[19], turns up, and anything else turns down. For example,
                    // with a heading of 10, a bearing of 100 and a step of 15, the heading becomes
                    // 25 after normalizeAngle.
                    if (isLessThan4(Math.abs(targetAngle - this.heading), constants53[18])) {
                        this.heading = targetAngle;
                    } else if (isNonNegative(targetAngle - this.heading) && !isGreaterOrEqual(targetAngle - this.heading, constants53[8]) || !isGreaterOrEqual(targetAngle - this.heading, constants53[19])) {
                        this.heading = ConstantTable.normalizeAngle(this.heading + constants53[18]);
                    } else {
                        this.heading = ConstantTable.normalizeAngle(this.heading - constants53[18]);
                    }
                }
                if (isLessThan4(this.speed, constants53[20])) {
                    this.speed = (short)(this.speed + constants53[21]);
                }
                this.dx = this.speed * ConstantTable.cos(this.heading) >> constants53[0];
                this.dy = this.speed * ConstantTable.sin(this.heading) >> constants53[0];
                // The sum is shifted as a whole, so each step covers a fraction of the remaining
                // offset plus the velocity rather than the velocity alone.
                int stepX = toTargetX + this.dx >> constants53[0];
                this.posX += stepX;
                int stepY = toTargetY + this.dy >> constants53[0];
                this.posY += stepY;
                // The y step is negated before angleTo, so the sector search works on the opposite
                // vertical sense from the movement.
                int moveAngle = ConstantTable.angleTo(stepX, -stepY);
                int index = constants53[2];
                int found;
                // find the angle sector that contains the movement direction
                while (true) {
                    // Running out of sector pairs falls back to sector zero.
                    if (isGreaterOrEqual(index, angleTable.length - constants53[3])) {
                        found = constants53[2];
                        break;
                    }
                    if (!isGreaterOrEqual(moveAngle, angleTable[index]) || !isLessOrEqual(moveAngle, angleTable[index + constants53[3]])) {
                        index++;
                        continue;
                    }
                    int picked;
                    // Sectors at or past constants53[15], the length of frameTable, map back to
                    // zero, so a high match still reads valid entries from frameTable and
                    // sizeTable.
                    if (isGreaterOrEqual(index, constants53[15])) {
                        picked = constants53[2];
                    } else {
                        picked = index;
                    }
                    found = picked;
                    break;
                }
                this.tableIndex = found;
                this.frameSize = sizeTable[this.tableIndex];
                frameIndex = frameTable[this.tableIndex];
            }
        }
        int offsetX = constants53[2];
        int offsetY = constants53[2];
        if (isNonZero50(this.mode)) {
            // Locked missiles arrive when both flipSign offsets are below constants53[15] or the
            // age passes constants53[16]. They then set the client's ready flag and leave the
            // pending vector, and the return skips the rest of the tick, including the spark
            // updates.
            if (isEqual(this.mode, constants53[3])) {
                offsetX = this.lockedTarget.major - this.posX;
                offsetY = this.lockedTarget.minor - constants53[0] - this.posY;
                this.age += constants53[3];
                if (isLessThan4(ConstantTable.flipSign(offsetX), constants53[15]) && !isGreaterOrEqual(ConstantTable.flipSign(offsetY), constants53[15]) || isGreaterThan(this.age, constants53[16])) {
                    this.lockedTarget.ready = constants53[3] != 0;
                    ConnectionTask2.pending.removeElement(this);
                    return;
                }
            }
        } else {
            // This branch covers a mode of zero, so any missile in that mode needs a non-null
            // target here whether or not the steering block ran.
            offsetX = this.target.posX - this.posX;
            offsetY = this.target.posY - constants53[0] - this.posY;
            this.age += constants53[3];
            // When the target is in state constants53[12] or constants53[22], the missile closes a
            // fraction 1 over constants53[10] of the gap at once. For example, with that divisor
            // at 2, a target 100 units away leaves 50.
            if (!isNotEqual(this.target.state, constants53[12]) || isEqual(this.target.state, constants53[22])) {
                this.posX += (this.target.posX - this.posX) / constants53[10];
                this.posY += (this.target.posY - this.posY) / constants53[10];
            }
            // Arrival delivers the hit through applyHit with the stored spawn point, homing flag
            // and variant, then removes the missile before the movement and spark steps.
            if (isLessThan4(ConstantTable.flipSign(offsetX), constants53[15]) && !isGreaterOrEqual(ConstantTable.flipSign(offsetY), constants53[15]) || isGreaterThan(this.age, constants53[16])) {
                this.target.applyHit(this.spawnX, this.spawnY, this.homing, this.variant);
                ConnectionTask2.pending.removeElement(this);
                return;
            }
        }
        // Same steering rule as above, now using the offsets for the current mode; mode
        // constants53[3] with its own offsets also reaches this point.
        int angle = ConstantTable.angleTo(offsetX, offsetY);
        if (!isGreaterOrEqual(Math.abs(angle - this.heading), constants53[4]) || isGreaterThan(offsetX * offsetX + offsetY * offsetY, constants53[17])) {
            if (isLessThan4(Math.abs(angle - this.heading), constants53[18])) {
                this.heading = angle;
            } else if (isNonNegative(angle - this.heading) && !isGreaterOrEqual(angle - this.heading, constants53[8]) || !isGreaterOrEqual(angle - this.heading, constants53[19])) {
                this.heading = ConstantTable.normalizeAngle(this.heading + constants53[18]);
            } else {
                this.heading = ConstantTable.normalizeAngle(this.heading - constants53[18]);
            }
        }
        int stepX = offsetX + this.dx >> constants53[0];
        this.posX += stepX;
        int stepY = offsetY + this.dy >> constants53[0];
        this.posY += stepY;
        // Each spark is advanced once per call; a spark whose frame passes constants53[5] is
        // removed from the shared list.
        int sparkIndex = constants53[2];
        while (isLessThan4(sparkIndex, sparks.size())) {
            ServerLink2 serverLink2 = (ServerLink2)sparks.elementAt(sparkIndex);
            serverLink2.tick();
            if (isGreaterThan(serverLink2.frame, constants53[5])) {
                sparks.removeElementAt(sparkIndex);
            }
            ++sparkIndex;
        }
    }

    @Override
    public final void handle(ScaledGraphics scaledGraphics) {
        if (isNonZero50(this.homing ? 1 : 0)) {
            int period = constants53[23];
            // The stepCounter modulo a per-variant cycle picks the sprite, so all missiles of one
            // variant animate in step.
            int phase = GameScreen2.stepCounter % period;
            if (isEqual(this.variant, constants53[24])) {
                if (isLessThan4(phase, constants53[14])) {
                    SpriteCache.drawRegion(scaledGraphics, constants53[25], this.posX, this.posY, constants53[2], constants53[5]);
                } else {
                    SpriteCache.drawRegion(scaledGraphics, constants53[26], this.posX, this.posY, constants53[2], constants53[5]);
                }
            } else if (isEqual(this.variant, constants53[27])) {
                // Four frames of four ticks each: the bounds 4, 8, 12 and 16 come from
                // constants53[14], [30], [32] and [15]. Steps from 16 up to the end of the cycle
                // match none of the bounds and draw nothing for those ticks.
                int cycle = constants53[28];
                int step = GameScreen2.stepCounter % cycle;
                if (isLessThan4(step, constants53[14])) {
                    SpriteCache.drawRegion(scaledGraphics, constants53[29], this.posX, this.posY, constants53[2], constants53[5]);
                } else if (isLessThan4(step, constants53[30])) {
                    SpriteCache.drawRegion(scaledGraphics, constants53[31], this.posX, this.posY, constants53[2], constants53[5]);
                } else if (isLessThan4(step, constants53[32])) {
                    SpriteCache.drawRegion(scaledGraphics, constants53[29], this.posX, this.posY, constants53[2], constants53[5]);
                } else if (isLessThan4(step, constants53[15])) {
                    SpriteCache.drawRegion(scaledGraphics, constants53[33], this.posX, this.posY, constants53[2], constants53[5]);
                }
            } else if (isEqual(this.variant, constants53[34])) {
                int cycle = constants53[35];
                int step = GameScreen2.stepCounter % cycle;
                if (isLessThan4(step, constants53[14])) {
                    SpriteCache.drawRegion(scaledGraphics, constants53[36], this.posX, this.posY, constants53[2], constants53[5]);
                } else if (isLessThan4(step, constants53[30])) {
                    SpriteCache.drawRegion(scaledGraphics, constants53[37], this.posX, this.posY, constants53[2], constants53[5]);
                } else if (isLessThan4(step, constants53[32])) {
                    SpriteCache.drawRegion(scaledGraphics, constants53[38], this.posX, this.posY, constants53[2], constants53[5]);
                } else if (isLessThan4(step, constants53[15])) {
                    SpriteCache.drawRegion(scaledGraphics, constants53[39], this.posX, this.posY, constants53[2], constants53[5]);
                }
            } else {
                int cycle;
                int step;
                if (isEqual(this.variant, constants53[40])) {
                    cycle = constants53[28];
                    step = GameScreen2.stepCounter % cycle;
                    if (isLessThan4(step, constants53[14])) {
                        SpriteCache.drawRegion(scaledGraphics, constants53[41], this.posX, this.posY, constants53[2], constants53[5]);
                    } else if (isLessThan4(step, constants53[30])) {
                        SpriteCache.drawRegion(scaledGraphics, constants53[31], this.posX, this.posY, constants53[2], constants53[5]);
                    } else if (isLessThan4(step, constants53[32])) {
                        SpriteCache.drawRegion(scaledGraphics, constants53[42], this.posX, this.posY, constants53[2], constants53[5]);
                    } else if (isLessThan4(step, constants53[15])) {
                        SpriteCache.drawRegion(scaledGraphics, constants53[33], this.posX, this.posY, constants53[2], constants53[5]);
                    }
                } else if (!isNotEqual(this.variant, constants53[43]) || isEqual(this.variant, constants53[44])) {
                    cycle = constants53[28];
                    step = GameScreen2.stepCounter % cycle;
                    if (isLessThan4(step, constants53[14])) {
                        SpriteCache.drawRegion(scaledGraphics, constants53[41], this.posX, this.posY, constants53[2], constants53[5]);
                    } else if (isLessThan4(step, constants53[30])) {
                        SpriteCache.drawRegion(scaledGraphics, constants53[31], this.posX, this.posY, constants53[2], constants53[5]);
                    } else if (isLessThan4(step, constants53[32])) {
                        SpriteCache.drawRegion(scaledGraphics, constants53[42], this.posX, this.posY, constants53[2], constants53[5]);
                    } else if (isLessThan4(step, constants53[15])) {
                        SpriteCache.drawRegion(scaledGraphics, constants53[33], this.posX, this.posY, constants53[2], constants53[5]);
                    }
                }
            }
        } else {
            ServerLink2 serverLink2;
            int sparkIndex;
            if (isGreaterThan(weaponType, constants53[9])) {
                // Only the highest weapon range uses frameSize, shifting the source x by frameSize
                // times constants53[45]; the lower ranges draw a fixed square from the origin.
                scaledGraphics.drawRegion(GameState.spriteSheet, constants53[2], this.frameSize * constants53[45], constants53[46], constants53[45], frameIndex, this.posX, this.posY, constants53[2]);
            } else if (isGreaterThan(weaponType, constants53[11]) && isLessOrEqual(weaponType, constants53[9])) {
                scaledGraphics.drawRegion(GameState.spriteSheet, constants53[2], constants53[2], constants53[22], constants53[22], frameIndex, this.posX, this.posY, constants53[2]);
            } else if (isGreaterThan(weaponType, constants53[13]) && isLessOrEqual(weaponType, constants53[11])) {
                scaledGraphics.drawRegion(GameState.spriteSheet, constants53[2], constants53[2], constants53[30], constants53[30], frameIndex, this.posX, this.posY, constants53[2]);
            } else if (isPositive(weaponType) && isLessOrEqual(weaponType, constants53[13])) {
                scaledGraphics.drawRegion(GameState.spriteSheet, constants53[2], constants53[2], constants53[30], constants53[30], frameIndex, this.posX, this.posY, constants53[2]);
            }
            // Sparks are drawn from the shared list here, so with several non-homing missiles
            // alive the same sparks are drawn once per missile.
            sparkIndex = constants53[2];
            while (isLessThan4(sparkIndex, sparks.size())) {
                serverLink2 = (ServerLink2)sparks.elementAt(sparkIndex);
                if (isNotNull52(serverLink2)) {
                    serverLink2.render(scaledGraphics);
                }
                ++sparkIndex;
            }
        }
    }

    /**
     * Polls until an accepted reply has been parsed and stored. Each pass waits, connects, sends
     * the login token if no reply has been accepted yet, and reads a line-based reply; any failure
     * leaves loaded set, so the loop tries again on the next pass.
     */
    public static void runConnection() {
        while (isNonZero50(loaded ? 1 : 0)) {
            try {
                if (isZero52(notify ? 1 : 0)) {
                    GameScreen2.showSystemMessage();
                }
                // The wait comes before every connection attempt, including the first, so attempts
                // are at least 3120 milliseconds apart.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
                int port = constants53[47];
                // try-with-resources closes the socket at the end of every pass, whether or not it
                // succeeded.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Auto-flush is on because constants53[3] is 1, so println sends the token at
                    // once, before the blocking read.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))), constants53[3] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))));
                    // the login token is sent only until the server has accepted it
                    if (isZero52(accepted ? 1 : 0)) {
                        printWriter.println(GameScreen3.loginToken);
                        notify = constants53[3] != 0;
                    }
                    // A closed stream makes readLine return null, and trim then throws; the catch
                    // below reports this as an error.
                    accepted = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                    if (isNonZero50(accepted ? 1 : 0)) {
                        String title = bufferedReader.readLine();
                        String lineCountText = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException before any message is
                        // stored, so nothing is added on that pass.
                        int lineCount = Integer.parseInt(lineCountText);
                        StringBuffer stringBuffer = new StringBuffer();
                        int line = constants53[2];
                        while (isLessThan4(line, lineCount)) {
                            // A decoded separator is appended after every body line, including the
                            // last.
                            stringBuffer.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                            ++line;
                        }
                        String footer = bufferedReader.readLine();
                        GameScreen5.messageList.addElement(title);
                        GameScreen5.messageList.addElement(stringBuffer.toString());
                        GameScreen5.messageList.addElement(footer);
                        // The entry line is read before the items line but parsed only after the
                        // items have been stored.
                        String entryData = bufferedReader.readLine();
                        String[] items = GameClient.split(bufferedReader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                        int itemIndex = constants53[2];
                        while (isLessThan4(itemIndex, items.length)) {
                            messages7.addElement(items[itemIndex].trim());
                            ++itemIndex;
                        }
                        GameScreen2.activeDialog = null;
                        // A malformed entry line only shows a message and leaves loaded true;
                        // accepted stays true, so later passes skip the token and read the reply
                        // again.
                        try {
                            String[] entries = GameClient.split(entryData, StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                            // All five arrays are replaced together with the same length, so each
                            // index i describes one entry across them.
                            MainApp.entryKeys = new String[entries.length];
                            MainApp.entryValues = new String[entries.length];
                            MainApp.entryShorts = new short[entries.length];
                            MainApp.entryBytes = new byte[entries.length];
                            MainApp.entryInts = new int[entries.length];
                            int entryIndex = constants53[2];
                            while (isLessThan4(entryIndex, entries.length)) {
                                // Each entry needs at least four fields: key, value, a short and a
                                // byte at indices constants53[2], [3], [10] and [5]. Fewer fields,
                                // or numbers out of range, throw and end up in the catch below.
                                String[] fields = GameClient.split(entries[entryIndex].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                                MainApp.entryKeys[entryIndex] = fields[constants53[2]];
                                MainApp.entryValues[entryIndex] = fields[constants53[3]];
                                MainApp.entryShorts[entryIndex] = Short.parseShort(fields[constants53[10]]);
                                MainApp.entryBytes[entryIndex] = Byte.parseByte(fields[constants53[5]]);
                                MainApp.entryInts[entryIndex] = entryIndex;
                                ++entryIndex;
                            }
                            // Entries are saved before the stored records are deleted and the
                            // screens rebuilt; clearing loaded last means the loop ends only after
                            // every step has succeeded.
                            MainApp.saveEntries();
                            SyncClient5.deleteAllRecords();
                            GameScreen2.initScreens();
                            GameScreen2.sessionState.refresh();
                            loaded = constants53[2] != 0;
                        }
                        catch (Exception exception) {
                            GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        GameScreen2.showInfo(bufferedReader.readLine());
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                }
            }
            catch (Exception exception) {
                // try again on the next pass
                continue;
            }
        }
    }

    /**
     * Builds the static tables in order: constants53 first, since every later index and value
     * reads it, then the sparks list, the sector size and frame tables, the angle bounds and the
     * message holder. Calling it again replaces all of them and drops existing sparks.
     */
    public static void cinitclone() {
        Missile.initConstants52();
        sparks = new Vector();
        frameIndex = constants53[2];
        // Sizes repeat in a three-step pattern over the sector indices, while the entries at
        // constants53[45] and [57] break it.
        byte[] sizes = new byte[constants53[48]];
        sizes[constants53[2]] = (byte)constants53[2];
        sizes[constants53[3]] = (byte)constants53[3];
        sizes[constants53[10]] = (byte)constants53[10];
        sizes[constants53[5]] = (byte)constants53[3];
        sizes[constants53[14]] = (byte)constants53[2];
        sizes[constants53[12]] = (byte)constants53[3];
        sizes[constants53[49]] = (byte)constants53[10];
        sizes[constants53[23]] = (byte)constants53[3];
        sizes[constants53[30]] = (byte)constants53[2];
        sizes[constants53[50]] = (byte)constants53[3];
        sizes[constants53[0]] = (byte)constants53[10];
        sizes[constants53[51]] = (byte)constants53[3];
        sizes[constants53[32]] = (byte)constants53[2];
        sizes[constants53[52]] = (byte)constants53[3];
        sizes[constants53[22]] = (byte)constants53[10];
        sizes[constants53[18]] = (byte)constants53[3];
        sizes[constants53[15]] = (byte)constants53[2];
        sizes[constants53[35]] = (byte)constants53[3];
        sizes[constants53[53]] = (byte)constants53[10];
        sizes[constants53[54]] = (byte)constants53[3];
        sizes[constants53[28]] = (byte)constants53[2];
        sizes[constants53[55]] = (byte)constants53[3];
        sizes[constants53[56]] = (byte)constants53[10];
        sizes[constants53[45]] = (byte)constants53[3];
        sizes[constants53[57]] = (byte)constants53[2];
        sizeTable = sizes;
        int[] frames = new int[constants53[15]];
        frames[constants53[2]] = constants53[2];
        frames[constants53[3]] = constants53[2];
        frames[constants53[10]] = constants53[2];
        frames[constants53[5]] = constants53[23];
        frames[constants53[14]] = constants53[49];
        frames[constants53[12]] = constants53[49];
        frames[constants53[49]] = constants53[49];
        frames[constants53[23]] = constants53[10];
        frames[constants53[30]] = constants53[10];
        frames[constants53[50]] = constants53[5];
        frames[constants53[0]] = constants53[5];
        frames[constants53[51]] = constants53[14];
        frames[constants53[32]] = constants53[12];
        frames[constants53[52]] = constants53[12];
        frames[constants53[22]] = constants53[12];
        frames[constants53[18]] = constants53[3];
        frameTable = frames;
        // The sector search reads consecutive pairs of these bounds, so every sector's lower bound
        // must be at or below the next entry for it to be able to match.
        int[] angles = new int[constants53[53]];
        angles[constants53[2]] = constants53[2];
        angles[constants53[3]] = constants53[18];
        angles[constants53[10]] = constants53[58];
        angles[constants53[5]] = constants53[59];
        angles[constants53[14]] = constants53[60];
        angles[constants53[12]] = constants53[61];
        angles[constants53[49]] = constants53[62];
        angles[constants53[23]] = constants53[63];
        angles[constants53[30]] = constants53[64];
        angles[constants53[50]] = constants53[65];
        angles[constants53[0]] = constants53[66];
        angles[constants53[51]] = constants53[67];
        angles[constants53[32]] = constants53[68];
        angles[constants53[52]] = constants53[69];
        angles[constants53[22]] = constants53[70];
        angles[constants53[18]] = constants53[71];
        angles[constants53[15]] = constants53[72];
        angles[constants53[35]] = constants53[73];
        angleTable = angles;
        messages7 = new ServerClient3();
    }

    /**
     * Returns null instead of throwing when the connection cannot be made, so callers must check
     * for null before using the result.
     */
    public static Socket openSocket(String host, int port) {
        Socket socket = null;
        try {
            socket = new Socket(host, port);
        }
        catch (Exception exception) {
            socket = null;
        }
        return socket;
    }

    /**
     * Fills all 74 slots from literal arithmetic; it has to run before anything that reads
     * constants53, which is why cinitclone calls it first.
     */
    private static void initConstants52() {
        constants53 = new int[74];
        Missile.constants53[0] = (8 ^ 0x5B ^ (0x72 ^ 0x59) << " ".length()) << " ".length();
        Missile.constants53[1] = " ".length() << (" ".length() << "   ".length());
        Missile.constants53[2] = ((0x59 ^ 0x76) << " ".length() ^ (0xD7 ^ 0xB0)) & (0x29 ^ 0x6C ^ (0x25 ^ 0x3A) << (" ".length() << " ".length()) ^ -" ".length());
        Missile.constants53[3] = " ".length();
        Missile.constants53[4] = (0x24 ^ 9) << " ".length();
        Missile.constants53[5] = "   ".length();
        Missile.constants53[6] = (0x46 ^ 0x49) << (" ".length() << (" ".length() << " ".length()));
        Missile.constants53[7] = (0x8E ^ 0xC5) << (" ".length() << " ".length());
        Missile.constants53[8] = (0x9A ^ 0x8D ^ (0x96 ^ 0x8B) << " ".length()) << (" ".length() << " ".length());
        Missile.constants53[9] = ((0x77 ^ 0x62) << " ".length() ^ (0x7A ^ 0x49)) << (" ".length() << " ".length());
        Missile.constants53[10] = " ".length() << " ".length();
        Missile.constants53[11] = (30 + 80 - 7 + 44 ^ (0x4D ^ 8) << " ".length()) << " ".length();
        Missile.constants53[12] = (0x85 ^ 0x82) << " ".length() ^ (0x1E ^ 0x15);
        Missile.constants53[13] = (0x75 ^ 0x7A) << " ".length();
        Missile.constants53[14] = " ".length() << (" ".length() << " ".length());
        Missile.constants53[15] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        Missile.constants53[16] = (0x7F ^ 0x70) << (" ".length() << " ".length());
        Missile.constants53[17] = " ".length() << ("   ".length() << (" ".length() << " ".length()));
        Missile.constants53[18] = " ".length() << ("   ".length() << " ".length()) ^ (0xFF ^ 0xB0);
        Missile.constants53[19] = -(94 + 112 - 105 + 79);
        Missile.constants53[20] = " ".length() << ((0x3D ^ 0x58) << " ".length() ^ 40 + 71 - 19 + 107);
        Missile.constants53[21] = " ".length() << (((0xA ^ 0x1F) << (" ".length() << " ".length()) ^ (0x16 ^ 0x47)) << " ".length());
        Missile.constants53[22] = ((0xDB ^ 0xC6) << (" ".length() << " ".length()) ^ (0x6F ^ 0x1C)) << " ".length();
        Missile.constants53[23] = "   ".length() << (" ".length() << " ".length()) ^ (0x4F ^ 0x44);
        Missile.constants53[24] = (0x2B ^ 0x12) << " ".length();
        Missile.constants53[25] = 947 + 810 - 1079 + 621;
        Missile.constants53[26] = 1243 + 408 - 550 + 206;
        Missile.constants53[27] = (0x49 ^ 0x42) << (" ".length() << " ".length()) ^ (0xFB ^ 0xA4);
        Missile.constants53[28] = (0xA ^ 0x3D ^ (0x70 ^ 0x69) << " ".length()) << (" ".length() << " ".length());
        Missile.constants53[29] = 1051 + 67 - 807 + 1068;
        Missile.constants53[30] = " ".length() << "   ".length();
        Missile.constants53[31] = (38 + 35 - 18 + 102 << " ".length()) + (0xA6 ^ 0xA9) - (110 + 30 - 104 + 145) + (167 + 90 - 206 + 146) << (" ".length() << " ".length());
        Missile.constants53[32] = "   ".length() << (" ".length() << " ".length());
        Missile.constants53[33] = 398 + 183 - 198 + 308 << " ".length();
        Missile.constants53[34] = (0x98 ^ 0x85) << (" ".length() << " ".length());
        Missile.constants53[35] = 0x4F ^ 0x5E;
        Missile.constants53[36] = 510 + 733 - 1 + 157;
        Missile.constants53[37] = ((0x6B ^ 0x40) << " ".length()) + ("   ".length() << (" ".length() << " ".length())) - ((0xB5 ^ 0xA2) << (" ".length() << " ".length())) + (59 + 50 - -13 + 47) << "   ".length();
        Missile.constants53[38] = ((0x12 ^ 0x5B) << "   ".length()) + (136 + 173 - 224 + 110 << " ".length()) - (23 + 80 - -128 + 74 << " ".length()) + (853 + 426 - 423 + 181);
        Missile.constants53[39] = 213 + 260 - 271 + 259 + (469 + 39 - 136 + 223) - (93 + 5 - -28 + 33 << (" ".length() << " ".length())) + (119 + 11 - 5 + 156) << " ".length();
        Missile.constants53[40] = (0x3E ^ 0x57) + ((0x84 ^ 0x89) << "   ".length()) - (70 + 149 - 64 + 24) + (0x47 ^ 0x2A);
        Missile.constants53[41] = 131 + 1195 - 110 + 243;
        Missile.constants53[42] = 103 + 1100 - -134 + 124;
        Missile.constants53[43] = (0xB ^ 2) << (" ".length() << (" ".length() << " ".length()));
        Missile.constants53[44] = ((0x30 ^ 0x3D) << " ".length()) + (0x74 ^ 5) - (0xE4 ^ 0xB3) + (0x77 ^ 0x18);
        Missile.constants53[45] = 0xB9 ^ 0xAE;
        Missile.constants53[46] = (0x6F ^ 0x7E) << (" ".length() << " ".length()) ^ (0xEF ^ 0xB4);
        Missile.constants53[47] = 123 + 290 - 355 + 447 << (" ".length() << (" ".length() << " ".length()));
        Missile.constants53[48] = (0x43 ^ 0x4A) << (" ".length() << " ".length()) ^ (0xB8 ^ 0x85);
        Missile.constants53[49] = "   ".length() << " ".length();
        Missile.constants53[50] = (0x94 ^ 0x9F) << (" ".length() << (" ".length() << " ".length())) ^ 167 + 123 - 164 + 59;
        Missile.constants53[51] = 77 + 77 - 95 + 108 ^ (0x31 ^ 0x1A) << (" ".length() << " ".length());
        Missile.constants53[52] = 0xB3 ^ 0xBE;
        Missile.constants53[53] = (0xB0 ^ 0xB9) << " ".length();
        Missile.constants53[54] = 0x1E ^ 0xD;
        Missile.constants53[55] = (0x89 ^ 0x98) << "   ".length() ^ 13 + 33 - 9 + 120;
        Missile.constants53[56] = ((0x9F ^ 0xB2) << " ".length() ^ (0x62 ^ 0x33)) << " ".length();
        Missile.constants53[57] = "   ".length() << "   ".length();
        Missile.constants53[58] = 84 + 90 - 155 + 130 ^ (0x2B ^ 0x20) << (" ".length() << (" ".length() << " ".length()));
        Missile.constants53[59] = (0x45 ^ 0x48) << (" ".length() << " ".length());
        Missile.constants53[60] = 0xF0 ^ 0xBB;
        Missile.constants53[61] = 0x4E ^ 0x27;
        Missile.constants53[62] = (0x2F ^ 0x18) + (0xB6 ^ 0xBB) - ((0xAA ^ 0xAF) << "   ".length()) + (0x18 ^ 0x7B);
        Missile.constants53[63] = (0x45 ^ 2) << " ".length();
        Missile.constants53[64] = 123 + 26 - 90 + 106;
        Missile.constants53[65] = 33 + 44 - -114 + 4;
        Missile.constants53[66] = 168 + 9 - 17 + 57;
        Missile.constants53[67] = (0x3B ^ 0x2E ^ " ".length() << "   ".length()) << "   ".length();
        Missile.constants53[68] = 129 + 141 - 151 + 102 + (121 + 57 - 128 + 81) - (255 + 109 - 307 + 270) + ((0x7A ^ 9) << " ".length());
        Missile.constants53[69] = 31 + 37 - -30 + 45 + (0x29 ^ 0x22) - (0x44 ^ 3) + ((0x4F ^ 0x2A) << " ".length());
        Missile.constants53[70] = (" ".length() << (7 ^ 2)) + (48 + 153 - 110 + 82) - ((0x12 ^ 9) << (" ".length() << " ".length())) + ((0x67 ^ 0xE) << " ".length());
        Missile.constants53[71] = ((0x1F ^ 0x32) << " ".length()) + (0x66 ^ 0x47) - (0x63 ^ 0xC) + (123 + 108 - 165 + 83) << " ".length();
        Missile.constants53[72] = 167 + 62 - 224 + 244 + ((0x27 ^ 0x28) << " ".length()) - (0x3D ^ 0x2E) + (0xDB ^ 0x8E);
        Missile.constants53[73] = 149 + 16 - -20 + 0 << " ".length();
    }

    /**
     * Each comparison helper wraps a single operator; the conditions in init and handle read as
     * the plain comparison with the same argument order.
     */
    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isLessThan4(int left, int right) {
        return left < right;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isGreaterThan(int left, int right) {
        return left > right;
    }

    private static boolean isNotNull52(Object object) {
        return object != null;
    }

    private static boolean isNonZero50(int value) {
        return value != 0;
    }

    private static boolean isZero52(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * Resets every static field to its default, leaving the tables and constants53 null, so
     * cinitclone must run again before any spawn, tick, draw or runConnection call.
     */
    public static void clears() {
        weaponType = 0;
        sparks = null;
        frameIndex = 0;
        sizeTable = null;
        frameTable = null;
        angleTable = null;
        loaded = false;
        accepted = false;
        messages7 = null;
        notify = false;
        constants53 = null;
    }
}
