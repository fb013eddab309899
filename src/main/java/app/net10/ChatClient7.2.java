package app.net10;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Shows one of two screens depending on whether the shared items vector has entries. Both screens
 * register this object as their CommandListener, so their commands are handled here.
 */
public final class ChatClient7 implements CommandListener {
    private Command backCommand;
    private Command connectCommand;
    private Command editCommand;
    private Command clearCommand;
    private List menuList;
    private Form helpForm;
    private Image icon;
    /**
     * Static, so every MenuScreen reads the same entries. It must be set before show() runs,
     * because show() calls size() on it with no null check.
     */
    private static Vector items;
    public static boolean active;
    /**
     * Every array length, index, value and list type in show() is read from this table. It must be
     * filled before show() is first called, or the first lookup throws NullPointerException.
     * Reordering or editing entries changes every string built here.
     */
    private static int[] INT_CONSTANTS;

    /**
     * Builds a new screen and makes it current on every call. Earlier forms and lists are dropped
     * and replaced, not reused.
     */
    public final void show() {
        // The size is read once here. If items is filled afterwards, the screen already chosen
        // stays the same until show() runs again.
        if (isNotPositive(items.size())) {
            // No entries yet: show the form with the explanatory text
            byte[] titleFirstBytes = new byte[INT_CONSTANTS[0]];
            // Each string is put together from two byte arrays. Both the position and the stored
            // value come from INT_CONSTANTS, so each pair must stay exactly as written. Any slot
            // that is never assigned keeps Java's default of zero.
            titleFirstBytes[INT_CONSTANTS[1]] = (byte) INT_CONSTANTS[1];
            titleFirstBytes[INT_CONSTANTS[2]] = (byte) INT_CONSTANTS[15];
            titleFirstBytes[INT_CONSTANTS[4]] = (byte) INT_CONSTANTS[1];
            titleFirstBytes[INT_CONSTANTS[5]] = (byte) INT_CONSTANTS[44];
            titleFirstBytes[INT_CONSTANTS[7]] = (byte) INT_CONSTANTS[1];
            titleFirstBytes[INT_CONSTANTS[8]] = (byte) INT_CONSTANTS[45];
            titleFirstBytes[INT_CONSTANTS[10]] = (byte) INT_CONSTANTS[1];
            titleFirstBytes[INT_CONSTANTS[11]] = (byte) INT_CONSTANTS[20];
            titleFirstBytes[INT_CONSTANTS[13]] = (byte) INT_CONSTANTS[1];
            titleFirstBytes[INT_CONSTANTS[14]] = (byte) INT_CONSTANTS[55];
            titleFirstBytes[INT_CONSTANTS[16]] = (byte) INT_CONSTANTS[1];
            titleFirstBytes[INT_CONSTANTS[17]] = (byte) INT_CONSTANTS[47];
            titleFirstBytes[INT_CONSTANTS[18]] = (byte) INT_CONSTANTS[1];
            titleFirstBytes[INT_CONSTANTS[19]] = (byte) INT_CONSTANTS[9];
            titleFirstBytes[INT_CONSTANTS[21]] = (byte) INT_CONSTANTS[1];
            titleFirstBytes[INT_CONSTANTS[22]] = (byte) INT_CONSTANTS[61];
            // The first array is turned into a String here and later passed as the first argument
            // to StringDecryptor.decryptBlowfish.
            String titleFirst = StringDecoder.decodeBytePairs(titleFirstBytes);
            // Its length is INT_CONSTANTS[72]. Every index written below must be less than that,
            // or the write throws ArrayIndexOutOfBoundsException.
            byte[] titleSecondBytes = new byte[INT_CONSTANTS[72]];
            titleSecondBytes[INT_CONSTANTS[1]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[2]] = (byte) INT_CONSTANTS[27];
            titleSecondBytes[INT_CONSTANTS[4]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[5]] = (byte) INT_CONSTANTS[54];
            titleSecondBytes[INT_CONSTANTS[7]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[8]] = (byte) INT_CONSTANTS[73];
            titleSecondBytes[INT_CONSTANTS[10]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[11]] = (byte) INT_CONSTANTS[26];
            titleSecondBytes[INT_CONSTANTS[13]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[14]] = (byte) INT_CONSTANTS[62];
            titleSecondBytes[INT_CONSTANTS[16]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[17]] = (byte) INT_CONSTANTS[74];
            titleSecondBytes[INT_CONSTANTS[18]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[19]] = (byte) INT_CONSTANTS[29];
            titleSecondBytes[INT_CONSTANTS[21]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[22]] = (byte) INT_CONSTANTS[58];
            // This writes at index INT_CONSTANTS[0], the same number used as titleFirstBytes'
            // length. So INT_CONSTANTS[72] must be larger than INT_CONSTANTS[0].
            titleSecondBytes[INT_CONSTANTS[0]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[30]] = (byte) INT_CONSTANTS[51];
            titleSecondBytes[INT_CONSTANTS[32]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[33]] = (byte) INT_CONSTANTS[75];
            titleSecondBytes[INT_CONSTANTS[35]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[36]] = (byte) INT_CONSTANTS[76];
            titleSecondBytes[INT_CONSTANTS[38]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[39]] = (byte) INT_CONSTANTS[37];
            titleSecondBytes[INT_CONSTANTS[23]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[77]] = (byte) INT_CONSTANTS[78];
            titleSecondBytes[INT_CONSTANTS[79]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[80]] = (byte) INT_CONSTANTS[31];
            titleSecondBytes[INT_CONSTANTS[81]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[82]] = (byte) INT_CONSTANTS[46];
            titleSecondBytes[INT_CONSTANTS[83]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[84]] = (byte) INT_CONSTANTS[47];
            titleSecondBytes[INT_CONSTANTS[85]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[86]] = (byte) INT_CONSTANTS[57];
            titleSecondBytes[INT_CONSTANTS[87]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[88]] = (byte) INT_CONSTANTS[29];
            titleSecondBytes[INT_CONSTANTS[89]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[90]] = (byte) INT_CONSTANTS[78];
            titleSecondBytes[INT_CONSTANTS[91]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[92]] = (byte) INT_CONSTANTS[43];
            titleSecondBytes[INT_CONSTANTS[93]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[94]] = (byte) INT_CONSTANTS[95];
            titleSecondBytes[INT_CONSTANTS[96]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[57]] = (byte) INT_CONSTANTS[97];
            titleSecondBytes[INT_CONSTANTS[98]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[99]] = (byte) INT_CONSTANTS[9];
            titleSecondBytes[INT_CONSTANTS[100]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[101]] = (byte) INT_CONSTANTS[102];
            titleSecondBytes[INT_CONSTANTS[45]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[42]] = (byte) INT_CONSTANTS[71];
            titleSecondBytes[INT_CONSTANTS[43]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[20]] = (byte) INT_CONSTANTS[103];
            titleSecondBytes[INT_CONSTANTS[12]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[15]] = (byte) INT_CONSTANTS[65];
            titleSecondBytes[INT_CONSTANTS[6]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[41]] = (byte) INT_CONSTANTS[64];
            titleSecondBytes[INT_CONSTANTS[44]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[63]] = (byte) INT_CONSTANTS[53];
            titleSecondBytes[INT_CONSTANTS[104]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[105]] = (byte) INT_CONSTANTS[34];
            titleSecondBytes[INT_CONSTANTS[106]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[40]] = (byte) INT_CONSTANTS[76];
            titleSecondBytes[INT_CONSTANTS[107]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[108]] = (byte) INT_CONSTANTS[55];
            titleSecondBytes[INT_CONSTANTS[109]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[54]] = (byte) INT_CONSTANTS[12];
            titleSecondBytes[INT_CONSTANTS[110]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[65]] = (byte) INT_CONSTANTS[64];
            titleSecondBytes[INT_CONSTANTS[66]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[102]] = (byte) INT_CONSTANTS[102];
            titleSecondBytes[INT_CONSTANTS[111]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[34]] = (byte) INT_CONSTANTS[76];
            titleSecondBytes[INT_CONSTANTS[50]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[74]] = (byte) INT_CONSTANTS[102];
            titleSecondBytes[INT_CONSTANTS[73]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[46]] = (byte) INT_CONSTANTS[50];
            titleSecondBytes[INT_CONSTANTS[24]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[76]] = (byte) INT_CONSTANTS[73];
            titleSecondBytes[INT_CONSTANTS[27]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[58]] = (byte) INT_CONSTANTS[54];
            titleSecondBytes[INT_CONSTANTS[64]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[62]] = (byte) INT_CONSTANTS[43];
            titleSecondBytes[INT_CONSTANTS[78]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[75]] = (byte) INT_CONSTANTS[6];
            titleSecondBytes[INT_CONSTANTS[59]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[52]] = (byte) INT_CONSTANTS[45];
            titleSecondBytes[INT_CONSTANTS[112]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[69]] = (byte) INT_CONSTANTS[40];
            // The form title comes from the same two byte sequences used for menuList's title in
            // the other branch. Change both copies together, or the two screens will show
            // different titles.
            this.helpForm = new Form(StringDecoder.decryptBlowfish(titleFirst, StringDecoder.decodeBytePairs(titleSecondBytes)));
            // The local name and the field refer to the same Form object. The append below and the
            // addCommand calls after it all act on one form.
            Form helpForm = this.helpForm;
            // The text's first array has the same length, INT_CONSTANTS[0], as the other first
            // arrays, but its values differ.
            byte[] textFirstBytes = new byte[INT_CONSTANTS[0]];
            textFirstBytes[INT_CONSTANTS[1]] = (byte) INT_CONSTANTS[1];
            textFirstBytes[INT_CONSTANTS[2]] = (byte) INT_CONSTANTS[55];
            textFirstBytes[INT_CONSTANTS[4]] = (byte) INT_CONSTANTS[1];
            textFirstBytes[INT_CONSTANTS[5]] = (byte) INT_CONSTANTS[15];
            textFirstBytes[INT_CONSTANTS[7]] = (byte) INT_CONSTANTS[1];
            textFirstBytes[INT_CONSTANTS[8]] = (byte) INT_CONSTANTS[41];
            textFirstBytes[INT_CONSTANTS[10]] = (byte) INT_CONSTANTS[1];
            textFirstBytes[INT_CONSTANTS[11]] = (byte) INT_CONSTANTS[6];
            textFirstBytes[INT_CONSTANTS[13]] = (byte) INT_CONSTANTS[1];
            textFirstBytes[INT_CONSTANTS[14]] = (byte) INT_CONSTANTS[43];
            textFirstBytes[INT_CONSTANTS[16]] = (byte) INT_CONSTANTS[1];
            textFirstBytes[INT_CONSTANTS[17]] = (byte) INT_CONSTANTS[44];
            textFirstBytes[INT_CONSTANTS[18]] = (byte) INT_CONSTANTS[1];
            textFirstBytes[INT_CONSTANTS[19]] = (byte) INT_CONSTANTS[12];
            textFirstBytes[INT_CONSTANTS[21]] = (byte) INT_CONSTANTS[1];
            textFirstBytes[INT_CONSTANTS[22]] = (byte) INT_CONSTANTS[47];
            String textFirst = StringDecoder.decodeBytePairs(textFirstBytes);
            // This is the longest array in show(), with length INT_CONSTANTS[113]. Its indices go
            // up to INT_CONSTANTS[216], so every one of them must stay below INT_CONSTANTS[113].
            byte[] textSecondBytes = new byte[INT_CONSTANTS[113]];
            textSecondBytes[INT_CONSTANTS[1]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[2]] = (byte) INT_CONSTANTS[43];
            textSecondBytes[INT_CONSTANTS[4]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[5]] = (byte) INT_CONSTANTS[37];
            textSecondBytes[INT_CONSTANTS[7]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[8]] = (byte) INT_CONSTANTS[6];
            textSecondBytes[INT_CONSTANTS[10]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[11]] = (byte) INT_CONSTANTS[74];
            textSecondBytes[INT_CONSTANTS[13]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[14]] = (byte) INT_CONSTANTS[64];
            textSecondBytes[INT_CONSTANTS[16]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[17]] = (byte) INT_CONSTANTS[29];
            textSecondBytes[INT_CONSTANTS[18]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[19]] = (byte) INT_CONSTANTS[61];
            textSecondBytes[INT_CONSTANTS[21]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[22]] = (byte) INT_CONSTANTS[63];
            // As in the title array, index INT_CONSTANTS[0] must be in range here, so
            // INT_CONSTANTS[113] must be larger than INT_CONSTANTS[0].
            textSecondBytes[INT_CONSTANTS[0]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[30]] = (byte) INT_CONSTANTS[111];
            textSecondBytes[INT_CONSTANTS[32]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[33]] = (byte) INT_CONSTANTS[52];
            textSecondBytes[INT_CONSTANTS[35]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[36]] = (byte) INT_CONSTANTS[114];
            textSecondBytes[INT_CONSTANTS[38]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[39]] = (byte) INT_CONSTANTS[48];
            textSecondBytes[INT_CONSTANTS[23]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[77]] = (byte) INT_CONSTANTS[55];
            textSecondBytes[INT_CONSTANTS[79]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[80]] = (byte) INT_CONSTANTS[58];
            textSecondBytes[INT_CONSTANTS[81]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[82]] = (byte) INT_CONSTANTS[48];
            textSecondBytes[INT_CONSTANTS[83]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[84]] = (byte) INT_CONSTANTS[63];
            textSecondBytes[INT_CONSTANTS[85]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[86]] = (byte) INT_CONSTANTS[31];
            textSecondBytes[INT_CONSTANTS[87]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[88]] = (byte) INT_CONSTANTS[48];
            textSecondBytes[INT_CONSTANTS[89]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[90]] = (byte) INT_CONSTANTS[59];
            textSecondBytes[INT_CONSTANTS[91]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[92]] = (byte) INT_CONSTANTS[69];
            textSecondBytes[INT_CONSTANTS[93]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[94]] = (byte) INT_CONSTANTS[54];
            textSecondBytes[INT_CONSTANTS[96]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[57]] = (byte) INT_CONSTANTS[78];
            textSecondBytes[INT_CONSTANTS[98]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[99]] = (byte) INT_CONSTANTS[31];
            textSecondBytes[INT_CONSTANTS[100]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[101]] = (byte) INT_CONSTANTS[76];
            textSecondBytes[INT_CONSTANTS[45]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[42]] = (byte) INT_CONSTANTS[46];
            textSecondBytes[INT_CONSTANTS[43]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[20]] = (byte) INT_CONSTANTS[103];
            textSecondBytes[INT_CONSTANTS[12]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[15]] = (byte) INT_CONSTANTS[102];
            textSecondBytes[INT_CONSTANTS[6]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[41]] = (byte) INT_CONSTANTS[29];
            textSecondBytes[INT_CONSTANTS[44]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[63]] = (byte) INT_CONSTANTS[58];
            textSecondBytes[INT_CONSTANTS[104]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[105]] = (byte) INT_CONSTANTS[111];
            textSecondBytes[INT_CONSTANTS[106]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[40]] = (byte) INT_CONSTANTS[110];
            textSecondBytes[INT_CONSTANTS[107]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[108]] = (byte) INT_CONSTANTS[46];
            textSecondBytes[INT_CONSTANTS[109]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[54]] = (byte) INT_CONSTANTS[102];
            textSecondBytes[INT_CONSTANTS[110]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[65]] = (byte) INT_CONSTANTS[115];
            textSecondBytes[INT_CONSTANTS[66]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[102]] = (byte) INT_CONSTANTS[3];
            textSecondBytes[INT_CONSTANTS[111]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[34]] = (byte) INT_CONSTANTS[55];
            textSecondBytes[INT_CONSTANTS[50]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[74]] = (byte) INT_CONSTANTS[59];
            textSecondBytes[INT_CONSTANTS[73]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[46]] = (byte) INT_CONSTANTS[68];
            textSecondBytes[INT_CONSTANTS[24]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[76]] = (byte) INT_CONSTANTS[12];
            textSecondBytes[INT_CONSTANTS[27]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[58]] = (byte) INT_CONSTANTS[37];
            textSecondBytes[INT_CONSTANTS[64]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[62]] = (byte) INT_CONSTANTS[116];
            textSecondBytes[INT_CONSTANTS[78]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[75]] = (byte) INT_CONSTANTS[114];
            textSecondBytes[INT_CONSTANTS[59]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[52]] = (byte) INT_CONSTANTS[50];
            textSecondBytes[INT_CONSTANTS[112]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[69]] = (byte) INT_CONSTANTS[41];
            textSecondBytes[INT_CONSTANTS[72]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[31]] = (byte) INT_CONSTANTS[115];
            textSecondBytes[INT_CONSTANTS[26]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[117]] = (byte) INT_CONSTANTS[60];
            textSecondBytes[INT_CONSTANTS[118]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[119]] = (byte) INT_CONSTANTS[61];
            textSecondBytes[INT_CONSTANTS[120]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[121]] = (byte) INT_CONSTANTS[53];
            textSecondBytes[INT_CONSTANTS[122]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[3]] = (byte) INT_CONSTANTS[24];
            textSecondBytes[INT_CONSTANTS[53]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[55]] = (byte) INT_CONSTANTS[112];
            textSecondBytes[INT_CONSTANTS[47]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[61]] = (byte) INT_CONSTANTS[29];
            textSecondBytes[INT_CONSTANTS[9]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[97]] = (byte) INT_CONSTANTS[25];
            textSecondBytes[INT_CONSTANTS[29]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[51]] = (byte) INT_CONSTANTS[68];
            textSecondBytes[INT_CONSTANTS[70]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[115]] = (byte) INT_CONSTANTS[66];
            textSecondBytes[INT_CONSTANTS[103]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[49]] = (byte) INT_CONSTANTS[68];
            textSecondBytes[INT_CONSTANTS[68]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[71]] = (byte) INT_CONSTANTS[116];
            textSecondBytes[INT_CONSTANTS[60]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[48]] = (byte) INT_CONSTANTS[51];
            textSecondBytes[INT_CONSTANTS[95]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[37]] = (byte) INT_CONSTANTS[52];
            textSecondBytes[INT_CONSTANTS[56]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[116]] = (byte) INT_CONSTANTS[43];
            textSecondBytes[INT_CONSTANTS[25]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[67]] = (byte) INT_CONSTANTS[24];
            textSecondBytes[INT_CONSTANTS[114]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[28]] = (byte) INT_CONSTANTS[97];
            textSecondBytes[INT_CONSTANTS[123]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[124]] = (byte) INT_CONSTANTS[54];
            textSecondBytes[INT_CONSTANTS[125]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[126]] = (byte) INT_CONSTANTS[71];
            textSecondBytes[INT_CONSTANTS[127]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[128]] = (byte) INT_CONSTANTS[3];
            textSecondBytes[INT_CONSTANTS[129]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[130]] = (byte) INT_CONSTANTS[97];
            textSecondBytes[INT_CONSTANTS[131]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[132]] = (byte) INT_CONSTANTS[95];
            textSecondBytes[INT_CONSTANTS[133]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[134]] = (byte) INT_CONSTANTS[74];
            textSecondBytes[INT_CONSTANTS[135]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[136]] = (byte) INT_CONSTANTS[44];
            textSecondBytes[INT_CONSTANTS[137]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[138]] = (byte) INT_CONSTANTS[15];
            textSecondBytes[INT_CONSTANTS[139]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[140]] = (byte) INT_CONSTANTS[112];
            textSecondBytes[INT_CONSTANTS[141]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[142]] = (byte) INT_CONSTANTS[74];
            textSecondBytes[INT_CONSTANTS[143]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[144]] = (byte) INT_CONSTANTS[42];
            textSecondBytes[INT_CONSTANTS[145]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[146]] = (byte) INT_CONSTANTS[58];
            textSecondBytes[INT_CONSTANTS[147]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[148]] = (byte) INT_CONSTANTS[115];
            textSecondBytes[INT_CONSTANTS[149]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[150]] = (byte) INT_CONSTANTS[67];
            textSecondBytes[INT_CONSTANTS[151]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[152]] = (byte) INT_CONSTANTS[34];
            textSecondBytes[INT_CONSTANTS[153]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[154]] = (byte) INT_CONSTANTS[49];
            textSecondBytes[INT_CONSTANTS[155]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[156]] = (byte) INT_CONSTANTS[110];
            textSecondBytes[INT_CONSTANTS[157]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[158]] = (byte) INT_CONSTANTS[101];
            textSecondBytes[INT_CONSTANTS[159]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[160]] = (byte) INT_CONSTANTS[55];
            textSecondBytes[INT_CONSTANTS[161]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[162]] = (byte) INT_CONSTANTS[63];
            textSecondBytes[INT_CONSTANTS[163]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[164]] = (byte) INT_CONSTANTS[20];
            textSecondBytes[INT_CONSTANTS[165]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[166]] = (byte) INT_CONSTANTS[76];
            textSecondBytes[INT_CONSTANTS[167]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[168]] = (byte) INT_CONSTANTS[72];
            textSecondBytes[INT_CONSTANTS[169]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[170]] = (byte) INT_CONSTANTS[46];
            textSecondBytes[INT_CONSTANTS[171]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[172]] = (byte) INT_CONSTANTS[123];
            textSecondBytes[INT_CONSTANTS[173]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[174]] = (byte) INT_CONSTANTS[71];
            textSecondBytes[INT_CONSTANTS[175]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[176]] = (byte) INT_CONSTANTS[97];
            textSecondBytes[INT_CONSTANTS[177]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[178]] = (byte) INT_CONSTANTS[73];
            textSecondBytes[INT_CONSTANTS[179]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[180]] = (byte) INT_CONSTANTS[116];
            textSecondBytes[INT_CONSTANTS[181]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[182]] = (byte) INT_CONSTANTS[111];
            textSecondBytes[INT_CONSTANTS[183]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[184]] = (byte) INT_CONSTANTS[41];
            textSecondBytes[INT_CONSTANTS[185]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[186]] = (byte) INT_CONSTANTS[12];
            textSecondBytes[INT_CONSTANTS[187]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[188]] = (byte) INT_CONSTANTS[25];
            textSecondBytes[INT_CONSTANTS[189]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[190]] = (byte) INT_CONSTANTS[123];
            textSecondBytes[INT_CONSTANTS[191]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[192]] = (byte) INT_CONSTANTS[102];
            textSecondBytes[INT_CONSTANTS[193]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[194]] = (byte) INT_CONSTANTS[45];
            textSecondBytes[INT_CONSTANTS[195]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[196]] = (byte) INT_CONSTANTS[37];
            textSecondBytes[INT_CONSTANTS[197]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[198]] = (byte) INT_CONSTANTS[44];
            textSecondBytes[INT_CONSTANTS[199]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[200]] = (byte) INT_CONSTANTS[12];
            textSecondBytes[INT_CONSTANTS[201]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[202]] = (byte) INT_CONSTANTS[78];
            textSecondBytes[INT_CONSTANTS[203]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[204]] = (byte) INT_CONSTANTS[76];
            textSecondBytes[INT_CONSTANTS[205]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[206]] = (byte) INT_CONSTANTS[50];
            textSecondBytes[INT_CONSTANTS[207]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[208]] = (byte) INT_CONSTANTS[69];
            textSecondBytes[INT_CONSTANTS[209]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[210]] = (byte) INT_CONSTANTS[74];
            textSecondBytes[INT_CONSTANTS[211]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[212]] = (byte) INT_CONSTANTS[50];
            textSecondBytes[INT_CONSTANTS[213]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[214]] = (byte) INT_CONSTANTS[71];
            textSecondBytes[INT_CONSTANTS[215]] = (byte) INT_CONSTANTS[1];
            textSecondBytes[INT_CONSTANTS[216]] = (byte) INT_CONSTANTS[40];
            // The text is appended once to a form created moments earlier. Calling show() again
            // builds a new form, so the text never appears twice on one form.
            helpForm.append(StringDecoder.decryptBlowfish(textFirst, StringDecoder.decodeBytePairs(textSecondBytes)));
            // The empty-state form offers only back and connect. Edit is added only when there are
            // entries to act on.
            this.helpForm.addCommand(backCommand);
            this.helpForm.addCommand(connectCommand);
            // The listener is set before the form is made current, so a command pressed as soon as
            // the form appears still reaches this object.
            this.helpForm.setCommandListener(this);
            // RecordTable.midlet must already be set when show() is called, because the Display is
            // looked up from it on every call.
            Display.getDisplay(AppMidlet.midlet).setCurrent(this.helpForm);
        } else {
            // Only the icon load is inside the try. If it fails, the list is still built, and icon
            // keeps whatever it held before: null on the first call, or an image from an earlier
            // successful call.
            try {
                // The icon path is built with the same two-array scheme as the titles. Its first
                // array also has length INT_CONSTANTS[0].
                byte[] iconFirstBytes = new byte[INT_CONSTANTS[0]];
                iconFirstBytes[INT_CONSTANTS[1]] = (byte) INT_CONSTANTS[1];
                iconFirstBytes[INT_CONSTANTS[2]] = (byte) INT_CONSTANTS[20];
                iconFirstBytes[INT_CONSTANTS[4]] = (byte) INT_CONSTANTS[1];
                iconFirstBytes[INT_CONSTANTS[5]] = (byte) INT_CONSTANTS[55];
                iconFirstBytes[INT_CONSTANTS[7]] = (byte) INT_CONSTANTS[1];
                iconFirstBytes[INT_CONSTANTS[8]] = (byte) INT_CONSTANTS[53];
                iconFirstBytes[INT_CONSTANTS[10]] = (byte) INT_CONSTANTS[1];
                iconFirstBytes[INT_CONSTANTS[11]] = (byte) INT_CONSTANTS[53];
                iconFirstBytes[INT_CONSTANTS[13]] = (byte) INT_CONSTANTS[1];
                iconFirstBytes[INT_CONSTANTS[14]] = (byte) INT_CONSTANTS[6];
                iconFirstBytes[INT_CONSTANTS[16]] = (byte) INT_CONSTANTS[1];
                iconFirstBytes[INT_CONSTANTS[17]] = (byte) INT_CONSTANTS[45];
                iconFirstBytes[INT_CONSTANTS[18]] = (byte) INT_CONSTANTS[1];
                iconFirstBytes[INT_CONSTANTS[19]] = (byte) INT_CONSTANTS[53];
                iconFirstBytes[INT_CONSTANTS[21]] = (byte) INT_CONSTANTS[1];
                iconFirstBytes[INT_CONSTANTS[22]] = (byte) INT_CONSTANTS[63];
                String iconFirst = StringDecoder.decodeBytePairs(iconFirstBytes);
                // This array's length is INT_CONSTANTS[45], and the largest index written into it
                // is INT_CONSTANTS[101]. Both are read from the table.
                byte[] iconSecondBytes = new byte[INT_CONSTANTS[45]];
                iconSecondBytes[INT_CONSTANTS[1]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[2]] = (byte) INT_CONSTANTS[59];
                iconSecondBytes[INT_CONSTANTS[4]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[5]] = (byte) INT_CONSTANTS[97];
                iconSecondBytes[INT_CONSTANTS[7]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[8]] = (byte) INT_CONSTANTS[72];
                iconSecondBytes[INT_CONSTANTS[10]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[11]] = (byte) INT_CONSTANTS[12];
                iconSecondBytes[INT_CONSTANTS[13]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[14]] = (byte) INT_CONSTANTS[51];
                iconSecondBytes[INT_CONSTANTS[16]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[17]] = (byte) INT_CONSTANTS[50];
                iconSecondBytes[INT_CONSTANTS[18]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[19]] = (byte) INT_CONSTANTS[101];
                iconSecondBytes[INT_CONSTANTS[21]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[22]] = (byte) INT_CONSTANTS[114];
                // Index INT_CONSTANTS[0] is written here too, so INT_CONSTANTS[45] must be larger
                // than INT_CONSTANTS[0].
                iconSecondBytes[INT_CONSTANTS[0]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[30]] = (byte) INT_CONSTANTS[59];
                iconSecondBytes[INT_CONSTANTS[32]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[33]] = (byte) INT_CONSTANTS[110];
                iconSecondBytes[INT_CONSTANTS[35]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[36]] = (byte) INT_CONSTANTS[69];
                iconSecondBytes[INT_CONSTANTS[38]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[39]] = (byte) INT_CONSTANTS[42];
                iconSecondBytes[INT_CONSTANTS[23]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[77]] = (byte) INT_CONSTANTS[70];
                iconSecondBytes[INT_CONSTANTS[79]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[80]] = (byte) INT_CONSTANTS[56];
                iconSecondBytes[INT_CONSTANTS[81]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[82]] = (byte) INT_CONSTANTS[52];
                iconSecondBytes[INT_CONSTANTS[83]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[84]] = (byte) INT_CONSTANTS[53];
                iconSecondBytes[INT_CONSTANTS[85]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[86]] = (byte) INT_CONSTANTS[114];
                iconSecondBytes[INT_CONSTANTS[87]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[88]] = (byte) INT_CONSTANTS[72];
                iconSecondBytes[INT_CONSTANTS[89]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[90]] = (byte) INT_CONSTANTS[60];
                iconSecondBytes[INT_CONSTANTS[91]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[92]] = (byte) INT_CONSTANTS[51];
                iconSecondBytes[INT_CONSTANTS[93]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[94]] = (byte) INT_CONSTANTS[65];
                iconSecondBytes[INT_CONSTANTS[96]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[57]] = (byte) INT_CONSTANTS[97];
                iconSecondBytes[INT_CONSTANTS[98]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[99]] = (byte) INT_CONSTANTS[40];
                iconSecondBytes[INT_CONSTANTS[100]] = (byte) INT_CONSTANTS[1];
                iconSecondBytes[INT_CONSTANTS[101]] = (byte) INT_CONSTANTS[40];
                // The image is loaded again on every call to this branch, never cached. Any
                // exception from the string building or from createImage is caught below.
                icon = Image.createImage(StringDecoder.decryptBlowfish(iconFirst, StringDecoder.decodeBytePairs(iconSecondBytes)));
            } catch (Exception e) {
                // the list is shown without an icon if the image cannot be loaded
            }
            // This repeats the title sequence from the empty branch byte for byte. Keep the two
            // copies the same.
            byte[] titleFirstBytes = new byte[INT_CONSTANTS[0]];
            titleFirstBytes[INT_CONSTANTS[1]] = (byte) INT_CONSTANTS[1];
            titleFirstBytes[INT_CONSTANTS[2]] = (byte) INT_CONSTANTS[15];
            titleFirstBytes[INT_CONSTANTS[4]] = (byte) INT_CONSTANTS[1];
            titleFirstBytes[INT_CONSTANTS[5]] = (byte) INT_CONSTANTS[44];
            titleFirstBytes[INT_CONSTANTS[7]] = (byte) INT_CONSTANTS[1];
            titleFirstBytes[INT_CONSTANTS[8]] = (byte) INT_CONSTANTS[45];
            titleFirstBytes[INT_CONSTANTS[10]] = (byte) INT_CONSTANTS[1];
            titleFirstBytes[INT_CONSTANTS[11]] = (byte) INT_CONSTANTS[20];
            titleFirstBytes[INT_CONSTANTS[13]] = (byte) INT_CONSTANTS[1];
            titleFirstBytes[INT_CONSTANTS[14]] = (byte) INT_CONSTANTS[55];
            titleFirstBytes[INT_CONSTANTS[16]] = (byte) INT_CONSTANTS[1];
            titleFirstBytes[INT_CONSTANTS[17]] = (byte) INT_CONSTANTS[47];
            titleFirstBytes[INT_CONSTANTS[18]] = (byte) INT_CONSTANTS[1];
            titleFirstBytes[INT_CONSTANTS[19]] = (byte) INT_CONSTANTS[9];
            titleFirstBytes[INT_CONSTANTS[21]] = (byte) INT_CONSTANTS[1];
            titleFirstBytes[INT_CONSTANTS[22]] = (byte) INT_CONSTANTS[61];
            String titleFirst = StringDecoder.decodeBytePairs(titleFirstBytes);
            byte[] titleSecondBytes = new byte[INT_CONSTANTS[72]];
            titleSecondBytes[INT_CONSTANTS[1]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[2]] = (byte) INT_CONSTANTS[27];
            titleSecondBytes[INT_CONSTANTS[4]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[5]] = (byte) INT_CONSTANTS[54];
            titleSecondBytes[INT_CONSTANTS[7]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[8]] = (byte) INT_CONSTANTS[73];
            titleSecondBytes[INT_CONSTANTS[10]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[11]] = (byte) INT_CONSTANTS[26];
            titleSecondBytes[INT_CONSTANTS[13]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[14]] = (byte) INT_CONSTANTS[62];
            titleSecondBytes[INT_CONSTANTS[16]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[17]] = (byte) INT_CONSTANTS[74];
            titleSecondBytes[INT_CONSTANTS[18]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[19]] = (byte) INT_CONSTANTS[29];
            titleSecondBytes[INT_CONSTANTS[21]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[22]] = (byte) INT_CONSTANTS[58];
            titleSecondBytes[INT_CONSTANTS[0]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[30]] = (byte) INT_CONSTANTS[51];
            titleSecondBytes[INT_CONSTANTS[32]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[33]] = (byte) INT_CONSTANTS[75];
            titleSecondBytes[INT_CONSTANTS[35]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[36]] = (byte) INT_CONSTANTS[76];
            titleSecondBytes[INT_CONSTANTS[38]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[39]] = (byte) INT_CONSTANTS[37];
            titleSecondBytes[INT_CONSTANTS[23]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[77]] = (byte) INT_CONSTANTS[78];
            titleSecondBytes[INT_CONSTANTS[79]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[80]] = (byte) INT_CONSTANTS[31];
            titleSecondBytes[INT_CONSTANTS[81]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[82]] = (byte) INT_CONSTANTS[46];
            titleSecondBytes[INT_CONSTANTS[83]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[84]] = (byte) INT_CONSTANTS[47];
            titleSecondBytes[INT_CONSTANTS[85]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[86]] = (byte) INT_CONSTANTS[57];
            titleSecondBytes[INT_CONSTANTS[87]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[88]] = (byte) INT_CONSTANTS[29];
            titleSecondBytes[INT_CONSTANTS[89]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[90]] = (byte) INT_CONSTANTS[78];
            titleSecondBytes[INT_CONSTANTS[91]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[92]] = (byte) INT_CONSTANTS[43];
            titleSecondBytes[INT_CONSTANTS[93]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[94]] = (byte) INT_CONSTANTS[95];
            titleSecondBytes[INT_CONSTANTS[96]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[57]] = (byte) INT_CONSTANTS[97];
            titleSecondBytes[INT_CONSTANTS[98]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[99]] = (byte) INT_CONSTANTS[9];
            titleSecondBytes[INT_CONSTANTS[100]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[101]] = (byte) INT_CONSTANTS[102];
            titleSecondBytes[INT_CONSTANTS[45]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[42]] = (byte) INT_CONSTANTS[71];
            titleSecondBytes[INT_CONSTANTS[43]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[20]] = (byte) INT_CONSTANTS[103];
            titleSecondBytes[INT_CONSTANTS[12]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[15]] = (byte) INT_CONSTANTS[65];
            titleSecondBytes[INT_CONSTANTS[6]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[41]] = (byte) INT_CONSTANTS[64];
            titleSecondBytes[INT_CONSTANTS[44]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[63]] = (byte) INT_CONSTANTS[53];
            titleSecondBytes[INT_CONSTANTS[104]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[105]] = (byte) INT_CONSTANTS[34];
            titleSecondBytes[INT_CONSTANTS[106]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[40]] = (byte) INT_CONSTANTS[76];
            titleSecondBytes[INT_CONSTANTS[107]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[108]] = (byte) INT_CONSTANTS[55];
            titleSecondBytes[INT_CONSTANTS[109]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[54]] = (byte) INT_CONSTANTS[12];
            titleSecondBytes[INT_CONSTANTS[110]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[65]] = (byte) INT_CONSTANTS[64];
            titleSecondBytes[INT_CONSTANTS[66]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[102]] = (byte) INT_CONSTANTS[102];
            titleSecondBytes[INT_CONSTANTS[111]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[34]] = (byte) INT_CONSTANTS[76];
            titleSecondBytes[INT_CONSTANTS[50]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[74]] = (byte) INT_CONSTANTS[102];
            titleSecondBytes[INT_CONSTANTS[73]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[46]] = (byte) INT_CONSTANTS[50];
            titleSecondBytes[INT_CONSTANTS[24]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[76]] = (byte) INT_CONSTANTS[73];
            titleSecondBytes[INT_CONSTANTS[27]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[58]] = (byte) INT_CONSTANTS[54];
            titleSecondBytes[INT_CONSTANTS[64]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[62]] = (byte) INT_CONSTANTS[43];
            titleSecondBytes[INT_CONSTANTS[78]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[75]] = (byte) INT_CONSTANTS[6];
            titleSecondBytes[INT_CONSTANTS[59]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[52]] = (byte) INT_CONSTANTS[45];
            titleSecondBytes[INT_CONSTANTS[112]] = (byte) INT_CONSTANTS[1];
            titleSecondBytes[INT_CONSTANTS[69]] = (byte) INT_CONSTANTS[40];
            // A new list replaces the previous menuList on every call. Its type argument is read
            // from INT_CONSTANTS[5].
            menuList = new List(StringDecoder.decryptBlowfish(titleFirst, StringDecoder.decodeBytePairs(titleSecondBytes)), INT_CONSTANTS[5]);
            // The starting index comes from the table, the same entry that every array write uses
            // as its stored value.
            int i = INT_CONSTANTS[1];
            // size() is read again on each pass, so elements added to or removed from items during
            // the loop change how far it runs.
            while (isLess(i, items.size())) {
                // Every element of items must be a String, or this cast throws ClassCastException
                // and the list is never shown.
                String itemText = (String) items.elementAt(i);
                // Every entry gets the same icon object. It may be null if no image has loaded
                // yet.
                menuList.append(itemText, icon);
                i++;
            }
            // Commands are added after all entries are appended. The list carries back, connect
            // and edit.
            menuList.addCommand(backCommand);
            menuList.addCommand(connectCommand);
            menuList.addCommand(editCommand);
            // As with the form, the listener is attached before the list becomes current.
            menuList.setCommandListener(this);
            // The Display lookup again depends on RecordTable.midlet being set before show() is
            // called.
            Display.getDisplay(AppMidlet.midlet).setCurrent(menuList);
        }
    }

}
