/*
 * Builds and shows one of two screens, depending on whether the shared static items Vector holds
 * any entries. With no entries it shows a Form holding one message; otherwise it shows a List with
 * one row per item and an optional icon. Every title, message and resource name is assembled at
 * run time from byte arrays whose sizes, slot positions and values all come from the static
 * constants table. Each pair of strings is passed to StringDecoder.decryptBlowfish, whose result
 * is used as the text. Both screens register this object as their CommandListener and are made
 * current on the Display of GameMidlet.instance.
 */
package unnamed;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Acts as the command listener for the screens it builds, so commands pressed on either the
 * message form or the item list come back to this same instance. The screen objects are kept in
 * fields, so each showScreen call replaces the previous form or list.
 */
public final class CommandHandler implements CommandListener {
  /**
   * The form gets cmdBack and addCommand. The list gets those two plus cmdExit. Each must hold a
   * Command before showScreen runs, because addCommand rejects null with a NullPointerException.
   */
  private Command cmdBack, addCommand, cmdExit, cmdHelp;
  /**
   * Rebuilt on every showScreen call that finds items in the Vector; an earlier list object is
   * dropped, not reused.
   */
  private List menuList;
  /**
   * Rebuilt on every showScreen call that finds the Vector empty, so its message and commands are
   * set up fresh each time.
   */
  private Form form;
  /**
   * Shared by every row of the list. It is only reassigned when the image load succeeds, so a
   * failed load keeps whatever image an earlier call stored, or null before any load has worked.
   */
  private Image icon;

  /**
   * Static and therefore shared by all instances. showScreen reads only its size and elements, and
   * casts each element to String, so every entry must be a String or the loop throws
   * ClassCastException.
   */
  private static Vector items;

  public static boolean active;

  /**
   * Shared table that supplies array lengths, write positions, byte values, the loop start and the
   * List type. Every entry used below must be in range, because each lookup and each write into a
   * byte array is bounds-checked.
   */
  private static int[] constants;

  /**
   * Chooses the screen once, from the current size of items, and makes it current right away. The
   * choice is not revisited if items changes while the screen is showing; a later call is needed
   * to rebuild it. For example, an empty Vector leads to the form, and three strings lead to a
   * three-row list.
   */
  public final void showScreen() {
    // The result of isZero on the size decides the branch. When it is false, control goes to the
    // list-building path below, which also loads the icon.
    if (isZero(items.size())) {
      // nothing to list: show a message form instead
      byte[] titleBytes1 = new byte[constants[0]];
      // The arrays are filled two slots at a time. One slot gets the byte value of constants[1]
      // and the next slot gets some other table entry. The slot order is taken from the table, not
      // from a counter, and any slot that is never written keeps the zero byte that new byte[]
      // starts with.
      titleBytes1[constants[1]] = (byte) constants[1];
      titleBytes1[constants[2]] = (byte) constants[3];
      titleBytes1[constants[4]] = (byte) constants[1];
      titleBytes1[constants[5]] = (byte) constants[47];
      titleBytes1[constants[7]] = (byte) constants[1];
      titleBytes1[constants[8]] = (byte) constants[53];
      titleBytes1[constants[10]] = (byte) constants[1];
      titleBytes1[constants[11]] = (byte) constants[41];
      titleBytes1[constants[13]] = (byte) constants[1];
      titleBytes1[constants[14]] = (byte) constants[20];
      titleBytes1[constants[16]] = (byte) constants[1];
      titleBytes1[constants[17]] = (byte) constants[45];
      titleBytes1[constants[18]] = (byte) constants[1];
      titleBytes1[constants[19]] = (byte) constants[41];
      titleBytes1[constants[21]] = (byte) constants[1];
      titleBytes1[constants[22]] = (byte) constants[63];
      // The first array becomes the first argument of the later decryptBlowfish call. It must be
      // fully built here, because the call below receives only the converted String, not the
      // array.
      String titlePart = StringDecoder.bytesToString(titleBytes1);
      // The second array takes its length from constants[72], while the first took constants[0].
      // The two strings therefore may differ in length, and every index written below must stay
      // under constants[72].
      byte[] titleBytes2 = new byte[constants[72]];
      titleBytes2[constants[1]] = (byte) constants[1];
      titleBytes2[constants[2]] = (byte) constants[73];
      titleBytes2[constants[4]] = (byte) constants[1];
      titleBytes2[constants[5]] = (byte) constants[45];
      titleBytes2[constants[7]] = (byte) constants[1];
      titleBytes2[constants[8]] = (byte) constants[65];
      titleBytes2[constants[10]] = (byte) constants[1];
      titleBytes2[constants[11]] = (byte) constants[48];
      titleBytes2[constants[13]] = (byte) constants[1];
      titleBytes2[constants[14]] = (byte) constants[50];
      titleBytes2[constants[16]] = (byte) constants[1];
      titleBytes2[constants[17]] = (byte) constants[71];
      titleBytes2[constants[18]] = (byte) constants[1];
      titleBytes2[constants[19]] = (byte) constants[74];
      titleBytes2[constants[21]] = (byte) constants[1];
      titleBytes2[constants[22]] = (byte) constants[47];
      // Here constants[0], the length of the first array, is used as a write position. This only
      // works when constants[72] is larger than constants[0]; otherwise this line throws
      // ArrayIndexOutOfBoundsException and no form is shown.
      titleBytes2[constants[0]] = (byte) constants[1];
      titleBytes2[constants[30]] = (byte) constants[75];
      titleBytes2[constants[32]] = (byte) constants[1];
      titleBytes2[constants[33]] = (byte) constants[46];
      titleBytes2[constants[35]] = (byte) constants[1];
      titleBytes2[constants[36]] = (byte) constants[68];
      titleBytes2[constants[38]] = (byte) constants[1];
      titleBytes2[constants[39]] = (byte) constants[20];
      titleBytes2[constants[23]] = (byte) constants[1];
      titleBytes2[constants[76]] = (byte) constants[77];
      titleBytes2[constants[78]] = (byte) constants[1];
      titleBytes2[constants[79]] = (byte) constants[43];
      titleBytes2[constants[80]] = (byte) constants[1];
      titleBytes2[constants[81]] = (byte) constants[65];
      titleBytes2[constants[82]] = (byte) constants[1];
      titleBytes2[constants[83]] = (byte) constants[47];
      titleBytes2[constants[84]] = (byte) constants[1];
      titleBytes2[constants[85]] = (byte) constants[53];
      titleBytes2[constants[86]] = (byte) constants[1];
      titleBytes2[constants[87]] = (byte) constants[26];
      titleBytes2[constants[88]] = (byte) constants[1];
      titleBytes2[constants[89]] = (byte) constants[90];
      titleBytes2[constants[91]] = (byte) constants[1];
      titleBytes2[constants[92]] = (byte) constants[57];
      titleBytes2[constants[93]] = (byte) constants[1];
      titleBytes2[constants[94]] = (byte) constants[73];
      titleBytes2[constants[95]] = (byte) constants[1];
      titleBytes2[constants[57]] = (byte) constants[44];
      titleBytes2[constants[96]] = (byte) constants[1];
      titleBytes2[constants[97]] = (byte) constants[98];
      titleBytes2[constants[99]] = (byte) constants[1];
      titleBytes2[constants[77]] = (byte) constants[25];
      titleBytes2[constants[45]] = (byte) constants[1];
      // The order of writes does not matter for the result, since each slot is assigned
      // independently. Changing one table index moves a byte to a different slot, and changing one
      // value index alters that byte.
      titleBytes2[constants[42]] = (byte) constants[3];
      titleBytes2[constants[43]] = (byte) constants[1];
      titleBytes2[constants[20]] = (byte) constants[34];
      titleBytes2[constants[12]] = (byte) constants[1];
      titleBytes2[constants[15]] = (byte) constants[55];
      titleBytes2[constants[6]] = (byte) constants[1];
      titleBytes2[constants[41]] = (byte) constants[100];
      titleBytes2[constants[44]] = (byte) constants[1];
      titleBytes2[constants[63]] = (byte) constants[101];
      titleBytes2[constants[102]] = (byte) constants[1];
      titleBytes2[constants[103]] = (byte) constants[51];
      titleBytes2[constants[104]] = (byte) constants[1];
      titleBytes2[constants[40]] = (byte) constants[68];
      titleBytes2[constants[105]] = (byte) constants[1];
      titleBytes2[constants[106]] = (byte) constants[100];
      // The title is the result of decryptBlowfish on the two converted strings. The new Form
      // replaces the field, so commands added to an older form are not carried over.
      form = new Form(StringDecoder.decryptBlowfish(titlePart, StringDecoder.bytesToString(titleBytes2)));
      // The message text is built the same way as the title: a first array of length constants[0],
      // filled in pairs, then converted to a String.
      byte[] textBytes1 = new byte[constants[0]];
      textBytes1[constants[1]] = (byte) constants[1];
      textBytes1[constants[2]] = (byte) constants[44];
      textBytes1[constants[4]] = (byte) constants[1];
      textBytes1[constants[5]] = (byte) constants[3];
      textBytes1[constants[7]] = (byte) constants[1];
      textBytes1[constants[8]] = (byte) constants[53];
      textBytes1[constants[10]] = (byte) constants[1];
      textBytes1[constants[11]] = (byte) constants[20];
      textBytes1[constants[13]] = (byte) constants[1];
      textBytes1[constants[14]] = (byte) constants[63];
      textBytes1[constants[16]] = (byte) constants[1];
      textBytes1[constants[17]] = (byte) constants[44];
      textBytes1[constants[18]] = (byte) constants[1];
      textBytes1[constants[19]] = (byte) constants[61];
      textBytes1[constants[21]] = (byte) constants[1];
      textBytes1[constants[22]] = (byte) constants[63];
      // Kept as a String for the decryptBlowfish call that appends the message below. The array
      // itself is not used after this point.
      String textPart = StringDecoder.bytesToString(textBytes1);
      // This is the longest array in the method, sized by constants[107]. Its writes reach table
      // positions up to constants[216], so the table must have at least 217 entries or the lookups
      // throw.
      byte[] textBytes2 = new byte[constants[107]];
      textBytes2[constants[1]] = (byte) constants[1];
      textBytes2[constants[2]] = (byte) constants[63];
      textBytes2[constants[4]] = (byte) constants[1];
      textBytes2[constants[5]] = (byte) constants[100];
      textBytes2[constants[7]] = (byte) constants[1];
      textBytes2[constants[8]] = (byte) constants[3];
      textBytes2[constants[10]] = (byte) constants[1];
      textBytes2[constants[11]] = (byte) constants[55];
      textBytes2[constants[13]] = (byte) constants[1];
      textBytes2[constants[14]] = (byte) constants[74];
      textBytes2[constants[16]] = (byte) constants[1];
      textBytes2[constants[17]] = (byte) constants[70];
      textBytes2[constants[18]] = (byte) constants[1];
      textBytes2[constants[19]] = (byte) constants[34];
      textBytes2[constants[21]] = (byte) constants[1];
      textBytes2[constants[22]] = (byte) constants[63];
      // As in the title array, this write at constants[0] needs constants[107] to be larger than
      // constants[0], or it is out of bounds.
      textBytes2[constants[0]] = (byte) constants[1];
      textBytes2[constants[30]] = (byte) constants[70];
      textBytes2[constants[32]] = (byte) constants[1];
      textBytes2[constants[33]] = (byte) constants[42];
      textBytes2[constants[35]] = (byte) constants[1];
      textBytes2[constants[36]] = (byte) constants[71];
      textBytes2[constants[38]] = (byte) constants[1];
      textBytes2[constants[39]] = (byte) constants[24];
      textBytes2[constants[23]] = (byte) constants[1];
      textBytes2[constants[76]] = (byte) constants[68];
      textBytes2[constants[78]] = (byte) constants[1];
      textBytes2[constants[79]] = (byte) constants[108];
      textBytes2[constants[80]] = (byte) constants[1];
      textBytes2[constants[81]] = (byte) constants[57];
      textBytes2[constants[82]] = (byte) constants[1];
      textBytes2[constants[83]] = (byte) constants[61];
      textBytes2[constants[84]] = (byte) constants[1];
      textBytes2[constants[85]] = (byte) constants[53];
      textBytes2[constants[86]] = (byte) constants[1];
      textBytes2[constants[87]] = (byte) constants[63];
      textBytes2[constants[88]] = (byte) constants[1];
      textBytes2[constants[89]] = (byte) constants[71];
      textBytes2[constants[91]] = (byte) constants[1];
      textBytes2[constants[92]] = (byte) constants[42];
      textBytes2[constants[93]] = (byte) constants[1];
      textBytes2[constants[94]] = (byte) constants[69];
      textBytes2[constants[95]] = (byte) constants[1];
      textBytes2[constants[57]] = (byte) constants[48];
      textBytes2[constants[96]] = (byte) constants[1];
      textBytes2[constants[97]] = (byte) constants[66];
      textBytes2[constants[99]] = (byte) constants[1];
      textBytes2[constants[77]] = (byte) constants[109];
      textBytes2[constants[45]] = (byte) constants[1];
      textBytes2[constants[42]] = (byte) constants[68];
      textBytes2[constants[43]] = (byte) constants[1];
      textBytes2[constants[20]] = (byte) constants[65];
      textBytes2[constants[12]] = (byte) constants[1];
      textBytes2[constants[15]] = (byte) constants[62];
      textBytes2[constants[6]] = (byte) constants[1];
      textBytes2[constants[41]] = (byte) constants[42];
      textBytes2[constants[44]] = (byte) constants[1];
      textBytes2[constants[63]] = (byte) constants[25];
      textBytes2[constants[102]] = (byte) constants[1];
      textBytes2[constants[103]] = (byte) constants[41];
      textBytes2[constants[104]] = (byte) constants[1];
      textBytes2[constants[40]] = (byte) constants[110];
      textBytes2[constants[105]] = (byte) constants[1];
      textBytes2[constants[106]] = (byte) constants[20];
      // The writes from here on use indices such as constants[72], which is also the length of the
      // title's second array. The same table entry serves as a size in one place and a position in
      // another.
      textBytes2[constants[72]] = (byte) constants[1];
      textBytes2[constants[54]] = (byte) constants[24];
      textBytes2[constants[90]] = (byte) constants[1];
      textBytes2[constants[65]] = (byte) constants[44];
      textBytes2[constants[66]] = (byte) constants[1];
      textBytes2[constants[109]] = (byte) constants[58];
      textBytes2[constants[75]] = (byte) constants[1];
      textBytes2[constants[34]] = (byte) constants[6];
      textBytes2[constants[50]] = (byte) constants[1];
      textBytes2[constants[111]] = (byte) constants[42];
      textBytes2[constants[112]] = (byte) constants[1];
      textBytes2[constants[46]] = (byte) constants[57];
      textBytes2[constants[24]] = (byte) constants[1];
      textBytes2[constants[113]] = (byte) constants[58];
      textBytes2[constants[27]] = (byte) constants[1];
      textBytes2[constants[58]] = (byte) constants[51];
      textBytes2[constants[64]] = (byte) constants[1];
      textBytes2[constants[62]] = (byte) constants[51];
      textBytes2[constants[110]] = (byte) constants[1];
      textBytes2[constants[114]] = (byte) constants[56];
      textBytes2[constants[59]] = (byte) constants[1];
      textBytes2[constants[52]] = (byte) constants[77];
      textBytes2[constants[115]] = (byte) constants[1];
      textBytes2[constants[69]] = (byte) constants[58];
      textBytes2[constants[116]] = (byte) constants[1];
      textBytes2[constants[31]] = (byte) constants[44];
      textBytes2[constants[26]] = (byte) constants[1];
      textBytes2[constants[117]] = (byte) constants[34];
      textBytes2[constants[118]] = (byte) constants[1];
      textBytes2[constants[119]] = (byte) constants[26];
      textBytes2[constants[120]] = (byte) constants[1];
      textBytes2[constants[121]] = (byte) constants[70];
      textBytes2[constants[122]] = (byte) constants[1];
      textBytes2[constants[3]] = (byte) constants[31];
      textBytes2[constants[53]] = (byte) constants[1];
      textBytes2[constants[55]] = (byte) constants[27];
      textBytes2[constants[47]] = (byte) constants[1];
      textBytes2[constants[61]] = (byte) constants[43];
      textBytes2[constants[9]] = (byte) constants[1];
      textBytes2[constants[100]] = (byte) constants[108];
      textBytes2[constants[29]] = (byte) constants[1];
      textBytes2[constants[51]] = (byte) constants[108];
      textBytes2[constants[70]] = (byte) constants[1];
      textBytes2[constants[98]] = (byte) constants[59];
      textBytes2[constants[73]] = (byte) constants[1];
      textBytes2[constants[49]] = (byte) constants[69];
      textBytes2[constants[68]] = (byte) constants[1];
      textBytes2[constants[71]] = (byte) constants[114];
      textBytes2[constants[60]] = (byte) constants[1];
      textBytes2[constants[48]] = (byte) constants[109];
      textBytes2[constants[101]] = (byte) constants[1];
      textBytes2[constants[37]] = (byte) constants[56];
      textBytes2[constants[56]] = (byte) constants[1];
      textBytes2[constants[108]] = (byte) constants[27];
      textBytes2[constants[25]] = (byte) constants[1];
      textBytes2[constants[67]] = (byte) constants[61];
      textBytes2[constants[74]] = (byte) constants[1];
      // The values are still read through the table rather than written directly, so changing a
      // single table entry changes every byte and index that reads that entry, in all three
      // branches' arrays at once.
      textBytes2[constants[28]] = (byte) constants[29];
      textBytes2[constants[123]] = (byte) constants[1];
      textBytes2[constants[124]] = (byte) constants[75];
      textBytes2[constants[125]] = (byte) constants[1];
      textBytes2[constants[126]] = (byte) constants[67];
      textBytes2[constants[127]] = (byte) constants[1];
      textBytes2[constants[128]] = (byte) constants[67];
      textBytes2[constants[129]] = (byte) constants[1];
      textBytes2[constants[130]] = (byte) constants[44];
      textBytes2[constants[131]] = (byte) constants[1];
      textBytes2[constants[132]] = (byte) constants[111];
      textBytes2[constants[133]] = (byte) constants[1];
      textBytes2[constants[134]] = (byte) constants[37];
      textBytes2[constants[135]] = (byte) constants[1];
      textBytes2[constants[136]] = (byte) constants[101];
      textBytes2[constants[137]] = (byte) constants[1];
      textBytes2[constants[138]] = (byte) constants[49];
      textBytes2[constants[139]] = (byte) constants[1];
      textBytes2[constants[140]] = (byte) constants[111];
      textBytes2[constants[141]] = (byte) constants[1];
      textBytes2[constants[142]] = (byte) constants[73];
      textBytes2[constants[143]] = (byte) constants[1];
      textBytes2[constants[144]] = (byte) constants[75];
      textBytes2[constants[145]] = (byte) constants[1];
      textBytes2[constants[146]] = (byte) constants[55];
      textBytes2[constants[147]] = (byte) constants[1];
      textBytes2[constants[148]] = (byte) constants[28];
      textBytes2[constants[149]] = (byte) constants[1];
      textBytes2[constants[150]] = (byte) constants[101];
      textBytes2[constants[151]] = (byte) constants[1];
      textBytes2[constants[152]] = (byte) constants[90];
      textBytes2[constants[153]] = (byte) constants[1];
      textBytes2[constants[154]] = (byte) constants[3];
      textBytes2[constants[155]] = (byte) constants[1];
      textBytes2[constants[156]] = (byte) constants[26];
      textBytes2[constants[157]] = (byte) constants[1];
      textBytes2[constants[158]] = (byte) constants[27];
      textBytes2[constants[159]] = (byte) constants[1];
      textBytes2[constants[160]] = (byte) constants[28];
      textBytes2[constants[161]] = (byte) constants[1];
      textBytes2[constants[162]] = (byte) constants[12];
      textBytes2[constants[163]] = (byte) constants[1];
      textBytes2[constants[164]] = (byte) constants[66];
      textBytes2[constants[165]] = (byte) constants[1];
      textBytes2[constants[166]] = (byte) constants[116];
      textBytes2[constants[167]] = (byte) constants[1];
      textBytes2[constants[168]] = (byte) constants[69];
      textBytes2[constants[169]] = (byte) constants[1];
      textBytes2[constants[170]] = (byte) constants[47];
      textBytes2[constants[171]] = (byte) constants[1];
      textBytes2[constants[172]] = (byte) constants[108];
      textBytes2[constants[173]] = (byte) constants[1];
      textBytes2[constants[174]] = (byte) constants[41];
      textBytes2[constants[175]] = (byte) constants[1];
      textBytes2[constants[176]] = (byte) constants[56];
      textBytes2[constants[177]] = (byte) constants[1];
      textBytes2[constants[178]] = (byte) constants[61];
      textBytes2[constants[179]] = (byte) constants[1];
      textBytes2[constants[180]] = (byte) constants[31];
      textBytes2[constants[181]] = (byte) constants[1];
      textBytes2[constants[182]] = (byte) constants[74];
      textBytes2[constants[183]] = (byte) constants[1];
      textBytes2[constants[184]] = (byte) constants[31];
      textBytes2[constants[185]] = (byte) constants[1];
      textBytes2[constants[186]] = (byte) constants[65];
      textBytes2[constants[187]] = (byte) constants[1];
      textBytes2[constants[188]] = (byte) constants[114];
      textBytes2[constants[189]] = (byte) constants[1];
      textBytes2[constants[190]] = (byte) constants[64];
      textBytes2[constants[191]] = (byte) constants[1];
      textBytes2[constants[192]] = (byte) constants[58];
      textBytes2[constants[193]] = (byte) constants[1];
      textBytes2[constants[194]] = (byte) constants[68];
      textBytes2[constants[195]] = (byte) constants[1];
      textBytes2[constants[196]] = (byte) constants[58];
      textBytes2[constants[197]] = (byte) constants[1];
      textBytes2[constants[198]] = (byte) constants[54];
      textBytes2[constants[199]] = (byte) constants[1];
      textBytes2[constants[200]] = (byte) constants[57];
      textBytes2[constants[201]] = (byte) constants[1];
      textBytes2[constants[202]] = (byte) constants[108];
      textBytes2[constants[203]] = (byte) constants[1];
      textBytes2[constants[204]] = (byte) constants[51];
      textBytes2[constants[205]] = (byte) constants[1];
      textBytes2[constants[206]] = (byte) constants[57];
      textBytes2[constants[207]] = (byte) constants[1];
      textBytes2[constants[208]] = (byte) constants[70];
      textBytes2[constants[209]] = (byte) constants[1];
      textBytes2[constants[210]] = (byte) constants[51];
      textBytes2[constants[211]] = (byte) constants[1];
      textBytes2[constants[212]] = (byte) constants[20];
      textBytes2[constants[213]] = (byte) constants[1];
      textBytes2[constants[214]] = (byte) constants[109];
      textBytes2[constants[215]] = (byte) constants[1];
      textBytes2[constants[216]] = (byte) constants[40];
      // Form.append with a String adds a StringItem and returns its index, which is not needed
      // here because the form holds only this one item.
      form.append(StringDecoder.decryptBlowfish(textPart, StringDecoder.bytesToString(textBytes2)));
      // Only cmdBack and addCommand are placed on the empty-state form. cmdExit appears only on
      // the list screen.
      form.addCommand(cmdBack);
      form.addCommand(addCommand);
      // The listener is set before the form becomes current, so any command the user presses once
      // it appears already reaches this object.
      form.setCommandListener(this);
      // Display.getDisplay throws NullPointerException when given null, so GameMidlet.instance
      // must already be set before this method runs.
      Display.getDisplay(GameMidlet.instance).setCurrent(form);
    } else {
      // The icon load sits in its own try block so that a failure here does not stop the list from
      // being built; the title and rows below still run.
      try {
        // The resource name is built from two arrays in the same paired pattern as the title: a
        // first array of length constants[0] and a second of length constants[45].
        byte[] iconBytes1 = new byte[constants[0]];
        iconBytes1[constants[1]] = (byte) constants[1];
        iconBytes1[constants[2]] = (byte) constants[20];
        iconBytes1[constants[4]] = (byte) constants[1];
        iconBytes1[constants[5]] = (byte) constants[55];
        iconBytes1[constants[7]] = (byte) constants[1];
        iconBytes1[constants[8]] = (byte) constants[53];
        iconBytes1[constants[10]] = (byte) constants[1];
        iconBytes1[constants[11]] = (byte) constants[53];
        iconBytes1[constants[13]] = (byte) constants[1];
        iconBytes1[constants[14]] = (byte) constants[6];
        iconBytes1[constants[16]] = (byte) constants[1];
        iconBytes1[constants[17]] = (byte) constants[45];
        iconBytes1[constants[18]] = (byte) constants[1];
        iconBytes1[constants[19]] = (byte) constants[53];
        iconBytes1[constants[21]] = (byte) constants[1];
        iconBytes1[constants[22]] = (byte) constants[63];
        String iconPart = StringDecoder.bytesToString(iconBytes1);
        // The icon's second array is the shortest of the three second arrays. Its writes stop at
        // position constants[77], which must be below constants[45].
        byte[] iconBytes2 = new byte[constants[45]];
        iconBytes2[constants[1]] = (byte) constants[1];
        iconBytes2[constants[2]] = (byte) constants[59];
        iconBytes2[constants[4]] = (byte) constants[1];
        iconBytes2[constants[5]] = (byte) constants[100];
        iconBytes2[constants[7]] = (byte) constants[1];
        iconBytes2[constants[8]] = (byte) constants[116];
        iconBytes2[constants[10]] = (byte) constants[1];
        iconBytes2[constants[11]] = (byte) constants[12];
        iconBytes2[constants[13]] = (byte) constants[1];
        iconBytes2[constants[14]] = (byte) constants[51];
        iconBytes2[constants[16]] = (byte) constants[1];
        iconBytes2[constants[17]] = (byte) constants[50];
        iconBytes2[constants[18]] = (byte) constants[1];
        iconBytes2[constants[19]] = (byte) constants[77];
        iconBytes2[constants[21]] = (byte) constants[1];
        iconBytes2[constants[22]] = (byte) constants[74];
        iconBytes2[constants[0]] = (byte) constants[1];
        iconBytes2[constants[30]] = (byte) constants[59];
        iconBytes2[constants[32]] = (byte) constants[1];
        iconBytes2[constants[33]] = (byte) constants[90];
        iconBytes2[constants[35]] = (byte) constants[1];
        iconBytes2[constants[36]] = (byte) constants[69];
        iconBytes2[constants[38]] = (byte) constants[1];
        iconBytes2[constants[39]] = (byte) constants[42];
        iconBytes2[constants[23]] = (byte) constants[1];
        iconBytes2[constants[76]] = (byte) constants[70];
        iconBytes2[constants[78]] = (byte) constants[1];
        iconBytes2[constants[79]] = (byte) constants[56];
        iconBytes2[constants[80]] = (byte) constants[1];
        iconBytes2[constants[81]] = (byte) constants[52];
        iconBytes2[constants[82]] = (byte) constants[1];
        iconBytes2[constants[83]] = (byte) constants[53];
        iconBytes2[constants[84]] = (byte) constants[1];
        iconBytes2[constants[85]] = (byte) constants[74];
        iconBytes2[constants[86]] = (byte) constants[1];
        iconBytes2[constants[87]] = (byte) constants[116];
        iconBytes2[constants[88]] = (byte) constants[1];
        iconBytes2[constants[89]] = (byte) constants[60];
        iconBytes2[constants[91]] = (byte) constants[1];
        iconBytes2[constants[92]] = (byte) constants[51];
        iconBytes2[constants[93]] = (byte) constants[1];
        iconBytes2[constants[94]] = (byte) constants[65];
        iconBytes2[constants[95]] = (byte) constants[1];
        iconBytes2[constants[57]] = (byte) constants[100];
        iconBytes2[constants[96]] = (byte) constants[1];
        iconBytes2[constants[97]] = (byte) constants[40];
        iconBytes2[constants[99]] = (byte) constants[1];
        iconBytes2[constants[77]] = (byte) constants[40];
        // Image.createImage with a String loads a named resource from the application and throws
        // IOException if it is missing or cannot be decoded. Any exception, including one from the
        // decoding helpers, is caught below and leaves icon unchanged.
        icon = Image.createImage(StringDecoder.decryptBlowfish(iconPart, StringDecoder.bytesToString(iconBytes2)));
      } catch (Exception ex) {
        // the list is shown without an icon if it cannot be loaded
      }
      // The list title is built from exactly the same table reads as the form title, so both
      // screens get the same two inputs for decryptBlowfish.
      byte[] titleBytes1 = new byte[constants[0]];
      titleBytes1[constants[1]] = (byte) constants[1];
      titleBytes1[constants[2]] = (byte) constants[3];
      titleBytes1[constants[4]] = (byte) constants[1];
      titleBytes1[constants[5]] = (byte) constants[47];
      titleBytes1[constants[7]] = (byte) constants[1];
      titleBytes1[constants[8]] = (byte) constants[53];
      titleBytes1[constants[10]] = (byte) constants[1];
      titleBytes1[constants[11]] = (byte) constants[41];
      titleBytes1[constants[13]] = (byte) constants[1];
      titleBytes1[constants[14]] = (byte) constants[20];
      titleBytes1[constants[16]] = (byte) constants[1];
      titleBytes1[constants[17]] = (byte) constants[45];
      titleBytes1[constants[18]] = (byte) constants[1];
      titleBytes1[constants[19]] = (byte) constants[41];
      titleBytes1[constants[21]] = (byte) constants[1];
      titleBytes1[constants[22]] = (byte) constants[63];
      String titlePart = StringDecoder.bytesToString(titleBytes1);
      byte[] titleBytes2 = new byte[constants[72]];
      titleBytes2[constants[1]] = (byte) constants[1];
      titleBytes2[constants[2]] = (byte) constants[73];
      titleBytes2[constants[4]] = (byte) constants[1];
      titleBytes2[constants[5]] = (byte) constants[45];
      titleBytes2[constants[7]] = (byte) constants[1];
      titleBytes2[constants[8]] = (byte) constants[65];
      titleBytes2[constants[10]] = (byte) constants[1];
      titleBytes2[constants[11]] = (byte) constants[48];
      titleBytes2[constants[13]] = (byte) constants[1];
      titleBytes2[constants[14]] = (byte) constants[50];
      titleBytes2[constants[16]] = (byte) constants[1];
      titleBytes2[constants[17]] = (byte) constants[71];
      titleBytes2[constants[18]] = (byte) constants[1];
      titleBytes2[constants[19]] = (byte) constants[74];
      titleBytes2[constants[21]] = (byte) constants[1];
      titleBytes2[constants[22]] = (byte) constants[47];
      titleBytes2[constants[0]] = (byte) constants[1];
      titleBytes2[constants[30]] = (byte) constants[75];
      titleBytes2[constants[32]] = (byte) constants[1];
      titleBytes2[constants[33]] = (byte) constants[46];
      titleBytes2[constants[35]] = (byte) constants[1];
      titleBytes2[constants[36]] = (byte) constants[68];
      titleBytes2[constants[38]] = (byte) constants[1];
      titleBytes2[constants[39]] = (byte) constants[20];
      titleBytes2[constants[23]] = (byte) constants[1];
      titleBytes2[constants[76]] = (byte) constants[77];
      titleBytes2[constants[78]] = (byte) constants[1];
      titleBytes2[constants[79]] = (byte) constants[43];
      titleBytes2[constants[80]] = (byte) constants[1];
      titleBytes2[constants[81]] = (byte) constants[65];
      titleBytes2[constants[82]] = (byte) constants[1];
      titleBytes2[constants[83]] = (byte) constants[47];
      titleBytes2[constants[84]] = (byte) constants[1];
      titleBytes2[constants[85]] = (byte) constants[53];
      titleBytes2[constants[86]] = (byte) constants[1];
      titleBytes2[constants[87]] = (byte) constants[26];
      titleBytes2[constants[88]] = (byte) constants[1];
      titleBytes2[constants[89]] = (byte) constants[90];
      titleBytes2[constants[91]] = (byte) constants[1];
      titleBytes2[constants[92]] = (byte) constants[57];
      titleBytes2[constants[93]] = (byte) constants[1];
      titleBytes2[constants[94]] = (byte) constants[73];
      titleBytes2[constants[95]] = (byte) constants[1];
      titleBytes2[constants[57]] = (byte) constants[44];
      titleBytes2[constants[96]] = (byte) constants[1];
      titleBytes2[constants[97]] = (byte) constants[98];
      titleBytes2[constants[99]] = (byte) constants[1];
      titleBytes2[constants[77]] = (byte) constants[25];
      titleBytes2[constants[45]] = (byte) constants[1];
      titleBytes2[constants[42]] = (byte) constants[3];
      titleBytes2[constants[43]] = (byte) constants[1];
      titleBytes2[constants[20]] = (byte) constants[34];
      titleBytes2[constants[12]] = (byte) constants[1];
      titleBytes2[constants[15]] = (byte) constants[55];
      titleBytes2[constants[6]] = (byte) constants[1];
      titleBytes2[constants[41]] = (byte) constants[100];
      titleBytes2[constants[44]] = (byte) constants[1];
      titleBytes2[constants[63]] = (byte) constants[101];
      titleBytes2[constants[102]] = (byte) constants[1];
      titleBytes2[constants[103]] = (byte) constants[51];
      titleBytes2[constants[104]] = (byte) constants[1];
      titleBytes2[constants[40]] = (byte) constants[68];
      titleBytes2[constants[105]] = (byte) constants[1];
      titleBytes2[constants[106]] = (byte) constants[100];
      // The second argument is the List type, read from constants[5]. The List constructor throws
      // IllegalArgumentException if it is not one of the types the platform defines.
      menuList = new List(StringDecoder.decryptBlowfish(titlePart, StringDecoder.bytesToString(titleBytes2)), constants[5]);
      // Rows are appended in Vector order, starting at constants[1], and the size is read again on
      // each pass through isLess. An entry added while the loop runs would therefore also be
      // appended.
      for (int i = constants[1]; isLess(i, items.size()); i++) {
        // The cast is the point where a non-String entry fails, with ClassCastException, and the
        // list is then never shown.
        String item = (String) items.elementAt(i);
        // List.append accepts a null image, so the rows show text only when no icon has ever
        // loaded. Every row shares the same Image object.
        menuList.append(item, icon);
      }
      // The list carries the same back and add commands as the form, and adds cmdExit, which the
      // form does not have.
      menuList.addCommand(cmdBack);
      menuList.addCommand(addCommand);
      menuList.addCommand(cmdExit);
      // Set before setCurrent, for the same reason as on the form: a command pressed on the list
      // must reach this object from the moment the list appears.
      menuList.setCommandListener(this);
      // This replaces whatever screen was current. The new List stays in menuList, so this
      // instance can refer to it until the next showScreen call replaces it.
      Display.getDisplay(GameMidlet.instance).setCurrent(menuList);
    }
  }
}
