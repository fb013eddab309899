/*
 * Keeps a persisted list of text entries for a J2ME MIDlet and runs a polling connection to a
 * server. The constructor loads saved entries from a RecordStore into the shared static items
 * vector and builds five commands. show() presents either a help form or a List of those entries,
 * and commandAction saves, adds, removes or shows entries and switches screens. connectLoop opens
 * a socket on each pass while active is set, checks a reply line, then fills
 * NetworkCanvas.messages, current and the AppMidlet record arrays. Labels, store names, encoding
 * names and delimiters are all rebuilt from the constants table at each use, so that table must
 * exist before any other member runs.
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
 * One object serves as the CommandListener for every screen it builds, so commandAction tells
 * screens apart only by comparing the Command reference it receives with the five stored fields.
 * Screen objects live in instance fields, while the entry list, the connection flags and the
 * constants table are static and shared by every instance.
 */
public final class ChatClient7 implements CommandListener {
   /**
    * All five commands are created once per instance in the constructor. show() and commandAction
    * attach these same objects to each new screen, and isSame compares by reference, so replacing
    * one of these fields after a screen exists would stop that screen's button from matching any
    * branch in commandAction.
    */
   private Command backCommand, connectCommand, editCommand, clearCommand, cancelCommand;
   /**
    * Rebuilt by each show() call that finds entries. The edit branch of commandAction reads its
    * selected index and deletes its row, so it has to be the list object currently on screen when
    * that command arrives.
    */
   private List menuList;
   /**
    * entryForm is rebuilt each time connectCommand is handled, and helpForm each time show() runs
    * with no entries; neither is reused, so a later call never sees items appended to an older
    * form.
    */
   private Form entryForm, helpForm;
   /**
    * Points at the TextField on the most recent entryForm; the clearCommand branch reads the new
    * entry's text from it, so it must be assigned in the same step that adds the field to the
    * form.
    */
   private TextField inputField;
   /**
    * Loaded in the non-empty branch of show(). If a later load fails, the image from an earlier
    * successful call stays in place; before any success it is null, and List.append accepts a null
    * image, so rows then appear without an icon.
    */
   private Image icon;
   /**
    * Holds the entry strings in display and save order. loadItems appends to it, the clear branch
    * appends, the edit branch removes, the back branch writes it to the record store and hasPage
    * searches it. Being static, every instance shares the same vector.
    */
   private static Vector items;
   /**
    * Set by initStatics during class initialization and again by getInstance if it has been
    * cleared; clears() sets it to null.
    */
   public static ChatClient7 instance;
   /**
    * active is re-read by connectLoop before every pass, so assigning it elsewhere controls
    * whether polling continues. handshakeOk records whether the last reply line matched; while it
    * is false, each pass writes ConnectScreen2.serverAddress before reading.
    */
   public static boolean active, handshakeOk;
   /**
    * Receives the trimmed pieces of the version line on each successful pass. It is created in
    * initStatics and nothing in this class empties it, so repeated successful passes keep
    * appending to it.
    */
   public static ChatClient3 current;
   /**
    * While false, each connectLoop pass first calls GameCanvas.showWaiting; it is set right after
    * the address line is written, so the waiting screen stops appearing from the next pass on.
    */
   public static boolean dirty;
   /**
    * Table of 220 ints filled by initCodeTable. Its entries serve as array lengths, array indices,
    * byte values, Command and List arguments, the record ID, the TextField size, the indexOf
    * sentinel and the socket port. Every method that builds a string reads it, so it must be set
    * before any of them run.
    */
   private static int[] constants;

   static {
      // This static block runs before any instance exists, so constants is filled before the
      // constructor reads it. initStatics must stay after regClass and before any use of constants.
      Static.regClass(154);
      // initStatics also creates instance, so merely loading the class reads the saved entries
      // from the record store; an exception escaping the constructor here would fail class
      // initialization rather than a single call.
      initStatics();
   }

   /**
    * The static initializer normally creates instance already, so this only builds a new object
    * after clears() has set it to null. That constructor needs constants and items to be set again
    * first, which clears() does not do.
    */
   public static ChatClient7 getInstance() {
      if (isNull(instance)) {
         instance = new ChatClient7();
      }
      return instance;
   }

   public ChatClient7() {
      // loadItems appends to the static items vector instead of replacing it. initStatics creates
      // a fresh vector just before the first construction, so that instance starts from the stored
      // entries alone; any further construction would append the stored entries a second time.
      loadItems();
      // each command label is stored as two encoded byte arrays and decoded at runtime
      byte[] backFirst = new byte[constants[0]];
      // In every label array the assignments alternate: one stores constants[1] and the next
      // stores a varying constant, and the index of each write is itself read from the table. The
      // first array of each label always has length constants[0].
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
      // The decoded first array becomes the first argument of StringDecoder.decryptBlowfish; the
      // second array, decoded the same way, becomes the second argument, and the returned string
      // is the label.
      String backString = StringDecoder.decodeBytePairs(backFirst);
      // The second array has length constants[23], and its writes reach index constants[39], so
      // constants[23] must stay larger than every index written into it, including constants[0].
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
      backSecond[constants[0]] = (byte) constants[1];
      backSecond[constants[30]] = (byte) constants[31];
      backSecond[constants[32]] = (byte) constants[1];
      backSecond[constants[33]] = (byte) constants[34];
      backSecond[constants[35]] = (byte) constants[1];
      backSecond[constants[36]] = (byte) constants[37];
      backSecond[constants[38]] = (byte) constants[1];
      backSecond[constants[39]] = (byte) constants[40];
      // Command's second argument is the command type and its third the priority; in MIDP a lower
      // priority number means a more important command. backCommand gets type constants[11] and
      // priority constants[2], the same pair that cancelCommand receives.
      backCommand = new Command(StringDecoder.decryptBlowfish(backString, StringDecoder.decodeBytePairs(backSecond)), constants[11], constants[2]);
      // Same two-array scheme as the back label, with different values in the varying slots; the
      // index sequence is identical, so the arrays keep the same lengths.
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
      // connectCommand gets type constants[2] and priority constants[2]. editCommand shares the
      // type but takes priority constants[4], so the device orders the two by priority when both
      // are on the list.
      connectCommand = new Command(StringDecoder.decryptBlowfish(connectString, StringDecoder.decodeBytePairs(connectSecond)), constants[2], constants[2]);
      // Label for editCommand, built with the same index sequence as the labels before it.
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
      // editCommand is added only to the list in show(), so the delete-selected branch in
      // commandAction can run only while menuList is the current screen.
      editCommand = new Command(StringDecoder.decryptBlowfish(editString, StringDecoder.decodeBytePairs(editSecond)), constants[2], constants[4]);
      // Label for clearCommand; in commandAction this command adds the text field's contents as a
      // new entry.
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
      // clearCommand gets type constants[7] and priority constants[2]; it and cancelCommand are
      // the only commands on the entry form.
      clearCommand = new Command(StringDecoder.decryptBlowfish(clearString, StringDecoder.decodeBytePairs(clearSecond)), constants[7], constants[2]);
      // Label for cancelCommand, built from the same index sequence with its own values.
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
      // cancelCommand shares type constants[11] and priority constants[2] with backCommand, but
      // because commandAction compares references the two still reach different branches.
      cancelCommand = new Command(StringDecoder.decryptBlowfish(cancelString, StringDecoder.decodeBytePairs(cancelSecond)), constants[11], constants[2]);
   }


    /**
     * Builds a new screen on every call from the current contents of items and makes it current;
     * later changes to items show up only when show() runs again. The help form and the list get
     * the same title, since both branches build it from identical byte pairs.
     */
    public final void show() {
        // items.size() is never negative, so this branch is taken exactly when the vector is
        // empty.
        if (isNotPositive(items.size())) {
            // No entries yet: show the form with the explanatory text
            byte[] titleFirstBytes = new byte[constants[0]];
            // Each string is put together from two byte arrays. Both the position and the stored
            // value come from constants, so each pair must stay exactly as written. Any slot
            // that is never assigned keeps Java's default of zero.
            titleFirstBytes[constants[1]] = (byte) constants[1];
            titleFirstBytes[constants[2]] = (byte) constants[15];
            titleFirstBytes[constants[4]] = (byte) constants[1];
            titleFirstBytes[constants[5]] = (byte) constants[44];
            titleFirstBytes[constants[7]] = (byte) constants[1];
            titleFirstBytes[constants[8]] = (byte) constants[45];
            titleFirstBytes[constants[10]] = (byte) constants[1];
            titleFirstBytes[constants[11]] = (byte) constants[20];
            titleFirstBytes[constants[13]] = (byte) constants[1];
            titleFirstBytes[constants[14]] = (byte) constants[55];
            titleFirstBytes[constants[16]] = (byte) constants[1];
            titleFirstBytes[constants[17]] = (byte) constants[47];
            titleFirstBytes[constants[18]] = (byte) constants[1];
            titleFirstBytes[constants[19]] = (byte) constants[9];
            titleFirstBytes[constants[21]] = (byte) constants[1];
            titleFirstBytes[constants[22]] = (byte) constants[61];
            // titleFirst is later the first argument to decryptBlowfish; the second array below
            // supplies the second.
            String titleFirst = StringDecoder.decodeBytePairs(titleFirstBytes);
            // Its length is constants[72]. Every index written below must be less than that,
            // or the write throws ArrayIndexOutOfBoundsException.
            byte[] titleSecondBytes = new byte[constants[72]];
            titleSecondBytes[constants[1]] = (byte) constants[1];
            titleSecondBytes[constants[2]] = (byte) constants[27];
            titleSecondBytes[constants[4]] = (byte) constants[1];
            titleSecondBytes[constants[5]] = (byte) constants[54];
            titleSecondBytes[constants[7]] = (byte) constants[1];
            titleSecondBytes[constants[8]] = (byte) constants[73];
            titleSecondBytes[constants[10]] = (byte) constants[1];
            titleSecondBytes[constants[11]] = (byte) constants[26];
            titleSecondBytes[constants[13]] = (byte) constants[1];
            titleSecondBytes[constants[14]] = (byte) constants[62];
            titleSecondBytes[constants[16]] = (byte) constants[1];
            titleSecondBytes[constants[17]] = (byte) constants[74];
            titleSecondBytes[constants[18]] = (byte) constants[1];
            titleSecondBytes[constants[19]] = (byte) constants[29];
            titleSecondBytes[constants[21]] = (byte) constants[1];
            titleSecondBytes[constants[22]] = (byte) constants[58];
            // This writes at index constants[0], the same number used as titleFirstBytes'
            // length. So constants[72] must be larger than constants[0].
            titleSecondBytes[constants[0]] = (byte) constants[1];
            titleSecondBytes[constants[30]] = (byte) constants[51];
            titleSecondBytes[constants[32]] = (byte) constants[1];
            titleSecondBytes[constants[33]] = (byte) constants[75];
            titleSecondBytes[constants[35]] = (byte) constants[1];
            titleSecondBytes[constants[36]] = (byte) constants[76];
            titleSecondBytes[constants[38]] = (byte) constants[1];
            titleSecondBytes[constants[39]] = (byte) constants[37];
            // From here on the writes use indices such as constants[23] and constants[77], which
            // the label arrays never reach; each must also fit within constants[72].
            titleSecondBytes[constants[23]] = (byte) constants[1];
            titleSecondBytes[constants[77]] = (byte) constants[78];
            titleSecondBytes[constants[79]] = (byte) constants[1];
            titleSecondBytes[constants[80]] = (byte) constants[31];
            titleSecondBytes[constants[81]] = (byte) constants[1];
            titleSecondBytes[constants[82]] = (byte) constants[46];
            titleSecondBytes[constants[83]] = (byte) constants[1];
            titleSecondBytes[constants[84]] = (byte) constants[47];
            titleSecondBytes[constants[85]] = (byte) constants[1];
            titleSecondBytes[constants[86]] = (byte) constants[57];
            titleSecondBytes[constants[87]] = (byte) constants[1];
            titleSecondBytes[constants[88]] = (byte) constants[29];
            titleSecondBytes[constants[89]] = (byte) constants[1];
            titleSecondBytes[constants[90]] = (byte) constants[78];
            titleSecondBytes[constants[91]] = (byte) constants[1];
            titleSecondBytes[constants[92]] = (byte) constants[43];
            titleSecondBytes[constants[93]] = (byte) constants[1];
            titleSecondBytes[constants[94]] = (byte) constants[95];
            titleSecondBytes[constants[96]] = (byte) constants[1];
            titleSecondBytes[constants[57]] = (byte) constants[97];
            titleSecondBytes[constants[98]] = (byte) constants[1];
            titleSecondBytes[constants[99]] = (byte) constants[9];
            titleSecondBytes[constants[100]] = (byte) constants[1];
            titleSecondBytes[constants[101]] = (byte) constants[102];
            titleSecondBytes[constants[45]] = (byte) constants[1];
            titleSecondBytes[constants[42]] = (byte) constants[71];
            titleSecondBytes[constants[43]] = (byte) constants[1];
            titleSecondBytes[constants[20]] = (byte) constants[103];
            titleSecondBytes[constants[12]] = (byte) constants[1];
            titleSecondBytes[constants[15]] = (byte) constants[65];
            titleSecondBytes[constants[6]] = (byte) constants[1];
            titleSecondBytes[constants[41]] = (byte) constants[64];
            titleSecondBytes[constants[44]] = (byte) constants[1];
            titleSecondBytes[constants[63]] = (byte) constants[53];
            titleSecondBytes[constants[104]] = (byte) constants[1];
            titleSecondBytes[constants[105]] = (byte) constants[34];
            titleSecondBytes[constants[106]] = (byte) constants[1];
            titleSecondBytes[constants[40]] = (byte) constants[76];
            titleSecondBytes[constants[107]] = (byte) constants[1];
            titleSecondBytes[constants[108]] = (byte) constants[55];
            titleSecondBytes[constants[109]] = (byte) constants[1];
            titleSecondBytes[constants[54]] = (byte) constants[12];
            titleSecondBytes[constants[110]] = (byte) constants[1];
            titleSecondBytes[constants[65]] = (byte) constants[64];
            titleSecondBytes[constants[66]] = (byte) constants[1];
            titleSecondBytes[constants[102]] = (byte) constants[102];
            titleSecondBytes[constants[111]] = (byte) constants[1];
            titleSecondBytes[constants[34]] = (byte) constants[76];
            titleSecondBytes[constants[50]] = (byte) constants[1];
            titleSecondBytes[constants[74]] = (byte) constants[102];
            titleSecondBytes[constants[73]] = (byte) constants[1];
            titleSecondBytes[constants[46]] = (byte) constants[50];
            titleSecondBytes[constants[24]] = (byte) constants[1];
            titleSecondBytes[constants[76]] = (byte) constants[73];
            titleSecondBytes[constants[27]] = (byte) constants[1];
            titleSecondBytes[constants[58]] = (byte) constants[54];
            titleSecondBytes[constants[64]] = (byte) constants[1];
            titleSecondBytes[constants[62]] = (byte) constants[43];
            titleSecondBytes[constants[78]] = (byte) constants[1];
            titleSecondBytes[constants[75]] = (byte) constants[6];
            titleSecondBytes[constants[59]] = (byte) constants[1];
            titleSecondBytes[constants[52]] = (byte) constants[45];
            titleSecondBytes[constants[112]] = (byte) constants[1];
            titleSecondBytes[constants[69]] = (byte) constants[40];
            // Form's constructor takes the title. The same decoded title is given to the List in
            // the other branch, so both screens show the same heading.
            this.helpForm = new Form(StringDecoder.decryptBlowfish(titleFirst, StringDecoder.decodeBytePairs(titleSecondBytes)));
            // The local variable refers to the same Form as the field, so the append through it
            // and the addCommand calls through this.helpForm act on one object.
            Form helpForm = this.helpForm;
            // The text's first array has the same length, constants[0], as the other first
            // arrays, but its values differ.
            byte[] textFirstBytes = new byte[constants[0]];
            textFirstBytes[constants[1]] = (byte) constants[1];
            textFirstBytes[constants[2]] = (byte) constants[55];
            textFirstBytes[constants[4]] = (byte) constants[1];
            textFirstBytes[constants[5]] = (byte) constants[15];
            textFirstBytes[constants[7]] = (byte) constants[1];
            textFirstBytes[constants[8]] = (byte) constants[41];
            textFirstBytes[constants[10]] = (byte) constants[1];
            textFirstBytes[constants[11]] = (byte) constants[6];
            textFirstBytes[constants[13]] = (byte) constants[1];
            textFirstBytes[constants[14]] = (byte) constants[43];
            textFirstBytes[constants[16]] = (byte) constants[1];
            textFirstBytes[constants[17]] = (byte) constants[44];
            textFirstBytes[constants[18]] = (byte) constants[1];
            textFirstBytes[constants[19]] = (byte) constants[12];
            textFirstBytes[constants[21]] = (byte) constants[1];
            textFirstBytes[constants[22]] = (byte) constants[47];
            // textFirst is the first argument for the help text; it is paired with the long array
            // below.
            String textFirst = StringDecoder.decodeBytePairs(textFirstBytes);
            // This is the longest array in show(), with length constants[113]. Its indices go
            // up to constants[216], so every one of them must stay below constants[113].
            byte[] textSecondBytes = new byte[constants[113]];
            textSecondBytes[constants[1]] = (byte) constants[1];
            textSecondBytes[constants[2]] = (byte) constants[43];
            textSecondBytes[constants[4]] = (byte) constants[1];
            textSecondBytes[constants[5]] = (byte) constants[37];
            textSecondBytes[constants[7]] = (byte) constants[1];
            textSecondBytes[constants[8]] = (byte) constants[6];
            textSecondBytes[constants[10]] = (byte) constants[1];
            textSecondBytes[constants[11]] = (byte) constants[74];
            textSecondBytes[constants[13]] = (byte) constants[1];
            textSecondBytes[constants[14]] = (byte) constants[64];
            textSecondBytes[constants[16]] = (byte) constants[1];
            textSecondBytes[constants[17]] = (byte) constants[29];
            textSecondBytes[constants[18]] = (byte) constants[1];
            textSecondBytes[constants[19]] = (byte) constants[61];
            textSecondBytes[constants[21]] = (byte) constants[1];
            textSecondBytes[constants[22]] = (byte) constants[63];
            // As in the title array, index constants[0] must be in range here, so
            // constants[113] must be larger than constants[0].
            textSecondBytes[constants[0]] = (byte) constants[1];
            textSecondBytes[constants[30]] = (byte) constants[111];
            textSecondBytes[constants[32]] = (byte) constants[1];
            textSecondBytes[constants[33]] = (byte) constants[52];
            textSecondBytes[constants[35]] = (byte) constants[1];
            textSecondBytes[constants[36]] = (byte) constants[114];
            textSecondBytes[constants[38]] = (byte) constants[1];
            textSecondBytes[constants[39]] = (byte) constants[48];
            textSecondBytes[constants[23]] = (byte) constants[1];
            textSecondBytes[constants[77]] = (byte) constants[55];
            textSecondBytes[constants[79]] = (byte) constants[1];
            textSecondBytes[constants[80]] = (byte) constants[58];
            textSecondBytes[constants[81]] = (byte) constants[1];
            textSecondBytes[constants[82]] = (byte) constants[48];
            textSecondBytes[constants[83]] = (byte) constants[1];
            textSecondBytes[constants[84]] = (byte) constants[63];
            textSecondBytes[constants[85]] = (byte) constants[1];
            textSecondBytes[constants[86]] = (byte) constants[31];
            textSecondBytes[constants[87]] = (byte) constants[1];
            textSecondBytes[constants[88]] = (byte) constants[48];
            textSecondBytes[constants[89]] = (byte) constants[1];
            textSecondBytes[constants[90]] = (byte) constants[59];
            textSecondBytes[constants[91]] = (byte) constants[1];
            textSecondBytes[constants[92]] = (byte) constants[69];
            textSecondBytes[constants[93]] = (byte) constants[1];
            textSecondBytes[constants[94]] = (byte) constants[54];
            textSecondBytes[constants[96]] = (byte) constants[1];
            textSecondBytes[constants[57]] = (byte) constants[78];
            textSecondBytes[constants[98]] = (byte) constants[1];
            textSecondBytes[constants[99]] = (byte) constants[31];
            textSecondBytes[constants[100]] = (byte) constants[1];
            textSecondBytes[constants[101]] = (byte) constants[76];
            textSecondBytes[constants[45]] = (byte) constants[1];
            textSecondBytes[constants[42]] = (byte) constants[46];
            textSecondBytes[constants[43]] = (byte) constants[1];
            textSecondBytes[constants[20]] = (byte) constants[103];
            textSecondBytes[constants[12]] = (byte) constants[1];
            textSecondBytes[constants[15]] = (byte) constants[102];
            textSecondBytes[constants[6]] = (byte) constants[1];
            textSecondBytes[constants[41]] = (byte) constants[29];
            textSecondBytes[constants[44]] = (byte) constants[1];
            textSecondBytes[constants[63]] = (byte) constants[58];
            textSecondBytes[constants[104]] = (byte) constants[1];
            textSecondBytes[constants[105]] = (byte) constants[111];
            textSecondBytes[constants[106]] = (byte) constants[1];
            textSecondBytes[constants[40]] = (byte) constants[110];
            textSecondBytes[constants[107]] = (byte) constants[1];
            textSecondBytes[constants[108]] = (byte) constants[46];
            textSecondBytes[constants[109]] = (byte) constants[1];
            textSecondBytes[constants[54]] = (byte) constants[102];
            textSecondBytes[constants[110]] = (byte) constants[1];
            textSecondBytes[constants[65]] = (byte) constants[115];
            textSecondBytes[constants[66]] = (byte) constants[1];
            textSecondBytes[constants[102]] = (byte) constants[3];
            textSecondBytes[constants[111]] = (byte) constants[1];
            textSecondBytes[constants[34]] = (byte) constants[55];
            textSecondBytes[constants[50]] = (byte) constants[1];
            textSecondBytes[constants[74]] = (byte) constants[59];
            textSecondBytes[constants[73]] = (byte) constants[1];
            textSecondBytes[constants[46]] = (byte) constants[68];
            textSecondBytes[constants[24]] = (byte) constants[1];
            textSecondBytes[constants[76]] = (byte) constants[12];
            textSecondBytes[constants[27]] = (byte) constants[1];
            textSecondBytes[constants[58]] = (byte) constants[37];
            textSecondBytes[constants[64]] = (byte) constants[1];
            textSecondBytes[constants[62]] = (byte) constants[116];
            textSecondBytes[constants[78]] = (byte) constants[1];
            textSecondBytes[constants[75]] = (byte) constants[114];
            textSecondBytes[constants[59]] = (byte) constants[1];
            textSecondBytes[constants[52]] = (byte) constants[50];
            textSecondBytes[constants[112]] = (byte) constants[1];
            textSecondBytes[constants[69]] = (byte) constants[41];
            // This writes at index constants[72], the number used as the title array's length, so
            // constants[113] must also be larger than constants[72].
            textSecondBytes[constants[72]] = (byte) constants[1];
            textSecondBytes[constants[31]] = (byte) constants[115];
            textSecondBytes[constants[26]] = (byte) constants[1];
            textSecondBytes[constants[117]] = (byte) constants[60];
            textSecondBytes[constants[118]] = (byte) constants[1];
            textSecondBytes[constants[119]] = (byte) constants[61];
            textSecondBytes[constants[120]] = (byte) constants[1];
            textSecondBytes[constants[121]] = (byte) constants[53];
            textSecondBytes[constants[122]] = (byte) constants[1];
            textSecondBytes[constants[3]] = (byte) constants[24];
            textSecondBytes[constants[53]] = (byte) constants[1];
            textSecondBytes[constants[55]] = (byte) constants[112];
            textSecondBytes[constants[47]] = (byte) constants[1];
            textSecondBytes[constants[61]] = (byte) constants[29];
            textSecondBytes[constants[9]] = (byte) constants[1];
            textSecondBytes[constants[97]] = (byte) constants[25];
            textSecondBytes[constants[29]] = (byte) constants[1];
            textSecondBytes[constants[51]] = (byte) constants[68];
            textSecondBytes[constants[70]] = (byte) constants[1];
            textSecondBytes[constants[115]] = (byte) constants[66];
            textSecondBytes[constants[103]] = (byte) constants[1];
            textSecondBytes[constants[49]] = (byte) constants[68];
            textSecondBytes[constants[68]] = (byte) constants[1];
            textSecondBytes[constants[71]] = (byte) constants[116];
            textSecondBytes[constants[60]] = (byte) constants[1];
            textSecondBytes[constants[48]] = (byte) constants[51];
            textSecondBytes[constants[95]] = (byte) constants[1];
            textSecondBytes[constants[37]] = (byte) constants[52];
            textSecondBytes[constants[56]] = (byte) constants[1];
            textSecondBytes[constants[116]] = (byte) constants[43];
            textSecondBytes[constants[25]] = (byte) constants[1];
            textSecondBytes[constants[67]] = (byte) constants[24];
            textSecondBytes[constants[114]] = (byte) constants[1];
            textSecondBytes[constants[28]] = (byte) constants[97];
            textSecondBytes[constants[123]] = (byte) constants[1];
            textSecondBytes[constants[124]] = (byte) constants[54];
            textSecondBytes[constants[125]] = (byte) constants[1];
            textSecondBytes[constants[126]] = (byte) constants[71];
            textSecondBytes[constants[127]] = (byte) constants[1];
            textSecondBytes[constants[128]] = (byte) constants[3];
            textSecondBytes[constants[129]] = (byte) constants[1];
            textSecondBytes[constants[130]] = (byte) constants[97];
            textSecondBytes[constants[131]] = (byte) constants[1];
            textSecondBytes[constants[132]] = (byte) constants[95];
            textSecondBytes[constants[133]] = (byte) constants[1];
            textSecondBytes[constants[134]] = (byte) constants[74];
            textSecondBytes[constants[135]] = (byte) constants[1];
            textSecondBytes[constants[136]] = (byte) constants[44];
            textSecondBytes[constants[137]] = (byte) constants[1];
            textSecondBytes[constants[138]] = (byte) constants[15];
            textSecondBytes[constants[139]] = (byte) constants[1];
            textSecondBytes[constants[140]] = (byte) constants[112];
            textSecondBytes[constants[141]] = (byte) constants[1];
            textSecondBytes[constants[142]] = (byte) constants[74];
            textSecondBytes[constants[143]] = (byte) constants[1];
            textSecondBytes[constants[144]] = (byte) constants[42];
            textSecondBytes[constants[145]] = (byte) constants[1];
            textSecondBytes[constants[146]] = (byte) constants[58];
            textSecondBytes[constants[147]] = (byte) constants[1];
            textSecondBytes[constants[148]] = (byte) constants[115];
            textSecondBytes[constants[149]] = (byte) constants[1];
            textSecondBytes[constants[150]] = (byte) constants[67];
            textSecondBytes[constants[151]] = (byte) constants[1];
            textSecondBytes[constants[152]] = (byte) constants[34];
            textSecondBytes[constants[153]] = (byte) constants[1];
            textSecondBytes[constants[154]] = (byte) constants[49];
            textSecondBytes[constants[155]] = (byte) constants[1];
            textSecondBytes[constants[156]] = (byte) constants[110];
            textSecondBytes[constants[157]] = (byte) constants[1];
            textSecondBytes[constants[158]] = (byte) constants[101];
            textSecondBytes[constants[159]] = (byte) constants[1];
            textSecondBytes[constants[160]] = (byte) constants[55];
            textSecondBytes[constants[161]] = (byte) constants[1];
            textSecondBytes[constants[162]] = (byte) constants[63];
            textSecondBytes[constants[163]] = (byte) constants[1];
            textSecondBytes[constants[164]] = (byte) constants[20];
            textSecondBytes[constants[165]] = (byte) constants[1];
            textSecondBytes[constants[166]] = (byte) constants[76];
            textSecondBytes[constants[167]] = (byte) constants[1];
            textSecondBytes[constants[168]] = (byte) constants[72];
            textSecondBytes[constants[169]] = (byte) constants[1];
            textSecondBytes[constants[170]] = (byte) constants[46];
            textSecondBytes[constants[171]] = (byte) constants[1];
            textSecondBytes[constants[172]] = (byte) constants[123];
            textSecondBytes[constants[173]] = (byte) constants[1];
            textSecondBytes[constants[174]] = (byte) constants[71];
            textSecondBytes[constants[175]] = (byte) constants[1];
            textSecondBytes[constants[176]] = (byte) constants[97];
            textSecondBytes[constants[177]] = (byte) constants[1];
            textSecondBytes[constants[178]] = (byte) constants[73];
            textSecondBytes[constants[179]] = (byte) constants[1];
            textSecondBytes[constants[180]] = (byte) constants[116];
            textSecondBytes[constants[181]] = (byte) constants[1];
            textSecondBytes[constants[182]] = (byte) constants[111];
            textSecondBytes[constants[183]] = (byte) constants[1];
            textSecondBytes[constants[184]] = (byte) constants[41];
            textSecondBytes[constants[185]] = (byte) constants[1];
            textSecondBytes[constants[186]] = (byte) constants[12];
            textSecondBytes[constants[187]] = (byte) constants[1];
            textSecondBytes[constants[188]] = (byte) constants[25];
            textSecondBytes[constants[189]] = (byte) constants[1];
            textSecondBytes[constants[190]] = (byte) constants[123];
            textSecondBytes[constants[191]] = (byte) constants[1];
            textSecondBytes[constants[192]] = (byte) constants[102];
            textSecondBytes[constants[193]] = (byte) constants[1];
            textSecondBytes[constants[194]] = (byte) constants[45];
            textSecondBytes[constants[195]] = (byte) constants[1];
            textSecondBytes[constants[196]] = (byte) constants[37];
            textSecondBytes[constants[197]] = (byte) constants[1];
            textSecondBytes[constants[198]] = (byte) constants[44];
            textSecondBytes[constants[199]] = (byte) constants[1];
            textSecondBytes[constants[200]] = (byte) constants[12];
            textSecondBytes[constants[201]] = (byte) constants[1];
            textSecondBytes[constants[202]] = (byte) constants[78];
            textSecondBytes[constants[203]] = (byte) constants[1];
            textSecondBytes[constants[204]] = (byte) constants[76];
            textSecondBytes[constants[205]] = (byte) constants[1];
            textSecondBytes[constants[206]] = (byte) constants[50];
            textSecondBytes[constants[207]] = (byte) constants[1];
            textSecondBytes[constants[208]] = (byte) constants[69];
            textSecondBytes[constants[209]] = (byte) constants[1];
            textSecondBytes[constants[210]] = (byte) constants[74];
            textSecondBytes[constants[211]] = (byte) constants[1];
            textSecondBytes[constants[212]] = (byte) constants[50];
            textSecondBytes[constants[213]] = (byte) constants[1];
            textSecondBytes[constants[214]] = (byte) constants[71];
            textSecondBytes[constants[215]] = (byte) constants[1];
            textSecondBytes[constants[216]] = (byte) constants[40];
            // Form.append(String) adds the decoded help text as an item below the title; it is the
            // only item on the form.
            helpForm.append(StringDecoder.decryptBlowfish(textFirst, StringDecoder.decodeBytePairs(textSecondBytes)));
            // Only back and connect go on the help form; editCommand is left off because there is
            // no row here to delete.
            this.helpForm.addCommand(backCommand);
            this.helpForm.addCommand(connectCommand);
            // Commands from this form are delivered to this object's commandAction, where they are
            // matched against the same Command fields added above.
            this.helpForm.setCommandListener(this);
            // AppMidlet.instance must already be set when show() is called, because the Display is
            // looked up from it on every call.
            Display.getDisplay(AppMidlet.instance).setCurrent(this.helpForm);
        } else {
            // Only the icon load sits inside the try, so a missing image cannot stop the list from
            // being built and shown.
            try {
                // The icon path is built with the same two-array scheme as the titles. Its first
                // array also has length constants[0].
                byte[] iconFirstBytes = new byte[constants[0]];
                iconFirstBytes[constants[1]] = (byte) constants[1];
                iconFirstBytes[constants[2]] = (byte) constants[20];
                iconFirstBytes[constants[4]] = (byte) constants[1];
                iconFirstBytes[constants[5]] = (byte) constants[55];
                iconFirstBytes[constants[7]] = (byte) constants[1];
                iconFirstBytes[constants[8]] = (byte) constants[53];
                iconFirstBytes[constants[10]] = (byte) constants[1];
                iconFirstBytes[constants[11]] = (byte) constants[53];
                iconFirstBytes[constants[13]] = (byte) constants[1];
                iconFirstBytes[constants[14]] = (byte) constants[6];
                iconFirstBytes[constants[16]] = (byte) constants[1];
                iconFirstBytes[constants[17]] = (byte) constants[45];
                iconFirstBytes[constants[18]] = (byte) constants[1];
                iconFirstBytes[constants[19]] = (byte) constants[53];
                iconFirstBytes[constants[21]] = (byte) constants[1];
                iconFirstBytes[constants[22]] = (byte) constants[63];
                // iconFirst is decoded once and used only as the first argument to decryptBlowfish
                // for the resource name.
                String iconFirst = StringDecoder.decodeBytePairs(iconFirstBytes);
                // This array's length is constants[45], and the largest index written into it
                // is constants[101]. Both are read from the table.
                byte[] iconSecondBytes = new byte[constants[45]];
                iconSecondBytes[constants[1]] = (byte) constants[1];
                iconSecondBytes[constants[2]] = (byte) constants[59];
                iconSecondBytes[constants[4]] = (byte) constants[1];
                iconSecondBytes[constants[5]] = (byte) constants[97];
                iconSecondBytes[constants[7]] = (byte) constants[1];
                iconSecondBytes[constants[8]] = (byte) constants[72];
                iconSecondBytes[constants[10]] = (byte) constants[1];
                iconSecondBytes[constants[11]] = (byte) constants[12];
                iconSecondBytes[constants[13]] = (byte) constants[1];
                iconSecondBytes[constants[14]] = (byte) constants[51];
                iconSecondBytes[constants[16]] = (byte) constants[1];
                iconSecondBytes[constants[17]] = (byte) constants[50];
                iconSecondBytes[constants[18]] = (byte) constants[1];
                iconSecondBytes[constants[19]] = (byte) constants[101];
                iconSecondBytes[constants[21]] = (byte) constants[1];
                iconSecondBytes[constants[22]] = (byte) constants[114];
                // Index constants[0] is written here too, so constants[45] must be larger
                // than constants[0].
                iconSecondBytes[constants[0]] = (byte) constants[1];
                iconSecondBytes[constants[30]] = (byte) constants[59];
                iconSecondBytes[constants[32]] = (byte) constants[1];
                iconSecondBytes[constants[33]] = (byte) constants[110];
                iconSecondBytes[constants[35]] = (byte) constants[1];
                iconSecondBytes[constants[36]] = (byte) constants[69];
                iconSecondBytes[constants[38]] = (byte) constants[1];
                iconSecondBytes[constants[39]] = (byte) constants[42];
                iconSecondBytes[constants[23]] = (byte) constants[1];
                iconSecondBytes[constants[77]] = (byte) constants[70];
                iconSecondBytes[constants[79]] = (byte) constants[1];
                iconSecondBytes[constants[80]] = (byte) constants[56];
                iconSecondBytes[constants[81]] = (byte) constants[1];
                iconSecondBytes[constants[82]] = (byte) constants[52];
                iconSecondBytes[constants[83]] = (byte) constants[1];
                iconSecondBytes[constants[84]] = (byte) constants[53];
                iconSecondBytes[constants[85]] = (byte) constants[1];
                iconSecondBytes[constants[86]] = (byte) constants[114];
                iconSecondBytes[constants[87]] = (byte) constants[1];
                iconSecondBytes[constants[88]] = (byte) constants[72];
                iconSecondBytes[constants[89]] = (byte) constants[1];
                iconSecondBytes[constants[90]] = (byte) constants[60];
                iconSecondBytes[constants[91]] = (byte) constants[1];
                iconSecondBytes[constants[92]] = (byte) constants[51];
                iconSecondBytes[constants[93]] = (byte) constants[1];
                iconSecondBytes[constants[94]] = (byte) constants[65];
                iconSecondBytes[constants[96]] = (byte) constants[1];
                iconSecondBytes[constants[57]] = (byte) constants[97];
                iconSecondBytes[constants[98]] = (byte) constants[1];
                iconSecondBytes[constants[99]] = (byte) constants[40];
                iconSecondBytes[constants[100]] = (byte) constants[1];
                iconSecondBytes[constants[101]] = (byte) constants[40];
                // Image.createImage(String) loads a named resource from the application and throws
                // IOException if it is absent, which the catch below absorbs.
                icon = Image.createImage(StringDecoder.decryptBlowfish(iconFirst, StringDecoder.decodeBytePairs(iconSecondBytes)));
            } catch (Exception e) {
                // the list is shown without an icon if the image cannot be loaded
            }
            // The title is rebuilt here with exactly the same pairs as in the empty branch, so the
            // list heading matches the help form's heading.
            byte[] titleFirstBytes = new byte[constants[0]];
            titleFirstBytes[constants[1]] = (byte) constants[1];
            titleFirstBytes[constants[2]] = (byte) constants[15];
            titleFirstBytes[constants[4]] = (byte) constants[1];
            titleFirstBytes[constants[5]] = (byte) constants[44];
            titleFirstBytes[constants[7]] = (byte) constants[1];
            titleFirstBytes[constants[8]] = (byte) constants[45];
            titleFirstBytes[constants[10]] = (byte) constants[1];
            titleFirstBytes[constants[11]] = (byte) constants[20];
            titleFirstBytes[constants[13]] = (byte) constants[1];
            titleFirstBytes[constants[14]] = (byte) constants[55];
            titleFirstBytes[constants[16]] = (byte) constants[1];
            titleFirstBytes[constants[17]] = (byte) constants[47];
            titleFirstBytes[constants[18]] = (byte) constants[1];
            titleFirstBytes[constants[19]] = (byte) constants[9];
            titleFirstBytes[constants[21]] = (byte) constants[1];
            titleFirstBytes[constants[22]] = (byte) constants[61];
            String titleFirst = StringDecoder.decodeBytePairs(titleFirstBytes);
            byte[] titleSecondBytes = new byte[constants[72]];
            titleSecondBytes[constants[1]] = (byte) constants[1];
            titleSecondBytes[constants[2]] = (byte) constants[27];
            titleSecondBytes[constants[4]] = (byte) constants[1];
            titleSecondBytes[constants[5]] = (byte) constants[54];
            titleSecondBytes[constants[7]] = (byte) constants[1];
            titleSecondBytes[constants[8]] = (byte) constants[73];
            titleSecondBytes[constants[10]] = (byte) constants[1];
            titleSecondBytes[constants[11]] = (byte) constants[26];
            titleSecondBytes[constants[13]] = (byte) constants[1];
            titleSecondBytes[constants[14]] = (byte) constants[62];
            titleSecondBytes[constants[16]] = (byte) constants[1];
            titleSecondBytes[constants[17]] = (byte) constants[74];
            titleSecondBytes[constants[18]] = (byte) constants[1];
            titleSecondBytes[constants[19]] = (byte) constants[29];
            titleSecondBytes[constants[21]] = (byte) constants[1];
            titleSecondBytes[constants[22]] = (byte) constants[58];
            titleSecondBytes[constants[0]] = (byte) constants[1];
            titleSecondBytes[constants[30]] = (byte) constants[51];
            titleSecondBytes[constants[32]] = (byte) constants[1];
            titleSecondBytes[constants[33]] = (byte) constants[75];
            titleSecondBytes[constants[35]] = (byte) constants[1];
            titleSecondBytes[constants[36]] = (byte) constants[76];
            titleSecondBytes[constants[38]] = (byte) constants[1];
            titleSecondBytes[constants[39]] = (byte) constants[37];
            titleSecondBytes[constants[23]] = (byte) constants[1];
            titleSecondBytes[constants[77]] = (byte) constants[78];
            titleSecondBytes[constants[79]] = (byte) constants[1];
            titleSecondBytes[constants[80]] = (byte) constants[31];
            titleSecondBytes[constants[81]] = (byte) constants[1];
            titleSecondBytes[constants[82]] = (byte) constants[46];
            titleSecondBytes[constants[83]] = (byte) constants[1];
            titleSecondBytes[constants[84]] = (byte) constants[47];
            titleSecondBytes[constants[85]] = (byte) constants[1];
            titleSecondBytes[constants[86]] = (byte) constants[57];
            titleSecondBytes[constants[87]] = (byte) constants[1];
            titleSecondBytes[constants[88]] = (byte) constants[29];
            titleSecondBytes[constants[89]] = (byte) constants[1];
            titleSecondBytes[constants[90]] = (byte) constants[78];
            titleSecondBytes[constants[91]] = (byte) constants[1];
            titleSecondBytes[constants[92]] = (byte) constants[43];
            titleSecondBytes[constants[93]] = (byte) constants[1];
            titleSecondBytes[constants[94]] = (byte) constants[95];
            titleSecondBytes[constants[96]] = (byte) constants[1];
            titleSecondBytes[constants[57]] = (byte) constants[97];
            titleSecondBytes[constants[98]] = (byte) constants[1];
            titleSecondBytes[constants[99]] = (byte) constants[9];
            titleSecondBytes[constants[100]] = (byte) constants[1];
            titleSecondBytes[constants[101]] = (byte) constants[102];
            titleSecondBytes[constants[45]] = (byte) constants[1];
            titleSecondBytes[constants[42]] = (byte) constants[71];
            titleSecondBytes[constants[43]] = (byte) constants[1];
            titleSecondBytes[constants[20]] = (byte) constants[103];
            titleSecondBytes[constants[12]] = (byte) constants[1];
            titleSecondBytes[constants[15]] = (byte) constants[65];
            titleSecondBytes[constants[6]] = (byte) constants[1];
            titleSecondBytes[constants[41]] = (byte) constants[64];
            titleSecondBytes[constants[44]] = (byte) constants[1];
            titleSecondBytes[constants[63]] = (byte) constants[53];
            titleSecondBytes[constants[104]] = (byte) constants[1];
            titleSecondBytes[constants[105]] = (byte) constants[34];
            titleSecondBytes[constants[106]] = (byte) constants[1];
            titleSecondBytes[constants[40]] = (byte) constants[76];
            titleSecondBytes[constants[107]] = (byte) constants[1];
            titleSecondBytes[constants[108]] = (byte) constants[55];
            titleSecondBytes[constants[109]] = (byte) constants[1];
            titleSecondBytes[constants[54]] = (byte) constants[12];
            titleSecondBytes[constants[110]] = (byte) constants[1];
            titleSecondBytes[constants[65]] = (byte) constants[64];
            titleSecondBytes[constants[66]] = (byte) constants[1];
            titleSecondBytes[constants[102]] = (byte) constants[102];
            titleSecondBytes[constants[111]] = (byte) constants[1];
            titleSecondBytes[constants[34]] = (byte) constants[76];
            titleSecondBytes[constants[50]] = (byte) constants[1];
            titleSecondBytes[constants[74]] = (byte) constants[102];
            titleSecondBytes[constants[73]] = (byte) constants[1];
            titleSecondBytes[constants[46]] = (byte) constants[50];
            titleSecondBytes[constants[24]] = (byte) constants[1];
            titleSecondBytes[constants[76]] = (byte) constants[73];
            titleSecondBytes[constants[27]] = (byte) constants[1];
            titleSecondBytes[constants[58]] = (byte) constants[54];
            titleSecondBytes[constants[64]] = (byte) constants[1];
            titleSecondBytes[constants[62]] = (byte) constants[43];
            titleSecondBytes[constants[78]] = (byte) constants[1];
            titleSecondBytes[constants[75]] = (byte) constants[6];
            titleSecondBytes[constants[59]] = (byte) constants[1];
            titleSecondBytes[constants[52]] = (byte) constants[45];
            titleSecondBytes[constants[112]] = (byte) constants[1];
            titleSecondBytes[constants[69]] = (byte) constants[40];
            // A new list replaces the previous menuList on every call. Its type argument is read
            // from constants[5].
            menuList = new List(StringDecoder.decryptBlowfish(titleFirst, StringDecoder.decodeBytePairs(titleSecondBytes)), constants[5]);
            // Rows are appended in vector order from position constants[1], so row i of the new
            // list shows items.elementAt(i) at the moment the list is built.
            int i = constants[1];
            while (isLess(i, items.size())) {
                String itemText = (String) items.elementAt(i);
                // Each row gets the same icon object, which may be null if no image ever loaded.
                menuList.append(itemText, icon);
                i++;
            }
            // The list gets back, connect and edit; connect opens the entry form, edit deletes the
            // selected row.
            menuList.addCommand(backCommand);
            menuList.addCommand(connectCommand);
            menuList.addCommand(editCommand);
            // As with the help form, the list's commands come back to this object, which is why
            // commandAction can compare against its own fields.
            menuList.setCommandListener(this);
            // The Display lookup again depends on AppMidlet.instance being set before show() is
            // called.
            Display.getDisplay(AppMidlet.instance).setCurrent(menuList);
        }
    }

    // Every label is built from two encoded byte arrays and decoded by StringDecoder before use.
    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // The branches below are separate if statements, not an else chain; each tests one Command
        // reference and only one can match a given call, but control still flows past the later
        // tests.
        if (isSame(command, backCommand)) {
            // These pairs are identical to the store-name pairs in saveRecord and readRecord, so
            // this deletes the same record store that saveRecord then writes.
            byte[] storeKeyBytes = new byte[constants[0]];
            storeKeyBytes[constants[1]] = (byte) constants[1];
            storeKeyBytes[constants[2]] = (byte) constants[9];
            storeKeyBytes[constants[4]] = (byte) constants[1];
            storeKeyBytes[constants[5]] = (byte) constants[47];
            storeKeyBytes[constants[7]] = (byte) constants[1];
            storeKeyBytes[constants[8]] = (byte) constants[45];
            storeKeyBytes[constants[10]] = (byte) constants[1];
            storeKeyBytes[constants[11]] = (byte) constants[63];
            storeKeyBytes[constants[13]] = (byte) constants[1];
            storeKeyBytes[constants[14]] = (byte) constants[61];
            storeKeyBytes[constants[16]] = (byte) constants[1];
            storeKeyBytes[constants[17]] = (byte) constants[44];
            storeKeyBytes[constants[18]] = (byte) constants[1];
            storeKeyBytes[constants[19]] = (byte) constants[55];
            storeKeyBytes[constants[21]] = (byte) constants[1];
            storeKeyBytes[constants[22]] = (byte) constants[43];
            // storeKey is the first argument for decryptBlowfish; the array below, of length
            // constants[45], is the second.
            String storeKey = StringDecoder.decodeBytePairs(storeKeyBytes);
            byte[] storeTextBytes = new byte[constants[45]];
            storeTextBytes[constants[1]] = (byte) constants[1];
            storeTextBytes[constants[2]] = (byte) constants[70];
            storeTextBytes[constants[4]] = (byte) constants[1];
            storeTextBytes[constants[5]] = (byte) constants[116];
            storeTextBytes[constants[7]] = (byte) constants[1];
            storeTextBytes[constants[8]] = (byte) constants[95];
            storeTextBytes[constants[10]] = (byte) constants[1];
            storeTextBytes[constants[11]] = (byte) constants[34];
            storeTextBytes[constants[13]] = (byte) constants[1];
            storeTextBytes[constants[14]] = (byte) constants[114];
            storeTextBytes[constants[16]] = (byte) constants[1];
            storeTextBytes[constants[17]] = (byte) constants[44];
            storeTextBytes[constants[18]] = (byte) constants[1];
            storeTextBytes[constants[19]] = (byte) constants[50];
            storeTextBytes[constants[21]] = (byte) constants[1];
            storeTextBytes[constants[22]] = (byte) constants[47];
            storeTextBytes[constants[0]] = (byte) constants[1];
            storeTextBytes[constants[30]] = (byte) constants[44];
            storeTextBytes[constants[32]] = (byte) constants[1];
            storeTextBytes[constants[33]] = (byte) constants[63];
            storeTextBytes[constants[35]] = (byte) constants[1];
            storeTextBytes[constants[36]] = (byte) constants[43];
            storeTextBytes[constants[38]] = (byte) constants[1];
            storeTextBytes[constants[39]] = (byte) constants[61];
            storeTextBytes[constants[23]] = (byte) constants[1];
            storeTextBytes[constants[77]] = (byte) constants[66];
            storeTextBytes[constants[79]] = (byte) constants[1];
            storeTextBytes[constants[80]] = (byte) constants[12];
            storeTextBytes[constants[81]] = (byte) constants[1];
            storeTextBytes[constants[82]] = (byte) constants[69];
            storeTextBytes[constants[83]] = (byte) constants[1];
            storeTextBytes[constants[84]] = (byte) constants[102];
            storeTextBytes[constants[85]] = (byte) constants[1];
            storeTextBytes[constants[86]] = (byte) constants[15];
            storeTextBytes[constants[87]] = (byte) constants[1];
            storeTextBytes[constants[88]] = (byte) constants[95];
            storeTextBytes[constants[89]] = (byte) constants[1];
            storeTextBytes[constants[90]] = (byte) constants[97];
            storeTextBytes[constants[91]] = (byte) constants[1];
            storeTextBytes[constants[92]] = (byte) constants[65];
            storeTextBytes[constants[93]] = (byte) constants[1];
            storeTextBytes[constants[94]] = (byte) constants[64];
            storeTextBytes[constants[96]] = (byte) constants[1];
            storeTextBytes[constants[57]] = (byte) constants[54];
            storeTextBytes[constants[98]] = (byte) constants[1];
            storeTextBytes[constants[99]] = (byte) constants[40];
            storeTextBytes[constants[100]] = (byte) constants[1];
            storeTextBytes[constants[101]] = (byte) constants[40];
            // Deleting first means saveRecord opens an empty store and takes its padding path, so
            // record ID constants[2] is recreated from scratch rather than overwritten among
            // whatever records the old store held.
            deleteStore(StringDecoder.decryptBlowfish(storeKey, StringDecoder.decodeBytePairs(storeTextBytes)));
            // With at least one entry, every entry is written followed by the delimiter; with
            // none, an empty string is saved instead.
            if (isPositive(items.size())) {
                StringBuffer buffer = new StringBuffer();
                // Each entry gets the delimiter after it, the last one included. For entries a and
                // b and a delimiter written here as D, the saved text is aDbD, which loadItems
                // splits back into a and b.
                for(int i = constants[1]; isLess(i, items.size()); i++) {
                    String item = (String) items.elementAt(i);
                    StringBuilder builder = new StringBuilder().append(item);
                    // These pairs match bs5 and bs6 in loadItems exactly, so saving and loading
                    // use the same delimiter; changing one set without the other would make saved
                    // entries unreadable as separate items.
                    byte[] itemKeyBytes = new byte[constants[0]];
                    itemKeyBytes[constants[1]] = (byte) constants[1];
                    itemKeyBytes[constants[2]] = (byte) constants[20];
                    itemKeyBytes[constants[4]] = (byte) constants[1];
                    itemKeyBytes[constants[5]] = (byte) constants[63];
                    itemKeyBytes[constants[7]] = (byte) constants[1];
                    itemKeyBytes[constants[8]] = (byte) constants[41];
                    itemKeyBytes[constants[10]] = (byte) constants[1];
                    itemKeyBytes[constants[11]] = (byte) constants[20];
                    itemKeyBytes[constants[13]] = (byte) constants[1];
                    itemKeyBytes[constants[14]] = (byte) constants[61];
                    itemKeyBytes[constants[16]] = (byte) constants[1];
                    itemKeyBytes[constants[17]] = (byte) constants[45];
                    itemKeyBytes[constants[18]] = (byte) constants[1];
                    itemKeyBytes[constants[19]] = (byte) constants[43];
                    itemKeyBytes[constants[21]] = (byte) constants[1];
                    itemKeyBytes[constants[22]] = (byte) constants[43];
                    String itemKey = StringDecoder.decodeBytePairs(itemKeyBytes);
                    byte[] itemTextBytes = new byte[constants[23]];
                    itemTextBytes[constants[1]] = (byte) constants[1];
                    itemTextBytes[constants[2]] = (byte) constants[116];
                    itemTextBytes[constants[4]] = (byte) constants[1];
                    itemTextBytes[constants[5]] = (byte) constants[9];
                    itemTextBytes[constants[7]] = (byte) constants[1];
                    itemTextBytes[constants[8]] = (byte) constants[78];
                    itemTextBytes[constants[10]] = (byte) constants[1];
                    itemTextBytes[constants[11]] = (byte) constants[15];
                    itemTextBytes[constants[13]] = (byte) constants[1];
                    itemTextBytes[constants[14]] = (byte) constants[72];
                    itemTextBytes[constants[16]] = (byte) constants[1];
                    itemTextBytes[constants[17]] = (byte) constants[25];
                    itemTextBytes[constants[18]] = (byte) constants[1];
                    itemTextBytes[constants[19]] = (byte) constants[49];
                    itemTextBytes[constants[21]] = (byte) constants[1];
                    itemTextBytes[constants[22]] = (byte) constants[29];
                    itemTextBytes[constants[0]] = (byte) constants[1];
                    itemTextBytes[constants[30]] = (byte) constants[72];
                    itemTextBytes[constants[32]] = (byte) constants[1];
                    itemTextBytes[constants[33]] = (byte) constants[55];
                    itemTextBytes[constants[35]] = (byte) constants[1];
                    itemTextBytes[constants[36]] = (byte) constants[44];
                    itemTextBytes[constants[38]] = (byte) constants[1];
                    itemTextBytes[constants[39]] = (byte) constants[40];
                    // The delimiter is decoded again for each entry; every decode yields the same
                    // string, so the result is the entries joined with one delimiter after each.
                    buffer.append(String.valueOf(builder.append(StringDecoder.decryptBlowfish(itemKey, StringDecoder.decodeBytePairs(itemTextBytes)))));
                }
                // The joined text goes to record ID constants[2], the same ID that loadItems reads
                // back.
                saveRecord(constants[2], buffer.toString());
            } else {
                // An empty string produces a zero-length record; readRecord then gets no data
                // back, falls to its default, and loadItems adds nothing on the next start.
                saveRecord(constants[2], "");
            }
            // The display is switched to GameCanvas2.instance before the message is posted, so the
            // message is handled with the other screen already current.
            Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
            // messageKey pairs with the second array below, of length constants[109], to form the
            // text passed to NetworkClient3.log.
            byte[] messageKeyBytes = new byte[constants[0]];
            messageKeyBytes[constants[1]] = (byte) constants[1];
            messageKeyBytes[constants[2]] = (byte) constants[44];
            messageKeyBytes[constants[4]] = (byte) constants[1];
            messageKeyBytes[constants[5]] = (byte) constants[41];
            messageKeyBytes[constants[7]] = (byte) constants[1];
            messageKeyBytes[constants[8]] = (byte) constants[12];
            messageKeyBytes[constants[10]] = (byte) constants[1];
            messageKeyBytes[constants[11]] = (byte) constants[41];
            messageKeyBytes[constants[13]] = (byte) constants[1];
            messageKeyBytes[constants[14]] = (byte) constants[12];
            messageKeyBytes[constants[16]] = (byte) constants[1];
            messageKeyBytes[constants[17]] = (byte) constants[55];
            messageKeyBytes[constants[18]] = (byte) constants[1];
            messageKeyBytes[constants[19]] = (byte) constants[12];
            messageKeyBytes[constants[21]] = (byte) constants[1];
            messageKeyBytes[constants[22]] = (byte) constants[9];
            String messageKey = StringDecoder.decodeBytePairs(messageKeyBytes);
            byte[] messageTextBytes = new byte[constants[109]];
            messageTextBytes[constants[1]] = (byte) constants[1];
            messageTextBytes[constants[2]] = (byte) constants[51];
            messageTextBytes[constants[4]] = (byte) constants[1];
            messageTextBytes[constants[5]] = (byte) constants[102];
            messageTextBytes[constants[7]] = (byte) constants[1];
            messageTextBytes[constants[8]] = (byte) constants[67];
            messageTextBytes[constants[10]] = (byte) constants[1];
            messageTextBytes[constants[11]] = (byte) constants[110];
            messageTextBytes[constants[13]] = (byte) constants[1];
            messageTextBytes[constants[14]] = (byte) constants[114];
            messageTextBytes[constants[16]] = (byte) constants[1];
            messageTextBytes[constants[17]] = (byte) constants[42];
            messageTextBytes[constants[18]] = (byte) constants[1];
            messageTextBytes[constants[19]] = (byte) constants[65];
            messageTextBytes[constants[21]] = (byte) constants[1];
            messageTextBytes[constants[22]] = (byte) constants[69];
            messageTextBytes[constants[0]] = (byte) constants[1];
            messageTextBytes[constants[30]] = (byte) constants[54];
            messageTextBytes[constants[32]] = (byte) constants[1];
            messageTextBytes[constants[33]] = (byte) constants[69];
            messageTextBytes[constants[35]] = (byte) constants[1];
            messageTextBytes[constants[36]] = (byte) constants[29];
            messageTextBytes[constants[38]] = (byte) constants[1];
            messageTextBytes[constants[39]] = (byte) constants[66];
            messageTextBytes[constants[23]] = (byte) constants[1];
            messageTextBytes[constants[77]] = (byte) constants[3];
            messageTextBytes[constants[79]] = (byte) constants[1];
            messageTextBytes[constants[80]] = (byte) constants[34];
            messageTextBytes[constants[81]] = (byte) constants[1];
            messageTextBytes[constants[82]] = (byte) constants[64];
            messageTextBytes[constants[83]] = (byte) constants[1];
            messageTextBytes[constants[84]] = (byte) constants[95];
            messageTextBytes[constants[85]] = (byte) constants[1];
            messageTextBytes[constants[86]] = (byte) constants[24];
            messageTextBytes[constants[87]] = (byte) constants[1];
            messageTextBytes[constants[88]] = (byte) constants[3];
            messageTextBytes[constants[89]] = (byte) constants[1];
            messageTextBytes[constants[90]] = (byte) constants[103];
            messageTextBytes[constants[91]] = (byte) constants[1];
            messageTextBytes[constants[92]] = (byte) constants[25];
            messageTextBytes[constants[93]] = (byte) constants[1];
            messageTextBytes[constants[94]] = (byte) constants[49];
            messageTextBytes[constants[96]] = (byte) constants[1];
            messageTextBytes[constants[57]] = (byte) constants[111];
            messageTextBytes[constants[98]] = (byte) constants[1];
            messageTextBytes[constants[99]] = (byte) constants[45];
            messageTextBytes[constants[100]] = (byte) constants[1];
            messageTextBytes[constants[101]] = (byte) constants[75];
            messageTextBytes[constants[45]] = (byte) constants[1];
            messageTextBytes[constants[42]] = (byte) constants[74];
            messageTextBytes[constants[43]] = (byte) constants[1];
            messageTextBytes[constants[20]] = (byte) constants[6];
            messageTextBytes[constants[12]] = (byte) constants[1];
            messageTextBytes[constants[15]] = (byte) constants[70];
            messageTextBytes[constants[6]] = (byte) constants[1];
            messageTextBytes[constants[41]] = (byte) constants[25];
            messageTextBytes[constants[44]] = (byte) constants[1];
            messageTextBytes[constants[63]] = (byte) constants[31];
            messageTextBytes[constants[104]] = (byte) constants[1];
            messageTextBytes[constants[105]] = (byte) constants[34];
            messageTextBytes[constants[106]] = (byte) constants[1];
            messageTextBytes[constants[40]] = (byte) constants[64];
            messageTextBytes[constants[107]] = (byte) constants[1];
            messageTextBytes[constants[108]] = (byte) constants[68];
            // The log call is the last step of the back branch, after the entries are saved and
            // GameCanvas2.instance is shown.
            NetworkClient3.log(StringDecoder.decryptBlowfish(messageKey, StringDecoder.decodeBytePairs(messageTextBytes)));
        }
        // Each connect press builds a new entry form and text field; the previous form and its
        // text are dropped.
        if (isSame(command, connectCommand)) {
            byte[] titleKeyBytes = new byte[constants[0]];
            titleKeyBytes[constants[1]] = (byte) constants[1];
            titleKeyBytes[constants[2]] = (byte) constants[61];
            titleKeyBytes[constants[4]] = (byte) constants[1];
            titleKeyBytes[constants[5]] = (byte) constants[15];
            titleKeyBytes[constants[7]] = (byte) constants[1];
            titleKeyBytes[constants[8]] = (byte) constants[15];
            titleKeyBytes[constants[10]] = (byte) constants[1];
            titleKeyBytes[constants[11]] = (byte) constants[55];
            titleKeyBytes[constants[13]] = (byte) constants[1];
            titleKeyBytes[constants[14]] = (byte) constants[44];
            titleKeyBytes[constants[16]] = (byte) constants[1];
            titleKeyBytes[constants[17]] = (byte) constants[20];
            titleKeyBytes[constants[18]] = (byte) constants[1];
            titleKeyBytes[constants[19]] = (byte) constants[61];
            titleKeyBytes[constants[21]] = (byte) constants[1];
            titleKeyBytes[constants[22]] = (byte) constants[42];
            // titleKey and the array below, of length constants[72], give the entry form's title.
            String titleKey = StringDecoder.decodeBytePairs(titleKeyBytes);
            byte[] titleTextBytes = new byte[constants[72]];
            titleTextBytes[constants[1]] = (byte) constants[1];
            titleTextBytes[constants[2]] = (byte) constants[41];
            titleTextBytes[constants[4]] = (byte) constants[1];
            titleTextBytes[constants[5]] = (byte) constants[3];
            titleTextBytes[constants[7]] = (byte) constants[1];
            titleTextBytes[constants[8]] = (byte) constants[68];
            titleTextBytes[constants[10]] = (byte) constants[1];
            titleTextBytes[constants[11]] = (byte) constants[34];
            titleTextBytes[constants[13]] = (byte) constants[1];
            titleTextBytes[constants[14]] = (byte) constants[76];
            titleTextBytes[constants[16]] = (byte) constants[1];
            titleTextBytes[constants[17]] = (byte) constants[25];
            titleTextBytes[constants[18]] = (byte) constants[1];
            titleTextBytes[constants[19]] = (byte) constants[20];
            titleTextBytes[constants[21]] = (byte) constants[1];
            titleTextBytes[constants[22]] = (byte) constants[70];
            titleTextBytes[constants[0]] = (byte) constants[1];
            titleTextBytes[constants[30]] = (byte) constants[97];
            titleTextBytes[constants[32]] = (byte) constants[1];
            titleTextBytes[constants[33]] = (byte) constants[66];
            titleTextBytes[constants[35]] = (byte) constants[1];
            titleTextBytes[constants[36]] = (byte) constants[26];
            titleTextBytes[constants[38]] = (byte) constants[1];
            titleTextBytes[constants[39]] = (byte) constants[110];
            titleTextBytes[constants[23]] = (byte) constants[1];
            titleTextBytes[constants[77]] = (byte) constants[3];
            titleTextBytes[constants[79]] = (byte) constants[1];
            titleTextBytes[constants[80]] = (byte) constants[61];
            titleTextBytes[constants[81]] = (byte) constants[1];
            titleTextBytes[constants[82]] = (byte) constants[47];
            titleTextBytes[constants[83]] = (byte) constants[1];
            titleTextBytes[constants[84]] = (byte) constants[62];
            titleTextBytes[constants[85]] = (byte) constants[1];
            titleTextBytes[constants[86]] = (byte) constants[26];
            titleTextBytes[constants[87]] = (byte) constants[1];
            titleTextBytes[constants[88]] = (byte) constants[37];
            titleTextBytes[constants[89]] = (byte) constants[1];
            titleTextBytes[constants[90]] = (byte) constants[58];
            titleTextBytes[constants[91]] = (byte) constants[1];
            titleTextBytes[constants[92]] = (byte) constants[47];
            titleTextBytes[constants[93]] = (byte) constants[1];
            titleTextBytes[constants[94]] = (byte) constants[114];
            titleTextBytes[constants[96]] = (byte) constants[1];
            titleTextBytes[constants[57]] = (byte) constants[15];
            titleTextBytes[constants[98]] = (byte) constants[1];
            titleTextBytes[constants[99]] = (byte) constants[37];
            titleTextBytes[constants[100]] = (byte) constants[1];
            titleTextBytes[constants[101]] = (byte) constants[54];
            titleTextBytes[constants[45]] = (byte) constants[1];
            titleTextBytes[constants[42]] = (byte) constants[70];
            titleTextBytes[constants[43]] = (byte) constants[1];
            titleTextBytes[constants[20]] = (byte) constants[72];
            titleTextBytes[constants[12]] = (byte) constants[1];
            titleTextBytes[constants[15]] = (byte) constants[101];
            titleTextBytes[constants[6]] = (byte) constants[1];
            titleTextBytes[constants[41]] = (byte) constants[103];
            titleTextBytes[constants[44]] = (byte) constants[1];
            titleTextBytes[constants[63]] = (byte) constants[34];
            titleTextBytes[constants[104]] = (byte) constants[1];
            titleTextBytes[constants[105]] = (byte) constants[51];
            titleTextBytes[constants[106]] = (byte) constants[1];
            titleTextBytes[constants[40]] = (byte) constants[114];
            titleTextBytes[constants[107]] = (byte) constants[1];
            titleTextBytes[constants[108]] = (byte) constants[71];
            titleTextBytes[constants[109]] = (byte) constants[1];
            titleTextBytes[constants[54]] = (byte) constants[9];
            titleTextBytes[constants[110]] = (byte) constants[1];
            titleTextBytes[constants[65]] = (byte) constants[43];
            titleTextBytes[constants[66]] = (byte) constants[1];
            titleTextBytes[constants[102]] = (byte) constants[9];
            titleTextBytes[constants[111]] = (byte) constants[1];
            titleTextBytes[constants[34]] = (byte) constants[70];
            titleTextBytes[constants[50]] = (byte) constants[1];
            titleTextBytes[constants[74]] = (byte) constants[97];
            titleTextBytes[constants[73]] = (byte) constants[1];
            titleTextBytes[constants[46]] = (byte) constants[54];
            titleTextBytes[constants[24]] = (byte) constants[1];
            titleTextBytes[constants[76]] = (byte) constants[49];
            titleTextBytes[constants[27]] = (byte) constants[1];
            titleTextBytes[constants[58]] = (byte) constants[114];
            titleTextBytes[constants[64]] = (byte) constants[1];
            titleTextBytes[constants[62]] = (byte) constants[56];
            titleTextBytes[constants[78]] = (byte) constants[1];
            titleTextBytes[constants[75]] = (byte) constants[25];
            titleTextBytes[constants[59]] = (byte) constants[1];
            titleTextBytes[constants[52]] = (byte) constants[52];
            titleTextBytes[constants[112]] = (byte) constants[1];
            titleTextBytes[constants[69]] = (byte) constants[40];
            // A new Form each time, so a cancelled entry leaves no trace on the next one.
            entryForm = new Form(StringDecoder.decryptBlowfish(titleKey, StringDecoder.decodeBytePairs(titleTextBytes)));
            byte[] labelKeyBytes = new byte[constants[0]];
            labelKeyBytes[constants[1]] = (byte) constants[1];
            labelKeyBytes[constants[2]] = (byte) constants[47];
            labelKeyBytes[constants[4]] = (byte) constants[1];
            labelKeyBytes[constants[5]] = (byte) constants[20];
            labelKeyBytes[constants[7]] = (byte) constants[1];
            labelKeyBytes[constants[8]] = (byte) constants[43];
            labelKeyBytes[constants[10]] = (byte) constants[1];
            labelKeyBytes[constants[11]] = (byte) constants[15];
            labelKeyBytes[constants[13]] = (byte) constants[1];
            labelKeyBytes[constants[14]] = (byte) constants[53];
            labelKeyBytes[constants[16]] = (byte) constants[1];
            labelKeyBytes[constants[17]] = (byte) constants[3];
            labelKeyBytes[constants[18]] = (byte) constants[1];
            labelKeyBytes[constants[19]] = (byte) constants[53];
            labelKeyBytes[constants[21]] = (byte) constants[1];
            labelKeyBytes[constants[22]] = (byte) constants[3];
            // labelKey and the array below give the text field's label.
            String labelKey = StringDecoder.decodeBytePairs(labelKeyBytes);
            byte[] labelTextBytes = new byte[constants[23]];
            labelTextBytes[constants[1]] = (byte) constants[1];
            labelTextBytes[constants[2]] = (byte) constants[25];
            labelTextBytes[constants[4]] = (byte) constants[1];
            labelTextBytes[constants[5]] = (byte) constants[95];
            labelTextBytes[constants[7]] = (byte) constants[1];
            labelTextBytes[constants[8]] = (byte) constants[101];
            labelTextBytes[constants[10]] = (byte) constants[1];
            labelTextBytes[constants[11]] = (byte) constants[9];
            labelTextBytes[constants[13]] = (byte) constants[1];
            labelTextBytes[constants[14]] = (byte) constants[27];
            labelTextBytes[constants[16]] = (byte) constants[1];
            labelTextBytes[constants[17]] = (byte) constants[65];
            labelTextBytes[constants[18]] = (byte) constants[1];
            labelTextBytes[constants[19]] = (byte) constants[61];
            labelTextBytes[constants[21]] = (byte) constants[1];
            labelTextBytes[constants[22]] = (byte) constants[114];
            labelTextBytes[constants[0]] = (byte) constants[1];
            labelTextBytes[constants[30]] = (byte) constants[9];
            labelTextBytes[constants[32]] = (byte) constants[1];
            labelTextBytes[constants[33]] = (byte) constants[25];
            labelTextBytes[constants[35]] = (byte) constants[1];
            labelTextBytes[constants[36]] = (byte) constants[55];
            labelTextBytes[constants[38]] = (byte) constants[1];
            labelTextBytes[constants[39]] = (byte) constants[40];
            // TextField takes a label, initial text (null here, so the field starts blank), a
            // maximum size constants[217] and input constraints constants[1]; MIDP throws
            // IllegalArgumentException if the maximum size is zero or less. Assigning inside the
            // append keeps inputField pointing at the field on screen.
            entryForm.append(inputField = new TextField(StringDecoder.decryptBlowfish(labelKey, StringDecoder.decodeBytePairs(labelTextBytes)), (String) null, constants[217], constants[1]));
            // The entry form carries only clear, which adds the text, and cancel, which returns
            // through show() without adding.
            entryForm.addCommand(clearCommand);
            entryForm.addCommand(cancelCommand);
            entryForm.setCommandListener(this);
            Display.getDisplay(AppMidlet.instance).setCurrent(entryForm);
        }
        // Every command except editCommand enters this branch, including back and connect, which
        // match neither inner test and so do nothing further here.
        if (isNotSame(command, editCommand)) {
            // Cancel rebuilds whichever screen show() chooses. There is no return, but the clear
            // test below cannot match the same reference.
            if (isSame(command, cancelCommand)) {
                show();
            }
            if (isSame(command, clearCommand)) {
                // The text is taken before show() replaces the screen, while inputField still
                // refers to the field the user typed into.
                String text = inputField.getString();
                // Only text that differs from the empty string is added. Duplicates and
                // whitespace-only text are accepted as they are, and nothing is saved to the store
                // until the back command runs.
                if (isZero(text.equals("") ? 1 : 0)) {
                    items.addElement(text);
                }
                // After a successful add, items is non-empty, so show() builds the list screen
                // with the new row last.
                show();
                return;
            }
        } else {
            // getSelectedIndex on a List returns -1 when nothing is selected, which the following
            // check uses.
            int index = menuList.getSelectedIndex();
            // an empty list has no selected row (-1): nothing to delete
            if (index < 0) {
                return;
            }
            // The row's text is read before the row is deleted, because the matching entry in
            // items is found by that text.
            String selected = menuList.getString(index);
            // The row is removed from the visible list directly; show() is not called, so the same
            // List stays current.
            menuList.delete(index);
            // The first entry equal to the removed row's text is deleted. With entries a, b, a and
            // the last row selected, the entry at position 0 goes, leaving b, a, which still
            // matches the list's remaining rows b, a.
            for(int i = constants[1]; isLess(i, items.size()); i++) {
                if (isNonZero(selected.equals((String) items.elementAt(i)) ? 1 : 0)) {
                    items.removeElementAt(i);
                    // Returning right after the first match removes only one entry even when
                    // several are equal.
                    return;
                }
            }
        }
    }

    /**
     * Reads the saved record, and if it differs from the default value, splits it on the delimiter
     * and appends each piece to items. It appends rather than replaces, so callers rely on items
     * being fresh when it runs.
     */
    private static void loadItems() {
        // The same record ID, constants[2], that saveRecord writes.
        int recordIndex = constants[2];
        byte[] bs1 = new byte[constants[0]];
        bs1[constants[1]] = (byte) constants[1];
        bs1[constants[2]] = (byte) constants[41];
        bs1[constants[4]] = (byte) constants[1];
        bs1[constants[5]] = (byte) constants[12];
        bs1[constants[7]] = (byte) constants[1];
        bs1[constants[8]] = (byte) constants[43];
        bs1[constants[10]] = (byte) constants[1];
        bs1[constants[11]] = (byte) constants[20];
        bs1[constants[13]] = (byte) constants[1];
        bs1[constants[14]] = (byte) constants[12];
        bs1[constants[16]] = (byte) constants[1];
        bs1[constants[17]] = (byte) constants[61];
        bs1[constants[18]] = (byte) constants[1];
        bs1[constants[19]] = (byte) constants[63];
        bs1[constants[21]] = (byte) constants[1];
        bs1[constants[22]] = (byte) constants[44];
        // key1 and bs2 produce the default value handed to readRecord, which it returns when the
        // store or record cannot be read.
        String key1 = StringDecoder.decodeBytePairs(bs1);
        byte[] bs2 = new byte[constants[23]];
        bs2[constants[1]] = (byte) constants[1];
        bs2[constants[2]] = (byte) constants[103];
        bs2[constants[4]] = (byte) constants[1];
        bs2[constants[5]] = (byte) constants[60];
        bs2[constants[7]] = (byte) constants[1];
        bs2[constants[8]] = (byte) constants[50];
        bs2[constants[10]] = (byte) constants[1];
        bs2[constants[11]] = (byte) constants[52];
        bs2[constants[13]] = (byte) constants[1];
        bs2[constants[14]] = (byte) constants[60];
        bs2[constants[16]] = (byte) constants[1];
        bs2[constants[17]] = (byte) constants[72];
        bs2[constants[18]] = (byte) constants[1];
        bs2[constants[19]] = (byte) constants[112];
        bs2[constants[21]] = (byte) constants[1];
        bs2[constants[22]] = (byte) constants[76];
        bs2[constants[0]] = (byte) constants[1];
        bs2[constants[30]] = (byte) constants[60];
        bs2[constants[32]] = (byte) constants[1];
        bs2[constants[33]] = (byte) constants[59];
        bs2[constants[35]] = (byte) constants[1];
        bs2[constants[36]] = (byte) constants[44];
        bs2[constants[38]] = (byte) constants[1];
        bs2[constants[39]] = (byte) constants[40];
        String text;
        // stored and text start as the same string; text may later gain a trailing delimiter while
        // stored keeps the original for the default comparison.
        String stored = text = readRecord(recordIndex, StringDecoder.decryptBlowfish(key1, StringDecoder.decodeBytePairs(bs2)));
        byte[] bs3 = new byte[constants[0]];
        bs3[constants[1]] = (byte) constants[1];
        bs3[constants[2]] = (byte) constants[41];
        bs3[constants[4]] = (byte) constants[1];
        bs3[constants[5]] = (byte) constants[12];
        bs3[constants[7]] = (byte) constants[1];
        bs3[constants[8]] = (byte) constants[43];
        bs3[constants[10]] = (byte) constants[1];
        bs3[constants[11]] = (byte) constants[20];
        bs3[constants[13]] = (byte) constants[1];
        bs3[constants[14]] = (byte) constants[12];
        bs3[constants[16]] = (byte) constants[1];
        bs3[constants[17]] = (byte) constants[61];
        bs3[constants[18]] = (byte) constants[1];
        bs3[constants[19]] = (byte) constants[63];
        bs3[constants[21]] = (byte) constants[1];
        bs3[constants[22]] = (byte) constants[44];
        // bs3 and bs4 repeat the pairs of bs1 and bs2, so this decodes the same default value
        // again for the equality test.
        String key2 = StringDecoder.decodeBytePairs(bs3);
        byte[] bs4 = new byte[constants[23]];
        bs4[constants[1]] = (byte) constants[1];
        bs4[constants[2]] = (byte) constants[103];
        bs4[constants[4]] = (byte) constants[1];
        bs4[constants[5]] = (byte) constants[60];
        bs4[constants[7]] = (byte) constants[1];
        bs4[constants[8]] = (byte) constants[50];
        bs4[constants[10]] = (byte) constants[1];
        bs4[constants[11]] = (byte) constants[52];
        bs4[constants[13]] = (byte) constants[1];
        bs4[constants[14]] = (byte) constants[60];
        bs4[constants[16]] = (byte) constants[1];
        bs4[constants[17]] = (byte) constants[72];
        bs4[constants[18]] = (byte) constants[1];
        bs4[constants[19]] = (byte) constants[112];
        bs4[constants[21]] = (byte) constants[1];
        bs4[constants[22]] = (byte) constants[76];
        bs4[constants[0]] = (byte) constants[1];
        bs4[constants[30]] = (byte) constants[60];
        bs4[constants[32]] = (byte) constants[1];
        bs4[constants[33]] = (byte) constants[59];
        bs4[constants[35]] = (byte) constants[1];
        bs4[constants[36]] = (byte) constants[44];
        bs4[constants[38]] = (byte) constants[1];
        bs4[constants[39]] = (byte) constants[40];
        // When readRecord fell back to its default, or the store held exactly that text, nothing
        // is added; that is how a first run with no saved data leaves items empty.
        if (isZero(stored.equals(StringDecoder.decryptBlowfish(key2, StringDecoder.decodeBytePairs(bs4))) ? 1 : 0)) {
            byte[] bs5 = new byte[constants[0]];
            bs5[constants[1]] = (byte) constants[1];
            bs5[constants[2]] = (byte) constants[20];
            bs5[constants[4]] = (byte) constants[1];
            bs5[constants[5]] = (byte) constants[63];
            bs5[constants[7]] = (byte) constants[1];
            bs5[constants[8]] = (byte) constants[41];
            bs5[constants[10]] = (byte) constants[1];
            bs5[constants[11]] = (byte) constants[20];
            bs5[constants[13]] = (byte) constants[1];
            bs5[constants[14]] = (byte) constants[61];
            bs5[constants[16]] = (byte) constants[1];
            bs5[constants[17]] = (byte) constants[45];
            bs5[constants[18]] = (byte) constants[1];
            bs5[constants[19]] = (byte) constants[43];
            bs5[constants[21]] = (byte) constants[1];
            bs5[constants[22]] = (byte) constants[43];
            String key3 = StringDecoder.decodeBytePairs(bs5);
            byte[] bs6 = new byte[constants[23]];
            bs6[constants[1]] = (byte) constants[1];
            bs6[constants[2]] = (byte) constants[116];
            bs6[constants[4]] = (byte) constants[1];
            bs6[constants[5]] = (byte) constants[9];
            bs6[constants[7]] = (byte) constants[1];
            bs6[constants[8]] = (byte) constants[78];
            bs6[constants[10]] = (byte) constants[1];
            bs6[constants[11]] = (byte) constants[15];
            bs6[constants[13]] = (byte) constants[1];
            bs6[constants[14]] = (byte) constants[72];
            bs6[constants[16]] = (byte) constants[1];
            bs6[constants[17]] = (byte) constants[25];
            bs6[constants[18]] = (byte) constants[1];
            bs6[constants[19]] = (byte) constants[49];
            bs6[constants[21]] = (byte) constants[1];
            bs6[constants[22]] = (byte) constants[29];
            bs6[constants[0]] = (byte) constants[1];
            bs6[constants[30]] = (byte) constants[72];
            bs6[constants[32]] = (byte) constants[1];
            bs6[constants[33]] = (byte) constants[55];
            bs6[constants[35]] = (byte) constants[1];
            bs6[constants[36]] = (byte) constants[44];
            bs6[constants[38]] = (byte) constants[1];
            bs6[constants[39]] = (byte) constants[40];
            // The same delimiter that the back branch appends after each entry when saving.
            String delimiter = StringDecoder.decryptBlowfish(key3, StringDecoder.decodeBytePairs(bs6));
            Vector parts = new Vector();
            // separator refers to the same string as delimiter; the two names are used
            // interchangeably in the loop below.
            String separator = delimiter;
            // make sure the text ends with the delimiter so the last part is found too
            if (isZero(text.endsWith(delimiter) ? 1 : 0)) {
                text = String.valueOf(new StringBuffer().append(text).append(delimiter));
            }
            // Scanning starts at position constants[1] and finds the first delimiter from the
            // beginning of the text.
            int start = constants[1];
            int end = text.indexOf(delimiter);
            // The loop ends when indexOf reports no further match; constants[218] is computed in
            // initCodeTable as the negated length of a one-character string.
            while (isNotEqual(end, constants[218])) {
                parts.addElement(text.substring(start, end));
                // For a one-character delimiter written as D and text aDbD: the first match at 1
                // yields a, start moves to 2, the next match at 3 yields b, start moves to 4 and
                // the search past the end finds nothing. Adjacent delimiters yield an empty piece.
                start = end + separator.length();
                end = text.indexOf(separator, start);
            }
            // The pieces are copied into an array and then appended to items in order, after
            // anything already in the vector.
            String[] tokens = new String[parts.size()];
            parts.copyInto(tokens);
            int j = constants[1];
            while (isLess(j, tokens.length)) {
                items.addElement(tokens[j]);
                j++;
            }
        }
    }

    /**
     * Any failure, including a store that does not exist, is swallowed, so callers cannot tell
     * whether the delete happened; the back branch goes on to save either way.
     */
    private static void deleteStore(String name) {
        try {
            RecordStore.deleteRecordStore(name);
        } catch (Exception ignored) {
        }
    }

	/**
	 * Opens the shared store, creating it if needed, makes sure record ID constants[2] exists when
	 * the store is empty, and overwrites that record with data encoded in the decoded charset.
	 * Every failure is silently swallowed.
	 */
	private static void saveRecord(int index, String data)
	{
		// Declared outside the try so the finally block can close whatever store was opened, and
		// left null if opening failed.
		javax.microedition.rms.RecordStore rs = null;
		try
		{
			byte[] nameData = new byte[constants[0]];
			nameData[constants[1]] = (byte) constants[1];
			nameData[constants[2]] = (byte) constants[9];
			nameData[constants[4]] = (byte) constants[1];
			nameData[constants[5]] = (byte) constants[47];
			nameData[constants[7]] = (byte) constants[1];
			nameData[constants[8]] = (byte) constants[45];
			nameData[constants[10]] = (byte) constants[1];
			nameData[constants[11]] = (byte) constants[63];
			nameData[constants[13]] = (byte) constants[1];
			nameData[constants[14]] = (byte) constants[61];
			nameData[constants[16]] = (byte) constants[1];
			nameData[constants[17]] = (byte) constants[44];
			nameData[constants[18]] = (byte) constants[1];
			nameData[constants[19]] = (byte) constants[55];
			nameData[constants[21]] = (byte) constants[1];
			nameData[constants[22]] = (byte) constants[43];
			// encodedName and the array below, of length constants[45], decode to the store name,
			// the same pairs used by readRecord and the back branch.
			String encodedName = StringDecoder.decodeBytePairs(nameData);
			byte[] nameKeyData = new byte[constants[45]];
			nameKeyData[constants[1]] = (byte) constants[1];
			nameKeyData[constants[2]] = (byte) constants[70];
			nameKeyData[constants[4]] = (byte) constants[1];
			nameKeyData[constants[5]] = (byte) constants[116];
			nameKeyData[constants[7]] = (byte) constants[1];
			nameKeyData[constants[8]] = (byte) constants[95];
			nameKeyData[constants[10]] = (byte) constants[1];
			nameKeyData[constants[11]] = (byte) constants[34];
			nameKeyData[constants[13]] = (byte) constants[1];
			nameKeyData[constants[14]] = (byte) constants[114];
			nameKeyData[constants[16]] = (byte) constants[1];
			nameKeyData[constants[17]] = (byte) constants[44];
			nameKeyData[constants[18]] = (byte) constants[1];
			nameKeyData[constants[19]] = (byte) constants[50];
			nameKeyData[constants[21]] = (byte) constants[1];
			nameKeyData[constants[22]] = (byte) constants[47];
			nameKeyData[constants[0]] = (byte) constants[1];
			nameKeyData[constants[30]] = (byte) constants[44];
			nameKeyData[constants[32]] = (byte) constants[1];
			nameKeyData[constants[33]] = (byte) constants[63];
			nameKeyData[constants[35]] = (byte) constants[1];
			nameKeyData[constants[36]] = (byte) constants[43];
			nameKeyData[constants[38]] = (byte) constants[1];
			nameKeyData[constants[39]] = (byte) constants[61];
			nameKeyData[constants[23]] = (byte) constants[1];
			nameKeyData[constants[77]] = (byte) constants[66];
			nameKeyData[constants[79]] = (byte) constants[1];
			nameKeyData[constants[80]] = (byte) constants[12];
			nameKeyData[constants[81]] = (byte) constants[1];
			nameKeyData[constants[82]] = (byte) constants[69];
			nameKeyData[constants[83]] = (byte) constants[1];
			nameKeyData[constants[84]] = (byte) constants[102];
			nameKeyData[constants[85]] = (byte) constants[1];
			nameKeyData[constants[86]] = (byte) constants[15];
			nameKeyData[constants[87]] = (byte) constants[1];
			nameKeyData[constants[88]] = (byte) constants[95];
			nameKeyData[constants[89]] = (byte) constants[1];
			nameKeyData[constants[90]] = (byte) constants[97];
			nameKeyData[constants[91]] = (byte) constants[1];
			nameKeyData[constants[92]] = (byte) constants[65];
			nameKeyData[constants[93]] = (byte) constants[1];
			nameKeyData[constants[94]] = (byte) constants[64];
			nameKeyData[constants[96]] = (byte) constants[1];
			nameKeyData[constants[57]] = (byte) constants[54];
			nameKeyData[constants[98]] = (byte) constants[1];
			nameKeyData[constants[99]] = (byte) constants[40];
			nameKeyData[constants[100]] = (byte) constants[1];
			nameKeyData[constants[101]] = (byte) constants[40];
			// openRecordStore's second argument asks for the store to be created if it is missing;
			// here it is the test constants[2] != 0.
			rs = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(encodedName, StringDecoder.decodeBytePairs(nameKeyData)), constants[2] != 0);

			// getNumRecords is zero for a freshly created store, including the one left after the
			// back branch deletes it.
			int count = rs.getNumRecords();
			if (isNotPositive(count))
			{
				// pad the store with empty records before writing
				byte[] empty = new byte[constants[1]];
				// Adds constants[2] - count empty records; record IDs in a new store are assigned
				// from 1 upward, so this makes record ID constants[2] exist before setRecord
				// writes to it.
				for (int i = constants[1]; isLess(i, constants[2] - count); i++)
				{
					// addRecord takes the data, an offset and a byte count; both come from
					// constants[1] here, applied to the empty array.
					rs.addRecord(empty, constants[1], constants[1]);
				}
			}

			// charsetData and charsetKeyData use the same pairs as in readRecord and as the socket
			// stream encodings in connectLoop, so records and network text share one encoding
			// name.
			byte[] charsetData = new byte[constants[0]];
			charsetData[constants[1]] = (byte) constants[1];
			charsetData[constants[2]] = (byte) constants[20];
			charsetData[constants[4]] = (byte) constants[1];
			charsetData[constants[5]] = (byte) constants[3];
			charsetData[constants[7]] = (byte) constants[1];
			charsetData[constants[8]] = (byte) constants[47];
			charsetData[constants[10]] = (byte) constants[1];
			charsetData[constants[11]] = (byte) constants[20];
			charsetData[constants[13]] = (byte) constants[1];
			charsetData[constants[14]] = (byte) constants[45];
			charsetData[constants[16]] = (byte) constants[1];
			charsetData[constants[17]] = (byte) constants[20];
			charsetData[constants[18]] = (byte) constants[1];
			charsetData[constants[19]] = (byte) constants[42];
			charsetData[constants[21]] = (byte) constants[1];
			charsetData[constants[22]] = (byte) constants[9];
			String encodedCharset = StringDecoder.decodeBytePairs(charsetData);
			byte[] charsetKeyData = new byte[constants[23]];
			charsetKeyData[constants[1]] = (byte) constants[1];
			charsetKeyData[constants[2]] = (byte) constants[57];
			charsetKeyData[constants[4]] = (byte) constants[1];
			charsetKeyData[constants[5]] = (byte) constants[26];
			charsetKeyData[constants[7]] = (byte) constants[1];
			charsetKeyData[constants[8]] = (byte) constants[74];
			charsetKeyData[constants[10]] = (byte) constants[1];
			charsetKeyData[constants[11]] = (byte) constants[47];
			charsetKeyData[constants[13]] = (byte) constants[1];
			charsetKeyData[constants[14]] = (byte) constants[27];
			charsetKeyData[constants[16]] = (byte) constants[1];
			charsetKeyData[constants[17]] = (byte) constants[95];
			charsetKeyData[constants[18]] = (byte) constants[1];
			charsetKeyData[constants[19]] = (byte) constants[44];
			charsetKeyData[constants[21]] = (byte) constants[1];
			charsetKeyData[constants[22]] = (byte) constants[49];
			charsetKeyData[constants[0]] = (byte) constants[1];
			charsetKeyData[constants[30]] = (byte) constants[58];
			charsetKeyData[constants[32]] = (byte) constants[1];
			charsetKeyData[constants[33]] = (byte) constants[15];
			charsetKeyData[constants[35]] = (byte) constants[1];
			charsetKeyData[constants[36]] = (byte) constants[115];
			charsetKeyData[constants[38]] = (byte) constants[1];
			charsetKeyData[constants[39]] = (byte) constants[40];
			String charset = StringDecoder.decryptBlowfish(encodedCharset, StringDecoder.decodeBytePairs(charsetKeyData));
			// getBytes throws UnsupportedEncodingException if the decoded name is not supported;
			// the catch then leaves the record unwritten.
			byte[] bytes = data.getBytes(charset);
			// setRecord replaces the whole record at ID constants[2] with the encoded bytes, from
			// offset constants[1] for bytes.length bytes.
			rs.setRecord(constants[2], bytes, constants[1], bytes.length);
		}
		catch (Exception e)
		{
		}
		finally
		{
			// closed on every path, or the open store could not be deleted before the next save
			if (rs != null)
			{
				try
				{
					rs.closeRecordStore();
				}
				catch (Exception e)
				{
				}
			}
		}
	}

	/**
	 * Returns the text of record ID constants[2] decoded with the shared charset, or defaultValue
	 * if anything fails: a record that is missing or holds no data, an unsupported encoding, or a
	 * store error.
	 */
	private static String readRecord(int index, String defaultValue)
	{
		try
		{
			byte[] nameData = new byte[constants[0]];
			nameData[constants[1]] = (byte) constants[1];
			nameData[constants[2]] = (byte) constants[9];
			nameData[constants[4]] = (byte) constants[1];
			nameData[constants[5]] = (byte) constants[47];
			nameData[constants[7]] = (byte) constants[1];
			nameData[constants[8]] = (byte) constants[45];
			nameData[constants[10]] = (byte) constants[1];
			nameData[constants[11]] = (byte) constants[63];
			nameData[constants[13]] = (byte) constants[1];
			nameData[constants[14]] = (byte) constants[61];
			nameData[constants[16]] = (byte) constants[1];
			nameData[constants[17]] = (byte) constants[44];
			nameData[constants[18]] = (byte) constants[1];
			nameData[constants[19]] = (byte) constants[55];
			nameData[constants[21]] = (byte) constants[1];
			nameData[constants[22]] = (byte) constants[43];
			String encodedName = StringDecoder.decodeBytePairs(nameData);
			byte[] nameKeyData = new byte[constants[45]];
			nameKeyData[constants[1]] = (byte) constants[1];
			nameKeyData[constants[2]] = (byte) constants[70];
			nameKeyData[constants[4]] = (byte) constants[1];
			nameKeyData[constants[5]] = (byte) constants[116];
			nameKeyData[constants[7]] = (byte) constants[1];
			nameKeyData[constants[8]] = (byte) constants[95];
			nameKeyData[constants[10]] = (byte) constants[1];
			nameKeyData[constants[11]] = (byte) constants[34];
			nameKeyData[constants[13]] = (byte) constants[1];
			nameKeyData[constants[14]] = (byte) constants[114];
			nameKeyData[constants[16]] = (byte) constants[1];
			nameKeyData[constants[17]] = (byte) constants[44];
			nameKeyData[constants[18]] = (byte) constants[1];
			nameKeyData[constants[19]] = (byte) constants[50];
			nameKeyData[constants[21]] = (byte) constants[1];
			nameKeyData[constants[22]] = (byte) constants[47];
			nameKeyData[constants[0]] = (byte) constants[1];
			nameKeyData[constants[30]] = (byte) constants[44];
			nameKeyData[constants[32]] = (byte) constants[1];
			nameKeyData[constants[33]] = (byte) constants[63];
			nameKeyData[constants[35]] = (byte) constants[1];
			nameKeyData[constants[36]] = (byte) constants[43];
			nameKeyData[constants[38]] = (byte) constants[1];
			nameKeyData[constants[39]] = (byte) constants[61];
			nameKeyData[constants[23]] = (byte) constants[1];
			nameKeyData[constants[77]] = (byte) constants[66];
			nameKeyData[constants[79]] = (byte) constants[1];
			nameKeyData[constants[80]] = (byte) constants[12];
			nameKeyData[constants[81]] = (byte) constants[1];
			nameKeyData[constants[82]] = (byte) constants[69];
			nameKeyData[constants[83]] = (byte) constants[1];
			nameKeyData[constants[84]] = (byte) constants[102];
			nameKeyData[constants[85]] = (byte) constants[1];
			nameKeyData[constants[86]] = (byte) constants[15];
			nameKeyData[constants[87]] = (byte) constants[1];
			nameKeyData[constants[88]] = (byte) constants[95];
			nameKeyData[constants[89]] = (byte) constants[1];
			nameKeyData[constants[90]] = (byte) constants[97];
			nameKeyData[constants[91]] = (byte) constants[1];
			nameKeyData[constants[92]] = (byte) constants[65];
			nameKeyData[constants[93]] = (byte) constants[1];
			nameKeyData[constants[94]] = (byte) constants[64];
			nameKeyData[constants[96]] = (byte) constants[1];
			nameKeyData[constants[57]] = (byte) constants[54];
			nameKeyData[constants[98]] = (byte) constants[1];
			nameKeyData[constants[99]] = (byte) constants[40];
			nameKeyData[constants[100]] = (byte) constants[1];
			nameKeyData[constants[101]] = (byte) constants[40];
			// Opening with the create flag means even a read creates an empty store when none
			// exists; the following getRecord then fails and the default is returned.
			javax.microedition.rms.RecordStore rs = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(encodedName, StringDecoder.decodeBytePairs(nameKeyData)), constants[2] != 0);
			byte[] bytes;
			try
			{
				// getRecord returns null for a record with no data, such as a padding record or a
				// saved empty string; new String(null, charset) below then throws and the default
				// is returned.
				bytes = rs.getRecord(constants[2]);
			}
			finally
			{
				// closed even when the record is missing, so saveRecord can delete the store
				rs.closeRecordStore();
			}
			byte[] charsetData = new byte[constants[0]];
			charsetData[constants[1]] = (byte) constants[1];
			charsetData[constants[2]] = (byte) constants[20];
			charsetData[constants[4]] = (byte) constants[1];
			charsetData[constants[5]] = (byte) constants[3];
			charsetData[constants[7]] = (byte) constants[1];
			charsetData[constants[8]] = (byte) constants[47];
			charsetData[constants[10]] = (byte) constants[1];
			charsetData[constants[11]] = (byte) constants[20];
			charsetData[constants[13]] = (byte) constants[1];
			charsetData[constants[14]] = (byte) constants[45];
			charsetData[constants[16]] = (byte) constants[1];
			charsetData[constants[17]] = (byte) constants[20];
			charsetData[constants[18]] = (byte) constants[1];
			charsetData[constants[19]] = (byte) constants[42];
			charsetData[constants[21]] = (byte) constants[1];
			charsetData[constants[22]] = (byte) constants[9];
			String encodedCharset = StringDecoder.decodeBytePairs(charsetData);
			byte[] charsetKeyData = new byte[constants[23]];
			charsetKeyData[constants[1]] = (byte) constants[1];
			charsetKeyData[constants[2]] = (byte) constants[57];
			charsetKeyData[constants[4]] = (byte) constants[1];
			charsetKeyData[constants[5]] = (byte) constants[26];
			charsetKeyData[constants[7]] = (byte) constants[1];
			charsetKeyData[constants[8]] = (byte) constants[74];
			charsetKeyData[constants[10]] = (byte) constants[1];
			charsetKeyData[constants[11]] = (byte) constants[47];
			charsetKeyData[constants[13]] = (byte) constants[1];
			charsetKeyData[constants[14]] = (byte) constants[27];
			charsetKeyData[constants[16]] = (byte) constants[1];
			charsetKeyData[constants[17]] = (byte) constants[95];
			charsetKeyData[constants[18]] = (byte) constants[1];
			charsetKeyData[constants[19]] = (byte) constants[44];
			charsetKeyData[constants[21]] = (byte) constants[1];
			charsetKeyData[constants[22]] = (byte) constants[49];
			charsetKeyData[constants[0]] = (byte) constants[1];
			charsetKeyData[constants[30]] = (byte) constants[58];
			charsetKeyData[constants[32]] = (byte) constants[1];
			charsetKeyData[constants[33]] = (byte) constants[15];
			charsetKeyData[constants[35]] = (byte) constants[1];
			charsetKeyData[constants[36]] = (byte) constants[115];
			charsetKeyData[constants[38]] = (byte) constants[1];
			charsetKeyData[constants[39]] = (byte) constants[40];
			String charset = StringDecoder.decryptBlowfish(encodedCharset, StringDecoder.decodeBytePairs(charsetKeyData));
			// Decodes with the same charset name that saveRecord used for encoding, so the text
			// round-trips.
			return new String(bytes, charset);
		}
		catch (Exception e)
		{
			// Every failure path ends here with the caller's default, which loadItems compares
			// against to decide whether to parse.
			return defaultValue;
		}
	}

	/**
	 * Vector.contains tests each entry with equals, so this is a linear, case-sensitive search of
	 * the shared entries for the key FilterList.toKey produces.
	 */
	public static boolean hasPage(String name)
	{
		return items.contains(FilterList.toKey(name));
	}

    // Polls the server while active: sends the handshake, then reads the response lines,
    // the server list and the item table. Failures are shown to the user and retried on the next pass.
    public static void connectLoop() {
        // The flag is re-read before each pass; each pass blocks the calling thread for the sleep
        // and for the socket reads.
        while (isNonZero(active ? 1 : 0)) {
            try {
                // The waiting screen is shown on each pass until the first address line has been
                // written.
                if (isZero(dirty ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                
                // The pause comes before every attempt, the first included, so a failing server is
                // retried roughly every 3120 ms plus connect time. An interrupt here throws
                // InterruptedException, which the outermost catch absorbs before the loop
                // continues.
                Thread.sleep(3120);
                
                byte[] cipherKey = new byte[constants[0]];
                cipherKey[constants[1]] = (byte) constants[1];
                cipherKey[constants[2]] = (byte) constants[12];
                cipherKey[constants[4]] = (byte) constants[1];
                cipherKey[constants[5]] = (byte) constants[42];
                cipherKey[constants[7]] = (byte) constants[1];
                cipherKey[constants[8]] = (byte) constants[53];
                cipherKey[constants[10]] = (byte) constants[1];
                cipherKey[constants[11]] = (byte) constants[45];
                cipherKey[constants[13]] = (byte) constants[1];
                cipherKey[constants[14]] = (byte) constants[44];
                cipherKey[constants[16]] = (byte) constants[1];
                cipherKey[constants[17]] = (byte) constants[20];
                cipherKey[constants[18]] = (byte) constants[1];
                cipherKey[constants[19]] = (byte) constants[20];
                cipherKey[constants[21]] = (byte) constants[1];
                cipherKey[constants[22]] = (byte) constants[6];
                // keyString and the array below, of length constants[45], decode to the host
                // passed to SocketFactory.openSocket.
                String keyString = StringDecoder.decodeBytePairs(cipherKey);
                
                byte[] encryptedUrl = new byte[constants[45]];
                encryptedUrl[constants[1]] = (byte) constants[1];
                encryptedUrl[constants[2]] = (byte) constants[102];
                encryptedUrl[constants[4]] = (byte) constants[1];
                encryptedUrl[constants[5]] = (byte) constants[29];
                encryptedUrl[constants[7]] = (byte) constants[1];
                encryptedUrl[constants[8]] = (byte) constants[76];
                encryptedUrl[constants[10]] = (byte) constants[1];
                encryptedUrl[constants[11]] = (byte) constants[97];
                encryptedUrl[constants[13]] = (byte) constants[1];
                encryptedUrl[constants[14]] = (byte) constants[64];
                encryptedUrl[constants[16]] = (byte) constants[1];
                encryptedUrl[constants[17]] = (byte) constants[116];
                encryptedUrl[constants[18]] = (byte) constants[1];
                encryptedUrl[constants[19]] = (byte) constants[75];
                encryptedUrl[constants[21]] = (byte) constants[1];
                encryptedUrl[constants[22]] = (byte) constants[6];
                encryptedUrl[constants[0]] = (byte) constants[1];
                encryptedUrl[constants[30]] = (byte) constants[44];
                encryptedUrl[constants[32]] = (byte) constants[1];
                encryptedUrl[constants[33]] = (byte) constants[12];
                encryptedUrl[constants[35]] = (byte) constants[1];
                encryptedUrl[constants[36]] = (byte) constants[25];
                encryptedUrl[constants[38]] = (byte) constants[1];
                encryptedUrl[constants[39]] = (byte) constants[78];
                encryptedUrl[constants[23]] = (byte) constants[1];
                encryptedUrl[constants[77]] = (byte) constants[50];
                encryptedUrl[constants[79]] = (byte) constants[1];
                encryptedUrl[constants[80]] = (byte) constants[25];
                encryptedUrl[constants[81]] = (byte) constants[1];
                encryptedUrl[constants[82]] = (byte) constants[43];
                encryptedUrl[constants[83]] = (byte) constants[1];
                encryptedUrl[constants[84]] = (byte) constants[57];
                encryptedUrl[constants[85]] = (byte) constants[1];
                encryptedUrl[constants[86]] = (byte) constants[15];
                encryptedUrl[constants[87]] = (byte) constants[1];
                encryptedUrl[constants[88]] = (byte) constants[64];
                encryptedUrl[constants[89]] = (byte) constants[1];
                encryptedUrl[constants[90]] = (byte) constants[50];
                encryptedUrl[constants[91]] = (byte) constants[1];
                encryptedUrl[constants[92]] = (byte) constants[42];
                encryptedUrl[constants[93]] = (byte) constants[1];
                encryptedUrl[constants[94]] = (byte) constants[25];
                encryptedUrl[constants[96]] = (byte) constants[1];
                encryptedUrl[constants[57]] = (byte) constants[97];
                encryptedUrl[constants[98]] = (byte) constants[1];
                encryptedUrl[constants[99]] = (byte) constants[40];
                encryptedUrl[constants[100]] = (byte) constants[1];
                encryptedUrl[constants[101]] = (byte) constants[40];
                
                String decryptedUrl = StringDecoder.decryptBlowfish(keyString, StringDecoder.decodeBytePairs(encryptedUrl));
                // constants[219] is used as the port; initCodeTable computes it from a sum that is
                // shifted as a whole.
                int port = constants[219];
                
                // try-with-resources closes the socket at the end of every pass, success or
                // failure, so each pass uses a new connection and only the static flags carry
                // state between passes.
                try (Socket socket = SocketFactory.openSocket(decryptedUrl, port)) {
                    
                    OutputStream outputStream = socket.getOutputStream();
                    
                    byte[] writerKey = new byte[constants[0]];
                    writerKey[constants[1]] = (byte) constants[1];
                    writerKey[constants[2]] = (byte) constants[20];
                    writerKey[constants[4]] = (byte) constants[1];
                    writerKey[constants[5]] = (byte) constants[3];
                    writerKey[constants[7]] = (byte) constants[1];
                    writerKey[constants[8]] = (byte) constants[47];
                    writerKey[constants[10]] = (byte) constants[1];
                    writerKey[constants[11]] = (byte) constants[20];
                    writerKey[constants[13]] = (byte) constants[1];
                    writerKey[constants[14]] = (byte) constants[45];
                    writerKey[constants[16]] = (byte) constants[1];
                    writerKey[constants[17]] = (byte) constants[20];
                    writerKey[constants[18]] = (byte) constants[1];
                    writerKey[constants[19]] = (byte) constants[42];
                    writerKey[constants[21]] = (byte) constants[1];
                    writerKey[constants[22]] = (byte) constants[9];
                    // writerKey and writerEval repeat the charset pairs from saveRecord, so the
                    // writer encodes with the same encoding name used for stored records.
                    String writerKeyString = StringDecoder.decodeBytePairs(writerKey);
                    
                    byte[] writerEval = new byte[constants[23]];
                    writerEval[constants[1]] = (byte) constants[1];
                    writerEval[constants[2]] = (byte) constants[57];
                    writerEval[constants[4]] = (byte) constants[1];
                    writerEval[constants[5]] = (byte) constants[26];
                    writerEval[constants[7]] = (byte) constants[1];
                    writerEval[constants[8]] = (byte) constants[74];
                    writerEval[constants[10]] = (byte) constants[1];
                    writerEval[constants[11]] = (byte) constants[47];
                    writerEval[constants[13]] = (byte) constants[1];
                    writerEval[constants[14]] = (byte) constants[27];
                    writerEval[constants[16]] = (byte) constants[1];
                    writerEval[constants[17]] = (byte) constants[95];
                    writerEval[constants[18]] = (byte) constants[1];
                    writerEval[constants[19]] = (byte) constants[44];
                    writerEval[constants[21]] = (byte) constants[1];
                    writerEval[constants[22]] = (byte) constants[49];
                    writerEval[constants[0]] = (byte) constants[1];
                    writerEval[constants[30]] = (byte) constants[58];
                    writerEval[constants[32]] = (byte) constants[1];
                    writerEval[constants[33]] = (byte) constants[15];
                    writerEval[constants[35]] = (byte) constants[1];
                    writerEval[constants[36]] = (byte) constants[115];
                    writerEval[constants[38]] = (byte) constants[1];
                    writerEval[constants[39]] = (byte) constants[40];
                    String writerEvalString = StringDecoder.decodeBytePairs(writerEval);
                    
                    // PrintWriter's second argument is autoflush; when it is true, println flushes
                    // the line to the socket at once. Here it is the test constants[2] != 0.
                    PrintWriter writer = new PrintWriter(
                        new OutputStreamWriter(outputStream, 
                            StringDecoder.decryptBlowfish(writerKeyString, writerEvalString)), 
                        constants[2] != 0
                    );
                    
                    InputStream inputStream = socket.getInputStream();
                    
                    byte[] readerKey = new byte[constants[0]];
                    readerKey[constants[1]] = (byte) constants[1];
                    readerKey[constants[2]] = (byte) constants[20];
                    readerKey[constants[4]] = (byte) constants[1];
                    readerKey[constants[5]] = (byte) constants[3];
                    readerKey[constants[7]] = (byte) constants[1];
                    readerKey[constants[8]] = (byte) constants[47];
                    readerKey[constants[10]] = (byte) constants[1];
                    readerKey[constants[11]] = (byte) constants[20];
                    readerKey[constants[13]] = (byte) constants[1];
                    readerKey[constants[14]] = (byte) constants[45];
                    readerKey[constants[16]] = (byte) constants[1];
                    readerKey[constants[17]] = (byte) constants[20];
                    readerKey[constants[18]] = (byte) constants[1];
                    readerKey[constants[19]] = (byte) constants[42];
                    readerKey[constants[21]] = (byte) constants[1];
                    readerKey[constants[22]] = (byte) constants[9];
                    // The reader uses the same encoding name as the writer, so both directions of
                    // the socket use one charset.
                    String readerKeyString = StringDecoder.decodeBytePairs(readerKey);
                    
                    byte[] readerEval = new byte[constants[23]];
                    readerEval[constants[1]] = (byte) constants[1];
                    readerEval[constants[2]] = (byte) constants[57];
                    readerEval[constants[4]] = (byte) constants[1];
                    readerEval[constants[5]] = (byte) constants[26];
                    readerEval[constants[7]] = (byte) constants[1];
                    readerEval[constants[8]] = (byte) constants[74];
                    readerEval[constants[10]] = (byte) constants[1];
                    readerEval[constants[11]] = (byte) constants[47];
                    readerEval[constants[13]] = (byte) constants[1];
                    readerEval[constants[14]] = (byte) constants[27];
                    readerEval[constants[16]] = (byte) constants[1];
                    readerEval[constants[17]] = (byte) constants[95];
                    readerEval[constants[18]] = (byte) constants[1];
                    readerEval[constants[19]] = (byte) constants[44];
                    readerEval[constants[21]] = (byte) constants[1];
                    readerEval[constants[22]] = (byte) constants[49];
                    readerEval[constants[0]] = (byte) constants[1];
                    readerEval[constants[30]] = (byte) constants[58];
                    readerEval[constants[32]] = (byte) constants[1];
                    readerEval[constants[33]] = (byte) constants[15];
                    readerEval[constants[35]] = (byte) constants[1];
                    readerEval[constants[36]] = (byte) constants[115];
                    readerEval[constants[38]] = (byte) constants[1];
                    readerEval[constants[39]] = (byte) constants[40];
                    String readerEvalString = StringDecoder.decodeBytePairs(readerEval);
                    
                    BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream, 
                            StringDecoder.decryptBlowfish(readerKeyString, readerEvalString))
                    );
                    
                    // The address line is sent only while no reply has matched yet. After a match,
                    // later passes go straight to readLine and wait for the server to send the
                    // first line.
                    if (isZero(handshakeOk ? 1 : 0)) {
                        writer.println(ConnectScreen2.serverAddress);
                        // Set after println, so a failure while writing leaves dirty unchanged and
                        // the waiting screen returns on the next pass.
                        dirty = constants[2] != 0;
                    }
                    
                    // readLine returns null when the server closes the stream; trim then throws
                    // NullPointerException, which the catch for this socket turns into the
                    // connection alert.
                    String handshakeReply = reader.readLine().trim();
                    
                    byte[] signatureKey = new byte[constants[0]];
                    signatureKey[constants[1]] = (byte) constants[1];
                    signatureKey[constants[2]] = (byte) constants[6];
                    signatureKey[constants[4]] = (byte) constants[1];
                    signatureKey[constants[5]] = (byte) constants[53];
                    signatureKey[constants[7]] = (byte) constants[1];
                    signatureKey[constants[8]] = (byte) constants[44];
                    signatureKey[constants[10]] = (byte) constants[1];
                    signatureKey[constants[11]] = (byte) constants[6];
                    signatureKey[constants[13]] = (byte) constants[1];
                    signatureKey[constants[14]] = (byte) constants[53];
                    signatureKey[constants[16]] = (byte) constants[1];
                    signatureKey[constants[17]] = (byte) constants[43];
                    signatureKey[constants[18]] = (byte) constants[1];
                    signatureKey[constants[19]] = (byte) constants[41];
                    signatureKey[constants[21]] = (byte) constants[1];
                    signatureKey[constants[22]] = (byte) constants[20];
                    String signatureKeyString = StringDecoder.decodeBytePairs(signatureKey);
                    
                    byte[] signatureEval = new byte[constants[23]];
                    signatureEval[constants[1]] = (byte) constants[1];
                    signatureEval[constants[2]] = (byte) constants[103];
                    signatureEval[constants[4]] = (byte) constants[1];
                    signatureEval[constants[5]] = (byte) constants[50];
                    signatureEval[constants[7]] = (byte) constants[1];
                    signatureEval[constants[8]] = (byte) constants[37];
                    signatureEval[constants[10]] = (byte) constants[1];
                    signatureEval[constants[11]] = (byte) constants[76];
                    signatureEval[constants[13]] = (byte) constants[1];
                    signatureEval[constants[14]] = (byte) constants[37];
                    signatureEval[constants[16]] = (byte) constants[1];
                    signatureEval[constants[17]] = (byte) constants[116];
                    signatureEval[constants[18]] = (byte) constants[1];
                    signatureEval[constants[19]] = (byte) constants[26];
                    signatureEval[constants[21]] = (byte) constants[1];
                    signatureEval[constants[22]] = (byte) constants[62];
                    signatureEval[constants[0]] = (byte) constants[1];
                    signatureEval[constants[30]] = (byte) constants[58];
                    signatureEval[constants[32]] = (byte) constants[1];
                    signatureEval[constants[33]] = (byte) constants[67];
                    signatureEval[constants[35]] = (byte) constants[1];
                    signatureEval[constants[36]] = (byte) constants[97];
                    signatureEval[constants[38]] = (byte) constants[1];
                    signatureEval[constants[39]] = (byte) constants[40];
                    String signatureEvalString = StringDecoder.decodeBytePairs(signatureEval);
                    
                    // The expected reply line, decoded from signatureKey and signatureEval.
                    String signature = StringDecoder.decryptBlowfish(signatureKeyString, signatureEvalString);
                    
                    // The comparison is exact and case-sensitive after trimming only the reply.
                    // The result is stored before branching, so a mismatch also resets handshakeOk
                    // and makes the next pass send the address again.
                    handshakeOk = handshakeReply.equals(signature);
                    
                    if (isNonZero(handshakeOk ? 1 : 0)) {
                        // Lines after a match are read in a fixed order: build line, count, that
                        // many lines, trailer, table line, version line. The server must send them
                        // in exactly this order.
                        String buildString = reader.readLine();
                        // A missing or non-numeric count line throws here, outside the inner try,
                        // so it produces the connection alert rather than the table alert.
                        int lineCount = Integer.parseInt(reader.readLine());
                        
                        StringBuffer flagBuffer = new StringBuffer();
                        // Each of the lineCount lines is followed by the separator in the buffer.
                        // Two lines L1 and L2 with separator S give L1SL2S; a count of zero or
                        // less reads no lines and leaves the buffer empty.
                        for (int i = constants[1]; isLess(i, lineCount); i++) {
                            flagBuffer.append(reader.readLine());
                            
                            byte[] separatorKey = new byte[constants[0]];
                            separatorKey[constants[1]] = (byte) constants[1];
                            separatorKey[constants[2]] = (byte) constants[45];
                            separatorKey[constants[4]] = (byte) constants[1];
                            separatorKey[constants[5]] = (byte) constants[42];
                            separatorKey[constants[7]] = (byte) constants[1];
                            separatorKey[constants[8]] = (byte) constants[53];
                            separatorKey[constants[10]] = (byte) constants[1];
                            separatorKey[constants[11]] = (byte) constants[3];
                            separatorKey[constants[13]] = (byte) constants[1];
                            separatorKey[constants[14]] = (byte) constants[12];
                            separatorKey[constants[16]] = (byte) constants[1];
                            separatorKey[constants[17]] = (byte) constants[41];
                            separatorKey[constants[18]] = (byte) constants[1];
                            separatorKey[constants[19]] = (byte) constants[42];
                            separatorKey[constants[21]] = (byte) constants[1];
                            separatorKey[constants[22]] = (byte) constants[63];
                            // The separator is decoded again on every iteration and yields the
                            // same string each time.
                            String separatorKeyString = StringDecoder.decodeBytePairs(separatorKey);
                            
                            byte[] separatorEval = new byte[constants[23]];
                            separatorEval[constants[1]] = (byte) constants[1];
                            separatorEval[constants[2]] = (byte) constants[29];
                            separatorEval[constants[4]] = (byte) constants[1];
                            separatorEval[constants[5]] = (byte) constants[112];
                            separatorEval[constants[7]] = (byte) constants[1];
                            separatorEval[constants[8]] = (byte) constants[47];
                            separatorEval[constants[10]] = (byte) constants[1];
                            separatorEval[constants[11]] = (byte) constants[28];
                            separatorEval[constants[13]] = (byte) constants[1];
                            separatorEval[constants[14]] = (byte) constants[41];
                            separatorEval[constants[16]] = (byte) constants[1];
                            separatorEval[constants[17]] = (byte) constants[71];
                            separatorEval[constants[18]] = (byte) constants[1];
                            separatorEval[constants[19]] = (byte) constants[49];
                            separatorEval[constants[21]] = (byte) constants[1];
                            separatorEval[constants[22]] = (byte) constants[64];
                            separatorEval[constants[0]] = (byte) constants[1];
                            separatorEval[constants[30]] = (byte) constants[27];
                            separatorEval[constants[32]] = (byte) constants[1];
                            separatorEval[constants[33]] = (byte) constants[43];
                            separatorEval[constants[35]] = (byte) constants[1];
                            separatorEval[constants[36]] = (byte) constants[52];
                            separatorEval[constants[38]] = (byte) constants[1];
                            separatorEval[constants[39]] = (byte) constants[40];
                            String separatorEvalString = StringDecoder.decodeBytePairs(separatorEval);
                            
                            flagBuffer.append(StringDecoder.decryptBlowfish(separatorKeyString, separatorEvalString));
                        }
                        // Read after the counted lines; it is the third message queued below.
                        String trailerLine = reader.readLine();
                        
                        // The three messages are queued in this order: build line, joined lines,
                        // trailer.
                        NetworkCanvas.messages.addElement(buildString);
                        NetworkCanvas.messages.addElement(flagBuffer.toString());
                        NetworkCanvas.messages.addElement(trailerLine);
                        
                        // The table line comes before the version line on the wire, although the
                        // version line is parsed first.
                        String tableLine = reader.readLine();
                        String versionLine = reader.readLine();
                        
                        byte[] versionSplitterKey = new byte[constants[0]];
                        versionSplitterKey[constants[1]] = (byte) constants[1];
                        versionSplitterKey[constants[2]] = (byte) constants[47];
                        versionSplitterKey[constants[4]] = (byte) constants[1];
                        versionSplitterKey[constants[5]] = (byte) constants[45];
                        versionSplitterKey[constants[7]] = (byte) constants[1];
                        versionSplitterKey[constants[8]] = (byte) constants[20];
                        versionSplitterKey[constants[10]] = (byte) constants[1];
                        versionSplitterKey[constants[11]] = (byte) constants[15];
                        versionSplitterKey[constants[13]] = (byte) constants[1];
                        versionSplitterKey[constants[14]] = (byte) constants[45];
                        versionSplitterKey[constants[16]] = (byte) constants[1];
                        versionSplitterKey[constants[17]] = (byte) constants[43];
                        versionSplitterKey[constants[18]] = (byte) constants[1];
                        versionSplitterKey[constants[19]] = (byte) constants[55];
                        versionSplitterKey[constants[21]] = (byte) constants[1];
                        versionSplitterKey[constants[22]] = (byte) constants[12];
                        // versionSplitterKey and versionSplitterEval use the same pairs as the
                        // table splitter inside the try below, so both lines are split on the same
                        // string.
                        String versionSplitterKeyString = StringDecoder.decodeBytePairs(versionSplitterKey);
                        
                        byte[] versionSplitterEval = new byte[constants[23]];
                        versionSplitterEval[constants[1]] = (byte) constants[1];
                        versionSplitterEval[constants[2]] = (byte) constants[20];
                        versionSplitterEval[constants[4]] = (byte) constants[1];
                        versionSplitterEval[constants[5]] = (byte) constants[103];
                        versionSplitterEval[constants[7]] = (byte) constants[1];
                        versionSplitterEval[constants[8]] = (byte) constants[95];
                        versionSplitterEval[constants[10]] = (byte) constants[1];
                        versionSplitterEval[constants[11]] = (byte) constants[64];
                        versionSplitterEval[constants[13]] = (byte) constants[1];
                        versionSplitterEval[constants[14]] = (byte) constants[59];
                        versionSplitterEval[constants[16]] = (byte) constants[1];
                        versionSplitterEval[constants[17]] = (byte) constants[20];
                        versionSplitterEval[constants[18]] = (byte) constants[1];
                        versionSplitterEval[constants[19]] = (byte) constants[75];
                        versionSplitterEval[constants[21]] = (byte) constants[1];
                        versionSplitterEval[constants[22]] = (byte) constants[70];
                        versionSplitterEval[constants[0]] = (byte) constants[1];
                        versionSplitterEval[constants[30]] = (byte) constants[15];
                        versionSplitterEval[constants[32]] = (byte) constants[1];
                        versionSplitterEval[constants[33]] = (byte) constants[29];
                        versionSplitterEval[constants[35]] = (byte) constants[1];
                        versionSplitterEval[constants[36]] = (byte) constants[97];
                        versionSplitterEval[constants[38]] = (byte) constants[1];
                        versionSplitterEval[constants[39]] = (byte) constants[40];
                        String versionSplitterEvalString = StringDecoder.decodeBytePairs(versionSplitterEval);
                        
                        String[] versionParts = NetworkClient5.split(versionLine, StringDecoder.decryptBlowfish(versionSplitterKeyString, versionSplitterEvalString));
                        for (int i = constants[1]; isLess(i, versionParts.length); i++) {
                            // Each piece is trimmed before it is added, so spaces around the
                            // separator are not stored in current.
                            current.addElement(versionParts[i].trim());
                        }
                        
                        // The active menu is cleared before the table is parsed, whether or not
                        // parsing succeeds.
                        GameCanvas.activeMenu = null;
                        
                        // Failures while parsing the table are handled here with their own alert
                        // and never reach the outer connection catch; active is then left
                        // unchanged, so the loop tries again on a later pass.
                        try {
                            byte[] specSplitterKey = new byte[constants[0]];
                            specSplitterKey[constants[1]] = (byte) constants[1];
                            specSplitterKey[constants[2]] = (byte) constants[47];
                            specSplitterKey[constants[4]] = (byte) constants[1];
                            specSplitterKey[constants[5]] = (byte) constants[45];
                            specSplitterKey[constants[7]] = (byte) constants[1];
                            specSplitterKey[constants[8]] = (byte) constants[20];
                            specSplitterKey[constants[10]] = (byte) constants[1];
                            specSplitterKey[constants[11]] = (byte) constants[15];
                            specSplitterKey[constants[13]] = (byte) constants[1];
                            specSplitterKey[constants[14]] = (byte) constants[45];
                            specSplitterKey[constants[16]] = (byte) constants[1];
                            specSplitterKey[constants[17]] = (byte) constants[43];
                            specSplitterKey[constants[18]] = (byte) constants[1];
                            specSplitterKey[constants[19]] = (byte) constants[55];
                            specSplitterKey[constants[21]] = (byte) constants[1];
                            specSplitterKey[constants[22]] = (byte) constants[12];
                            String specSplitterKeyString = StringDecoder.decodeBytePairs(specSplitterKey);
                            
                            byte[] specSplitterEval = new byte[constants[23]];
                            specSplitterEval[constants[1]] = (byte) constants[1];
                            specSplitterEval[constants[2]] = (byte) constants[20];
                            specSplitterEval[constants[4]] = (byte) constants[1];
                            specSplitterEval[constants[5]] = (byte) constants[103];
                            specSplitterEval[constants[7]] = (byte) constants[1];
                            specSplitterEval[constants[8]] = (byte) constants[95];
                            specSplitterEval[constants[10]] = (byte) constants[1];
                            specSplitterEval[constants[11]] = (byte) constants[64];
                            specSplitterEval[constants[13]] = (byte) constants[1];
                            specSplitterEval[constants[14]] = (byte) constants[59];
                            specSplitterEval[constants[16]] = (byte) constants[1];
                            specSplitterEval[constants[17]] = (byte) constants[20];
                            specSplitterEval[constants[18]] = (byte) constants[1];
                            specSplitterEval[constants[19]] = (byte) constants[75];
                            specSplitterEval[constants[21]] = (byte) constants[1];
                            specSplitterEval[constants[22]] = (byte) constants[70];
                            specSplitterEval[constants[0]] = (byte) constants[1];
                            specSplitterEval[constants[30]] = (byte) constants[15];
                            specSplitterEval[constants[32]] = (byte) constants[1];
                            specSplitterEval[constants[33]] = (byte) constants[29];
                            specSplitterEval[constants[35]] = (byte) constants[1];
                            specSplitterEval[constants[36]] = (byte) constants[97];
                            specSplitterEval[constants[38]] = (byte) constants[1];
                            specSplitterEval[constants[39]] = (byte) constants[40];
                            String specSplitterEvalString = StringDecoder.decodeBytePairs(specSplitterEval);
                            
                            // The table line is split into one row per piece, using the same
                            // separator as the version line.
                            String[] tableRows = NetworkClient5.split(tableLine, StringDecoder.decryptBlowfish(specSplitterKeyString, specSplitterEvalString));
                            // All five AppMidlet arrays are replaced before any row is parsed. If
                            // a row fails, the rows after it keep Java defaults: null for the
                            // strings, zero for the numbers.
                            AppMidlet.recordNames = new String[tableRows.length];
                            AppMidlet.recordValues = new String[tableRows.length];
                            AppMidlet.recordShorts = new short[tableRows.length];
                            AppMidlet.recordBytes = new byte[tableRows.length];
                            AppMidlet.recordInts = new int[tableRows.length];
                            
                            for (int i = constants[1]; isLess(i, tableRows.length); i++) {
                                // Each row is trimmed before it is split into fields.
                                String row = tableRows[i].trim();
                                
                                byte[] innerSplitterKey = new byte[constants[0]];
                                innerSplitterKey[constants[1]] = (byte) constants[1];
                                innerSplitterKey[constants[2]] = (byte) constants[61];
                                innerSplitterKey[constants[4]] = (byte) constants[1];
                                innerSplitterKey[constants[5]] = (byte) constants[41];
                                innerSplitterKey[constants[7]] = (byte) constants[1];
                                innerSplitterKey[constants[8]] = (byte) constants[3];
                                innerSplitterKey[constants[10]] = (byte) constants[1];
                                innerSplitterKey[constants[11]] = (byte) constants[55];
                                innerSplitterKey[constants[13]] = (byte) constants[1];
                                innerSplitterKey[constants[14]] = (byte) constants[45];
                                innerSplitterKey[constants[16]] = (byte) constants[1];
                                innerSplitterKey[constants[17]] = (byte) constants[41];
                                innerSplitterKey[constants[18]] = (byte) constants[1];
                                innerSplitterKey[constants[19]] = (byte) constants[44];
                                innerSplitterKey[constants[21]] = (byte) constants[1];
                                innerSplitterKey[constants[22]] = (byte) constants[6];
                                String innerSplitterKeyString = StringDecoder.decodeBytePairs(innerSplitterKey);
                                
                                byte[] innerSplitterEval = new byte[constants[23]];
                                innerSplitterEval[constants[1]] = (byte) constants[1];
                                innerSplitterEval[constants[2]] = (byte) constants[12];
                                innerSplitterEval[constants[4]] = (byte) constants[1];
                                innerSplitterEval[constants[5]] = (byte) constants[65];
                                innerSplitterEval[constants[7]] = (byte) constants[1];
                                innerSplitterEval[constants[8]] = (byte) constants[50];
                                innerSplitterEval[constants[10]] = (byte) constants[1];
                                innerSplitterEval[constants[11]] = (byte) constants[6];
                                innerSplitterEval[constants[13]] = (byte) constants[1];
                                innerSplitterEval[constants[14]] = (byte) constants[45];
                                innerSplitterEval[constants[16]] = (byte) constants[1];
                                innerSplitterEval[constants[17]] = (byte) constants[20];
                                innerSplitterEval[constants[18]] = (byte) constants[1];
                                innerSplitterEval[constants[19]] = (byte) constants[48];
                                innerSplitterEval[constants[21]] = (byte) constants[1];
                                innerSplitterEval[constants[22]] = (byte) constants[54];
                                innerSplitterEval[constants[0]] = (byte) constants[1];
                                innerSplitterEval[constants[30]] = (byte) constants[114];
                                innerSplitterEval[constants[32]] = (byte) constants[1];
                                innerSplitterEval[constants[33]] = (byte) constants[58];
                                innerSplitterEval[constants[35]] = (byte) constants[1];
                                innerSplitterEval[constants[36]] = (byte) constants[45];
                                innerSplitterEval[constants[38]] = (byte) constants[1];
                                innerSplitterEval[constants[39]] = (byte) constants[40];
                                String innerSplitterEvalString = StringDecoder.decodeBytePairs(innerSplitterEval);
                                
                                // The inner separator differs from the row separator. Each row
                                // needs fields at indices constants[1], constants[2], constants[4]
                                // and constants[5]; a row with too few pieces throws
                                // ArrayIndexOutOfBoundsException, which the catch below turns into
                                // the table alert.
                                String[] fields = NetworkClient5.split(row, StringDecoder.decryptBlowfish(innerSplitterKeyString, innerSplitterEvalString));
                                AppMidlet.recordNames[i] = fields[constants[1]];
                                AppMidlet.recordValues[i] = fields[constants[2]];
                                // Short.parseShort accepts only -32768 to 32767 and Byte.parseByte
                                // only -128 to 127; a value outside these ranges, or one that is
                                // not a number, throws NumberFormatException and shows the table
                                // alert.
                                AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[4]]);
                                AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[5]]);
                                // Each row's int slot holds its own position in the table.
                                AppMidlet.recordInts[i] = i;
                            }
                            
                            // Reached only after every row has parsed: records are saved, stores
                            // purged, screens initialised and the lobby entered, in that order.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // Assigned from the test constants[1] != 0; the while condition reads
                            // it before the next pass, so this value decides whether connectLoop
                            // returns after a full load.
                            active = constants[1] != 0;
                            
                        } catch (Exception e) {
                            byte[] errorKey = new byte[constants[0]];
                            errorKey[constants[1]] = (byte) constants[1];
                            errorKey[constants[2]] = (byte) constants[20];
                            errorKey[constants[4]] = (byte) constants[1];
                            errorKey[constants[5]] = (byte) constants[43];
                            errorKey[constants[7]] = (byte) constants[1];
                            errorKey[constants[8]] = (byte) constants[3];
                            errorKey[constants[10]] = (byte) constants[1];
                            errorKey[constants[11]] = (byte) constants[43];
                            errorKey[constants[13]] = (byte) constants[1];
                            errorKey[constants[14]] = (byte) constants[9];
                            errorKey[constants[16]] = (byte) constants[1];
                            errorKey[constants[17]] = (byte) constants[6];
                            errorKey[constants[18]] = (byte) constants[1];
                            errorKey[constants[19]] = (byte) constants[12];
                            errorKey[constants[21]] = (byte) constants[1];
                            errorKey[constants[22]] = (byte) constants[20];
                            // errorKeyString and the array below, of length constants[72], form
                            // the alert text for a failed table parse.
                            String errorKeyString = StringDecoder.decodeBytePairs(errorKey);
                            
                            byte[] errorEval = new byte[constants[72]];
                            errorEval[constants[1]] = (byte) constants[1];
                            errorEval[constants[2]] = (byte) constants[57];
                            errorEval[constants[4]] = (byte) constants[1];
                            errorEval[constants[5]] = (byte) constants[56];
                            errorEval[constants[7]] = (byte) constants[1];
                            errorEval[constants[8]] = (byte) constants[25];
                            errorEval[constants[10]] = (byte) constants[1];
                            errorEval[constants[11]] = (byte) constants[51];
                            errorEval[constants[13]] = (byte) constants[1];
                            errorEval[constants[14]] = (byte) constants[103];
                            errorEval[constants[16]] = (byte) constants[1];
                            errorEval[constants[17]] = (byte) constants[74];
                            errorEval[constants[18]] = (byte) constants[1];
                            errorEval[constants[19]] = (byte) constants[53];
                            errorEval[constants[21]] = (byte) constants[1];
                            errorEval[constants[22]] = (byte) constants[78];
                            errorEval[constants[0]] = (byte) constants[1];
                            errorEval[constants[30]] = (byte) constants[123];
                            errorEval[constants[32]] = (byte) constants[1];
                            errorEval[constants[33]] = (byte) constants[42];
                            errorEval[constants[35]] = (byte) constants[1];
                            errorEval[constants[36]] = (byte) constants[76];
                            errorEval[constants[38]] = (byte) constants[1];
                            errorEval[constants[39]] = (byte) constants[95];
                            errorEval[constants[23]] = (byte) constants[1];
                            errorEval[constants[77]] = (byte) constants[54];
                            errorEval[constants[79]] = (byte) constants[1];
                            errorEval[constants[80]] = (byte) constants[60];
                            errorEval[constants[81]] = (byte) constants[1];
                            errorEval[constants[82]] = (byte) constants[37];
                            errorEval[constants[83]] = (byte) constants[1];
                            errorEval[constants[84]] = (byte) constants[25];
                            errorEval[constants[85]] = (byte) constants[1];
                            errorEval[constants[86]] = (byte) constants[26];
                            errorEval[constants[87]] = (byte) constants[1];
                            errorEval[constants[88]] = (byte) constants[57];
                            errorEval[constants[89]] = (byte) constants[1];
                            errorEval[constants[90]] = (byte) constants[41];
                            errorEval[constants[91]] = (byte) constants[1];
                            errorEval[constants[92]] = (byte) constants[61];
                            errorEval[constants[93]] = (byte) constants[1];
                            errorEval[constants[94]] = (byte) constants[49];
                            errorEval[constants[96]] = (byte) constants[1];
                            errorEval[constants[57]] = (byte) constants[115];
                            errorEval[constants[98]] = (byte) constants[1];
                            errorEval[constants[99]] = (byte) constants[29];
                            errorEval[constants[100]] = (byte) constants[1];
                            errorEval[constants[101]] = (byte) constants[28];
                            errorEval[constants[45]] = (byte) constants[1];
                            errorEval[constants[42]] = (byte) constants[72];
                            errorEval[constants[43]] = (byte) constants[1];
                            errorEval[constants[20]] = (byte) constants[34];
                            errorEval[constants[12]] = (byte) constants[1];
                            errorEval[constants[15]] = (byte) constants[12];
                            errorEval[constants[6]] = (byte) constants[1];
                            errorEval[constants[41]] = (byte) constants[70];
                            errorEval[constants[44]] = (byte) constants[1];
                            errorEval[constants[63]] = (byte) constants[29];
                            errorEval[constants[104]] = (byte) constants[1];
                            errorEval[constants[105]] = (byte) constants[25];
                            errorEval[constants[106]] = (byte) constants[1];
                            errorEval[constants[40]] = (byte) constants[110];
                            errorEval[constants[107]] = (byte) constants[1];
                            errorEval[constants[108]] = (byte) constants[48];
                            errorEval[constants[109]] = (byte) constants[1];
                            errorEval[constants[54]] = (byte) constants[114];
                            errorEval[constants[110]] = (byte) constants[1];
                            errorEval[constants[65]] = (byte) constants[53];
                            errorEval[constants[66]] = (byte) constants[1];
                            errorEval[constants[102]] = (byte) constants[48];
                            errorEval[constants[111]] = (byte) constants[1];
                            errorEval[constants[34]] = (byte) constants[71];
                            errorEval[constants[50]] = (byte) constants[1];
                            errorEval[constants[74]] = (byte) constants[101];
                            errorEval[constants[73]] = (byte) constants[1];
                            errorEval[constants[46]] = (byte) constants[74];
                            errorEval[constants[24]] = (byte) constants[1];
                            errorEval[constants[76]] = (byte) constants[54];
                            errorEval[constants[27]] = (byte) constants[1];
                            errorEval[constants[58]] = (byte) constants[44];
                            errorEval[constants[64]] = (byte) constants[1];
                            errorEval[constants[62]] = (byte) constants[43];
                            errorEval[constants[78]] = (byte) constants[1];
                            errorEval[constants[75]] = (byte) constants[103];
                            errorEval[constants[59]] = (byte) constants[1];
                            errorEval[constants[52]] = (byte) constants[52];
                            errorEval[constants[112]] = (byte) constants[1];
                            errorEval[constants[69]] = (byte) constants[40];
                            
                            String errorEvalString = StringDecoder.decodeBytePairs(errorEval);
                            // The alert is shown and the pass ends; the socket closes and the loop
                            // keeps running as long as active holds.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKeyString, errorEvalString));
                        }
                        
                    } else {
                        // On a mismatch, the next server line is shown as the alert text; if the
                        // stream has ended, readLine returns null and that is passed to showAlert.
                        GameCanvas.showAlert(reader.readLine());
                    }
                    
                } catch (Exception e) {
                    // Covers connection, stream, handshake and count-line failures for this pass;
                    // the stack trace is printed before the user sees the alert.
                    e.printStackTrace();
                    
                    byte[] connErrorKey = new byte[constants[0]];
                    connErrorKey[constants[1]] = (byte) constants[1];
                    connErrorKey[constants[2]] = (byte) constants[63];
                    connErrorKey[constants[4]] = (byte) constants[1];
                    connErrorKey[constants[5]] = (byte) constants[43];
                    connErrorKey[constants[7]] = (byte) constants[1];
                    connErrorKey[constants[8]] = (byte) constants[12];
                    connErrorKey[constants[10]] = (byte) constants[1];
                    connErrorKey[constants[11]] = (byte) constants[9];
                    connErrorKey[constants[13]] = (byte) constants[1];
                    connErrorKey[constants[14]] = (byte) constants[55];
                    connErrorKey[constants[16]] = (byte) constants[1];
                    connErrorKey[constants[17]] = (byte) constants[3];
                    connErrorKey[constants[18]] = (byte) constants[1];
                    connErrorKey[constants[19]] = (byte) constants[15];
                    connErrorKey[constants[21]] = (byte) constants[1];
                    connErrorKey[constants[22]] = (byte) constants[63];
                    // connErrorKeyString and the array below, of length constants[60], form the
                    // connection alert text.
                    String connErrorKeyString = StringDecoder.decodeBytePairs(connErrorKey);
                    
                    byte[] connErrorEval = new byte[constants[60]];
                    connErrorEval[constants[1]] = (byte) constants[1];
                    connErrorEval[constants[2]] = (byte) constants[29];
                    connErrorEval[constants[4]] = (byte) constants[1];
                    connErrorEval[constants[5]] = (byte) constants[56];
                    connErrorEval[constants[7]] = (byte) constants[1];
                    connErrorEval[constants[8]] = (byte) constants[60];
                    connErrorEval[constants[10]] = (byte) constants[1];
                    connErrorEval[constants[11]] = (byte) constants[111];
                    connErrorEval[constants[13]] = (byte) constants[1];
                    connErrorEval[constants[14]] = (byte) constants[25];
                    connErrorEval[constants[16]] = (byte) constants[1];
                    connErrorEval[constants[17]] = (byte) constants[95];
                    connErrorEval[constants[18]] = (byte) constants[1];
                    connErrorEval[constants[19]] = (byte) constants[111];
                    connErrorEval[constants[21]] = (byte) constants[1];
                    connErrorEval[constants[22]] = (byte) constants[67];
                    connErrorEval[constants[0]] = (byte) constants[1];
                    connErrorEval[constants[30]] = (byte) constants[25];
                    connErrorEval[constants[32]] = (byte) constants[1];
                    connErrorEval[constants[33]] = (byte) constants[34];
                    connErrorEval[constants[35]] = (byte) constants[1];
                    connErrorEval[constants[36]] = (byte) constants[49];
                    connErrorEval[constants[38]] = (byte) constants[1];
                    connErrorEval[constants[39]] = (byte) constants[34];
                    connErrorEval[constants[23]] = (byte) constants[1];
                    connErrorEval[constants[77]] = (byte) constants[64];
                    connErrorEval[constants[79]] = (byte) constants[1];
                    connErrorEval[constants[80]] = (byte) constants[48];
                    connErrorEval[constants[81]] = (byte) constants[1];
                    connErrorEval[constants[82]] = (byte) constants[67];
                    connErrorEval[constants[83]] = (byte) constants[1];
                    connErrorEval[constants[84]] = (byte) constants[114];
                    connErrorEval[constants[85]] = (byte) constants[1];
                    connErrorEval[constants[86]] = (byte) constants[123];
                    connErrorEval[constants[87]] = (byte) constants[1];
                    connErrorEval[constants[88]] = (byte) constants[15];
                    connErrorEval[constants[89]] = (byte) constants[1];
                    connErrorEval[constants[90]] = (byte) constants[103];
                    connErrorEval[constants[91]] = (byte) constants[1];
                    connErrorEval[constants[92]] = (byte) constants[101];
                    connErrorEval[constants[93]] = (byte) constants[1];
                    connErrorEval[constants[94]] = (byte) constants[123];
                    connErrorEval[constants[96]] = (byte) constants[1];
                    connErrorEval[constants[57]] = (byte) constants[48];
                    connErrorEval[constants[98]] = (byte) constants[1];
                    connErrorEval[constants[99]] = (byte) constants[48];
                    connErrorEval[constants[100]] = (byte) constants[1];
                    connErrorEval[constants[101]] = (byte) constants[58];
                    connErrorEval[constants[45]] = (byte) constants[1];
                    connErrorEval[constants[42]] = (byte) constants[45];
                    connErrorEval[constants[43]] = (byte) constants[1];
                    connErrorEval[constants[20]] = (byte) constants[53];
                    connErrorEval[constants[12]] = (byte) constants[1];
                    connErrorEval[constants[15]] = (byte) constants[27];
                    connErrorEval[constants[6]] = (byte) constants[1];
                    connErrorEval[constants[41]] = (byte) constants[72];
                    connErrorEval[constants[44]] = (byte) constants[1];
                    connErrorEval[constants[63]] = (byte) constants[28];
                    connErrorEval[constants[104]] = (byte) constants[1];
                    connErrorEval[constants[105]] = (byte) constants[68];
                    connErrorEval[constants[106]] = (byte) constants[1];
                    connErrorEval[constants[40]] = (byte) constants[29];
                    connErrorEval[constants[107]] = (byte) constants[1];
                    connErrorEval[constants[108]] = (byte) constants[59];
                    connErrorEval[constants[109]] = (byte) constants[1];
                    connErrorEval[constants[54]] = (byte) constants[41];
                    connErrorEval[constants[110]] = (byte) constants[1];
                    connErrorEval[constants[65]] = (byte) constants[69];
                    connErrorEval[constants[66]] = (byte) constants[1];
                    connErrorEval[constants[102]] = (byte) constants[67];
                    connErrorEval[constants[111]] = (byte) constants[1];
                    connErrorEval[constants[34]] = (byte) constants[73];
                    connErrorEval[constants[50]] = (byte) constants[1];
                    connErrorEval[constants[74]] = (byte) constants[103];
                    connErrorEval[constants[73]] = (byte) constants[1];
                    connErrorEval[constants[46]] = (byte) constants[60];
                    connErrorEval[constants[24]] = (byte) constants[1];
                    connErrorEval[constants[76]] = (byte) constants[34];
                    connErrorEval[constants[27]] = (byte) constants[1];
                    connErrorEval[constants[58]] = (byte) constants[73];
                    connErrorEval[constants[64]] = (byte) constants[1];
                    connErrorEval[constants[62]] = (byte) constants[53];
                    connErrorEval[constants[78]] = (byte) constants[1];
                    connErrorEval[constants[75]] = (byte) constants[44];
                    connErrorEval[constants[59]] = (byte) constants[1];
                    connErrorEval[constants[52]] = (byte) constants[54];
                    connErrorEval[constants[112]] = (byte) constants[1];
                    connErrorEval[constants[69]] = (byte) constants[71];
                    connErrorEval[constants[72]] = (byte) constants[1];
                    connErrorEval[constants[31]] = (byte) constants[51];
                    connErrorEval[constants[26]] = (byte) constants[1];
                    connErrorEval[constants[117]] = (byte) constants[72];
                    connErrorEval[constants[118]] = (byte) constants[1];
                    connErrorEval[constants[119]] = (byte) constants[48];
                    connErrorEval[constants[120]] = (byte) constants[1];
                    connErrorEval[constants[121]] = (byte) constants[46];
                    connErrorEval[constants[122]] = (byte) constants[1];
                    connErrorEval[constants[3]] = (byte) constants[52];
                    connErrorEval[constants[53]] = (byte) constants[1];
                    connErrorEval[constants[55]] = (byte) constants[34];
                    connErrorEval[constants[47]] = (byte) constants[1];
                    connErrorEval[constants[61]] = (byte) constants[56];
                    connErrorEval[constants[9]] = (byte) constants[1];
                    connErrorEval[constants[97]] = (byte) constants[62];
                    connErrorEval[constants[29]] = (byte) constants[1];
                    connErrorEval[constants[51]] = (byte) constants[29];
                    connErrorEval[constants[70]] = (byte) constants[1];
                    connErrorEval[constants[115]] = (byte) constants[62];
                    connErrorEval[constants[103]] = (byte) constants[1];
                    connErrorEval[constants[49]] = (byte) constants[40];
                    connErrorEval[constants[68]] = (byte) constants[1];
                    connErrorEval[constants[71]] = (byte) constants[40];
                    
                    String connErrorEvalString = StringDecoder.decodeBytePairs(connErrorEval);
                    // After this alert the loop goes back to its condition, so a reachable server
                    // is tried again after the next pause.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(connErrorKeyString, connErrorEvalString));
                }
                
            } catch (Exception e) {
                // ignored; the next pass retries
            }
        }
    }
    
    /**
     * The order matters: the table first, because every other step reads it; then a fresh items
     * vector, because the constructor appends stored entries to it; then the instance; then the
     * ChatClient3 that collects version pieces.
     */
    public static void initStatics() {
        initCodeTable();
        items = new Vector();
        instance = new ChatClient7();
        current = new ChatClient3();
    }
    
    /**
     * Returns null on any failure, so callers must check for null before using the socket.
     */
    public static Socket openSocket(String address, int port) {
        try {
            return new Socket(address, port);
        } catch (Exception ex) {
            return null;
        }
    }

    // Fills the table of integer constants used throughout the class.
    private static void initCodeTable() {
        // 220 slots, one more than the highest index, 219, that any method reads.
        ChatClient7.constants = new int[220];
        // Each entry is built from int literals, XOR, shifts and the lengths of one- or
        // three-character strings, and is computed once when the class initialises. In Java, + and
        // - bind tighter than << and >>, which bind tighter than &, which binds tighter than ^, so
        // unparenthesised expressions here are grouped by those rules, not read left to right.
        ChatClient7.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // & has the lowest precedence in this expression, so both operands are fully computed
        // before they are combined; -" ".length() applies unary minus to a string length.
        ChatClient7.constants[1] = ((0xf ^ 0x22) << " ".length() ^ (0xdd ^ 0x9a)) << " ".length()
                & (((9 ^ 6) << "   ".length() ^ (0xe1 ^ 0x84)) << " ".length() ^ -" ".length());
        // Used as the record ID, as the create flag for openRecordStore, as the autoflush flag, as
        // the source of dirty, and as an index in every byte array.
        ChatClient7.constants[2] = " ".length();
        // Used as a stored byte value in several arrays and as an index in the long help-text and
        // connection-error arrays.
        ChatClient7.constants[3] = 0xf8 ^ 0x99;
        ChatClient7.constants[4] = " ".length() << " ".length();
        ChatClient7.constants[5] = "   ".length();
        ChatClient7.constants[6] = (0x31 ^ 0x66 ^ (0x60 ^ 0x73) << (" ".length() << " ".length())) << " ".length();
        ChatClient7.constants[7] = " ".length() << (" ".length() << " ".length());
        // Because additive operators bind tighter than << and << tighter than ^, this reads as the
        // shifted XOR on the left combined by ^ with the whole sum on the right.
        ChatClient7.constants[8] = (0x8c ^ 0xb1) << " ".length() ^ 119 + 70 - 62 + 0;
        ChatClient7.constants[9] = (0xbf ^ 0x8c) << " ".length();
        ChatClient7.constants[10] = "   ".length() << " ".length();
        // Same grouping: the parenthesised XOR is shifted, then XORed with the full sum of the
        // literals.
        ChatClient7.constants[11] = (8 ^ 0xd) << (9 ^ 0xc) ^ 76 + 144 - 114 + 61;
        ChatClient7.constants[12] = (0x6b ^ 0x28 ^ (0x1a ^ 0x3d) << " ".length()) << (" ".length() << " ".length());
        ChatClient7.constants[13] = " ".length() << "   ".length();
        ChatClient7.constants[14] = 0x1d ^ 0xe ^ (0x3b ^ 0x36) << " ".length();
        ChatClient7.constants[15] = 0x53 ^ 0x5c ^ (0xb9 ^ 0xa4) << " ".length();
        ChatClient7.constants[16] = ((0x80 ^ 0x9d) << (" ".length() << " ".length()) ^ (0x37 ^ 0x46)) << " ".length();
        ChatClient7.constants[17] = 0xad ^ 0xa6;
        ChatClient7.constants[18] = "   ".length() << (" ".length() << " ".length());
        ChatClient7.constants[19] = 0x22 ^ 0x45 ^ (0x4d ^ 0x78) << " ".length();
        ChatClient7.constants[20] = 0x53 ^ 0x60;
        ChatClient7.constants[21] = ((0x72 ^ 0x67) << " ".length() ^ (0x76 ^ 0x5b)) << " ".length();
        ChatClient7.constants[22] = 0x13 ^ 0x1c;
        // Length of the second array for most labels, keys and the delimiter, and also an index
        // inside longer arrays, so it must stay below constants[45], constants[72] and
        // constants[113].
        ChatClient7.constants[23] = "   ".length() << "   ".length();
        // The continuation line applies the final shift to the whole parenthesised XOR above it.
        ChatClient7.constants[24] = (0x56 ^ 0x75 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        ChatClient7.constants[25] = (5 ^ 0x42 ^ (0x59 ^ 0x46) << (" ".length() << " ".length())) << " ".length();
        ChatClient7.constants[26] = (0x5c ^ 0x71) << " ".length();
        ChatClient7.constants[27] = (0x2c ^ 0xb) << " ".length();
        ChatClient7.constants[28] = 0xe6 ^ 0x9f;
        ChatClient7.constants[29] = (0x40 ^ 0x4d) << "   ".length();
        ChatClient7.constants[30] = 0x28 ^ 0x39;
        ChatClient7.constants[31] = 0x77 ^ 0x4e ^ "   ".length() << (0x22 ^ 0x27);
        ChatClient7.constants[32] = (0x5a ^ 0x53) << " ".length();
        ChatClient7.constants[33] = 9 ^ 0x1a;
        ChatClient7.constants[34] = 0xcb ^ 0x8c;
        ChatClient7.constants[35] = (0x37 ^ 0x32) << (" ".length() << " ".length());
        ChatClient7.constants[36] = 9 ^ 0x1c;
        ChatClient7.constants[37] = 0x78 ^ 0xb;
        ChatClient7.constants[38] = (154 + 84 - 194 + 129 ^ (0x35 ^ 0x66) << " ".length()) << " ".length();
        ChatClient7.constants[39] = 8 ^ 0x35 ^ (0x61 ^ 0x74) << " ".length();
        ChatClient7.constants[40] = 0xae ^ 0x93;
        ChatClient7.constants[41] = (0xb7 ^ 0xb0) << (" ".length() << (" ".length() << " ".length())) ^ (0xd3 ^ 0x94);
        ChatClient7.constants[42] = 56 + 46 - -19 + 22 ^ (0x9d ^ 0xc2) << " ".length();
        ChatClient7.constants[43] = (0xa ^ 0x13) << " ".length();
        // & ~x clears the bits set in x from the shifted value before the XOR; the outer shift
        // then applies to the whole parenthesised result.
        ChatClient7.constants[44] = ((9 ^ 0xc) << "   ".length() & ~((0xb8 ^ 0xbd) << "   ".length()) ^ (0x3e ^ 0x39))
                << "   ".length();
        // Serves both as a length (store-name, icon and host arrays) and as an index in longer
        // arrays, so those arrays must be longer than this value.
        ChatClient7.constants[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ChatClient7.constants[46] = 7 ^ 0x4c;
        ChatClient7.constants[47] = (" ".length() << " ".length() ^ (0x40 ^ 0x5b)) << (" ".length() << " ".length());
        ChatClient7.constants[48] = (0xe0 ^ 0x91) << " ".length() ^ 24 + 53 - -45 + 25;
        ChatClient7.constants[49] = 0x20 ^ 0x59 ^ (0xb2 ^ 0xb7) << (" ".length() << " ".length());
        ChatClient7.constants[50] = (0x49 ^ 0x40) << "   ".length();
        ChatClient7.constants[51] = (6 ^ 0xf) << " ".length() ^ (0x78 ^ 3);
        ChatClient7.constants[52] = (0xa7 ^ 0xbe) << " ".length() ^ (0xe9 ^ 0x8e);
        ChatClient7.constants[53] = ((0x5b ^ 0x5e) << (0xb9 ^ 0xbc) ^ 67 + 75 - 32 + 35) << " ".length();
        ChatClient7.constants[54] = 0x58 ^ 0x19;
        ChatClient7.constants[55] = 0x10 ^ 0x73;
        ChatClient7.constants[56] = (38 + 181 - 207 + 171 ^ (0xc6 ^ 0x93) << " ".length()) << (" ".length() << " ".length());
        ChatClient7.constants[57] = 85 + 153 - 140 + 79 ^ (0x6a ^ 0x27) << " ".length();
        ChatClient7.constants[58] = 0x50 ^ 0x43 ^ (0x4f ^ 0x58) << (" ".length() << " ".length());
        ChatClient7.constants[59] = (0x2a ^ 0x3f) << (" ".length() << " ".length());
        ChatClient7.constants[60] = (0x2e ^ 0x29) << (" ".length() << (" ".length() << " ".length()));
        ChatClient7.constants[61] = 0x72 ^ 0x17;
        ChatClient7.constants[62] = 0x35 ^ 0x64;
        ChatClient7.constants[63] = 0x47 ^ 0x7e;
        ChatClient7.constants[64] = (0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length()));
        ChatClient7.constants[65] = 0x73 ^ 0x30;
        ChatClient7.constants[66] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ " ".length())
                << (" ".length() << " ".length());
        ChatClient7.constants[67] = 0xf8 ^ 0xa5 ^ (0x71 ^ 0x64) << " ".length();
        ChatClient7.constants[68] = (76 + 136 - 133 + 82 ^ (0xd5 ^ 0x9e) << " ".length()) << " ".length();
        ChatClient7.constants[69] = (0x29 ^ 0x1c) << (" ".length() << " ".length()) ^ 106 + 15 - 2 + 12;
        ChatClient7.constants[70] = ((0x68 ^ 0x47) << (" ".length() << " ".length()) ^ 124 + 103 - 92 + 2) << " ".length();
        ChatClient7.constants[71] = 0xf ^ 0x60;
        // Length of the title and error arrays, and an index in the help-text and connection-error
        // arrays, so constants[113] and constants[60] must exceed it.
        ChatClient7.constants[72] = (0x99 ^ 0x92) << "   ".length();
        ChatClient7.constants[73] = (0x75 ^ 0x50) << " ".length();
        ChatClient7.constants[74] = 0x2d ^ 0x64;
        ChatClient7.constants[75] = 0xe2 ^ 0xa1 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        ChatClient7.constants[76] = 0x37 ^ 0x7a;
        ChatClient7.constants[77] = 0x13 ^ 0xa;
        ChatClient7.constants[78] = (0x24 ^ 0xd) << " ".length();
        ChatClient7.constants[79] = (0x56 ^ 0x5b) << " ".length();
        ChatClient7.constants[80] = 0x4b ^ 0x24 ^ (9 ^ 0x14) << (" ".length() << " ".length());
        ChatClient7.constants[81] = (0x2e ^ 0x29) << (" ".length() << " ".length());
        ChatClient7.constants[82] = (0x3a ^ 5) << " ".length() ^ (0x69 ^ 0xa);
        ChatClient7.constants[83] = (0xb2 ^ 0xbd) << " ".length();
        ChatClient7.constants[84] = 0x22 ^ 0x3d;
        ChatClient7.constants[85] = " ".length() << ((0xc4 ^ 0x8d) << " ".length() ^ 109 + 122 - 171 + 91);
        ChatClient7.constants[86] = 0xc1 ^ 0x9e ^ (0x2a ^ 0x15) << " ".length();
        ChatClient7.constants[87] = (0x1a ^ 0xb) << " ".length();
        ChatClient7.constants[88] = (0xaf ^ 0xa8) << " ".length() ^ (0xf ^ 0x22);
        ChatClient7.constants[89] = (0x7e ^ 0x77) << (" ".length() << " ".length());
        ChatClient7.constants[90] = 0x78 ^ 0x5d;
        ChatClient7.constants[91] = ((0xc ^ 0x4b) << " ".length() ^ 31 + 123 - 139 + 142) << " ".length();
        ChatClient7.constants[92] = 0xe4 ^ 0xc3;
        ChatClient7.constants[93] = (0xb4 ^ 0xb1) << "   ".length();
        ChatClient7.constants[94] = 0x4f ^ 0x66;
        ChatClient7.constants[95] = (0x52 ^ 0x6b) << " ".length();
        ChatClient7.constants[96] = (0x74 ^ 0x61) << " ".length();
        ChatClient7.constants[97] = 0x7c ^ 0x45 ^ (0x11 ^ 0x3e) << " ".length();
        ChatClient7.constants[98] = (0x5f ^ 0x54) << (" ".length() << " ".length());
        ChatClient7.constants[99] = (0x48 ^ 0x63) << (" ".length() << " ".length()) ^ 98 + 75 - 172 + 128;
        ChatClient7.constants[100] = (0x5f ^ 0x48) << " ".length();
        ChatClient7.constants[101] = 0x28 ^ 7;
        ChatClient7.constants[102] = (0x35 ^ 0x32) << (0x14 ^ 0x11) ^ 141 + 106 - 89 + 7;
        ChatClient7.constants[103] = (0x1f ^ 4) << (" ".length() << " ".length());
        ChatClient7.constants[104] = (0x6f ^ 0x58 ^ (0xc ^ 0x19) << " ".length()) << " ".length();
        ChatClient7.constants[105] = 0x71 ^ 0x40 ^ (0x74 ^ 0x71) << " ".length();
        ChatClient7.constants[106] = (36 + 30 - -44 + 63 ^ (0xcc ^ 0x9d) << " ".length()) << (" ".length() << " ".length());
        ChatClient7.constants[107] = (0x1c ^ 3) << " ".length();
        ChatClient7.constants[108] = 0xbd ^ 0x82;
        // Length of the message array logged by the back branch.
        ChatClient7.constants[109] = " ".length() << ("   ".length() << " ".length());
        ChatClient7.constants[110] = (0x31 ^ 0x10) << " ".length();
        ChatClient7.constants[111] = (0x53 ^ 0x70) << " ".length();
        ChatClient7.constants[112] = (0x52 ^ 0x3b ^ (8 ^ 0x29) << " ".length()) << " ".length();
        // Length of the help-text array; it must exceed every index up to constants[216] written
        // into that array.
        ChatClient7.constants[113] = (0x4e ^ 0x1b ^ (0x2f ^ 8) << " ".length()) << "   ".length();
        ChatClient7.constants[114] = (0xb1 ^ 0xbe) << "   ".length();
        ChatClient7.constants[115] = 0xac ^ 0xc7;
        ChatClient7.constants[116] = 2 ^ 0x77;
        ChatClient7.constants[117] = 0x71 ^ 0x2a;
        ChatClient7.constants[118] = (0x62 ^ 0x75) << (" ".length() << " ".length());
        ChatClient7.constants[119] = 0xd6 ^ 0x8b;
        ChatClient7.constants[120] = (0x41 ^ 0x6e) << " ".length();
        ChatClient7.constants[121] = 0x7b ^ 0x24;
        ChatClient7.constants[122] = "   ".length() << ((0x22 ^ 0x27) << "   ".length() ^ (0x55 ^ 0x78));
        ChatClient7.constants[123] = ((0x6b ^ 0x62) << "   ".length() ^ (0x32 ^ 0x47)) << " ".length();
        ChatClient7.constants[124] = 0x74 ^ 0xf;
        ChatClient7.constants[125] = (0x92 ^ 0x8d) << (" ".length() << " ".length());
        ChatClient7.constants[126] = 0x56 ^ 0x2b;
        ChatClient7.constants[127] = (0x12 ^ 0x2d) << " ".length();
        // A four-term sum across two lines; every shift sits inside its own parentheses, so the
        // terms are added and subtracted left to right.
        ChatClient7.constants[128] = (0x92 ^ 0xa7) + ((0xa8 ^ 0xaf) << (" ".length() << " ".length()))
                - (" ".length() << (" ".length() << " ".length())) + ((0x4a ^ 0x53) << " ".length());
        ChatClient7.constants[129] = " ".length() << (0x7e ^ 0x79);
        ChatClient7.constants[130] = 35 + 126 - 81 + 49;
        ChatClient7.constants[131] = (0x5f ^ 0x1e) << " ".length();
        ChatClient7.constants[132] = (0x27 ^ 0x3e) + (0xae ^ 0xab) - -(0x9d ^ 0xab) + (0xe8 ^ 0xc7);
        ChatClient7.constants[133] = (0x61 ^ 0x40) << (" ".length() << " ".length());
        ChatClient7.constants[134] = 7 + 124 - 118 + 120;
        ChatClient7.constants[135] = (0x62 ^ 0x21) << " ".length();
        ChatClient7.constants[136] = ((0xa7 ^ 0x96) << " ".length()) + ((0xb0 ^ 0xb9) << (" ".length() << " ".length()))
                - (0xee ^ 0xad) + ((0xa6 ^ 0xb7) << (" ".length() << " ".length()));
        ChatClient7.constants[137] = ((0x8a ^ 0x93) << " ".length() ^ (0x24 ^ 7)) << "   ".length();
        ChatClient7.constants[138] = 113 + 19 - -1 + 4;
        ChatClient7.constants[139] = ((0x18 ^ 0x1d) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x47))
                << " ".length();
        ChatClient7.constants[140] = ((0xb8 ^ 0xab) << " ".length()) + ((0x1f ^ 0x28) << " ".length()) - (0x52 ^ 0x4b)
                + (" ".length() << (" ".length() << (" ".length() << " ".length())));
        ChatClient7.constants[141] = (0x67 ^ 0x44) << (" ".length() << " ".length());
        ChatClient7.constants[142] = ((0x90 ^ 0x97) << " ".length()) + (0xe8 ^ 0xa5) - -(0x41 ^ 0x61)
                + ((0x11 ^ 0x18) << " ".length());
        ChatClient7.constants[143] = (0 ^ 0x47) << " ".length();
        ChatClient7.constants[144] = (0x6a ^ 0x2d) + (0xd0 ^ 0x87) - (0xc5 ^ 0xb2) + ((0x2b ^ 0x26) << "   ".length());
        ChatClient7.constants[145] = (0x9b ^ 0x92) << (" ".length() << (" ".length() << " ".length()));
        ChatClient7.constants[146] = (0x21 ^ 0x1c) + (0xb3 ^ 0xc6) - ((0xa9 ^ 0xa4) << (" ".length() << " ".length())) + (3 ^ 0x10);
        ChatClient7.constants[147] = (0x8c ^ 0xc5) << " ".length();
        ChatClient7.constants[148] = 17 + 83 - 49 + 96;
        ChatClient7.constants[149] = (7 ^ 0x22) << (" ".length() << " ".length());
        ChatClient7.constants[150] = 62 + 85 - 94 + 96;
        ChatClient7.constants[151] = (0x53 ^ 0x18) << " ".length();
        ChatClient7.constants[152] = 88 + 116 - 74 + 21;
        ChatClient7.constants[153] = ((0xef ^ 0xbc) << " ".length() ^ 170 + 158 - 309 + 162) << "   ".length();
        ChatClient7.constants[154] = 18 + 51 - 38 + 110 + (0x71 ^ 0xa) - (0x6b ^ 0x18)
                + (" ".length() << (" ".length() << " ".length()));
        ChatClient7.constants[155] = ((0xc8 ^ 0xc3) << " ".length() ^ (0x98 ^ 0xc3)) << " ".length();
        ChatClient7.constants[156] = 71 + 139 - 150 + 95;
        ChatClient7.constants[157] = (0x2a ^ 0xd) << (" ".length() << " ".length());
        ChatClient7.constants[158] = 20 + 73 - 82 + 146;
        ChatClient7.constants[159] = (0x29 ^ 4 ^ (0x33 ^ 2) << " ".length()) << " ".length();
        ChatClient7.constants[160] = ((0x4b ^ 0x42) << (" ".length() << " ".length())) + (" ".length() << " ".length())
                - -(0x96 ^ 0xb8) + (0xed ^ 0xa6);
        ChatClient7.constants[161] = ((0x83 ^ 0xc6) << " ".length() ^ 138 + 95 - 226 + 136)
                << ((0x96 ^ 0x91) << "   ".length() ^ (0x4d ^ 0x70));
        ChatClient7.constants[162] = ((0x58 ^ 0x7f) << " ".length()) + ("   ".length() << "   ".length()) - -(0x20 ^ 0x34)
                + (0x8e ^ 0xa9);
        ChatClient7.constants[163] = (0x33 ^ 0x48 ^ (0x2a ^ 0x3f) << " ".length()) << " ".length();
        ChatClient7.constants[164] = 81 + 0 - -5 + 67 + ((0x61 ^ 0x44) << (" ".length() << " ".length())) - (58 + 248 - 203 + 146)
                + (0x34 ^ 0x5b);
        ChatClient7.constants[165] = (" ".length() << ("   ".length() << " ".length()) ^ (0x65 ^ 0xc))
                << (" ".length() << " ".length());
        ChatClient7.constants[166] = 107 + 27 - 36 + 67;
        ChatClient7.constants[167] = (0x91 ^ 0xc2) << " ".length();
        ChatClient7.constants[168] = (0xdf ^ 0xa4) + (0x63 ^ 0x76) - ((0x62 ^ 0x41) << (" ".length() << " ".length()))
                + (126 + 98 - 92 + 31);
        ChatClient7.constants[169] = (0x32 ^ 0x27) << "   ".length();
        ChatClient7.constants[170] = (0x68 ^ 0x1d) + (80 + 139 - 178 + 120) - (11 + 150 - 149 + 225)
                + (" ".length() << (0x92 ^ 0x95));
        ChatClient7.constants[171] = (0xd8 ^ 0x85 ^ " ".length() << "   ".length()) << " ".length();
        ChatClient7.constants[172] = (0x45 ^ 0x30) + (0x2d ^ 0x36) - (0xe9 ^ 0x8a) + ((0x3b ^ 4) << " ".length());
        ChatClient7.constants[173] = ((0xcd ^ 0xc6) << " ".length() ^ (0x76 ^ 0x4b)) << (" ".length() << " ".length());
        ChatClient7.constants[174] = 10 + 122 - 36 + 77;
        ChatClient7.constants[175] = (0x93 ^ 0xc4) << " ".length();
        ChatClient7.constants[176] = 110 + 140 - 136 + 61;
        ChatClient7.constants[177] = (0xbc ^ 0xb7) << (" ".length() << (" ".length() << " ".length()));
        ChatClient7.constants[178] = 8 + 92 - 53 + 130;
        ChatClient7.constants[179] = (0x32 ^ 0x65 ^ (0xc3 ^ 0xc4) << " ".length()) << " ".length();
        ChatClient7.constants[180] = (0xb6 ^ 0x8f) + (0x1d ^ 0x74) - -(0x9b ^ 0x93) + (0x5b ^ 0x52);
        ChatClient7.constants[181] = (0x81 ^ 0xac) << (" ".length() << " ".length());
        ChatClient7.constants[182] = ((0x93 ^ 0x8a) << " ".length()) + (0xc1 ^ 0xc6) - (0x70 ^ 0x65) + (41 + 14 - -84 + 6);
        ChatClient7.constants[183] = (" ".length() << "   ".length() & ~(" ".length() << "   ".length()) ^ (0x3b ^ 0x60))
                << " ".length();
        ChatClient7.constants[184] = ((0x4d ^ 0x5c) << (" ".length() << " ".length())) + (0xc ^ 0x77)
                - ((0xc0 ^ 0x99) << " ".length()) + ((0xf7 ^ 0xa2) << " ".length());
        ChatClient7.constants[185] = (0x31 ^ 0x26) << "   ".length();
        ChatClient7.constants[186] = (0xc8 ^ 0xc7) + (0x60 ^ 0x6f) - -(0x43 ^ 5) + (0x4a ^ 0x1f);
        ChatClient7.constants[187] = ((0xa7 ^ 0xc6) << " ".length() ^ 140 + 54 - 175 + 140) << " ".length();
        ChatClient7.constants[188] = 5 + 25 - -148 + 9;
        ChatClient7.constants[189] = ("   ".length() << " ".length() ^ (0x64 ^ 0x4d)) << (" ".length() << " ".length());
        ChatClient7.constants[190] = (0x57 ^ 0x3c) + ((0x82 ^ 0xc3) << " ".length()) - (191 + 73 - 253 + 216)
                + (145 + 118 - 218 + 134);
        ChatClient7.constants[191] = (0x56 ^ 9) << " ".length();
        ChatClient7.constants[192] = 86 + 56 - 104 + 153;
        ChatClient7.constants[193] = "   ".length() << ("   ".length() << " ".length());
        ChatClient7.constants[194] = 16 + 72 - 28 + 133;
        ChatClient7.constants[195] = (0xfd ^ 0x9c) << " ".length();
        ChatClient7.constants[196] = 177 + 126 - 230 + 122;
        ChatClient7.constants[197] = ((0xa3 ^ 0xb8) << " ".length() ^ (0x66 ^ 0x61)) << (" ".length() << " ".length());
        ChatClient7.constants[198] = (0x51 ^ 0x7c) + (140 + 112 - 220 + 133) - ((0x90 ^ 0xc7) << " ".length())
                + (158 + 142 - 165 + 26);
        ChatClient7.constants[199] = ((0x5a ^ 0x6f) << (" ".length() << " ".length()) ^ 24 + 11 - -34 + 114) << " ".length();
        ChatClient7.constants[200] = (0x29 ^ 0x7c) + (14 + 60 - 49 + 116) - ((0x7e ^ 0x41) << " ".length()) + (0x37 ^ 0x54);
        ChatClient7.constants[201] = ((0xac ^ 0xb1) << (" ".length() << " ".length()) ^ (0x6b ^ 6)) << "   ".length();
        ChatClient7.constants[202] = (0x9f ^ 0xa4) + ((0xa8 ^ 0x9d) << " ".length()) - -(0x23 ^ 0x28) + (0xde ^ 0xc7);
        ChatClient7.constants[203] = (" ".length() << ("   ".length() << " ".length()) ^ (0x48 ^ 0x6d)) << " ".length();
        ChatClient7.constants[204] = ((0xad ^ 0xaa) << (" ".length() << " ".length())) + ("   ".length() << " ".length())
                - -(0xde ^ 0xac) + (0xf4 ^ 0xc3);
        ChatClient7.constants[205] = (0x50 ^ 0x63) << (" ".length() << " ".length());
        ChatClient7.constants[206] = 24 + 71 - 89 + 199;
        ChatClient7.constants[207] = (0xf4 ^ 0x93) << " ".length();
        ChatClient7.constants[208] = 98 + 39 - 73 + 133 + ((0x79 ^ 0x7c) << "   ".length()) - (106 + 167 - 267 + 181)
                + (35 + 134 - 127 + 115);
        ChatClient7.constants[209] = (0x7f ^ 4 ^ (0x52 ^ 0x69) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        ChatClient7.constants[210] = ((2 ^ 0x41) << " ".length()) + (0xb5 ^ 0xc6) - ((0xa5 ^ 0xac) << "   ".length())
                + (" ".length() << (0x71 ^ 0x74));
        ChatClient7.constants[211] = (0x1d ^ 0x74) << " ".length();
        ChatClient7.constants[212] = ((0xb5 ^ 0x92) << (" ".length() << " ".length()))
                + ((0x33 ^ 0x18) << (" ".length() << " ".length())) - ((0x70 ^ 0x61) << "   ".length()) + (0x70 ^ 0x63);
        ChatClient7.constants[213] = (0x80 ^ 0xb5) << (" ".length() << " ".length());
        ChatClient7.constants[214] = 11 + 172 - 151 + 181;
        ChatClient7.constants[215] = (23 + 103 - -40 + 39 ^ (0xc5 ^ 0x96) << " ".length()) << " ".length();
        ChatClient7.constants[216] = (0xcc ^ 0x83) + (79 + 29 - 0 + 27) - (1 + 89 - -12 + 59) + ((0x2d ^ 0x7c) << " ".length());
        // + and - bind tighter than <<, so the trailing shift on the continuation line applies to
        // the whole preceding sum. The result is the TextField maximum size and must be positive
        // for TextField to accept it.
        ChatClient7.constants[217] = 278 + 523 - 795 + 615 + ((0x3d ^ 0x76) << " ".length()) - (83 + 31 - 61 + 328 << " ".length())
                + ((0xda ^ 0x97) << "   ".length()) << "   ".length();
        // The sentinel loadItems compares with indexOf's result to stop splitting.
        ChatClient7.constants[218] = -" ".length();
        // As with constants[217], the final shift covers the whole four-term sum; the result is
        // the port passed to SocketFactory.openSocket.
        ChatClient7.constants[219] = ((0x7a ^ 0x4f) << " ".length()) + ((0x1c ^ 0x6f) << " ".length()) - -(0xc4 ^ 0x8d)
                + ("   ".length() << (0x88 ^ 0x8d)) << (" ".length() << (" ".length() << " ".length()));
    }

    /**
     * Each helper below wraps a single comparison and behaves exactly like the operator it
     * contains; boolean tests elsewhere become 1 or 0 before reaching isZero or isNonZero.
     */
    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * Compares references, not equals; commandAction depends on this to tell its Command objects
     * apart.
     */
    private static boolean isNotSame(Object left, Object right) {
        return left != right;
    }

    /**
     * Reference equality, used to match the received Command against the stored fields.
     */
    private static boolean isSame(Object left, Object right) {
        return left == right;
    }

    /**
     * A plain null test, applicable to any reference.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * getInstance uses this to decide whether to build a new instance.
     */
    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Receives 1 or 0 converted from a boolean, so a true condition passes this test.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * With the same 1 or 0 conversion, a false condition passes this test.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Treats zero and negative values alike, which covers an empty vector or an empty record
     * store.
     */
    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    /**
     * True only for counts above zero; the back branch uses it to choose between joining entries
     * and saving an empty string.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Used to keep the split loop going while indexOf's result differs from the sentinel.
     */
    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    // Resets all static state of the class.
    public static void clears() {
        // After this, constants and items are null, so the constructor, show(), commandAction,
        // loadItems and connectLoop all throw NullPointerException until initStatics runs again.
        // Fields of any existing instance, such as its screens and commands, are not touched.
        ChatClient7.items = null;
        ChatClient7.instance = null;
        // Clearing active makes a running connectLoop stop at its next condition check, once any
        // pass in progress has finished.
        ChatClient7.active = false;
        ChatClient7.handshakeOk = false;
        ChatClient7.current = null;
        ChatClient7.dirty = false;
        ChatClient7.constants = null;
    }
}
