package app.net10;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Screen controller that shows either an information form or a selectable list, depending on how
 * many items the shared entries vector holds. The same object registers itself as the command
 * listener on whichever screen it builds, so it handles the commands from both screens.
 */
public final class AppState implements CommandListener 
{
    private Command firstCommand;
    private Command secondCommand;
    private Command thirdCommand;
    private Command fourthCommand;
    private List itemList;
    private Form infoForm;
    private Image icon;
    /**
     * Static and shared by every instance. showScreen reads its size and elements without a null
     * check, so it must be assigned before the first call. Every element read by the list loop
     * must be a String, or the cast there throws ClassCastException.
     */
    private static Vector entries;
    public static boolean loaded;
    /**
     * Supplies every array length, array index and byte value used in showScreen. It must be
     * filled before the first call and must have at least 217 slots, because lookupTable[216] is
     * the highest index read. If any stored value is used as an index that falls outside its
     * target array, showScreen throws ArrayIndexOutOfBoundsException partway through and no screen
     * is shown.
     */
    private static int[] lookupTable;
    
    /**
     * Rebuilds the visible screen from scratch on every call. The form or list stored in the
     * fields is replaced, not reused. Every displayed text is produced at run time by
     * decodeBytePairs and decryptBlowfish from byte arrays filled from lookupTable. Changing any
     * index or value in those fill sequences changes the resulting text.
     */
    public final void showScreen() {
        // The entry count alone decides the branch. The first branch shows a fixed information
        // form with no list, and the else branch lists every entry.
        if (isNotPositive(AppState.entries.size())) {
            // The length comes from lookupTable[0]. It must exceed every index written into this
            // array, and array4, array8 and array12 follow the same rule with the same length.
            // Alternate writes store lookupTable[1], and the writes in between carry the varying
            // bytes.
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
            // Only the result of decodeBytePairs is kept. The raw array is not used after this
            // line, and its string becomes the first argument of the decryptBlowfish call that
            // builds the form title.
            final String byteArrayToString = StringCodec.decodeBytePairs(array);
            
            
            // Longer than array, with its length taken from lookupTable[72]. It writes to index
            // lookupTable[0], so lookupTable[72] must be greater than lookupTable[0]. array14 in
            // the list branch has exactly the same length and the same writes.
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
            // From this write on, array2 uses indices beyond the length of the shorter arrays.
            // Those slots exist only because array2 was sized from lookupTable[72].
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
            
            
            // The form title comes from decryptBlowfish applied to the two decoded strings, passed
            // in the order shown. array and array2 hold the same writes as array12 and array14 in
            // the list branch, so the form and the list get the same title. An edit to one pair
            // without the other makes the two titles differ.
            this.infoForm = new Form(StringCodec.decryptBlowfish(byteArrayToString, StringCodec.decodeBytePairs(array2)));
            // Local alias of the form just created. The append below goes to this same form, so no
            // second form is built.
            final Form infoForm = this.infoForm;
            
            // Same length as array but different stored values. Its decoded string is the first
            // argument of the decryptBlowfish call that produces the form's body text.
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
            // Only the decoded string is passed on. It is paired with array6 below and has no link
            // to the title strings.
            final String byteArrayToString2 = StringCodec.decodeBytePairs(array4);
            
            
            // The largest array in this method, with its length taken from lookupTable[107]. Its
            // highest written index is lookupTable[216], so lookupTable[107] must be greater than
            // that value. The sequence is long, so a shifted or dropped write is easy to miss, and
            // it changes the body text without causing any error.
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
            // Runs decodeBytePairs on array6 and then decryptBlowfish with byteArrayToString2 as
            // the first argument. The result is appended as the form's only body content. If
            // decoding or decryption throws here, the form has been created but never reaches
            // setCurrent.
            infoForm.append(StringCodec.decryptBlowfish(byteArrayToString2, StringCodec.decodeBytePairs(array6)));
            // The form gets only firstCommand and secondCommand. thirdCommand is added only to the
            // list, so the listener must not expect it while this form is shown.
            this.infoForm.addCommand(this.firstCommand);
            this.infoForm.addCommand(this.secondCommand);
            // Routes commands from this form to this object. Without this call, the added commands
            // would show but nothing would handle them.
            this.infoForm.setCommandListener(this);
            // AppMidlet.instance must already be set. setCurrent swaps the visible screen to the
            // new form, and the previous screen object is no longer shown.
            Display.getDisplay(AppMidlet.instance).setCurrent(this.infoForm);
        }
        else {
            // This try covers building both strings, the decoding, the decryption and
            // Image.createImage. A failure in any of those steps is caught the same way.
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
                final String byteArrayToString3 = StringCodec.decodeBytePairs(array8);
                
                // Length taken from lookupTable[45]. The highest index written is lookupTable[77],
                // so lookupTable[45] must be greater than it. This array feeds only the image name
                // passed to createImage.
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
                // On success the icon field is overwritten. On any exception this assignment is
                // skipped, and icon keeps the value it had before this call. That value is null if
                // no earlier call loaded an image, and whatever value it holds is passed to every
                // append below.
                this.icon = Image.createImage(StringCodec.decryptBlowfish(byteArrayToString3, StringCodec.decodeBytePairs(array10)));
            }
            catch (Exception e) {
                // the list is shown without the icon when it can't be loaded
            }
            // Holds exactly the same writes as array in the form branch, so it decodes to the same
            // first decryptBlowfish argument used for the form title.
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
            final String byteArrayToString4 = StringCodec.decodeBytePairs(array12);
            
            // Holds exactly the same writes as array2, so the list title equals the form title.
            // Keep the two sequences in step when editing either one.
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
            // The second constructor argument, lookupTable[5], comes from the table, like every
            // other constant here. The same value also serves as an array index in the fill
            // sequences above, so changing it affects both uses.
            this.itemList = new List(StringCodec.decryptBlowfish(byteArrayToString4, StringCodec.decodeBytePairs(array14)), AppState.lookupTable[5]);
            // The loop starts at the index stored in lookupTable[1] and covers every entry from
            // there up to the current size.
            int i = lookupTable[1];
            // The size is read again on every pass. If entries changes during the loop, the loop
            // follows the new size instead of a count taken at the start.
            while (lessThan(i, AppState.entries.size())) {
                // Throws ClassCastException if an element is not a String. The list is then left
                // partly filled and never made current.
                final String s = (String) AppState.entries.elementAt(i);
                // Each entry gets the same icon object. When icon loading failed, every row
                // receives the same null or earlier value.
                this.itemList.append(s, this.icon);
                ++i;
            }
            // The list carries firstCommand, secondCommand and thirdCommand, which is one more
            // than the form.
            this.itemList.addCommand(this.firstCommand);
            this.itemList.addCommand(this.secondCommand);
            this.itemList.addCommand(this.thirdCommand);
            // Makes this object the handler for the list's commands, the same role it has for the
            // form in the other branch.
            this.itemList.setCommandListener(this);
            // Requires AppMidlet.instance to be set. The list replaces whatever screen was current
            // before, including a form built by an earlier call.
            Display.getDisplay(AppMidlet.instance).setCurrent(this.itemList);
        }
    }
    
}
