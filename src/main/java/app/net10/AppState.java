/*
 * Keeps a user-edited list of text entries in a record store, shows and edits it on screen, and
 * polls a server for session data. Construction reads the stored record through readRecord and
 * parseEntries into the static entries vector. It then builds five commands whose labels come from
 * decodeBytePairs and decryptBlowfish over byte arrays filled from lookupTable. showScreen shows
 * infoForm when entries is empty and itemList otherwise, and commandAction handles the commands on
 * those screens and on editForm, saving through deleteStore and then writeRecord. Separately,
 * runLoop reconnects every few seconds until a reply matches the expected text, then hands the
 * server's lines to NetworkCanvas.messages, handler and AppMidlet's record arrays. The static
 * block must fill lookupTable first, because every index, length and constant is read from it.
 */
package app.net10;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Serves as the listener registered with setCommandListener and also holds static state that other
 * classes read. Instance fields hold the commands and the screens built from them. Static fields
 * hold the entry list, the handshake flags and the lookup table. initStatics creates one instance
 * during class initialization, and getInstance keeps returning that object until clears() sets it
 * to null.
 */
public final class AppState implements CommandListener {

    /**
     * Built first in the constructor, with type lookupTable[0x0b] and priority lookupTable[0x02].
     * It is added to both infoForm and itemList. Choosing it persists entries, moves the display
     * to GameCanvas2.instance and passes a decrypted message to NetworkClient3.log.
     */
    private Command saveCommand;
    /**
     * Opens a new editForm with a new textField. It sits on both infoForm and itemList, so an
     * entry can be added whether or not the list is empty.
     */
    private Command addEntryCommand;
    /**
     * Removes the selected row from itemList and the first equal string from entries. It is added
     * only to itemList, whose getSelectedIndex the handler reads, so itemList is never null when
     * this command fires.
     */
    private Command deleteCommand;
    /**
     * Added only to editForm. Its handler reads textField, appends non-empty text to entries and
     * calls showScreen to rebuild the current screen.
     */
    private Command confirmCommand;
    /**
     * Added only to editForm. Its handler drops whatever was typed and calls showScreen, leaving
     * entries unchanged.
     */
    private Command cancelCommand;
    /**
     * Replaced by a new List on every showScreen call that finds entries non-empty, so its rows
     * match entries in order as of that call. The delete handler relies on this field being the
     * list currently on screen.
     */
    private List itemList;
    /**
     * Created anew each time addEntryCommand fires. It holds only textField and carries
     * confirmCommand and cancelCommand.
     */
    private Form editForm;
    /**
     * Shown when entries is empty. It is rebuilt on each such showScreen call and holds one
     * appended text item under its title.
     */
    private Form infoForm;
    /**
     * Assigned when editForm is built and read by the confirm handler. It stays null until
     * addEntryCommand has fired once; the confirm handler never sees it null, because
     * confirmCommand is attached only to editForm.
     */
    private TextField textField;
    /**
     * Loaded in the list branch of showScreen. If Image.createImage throws, the field keeps its
     * previous value, which is null until a load succeeds. List.append accepts a null image, so
     * rows then show text only.
     */
    private Image icon;
    /**
     * Entries in display order and save order, shared by every instance because the field is
     * static. parseEntries appends the stored ones, confirm appends typed ones, delete removes one
     * and save writes them all. isRegistered also searches it.
     */
    private static Vector entries;
    /**
     * Set by initStatics during class initialization. getInstance sets it lazily after clears()
     * has reset it to null.
     */
    public static AppState instance;
    /**
     * runLoop keeps polling while this is true. It sets the flag to false after the server data
     * has been parsed and the lobby screen entered. Nothing in this class sets it to true, so a
     * caller must do that before runLoop, or the loop body never runs.
     */
    public static boolean loaded;
    /**
     * Holds the result of comparing the server's first reply line with the expected decrypted
     * text. While it is false, every attempt sends ConnectScreen2.serverAddress again. Once it is
     * true, later attempts only read.
     */
    public static boolean accepted;
    /**
     * Created in initStatics. runLoop passes it, through addElement, each trimmed item of the
     * server's entries line.
     */
    public static ChatClient3 handler;
    /**
     * Set to true once the address line has been written. While it is true, runLoop skips
     * GameCanvas.showWaiting before each attempt.
     */
    public static boolean awaitingReply;
    // Integer constants shared by all index and value expressions of the class
    private static int[] lookupTable;

    static {
        // Runs before initStatics, so whatever Static.regClass does for this class happens before
        // the lookup table, entries and the first instance exist.
        Static.regClass(34);
        // Every member of this class reads lookupTable. initStatics fills the table before it
        // constructs the first instance, so it has to run from this block before anything else is
        // used.
        initStatics();
    }

    /**
     * Returns the shared instance and constructs one only when instance is null. After clears(),
     * lookupTable and entries are null too, so initStatics must run again before this call, or the
     * constructor fails on the first lookupTable access.
     */
    public static AppState getInstance() {
        // Compares by reference through isNull. Only a null field leads to a new AppState; an
        // existing one is returned as it is.
        if (isNull(instance)) {
            instance = new AppState();
        }
        return instance;
    }

    /**
     * Loads the stored entries, then builds the five commands in one fixed pattern. A 16-slot
     * array is decoded with decodeBytePairs, a 24-slot array is decoded the same way, and
     * decryptBlowfish takes the two results in that order to produce the command label. The
     * commands differ only in their arrays, type and priority. Any exception from decoding or
     * decryption propagates out of the constructor.
     */
    public AppState() {
        // Runs before any command exists. It appends to the static entries vector that initStatics
        // has already created, so constructing a second AppState appends the stored entries a
        // second time.
        parseEntries();
        // lookupTable[0] is 16. With " ".length() equal to 1, the expression is 1 << (1 << (1 <<
        // 1)) = 1 << (1 << 2) = 1 << 4. The sixteen index entries used below cover slots 0 through
        // 15, so every slot is written.
        byte[] bytes1 = new byte[lookupTable[0x00]];
        // Every even slot receives lookupTable[1], which is 0, because (7 ^ 0xe) & ~(0xcb ^ 0xc2)
        // is 9 & ~9. The odd slots carry the values that decodeBytePairs reads alongside them.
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
        // The decoded text is used only as the first argument to decryptBlowfish when saveCommand
        // is built.
        String firstTitle = StringDecoder.decodeBytePairs(bytes1);
        // lookupTable[0x17] is 24, since "   ".length() is 3 and 3 << 3 = 24. The last index
        // written is lookupTable[0x27], which is 0x52 ^ 0x45 = 23, so all 24 slots are filled.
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
        // Here lookupTable[0x00] is an index, slot 16, not a length. The same entry plays both
        // roles throughout the class, so changing it would shift both array sizes and slot
        // positions.
        bytes2[lookupTable[0x00]] = (byte)lookupTable[0x01];
        bytes2[lookupTable[0x1e]] = (byte)lookupTable[0x1f];
        bytes2[lookupTable[0x20]] = (byte)lookupTable[0x01];
        bytes2[lookupTable[0x21]] = (byte)lookupTable[0x22];
        bytes2[lookupTable[0x23]] = (byte)lookupTable[0x01];
        bytes2[lookupTable[0x24]] = (byte)lookupTable[0x25];
        bytes2[lookupTable[0x26]] = (byte)lookupTable[0x01];
        bytes2[lookupTable[0x27]] = (byte)lookupTable[0x28];
        // Second argument to decryptBlowfish. Both strings of each pair are fully decoded before
        // the call, so a failure in either one stops the constructor before the command exists.
        String firstKey = StringDecoder.decodeBytePairs(bytes2);
        // lookupTable[0x0b] is 0xb6 ^ 0xb1 = 7 and lookupTable[0x02] is 1. This makes a Command of
        // type 7, which MIDP defines as EXIT, with priority 1. cancelCommand is created with the
        // same pair.
        saveCommand = new Command(StringDecoder.decryptBlowfish(firstTitle, firstKey), lookupTable[0x0b], lookupTable[0x02]);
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
        // Decoded from the third 16-slot array. Like every label source here, its value reaches
        // the command only through decryptBlowfish.
        String secondTitle = StringDecoder.decodeBytePairs(bytes3);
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
        String secondKey = StringDecoder.decodeBytePairs(bytes4);
        // The type is lookupTable[0x02], the same as deleteCommand. The two differ only in priority
        // and label.
        addEntryCommand = new Command(StringDecoder.decryptBlowfish(secondTitle, secondKey), lookupTable[0x02], lookupTable[0x02]);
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
        // Source of deleteCommand's label, built in the same layout. Only the odd slots differ
        // from the neighbouring commands' arrays.
        String thirdTitle = StringDecoder.decodeBytePairs(bytes5);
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
        String thirdKey = StringDecoder.decodeBytePairs(bytes6);
        // Priority here is lookupTable[0x04] rather than lookupTable[0x02]. That sets its order
        // relative to addEntryCommand when the device lays out commands of the same type.
        deleteCommand = new Command(StringDecoder.decryptBlowfish(thirdTitle, thirdKey), lookupTable[0x02], lookupTable[0x04]);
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
        String fourthTitle = StringDecoder.decodeBytePairs(bytes7);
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
        String fourthKey = StringDecoder.decodeBytePairs(bytes8);
        // lookupTable[0x07] is 1 << (1 << 1) = 4, the value MIDP gives the OK type. confirmCommand
        // is therefore the only command created here with that type. The others use 7 or 1.
        confirmCommand = new Command(StringDecoder.decryptBlowfish(fourthTitle, fourthKey), lookupTable[0x07], lookupTable[0x02]);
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
        String cancelTitle = StringDecoder.decodeBytePairs(bytes9);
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
        String cancelKey = StringDecoder.decodeBytePairs(bytes10);
        // This command is built last and uses the same type and priority entries as saveCommand,
        // so the two are told apart only by their labels.
        cancelCommand = new Command(StringDecoder.decryptBlowfish(cancelTitle, cancelKey), lookupTable[0x0b], lookupTable[0x02]);
    }

    
    /**
     * Chooses the screen from the current size of entries. With no entries it builds infoForm with
     * a title and one body string; otherwise it builds itemList with one row per entry. Either
     * screen is built from scratch on each call, given this object as listener, and made current
     * on the display of AppMidlet.instance. commandAction calls this after confirm and cancel, so
     * the list on screen always reflects entries at that moment.
     */
    public final void showScreen() {
        // Vector.size() is never negative, so this branch runs exactly when entries is empty.
        if (isNotPositive(AppState.entries.size())) {
            // This array and array2 match array12 and array14 of the list branch slot for slot, so
            // infoForm and itemList get the same decrypted title.
            final byte[] array = new byte[AppState.lookupTable[0]];
            array[AppState.lookupTable[1]] = (byte)AppState.lookupTable[1];
            array[AppState.lookupTable[2]] = (byte)AppState.lookupTable[3];
            array[AppState.lookupTable[4]] = (byte)AppState.lookupTable[1];
            array[AppState.lookupTable[5]] = (byte)AppState.lookupTable[47];
            array[AppState.lookupTable[7]] = (byte)AppState.lookupTable[1];
            array[AppState.lookupTable[8]] = (byte)AppState.lookupTable[53];
            array[AppState.lookupTable[10]] = (byte)AppState.lookupTable[1];
            array[AppState.lookupTable[11]] = (byte)AppState.lookupTable[41];
            array[AppState.lookupTable[13]] = (byte)AppState.lookupTable[1];
            array[AppState.lookupTable[14]] = (byte)AppState.lookupTable[20];
            array[AppState.lookupTable[16]] = (byte)AppState.lookupTable[1];
            array[AppState.lookupTable[17]] = (byte)AppState.lookupTable[45];
            array[AppState.lookupTable[18]] = (byte)AppState.lookupTable[1];
            array[AppState.lookupTable[19]] = (byte)AppState.lookupTable[41];
            array[AppState.lookupTable[21]] = (byte)AppState.lookupTable[1];
            array[AppState.lookupTable[22]] = (byte)AppState.lookupTable[63];
            final String formTitleKey = StringDecoder.decodeBytePairs(array);
            
            
            // lookupTable[72] is 1 << (3 << 1) = 1 << 6 = 64 slots. They are filled up to index
            // lookupTable[106], which is 0x24 ^ 0x1b = 63.
            final byte[] array2 = new byte[AppState.lookupTable[72]];
            array2[AppState.lookupTable[1]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[2]] = (byte)AppState.lookupTable[73];
            array2[AppState.lookupTable[4]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[5]] = (byte)AppState.lookupTable[45];
            array2[AppState.lookupTable[7]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[8]] = (byte)AppState.lookupTable[65];
            array2[AppState.lookupTable[10]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[11]] = (byte)AppState.lookupTable[48];
            array2[AppState.lookupTable[13]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[14]] = (byte)AppState.lookupTable[50];
            array2[AppState.lookupTable[16]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[17]] = (byte)AppState.lookupTable[71];
            array2[AppState.lookupTable[18]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[19]] = (byte)AppState.lookupTable[74];
            array2[AppState.lookupTable[21]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[22]] = (byte)AppState.lookupTable[47];
            array2[AppState.lookupTable[0]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[30]] = (byte)AppState.lookupTable[75];
            array2[AppState.lookupTable[32]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[33]] = (byte)AppState.lookupTable[46];
            array2[AppState.lookupTable[35]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[36]] = (byte)AppState.lookupTable[68];
            array2[AppState.lookupTable[38]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[39]] = (byte)AppState.lookupTable[20];
            array2[AppState.lookupTable[23]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[76]] = (byte)AppState.lookupTable[77];
            array2[AppState.lookupTable[78]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[79]] = (byte)AppState.lookupTable[43];
            array2[AppState.lookupTable[80]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[81]] = (byte)AppState.lookupTable[65];
            array2[AppState.lookupTable[82]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[83]] = (byte)AppState.lookupTable[47];
            array2[AppState.lookupTable[84]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[85]] = (byte)AppState.lookupTable[53];
            array2[AppState.lookupTable[86]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[87]] = (byte)AppState.lookupTable[26];
            array2[AppState.lookupTable[88]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[89]] = (byte)AppState.lookupTable[90];
            array2[AppState.lookupTable[91]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[92]] = (byte)AppState.lookupTable[57];
            array2[AppState.lookupTable[93]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[94]] = (byte)AppState.lookupTable[73];
            array2[AppState.lookupTable[95]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[57]] = (byte)AppState.lookupTable[44];
            array2[AppState.lookupTable[96]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[97]] = (byte)AppState.lookupTable[98];
            array2[AppState.lookupTable[99]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[77]] = (byte)AppState.lookupTable[25];
            array2[AppState.lookupTable[45]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[42]] = (byte)AppState.lookupTable[3];
            array2[AppState.lookupTable[43]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[20]] = (byte)AppState.lookupTable[34];
            array2[AppState.lookupTable[12]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[15]] = (byte)AppState.lookupTable[55];
            array2[AppState.lookupTable[6]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[41]] = (byte)AppState.lookupTable[100];
            array2[AppState.lookupTable[44]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[63]] = (byte)AppState.lookupTable[101];
            array2[AppState.lookupTable[102]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[103]] = (byte)AppState.lookupTable[51];
            array2[AppState.lookupTable[104]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[40]] = (byte)AppState.lookupTable[68];
            array2[AppState.lookupTable[105]] = (byte)AppState.lookupTable[1];
            array2[AppState.lookupTable[106]] = (byte)AppState.lookupTable[100];
            
            
            // decryptBlowfish receives the short decoded string first and the 64-slot string
            // second, the same order the constructor uses for command labels.
            this.infoForm = new Form(StringDecoder.decryptBlowfish(formTitleKey, StringDecoder.decodeBytePairs(array2)));
            // Local alias of the field just assigned. append below goes through it while
            // addCommand uses the field, and both refer to the same Form.
            final Form infoForm = this.infoForm;
            
            // Source of the first argument for the body text. It has the usual 16 slots, with
            // zeros in the even positions.
            final byte[] array4 = new byte[AppState.lookupTable[0]];
            array4[AppState.lookupTable[1]] = (byte)AppState.lookupTable[1];
            array4[AppState.lookupTable[2]] = (byte)AppState.lookupTable[44];
            array4[AppState.lookupTable[4]] = (byte)AppState.lookupTable[1];
            array4[AppState.lookupTable[5]] = (byte)AppState.lookupTable[3];
            array4[AppState.lookupTable[7]] = (byte)AppState.lookupTable[1];
            array4[AppState.lookupTable[8]] = (byte)AppState.lookupTable[53];
            array4[AppState.lookupTable[10]] = (byte)AppState.lookupTable[1];
            array4[AppState.lookupTable[11]] = (byte)AppState.lookupTable[20];
            array4[AppState.lookupTable[13]] = (byte)AppState.lookupTable[1];
            array4[AppState.lookupTable[14]] = (byte)AppState.lookupTable[63];
            array4[AppState.lookupTable[16]] = (byte)AppState.lookupTable[1];
            array4[AppState.lookupTable[17]] = (byte)AppState.lookupTable[44];
            array4[AppState.lookupTable[18]] = (byte)AppState.lookupTable[1];
            array4[AppState.lookupTable[19]] = (byte)AppState.lookupTable[61];
            array4[AppState.lookupTable[21]] = (byte)AppState.lookupTable[1];
            array4[AppState.lookupTable[22]] = (byte)AppState.lookupTable[63];
            final String formTextKey = StringDecoder.decodeBytePairs(array4);
            
            
            // lookupTable[107] is 216. Working it out: 131 + 25 - 59 + 78 = 175; (0x7e ^ 0x53) <<
            // 2 = 45 << 2 = 180; 175 ^ 180 = 27; and 27 << 3 = 216. The last slot written below is
            // lookupTable[216], which is 215.
            final byte[] array6 = new byte[AppState.lookupTable[107]];
            array6[AppState.lookupTable[1]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[2]] = (byte)AppState.lookupTable[63];
            array6[AppState.lookupTable[4]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[5]] = (byte)AppState.lookupTable[100];
            array6[AppState.lookupTable[7]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[8]] = (byte)AppState.lookupTable[3];
            array6[AppState.lookupTable[10]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[11]] = (byte)AppState.lookupTable[55];
            array6[AppState.lookupTable[13]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[14]] = (byte)AppState.lookupTable[74];
            array6[AppState.lookupTable[16]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[17]] = (byte)AppState.lookupTable[70];
            array6[AppState.lookupTable[18]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[19]] = (byte)AppState.lookupTable[34];
            array6[AppState.lookupTable[21]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[22]] = (byte)AppState.lookupTable[63];
            array6[AppState.lookupTable[0]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[30]] = (byte)AppState.lookupTable[70];
            array6[AppState.lookupTable[32]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[33]] = (byte)AppState.lookupTable[42];
            array6[AppState.lookupTable[35]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[36]] = (byte)AppState.lookupTable[71];
            array6[AppState.lookupTable[38]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[39]] = (byte)AppState.lookupTable[24];
            array6[AppState.lookupTable[23]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[76]] = (byte)AppState.lookupTable[68];
            array6[AppState.lookupTable[78]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[79]] = (byte)AppState.lookupTable[108];
            array6[AppState.lookupTable[80]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[81]] = (byte)AppState.lookupTable[57];
            array6[AppState.lookupTable[82]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[83]] = (byte)AppState.lookupTable[61];
            array6[AppState.lookupTable[84]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[85]] = (byte)AppState.lookupTable[53];
            array6[AppState.lookupTable[86]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[87]] = (byte)AppState.lookupTable[63];
            array6[AppState.lookupTable[88]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[89]] = (byte)AppState.lookupTable[71];
            array6[AppState.lookupTable[91]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[92]] = (byte)AppState.lookupTable[42];
            array6[AppState.lookupTable[93]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[94]] = (byte)AppState.lookupTable[69];
            array6[AppState.lookupTable[95]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[57]] = (byte)AppState.lookupTable[48];
            array6[AppState.lookupTable[96]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[97]] = (byte)AppState.lookupTable[66];
            array6[AppState.lookupTable[99]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[77]] = (byte)AppState.lookupTable[109];
            array6[AppState.lookupTable[45]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[42]] = (byte)AppState.lookupTable[68];
            array6[AppState.lookupTable[43]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[20]] = (byte)AppState.lookupTable[65];
            array6[AppState.lookupTable[12]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[15]] = (byte)AppState.lookupTable[62];
            array6[AppState.lookupTable[6]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[41]] = (byte)AppState.lookupTable[42];
            array6[AppState.lookupTable[44]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[63]] = (byte)AppState.lookupTable[25];
            array6[AppState.lookupTable[102]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[103]] = (byte)AppState.lookupTable[41];
            array6[AppState.lookupTable[104]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[40]] = (byte)AppState.lookupTable[110];
            array6[AppState.lookupTable[105]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[106]] = (byte)AppState.lookupTable[20];
            array6[AppState.lookupTable[72]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[54]] = (byte)AppState.lookupTable[24];
            array6[AppState.lookupTable[90]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[65]] = (byte)AppState.lookupTable[44];
            array6[AppState.lookupTable[66]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[109]] = (byte)AppState.lookupTable[58];
            array6[AppState.lookupTable[75]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[34]] = (byte)AppState.lookupTable[6];
            array6[AppState.lookupTable[50]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[111]] = (byte)AppState.lookupTable[42];
            array6[AppState.lookupTable[112]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[46]] = (byte)AppState.lookupTable[57];
            array6[AppState.lookupTable[24]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[113]] = (byte)AppState.lookupTable[58];
            array6[AppState.lookupTable[27]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[58]] = (byte)AppState.lookupTable[51];
            array6[AppState.lookupTable[64]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[62]] = (byte)AppState.lookupTable[51];
            array6[AppState.lookupTable[110]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[114]] = (byte)AppState.lookupTable[56];
            array6[AppState.lookupTable[59]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[52]] = (byte)AppState.lookupTable[77];
            array6[AppState.lookupTable[115]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[69]] = (byte)AppState.lookupTable[58];
            array6[AppState.lookupTable[116]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[31]] = (byte)AppState.lookupTable[44];
            array6[AppState.lookupTable[26]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[117]] = (byte)AppState.lookupTable[34];
            array6[AppState.lookupTable[118]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[119]] = (byte)AppState.lookupTable[26];
            array6[AppState.lookupTable[120]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[121]] = (byte)AppState.lookupTable[70];
            array6[AppState.lookupTable[122]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[3]] = (byte)AppState.lookupTable[31];
            array6[AppState.lookupTable[53]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[55]] = (byte)AppState.lookupTable[27];
            array6[AppState.lookupTable[47]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[61]] = (byte)AppState.lookupTable[43];
            array6[AppState.lookupTable[9]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[100]] = (byte)AppState.lookupTable[108];
            array6[AppState.lookupTable[29]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[51]] = (byte)AppState.lookupTable[108];
            array6[AppState.lookupTable[70]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[98]] = (byte)AppState.lookupTable[59];
            array6[AppState.lookupTable[73]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[49]] = (byte)AppState.lookupTable[69];
            array6[AppState.lookupTable[68]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[71]] = (byte)AppState.lookupTable[114];
            array6[AppState.lookupTable[60]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[48]] = (byte)AppState.lookupTable[109];
            array6[AppState.lookupTable[101]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[37]] = (byte)AppState.lookupTable[56];
            array6[AppState.lookupTable[56]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[108]] = (byte)AppState.lookupTable[27];
            array6[AppState.lookupTable[25]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[67]] = (byte)AppState.lookupTable[61];
            array6[AppState.lookupTable[74]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[28]] = (byte)AppState.lookupTable[29];
            array6[AppState.lookupTable[123]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[124]] = (byte)AppState.lookupTable[75];
            array6[AppState.lookupTable[125]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[126]] = (byte)AppState.lookupTable[67];
            array6[AppState.lookupTable[127]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[128]] = (byte)AppState.lookupTable[67];
            array6[AppState.lookupTable[129]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[130]] = (byte)AppState.lookupTable[44];
            array6[AppState.lookupTable[131]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[132]] = (byte)AppState.lookupTable[111];
            array6[AppState.lookupTable[133]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[134]] = (byte)AppState.lookupTable[37];
            array6[AppState.lookupTable[135]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[136]] = (byte)AppState.lookupTable[101];
            array6[AppState.lookupTable[137]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[138]] = (byte)AppState.lookupTable[49];
            array6[AppState.lookupTable[139]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[140]] = (byte)AppState.lookupTable[111];
            array6[AppState.lookupTable[141]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[142]] = (byte)AppState.lookupTable[73];
            array6[AppState.lookupTable[143]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[144]] = (byte)AppState.lookupTable[75];
            array6[AppState.lookupTable[145]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[146]] = (byte)AppState.lookupTable[55];
            array6[AppState.lookupTable[147]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[148]] = (byte)AppState.lookupTable[28];
            array6[AppState.lookupTable[149]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[150]] = (byte)AppState.lookupTable[101];
            array6[AppState.lookupTable[151]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[152]] = (byte)AppState.lookupTable[90];
            array6[AppState.lookupTable[153]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[154]] = (byte)AppState.lookupTable[3];
            array6[AppState.lookupTable[155]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[156]] = (byte)AppState.lookupTable[26];
            array6[AppState.lookupTable[157]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[158]] = (byte)AppState.lookupTable[27];
            array6[AppState.lookupTable[159]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[160]] = (byte)AppState.lookupTable[28];
            array6[AppState.lookupTable[161]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[162]] = (byte)AppState.lookupTable[12];
            array6[AppState.lookupTable[163]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[164]] = (byte)AppState.lookupTable[66];
            array6[AppState.lookupTable[165]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[166]] = (byte)AppState.lookupTable[116];
            array6[AppState.lookupTable[167]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[168]] = (byte)AppState.lookupTable[69];
            array6[AppState.lookupTable[169]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[170]] = (byte)AppState.lookupTable[47];
            array6[AppState.lookupTable[171]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[172]] = (byte)AppState.lookupTable[108];
            array6[AppState.lookupTable[173]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[174]] = (byte)AppState.lookupTable[41];
            array6[AppState.lookupTable[175]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[176]] = (byte)AppState.lookupTable[56];
            array6[AppState.lookupTable[177]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[178]] = (byte)AppState.lookupTable[61];
            array6[AppState.lookupTable[179]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[180]] = (byte)AppState.lookupTable[31];
            array6[AppState.lookupTable[181]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[182]] = (byte)AppState.lookupTable[74];
            array6[AppState.lookupTable[183]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[184]] = (byte)AppState.lookupTable[31];
            array6[AppState.lookupTable[185]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[186]] = (byte)AppState.lookupTable[65];
            array6[AppState.lookupTable[187]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[188]] = (byte)AppState.lookupTable[114];
            array6[AppState.lookupTable[189]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[190]] = (byte)AppState.lookupTable[64];
            array6[AppState.lookupTable[191]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[192]] = (byte)AppState.lookupTable[58];
            array6[AppState.lookupTable[193]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[194]] = (byte)AppState.lookupTable[68];
            array6[AppState.lookupTable[195]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[196]] = (byte)AppState.lookupTable[58];
            array6[AppState.lookupTable[197]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[198]] = (byte)AppState.lookupTable[54];
            array6[AppState.lookupTable[199]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[200]] = (byte)AppState.lookupTable[57];
            array6[AppState.lookupTable[201]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[202]] = (byte)AppState.lookupTable[108];
            array6[AppState.lookupTable[203]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[204]] = (byte)AppState.lookupTable[51];
            array6[AppState.lookupTable[205]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[206]] = (byte)AppState.lookupTable[57];
            array6[AppState.lookupTable[207]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[208]] = (byte)AppState.lookupTable[70];
            array6[AppState.lookupTable[209]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[210]] = (byte)AppState.lookupTable[51];
            array6[AppState.lookupTable[211]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[212]] = (byte)AppState.lookupTable[20];
            array6[AppState.lookupTable[213]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[214]] = (byte)AppState.lookupTable[109];
            array6[AppState.lookupTable[215]] = (byte)AppState.lookupTable[1];
            array6[AppState.lookupTable[216]] = (byte)AppState.lookupTable[40];
            // Runs decodeBytePairs on array6 and then decryptBlowfish with formTextKey as
            // the first argument. The result is appended as the form's only body content. If
            // decoding or decryption throws here, the form has been created but never reaches
            // setCurrent.
            infoForm.append(StringDecoder.decryptBlowfish(formTextKey, StringDecoder.decodeBytePairs(array6)));
            // The form gets only saveCommand and addEntryCommand. deleteCommand is added only to the
            // list, so the listener must not expect it while this form is shown.
            this.infoForm.addCommand(this.saveCommand);
            this.infoForm.addCommand(this.addEntryCommand);
            // Without this listener neither command on the form reaches commandAction. The same
            // listener object serves itemList and editForm.
            this.infoForm.setCommandListener(this);
            // The display is found through AppMidlet.instance, so that MIDlet object must exist
            // before showScreen is called.
            Display.getDisplay(AppMidlet.instance).setCurrent(this.infoForm);
        }
        else {
            // Any failure while loading the image stays inside this block, so the list is still
            // built. A failure after an earlier call had loaded icon leaves that earlier image in
            // place.
            try {
                final byte[] array8 = new byte[AppState.lookupTable[0]];
                array8[AppState.lookupTable[1]] = (byte)AppState.lookupTable[1];
                array8[AppState.lookupTable[2]] = (byte)AppState.lookupTable[20];
                array8[AppState.lookupTable[4]] = (byte)AppState.lookupTable[1];
                array8[AppState.lookupTable[5]] = (byte)AppState.lookupTable[55];
                array8[AppState.lookupTable[7]] = (byte)AppState.lookupTable[1];
                array8[AppState.lookupTable[8]] = (byte)AppState.lookupTable[53];
                array8[AppState.lookupTable[10]] = (byte)AppState.lookupTable[1];
                array8[AppState.lookupTable[11]] = (byte)AppState.lookupTable[53];
                array8[AppState.lookupTable[13]] = (byte)AppState.lookupTable[1];
                array8[AppState.lookupTable[14]] = (byte)AppState.lookupTable[6];
                array8[AppState.lookupTable[16]] = (byte)AppState.lookupTable[1];
                array8[AppState.lookupTable[17]] = (byte)AppState.lookupTable[45];
                array8[AppState.lookupTable[18]] = (byte)AppState.lookupTable[1];
                array8[AppState.lookupTable[19]] = (byte)AppState.lookupTable[53];
                array8[AppState.lookupTable[21]] = (byte)AppState.lookupTable[1];
                array8[AppState.lookupTable[22]] = (byte)AppState.lookupTable[63];
                // First of the two strings that produce the resource name for the row icon.
                final String iconKey = StringDecoder.decodeBytePairs(array8);
                
                // lookupTable[45] is 3 << (1 << (1 << 1)) = 3 << 4 = 48 slots. They are written up
                // to index lookupTable[77], which is 0x60 ^ 0x4f = 47.
                final byte[] array10 = new byte[AppState.lookupTable[45]];
                array10[AppState.lookupTable[1]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[2]] = (byte)AppState.lookupTable[59];
                array10[AppState.lookupTable[4]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[5]] = (byte)AppState.lookupTable[100];
                array10[AppState.lookupTable[7]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[8]] = (byte)AppState.lookupTable[116];
                array10[AppState.lookupTable[10]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[11]] = (byte)AppState.lookupTable[12];
                array10[AppState.lookupTable[13]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[14]] = (byte)AppState.lookupTable[51];
                array10[AppState.lookupTable[16]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[17]] = (byte)AppState.lookupTable[50];
                array10[AppState.lookupTable[18]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[19]] = (byte)AppState.lookupTable[77];
                array10[AppState.lookupTable[21]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[22]] = (byte)AppState.lookupTable[74];
                array10[AppState.lookupTable[0]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[30]] = (byte)AppState.lookupTable[59];
                array10[AppState.lookupTable[32]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[33]] = (byte)AppState.lookupTable[90];
                array10[AppState.lookupTable[35]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[36]] = (byte)AppState.lookupTable[69];
                array10[AppState.lookupTable[38]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[39]] = (byte)AppState.lookupTable[42];
                array10[AppState.lookupTable[23]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[76]] = (byte)AppState.lookupTable[70];
                array10[AppState.lookupTable[78]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[79]] = (byte)AppState.lookupTable[56];
                array10[AppState.lookupTable[80]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[81]] = (byte)AppState.lookupTable[52];
                array10[AppState.lookupTable[82]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[83]] = (byte)AppState.lookupTable[53];
                array10[AppState.lookupTable[84]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[85]] = (byte)AppState.lookupTable[74];
                array10[AppState.lookupTable[86]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[87]] = (byte)AppState.lookupTable[116];
                array10[AppState.lookupTable[88]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[89]] = (byte)AppState.lookupTable[60];
                array10[AppState.lookupTable[91]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[92]] = (byte)AppState.lookupTable[51];
                array10[AppState.lookupTable[93]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[94]] = (byte)AppState.lookupTable[65];
                array10[AppState.lookupTable[95]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[57]] = (byte)AppState.lookupTable[100];
                array10[AppState.lookupTable[96]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[97]] = (byte)AppState.lookupTable[40];
                array10[AppState.lookupTable[99]] = (byte)AppState.lookupTable[1];
                array10[AppState.lookupTable[77]] = (byte)AppState.lookupTable[40];
                // Image.createImage(String) loads a named resource and throws IOException when the
                // resource is missing or unreadable. That error, like any decoding error, ends in
                // the empty catch below.
                this.icon = Image.createImage(StringDecoder.decryptBlowfish(iconKey, StringDecoder.decodeBytePairs(array10)));
            }
            catch (Exception e) {
                // the list is shown without the icon when it can't be loaded
            }
            final byte[] array12 = new byte[AppState.lookupTable[0]];
            array12[AppState.lookupTable[1]] = (byte)AppState.lookupTable[1];
            array12[AppState.lookupTable[2]] = (byte)AppState.lookupTable[3];
            array12[AppState.lookupTable[4]] = (byte)AppState.lookupTable[1];
            array12[AppState.lookupTable[5]] = (byte)AppState.lookupTable[47];
            array12[AppState.lookupTable[7]] = (byte)AppState.lookupTable[1];
            array12[AppState.lookupTable[8]] = (byte)AppState.lookupTable[53];
            array12[AppState.lookupTable[10]] = (byte)AppState.lookupTable[1];
            array12[AppState.lookupTable[11]] = (byte)AppState.lookupTable[41];
            array12[AppState.lookupTable[13]] = (byte)AppState.lookupTable[1];
            array12[AppState.lookupTable[14]] = (byte)AppState.lookupTable[20];
            array12[AppState.lookupTable[16]] = (byte)AppState.lookupTable[1];
            array12[AppState.lookupTable[17]] = (byte)AppState.lookupTable[45];
            array12[AppState.lookupTable[18]] = (byte)AppState.lookupTable[1];
            array12[AppState.lookupTable[19]] = (byte)AppState.lookupTable[41];
            array12[AppState.lookupTable[21]] = (byte)AppState.lookupTable[1];
            array12[AppState.lookupTable[22]] = (byte)AppState.lookupTable[63];
            // Built from the same values as the infoForm title arrays, so the list carries the
            // same title as the empty-state form.
            final String listTitleKey = StringDecoder.decodeBytePairs(array12);
            
            final byte[] array14 = new byte[AppState.lookupTable[72]];
            array14[AppState.lookupTable[1]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[2]] = (byte)AppState.lookupTable[73];
            array14[AppState.lookupTable[4]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[5]] = (byte)AppState.lookupTable[45];
            array14[AppState.lookupTable[7]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[8]] = (byte)AppState.lookupTable[65];
            array14[AppState.lookupTable[10]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[11]] = (byte)AppState.lookupTable[48];
            array14[AppState.lookupTable[13]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[14]] = (byte)AppState.lookupTable[50];
            array14[AppState.lookupTable[16]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[17]] = (byte)AppState.lookupTable[71];
            array14[AppState.lookupTable[18]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[19]] = (byte)AppState.lookupTable[74];
            array14[AppState.lookupTable[21]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[22]] = (byte)AppState.lookupTable[47];
            array14[AppState.lookupTable[0]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[30]] = (byte)AppState.lookupTable[75];
            array14[AppState.lookupTable[32]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[33]] = (byte)AppState.lookupTable[46];
            array14[AppState.lookupTable[35]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[36]] = (byte)AppState.lookupTable[68];
            array14[AppState.lookupTable[38]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[39]] = (byte)AppState.lookupTable[20];
            array14[AppState.lookupTable[23]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[76]] = (byte)AppState.lookupTable[77];
            array14[AppState.lookupTable[78]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[79]] = (byte)AppState.lookupTable[43];
            array14[AppState.lookupTable[80]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[81]] = (byte)AppState.lookupTable[65];
            array14[AppState.lookupTable[82]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[83]] = (byte)AppState.lookupTable[47];
            array14[AppState.lookupTable[84]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[85]] = (byte)AppState.lookupTable[53];
            array14[AppState.lookupTable[86]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[87]] = (byte)AppState.lookupTable[26];
            array14[AppState.lookupTable[88]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[89]] = (byte)AppState.lookupTable[90];
            array14[AppState.lookupTable[91]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[92]] = (byte)AppState.lookupTable[57];
            array14[AppState.lookupTable[93]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[94]] = (byte)AppState.lookupTable[73];
            array14[AppState.lookupTable[95]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[57]] = (byte)AppState.lookupTable[44];
            array14[AppState.lookupTable[96]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[97]] = (byte)AppState.lookupTable[98];
            array14[AppState.lookupTable[99]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[77]] = (byte)AppState.lookupTable[25];
            array14[AppState.lookupTable[45]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[42]] = (byte)AppState.lookupTable[3];
            array14[AppState.lookupTable[43]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[20]] = (byte)AppState.lookupTable[34];
            array14[AppState.lookupTable[12]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[15]] = (byte)AppState.lookupTable[55];
            array14[AppState.lookupTable[6]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[41]] = (byte)AppState.lookupTable[100];
            array14[AppState.lookupTable[44]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[63]] = (byte)AppState.lookupTable[101];
            array14[AppState.lookupTable[102]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[103]] = (byte)AppState.lookupTable[51];
            array14[AppState.lookupTable[104]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[40]] = (byte)AppState.lookupTable[68];
            array14[AppState.lookupTable[105]] = (byte)AppState.lookupTable[1];
            array14[AppState.lookupTable[106]] = (byte)AppState.lookupTable[100];
            // lookupTable[5] is "   ".length(), which is 3, the value MIDP gives List.IMPLICIT. In
            // an implicit list, getSelectedIndex returns the focused row, which the delete handler
            // removes.
            this.itemList = new List(StringDecoder.decryptBlowfish(listTitleKey, StringDecoder.decodeBytePairs(array14)), AppState.lookupTable[5]);
            // lookupTable[1] is 0, so rows are appended from the first entry onward and row i
            // shows entries.elementAt(i). The delete handler depends on rows and entries holding
            // the same strings.
            int i = lookupTable[1];
            while (lessThan(i, AppState.entries.size())) {
                final String entry = (String) AppState.entries.elementAt(i);
                // One Image object is shared by every row. A null icon gives a row with text only.
                this.itemList.append(entry, this.icon);
                ++i;
            }
            // The list carries saveCommand, addEntryCommand and deleteCommand, which is one more
            // than the form.
            this.itemList.addCommand(this.saveCommand);
            this.itemList.addCommand(this.addEntryCommand);
            this.itemList.addCommand(this.deleteCommand);
            // Registers this object as listener so the three list commands reach commandAction.
            this.itemList.setCommandListener(this);
            // The list replaces whatever was on the display, including editForm after a confirm or
            // cancel.
            Display.getDisplay(AppMidlet.instance).setCurrent(this.itemList);
        }
    }

    /**
     * Handles commands from infoForm, itemList and editForm. The save and add branches are
     * separate if statements. The final if/else sends every command except deleteCommand to the
     * cancel and confirm checks, so each press triggers one action. Commands are compared by
     * reference through identical, which works because only the Command objects made in the
     * constructor are ever attached.
     */
    @Override
    public final void commandAction(final Command command, final Displayable displayable) {
        // Saving rewrites the whole stored list. The record store is deleted, the entries are
        // joined with a separator and written as record 1 of a newly opened store, the display
        // moves to GameCanvas2.instance, and a decrypted message is passed to NetworkClient3.log.
        if (identical(command, saveCommand)) {
            byte[] textBytes = new byte[lookupTable[0]];
            textBytes[lookupTable[1]] = (byte) lookupTable[1];
            textBytes[lookupTable[2]] = (byte) lookupTable[41];
            textBytes[lookupTable[4]] = (byte) lookupTable[1];
            textBytes[lookupTable[5]] = (byte) lookupTable[43];
            textBytes[lookupTable[7]] = (byte) lookupTable[1];
            textBytes[lookupTable[8]] = (byte) lookupTable[44];
            textBytes[lookupTable[10]] = (byte) lookupTable[1];
            textBytes[lookupTable[11]] = (byte) lookupTable[3];
            textBytes[lookupTable[13]] = (byte) lookupTable[1];
            textBytes[lookupTable[14]] = (byte) lookupTable[41];
            textBytes[lookupTable[16]] = (byte) lookupTable[1];
            textBytes[lookupTable[17]] = (byte) lookupTable[12];
            textBytes[lookupTable[18]] = (byte) lookupTable[1];
            textBytes[lookupTable[19]] = (byte) lookupTable[6];
            textBytes[lookupTable[21]] = (byte) lookupTable[1];
            textBytes[lookupTable[22]] = (byte) lookupTable[12];
            // textBytes and keyBytes hold the same values as bs1 and bs2 in writeRecord and
            // readRecord, so the name given to deleteStore is the store those methods open.
            String text = StringDecoder.decodeBytePairs(textBytes);
            byte[] keyBytes = new byte[lookupTable[23]];
            keyBytes[lookupTable[1]] = (byte) lookupTable[1];
            keyBytes[lookupTable[2]] = (byte) lookupTable[29];
            keyBytes[lookupTable[4]] = (byte) lookupTable[1];
            keyBytes[lookupTable[5]] = (byte) lookupTable[101];
            keyBytes[lookupTable[7]] = (byte) lookupTable[1];
            keyBytes[lookupTable[8]] = (byte) lookupTable[75];
            keyBytes[lookupTable[10]] = (byte) lookupTable[1];
            keyBytes[lookupTable[11]] = (byte) lookupTable[68];
            keyBytes[lookupTable[13]] = (byte) lookupTable[1];
            keyBytes[lookupTable[14]] = (byte) lookupTable[34];
            keyBytes[lookupTable[16]] = (byte) lookupTable[1];
            keyBytes[lookupTable[17]] = (byte) lookupTable[110];
            keyBytes[lookupTable[18]] = (byte) lookupTable[1];
            keyBytes[lookupTable[19]] = (byte) lookupTable[73];
            keyBytes[lookupTable[21]] = (byte) lookupTable[1];
            keyBytes[lookupTable[22]] = (byte) lookupTable[48];
            keyBytes[lookupTable[0]] = (byte) lookupTable[1];
            keyBytes[lookupTable[30]] = (byte) lookupTable[48];
            keyBytes[lookupTable[32]] = (byte) lookupTable[1];
            keyBytes[lookupTable[33]] = (byte) lookupTable[51];
            keyBytes[lookupTable[35]] = (byte) lookupTable[1];
            keyBytes[lookupTable[36]] = (byte) lookupTable[71];
            keyBytes[lookupTable[38]] = (byte) lookupTable[1];
            keyBytes[lookupTable[39]] = (byte) lookupTable[40];
            // The decrypted text is passed to deleteStore before the entries are joined and written.
            deleteStore(StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(keyBytes)));
            // With at least one entry, every entry is written with a trailing separator. With
            // none, an empty string is written.
            if (isPositive(entries.size())) {
                // Each entry is written out followed by a decoded separator
                final StringBuffer sb = new StringBuffer();
                // lookupTable[1] is 0, so the loop covers entries from the first to the last in
                // their current order, which is the order parseEntries rebuilds.
                for (int i = lookupTable[1]; lessThan(i, entries.size()); ++i) {
                    String entry = (String) entries.elementAt(i);
                    StringBuilder builder = new StringBuilder().append(entry);
                    // suffixBytes and suffixKeyBytes match encodedSeparator and
                    // encodedSeparatorKey in parseEntries, so the separator written here is
                    // exactly the one parseEntries splits on. Changing one pair without the other
                    // breaks reloading.
                    byte[] suffixBytes = new byte[lookupTable[0]];
                    suffixBytes[lookupTable[1]] = (byte) lookupTable[1];
                    suffixBytes[lookupTable[2]] = (byte) lookupTable[20];
                    suffixBytes[lookupTable[4]] = (byte) lookupTable[1];
                    suffixBytes[lookupTable[5]] = (byte) lookupTable[63];
                    suffixBytes[lookupTable[7]] = (byte) lookupTable[1];
                    suffixBytes[lookupTable[8]] = (byte) lookupTable[41];
                    suffixBytes[lookupTable[10]] = (byte) lookupTable[1];
                    suffixBytes[lookupTable[11]] = (byte) lookupTable[20];
                    suffixBytes[lookupTable[13]] = (byte) lookupTable[1];
                    suffixBytes[lookupTable[14]] = (byte) lookupTable[61];
                    suffixBytes[lookupTable[16]] = (byte) lookupTable[1];
                    suffixBytes[lookupTable[17]] = (byte) lookupTable[45];
                    suffixBytes[lookupTable[18]] = (byte) lookupTable[1];
                    suffixBytes[lookupTable[19]] = (byte) lookupTable[43];
                    suffixBytes[lookupTable[21]] = (byte) lookupTable[1];
                    suffixBytes[lookupTable[22]] = (byte) lookupTable[43];
                    String suffixText = StringDecoder.decodeBytePairs(suffixBytes);
                    byte[] suffixKeyBytes = new byte[lookupTable[23]];
                    suffixKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[2]] = (byte) lookupTable[108];
                    suffixKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[5]] = (byte) lookupTable[9];
                    suffixKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[8]] = (byte) lookupTable[110];
                    suffixKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[11]] = (byte) lookupTable[15];
                    suffixKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[14]] = (byte) lookupTable[116];
                    suffixKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[17]] = (byte) lookupTable[25];
                    suffixKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[19]] = (byte) lookupTable[49];
                    suffixKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[22]] = (byte) lookupTable[29];
                    suffixKeyBytes[lookupTable[0]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[30]] = (byte) lookupTable[116];
                    suffixKeyBytes[lookupTable[32]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[33]] = (byte) lookupTable[55];
                    suffixKeyBytes[lookupTable[35]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[36]] = (byte) lookupTable[44];
                    suffixKeyBytes[lookupTable[38]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[39]] = (byte) lookupTable[40];
                    // For entries "a" and "b", with the separator shown as "|", the buffer ends as
                    // "a|b|". The trailing separator is kept, and parseEntries adds one only when
                    // it is missing. An entry that itself contains the separator comes back as two
                    // entries after reload.
                    sb.append(String.valueOf(builder.append(StringDecoder.decryptBlowfish(suffixText, StringDecoder.decodeBytePairs(suffixKeyBytes)))));
                    if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                }
                // lookupTable[2] is 1, the first record ID a MIDP record store assigns and the one
                // readRecord reads back.
                writeRecord(lookupTable[2], sb.toString());
            }
            else {
                // Writing an empty string stores a record with no data. readRecord returns its
                // fallback for such a record, so the next parseEntries leaves entries empty.
                writeRecord(lookupTable[2], "");
            }
            // The display switches before the log message is built, so a failure while building it
            // leaves the new screen showing.
            Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
            byte[] messageBytes = new byte[lookupTable[0]];
            messageBytes[lookupTable[1]] = (byte) lookupTable[1];
            messageBytes[lookupTable[2]] = (byte) lookupTable[44];
            messageBytes[lookupTable[4]] = (byte) lookupTable[1];
            messageBytes[lookupTable[5]] = (byte) lookupTable[41];
            messageBytes[lookupTable[7]] = (byte) lookupTable[1];
            messageBytes[lookupTable[8]] = (byte) lookupTable[12];
            messageBytes[lookupTable[10]] = (byte) lookupTable[1];
            messageBytes[lookupTable[11]] = (byte) lookupTable[41];
            messageBytes[lookupTable[13]] = (byte) lookupTable[1];
            messageBytes[lookupTable[14]] = (byte) lookupTable[12];
            messageBytes[lookupTable[16]] = (byte) lookupTable[1];
            messageBytes[lookupTable[17]] = (byte) lookupTable[55];
            messageBytes[lookupTable[18]] = (byte) lookupTable[1];
            messageBytes[lookupTable[19]] = (byte) lookupTable[12];
            messageBytes[lookupTable[21]] = (byte) lookupTable[1];
            messageBytes[lookupTable[22]] = (byte) lookupTable[9];
            String messageText = StringDecoder.decodeBytePairs(messageBytes);
            byte[] messageKeyBytes = new byte[lookupTable[72]];
            messageKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[2]] = (byte) lookupTable[51];
            messageKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[5]] = (byte) lookupTable[109];
            messageKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[8]] = (byte) lookupTable[67];
            messageKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[11]] = (byte) lookupTable[90];
            messageKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[14]] = (byte) lookupTable[74];
            messageKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[17]] = (byte) lookupTable[42];
            messageKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[19]] = (byte) lookupTable[65];
            messageKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[22]] = (byte) lookupTable[69];
            messageKeyBytes[lookupTable[0]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[30]] = (byte) lookupTable[54];
            messageKeyBytes[lookupTable[32]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[33]] = (byte) lookupTable[69];
            messageKeyBytes[lookupTable[35]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[36]] = (byte) lookupTable[29];
            messageKeyBytes[lookupTable[38]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[39]] = (byte) lookupTable[66];
            messageKeyBytes[lookupTable[23]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[76]] = (byte) lookupTable[3];
            messageKeyBytes[lookupTable[78]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[79]] = (byte) lookupTable[34];
            messageKeyBytes[lookupTable[80]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[81]] = (byte) lookupTable[64];
            messageKeyBytes[lookupTable[82]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[83]] = (byte) lookupTable[101];
            messageKeyBytes[lookupTable[84]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[85]] = (byte) lookupTable[24];
            messageKeyBytes[lookupTable[86]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[87]] = (byte) lookupTable[3];
            messageKeyBytes[lookupTable[88]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[89]] = (byte) lookupTable[73];
            messageKeyBytes[lookupTable[91]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[92]] = (byte) lookupTable[25];
            messageKeyBytes[lookupTable[93]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[94]] = (byte) lookupTable[49];
            messageKeyBytes[lookupTable[95]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[57]] = (byte) lookupTable[75];
            messageKeyBytes[lookupTable[96]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[97]] = (byte) lookupTable[45];
            messageKeyBytes[lookupTable[99]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[77]] = (byte) lookupTable[114];
            messageKeyBytes[lookupTable[45]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[42]] = (byte) lookupTable[111];
            messageKeyBytes[lookupTable[43]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[20]] = (byte) lookupTable[6];
            messageKeyBytes[lookupTable[12]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[15]] = (byte) lookupTable[70];
            messageKeyBytes[lookupTable[6]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[41]] = (byte) lookupTable[25];
            messageKeyBytes[lookupTable[44]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[63]] = (byte) lookupTable[31];
            messageKeyBytes[lookupTable[102]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[103]] = (byte) lookupTable[34];
            messageKeyBytes[lookupTable[104]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[40]] = (byte) lookupTable[64];
            messageKeyBytes[lookupTable[105]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[106]] = (byte) lookupTable[68];
            // Runs after writeRecord has returned. writeRecord swallows its own errors, so this
            // log call happens whether or not the save reached storage.
            NetworkClient3.log(StringDecoder.decryptBlowfish(messageText, StringDecoder.decodeBytePairs(messageKeyBytes)));
        }
        // Each press builds a new editForm and a new textField, so text typed into an earlier form
        // is never carried over.
        if (identical(command, addEntryCommand)) {
            byte[] titleBytes = new byte[lookupTable[0]];
            titleBytes[lookupTable[1]] = (byte) lookupTable[1];
            titleBytes[lookupTable[2]] = (byte) lookupTable[55];
            titleBytes[lookupTable[4]] = (byte) lookupTable[1];
            titleBytes[lookupTable[5]] = (byte) lookupTable[55];
            titleBytes[lookupTable[7]] = (byte) lookupTable[1];
            titleBytes[lookupTable[8]] = (byte) lookupTable[42];
            titleBytes[lookupTable[10]] = (byte) lookupTable[1];
            titleBytes[lookupTable[11]] = (byte) lookupTable[20];
            titleBytes[lookupTable[13]] = (byte) lookupTable[1];
            titleBytes[lookupTable[14]] = (byte) lookupTable[3];
            titleBytes[lookupTable[16]] = (byte) lookupTable[1];
            titleBytes[lookupTable[17]] = (byte) lookupTable[3];
            titleBytes[lookupTable[18]] = (byte) lookupTable[1];
            titleBytes[lookupTable[19]] = (byte) lookupTable[43];
            titleBytes[lookupTable[21]] = (byte) lookupTable[1];
            titleBytes[lookupTable[22]] = (byte) lookupTable[3];
            String titleText = StringDecoder.decodeBytePairs(titleBytes);
            byte[] titleKeyBytes = new byte[lookupTable[72]];
            titleKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[2]] = (byte) lookupTable[42];
            titleKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[5]] = (byte) lookupTable[49];
            titleKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[8]] = (byte) lookupTable[98];
            titleKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[11]] = (byte) lookupTable[63];
            titleKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[14]] = (byte) lookupTable[25];
            titleKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[17]] = (byte) lookupTable[74];
            titleKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[19]] = (byte) lookupTable[49];
            titleKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[22]] = (byte) lookupTable[56];
            titleKeyBytes[lookupTable[0]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[30]] = (byte) lookupTable[90];
            titleKeyBytes[lookupTable[32]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[33]] = (byte) lookupTable[47];
            titleKeyBytes[lookupTable[35]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[36]] = (byte) lookupTable[112];
            titleKeyBytes[lookupTable[38]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[39]] = (byte) lookupTable[43];
            titleKeyBytes[lookupTable[23]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[76]] = (byte) lookupTable[59];
            titleKeyBytes[lookupTable[78]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[79]] = (byte) lookupTable[47];
            titleKeyBytes[lookupTable[80]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[81]] = (byte) lookupTable[48];
            titleKeyBytes[lookupTable[82]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[83]] = (byte) lookupTable[12];
            titleKeyBytes[lookupTable[84]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[85]] = (byte) lookupTable[65];
            titleKeyBytes[lookupTable[86]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[87]] = (byte) lookupTable[25];
            titleKeyBytes[lookupTable[88]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[89]] = (byte) lookupTable[61];
            titleKeyBytes[lookupTable[91]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[92]] = (byte) lookupTable[115];
            titleKeyBytes[lookupTable[93]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[94]] = (byte) lookupTable[57];
            titleKeyBytes[lookupTable[95]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[57]] = (byte) lookupTable[31];
            titleKeyBytes[lookupTable[96]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[97]] = (byte) lookupTable[77];
            titleKeyBytes[lookupTable[99]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[77]] = (byte) lookupTable[29];
            titleKeyBytes[lookupTable[45]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[42]] = (byte) lookupTable[9];
            titleKeyBytes[lookupTable[43]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[20]] = (byte) lookupTable[65];
            titleKeyBytes[lookupTable[12]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[15]] = (byte) lookupTable[43];
            titleKeyBytes[lookupTable[6]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[41]] = (byte) lookupTable[29];
            titleKeyBytes[lookupTable[44]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[63]] = (byte) lookupTable[60];
            titleKeyBytes[lookupTable[102]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[103]] = (byte) lookupTable[46];
            titleKeyBytes[lookupTable[104]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[40]] = (byte) lookupTable[51];
            titleKeyBytes[lookupTable[105]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[106]] = (byte) lookupTable[70];
            // The title comes from the usual pair: a 16-slot array first and a 64-slot array
            // second.
            this.editForm = new Form(StringDecoder.decryptBlowfish(titleText, StringDecoder.decodeBytePairs(titleKeyBytes)));
            Form form = this.editForm;
            byte[] labelBytes = new byte[lookupTable[0]];
            labelBytes[lookupTable[1]] = (byte) lookupTable[1];
            labelBytes[lookupTable[2]] = (byte) lookupTable[47];
            labelBytes[lookupTable[4]] = (byte) lookupTable[1];
            labelBytes[lookupTable[5]] = (byte) lookupTable[20];
            labelBytes[lookupTable[7]] = (byte) lookupTable[1];
            labelBytes[lookupTable[8]] = (byte) lookupTable[43];
            labelBytes[lookupTable[10]] = (byte) lookupTable[1];
            labelBytes[lookupTable[11]] = (byte) lookupTable[15];
            labelBytes[lookupTable[13]] = (byte) lookupTable[1];
            labelBytes[lookupTable[14]] = (byte) lookupTable[53];
            labelBytes[lookupTable[16]] = (byte) lookupTable[1];
            labelBytes[lookupTable[17]] = (byte) lookupTable[3];
            labelBytes[lookupTable[18]] = (byte) lookupTable[1];
            labelBytes[lookupTable[19]] = (byte) lookupTable[53];
            labelBytes[lookupTable[21]] = (byte) lookupTable[1];
            labelBytes[lookupTable[22]] = (byte) lookupTable[3];
            // Becomes the label of the TextField after decryption with the 24-slot labelKeyBytes.
            String labelText = StringDecoder.decodeBytePairs(labelBytes);
            byte[] labelKeyBytes = new byte[lookupTable[23]];
            labelKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[2]] = (byte) lookupTable[25];
            labelKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[5]] = (byte) lookupTable[101];
            labelKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[8]] = (byte) lookupTable[77];
            labelKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[11]] = (byte) lookupTable[9];
            labelKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[14]] = (byte) lookupTable[27];
            labelKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[17]] = (byte) lookupTable[65];
            labelKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[19]] = (byte) lookupTable[61];
            labelKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[22]] = (byte) lookupTable[74];
            labelKeyBytes[lookupTable[0]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[30]] = (byte) lookupTable[9];
            labelKeyBytes[lookupTable[32]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[33]] = (byte) lookupTable[25];
            labelKeyBytes[lookupTable[35]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[36]] = (byte) lookupTable[55];
            labelKeyBytes[lookupTable[38]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[39]] = (byte) lookupTable[40];
            // lookupTable[217] is 5000. The sum 36 + 465 - 258 + 382 = 625 is formed first,
            // because + and - bind tighter than <<, and 625 << 3 = 5000. That is the TextField's
            // maximum size. lookupTable[1], which is 0, is MIDP's TextField.ANY constraint, and
            // the null text starts the field empty.
            form.append(this.textField = new TextField(StringDecoder.decryptBlowfish(labelText, StringDecoder.decodeBytePairs(labelKeyBytes)), null, lookupTable[217], lookupTable[1]));
            // Only confirmCommand and cancelCommand are added, so the save, add and delete
            // branches cannot be reached while editing.
            this.editForm.addCommand(this.confirmCommand);
            this.editForm.addCommand(this.cancelCommand);
            this.editForm.setCommandListener(this);
            // editForm replaces the list or info form on screen until confirm or cancel calls
            // showScreen.
            Display.getDisplay(AppMidlet.instance).setCurrent(this.editForm);
        }
        // Every command other than the third lands in this branch, including the first and second;
        // they match neither cancelCommand nor confirmCommand, so nothing more happens to them
        // here.
        if (notIdentical(command, deleteCommand)) {
            // Cancel only rebuilds the screen for the current entries. No state changes, and
            // execution continues to the confirm check, which does not match.
            if (identical(command, cancelCommand)) {
                this.showScreen();
            }
            // textField is non-null here because confirmCommand appears only on editForm, which is
            // built together with the field.
            if (identical(command, this.confirmCommand)) {
                // getString returns the current contents. With the null initial text, an untouched
                // field yields an empty string.
                final String text = this.textField.getString();
                // The conditional yields 1 for empty text and 0 otherwise, and isZero accepts only
                // 0. For "" the value is 1, so nothing is added. Any non-empty text is appended,
                // including text of spaces only or a duplicate of an existing entry.
                if (isZero(text.equals("") ? " ".length() : "".length())) {
                    entries.addElement(text);
                }
                // If this was the first entry, showScreen now shows itemList instead of infoForm,
                // because entries is no longer empty.
                this.showScreen();
                return;
            }
        }
        else {
            // getSelectedIndex returns -1 when the list has no rows, and the next check turns that
            // into an early return.
            final int selectedIndex = this.itemList.getSelectedIndex();
            if (lessThan(selectedIndex, 0)) {
                return;
            }
            // The row text is read before the row is removed, since the index would afterwards
            // point at another row or past the end.
            final String selected = this.itemList.getString(selectedIndex);
            // Only the on-screen row and the in-memory entry change. The stored record keeps the
            // old list until saveCommand writes entries again.
            this.itemList.delete(selectedIndex);
            // Removes the first entry equal to the selected text and stops. With entries a, b, a
            // and the third row selected, the rows become a, b while entries becomes b, a: the
            // same strings in a different order. The next showScreen rebuilds the rows from
            // entries.
            for (int i = lookupTable[1]; lessThan(i, entries.size()); ++i) {
                if (isNonZero(selected.equals((String) entries.elementAt(i)) ? " ".length() : "".length())) {
                    entries.removeElementAt(i);
                    break;
                }
                if (null != null) {
                    break;
                }
            }
        }
    }

    // Reads the stored list and, unless it matches the default value, splits it into entries.
    private static void parseEntries() {
        // recordId is lookupTable[2], which is 1, the record that writeRecord stores.
        int recordId = lookupTable[2];
        byte[] encodedName = new byte[lookupTable[0]];
        encodedName[lookupTable[1]] = (byte) lookupTable[1];
        encodedName[lookupTable[2]] = (byte) lookupTable[41];
        encodedName[lookupTable[4]] = (byte) lookupTable[1];
        encodedName[lookupTable[5]] = (byte) lookupTable[12];
        encodedName[lookupTable[7]] = (byte) lookupTable[1];
        encodedName[lookupTable[8]] = (byte) lookupTable[43];
        encodedName[lookupTable[10]] = (byte) lookupTable[1];
        encodedName[lookupTable[11]] = (byte) lookupTable[20];
        encodedName[lookupTable[13]] = (byte) lookupTable[1];
        encodedName[lookupTable[14]] = (byte) lookupTable[12];
        encodedName[lookupTable[16]] = (byte) lookupTable[1];
        encodedName[lookupTable[17]] = (byte) lookupTable[61];
        encodedName[lookupTable[18]] = (byte) lookupTable[1];
        encodedName[lookupTable[19]] = (byte) lookupTable[63];
        encodedName[lookupTable[21]] = (byte) lookupTable[1];
        encodedName[lookupTable[22]] = (byte) lookupTable[44];
        // encodedName and encodedKey hold the same values as encodedExpected and
        // encodedExpectedKey below. The fallback passed to readRecord and the default compared
        // against are therefore the same decrypted text.
        String name = StringDecoder.decodeBytePairs(encodedName);
        byte[] encodedKey = new byte[lookupTable[23]];
        encodedKey[lookupTable[1]] = (byte) lookupTable[1];
        encodedKey[lookupTable[2]] = (byte) lookupTable[73];
        encodedKey[lookupTable[4]] = (byte) lookupTable[1];
        encodedKey[lookupTable[5]] = (byte) lookupTable[60];
        encodedKey[lookupTable[7]] = (byte) lookupTable[1];
        encodedKey[lookupTable[8]] = (byte) lookupTable[50];
        encodedKey[lookupTable[10]] = (byte) lookupTable[1];
        encodedKey[lookupTable[11]] = (byte) lookupTable[52];
        encodedKey[lookupTable[13]] = (byte) lookupTable[1];
        encodedKey[lookupTable[14]] = (byte) lookupTable[60];
        encodedKey[lookupTable[16]] = (byte) lookupTable[1];
        encodedKey[lookupTable[17]] = (byte) lookupTable[116];
        encodedKey[lookupTable[18]] = (byte) lookupTable[1];
        encodedKey[lookupTable[19]] = (byte) lookupTable[115];
        encodedKey[lookupTable[21]] = (byte) lookupTable[1];
        encodedKey[lookupTable[22]] = (byte) lookupTable[113];
        encodedKey[lookupTable[0]] = (byte) lookupTable[1];
        encodedKey[lookupTable[30]] = (byte) lookupTable[60];
        encodedKey[lookupTable[32]] = (byte) lookupTable[1];
        encodedKey[lookupTable[33]] = (byte) lookupTable[59];
        encodedKey[lookupTable[35]] = (byte) lookupTable[1];
        encodedKey[lookupTable[36]] = (byte) lookupTable[44];
        encodedKey[lookupTable[38]] = (byte) lookupTable[1];
        encodedKey[lookupTable[39]] = (byte) lookupTable[40];
        // record must come back non-null, because equals, endsWith and indexOf are called
        // on it below with no null check.
        String record = readRecord(recordId,
                StringDecoder.decryptBlowfish(name, StringDecoder.decodeBytePairs(encodedKey)));

        byte[] encodedExpected = new byte[lookupTable[0]];
        encodedExpected[lookupTable[1]] = (byte) lookupTable[1];
        encodedExpected[lookupTable[2]] = (byte) lookupTable[41];
        encodedExpected[lookupTable[4]] = (byte) lookupTable[1];
        encodedExpected[lookupTable[5]] = (byte) lookupTable[12];
        encodedExpected[lookupTable[7]] = (byte) lookupTable[1];
        encodedExpected[lookupTable[8]] = (byte) lookupTable[43];
        encodedExpected[lookupTable[10]] = (byte) lookupTable[1];
        encodedExpected[lookupTable[11]] = (byte) lookupTable[20];
        encodedExpected[lookupTable[13]] = (byte) lookupTable[1];
        encodedExpected[lookupTable[14]] = (byte) lookupTable[12];
        encodedExpected[lookupTable[16]] = (byte) lookupTable[1];
        encodedExpected[lookupTable[17]] = (byte) lookupTable[61];
        encodedExpected[lookupTable[18]] = (byte) lookupTable[1];
        encodedExpected[lookupTable[19]] = (byte) lookupTable[63];
        encodedExpected[lookupTable[21]] = (byte) lookupTable[1];
        encodedExpected[lookupTable[22]] = (byte) lookupTable[44];
        String expected = StringDecoder.decodeBytePairs(encodedExpected);
        byte[] encodedExpectedKey = new byte[lookupTable[23]];
        encodedExpectedKey[lookupTable[1]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[2]] = (byte) lookupTable[73];
        encodedExpectedKey[lookupTable[4]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[5]] = (byte) lookupTable[60];
        encodedExpectedKey[lookupTable[7]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[8]] = (byte) lookupTable[50];
        encodedExpectedKey[lookupTable[10]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[11]] = (byte) lookupTable[52];
        encodedExpectedKey[lookupTable[13]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[14]] = (byte) lookupTable[60];
        encodedExpectedKey[lookupTable[16]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[17]] = (byte) lookupTable[116];
        encodedExpectedKey[lookupTable[18]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[19]] = (byte) lookupTable[115];
        encodedExpectedKey[lookupTable[21]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[22]] = (byte) lookupTable[113];
        encodedExpectedKey[lookupTable[0]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[30]] = (byte) lookupTable[60];
        encodedExpectedKey[lookupTable[32]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[33]] = (byte) lookupTable[59];
        encodedExpectedKey[lookupTable[35]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[36]] = (byte) lookupTable[44];
        encodedExpectedKey[lookupTable[38]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[39]] = (byte) lookupTable[40];

        // Returning here leaves entries as it was, which is empty on first construction. This
        // happens when readRecord returns its fallback because the store or record is missing,
        // empty or unreadable. It also happens when the stored text equals that default.
        if (!isZero(record.equals(StringDecoder.decryptBlowfish(expected,
                StringDecoder.decodeBytePairs(encodedExpectedKey))) ? 1 : 0)) return;

        // These arrays match suffixBytes and suffixKeyBytes in the save branch, so the split uses
        // the same separator that saving appends.
        byte[] encodedSeparator = new byte[lookupTable[0]];
        encodedSeparator[lookupTable[1]] = (byte) lookupTable[1];
        encodedSeparator[lookupTable[2]] = (byte) lookupTable[20];
        encodedSeparator[lookupTable[4]] = (byte) lookupTable[1];
        encodedSeparator[lookupTable[5]] = (byte) lookupTable[63];
        encodedSeparator[lookupTable[7]] = (byte) lookupTable[1];
        encodedSeparator[lookupTable[8]] = (byte) lookupTable[41];
        encodedSeparator[lookupTable[10]] = (byte) lookupTable[1];
        encodedSeparator[lookupTable[11]] = (byte) lookupTable[20];
        encodedSeparator[lookupTable[13]] = (byte) lookupTable[1];
        encodedSeparator[lookupTable[14]] = (byte) lookupTable[61];
        encodedSeparator[lookupTable[16]] = (byte) lookupTable[1];
        encodedSeparator[lookupTable[17]] = (byte) lookupTable[45];
        encodedSeparator[lookupTable[18]] = (byte) lookupTable[1];
        encodedSeparator[lookupTable[19]] = (byte) lookupTable[43];
        encodedSeparator[lookupTable[21]] = (byte) lookupTable[1];
        encodedSeparator[lookupTable[22]] = (byte) lookupTable[43];
        String separatorData = StringDecoder.decodeBytePairs(encodedSeparator);
        byte[] encodedSeparatorKey = new byte[lookupTable[23]];
        encodedSeparatorKey[lookupTable[1]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[2]] = (byte) lookupTable[108];
        encodedSeparatorKey[lookupTable[4]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[5]] = (byte) lookupTable[9];
        encodedSeparatorKey[lookupTable[7]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[8]] = (byte) lookupTable[110];
        encodedSeparatorKey[lookupTable[10]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[11]] = (byte) lookupTable[15];
        encodedSeparatorKey[lookupTable[13]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[14]] = (byte) lookupTable[116];
        encodedSeparatorKey[lookupTable[16]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[17]] = (byte) lookupTable[25];
        encodedSeparatorKey[lookupTable[18]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[19]] = (byte) lookupTable[49];
        encodedSeparatorKey[lookupTable[21]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[22]] = (byte) lookupTable[29];
        encodedSeparatorKey[lookupTable[0]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[30]] = (byte) lookupTable[116];
        encodedSeparatorKey[lookupTable[32]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[33]] = (byte) lookupTable[55];
        encodedSeparatorKey[lookupTable[35]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[36]] = (byte) lookupTable[44];
        encodedSeparatorKey[lookupTable[38]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[39]] = (byte) lookupTable[40];
        String separator = StringDecoder.decryptBlowfish(separatorData,
                StringDecoder.decodeBytePairs(encodedSeparatorKey));

        // Collects the substrings in order before they are copied into entries.
        Vector pieces = new Vector();
        // Another name for separator. Both names are used in the loop below, so they must stay the
        // same string.
        String delimiter = separator;

        // Adding a missing trailing separator lets the loop handle the last piece like the others.
        // For "a|b" with separator "|", the text becomes "a|b|". end is 1, giving "a"; start
        // becomes 2 and end 3, giving "b"; start becomes 4 and indexOf returns -1.
        if (isZero(record.endsWith(separator) ? 1 : 0)) {
            record += separator;
        }

        // lookupTable[1] is 0, so the first piece starts at the beginning of the record.
        int start = lookupTable[1];
        int end = record.indexOf(separator);
        // The loop ends only when end equals lookupTable[218]. That entry must be the value
        // indexOf returns when nothing is found, or the loop never ends.
        while (notEqual(end, lookupTable[218])) {
            // Two adjacent separators, or one at the start, produce an empty string, which is kept
            // as an entry.
            pieces.addElement(record.substring(start, end));
            // Advancing by the full separator length lets a multi-character separator work. With a
            // zero-length separator, indexOf would return start every time and the loop would
            // never end.
            start = end + delimiter.length();
            end = record.indexOf(delimiter, start);
        }

        // Copying through an array keeps the order. The pieces are appended after whatever entries
        // already holds rather than replacing it.
        String[] pieceArray = new String[pieces.size()];
        pieces.copyInto(pieceArray);
        for (int k = lookupTable[1]; lessThan(k, pieceArray.length); k++) {
            entries.addElement(pieceArray[k]);
        }
    }

    /**
     * Deletes the named record store if it can. Every exception, such as a missing store or one
     * that is still open, is caught and ignored, so callers cannot tell whether anything was
     * deleted.
     */
    private static void deleteStore(String storeName) {
        try {
            RecordStore.deleteRecordStore(storeName);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Vector.contains compares with equals, so entries must already hold names in the form
     * FilterList.toKey returns. entries must be set before the first call, or this throws
     * NullPointerException.
     */
    public static boolean isRegistered(String name) {
        return entries.contains(FilterList.toKey(name));
    }

    /**
     * Writes value into record lookupTable[2], which is 1, of the store named by bs1 and bs2,
     * creating the store if needed. Any exception, whether from decoding, opening, encoding or
     * setRecord, reaches the empty outer catch, so a failed save is silent.
     */
    private static void writeRecord(int index, String value) {
        try {
            byte[] bs1 = new byte[lookupTable[0]];
            bs1[lookupTable[1]] = (byte) lookupTable[1];
            bs1[lookupTable[2]] = (byte) lookupTable[41];
            bs1[lookupTable[4]] = (byte) lookupTable[1];
            bs1[lookupTable[5]] = (byte) lookupTable[43];
            bs1[lookupTable[7]] = (byte) lookupTable[1];
            bs1[lookupTable[8]] = (byte) lookupTable[44];
            bs1[lookupTable[10]] = (byte) lookupTable[1];
            bs1[lookupTable[11]] = (byte) lookupTable[3];
            bs1[lookupTable[13]] = (byte) lookupTable[1];
            bs1[lookupTable[14]] = (byte) lookupTable[41];
            bs1[lookupTable[16]] = (byte) lookupTable[1];
            bs1[lookupTable[17]] = (byte) lookupTable[12];
            bs1[lookupTable[18]] = (byte) lookupTable[1];
            bs1[lookupTable[19]] = (byte) lookupTable[6];
            bs1[lookupTable[21]] = (byte) lookupTable[1];
            bs1[lookupTable[22]] = (byte) lookupTable[12];
            String storeKey = StringDecoder.decodeBytePairs(bs1);
            byte[] bs2 = new byte[lookupTable[23]];
            bs2[lookupTable[1]] = (byte) lookupTable[1];
            bs2[lookupTable[2]] = (byte) lookupTable[29];
            bs2[lookupTable[4]] = (byte) lookupTable[1];
            bs2[lookupTable[5]] = (byte) lookupTable[101];
            bs2[lookupTable[7]] = (byte) lookupTable[1];
            bs2[lookupTable[8]] = (byte) lookupTable[75];
            bs2[lookupTable[10]] = (byte) lookupTable[1];
            bs2[lookupTable[11]] = (byte) lookupTable[68];
            bs2[lookupTable[13]] = (byte) lookupTable[1];
            bs2[lookupTable[14]] = (byte) lookupTable[34];
            bs2[lookupTable[16]] = (byte) lookupTable[1];
            bs2[lookupTable[17]] = (byte) lookupTable[110];
            bs2[lookupTable[18]] = (byte) lookupTable[1];
            bs2[lookupTable[19]] = (byte) lookupTable[73];
            bs2[lookupTable[21]] = (byte) lookupTable[1];
            bs2[lookupTable[22]] = (byte) lookupTable[48];
            bs2[lookupTable[0]] = (byte) lookupTable[1];
            bs2[lookupTable[30]] = (byte) lookupTable[48];
            bs2[lookupTable[32]] = (byte) lookupTable[1];
            bs2[lookupTable[33]] = (byte) lookupTable[51];
            bs2[lookupTable[35]] = (byte) lookupTable[1];
            bs2[lookupTable[36]] = (byte) lookupTable[71];
            bs2[lookupTable[38]] = (byte) lookupTable[1];
            bs2[lookupTable[39]] = (byte) lookupTable[40];
            javax.microedition.rms.RecordStore store;
            int numRecords;
            // Pad the store with empty records so the record that is overwritten below exists
            if (isNotPositive(numRecords = (store = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(storeKey, StringDecoder.decodeBytePairs(bs2)), lookupTable[2] != 0))
                    .getNumRecords())) {
                // lookupTable[1] is 0, so each padding record is empty: addRecord(empty, 0, 0)
                // adds a record of length zero.
                byte[] empty = new byte[lookupTable[1]];

                // Adds lookupTable[2] - numRecords records, and the branch runs only when
                // numRecords is 0 or less. On a new store, 1 - 0 = 1 record is added; it gets ID
                // 1, the record setRecord then replaces. A store that already has records is left
                // as it is.
                for (int i = lookupTable[1]; lessThan(i, lookupTable[2] - numRecords); ++i) {
                    store.addRecord(empty, lookupTable[1], lookupTable[1]);
                    "".length();
                }
            }

            byte[] bs3 = new byte[lookupTable[0]];
            bs3[lookupTable[1]] = (byte) lookupTable[1];
            bs3[lookupTable[2]] = (byte) lookupTable[20];
            bs3[lookupTable[4]] = (byte) lookupTable[1];
            bs3[lookupTable[5]] = (byte) lookupTable[3];
            bs3[lookupTable[7]] = (byte) lookupTable[1];
            bs3[lookupTable[8]] = (byte) lookupTable[47];
            bs3[lookupTable[10]] = (byte) lookupTable[1];
            bs3[lookupTable[11]] = (byte) lookupTable[20];
            bs3[lookupTable[13]] = (byte) lookupTable[1];
            bs3[lookupTable[14]] = (byte) lookupTable[45];
            bs3[lookupTable[16]] = (byte) lookupTable[1];
            bs3[lookupTable[17]] = (byte) lookupTable[20];
            bs3[lookupTable[18]] = (byte) lookupTable[1];
            bs3[lookupTable[19]] = (byte) lookupTable[42];
            bs3[lookupTable[21]] = (byte) lookupTable[1];
            bs3[lookupTable[22]] = (byte) lookupTable[9];
            String charsetKey = StringDecoder.decodeBytePairs(bs3);
            byte[] bs4 = new byte[lookupTable[23]];
            bs4[lookupTable[1]] = (byte) lookupTable[1];
            bs4[lookupTable[2]] = (byte) lookupTable[57];
            bs4[lookupTable[4]] = (byte) lookupTable[1];
            bs4[lookupTable[5]] = (byte) lookupTable[26];
            bs4[lookupTable[7]] = (byte) lookupTable[1];
            bs4[lookupTable[8]] = (byte) lookupTable[111];
            bs4[lookupTable[10]] = (byte) lookupTable[1];
            bs4[lookupTable[11]] = (byte) lookupTable[47];
            bs4[lookupTable[13]] = (byte) lookupTable[1];
            bs4[lookupTable[14]] = (byte) lookupTable[27];
            bs4[lookupTable[16]] = (byte) lookupTable[1];
            bs4[lookupTable[17]] = (byte) lookupTable[101];
            bs4[lookupTable[18]] = (byte) lookupTable[1];
            bs4[lookupTable[19]] = (byte) lookupTable[44];
            bs4[lookupTable[21]] = (byte) lookupTable[1];
            bs4[lookupTable[22]] = (byte) lookupTable[49];
            bs4[lookupTable[0]] = (byte) lookupTable[1];
            bs4[lookupTable[30]] = (byte) lookupTable[58];
            bs4[lookupTable[32]] = (byte) lookupTable[1];
            bs4[lookupTable[33]] = (byte) lookupTable[15];
            bs4[lookupTable[35]] = (byte) lookupTable[1];
            bs4[lookupTable[36]] = (byte) lookupTable[98];
            bs4[lookupTable[38]] = (byte) lookupTable[1];
            bs4[lookupTable[39]] = (byte) lookupTable[40];
            // bs3 and bs4 give the character encoding name. readRecord and the socket streams in
            // runLoop use the same arrays, so bytes are read back with the encoding they were
            // written in. An unknown encoding throws UnsupportedEncodingException, which the outer
            // catch swallows.
            byte[] bytes = value.getBytes(StringDecoder.decryptBlowfish(charsetKey, StringDecoder.decodeBytePairs(bs4)));
            try {
                // setRecord replaces the whole content of record 1 with bytes. The finally block
                // closes the store whether or not the write succeeds.
                store.setRecord(lookupTable[2], bytes, lookupTable[1], bytes.length);
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens the same store as writeRecord, reads record lookupTable[2], which is 1, and turns it
     * into text with the same encoding. Any failure returns fallback, so a caller cannot tell a
     * missing store or record from a stored value that equals fallback.
     */
    private static String readRecord(int index, String fallback) {
        try {
            byte[] bs1 = new byte[lookupTable[0]];
            bs1[lookupTable[1]] = (byte) lookupTable[1];
            bs1[lookupTable[2]] = (byte) lookupTable[41];
            bs1[lookupTable[4]] = (byte) lookupTable[1];
            bs1[lookupTable[5]] = (byte) lookupTable[43];
            bs1[lookupTable[7]] = (byte) lookupTable[1];
            bs1[lookupTable[8]] = (byte) lookupTable[44];
            bs1[lookupTable[10]] = (byte) lookupTable[1];
            bs1[lookupTable[11]] = (byte) lookupTable[3];
            bs1[lookupTable[13]] = (byte) lookupTable[1];
            bs1[lookupTable[14]] = (byte) lookupTable[41];
            bs1[lookupTable[16]] = (byte) lookupTable[1];
            bs1[lookupTable[17]] = (byte) lookupTable[12];
            bs1[lookupTable[18]] = (byte) lookupTable[1];
            bs1[lookupTable[19]] = (byte) lookupTable[6];
            bs1[lookupTable[21]] = (byte) lookupTable[1];
            bs1[lookupTable[22]] = (byte) lookupTable[12];
            String storeKey = StringDecoder.decodeBytePairs(bs1);
            byte[] bs2 = new byte[lookupTable[23]];
            bs2[lookupTable[1]] = (byte) lookupTable[1];
            bs2[lookupTable[2]] = (byte) lookupTable[29];
            bs2[lookupTable[4]] = (byte) lookupTable[1];
            bs2[lookupTable[5]] = (byte) lookupTable[101];
            bs2[lookupTable[7]] = (byte) lookupTable[1];
            bs2[lookupTable[8]] = (byte) lookupTable[75];
            bs2[lookupTable[10]] = (byte) lookupTable[1];
            bs2[lookupTable[11]] = (byte) lookupTable[68];
            bs2[lookupTable[13]] = (byte) lookupTable[1];
            bs2[lookupTable[14]] = (byte) lookupTable[34];
            bs2[lookupTable[16]] = (byte) lookupTable[1];
            bs2[lookupTable[17]] = (byte) lookupTable[110];
            bs2[lookupTable[18]] = (byte) lookupTable[1];
            bs2[lookupTable[19]] = (byte) lookupTable[73];
            bs2[lookupTable[21]] = (byte) lookupTable[1];
            bs2[lookupTable[22]] = (byte) lookupTable[48];
            bs2[lookupTable[0]] = (byte) lookupTable[1];
            bs2[lookupTable[30]] = (byte) lookupTable[48];
            bs2[lookupTable[32]] = (byte) lookupTable[1];
            bs2[lookupTable[33]] = (byte) lookupTable[51];
            bs2[lookupTable[35]] = (byte) lookupTable[1];
            bs2[lookupTable[36]] = (byte) lookupTable[71];
            bs2[lookupTable[38]] = (byte) lookupTable[1];
            bs2[lookupTable[39]] = (byte) lookupTable[40];
            // With create set to true (lookupTable[2] != 0), a missing store is created empty
            // instead of failing. getRecord below then throws InvalidRecordIDException, which
            // leads to fallback.
            RecordStore readStore = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(storeKey, StringDecoder.decodeBytePairs(bs2)), lookupTable[2] != 0);
            byte[] record;
            try {
                // The record is read inside try so the store is closed even when getRecord throws.
                record = readStore.getRecord(lookupTable[2]);
            } finally {
                readStore.closeRecordStore();
            }
            byte[] bs3 = new byte[lookupTable[0]];
            bs3[lookupTable[1]] = (byte) lookupTable[1];
            bs3[lookupTable[2]] = (byte) lookupTable[20];
            bs3[lookupTable[4]] = (byte) lookupTable[1];
            bs3[lookupTable[5]] = (byte) lookupTable[3];
            bs3[lookupTable[7]] = (byte) lookupTable[1];
            bs3[lookupTable[8]] = (byte) lookupTable[47];
            bs3[lookupTable[10]] = (byte) lookupTable[1];
            bs3[lookupTable[11]] = (byte) lookupTable[20];
            bs3[lookupTable[13]] = (byte) lookupTable[1];
            bs3[lookupTable[14]] = (byte) lookupTable[45];
            bs3[lookupTable[16]] = (byte) lookupTable[1];
            bs3[lookupTable[17]] = (byte) lookupTable[20];
            bs3[lookupTable[18]] = (byte) lookupTable[1];
            bs3[lookupTable[19]] = (byte) lookupTable[42];
            bs3[lookupTable[21]] = (byte) lookupTable[1];
            bs3[lookupTable[22]] = (byte) lookupTable[9];
            String charsetKey = StringDecoder.decodeBytePairs(bs3);
            byte[] bs4 = new byte[lookupTable[23]];
            bs4[lookupTable[1]] = (byte) lookupTable[1];
            bs4[lookupTable[2]] = (byte) lookupTable[57];
            bs4[lookupTable[4]] = (byte) lookupTable[1];
            bs4[lookupTable[5]] = (byte) lookupTable[26];
            bs4[lookupTable[7]] = (byte) lookupTable[1];
            bs4[lookupTable[8]] = (byte) lookupTable[111];
            bs4[lookupTable[10]] = (byte) lookupTable[1];
            bs4[lookupTable[11]] = (byte) lookupTable[47];
            bs4[lookupTable[13]] = (byte) lookupTable[1];
            bs4[lookupTable[14]] = (byte) lookupTable[27];
            bs4[lookupTable[16]] = (byte) lookupTable[1];
            bs4[lookupTable[17]] = (byte) lookupTable[101];
            bs4[lookupTable[18]] = (byte) lookupTable[1];
            bs4[lookupTable[19]] = (byte) lookupTable[44];
            bs4[lookupTable[21]] = (byte) lookupTable[1];
            bs4[lookupTable[22]] = (byte) lookupTable[49];
            bs4[lookupTable[0]] = (byte) lookupTable[1];
            bs4[lookupTable[30]] = (byte) lookupTable[58];
            bs4[lookupTable[32]] = (byte) lookupTable[1];
            bs4[lookupTable[33]] = (byte) lookupTable[15];
            bs4[lookupTable[35]] = (byte) lookupTable[1];
            bs4[lookupTable[36]] = (byte) lookupTable[98];
            bs4[lookupTable[38]] = (byte) lookupTable[1];
            bs4[lookupTable[39]] = (byte) lookupTable[40];
            // MIDP's getRecord returns null for a record with no data, such as a padding record or
            // an empty save. new String then throws NullPointerException, and the caller gets
            // fallback instead of an empty string.
            return new String(record, StringDecoder.decryptBlowfish(charsetKey, StringDecoder.decodeBytePairs(bs4)));
        } catch (Exception e) {
            // Covers every exception, including decryption failures and an unsupported encoding,
            // not only record store errors.
            return fallback;
        }
    }

    // Polls the server until the session data has been received and stored.
    public static void runLoop() {
        // The loop runs only while loaded is true. The success path sets it to false at the end of
        // a pass, which is the normal way out. Every failure either shows an alert or skips to the
        // next pass, so the loop keeps retrying indefinitely. Thread.sleep and the blocking socket
        // reads hold the calling thread for the whole time.
        while (isNonZero(loaded ? 1 : 0)) {
            attempt: {
                try {
                    // The waiting screen is shown only until the address has been sent once. After
                    // that, awaitingReply stays true and the call is skipped on every later pass.
                    if (isZero(AppState.awaitingReply ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // The 3,120 ms pause comes before every connection, the first included. An
                    // InterruptedException from it is caught by the outermost handler, and the
                    // loop continues.
                    Thread.sleep(3_120L);
                    byte[] hostKeyBytes = new byte[lookupTable[0]];
                    hostKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[2]] = (byte) lookupTable[12];
                    hostKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[5]] = (byte) lookupTable[42];
                    hostKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[8]] = (byte) lookupTable[53];
                    hostKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[11]] = (byte) lookupTable[45];
                    hostKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[14]] = (byte) lookupTable[44];
                    hostKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[17]] = (byte) lookupTable[20];
                    hostKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[19]] = (byte) lookupTable[20];
                    hostKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[22]] = (byte) lookupTable[6];
                    // hostKey and the 48-slot hostBytes follow the usual decode-then-decrypt order
                    // to produce the host name for the socket.
                    String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
                    byte[] hostBytes = new byte[lookupTable[45]];
                    hostBytes[lookupTable[1]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[2]] = (byte) lookupTable[109];
                    hostBytes[lookupTable[4]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[5]] = (byte) lookupTable[29];
                    hostBytes[lookupTable[7]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[8]] = (byte) lookupTable[113];
                    hostBytes[lookupTable[10]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[11]] = (byte) lookupTable[100];
                    hostBytes[lookupTable[13]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[14]] = (byte) lookupTable[64];
                    hostBytes[lookupTable[16]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[17]] = (byte) lookupTable[108];
                    hostBytes[lookupTable[18]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[19]] = (byte) lookupTable[114];
                    hostBytes[lookupTable[21]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[22]] = (byte) lookupTable[6];
                    hostBytes[lookupTable[0]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[30]] = (byte) lookupTable[44];
                    hostBytes[lookupTable[32]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[33]] = (byte) lookupTable[12];
                    hostBytes[lookupTable[35]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[36]] = (byte) lookupTable[25];
                    hostBytes[lookupTable[38]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[39]] = (byte) lookupTable[110];
                    hostBytes[lookupTable[23]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[76]] = (byte) lookupTable[50];
                    hostBytes[lookupTable[78]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[79]] = (byte) lookupTable[25];
                    hostBytes[lookupTable[80]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[81]] = (byte) lookupTable[43];
                    hostBytes[lookupTable[82]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[83]] = (byte) lookupTable[57];
                    hostBytes[lookupTable[84]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[85]] = (byte) lookupTable[15];
                    hostBytes[lookupTable[86]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[87]] = (byte) lookupTable[64];
                    hostBytes[lookupTable[88]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[89]] = (byte) lookupTable[50];
                    hostBytes[lookupTable[91]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[92]] = (byte) lookupTable[42];
                    hostBytes[lookupTable[93]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[94]] = (byte) lookupTable[25];
                    hostBytes[lookupTable[95]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[57]] = (byte) lookupTable[100];
                    hostBytes[lookupTable[96]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[97]] = (byte) lookupTable[40];
                    hostBytes[lookupTable[99]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[77]] = (byte) lookupTable[40];
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
                    // lookupTable[219] is used only here, as the port for the connection.
                    int port = lookupTable[219];
                    connection: {
                        try {
                            // A new connection is opened on every pass. Nothing carries over
                            // between attempts except the static flags.
                            Socket socket = SocketFactory.openSocket(host, port);
                            // primary records a throwable raised while the socket is in use. If
                            // close then fails, that later error is attached to primary with
                            // addSuppressed rather than replacing it.
                            Throwable primary = null;
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    byte[] writerKeyBytes = new byte[lookupTable[0]];
                                    writerKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                    writerKeyBytes[lookupTable[2]] = (byte) lookupTable[20];
                                    writerKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                    writerKeyBytes[lookupTable[5]] = (byte) lookupTable[3];
                                    writerKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                    writerKeyBytes[lookupTable[8]] = (byte) lookupTable[47];
                                    writerKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                                    writerKeyBytes[lookupTable[11]] = (byte) lookupTable[20];
                                    writerKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                                    writerKeyBytes[lookupTable[14]] = (byte) lookupTable[45];
                                    writerKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                                    writerKeyBytes[lookupTable[17]] = (byte) lookupTable[20];
                                    writerKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                    writerKeyBytes[lookupTable[19]] = (byte) lookupTable[42];
                                    writerKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                    writerKeyBytes[lookupTable[22]] = (byte) lookupTable[9];
                                    String writerKey = StringDecoder.decodeBytePairs(writerKeyBytes);
                                    byte[] writerCharsetBytes = new byte[lookupTable[23]];
                                    writerCharsetBytes[lookupTable[1]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[2]] = (byte) lookupTable[57];
                                    writerCharsetBytes[lookupTable[4]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[5]] = (byte) lookupTable[26];
                                    writerCharsetBytes[lookupTable[7]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[8]] = (byte) lookupTable[111];
                                    writerCharsetBytes[lookupTable[10]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[11]] = (byte) lookupTable[47];
                                    writerCharsetBytes[lookupTable[13]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[14]] = (byte) lookupTable[27];
                                    writerCharsetBytes[lookupTable[16]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[17]] = (byte) lookupTable[101];
                                    writerCharsetBytes[lookupTable[18]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[19]] = (byte) lookupTable[44];
                                    writerCharsetBytes[lookupTable[21]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[22]] = (byte) lookupTable[49];
                                    writerCharsetBytes[lookupTable[0]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[30]] = (byte) lookupTable[58];
                                    writerCharsetBytes[lookupTable[32]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[33]] = (byte) lookupTable[15];
                                    writerCharsetBytes[lookupTable[35]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[36]] = (byte) lookupTable[98];
                                    writerCharsetBytes[lookupTable[38]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[39]] = (byte) lookupTable[40];
                                    // The third argument, lookupTable[2] != 0, is true. It turns
                                    // on auto-flush, so println sends the address line
                                    // immediately.
                                    PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytePairs(writerCharsetBytes))),
                                            lookupTable[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] readerKeyBytes = new byte[lookupTable[0]];
                                    readerKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                    readerKeyBytes[lookupTable[2]] = (byte) lookupTable[20];
                                    readerKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                    readerKeyBytes[lookupTable[5]] = (byte) lookupTable[3];
                                    readerKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                    readerKeyBytes[lookupTable[8]] = (byte) lookupTable[47];
                                    readerKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                                    readerKeyBytes[lookupTable[11]] = (byte) lookupTable[20];
                                    readerKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                                    readerKeyBytes[lookupTable[14]] = (byte) lookupTable[45];
                                    readerKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                                    readerKeyBytes[lookupTable[17]] = (byte) lookupTable[20];
                                    readerKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                    readerKeyBytes[lookupTable[19]] = (byte) lookupTable[42];
                                    readerKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                    readerKeyBytes[lookupTable[22]] = (byte) lookupTable[9];
                                    String readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
                                    byte[] readerCharsetBytes = new byte[lookupTable[23]];
                                    readerCharsetBytes[lookupTable[1]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[2]] = (byte) lookupTable[57];
                                    readerCharsetBytes[lookupTable[4]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[5]] = (byte) lookupTable[26];
                                    readerCharsetBytes[lookupTable[7]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[8]] = (byte) lookupTable[111];
                                    readerCharsetBytes[lookupTable[10]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[11]] = (byte) lookupTable[47];
                                    readerCharsetBytes[lookupTable[13]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[14]] = (byte) lookupTable[27];
                                    readerCharsetBytes[lookupTable[16]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[17]] = (byte) lookupTable[101];
                                    readerCharsetBytes[lookupTable[18]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[19]] = (byte) lookupTable[44];
                                    readerCharsetBytes[lookupTable[21]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[22]] = (byte) lookupTable[49];
                                    readerCharsetBytes[lookupTable[0]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[30]] = (byte) lookupTable[58];
                                    readerCharsetBytes[lookupTable[32]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[33]] = (byte) lookupTable[15];
                                    readerCharsetBytes[lookupTable[35]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[36]] = (byte) lookupTable[98];
                                    readerCharsetBytes[lookupTable[38]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[39]] = (byte) lookupTable[40];
                                    // The reader uses the same encoding arrays as the writer and
                                    // as writeRecord, so both directions share one encoding.
                                    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytePairs(readerCharsetBytes))));
                                    // The address is sent only while accepted is false. Once a
                                    // reply has matched, later connections only read.
                                    if (isZero(AppState.accepted ? 1 : 0)) {
                                        out.println(ConnectScreen2.serverAddress);
                                        AppState.awaitingReply = lookupTable[2] != 0;
                                    }
                                    // readLine returns null if the server closes the stream first.
                                    // trim then throws NullPointerException, which reaches the
                                    // failure handler and shows its alert.
                                    String trim = in.readLine().trim();
                                    byte[] expectedKeyBytes = new byte[lookupTable[0]];
                                    expectedKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                    expectedKeyBytes[lookupTable[2]] = (byte) lookupTable[6];
                                    expectedKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                    expectedKeyBytes[lookupTable[5]] = (byte) lookupTable[53];
                                    expectedKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                    expectedKeyBytes[lookupTable[8]] = (byte) lookupTable[44];
                                    expectedKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                                    expectedKeyBytes[lookupTable[11]] = (byte) lookupTable[6];
                                    expectedKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                                    expectedKeyBytes[lookupTable[14]] = (byte) lookupTable[53];
                                    expectedKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                                    expectedKeyBytes[lookupTable[17]] = (byte) lookupTable[43];
                                    expectedKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                    expectedKeyBytes[lookupTable[19]] = (byte) lookupTable[41];
                                    expectedKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                    expectedKeyBytes[lookupTable[22]] = (byte) lookupTable[20];
                                    String expectedKey = StringDecoder.decodeBytePairs(expectedKeyBytes);
                                    byte[] expectedBytes = new byte[lookupTable[23]];
                                    expectedBytes[lookupTable[1]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[2]] = (byte) lookupTable[73];
                                    expectedBytes[lookupTable[4]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[5]] = (byte) lookupTable[50];
                                    expectedBytes[lookupTable[7]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[8]] = (byte) lookupTable[37];
                                    expectedBytes[lookupTable[10]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[11]] = (byte) lookupTable[113];
                                    expectedBytes[lookupTable[13]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[14]] = (byte) lookupTable[37];
                                    expectedBytes[lookupTable[16]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[17]] = (byte) lookupTable[108];
                                    expectedBytes[lookupTable[18]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[19]] = (byte) lookupTable[26];
                                    expectedBytes[lookupTable[21]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[22]] = (byte) lookupTable[62];
                                    expectedBytes[lookupTable[0]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[30]] = (byte) lookupTable[58];
                                    expectedBytes[lookupTable[32]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[33]] = (byte) lookupTable[67];
                                    expectedBytes[lookupTable[35]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[36]] = (byte) lookupTable[100];
                                    expectedBytes[lookupTable[38]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[39]] = (byte) lookupTable[40];
                                    // accepted is reassigned on every reply, so a later mismatch
                                    // turns it false again and the address is sent on the
                                    // following pass.
                                    accepted = trim.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.decodeBytePairs(expectedBytes)));
                                    if (isNonZero(accepted ? 1 : 0)) {
                                        // After a match, the reply is read in this fixed order: a
                                        // line, a count, that many lines, another line, a records
                                        // line and an entries line.
                                        String line = in.readLine();
                                        // A count that is not a decimal integer throws
                                        // NumberFormatException and is handled like a connection
                                        // failure. A count of 0 or less skips the loop and leaves
                                        // sb empty.
                                        int lineCount = Integer.parseInt(in.readLine());
                                        StringBuffer sb = new StringBuffer();
                                        int n = lookupTable[1];
                                        // Each of the lineCount lines is appended followed by the
                                        // decrypted separator, the last one included. For two
                                        // lines "x" and "y", with the separator shown as "|", sb
                                        // becomes "x|y|".
                                        while (lessThan(n, lineCount)) {
                                            // If the stream ends early, readLine returns null, and
                                            // StringBuffer.append writes the four characters null
                                            // in its place.
                                            StringBuffer appended = sb.append(in.readLine());
                                            byte[] separatorKeyBytes = new byte[lookupTable[0]];
                                            separatorKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[2]] = (byte) lookupTable[45];
                                            separatorKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[5]] = (byte) lookupTable[42];
                                            separatorKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[8]] = (byte) lookupTable[53];
                                            separatorKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[11]] = (byte) lookupTable[3];
                                            separatorKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[14]] = (byte) lookupTable[12];
                                            separatorKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[17]] = (byte) lookupTable[41];
                                            separatorKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[19]] = (byte) lookupTable[42];
                                            separatorKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[22]] = (byte) lookupTable[63];
                                            String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
                                            byte[] separatorBytes = new byte[lookupTable[23]];
                                            separatorBytes[lookupTable[1]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[2]] = (byte) lookupTable[29];
                                            separatorBytes[lookupTable[4]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[5]] = (byte) lookupTable[115];
                                            separatorBytes[lookupTable[7]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[8]] = (byte) lookupTable[47];
                                            separatorBytes[lookupTable[10]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[11]] = (byte) lookupTable[28];
                                            separatorBytes[lookupTable[13]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[14]] = (byte) lookupTable[41];
                                            separatorBytes[lookupTable[16]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[17]] = (byte) lookupTable[71];
                                            separatorBytes[lookupTable[18]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[19]] = (byte) lookupTable[49];
                                            separatorBytes[lookupTable[21]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[22]] = (byte) lookupTable[64];
                                            separatorBytes[lookupTable[0]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[30]] = (byte) lookupTable[27];
                                            separatorBytes[lookupTable[32]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[33]] = (byte) lookupTable[43];
                                            separatorBytes[lookupTable[35]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[36]] = (byte) lookupTable[52];
                                            separatorBytes[lookupTable[38]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[39]] = (byte) lookupTable[40];
                                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(separatorBytes)));
                                            "".length();
                                            n++;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        String line2 = in.readLine();
                                        // Three messages are added in this order: the line before
                                        // the count, the joined block, and the line after it.
                                        // Vector accepts a null element, so a missing line becomes
                                        // null here.
                                        NetworkCanvas.messages.addElement(line);
                                        NetworkCanvas.messages.addElement(sb.toString());
                                        NetworkCanvas.messages.addElement(line2);
                                        // recordsLine is read before entriesLine but parsed after
                                        // it.
                                        String recordsLine = in.readLine();
                                        String entriesLine = in.readLine();
                                        byte[] listKeyBytes = new byte[lookupTable[0]];
                                        listKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                        listKeyBytes[lookupTable[2]] = (byte) lookupTable[47];
                                        listKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                        listKeyBytes[lookupTable[5]] = (byte) lookupTable[45];
                                        listKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                        listKeyBytes[lookupTable[8]] = (byte) lookupTable[20];
                                        listKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                                        listKeyBytes[lookupTable[11]] = (byte) lookupTable[15];
                                        listKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                                        listKeyBytes[lookupTable[14]] = (byte) lookupTable[45];
                                        listKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                                        listKeyBytes[lookupTable[17]] = (byte) lookupTable[43];
                                        listKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                        listKeyBytes[lookupTable[19]] = (byte) lookupTable[55];
                                        listKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                        listKeyBytes[lookupTable[22]] = (byte) lookupTable[12];
                                        String listKey = StringDecoder.decodeBytePairs(listKeyBytes);
                                        byte[] listSeparatorBytes = new byte[lookupTable[23]];
                                        listSeparatorBytes[lookupTable[1]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[2]] = (byte) lookupTable[20];
                                        listSeparatorBytes[lookupTable[4]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[5]] = (byte) lookupTable[73];
                                        listSeparatorBytes[lookupTable[7]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[8]] = (byte) lookupTable[101];
                                        listSeparatorBytes[lookupTable[10]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[11]] = (byte) lookupTable[64];
                                        listSeparatorBytes[lookupTable[13]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[14]] = (byte) lookupTable[59];
                                        listSeparatorBytes[lookupTable[16]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[17]] = (byte) lookupTable[20];
                                        listSeparatorBytes[lookupTable[18]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[19]] = (byte) lookupTable[114];
                                        listSeparatorBytes[lookupTable[21]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[22]] = (byte) lookupTable[70];
                                        listSeparatorBytes[lookupTable[0]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[30]] = (byte) lookupTable[15];
                                        listSeparatorBytes[lookupTable[32]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[33]] = (byte) lookupTable[29];
                                        listSeparatorBytes[lookupTable[35]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[36]] = (byte) lookupTable[100];
                                        listSeparatorBytes[lookupTable[38]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[39]] = (byte) lookupTable[40];
                                        // entriesLine and recordsLine are split on the same
                                        // separator, since listKeyBytes and listSeparatorBytes
                                        // match recordKeyBytes and recordSeparatorBytes.
                                        String[] split = NetworkClient5.split(entriesLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(listSeparatorBytes)));
                                        int n2 = lookupTable[1];
                                        while (lessThan(n2, split.length)) {
                                            // Items are trimmed and passed to handler in the order
                                            // they appear in the line.
                                            handler.addElement(split[n2].trim());
                                            n2++;
                                            "".length();
                                            if (" ".length() > " ".length() << " ".length()) {
                                                return;
                                            }
                                        }
                                        // activeMenu is cleared before the records are parsed, so
                                        // it stays null even if parsing fails and the alert is
                                        // shown.
                                        GameCanvas.activeMenu = null;
                                        parsing: {
                                            try {
                                                byte[] recordKeyBytes = new byte[lookupTable[0]];
                                                recordKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                                recordKeyBytes[lookupTable[2]] = (byte) lookupTable[47];
                                                recordKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                                recordKeyBytes[lookupTable[5]] = (byte) lookupTable[45];
                                                recordKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                                recordKeyBytes[lookupTable[8]] = (byte) lookupTable[20];
                                                recordKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                                                recordKeyBytes[lookupTable[11]] = (byte) lookupTable[15];
                                                recordKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                                                recordKeyBytes[lookupTable[14]] = (byte) lookupTable[45];
                                                recordKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                                                recordKeyBytes[lookupTable[17]] = (byte) lookupTable[43];
                                                recordKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                                recordKeyBytes[lookupTable[19]] = (byte) lookupTable[55];
                                                recordKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                                recordKeyBytes[lookupTable[22]] = (byte) lookupTable[12];
                                                String recordKey = StringDecoder.decodeBytePairs(recordKeyBytes);
                                                byte[] recordSeparatorBytes = new byte[lookupTable[23]];
                                                recordSeparatorBytes[lookupTable[1]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[2]] = (byte) lookupTable[20];
                                                recordSeparatorBytes[lookupTable[4]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[5]] = (byte) lookupTable[73];
                                                recordSeparatorBytes[lookupTable[7]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[8]] = (byte) lookupTable[101];
                                                recordSeparatorBytes[lookupTable[10]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[11]] = (byte) lookupTable[64];
                                                recordSeparatorBytes[lookupTable[13]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[14]] = (byte) lookupTable[59];
                                                recordSeparatorBytes[lookupTable[16]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[17]] = (byte) lookupTable[20];
                                                recordSeparatorBytes[lookupTable[18]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[19]] = (byte) lookupTable[114];
                                                recordSeparatorBytes[lookupTable[21]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[22]] = (byte) lookupTable[70];
                                                recordSeparatorBytes[lookupTable[0]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[30]] = (byte) lookupTable[15];
                                                recordSeparatorBytes[lookupTable[32]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[33]] = (byte) lookupTable[29];
                                                recordSeparatorBytes[lookupTable[35]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[36]] = (byte) lookupTable[100];
                                                recordSeparatorBytes[lookupTable[38]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[39]] = (byte) lookupTable[40];
                                                // Everything from here to loaded being set to false
                                                // runs only if no record is malformed. One bad
                                                // record skips saving and screen setup for the whole
                                                // reply.
                                                String[] records = NetworkClient5.split(recordsLine, StringDecoder.decryptBlowfish(recordKey, StringDecoder.decodeBytePairs(recordSeparatorBytes)));
                                                // All five arrays are replaced and sized to the
                                                // record count before any record is parsed. If
                                                // parsing stops early, they stay partly filled with
                                                // nulls and zeros.
                                                AppMidlet.recordNames = new String[records.length];
                                                AppMidlet.recordValues = new String[records.length];
                                                AppMidlet.recordShorts = new short[records.length];
                                                AppMidlet.recordBytes = new byte[records.length];
                                                AppMidlet.recordInts = new int[records.length];
                                                int n3 = lookupTable[1];
                                                while (lessThan(n3, records.length)) {
                                                    // Each record is trimmed and then split on its own
                                                    // field separator, which differs from the record
                                                    // separator.
                                                    String trim2 = records[n3].trim();
                                                    byte[] fieldKeyBytes = new byte[lookupTable[0]];
                                                    fieldKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                                    fieldKeyBytes[lookupTable[2]] = (byte) lookupTable[61];
                                                    fieldKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                                    fieldKeyBytes[lookupTable[5]] = (byte) lookupTable[41];
                                                    fieldKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                                    fieldKeyBytes[lookupTable[8]] = (byte) lookupTable[3];
                                                    fieldKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                                                    fieldKeyBytes[lookupTable[11]] = (byte) lookupTable[55];
                                                    fieldKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                                                    fieldKeyBytes[lookupTable[14]] = (byte) lookupTable[45];
                                                    fieldKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                                                    fieldKeyBytes[lookupTable[17]] = (byte) lookupTable[41];
                                                    fieldKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                                    fieldKeyBytes[lookupTable[19]] = (byte) lookupTable[44];
                                                    fieldKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                                    fieldKeyBytes[lookupTable[22]] = (byte) lookupTable[6];
                                                    String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
                                                    byte[] fieldSeparatorBytes = new byte[lookupTable[23]];
                                                    fieldSeparatorBytes[lookupTable[1]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[2]] = (byte) lookupTable[12];
                                                    fieldSeparatorBytes[lookupTable[4]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[5]] = (byte) lookupTable[65];
                                                    fieldSeparatorBytes[lookupTable[7]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[8]] = (byte) lookupTable[50];
                                                    fieldSeparatorBytes[lookupTable[10]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[11]] = (byte) lookupTable[6];
                                                    fieldSeparatorBytes[lookupTable[13]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[14]] = (byte) lookupTable[45];
                                                    fieldSeparatorBytes[lookupTable[16]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[17]] = (byte) lookupTable[20];
                                                    fieldSeparatorBytes[lookupTable[18]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[19]] = (byte) lookupTable[48];
                                                    fieldSeparatorBytes[lookupTable[21]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[22]] = (byte) lookupTable[54];
                                                    fieldSeparatorBytes[lookupTable[0]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[30]] = (byte) lookupTable[74];
                                                    fieldSeparatorBytes[lookupTable[32]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[33]] = (byte) lookupTable[58];
                                                    fieldSeparatorBytes[lookupTable[35]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[36]] = (byte) lookupTable[45];
                                                    fieldSeparatorBytes[lookupTable[38]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[39]] = (byte) lookupTable[40];
                                                    String[] array = NetworkClient5.split(trim2, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(fieldSeparatorBytes)));
                                                    // Fields are taken by position: lookupTable[1], [2],
                                                    // [4] and [5] are 0, 1, 2 and 3. A record with fewer
                                                    // than four fields throws
                                                    // ArrayIndexOutOfBoundsException; extra fields are
                                                    // ignored.
                                                    AppMidlet.recordNames[n3] = array[lookupTable[1]];
                                                    AppMidlet.recordValues[n3] = array[lookupTable[2]];
                                                    // Short.parseShort accepts -32768 to 32767 and
                                                    // Byte.parseByte accepts -128 to 127. A value out of
                                                    // range, non-numeric or padded with spaces throws
                                                    // NumberFormatException and ends parsing, because
                                                    // individual fields are not trimmed.
                                                    AppMidlet.recordShorts[n3] = Short.parseShort(array[lookupTable[4]]);
                                                    AppMidlet.recordBytes[n3] = Byte.parseByte(array[lookupTable[5]]);
                                                    // recordInts holds each record's position in the
                                                    // line, 0 for the first.
                                                    AppMidlet.recordInts[n3] = n3;
                                                    n3++;
                                                    "".length();
                                                    if (((0x7a ^ 0xb ^ (0x58 ^ 0x57) << (" ".length() << " ".length()))
                                                            & (0x89 ^ 0xc0
                                                            ^ " ".length() << (" ".length() << " ".length())
                                                            ^ -" ".length())) != 0) {
                                                        return;
                                                    }
                                                }
                                                // The steps run in this sequence: the records are
                                                // saved, RecordStoreClient.purgeStores runs, the
                                                // screens are initialized and the lobby screen is
                                                // entered. Only after all four does loaded change.
                                                AppMidlet.saveRecords();
                                                RecordStoreClient.purgeStores();
                                                GameCanvas.initScreens();
                                                GameCanvas.lobbyScreen.enter();
                                                // lookupTable[1] is 0, so this sets loaded to false.
                                                // The while condition then fails once the socket has
                                                // been closed.
                                                loaded = lookupTable[1] != 0;
                                            } catch (Exception ex) {
                                                byte[] errorKeyBytes = new byte[lookupTable[0]];
                                                errorKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                                errorKeyBytes[lookupTable[2]] = (byte) lookupTable[20];
                                                errorKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                                errorKeyBytes[lookupTable[5]] = (byte) lookupTable[43];
                                                errorKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                                errorKeyBytes[lookupTable[8]] = (byte) lookupTable[3];
                                                errorKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                                                errorKeyBytes[lookupTable[11]] = (byte) lookupTable[43];
                                                errorKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                                                errorKeyBytes[lookupTable[14]] = (byte) lookupTable[9];
                                                errorKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                                                errorKeyBytes[lookupTable[17]] = (byte) lookupTable[6];
                                                errorKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                                errorKeyBytes[lookupTable[19]] = (byte) lookupTable[12];
                                                errorKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                                errorKeyBytes[lookupTable[22]] = (byte) lookupTable[20];
                                                String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                                                // lookupTable[116] is (0x4c ^ 0x47) << 3 = 11 << 3 =
                                                // 88 slots.
                                                byte[] errorBytes = new byte[lookupTable[116]];
                                                errorBytes[lookupTable[1]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[2]] = (byte) lookupTable[57];
                                                errorBytes[lookupTable[4]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[5]] = (byte) lookupTable[56];
                                                errorBytes[lookupTable[7]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[8]] = (byte) lookupTable[25];
                                                errorBytes[lookupTable[10]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[11]] = (byte) lookupTable[51];
                                                errorBytes[lookupTable[13]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[14]] = (byte) lookupTable[73];
                                                errorBytes[lookupTable[16]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[17]] = (byte) lookupTable[111];
                                                errorBytes[lookupTable[18]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[19]] = (byte) lookupTable[53];
                                                errorBytes[lookupTable[21]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[22]] = (byte) lookupTable[110];
                                                errorBytes[lookupTable[0]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[30]] = (byte) lookupTable[123];
                                                errorBytes[lookupTable[32]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[33]] = (byte) lookupTable[42];
                                                errorBytes[lookupTable[35]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[36]] = (byte) lookupTable[113];
                                                errorBytes[lookupTable[38]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[39]] = (byte) lookupTable[101];
                                                errorBytes[lookupTable[23]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[76]] = (byte) lookupTable[54];
                                                errorBytes[lookupTable[78]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[79]] = (byte) lookupTable[60];
                                                errorBytes[lookupTable[80]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[81]] = (byte) lookupTable[37];
                                                errorBytes[lookupTable[82]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[83]] = (byte) lookupTable[25];
                                                errorBytes[lookupTable[84]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[85]] = (byte) lookupTable[26];
                                                errorBytes[lookupTable[86]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[87]] = (byte) lookupTable[57];
                                                errorBytes[lookupTable[88]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[89]] = (byte) lookupTable[41];
                                                errorBytes[lookupTable[91]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[92]] = (byte) lookupTable[61];
                                                errorBytes[lookupTable[93]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[94]] = (byte) lookupTable[49];
                                                errorBytes[lookupTable[95]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[57]] = (byte) lookupTable[98];
                                                errorBytes[lookupTable[96]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[97]] = (byte) lookupTable[29];
                                                errorBytes[lookupTable[99]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[77]] = (byte) lookupTable[28];
                                                errorBytes[lookupTable[45]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[42]] = (byte) lookupTable[116];
                                                errorBytes[lookupTable[43]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[20]] = (byte) lookupTable[34];
                                                errorBytes[lookupTable[12]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[15]] = (byte) lookupTable[12];
                                                errorBytes[lookupTable[6]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[41]] = (byte) lookupTable[70];
                                                errorBytes[lookupTable[44]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[63]] = (byte) lookupTable[29];
                                                errorBytes[lookupTable[102]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[103]] = (byte) lookupTable[25];
                                                errorBytes[lookupTable[104]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[40]] = (byte) lookupTable[90];
                                                errorBytes[lookupTable[105]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[106]] = (byte) lookupTable[48];
                                                errorBytes[lookupTable[72]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[54]] = (byte) lookupTable[74];
                                                errorBytes[lookupTable[90]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[65]] = (byte) lookupTable[53];
                                                errorBytes[lookupTable[66]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[109]] = (byte) lookupTable[48];
                                                errorBytes[lookupTable[75]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[34]] = (byte) lookupTable[71];
                                                errorBytes[lookupTable[50]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[111]] = (byte) lookupTable[77];
                                                errorBytes[lookupTable[112]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[46]] = (byte) lookupTable[111];
                                                errorBytes[lookupTable[24]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[113]] = (byte) lookupTable[54];
                                                errorBytes[lookupTable[27]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[58]] = (byte) lookupTable[44];
                                                errorBytes[lookupTable[64]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[62]] = (byte) lookupTable[43];
                                                errorBytes[lookupTable[110]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[114]] = (byte) lookupTable[73];
                                                errorBytes[lookupTable[59]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[52]] = (byte) lookupTable[52];
                                                errorBytes[lookupTable[115]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[69]] = (byte) lookupTable[40];
                                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorBytes)));
                                                break parsing;
                                            }
                                            "".length();
                                            if (-" ".length() != -" ".length()) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // Without a match, the next server line becomes the alert
                                        // text. The loop retries with accepted still false, so the
                                        // address is sent again.
                                        GameCanvas.showAlert(in.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    primary = thrown;
                                    throw thrown;
                                }
                            } catch (Throwable thrown) {
                                // On the failure path the socket is also closed. A close error is
                                // added to primary as suppressed, and the first throwable is
                                // rethrown.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            primary.addSuppressed(closeError);
                                            "".length();
                                            if ("   ".length() <= -" ".length()) {
                                                return;
                                            }
                                            throw thrown;
                                        }
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                throw thrown;
                            }
                            // Normal path: primary is still null, so the plain close in the else
                            // branch runs once the reply has been handled.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primary.addSuppressed(closeError);
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length())
                                                <= ((4 ^ 0x3b) & ~(0x81 ^ 0xbe))) {
                                            return;
                                        }
                                        break connection;
                                    }
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length())
                                            < " ".length() << (" ".length() << " ".length())) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (" ".length() < -" ".length()) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception ex2) {
                            ex2.printStackTrace();
                            byte[] failKeyBytes = new byte[lookupTable[0]];
                            failKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                            failKeyBytes[lookupTable[2]] = (byte) lookupTable[63];
                            failKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                            failKeyBytes[lookupTable[5]] = (byte) lookupTable[43];
                            failKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                            failKeyBytes[lookupTable[8]] = (byte) lookupTable[12];
                            failKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                            failKeyBytes[lookupTable[11]] = (byte) lookupTable[9];
                            failKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                            failKeyBytes[lookupTable[14]] = (byte) lookupTable[55];
                            failKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                            failKeyBytes[lookupTable[17]] = (byte) lookupTable[3];
                            failKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                            failKeyBytes[lookupTable[19]] = (byte) lookupTable[15];
                            failKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                            failKeyBytes[lookupTable[22]] = (byte) lookupTable[63];
                            String failKey = StringDecoder.decodeBytePairs(failKeyBytes);
                            // lookupTable[60] is (0xbb ^ 0xbc) << 4 = 7 << 4 = 112 slots.
                            byte[] failBytes = new byte[lookupTable[60]];
                            failBytes[lookupTable[1]] = (byte) lookupTable[1];
                            failBytes[lookupTable[2]] = (byte) lookupTable[29];
                            failBytes[lookupTable[4]] = (byte) lookupTable[1];
                            failBytes[lookupTable[5]] = (byte) lookupTable[56];
                            failBytes[lookupTable[7]] = (byte) lookupTable[1];
                            failBytes[lookupTable[8]] = (byte) lookupTable[60];
                            failBytes[lookupTable[10]] = (byte) lookupTable[1];
                            failBytes[lookupTable[11]] = (byte) lookupTable[75];
                            failBytes[lookupTable[13]] = (byte) lookupTable[1];
                            failBytes[lookupTable[14]] = (byte) lookupTable[25];
                            failBytes[lookupTable[16]] = (byte) lookupTable[1];
                            failBytes[lookupTable[17]] = (byte) lookupTable[101];
                            failBytes[lookupTable[18]] = (byte) lookupTable[1];
                            failBytes[lookupTable[19]] = (byte) lookupTable[75];
                            failBytes[lookupTable[21]] = (byte) lookupTable[1];
                            failBytes[lookupTable[22]] = (byte) lookupTable[67];
                            failBytes[lookupTable[0]] = (byte) lookupTable[1];
                            failBytes[lookupTable[30]] = (byte) lookupTable[25];
                            failBytes[lookupTable[32]] = (byte) lookupTable[1];
                            failBytes[lookupTable[33]] = (byte) lookupTable[34];
                            failBytes[lookupTable[35]] = (byte) lookupTable[1];
                            failBytes[lookupTable[36]] = (byte) lookupTable[49];
                            failBytes[lookupTable[38]] = (byte) lookupTable[1];
                            failBytes[lookupTable[39]] = (byte) lookupTable[34];
                            failBytes[lookupTable[23]] = (byte) lookupTable[1];
                            failBytes[lookupTable[76]] = (byte) lookupTable[64];
                            failBytes[lookupTable[78]] = (byte) lookupTable[1];
                            failBytes[lookupTable[79]] = (byte) lookupTable[48];
                            failBytes[lookupTable[80]] = (byte) lookupTable[1];
                            failBytes[lookupTable[81]] = (byte) lookupTable[67];
                            failBytes[lookupTable[82]] = (byte) lookupTable[1];
                            failBytes[lookupTable[83]] = (byte) lookupTable[74];
                            failBytes[lookupTable[84]] = (byte) lookupTable[1];
                            failBytes[lookupTable[85]] = (byte) lookupTable[123];
                            failBytes[lookupTable[86]] = (byte) lookupTable[1];
                            failBytes[lookupTable[87]] = (byte) lookupTable[15];
                            failBytes[lookupTable[88]] = (byte) lookupTable[1];
                            failBytes[lookupTable[89]] = (byte) lookupTable[73];
                            failBytes[lookupTable[91]] = (byte) lookupTable[1];
                            failBytes[lookupTable[92]] = (byte) lookupTable[77];
                            failBytes[lookupTable[93]] = (byte) lookupTable[1];
                            failBytes[lookupTable[94]] = (byte) lookupTable[123];
                            failBytes[lookupTable[95]] = (byte) lookupTable[1];
                            failBytes[lookupTable[57]] = (byte) lookupTable[48];
                            failBytes[lookupTable[96]] = (byte) lookupTable[1];
                            failBytes[lookupTable[97]] = (byte) lookupTable[48];
                            failBytes[lookupTable[99]] = (byte) lookupTable[1];
                            failBytes[lookupTable[77]] = (byte) lookupTable[58];
                            failBytes[lookupTable[45]] = (byte) lookupTable[1];
                            failBytes[lookupTable[42]] = (byte) lookupTable[45];
                            failBytes[lookupTable[43]] = (byte) lookupTable[1];
                            failBytes[lookupTable[20]] = (byte) lookupTable[53];
                            failBytes[lookupTable[12]] = (byte) lookupTable[1];
                            failBytes[lookupTable[15]] = (byte) lookupTable[27];
                            failBytes[lookupTable[6]] = (byte) lookupTable[1];
                            failBytes[lookupTable[41]] = (byte) lookupTable[116];
                            failBytes[lookupTable[44]] = (byte) lookupTable[1];
                            failBytes[lookupTable[63]] = (byte) lookupTable[28];
                            failBytes[lookupTable[102]] = (byte) lookupTable[1];
                            failBytes[lookupTable[103]] = (byte) lookupTable[68];
                            failBytes[lookupTable[104]] = (byte) lookupTable[1];
                            failBytes[lookupTable[40]] = (byte) lookupTable[29];
                            failBytes[lookupTable[105]] = (byte) lookupTable[1];
                            failBytes[lookupTable[106]] = (byte) lookupTable[59];
                            failBytes[lookupTable[72]] = (byte) lookupTable[1];
                            failBytes[lookupTable[54]] = (byte) lookupTable[41];
                            failBytes[lookupTable[90]] = (byte) lookupTable[1];
                            failBytes[lookupTable[65]] = (byte) lookupTable[69];
                            failBytes[lookupTable[66]] = (byte) lookupTable[1];
                            failBytes[lookupTable[109]] = (byte) lookupTable[67];
                            failBytes[lookupTable[75]] = (byte) lookupTable[1];
                            failBytes[lookupTable[34]] = (byte) lookupTable[112];
                            failBytes[lookupTable[50]] = (byte) lookupTable[1];
                            failBytes[lookupTable[111]] = (byte) lookupTable[73];
                            failBytes[lookupTable[112]] = (byte) lookupTable[1];
                            failBytes[lookupTable[46]] = (byte) lookupTable[60];
                            failBytes[lookupTable[24]] = (byte) lookupTable[1];
                            failBytes[lookupTable[113]] = (byte) lookupTable[34];
                            failBytes[lookupTable[27]] = (byte) lookupTable[1];
                            failBytes[lookupTable[58]] = (byte) lookupTable[112];
                            failBytes[lookupTable[64]] = (byte) lookupTable[1];
                            failBytes[lookupTable[62]] = (byte) lookupTable[53];
                            failBytes[lookupTable[110]] = (byte) lookupTable[1];
                            failBytes[lookupTable[114]] = (byte) lookupTable[44];
                            failBytes[lookupTable[59]] = (byte) lookupTable[1];
                            failBytes[lookupTable[52]] = (byte) lookupTable[54];
                            failBytes[lookupTable[115]] = (byte) lookupTable[1];
                            failBytes[lookupTable[69]] = (byte) lookupTable[71];
                            failBytes[lookupTable[116]] = (byte) lookupTable[1];
                            failBytes[lookupTable[31]] = (byte) lookupTable[51];
                            failBytes[lookupTable[26]] = (byte) lookupTable[1];
                            failBytes[lookupTable[117]] = (byte) lookupTable[116];
                            failBytes[lookupTable[118]] = (byte) lookupTable[1];
                            failBytes[lookupTable[119]] = (byte) lookupTable[48];
                            failBytes[lookupTable[120]] = (byte) lookupTable[1];
                            failBytes[lookupTable[121]] = (byte) lookupTable[46];
                            failBytes[lookupTable[122]] = (byte) lookupTable[1];
                            failBytes[lookupTable[3]] = (byte) lookupTable[52];
                            failBytes[lookupTable[53]] = (byte) lookupTable[1];
                            failBytes[lookupTable[55]] = (byte) lookupTable[34];
                            failBytes[lookupTable[47]] = (byte) lookupTable[1];
                            failBytes[lookupTable[61]] = (byte) lookupTable[56];
                            failBytes[lookupTable[9]] = (byte) lookupTable[1];
                            failBytes[lookupTable[100]] = (byte) lookupTable[62];
                            failBytes[lookupTable[29]] = (byte) lookupTable[1];
                            failBytes[lookupTable[51]] = (byte) lookupTable[29];
                            failBytes[lookupTable[70]] = (byte) lookupTable[1];
                            failBytes[lookupTable[98]] = (byte) lookupTable[62];
                            failBytes[lookupTable[73]] = (byte) lookupTable[1];
                            failBytes[lookupTable[49]] = (byte) lookupTable[40];
                            failBytes[lookupTable[68]] = (byte) lookupTable[1];
                            failBytes[lookupTable[71]] = (byte) lookupTable[40];
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(failKey, StringDecoder.decodeBytePairs(failBytes)));
                            // Leaves the labelled attempt block. Control goes straight back to the
                            // while condition, which is still true.
                            break attempt;
                        }
                    }
                    "".length();
                    if (-"  ".length() >= 0) {
                        return;
                    }
                } catch (Exception ex3) {
                    "".length();
                    if (" ".length() <= ((0x95 ^ 0x98) & ~(0x38 ^ 0x35))) {
                        return;
                    }
                    continue;
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * The order is required. lookupTable comes first because the constructor indexes it, and
     * entries comes next because the constructor's parseEntries appends to it. The instance is
     * built after both, and handler last, for runLoop to use.
     */
    public static void initStatics() {
        initLookupTable();
        entries = new Vector<>();
        instance = new AppState();
        handler = new ChatClient3();
    }

    /**
     * Returns a connected socket, or null if construction fails for any reason, such as an unknown
     * host or a refused connection. Callers must test the result for null.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    // Fills the table of integer constants used by the rest of the class.
    private static void initLookupTable() {
        // 220 slots, indexes 0 through 219; 219 is the highest index used, for the port. The
        // expressions combine XOR, shifts and sums, with " ".length() as 1 and "   ".length() as
        // 3. Java applies + and - before <<, << before &, and & before ^, and several results
        // depend on that order.
        lookupTable = new int[220];
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16. Used both as the length of every 16-slot array and
        // as slot index 16 in the longer ones.
        lookupTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // (7 ^ 0xe) is 9 and (0xcb ^ 0xc2) is 9, so 9 & ~9 = 0. This is the value for even slots,
        // the starting index of loops and the offset argument to record store calls.
        lookupTable[1] = (7 ^ 0xe) & ~(0xcb ^ 0xc2);
        // 1. Serves as slot index 1, record ID 1, priority 1, the value true for flags built with
        // != 0, and the List or Command type 1.
        lookupTable[2] = " ".length();
        lookupTable[3] = 0x1f ^ 0x5a ^ (0x75 ^ 0x7c) << (" ".length() << " ".length());
        // 1 << 1 = 2. Slot index 2 and deleteCommand's priority.
        lookupTable[4] = " ".length() << " ".length();
        // 3. Slot index 3, the List.IMPLICIT type, and the fourth field index in server records.
        lookupTable[5] = "   ".length();
        lookupTable[6] = ((0xbb ^ 0xbc) << (" ".length() << (" ".length() << " ".length())) ^ (0x59 ^ 0x32)) << " ".length();
        // 1 << (1 << 1) = 4. Slot index 4 and the OK command type.
        lookupTable[7] = " ".length() << (" ".length() << " ".length());
        // 0x2c ^ 0x4f is 99 and (0x15 ^ 0x26) << 1 is 51 << 1 = 102. Because << binds tighter than
        // ^, the result is 99 ^ 102 = 5. Entries 1, 2, 4, 5, 7, 8, 10 and onward give slot indexes
        // 0, 1, 2, 3, 4, 5, 6 in that order.
        lookupTable[8] = 0x2c ^ 0x4f ^ (0x15 ^ 0x26) << " ".length();
        lookupTable[9] = ((0x67 ^ 0x60) << (" ".length() << (" ".length() << " ".length())) ^ (0xef ^ 0xac)) << " ".length();
        lookupTable[10] = "   ".length() << " ".length();
        // 0xb6 ^ 0xb1 = 7. Slot index 7 and the EXIT command type given to saveCommand and
        // cancelCommand.
        lookupTable[11] = 0xb6 ^ 0xb1;
        lookupTable[12] = (0x67 ^ 0x6a) << (" ".length() << " ".length());
        // 1 << 3 = 8, slot index 8.
        lookupTable[13] = " ".length() << "   ".length();
        lookupTable[14] = 58 + 96 - 19 + 8 ^ (0xe5 ^ 0xa6) << " ".length();
        lookupTable[15] = (0xd6 ^ 0xc3) << "   ".length() ^ 134 + 126 - 230 + 127;
        lookupTable[16] = (0x2c ^ 0x5f ^ (0x9e ^ 0xa5) << " ".length()) << " ".length();
        lookupTable[17] = 0x22 ^ 0x29;
        lookupTable[18] = "   ".length() << (" ".length() << " ".length());
        lookupTable[19] = 82 + 121 - 33 + 7 ^ (2 ^ 0x2d) << (" ".length() << " ".length());
        lookupTable[20] = 5 ^ 0x36;
        lookupTable[21] = (0xf ^ 8) << " ".length();
        lookupTable[22] = 162 + 62 - 79 + 62 ^ "   ".length() << ("   ".length() << " ".length());
        // 3 << 3 = 24. The length of every 24-slot array, and slot index 24 in the 64-slot arrays.
        lookupTable[23] = "   ".length() << "   ".length();
        lookupTable[24] = ((0xef ^ 0x86) << " ".length() ^ 127 + 64 - -1 + 1) << (" ".length() << " ".length());
        lookupTable[25] = (0xa5 ^ 0x9e) << " ".length();
        lookupTable[26] = ((8 ^ 0x4b) << " ".length() ^ 58 + 158 - 51 + 6) << " ".length();
        lookupTable[27] = ((0 ^ 0x57) << " ".length() ^ 131 + 50 - 115 + 71) << " ".length();
        lookupTable[28] = 0xd3 ^ 0xaa;
        lookupTable[29] = (8 + 104 - -21 + 8 ^ " ".length() << (0x2e ^ 0x29)) << "   ".length();
        lookupTable[30] = 0x60 ^ 0x71;
        lookupTable[31] = 0xc3 ^ 0x9a;
        lookupTable[32] = (0x35 ^ 0x3c) << " ".length();
        lookupTable[33] = 0x5a ^ 0x79 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        lookupTable[34] = 0xed ^ 0xaa;
        lookupTable[35] = (0x9e ^ 0x9b) << (" ".length() << " ".length());
        lookupTable[36] = 0x40 ^ 0x55;
        lookupTable[37] = 0x3b ^ 0x48;
        lookupTable[38] = (0x1c ^ 0x17) << " ".length();
        lookupTable[39] = 0x52 ^ 0x45;
        lookupTable[40] = 0x8b ^ 0xb6;
        lookupTable[41] = 0x5e ^ 0x69;
        lookupTable[42] = 0xeb ^ 0xb6 ^ (0xaa ^ 0xb1) << (" ".length() << " ".length());
        lookupTable[43] = (0xde ^ 0xc7) << " ".length();
        lookupTable[44] = (0xb6 ^ 0xb1) << "   ".length();
        // 3 << 4 = 48. The length of the icon-name and host arrays.
        lookupTable[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        lookupTable[46] = (0x74 ^ 0x5d) << " ".length() ^ (0x38 ^ 0x21);
        lookupTable[47] = ((0x35 ^ 0x24) << " ".length() ^ (0x32 ^ 9)) << (" ".length() << " ".length());
        lookupTable[48] = " ".length() << " ".length() ^ (0xfd ^ 0x8e);
        lookupTable[49] = 0x42 ^ 0x2f;
        lookupTable[50] = (0xab ^ 0xa2) << "   ".length();
        lookupTable[51] = (0xbd ^ 0xa0) << "   ".length() ^ 42 + 37 - 52 + 102;
        lookupTable[52] = (0x34 ^ 0x33) << (" ".length() << (" ".length() << " ".length())) ^ (0x9a ^ 0xbf);
        lookupTable[53] = (0x9f ^ 0xae) << " ".length();
        lookupTable[54] = (0x2d ^ 0x36) << (" ".length() << " ".length()) ^ (0xb ^ 0x26);
        lookupTable[55] = "   ".length() << ("   ".length() << " ".length()) ^ 42 + 53 - 52 + 120;
        lookupTable[56] = (16 + 50 - 41 + 116 ^ (0x40 ^ 0x49) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        lookupTable[57] = 0xf ^ 0x24;
        lookupTable[58] = 0xee ^ 0xa1;
        lookupTable[59] = (0x27 ^ 0x32) << (" ".length() << " ".length());
        // 7 << 4 = 112, the length of failBytes.
        lookupTable[60] = (0xbb ^ 0xbc) << (" ".length() << (" ".length() << " ".length()));
        lookupTable[61] = 0xd ^ 0x50 ^ (0xba ^ 0xbd) << "   ".length();
        lookupTable[62] = (0x1d ^ 6) << " ".length() ^ (0x25 ^ 0x42);
        lookupTable[63] = 144 + 154 - 173 + 36 ^ (0xad ^ 0xbe) << "   ".length();
        lookupTable[64] = (0xf3 ^ 0xbc ^ (0x5b ^ 0x7e) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        lookupTable[65] = 0x1f ^ 0x5c;
        lookupTable[66] = (0xba ^ 0xab) << (" ".length() << " ".length());
        lookupTable[67] = 0xca ^ 0xbd;
        lookupTable[68] = (0xb4 ^ 0x95 ^ (9 ^ 2) << " ".length()) << " ".length();
        lookupTable[69] = 0xcb ^ 0xb6 ^ (0x5d ^ 0x48) << " ".length();
        lookupTable[70] = ((0x4b ^ 0x58) << "   ".length() ^ 6 + 57 - -61 + 49) << " ".length();
        lookupTable[71] = 0xa8 ^ 0xc7;
        // 1 << (3 << 1) = 1 << 6 = 64, the length of the longer title, message and key arrays.
        lookupTable[72] = " ".length() << ("   ".length() << " ".length());
        lookupTable[73] = (0x12 ^ 9) << (" ".length() << " ".length());
        lookupTable[74] = (0x5b ^ 0x54) << "   ".length();
        lookupTable[75] = (0x32 ^ 0x11) << " ".length();
        lookupTable[76] = (0x21 ^ 0x26) << "   ".length() ^ (0xa9 ^ 0x88);
        lookupTable[77] = 0x60 ^ 0x4f;
        lookupTable[78] = (27 + 124 - 124 + 122 ^ (0x7a ^ 0x69) << "   ".length()) << " ".length();
        lookupTable[79] = 0x87 ^ 0x94 ^ " ".length() << "   ".length();
        lookupTable[80] = (0xc0 ^ 0xa7 ^ "   ".length() << (0x1f ^ 0x1a)) << (" ".length() << " ".length());
        lookupTable[81] = 0x16 ^ 0xb;
        lookupTable[82] = ((0x19 ^ 0) << (" ".length() << " ".length()) ^ (0x11 ^ 0x7a)) << " ".length();
        lookupTable[83] = 0x5d ^ 0x42;
        lookupTable[84] = " ".length() << (5 ^ 0x7e ^ (0xab ^ 0x94) << " ".length());
        lookupTable[85] = 78 + 5 - -25 + 47 ^ (0xcd ^ 0x90) << " ".length();
        lookupTable[86] = (" ".length() << " ".length() ^ (0x76 ^ 0x65)) << " ".length();
        lookupTable[87] = 0xba ^ 0x99;
        lookupTable[88] = (0xf ^ 6) << (" ".length() << " ".length());
        lookupTable[89] = (0xf3 ^ 0xa6) << " ".length() ^ 80 + 38 - 10 + 35;
        lookupTable[90] = (108 + 26 - -2 + 41 ^ (0xb5 ^ 0xbc) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        lookupTable[91] = ((0x7c ^ 0x73) << (" ".length() << " ".length()) ^ (0x58 ^ 0x77)) << " ".length();
        lookupTable[92] = 0x59 ^ 0x7e;
        lookupTable[93] = ((0x63 ^ 0x24) << " ".length() ^ 136 + 68 - 202 + 137) << "   ".length();
        lookupTable[94] = 0x6b ^ 0x10 ^ (0x2d ^ 4) << " ".length();
        lookupTable[95] = ((0xaf ^ 0xb2) << " ".length() ^ (0xf ^ 0x20)) << " ".length();
        lookupTable[96] = (0x95 ^ 0x9e) << (" ".length() << " ".length());
        lookupTable[97] = 106 + 25 - -4 + 52 ^ (0x72 ^ 0x39) << " ".length();
        lookupTable[98] = (0x11 ^ 0xe) << " ".length() ^ (0x4e ^ 0x1b);
        lookupTable[99] = ((0x30 ^ 0x2d) << (" ".length() << " ".length()) ^ (0x55 ^ 0x36)) << " ".length();
        lookupTable[100] = 0xfd ^ 0x9a;
        lookupTable[101] = (0x81 ^ 0xb8) << " ".length();
        lookupTable[102] = (0xd8 ^ 0x8f ^ (0x3d ^ 0x18) << " ".length()) << " ".length();
        lookupTable[103] = 0x12 ^ 0x29;
        lookupTable[104] = (0x96 ^ 0x99) << (" ".length() << " ".length());
        lookupTable[105] = (0x9e ^ 0x8d ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        lookupTable[106] = 0x24 ^ 0x1b;
        // Evaluates to 216, the length of the infoForm body array. The worked sum is at the
        // array's creation in showScreen.
        lookupTable[107] = (131 + 25 - 59 + 78 ^ (0x7e ^ 0x53) << (" ".length() << " ".length())) << "   ".length();
        lookupTable[108] = 0x2e ^ 0x5b;
        lookupTable[109] = (0xa6 ^ 0xbb) << (" ".length() << " ".length()) ^ (0x3e ^ 0xf);
        lookupTable[110] = (0xba ^ 0x93) << " ".length();
        lookupTable[111] = 0x59 ^ 0x14 ^ " ".length() << (" ".length() << " ".length());
        lookupTable[112] = ((0x78 ^ 0x55) << (" ".length() << " ".length()) ^ 2 + 34 - -93 + 16) << " ".length();
        lookupTable[113] = 0xae ^ 0x9f ^ (0x77 ^ 0x68) << (" ".length() << " ".length());
        lookupTable[114] = 0x71 ^ 0x36 ^ (0x45 ^ 0x40) << (" ".length() << " ".length());
        lookupTable[115] = (0xab ^ 0x80) << " ".length();
        // 11 << 3 = 88, the length of errorBytes.
        lookupTable[116] = (0x4c ^ 0x47) << "   ".length();
        lookupTable[117] = 0xb6 ^ 0x85 ^ (0x82 ^ 0x8f) << "   ".length();
        lookupTable[118] = (48 + 120 - 78 + 37 ^ (2 ^ 0xf) << "   ".length()) << (" ".length() << " ".length());
        lookupTable[119] = 0xfc ^ 0xa1;
        lookupTable[120] = ((0x3e ^ 0x29) << " ".length() ^ " ".length()) << " ".length();
        lookupTable[121] = 0xfb ^ 0xa4;
        lookupTable[122] = "   ".length() << (0x74 ^ 0x1d ^ (0xd ^ 0x16) << (" ".length() << " ".length()));
        lookupTable[123] = (183 + 98 - 109 + 83 ^ (3 ^ 0x62) << " ".length()) << " ".length();
        lookupTable[124] = 0x41 ^ 0x72 ^ (0x1f ^ 0x16) << "   ".length();
        lookupTable[125] = ("   ".length() << (0x59 ^ 0x5c) ^ 19 + 76 - 9 + 41) << (" ".length() << " ".length());
        lookupTable[126] = 83 + 77 - 51 + 118 ^ (0x14 ^ 0x5b) << " ".length();
        lookupTable[127] = (0xbd ^ 0x82) << " ".length();
        lookupTable[128] = (0xa ^ 0x2b) + (5 ^ 0x18) - -"   ".length() + ((0x82 ^ 0x9d) << " ".length());
        lookupTable[129] = " ".length() << (9 ^ 0xe);
        lookupTable[130] = (9 ^ 0x7c) + (0x37 ^ 0x3c) - ((0xe3 ^ 0xc6) << " ".length()) + (0xd6 ^ 0x9d);
        lookupTable[131] = (0xd6 ^ 0x93 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        lookupTable[132] = (0x2e ^ 0x1b) + (0x1a ^ 0x29) - (0x72 ^ 0x6b) + ((0xbf ^ 0xb2) << (" ".length() << " ".length()));
        lookupTable[133] = (86 + 126 - 141 + 56 ^ (0x37 ^ 0x18) << " ".length()) << (" ".length() << " ".length());
        lookupTable[134] = 77 + 99 - 158 + 115;
        lookupTable[135] = (80 + 39 - -91 + 25 ^ (0x5b ^ 0x4e) << "   ".length()) << " ".length();
        lookupTable[136] = 85 + 83 - 166 + 133;
        lookupTable[137] = ((0xcb ^ 0xa2) << " ".length() ^ 143 + 154 - 165 + 63) << "   ".length();
        lookupTable[138] = 44 + 134 - 46 + 5;
        lookupTable[139] = (0xc5 ^ 0x80) << " ".length();
        lookupTable[140] = 130 + 74 - 106 + 41;
        lookupTable[141] = (0x54 ^ 0x77) << (" ".length() << " ".length());
        lookupTable[142] = ((0x7b ^ 0x6c) << (" ".length() << " ".length())) + (" ".length() << (6 ^ 3)) - -(0x96 ^ 0x90)
                + (0x70 ^ 0x7b);
        lookupTable[143] = (0xda ^ 0x9d) << " ".length();
        lookupTable[144] = 14 + 2 - -119 + 8;
        lookupTable[145] = (0x95 ^ 0x9c) << (" ".length() << (" ".length() << " ".length()));
        lookupTable[146] = 25 + 52 - -2 + 66;
        lookupTable[147] = (0xe8 ^ 0xa1) << " ".length();
        lookupTable[148] = 120 + 56 - 97 + 68;
        lookupTable[149] = (0x21 ^ 4) << (" ".length() << " ".length());
        lookupTable[150] = ((0xdd ^ 0x9c) << " ".length()) + (0x57 ^ 0x46) - (0x30 ^ 0x19) + (0x37 ^ 0x1c);
        lookupTable[151] = (0x1f ^ 0x54) << " ".length();
        lookupTable[152] = 146 + 63 - 102 + 44;
        lookupTable[153] = (139 + 34 - 38 + 12 ^ " ".length() << (0x33 ^ 0x34)) << "   ".length();
        lookupTable[154] = (0x60 ^ 0x3d) + (0x76 ^ 0x4f) - -" ".length() + (" ".length() << " ".length());
        lookupTable[155] = ((0x60 ^ 0x75) << " ".length() ^ (1 ^ 0x66)) << " ".length();
        lookupTable[156] = 70 + 98 - 149 + 136;
        lookupTable[157] = (0xa0 ^ 0x87) << (" ".length() << " ".length());
        lookupTable[158] = (0xb7 ^ 0xaa) + ((0x8d ^ 0x80) << " ".length()) - -(0x50 ^ 0x19) + (0x75 ^ 0x68);
        lookupTable[159] = (0x6a ^ 0x2b ^ (0x14 ^ 0x13) << " ".length()) << " ".length();
        lookupTable[160] = 96 + 83 - 81 + 61;
        lookupTable[161] = (14 + 111 - 91 + 95 ^ (0x51 ^ 0x70) << (" ".length() << " ".length()))
                << ((0xbf ^ 0x80) << " ".length() ^ (0x6d ^ 0x16));
        lookupTable[162] = 85 + 116 - 91 + 51;
        lookupTable[163] = (0x4c ^ 0x1d) << " ".length();
        lookupTable[164] = 29 + 122 - 34 + 46;
        lookupTable[165] = (0x7f ^ 2 ^ (0x12 ^ 7) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        lookupTable[166] = 145 + 162 - 219 + 77;
        lookupTable[167] = (0x11 ^ 0x42) << " ".length();
        lookupTable[168] = (0x63 ^ 0x48) + (0x7f ^ 0x78) - -(0x2f ^ 0x75) + (0x2d ^ 0x36);
        lookupTable[169] = (0x57 ^ 0x42) << "   ".length();
        lookupTable[170] = 162 + 90 - 106 + 23;
        lookupTable[171] = ((0x39 ^ 0) << " ".length() ^ (0x40 ^ 0x67)) << " ".length();
        lookupTable[172] = ((0xa9 ^ 0x98) << " ".length()) + ((0xeb ^ 0xa6) << " ".length()) - (175 + 179 - 320 + 211)
                + ((0x71 ^ 0x58) << (" ".length() << " ".length()));
        lookupTable[173] = ((0x56 ^ 0x4d) << (" ".length() << " ".length()) ^ (0x59 ^ 0x1e))
                << (" ".length() << " ".length());
        lookupTable[174] = 122 + 153 - 131 + 29;
        lookupTable[175] = (0x53 ^ 4) << " ".length();
        lookupTable[176] = ((0x24 ^ 0x1f) << " ".length()) + ((0x63 ^ 0x34) << " ".length())
                - ((0x65 ^ 0x30) << " ".length()) + (0x4a ^ 0x7f);
        lookupTable[177] = ((0xa8 ^ 0x97) << " ".length() ^ (0xb6 ^ 0xc3))
                << (" ".length() << (" ".length() << " ".length()));
        lookupTable[178] = (0x32 ^ 0x49) + (0x2b ^ 0x1c) - (0xa ^ 0x23) + ((0x19 ^ 0x1c) << "   ".length());
        lookupTable[179] = ((0x6e ^ 0x45) << " ".length() ^ (0x9f ^ 0x90)) << " ".length();
        lookupTable[180] = 76 + 118 - 185 + 170;
        lookupTable[181] = (8 ^ 0x25) << (" ".length() << " ".length());
        lookupTable[182] = 170 + 93 - 144 + 62;
        lookupTable[183] = (0 ^ 0x5b) << " ".length();
        lookupTable[184] = 19 + 62 - -14 + 88;
        lookupTable[185] = (0x66 ^ 0x5f ^ (0x19 ^ 0xe) << " ".length()) << "   ".length();
        lookupTable[186] = ((0x92 ^ 0xaf) << " ".length()) + ((0xbe ^ 0xb1) << " ".length()) - (0x50 ^ 0x41)
                + ((0x1b ^ 2) << " ".length());
        lookupTable[187] = (0x1d ^ 0x40) << " ".length();
        lookupTable[188] = 136 + 105 - 146 + 92;
        lookupTable[189] = (25 + 150 - 140 + 142 ^ (0x64 ^ 0x2b) << " ".length()) << (" ".length() << " ".length());
        lookupTable[190] = 18 + 81 - 39 + 129;
        lookupTable[191] = (0x25 ^ 0x7a) << " ".length();
        lookupTable[192] = 81 + 61 - 41 + 90;
        lookupTable[193] = "   ".length() << ("   ".length() << " ".length());
        lookupTable[194] = ((0xa8 ^ 0x9b) << " ".length()) + ((0x38 ^ 0x37) << (" ".length() << " ".length()))
                - (0x4b ^ 0x5a) + ("   ".length() << (" ".length() << (" ".length() << " ".length())));
        lookupTable[195] = (6 ^ 0x6f ^ " ".length() << "   ".length()) << " ".length();
        lookupTable[196] = ((0xdb ^ 0x86) << " ".length()) + ((5 ^ 0) << " ".length()) - (0xc6 ^ 0xbd)
                + ((0xfa ^ 0xc7) << " ".length());
        lookupTable[197] = (0x38 ^ 9) << (" ".length() << " ".length());
        lookupTable[198] = 17 + 98 - -76 + 6;
        lookupTable[199] = ((0x2b ^ 0x44) << " ".length() ^ 138 + 170 - 151 + 32) << " ".length();
        lookupTable[200] = 25 + 19 - -9 + 146;
        lookupTable[201] = (2 ^ 0x5f ^ (0x45 ^ 0x54) << (" ".length() << " ".length())) << "   ".length();
        lookupTable[202] = (0xd3 ^ 0xb0) + ((0x9f ^ 0xb0) << (" ".length() << " ".length())) - (144 + 23 - 153 + 161)
                + (0x34 ^ 0x6d);
        lookupTable[203] = (0x5b ^ 0x3e) << " ".length();
        lookupTable[204] = 157 + 28 - 83 + 101;
        lookupTable[205] = ((0xd5 ^ 0x9c) << " ".length() ^ 88 + 154 - 235 + 154) << (" ".length() << " ".length());
        lookupTable[206] = ((0x23 ^ 0x1a) << " ".length()) + (0xdf ^ 0xbc) - (145 + 6 - 51 + 109) + (103 + 79 - 18 + 37);
        lookupTable[207] = (0x27 ^ 0x40) << " ".length();
        lookupTable[208] = 76 + 133 - 90 + 88;
        lookupTable[209] = (0x5f ^ 0x52) << (" ".length() << (" ".length() << " ".length()));
        lookupTable[210] = 141 + 107 - 66 + 27;
        lookupTable[211] = (0x3f ^ 0x56) << " ".length();
        lookupTable[212] = ((0x1f ^ 0) << " ".length()) + (0x7e ^ 0x31) - -(0xb5 ^ 0xa6) + (0xad ^ 0x9e);
        lookupTable[213] = (0x42 ^ 0x51 ^ (0x65 ^ 0x76) << " ".length()) << (" ".length() << " ".length());
        lookupTable[214] = 186 + 62 - 145 + 110;
        lookupTable[215] = (0x73 ^ 0xa ^ (0x4b ^ 0x42) << " ".length()) << " ".length();
        // 112 + 162 - 186 + 127 = 215, the last slot index of the 216-slot body array.
        lookupTable[216] = 112 + 162 - 186 + 127;
        // Evaluates to 5000, the TextField maximum size. The sum 625 is shifted left by 3 only
        // because + and - bind tighter than <<.
        lookupTable[217] = ((0x3f ^ 0x36) << (" ".length() << " ".length())) + (278 + 262 - 127 + 52)
                - (109 + 117 - 169 + 72 << " ".length()) + (96 + 149 - 182 + 128 << " ".length()) << "   ".length();
        // -1, the value String.indexOf returns when nothing is found. parseEntries' split loop
        // stops on it.
        lookupTable[218] = -" ".length();
        // Read only in runLoop, as the socket port.
        lookupTable[219] = ((0xf ^ 0x56) << " ".length()) + (157 + 176 - 102 + 194)
                - ((0xc7 ^ 0x92) << (" ".length() << " ".length())) + ((0xeb ^ 0x92) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
    }

    /**
     * These one-line predicates each return exactly the result of their operator, so a call and
     * the bare comparison behave the same.
     */
    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    private static boolean notIdentical(Object left, Object right) {
        return !(left == right);
    }

    /**
     * Reference comparison, not equals. commandAction relies on it to match the exact Command
     * objects the constructor created.
     */
    private static boolean identical(Object left, Object right) {
        return left == right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * True for zero and negatives. For Vector sizes it means empty, and in writeRecord it decides
     * whether padding records are added.
     */
    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    // Resets all static state of this class.
    public static void clears() {
        // After these assignments, every method that touches lookupTable or entries throws
        // NullPointerException until initStatics runs again. getInstance would then try to
        // construct through the null table.
        entries = null;
        instance = null;
        loaded = false;
        accepted = false;
        handler = null;
        awaitingReply = false;
        lookupTable = null;
    }
}
