/*
 * Builds one shared object that loads an entries list and then creates five LCDUI commands whose
 * labels are produced at construction time from the codes table. The static block runs first and
 * prepares class-level data, and getInstance creates the object on its first call. Each label
 * comes from two byte arrays whose positions and values are read from codes.
 * StringDecoder.bytesToString turns each array into a string, and StringDecoder.decodeXor combines
 * the pair into the label. Public static flags and a MessageList reference sit beside the instance
 * so other classes can read and set them directly.
 */
package app.net2;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Implements CommandListener, the MIDP interface through which a displayable reports command
 * activations to its listener.
 */
public final class ChatClient2 implements CommandListener {

    // === Fields ===

    private Command backCommand;
    private Command cmdCancel;
    private Command cmdBack;
    private Command cmdHelp;
    private Command cancelCommand;
    private List pageList;
    private Form formView;
    private Form infoForm;
    private TextField addressField;
    private Image icon;

    /**
     * Static, so it is shared by every instance rather than held per object. The constructor's
     * first step, loadEntries, runs before any command is built.
     */
    private static Vector entries;

    // === State ===

    public static ChatClient2 instance;
    public static boolean active;
    public static boolean handshakeOk;
    public static MessageList controller;
    public static boolean busy;

    // Constant table the command labels are built from
    private static int[] codes;

    static {
        // Runs once when the class is initialised, before getInstance or the constructor can
        // execute, so whatever it prepares is ready before the constructor reads codes.
        Static.regClass(34);
        // The constructor indexes codes up to entry 71, so codes must be non-null and hold at
        // least 72 values before any instance is built. Otherwise construction fails with a
        // NullPointerException or an ArrayIndexOutOfBoundsException.
        cinitclone();
    }

    /**
     * Lazy creation: the first call builds the object through the constructor, and later calls
     * return the stored reference without rebuilding the commands.
     */
    public static ChatClient2 getInstance() {
        if (isNull(instance)) {
            instance = new ChatClient2();
        }
        return instance;
    }

    /**
     * Public, so callers can still build further objects beside the one kept by getInstance. Each
     * construction repeats loadEntries and rebuilds all five commands.
     */
    public ChatClient2() {
        // Runs before the command labels are built, so whatever it loads is already in place even
        // if a later label step throws.
        loadEntries();

        // Command labels are assembled from encoded byte arrays and decoded at run time
        byte[] _v0 = new byte[codes[0]]; _v0[codes[1]]=(byte)codes[1]; _v0[codes[2]]=(byte)codes[3]; _v0[codes[4]]=(byte)codes[1]; _v0[codes[5]]=(byte)codes[6]; _v0[codes[7]]=(byte)codes[1]; _v0[codes[8]]=(byte)codes[9]; _v0[codes[10]]=(byte)codes[1]; _v0[codes[11]]=(byte)codes[12]; _v0[codes[13]]=(byte)codes[1]; _v0[codes[14]]=(byte)codes[15]; _v0[codes[16]]=(byte)codes[1]; _v0[codes[17]]=(byte)codes[12]; _v0[codes[18]]=(byte)codes[1]; _v0[codes[19]]=(byte)codes[20]; _v0[codes[21]]=(byte)codes[1]; _v0[codes[22]]=(byte)codes[3];
        // Each label needs two strings. The first array is codes[0] bytes long and the second is
        // codes[23] bytes long, and both are filled at the same index slots taken from codes. The
        // second array also writes slot codes[0] and further slots from codes[30] to codes[39]. So
        // codes[23] must exceed codes[0], and every slot index must fall inside its array.
        String _s0 = StringDecoder.bytesToString(_v0);
        byte[] _v1 = new byte[codes[23]]; _v1[codes[1]]=(byte)codes[1]; _v1[codes[2]]=(byte)codes[24]; _v1[codes[4]]=(byte)codes[1]; _v1[codes[5]]=(byte)codes[24]; _v1[codes[7]]=(byte)codes[1]; _v1[codes[8]]=(byte)codes[3]; _v1[codes[10]]=(byte)codes[1]; _v1[codes[11]]=(byte)codes[25]; _v1[codes[13]]=(byte)codes[1]; _v1[codes[14]]=(byte)codes[26]; _v1[codes[16]]=(byte)codes[1]; _v1[codes[17]]=(byte)codes[27]; _v1[codes[18]]=(byte)codes[1]; _v1[codes[19]]=(byte)codes[28]; _v1[codes[21]]=(byte)codes[1]; _v1[codes[22]]=(byte)codes[29]; _v1[codes[0]]=(byte)codes[1]; _v1[codes[30]]=(byte)codes[31]; _v1[codes[32]]=(byte)codes[1]; _v1[codes[33]]=(byte)codes[34]; _v1[codes[35]]=(byte)codes[1]; _v1[codes[36]]=(byte)codes[37]; _v1[codes[38]]=(byte)codes[1]; _v1[codes[39]]=(byte)codes[40];
        String _s1 = StringDecoder.bytesToString(_v1);
        // decodeXor combines the shorter string with the longer one to yield the label. The label
        // goes to the MIDP Command(label, commandType, priority) constructor, here with type
        // codes[11] and priority codes[2].
        backCommand = new Command(StringDecoder.decodeXor(_s0, _s1), codes[11], codes[2]);

        byte[] _v2 = new byte[codes[0]]; _v2[codes[1]]=(byte)codes[1]; _v2[codes[2]]=(byte)codes[6]; _v2[codes[4]]=(byte)codes[1]; _v2[codes[5]]=(byte)codes[41]; _v2[codes[7]]=(byte)codes[1]; _v2[codes[8]]=(byte)codes[42]; _v2[codes[10]]=(byte)codes[1]; _v2[codes[11]]=(byte)codes[42]; _v2[codes[13]]=(byte)codes[1]; _v2[codes[14]]=(byte)codes[43]; _v2[codes[16]]=(byte)codes[1]; _v2[codes[17]]=(byte)codes[44]; _v2[codes[18]]=(byte)codes[1]; _v2[codes[19]]=(byte)codes[45]; _v2[codes[21]]=(byte)codes[1]; _v2[codes[22]]=(byte)codes[41];
        String _s2 = StringDecoder.bytesToString(_v2);
        byte[] _v3 = new byte[codes[23]]; _v3[codes[1]]=(byte)codes[1]; _v3[codes[2]]=(byte)codes[46]; _v3[codes[4]]=(byte)codes[1]; _v3[codes[5]]=(byte)codes[47]; _v3[codes[7]]=(byte)codes[1]; _v3[codes[8]]=(byte)codes[48]; _v3[codes[10]]=(byte)codes[1]; _v3[codes[11]]=(byte)codes[28]; _v3[codes[13]]=(byte)codes[1]; _v3[codes[14]]=(byte)codes[49]; _v3[codes[16]]=(byte)codes[1]; _v3[codes[17]]=(byte)codes[50]; _v3[codes[18]]=(byte)codes[1]; _v3[codes[19]]=(byte)codes[51]; _v3[codes[21]]=(byte)codes[1]; _v3[codes[22]]=(byte)codes[52]; _v3[codes[0]]=(byte)codes[1]; _v3[codes[30]]=(byte)codes[53]; _v3[codes[32]]=(byte)codes[1]; _v3[codes[33]]=(byte)codes[54]; _v3[codes[35]]=(byte)codes[1]; _v3[codes[36]]=(byte)codes[31]; _v3[codes[38]]=(byte)codes[1]; _v3[codes[39]]=(byte)codes[40];
        String _s3 = StringDecoder.bytesToString(_v3);
        // Same pattern with a fresh pair of arrays. cmdCancel and cmdBack share type codes[2] but
        // differ in priority, codes[2] against codes[4]; in MIDP a lower priority value marks a
        // more important command.
        cmdCancel = new Command(StringDecoder.decodeXor(_s2, _s3), codes[2], codes[2]);

        byte[] _v4 = new byte[codes[0]]; _v4[codes[1]]=(byte)codes[1]; _v4[codes[2]]=(byte)codes[12]; _v4[codes[4]]=(byte)codes[1]; _v4[codes[5]]=(byte)codes[9]; _v4[codes[7]]=(byte)codes[1]; _v4[codes[8]]=(byte)codes[55]; _v4[codes[10]]=(byte)codes[1]; _v4[codes[11]]=(byte)codes[20]; _v4[codes[13]]=(byte)codes[1]; _v4[codes[14]]=(byte)codes[15]; _v4[codes[16]]=(byte)codes[1]; _v4[codes[17]]=(byte)codes[12]; _v4[codes[18]]=(byte)codes[1]; _v4[codes[19]]=(byte)codes[15]; _v4[codes[21]]=(byte)codes[1]; _v4[codes[22]]=(byte)codes[20];
        String _s4 = StringDecoder.bytesToString(_v4);
        byte[] _v5 = new byte[codes[23]]; _v5[codes[1]]=(byte)codes[1]; _v5[codes[2]]=(byte)codes[56]; _v5[codes[4]]=(byte)codes[1]; _v5[codes[5]]=(byte)codes[15]; _v5[codes[7]]=(byte)codes[1]; _v5[codes[8]]=(byte)codes[57]; _v5[codes[10]]=(byte)codes[1]; _v5[codes[11]]=(byte)codes[58]; _v5[codes[13]]=(byte)codes[1]; _v5[codes[14]]=(byte)codes[49]; _v5[codes[16]]=(byte)codes[1]; _v5[codes[17]]=(byte)codes[46]; _v5[codes[18]]=(byte)codes[1]; _v5[codes[19]]=(byte)codes[59]; _v5[codes[21]]=(byte)codes[1]; _v5[codes[22]]=(byte)codes[50]; _v5[codes[0]]=(byte)codes[1]; _v5[codes[30]]=(byte)codes[60]; _v5[codes[32]]=(byte)codes[1]; _v5[codes[33]]=(byte)codes[61]; _v5[codes[35]]=(byte)codes[1]; _v5[codes[36]]=(byte)codes[62]; _v5[codes[38]]=(byte)codes[1]; _v5[codes[39]]=(byte)codes[40];
        String _s5 = StringDecoder.bytesToString(_v5);
        // The third label reuses the same slot layout, so the array sizes codes[0] and codes[23]
        // bound every command's strings alike.
        cmdBack = new Command(StringDecoder.decodeXor(_s4, _s5), codes[2], codes[4]);

        byte[] _v6 = new byte[codes[0]]; _v6[codes[1]]=(byte)codes[1]; _v6[codes[2]]=(byte)codes[15]; _v6[codes[4]]=(byte)codes[1]; _v6[codes[5]]=(byte)codes[6]; _v6[codes[7]]=(byte)codes[1]; _v6[codes[8]]=(byte)codes[15]; _v6[codes[10]]=(byte)codes[1]; _v6[codes[11]]=(byte)codes[20]; _v6[codes[13]]=(byte)codes[1]; _v6[codes[14]]=(byte)codes[20]; _v6[codes[16]]=(byte)codes[1]; _v6[codes[17]]=(byte)codes[63]; _v6[codes[18]]=(byte)codes[1]; _v6[codes[19]]=(byte)codes[53]; _v6[codes[21]]=(byte)codes[1]; _v6[codes[22]]=(byte)codes[55];
        String _s6 = StringDecoder.bytesToString(_v6);
        byte[] _v7 = new byte[codes[23]]; _v7[codes[1]]=(byte)codes[1]; _v7[codes[2]]=(byte)codes[20]; _v7[codes[4]]=(byte)codes[1]; _v7[codes[5]]=(byte)codes[64]; _v7[codes[7]]=(byte)codes[1]; _v7[codes[8]]=(byte)codes[65]; _v7[codes[10]]=(byte)codes[1]; _v7[codes[11]]=(byte)codes[66]; _v7[codes[13]]=(byte)codes[1]; _v7[codes[14]]=(byte)codes[25]; _v7[codes[16]]=(byte)codes[1]; _v7[codes[17]]=(byte)codes[64]; _v7[codes[18]]=(byte)codes[1]; _v7[codes[19]]=(byte)codes[20]; _v7[codes[21]]=(byte)codes[1]; _v7[codes[22]]=(byte)codes[31]; _v7[codes[0]]=(byte)codes[1]; _v7[codes[30]]=(byte)codes[65]; _v7[codes[32]]=(byte)codes[1]; _v7[codes[33]]=(byte)codes[67]; _v7[codes[35]]=(byte)codes[1]; _v7[codes[36]]=(byte)codes[31]; _v7[codes[38]]=(byte)codes[1]; _v7[codes[39]]=(byte)codes[40];
        String _s7 = StringDecoder.bytesToString(_v7);
        // Only cmdHelp uses codes[7] as its command type. Its priority, codes[2], matches that of
        // backCommand and cmdCancel.
        cmdHelp = new Command(StringDecoder.decodeXor(_s6, _s7), codes[7], codes[2]);

        byte[] _v8 = new byte[codes[0]]; _v8[codes[1]]=(byte)codes[1]; _v8[codes[2]]=(byte)codes[12]; _v8[codes[4]]=(byte)codes[1]; _v8[codes[5]]=(byte)codes[61]; _v8[codes[7]]=(byte)codes[1]; _v8[codes[8]]=(byte)codes[6]; _v8[codes[10]]=(byte)codes[1]; _v8[codes[11]]=(byte)codes[43]; _v8[codes[13]]=(byte)codes[1]; _v8[codes[14]]=(byte)codes[41]; _v8[codes[16]]=(byte)codes[1]; _v8[codes[17]]=(byte)codes[12]; _v8[codes[18]]=(byte)codes[1]; _v8[codes[19]]=(byte)codes[43]; _v8[codes[21]]=(byte)codes[1]; _v8[codes[22]]=(byte)codes[41];
        String _s8 = StringDecoder.bytesToString(_v8);
        byte[] _v9 = new byte[codes[23]]; _v9[codes[1]]=(byte)codes[1]; _v9[codes[2]]=(byte)codes[64]; _v9[codes[4]]=(byte)codes[1]; _v9[codes[5]]=(byte)codes[68]; _v9[codes[7]]=(byte)codes[1]; _v9[codes[8]]=(byte)codes[68]; _v9[codes[10]]=(byte)codes[1]; _v9[codes[11]]=(byte)codes[41]; _v9[codes[13]]=(byte)codes[1]; _v9[codes[14]]=(byte)codes[69]; _v9[codes[16]]=(byte)codes[1]; _v9[codes[17]]=(byte)codes[31]; _v9[codes[18]]=(byte)codes[1]; _v9[codes[19]]=(byte)codes[70]; _v9[codes[21]]=(byte)codes[1]; _v9[codes[22]]=(byte)codes[9]; _v9[codes[0]]=(byte)codes[1]; _v9[codes[30]]=(byte)codes[71]; _v9[codes[32]]=(byte)codes[1]; _v9[codes[33]]=(byte)codes[24]; _v9[codes[35]]=(byte)codes[1]; _v9[codes[36]]=(byte)codes[12]; _v9[codes[38]]=(byte)codes[1]; _v9[codes[39]]=(byte)codes[40];
        String _s9 = StringDecoder.bytesToString(_v9);
        // cancelCommand repeats backCommand's type codes[11] and priority codes[2], so the two
        // differ only in their decoded label.
        cancelCommand = new Command(StringDecoder.decodeXor(_s8, _s9), codes[11], codes[2]);
    }

}
