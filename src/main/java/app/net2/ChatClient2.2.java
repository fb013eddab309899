/*
 * Builds and shows one of two MIDP screens from a shared list of text entries: a Form carrying a
 * title and one body text, or a List with one row per entry, chosen by passing the entry count to
 * isNotPositive. Every visible string and the icon resource name are rebuilt at run time from byte
 * arrays filled out of the static codes table. Each array is turned into text by
 * StringDecoder.bytesToString and passed with a separately built key string to
 * StringDecoder.decryptBlowfish. The static entries and codes fields are shared by all instances
 * and must be filled before showScreen runs. The finished screen is handed to the Display of
 * MainMidlet.midlet with this object as its command listener.
 */
package app.net2;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Acts as the CommandListener of whichever screen showScreen builds, so the commands attached to
 * the Form or the List report their events back to this same instance.
 */
public final class ChatClient2
implements CommandListener
{
  /**
   * Static and so shared by every instance; showScreen reads its size to pick the screen and casts
   * each element to String while filling the List, so a non-String element throws
   * ClassCastException there, and a null Vector makes showScreen throw NullPointerException at its
   * very first test.
   */
  private static Vector entries;
  /**
   * Public static flag starting at false; showScreen neither reads nor changes it.
   */
  public static boolean active=false;
  /**
   * showScreen attaches cmdExit and cmdCancel to both screens and cmdBack only to the List;
   * cmdHelp is not attached by showScreen.
   */
  private Command cmdExit;
  private Command cmdCancel;
  private Command cmdBack;
  private Command cmdHelp;
  /**
   * Replaced by a new List on each call that takes the List branch, so rows and commands from an
   * earlier call never carry over into the new screen.
   */
  private List pageList;
  /**
   * Replaced by a new Form on each call that takes the Form branch, so text appended in an earlier
   * call is not repeated.
   */
  private Form infoForm;
  /**
   * Image placed beside every List row; when loading fails it keeps its prior value, which is null
   * until a load succeeds, and MIDP List.append accepts a null image, so the rows then appear as
   * text only.
   */
  private Image icon;
  /**
   * Source of every array length, index and byte value used in showScreen; the highest entry read
   * is codes[216], so the table needs at least 217 elements or an ArrayIndexOutOfBoundsException
   * is thrown, and every value used as an index must be below the length of the array it indexes.
   */
  private static int[] codes;

/**
 * Chooses the screen from the entry count, builds it completely, attaches its commands and
 * listener, and only then makes it current, so the user never sees a half-built screen. Each call
 * creates a fresh screen object instead of updating the one from a previous call.
 */
public final void showScreen()
  {
    // The branch choice rests only on entries.size(); isNotPositive alone decides which counts
    // lead to the Form and which to the List.
    if (isNotPositive(entries.size())) {
      // Every byte array here follows one layout: slots are written in pairs, the first slot of
      // each pair set to codes[1] and the second to a varying entry, so half of each array holds
      // the same value, while slots never written keep Java's default of zero. The key arrays all
      // take their length from codes[0].
      byte[] keyBytes = new byte[codes[0]];
      keyBytes[codes[1]] = (byte) codes[1];
      keyBytes[codes[2]] = (byte) codes[3];
      keyBytes[codes[4]] = (byte) codes[1];
      keyBytes[codes[5]] = (byte) codes[47];
      keyBytes[codes[7]] = (byte) codes[1];
      keyBytes[codes[8]] = (byte) codes[53];
      keyBytes[codes[10]] = (byte) codes[1];
      keyBytes[codes[11]] = (byte) codes[41];
      keyBytes[codes[13]] = (byte) codes[1];
      keyBytes[codes[14]] = (byte) codes[20];
      keyBytes[codes[16]] = (byte) codes[1];
      keyBytes[codes[17]] = (byte) codes[45];
      keyBytes[codes[18]] = (byte) codes[1];
      keyBytes[codes[19]] = (byte) codes[41];
      keyBytes[codes[21]] = (byte) codes[1];
      keyBytes[codes[22]] = (byte) codes[63];
      // bytesToString turns the filled array into the key string, which must exist before the
      // title text can be decrypted with it.
      String key = StringDecoder.bytesToString(keyBytes);
      // Title array of length codes[72]; its writes reach index entries well past those used for
      // the key, so its length is independent of the key length.
      byte[] titleBytes = new byte[codes[72]];
      titleBytes[codes[1]] = (byte) codes[1];
      titleBytes[codes[2]] = (byte) codes[73];
      titleBytes[codes[4]] = (byte) codes[1];
      titleBytes[codes[5]] = (byte) codes[45];
      titleBytes[codes[7]] = (byte) codes[1];
      titleBytes[codes[8]] = (byte) codes[65];
      titleBytes[codes[10]] = (byte) codes[1];
      titleBytes[codes[11]] = (byte) codes[48];
      titleBytes[codes[13]] = (byte) codes[1];
      titleBytes[codes[14]] = (byte) codes[50];
      titleBytes[codes[16]] = (byte) codes[1];
      titleBytes[codes[17]] = (byte) codes[71];
      titleBytes[codes[18]] = (byte) codes[1];
      titleBytes[codes[19]] = (byte) codes[74];
      titleBytes[codes[21]] = (byte) codes[1];
      titleBytes[codes[22]] = (byte) codes[47];
      titleBytes[codes[0]] = (byte) codes[1];
      titleBytes[codes[30]] = (byte) codes[75];
      titleBytes[codes[32]] = (byte) codes[1];
      titleBytes[codes[33]] = (byte) codes[46];
      titleBytes[codes[35]] = (byte) codes[1];
      titleBytes[codes[36]] = (byte) codes[68];
      titleBytes[codes[38]] = (byte) codes[1];
      titleBytes[codes[39]] = (byte) codes[20];
      titleBytes[codes[23]] = (byte) codes[1];
      titleBytes[codes[76]] = (byte) codes[77];
      titleBytes[codes[78]] = (byte) codes[1];
      titleBytes[codes[79]] = (byte) codes[43];
      titleBytes[codes[80]] = (byte) codes[1];
      titleBytes[codes[81]] = (byte) codes[65];
      titleBytes[codes[82]] = (byte) codes[1];
      titleBytes[codes[83]] = (byte) codes[47];
      titleBytes[codes[84]] = (byte) codes[1];
      titleBytes[codes[85]] = (byte) codes[53];
      titleBytes[codes[86]] = (byte) codes[1];
      titleBytes[codes[87]] = (byte) codes[26];
      titleBytes[codes[88]] = (byte) codes[1];
      titleBytes[codes[89]] = (byte) codes[90];
      titleBytes[codes[91]] = (byte) codes[1];
      titleBytes[codes[92]] = (byte) codes[57];
      titleBytes[codes[93]] = (byte) codes[1];
      titleBytes[codes[94]] = (byte) codes[73];
      titleBytes[codes[95]] = (byte) codes[1];
      titleBytes[codes[57]] = (byte) codes[44];
      titleBytes[codes[96]] = (byte) codes[1];
      titleBytes[codes[97]] = (byte) codes[98];
      titleBytes[codes[99]] = (byte) codes[1];
      titleBytes[codes[77]] = (byte) codes[25];
      titleBytes[codes[45]] = (byte) codes[1];
      titleBytes[codes[42]] = (byte) codes[3];
      titleBytes[codes[43]] = (byte) codes[1];
      titleBytes[codes[20]] = (byte) codes[34];
      titleBytes[codes[12]] = (byte) codes[1];
      titleBytes[codes[15]] = (byte) codes[55];
      titleBytes[codes[6]] = (byte) codes[1];
      titleBytes[codes[41]] = (byte) codes[100];
      titleBytes[codes[44]] = (byte) codes[1];
      titleBytes[codes[63]] = (byte) codes[101];
      titleBytes[codes[102]] = (byte) codes[1];
      titleBytes[codes[103]] = (byte) codes[51];
      titleBytes[codes[104]] = (byte) codes[1];
      titleBytes[codes[40]] = (byte) codes[68];
      titleBytes[codes[105]] = (byte) codes[1];
      titleBytes[codes[106]] = (byte) codes[100];
      // Decrypts the title with the key and uses the result as the Form title; this branch has no
      // try block, so any exception from decryptBlowfish or bytesToString leaves showScreen before
      // anything is displayed.
      this.infoForm=new Form(StringDecoder.decryptBlowfish(key, StringDecoder.bytesToString(titleBytes)));
      // A second key, built apart from the title key, decrypts the body text; it has the same
      // length codes[0] and the same paired layout.
      byte[] messageKeyBytes = new byte[codes[0]];
      messageKeyBytes[codes[1]] = (byte) codes[1];
      messageKeyBytes[codes[2]] = (byte) codes[44];
      messageKeyBytes[codes[4]] = (byte) codes[1];
      messageKeyBytes[codes[5]] = (byte) codes[3];
      messageKeyBytes[codes[7]] = (byte) codes[1];
      messageKeyBytes[codes[8]] = (byte) codes[53];
      messageKeyBytes[codes[10]] = (byte) codes[1];
      messageKeyBytes[codes[11]] = (byte) codes[20];
      messageKeyBytes[codes[13]] = (byte) codes[1];
      messageKeyBytes[codes[14]] = (byte) codes[63];
      messageKeyBytes[codes[16]] = (byte) codes[1];
      messageKeyBytes[codes[17]] = (byte) codes[44];
      messageKeyBytes[codes[18]] = (byte) codes[1];
      messageKeyBytes[codes[19]] = (byte) codes[61];
      messageKeyBytes[codes[21]] = (byte) codes[1];
      messageKeyBytes[codes[22]] = (byte) codes[63];
      String messageKey = StringDecoder.bytesToString(messageKeyBytes);
      // Body array of length codes[107], the longest array in this method, with writes reaching
      // index codes[216].
      byte[] messageBytes = new byte[codes[107]];
      messageBytes[codes[1]] = (byte) codes[1];
      messageBytes[codes[2]] = (byte) codes[63];
      messageBytes[codes[4]] = (byte) codes[1];
      messageBytes[codes[5]] = (byte) codes[100];
      messageBytes[codes[7]] = (byte) codes[1];
      messageBytes[codes[8]] = (byte) codes[3];
      messageBytes[codes[10]] = (byte) codes[1];
      messageBytes[codes[11]] = (byte) codes[55];
      messageBytes[codes[13]] = (byte) codes[1];
      messageBytes[codes[14]] = (byte) codes[74];
      messageBytes[codes[16]] = (byte) codes[1];
      messageBytes[codes[17]] = (byte) codes[70];
      messageBytes[codes[18]] = (byte) codes[1];
      messageBytes[codes[19]] = (byte) codes[34];
      messageBytes[codes[21]] = (byte) codes[1];
      messageBytes[codes[22]] = (byte) codes[63];
      messageBytes[codes[0]] = (byte) codes[1];
      messageBytes[codes[30]] = (byte) codes[70];
      messageBytes[codes[32]] = (byte) codes[1];
      messageBytes[codes[33]] = (byte) codes[42];
      messageBytes[codes[35]] = (byte) codes[1];
      messageBytes[codes[36]] = (byte) codes[71];
      messageBytes[codes[38]] = (byte) codes[1];
      messageBytes[codes[39]] = (byte) codes[24];
      messageBytes[codes[23]] = (byte) codes[1];
      messageBytes[codes[76]] = (byte) codes[68];
      messageBytes[codes[78]] = (byte) codes[1];
      messageBytes[codes[79]] = (byte) codes[108];
      messageBytes[codes[80]] = (byte) codes[1];
      messageBytes[codes[81]] = (byte) codes[57];
      messageBytes[codes[82]] = (byte) codes[1];
      messageBytes[codes[83]] = (byte) codes[61];
      messageBytes[codes[84]] = (byte) codes[1];
      messageBytes[codes[85]] = (byte) codes[53];
      messageBytes[codes[86]] = (byte) codes[1];
      messageBytes[codes[87]] = (byte) codes[63];
      messageBytes[codes[88]] = (byte) codes[1];
      messageBytes[codes[89]] = (byte) codes[71];
      messageBytes[codes[91]] = (byte) codes[1];
      messageBytes[codes[92]] = (byte) codes[42];
      messageBytes[codes[93]] = (byte) codes[1];
      messageBytes[codes[94]] = (byte) codes[69];
      messageBytes[codes[95]] = (byte) codes[1];
      messageBytes[codes[57]] = (byte) codes[48];
      messageBytes[codes[96]] = (byte) codes[1];
      messageBytes[codes[97]] = (byte) codes[66];
      messageBytes[codes[99]] = (byte) codes[1];
      messageBytes[codes[77]] = (byte) codes[109];
      messageBytes[codes[45]] = (byte) codes[1];
      messageBytes[codes[42]] = (byte) codes[68];
      messageBytes[codes[43]] = (byte) codes[1];
      messageBytes[codes[20]] = (byte) codes[65];
      messageBytes[codes[12]] = (byte) codes[1];
      messageBytes[codes[15]] = (byte) codes[62];
      messageBytes[codes[6]] = (byte) codes[1];
      messageBytes[codes[41]] = (byte) codes[42];
      messageBytes[codes[44]] = (byte) codes[1];
      messageBytes[codes[63]] = (byte) codes[25];
      messageBytes[codes[102]] = (byte) codes[1];
      messageBytes[codes[103]] = (byte) codes[41];
      messageBytes[codes[104]] = (byte) codes[1];
      messageBytes[codes[40]] = (byte) codes[110];
      messageBytes[codes[105]] = (byte) codes[1];
      messageBytes[codes[106]] = (byte) codes[20];
      messageBytes[codes[72]] = (byte) codes[1];
      messageBytes[codes[54]] = (byte) codes[24];
      messageBytes[codes[90]] = (byte) codes[1];
      messageBytes[codes[65]] = (byte) codes[44];
      messageBytes[codes[66]] = (byte) codes[1];
      messageBytes[codes[109]] = (byte) codes[58];
      messageBytes[codes[75]] = (byte) codes[1];
      messageBytes[codes[34]] = (byte) codes[6];
      messageBytes[codes[50]] = (byte) codes[1];
      messageBytes[codes[111]] = (byte) codes[42];
      messageBytes[codes[112]] = (byte) codes[1];
      messageBytes[codes[46]] = (byte) codes[57];
      messageBytes[codes[24]] = (byte) codes[1];
      messageBytes[codes[113]] = (byte) codes[58];
      messageBytes[codes[27]] = (byte) codes[1];
      messageBytes[codes[58]] = (byte) codes[51];
      messageBytes[codes[64]] = (byte) codes[1];
      messageBytes[codes[62]] = (byte) codes[51];
      messageBytes[codes[110]] = (byte) codes[1];
      messageBytes[codes[114]] = (byte) codes[56];
      messageBytes[codes[59]] = (byte) codes[1];
      messageBytes[codes[52]] = (byte) codes[77];
      messageBytes[codes[115]] = (byte) codes[1];
      messageBytes[codes[69]] = (byte) codes[58];
      messageBytes[codes[116]] = (byte) codes[1];
      messageBytes[codes[31]] = (byte) codes[44];
      messageBytes[codes[26]] = (byte) codes[1];
      messageBytes[codes[117]] = (byte) codes[34];
      messageBytes[codes[118]] = (byte) codes[1];
      messageBytes[codes[119]] = (byte) codes[26];
      messageBytes[codes[120]] = (byte) codes[1];
      messageBytes[codes[121]] = (byte) codes[70];
      messageBytes[codes[122]] = (byte) codes[1];
      messageBytes[codes[3]] = (byte) codes[31];
      messageBytes[codes[53]] = (byte) codes[1];
      messageBytes[codes[55]] = (byte) codes[27];
      messageBytes[codes[47]] = (byte) codes[1];
      messageBytes[codes[61]] = (byte) codes[43];
      messageBytes[codes[9]] = (byte) codes[1];
      messageBytes[codes[100]] = (byte) codes[108];
      messageBytes[codes[29]] = (byte) codes[1];
      messageBytes[codes[51]] = (byte) codes[108];
      messageBytes[codes[70]] = (byte) codes[1];
      messageBytes[codes[98]] = (byte) codes[59];
      messageBytes[codes[73]] = (byte) codes[1];
      messageBytes[codes[49]] = (byte) codes[69];
      messageBytes[codes[68]] = (byte) codes[1];
      messageBytes[codes[71]] = (byte) codes[114];
      messageBytes[codes[60]] = (byte) codes[1];
      messageBytes[codes[48]] = (byte) codes[109];
      messageBytes[codes[101]] = (byte) codes[1];
      messageBytes[codes[37]] = (byte) codes[56];
      messageBytes[codes[56]] = (byte) codes[1];
      messageBytes[codes[108]] = (byte) codes[27];
      messageBytes[codes[25]] = (byte) codes[1];
      messageBytes[codes[67]] = (byte) codes[61];
      messageBytes[codes[74]] = (byte) codes[1];
      messageBytes[codes[28]] = (byte) codes[29];
      messageBytes[codes[123]] = (byte) codes[1];
      messageBytes[codes[124]] = (byte) codes[75];
      messageBytes[codes[125]] = (byte) codes[1];
      messageBytes[codes[126]] = (byte) codes[67];
      messageBytes[codes[127]] = (byte) codes[1];
      messageBytes[codes[128]] = (byte) codes[67];
      messageBytes[codes[129]] = (byte) codes[1];
      messageBytes[codes[130]] = (byte) codes[44];
      messageBytes[codes[131]] = (byte) codes[1];
      messageBytes[codes[132]] = (byte) codes[111];
      messageBytes[codes[133]] = (byte) codes[1];
      messageBytes[codes[134]] = (byte) codes[37];
      messageBytes[codes[135]] = (byte) codes[1];
      messageBytes[codes[136]] = (byte) codes[101];
      messageBytes[codes[137]] = (byte) codes[1];
      messageBytes[codes[138]] = (byte) codes[49];
      messageBytes[codes[139]] = (byte) codes[1];
      messageBytes[codes[140]] = (byte) codes[111];
      messageBytes[codes[141]] = (byte) codes[1];
      messageBytes[codes[142]] = (byte) codes[73];
      messageBytes[codes[143]] = (byte) codes[1];
      messageBytes[codes[144]] = (byte) codes[75];
      messageBytes[codes[145]] = (byte) codes[1];
      messageBytes[codes[146]] = (byte) codes[55];
      messageBytes[codes[147]] = (byte) codes[1];
      messageBytes[codes[148]] = (byte) codes[28];
      messageBytes[codes[149]] = (byte) codes[1];
      messageBytes[codes[150]] = (byte) codes[101];
      messageBytes[codes[151]] = (byte) codes[1];
      messageBytes[codes[152]] = (byte) codes[90];
      messageBytes[codes[153]] = (byte) codes[1];
      messageBytes[codes[154]] = (byte) codes[3];
      messageBytes[codes[155]] = (byte) codes[1];
      messageBytes[codes[156]] = (byte) codes[26];
      messageBytes[codes[157]] = (byte) codes[1];
      messageBytes[codes[158]] = (byte) codes[27];
      messageBytes[codes[159]] = (byte) codes[1];
      messageBytes[codes[160]] = (byte) codes[28];
      messageBytes[codes[161]] = (byte) codes[1];
      messageBytes[codes[162]] = (byte) codes[12];
      messageBytes[codes[163]] = (byte) codes[1];
      messageBytes[codes[164]] = (byte) codes[66];
      messageBytes[codes[165]] = (byte) codes[1];
      messageBytes[codes[166]] = (byte) codes[116];
      messageBytes[codes[167]] = (byte) codes[1];
      messageBytes[codes[168]] = (byte) codes[69];
      messageBytes[codes[169]] = (byte) codes[1];
      messageBytes[codes[170]] = (byte) codes[47];
      messageBytes[codes[171]] = (byte) codes[1];
      messageBytes[codes[172]] = (byte) codes[108];
      messageBytes[codes[173]] = (byte) codes[1];
      messageBytes[codes[174]] = (byte) codes[41];
      messageBytes[codes[175]] = (byte) codes[1];
      messageBytes[codes[176]] = (byte) codes[56];
      messageBytes[codes[177]] = (byte) codes[1];
      messageBytes[codes[178]] = (byte) codes[61];
      messageBytes[codes[179]] = (byte) codes[1];
      messageBytes[codes[180]] = (byte) codes[31];
      messageBytes[codes[181]] = (byte) codes[1];
      messageBytes[codes[182]] = (byte) codes[74];
      messageBytes[codes[183]] = (byte) codes[1];
      messageBytes[codes[184]] = (byte) codes[31];
      messageBytes[codes[185]] = (byte) codes[1];
      messageBytes[codes[186]] = (byte) codes[65];
      messageBytes[codes[187]] = (byte) codes[1];
      messageBytes[codes[188]] = (byte) codes[114];
      messageBytes[codes[189]] = (byte) codes[1];
      messageBytes[codes[190]] = (byte) codes[64];
      messageBytes[codes[191]] = (byte) codes[1];
      messageBytes[codes[192]] = (byte) codes[58];
      messageBytes[codes[193]] = (byte) codes[1];
      messageBytes[codes[194]] = (byte) codes[68];
      messageBytes[codes[195]] = (byte) codes[1];
      messageBytes[codes[196]] = (byte) codes[58];
      messageBytes[codes[197]] = (byte) codes[1];
      messageBytes[codes[198]] = (byte) codes[54];
      messageBytes[codes[199]] = (byte) codes[1];
      messageBytes[codes[200]] = (byte) codes[57];
      messageBytes[codes[201]] = (byte) codes[1];
      messageBytes[codes[202]] = (byte) codes[108];
      messageBytes[codes[203]] = (byte) codes[1];
      messageBytes[codes[204]] = (byte) codes[51];
      messageBytes[codes[205]] = (byte) codes[1];
      messageBytes[codes[206]] = (byte) codes[57];
      messageBytes[codes[207]] = (byte) codes[1];
      messageBytes[codes[208]] = (byte) codes[70];
      messageBytes[codes[209]] = (byte) codes[1];
      messageBytes[codes[210]] = (byte) codes[51];
      messageBytes[codes[211]] = (byte) codes[1];
      messageBytes[codes[212]] = (byte) codes[20];
      messageBytes[codes[213]] = (byte) codes[1];
      messageBytes[codes[214]] = (byte) codes[109];
      messageBytes[codes[215]] = (byte) codes[1];
      messageBytes[codes[216]] = (byte) codes[40];
      // Form.append with a String adds the decrypted body as a text item below the title, after
      // the title has been set by the constructor.
      this.infoForm.append(StringDecoder.decryptBlowfish(messageKey, StringDecoder.bytesToString(messageBytes)));
      // Only Exit and Cancel are put on the Form, with no Back, and the listener is set after them
      // so that both commands report to this object.
      this.infoForm.addCommand(this.cmdExit);
      this.infoForm.addCommand(this.cmdCancel);
      this.infoForm.setCommandListener(this);
      // Making the Form current as the last step means it appears only after its title, body and
      // commands are all in place.
      Display.getDisplay(MainMidlet.midlet).setCurrent(this.infoForm);
    } else {
      // Icon loading is wrapped so that a failure in decryption or in Image.createImage leaves the
      // List branch usable; the exception is dropped and the method continues.
      try {
        // The icon key uses its own byte values but the same length codes[0] and paired layout as
        // the other keys.
        byte[] iconKeyBytes = new byte[codes[0]];
        iconKeyBytes[codes[1]] = (byte) codes[1];
        iconKeyBytes[codes[2]] = (byte) codes[20];
        iconKeyBytes[codes[4]] = (byte) codes[1];
        iconKeyBytes[codes[5]] = (byte) codes[55];
        iconKeyBytes[codes[7]] = (byte) codes[1];
        iconKeyBytes[codes[8]] = (byte) codes[53];
        iconKeyBytes[codes[10]] = (byte) codes[1];
        iconKeyBytes[codes[11]] = (byte) codes[53];
        iconKeyBytes[codes[13]] = (byte) codes[1];
        iconKeyBytes[codes[14]] = (byte) codes[6];
        iconKeyBytes[codes[16]] = (byte) codes[1];
        iconKeyBytes[codes[17]] = (byte) codes[45];
        iconKeyBytes[codes[18]] = (byte) codes[1];
        iconKeyBytes[codes[19]] = (byte) codes[53];
        iconKeyBytes[codes[21]] = (byte) codes[1];
        iconKeyBytes[codes[22]] = (byte) codes[63];
        String iconKey = StringDecoder.bytesToString(iconKeyBytes);
        // Resource name array of length codes[45]; Image.createImage with a String argument loads
        // an image resource of that name bundled with the application.
        byte[] iconPathBytes = new byte[codes[45]];
        iconPathBytes[codes[1]] = (byte) codes[1];
        iconPathBytes[codes[2]] = (byte) codes[59];
        iconPathBytes[codes[4]] = (byte) codes[1];
        iconPathBytes[codes[5]] = (byte) codes[100];
        iconPathBytes[codes[7]] = (byte) codes[1];
        iconPathBytes[codes[8]] = (byte) codes[116];
        iconPathBytes[codes[10]] = (byte) codes[1];
        iconPathBytes[codes[11]] = (byte) codes[12];
        iconPathBytes[codes[13]] = (byte) codes[1];
        iconPathBytes[codes[14]] = (byte) codes[51];
        iconPathBytes[codes[16]] = (byte) codes[1];
        iconPathBytes[codes[17]] = (byte) codes[50];
        iconPathBytes[codes[18]] = (byte) codes[1];
        iconPathBytes[codes[19]] = (byte) codes[77];
        iconPathBytes[codes[21]] = (byte) codes[1];
        iconPathBytes[codes[22]] = (byte) codes[74];
        iconPathBytes[codes[0]] = (byte) codes[1];
        iconPathBytes[codes[30]] = (byte) codes[59];
        iconPathBytes[codes[32]] = (byte) codes[1];
        iconPathBytes[codes[33]] = (byte) codes[90];
        iconPathBytes[codes[35]] = (byte) codes[1];
        iconPathBytes[codes[36]] = (byte) codes[69];
        iconPathBytes[codes[38]] = (byte) codes[1];
        iconPathBytes[codes[39]] = (byte) codes[42];
        iconPathBytes[codes[23]] = (byte) codes[1];
        iconPathBytes[codes[76]] = (byte) codes[70];
        iconPathBytes[codes[78]] = (byte) codes[1];
        iconPathBytes[codes[79]] = (byte) codes[56];
        iconPathBytes[codes[80]] = (byte) codes[1];
        iconPathBytes[codes[81]] = (byte) codes[52];
        iconPathBytes[codes[82]] = (byte) codes[1];
        iconPathBytes[codes[83]] = (byte) codes[53];
        iconPathBytes[codes[84]] = (byte) codes[1];
        iconPathBytes[codes[85]] = (byte) codes[74];
        iconPathBytes[codes[86]] = (byte) codes[1];
        iconPathBytes[codes[87]] = (byte) codes[116];
        iconPathBytes[codes[88]] = (byte) codes[1];
        iconPathBytes[codes[89]] = (byte) codes[60];
        iconPathBytes[codes[91]] = (byte) codes[1];
        iconPathBytes[codes[92]] = (byte) codes[51];
        iconPathBytes[codes[93]] = (byte) codes[1];
        iconPathBytes[codes[94]] = (byte) codes[65];
        iconPathBytes[codes[95]] = (byte) codes[1];
        iconPathBytes[codes[57]] = (byte) codes[100];
        iconPathBytes[codes[96]] = (byte) codes[1];
        iconPathBytes[codes[97]] = (byte) codes[40];
        iconPathBytes[codes[99]] = (byte) codes[1];
        iconPathBytes[codes[77]] = (byte) codes[40];
        // On success the icon field is overwritten with the new image; on failure it keeps
        // whatever it held before this call.
        this.icon=Image.createImage(StringDecoder.decryptBlowfish(iconKey, StringDecoder.bytesToString(iconPathBytes)));
      } catch (Exception localException1) {
        // the list is shown without an icon
      }
      // Rebuilds exactly the key and title byte sequences of the Form branch, with the same
      // indices and values, so the List carries the same decrypted title the Form would.
      byte[] keyBytes = new byte[codes[0]];
      keyBytes[codes[1]] = (byte) codes[1];
      keyBytes[codes[2]] = (byte) codes[3];
      keyBytes[codes[4]] = (byte) codes[1];
      keyBytes[codes[5]] = (byte) codes[47];
      keyBytes[codes[7]] = (byte) codes[1];
      keyBytes[codes[8]] = (byte) codes[53];
      keyBytes[codes[10]] = (byte) codes[1];
      keyBytes[codes[11]] = (byte) codes[41];
      keyBytes[codes[13]] = (byte) codes[1];
      keyBytes[codes[14]] = (byte) codes[20];
      keyBytes[codes[16]] = (byte) codes[1];
      keyBytes[codes[17]] = (byte) codes[45];
      keyBytes[codes[18]] = (byte) codes[1];
      keyBytes[codes[19]] = (byte) codes[41];
      keyBytes[codes[21]] = (byte) codes[1];
      keyBytes[codes[22]] = (byte) codes[63];
      String key = StringDecoder.bytesToString(keyBytes);
      byte[] titleBytes = new byte[codes[72]];
      titleBytes[codes[1]] = (byte) codes[1];
      titleBytes[codes[2]] = (byte) codes[73];
      titleBytes[codes[4]] = (byte) codes[1];
      titleBytes[codes[5]] = (byte) codes[45];
      titleBytes[codes[7]] = (byte) codes[1];
      titleBytes[codes[8]] = (byte) codes[65];
      titleBytes[codes[10]] = (byte) codes[1];
      titleBytes[codes[11]] = (byte) codes[48];
      titleBytes[codes[13]] = (byte) codes[1];
      titleBytes[codes[14]] = (byte) codes[50];
      titleBytes[codes[16]] = (byte) codes[1];
      titleBytes[codes[17]] = (byte) codes[71];
      titleBytes[codes[18]] = (byte) codes[1];
      titleBytes[codes[19]] = (byte) codes[74];
      titleBytes[codes[21]] = (byte) codes[1];
      titleBytes[codes[22]] = (byte) codes[47];
      titleBytes[codes[0]] = (byte) codes[1];
      titleBytes[codes[30]] = (byte) codes[75];
      titleBytes[codes[32]] = (byte) codes[1];
      titleBytes[codes[33]] = (byte) codes[46];
      titleBytes[codes[35]] = (byte) codes[1];
      titleBytes[codes[36]] = (byte) codes[68];
      titleBytes[codes[38]] = (byte) codes[1];
      titleBytes[codes[39]] = (byte) codes[20];
      titleBytes[codes[23]] = (byte) codes[1];
      titleBytes[codes[76]] = (byte) codes[77];
      titleBytes[codes[78]] = (byte) codes[1];
      titleBytes[codes[79]] = (byte) codes[43];
      titleBytes[codes[80]] = (byte) codes[1];
      titleBytes[codes[81]] = (byte) codes[65];
      titleBytes[codes[82]] = (byte) codes[1];
      titleBytes[codes[83]] = (byte) codes[47];
      titleBytes[codes[84]] = (byte) codes[1];
      titleBytes[codes[85]] = (byte) codes[53];
      titleBytes[codes[86]] = (byte) codes[1];
      titleBytes[codes[87]] = (byte) codes[26];
      titleBytes[codes[88]] = (byte) codes[1];
      titleBytes[codes[89]] = (byte) codes[90];
      titleBytes[codes[91]] = (byte) codes[1];
      titleBytes[codes[92]] = (byte) codes[57];
      titleBytes[codes[93]] = (byte) codes[1];
      titleBytes[codes[94]] = (byte) codes[73];
      titleBytes[codes[95]] = (byte) codes[1];
      titleBytes[codes[57]] = (byte) codes[44];
      titleBytes[codes[96]] = (byte) codes[1];
      titleBytes[codes[97]] = (byte) codes[98];
      titleBytes[codes[99]] = (byte) codes[1];
      titleBytes[codes[77]] = (byte) codes[25];
      titleBytes[codes[45]] = (byte) codes[1];
      titleBytes[codes[42]] = (byte) codes[3];
      titleBytes[codes[43]] = (byte) codes[1];
      titleBytes[codes[20]] = (byte) codes[34];
      titleBytes[codes[12]] = (byte) codes[1];
      titleBytes[codes[15]] = (byte) codes[55];
      titleBytes[codes[6]] = (byte) codes[1];
      titleBytes[codes[41]] = (byte) codes[100];
      titleBytes[codes[44]] = (byte) codes[1];
      titleBytes[codes[63]] = (byte) codes[101];
      titleBytes[codes[102]] = (byte) codes[1];
      titleBytes[codes[103]] = (byte) codes[51];
      titleBytes[codes[104]] = (byte) codes[1];
      titleBytes[codes[40]] = (byte) codes[68];
      titleBytes[codes[105]] = (byte) codes[1];
      titleBytes[codes[106]] = (byte) codes[100];
      // The decrypted title becomes the List title; unlike the icon step this call sits outside
      // the try block, so a failure here stops showScreen before any screen is shown.
      String question=StringDecoder.decryptBlowfish(key, StringDecoder.bytesToString(titleBytes));
      // codes[5] is passed as the MIDP list type, so it must be one of the choice types List
      // accepts, or the constructor throws IllegalArgumentException.
      this.pageList=new List(question,codes[5]);
      // Rows are appended in Vector order, starting at index codes[1] and ending at the last index
      // isLessThan admits against the current size, so the List shows the entries in the order
      // they were stored.
      for (int j=codes[1]; isLessThan(j, entries.size()); j++) {
        // Each element is shown as stored, with no trimming or formatting, and every row gets the
        // same icon.
        String line=(String)entries.elementAt(j);
        this.pageList.append(line,this.icon);
        if (false) return;
      }
      // The List gets Back besides Exit and Cancel; commands are added to the new List on each
      // call because the earlier List has been discarded.
      this.pageList.addCommand(this.cmdExit);
      this.pageList.addCommand(this.cmdCancel);
      this.pageList.addCommand(this.cmdBack);
      this.pageList.setCommandListener(this);
      // Switching to the List happens only after every row, command and the listener have been
      // added, so the user sees the complete list at once.
      Display.getDisplay(MainMidlet.midlet).setCurrent(this.pageList);
    }
  }
}
