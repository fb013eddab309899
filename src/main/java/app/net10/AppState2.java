/*
 * Builds and runs a form screen: the constructor decodes a list of row labels from paired byte
 * arrays, lays out one text field per slot in a single column, and attaches a menu item that takes
 * this object as its Dispatcher. Each frame, onTick updates the fields and the scroll view,
 * processInput moves the selected row by keys or pointer, and paint draws the panel, the label
 * rows and the fields; dispatch action 1 sends the text of seven fields through ServerLink5 and
 * enters the Viewport screen. The static connectLoop runs apart from any instance while ready is
 * set: it polls a server over a socket, checks the reply against a decoded expected line and, on a
 * match, fills NetworkCanvas.messages, entries and the AppMidlet record arrays before entering the
 * lobby and clearing ready. Every index, size and byte value comes from the static constants
 * table, which the static initializer fills through initStatics before any instance exists, and
 * clears drops all static state again.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Each override keeps the parent hook in the chain: onTick, onKey and enter call super first,
 * processInput calls it after its own selection handling, and paint calls it last, so whatever the
 * parent draws lands above the fields. Implementing Dispatcher is what lets the constructor pass
 * this object as the MenuItem's Dispatcher argument.
 */
public final class AppState2 extends GameController implements Dispatcher {
    /**
     * Top edge of the panel, set once in the constructor from a fixed constant. paint offsets the
     * title and the scroll area from it, and processInput uses it as the top of the pointer hit
     * rectangle. Field y positions are computed without it, so changing panelY alone moves the
     * panel, title and scroll area but not the fields.
     */
    private int panelY;
    /**
     * Left edge of the panel, taken from GameCanvas.centerX minus a fixed offset at construction.
     * It is the x of the drawn panel, of the scroll area and of the pointer hit rectangle in
     * processInput; the fields use fieldX instead, which is derived separately from fieldWidth.
     */
    private int panelX;
    /**
     * Set once from constants[193]. fieldWidth is derived from it, so it must be assigned
     * before fieldWidth is computed.
     */
    private int panelWidth;
    /**
     * Width shared by every TextInput. It equals panelWidth minus the same margin that is
     * subtracted from the screen height for the height field.
     */
    private int fieldWidth;
    /**
     * Panel height taken from the screen height at construction time. processInput hit-tests the
     * whole panel with it before testing fields, and paint gives the scroll area this height minus
     * the same constants[41] it adds to panelY, so the scroll area ends where the panel ends: with
     * panelY 30, height 300 and an offset of 40, the area starts at 70, is 260 high and ends at
     * 330.
     */
    private int panelHeight;
    /**
     * Common x position of every field. It is computed from centerX and fieldWidth, so it is
     * only valid after fieldWidth is set.
     */
    private int fieldX;
    /**
     * labels, hints and inputs are parallel arrays. The constructor reads labels[i] and hints[i]
     * for every i below inputs.length, so both must be at least as long as inputs.
     */
    private String[] labels;
    /**
     * Initial text for each field, indexed like labels and sized by constants[1]. The constructor
     * sets each slot it uses to the empty string and passes hints[i] to setText for field i, so
     * the typed text starts empty while labels[i] goes into hintText separately.
     */
    private String[] hints;
    /**
     * One TextInput per slot. The length comes from constants[0], so adding a field means
     * growing labels and hints as well.
     */
    private TextInput[] inputs;
    /**
     * Scroll view for the row list. It is created in the constructor, configured and drawn in
     * paint each frame, advanced by tick in onTick, pointed at a row by setTarget in processInput,
     * reset by enter, and its currentState is read in onTick to pick a row.
     */
    public ScrollView listener;
    /**
     * Row index shared by onTick, processInput and the scroll target. Key handling keeps it
     * between 0 and labels.length - 1 by wrapping, a pointer release sets it to a field index, and
     * onTick may overwrite it with a byte-cast scroll index. In processInput only a value below
     * inputs.length gives a field focus.
     */
    private int selectedRow;
    /**
     * Loop flag for connectLoop: while it is true the loop keeps making passes, and the loop
     * clears it itself only after a full successful record load. It is static, so it is shared
     * across all instances, and clears sets it false.
     */
    public static boolean ready;
    /**
     * Result of the latest reply check in connectLoop, overwritten on every pass that reaches the
     * comparison. While it is false each pass first sends ConnectScreen2.serverAddress; after a
     * matching reply, later passes skip that line.
     */
    public static boolean authenticated;
    /**
     * Filled once by initStatics in the static block. Every array size, index and byte value
     * used by the constructor is read from here, so it must be populated before the first
     * constructor call.
     */
    private static int[] constants;
    /**
     * Set true by connectLoop right after it sends the address line. While it is false, each pass
     * starts by requesting GameCanvas.showWaiting; once true, that request stops. In this class
     * only clears sets it back to false.
     */
    public static boolean active;
    /**
     * Most recently constructed screen. The constructor assigns it before the layout fields and
     * inputs are filled, so code that reads it while the constructor is still running sees those
     * at their defaults.
     */
    public static AppState2 instance;
    /**
     * Collects the trimmed parts of the server's entry line. initStatics creates it, connectLoop
     * appends to it on each successful pass without emptying it first, so parts from earlier
     * passes stay, and clears sets it to null.
     */
    public static ChatClient3 entries;

    static {
        // Java runs this block once during class initialization, and that always completes before
        // any constructor body runs. So constants is already filled when the first AppState2 is
        // built.
        Static.regClass(141);
        // initStatics is public, so a later call rebuilds constants with the same values, since
        // every entry is computed from fixed literals, and replaces entries with a new
        // ChatClient3, dropping whatever had been collected.
        AppState2.initStatics();
    }

    /**
     * Order matters here. Labels and hints are filled before the loop that copies them into the
     * fields. panelWidth is set before fieldWidth, and fieldWidth before fieldX. The menu item is
     * created last.
     */
    public AppState2() {
        // inputs takes its length from constants[0] and labels from constants[1]. The last
        // label write uses index constants[0], so constants[1] must be strictly greater than
        // constants[0] or construction throws ArrayIndexOutOfBoundsException.
        this.inputs = new TextInput[constants[0]];
        // labels.length, not inputs.length, sets how many rows paint draws and the range
        // processInput wraps selectedRow within, so the row list can contain rows that have no
        // field under them.
        this.labels = new String[constants[1]];
        // Each label is built from two byte arrays. Both go through StringDecoder.decodeBytePairs,
        // and the results are combined by StringDecoder.decode. Every first array has the same
        // length, constants[3], and is written at the same sixteen slots in the same order.
        byte[] firstBytes0 = new byte[constants[3]];
        // Writes alternate: every other write stores constants[2], and the one after it stores
        // a varying constant. Any slot not written keeps the zero a new Java byte array starts
        // with.
        firstBytes0[constants[2]] = (byte) constants[2];
        firstBytes0[constants[4]] = (byte) constants[5];
        firstBytes0[constants[6]] = (byte) constants[2];
        firstBytes0[constants[7]] = (byte) constants[8];
        firstBytes0[constants[9]] = (byte) constants[2];
        firstBytes0[constants[10]] = (byte) constants[8];
        firstBytes0[constants[11]] = (byte) constants[2];
        // constants[0] is only one index in the shared write list here, yet it is also the
        // constant that sizes inputs. Editing it to change the number of fields would also move
        // this write and every other write, read or size that uses it.
        firstBytes0[constants[0]] = (byte) constants[5];
        firstBytes0[constants[1]] = (byte) constants[2];
        firstBytes0[constants[12]] = (byte) constants[13];
        firstBytes0[constants[14]] = (byte) constants[2];
        firstBytes0[constants[15]] = (byte) constants[16];
        firstBytes0[constants[17]] = (byte) constants[2];
        firstBytes0[constants[18]] = (byte) constants[19];
        firstBytes0[constants[20]] = (byte) constants[2];
        // Final write of every first array; constants[21] must stay below constants[3]. Across
        // this class an array's length constant is the index that follows its last write in the
        // shared list, which is how each array's end is matched to its length.
        firstBytes0[constants[21]] = (byte) constants[22];
        // The second array's length differs per label; here it is constants[16]. All second
        // arrays walk one shared list of index constants in the same order, and a shorter array
        // simply stops earlier in that list. Each write must stay below the array's own length.
        byte[] secondBytes0 = new byte[constants[16]];
        // Starts at the same index as the first array, so the two arrays share their first sixteen
        // slots and this one continues further along the list.
        secondBytes0[constants[2]] = (byte) constants[2];
        secondBytes0[constants[4]] = (byte) constants[23];
        secondBytes0[constants[6]] = (byte) constants[2];
        secondBytes0[constants[7]] = (byte) constants[24];
        secondBytes0[constants[9]] = (byte) constants[2];
        secondBytes0[constants[10]] = (byte) constants[25];
        secondBytes0[constants[11]] = (byte) constants[2];
        secondBytes0[constants[0]] = (byte) constants[26];
        secondBytes0[constants[1]] = (byte) constants[2];
        secondBytes0[constants[12]] = (byte) constants[27];
        secondBytes0[constants[14]] = (byte) constants[2];
        secondBytes0[constants[15]] = (byte) constants[28];
        secondBytes0[constants[17]] = (byte) constants[2];
        secondBytes0[constants[18]] = (byte) constants[27];
        secondBytes0[constants[20]] = (byte) constants[2];
        secondBytes0[constants[21]] = (byte) constants[29];
        // Index constants[3] is the first array's length. Writing it here works only because
        // constants[16] is larger, and it is the point where this array goes on past the range
        // every first array covers.
        secondBytes0[constants[3]] = (byte) constants[2];
        secondBytes0[constants[30]] = (byte) constants[23];
        secondBytes0[constants[31]] = (byte) constants[2];
        secondBytes0[constants[32]] = (byte) constants[33];
        secondBytes0[constants[34]] = (byte) constants[2];
        secondBytes0[constants[35]] = (byte) constants[36];
        secondBytes0[constants[37]] = (byte) constants[2];
        secondBytes0[constants[38]] = (byte) constants[39];
        secondBytes0[constants[40]] = (byte) constants[2];
        secondBytes0[constants[41]] = (byte) constants[42];
        secondBytes0[constants[43]] = (byte) constants[2];
        secondBytes0[constants[44]] = (byte) constants[26];
        secondBytes0[constants[45]] = (byte) constants[2];
        secondBytes0[constants[46]] = (byte) constants[47];
        secondBytes0[constants[48]] = (byte) constants[2];
        secondBytes0[constants[49]] = (byte) constants[50];
        secondBytes0[constants[51]] = (byte) constants[2];
        secondBytes0[constants[52]] = (byte) constants[53];
        secondBytes0[constants[54]] = (byte) constants[2];
        secondBytes0[constants[55]] = (byte) constants[22];
        secondBytes0[constants[56]] = (byte) constants[2];
        secondBytes0[constants[57]] = (byte) constants[29];
        secondBytes0[constants[58]] = (byte) constants[2];
        secondBytes0[constants[59]] = (byte) constants[24];
        secondBytes0[constants[60]] = (byte) constants[2];
        secondBytes0[constants[61]] = (byte) constants[62];
        secondBytes0[constants[63]] = (byte) constants[2];
        secondBytes0[constants[64]] = (byte) constants[65];
        secondBytes0[constants[66]] = (byte) constants[2];
        secondBytes0[constants[67]] = (byte) constants[68];
        secondBytes0[constants[69]] = (byte) constants[2];
        // Last write for this array. The list's next index is constants[16], this array's own
        // length, so the writes reach the end of the array.
        secondBytes0[constants[70]] = (byte) constants[68];
        // The decoded first array goes in as the first argument and the decoded second array as
        // the second, the same order every decryptBlowfish call in this class uses; swapping them
        // changes what decryptBlowfish receives.
        this.labels[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(firstBytes0), StringDecoder.decodeBytePairs(secondBytes0));
        // Same scheme for the label stored at labels[constants[4]]. The first array again uses
        // length constants[3] and the same sixteen slots.
        byte[] firstBytes1 = new byte[constants[3]];
        // Same sixteen indices as firstBytes0 with a different set of values; between labels only
        // the value side of the writes changes, never the index side.
        firstBytes1[constants[2]] = (byte) constants[2];
        firstBytes1[constants[4]] = (byte) constants[36];
        firstBytes1[constants[6]] = (byte) constants[2];
        firstBytes1[constants[7]] = (byte) constants[71];
        firstBytes1[constants[9]] = (byte) constants[2];
        firstBytes1[constants[10]] = (byte) constants[24];
        firstBytes1[constants[11]] = (byte) constants[2];
        firstBytes1[constants[0]] = (byte) constants[72];
        firstBytes1[constants[1]] = (byte) constants[2];
        firstBytes1[constants[12]] = (byte) constants[36];
        firstBytes1[constants[14]] = (byte) constants[2];
        firstBytes1[constants[15]] = (byte) constants[36];
        firstBytes1[constants[17]] = (byte) constants[2];
        firstBytes1[constants[18]] = (byte) constants[13];
        firstBytes1[constants[20]] = (byte) constants[2];
        firstBytes1[constants[21]] = (byte) constants[24];
        // This second array is longer, constants[73]. It continues the shared index list past
        // constants[70], where the first label's second array stopped, up to constants[91].
        byte[] secondBytes1 = new byte[constants[73]];
        secondBytes1[constants[2]] = (byte) constants[2];
        secondBytes1[constants[4]] = (byte) constants[25];
        secondBytes1[constants[6]] = (byte) constants[2];
        secondBytes1[constants[7]] = (byte) constants[74];
        secondBytes1[constants[9]] = (byte) constants[2];
        secondBytes1[constants[10]] = (byte) constants[75];
        secondBytes1[constants[11]] = (byte) constants[2];
        secondBytes1[constants[0]] = (byte) constants[76];
        secondBytes1[constants[1]] = (byte) constants[2];
        secondBytes1[constants[12]] = (byte) constants[77];
        secondBytes1[constants[14]] = (byte) constants[2];
        secondBytes1[constants[15]] = (byte) constants[53];
        secondBytes1[constants[17]] = (byte) constants[2];
        secondBytes1[constants[18]] = (byte) constants[25];
        secondBytes1[constants[20]] = (byte) constants[2];
        secondBytes1[constants[21]] = (byte) constants[78];
        secondBytes1[constants[3]] = (byte) constants[2];
        secondBytes1[constants[30]] = (byte) constants[72];
        secondBytes1[constants[31]] = (byte) constants[2];
        secondBytes1[constants[32]] = (byte) constants[47];
        secondBytes1[constants[34]] = (byte) constants[2];
        secondBytes1[constants[35]] = (byte) constants[13];
        secondBytes1[constants[37]] = (byte) constants[2];
        secondBytes1[constants[38]] = (byte) constants[47];
        secondBytes1[constants[40]] = (byte) constants[2];
        secondBytes1[constants[41]] = (byte) constants[28];
        secondBytes1[constants[43]] = (byte) constants[2];
        secondBytes1[constants[44]] = (byte) constants[33];
        secondBytes1[constants[45]] = (byte) constants[2];
        secondBytes1[constants[46]] = (byte) constants[79];
        secondBytes1[constants[48]] = (byte) constants[2];
        secondBytes1[constants[49]] = (byte) constants[47];
        secondBytes1[constants[51]] = (byte) constants[2];
        secondBytes1[constants[52]] = (byte) constants[80];
        secondBytes1[constants[54]] = (byte) constants[2];
        secondBytes1[constants[55]] = (byte) constants[19];
        secondBytes1[constants[56]] = (byte) constants[2];
        secondBytes1[constants[57]] = (byte) constants[53];
        secondBytes1[constants[58]] = (byte) constants[2];
        secondBytes1[constants[59]] = (byte) constants[81];
        secondBytes1[constants[60]] = (byte) constants[2];
        secondBytes1[constants[61]] = (byte) constants[82];
        secondBytes1[constants[63]] = (byte) constants[2];
        secondBytes1[constants[64]] = (byte) constants[42];
        secondBytes1[constants[66]] = (byte) constants[2];
        secondBytes1[constants[67]] = (byte) constants[50];
        secondBytes1[constants[69]] = (byte) constants[2];
        secondBytes1[constants[70]] = (byte) constants[83];
        // From here the writes use indices beyond the first label's second array: constants[16] is
        // that array's length, so this array has to be longer, which constants[73] must guarantee.
        secondBytes1[constants[16]] = (byte) constants[2];
        secondBytes1[constants[24]] = (byte) constants[84];
        secondBytes1[constants[36]] = (byte) constants[2];
        secondBytes1[constants[47]] = (byte) constants[29];
        secondBytes1[constants[53]] = (byte) constants[2];
        secondBytes1[constants[5]] = (byte) constants[82];
        secondBytes1[constants[71]] = (byte) constants[2];
        secondBytes1[constants[33]] = (byte) constants[85];
        secondBytes1[constants[8]] = (byte) constants[2];
        secondBytes1[constants[77]] = (byte) constants[85];
        secondBytes1[constants[86]] = (byte) constants[2];
        secondBytes1[constants[87]] = (byte) constants[8];
        secondBytes1[constants[88]] = (byte) constants[2];
        secondBytes1[constants[68]] = (byte) constants[89];
        secondBytes1[constants[90]] = (byte) constants[2];
        // Last write; constants[73], the length, is the index that follows constants[91] in the
        // list.
        secondBytes1[constants[91]] = (byte) constants[29];
        // Stored at labels[constants[4]]; the loop later hands it to the field built at that
        // same index.
        this.labels[constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(firstBytes1), StringDecoder.decodeBytePairs(secondBytes1));
        // Label for labels[constants[6]], same two-array scheme.
        byte[] firstBytes2 = new byte[constants[3]];
        firstBytes2[constants[2]] = (byte) constants[2];
        firstBytes2[constants[4]] = (byte) constants[47];
        firstBytes2[constants[6]] = (byte) constants[2];
        firstBytes2[constants[7]] = (byte) constants[5];
        firstBytes2[constants[9]] = (byte) constants[2];
        firstBytes2[constants[10]] = (byte) constants[16];
        firstBytes2[constants[11]] = (byte) constants[2];
        firstBytes2[constants[0]] = (byte) constants[22];
        firstBytes2[constants[1]] = (byte) constants[2];
        firstBytes2[constants[12]] = (byte) constants[53];
        firstBytes2[constants[14]] = (byte) constants[2];
        firstBytes2[constants[15]] = (byte) constants[33];
        firstBytes2[constants[17]] = (byte) constants[2];
        firstBytes2[constants[18]] = (byte) constants[36];
        firstBytes2[constants[20]] = (byte) constants[2];
        firstBytes2[constants[21]] = (byte) constants[53];
        // Length constants[92]. The shared index list runs further here, up to
        // constants[108].
        byte[] secondBytes2 = new byte[constants[92]];
        secondBytes2[constants[2]] = (byte) constants[2];
        secondBytes2[constants[4]] = (byte) constants[93];
        secondBytes2[constants[6]] = (byte) constants[2];
        secondBytes2[constants[7]] = (byte) constants[94];
        secondBytes2[constants[9]] = (byte) constants[2];
        secondBytes2[constants[10]] = (byte) constants[95];
        secondBytes2[constants[11]] = (byte) constants[2];
        secondBytes2[constants[0]] = (byte) constants[82];
        secondBytes2[constants[1]] = (byte) constants[2];
        secondBytes2[constants[12]] = (byte) constants[96];
        secondBytes2[constants[14]] = (byte) constants[2];
        secondBytes2[constants[15]] = (byte) constants[97];
        secondBytes2[constants[17]] = (byte) constants[2];
        secondBytes2[constants[18]] = (byte) constants[98];
        secondBytes2[constants[20]] = (byte) constants[2];
        secondBytes2[constants[21]] = (byte) constants[99];
        secondBytes2[constants[3]] = (byte) constants[2];
        secondBytes2[constants[30]] = (byte) constants[42];
        secondBytes2[constants[31]] = (byte) constants[2];
        secondBytes2[constants[32]] = (byte) constants[100];
        secondBytes2[constants[34]] = (byte) constants[2];
        secondBytes2[constants[35]] = (byte) constants[80];
        secondBytes2[constants[37]] = (byte) constants[2];
        secondBytes2[constants[38]] = (byte) constants[47];
        secondBytes2[constants[40]] = (byte) constants[2];
        secondBytes2[constants[41]] = (byte) constants[101];
        secondBytes2[constants[43]] = (byte) constants[2];
        secondBytes2[constants[44]] = (byte) constants[85];
        secondBytes2[constants[45]] = (byte) constants[2];
        secondBytes2[constants[46]] = (byte) constants[102];
        secondBytes2[constants[48]] = (byte) constants[2];
        secondBytes2[constants[49]] = (byte) constants[103];
        secondBytes2[constants[51]] = (byte) constants[2];
        secondBytes2[constants[52]] = (byte) constants[104];
        secondBytes2[constants[54]] = (byte) constants[2];
        secondBytes2[constants[55]] = (byte) constants[24];
        secondBytes2[constants[56]] = (byte) constants[2];
        secondBytes2[constants[57]] = (byte) constants[105];
        secondBytes2[constants[58]] = (byte) constants[2];
        secondBytes2[constants[59]] = (byte) constants[50];
        secondBytes2[constants[60]] = (byte) constants[2];
        secondBytes2[constants[61]] = (byte) constants[106];
        secondBytes2[constants[63]] = (byte) constants[2];
        secondBytes2[constants[64]] = (byte) constants[97];
        secondBytes2[constants[66]] = (byte) constants[2];
        secondBytes2[constants[67]] = (byte) constants[107];
        secondBytes2[constants[69]] = (byte) constants[2];
        secondBytes2[constants[70]] = (byte) constants[108];
        secondBytes2[constants[16]] = (byte) constants[2];
        secondBytes2[constants[24]] = (byte) constants[29];
        secondBytes2[constants[36]] = (byte) constants[2];
        secondBytes2[constants[47]] = (byte) constants[92];
        secondBytes2[constants[53]] = (byte) constants[2];
        secondBytes2[constants[5]] = (byte) constants[36];
        secondBytes2[constants[71]] = (byte) constants[2];
        secondBytes2[constants[33]] = (byte) constants[50];
        secondBytes2[constants[8]] = (byte) constants[2];
        secondBytes2[constants[77]] = (byte) constants[95];
        secondBytes2[constants[86]] = (byte) constants[2];
        secondBytes2[constants[87]] = (byte) constants[42];
        secondBytes2[constants[88]] = (byte) constants[2];
        secondBytes2[constants[68]] = (byte) constants[85];
        secondBytes2[constants[90]] = (byte) constants[2];
        secondBytes2[constants[91]] = (byte) constants[22];
        // Index constants[73], the length of secondBytes1, marks where this array goes beyond it;
        // every write from here on needs constants[92] to be greater still.
        secondBytes2[constants[73]] = (byte) constants[2];
        secondBytes2[constants[109]] = (byte) constants[95];
        secondBytes2[constants[110]] = (byte) constants[2];
        secondBytes2[constants[84]] = (byte) constants[93];
        secondBytes2[constants[111]] = (byte) constants[2];
        secondBytes2[constants[26]] = (byte) constants[27];
        secondBytes2[constants[80]] = (byte) constants[2];
        secondBytes2[constants[98]] = (byte) constants[98];
        secondBytes2[constants[104]] = (byte) constants[2];
        secondBytes2[constants[105]] = (byte) constants[84];
        secondBytes2[constants[103]] = (byte) constants[2];
        secondBytes2[constants[50]] = (byte) constants[78];
        secondBytes2[constants[112]] = (byte) constants[2];
        secondBytes2[constants[85]] = (byte) constants[101];
        secondBytes2[constants[89]] = (byte) constants[2];
        secondBytes2[constants[96]] = (byte) constants[23];
        secondBytes2[constants[81]] = (byte) constants[2];
        secondBytes2[constants[28]] = (byte) constants[79];
        secondBytes2[constants[100]] = (byte) constants[2];
        secondBytes2[constants[113]] = (byte) constants[92];
        secondBytes2[constants[93]] = (byte) constants[2];
        secondBytes2[constants[75]] = (byte) constants[94];
        secondBytes2[constants[82]] = (byte) constants[2];
        // Last write, at constants[108]; the next list index would be constants[92], the length of
        // this array.
        secondBytes2[constants[108]] = (byte) constants[68];
        // Stored at labels[constants[6]].
        this.labels[constants[6]] = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(firstBytes2), StringDecoder.decodeBytePairs(secondBytes2));
        // Label for labels[constants[7]].
        byte[] firstBytes3 = new byte[constants[3]];
        firstBytes3[constants[2]] = (byte) constants[2];
        firstBytes3[constants[4]] = (byte) constants[71];
        firstBytes3[constants[6]] = (byte) constants[2];
        firstBytes3[constants[7]] = (byte) constants[16];
        firstBytes3[constants[9]] = (byte) constants[2];
        firstBytes3[constants[10]] = (byte) constants[71];
        firstBytes3[constants[11]] = (byte) constants[2];
        firstBytes3[constants[0]] = (byte) constants[13];
        firstBytes3[constants[1]] = (byte) constants[2];
        firstBytes3[constants[12]] = (byte) constants[22];
        firstBytes3[constants[14]] = (byte) constants[2];
        firstBytes3[constants[15]] = (byte) constants[36];
        firstBytes3[constants[17]] = (byte) constants[2];
        firstBytes3[constants[18]] = (byte) constants[22];
        firstBytes3[constants[20]] = (byte) constants[2];
        firstBytes3[constants[21]] = (byte) constants[22];
        // A short second array, constants[40]. Its writes stop at constants[38] so they stay
        // in bounds.
        byte[] secondBytes3 = new byte[constants[40]];
        secondBytes3[constants[2]] = (byte) constants[2];
        secondBytes3[constants[4]] = (byte) constants[13];
        secondBytes3[constants[6]] = (byte) constants[2];
        secondBytes3[constants[7]] = (byte) constants[76];
        secondBytes3[constants[9]] = (byte) constants[2];
        secondBytes3[constants[10]] = (byte) constants[89];
        secondBytes3[constants[11]] = (byte) constants[2];
        secondBytes3[constants[0]] = (byte) constants[100];
        secondBytes3[constants[1]] = (byte) constants[2];
        secondBytes3[constants[12]] = (byte) constants[65];
        secondBytes3[constants[14]] = (byte) constants[2];
        secondBytes3[constants[15]] = (byte) constants[5];
        secondBytes3[constants[17]] = (byte) constants[2];
        secondBytes3[constants[18]] = (byte) constants[29];
        secondBytes3[constants[20]] = (byte) constants[2];
        secondBytes3[constants[21]] = (byte) constants[47];
        secondBytes3[constants[3]] = (byte) constants[2];
        secondBytes3[constants[30]] = (byte) constants[95];
        secondBytes3[constants[31]] = (byte) constants[2];
        secondBytes3[constants[32]] = (byte) constants[28];
        secondBytes3[constants[34]] = (byte) constants[2];
        secondBytes3[constants[35]] = (byte) constants[105];
        secondBytes3[constants[37]] = (byte) constants[2];
        // Ends at constants[38]; the next index in the list is constants[40], the length, so this
        // short array is filled to its end just like the longer ones.
        secondBytes3[constants[38]] = (byte) constants[68];
        // Stored at labels[constants[7]].
        this.labels[constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(firstBytes3), StringDecoder.decodeBytePairs(secondBytes3));
        // Label for labels[constants[9]].
        byte[] firstBytes4 = new byte[constants[3]];
        firstBytes4[constants[2]] = (byte) constants[2];
        firstBytes4[constants[4]] = (byte) constants[24];
        firstBytes4[constants[6]] = (byte) constants[2];
        firstBytes4[constants[7]] = (byte) constants[77];
        firstBytes4[constants[9]] = (byte) constants[2];
        firstBytes4[constants[10]] = (byte) constants[102];
        firstBytes4[constants[11]] = (byte) constants[2];
        firstBytes4[constants[0]] = (byte) constants[33];
        firstBytes4[constants[1]] = (byte) constants[2];
        firstBytes4[constants[12]] = (byte) constants[8];
        firstBytes4[constants[14]] = (byte) constants[2];
        firstBytes4[constants[15]] = (byte) constants[102];
        firstBytes4[constants[17]] = (byte) constants[2];
        firstBytes4[constants[18]] = (byte) constants[16];
        firstBytes4[constants[20]] = (byte) constants[2];
        firstBytes4[constants[21]] = (byte) constants[5];
        // Same length as the second label's second array, constants[73], and it ends at the
        // same index, constants[91].
        byte[] secondBytes4 = new byte[constants[73]];
        secondBytes4[constants[2]] = (byte) constants[2];
        secondBytes4[constants[4]] = (byte) constants[53];
        secondBytes4[constants[6]] = (byte) constants[2];
        secondBytes4[constants[7]] = (byte) constants[113];
        secondBytes4[constants[9]] = (byte) constants[2];
        secondBytes4[constants[10]] = (byte) constants[22];
        secondBytes4[constants[11]] = (byte) constants[2];
        secondBytes4[constants[0]] = (byte) constants[113];
        secondBytes4[constants[1]] = (byte) constants[2];
        secondBytes4[constants[12]] = (byte) constants[82];
        secondBytes4[constants[14]] = (byte) constants[2];
        secondBytes4[constants[15]] = (byte) constants[23];
        secondBytes4[constants[17]] = (byte) constants[2];
        secondBytes4[constants[18]] = (byte) constants[96];
        secondBytes4[constants[20]] = (byte) constants[2];
        secondBytes4[constants[21]] = (byte) constants[83];
        secondBytes4[constants[3]] = (byte) constants[2];
        secondBytes4[constants[30]] = (byte) constants[105];
        secondBytes4[constants[31]] = (byte) constants[2];
        secondBytes4[constants[32]] = (byte) constants[71];
        secondBytes4[constants[34]] = (byte) constants[2];
        secondBytes4[constants[35]] = (byte) constants[97];
        secondBytes4[constants[37]] = (byte) constants[2];
        secondBytes4[constants[38]] = (byte) constants[39];
        secondBytes4[constants[40]] = (byte) constants[2];
        secondBytes4[constants[41]] = (byte) constants[13];
        secondBytes4[constants[43]] = (byte) constants[2];
        secondBytes4[constants[44]] = (byte) constants[100];
        secondBytes4[constants[45]] = (byte) constants[2];
        secondBytes4[constants[46]] = (byte) constants[28];
        secondBytes4[constants[48]] = (byte) constants[2];
        secondBytes4[constants[49]] = (byte) constants[74];
        secondBytes4[constants[51]] = (byte) constants[2];
        secondBytes4[constants[52]] = (byte) constants[39];
        secondBytes4[constants[54]] = (byte) constants[2];
        secondBytes4[constants[55]] = (byte) constants[29];
        secondBytes4[constants[56]] = (byte) constants[2];
        secondBytes4[constants[57]] = (byte) constants[94];
        secondBytes4[constants[58]] = (byte) constants[2];
        secondBytes4[constants[59]] = (byte) constants[64];
        secondBytes4[constants[60]] = (byte) constants[2];
        secondBytes4[constants[61]] = (byte) constants[107];
        secondBytes4[constants[63]] = (byte) constants[2];
        secondBytes4[constants[64]] = (byte) constants[72];
        secondBytes4[constants[66]] = (byte) constants[2];
        secondBytes4[constants[67]] = (byte) constants[79];
        secondBytes4[constants[69]] = (byte) constants[2];
        secondBytes4[constants[70]] = (byte) constants[79];
        secondBytes4[constants[16]] = (byte) constants[2];
        secondBytes4[constants[24]] = (byte) constants[76];
        secondBytes4[constants[36]] = (byte) constants[2];
        secondBytes4[constants[47]] = (byte) constants[23];
        secondBytes4[constants[53]] = (byte) constants[2];
        secondBytes4[constants[5]] = (byte) constants[113];
        secondBytes4[constants[71]] = (byte) constants[2];
        secondBytes4[constants[33]] = (byte) constants[75];
        secondBytes4[constants[8]] = (byte) constants[2];
        secondBytes4[constants[77]] = (byte) constants[53];
        secondBytes4[constants[86]] = (byte) constants[2];
        secondBytes4[constants[87]] = (byte) constants[5];
        secondBytes4[constants[88]] = (byte) constants[2];
        secondBytes4[constants[68]] = (byte) constants[103];
        secondBytes4[constants[90]] = (byte) constants[2];
        // Ends at constants[91] like secondBytes1, and both have length constants[73], so the two
        // arrays walk exactly the same indices and differ only in values.
        secondBytes4[constants[91]] = (byte) constants[27];
        // Stored at labels[constants[9]].
        this.labels[constants[9]] = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(firstBytes4), StringDecoder.decodeBytePairs(secondBytes4));
        // Label for labels[constants[10]].
        byte[] firstBytes5 = new byte[constants[3]];
        firstBytes5[constants[2]] = (byte) constants[2];
        firstBytes5[constants[4]] = (byte) constants[53];
        firstBytes5[constants[6]] = (byte) constants[2];
        firstBytes5[constants[7]] = (byte) constants[47];
        firstBytes5[constants[9]] = (byte) constants[2];
        firstBytes5[constants[10]] = (byte) constants[22];
        firstBytes5[constants[11]] = (byte) constants[2];
        firstBytes5[constants[0]] = (byte) constants[97];
        firstBytes5[constants[1]] = (byte) constants[2];
        firstBytes5[constants[12]] = (byte) constants[53];
        firstBytes5[constants[14]] = (byte) constants[2];
        firstBytes5[constants[15]] = (byte) constants[71];
        firstBytes5[constants[17]] = (byte) constants[2];
        firstBytes5[constants[18]] = (byte) constants[5];
        firstBytes5[constants[20]] = (byte) constants[2];
        firstBytes5[constants[21]] = (byte) constants[47];
        // Length constants[16], the same as the first label's second array, and it stops at the
        // same index, constants[70].
        byte[] secondBytes5 = new byte[constants[16]];
        secondBytes5[constants[2]] = (byte) constants[2];
        secondBytes5[constants[4]] = (byte) constants[71];
        secondBytes5[constants[6]] = (byte) constants[2];
        secondBytes5[constants[7]] = (byte) constants[95];
        secondBytes5[constants[9]] = (byte) constants[2];
        secondBytes5[constants[10]] = (byte) constants[110];
        secondBytes5[constants[11]] = (byte) constants[2];
        secondBytes5[constants[0]] = (byte) constants[53];
        secondBytes5[constants[1]] = (byte) constants[2];
        secondBytes5[constants[12]] = (byte) constants[82];
        secondBytes5[constants[14]] = (byte) constants[2];
        secondBytes5[constants[15]] = (byte) constants[24];
        secondBytes5[constants[17]] = (byte) constants[2];
        secondBytes5[constants[18]] = (byte) constants[97];
        secondBytes5[constants[20]] = (byte) constants[2];
        secondBytes5[constants[21]] = (byte) constants[81];
        secondBytes5[constants[3]] = (byte) constants[2];
        secondBytes5[constants[30]] = (byte) constants[106];
        secondBytes5[constants[31]] = (byte) constants[2];
        secondBytes5[constants[32]] = (byte) constants[107];
        secondBytes5[constants[34]] = (byte) constants[2];
        secondBytes5[constants[35]] = (byte) constants[108];
        secondBytes5[constants[37]] = (byte) constants[2];
        secondBytes5[constants[38]] = (byte) constants[109];
        secondBytes5[constants[40]] = (byte) constants[2];
        secondBytes5[constants[41]] = (byte) constants[29];
        secondBytes5[constants[43]] = (byte) constants[2];
        secondBytes5[constants[44]] = (byte) constants[98];
        secondBytes5[constants[45]] = (byte) constants[2];
        secondBytes5[constants[46]] = (byte) constants[75];
        secondBytes5[constants[48]] = (byte) constants[2];
        secondBytes5[constants[49]] = (byte) constants[112];
        secondBytes5[constants[51]] = (byte) constants[2];
        secondBytes5[constants[52]] = (byte) constants[107];
        secondBytes5[constants[54]] = (byte) constants[2];
        secondBytes5[constants[55]] = (byte) constants[107];
        secondBytes5[constants[56]] = (byte) constants[2];
        secondBytes5[constants[57]] = (byte) constants[24];
        secondBytes5[constants[58]] = (byte) constants[2];
        secondBytes5[constants[59]] = (byte) constants[36];
        secondBytes5[constants[60]] = (byte) constants[2];
        secondBytes5[constants[61]] = (byte) constants[98];
        secondBytes5[constants[63]] = (byte) constants[2];
        secondBytes5[constants[64]] = (byte) constants[109];
        secondBytes5[constants[66]] = (byte) constants[2];
        secondBytes5[constants[67]] = (byte) constants[68];
        secondBytes5[constants[69]] = (byte) constants[2];
        secondBytes5[constants[70]] = (byte) constants[68];
        // Stored at labels[constants[10]].
        this.labels[constants[10]] = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(firstBytes5), StringDecoder.decodeBytePairs(secondBytes5));
        // Label for labels[constants[11]].
        byte[] firstBytes6 = new byte[constants[3]];
        firstBytes6[constants[2]] = (byte) constants[2];
        firstBytes6[constants[4]] = (byte) constants[19];
        firstBytes6[constants[6]] = (byte) constants[2];
        firstBytes6[constants[7]] = (byte) constants[13];
        firstBytes6[constants[9]] = (byte) constants[2];
        firstBytes6[constants[10]] = (byte) constants[36];
        firstBytes6[constants[11]] = (byte) constants[2];
        firstBytes6[constants[0]] = (byte) constants[77];
        firstBytes6[constants[1]] = (byte) constants[2];
        firstBytes6[constants[12]] = (byte) constants[71];
        firstBytes6[constants[14]] = (byte) constants[2];
        firstBytes6[constants[15]] = (byte) constants[16];
        firstBytes6[constants[17]] = (byte) constants[2];
        firstBytes6[constants[18]] = (byte) constants[71];
        firstBytes6[constants[20]] = (byte) constants[2];
        firstBytes6[constants[21]] = (byte) constants[5];
        // The longest second array, constants[114]. Its writes run through the shared index
        // list up to constants[192].
        byte[] secondBytes6 = new byte[constants[114]];
        secondBytes6[constants[2]] = (byte) constants[2];
        secondBytes6[constants[4]] = (byte) constants[115];
        secondBytes6[constants[6]] = (byte) constants[2];
        secondBytes6[constants[7]] = (byte) constants[19];
        secondBytes6[constants[9]] = (byte) constants[2];
        secondBytes6[constants[10]] = (byte) constants[113];
        secondBytes6[constants[11]] = (byte) constants[2];
        secondBytes6[constants[0]] = (byte) constants[71];
        secondBytes6[constants[1]] = (byte) constants[2];
        secondBytes6[constants[12]] = (byte) constants[78];
        secondBytes6[constants[14]] = (byte) constants[2];
        secondBytes6[constants[15]] = (byte) constants[111];
        secondBytes6[constants[17]] = (byte) constants[2];
        secondBytes6[constants[18]] = (byte) constants[110];
        secondBytes6[constants[20]] = (byte) constants[2];
        secondBytes6[constants[21]] = (byte) constants[98];
        secondBytes6[constants[3]] = (byte) constants[2];
        secondBytes6[constants[30]] = (byte) constants[29];
        secondBytes6[constants[31]] = (byte) constants[2];
        secondBytes6[constants[32]] = (byte) constants[92];
        secondBytes6[constants[34]] = (byte) constants[2];
        secondBytes6[constants[35]] = (byte) constants[102];
        secondBytes6[constants[37]] = (byte) constants[2];
        secondBytes6[constants[38]] = (byte) constants[23];
        secondBytes6[constants[40]] = (byte) constants[2];
        secondBytes6[constants[41]] = (byte) constants[81];
        secondBytes6[constants[43]] = (byte) constants[2];
        secondBytes6[constants[44]] = (byte) constants[24];
        secondBytes6[constants[45]] = (byte) constants[2];
        secondBytes6[constants[46]] = (byte) constants[107];
        secondBytes6[constants[48]] = (byte) constants[2];
        secondBytes6[constants[49]] = (byte) constants[64];
        secondBytes6[constants[51]] = (byte) constants[2];
        secondBytes6[constants[52]] = (byte) constants[116];
        secondBytes6[constants[54]] = (byte) constants[2];
        secondBytes6[constants[55]] = (byte) constants[33];
        secondBytes6[constants[56]] = (byte) constants[2];
        secondBytes6[constants[57]] = (byte) constants[72];
        secondBytes6[constants[58]] = (byte) constants[2];
        secondBytes6[constants[59]] = (byte) constants[47];
        secondBytes6[constants[60]] = (byte) constants[2];
        secondBytes6[constants[61]] = (byte) constants[76];
        secondBytes6[constants[63]] = (byte) constants[2];
        secondBytes6[constants[64]] = (byte) constants[19];
        secondBytes6[constants[66]] = (byte) constants[2];
        secondBytes6[constants[67]] = (byte) constants[116];
        secondBytes6[constants[69]] = (byte) constants[2];
        secondBytes6[constants[70]] = (byte) constants[109];
        // From constants[16] onward this array passes the lengths of the shorter arrays in turn,
        // constants[16], then constants[73], constants[92] and later constants[153], so
        // constants[114] has to exceed all of them.
        secondBytes6[constants[16]] = (byte) constants[2];
        secondBytes6[constants[24]] = (byte) constants[16];
        secondBytes6[constants[36]] = (byte) constants[2];
        secondBytes6[constants[47]] = (byte) constants[117];
        secondBytes6[constants[53]] = (byte) constants[2];
        secondBytes6[constants[5]] = (byte) constants[115];
        secondBytes6[constants[71]] = (byte) constants[2];
        secondBytes6[constants[33]] = (byte) constants[100];
        secondBytes6[constants[8]] = (byte) constants[2];
        secondBytes6[constants[77]] = (byte) constants[98];
        secondBytes6[constants[86]] = (byte) constants[2];
        secondBytes6[constants[87]] = (byte) constants[70];
        secondBytes6[constants[88]] = (byte) constants[2];
        secondBytes6[constants[68]] = (byte) constants[39];
        secondBytes6[constants[90]] = (byte) constants[2];
        secondBytes6[constants[91]] = (byte) constants[70];
        secondBytes6[constants[73]] = (byte) constants[2];
        secondBytes6[constants[109]] = (byte) constants[104];
        secondBytes6[constants[110]] = (byte) constants[2];
        secondBytes6[constants[84]] = (byte) constants[19];
        secondBytes6[constants[111]] = (byte) constants[2];
        secondBytes6[constants[26]] = (byte) constants[79];
        secondBytes6[constants[80]] = (byte) constants[2];
        secondBytes6[constants[98]] = (byte) constants[74];
        secondBytes6[constants[104]] = (byte) constants[2];
        secondBytes6[constants[105]] = (byte) constants[117];
        secondBytes6[constants[103]] = (byte) constants[2];
        secondBytes6[constants[50]] = (byte) constants[106];
        secondBytes6[constants[112]] = (byte) constants[2];
        secondBytes6[constants[85]] = (byte) constants[77];
        secondBytes6[constants[89]] = (byte) constants[2];
        secondBytes6[constants[96]] = (byte) constants[108];
        secondBytes6[constants[81]] = (byte) constants[2];
        secondBytes6[constants[28]] = (byte) constants[70];
        secondBytes6[constants[100]] = (byte) constants[2];
        secondBytes6[constants[113]] = (byte) constants[97];
        secondBytes6[constants[93]] = (byte) constants[2];
        secondBytes6[constants[75]] = (byte) constants[23];
        secondBytes6[constants[82]] = (byte) constants[2];
        secondBytes6[constants[108]] = (byte) constants[75];
        secondBytes6[constants[92]] = (byte) constants[2];
        secondBytes6[constants[101]] = (byte) constants[25];
        secondBytes6[constants[39]] = (byte) constants[2];
        secondBytes6[constants[118]] = (byte) constants[39];
        secondBytes6[constants[119]] = (byte) constants[2];
        secondBytes6[constants[120]] = (byte) constants[13];
        secondBytes6[constants[121]] = (byte) constants[2];
        secondBytes6[constants[122]] = (byte) constants[39];
        secondBytes6[constants[123]] = (byte) constants[2];
        secondBytes6[constants[102]] = (byte) constants[116];
        secondBytes6[constants[97]] = (byte) constants[2];
        secondBytes6[constants[13]] = (byte) constants[13];
        secondBytes6[constants[22]] = (byte) constants[2];
        secondBytes6[constants[72]] = (byte) constants[115];
        secondBytes6[constants[19]] = (byte) constants[2];
        secondBytes6[constants[106]] = (byte) constants[112];
        secondBytes6[constants[23]] = (byte) constants[2];
        secondBytes6[constants[79]] = (byte) constants[53];
        secondBytes6[constants[78]] = (byte) constants[2];
        secondBytes6[constants[99]] = (byte) constants[85];
        secondBytes6[constants[117]] = (byte) constants[2];
        secondBytes6[constants[74]] = (byte) constants[76];
        secondBytes6[constants[83]] = (byte) constants[2];
        secondBytes6[constants[94]] = (byte) constants[92];
        secondBytes6[constants[25]] = (byte) constants[2];
        secondBytes6[constants[116]] = (byte) constants[117];
        secondBytes6[constants[107]] = (byte) constants[2];
        secondBytes6[constants[115]] = (byte) constants[22];
        secondBytes6[constants[42]] = (byte) constants[2];
        secondBytes6[constants[27]] = (byte) constants[112];
        secondBytes6[constants[95]] = (byte) constants[2];
        secondBytes6[constants[65]] = (byte) constants[106];
        secondBytes6[constants[29]] = (byte) constants[2];
        secondBytes6[constants[62]] = (byte) constants[80];
        secondBytes6[constants[76]] = (byte) constants[2];
        secondBytes6[constants[124]] = (byte) constants[47];
        secondBytes6[constants[125]] = (byte) constants[2];
        secondBytes6[constants[126]] = (byte) constants[94];
        secondBytes6[constants[127]] = (byte) constants[2];
        secondBytes6[constants[128]] = (byte) constants[89];
        secondBytes6[constants[129]] = (byte) constants[2];
        secondBytes6[constants[130]] = (byte) constants[22];
        secondBytes6[constants[131]] = (byte) constants[2];
        secondBytes6[constants[132]] = (byte) constants[72];
        secondBytes6[constants[133]] = (byte) constants[2];
        secondBytes6[constants[134]] = (byte) constants[77];
        secondBytes6[constants[135]] = (byte) constants[2];
        secondBytes6[constants[136]] = (byte) constants[81];
        secondBytes6[constants[137]] = (byte) constants[2];
        secondBytes6[constants[138]] = (byte) constants[19];
        secondBytes6[constants[139]] = (byte) constants[2];
        secondBytes6[constants[140]] = (byte) constants[72];
        secondBytes6[constants[141]] = (byte) constants[2];
        secondBytes6[constants[142]] = (byte) constants[24];
        secondBytes6[constants[143]] = (byte) constants[2];
        secondBytes6[constants[144]] = (byte) constants[47];
        secondBytes6[constants[145]] = (byte) constants[2];
        secondBytes6[constants[146]] = (byte) constants[28];
        secondBytes6[constants[147]] = (byte) constants[2];
        secondBytes6[constants[148]] = (byte) constants[116];
        secondBytes6[constants[149]] = (byte) constants[2];
        secondBytes6[constants[150]] = (byte) constants[19];
        secondBytes6[constants[151]] = (byte) constants[2];
        secondBytes6[constants[152]] = (byte) constants[111];
        secondBytes6[constants[153]] = (byte) constants[2];
        secondBytes6[constants[154]] = (byte) constants[72];
        secondBytes6[constants[155]] = (byte) constants[2];
        secondBytes6[constants[156]] = (byte) constants[74];
        secondBytes6[constants[157]] = (byte) constants[2];
        secondBytes6[constants[158]] = (byte) constants[96];
        secondBytes6[constants[159]] = (byte) constants[2];
        secondBytes6[constants[160]] = (byte) constants[107];
        secondBytes6[constants[161]] = (byte) constants[2];
        secondBytes6[constants[162]] = (byte) constants[47];
        secondBytes6[constants[163]] = (byte) constants[2];
        secondBytes6[constants[164]] = (byte) constants[85];
        secondBytes6[constants[165]] = (byte) constants[2];
        secondBytes6[constants[166]] = (byte) constants[92];
        secondBytes6[constants[167]] = (byte) constants[2];
        secondBytes6[constants[168]] = (byte) constants[107];
        secondBytes6[constants[169]] = (byte) constants[2];
        secondBytes6[constants[170]] = (byte) constants[110];
        secondBytes6[constants[171]] = (byte) constants[2];
        secondBytes6[constants[172]] = (byte) constants[39];
        secondBytes6[constants[173]] = (byte) constants[2];
        secondBytes6[constants[174]] = (byte) constants[116];
        secondBytes6[constants[175]] = (byte) constants[2];
        secondBytes6[constants[176]] = (byte) constants[75];
        secondBytes6[constants[177]] = (byte) constants[2];
        secondBytes6[constants[178]] = (byte) constants[111];
        secondBytes6[constants[179]] = (byte) constants[2];
        secondBytes6[constants[180]] = (byte) constants[106];
        secondBytes6[constants[181]] = (byte) constants[2];
        secondBytes6[constants[182]] = (byte) constants[115];
        secondBytes6[constants[183]] = (byte) constants[2];
        secondBytes6[constants[184]] = (byte) constants[22];
        secondBytes6[constants[185]] = (byte) constants[2];
        secondBytes6[constants[186]] = (byte) constants[19];
        secondBytes6[constants[187]] = (byte) constants[2];
        secondBytes6[constants[188]] = (byte) constants[112];
        secondBytes6[constants[189]] = (byte) constants[2];
        secondBytes6[constants[190]] = (byte) constants[104];
        secondBytes6[constants[191]] = (byte) constants[2];
        // Last write of the longest list. The entries after constants[192] already serve as the
        // panel width, the onTick comparison value and the port, so a longer label would need new
        // table entries.
        secondBytes6[constants[192]] = (byte) constants[100];
        // Stored at labels[constants[11]].
        this.labels[constants[11]] = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(firstBytes6), StringDecoder.decodeBytePairs(secondBytes6));
        // Label for labels[constants[0]], the index that also sizes inputs.
        byte[] firstBytes7 = new byte[constants[3]];
        firstBytes7[constants[2]] = (byte) constants[2];
        firstBytes7[constants[4]] = (byte) constants[77];
        firstBytes7[constants[6]] = (byte) constants[2];
        firstBytes7[constants[7]] = (byte) constants[13];
        firstBytes7[constants[9]] = (byte) constants[2];
        firstBytes7[constants[10]] = (byte) constants[77];
        firstBytes7[constants[11]] = (byte) constants[2];
        firstBytes7[constants[0]] = (byte) constants[47];
        firstBytes7[constants[1]] = (byte) constants[2];
        firstBytes7[constants[12]] = (byte) constants[16];
        firstBytes7[constants[14]] = (byte) constants[2];
        firstBytes7[constants[15]] = (byte) constants[5];
        firstBytes7[constants[17]] = (byte) constants[2];
        firstBytes7[constants[18]] = (byte) constants[72];
        firstBytes7[constants[20]] = (byte) constants[2];
        firstBytes7[constants[21]] = (byte) constants[13];
        // Length constants[153]. The last write is at constants[152], one below the length.
        byte[] secondBytes7 = new byte[constants[153]];
        secondBytes7[constants[2]] = (byte) constants[2];
        secondBytes7[constants[4]] = (byte) constants[71];
        secondBytes7[constants[6]] = (byte) constants[2];
        secondBytes7[constants[7]] = (byte) constants[78];
        secondBytes7[constants[9]] = (byte) constants[2];
        secondBytes7[constants[10]] = (byte) constants[83];
        secondBytes7[constants[11]] = (byte) constants[2];
        secondBytes7[constants[0]] = (byte) constants[97];
        secondBytes7[constants[1]] = (byte) constants[2];
        secondBytes7[constants[12]] = (byte) constants[72];
        secondBytes7[constants[14]] = (byte) constants[2];
        secondBytes7[constants[15]] = (byte) constants[24];
        secondBytes7[constants[17]] = (byte) constants[2];
        secondBytes7[constants[18]] = (byte) constants[77];
        secondBytes7[constants[20]] = (byte) constants[2];
        secondBytes7[constants[21]] = (byte) constants[77];
        secondBytes7[constants[3]] = (byte) constants[2];
        secondBytes7[constants[30]] = (byte) constants[98];
        secondBytes7[constants[31]] = (byte) constants[2];
        secondBytes7[constants[32]] = (byte) constants[108];
        secondBytes7[constants[34]] = (byte) constants[2];
        secondBytes7[constants[35]] = (byte) constants[65];
        secondBytes7[constants[37]] = (byte) constants[2];
        secondBytes7[constants[38]] = (byte) constants[29];
        secondBytes7[constants[40]] = (byte) constants[2];
        secondBytes7[constants[41]] = (byte) constants[47];
        secondBytes7[constants[43]] = (byte) constants[2];
        secondBytes7[constants[44]] = (byte) constants[79];
        secondBytes7[constants[45]] = (byte) constants[2];
        secondBytes7[constants[46]] = (byte) constants[23];
        secondBytes7[constants[48]] = (byte) constants[2];
        secondBytes7[constants[49]] = (byte) constants[102];
        secondBytes7[constants[51]] = (byte) constants[2];
        secondBytes7[constants[52]] = (byte) constants[19];
        secondBytes7[constants[54]] = (byte) constants[2];
        secondBytes7[constants[55]] = (byte) constants[70];
        secondBytes7[constants[56]] = (byte) constants[2];
        secondBytes7[constants[57]] = (byte) constants[65];
        secondBytes7[constants[58]] = (byte) constants[2];
        secondBytes7[constants[59]] = (byte) constants[5];
        secondBytes7[constants[60]] = (byte) constants[2];
        secondBytes7[constants[61]] = (byte) constants[28];
        secondBytes7[constants[63]] = (byte) constants[2];
        secondBytes7[constants[64]] = (byte) constants[113];
        secondBytes7[constants[66]] = (byte) constants[2];
        secondBytes7[constants[67]] = (byte) constants[26];
        secondBytes7[constants[69]] = (byte) constants[2];
        secondBytes7[constants[70]] = (byte) constants[101];
        secondBytes7[constants[16]] = (byte) constants[2];
        secondBytes7[constants[24]] = (byte) constants[100];
        secondBytes7[constants[36]] = (byte) constants[2];
        secondBytes7[constants[47]] = (byte) constants[36];
        secondBytes7[constants[53]] = (byte) constants[2];
        secondBytes7[constants[5]] = (byte) constants[42];
        secondBytes7[constants[71]] = (byte) constants[2];
        secondBytes7[constants[33]] = (byte) constants[106];
        secondBytes7[constants[8]] = (byte) constants[2];
        secondBytes7[constants[77]] = (byte) constants[101];
        secondBytes7[constants[86]] = (byte) constants[2];
        secondBytes7[constants[87]] = (byte) constants[29];
        secondBytes7[constants[88]] = (byte) constants[2];
        secondBytes7[constants[68]] = (byte) constants[13];
        secondBytes7[constants[90]] = (byte) constants[2];
        secondBytes7[constants[91]] = (byte) constants[99];
        secondBytes7[constants[73]] = (byte) constants[2];
        secondBytes7[constants[109]] = (byte) constants[94];
        secondBytes7[constants[110]] = (byte) constants[2];
        secondBytes7[constants[84]] = (byte) constants[110];
        secondBytes7[constants[111]] = (byte) constants[2];
        secondBytes7[constants[26]] = (byte) constants[65];
        secondBytes7[constants[80]] = (byte) constants[2];
        secondBytes7[constants[98]] = (byte) constants[113];
        secondBytes7[constants[104]] = (byte) constants[2];
        secondBytes7[constants[105]] = (byte) constants[33];
        secondBytes7[constants[103]] = (byte) constants[2];
        secondBytes7[constants[50]] = (byte) constants[72];
        secondBytes7[constants[112]] = (byte) constants[2];
        secondBytes7[constants[85]] = (byte) constants[76];
        secondBytes7[constants[89]] = (byte) constants[2];
        secondBytes7[constants[96]] = (byte) constants[23];
        secondBytes7[constants[81]] = (byte) constants[2];
        secondBytes7[constants[28]] = (byte) constants[82];
        secondBytes7[constants[100]] = (byte) constants[2];
        secondBytes7[constants[113]] = (byte) constants[106];
        secondBytes7[constants[93]] = (byte) constants[2];
        secondBytes7[constants[75]] = (byte) constants[64];
        secondBytes7[constants[82]] = (byte) constants[2];
        secondBytes7[constants[108]] = (byte) constants[22];
        secondBytes7[constants[92]] = (byte) constants[2];
        secondBytes7[constants[101]] = (byte) constants[8];
        secondBytes7[constants[39]] = (byte) constants[2];
        secondBytes7[constants[118]] = (byte) constants[76];
        secondBytes7[constants[119]] = (byte) constants[2];
        secondBytes7[constants[120]] = (byte) constants[89];
        secondBytes7[constants[121]] = (byte) constants[2];
        secondBytes7[constants[122]] = (byte) constants[62];
        secondBytes7[constants[123]] = (byte) constants[2];
        secondBytes7[constants[102]] = (byte) constants[96];
        secondBytes7[constants[97]] = (byte) constants[2];
        secondBytes7[constants[13]] = (byte) constants[26];
        secondBytes7[constants[22]] = (byte) constants[2];
        secondBytes7[constants[72]] = (byte) constants[115];
        secondBytes7[constants[19]] = (byte) constants[2];
        secondBytes7[constants[106]] = (byte) constants[24];
        secondBytes7[constants[23]] = (byte) constants[2];
        secondBytes7[constants[79]] = (byte) constants[97];
        secondBytes7[constants[78]] = (byte) constants[2];
        secondBytes7[constants[99]] = (byte) constants[53];
        secondBytes7[constants[117]] = (byte) constants[2];
        secondBytes7[constants[74]] = (byte) constants[19];
        secondBytes7[constants[83]] = (byte) constants[2];
        secondBytes7[constants[94]] = (byte) constants[29];
        secondBytes7[constants[25]] = (byte) constants[2];
        secondBytes7[constants[116]] = (byte) constants[105];
        secondBytes7[constants[107]] = (byte) constants[2];
        secondBytes7[constants[115]] = (byte) constants[26];
        secondBytes7[constants[42]] = (byte) constants[2];
        secondBytes7[constants[27]] = (byte) constants[72];
        secondBytes7[constants[95]] = (byte) constants[2];
        secondBytes7[constants[65]] = (byte) constants[33];
        secondBytes7[constants[29]] = (byte) constants[2];
        secondBytes7[constants[62]] = (byte) constants[78];
        secondBytes7[constants[76]] = (byte) constants[2];
        secondBytes7[constants[124]] = (byte) constants[13];
        secondBytes7[constants[125]] = (byte) constants[2];
        secondBytes7[constants[126]] = (byte) constants[109];
        secondBytes7[constants[127]] = (byte) constants[2];
        secondBytes7[constants[128]] = (byte) constants[19];
        secondBytes7[constants[129]] = (byte) constants[2];
        secondBytes7[constants[130]] = (byte) constants[77];
        secondBytes7[constants[131]] = (byte) constants[2];
        secondBytes7[constants[132]] = (byte) constants[80];
        secondBytes7[constants[133]] = (byte) constants[2];
        secondBytes7[constants[134]] = (byte) constants[64];
        secondBytes7[constants[135]] = (byte) constants[2];
        secondBytes7[constants[136]] = (byte) constants[84];
        secondBytes7[constants[137]] = (byte) constants[2];
        secondBytes7[constants[138]] = (byte) constants[64];
        secondBytes7[constants[139]] = (byte) constants[2];
        secondBytes7[constants[140]] = (byte) constants[76];
        secondBytes7[constants[141]] = (byte) constants[2];
        secondBytes7[constants[142]] = (byte) constants[105];
        secondBytes7[constants[143]] = (byte) constants[2];
        secondBytes7[constants[144]] = (byte) constants[8];
        secondBytes7[constants[145]] = (byte) constants[2];
        secondBytes7[constants[146]] = (byte) constants[53];
        secondBytes7[constants[147]] = (byte) constants[2];
        secondBytes7[constants[148]] = (byte) constants[33];
        secondBytes7[constants[149]] = (byte) constants[2];
        secondBytes7[constants[150]] = (byte) constants[8];
        secondBytes7[constants[151]] = (byte) constants[2];
        // Final write at constants[152]. This array shares its whole index sequence with the start
        // of secondBytes6, stopping where secondBytes6 goes on to constants[153], which is this
        // array's length.
        secondBytes7[constants[152]] = (byte) constants[68];
        // Index constants[0] must be a valid slot in labels, which only holds if
        // constants[1] exceeds it.
        this.labels[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(firstBytes7), StringDecoder.decodeBytePairs(secondBytes7));
        // hints uses the same length as labels, constants[1], so every index valid for labels is
        // valid here, and the loop can read hints[index] for every field it builds.
        this.hints = new String[constants[1]];
        // The loop passes these strings to setText, so every field starts empty. Slot constants[0]
        // has no field, so its entry is set but the loop never reads it.
        this.hints[constants[2]] = "";
        this.hints[constants[4]] = "";
        this.hints[constants[6]] = "";
        this.hints[constants[7]] = "";
        this.hints[constants[9]] = "";
        this.hints[constants[10]] = "";
        this.hints[constants[11]] = "";
        this.hints[constants[0]] = "";
        // Created before the layout values; positions and sizes are handed to it only later, in
        // paint, so building it here does not depend on panelX or panelY.
        this.listener = new ScrollView();
        instance = this;
        // Reads GameCanvas.centerX at construction time only; later changes to centerX do not
        // update this field.
        this.panelX = GameCanvas.centerX - constants[22];
        // Fixed vertical offset taken from constants[14]; it does not depend on screen size.
        this.panelY = constants[14];
        this.panelWidth = constants[193];
        // panelHeight and fieldWidth subtract the same margin, constants[60]: one from the current
        // screen height, the other from panelWidth.
        this.panelHeight = GameCanvas.screenHeight - constants[60];
        this.fieldWidth = this.panelWidth - constants[60];
        // Shifts the column start left of centerX by fieldWidth / constants[6]. This is int
        // division, which truncates: 101 divided by 2 would give 50, not 50.5.
        this.fieldX = GameCanvas.centerX - this.fieldWidth / constants[6];
        // Starts at constants[2], the index of the first label written above.
        int index = constants[2];
        // Runs once per slot of inputs. Every slot gets a new TextInput, so none is left null
        // after the loop.
        while (AppState2.isLess(index, this.inputs.length)) {
            this.inputs[index] = new TextInput();
            // Copies the reference set above. If a labels slot below inputs.length were never
            // written, the field would receive null here.
            this.inputs[index].hintText = this.labels[index];
            // All fields share the same x, fieldX, and the same width, fieldWidth, so they line up
            // in a single column.
            this.inputs[index].x = this.fieldX;
            // Rows are a fixed step apart: field i sits at (i + constants[4]) *
            // constants[36]. With a step of 20 and an offset of 1, fields 0 and 1 would land at
            // 20 and 40.
            this.inputs[index].y = (index + constants[4]) * constants[36];
            // The column's x is computed from centerX, not from panelX, so the field column and
            // the panel only line up when their offsets from centerX agree; changing the panel
            // offset alone shifts the panel but not the fields.
            this.inputs[index].w = this.fieldWidth;
            // Height comes from the inherited GameController.rowHeight plus constants[6], read
            // once here, so all fields have the same height.
            this.inputs[index].h = GameController.rowHeight + constants[6];
            // Default focus flag for every field. The check below overrides it only for indices
            // where equalsZero holds.
            this.inputs[index].hasFocus = (constants[2] != 0);
            // Every field gets the same input mode, constants[7].
            this.inputs[index].setInputMode(constants[7]);
            // The input mode is applied before the text, so whatever setInputMode sets up is in
            // place when setText runs. hintText holds the label while the text holds the hint
            // string, so they are kept apart.
            this.inputs[index].setText(this.hints[index]);
            // index starts at constants[2] and equalsZero tests for 0, so the field at index 0, if
            // the loop reaches it, takes the focus flag constants[4] != 0 instead of the default
            // set above.
            if (AppState2.equalsZero(index)) {
                this.inputs[index].hasFocus = (constants[4] != 0);
            }
            ++index;
        }
        // Created only after every field exists. This object is handed in as the Dispatcher
        // argument, with constants[4] and a null final argument.
        this.leftCommand = new MenuItem(Labels.itemText, this, constants[4], null);
    }

    /**
     * Per-frame update: after the parent tick it advances the shared background scroll, lets every
     * field update, reads the scroll view's state to pick a row, advances the scroll view, and
     * finally clears all focus when selectedRow equals constants[194]. currentState is read before
     * tick, so the row choice reflects what the previous tick left.
     */
    @Override
    public final void onTick() {
        super.onTick();
        // background scroll wraps around after passing the screen width span
        if (isGreater(Viewport.backgroundScroll += constants[4], GameCanvas.screenWidth * constants[7] + constants[22])) {
            // With a screen width of 240, a multiplier of 3, an offset of 100 and a step of 1, the
            // limit is 820: the value climbs to 820, the next step gives 821, which exceeds it,
            // and it drops back to 100. The field is static on Viewport, so every screen that
            // moves it shares the same position.
            Viewport.backgroundScroll = constants[22];
        }
        // Fields update every frame whether or not they hold focus; only key input is filtered by
        // focus, in onKey.
        int i = constants[2];
        while (isLess(i, this.inputs.length)) {
            this.inputs[i].onUpdate();
            ++i;
        }
        new ScrollState();
        ScrollState item;
        // currentState is fetched once and kept in item, so the dragging and clicked checks see
        // the same state. A row is picked when either is set; otherwise selectedRow keeps its
        // earlier value.
        if (!equalsZero((item = this.listener.currentState()).dragging ? 1 : 0) || isTrue(item.clicked ? 1 : 0)) {
            // The byte cast keeps only the low eight bits of index, so selectedRow gets a value
            // between -128 and 127.
            this.selectedRow = (byte) item.index;
        }
        this.listener.tick();
        // Checked after the possible assignment above, so a picked scroll index that becomes
        // constants[194] after the byte cast clears focus on every field in the same frame.
        // Nothing in onTick gives focus back; processInput does that when a selection key is
        // pressed.
        if (isEqual(this.selectedRow, constants[194])) {
            int j = constants[2];
            while (isLess(j, this.inputs.length)) {
                this.inputs[j].hasFocus = constants[2] != 0;
                ++j;
            }
        }
    }

    /**
     * The parent handles the key first, then every field whose hasFocus is set receives it.
     * Several fields can have the flag set at once, and each of them then gets the same key; the
     * key branch of processInput narrows focus to at most one field.
     */
    @Override
    public final void onKey(int keyCode) {
        super.onKey(keyCode);
        int i = constants[2];
        while (isLess(i, this.inputs.length)) {
            if (isTrue(this.inputs[i].hasFocus ? 1 : 0)) {
                this.inputs[i].handleKey(keyCode);
            }
            ++i;
        }
    }

    /**
     * Handles two selection keys and pointer release, then lets the parent process input and
     * clears the pressed keys. The key at index constants[6] decreases selectedRow by constants[4]
     * and the key at constants[1] increases it, both wrapping within the label rows; either key
     * then resets focus to the selected field and scrolls to it. A pointer release inside the
     * panel selects the field rectangle it hits.
     */
    @Override
    public final void processInput() {
        if (isTrue(GameCanvas.pressedKeys[constants[6]] ? 1 : 0)) {
            this.selectedRow -= constants[4];
            // The selection wraps to labels.length - 1, so its range is 0 to labels.length - 1
            // inclusive.
            if (isNegative(this.selectedRow)) {
                this.selectedRow = this.labels.length - constants[4];
            }
            // The scroll target is the row's pixel offset, row times cellSize: row 3 with a
            // cellSize of 20 targets 60.
            this.listener.setTarget(this.selectedRow * this.listener.cellSize);
        }
        else if (isTrue(GameCanvas.pressedKeys[constants[1]] ? 1 : 0)) {
            // With a step of 1 and 8 labels, moving forward from row 7 gives 8, which exceeds 7
            // and wraps to 0; from row 3 it gives 4 and stays there.
            this.selectedRow += constants[4];
            if (isGreater(this.selectedRow, this.labels.length - constants[4])) {
                this.selectedRow = constants[2];
            }
            this.listener.setTarget(this.selectedRow * this.listener.cellSize);
        }
        // Runs for either selection key. Because of the else above, when both keys are down only
        // the decreasing key moves the row, but this block still runs once. The keys are cleared
        // here so the parent's processInput below does not see them as well.
        if (!equalsZero(GameCanvas.pressedKeys[constants[6]] ? 1 : 0) || isTrue(GameCanvas.pressedKeys[constants[1]] ? 1 : 0)) {
            GameCanvas.clearPressedKeys();
            int i = constants[2];
            while (isLess(i, this.inputs.length)) {
                this.inputs[i].hasFocus = constants[2] != 0;
                ++i;
            }
            // Rows at or beyond inputs.length carry a label only, so selecting one leaves every
            // field without focus after the reset loop above.
            if (isLess(this.selectedRow, this.inputs.length)) {
                this.inputs[this.selectedRow].hasFocus = (constants[4] != 0);
            }
            this.listener.setTarget(this.selectedRow * this.listener.cellSize);
        }
        // Pointer selection needs a hit on the whole panel and a release in the same frame. Fields
        // are then tested in index order and the last one whose rectangle is hit wins. This path
        // changes selectedRow only; focus and the scroll target stay as they were until a
        // selection key is pressed.
        if (isTrue(GameCanvas.checkRectHit(this.panelX, this.panelY, this.panelWidth, this.panelHeight) ? 1 : 0)) {
            if (isTrue(GameCanvas.pointerReleased ? 1 : 0)) {
                int i = constants[2];
                while (isLess(i, this.inputs.length)) {
                    if (isTrue(GameCanvas.checkRectHit(this.inputs[i].x, this.inputs[i].y, this.inputs[i].w, this.inputs[i].h) ? 1 : 0)) {
                        this.selectedRow = i;
                    }
                    ++i;
                }
            }
        }
        // The parent still sees any pressed keys other than the two selection keys, since those
        // were left in place; the final clear then empties the key state before the next frame.
        super.processInput();
        GameCanvas.clearPressedKeys();
    }

    /**
     * Draws back to front: a full-screen fill, the shared scene, the panel, the title, the scroll
     * view, the label rows, the fields, and last whatever the parent paints. The scroll view is
     * configured on every call with the current labels.length, so its row count follows the array
     * as it is at that moment.
     */
    @Override
    public final void paint(final ScaledGraphics g) {
        // The fill covers the whole screen with colour constants[2] before drawScene, so nothing
        // from the previous frame shows through.
        g.setColor(constants[2]);
        g.fillRectScaled(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.drawScene(g);
        Renderer.drawPanel(this.panelX, this.panelY, this.panelWidth, this.panelHeight, g);
        // The title is centred on centerX with anchor constants[6], the same anchor used for the
        // label rows, so title and rows share one alignment.
        BitmapFont.titleFont.drawString(g, Labels.formTitle, GameCanvas.centerX, this.panelY + constants[14], constants[6]);
        // Row height constants[36] is the same step the constructor uses for field y, which keeps
        // scroll rows, labels and fields on one grid. The area starts constants[41] below panelY
        // and is that much shorter than panelHeight, so its bottom edge matches the panel's.
        this.listener.configure(this.labels.length, constants[36], this.panelX, this.panelY + constants[41], this.panelWidth, this.panelHeight - constants[41], constants[4] != 0, constants[2]);
        this.listener.renderOffset(g, this.panelX, this.panelY + constants[41], this.panelWidth, this.panelHeight - constants[41]);
        for (int row = constants[2]; isLess(row, this.labels.length); ++row) {
            // Every row except the last uses fontJ; the last row, index labels.length -
            // constants[4], uses fontL. Each label sits constants[18] above its field's y: with a
            // step of 20, an offset of 1 and a lift of 13, row 0's label is at 7 and its field at
            // 20.
            if (isNotEqual(row, this.labels.length - constants[4])) {
                BitmapFont.fontJ.drawString(g, this.labels[row], GameCanvas.centerX, (row + constants[4]) * constants[36] - constants[18], constants[6]);
            }
            else {
                BitmapFont.fontL.drawString(g, this.labels[row], GameCanvas.centerX, (row + constants[4]) * constants[36] - constants[18], constants[6]);
            }
        }
        // Fields are drawn after the labels, so where a field and a label overlap the field is on
        // top.
        for (int i = constants[2]; isLess(i, this.inputs.length); ++i) {
            this.inputs[i].renderText(g);
        }
        super.paint(g);
    }

    /**
     * The parent's enter runs first, then the scroll view is reset, so each entry to this screen
     * starts the list from the reset state rather than from the last scroll position.
     */
    @Override
    public final void enter() {
        super.enter();
        this.listener.reset();
    }

    /**
     * Acts only on action id 1; every other id is ignored, and the Object argument is never read.
     * For id 1 it reads the text of seven fields, sends them in one call, sets the sound flag and
     * enters the Viewport screen, in that order.
     */
    @Override
    public final void dispatch(final int actionId, final Object o) {
        switch (actionId) {
            case 1: {
                // Seven fields are read by index, so inputs must be longer than the largest
                // index used.
                ServerLink5.getInstance().sendSevenStrings(this.inputs[constants[2]].getText(), this.inputs[constants[4]].getText(), this.inputs[constants[6]].getText(), this.inputs[constants[7]].getText(), this.inputs[constants[9]].getText(), this.inputs[constants[10]].getText(), this.inputs[constants[11]].getText());
                // Set only after sendSevenStrings returns; dispatch has no catch, so if the send
                // throws, soundMode and the current screen stay unchanged.
                GameCanvas.soundMode = (constants[2] != 0);
                // Entering Viewport is the last step, so all seven texts are read from this
                // screen's fields before any screen change happens.
                Viewport.getInstance().enter();
                break;
            }
            default:
                break;
        }
    }

    // All text below is kept as encoded byte pairs and decoded at runtime.
    public static void connectLoop() {
        // Polls the server until ready is cleared: each pass waits, decodes the host, opens a
        // socket, exchanges lines, and either loads data, ending the loop on full success, or
        // shows an alert and tries again. No Exception escapes the method, since each is caught at
        // one of three levels, so the loop ends only when ready becomes false. It blocks its
        // calling thread throughout, during the sleep and during socket reads.
        while (isTrue(ready ? 1 : 0)) {
            // This outer try covers the waiting display, the sleep and the host decoding.
            // InterruptedException from sleep is also caught here, so interrupting the thread does
            // not end the loop.
            try {
                // Requested on each pass until active is set, which happens the first time the
                // address line is sent below.
                if (equalsZero(active ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // Every pass, the first included, sleeps 3120 ms before connecting, so a
                // successful load takes at least that long and a failing server is retried about
                // every 3.1 seconds plus connection time.
                Thread.sleep(3120L);
                // The host name, like the labels, comes from a data array and a key array; both
                // are rebuilt and decoded on every pass, so the host is never kept between passes.
                byte[] hostData = new byte[constants[3]];
                hostData[constants[2]] = (byte) constants[2];
                hostData[constants[4]] = (byte) constants[53];
                hostData[constants[6]] = (byte) constants[2];
                hostData[constants[7]] = (byte) constants[24];
                hostData[constants[9]] = (byte) constants[2];
                hostData[constants[10]] = (byte) constants[97];
                hostData[constants[11]] = (byte) constants[2];
                hostData[constants[0]] = (byte) constants[16];
                hostData[constants[1]] = (byte) constants[2];
                hostData[constants[12]] = (byte) constants[8];
                hostData[constants[14]] = (byte) constants[2];
                hostData[constants[15]] = (byte) constants[47];
                hostData[constants[17]] = (byte) constants[2];
                hostData[constants[18]] = (byte) constants[47];
                hostData[constants[20]] = (byte) constants[2];
                hostData[constants[21]] = (byte) constants[71];
                // Only the data array is decoded ahead of time here; the key array is decoded
                // inline in the decryptBlowfish call below, keeping the same argument order as the
                // label calls, data first and key second.
                String hostCipher = StringDecoder.decodeBytePairs(hostData);
                byte[] hostKey = new byte[constants[16]];
                hostKey[constants[2]] = (byte) constants[2];
                hostKey[constants[4]] = (byte) constants[26];
                hostKey[constants[6]] = (byte) constants[2];
                hostKey[constants[7]] = (byte) constants[23];
                hostKey[constants[9]] = (byte) constants[2];
                hostKey[constants[10]] = (byte) constants[85];
                hostKey[constants[11]] = (byte) constants[2];
                hostKey[constants[0]] = (byte) constants[106];
                hostKey[constants[1]] = (byte) constants[2];
                hostKey[constants[12]] = (byte) constants[81];
                hostKey[constants[14]] = (byte) constants[2];
                hostKey[constants[15]] = (byte) constants[27];
                hostKey[constants[17]] = (byte) constants[2];
                hostKey[constants[18]] = (byte) constants[113];
                hostKey[constants[20]] = (byte) constants[2];
                hostKey[constants[21]] = (byte) constants[71];
                hostKey[constants[3]] = (byte) constants[2];
                hostKey[constants[30]] = (byte) constants[8];
                hostKey[constants[31]] = (byte) constants[2];
                hostKey[constants[32]] = (byte) constants[53];
                hostKey[constants[34]] = (byte) constants[2];
                hostKey[constants[35]] = (byte) constants[95];
                hostKey[constants[37]] = (byte) constants[2];
                hostKey[constants[38]] = (byte) constants[100];
                hostKey[constants[40]] = (byte) constants[2];
                hostKey[constants[41]] = (byte) constants[104];
                hostKey[constants[43]] = (byte) constants[2];
                hostKey[constants[44]] = (byte) constants[95];
                hostKey[constants[45]] = (byte) constants[2];
                hostKey[constants[46]] = (byte) constants[36];
                hostKey[constants[48]] = (byte) constants[2];
                hostKey[constants[49]] = (byte) constants[64];
                hostKey[constants[51]] = (byte) constants[2];
                hostKey[constants[52]] = (byte) constants[5];
                hostKey[constants[54]] = (byte) constants[2];
                hostKey[constants[55]] = (byte) constants[81];
                hostKey[constants[56]] = (byte) constants[2];
                hostKey[constants[57]] = (byte) constants[104];
                hostKey[constants[58]] = (byte) constants[2];
                hostKey[constants[59]] = (byte) constants[24];
                hostKey[constants[60]] = (byte) constants[2];
                hostKey[constants[61]] = (byte) constants[95];
                hostKey[constants[63]] = (byte) constants[2];
                hostKey[constants[64]] = (byte) constants[106];
                hostKey[constants[66]] = (byte) constants[2];
                hostKey[constants[67]] = (byte) constants[68];
                hostKey[constants[69]] = (byte) constants[2];
                hostKey[constants[70]] = (byte) constants[68];
                // Decoding happens outside the socket try, so a decoding failure skips both alerts
                // and is caught by the outermost catch, which simply moves on to the next pass.
                String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.decodeBytePairs(hostKey));
                // The port comes from constants[195]. Socket rejects ports outside 0 to 65535 with
                // IllegalArgumentException, which, if raised while opening, lands in this socket
                // try's catch.
                int port = constants[195];
                // Try-with-resources closes the socket at the end of every pass, success or
                // failure, so each pass uses a new connection. An exception while opening is
                // handled by this statement's own catch, which shows the failure alert. If
                // openSocket returns null, no close is attempted and the getOutputStream call
                // throws NullPointerException into that same catch.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Charset name for the writer, decoded from arrays identical to the reader's
                    // below, so both directions of the connection use the same encoding name.
                    byte[] writerCharsetData = new byte[constants[3]];
                    writerCharsetData[constants[2]] = (byte) constants[2];
                    writerCharsetData[constants[4]] = (byte) constants[47];
                    writerCharsetData[constants[6]] = (byte) constants[2];
                    writerCharsetData[constants[7]] = (byte) constants[102];
                    writerCharsetData[constants[9]] = (byte) constants[2];
                    writerCharsetData[constants[10]] = (byte) constants[22];
                    writerCharsetData[constants[11]] = (byte) constants[2];
                    writerCharsetData[constants[0]] = (byte) constants[47];
                    writerCharsetData[constants[1]] = (byte) constants[2];
                    writerCharsetData[constants[12]] = (byte) constants[16];
                    writerCharsetData[constants[14]] = (byte) constants[2];
                    writerCharsetData[constants[15]] = (byte) constants[47];
                    writerCharsetData[constants[17]] = (byte) constants[2];
                    writerCharsetData[constants[18]] = (byte) constants[24];
                    writerCharsetData[constants[20]] = (byte) constants[2];
                    writerCharsetData[constants[21]] = (byte) constants[19];
                    String writerCharsetCipher = StringDecoder.decodeBytePairs(writerCharsetData);
                    byte[] writerCharsetKey = new byte[constants[40]];
                    writerCharsetKey[constants[2]] = (byte) constants[2];
                    writerCharsetKey[constants[4]] = (byte) constants[64];
                    writerCharsetKey[constants[6]] = (byte) constants[2];
                    writerCharsetKey[constants[7]] = (byte) constants[39];
                    writerCharsetKey[constants[9]] = (byte) constants[2];
                    writerCharsetKey[constants[10]] = (byte) constants[105];
                    writerCharsetKey[constants[11]] = (byte) constants[2];
                    writerCharsetKey[constants[0]] = (byte) constants[22];
                    writerCharsetKey[constants[1]] = (byte) constants[2];
                    writerCharsetKey[constants[12]] = (byte) constants[89];
                    writerCharsetKey[constants[14]] = (byte) constants[2];
                    writerCharsetKey[constants[15]] = (byte) constants[107];
                    writerCharsetKey[constants[17]] = (byte) constants[2];
                    writerCharsetKey[constants[18]] = (byte) constants[8];
                    writerCharsetKey[constants[20]] = (byte) constants[2];
                    writerCharsetKey[constants[21]] = (byte) constants[74];
                    writerCharsetKey[constants[3]] = (byte) constants[2];
                    writerCharsetKey[constants[30]] = (byte) constants[96];
                    writerCharsetKey[constants[31]] = (byte) constants[2];
                    writerCharsetKey[constants[32]] = (byte) constants[5];
                    writerCharsetKey[constants[34]] = (byte) constants[2];
                    writerCharsetKey[constants[35]] = (byte) constants[99];
                    writerCharsetKey[constants[37]] = (byte) constants[2];
                    writerCharsetKey[constants[38]] = (byte) constants[68];
                    // OutputStreamWriter looks the decoded name up as a charset and throws
                    // UnsupportedEncodingException if it is unknown, which goes to this try's
                    // catch. The third argument enables autoflush when constants[4] is non-zero,
                    // and with autoflush println pushes each line to the socket at once.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(writerCharsetCipher, StringDecoder.decodeBytePairs(writerCharsetKey))),
                            constants[4] != 0);
                    InputStream inputStream = socket.getInputStream();
                    byte[] readerCharsetData = new byte[constants[3]];
                    readerCharsetData[constants[2]] = (byte) constants[2];
                    readerCharsetData[constants[4]] = (byte) constants[47];
                    readerCharsetData[constants[6]] = (byte) constants[2];
                    readerCharsetData[constants[7]] = (byte) constants[102];
                    readerCharsetData[constants[9]] = (byte) constants[2];
                    readerCharsetData[constants[10]] = (byte) constants[22];
                    readerCharsetData[constants[11]] = (byte) constants[2];
                    readerCharsetData[constants[0]] = (byte) constants[47];
                    readerCharsetData[constants[1]] = (byte) constants[2];
                    readerCharsetData[constants[12]] = (byte) constants[16];
                    readerCharsetData[constants[14]] = (byte) constants[2];
                    readerCharsetData[constants[15]] = (byte) constants[47];
                    readerCharsetData[constants[17]] = (byte) constants[2];
                    readerCharsetData[constants[18]] = (byte) constants[24];
                    readerCharsetData[constants[20]] = (byte) constants[2];
                    readerCharsetData[constants[21]] = (byte) constants[19];
                    String readerCharsetCipher = StringDecoder.decodeBytePairs(readerCharsetData);
                    byte[] readerCharsetKey = new byte[constants[40]];
                    readerCharsetKey[constants[2]] = (byte) constants[2];
                    readerCharsetKey[constants[4]] = (byte) constants[64];
                    readerCharsetKey[constants[6]] = (byte) constants[2];
                    readerCharsetKey[constants[7]] = (byte) constants[39];
                    readerCharsetKey[constants[9]] = (byte) constants[2];
                    readerCharsetKey[constants[10]] = (byte) constants[105];
                    readerCharsetKey[constants[11]] = (byte) constants[2];
                    readerCharsetKey[constants[0]] = (byte) constants[22];
                    readerCharsetKey[constants[1]] = (byte) constants[2];
                    readerCharsetKey[constants[12]] = (byte) constants[89];
                    readerCharsetKey[constants[14]] = (byte) constants[2];
                    readerCharsetKey[constants[15]] = (byte) constants[107];
                    readerCharsetKey[constants[17]] = (byte) constants[2];
                    readerCharsetKey[constants[18]] = (byte) constants[8];
                    readerCharsetKey[constants[20]] = (byte) constants[2];
                    readerCharsetKey[constants[21]] = (byte) constants[74];
                    readerCharsetKey[constants[3]] = (byte) constants[2];
                    readerCharsetKey[constants[30]] = (byte) constants[96];
                    readerCharsetKey[constants[31]] = (byte) constants[2];
                    readerCharsetKey[constants[32]] = (byte) constants[5];
                    readerCharsetKey[constants[34]] = (byte) constants[2];
                    readerCharsetKey[constants[35]] = (byte) constants[99];
                    readerCharsetKey[constants[37]] = (byte) constants[2];
                    readerCharsetKey[constants[38]] = (byte) constants[68];
                    // BufferedReader wraps the input with the same decoded charset. readLine
                    // returns null at end of stream, and calling trim or parseInt on null throws,
                    // which this try's catch turns into the failure alert.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(readerCharsetCipher, StringDecoder.decodeBytePairs(readerCharsetKey))));
                    // Only a pass that has not yet matched sends the address line; active is set
                    // right after, so the waiting display stops on later passes even if this pass
                    // then fails.
                    if (equalsZero(authenticated ? 1 : 0)) {
                        writer.println(ConnectScreen2.serverAddress);
                        active = constants[4] != 0;
                    }
                    // The reply is trimmed before the comparison, so leading or trailing
                    // whitespace, including a trailing carriage return, does not stop a match.
                    String response = reader.readLine().trim();
                    // The expected reply is decoded afresh on each pass from fixed arrays, so it
                    // is the same string every time; only the server's reply varies.
                    byte[] acceptData = new byte[constants[3]];
                    acceptData[constants[2]] = (byte) constants[2];
                    acceptData[constants[4]] = (byte) constants[71];
                    acceptData[constants[6]] = (byte) constants[2];
                    acceptData[constants[7]] = (byte) constants[97];
                    acceptData[constants[9]] = (byte) constants[2];
                    acceptData[constants[10]] = (byte) constants[8];
                    acceptData[constants[11]] = (byte) constants[2];
                    acceptData[constants[0]] = (byte) constants[71];
                    acceptData[constants[1]] = (byte) constants[2];
                    acceptData[constants[12]] = (byte) constants[97];
                    acceptData[constants[14]] = (byte) constants[2];
                    acceptData[constants[15]] = (byte) constants[36];
                    acceptData[constants[17]] = (byte) constants[2];
                    acceptData[constants[18]] = (byte) constants[33];
                    acceptData[constants[20]] = (byte) constants[2];
                    acceptData[constants[21]] = (byte) constants[47];
                    String acceptCipher = StringDecoder.decodeBytePairs(acceptData);
                    byte[] acceptKey = new byte[constants[40]];
                    acceptKey[constants[2]] = (byte) constants[2];
                    acceptKey[constants[4]] = (byte) constants[117];
                    acceptKey[constants[6]] = (byte) constants[2];
                    acceptKey[constants[7]] = (byte) constants[104];
                    acceptKey[constants[9]] = (byte) constants[2];
                    acceptKey[constants[10]] = (byte) constants[115];
                    acceptKey[constants[11]] = (byte) constants[2];
                    acceptKey[constants[0]] = (byte) constants[85];
                    acceptKey[constants[1]] = (byte) constants[2];
                    acceptKey[constants[12]] = (byte) constants[115];
                    acceptKey[constants[14]] = (byte) constants[2];
                    acceptKey[constants[15]] = (byte) constants[27];
                    acceptKey[constants[17]] = (byte) constants[2];
                    acceptKey[constants[18]] = (byte) constants[39];
                    acceptKey[constants[20]] = (byte) constants[2];
                    acceptKey[constants[21]] = (byte) constants[28];
                    acceptKey[constants[3]] = (byte) constants[2];
                    acceptKey[constants[30]] = (byte) constants[96];
                    acceptKey[constants[31]] = (byte) constants[2];
                    acceptKey[constants[32]] = (byte) constants[65];
                    acceptKey[constants[34]] = (byte) constants[2];
                    acceptKey[constants[35]] = (byte) constants[106];
                    acceptKey[constants[37]] = (byte) constants[2];
                    acceptKey[constants[38]] = (byte) constants[68];
                    // The comparison result replaces authenticated on every pass, so a later
                    // mismatching reply turns it false again and the next pass resends the address
                    // line.
                    authenticated = response.equals(StringDecoder.decryptBlowfish(acceptCipher, StringDecoder.decodeBytePairs(acceptKey)));
                    if (isTrue(authenticated ? 1 : 0)) {
                        // After a match the server must send, in this order, a title line, a count
                        // line, that many body lines, a footer line, a record list line and an
                        // entry list line. Each readLine takes the next line, so reordering these
                        // reads changes which line each variable receives.
                        String title = reader.readLine();
                        // Integer.parseInt throws NumberFormatException for a line that is not a
                        // number; that is outside the inner try, so it falls to this socket try's
                        // catch and its failure alert. A count of 0 or less runs the loop no times
                        // and leaves the body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        for (int line = constants[2]; isLess(line, lineCount); line++) {
                            // StringBuffer.append returns the same buffer, so text and buffer are
                            // one object and the decoded suffix below lands in buffer. With a
                            // count of 2 and body lines a and b, buffer ends as a, suffix, b,
                            // suffix.
                            StringBuffer text = buffer.append(reader.readLine());
                            // The suffix arrays are rebuilt and decoded inside the loop, once per
                            // body line, always from the same fixed values.
                            byte[] lineEndData = new byte[constants[3]];
                            lineEndData[constants[2]] = (byte) constants[2];
                            lineEndData[constants[4]] = (byte) constants[16];
                            lineEndData[constants[6]] = (byte) constants[2];
                            lineEndData[constants[7]] = (byte) constants[24];
                            lineEndData[constants[9]] = (byte) constants[2];
                            lineEndData[constants[10]] = (byte) constants[97];
                            lineEndData[constants[11]] = (byte) constants[2];
                            lineEndData[constants[0]] = (byte) constants[102];
                            lineEndData[constants[1]] = (byte) constants[2];
                            lineEndData[constants[12]] = (byte) constants[53];
                            lineEndData[constants[14]] = (byte) constants[2];
                            lineEndData[constants[15]] = (byte) constants[33];
                            lineEndData[constants[17]] = (byte) constants[2];
                            lineEndData[constants[18]] = (byte) constants[24];
                            lineEndData[constants[20]] = (byte) constants[2];
                            lineEndData[constants[21]] = (byte) constants[77];
                            String lineEndCipher = StringDecoder.decodeBytePairs(lineEndData);
                            byte[] lineEndKey = new byte[constants[40]];
                            lineEndKey[constants[2]] = (byte) constants[2];
                            lineEndKey[constants[4]] = (byte) constants[23];
                            lineEndKey[constants[6]] = (byte) constants[2];
                            lineEndKey[constants[7]] = (byte) constants[82];
                            lineEndKey[constants[9]] = (byte) constants[2];
                            lineEndKey[constants[10]] = (byte) constants[22];
                            lineEndKey[constants[11]] = (byte) constants[2];
                            lineEndKey[constants[0]] = (byte) constants[62];
                            lineEndKey[constants[1]] = (byte) constants[2];
                            lineEndKey[constants[12]] = (byte) constants[33];
                            lineEndKey[constants[14]] = (byte) constants[2];
                            lineEndKey[constants[15]] = (byte) constants[94];
                            lineEndKey[constants[17]] = (byte) constants[2];
                            lineEndKey[constants[18]] = (byte) constants[74];
                            lineEndKey[constants[20]] = (byte) constants[2];
                            lineEndKey[constants[21]] = (byte) constants[81];
                            lineEndKey[constants[3]] = (byte) constants[2];
                            lineEndKey[constants[30]] = (byte) constants[89];
                            lineEndKey[constants[31]] = (byte) constants[2];
                            lineEndKey[constants[32]] = (byte) constants[36];
                            lineEndKey[constants[34]] = (byte) constants[2];
                            lineEndKey[constants[35]] = (byte) constants[75];
                            lineEndKey[constants[37]] = (byte) constants[2];
                            lineEndKey[constants[38]] = (byte) constants[68];
                            // The suffix follows every body line, the last one included, so the
                            // joined body always ends with it when the count is positive.
                            text.append(StringDecoder.decryptBlowfish(lineEndCipher, StringDecoder.decodeBytePairs(lineEndKey)));
                        }
                        // Read after the body lines. Only the count line decides where the body
                        // ends, so a server sending more or fewer body lines than its count shifts
                        // every later read by that many lines.
                        String footer = reader.readLine();
                        // Three messages are added in a fixed order: title, joined body, footer.
                        // They are added before the list lines are read, so they stay in
                        // NetworkCanvas.messages even if the list handling below fails.
                        NetworkCanvas.messages.addElement(title);
                        NetworkCanvas.messages.addElement(buffer.toString());
                        NetworkCanvas.messages.addElement(footer);
                        // The record list is read before the entry list but handled after it, so
                        // entries are stored even when record parsing later fails.
                        String recordList = reader.readLine();
                        String entryList = reader.readLine();
                        byte[] listSeparatorData = new byte[constants[3]];
                        listSeparatorData[constants[2]] = (byte) constants[2];
                        listSeparatorData[constants[4]] = (byte) constants[22];
                        listSeparatorData[constants[6]] = (byte) constants[2];
                        listSeparatorData[constants[7]] = (byte) constants[16];
                        listSeparatorData[constants[9]] = (byte) constants[2];
                        listSeparatorData[constants[10]] = (byte) constants[47];
                        listSeparatorData[constants[11]] = (byte) constants[2];
                        listSeparatorData[constants[0]] = (byte) constants[5];
                        listSeparatorData[constants[1]] = (byte) constants[2];
                        listSeparatorData[constants[12]] = (byte) constants[16];
                        listSeparatorData[constants[14]] = (byte) constants[2];
                        listSeparatorData[constants[15]] = (byte) constants[36];
                        listSeparatorData[constants[17]] = (byte) constants[2];
                        listSeparatorData[constants[18]] = (byte) constants[13];
                        listSeparatorData[constants[20]] = (byte) constants[2];
                        listSeparatorData[constants[21]] = (byte) constants[53];
                        String listSeparatorCipher = StringDecoder.decodeBytePairs(listSeparatorData);
                        byte[] listSeparatorKey = new byte[constants[40]];
                        listSeparatorKey[constants[2]] = (byte) constants[2];
                        listSeparatorKey[constants[4]] = (byte) constants[47];
                        listSeparatorKey[constants[6]] = (byte) constants[2];
                        listSeparatorKey[constants[7]] = (byte) constants[117];
                        listSeparatorKey[constants[9]] = (byte) constants[2];
                        listSeparatorKey[constants[10]] = (byte) constants[107];
                        listSeparatorKey[constants[11]] = (byte) constants[2];
                        listSeparatorKey[constants[0]] = (byte) constants[81];
                        listSeparatorKey[constants[1]] = (byte) constants[2];
                        listSeparatorKey[constants[12]] = (byte) constants[93];
                        listSeparatorKey[constants[14]] = (byte) constants[2];
                        listSeparatorKey[constants[15]] = (byte) constants[47];
                        listSeparatorKey[constants[17]] = (byte) constants[2];
                        listSeparatorKey[constants[18]] = (byte) constants[113];
                        listSeparatorKey[constants[20]] = (byte) constants[2];
                        listSeparatorKey[constants[21]] = (byte) constants[78];
                        listSeparatorKey[constants[3]] = (byte) constants[2];
                        listSeparatorKey[constants[30]] = (byte) constants[5];
                        listSeparatorKey[constants[31]] = (byte) constants[2];
                        listSeparatorKey[constants[32]] = (byte) constants[23];
                        listSeparatorKey[constants[34]] = (byte) constants[2];
                        listSeparatorKey[constants[35]] = (byte) constants[106];
                        listSeparatorKey[constants[37]] = (byte) constants[2];
                        listSeparatorKey[constants[38]] = (byte) constants[68];
                        // NetworkClient5.split receives the decoded separator. The record list
                        // further down is split with a separator built from identical arrays, so
                        // both lists use the same separator.
                        String[] entryParts = NetworkClient5.split(entryList,
                                StringDecoder.decryptBlowfish(listSeparatorCipher, StringDecoder.decodeBytePairs(listSeparatorKey)));
                        for (int index = constants[2]; isLess(index, entryParts.length); index++) {
                            // Each part is trimmed and appended in list order, so entries keeps
                            // the order in which the server sent them.
                            AppState2.entries.addElement(entryParts[index].trim());
                        }
                        // Cleared before record parsing starts, so it stays null whether or not
                        // the records below load.
                        GameCanvas.activeMenu = null;
                        // This inner try covers only record parsing and the screen switch. A
                        // failure here shows its own alert and leaves ready true, so the loop runs
                        // another pass; the messages and entries added above remain, and a later
                        // successful pass adds its own copies.
                        try {
                            byte[] recordSeparatorData = new byte[constants[3]];
                            recordSeparatorData[constants[2]] = (byte) constants[2];
                            recordSeparatorData[constants[4]] = (byte) constants[22];
                            recordSeparatorData[constants[6]] = (byte) constants[2];
                            recordSeparatorData[constants[7]] = (byte) constants[16];
                            recordSeparatorData[constants[9]] = (byte) constants[2];
                            recordSeparatorData[constants[10]] = (byte) constants[47];
                            recordSeparatorData[constants[11]] = (byte) constants[2];
                            recordSeparatorData[constants[0]] = (byte) constants[5];
                            recordSeparatorData[constants[1]] = (byte) constants[2];
                            recordSeparatorData[constants[12]] = (byte) constants[16];
                            recordSeparatorData[constants[14]] = (byte) constants[2];
                            recordSeparatorData[constants[15]] = (byte) constants[36];
                            recordSeparatorData[constants[17]] = (byte) constants[2];
                            recordSeparatorData[constants[18]] = (byte) constants[13];
                            recordSeparatorData[constants[20]] = (byte) constants[2];
                            recordSeparatorData[constants[21]] = (byte) constants[53];
                            String recordSeparatorCipher = StringDecoder.decodeBytePairs(recordSeparatorData);
                            byte[] recordSeparatorKey = new byte[constants[40]];
                            recordSeparatorKey[constants[2]] = (byte) constants[2];
                            recordSeparatorKey[constants[4]] = (byte) constants[47];
                            recordSeparatorKey[constants[6]] = (byte) constants[2];
                            recordSeparatorKey[constants[7]] = (byte) constants[117];
                            recordSeparatorKey[constants[9]] = (byte) constants[2];
                            recordSeparatorKey[constants[10]] = (byte) constants[107];
                            recordSeparatorKey[constants[11]] = (byte) constants[2];
                            recordSeparatorKey[constants[0]] = (byte) constants[81];
                            recordSeparatorKey[constants[1]] = (byte) constants[2];
                            recordSeparatorKey[constants[12]] = (byte) constants[93];
                            recordSeparatorKey[constants[14]] = (byte) constants[2];
                            recordSeparatorKey[constants[15]] = (byte) constants[47];
                            recordSeparatorKey[constants[17]] = (byte) constants[2];
                            recordSeparatorKey[constants[18]] = (byte) constants[113];
                            recordSeparatorKey[constants[20]] = (byte) constants[2];
                            recordSeparatorKey[constants[21]] = (byte) constants[78];
                            recordSeparatorKey[constants[3]] = (byte) constants[2];
                            recordSeparatorKey[constants[30]] = (byte) constants[5];
                            recordSeparatorKey[constants[31]] = (byte) constants[2];
                            recordSeparatorKey[constants[32]] = (byte) constants[23];
                            recordSeparatorKey[constants[34]] = (byte) constants[2];
                            recordSeparatorKey[constants[35]] = (byte) constants[106];
                            recordSeparatorKey[constants[37]] = (byte) constants[2];
                            recordSeparatorKey[constants[38]] = (byte) constants[68];
                            String[] records = NetworkClient5.split(recordList,
                                    StringDecoder.decryptBlowfish(recordSeparatorCipher, StringDecoder.decodeBytePairs(recordSeparatorKey)));
                            // All five arrays are replaced with new ones sized to the record count
                            // before any record is parsed, so a failure part way through leaves
                            // the new arrays partly filled, with default values in the slots not
                            // yet reached.
                            AppMidlet.recordNames = new String[records.length];
                            AppMidlet.recordValues = new String[records.length];
                            AppMidlet.recordShorts = new short[records.length];
                            AppMidlet.recordBytes = new byte[records.length];
                            AppMidlet.recordInts = new int[records.length];
                            for (int k = constants[2]; isLess(k, records.length); k++) {
                                // Each record is trimmed before it is split by the field
                                // separator, whose arrays differ from the list separator's, so
                                // records within the list and fields within a record are split on
                                // different separators.
                                String record = records[k].trim();
                                byte[] fieldSeparatorData = new byte[constants[3]];
                                fieldSeparatorData[constants[2]] = (byte) constants[2];
                                fieldSeparatorData[constants[4]] = (byte) constants[72];
                                fieldSeparatorData[constants[6]] = (byte) constants[2];
                                fieldSeparatorData[constants[7]] = (byte) constants[33];
                                fieldSeparatorData[constants[9]] = (byte) constants[2];
                                fieldSeparatorData[constants[10]] = (byte) constants[102];
                                fieldSeparatorData[constants[11]] = (byte) constants[2];
                                fieldSeparatorData[constants[0]] = (byte) constants[13];
                                fieldSeparatorData[constants[1]] = (byte) constants[2];
                                fieldSeparatorData[constants[12]] = (byte) constants[16];
                                fieldSeparatorData[constants[14]] = (byte) constants[2];
                                fieldSeparatorData[constants[15]] = (byte) constants[33];
                                fieldSeparatorData[constants[17]] = (byte) constants[2];
                                fieldSeparatorData[constants[18]] = (byte) constants[8];
                                fieldSeparatorData[constants[20]] = (byte) constants[2];
                                fieldSeparatorData[constants[21]] = (byte) constants[71];
                                String fieldSeparatorCipher = StringDecoder.decodeBytePairs(fieldSeparatorData);
                                byte[] fieldSeparatorKey = new byte[constants[40]];
                                fieldSeparatorKey[constants[2]] = (byte) constants[2];
                                fieldSeparatorKey[constants[4]] = (byte) constants[53];
                                fieldSeparatorKey[constants[6]] = (byte) constants[2];
                                fieldSeparatorKey[constants[7]] = (byte) constants[84];
                                fieldSeparatorKey[constants[9]] = (byte) constants[2];
                                fieldSeparatorKey[constants[10]] = (byte) constants[104];
                                fieldSeparatorKey[constants[11]] = (byte) constants[2];
                                fieldSeparatorKey[constants[0]] = (byte) constants[71];
                                fieldSeparatorKey[constants[1]] = (byte) constants[2];
                                fieldSeparatorKey[constants[12]] = (byte) constants[16];
                                fieldSeparatorKey[constants[14]] = (byte) constants[2];
                                fieldSeparatorKey[constants[15]] = (byte) constants[47];
                                fieldSeparatorKey[constants[17]] = (byte) constants[2];
                                fieldSeparatorKey[constants[18]] = (byte) constants[116];
                                fieldSeparatorKey[constants[20]] = (byte) constants[2];
                                fieldSeparatorKey[constants[21]] = (byte) constants[109];
                                fieldSeparatorKey[constants[3]] = (byte) constants[2];
                                fieldSeparatorKey[constants[30]] = (byte) constants[29];
                                fieldSeparatorKey[constants[31]] = (byte) constants[2];
                                fieldSeparatorKey[constants[32]] = (byte) constants[96];
                                fieldSeparatorKey[constants[34]] = (byte) constants[2];
                                fieldSeparatorKey[constants[35]] = (byte) constants[16];
                                fieldSeparatorKey[constants[37]] = (byte) constants[2];
                                fieldSeparatorKey[constants[38]] = (byte) constants[68];
                                String[] fields = NetworkClient5.split(record,
                                        StringDecoder.decryptBlowfish(fieldSeparatorCipher, StringDecoder.decodeBytePairs(fieldSeparatorKey)));
                                // A record must split into enough fields for the indices
                                // constants[2], constants[4], constants[6] and constants[7]; a
                                // shorter split throws ArrayIndexOutOfBoundsException into the
                                // inner catch.
                                AppMidlet.recordNames[k] = fields[constants[2]];
                                AppMidlet.recordValues[k] = fields[constants[4]];
                                // Short.parseShort accepts -32768 to 32767, so a value of 40000
                                // throws NumberFormatException; Byte.parseByte below accepts -128
                                // to 127, so 128 throws. Either failure goes to the inner catch.
                                AppMidlet.recordShorts[k] = Short.parseShort(fields[constants[6]]);
                                AppMidlet.recordBytes[k] = Byte.parseByte(fields[constants[7]]);
                                // recordInts holds each record's position in the list rather than
                                // a parsed value: the record at k = 4 stores 4.
                                AppMidlet.recordInts[k] = k;
                            }
                            // Runs only after every record parsed. initScreens runs before
                            // lobbyScreen.enter, so the lobby is entered only after the screens
                            // have been initialised.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // Clearing ready is the only exit this method takes from the loop: the
                            // while ends after this pass. It is the last step, so a failure in any
                            // step above leaves ready true and the loop retries.
                            ready = constants[2] != 0;
                        } catch (Exception e) {
                            // Alert text for a failed record load. Its key array has length
                            // constants[92] and stops at constants[108], the same extent as
                            // secondBytes2.
                            byte[] errorData = new byte[constants[3]];
                            errorData[constants[2]] = (byte) constants[2];
                            errorData[constants[4]] = (byte) constants[47];
                            errorData[constants[6]] = (byte) constants[2];
                            errorData[constants[7]] = (byte) constants[36];
                            errorData[constants[9]] = (byte) constants[2];
                            errorData[constants[10]] = (byte) constants[102];
                            errorData[constants[11]] = (byte) constants[2];
                            errorData[constants[0]] = (byte) constants[36];
                            errorData[constants[1]] = (byte) constants[2];
                            errorData[constants[12]] = (byte) constants[19];
                            errorData[constants[14]] = (byte) constants[2];
                            errorData[constants[15]] = (byte) constants[71];
                            errorData[constants[17]] = (byte) constants[2];
                            errorData[constants[18]] = (byte) constants[53];
                            errorData[constants[20]] = (byte) constants[2];
                            errorData[constants[21]] = (byte) constants[47];
                            String errorCipher = StringDecoder.decodeBytePairs(errorData);
                            byte[] errorKey = new byte[constants[92]];
                            errorKey[constants[2]] = (byte) constants[2];
                            errorKey[constants[4]] = (byte) constants[64];
                            errorKey[constants[6]] = (byte) constants[2];
                            errorKey[constants[7]] = (byte) constants[42];
                            errorKey[constants[9]] = (byte) constants[2];
                            errorKey[constants[10]] = (byte) constants[95];
                            errorKey[constants[11]] = (byte) constants[2];
                            errorKey[constants[0]] = (byte) constants[79];
                            errorKey[constants[1]] = (byte) constants[2];
                            errorKey[constants[12]] = (byte) constants[117];
                            errorKey[constants[14]] = (byte) constants[2];
                            errorKey[constants[15]] = (byte) constants[105];
                            errorKey[constants[17]] = (byte) constants[2];
                            errorKey[constants[18]] = (byte) constants[97];
                            errorKey[constants[20]] = (byte) constants[2];
                            errorKey[constants[21]] = (byte) constants[100];
                            errorKey[constants[3]] = (byte) constants[2];
                            errorKey[constants[30]] = (byte) constants[76];
                            errorKey[constants[31]] = (byte) constants[2];
                            errorKey[constants[32]] = (byte) constants[24];
                            errorKey[constants[34]] = (byte) constants[2];
                            errorKey[constants[35]] = (byte) constants[85];
                            errorKey[constants[37]] = (byte) constants[2];
                            errorKey[constants[38]] = (byte) constants[107];
                            errorKey[constants[40]] = (byte) constants[2];
                            errorKey[constants[41]] = (byte) constants[109];
                            errorKey[constants[43]] = (byte) constants[2];
                            errorKey[constants[44]] = (byte) constants[25];
                            errorKey[constants[45]] = (byte) constants[2];
                            errorKey[constants[46]] = (byte) constants[115];
                            errorKey[constants[48]] = (byte) constants[2];
                            errorKey[constants[49]] = (byte) constants[95];
                            errorKey[constants[51]] = (byte) constants[2];
                            errorKey[constants[52]] = (byte) constants[39];
                            errorKey[constants[54]] = (byte) constants[2];
                            errorKey[constants[55]] = (byte) constants[64];
                            errorKey[constants[56]] = (byte) constants[2];
                            errorKey[constants[57]] = (byte) constants[33];
                            errorKey[constants[58]] = (byte) constants[2];
                            errorKey[constants[59]] = (byte) constants[72];
                            errorKey[constants[60]] = (byte) constants[2];
                            errorKey[constants[61]] = (byte) constants[74];
                            errorKey[constants[63]] = (byte) constants[2];
                            errorKey[constants[64]] = (byte) constants[99];
                            errorKey[constants[66]] = (byte) constants[2];
                            errorKey[constants[67]] = (byte) constants[23];
                            errorKey[constants[69]] = (byte) constants[2];
                            errorKey[constants[70]] = (byte) constants[62];
                            errorKey[constants[16]] = (byte) constants[2];
                            errorKey[constants[24]] = (byte) constants[92];
                            errorKey[constants[36]] = (byte) constants[2];
                            errorKey[constants[47]] = (byte) constants[98];
                            errorKey[constants[53]] = (byte) constants[2];
                            errorKey[constants[5]] = (byte) constants[53];
                            errorKey[constants[71]] = (byte) constants[2];
                            errorKey[constants[33]] = (byte) constants[78];
                            errorKey[constants[8]] = (byte) constants[2];
                            errorKey[constants[77]] = (byte) constants[23];
                            errorKey[constants[86]] = (byte) constants[2];
                            errorKey[constants[87]] = (byte) constants[95];
                            errorKey[constants[88]] = (byte) constants[2];
                            errorKey[constants[68]] = (byte) constants[110];
                            errorKey[constants[90]] = (byte) constants[2];
                            errorKey[constants[91]] = (byte) constants[116];
                            errorKey[constants[73]] = (byte) constants[2];
                            errorKey[constants[109]] = (byte) constants[29];
                            errorKey[constants[110]] = (byte) constants[2];
                            errorKey[constants[84]] = (byte) constants[97];
                            errorKey[constants[111]] = (byte) constants[2];
                            errorKey[constants[26]] = (byte) constants[116];
                            errorKey[constants[80]] = (byte) constants[2];
                            errorKey[constants[98]] = (byte) constants[94];
                            errorKey[constants[104]] = (byte) constants[2];
                            errorKey[constants[105]] = (byte) constants[70];
                            errorKey[constants[103]] = (byte) constants[2];
                            errorKey[constants[50]] = (byte) constants[105];
                            errorKey[constants[112]] = (byte) constants[2];
                            errorKey[constants[85]] = (byte) constants[109];
                            errorKey[constants[89]] = (byte) constants[2];
                            errorKey[constants[96]] = (byte) constants[8];
                            errorKey[constants[81]] = (byte) constants[2];
                            errorKey[constants[28]] = (byte) constants[36];
                            errorKey[constants[100]] = (byte) constants[2];
                            errorKey[constants[113]] = (byte) constants[117];
                            errorKey[constants[93]] = (byte) constants[2];
                            errorKey[constants[75]] = (byte) constants[75];
                            errorKey[constants[82]] = (byte) constants[2];
                            errorKey[constants[108]] = (byte) constants[68];
                            // The alert text is decoded only when this catch runs. Records parsed
                            // before the failure stay in the AppMidlet arrays, and saveRecords has
                            // not been called for them.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorCipher, StringDecoder.decodeBytePairs(errorKey)));
                        }
                    } else {
                        // For a non-matching reply the server's next line becomes the alert text.
                        // ready is unchanged, so the loop tries again after the next sleep and
                        // resends the address line, since authenticated is now false.
                        GameCanvas.showAlert(reader.readLine());
                    }
                } catch (Exception e) {
                    // Catches everything from the socket pass outside the inner record try,
                    // including opening, charset lookup, reading and the count parse. The stack
                    // trace is printed before the alert text is built.
                    e.printStackTrace();
                    byte[] failureData = new byte[constants[3]];
                    failureData[constants[2]] = (byte) constants[2];
                    failureData[constants[4]] = (byte) constants[77];
                    failureData[constants[6]] = (byte) constants[2];
                    failureData[constants[7]] = (byte) constants[36];
                    failureData[constants[9]] = (byte) constants[2];
                    failureData[constants[10]] = (byte) constants[53];
                    failureData[constants[11]] = (byte) constants[2];
                    failureData[constants[0]] = (byte) constants[19];
                    failureData[constants[1]] = (byte) constants[2];
                    failureData[constants[12]] = (byte) constants[13];
                    failureData[constants[14]] = (byte) constants[2];
                    failureData[constants[15]] = (byte) constants[102];
                    failureData[constants[17]] = (byte) constants[2];
                    failureData[constants[18]] = (byte) constants[5];
                    failureData[constants[20]] = (byte) constants[2];
                    failureData[constants[21]] = (byte) constants[77];
                    String failureCipher = StringDecoder.decodeBytePairs(failureData);
                    // The failure key has length constants[25], and its writes end at
                    // constants[94], the index that comes just before constants[25] in the shared
                    // list.
                    byte[] failureKey = new byte[constants[25]];
                    failureKey[constants[2]] = (byte) constants[2];
                    failureKey[constants[4]] = (byte) constants[23];
                    failureKey[constants[6]] = (byte) constants[2];
                    failureKey[constants[7]] = (byte) constants[42];
                    failureKey[constants[9]] = (byte) constants[2];
                    failureKey[constants[10]] = (byte) constants[25];
                    failureKey[constants[11]] = (byte) constants[2];
                    failureKey[constants[0]] = (byte) constants[80];
                    failureKey[constants[1]] = (byte) constants[2];
                    failureKey[constants[12]] = (byte) constants[95];
                    failureKey[constants[14]] = (byte) constants[2];
                    failureKey[constants[15]] = (byte) constants[107];
                    failureKey[constants[17]] = (byte) constants[2];
                    failureKey[constants[18]] = (byte) constants[80];
                    failureKey[constants[20]] = (byte) constants[2];
                    failureKey[constants[21]] = (byte) constants[65];
                    failureKey[constants[3]] = (byte) constants[2];
                    failureKey[constants[30]] = (byte) constants[95];
                    failureKey[constants[31]] = (byte) constants[2];
                    failureKey[constants[32]] = (byte) constants[98];
                    failureKey[constants[34]] = (byte) constants[2];
                    failureKey[constants[35]] = (byte) constants[74];
                    failureKey[constants[37]] = (byte) constants[2];
                    failureKey[constants[38]] = (byte) constants[98];
                    failureKey[constants[40]] = (byte) constants[2];
                    failureKey[constants[41]] = (byte) constants[81];
                    failureKey[constants[43]] = (byte) constants[2];
                    failureKey[constants[44]] = (byte) constants[116];
                    failureKey[constants[45]] = (byte) constants[2];
                    failureKey[constants[46]] = (byte) constants[65];
                    failureKey[constants[48]] = (byte) constants[2];
                    failureKey[constants[49]] = (byte) constants[29];
                    failureKey[constants[51]] = (byte) constants[2];
                    failureKey[constants[52]] = (byte) constants[76];
                    failureKey[constants[54]] = (byte) constants[2];
                    failureKey[constants[55]] = (byte) constants[5];
                    failureKey[constants[56]] = (byte) constants[2];
                    failureKey[constants[57]] = (byte) constants[117];
                    failureKey[constants[58]] = (byte) constants[2];
                    failureKey[constants[59]] = (byte) constants[70];
                    failureKey[constants[60]] = (byte) constants[2];
                    failureKey[constants[61]] = (byte) constants[76];
                    failureKey[constants[63]] = (byte) constants[2];
                    failureKey[constants[64]] = (byte) constants[116];
                    failureKey[constants[66]] = (byte) constants[2];
                    failureKey[constants[67]] = (byte) constants[116];
                    failureKey[constants[69]] = (byte) constants[2];
                    failureKey[constants[70]] = (byte) constants[96];
                    failureKey[constants[16]] = (byte) constants[2];
                    failureKey[constants[24]] = (byte) constants[16];
                    failureKey[constants[36]] = (byte) constants[2];
                    failureKey[constants[47]] = (byte) constants[97];
                    failureKey[constants[53]] = (byte) constants[2];
                    failureKey[constants[5]] = (byte) constants[89];
                    failureKey[constants[71]] = (byte) constants[2];
                    failureKey[constants[33]] = (byte) constants[92];
                    failureKey[constants[8]] = (byte) constants[2];
                    failureKey[constants[77]] = (byte) constants[62];
                    failureKey[constants[86]] = (byte) constants[2];
                    failureKey[constants[87]] = (byte) constants[83];
                    failureKey[constants[88]] = (byte) constants[2];
                    failureKey[constants[68]] = (byte) constants[23];
                    failureKey[constants[90]] = (byte) constants[2];
                    failureKey[constants[91]] = (byte) constants[93];
                    failureKey[constants[73]] = (byte) constants[2];
                    failureKey[constants[109]] = (byte) constants[33];
                    failureKey[constants[110]] = (byte) constants[2];
                    failureKey[constants[84]] = (byte) constants[108];
                    failureKey[constants[111]] = (byte) constants[2];
                    failureKey[constants[26]] = (byte) constants[65];
                    failureKey[constants[80]] = (byte) constants[2];
                    failureKey[constants[98]] = (byte) constants[103];
                    failureKey[constants[104]] = (byte) constants[2];
                    failureKey[constants[105]] = (byte) constants[117];
                    failureKey[constants[103]] = (byte) constants[2];
                    failureKey[constants[50]] = (byte) constants[25];
                    failureKey[constants[112]] = (byte) constants[2];
                    failureKey[constants[85]] = (byte) constants[98];
                    failureKey[constants[89]] = (byte) constants[2];
                    failureKey[constants[96]] = (byte) constants[103];
                    failureKey[constants[81]] = (byte) constants[2];
                    failureKey[constants[28]] = (byte) constants[97];
                    failureKey[constants[100]] = (byte) constants[2];
                    failureKey[constants[113]] = (byte) constants[8];
                    failureKey[constants[93]] = (byte) constants[2];
                    failureKey[constants[75]] = (byte) constants[109];
                    failureKey[constants[82]] = (byte) constants[2];
                    failureKey[constants[108]] = (byte) constants[94];
                    failureKey[constants[92]] = (byte) constants[2];
                    failureKey[constants[101]] = (byte) constants[79];
                    failureKey[constants[39]] = (byte) constants[2];
                    failureKey[constants[118]] = (byte) constants[92];
                    failureKey[constants[119]] = (byte) constants[2];
                    failureKey[constants[120]] = (byte) constants[116];
                    failureKey[constants[121]] = (byte) constants[2];
                    failureKey[constants[122]] = (byte) constants[50];
                    failureKey[constants[123]] = (byte) constants[2];
                    failureKey[constants[102]] = (byte) constants[75];
                    failureKey[constants[97]] = (byte) constants[2];
                    failureKey[constants[13]] = (byte) constants[98];
                    failureKey[constants[22]] = (byte) constants[2];
                    failureKey[constants[72]] = (byte) constants[42];
                    failureKey[constants[19]] = (byte) constants[2];
                    failureKey[constants[106]] = (byte) constants[28];
                    failureKey[constants[23]] = (byte) constants[2];
                    failureKey[constants[79]] = (byte) constants[23];
                    failureKey[constants[78]] = (byte) constants[2];
                    failureKey[constants[99]] = (byte) constants[28];
                    failureKey[constants[117]] = (byte) constants[2];
                    failureKey[constants[74]] = (byte) constants[68];
                    failureKey[constants[83]] = (byte) constants[2];
                    failureKey[constants[94]] = (byte) constants[68];
                    // After the alert the pass ends normally; with ready still true, the loop
                    // sleeps and retries.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(failureCipher, StringDecoder.decodeBytePairs(failureKey)));
                }
            } catch (Exception e) {
                // Retry on the next pass of the loop.
                continue;
            }
        }
    }

    /**
     * Fills constants first and then creates entries. The static initializer and any later caller
     * go through this method, and calling it after clears restores both fields; ready,
     * authenticated, active and instance are not touched here.
     */
    public static void initStatics() {
        initLookupTable();
        entries = new ChatClient3();
    }

    /**
     * Returns a connected Socket, or null when the Socket constructor throws for any reason, such
     * as an unknown host, a refused connection or a port outside 0 to 65535. Callers get no
     * exception and have to check for null. The constructor connects before returning, so the call
     * blocks until the connection succeeds or fails.
     */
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
		// One slot per constant, and every index from 0 to 195 is assigned below. The constructor,
		// onTick, processInput, paint, dispatch and connectLoop all read this single table, so
		// changing one entry changes every place that uses it, both as an index and as a value.
		constants = new int[196];
		// Java ranks + and - above <<, << above &, and & above ^, so a + b ^ c << d means (a + b)
		// ^ (c << d). For example 3 + 1 ^ 1 << 2 is 4 ^ 4, which is 0. Reading any entry below
		// requires applying this order.
		constants[0] = 95 + 95 - 45 + 26 ^ (0x65 ^ 0x4E) << (" ".length() << " ".length());
		// Entries are built from int literals and the length() of space-only string literals,
		// combined with +, -, ^, &, ~ and shifts. Nothing depends on input or time, so every entry
		// has the same value on every run.
		constants[1] = " ".length() << "   ".length();
		// Unary minus binds tighter than any binary operator, so -x ^ y is (-x) ^ y; the
		// parentheses here decide which shifted term the & applies to.
		constants[2] = "   ".length() << (" ".length() << " ".length()) & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length());
		constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[4] = " ".length();
		constants[5] = 0x49 ^ 0x7C;
		constants[6] = " ".length() << " ".length();
		constants[7] = "   ".length();
		constants[8] = (0x6E ^ 0x69) << "   ".length();
		constants[9] = " ".length() << (" ".length() << " ".length());
		constants[10] = 0x6C ^ 0x69;
		constants[11] = "   ".length() << " ".length();
		constants[12] = 0x34 ^ 0x3D;
		constants[13] = (0xB1 ^ 0xB4) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x61);
		constants[14] = (63 + 14 - 10 + 62 ^ (0xB5 ^ 0x94) << (" ".length() << " ".length())) << " ".length();
		constants[15] = 0x2F ^ 0x24;
		constants[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[17] = "   ".length() << (" ".length() << " ".length());
		constants[18] = 0x76 ^ 0x7B;
		constants[19] = (0x1C ^ 0x2F) << " ".length();
		constants[20] = (0x15 ^ 0x4C ^ (0 ^ 0x2F) << " ".length()) << " ".length();
		constants[21] = 0x1C ^ 0xD ^ (0x30 ^ 0x3F) << " ".length();
		constants[22] = (0x1B ^ 2) << (" ".length() << " ".length());
		constants[23] = (0x73 ^ 0x1E ^ "   ".length() << (0x59 ^ 0x5C)) << "   ".length();
		constants[24] = 0x10 ^ 0x21;
		constants[25] = ((0xAF ^ 0xA4) << (" ".length() << " ".length()) ^ (0x58 ^ 0x73)) << (" ".length() << (" ".length() << " ".length()));
		constants[26] = 0xD6 ^ 0x93;
		constants[27] = " ".length() << "   ".length() ^ (0x6B ^ 0x16);
		constants[28] = 0xF5 ^ 0x90 ^ (0x44 ^ 0x49) << (" ".length() << " ".length());
		constants[29] = (0xF ^ 0) << "   ".length();
		constants[30] = 0x82 ^ 0x93;
		constants[31] = ((0xA2 ^ 0x8B) << (" ".length() << " ".length()) ^ 130 + 37 - 107 + 113) << " ".length();
		constants[32] = 0x98 ^ 0x8B;
		constants[33] = 0x81 ^ 0xB6;
		constants[34] = ((0x61 ^ 0x52) << " ".length() ^ (0xCA ^ 0xA9)) << (" ".length() << " ".length());
		constants[35] = 0xD1 ^ 0xC4;
		constants[36] = (0x7F ^ 0x66) << " ".length();
		constants[37] = (0xB7 ^ 0xC6 ^ (0x36 ^ 0xB) << " ".length()) << " ".length();
		constants[38] = 9 ^ 0x1E;
		constants[39] = (0xB8 ^ 0x91 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
		constants[40] = "   ".length() << "   ".length();
		constants[41] = (0x22 ^ 0x37) << "   ".length() ^ 20 + 135 - 130 + 152;
		constants[42] = (0x8E ^ 0x93) << (" ".length() << " ".length());
		constants[43] = (0xBC ^ 0xB1) << " ".length();
		constants[44] = 0x9A ^ 0x81;
		constants[45] = (143 + 113 - 108 + 25 ^ (0x53 ^ 6) << " ".length()) << (" ".length() << " ".length());
		constants[46] = 0xB1 ^ 0xAC;
		constants[47] = 0x9D ^ 0xAE;
		constants[48] = ((0xC ^ 0x5D) << " ".length() ^ 153 + 120 - 194 + 94) << " ".length();
		constants[49] = (0x27 ^ 0x20) << (" ".length() << (" ".length() << " ".length())) ^ (0xAB ^ 0xC4);
		constants[50] = (0xA4 ^ 0x9F) << (" ".length() << " ".length()) ^ 29 + 113 - -5 + 20;
		constants[51] = " ".length() << ((0x4B ^ 0x68) << " ".length() ^ (0xDA ^ 0x99));
		constants[52] = 0x21 ^ 0x32 ^ (0xA ^ 0x13) << " ".length();
		constants[53] = ((0x3E ^ 0x25) << " ".length() ^ (0x50 ^ 0x6B)) << (" ".length() << " ".length());
		constants[54] = (0x14 ^ 5) << " ".length();
		constants[55] = 175 + 88 - 87 + 3 ^ (0x68 ^ 0x61) << (" ".length() << (" ".length() << " ".length()));
		constants[56] = (0x2C ^ 0x25) << (" ".length() << " ".length());
		constants[57] = 0x4E ^ 0x6B;
		constants[58] = (0xA5 ^ 0xB6) << " ".length();
		constants[59] = 0x57 ^ 0x70;
		constants[60] = (0x33 ^ 0x3C ^ (0x9B ^ 0x9E) << " ".length()) << "   ".length();
		constants[61] = (0x1F ^ 6) << (" ".length() << " ".length()) ^ (0x24 ^ 0x69);
		constants[62] = 0xDB ^ 0xA2;
		constants[63] = (0x5C ^ 0x57 ^ (0xB9 ^ 0xB6) << " ".length()) << " ".length();
		constants[64] = (0xAA ^ 0xB5) << " ".length() ^ (0x56 ^ 0x43);
		constants[65] = 0xD6 ^ 0xA1;
		constants[66] = (0x16 ^ 0x1D) << (" ".length() << " ".length());
		constants[67] = 0x3A ^ 0x57 ^ " ".length() << ("   ".length() << " ".length());
		constants[68] = (0xB5 ^ 0x92) << " ".length() ^ (0x11 ^ 0x62);
		constants[69] = ((0x63 ^ 0x30) << " ".length() ^ 52 + 147 - 29 + 7) << " ".length();
		constants[70] = (0x3C ^ 0x33) << (" ".length() << " ".length()) ^ (0x48 ^ 0x5B);
		constants[71] = (0x49 ^ 0x4E ^ (0x1F ^ 0x18) << (" ".length() << " ".length())) << " ".length();
		constants[72] = 0xA5 ^ 0xC0;
		constants[73] = " ".length() << ("   ".length() << " ".length());
		constants[74] = 0x1A ^ 0x77;
		constants[75] = 0xCC ^ 0x99;
		constants[76] = ("   ".length() << "   ".length() ^ (0x68 ^ 0x4D)) << " ".length();
		constants[77] = 0xE5 ^ 0xB4 ^ (0xBF ^ 0xB2) << "   ".length();
		constants[78] = (0x8F ^ 0xBA) << " ".length();
		constants[79] = (0x13 ^ 4) << (" ".length() << " ".length()) ^ (0x12 ^ 0x27);
		constants[80] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x40 ^ 0x53)) << " ".length();
		constants[81] = (0x46 ^ 0x43) << (" ".length() << (" ".length() << " ".length()));
		constants[82] = (0x53 ^ 0x62 ^ (0x93 ^ 0x9E) << " ".length()) << " ".length();
		constants[83] = (0xE ^ 0x39) << " ".length();
		constants[84] = 204 + 120 - 114 + 1 ^ (0x5C ^ 0x55) << (" ".length() << (" ".length() << " ".length()));
		constants[85] = (0x1F ^ 0x28) << " ".length() ^ (0x6B ^ 0x48);
		constants[86] = (0x4D ^ 0x50) << " ".length();
		constants[87] = (5 ^ 0x14) << " ".length() ^ (0xA1 ^ 0xB8);
		constants[88] = (0x3C ^ 0x33) << (" ".length() << " ".length());
		constants[89] = (0x1E ^ 0x39) << " ".length();
		constants[90] = (0xCF ^ 0xA8 ^ (0xA4 ^ 0xAB) << "   ".length()) << " ".length();
		constants[91] = 0x7E ^ 0x15 ^ (0x9B ^ 0x8E) << (" ".length() << " ".length());
		constants[92] = ((7 ^ 0) << (" ".length() << (" ".length() << " ".length())) ^ (0x23 ^ 0x58)) << "   ".length();
		constants[93] = (6 ^ 3 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		constants[94] = "   ".length() << " ".length() ^ (0xC2 ^ 0xAB);
		constants[95] = ("   ".length() << " ".length() ^ (0x69 ^ 0x54)) << " ".length();
		constants[96] = (0xBB ^ 0xBE) << "   ".length() ^ (0x19 ^ 0x7E);
		constants[97] = ((0x3F ^ 0x74) << " ".length() ^ 103 + 141 - 101 + 24) << " ".length();
		constants[98] = 0xE6 ^ 0xA1;
		constants[99] = (0xA2 ^ 0x9D) << (" ".length() << " ".length()) ^ 15 + 69 - 81 + 148;
		constants[100] = (0x6B ^ 0x42) << " ".length();
		constants[101] = 0x27 ^ 0x7E;
		// ~ inverts every bit and binds tighter than &, which binds tighter than ^, so a & ~b ^ c
		// is (a & ~b) ^ c.
		constants[102] = (0x4F ^ 0x6E) & ~(0x7D ^ 0x5C) ^ (0x14 ^ 0x75);
		constants[103] = (0x9C ^ 0xB9) << " ".length();
		constants[104] = (0xC8 ^ 0xC1) << "   ".length();
		constants[105] = 0x43 ^ 0xA;
		constants[106] = 0xAF ^ 0x96 ^ (0xA6 ^ 0x89) << " ".length();
		constants[107] = (0x30 ^ 9) << " ".length();
		constants[108] = 0x48 ^ 0x13 ^ "   ".length() << (" ".length() << " ".length());
		constants[109] = 0x73 ^ 0x32;
		constants[110] = (0xF2 ^ 0x9D ^ (0x1E ^ 0x39) << " ".length()) << " ".length();
		constants[111] = ((0x6F ^ 0x4A) << (" ".length() << " ".length()) ^ 25 + 69 - 54 + 93) << (" ".length() << " ".length());
		constants[112] = (115 + 108 - 196 + 104 ^ (0x66 ^ 0x6F) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		constants[113] = 0x55 ^ 0x62 ^ (0x69 ^ 0x70) << (" ".length() << " ".length());
		constants[114] = "   ".length() << ("   ".length() << " ".length());
		constants[115] = 159 + 130 - 204 + 120 ^ (0x39 ^ 0x66) << " ".length();
		constants[116] = " ".length() << "   ".length() ^ (0x16 ^ 0x6F);
		constants[117] = (7 ^ 0x1C) << (" ".length() << " ".length());
		constants[118] = 0xCA ^ 0x91;
		constants[119] = (0x33 ^ 0x18 ^ (0xF ^ 0) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[120] = 0x48 ^ 0x15;
		constants[121] = (0x9F ^ 0xB0) << " ".length();
		constants[122] = 0x26 ^ 0x79;
		constants[123] = "   ".length() << (0x15 ^ 0x2A ^ (0x63 ^ 0x7E) << " ".length());
		constants[124] = 0xDB ^ 0xA0;
		constants[125] = ((0xE3 ^ 0xB2) << " ".length() ^ 63 + 175 - 154 + 105) << (" ".length() << " ".length());
		constants[126] = 0x65 ^ 0x18;
		constants[127] = ((0x93 ^ 0xC4) << " ".length() ^ 1 + 48 - -61 + 35) << " ".length();
		// Here + and - combine whole parenthesised terms left to right: a + b - c + d is ((a + b)
		// - c) + d, so 10, 4, 3 and 1 give 12.
		constants[128] = ((0x73 ^ 0x42) << " ".length()) + ((0x4B ^ 0x58) << (" ".length() << " ".length())) - ((0x8B ^ 0xC6) << " ".length()) + (0x34 ^ 0x5F);
		constants[129] = " ".length() << (0x7C ^ 0x2F ^ (0xB2 ^ 0xA7) << (" ".length() << " ".length()));
		constants[130] = (0x3E ^ 0x6B) + (0xD5 ^ 0x94) - (0xE ^ 0x41) + ((0x28 ^ 0x35) << " ".length());
		constants[131] = (0x17 ^ 0x1A ^ (0x53 ^ 0x40) << (" ".length() << " ".length())) << " ".length();
		constants[132] = 111 + 95 - 109 + 34;
		constants[133] = (0x84 ^ 0xA5) << (" ".length() << " ".length());
		constants[134] = 9 + 39 - -56 + 29;
		constants[135] = (0x6A ^ 0x29) << " ".length();
		constants[136] = 131 + 73 - 142 + 73;
		constants[137] = (9 ^ 0x18) << "   ".length();
		constants[138] = ((0x2C ^ 0x3D) << " ".length()) + (0xEC ^ 0xB7) - ((3 ^ 6) << " ".length()) + ((0x77 ^ 0x7C) << " ".length());
		constants[139] = ((0 ^ 0x6F) << " ".length() ^ 51 + 71 - 25 + 58) << " ".length();
		constants[140] = ((0x4B ^ 0x46) << "   ".length()) + (112 + 67 - 175 + 123) - ((0xA8 ^ 0xC7) << " ".length()) + ((0x58 ^ 0x19) << " ".length());
		constants[141] = (0x89 ^ 0xAA) << (" ".length() << " ".length());
		// Subtracting a negated term, - -(x), is the same as adding x.
		constants[142] = (0x2D ^ 0x34) + (0x4A ^ 0x4F) - -(0x7F ^ 0x39) + (0x74 ^ 0x5D);
		constants[143] = (0xCB ^ 0xA0 ^ (0x49 ^ 0x42) << (" ".length() << " ".length())) << " ".length();
		constants[144] = (0x7D ^ 0x72) + ((0x9B ^ 0x9C) << (" ".length() << (" ".length() << " ".length()))) - (0x1A ^ 0x71) + (0xE ^ 0x75);
		constants[145] = (0x78 ^ 0x35 ^ (0x73 ^ 0x62) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
		constants[146] = ((0x94 ^ 0xB5) << " ".length()) + (0x88 ^ 0x8D) - -(0x7B ^ 0x63) + ((9 ^ 0x10) << " ".length());
		constants[147] = (0xED ^ 0xA4) << " ".length();
		constants[148] = ((0xEA ^ 0xAF) << " ".length()) + ((0x6F ^ 0x64) << "   ".length()) - ((0x17 ^ 0x74) << " ".length()) + (0x49 ^ 0x3E);
		constants[149] = (0xF ^ 0x2A) << (" ".length() << " ".length());
		constants[150] = 83 + 112 - 137 + 91;
		constants[151] = (0xD9 ^ 0x92) << " ".length();
		constants[152] = 54 + 111 - 30 + 16;
		constants[153] = (0xA1 ^ 0xB2) << "   ".length();
		constants[154] = 96 + 126 - 206 + 137;
		constants[155] = (0xFC ^ 0xB1) << " ".length();
		constants[156] = (0xFB ^ 0xB0) + ((0x61 ^ 0x66) << "   ".length()) - (0x22 ^ 9) + (0x1C ^ 0x5F);
		constants[157] = ((0xED ^ 0xA6) << " ".length() ^ 53 + 2 - -7 + 115) << (" ".length() << " ".length());
		constants[158] = 127 + 65 - 180 + 125 + ((0x88 ^ 0x8F) << "   ".length()) - (31 + 135 - 158 + 159) + (16 + 130 - 113 + 98);
		constants[159] = (0xFA ^ 0xB5) << " ".length();
		constants[160] = (0x13 ^ 0x1C) + ((0xA5 ^ 0xBC) << (" ".length() << " ".length())) - ((0x4A ^ 0x4F) << (" ".length() << " ".length())) + (" ".length() << ("   ".length() << " ".length()));
		constants[161] = ((0x8C ^ 0x81) << " ".length() ^ (0xDF ^ 0xC0)) << ((0x26 ^ 0x3D) << (" ".length() << " ".length()) ^ (0x45 ^ 0x2C));
		constants[162] = ((0x7A ^ 0x71) << (" ".length() << " ".length())) + ((0x31 ^ 0x78) << " ".length()) - (0x51 ^ 0x3C) + ((5 ^ 0) << (" ".length() << (" ".length() << " ".length())));
		constants[163] = (0xFA ^ 0xAB) << " ".length();
		constants[164] = (0xA0 ^ 0xB1) + (0xAF ^ 0x9E) - ((7 ^ 0x14) << " ".length()) + (66 + 128 - 64 + 5);
		constants[165] = (0x3F ^ 0x16) << (" ".length() << " ".length());
		constants[166] = 31 + 55 - -39 + 14 + ((0xF ^ 0x24) << " ".length()) - (140 + 38 - 137 + 130) + (0xCF ^ 0xA0);
		constants[167] = (1 ^ 0x2C ^ (0x5B ^ 0x64) << " ".length()) << " ".length();
		constants[168] = 24 + 87 - 48 + 104;
		constants[169] = ((0x86 ^ 0xA9) << " ".length() ^ (0xFD ^ 0xB6)) << "   ".length();
		constants[170] = 154 + 166 - 281 + 130;
		constants[171] = ((0x87 ^ 0x90) << (" ".length() << " ".length()) ^ (0x1E ^ 0x17)) << " ".length();
		constants[172] = ((0x1F ^ 0x10) << (" ".length() << " ".length())) + (" ".length() << (0x3D ^ 0x3A)) - ((0x21 ^ 0x60) << " ".length()) + (0xDB ^ 0xAA);
		constants[173] = ((0xC7 ^ 0xC2) << " ".length() ^ (0x61 ^ 0x40)) << (" ".length() << " ".length());
		constants[174] = 111 + 169 - 159 + 52;
		constants[175] = ((0x5A ^ 0x75) << " ".length() ^ (0x71 ^ 0x78)) << " ".length();
		constants[176] = 113 + 72 - 87 + 77;
		constants[177] = (0xBD ^ 0xB6) << (" ".length() << (" ".length() << " ".length()));
		constants[178] = 71 + 119 - 131 + 118;
		constants[179] = (0x27 ^ 0x66 ^ "   ".length() << "   ".length()) << " ".length();
		constants[180] = (0xC2 ^ 0x81) + (" ".length() << (0x31 ^ 0x36)) - ((0x64 ^ 0x7D) << " ".length()) + ((0x84 ^ 0x95) << " ".length());
		constants[181] = (0xFD ^ 0xC0 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		constants[182] = 8 + 49 - -98 + 26;
		constants[183] = (0x48 ^ 0x71 ^ (0x59 ^ 0x68) << " ".length()) << " ".length();
		constants[184] = (0xD7 ^ 0x84) + ("   ".length() << (" ".length() << " ".length())) - -(0x53 ^ 6) + "   ".length();
		constants[185] = (0xD1 ^ 0xC6) << "   ".length();
		constants[186] = ((0x18 ^ 0x59) << " ".length()) + ((0x8D ^ 0xC6) << " ".length()) - ((0x21 ^ 0x10) << " ".length()) + "   ".length();
		constants[187] = (0x35 ^ 0x68) << " ".length();
		constants[188] = 62 + 126 - 95 + 34 + (0xA ^ 1) - ((0x85 ^ 0xB0) << " ".length()) + (36 + 67 - -34 + 18);
		constants[189] = ((0x66 ^ 0x49) << (" ".length() << " ".length()) ^ 132 + 20 - 132 + 127) << (" ".length() << " ".length());
		constants[190] = ((0x45 ^ 0x40) << (" ".length() << (" ".length() << " ".length()))) + (0x7F ^ 2) - (117 + 154 - 230 + 140) + (87 + 139 - 135 + 74);
		constants[191] = (0x18 ^ 0x47) << " ".length();
		constants[192] = 65 + 111 - 130 + 145;
		// Used only as panelWidth; fieldWidth is derived from it by subtracting constants[60].
		constants[193] = ((0xB1 ^ 0xB8) << " ".length() ^ (0x66 ^ 0x6D)) << "   ".length();
		// The one entry negated as a whole. onTick compares selectedRow with it, and it never
		// serves as an array index.
		constants[194] = -" ".length();
		// Used only as the connectLoop port. Shift binds looser than + and -, so the sum is
		// computed first and then shifted.
		constants[195] = 329 + 473 - 641 + 344 << (" ".length() << (" ".length() << " ".length()));
	}

  /**
   * These wrappers stand in for the plain operators at call sites and behave exactly like them.
   * isTrue and equalsZero take an int, so boolean fields are passed as b ? 1 : 0, which makes
   * isTrue(b ? 1 : 0) equal to b and equalsZero(b ? 1 : 0) equal to !b.
   */
  private static boolean isEqual(int left, int right) {
    return left == right;
  }

  private static boolean isLess(int left, int right) {
    return left < right;
  }

  private static boolean isGreater(int left, int right) {
    return left > right;
  }

  private static boolean isPresent(Object value) {
    return value != null;
  }

  private static boolean isTrue(int value) {
    return value != 0;
  }

  /**
   * In the constructor this is applied to the loop index directly, so it picks out the field at
   * index 0.
   */
  private static boolean equalsZero(int value) {
    return value == 0;
  }

  /**
   * Used by the backward wrap in processInput; 0 is not negative, so row 0 stays until the next
   * step takes it to -1.
   */
  private static boolean isNegative(int value) {
    return value < 0;
  }

  private static boolean isNotEqual(int left, int right) {
    return left != right;
  }

  /**
   * Resets every static field to its Java default, as on first class load. Afterwards instance,
   * entries and constants are null, so readers must null-check them until setup runs again.
   */
  public static void clears() {
    instance = null;
    ready = false;
    authenticated = false;
    entries = null;
    active = false;
    // After this, the constructor, every instance method and connectLoop throw
    // NullPointerException as soon as they read constants, until initStatics runs again; the
    // static initializer does not run a second time.
    constants = null;
  }
}
