/*
 * Runs a homing projectile entity that lives in ConnectionWorker3.entities. The two static spawn
 * methods build an instance aimed at either a Player or a SocketClient13 and add it to that list.
 * Each frame, tick() steers the instance toward its target, lays and ages shared trail sprites,
 * and removes it on contact or timeout; handle() draws it. Every tuning value comes from the
 * constants table, which initTables fills through initConstants before building the scale, sprite
 * and angle lookup tables. The class also holds a blocking connectLoop that polls a server and
 * installs the record definitions it returns, sharing the static loaded, connected and sentHello
 * flags with other classes.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

public final class HomingMissile
extends ConnectionWorker3 {
    /**
     * Angle passed to ConstantTable.a and ConstantTable.b to derive velX and velY; setHeading
     * updates all three together, while the steering code in tick changes heading alone.
     */
    private int heading;
    private int velX;
    private int velY;
    /**
     * Starts at constants[1] and, in the Player branch of tick, grows by constants[21] per tick
     * while below constants[20]; the short cast truncates the sum.
     */
    private short speed = (short)constants[1];
    private int posX;
    private int posY;
    /**
     * Tick counter compared against constants[16] for the timeout; a Player-targeted missile
     * passes both increment points in tick, so it ages twice per tick.
     */
    private int age;
    private boolean active = constants[2] != 0;
    /**
     * Handed back to target.a together with friendly and kind when the missile reaches its Player.
     */
    private int ownerX;
    private int ownerY;
    /**
     * tick treats a zero mode as the Player branch and a mode equal to constants[3] as the
     * SocketClient13 branch; the two constructors set these values.
     */
    private int mode;
    private Player target;
    private SocketClient13 altTarget;
    /**
     * Selects the spawn heading rule in the constructor and the drawing path in handle.
     */
    private boolean friendly;
    /**
     * Chooses the sprite set in handle and is passed to target.a on impact.
     */
    private int kind;
    /**
     * Per-instance counter multiplied by constants[4] to give a friendly missile its spawn
     * heading.
     */
    private int frame = constants[3];
    /**
     * Static, so the s argument of the latest spawnHoming call sets the trail and draw tier for
     * every live missile at once.
     */
    private static int level;
    /**
     * Trail sprites shared by all missiles: tick appends to this list and ages it, and handle
     * draws it.
     */
    private static Vector trails;
    /**
     * Static sprite column written by whichever missile last ran the angle search in tick, then
     * read by handle for all non-friendly missiles.
     */
    private static int spriteIndex;
    /**
     * Value taken from scaleTable for the current slot; only the highest draw tier in handle uses
     * it, multiplied by constants[45].
     */
    private int scale = constants[2];
    private int index;
    private static byte[] scaleTable;
    private static int[] spriteTable;
    private static int[] angleTable;
    /**
     * Loop condition of connectLoop; that method clears it once a record set has been installed.
     */
    public static boolean loaded;
    /**
     * Result of the most recent status-line check; while false, each new connection sends
     * MainCanvas.serverHost again.
     */
    public static boolean connected;
    public static ServerClient3 messages;
    /**
     * While false, every pass of connectLoop calls GameCanvas.showExit before connecting.
     */
    public static boolean sentHello;
    /**
     * Table that every other member indexes; it is null until initConstants runs and again after
     * clears().
     */
    private static int[] constants;

    /**
     * The shift by constants[0] divides the product by 2 to that power, rounding toward negative
     * infinity, so a product of -5 shifted by 1 yields -3, not -2.
     */
    private void setHeading(int n) {
        this.heading = n;
        this.velX = this.speed * ConstantTable.b(n) >> constants[0];
        this.velY = this.speed * ConstantTable.a(n) >> constants[0];
    }

    /**
     * level is written before the instance is added, so the trail tier changes for all missiles
     * already in flight as well.
     */
    public static void spawnHoming(int n, int n2, boolean bl, short s, int n3, int n4, int n5, Player player) {
        HomingMissile.level = s;
        ConnectionWorker3.entities.addElement(new HomingMissile(n, n2, bl, s, n3, n4, n5, player));
    }

    /**
     * Leaves level untouched, so the trail and draw tier stays whatever the last spawnHoming call
     * set.
     */
    public static void spawnDirected(int n, int n2, SocketClient13 socketClient13) {
        ConnectionWorker3.entities.addElement(new HomingMissile(n, n2, socketClient13));
    }

    /**
     * Player-targeted missile; player must be non-null when bl is false, because player.j is read
     * in that case.
     */
    private HomingMissile(int n, int n2, boolean bl, short s, int n3, int n4, int n5, Player player) {
        this.mode = constants[2];
        this.posX = n;
        this.posY = n2;
        this.friendly = bl;
        this.kind = n3;
        this.ownerX = n4;
        this.ownerY = n5;
        this.target = player;
        // A non-friendly missile starts at constants[6] or constants[7], depending on whether its
        // spawn x is greater than player.j.
        if (!HomingMissile.isNonZero(bl ? 1 : 0)) {
            if (HomingMissile.above(n, player.j)) {
                this.setHeading(constants[6]);
            } else {
                this.setHeading(constants[7]);
            }
        } else {
            // A friendly missile's heading comes from frame; frame then advances by constants[3]
            // and goes back to constants[3] once it passes constants[5].
            this.setHeading(this.frame * constants[4]);
            this.frame += constants[3];
            if (HomingMissile.above(this.frame, constants[5])) {
                this.frame = constants[3];
            }
        }
    }

    /**
     * SocketClient13-targeted missile; socketClient13 must be non-null, since versionMajor is read
     * at once.
     */
    private HomingMissile(int n, int n2, SocketClient13 socketClient13) {
        this.mode = constants[3];
        this.posX = n;
        this.posY = n2;
        this.altTarget = socketClient13;
        if (HomingMissile.above(n, socketClient13.versionMajor)) {
            this.setHeading(constants[6]);
        } else {
            this.setHeading(constants[7]);
        }
        // The reset speed and the fixed heading constants[8] replace the result of the setHeading
        // call above, so this missile always starts at heading constants[8].
        this.speed = (short)constants[1];
        this.heading = constants[8];
        this.velX = this.speed * ConstantTable.b(this.heading) >> constants[0];
        this.velY = this.speed * ConstantTable.a(this.heading) >> constants[0];
    }

    @Override
    public final void tick() {
        // Drops at most one trail sprite per tick, at the current position. The sprite kind
        // depends on the tier of level: above constants[9]; above constants[11] up to
        // constants[9]; above constants[13] up to constants[11]; or above zero up to
        // constants[13]. A level of zero or below lays no trail.
        if (HomingMissile.above(level, constants[9])) {
            AnimatedSprite animatedSprite = new AnimatedSprite(this.posX, this.posY, constants[10]);
            trails.addElement(animatedSprite);
        } else if (HomingMissile.above(level, constants[11]) && HomingMissile.atMost(level, constants[9])) {
            AnimatedSprite animatedSprite = new AnimatedSprite(this.posX, this.posY, constants[12]);
            trails.addElement(animatedSprite);
        } else if (HomingMissile.above(level, constants[13]) && HomingMissile.atMost(level, constants[11])) {
            AnimatedSprite animatedSprite = new AnimatedSprite(this.posX, this.posY, constants[14]);
            trails.addElement(animatedSprite);
        } else if (HomingMissile.isPositive(level) && HomingMissile.atMost(level, constants[13])) {
            AnimatedSprite animatedSprite = new AnimatedSprite(this.posX, this.posY, constants[5]);
            trails.addElement(animatedSprite);
        }
        // First stage, run only when a Player target exists: it steers, accelerates, moves, and
        // chooses the sprite slot.
        if (HomingMissile.isPresent(this.target)) {
            int n;
            int n2 = this.target.j - this.posX;
            // The aim point sits above target.k by target.ah shifted right by constants[3].
            int n3 = this.target.k - (this.target.ah >> constants[3]) - this.posY;
            this.age += constants[3];
            // Continues only while ConstantTable.e of at least one offset is constants[15] or more
            // and age has not passed constants[16].
            if ((!HomingMissile.below(ConstantTable.e(n2), constants[15]) || HomingMissile.atLeast(ConstantTable.e(n3), constants[15])) && HomingMissile.atMost(this.age, constants[16])) {
                n = ConstantTable.a(n2, n3);
                // Turns only when the angle difference is under constants[4] or the squared
                // distance exceeds constants[17]; for example, offsets of 30 and 40 give 2500,
                // which is tested against constants[17].
                if (!HomingMissile.atLeast(Math.abs(n - this.heading), constants[4]) || HomingMissile.above(n2 * n2 + n3 * n3, constants[17])) {
                    // A difference under constants[18] snaps straight onto the target angle;
                    // otherwise the heading moves one constants[18] step, wrapped by
                    // ConstantTable.c.
                    if (HomingMissile.below(Math.abs(n - this.heading), constants[18])) {
                        this.heading = n;
                    } else if (HomingMissile.isNonNegative(n - this.heading) && !HomingMissile.atLeast(n - this.heading, constants[8]) || !HomingMissile.atLeast(n - this.heading, constants[19])) {
                        this.heading = ConstantTable.c(this.heading + constants[18]);
                    } else {
                        this.heading = ConstantTable.c(this.heading - constants[18]);
                    }
                }
                if (HomingMissile.below(this.speed, constants[20])) {
                    this.speed = (short)(this.speed + constants[21]);
                }
                // Velocity is recomputed here because heading and speed may both have just
                // changed.
                this.velX = this.speed * ConstantTable.b(this.heading) >> constants[0];
                this.velY = this.speed * ConstantTable.a(this.heading) >> constants[0];
                // Each axis moves by the remaining offset plus velocity, shifted right by
                // constants[0], so a distant missile covers more ground per tick than a near one.
                int n4 = n2 + this.velX >> constants[0];
                this.posX += n4;
                int n5 = n3 + this.velY >> constants[0];
                this.posY += n5;
                // Angle of the actual step taken, with y negated; the slot search below matches it
                // against angleTable.
                n = ConstantTable.a(n4, -n5);
                // pick the sprite slot whose angle range contains the movement direction
                int n6 = constants[2];
                int slot = constants[2];
                // Stopping constants[3] short of the table length keeps angleTable[n6 +
                // constants[3]] in bounds; when no pair brackets n, slot keeps its starting value
                // of constants[2].
                while (HomingMissile.below(n6, angleTable.length - constants[3])) {
                    if (HomingMissile.atLeast(n, angleTable[n6]) && HomingMissile.atMost(n, angleTable[n6 + constants[3]])) {
                        // Indices of constants[15] or more fold back to constants[2], which keeps
                        // slot inside spriteTable, whose length is constants[15].
                        slot = HomingMissile.atLeast(n6, constants[15]) ? constants[2] : n6;
                        break;
                    }
                    ++n6;
                }
                this.index = slot;
                this.scale = scaleTable[this.index];
                spriteIndex = spriteTable[this.index];
            }
        }
        // Second stage: computes the offset for the active mode, checks for impact or timeout,
        // then steers and moves again with the velocity already stored.
        int n = constants[2];
        int n7 = constants[2];
        if (HomingMissile.isNonZero(this.mode)) {
            if (HomingMissile.equal(this.mode, constants[3])) {
                // The aim point is versionMinor minus constants[0] on y; an impact or timeout
                // marks altTarget.enabled and removes the missile.
                n = this.altTarget.versionMajor - this.posX;
                n7 = this.altTarget.versionMinor - constants[0] - this.posY;
                this.age += constants[3];
                if (HomingMissile.below(ConstantTable.e(n), constants[15]) && !HomingMissile.atLeast(ConstantTable.e(n7), constants[15]) || HomingMissile.above(this.age, constants[16])) {
                    this.altTarget.enabled = constants[3] != 0;
                    ConnectionWorker3.entities.removeElement(this);
                    // Returning here skips the steering and trail ageing below for this tick.
                    return;
                }
            }
        } else {
            // Player branch; target must be non-null here, because target.j is read without a
            // check.
            n = this.target.j - this.posX;
            n7 = this.target.k - constants[0] - this.posY;
            this.age += constants[3];
            // When target.o equals constants[12] or constants[22], the missile also jumps
            // 1/constants[10] of the gap toward the target, in integer division.
            if (!HomingMissile.notEqual(this.target.o, constants[12]) || HomingMissile.equal(this.target.o, constants[22])) {
                this.posX += (this.target.j - this.posX) / constants[10];
                this.posY += (this.target.k - this.posY) / constants[10];
            }
            // Impact or timeout reports to target.a with the owner coordinates, friendly and kind,
            // then removes the missile and returns.
            if (HomingMissile.below(ConstantTable.e(n), constants[15]) && !HomingMissile.atLeast(ConstantTable.e(n7), constants[15]) || HomingMissile.above(this.age, constants[16])) {
                this.target.a(this.ownerX, this.ownerY, this.friendly, this.kind);
                ConnectionWorker3.entities.removeElement(this);
                return;
            }
        }
        // When mode is neither zero nor constants[3], n and n7 keep their constants[2] starting
        // values and steering uses those.
        int n8 = ConstantTable.a(n, n7);
        if (!HomingMissile.atLeast(Math.abs(n8 - this.heading), constants[4]) || HomingMissile.above(n * n + n7 * n7, constants[17])) {
            if (HomingMissile.below(Math.abs(n8 - this.heading), constants[18])) {
                this.heading = n8;
            } else if (HomingMissile.isNonNegative(n8 - this.heading) && !HomingMissile.atLeast(n8 - this.heading, constants[8]) || !HomingMissile.atLeast(n8 - this.heading, constants[19])) {
                this.heading = ConstantTable.c(this.heading + constants[18]);
            } else {
                this.heading = ConstantTable.c(this.heading - constants[18]);
            }
        }
        // Uses velX and velY as last stored; this stage does not recompute them after turning.
        int n9 = n + this.velX >> constants[0];
        this.posX += n9;
        int n10 = n7 + this.velY >> constants[0];
        this.posY += n10;
        // Because trails is shared, each live missile's tick advances every trail sprite, so k
        // missiles age each sprite k frames per round; a sprite leaves the list once its frame
        // exceeds constants[5].
        int n11 = constants[2];
        while (HomingMissile.below(n11, trails.size())) {
            AnimatedSprite animatedSprite;
            animatedSprite = (AnimatedSprite)trails.elementAt(n11);
            animatedSprite.advanceFrame();
            if (HomingMissile.above(animatedSprite.frame, constants[5])) {
                trails.removeElementAt(n11);
            }
            ++n11;
        }
    }

    @Override
    public final void handle(ScaledCanvas scaledCanvas) {
        int n;
        // Friendly missiles draw only their own animated sprite, chosen by kind; a kind that
        // matches none of the tested values draws nothing.
        if (HomingMissile.isNonZero(this.friendly ? 1 : 0)) {
            n = constants[23];
            // frameCounter modulo the period picks the animation frame; a remainder at or above
            // the last threshold, constants[15], draws nothing that tick.
            int n2 = GameCanvas.frameCounter % n;
            if (HomingMissile.equal(this.kind, constants[24])) {
                if (HomingMissile.below(n2, constants[14])) {
                    SpriteBank.drawSprite(scaledCanvas, constants[25], this.posX, this.posY, constants[2], constants[5]);
                } else {
                    SpriteBank.drawSprite(scaledCanvas, constants[26], this.posX, this.posY, constants[2], constants[5]);
                }
            } else if (HomingMissile.equal(this.kind, constants[27])) {
                n = constants[28];
                n2 = GameCanvas.frameCounter % n;
                if (HomingMissile.below(n2, constants[14])) {
                    SpriteBank.drawSprite(scaledCanvas, constants[29], this.posX, this.posY, constants[2], constants[5]);
                } else if (HomingMissile.below(n2, constants[30])) {
                    SpriteBank.drawSprite(scaledCanvas, constants[31], this.posX, this.posY, constants[2], constants[5]);
                } else if (HomingMissile.below(n2, constants[32])) {
                    SpriteBank.drawSprite(scaledCanvas, constants[29], this.posX, this.posY, constants[2], constants[5]);
                } else if (HomingMissile.below(n2, constants[15])) {
                    SpriteBank.drawSprite(scaledCanvas, constants[33], this.posX, this.posY, constants[2], constants[5]);
                }
            } else if (HomingMissile.equal(this.kind, constants[34])) {
                n = constants[35];
                n2 = GameCanvas.frameCounter % n;
                if (HomingMissile.below(n2, constants[14])) {
                    SpriteBank.drawSprite(scaledCanvas, constants[36], this.posX, this.posY, constants[2], constants[5]);
                } else if (HomingMissile.below(n2, constants[30])) {
                    SpriteBank.drawSprite(scaledCanvas, constants[37], this.posX, this.posY, constants[2], constants[5]);
                } else if (HomingMissile.below(n2, constants[32])) {
                    SpriteBank.drawSprite(scaledCanvas, constants[38], this.posX, this.posY, constants[2], constants[5]);
                } else if (HomingMissile.below(n2, constants[15])) {
                    SpriteBank.drawSprite(scaledCanvas, constants[39], this.posX, this.posY, constants[2], constants[5]);
                }
            } else if (HomingMissile.equal(this.kind, constants[40])) {
                n = constants[28];
                n2 = GameCanvas.frameCounter % n;
                if (HomingMissile.below(n2, constants[14])) {
                    SpriteBank.drawSprite(scaledCanvas, constants[41], this.posX, this.posY, constants[2], constants[5]);
                } else if (HomingMissile.below(n2, constants[30])) {
                    SpriteBank.drawSprite(scaledCanvas, constants[31], this.posX, this.posY, constants[2], constants[5]);
                } else if (HomingMissile.below(n2, constants[32])) {
                    SpriteBank.drawSprite(scaledCanvas, constants[42], this.posX, this.posY, constants[2], constants[5]);
                } else if (HomingMissile.below(n2, constants[15])) {
                    SpriteBank.drawSprite(scaledCanvas, constants[33], this.posX, this.posY, constants[2], constants[5]);
                }
            } else if (!HomingMissile.notEqual(this.kind, constants[43]) || HomingMissile.equal(this.kind, constants[44])) {
                n = constants[28];
                n2 = GameCanvas.frameCounter % n;
                if (HomingMissile.below(n2, constants[14])) {
                    SpriteBank.drawSprite(scaledCanvas, constants[41], this.posX, this.posY, constants[2], constants[5]);
                } else if (HomingMissile.below(n2, constants[30])) {
                    SpriteBank.drawSprite(scaledCanvas, constants[31], this.posX, this.posY, constants[2], constants[5]);
                } else if (HomingMissile.below(n2, constants[32])) {
                    SpriteBank.drawSprite(scaledCanvas, constants[42], this.posX, this.posY, constants[2], constants[5]);
                } else if (HomingMissile.below(n2, constants[15])) {
                    SpriteBank.drawSprite(scaledCanvas, constants[33], this.posX, this.posY, constants[2], constants[5]);
                }
            }
        } else {
            // The tiers match the trail tiers in tick; only the top tier scales its source by the
            // scale field, and the lower tiers pass fixed sizes.
            if (HomingMissile.above(level, constants[9])) {
                scaledCanvas.a(WorldHolder.bM, constants[2], this.scale * constants[45], constants[46], constants[45], spriteIndex, this.posX, this.posY, constants[2]);
            } else if (HomingMissile.above(level, constants[11]) && HomingMissile.atMost(level, constants[9])) {
                scaledCanvas.a(WorldHolder.bM, constants[2], constants[2], constants[22], constants[22], spriteIndex, this.posX, this.posY, constants[2]);
            } else if (HomingMissile.above(level, constants[13]) && HomingMissile.atMost(level, constants[11])) {
                scaledCanvas.a(WorldHolder.bM, constants[2], constants[2], constants[30], constants[30], spriteIndex, this.posX, this.posY, constants[2]);
            } else if (HomingMissile.isPositive(level) && HomingMissile.atMost(level, constants[13])) {
                scaledCanvas.a(WorldHolder.bM, constants[2], constants[2], constants[30], constants[30], spriteIndex, this.posX, this.posY, constants[2]);
            }
            // Every non-friendly missile draws the whole shared trail list, so with several such
            // missiles in flight each trail sprite is drawn once per missile.
            n = constants[2];
            while (HomingMissile.below(n, trails.size())) {
                AnimatedSprite animatedSprite;
                animatedSprite = (AnimatedSprite)trails.elementAt(n);
                if (HomingMissile.isPresent(animatedSprite)) {
                    animatedSprite.draw(scaledCanvas);
                }
                ++n;
            }
        }
    }

    /**
     * Blocks the calling thread and repeats until loaded is false. Each pass waits, opens a new
     * connection, optionally sends the host line, and reads a status line. On a match it reads a
     * fixed sequence of lines and installs them; otherwise it shows the server's next line and
     * tries again.
     */
    public static void connectLoop() {
        while (HomingMissile.isNonZero(loaded ? 1 : 0)) {
            try {
                if (HomingMissile.isZero(sentHello ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                // The 3120 ms wait comes before every attempt, the first one included.
                Thread.sleep(3120);
                String string = StringDecoder.a(StringDecoder.a(StringDecoder.a("", "")), StringDecoder.a(StringDecoder.a("", "")));
                int n = constants[47];
                // The socket is closed at the end of each pass, so every attempt opens a new
                // connection.
                try (Socket socket = NetworkUtil.openSocket(string, n);){
                    OutputStream outputStream = socket.getOutputStream();
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.a(StringDecoder.a(StringDecoder.a("", "")), StringDecoder.a(StringDecoder.a("", "")))), (boolean)(constants[3] != 0));
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.a(StringDecoder.a(StringDecoder.a("", "")), StringDecoder.a(StringDecoder.a("", "")))));
                    // Sends MainCanvas.serverHost only while the previous status check failed or
                    // none has happened yet.
                    if (HomingMissile.isZero(connected ? 1 : 0)) {
                        printWriter.println(MainCanvas.serverHost);
                        sentHello = constants[3] != 0;
                    }
                    // A null first line makes trim() throw; the catch at the end of this try shows
                    // a message and the loop retries.
                    connected = bufferedReader.readLine().trim().equals(StringDecoder.a(StringDecoder.a(StringDecoder.a("", "")), StringDecoder.a(StringDecoder.a("", ""))));
                    if (HomingMissile.isNonZero(connected ? 1 : 0)) {
                        // Protocol order after a match: a title line, a line count, that many body
                        // lines, a trailer line, a record-definition line, then a delimited
                        // message line.
                        String object = bufferedReader.readLine();
                        String string2 = bufferedReader.readLine();
                        int n2 = Integer.parseInt(string2);
                        StringBuffer stringBuffer = new StringBuffer();
                        int n3 = constants[2];
                        // Reading stops early at end of stream, so a short body keeps only the
                        // lines received; a non-numeric count line throws before any line is read.
                        while (HomingMissile.below(n3, n2)) {
                            String line = bufferedReader.readLine();
                            if (!HomingMissile.isPresent(line)) {
                                break;
                            }
                            stringBuffer.append(line).append(StringDecoder.a(StringDecoder.a(StringDecoder.a("", "")), StringDecoder.a(StringDecoder.a("", ""))));
                            ++n3;
                        }
                        String string3 = bufferedReader.readLine();
                        // The title, joined body and trailer are queued in that order, so readers
                        // of ConnectScreen.messages can rely on the three arriving together.
                        ConnectScreen.messages.addElement(object);
                        ConnectScreen.messages.addElement(stringBuffer.toString());
                        ConnectScreen.messages.addElement(string3);
                        String string4 = bufferedReader.readLine();
                        String[] arrstring = AutoWalker.splitByDelimiter(bufferedReader.readLine(), StringDecoder.a(StringDecoder.a(StringDecoder.a("", "")), StringDecoder.a(StringDecoder.a("", ""))));
                        int n4 = constants[2];
                        while (HomingMissile.below(n4, arrstring.length)) {
                            messages.addElement(arrstring[n4].trim());
                            ++n4;
                        }
                        GameCanvas.overlay = null;
                        try {
                            // Each record entry must split into at least four fields, read at
                            // indexes constants[2], [3], [10] and [5]. A missing or non-numeric
                            // field throws part-way, and the five GameMidlet arrays, already
                            // replaced, stay partly filled.
                            String[] arrstring2 = AutoWalker.splitByDelimiter(string4, StringDecoder.a(StringDecoder.a(StringDecoder.a("", "")), StringDecoder.a(StringDecoder.a("", ""))));
                            GameMidlet.names = new String[arrstring2.length];
                            GameMidlet.values = new String[arrstring2.length];
                            GameMidlet.sizes = new short[arrstring2.length];
                            GameMidlet.types = new byte[arrstring2.length];
                            GameMidlet.indexes = new int[arrstring2.length];
                            int n5 = constants[2];
                            while (HomingMissile.below(n5, arrstring2.length)) {
                                String[] arrstring3 = AutoWalker.splitByDelimiter(arrstring2[n5].trim(), StringDecoder.a(StringDecoder.a(StringDecoder.a("", "")), StringDecoder.a(StringDecoder.a("", ""))));
                                GameMidlet.names[n5] = arrstring3[constants[2]];
                                GameMidlet.values[n5] = arrstring3[constants[3]];
                                GameMidlet.sizes[n5] = Short.parseShort(arrstring3[constants[10]]);
                                GameMidlet.types[n5] = Byte.parseByte(arrstring3[constants[5]]);
                                GameMidlet.indexes[n5] = n5;
                                ++n5;
                            }
                            // Runs only after every entry has parsed: saves the new records,
                            // clears NetSync's records, rebuilds game objects, calls stage.c(),
                            // and then stops the loop.
                            GameMidlet.saveRecords();
                            NetSync.deleteAllRecords();
                            GameCanvas.initObjects();
                            GameCanvas.stage.c();
                            loaded = constants[2] != 0;
                        }
                        catch (Exception exception) {
                            GameCanvas.showMessage(StringDecoder.a(StringDecoder.a(StringDecoder.a("", "")), StringDecoder.a(StringDecoder.a("", ""))));
                        }
                    } else {
                        // Rejection: the line after the status is shown to the user and loaded
                        // stays set, so another attempt follows the next wait.
                        GameCanvas.showMessage(bufferedReader.readLine());
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    GameCanvas.showMessage(StringDecoder.a(StringDecoder.a(StringDecoder.a("", "")), StringDecoder.a(StringDecoder.a("", ""))));
                }
            }
            catch (Exception exception) {}
        }
    }

    /**
     * Must run before any instance is built, because the field initializers read constants;
     * clears() nulls that table, so this method has to run again before the next spawn.
     */
    public static void initTables() {
        HomingMissile.initConstants();
        trails = new Vector();
        spriteIndex = constants[2];
        // Per-slot scale values indexed by the slot chosen in tick.
        byte[] arrby = new byte[constants[48]];
        arrby[constants[2]] = (byte)constants[2];
        arrby[constants[3]] = (byte)constants[3];
        arrby[constants[10]] = (byte)constants[10];
        arrby[constants[5]] = (byte)constants[3];
        arrby[constants[14]] = (byte)constants[2];
        arrby[constants[12]] = (byte)constants[3];
        arrby[constants[49]] = (byte)constants[10];
        arrby[constants[23]] = (byte)constants[3];
        arrby[constants[30]] = (byte)constants[2];
        arrby[constants[50]] = (byte)constants[3];
        arrby[constants[0]] = (byte)constants[10];
        arrby[constants[51]] = (byte)constants[3];
        arrby[constants[32]] = (byte)constants[2];
        arrby[constants[52]] = (byte)constants[3];
        arrby[constants[22]] = (byte)constants[10];
        arrby[constants[18]] = (byte)constants[3];
        arrby[constants[15]] = (byte)constants[2];
        arrby[constants[35]] = (byte)constants[3];
        arrby[constants[53]] = (byte)constants[10];
        arrby[constants[54]] = (byte)constants[3];
        arrby[constants[28]] = (byte)constants[2];
        arrby[constants[55]] = (byte)constants[3];
        arrby[constants[56]] = (byte)constants[10];
        arrby[constants[45]] = (byte)constants[3];
        arrby[constants[57]] = (byte)constants[2];
        scaleTable = arrby;
        // Sprite column per slot; its length of constants[15] matches the fold-back limit in the
        // slot search.
        int[] arrn = new int[constants[15]];
        arrn[constants[2]] = constants[2];
        arrn[constants[3]] = constants[2];
        arrn[constants[10]] = constants[2];
        arrn[constants[5]] = constants[23];
        arrn[constants[14]] = constants[49];
        arrn[constants[12]] = constants[49];
        arrn[constants[49]] = constants[49];
        arrn[constants[23]] = constants[10];
        arrn[constants[30]] = constants[10];
        arrn[constants[50]] = constants[5];
        arrn[constants[0]] = constants[5];
        arrn[constants[51]] = constants[14];
        arrn[constants[32]] = constants[12];
        arrn[constants[52]] = constants[12];
        arrn[constants[22]] = constants[12];
        arrn[constants[18]] = constants[3];
        spriteTable = arrn;
        // Boundary angles compared pairwise in tick; slot i covers angles from angleTable[i] to
        // angleTable[i + constants[3]] inclusive, and the first pair that matches wins.
        int[] arrn2 = new int[constants[53]];
        arrn2[constants[2]] = constants[2];
        arrn2[constants[3]] = constants[18];
        arrn2[constants[10]] = constants[58];
        arrn2[constants[5]] = constants[59];
        arrn2[constants[14]] = constants[60];
        arrn2[constants[12]] = constants[61];
        arrn2[constants[49]] = constants[62];
        arrn2[constants[23]] = constants[63];
        arrn2[constants[30]] = constants[64];
        arrn2[constants[50]] = constants[65];
        arrn2[constants[0]] = constants[66];
        arrn2[constants[51]] = constants[67];
        arrn2[constants[32]] = constants[68];
        arrn2[constants[52]] = constants[69];
        arrn2[constants[22]] = constants[70];
        arrn2[constants[18]] = constants[71];
        arrn2[constants[15]] = constants[72];
        arrn2[constants[35]] = constants[73];
        angleTable = arrn2;
        // Fresh container for the entries that connectLoop splits out of the server's message
        // line.
        messages = new ServerClient3();
    }

    /**
     * Returns null on any connection failure, so callers must check the result before using it.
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
     * Fills all 74 entries in one pass; any index outside 0 to 73 elsewhere in this class would
     * throw ArrayIndexOutOfBoundsException.
     */
    private static void initConstants() {
        constants = new int[74];
        int[] arrn = constants;
        arrn[0] = (8 ^ 0x5B ^ (0x72 ^ 0x59) << " ".length()) << " ".length();
        arrn[1] = " ".length() << (" ".length() << "   ".length());
        arrn[2] = ((0x59 ^ 0x76) << " ".length() ^ (0xD7 ^ 0xB0)) & (0x29 ^ 0x6C ^ (0x25 ^ 0x3A) << (" ".length() << " ".length()) ^ -" ".length());
        arrn[3] = " ".length();
        arrn[4] = (0x24 ^ 9) << " ".length();
        arrn[5] = "   ".length();
        arrn[6] = (0x46 ^ 0x49) << (" ".length() << (" ".length() << " ".length()));
        arrn[7] = (0x8E ^ 0xC5) << (" ".length() << " ".length());
        arrn[8] = (0x9A ^ 0x8D ^ (0x96 ^ 0x8B) << " ".length()) << (" ".length() << " ".length());
        arrn[9] = ((0x77 ^ 0x62) << " ".length() ^ (0x7A ^ 0x49)) << (" ".length() << " ".length());
        arrn[10] = " ".length() << " ".length();
        arrn[11] = (30 + 80 - 7 + 44 ^ (0x4D ^ 8) << " ".length()) << " ".length();
        arrn[12] = (0x85 ^ 0x82) << " ".length() ^ (0x1E ^ 0x15);
        arrn[13] = (0x75 ^ 0x7A) << " ".length();
        arrn[14] = " ".length() << (" ".length() << " ".length());
        arrn[15] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        arrn[16] = (0x7F ^ 0x70) << (" ".length() << " ".length());
        arrn[17] = " ".length() << ("   ".length() << (" ".length() << " ".length()));
        arrn[18] = " ".length() << ("   ".length() << " ".length()) ^ (0xFF ^ 0xB0);
        arrn[19] = -(94 + 112 - 105 + 79);
        arrn[20] = " ".length() << ((0x3D ^ 0x58) << " ".length() ^ 40 + 71 - 19 + 107);
        arrn[21] = " ".length() << (((0xA ^ 0x1F) << (" ".length() << " ".length()) ^ (0x16 ^ 0x47)) << " ".length());
        arrn[22] = ((0xDB ^ 0xC6) << (" ".length() << " ".length()) ^ (0x6F ^ 0x1C)) << " ".length();
        arrn[23] = "   ".length() << (" ".length() << " ".length()) ^ (0x4F ^ 0x44);
        arrn[24] = (0x2B ^ 0x12) << " ".length();
        arrn[25] = 947 + 810 - 1079 + 621;
        arrn[26] = 1243 + 408 - 550 + 206;
        arrn[27] = (0x49 ^ 0x42) << (" ".length() << " ".length()) ^ (0xFB ^ 0xA4);
        arrn[28] = (0xA ^ 0x3D ^ (0x70 ^ 0x69) << " ".length()) << (" ".length() << " ".length());
        arrn[29] = 1051 + 67 - 807 + 1068;
        arrn[30] = " ".length() << "   ".length();
        arrn[31] = (38 + 35 - 18 + 102 << " ".length()) + (0xA6 ^ 0xA9) - (110 + 30 - 104 + 145) + (167 + 90 - 206 + 146) << (" ".length() << " ".length());
        arrn[32] = "   ".length() << (" ".length() << " ".length());
        arrn[33] = 398 + 183 - 198 + 308 << " ".length();
        arrn[34] = (0x98 ^ 0x85) << (" ".length() << " ".length());
        arrn[35] = 0x4F ^ 0x5E;
        arrn[36] = 510 + 733 - 1 + 157;
        arrn[37] = ((0x6B ^ 0x40) << " ".length()) + ("   ".length() << (" ".length() << " ".length())) - ((0xB5 ^ 0xA2) << (" ".length() << " ".length())) + (59 + 50 - -13 + 47) << "   ".length();
        arrn[38] = ((0x12 ^ 0x5B) << "   ".length()) + (136 + 173 - 224 + 110 << " ".length()) - (23 + 80 - -128 + 74 << " ".length()) + (853 + 426 - 423 + 181);
        arrn[39] = 213 + 260 - 271 + 259 + (469 + 39 - 136 + 223) - (93 + 5 - -28 + 33 << (" ".length() << " ".length())) + (119 + 11 - 5 + 156) << " ".length();
        arrn[40] = (0x3E ^ 0x57) + ((0x84 ^ 0x89) << "   ".length()) - (70 + 149 - 64 + 24) + (0x47 ^ 0x2A);
        arrn[41] = 131 + 1195 - 110 + 243;
        arrn[42] = 103 + 1100 - -134 + 124;
        arrn[43] = (0xB ^ 2) << (" ".length() << (" ".length() << " ".length()));
        arrn[44] = ((0x30 ^ 0x3D) << " ".length()) + (0x74 ^ 5) - (0xE4 ^ 0xB3) + (0x77 ^ 0x18);
        arrn[45] = 0xB9 ^ 0xAE;
        arrn[46] = (0x6F ^ 0x7E) << (" ".length() << " ".length()) ^ (0xEF ^ 0xB4);
        arrn[47] = 123 + 290 - 355 + 447 << (" ".length() << (" ".length() << " ".length()));
        arrn[48] = (0x43 ^ 0x4A) << (" ".length() << " ".length()) ^ (0xB8 ^ 0x85);
        arrn[49] = "   ".length() << " ".length();
        arrn[50] = (0x94 ^ 0x9F) << (" ".length() << (" ".length() << " ".length())) ^ 167 + 123 - 164 + 59;
        arrn[51] = 77 + 77 - 95 + 108 ^ (0x31 ^ 0x1A) << (" ".length() << " ".length());
        arrn[52] = 0xB3 ^ 0xBE;
        arrn[53] = (0xB0 ^ 0xB9) << " ".length();
        arrn[54] = 0x1E ^ 0xD;
        arrn[55] = (0x89 ^ 0x98) << "   ".length() ^ 13 + 33 - 9 + 120;
        arrn[56] = ((0x9F ^ 0xB2) << " ".length() ^ (0x62 ^ 0x33)) << " ".length();
        arrn[57] = "   ".length() << "   ".length();
        arrn[58] = 84 + 90 - 155 + 130 ^ (0x2B ^ 0x20) << (" ".length() << (" ".length() << " ".length()));
        arrn[59] = (0x45 ^ 0x48) << (" ".length() << " ".length());
        arrn[60] = 0xF0 ^ 0xBB;
        arrn[61] = 0x4E ^ 0x27;
        arrn[62] = (0x2F ^ 0x18) + (0xB6 ^ 0xBB) - ((0xAA ^ 0xAF) << "   ".length()) + (0x18 ^ 0x7B);
        arrn[63] = (0x45 ^ 2) << " ".length();
        arrn[64] = 123 + 26 - 90 + 106;
        arrn[65] = 33 + 44 - -114 + 4;
        arrn[66] = 168 + 9 - 17 + 57;
        arrn[67] = (0x3B ^ 0x2E ^ " ".length() << "   ".length()) << "   ".length();
        arrn[68] = 129 + 141 - 151 + 102 + (121 + 57 - 128 + 81) - (255 + 109 - 307 + 270) + ((0x7A ^ 9) << " ".length());
        arrn[69] = 31 + 37 - -30 + 45 + (0x29 ^ 0x22) - (0x44 ^ 3) + ((0x4F ^ 0x2A) << " ".length());
        arrn[70] = (" ".length() << (7 ^ 2)) + (48 + 153 - 110 + 82) - ((0x12 ^ 9) << (" ".length() << " ".length())) + ((0x67 ^ 0xE) << " ".length());
        arrn[71] = ((0x1F ^ 0x32) << " ".length()) + (0x66 ^ 0x47) - (0x63 ^ 0xC) + (123 + 108 - 165 + 83) << " ".length();
        arrn[72] = 167 + 62 - 224 + 244 + ((0x27 ^ 0x28) << " ".length()) - (0x3D ^ 0x2E) + (0xDB ^ 0x8E);
        arrn[73] = 149 + 16 - -20 + 0 << " ".length();
    }

    /**
     * One-line comparison helpers; each returns exactly the Java operator it wraps, with no side
     * effects.
     */
    private static boolean equal(int n, int n2) {
        return n == n2;
    }

    private static boolean atLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean below(int n, int n2) {
        return n < n2;
    }

    private static boolean atMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean above(int n, int n2) {
        return n > n2;
    }

    private static boolean isPresent(Object object) {
        return object != null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    /**
     * Returns all static state to Java defaults; with loaded false, a running connectLoop exits
     * after its current pass, and constants must be rebuilt through initTables before any further
     * spawn.
     */
    public static void clears() {
        level = 0;
        trails = null;
        spriteIndex = 0;
        scaleTable = null;
        spriteTable = null;
        angleTable = null;
        loaded = false;
        connected = false;
        messages = null;
        sentHello = false;
        constants = null;
    }

    static {
        // Registers the class with Static before building the tables, so loading this class
        // already prepares it for spawning.
        Static.regClass(49);
        HomingMissile.initTables();
    }
}
