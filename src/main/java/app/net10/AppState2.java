package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Builds a vertical column of TextInput fields, one per entry in labels. It passes itself as the
 * Dispatcher of its own menu item and publishes itself in the static instance field.
 */
public final class AppState2 extends GameController implements Dispatcher {
    private int offsetY;
    private int offsetX4;
    /**
     * Set once from constants180[193]. innerHeight is derived from it, so it must be assigned
     * before innerHeight is computed.
     */
    private int bufferSize;
    /**
     * Width shared by every TextInput. It equals bufferSize minus the same margin that is
     * subtracted from the screen height for the height field.
     */
    private int innerHeight;
    private int height;
    /**
     * Common x position of every field. It is computed from centerX and innerHeight, so it is
     * only valid after innerHeight is set.
     */
    private int rowY;
    /**
     * labels, hints and entries2 are parallel arrays. The constructor reads labels[i] and hints[i]
     * for every i below entries2.length, so both must be at least as long as entries2.
     */
    private String[] labels;
    private String[] hints;
    /**
     * One TextInput per slot. The length comes from constants180[0], so adding a field means
     * growing labels and hints as well.
     */
    private TextInput[] entries2;
    public ScrollView listener;
    /**
     * Never assigned in the constructor, so it starts at Java's default of 0.
     */
    private int scrollOffset;
    public static boolean ready;
    public static boolean authenticated73;
    /**
     * Filled once by initStatics in the static block. Every array size, index and byte value
     * used by the constructor is read from here, so it must be populated before the first
     * constructor call.
     */
    private static int[] constants180;
    public static boolean active;
    /**
     * Overwritten by every constructor call, so it always refers to the most recently constructed
     * AppState2.
     */
    public static AppState2 instance;
    public static ChatClient3 entries;

    static {
        // Java runs this block once during class initialization, and that always completes before
        // any constructor body runs. So constants180 is already filled when the first AppState2 is
        // built.
        Static.regClass(141);
        AppState2.initStatics();
    }

    /**
     * Order matters here. Labels and hints are filled before the loop that copies them into the
     * fields. bufferSize is set before innerHeight, and innerHeight before rowY. The menu item is
     * created last.
     */
    public AppState2() {
        // entries2 takes its length from constants180[0] and labels from constants180[1]. The last
        // label write uses index constants180[0], so constants180[1] must be strictly greater than
        // constants180[0] or construction throws ArrayIndexOutOfBoundsException.
        this.entries2 = new TextInput[constants180[0]];
        this.labels = new String[constants180[1]];
        // Each label is built from two byte arrays. Both go through StringDecoder.decodeBytePairs,
        // and the results are combined by StringDecoder.decode. Every first array has the same
        // length, constants180[3], and is written at the same sixteen slots in the same order.
        byte[] firstBytes0 = new byte[constants180[3]];
        // Writes alternate: every other write stores constants180[2], and the one after it stores
        // a varying constant. Any slot not written keeps the zero a new Java byte array starts
        // with.
        firstBytes0[constants180[2]] = (byte) constants180[2];
        // The (byte) cast keeps only the low eight bits of each constant, so a constant outside
        // -128..127 wraps; 200 would be stored as -56.
        firstBytes0[constants180[4]] = (byte) constants180[5];
        firstBytes0[constants180[6]] = (byte) constants180[2];
        firstBytes0[constants180[7]] = (byte) constants180[8];
        firstBytes0[constants180[9]] = (byte) constants180[2];
        firstBytes0[constants180[10]] = (byte) constants180[8];
        firstBytes0[constants180[11]] = (byte) constants180[2];
        firstBytes0[constants180[0]] = (byte) constants180[5];
        firstBytes0[constants180[1]] = (byte) constants180[2];
        firstBytes0[constants180[12]] = (byte) constants180[13];
        firstBytes0[constants180[14]] = (byte) constants180[2];
        firstBytes0[constants180[15]] = (byte) constants180[16];
        firstBytes0[constants180[17]] = (byte) constants180[2];
        firstBytes0[constants180[18]] = (byte) constants180[19];
        firstBytes0[constants180[20]] = (byte) constants180[2];
        firstBytes0[constants180[21]] = (byte) constants180[22];
        // The second array's length differs per label; here it is constants180[16]. All second
        // arrays walk one shared list of index constants in the same order, and a shorter array
        // simply stops earlier in that list. Each write must stay below the array's own length.
        byte[] secondBytes0 = new byte[constants180[16]];
        secondBytes0[constants180[2]] = (byte) constants180[2];
        secondBytes0[constants180[4]] = (byte) constants180[23];
        secondBytes0[constants180[6]] = (byte) constants180[2];
        secondBytes0[constants180[7]] = (byte) constants180[24];
        secondBytes0[constants180[9]] = (byte) constants180[2];
        secondBytes0[constants180[10]] = (byte) constants180[25];
        secondBytes0[constants180[11]] = (byte) constants180[2];
        secondBytes0[constants180[0]] = (byte) constants180[26];
        secondBytes0[constants180[1]] = (byte) constants180[2];
        secondBytes0[constants180[12]] = (byte) constants180[27];
        secondBytes0[constants180[14]] = (byte) constants180[2];
        secondBytes0[constants180[15]] = (byte) constants180[28];
        secondBytes0[constants180[17]] = (byte) constants180[2];
        secondBytes0[constants180[18]] = (byte) constants180[27];
        secondBytes0[constants180[20]] = (byte) constants180[2];
        secondBytes0[constants180[21]] = (byte) constants180[29];
        secondBytes0[constants180[3]] = (byte) constants180[2];
        secondBytes0[constants180[30]] = (byte) constants180[23];
        secondBytes0[constants180[31]] = (byte) constants180[2];
        secondBytes0[constants180[32]] = (byte) constants180[33];
        secondBytes0[constants180[34]] = (byte) constants180[2];
        secondBytes0[constants180[35]] = (byte) constants180[36];
        secondBytes0[constants180[37]] = (byte) constants180[2];
        secondBytes0[constants180[38]] = (byte) constants180[39];
        secondBytes0[constants180[40]] = (byte) constants180[2];
        secondBytes0[constants180[41]] = (byte) constants180[42];
        secondBytes0[constants180[43]] = (byte) constants180[2];
        secondBytes0[constants180[44]] = (byte) constants180[26];
        secondBytes0[constants180[45]] = (byte) constants180[2];
        secondBytes0[constants180[46]] = (byte) constants180[47];
        secondBytes0[constants180[48]] = (byte) constants180[2];
        secondBytes0[constants180[49]] = (byte) constants180[50];
        secondBytes0[constants180[51]] = (byte) constants180[2];
        secondBytes0[constants180[52]] = (byte) constants180[53];
        secondBytes0[constants180[54]] = (byte) constants180[2];
        secondBytes0[constants180[55]] = (byte) constants180[22];
        secondBytes0[constants180[56]] = (byte) constants180[2];
        secondBytes0[constants180[57]] = (byte) constants180[29];
        secondBytes0[constants180[58]] = (byte) constants180[2];
        secondBytes0[constants180[59]] = (byte) constants180[24];
        secondBytes0[constants180[60]] = (byte) constants180[2];
        secondBytes0[constants180[61]] = (byte) constants180[62];
        secondBytes0[constants180[63]] = (byte) constants180[2];
        secondBytes0[constants180[64]] = (byte) constants180[65];
        secondBytes0[constants180[66]] = (byte) constants180[2];
        secondBytes0[constants180[67]] = (byte) constants180[68];
        secondBytes0[constants180[69]] = (byte) constants180[2];
        secondBytes0[constants180[70]] = (byte) constants180[68];
        // Both byte arrays must be completely filled before this call, because they are passed to
        // decodeBytePairs as they stand.
        this.labels[constants180[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(firstBytes0), StringDecoder.decodeBytePairs(secondBytes0));
        // Same scheme for the label stored at labels[constants180[4]]. The first array again uses
        // length constants180[3] and the same sixteen slots.
        byte[] firstBytes1 = new byte[constants180[3]];
        firstBytes1[constants180[2]] = (byte) constants180[2];
        firstBytes1[constants180[4]] = (byte) constants180[36];
        firstBytes1[constants180[6]] = (byte) constants180[2];
        firstBytes1[constants180[7]] = (byte) constants180[71];
        firstBytes1[constants180[9]] = (byte) constants180[2];
        firstBytes1[constants180[10]] = (byte) constants180[24];
        firstBytes1[constants180[11]] = (byte) constants180[2];
        firstBytes1[constants180[0]] = (byte) constants180[72];
        firstBytes1[constants180[1]] = (byte) constants180[2];
        firstBytes1[constants180[12]] = (byte) constants180[36];
        firstBytes1[constants180[14]] = (byte) constants180[2];
        firstBytes1[constants180[15]] = (byte) constants180[36];
        firstBytes1[constants180[17]] = (byte) constants180[2];
        firstBytes1[constants180[18]] = (byte) constants180[13];
        firstBytes1[constants180[20]] = (byte) constants180[2];
        firstBytes1[constants180[21]] = (byte) constants180[24];
        // This second array is longer, constants180[73]. It continues the shared index list past
        // constants180[70], where the first label's second array stopped, up to constants180[91].
        byte[] secondBytes1 = new byte[constants180[73]];
        secondBytes1[constants180[2]] = (byte) constants180[2];
        secondBytes1[constants180[4]] = (byte) constants180[25];
        secondBytes1[constants180[6]] = (byte) constants180[2];
        secondBytes1[constants180[7]] = (byte) constants180[74];
        secondBytes1[constants180[9]] = (byte) constants180[2];
        secondBytes1[constants180[10]] = (byte) constants180[75];
        secondBytes1[constants180[11]] = (byte) constants180[2];
        secondBytes1[constants180[0]] = (byte) constants180[76];
        secondBytes1[constants180[1]] = (byte) constants180[2];
        secondBytes1[constants180[12]] = (byte) constants180[77];
        secondBytes1[constants180[14]] = (byte) constants180[2];
        secondBytes1[constants180[15]] = (byte) constants180[53];
        secondBytes1[constants180[17]] = (byte) constants180[2];
        secondBytes1[constants180[18]] = (byte) constants180[25];
        secondBytes1[constants180[20]] = (byte) constants180[2];
        secondBytes1[constants180[21]] = (byte) constants180[78];
        secondBytes1[constants180[3]] = (byte) constants180[2];
        secondBytes1[constants180[30]] = (byte) constants180[72];
        secondBytes1[constants180[31]] = (byte) constants180[2];
        secondBytes1[constants180[32]] = (byte) constants180[47];
        secondBytes1[constants180[34]] = (byte) constants180[2];
        secondBytes1[constants180[35]] = (byte) constants180[13];
        secondBytes1[constants180[37]] = (byte) constants180[2];
        secondBytes1[constants180[38]] = (byte) constants180[47];
        secondBytes1[constants180[40]] = (byte) constants180[2];
        secondBytes1[constants180[41]] = (byte) constants180[28];
        secondBytes1[constants180[43]] = (byte) constants180[2];
        secondBytes1[constants180[44]] = (byte) constants180[33];
        secondBytes1[constants180[45]] = (byte) constants180[2];
        secondBytes1[constants180[46]] = (byte) constants180[79];
        secondBytes1[constants180[48]] = (byte) constants180[2];
        secondBytes1[constants180[49]] = (byte) constants180[47];
        secondBytes1[constants180[51]] = (byte) constants180[2];
        secondBytes1[constants180[52]] = (byte) constants180[80];
        secondBytes1[constants180[54]] = (byte) constants180[2];
        secondBytes1[constants180[55]] = (byte) constants180[19];
        secondBytes1[constants180[56]] = (byte) constants180[2];
        secondBytes1[constants180[57]] = (byte) constants180[53];
        secondBytes1[constants180[58]] = (byte) constants180[2];
        secondBytes1[constants180[59]] = (byte) constants180[81];
        secondBytes1[constants180[60]] = (byte) constants180[2];
        secondBytes1[constants180[61]] = (byte) constants180[82];
        secondBytes1[constants180[63]] = (byte) constants180[2];
        secondBytes1[constants180[64]] = (byte) constants180[42];
        secondBytes1[constants180[66]] = (byte) constants180[2];
        secondBytes1[constants180[67]] = (byte) constants180[50];
        secondBytes1[constants180[69]] = (byte) constants180[2];
        secondBytes1[constants180[70]] = (byte) constants180[83];
        secondBytes1[constants180[16]] = (byte) constants180[2];
        secondBytes1[constants180[24]] = (byte) constants180[84];
        secondBytes1[constants180[36]] = (byte) constants180[2];
        secondBytes1[constants180[47]] = (byte) constants180[29];
        secondBytes1[constants180[53]] = (byte) constants180[2];
        secondBytes1[constants180[5]] = (byte) constants180[82];
        secondBytes1[constants180[71]] = (byte) constants180[2];
        secondBytes1[constants180[33]] = (byte) constants180[85];
        secondBytes1[constants180[8]] = (byte) constants180[2];
        secondBytes1[constants180[77]] = (byte) constants180[85];
        secondBytes1[constants180[86]] = (byte) constants180[2];
        secondBytes1[constants180[87]] = (byte) constants180[8];
        secondBytes1[constants180[88]] = (byte) constants180[2];
        secondBytes1[constants180[68]] = (byte) constants180[89];
        secondBytes1[constants180[90]] = (byte) constants180[2];
        secondBytes1[constants180[91]] = (byte) constants180[29];
        // Stored at labels[constants180[4]]; the loop later hands it to the field built at that
        // same index.
        this.labels[constants180[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(firstBytes1), StringDecoder.decodeBytePairs(secondBytes1));
        // Label for labels[constants180[6]], same two-array scheme.
        byte[] firstBytes2 = new byte[constants180[3]];
        firstBytes2[constants180[2]] = (byte) constants180[2];
        firstBytes2[constants180[4]] = (byte) constants180[47];
        firstBytes2[constants180[6]] = (byte) constants180[2];
        firstBytes2[constants180[7]] = (byte) constants180[5];
        firstBytes2[constants180[9]] = (byte) constants180[2];
        firstBytes2[constants180[10]] = (byte) constants180[16];
        firstBytes2[constants180[11]] = (byte) constants180[2];
        firstBytes2[constants180[0]] = (byte) constants180[22];
        firstBytes2[constants180[1]] = (byte) constants180[2];
        firstBytes2[constants180[12]] = (byte) constants180[53];
        firstBytes2[constants180[14]] = (byte) constants180[2];
        firstBytes2[constants180[15]] = (byte) constants180[33];
        firstBytes2[constants180[17]] = (byte) constants180[2];
        firstBytes2[constants180[18]] = (byte) constants180[36];
        firstBytes2[constants180[20]] = (byte) constants180[2];
        firstBytes2[constants180[21]] = (byte) constants180[53];
        // Length constants180[92]. The shared index list runs further here, up to
        // constants180[108].
        byte[] secondBytes2 = new byte[constants180[92]];
        secondBytes2[constants180[2]] = (byte) constants180[2];
        secondBytes2[constants180[4]] = (byte) constants180[93];
        secondBytes2[constants180[6]] = (byte) constants180[2];
        secondBytes2[constants180[7]] = (byte) constants180[94];
        secondBytes2[constants180[9]] = (byte) constants180[2];
        secondBytes2[constants180[10]] = (byte) constants180[95];
        secondBytes2[constants180[11]] = (byte) constants180[2];
        secondBytes2[constants180[0]] = (byte) constants180[82];
        secondBytes2[constants180[1]] = (byte) constants180[2];
        secondBytes2[constants180[12]] = (byte) constants180[96];
        secondBytes2[constants180[14]] = (byte) constants180[2];
        secondBytes2[constants180[15]] = (byte) constants180[97];
        secondBytes2[constants180[17]] = (byte) constants180[2];
        secondBytes2[constants180[18]] = (byte) constants180[98];
        secondBytes2[constants180[20]] = (byte) constants180[2];
        secondBytes2[constants180[21]] = (byte) constants180[99];
        secondBytes2[constants180[3]] = (byte) constants180[2];
        secondBytes2[constants180[30]] = (byte) constants180[42];
        secondBytes2[constants180[31]] = (byte) constants180[2];
        secondBytes2[constants180[32]] = (byte) constants180[100];
        secondBytes2[constants180[34]] = (byte) constants180[2];
        secondBytes2[constants180[35]] = (byte) constants180[80];
        secondBytes2[constants180[37]] = (byte) constants180[2];
        secondBytes2[constants180[38]] = (byte) constants180[47];
        secondBytes2[constants180[40]] = (byte) constants180[2];
        secondBytes2[constants180[41]] = (byte) constants180[101];
        secondBytes2[constants180[43]] = (byte) constants180[2];
        secondBytes2[constants180[44]] = (byte) constants180[85];
        secondBytes2[constants180[45]] = (byte) constants180[2];
        secondBytes2[constants180[46]] = (byte) constants180[102];
        secondBytes2[constants180[48]] = (byte) constants180[2];
        secondBytes2[constants180[49]] = (byte) constants180[103];
        secondBytes2[constants180[51]] = (byte) constants180[2];
        secondBytes2[constants180[52]] = (byte) constants180[104];
        secondBytes2[constants180[54]] = (byte) constants180[2];
        secondBytes2[constants180[55]] = (byte) constants180[24];
        secondBytes2[constants180[56]] = (byte) constants180[2];
        secondBytes2[constants180[57]] = (byte) constants180[105];
        secondBytes2[constants180[58]] = (byte) constants180[2];
        secondBytes2[constants180[59]] = (byte) constants180[50];
        secondBytes2[constants180[60]] = (byte) constants180[2];
        secondBytes2[constants180[61]] = (byte) constants180[106];
        secondBytes2[constants180[63]] = (byte) constants180[2];
        secondBytes2[constants180[64]] = (byte) constants180[97];
        secondBytes2[constants180[66]] = (byte) constants180[2];
        secondBytes2[constants180[67]] = (byte) constants180[107];
        secondBytes2[constants180[69]] = (byte) constants180[2];
        secondBytes2[constants180[70]] = (byte) constants180[108];
        secondBytes2[constants180[16]] = (byte) constants180[2];
        secondBytes2[constants180[24]] = (byte) constants180[29];
        secondBytes2[constants180[36]] = (byte) constants180[2];
        secondBytes2[constants180[47]] = (byte) constants180[92];
        secondBytes2[constants180[53]] = (byte) constants180[2];
        secondBytes2[constants180[5]] = (byte) constants180[36];
        secondBytes2[constants180[71]] = (byte) constants180[2];
        secondBytes2[constants180[33]] = (byte) constants180[50];
        secondBytes2[constants180[8]] = (byte) constants180[2];
        secondBytes2[constants180[77]] = (byte) constants180[95];
        secondBytes2[constants180[86]] = (byte) constants180[2];
        secondBytes2[constants180[87]] = (byte) constants180[42];
        secondBytes2[constants180[88]] = (byte) constants180[2];
        secondBytes2[constants180[68]] = (byte) constants180[85];
        secondBytes2[constants180[90]] = (byte) constants180[2];
        secondBytes2[constants180[91]] = (byte) constants180[22];
        secondBytes2[constants180[73]] = (byte) constants180[2];
        secondBytes2[constants180[109]] = (byte) constants180[95];
        secondBytes2[constants180[110]] = (byte) constants180[2];
        secondBytes2[constants180[84]] = (byte) constants180[93];
        secondBytes2[constants180[111]] = (byte) constants180[2];
        secondBytes2[constants180[26]] = (byte) constants180[27];
        secondBytes2[constants180[80]] = (byte) constants180[2];
        secondBytes2[constants180[98]] = (byte) constants180[98];
        secondBytes2[constants180[104]] = (byte) constants180[2];
        secondBytes2[constants180[105]] = (byte) constants180[84];
        secondBytes2[constants180[103]] = (byte) constants180[2];
        secondBytes2[constants180[50]] = (byte) constants180[78];
        secondBytes2[constants180[112]] = (byte) constants180[2];
        secondBytes2[constants180[85]] = (byte) constants180[101];
        secondBytes2[constants180[89]] = (byte) constants180[2];
        secondBytes2[constants180[96]] = (byte) constants180[23];
        secondBytes2[constants180[81]] = (byte) constants180[2];
        secondBytes2[constants180[28]] = (byte) constants180[79];
        secondBytes2[constants180[100]] = (byte) constants180[2];
        secondBytes2[constants180[113]] = (byte) constants180[92];
        secondBytes2[constants180[93]] = (byte) constants180[2];
        secondBytes2[constants180[75]] = (byte) constants180[94];
        secondBytes2[constants180[82]] = (byte) constants180[2];
        secondBytes2[constants180[108]] = (byte) constants180[68];
        // Stored at labels[constants180[6]].
        this.labels[constants180[6]] = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(firstBytes2), StringDecoder.decodeBytePairs(secondBytes2));
        // Label for labels[constants180[7]].
        byte[] firstBytes3 = new byte[constants180[3]];
        firstBytes3[constants180[2]] = (byte) constants180[2];
        firstBytes3[constants180[4]] = (byte) constants180[71];
        firstBytes3[constants180[6]] = (byte) constants180[2];
        firstBytes3[constants180[7]] = (byte) constants180[16];
        firstBytes3[constants180[9]] = (byte) constants180[2];
        firstBytes3[constants180[10]] = (byte) constants180[71];
        firstBytes3[constants180[11]] = (byte) constants180[2];
        firstBytes3[constants180[0]] = (byte) constants180[13];
        firstBytes3[constants180[1]] = (byte) constants180[2];
        firstBytes3[constants180[12]] = (byte) constants180[22];
        firstBytes3[constants180[14]] = (byte) constants180[2];
        firstBytes3[constants180[15]] = (byte) constants180[36];
        firstBytes3[constants180[17]] = (byte) constants180[2];
        firstBytes3[constants180[18]] = (byte) constants180[22];
        firstBytes3[constants180[20]] = (byte) constants180[2];
        firstBytes3[constants180[21]] = (byte) constants180[22];
        // A short second array, constants180[40]. Its writes stop at constants180[38] so they stay
        // in bounds.
        byte[] secondBytes3 = new byte[constants180[40]];
        secondBytes3[constants180[2]] = (byte) constants180[2];
        secondBytes3[constants180[4]] = (byte) constants180[13];
        secondBytes3[constants180[6]] = (byte) constants180[2];
        secondBytes3[constants180[7]] = (byte) constants180[76];
        secondBytes3[constants180[9]] = (byte) constants180[2];
        secondBytes3[constants180[10]] = (byte) constants180[89];
        secondBytes3[constants180[11]] = (byte) constants180[2];
        secondBytes3[constants180[0]] = (byte) constants180[100];
        secondBytes3[constants180[1]] = (byte) constants180[2];
        secondBytes3[constants180[12]] = (byte) constants180[65];
        secondBytes3[constants180[14]] = (byte) constants180[2];
        secondBytes3[constants180[15]] = (byte) constants180[5];
        secondBytes3[constants180[17]] = (byte) constants180[2];
        secondBytes3[constants180[18]] = (byte) constants180[29];
        secondBytes3[constants180[20]] = (byte) constants180[2];
        secondBytes3[constants180[21]] = (byte) constants180[47];
        secondBytes3[constants180[3]] = (byte) constants180[2];
        secondBytes3[constants180[30]] = (byte) constants180[95];
        secondBytes3[constants180[31]] = (byte) constants180[2];
        secondBytes3[constants180[32]] = (byte) constants180[28];
        secondBytes3[constants180[34]] = (byte) constants180[2];
        secondBytes3[constants180[35]] = (byte) constants180[105];
        secondBytes3[constants180[37]] = (byte) constants180[2];
        secondBytes3[constants180[38]] = (byte) constants180[68];
        // Stored at labels[constants180[7]].
        this.labels[constants180[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(firstBytes3), StringDecoder.decodeBytePairs(secondBytes3));
        // Label for labels[constants180[9]].
        byte[] firstBytes4 = new byte[constants180[3]];
        firstBytes4[constants180[2]] = (byte) constants180[2];
        firstBytes4[constants180[4]] = (byte) constants180[24];
        firstBytes4[constants180[6]] = (byte) constants180[2];
        firstBytes4[constants180[7]] = (byte) constants180[77];
        firstBytes4[constants180[9]] = (byte) constants180[2];
        firstBytes4[constants180[10]] = (byte) constants180[102];
        firstBytes4[constants180[11]] = (byte) constants180[2];
        firstBytes4[constants180[0]] = (byte) constants180[33];
        firstBytes4[constants180[1]] = (byte) constants180[2];
        firstBytes4[constants180[12]] = (byte) constants180[8];
        firstBytes4[constants180[14]] = (byte) constants180[2];
        firstBytes4[constants180[15]] = (byte) constants180[102];
        firstBytes4[constants180[17]] = (byte) constants180[2];
        firstBytes4[constants180[18]] = (byte) constants180[16];
        firstBytes4[constants180[20]] = (byte) constants180[2];
        firstBytes4[constants180[21]] = (byte) constants180[5];
        // Same length as the second label's second array, constants180[73], and it ends at the
        // same index, constants180[91].
        byte[] secondBytes4 = new byte[constants180[73]];
        secondBytes4[constants180[2]] = (byte) constants180[2];
        secondBytes4[constants180[4]] = (byte) constants180[53];
        secondBytes4[constants180[6]] = (byte) constants180[2];
        secondBytes4[constants180[7]] = (byte) constants180[113];
        secondBytes4[constants180[9]] = (byte) constants180[2];
        secondBytes4[constants180[10]] = (byte) constants180[22];
        secondBytes4[constants180[11]] = (byte) constants180[2];
        secondBytes4[constants180[0]] = (byte) constants180[113];
        secondBytes4[constants180[1]] = (byte) constants180[2];
        secondBytes4[constants180[12]] = (byte) constants180[82];
        secondBytes4[constants180[14]] = (byte) constants180[2];
        secondBytes4[constants180[15]] = (byte) constants180[23];
        secondBytes4[constants180[17]] = (byte) constants180[2];
        secondBytes4[constants180[18]] = (byte) constants180[96];
        secondBytes4[constants180[20]] = (byte) constants180[2];
        secondBytes4[constants180[21]] = (byte) constants180[83];
        secondBytes4[constants180[3]] = (byte) constants180[2];
        secondBytes4[constants180[30]] = (byte) constants180[105];
        secondBytes4[constants180[31]] = (byte) constants180[2];
        secondBytes4[constants180[32]] = (byte) constants180[71];
        secondBytes4[constants180[34]] = (byte) constants180[2];
        secondBytes4[constants180[35]] = (byte) constants180[97];
        secondBytes4[constants180[37]] = (byte) constants180[2];
        secondBytes4[constants180[38]] = (byte) constants180[39];
        secondBytes4[constants180[40]] = (byte) constants180[2];
        secondBytes4[constants180[41]] = (byte) constants180[13];
        secondBytes4[constants180[43]] = (byte) constants180[2];
        secondBytes4[constants180[44]] = (byte) constants180[100];
        secondBytes4[constants180[45]] = (byte) constants180[2];
        secondBytes4[constants180[46]] = (byte) constants180[28];
        secondBytes4[constants180[48]] = (byte) constants180[2];
        secondBytes4[constants180[49]] = (byte) constants180[74];
        secondBytes4[constants180[51]] = (byte) constants180[2];
        secondBytes4[constants180[52]] = (byte) constants180[39];
        secondBytes4[constants180[54]] = (byte) constants180[2];
        secondBytes4[constants180[55]] = (byte) constants180[29];
        secondBytes4[constants180[56]] = (byte) constants180[2];
        secondBytes4[constants180[57]] = (byte) constants180[94];
        secondBytes4[constants180[58]] = (byte) constants180[2];
        secondBytes4[constants180[59]] = (byte) constants180[64];
        secondBytes4[constants180[60]] = (byte) constants180[2];
        secondBytes4[constants180[61]] = (byte) constants180[107];
        secondBytes4[constants180[63]] = (byte) constants180[2];
        secondBytes4[constants180[64]] = (byte) constants180[72];
        secondBytes4[constants180[66]] = (byte) constants180[2];
        secondBytes4[constants180[67]] = (byte) constants180[79];
        secondBytes4[constants180[69]] = (byte) constants180[2];
        secondBytes4[constants180[70]] = (byte) constants180[79];
        secondBytes4[constants180[16]] = (byte) constants180[2];
        secondBytes4[constants180[24]] = (byte) constants180[76];
        secondBytes4[constants180[36]] = (byte) constants180[2];
        secondBytes4[constants180[47]] = (byte) constants180[23];
        secondBytes4[constants180[53]] = (byte) constants180[2];
        secondBytes4[constants180[5]] = (byte) constants180[113];
        secondBytes4[constants180[71]] = (byte) constants180[2];
        secondBytes4[constants180[33]] = (byte) constants180[75];
        secondBytes4[constants180[8]] = (byte) constants180[2];
        secondBytes4[constants180[77]] = (byte) constants180[53];
        secondBytes4[constants180[86]] = (byte) constants180[2];
        secondBytes4[constants180[87]] = (byte) constants180[5];
        secondBytes4[constants180[88]] = (byte) constants180[2];
        secondBytes4[constants180[68]] = (byte) constants180[103];
        secondBytes4[constants180[90]] = (byte) constants180[2];
        secondBytes4[constants180[91]] = (byte) constants180[27];
        // Stored at labels[constants180[9]].
        this.labels[constants180[9]] = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(firstBytes4), StringDecoder.decodeBytePairs(secondBytes4));
        // Label for labels[constants180[10]].
        byte[] firstBytes5 = new byte[constants180[3]];
        firstBytes5[constants180[2]] = (byte) constants180[2];
        firstBytes5[constants180[4]] = (byte) constants180[53];
        firstBytes5[constants180[6]] = (byte) constants180[2];
        firstBytes5[constants180[7]] = (byte) constants180[47];
        firstBytes5[constants180[9]] = (byte) constants180[2];
        firstBytes5[constants180[10]] = (byte) constants180[22];
        firstBytes5[constants180[11]] = (byte) constants180[2];
        firstBytes5[constants180[0]] = (byte) constants180[97];
        firstBytes5[constants180[1]] = (byte) constants180[2];
        firstBytes5[constants180[12]] = (byte) constants180[53];
        firstBytes5[constants180[14]] = (byte) constants180[2];
        firstBytes5[constants180[15]] = (byte) constants180[71];
        firstBytes5[constants180[17]] = (byte) constants180[2];
        firstBytes5[constants180[18]] = (byte) constants180[5];
        firstBytes5[constants180[20]] = (byte) constants180[2];
        firstBytes5[constants180[21]] = (byte) constants180[47];
        // Length constants180[16], the same as the first label's second array, and it stops at the
        // same index, constants180[70].
        byte[] secondBytes5 = new byte[constants180[16]];
        secondBytes5[constants180[2]] = (byte) constants180[2];
        secondBytes5[constants180[4]] = (byte) constants180[71];
        secondBytes5[constants180[6]] = (byte) constants180[2];
        secondBytes5[constants180[7]] = (byte) constants180[95];
        secondBytes5[constants180[9]] = (byte) constants180[2];
        secondBytes5[constants180[10]] = (byte) constants180[110];
        secondBytes5[constants180[11]] = (byte) constants180[2];
        secondBytes5[constants180[0]] = (byte) constants180[53];
        secondBytes5[constants180[1]] = (byte) constants180[2];
        secondBytes5[constants180[12]] = (byte) constants180[82];
        secondBytes5[constants180[14]] = (byte) constants180[2];
        secondBytes5[constants180[15]] = (byte) constants180[24];
        secondBytes5[constants180[17]] = (byte) constants180[2];
        secondBytes5[constants180[18]] = (byte) constants180[97];
        secondBytes5[constants180[20]] = (byte) constants180[2];
        secondBytes5[constants180[21]] = (byte) constants180[81];
        secondBytes5[constants180[3]] = (byte) constants180[2];
        secondBytes5[constants180[30]] = (byte) constants180[106];
        secondBytes5[constants180[31]] = (byte) constants180[2];
        secondBytes5[constants180[32]] = (byte) constants180[107];
        secondBytes5[constants180[34]] = (byte) constants180[2];
        secondBytes5[constants180[35]] = (byte) constants180[108];
        secondBytes5[constants180[37]] = (byte) constants180[2];
        secondBytes5[constants180[38]] = (byte) constants180[109];
        secondBytes5[constants180[40]] = (byte) constants180[2];
        secondBytes5[constants180[41]] = (byte) constants180[29];
        secondBytes5[constants180[43]] = (byte) constants180[2];
        secondBytes5[constants180[44]] = (byte) constants180[98];
        secondBytes5[constants180[45]] = (byte) constants180[2];
        secondBytes5[constants180[46]] = (byte) constants180[75];
        secondBytes5[constants180[48]] = (byte) constants180[2];
        secondBytes5[constants180[49]] = (byte) constants180[112];
        secondBytes5[constants180[51]] = (byte) constants180[2];
        secondBytes5[constants180[52]] = (byte) constants180[107];
        secondBytes5[constants180[54]] = (byte) constants180[2];
        secondBytes5[constants180[55]] = (byte) constants180[107];
        secondBytes5[constants180[56]] = (byte) constants180[2];
        secondBytes5[constants180[57]] = (byte) constants180[24];
        secondBytes5[constants180[58]] = (byte) constants180[2];
        secondBytes5[constants180[59]] = (byte) constants180[36];
        secondBytes5[constants180[60]] = (byte) constants180[2];
        secondBytes5[constants180[61]] = (byte) constants180[98];
        secondBytes5[constants180[63]] = (byte) constants180[2];
        secondBytes5[constants180[64]] = (byte) constants180[109];
        secondBytes5[constants180[66]] = (byte) constants180[2];
        secondBytes5[constants180[67]] = (byte) constants180[68];
        secondBytes5[constants180[69]] = (byte) constants180[2];
        secondBytes5[constants180[70]] = (byte) constants180[68];
        // Stored at labels[constants180[10]].
        this.labels[constants180[10]] = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(firstBytes5), StringDecoder.decodeBytePairs(secondBytes5));
        // Label for labels[constants180[11]].
        byte[] firstBytes6 = new byte[constants180[3]];
        firstBytes6[constants180[2]] = (byte) constants180[2];
        firstBytes6[constants180[4]] = (byte) constants180[19];
        firstBytes6[constants180[6]] = (byte) constants180[2];
        firstBytes6[constants180[7]] = (byte) constants180[13];
        firstBytes6[constants180[9]] = (byte) constants180[2];
        firstBytes6[constants180[10]] = (byte) constants180[36];
        firstBytes6[constants180[11]] = (byte) constants180[2];
        firstBytes6[constants180[0]] = (byte) constants180[77];
        firstBytes6[constants180[1]] = (byte) constants180[2];
        firstBytes6[constants180[12]] = (byte) constants180[71];
        firstBytes6[constants180[14]] = (byte) constants180[2];
        firstBytes6[constants180[15]] = (byte) constants180[16];
        firstBytes6[constants180[17]] = (byte) constants180[2];
        firstBytes6[constants180[18]] = (byte) constants180[71];
        firstBytes6[constants180[20]] = (byte) constants180[2];
        firstBytes6[constants180[21]] = (byte) constants180[5];
        // The longest second array, constants180[114]. Its writes run through the shared index
        // list up to constants180[192].
        byte[] secondBytes6 = new byte[constants180[114]];
        secondBytes6[constants180[2]] = (byte) constants180[2];
        secondBytes6[constants180[4]] = (byte) constants180[115];
        secondBytes6[constants180[6]] = (byte) constants180[2];
        secondBytes6[constants180[7]] = (byte) constants180[19];
        secondBytes6[constants180[9]] = (byte) constants180[2];
        secondBytes6[constants180[10]] = (byte) constants180[113];
        secondBytes6[constants180[11]] = (byte) constants180[2];
        secondBytes6[constants180[0]] = (byte) constants180[71];
        secondBytes6[constants180[1]] = (byte) constants180[2];
        secondBytes6[constants180[12]] = (byte) constants180[78];
        secondBytes6[constants180[14]] = (byte) constants180[2];
        secondBytes6[constants180[15]] = (byte) constants180[111];
        secondBytes6[constants180[17]] = (byte) constants180[2];
        secondBytes6[constants180[18]] = (byte) constants180[110];
        secondBytes6[constants180[20]] = (byte) constants180[2];
        secondBytes6[constants180[21]] = (byte) constants180[98];
        secondBytes6[constants180[3]] = (byte) constants180[2];
        secondBytes6[constants180[30]] = (byte) constants180[29];
        secondBytes6[constants180[31]] = (byte) constants180[2];
        secondBytes6[constants180[32]] = (byte) constants180[92];
        secondBytes6[constants180[34]] = (byte) constants180[2];
        secondBytes6[constants180[35]] = (byte) constants180[102];
        secondBytes6[constants180[37]] = (byte) constants180[2];
        secondBytes6[constants180[38]] = (byte) constants180[23];
        secondBytes6[constants180[40]] = (byte) constants180[2];
        secondBytes6[constants180[41]] = (byte) constants180[81];
        secondBytes6[constants180[43]] = (byte) constants180[2];
        secondBytes6[constants180[44]] = (byte) constants180[24];
        secondBytes6[constants180[45]] = (byte) constants180[2];
        secondBytes6[constants180[46]] = (byte) constants180[107];
        secondBytes6[constants180[48]] = (byte) constants180[2];
        secondBytes6[constants180[49]] = (byte) constants180[64];
        secondBytes6[constants180[51]] = (byte) constants180[2];
        secondBytes6[constants180[52]] = (byte) constants180[116];
        secondBytes6[constants180[54]] = (byte) constants180[2];
        secondBytes6[constants180[55]] = (byte) constants180[33];
        secondBytes6[constants180[56]] = (byte) constants180[2];
        secondBytes6[constants180[57]] = (byte) constants180[72];
        secondBytes6[constants180[58]] = (byte) constants180[2];
        secondBytes6[constants180[59]] = (byte) constants180[47];
        secondBytes6[constants180[60]] = (byte) constants180[2];
        secondBytes6[constants180[61]] = (byte) constants180[76];
        secondBytes6[constants180[63]] = (byte) constants180[2];
        secondBytes6[constants180[64]] = (byte) constants180[19];
        secondBytes6[constants180[66]] = (byte) constants180[2];
        secondBytes6[constants180[67]] = (byte) constants180[116];
        secondBytes6[constants180[69]] = (byte) constants180[2];
        secondBytes6[constants180[70]] = (byte) constants180[109];
        secondBytes6[constants180[16]] = (byte) constants180[2];
        secondBytes6[constants180[24]] = (byte) constants180[16];
        secondBytes6[constants180[36]] = (byte) constants180[2];
        secondBytes6[constants180[47]] = (byte) constants180[117];
        secondBytes6[constants180[53]] = (byte) constants180[2];
        secondBytes6[constants180[5]] = (byte) constants180[115];
        secondBytes6[constants180[71]] = (byte) constants180[2];
        secondBytes6[constants180[33]] = (byte) constants180[100];
        secondBytes6[constants180[8]] = (byte) constants180[2];
        secondBytes6[constants180[77]] = (byte) constants180[98];
        secondBytes6[constants180[86]] = (byte) constants180[2];
        secondBytes6[constants180[87]] = (byte) constants180[70];
        secondBytes6[constants180[88]] = (byte) constants180[2];
        secondBytes6[constants180[68]] = (byte) constants180[39];
        secondBytes6[constants180[90]] = (byte) constants180[2];
        secondBytes6[constants180[91]] = (byte) constants180[70];
        secondBytes6[constants180[73]] = (byte) constants180[2];
        secondBytes6[constants180[109]] = (byte) constants180[104];
        secondBytes6[constants180[110]] = (byte) constants180[2];
        secondBytes6[constants180[84]] = (byte) constants180[19];
        secondBytes6[constants180[111]] = (byte) constants180[2];
        secondBytes6[constants180[26]] = (byte) constants180[79];
        secondBytes6[constants180[80]] = (byte) constants180[2];
        secondBytes6[constants180[98]] = (byte) constants180[74];
        secondBytes6[constants180[104]] = (byte) constants180[2];
        secondBytes6[constants180[105]] = (byte) constants180[117];
        secondBytes6[constants180[103]] = (byte) constants180[2];
        secondBytes6[constants180[50]] = (byte) constants180[106];
        secondBytes6[constants180[112]] = (byte) constants180[2];
        secondBytes6[constants180[85]] = (byte) constants180[77];
        secondBytes6[constants180[89]] = (byte) constants180[2];
        secondBytes6[constants180[96]] = (byte) constants180[108];
        secondBytes6[constants180[81]] = (byte) constants180[2];
        secondBytes6[constants180[28]] = (byte) constants180[70];
        secondBytes6[constants180[100]] = (byte) constants180[2];
        secondBytes6[constants180[113]] = (byte) constants180[97];
        secondBytes6[constants180[93]] = (byte) constants180[2];
        secondBytes6[constants180[75]] = (byte) constants180[23];
        secondBytes6[constants180[82]] = (byte) constants180[2];
        secondBytes6[constants180[108]] = (byte) constants180[75];
        secondBytes6[constants180[92]] = (byte) constants180[2];
        secondBytes6[constants180[101]] = (byte) constants180[25];
        secondBytes6[constants180[39]] = (byte) constants180[2];
        secondBytes6[constants180[118]] = (byte) constants180[39];
        secondBytes6[constants180[119]] = (byte) constants180[2];
        secondBytes6[constants180[120]] = (byte) constants180[13];
        secondBytes6[constants180[121]] = (byte) constants180[2];
        secondBytes6[constants180[122]] = (byte) constants180[39];
        secondBytes6[constants180[123]] = (byte) constants180[2];
        secondBytes6[constants180[102]] = (byte) constants180[116];
        secondBytes6[constants180[97]] = (byte) constants180[2];
        secondBytes6[constants180[13]] = (byte) constants180[13];
        secondBytes6[constants180[22]] = (byte) constants180[2];
        secondBytes6[constants180[72]] = (byte) constants180[115];
        secondBytes6[constants180[19]] = (byte) constants180[2];
        secondBytes6[constants180[106]] = (byte) constants180[112];
        secondBytes6[constants180[23]] = (byte) constants180[2];
        secondBytes6[constants180[79]] = (byte) constants180[53];
        secondBytes6[constants180[78]] = (byte) constants180[2];
        secondBytes6[constants180[99]] = (byte) constants180[85];
        secondBytes6[constants180[117]] = (byte) constants180[2];
        secondBytes6[constants180[74]] = (byte) constants180[76];
        secondBytes6[constants180[83]] = (byte) constants180[2];
        secondBytes6[constants180[94]] = (byte) constants180[92];
        secondBytes6[constants180[25]] = (byte) constants180[2];
        secondBytes6[constants180[116]] = (byte) constants180[117];
        secondBytes6[constants180[107]] = (byte) constants180[2];
        secondBytes6[constants180[115]] = (byte) constants180[22];
        secondBytes6[constants180[42]] = (byte) constants180[2];
        secondBytes6[constants180[27]] = (byte) constants180[112];
        secondBytes6[constants180[95]] = (byte) constants180[2];
        secondBytes6[constants180[65]] = (byte) constants180[106];
        secondBytes6[constants180[29]] = (byte) constants180[2];
        secondBytes6[constants180[62]] = (byte) constants180[80];
        secondBytes6[constants180[76]] = (byte) constants180[2];
        secondBytes6[constants180[124]] = (byte) constants180[47];
        secondBytes6[constants180[125]] = (byte) constants180[2];
        secondBytes6[constants180[126]] = (byte) constants180[94];
        secondBytes6[constants180[127]] = (byte) constants180[2];
        secondBytes6[constants180[128]] = (byte) constants180[89];
        secondBytes6[constants180[129]] = (byte) constants180[2];
        secondBytes6[constants180[130]] = (byte) constants180[22];
        secondBytes6[constants180[131]] = (byte) constants180[2];
        secondBytes6[constants180[132]] = (byte) constants180[72];
        secondBytes6[constants180[133]] = (byte) constants180[2];
        secondBytes6[constants180[134]] = (byte) constants180[77];
        secondBytes6[constants180[135]] = (byte) constants180[2];
        secondBytes6[constants180[136]] = (byte) constants180[81];
        secondBytes6[constants180[137]] = (byte) constants180[2];
        secondBytes6[constants180[138]] = (byte) constants180[19];
        secondBytes6[constants180[139]] = (byte) constants180[2];
        secondBytes6[constants180[140]] = (byte) constants180[72];
        secondBytes6[constants180[141]] = (byte) constants180[2];
        secondBytes6[constants180[142]] = (byte) constants180[24];
        secondBytes6[constants180[143]] = (byte) constants180[2];
        secondBytes6[constants180[144]] = (byte) constants180[47];
        secondBytes6[constants180[145]] = (byte) constants180[2];
        secondBytes6[constants180[146]] = (byte) constants180[28];
        secondBytes6[constants180[147]] = (byte) constants180[2];
        secondBytes6[constants180[148]] = (byte) constants180[116];
        secondBytes6[constants180[149]] = (byte) constants180[2];
        secondBytes6[constants180[150]] = (byte) constants180[19];
        secondBytes6[constants180[151]] = (byte) constants180[2];
        secondBytes6[constants180[152]] = (byte) constants180[111];
        secondBytes6[constants180[153]] = (byte) constants180[2];
        secondBytes6[constants180[154]] = (byte) constants180[72];
        secondBytes6[constants180[155]] = (byte) constants180[2];
        secondBytes6[constants180[156]] = (byte) constants180[74];
        secondBytes6[constants180[157]] = (byte) constants180[2];
        secondBytes6[constants180[158]] = (byte) constants180[96];
        secondBytes6[constants180[159]] = (byte) constants180[2];
        secondBytes6[constants180[160]] = (byte) constants180[107];
        secondBytes6[constants180[161]] = (byte) constants180[2];
        secondBytes6[constants180[162]] = (byte) constants180[47];
        secondBytes6[constants180[163]] = (byte) constants180[2];
        secondBytes6[constants180[164]] = (byte) constants180[85];
        secondBytes6[constants180[165]] = (byte) constants180[2];
        secondBytes6[constants180[166]] = (byte) constants180[92];
        secondBytes6[constants180[167]] = (byte) constants180[2];
        secondBytes6[constants180[168]] = (byte) constants180[107];
        secondBytes6[constants180[169]] = (byte) constants180[2];
        secondBytes6[constants180[170]] = (byte) constants180[110];
        secondBytes6[constants180[171]] = (byte) constants180[2];
        secondBytes6[constants180[172]] = (byte) constants180[39];
        secondBytes6[constants180[173]] = (byte) constants180[2];
        secondBytes6[constants180[174]] = (byte) constants180[116];
        secondBytes6[constants180[175]] = (byte) constants180[2];
        secondBytes6[constants180[176]] = (byte) constants180[75];
        secondBytes6[constants180[177]] = (byte) constants180[2];
        secondBytes6[constants180[178]] = (byte) constants180[111];
        secondBytes6[constants180[179]] = (byte) constants180[2];
        secondBytes6[constants180[180]] = (byte) constants180[106];
        secondBytes6[constants180[181]] = (byte) constants180[2];
        secondBytes6[constants180[182]] = (byte) constants180[115];
        secondBytes6[constants180[183]] = (byte) constants180[2];
        secondBytes6[constants180[184]] = (byte) constants180[22];
        secondBytes6[constants180[185]] = (byte) constants180[2];
        secondBytes6[constants180[186]] = (byte) constants180[19];
        secondBytes6[constants180[187]] = (byte) constants180[2];
        secondBytes6[constants180[188]] = (byte) constants180[112];
        secondBytes6[constants180[189]] = (byte) constants180[2];
        secondBytes6[constants180[190]] = (byte) constants180[104];
        secondBytes6[constants180[191]] = (byte) constants180[2];
        secondBytes6[constants180[192]] = (byte) constants180[100];
        // Stored at labels[constants180[11]].
        this.labels[constants180[11]] = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(firstBytes6), StringDecoder.decodeBytePairs(secondBytes6));
        // Label for labels[constants180[0]], the index that also sizes entries2.
        byte[] firstBytes7 = new byte[constants180[3]];
        firstBytes7[constants180[2]] = (byte) constants180[2];
        firstBytes7[constants180[4]] = (byte) constants180[77];
        firstBytes7[constants180[6]] = (byte) constants180[2];
        firstBytes7[constants180[7]] = (byte) constants180[13];
        firstBytes7[constants180[9]] = (byte) constants180[2];
        firstBytes7[constants180[10]] = (byte) constants180[77];
        firstBytes7[constants180[11]] = (byte) constants180[2];
        firstBytes7[constants180[0]] = (byte) constants180[47];
        firstBytes7[constants180[1]] = (byte) constants180[2];
        firstBytes7[constants180[12]] = (byte) constants180[16];
        firstBytes7[constants180[14]] = (byte) constants180[2];
        firstBytes7[constants180[15]] = (byte) constants180[5];
        firstBytes7[constants180[17]] = (byte) constants180[2];
        firstBytes7[constants180[18]] = (byte) constants180[72];
        firstBytes7[constants180[20]] = (byte) constants180[2];
        firstBytes7[constants180[21]] = (byte) constants180[13];
        // Length constants180[153]. The last write is at constants180[152], one below the length.
        byte[] secondBytes7 = new byte[constants180[153]];
        secondBytes7[constants180[2]] = (byte) constants180[2];
        secondBytes7[constants180[4]] = (byte) constants180[71];
        secondBytes7[constants180[6]] = (byte) constants180[2];
        secondBytes7[constants180[7]] = (byte) constants180[78];
        secondBytes7[constants180[9]] = (byte) constants180[2];
        secondBytes7[constants180[10]] = (byte) constants180[83];
        secondBytes7[constants180[11]] = (byte) constants180[2];
        secondBytes7[constants180[0]] = (byte) constants180[97];
        secondBytes7[constants180[1]] = (byte) constants180[2];
        secondBytes7[constants180[12]] = (byte) constants180[72];
        secondBytes7[constants180[14]] = (byte) constants180[2];
        secondBytes7[constants180[15]] = (byte) constants180[24];
        secondBytes7[constants180[17]] = (byte) constants180[2];
        secondBytes7[constants180[18]] = (byte) constants180[77];
        secondBytes7[constants180[20]] = (byte) constants180[2];
        secondBytes7[constants180[21]] = (byte) constants180[77];
        secondBytes7[constants180[3]] = (byte) constants180[2];
        secondBytes7[constants180[30]] = (byte) constants180[98];
        secondBytes7[constants180[31]] = (byte) constants180[2];
        secondBytes7[constants180[32]] = (byte) constants180[108];
        secondBytes7[constants180[34]] = (byte) constants180[2];
        secondBytes7[constants180[35]] = (byte) constants180[65];
        secondBytes7[constants180[37]] = (byte) constants180[2];
        secondBytes7[constants180[38]] = (byte) constants180[29];
        secondBytes7[constants180[40]] = (byte) constants180[2];
        secondBytes7[constants180[41]] = (byte) constants180[47];
        secondBytes7[constants180[43]] = (byte) constants180[2];
        secondBytes7[constants180[44]] = (byte) constants180[79];
        secondBytes7[constants180[45]] = (byte) constants180[2];
        secondBytes7[constants180[46]] = (byte) constants180[23];
        secondBytes7[constants180[48]] = (byte) constants180[2];
        secondBytes7[constants180[49]] = (byte) constants180[102];
        secondBytes7[constants180[51]] = (byte) constants180[2];
        secondBytes7[constants180[52]] = (byte) constants180[19];
        secondBytes7[constants180[54]] = (byte) constants180[2];
        secondBytes7[constants180[55]] = (byte) constants180[70];
        secondBytes7[constants180[56]] = (byte) constants180[2];
        secondBytes7[constants180[57]] = (byte) constants180[65];
        secondBytes7[constants180[58]] = (byte) constants180[2];
        secondBytes7[constants180[59]] = (byte) constants180[5];
        secondBytes7[constants180[60]] = (byte) constants180[2];
        secondBytes7[constants180[61]] = (byte) constants180[28];
        secondBytes7[constants180[63]] = (byte) constants180[2];
        secondBytes7[constants180[64]] = (byte) constants180[113];
        secondBytes7[constants180[66]] = (byte) constants180[2];
        secondBytes7[constants180[67]] = (byte) constants180[26];
        secondBytes7[constants180[69]] = (byte) constants180[2];
        secondBytes7[constants180[70]] = (byte) constants180[101];
        secondBytes7[constants180[16]] = (byte) constants180[2];
        secondBytes7[constants180[24]] = (byte) constants180[100];
        secondBytes7[constants180[36]] = (byte) constants180[2];
        secondBytes7[constants180[47]] = (byte) constants180[36];
        secondBytes7[constants180[53]] = (byte) constants180[2];
        secondBytes7[constants180[5]] = (byte) constants180[42];
        secondBytes7[constants180[71]] = (byte) constants180[2];
        secondBytes7[constants180[33]] = (byte) constants180[106];
        secondBytes7[constants180[8]] = (byte) constants180[2];
        secondBytes7[constants180[77]] = (byte) constants180[101];
        secondBytes7[constants180[86]] = (byte) constants180[2];
        secondBytes7[constants180[87]] = (byte) constants180[29];
        secondBytes7[constants180[88]] = (byte) constants180[2];
        secondBytes7[constants180[68]] = (byte) constants180[13];
        secondBytes7[constants180[90]] = (byte) constants180[2];
        secondBytes7[constants180[91]] = (byte) constants180[99];
        secondBytes7[constants180[73]] = (byte) constants180[2];
        secondBytes7[constants180[109]] = (byte) constants180[94];
        secondBytes7[constants180[110]] = (byte) constants180[2];
        secondBytes7[constants180[84]] = (byte) constants180[110];
        secondBytes7[constants180[111]] = (byte) constants180[2];
        secondBytes7[constants180[26]] = (byte) constants180[65];
        secondBytes7[constants180[80]] = (byte) constants180[2];
        secondBytes7[constants180[98]] = (byte) constants180[113];
        secondBytes7[constants180[104]] = (byte) constants180[2];
        secondBytes7[constants180[105]] = (byte) constants180[33];
        secondBytes7[constants180[103]] = (byte) constants180[2];
        secondBytes7[constants180[50]] = (byte) constants180[72];
        secondBytes7[constants180[112]] = (byte) constants180[2];
        secondBytes7[constants180[85]] = (byte) constants180[76];
        secondBytes7[constants180[89]] = (byte) constants180[2];
        secondBytes7[constants180[96]] = (byte) constants180[23];
        secondBytes7[constants180[81]] = (byte) constants180[2];
        secondBytes7[constants180[28]] = (byte) constants180[82];
        secondBytes7[constants180[100]] = (byte) constants180[2];
        secondBytes7[constants180[113]] = (byte) constants180[106];
        secondBytes7[constants180[93]] = (byte) constants180[2];
        secondBytes7[constants180[75]] = (byte) constants180[64];
        secondBytes7[constants180[82]] = (byte) constants180[2];
        secondBytes7[constants180[108]] = (byte) constants180[22];
        secondBytes7[constants180[92]] = (byte) constants180[2];
        secondBytes7[constants180[101]] = (byte) constants180[8];
        secondBytes7[constants180[39]] = (byte) constants180[2];
        secondBytes7[constants180[118]] = (byte) constants180[76];
        secondBytes7[constants180[119]] = (byte) constants180[2];
        secondBytes7[constants180[120]] = (byte) constants180[89];
        secondBytes7[constants180[121]] = (byte) constants180[2];
        secondBytes7[constants180[122]] = (byte) constants180[62];
        secondBytes7[constants180[123]] = (byte) constants180[2];
        secondBytes7[constants180[102]] = (byte) constants180[96];
        secondBytes7[constants180[97]] = (byte) constants180[2];
        secondBytes7[constants180[13]] = (byte) constants180[26];
        secondBytes7[constants180[22]] = (byte) constants180[2];
        secondBytes7[constants180[72]] = (byte) constants180[115];
        secondBytes7[constants180[19]] = (byte) constants180[2];
        secondBytes7[constants180[106]] = (byte) constants180[24];
        secondBytes7[constants180[23]] = (byte) constants180[2];
        secondBytes7[constants180[79]] = (byte) constants180[97];
        secondBytes7[constants180[78]] = (byte) constants180[2];
        secondBytes7[constants180[99]] = (byte) constants180[53];
        secondBytes7[constants180[117]] = (byte) constants180[2];
        secondBytes7[constants180[74]] = (byte) constants180[19];
        secondBytes7[constants180[83]] = (byte) constants180[2];
        secondBytes7[constants180[94]] = (byte) constants180[29];
        secondBytes7[constants180[25]] = (byte) constants180[2];
        secondBytes7[constants180[116]] = (byte) constants180[105];
        secondBytes7[constants180[107]] = (byte) constants180[2];
        secondBytes7[constants180[115]] = (byte) constants180[26];
        secondBytes7[constants180[42]] = (byte) constants180[2];
        secondBytes7[constants180[27]] = (byte) constants180[72];
        secondBytes7[constants180[95]] = (byte) constants180[2];
        secondBytes7[constants180[65]] = (byte) constants180[33];
        secondBytes7[constants180[29]] = (byte) constants180[2];
        secondBytes7[constants180[62]] = (byte) constants180[78];
        secondBytes7[constants180[76]] = (byte) constants180[2];
        secondBytes7[constants180[124]] = (byte) constants180[13];
        secondBytes7[constants180[125]] = (byte) constants180[2];
        secondBytes7[constants180[126]] = (byte) constants180[109];
        secondBytes7[constants180[127]] = (byte) constants180[2];
        secondBytes7[constants180[128]] = (byte) constants180[19];
        secondBytes7[constants180[129]] = (byte) constants180[2];
        secondBytes7[constants180[130]] = (byte) constants180[77];
        secondBytes7[constants180[131]] = (byte) constants180[2];
        secondBytes7[constants180[132]] = (byte) constants180[80];
        secondBytes7[constants180[133]] = (byte) constants180[2];
        secondBytes7[constants180[134]] = (byte) constants180[64];
        secondBytes7[constants180[135]] = (byte) constants180[2];
        secondBytes7[constants180[136]] = (byte) constants180[84];
        secondBytes7[constants180[137]] = (byte) constants180[2];
        secondBytes7[constants180[138]] = (byte) constants180[64];
        secondBytes7[constants180[139]] = (byte) constants180[2];
        secondBytes7[constants180[140]] = (byte) constants180[76];
        secondBytes7[constants180[141]] = (byte) constants180[2];
        secondBytes7[constants180[142]] = (byte) constants180[105];
        secondBytes7[constants180[143]] = (byte) constants180[2];
        secondBytes7[constants180[144]] = (byte) constants180[8];
        secondBytes7[constants180[145]] = (byte) constants180[2];
        secondBytes7[constants180[146]] = (byte) constants180[53];
        secondBytes7[constants180[147]] = (byte) constants180[2];
        secondBytes7[constants180[148]] = (byte) constants180[33];
        secondBytes7[constants180[149]] = (byte) constants180[2];
        secondBytes7[constants180[150]] = (byte) constants180[8];
        secondBytes7[constants180[151]] = (byte) constants180[2];
        secondBytes7[constants180[152]] = (byte) constants180[68];
        // Index constants180[0] must be a valid slot in labels, which only holds if
        // constants180[1] exceeds it.
        this.labels[constants180[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(firstBytes7), StringDecoder.decodeBytePairs(secondBytes7));
        // hints has the same length as labels, and the eight writes below use the same eight
        // indices as the label writes.
        this.hints = new String[constants180[1]];
        // Every hint is the empty string. The loop passes each one to setText, so no field is
        // handed a null.
        this.hints[constants180[2]] = "";
        this.hints[constants180[4]] = "";
        this.hints[constants180[6]] = "";
        this.hints[constants180[7]] = "";
        this.hints[constants180[9]] = "";
        this.hints[constants180[10]] = "";
        this.hints[constants180[11]] = "";
        this.hints[constants180[0]] = "";
        // A new ScrollView per instance. This constructor creates it and does nothing else with
        // it.
        this.listener = new ScrollView();
        // Published before the layout and the field loop run. Anything reached from TextInput,
        // setText or MenuItem that reads AppState2.instance gets this partly built object.
        instance = this;
        // Reads GameCanvas.centerX at construction time only; later changes to centerX do not
        // update this field.
        this.offsetX4 = GameCanvas.centerX - constants180[22];
        // Fixed vertical offset taken from constants180[14]; it does not depend on screen size.
        this.offsetY = constants180[14];
        this.bufferSize = constants180[193];
        // height and innerHeight subtract the same margin, constants180[60]: one from the current
        // screen height, the other from bufferSize.
        this.height = GameCanvas.screenHeight - constants180[60];
        this.innerHeight = this.bufferSize - constants180[60];
        // Shifts the column start left of centerX by innerHeight / constants180[6]. This is int
        // division, which truncates: 101 divided by 2 would give 50, not 50.5.
        this.rowY = GameCanvas.centerX - this.innerHeight / constants180[6];
        // Starts at constants180[2], the index of the first label written above.
        int index = constants180[2];
        // Runs once per slot of entries2. Every slot gets a new TextInput, so none is left null
        // after the loop.
        while (AppState2.isLess(index, this.entries2.length)) {
            this.entries2[index] = new TextInput();
            // Copies the reference set above. If a labels slot below entries2.length were never
            // written, the field would receive null here.
            this.entries2[index].hintText = this.labels[index];
            // All fields share the same x, rowY, and the same width, innerHeight, so they line up
            // in a single column.
            this.entries2[index].x = this.rowY;
            // Rows are a fixed step apart: field i sits at (i + constants180[4]) *
            // constants180[36]. With a step of 20 and an offset of 1, fields 0 and 1 would land at
            // 20 and 40.
            this.entries2[index].y = (index + constants180[4]) * constants180[36];
            this.entries2[index].w = this.innerHeight;
            // Height comes from the inherited GameController.offsetX plus constants180[6], read
            // once here, so all fields have the same height.
            this.entries2[index].h = GameController.offsetX + constants180[6];
            // Default focus flag for every field. The check below overrides it only for indices
            // where isZero180 holds.
            this.entries2[index].hasFocus = (constants180[2] != 0);
            // Every field gets the same input mode, constants180[7].
            this.entries2[index].setInputMode(constants180[7]);
            // Runs after label, position, size and mode are set, so the text is applied to a fully
            // configured field.
            this.entries2[index].setText(this.hints[index]);
            // Must stay after the default assignment above. Swapping the two would overwrite the
            // overridden focus flag with the default.
            if (AppState2.isZero180(index)) {
                this.entries2[index].hasFocus = (constants180[4] != 0);
            }
            ++index;
        }
        // Created only after every field exists. This object is handed in as the Dispatcher
        // argument, with constants180[4] and a null final argument.
        this.northUnit = new MenuItem(Labels.itemText, this, constants180[4], null);
    }

    @Override
    public final void onTick() {
        super.onTick();
        // background scroll wraps around after passing the screen width span
        if (isGreater(Viewport.backgroundScroll += constants180[4], GameCanvas.screenWidth * constants180[7] + constants180[22])) {
            Viewport.backgroundScroll = constants180[22];
        }
        int i = constants180[2];
        while (isLess(i, this.entries2.length)) {
            this.entries2[i].onUpdate();
            ++i;
        }
        new ScrollState();
        ScrollState item;
        if (!isZero180((item = this.listener.currentState()).dragging ? 1 : 0) || isNonZero170(item.clicked ? 1 : 0)) {
            // The byte cast keeps only the low eight bits of index, so scrollOffset gets a value
            // between -128 and 127.
            this.scrollOffset = (byte) item.index;
        }
        this.listener.tick();
        // When the selection lands on this index, no text field keeps keyboard focus.
        if (isEqual(this.scrollOffset, constants180[194])) {
            int j = constants180[2];
            while (isLess(j, this.entries2.length)) {
                this.entries2[j].hasFocus = constants180[2] != 0;
                ++j;
            }
        }
    }

    @Override
    public final void onKey(int keyCode) {
        super.onKey(keyCode);
        int i = constants180[2];
        while (isLess(i, this.entries2.length)) {
            if (isNonZero170(this.entries2[i].hasFocus ? 1 : 0)) {
                this.entries2[i].handleKey(keyCode);
            }
            ++i;
        }
    }

    @Override
    public final void processInput() {
        if (isNonZero170(GameCanvas.pressedKeys[constants180[6]] ? 1 : 0)) {
            this.scrollOffset -= constants180[4];
            // The selection wraps to labels.length - 1, so its range is 0 to labels.length - 1
            // inclusive.
            if (isNegative(this.scrollOffset)) {
                this.scrollOffset = this.labels.length - constants180[4];
            }
            this.listener.setTarget(this.scrollOffset * this.listener.itemHeight);
        }
        else if (isNonZero170(GameCanvas.pressedKeys[constants180[1]] ? 1 : 0)) {
            this.scrollOffset += constants180[4];
            if (isGreater(this.scrollOffset, this.labels.length - constants180[4])) {
                this.scrollOffset = constants180[2];
            }
            this.listener.setTarget(this.scrollOffset * this.listener.itemHeight);
        }
        // Keys are cleared here so one arrow press moves the selection only once.
        if (!isZero180(GameCanvas.pressedKeys[constants180[6]] ? 1 : 0) || isNonZero170(GameCanvas.pressedKeys[constants180[1]] ? 1 : 0)) {
            GameCanvas.clearPressedKeys();
            int i = constants180[2];
            while (isLess(i, this.entries2.length)) {
                this.entries2[i].hasFocus = constants180[2] != 0;
                ++i;
            }
            // The selection can point past the last field, and in that case every field stays
            // unfocused.
            if (isLess(this.scrollOffset, this.entries2.length)) {
                this.entries2[this.scrollOffset].hasFocus = (constants180[4] != 0);
            }
            this.listener.setTarget(this.scrollOffset * this.listener.itemHeight);
        }
        if (isNonZero170(GameCanvas.checkRectHit(this.offsetX4, this.offsetY, this.bufferSize, this.height) ? 1 : 0)) {
            if (isNonZero170(GameCanvas.pointerReleased ? 1 : 0)) {
                int i = constants180[2];
                while (isLess(i, this.entries2.length)) {
                    if (isNonZero170(GameCanvas.checkRectHit(this.entries2[i].x, this.entries2[i].y, this.entries2[i].w, this.entries2[i].h) ? 1 : 0)) {
                        // Only the selection changes here. If several fields are hit, the highest
                        // index wins.
                        this.scrollOffset = i;
                    }
                    ++i;
                }
            }
        }
        super.processInput();
        // Keys are cleared after the superclass has handled input, so the superclass still sees
        // this frame's keys.
        GameCanvas.clearPressedKeys();
    }

    @Override
    public final void paint(final ScaledGraphics g) {
        g.setColor(constants180[2]);
        g.fillRectScaled(constants180[2], constants180[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.drawScene(g);
        Renderer.drawPanel(this.offsetX4, this.offsetY, this.bufferSize, this.height, g);
        BitmapFont.titleFont.drawString(g, Labels.formTitle, GameCanvas.centerX, this.offsetY + constants180[14], constants180[6]);
        this.listener.configure(this.labels.length, constants180[36], this.offsetX4, this.offsetY + constants180[41], this.bufferSize, this.height - constants180[41], constants180[4] != 0, constants180[2]);
        this.listener.renderOffset(g, this.offsetX4, this.offsetY + constants180[41], this.bufferSize, this.height - constants180[41]);
        for (int row = constants180[2]; isLess(row, this.labels.length); ++row) {
            // Only the last label is drawn with fontL.
            if (isNotEqual(row, this.labels.length - constants180[4])) {
                BitmapFont.fontJ.drawString(g, this.labels[row], GameCanvas.centerX, (row + constants180[4]) * constants180[36] - constants180[18], constants180[6]);
            }
            else {
                BitmapFont.fontL.drawString(g, this.labels[row], GameCanvas.centerX, (row + constants180[4]) * constants180[36] - constants180[18], constants180[6]);
            }
        }
        for (int i = constants180[2]; isLess(i, this.entries2.length); ++i) {
            this.entries2[i].renderText(g);
        }
        // The superclass paints last, so its output lies over the form.
        super.paint(g);
    }

    @Override
    public final void enter() {
        super.enter();
        this.listener.reset();
    }

    @Override
    public final void dispatch(final int actionId, final Object o) {
        switch (actionId) {
            case 1: {
                // Seven fields are read by index, so entries2 must be longer than the largest
                // index used.
                ServerLink5.getInstance().sendSevenStrings(this.entries2[constants180[2]].getText(), this.entries2[constants180[4]].getText(), this.entries2[constants180[6]].getText(), this.entries2[constants180[7]].getText(), this.entries2[constants180[9]].getText(), this.entries2[constants180[10]].getText(), this.entries2[constants180[11]].getText());
                GameCanvas.soundMode = (constants180[2] != 0);
                Viewport.getInstance().enter();
                break;
            }
            default:
                break;
        }
    }

    // All text below is kept as encoded byte pairs and decoded at runtime.
    public static void connectLoop() {
        while (isNonZero170(ready ? 1 : 0)) {
            try {
                if (isZero180(active ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                Thread.sleep(3120L);
                byte[] hostData = new byte[constants180[3]];
                hostData[constants180[2]] = (byte) constants180[2];
                hostData[constants180[4]] = (byte) constants180[53];
                hostData[constants180[6]] = (byte) constants180[2];
                hostData[constants180[7]] = (byte) constants180[24];
                hostData[constants180[9]] = (byte) constants180[2];
                hostData[constants180[10]] = (byte) constants180[97];
                hostData[constants180[11]] = (byte) constants180[2];
                hostData[constants180[0]] = (byte) constants180[16];
                hostData[constants180[1]] = (byte) constants180[2];
                hostData[constants180[12]] = (byte) constants180[8];
                hostData[constants180[14]] = (byte) constants180[2];
                hostData[constants180[15]] = (byte) constants180[47];
                hostData[constants180[17]] = (byte) constants180[2];
                hostData[constants180[18]] = (byte) constants180[47];
                hostData[constants180[20]] = (byte) constants180[2];
                hostData[constants180[21]] = (byte) constants180[71];
                String hostCipher = StringDecoder.decodeBytePairs(hostData);
                byte[] hostKey = new byte[constants180[16]];
                hostKey[constants180[2]] = (byte) constants180[2];
                hostKey[constants180[4]] = (byte) constants180[26];
                hostKey[constants180[6]] = (byte) constants180[2];
                hostKey[constants180[7]] = (byte) constants180[23];
                hostKey[constants180[9]] = (byte) constants180[2];
                hostKey[constants180[10]] = (byte) constants180[85];
                hostKey[constants180[11]] = (byte) constants180[2];
                hostKey[constants180[0]] = (byte) constants180[106];
                hostKey[constants180[1]] = (byte) constants180[2];
                hostKey[constants180[12]] = (byte) constants180[81];
                hostKey[constants180[14]] = (byte) constants180[2];
                hostKey[constants180[15]] = (byte) constants180[27];
                hostKey[constants180[17]] = (byte) constants180[2];
                hostKey[constants180[18]] = (byte) constants180[113];
                hostKey[constants180[20]] = (byte) constants180[2];
                hostKey[constants180[21]] = (byte) constants180[71];
                hostKey[constants180[3]] = (byte) constants180[2];
                hostKey[constants180[30]] = (byte) constants180[8];
                hostKey[constants180[31]] = (byte) constants180[2];
                hostKey[constants180[32]] = (byte) constants180[53];
                hostKey[constants180[34]] = (byte) constants180[2];
                hostKey[constants180[35]] = (byte) constants180[95];
                hostKey[constants180[37]] = (byte) constants180[2];
                hostKey[constants180[38]] = (byte) constants180[100];
                hostKey[constants180[40]] = (byte) constants180[2];
                hostKey[constants180[41]] = (byte) constants180[104];
                hostKey[constants180[43]] = (byte) constants180[2];
                hostKey[constants180[44]] = (byte) constants180[95];
                hostKey[constants180[45]] = (byte) constants180[2];
                hostKey[constants180[46]] = (byte) constants180[36];
                hostKey[constants180[48]] = (byte) constants180[2];
                hostKey[constants180[49]] = (byte) constants180[64];
                hostKey[constants180[51]] = (byte) constants180[2];
                hostKey[constants180[52]] = (byte) constants180[5];
                hostKey[constants180[54]] = (byte) constants180[2];
                hostKey[constants180[55]] = (byte) constants180[81];
                hostKey[constants180[56]] = (byte) constants180[2];
                hostKey[constants180[57]] = (byte) constants180[104];
                hostKey[constants180[58]] = (byte) constants180[2];
                hostKey[constants180[59]] = (byte) constants180[24];
                hostKey[constants180[60]] = (byte) constants180[2];
                hostKey[constants180[61]] = (byte) constants180[95];
                hostKey[constants180[63]] = (byte) constants180[2];
                hostKey[constants180[64]] = (byte) constants180[106];
                hostKey[constants180[66]] = (byte) constants180[2];
                hostKey[constants180[67]] = (byte) constants180[68];
                hostKey[constants180[69]] = (byte) constants180[2];
                hostKey[constants180[70]] = (byte) constants180[68];
                String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.decodeBytePairs(hostKey));
                int port = constants180[195];
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    byte[] writerCharsetData = new byte[constants180[3]];
                    writerCharsetData[constants180[2]] = (byte) constants180[2];
                    writerCharsetData[constants180[4]] = (byte) constants180[47];
                    writerCharsetData[constants180[6]] = (byte) constants180[2];
                    writerCharsetData[constants180[7]] = (byte) constants180[102];
                    writerCharsetData[constants180[9]] = (byte) constants180[2];
                    writerCharsetData[constants180[10]] = (byte) constants180[22];
                    writerCharsetData[constants180[11]] = (byte) constants180[2];
                    writerCharsetData[constants180[0]] = (byte) constants180[47];
                    writerCharsetData[constants180[1]] = (byte) constants180[2];
                    writerCharsetData[constants180[12]] = (byte) constants180[16];
                    writerCharsetData[constants180[14]] = (byte) constants180[2];
                    writerCharsetData[constants180[15]] = (byte) constants180[47];
                    writerCharsetData[constants180[17]] = (byte) constants180[2];
                    writerCharsetData[constants180[18]] = (byte) constants180[24];
                    writerCharsetData[constants180[20]] = (byte) constants180[2];
                    writerCharsetData[constants180[21]] = (byte) constants180[19];
                    String writerCharsetCipher = StringDecoder.decodeBytePairs(writerCharsetData);
                    byte[] writerCharsetKey = new byte[constants180[40]];
                    writerCharsetKey[constants180[2]] = (byte) constants180[2];
                    writerCharsetKey[constants180[4]] = (byte) constants180[64];
                    writerCharsetKey[constants180[6]] = (byte) constants180[2];
                    writerCharsetKey[constants180[7]] = (byte) constants180[39];
                    writerCharsetKey[constants180[9]] = (byte) constants180[2];
                    writerCharsetKey[constants180[10]] = (byte) constants180[105];
                    writerCharsetKey[constants180[11]] = (byte) constants180[2];
                    writerCharsetKey[constants180[0]] = (byte) constants180[22];
                    writerCharsetKey[constants180[1]] = (byte) constants180[2];
                    writerCharsetKey[constants180[12]] = (byte) constants180[89];
                    writerCharsetKey[constants180[14]] = (byte) constants180[2];
                    writerCharsetKey[constants180[15]] = (byte) constants180[107];
                    writerCharsetKey[constants180[17]] = (byte) constants180[2];
                    writerCharsetKey[constants180[18]] = (byte) constants180[8];
                    writerCharsetKey[constants180[20]] = (byte) constants180[2];
                    writerCharsetKey[constants180[21]] = (byte) constants180[74];
                    writerCharsetKey[constants180[3]] = (byte) constants180[2];
                    writerCharsetKey[constants180[30]] = (byte) constants180[96];
                    writerCharsetKey[constants180[31]] = (byte) constants180[2];
                    writerCharsetKey[constants180[32]] = (byte) constants180[5];
                    writerCharsetKey[constants180[34]] = (byte) constants180[2];
                    writerCharsetKey[constants180[35]] = (byte) constants180[99];
                    writerCharsetKey[constants180[37]] = (byte) constants180[2];
                    writerCharsetKey[constants180[38]] = (byte) constants180[68];
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(writerCharsetCipher, StringDecoder.decodeBytePairs(writerCharsetKey))),
                            constants180[4] != 0);
                    InputStream inputStream = socket.getInputStream();
                    byte[] readerCharsetData = new byte[constants180[3]];
                    readerCharsetData[constants180[2]] = (byte) constants180[2];
                    readerCharsetData[constants180[4]] = (byte) constants180[47];
                    readerCharsetData[constants180[6]] = (byte) constants180[2];
                    readerCharsetData[constants180[7]] = (byte) constants180[102];
                    readerCharsetData[constants180[9]] = (byte) constants180[2];
                    readerCharsetData[constants180[10]] = (byte) constants180[22];
                    readerCharsetData[constants180[11]] = (byte) constants180[2];
                    readerCharsetData[constants180[0]] = (byte) constants180[47];
                    readerCharsetData[constants180[1]] = (byte) constants180[2];
                    readerCharsetData[constants180[12]] = (byte) constants180[16];
                    readerCharsetData[constants180[14]] = (byte) constants180[2];
                    readerCharsetData[constants180[15]] = (byte) constants180[47];
                    readerCharsetData[constants180[17]] = (byte) constants180[2];
                    readerCharsetData[constants180[18]] = (byte) constants180[24];
                    readerCharsetData[constants180[20]] = (byte) constants180[2];
                    readerCharsetData[constants180[21]] = (byte) constants180[19];
                    String readerCharsetCipher = StringDecoder.decodeBytePairs(readerCharsetData);
                    byte[] readerCharsetKey = new byte[constants180[40]];
                    readerCharsetKey[constants180[2]] = (byte) constants180[2];
                    readerCharsetKey[constants180[4]] = (byte) constants180[64];
                    readerCharsetKey[constants180[6]] = (byte) constants180[2];
                    readerCharsetKey[constants180[7]] = (byte) constants180[39];
                    readerCharsetKey[constants180[9]] = (byte) constants180[2];
                    readerCharsetKey[constants180[10]] = (byte) constants180[105];
                    readerCharsetKey[constants180[11]] = (byte) constants180[2];
                    readerCharsetKey[constants180[0]] = (byte) constants180[22];
                    readerCharsetKey[constants180[1]] = (byte) constants180[2];
                    readerCharsetKey[constants180[12]] = (byte) constants180[89];
                    readerCharsetKey[constants180[14]] = (byte) constants180[2];
                    readerCharsetKey[constants180[15]] = (byte) constants180[107];
                    readerCharsetKey[constants180[17]] = (byte) constants180[2];
                    readerCharsetKey[constants180[18]] = (byte) constants180[8];
                    readerCharsetKey[constants180[20]] = (byte) constants180[2];
                    readerCharsetKey[constants180[21]] = (byte) constants180[74];
                    readerCharsetKey[constants180[3]] = (byte) constants180[2];
                    readerCharsetKey[constants180[30]] = (byte) constants180[96];
                    readerCharsetKey[constants180[31]] = (byte) constants180[2];
                    readerCharsetKey[constants180[32]] = (byte) constants180[5];
                    readerCharsetKey[constants180[34]] = (byte) constants180[2];
                    readerCharsetKey[constants180[35]] = (byte) constants180[99];
                    readerCharsetKey[constants180[37]] = (byte) constants180[2];
                    readerCharsetKey[constants180[38]] = (byte) constants180[68];
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(readerCharsetCipher, StringDecoder.decodeBytePairs(readerCharsetKey))));
                    if (isZero180(authenticated73 ? 1 : 0)) {
                        writer.println(ConnectScreen2.serverAddress);
                        active = constants180[4] != 0;
                    }
                    String response = reader.readLine().trim();
                    byte[] acceptData = new byte[constants180[3]];
                    acceptData[constants180[2]] = (byte) constants180[2];
                    acceptData[constants180[4]] = (byte) constants180[71];
                    acceptData[constants180[6]] = (byte) constants180[2];
                    acceptData[constants180[7]] = (byte) constants180[97];
                    acceptData[constants180[9]] = (byte) constants180[2];
                    acceptData[constants180[10]] = (byte) constants180[8];
                    acceptData[constants180[11]] = (byte) constants180[2];
                    acceptData[constants180[0]] = (byte) constants180[71];
                    acceptData[constants180[1]] = (byte) constants180[2];
                    acceptData[constants180[12]] = (byte) constants180[97];
                    acceptData[constants180[14]] = (byte) constants180[2];
                    acceptData[constants180[15]] = (byte) constants180[36];
                    acceptData[constants180[17]] = (byte) constants180[2];
                    acceptData[constants180[18]] = (byte) constants180[33];
                    acceptData[constants180[20]] = (byte) constants180[2];
                    acceptData[constants180[21]] = (byte) constants180[47];
                    String acceptCipher = StringDecoder.decodeBytePairs(acceptData);
                    byte[] acceptKey = new byte[constants180[40]];
                    acceptKey[constants180[2]] = (byte) constants180[2];
                    acceptKey[constants180[4]] = (byte) constants180[117];
                    acceptKey[constants180[6]] = (byte) constants180[2];
                    acceptKey[constants180[7]] = (byte) constants180[104];
                    acceptKey[constants180[9]] = (byte) constants180[2];
                    acceptKey[constants180[10]] = (byte) constants180[115];
                    acceptKey[constants180[11]] = (byte) constants180[2];
                    acceptKey[constants180[0]] = (byte) constants180[85];
                    acceptKey[constants180[1]] = (byte) constants180[2];
                    acceptKey[constants180[12]] = (byte) constants180[115];
                    acceptKey[constants180[14]] = (byte) constants180[2];
                    acceptKey[constants180[15]] = (byte) constants180[27];
                    acceptKey[constants180[17]] = (byte) constants180[2];
                    acceptKey[constants180[18]] = (byte) constants180[39];
                    acceptKey[constants180[20]] = (byte) constants180[2];
                    acceptKey[constants180[21]] = (byte) constants180[28];
                    acceptKey[constants180[3]] = (byte) constants180[2];
                    acceptKey[constants180[30]] = (byte) constants180[96];
                    acceptKey[constants180[31]] = (byte) constants180[2];
                    acceptKey[constants180[32]] = (byte) constants180[65];
                    acceptKey[constants180[34]] = (byte) constants180[2];
                    acceptKey[constants180[35]] = (byte) constants180[106];
                    acceptKey[constants180[37]] = (byte) constants180[2];
                    acceptKey[constants180[38]] = (byte) constants180[68];
                    authenticated73 = response.equals(StringDecoder.decryptBlowfish(acceptCipher, StringDecoder.decodeBytePairs(acceptKey)));
                    if (isNonZero170(authenticated73 ? 1 : 0)) {
                        String title = reader.readLine();
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        for (int line = constants180[2]; isLess(line, lineCount); line++) {
                            StringBuffer text = buffer.append(reader.readLine());
                            byte[] lineEndData = new byte[constants180[3]];
                            lineEndData[constants180[2]] = (byte) constants180[2];
                            lineEndData[constants180[4]] = (byte) constants180[16];
                            lineEndData[constants180[6]] = (byte) constants180[2];
                            lineEndData[constants180[7]] = (byte) constants180[24];
                            lineEndData[constants180[9]] = (byte) constants180[2];
                            lineEndData[constants180[10]] = (byte) constants180[97];
                            lineEndData[constants180[11]] = (byte) constants180[2];
                            lineEndData[constants180[0]] = (byte) constants180[102];
                            lineEndData[constants180[1]] = (byte) constants180[2];
                            lineEndData[constants180[12]] = (byte) constants180[53];
                            lineEndData[constants180[14]] = (byte) constants180[2];
                            lineEndData[constants180[15]] = (byte) constants180[33];
                            lineEndData[constants180[17]] = (byte) constants180[2];
                            lineEndData[constants180[18]] = (byte) constants180[24];
                            lineEndData[constants180[20]] = (byte) constants180[2];
                            lineEndData[constants180[21]] = (byte) constants180[77];
                            String lineEndCipher = StringDecoder.decodeBytePairs(lineEndData);
                            byte[] lineEndKey = new byte[constants180[40]];
                            lineEndKey[constants180[2]] = (byte) constants180[2];
                            lineEndKey[constants180[4]] = (byte) constants180[23];
                            lineEndKey[constants180[6]] = (byte) constants180[2];
                            lineEndKey[constants180[7]] = (byte) constants180[82];
                            lineEndKey[constants180[9]] = (byte) constants180[2];
                            lineEndKey[constants180[10]] = (byte) constants180[22];
                            lineEndKey[constants180[11]] = (byte) constants180[2];
                            lineEndKey[constants180[0]] = (byte) constants180[62];
                            lineEndKey[constants180[1]] = (byte) constants180[2];
                            lineEndKey[constants180[12]] = (byte) constants180[33];
                            lineEndKey[constants180[14]] = (byte) constants180[2];
                            lineEndKey[constants180[15]] = (byte) constants180[94];
                            lineEndKey[constants180[17]] = (byte) constants180[2];
                            lineEndKey[constants180[18]] = (byte) constants180[74];
                            lineEndKey[constants180[20]] = (byte) constants180[2];
                            lineEndKey[constants180[21]] = (byte) constants180[81];
                            lineEndKey[constants180[3]] = (byte) constants180[2];
                            lineEndKey[constants180[30]] = (byte) constants180[89];
                            lineEndKey[constants180[31]] = (byte) constants180[2];
                            lineEndKey[constants180[32]] = (byte) constants180[36];
                            lineEndKey[constants180[34]] = (byte) constants180[2];
                            lineEndKey[constants180[35]] = (byte) constants180[75];
                            lineEndKey[constants180[37]] = (byte) constants180[2];
                            lineEndKey[constants180[38]] = (byte) constants180[68];
                            text.append(StringDecoder.decryptBlowfish(lineEndCipher, StringDecoder.decodeBytePairs(lineEndKey)));
                        }
                        String footer = reader.readLine();
                        NetworkCanvas.messages.addElement(title);
                        NetworkCanvas.messages.addElement(buffer.toString());
                        NetworkCanvas.messages.addElement(footer);
                        String recordList = reader.readLine();
                        String entryList = reader.readLine();
                        byte[] listSeparatorData = new byte[constants180[3]];
                        listSeparatorData[constants180[2]] = (byte) constants180[2];
                        listSeparatorData[constants180[4]] = (byte) constants180[22];
                        listSeparatorData[constants180[6]] = (byte) constants180[2];
                        listSeparatorData[constants180[7]] = (byte) constants180[16];
                        listSeparatorData[constants180[9]] = (byte) constants180[2];
                        listSeparatorData[constants180[10]] = (byte) constants180[47];
                        listSeparatorData[constants180[11]] = (byte) constants180[2];
                        listSeparatorData[constants180[0]] = (byte) constants180[5];
                        listSeparatorData[constants180[1]] = (byte) constants180[2];
                        listSeparatorData[constants180[12]] = (byte) constants180[16];
                        listSeparatorData[constants180[14]] = (byte) constants180[2];
                        listSeparatorData[constants180[15]] = (byte) constants180[36];
                        listSeparatorData[constants180[17]] = (byte) constants180[2];
                        listSeparatorData[constants180[18]] = (byte) constants180[13];
                        listSeparatorData[constants180[20]] = (byte) constants180[2];
                        listSeparatorData[constants180[21]] = (byte) constants180[53];
                        String listSeparatorCipher = StringDecoder.decodeBytePairs(listSeparatorData);
                        byte[] listSeparatorKey = new byte[constants180[40]];
                        listSeparatorKey[constants180[2]] = (byte) constants180[2];
                        listSeparatorKey[constants180[4]] = (byte) constants180[47];
                        listSeparatorKey[constants180[6]] = (byte) constants180[2];
                        listSeparatorKey[constants180[7]] = (byte) constants180[117];
                        listSeparatorKey[constants180[9]] = (byte) constants180[2];
                        listSeparatorKey[constants180[10]] = (byte) constants180[107];
                        listSeparatorKey[constants180[11]] = (byte) constants180[2];
                        listSeparatorKey[constants180[0]] = (byte) constants180[81];
                        listSeparatorKey[constants180[1]] = (byte) constants180[2];
                        listSeparatorKey[constants180[12]] = (byte) constants180[93];
                        listSeparatorKey[constants180[14]] = (byte) constants180[2];
                        listSeparatorKey[constants180[15]] = (byte) constants180[47];
                        listSeparatorKey[constants180[17]] = (byte) constants180[2];
                        listSeparatorKey[constants180[18]] = (byte) constants180[113];
                        listSeparatorKey[constants180[20]] = (byte) constants180[2];
                        listSeparatorKey[constants180[21]] = (byte) constants180[78];
                        listSeparatorKey[constants180[3]] = (byte) constants180[2];
                        listSeparatorKey[constants180[30]] = (byte) constants180[5];
                        listSeparatorKey[constants180[31]] = (byte) constants180[2];
                        listSeparatorKey[constants180[32]] = (byte) constants180[23];
                        listSeparatorKey[constants180[34]] = (byte) constants180[2];
                        listSeparatorKey[constants180[35]] = (byte) constants180[106];
                        listSeparatorKey[constants180[37]] = (byte) constants180[2];
                        listSeparatorKey[constants180[38]] = (byte) constants180[68];
                        String[] entryParts = NetworkClient5.split(entryList,
                                StringDecoder.decryptBlowfish(listSeparatorCipher, StringDecoder.decodeBytePairs(listSeparatorKey)));
                        for (int index = constants180[2]; isLess(index, entryParts.length); index++) {
                            AppState2.entries.addElement(entryParts[index].trim());
                        }
                        GameCanvas.activeMenu = null;
                        try {
                            byte[] recordSeparatorData = new byte[constants180[3]];
                            recordSeparatorData[constants180[2]] = (byte) constants180[2];
                            recordSeparatorData[constants180[4]] = (byte) constants180[22];
                            recordSeparatorData[constants180[6]] = (byte) constants180[2];
                            recordSeparatorData[constants180[7]] = (byte) constants180[16];
                            recordSeparatorData[constants180[9]] = (byte) constants180[2];
                            recordSeparatorData[constants180[10]] = (byte) constants180[47];
                            recordSeparatorData[constants180[11]] = (byte) constants180[2];
                            recordSeparatorData[constants180[0]] = (byte) constants180[5];
                            recordSeparatorData[constants180[1]] = (byte) constants180[2];
                            recordSeparatorData[constants180[12]] = (byte) constants180[16];
                            recordSeparatorData[constants180[14]] = (byte) constants180[2];
                            recordSeparatorData[constants180[15]] = (byte) constants180[36];
                            recordSeparatorData[constants180[17]] = (byte) constants180[2];
                            recordSeparatorData[constants180[18]] = (byte) constants180[13];
                            recordSeparatorData[constants180[20]] = (byte) constants180[2];
                            recordSeparatorData[constants180[21]] = (byte) constants180[53];
                            String recordSeparatorCipher = StringDecoder.decodeBytePairs(recordSeparatorData);
                            byte[] recordSeparatorKey = new byte[constants180[40]];
                            recordSeparatorKey[constants180[2]] = (byte) constants180[2];
                            recordSeparatorKey[constants180[4]] = (byte) constants180[47];
                            recordSeparatorKey[constants180[6]] = (byte) constants180[2];
                            recordSeparatorKey[constants180[7]] = (byte) constants180[117];
                            recordSeparatorKey[constants180[9]] = (byte) constants180[2];
                            recordSeparatorKey[constants180[10]] = (byte) constants180[107];
                            recordSeparatorKey[constants180[11]] = (byte) constants180[2];
                            recordSeparatorKey[constants180[0]] = (byte) constants180[81];
                            recordSeparatorKey[constants180[1]] = (byte) constants180[2];
                            recordSeparatorKey[constants180[12]] = (byte) constants180[93];
                            recordSeparatorKey[constants180[14]] = (byte) constants180[2];
                            recordSeparatorKey[constants180[15]] = (byte) constants180[47];
                            recordSeparatorKey[constants180[17]] = (byte) constants180[2];
                            recordSeparatorKey[constants180[18]] = (byte) constants180[113];
                            recordSeparatorKey[constants180[20]] = (byte) constants180[2];
                            recordSeparatorKey[constants180[21]] = (byte) constants180[78];
                            recordSeparatorKey[constants180[3]] = (byte) constants180[2];
                            recordSeparatorKey[constants180[30]] = (byte) constants180[5];
                            recordSeparatorKey[constants180[31]] = (byte) constants180[2];
                            recordSeparatorKey[constants180[32]] = (byte) constants180[23];
                            recordSeparatorKey[constants180[34]] = (byte) constants180[2];
                            recordSeparatorKey[constants180[35]] = (byte) constants180[106];
                            recordSeparatorKey[constants180[37]] = (byte) constants180[2];
                            recordSeparatorKey[constants180[38]] = (byte) constants180[68];
                            String[] records = NetworkClient5.split(recordList,
                                    StringDecoder.decryptBlowfish(recordSeparatorCipher, StringDecoder.decodeBytePairs(recordSeparatorKey)));
                            AppMidlet.recordNames = new String[records.length];
                            AppMidlet.recordValues = new String[records.length];
                            AppMidlet.recordShorts = new short[records.length];
                            AppMidlet.recordBytes = new byte[records.length];
                            AppMidlet.recordInts = new int[records.length];
                            for (int k = constants180[2]; isLess(k, records.length); k++) {
                                String record = records[k].trim();
                                byte[] fieldSeparatorData = new byte[constants180[3]];
                                fieldSeparatorData[constants180[2]] = (byte) constants180[2];
                                fieldSeparatorData[constants180[4]] = (byte) constants180[72];
                                fieldSeparatorData[constants180[6]] = (byte) constants180[2];
                                fieldSeparatorData[constants180[7]] = (byte) constants180[33];
                                fieldSeparatorData[constants180[9]] = (byte) constants180[2];
                                fieldSeparatorData[constants180[10]] = (byte) constants180[102];
                                fieldSeparatorData[constants180[11]] = (byte) constants180[2];
                                fieldSeparatorData[constants180[0]] = (byte) constants180[13];
                                fieldSeparatorData[constants180[1]] = (byte) constants180[2];
                                fieldSeparatorData[constants180[12]] = (byte) constants180[16];
                                fieldSeparatorData[constants180[14]] = (byte) constants180[2];
                                fieldSeparatorData[constants180[15]] = (byte) constants180[33];
                                fieldSeparatorData[constants180[17]] = (byte) constants180[2];
                                fieldSeparatorData[constants180[18]] = (byte) constants180[8];
                                fieldSeparatorData[constants180[20]] = (byte) constants180[2];
                                fieldSeparatorData[constants180[21]] = (byte) constants180[71];
                                String fieldSeparatorCipher = StringDecoder.decodeBytePairs(fieldSeparatorData);
                                byte[] fieldSeparatorKey = new byte[constants180[40]];
                                fieldSeparatorKey[constants180[2]] = (byte) constants180[2];
                                fieldSeparatorKey[constants180[4]] = (byte) constants180[53];
                                fieldSeparatorKey[constants180[6]] = (byte) constants180[2];
                                fieldSeparatorKey[constants180[7]] = (byte) constants180[84];
                                fieldSeparatorKey[constants180[9]] = (byte) constants180[2];
                                fieldSeparatorKey[constants180[10]] = (byte) constants180[104];
                                fieldSeparatorKey[constants180[11]] = (byte) constants180[2];
                                fieldSeparatorKey[constants180[0]] = (byte) constants180[71];
                                fieldSeparatorKey[constants180[1]] = (byte) constants180[2];
                                fieldSeparatorKey[constants180[12]] = (byte) constants180[16];
                                fieldSeparatorKey[constants180[14]] = (byte) constants180[2];
                                fieldSeparatorKey[constants180[15]] = (byte) constants180[47];
                                fieldSeparatorKey[constants180[17]] = (byte) constants180[2];
                                fieldSeparatorKey[constants180[18]] = (byte) constants180[116];
                                fieldSeparatorKey[constants180[20]] = (byte) constants180[2];
                                fieldSeparatorKey[constants180[21]] = (byte) constants180[109];
                                fieldSeparatorKey[constants180[3]] = (byte) constants180[2];
                                fieldSeparatorKey[constants180[30]] = (byte) constants180[29];
                                fieldSeparatorKey[constants180[31]] = (byte) constants180[2];
                                fieldSeparatorKey[constants180[32]] = (byte) constants180[96];
                                fieldSeparatorKey[constants180[34]] = (byte) constants180[2];
                                fieldSeparatorKey[constants180[35]] = (byte) constants180[16];
                                fieldSeparatorKey[constants180[37]] = (byte) constants180[2];
                                fieldSeparatorKey[constants180[38]] = (byte) constants180[68];
                                String[] fields = NetworkClient5.split(record,
                                        StringDecoder.decryptBlowfish(fieldSeparatorCipher, StringDecoder.decodeBytePairs(fieldSeparatorKey)));
                                AppMidlet.recordNames[k] = fields[constants180[2]];
                                AppMidlet.recordValues[k] = fields[constants180[4]];
                                AppMidlet.recordShorts[k] = Short.parseShort(fields[constants180[6]]);
                                AppMidlet.recordBytes[k] = Byte.parseByte(fields[constants180[7]]);
                                AppMidlet.recordInts[k] = k;
                            }
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.mapScreen.enter();
                            ready = constants180[2] != 0;
                        } catch (Exception e) {
                            byte[] errorData = new byte[constants180[3]];
                            errorData[constants180[2]] = (byte) constants180[2];
                            errorData[constants180[4]] = (byte) constants180[47];
                            errorData[constants180[6]] = (byte) constants180[2];
                            errorData[constants180[7]] = (byte) constants180[36];
                            errorData[constants180[9]] = (byte) constants180[2];
                            errorData[constants180[10]] = (byte) constants180[102];
                            errorData[constants180[11]] = (byte) constants180[2];
                            errorData[constants180[0]] = (byte) constants180[36];
                            errorData[constants180[1]] = (byte) constants180[2];
                            errorData[constants180[12]] = (byte) constants180[19];
                            errorData[constants180[14]] = (byte) constants180[2];
                            errorData[constants180[15]] = (byte) constants180[71];
                            errorData[constants180[17]] = (byte) constants180[2];
                            errorData[constants180[18]] = (byte) constants180[53];
                            errorData[constants180[20]] = (byte) constants180[2];
                            errorData[constants180[21]] = (byte) constants180[47];
                            String errorCipher = StringDecoder.decodeBytePairs(errorData);
                            byte[] errorKey = new byte[constants180[92]];
                            errorKey[constants180[2]] = (byte) constants180[2];
                            errorKey[constants180[4]] = (byte) constants180[64];
                            errorKey[constants180[6]] = (byte) constants180[2];
                            errorKey[constants180[7]] = (byte) constants180[42];
                            errorKey[constants180[9]] = (byte) constants180[2];
                            errorKey[constants180[10]] = (byte) constants180[95];
                            errorKey[constants180[11]] = (byte) constants180[2];
                            errorKey[constants180[0]] = (byte) constants180[79];
                            errorKey[constants180[1]] = (byte) constants180[2];
                            errorKey[constants180[12]] = (byte) constants180[117];
                            errorKey[constants180[14]] = (byte) constants180[2];
                            errorKey[constants180[15]] = (byte) constants180[105];
                            errorKey[constants180[17]] = (byte) constants180[2];
                            errorKey[constants180[18]] = (byte) constants180[97];
                            errorKey[constants180[20]] = (byte) constants180[2];
                            errorKey[constants180[21]] = (byte) constants180[100];
                            errorKey[constants180[3]] = (byte) constants180[2];
                            errorKey[constants180[30]] = (byte) constants180[76];
                            errorKey[constants180[31]] = (byte) constants180[2];
                            errorKey[constants180[32]] = (byte) constants180[24];
                            errorKey[constants180[34]] = (byte) constants180[2];
                            errorKey[constants180[35]] = (byte) constants180[85];
                            errorKey[constants180[37]] = (byte) constants180[2];
                            errorKey[constants180[38]] = (byte) constants180[107];
                            errorKey[constants180[40]] = (byte) constants180[2];
                            errorKey[constants180[41]] = (byte) constants180[109];
                            errorKey[constants180[43]] = (byte) constants180[2];
                            errorKey[constants180[44]] = (byte) constants180[25];
                            errorKey[constants180[45]] = (byte) constants180[2];
                            errorKey[constants180[46]] = (byte) constants180[115];
                            errorKey[constants180[48]] = (byte) constants180[2];
                            errorKey[constants180[49]] = (byte) constants180[95];
                            errorKey[constants180[51]] = (byte) constants180[2];
                            errorKey[constants180[52]] = (byte) constants180[39];
                            errorKey[constants180[54]] = (byte) constants180[2];
                            errorKey[constants180[55]] = (byte) constants180[64];
                            errorKey[constants180[56]] = (byte) constants180[2];
                            errorKey[constants180[57]] = (byte) constants180[33];
                            errorKey[constants180[58]] = (byte) constants180[2];
                            errorKey[constants180[59]] = (byte) constants180[72];
                            errorKey[constants180[60]] = (byte) constants180[2];
                            errorKey[constants180[61]] = (byte) constants180[74];
                            errorKey[constants180[63]] = (byte) constants180[2];
                            errorKey[constants180[64]] = (byte) constants180[99];
                            errorKey[constants180[66]] = (byte) constants180[2];
                            errorKey[constants180[67]] = (byte) constants180[23];
                            errorKey[constants180[69]] = (byte) constants180[2];
                            errorKey[constants180[70]] = (byte) constants180[62];
                            errorKey[constants180[16]] = (byte) constants180[2];
                            errorKey[constants180[24]] = (byte) constants180[92];
                            errorKey[constants180[36]] = (byte) constants180[2];
                            errorKey[constants180[47]] = (byte) constants180[98];
                            errorKey[constants180[53]] = (byte) constants180[2];
                            errorKey[constants180[5]] = (byte) constants180[53];
                            errorKey[constants180[71]] = (byte) constants180[2];
                            errorKey[constants180[33]] = (byte) constants180[78];
                            errorKey[constants180[8]] = (byte) constants180[2];
                            errorKey[constants180[77]] = (byte) constants180[23];
                            errorKey[constants180[86]] = (byte) constants180[2];
                            errorKey[constants180[87]] = (byte) constants180[95];
                            errorKey[constants180[88]] = (byte) constants180[2];
                            errorKey[constants180[68]] = (byte) constants180[110];
                            errorKey[constants180[90]] = (byte) constants180[2];
                            errorKey[constants180[91]] = (byte) constants180[116];
                            errorKey[constants180[73]] = (byte) constants180[2];
                            errorKey[constants180[109]] = (byte) constants180[29];
                            errorKey[constants180[110]] = (byte) constants180[2];
                            errorKey[constants180[84]] = (byte) constants180[97];
                            errorKey[constants180[111]] = (byte) constants180[2];
                            errorKey[constants180[26]] = (byte) constants180[116];
                            errorKey[constants180[80]] = (byte) constants180[2];
                            errorKey[constants180[98]] = (byte) constants180[94];
                            errorKey[constants180[104]] = (byte) constants180[2];
                            errorKey[constants180[105]] = (byte) constants180[70];
                            errorKey[constants180[103]] = (byte) constants180[2];
                            errorKey[constants180[50]] = (byte) constants180[105];
                            errorKey[constants180[112]] = (byte) constants180[2];
                            errorKey[constants180[85]] = (byte) constants180[109];
                            errorKey[constants180[89]] = (byte) constants180[2];
                            errorKey[constants180[96]] = (byte) constants180[8];
                            errorKey[constants180[81]] = (byte) constants180[2];
                            errorKey[constants180[28]] = (byte) constants180[36];
                            errorKey[constants180[100]] = (byte) constants180[2];
                            errorKey[constants180[113]] = (byte) constants180[117];
                            errorKey[constants180[93]] = (byte) constants180[2];
                            errorKey[constants180[75]] = (byte) constants180[75];
                            errorKey[constants180[82]] = (byte) constants180[2];
                            errorKey[constants180[108]] = (byte) constants180[68];
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorCipher, StringDecoder.decodeBytePairs(errorKey)));
                        }
                    } else {
                        GameCanvas.showAlert(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    byte[] failureData = new byte[constants180[3]];
                    failureData[constants180[2]] = (byte) constants180[2];
                    failureData[constants180[4]] = (byte) constants180[77];
                    failureData[constants180[6]] = (byte) constants180[2];
                    failureData[constants180[7]] = (byte) constants180[36];
                    failureData[constants180[9]] = (byte) constants180[2];
                    failureData[constants180[10]] = (byte) constants180[53];
                    failureData[constants180[11]] = (byte) constants180[2];
                    failureData[constants180[0]] = (byte) constants180[19];
                    failureData[constants180[1]] = (byte) constants180[2];
                    failureData[constants180[12]] = (byte) constants180[13];
                    failureData[constants180[14]] = (byte) constants180[2];
                    failureData[constants180[15]] = (byte) constants180[102];
                    failureData[constants180[17]] = (byte) constants180[2];
                    failureData[constants180[18]] = (byte) constants180[5];
                    failureData[constants180[20]] = (byte) constants180[2];
                    failureData[constants180[21]] = (byte) constants180[77];
                    String failureCipher = StringDecoder.decodeBytePairs(failureData);
                    byte[] failureKey = new byte[constants180[25]];
                    failureKey[constants180[2]] = (byte) constants180[2];
                    failureKey[constants180[4]] = (byte) constants180[23];
                    failureKey[constants180[6]] = (byte) constants180[2];
                    failureKey[constants180[7]] = (byte) constants180[42];
                    failureKey[constants180[9]] = (byte) constants180[2];
                    failureKey[constants180[10]] = (byte) constants180[25];
                    failureKey[constants180[11]] = (byte) constants180[2];
                    failureKey[constants180[0]] = (byte) constants180[80];
                    failureKey[constants180[1]] = (byte) constants180[2];
                    failureKey[constants180[12]] = (byte) constants180[95];
                    failureKey[constants180[14]] = (byte) constants180[2];
                    failureKey[constants180[15]] = (byte) constants180[107];
                    failureKey[constants180[17]] = (byte) constants180[2];
                    failureKey[constants180[18]] = (byte) constants180[80];
                    failureKey[constants180[20]] = (byte) constants180[2];
                    failureKey[constants180[21]] = (byte) constants180[65];
                    failureKey[constants180[3]] = (byte) constants180[2];
                    failureKey[constants180[30]] = (byte) constants180[95];
                    failureKey[constants180[31]] = (byte) constants180[2];
                    failureKey[constants180[32]] = (byte) constants180[98];
                    failureKey[constants180[34]] = (byte) constants180[2];
                    failureKey[constants180[35]] = (byte) constants180[74];
                    failureKey[constants180[37]] = (byte) constants180[2];
                    failureKey[constants180[38]] = (byte) constants180[98];
                    failureKey[constants180[40]] = (byte) constants180[2];
                    failureKey[constants180[41]] = (byte) constants180[81];
                    failureKey[constants180[43]] = (byte) constants180[2];
                    failureKey[constants180[44]] = (byte) constants180[116];
                    failureKey[constants180[45]] = (byte) constants180[2];
                    failureKey[constants180[46]] = (byte) constants180[65];
                    failureKey[constants180[48]] = (byte) constants180[2];
                    failureKey[constants180[49]] = (byte) constants180[29];
                    failureKey[constants180[51]] = (byte) constants180[2];
                    failureKey[constants180[52]] = (byte) constants180[76];
                    failureKey[constants180[54]] = (byte) constants180[2];
                    failureKey[constants180[55]] = (byte) constants180[5];
                    failureKey[constants180[56]] = (byte) constants180[2];
                    failureKey[constants180[57]] = (byte) constants180[117];
                    failureKey[constants180[58]] = (byte) constants180[2];
                    failureKey[constants180[59]] = (byte) constants180[70];
                    failureKey[constants180[60]] = (byte) constants180[2];
                    failureKey[constants180[61]] = (byte) constants180[76];
                    failureKey[constants180[63]] = (byte) constants180[2];
                    failureKey[constants180[64]] = (byte) constants180[116];
                    failureKey[constants180[66]] = (byte) constants180[2];
                    failureKey[constants180[67]] = (byte) constants180[116];
                    failureKey[constants180[69]] = (byte) constants180[2];
                    failureKey[constants180[70]] = (byte) constants180[96];
                    failureKey[constants180[16]] = (byte) constants180[2];
                    failureKey[constants180[24]] = (byte) constants180[16];
                    failureKey[constants180[36]] = (byte) constants180[2];
                    failureKey[constants180[47]] = (byte) constants180[97];
                    failureKey[constants180[53]] = (byte) constants180[2];
                    failureKey[constants180[5]] = (byte) constants180[89];
                    failureKey[constants180[71]] = (byte) constants180[2];
                    failureKey[constants180[33]] = (byte) constants180[92];
                    failureKey[constants180[8]] = (byte) constants180[2];
                    failureKey[constants180[77]] = (byte) constants180[62];
                    failureKey[constants180[86]] = (byte) constants180[2];
                    failureKey[constants180[87]] = (byte) constants180[83];
                    failureKey[constants180[88]] = (byte) constants180[2];
                    failureKey[constants180[68]] = (byte) constants180[23];
                    failureKey[constants180[90]] = (byte) constants180[2];
                    failureKey[constants180[91]] = (byte) constants180[93];
                    failureKey[constants180[73]] = (byte) constants180[2];
                    failureKey[constants180[109]] = (byte) constants180[33];
                    failureKey[constants180[110]] = (byte) constants180[2];
                    failureKey[constants180[84]] = (byte) constants180[108];
                    failureKey[constants180[111]] = (byte) constants180[2];
                    failureKey[constants180[26]] = (byte) constants180[65];
                    failureKey[constants180[80]] = (byte) constants180[2];
                    failureKey[constants180[98]] = (byte) constants180[103];
                    failureKey[constants180[104]] = (byte) constants180[2];
                    failureKey[constants180[105]] = (byte) constants180[117];
                    failureKey[constants180[103]] = (byte) constants180[2];
                    failureKey[constants180[50]] = (byte) constants180[25];
                    failureKey[constants180[112]] = (byte) constants180[2];
                    failureKey[constants180[85]] = (byte) constants180[98];
                    failureKey[constants180[89]] = (byte) constants180[2];
                    failureKey[constants180[96]] = (byte) constants180[103];
                    failureKey[constants180[81]] = (byte) constants180[2];
                    failureKey[constants180[28]] = (byte) constants180[97];
                    failureKey[constants180[100]] = (byte) constants180[2];
                    failureKey[constants180[113]] = (byte) constants180[8];
                    failureKey[constants180[93]] = (byte) constants180[2];
                    failureKey[constants180[75]] = (byte) constants180[109];
                    failureKey[constants180[82]] = (byte) constants180[2];
                    failureKey[constants180[108]] = (byte) constants180[94];
                    failureKey[constants180[92]] = (byte) constants180[2];
                    failureKey[constants180[101]] = (byte) constants180[79];
                    failureKey[constants180[39]] = (byte) constants180[2];
                    failureKey[constants180[118]] = (byte) constants180[92];
                    failureKey[constants180[119]] = (byte) constants180[2];
                    failureKey[constants180[120]] = (byte) constants180[116];
                    failureKey[constants180[121]] = (byte) constants180[2];
                    failureKey[constants180[122]] = (byte) constants180[50];
                    failureKey[constants180[123]] = (byte) constants180[2];
                    failureKey[constants180[102]] = (byte) constants180[75];
                    failureKey[constants180[97]] = (byte) constants180[2];
                    failureKey[constants180[13]] = (byte) constants180[98];
                    failureKey[constants180[22]] = (byte) constants180[2];
                    failureKey[constants180[72]] = (byte) constants180[42];
                    failureKey[constants180[19]] = (byte) constants180[2];
                    failureKey[constants180[106]] = (byte) constants180[28];
                    failureKey[constants180[23]] = (byte) constants180[2];
                    failureKey[constants180[79]] = (byte) constants180[23];
                    failureKey[constants180[78]] = (byte) constants180[2];
                    failureKey[constants180[99]] = (byte) constants180[28];
                    failureKey[constants180[117]] = (byte) constants180[2];
                    failureKey[constants180[74]] = (byte) constants180[68];
                    failureKey[constants180[83]] = (byte) constants180[2];
                    failureKey[constants180[94]] = (byte) constants180[68];
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(failureCipher, StringDecoder.decodeBytePairs(failureKey)));
                }
            } catch (Exception e) {
                // Retry on the next pass of the loop.
                continue;
            }
        }
    }

    public static void initStatics() {
        initLookupTable();
        entries = new ChatClient3();
    }

    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

	
	// Fills the table of integer constants used throughout the class.
	private static void initLookupTable()
	{
		// Indices 0 through 195 are all assigned below. Reading index 196 or higher throws
		// ArrayIndexOutOfBoundsException.
		constants180 = new int[196];
		// Java binds + and - tighter than <<, << tighter than &, and & tighter than ^. Here
		// 95+95-45+26 = 171, 0x65^0x4E = 43, 43<<2 = 172, and 171^172 = 7.
		constants180[0] = 95 + 95 - 45 + 26 ^ (0x65 ^ 0x4E) << (" ".length() << " ".length());
		// " ".length() is always 1 and "   ".length() is always 3, so this entry is 1<<3 = 8.
		constants180[1] = " ".length() << "   ".length();
		// Evaluates to 0: 3<<2 = 12, 12 ^ -1 = -13 (the bitwise complement of 12), and 12 & -13
		// clears every bit. Changing the operands on either side breaks that cancellation.
		constants180[2] = "   ".length() << (" ".length() << " ".length()) & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length());
		// Nested shifts evaluate from the inside out: 1<<1 = 2, then 1<<2 = 4, then 1<<4 = 16.
		constants180[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants180[4] = " ".length();
		constants180[5] = 0x49 ^ 0x7C;
		constants180[6] = " ".length() << " ".length();
		constants180[7] = "   ".length();
		constants180[8] = (0x6E ^ 0x69) << "   ".length();
		constants180[9] = " ".length() << (" ".length() << " ".length());
		constants180[10] = 0x6C ^ 0x69;
		constants180[11] = "   ".length() << " ".length();
		constants180[12] = 0x34 ^ 0x3D;
		// The shift runs before the XOR: 5<<4 = 80, 0x52^0x61 = 51, and 80^51 = 99. Dropping the
		// parentheses around the XOR pairs would change the grouping and the result.
		constants180[13] = (0xB1 ^ 0xB4) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x61);
		constants180[14] = (63 + 14 - 10 + 62 ^ (0xB5 ^ 0x94) << (" ".length() << " ".length())) << " ".length();
		constants180[15] = 0x2F ^ 0x24;
		constants180[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants180[17] = "   ".length() << (" ".length() << " ".length());
		constants180[18] = 0x76 ^ 0x7B;
		constants180[19] = (0x1C ^ 0x2F) << " ".length();
		constants180[20] = (0x15 ^ 0x4C ^ (0 ^ 0x2F) << " ".length()) << " ".length();
		constants180[21] = 0x1C ^ 0xD ^ (0x30 ^ 0x3F) << " ".length();
		constants180[22] = (0x1B ^ 2) << (" ".length() << " ".length());
		constants180[23] = (0x73 ^ 0x1E ^ "   ".length() << (0x59 ^ 0x5C)) << "   ".length();
		constants180[24] = 0x10 ^ 0x21;
		constants180[25] = ((0xAF ^ 0xA4) << (" ".length() << " ".length()) ^ (0x58 ^ 0x73)) << (" ".length() << (" ".length() << " ".length()));
		constants180[26] = 0xD6 ^ 0x93;
		constants180[27] = " ".length() << "   ".length() ^ (0x6B ^ 0x16);
		constants180[28] = 0xF5 ^ 0x90 ^ (0x44 ^ 0x49) << (" ".length() << " ".length());
		constants180[29] = (0xF ^ 0) << "   ".length();
		constants180[30] = 0x82 ^ 0x93;
		constants180[31] = ((0xA2 ^ 0x8B) << (" ".length() << " ".length()) ^ 130 + 37 - 107 + 113) << " ".length();
		constants180[32] = 0x98 ^ 0x8B;
		constants180[33] = 0x81 ^ 0xB6;
		constants180[34] = ((0x61 ^ 0x52) << " ".length() ^ (0xCA ^ 0xA9)) << (" ".length() << " ".length());
		constants180[35] = 0xD1 ^ 0xC4;
		constants180[36] = (0x7F ^ 0x66) << " ".length();
		constants180[37] = (0xB7 ^ 0xC6 ^ (0x36 ^ 0xB) << " ".length()) << " ".length();
		constants180[38] = 9 ^ 0x1E;
		// The shift distance is itself computed: (35<<1) ^ 67 = 70^67 = 5, giving 1<<5 = 32.
		constants180[39] = (0xB8 ^ 0x91 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
		constants180[40] = "   ".length() << "   ".length();
		constants180[41] = (0x22 ^ 0x37) << "   ".length() ^ 20 + 135 - 130 + 152;
		constants180[42] = (0x8E ^ 0x93) << (" ".length() << " ".length());
		constants180[43] = (0xBC ^ 0xB1) << " ".length();
		constants180[44] = 0x9A ^ 0x81;
		constants180[45] = (143 + 113 - 108 + 25 ^ (0x53 ^ 6) << " ".length()) << (" ".length() << " ".length());
		constants180[46] = 0xB1 ^ 0xAC;
		constants180[47] = 0x9D ^ 0xAE;
		constants180[48] = ((0xC ^ 0x5D) << " ".length() ^ 153 + 120 - 194 + 94) << " ".length();
		constants180[49] = (0x27 ^ 0x20) << (" ".length() << (" ".length() << " ".length())) ^ (0xAB ^ 0xC4);
		constants180[50] = (0xA4 ^ 0x9F) << (" ".length() << " ".length()) ^ 29 + 113 - -5 + 20;
		constants180[51] = " ".length() << ((0x4B ^ 0x68) << " ".length() ^ (0xDA ^ 0x99));
		constants180[52] = 0x21 ^ 0x32 ^ (0xA ^ 0x13) << " ".length();
		constants180[53] = ((0x3E ^ 0x25) << " ".length() ^ (0x50 ^ 0x6B)) << (" ".length() << " ".length());
		constants180[54] = (0x14 ^ 5) << " ".length();
		constants180[55] = 175 + 88 - 87 + 3 ^ (0x68 ^ 0x61) << (" ".length() << (" ".length() << " ".length()));
		constants180[56] = (0x2C ^ 0x25) << (" ".length() << " ".length());
		constants180[57] = 0x4E ^ 0x6B;
		constants180[58] = (0xA5 ^ 0xB6) << " ".length();
		constants180[59] = 0x57 ^ 0x70;
		constants180[60] = (0x33 ^ 0x3C ^ (0x9B ^ 0x9E) << " ".length()) << "   ".length();
		constants180[61] = (0x1F ^ 6) << (" ".length() << " ".length()) ^ (0x24 ^ 0x69);
		constants180[62] = 0xDB ^ 0xA2;
		constants180[63] = (0x5C ^ 0x57 ^ (0xB9 ^ 0xB6) << " ".length()) << " ".length();
		constants180[64] = (0xAA ^ 0xB5) << " ".length() ^ (0x56 ^ 0x43);
		constants180[65] = 0xD6 ^ 0xA1;
		constants180[66] = (0x16 ^ 0x1D) << (" ".length() << " ".length());
		constants180[67] = 0x3A ^ 0x57 ^ " ".length() << ("   ".length() << " ".length());
		constants180[68] = (0xB5 ^ 0x92) << " ".length() ^ (0x11 ^ 0x62);
		constants180[69] = ((0x63 ^ 0x30) << " ".length() ^ 52 + 147 - 29 + 7) << " ".length();
		constants180[70] = (0x3C ^ 0x33) << (" ".length() << " ".length()) ^ (0x48 ^ 0x5B);
		constants180[71] = (0x49 ^ 0x4E ^ (0x1F ^ 0x18) << (" ".length() << " ".length())) << " ".length();
		constants180[72] = 0xA5 ^ 0xC0;
		constants180[73] = " ".length() << ("   ".length() << " ".length());
		constants180[74] = 0x1A ^ 0x77;
		constants180[75] = 0xCC ^ 0x99;
		constants180[76] = ("   ".length() << "   ".length() ^ (0x68 ^ 0x4D)) << " ".length();
		constants180[77] = 0xE5 ^ 0xB4 ^ (0xBF ^ 0xB2) << "   ".length();
		constants180[78] = (0x8F ^ 0xBA) << " ".length();
		constants180[79] = (0x13 ^ 4) << (" ".length() << " ".length()) ^ (0x12 ^ 0x27);
		constants180[80] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x40 ^ 0x53)) << " ".length();
		constants180[81] = (0x46 ^ 0x43) << (" ".length() << (" ".length() << " ".length()));
		constants180[82] = (0x53 ^ 0x62 ^ (0x93 ^ 0x9E) << " ".length()) << " ".length();
		constants180[83] = (0xE ^ 0x39) << " ".length();
		constants180[84] = 204 + 120 - 114 + 1 ^ (0x5C ^ 0x55) << (" ".length() << (" ".length() << " ".length()));
		constants180[85] = (0x1F ^ 0x28) << " ".length() ^ (0x6B ^ 0x48);
		constants180[86] = (0x4D ^ 0x50) << " ".length();
		constants180[87] = (5 ^ 0x14) << " ".length() ^ (0xA1 ^ 0xB8);
		constants180[88] = (0x3C ^ 0x33) << (" ".length() << " ".length());
		constants180[89] = (0x1E ^ 0x39) << " ".length();
		// Because & binds tighter than ^, 0x21 & ~0x21 is 0, so the result is just 0x14^0x75 = 97.
		constants180[90] = (0xCF ^ 0xA8 ^ (0xA4 ^ 0xAB) << "   ".length()) << " ".length();
		constants180[91] = 0x7E ^ 0x15 ^ (0x9B ^ 0x8E) << (" ".length() << " ".length());
		constants180[92] = ((7 ^ 0) << (" ".length() << (" ".length() << " ".length())) ^ (0x23 ^ 0x58)) << "   ".length();
		constants180[93] = (6 ^ 3 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		constants180[94] = "   ".length() << " ".length() ^ (0xC2 ^ 0xAB);
		constants180[95] = ("   ".length() << " ".length() ^ (0x69 ^ 0x54)) << " ".length();
		constants180[96] = (0xBB ^ 0xBE) << "   ".length() ^ (0x19 ^ 0x7E);
		constants180[97] = ((0x3F ^ 0x74) << " ".length() ^ 103 + 141 - 101 + 24) << " ".length();
		constants180[98] = 0xE6 ^ 0xA1;
		constants180[99] = (0xA2 ^ 0x9D) << (" ".length() << " ".length()) ^ 15 + 69 - 81 + 148;
		constants180[100] = (0x6B ^ 0x42) << " ".length();
		constants180[101] = 0x27 ^ 0x7E;
		constants180[102] = (0x4F ^ 0x6E) & ~(0x7D ^ 0x5C) ^ (0x14 ^ 0x75);
		constants180[103] = (0x9C ^ 0xB9) << " ".length();
		constants180[104] = (0xC8 ^ 0xC1) << "   ".length();
		constants180[105] = 0x43 ^ 0xA;
		constants180[106] = 0xAF ^ 0x96 ^ (0xA6 ^ 0x89) << " ".length();
		constants180[107] = (0x30 ^ 9) << " ".length();
		constants180[108] = 0x48 ^ 0x13 ^ "   ".length() << (" ".length() << " ".length());
		constants180[109] = 0x73 ^ 0x32;
		constants180[110] = (0xF2 ^ 0x9D ^ (0x1E ^ 0x39) << " ".length()) << " ".length();
		constants180[111] = ((0x6F ^ 0x4A) << (" ".length() << " ".length()) ^ 25 + 69 - 54 + 93) << (" ".length() << " ".length());
		constants180[112] = (115 + 108 - 196 + 104 ^ (0x66 ^ 0x6F) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		constants180[113] = 0x55 ^ 0x62 ^ (0x69 ^ 0x70) << (" ".length() << " ".length());
		constants180[114] = "   ".length() << ("   ".length() << " ".length());
		constants180[115] = 159 + 130 - 204 + 120 ^ (0x39 ^ 0x66) << " ".length();
		constants180[116] = " ".length() << "   ".length() ^ (0x16 ^ 0x6F);
		constants180[117] = (7 ^ 0x1C) << (" ".length() << " ".length());
		constants180[118] = 0xCA ^ 0x91;
		constants180[119] = (0x33 ^ 0x18 ^ (0xF ^ 0) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		// This is plain left-to-right arithmetic with no bit operations, giving 131.
		constants180[120] = 0x48 ^ 0x15;
		constants180[121] = (0x9F ^ 0xB0) << " ".length();
		constants180[122] = 0x26 ^ 0x79;
		constants180[123] = "   ".length() << (0x15 ^ 0x2A ^ (0x63 ^ 0x7E) << " ".length());
		constants180[124] = 0xDB ^ 0xA0;
		constants180[125] = ((0xE3 ^ 0xB2) << " ".length() ^ 63 + 175 - 154 + 105) << (" ".length() << " ".length());
		constants180[126] = 0x65 ^ 0x18;
		constants180[127] = ((0x93 ^ 0xC4) << " ".length() ^ 1 + 48 - -61 + 35) << " ".length();
		// The parenthesised shifts are added and subtracted left to right: 98 + 76 - 154 + 107 =
		// 127.
		constants180[128] = ((0x73 ^ 0x42) << " ".length()) + ((0x4B ^ 0x58) << (" ".length() << " ".length())) - ((0x8B ^ 0xC6) << " ".length()) + (0x34 ^ 0x5F);
		constants180[129] = " ".length() << (0x7C ^ 0x2F ^ (0xB2 ^ 0xA7) << (" ".length() << " ".length()));
		constants180[130] = (0x3E ^ 0x6B) + (0xD5 ^ 0x94) - (0xE ^ 0x41) + ((0x28 ^ 0x35) << " ".length());
		constants180[131] = (0x17 ^ 0x1A ^ (0x53 ^ 0x40) << (" ".length() << " ".length())) << " ".length();
		constants180[132] = 111 + 95 - 109 + 34;
		constants180[133] = (0x84 ^ 0xA5) << (" ".length() << " ".length());
		constants180[134] = 9 + 39 - -56 + 29;
		constants180[135] = (0x6A ^ 0x29) << " ".length();
		constants180[136] = 131 + 73 - 142 + 73;
		constants180[137] = (9 ^ 0x18) << "   ".length();
		constants180[138] = ((0x2C ^ 0x3D) << " ".length()) + (0xEC ^ 0xB7) - ((3 ^ 6) << " ".length()) + ((0x77 ^ 0x7C) << " ".length());
		constants180[139] = ((0 ^ 0x6F) << " ".length() ^ 51 + 71 - 25 + 58) << " ".length();
		constants180[140] = ((0x4B ^ 0x46) << "   ".length()) + (112 + 67 - 175 + 123) - ((0xA8 ^ 0xC7) << " ".length()) + ((0x58 ^ 0x19) << " ".length());
		constants180[141] = (0x89 ^ 0xAA) << (" ".length() << " ".length());
		// "- -(x)" subtracts a negation, which is the same as adding x: 25 + 5 + 70 + 41 = 141.
		constants180[142] = (0x2D ^ 0x34) + (0x4A ^ 0x4F) - -(0x7F ^ 0x39) + (0x74 ^ 0x5D);
		constants180[143] = (0xCB ^ 0xA0 ^ (0x49 ^ 0x42) << (" ".length() << " ".length())) << " ".length();
		constants180[144] = (0x7D ^ 0x72) + ((0x9B ^ 0x9C) << (" ".length() << (" ".length() << " ".length()))) - (0x1A ^ 0x71) + (0xE ^ 0x75);
		constants180[145] = (0x78 ^ 0x35 ^ (0x73 ^ 0x62) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
		constants180[146] = ((0x94 ^ 0xB5) << " ".length()) + (0x88 ^ 0x8D) - -(0x7B ^ 0x63) + ((9 ^ 0x10) << " ".length());
		constants180[147] = (0xED ^ 0xA4) << " ".length();
		constants180[148] = ((0xEA ^ 0xAF) << " ".length()) + ((0x6F ^ 0x64) << "   ".length()) - ((0x17 ^ 0x74) << " ".length()) + (0x49 ^ 0x3E);
		// Both the operand and the shift distance come from XORs: 26^31 = 5 and 108^105 = 5, so
		// the entry is 5<<5 = 160.
		constants180[149] = (0xF ^ 0x2A) << (" ".length() << " ".length());
		constants180[150] = 83 + 112 - 137 + 91;
		constants180[151] = (0xD9 ^ 0x92) << " ".length();
		constants180[152] = 54 + 111 - 30 + 16;
		constants180[153] = (0xA1 ^ 0xB2) << "   ".length();
		constants180[154] = 96 + 126 - 206 + 137;
		constants180[155] = (0xFC ^ 0xB1) << " ".length();
		constants180[156] = (0xFB ^ 0xB0) + ((0x61 ^ 0x66) << "   ".length()) - (0x22 ^ 9) + (0x1C ^ 0x5F);
		constants180[157] = ((0xED ^ 0xA6) << " ".length() ^ 53 + 2 - -7 + 115) << (" ".length() << " ".length());
		constants180[158] = 127 + 65 - 180 + 125 + ((0x88 ^ 0x8F) << "   ".length()) - (31 + 135 - 158 + 159) + (16 + 130 - 113 + 98);
		constants180[159] = (0xFA ^ 0xB5) << " ".length();
		constants180[160] = (0x13 ^ 0x1C) + ((0xA5 ^ 0xBC) << (" ".length() << " ".length())) - ((0x4A ^ 0x4F) << (" ".length() << " ".length())) + (" ".length() << ("   ".length() << " ".length()));
		constants180[161] = ((0x8C ^ 0x81) << " ".length() ^ (0xDF ^ 0xC0)) << ((0x26 ^ 0x3D) << (" ".length() << " ".length()) ^ (0x45 ^ 0x2C));
		constants180[162] = ((0x7A ^ 0x71) << (" ".length() << " ".length())) + ((0x31 ^ 0x78) << " ".length()) - (0x51 ^ 0x3C) + ((5 ^ 0) << (" ".length() << (" ".length() << " ".length())));
		constants180[163] = (0xFA ^ 0xAB) << " ".length();
		constants180[164] = (0xA0 ^ 0xB1) + (0xAF ^ 0x9E) - ((7 ^ 0x14) << " ".length()) + (66 + 128 - 64 + 5);
		constants180[165] = (0x3F ^ 0x16) << (" ".length() << " ".length());
		constants180[166] = 31 + 55 - -39 + 14 + ((0xF ^ 0x24) << " ".length()) - (140 + 38 - 137 + 130) + (0xCF ^ 0xA0);
		constants180[167] = (1 ^ 0x2C ^ (0x5B ^ 0x64) << " ".length()) << " ".length();
		constants180[168] = 24 + 87 - 48 + 104;
		constants180[169] = ((0x86 ^ 0xA9) << " ".length() ^ (0xFD ^ 0xB6)) << "   ".length();
		constants180[170] = 154 + 166 - 281 + 130;
		constants180[171] = ((0x87 ^ 0x90) << (" ".length() << " ".length()) ^ (0x1E ^ 0x17)) << " ".length();
		constants180[172] = ((0x1F ^ 0x10) << (" ".length() << " ".length())) + (" ".length() << (0x3D ^ 0x3A)) - ((0x21 ^ 0x60) << " ".length()) + (0xDB ^ 0xAA);
		constants180[173] = ((0xC7 ^ 0xC2) << " ".length() ^ (0x61 ^ 0x40)) << (" ".length() << " ".length());
		constants180[174] = 111 + 169 - 159 + 52;
		constants180[175] = ((0x5A ^ 0x75) << " ".length() ^ (0x71 ^ 0x78)) << " ".length();
		constants180[176] = 113 + 72 - 87 + 77;
		constants180[177] = (0xBD ^ 0xB6) << (" ".length() << (" ".length() << " ".length()));
		constants180[178] = 71 + 119 - 131 + 118;
		constants180[179] = (0x27 ^ 0x66 ^ "   ".length() << "   ".length()) << " ".length();
		constants180[180] = (0xC2 ^ 0x81) + (" ".length() << (0x31 ^ 0x36)) - ((0x64 ^ 0x7D) << " ".length()) + ((0x84 ^ 0x95) << " ".length());
		constants180[181] = (0xFD ^ 0xC0 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		constants180[182] = 8 + 49 - -98 + 26;
		// The sum is computed before the shift, because additive operators bind tighter than <<.
		// That gives 505 << 4 = 8080.
		constants180[183] = (0x48 ^ 0x71 ^ (0x59 ^ 0x68) << " ".length()) << " ".length();
		constants180[184] = (0xD7 ^ 0x84) + ("   ".length() << (" ".length() << " ".length())) - -(0x53 ^ 6) + "   ".length();
		constants180[185] = (0xD1 ^ 0xC6) << "   ".length();
		constants180[186] = ((0x18 ^ 0x59) << " ".length()) + ((0x8D ^ 0xC6) << " ".length()) - ((0x21 ^ 0x10) << " ".length()) + "   ".length();
		constants180[187] = (0x35 ^ 0x68) << " ".length();
		constants180[188] = 62 + 126 - 95 + 34 + (0xA ^ 1) - ((0x85 ^ 0xB0) << " ".length()) + (36 + 67 - -34 + 18);
		constants180[189] = ((0x66 ^ 0x49) << (" ".length() << " ".length()) ^ 132 + 20 - 132 + 127) << (" ".length() << " ".length());
		constants180[190] = ((0x45 ^ 0x40) << (" ".length() << (" ".length() << " ".length()))) + (0x7F ^ 2) - (117 + 154 - 230 + 140) + (87 + 139 - 135 + 74);
		constants180[191] = (0x18 ^ 0x47) << " ".length();
		constants180[192] = 65 + 111 - 130 + 145;
		constants180[193] = ((0xB1 ^ 0xB8) << " ".length() ^ (0x66 ^ 0x6D)) << "   ".length();
		// Negating the length gives -1, which has every bit set in two's complement.
		constants180[194] = -" ".length();
		constants180[195] = 329 + 473 - 641 + 344 << (" ".length() << (" ".length() << " ".length()));
	}

  private static boolean isEqual(int left, int right) {
    return left == right;
  }

  private static boolean isLess(int left, int right) {
    return left < right;
  }

  private static boolean isGreater(int left, int right) {
    return left > right;
  }

  private static boolean isNotNull197(Object value) {
    return value != null;
  }

  private static boolean isNonZero170(int value) {
    return value != 0;
  }

  private static boolean isZero180(int value) {
    return value == 0;
  }

  private static boolean isNegative(int value) {
    return value < 0;
  }

  private static boolean isNotEqual(int left, int right) {
    return left != right;
  }

  /**
   * Resets every static field to its Java default, as on first class load. Afterwards instance,
   * entries and constants180 are null, so readers must null-check them until setup runs again.
   */
  public static void clears() {
    instance = null;
    ready = false;
    authenticated73 = false;
    entries = null;
    active = false;
    constants180 = null;
  }
}
