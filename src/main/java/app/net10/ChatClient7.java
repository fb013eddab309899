package app.net10;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Menu screen that receives its own command events. Its five commands are set up once per
 * construction, one label at a time, in a fixed order.
 */
public final class ChatClient7 implements CommandListener {
   private Command backCommand, connectCommand, editCommand, clearCommand, cancelCommand;
   private List menuList;
   private Form entryForm, helpForm;
   private TextField inputField;
   private Image icon;
   private static Vector items;
   public static ChatClient7 instance;
   public static boolean active, handshakeOk;
   public static ChatClient3 current;
   public static boolean dirty;
   /**
    * The constructor reads indices up to 71, so this table needs at least 72 entries. Changing one
    * entry changes array sizes, positions and label bytes all at once.
    */
   private static int[] constants;

   static {
      // This static block runs before any instance exists, so constants is filled before the
      // constructor reads it. cinitclone must stay after regClass and before any use of constants.
      Static.regClass(154);
      cinitclone();
   }

   /**
    * The screen is created on the first call where the instance check passes. Later calls return
    * the stored object. The constructor is public, so only callers that use this method share one
    * screen.
    */
   public static ChatClient7 getInstance() {
      if (isNull(instance)) {
         instance = new ChatClient7();
      }
      return instance;
   }

   public ChatClient7() {
      // loadItems runs before any command is built, so a failure there stops construction before
      // any command field is set.
      loadItems();
      // each command label is stored as two encoded byte arrays and decoded at runtime
      byte[] backFirst = new byte[constants[0]];
      backFirst[constants[1]] = (byte) constants[1];
      backFirst[constants[2]] = (byte) constants[3];
      backFirst[constants[4]] = (byte) constants[1];
      backFirst[constants[5]] = (byte) constants[6];
      backFirst[constants[7]] = (byte) constants[1];
      backFirst[constants[8]] = (byte) constants[9];
      backFirst[constants[10]] = (byte) constants[1];
      backFirst[constants[11]] = (byte) constants[12];
      backFirst[constants[13]] = (byte) constants[1];
      backFirst[constants[14]] = (byte) constants[15];
      backFirst[constants[16]] = (byte) constants[1];
      backFirst[constants[17]] = (byte) constants[12];
      backFirst[constants[18]] = (byte) constants[1];
      backFirst[constants[19]] = (byte) constants[20];
      backFirst[constants[21]] = (byte) constants[1];
      backFirst[constants[22]] = (byte) constants[3];
      String backString = StringDecoder.decodeBytePairs(backFirst);
      // The second array is written at index constants[0], which is the first array's length, so
      // constants[23] must be larger than constants[0] or this throws
      // ArrayIndexOutOfBoundsException.
      byte[] backSecond = new byte[constants[23]];
      backSecond[constants[1]] = (byte) constants[1];
      backSecond[constants[2]] = (byte) constants[24];
      backSecond[constants[4]] = (byte) constants[1];
      backSecond[constants[5]] = (byte) constants[24];
      backSecond[constants[7]] = (byte) constants[1];
      backSecond[constants[8]] = (byte) constants[3];
      backSecond[constants[10]] = (byte) constants[1];
      backSecond[constants[11]] = (byte) constants[25];
      backSecond[constants[13]] = (byte) constants[1];
      backSecond[constants[14]] = (byte) constants[26];
      backSecond[constants[16]] = (byte) constants[1];
      backSecond[constants[17]] = (byte) constants[27];
      backSecond[constants[18]] = (byte) constants[1];
      backSecond[constants[19]] = (byte) constants[28];
      backSecond[constants[21]] = (byte) constants[1];
      backSecond[constants[22]] = (byte) constants[29];
      // From this line the second array writes past the first array's range, through index
      // constants[39]. Its length must cover all of them.
      backSecond[constants[0]] = (byte) constants[1];
      backSecond[constants[30]] = (byte) constants[31];
      backSecond[constants[32]] = (byte) constants[1];
      backSecond[constants[33]] = (byte) constants[34];
      backSecond[constants[35]] = (byte) constants[1];
      backSecond[constants[36]] = (byte) constants[37];
      backSecond[constants[38]] = (byte) constants[1];
      backSecond[constants[39]] = (byte) constants[40];
      // The label comes from decryptBlowfish called with the first-array string, then the
      // second-array string. Swapping the arguments changes the result. In the MIDP Command
      // constructor the last two arguments are command type and priority.
      backCommand = new Command(StringDecoder.decryptBlowfish(backString, StringDecoder.decodeBytePairs(backSecond)), constants[11], constants[2]);
      byte[] connectFirst = new byte[constants[0]];
      connectFirst[constants[1]] = (byte) constants[1];
      connectFirst[constants[2]] = (byte) constants[6];
      connectFirst[constants[4]] = (byte) constants[1];
      connectFirst[constants[5]] = (byte) constants[41];
      connectFirst[constants[7]] = (byte) constants[1];
      connectFirst[constants[8]] = (byte) constants[42];
      connectFirst[constants[10]] = (byte) constants[1];
      connectFirst[constants[11]] = (byte) constants[42];
      connectFirst[constants[13]] = (byte) constants[1];
      connectFirst[constants[14]] = (byte) constants[43];
      connectFirst[constants[16]] = (byte) constants[1];
      connectFirst[constants[17]] = (byte) constants[44];
      connectFirst[constants[18]] = (byte) constants[1];
      connectFirst[constants[19]] = (byte) constants[45];
      connectFirst[constants[21]] = (byte) constants[1];
      connectFirst[constants[22]] = (byte) constants[41];
      String connectString = StringDecoder.decodeBytePairs(connectFirst);
      byte[] connectSecond = new byte[constants[23]];
      connectSecond[constants[1]] = (byte) constants[1];
      connectSecond[constants[2]] = (byte) constants[46];
      connectSecond[constants[4]] = (byte) constants[1];
      connectSecond[constants[5]] = (byte) constants[47];
      connectSecond[constants[7]] = (byte) constants[1];
      connectSecond[constants[8]] = (byte) constants[48];
      connectSecond[constants[10]] = (byte) constants[1];
      connectSecond[constants[11]] = (byte) constants[28];
      connectSecond[constants[13]] = (byte) constants[1];
      connectSecond[constants[14]] = (byte) constants[49];
      connectSecond[constants[16]] = (byte) constants[1];
      connectSecond[constants[17]] = (byte) constants[50];
      connectSecond[constants[18]] = (byte) constants[1];
      connectSecond[constants[19]] = (byte) constants[51];
      connectSecond[constants[21]] = (byte) constants[1];
      connectSecond[constants[22]] = (byte) constants[52];
      connectSecond[constants[0]] = (byte) constants[1];
      connectSecond[constants[30]] = (byte) constants[53];
      connectSecond[constants[32]] = (byte) constants[1];
      connectSecond[constants[33]] = (byte) constants[54];
      connectSecond[constants[35]] = (byte) constants[1];
      connectSecond[constants[36]] = (byte) constants[31];
      connectSecond[constants[38]] = (byte) constants[1];
      connectSecond[constants[39]] = (byte) constants[40];
      // Connect and edit share command type constants[2]. Edit uses priority constants[4] instead
      // of constants[2]. In MIDP a lower priority number marks the more important command.
      connectCommand = new Command(StringDecoder.decryptBlowfish(connectString, StringDecoder.decodeBytePairs(connectSecond)), constants[2], constants[2]);
      byte[] editFirst = new byte[constants[0]];
      editFirst[constants[1]] = (byte) constants[1];
      editFirst[constants[2]] = (byte) constants[12];
      editFirst[constants[4]] = (byte) constants[1];
      editFirst[constants[5]] = (byte) constants[9];
      editFirst[constants[7]] = (byte) constants[1];
      editFirst[constants[8]] = (byte) constants[55];
      editFirst[constants[10]] = (byte) constants[1];
      editFirst[constants[11]] = (byte) constants[20];
      editFirst[constants[13]] = (byte) constants[1];
      editFirst[constants[14]] = (byte) constants[15];
      editFirst[constants[16]] = (byte) constants[1];
      editFirst[constants[17]] = (byte) constants[12];
      editFirst[constants[18]] = (byte) constants[1];
      editFirst[constants[19]] = (byte) constants[15];
      editFirst[constants[21]] = (byte) constants[1];
      editFirst[constants[22]] = (byte) constants[20];
      String editString = StringDecoder.decodeBytePairs(editFirst);
      byte[] editSecond = new byte[constants[23]];
      editSecond[constants[1]] = (byte) constants[1];
      editSecond[constants[2]] = (byte) constants[56];
      editSecond[constants[4]] = (byte) constants[1];
      editSecond[constants[5]] = (byte) constants[15];
      editSecond[constants[7]] = (byte) constants[1];
      editSecond[constants[8]] = (byte) constants[57];
      editSecond[constants[10]] = (byte) constants[1];
      editSecond[constants[11]] = (byte) constants[58];
      editSecond[constants[13]] = (byte) constants[1];
      editSecond[constants[14]] = (byte) constants[49];
      editSecond[constants[16]] = (byte) constants[1];
      editSecond[constants[17]] = (byte) constants[46];
      editSecond[constants[18]] = (byte) constants[1];
      editSecond[constants[19]] = (byte) constants[59];
      editSecond[constants[21]] = (byte) constants[1];
      editSecond[constants[22]] = (byte) constants[50];
      editSecond[constants[0]] = (byte) constants[1];
      editSecond[constants[30]] = (byte) constants[60];
      editSecond[constants[32]] = (byte) constants[1];
      editSecond[constants[33]] = (byte) constants[61];
      editSecond[constants[35]] = (byte) constants[1];
      editSecond[constants[36]] = (byte) constants[62];
      editSecond[constants[38]] = (byte) constants[1];
      editSecond[constants[39]] = (byte) constants[40];
      editCommand = new Command(StringDecoder.decryptBlowfish(editString, StringDecoder.decodeBytePairs(editSecond)), constants[2], constants[4]);
      byte[] clearFirst = new byte[constants[0]];
      clearFirst[constants[1]] = (byte) constants[1];
      clearFirst[constants[2]] = (byte) constants[15];
      clearFirst[constants[4]] = (byte) constants[1];
      clearFirst[constants[5]] = (byte) constants[6];
      clearFirst[constants[7]] = (byte) constants[1];
      clearFirst[constants[8]] = (byte) constants[15];
      clearFirst[constants[10]] = (byte) constants[1];
      clearFirst[constants[11]] = (byte) constants[20];
      clearFirst[constants[13]] = (byte) constants[1];
      clearFirst[constants[14]] = (byte) constants[20];
      clearFirst[constants[16]] = (byte) constants[1];
      clearFirst[constants[17]] = (byte) constants[63];
      clearFirst[constants[18]] = (byte) constants[1];
      clearFirst[constants[19]] = (byte) constants[53];
      clearFirst[constants[21]] = (byte) constants[1];
      clearFirst[constants[22]] = (byte) constants[55];
      String clearString = StringDecoder.decodeBytePairs(clearFirst);
      byte[] clearSecond = new byte[constants[23]];
      clearSecond[constants[1]] = (byte) constants[1];
      clearSecond[constants[2]] = (byte) constants[20];
      clearSecond[constants[4]] = (byte) constants[1];
      clearSecond[constants[5]] = (byte) constants[64];
      clearSecond[constants[7]] = (byte) constants[1];
      clearSecond[constants[8]] = (byte) constants[65];
      clearSecond[constants[10]] = (byte) constants[1];
      clearSecond[constants[11]] = (byte) constants[66];
      clearSecond[constants[13]] = (byte) constants[1];
      clearSecond[constants[14]] = (byte) constants[25];
      clearSecond[constants[16]] = (byte) constants[1];
      clearSecond[constants[17]] = (byte) constants[64];
      clearSecond[constants[18]] = (byte) constants[1];
      clearSecond[constants[19]] = (byte) constants[20];
      clearSecond[constants[21]] = (byte) constants[1];
      clearSecond[constants[22]] = (byte) constants[31];
      clearSecond[constants[0]] = (byte) constants[1];
      clearSecond[constants[30]] = (byte) constants[65];
      clearSecond[constants[32]] = (byte) constants[1];
      clearSecond[constants[33]] = (byte) constants[67];
      clearSecond[constants[35]] = (byte) constants[1];
      clearSecond[constants[36]] = (byte) constants[31];
      clearSecond[constants[38]] = (byte) constants[1];
      clearSecond[constants[39]] = (byte) constants[40];
      // Clear is the only command built with type constants[7].
      clearCommand = new Command(StringDecoder.decryptBlowfish(clearString, StringDecoder.decodeBytePairs(clearSecond)), constants[7], constants[2]);
      byte[] cancelFirst = new byte[constants[0]];
      cancelFirst[constants[1]] = (byte) constants[1];
      cancelFirst[constants[2]] = (byte) constants[12];
      cancelFirst[constants[4]] = (byte) constants[1];
      cancelFirst[constants[5]] = (byte) constants[61];
      cancelFirst[constants[7]] = (byte) constants[1];
      cancelFirst[constants[8]] = (byte) constants[6];
      cancelFirst[constants[10]] = (byte) constants[1];
      cancelFirst[constants[11]] = (byte) constants[43];
      cancelFirst[constants[13]] = (byte) constants[1];
      cancelFirst[constants[14]] = (byte) constants[41];
      cancelFirst[constants[16]] = (byte) constants[1];
      cancelFirst[constants[17]] = (byte) constants[12];
      cancelFirst[constants[18]] = (byte) constants[1];
      cancelFirst[constants[19]] = (byte) constants[43];
      cancelFirst[constants[21]] = (byte) constants[1];
      cancelFirst[constants[22]] = (byte) constants[41];
      String cancelString = StringDecoder.decodeBytePairs(cancelFirst);
      byte[] cancelSecond = new byte[constants[23]];
      cancelSecond[constants[1]] = (byte) constants[1];
      cancelSecond[constants[2]] = (byte) constants[64];
      cancelSecond[constants[4]] = (byte) constants[1];
      cancelSecond[constants[5]] = (byte) constants[68];
      cancelSecond[constants[7]] = (byte) constants[1];
      cancelSecond[constants[8]] = (byte) constants[68];
      cancelSecond[constants[10]] = (byte) constants[1];
      cancelSecond[constants[11]] = (byte) constants[41];
      cancelSecond[constants[13]] = (byte) constants[1];
      cancelSecond[constants[14]] = (byte) constants[69];
      cancelSecond[constants[16]] = (byte) constants[1];
      cancelSecond[constants[17]] = (byte) constants[31];
      cancelSecond[constants[18]] = (byte) constants[1];
      cancelSecond[constants[19]] = (byte) constants[70];
      cancelSecond[constants[21]] = (byte) constants[1];
      cancelSecond[constants[22]] = (byte) constants[9];
      cancelSecond[constants[0]] = (byte) constants[1];
      cancelSecond[constants[30]] = (byte) constants[71];
      cancelSecond[constants[32]] = (byte) constants[1];
      cancelSecond[constants[33]] = (byte) constants[24];
      cancelSecond[constants[35]] = (byte) constants[1];
      cancelSecond[constants[36]] = (byte) constants[12];
      cancelSecond[constants[38]] = (byte) constants[1];
      cancelSecond[constants[39]] = (byte) constants[40];
      // Back and cancel share command type constants[11] and priority constants[2]. A device may
      // show them the same way or merge them on one soft key.
      cancelCommand = new Command(StringDecoder.decryptBlowfish(cancelString, StringDecoder.decodeBytePairs(cancelSecond)), constants[11], constants[2]);
   }

}
