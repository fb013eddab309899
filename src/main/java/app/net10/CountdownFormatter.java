package app.net10;
import java.util.Random;

public final class CountdownFormatter {
    private static short sinTable[];
    private static short cosTable[];
    private static int tanTable[];
    private static Random random;
    public static boolean enabled;
    public static boolean toggled;
    public static ChatClient3 chatClient;
    public static boolean active;
    private static int[] constants;

    static {
        Static.regClass(5);
        cinitclone();
    }

    public static void initTables() {
        cosTable = new short[constants[0]];
        tanTable = new int[constants[0]];
        for (int i = constants[1]; isLessOrEqual(i, constants[2]); i++) {
            cosTable[i] = sinTable[constants[2] - i];
            // A zero cosine gets constants[3] instead of a division; sinTable must already be
            // filled, since cosTable mirrors it.
            if (isZero(cosTable[i])) {
                tanTable[i] = constants[3];
            } else {
                // fixed-point tangent
                tanTable[i] = (sinTable[i] << constants[4]) / cosTable[i];
            }
        }
    }

    public static final int sin(int i) {
        int i2 = normalizeAngle(i);
        // The angle is folded into the table's range using quadrant symmetry, with the sign
        // flipped in the lower half.
        return isNonNegative(i2) && isLess(i2, constants[2]) ? sinTable[i2] : isGreaterOrEqual(i2, constants[2]) && isLess(i2, constants[5]) ? sinTable[constants[5] - i2] : isGreaterOrEqual(i2, constants[5]) && isLess(i2, constants[6]) ? -sinTable[i2 - constants[5]] : -sinTable[constants[7] - i2];
    }

    public static final int cos(int i) {
        int i2 = normalizeAngle(i);
        return isNonNegative(i2) && isLess(i2, constants[2]) ? cosTable[i2] : isGreaterOrEqual(i2, constants[2]) && isLess(i2, constants[5]) ? -cosTable[constants[5] - i2] : isGreaterOrEqual(i2, constants[5]) && isLess(i2, constants[6]) ? -cosTable[i2 - constants[5]] : cosTable[constants[7] - i2];
    }

    public static final int arcTangent(int i, int i2) {
        int i3;
        // A zero x is handled on its own to avoid dividing by zero; then positive y gives
        // constants[2], and zero or negative y gives constants[6].
        if (isNonZero(i)) {
            int abs = Math.abs((i2 << constants[4]) / i);
            int i4 = constants[1];
            while (true) {
                // Linear scan for the first tanTable entry at or above the ratio, falling back to
                // constants[1] when none is found.
                if (!isLessOrEqual(i4, constants[2])) {
                    i3 = constants[1];
                    break;
                } else if (isGreaterOrEqual(tanTable[i4], abs)) {
                    i3 = i4;
                    break;
                } else {
                    i4++;
                }
            }
            int i5 = i3;
            if (isNonNegative(i2) && isNegative(i)) {
                i5 = constants[5] - i5;
            }
            if (isNegative(i2) && isNegative(i)) {
                i5 += 180;
            }
            return (!isNegative(i2) || isNegative(i)) ? i5 : constants[7] - i5;
        } else if (isPositive(i2)) {
            return constants[2];
        } else {
            return constants[6];
        }
    }

    /**
     * Adds or subtracts 360 at most once, so input must be within one turn of the range; -400
     * returns -40.
     */
    public static final int normalizeAngle(int i) {
        if (isGreaterOrEqual(i, constants[7])) {
            i -= 360;
        }
        if (isNegative(i)) {
            i += 360;
        }
        return i;
    }

    public static int cosScaled(int i, int i2) {
        return (cos(normalizeAngle(i)) * i2) >> constants[4];
    }

    public static int sinScaled(int i, int i2) {
        return (sin(normalizeAngle(i)) * i2) >> constants[4];
    }

    public static int randomRange(int i, int i2) {
        // The result lies in [i, i2); i2 must exceed i, or nextInt throws
        // IllegalArgumentException.
        return i + random.nextInt(i2 - i);
    }

    public static int distance(int i, int i2, int i3, int i4) {
        int i5;
        int i6 = ((i - i3) * (i - i3)) + ((i2 - i4) * (i2 - i4));
        if (isZeroSum(i6)) {
            return constants[1];
        }
        // integer square root by Newton's method
        int i8 = (i6 + constants[8]) / constants[9];
        do {
            i5 = i8;
            i8 = (i8 / constants[9]) + (i6 / (constants[9] * i8));
        } while (!isLessOrEqual(Math.abs(i5 - i8), constants[8]));
        return i8;
    }

    public static int randomInt(int i) {
        return random.nextInt(i);
    }

    public static int absolute(int i) {
        return isPositive(i) ? i : -i;
    }

    public static void invertOffset(ScaledGraphics scaledGraphics) {
        scaledGraphics.translateScaled(-(scaledGraphics.getOffsetX()), -(scaledGraphics.getOffsetY()));
        scaledGraphics.setClipScaled(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
    }

    public static String[] splitAt(String str, String str2, int i) {
        String[] strArr;
        int i2;
        int indexOf = str.indexOf(str2);
        if (isNonNegative(indexOf)) {
            // The array is created only at the last piece; each call fills its own slot on the way
            // back, and str2 must be non-empty or the recursion never ends.
            strArr = splitAt(str.substring(indexOf + str2.length()), str2, i + constants[8]);
            i2 = indexOf;
        } else {
            strArr = new String[i + constants[8]];
            i2 = str.length();
        }
        strArr[i] = str.substring(constants[1], i2);
        return strArr;
    }
}
