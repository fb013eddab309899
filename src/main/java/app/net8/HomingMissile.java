/*
 * Models a homing projectile that follows either a player or a waypoint, leaves trail particles
 * behind it and draws itself each frame. It also runs a login loop that fetches an item catalogue
 * from a server. Instances are added to nameList by the two spawn methods. After that, init() is
 * the per-call update: it steers, moves, ticks the trail particles and finally removes the missile
 * once it reaches its target or grows too old. handlePacket draws the missile. Every missile
 * shares the static fields level, spriteId, bullets and the lookup tables, all of which are built
 * by the static initializer through cinitclone and emptied by clears().
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

public final class HomingMissile
extends SocketClient3 {
    /**
     * Current heading, in the angle units taken by ConnectionWorker4.cos, sin and atan2. Velocity
     * is derived from it only where setAngle or an explicit recomputation runs, so changing it
     * alone leaves the velocity unchanged.
     */
    private int angle;
    private Player target;
    private int posX;
    private int posY;
    private int frame = 1;
    private int frameIndex = 0;
    private int index;
    private int originX;
    private int originY;
    private boolean aimed;
    /**
     * Speed factor, which starts at 256. It is multiplied by the cos/sin value and shifted right
     * by constants[0] to give a fixed-point velocity. For example, with a shift of s bits,
     * velocityX = (256 * cos(angle)) >> s.
     */
    private short speed = (short)256;
    private int velocityX;
    private int velocityY;
    private int age;
    /**
     * Selects the update branch in init. The player constructor stores constants[2] here and the
     * waypoint constructor stores constants[3]; init takes the player branch when mode is zero.
     */
    private int mode;
    /**
     * Waypoint for missiles built by the waypoint constructor. Its major/minor fields give the
     * goal point, and its active flag is set when the missile finishes.
     */
    private PageFetcher waypoint;
    private int kind;
    private boolean paused = false;
    /**
     * Keeps connectToServer looping while true; it is cleared only after the item catalogue has
     * been parsed successfully.
     */
    public static boolean loggedIn;
    /**
     * Result of comparing the server's first reply line with the expected token; while false, each
     * attempt sends the handshake message again.
     */
    public static boolean authenticated;
    private static int[] constants;
    /**
     * Trail particles shared by all missiles. The init of each live missile ticks every particle
     * in this list, and the draw path of each non-aimed missile draws them all.
     */
    private static Vector bullets;
    /**
     * Set once a handshake has been sent; while it is set, the retry prompt is not shown before
     * later attempts.
     */
    public static boolean dirty;
    /**
     * Maps the heading sector index found in init to the sprite row index stored in frameIndex.
     */
    private static byte[] frameTable;
    /**
     * Last level passed to the player spawn. It picks the trail particle type in init and the
     * sprite size in handlePacket for every missile, not only the one just spawned.
     */
    private static int level;
    /**
     * Maps the heading sector index to the value stored in spriteId, which handlePacket passes to
     * drawRegion right after the width and height.
     */
    private static int[] indexTable;
    public static ServerLink6 link;
    /**
     * Consecutive pairs of entries bound the heading sectors that init scans to choose the sprite
     * for the current direction.
     */
    private static int[] angleTable;
    /**
     * Shared among all missiles: whichever missile ran init last decides the value that every
     * non-aimed missile draws with.
     */
    private static int spriteId;

    /**
     * Stores the heading and derives both velocity components from it, using the same fixed-point
     * scaling as init, so the velocity matches the heading right away.
     */
    private void setAngle(int n) {
        this.angle = n;
        this.velocityX = this.speed * ConnectionWorker4.cos(n) >> constants[0];
        this.velocityY = this.speed * ConnectionWorker4.sin(n) >> constants[0];
    }

    /**
     * Sets the shared level before construction. This changes the particle type and sprite size
     * for every existing missile as well, from their next update on.
     */
    public static void spawn(int n, int n2, boolean bl, short s, int n3, int n4, int n5, Player player) {
        level = s;
        nameList.addElement(new HomingMissile(n, n2, bl, s, n3, n4, n5, player));
    }

    /**
     * Aimed missiles start from the heading frame * constants[4]; frame starts at 1, so the first
     * heading is constants[4]. Other missiles start moving horizontally toward the player:
     * constants[6] when the spawn x is greater than player.posX, constants[7] otherwise. target is
     * stored for later steering.
     */
    private HomingMissile(int n, int n2, boolean bl, short s, int n3, int n4, int n5, Player player) {
        this.mode = constants[2];
        this.posX = n;
        this.posY = n2;
        this.aimed = bl;
        this.kind = n3;
        this.originX = n4;
        this.originY = n5;
        this.target = player;
        if (isNonZero(bl ? 1 : 0)) {
            this.setAngle(this.frame * constants[4]);
            this.frame += constants[3];
            if (isGreater(this.frame, constants[5])) {
                this.frame = constants[3];
            }
        } else if (isGreater(n, player.posX)) {
            this.setAngle(constants[6]);
        } else {
            this.setAngle(constants[7]);
        }
    }

    /**
     * Creates a waypoint-following missile and adds it to nameList. It has no player target, so
     * the target steering block in init is skipped for it.
     */
    public static void spawn(int n, int n2, PageFetcher pageFetcher) {
        nameList.addElement(new HomingMissile(n, n2, pageFetcher));
    }

    /**
     * Picks an initial side heading by comparing the spawn x with waypoint.major.
     */
    private HomingMissile(int n, int n2, PageFetcher pageFetcher) {
        this.mode = constants[3];
        this.posX = n;
        this.posY = n2;
        this.waypoint = pageFetcher;
        if (isGreater(n, pageFetcher.major)) {
            this.setAngle(constants[6]);
            "".length();
            if ((0x25 ^ 0x13) < "   ".length()) {
                return;
            }
        } else {
            this.setAngle(constants[7]);
        }
        // Replaces the speed and heading chosen above with the fixed constants[1] and
        // constants[8], then derives the velocity directly from them instead of calling setAngle.
        this.speed = (short)constants[1];
        this.angle = constants[8];
        this.velocityX = this.speed * ConnectionWorker4.cos(this.angle) >> constants[0];
        this.velocityY = this.speed * ConnectionWorker4.sin(this.angle) >> constants[0];
    }

    /**
     * Per-call update. It first adds one trail particle chosen by the level band, then steers
     * toward the target if there is one, then runs the hit or arrival test for the mode, then
     * steers and moves again, and finally ticks and drops old particles. When the missile
     * finishes, it removes itself from nameList and returns before moving.
     */
    @Override
    public final void init() {
        int n;
        NetClient2 particle;
        // Level bands are tested from high to low: above constants[9], (constants[11],
        // constants[9]], (constants[13], constants[11]] and (0, constants[13]]. Each band uses its
        // own particle type argument, and a level of zero or less adds no particle.
        if (isGreater(level, constants[9])) {
            particle = new NetClient2(this.posX, this.posY, constants[10]);
            bullets.addElement(particle);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) == 0) {
                return;
            }
        } else if (isGreater(level, constants[11]) && isLessOrEqual(level, constants[9])) {
            particle = new NetClient2(this.posX, this.posY, constants[12]);
            bullets.addElement(particle);
            "".length();
            if ((0x46 ^ 0x49 ^ (0x11 ^ 0x1c) << "   ".length()) < (0x6 ^ 0x7 ^ (0x90 ^ 0xba) << " ".length())) {
                return;
            }
        } else if (isGreater(level, constants[13]) && isLessOrEqual(level, constants[11])) {
            particle = new NetClient2(this.posX, this.posY, constants[14]);
            bullets.addElement(particle);
            "".length();
            if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                return;
            }
        } else if (isPositive(level) && isLessOrEqual(level, constants[13])) {
            particle = new NetClient2(this.posX, this.posY, constants[5]);
            bullets.addElement(particle);
        }
        // Only player-mode missiles have a target. They pass through this block and through the
        // steering after the mode check, so they turn, move and add to age twice per call.
        if (isNotNull(this.target)) {
            n = this.target.posX - this.posX;
            // The aim point is the target's posX and its posY reduced by its height shifted right
            // by constants[3]. n and n2 are the offsets from the missile to that point.
            int n2 = this.target.posY - (this.target.height >> constants[3]) - this.posY;
            this.age += constants[3];
            // Steers only while age is at most constants[16] and ConnectionWorker4.negate of the x
            // offset, or of the y offset, reaches constants[15]; otherwise this whole block is
            // skipped for this call.
            if ((!isLess(ConnectionWorker4.negate(n), constants[15]) || isGreaterOrEqual(ConnectionWorker4.negate(n2), constants[15])) && isLessOrEqual(this.age, constants[16])) {
                int n4;
                // Turns only when the angle difference is smaller than constants[4] or the squared
                // distance exceeds constants[17]. Differences below constants[18] snap straight
                // onto the target direction; larger ones rotate by constants[18] per call.
                if (!isGreaterOrEqual(Math.abs(n4 = ConnectionWorker4.atan2(n, n2) - this.angle), constants[4]) || isGreater(n * n + n2 * n2, constants[17])) {
                    if (isLess(Math.abs(n4 = ConnectionWorker4.atan2(n, n2) - this.angle), constants[18])) {
                        n4 = ConnectionWorker4.atan2(n, n2);
                        this.angle = n4;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        n4 = ConnectionWorker4.atan2(n, n2) - this.angle;
                        // Turns positive when the difference is non-negative and below
                        // constants[8], or below the negative bound constants[19]; otherwise turns
                        // negative. normalizeAngle keeps the result in range. For example, with a
                        // step of 10 and a difference of 25, the heading moves up by 10 this call.
                        if (isNonNegative(n4) && !isGreaterOrEqual(n4 = ConnectionWorker4.atan2(n, n2) - this.angle, constants[8]) || !isGreaterOrEqual(n4 = ConnectionWorker4.atan2(n, n2) - this.angle, constants[19])) {
                            n4 = ConnectionWorker4.normalizeAngle(this.angle + constants[18]);
                            this.angle = n4;
                        } else {
                            n4 = ConnectionWorker4.normalizeAngle(this.angle - constants[18]);
                            this.angle = n4;
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) < 0) {
                                return;
                            }
                        }
                    }
                }
                // Speeds up by constants[21] per call until speed reaches constants[20]; it is a
                // short, so the sum is cast back.
                if (isLess(this.speed, constants[20])) {
                    this.speed = (short)(this.speed + constants[21]);
                }
                // Velocity is recomputed from the possibly new heading and speed before moving.
                this.velocityX = this.speed * ConnectionWorker4.cos(this.angle) >> constants[0];
                this.velocityY = this.speed * ConnectionWorker4.sin(this.angle) >> constants[0];
                // Addition binds tighter than the shift, so each step is (offset + velocity) >>
                // constants[0]. The missile therefore moves by a fraction of the remaining
                // distance plus its own velocity. For example, with offset 100, velocity 20 and a
                // shift of 3, it moves 15.
                int n5 = n + this.velocityX >> constants[0];
                this.posX += n5;
                int n6 = n2 + this.velocityY >> constants[0];
                this.posY += n6;
                // The direction of the step actually taken, with the y step negated, picks the
                // sprite; the heading field is not used for this.
                int n7 = ConnectionWorker4.atan2(n5, -n6);
                // find the angle sector of the current heading to pick the sprite frame
                int n8 = constants[2];
                // Linear scan for the first pair angleTable[i], angleTable[i+1] that contains the
                // step direction. If none matches, the index falls back to constants[2].
                while (true) {
                    if (isGreaterOrEqual(n8, angleTable.length - constants[3])) {
                        n8 = constants[2];
                        "".length();
                        if (" ".length() != " ".length()) {
                            return;
                        }
                        break;
                    }
                    if (isGreaterOrEqual(n7, angleTable[n8]) && isLessOrEqual(n7, angleTable[n8 + constants[3]])) {
                        int n9;
                        // Indexes at or above constants[15], the length of indexTable, fold back
                        // to constants[2], so the lookups below stay within bounds.
                        if (isGreaterOrEqual(n8, constants[15])) {
                            n9 = constants[2];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            n9 = n8;
                        }
                        n8 = n9;
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                        break;
                    }
                    ++n8;
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                }
                // The sector index chooses both the sprite row (frameIndex) and the shared
                // spriteId used when drawing.
                this.index = n8;
                this.frameIndex = frameTable[this.index];
                spriteId = indexTable[this.index];
            }
        }
        // Offsets to the goal. They stay at constants[2] if mode is neither zero nor constants[3].
        int n10 = constants[2];
        int n11 = constants[2];
        if (isNonZero(this.mode)) {
            if (isEqual(this.mode, constants[3])) {
                // The waypoint goal is its major, and its minor reduced by constants[0].
                n10 = this.waypoint.major - this.posX;
                n11 = this.waypoint.minor - constants[0] - this.posY;
                this.age += constants[3];
                // The missile finishes when both negated offsets fall under constants[15] or when
                // age exceeds constants[16]. It then sets the waypoint's active flag to
                // constants[3] != 0 and removes itself without moving again.
                if (isLess(ConnectionWorker4.negate(n10), constants[15]) && !isGreaterOrEqual(ConnectionWorker4.negate(n11), constants[15]) || isGreater(this.age, constants[16])) {
                    this.waypoint.active = constants[3] != 0;
                    nameList.removeElement(this);
                    "".length();
                    return;
                }
            }
        } else {
            // Player branch. It reads target without a null check, so player-mode missiles rely on
            // the player passed to spawn.
            n10 = this.target.posX - this.posX;
            n11 = this.target.posY - constants[0] - this.posY;
            this.age += constants[3];
            // When the target's state equals constants[12] or constants[22], the missile also
            // closes 1/constants[10] of the gap each call, on top of its normal movement.
            if (!isNotEqual(this.target.state, constants[12]) || isEqual(this.target.state, constants[22])) {
                this.posX += (this.target.posX - this.posX) / constants[10];
                this.posY += (this.target.posY - this.posY) / constants[10];
            }
            // The hit test matches the waypoint arrival test. On a hit, the target receives the
            // spawn origin, the aimed flag and kind through onHit, and the missile removes itself.
            if (isLess(ConnectionWorker4.negate(n10), constants[15]) && !isGreaterOrEqual(ConnectionWorker4.negate(n11), constants[15]) || isGreater(this.age, constants[16])) {
                this.target.onHit(this.originX, this.originY, this.aimed, this.kind);
                nameList.removeElement(this);
                "".length();
                return;
            }
        }
        // Uses the same turning rule as the target block, here toward n10/n11. Only angle changes;
        // velocity keeps the value last derived, so for waypoint missiles it stays as the
        // constructor set it.
        if (!isGreaterOrEqual(Math.abs(n = ConnectionWorker4.atan2(n10, n11) - this.angle), constants[4]) || isGreater(n10 * n10 + n11 * n11, constants[17])) {
            if (isLess(Math.abs(n = ConnectionWorker4.atan2(n10, n11) - this.angle), constants[18])) {
                n = ConnectionWorker4.atan2(n10, n11);
                this.angle = n;
                "".length();
                if (" ".length() << (" ".length() << " ".length()) < ((0x9 ^ 0x1E) << " ".length() & ~((0x8b ^ 0x9c) << " ".length()))) {
                    return;
                }
            } else {
                n = ConnectionWorker4.atan2(n10, n11) - this.angle;
                if (isNonNegative(n) && !isGreaterOrEqual(n = ConnectionWorker4.atan2(n10, n11) - this.angle, constants[8]) || !isGreaterOrEqual(n = ConnectionWorker4.atan2(n10, n11) - this.angle, constants[19])) {
                    n = ConnectionWorker4.normalizeAngle(this.angle + constants[18]);
                    this.angle = n;
                } else {
                    n = ConnectionWorker4.normalizeAngle(this.angle - constants[18]);
                    this.angle = n;
                    "".length();
                    if (((0xf0 ^ 0xc7) & ~(0xbc ^ 0x8b)) != 0) {
                        return;
                    }
                }
            }
        }
        // Moves by the same (offset + velocity) >> constants[0] step as the target block.
        int n12 = n10 + this.velocityX >> constants[0];
        this.posX += n12;
        int n13 = n11 + this.velocityY >> constants[0];
        this.posY += n13;
        // Ticks every shared particle and removes those whose tick count passed constants[5].
        int n14 = constants[2];
        while (isLess(n14, bullets.size())) {
            particle = (NetClient2)bullets.elementAt(n14);
            particle.tick();
            if (isGreater(particle.ticks, constants[5])) {
                bullets.removeElementAt(n14);
            }
            ++n14;
            "".length();
            if (" ".length() != "   ".length()) continue;
            return;
        }
    }

    /**
     * Draws the missile. Aimed missiles play a short sprite animation chosen by kind. Other
     * missiles draw a region of World.missileSheet sized by level, and then draw the shared trail
     * particles.
     */
    @Override
    public final void handlePacket(GameCanvas3 s) {
        if (isNonZero(this.aimed ? 1 : 0)) {
            int n2 = constants[23];
            // For kind constants[24], the sprite alternates: counter values mod constants[23]
            // below constants[14] draw constants[25], all others draw constants[26].
            int n3 = GameCanvas.frameCounter % n2;
            if (isEqual(this.kind, constants[24])) {
                if (isLess(n3, constants[14])) {
                    SpriteCache.drawSprite(s, constants[25], this.posX, this.posY, constants[2], constants[5]);
                } else {
                    SpriteCache.drawSprite(s, constants[26], this.posX, this.posY, constants[2], constants[5]);
                }
            } else if (isEqual(this.kind, constants[27])) {
                // Four phases, split at constants[14], constants[30], constants[32] and
                // constants[15] within a period of constants[28]. The first and third phases draw
                // the same sprite, and values at or past constants[15] draw nothing.
                int n4 = constants[28];
                int n5 = GameCanvas.frameCounter % n4;
                if (isLess(n5, constants[14])) {
                    SpriteCache.drawSprite(s, constants[29], this.posX, this.posY, constants[2], constants[5]);
                } else if (isLess(n5, constants[30])) {
                    SpriteCache.drawSprite(s, constants[31], this.posX, this.posY, constants[2], constants[5]);
                } else if (isLess(n5, constants[32])) {
                    SpriteCache.drawSprite(s, constants[29], this.posX, this.posY, constants[2], constants[5]);
                } else if (isLess(n5, constants[15])) {
                    SpriteCache.drawSprite(s, constants[33], this.posX, this.posY, constants[2], constants[5]);
                }
            } else if (isEqual(this.kind, constants[34])) {
                // The same four-phase split as above, but over a period of constants[35] and with
                // four different sprites.
                int n6 = constants[35];
                int n7 = GameCanvas.frameCounter % n6;
                if (isLess(n7, constants[14])) {
                    SpriteCache.drawSprite(s, constants[36], this.posX, this.posY, constants[2], constants[5]);
                } else if (isLess(n7, constants[30])) {
                    SpriteCache.drawSprite(s, constants[37], this.posX, this.posY, constants[2], constants[5]);
                } else if (isLess(n7, constants[32])) {
                    SpriteCache.drawSprite(s, constants[38], this.posX, this.posY, constants[2], constants[5]);
                } else if (isLess(n7, constants[15])) {
                    SpriteCache.drawSprite(s, constants[39], this.posX, this.posY, constants[2], constants[5]);
                }
            } else if (isEqual(this.kind, constants[40])) {
                int n8 = constants[28];
                int n9 = GameCanvas.frameCounter % n8;
                if (isLess(n9, constants[14])) {
                    SpriteCache.drawSprite(s, constants[41], this.posX, this.posY, constants[2], constants[5]);
                } else if (isLess(n9, constants[30])) {
                    SpriteCache.drawSprite(s, constants[31], this.posX, this.posY, constants[2], constants[5]);
                } else if (isLess(n9, constants[32])) {
                    SpriteCache.drawSprite(s, constants[42], this.posX, this.posY, constants[2], constants[5]);
                } else if (isLess(n9, constants[15])) {
                    SpriteCache.drawSprite(s, constants[33], this.posX, this.posY, constants[2], constants[5]);
                }
            } else if (!isNotEqual(this.kind, constants[43]) || isEqual(this.kind, constants[44])) {
                int n10 = constants[28];
                int n11 = GameCanvas.frameCounter % n10;
                if (isLess(n11, constants[14])) {
                    SpriteCache.drawSprite(s, constants[41], this.posX, this.posY, constants[2], constants[5]);
                } else if (isLess(n11, constants[30])) {
                    SpriteCache.drawSprite(s, constants[31], this.posX, this.posY, constants[2], constants[5]);
                } else if (isLess(n11, constants[32])) {
                    SpriteCache.drawSprite(s, constants[42], this.posX, this.posY, constants[2], constants[5]);
                } else if (isLess(n11, constants[15])) {
                    SpriteCache.drawSprite(s, constants[33], this.posX, this.posY, constants[2], constants[5]);
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        } else {
            // Above constants[9], the source y is frameIndex * constants[45], so the heading
            // sector picks a constants[45]-high row of the sheet. Lower bands draw a fixed square
            // from the sheet origin, ignoring frameIndex.
            if (isGreater(level, constants[9])) {
                s.drawRegion(World.missileSheet, constants[2], this.frameIndex * constants[45], constants[46], constants[45], spriteId, this.posX, this.posY, constants[2]);
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            } else if (isGreater(level, constants[11]) && isLessOrEqual(level, constants[9])) {
                s.drawRegion(World.missileSheet, constants[2], constants[2], constants[22], constants[22], spriteId, this.posX, this.posY, constants[2]);
                "".length();
                if ((" ".length() << (" ".length() << (" ".length() << " ".length())) & ~(" ".length() << (" ".length() << (" ".length() << " ".length())))) != 0) {
                    return;
                }
            } else if (isGreater(level, constants[13]) && isLessOrEqual(level, constants[11])) {
                s.drawRegion(World.missileSheet, constants[2], constants[2], constants[30], constants[30], spriteId, this.posX, this.posY, constants[2]);
                "".length();
                if (" ".length() << (" ".length() << " ".length()) == 0) {
                    return;
                }
            } else if (isPositive(level) && isLessOrEqual(level, constants[13])) {
                s.drawRegion(World.missileSheet, constants[2], constants[2], constants[30], constants[30], spriteId, this.posX, this.posY, constants[2]);
            }
            // Only the non-aimed path draws the particles; null entries are skipped.
            int n12 = constants[2];
            while (isLess(n12, bullets.size())) {
                NetClient2 particle;
                if (isNotNull(particle = (NetClient2)bullets.elementAt(n12))) {
                    particle.draw(s);
                }
                ++n12;
                "".length();
                if (" ".length() != "   ".length()) continue;
                return;
            }
        }
    }

    // Retries the server handshake until the item data has been loaded.
    public static void connectToServer() {
        // Each pass is one connection attempt, preceded by a 3120 ms pause. The loop keeps going
        // after any failure because every exception is caught inside it.
        while (isNonZero(loggedIn ? 1 : 0)) {
            try {
                // Before any handshake has been sent, the user sees the retry prompt on each pass.
                if (isZero(dirty ? 1 : 0)) {
                    GameCanvas.showRetry();
                }
                Thread.sleep(3120L);
                // Host name and port for the attempt. The socket is opened in try-with-resources,
                // so it is closed after every attempt, whether it succeeds or fails.
                String string = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
                int n2 = constants[47];
                try (Socket socket = SocketOpener.open(string, n2)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The PrintWriter flushes on println because its flag is constants[3] != 0.
                    // Reader and writer use the same charset.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")))), constants[3] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")))));
                    // The handshake is sent only while not authenticated. Once it is sent, dirty
                    // stops the retry prompt on later passes.
                    if (isZero(authenticated ? 1 : 0)) {
                        printWriter.println(MenuScreen.handshakeMsg);
                        dirty = constants[3] != 0;
                    }
                    // A null first line causes a NullPointerException, which the inner catch turns
                    // into an error message before the next retry.
                    authenticated = reader.readLine().trim().equals(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // Reply layout after the token: a title line, a count line, that many body
                        // lines joined with a separator, and a closing line. These three values go
                        // into SplashScreen.messages26 in that order.
                        String string3 = reader.readLine();
                        String string2 = reader.readLine();
                        // A count that is not a number throws NumberFormatException, which the
                        // inner catch reports as an error.
                        int n4 = Integer.parseInt(string2);
                        StringBuffer stringBuffer = new StringBuffer();
                        int n5 = constants[2];
                        while (isLess(n5, n4)) {
                            stringBuffer.append(reader.readLine()).append(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                            "".length();
                            ++n5;
                            "".length();
                            if (-(0xa ^ 0xf) >= 0) {
                                return;
                            }
                        }
                        String string5 = reader.readLine();
                        SplashScreen.messages26.addElement(string3);
                        SplashScreen.messages26.addElement(stringBuffer.toString());
                        SplashScreen.messages26.addElement(string5);
                        // The catalogue line is read before the link list line, but is parsed only
                        // after every link entry has been trimmed and added.
                        String string6 = reader.readLine();
                        String[] stringArray = CommandProcessor.splitOn(reader.readLine(), Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                        int n3 = constants[2];
                        while (isLess(n3, stringArray.length)) {
                            link.addElement(stringArray[n3].trim());
                            ++n3;
                            "".length();
                            if (((0x4e ^ 0x25 ^ (0x8c ^ 0x87) << "   ".length()) & (0x96 ^ 0x8f ^ (0xd6 ^ 0xc3) << " ".length() ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                        GameCanvas.activeMenu = null;
                        try {
                            // Records are split by one separator and fields by another. Fields 0,
                            // constants[3], constants[10] and constants[5] give name, value, id
                            // (short) and type (byte), and the index is the record's position.
                            String[] stringArray2 = CommandProcessor.splitOn(string6, Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                            GameMidlet.itemNames = new String[stringArray2.length];
                            GameMidlet.itemValues = new String[stringArray2.length];
                            GameMidlet.itemIds = new short[stringArray2.length];
                            GameMidlet.itemTypes = new byte[stringArray2.length];
                            GameMidlet.itemIndexes = new int[stringArray2.length];
                            int n6 = constants[2];
                            while (isLess(n6, stringArray2.length)) {
                                String[] stringArray3 = CommandProcessor.splitOn(stringArray2[n6].trim(), Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                                GameMidlet.itemNames[n6] = stringArray3[constants[2]];
                                GameMidlet.itemValues[n6] = stringArray3[constants[3]];
                                // A field that does not parse, or a record with too few fields,
                                // throws. The arrays stay partly filled and loggedIn stays set, so
                                // the loop retries without sending the handshake again, since
                                // authenticated is still true.
                                GameMidlet.itemIds[n6] = Short.parseShort(stringArray3[constants[10]]);
                                GameMidlet.itemTypes[n6] = Byte.parseByte(stringArray3[constants[5]]);
                                GameMidlet.itemIndexes[n6] = n6;
                                ++n6;
                                "".length();
                                if (-"   ".length() <= 0) continue;
                                return;
                            }
                            // Items are saved and the screens rebuilt before loggedIn is cleared,
                            // which ends the loop.
                            GameMidlet.saveItems();
                            SyncClient2.clearStores();
                            GameCanvas.initDisplay();
                            GameCanvas.screen.refresh();
                            loggedIn = constants[2] != 0;
                        }
                        catch (Exception exception) {
                            GameCanvas.showError(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // On a token mismatch, the next server line is shown as the error text.
                        GameCanvas.showError(reader.readLine());
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    GameCanvas.showError(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                }
            }
            catch (Exception exception) {
                "".length();
                if (" ".length() << " ".length() < 0) {
                    return;
                }
            }
        }
    }

    /**
     * Builds the 74-entry table that every other member reads for its thresholds, indices and
     * sizes. It must run before any missile is spawned or drawn; the static initializer ensures
     * this through cinitclone.
     */
    private static void initConstants() {
        constants = new int[74];
        HomingMissile.constants[0] = (8 ^ 0x5b ^ (0x72 ^ 0x59) << " ".length()) << " ".length();
        HomingMissile.constants[1] = " ".length() << (" ".length() << "   ".length());
        HomingMissile.constants[2] = "".length();
        HomingMissile.constants[3] = " ".length();
        HomingMissile.constants[4] = (0x24 ^ 9) << " ".length();
        HomingMissile.constants[5] = "   ".length();
        HomingMissile.constants[6] = (0x46 ^ 0x49) << (" ".length() << (" ".length() << " ".length()));
        HomingMissile.constants[7] = (0x8e ^ 0xc5) << (" ".length() << " ".length());
        HomingMissile.constants[8] = (0x9a ^ 0x8d ^ (0x96 ^ 0x8b) << " ".length()) << (" ".length() << " ".length());
        HomingMissile.constants[9] = ((0x77 ^ 0x62) << " ".length() ^ (0x7a ^ 0x49)) << (" ".length() << " ".length());
        HomingMissile.constants[10] = " ".length() << " ".length();
        HomingMissile.constants[11] = (30 + 80 - 7 + 44 ^ (0x4d ^ 8) << " ".length()) << " ".length();
        HomingMissile.constants[12] = (0x85 ^ 0x82) << " ".length() ^ (0x1e ^ 0x15);
        HomingMissile.constants[13] = (0x75 ^ 0x7a) << " ".length();
        HomingMissile.constants[14] = " ".length() << (" ".length() << " ".length());
        HomingMissile.constants[15] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        HomingMissile.constants[16] = (0x7f ^ 0x70) << (" ".length() << " ".length());
        HomingMissile.constants[17] = " ".length() << ("   ".length() << (" ".length() << " ".length()));
        HomingMissile.constants[18] = " ".length() << ("   ".length() << " ".length()) ^ (0xff ^ 0xb0);
        HomingMissile.constants[19] = -(94 + 112 - 105 + 79);
        HomingMissile.constants[20] = " ".length() << ((0x3d ^ 0x58) << " ".length() ^ 40 + 71 - 19 + 107);
        HomingMissile.constants[21] = " ".length() << (((0xa ^ 0x1f) << (" ".length() << " ".length()) ^ (0x16 ^ 0x47)) << " ".length());
        HomingMissile.constants[22] = ((0xdb ^ 0xc6) << (" ".length() << " ".length()) ^ (0x6f ^ 0x1c)) << " ".length();
        HomingMissile.constants[23] = "   ".length() << (" ".length() << " ".length()) ^ (0x4f ^ 0x44);
        HomingMissile.constants[24] = (0x2b ^ 0x12) << " ".length();
        HomingMissile.constants[25] = 947 + 810 - 1079 + 621;
        HomingMissile.constants[26] = 1243 + 408 - 550 + 206;
        HomingMissile.constants[27] = (0x49 ^ 0x42) << (" ".length() << " ".length()) ^ (0xfb ^ 0xa4);
        HomingMissile.constants[28] = (0xa ^ 0x3d ^ (0x70 ^ 0x69) << " ".length()) << (" ".length() << " ".length());
        HomingMissile.constants[29] = 1051 + 67 - 807 + 1068;
        HomingMissile.constants[30] = " ".length() << "   ".length();
        HomingMissile.constants[31] = (38 + 35 - 18 + 102 << " ".length()) + (0xa6 ^ 0xa9) - (110 + 30 - 104 + 145) + (167 + 90 - 206 + 146) << (" ".length() << " ".length());
        HomingMissile.constants[32] = "   ".length() << (" ".length() << " ".length());
        HomingMissile.constants[33] = 398 + 183 - 198 + 308 << " ".length();
        HomingMissile.constants[34] = (0x98 ^ 0x85) << (" ".length() << " ".length());
        HomingMissile.constants[35] = 0x4f ^ 0x5e;
        HomingMissile.constants[36] = 510 + 733 - 1 + 157;
        HomingMissile.constants[37] = ((0x6b ^ 0x40) << " ".length()) + ("   ".length() << (" ".length() << " ".length())) - ((0xb5 ^ 0xa2) << (" ".length() << " ".length())) + (59 + 50 - -13 + 47) << "   ".length();
        HomingMissile.constants[38] = ((0x12 ^ 0x5b) << "   ".length()) + (136 + 173 - 224 + 110 << " ".length()) - (23 + 80 - -128 + 74 << " ".length()) + (853 + 426 - 423 + 181);
        HomingMissile.constants[39] = 213 + 260 - 271 + 259 + (469 + 39 - 136 + 223) - (93 + 5 - -28 + 33 << (" ".length() << " ".length())) + (119 + 11 - 5 + 156) << " ".length();
        HomingMissile.constants[40] = (0x3e ^ 0x57) + ((0x84 ^ 0x89) << "   ".length()) - (70 + 149 - 64 + 24) + (0x47 ^ 0x2a);
        HomingMissile.constants[41] = 131 + 1195 - 110 + 243;
        HomingMissile.constants[42] = 103 + 1100 - -134 + 124;
        HomingMissile.constants[43] = (0xb ^ 2) << (" ".length() << (" ".length() << " ".length()));
        HomingMissile.constants[44] = ((0x30 ^ 0x3d) << " ".length()) + (0x74 ^ 5) - (0xe4 ^ 0xb3) + (0x77 ^ 0x18);
        HomingMissile.constants[45] = 0xb9 ^ 0xae;
        HomingMissile.constants[46] = (0x6f ^ 0x7e) << (" ".length() << " ".length()) ^ (0xef ^ 0xb4);
        HomingMissile.constants[47] = 123 + 290 - 355 + 447 << (" ".length() << (" ".length() << " ".length()));
        HomingMissile.constants[48] = (0x43 ^ 0x4a) << (" ".length() << " ".length()) ^ (0xb8 ^ 0x85);
        HomingMissile.constants[49] = "   ".length() << " ".length();
        HomingMissile.constants[50] = (0x94 ^ 0x9f) << (" ".length() << (" ".length() << " ".length())) ^ 167 + 123 - 164 + 59;
        HomingMissile.constants[51] = 77 + 77 - 95 + 108 ^ (0x31 ^ 0x1a) << (" ".length() << " ".length());
        HomingMissile.constants[52] = 0xb3 ^ 0xbe;
        HomingMissile.constants[53] = (0xb0 ^ 0xb9) << " ".length();
        HomingMissile.constants[54] = 0x1e ^ 0xd;
        HomingMissile.constants[55] = (0x89 ^ 0x98) << "   ".length() ^ 13 + 33 - 9 + 120;
        HomingMissile.constants[56] = ((0x9f ^ 0xb2) << " ".length() ^ (0x62 ^ 0x33)) << " ".length();
        HomingMissile.constants[57] = "   ".length() << "   ".length();
        HomingMissile.constants[58] = 84 + 90 - 155 + 130 ^ (0x2b ^ 0x20) << (" ".length() << (" ".length() << " ".length()));
        HomingMissile.constants[59] = (0x45 ^ 0x48) << (" ".length() << " ".length());
        HomingMissile.constants[60] = 0xf0 ^ 0xbb;
        HomingMissile.constants[61] = 0x4e ^ 0x27;
        HomingMissile.constants[62] = (0x2f ^ 0x18) + (0xb6 ^ 0xbb) - ((0xaa ^ 0xaf) << "   ".length()) + (0x18 ^ 0x7b);
        HomingMissile.constants[63] = (0x45 ^ 2) << " ".length();
        HomingMissile.constants[64] = 123 + 26 - 90 + 106;
        HomingMissile.constants[65] = 33 + 44 - -114 + 4;
        HomingMissile.constants[66] = 168 + 9 - 17 + 57;
        HomingMissile.constants[67] = (0x3b ^ 0x2e ^ " ".length() << "   ".length()) << "   ".length();
        HomingMissile.constants[68] = 129 + 141 - 151 + 102 + (121 + 57 - 128 + 81) - (255 + 109 - 307 + 270) + ((0x7a ^ 9) << " ".length());
        HomingMissile.constants[69] = 31 + 37 - -30 + 45 + (0x29 ^ 0x22) - (0x44 ^ 3) + ((0x4f ^ 0x2a) << " ".length());
        HomingMissile.constants[70] = (" ".length() << (7 ^ 2)) + (48 + 153 - 110 + 82) - ((0x12 ^ 9) << (" ".length() << " ".length())) + ((0x67 ^ 0xe) << " ".length());
        HomingMissile.constants[71] = ((0x1f ^ 0x32) << " ".length()) + (0x66 ^ 0x47) - (0x63 ^ 0xc) + (123 + 108 - 165 + 83) << " ".length();
        HomingMissile.constants[72] = 167 + 62 - 224 + 244 + ((0x27 ^ 0x28) << " ".length()) - (0x3d ^ 0x2e) + (0xdb ^ 0x8e);
        HomingMissile.constants[73] = 149 + 16 - -20 + 0 << " ".length();
    }

    /**
     * Rebuilds all static state: constants first, since every table size and entry comes from it,
     * then the particle list, the three heading tables and a new link. Calling it again after
     * clears() restores a usable class.
     */
    public static void cinitclone() {
        HomingMissile.initConstants();
        bullets = new Vector();
        spriteId = constants[2];
        // frameTable has constants[48] entries, each set at a position given by another constant.
        byte[] byArray = new byte[constants[48]];
        byArray[constants[2]] = (byte)constants[2];
        byArray[constants[3]] = (byte)constants[3];
        byArray[constants[10]] = (byte)constants[10];
        byArray[constants[5]] = (byte)constants[3];
        byArray[constants[14]] = (byte)constants[2];
        byArray[constants[12]] = (byte)constants[3];
        byArray[constants[49]] = (byte)constants[10];
        byArray[constants[23]] = (byte)constants[3];
        byArray[constants[30]] = (byte)constants[2];
        byArray[constants[50]] = (byte)constants[3];
        byArray[constants[0]] = (byte)constants[10];
        byArray[constants[51]] = (byte)constants[3];
        byArray[constants[32]] = (byte)constants[2];
        byArray[constants[52]] = (byte)constants[3];
        byArray[constants[22]] = (byte)constants[10];
        byArray[constants[18]] = (byte)constants[3];
        byArray[constants[15]] = (byte)constants[2];
        byArray[constants[35]] = (byte)constants[3];
        byArray[constants[53]] = (byte)constants[10];
        byArray[constants[54]] = (byte)constants[3];
        byArray[constants[28]] = (byte)constants[2];
        byArray[constants[55]] = (byte)constants[3];
        byArray[constants[56]] = (byte)constants[10];
        byArray[constants[45]] = (byte)constants[3];
        byArray[constants[57]] = (byte)constants[2];
        frameTable = byArray;
        // indexTable has constants[15] entries, which matches the fold in init that keeps sector
        // indexes below constants[15].
        int[] nArray = new int[constants[15]];
        nArray[constants[2]] = constants[2];
        nArray[constants[3]] = constants[2];
        nArray[constants[10]] = constants[2];
        nArray[constants[5]] = constants[23];
        nArray[constants[14]] = constants[49];
        nArray[constants[12]] = constants[49];
        nArray[constants[49]] = constants[49];
        nArray[constants[23]] = constants[10];
        nArray[constants[30]] = constants[10];
        nArray[constants[50]] = constants[5];
        nArray[constants[0]] = constants[5];
        nArray[constants[51]] = constants[14];
        nArray[constants[32]] = constants[12];
        nArray[constants[52]] = constants[12];
        nArray[constants[22]] = constants[12];
        nArray[constants[18]] = constants[3];
        indexTable = nArray;
        // angleTable has constants[53] entries, and init reads them as consecutive lower and upper
        // sector bounds.
        int[] nArray2 = new int[constants[53]];
        nArray2[constants[2]] = constants[2];
        nArray2[constants[3]] = constants[18];
        nArray2[constants[10]] = constants[58];
        nArray2[constants[5]] = constants[59];
        nArray2[constants[14]] = constants[60];
        nArray2[constants[12]] = constants[61];
        nArray2[constants[49]] = constants[62];
        nArray2[constants[23]] = constants[63];
        nArray2[constants[30]] = constants[64];
        nArray2[constants[50]] = constants[65];
        nArray2[constants[0]] = constants[66];
        nArray2[constants[51]] = constants[67];
        nArray2[constants[32]] = constants[68];
        nArray2[constants[52]] = constants[69];
        nArray2[constants[22]] = constants[70];
        nArray2[constants[18]] = constants[71];
        nArray2[constants[15]] = constants[72];
        nArray2[constants[35]] = constants[73];
        angleTable = nArray2;
        link = new ServerLink6();
    }

    /**
     * Returns null instead of throwing when the connection fails, so callers must check the result
     * before using it.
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
     * Comparison helpers used by the branches above; each returns the plain result of one
     * operator.
     */
    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isGreaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isLessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isNotNull(Object object) {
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

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    /**
     * Resets every static field to its default and nulls the tables and constants. Until
     * cinitclone runs again, any spawn, update or draw fails when it reads constants.
     */
    public static void clears() {
        level = 0;
        bullets = null;
        spriteId = 0;
        frameTable = null;
        indexTable = null;
        angleTable = null;
        loggedIn = false;
        authenticated = false;
        link = null;
        dirty = false;
        constants = null;
    }

    static {
        // Registers with Static before the tables are built, then fills every static field once at
        // class load.
        Static.regClass(49);
        HomingMissile.cinitclone();
    }
}
