/*
 * Builds a fixed 34-character string into the public static field label while the class
 * initializes, using a table of indexes and char codes. Every index from 0 to 33 is written
 * exactly once, so no default '\0' is left in the result. openSocket is a helper that returns null
 * on failure. clears() drops both label and the table, and readers of label then see null until
 * cinitclone() runs again.
 */
package app.net10;

import java.net.Socket;

public class NetworkHelper {

    /**
     * Set only by cinitclone and cleared by clears. It is null between those two calls.
     */
    public static String label;

    /**
     * Holds pairs of array positions and char codes for label, followed by the array length (34)
     * in entry 0.
     */
    private static int[] constantPool;

    static {
        // Registration comes before the table is built, so label is already set when any other
        // code first reads the class.
        Static.regClass(18);
        cinitclone();
    }

    public static void cinitclone() {
        // The table must be filled before the loop of assignments below, since each one reads two
        // entries from it.
        initConstantPool();
        // Each line stores the char code at an odd entry into the position named by the entry
        // before it. Entry 3 = 1 and entry 4 = 116, for example, put char 116 at position 1.
        char[] chars = new char[constantPool[0]];
        chars[constantPool[1]] = (char) constantPool[2];
        chars[constantPool[3]] = (char) constantPool[4];
        chars[constantPool[5]] = (char) constantPool[4];
        chars[constantPool[6]] = (char) constantPool[7];
        chars[constantPool[8]] = (char) constantPool[9];
        chars[constantPool[10]] = (char) constantPool[11];
        chars[constantPool[12]] = (char) constantPool[13];
        chars[constantPool[14]] = (char) constantPool[13];
        chars[constantPool[15]] = (char) constantPool[16];
        chars[constantPool[17]] = (char) constantPool[9];
        chars[constantPool[18]] = (char) constantPool[19];
        chars[constantPool[20]] = (char) constantPool[4];
        chars[constantPool[21]] = (char) constantPool[22];
        chars[constantPool[23]] = (char) constantPool[24];
        chars[constantPool[25]] = (char) constantPool[16];
        chars[constantPool[26]] = (char) constantPool[9];
        chars[constantPool[27]] = (char) constantPool[28];
        chars[constantPool[29]] = (char) constantPool[30];
        chars[constantPool[31]] = (char) constantPool[32];
        chars[constantPool[33]] = (char) constantPool[34];
        chars[constantPool[35]] = (char) constantPool[19];
        chars[constantPool[36]] = (char) constantPool[37];
        chars[constantPool[38]] = (char) constantPool[13];
        chars[constantPool[39]] = (char) constantPool[40];
        chars[constantPool[41]] = (char) constantPool[7];
        chars[constantPool[42]] = (char) constantPool[28];
        chars[constantPool[43]] = (char) constantPool[44];
        chars[constantPool[45]] = (char) constantPool[46];
        chars[constantPool[47]] = (char) constantPool[22];
        chars[constantPool[48]] = (char) constantPool[49];
        chars[constantPool[50]] = (char) constantPool[32];
        chars[constantPool[51]] = (char) constantPool[4];
        chars[constantPool[52]] = (char) constantPool[49];
        chars[constantPool[53]] = (char) constantPool[4];
        // new String copies the array, so later changes to chars would not affect label.
        label = new String(chars);
    }

    /**
     * Any failure to connect, including an unknown host, gives null rather than an exception.
     */
    public static Socket openSocket(String host, int port) {
            try {
                return new Socket(host, port);
            } catch (Exception e) {
                return null;
            }
    }

    /**
     * Entry 0 gives the length 34. The remaining entries alternate between a position from 0 to 33
     * and a char code.
     */
    private static void initConstantPool() {
        constantPool = new int[54];
        constantPool[0] = 34;
        constantPool[1] = 0;
        constantPool[2] = 104;
        constantPool[3] = 1;
        constantPool[4] = 116;
        constantPool[5] = 2;
        constantPool[6] = 3;
        constantPool[7] = 112;
        constantPool[8] = 4;
        constantPool[9] = 115;
        constantPool[10] = 5;
        constantPool[11] = 58;
        constantPool[12] = 6;
        constantPool[13] = 47;
        constantPool[14] = 7;
        constantPool[15] = 8;
        constantPool[16] = 110;
        constantPool[17] = 9;
        constantPool[18] = 10;
        constantPool[19] = 111;
        constantPool[20] = 11;
        constantPool[21] = 12;
        constantPool[22] = 105;
        constantPool[23] = 13;
        constantPool[24] = 101;
        constantPool[25] = 14;
        constantPool[26] = 15;
        constantPool[27] = 16;
        constantPool[28] = 118;
        constantPool[29] = 17;
        constantPool[30] = 52;
        constantPool[31] = 18;
        constantPool[32] = 46;
        constantPool[33] = 19;
        constantPool[34] = 99;
        constantPool[35] = 20;
        constantPool[36] = 21;
        constantPool[37] = 109;
        constantPool[38] = 22;
        constantPool[39] = 23;
        constantPool[40] = 117;
        constantPool[41] = 24;
        constantPool[42] = 25;
        constantPool[43] = 26;
        constantPool[44] = 55;
        constantPool[45] = 27;
        constantPool[46] = 102;
        constantPool[47] = 28;
        constantPool[48] = 29;
        constantPool[49] = 120;
        constantPool[50] = 30;
        constantPool[51] = 31;
        constantPool[52] = 32;
        constantPool[53] = 33;
    }

    /**
     * After this, reading label yields null. Calling cinitclone() rebuilds both fields.
     */
    public static void clears() {
        label = null;
        constantPool = null;
    }
}
