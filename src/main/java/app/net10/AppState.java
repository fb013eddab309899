package app.net10;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Singleton command holder. The constructor builds five MIDP commands whose labels come from
 * encoded byte arrays rather than literals.
 */
public final class AppState implements CommandListener {

    private Command firstCommand;
    private Command secondCommand;
    private Command thirdCommand;
    private Command fourthCommand;
    private Command cancelCommand;
    private List itemList;
    private Form editForm;
    private Form infoForm;
    private TextField textField;
    private Image icon;
    private static Vector entries;
    public static AppState instance;
    public static boolean active;
    public static boolean ready;
    public static Controller controller;
    public static boolean pending;
    // Integer constants shared by all index and value expressions of the class
    private static int[] lookupTable;

    static {
        // Runs before any constructor or getInstance call, as class initialization requires. The
        // constructor indexes lookupTable throughout, and the field has no initializer of its own.
        Static.regClass(34);
        initStatics();
    }

    /**
     * Creates the object only when isNull reports no instance yet. Later calls return that same
     * object.
     */
    public static AppState getInstance() {
        // The constructor is public too, so an object built directly with new is not stored in
        // instance.
        if (isNull(instance)) {
            instance = new AppState();
        }
        return instance;
    }

    /**
     * Each label is built as a pair of strings. A title array is decoded and then decrypted with a
     * key array decoded the same way. Each title must stay with its own key, because a mismatched
     * pair yields a different label string.
     */
    public AppState() {
        // This call comes before any command is built, so the commands do not exist yet while it
        // runs.
        prepareInstance();
        // Every title array has length lookupTable[0x00] and is filled through the same index
        // sequence. Any slot not named keeps Java's default of 0.
        byte[] bytes1 = new byte[lookupTable[0x00]];
        // Every other slot receives lookupTable[0x01]. That value alternates with a varying one in
        // each of the ten arrays handed to decodeBytePairs.
        bytes1[lookupTable[0x01]] = (byte)lookupTable[0x01];
        bytes1[lookupTable[0x02]] = (byte)lookupTable[0x03];
        bytes1[lookupTable[0x04]] = (byte)lookupTable[0x01];
        bytes1[lookupTable[0x05]] = (byte)lookupTable[0x06];
        bytes1[lookupTable[0x07]] = (byte)lookupTable[0x01];
        bytes1[lookupTable[0x08]] = (byte)lookupTable[0x09];
        bytes1[lookupTable[0x0a]] = (byte)lookupTable[0x01];
        bytes1[lookupTable[0x0b]] = (byte)lookupTable[0x0c];
        bytes1[lookupTable[0x0d]] = (byte)lookupTable[0x01];
        bytes1[lookupTable[0x0e]] = (byte)lookupTable[0x0f];
        bytes1[lookupTable[0x10]] = (byte)lookupTable[0x01];
        bytes1[lookupTable[0x11]] = (byte)lookupTable[0x0c];
        bytes1[lookupTable[0x12]] = (byte)lookupTable[0x01];
        bytes1[lookupTable[0x13]] = (byte)lookupTable[0x14];
        bytes1[lookupTable[0x15]] = (byte)lookupTable[0x01];
        bytes1[lookupTable[0x16]] = (byte)lookupTable[0x03];
        // The decoded title is used only as the first argument to decryptBlowfish. It is not shown
        // to the user as it stands.
        String title1 = StringDecoder.decodeBytePairs(bytes1);
        // Key arrays have length lookupTable[0x17] and reuse the title index sequence before
        // extending it. Writing slot lookupTable[0x00] further down requires lookupTable[0x17] to
        // exceed lookupTable[0x00]. Otherwise an ArrayIndexOutOfBoundsException is thrown.
        byte[] bytes2 = new byte[lookupTable[0x17]];
        bytes2[lookupTable[0x01]] = (byte)lookupTable[0x01];
        bytes2[lookupTable[0x02]] = (byte)lookupTable[0x18];
        bytes2[lookupTable[0x04]] = (byte)lookupTable[0x01];
        bytes2[lookupTable[0x05]] = (byte)lookupTable[0x18];
        bytes2[lookupTable[0x07]] = (byte)lookupTable[0x01];
        bytes2[lookupTable[0x08]] = (byte)lookupTable[0x03];
        bytes2[lookupTable[0x0a]] = (byte)lookupTable[0x01];
        bytes2[lookupTable[0x0b]] = (byte)lookupTable[0x19];
        bytes2[lookupTable[0x0d]] = (byte)lookupTable[0x01];
        bytes2[lookupTable[0x0e]] = (byte)lookupTable[0x1a];
        bytes2[lookupTable[0x10]] = (byte)lookupTable[0x01];
        bytes2[lookupTable[0x11]] = (byte)lookupTable[0x1b];
        bytes2[lookupTable[0x12]] = (byte)lookupTable[0x01];
        bytes2[lookupTable[0x13]] = (byte)lookupTable[0x1c];
        bytes2[lookupTable[0x15]] = (byte)lookupTable[0x01];
        bytes2[lookupTable[0x16]] = (byte)lookupTable[0x1d];
        // The key continues past the title length here, so keys are longer than titles.
        bytes2[lookupTable[0x00]] = (byte)lookupTable[0x01];
        bytes2[lookupTable[0x1e]] = (byte)lookupTable[0x1f];
        bytes2[lookupTable[0x20]] = (byte)lookupTable[0x01];
        bytes2[lookupTable[0x21]] = (byte)lookupTable[0x22];
        bytes2[lookupTable[0x23]] = (byte)lookupTable[0x01];
        bytes2[lookupTable[0x24]] = (byte)lookupTable[0x25];
        bytes2[lookupTable[0x26]] = (byte)lookupTable[0x01];
        // All five key arrays end by writing lookupTable[0x28] into slot lookupTable[0x27]. Only
        // the earlier slots differ between keys.
        bytes2[lookupTable[0x27]] = (byte)lookupTable[0x28];
        String key2 = StringDecoder.decodeBytePairs(bytes2);
        // The Command arguments are label, command type and priority, in that order. This command
        // and cancelCommand use the same type and priority entries, lookupTable[0x0b] and
        // lookupTable[0x02].
        firstCommand = new Command(StringDecoder.decryptBlowfish(title1, key2), lookupTable[0x0b], lookupTable[0x02]);
        byte[] bytes3 = new byte[lookupTable[0x00]];
        bytes3[lookupTable[0x01]] = (byte)lookupTable[0x01];
        bytes3[lookupTable[0x02]] = (byte)lookupTable[0x06];
        bytes3[lookupTable[0x04]] = (byte)lookupTable[0x01];
        bytes3[lookupTable[0x05]] = (byte)lookupTable[0x29];
        bytes3[lookupTable[0x07]] = (byte)lookupTable[0x01];
        bytes3[lookupTable[0x08]] = (byte)lookupTable[0x2a];
        bytes3[lookupTable[0x0a]] = (byte)lookupTable[0x01];
        bytes3[lookupTable[0x0b]] = (byte)lookupTable[0x2a];
        bytes3[lookupTable[0x0d]] = (byte)lookupTable[0x01];
        bytes3[lookupTable[0x0e]] = (byte)lookupTable[0x2b];
        bytes3[lookupTable[0x10]] = (byte)lookupTable[0x01];
        bytes3[lookupTable[0x11]] = (byte)lookupTable[0x2c];
        bytes3[lookupTable[0x12]] = (byte)lookupTable[0x01];
        bytes3[lookupTable[0x13]] = (byte)lookupTable[0x2d];
        bytes3[lookupTable[0x15]] = (byte)lookupTable[0x01];
        bytes3[lookupTable[0x16]] = (byte)lookupTable[0x29];
        String title2 = StringDecoder.decodeBytePairs(bytes3);
        byte[] bytes4 = new byte[lookupTable[0x17]];
        bytes4[lookupTable[0x01]] = (byte)lookupTable[0x01];
        bytes4[lookupTable[0x02]] = (byte)lookupTable[0x2e];
        bytes4[lookupTable[0x04]] = (byte)lookupTable[0x01];
        bytes4[lookupTable[0x05]] = (byte)lookupTable[0x2f];
        bytes4[lookupTable[0x07]] = (byte)lookupTable[0x01];
        bytes4[lookupTable[0x08]] = (byte)lookupTable[0x30];
        bytes4[lookupTable[0x0a]] = (byte)lookupTable[0x01];
        bytes4[lookupTable[0x0b]] = (byte)lookupTable[0x1c];
        bytes4[lookupTable[0x0d]] = (byte)lookupTable[0x01];
        bytes4[lookupTable[0x0e]] = (byte)lookupTable[0x31];
        bytes4[lookupTable[0x10]] = (byte)lookupTable[0x01];
        bytes4[lookupTable[0x11]] = (byte)lookupTable[0x32];
        bytes4[lookupTable[0x12]] = (byte)lookupTable[0x01];
        bytes4[lookupTable[0x13]] = (byte)lookupTable[0x33];
        bytes4[lookupTable[0x15]] = (byte)lookupTable[0x01];
        bytes4[lookupTable[0x16]] = (byte)lookupTable[0x34];
        bytes4[lookupTable[0x00]] = (byte)lookupTable[0x01];
        bytes4[lookupTable[0x1e]] = (byte)lookupTable[0x35];
        bytes4[lookupTable[0x20]] = (byte)lookupTable[0x01];
        bytes4[lookupTable[0x21]] = (byte)lookupTable[0x36];
        bytes4[lookupTable[0x23]] = (byte)lookupTable[0x01];
        bytes4[lookupTable[0x24]] = (byte)lookupTable[0x1f];
        bytes4[lookupTable[0x26]] = (byte)lookupTable[0x01];
        bytes4[lookupTable[0x27]] = (byte)lookupTable[0x28];
        String key3 = StringDecoder.decodeBytePairs(bytes4);
        // The type is lookupTable[0x02], the same as thirdCommand. The two differ only in priority
        // and label.
        secondCommand = new Command(StringDecoder.decryptBlowfish(title2, key3), lookupTable[0x02], lookupTable[0x02]);
        byte[] bytes5 = new byte[lookupTable[0x00]];
        bytes5[lookupTable[0x01]] = (byte)lookupTable[0x01];
        bytes5[lookupTable[0x02]] = (byte)lookupTable[0x0c];
        bytes5[lookupTable[0x04]] = (byte)lookupTable[0x01];
        bytes5[lookupTable[0x05]] = (byte)lookupTable[0x09];
        bytes5[lookupTable[0x07]] = (byte)lookupTable[0x01];
        bytes5[lookupTable[0x08]] = (byte)lookupTable[0x37];
        bytes5[lookupTable[0x0a]] = (byte)lookupTable[0x01];
        bytes5[lookupTable[0x0b]] = (byte)lookupTable[0x14];
        bytes5[lookupTable[0x0d]] = (byte)lookupTable[0x01];
        bytes5[lookupTable[0x0e]] = (byte)lookupTable[0x0f];
        bytes5[lookupTable[0x10]] = (byte)lookupTable[0x01];
        bytes5[lookupTable[0x11]] = (byte)lookupTable[0x0c];
        bytes5[lookupTable[0x12]] = (byte)lookupTable[0x01];
        bytes5[lookupTable[0x13]] = (byte)lookupTable[0x0f];
        bytes5[lookupTable[0x15]] = (byte)lookupTable[0x01];
        bytes5[lookupTable[0x16]] = (byte)lookupTable[0x14];
        String title3 = StringDecoder.decodeBytePairs(bytes5);
        byte[] bytes6 = new byte[lookupTable[0x17]];
        bytes6[lookupTable[0x01]] = (byte)lookupTable[0x01];
        bytes6[lookupTable[0x02]] = (byte)lookupTable[0x38];
        bytes6[lookupTable[0x04]] = (byte)lookupTable[0x01];
        bytes6[lookupTable[0x05]] = (byte)lookupTable[0x0f];
        bytes6[lookupTable[0x07]] = (byte)lookupTable[0x01];
        bytes6[lookupTable[0x08]] = (byte)lookupTable[0x39];
        bytes6[lookupTable[0x0a]] = (byte)lookupTable[0x01];
        bytes6[lookupTable[0x0b]] = (byte)lookupTable[0x3a];
        bytes6[lookupTable[0x0d]] = (byte)lookupTable[0x01];
        bytes6[lookupTable[0x0e]] = (byte)lookupTable[0x31];
        bytes6[lookupTable[0x10]] = (byte)lookupTable[0x01];
        bytes6[lookupTable[0x11]] = (byte)lookupTable[0x2e];
        bytes6[lookupTable[0x12]] = (byte)lookupTable[0x01];
        bytes6[lookupTable[0x13]] = (byte)lookupTable[0x3b];
        bytes6[lookupTable[0x15]] = (byte)lookupTable[0x01];
        bytes6[lookupTable[0x16]] = (byte)lookupTable[0x32];
        bytes6[lookupTable[0x00]] = (byte)lookupTable[0x01];
        bytes6[lookupTable[0x1e]] = (byte)lookupTable[0x3c];
        bytes6[lookupTable[0x20]] = (byte)lookupTable[0x01];
        bytes6[lookupTable[0x21]] = (byte)lookupTable[0x3d];
        bytes6[lookupTable[0x23]] = (byte)lookupTable[0x01];
        bytes6[lookupTable[0x24]] = (byte)lookupTable[0x3e];
        bytes6[lookupTable[0x26]] = (byte)lookupTable[0x01];
        bytes6[lookupTable[0x27]] = (byte)lookupTable[0x28];
        String key5 = StringDecoder.decodeBytePairs(bytes6);
        // Priority here is lookupTable[0x04] rather than lookupTable[0x02]. That sets its order
        // relative to secondCommand when the device lays out commands of the same type.
        thirdCommand = new Command(StringDecoder.decryptBlowfish(title3, key5), lookupTable[0x02], lookupTable[0x04]);
        byte[] bytes7 = new byte[lookupTable[0x00]];
        bytes7[lookupTable[0x01]] = (byte)lookupTable[0x01];
        bytes7[lookupTable[0x02]] = (byte)lookupTable[0x0f];
        bytes7[lookupTable[0x04]] = (byte)lookupTable[0x01];
        bytes7[lookupTable[0x05]] = (byte)lookupTable[0x06];
        bytes7[lookupTable[0x07]] = (byte)lookupTable[0x01];
        bytes7[lookupTable[0x08]] = (byte)lookupTable[0x0f];
        bytes7[lookupTable[0x0a]] = (byte)lookupTable[0x01];
        bytes7[lookupTable[0x0b]] = (byte)lookupTable[0x14];
        bytes7[lookupTable[0x0d]] = (byte)lookupTable[0x01];
        bytes7[lookupTable[0x0e]] = (byte)lookupTable[0x14];
        bytes7[lookupTable[0x10]] = (byte)lookupTable[0x01];
        bytes7[lookupTable[0x11]] = (byte)lookupTable[0x3f];
        bytes7[lookupTable[0x12]] = (byte)lookupTable[0x01];
        bytes7[lookupTable[0x13]] = (byte)lookupTable[0x35];
        bytes7[lookupTable[0x15]] = (byte)lookupTable[0x01];
        bytes7[lookupTable[0x16]] = (byte)lookupTable[0x37];
        String title4 = StringDecoder.decodeBytePairs(bytes7);
        byte[] bytes8 = new byte[lookupTable[0x17]];
        bytes8[lookupTable[0x01]] = (byte)lookupTable[0x01];
        bytes8[lookupTable[0x02]] = (byte)lookupTable[0x14];
        bytes8[lookupTable[0x04]] = (byte)lookupTable[0x01];
        bytes8[lookupTable[0x05]] = (byte)lookupTable[0x40];
        bytes8[lookupTable[0x07]] = (byte)lookupTable[0x01];
        bytes8[lookupTable[0x08]] = (byte)lookupTable[0x41];
        bytes8[lookupTable[0x0a]] = (byte)lookupTable[0x01];
        bytes8[lookupTable[0x0b]] = (byte)lookupTable[0x42];
        bytes8[lookupTable[0x0d]] = (byte)lookupTable[0x01];
        bytes8[lookupTable[0x0e]] = (byte)lookupTable[0x19];
        bytes8[lookupTable[0x10]] = (byte)lookupTable[0x01];
        bytes8[lookupTable[0x11]] = (byte)lookupTable[0x40];
        bytes8[lookupTable[0x12]] = (byte)lookupTable[0x01];
        bytes8[lookupTable[0x13]] = (byte)lookupTable[0x14];
        bytes8[lookupTable[0x15]] = (byte)lookupTable[0x01];
        bytes8[lookupTable[0x16]] = (byte)lookupTable[0x1f];
        bytes8[lookupTable[0x00]] = (byte)lookupTable[0x01];
        bytes8[lookupTable[0x1e]] = (byte)lookupTable[0x41];
        bytes8[lookupTable[0x20]] = (byte)lookupTable[0x01];
        bytes8[lookupTable[0x21]] = (byte)lookupTable[0x43];
        bytes8[lookupTable[0x23]] = (byte)lookupTable[0x01];
        bytes8[lookupTable[0x24]] = (byte)lookupTable[0x1f];
        bytes8[lookupTable[0x26]] = (byte)lookupTable[0x01];
        bytes8[lookupTable[0x27]] = (byte)lookupTable[0x28];
        String key7 = StringDecoder.decodeBytePairs(bytes8);
        // This is the only command whose type comes from lookupTable[0x07].
        fourthCommand = new Command(StringDecoder.decryptBlowfish(title4, key7), lookupTable[0x07], lookupTable[0x02]);
        byte[] bytes9 = new byte[lookupTable[0x00]];
        bytes9[lookupTable[0x01]] = (byte)lookupTable[0x01];
        bytes9[lookupTable[0x02]] = (byte)lookupTable[0x0c];
        bytes9[lookupTable[0x04]] = (byte)lookupTable[0x01];
        bytes9[lookupTable[0x05]] = (byte)lookupTable[0x3d];
        bytes9[lookupTable[0x07]] = (byte)lookupTable[0x01];
        bytes9[lookupTable[0x08]] = (byte)lookupTable[0x06];
        bytes9[lookupTable[0x0a]] = (byte)lookupTable[0x01];
        bytes9[lookupTable[0x0b]] = (byte)lookupTable[0x2b];
        bytes9[lookupTable[0x0d]] = (byte)lookupTable[0x01];
        bytes9[lookupTable[0x0e]] = (byte)lookupTable[0x29];
        bytes9[lookupTable[0x10]] = (byte)lookupTable[0x01];
        bytes9[lookupTable[0x11]] = (byte)lookupTable[0x0c];
        bytes9[lookupTable[0x12]] = (byte)lookupTable[0x01];
        bytes9[lookupTable[0x13]] = (byte)lookupTable[0x2b];
        bytes9[lookupTable[0x15]] = (byte)lookupTable[0x01];
        bytes9[lookupTable[0x16]] = (byte)lookupTable[0x29];
        String title5 = StringDecoder.decodeBytePairs(bytes9);
        byte[] bytes10 = new byte[lookupTable[0x17]];
        bytes10[lookupTable[0x01]] = (byte)lookupTable[0x01];
        bytes10[lookupTable[0x02]] = (byte)lookupTable[0x40];
        bytes10[lookupTable[0x04]] = (byte)lookupTable[0x01];
        bytes10[lookupTable[0x05]] = (byte)lookupTable[0x44];
        bytes10[lookupTable[0x07]] = (byte)lookupTable[0x01];
        bytes10[lookupTable[0x08]] = (byte)lookupTable[0x44];
        bytes10[lookupTable[0x0a]] = (byte)lookupTable[0x01];
        bytes10[lookupTable[0x0b]] = (byte)lookupTable[0x29];
        bytes10[lookupTable[0x0d]] = (byte)lookupTable[0x01];
        bytes10[lookupTable[0x0e]] = (byte)lookupTable[0x45];
        bytes10[lookupTable[0x10]] = (byte)lookupTable[0x01];
        bytes10[lookupTable[0x11]] = (byte)lookupTable[0x1f];
        bytes10[lookupTable[0x12]] = (byte)lookupTable[0x01];
        bytes10[lookupTable[0x13]] = (byte)lookupTable[0x46];
        bytes10[lookupTable[0x15]] = (byte)lookupTable[0x01];
        bytes10[lookupTable[0x16]] = (byte)lookupTable[0x09];
        bytes10[lookupTable[0x00]] = (byte)lookupTable[0x01];
        bytes10[lookupTable[0x1e]] = (byte)lookupTable[0x47];
        bytes10[lookupTable[0x20]] = (byte)lookupTable[0x01];
        bytes10[lookupTable[0x21]] = (byte)lookupTable[0x18];
        bytes10[lookupTable[0x23]] = (byte)lookupTable[0x01];
        bytes10[lookupTable[0x24]] = (byte)lookupTable[0x0c];
        bytes10[lookupTable[0x26]] = (byte)lookupTable[0x01];
        bytes10[lookupTable[0x27]] = (byte)lookupTable[0x28];
        String key9 = StringDecoder.decodeBytePairs(bytes10);
        // This command is built last and uses the same type and priority entries as firstCommand,
        // so the two are told apart only by their labels.
        cancelCommand = new Command(StringDecoder.decryptBlowfish(title5, key9), lookupTable[0x0b], lookupTable[0x02]);
    }
}
