/*
 * Builds a screen controller that holds five UI commands, a list, two forms, a text field and an
 * icon, and hands out one shared instance through getInstance. When the class loads, it registers
 * itself through Static.regClass and runs initStatics before any instance can exist. The
 * constructor then reads the static int table constants to size and fill byte arrays. Each command
 * label is the result of StringCipher.decodeString on two strings built with
 * StringCipher.pairsToString. The command type and priority also come from that table. Public
 * static flags and a controller reference sit beside the instance for other classes to read and
 * set.
 */
package app.net9;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * The five Command fields are set only in the constructor, and each label is computed at
 * construction time rather than written as a literal.
 */
public final class ChatClient4 implements CommandListener {
    /**
     * Built with the same type and priority arguments as backCommand3 (constants[11] and
     * constants[2]), so the two differ only in their labels.
     */
    private Command firstCommand;
    /**
     * Shares its command type constants[2] with exitCommand; only the priority tells them apart,
     * constants[2] here against constants[4] there.
     */
    private Command backCommand;
    private Command exitCommand;
    /**
     * The only command built with type constants[7].
     */
    private Command backCommand2;
    private Command backCommand3;
    /**
     * The constructor does not assign this or the other UI fields below, so they stay null until
     * other code sets them.
     */
    private List itemList;
    private Form mainForm;
    private Form detailForm;
    private TextField input;
    private Image icon;
    /**
     * Static, so one Vector is shared by every instance of the class.
     */
    private static Vector entries;
    /**
     * Only getInstance assigns this. The public constructor does not, so an object made directly
     * with new is not the shared one.
     */
    public static ChatClient4 instance;
    public static boolean ready;
    public static boolean accepted;
    public static ServerList controller;
    public static boolean active;
    /**
     * Every array length, array index, command type and priority in the constructor is read from
     * this table, so it must be filled before the first instance is built. The highest index read
     * is constants[71], so a null table or one with fewer than 72 entries makes the constructor
     * throw.
     */
    private static int[] constants;

    static {
        // Runs once during class initialization, which completes before getInstance or the
        // constructor can run. The registration and initStatics therefore always come before any
        // read of constants.
        Static.regClass(154);
        initStatics();
    }

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static ChatClient4 getInstance() {
        // isNull decides whether a new object is needed. Otherwise the existing instance is
        // returned unchanged.
        if (isNull(instance)) {
            instance = new ChatClient4();
        }
        return instance;
    }

    /**
     * Calls loadEntries first, then builds the five commands in a fixed order. Every block reads
     * the same index entries of constants, so changing one index entry moves bytes in all ten
     * arrays at once.
     */
    public ChatClient4() {
        loadEntries();
        // Command labels are decoded at runtime from pairs of obfuscated byte tables.
        byte[] prefixBytes1 = new byte[constants[0]];
        prefixBytes1[constants[1]] = (byte) constants[1];
        prefixBytes1[constants[2]] = (byte) constants[3];
        prefixBytes1[constants[4]] = (byte) constants[1];
        prefixBytes1[constants[5]] = (byte) constants[6];
        prefixBytes1[constants[7]] = (byte) constants[1];
        prefixBytes1[constants[8]] = (byte) constants[9];
        prefixBytes1[constants[10]] = (byte) constants[1];
        prefixBytes1[constants[11]] = (byte) constants[12];
        prefixBytes1[constants[13]] = (byte) constants[1];
        prefixBytes1[constants[14]] = (byte) constants[15];
        prefixBytes1[constants[16]] = (byte) constants[1];
        prefixBytes1[constants[17]] = (byte) constants[12];
        prefixBytes1[constants[18]] = (byte) constants[1];
        prefixBytes1[constants[19]] = (byte) constants[20];
        prefixBytes1[constants[21]] = (byte) constants[1];
        prefixBytes1[constants[22]] = (byte) constants[3];
        // The filled prefix array becomes a string here, which is later passed to decodeString
        // together with the matching suffix.
        String prefix1 = StringCipher.pairsToString(prefixBytes1);
        // Suffix arrays have length constants[23] and get twenty-four writes: the same eight pairs
        // as the prefix, plus eight more. The extra writes start at index constants[0], the prefix
        // length, so constants[23] must be larger than constants[0] or that write throws
        // ArrayIndexOutOfBoundsException.
        byte[] suffixBytes1 = new byte[constants[23]];
        suffixBytes1[constants[1]] = (byte) constants[1];
        suffixBytes1[constants[2]] = (byte) constants[24];
        suffixBytes1[constants[4]] = (byte) constants[1];
        suffixBytes1[constants[5]] = (byte) constants[24];
        suffixBytes1[constants[7]] = (byte) constants[1];
        suffixBytes1[constants[8]] = (byte) constants[3];
        suffixBytes1[constants[10]] = (byte) constants[1];
        suffixBytes1[constants[11]] = (byte) constants[25];
        suffixBytes1[constants[13]] = (byte) constants[1];
        suffixBytes1[constants[14]] = (byte) constants[26];
        suffixBytes1[constants[16]] = (byte) constants[1];
        suffixBytes1[constants[17]] = (byte) constants[27];
        suffixBytes1[constants[18]] = (byte) constants[1];
        suffixBytes1[constants[19]] = (byte) constants[28];
        suffixBytes1[constants[21]] = (byte) constants[1];
        suffixBytes1[constants[22]] = (byte) constants[29];
        // The first write beyond the prefix-sized range. The extra pairs continue at
        // constants[30], [32], [35] and [38], again with constants[1] in the first slot of each.
        suffixBytes1[constants[0]] = (byte) constants[1];
        suffixBytes1[constants[30]] = (byte) constants[31];
        suffixBytes1[constants[32]] = (byte) constants[1];
        suffixBytes1[constants[33]] = (byte) constants[34];
        suffixBytes1[constants[35]] = (byte) constants[1];
        suffixBytes1[constants[36]] = (byte) constants[37];
        suffixBytes1[constants[38]] = (byte) constants[1];
        // Every one of the five suffix arrays ends with the value constants[40] at index
        // constants[39], so the final byte is the same for all labels.
        suffixBytes1[constants[39]] = (byte) constants[40];
        // The label is whatever decodeString returns for the prefix and suffix strings. The two
        // int arguments are the Command type and priority, constants[11] and constants[2].
        firstCommand = new Command(StringCipher.decodeString(prefix1, StringCipher.pairsToString(suffixBytes1)), constants[11], constants[2]);
        // The second block repeats the first block's index layout exactly; only the varying second
        // byte of each pair changes, and it produces the label for backCommand.
        byte[] prefixBytes2 = new byte[constants[0]];
        prefixBytes2[constants[1]] = (byte) constants[1];
        prefixBytes2[constants[2]] = (byte) constants[6];
        prefixBytes2[constants[4]] = (byte) constants[1];
        prefixBytes2[constants[5]] = (byte) constants[41];
        prefixBytes2[constants[7]] = (byte) constants[1];
        prefixBytes2[constants[8]] = (byte) constants[42];
        prefixBytes2[constants[10]] = (byte) constants[1];
        prefixBytes2[constants[11]] = (byte) constants[42];
        prefixBytes2[constants[13]] = (byte) constants[1];
        prefixBytes2[constants[14]] = (byte) constants[43];
        prefixBytes2[constants[16]] = (byte) constants[1];
        prefixBytes2[constants[17]] = (byte) constants[44];
        prefixBytes2[constants[18]] = (byte) constants[1];
        prefixBytes2[constants[19]] = (byte) constants[45];
        prefixBytes2[constants[21]] = (byte) constants[1];
        prefixBytes2[constants[22]] = (byte) constants[41];
        String prefix2 = StringCipher.pairsToString(prefixBytes2);
        byte[] suffixBytes2 = new byte[constants[23]];
        suffixBytes2[constants[1]] = (byte) constants[1];
        suffixBytes2[constants[2]] = (byte) constants[46];
        suffixBytes2[constants[4]] = (byte) constants[1];
        suffixBytes2[constants[5]] = (byte) constants[47];
        suffixBytes2[constants[7]] = (byte) constants[1];
        suffixBytes2[constants[8]] = (byte) constants[48];
        suffixBytes2[constants[10]] = (byte) constants[1];
        suffixBytes2[constants[11]] = (byte) constants[28];
        suffixBytes2[constants[13]] = (byte) constants[1];
        suffixBytes2[constants[14]] = (byte) constants[49];
        suffixBytes2[constants[16]] = (byte) constants[1];
        suffixBytes2[constants[17]] = (byte) constants[50];
        suffixBytes2[constants[18]] = (byte) constants[1];
        suffixBytes2[constants[19]] = (byte) constants[51];
        suffixBytes2[constants[21]] = (byte) constants[1];
        suffixBytes2[constants[22]] = (byte) constants[52];
        suffixBytes2[constants[0]] = (byte) constants[1];
        suffixBytes2[constants[30]] = (byte) constants[53];
        suffixBytes2[constants[32]] = (byte) constants[1];
        suffixBytes2[constants[33]] = (byte) constants[54];
        suffixBytes2[constants[35]] = (byte) constants[1];
        suffixBytes2[constants[36]] = (byte) constants[31];
        suffixBytes2[constants[38]] = (byte) constants[1];
        suffixBytes2[constants[39]] = (byte) constants[40];
        // Type and priority are both read from constants[2].
        backCommand = new Command(StringCipher.decodeString(prefix2, StringCipher.pairsToString(suffixBytes2)), constants[2], constants[2]);
        // The third block follows the same layout and produces the label for exitCommand.
        byte[] prefixBytes3 = new byte[constants[0]];
        prefixBytes3[constants[1]] = (byte) constants[1];
        prefixBytes3[constants[2]] = (byte) constants[12];
        prefixBytes3[constants[4]] = (byte) constants[1];
        prefixBytes3[constants[5]] = (byte) constants[9];
        prefixBytes3[constants[7]] = (byte) constants[1];
        prefixBytes3[constants[8]] = (byte) constants[55];
        prefixBytes3[constants[10]] = (byte) constants[1];
        prefixBytes3[constants[11]] = (byte) constants[20];
        prefixBytes3[constants[13]] = (byte) constants[1];
        prefixBytes3[constants[14]] = (byte) constants[15];
        prefixBytes3[constants[16]] = (byte) constants[1];
        prefixBytes3[constants[17]] = (byte) constants[12];
        prefixBytes3[constants[18]] = (byte) constants[1];
        prefixBytes3[constants[19]] = (byte) constants[15];
        prefixBytes3[constants[21]] = (byte) constants[1];
        prefixBytes3[constants[22]] = (byte) constants[20];
        String prefix3 = StringCipher.pairsToString(prefixBytes3);
        byte[] suffixBytes3 = new byte[constants[23]];
        suffixBytes3[constants[1]] = (byte) constants[1];
        suffixBytes3[constants[2]] = (byte) constants[56];
        suffixBytes3[constants[4]] = (byte) constants[1];
        suffixBytes3[constants[5]] = (byte) constants[15];
        suffixBytes3[constants[7]] = (byte) constants[1];
        suffixBytes3[constants[8]] = (byte) constants[57];
        suffixBytes3[constants[10]] = (byte) constants[1];
        suffixBytes3[constants[11]] = (byte) constants[58];
        suffixBytes3[constants[13]] = (byte) constants[1];
        suffixBytes3[constants[14]] = (byte) constants[49];
        suffixBytes3[constants[16]] = (byte) constants[1];
        suffixBytes3[constants[17]] = (byte) constants[46];
        suffixBytes3[constants[18]] = (byte) constants[1];
        suffixBytes3[constants[19]] = (byte) constants[59];
        suffixBytes3[constants[21]] = (byte) constants[1];
        suffixBytes3[constants[22]] = (byte) constants[50];
        suffixBytes3[constants[0]] = (byte) constants[1];
        suffixBytes3[constants[30]] = (byte) constants[60];
        suffixBytes3[constants[32]] = (byte) constants[1];
        suffixBytes3[constants[33]] = (byte) constants[61];
        suffixBytes3[constants[35]] = (byte) constants[1];
        suffixBytes3[constants[36]] = (byte) constants[62];
        suffixBytes3[constants[38]] = (byte) constants[1];
        suffixBytes3[constants[39]] = (byte) constants[40];
        // constants[4] is the only priority among the five commands that differs from
        // constants[2].
        exitCommand = new Command(StringCipher.decodeString(prefix3, StringCipher.pairsToString(suffixBytes3)), constants[2], constants[4]);
        // The fourth block follows the same layout and produces the label for backCommand2.
        byte[] prefixBytes4 = new byte[constants[0]];
        prefixBytes4[constants[1]] = (byte) constants[1];
        prefixBytes4[constants[2]] = (byte) constants[15];
        prefixBytes4[constants[4]] = (byte) constants[1];
        prefixBytes4[constants[5]] = (byte) constants[6];
        prefixBytes4[constants[7]] = (byte) constants[1];
        prefixBytes4[constants[8]] = (byte) constants[15];
        prefixBytes4[constants[10]] = (byte) constants[1];
        prefixBytes4[constants[11]] = (byte) constants[20];
        prefixBytes4[constants[13]] = (byte) constants[1];
        prefixBytes4[constants[14]] = (byte) constants[20];
        prefixBytes4[constants[16]] = (byte) constants[1];
        prefixBytes4[constants[17]] = (byte) constants[63];
        prefixBytes4[constants[18]] = (byte) constants[1];
        prefixBytes4[constants[19]] = (byte) constants[53];
        prefixBytes4[constants[21]] = (byte) constants[1];
        prefixBytes4[constants[22]] = (byte) constants[55];
        String prefix4 = StringCipher.pairsToString(prefixBytes4);
        byte[] suffixBytes4 = new byte[constants[23]];
        suffixBytes4[constants[1]] = (byte) constants[1];
        suffixBytes4[constants[2]] = (byte) constants[20];
        suffixBytes4[constants[4]] = (byte) constants[1];
        suffixBytes4[constants[5]] = (byte) constants[64];
        suffixBytes4[constants[7]] = (byte) constants[1];
        suffixBytes4[constants[8]] = (byte) constants[65];
        suffixBytes4[constants[10]] = (byte) constants[1];
        suffixBytes4[constants[11]] = (byte) constants[66];
        suffixBytes4[constants[13]] = (byte) constants[1];
        suffixBytes4[constants[14]] = (byte) constants[25];
        suffixBytes4[constants[16]] = (byte) constants[1];
        suffixBytes4[constants[17]] = (byte) constants[64];
        suffixBytes4[constants[18]] = (byte) constants[1];
        suffixBytes4[constants[19]] = (byte) constants[20];
        suffixBytes4[constants[21]] = (byte) constants[1];
        suffixBytes4[constants[22]] = (byte) constants[31];
        suffixBytes4[constants[0]] = (byte) constants[1];
        suffixBytes4[constants[30]] = (byte) constants[65];
        suffixBytes4[constants[32]] = (byte) constants[1];
        suffixBytes4[constants[33]] = (byte) constants[67];
        suffixBytes4[constants[35]] = (byte) constants[1];
        suffixBytes4[constants[36]] = (byte) constants[31];
        suffixBytes4[constants[38]] = (byte) constants[1];
        suffixBytes4[constants[39]] = (byte) constants[40];
        // Type constants[7] and priority constants[2].
        backCommand2 = new Command(StringCipher.decodeString(prefix4, StringCipher.pairsToString(suffixBytes4)), constants[7], constants[2]);
        // The fifth block follows the same layout. Its prefix reuses values already seen in
        // earlier blocks (constants[12], [43], [41]), but in a different order.
        byte[] prefixBytes5 = new byte[constants[0]];
        prefixBytes5[constants[1]] = (byte) constants[1];
        prefixBytes5[constants[2]] = (byte) constants[12];
        prefixBytes5[constants[4]] = (byte) constants[1];
        prefixBytes5[constants[5]] = (byte) constants[61];
        prefixBytes5[constants[7]] = (byte) constants[1];
        prefixBytes5[constants[8]] = (byte) constants[6];
        prefixBytes5[constants[10]] = (byte) constants[1];
        prefixBytes5[constants[11]] = (byte) constants[43];
        prefixBytes5[constants[13]] = (byte) constants[1];
        prefixBytes5[constants[14]] = (byte) constants[41];
        prefixBytes5[constants[16]] = (byte) constants[1];
        prefixBytes5[constants[17]] = (byte) constants[12];
        prefixBytes5[constants[18]] = (byte) constants[1];
        prefixBytes5[constants[19]] = (byte) constants[43];
        prefixBytes5[constants[21]] = (byte) constants[1];
        prefixBytes5[constants[22]] = (byte) constants[41];
        String prefix5 = StringCipher.pairsToString(prefixBytes5);
        byte[] suffixBytes5 = new byte[constants[23]];
        suffixBytes5[constants[1]] = (byte) constants[1];
        suffixBytes5[constants[2]] = (byte) constants[64];
        suffixBytes5[constants[4]] = (byte) constants[1];
        suffixBytes5[constants[5]] = (byte) constants[68];
        suffixBytes5[constants[7]] = (byte) constants[1];
        suffixBytes5[constants[8]] = (byte) constants[68];
        suffixBytes5[constants[10]] = (byte) constants[1];
        suffixBytes5[constants[11]] = (byte) constants[41];
        suffixBytes5[constants[13]] = (byte) constants[1];
        suffixBytes5[constants[14]] = (byte) constants[69];
        suffixBytes5[constants[16]] = (byte) constants[1];
        suffixBytes5[constants[17]] = (byte) constants[31];
        suffixBytes5[constants[18]] = (byte) constants[1];
        suffixBytes5[constants[19]] = (byte) constants[70];
        suffixBytes5[constants[21]] = (byte) constants[1];
        suffixBytes5[constants[22]] = (byte) constants[9];
        suffixBytes5[constants[0]] = (byte) constants[1];
        suffixBytes5[constants[30]] = (byte) constants[71];
        suffixBytes5[constants[32]] = (byte) constants[1];
        suffixBytes5[constants[33]] = (byte) constants[24];
        suffixBytes5[constants[35]] = (byte) constants[1];
        suffixBytes5[constants[36]] = (byte) constants[12];
        suffixBytes5[constants[38]] = (byte) constants[1];
        suffixBytes5[constants[39]] = (byte) constants[40];
        // The last command built. The constructor then returns without adding any command to a
        // screen or registering a listener.
        backCommand3 = new Command(StringCipher.decodeString(prefix5, StringCipher.pairsToString(suffixBytes5)), constants[11], constants[2]);
    }
}
