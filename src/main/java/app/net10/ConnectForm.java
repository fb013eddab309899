/*
 * Shows a settings form of four choice groups, a numeric text field and two commands, and keeps
 * the values it edits in static fields shared with the rest of the program. Class initialisation
 * builds the integer table that every index, length, flag and type here is read from, sets
 * defaults and then overlays a stored record. The constructor decodes each text with
 * StringDecoder, appends the items and selects them from the statics. The save command reads the
 * items back into those statics and stores them as a record. pollServer retries a connect, send
 * and read cycle until a full load clears running, and clears resets every static.
 */
package app.net10;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * A Form that is also its own CommandListener. The instance fields keep the items and the save
 * command so commandAction can read them back later. Every setting they display is static, so it
 * is shared by every instance and by pollServer. A new form always starts from whatever those
 * statics hold at that moment, not from a copy made when an earlier form was built.
 */
public class ConnectForm extends Form implements CommandListener {
 
    /**
     * The four-option group, appended second on the form. Its selected index is read into
     * firstSetting on save, so that value stays between 0 and 3 while the group keeps four items.
     */
    private ChoiceGroup firstChoice;
    /**
     * The two-option group appended third. Its selected index is saved in pageTotal, so pageTotal
     * is really a position of 0 or 1 and not a count.
     */
    private ChoiceGroup secondChoice;
    /**
     * The two-option group appended fourth. Its selected index goes to backlightIndex on save and
     * comes back from it when a form is built.
     */
    private ChoiceGroup backlightGroup;
    /**
     * The only group that allows several checked items. Item 0 maps to muteFlag and item 1 to
     * connected, and each is read on its own with isSelected rather than through one index.
     */
    private ChoiceGroup displayGroup;
    /**
     * The two-option group appended first, at the top of the form. Its selection is stored in
     * zoneId, which is the last value in the saved record.
     */
    private ChoiceGroup zoneChoice;
    /**
     * A numeric text field that shows mapId when the form is built. On save it is parsed back into
     * mapId, and the parse runs before any other setting is touched.
     */
    private TextField inputField;
    /**
     * The command whose reference starts a save in commandAction. The other command gets no field,
     * so it can only be recognised as not being this object.
     */
    private Command saveCommand;
 
    /**
     * Index selected in firstChoice and the first int in the saved record. cinitclone never
     * assigns it, so it keeps Java's default 0 unless a record or a save changes it.
     */
    public static int firstSetting;
    /**
     * Index selected in secondChoice, held as an int, and the second int of the record. Only 0 or
     * 1 are valid when a form is built.
     */
    public static int pageTotal;
    /**
     * Index selected in backlightGroup and the third int of the record. It must be 0 or 1, or the
     * constructor throws while applying selections.
     */
    public static int backlightIndex;
    /**
     * Index selected in zoneChoice. It is written last in the record, after the two booleans, even
     * though its group is first on the form.
     */
    public static int zoneId;
 
    /**
     * Number shown in and parsed from inputField, and the fourth int of the record. cinitclone
     * sets its default from table entry 7, which works out to 5.
     */
    public static int mapId;
    /**
     * Check state of displayGroup item 1 and the second boolean of the record. It defaults to
     * false.
     */
    public static boolean connected;
    /**
     * Check state of displayGroup item 0 and the first boolean of the record. It defaults to
     * false.
     */
    public static boolean muteFlag;
    /**
     * Loop condition of pollServer. This class only ever sets it to false, after a complete load
     * or in clears. If it is false when pollServer is called, the loop body never runs.
     */
    public static boolean running;
    /**
     * True only while the latest reply matched the expected text. pollServer sends the address
     * only while this is false, and every failure path in that method clears it.
     */
    public static boolean authorized;
    /**
     * Receives each trimmed entry from a successful poll. cinitclone creates it and clears sets it
     * to null.
     */
    public static ChatClient3 configHolder;
    /**
     * Set once the address has been sent. While it is set, pollServer no longer shows the waiting
     * screen at the start of each attempt.
     */
    public static boolean pendingFlag;
    /**
     * The shared table of 124 ints built by initTable. It is null until cinitclone runs and again
     * after clears, and every method that indexes it fails with NullPointerException in those
     * windows.
     */
    private static int[] constants;

  static {
    // The static block runs once, before decodeTitle and before any constructor, so both of them
    // see whatever these two calls leave in place. If either call throws, the class fails to
    // initialise with ExceptionInInitializerError, and every later attempt to build a ConnectForm
    // fails as well.
    Static.regClass(40);
    // cinitclone builds the table before loadSettings runs, and loadSettings indexes the table for
    // the record name. Reversing the two calls would throw NullPointerException during class
    // initialisation and leave the class unusable.
    cinitclone();
    // the last saved record, if there is one, over the defaults
    loadSettings();
  }

  /**
   * Builds the items from the top down: zoneChoice, firstChoice, secondChoice, backlightGroup,
   * displayGroup, then the text field and both commands. The stored selections are applied only at
   * the end, because each setSelectedIndex call needs its group to exist. Every label and item is
   * decoded again on each construction. Nothing is cached, so a second form repeats all the
   * decoding work.
   */
  public ConnectForm() {
    // decodeTitle is static and reads only the static table. That is why it may run inside the
    // super(...) argument, where Java allows no use of the instance being built.
    super(decodeTitle());
    // Each key array is filled by pairs of writes. The first write of every pair stores
    // constants[1], and the second stores an entry chosen for this key. A position that no
    // write reaches keeps Java's default of 0 before packing. Every key and blob below follows the
    // same pattern.
    byte[] fifthLabelKeyBytes = new byte[constants[0]];
    // constants[0] is 1 << (1 << (1 << 1)), that is 1 << 4, so every key array has 16 bytes. The
    // last pair in this block writes index constants[21], 0xB9 ^ 0xB6 or 15, which is the final
    // slot.
    fifthLabelKeyBytes[constants[1]] = (byte) constants[1];
    fifthLabelKeyBytes[constants[2]] = (byte) constants[23];
    fifthLabelKeyBytes[constants[4]] = (byte) constants[1];
    fifthLabelKeyBytes[constants[5]] = (byte) constants[75];
    fifthLabelKeyBytes[constants[6]] = (byte) constants[1];
    fifthLabelKeyBytes[constants[7]] = (byte) constants[25];
    fifthLabelKeyBytes[constants[9]] = (byte) constants[1];
    fifthLabelKeyBytes[constants[10]] = (byte) constants[76];
    fifthLabelKeyBytes[constants[12]] = (byte) constants[1];
    fifthLabelKeyBytes[constants[13]] = (byte) constants[23];
    fifthLabelKeyBytes[constants[14]] = (byte) constants[1];
    fifthLabelKeyBytes[constants[15]] = (byte) constants[8];
    fifthLabelKeyBytes[constants[17]] = (byte) constants[1];
    fifthLabelKeyBytes[constants[18]] = (byte) constants[76];
    fifthLabelKeyBytes[constants[20]] = (byte) constants[1];
    fifthLabelKeyBytes[constants[21]] = (byte) constants[26];
    // The key string lives only in a local and serves the one blob that follows. Nothing in the
    // class keeps decoded keys or decoded texts between calls.
    String fifthLabelKey = StringDecoder.decodeBytePairs(fifthLabelKeyBytes);
    // The blob length comes from constants[8], and every write must stay below it. Writing
    // past the end throws ArrayIndexOutOfBoundsException and stops the form from being built.
    byte[] fifthLabelBytes = new byte[constants[8]];
    // A 48-byte blob, since constants[8] is 3 << 4. Its last pair writes index constants[68], 0x2F
    // or 47, so each label blob of this length is filled right to its final slot. A length change
    // without matching writes leaves zeros at the end or throws.
    fifthLabelBytes[constants[1]] = (byte) constants[1];
    fifthLabelBytes[constants[2]] = (byte) constants[86];
    fifthLabelBytes[constants[4]] = (byte) constants[1];
    fifthLabelBytes[constants[5]] = (byte) constants[87];
    fifthLabelBytes[constants[6]] = (byte) constants[1];
    fifthLabelBytes[constants[7]] = (byte) constants[19];
    fifthLabelBytes[constants[9]] = (byte) constants[1];
    fifthLabelBytes[constants[10]] = (byte) constants[72];
    fifthLabelBytes[constants[12]] = (byte) constants[1];
    fifthLabelBytes[constants[13]] = (byte) constants[88];
    fifthLabelBytes[constants[14]] = (byte) constants[1];
    fifthLabelBytes[constants[15]] = (byte) constants[89];
    fifthLabelBytes[constants[17]] = (byte) constants[1];
    fifthLabelBytes[constants[18]] = (byte) constants[90];
    fifthLabelBytes[constants[20]] = (byte) constants[1];
    fifthLabelBytes[constants[21]] = (byte) constants[91];
    fifthLabelBytes[constants[0]] = (byte) constants[1];
    fifthLabelBytes[constants[29]] = (byte) constants[89];
    fifthLabelBytes[constants[31]] = (byte) constants[1];
    fifthLabelBytes[constants[32]] = (byte) constants[66];
    fifthLabelBytes[constants[34]] = (byte) constants[1];
    fifthLabelBytes[constants[35]] = (byte) constants[92];
    fifthLabelBytes[constants[37]] = (byte) constants[1];
    fifthLabelBytes[constants[38]] = (byte) constants[8];
    fifthLabelBytes[constants[40]] = (byte) constants[1];
    fifthLabelBytes[constants[41]] = (byte) constants[93];
    fifthLabelBytes[constants[42]] = (byte) constants[1];
    fifthLabelBytes[constants[43]] = (byte) constants[94];
    fifthLabelBytes[constants[44]] = (byte) constants[1];
    fifthLabelBytes[constants[45]] = (byte) constants[23];
    fifthLabelBytes[constants[46]] = (byte) constants[1];
    fifthLabelBytes[constants[47]] = (byte) constants[26];
    fifthLabelBytes[constants[49]] = (byte) constants[1];
    fifthLabelBytes[constants[50]] = (byte) constants[95];
    fifthLabelBytes[constants[52]] = (byte) constants[1];
    fifthLabelBytes[constants[53]] = (byte) constants[70];
    fifthLabelBytes[constants[55]] = (byte) constants[1];
    fifthLabelBytes[constants[56]] = (byte) constants[51];
    fifthLabelBytes[constants[58]] = (byte) constants[1];
    fifthLabelBytes[constants[59]] = (byte) constants[48];
    fifthLabelBytes[constants[60]] = (byte) constants[1];
    fifthLabelBytes[constants[61]] = (byte) constants[36];
    fifthLabelBytes[constants[62]] = (byte) constants[1];
    fifthLabelBytes[constants[63]] = (byte) constants[77];
    fifthLabelBytes[constants[64]] = (byte) constants[1];
    fifthLabelBytes[constants[65]] = (byte) constants[81];
    fifthLabelBytes[constants[67]] = (byte) constants[1];
    fifthLabelBytes[constants[68]] = (byte) constants[81];
    // The blob goes through decodeBytePairs first, and the resulting string is then decrypted with
    // the key. An exception from either step leaves the constructor before anything has been
    // appended.
    String fifthLabel = StringDecoder.decryptBlowfish(fifthLabelKey, StringDecoder.decodeBytePairs(fifthLabelBytes));
    // The fifth, first, second and third groups all take their type from constants[2], while
    // the fourth uses constants[4]. ChoiceGroup rejects an invalid type, and IMPLICIT in
    // particular, with IllegalArgumentException.
    int fifthType = constants[2];
    // Two slots are allocated, at indices constants[1] and constants[2]. ChoiceGroup
    // throws NullPointerException if any element of the array is null, so every allocated slot has
    // to be filled before line 313.
    String[] fifthItems = new String[constants[4]];
    // This index entry is also the first item slot of every other group, and the first item set by
    // displayGroup's selection code.
    int fifthSlot0 = constants[1];
    // A fresh 16-byte key for the first zone item. Item texts do not take their key from the label
    // above, so changing one block's writes changes only that one string.
    byte[] fifthItem0KeyBytes = new byte[constants[0]];
    fifthItem0KeyBytes[constants[1]] = (byte) constants[1];
    fifthItem0KeyBytes[constants[2]] = (byte) constants[19];
    fifthItem0KeyBytes[constants[4]] = (byte) constants[1];
    fifthItem0KeyBytes[constants[5]] = (byte) constants[26];
    fifthItem0KeyBytes[constants[6]] = (byte) constants[1];
    fifthItem0KeyBytes[constants[7]] = (byte) constants[3];
    fifthItem0KeyBytes[constants[9]] = (byte) constants[1];
    fifthItem0KeyBytes[constants[10]] = (byte) constants[25];
    fifthItem0KeyBytes[constants[12]] = (byte) constants[1];
    fifthItem0KeyBytes[constants[13]] = (byte) constants[73];
    fifthItem0KeyBytes[constants[14]] = (byte) constants[1];
    fifthItem0KeyBytes[constants[15]] = (byte) constants[74];
    fifthItem0KeyBytes[constants[17]] = (byte) constants[1];
    fifthItem0KeyBytes[constants[18]] = (byte) constants[19];
    fifthItem0KeyBytes[constants[20]] = (byte) constants[1];
    fifthItem0KeyBytes[constants[21]] = (byte) constants[16];
    // This key is ready before its blob exists. The two come together only in the decryptBlowfish
    // call that fills the slot.
    String fifthItem0Key = StringDecoder.decodeBytePairs(fifthItem0KeyBytes);
    // This item blob is sized by constants[96], as is the text-field label blob, and it is
    // longer than the label blobs. Its writes run up to index entry 122, which is why the table
    // needs 123 entries.
    byte[] fifthItem0Bytes = new byte[constants[96]];
    // A 112-byte blob: constants[96] is (0x92 ^ 0x95) << 4, that is 7 << 4. Its final pair writes
    // constants[122], 0x7D ^ 0x12 or 111, the last slot.
    fifthItem0Bytes[constants[1]] = (byte) constants[1];
    fifthItem0Bytes[constants[2]] = (byte) constants[3];
    fifthItem0Bytes[constants[4]] = (byte) constants[1];
    fifthItem0Bytes[constants[5]] = (byte) constants[68];
    fifthItem0Bytes[constants[6]] = (byte) constants[1];
    fifthItem0Bytes[constants[7]] = (byte) constants[97];
    fifthItem0Bytes[constants[9]] = (byte) constants[1];
    fifthItem0Bytes[constants[10]] = (byte) constants[57];
    fifthItem0Bytes[constants[12]] = (byte) constants[1];
    fifthItem0Bytes[constants[13]] = (byte) constants[30];
    fifthItem0Bytes[constants[14]] = (byte) constants[1];
    fifthItem0Bytes[constants[15]] = (byte) constants[25];
    fifthItem0Bytes[constants[17]] = (byte) constants[1];
    fifthItem0Bytes[constants[18]] = (byte) constants[69];
    fifthItem0Bytes[constants[20]] = (byte) constants[1];
    fifthItem0Bytes[constants[21]] = (byte) constants[88];
    fifthItem0Bytes[constants[0]] = (byte) constants[1];
    fifthItem0Bytes[constants[29]] = (byte) constants[88];
    fifthItem0Bytes[constants[31]] = (byte) constants[1];
    fifthItem0Bytes[constants[32]] = (byte) constants[98];
    fifthItem0Bytes[constants[34]] = (byte) constants[1];
    fifthItem0Bytes[constants[35]] = (byte) constants[66];
    fifthItem0Bytes[constants[37]] = (byte) constants[1];
    fifthItem0Bytes[constants[38]] = (byte) constants[99];
    fifthItem0Bytes[constants[40]] = (byte) constants[1];
    fifthItem0Bytes[constants[41]] = (byte) constants[76];
    fifthItem0Bytes[constants[42]] = (byte) constants[1];
    fifthItem0Bytes[constants[43]] = (byte) constants[69];
    fifthItem0Bytes[constants[44]] = (byte) constants[1];
    fifthItem0Bytes[constants[45]] = (byte) constants[19];
    fifthItem0Bytes[constants[46]] = (byte) constants[1];
    fifthItem0Bytes[constants[47]] = (byte) constants[71];
    fifthItem0Bytes[constants[49]] = (byte) constants[1];
    fifthItem0Bytes[constants[50]] = (byte) constants[98];
    fifthItem0Bytes[constants[52]] = (byte) constants[1];
    fifthItem0Bytes[constants[53]] = (byte) constants[28];
    fifthItem0Bytes[constants[55]] = (byte) constants[1];
    fifthItem0Bytes[constants[56]] = (byte) constants[100];
    fifthItem0Bytes[constants[58]] = (byte) constants[1];
    fifthItem0Bytes[constants[59]] = (byte) constants[95];
    fifthItem0Bytes[constants[60]] = (byte) constants[1];
    fifthItem0Bytes[constants[61]] = (byte) constants[8];
    fifthItem0Bytes[constants[62]] = (byte) constants[1];
    fifthItem0Bytes[constants[63]] = (byte) constants[69];
    fifthItem0Bytes[constants[64]] = (byte) constants[1];
    fifthItem0Bytes[constants[65]] = (byte) constants[101];
    fifthItem0Bytes[constants[67]] = (byte) constants[1];
    fifthItem0Bytes[constants[68]] = (byte) constants[16];
    fifthItem0Bytes[constants[8]] = (byte) constants[1];
    fifthItem0Bytes[constants[69]] = (byte) constants[95];
    fifthItem0Bytes[constants[16]] = (byte) constants[1];
    fifthItem0Bytes[constants[71]] = (byte) constants[66];
    fifthItem0Bytes[constants[11]] = (byte) constants[1];
    fifthItem0Bytes[constants[73]] = (byte) constants[87];
    fifthItem0Bytes[constants[74]] = (byte) constants[1];
    fifthItem0Bytes[constants[75]] = (byte) constants[97];
    fifthItem0Bytes[constants[76]] = (byte) constants[1];
    fifthItem0Bytes[constants[30]] = (byte) constants[102];
    fifthItem0Bytes[constants[78]] = (byte) constants[1];
    fifthItem0Bytes[constants[79]] = (byte) constants[70];
    fifthItem0Bytes[constants[80]] = (byte) constants[1];
    fifthItem0Bytes[constants[81]] = (byte) constants[74];
    fifthItem0Bytes[constants[83]] = (byte) constants[1];
    fifthItem0Bytes[constants[84]] = (byte) constants[30];
    fifthItem0Bytes[constants[22]] = (byte) constants[1];
    fifthItem0Bytes[constants[103]] = (byte) constants[104];
    fifthItem0Bytes[constants[27]] = (byte) constants[1];
    fifthItem0Bytes[constants[105]] = (byte) constants[87];
    fifthItem0Bytes[constants[70]] = (byte) constants[1];
    fifthItem0Bytes[constants[106]] = (byte) constants[71];
    fifthItem0Bytes[constants[98]] = (byte) constants[1];
    fifthItem0Bytes[constants[107]] = (byte) constants[27];
    fifthItem0Bytes[constants[108]] = (byte) constants[1];
    fifthItem0Bytes[constants[90]] = (byte) constants[93];
    fifthItem0Bytes[constants[109]] = (byte) constants[1];
    fifthItem0Bytes[constants[97]] = (byte) constants[100];
    fifthItem0Bytes[constants[110]] = (byte) constants[1];
    fifthItem0Bytes[constants[100]] = (byte) constants[36];
    fifthItem0Bytes[constants[92]] = (byte) constants[1];
    fifthItem0Bytes[constants[95]] = (byte) constants[87];
    fifthItem0Bytes[constants[111]] = (byte) constants[1];
    fifthItem0Bytes[constants[77]] = (byte) constants[73];
    fifthItem0Bytes[constants[57]] = (byte) constants[1];
    fifthItem0Bytes[constants[72]] = (byte) constants[112];
    fifthItem0Bytes[constants[88]] = (byte) constants[1];
    fifthItem0Bytes[constants[89]] = (byte) constants[97];
    fifthItem0Bytes[constants[54]] = (byte) constants[1];
    fifthItem0Bytes[constants[91]] = (byte) constants[27];
    fifthItem0Bytes[constants[28]] = (byte) constants[1];
    fifthItem0Bytes[constants[113]] = (byte) constants[19];
    fifthItem0Bytes[constants[66]] = (byte) constants[1];
    fifthItem0Bytes[constants[114]] = (byte) constants[19];
    fifthItem0Bytes[constants[115]] = (byte) constants[1];
    fifthItem0Bytes[constants[116]] = (byte) constants[48];
    fifthItem0Bytes[constants[117]] = (byte) constants[1];
    fifthItem0Bytes[constants[118]] = (byte) constants[74];
    fifthItem0Bytes[constants[119]] = (byte) constants[1];
    fifthItem0Bytes[constants[23]] = (byte) constants[89];
    fifthItem0Bytes[constants[19]] = (byte) constants[1];
    fifthItem0Bytes[constants[101]] = (byte) constants[23];
    fifthItem0Bytes[constants[25]] = (byte) constants[1];
    fifthItem0Bytes[constants[3]] = (byte) constants[92];
    fifthItem0Bytes[constants[26]] = (byte) constants[1];
    fifthItem0Bytes[constants[33]] = (byte) constants[76];
    fifthItem0Bytes[constants[51]] = (byte) constants[1];
    fifthItem0Bytes[constants[48]] = (byte) constants[97];
    fifthItem0Bytes[constants[93]] = (byte) constants[1];
    fifthItem0Bytes[constants[112]] = (byte) constants[94];
    fifthItem0Bytes[constants[104]] = (byte) constants[1];
    fifthItem0Bytes[constants[120]] = (byte) constants[81];
    fifthItem0Bytes[constants[121]] = (byte) constants[1];
    fifthItem0Bytes[constants[122]] = (byte) constants[81];
    // Fills slot 0 of the zone items. zoneId 0, its value when no record was loaded, selects this
    // text at the end of the constructor.
    fifthItems[fifthSlot0] = StringDecoder.decryptBlowfish(fifthItem0Key, StringDecoder.decodeBytePairs(fifthItem0Bytes));
    // The second slot of each two-item group uses constants[2], the same entry used as the
    // choice type and as the true flag at the end of the constructor.
    int fifthSlot1 = constants[2];
    // Key for the second zone item, built with the same sixteen positions as every other key.
    byte[] fifthItem1KeyBytes = new byte[constants[0]];
    fifthItem1KeyBytes[constants[1]] = (byte) constants[1];
    fifthItem1KeyBytes[constants[2]] = (byte) constants[69];
    fifthItem1KeyBytes[constants[4]] = (byte) constants[1];
    fifthItem1KeyBytes[constants[5]] = (byte) constants[101];
    fifthItem1KeyBytes[constants[6]] = (byte) constants[1];
    fifthItem1KeyBytes[constants[7]] = (byte) constants[30];
    fifthItem1KeyBytes[constants[9]] = (byte) constants[1];
    fifthItem1KeyBytes[constants[10]] = (byte) constants[101];
    fifthItem1KeyBytes[constants[12]] = (byte) constants[1];
    fifthItem1KeyBytes[constants[13]] = (byte) constants[75];
    fifthItem1KeyBytes[constants[14]] = (byte) constants[1];
    fifthItem1KeyBytes[constants[15]] = (byte) constants[73];
    fifthItem1KeyBytes[constants[17]] = (byte) constants[1];
    fifthItem1KeyBytes[constants[18]] = (byte) constants[8];
    fifthItem1KeyBytes[constants[20]] = (byte) constants[1];
    fifthItem1KeyBytes[constants[21]] = (byte) constants[8];
    String fifthItem1Key = StringDecoder.decodeBytePairs(fifthItem1KeyBytes);
    // The second item of the fifth group reuses the label blob length constants[8].
    byte[] fifthItem1Bytes = new byte[constants[8]];
    fifthItem1Bytes[constants[1]] = (byte) constants[1];
    fifthItem1Bytes[constants[2]] = (byte) constants[110];
    fifthItem1Bytes[constants[4]] = (byte) constants[1];
    fifthItem1Bytes[constants[5]] = (byte) constants[11];
    fifthItem1Bytes[constants[6]] = (byte) constants[1];
    fifthItem1Bytes[constants[7]] = (byte) constants[82];
    fifthItem1Bytes[constants[9]] = (byte) constants[1];
    fifthItem1Bytes[constants[10]] = (byte) constants[28];
    fifthItem1Bytes[constants[12]] = (byte) constants[1];
    fifthItem1Bytes[constants[13]] = (byte) constants[39];
    fifthItem1Bytes[constants[14]] = (byte) constants[1];
    fifthItem1Bytes[constants[15]] = (byte) constants[71];
    fifthItem1Bytes[constants[17]] = (byte) constants[1];
    fifthItem1Bytes[constants[18]] = (byte) constants[11];
    fifthItem1Bytes[constants[20]] = (byte) constants[1];
    fifthItem1Bytes[constants[21]] = (byte) constants[72];
    fifthItem1Bytes[constants[0]] = (byte) constants[1];
    fifthItem1Bytes[constants[29]] = (byte) constants[104];
    fifthItem1Bytes[constants[31]] = (byte) constants[1];
    fifthItem1Bytes[constants[32]] = (byte) constants[8];
    fifthItem1Bytes[constants[34]] = (byte) constants[1];
    fifthItem1Bytes[constants[35]] = (byte) constants[8];
    fifthItem1Bytes[constants[37]] = (byte) constants[1];
    fifthItem1Bytes[constants[38]] = (byte) constants[71];
    fifthItem1Bytes[constants[40]] = (byte) constants[1];
    fifthItem1Bytes[constants[41]] = (byte) constants[89];
    fifthItem1Bytes[constants[42]] = (byte) constants[1];
    fifthItem1Bytes[constants[43]] = (byte) constants[97];
    fifthItem1Bytes[constants[44]] = (byte) constants[1];
    fifthItem1Bytes[constants[45]] = (byte) constants[73];
    fifthItem1Bytes[constants[46]] = (byte) constants[1];
    fifthItem1Bytes[constants[47]] = (byte) constants[95];
    fifthItem1Bytes[constants[49]] = (byte) constants[1];
    fifthItem1Bytes[constants[50]] = (byte) constants[95];
    fifthItem1Bytes[constants[52]] = (byte) constants[1];
    fifthItem1Bytes[constants[53]] = (byte) constants[26];
    fifthItem1Bytes[constants[55]] = (byte) constants[1];
    fifthItem1Bytes[constants[56]] = (byte) constants[76];
    fifthItem1Bytes[constants[58]] = (byte) constants[1];
    fifthItem1Bytes[constants[59]] = (byte) constants[89];
    fifthItem1Bytes[constants[60]] = (byte) constants[1];
    fifthItem1Bytes[constants[61]] = (byte) constants[104];
    fifthItem1Bytes[constants[62]] = (byte) constants[1];
    fifthItem1Bytes[constants[63]] = (byte) constants[33];
    fifthItem1Bytes[constants[64]] = (byte) constants[1];
    fifthItem1Bytes[constants[65]] = (byte) constants[81];
    fifthItem1Bytes[constants[67]] = (byte) constants[1];
    fifthItem1Bytes[constants[68]] = (byte) constants[81];
    // Slot 1 completes the two-element array. No entry of fifthItems is null after this, which the
    // ChoiceGroup constructor checks.
    fifthItems[fifthSlot1] = StringDecoder.decryptBlowfish(fifthItem1Key, StringDecoder.decodeBytePairs(fifthItem1Bytes));
    // Appended first, so this group is form item 0. The null image array means text-only items.
    // The selection from zoneId is applied at the end of the constructor, not here.
    append(zoneChoice = new ChoiceGroup(fifthLabel, fifthType, fifthItems, null));
    "".length();
    // The first group's label starts here. This is the second item on the form, even though its
    // field is firstChoice.
    byte[] firstLabelKeyBytes = new byte[constants[0]];
    firstLabelKeyBytes[constants[1]] = (byte) constants[1];
    firstLabelKeyBytes[constants[2]] = (byte) constants[26];
    firstLabelKeyBytes[constants[4]] = (byte) constants[1];
    firstLabelKeyBytes[constants[5]] = (byte) constants[23];
    firstLabelKeyBytes[constants[6]] = (byte) constants[1];
    firstLabelKeyBytes[constants[7]] = (byte) constants[3];
    firstLabelKeyBytes[constants[9]] = (byte) constants[1];
    firstLabelKeyBytes[constants[10]] = (byte) constants[16];
    firstLabelKeyBytes[constants[12]] = (byte) constants[1];
    firstLabelKeyBytes[constants[13]] = (byte) constants[25];
    firstLabelKeyBytes[constants[14]] = (byte) constants[1];
    firstLabelKeyBytes[constants[15]] = (byte) constants[19];
    firstLabelKeyBytes[constants[17]] = (byte) constants[1];
    firstLabelKeyBytes[constants[18]] = (byte) constants[8];
    firstLabelKeyBytes[constants[20]] = (byte) constants[1];
    firstLabelKeyBytes[constants[21]] = (byte) constants[30];
    String firstLabelKey = StringDecoder.decodeBytePairs(firstLabelKeyBytes);
    // The label blob for firstChoice is 48 bytes like the other group labels. It is written
    // through index 47 before decoding.
    byte[] firstLabelBytes = new byte[constants[8]];
    firstLabelBytes[constants[1]] = (byte) constants[1];
    firstLabelBytes[constants[2]] = (byte) constants[36];
    firstLabelBytes[constants[4]] = (byte) constants[1];
    firstLabelBytes[constants[5]] = (byte) constants[11];
    firstLabelBytes[constants[6]] = (byte) constants[1];
    firstLabelBytes[constants[7]] = (byte) constants[72];
    firstLabelBytes[constants[9]] = (byte) constants[1];
    firstLabelBytes[constants[10]] = (byte) constants[105];
    firstLabelBytes[constants[12]] = (byte) constants[1];
    firstLabelBytes[constants[13]] = (byte) constants[25];
    firstLabelBytes[constants[14]] = (byte) constants[1];
    firstLabelBytes[constants[15]] = (byte) constants[104];
    firstLabelBytes[constants[17]] = (byte) constants[1];
    firstLabelBytes[constants[18]] = (byte) constants[16];
    firstLabelBytes[constants[20]] = (byte) constants[1];
    firstLabelBytes[constants[21]] = (byte) constants[113];
    firstLabelBytes[constants[0]] = (byte) constants[1];
    firstLabelBytes[constants[29]] = (byte) constants[96];
    firstLabelBytes[constants[31]] = (byte) constants[1];
    firstLabelBytes[constants[32]] = (byte) constants[16];
    firstLabelBytes[constants[34]] = (byte) constants[1];
    firstLabelBytes[constants[35]] = (byte) constants[86];
    firstLabelBytes[constants[37]] = (byte) constants[1];
    firstLabelBytes[constants[38]] = (byte) constants[104];
    firstLabelBytes[constants[40]] = (byte) constants[1];
    firstLabelBytes[constants[41]] = (byte) constants[112];
    firstLabelBytes[constants[42]] = (byte) constants[1];
    firstLabelBytes[constants[43]] = (byte) constants[63];
    firstLabelBytes[constants[44]] = (byte) constants[1];
    firstLabelBytes[constants[45]] = (byte) constants[26];
    firstLabelBytes[constants[46]] = (byte) constants[1];
    firstLabelBytes[constants[47]] = (byte) constants[98];
    firstLabelBytes[constants[49]] = (byte) constants[1];
    firstLabelBytes[constants[50]] = (byte) constants[63];
    firstLabelBytes[constants[52]] = (byte) constants[1];
    firstLabelBytes[constants[53]] = (byte) constants[94];
    firstLabelBytes[constants[55]] = (byte) constants[1];
    firstLabelBytes[constants[56]] = (byte) constants[63];
    firstLabelBytes[constants[58]] = (byte) constants[1];
    firstLabelBytes[constants[59]] = (byte) constants[66];
    firstLabelBytes[constants[60]] = (byte) constants[1];
    firstLabelBytes[constants[61]] = (byte) constants[51];
    firstLabelBytes[constants[62]] = (byte) constants[1];
    firstLabelBytes[constants[63]] = (byte) constants[103];
    firstLabelBytes[constants[64]] = (byte) constants[1];
    firstLabelBytes[constants[65]] = (byte) constants[81];
    firstLabelBytes[constants[67]] = (byte) constants[1];
    firstLabelBytes[constants[68]] = (byte) constants[81];
    // Decoded label for firstChoice, with the same key-then-blob argument order as every other
    // label.
    String firstLabel = StringDecoder.decryptBlowfish(firstLabelKey, StringDecoder.decodeBytePairs(firstLabelBytes));
    // constants[2] is 1, which is Choice.EXCLUSIVE. Exactly one of the four options is selected at
    // any time, so getSelectedIndex in commandAction always yields 0 to 3.
    int firstType = constants[2];
    // The array length comes from constants[6], and slots are filled at constants[1], [2],
    // [4] and [5]. If constants[6] allows more than four slots, the extra ones stay null and
    // the ChoiceGroup constructor throws NullPointerException.
    String[] firstItems = new String[constants[6]];
    // The four slot indices come from constants[1], [2], [4] and [5], which evaluate to 0, 1, 2
    // and 3. constants[6] is 4, so the four writes fill the array exactly.
    int firstSlot0 = constants[1];
    byte[] firstItem0KeyBytes = new byte[constants[0]];
    firstItem0KeyBytes[constants[1]] = (byte) constants[1];
    firstItem0KeyBytes[constants[2]] = (byte) constants[19];
    firstItem0KeyBytes[constants[4]] = (byte) constants[1];
    firstItem0KeyBytes[constants[5]] = (byte) constants[8];
    firstItem0KeyBytes[constants[6]] = (byte) constants[1];
    firstItem0KeyBytes[constants[7]] = (byte) constants[74];
    firstItem0KeyBytes[constants[9]] = (byte) constants[1];
    firstItem0KeyBytes[constants[10]] = (byte) constants[73];
    firstItem0KeyBytes[constants[12]] = (byte) constants[1];
    firstItem0KeyBytes[constants[13]] = (byte) constants[71];
    firstItem0KeyBytes[constants[14]] = (byte) constants[1];
    firstItem0KeyBytes[constants[15]] = (byte) constants[101];
    firstItem0KeyBytes[constants[17]] = (byte) constants[1];
    firstItem0KeyBytes[constants[18]] = (byte) constants[19];
    firstItem0KeyBytes[constants[20]] = (byte) constants[1];
    firstItem0KeyBytes[constants[21]] = (byte) constants[73];
    String firstItem0Key = StringDecoder.decodeBytePairs(firstItem0KeyBytes);
    byte[] firstItem0Bytes = new byte[constants[8]];
    firstItem0Bytes[constants[1]] = (byte) constants[1];
    firstItem0Bytes[constants[2]] = (byte) constants[100];
    firstItem0Bytes[constants[4]] = (byte) constants[1];
    firstItem0Bytes[constants[5]] = (byte) constants[63];
    firstItem0Bytes[constants[6]] = (byte) constants[1];
    firstItem0Bytes[constants[7]] = (byte) constants[87];
    firstItem0Bytes[constants[9]] = (byte) constants[1];
    firstItem0Bytes[constants[10]] = (byte) constants[72];
    firstItem0Bytes[constants[12]] = (byte) constants[1];
    firstItem0Bytes[constants[13]] = (byte) constants[91];
    firstItem0Bytes[constants[14]] = (byte) constants[1];
    firstItem0Bytes[constants[15]] = (byte) constants[113];
    firstItem0Bytes[constants[17]] = (byte) constants[1];
    firstItem0Bytes[constants[18]] = (byte) constants[28];
    firstItem0Bytes[constants[20]] = (byte) constants[1];
    firstItem0Bytes[constants[21]] = (byte) constants[36];
    firstItem0Bytes[constants[0]] = (byte) constants[1];
    firstItem0Bytes[constants[29]] = (byte) constants[72];
    firstItem0Bytes[constants[31]] = (byte) constants[1];
    firstItem0Bytes[constants[32]] = (byte) constants[39];
    firstItem0Bytes[constants[34]] = (byte) constants[1];
    firstItem0Bytes[constants[35]] = (byte) constants[85];
    firstItem0Bytes[constants[37]] = (byte) constants[1];
    firstItem0Bytes[constants[38]] = (byte) constants[30];
    firstItem0Bytes[constants[40]] = (byte) constants[1];
    firstItem0Bytes[constants[41]] = (byte) constants[89];
    firstItem0Bytes[constants[42]] = (byte) constants[1];
    firstItem0Bytes[constants[43]] = (byte) constants[98];
    firstItem0Bytes[constants[44]] = (byte) constants[1];
    firstItem0Bytes[constants[45]] = (byte) constants[57];
    firstItem0Bytes[constants[46]] = (byte) constants[1];
    firstItem0Bytes[constants[47]] = (byte) constants[96];
    firstItem0Bytes[constants[49]] = (byte) constants[1];
    firstItem0Bytes[constants[50]] = (byte) constants[51];
    firstItem0Bytes[constants[52]] = (byte) constants[1];
    firstItem0Bytes[constants[53]] = (byte) constants[3];
    firstItem0Bytes[constants[55]] = (byte) constants[1];
    firstItem0Bytes[constants[56]] = (byte) constants[63];
    firstItem0Bytes[constants[58]] = (byte) constants[1];
    firstItem0Bytes[constants[59]] = (byte) constants[36];
    firstItem0Bytes[constants[60]] = (byte) constants[1];
    firstItem0Bytes[constants[61]] = (byte) constants[104];
    firstItem0Bytes[constants[62]] = (byte) constants[1];
    firstItem0Bytes[constants[63]] = (byte) constants[94];
    firstItem0Bytes[constants[64]] = (byte) constants[1];
    firstItem0Bytes[constants[65]] = (byte) constants[81];
    firstItem0Bytes[constants[67]] = (byte) constants[1];
    firstItem0Bytes[constants[68]] = (byte) constants[81];
    // Option 0 of firstChoice. firstSetting selects it when no record was loaded, because its
    // default is 0.
    firstItems[firstSlot0] = StringDecoder.decryptBlowfish(firstItem0Key, StringDecoder.decodeBytePairs(firstItem0Bytes));
    int firstSlot1 = constants[2];
    // Key for option 1. The key block always has the same sixteen writes; only the chosen table
    // entries differ.
    byte[] firstItem1KeyBytes = new byte[constants[0]];
    firstItem1KeyBytes[constants[1]] = (byte) constants[1];
    firstItem1KeyBytes[constants[2]] = (byte) constants[101];
    firstItem1KeyBytes[constants[4]] = (byte) constants[1];
    firstItem1KeyBytes[constants[5]] = (byte) constants[71];
    firstItem1KeyBytes[constants[6]] = (byte) constants[1];
    firstItem1KeyBytes[constants[7]] = (byte) constants[26];
    firstItem1KeyBytes[constants[9]] = (byte) constants[1];
    firstItem1KeyBytes[constants[10]] = (byte) constants[69];
    firstItem1KeyBytes[constants[12]] = (byte) constants[1];
    firstItem1KeyBytes[constants[13]] = (byte) constants[3];
    firstItem1KeyBytes[constants[14]] = (byte) constants[1];
    firstItem1KeyBytes[constants[15]] = (byte) constants[30];
    firstItem1KeyBytes[constants[17]] = (byte) constants[1];
    firstItem1KeyBytes[constants[18]] = (byte) constants[69];
    firstItem1KeyBytes[constants[20]] = (byte) constants[1];
    firstItem1KeyBytes[constants[21]] = (byte) constants[26];
    String firstItem1Key = StringDecoder.decodeBytePairs(firstItem1KeyBytes);
    byte[] firstItem1Bytes = new byte[constants[8]];
    firstItem1Bytes[constants[1]] = (byte) constants[1];
    firstItem1Bytes[constants[2]] = (byte) constants[57];
    firstItem1Bytes[constants[4]] = (byte) constants[1];
    firstItem1Bytes[constants[5]] = (byte) constants[87];
    firstItem1Bytes[constants[6]] = (byte) constants[1];
    firstItem1Bytes[constants[7]] = (byte) constants[28];
    firstItem1Bytes[constants[9]] = (byte) constants[1];
    firstItem1Bytes[constants[10]] = (byte) constants[122];
    firstItem1Bytes[constants[12]] = (byte) constants[1];
    firstItem1Bytes[constants[13]] = (byte) constants[25];
    firstItem1Bytes[constants[14]] = (byte) constants[1];
    firstItem1Bytes[constants[15]] = (byte) constants[28];
    firstItem1Bytes[constants[17]] = (byte) constants[1];
    firstItem1Bytes[constants[18]] = (byte) constants[112];
    firstItem1Bytes[constants[20]] = (byte) constants[1];
    firstItem1Bytes[constants[21]] = (byte) constants[26];
    firstItem1Bytes[constants[0]] = (byte) constants[1];
    firstItem1Bytes[constants[29]] = (byte) constants[121];
    firstItem1Bytes[constants[31]] = (byte) constants[1];
    firstItem1Bytes[constants[32]] = (byte) constants[100];
    firstItem1Bytes[constants[34]] = (byte) constants[1];
    firstItem1Bytes[constants[35]] = (byte) constants[33];
    firstItem1Bytes[constants[37]] = (byte) constants[1];
    firstItem1Bytes[constants[38]] = (byte) constants[86];
    firstItem1Bytes[constants[40]] = (byte) constants[1];
    firstItem1Bytes[constants[41]] = (byte) constants[72];
    firstItem1Bytes[constants[42]] = (byte) constants[1];
    firstItem1Bytes[constants[43]] = (byte) constants[57];
    firstItem1Bytes[constants[44]] = (byte) constants[1];
    firstItem1Bytes[constants[45]] = (byte) constants[112];
    firstItem1Bytes[constants[46]] = (byte) constants[1];
    firstItem1Bytes[constants[47]] = (byte) constants[112];
    firstItem1Bytes[constants[49]] = (byte) constants[1];
    firstItem1Bytes[constants[50]] = (byte) constants[3];
    firstItem1Bytes[constants[52]] = (byte) constants[1];
    firstItem1Bytes[constants[53]] = (byte) constants[36];
    firstItem1Bytes[constants[55]] = (byte) constants[1];
    firstItem1Bytes[constants[56]] = (byte) constants[68];
    firstItem1Bytes[constants[58]] = (byte) constants[1];
    firstItem1Bytes[constants[59]] = (byte) constants[82];
    firstItem1Bytes[constants[60]] = (byte) constants[1];
    firstItem1Bytes[constants[61]] = (byte) constants[97];
    firstItem1Bytes[constants[62]] = (byte) constants[1];
    firstItem1Bytes[constants[63]] = (byte) constants[103];
    firstItem1Bytes[constants[64]] = (byte) constants[1];
    firstItem1Bytes[constants[65]] = (byte) constants[81];
    firstItem1Bytes[constants[67]] = (byte) constants[1];
    firstItem1Bytes[constants[68]] = (byte) constants[81];
    // Slot 1 is written after slot 0, in slot order. The array would accept the writes in any
    // order, but ChoiceGroup sees them only once all four are set.
    firstItems[firstSlot1] = StringDecoder.decryptBlowfish(firstItem1Key, StringDecoder.decodeBytePairs(firstItem1Bytes));
    // The third slot index is constants[4], the same entry that gives the fifth, second, third
    // and fourth groups their two-element arrays.
    int firstSlot2 = constants[4];
    byte[] firstItem2KeyBytes = new byte[constants[0]];
    firstItem2KeyBytes[constants[1]] = (byte) constants[1];
    firstItem2KeyBytes[constants[2]] = (byte) constants[101];
    firstItem2KeyBytes[constants[4]] = (byte) constants[1];
    firstItem2KeyBytes[constants[5]] = (byte) constants[16];
    firstItem2KeyBytes[constants[6]] = (byte) constants[1];
    firstItem2KeyBytes[constants[7]] = (byte) constants[23];
    firstItem2KeyBytes[constants[9]] = (byte) constants[1];
    firstItem2KeyBytes[constants[10]] = (byte) constants[101];
    firstItem2KeyBytes[constants[12]] = (byte) constants[1];
    firstItem2KeyBytes[constants[13]] = (byte) constants[101];
    firstItem2KeyBytes[constants[14]] = (byte) constants[1];
    firstItem2KeyBytes[constants[15]] = (byte) constants[16];
    firstItem2KeyBytes[constants[17]] = (byte) constants[1];
    firstItem2KeyBytes[constants[18]] = (byte) constants[23];
    firstItem2KeyBytes[constants[20]] = (byte) constants[1];
    firstItem2KeyBytes[constants[21]] = (byte) constants[30];
    String firstItem2Key = StringDecoder.decodeBytePairs(firstItem2KeyBytes);
    // This blob is sized by constants[28], like the second item of the second group and the
    // second item of the fourth group.
    byte[] firstItem2Bytes = new byte[constants[28]];
    // An 88-byte blob. constants[28] is (191 ^ 180) << 3, that is 11 << 3, and its last pair
    // writes constants[91], 87, the final slot.
    firstItem2Bytes[constants[1]] = (byte) constants[1];
    firstItem2Bytes[constants[2]] = (byte) constants[23];
    firstItem2Bytes[constants[4]] = (byte) constants[1];
    firstItem2Bytes[constants[5]] = (byte) constants[109];
    firstItem2Bytes[constants[6]] = (byte) constants[1];
    firstItem2Bytes[constants[7]] = (byte) constants[88];
    firstItem2Bytes[constants[9]] = (byte) constants[1];
    firstItem2Bytes[constants[10]] = (byte) constants[109];
    firstItem2Bytes[constants[12]] = (byte) constants[1];
    firstItem2Bytes[constants[13]] = (byte) constants[8];
    firstItem2Bytes[constants[14]] = (byte) constants[1];
    firstItem2Bytes[constants[15]] = (byte) constants[90];
    firstItem2Bytes[constants[17]] = (byte) constants[1];
    firstItem2Bytes[constants[18]] = (byte) constants[110];
    firstItem2Bytes[constants[20]] = (byte) constants[1];
    firstItem2Bytes[constants[21]] = (byte) constants[101];
    firstItem2Bytes[constants[0]] = (byte) constants[1];
    firstItem2Bytes[constants[29]] = (byte) constants[94];
    firstItem2Bytes[constants[31]] = (byte) constants[1];
    firstItem2Bytes[constants[32]] = (byte) constants[82];
    firstItem2Bytes[constants[34]] = (byte) constants[1];
    firstItem2Bytes[constants[35]] = (byte) constants[100];
    firstItem2Bytes[constants[37]] = (byte) constants[1];
    firstItem2Bytes[constants[38]] = (byte) constants[30];
    firstItem2Bytes[constants[40]] = (byte) constants[1];
    firstItem2Bytes[constants[41]] = (byte) constants[98];
    firstItem2Bytes[constants[42]] = (byte) constants[1];
    firstItem2Bytes[constants[43]] = (byte) constants[57];
    firstItem2Bytes[constants[44]] = (byte) constants[1];
    firstItem2Bytes[constants[45]] = (byte) constants[107];
    firstItem2Bytes[constants[46]] = (byte) constants[1];
    firstItem2Bytes[constants[47]] = (byte) constants[89];
    firstItem2Bytes[constants[49]] = (byte) constants[1];
    firstItem2Bytes[constants[50]] = (byte) constants[77];
    firstItem2Bytes[constants[52]] = (byte) constants[1];
    firstItem2Bytes[constants[53]] = (byte) constants[71];
    firstItem2Bytes[constants[55]] = (byte) constants[1];
    firstItem2Bytes[constants[56]] = (byte) constants[85];
    firstItem2Bytes[constants[58]] = (byte) constants[1];
    firstItem2Bytes[constants[59]] = (byte) constants[25];
    firstItem2Bytes[constants[60]] = (byte) constants[1];
    firstItem2Bytes[constants[61]] = (byte) constants[51];
    firstItem2Bytes[constants[62]] = (byte) constants[1];
    firstItem2Bytes[constants[63]] = (byte) constants[96];
    firstItem2Bytes[constants[64]] = (byte) constants[1];
    firstItem2Bytes[constants[65]] = (byte) constants[108];
    firstItem2Bytes[constants[67]] = (byte) constants[1];
    firstItem2Bytes[constants[68]] = (byte) constants[98];
    firstItem2Bytes[constants[8]] = (byte) constants[1];
    firstItem2Bytes[constants[69]] = (byte) constants[100];
    firstItem2Bytes[constants[16]] = (byte) constants[1];
    firstItem2Bytes[constants[71]] = (byte) constants[104];
    firstItem2Bytes[constants[11]] = (byte) constants[1];
    firstItem2Bytes[constants[73]] = (byte) constants[122];
    firstItem2Bytes[constants[74]] = (byte) constants[1];
    firstItem2Bytes[constants[75]] = (byte) constants[25];
    firstItem2Bytes[constants[76]] = (byte) constants[1];
    firstItem2Bytes[constants[30]] = (byte) constants[102];
    firstItem2Bytes[constants[78]] = (byte) constants[1];
    firstItem2Bytes[constants[79]] = (byte) constants[101];
    firstItem2Bytes[constants[80]] = (byte) constants[1];
    firstItem2Bytes[constants[81]] = (byte) constants[16];
    firstItem2Bytes[constants[83]] = (byte) constants[1];
    firstItem2Bytes[constants[84]] = (byte) constants[112];
    firstItem2Bytes[constants[22]] = (byte) constants[1];
    firstItem2Bytes[constants[103]] = (byte) constants[30];
    firstItem2Bytes[constants[27]] = (byte) constants[1];
    firstItem2Bytes[constants[105]] = (byte) constants[82];
    firstItem2Bytes[constants[70]] = (byte) constants[1];
    firstItem2Bytes[constants[106]] = (byte) constants[33];
    firstItem2Bytes[constants[98]] = (byte) constants[1];
    firstItem2Bytes[constants[107]] = (byte) constants[36];
    firstItem2Bytes[constants[108]] = (byte) constants[1];
    firstItem2Bytes[constants[90]] = (byte) constants[103];
    firstItem2Bytes[constants[109]] = (byte) constants[1];
    firstItem2Bytes[constants[97]] = (byte) constants[99];
    firstItem2Bytes[constants[110]] = (byte) constants[1];
    firstItem2Bytes[constants[100]] = (byte) constants[86];
    firstItem2Bytes[constants[92]] = (byte) constants[1];
    firstItem2Bytes[constants[95]] = (byte) constants[82];
    firstItem2Bytes[constants[111]] = (byte) constants[1];
    firstItem2Bytes[constants[77]] = (byte) constants[54];
    firstItem2Bytes[constants[57]] = (byte) constants[1];
    firstItem2Bytes[constants[72]] = (byte) constants[33];
    firstItem2Bytes[constants[88]] = (byte) constants[1];
    firstItem2Bytes[constants[89]] = (byte) constants[76];
    firstItem2Bytes[constants[54]] = (byte) constants[1];
    firstItem2Bytes[constants[91]] = (byte) constants[81];
    // Slot 2, the first of the two longer texts in this group.
    firstItems[firstSlot2] = StringDecoder.decryptBlowfish(firstItem2Key, StringDecoder.decodeBytePairs(firstItem2Bytes));
    // The fourth slot uses constants[5]. Together with the three slots above, it has to cover
    // every index below constants[6].
    int firstSlot3 = constants[5];
    byte[] firstItem3KeyBytes = new byte[constants[0]];
    firstItem3KeyBytes[constants[1]] = (byte) constants[1];
    firstItem3KeyBytes[constants[2]] = (byte) constants[25];
    firstItem3KeyBytes[constants[4]] = (byte) constants[1];
    firstItem3KeyBytes[constants[5]] = (byte) constants[101];
    firstItem3KeyBytes[constants[6]] = (byte) constants[1];
    firstItem3KeyBytes[constants[7]] = (byte) constants[75];
    firstItem3KeyBytes[constants[9]] = (byte) constants[1];
    firstItem3KeyBytes[constants[10]] = (byte) constants[74];
    firstItem3KeyBytes[constants[12]] = (byte) constants[1];
    firstItem3KeyBytes[constants[13]] = (byte) constants[30];
    firstItem3KeyBytes[constants[14]] = (byte) constants[1];
    firstItem3KeyBytes[constants[15]] = (byte) constants[19];
    firstItem3KeyBytes[constants[17]] = (byte) constants[1];
    firstItem3KeyBytes[constants[18]] = (byte) constants[3];
    firstItem3KeyBytes[constants[20]] = (byte) constants[1];
    firstItem3KeyBytes[constants[21]] = (byte) constants[16];
    String firstItem3Key = StringDecoder.decodeBytePairs(firstItem3KeyBytes);
    // Another 88-byte blob, filled through index 87 like the one above.
    byte[] firstItem3Bytes = new byte[constants[28]];
    firstItem3Bytes[constants[1]] = (byte) constants[1];
    firstItem3Bytes[constants[2]] = (byte) constants[101];
    firstItem3Bytes[constants[4]] = (byte) constants[1];
    firstItem3Bytes[constants[5]] = (byte) constants[108];
    firstItem3Bytes[constants[6]] = (byte) constants[1];
    firstItem3Bytes[constants[7]] = (byte) constants[98];
    firstItem3Bytes[constants[9]] = (byte) constants[1];
    firstItem3Bytes[constants[10]] = (byte) constants[71];
    firstItem3Bytes[constants[12]] = (byte) constants[1];
    firstItem3Bytes[constants[13]] = (byte) constants[112];
    firstItem3Bytes[constants[14]] = (byte) constants[1];
    firstItem3Bytes[constants[15]] = (byte) constants[89];
    firstItem3Bytes[constants[17]] = (byte) constants[1];
    firstItem3Bytes[constants[18]] = (byte) constants[92];
    firstItem3Bytes[constants[20]] = (byte) constants[1];
    firstItem3Bytes[constants[21]] = (byte) constants[113];
    firstItem3Bytes[constants[0]] = (byte) constants[1];
    firstItem3Bytes[constants[29]] = (byte) constants[54];
    firstItem3Bytes[constants[31]] = (byte) constants[1];
    firstItem3Bytes[constants[32]] = (byte) constants[8];
    firstItem3Bytes[constants[34]] = (byte) constants[1];
    firstItem3Bytes[constants[35]] = (byte) constants[19];
    firstItem3Bytes[constants[37]] = (byte) constants[1];
    firstItem3Bytes[constants[38]] = (byte) constants[89];
    firstItem3Bytes[constants[40]] = (byte) constants[1];
    firstItem3Bytes[constants[41]] = (byte) constants[105];
    firstItem3Bytes[constants[42]] = (byte) constants[1];
    firstItem3Bytes[constants[43]] = (byte) constants[82];
    firstItem3Bytes[constants[44]] = (byte) constants[1];
    firstItem3Bytes[constants[45]] = (byte) constants[30];
    firstItem3Bytes[constants[46]] = (byte) constants[1];
    firstItem3Bytes[constants[47]] = (byte) constants[99];
    firstItem3Bytes[constants[49]] = (byte) constants[1];
    firstItem3Bytes[constants[50]] = (byte) constants[106];
    firstItem3Bytes[constants[52]] = (byte) constants[1];
    firstItem3Bytes[constants[53]] = (byte) constants[25];
    firstItem3Bytes[constants[55]] = (byte) constants[1];
    firstItem3Bytes[constants[56]] = (byte) constants[66];
    firstItem3Bytes[constants[58]] = (byte) constants[1];
    firstItem3Bytes[constants[59]] = (byte) constants[122];
    firstItem3Bytes[constants[60]] = (byte) constants[1];
    firstItem3Bytes[constants[61]] = (byte) constants[121];
    firstItem3Bytes[constants[62]] = (byte) constants[1];
    firstItem3Bytes[constants[63]] = (byte) constants[103];
    firstItem3Bytes[constants[64]] = (byte) constants[1];
    firstItem3Bytes[constants[65]] = (byte) constants[120];
    firstItem3Bytes[constants[67]] = (byte) constants[1];
    firstItem3Bytes[constants[68]] = (byte) constants[113];
    firstItem3Bytes[constants[8]] = (byte) constants[1];
    firstItem3Bytes[constants[69]] = (byte) constants[57];
    firstItem3Bytes[constants[16]] = (byte) constants[1];
    firstItem3Bytes[constants[71]] = (byte) constants[89];
    firstItem3Bytes[constants[11]] = (byte) constants[1];
    firstItem3Bytes[constants[73]] = (byte) constants[112];
    firstItem3Bytes[constants[74]] = (byte) constants[1];
    firstItem3Bytes[constants[75]] = (byte) constants[16];
    firstItem3Bytes[constants[76]] = (byte) constants[1];
    firstItem3Bytes[constants[30]] = (byte) constants[28];
    firstItem3Bytes[constants[78]] = (byte) constants[1];
    firstItem3Bytes[constants[79]] = (byte) constants[25];
    firstItem3Bytes[constants[80]] = (byte) constants[1];
    firstItem3Bytes[constants[81]] = (byte) constants[112];
    firstItem3Bytes[constants[83]] = (byte) constants[1];
    firstItem3Bytes[constants[84]] = (byte) constants[25];
    firstItem3Bytes[constants[22]] = (byte) constants[1];
    firstItem3Bytes[constants[103]] = (byte) constants[33];
    firstItem3Bytes[constants[27]] = (byte) constants[1];
    firstItem3Bytes[constants[105]] = (byte) constants[88];
    firstItem3Bytes[constants[70]] = (byte) constants[1];
    firstItem3Bytes[constants[106]] = (byte) constants[23];
    firstItem3Bytes[constants[98]] = (byte) constants[1];
    firstItem3Bytes[constants[107]] = (byte) constants[99];
    firstItem3Bytes[constants[108]] = (byte) constants[1];
    firstItem3Bytes[constants[90]] = (byte) constants[98];
    firstItem3Bytes[constants[109]] = (byte) constants[1];
    firstItem3Bytes[constants[97]] = (byte) constants[3];
    firstItem3Bytes[constants[110]] = (byte) constants[1];
    firstItem3Bytes[constants[100]] = (byte) constants[3];
    firstItem3Bytes[constants[92]] = (byte) constants[1];
    firstItem3Bytes[constants[95]] = (byte) constants[8];
    firstItem3Bytes[constants[111]] = (byte) constants[1];
    firstItem3Bytes[constants[77]] = (byte) constants[70];
    firstItem3Bytes[constants[57]] = (byte) constants[1];
    firstItem3Bytes[constants[72]] = (byte) constants[75];
    firstItem3Bytes[constants[88]] = (byte) constants[1];
    firstItem3Bytes[constants[89]] = (byte) constants[106];
    firstItem3Bytes[constants[54]] = (byte) constants[1];
    firstItem3Bytes[constants[91]] = (byte) constants[81];
    // With slot 3 set, all four entries of firstItems are non-null, as the ChoiceGroup constructor
    // below requires.
    firstItems[firstSlot3] = StringDecoder.decryptBlowfish(firstItem3Key, StringDecoder.decodeBytePairs(firstItem3Bytes));
    // Appended second, so the form index of this group is one more than its name suggests. Its
    // selection comes from firstSetting.
    append(firstChoice = new ChoiceGroup(firstLabel, firstType, firstItems, null));
    "".length();
    // The second group's label and two items follow. Its selection comes from pageTotal, not from
    // a field named after the group.
    byte[] secondLabelKeyBytes = new byte[constants[0]];
    secondLabelKeyBytes[constants[1]] = (byte) constants[1];
    secondLabelKeyBytes[constants[2]] = (byte) constants[16];
    secondLabelKeyBytes[constants[4]] = (byte) constants[1];
    secondLabelKeyBytes[constants[5]] = (byte) constants[8];
    secondLabelKeyBytes[constants[6]] = (byte) constants[1];
    secondLabelKeyBytes[constants[7]] = (byte) constants[74];
    secondLabelKeyBytes[constants[9]] = (byte) constants[1];
    secondLabelKeyBytes[constants[10]] = (byte) constants[19];
    secondLabelKeyBytes[constants[12]] = (byte) constants[1];
    secondLabelKeyBytes[constants[13]] = (byte) constants[69];
    secondLabelKeyBytes[constants[14]] = (byte) constants[1];
    secondLabelKeyBytes[constants[15]] = (byte) constants[74];
    secondLabelKeyBytes[constants[17]] = (byte) constants[1];
    secondLabelKeyBytes[constants[18]] = (byte) constants[75];
    secondLabelKeyBytes[constants[20]] = (byte) constants[1];
    secondLabelKeyBytes[constants[21]] = (byte) constants[75];
    String secondLabelKey = StringDecoder.decodeBytePairs(secondLabelKeyBytes);
    // The secondChoice label blob, 48 bytes, filled through index 47.
    byte[] secondLabelBytes = new byte[constants[8]];
    secondLabelBytes[constants[1]] = (byte) constants[1];
    secondLabelBytes[constants[2]] = (byte) constants[72];
    secondLabelBytes[constants[4]] = (byte) constants[1];
    secondLabelBytes[constants[5]] = (byte) constants[103];
    secondLabelBytes[constants[6]] = (byte) constants[1];
    secondLabelBytes[constants[7]] = (byte) constants[24];
    secondLabelBytes[constants[9]] = (byte) constants[1];
    secondLabelBytes[constants[10]] = (byte) constants[26];
    secondLabelBytes[constants[12]] = (byte) constants[1];
    secondLabelBytes[constants[13]] = (byte) constants[51];
    secondLabelBytes[constants[14]] = (byte) constants[1];
    secondLabelBytes[constants[15]] = (byte) constants[66];
    secondLabelBytes[constants[17]] = (byte) constants[1];
    secondLabelBytes[constants[18]] = (byte) constants[24];
    secondLabelBytes[constants[20]] = (byte) constants[1];
    secondLabelBytes[constants[21]] = (byte) constants[39];
    secondLabelBytes[constants[0]] = (byte) constants[1];
    secondLabelBytes[constants[29]] = (byte) constants[90];
    secondLabelBytes[constants[31]] = (byte) constants[1];
    secondLabelBytes[constants[32]] = (byte) constants[72];
    secondLabelBytes[constants[34]] = (byte) constants[1];
    secondLabelBytes[constants[35]] = (byte) constants[75];
    secondLabelBytes[constants[37]] = (byte) constants[1];
    secondLabelBytes[constants[38]] = (byte) constants[25];
    secondLabelBytes[constants[40]] = (byte) constants[1];
    secondLabelBytes[constants[41]] = (byte) constants[39];
    secondLabelBytes[constants[42]] = (byte) constants[1];
    secondLabelBytes[constants[43]] = (byte) constants[82];
    secondLabelBytes[constants[44]] = (byte) constants[1];
    secondLabelBytes[constants[45]] = (byte) constants[102];
    secondLabelBytes[constants[46]] = (byte) constants[1];
    secondLabelBytes[constants[47]] = (byte) constants[90];
    secondLabelBytes[constants[49]] = (byte) constants[1];
    secondLabelBytes[constants[50]] = (byte) constants[102];
    secondLabelBytes[constants[52]] = (byte) constants[1];
    secondLabelBytes[constants[53]] = (byte) constants[72];
    secondLabelBytes[constants[55]] = (byte) constants[1];
    secondLabelBytes[constants[56]] = (byte) constants[39];
    secondLabelBytes[constants[58]] = (byte) constants[1];
    secondLabelBytes[constants[59]] = (byte) constants[102];
    secondLabelBytes[constants[60]] = (byte) constants[1];
    secondLabelBytes[constants[61]] = (byte) constants[23];
    secondLabelBytes[constants[62]] = (byte) constants[1];
    secondLabelBytes[constants[63]] = (byte) constants[33];
    secondLabelBytes[constants[64]] = (byte) constants[1];
    secondLabelBytes[constants[65]] = (byte) constants[81];
    secondLabelBytes[constants[67]] = (byte) constants[1];
    secondLabelBytes[constants[68]] = (byte) constants[81];
    // Label text for secondChoice, decoded just before the item array is allocated.
    String secondLabel = StringDecoder.decryptBlowfish(secondLabelKey, StringDecoder.decodeBytePairs(secondLabelBytes));
    // EXCLUSIVE, since constants[2] is 1. One of the two items is always selected, and
    // commandAction writes 0 or 1 back to pageTotal.
    int secondType = constants[2];
    // Two slots, at constants[1] and constants[2]. pageTotal must select one of these two.
    String[] secondItems = new String[constants[4]];
    int secondSlot0 = constants[1];
    // Key for the first item of secondChoice.
    byte[] secondItem0KeyBytes = new byte[constants[0]];
    secondItem0KeyBytes[constants[1]] = (byte) constants[1];
    secondItem0KeyBytes[constants[2]] = (byte) constants[101];
    secondItem0KeyBytes[constants[4]] = (byte) constants[1];
    secondItem0KeyBytes[constants[5]] = (byte) constants[101];
    secondItem0KeyBytes[constants[6]] = (byte) constants[1];
    secondItem0KeyBytes[constants[7]] = (byte) constants[76];
    secondItem0KeyBytes[constants[9]] = (byte) constants[1];
    secondItem0KeyBytes[constants[10]] = (byte) constants[26];
    secondItem0KeyBytes[constants[12]] = (byte) constants[1];
    secondItem0KeyBytes[constants[13]] = (byte) constants[23];
    secondItem0KeyBytes[constants[14]] = (byte) constants[1];
    secondItem0KeyBytes[constants[15]] = (byte) constants[69];
    secondItem0KeyBytes[constants[17]] = (byte) constants[1];
    secondItem0KeyBytes[constants[18]] = (byte) constants[71];
    secondItem0KeyBytes[constants[20]] = (byte) constants[1];
    secondItem0KeyBytes[constants[21]] = (byte) constants[26];
    String secondItem0Key = StringDecoder.decodeBytePairs(secondItem0KeyBytes);
    byte[] secondItem0Bytes = new byte[constants[8]];
    secondItem0Bytes[constants[1]] = (byte) constants[1];
    secondItem0Bytes[constants[2]] = (byte) constants[19];
    secondItem0Bytes[constants[4]] = (byte) constants[1];
    secondItem0Bytes[constants[5]] = (byte) constants[111];
    secondItem0Bytes[constants[6]] = (byte) constants[1];
    secondItem0Bytes[constants[7]] = (byte) constants[112];
    secondItem0Bytes[constants[9]] = (byte) constants[1];
    secondItem0Bytes[constants[10]] = (byte) constants[109];
    secondItem0Bytes[constants[12]] = (byte) constants[1];
    secondItem0Bytes[constants[13]] = (byte) constants[113];
    secondItem0Bytes[constants[14]] = (byte) constants[1];
    secondItem0Bytes[constants[15]] = (byte) constants[112];
    secondItem0Bytes[constants[17]] = (byte) constants[1];
    secondItem0Bytes[constants[18]] = (byte) constants[3];
    secondItem0Bytes[constants[20]] = (byte) constants[1];
    secondItem0Bytes[constants[21]] = (byte) constants[70];
    secondItem0Bytes[constants[0]] = (byte) constants[1];
    secondItem0Bytes[constants[29]] = (byte) constants[113];
    secondItem0Bytes[constants[31]] = (byte) constants[1];
    secondItem0Bytes[constants[32]] = (byte) constants[98];
    secondItem0Bytes[constants[34]] = (byte) constants[1];
    secondItem0Bytes[constants[35]] = (byte) constants[101];
    secondItem0Bytes[constants[37]] = (byte) constants[1];
    secondItem0Bytes[constants[38]] = (byte) constants[88];
    secondItem0Bytes[constants[40]] = (byte) constants[1];
    secondItem0Bytes[constants[41]] = (byte) constants[96];
    secondItem0Bytes[constants[42]] = (byte) constants[1];
    secondItem0Bytes[constants[43]] = (byte) constants[73];
    secondItem0Bytes[constants[44]] = (byte) constants[1];
    secondItem0Bytes[constants[45]] = (byte) constants[92];
    secondItem0Bytes[constants[46]] = (byte) constants[1];
    secondItem0Bytes[constants[47]] = (byte) constants[104];
    secondItem0Bytes[constants[49]] = (byte) constants[1];
    secondItem0Bytes[constants[50]] = (byte) constants[97];
    secondItem0Bytes[constants[52]] = (byte) constants[1];
    secondItem0Bytes[constants[53]] = (byte) constants[122];
    secondItem0Bytes[constants[55]] = (byte) constants[1];
    secondItem0Bytes[constants[56]] = (byte) constants[122];
    secondItem0Bytes[constants[58]] = (byte) constants[1];
    secondItem0Bytes[constants[59]] = (byte) constants[89];
    secondItem0Bytes[constants[60]] = (byte) constants[1];
    secondItem0Bytes[constants[61]] = (byte) constants[100];
    secondItem0Bytes[constants[62]] = (byte) constants[1];
    secondItem0Bytes[constants[63]] = (byte) constants[94];
    secondItem0Bytes[constants[64]] = (byte) constants[1];
    secondItem0Bytes[constants[65]] = (byte) constants[81];
    secondItem0Bytes[constants[67]] = (byte) constants[1];
    secondItem0Bytes[constants[68]] = (byte) constants[81];
    // The first item of the second group fills slot constants[1].
    secondItems[secondSlot0] = StringDecoder.decryptBlowfish(secondItem0Key, StringDecoder.decodeBytePairs(secondItem0Bytes));
    int secondSlot1 = constants[2];
    byte[] secondItem1KeyBytes = new byte[constants[0]];
    secondItem1KeyBytes[constants[1]] = (byte) constants[1];
    secondItem1KeyBytes[constants[2]] = (byte) constants[16];
    secondItem1KeyBytes[constants[4]] = (byte) constants[1];
    secondItem1KeyBytes[constants[5]] = (byte) constants[19];
    secondItem1KeyBytes[constants[6]] = (byte) constants[1];
    secondItem1KeyBytes[constants[7]] = (byte) constants[25];
    secondItem1KeyBytes[constants[9]] = (byte) constants[1];
    secondItem1KeyBytes[constants[10]] = (byte) constants[101];
    secondItem1KeyBytes[constants[12]] = (byte) constants[1];
    secondItem1KeyBytes[constants[13]] = (byte) constants[26];
    secondItem1KeyBytes[constants[14]] = (byte) constants[1];
    secondItem1KeyBytes[constants[15]] = (byte) constants[26];
    secondItem1KeyBytes[constants[17]] = (byte) constants[1];
    secondItem1KeyBytes[constants[18]] = (byte) constants[8];
    secondItem1KeyBytes[constants[20]] = (byte) constants[1];
    secondItem1KeyBytes[constants[21]] = (byte) constants[11];
    String secondItem1Key = StringDecoder.decodeBytePairs(secondItem1KeyBytes);
    // An 88-byte blob, the same length as the longer items of firstChoice and displayGroup. Its
    // last write is at index 87.
    byte[] secondItem1Bytes = new byte[constants[28]];
    secondItem1Bytes[constants[1]] = (byte) constants[1];
    secondItem1Bytes[constants[2]] = (byte) constants[39];
    secondItem1Bytes[constants[4]] = (byte) constants[1];
    secondItem1Bytes[constants[5]] = (byte) constants[122];
    secondItem1Bytes[constants[6]] = (byte) constants[1];
    secondItem1Bytes[constants[7]] = (byte) constants[24];
    secondItem1Bytes[constants[9]] = (byte) constants[1];
    secondItem1Bytes[constants[10]] = (byte) constants[51];
    secondItem1Bytes[constants[12]] = (byte) constants[1];
    secondItem1Bytes[constants[13]] = (byte) constants[87];
    secondItem1Bytes[constants[14]] = (byte) constants[1];
    secondItem1Bytes[constants[15]] = (byte) constants[8];
    secondItem1Bytes[constants[17]] = (byte) constants[1];
    secondItem1Bytes[constants[18]] = (byte) constants[27];
    secondItem1Bytes[constants[20]] = (byte) constants[1];
    secondItem1Bytes[constants[21]] = (byte) constants[68];
    secondItem1Bytes[constants[0]] = (byte) constants[1];
    secondItem1Bytes[constants[29]] = (byte) constants[103];
    secondItem1Bytes[constants[31]] = (byte) constants[1];
    secondItem1Bytes[constants[32]] = (byte) constants[48];
    secondItem1Bytes[constants[34]] = (byte) constants[1];
    secondItem1Bytes[constants[35]] = (byte) constants[103];
    secondItem1Bytes[constants[37]] = (byte) constants[1];
    secondItem1Bytes[constants[38]] = (byte) constants[99];
    secondItem1Bytes[constants[40]] = (byte) constants[1];
    secondItem1Bytes[constants[41]] = (byte) constants[11];
    secondItem1Bytes[constants[42]] = (byte) constants[1];
    secondItem1Bytes[constants[43]] = (byte) constants[94];
    secondItem1Bytes[constants[44]] = (byte) constants[1];
    secondItem1Bytes[constants[45]] = (byte) constants[76];
    secondItem1Bytes[constants[46]] = (byte) constants[1];
    secondItem1Bytes[constants[47]] = (byte) constants[87];
    secondItem1Bytes[constants[49]] = (byte) constants[1];
    secondItem1Bytes[constants[50]] = (byte) constants[95];
    secondItem1Bytes[constants[52]] = (byte) constants[1];
    secondItem1Bytes[constants[53]] = (byte) constants[105];
    secondItem1Bytes[constants[55]] = (byte) constants[1];
    secondItem1Bytes[constants[56]] = (byte) constants[113];
    secondItem1Bytes[constants[58]] = (byte) constants[1];
    secondItem1Bytes[constants[59]] = (byte) constants[87];
    secondItem1Bytes[constants[60]] = (byte) constants[1];
    secondItem1Bytes[constants[61]] = (byte) constants[122];
    secondItem1Bytes[constants[62]] = (byte) constants[1];
    secondItem1Bytes[constants[63]] = (byte) constants[39];
    secondItem1Bytes[constants[64]] = (byte) constants[1];
    secondItem1Bytes[constants[65]] = (byte) constants[69];
    secondItem1Bytes[constants[67]] = (byte) constants[1];
    secondItem1Bytes[constants[68]] = (byte) constants[24];
    secondItem1Bytes[constants[8]] = (byte) constants[1];
    secondItem1Bytes[constants[69]] = (byte) constants[73];
    secondItem1Bytes[constants[16]] = (byte) constants[1];
    secondItem1Bytes[constants[71]] = (byte) constants[36];
    secondItem1Bytes[constants[11]] = (byte) constants[1];
    secondItem1Bytes[constants[73]] = (byte) constants[89];
    secondItem1Bytes[constants[74]] = (byte) constants[1];
    secondItem1Bytes[constants[75]] = (byte) constants[108];
    secondItem1Bytes[constants[76]] = (byte) constants[1];
    secondItem1Bytes[constants[30]] = (byte) constants[36];
    secondItem1Bytes[constants[78]] = (byte) constants[1];
    secondItem1Bytes[constants[79]] = (byte) constants[87];
    secondItem1Bytes[constants[80]] = (byte) constants[1];
    secondItem1Bytes[constants[81]] = (byte) constants[106];
    secondItem1Bytes[constants[83]] = (byte) constants[1];
    secondItem1Bytes[constants[84]] = (byte) constants[102];
    secondItem1Bytes[constants[22]] = (byte) constants[1];
    secondItem1Bytes[constants[103]] = (byte) constants[85];
    secondItem1Bytes[constants[27]] = (byte) constants[1];
    secondItem1Bytes[constants[105]] = (byte) constants[11];
    secondItem1Bytes[constants[70]] = (byte) constants[1];
    secondItem1Bytes[constants[106]] = (byte) constants[82];
    secondItem1Bytes[constants[98]] = (byte) constants[1];
    secondItem1Bytes[constants[107]] = (byte) constants[110];
    secondItem1Bytes[constants[108]] = (byte) constants[1];
    secondItem1Bytes[constants[90]] = (byte) constants[24];
    secondItem1Bytes[constants[109]] = (byte) constants[1];
    secondItem1Bytes[constants[97]] = (byte) constants[23];
    secondItem1Bytes[constants[110]] = (byte) constants[1];
    secondItem1Bytes[constants[100]] = (byte) constants[112];
    secondItem1Bytes[constants[92]] = (byte) constants[1];
    secondItem1Bytes[constants[95]] = (byte) constants[103];
    secondItem1Bytes[constants[111]] = (byte) constants[1];
    secondItem1Bytes[constants[77]] = (byte) constants[102];
    secondItem1Bytes[constants[57]] = (byte) constants[1];
    secondItem1Bytes[constants[72]] = (byte) constants[75];
    secondItem1Bytes[constants[88]] = (byte) constants[1];
    secondItem1Bytes[constants[89]] = (byte) constants[33];
    secondItem1Bytes[constants[54]] = (byte) constants[1];
    secondItem1Bytes[constants[91]] = (byte) constants[81];
    // The second item fills slot constants[2]. The array is complete only after this line,
    // which the ChoiceGroup constructor below requires.
    secondItems[secondSlot1] = StringDecoder.decryptBlowfish(secondItem1Key, StringDecoder.decodeBytePairs(secondItem1Bytes));
    // Appended third and kept in secondChoice for the selection step.
    append(secondChoice = new ChoiceGroup(secondLabel, secondType, secondItems, null));
    "".length();
    // The third group's label is decoded here, but the group is stored in the field backlightGroup
    // and selected from backlightIndex.
    byte[] thirdLabelKeyBytes = new byte[constants[0]];
    thirdLabelKeyBytes[constants[1]] = (byte) constants[1];
    thirdLabelKeyBytes[constants[2]] = (byte) constants[73];
    thirdLabelKeyBytes[constants[4]] = (byte) constants[1];
    thirdLabelKeyBytes[constants[5]] = (byte) constants[73];
    thirdLabelKeyBytes[constants[6]] = (byte) constants[1];
    thirdLabelKeyBytes[constants[7]] = (byte) constants[25];
    thirdLabelKeyBytes[constants[9]] = (byte) constants[1];
    thirdLabelKeyBytes[constants[10]] = (byte) constants[74];
    thirdLabelKeyBytes[constants[12]] = (byte) constants[1];
    thirdLabelKeyBytes[constants[13]] = (byte) constants[71];
    thirdLabelKeyBytes[constants[14]] = (byte) constants[1];
    thirdLabelKeyBytes[constants[15]] = (byte) constants[75];
    thirdLabelKeyBytes[constants[17]] = (byte) constants[1];
    thirdLabelKeyBytes[constants[18]] = (byte) constants[76];
    thirdLabelKeyBytes[constants[20]] = (byte) constants[1];
    thirdLabelKeyBytes[constants[21]] = (byte) constants[69];
    String thirdLabelKey = StringDecoder.decodeBytePairs(thirdLabelKeyBytes);
    byte[] thirdLabelBytes = new byte[constants[8]];
    thirdLabelBytes[constants[1]] = (byte) constants[1];
    thirdLabelBytes[constants[2]] = (byte) constants[77];
    thirdLabelBytes[constants[4]] = (byte) constants[1];
    thirdLabelBytes[constants[5]] = (byte) constants[86];
    thirdLabelBytes[constants[6]] = (byte) constants[1];
    thirdLabelBytes[constants[7]] = (byte) constants[92];
    thirdLabelBytes[constants[9]] = (byte) constants[1];
    thirdLabelBytes[constants[10]] = (byte) constants[87];
    thirdLabelBytes[constants[12]] = (byte) constants[1];
    thirdLabelBytes[constants[13]] = (byte) constants[88];
    thirdLabelBytes[constants[14]] = (byte) constants[1];
    thirdLabelBytes[constants[15]] = (byte) constants[106];
    thirdLabelBytes[constants[17]] = (byte) constants[1];
    thirdLabelBytes[constants[18]] = (byte) constants[19];
    thirdLabelBytes[constants[20]] = (byte) constants[1];
    thirdLabelBytes[constants[21]] = (byte) constants[111];
    thirdLabelBytes[constants[0]] = (byte) constants[1];
    thirdLabelBytes[constants[29]] = (byte) constants[26];
    thirdLabelBytes[constants[31]] = (byte) constants[1];
    thirdLabelBytes[constants[32]] = (byte) constants[107];
    thirdLabelBytes[constants[34]] = (byte) constants[1];
    thirdLabelBytes[constants[35]] = (byte) constants[85];
    thirdLabelBytes[constants[37]] = (byte) constants[1];
    thirdLabelBytes[constants[38]] = (byte) constants[57];
    thirdLabelBytes[constants[40]] = (byte) constants[1];
    thirdLabelBytes[constants[41]] = (byte) constants[87];
    thirdLabelBytes[constants[42]] = (byte) constants[1];
    thirdLabelBytes[constants[43]] = (byte) constants[88];
    thirdLabelBytes[constants[44]] = (byte) constants[1];
    thirdLabelBytes[constants[45]] = (byte) constants[16];
    thirdLabelBytes[constants[46]] = (byte) constants[1];
    thirdLabelBytes[constants[47]] = (byte) constants[87];
    thirdLabelBytes[constants[49]] = (byte) constants[1];
    thirdLabelBytes[constants[50]] = (byte) constants[82];
    thirdLabelBytes[constants[52]] = (byte) constants[1];
    thirdLabelBytes[constants[53]] = (byte) constants[25];
    thirdLabelBytes[constants[55]] = (byte) constants[1];
    thirdLabelBytes[constants[56]] = (byte) constants[72];
    thirdLabelBytes[constants[58]] = (byte) constants[1];
    thirdLabelBytes[constants[59]] = (byte) constants[63];
    thirdLabelBytes[constants[60]] = (byte) constants[1];
    thirdLabelBytes[constants[61]] = (byte) constants[92];
    thirdLabelBytes[constants[62]] = (byte) constants[1];
    thirdLabelBytes[constants[63]] = (byte) constants[33];
    thirdLabelBytes[constants[64]] = (byte) constants[1];
    thirdLabelBytes[constants[65]] = (byte) constants[81];
    thirdLabelBytes[constants[67]] = (byte) constants[1];
    thirdLabelBytes[constants[68]] = (byte) constants[81];
    // Label text for the group that is held in backlightGroup.
    String thirdLabel = StringDecoder.decryptBlowfish(thirdLabelKey, StringDecoder.decodeBytePairs(thirdLabelBytes));
    // EXCLUSIVE again. backlightIndex is written back as the index of the single selected item.
    int thirdType = constants[2];
    // Two slots. backlightIndex has to be one of the two indices.
    String[] thirdItems = new String[constants[4]];
    // Slot 0 of backlightGroup. backlightIndex is 0 when no record was loaded, because cinitclone
    // never assigns it, so this item is selected by default.
    int thirdSlot0 = constants[1];
    byte[] thirdItem0KeyBytes = new byte[constants[0]];
    thirdItem0KeyBytes[constants[1]] = (byte) constants[1];
    thirdItem0KeyBytes[constants[2]] = (byte) constants[11];
    thirdItem0KeyBytes[constants[4]] = (byte) constants[1];
    thirdItem0KeyBytes[constants[5]] = (byte) constants[71];
    thirdItem0KeyBytes[constants[6]] = (byte) constants[1];
    thirdItem0KeyBytes[constants[7]] = (byte) constants[69];
    thirdItem0KeyBytes[constants[9]] = (byte) constants[1];
    thirdItem0KeyBytes[constants[10]] = (byte) constants[19];
    thirdItem0KeyBytes[constants[12]] = (byte) constants[1];
    thirdItem0KeyBytes[constants[13]] = (byte) constants[11];
    thirdItem0KeyBytes[constants[14]] = (byte) constants[1];
    thirdItem0KeyBytes[constants[15]] = (byte) constants[73];
    thirdItem0KeyBytes[constants[17]] = (byte) constants[1];
    thirdItem0KeyBytes[constants[18]] = (byte) constants[8];
    thirdItem0KeyBytes[constants[20]] = (byte) constants[1];
    thirdItem0KeyBytes[constants[21]] = (byte) constants[76];
    String thirdItem0Key = StringDecoder.decodeBytePairs(thirdItem0KeyBytes);
    // The items of this group use blobs sized by constants[22], the same length as the form
    // title blob.
    byte[] thirdItem0Bytes = new byte[constants[22]];
    // A 64-byte blob: constants[22] is 1 << (3 << 1), that is 1 << 6. Its last pair writes
    // constants[84], 0x3F or 63.
    thirdItem0Bytes[constants[1]] = (byte) constants[1];
    thirdItem0Bytes[constants[2]] = (byte) constants[87];
    thirdItem0Bytes[constants[4]] = (byte) constants[1];
    thirdItem0Bytes[constants[5]] = (byte) constants[100];
    thirdItem0Bytes[constants[6]] = (byte) constants[1];
    thirdItem0Bytes[constants[7]] = (byte) constants[8];
    thirdItem0Bytes[constants[9]] = (byte) constants[1];
    thirdItem0Bytes[constants[10]] = (byte) constants[76];
    thirdItem0Bytes[constants[12]] = (byte) constants[1];
    thirdItem0Bytes[constants[13]] = (byte) constants[48];
    thirdItem0Bytes[constants[14]] = (byte) constants[1];
    thirdItem0Bytes[constants[15]] = (byte) constants[30];
    thirdItem0Bytes[constants[17]] = (byte) constants[1];
    thirdItem0Bytes[constants[18]] = (byte) constants[39];
    thirdItem0Bytes[constants[20]] = (byte) constants[1];
    thirdItem0Bytes[constants[21]] = (byte) constants[99];
    thirdItem0Bytes[constants[0]] = (byte) constants[1];
    thirdItem0Bytes[constants[29]] = (byte) constants[90];
    thirdItem0Bytes[constants[31]] = (byte) constants[1];
    thirdItem0Bytes[constants[32]] = (byte) constants[82];
    thirdItem0Bytes[constants[34]] = (byte) constants[1];
    thirdItem0Bytes[constants[35]] = (byte) constants[16];
    thirdItem0Bytes[constants[37]] = (byte) constants[1];
    thirdItem0Bytes[constants[38]] = (byte) constants[11];
    thirdItem0Bytes[constants[40]] = (byte) constants[1];
    thirdItem0Bytes[constants[41]] = (byte) constants[69];
    thirdItem0Bytes[constants[42]] = (byte) constants[1];
    thirdItem0Bytes[constants[43]] = (byte) constants[33];
    thirdItem0Bytes[constants[44]] = (byte) constants[1];
    thirdItem0Bytes[constants[45]] = (byte) constants[74];
    thirdItem0Bytes[constants[46]] = (byte) constants[1];
    thirdItem0Bytes[constants[47]] = (byte) constants[39];
    thirdItem0Bytes[constants[49]] = (byte) constants[1];
    thirdItem0Bytes[constants[50]] = (byte) constants[54];
    thirdItem0Bytes[constants[52]] = (byte) constants[1];
    thirdItem0Bytes[constants[53]] = (byte) constants[113];
    thirdItem0Bytes[constants[55]] = (byte) constants[1];
    thirdItem0Bytes[constants[56]] = (byte) constants[98];
    thirdItem0Bytes[constants[58]] = (byte) constants[1];
    thirdItem0Bytes[constants[59]] = (byte) constants[57];
    thirdItem0Bytes[constants[60]] = (byte) constants[1];
    thirdItem0Bytes[constants[61]] = (byte) constants[103];
    thirdItem0Bytes[constants[62]] = (byte) constants[1];
    thirdItem0Bytes[constants[63]] = (byte) constants[89];
    thirdItem0Bytes[constants[64]] = (byte) constants[1];
    thirdItem0Bytes[constants[65]] = (byte) constants[75];
    thirdItem0Bytes[constants[67]] = (byte) constants[1];
    thirdItem0Bytes[constants[68]] = (byte) constants[28];
    thirdItem0Bytes[constants[8]] = (byte) constants[1];
    thirdItem0Bytes[constants[69]] = (byte) constants[92];
    thirdItem0Bytes[constants[16]] = (byte) constants[1];
    thirdItem0Bytes[constants[71]] = (byte) constants[27];
    thirdItem0Bytes[constants[11]] = (byte) constants[1];
    thirdItem0Bytes[constants[73]] = (byte) constants[26];
    thirdItem0Bytes[constants[74]] = (byte) constants[1];
    thirdItem0Bytes[constants[75]] = (byte) constants[99];
    thirdItem0Bytes[constants[76]] = (byte) constants[1];
    thirdItem0Bytes[constants[30]] = (byte) constants[104];
    thirdItem0Bytes[constants[78]] = (byte) constants[1];
    thirdItem0Bytes[constants[79]] = (byte) constants[111];
    thirdItem0Bytes[constants[80]] = (byte) constants[1];
    thirdItem0Bytes[constants[81]] = (byte) constants[95];
    thirdItem0Bytes[constants[83]] = (byte) constants[1];
    thirdItem0Bytes[constants[84]] = (byte) constants[95];
    thirdItems[thirdSlot0] = StringDecoder.decryptBlowfish(thirdItem0Key, StringDecoder.decodeBytePairs(thirdItem0Bytes));
    // Slot 1, selected when backlightIndex is 1. Any other stored value, such as 2, makes
    // setSelectedIndex throw IndexOutOfBoundsException, and no form is built.
    int thirdSlot1 = constants[2];
    byte[] thirdItem1KeyBytes = new byte[constants[0]];
    thirdItem1KeyBytes[constants[1]] = (byte) constants[1];
    thirdItem1KeyBytes[constants[2]] = (byte) constants[30];
    thirdItem1KeyBytes[constants[4]] = (byte) constants[1];
    thirdItem1KeyBytes[constants[5]] = (byte) constants[23];
    thirdItem1KeyBytes[constants[6]] = (byte) constants[1];
    thirdItem1KeyBytes[constants[7]] = (byte) constants[74];
    thirdItem1KeyBytes[constants[9]] = (byte) constants[1];
    thirdItem1KeyBytes[constants[10]] = (byte) constants[74];
    thirdItem1KeyBytes[constants[12]] = (byte) constants[1];
    thirdItem1KeyBytes[constants[13]] = (byte) constants[73];
    thirdItem1KeyBytes[constants[14]] = (byte) constants[1];
    thirdItem1KeyBytes[constants[15]] = (byte) constants[30];
    thirdItem1KeyBytes[constants[17]] = (byte) constants[1];
    thirdItem1KeyBytes[constants[18]] = (byte) constants[74];
    thirdItem1KeyBytes[constants[20]] = (byte) constants[1];
    thirdItem1KeyBytes[constants[21]] = (byte) constants[16];
    String thirdItem1Key = StringDecoder.decodeBytePairs(thirdItem1KeyBytes);
    byte[] thirdItem1Bytes = new byte[constants[22]];
    thirdItem1Bytes[constants[1]] = (byte) constants[1];
    thirdItem1Bytes[constants[2]] = (byte) constants[68];
    thirdItem1Bytes[constants[4]] = (byte) constants[1];
    thirdItem1Bytes[constants[5]] = (byte) constants[30];
    thirdItem1Bytes[constants[6]] = (byte) constants[1];
    thirdItem1Bytes[constants[7]] = (byte) constants[109];
    thirdItem1Bytes[constants[9]] = (byte) constants[1];
    thirdItem1Bytes[constants[10]] = (byte) constants[68];
    thirdItem1Bytes[constants[12]] = (byte) constants[1];
    thirdItem1Bytes[constants[13]] = (byte) constants[28];
    thirdItem1Bytes[constants[14]] = (byte) constants[1];
    thirdItem1Bytes[constants[15]] = (byte) constants[88];
    thirdItem1Bytes[constants[17]] = (byte) constants[1];
    thirdItem1Bytes[constants[18]] = (byte) constants[73];
    thirdItem1Bytes[constants[20]] = (byte) constants[1];
    thirdItem1Bytes[constants[21]] = (byte) constants[113];
    thirdItem1Bytes[constants[0]] = (byte) constants[1];
    thirdItem1Bytes[constants[29]] = (byte) constants[73];
    thirdItem1Bytes[constants[31]] = (byte) constants[1];
    thirdItem1Bytes[constants[32]] = (byte) constants[28];
    thirdItem1Bytes[constants[34]] = (byte) constants[1];
    thirdItem1Bytes[constants[35]] = (byte) constants[105];
    thirdItem1Bytes[constants[37]] = (byte) constants[1];
    thirdItem1Bytes[constants[38]] = (byte) constants[71];
    thirdItem1Bytes[constants[40]] = (byte) constants[1];
    thirdItem1Bytes[constants[41]] = (byte) constants[103];
    thirdItem1Bytes[constants[42]] = (byte) constants[1];
    thirdItem1Bytes[constants[43]] = (byte) constants[91];
    thirdItem1Bytes[constants[44]] = (byte) constants[1];
    thirdItem1Bytes[constants[45]] = (byte) constants[103];
    thirdItem1Bytes[constants[46]] = (byte) constants[1];
    thirdItem1Bytes[constants[47]] = (byte) constants[104];
    thirdItem1Bytes[constants[49]] = (byte) constants[1];
    thirdItem1Bytes[constants[50]] = (byte) constants[28];
    thirdItem1Bytes[constants[52]] = (byte) constants[1];
    thirdItem1Bytes[constants[53]] = (byte) constants[70];
    thirdItem1Bytes[constants[55]] = (byte) constants[1];
    thirdItem1Bytes[constants[56]] = (byte) constants[33];
    thirdItem1Bytes[constants[58]] = (byte) constants[1];
    thirdItem1Bytes[constants[59]] = (byte) constants[112];
    thirdItem1Bytes[constants[60]] = (byte) constants[1];
    thirdItem1Bytes[constants[61]] = (byte) constants[71];
    thirdItem1Bytes[constants[62]] = (byte) constants[1];
    thirdItem1Bytes[constants[63]] = (byte) constants[57];
    thirdItem1Bytes[constants[64]] = (byte) constants[1];
    thirdItem1Bytes[constants[65]] = (byte) constants[90];
    thirdItem1Bytes[constants[67]] = (byte) constants[1];
    thirdItem1Bytes[constants[68]] = (byte) constants[24];
    thirdItem1Bytes[constants[8]] = (byte) constants[1];
    thirdItem1Bytes[constants[69]] = (byte) constants[85];
    thirdItem1Bytes[constants[16]] = (byte) constants[1];
    thirdItem1Bytes[constants[71]] = (byte) constants[25];
    thirdItem1Bytes[constants[11]] = (byte) constants[1];
    thirdItem1Bytes[constants[73]] = (byte) constants[63];
    thirdItem1Bytes[constants[74]] = (byte) constants[1];
    thirdItem1Bytes[constants[75]] = (byte) constants[76];
    thirdItem1Bytes[constants[76]] = (byte) constants[1];
    thirdItem1Bytes[constants[30]] = (byte) constants[109];
    thirdItem1Bytes[constants[78]] = (byte) constants[1];
    thirdItem1Bytes[constants[79]] = (byte) constants[26];
    thirdItem1Bytes[constants[80]] = (byte) constants[1];
    thirdItem1Bytes[constants[81]] = (byte) constants[72];
    thirdItem1Bytes[constants[83]] = (byte) constants[1];
    thirdItem1Bytes[constants[84]] = (byte) constants[19];
    // Both items of the third group are set now, so the ChoiceGroup below receives a full
    // two-element array.
    thirdItems[thirdSlot1] = StringDecoder.decryptBlowfish(thirdItem1Key, StringDecoder.decodeBytePairs(thirdItem1Bytes));
    // Appended fourth. Field backlightGroup is the only handle to it in this class.
    append(backlightGroup = new ChoiceGroup(thirdLabel, thirdType, thirdItems, null));
    "".length();
    // Key for the label of the group held in displayGroup. That group is saved as two booleans
    // rather than one index.
    byte[] fourthLabelKeyBytes = new byte[constants[0]];
    fourthLabelKeyBytes[constants[1]] = (byte) constants[1];
    fourthLabelKeyBytes[constants[2]] = (byte) constants[23];
    fourthLabelKeyBytes[constants[4]] = (byte) constants[1];
    fourthLabelKeyBytes[constants[5]] = (byte) constants[69];
    fourthLabelKeyBytes[constants[6]] = (byte) constants[1];
    fourthLabelKeyBytes[constants[7]] = (byte) constants[26];
    fourthLabelKeyBytes[constants[9]] = (byte) constants[1];
    fourthLabelKeyBytes[constants[10]] = (byte) constants[19];
    fourthLabelKeyBytes[constants[12]] = (byte) constants[1];
    fourthLabelKeyBytes[constants[13]] = (byte) constants[3];
    fourthLabelKeyBytes[constants[14]] = (byte) constants[1];
    fourthLabelKeyBytes[constants[15]] = (byte) constants[11];
    fourthLabelKeyBytes[constants[17]] = (byte) constants[1];
    fourthLabelKeyBytes[constants[18]] = (byte) constants[8];
    fourthLabelKeyBytes[constants[20]] = (byte) constants[1];
    fourthLabelKeyBytes[constants[21]] = (byte) constants[30];
    String fourthLabelKey = StringDecoder.decodeBytePairs(fourthLabelKeyBytes);
    byte[] fourthLabelBytes = new byte[constants[8]];
    fourthLabelBytes[constants[1]] = (byte) constants[1];
    fourthLabelBytes[constants[2]] = (byte) constants[77];
    fourthLabelBytes[constants[4]] = (byte) constants[1];
    fourthLabelBytes[constants[5]] = (byte) constants[92];
    fourthLabelBytes[constants[6]] = (byte) constants[1];
    fourthLabelBytes[constants[7]] = (byte) constants[73];
    fourthLabelBytes[constants[9]] = (byte) constants[1];
    fourthLabelBytes[constants[10]] = (byte) constants[57];
    fourthLabelBytes[constants[12]] = (byte) constants[1];
    fourthLabelBytes[constants[13]] = (byte) constants[100];
    fourthLabelBytes[constants[14]] = (byte) constants[1];
    fourthLabelBytes[constants[15]] = (byte) constants[82];
    fourthLabelBytes[constants[17]] = (byte) constants[1];
    fourthLabelBytes[constants[18]] = (byte) constants[28];
    fourthLabelBytes[constants[20]] = (byte) constants[1];
    fourthLabelBytes[constants[21]] = (byte) constants[57];
    fourthLabelBytes[constants[0]] = (byte) constants[1];
    fourthLabelBytes[constants[29]] = (byte) constants[110];
    fourthLabelBytes[constants[31]] = (byte) constants[1];
    fourthLabelBytes[constants[32]] = (byte) constants[69];
    fourthLabelBytes[constants[34]] = (byte) constants[1];
    fourthLabelBytes[constants[35]] = (byte) constants[91];
    fourthLabelBytes[constants[37]] = (byte) constants[1];
    fourthLabelBytes[constants[38]] = (byte) constants[93];
    fourthLabelBytes[constants[40]] = (byte) constants[1];
    fourthLabelBytes[constants[41]] = (byte) constants[66];
    fourthLabelBytes[constants[42]] = (byte) constants[1];
    fourthLabelBytes[constants[43]] = (byte) constants[87];
    fourthLabelBytes[constants[44]] = (byte) constants[1];
    fourthLabelBytes[constants[45]] = (byte) constants[108];
    fourthLabelBytes[constants[46]] = (byte) constants[1];
    fourthLabelBytes[constants[47]] = (byte) constants[88];
    fourthLabelBytes[constants[49]] = (byte) constants[1];
    fourthLabelBytes[constants[50]] = (byte) constants[72];
    fourthLabelBytes[constants[52]] = (byte) constants[1];
    fourthLabelBytes[constants[53]] = (byte) constants[51];
    fourthLabelBytes[constants[55]] = (byte) constants[1];
    fourthLabelBytes[constants[56]] = (byte) constants[120];
    fourthLabelBytes[constants[58]] = (byte) constants[1];
    fourthLabelBytes[constants[59]] = (byte) constants[63];
    fourthLabelBytes[constants[60]] = (byte) constants[1];
    fourthLabelBytes[constants[61]] = (byte) constants[103];
    fourthLabelBytes[constants[62]] = (byte) constants[1];
    fourthLabelBytes[constants[63]] = (byte) constants[103];
    fourthLabelBytes[constants[64]] = (byte) constants[1];
    fourthLabelBytes[constants[65]] = (byte) constants[81];
    fourthLabelBytes[constants[67]] = (byte) constants[1];
    fourthLabelBytes[constants[68]] = (byte) constants[81];
    // Label text shown above the two independent check items.
    String fourthLabel = StringDecoder.decryptBlowfish(fourthLabelKey, StringDecoder.decodeBytePairs(fourthLabelBytes));
    // This is the only group whose type comes from constants[4]. Its two items are set
    // independently from muteFlag and connected, so the type has to keep per-item state. In a
    // one-of group, setSelectedIndex with false does nothing, and muteFlag could not clear its
    // item.
    int fourthType = constants[4];
    // Two entries, because constants[4] is 2. The same entry supplies this group's type,
    // Choice.MULTIPLE, and the TextField constraint NUMERIC. Changing it would change the array
    // length, the type and the text field together.
    String[] fourthItems = new String[constants[4]];
    // Each slot index here is also the index commandAction passes to isSelected. A slot and the
    // read that pairs with it must change together.
    int fourthSlot0 = constants[1];
    byte[] fourthItem0KeyBytes = new byte[constants[0]];
    fourthItem0KeyBytes[constants[1]] = (byte) constants[1];
    fourthItem0KeyBytes[constants[2]] = (byte) constants[74];
    fourthItem0KeyBytes[constants[4]] = (byte) constants[1];
    fourthItem0KeyBytes[constants[5]] = (byte) constants[23];
    fourthItem0KeyBytes[constants[6]] = (byte) constants[1];
    fourthItem0KeyBytes[constants[7]] = (byte) constants[101];
    fourthItem0KeyBytes[constants[9]] = (byte) constants[1];
    fourthItem0KeyBytes[constants[10]] = (byte) constants[11];
    fourthItem0KeyBytes[constants[12]] = (byte) constants[1];
    fourthItem0KeyBytes[constants[13]] = (byte) constants[73];
    fourthItem0KeyBytes[constants[14]] = (byte) constants[1];
    fourthItem0KeyBytes[constants[15]] = (byte) constants[69];
    fourthItem0KeyBytes[constants[17]] = (byte) constants[1];
    fourthItem0KeyBytes[constants[18]] = (byte) constants[26];
    fourthItem0KeyBytes[constants[20]] = (byte) constants[1];
    fourthItem0KeyBytes[constants[21]] = (byte) constants[23];
    String fourthItem0Key = StringDecoder.decodeBytePairs(fourthItem0KeyBytes);
    // A 64-byte blob, written through index 63.
    byte[] fourthItem0Bytes = new byte[constants[22]];
    fourthItem0Bytes[constants[1]] = (byte) constants[1];
    fourthItem0Bytes[constants[2]] = (byte) constants[94];
    fourthItem0Bytes[constants[4]] = (byte) constants[1];
    fourthItem0Bytes[constants[5]] = (byte) constants[66];
    fourthItem0Bytes[constants[6]] = (byte) constants[1];
    fourthItem0Bytes[constants[7]] = (byte) constants[24];
    fourthItem0Bytes[constants[9]] = (byte) constants[1];
    fourthItem0Bytes[constants[10]] = (byte) constants[103];
    fourthItem0Bytes[constants[12]] = (byte) constants[1];
    fourthItem0Bytes[constants[13]] = (byte) constants[8];
    fourthItem0Bytes[constants[14]] = (byte) constants[1];
    fourthItem0Bytes[constants[15]] = (byte) constants[26];
    fourthItem0Bytes[constants[17]] = (byte) constants[1];
    fourthItem0Bytes[constants[18]] = (byte) constants[82];
    fourthItem0Bytes[constants[20]] = (byte) constants[1];
    fourthItem0Bytes[constants[21]] = (byte) constants[36];
    fourthItem0Bytes[constants[0]] = (byte) constants[1];
    fourthItem0Bytes[constants[29]] = (byte) constants[101];
    fourthItem0Bytes[constants[31]] = (byte) constants[1];
    fourthItem0Bytes[constants[32]] = (byte) constants[120];
    fourthItem0Bytes[constants[34]] = (byte) constants[1];
    fourthItem0Bytes[constants[35]] = (byte) constants[77];
    fourthItem0Bytes[constants[37]] = (byte) constants[1];
    fourthItem0Bytes[constants[38]] = (byte) constants[120];
    fourthItem0Bytes[constants[40]] = (byte) constants[1];
    fourthItem0Bytes[constants[41]] = (byte) constants[26];
    fourthItem0Bytes[constants[42]] = (byte) constants[1];
    fourthItem0Bytes[constants[43]] = (byte) constants[89];
    fourthItem0Bytes[constants[44]] = (byte) constants[1];
    fourthItem0Bytes[constants[45]] = (byte) constants[95];
    fourthItem0Bytes[constants[46]] = (byte) constants[1];
    fourthItem0Bytes[constants[47]] = (byte) constants[86];
    fourthItem0Bytes[constants[49]] = (byte) constants[1];
    fourthItem0Bytes[constants[50]] = (byte) constants[16];
    fourthItem0Bytes[constants[52]] = (byte) constants[1];
    fourthItem0Bytes[constants[53]] = (byte) constants[27];
    fourthItem0Bytes[constants[55]] = (byte) constants[1];
    fourthItem0Bytes[constants[56]] = (byte) constants[39];
    fourthItem0Bytes[constants[58]] = (byte) constants[1];
    fourthItem0Bytes[constants[59]] = (byte) constants[28];
    fourthItem0Bytes[constants[60]] = (byte) constants[1];
    fourthItem0Bytes[constants[61]] = (byte) constants[101];
    fourthItem0Bytes[constants[62]] = (byte) constants[1];
    fourthItem0Bytes[constants[63]] = (byte) constants[90];
    fourthItem0Bytes[constants[64]] = (byte) constants[1];
    fourthItem0Bytes[constants[65]] = (byte) constants[103];
    fourthItem0Bytes[constants[67]] = (byte) constants[1];
    fourthItem0Bytes[constants[68]] = (byte) constants[104];
    fourthItem0Bytes[constants[8]] = (byte) constants[1];
    fourthItem0Bytes[constants[69]] = (byte) constants[72];
    fourthItem0Bytes[constants[16]] = (byte) constants[1];
    fourthItem0Bytes[constants[71]] = (byte) constants[102];
    fourthItem0Bytes[constants[11]] = (byte) constants[1];
    fourthItem0Bytes[constants[73]] = (byte) constants[91];
    fourthItem0Bytes[constants[74]] = (byte) constants[1];
    fourthItem0Bytes[constants[75]] = (byte) constants[88];
    fourthItem0Bytes[constants[76]] = (byte) constants[1];
    fourthItem0Bytes[constants[30]] = (byte) constants[77];
    fourthItem0Bytes[constants[78]] = (byte) constants[1];
    fourthItem0Bytes[constants[79]] = (byte) constants[77];
    fourthItem0Bytes[constants[80]] = (byte) constants[1];
    fourthItem0Bytes[constants[81]] = (byte) constants[72];
    fourthItem0Bytes[constants[83]] = (byte) constants[1];
    fourthItem0Bytes[constants[84]] = (byte) constants[122];
    // Slot constants[1] of the fourth group is the item that follows muteFlag.
    fourthItems[fourthSlot0] = StringDecoder.decryptBlowfish(fourthItem0Key, StringDecoder.decodeBytePairs(fourthItem0Bytes));
    int fourthSlot1 = constants[2];
    byte[] fourthItem1KeyBytes = new byte[constants[0]];
    fourthItem1KeyBytes[constants[1]] = (byte) constants[1];
    fourthItem1KeyBytes[constants[2]] = (byte) constants[16];
    fourthItem1KeyBytes[constants[4]] = (byte) constants[1];
    fourthItem1KeyBytes[constants[5]] = (byte) constants[19];
    fourthItem1KeyBytes[constants[6]] = (byte) constants[1];
    fourthItem1KeyBytes[constants[7]] = (byte) constants[69];
    fourthItem1KeyBytes[constants[9]] = (byte) constants[1];
    fourthItem1KeyBytes[constants[10]] = (byte) constants[11];
    fourthItem1KeyBytes[constants[12]] = (byte) constants[1];
    fourthItem1KeyBytes[constants[13]] = (byte) constants[26];
    fourthItem1KeyBytes[constants[14]] = (byte) constants[1];
    fourthItem1KeyBytes[constants[15]] = (byte) constants[74];
    fourthItem1KeyBytes[constants[17]] = (byte) constants[1];
    fourthItem1KeyBytes[constants[18]] = (byte) constants[26];
    fourthItem1KeyBytes[constants[20]] = (byte) constants[1];
    fourthItem1KeyBytes[constants[21]] = (byte) constants[19];
    String fourthItem1Key = StringDecoder.decodeBytePairs(fourthItem1KeyBytes);
    // An 88-byte blob, like the longer items of firstChoice, written through index 87.
    byte[] fourthItem1Bytes = new byte[constants[28]];
    fourthItem1Bytes[constants[1]] = (byte) constants[1];
    fourthItem1Bytes[constants[2]] = (byte) constants[112];
    fourthItem1Bytes[constants[4]] = (byte) constants[1];
    fourthItem1Bytes[constants[5]] = (byte) constants[104];
    fourthItem1Bytes[constants[6]] = (byte) constants[1];
    fourthItem1Bytes[constants[7]] = (byte) constants[112];
    fourthItem1Bytes[constants[9]] = (byte) constants[1];
    fourthItem1Bytes[constants[10]] = (byte) constants[120];
    fourthItem1Bytes[constants[12]] = (byte) constants[1];
    fourthItem1Bytes[constants[13]] = (byte) constants[66];
    fourthItem1Bytes[constants[14]] = (byte) constants[1];
    fourthItem1Bytes[constants[15]] = (byte) constants[30];
    fourthItem1Bytes[constants[17]] = (byte) constants[1];
    fourthItem1Bytes[constants[18]] = (byte) constants[77];
    fourthItem1Bytes[constants[20]] = (byte) constants[1];
    fourthItem1Bytes[constants[21]] = (byte) constants[24];
    fourthItem1Bytes[constants[0]] = (byte) constants[1];
    fourthItem1Bytes[constants[29]] = (byte) constants[90];
    fourthItem1Bytes[constants[31]] = (byte) constants[1];
    fourthItem1Bytes[constants[32]] = (byte) constants[57];
    fourthItem1Bytes[constants[34]] = (byte) constants[1];
    fourthItem1Bytes[constants[35]] = (byte) constants[11];
    fourthItem1Bytes[constants[37]] = (byte) constants[1];
    fourthItem1Bytes[constants[38]] = (byte) constants[26];
    fourthItem1Bytes[constants[40]] = (byte) constants[1];
    fourthItem1Bytes[constants[41]] = (byte) constants[98];
    fourthItem1Bytes[constants[42]] = (byte) constants[1];
    fourthItem1Bytes[constants[43]] = (byte) constants[77];
    fourthItem1Bytes[constants[44]] = (byte) constants[1];
    fourthItem1Bytes[constants[45]] = (byte) constants[87];
    fourthItem1Bytes[constants[46]] = (byte) constants[1];
    fourthItem1Bytes[constants[47]] = (byte) constants[73];
    fourthItem1Bytes[constants[49]] = (byte) constants[1];
    fourthItem1Bytes[constants[50]] = (byte) constants[111];
    fourthItem1Bytes[constants[52]] = (byte) constants[1];
    fourthItem1Bytes[constants[53]] = (byte) constants[120];
    fourthItem1Bytes[constants[55]] = (byte) constants[1];
    fourthItem1Bytes[constants[56]] = (byte) constants[93];
    fourthItem1Bytes[constants[58]] = (byte) constants[1];
    fourthItem1Bytes[constants[59]] = (byte) constants[94];
    fourthItem1Bytes[constants[60]] = (byte) constants[1];
    fourthItem1Bytes[constants[61]] = (byte) constants[66];
    fourthItem1Bytes[constants[62]] = (byte) constants[1];
    fourthItem1Bytes[constants[63]] = (byte) constants[39];
    fourthItem1Bytes[constants[64]] = (byte) constants[1];
    fourthItem1Bytes[constants[65]] = (byte) constants[68];
    fourthItem1Bytes[constants[67]] = (byte) constants[1];
    fourthItem1Bytes[constants[68]] = (byte) constants[33];
    fourthItem1Bytes[constants[8]] = (byte) constants[1];
    fourthItem1Bytes[constants[69]] = (byte) constants[122];
    fourthItem1Bytes[constants[16]] = (byte) constants[1];
    fourthItem1Bytes[constants[71]] = (byte) constants[109];
    fourthItem1Bytes[constants[11]] = (byte) constants[1];
    fourthItem1Bytes[constants[73]] = (byte) constants[39];
    fourthItem1Bytes[constants[74]] = (byte) constants[1];
    fourthItem1Bytes[constants[75]] = (byte) constants[11];
    fourthItem1Bytes[constants[76]] = (byte) constants[1];
    fourthItem1Bytes[constants[30]] = (byte) constants[112];
    fourthItem1Bytes[constants[78]] = (byte) constants[1];
    fourthItem1Bytes[constants[79]] = (byte) constants[122];
    fourthItem1Bytes[constants[80]] = (byte) constants[1];
    fourthItem1Bytes[constants[81]] = (byte) constants[108];
    fourthItem1Bytes[constants[83]] = (byte) constants[1];
    fourthItem1Bytes[constants[84]] = (byte) constants[69];
    fourthItem1Bytes[constants[22]] = (byte) constants[1];
    fourthItem1Bytes[constants[103]] = (byte) constants[28];
    fourthItem1Bytes[constants[27]] = (byte) constants[1];
    fourthItem1Bytes[constants[105]] = (byte) constants[86];
    fourthItem1Bytes[constants[70]] = (byte) constants[1];
    fourthItem1Bytes[constants[106]] = (byte) constants[33];
    fourthItem1Bytes[constants[98]] = (byte) constants[1];
    fourthItem1Bytes[constants[107]] = (byte) constants[36];
    fourthItem1Bytes[constants[108]] = (byte) constants[1];
    fourthItem1Bytes[constants[90]] = (byte) constants[54];
    fourthItem1Bytes[constants[109]] = (byte) constants[1];
    fourthItem1Bytes[constants[97]] = (byte) constants[51];
    fourthItem1Bytes[constants[110]] = (byte) constants[1];
    fourthItem1Bytes[constants[100]] = (byte) constants[72];
    fourthItem1Bytes[constants[92]] = (byte) constants[1];
    fourthItem1Bytes[constants[95]] = (byte) constants[98];
    fourthItem1Bytes[constants[111]] = (byte) constants[1];
    fourthItem1Bytes[constants[77]] = (byte) constants[24];
    fourthItem1Bytes[constants[57]] = (byte) constants[1];
    fourthItem1Bytes[constants[72]] = (byte) constants[86];
    fourthItem1Bytes[constants[88]] = (byte) constants[1];
    fourthItem1Bytes[constants[89]] = (byte) constants[11];
    fourthItem1Bytes[constants[54]] = (byte) constants[1];
    fourthItem1Bytes[constants[91]] = (byte) constants[81];
    // Slot constants[2] of the fourth group is the item that follows connected.
    fourthItems[fourthSlot1] = StringDecoder.decryptBlowfish(fourthItem1Key, StringDecoder.decodeBytePairs(fourthItem1Bytes));
    // Appended fifth. Its type allows any combination, so both, one or none of its items may be
    // checked when the user saves.
    append(displayGroup = new ChoiceGroup(fourthLabel, fourthType, fourthItems, null));
    "".length();
    // constants[13] is 9 and constants[4] is 2, TextField.NUMERIC. The field therefore takes at
    // most nine characters: digits with an optional minus sign. Nine digits stay below
    // Integer.MAX_VALUE, so the parse on save cannot overflow. A stored mapId of 1234567890, ten
    // characters, would make the TextField constructor throw.
    byte[] inputLabelKeyBytes = new byte[constants[0]];
    inputLabelKeyBytes[constants[1]] = (byte) constants[1];
    inputLabelKeyBytes[constants[2]] = (byte) constants[101];
    inputLabelKeyBytes[constants[4]] = (byte) constants[1];
    inputLabelKeyBytes[constants[5]] = (byte) constants[23];
    inputLabelKeyBytes[constants[6]] = (byte) constants[1];
    inputLabelKeyBytes[constants[7]] = (byte) constants[25];
    inputLabelKeyBytes[constants[9]] = (byte) constants[1];
    inputLabelKeyBytes[constants[10]] = (byte) constants[74];
    inputLabelKeyBytes[constants[12]] = (byte) constants[1];
    inputLabelKeyBytes[constants[13]] = (byte) constants[71];
    inputLabelKeyBytes[constants[14]] = (byte) constants[1];
    inputLabelKeyBytes[constants[15]] = (byte) constants[69];
    inputLabelKeyBytes[constants[17]] = (byte) constants[1];
    inputLabelKeyBytes[constants[18]] = (byte) constants[19];
    inputLabelKeyBytes[constants[20]] = (byte) constants[1];
    inputLabelKeyBytes[constants[21]] = (byte) constants[3];
    String inputLabelKey = StringDecoder.decodeBytePairs(inputLabelKeyBytes);
    // The input label blob is the long form, sized by constants[96] like the first item of the
    // fifth group.
    byte[] inputLabelBytes = new byte[constants[96]];
    // A 112-byte blob, written up to index 111. The label is decoded inside the TextField call
    // below rather than kept in a local.
    inputLabelBytes[constants[1]] = (byte) constants[1];
    inputLabelBytes[constants[2]] = (byte) constants[102];
    inputLabelBytes[constants[4]] = (byte) constants[1];
    inputLabelBytes[constants[5]] = (byte) constants[91];
    inputLabelBytes[constants[6]] = (byte) constants[1];
    inputLabelBytes[constants[7]] = (byte) constants[99];
    inputLabelBytes[constants[9]] = (byte) constants[1];
    inputLabelBytes[constants[10]] = (byte) constants[88];
    inputLabelBytes[constants[12]] = (byte) constants[1];
    inputLabelBytes[constants[13]] = (byte) constants[121];
    inputLabelBytes[constants[14]] = (byte) constants[1];
    inputLabelBytes[constants[15]] = (byte) constants[121];
    inputLabelBytes[constants[17]] = (byte) constants[1];
    inputLabelBytes[constants[18]] = (byte) constants[54];
    inputLabelBytes[constants[20]] = (byte) constants[1];
    inputLabelBytes[constants[21]] = (byte) constants[91];
    inputLabelBytes[constants[0]] = (byte) constants[1];
    inputLabelBytes[constants[29]] = (byte) constants[110];
    inputLabelBytes[constants[31]] = (byte) constants[1];
    inputLabelBytes[constants[32]] = (byte) constants[77];
    inputLabelBytes[constants[34]] = (byte) constants[1];
    inputLabelBytes[constants[35]] = (byte) constants[66];
    inputLabelBytes[constants[37]] = (byte) constants[1];
    inputLabelBytes[constants[38]] = (byte) constants[16];
    inputLabelBytes[constants[40]] = (byte) constants[1];
    inputLabelBytes[constants[41]] = (byte) constants[93];
    inputLabelBytes[constants[42]] = (byte) constants[1];
    inputLabelBytes[constants[43]] = (byte) constants[16];
    inputLabelBytes[constants[44]] = (byte) constants[1];
    inputLabelBytes[constants[45]] = (byte) constants[30];
    inputLabelBytes[constants[46]] = (byte) constants[1];
    inputLabelBytes[constants[47]] = (byte) constants[71];
    inputLabelBytes[constants[49]] = (byte) constants[1];
    inputLabelBytes[constants[50]] = (byte) constants[108];
    inputLabelBytes[constants[52]] = (byte) constants[1];
    inputLabelBytes[constants[53]] = (byte) constants[95];
    inputLabelBytes[constants[55]] = (byte) constants[1];
    inputLabelBytes[constants[56]] = (byte) constants[92];
    inputLabelBytes[constants[58]] = (byte) constants[1];
    inputLabelBytes[constants[59]] = (byte) constants[73];
    inputLabelBytes[constants[60]] = (byte) constants[1];
    inputLabelBytes[constants[61]] = (byte) constants[108];
    inputLabelBytes[constants[62]] = (byte) constants[1];
    inputLabelBytes[constants[63]] = (byte) constants[82];
    inputLabelBytes[constants[64]] = (byte) constants[1];
    inputLabelBytes[constants[65]] = (byte) constants[95];
    inputLabelBytes[constants[67]] = (byte) constants[1];
    inputLabelBytes[constants[68]] = (byte) constants[93];
    inputLabelBytes[constants[8]] = (byte) constants[1];
    inputLabelBytes[constants[69]] = (byte) constants[57];
    inputLabelBytes[constants[16]] = (byte) constants[1];
    inputLabelBytes[constants[71]] = (byte) constants[103];
    inputLabelBytes[constants[11]] = (byte) constants[1];
    inputLabelBytes[constants[73]] = (byte) constants[68];
    inputLabelBytes[constants[74]] = (byte) constants[1];
    inputLabelBytes[constants[75]] = (byte) constants[100];
    inputLabelBytes[constants[76]] = (byte) constants[1];
    inputLabelBytes[constants[30]] = (byte) constants[66];
    inputLabelBytes[constants[78]] = (byte) constants[1];
    inputLabelBytes[constants[79]] = (byte) constants[66];
    inputLabelBytes[constants[80]] = (byte) constants[1];
    inputLabelBytes[constants[81]] = (byte) constants[86];
    inputLabelBytes[constants[83]] = (byte) constants[1];
    inputLabelBytes[constants[84]] = (byte) constants[63];
    inputLabelBytes[constants[22]] = (byte) constants[1];
    inputLabelBytes[constants[103]] = (byte) constants[95];
    inputLabelBytes[constants[27]] = (byte) constants[1];
    inputLabelBytes[constants[105]] = (byte) constants[120];
    inputLabelBytes[constants[70]] = (byte) constants[1];
    inputLabelBytes[constants[106]] = (byte) constants[16];
    inputLabelBytes[constants[98]] = (byte) constants[1];
    inputLabelBytes[constants[107]] = (byte) constants[86];
    inputLabelBytes[constants[108]] = (byte) constants[1];
    inputLabelBytes[constants[90]] = (byte) constants[86];
    inputLabelBytes[constants[109]] = (byte) constants[1];
    inputLabelBytes[constants[97]] = (byte) constants[27];
    inputLabelBytes[constants[110]] = (byte) constants[1];
    inputLabelBytes[constants[100]] = (byte) constants[105];
    inputLabelBytes[constants[92]] = (byte) constants[1];
    inputLabelBytes[constants[95]] = (byte) constants[51];
    inputLabelBytes[constants[111]] = (byte) constants[1];
    inputLabelBytes[constants[77]] = (byte) constants[122];
    inputLabelBytes[constants[57]] = (byte) constants[1];
    inputLabelBytes[constants[72]] = (byte) constants[76];
    inputLabelBytes[constants[88]] = (byte) constants[1];
    inputLabelBytes[constants[89]] = (byte) constants[27];
    inputLabelBytes[constants[54]] = (byte) constants[1];
    inputLabelBytes[constants[91]] = (byte) constants[94];
    inputLabelBytes[constants[28]] = (byte) constants[1];
    inputLabelBytes[constants[113]] = (byte) constants[68];
    inputLabelBytes[constants[66]] = (byte) constants[1];
    inputLabelBytes[constants[114]] = (byte) constants[30];
    inputLabelBytes[constants[115]] = (byte) constants[1];
    inputLabelBytes[constants[116]] = (byte) constants[88];
    inputLabelBytes[constants[117]] = (byte) constants[1];
    inputLabelBytes[constants[118]] = (byte) constants[8];
    inputLabelBytes[constants[119]] = (byte) constants[1];
    inputLabelBytes[constants[23]] = (byte) constants[88];
    inputLabelBytes[constants[19]] = (byte) constants[1];
    inputLabelBytes[constants[101]] = (byte) constants[75];
    inputLabelBytes[constants[25]] = (byte) constants[1];
    inputLabelBytes[constants[3]] = (byte) constants[105];
    inputLabelBytes[constants[26]] = (byte) constants[1];
    inputLabelBytes[constants[33]] = (byte) constants[72];
    inputLabelBytes[constants[51]] = (byte) constants[1];
    inputLabelBytes[constants[48]] = (byte) constants[19];
    inputLabelBytes[constants[93]] = (byte) constants[1];
    inputLabelBytes[constants[112]] = (byte) constants[94];
    inputLabelBytes[constants[104]] = (byte) constants[1];
    inputLabelBytes[constants[120]] = (byte) constants[81];
    inputLabelBytes[constants[121]] = (byte) constants[1];
    inputLabelBytes[constants[122]] = (byte) constants[81];
    // Maximum size is constants[13] and constraints are constants[4]. TextField throws
    // IllegalArgumentException when the maximum size is zero or less, when the initial text is
    // longer, or when the text breaks the constraints. For example, mapId -1234 gives "-1234",
    // five characters, so the maximum must be at least 5.
    append(inputField = new TextField(StringDecoder.decryptBlowfish(inputLabelKey, StringDecoder.decodeBytePairs(inputLabelBytes)), String.valueOf(mapId), constants[13], constants[4]));
    "".length();
    // Key for the label of saveCommand.
    byte[] confirmLabelKeyBytes = new byte[constants[0]];
    confirmLabelKeyBytes[constants[1]] = (byte) constants[1];
    confirmLabelKeyBytes[constants[2]] = (byte) constants[74];
    confirmLabelKeyBytes[constants[4]] = (byte) constants[1];
    confirmLabelKeyBytes[constants[5]] = (byte) constants[23];
    confirmLabelKeyBytes[constants[6]] = (byte) constants[1];
    confirmLabelKeyBytes[constants[7]] = (byte) constants[101];
    confirmLabelKeyBytes[constants[9]] = (byte) constants[1];
    confirmLabelKeyBytes[constants[10]] = (byte) constants[73];
    confirmLabelKeyBytes[constants[12]] = (byte) constants[1];
    confirmLabelKeyBytes[constants[13]] = (byte) constants[30];
    confirmLabelKeyBytes[constants[14]] = (byte) constants[1];
    confirmLabelKeyBytes[constants[15]] = (byte) constants[16];
    confirmLabelKeyBytes[constants[17]] = (byte) constants[1];
    confirmLabelKeyBytes[constants[18]] = (byte) constants[25];
    confirmLabelKeyBytes[constants[20]] = (byte) constants[1];
    confirmLabelKeyBytes[constants[21]] = (byte) constants[19];
    String confirmLabelKey = StringDecoder.decodeBytePairs(confirmLabelKeyBytes);
    // Both command labels use short blobs sized by constants[40].
    byte[] confirmLabelBytes = new byte[constants[40]];
    // A 24-byte blob: constants[40] is 3 << 3, and its last pair writes constants[38], which is
    // 157 ^ 138 or 23.
    confirmLabelBytes[constants[1]] = (byte) constants[1];
    confirmLabelBytes[constants[2]] = (byte) constants[27];
    confirmLabelBytes[constants[4]] = (byte) constants[1];
    confirmLabelBytes[constants[5]] = (byte) constants[110];
    confirmLabelBytes[constants[6]] = (byte) constants[1];
    confirmLabelBytes[constants[7]] = (byte) constants[91];
    confirmLabelBytes[constants[9]] = (byte) constants[1];
    confirmLabelBytes[constants[10]] = (byte) constants[101];
    confirmLabelBytes[constants[12]] = (byte) constants[1];
    confirmLabelBytes[constants[13]] = (byte) constants[76];
    confirmLabelBytes[constants[14]] = (byte) constants[1];
    confirmLabelBytes[constants[15]] = (byte) constants[122];
    confirmLabelBytes[constants[17]] = (byte) constants[1];
    confirmLabelBytes[constants[18]] = (byte) constants[8];
    confirmLabelBytes[constants[20]] = (byte) constants[1];
    confirmLabelBytes[constants[21]] = (byte) constants[112];
    confirmLabelBytes[constants[0]] = (byte) constants[1];
    confirmLabelBytes[constants[29]] = (byte) constants[98];
    confirmLabelBytes[constants[31]] = (byte) constants[1];
    confirmLabelBytes[constants[32]] = (byte) constants[3];
    confirmLabelBytes[constants[34]] = (byte) constants[1];
    confirmLabelBytes[constants[35]] = (byte) constants[77];
    confirmLabelBytes[constants[37]] = (byte) constants[1];
    confirmLabelBytes[constants[38]] = (byte) constants[81];
    // Command type is constants[6] and priority is constants[1]. The reference is kept in
    // saveCommand so it can be compared with the command passed to the listener.
    addCommand(saveCommand = new Command(StringDecoder.decryptBlowfish(confirmLabelKey, StringDecoder.decodeBytePairs(confirmLabelBytes)), constants[6], constants[1]));
    // saveCommand's type, constants[6], is 4, which is Command.OK. The command built next uses
    // constants[10], 0x37 ^ 0x30 or 7, which is Command.EXIT. Both have priority 0.
    byte[] extraCommandKeyBytes = new byte[constants[0]];
    extraCommandKeyBytes[constants[1]] = (byte) constants[1];
    extraCommandKeyBytes[constants[2]] = (byte) constants[23];
    extraCommandKeyBytes[constants[4]] = (byte) constants[1];
    extraCommandKeyBytes[constants[5]] = (byte) constants[76];
    extraCommandKeyBytes[constants[6]] = (byte) constants[1];
    extraCommandKeyBytes[constants[7]] = (byte) constants[30];
    extraCommandKeyBytes[constants[9]] = (byte) constants[1];
    extraCommandKeyBytes[constants[10]] = (byte) constants[8];
    extraCommandKeyBytes[constants[12]] = (byte) constants[1];
    extraCommandKeyBytes[constants[13]] = (byte) constants[8];
    extraCommandKeyBytes[constants[14]] = (byte) constants[1];
    extraCommandKeyBytes[constants[15]] = (byte) constants[26];
    extraCommandKeyBytes[constants[17]] = (byte) constants[1];
    extraCommandKeyBytes[constants[18]] = (byte) constants[69];
    extraCommandKeyBytes[constants[20]] = (byte) constants[1];
    extraCommandKeyBytes[constants[21]] = (byte) constants[74];
    String extraCommandKey = StringDecoder.decodeBytePairs(extraCommandKeyBytes);
    // Another 24-byte blob for the second command's label, filled through index 23.
    byte[] extraCommandBytes = new byte[constants[40]];
    extraCommandBytes[constants[1]] = (byte) constants[1];
    extraCommandBytes[constants[2]] = (byte) constants[75];
    extraCommandBytes[constants[4]] = (byte) constants[1];
    extraCommandBytes[constants[5]] = (byte) constants[63];
    extraCommandBytes[constants[6]] = (byte) constants[1];
    extraCommandBytes[constants[7]] = (byte) constants[87];
    extraCommandBytes[constants[9]] = (byte) constants[1];
    extraCommandBytes[constants[10]] = (byte) constants[87];
    extraCommandBytes[constants[12]] = (byte) constants[1];
    extraCommandBytes[constants[13]] = (byte) constants[100];
    extraCommandBytes[constants[14]] = (byte) constants[1];
    extraCommandBytes[constants[15]] = (byte) constants[106];
    extraCommandBytes[constants[17]] = (byte) constants[1];
    extraCommandBytes[constants[18]] = (byte) constants[98];
    extraCommandBytes[constants[20]] = (byte) constants[1];
    extraCommandBytes[constants[21]] = (byte) constants[111];
    extraCommandBytes[constants[0]] = (byte) constants[1];
    extraCommandBytes[constants[29]] = (byte) constants[91];
    extraCommandBytes[constants[31]] = (byte) constants[1];
    extraCommandBytes[constants[32]] = (byte) constants[86];
    extraCommandBytes[constants[34]] = (byte) constants[1];
    extraCommandBytes[constants[35]] = (byte) constants[113];
    extraCommandBytes[constants[37]] = (byte) constants[1];
    extraCommandBytes[constants[38]] = (byte) constants[81];
    // Type constants[10] and priority constants[1]. This class keeps no field for this
    // command, so it can only be told apart from saveCommand by not being that reference.
    addCommand(new Command(StringDecoder.decryptBlowfish(extraCommandKey, StringDecoder.decodeBytePairs(extraCommandBytes)), constants[10], constants[1]));
    // A Displayable keeps only one CommandListener. A later setCommandListener call on this form
    // would replace commandAction, and the save command would stop working.
    setCommandListener(this);
    // The expression constants[2] != 0 turns the table entry into the boolean flag. firstSetting
    // must be at least 0 and below the item count of firstChoice, or IndexOutOfBoundsException is
    // thrown.
    firstChoice.setSelectedIndex(firstSetting, constants[2] != 0);
    // pageTotal must be 0 or 1 in terms of this two-item group's positions.
    secondChoice.setSelectedIndex(pageTotal, constants[2] != 0);
    // backlightIndex selects within the group whose field is backlightGroup.
    backlightGroup.setSelectedIndex(backlightIndex, constants[2] != 0);
    // Index constants[1] matches fourthSlot0, so muteFlag drives the first item of
    // displayGroup. A false value clears it only because the group keeps per-item state.
    displayGroup.setSelectedIndex(constants[1], muteFlag);
    // Index constants[2] matches fourthSlot1, so connected drives the second item.
    displayGroup.setSelectedIndex(constants[2], connected);
    // zoneId selects in zoneChoice, the top group on the form, and must name one of its two
    // items.
    zoneChoice.setSelectedIndex(zoneId, constants[2] != 0);
  }

  // The form title has to be decoded before the super constructor runs.
  private static String decodeTitle() {
    // The title key uses the same alternating-pair layout and key length constants[0] as every
    // key in the constructor. It can run before the constructor body because class initialisation
    // has already completed.
    byte[] titleKeyBytes = new byte[constants[0]];
    // Same layout as the constructor's keys: 16 bytes, the last write at index 15.
    titleKeyBytes[constants[1]] = (byte) constants[1];
    titleKeyBytes[constants[2]] = (byte) constants[3];
    titleKeyBytes[constants[4]] = (byte) constants[1];
    titleKeyBytes[constants[5]] = (byte) constants[3];
    titleKeyBytes[constants[6]] = (byte) constants[1];
    titleKeyBytes[constants[7]] = (byte) constants[8];
    titleKeyBytes[constants[9]] = (byte) constants[1];
    titleKeyBytes[constants[10]] = (byte) constants[11];
    titleKeyBytes[constants[12]] = (byte) constants[1];
    titleKeyBytes[constants[13]] = (byte) constants[11];
    titleKeyBytes[constants[14]] = (byte) constants[1];
    titleKeyBytes[constants[15]] = (byte) constants[16];
    titleKeyBytes[constants[17]] = (byte) constants[1];
    titleKeyBytes[constants[18]] = (byte) constants[19];
    titleKeyBytes[constants[20]] = (byte) constants[1];
    titleKeyBytes[constants[21]] = (byte) constants[8];
    // The key string is ready before the title blob is built. The two meet only in the return
    // statement.
    String titleKey = StringDecoder.decodeBytePairs(titleKeyBytes);
    // The title blob is sized by constants[22], the same length used for the items of the
    // third and fourth groups.
    byte[] titleBytes = new byte[constants[22]];
    // The title blob is 64 bytes. Its last pair writes constants[84], index 63.
    titleBytes[constants[1]] = (byte) constants[1];
    titleBytes[constants[2]] = (byte) constants[23];
    titleBytes[constants[4]] = (byte) constants[1];
    titleBytes[constants[5]] = (byte) constants[19];
    titleBytes[constants[6]] = (byte) constants[1];
    titleBytes[constants[7]] = (byte) constants[24];
    titleBytes[constants[9]] = (byte) constants[1];
    titleBytes[constants[10]] = (byte) constants[25];
    titleBytes[constants[12]] = (byte) constants[1];
    titleBytes[constants[13]] = (byte) constants[8];
    titleBytes[constants[14]] = (byte) constants[1];
    titleBytes[constants[15]] = (byte) constants[26];
    titleBytes[constants[17]] = (byte) constants[1];
    titleBytes[constants[18]] = (byte) constants[27];
    titleBytes[constants[20]] = (byte) constants[1];
    titleBytes[constants[21]] = (byte) constants[28];
    titleBytes[constants[0]] = (byte) constants[1];
    titleBytes[constants[29]] = (byte) constants[30];
    titleBytes[constants[31]] = (byte) constants[1];
    titleBytes[constants[32]] = (byte) constants[33];
    titleBytes[constants[34]] = (byte) constants[1];
    titleBytes[constants[35]] = (byte) constants[36];
    titleBytes[constants[37]] = (byte) constants[1];
    titleBytes[constants[38]] = (byte) constants[39];
    titleBytes[constants[40]] = (byte) constants[1];
    titleBytes[constants[41]] = (byte) constants[23];
    titleBytes[constants[42]] = (byte) constants[1];
    titleBytes[constants[43]] = (byte) constants[16];
    titleBytes[constants[44]] = (byte) constants[1];
    titleBytes[constants[45]] = (byte) constants[11];
    titleBytes[constants[46]] = (byte) constants[1];
    titleBytes[constants[47]] = (byte) constants[48];
    titleBytes[constants[49]] = (byte) constants[1];
    titleBytes[constants[50]] = (byte) constants[51];
    titleBytes[constants[52]] = (byte) constants[1];
    titleBytes[constants[53]] = (byte) constants[54];
    titleBytes[constants[55]] = (byte) constants[1];
    titleBytes[constants[56]] = (byte) constants[57];
    titleBytes[constants[58]] = (byte) constants[1];
    titleBytes[constants[59]] = (byte) constants[11];
    titleBytes[constants[60]] = (byte) constants[1];
    titleBytes[constants[61]] = (byte) constants[51];
    titleBytes[constants[62]] = (byte) constants[1];
    titleBytes[constants[63]] = (byte) constants[63];
    titleBytes[constants[64]] = (byte) constants[1];
    titleBytes[constants[65]] = (byte) constants[66];
    titleBytes[constants[67]] = (byte) constants[1];
    titleBytes[constants[68]] = (byte) constants[68];
    titleBytes[constants[8]] = (byte) constants[1];
    titleBytes[constants[69]] = (byte) constants[70];
    titleBytes[constants[16]] = (byte) constants[1];
    titleBytes[constants[71]] = (byte) constants[72];
    titleBytes[constants[11]] = (byte) constants[1];
    titleBytes[constants[73]] = (byte) constants[30];
    titleBytes[constants[74]] = (byte) constants[1];
    titleBytes[constants[75]] = (byte) constants[24];
    titleBytes[constants[76]] = (byte) constants[1];
    titleBytes[constants[30]] = (byte) constants[77];
    titleBytes[constants[78]] = (byte) constants[1];
    titleBytes[constants[79]] = (byte) constants[51];
    titleBytes[constants[80]] = (byte) constants[1];
    titleBytes[constants[81]] = (byte) constants[82];
    titleBytes[constants[83]] = (byte) constants[1];
    titleBytes[constants[84]] = (byte) constants[85];
    // The returned string becomes the Form title. If any decode step throws, the exception
    // propagates out of the super call and no ConnectForm is created.
    return StringDecoder.decryptBlowfish(titleKey, StringDecoder.decodeBytePairs(titleBytes));
  }


    // Reads the stored settings record, if there is one, into the static fields.
    static void loadSettings() {
        // The record name is rebuilt here with the same key and blob writes that commandAction
        // uses before saving, so both methods address one record. Editing the bytes in only one of
        // them would hide every save from the next load.
        byte[] bykeyvb64 = new byte[constants[0]];
        bykeyvb64[constants[1]] = (byte)constants[1]; bykeyvb64[constants[2]] = (byte)constants[73]; bykeyvb64[constants[4]] = (byte)constants[1]; bykeyvb64[constants[5]] = (byte)constants[23]; bykeyvb64[constants[6]] = (byte)constants[1]; bykeyvb64[constants[7]] = (byte)constants[74]; bykeyvb64[constants[9]] = (byte)constants[1]; bykeyvb64[constants[10]] = (byte)constants[25]; bykeyvb64[constants[12]] = (byte)constants[1]; bykeyvb64[constants[13]] = (byte)constants[76]; bykeyvb64[constants[14]] = (byte)constants[1]; bykeyvb64[constants[15]] = (byte)constants[8]; bykeyvb64[constants[17]] = (byte)constants[1]; bykeyvb64[constants[18]] = (byte)constants[101]; bykeyvb64[constants[20]] = (byte)constants[1]; bykeyvb64[constants[21]] = (byte)constants[76];
        String keyMaterial = StringDecoder.decodeBytePairs(bykeyvb64);
        // A 48-byte blob whose decoded, decrypted text is the record name passed to
        // RecordStoreClient.
        byte[] bydatvb64 = new byte[constants[8]];
        bydatvb64[constants[1]] = (byte)constants[1]; bydatvb64[constants[2]] = (byte)constants[26]; bydatvb64[constants[4]] = (byte)constants[1]; bydatvb64[constants[5]] = (byte)constants[112]; bydatvb64[constants[6]] = (byte)constants[1]; bydatvb64[constants[7]] = (byte)constants[39]; bydatvb64[constants[9]] = (byte)constants[1]; bydatvb64[constants[10]] = (byte)constants[108]; bydatvb64[constants[12]] = (byte)constants[1]; bydatvb64[constants[13]] = (byte)constants[24]; bydatvb64[constants[14]] = (byte)constants[1]; bydatvb64[constants[15]] = (byte)constants[23]; bydatvb64[constants[17]] = (byte)constants[1]; bydatvb64[constants[18]] = (byte)constants[101]; bydatvb64[constants[20]] = (byte)constants[1]; bydatvb64[constants[21]] = (byte)constants[95]; bydatvb64[constants[0]] = (byte)constants[1]; bydatvb64[constants[29]] = (byte)constants[90]; bydatvb64[constants[31]] = (byte)constants[1]; bydatvb64[constants[32]] = (byte)constants[92]; bydatvb64[constants[34]] = (byte)constants[1]; bydatvb64[constants[35]] = (byte)constants[76]; bydatvb64[constants[37]] = (byte)constants[1]; bydatvb64[constants[38]] = (byte)constants[11]; bydatvb64[constants[40]] = (byte)constants[1]; bydatvb64[constants[41]] = (byte)constants[121]; bydatvb64[constants[42]] = (byte)constants[1]; bydatvb64[constants[43]] = (byte)constants[48]; bydatvb64[constants[44]] = (byte)constants[1]; bydatvb64[constants[45]] = (byte)constants[106]; bydatvb64[constants[46]] = (byte)constants[1]; bydatvb64[constants[47]] = (byte)constants[33]; bydatvb64[constants[49]] = (byte)constants[1]; bydatvb64[constants[50]] = (byte)constants[28]; bydatvb64[constants[52]] = (byte)constants[1]; bydatvb64[constants[53]] = (byte)constants[77]; bydatvb64[constants[55]] = (byte)constants[1]; bydatvb64[constants[56]] = (byte)constants[23]; bydatvb64[constants[58]] = (byte)constants[1]; bydatvb64[constants[59]] = (byte)constants[112]; bydatvb64[constants[60]] = (byte)constants[1]; bydatvb64[constants[61]] = (byte)constants[113]; bydatvb64[constants[62]] = (byte)constants[1]; bydatvb64[constants[63]] = (byte)constants[77]; bydatvb64[constants[64]] = (byte)constants[1]; bydatvb64[constants[65]] = (byte)constants[81]; bydatvb64[constants[67]] = (byte)constants[1]; bydatvb64[constants[68]] = (byte)constants[81];
        byte[] rec;
        // The record is fetched and tested in one step. When readRecord returns null, the block is
        // skipped and the defaults stay: mapId 5, both flags false, and the three indices and
        // zoneId at 0.
        if(isNotNull(rec = RecordStoreClient.readRecord(StringDecoder.decryptBlowfish(keyMaterial, StringDecoder.decodeBytePairs(bydatvb64))))) {
            // The layout is fixed: four ints, two booleans, then one int, 22 bytes in all, in the
            // order commandAction writes them.
            ByteArrayInputStream bais = new ByteArrayInputStream(rec);
            DataInputStream dis = new DataInputStream(bais);
            try {
                // Each field is assigned as soon as it is read. With a 10-byte record,
                // firstSetting and pageTotal are set, then readInt for backlightIndex finds 2
                // bytes and throws EOFException. The first two keep their new values and the rest
                // keep their defaults.
                firstSetting = dis.readInt();
                pageTotal = dis.readInt();
                backlightIndex = dis.readInt();
                // mapId is the fourth value, read before the booleans. This follows the write
                // order, not the order of items on the form.
                mapId = dis.readInt();
                // readBoolean returns true for any nonzero byte.
                muteFlag = dis.readBoolean();
                connected = dis.readBoolean();
                // zoneId comes last, even though its group is the top item on the form.
                zoneId = dis.readInt();
 
                dis.close();
                bais.close();
            } catch (Exception ex){
                // A read failure, such as EOFException, ends the load with no alert and no
                // rethrow. Class initialisation therefore still completes.
                return;
            }
        }
    }

    /**
     * Handles both commands. Only the saveCommand reference starts a save. Any other command,
     * including the one with type EXIT, skips straight to the final setCurrent and shows
     * GameCanvas2.instance.
     */
    @Override
    public void commandAction(Command cmd, Displayable displayable) {
        // Compares references, not labels, so two commands with the same text are still told
        // apart.
        if(isSame(cmd, saveCommand)) {
            // A new byte buffer for each save; nothing carries over between saves.
            OutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
 
            try {
                // Integer.parseInt throws NumberFormatException on empty or non-numeric text, for
                // example "" or "12a". It runs before any static field is set, so the catch below
                // skips the write and every setting keeps its value.
                int code = Integer.parseInt(inputField.getString());
                // The statics are updated before anything is written. If saveRecord throws later,
                // these in-memory values stay changed although no record was stored. After clears,
                // isSelected(constants[1]) below throws NullPointerException once the first four
                // have already been set.
                firstSetting = firstChoice.getSelectedIndex();
                pageTotal = secondChoice.getSelectedIndex();
                backlightIndex = backlightGroup.getSelectedIndex();
                mapId = code;
                // isSelected reads each check item on its own, so muteFlag and connected can be
                // true together, false together, or differ.
                muteFlag = displayGroup.isSelected(constants[1]);
                connected = displayGroup.isSelected(constants[2]);
                zoneId = zoneChoice.getSelectedIndex();
 
                // The write order matches loadSettings: four ints of 4 bytes each, two booleans of
                // 1 byte each, then one int, 22 bytes. A new field has to go into both methods at
                // the same place in the sequence.
                dos.writeInt(firstSetting);
                dos.writeInt(pageTotal);
                dos.writeInt(backlightIndex);
                dos.writeInt(mapId);
                // writeBoolean stores a single byte, 1 for true and 0 for false.
                dos.writeBoolean(muteFlag);
                dos.writeBoolean(connected);
                dos.writeInt(zoneId);
 
                // Same key and blob writes as in loadSettings, so the save goes to the record that
                // loadSettings reads.
                byte[] bykeyvb64 = new byte[constants[0]];
                bykeyvb64[constants[1]] = (byte)constants[1]; bykeyvb64[constants[2]] = (byte)constants[73]; bykeyvb64[constants[4]] = (byte)constants[1]; bykeyvb64[constants[5]] = (byte)constants[23]; bykeyvb64[constants[6]] = (byte)constants[1]; bykeyvb64[constants[7]] = (byte)constants[74]; bykeyvb64[constants[9]] = (byte)constants[1]; bykeyvb64[constants[10]] = (byte)constants[25]; bykeyvb64[constants[12]] = (byte)constants[1]; bykeyvb64[constants[13]] = (byte)constants[76]; bykeyvb64[constants[14]] = (byte)constants[1]; bykeyvb64[constants[15]] = (byte)constants[8]; bykeyvb64[constants[17]] = (byte)constants[1]; bykeyvb64[constants[18]] = (byte)constants[101]; bykeyvb64[constants[20]] = (byte)constants[1]; bykeyvb64[constants[21]] = (byte)constants[76];
                String keyMaterial = StringDecoder.decodeBytePairs(bykeyvb64);
                byte[] bydatvb64 = new byte[constants[8]];
                bydatvb64[constants[1]] = (byte)constants[1]; bydatvb64[constants[2]] = (byte)constants[26]; bydatvb64[constants[4]] = (byte)constants[1]; bydatvb64[constants[5]] = (byte)constants[112]; bydatvb64[constants[6]] = (byte)constants[1]; bydatvb64[constants[7]] = (byte)constants[39]; bydatvb64[constants[9]] = (byte)constants[1]; bydatvb64[constants[10]] = (byte)constants[108]; bydatvb64[constants[12]] = (byte)constants[1]; bydatvb64[constants[13]] = (byte)constants[24]; bydatvb64[constants[14]] = (byte)constants[1]; bydatvb64[constants[15]] = (byte)constants[23]; bydatvb64[constants[17]] = (byte)constants[1]; bydatvb64[constants[18]] = (byte)constants[101]; bydatvb64[constants[20]] = (byte)constants[1]; bydatvb64[constants[21]] = (byte)constants[95]; bydatvb64[constants[0]] = (byte)constants[1]; bydatvb64[constants[29]] = (byte)constants[90]; bydatvb64[constants[31]] = (byte)constants[1]; bydatvb64[constants[32]] = (byte)constants[92]; bydatvb64[constants[34]] = (byte)constants[1]; bydatvb64[constants[35]] = (byte)constants[76]; bydatvb64[constants[37]] = (byte)constants[1]; bydatvb64[constants[38]] = (byte)constants[11]; bydatvb64[constants[40]] = (byte)constants[1]; bydatvb64[constants[41]] = (byte)constants[121]; bydatvb64[constants[42]] = (byte)constants[1]; bydatvb64[constants[43]] = (byte)constants[48]; bydatvb64[constants[44]] = (byte)constants[1]; bydatvb64[constants[45]] = (byte)constants[106]; bydatvb64[constants[46]] = (byte)constants[1]; bydatvb64[constants[47]] = (byte)constants[33]; bydatvb64[constants[49]] = (byte)constants[1]; bydatvb64[constants[50]] = (byte)constants[28]; bydatvb64[constants[52]] = (byte)constants[1]; bydatvb64[constants[53]] = (byte)constants[77]; bydatvb64[constants[55]] = (byte)constants[1]; bydatvb64[constants[56]] = (byte)constants[23]; bydatvb64[constants[58]] = (byte)constants[1]; bydatvb64[constants[59]] = (byte)constants[112]; bydatvb64[constants[60]] = (byte)constants[1]; bydatvb64[constants[61]] = (byte)constants[113]; bydatvb64[constants[62]] = (byte)constants[1]; bydatvb64[constants[63]] = (byte)constants[77]; bydatvb64[constants[64]] = (byte)constants[1]; bydatvb64[constants[65]] = (byte)constants[81]; bydatvb64[constants[67]] = (byte)constants[1]; bydatvb64[constants[68]] = (byte)constants[81];
                // DataOutputStream sends each write straight to the byte array stream, so
                // toByteArray already holds all 22 bytes here, before the flush calls below.
                RecordStoreClient.saveRecord(StringDecoder.decryptBlowfish(keyMaterial, StringDecoder.decodeBytePairs(bydatvb64)), ((ByteArrayOutputStream) baos).toByteArray());
 
                // Both flushes run after the record has been stored and do not change what was
                // saved.
                dos.flush();
                baos.flush();
 
                // Key for the text that is logged after a successful save.
                byte[] bynotevb4 = new byte[constants[0]];
                bynotevb4[constants[1]] = (byte)constants[1]; bynotevb4[constants[2]] = (byte)constants[19]; bynotevb4[constants[4]] = (byte)constants[1]; bynotevb4[constants[5]] = (byte)constants[25]; bynotevb4[constants[6]] = (byte)constants[1]; bynotevb4[constants[7]] = (byte)constants[8]; bynotevb4[constants[9]] = (byte)constants[1]; bynotevb4[constants[10]] = (byte)constants[26]; bynotevb4[constants[12]] = (byte)constants[1]; bynotevb4[constants[13]] = (byte)constants[71]; bynotevb4[constants[14]] = (byte)constants[1]; bynotevb4[constants[15]] = (byte)constants[26]; bynotevb4[constants[17]] = (byte)constants[1]; bynotevb4[constants[18]] = (byte)constants[8]; bynotevb4[constants[20]] = (byte)constants[1]; bynotevb4[constants[21]] = (byte)constants[25];
                String logKey = StringDecoder.decodeBytePairs(bynotevb4);
                // An 88-byte blob for the log text, written through index 87.
                byte[] bymsgvb1 = new byte[constants[28]];
                bymsgvb1[constants[1]] = (byte)constants[1]; bymsgvb1[constants[2]] = (byte)constants[90]; bymsgvb1[constants[4]] = (byte)constants[1]; bymsgvb1[constants[5]] = (byte)constants[86]; bymsgvb1[constants[6]] = (byte)constants[1]; bymsgvb1[constants[7]] = (byte)constants[73]; bymsgvb1[constants[9]] = (byte)constants[1]; bymsgvb1[constants[10]] = (byte)constants[92]; bymsgvb1[constants[12]] = (byte)constants[1]; bymsgvb1[constants[13]] = (byte)constants[33]; bymsgvb1[constants[14]] = (byte)constants[1]; bymsgvb1[constants[15]] = (byte)constants[82]; bymsgvb1[constants[17]] = (byte)constants[1]; bymsgvb1[constants[18]] = (byte)constants[85]; bymsgvb1[constants[20]] = (byte)constants[1]; bymsgvb1[constants[21]] = (byte)constants[121]; bymsgvb1[constants[0]] = (byte)constants[1]; bymsgvb1[constants[29]] = (byte)constants[39]; bymsgvb1[constants[31]] = (byte)constants[1]; bymsgvb1[constants[32]] = (byte)constants[77]; bymsgvb1[constants[34]] = (byte)constants[1]; bymsgvb1[constants[35]] = (byte)constants[23]; bymsgvb1[constants[37]] = (byte)constants[1]; bymsgvb1[constants[38]] = (byte)constants[25]; bymsgvb1[constants[40]] = (byte)constants[1]; bymsgvb1[constants[41]] = (byte)constants[85]; bymsgvb1[constants[42]] = (byte)constants[1]; bymsgvb1[constants[43]] = (byte)constants[100]; bymsgvb1[constants[44]] = (byte)constants[1]; bymsgvb1[constants[45]] = (byte)constants[24]; bymsgvb1[constants[46]] = (byte)constants[1]; bymsgvb1[constants[47]] = (byte)constants[23]; bymsgvb1[constants[49]] = (byte)constants[1]; bymsgvb1[constants[50]] = (byte)constants[106]; bymsgvb1[constants[52]] = (byte)constants[1]; bymsgvb1[constants[53]] = (byte)constants[19]; bymsgvb1[constants[55]] = (byte)constants[1]; bymsgvb1[constants[56]] = (byte)constants[69]; bymsgvb1[constants[58]] = (byte)constants[1]; bymsgvb1[constants[59]] = (byte)constants[85]; bymsgvb1[constants[60]] = (byte)constants[1]; bymsgvb1[constants[61]] = (byte)constants[75]; bymsgvb1[constants[62]] = (byte)constants[1]; bymsgvb1[constants[63]] = (byte)constants[71]; bymsgvb1[constants[64]] = (byte)constants[1]; bymsgvb1[constants[65]] = (byte)constants[75]; bymsgvb1[constants[67]] = (byte)constants[1]; bymsgvb1[constants[68]] = (byte)constants[96]; bymsgvb1[constants[8]] = (byte)constants[1]; bymsgvb1[constants[69]] = (byte)constants[63]; bymsgvb1[constants[16]] = (byte)constants[1]; bymsgvb1[constants[71]] = (byte)constants[100]; bymsgvb1[constants[11]] = (byte)constants[1]; bymsgvb1[constants[73]] = (byte)constants[109]; bymsgvb1[constants[74]] = (byte)constants[1]; bymsgvb1[constants[75]] = (byte)constants[71]; bymsgvb1[constants[76]] = (byte)constants[1]; bymsgvb1[constants[30]] = (byte)constants[89]; bymsgvb1[constants[78]] = (byte)constants[1]; bymsgvb1[constants[79]] = (byte)constants[25]; bymsgvb1[constants[80]] = (byte)constants[1]; bymsgvb1[constants[81]] = (byte)constants[11]; bymsgvb1[constants[83]] = (byte)constants[1]; bymsgvb1[constants[84]] = (byte)constants[48]; bymsgvb1[constants[22]] = (byte)constants[1]; bymsgvb1[constants[103]] = (byte)constants[97]; bymsgvb1[constants[27]] = (byte)constants[1]; bymsgvb1[constants[105]] = (byte)constants[86]; bymsgvb1[constants[70]] = (byte)constants[1]; bymsgvb1[constants[106]] = (byte)constants[99]; bymsgvb1[constants[98]] = (byte)constants[1]; bymsgvb1[constants[107]] = (byte)constants[99]; bymsgvb1[constants[108]] = (byte)constants[1]; bymsgvb1[constants[90]] = (byte)constants[25]; bymsgvb1[constants[109]] = (byte)constants[1]; bymsgvb1[constants[97]] = (byte)constants[96]; bymsgvb1[constants[110]] = (byte)constants[1]; bymsgvb1[constants[100]] = (byte)constants[28]; bymsgvb1[constants[92]] = (byte)constants[1]; bymsgvb1[constants[95]] = (byte)constants[99]; bymsgvb1[constants[111]] = (byte)constants[1]; bymsgvb1[constants[77]] = (byte)constants[73]; bymsgvb1[constants[57]] = (byte)constants[1]; bymsgvb1[constants[72]] = (byte)constants[77]; bymsgvb1[constants[88]] = (byte)constants[1]; bymsgvb1[constants[89]] = (byte)constants[8]; bymsgvb1[constants[54]] = (byte)constants[1]; bymsgvb1[constants[91]] = (byte)constants[81];
                // Logging happens only when saveRecord returned normally. A throw there jumps to
                // the catch, and nothing is logged.
                NetworkClient3.log(StringDecoder.decryptBlowfish(logKey, StringDecoder.decodeBytePairs(bymsgvb1)));
 
            } catch (Exception ex){
                // Any failure while collecting, writing or logging shows GameCanvas2.instance and
                // then an alert with the error.
                Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
                // ex.toString() gives the exception's class name followed by its message. For
                // rejected input "12a", the alert names NumberFormatException along with the text
                // that failed.
                GameCanvas.showAlert(ex.toString());
                // Returns here so that the setCurrent after the if block does not run a second
                // time.
                return;
            }
        }
        // Reached after a successful save and for every command other than saveCommand. The form
        // is left and GameCanvas2.instance is shown.
        Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
    }

   // Polls the server while running is set; a successful login fills the entry list
   // and the record tables and clears running.
   public static void pollServer() {
      // The loop ends only when running is false at the top of an iteration. In this method
      // only the assignment after a fully successful record load changes it, so every kind of
      // failure leads to another attempt.
      while (isNonZero(running ? 1 : 0)) {
         // break attempt jumps to the end of this block and so to the loop test, leaving running
         // unchanged. The next pass then starts a new attempt, with the sleep first.
         attempt: {
            try {
               // pendingFlag is set once the address has been sent, so the waiting screen appears
               // only on attempts before the first send. After that the flag stays set until
               // clears runs.
               if (isZero(pendingFlag ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }
               // Every attempt, the first one included, waits 3120 milliseconds before connecting.
               // An InterruptedException from this sleep goes to the inner catch, which clears
               // authorized and shows the failure alert.
               Thread.sleep(3120L);
               // Key for the host name, rebuilt on every attempt.
               byte[] obf0 = new byte[constants[0]];
               obf0[constants[1]] = (byte)constants[1];
               obf0[constants[2]] = (byte)constants[11];
               obf0[constants[4]] = (byte)constants[1];
               obf0[constants[5]] = (byte)constants[69];
               obf0[constants[6]] = (byte)constants[1];
               obf0[constants[7]] = (byte)constants[19];
               obf0[constants[9]] = (byte)constants[1];
               obf0[constants[10]] = (byte)constants[8];
               obf0[constants[12]] = (byte)constants[1];
               obf0[constants[13]] = (byte)constants[76];
               obf0[constants[14]] = (byte)constants[1];
               obf0[constants[15]] = (byte)constants[71];
               obf0[constants[17]] = (byte)constants[1];
               obf0[constants[18]] = (byte)constants[71];
               obf0[constants[20]] = (byte)constants[1];
               obf0[constants[21]] = (byte)constants[74];
               String hostKey = StringDecoder.decodeBytePairs(obf0);
               // A 48-byte blob for the host name, filled through index 47.
               byte[] obf1 = new byte[constants[8]];
               obf1[constants[1]] = (byte)constants[1];
               obf1[constants[2]] = (byte)constants[106];
               obf1[constants[4]] = (byte)constants[1];
               obf1[constants[5]] = (byte)constants[51];
               obf1[constants[6]] = (byte)constants[1];
               obf1[constants[7]] = (byte)constants[100];
               obf1[constants[9]] = (byte)constants[1];
               obf1[constants[10]] = (byte)constants[33];
               obf1[constants[12]] = (byte)constants[1];
               obf1[constants[13]] = (byte)constants[111];
               obf1[constants[14]] = (byte)constants[1];
               obf1[constants[15]] = (byte)constants[85];
               obf1[constants[17]] = (byte)constants[1];
               obf1[constants[18]] = (byte)constants[72];
               obf1[constants[20]] = (byte)constants[1];
               obf1[constants[21]] = (byte)constants[74];
               obf1[constants[0]] = (byte)constants[1];
               obf1[constants[29]] = (byte)constants[76];
               obf1[constants[31]] = (byte)constants[1];
               obf1[constants[32]] = (byte)constants[11];
               obf1[constants[34]] = (byte)constants[1];
               obf1[constants[35]] = (byte)constants[86];
               obf1[constants[37]] = (byte)constants[1];
               obf1[constants[38]] = (byte)constants[57];
               obf1[constants[40]] = (byte)constants[1];
               obf1[constants[41]] = (byte)constants[108];
               obf1[constants[42]] = (byte)constants[1];
               obf1[constants[43]] = (byte)constants[86];
               obf1[constants[44]] = (byte)constants[1];
               obf1[constants[45]] = (byte)constants[16];
               obf1[constants[46]] = (byte)constants[1];
               obf1[constants[47]] = (byte)constants[63];
               obf1[constants[49]] = (byte)constants[1];
               obf1[constants[50]] = (byte)constants[73];
               obf1[constants[52]] = (byte)constants[1];
               obf1[constants[53]] = (byte)constants[111];
               obf1[constants[55]] = (byte)constants[1];
               obf1[constants[56]] = (byte)constants[108];
               obf1[constants[58]] = (byte)constants[1];
               obf1[constants[59]] = (byte)constants[69];
               obf1[constants[60]] = (byte)constants[1];
               obf1[constants[61]] = (byte)constants[86];
               obf1[constants[62]] = (byte)constants[1];
               obf1[constants[63]] = (byte)constants[33];
               obf1[constants[64]] = (byte)constants[1];
               obf1[constants[65]] = (byte)constants[81];
               obf1[constants[67]] = (byte)constants[1];
               obf1[constants[68]] = (byte)constants[81];
               // The host is decoded again on every pass, not once before the loop.
               String hostDecrypted = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(obf1));
               // The port is the last table entry. initTable sums four terms and shifts the sum
               // left by 4 to produce it.
               int port = constants[123];
               // try-with-resources closes the socket however the block exits. If openSocket hands
               // back null, no close is attempted, and getOutputStream throws
               // NullPointerException, which the catch below handles like any other failure.
               try (Socket sock = SocketFactory.openSocket(hostDecrypted, port)) {
                  OutputStream os = sock.getOutputStream();
                  byte[] obf2 = new byte[constants[0]];
                  obf2[constants[1]] = (byte)constants[1];
                  obf2[constants[2]] = (byte)constants[71];
                  obf2[constants[4]] = (byte)constants[1];
                  obf2[constants[5]] = (byte)constants[23];
                  obf2[constants[6]] = (byte)constants[1];
                  obf2[constants[7]] = (byte)constants[25];
                  obf2[constants[9]] = (byte)constants[1];
                  obf2[constants[10]] = (byte)constants[71];
                  obf2[constants[12]] = (byte)constants[1];
                  obf2[constants[13]] = (byte)constants[8];
                  obf2[constants[14]] = (byte)constants[1];
                  obf2[constants[15]] = (byte)constants[71];
                  obf2[constants[17]] = (byte)constants[1];
                  obf2[constants[18]] = (byte)constants[69];
                  obf2[constants[20]] = (byte)constants[1];
                  obf2[constants[21]] = (byte)constants[26];
                  // This key and the blob below are written exactly like the pair used for the
                  // reader, so output and input use the same encoding name.
                  String outputEncodingKey = StringDecoder.decodeBytePairs(obf2);
                  byte[] obf3 = new byte[constants[40]];
                  obf3[constants[1]] = (byte)constants[1];
                  obf3[constants[2]] = (byte)constants[63];
                  obf3[constants[4]] = (byte)constants[1];
                  obf3[constants[5]] = (byte)constants[66];
                  obf3[constants[6]] = (byte)constants[1];
                  obf3[constants[7]] = (byte)constants[90];
                  obf3[constants[9]] = (byte)constants[1];
                  obf3[constants[10]] = (byte)constants[25];
                  obf3[constants[12]] = (byte)constants[1];
                  obf3[constants[13]] = (byte)constants[92];
                  obf3[constants[14]] = (byte)constants[1];
                  obf3[constants[15]] = (byte)constants[39];
                  obf3[constants[17]] = (byte)constants[1];
                  obf3[constants[18]] = (byte)constants[76];
                  obf3[constants[20]] = (byte)constants[1];
                  obf3[constants[21]] = (byte)constants[120];
                  obf3[constants[0]] = (byte)constants[1];
                  obf3[constants[29]] = (byte)constants[95];
                  obf3[constants[31]] = (byte)constants[1];
                  obf3[constants[32]] = (byte)constants[73];
                  obf3[constants[34]] = (byte)constants[1];
                  obf3[constants[35]] = (byte)constants[112];
                  obf3[constants[37]] = (byte)constants[1];
                  obf3[constants[38]] = (byte)constants[81];
                  // The third argument, constants[2] != 0, is true, so println flushes at once.
                  // Without autoflush the address would sit in the writer's buffer while readLine
                  // below waits for a reply that cannot come.
                  PrintWriter pw = new PrintWriter(
                     new OutputStreamWriter(os,
                        StringDecoder.decryptBlowfish(outputEncodingKey, StringDecoder.decodeBytePairs(obf3))),
                     constants[2] != 0
                  );
                  // An encoding name the runtime does not support makes the OutputStreamWriter or
                  // InputStreamReader constructor throw, and the attempt fails through the inner
                  // catch.
                  InputStream is = sock.getInputStream();
                  byte[] obf4 = new byte[constants[0]];
                  obf4[constants[1]] = (byte)constants[1];
                  obf4[constants[2]] = (byte)constants[71];
                  obf4[constants[4]] = (byte)constants[1];
                  obf4[constants[5]] = (byte)constants[23];
                  obf4[constants[6]] = (byte)constants[1];
                  obf4[constants[7]] = (byte)constants[25];
                  obf4[constants[9]] = (byte)constants[1];
                  obf4[constants[10]] = (byte)constants[71];
                  obf4[constants[12]] = (byte)constants[1];
                  obf4[constants[13]] = (byte)constants[8];
                  obf4[constants[14]] = (byte)constants[1];
                  obf4[constants[15]] = (byte)constants[71];
                  obf4[constants[17]] = (byte)constants[1];
                  obf4[constants[18]] = (byte)constants[69];
                  obf4[constants[20]] = (byte)constants[1];
                  obf4[constants[21]] = (byte)constants[26];
                  String inputEncodingKey = StringDecoder.decodeBytePairs(obf4);
                  byte[] obf5 = new byte[constants[40]];
                  obf5[constants[1]] = (byte)constants[1];
                  obf5[constants[2]] = (byte)constants[63];
                  obf5[constants[4]] = (byte)constants[1];
                  obf5[constants[5]] = (byte)constants[66];
                  obf5[constants[6]] = (byte)constants[1];
                  obf5[constants[7]] = (byte)constants[90];
                  obf5[constants[9]] = (byte)constants[1];
                  obf5[constants[10]] = (byte)constants[25];
                  obf5[constants[12]] = (byte)constants[1];
                  obf5[constants[13]] = (byte)constants[92];
                  obf5[constants[14]] = (byte)constants[1];
                  obf5[constants[15]] = (byte)constants[39];
                  obf5[constants[17]] = (byte)constants[1];
                  obf5[constants[18]] = (byte)constants[76];
                  obf5[constants[20]] = (byte)constants[1];
                  obf5[constants[21]] = (byte)constants[120];
                  obf5[constants[0]] = (byte)constants[1];
                  obf5[constants[29]] = (byte)constants[95];
                  obf5[constants[31]] = (byte)constants[1];
                  obf5[constants[32]] = (byte)constants[73];
                  obf5[constants[34]] = (byte)constants[1];
                  obf5[constants[35]] = (byte)constants[112];
                  obf5[constants[37]] = (byte)constants[1];
                  obf5[constants[38]] = (byte)constants[81];
                  // The reader wraps the same socket. It is created before anything is sent, which
                  // does not change the order of the exchange.
                  BufferedReader br = new BufferedReader(
                     new InputStreamReader(is,
                        StringDecoder.decryptBlowfish(inputEncodingKey, StringDecoder.decodeBytePairs(obf5)))
                  );
                  // The address is sent only while not authorized. A failed attempt clears
                  // authorized, so every new connection sends the address before reading.
                  if (isZero(authorized ? 1 : 0)) {
                     // Sends the text held in ConnectScreen2.serverAddress, followed by the line
                     // separator that println adds.
                     pw.println(ConnectScreen2.serverAddress);
                     // PrintWriter never throws IOException and only records errors in its error
                     // flag. This line therefore runs even if the address did not get out.
                     pendingFlag = constants[2] != 0;
                  }

                  // The first reply line is trimmed before it is compared. readLine returns null
                  // if the other side closes first, and trim on null throws NullPointerException
                  // into the inner catch.
                  String reply = br.readLine().trim();
                  byte[] obf6 = new byte[constants[0]];
                  obf6[constants[1]] = (byte)constants[1];
                  obf6[constants[2]] = (byte)constants[74];
                  obf6[constants[4]] = (byte)constants[1];
                  obf6[constants[5]] = (byte)constants[19];
                  obf6[constants[6]] = (byte)constants[1];
                  obf6[constants[7]] = (byte)constants[76];
                  obf6[constants[9]] = (byte)constants[1];
                  obf6[constants[10]] = (byte)constants[74];
                  obf6[constants[12]] = (byte)constants[1];
                  obf6[constants[13]] = (byte)constants[19];
                  obf6[constants[14]] = (byte)constants[1];
                  obf6[constants[15]] = (byte)constants[16];
                  obf6[constants[17]] = (byte)constants[1];
                  obf6[constants[18]] = (byte)constants[75];
                  obf6[constants[20]] = (byte)constants[1];
                  obf6[constants[21]] = (byte)constants[71];
                  String replyKey = StringDecoder.decodeBytePairs(obf6);
                  byte[] obf7 = new byte[constants[40]];
                  obf7[constants[1]] = (byte)constants[1];
                  obf7[constants[2]] = (byte)constants[104];
                  obf7[constants[4]] = (byte)constants[1];
                  obf7[constants[5]] = (byte)constants[108];
                  obf7[constants[6]] = (byte)constants[1];
                  obf7[constants[7]] = (byte)constants[99];
                  obf7[constants[9]] = (byte)constants[1];
                  obf7[constants[10]] = (byte)constants[100];
                  obf7[constants[12]] = (byte)constants[1];
                  obf7[constants[13]] = (byte)constants[99];
                  obf7[constants[14]] = (byte)constants[1];
                  obf7[constants[15]] = (byte)constants[85];
                  obf7[constants[17]] = (byte)constants[1];
                  obf7[constants[18]] = (byte)constants[66];
                  obf7[constants[20]] = (byte)constants[1];
                  obf7[constants[21]] = (byte)constants[77];
                  obf7[constants[0]] = (byte)constants[1];
                  obf7[constants[29]] = (byte)constants[95];
                  obf7[constants[31]] = (byte)constants[1];
                  obf7[constants[32]] = (byte)constants[94];
                  obf7[constants[34]] = (byte)constants[1];
                  obf7[constants[35]] = (byte)constants[33];
                  obf7[constants[37]] = (byte)constants[1];
                  obf7[constants[38]] = (byte)constants[81];
                  // authorized becomes true only on an exact, case-sensitive match with the
                  // decoded expected text. A mismatch clears it even if it was true before.
                  authorized = reply.equals(
                     StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(obf7))
                  );
                  // On a match, the rest of the stream is read in a fixed order: header, count,
                  // that many body lines, footer, record line, entry line. A server that sends
                  // them in another order gets misparsed.
                  if (isNonZero(authorized ? 1 : 0)) {
                     String header = br.readLine();
                     // The count must be a plain decimal integer. "3 " with a trailing space makes
                     // parseInt throw NumberFormatException, which goes to the inner catch, not to
                     // the loadRecords one.
                     int lineCount = Integer.parseInt(br.readLine());
                     // Body lines are joined with the decoded separator after each line, the last
                     // included. For a count of 2 with lines a and b, the result is a, separator,
                     // b, separator.
                     StringBuffer sb = new StringBuffer();
                     // A count of zero or less skips the loop and leaves the body empty, but the
                     // footer is still read next.
                     int lineIndex = constants[1];
                     while (isLess(lineIndex, lineCount)) {
                        // If readLine returns null, StringBuffer.append adds the four characters
                        // null rather than throwing.
                        StringBuffer appended = sb.append(br.readLine());
                        byte[] obf8 = new byte[constants[0]];
                        obf8[constants[1]] = (byte)constants[1];
                        obf8[constants[2]] = (byte)constants[8];
                        obf8[constants[4]] = (byte)constants[1];
                        obf8[constants[5]] = (byte)constants[69];
                        obf8[constants[6]] = (byte)constants[1];
                        obf8[constants[7]] = (byte)constants[19];
                        obf8[constants[9]] = (byte)constants[1];
                        obf8[constants[10]] = (byte)constants[23];
                        obf8[constants[12]] = (byte)constants[1];
                        obf8[constants[13]] = (byte)constants[11];
                        obf8[constants[14]] = (byte)constants[1];
                        obf8[constants[15]] = (byte)constants[75];
                        obf8[constants[17]] = (byte)constants[1];
                        obf8[constants[18]] = (byte)constants[69];
                        obf8[constants[20]] = (byte)constants[1];
                        obf8[constants[21]] = (byte)constants[30];
                        // The separator's key and blob are rebuilt on every body line, so long
                        // bodies repeat the decoding each time.
                        String separatorKey = StringDecoder.decodeBytePairs(obf8);
                        byte[] obf9 = new byte[constants[40]];
                        obf9[constants[1]] = (byte)constants[1];
                        obf9[constants[2]] = (byte)constants[51];
                        obf9[constants[4]] = (byte)constants[1];
                        obf9[constants[5]] = (byte)constants[54];
                        obf9[constants[6]] = (byte)constants[1];
                        obf9[constants[7]] = (byte)constants[25];
                        obf9[constants[9]] = (byte)constants[1];
                        obf9[constants[10]] = (byte)constants[82];
                        obf9[constants[12]] = (byte)constants[1];
                        obf9[constants[13]] = (byte)constants[75];
                        obf9[constants[14]] = (byte)constants[1];
                        obf9[constants[15]] = (byte)constants[122];
                        obf9[constants[17]] = (byte)constants[1];
                        obf9[constants[18]] = (byte)constants[120];
                        obf9[constants[20]] = (byte)constants[1];
                        obf9[constants[21]] = (byte)constants[111];
                        obf9[constants[0]] = (byte)constants[1];
                        obf9[constants[29]] = (byte)constants[92];
                        obf9[constants[31]] = (byte)constants[1];
                        obf9[constants[32]] = (byte)constants[16];
                        obf9[constants[34]] = (byte)constants[1];
                        obf9[constants[35]] = (byte)constants[89];
                        obf9[constants[37]] = (byte)constants[1];
                        obf9[constants[38]] = (byte)constants[81];
                        appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(obf9)));
                        "".length();
                        lineIndex++;
                        "".length();
                        if (" ".length() << (" ".length() << " ".length())
                              < " ".length() << (" ".length() << " ".length())) {
                           return;
                        }
                     }
                     // The footer is read only after exactly lineCount body lines have been
                     // consumed.
                     String footer = br.readLine();
                     // Header, joined body and footer go into NetworkCanvas.messages as three
                     // separate elements, in that order.
                     NetworkCanvas.messages.addElement(header);
                     NetworkCanvas.messages.addElement(sb.toString());
                     NetworkCanvas.messages.addElement(footer);
                     // The record line comes before the entry line in the stream, but the entries
                     // are processed first below.
                     String recordLine = br.readLine();
                     String entryLine = br.readLine();
                     byte[] obf10 = new byte[constants[0]];
                     obf10[constants[1]] = (byte)constants[1];
                     obf10[constants[2]] = (byte)constants[25];
                     obf10[constants[4]] = (byte)constants[1];
                     obf10[constants[5]] = (byte)constants[8];
                     obf10[constants[6]] = (byte)constants[1];
                     obf10[constants[7]] = (byte)constants[71];
                     obf10[constants[9]] = (byte)constants[1];
                     obf10[constants[10]] = (byte)constants[73];
                     obf10[constants[12]] = (byte)constants[1];
                     obf10[constants[13]] = (byte)constants[8];
                     obf10[constants[14]] = (byte)constants[1];
                     obf10[constants[15]] = (byte)constants[16];
                     obf10[constants[17]] = (byte)constants[1];
                     obf10[constants[18]] = (byte)constants[101];
                     obf10[constants[20]] = (byte)constants[1];
                     obf10[constants[21]] = (byte)constants[11];
                     // These writes match the record separator's key and blob further down byte
                     // for byte, so entries and records are split on the same string.
                     String entrySeparatorKey = StringDecoder.decodeBytePairs(obf10);
                     byte[] obf11 = new byte[constants[40]];
                     obf11[constants[1]] = (byte)constants[1];
                     obf11[constants[2]] = (byte)constants[71];
                     obf11[constants[4]] = (byte)constants[1];
                     obf11[constants[5]] = (byte)constants[104];
                     obf11[constants[6]] = (byte)constants[1];
                     obf11[constants[7]] = (byte)constants[39];
                     obf11[constants[9]] = (byte)constants[1];
                     obf11[constants[10]] = (byte)constants[111];
                     obf11[constants[12]] = (byte)constants[1];
                     obf11[constants[13]] = (byte)constants[88];
                     obf11[constants[14]] = (byte)constants[1];
                     obf11[constants[15]] = (byte)constants[71];
                     obf11[constants[17]] = (byte)constants[1];
                     obf11[constants[18]] = (byte)constants[72];
                     obf11[constants[20]] = (byte)constants[1];
                     obf11[constants[21]] = (byte)constants[93];
                     obf11[constants[0]] = (byte)constants[1];
                     obf11[constants[29]] = (byte)constants[73];
                     obf11[constants[31]] = (byte)constants[1];
                     obf11[constants[32]] = (byte)constants[51];
                     obf11[constants[34]] = (byte)constants[1];
                     obf11[constants[35]] = (byte)constants[33];
                     obf11[constants[37]] = (byte)constants[1];
                     obf11[constants[38]] = (byte)constants[81];
                     String[] entries = NetworkClient5.split(
                        entryLine, StringDecoder.decryptBlowfish(entrySeparatorKey, StringDecoder.decodeBytePairs(obf11))
                     );
                     int entryIndex = constants[1];
                     while (isLess(entryIndex, entries.length)) {
                        // Each entry is trimmed before it is added. Nothing in this method empties
                        // configHolder first. After clears it is null, and this call throws
                        // NullPointerException into the inner catch.
                        configHolder.addElement(entries[entryIndex].trim());
                        entryIndex++;
                        "".length();
                        if (null != null) {
                           return;
                        }
                     }
                     // activeMenu is cleared before the record load, so it stays null even if the
                     // load below fails.
                     GameCanvas.activeMenu = null;
                     // Labelled block. Its break ends the record load after the alert; control
                     // then reaches the end of the attempt with running still set.
                     loadRecords: {
                        try {
                           byte[] obf12 = new byte[constants[0]];
                           obf12[constants[1]] = (byte)constants[1];
                           obf12[constants[2]] = (byte)constants[25];
                           obf12[constants[4]] = (byte)constants[1];
                           obf12[constants[5]] = (byte)constants[8];
                           obf12[constants[6]] = (byte)constants[1];
                           obf12[constants[7]] = (byte)constants[71];
                           obf12[constants[9]] = (byte)constants[1];
                           obf12[constants[10]] = (byte)constants[73];
                           obf12[constants[12]] = (byte)constants[1];
                           obf12[constants[13]] = (byte)constants[8];
                           obf12[constants[14]] = (byte)constants[1];
                           obf12[constants[15]] = (byte)constants[16];
                           obf12[constants[17]] = (byte)constants[1];
                           obf12[constants[18]] = (byte)constants[101];
                           obf12[constants[20]] = (byte)constants[1];
                           obf12[constants[21]] = (byte)constants[11];
                           String recordSeparatorKey = StringDecoder.decodeBytePairs(obf12);
                           byte[] obf13 = new byte[constants[40]];
                           obf13[constants[1]] = (byte)constants[1];
                           obf13[constants[2]] = (byte)constants[71];
                           obf13[constants[4]] = (byte)constants[1];
                           obf13[constants[5]] = (byte)constants[104];
                           obf13[constants[6]] = (byte)constants[1];
                           obf13[constants[7]] = (byte)constants[39];
                           obf13[constants[9]] = (byte)constants[1];
                           obf13[constants[10]] = (byte)constants[111];
                           obf13[constants[12]] = (byte)constants[1];
                           obf13[constants[13]] = (byte)constants[88];
                           obf13[constants[14]] = (byte)constants[1];
                           obf13[constants[15]] = (byte)constants[71];
                           obf13[constants[17]] = (byte)constants[1];
                           obf13[constants[18]] = (byte)constants[72];
                           obf13[constants[20]] = (byte)constants[1];
                           obf13[constants[21]] = (byte)constants[93];
                           obf13[constants[0]] = (byte)constants[1];
                           obf13[constants[29]] = (byte)constants[73];
                           obf13[constants[31]] = (byte)constants[1];
                           obf13[constants[32]] = (byte)constants[51];
                           obf13[constants[34]] = (byte)constants[1];
                           obf13[constants[35]] = (byte)constants[33];
                           obf13[constants[37]] = (byte)constants[1];
                           obf13[constants[38]] = (byte)constants[81];
                           String[] records = NetworkClient5.split(
                              recordLine, StringDecoder.decryptBlowfish(recordSeparatorKey, StringDecoder.decodeBytePairs(obf13))
                           );
                           // All five AppMidlet arrays are replaced before any record is parsed.
                           // If parsing fails partway, they stay replaced, with only the records
                           // before the failing one filled and the rest left null or 0.
                           AppMidlet.recordNames = new String[records.length];
                           AppMidlet.recordValues = new String[records.length];
                           AppMidlet.recordShorts = new short[records.length];
                           AppMidlet.recordBytes = new byte[records.length];
                           AppMidlet.recordInts = new int[records.length];
                           int recordIndex = constants[1];
                           while (isLess(recordIndex, records.length)) {
                              // Each record is trimmed and split, and it needs at least four
                              // fields: name, value, a short and a byte. A record with three
                              // fields throws ArrayIndexOutOfBoundsException at the fourth read,
                              // which ends the load through the catch.
                              String record = records[recordIndex].trim();
                              byte[] obf14 = new byte[constants[0]];
                              obf14[constants[1]] = (byte)constants[1];
                              obf14[constants[2]] = (byte)constants[3];
                              obf14[constants[4]] = (byte)constants[1];
                              obf14[constants[5]] = (byte)constants[75];
                              obf14[constants[6]] = (byte)constants[1];
                              obf14[constants[7]] = (byte)constants[23];
                              obf14[constants[9]] = (byte)constants[1];
                              obf14[constants[10]] = (byte)constants[101];
                              obf14[constants[12]] = (byte)constants[1];
                              obf14[constants[13]] = (byte)constants[8];
                              obf14[constants[14]] = (byte)constants[1];
                              obf14[constants[15]] = (byte)constants[75];
                              obf14[constants[17]] = (byte)constants[1];
                              obf14[constants[18]] = (byte)constants[76];
                              obf14[constants[20]] = (byte)constants[1];
                              obf14[constants[21]] = (byte)constants[74];
                              String fieldSeparatorKey = StringDecoder.decodeBytePairs(obf14);
                              byte[] obf15 = new byte[constants[40]];
                              obf15[constants[1]] = (byte)constants[1];
                              obf15[constants[2]] = (byte)constants[11];
                              obf15[constants[4]] = (byte)constants[1];
                              obf15[constants[5]] = (byte)constants[105];
                              obf15[constants[6]] = (byte)constants[1];
                              obf15[constants[7]] = (byte)constants[108];
                              obf15[constants[9]] = (byte)constants[1];
                              obf15[constants[10]] = (byte)constants[74];
                              obf15[constants[12]] = (byte)constants[1];
                              obf15[constants[13]] = (byte)constants[8];
                              obf15[constants[14]] = (byte)constants[1];
                              obf15[constants[15]] = (byte)constants[71];
                              obf15[constants[17]] = (byte)constants[1];
                              obf15[constants[18]] = (byte)constants[102];
                              obf15[constants[20]] = (byte)constants[1];
                              obf15[constants[21]] = (byte)constants[103];
                              obf15[constants[0]] = (byte)constants[1];
                              obf15[constants[29]] = (byte)constants[36];
                              obf15[constants[31]] = (byte)constants[1];
                              obf15[constants[32]] = (byte)constants[95];
                              obf15[constants[34]] = (byte)constants[1];
                              obf15[constants[35]] = (byte)constants[8];
                              obf15[constants[37]] = (byte)constants[1];
                              obf15[constants[38]] = (byte)constants[81];
                              String[] fields = NetworkClient5.split(
                                 record, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.decodeBytePairs(obf15))
                              );
                              AppMidlet.recordNames[recordIndex] = fields[constants[1]];
                              AppMidlet.recordValues[recordIndex] = fields[constants[2]];
                              // Short.parseShort accepts -32768 to 32767 and Byte.parseByte -128
                              // to 127. A byte field of 200 throws NumberFormatException, which
                              // the catch turns into the load alert.
                              AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[constants[4]]);
                              AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[constants[5]]);
                              // recordInts holds each record's position, 0 for the first one.
                              AppMidlet.recordInts[recordIndex] = recordIndex;
                              recordIndex++;
                              "".length();
                              if (" ".length() << " ".length() > "   ".length()) {
                                 return;
                              }
                           }
                           // Saving, purging, screen setup and the map refresh all run inside this
                           // try. A failure in any of them also shows the load alert and leaves
                           // running set.
                           AppMidlet.saveRecords();
                           // Runs after saveRecords and before the screens are set up. Like the
                           // calls around it, a failure here lands in the load alert.
                           RecordStoreClient.purgeStores();
                           GameCanvas.initScreens();
                           GameCanvas.lobbyScreen.enter();
                           // constants[1] is 0, so this sets running to false, and the while test
                           // then ends the loop. It is the only assignment in pollServer that can
                           // stop the loop.
                           running = constants[1] != 0;
                        } catch (Exception ex) {
                           // On any load failure an alert is shown and running stays set, so
                           // the loop tries again. authorized is cleared, so the next attempt
                           // sends the address on its new connection before reading the reply.
                           authorized = false;
                           // Key for the alert text shown when the record load fails.
                           byte[] obf16 = new byte[constants[0]];
                           obf16[constants[1]] = (byte)constants[1];
                           obf16[constants[2]] = (byte)constants[71];
                           obf16[constants[4]] = (byte)constants[1];
                           obf16[constants[5]] = (byte)constants[16];
                           obf16[constants[6]] = (byte)constants[1];
                           obf16[constants[7]] = (byte)constants[23];
                           obf16[constants[9]] = (byte)constants[1];
                           obf16[constants[10]] = (byte)constants[16];
                           obf16[constants[12]] = (byte)constants[1];
                           obf16[constants[13]] = (byte)constants[26];
                           obf16[constants[14]] = (byte)constants[1];
                           obf16[constants[15]] = (byte)constants[74];
                           obf16[constants[17]] = (byte)constants[1];
                           obf16[constants[18]] = (byte)constants[11];
                           obf16[constants[20]] = (byte)constants[1];
                           obf16[constants[21]] = (byte)constants[71];
                           String errorKey = StringDecoder.decodeBytePairs(obf16);
                           // An 88-byte blob for the load-failure text, written through index 87.
                           byte[] obf17 = new byte[constants[28]];
                           obf17[constants[1]] = (byte)constants[1];
                           obf17[constants[2]] = (byte)constants[63];
                           obf17[constants[4]] = (byte)constants[1];
                           obf17[constants[5]] = (byte)constants[87];
                           obf17[constants[6]] = (byte)constants[1];
                           obf17[constants[7]] = (byte)constants[86];
                           obf17[constants[9]] = (byte)constants[1];
                           obf17[constants[10]] = (byte)constants[48];
                           obf17[constants[12]] = (byte)constants[1];
                           obf17[constants[13]] = (byte)constants[104];
                           obf17[constants[14]] = (byte)constants[1];
                           obf17[constants[15]] = (byte)constants[90];
                           obf17[constants[17]] = (byte)constants[1];
                           obf17[constants[18]] = (byte)constants[19];
                           obf17[constants[20]] = (byte)constants[1];
                           obf17[constants[21]] = (byte)constants[57];
                           obf17[constants[0]] = (byte)constants[1];
                           obf17[constants[29]] = (byte)constants[24];
                           obf17[constants[31]] = (byte)constants[1];
                           obf17[constants[32]] = (byte)constants[69];
                           obf17[constants[34]] = (byte)constants[1];
                           obf17[constants[35]] = (byte)constants[100];
                           obf17[constants[37]] = (byte)constants[1];
                           obf17[constants[38]] = (byte)constants[39];
                           obf17[constants[40]] = (byte)constants[1];
                           obf17[constants[41]] = (byte)constants[103];
                           obf17[constants[42]] = (byte)constants[1];
                           obf17[constants[43]] = (byte)constants[96];
                           obf17[constants[44]] = (byte)constants[1];
                           obf17[constants[45]] = (byte)constants[99];
                           obf17[constants[46]] = (byte)constants[1];
                           obf17[constants[47]] = (byte)constants[86];
                           obf17[constants[49]] = (byte)constants[1];
                           obf17[constants[50]] = (byte)constants[66];
                           obf17[constants[52]] = (byte)constants[1];
                           obf17[constants[53]] = (byte)constants[63];
                           obf17[constants[55]] = (byte)constants[1];
                           obf17[constants[56]] = (byte)constants[75];
                           obf17[constants[58]] = (byte)constants[1];
                           obf17[constants[59]] = (byte)constants[3];
                           obf17[constants[60]] = (byte)constants[1];
                           obf17[constants[61]] = (byte)constants[120];
                           obf17[constants[62]] = (byte)constants[1];
                           obf17[constants[63]] = (byte)constants[112];
                           obf17[constants[64]] = (byte)constants[1];
                           obf17[constants[65]] = (byte)constants[51];
                           obf17[constants[67]] = (byte)constants[1];
                           obf17[constants[68]] = (byte)constants[82];
                           obf17[constants[8]] = (byte)constants[1];
                           obf17[constants[69]] = (byte)constants[28];
                           obf17[constants[16]] = (byte)constants[1];
                           obf17[constants[71]] = (byte)constants[107];
                           obf17[constants[11]] = (byte)constants[1];
                           obf17[constants[73]] = (byte)constants[11];
                           obf17[constants[74]] = (byte)constants[1];
                           obf17[constants[75]] = (byte)constants[93];
                           obf17[constants[76]] = (byte)constants[1];
                           obf17[constants[30]] = (byte)constants[51];
                           obf17[constants[78]] = (byte)constants[1];
                           obf17[constants[79]] = (byte)constants[86];
                           obf17[constants[80]] = (byte)constants[1];
                           obf17[constants[81]] = (byte)constants[27];
                           obf17[constants[83]] = (byte)constants[1];
                           obf17[constants[84]] = (byte)constants[102];
                           obf17[constants[22]] = (byte)constants[1];
                           obf17[constants[103]] = (byte)constants[36];
                           obf17[constants[27]] = (byte)constants[1];
                           obf17[constants[105]] = (byte)constants[19];
                           obf17[constants[70]] = (byte)constants[1];
                           obf17[constants[106]] = (byte)constants[102];
                           obf17[constants[98]] = (byte)constants[1];
                           obf17[constants[107]] = (byte)constants[122];
                           obf17[constants[108]] = (byte)constants[1];
                           obf17[constants[90]] = (byte)constants[68];
                           obf17[constants[109]] = (byte)constants[1];
                           obf17[constants[97]] = (byte)constants[90];
                           obf17[constants[110]] = (byte)constants[1];
                           obf17[constants[100]] = (byte)constants[103];
                           obf17[constants[92]] = (byte)constants[1];
                           obf17[constants[95]] = (byte)constants[76];
                           obf17[constants[111]] = (byte)constants[1];
                           obf17[constants[77]] = (byte)constants[16];
                           obf17[constants[57]] = (byte)constants[1];
                           obf17[constants[72]] = (byte)constants[104];
                           obf17[constants[88]] = (byte)constants[1];
                           obf17[constants[89]] = (byte)constants[89];
                           obf17[constants[54]] = (byte)constants[1];
                           obf17[constants[91]] = (byte)constants[81];
                           GameCanvas.showAlert(
                              StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(obf17))
                           );
                           // Leaves loadRecords after the alert. Nothing else in this attempt
                           // remains, and the loop starts another one.
                           break loadRecords;
                        }
                        "".length();
                        if ("   ".length() < "   ".length()) {
                           return;
                        }
                     }
                     "".length();
                     if ((((0xa8 ^ 0xbf) << "   ".length() ^ 85 + 139 - 155 + 88) & (52 + 104 - 146
                           + 131 ^ (0xb5 ^ 0xa0) << "   ".length() ^ -" ".length())) != 0) {
                        return;
                     }
                  } else {
                     // When the reply did not match, the next line the server sends is shown as
                     // the alert text, as it stands.
                     GameCanvas.showAlert(br.readLine());
                  }
               } catch (Exception e) {
                  // The stack trace is printed for every failure caught here. Then authorized is
                  // cleared, so the next connection sends the address again.
                  e.printStackTrace();
                  authorized = false;
                  byte[] obf18 = new byte[constants[0]];
                  obf18[constants[1]] = (byte)constants[1];
                  obf18[constants[2]] = (byte)constants[30];
                  obf18[constants[4]] = (byte)constants[1];
                  obf18[constants[5]] = (byte)constants[16];
                  obf18[constants[6]] = (byte)constants[1];
                  obf18[constants[7]] = (byte)constants[11];
                  obf18[constants[9]] = (byte)constants[1];
                  obf18[constants[10]] = (byte)constants[26];
                  obf18[constants[12]] = (byte)constants[1];
                  obf18[constants[13]] = (byte)constants[101];
                  obf18[constants[14]] = (byte)constants[1];
                  obf18[constants[15]] = (byte)constants[23];
                  obf18[constants[17]] = (byte)constants[1];
                  obf18[constants[18]] = (byte)constants[73];
                  obf18[constants[20]] = (byte)constants[1];
                  obf18[constants[21]] = (byte)constants[30];
                  String failureKey = StringDecoder.decodeBytePairs(obf18);
                  // A 112-byte blob for the failure text, written through index 111.
                  byte[] obf19 = new byte[constants[96]];
                  obf19[constants[1]] = (byte)constants[1];
                  obf19[constants[2]] = (byte)constants[51];
                  obf19[constants[4]] = (byte)constants[1];
                  obf19[constants[5]] = (byte)constants[87];
                  obf19[constants[6]] = (byte)constants[1];
                  obf19[constants[7]] = (byte)constants[96];
                  obf19[constants[9]] = (byte)constants[1];
                  obf19[constants[10]] = (byte)constants[98];
                  obf19[constants[12]] = (byte)constants[1];
                  obf19[constants[13]] = (byte)constants[86];
                  obf19[constants[14]] = (byte)constants[1];
                  obf19[constants[15]] = (byte)constants[39];
                  obf19[constants[17]] = (byte)constants[1];
                  obf19[constants[18]] = (byte)constants[98];
                  obf19[constants[20]] = (byte)constants[1];
                  obf19[constants[21]] = (byte)constants[94];
                  obf19[constants[0]] = (byte)constants[1];
                  obf19[constants[29]] = (byte)constants[86];
                  obf19[constants[31]] = (byte)constants[1];
                  obf19[constants[32]] = (byte)constants[107];
                  obf19[constants[34]] = (byte)constants[1];
                  obf19[constants[35]] = (byte)constants[120];
                  obf19[constants[37]] = (byte)constants[1];
                  obf19[constants[38]] = (byte)constants[107];
                  obf19[constants[40]] = (byte)constants[1];
                  obf19[constants[41]] = (byte)constants[111];
                  obf19[constants[42]] = (byte)constants[1];
                  obf19[constants[43]] = (byte)constants[102];
                  obf19[constants[44]] = (byte)constants[1];
                  obf19[constants[45]] = (byte)constants[94];
                  obf19[constants[46]] = (byte)constants[1];
                  obf19[constants[47]] = (byte)constants[36];
                  obf19[constants[49]] = (byte)constants[1];
                  obf19[constants[50]] = (byte)constants[24];
                  obf19[constants[52]] = (byte)constants[1];
                  obf19[constants[53]] = (byte)constants[73];
                  obf19[constants[55]] = (byte)constants[1];
                  obf19[constants[56]] = (byte)constants[104];
                  obf19[constants[58]] = (byte)constants[1];
                  obf19[constants[59]] = (byte)constants[68];
                  obf19[constants[60]] = (byte)constants[1];
                  obf19[constants[61]] = (byte)constants[24];
                  obf19[constants[62]] = (byte)constants[1];
                  obf19[constants[63]] = (byte)constants[102];
                  obf19[constants[64]] = (byte)constants[1];
                  obf19[constants[65]] = (byte)constants[102];
                  obf19[constants[67]] = (byte)constants[1];
                  obf19[constants[68]] = (byte)constants[95];
                  obf19[constants[8]] = (byte)constants[1];
                  obf19[constants[69]] = (byte)constants[8];
                  obf19[constants[16]] = (byte)constants[1];
                  obf19[constants[71]] = (byte)constants[19];
                  obf19[constants[11]] = (byte)constants[1];
                  obf19[constants[73]] = (byte)constants[92];
                  obf19[constants[74]] = (byte)constants[1];
                  obf19[constants[75]] = (byte)constants[28];
                  obf19[constants[76]] = (byte)constants[1];
                  obf19[constants[30]] = (byte)constants[82];
                  obf19[constants[78]] = (byte)constants[1];
                  obf19[constants[79]] = (byte)constants[121];
                  obf19[constants[80]] = (byte)constants[1];
                  obf19[constants[81]] = (byte)constants[51];
                  obf19[constants[83]] = (byte)constants[1];
                  obf19[constants[84]] = (byte)constants[88];
                  obf19[constants[22]] = (byte)constants[1];
                  obf19[constants[103]] = (byte)constants[75];
                  obf19[constants[27]] = (byte)constants[1];
                  obf19[constants[105]] = (byte)constants[91];
                  obf19[constants[70]] = (byte)constants[1];
                  obf19[constants[106]] = (byte)constants[94];
                  obf19[constants[98]] = (byte)constants[1];
                  obf19[constants[107]] = (byte)constants[109];
                  obf19[constants[108]] = (byte)constants[1];
                  obf19[constants[90]] = (byte)constants[104];
                  obf19[constants[109]] = (byte)constants[1];
                  obf19[constants[97]] = (byte)constants[96];
                  obf19[constants[110]] = (byte)constants[1];
                  obf19[constants[100]] = (byte)constants[107];
                  obf19[constants[92]] = (byte)constants[1];
                  obf19[constants[95]] = (byte)constants[109];
                  obf19[constants[111]] = (byte)constants[1];
                  obf19[constants[77]] = (byte)constants[19];
                  obf19[constants[57]] = (byte)constants[1];
                  obf19[constants[72]] = (byte)constants[76];
                  obf19[constants[88]] = (byte)constants[1];
                  obf19[constants[89]] = (byte)constants[103];
                  obf19[constants[54]] = (byte)constants[1];
                  obf19[constants[91]] = (byte)constants[122];
                  obf19[constants[28]] = (byte)constants[1];
                  obf19[constants[113]] = (byte)constants[48];
                  obf19[constants[66]] = (byte)constants[1];
                  obf19[constants[114]] = (byte)constants[28];
                  obf19[constants[115]] = (byte)constants[1];
                  obf19[constants[116]] = (byte)constants[102];
                  obf19[constants[117]] = (byte)constants[1];
                  obf19[constants[118]] = (byte)constants[97];
                  obf19[constants[119]] = (byte)constants[1];
                  obf19[constants[23]] = (byte)constants[89];
                  obf19[constants[19]] = (byte)constants[1];
                  obf19[constants[101]] = (byte)constants[107];
                  obf19[constants[25]] = (byte)constants[1];
                  obf19[constants[3]] = (byte)constants[87];
                  obf19[constants[26]] = (byte)constants[1];
                  obf19[constants[33]] = (byte)constants[77];
                  obf19[constants[51]] = (byte)constants[1];
                  obf19[constants[48]] = (byte)constants[51];
                  obf19[constants[93]] = (byte)constants[1];
                  obf19[constants[112]] = (byte)constants[77];
                  obf19[constants[104]] = (byte)constants[1];
                  obf19[constants[120]] = (byte)constants[81];
                  obf19[constants[121]] = (byte)constants[1];
                  obf19[constants[122]] = (byte)constants[81];
                  // The alert text is fixed. The exception's own details appear only in the
                  // printed stack trace.
                  GameCanvas.showAlert(
                     StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodeBytePairs(obf19))
                  );
                  // Skips the rest of this attempt and goes back to the loop test with running
                  // unchanged.
                  break attempt;
               }

               "".length();
               if (null != null) {
                  return;
               }
            } catch (Exception e) {
               "".length();
               if ("   ".length() < " ".length() << " ".length()) {
                  return;
               }
               // An exception thrown inside the inner catch, for example by the alert or the
               // decoding there, lands here. continue goes straight to the loop test, and the next
               // pass sleeps again.
               continue;
            }
         }
         "".length();
         if (-((0x95 ^ 0x86) << (" ".length() << " ".length()) ^ (0x97 ^ 0x9e) << "   ".length()) > 0) {
            return;
         }
      }
   }


	// Static setup: builds the constant table and sets the initial state.
	public static void cinitclone()
	{
		// The table has to exist before the next lines index it.
		initTable();
		// constants[7] is 0x6F ^ 0x6A, which is 5. The same entry is also a write index in every
		// key and blob, so changing it to get a different default would move those writes too.
		mapId = constants[7];
		// constants[1] is 0, so both flags start false.
		connected = isNonZero(constants[1]);
		muteFlag = isNonZero(constants[1]);
		// A new ChatClient3 on each call. Calling cinitclone again drops earlier entries, resets
		// mapId and the two flags, and leaves the indices, zoneId and the poll flags as they were.
		configHolder = new ChatClient3();
	}
	
	// Opens a socket to the given host and port, or returns null on failure.
	public static Socket openSocket(String host, int port)
	{
		// Returns null rather than throwing. An unknown host, a refused connection or a
		// SecurityException all end in the catch.
		Socket socket = null;
		try
		{
			// The two-argument Socket constructor connects right away and blocks until the
			// connection succeeds or fails.
			socket = new Socket(host, port);
		}
		catch (Exception e)
		{
			socket = null;
		}
		// The result may be null, so a caller has to check it before calling any stream method on
		// it.
		return socket;
	}
	
	/**
	 * Fills the table from string lengths, shifts and XORs alone, so it holds the same values on
	 * every run. Every index, length, flag, type and the port in this class comes from it, so one
	 * changed entry changes every place that reads it.
	 */
	private static void initTable()
	{
		// 124 entries, indices 0 to 123. Entry 123, the port, is the highest index read anywhere
		// in the class.
		constants = new int[124];
		// " ".length() is 1 and "   ".length() is 3. 1 << (1 << (1 << 1)) becomes 1 << (1 << 2),
		// then 1 << 4, so entry 0 is 16, the length of every key array.
		constants[0] = " ".length() << (" ".length() << (" ".length() << " "
				.length()));
		// 0x1B ^ 0x54 is 0x4F, and XOR with -1 inverts it to ~0x4F. 0x4F ^ 0x4B is 4, a bit that
		// 0x4F has set, so 4 & ~0x4F is 0. Entry 1 is the false flag, slot 0 and priority 0.
		constants[1] = (0x4F ^ 0x4B) & (0x1B ^ 0x54 ^ -" ".length());
		// Entry 2 is 1: the true flag, the second slot of every group, and the EXCLUSIVE choice
		// type.
		constants[2] = " ".length();
		constants[3] = (0x27 ^ 0x4C) << " ".length() ^ 126 + 97 - 215 + 171;
		// 1 << 1 gives 2: the length of the two-item arrays, the MULTIPLE type and the NUMERIC
		// constraint.
		constants[4] = " ".length() << " ".length();
		// Entry 5 is 3, the fourth slot of firstChoice. Entry 6, next, is 1 << 2, that is 4, the
		// length of that array and the OK command type.
		constants[5] = "   ".length();
		constants[6] = " ".length() << (" ".length() << " ".length());
		constants[7] = 0x6F ^ 0x6A;
		constants[8] = "   ".length() << (" ".length() << (" ".length() << " "
				.length()));
		constants[9] = "   ".length() << " ".length();
		constants[10] = 0x37 ^ 0x30;
		constants[11] = (0x4E ^ 0x43) << (" ".length() << " ".length());
		constants[12] = " ".length() << "   ".length();
		// + binds tighter than <<, which binds tighter than ^. So 19 << 3 is 152, 97 + 113 - 170 +
		// 105 is 145, and 152 ^ 145 is 9. That 9 is both a key write index and the text field's
		// maximum size.
		constants[13] = (0x2C ^ 0x3F) << "   ".length() ^ 97 + 113 - 170 + 105;
		constants[14] = (0xC ^ 0x9) << " ".length();
		constants[15] = 0xB0 ^ 0xBB;
		constants[16] = ((0x56 ^ 0x59) << " ".length() ^ 0xE ^ 0x9) << " "
				.length();
		constants[17] = "   ".length() << (" ".length() << " ".length());
		constants[18] = 0x4F ^ 0x42;
		constants[19] = (0x59 ^ 0x2C ^ (0xA3 ^ 0xB2) << (" ".length() << " "
				.length())) << " ".length();
		// Java uses only the low five bits of an int shift count. The innermost count is 2 ^ 0x77,
		// that is 117. 1 << 117 shifts by 117 & 31 = 21, giving 2097152. 7 << 2097152 shifts by 0
		// and stays 7, and the final << 1 makes entry 20 equal to 14.
		constants[20] = ((0x93 ^ 0x94) << (" ".length() << (" ".length() << " "
				.length() ^ (0x51 ^ 0x26)))) << " ".length();
		constants[21] = 0xB9 ^ 0xB6;
		// 1 << (3 << 1) is 1 << 6, that is 64, the title blob length and the length of several
		// item blobs.
		constants[22] = " ".length() << ("   ".length() << " ".length());
		constants[23] = (0x56 ^ 0x25) << " ".length() ^ 41 + 31 - 32 + 95;
		constants[24] = (0x50 ^ 0xF ^ (0x31 ^ 0) << " ".length()) << " "
				.length();
		constants[25] = ((0x7B ^ 0x38) << " ".length() ^ 42 + 152 - 128 + 93) << (" "
				.length() << " ".length());
		constants[26] = (0x42 ^ 0x71) << " ".length();
		constants[27] = (0x92 ^ 0xB3) << " ".length();
		// 132 + 37 - 84 + 106 is 191, and 45 << 2 is 180. 191 ^ 180 is 11, and 11 << 3 makes entry
		// 28 equal to 88, the medium blob length.
		constants[28] = (132 + 37 - 84 + 106 ^ (0x46 ^ 0x6B) << (" ".length() << " "
				.length())) << "   ".length();
		constants[29] = 193 + 138 - 317 + 195 ^ "   ".length() << ("   "
				.length() << " ".length());
		constants[30] = 120 + 146 - 112 + 25 ^ (0x1D ^ 0x58) << " ".length();
		constants[31] = (0xE ^ 0x7) << " ".length();
		constants[32] = (0xEE ^ 0xBF) << " ".length() ^ 105 + 91 - 127 + 108;
		constants[33] = 0x53 ^ 0x34;
		constants[34] = (0x68 ^ 0x6D) << (" ".length() << " ".length());
		constants[35] = " ".length() << (" ".length() << (" ".length() << " "
				.length())) ^ 0x97 ^ 0x92;
		constants[36] = (0x4B ^ 0x44) << "   ".length();
		constants[37] = (0x45 ^ 0x4E) << " ".length();
		// 157 ^ (69 << 1) is 157 ^ 138, which is 23, the last index of a 24-byte blob.
		constants[38] = 94 + 130 - 127 + 60 ^ (0xC3 ^ 0x86) << " ".length();
		constants[39] = (13 + 143 - -1 + 24 ^ (0xA6 ^ 0x85) << (" ".length() << " "
				.length())) << " ".length();
		// 3 << 3 is 24, the short blob length used for command labels and for pollServer's
		// separators and encoding name.
		constants[40] = "   ".length() << "   ".length();
		constants[41] = (0xB7 ^ 0xAE) << (" ".length() << " ".length()) ^ 0xF8 ^ 0x85;
		constants[42] = ((4 ^ 0x45) << " ".length() ^ 89 + 94 - 127 + 87) << " "
				.length();
		constants[43] = 0x25 ^ 0x3E;
		constants[44] = ((0xAC ^ 0xB7) << (" ".length() << " ".length()) ^ 0x72 ^ 0x19) << (" "
				.length() << " ".length());
		constants[45] = 88 + 41 - 103 + 139 ^ (0xAE ^ 0xB9) << "   ".length();
		constants[46] = (0xBE ^ 0xB1) << " ".length();
		constants[47] = 0x2C ^ 0x9 ^ (0x8A ^ 0x97) << " ".length();
		constants[48] = 0xC3 ^ 0xAA;
		// 0x8D ^ 0x88 is 5, so entry 49 is 1 << 5, which is 32.
		constants[49] = " ".length() << (0x8D ^ 0x88);
		constants[50] = 75 + 78 - 109 + 107 ^ (0x5C ^ 0x7) << " ".length();
		constants[51] = (0x7C ^ 0x71) << "   ".length();
		constants[52] = (0x1B ^ 0xA) << " ".length();
		constants[53] = 0x5A ^ 0x79;
		constants[54] = (0xA5 ^ 0x8E) << " ".length();
		constants[55] = ((0xA8 ^ 0x9D) << " ".length() ^ 0x5B ^ 0x38) << (" "
				.length() << " ".length());
		constants[56] = 0x5D ^ 0x78;
		constants[57] = (0xB ^ 0x22) << " ".length();
		constants[58] = (0x1D ^ 0xE) << " ".length();
		constants[59] = 0x15 ^ 0x32;
		constants[60] = (0x77 ^ 0x72) << "   ".length();
		constants[61] = 0x27 ^ 0xE;
		constants[62] = (0x59 ^ 0x4A ^ "   ".length() << " ".length()) << " "
				.length();
		constants[63] = 0x49 ^ 0x1A ^ (0x95 ^ 0x9A) << "   ".length();
		constants[64] = ((0x4B ^ 0x56) << (" ".length() << " ".length()) ^ 71 + 70 - 113 + 99) << (" "
				.length() << " ".length());
		constants[65] = 0x59 ^ 0x74;
		constants[66] = (0x8F ^ 0xAE ^ "   ".length() << (" ".length() << " "
				.length())) << " ".length();
		constants[67] = (0x4D ^ 0x12 ^ (0x3C ^ 0x35) << "   ".length()) << " "
				.length();
		// XOR with 0 leaves 0x2F, 47, the last index of a 48-byte blob.
		constants[68] = 0x2F ^ 0;
		constants[69] = 0x77 ^ 0x46;
		constants[70] = (0xD2 ^ 0xC3) << (" ".length() << " ".length());
		constants[71] = 230 + 21 - 198 + 190 ^ "   ".length() << ("   "
				.length() << " ".length());
		constants[72] = (0x2B ^ 0x38) << (" ".length() << " ".length()) ^ 0x61 ^ 0x7E;
		constants[73] = 0x4A ^ 0x7F;
		constants[74] = ((0xA8 ^ 0x99) << " ".length() ^ 0x72 ^ 0xB) << " "
				.length();
		constants[75] = 122 + 121 - 186 + 84 ^ (0x1B ^ 0x46) << " ".length();
		constants[76] = (14 + 93 - 104 + 136 ^ (0x51 ^ 0x72) << (" ".length() << " "
				.length())) << "   ".length();
		constants[77] = 0x19 ^ 0x44 ^ "   ".length() << (" ".length() << " "
				.length());
		constants[78] = (118 + 99 - 80 + 22 ^ (0x4C ^ 0xD) << " ".length()) << " "
				.length();
		constants[79] = 0x5A ^ 0x61;
		constants[80] = ((0 ^ 0xF) << " ".length() ^ 0x26 ^ 0x37) << (" "
				.length() << " ".length());
		constants[81] = 77 + 156 - 197 + 155 ^ (0xD ^ 0x4C) << " ".length();
		constants[82] = 233 + 50 - 183 + 137 ^ (0x9D ^ 0xB8) << (" ".length() << " "
				.length());
		constants[83] = (3 ^ 0x74 ^ (0xA5 ^ 0xA8) << "   ".length()) << " "
				.length();
		// 0x31 ^ 0xE is 0x3F, 63, the last index of a 64-byte blob.
		constants[84] = 0x31 ^ 0xE;
		constants[85] = 60 + 83 - 112 + 186 ^ (0x85 ^ 0xAE) << (" ".length() << " "
				.length());
		constants[86] = ((0xB3 ^ 0x9A) << (" ".length() << " ".length()) ^ 40 + 58 - -19 + 42) << " "
				.length();
		constants[87] = (0x90 ^ 0x8D) << (" ".length() << " ".length());
		constants[88] = (0x5F ^ 0x4A) << (" ".length() << " ".length());
		constants[89] = 0xE ^ 0x55 ^ (8 ^ 0xF) << " ".length();
		constants[90] = 148 + 11 - 32 + 112 ^ (0x1E ^ 0x4D) << " ".length();
		// 0xD5 ^ 0x92 is 0x47, which is 71, and 1 << 4 is 16. The shift binds first, so 71 ^ 16
		// gives 87, the last index of an 88-byte blob.
		constants[91] = 0xD5 ^ 0x92 ^ " ".length() << (" ".length() << (" "
				.length() << " ".length()));
		constants[92] = (0xE0 ^ 0xC7) << " ".length();
		constants[93] = (0xB4 ^ 0x81) << " ".length();
		constants[94] = 140 + 116 - 84 + 81 ^ (0x66 ^ 0x23) << " ".length();
		constants[95] = (0x2C ^ 0x23) << " ".length() ^ 0xE9 ^ 0xB8;
		// 0x92 ^ 0x95 is 7, and 7 << 4 is 112, the long blob length.
		constants[96] = (0x92 ^ 0x95) << (" ".length() << (" ".length() << " "
				.length()));
		constants[97] = (0x18 ^ 0xF) << (" ".length() << " ".length()) ^ 0x60 ^ 0x77;
		constants[98] = (0x11 ^ 0x32) << " ".length();
		constants[99] =  6 ^ 0x75;
		constants[100] = 0xC9 ^ 0x84;
		constants[101] = 0xA ^ 0x69;
		constants[102] = (0xF5 ^ 0x80) << " ".length() ^ 0 + 51 - 10 + 114;
		constants[103] = 0xF0 ^ 0xB1;
		constants[104] = ((0x76 ^ 0x55) << (" ".length() << " ".length()) ^ 96 + 66 - 41 + 30) << (" "
				.length() << " ".length());
		constants[105] = 0x76 ^ 0x35;
		constants[106] = 0x35 ^ 0x70;
		constants[107] = 0x7C ^ 0x1 ^ (0x55 ^ 0x48) << " ".length();
		constants[108] = (0xA8 ^ 0xA1) << "   ".length();
		constants[109] = (0x21 ^ 0x6C ^ (0x24 ^ 0x29) << "   ".length()) << " "
				.length();
		constants[110] = (19 + 177 - 174 + 189 ^ "   ".length() << ("   "
				.length() << " ".length())) << (" ".length() << " ".length());
		// & binds tighter than ^. 0xBC ^ 0xAF is 0x13, and ~(0x20 ^ 0x33) is ~0x13, so their AND
		// is 0. 0xC ^ 0x9 is 5, and 5 << 4 makes entry 111 equal to 80.
		constants[111] = (0xC ^ 0x9 ^ (0xBC ^ 0xAF) & ~(0x20 ^ 0x33)) << (" ".length() << (" ".length() << " ".length()));
		constants[112] = 0xB0 ^ 0x97 ^ (0x42 ^ 0x51) << (" ".length() << " "
				.length());
		constants[113] = (0x94 ^ 0xA9) << " ".length() ^ 0x4B ^ 0x68;
		constants[114] = (0x5E ^ 0x59) << (0xB8 ^ 0xBD) ^ 32 + 36 - 27 + 146;
		constants[115] = ((0x7E ^ 0x6D) << "   ".length() ^ 142 + 91 - 155 + 65) << (" "
				.length() << " ".length());
		constants[116] = 0x9B ^ 0xC6;
		constants[117] = (0xE9 ^ 0xC6) << " ".length();
		constants[118] = 39 + 142 - 132 + 108 ^ (0xCD ^ 0xAC) << " ".length();
		// The shift count is (45 << 1) ^ 95, that is 90 ^ 95 or 5, so entry 119 is 3 << 5, which
		// is 96.
		constants[119] = "   ".length() << ((0x28 ^ 0x5) << " ".length()
				^ (0x4 ^ 0x5B));
		constants[120] = 0x34 ^ 0x9 ^ (0x7F ^ 0x7A) << (" ".length() << (" "
				.length() << " ".length()));
		constants[121] = (0x90 ^ 0xA7) << " ".length();
		// 0x7D ^ 0x12 is 0x6F, 111, the last index of a 112-byte blob.
		constants[122] = 0x7D ^ 0x12;
		// Additive operators bind tighter than <<, so the four terms are summed first and the
		// whole sum is shifted left by 1 << (1 << 1), that is 4. The result is the port pollServer
		// connects to.
		constants[123] = ((0x4 ^ 0xD) << (" ".length() << " ".length() << " "
				.length())) + ((0x2B ^ 0x46) << (" ".length() << " ".length())) - (437 + 400 - 744 + 378) + ((0xA0 ^ 0xC3) << (" "
						.length() << " ".length())) << (" ".length() << (" ".length() << " "
								.length()));
	}
	
	/**
	 * A plain < test used for every loop bound in pollServer. A right-hand value of 0 or below
	 * makes those loops run zero times.
	 */
	private static boolean isLess(int left, int right)
	{
		return left < right;
	}
	
	/**
	 * Null test used on the record bytes in loadSettings.
	 */
	private static boolean isNotNull(Object value)
	{
		return value != null;
	}
	
	/**
	 * Reference equality, not equals. commandAction relies on it to recognise the exact
	 * saveCommand object.
	 */
	private static boolean isSame(Object left, Object right)
	{
		return left == right;
	}
	
	/**
	 * Turns the running ? 1 : 0 and authorized ? 1 : 0 forms back into tests; the result is true
	 * exactly when the flag is true.
	 */
	private static boolean isNonZero(int value)
	{
		return value != 0;
	}
	
	/**
	 * The opposite test, true exactly when the flag was false.
	 */
	private static boolean isZero(int value)
	{
		return value == 0;
	}
	
	/**
	 * Resets every static, the table included. The static block never runs again, so decodeTitle,
	 * the constructor and loadSettings throw NullPointerException until cinitclone rebuilds the
	 * table. pollServer returns at once, because running is now false.
	 */
	public static void clears()
	{
		// Indices drop to 0, which selects the first item of each group if a form is built
		// afterwards.
		firstSetting = 0;
		pageTotal = 0;
		backlightIndex = 0;
		zoneId = 0;
		mapId = 0;
		connected = false;
		muteFlag = false;
		running = false;
		authorized = false;
		// configHolder becomes null, so a later successful poll throws when it adds entries, until
		// cinitclone creates a new one.
		configHolder = null;
		pendingFlag = false;
		// The table goes last. Any method that reads it after this needs cinitclone to run first.
		constants = null;
	}
}
