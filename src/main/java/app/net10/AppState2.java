package app.net10;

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
     * Common x position of every field. It is computed from tileWidth and innerHeight, so it is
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
     * Filled once by initConstants in the static block. Every array size, index and byte value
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
        AppState2.initConstants();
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
        this.labels[constants180[2]] = StringDecoder.decode(StringDecoder.decodeBytePairs(firstBytes0), StringDecoder.decodeBytePairs(secondBytes0));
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
        this.labels[constants180[4]] = StringDecoder.decode(StringDecoder.decodeBytePairs(firstBytes1), StringDecoder.decodeBytePairs(secondBytes1));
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
        this.labels[constants180[6]] = StringDecoder.decode(StringDecoder.decodeBytePairs(firstBytes2), StringDecoder.decodeBytePairs(secondBytes2));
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
        this.labels[constants180[7]] = StringDecoder.decode(StringDecoder.decodeBytePairs(firstBytes3), StringDecoder.decodeBytePairs(secondBytes3));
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
        this.labels[constants180[9]] = StringDecoder.decode(StringDecoder.decodeBytePairs(firstBytes4), StringDecoder.decodeBytePairs(secondBytes4));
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
        this.labels[constants180[10]] = StringDecoder.decode(StringDecoder.decodeBytePairs(firstBytes5), StringDecoder.decodeBytePairs(secondBytes5));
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
        this.labels[constants180[11]] = StringDecoder.decode(StringDecoder.decodeBytePairs(firstBytes6), StringDecoder.decodeBytePairs(secondBytes6));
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
        this.labels[constants180[0]] = StringDecoder.decode(StringDecoder.decodeBytePairs(firstBytes7), StringDecoder.decodeBytePairs(secondBytes7));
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
        // Reads GameCanvas.tileWidth at construction time only; later changes to tileWidth do not
        // update this field.
        this.offsetX4 = GameCanvas.tileWidth - constants180[22];
        // Fixed vertical offset taken from constants180[14]; it does not depend on screen size.
        this.offsetY = constants180[14];
        this.bufferSize = constants180[193];
        // height and innerHeight subtract the same margin, constants180[60]: one from the current
        // screen height, the other from bufferSize.
        this.height = GameCanvas.screenHeight - constants180[60];
        this.innerHeight = this.bufferSize - constants180[60];
        // Shifts the column start left of tileWidth by innerHeight / constants180[6]. This is int
        // division, which truncates: 101 divided by 2 would give 50, not 50.5.
        this.rowY = GameCanvas.tileWidth - this.innerHeight / constants180[6];
        // Starts at constants180[2], the index of the first label written above.
        int index = constants180[2];
        // Runs once per slot of entries2. Every slot gets a new TextInput, so none is left null
        // after the loop.
        while (AppState2.isLess(index, this.entries2.length)) {
            this.entries2[index] = new TextInput();
            // Copies the reference set above. If a labels slot below entries2.length were never
            // written, the field would receive null here.
            this.entries2[index].label = this.labels[index];
            // All fields share the same x, rowY, and the same width, innerHeight, so they line up
            // in a single column.
            this.entries2[index].cursorX = this.rowY;
            // Rows are a fixed step apart: field i sits at (i + constants180[4]) *
            // constants180[36]. With a step of 20 and an offset of 1, fields 0 and 1 would land at
            // 20 and 40.
            this.entries2[index].cursorY = (index + constants180[4]) * constants180[36];
            this.entries2[index].width = this.innerHeight;
            // Height comes from the inherited GameController.offsetX plus constants180[6], read
            // once here, so all fields have the same height.
            this.entries2[index].height = GameController.offsetX + constants180[6];
            // Default focus flag for every field. The check below overrides it only for indices
            // where isZero180 holds.
            this.entries2[index].focused = (constants180[2] != 0);
            // Every field gets the same input mode, constants180[7].
            this.entries2[index].setInputMode(constants180[7]);
            // Runs after label, position, size and mode are set, so the text is applied to a fully
            // configured field.
            this.entries2[index].setText(this.hints[index]);
            // Must stay after the default assignment above. Swapping the two would overwrite the
            // overridden focus flag with the default.
            if (AppState2.isZero180(index)) {
                this.entries2[index].focused = (constants180[4] != 0);
            }
            ++index;
        }
        // Created only after every field exists. This object is handed in as the Dispatcher
        // argument, with constants180[4] and a null final argument.
        this.northUnit = new MenuItem(Labels.itemText, this, constants180[4], null);
    }
}
