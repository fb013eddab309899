/*
 * Sets up a lazily created, shared screen object that listens for MIDP commands. The class
 * initializer fills an int table, and getInstance builds the object on first use. The constructor
 * calls loadEntries, then creates five Command objects whose labels come from StringDecoder. Each
 * label is made by decoding two byte arrays filled from the table and handing both results to
 * decryptBlowfish. The table must be ready before any construction, because every array length,
 * index, byte value, command type and priority in the constructor is read from it.
 */
package app.net7;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Of the UI fields, the constructor shown assigns only the five Command fields; the list, both
 * forms, the text field and the image keep their default null there.
 */
public final class ConnectScreen implements CommandListener {
  private List itemList;
  private Form formScreen;
  private Command cmdBack;
  private Command cmdOk;
  private Command cmdHelp;
  private Command backCommand;
  private Form detailForm;
  private TextField inputField;
  private Command backCommand2;
  /**
   * Static, so one Vector is shared by every instance rather than held per screen.
   */
  private static Vector items;
  /**
   * Set by getInstance on its first call. It is public and the constructor is public too, so code
   * that calls new ConnectScreen() directly gets an object that is not stored here.
   */
  public static ConnectScreen instance;
  public static boolean ready;
  public static boolean authenticated;
  public static ServerList action;
  public static boolean flagE;
  private Image icon;
  /**
   * Every constructor step indexes this table, up to index 71, so it needs at least 72 entries or
   * construction throws ArrayIndexOutOfBoundsException.
   */
  private static int[] constants;

  static {
    // Runs once when the class is initialized, before initConstants and before any instance
    // exists.
    Static.regClass(67);
    // Called from the class initializer, so it finishes before getInstance or the constructor can
    // read constants.
    initConstants();
  }

  /**
   * Builds the object only while instance tests as null through isNull; later calls return that
   * same object and do not construct again.
   */
  public static ConnectScreen getInstance() {
    if (isNull(instance)) {
      instance = new ConnectScreen();
    }
    return instance;
  }

  public ConnectScreen() {
    // Runs before any command is built, so if it throws, none of the command fields get assigned.
    loadEntries();
    // Each command label is built from two encoded byte arrays and decoded at runtime.
    byte[] bs1 = new byte[constants[0]];
    bs1[constants[1]] = (byte)constants[1];
    bs1[constants[2]] = (byte)constants[3];
    bs1[constants[4]] = (byte)constants[1];
    bs1[constants[5]] = (byte)constants[6];
    bs1[constants[7]] = (byte)constants[1];
    bs1[constants[8]] = (byte)constants[9];
    bs1[constants[10]] = (byte)constants[1];
    bs1[constants[11]] = (byte)constants[12];
    bs1[constants[13]] = (byte)constants[1];
    bs1[constants[14]] = (byte)constants[15];
    bs1[constants[16]] = (byte)constants[1];
    bs1[constants[17]] = (byte)constants[12];
    bs1[constants[18]] = (byte)constants[1];
    bs1[constants[19]] = (byte)constants[20];
    bs1[constants[21]] = (byte)constants[1];
    bs1[constants[22]] = (byte)constants[3];
    String s = StringDecoder.decodeBytes(bs1);
    // This second array also gets a write at index constants[0], which is the first array's
    // length, so constants[23] must be larger than constants[0] or this block overflows.
    byte[] bs2 = new byte[constants[23]];
    bs2[constants[1]] = (byte)constants[1];
    bs2[constants[2]] = (byte)constants[24];
    bs2[constants[4]] = (byte)constants[1];
    bs2[constants[5]] = (byte)constants[24];
    bs2[constants[7]] = (byte)constants[1];
    bs2[constants[8]] = (byte)constants[3];
    bs2[constants[10]] = (byte)constants[1];
    bs2[constants[11]] = (byte)constants[25];
    bs2[constants[13]] = (byte)constants[1];
    bs2[constants[14]] = (byte)constants[26];
    bs2[constants[16]] = (byte)constants[1];
    bs2[constants[17]] = (byte)constants[27];
    bs2[constants[18]] = (byte)constants[1];
    bs2[constants[19]] = (byte)constants[28];
    bs2[constants[21]] = (byte)constants[1];
    bs2[constants[22]] = (byte)constants[29];
    // The writes from here on use slots past the first array's length and are the part that makes
    // the second array longer.
    bs2[constants[0]] = (byte)constants[1];
    bs2[constants[30]] = (byte)constants[31];
    bs2[constants[32]] = (byte)constants[1];
    bs2[constants[33]] = (byte)constants[34];
    bs2[constants[35]] = (byte)constants[1];
    bs2[constants[36]] = (byte)constants[37];
    bs2[constants[38]] = (byte)constants[1];
    bs2[constants[39]] = (byte)constants[40];
    // MIDP's Command takes a label, a command type and a priority. The first decoded string goes
    // as the first argument to decryptBlowfish and the second as its second; the result becomes
    // the label. The type is constants[11] and the priority constants[2].
    this.cmdBack = new Command(StringDecoder.decryptBlowfish(s,StringDecoder.decodeBytes(bs2)),constants[11],constants[2]);
    // Same length and slot sequence as the first array, only the per-label values differ; the
    // remaining label pairs all follow this shape.
    byte[] bs3 = new byte[constants[0]];
    bs3[constants[1]] = (byte)constants[1];
    bs3[constants[2]] = (byte)constants[6];
    bs3[constants[4]] = (byte)constants[1];
    bs3[constants[5]] = (byte)constants[41];
    bs3[constants[7]] = (byte)constants[1];
    bs3[constants[8]] = (byte)constants[42];
    bs3[constants[10]] = (byte)constants[1];
    bs3[constants[11]] = (byte)constants[42];
    bs3[constants[13]] = (byte)constants[1];
    bs3[constants[14]] = (byte)constants[43];
    bs3[constants[16]] = (byte)constants[1];
    bs3[constants[17]] = (byte)constants[44];
    bs3[constants[18]] = (byte)constants[1];
    bs3[constants[19]] = (byte)constants[45];
    bs3[constants[21]] = (byte)constants[1];
    bs3[constants[22]] = (byte)constants[41];
    String s1 = StringDecoder.decodeBytes(bs3);
    byte[] bs4 = new byte[constants[23]];
    bs4[constants[1]] = (byte)constants[1];
    bs4[constants[2]] = (byte)constants[46];
    bs4[constants[4]] = (byte)constants[1];
    bs4[constants[5]] = (byte)constants[47];
    bs4[constants[7]] = (byte)constants[1];
    bs4[constants[8]] = (byte)constants[48];
    bs4[constants[10]] = (byte)constants[1];
    bs4[constants[11]] = (byte)constants[28];
    bs4[constants[13]] = (byte)constants[1];
    bs4[constants[14]] = (byte)constants[49];
    bs4[constants[16]] = (byte)constants[1];
    bs4[constants[17]] = (byte)constants[50];
    bs4[constants[18]] = (byte)constants[1];
    bs4[constants[19]] = (byte)constants[51];
    bs4[constants[21]] = (byte)constants[1];
    bs4[constants[22]] = (byte)constants[52];
    bs4[constants[0]] = (byte)constants[1];
    bs4[constants[30]] = (byte)constants[53];
    bs4[constants[32]] = (byte)constants[1];
    bs4[constants[33]] = (byte)constants[54];
    bs4[constants[35]] = (byte)constants[1];
    bs4[constants[36]] = (byte)constants[31];
    bs4[constants[38]] = (byte)constants[1];
    bs4[constants[39]] = (byte)constants[40];
    // Type and priority are both constants[2], the same table entry.
    this.backCommand = new Command(StringDecoder.decryptBlowfish(s1,StringDecoder.decodeBytes(bs4)),constants[2],constants[2]);
    byte[] bs5 = new byte[constants[0]];
    bs5[constants[1]] = (byte)constants[1];
    bs5[constants[2]] = (byte)constants[12];
    bs5[constants[4]] = (byte)constants[1];
    bs5[constants[5]] = (byte)constants[9];
    bs5[constants[7]] = (byte)constants[1];
    bs5[constants[8]] = (byte)constants[55];
    bs5[constants[10]] = (byte)constants[1];
    bs5[constants[11]] = (byte)constants[20];
    bs5[constants[13]] = (byte)constants[1];
    bs5[constants[14]] = (byte)constants[15];
    bs5[constants[16]] = (byte)constants[1];
    bs5[constants[17]] = (byte)constants[12];
    bs5[constants[18]] = (byte)constants[1];
    bs5[constants[19]] = (byte)constants[15];
    bs5[constants[21]] = (byte)constants[1];
    bs5[constants[22]] = (byte)constants[20];
    String s2 = StringDecoder.decodeBytes(bs5);
    byte[] bs6 = new byte[constants[23]];
    bs6[constants[1]] = (byte)constants[1];
    bs6[constants[2]] = (byte)constants[56];
    bs6[constants[4]] = (byte)constants[1];
    bs6[constants[5]] = (byte)constants[15];
    bs6[constants[7]] = (byte)constants[1];
    bs6[constants[8]] = (byte)constants[57];
    bs6[constants[10]] = (byte)constants[1];
    bs6[constants[11]] = (byte)constants[58];
    bs6[constants[13]] = (byte)constants[1];
    bs6[constants[14]] = (byte)constants[49];
    bs6[constants[16]] = (byte)constants[1];
    bs6[constants[17]] = (byte)constants[46];
    bs6[constants[18]] = (byte)constants[1];
    bs6[constants[19]] = (byte)constants[59];
    bs6[constants[21]] = (byte)constants[1];
    bs6[constants[22]] = (byte)constants[50];
    bs6[constants[0]] = (byte)constants[1];
    bs6[constants[30]] = (byte)constants[60];
    bs6[constants[32]] = (byte)constants[1];
    bs6[constants[33]] = (byte)constants[61];
    bs6[constants[35]] = (byte)constants[1];
    bs6[constants[36]] = (byte)constants[62];
    bs6[constants[38]] = (byte)constants[1];
    bs6[constants[39]] = (byte)constants[40];
    // Shares its type, constants[2], with backCommand but uses constants[4] as priority. In MIDP a
    // lower priority number marks the more important command when the device picks which to show
    // first.
    this.cmdOk = new Command(StringDecoder.decryptBlowfish(s2,StringDecoder.decodeBytes(bs6)),constants[2],constants[4]);
    byte[] bs7 = new byte[constants[0]];
    bs7[constants[1]] = (byte)constants[1];
    bs7[constants[2]] = (byte)constants[15];
    bs7[constants[4]] = (byte)constants[1];
    bs7[constants[5]] = (byte)constants[6];
    bs7[constants[7]] = (byte)constants[1];
    bs7[constants[8]] = (byte)constants[15];
    bs7[constants[10]] = (byte)constants[1];
    bs7[constants[11]] = (byte)constants[20];
    bs7[constants[13]] = (byte)constants[1];
    bs7[constants[14]] = (byte)constants[20];
    bs7[constants[16]] = (byte)constants[1];
    bs7[constants[17]] = (byte)constants[63];
    bs7[constants[18]] = (byte)constants[1];
    bs7[constants[19]] = (byte)constants[53];
    bs7[constants[21]] = (byte)constants[1];
    bs7[constants[22]] = (byte)constants[55];
    String s3 = StringDecoder.decodeBytes(bs7);
    byte[] bs8 = new byte[constants[23]];
    bs8[constants[1]] = (byte)constants[1];
    bs8[constants[2]] = (byte)constants[20];
    bs8[constants[4]] = (byte)constants[1];
    bs8[constants[5]] = (byte)constants[64];
    bs8[constants[7]] = (byte)constants[1];
    bs8[constants[8]] = (byte)constants[65];
    bs8[constants[10]] = (byte)constants[1];
    bs8[constants[11]] = (byte)constants[66];
    bs8[constants[13]] = (byte)constants[1];
    bs8[constants[14]] = (byte)constants[25];
    bs8[constants[16]] = (byte)constants[1];
    bs8[constants[17]] = (byte)constants[64];
    bs8[constants[18]] = (byte)constants[1];
    bs8[constants[19]] = (byte)constants[20];
    bs8[constants[21]] = (byte)constants[1];
    bs8[constants[22]] = (byte)constants[31];
    bs8[constants[0]] = (byte)constants[1];
    bs8[constants[30]] = (byte)constants[65];
    bs8[constants[32]] = (byte)constants[1];
    bs8[constants[33]] = (byte)constants[67];
    bs8[constants[35]] = (byte)constants[1];
    bs8[constants[36]] = (byte)constants[31];
    bs8[constants[38]] = (byte)constants[1];
    bs8[constants[39]] = (byte)constants[40];
    // The only command whose type comes from constants[7].
    this.cmdHelp = new Command(StringDecoder.decryptBlowfish(s3,StringDecoder.decodeBytes(bs8)),constants[7],constants[2]);
    byte[] bs9 = new byte[constants[0]];
    bs9[constants[1]] = (byte)constants[1];
    bs9[constants[2]] = (byte)constants[12];
    bs9[constants[4]] = (byte)constants[1];
    bs9[constants[5]] = (byte)constants[61];
    bs9[constants[7]] = (byte)constants[1];
    bs9[constants[8]] = (byte)constants[6];
    bs9[constants[10]] = (byte)constants[1];
    bs9[constants[11]] = (byte)constants[43];
    bs9[constants[13]] = (byte)constants[1];
    bs9[constants[14]] = (byte)constants[41];
    bs9[constants[16]] = (byte)constants[1];
    bs9[constants[17]] = (byte)constants[12];
    bs9[constants[18]] = (byte)constants[1];
    bs9[constants[19]] = (byte)constants[43];
    bs9[constants[21]] = (byte)constants[1];
    bs9[constants[22]] = (byte)constants[41];
    String s4 = StringDecoder.decodeBytes(bs9);
    byte[] bs10 = new byte[constants[23]];
    bs10[constants[1]] = (byte)constants[1];
    bs10[constants[2]] = (byte)constants[64];
    bs10[constants[4]] = (byte)constants[1];
    bs10[constants[5]] = (byte)constants[68];
    bs10[constants[7]] = (byte)constants[1];
    bs10[constants[8]] = (byte)constants[68];
    bs10[constants[10]] = (byte)constants[1];
    bs10[constants[11]] = (byte)constants[41];
    bs10[constants[13]] = (byte)constants[1];
    bs10[constants[14]] = (byte)constants[69];
    bs10[constants[16]] = (byte)constants[1];
    bs10[constants[17]] = (byte)constants[31];
    bs10[constants[18]] = (byte)constants[1];
    bs10[constants[19]] = (byte)constants[70];
    bs10[constants[21]] = (byte)constants[1];
    bs10[constants[22]] = (byte)constants[9];
    bs10[constants[0]] = (byte)constants[1];
    bs10[constants[30]] = (byte)constants[71];
    bs10[constants[32]] = (byte)constants[1];
    bs10[constants[33]] = (byte)constants[24];
    bs10[constants[35]] = (byte)constants[1];
    bs10[constants[36]] = (byte)constants[12];
    bs10[constants[38]] = (byte)constants[1];
    bs10[constants[39]] = (byte)constants[40];
    // Uses the same type, constants[11], and priority, constants[2], as cmdBack. How the device
    // orders two commands with equal type and priority is left to the MIDP implementation.
    this.backCommand2 = new Command(StringDecoder.decryptBlowfish(s4,StringDecoder.decodeBytes(bs10)),constants[11],constants[2]);
  }
}
