/*
 * Builds an object that holds five LCDUI Command objects, several display fields and shared static
 * flags, and hands out one shared instance through getInstance. Loading the class first calls
 * Static.regClass and then initStatics, and only after that can the constructor run, because every
 * array length, index, byte value and Command argument it uses is read from the static constants
 * table. The constructor calls collectParts, then for each command fills a label byte array and a
 * key byte array from that table, turns each into a string with StringCipher.pairsToString, and
 * passes both to StringCipher.blowfishDecrypt to get the label for a new Command.
 */
package app.net9;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

public final class MainMenu implements CommandListener {
    /**
     * First of five commands built in the constructor; it and fifthCommand take their type and
     * priority from the same entries, constants[11] and constants[2].
     */
    private Command firstCommand;
    private Command secondCommand;
    private Command thirdCommand;
    private Command fourthCommand;
    private Command fifthCommand;
    private List list;
    private Form form;
    private Form detailForm;
    private TextField inputField;
    private Image logoImage;
    private static Vector items;
    /**
     * Shared object returned by getInstance; because it is public and static, other code can also
     * assign or clear it directly, and getInstance acts on whatever value it holds at its next
     * call.
     */
    public static MainMenu instance;
    public static boolean ready;
    public static boolean active;
    public static ServerList handler;
    public static boolean paused;
    /**
     * Every array length, array index, byte value and Command argument in the constructor is read
     * from this table. The highest index read is 71, so it must hold at least 72 entries before
     * the first MainMenu is built, or the constructor throws ArrayIndexOutOfBoundsException (or
     * NullPointerException while it is still null).
     */
    private static int[] constants;

    static {
        // Runs once when the class is initialised, before getInstance or any constructor can
        // execute; regClass is called before initStatics, so it runs while constants still holds
        // its default null.
        Static.regClass(102);
        initStatics();
    }

    /**
     * Creates the shared object on demand: when isNull reports on the stored instance, a new
     * MainMenu is built and stored, and later calls return that stored object for as long as
     * isNull does not report on it.
     */
    public static MainMenu getInstance() {
        if (isNull(instance)) {
            instance = new MainMenu();
        }
        return instance;
    }

    /**
     * Public, so callers can build extra instances besides the one from getInstance, and each
     * build repeats all five decryptions; collectParts runs before any label is built.
     */
    public MainMenu() {
        collectParts();
        // Each command label is decrypted from an encoded text and an encoded key.
        byte[] firstLabelBytes = new byte[constants[0]];
        // In every label and key array, every other assignment writes the value constants[1] at
        // the slot named by constants[1], constants[4], constants[7] and so on, and the
        // assignments in between carry the bytes for that command. Each (byte) cast keeps only the
        // low eight bits of the int, so a table value of 200 would be stored as -56.
        firstLabelBytes[constants[1]] = (byte) constants[1];
        firstLabelBytes[constants[2]] = (byte) constants[3];
        firstLabelBytes[constants[4]] = (byte) constants[1];
        firstLabelBytes[constants[5]] = (byte) constants[6];
        firstLabelBytes[constants[7]] = (byte) constants[1];
        firstLabelBytes[constants[8]] = (byte) constants[9];
        firstLabelBytes[constants[10]] = (byte) constants[1];
        firstLabelBytes[constants[11]] = (byte) constants[12];
        firstLabelBytes[constants[13]] = (byte) constants[1];
        firstLabelBytes[constants[14]] = (byte) constants[15];
        firstLabelBytes[constants[16]] = (byte) constants[1];
        firstLabelBytes[constants[17]] = (byte) constants[12];
        firstLabelBytes[constants[18]] = (byte) constants[1];
        firstLabelBytes[constants[19]] = (byte) constants[20];
        firstLabelBytes[constants[21]] = (byte) constants[1];
        firstLabelBytes[constants[22]] = (byte) constants[3];
        // pairsToString receives the whole array, so any slot not written above is passed along as
        // 0, since Java fills new byte arrays with zeros.
        String firstLabel = StringCipher.pairsToString(firstLabelBytes);
        // The key array repeats the label's sixteen slot indices and adds eight more; every one of
        // the five key arrays ends by writing constants[40] at the slot constants[39].
        byte[] firstKeyBytes = new byte[constants[23]];
        firstKeyBytes[constants[1]] = (byte) constants[1];
        firstKeyBytes[constants[2]] = (byte) constants[24];
        firstKeyBytes[constants[4]] = (byte) constants[1];
        firstKeyBytes[constants[5]] = (byte) constants[24];
        firstKeyBytes[constants[7]] = (byte) constants[1];
        firstKeyBytes[constants[8]] = (byte) constants[3];
        firstKeyBytes[constants[10]] = (byte) constants[1];
        firstKeyBytes[constants[11]] = (byte) constants[25];
        firstKeyBytes[constants[13]] = (byte) constants[1];
        firstKeyBytes[constants[14]] = (byte) constants[26];
        firstKeyBytes[constants[16]] = (byte) constants[1];
        firstKeyBytes[constants[17]] = (byte) constants[27];
        firstKeyBytes[constants[18]] = (byte) constants[1];
        firstKeyBytes[constants[19]] = (byte) constants[28];
        firstKeyBytes[constants[21]] = (byte) constants[1];
        firstKeyBytes[constants[22]] = (byte) constants[29];
        firstKeyBytes[constants[0]] = (byte) constants[1];
        firstKeyBytes[constants[30]] = (byte) constants[31];
        firstKeyBytes[constants[32]] = (byte) constants[1];
        firstKeyBytes[constants[33]] = (byte) constants[34];
        firstKeyBytes[constants[35]] = (byte) constants[1];
        firstKeyBytes[constants[36]] = (byte) constants[37];
        firstKeyBytes[constants[38]] = (byte) constants[1];
        firstKeyBytes[constants[39]] = (byte) constants[40];
        // MIDP's Command constructor takes label, command type and priority, so this command gets
        // the decrypted text as its label, type constants[11] and priority constants[2]; the key
        // string is built inline and not kept.
        firstCommand = new Command(StringCipher.blowfishDecrypt(firstLabel, StringCipher.pairsToString(firstKeyBytes)), constants[11], constants[2]);
        // Each following command repeats the same four steps (label array, key array, decryption,
        // Command) with the same slot indices and only the value entries changing, so adding or
        // reordering commands means copying a whole block and keeping its index order.
        byte[] secondLabelBytes = new byte[constants[0]];
        secondLabelBytes[constants[1]] = (byte) constants[1];
        secondLabelBytes[constants[2]] = (byte) constants[6];
        secondLabelBytes[constants[4]] = (byte) constants[1];
        secondLabelBytes[constants[5]] = (byte) constants[41];
        secondLabelBytes[constants[7]] = (byte) constants[1];
        secondLabelBytes[constants[8]] = (byte) constants[42];
        secondLabelBytes[constants[10]] = (byte) constants[1];
        secondLabelBytes[constants[11]] = (byte) constants[42];
        secondLabelBytes[constants[13]] = (byte) constants[1];
        secondLabelBytes[constants[14]] = (byte) constants[43];
        secondLabelBytes[constants[16]] = (byte) constants[1];
        secondLabelBytes[constants[17]] = (byte) constants[44];
        secondLabelBytes[constants[18]] = (byte) constants[1];
        secondLabelBytes[constants[19]] = (byte) constants[45];
        secondLabelBytes[constants[21]] = (byte) constants[1];
        secondLabelBytes[constants[22]] = (byte) constants[41];
        String secondLabel = StringCipher.pairsToString(secondLabelBytes);
        byte[] secondKeyBytes = new byte[constants[23]];
        secondKeyBytes[constants[1]] = (byte) constants[1];
        secondKeyBytes[constants[2]] = (byte) constants[46];
        secondKeyBytes[constants[4]] = (byte) constants[1];
        secondKeyBytes[constants[5]] = (byte) constants[47];
        secondKeyBytes[constants[7]] = (byte) constants[1];
        secondKeyBytes[constants[8]] = (byte) constants[48];
        secondKeyBytes[constants[10]] = (byte) constants[1];
        secondKeyBytes[constants[11]] = (byte) constants[28];
        secondKeyBytes[constants[13]] = (byte) constants[1];
        secondKeyBytes[constants[14]] = (byte) constants[49];
        secondKeyBytes[constants[16]] = (byte) constants[1];
        secondKeyBytes[constants[17]] = (byte) constants[50];
        secondKeyBytes[constants[18]] = (byte) constants[1];
        secondKeyBytes[constants[19]] = (byte) constants[51];
        secondKeyBytes[constants[21]] = (byte) constants[1];
        secondKeyBytes[constants[22]] = (byte) constants[52];
        secondKeyBytes[constants[0]] = (byte) constants[1];
        secondKeyBytes[constants[30]] = (byte) constants[53];
        secondKeyBytes[constants[32]] = (byte) constants[1];
        secondKeyBytes[constants[33]] = (byte) constants[54];
        secondKeyBytes[constants[35]] = (byte) constants[1];
        secondKeyBytes[constants[36]] = (byte) constants[31];
        secondKeyBytes[constants[38]] = (byte) constants[1];
        secondKeyBytes[constants[39]] = (byte) constants[40];
        // Type and priority both come from constants[2], the entry that also gives the priority of
        // every command except the third.
        secondCommand = new Command(StringCipher.blowfishDecrypt(secondLabel, StringCipher.pairsToString(secondKeyBytes)), constants[2], constants[2]);
        byte[] thirdLabelBytes = new byte[constants[0]];
        thirdLabelBytes[constants[1]] = (byte) constants[1];
        thirdLabelBytes[constants[2]] = (byte) constants[12];
        thirdLabelBytes[constants[4]] = (byte) constants[1];
        thirdLabelBytes[constants[5]] = (byte) constants[9];
        thirdLabelBytes[constants[7]] = (byte) constants[1];
        thirdLabelBytes[constants[8]] = (byte) constants[55];
        thirdLabelBytes[constants[10]] = (byte) constants[1];
        thirdLabelBytes[constants[11]] = (byte) constants[20];
        thirdLabelBytes[constants[13]] = (byte) constants[1];
        thirdLabelBytes[constants[14]] = (byte) constants[15];
        thirdLabelBytes[constants[16]] = (byte) constants[1];
        thirdLabelBytes[constants[17]] = (byte) constants[12];
        thirdLabelBytes[constants[18]] = (byte) constants[1];
        thirdLabelBytes[constants[19]] = (byte) constants[15];
        thirdLabelBytes[constants[21]] = (byte) constants[1];
        thirdLabelBytes[constants[22]] = (byte) constants[20];
        String thirdLabel = StringCipher.pairsToString(thirdLabelBytes);
        byte[] thirdKeyBytes = new byte[constants[23]];
        thirdKeyBytes[constants[1]] = (byte) constants[1];
        thirdKeyBytes[constants[2]] = (byte) constants[56];
        thirdKeyBytes[constants[4]] = (byte) constants[1];
        thirdKeyBytes[constants[5]] = (byte) constants[15];
        thirdKeyBytes[constants[7]] = (byte) constants[1];
        thirdKeyBytes[constants[8]] = (byte) constants[57];
        thirdKeyBytes[constants[10]] = (byte) constants[1];
        thirdKeyBytes[constants[11]] = (byte) constants[58];
        thirdKeyBytes[constants[13]] = (byte) constants[1];
        thirdKeyBytes[constants[14]] = (byte) constants[49];
        thirdKeyBytes[constants[16]] = (byte) constants[1];
        thirdKeyBytes[constants[17]] = (byte) constants[46];
        thirdKeyBytes[constants[18]] = (byte) constants[1];
        thirdKeyBytes[constants[19]] = (byte) constants[59];
        thirdKeyBytes[constants[21]] = (byte) constants[1];
        thirdKeyBytes[constants[22]] = (byte) constants[50];
        thirdKeyBytes[constants[0]] = (byte) constants[1];
        thirdKeyBytes[constants[30]] = (byte) constants[60];
        thirdKeyBytes[constants[32]] = (byte) constants[1];
        thirdKeyBytes[constants[33]] = (byte) constants[61];
        thirdKeyBytes[constants[35]] = (byte) constants[1];
        thirdKeyBytes[constants[36]] = (byte) constants[62];
        thirdKeyBytes[constants[38]] = (byte) constants[1];
        thirdKeyBytes[constants[39]] = (byte) constants[40];
        // Same type entry as the second command but priority constants[4]; in MIDP a lower
        // priority number marks a more important command, so the order of these two depends on how
        // constants[2] compares with constants[4].
        thirdCommand = new Command(StringCipher.blowfishDecrypt(thirdLabel, StringCipher.pairsToString(thirdKeyBytes)), constants[2], constants[4]);
        byte[] fourthLabelBytes = new byte[constants[0]];
        fourthLabelBytes[constants[1]] = (byte) constants[1];
        fourthLabelBytes[constants[2]] = (byte) constants[15];
        fourthLabelBytes[constants[4]] = (byte) constants[1];
        fourthLabelBytes[constants[5]] = (byte) constants[6];
        fourthLabelBytes[constants[7]] = (byte) constants[1];
        fourthLabelBytes[constants[8]] = (byte) constants[15];
        fourthLabelBytes[constants[10]] = (byte) constants[1];
        fourthLabelBytes[constants[11]] = (byte) constants[20];
        fourthLabelBytes[constants[13]] = (byte) constants[1];
        fourthLabelBytes[constants[14]] = (byte) constants[20];
        fourthLabelBytes[constants[16]] = (byte) constants[1];
        fourthLabelBytes[constants[17]] = (byte) constants[63];
        fourthLabelBytes[constants[18]] = (byte) constants[1];
        fourthLabelBytes[constants[19]] = (byte) constants[53];
        fourthLabelBytes[constants[21]] = (byte) constants[1];
        fourthLabelBytes[constants[22]] = (byte) constants[55];
        String fourthLabel = StringCipher.pairsToString(fourthLabelBytes);
        byte[] fourthKeyBytes = new byte[constants[23]];
        fourthKeyBytes[constants[1]] = (byte) constants[1];
        fourthKeyBytes[constants[2]] = (byte) constants[20];
        fourthKeyBytes[constants[4]] = (byte) constants[1];
        fourthKeyBytes[constants[5]] = (byte) constants[64];
        fourthKeyBytes[constants[7]] = (byte) constants[1];
        fourthKeyBytes[constants[8]] = (byte) constants[65];
        fourthKeyBytes[constants[10]] = (byte) constants[1];
        fourthKeyBytes[constants[11]] = (byte) constants[66];
        fourthKeyBytes[constants[13]] = (byte) constants[1];
        fourthKeyBytes[constants[14]] = (byte) constants[25];
        fourthKeyBytes[constants[16]] = (byte) constants[1];
        fourthKeyBytes[constants[17]] = (byte) constants[64];
        fourthKeyBytes[constants[18]] = (byte) constants[1];
        fourthKeyBytes[constants[19]] = (byte) constants[20];
        fourthKeyBytes[constants[21]] = (byte) constants[1];
        fourthKeyBytes[constants[22]] = (byte) constants[31];
        fourthKeyBytes[constants[0]] = (byte) constants[1];
        fourthKeyBytes[constants[30]] = (byte) constants[65];
        fourthKeyBytes[constants[32]] = (byte) constants[1];
        fourthKeyBytes[constants[33]] = (byte) constants[67];
        fourthKeyBytes[constants[35]] = (byte) constants[1];
        fourthKeyBytes[constants[36]] = (byte) constants[31];
        fourthKeyBytes[constants[38]] = (byte) constants[1];
        fourthKeyBytes[constants[39]] = (byte) constants[40];
        // Type comes from constants[7], an entry no other command here uses for its type; priority
        // is the shared constants[2].
        fourthCommand = new Command(StringCipher.blowfishDecrypt(fourthLabel, StringCipher.pairsToString(fourthKeyBytes)), constants[7], constants[2]);
        byte[] fifthLabelBytes = new byte[constants[0]];
        fifthLabelBytes[constants[1]] = (byte) constants[1];
        fifthLabelBytes[constants[2]] = (byte) constants[12];
        fifthLabelBytes[constants[4]] = (byte) constants[1];
        fifthLabelBytes[constants[5]] = (byte) constants[61];
        fifthLabelBytes[constants[7]] = (byte) constants[1];
        fifthLabelBytes[constants[8]] = (byte) constants[6];
        fifthLabelBytes[constants[10]] = (byte) constants[1];
        fifthLabelBytes[constants[11]] = (byte) constants[43];
        fifthLabelBytes[constants[13]] = (byte) constants[1];
        fifthLabelBytes[constants[14]] = (byte) constants[41];
        fifthLabelBytes[constants[16]] = (byte) constants[1];
        fifthLabelBytes[constants[17]] = (byte) constants[12];
        fifthLabelBytes[constants[18]] = (byte) constants[1];
        fifthLabelBytes[constants[19]] = (byte) constants[43];
        fifthLabelBytes[constants[21]] = (byte) constants[1];
        fifthLabelBytes[constants[22]] = (byte) constants[41];
        String fifthLabel = StringCipher.pairsToString(fifthLabelBytes);
        byte[] fifthKeyBytes = new byte[constants[23]];
        fifthKeyBytes[constants[1]] = (byte) constants[1];
        fifthKeyBytes[constants[2]] = (byte) constants[64];
        fifthKeyBytes[constants[4]] = (byte) constants[1];
        fifthKeyBytes[constants[5]] = (byte) constants[68];
        fifthKeyBytes[constants[7]] = (byte) constants[1];
        fifthKeyBytes[constants[8]] = (byte) constants[68];
        fifthKeyBytes[constants[10]] = (byte) constants[1];
        fifthKeyBytes[constants[11]] = (byte) constants[41];
        fifthKeyBytes[constants[13]] = (byte) constants[1];
        fifthKeyBytes[constants[14]] = (byte) constants[69];
        fifthKeyBytes[constants[16]] = (byte) constants[1];
        fifthKeyBytes[constants[17]] = (byte) constants[31];
        fifthKeyBytes[constants[18]] = (byte) constants[1];
        fifthKeyBytes[constants[19]] = (byte) constants[70];
        fifthKeyBytes[constants[21]] = (byte) constants[1];
        fifthKeyBytes[constants[22]] = (byte) constants[9];
        fifthKeyBytes[constants[0]] = (byte) constants[1];
        fifthKeyBytes[constants[30]] = (byte) constants[71];
        fifthKeyBytes[constants[32]] = (byte) constants[1];
        fifthKeyBytes[constants[33]] = (byte) constants[24];
        fifthKeyBytes[constants[35]] = (byte) constants[1];
        fifthKeyBytes[constants[36]] = (byte) constants[12];
        fifthKeyBytes[constants[38]] = (byte) constants[1];
        fifthKeyBytes[constants[39]] = (byte) constants[40];
        // Uses the same type and priority entries as the first command, so the two differ only in
        // their decrypted labels. Any exception from pairsToString or blowfishDecrypt leaves the
        // constructor, so getInstance stores no instance and builds again on its next call.
        fifthCommand = new Command(StringCipher.blowfishDecrypt(fifthLabel, StringCipher.pairsToString(fifthKeyBytes)), constants[11], constants[2]);
    }
}
