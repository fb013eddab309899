/*
 * Holds integer lookup tables for sine, cosine and tangent, with small geometry, random and
 * text-splitting helpers. It also holds a countdown formatter that builds its output from pieces
 * decrypted at call time, and a polling loop that exchanges lines with a server and loads the
 * records it returns. Every method indexes the shared static constants table, so initValues must
 * run before anything else. cinitclone runs it, fills sinTable, derives cosTable and tanTable from
 * it, and then makes random and receivedItems. The flags enabled, toggled and active carry state
 * from one pass of run to the next. After clears, a method throws NullPointerException as soon as
 * it reads constants, until cinitclone runs again.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Random;

/**
 * Formats a millisecond countdown into a short string. All state is static and shared by every
 * caller; clears() returns every field to its starting value of null or false.
 */
public final class CountdownFormatter {
    /**
     * Sine values by index, one short per entry, with length constants[0]. cinitclone fills it
     * from constants entries, most of them 128 through 209, at positions that are also read from
     * constants; a position that no assignment names stays zero. sin reads it directly and
     * initTables reads it from the far end to build cosTable.
     */
    private static short sinTable[];
    /**
     * Built by initTables as sinTable read from the far end, so cosTable[i] equals
     * sinTable[constants[2] - i]. With constants[2] evaluating to 90, cosTable[30] is
     * sinTable[60].
     */
    private static short cosTable[];
    /**
     * Fixed-point tangent per index, built by initTables as sinTable[i] shifted left by
     * constants[4] and divided by cosTable[i]. Where the cosine entry is zero it holds
     * constants[3] instead. As an int array it keeps quotients above 32767, which a short array
     * would wrap.
     */
    private static int tanTable[];
    /**
     * Shared generator for randomRange and randomInt. cinitclone replaces it with an instance made
     * by the no-argument constructor, and clears sets it to null.
     */
    private static Random random;
    /**
     * run keeps looping while this is true. Inside run it is written only once, after a full
     * successful load, to constants[1] != 0. constants[1] evaluates to 0, so that write is false
     * and the loop stops at its next check.
     */
    public static boolean enabled;
    /**
     * Holds whether the last reply in run matched the accept token. While it is false, each pass
     * sends ConnectScreen2.serverAddress before reading. Once it is true, later passes only read.
     */
    public static boolean toggled;
    /**
     * List to which run appends the trimmed entries of the item line; entries build up across
     * accepted passes. cinitclone replaces it with a new ChatClient3 and clears sets it to null.
     */
    public static ChatClient3 receivedItems;
    /**
     * Set in run right after the address is printed. While it is false, each pass shows the
     * waiting screen first. constants[8] is 1, so that write makes it true.
     */
    public static boolean active;
    /**
     * Every array length, array index, byte value and the port below are read from this table by
     * position. Changing or reordering an entry changes every string and number built from it. It
     * stays null until initValues assigns it; reading an element before then throws
     * NullPointerException. The highest index formatRemaining reads is 81.
     */
    private static int[] constants;

    static {
        // Class initialization runs this block once, before any static method here executes.
        // regClass(5) runs first, then cinitclone builds constants and every array that depends on
        // it. An exception thrown here surfaces as ExceptionInInitializerError, and later uses of
        // the class throw NoClassDefFoundError.
        Static.regClass(5);
        cinitclone();
    }

    /**
     * Derives cosTable and tanTable from sinTable, so both sinTable and constants must already be
     * set, as cinitclone arranges; calling it earlier throws NullPointerException. The loop writes
     * indices constants[1] through constants[2], which is 0 through 90, and reads sinTable at both
     * ends, so sinTable needs at least 91 entries.
     */
    public static void initTables() {
        // Both arrays are replaced rather than refilled, so a reference taken before the call
        // keeps the old contents. Both use sinTable's length, constants[0], which is 91.
        cosTable = new short[constants[0]];
        tanTable = new int[constants[0]];
        // The bound is inclusive. With constants[1] at 0 and constants[2] at 90 the loop runs 91
        // times and covers index 90, whose cosine comes from sinTable[0].
        for (int i = constants[1]; isLessOrEqual(i, constants[2]); i++) {
            // Mirroring: i = 0 reads sinTable[90] and i = 90 reads sinTable[0], so cosine needs no
            // data of its own.
            cosTable[i] = sinTable[constants[2] - i];
            // A zero cosine would make the division below throw ArithmeticException, so that index
            // gets constants[3] instead. That sum wraps around in int arithmetic and ends at
            // Integer.MAX_VALUE, so arcTangent's scan, which stops at the first entry not below
            // its ratio, stops at such an index at the latest.
            if (isZero(cosTable[i])) {
                tanTable[i] = constants[3];
            } else {
                // fixed-point tangent
                tanTable[i] = (sinTable[i] << constants[4]) / cosTable[i];
            }
        }
    }

    /**
     * Looks up the sine of a whole-degree angle by folding it into the table's range. The angle is
     * normalized once, then one of four ranges is chosen using constants[2], constants[5],
     * constants[6] and constants[7] (90, 180, 270, 360). The first range reads sinTable directly,
     * the second mirrors, and the third and fourth negate. An angle still out of range after
     * normalizeAngle, such as 800 becoming 440, gives a negative index and
     * ArrayIndexOutOfBoundsException.
     */
    public static final int sin(int degrees) {
        int angle = normalizeAngle(degrees);
        // Examples: sin(30) reads sinTable[30]. sin(150) reads sinTable[180 - 150], which is
        // sinTable[30]. sin(200) returns -sinTable[20]. sin(-30) normalizes to 330 and returns
        // -sinTable[30].
        return isNonNegative(angle) && isLess(angle, constants[2]) ? sinTable[angle] : isGreaterOrEqual(angle, constants[2]) && isLess(angle, constants[5]) ? sinTable[constants[5] - angle] : isGreaterOrEqual(angle, constants[5]) && isLess(angle, constants[6]) ? -sinTable[angle - constants[5]] : -sinTable[constants[7] - angle];
    }

    /**
     * Same folding as sin, applied to cosTable, which initTables must already have built. The sign
     * pattern differs: the second and third ranges are negated and the fourth is not. So cos(120)
     * returns -cosTable[60], cos(240) returns -cosTable[60] and cos(300) returns cosTable[60].
     */
    public static final int cos(int degrees) {
        int angle = normalizeAngle(degrees);
        // At exactly 90 the second range applies and returns -cosTable[90], which initTables
        // copied from sinTable[0]. An input of 720 normalizes only to 360, which lands in the last
        // range and reads cosTable[0].
        return isNonNegative(angle) && isLess(angle, constants[2]) ? cosTable[angle] : isGreaterOrEqual(angle, constants[2]) && isLess(angle, constants[5]) ? -cosTable[constants[5] - angle] : isGreaterOrEqual(angle, constants[5]) && isLess(angle, constants[6]) ? -cosTable[angle - constants[5]] : cosTable[constants[7] - angle];
    }

    /**
     * Returns the angle whose tangent is y over x by scanning tanTable. The ratio |y / x| is
     * scaled like the table, the scan finds the first index whose entry is at least that ratio,
     * and the signs of x and y then move that index into its quadrant. When x is 0 no scan
     * happens: a positive y gives constants[2], and any other y, including 0, gives constants[6].
     */
    public static final int arcTangent(int x, int y) {
        int found;
        if (isNonZero(x)) {
            // Shifting y left by constants[4] scales it to match tanTable before dividing. A |y|
            // of 2^21 (2,097,152) or more overflows the shift. Example: x = 20 and y = 10 give (10
            // << 10) / 20 = 512. The sign is dropped here because the quadrant is fixed afterwards
            // from the signs of x and y.
            int ratio = Math.abs((y << constants[4]) / x);
            // The scan is linear, starts from constants[1] every time and takes at most
            // constants[2] + 1 steps.
            int index = constants[1];
            while (true) {
                // Going past constants[2] without a match falls back to the first index,
                // constants[1].
                if (!isLessOrEqual(index, constants[2])) {
                    found = constants[1];
                    break;
                } else if (isGreaterOrEqual(tanTable[index], ratio)) {
                    // The first entry at or above the ratio wins, so a ratio that falls between
                    // two entries gives the larger index.
                    found = index;
                    break;
                } else {
                    index++;
                }
            }
            int angle = found;
            // Second quadrant, y not negative and x negative: the index k becomes constants[5] -
            // k, that is 180 - k. Example: x = -20, y = 10 gives 180 - k.
            if (isNonNegative(y) && isNegative(x)) {
                angle = constants[5] - angle;
            }
            // Third quadrant, both negative: the literal 180 is added, the same amount
            // constants[5] stands for above. The final test below then returns this sum unchanged.
            if (isNegative(y) && isNegative(x)) {
                angle += 180;
            }
            // The remaining case, y negative and x positive, becomes constants[7] - angle, that is
            // 360 - angle. Example: x = 20, y = -10 gives 360 - k. Every other case returns the
            // angle as adjusted above.
            return (!isNegative(y) || isNegative(x)) ? angle : constants[7] - angle;
        } else if (isPositive(y)) {
            // With x zero the direction is vertical, and a positive y gives constants[2] (90).
            return constants[2];
        } else {
            // A y of zero or below with x zero gives constants[6] (270), so the point 0,0 also
            // returns 270.
            return constants[6];
        }
    }

    /**
     * Applies at most one correction in each direction: an angle of 360 or more loses 360, and
     * then a negative angle gains 360. So -30 becomes 330 and 400 becomes 40, but 800 becomes 440
     * and -400 becomes -40, both still out of range. Only inputs from -360 to 719 come out between
     * 0 and 359.
     */
    public static final int normalizeAngle(int angle) {
        // The upper test uses constants[7] while the correction uses the literal 360. Both
        // evaluate to 360, and the two must stay equal for the result to land in range.
        if (isGreaterOrEqual(angle, constants[7])) {
            angle -= 360;
        }
        if (isNegative(angle)) {
            angle += 360;
        }
        return angle;
    }

    /**
     * Returns length times the cosine, scaled back down by constants[4] bits. With a table value
     * of 512 and a length of 100 the result is (512 * 100) >> 10 = 50. The angle is normalized
     * here and again inside cos, which widens the accepted input to -720 through 1079. The right
     * shift rounds toward negative infinity, so -51 >> 10 is -1, not 0.
     */
    public static int cosScaled(int angle, int length) {
        return (cos(normalizeAngle(angle)) * length) >> constants[4];
    }

    /**
     * Same scaling and double normalization as cosScaled, using sin. The product of table value
     * and length must stay within int, or it wraps before the shift.
     */
    public static int sinScaled(int angle, int length) {
        return (sin(normalizeAngle(angle)) * length) >> constants[4];
    }

    /**
     * Draws from the shared random, so after clears it throws NullPointerException. If max - min
     * overflows int, as for min = -2147483648 and max = 1, the bound wraps negative and nextInt
     * rejects it.
     */
    public static int randomRange(int min, int max) {
        // The result lies in [min, max); max must exceed min, or nextInt throws
        // IllegalArgumentException.
        return min + random.nextInt(max - min);
    }

    /**
     * Returns a whole-number distance from an integer square root of the summed squares. Example:
     * (0,0) to (3,4) gives 25. The first guess is (25 + 1) / 2 = 13, then 13/2 + 25/26 = 6, then
     * 6/2 + 25/12 = 5. That last step changed by 1, which ends the loop, so the result is 5. The
     * squares are int, so coordinate differences above 46340 overflow.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        int previous;
        int squared = ((x1 - x2) * (x1 - x2)) + ((y1 - y2) * (y1 - y2));
        // Coincident points return 0 here and skip the loop, whose step would otherwise divide by
        // a zero guess. A sum that wrapped negative also lands here and returns constants[1].
        if (isNotPositive(squared)) {
            return constants[1];
        }
        // integer square root by Newton's method
        int root = (squared + constants[8]) / constants[9];
        // Repeats until two successive guesses differ by at most constants[8], which is 1, and
        // then returns the later guess.
        do {
            previous = root;
            // Each step averages the guess with square / guess. It is written as root/2 +
            // square/(2*root) so that it stays in integers, and each half is floored on its own.
            root = (root / constants[9]) + (squared / (constants[9] * root));
        } while (!isLessOrEqual(Math.abs(previous - root), constants[8]));
        return root;
    }

    /**
     * Returns 0 up to bound - 1 from the shared random. bound must be positive, or nextInt throws
     * IllegalArgumentException.
     */
    public static int randomInt(int bound) {
        return random.nextInt(bound);
    }

    /**
     * Zero takes the negation branch and stays 0. Integer.MIN_VALUE negates to itself in two's
     * complement, so it comes back negative.
     */
    public static int absolute(int value) {
        return isPositive(value) ? value : -value;
    }

    /**
     * Undoes the current translation by passing its negation to translate, then sets a clip
     * starting at constants[1], constants[1] and covering GameCanvas.screenWidth by
     * GameCanvas.screenHeight. Both offsets are read before translate runs, so each is the value
     * from before this call.
     */
    public static void invertOffset(ScaledGraphics scaledGraphics) {
        scaledGraphics.translate(-(scaledGraphics.getTranslateX()), -(scaledGraphics.getTranslateY()));
        scaledGraphics.setClipScaled(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
    }

    /**
     * Splits text at every occurrence of separator, by recursion. Each level finds the next
     * separator and recurses on the rest with index + 1; the deepest level, with no separator
     * left, allocates index + 1 slots. Example: splitAt("a,b,c", ",", 0) recurses on "b,c" at 1
     * and "c" at 2, allocates three slots, and fills "c", "b", "a" on the way back. A null text or
     * separator throws NullPointerException.
     */
    public static String[] splitAt(String text, String separator, int index) {
        String[] parts;
        int end;
        int at = text.indexOf(separator);
        // A trailing separator gives a final empty string, so "a," splits into "a" and "". Text
        // without the separator gives a one-element array, and an empty text gives one empty
        // string.
        if (isNonNegative(at)) {
            // The array is created only at the last piece; each call fills its own slot on the way
            // back, and separator must be non-empty or the recursion never ends.
            parts = splitAt(text.substring(at + separator.length()), separator, index + constants[8]);
            end = at;
        } else {
            // The array is sized by the depth reached, so a caller that starts with index 2 gets
            // two leading nulls. Recursion depth equals the number of separators, and very many of
            // them can overflow the stack.
            parts = new String[index + constants[8]];
            end = text.length();
        }
        // Takes the text before this level's separator, or the whole remaining text at the deepest
        // level.
        parts[index] = text.substring(constants[1], end);
        return parts;
    }

    // Fills the constant pool, then builds the sine table from it by index and the cosine and
    // tangent tables from that.
    public static void cinitclone()
    {
        // Must come first, because every later line of this method indexes constants.
        initValues();
        // Sized by constants[0], the same length initTables gives cosTable and tanTable, so the
        // three tables line up index for index.
        final short[] arr = new short[constants[0]];
        // Each line stores one constants entry at a position given by another entry. The short
        // cast keeps only the low 16 bits, so a value outside -32768 to 32767 would wrap.
        // Reordering these lines changes nothing unless two lines name the same position, in which
        // case the later line wins.
        arr[constants[1]] = (short)constants[1];
        arr[constants[8]] = (short)constants[40];
        arr[constants[9]] = (short)constants[95];
        arr[constants[12]] = (short)constants[59];
        arr[constants[14]] = (short)constants[115];
        arr[constants[15]] = (short)constants[72];
        arr[constants[17]] = (short)constants[63];
        arr[constants[18]] = (short)constants[128];
        arr[constants[20]] = (short)constants[129];
        arr[constants[21]] = (short)constants[130];
        arr[constants[4]] = (short)constants[131];
        arr[constants[23]] = (short)constants[132];
        arr[constants[25]] = (short)constants[133];
        arr[constants[26]] = (short)constants[134];
        arr[constants[28]] = (short)constants[135];
        arr[constants[29]] = (short)constants[136];
        arr[constants[10]] = (short)constants[137];
        arr[constants[38]] = (short)constants[138];
        arr[constants[40]] = (short)constants[139];
        arr[constants[41]] = (short)constants[140];
        arr[constants[43]] = (short)constants[141];
        arr[constants[44]] = (short)constants[142];
        arr[constants[46]] = (short)constants[143];
        arr[constants[47]] = (short)constants[144];
        arr[constants[30]] = (short)constants[145];
        arr[constants[83]] = (short)constants[146];
        arr[constants[84]] = (short)constants[147];
        arr[constants[85]] = (short)constants[148];
        arr[constants[86]] = (short)constants[149];
        arr[constants[87]] = (short)constants[150];
        arr[constants[88]] = (short)constants[151];
        arr[constants[89]] = (short)constants[152];
        arr[constants[91]] = (short)constants[153];
        arr[constants[92]] = (short)constants[154];
        arr[constants[93]] = (short)constants[155];
        arr[constants[94]] = (short)constants[156];
        arr[constants[95]] = (short)constants[157];
        arr[constants[96]] = (short)constants[158];
        arr[constants[97]] = (short)constants[159];
        arr[constants[98]] = (short)constants[160];
        arr[constants[99]] = (short)constants[161];
        arr[constants[100]] = (short)constants[162];
        arr[constants[101]] = (short)constants[163];
        arr[constants[90]] = (short)constants[164];
        arr[constants[102]] = (short)constants[165];
        arr[constants[103]] = (short)constants[166];
        arr[constants[104]] = (short)constants[167];
        arr[constants[75]] = (short)constants[168];
        arr[constants[45]] = (short)constants[169];
        arr[constants[11]] = (short)constants[170];
        arr[constants[51]] = (short)constants[171];
        arr[constants[22]] = (short)constants[172];
        arr[constants[53]] = (short)constants[173];
        arr[constants[50]] = (short)constants[174];
        arr[constants[59]] = (short)constants[175];
        arr[constants[27]] = (short)constants[176];
        arr[constants[13]] = (short)constants[177];
        arr[constants[37]] = (short)constants[178];
        arr[constants[116]] = (short)constants[179];
        arr[constants[117]] = (short)constants[180];
        arr[constants[118]] = (short)constants[181];
        arr[constants[48]] = (short)constants[182];
        arr[constants[119]] = (short)constants[183];
        arr[constants[120]] = (short)constants[184];
        arr[constants[121]] = (short)constants[185];
        arr[constants[113]] = (short)constants[186];
        arr[constants[74]] = (short)constants[187];
        arr[constants[35]] = (short)constants[188];
        arr[constants[36]] = (short)constants[189];
        arr[constants[81]] = (short)constants[190];
        arr[constants[65]] = (short)constants[191];
        arr[constants[115]] = (short)constants[192];
        arr[constants[56]] = (short)constants[193];
        arr[constants[67]] = (short)constants[194];
        arr[constants[76]] = (short)constants[195];
        arr[constants[55]] = (short)constants[196];
        arr[constants[122]] = (short)constants[197];
        arr[constants[57]] = (short)constants[198];
        arr[constants[106]] = (short)constants[199];
        arr[constants[107]] = (short)constants[200];
        arr[constants[60]] = (short)constants[201];
        arr[constants[109]] = (short)constants[202];
        arr[constants[39]] = (short)constants[203];
        arr[constants[69]] = (short)constants[204];
        arr[constants[111]] = (short)constants[205];
        arr[constants[78]] = (short)constants[206];
        arr[constants[80]] = (short)constants[207];
        // This line and the next store the same value, constants[208], at two positions. The two
        // lines after them likewise share constants[209].
        arr[constants[31]] = (short)constants[208];
        arr[constants[71]] = (short)constants[208];
        arr[constants[72]] = (short)constants[209];
        // constants[2] is 90, so this writes the table's last index, the value that initTables
        // mirrors into cosTable[0].
        arr[constants[2]] = (short)constants[209];
        // The field is assigned only after every entry is stored, so initTables, which runs next,
        // reads a complete table.
        sinTable = arr;
        // The cosine and tangent tables mirror sinTable, so they are built right after it.
        initTables();
        // Each call builds a new table, Random and receivedItems, replacing the earlier ones.
        random = new Random();
        receivedItems = new ChatClient3();
    }

    // Returns null when the connection cannot be opened.
    public static Socket openSocket(final String host, final int port)
    {
        // Catches any Exception from the constructor, such as an unknown host, a refused
        // connection or a port outside 0 to 65535, so the caller cannot tell these cases apart.
        try
        {
            // This constructor resolves the host and connects before it returns, so the call
            // blocks until the connection succeeds or fails.
            return new Socket(host, port);
        }
        catch (final Exception ex)
        {
            // Errors are not caught, only Exceptions.
            return null;
        }
    }

    // Builds the table of integer constants that the class keeps in a static array.
    private static void initValues() {
        // Indices run 0 through 209, and cinitclone reads up to constants[209], so the array
        // cannot be shorter. Below, + and - bind before <<, << before &, and & before ^; "
        // ".length() is 1 and "   ".length() is 3.
        CountdownFormatter.constants = new int[210];
        // 0x40 ^ 0x1b is 0x5b, which is 91, the length of all three trig tables.
        constants[0] = 0x40 ^ 0x1b;
        // The left side is ((7 << 3) ^ 27) << 1 = 35 << 1 = 70. The right side is ((173 ^ 142) <<
        // 1) ^ -1, which is ~70. Their & is 0, so constants[1] is 0, the start index for the loops
        // and array fills here.
        constants[1] = ((0x44 ^ 0x43) << "   ".length() ^ (0x27 ^ 0x3c)) << " ".length()
                        & ((63 + 115 - 104 + 99 ^ (0xe6 ^ 0xa1) << " ".length()) << " ".length() ^ -" ".length());
        // (0x24 ^ 9) << 1 = 45 << 1 = 90, the highest index initTables fills and the first range
        // bound in sin and cos.
        constants[2] = (0x24 ^ 9) << " ".length();
        // The shifted terms overflow int. 843133590 + 1732558502 wraps to -1719275204; subtracting
        // 602612957 wraps to 1973079135; adding 174404512 gives 2147483647, which is
        // Integer.MAX_VALUE.
        constants[3] = (188233787 + 353670367 - 152539295 + 32201936 << " ".length())
                        + (555533936 + 102313881 - 79132747 + 287564181 << " ".length())
                        - (144204611 + 307049919 - 92171119 + 243529546)
                        + (1735820 + 1093891 - -2584883 + 35547 << (0x39 ^ 0x3c));
        // (1 << 5) ^ 37 is 32 ^ 37 = 5, shifted once to 10. This is the fixed-point shift, so
        // tangent ratios and scaled lengths use a factor of 1024.
        constants[4] = (" ".length() << (0x7c ^ 0x79) ^ (0x55 ^ 0x70)) << " ".length();
        // (0xa8 ^ 0x85) is 45, and 45 << 2 = 180.
        constants[5] = (0xa8 ^ 0x85) << (" ".length() << " ".length());
        // 11 + 44 + 50 + 30 = 135, and 135 << 1 = 270.
        constants[6] = 11 + 44 - -50 + 30 << " ".length();
        // (186 ^ 151) << 3 = 45 << 3 = 360, the bound that normalizeAngle compares against.
        constants[7] = ((0xe6 ^ 0xbb) << " ".length() ^ 91 + 101 - 84 + 43) << "   ".length();
        // 1: the second slot of every array fill, the step in distance, and the flag value that
        // run turns into autoflush and active.
        constants[8] = " ".length();
        // 2, the divisor that distance uses for its first guess and each step.
        constants[9] = " ".length() << " ".length();
        // 1 << 4 = 16, the length of each data array that formatRemaining and run pass to
        // decodeBytePairs.
        constants[10] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[11] = (0x47 ^ 0x54) << (" ".length() << " ".length()) ^ (0x4b ^ 0x36);
        // 3. Entries 14, 15, 17, 18, 20, 21, 23, 25, 26, 28 and 29, together with constants[4] as
        // 10, give positions 4 through 15, so each 16-slot array is filled in index order.
        constants[12] = "   ".length();
        constants[13] = (0x48 ^ 0x4f) << "   ".length();
        constants[14] = " ".length() << (" ".length() << " ".length());
        constants[15] = 0x82 ^ 0x87;
        constants[16] = (0x56 ^ 0x41) << " ".length() ^ (0x78 ^ 0x37);
        constants[17] = "   ".length() << " ".length();
        constants[18] = 0xe ^ 9;
        constants[19] = 0x47 ^ 0x7c ^ (0x55 ^ 0x5e) << "   ".length();
        constants[20] = " ".length() << "   ".length();
        constants[21] = 0xba ^ 0xb3;
        constants[22] = 44 + 95 - 23 + 57 ^ (0x18 ^ 0x57) << " ".length();
        constants[23] = 0x76 ^ 0x7d;
        constants[24] = 0x43 ^ 0x26;
        constants[25] = "   ".length() << (" ".length() << " ".length());
        constants[26] = 0x1e ^ 0x13;
        constants[27] = 0x3a ^ 0xd;
        constants[28] = (0x5b ^ 0x5c) << " ".length();
        constants[29] = 0x53 ^ 0x5c;
        // 3 << 3 = 24, the length of most key arrays.
        constants[30] = "   ".length() << "   ".length();
        constants[31] = (0x49 ^ 0x56) << " ".length() ^ (0x39 ^ 0x50);
        constants[32] = ((0xf ^ 0x20) << " ".length() ^ (0xed ^ 0xae)) << (" ".length() << " ".length());
        constants[33] = 6 ^ 0x77;
        constants[34] = (0x6e ^ 0x63) << "   ".length();
        constants[35] = 0x4c ^ 0x5d ^ (0xaf ^ 0x86) << " ".length();
        constants[36] = (0 ^ 0x75 ^ (0x48 ^ 0x51) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[37] = (0x63 ^ 0x4a) << " ".length() ^ (0x4a ^ 0x21);
        constants[38] = 0xaf ^ 0xbe;
        constants[39] = (0x79 ^ 0x50) << " ".length();
        constants[40] = ((0x24 ^ 0x1b) << " ".length() ^ (0x3b ^ 0x4c)) << " ".length();
        constants[41] = 9 ^ 0x1a;
        constants[42] = 0x1a ^ 0x2d ^ (0x47 ^ 0x6a) << " ".length();
        constants[43] = (0x20 ^ 0x25) << (" ".length() << " ".length());
        constants[44] = (0xff ^ 0xa4) << " ".length() ^ 111 + 158 - 163 + 57;
        // 3 << 4 = 48, the length of the host key array in run.
        constants[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[46] = (0x61 ^ 0x6a) << " ".length();
        constants[47] = 0x35 ^ 0x22;
        constants[48] = (0x4c ^ 0x75) << " ".length() ^ (0xa ^ 0x45);
        constants[49] = (0x10 ^ 9) << (" ".length() << " ".length());
        constants[50] = (0x20 ^ 0x19) << " ".length() ^ (0xeb ^ 0xac);
        constants[51] = (0x3a ^ 0x23) << " ".length();
        constants[52] = (0x74 ^ 0x7b) << "   ".length();
        constants[53] = (0x9c ^ 0x91) << (" ".length() << " ".length());
        constants[54] = (0xf7 ^ 0xc0) << " ".length();
        constants[55] = (0 ^ 0x1d) << (" ".length() << " ".length()) ^ (0x59 ^ 0x66);
        constants[56] = (0x3d ^ 0x34) << "   ".length();
        constants[57] = 0x59 ^ 0x28 ^ (8 ^ 7) << (" ".length() << " ".length());
        constants[58] = ((0xbf ^ 0x96) << " ".length() ^ (0x7a ^ 0x19)) << " ".length();
        constants[59] = ((0xf1 ^ 0xc4) << " ".length() ^ (0xe6 ^ 0x97)) << " ".length();
        constants[60] = ((0x25 ^ 0x2c) << (" ".length() << (" ".length() << " ".length())) ^ 89 + 34 - 48 + 74)
                << (" ".length() << (" ".length() << " ".length()));
        constants[61] = 0xa8 ^ 0x97 ^ (0x6a ^ 0x41) << " ".length();
        constants[62] = (0x8c ^ 0xa3) << " ".length() ^ (0x86 ^ 0xad);
        constants[63] = 0x7d ^ 0x16;
        constants[64] = 0x7b ^ 0x24 ^ (0x64 ^ 0x6f) << (" ".length() << " ".length());
        constants[65] = (0x80 ^ 0xa3) << " ".length();
        constants[66] = ((0xd3 ^ 0xb2) & ~(0x12 ^ 0x73) ^ (0x70 ^ 0x49)) << " ".length();
        constants[67] = (0x66 ^ 0x11) << " ".length() ^ 30 + 60 - -53 + 24;
        constants[68] = (0xb1 ^ 0xb6) << "   ".length() ^ (0x40 ^ 0x17);
        constants[69] = 0xf1 ^ 0x84 ^ (0xa5 ^ 0xb6) << " ".length();
        constants[70] = 0xdd ^ 0xba;
        // 11 << 3 = 88, the length of the load-error key array in run.
        constants[71] = (0x1a ^ 0x11) << "   ".length();
        constants[72] = (0x62 ^ 0x1b) << " ".length() ^ 52 + 115 - 67 + 71;
        constants[73] = 0x5f ^ 0x28;
        constants[74] = (0x7a ^ 0x73 ^ (0x74 ^ 0x71) << "   ".length()) << " ".length();
        constants[75] = 9 ^ 0x26;
        constants[76] = ((0xe0 ^ 0xb9) << " ".length() ^ 120 + 56 - 99 + 74) << " ".length();
        // (19 ^ (5 << 2)) << 4 = 7 << 4 = 112, the length of the connect-error key array in run.
        constants[77] = (0x8d ^ 0x9e ^ (0x36 ^ 0x33) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[78] = "   ".length() << (0x4d ^ 0x48) ^ (0x3c ^ 9);
        constants[79] = (0xa5 ^ 0x96) << " ".length();
        constants[80] = (0x73 ^ 0x3c ^ (0x89 ^ 0x90) << (" ".length() << " ".length())) << " ".length();
        constants[81] = 0x25 ^ 0x60;
        constants[82] = (81 + 77 - 58 + 85 ^ (0x31 ^ 0x70) << " ".length()) << " ".length();
        constants[83] = 0x55 ^ 0x1c ^ (0x67 ^ 0x62) << (" ".length() << (" ".length() << " ".length()));
        constants[84] = (0xb3 ^ 0xbe) << " ".length();
        constants[85] = (0x78 ^ 0x7d) << "   ".length() ^ (0x66 ^ 0x55);
        constants[86] = (0x3f ^ 0x38) << (" ".length() << " ".length());
        constants[87] = 0x1a ^ 7;
        constants[88] = (0x59 ^ 0x66 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[89] = 0xaf ^ 0xb0;
        constants[90] = 0x25 ^ 0xe;
        constants[91] = " ".length() << ((0x1c ^ 0x1b) << (" ".length() << " ".length()) ^ (0x44 ^ 0x5d));
        constants[92] = (0x23 ^ 0x60) << " ".length() ^ 117 + 108 - 176 + 118;
        constants[93] = ((0x34 ^ 0x33) << "   ".length() ^ (0x68 ^ 0x41)) << " ".length();
        constants[94] = 0x89 ^ 0xaa;
        constants[95] = (0xae ^ 0xa7) << (" ".length() << " ".length());
        constants[96] = 0x9f ^ 0xb2 ^ " ".length() << "   ".length();
        constants[97] = (136 + 75 - 182 + 120 ^ (0x70 ^ 0x33) << " ".length()) << " ".length();
        constants[98] = 0x5e ^ 0x79;
        constants[99] = (104 + 48 - 64 + 77 ^ (0x17 ^ 0x12) << (0x86 ^ 0x83)) << "   ".length();
        constants[100] = 0x23 ^ 0x6a ^ "   ".length() << (0xad ^ 0xa8);
        constants[101] = (9 ^ 0x1c) << " ".length();
        constants[102] = ((0x58 ^ 0x7f) << (" ".length() << " ".length()) ^ 87 + 45 - 129 + 148)
                << (" ".length() << " ".length());
        constants[103] = 0x2a ^ 7;
        constants[104] = (0x6f ^ 0x78) << " ".length();
        // run reads this entry as the port. The closing shift applies to the whole sum, because <<
        // binds after + and -.
        constants[105] = (0x38 ^ 0x57) + ((0x63 ^ 0x5a) << (" ".length() << " ".length()))
                - ((0xd1 ^ 0xc0) << (" ".length() << (" ".length() << " ".length())))
                + (29 + 22 - -46 + 122 << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[106] = (0x43 ^ 0x54 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[107] = 0xc0 ^ 0x8f;
        constants[108] = (0x48 ^ 0x53) << (" ".length() << " ".length());
        constants[109] = (0x16 ^ 0x27) << (" ".length() << " ".length()) ^ 94 + 68 - 16 + 3;
        constants[110] = 0x2d ^ 0 ^ (0x56 ^ 0x43) << (" ".length() << " ".length());
        constants[111] = (0x67 ^ 0x72) << (" ".length() << " ".length());
        constants[112] = ((6 ^ 0x23) << " ".length() ^ 97 + 123 - 187 + 94) << " ".length();
        constants[113] = (0x47 ^ 0x64) << " ".length() ^ (0x9c ^ 0x9b);
        constants[114] = ((0x8a ^ 0x9d) << (" ".length() << " ".length()) ^ (8 ^ 0x69)) << " ".length();
        constants[115] = 0x31 ^ 0x76;
        constants[116] = (0x94 ^ 0x87 ^ (0xb4 ^ 0xb3) << " ".length()) << " ".length();
        constants[117] = 91 + 148 - 224 + 170 ^ (0x2e ^ 0x6f) << " ".length();
        constants[118] = ((0xa6 ^ 0xbf) << " ".length() ^ (0x75 ^ 0x48)) << (" ".length() << " ".length());
        constants[119] = (0x4b ^ 0x54) << " ".length();
        constants[120] = (0x8f ^ 0x8a) << (" ".length() << (" ".length() << " ".length())) ^ (7 ^ 0x68);
        constants[121] = " ".length() << ("   ".length() << " ".length());
        constants[122] = (0x2e ^ 0x3d) << (" ".length() << " ".length());
        constants[123] = ((0xe9 ^ 0xb0) << " ".length() ^ 93 + 102 - 40 + 10) << (" ".length() << " ".length());
        constants[124] = (0x9a ^ 0xbf) << " ".length() ^ (0x29 ^ 0x3e);
        constants[125] = (0xa3 ^ 0x8c) << " ".length();
        constants[126] = (0x85 ^ 0x8e) << " ".length() ^ (0x4a ^ 3);
        constants[127] = "   ".length() << (0xb7 ^ 0xb2);
        // From here through constants[209], the entries are mostly values that cinitclone copies
        // into sinTable.
        constants[128] = 0xb8 ^ 0xc5;
        constants[129] = 29 + 137 - 94 + 71;
        constants[130] = (0x31 ^ 0x7a ^ (0x1d ^ 0x3a) << " ".length())
                << (14 + 49 - 1 + 91 ^ (0x3d ^ 0x1a) << (" ".length() << " ".length()));
        constants[131] = (0xe2 ^ 0xbb) << " ".length();
        constants[132] = 9 + 35 - -74 + 75 + ((0x7c ^ 0x79) << (" ".length() << (" ".length() << " ".length())))
                - ((0xad ^ 0x84) << (" ".length() << " ".length())) + ((0x1a ^ 0x31) << " ".length());
        constants[133] = ((0xd8 ^ 0x83) << " ".length()) + (0x5d ^ 0x56) - (0x17 ^ 0x3a) + (0xdb ^ 0x9a);
        constants[134] = (0x6e ^ 0x1d) << " ".length();
        constants[135] = (3 ^ 0x1c) << "   ".length();
        constants[136] = ((0x61 ^ 0x4a) << (" ".length() << " ".length())) + ((0x18 ^ 0x13) << (" ".length() << " ".length()))
                - -(7 ^ 0x23) + (0xb8 ^ 0xb5);
        constants[137] = 56 + 113 - 87 + 59 << " ".length();
        constants[138] = 107 + 53 - 16 + 155;
        constants[139] = (0xc ^ 0x43) << (" ".length() << " ".length());
        constants[140] = 276 + 203 - 410 + 264;
        constants[141] = 110 + 122 - 229 + 172 << " ".length();
        constants[142] = ((0xb8 ^ 0xab) << " ".length()) + (134 + 45 - 22 + 10) - ((0xd3 ^ 0x9a) << " ".length())
                + ((0 ^ 0x4d) << (" ".length() << " ".length()));
        constants[143] = "   ".length() << (0x65 ^ 0x62);
        constants[144] = (21 + 114 - 3 + 5 ^ (0x98 ^ 0x91) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << (" ".length() << " ".length()));
        constants[145] = (1 ^ 0xc) << (0x40 ^ 0x45);
        constants[146] = 211 + 171 - 242 + 293;
        constants[147] = 177 + 77 - 186 + 161 + ("   ".length() << " ".length()) - -(0xd6 ^ 0x9b)
                + (118 + 26 - 110 + 103);
        constants[148] = 154 + 65 - 58 + 304;
        constants[149] = 109 + 121 - -241 + 10;
        constants[150] = (7 ^ 0x18) << (" ".length() << (" ".length() << " ".length()));
        constants[151] = " ".length() << (0xb5 ^ 0xbe ^ " ".length() << " ".length());
        constants[152] = 350 + 202 - 92 + 67;
        constants[153] = 365 + 262 - 482 + 398;
        constants[154] = 171 + 159 - 328 + 277 << " ".length();
        constants[155] = 94 + 362 - 241 + 358;
        constants[156] = 515 + 441 - 732 + 363;
        constants[157] = 36 + 175 - -89 + 1 << " ".length();
        constants[158] = (0x13 ^ 0x5e) << "   ".length();
        constants[159] = 128 + 193 - 146 + 94 + (83 + 116 - 23 + 19) - ((0x9c ^ 0xab) << (" ".length() << " ".length()))
                + (0x67 ^ 0x20) << " ".length();
        constants[160] = (0xce ^ 0x9f) + (0xe1 ^ 0xb0) - ((0x40 ^ 0x47) << " ".length()) + (0x35 ^ 0x38)
                << (" ".length() << " ".length());
        constants[161] = ((0x51 ^ 0x76) << "   ".length()) + ((0x4d ^ 0x40) << (" ".length() << " ".length()))
                - ((0xee ^ 0x89) << " ".length()) + (157 + 128 - 166 + 52) << " ".length();
        constants[162] = (0x37 ^ 0x22) << (0xb9 ^ 0xbc);
        constants[163] = 383 + 361 - 314 + 255;
        constants[164] = 347 + 243 - 267 + 26 << " ".length();
        constants[165] = (78 + 140 - 170 + 171 << " ".length()) + (342 + 313 - -43 + 7)
                - (93 + 347 - 228 + 185 << " ".length()) + (129 + 133 - 205 + 124 << " ".length());
        constants[166] = 138 + 62 - 84 + 65 << (" ".length() << " ".length());
        constants[167] = 515 + 570 - 570 + 102 + (241 + 223 - 287 + 112 << " ".length())
                - (134 + 4 - -224 + 47 << " ".length()) + ((0x54 ^ 0x79) << "   ".length());
        constants[168] = 182 + 17 - -52 + 116 + (138 + 47 - 102 + 286 << " ".length())
                - (150 + 181 - 324 + 246 << (" ".length() << " ".length()))
                + ((0x60 ^ 0x49) << (" ".length() << (" ".length() << " ".length())));
        constants[169] = 375 + 377 - 406 + 59 + (117 + 16 - -57 + 121 << " ".length()) - (149 + 261 - -531 + 34)
                + (577 + 56 - 516 + 592);
        constants[170] = 122 + 144 - 115 + 28 + (158 + 44 - 78 + 41 << (" ".length() << " ".length()))
                - (125 + 354 - 375 + 289 << " ".length())
                + ((0xb2 ^ 0x9f) << (" ".length() << (" ".length() << " ".length())));
        constants[171] = ((0x5c ^ 0x1b) << " ".length() ^ 14 + 173 - 32 + 36)
                << (" ".length() << (" ".length() << " ".length()));
        constants[172] = 84 + 188 - 90 + 17 << (" ".length() << " ".length());
        constants[173] = 499 + 509 - 796 + 595;
        constants[174] = 391 + 377 - 392 + 33 << " ".length();
        constants[175] = ((0x6b ^ 0x44) << " ".length()) + ((0x3a ^ 0x1b) << " ".length()) - -(0xb1 ^ 0xba)
                + ((0x5f ^ 0x56) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[176] = 524 + 523 - 858 + 650;
        constants[177] = 392 + 585 - 587 + 459;
        constants[178] = 227 + 500 - 483 + 615;
        constants[179] = 7 + 39 - -51 + 98 + (161 + 30 - 113 + 95) - (104 + 45 - 106 + 122) + ((0x2a ^ 0x2d) << " ".length())
                << (" ".length() << " ".length());
        constants[180] = 303 + 289 - 282 + 129 << " ".length();
        constants[181] = 203 + 31 - -175 + 478;
        constants[182] = (0x6b ^ 0x6c) << (0xc4 ^ 0xc3);
        constants[183] = (0x7b ^ 0xa) << "   ".length();
        constants[184] = ((0xa5 ^ 0x8a) << " ".length() ^ (0x30 ^ 0x57)) << (" ".length() << (" ".length() << " ".length()));
        constants[185] = (0x30 ^ 0x43) << "   ".length();
        constants[186] = (0xd9 ^ 0xc4) << (0x18 ^ 0x1d);
        constants[187] = 226 + 254 - 390 + 845;
        constants[188] = 547 + 930 - 1098 + 564;
        constants[189] = 868 + 518 - 1272 + 835;
        constants[190] = 187 + 137 - 321 + 236 << (" ".length() << " ".length());
        constants[191] = 95 + 258 - 259 + 387 << " ".length();
        constants[192] = (0xaf ^ 0x98 ^ (0x72 ^ 0x55) << " ".length()) << "   ".length();
        constants[193] = (0x49 ^ 0x6e) + (114 + 33 - 11 + 13 << " ".length()) - (151 + 12 - 15 + 165) + (185 + 169 - 59 + 168)
                << " ".length();
        constants[194] = 380 + 871 - 749 + 477;
        constants[195] = (0xf7 ^ 0x8c) << "   ".length();
        constants[196] = 434 + 418 - 749 + 474 + (443 + 372 - 801 + 611) - ((0x50 ^ 0x23) << "   ".length())
                + (354 + 318 - 589 + 624);
        constants[197] = 468 + 401 - 815 + 443 << " ".length();
        constants[198] = 88 + 176 - 190 + 209 + ((9 ^ 0x2a) << "   ".length()) - (200 + 60 - 237 + 190)
                + (104 + 115 - 178 + 108) << " ".length();
        constants[199] = 151 + 303 - 385 + 432 << " ".length();
        constants[200] = 195 + 455 - 95 + 120 + (13 + 69 - -25 + 90) - (71 + 315 - 58 + 67)
                + ((0x80 ^ 0xa1) << (" ".length() << (" ".length() << " ".length())));
        constants[201] = (17 + 29 - -59 + 34 ^ (0x55 ^ 0x78) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[202] = 532 + 812 - 627 + 294;
        constants[203] = 13 + 55 - 56 + 117 + (136 + 79 - 196 + 134) - (0xa4 ^ 0xc3) + ((0x23 ^ 0xa) << "   ".length())
                << " ".length();
        constants[204] = (0x11 ^ 0x64) + (0x4d ^ 0xe) - ((0xe5 ^ 0xa8) << " ".length()) + (0xd0 ^ 0xb1) << "   ".length();
        constants[205] = 254 + 429 - 640 + 466 << " ".length();
        constants[206] = 2 + 233 - 15 + 35 << (" ".length() << " ".length());
        constants[207] = 422 + 313 - 370 + 146 << " ".length();
        constants[208] = 58 + 216 - 167 + 916;
        // (13 << 1) ^ 31 is 5, shifted once to 10, so this is 1 << 10 = 1024, matching the 1 <<
        // constants[4] scale.
        constants[209] = " ".length() << (((0x7d ^ 0x70) << " ".length() ^ (0x26 ^ 0x39)) << " ".length());
    }

    /**
     * Thin wrappers around Java's comparison operators, used for every comparison in this class.
     * Each returns exactly what the operator does.
     */
    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    /**
     * Used in run's finally block to test the socket and the recorded failure.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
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

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Returns -1, 0 or 1 as first is below, equal to or above second, the same as Long.compare.
     * formatRemaining tests that sign, so compareLongs(days, 10L) being non-negative means days >=
     * 10.
     */
    private static int compareLongs(long first, long second) {
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }

    /**
     * Afterwards the tables, random and receivedItems are null and all flags false, so later readers
     * must check for null.
     */
    public static void clears() {
        CountdownFormatter.sinTable = null;
        CountdownFormatter.cosTable = null;
        CountdownFormatter.tanTable = null;
        CountdownFormatter.random = null;
        // Clearing enabled makes run's loop stop at its next check. A pass already under way then
        // fails when it reads constants, and the outer catch in run swallows that
        // NullPointerException.
        CountdownFormatter.enabled = false;
        CountdownFormatter.toggled = false;
        CountdownFormatter.receivedItems = null;
        CountdownFormatter.active = false;
        // From here on, any code that indexes constants fails until cinitclone runs again.
        // formatRemaining still returns "" without touching constants once the time has passed.
        CountdownFormatter.constants = null;
    }

    /**
     * Formats the time left until {@code publicTime + grtTime} (milliseconds) in its largest units,
     * or returns an empty string once that time has passed.
     */
    public static String formatRemaining(long publicTime, int grtTime) {
        // grtTime widens to long before the addition, so the sum does not overflow int.
        long targetTime = publicTime + grtTime;
        // Measured against the clock on each call, so the same arguments give shorter text as time
        // passes.
        long remaining = targetTime - System.currentTimeMillis();
        // Division truncates toward zero, so 999 ms left gives 0 seconds and an empty result. A
        // negative remainder from -999 to -1 ms also gives 0.
        long remainingSeconds = remaining / 1000;
        // Nothing to show once the target time has been reached.
        if (isNotPositive(compareLongs(remainingSeconds, 0L))) {
            return "";
        }
        // minutes and seconds start with whole-span values, and only some branches below overwrite
        // them. In the day branch minutes keeps the full count and is never shown, and seconds
        // does the same in the hour branch.
        long days = 0L;
        long hours = 0L;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds;
        // Example: 90,061 s gives days 1 and hours 3,661 / 3,600 = 1. Another: 1,000,000 s gives
        // days 11 and hours 49,600 / 3,600 = 13.
        if (isNonNegative(compareLongs(remainingSeconds, 86400L))) {
            days = remainingSeconds / 86400;
            hours = (remainingSeconds % 86400) / 3600;
        } else if (isNonNegative(compareLongs(remainingSeconds, 3600L))) {
            hours = remainingSeconds / 3600;
            minutes = (remainingSeconds % 3600) / 60;
        } else if (isNonNegative(compareLongs(remainingSeconds, 60L))) {
            minutes = remainingSeconds / 60;
            seconds = remainingSeconds % 60;
        } else {
            // Under a minute, seconds keeps the full count and minutes, set above as
            // remainingSeconds / 60, is already 0.
            seconds = remainingSeconds;
        }
        String text;
        // The largest nonzero unit picks the branch: days, else hours, else minutes, else seconds
        // alone. Each branch shows at most that unit and the next smaller one.
        if (isPositive(compareLongs(days, 0L))) {
            // Two or more digits of days. The nested tests on hours choose the shape: days alone
            // when hours is 0, or days and hours joined by one of two pieces, depending on whether
            // hours has one digit.
            if (isNonNegative(compareLongs(days, 10L))) {
                // hours is below 1 only when it is 0, as at 864,000 s, which gives "10" followed
                // by a single piece.
                if (isNegative(compareLongs(hours, 1L))) {
                    // 16-byte data array. Every other slot, starting with the first, is set from
                    // constants[1], and the rest come from assorted entries. Changing any entry it
                    // references in initValues changes the text it yields.
                    byte[] bytes = new byte[constants[10]];
                    bytes[constants[1]] = (byte) constants[1];
                    bytes[constants[8]] = (byte) constants[11];
                    bytes[constants[9]] = (byte) constants[1];
                    bytes[constants[12]] = (byte) constants[13];
                    bytes[constants[14]] = (byte) constants[1];
                    bytes[constants[15]] = (byte) constants[16];
                    bytes[constants[17]] = (byte) constants[1];
                    bytes[constants[18]] = (byte) constants[19];
                    bytes[constants[20]] = (byte) constants[1];
                    bytes[constants[21]] = (byte) constants[22];
                    bytes[constants[4]] = (byte) constants[1];
                    bytes[constants[23]] = (byte) constants[24];
                    bytes[constants[25]] = (byte) constants[1];
                    bytes[constants[26]] = (byte) constants[27];
                    bytes[constants[28]] = (byte) constants[1];
                    bytes[constants[29]] = (byte) constants[22];
                    // decodeBytePairs turns the array into the string that decryptBlowfish opens
                    // with the key built next. Data and key must change together, or the decrypted
                    // text changes.
                    String decodedStr = StringDecoder.decodeBytePairs(bytes);
                    // The key array is constants[30] bytes long, which is 24, and follows the same
                    // alternating pattern.
                    byte[] bytes2 = new byte[constants[30]];
                    bytes2[constants[1]] = (byte) constants[1];
                    bytes2[constants[8]] = (byte) constants[31];
                    bytes2[constants[9]] = (byte) constants[1];
                    bytes2[constants[12]] = (byte) constants[32];
                    bytes2[constants[14]] = (byte) constants[1];
                    bytes2[constants[15]] = (byte) constants[33];
                    bytes2[constants[17]] = (byte) constants[1];
                    bytes2[constants[18]] = (byte) constants[34];
                    bytes2[constants[20]] = (byte) constants[1];
                    bytes2[constants[21]] = (byte) constants[22];
                    bytes2[constants[4]] = (byte) constants[1];
                    bytes2[constants[23]] = (byte) constants[35];
                    bytes2[constants[25]] = (byte) constants[1];
                    bytes2[constants[26]] = (byte) constants[36];
                    bytes2[constants[28]] = (byte) constants[1];
                    bytes2[constants[29]] = (byte) constants[37];
                    bytes2[constants[10]] = (byte) constants[1];
                    bytes2[constants[38]] = (byte) constants[39];
                    bytes2[constants[40]] = (byte) constants[1];
                    bytes2[constants[41]] = (byte) constants[42];
                    bytes2[constants[43]] = (byte) constants[1];
                    bytes2[constants[44]] = (byte) constants[45];
                    bytes2[constants[46]] = (byte) constants[1];
                    bytes2[constants[47]] = (byte) constants[48];
                    String keyStr = StringDecoder.decodeBytePairs(bytes2);
                    // Decryption runs on every call and nothing is cached, so each piece costs two
                    // decodes and one decryption per formatted string.
                    String decryptedStr = StringDecoder.decryptBlowfish(decodedStr, keyStr);
                    // String concatenation turns the long day count into decimal digits ahead of
                    // the piece.
                    text = days + decryptedStr;
                } else {
                    // One-digit hours join the day count through a piece of their own, built from
                    // bytes3 and bytes4, different from the one two-digit hours use.
                    if (isNegative(compareLongs(hours, 10L))) {
                        byte[] bytes3 = new byte[constants[10]];
                        bytes3[constants[1]] = (byte) constants[1];
                        bytes3[constants[8]] = (byte) constants[45];
                        bytes3[constants[9]] = (byte) constants[1];
                        bytes3[constants[12]] = (byte) constants[16];
                        bytes3[constants[14]] = (byte) constants[1];
                        bytes3[constants[15]] = (byte) constants[49];
                        bytes3[constants[17]] = (byte) constants[1];
                        bytes3[constants[18]] = (byte) constants[50];
                        bytes3[constants[20]] = (byte) constants[1];
                        bytes3[constants[21]] = (byte) constants[51];
                        bytes3[constants[4]] = (byte) constants[1];
                        bytes3[constants[23]] = (byte) constants[24];
                        bytes3[constants[25]] = (byte) constants[1];
                        bytes3[constants[26]] = (byte) constants[22];
                        bytes3[constants[28]] = (byte) constants[1];
                        bytes3[constants[29]] = (byte) constants[22];
                        // Data for the joining piece used only when hours has one digit.
                        String dStr2 = StringDecoder.decodeBytePairs(bytes3);
                        byte[] bytes4 = new byte[constants[30]];
                        bytes4[constants[1]] = (byte) constants[1];
                        bytes4[constants[8]] = (byte) constants[35];
                        bytes4[constants[9]] = (byte) constants[1];
                        bytes4[constants[12]] = (byte) constants[52];
                        bytes4[constants[14]] = (byte) constants[1];
                        bytes4[constants[15]] = (byte) constants[53];
                        bytes4[constants[17]] = (byte) constants[1];
                        bytes4[constants[18]] = (byte) constants[54];
                        bytes4[constants[20]] = (byte) constants[1];
                        bytes4[constants[21]] = (byte) constants[55];
                        bytes4[constants[4]] = (byte) constants[1];
                        bytes4[constants[23]] = (byte) constants[56];
                        bytes4[constants[25]] = (byte) constants[1];
                        bytes4[constants[26]] = (byte) constants[52];
                        bytes4[constants[28]] = (byte) constants[1];
                        bytes4[constants[29]] = (byte) constants[57];
                        bytes4[constants[10]] = (byte) constants[1];
                        bytes4[constants[38]] = (byte) constants[58];
                        bytes4[constants[40]] = (byte) constants[1];
                        bytes4[constants[41]] = (byte) constants[59];
                        bytes4[constants[43]] = (byte) constants[1];
                        bytes4[constants[44]] = (byte) constants[19];
                        bytes4[constants[46]] = (byte) constants[1];
                        bytes4[constants[47]] = (byte) constants[48];
                        String keyStr4 = StringDecoder.decodeBytePairs(bytes4);
                        String decryptedStr4 = StringDecoder.decryptBlowfish(dStr2, keyStr4);
                        // The builder holds the day count, the joining piece and hours. The piece
                        // that follows hours is appended once it has been decrypted below.
                        StringBuilder sb10 =
                                new StringBuilder("" + days).append(decryptedStr4).append(hours);
                        // This data and the key after it match those used after the hour count in
                        // every branch that shows hours, so all of them end in the same text.
                        byte[] bytes5 = new byte[constants[10]];
                        bytes5[constants[1]] = (byte) constants[1];
                        bytes5[constants[8]] = (byte) constants[16];
                        bytes5[constants[9]] = (byte) constants[1];
                        bytes5[constants[12]] = (byte) constants[16];
                        bytes5[constants[14]] = (byte) constants[1];
                        bytes5[constants[15]] = (byte) constants[16];
                        bytes5[constants[17]] = (byte) constants[1];
                        bytes5[constants[18]] = (byte) constants[37];
                        bytes5[constants[20]] = (byte) constants[1];
                        bytes5[constants[21]] = (byte) constants[53];
                        bytes5[constants[4]] = (byte) constants[1];
                        bytes5[constants[23]] = (byte) constants[45];
                        bytes5[constants[25]] = (byte) constants[1];
                        bytes5[constants[26]] = (byte) constants[51];
                        bytes5[constants[28]] = (byte) constants[1];
                        bytes5[constants[29]] = (byte) constants[59];
                        String dStr6 = StringDecoder.decodeBytePairs(bytes5);
                        byte[] bytes6 = new byte[constants[30]];
                        bytes6[constants[1]] = (byte) constants[1];
                        bytes6[constants[8]] = (byte) constants[60];
                        bytes6[constants[9]] = (byte) constants[1];
                        bytes6[constants[12]] = (byte) constants[19];
                        bytes6[constants[14]] = (byte) constants[1];
                        bytes6[constants[15]] = (byte) constants[36];
                        bytes6[constants[17]] = (byte) constants[1];
                        bytes6[constants[18]] = (byte) constants[61];
                        bytes6[constants[20]] = (byte) constants[1];
                        bytes6[constants[21]] = (byte) constants[27];
                        bytes6[constants[4]] = (byte) constants[1];
                        bytes6[constants[23]] = (byte) constants[58];
                        bytes6[constants[25]] = (byte) constants[1];
                        bytes6[constants[26]] = (byte) constants[51];
                        bytes6[constants[28]] = (byte) constants[1];
                        bytes6[constants[29]] = (byte) constants[22];
                        bytes6[constants[10]] = (byte) constants[1];
                        bytes6[constants[38]] = (byte) constants[62];
                        bytes6[constants[40]] = (byte) constants[1];
                        bytes6[constants[41]] = (byte) constants[63];
                        bytes6[constants[43]] = (byte) constants[1];
                        bytes6[constants[44]] = (byte) constants[64];
                        bytes6[constants[46]] = (byte) constants[1];
                        bytes6[constants[47]] = (byte) constants[48];
                        String keyStr6 = StringDecoder.decodeBytePairs(bytes6);
                        String decryptedStr6 = StringDecoder.decryptBlowfish(dStr6, keyStr6);
                        // Example: 874,800 s gives days 10 and hours 3, so the result is "10", the
                        // joining piece, "3" and the hour piece.
                        text = sb10.append(decryptedStr6).toString();
                    } else {
                        // Two-digit hours reuse the data and key of the days-only piece as their
                        // joining piece. So 1,000,000 s gives "11", that piece, "13" and the hour
                        // piece.
                        byte[] bytes7 = new byte[constants[10]];
                        bytes7[constants[1]] = (byte) constants[1];
                        bytes7[constants[8]] = (byte) constants[11];
                        bytes7[constants[9]] = (byte) constants[1];
                        bytes7[constants[12]] = (byte) constants[13];
                        bytes7[constants[14]] = (byte) constants[1];
                        bytes7[constants[15]] = (byte) constants[16];
                        bytes7[constants[17]] = (byte) constants[1];
                        bytes7[constants[18]] = (byte) constants[19];
                        bytes7[constants[20]] = (byte) constants[1];
                        bytes7[constants[21]] = (byte) constants[22];
                        bytes7[constants[4]] = (byte) constants[1];
                        bytes7[constants[23]] = (byte) constants[24];
                        bytes7[constants[25]] = (byte) constants[1];
                        bytes7[constants[26]] = (byte) constants[27];
                        bytes7[constants[28]] = (byte) constants[1];
                        bytes7[constants[29]] = (byte) constants[22];
                        String dStr7 = StringDecoder.decodeBytePairs(bytes7);
                        byte[] bytes8 = new byte[constants[30]];
                        bytes8[constants[1]] = (byte) constants[1];
                        bytes8[constants[8]] = (byte) constants[31];
                        bytes8[constants[9]] = (byte) constants[1];
                        bytes8[constants[12]] = (byte) constants[32];
                        bytes8[constants[14]] = (byte) constants[1];
                        bytes8[constants[15]] = (byte) constants[33];
                        bytes8[constants[17]] = (byte) constants[1];
                        bytes8[constants[18]] = (byte) constants[34];
                        bytes8[constants[20]] = (byte) constants[1];
                        bytes8[constants[21]] = (byte) constants[22];
                        bytes8[constants[4]] = (byte) constants[1];
                        bytes8[constants[23]] = (byte) constants[35];
                        bytes8[constants[25]] = (byte) constants[1];
                        bytes8[constants[26]] = (byte) constants[36];
                        bytes8[constants[28]] = (byte) constants[1];
                        bytes8[constants[29]] = (byte) constants[37];
                        bytes8[constants[10]] = (byte) constants[1];
                        bytes8[constants[38]] = (byte) constants[39];
                        bytes8[constants[40]] = (byte) constants[1];
                        bytes8[constants[41]] = (byte) constants[42];
                        bytes8[constants[43]] = (byte) constants[1];
                        bytes8[constants[44]] = (byte) constants[45];
                        bytes8[constants[46]] = (byte) constants[1];
                        bytes8[constants[47]] = (byte) constants[48];
                        String keyStr8 = StringDecoder.decodeBytePairs(bytes8);
                        String decryptedStr8 = StringDecoder.decryptBlowfish(dStr7, keyStr8);
                        // Same layout as the one-digit-hours builder, with only the joining piece
                        // changed.
                        StringBuilder sb2 =
                                new StringBuilder("" + days).append(decryptedStr8).append(hours);
                        // The same hour piece as in the one-digit case.
                        byte[] bytes9 = new byte[constants[10]];
                        bytes9[constants[1]] = (byte) constants[1];
                        bytes9[constants[8]] = (byte) constants[16];
                        bytes9[constants[9]] = (byte) constants[1];
                        bytes9[constants[12]] = (byte) constants[16];
                        bytes9[constants[14]] = (byte) constants[1];
                        bytes9[constants[15]] = (byte) constants[16];
                        bytes9[constants[17]] = (byte) constants[1];
                        bytes9[constants[18]] = (byte) constants[37];
                        bytes9[constants[20]] = (byte) constants[1];
                        bytes9[constants[21]] = (byte) constants[53];
                        bytes9[constants[4]] = (byte) constants[1];
                        bytes9[constants[23]] = (byte) constants[45];
                        bytes9[constants[25]] = (byte) constants[1];
                        bytes9[constants[26]] = (byte) constants[51];
                        bytes9[constants[28]] = (byte) constants[1];
                        bytes9[constants[29]] = (byte) constants[59];
                        String dStr9 = StringDecoder.decodeBytePairs(bytes9);
                        byte[] bytes10 = new byte[constants[30]];
                        bytes10[constants[1]] = (byte) constants[1];
                        bytes10[constants[8]] = (byte) constants[60];
                        bytes10[constants[9]] = (byte) constants[1];
                        bytes10[constants[12]] = (byte) constants[19];
                        bytes10[constants[14]] = (byte) constants[1];
                        bytes10[constants[15]] = (byte) constants[36];
                        bytes10[constants[17]] = (byte) constants[1];
                        bytes10[constants[18]] = (byte) constants[61];
                        bytes10[constants[20]] = (byte) constants[1];
                        bytes10[constants[21]] = (byte) constants[27];
                        bytes10[constants[4]] = (byte) constants[1];
                        bytes10[constants[23]] = (byte) constants[58];
                        bytes10[constants[25]] = (byte) constants[1];
                        bytes10[constants[26]] = (byte) constants[51];
                        bytes10[constants[28]] = (byte) constants[1];
                        bytes10[constants[29]] = (byte) constants[22];
                        bytes10[constants[10]] = (byte) constants[1];
                        bytes10[constants[38]] = (byte) constants[62];
                        bytes10[constants[40]] = (byte) constants[1];
                        bytes10[constants[41]] = (byte) constants[63];
                        bytes10[constants[43]] = (byte) constants[1];
                        bytes10[constants[44]] = (byte) constants[64];
                        bytes10[constants[46]] = (byte) constants[1];
                        bytes10[constants[47]] = (byte) constants[48];
                        String keyStr10 = StringDecoder.decodeBytePairs(bytes10);
                        String decryptedStr10 = StringDecoder.decryptBlowfish(dStr9, keyStr10);
                        // The result has four parts: day digits, joining piece, hour digits and
                        // hour piece.
                        text = sb2.append(decryptedStr10).toString();
                    }
                }
            } else {
                // This holds the result when days has fewer than two digits. It is copied into
                // text after the nested branches below.
                String daysText;
                if (isNonNegative(compareLongs(days, 10L))) {
                    daysText = "";
                    return daysText;
                } else {
                    // Days from 1 to 9 build exactly the same pieces from the same data and keys
                    // as the two-digit branch, so the width of days changes only the digits shown.
                    // Example: 86,400 s gives "1" and the days-only piece.
                    if (isNegative(compareLongs(hours, 1L))) {
                        byte[] bytes11 = new byte[constants[10]];
                        bytes11[constants[1]] = (byte) constants[1];
                        bytes11[constants[8]] = (byte) constants[11];
                        bytes11[constants[9]] = (byte) constants[1];
                        bytes11[constants[12]] = (byte) constants[13];
                        bytes11[constants[14]] = (byte) constants[1];
                        bytes11[constants[15]] = (byte) constants[16];
                        bytes11[constants[17]] = (byte) constants[1];
                        bytes11[constants[18]] = (byte) constants[19];
                        bytes11[constants[20]] = (byte) constants[1];
                        bytes11[constants[21]] = (byte) constants[22];
                        bytes11[constants[4]] = (byte) constants[1];
                        bytes11[constants[23]] = (byte) constants[24];
                        bytes11[constants[25]] = (byte) constants[1];
                        bytes11[constants[26]] = (byte) constants[27];
                        bytes11[constants[28]] = (byte) constants[1];
                        bytes11[constants[29]] = (byte) constants[22];
                        String dStr11 = StringDecoder.decodeBytePairs(bytes11);
                        byte[] bytes12 = new byte[constants[30]];
                        bytes12[constants[1]] = (byte) constants[1];
                        bytes12[constants[8]] = (byte) constants[31];
                        bytes12[constants[9]] = (byte) constants[1];
                        bytes12[constants[12]] = (byte) constants[32];
                        bytes12[constants[14]] = (byte) constants[1];
                        bytes12[constants[15]] = (byte) constants[33];
                        bytes12[constants[17]] = (byte) constants[1];
                        bytes12[constants[18]] = (byte) constants[34];
                        bytes12[constants[20]] = (byte) constants[1];
                        bytes12[constants[21]] = (byte) constants[22];
                        bytes12[constants[4]] = (byte) constants[1];
                        bytes12[constants[23]] = (byte) constants[35];
                        bytes12[constants[25]] = (byte) constants[1];
                        bytes12[constants[26]] = (byte) constants[36];
                        bytes12[constants[28]] = (byte) constants[1];
                        bytes12[constants[29]] = (byte) constants[37];
                        bytes12[constants[10]] = (byte) constants[1];
                        bytes12[constants[38]] = (byte) constants[39];
                        bytes12[constants[40]] = (byte) constants[1];
                        bytes12[constants[41]] = (byte) constants[42];
                        bytes12[constants[43]] = (byte) constants[1];
                        bytes12[constants[44]] = (byte) constants[45];
                        bytes12[constants[46]] = (byte) constants[1];
                        bytes12[constants[47]] = (byte) constants[48];
                        String keyStr12 = StringDecoder.decodeBytePairs(bytes12);
                        String decryptedStr12 = StringDecoder.decryptBlowfish(dStr11, keyStr12);
                        // Same shape as the two-digit days-only result.
                        daysText = days + decryptedStr12;
                    } else {
                        // One-digit hours again take the separate joining piece, as 90,061 s gives
                        // "1", that piece, "1" and the hour piece.
                        if (isNegative(compareLongs(hours, 10L))) {
                            byte[] bytes13 = new byte[constants[10]];
                            bytes13[constants[1]] = (byte) constants[1];
                            bytes13[constants[8]] = (byte) constants[45];
                            bytes13[constants[9]] = (byte) constants[1];
                            bytes13[constants[12]] = (byte) constants[16];
                            bytes13[constants[14]] = (byte) constants[1];
                            bytes13[constants[15]] = (byte) constants[49];
                            bytes13[constants[17]] = (byte) constants[1];
                            bytes13[constants[18]] = (byte) constants[50];
                            bytes13[constants[20]] = (byte) constants[1];
                            bytes13[constants[21]] = (byte) constants[51];
                            bytes13[constants[4]] = (byte) constants[1];
                            bytes13[constants[23]] = (byte) constants[24];
                            bytes13[constants[25]] = (byte) constants[1];
                            bytes13[constants[26]] = (byte) constants[22];
                            bytes13[constants[28]] = (byte) constants[1];
                            bytes13[constants[29]] = (byte) constants[22];
                            String dStr13 = StringDecoder.decodeBytePairs(bytes13);
                            byte[] bytes14 = new byte[constants[30]];
                            bytes14[constants[1]] = (byte) constants[1];
                            bytes14[constants[8]] = (byte) constants[35];
                            bytes14[constants[9]] = (byte) constants[1];
                            bytes14[constants[12]] = (byte) constants[52];
                            bytes14[constants[14]] = (byte) constants[1];
                            bytes14[constants[15]] = (byte) constants[53];
                            bytes14[constants[17]] = (byte) constants[1];
                            bytes14[constants[18]] = (byte) constants[54];
                            bytes14[constants[20]] = (byte) constants[1];
                            bytes14[constants[21]] = (byte) constants[55];
                            bytes14[constants[4]] = (byte) constants[1];
                            bytes14[constants[23]] = (byte) constants[56];
                            bytes14[constants[25]] = (byte) constants[1];
                            bytes14[constants[26]] = (byte) constants[52];
                            bytes14[constants[28]] = (byte) constants[1];
                            bytes14[constants[29]] = (byte) constants[57];
                            bytes14[constants[10]] = (byte) constants[1];
                            bytes14[constants[38]] = (byte) constants[58];
                            bytes14[constants[40]] = (byte) constants[1];
                            bytes14[constants[41]] = (byte) constants[59];
                            bytes14[constants[43]] = (byte) constants[1];
                            bytes14[constants[44]] = (byte) constants[19];
                            bytes14[constants[46]] = (byte) constants[1];
                            bytes14[constants[47]] = (byte) constants[48];
                            String keyStr14 = StringDecoder.decodeBytePairs(bytes14);
                            String decryptedStr14 = StringDecoder.decryptBlowfish(dStr13, keyStr14);
                            // Day digits, joining piece and hour digits; the hour piece follows
                            // below.
                            StringBuilder sb14 =
                                    new StringBuilder("" + days)
                                            .append(decryptedStr14)
                                            .append(hours);
                            byte[] bytes15 = new byte[constants[10]];
                            bytes15[constants[1]] = (byte) constants[1];
                            bytes15[constants[8]] = (byte) constants[16];
                            bytes15[constants[9]] = (byte) constants[1];
                            bytes15[constants[12]] = (byte) constants[16];
                            bytes15[constants[14]] = (byte) constants[1];
                            bytes15[constants[15]] = (byte) constants[16];
                            bytes15[constants[17]] = (byte) constants[1];
                            bytes15[constants[18]] = (byte) constants[37];
                            bytes15[constants[20]] = (byte) constants[1];
                            bytes15[constants[21]] = (byte) constants[53];
                            bytes15[constants[4]] = (byte) constants[1];
                            bytes15[constants[23]] = (byte) constants[45];
                            bytes15[constants[25]] = (byte) constants[1];
                            bytes15[constants[26]] = (byte) constants[51];
                            bytes15[constants[28]] = (byte) constants[1];
                            bytes15[constants[29]] = (byte) constants[59];
                            String dStr15 = StringDecoder.decodeBytePairs(bytes15);
                            byte[] bytes16 = new byte[constants[30]];
                            bytes16[constants[1]] = (byte) constants[1];
                            bytes16[constants[8]] = (byte) constants[60];
                            bytes16[constants[9]] = (byte) constants[1];
                            bytes16[constants[12]] = (byte) constants[19];
                            bytes16[constants[14]] = (byte) constants[1];
                            bytes16[constants[15]] = (byte) constants[36];
                            bytes16[constants[17]] = (byte) constants[1];
                            bytes16[constants[18]] = (byte) constants[61];
                            bytes16[constants[20]] = (byte) constants[1];
                            bytes16[constants[21]] = (byte) constants[27];
                            bytes16[constants[4]] = (byte) constants[1];
                            bytes16[constants[23]] = (byte) constants[58];
                            bytes16[constants[25]] = (byte) constants[1];
                            bytes16[constants[26]] = (byte) constants[51];
                            bytes16[constants[28]] = (byte) constants[1];
                            bytes16[constants[29]] = (byte) constants[22];
                            bytes16[constants[10]] = (byte) constants[1];
                            bytes16[constants[38]] = (byte) constants[62];
                            bytes16[constants[40]] = (byte) constants[1];
                            bytes16[constants[41]] = (byte) constants[63];
                            bytes16[constants[43]] = (byte) constants[1];
                            bytes16[constants[44]] = (byte) constants[64];
                            bytes16[constants[46]] = (byte) constants[1];
                            bytes16[constants[47]] = (byte) constants[48];
                            String keyStr16 = StringDecoder.decodeBytePairs(bytes16);
                            String decryptedStr16 = StringDecoder.decryptBlowfish(dStr15, keyStr16);
                            // Result for 1 to 9 days with 1 to 9 hours.
                            daysText = sb14.append(decryptedStr16).toString();
                        } else {
                            // Two-digit hours join through the days-only piece here too. Example:
                            // 122,400 s gives days 1 and hours 10.
                            byte[] bytes17 = new byte[constants[10]];
                            bytes17[constants[1]] = (byte) constants[1];
                            bytes17[constants[8]] = (byte) constants[11];
                            bytes17[constants[9]] = (byte) constants[1];
                            bytes17[constants[12]] = (byte) constants[13];
                            bytes17[constants[14]] = (byte) constants[1];
                            bytes17[constants[15]] = (byte) constants[16];
                            bytes17[constants[17]] = (byte) constants[1];
                            bytes17[constants[18]] = (byte) constants[19];
                            bytes17[constants[20]] = (byte) constants[1];
                            bytes17[constants[21]] = (byte) constants[22];
                            bytes17[constants[4]] = (byte) constants[1];
                            bytes17[constants[23]] = (byte) constants[24];
                            bytes17[constants[25]] = (byte) constants[1];
                            bytes17[constants[26]] = (byte) constants[27];
                            bytes17[constants[28]] = (byte) constants[1];
                            bytes17[constants[29]] = (byte) constants[22];
                            String dStr17 = StringDecoder.decodeBytePairs(bytes17);
                            byte[] bytes18 = new byte[constants[30]];
                            bytes18[constants[1]] = (byte) constants[1];
                            bytes18[constants[8]] = (byte) constants[31];
                            bytes18[constants[9]] = (byte) constants[1];
                            bytes18[constants[12]] = (byte) constants[32];
                            bytes18[constants[14]] = (byte) constants[1];
                            bytes18[constants[15]] = (byte) constants[33];
                            bytes18[constants[17]] = (byte) constants[1];
                            bytes18[constants[18]] = (byte) constants[34];
                            bytes18[constants[20]] = (byte) constants[1];
                            bytes18[constants[21]] = (byte) constants[22];
                            bytes18[constants[4]] = (byte) constants[1];
                            bytes18[constants[23]] = (byte) constants[35];
                            bytes18[constants[25]] = (byte) constants[1];
                            bytes18[constants[26]] = (byte) constants[36];
                            bytes18[constants[28]] = (byte) constants[1];
                            bytes18[constants[29]] = (byte) constants[37];
                            bytes18[constants[10]] = (byte) constants[1];
                            bytes18[constants[38]] = (byte) constants[39];
                            bytes18[constants[40]] = (byte) constants[1];
                            bytes18[constants[41]] = (byte) constants[42];
                            bytes18[constants[43]] = (byte) constants[1];
                            bytes18[constants[44]] = (byte) constants[45];
                            bytes18[constants[46]] = (byte) constants[1];
                            bytes18[constants[47]] = (byte) constants[48];
                            String keyStr18 = StringDecoder.decodeBytePairs(bytes18);
                            String decryptedStr18 = StringDecoder.decryptBlowfish(dStr17, keyStr18);
                            // Day digits, the days-only piece reused as the joiner, and hour
                            // digits.
                            StringBuilder sb18 =
                                    new StringBuilder("" + days)
                                            .append(decryptedStr18)
                                            .append(hours);
                            byte[] bytes19 = new byte[constants[10]];
                            bytes19[constants[1]] = (byte) constants[1];
                            bytes19[constants[8]] = (byte) constants[16];
                            bytes19[constants[9]] = (byte) constants[1];
                            bytes19[constants[12]] = (byte) constants[16];
                            bytes19[constants[14]] = (byte) constants[1];
                            bytes19[constants[15]] = (byte) constants[16];
                            bytes19[constants[17]] = (byte) constants[1];
                            bytes19[constants[18]] = (byte) constants[37];
                            bytes19[constants[20]] = (byte) constants[1];
                            bytes19[constants[21]] = (byte) constants[53];
                            bytes19[constants[4]] = (byte) constants[1];
                            bytes19[constants[23]] = (byte) constants[45];
                            bytes19[constants[25]] = (byte) constants[1];
                            bytes19[constants[26]] = (byte) constants[51];
                            bytes19[constants[28]] = (byte) constants[1];
                            bytes19[constants[29]] = (byte) constants[59];
                            String dStr19 = StringDecoder.decodeBytePairs(bytes19);
                            byte[] bytes20 = new byte[constants[30]];
                            bytes20[constants[1]] = (byte) constants[1];
                            bytes20[constants[8]] = (byte) constants[60];
                            bytes20[constants[9]] = (byte) constants[1];
                            bytes20[constants[12]] = (byte) constants[19];
                            bytes20[constants[14]] = (byte) constants[1];
                            bytes20[constants[15]] = (byte) constants[36];
                            bytes20[constants[17]] = (byte) constants[1];
                            bytes20[constants[18]] = (byte) constants[61];
                            bytes20[constants[20]] = (byte) constants[1];
                            bytes20[constants[21]] = (byte) constants[27];
                            bytes20[constants[4]] = (byte) constants[1];
                            bytes20[constants[23]] = (byte) constants[58];
                            bytes20[constants[25]] = (byte) constants[1];
                            bytes20[constants[26]] = (byte) constants[51];
                            bytes20[constants[28]] = (byte) constants[1];
                            bytes20[constants[29]] = (byte) constants[22];
                            bytes20[constants[10]] = (byte) constants[1];
                            bytes20[constants[38]] = (byte) constants[62];
                            bytes20[constants[40]] = (byte) constants[1];
                            bytes20[constants[41]] = (byte) constants[63];
                            bytes20[constants[43]] = (byte) constants[1];
                            bytes20[constants[44]] = (byte) constants[64];
                            bytes20[constants[46]] = (byte) constants[1];
                            bytes20[constants[47]] = (byte) constants[48];
                            String keyStr20 = StringDecoder.decodeBytePairs(bytes20);
                            String decryptedStr20 = StringDecoder.decryptBlowfish(dStr19, keyStr20);
                            // Result for 1 to 9 days with 10 to 23 hours.
                            daysText = sb18.append(decryptedStr20).toString();
                        }
                    }
                }
                // Both the single-digit-days path and the two-digit-days path reach the return
                // through text.
                text = daysText;
            }
        } else if (isPositive(compareLongs(hours, 0L))) {
            // Hours from 10 to 23; days is 0 here, so remainingSeconds is below 86,400. The nested
            // tests on minutes mirror the day branch's tests on hours.
            if (isNonNegative(compareLongs(hours, 10L))) {
                // Whole hours with no minutes, as at 36,000 s, give the hour count and the hour
                // piece, the same text the day branch puts after hours.
                if (isNegative(compareLongs(minutes, 1L))) {
                    byte[] bytes21 = new byte[constants[10]];
                    bytes21[constants[1]] = (byte) constants[1];
                    bytes21[constants[8]] = (byte) constants[16];
                    bytes21[constants[9]] = (byte) constants[1];
                    bytes21[constants[12]] = (byte) constants[16];
                    bytes21[constants[14]] = (byte) constants[1];
                    bytes21[constants[15]] = (byte) constants[16];
                    bytes21[constants[17]] = (byte) constants[1];
                    bytes21[constants[18]] = (byte) constants[37];
                    bytes21[constants[20]] = (byte) constants[1];
                    bytes21[constants[21]] = (byte) constants[53];
                    bytes21[constants[4]] = (byte) constants[1];
                    bytes21[constants[23]] = (byte) constants[45];
                    bytes21[constants[25]] = (byte) constants[1];
                    bytes21[constants[26]] = (byte) constants[51];
                    bytes21[constants[28]] = (byte) constants[1];
                    bytes21[constants[29]] = (byte) constants[59];
                    String dStr21 = StringDecoder.decodeBytePairs(bytes21);
                    byte[] bytes22 = new byte[constants[30]];
                    bytes22[constants[1]] = (byte) constants[1];
                    bytes22[constants[8]] = (byte) constants[60];
                    bytes22[constants[9]] = (byte) constants[1];
                    bytes22[constants[12]] = (byte) constants[19];
                    bytes22[constants[14]] = (byte) constants[1];
                    bytes22[constants[15]] = (byte) constants[36];
                    bytes22[constants[17]] = (byte) constants[1];
                    bytes22[constants[18]] = (byte) constants[61];
                    bytes22[constants[20]] = (byte) constants[1];
                    bytes22[constants[21]] = (byte) constants[27];
                    bytes22[constants[4]] = (byte) constants[1];
                    bytes22[constants[23]] = (byte) constants[58];
                    bytes22[constants[25]] = (byte) constants[1];
                    bytes22[constants[26]] = (byte) constants[51];
                    bytes22[constants[28]] = (byte) constants[1];
                    bytes22[constants[29]] = (byte) constants[22];
                    bytes22[constants[10]] = (byte) constants[1];
                    bytes22[constants[38]] = (byte) constants[62];
                    bytes22[constants[40]] = (byte) constants[1];
                    bytes22[constants[41]] = (byte) constants[63];
                    bytes22[constants[43]] = (byte) constants[1];
                    bytes22[constants[44]] = (byte) constants[64];
                    bytes22[constants[46]] = (byte) constants[1];
                    bytes22[constants[47]] = (byte) constants[48];
                    String keyStr22 = StringDecoder.decodeBytePairs(bytes22);
                    String decryptedStr22 = StringDecoder.decryptBlowfish(dStr21, keyStr22);
                    // Hour digits followed by the hour piece.
                    text = hours + decryptedStr22;
                } else {
                    // One-digit minutes get their own joining piece, while the text after the
                    // minute count is shared with the minute branches below.
                    if (isNegative(compareLongs(minutes, 10L))) {
                        byte[] bytes23 = new byte[constants[10]];
                        bytes23[constants[1]] = (byte) constants[1];
                        bytes23[constants[8]] = (byte) constants[49];
                        bytes23[constants[9]] = (byte) constants[1];
                        bytes23[constants[12]] = (byte) constants[58];
                        bytes23[constants[14]] = (byte) constants[1];
                        bytes23[constants[15]] = (byte) constants[13];
                        bytes23[constants[17]] = (byte) constants[1];
                        bytes23[constants[18]] = (byte) constants[27];
                        bytes23[constants[20]] = (byte) constants[1];
                        bytes23[constants[21]] = (byte) constants[19];
                        bytes23[constants[4]] = (byte) constants[1];
                        bytes23[constants[23]] = (byte) constants[24];
                        bytes23[constants[25]] = (byte) constants[1];
                        bytes23[constants[26]] = (byte) constants[24];
                        bytes23[constants[28]] = (byte) constants[1];
                        bytes23[constants[29]] = (byte) constants[50];
                        String decodedStr24 = StringDecoder.decodeBytePairs(bytes23);
                        // Key for the joining piece used only before one-digit minutes.
                        byte[] bytes24 = new byte[constants[30]];
                        bytes24[constants[1]] = (byte) constants[1];
                        bytes24[constants[8]] = (byte) constants[58];
                        bytes24[constants[9]] = (byte) constants[1];
                        bytes24[constants[12]] = (byte) constants[65];
                        bytes24[constants[14]] = (byte) constants[1];
                        bytes24[constants[15]] = (byte) constants[66];
                        bytes24[constants[17]] = (byte) constants[1];
                        bytes24[constants[18]] = (byte) constants[34];
                        bytes24[constants[20]] = (byte) constants[1];
                        bytes24[constants[21]] = (byte) constants[67];
                        bytes24[constants[4]] = (byte) constants[1];
                        bytes24[constants[23]] = (byte) constants[64];
                        bytes24[constants[25]] = (byte) constants[1];
                        bytes24[constants[26]] = (byte) constants[68];
                        bytes24[constants[28]] = (byte) constants[1];
                        bytes24[constants[29]] = (byte) constants[31];
                        bytes24[constants[10]] = (byte) constants[1];
                        bytes24[constants[38]] = (byte) constants[27];
                        bytes24[constants[40]] = (byte) constants[1];
                        bytes24[constants[41]] = (byte) constants[59];
                        bytes24[constants[43]] = (byte) constants[1];
                        bytes24[constants[44]] = (byte) constants[45];
                        bytes24[constants[46]] = (byte) constants[1];
                        bytes24[constants[47]] = (byte) constants[48];
                        String keyStr24 = StringDecoder.decodeBytePairs(bytes24);
                        String decryptedStr24 = StringDecoder.decryptBlowfish(decodedStr24, keyStr24);
                        // Hour digits, joining piece and minute digits; the minute piece follows.
                        StringBuilder sb24 =
                                new StringBuilder("" + hours)
                                        .append(decryptedStr24)
                                        .append(minutes);
                        // This data and key return as the piece after the minute count in the
                        // minute branches, so minute text looks the same whichever branch shows
                        // it.
                        byte[] bytes25 = new byte[constants[10]];
                        bytes25[constants[1]] = (byte) constants[1];
                        bytes25[constants[8]] = (byte) constants[59];
                        bytes25[constants[9]] = (byte) constants[1];
                        bytes25[constants[12]] = (byte) constants[51];
                        bytes25[constants[14]] = (byte) constants[1];
                        bytes25[constants[15]] = (byte) constants[19];
                        bytes25[constants[17]] = (byte) constants[1];
                        bytes25[constants[18]] = (byte) constants[59];
                        bytes25[constants[20]] = (byte) constants[1];
                        bytes25[constants[21]] = (byte) constants[59];
                        bytes25[constants[4]] = (byte) constants[1];
                        bytes25[constants[23]] = (byte) constants[16];
                        bytes25[constants[25]] = (byte) constants[1];
                        bytes25[constants[26]] = (byte) constants[27];
                        bytes25[constants[28]] = (byte) constants[1];
                        bytes25[constants[29]] = (byte) constants[16];
                        String dStr25 = StringDecoder.decodeBytePairs(bytes25);
                        byte[] bytes26 = new byte[constants[30]];
                        bytes26[constants[1]] = (byte) constants[1];
                        bytes26[constants[8]] = (byte) constants[69];
                        bytes26[constants[9]] = (byte) constants[1];
                        bytes26[constants[12]] = (byte) constants[70];
                        bytes26[constants[14]] = (byte) constants[1];
                        bytes26[constants[15]] = (byte) constants[59];
                        bytes26[constants[17]] = (byte) constants[1];
                        bytes26[constants[18]] = (byte) constants[64];
                        bytes26[constants[20]] = (byte) constants[1];
                        bytes26[constants[21]] = (byte) constants[54];
                        bytes26[constants[4]] = (byte) constants[1];
                        bytes26[constants[23]] = (byte) constants[13];
                        bytes26[constants[25]] = (byte) constants[1];
                        bytes26[constants[26]] = (byte) constants[71];
                        bytes26[constants[28]] = (byte) constants[1];
                        bytes26[constants[29]] = (byte) constants[62];
                        bytes26[constants[10]] = (byte) constants[1];
                        bytes26[constants[38]] = (byte) constants[72];
                        bytes26[constants[40]] = (byte) constants[1];
                        bytes26[constants[41]] = (byte) constants[53];
                        bytes26[constants[43]] = (byte) constants[1];
                        bytes26[constants[44]] = (byte) constants[73];
                        bytes26[constants[46]] = (byte) constants[1];
                        bytes26[constants[47]] = (byte) constants[48];
                        String keyStr26 = StringDecoder.decodeBytePairs(bytes26);
                        String decryptedStr26 = StringDecoder.decryptBlowfish(dStr25, keyStr26);
                        // Example: 39,720 s gives hours 11 and minutes 2, so the result is "11",
                        // the joining piece, "2" and the minute piece.
                        text = sb24.append(decryptedStr26).toString();
                    } else {
                        // Two-digit minutes join through the hour piece itself, just as two-digit
                        // hours join through the days-only piece above.
                        byte[] bytes27 = new byte[constants[10]];
                        bytes27[constants[1]] = (byte) constants[1];
                        bytes27[constants[8]] = (byte) constants[16];
                        bytes27[constants[9]] = (byte) constants[1];
                        bytes27[constants[12]] = (byte) constants[16];
                        bytes27[constants[14]] = (byte) constants[1];
                        bytes27[constants[15]] = (byte) constants[16];
                        bytes27[constants[17]] = (byte) constants[1];
                        bytes27[constants[18]] = (byte) constants[37];
                        bytes27[constants[20]] = (byte) constants[1];
                        bytes27[constants[21]] = (byte) constants[53];
                        bytes27[constants[4]] = (byte) constants[1];
                        bytes27[constants[23]] = (byte) constants[45];
                        bytes27[constants[25]] = (byte) constants[1];
                        bytes27[constants[26]] = (byte) constants[51];
                        bytes27[constants[28]] = (byte) constants[1];
                        bytes27[constants[29]] = (byte) constants[59];
                        String dStr28 = StringDecoder.decodeBytePairs(bytes27);
                        byte[] bytes28 = new byte[constants[30]];
                        bytes28[constants[1]] = (byte) constants[1];
                        bytes28[constants[8]] = (byte) constants[60];
                        bytes28[constants[9]] = (byte) constants[1];
                        bytes28[constants[12]] = (byte) constants[19];
                        bytes28[constants[14]] = (byte) constants[1];
                        bytes28[constants[15]] = (byte) constants[36];
                        bytes28[constants[17]] = (byte) constants[1];
                        bytes28[constants[18]] = (byte) constants[61];
                        bytes28[constants[20]] = (byte) constants[1];
                        bytes28[constants[21]] = (byte) constants[27];
                        bytes28[constants[4]] = (byte) constants[1];
                        bytes28[constants[23]] = (byte) constants[58];
                        bytes28[constants[25]] = (byte) constants[1];
                        bytes28[constants[26]] = (byte) constants[51];
                        bytes28[constants[28]] = (byte) constants[1];
                        bytes28[constants[29]] = (byte) constants[22];
                        bytes28[constants[10]] = (byte) constants[1];
                        bytes28[constants[38]] = (byte) constants[62];
                        bytes28[constants[40]] = (byte) constants[1];
                        bytes28[constants[41]] = (byte) constants[63];
                        bytes28[constants[43]] = (byte) constants[1];
                        bytes28[constants[44]] = (byte) constants[64];
                        bytes28[constants[46]] = (byte) constants[1];
                        bytes28[constants[47]] = (byte) constants[48];
                        String keyStr28 = StringDecoder.decodeBytePairs(bytes28);
                        String decryptedStr28 = StringDecoder.decryptBlowfish(dStr28, keyStr28);
                        // Hour digits, the hour piece as the joiner, and minute digits.
                        StringBuilder sb28 =
                                new StringBuilder("" + hours)
                                        .append(decryptedStr28)
                                        .append(minutes);
                        // The same minute piece as in the one-digit case.
                        byte[] bytes61 = new byte[constants[10]];
                        bytes61[constants[1]] = (byte) constants[1];
                        bytes61[constants[8]] = (byte) constants[59];
                        bytes61[constants[9]] = (byte) constants[1];
                        bytes61[constants[12]] = (byte) constants[51];
                        bytes61[constants[14]] = (byte) constants[1];
                        bytes61[constants[15]] = (byte) constants[19];
                        bytes61[constants[17]] = (byte) constants[1];
                        bytes61[constants[18]] = (byte) constants[59];
                        bytes61[constants[20]] = (byte) constants[1];
                        bytes61[constants[21]] = (byte) constants[59];
                        bytes61[constants[4]] = (byte) constants[1];
                        bytes61[constants[23]] = (byte) constants[16];
                        bytes61[constants[25]] = (byte) constants[1];
                        bytes61[constants[26]] = (byte) constants[27];
                        bytes61[constants[28]] = (byte) constants[1];
                        bytes61[constants[29]] = (byte) constants[16];
                        String dStr61 = StringDecoder.decodeBytePairs(bytes61);
                        byte[] bytes62 = new byte[constants[30]];
                        bytes62[constants[1]] = (byte) constants[1];
                        bytes62[constants[8]] = (byte) constants[69];
                        bytes62[constants[9]] = (byte) constants[1];
                        bytes62[constants[12]] = (byte) constants[70];
                        bytes62[constants[14]] = (byte) constants[1];
                        bytes62[constants[15]] = (byte) constants[59];
                        bytes62[constants[17]] = (byte) constants[1];
                        bytes62[constants[18]] = (byte) constants[64];
                        bytes62[constants[20]] = (byte) constants[1];
                        bytes62[constants[21]] = (byte) constants[54];
                        bytes62[constants[4]] = (byte) constants[1];
                        bytes62[constants[23]] = (byte) constants[13];
                        bytes62[constants[25]] = (byte) constants[1];
                        bytes62[constants[26]] = (byte) constants[71];
                        bytes62[constants[28]] = (byte) constants[1];
                        bytes62[constants[29]] = (byte) constants[62];
                        bytes62[constants[10]] = (byte) constants[1];
                        bytes62[constants[38]] = (byte) constants[72];
                        bytes62[constants[40]] = (byte) constants[1];
                        bytes62[constants[41]] = (byte) constants[53];
                        bytes62[constants[43]] = (byte) constants[1];
                        bytes62[constants[44]] = (byte) constants[73];
                        bytes62[constants[46]] = (byte) constants[1];
                        bytes62[constants[47]] = (byte) constants[48];
                        String keyStr62 = StringDecoder.decodeBytePairs(bytes62);
                        String decryptedStr62 = StringDecoder.decryptBlowfish(dStr61, keyStr62);
                        // Result for 10 to 23 hours with 10 to 59 minutes.
                        text = sb28.append(decryptedStr62).toString();
                    }
                }
            } else {
                // This holds the result when hours has fewer than two digits. It is copied into
                // text after the nested branches below.
                String hoursText;
                if (isNonNegative(compareLongs(hours, 10L))) {
                    hoursText = "";
                    return hoursText;
                } else {
                    // Hours 1 to 9 repeat the two-digit hour branch piece for piece. Example:
                    // 3,600 s gives "1" and the hour piece.
                    if (isNegative(compareLongs(minutes, 1L))) {
                        byte[] bytes29 = new byte[constants[10]];
                        bytes29[constants[1]] = (byte) constants[1];
                        bytes29[constants[8]] = (byte) constants[16];
                        bytes29[constants[9]] = (byte) constants[1];
                        bytes29[constants[12]] = (byte) constants[16];
                        bytes29[constants[14]] = (byte) constants[1];
                        bytes29[constants[15]] = (byte) constants[16];
                        bytes29[constants[17]] = (byte) constants[1];
                        bytes29[constants[18]] = (byte) constants[37];
                        bytes29[constants[20]] = (byte) constants[1];
                        bytes29[constants[21]] = (byte) constants[53];
                        bytes29[constants[4]] = (byte) constants[1];
                        bytes29[constants[23]] = (byte) constants[45];
                        bytes29[constants[25]] = (byte) constants[1];
                        bytes29[constants[26]] = (byte) constants[51];
                        bytes29[constants[28]] = (byte) constants[1];
                        bytes29[constants[29]] = (byte) constants[59];
                        String dStr29 = StringDecoder.decodeBytePairs(bytes29);
                        byte[] bytes30 = new byte[constants[30]];
                        bytes30[constants[1]] = (byte) constants[1];
                        bytes30[constants[8]] = (byte) constants[60];
                        bytes30[constants[9]] = (byte) constants[1];
                        bytes30[constants[12]] = (byte) constants[19];
                        bytes30[constants[14]] = (byte) constants[1];
                        bytes30[constants[15]] = (byte) constants[36];
                        bytes30[constants[17]] = (byte) constants[1];
                        bytes30[constants[18]] = (byte) constants[61];
                        bytes30[constants[20]] = (byte) constants[1];
                        bytes30[constants[21]] = (byte) constants[27];
                        bytes30[constants[4]] = (byte) constants[1];
                        bytes30[constants[23]] = (byte) constants[58];
                        bytes30[constants[25]] = (byte) constants[1];
                        bytes30[constants[26]] = (byte) constants[51];
                        bytes30[constants[28]] = (byte) constants[1];
                        bytes30[constants[29]] = (byte) constants[22];
                        bytes30[constants[10]] = (byte) constants[1];
                        bytes30[constants[38]] = (byte) constants[62];
                        bytes30[constants[40]] = (byte) constants[1];
                        bytes30[constants[41]] = (byte) constants[63];
                        bytes30[constants[43]] = (byte) constants[1];
                        bytes30[constants[44]] = (byte) constants[64];
                        bytes30[constants[46]] = (byte) constants[1];
                        bytes30[constants[47]] = (byte) constants[48];
                        String keyStr30 = StringDecoder.decodeBytePairs(bytes30);
                        String decryptedStr30 = StringDecoder.decryptBlowfish(dStr29, keyStr30);
                        // Hour digits followed by the hour piece.
                        hoursText = hours + decryptedStr30;
                    } else {
                        // Example: 7,260 s gives hours 2 and minutes 1, so the result is "2", the
                        // joining piece, "1" and the minute piece.
                        if (isNegative(compareLongs(minutes, 10L))) {
                            byte[] bytes31 = new byte[constants[10]];
                            bytes31[constants[1]] = (byte) constants[1];
                            bytes31[constants[8]] = (byte) constants[49];
                            bytes31[constants[9]] = (byte) constants[1];
                            bytes31[constants[12]] = (byte) constants[58];
                            bytes31[constants[14]] = (byte) constants[1];
                            bytes31[constants[15]] = (byte) constants[13];
                            bytes31[constants[17]] = (byte) constants[1];
                            bytes31[constants[18]] = (byte) constants[27];
                            bytes31[constants[20]] = (byte) constants[1];
                            bytes31[constants[21]] = (byte) constants[19];
                            bytes31[constants[4]] = (byte) constants[1];
                            bytes31[constants[23]] = (byte) constants[24];
                            bytes31[constants[25]] = (byte) constants[1];
                            bytes31[constants[26]] = (byte) constants[24];
                            bytes31[constants[28]] = (byte) constants[1];
                            bytes31[constants[29]] = (byte) constants[50];
                            String dStr31 = StringDecoder.decodeBytePairs(bytes31);
                            byte[] bytes32 = new byte[constants[30]];
                            bytes32[constants[1]] = (byte) constants[1];
                            bytes32[constants[8]] = (byte) constants[58];
                            bytes32[constants[9]] = (byte) constants[1];
                            bytes32[constants[12]] = (byte) constants[65];
                            bytes32[constants[14]] = (byte) constants[1];
                            bytes32[constants[15]] = (byte) constants[66];
                            bytes32[constants[17]] = (byte) constants[1];
                            bytes32[constants[18]] = (byte) constants[34];
                            bytes32[constants[20]] = (byte) constants[1];
                            bytes32[constants[21]] = (byte) constants[67];
                            bytes32[constants[4]] = (byte) constants[1];
                            bytes32[constants[23]] = (byte) constants[64];
                            bytes32[constants[25]] = (byte) constants[1];
                            bytes32[constants[26]] = (byte) constants[68];
                            bytes32[constants[28]] = (byte) constants[1];
                            bytes32[constants[29]] = (byte) constants[31];
                            bytes32[constants[10]] = (byte) constants[1];
                            bytes32[constants[38]] = (byte) constants[27];
                            bytes32[constants[40]] = (byte) constants[1];
                            bytes32[constants[41]] = (byte) constants[59];
                            bytes32[constants[43]] = (byte) constants[1];
                            bytes32[constants[44]] = (byte) constants[45];
                            bytes32[constants[46]] = (byte) constants[1];
                            bytes32[constants[47]] = (byte) constants[48];
                            String keyStr32 = StringDecoder.decodeBytePairs(bytes32);
                            String decryptedStr32 = StringDecoder.decryptBlowfish(dStr31, keyStr32);
                            // Hour digits, joining piece and minute digits.
                            StringBuilder sb32 =
                                    new StringBuilder("" + hours)
                                            .append(decryptedStr32)
                                            .append(minutes);
                            byte[] bytes33 = new byte[constants[10]];
                            bytes33[constants[1]] = (byte) constants[1];
                            bytes33[constants[8]] = (byte) constants[59];
                            bytes33[constants[9]] = (byte) constants[1];
                            bytes33[constants[12]] = (byte) constants[51];
                            bytes33[constants[14]] = (byte) constants[1];
                            bytes33[constants[15]] = (byte) constants[19];
                            bytes33[constants[17]] = (byte) constants[1];
                            bytes33[constants[18]] = (byte) constants[59];
                            bytes33[constants[20]] = (byte) constants[1];
                            bytes33[constants[21]] = (byte) constants[59];
                            bytes33[constants[4]] = (byte) constants[1];
                            bytes33[constants[23]] = (byte) constants[16];
                            bytes33[constants[25]] = (byte) constants[1];
                            bytes33[constants[26]] = (byte) constants[27];
                            bytes33[constants[28]] = (byte) constants[1];
                            bytes33[constants[29]] = (byte) constants[16];
                            String dStr33 = StringDecoder.decodeBytePairs(bytes33);
                            byte[] bytes34 = new byte[constants[30]];
                            bytes34[constants[1]] = (byte) constants[1];
                            bytes34[constants[8]] = (byte) constants[69];
                            bytes34[constants[9]] = (byte) constants[1];
                            bytes34[constants[12]] = (byte) constants[70];
                            bytes34[constants[14]] = (byte) constants[1];
                            bytes34[constants[15]] = (byte) constants[59];
                            bytes34[constants[17]] = (byte) constants[1];
                            bytes34[constants[18]] = (byte) constants[64];
                            bytes34[constants[20]] = (byte) constants[1];
                            bytes34[constants[21]] = (byte) constants[54];
                            bytes34[constants[4]] = (byte) constants[1];
                            bytes34[constants[23]] = (byte) constants[13];
                            bytes34[constants[25]] = (byte) constants[1];
                            bytes34[constants[26]] = (byte) constants[71];
                            bytes34[constants[28]] = (byte) constants[1];
                            bytes34[constants[29]] = (byte) constants[62];
                            bytes34[constants[10]] = (byte) constants[1];
                            bytes34[constants[38]] = (byte) constants[72];
                            bytes34[constants[40]] = (byte) constants[1];
                            bytes34[constants[41]] = (byte) constants[53];
                            bytes34[constants[43]] = (byte) constants[1];
                            bytes34[constants[44]] = (byte) constants[73];
                            bytes34[constants[46]] = (byte) constants[1];
                            bytes34[constants[47]] = (byte) constants[48];
                            String keyStr34 = StringDecoder.decodeBytePairs(bytes34);
                            String decryptedStr34 = StringDecoder.decryptBlowfish(dStr33, keyStr34);
                            // Result for 1 to 9 hours with 1 to 9 minutes.
                            hoursText = sb32.append(decryptedStr34).toString();
                        } else {
                            // Two-digit minutes join through the hour piece, as 4,200 s gives "1",
                            // the hour piece, "10" and the minute piece.
                            byte[] bytes35 = new byte[constants[10]];
                            bytes35[constants[1]] = (byte) constants[1];
                            bytes35[constants[8]] = (byte) constants[16];
                            bytes35[constants[9]] = (byte) constants[1];
                            bytes35[constants[12]] = (byte) constants[16];
                            bytes35[constants[14]] = (byte) constants[1];
                            bytes35[constants[15]] = (byte) constants[16];
                            bytes35[constants[17]] = (byte) constants[1];
                            bytes35[constants[18]] = (byte) constants[37];
                            bytes35[constants[20]] = (byte) constants[1];
                            bytes35[constants[21]] = (byte) constants[53];
                            bytes35[constants[4]] = (byte) constants[1];
                            bytes35[constants[23]] = (byte) constants[45];
                            bytes35[constants[25]] = (byte) constants[1];
                            bytes35[constants[26]] = (byte) constants[51];
                            bytes35[constants[28]] = (byte) constants[1];
                            bytes35[constants[29]] = (byte) constants[59];
                            String dStr35 = StringDecoder.decodeBytePairs(bytes35);
                            byte[] bytes36 = new byte[constants[30]];
                            bytes36[constants[1]] = (byte) constants[1];
                            bytes36[constants[8]] = (byte) constants[60];
                            bytes36[constants[9]] = (byte) constants[1];
                            bytes36[constants[12]] = (byte) constants[19];
                            bytes36[constants[14]] = (byte) constants[1];
                            bytes36[constants[15]] = (byte) constants[36];
                            bytes36[constants[17]] = (byte) constants[1];
                            bytes36[constants[18]] = (byte) constants[61];
                            bytes36[constants[20]] = (byte) constants[1];
                            bytes36[constants[21]] = (byte) constants[27];
                            bytes36[constants[4]] = (byte) constants[1];
                            bytes36[constants[23]] = (byte) constants[58];
                            bytes36[constants[25]] = (byte) constants[1];
                            bytes36[constants[26]] = (byte) constants[51];
                            bytes36[constants[28]] = (byte) constants[1];
                            bytes36[constants[29]] = (byte) constants[22];
                            bytes36[constants[10]] = (byte) constants[1];
                            bytes36[constants[38]] = (byte) constants[62];
                            bytes36[constants[40]] = (byte) constants[1];
                            bytes36[constants[41]] = (byte) constants[63];
                            bytes36[constants[43]] = (byte) constants[1];
                            bytes36[constants[44]] = (byte) constants[64];
                            bytes36[constants[46]] = (byte) constants[1];
                            bytes36[constants[47]] = (byte) constants[48];
                            String keyStr36 = StringDecoder.decodeBytePairs(bytes36);
                            String decryptedStr36 = StringDecoder.decryptBlowfish(dStr35, keyStr36);
                            // Hour digits, the hour piece as the joiner, and minute digits.
                            StringBuilder sb36 =
                                    new StringBuilder("" + hours)
                                            .append(decryptedStr36)
                                            .append(minutes);
                            byte[] bytes37 = new byte[constants[10]];
                            bytes37[constants[1]] = (byte) constants[1];
                            bytes37[constants[8]] = (byte) constants[59];
                            bytes37[constants[9]] = (byte) constants[1];
                            bytes37[constants[12]] = (byte) constants[51];
                            bytes37[constants[14]] = (byte) constants[1];
                            bytes37[constants[15]] = (byte) constants[19];
                            bytes37[constants[17]] = (byte) constants[1];
                            bytes37[constants[18]] = (byte) constants[59];
                            bytes37[constants[20]] = (byte) constants[1];
                            bytes37[constants[21]] = (byte) constants[59];
                            bytes37[constants[4]] = (byte) constants[1];
                            bytes37[constants[23]] = (byte) constants[16];
                            bytes37[constants[25]] = (byte) constants[1];
                            bytes37[constants[26]] = (byte) constants[27];
                            bytes37[constants[28]] = (byte) constants[1];
                            bytes37[constants[29]] = (byte) constants[16];
                            String dStr37 = StringDecoder.decodeBytePairs(bytes37);
                            byte[] bytes38 = new byte[constants[30]];
                            bytes38[constants[1]] = (byte) constants[1];
                            bytes38[constants[8]] = (byte) constants[69];
                            bytes38[constants[9]] = (byte) constants[1];
                            bytes38[constants[12]] = (byte) constants[70];
                            bytes38[constants[14]] = (byte) constants[1];
                            bytes38[constants[15]] = (byte) constants[59];
                            bytes38[constants[17]] = (byte) constants[1];
                            bytes38[constants[18]] = (byte) constants[64];
                            bytes38[constants[20]] = (byte) constants[1];
                            bytes38[constants[21]] = (byte) constants[54];
                            bytes38[constants[4]] = (byte) constants[1];
                            bytes38[constants[23]] = (byte) constants[13];
                            bytes38[constants[25]] = (byte) constants[1];
                            bytes38[constants[26]] = (byte) constants[71];
                            bytes38[constants[28]] = (byte) constants[1];
                            bytes38[constants[29]] = (byte) constants[62];
                            bytes38[constants[10]] = (byte) constants[1];
                            bytes38[constants[38]] = (byte) constants[72];
                            bytes38[constants[40]] = (byte) constants[1];
                            bytes38[constants[41]] = (byte) constants[53];
                            bytes38[constants[43]] = (byte) constants[1];
                            bytes38[constants[44]] = (byte) constants[73];
                            bytes38[constants[46]] = (byte) constants[1];
                            bytes38[constants[47]] = (byte) constants[48];
                            String keyStr38 = StringDecoder.decodeBytePairs(bytes38);
                            String decryptedStr38 = StringDecoder.decryptBlowfish(dStr37, keyStr38);
                            // Result for 1 to 9 hours with 10 to 59 minutes.
                            hoursText = sb36.append(decryptedStr38).toString();
                        }
                    }
                }
                // Both the single-digit-hours path and the two-digit-hours path reach the return
                // through text.
                text = hoursText;
            }
        } else if (isPositive(compareLongs(minutes, 0L))) {
            // Minutes from 10 to 59, reached only for 600 to 3,599 s. The seconds test picks which
            // piece joins minutes to seconds.
            if (isNonNegative(compareLongs(minutes, 10L))) {
                // Two-digit seconds join through the minute piece. Example: 659 s gives "10", the
                // minute piece, "59" and the seconds piece.
                if (isNonNegative(compareLongs(seconds, 10L))) {
                    byte[] bytes39 = new byte[constants[10]];
                    bytes39[constants[1]] = (byte) constants[1];
                    bytes39[constants[8]] = (byte) constants[59];
                    bytes39[constants[9]] = (byte) constants[1];
                    bytes39[constants[12]] = (byte) constants[51];
                    bytes39[constants[14]] = (byte) constants[1];
                    bytes39[constants[15]] = (byte) constants[19];
                    bytes39[constants[17]] = (byte) constants[1];
                    bytes39[constants[18]] = (byte) constants[59];
                    bytes39[constants[20]] = (byte) constants[1];
                    bytes39[constants[21]] = (byte) constants[59];
                    bytes39[constants[4]] = (byte) constants[1];
                    bytes39[constants[23]] = (byte) constants[16];
                    bytes39[constants[25]] = (byte) constants[1];
                    bytes39[constants[26]] = (byte) constants[27];
                    bytes39[constants[28]] = (byte) constants[1];
                    bytes39[constants[29]] = (byte) constants[16];
                    String dStr39 = StringDecoder.decodeBytePairs(bytes39);
                    byte[] bytes40 = new byte[constants[30]];
                    bytes40[constants[1]] = (byte) constants[1];
                    bytes40[constants[8]] = (byte) constants[69];
                    bytes40[constants[9]] = (byte) constants[1];
                    bytes40[constants[12]] = (byte) constants[70];
                    bytes40[constants[14]] = (byte) constants[1];
                    bytes40[constants[15]] = (byte) constants[59];
                    bytes40[constants[17]] = (byte) constants[1];
                    bytes40[constants[18]] = (byte) constants[64];
                    bytes40[constants[20]] = (byte) constants[1];
                    bytes40[constants[21]] = (byte) constants[54];
                    bytes40[constants[4]] = (byte) constants[1];
                    bytes40[constants[23]] = (byte) constants[13];
                    bytes40[constants[25]] = (byte) constants[1];
                    bytes40[constants[26]] = (byte) constants[71];
                    bytes40[constants[28]] = (byte) constants[1];
                    bytes40[constants[29]] = (byte) constants[62];
                    bytes40[constants[10]] = (byte) constants[1];
                    bytes40[constants[38]] = (byte) constants[72];
                    bytes40[constants[40]] = (byte) constants[1];
                    bytes40[constants[41]] = (byte) constants[53];
                    bytes40[constants[43]] = (byte) constants[1];
                    bytes40[constants[44]] = (byte) constants[73];
                    bytes40[constants[46]] = (byte) constants[1];
                    bytes40[constants[47]] = (byte) constants[48];
                    String keyStr40 = StringDecoder.decodeBytePairs(bytes40);
                    String decryptedStr40 = StringDecoder.decryptBlowfish(dStr39, keyStr40);
                    // Minute digits, the minute piece and second digits.
                    StringBuilder sb40 =
                            new StringBuilder("" + minutes)
                                    .append(decryptedStr40)
                                    .append(seconds);
                    // This data and key give the piece after the seconds count wherever seconds
                    // are shown, including the seconds-only branch.
                    byte[] bytes41 = new byte[constants[10]];
                    bytes41[constants[1]] = (byte) constants[1];
                    bytes41[constants[8]] = (byte) constants[45];
                    bytes41[constants[9]] = (byte) constants[1];
                    bytes41[constants[12]] = (byte) constants[53];
                    bytes41[constants[14]] = (byte) constants[1];
                    bytes41[constants[15]] = (byte) constants[22];
                    bytes41[constants[17]] = (byte) constants[1];
                    bytes41[constants[18]] = (byte) constants[16];
                    bytes41[constants[20]] = (byte) constants[1];
                    bytes41[constants[21]] = (byte) constants[27];
                    bytes41[constants[4]] = (byte) constants[1];
                    bytes41[constants[23]] = (byte) constants[11];
                    bytes41[constants[25]] = (byte) constants[1];
                    bytes41[constants[26]] = (byte) constants[13];
                    bytes41[constants[28]] = (byte) constants[1];
                    bytes41[constants[29]] = (byte) constants[27];
                    String dStr41 = StringDecoder.decodeBytePairs(bytes41);
                    byte[] bytes42 = new byte[constants[30]];
                    bytes42[constants[1]] = (byte) constants[1];
                    bytes42[constants[8]] = (byte) constants[56];
                    bytes42[constants[9]] = (byte) constants[1];
                    bytes42[constants[12]] = (byte) constants[61];
                    bytes42[constants[14]] = (byte) constants[1];
                    bytes42[constants[15]] = (byte) constants[74];
                    bytes42[constants[17]] = (byte) constants[1];
                    bytes42[constants[18]] = (byte) constants[64];
                    bytes42[constants[20]] = (byte) constants[1];
                    bytes42[constants[21]] = (byte) constants[49];
                    bytes42[constants[4]] = (byte) constants[1];
                    bytes42[constants[23]] = (byte) constants[51];
                    bytes42[constants[25]] = (byte) constants[1];
                    bytes42[constants[26]] = (byte) constants[75];
                    bytes42[constants[28]] = (byte) constants[1];
                    bytes42[constants[29]] = (byte) constants[76];
                    bytes42[constants[10]] = (byte) constants[1];
                    bytes42[constants[38]] = (byte) constants[35];
                    bytes42[constants[40]] = (byte) constants[1];
                    bytes42[constants[41]] = (byte) constants[52];
                    bytes42[constants[43]] = (byte) constants[1];
                    bytes42[constants[44]] = (byte) constants[68];
                    bytes42[constants[46]] = (byte) constants[1];
                    bytes42[constants[47]] = (byte) constants[48];
                    String keyStr42 = StringDecoder.decodeBytePairs(bytes42);
                    String decryptedStr42 = StringDecoder.decryptBlowfish(dStr41, keyStr42);
                    // Result for 10 to 59 minutes with 10 to 59 seconds.
                    text = sb40.append(decryptedStr42).toString();
                } else {
                    if (isNonNegative(compareLongs(seconds, 10L))) {
                        return "";
                    }
                    // One-digit seconds use a separate joining piece. Example: 605 s gives "10",
                    // that piece, "5" and the seconds piece.
                    byte[] bytes43 = new byte[constants[10]];
                    bytes43[constants[1]] = (byte) constants[1];
                    bytes43[constants[8]] = (byte) constants[24];
                    bytes43[constants[9]] = (byte) constants[1];
                    bytes43[constants[12]] = (byte) constants[53];
                    bytes43[constants[14]] = (byte) constants[1];
                    bytes43[constants[15]] = (byte) constants[51];
                    bytes43[constants[17]] = (byte) constants[1];
                    bytes43[constants[18]] = (byte) constants[51];
                    bytes43[constants[20]] = (byte) constants[1];
                    bytes43[constants[21]] = (byte) constants[22];
                    bytes43[constants[4]] = (byte) constants[1];
                    bytes43[constants[23]] = (byte) constants[24];
                    bytes43[constants[25]] = (byte) constants[1];
                    bytes43[constants[26]] = (byte) constants[49];
                    bytes43[constants[28]] = (byte) constants[1];
                    bytes43[constants[29]] = (byte) constants[51];
                    String dStr43 = StringDecoder.decodeBytePairs(bytes43);
                    // Key for the joining piece used only before one-digit seconds after a minute
                    // count.
                    byte[] bytes44 = new byte[constants[30]];
                    bytes44[constants[1]] = (byte) constants[1];
                    bytes44[constants[8]] = (byte) constants[16];
                    bytes44[constants[9]] = (byte) constants[1];
                    bytes44[constants[12]] = (byte) constants[37];
                    bytes44[constants[14]] = (byte) constants[1];
                    bytes44[constants[15]] = (byte) constants[50];
                    bytes44[constants[17]] = (byte) constants[1];
                    bytes44[constants[18]] = (byte) constants[69];
                    bytes44[constants[20]] = (byte) constants[1];
                    bytes44[constants[21]] = (byte) constants[69];
                    bytes44[constants[4]] = (byte) constants[1];
                    bytes44[constants[23]] = (byte) constants[54];
                    bytes44[constants[25]] = (byte) constants[1];
                    bytes44[constants[26]] = (byte) constants[77];
                    bytes44[constants[28]] = (byte) constants[1];
                    bytes44[constants[29]] = (byte) constants[67];
                    bytes44[constants[10]] = (byte) constants[1];
                    bytes44[constants[38]] = (byte) constants[78];
                    bytes44[constants[40]] = (byte) constants[1];
                    bytes44[constants[41]] = (byte) constants[58];
                    bytes44[constants[43]] = (byte) constants[1];
                    bytes44[constants[44]] = (byte) constants[67];
                    bytes44[constants[46]] = (byte) constants[1];
                    bytes44[constants[47]] = (byte) constants[48];
                    String keyStr44 = StringDecoder.decodeBytePairs(bytes44);
                    String decryptedStr44 = StringDecoder.decryptBlowfish(dStr43, keyStr44);
                    // Minute digits, joining piece and second digits.
                    StringBuilder sb44 =
                            new StringBuilder("" + minutes)
                                    .append(decryptedStr44)
                                    .append(seconds);
                    byte[] bytes45 = new byte[constants[10]];
                    bytes45[constants[1]] = (byte) constants[1];
                    bytes45[constants[8]] = (byte) constants[45];
                    bytes45[constants[9]] = (byte) constants[1];
                    bytes45[constants[12]] = (byte) constants[53];
                    bytes45[constants[14]] = (byte) constants[1];
                    bytes45[constants[15]] = (byte) constants[22];
                    bytes45[constants[17]] = (byte) constants[1];
                    bytes45[constants[18]] = (byte) constants[16];
                    bytes45[constants[20]] = (byte) constants[1];
                    bytes45[constants[21]] = (byte) constants[27];
                    bytes45[constants[4]] = (byte) constants[1];
                    bytes45[constants[23]] = (byte) constants[11];
                    bytes45[constants[25]] = (byte) constants[1];
                    bytes45[constants[26]] = (byte) constants[13];
                    bytes45[constants[28]] = (byte) constants[1];
                    bytes45[constants[29]] = (byte) constants[27];
                    String dStr45 = StringDecoder.decodeBytePairs(bytes45);
                    byte[] bytes46 = new byte[constants[30]];
                    bytes46[constants[1]] = (byte) constants[1];
                    bytes46[constants[8]] = (byte) constants[56];
                    bytes46[constants[9]] = (byte) constants[1];
                    bytes46[constants[12]] = (byte) constants[61];
                    bytes46[constants[14]] = (byte) constants[1];
                    bytes46[constants[15]] = (byte) constants[74];
                    bytes46[constants[17]] = (byte) constants[1];
                    bytes46[constants[18]] = (byte) constants[64];
                    bytes46[constants[20]] = (byte) constants[1];
                    bytes46[constants[21]] = (byte) constants[49];
                    bytes46[constants[4]] = (byte) constants[1];
                    bytes46[constants[23]] = (byte) constants[51];
                    bytes46[constants[25]] = (byte) constants[1];
                    bytes46[constants[26]] = (byte) constants[75];
                    bytes46[constants[28]] = (byte) constants[1];
                    bytes46[constants[29]] = (byte) constants[76];
                    bytes46[constants[10]] = (byte) constants[1];
                    bytes46[constants[38]] = (byte) constants[35];
                    bytes46[constants[40]] = (byte) constants[1];
                    bytes46[constants[41]] = (byte) constants[52];
                    bytes46[constants[43]] = (byte) constants[1];
                    bytes46[constants[44]] = (byte) constants[68];
                    bytes46[constants[46]] = (byte) constants[1];
                    bytes46[constants[47]] = (byte) constants[48];
                    String keyStr46 = StringDecoder.decodeBytePairs(bytes46);
                    String decryptedStr46 = StringDecoder.decryptBlowfish(dStr45, keyStr46);
                    // Result for 10 to 59 minutes with 0 to 9 seconds; a seconds value of 0 still
                    // prints as "0".
                    text = sb44.append(decryptedStr46).toString();
                }
            } else {
                if (isNonNegative(compareLongs(minutes, 10L))) {
                    return "";
                }
                // Minutes 1 to 9 repeat the two-digit minute pieces. Example: 119 s gives "1", the
                // minute piece, "59" and the seconds piece.
                if (isNonNegative(compareLongs(seconds, 10L))) {
                    byte[] bytes47 = new byte[constants[10]];
                    bytes47[constants[1]] = (byte) constants[1];
                    bytes47[constants[8]] = (byte) constants[59];
                    bytes47[constants[9]] = (byte) constants[1];
                    bytes47[constants[12]] = (byte) constants[51];
                    bytes47[constants[14]] = (byte) constants[1];
                    bytes47[constants[15]] = (byte) constants[19];
                    bytes47[constants[17]] = (byte) constants[1];
                    bytes47[constants[18]] = (byte) constants[59];
                    bytes47[constants[20]] = (byte) constants[1];
                    bytes47[constants[21]] = (byte) constants[59];
                    bytes47[constants[4]] = (byte) constants[1];
                    bytes47[constants[23]] = (byte) constants[16];
                    bytes47[constants[25]] = (byte) constants[1];
                    bytes47[constants[26]] = (byte) constants[27];
                    bytes47[constants[28]] = (byte) constants[1];
                    bytes47[constants[29]] = (byte) constants[16];
                    String dStr47 = StringDecoder.decodeBytePairs(bytes47);
                    byte[] bytes48 = new byte[constants[30]];
                    bytes48[constants[1]] = (byte) constants[1];
                    bytes48[constants[8]] = (byte) constants[69];
                    bytes48[constants[9]] = (byte) constants[1];
                    bytes48[constants[12]] = (byte) constants[70];
                    bytes48[constants[14]] = (byte) constants[1];
                    bytes48[constants[15]] = (byte) constants[59];
                    bytes48[constants[17]] = (byte) constants[1];
                    bytes48[constants[18]] = (byte) constants[64];
                    bytes48[constants[20]] = (byte) constants[1];
                    bytes48[constants[21]] = (byte) constants[54];
                    bytes48[constants[4]] = (byte) constants[1];
                    bytes48[constants[23]] = (byte) constants[13];
                    bytes48[constants[25]] = (byte) constants[1];
                    bytes48[constants[26]] = (byte) constants[71];
                    bytes48[constants[28]] = (byte) constants[1];
                    bytes48[constants[29]] = (byte) constants[62];
                    bytes48[constants[10]] = (byte) constants[1];
                    bytes48[constants[38]] = (byte) constants[72];
                    bytes48[constants[40]] = (byte) constants[1];
                    bytes48[constants[41]] = (byte) constants[53];
                    bytes48[constants[43]] = (byte) constants[1];
                    bytes48[constants[44]] = (byte) constants[73];
                    bytes48[constants[46]] = (byte) constants[1];
                    bytes48[constants[47]] = (byte) constants[48];
                    String keyStr48 = StringDecoder.decodeBytePairs(bytes48);
                    String decryptedStr48 = StringDecoder.decryptBlowfish(dStr47, keyStr48);
                    // Minute digits, the minute piece and second digits.
                    StringBuilder sb48 =
                            new StringBuilder("" + minutes)
                                    .append(decryptedStr48)
                                    .append(seconds);
                    byte[] bytes49 = new byte[constants[10]];
                    bytes49[constants[1]] = (byte) constants[1];
                    bytes49[constants[8]] = (byte) constants[45];
                    bytes49[constants[9]] = (byte) constants[1];
                    bytes49[constants[12]] = (byte) constants[53];
                    bytes49[constants[14]] = (byte) constants[1];
                    bytes49[constants[15]] = (byte) constants[22];
                    bytes49[constants[17]] = (byte) constants[1];
                    bytes49[constants[18]] = (byte) constants[16];
                    bytes49[constants[20]] = (byte) constants[1];
                    bytes49[constants[21]] = (byte) constants[27];
                    bytes49[constants[4]] = (byte) constants[1];
                    bytes49[constants[23]] = (byte) constants[11];
                    bytes49[constants[25]] = (byte) constants[1];
                    bytes49[constants[26]] = (byte) constants[13];
                    bytes49[constants[28]] = (byte) constants[1];
                    bytes49[constants[29]] = (byte) constants[27];
                    String dStr49 = StringDecoder.decodeBytePairs(bytes49);
                    byte[] bytes50 = new byte[constants[30]];
                    bytes50[constants[1]] = (byte) constants[1];
                    bytes50[constants[8]] = (byte) constants[56];
                    bytes50[constants[9]] = (byte) constants[1];
                    bytes50[constants[12]] = (byte) constants[61];
                    bytes50[constants[14]] = (byte) constants[1];
                    bytes50[constants[15]] = (byte) constants[74];
                    bytes50[constants[17]] = (byte) constants[1];
                    bytes50[constants[18]] = (byte) constants[64];
                    bytes50[constants[20]] = (byte) constants[1];
                    bytes50[constants[21]] = (byte) constants[49];
                    bytes50[constants[4]] = (byte) constants[1];
                    bytes50[constants[23]] = (byte) constants[51];
                    bytes50[constants[25]] = (byte) constants[1];
                    bytes50[constants[26]] = (byte) constants[75];
                    bytes50[constants[28]] = (byte) constants[1];
                    bytes50[constants[29]] = (byte) constants[76];
                    bytes50[constants[10]] = (byte) constants[1];
                    bytes50[constants[38]] = (byte) constants[35];
                    bytes50[constants[40]] = (byte) constants[1];
                    bytes50[constants[41]] = (byte) constants[52];
                    bytes50[constants[43]] = (byte) constants[1];
                    bytes50[constants[44]] = (byte) constants[68];
                    bytes50[constants[46]] = (byte) constants[1];
                    bytes50[constants[47]] = (byte) constants[48];
                    String keyStr50 = StringDecoder.decodeBytePairs(bytes50);
                    String decryptedStr50 = StringDecoder.decryptBlowfish(dStr49, keyStr50);
                    // Result for 1 to 9 minutes with 10 to 59 seconds.
                    text = sb48.append(decryptedStr50).toString();
                } else {
                    if (isNonNegative(compareLongs(seconds, 10L))) {
                        return "";
                    }
                    // Example: 125 s gives "2", the joining piece for one-digit seconds, "5" and
                    // the seconds piece.
                    byte[] bytes51 = new byte[constants[10]];
                    bytes51[constants[1]] = (byte) constants[1];
                    bytes51[constants[8]] = (byte) constants[24];
                    bytes51[constants[9]] = (byte) constants[1];
                    bytes51[constants[12]] = (byte) constants[53];
                    bytes51[constants[14]] = (byte) constants[1];
                    bytes51[constants[15]] = (byte) constants[51];
                    bytes51[constants[17]] = (byte) constants[1];
                    bytes51[constants[18]] = (byte) constants[51];
                    bytes51[constants[20]] = (byte) constants[1];
                    bytes51[constants[21]] = (byte) constants[22];
                    bytes51[constants[4]] = (byte) constants[1];
                    bytes51[constants[23]] = (byte) constants[24];
                    bytes51[constants[25]] = (byte) constants[1];
                    bytes51[constants[26]] = (byte) constants[49];
                    bytes51[constants[28]] = (byte) constants[1];
                    bytes51[constants[29]] = (byte) constants[51];
                    String dStr51 = StringDecoder.decodeBytePairs(bytes51);
                    byte[] bytes52 = new byte[constants[30]];
                    bytes52[constants[1]] = (byte) constants[1];
                    bytes52[constants[8]] = (byte) constants[16];
                    bytes52[constants[9]] = (byte) constants[1];
                    bytes52[constants[12]] = (byte) constants[37];
                    bytes52[constants[14]] = (byte) constants[1];
                    bytes52[constants[15]] = (byte) constants[50];
                    bytes52[constants[17]] = (byte) constants[1];
                    bytes52[constants[18]] = (byte) constants[69];
                    bytes52[constants[20]] = (byte) constants[1];
                    bytes52[constants[21]] = (byte) constants[69];
                    bytes52[constants[4]] = (byte) constants[1];
                    bytes52[constants[23]] = (byte) constants[54];
                    bytes52[constants[25]] = (byte) constants[1];
                    bytes52[constants[26]] = (byte) constants[77];
                    bytes52[constants[28]] = (byte) constants[1];
                    bytes52[constants[29]] = (byte) constants[67];
                    bytes52[constants[10]] = (byte) constants[1];
                    bytes52[constants[38]] = (byte) constants[78];
                    bytes52[constants[40]] = (byte) constants[1];
                    bytes52[constants[41]] = (byte) constants[58];
                    bytes52[constants[43]] = (byte) constants[1];
                    bytes52[constants[44]] = (byte) constants[67];
                    bytes52[constants[46]] = (byte) constants[1];
                    bytes52[constants[47]] = (byte) constants[48];
                    String keyStr52 = StringDecoder.decodeBytePairs(bytes52);
                    String decryptedStr52 = StringDecoder.decryptBlowfish(dStr51, keyStr52);
                    // Minute digits, joining piece and second digits.
                    StringBuilder sb52 =
                            new StringBuilder("" + minutes)
                                    .append(decryptedStr52)
                                    .append(seconds);
                    byte[] bytes53 = new byte[constants[10]];
                    bytes53[constants[1]] = (byte) constants[1];
                    bytes53[constants[8]] = (byte) constants[45];
                    bytes53[constants[9]] = (byte) constants[1];
                    bytes53[constants[12]] = (byte) constants[53];
                    bytes53[constants[14]] = (byte) constants[1];
                    bytes53[constants[15]] = (byte) constants[22];
                    bytes53[constants[17]] = (byte) constants[1];
                    bytes53[constants[18]] = (byte) constants[16];
                    bytes53[constants[20]] = (byte) constants[1];
                    bytes53[constants[21]] = (byte) constants[27];
                    bytes53[constants[4]] = (byte) constants[1];
                    bytes53[constants[23]] = (byte) constants[11];
                    bytes53[constants[25]] = (byte) constants[1];
                    bytes53[constants[26]] = (byte) constants[13];
                    bytes53[constants[28]] = (byte) constants[1];
                    bytes53[constants[29]] = (byte) constants[27];
                    String dStr53 = StringDecoder.decodeBytePairs(bytes53);
                    byte[] bytes54 = new byte[constants[30]];
                    bytes54[constants[1]] = (byte) constants[1];
                    bytes54[constants[8]] = (byte) constants[56];
                    bytes54[constants[9]] = (byte) constants[1];
                    bytes54[constants[12]] = (byte) constants[61];
                    bytes54[constants[14]] = (byte) constants[1];
                    bytes54[constants[15]] = (byte) constants[74];
                    bytes54[constants[17]] = (byte) constants[1];
                    bytes54[constants[18]] = (byte) constants[64];
                    bytes54[constants[20]] = (byte) constants[1];
                    bytes54[constants[21]] = (byte) constants[49];
                    bytes54[constants[4]] = (byte) constants[1];
                    bytes54[constants[23]] = (byte) constants[51];
                    bytes54[constants[25]] = (byte) constants[1];
                    bytes54[constants[26]] = (byte) constants[75];
                    bytes54[constants[28]] = (byte) constants[1];
                    bytes54[constants[29]] = (byte) constants[76];
                    bytes54[constants[10]] = (byte) constants[1];
                    bytes54[constants[38]] = (byte) constants[35];
                    bytes54[constants[40]] = (byte) constants[1];
                    bytes54[constants[41]] = (byte) constants[52];
                    bytes54[constants[43]] = (byte) constants[1];
                    bytes54[constants[44]] = (byte) constants[68];
                    bytes54[constants[46]] = (byte) constants[1];
                    bytes54[constants[47]] = (byte) constants[48];
                    String keyStr54 = StringDecoder.decodeBytePairs(bytes54);
                    String decryptedStr54 = StringDecoder.decryptBlowfish(dStr53, keyStr54);
                    // Result for 1 to 9 minutes with 0 to 9 seconds.
                    text = sb52.append(decryptedStr54).toString();
                }
            }
        } else {
            // Under a minute, so days, hours and minutes are all 0 and only seconds is shown.
            String secondsText;
            if (isNegative(compareLongs(seconds, 10L))) {
                // One-digit seconds get a leading piece before the number instead of a joining
                // piece after a larger unit, so 7 s gives that piece, "7" and the seconds piece.
                byte[] bytes55 = new byte[constants[10]];
                bytes55[constants[1]] = (byte) constants[1];
                bytes55[constants[8]] = (byte) constants[50];
                bytes55[constants[9]] = (byte) constants[1];
                bytes55[constants[12]] = (byte) constants[79];
                bytes55[constants[14]] = (byte) constants[1];
                bytes55[constants[15]] = (byte) constants[24];
                bytes55[constants[17]] = (byte) constants[1];
                bytes55[constants[18]] = (byte) constants[19];
                bytes55[constants[20]] = (byte) constants[1];
                bytes55[constants[21]] = (byte) constants[24];
                bytes55[constants[4]] = (byte) constants[1];
                bytes55[constants[23]] = (byte) constants[58];
                bytes55[constants[25]] = (byte) constants[1];
                bytes55[constants[26]] = (byte) constants[59];
                bytes55[constants[28]] = (byte) constants[1];
                bytes55[constants[29]] = (byte) constants[59];
                String dStr55 = StringDecoder.decodeBytePairs(bytes55);
                // Key for the leading piece, used only in this branch.
                byte[] bytes56 = new byte[constants[30]];
                bytes56[constants[1]] = (byte) constants[1];
                bytes56[constants[8]] = (byte) constants[13];
                bytes56[constants[9]] = (byte) constants[1];
                bytes56[constants[12]] = (byte) constants[54];
                bytes56[constants[14]] = (byte) constants[1];
                bytes56[constants[15]] = (byte) constants[80];
                bytes56[constants[17]] = (byte) constants[1];
                bytes56[constants[18]] = (byte) constants[81];
                bytes56[constants[20]] = (byte) constants[1];
                bytes56[constants[21]] = (byte) constants[68];
                bytes56[constants[4]] = (byte) constants[1];
                bytes56[constants[23]] = (byte) constants[61];
                bytes56[constants[25]] = (byte) constants[1];
                bytes56[constants[26]] = (byte) constants[69];
                bytes56[constants[28]] = (byte) constants[1];
                bytes56[constants[29]] = (byte) constants[81];
                bytes56[constants[10]] = (byte) constants[1];
                bytes56[constants[38]] = (byte) constants[37];
                bytes56[constants[40]] = (byte) constants[1];
                bytes56[constants[41]] = (byte) constants[34];
                bytes56[constants[43]] = (byte) constants[1];
                bytes56[constants[44]] = (byte) constants[67];
                bytes56[constants[46]] = (byte) constants[1];
                bytes56[constants[47]] = (byte) constants[48];
                String keyStr56 = StringDecoder.decodeBytePairs(bytes56);
                String decryptedStr56 = StringDecoder.decryptBlowfish(dStr55, keyStr56);
                // The builder starts empty because there is no larger unit to lead with.
                StringBuilder sb56 =
                        new StringBuilder()
                                .append(decryptedStr56)
                                .append(seconds);
                byte[] bytes57 = new byte[constants[10]];
                bytes57[constants[1]] = (byte) constants[1];
                bytes57[constants[8]] = (byte) constants[45];
                bytes57[constants[9]] = (byte) constants[1];
                bytes57[constants[12]] = (byte) constants[53];
                bytes57[constants[14]] = (byte) constants[1];
                bytes57[constants[15]] = (byte) constants[22];
                bytes57[constants[17]] = (byte) constants[1];
                bytes57[constants[18]] = (byte) constants[16];
                bytes57[constants[20]] = (byte) constants[1];
                bytes57[constants[21]] = (byte) constants[27];
                bytes57[constants[4]] = (byte) constants[1];
                bytes57[constants[23]] = (byte) constants[11];
                bytes57[constants[25]] = (byte) constants[1];
                bytes57[constants[26]] = (byte) constants[13];
                bytes57[constants[28]] = (byte) constants[1];
                bytes57[constants[29]] = (byte) constants[27];
                String dStr57 = StringDecoder.decodeBytePairs(bytes57);
                byte[] bytes58 = new byte[constants[30]];
                bytes58[constants[1]] = (byte) constants[1];
                bytes58[constants[8]] = (byte) constants[56];
                bytes58[constants[9]] = (byte) constants[1];
                bytes58[constants[12]] = (byte) constants[61];
                bytes58[constants[14]] = (byte) constants[1];
                bytes58[constants[15]] = (byte) constants[74];
                bytes58[constants[17]] = (byte) constants[1];
                bytes58[constants[18]] = (byte) constants[64];
                bytes58[constants[20]] = (byte) constants[1];
                bytes58[constants[21]] = (byte) constants[49];
                bytes58[constants[4]] = (byte) constants[1];
                bytes58[constants[23]] = (byte) constants[51];
                bytes58[constants[25]] = (byte) constants[1];
                bytes58[constants[26]] = (byte) constants[75];
                bytes58[constants[28]] = (byte) constants[1];
                bytes58[constants[29]] = (byte) constants[76];
                bytes58[constants[10]] = (byte) constants[1];
                bytes58[constants[38]] = (byte) constants[35];
                bytes58[constants[40]] = (byte) constants[1];
                bytes58[constants[41]] = (byte) constants[52];
                bytes58[constants[43]] = (byte) constants[1];
                bytes58[constants[44]] = (byte) constants[68];
                bytes58[constants[46]] = (byte) constants[1];
                bytes58[constants[47]] = (byte) constants[48];
                String keyStr58 = StringDecoder.decodeBytePairs(bytes58);
                String decryptedStr58 = StringDecoder.decryptBlowfish(dStr57, keyStr58);
                // Result for 1 to 9 seconds; 0 seconds never reaches here, since it returned ""
                // above.
                secondsText = sb56.append(decryptedStr58).toString();
            } else {
                // Ten to 59 seconds show the number directly followed by the seconds piece, so 42
                // s gives "42" and the piece.
                byte[] bytes59 = new byte[constants[10]];
                bytes59[constants[1]] = (byte) constants[1];
                bytes59[constants[8]] = (byte) constants[45];
                bytes59[constants[9]] = (byte) constants[1];
                bytes59[constants[12]] = (byte) constants[53];
                bytes59[constants[14]] = (byte) constants[1];
                bytes59[constants[15]] = (byte) constants[22];
                bytes59[constants[17]] = (byte) constants[1];
                bytes59[constants[18]] = (byte) constants[16];
                bytes59[constants[20]] = (byte) constants[1];
                bytes59[constants[21]] = (byte) constants[27];
                bytes59[constants[4]] = (byte) constants[1];
                bytes59[constants[23]] = (byte) constants[11];
                bytes59[constants[25]] = (byte) constants[1];
                bytes59[constants[26]] = (byte) constants[13];
                bytes59[constants[28]] = (byte) constants[1];
                bytes59[constants[29]] = (byte) constants[27];
                String dStr59 = StringDecoder.decodeBytePairs(bytes59);
                byte[] bytes60 = new byte[constants[30]];
                bytes60[constants[1]] = (byte) constants[1];
                bytes60[constants[8]] = (byte) constants[56];
                bytes60[constants[9]] = (byte) constants[1];
                bytes60[constants[12]] = (byte) constants[61];
                bytes60[constants[14]] = (byte) constants[1];
                bytes60[constants[15]] = (byte) constants[74];
                bytes60[constants[17]] = (byte) constants[1];
                bytes60[constants[18]] = (byte) constants[64];
                bytes60[constants[20]] = (byte) constants[1];
                bytes60[constants[21]] = (byte) constants[49];
                bytes60[constants[4]] = (byte) constants[1];
                bytes60[constants[23]] = (byte) constants[51];
                bytes60[constants[25]] = (byte) constants[1];
                bytes60[constants[26]] = (byte) constants[75];
                bytes60[constants[28]] = (byte) constants[1];
                bytes60[constants[29]] = (byte) constants[76];
                bytes60[constants[10]] = (byte) constants[1];
                bytes60[constants[38]] = (byte) constants[35];
                bytes60[constants[40]] = (byte) constants[1];
                bytes60[constants[41]] = (byte) constants[52];
                bytes60[constants[43]] = (byte) constants[1];
                bytes60[constants[44]] = (byte) constants[68];
                bytes60[constants[46]] = (byte) constants[1];
                bytes60[constants[47]] = (byte) constants[48];
                String keyStr60 = StringDecoder.decodeBytePairs(bytes60);
                String decryptedStr60 = StringDecoder.decryptBlowfish(dStr59, keyStr60);
                secondsText = seconds + decryptedStr60;
            }
            // Each of the four unit branches either returns early or assigns text, so text is set
            // by this point.
            text = secondsText;
        }
        // Never null: every path returns "" or joins numbers with decrypted pieces, and
        // concatenation would render a null piece as the text null.
        return text;
    }

    // Polls the server until it accepts this client and the received records have been loaded.
    public static void run() {
        // Each pass sleeps, builds the host, opens a new socket, exchanges one request and reply,
        // and closes the socket. The loop only exits when 454 clears enabled. Any other outcome,
        // including rejection and every caught failure, leads to another pass.
        while (CountdownFormatter.isNonZero(CountdownFormatter.enabled ? 1 : 0)) {
            // enabled is read afresh at each pass, so clearing it during the sleep still lets that
            // pass connect. The outer catch swallows any Exception that escapes the pass,
            // including InterruptedException from the sleep, which also clears the interrupt flag,
            // so interrupting the thread does not end the loop. An Error is not caught and ends
            // run.
            try {
                // The waiting screen is shown only until the address has been sent once. After 194
                // sets active, later retries, including ones after a rejection, do not show it
                // again.
                if (CountdownFormatter.isZero(CountdownFormatter.active ? 1 : 0)) {
                    // Shown before the sleep, so the waiting screen appears at least 3120 ms
                    // before the first connection attempt.
                    GameCanvas.showWaiting();
                }
                // Every pass waits 3120 ms before connecting, the first pass included, so attempts
                // are at least that far apart.
                Thread.sleep(3120L);
                // Data for the host name. It is decoded and decrypted with the 48-byte key built
                // next, and rebuilt on every pass.
                final byte[] hostBytes = new byte[CountdownFormatter.constants[10]];
                hostBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                hostBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[53];
                hostBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                hostBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[11];
                hostBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                hostBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[58];
                hostBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                hostBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[45];
                hostBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                hostBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[13];
                hostBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                hostBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[22];
                hostBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                hostBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[22];
                hostBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                hostBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[59];
                final String hostData = StringDecoder.decodeBytePairs(hostBytes);
                // The host key is constants[45] bytes long, 48, which is longer than the
                // formatter's keys.
                final byte[] hostKeyBytes = new byte[CountdownFormatter.constants[45]];
                hostKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[81];
                hostKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[34];
                hostKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[57];
                hostKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[70];
                hostKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[60];
                hostKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[62];
                hostKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[69];
                hostKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[59];
                hostKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[13];
                hostKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[53];
                hostKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[82];
                hostKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[39];
                hostKeyBytes[CountdownFormatter.constants[30]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[83]] = (byte) CountdownFormatter.constants[56];
                hostKeyBytes[CountdownFormatter.constants[84]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[85]] = (byte) CountdownFormatter.constants[82];
                hostKeyBytes[CountdownFormatter.constants[86]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[87]] = (byte) CountdownFormatter.constants[51];
                hostKeyBytes[CountdownFormatter.constants[88]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[89]] = (byte) CountdownFormatter.constants[90];
                hostKeyBytes[CountdownFormatter.constants[91]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[92]] = (byte) CountdownFormatter.constants[50];
                hostKeyBytes[CountdownFormatter.constants[93]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[94]] = (byte) CountdownFormatter.constants[60];
                hostKeyBytes[CountdownFormatter.constants[95]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[96]] = (byte) CountdownFormatter.constants[56];
                hostKeyBytes[CountdownFormatter.constants[97]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[98]] = (byte) CountdownFormatter.constants[11];
                hostKeyBytes[CountdownFormatter.constants[99]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[100]] = (byte) CountdownFormatter.constants[82];
                hostKeyBytes[CountdownFormatter.constants[101]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[90]] = (byte) CountdownFormatter.constants[70];
                hostKeyBytes[CountdownFormatter.constants[102]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[103]] = (byte) CountdownFormatter.constants[48];
                hostKeyBytes[CountdownFormatter.constants[104]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[75]] = (byte) CountdownFormatter.constants[48];
                // This decryption sits outside the inner try, so a failure here skips the
                // connect-error alert and is dropped silently by the outer catch.
                final String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.decodeBytePairs(hostKeyBytes));
                // constants[105] is the only source of the port, so changing that entry moves the
                // connection.
                final int port = CountdownFormatter.constants[105];
                try {
                    // If this returns null, the first use below throws NullPointerException, which
                    // the handlers treat like a failed connection, and the finally block skips the
                    // close.
                    final Socket socket = SocketFactory.openSocket(host, port);
                    // Records the failure that ended the exchange, so that a second failure during
                    // close is attached to it as suppressed instead of replacing it.
                    Throwable primary = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        // Data for the writer's charset name. The reader below is built from
                        // identical data and key, so both directions use the same encoding.
                        final byte[] writerCharsetBytes = new byte[CountdownFormatter.constants[10]];
                        writerCharsetBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[22];
                        writerCharsetBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[16];
                        writerCharsetBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[49];
                        writerCharsetBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[22];
                        writerCharsetBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[45];
                        writerCharsetBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[22];
                        writerCharsetBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[11];
                        writerCharsetBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[79];
                        final String writerCharsetData = StringDecoder.decodeBytePairs(writerCharsetBytes);
                        final byte[] writerCharsetKeyBytes = new byte[CountdownFormatter.constants[30]];
                        writerCharsetKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[90];
                        writerCharsetKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[2];
                        writerCharsetKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[67];
                        writerCharsetKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[49];
                        writerCharsetKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[106];
                        writerCharsetKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[66];
                        writerCharsetKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[13];
                        writerCharsetKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[42];
                        writerCharsetKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[107];
                        writerCharsetKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[50];
                        writerCharsetKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[63];
                        writerCharsetKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[48];
                        // constants[8] is 1, so autoflush is on and each println reaches the
                        // socket before the reply is read. An unknown charset name throws
                        // UnsupportedEncodingException, which is handled as a connect error.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerCharsetData, StringDecoder.decodeBytePairs(writerCharsetKeyBytes))), CountdownFormatter.constants[8] != 0);
                        // Taken after the writer exists, though nothing is read until the address
                        // has been sent.
                        final InputStream inputStream = socket.getInputStream();
                        final byte[] readerCharsetBytes = new byte[CountdownFormatter.constants[10]];
                        readerCharsetBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[22];
                        readerCharsetBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[16];
                        readerCharsetBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[49];
                        readerCharsetBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[22];
                        readerCharsetBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[45];
                        readerCharsetBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[22];
                        readerCharsetBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[11];
                        readerCharsetBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[79];
                        final String readerCharsetData = StringDecoder.decodeBytePairs(readerCharsetBytes);
                        final byte[] readerCharsetKeyBytes = new byte[CountdownFormatter.constants[30]];
                        readerCharsetKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[90];
                        readerCharsetKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[2];
                        readerCharsetKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[67];
                        readerCharsetKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[49];
                        readerCharsetKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[106];
                        readerCharsetKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[66];
                        readerCharsetKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[13];
                        readerCharsetKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[42];
                        readerCharsetKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[107];
                        readerCharsetKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[50];
                        readerCharsetKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[63];
                        readerCharsetKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[48];
                        // Decodes with the same charset the writer encodes with.
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerCharsetData, StringDecoder.decodeBytePairs(readerCharsetKeyBytes))));
                        // The address is sent only while toggled is false, that is, on the first
                        // pass and after any pass whose reply did not match.
                        if (CountdownFormatter.isZero(CountdownFormatter.toggled ? 1 : 0)) {
                            // Sent as a single line; with autoflush it goes out immediately.
                            printWriter.println(ConnectScreen2.serverAddress);
                            // active is set to whether constants[8] is non-zero, the same value
                            // that selects autoflush at 146.
                            CountdownFormatter.active = (CountdownFormatter.constants[8] != 0);
                        }
                        // Blocks until a line arrives or the stream ends. At end of stream it
                        // returns null, and the trim below throws NullPointerException, which is
                        // handled as a connect error.
                        final String response = bufferedReader.readLine();
                        final String reply = response.trim();
                        // Data for the accept token that the trimmed reply is compared against.
                        final byte[] acceptBytes = new byte[CountdownFormatter.constants[10]];
                        acceptBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                        acceptBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[59];
                        acceptBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                        acceptBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[58];
                        acceptBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                        acceptBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[13];
                        acceptBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                        acceptBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[59];
                        acceptBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                        acceptBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[58];
                        acceptBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                        acceptBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[51];
                        acceptBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                        acceptBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[27];
                        acceptBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                        acceptBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[22];
                        final String acceptData = StringDecoder.decodeBytePairs(acceptBytes);
                        final byte[] acceptKeyBytes = new byte[CountdownFormatter.constants[30]];
                        acceptKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[108];
                        acceptKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[56];
                        acceptKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[64];
                        acceptKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[57];
                        acceptKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[64];
                        acceptKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[62];
                        acceptKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[2];
                        acceptKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[109];
                        acceptKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[107];
                        acceptKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[73];
                        acceptKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[70];
                        acceptKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[48];
                        // The trimmed first reply is compared for an exact match with the
                        // decrypted accept token, so leading or trailing whitespace from the
                        // server does not matter but any other difference counts as a rejection.
                        // This reassigns toggled on every pass, which decides whether the next
                        // pass resends the address at 193.
                        CountdownFormatter.toggled = reply.equals(StringDecoder.decryptBlowfish(acceptData, StringDecoder.decodeBytePairs(acceptKeyBytes)));
                        // Only an exact match goes on to read the rest of the reply; a mismatch
                        // reads one more line, for the alert.
                        if (CountdownFormatter.isNonZero(CountdownFormatter.toggled ? 1 : 0)) {
                            // The reply format is fixed by read order. The lines are: a header
                            // line, a line count, that many body lines, a trailer line, the record
                            // line (recordsLine) and then the list line (itemsLine). Reading one line more
                            // or fewer shifts every later field, so this order must match the
                            // server exactly.
                            final String line = bufferedReader.readLine();
                            // The header line was read just before this. The count line must parse
                            // as a decimal int with an optional sign and no surrounding spaces,
                            // because it is not trimmed; otherwise NumberFormatException goes to
                            // the connect-error handler. A zero or negative count reads no body
                            // lines.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            // Collects the body lines, each followed by the decrypted separator.
                            final StringBuffer sb = new StringBuffer();
                            for (int i = CountdownFormatter.constants[1]; CountdownFormatter.isLess(i, lineCount); ++i) {
                                // Every line is followed by the separator, the last one included,
                                // so three lines give line, separator, line, separator, line,
                                // separator. A null line at end of stream is appended as the text
                                // null.
                                final StringBuffer appended = sb.append(bufferedReader.readLine());
                                final byte[] separatorBytes = new byte[CountdownFormatter.constants[10]];
                                separatorBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                                separatorBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[45];
                                separatorBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                                separatorBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[11];
                                separatorBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                                separatorBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[58];
                                separatorBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                                separatorBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[16];
                                separatorBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                                separatorBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[53];
                                separatorBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                                separatorBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[27];
                                separatorBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                                separatorBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[11];
                                separatorBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                                separatorBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[37];
                                final String separatorData = StringDecoder.decodeBytePairs(separatorBytes);
                                final byte[] separatorKeyBytes = new byte[CountdownFormatter.constants[30]];
                                separatorKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[34];
                                separatorKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[80];
                                separatorKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[49];
                                separatorKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[110];
                                separatorKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[27];
                                separatorKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[68];
                                separatorKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[42];
                                separatorKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[60];
                                separatorKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[106];
                                separatorKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[51];
                                separatorKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[78];
                                separatorKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[48];
                                // The separator is decoded and decrypted again on each iteration.
                                appended.append(StringDecoder.decryptBlowfish(separatorData, StringDecoder.decodeBytePairs(separatorKeyBytes)));
                            }
                            // Read after exactly lineCount body lines. A count that does not match
                            // the server's makes this read a body line, or a later field, instead.
                            final String line2 = bufferedReader.readLine();
                            // The three entries go into NetworkCanvas.messages in this fixed order
                            // (header, joined body, trailer) before the records are parsed. A later
                            // failure therefore does not undo them. Nothing here clears
                            // NetworkCanvas.messages or receivedItems, so each accepted pass adds
                            // another set.
                            NetworkCanvas.messages.addElement(line);
                            // The joined body goes in as one entry, with its trailing separator.
                            NetworkCanvas.messages.addElement(sb.toString());
                            NetworkCanvas.messages.addElement(line2);
                            // recordsLine holds the records and itemsLine holds the list. They are read in
                            // this order but used in the opposite order below.
                            final String recordsLine = bufferedReader.readLine();
                            // Read straight after recordsLine; a missing line here gives null,
                            // which reaches NetworkClient5.split.
                            final String itemsLine = bufferedReader.readLine();
                            // Built from the same data and key as recordDelimiterBytes below.
                            final byte[] listDelimiterBytes = new byte[CountdownFormatter.constants[10]];
                            listDelimiterBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[49];
                            listDelimiterBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[45];
                            listDelimiterBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[22];
                            listDelimiterBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[50];
                            listDelimiterBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[45];
                            listDelimiterBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[51];
                            listDelimiterBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[19];
                            listDelimiterBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[53];
                            final String listDelimiterData = StringDecoder.decodeBytePairs(listDelimiterBytes);
                            final byte[] listDelimiterKeyBytes = new byte[CountdownFormatter.constants[30]];
                            listDelimiterKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[22];
                            listDelimiterKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[108];
                            listDelimiterKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[66];
                            listDelimiterKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[60];
                            listDelimiterKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[111];
                            listDelimiterKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[22];
                            listDelimiterKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[69];
                            listDelimiterKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[112];
                            listDelimiterKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[50];
                            listDelimiterKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[34];
                            listDelimiterKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[70];
                            listDelimiterKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[48];
                            // The list delimiter uses the same data and key bytes as the record
                            // delimiter at 391, so itemsLine and recordsLine are split on the same
                            // separator. If one is changed, the other must be changed too, or the
                            // server's format must change with it.
                            final String[] items = NetworkClient5.split(itemsLine, StringDecoder.decryptBlowfish(listDelimiterData, StringDecoder.decodeBytePairs(listDelimiterKeyBytes)));
                            // Items are appended in the order they appear in itemsLine.
                            for (int j = CountdownFormatter.constants[1]; CountdownFormatter.isLess(j, items.length); ++j) {
                                // Every list entry is trimmed before it is stored. If receivedItems is
                                // null when an accepted reply arrives, the NullPointerException
                                // escapes to the handler at 591 after the header, body and trailer
                                // have already been added to NetworkCanvas.messages.
                                CountdownFormatter.receivedItems.addElement(items[j].trim());
                            }
                            // Cleared before the records are parsed, so it stays null even if the
                            // parsing below fails.
                            GameCanvas.activeMenu = null;
                            // Only failures from here on show the load-error alert. enabled is left
                            // unchanged, so the loop sleeps and tries again. Because toggled is
                            // already true, the retry does not resend the address.
                            try {
                                // Data for the record delimiter, identical to the list
                                // delimiter's.
                                final byte[] recordDelimiterBytes = new byte[CountdownFormatter.constants[10]];
                                recordDelimiterBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[49];
                                recordDelimiterBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[45];
                                recordDelimiterBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[22];
                                recordDelimiterBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[50];
                                recordDelimiterBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[45];
                                recordDelimiterBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[51];
                                recordDelimiterBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[19];
                                recordDelimiterBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[53];
                                final String recordDelimiterData = StringDecoder.decodeBytePairs(recordDelimiterBytes);
                                final byte[] recordDelimiterKeyBytes = new byte[CountdownFormatter.constants[30]];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[22];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[108];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[66];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[60];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[111];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[22];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[69];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[112];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[50];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[34];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[70];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[48];
                                // Split on the same separator as itemsLine.
                                final String[] records = NetworkClient5.split(recordsLine, StringDecoder.decryptBlowfish(recordDelimiterData, StringDecoder.decodeBytePairs(recordDelimiterKeyBytes)));
                                // All five arrays are replaced before any record is parsed and are
                                // sized to the record count. A parse failure part way through
                                // leaves the later slots null or zero, and saveRecords is not
                                // reached.
                                AppMidlet.recordNames = new String[records.length];
                                AppMidlet.recordValues = new String[records.length];
                                AppMidlet.recordShorts = new short[records.length];
                                AppMidlet.recordBytes = new byte[records.length];
                                AppMidlet.recordInts = new int[records.length];
                                // Records are processed in reply order, and k becomes each
                                // record's stored position.
                                for (int k = CountdownFormatter.constants[1]; CountdownFormatter.isLess(k, records.length); ++k) {
                                    // Only the whole record is trimmed, not its fields, so a space
                                    // around a number makes parseShort or parseByte fail.
                                    final String record = records[k].trim();
                                    // Field delimiter data and key, rebuilt for every record.
                                    final byte[] fieldDelimiterBytes = new byte[CountdownFormatter.constants[10]];
                                    fieldDelimiterBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[24];
                                    fieldDelimiterBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[27];
                                    fieldDelimiterBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[16];
                                    fieldDelimiterBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[19];
                                    fieldDelimiterBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[45];
                                    fieldDelimiterBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[27];
                                    fieldDelimiterBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[13];
                                    fieldDelimiterBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[59];
                                    final String fieldDelimiterData = StringDecoder.decodeBytePairs(fieldDelimiterBytes);
                                    final byte[] fieldDelimiterKeyBytes = new byte[CountdownFormatter.constants[30]];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[53];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[35];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[56];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[59];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[45];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[22];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[33];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[113];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[52];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[107];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[45];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[48];
                                    // Each record holds a name, a value, a short and a byte.
                                    final String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(fieldDelimiterData, StringDecoder.decodeBytePairs(fieldDelimiterKeyBytes)));
                                    // A record with fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException at the first missing index,
                                    // and the load-error handler catches it. Extra fields are
                                    // ignored.
                                    AppMidlet.recordNames[k] = fields[CountdownFormatter.constants[1]];
                                    AppMidlet.recordValues[k] = fields[CountdownFormatter.constants[8]];
                                    // parseShort accepts -32768 to 32767 and parseByte accepts
                                    // -128 to 127; anything else throws NumberFormatException.
                                    AppMidlet.recordShorts[k] = Short.parseShort(fields[CountdownFormatter.constants[9]]);
                                    AppMidlet.recordBytes[k] = Byte.parseByte(fields[CountdownFormatter.constants[12]]);
                                    // Stores the record's position in the reply, 0 for the first.
                                    AppMidlet.recordInts[k] = k;
                                }
                                // The order is fixed: records saved, stores purged, screens
                                // rebuilt, lobby entered. A failure in any step leaves the earlier
                                // steps done and shows the load-error alert.
                                AppMidlet.saveRecords();
                                RecordStoreClient.purgeStores();
                                GameCanvas.initScreens();
                                // After the lobby is entered, enabled is set from constants[1],
                                // which is 0, so it becomes false. The loop then ends after this
                                // pass, once the finally block has closed the socket.
                                GameCanvas.lobbyScreen.enter();
                                // enabled is set to whether constants[1] is non-zero. The loop at
                                // 23 ends only if that entry is zero. This is the only place in
                                // this method that changes enabled.
                                CountdownFormatter.enabled = (CountdownFormatter.constants[1] != 0);
                            }
                            catch (Exception ex) {
                                // Load-error text: 16-byte data and an 88-byte key, constants[71].
                                final byte[] loadErrorBytes = new byte[CountdownFormatter.constants[10]];
                                loadErrorBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                                loadErrorBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[22];
                                loadErrorBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                                loadErrorBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[51];
                                loadErrorBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                                loadErrorBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[16];
                                loadErrorBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                                loadErrorBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[51];
                                loadErrorBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                                loadErrorBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[79];
                                loadErrorBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                                loadErrorBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[59];
                                loadErrorBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                                loadErrorBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[53];
                                loadErrorBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                                loadErrorBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[22];
                                final String loadErrorData = StringDecoder.decodeBytePairs(loadErrorBytes);
                                final byte[] loadErrorKeyBytes = new byte[CountdownFormatter.constants[71]];
                                loadErrorKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[90];
                                loadErrorKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[32];
                                loadErrorKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[82];
                                loadErrorKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[61];
                                loadErrorKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[108];
                                loadErrorKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[67];
                                loadErrorKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[58];
                                loadErrorKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[39];
                                loadErrorKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[114];
                                loadErrorKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[11];
                                loadErrorKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[57];
                                loadErrorKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[66];
                                loadErrorKeyBytes[CountdownFormatter.constants[30]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[83]] = (byte) CountdownFormatter.constants[113];
                                loadErrorKeyBytes[CountdownFormatter.constants[84]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[85]] = (byte) CountdownFormatter.constants[77];
                                loadErrorKeyBytes[CountdownFormatter.constants[86]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[87]] = (byte) CountdownFormatter.constants[64];
                                loadErrorKeyBytes[CountdownFormatter.constants[88]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[89]] = (byte) CountdownFormatter.constants[82];
                                loadErrorKeyBytes[CountdownFormatter.constants[91]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[92]] = (byte) CountdownFormatter.constants[2];
                                loadErrorKeyBytes[CountdownFormatter.constants[93]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[94]] = (byte) CountdownFormatter.constants[90];
                                loadErrorKeyBytes[CountdownFormatter.constants[95]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[96]] = (byte) CountdownFormatter.constants[27];
                                loadErrorKeyBytes[CountdownFormatter.constants[97]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[98]] = (byte) CountdownFormatter.constants[24];
                                loadErrorKeyBytes[CountdownFormatter.constants[99]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[100]] = (byte) CountdownFormatter.constants[42];
                                loadErrorKeyBytes[CountdownFormatter.constants[101]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[90]] = (byte) CountdownFormatter.constants[63];
                                loadErrorKeyBytes[CountdownFormatter.constants[102]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[103]] = (byte) CountdownFormatter.constants[34];
                                loadErrorKeyBytes[CountdownFormatter.constants[104]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[75]] = (byte) CountdownFormatter.constants[110];
                                loadErrorKeyBytes[CountdownFormatter.constants[45]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[11]] = (byte) CountdownFormatter.constants[71];
                                loadErrorKeyBytes[CountdownFormatter.constants[51]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[22]] = (byte) CountdownFormatter.constants[115];
                                loadErrorKeyBytes[CountdownFormatter.constants[53]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[50]] = (byte) CountdownFormatter.constants[53];
                                loadErrorKeyBytes[CountdownFormatter.constants[59]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[27]] = (byte) CountdownFormatter.constants[112];
                                loadErrorKeyBytes[CountdownFormatter.constants[13]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[37]] = (byte) CountdownFormatter.constants[34];
                                loadErrorKeyBytes[CountdownFormatter.constants[116]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[117]] = (byte) CountdownFormatter.constants[82];
                                loadErrorKeyBytes[CountdownFormatter.constants[118]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[48]] = (byte) CountdownFormatter.constants[74];
                                loadErrorKeyBytes[CountdownFormatter.constants[119]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[120]] = (byte) CountdownFormatter.constants[33];
                                loadErrorKeyBytes[CountdownFormatter.constants[121]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[113]] = (byte) CountdownFormatter.constants[52];
                                loadErrorKeyBytes[CountdownFormatter.constants[74]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[35]] = (byte) CountdownFormatter.constants[58];
                                loadErrorKeyBytes[CountdownFormatter.constants[36]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[81]] = (byte) CountdownFormatter.constants[33];
                                loadErrorKeyBytes[CountdownFormatter.constants[65]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[115]] = (byte) CountdownFormatter.constants[68];
                                loadErrorKeyBytes[CountdownFormatter.constants[56]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[67]] = (byte) CountdownFormatter.constants[75];
                                loadErrorKeyBytes[CountdownFormatter.constants[76]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[55]] = (byte) CountdownFormatter.constants[67];
                                loadErrorKeyBytes[CountdownFormatter.constants[122]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[57]] = (byte) CountdownFormatter.constants[113];
                                loadErrorKeyBytes[CountdownFormatter.constants[106]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[107]] = (byte) CountdownFormatter.constants[13];
                                loadErrorKeyBytes[CountdownFormatter.constants[60]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[109]] = (byte) CountdownFormatter.constants[51];
                                loadErrorKeyBytes[CountdownFormatter.constants[39]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[69]] = (byte) CountdownFormatter.constants[108];
                                loadErrorKeyBytes[CountdownFormatter.constants[111]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[78]] = (byte) CountdownFormatter.constants[78];
                                loadErrorKeyBytes[CountdownFormatter.constants[80]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[31]] = (byte) CountdownFormatter.constants[48];
                                // The alert is the only report of the failure; the caught
                                // exception itself is discarded.
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(loadErrorData, StringDecoder.decodeBytePairs(loadErrorKeyBytes)));
                            }
                        }
                        else {
                            // For a rejection, the line after the reply is shown as the alert
                            // text. If the stream has already ended this is null. toggled is
                            // false, so the next pass sends the address again.
                            GameCanvas.showAlert(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable thrown) {
                        // Records the failure and rethrows it unchanged. Java's precise rethrow
                        // passes IOException and unchecked exceptions to the handler below.
                        primary = thrown;
                        throw thrown;
                    }
                    finally {
                        // Closes the socket however the exchange ended, unless the open returned
                        // null.
                        if (CountdownFormatter.isNotNull(socket)) {
                            if (CountdownFormatter.isNotNull(primary)) {
                                try {
                                    // A close failure after an earlier failure is attached to that
                                    // failure as suppressed, so the original is the one that
                                    // reaches the handler.
                                    socket.close();
                                }
                                catch (Throwable closeError) {
                                    primary.addSuppressed(closeError);
                                }
                            }
                            else {
                                // With no earlier failure, a close failure goes to the
                                // connect-error handler and shows its alert, even after a
                                // successful load. enabled was already cleared in that case, so
                                // the loop still ends.
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception connectError) {
                    // This handler covers failures in opening the socket, choosing the charset,
                    // reading the reply and parsing the line count, as well as a null receivedItems.
                    // The stack trace is printed, an alert is shown, and enabled is left unchanged,
                    // so the loop retries.
                    connectError.printStackTrace();
                    // Connect-error text: 16-byte data and a 112-byte key, constants[77], the
                    // longest key array in this class.
                    final byte[] connectErrorBytes = new byte[CountdownFormatter.constants[10]];
                    connectErrorBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                    connectErrorBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[37];
                    connectErrorBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                    connectErrorBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[51];
                    connectErrorBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                    connectErrorBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[53];
                    connectErrorBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                    connectErrorBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[79];
                    connectErrorBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                    connectErrorBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[19];
                    connectErrorBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                    connectErrorBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[16];
                    connectErrorBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                    connectErrorBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[50];
                    connectErrorBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                    connectErrorBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[37];
                    final String connectErrorData = StringDecoder.decodeBytePairs(connectErrorBytes);
                    final byte[] connectErrorKeyBytes = new byte[CountdownFormatter.constants[77]];
                    connectErrorKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[34];
                    connectErrorKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[32];
                    connectErrorKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[77];
                    connectErrorKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[65];
                    connectErrorKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[82];
                    connectErrorKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[66];
                    connectErrorKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[65];
                    connectErrorKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[73];
                    connectErrorKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[82];
                    connectErrorKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[115];
                    connectErrorKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[42];
                    connectErrorKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[115];
                    connectErrorKeyBytes[CountdownFormatter.constants[30]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[83]] = (byte) CountdownFormatter.constants[60];
                    connectErrorKeyBytes[CountdownFormatter.constants[84]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[85]] = (byte) CountdownFormatter.constants[33];
                    connectErrorKeyBytes[CountdownFormatter.constants[86]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[87]] = (byte) CountdownFormatter.constants[73];
                    connectErrorKeyBytes[CountdownFormatter.constants[88]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[89]] = (byte) CountdownFormatter.constants[52];
                    connectErrorKeyBytes[CountdownFormatter.constants[91]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[92]] = (byte) CountdownFormatter.constants[114];
                    connectErrorKeyBytes[CountdownFormatter.constants[93]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[94]] = (byte) CountdownFormatter.constants[50];
                    connectErrorKeyBytes[CountdownFormatter.constants[95]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[96]] = (byte) CountdownFormatter.constants[108];
                    connectErrorKeyBytes[CountdownFormatter.constants[97]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[98]] = (byte) CountdownFormatter.constants[75];
                    connectErrorKeyBytes[CountdownFormatter.constants[99]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[100]] = (byte) CountdownFormatter.constants[114];
                    connectErrorKeyBytes[CountdownFormatter.constants[101]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[90]] = (byte) CountdownFormatter.constants[33];
                    connectErrorKeyBytes[CountdownFormatter.constants[102]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[103]] = (byte) CountdownFormatter.constants[33];
                    connectErrorKeyBytes[CountdownFormatter.constants[104]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[75]] = (byte) CountdownFormatter.constants[107];
                    connectErrorKeyBytes[CountdownFormatter.constants[45]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[11]] = (byte) CountdownFormatter.constants[45];
                    connectErrorKeyBytes[CountdownFormatter.constants[51]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[22]] = (byte) CountdownFormatter.constants[58];
                    connectErrorKeyBytes[CountdownFormatter.constants[53]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[50]] = (byte) CountdownFormatter.constants[106];
                    connectErrorKeyBytes[CountdownFormatter.constants[59]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[27]] = (byte) CountdownFormatter.constants[71];
                    connectErrorKeyBytes[CountdownFormatter.constants[13]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[37]] = (byte) CountdownFormatter.constants[110];
                    connectErrorKeyBytes[CountdownFormatter.constants[116]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[117]] = (byte) CountdownFormatter.constants[54];
                    connectErrorKeyBytes[CountdownFormatter.constants[118]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[48]] = (byte) CountdownFormatter.constants[34];
                    connectErrorKeyBytes[CountdownFormatter.constants[119]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[120]] = (byte) CountdownFormatter.constants[111];
                    connectErrorKeyBytes[CountdownFormatter.constants[121]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[113]] = (byte) CountdownFormatter.constants[27];
                    connectErrorKeyBytes[CountdownFormatter.constants[74]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[35]] = (byte) CountdownFormatter.constants[31];
                    connectErrorKeyBytes[CountdownFormatter.constants[36]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[81]] = (byte) CountdownFormatter.constants[73];
                    connectErrorKeyBytes[CountdownFormatter.constants[65]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[115]] = (byte) CountdownFormatter.constants[76];
                    connectErrorKeyBytes[CountdownFormatter.constants[56]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[67]] = (byte) CountdownFormatter.constants[108];
                    connectErrorKeyBytes[CountdownFormatter.constants[76]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[55]] = (byte) CountdownFormatter.constants[77];
                    connectErrorKeyBytes[CountdownFormatter.constants[122]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[57]] = (byte) CountdownFormatter.constants[115];
                    connectErrorKeyBytes[CountdownFormatter.constants[106]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[107]] = (byte) CountdownFormatter.constants[76];
                    connectErrorKeyBytes[CountdownFormatter.constants[60]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[109]] = (byte) CountdownFormatter.constants[58];
                    connectErrorKeyBytes[CountdownFormatter.constants[39]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[69]] = (byte) CountdownFormatter.constants[13];
                    connectErrorKeyBytes[CountdownFormatter.constants[111]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[78]] = (byte) CountdownFormatter.constants[113];
                    connectErrorKeyBytes[CountdownFormatter.constants[80]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[31]] = (byte) CountdownFormatter.constants[68];
                    connectErrorKeyBytes[CountdownFormatter.constants[71]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[72]] = (byte) CountdownFormatter.constants[61];
                    connectErrorKeyBytes[CountdownFormatter.constants[2]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[0]] = (byte) CountdownFormatter.constants[71];
                    connectErrorKeyBytes[CountdownFormatter.constants[123]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[124]] = (byte) CountdownFormatter.constants[33];
                    connectErrorKeyBytes[CountdownFormatter.constants[125]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[126]] = (byte) CountdownFormatter.constants[55];
                    connectErrorKeyBytes[CountdownFormatter.constants[127]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[16]] = (byte) CountdownFormatter.constants[78];
                    connectErrorKeyBytes[CountdownFormatter.constants[58]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[19]] = (byte) CountdownFormatter.constants[115];
                    connectErrorKeyBytes[CountdownFormatter.constants[49]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[24]] = (byte) CountdownFormatter.constants[32];
                    connectErrorKeyBytes[CountdownFormatter.constants[79]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[70]] = (byte) CountdownFormatter.constants[109];
                    connectErrorKeyBytes[CountdownFormatter.constants[34]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[61]] = (byte) CountdownFormatter.constants[34];
                    connectErrorKeyBytes[CountdownFormatter.constants[112]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[63]] = (byte) CountdownFormatter.constants[109];
                    connectErrorKeyBytes[CountdownFormatter.constants[108]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[42]] = (byte) CountdownFormatter.constants[48];
                    connectErrorKeyBytes[CountdownFormatter.constants[54]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[68]] = (byte) CountdownFormatter.constants[48];
                    // If this decryption or showAlert throws, the outer catch drops the exception
                    // and the loop goes on to its next pass.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(connectErrorData, StringDecoder.decodeBytePairs(connectErrorKeyBytes)));
                }
            }
            catch (Exception ignored) {}
        }
    }
}
