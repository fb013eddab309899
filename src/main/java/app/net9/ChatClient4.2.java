/*
 * Builds and shows one of two screens, depending on whether the shared static entries Vector holds
 * any items. When isZero reports on the entry count, show makes a Form with a decoded title and
 * body text. Otherwise it loads an icon, makes a List with a decoded title and appends every entry
 * as a row. Each displayed string is rebuilt at run time: byte arrays are filled from codeTable,
 * turned into strings by StringCipher.pairsToString, and the pair of strings is passed to
 * StringCipher.blowfishDecrypt. The finished screen gets this object's commands and is made
 * current on the Display tied to MainApp.instance.
 */
package app.net9;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Implements CommandListener so that show can register this same instance on both the Form and the
 * List, and command presses from either screen come back to it.
 */
public final class ChatClient4
implements CommandListener {
    /**
     * Added to both the Form and the List; show only reads this field and never assigns it.
     */
    private Command firstCommand;
    /**
     * Added to both screens alongside firstCommand; like the other commands it is never assigned
     * in show.
     */
    private Command backCommand;
    /**
     * Added only in the List branch, so the empty-entries Form offers two commands while the List
     * offers three.
     */
    private Command exitCommand;
    /**
     * Not read or written anywhere in show.
     */
    private Command backCommand2;
    /**
     * Replaced by a new List on every non-empty call, so rows are never carried over from an
     * earlier call.
     */
    private List itemList;
    /**
     * Replaced by a new Form on every empty call; an earlier Form is simply dropped.
     */
    private Form detailForm;
    /**
     * Kept across calls and assigned only when Image.createImage returns, so a failed load on a
     * later call leaves the icon from the last successful load, or null if none has loaded yet.
     */
    private Image icon;
    /**
     * Static, so every instance of this class reads the same item list; show only reads it and
     * expects each element to be a String.
     */
    private static Vector entries;
    /**
     * Public static flag that show neither reads nor sets.
     */
    public static boolean ready;
    /**
     * Static table from which every array length, array index, byte value and the List type are
     * read. Here the highest slot read is 216, so the table must have at least 217 entries, and
     * each value used as an index must fall inside the array it indexes.
     */
    private static int[] codeTable;

    /**
     * Picks a screen from the entry count at the moment of the call. Because the List is filled
     * once here, entries added or removed later do not appear until show is called again.
     */
    public final void show() {
        // The Form branch runs when isZero reports on entries.size(); every other case builds the
        // List.
        if (isZero(entries.size())) {
            // Holds the first of the two strings needed to decode the Form title. Its length comes
            // from codeTable[0], and the same length is used for arrby3, arrby5 and arrby7.
            byte[] arrby = new byte[codeTable[0]];
            // Slots are filled two at a time: the first slot of each pair always gets codeTable[1]
            // as its value, and the second slot gets a varying value. Every array in this method
            // follows that layout, and the byte casts keep only the low eight bits of each table
            // value.
            arrby[codeTable[1]] = (byte)codeTable[1];
            arrby[codeTable[2]] = (byte)codeTable[15];
            arrby[codeTable[4]] = (byte)codeTable[1];
            arrby[codeTable[5]] = (byte)codeTable[44];
            arrby[codeTable[7]] = (byte)codeTable[1];
            arrby[codeTable[8]] = (byte)codeTable[45];
            arrby[codeTable[10]] = (byte)codeTable[1];
            arrby[codeTable[11]] = (byte)codeTable[20];
            arrby[codeTable[13]] = (byte)codeTable[1];
            arrby[codeTable[14]] = (byte)codeTable[55];
            arrby[codeTable[16]] = (byte)codeTable[1];
            arrby[codeTable[17]] = (byte)codeTable[47];
            arrby[codeTable[18]] = (byte)codeTable[1];
            arrby[codeTable[19]] = (byte)codeTable[9];
            arrby[codeTable[21]] = (byte)codeTable[1];
            arrby[codeTable[22]] = (byte)codeTable[61];
            // Converts the paired bytes into the first of the two strings handed to
            // blowfishDecrypt for the Form title.
            String s = StringCipher.pairsToString(arrby);
            // Second title input, sized by codeTable[72]. Writing at index codeTable[0] further
            // down means codeTable[72] must be larger than codeTable[0], or the store throws
            // ArrayIndexOutOfBoundsException.
            byte[] arrby2 = new byte[codeTable[72]];
            arrby2[codeTable[1]] = (byte)codeTable[1];
            arrby2[codeTable[2]] = (byte)codeTable[27];
            arrby2[codeTable[4]] = (byte)codeTable[1];
            arrby2[codeTable[5]] = (byte)codeTable[54];
            arrby2[codeTable[7]] = (byte)codeTable[1];
            arrby2[codeTable[8]] = (byte)codeTable[73];
            arrby2[codeTable[10]] = (byte)codeTable[1];
            arrby2[codeTable[11]] = (byte)codeTable[26];
            arrby2[codeTable[13]] = (byte)codeTable[1];
            arrby2[codeTable[14]] = (byte)codeTable[62];
            arrby2[codeTable[16]] = (byte)codeTable[1];
            arrby2[codeTable[17]] = (byte)codeTable[74];
            arrby2[codeTable[18]] = (byte)codeTable[1];
            arrby2[codeTable[19]] = (byte)codeTable[29];
            arrby2[codeTable[21]] = (byte)codeTable[1];
            arrby2[codeTable[22]] = (byte)codeTable[58];
            // From here on the array extends past the length used for arrby, with codeTable[0]
            // itself now serving as an index.
            arrby2[codeTable[0]] = (byte)codeTable[1];
            arrby2[codeTable[30]] = (byte)codeTable[51];
            arrby2[codeTable[32]] = (byte)codeTable[1];
            arrby2[codeTable[33]] = (byte)codeTable[75];
            arrby2[codeTable[35]] = (byte)codeTable[1];
            arrby2[codeTable[36]] = (byte)codeTable[76];
            arrby2[codeTable[38]] = (byte)codeTable[1];
            arrby2[codeTable[39]] = (byte)codeTable[37];
            arrby2[codeTable[23]] = (byte)codeTable[1];
            arrby2[codeTable[77]] = (byte)codeTable[78];
            arrby2[codeTable[79]] = (byte)codeTable[1];
            arrby2[codeTable[80]] = (byte)codeTable[31];
            arrby2[codeTable[81]] = (byte)codeTable[1];
            arrby2[codeTable[82]] = (byte)codeTable[46];
            arrby2[codeTable[83]] = (byte)codeTable[1];
            arrby2[codeTable[84]] = (byte)codeTable[47];
            arrby2[codeTable[85]] = (byte)codeTable[1];
            arrby2[codeTable[86]] = (byte)codeTable[57];
            arrby2[codeTable[87]] = (byte)codeTable[1];
            arrby2[codeTable[88]] = (byte)codeTable[29];
            arrby2[codeTable[89]] = (byte)codeTable[1];
            arrby2[codeTable[90]] = (byte)codeTable[78];
            arrby2[codeTable[91]] = (byte)codeTable[1];
            arrby2[codeTable[92]] = (byte)codeTable[43];
            arrby2[codeTable[93]] = (byte)codeTable[1];
            arrby2[codeTable[94]] = (byte)codeTable[95];
            arrby2[codeTable[96]] = (byte)codeTable[1];
            // Target positions are whatever the indexed table slots hold, not the slot numbers, so
            // the slot numbers do not rise steadily through the block. Any position never written
            // keeps the zero that Java gives a new byte array.
            arrby2[codeTable[57]] = (byte)codeTable[97];
            arrby2[codeTable[98]] = (byte)codeTable[1];
            arrby2[codeTable[99]] = (byte)codeTable[9];
            arrby2[codeTable[100]] = (byte)codeTable[1];
            arrby2[codeTable[101]] = (byte)codeTable[102];
            // Using codeTable[45] as an index here means arrby2 must be longer than codeTable[45],
            // which is also the length given to arrby6 below.
            arrby2[codeTable[45]] = (byte)codeTable[1];
            arrby2[codeTable[42]] = (byte)codeTable[71];
            arrby2[codeTable[43]] = (byte)codeTable[1];
            arrby2[codeTable[20]] = (byte)codeTable[103];
            arrby2[codeTable[12]] = (byte)codeTable[1];
            arrby2[codeTable[15]] = (byte)codeTable[65];
            arrby2[codeTable[6]] = (byte)codeTable[1];
            arrby2[codeTable[41]] = (byte)codeTable[64];
            arrby2[codeTable[44]] = (byte)codeTable[1];
            arrby2[codeTable[63]] = (byte)codeTable[53];
            arrby2[codeTable[104]] = (byte)codeTable[1];
            arrby2[codeTable[105]] = (byte)codeTable[34];
            arrby2[codeTable[106]] = (byte)codeTable[1];
            arrby2[codeTable[40]] = (byte)codeTable[76];
            arrby2[codeTable[107]] = (byte)codeTable[1];
            arrby2[codeTable[108]] = (byte)codeTable[55];
            arrby2[codeTable[109]] = (byte)codeTable[1];
            // Pairs keep alternating, with codeTable[1] written at the first index of each pair
            // and the content value at the second.
            arrby2[codeTable[54]] = (byte)codeTable[12];
            arrby2[codeTable[110]] = (byte)codeTable[1];
            arrby2[codeTable[65]] = (byte)codeTable[64];
            arrby2[codeTable[66]] = (byte)codeTable[1];
            arrby2[codeTable[102]] = (byte)codeTable[102];
            arrby2[codeTable[111]] = (byte)codeTable[1];
            arrby2[codeTable[34]] = (byte)codeTable[76];
            arrby2[codeTable[50]] = (byte)codeTable[1];
            arrby2[codeTable[74]] = (byte)codeTable[102];
            arrby2[codeTable[73]] = (byte)codeTable[1];
            arrby2[codeTable[46]] = (byte)codeTable[50];
            arrby2[codeTable[24]] = (byte)codeTable[1];
            arrby2[codeTable[76]] = (byte)codeTable[73];
            arrby2[codeTable[27]] = (byte)codeTable[1];
            arrby2[codeTable[58]] = (byte)codeTable[54];
            arrby2[codeTable[64]] = (byte)codeTable[1];
            arrby2[codeTable[62]] = (byte)codeTable[43];
            arrby2[codeTable[78]] = (byte)codeTable[1];
            arrby2[codeTable[75]] = (byte)codeTable[6];
            arrby2[codeTable[59]] = (byte)codeTable[1];
            arrby2[codeTable[52]] = (byte)codeTable[45];
            arrby2[codeTable[112]] = (byte)codeTable[1];
            arrby2[codeTable[69]] = (byte)codeTable[40];
            // Decodes the title from the two built strings and makes a new Form with it. The first
            // argument is the shorter string built from arrby and the second is the longer one
            // built from arrby2.
            this.detailForm = new Form(StringCipher.blowfishDecrypt(s, StringCipher.pairsToString(arrby2)));
            // Local alias, so the body text built below is appended to the Form just assigned.
            Form form = this.detailForm;
            // Same length and pair layout as arrby, but different values, so it yields a different
            // first input for decoding the body text.
            byte[] arrby3 = new byte[codeTable[0]];
            arrby3[codeTable[1]] = (byte)codeTable[1];
            arrby3[codeTable[2]] = (byte)codeTable[55];
            arrby3[codeTable[4]] = (byte)codeTable[1];
            arrby3[codeTable[5]] = (byte)codeTable[15];
            arrby3[codeTable[7]] = (byte)codeTable[1];
            arrby3[codeTable[8]] = (byte)codeTable[41];
            arrby3[codeTable[10]] = (byte)codeTable[1];
            arrby3[codeTable[11]] = (byte)codeTable[6];
            arrby3[codeTable[13]] = (byte)codeTable[1];
            arrby3[codeTable[14]] = (byte)codeTable[43];
            arrby3[codeTable[16]] = (byte)codeTable[1];
            arrby3[codeTable[17]] = (byte)codeTable[44];
            arrby3[codeTable[18]] = (byte)codeTable[1];
            arrby3[codeTable[19]] = (byte)codeTable[12];
            arrby3[codeTable[21]] = (byte)codeTable[1];
            arrby3[codeTable[22]] = (byte)codeTable[47];
            // First of the two strings that decode the Form's body text.
            String s2 = StringCipher.pairsToString(arrby3);
            // Largest array in the method, sized by codeTable[113] and written at indices taken
            // from slots as high as 216. Every one of those index values must be below
            // codeTable[113].
            byte[] arrby4 = new byte[codeTable[113]];
            arrby4[codeTable[1]] = (byte)codeTable[1];
            arrby4[codeTable[2]] = (byte)codeTable[43];
            arrby4[codeTable[4]] = (byte)codeTable[1];
            arrby4[codeTable[5]] = (byte)codeTable[37];
            arrby4[codeTable[7]] = (byte)codeTable[1];
            arrby4[codeTable[8]] = (byte)codeTable[6];
            arrby4[codeTable[10]] = (byte)codeTable[1];
            arrby4[codeTable[11]] = (byte)codeTable[74];
            arrby4[codeTable[13]] = (byte)codeTable[1];
            arrby4[codeTable[14]] = (byte)codeTable[64];
            arrby4[codeTable[16]] = (byte)codeTable[1];
            arrby4[codeTable[17]] = (byte)codeTable[29];
            arrby4[codeTable[18]] = (byte)codeTable[1];
            arrby4[codeTable[19]] = (byte)codeTable[61];
            arrby4[codeTable[21]] = (byte)codeTable[1];
            arrby4[codeTable[22]] = (byte)codeTable[63];
            // Continues past the codeTable[0] boundary, as arrby2 did, using the same sequence of
            // index slots for its opening pairs.
            arrby4[codeTable[0]] = (byte)codeTable[1];
            arrby4[codeTable[30]] = (byte)codeTable[111];
            arrby4[codeTable[32]] = (byte)codeTable[1];
            arrby4[codeTable[33]] = (byte)codeTable[52];
            arrby4[codeTable[35]] = (byte)codeTable[1];
            arrby4[codeTable[36]] = (byte)codeTable[114];
            arrby4[codeTable[38]] = (byte)codeTable[1];
            arrby4[codeTable[39]] = (byte)codeTable[48];
            arrby4[codeTable[23]] = (byte)codeTable[1];
            arrby4[codeTable[77]] = (byte)codeTable[55];
            arrby4[codeTable[79]] = (byte)codeTable[1];
            arrby4[codeTable[80]] = (byte)codeTable[58];
            arrby4[codeTable[81]] = (byte)codeTable[1];
            arrby4[codeTable[82]] = (byte)codeTable[48];
            arrby4[codeTable[83]] = (byte)codeTable[1];
            arrby4[codeTable[84]] = (byte)codeTable[63];
            arrby4[codeTable[85]] = (byte)codeTable[1];
            arrby4[codeTable[86]] = (byte)codeTable[31];
            arrby4[codeTable[87]] = (byte)codeTable[1];
            arrby4[codeTable[88]] = (byte)codeTable[48];
            arrby4[codeTable[89]] = (byte)codeTable[1];
            arrby4[codeTable[90]] = (byte)codeTable[59];
            arrby4[codeTable[91]] = (byte)codeTable[1];
            arrby4[codeTable[92]] = (byte)codeTable[69];
            arrby4[codeTable[93]] = (byte)codeTable[1];
            arrby4[codeTable[94]] = (byte)codeTable[54];
            arrby4[codeTable[96]] = (byte)codeTable[1];
            arrby4[codeTable[57]] = (byte)codeTable[78];
            arrby4[codeTable[98]] = (byte)codeTable[1];
            arrby4[codeTable[99]] = (byte)codeTable[31];
            arrby4[codeTable[100]] = (byte)codeTable[1];
            arrby4[codeTable[101]] = (byte)codeTable[76];
            arrby4[codeTable[45]] = (byte)codeTable[1];
            arrby4[codeTable[42]] = (byte)codeTable[46];
            arrby4[codeTable[43]] = (byte)codeTable[1];
            arrby4[codeTable[20]] = (byte)codeTable[103];
            arrby4[codeTable[12]] = (byte)codeTable[1];
            arrby4[codeTable[15]] = (byte)codeTable[102];
            arrby4[codeTable[6]] = (byte)codeTable[1];
            arrby4[codeTable[41]] = (byte)codeTable[29];
            arrby4[codeTable[44]] = (byte)codeTable[1];
            arrby4[codeTable[63]] = (byte)codeTable[58];
            arrby4[codeTable[104]] = (byte)codeTable[1];
            arrby4[codeTable[105]] = (byte)codeTable[111];
            arrby4[codeTable[106]] = (byte)codeTable[1];
            arrby4[codeTable[40]] = (byte)codeTable[110];
            arrby4[codeTable[107]] = (byte)codeTable[1];
            arrby4[codeTable[108]] = (byte)codeTable[46];
            arrby4[codeTable[109]] = (byte)codeTable[1];
            arrby4[codeTable[54]] = (byte)codeTable[102];
            arrby4[codeTable[110]] = (byte)codeTable[1];
            arrby4[codeTable[65]] = (byte)codeTable[115];
            arrby4[codeTable[66]] = (byte)codeTable[1];
            arrby4[codeTable[102]] = (byte)codeTable[3];
            arrby4[codeTable[111]] = (byte)codeTable[1];
            arrby4[codeTable[34]] = (byte)codeTable[55];
            arrby4[codeTable[50]] = (byte)codeTable[1];
            arrby4[codeTable[74]] = (byte)codeTable[59];
            arrby4[codeTable[73]] = (byte)codeTable[1];
            arrby4[codeTable[46]] = (byte)codeTable[68];
            arrby4[codeTable[24]] = (byte)codeTable[1];
            arrby4[codeTable[76]] = (byte)codeTable[12];
            arrby4[codeTable[27]] = (byte)codeTable[1];
            arrby4[codeTable[58]] = (byte)codeTable[37];
            arrby4[codeTable[64]] = (byte)codeTable[1];
            arrby4[codeTable[62]] = (byte)codeTable[116];
            arrby4[codeTable[78]] = (byte)codeTable[1];
            arrby4[codeTable[75]] = (byte)codeTable[114];
            arrby4[codeTable[59]] = (byte)codeTable[1];
            arrby4[codeTable[52]] = (byte)codeTable[50];
            arrby4[codeTable[112]] = (byte)codeTable[1];
            arrby4[codeTable[69]] = (byte)codeTable[41];
            // Index codeTable[72], the full length of arrby2, is written here, so codeTable[113]
            // must exceed codeTable[72].
            arrby4[codeTable[72]] = (byte)codeTable[1];
            arrby4[codeTable[31]] = (byte)codeTable[115];
            arrby4[codeTable[26]] = (byte)codeTable[1];
            arrby4[codeTable[117]] = (byte)codeTable[60];
            arrby4[codeTable[118]] = (byte)codeTable[1];
            arrby4[codeTable[119]] = (byte)codeTable[61];
            arrby4[codeTable[120]] = (byte)codeTable[1];
            arrby4[codeTable[121]] = (byte)codeTable[53];
            arrby4[codeTable[122]] = (byte)codeTable[1];
            arrby4[codeTable[3]] = (byte)codeTable[24];
            arrby4[codeTable[53]] = (byte)codeTable[1];
            arrby4[codeTable[55]] = (byte)codeTable[112];
            arrby4[codeTable[47]] = (byte)codeTable[1];
            arrby4[codeTable[61]] = (byte)codeTable[29];
            arrby4[codeTable[9]] = (byte)codeTable[1];
            arrby4[codeTable[97]] = (byte)codeTable[25];
            arrby4[codeTable[29]] = (byte)codeTable[1];
            arrby4[codeTable[51]] = (byte)codeTable[68];
            arrby4[codeTable[70]] = (byte)codeTable[1];
            arrby4[codeTable[115]] = (byte)codeTable[66];
            arrby4[codeTable[103]] = (byte)codeTable[1];
            arrby4[codeTable[49]] = (byte)codeTable[68];
            arrby4[codeTable[68]] = (byte)codeTable[1];
            arrby4[codeTable[71]] = (byte)codeTable[116];
            arrby4[codeTable[60]] = (byte)codeTable[1];
            arrby4[codeTable[48]] = (byte)codeTable[51];
            arrby4[codeTable[95]] = (byte)codeTable[1];
            arrby4[codeTable[37]] = (byte)codeTable[52];
            arrby4[codeTable[56]] = (byte)codeTable[1];
            arrby4[codeTable[116]] = (byte)codeTable[43];
            arrby4[codeTable[25]] = (byte)codeTable[1];
            arrby4[codeTable[67]] = (byte)codeTable[24];
            arrby4[codeTable[114]] = (byte)codeTable[1];
            arrby4[codeTable[28]] = (byte)codeTable[97];
            arrby4[codeTable[123]] = (byte)codeTable[1];
            arrby4[codeTable[124]] = (byte)codeTable[54];
            arrby4[codeTable[125]] = (byte)codeTable[1];
            arrby4[codeTable[126]] = (byte)codeTable[71];
            arrby4[codeTable[127]] = (byte)codeTable[1];
            arrby4[codeTable[128]] = (byte)codeTable[3];
            // The pair layout holds to the end: each codeTable[1] value is followed by the content
            // byte for the next position.
            arrby4[codeTable[129]] = (byte)codeTable[1];
            arrby4[codeTable[130]] = (byte)codeTable[97];
            arrby4[codeTable[131]] = (byte)codeTable[1];
            arrby4[codeTable[132]] = (byte)codeTable[95];
            arrby4[codeTable[133]] = (byte)codeTable[1];
            arrby4[codeTable[134]] = (byte)codeTable[74];
            arrby4[codeTable[135]] = (byte)codeTable[1];
            arrby4[codeTable[136]] = (byte)codeTable[44];
            arrby4[codeTable[137]] = (byte)codeTable[1];
            arrby4[codeTable[138]] = (byte)codeTable[15];
            arrby4[codeTable[139]] = (byte)codeTable[1];
            arrby4[codeTable[140]] = (byte)codeTable[112];
            arrby4[codeTable[141]] = (byte)codeTable[1];
            arrby4[codeTable[142]] = (byte)codeTable[74];
            arrby4[codeTable[143]] = (byte)codeTable[1];
            arrby4[codeTable[144]] = (byte)codeTable[42];
            arrby4[codeTable[145]] = (byte)codeTable[1];
            arrby4[codeTable[146]] = (byte)codeTable[58];
            arrby4[codeTable[147]] = (byte)codeTable[1];
            arrby4[codeTable[148]] = (byte)codeTable[115];
            arrby4[codeTable[149]] = (byte)codeTable[1];
            arrby4[codeTable[150]] = (byte)codeTable[67];
            arrby4[codeTable[151]] = (byte)codeTable[1];
            arrby4[codeTable[152]] = (byte)codeTable[34];
            arrby4[codeTable[153]] = (byte)codeTable[1];
            arrby4[codeTable[154]] = (byte)codeTable[49];
            arrby4[codeTable[155]] = (byte)codeTable[1];
            arrby4[codeTable[156]] = (byte)codeTable[110];
            arrby4[codeTable[157]] = (byte)codeTable[1];
            arrby4[codeTable[158]] = (byte)codeTable[101];
            arrby4[codeTable[159]] = (byte)codeTable[1];
            arrby4[codeTable[160]] = (byte)codeTable[55];
            arrby4[codeTable[161]] = (byte)codeTable[1];
            arrby4[codeTable[162]] = (byte)codeTable[63];
            arrby4[codeTable[163]] = (byte)codeTable[1];
            arrby4[codeTable[164]] = (byte)codeTable[20];
            arrby4[codeTable[165]] = (byte)codeTable[1];
            arrby4[codeTable[166]] = (byte)codeTable[76];
            arrby4[codeTable[167]] = (byte)codeTable[1];
            arrby4[codeTable[168]] = (byte)codeTable[72];
            arrby4[codeTable[169]] = (byte)codeTable[1];
            arrby4[codeTable[170]] = (byte)codeTable[46];
            arrby4[codeTable[171]] = (byte)codeTable[1];
            arrby4[codeTable[172]] = (byte)codeTable[123];
            arrby4[codeTable[173]] = (byte)codeTable[1];
            arrby4[codeTable[174]] = (byte)codeTable[71];
            arrby4[codeTable[175]] = (byte)codeTable[1];
            arrby4[codeTable[176]] = (byte)codeTable[97];
            arrby4[codeTable[177]] = (byte)codeTable[1];
            arrby4[codeTable[178]] = (byte)codeTable[73];
            arrby4[codeTable[179]] = (byte)codeTable[1];
            arrby4[codeTable[180]] = (byte)codeTable[116];
            arrby4[codeTable[181]] = (byte)codeTable[1];
            arrby4[codeTable[182]] = (byte)codeTable[111];
            arrby4[codeTable[183]] = (byte)codeTable[1];
            arrby4[codeTable[184]] = (byte)codeTable[41];
            arrby4[codeTable[185]] = (byte)codeTable[1];
            arrby4[codeTable[186]] = (byte)codeTable[12];
            arrby4[codeTable[187]] = (byte)codeTable[1];
            arrby4[codeTable[188]] = (byte)codeTable[25];
            arrby4[codeTable[189]] = (byte)codeTable[1];
            arrby4[codeTable[190]] = (byte)codeTable[123];
            arrby4[codeTable[191]] = (byte)codeTable[1];
            arrby4[codeTable[192]] = (byte)codeTable[102];
            arrby4[codeTable[193]] = (byte)codeTable[1];
            arrby4[codeTable[194]] = (byte)codeTable[45];
            arrby4[codeTable[195]] = (byte)codeTable[1];
            arrby4[codeTable[196]] = (byte)codeTable[37];
            arrby4[codeTable[197]] = (byte)codeTable[1];
            arrby4[codeTable[198]] = (byte)codeTable[44];
            arrby4[codeTable[199]] = (byte)codeTable[1];
            arrby4[codeTable[200]] = (byte)codeTable[12];
            arrby4[codeTable[201]] = (byte)codeTable[1];
            arrby4[codeTable[202]] = (byte)codeTable[78];
            arrby4[codeTable[203]] = (byte)codeTable[1];
            arrby4[codeTable[204]] = (byte)codeTable[76];
            arrby4[codeTable[205]] = (byte)codeTable[1];
            arrby4[codeTable[206]] = (byte)codeTable[50];
            arrby4[codeTable[207]] = (byte)codeTable[1];
            arrby4[codeTable[208]] = (byte)codeTable[69];
            arrby4[codeTable[209]] = (byte)codeTable[1];
            arrby4[codeTable[210]] = (byte)codeTable[74];
            arrby4[codeTable[211]] = (byte)codeTable[1];
            arrby4[codeTable[212]] = (byte)codeTable[50];
            arrby4[codeTable[213]] = (byte)codeTable[1];
            arrby4[codeTable[214]] = (byte)codeTable[71];
            arrby4[codeTable[215]] = (byte)codeTable[1];
            arrby4[codeTable[216]] = (byte)codeTable[40];
            // Decodes the body text and appends it as a single string item on the Form.
            form.append(StringCipher.blowfishDecrypt(s2, StringCipher.pairsToString(arrby4)));
            // Commands are added only after the text, so the Form is complete before it gets its
            // commands and listener.
            this.detailForm.addCommand(this.firstCommand);
            this.detailForm.addCommand(this.backCommand);
            // Registers this instance, so presses of firstCommand or backCommand on the Form reach
            // this class's listener.
            this.detailForm.setCommandListener(this);
            // Makes the Form visible on the Display for MainApp.instance. That static field is
            // read here without a check, so it must be set before show runs.
            Display.getDisplay(MainApp.instance).setCurrent(this.detailForm);
        } else {
            // Only the icon load is inside the try, so a decoding or loading failure affects just
            // the icon and the List is still built.
            try {
                // First input for decoding the icon's resource name, with the same length and
                // layout as arrby.
                byte[] arrby5 = new byte[codeTable[0]];
                arrby5[codeTable[1]] = (byte)codeTable[1];
                arrby5[codeTable[2]] = (byte)codeTable[20];
                arrby5[codeTable[4]] = (byte)codeTable[1];
                arrby5[codeTable[5]] = (byte)codeTable[55];
                arrby5[codeTable[7]] = (byte)codeTable[1];
                arrby5[codeTable[8]] = (byte)codeTable[53];
                arrby5[codeTable[10]] = (byte)codeTable[1];
                arrby5[codeTable[11]] = (byte)codeTable[53];
                arrby5[codeTable[13]] = (byte)codeTable[1];
                arrby5[codeTable[14]] = (byte)codeTable[6];
                arrby5[codeTable[16]] = (byte)codeTable[1];
                arrby5[codeTable[17]] = (byte)codeTable[45];
                arrby5[codeTable[18]] = (byte)codeTable[1];
                arrby5[codeTable[19]] = (byte)codeTable[53];
                arrby5[codeTable[21]] = (byte)codeTable[1];
                arrby5[codeTable[22]] = (byte)codeTable[63];
                // First of the two strings that decode the image resource name.
                String s3 = StringCipher.pairsToString(arrby5);
                // Sized by codeTable[45]. Its highest write index is codeTable[101], so that value
                // must stay below codeTable[45].
                byte[] arrby6 = new byte[codeTable[45]];
                arrby6[codeTable[1]] = (byte)codeTable[1];
                arrby6[codeTable[2]] = (byte)codeTable[59];
                arrby6[codeTable[4]] = (byte)codeTable[1];
                arrby6[codeTable[5]] = (byte)codeTable[97];
                arrby6[codeTable[7]] = (byte)codeTable[1];
                arrby6[codeTable[8]] = (byte)codeTable[72];
                arrby6[codeTable[10]] = (byte)codeTable[1];
                arrby6[codeTable[11]] = (byte)codeTable[12];
                arrby6[codeTable[13]] = (byte)codeTable[1];
                arrby6[codeTable[14]] = (byte)codeTable[51];
                arrby6[codeTable[16]] = (byte)codeTable[1];
                arrby6[codeTable[17]] = (byte)codeTable[50];
                arrby6[codeTable[18]] = (byte)codeTable[1];
                arrby6[codeTable[19]] = (byte)codeTable[101];
                arrby6[codeTable[21]] = (byte)codeTable[1];
                arrby6[codeTable[22]] = (byte)codeTable[114];
                // Crosses the codeTable[0] boundary like the other long arrays, so codeTable[45]
                // must be larger than codeTable[0].
                arrby6[codeTable[0]] = (byte)codeTable[1];
                arrby6[codeTable[30]] = (byte)codeTable[59];
                arrby6[codeTable[32]] = (byte)codeTable[1];
                arrby6[codeTable[33]] = (byte)codeTable[110];
                arrby6[codeTable[35]] = (byte)codeTable[1];
                arrby6[codeTable[36]] = (byte)codeTable[69];
                arrby6[codeTable[38]] = (byte)codeTable[1];
                arrby6[codeTable[39]] = (byte)codeTable[42];
                arrby6[codeTable[23]] = (byte)codeTable[1];
                arrby6[codeTable[77]] = (byte)codeTable[70];
                arrby6[codeTable[79]] = (byte)codeTable[1];
                arrby6[codeTable[80]] = (byte)codeTable[56];
                arrby6[codeTable[81]] = (byte)codeTable[1];
                arrby6[codeTable[82]] = (byte)codeTable[52];
                arrby6[codeTable[83]] = (byte)codeTable[1];
                arrby6[codeTable[84]] = (byte)codeTable[53];
                arrby6[codeTable[85]] = (byte)codeTable[1];
                arrby6[codeTable[86]] = (byte)codeTable[114];
                arrby6[codeTable[87]] = (byte)codeTable[1];
                arrby6[codeTable[88]] = (byte)codeTable[72];
                arrby6[codeTable[89]] = (byte)codeTable[1];
                arrby6[codeTable[90]] = (byte)codeTable[60];
                arrby6[codeTable[91]] = (byte)codeTable[1];
                arrby6[codeTable[92]] = (byte)codeTable[51];
                arrby6[codeTable[93]] = (byte)codeTable[1];
                arrby6[codeTable[94]] = (byte)codeTable[65];
                arrby6[codeTable[96]] = (byte)codeTable[1];
                arrby6[codeTable[57]] = (byte)codeTable[97];
                arrby6[codeTable[98]] = (byte)codeTable[1];
                arrby6[codeTable[99]] = (byte)codeTable[40];
                arrby6[codeTable[100]] = (byte)codeTable[1];
                arrby6[codeTable[101]] = (byte)codeTable[40];
                // Image.createImage(String) loads a named resource from the application. If the
                // name is missing or the data is not a valid image it throws, and the catch below
                // leaves icon as it was.
                this.icon = Image.createImage(StringCipher.blowfishDecrypt(s3, StringCipher.pairsToString(arrby6)));
            }
            catch (Exception exception) {
                // the list is shown without an icon when the image cannot be loaded
            }
            // Filled with exactly the same index slots and value slots as arrby, so the List title
            // starts from the same first input as the Form title.
            byte[] arrby7 = new byte[codeTable[0]];
            arrby7[codeTable[1]] = (byte)codeTable[1];
            arrby7[codeTable[2]] = (byte)codeTable[15];
            arrby7[codeTable[4]] = (byte)codeTable[1];
            arrby7[codeTable[5]] = (byte)codeTable[44];
            arrby7[codeTable[7]] = (byte)codeTable[1];
            arrby7[codeTable[8]] = (byte)codeTable[45];
            arrby7[codeTable[10]] = (byte)codeTable[1];
            arrby7[codeTable[11]] = (byte)codeTable[20];
            arrby7[codeTable[13]] = (byte)codeTable[1];
            arrby7[codeTable[14]] = (byte)codeTable[55];
            arrby7[codeTable[16]] = (byte)codeTable[1];
            arrby7[codeTable[17]] = (byte)codeTable[47];
            arrby7[codeTable[18]] = (byte)codeTable[1];
            arrby7[codeTable[19]] = (byte)codeTable[9];
            arrby7[codeTable[21]] = (byte)codeTable[1];
            arrby7[codeTable[22]] = (byte)codeTable[61];
            // Built from the same bytes as s, so it is handed to blowfishDecrypt in the same
            // position.
            String s4 = StringCipher.pairsToString(arrby7);
            // Same length and exactly the same pairs as arrby2. Together with arrby7, this means
            // the List title decryption gets the same inputs the Form title did.
            byte[] arrby8 = new byte[codeTable[72]];
            arrby8[codeTable[1]] = (byte)codeTable[1];
            arrby8[codeTable[2]] = (byte)codeTable[27];
            arrby8[codeTable[4]] = (byte)codeTable[1];
            arrby8[codeTable[5]] = (byte)codeTable[54];
            arrby8[codeTable[7]] = (byte)codeTable[1];
            arrby8[codeTable[8]] = (byte)codeTable[73];
            arrby8[codeTable[10]] = (byte)codeTable[1];
            arrby8[codeTable[11]] = (byte)codeTable[26];
            arrby8[codeTable[13]] = (byte)codeTable[1];
            arrby8[codeTable[14]] = (byte)codeTable[62];
            arrby8[codeTable[16]] = (byte)codeTable[1];
            arrby8[codeTable[17]] = (byte)codeTable[74];
            arrby8[codeTable[18]] = (byte)codeTable[1];
            arrby8[codeTable[19]] = (byte)codeTable[29];
            arrby8[codeTable[21]] = (byte)codeTable[1];
            arrby8[codeTable[22]] = (byte)codeTable[58];
            // Here too the array continues past index codeTable[0], matching arrby2 pair for pair.
            arrby8[codeTable[0]] = (byte)codeTable[1];
            arrby8[codeTable[30]] = (byte)codeTable[51];
            arrby8[codeTable[32]] = (byte)codeTable[1];
            arrby8[codeTable[33]] = (byte)codeTable[75];
            arrby8[codeTable[35]] = (byte)codeTable[1];
            arrby8[codeTable[36]] = (byte)codeTable[76];
            arrby8[codeTable[38]] = (byte)codeTable[1];
            arrby8[codeTable[39]] = (byte)codeTable[37];
            arrby8[codeTable[23]] = (byte)codeTable[1];
            arrby8[codeTable[77]] = (byte)codeTable[78];
            arrby8[codeTable[79]] = (byte)codeTable[1];
            arrby8[codeTable[80]] = (byte)codeTable[31];
            arrby8[codeTable[81]] = (byte)codeTable[1];
            arrby8[codeTable[82]] = (byte)codeTable[46];
            arrby8[codeTable[83]] = (byte)codeTable[1];
            arrby8[codeTable[84]] = (byte)codeTable[47];
            arrby8[codeTable[85]] = (byte)codeTable[1];
            arrby8[codeTable[86]] = (byte)codeTable[57];
            arrby8[codeTable[87]] = (byte)codeTable[1];
            arrby8[codeTable[88]] = (byte)codeTable[29];
            arrby8[codeTable[89]] = (byte)codeTable[1];
            arrby8[codeTable[90]] = (byte)codeTable[78];
            arrby8[codeTable[91]] = (byte)codeTable[1];
            arrby8[codeTable[92]] = (byte)codeTable[43];
            arrby8[codeTable[93]] = (byte)codeTable[1];
            arrby8[codeTable[94]] = (byte)codeTable[95];
            arrby8[codeTable[96]] = (byte)codeTable[1];
            arrby8[codeTable[57]] = (byte)codeTable[97];
            arrby8[codeTable[98]] = (byte)codeTable[1];
            arrby8[codeTable[99]] = (byte)codeTable[9];
            arrby8[codeTable[100]] = (byte)codeTable[1];
            arrby8[codeTable[101]] = (byte)codeTable[102];
            arrby8[codeTable[45]] = (byte)codeTable[1];
            arrby8[codeTable[42]] = (byte)codeTable[71];
            arrby8[codeTable[43]] = (byte)codeTable[1];
            arrby8[codeTable[20]] = (byte)codeTable[103];
            arrby8[codeTable[12]] = (byte)codeTable[1];
            arrby8[codeTable[15]] = (byte)codeTable[65];
            arrby8[codeTable[6]] = (byte)codeTable[1];
            arrby8[codeTable[41]] = (byte)codeTable[64];
            arrby8[codeTable[44]] = (byte)codeTable[1];
            arrby8[codeTable[63]] = (byte)codeTable[53];
            arrby8[codeTable[104]] = (byte)codeTable[1];
            arrby8[codeTable[105]] = (byte)codeTable[34];
            arrby8[codeTable[106]] = (byte)codeTable[1];
            arrby8[codeTable[40]] = (byte)codeTable[76];
            arrby8[codeTable[107]] = (byte)codeTable[1];
            arrby8[codeTable[108]] = (byte)codeTable[55];
            arrby8[codeTable[109]] = (byte)codeTable[1];
            arrby8[codeTable[54]] = (byte)codeTable[12];
            arrby8[codeTable[110]] = (byte)codeTable[1];
            arrby8[codeTable[65]] = (byte)codeTable[64];
            arrby8[codeTable[66]] = (byte)codeTable[1];
            arrby8[codeTable[102]] = (byte)codeTable[102];
            arrby8[codeTable[111]] = (byte)codeTable[1];
            arrby8[codeTable[34]] = (byte)codeTable[76];
            arrby8[codeTable[50]] = (byte)codeTable[1];
            arrby8[codeTable[74]] = (byte)codeTable[102];
            arrby8[codeTable[73]] = (byte)codeTable[1];
            arrby8[codeTable[46]] = (byte)codeTable[50];
            arrby8[codeTable[24]] = (byte)codeTable[1];
            arrby8[codeTable[76]] = (byte)codeTable[73];
            arrby8[codeTable[27]] = (byte)codeTable[1];
            arrby8[codeTable[58]] = (byte)codeTable[54];
            arrby8[codeTable[64]] = (byte)codeTable[1];
            arrby8[codeTable[62]] = (byte)codeTable[43];
            arrby8[codeTable[78]] = (byte)codeTable[1];
            arrby8[codeTable[75]] = (byte)codeTable[6];
            arrby8[codeTable[59]] = (byte)codeTable[1];
            arrby8[codeTable[52]] = (byte)codeTable[45];
            arrby8[codeTable[112]] = (byte)codeTable[1];
            arrby8[codeTable[69]] = (byte)codeTable[40];
            // Makes a new List with the decoded title. The List type is read from codeTable[5],
            // the same slot used as the second pair index in every array.
            this.itemList = new List(StringCipher.blowfishDecrypt(s4, StringCipher.pairsToString(arrby8)), codeTable[5]);
            // Starts from the index held in codeTable[1], the same value written into the first
            // slot of every byte pair.
            int n2 = codeTable[1];
            // Calls entries.size() again on each pass, so the bound follows the Vector as it
            // stands during the loop.
            while (isLess(n2, entries.size())) {
                // The cast throws ClassCastException if any element is not a String, which would
                // end show before the List is displayed.
                String str = (String)entries.elementAt(n2);
                // Every row gets the same icon; if no image has ever loaded, the value passed is
                // null.
                this.itemList.append(str, this.icon);
                ++n2;
            }
            // Unlike the Form, the List also carries exitCommand.
            this.itemList.addCommand(this.firstCommand);
            this.itemList.addCommand(this.backCommand);
            this.itemList.addCommand(this.exitCommand);
            // Registers this instance, so command presses on the List come back to the same
            // listener used by the Form.
            this.itemList.setCommandListener(this);
            // Makes the List current on the Display for MainApp.instance and replaces whatever
            // screen was shown before.
            Display.getDisplay(MainApp.instance).setCurrent(this.itemList);
        }
    }

}
