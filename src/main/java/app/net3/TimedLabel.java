/*
 * Holds an on-screen label that is drawn as plain text, as a countdown, or beside an image fetched
 * for its entry id. It also holds a static loop that logs in to a server and replaces the
 * application's entry tables with what it reads. A label's layer and kind choose its drawing path
 * in draw, and checkExpired marks countdown labels finished once their expiry passes; formatTime
 * turns a second count into the time text both paths show. The static block builds the shared
 * constants table through cinitclone before any other member runs, and clears empties it again.
 * pollServer keeps its progress across rounds in the static running, authorized and flushRequested
 * flags, and it stops by clearing running once a full download has been applied.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class TimedLabel {
    /**
     * Key for the image path in draw. Its decimal string indexes SpriteCache.cache and names the
     * record passed to SyncClient5.loadRecord, and the raw value goes to PacketSender.sendIntM
     * whenever the image is still missing.
     */
    public short entryId;
    /**
     * Label text. The text countdown path appends a decoded suffix and the remaining time to it.
     * The image countdown path does not draw it at all, and the kind 0 image path draws it after
     * the image.
     */
    public String text;
    /**
     * A value of -1 (constants[0]) selects the text-only drawing in draw. Any other value selects
     * the image path keyed by entryId, so a label with any other layer also triggers cache loads
     * and server requests.
     */
    public short layer;
    /**
     * Selects behaviour. Kind 0 keeps the constructor's time as given and, on the image path,
     * draws the text after the image. Kind 1 is a countdown that shows remaining time and can
     * become finished. On layer -1 every kind except 1 draws plain text; on the image path any
     * kind other than 0 or 1 draws nothing.
     */
    private byte kind;
    /**
     * Becomes true only in checkExpired, once a kind 1 label reaches its expiry instant. Nothing
     * in this class sets it back to false.
     */
    public boolean finished;
    /**
     * Absolute instant in milliseconds on the System.currentTimeMillis clock. For kind 1, draw and
     * checkExpired subtract the current time from it. For kind 0 the caller's value is stored
     * unchanged, and no method here reads it for that kind.
     */
    long expiryTime;
    /**
     * Loop condition of pollServer, read once at the start of each round. The loop stores false in
     * it after a download has been parsed and applied, and that ends polling after the current
     * round.
     */
    public static boolean running;
    /**
     * True after a reply line matched the expected decoded value. It carries over between rounds,
     * so a later round skips writing the login request and goes straight to reading a reply. Each
     * round overwrites it with that round's comparison result.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed item strings of every applied download. cinitclone creates it and
     * clears sets it to null, so the apply step in pollServer needs cinitclone to have run since
     * the last clears.
     */
    public static ServerClient3 messageList;
    /**
     * Stays false until the first login request is written. While it is false, every round calls
     * BaseTask.beforePoll before sleeping; only clears sets it back to false.
     */
    public static boolean flushRequested;
    /**
     * Table of 125 ints built by initConstants and read for most indices, offsets, flags and bytes
     * in this class. After clears it is null, and any read of it throws NullPointerException until
     * cinitclone runs again.
     */
    private static int[] constants;

    static {
        Static.regClass(61);
        // Runs once at class initialisation, right after the Static registration. It leaves
        // constants and messageList ready before any other member of the class can run.
        cinitclone();
    }

    /**
     * Stores the label fields and turns expiryTime, given in seconds from now, into an absolute
     * millisecond instant. Example: 30 at a current time of 1,000,000 ms gives 1,030,000 ms. A
     * kind 1 label built that way first shows 30 seconds left, and checkExpired marks it finished
     * from 1,030,000 ms on.
     */
    public TimedLabel(short entryId, short layer, long expiryTime, String text, byte kind) {
        // The multiplication is done in long because of the 1000L operand, so large second counts
        // do not overflow int arithmetic. A negative count gives an instant already in the past,
        // which a kind 1 label treats as expired on the next check.
        this.expiryTime = System.currentTimeMillis() + expiryTime * 1000L;
        this.text = text;
        this.entryId = entryId;
        this.layer = layer;
        this.kind = kind;
        // kind 0 takes the given time as an absolute value instead of seconds from now
        if (isZero(this.kind))
            this.expiryTime = expiryTime;
    }

    /**
     * Draws the label around (x, y) on graphics. Layer -1 takes the text path. Every other layer
     * takes the image path, which may read a record and send a request on the calling thread, and
     * it draws nothing until the image for entryId exists. Countdown kinds recompute the remaining
     * seconds from expiryTime on each call, so the shown time only advances when the caller draws
     * again.
     */
    public final void draw(ScaledGraphics graphics, int x, int y) {
        // constants[0] is -1, so this tests for the text-only layer.
        if (equalInts(this.layer, constants[0])) {
            // Any kind other than 1 draws fixed text twice, both times with anchor 1. fontG is
            // drawn one unit right and one unit down, then fontI at (x, y), so the fontG copy sits
            // behind and offset from the fontI copy.
            if (notEqualInts(this.kind, constants[1])) {
                BitmapFont.fontG.draw(graphics, this.text, x + constants[1], y + constants[1], constants[1]);
                BitmapFont.fontI.draw(graphics, this.text, x, y, constants[1]);
                return;
            }
            // Integer division truncates toward zero. With 1,500 ms left secondsLeft is 1; with
            // 999 ms left it is 0, which fails the positive test. The text countdown therefore
            // disappears during its last second and never shows 0 or a negative time.
            int secondsLeft;
            if (isPositive(secondsLeft = (int)((this.expiryTime - System.currentTimeMillis()) / 1000L))) {
                // The fontG copy goes at (x - 5, y + 1) and the fontI copy at (x - 4, y), from
                // slots 9 and 8. Both copies show this.text, a fixed decoded suffix and
                // formatTime's result, with anchor 1. The suffix is decoded again on every call.
                BitmapFont
                    .fontG
                    .draw(
                            graphics,
                            ""
                                + this.text
                                + StringDecoder.decryptBlowfish(
                                StringDecoder.packBytePairs(
                                        new byte[]{
                                                (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7],
                                                (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                                                (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19],
                                                (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4],
                                        }
                                ),
                                StringDecoder.packBytePairs(
                                        new byte[]{
                                                (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26],
                                                (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                                                (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30],
                                                (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                                                (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35],
                                                (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41],
                                        }
                                )
                        )
                                + formatTime(secondsLeft),
                            x - constants[9],
                            y + constants[1],
                            constants[1]
                    );
                // Builds the same string as the fontG call above, so the two copies always show
                // identical text for the same secondsLeft.
                BitmapFont
                    .fontI
                    .draw(
                            graphics,
                            ""
                                + this.text
                                + StringDecoder.decryptBlowfish(
                                StringDecoder.packBytePairs(
                                        new byte[]{
                                                (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7],
                                                (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                                                (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19],
                                                (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4],
                                        }
                                ),
                                StringDecoder.packBytePairs(
                                        new byte[]{
                                                (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26],
                                                (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                                                (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30],
                                                (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                                                (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35],
                                                (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41],
                                        }
                                )
                        )
                                + formatTime(secondsLeft),
                            x - constants[8],
                            y,
                            constants[1]
                    );
            } else {
                "".length();
            }
        } else {
            // The cache maps the decimal string of entryId to a SyncClient4 holder. This method
            // reads and writes the holder's image field and its lastUpdate timestamp.
            SyncClient4 sprite;
            // On a miss the holder is stored before the record is loaded. A failed load therefore
            // leaves a cached holder with a null image, and later frames take the timed retry
            // branch instead of reading the record again.
            if (isNull(sprite = (SyncClient4)SpriteCache.cache.get(String.valueOf(this.entryId)))) {
                sprite = new SyncClient4();
                SpriteCache.cache.put(String.valueOf(this.entryId), sprite);
                "".length();
                // Codec.decodeImage receives whatever SyncClient5.loadRecord returns for the entry
                // id string. A null image from it is treated as not yet available, not as an
                // error.
                sprite.image = Codec.decodeImage(SyncClient5.loadRecord(String.valueOf(this.entryId)));
                // With no stored image, a request for entryId is sent to the server once, on this
                // first miss.
                if (isNull(sprite.image)) {
                    // lastUpdate records when the request went out and starts the 60 second retry
                    // window checked below.
                    sprite.lastUpdate = System.currentTimeMillis();
                    PacketSender.getInstance().sendIntM(this.entryId);
                    if (((7 ^ 0) & ~(0x72 ^ 0x75)) != 0) {
                        return;
                    }
                }
            } else if (isNull(sprite.image) && isPositive(compareElapsed(System.currentTimeMillis() - sprite.lastUpdate, 60000L))) {
                // Stamping before sending keeps the next retry at least another 60 seconds away,
                // even if this request gets no answer.
                sprite.lastUpdate = System.currentTimeMillis();
                PacketSender.getInstance().sendIntM(this.entryId);
            }

            // A holder whose image is still null draws nothing this frame, whether it was created
            // just now or on an earlier frame.
            if (isNotNull(sprite) && isNotNull(sprite.image)) {
                // Kind 0 lays out right to left from x. It measures a text width, places the image
                // left of that width, and starts the text one scaled image width after the image's
                // x.
                if (isZero(this.kind)) {
                    // The width covers this.text followed by the decoded suffix, measured with
                    // fontG. It only decides how far left of x the image and text start; the
                    // suffix itself is not drawn in this branch.
                    int textWidth = BitmapFont
                        .fontG
                        .measure(
                                ""
                                    + this.text
                                    + StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytePairs(
                                            new byte[]{
                                                    (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7],
                                                    (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                                                    (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19],
                                                    (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4],
                                            }
                                    ),
                                    StringDecoder.packBytePairs(
                                            new byte[]{
                                                    (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26],
                                                    (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                                                    (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30],
                                                    (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                                                    (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35],
                                                    (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41],
                                            }
                                    )
                            )
                            );
                    // The image's x is x - textWidth - 2 * getWidth(), since the shift by
                    // constants[1] doubles the width. Its y is lowered by a quarter of the scaled
                    // image height. Example: x 200, textWidth 50 and width 16 give 118. Anchor 0
                    // is passed.
                    graphics.drawImage(
                            sprite.image,
                            x - textWidth - (sprite.image.getWidth() << constants[1]),
                            y + ScaledGraphics.scaledHeight(sprite.image) / constants[8],
                            constants[3]
                    );
                    // fontG is drawn one unit right and down from the text start, which is the
                    // image's x plus its scaled width. This repeats the two-font pattern of the
                    // text path, with anchor 0 here.
                    BitmapFont.fontG.draw(
                            graphics,
                            this.text,
                            x - textWidth - (sprite.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.scaledWidth(sprite.image),
                            y + constants[1] + ScaledGraphics.scaledHeight(sprite.image) / constants[8],
                            constants[3]
                    );
                    // The fontI copy uses the same start without the one-unit shift, so it lands
                    // over the fontG copy.
                    BitmapFont.fontI
                        .draw(
                                graphics,
                                this.text,
                                x - textWidth - (sprite.image.getWidth() << constants[1]) + ScaledGraphics.scaledWidth(sprite.image),
                                y + ScaledGraphics.scaledHeight(sprite.image) / constants[8],
                                constants[3]
                        );
                } else if (equalInts(this.kind, constants[1])) {
                    // Recomputed here without the positive check the text path makes, so once the
                    // expiry has passed this path keeps drawing. The count is then zero or
                    // negative, and formatTime gives negative values its own decoded prefix.
                    int secondsLeft = (int)((this.expiryTime - System.currentTimeMillis()) / 1000L);
                    // The measured string is formatTime's result followed by the same decoded
                    // string that formatTime places between its two numbers. That width positions
                    // both the image and the countdown text, as in the kind 0 branch.
                    int textWidth = BitmapFont
                        .fontG
                        .measure(
                                ""
                                    + formatTime(secondsLeft)
                                    + StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytePairs(
                                            new byte[]{
                                                    (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4],
                                                    (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43],
                                                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4],
                                                    (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46],
                                            }
                                    ),
                                    StringDecoder.packBytePairs(
                                            new byte[]{
                                                    (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48],
                                                    (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46],
                                                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50],
                                                    (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52],
                                                    (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54],
                                                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41],
                                            }
                                    )
                            )
                            );
                    // Same image placement as the kind 0 branch, recomputed from this branch's own
                    // textWidth.
                    graphics.drawImage(sprite.image, x - textWidth - (sprite.image.getWidth() << constants[1]), y + ScaledGraphics.scaledHeight(sprite.image) / constants[8], constants[3]);
                    // The image countdown draws the decoded suffix and the time, but not
                    // this.text. fontG goes one unit right and down, and fontI at the unshifted
                    // start.
                    BitmapFont.fontG
                        .draw(
                                graphics,
                                ""
                                    + StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytePairs(
                                            new byte[]{
                                                    (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7],
                                                    (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                                                    (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19],
                                                    (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4],
                                            }
                                    ),
                                    StringDecoder.packBytePairs(
                                            new byte[]{
                                                    (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26],
                                                    (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                                                    (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30],
                                                    (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                                                    (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35],
                                                    (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41],
                                            }
                                    )
                            )
                                    + formatTime(secondsLeft),
                                x - textWidth - (sprite.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.scaledWidth(sprite.image),
                                y + constants[1] + ScaledGraphics.scaledHeight(sprite.image) / constants[8],
                                constants[3]
                        );
                    BitmapFont.fontI
                        .draw(
                                graphics,
                                ""
                                    + StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytePairs(
                                            new byte[]{
                                                    (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7],
                                                    (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                                                    (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19],
                                                    (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4],
                                            }
                                    ),
                                    StringDecoder.packBytePairs(
                                            new byte[]{
                                                    (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26],
                                                    (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                                                    (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30],
                                                    (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                                                    (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35],
                                                    (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41],
                                            }
                                    )
                            )
                                    + formatTime(secondsLeft),
                                x - textWidth - (sprite.image.getWidth() << constants[1]) + ScaledGraphics.scaledWidth(sprite.image),
                                y + ScaledGraphics.scaledHeight(sprite.image) / constants[8],
                                constants[3]
                        );
                }
            }
        }
    }

    /**
     * Marks a kind 1 label finished once the current time reaches expiryTime; other kinds are
     * never marked here. Example: with expiryTime 1,030,000, a call at 1,029,999 gets -1 from
     * compareStamps and leaves finished false. A call at 1,030,000 gets 0 and sets it.
     */
    public final void checkExpired() {
        if (equalInts(this.kind, constants[1])) {
            // constants[1] is 1, so this stores true. Repeated calls after expiry store true again
            // and change nothing.
            if (isNonNegative(compareStamps(System.currentTimeMillis() - this.expiryTime, 0L)))
                this.finished = constants[1] != 0;
        }
    }

    /**
     * Splits a second count into hours, minutes and seconds in base 60 and shows at most two
     * units, joined by a decoded separator, with no zero padding. Examples: 3725 gives hours 1,
     * minutes 2 and seconds 5, and shows 1 and 2 around the separator. 125 shows 2 and 5, 61 shows
     * 1 and 1, and 45 shows just 45.
     */
    private static String formatTime(int seconds) {
        // Java's remainder keeps the sign of the dividend, so negative input gives negative parts.
        // Example: -75 gives secs -15, totalMinutes -1, mins -1 and hours 0.
        int secs = seconds % constants[55];
        int totalMinutes;
        int mins = (totalMinutes = seconds / constants[55]) % constants[55];
        int hours;
        // When hours are present the seconds are dropped. 3605 shows hours 1 and minutes 0, and
        // 7199 shows 1 and 59.
        if (isPositive(hours = totalMinutes / constants[55]))
            return ""
                + hours
                + StringDecoder.decryptBlowfish(
                StringDecoder.packBytePairs(
                        new byte[]{
                                (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4],
                                (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43],
                                (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4],
                                (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46],
                        }
                ),
                StringDecoder.packBytePairs(
                        new byte[]{
                                (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48],
                                (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46],
                                (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50],
                                (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52],
                                (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54],
                                (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41],
                        }
                )
        )
                + mins;
        // Only reached when hours are not positive. Exactly 60 seconds gives mins 1 and secs 0,
        // shown as 1 and 0 around the separator.
        if (isPositive(mins))
            return ""
                + mins
                + StringDecoder.decryptBlowfish(
                StringDecoder.packBytePairs(
                        new byte[]{
                                (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4],
                                (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43],
                                (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4],
                                (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46],
                        }
                ),
                StringDecoder.packBytePairs(
                        new byte[]{
                                (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48],
                                (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46],
                                (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50],
                                (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52],
                                (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54],
                                (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41],
                        }
                )
        )
                + secs;
        else {
            // Negative input always ends here, because its hours and mins are never positive. The
            // decoded prefix goes before secs, which already carries its minus sign, so -75 shows
            // the prefix followed by -15. Zero and values under a minute show as the bare number,
            // for example 0 or 45.
            return isNegative(secs)
                ? ""
                + StringDecoder.decryptBlowfish(
                StringDecoder.packBytePairs(
                        new byte[]{
                                (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[7],
                                (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[46],
                                (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[19],
                                (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[50],
                        }
                ),
                StringDecoder.packBytePairs(
                        new byte[]{
                                (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[25],
                                (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[57],
                                (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[54],
                                (byte) constants[3], (byte) constants[59], (byte) constants[3], (byte) constants[54],
                                (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[48],
                                (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41],
                        }
                )
        )
                + secs
                : "" + secs;
        }
    }

    /**
     * Runs blocking rounds until running is false. Each round sleeps, connects, logs in if needed
     * and reads a reply; when authorized it reads a heading, a counted body, a closing line and
     * two lists, then parses and applies them. Failures are reported through BaseTask.messages and
     * the next round tries again. Because it sleeps and blocks on reads, the calling thread stays
     * inside this method for as long as running remains true.
     */
    public static void pollServer() {
        // running is mapped to 1 or 0 and tested for non-zero, which is the same as testing the
        // flag. It is read once per round, so clearing it elsewhere ends the loop only after the
        // current round finishes.
        while (isNonZero(running ? constants[1] : 0)) {
            try {
                if (isZero(flushRequested ? constants[1] : 0))
                    BaseTask.beforePoll();

                // The 3120 ms pause comes before every connection, including the first, so no
                // download is applied sooner than about three seconds after the call. An interrupt
                // here lands in the outermost catch, and the loop continues.
                Thread.sleep(3120L);
                // The host name is decoded again from the packed byte arrays on every round.
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.packBytePairs(
                                new byte[]{
                                        (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[61],
                                        (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[44],
                                        (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[50],
                                        (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[46],
                                }
                        ),
                        StringDecoder.packBytePairs(
                                new byte[]{
                                        (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[62],
                                        (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[56],
                                        (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[64],
                                        (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[46],
                                        (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[47],
                                        (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[66],
                                        (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[65],
                                        (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[75],
                                        (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[63],
                                        (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[61],
                                        (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[56],
                                        (byte) constants[3], (byte) constants[41], (byte) constants[3], (byte) constants[41],
                                }
                        )
                );
                // Port from the constants table; it and the host are fixed for every round.
                int port = constants[91];

                // try-with-resources closes the socket, and with it both of its streams, when the
                // round's reads finish or throw. The next round always opens a new connection.
                try (
                        Socket socket = SocketFactory.openSocket(host, port);
                )              {
                    OutputStream outputStream = socket.getOutputStream();
                    // The writer uses a decoded character set name, the same one the reader uses,
                    // and autoflush set to true because constants[1] is 1. println therefore sends
                    // the login request at once, before the reply is awaited.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(
                                    outputStream,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.packBytePairs(
                                                    new byte[]{
                                                            (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[7],
                                                            (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[50],
                                                            (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50],
                                                            (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[10],
                                                    }
                                            ),
                                            StringDecoder.packBytePairs(
                                                    new byte[]{
                                                            (byte) constants[3], (byte) constants[75], (byte) constants[3], (byte) constants[92],
                                                            (byte) constants[3], (byte) constants[93], (byte) constants[3], (byte) constants[13],
                                                            (byte) constants[3], (byte) constants[94], (byte) constants[3], (byte) constants[35],
                                                            (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[26],
                                                            (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[16],
                                                            (byte) constants[3], (byte) constants[95], (byte) constants[3], (byte) constants[41],
                                                    }
                                            )
                                    )
                            ),
                            constants[1] != 0
                    );
                    InputStream inputStream = socket.getInputStream();
                    // An unsupported character set name makes the stream constructors throw. That
                    // failure reaches the catch below and is reported like a refused connection.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(
                                    inputStream,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.packBytePairs(
                                                    new byte[]{
                                                            (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[7],
                                                            (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[50],
                                                            (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50],
                                                            (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[10],
                                                    }
                                            ),
                                            StringDecoder.packBytePairs(
                                                    new byte[]{
                                                            (byte) constants[3], (byte) constants[75], (byte) constants[3], (byte) constants[92],
                                                            (byte) constants[3], (byte) constants[93], (byte) constants[3], (byte) constants[13],
                                                            (byte) constants[3], (byte) constants[94], (byte) constants[3], (byte) constants[35],
                                                            (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[26],
                                                            (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[16],
                                                            (byte) constants[3], (byte) constants[95], (byte) constants[3], (byte) constants[41],
                                                    }
                                            )
                                    )
                            )
                    );
                    // The login request is written only while not authorized. Authorized rounds
                    // send nothing and wait for the server to speak first.
                    if (isZero(authorized ? constants[1] : 0)) {
                        writer.println(Messages.loginRequest);
                        flushRequested = constants[1] != 0;
                    }

                    // readLine returns null when the server closes the connection without sending
                    // a line; trim then throws NullPointerException, which the catch below
                    // reports. The trim means extra leading or trailing spaces in the reply do not
                    // affect the comparison.
                    String reply = reader.readLine().trim();
                    // Each round sets authorized from this comparison. A reply that does not match
                    // clears an earlier authorization, so the next round writes the login request
                    // again.
                    authorized = reply.equals(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytePairs(
                                            new byte[]{
                                                    (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[19],
                                                    (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46],
                                                    (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[72],
                                                    (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[50],
                                            }
                                    ),
                                    StringDecoder.packBytePairs(
                                            new byte[]{
                                                    (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[49],
                                                    (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[25],
                                                    (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[64],
                                                    (byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[97],
                                                    (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[98],
                                                    (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41],
                                            }
                                    )
                            )
                    );

                    // After a matching reply the server must send, in order: a heading line, a
                    // line holding the body line count, that many body lines, a closing line, the
                    // entry list line and the item list line.
                    if (isNonZero(authorized ? constants[1] : 0)) {
                        String heading = reader.readLine();
                        // A count that is not a decimal integer throws NumberFormatException here,
                        // outside the inner try. The connection catch then reports it, and nothing
                        // from this round is applied.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the body. Each body line is followed by a decoded separator,
                        // the last one included. Example: a count of 2 with lines a and b gives a,
                        // separator, b, separator.
                        StringBuffer body = new StringBuffer();

                        // A count of zero or below reads no body lines and leaves the body empty.
                        // Any lines the server sent anyway are then read as the closing and list
                        // lines.
                        for (int line = constants[3]; lessThan(line, lineCount); line++) {
                            // StringBuffer.append adds the four characters null when the server
                            // closed early and readLine returned null.
                            StringBuffer appended = body.append(reader.readLine());
                            appended.append(StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytePairs(
                                            new byte[]{
                                                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[61],
                                                    (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[7],
                                                    (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[4],
                                                    (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[99],
                                            }
                                    ),
                                    StringDecoder.packBytePairs(
                                            new byte[]{
                                                    (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[100],
                                                    (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[101],
                                                    (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[27],
                                                    (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[63],
                                                    (byte) constants[3], (byte) constants[94], (byte) constants[3], (byte) constants[72],
                                                    (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[41],
                                            }
                                    )
                            ));
                        }

                        // The closing line and both lists are read before any parsing starts, so a
                        // slow server holds the round here rather than partway through applying.
                        String closing = reader.readLine();
                        String entryList = reader.readLine();
                        String itemList = reader.readLine();
                        // The item list is split with the same decoded separator as the entry
                        // list. The resulting items are added to messageList only after every
                        // entry has parsed.
                        String[] items = TextUtil.split(
                                itemList,
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytePairs(
                                                new byte[]{
                                                        (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[44],
                                                        (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[16],
                                                        (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[72],
                                                        (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[47],
                                                }
                                        ),
                                        StringDecoder.packBytePairs(
                                                new byte[]{
                                                        (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[60],
                                                        (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[63],
                                                        (byte) constants[3], (byte) constants[103], (byte) constants[3], (byte) constants[50],
                                                        (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[104],
                                                        (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[62],
                                                        (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41],
                                                }
                                        )
                                )
                        );

                        // The active dialog is cleared before parsing starts, so it stays cleared
                        // even when the entries then fail to parse.
                        BaseTask.activeDialog = null;

                        // Any failure in this block, from a short field list to one of the apply
                        // calls, shows one fixed message and leaves running true, so the next
                        // round polls again.
                        try {
                            // Entries come from a single line split by the list separator. Each
                            // entry then splits further into at least four fields.
                            String[] entries = TextUtil.split(
                                    entryList,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.packBytePairs(
                                                    new byte[]{
                                                            (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[44],
                                                            (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[16],
                                                            (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[72],
                                                            (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[47],
                                                    }
                                            ),
                                            StringDecoder.packBytePairs(
                                                    new byte[]{
                                                            (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[60],
                                                            (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[63],
                                                            (byte) constants[3], (byte) constants[103], (byte) constants[3], (byte) constants[50],
                                                            (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[104],
                                                            (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[62],
                                                            (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41],
                                                    }
                                            )
                                    )
                            );
                            // The five new arrays are filled locally and handed to MainApp only
                            // after every entry has parsed. A bad entry leaves the previous tables
                            // in place, and the handler below runs.
                            String[] keys = new String[entries.length];
                            // The five arrays have one slot per entry and the same length, so
                            // index i refers to the same entry in every table.
                            String[] values = new String[entries.length];
                            short[] shorts = new short[entries.length];
                            byte[] bytes = new byte[entries.length];
                            int[] ints = new int[entries.length];

                            for (int index = constants[3]; lessThan(index, entries.length); index++) {
                                // Trimming removes spaces left around the separator, so the first
                                // and last fields carry no padding.
                                String entry = entries[index].trim();
                                // Fields are separated by the same decoded string that formatTime
                                // puts between its two numbers.
                                String[] fields = TextUtil.split(
                                        entry,
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.packBytePairs(
                                                        new byte[]{
                                                                (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4],
                                                                (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43],
                                                                (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4],
                                                                (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46],
                                                        }
                                                ),
                                                StringDecoder.packBytePairs(
                                                        new byte[]{
                                                                (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48],
                                                                (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46],
                                                                (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50],
                                                                (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52],
                                                                (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54],
                                                                (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41],
                                                        }
                                                )
                                        )
                                );
                                // Field 0 becomes the key and field 1 the value. An entry with
                                // fewer than four fields throws ArrayIndexOutOfBoundsException at
                                // one of these reads, and the whole parse is abandoned.
                                keys[index] = fields[constants[3]];
                                values[index] = fields[constants[1]];
                                // Field 2 must fit a short (-32768 to 32767) and field 3 a byte
                                // (-128 to 127). A value out of range or not numeric throws
                                // NumberFormatException; for example, field 3 of 200 fails.
                                shorts[index] = Short.parseShort(fields[constants[5]]);
                                bytes[index] = Byte.parseByte(fields[constants[6]]);
                                // Records each entry's position in the list, so entryInts holds 0,
                                // 1, 2 and so on, in the order the server sent them.
                                ints[index] = index;
                            }
                            MainApp.entryKeys = keys;
                            MainApp.entryValues = values;
                            MainApp.entryShorts = shorts;
                            MainApp.entryBytes = bytes;
                            MainApp.entryInts = ints;

                            // heading, body and closing are added as three consecutive elements,
                            // after the new tables are already in MainApp.
                            CommandHandler.messages.addElement(heading);
                            CommandHandler.messages.addElement(body.toString());
                            CommandHandler.messages.addElement(closing);

                            // Each item is trimmed and appended. Nothing in this class removes
                            // elements, so items from earlier applied downloads stay in the list.
                            for (int index = constants[3]; lessThan(index, items.length); index++)
                                messageList.addElement(items[index].trim());

                            // These four calls run after the tables and messages are set. If any
                            // of them throws, the handler below runs with the new tables already
                            // in MainApp, the messages already added and running still true.
                            MainApp.saveEntries();
                            SyncClient5.deleteAllRecords();
                            BaseTask.initScreens();
                            BaseTask.sessionState.reload();
                            // constants[3] is 0, so this stores false. The loop ends after this
                            // round, and this is the only place pollServer stops itself.
                            running = constants[3] != 0;
                        } catch (Exception e) {
                            // Shows one fixed decoded message. Unlike the connection catch, this
                            // handler does not print the exception.
                            BaseTask.messages(
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.packBytePairs(
                                                    new byte[]{
                                                            (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[72],
                                                            (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[72],
                                                            (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[46],
                                                            (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[50],
                                                    }
                                            ),
                                            StringDecoder.packBytePairs(
                                                    new byte[]{
                                                            (byte) constants[3], (byte) constants[75], (byte) constants[3], (byte) constants[105],
                                                            (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[31],
                                                            (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[93],
                                                            (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[66],
                                                            (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[61],
                                                            (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[35],
                                                            (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[30],
                                                            (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[65],
                                                            (byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[75],
                                                            (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[42],
                                                            (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[95],
                                                            (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[101],
                                                            (byte) constants[3], (byte) constants[59], (byte) constants[3], (byte) constants[106],
                                                            (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[104],
                                                            (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[65],
                                                            (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[51],
                                                            (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[19],
                                                            (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[27],
                                                            (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[93],
                                                            (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[45],
                                                            (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[60],
                                                            (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[41],
                                                    }
                                            )
                                    )
                            );
                        }
                    } else {
                        // When the reply does not match, the server's next line is shown as the
                        // message. If the server closed instead, null is passed on.
                        BaseTask.messages(reader.readLine());
                    }
                } catch (Exception e) {
                    // Connection, stream, login and read failures end up here. The stack trace
                    // goes to standard error, a fixed decoded message is shown, and the loop goes
                    // on to the next round.
                    e.printStackTrace();
                    BaseTask.messages(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytePairs(
                                            new byte[]{
                                                    (byte) constants[3], (byte) constants[99], (byte) constants[3], (byte) constants[72],
                                                    (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[10],
                                                    (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[7],
                                                    (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[99],
                                            }
                                    ),
                                    StringDecoder.packBytePairs(
                                            new byte[]{
                                                    (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[105],
                                                    (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[113],
                                                    (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[35],
                                                    (byte) constants[3], (byte) constants[113], (byte) constants[3], (byte) constants[98],
                                                    (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[106],
                                                    (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[106],
                                                    (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[51],
                                                    (byte) constants[3], (byte) constants[98], (byte) constants[3], (byte) constants[53],
                                                    (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[16],
                                                    (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[90],
                                                    (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[51],
                                                    (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[54],
                                                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[19],
                                                    (byte) constants[3], (byte) constants[94], (byte) constants[3], (byte) constants[59],
                                                    (byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[117],
                                                    (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[103],
                                                    (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[57],
                                                    (byte) constants[3], (byte) constants[98], (byte) constants[3], (byte) constants[114],
                                                    (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[30],
                                                    (byte) constants[3], (byte) constants[106], (byte) constants[3], (byte) constants[114],
                                                    (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[45],
                                                    (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[27],
                                                    (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[59],
                                                    (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[115],
                                                    (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[106],
                                                    (byte) constants[3], (byte) constants[105], (byte) constants[3], (byte) constants[97],
                                                    (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[97],
                                                    (byte) constants[3], (byte) constants[41], (byte) constants[3], (byte) constants[41],
                                            }
                                    )
                            )
                    );
                }
            } catch (Exception e) {
                // an interrupted sleep or a failed step just starts the next round
            }
        }
    }

    /**
     * Builds constants first, then a fresh messageList. The static block calls it, and calling it
     * after clears restores both. It does not touch running, authorized or flushRequested.
     */
    public static void cinitclone() {
        initConstants();
        messageList = new ServerClient3();
    }

    /**
     * Opens a plain TCP socket to host and port. Any failure, such as an unresolvable host or a
     * refused connection, returns null instead of throwing, so a caller has to test the result
     * before using it.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills the 125 slots with integer expressions evaluated at class initialisation. A few small
     * values recur across the class: slot 0 is -1, slot 1 is 1, slot 3 is 0, slots 5 and 6 are 2
     * and 3, slot 8 is 4, slot 9 is 5 and slot 55 is 60. Apart from the port in slot 91, the other
     * slots read here only appear as bytes in arrays passed to StringDecoder.packBytePairs.
     */
    private static void initConstants() {
        constants = new int[125];
        // -1, the layer value that selects the text path in draw.
        constants[0] = -" ".length();
        // 1: the countdown kind, the font anchor, the one-unit text offset, the shift that doubles
        // the image width and, compared with != 0, the value true.
        constants[1] = " ".length();
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 0, because 76 ANDed with its own complement is 0. It serves as the image
        // anchor, the start of every loop, field index 0 and, compared with != 0, the value false.
        constants[3] = (0x7e ^ 0x6d) << (" ".length() << " ".length()) & ~((0x9a ^ 0x89) << (" ".length() << " ".length()));
        constants[4] = 0x7b ^ 0x4c;
        // 2, the index of the short field in an entry.
        constants[5] = " ".length() << " ".length();
        // 3, the index of the byte field in an entry.
        constants[6] = "   ".length();
        constants[7] = 0xd1 ^ 0xb0;
        // 4: the divisor for the image's vertical offset and the x offset of the fontI countdown
        // copy.
        constants[8] = " ".length() << (" ".length() << " ".length());
        // 5, the x offset of the fontG countdown copy, one more than slot 8, so that copy sits one
        // unit left of the fontI copy.
        constants[9] = 0x1a ^ 9 ^ (0xbe ^ 0xb5) << " ".length();
        constants[10] = ((0x26 ^ 0x65) << " ".length() ^ 131 + 168 - 289 + 171) << " ".length();
        constants[11] = "   ".length() << " ".length();
        constants[12] = 0x95 ^ 0x92;
        constants[13] = (69 + 19 - -22 + 107 ^ "   ".length() << ("   ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[14] = " ".length() << "   ".length();
        constants[15] = 0x54 ^ 0x5d;
        constants[16] = 0x21 ^ 0x14;
        constants[17] = (0x48 ^ 0x4d) << " ".length();
        constants[18] = (0x9a ^ 0x83) << " ".length() ^ (0x80 ^ 0xb9);
        constants[19] = (0x3c ^ 0xd) << " ".length();
        constants[20] = "   ".length() << (" ".length() << " ".length());
        constants[21] = 0x5b ^ 0x56;
        constants[22] = (0x57 ^ 0x74 ^ (0x48 ^ 0x41) << (" ".length() << " ".length())) << " ".length();
        constants[23] = (0xc ^ 3) << "   ".length() ^ (0xb7 ^ 0xc0);
        constants[24] = "   ".length() << "   ".length();
        constants[25] = 0xd3 ^ 0x9e;
        constants[26] = 0xf6 ^ 0x9b;
        constants[27] = 0xe3 ^ 0x8c;
        constants[28] = (105 + 63 - 138 + 107 ^ (0x10 ^ 5) << "   ".length()) << " ".length();
        constants[29] = (0x54 ^ 0x69) << " ".length();
        constants[30] = (0xaa ^ 0xad) << (" ".length() << (" ".length() << " ".length()));
        constants[31] = 0xad ^ 0xc4;
        constants[32] = (0xdb ^ 0x86) << " ".length() ^ 72 + 150 - 221 + 170;
        constants[33] = (104 + 9 - -78 + 12 ^ (0x41 ^ 0x20) << " ".length()) << " ".length();
        constants[34] = 0x78 ^ 0x6b;
        constants[35] = (0x8d ^ 0xb4) << " ".length();
        constants[36] = (0x57 ^ 0x52) << (" ".length() << " ".length());
        constants[37] = 0x6b ^ 0x3c ^ (0x47 ^ 0x66) << " ".length();
        constants[38] = (8 ^ 0x15) << "   ".length() ^ 63 + 128 - 174 + 156;
        constants[39] = (0x6e ^ 0x65) << " ".length();
        constants[40] = 0x56 ^ 0x41;
        constants[41] = (0x80 ^ 0xa5) << " ".length() ^ (6 ^ 0x71);
        constants[42] = 0x3c ^ 0x59;
        constants[43] = (0x68 ^ 0x7f) << (" ".length() << " ".length()) ^ (0xbd ^ 0x82);
        constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[45] = ((0x49 ^ 0x58) << (" ".length() << " ".length()) ^ (0xd4 ^ 0x97)) << "   ".length();
        constants[46] = ((0x49 ^ 0x62) << (" ".length() << " ".length()) ^ 72 + 45 - -43 + 23) << " ".length();
        constants[47] = (0x5d ^ 0x50) << (" ".length() << " ".length());
        constants[48] = 0xfd ^ 0xbe;
        constants[49] = (0xc8 ^ 0xc1) << "   ".length();
        constants[50] = 0xf7 ^ 0xc4;
        constants[51] = 152 + 130 - 204 + 115 ^ (0x38 ^ 0x33) << (" ".length() << (" ".length() << " ".length()));
        constants[52] = 0xe7 ^ 0xa6;
        constants[53] = (4 ^ 0x4f ^ (0x44 ^ 0x55) << (" ".length() << " ".length())) << "   ".length();
        constants[54] = 0x29 ^ 0x66;
        // 60: formatTime's base for both seconds per minute and minutes per hour.
        constants[55] = ((0x41 ^ 0x4c) << (" ".length() << " ".length()) ^ (0x93 ^ 0xa8)) << (" ".length() << " ".length());
        constants[56] = 0x16 ^ 0x71;
        constants[57] = 0xef ^ 0xb8;
        constants[58] = 0x78 ^ 0x2b;
        constants[59] = (0x9e ^ 0xb1 ^ (0x8b ^ 0x82) << (" ".length() << " ".length())) << "   ".length();
        constants[60] = (0xcc ^ 0xc7 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[61] = (0x38 ^ 0xb) << " ".length() ^ (0xd ^ 0x5a);
        constants[62] = (" ".length() ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();
        constants[63] = ((0xb5 ^ 0xa0) << "   ".length() ^ 68 + 47 - 10 + 68)
                << (" ".length() << (" ".length() << " ".length()));
        constants[64] = 0x16 ^ 0x63;
        constants[65] = (0x99 ^ 0xa2) << " ".length();
        constants[66] = (0x8c ^ 0xa5) << " ".length();
        constants[67] = " ".length() << ("   ".length() << " ".length()) ^ (0xcc ^ 0x95);
        constants[68] = (0xb4 ^ 0xb9) << " ".length();
        constants[69] = (0x3c ^ 0x11) << (" ".length() << " ".length()) ^ 34 + 148 - 35 + 28;
        constants[70] = (51 + 129 - 53 + 34 ^ (0x95 ^ 0xc6) << " ".length()) << (" ".length() << " ".length());
        constants[71] = (0x16 ^ 0x1d) << " ".length() ^ (0x44 ^ 0x4f);
        constants[72] = (0x5a ^ 0x35 ^ (0xb2 ^ 0x89) << " ".length()) << " ".length();
        constants[73] = (0x74 ^ 0x7b) << " ".length();
        constants[74] = 0x7d ^ 0x62;
        constants[75] = (0x86 ^ 0x89) << (" ".length() << " ".length()) ^ (0x7b ^ 0x6c);
        constants[76] = " ".length() << (0xbb ^ 0xbe);
        constants[77] = 0x8d ^ 0xac;
        constants[78] = (" ".length() << (3 ^ 6) ^ (0x62 ^ 0x53)) << " ".length();
        constants[79] = (0x62 ^ 0x4f) << " ".length() ^ (0x1f ^ 0x66);
        constants[80] = (0x3a ^ 0x33) << (" ".length() << " ".length());
        constants[81] = 0xe1 ^ 0xc4;
        constants[82] = (147 + 147 - 283 + 164 ^ (0xa3 ^ 0x8c) << (" ".length() << " ".length())) << " ".length();
        constants[83] = (0x4e ^ 0x73) << " ".length() ^ (0xd0 ^ 0x8d);
        constants[84] = (4 + 123 - 23 + 51 ^ (0x3a ^ 0x75) << " ".length()) << "   ".length();
        constants[85] = 0x62 ^ 0x4b;
        constants[86] = (0x90 ^ 0x85) << " ".length();
        constants[87] = (147 + 34 - 110 + 86 ^ (0x16 ^ 0x5d) << " ".length()) << (" ".length() << " ".length());
        constants[88] = 0 ^ 0x2d;
        constants[89] = (0x7c ^ 0x6b) << " ".length();
        constants[90] = (3 ^ 4) << (" ".length() << (" ".length() << " ".length())) ^ (0x5b ^ 4);
        // The port pollServer connects to on every round.
        constants[91] = 266 + 26 - 152 + 365 << (" ".length() << (" ".length() << " ".length()));
        constants[92] = (133 + 122 - 166 + 78 ^ (0x82 ^ 0xc7) << " ".length()) << " ".length();
        constants[93] = 8 + 33 - 15 + 173 ^ (0x71 ^ 0x36) << " ".length();
        constants[94] = (0x51 ^ 0x76) << " ".length();
        constants[95] = 0x4f ^ 0x24;
        constants[96] = 0x61 ^ 0x12;
        constants[97] = 0xc5 ^ 0x94;
        constants[98] = 0xdd ^ 0xaa;
        constants[99] = 0x1d ^ 0x24;
        constants[100] = (84 + 112 - 48 + 35 ^ (0x3f ^ 0x18) << (" ".length() << " ".length())) << " ".length();
        constants[101] = 0x7d ^ 0x7a ^ (0x33 ^ 0xc) << " ".length();
        constants[102] = " ".length() << (" ".length() << " ".length()) ^ (0xdf ^ 0x8e);
        constants[103] = (0x4a ^ 0x77 ^ (0x60 ^ 0x65) << "   ".length()) << (" ".length() << " ".length());
        constants[104] = (0x47 ^ 0x72) << " ".length();
        constants[105] = (0xa0 ^ 0xbd) << (" ".length() << " ".length());
        constants[106] = 0xf7 ^ 0xb0;
        constants[107] = ((7 ^ 0x54) << " ".length() ^ 110 + 3 - -54 + 20) << " ".length();
        constants[108] = "   ".length() << " ".length() ^ (9 ^ 0x34);
        constants[109] = (0x4b ^ 0x54) << " ".length();
        constants[110] = 0x91 ^ 0xae;
        constants[111] = " ".length() << ("   ".length() << " ".length());
        constants[112] = (0x3b ^ 0x7c ^ (0x50 ^ 0x7b) << " ".length()) << (" ".length() << " ".length());
        constants[113] = ((0x4b ^ 0x5c) << (" ".length() << " ".length()) ^ 55 + 51 - 40 + 61) << " ".length();
        constants[114] = (0x8e ^ 0xab) << " ".length();
        constants[115] = 0x6a ^ 0x21;
        constants[116] = (0x52 ^ 0x41) << (" ".length() << " ".length());
        constants[117] = (0xf3 ^ 0xc4) << " ".length();
        constants[118] = 0xd6 ^ 0xb7 ^ (0xb2 ^ 0xb5) << "   ".length();
        constants[119] = 40 + 29 - 9 + 99 ^ (0x4f ^ 0x7e) << (" ".length() << " ".length());
        constants[120] = ((3 ^ 0x50) << " ".length() ^ 84 + 171 - 151 + 73) << (" ".length() << " ".length());
        constants[121] = 5 ^ 0x22 ^ (0x7d ^ 0x40) << " ".length();
        constants[122] = (0xad ^ 0x82) << " ".length();
        constants[123] = 0xf2 ^ 0x87 ^ (0x46 ^ 0x53) << " ".length();
        constants[124] = "   ".length() << (0x31 ^ 0x34);
    }

    /**
     * One-line wrappers for comparisons; each returns exactly what the Java operator gives.
     */
    private static boolean equalInts(int a, int b) { return a == b; }
    private static boolean lessThan(int a, int b) { return a < b; }
    private static boolean isNotNull(Object o) { return o != null; }
    private static boolean isNull(Object o) { return o == null; }
    private static boolean isNonZero(int v) { return v != 0; }
    private static boolean isZero(int v) { return v == 0; }
    private static boolean isNonNegative(int v) { return v >= 0; }
    private static boolean isNegative(int v) { return v < 0; }
    private static boolean isPositive(int v) { return v > 0; }
    private static boolean notEqualInts(int a, int b) { return a != b; }
    /**
     * Three-way comparison returning -1, 0 or 1 like Long.compare. draw only tests whether the
     * result is positive, so an elapsed time equal to the limit does not count.
     */
    private static int compareElapsed(long a, long b) { return (a < b) ? -1 : ((a == b) ? 0 : 1); }
    /**
     * Same comparison as compareElapsed. checkExpired tests its result for non-negative, so
     * reaching the exact expiry instant counts as expired.
     */
    private static int compareStamps(long a, long b) { return (a < b) ? -1 : ((a == b) ? 0 : 1); }

    /**
     * Resets the static flags to false and drops constants and messageList. Afterwards draw,
     * checkExpired and formatTime throw NullPointerException on their first table read until
     * cinitclone runs. pollServer returns at once, because running is false and its loop test does
     * not read the table in that case. Fields of existing labels are left unchanged.
     */
    public static void clears() {
        running = false;
        authorized = false;
        // With messageList null, an apply step in pollServer would throw when it adds items, so
        // cinitclone has to run before polling resumes.
        messageList = null;
        flushRequested = false;
        constants = null;
    }
}
