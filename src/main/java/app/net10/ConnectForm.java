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

/**
 * Settings form whose values live in public static fields, so other classes can read them without
 * an instance. Saving copies the widget selections into those fields and stores them as one
 * record.
 */
public class ConnectForm extends Form implements CommandListener {
 
    private ChoiceGroup firstChoice;
    private ChoiceGroup secondChoice;
    private ChoiceGroup backlightGroup;
    private ChoiceGroup displayGroup;
    private ChoiceGroup fourthChoice;
    private TextField inputField;
    private Command saveCommand;
 
    /**
     * These fields are the in-memory copy of the stored record. Their types and order are tied to
     * the byte layout shared by loadSettings and commandAction.
     */
    public static int firstSetting;
    public static int pageTotal;
    public static int backlightIndex;
    public static int bufferSize;
 
    public static int errorCode;
    public static boolean connected;
    public static boolean muteFlag;
    private static int[] constants;

    // Reads the stored settings record, if there is one, into the static fields.
    static void loadSettings() {
        // The key bytes built here and the name bytes below are repeated byte for byte in
        // commandAction, so a change to one copy must also be made to the other.
        byte[] bykeyvb64 = new byte[constants[0]];
        bykeyvb64[constants[1]] = (byte)constants[1]; bykeyvb64[constants[2]] = (byte)constants[73]; bykeyvb64[constants[4]] = (byte)constants[1]; bykeyvb64[constants[5]] = (byte)constants[23]; bykeyvb64[constants[6]] = (byte)constants[1]; bykeyvb64[constants[7]] = (byte)constants[74]; bykeyvb64[constants[9]] = (byte)constants[1]; bykeyvb64[constants[10]] = (byte)constants[25]; bykeyvb64[constants[12]] = (byte)constants[1]; bykeyvb64[constants[13]] = (byte)constants[76]; bykeyvb64[constants[14]] = (byte)constants[1]; bykeyvb64[constants[15]] = (byte)constants[8]; bykeyvb64[constants[17]] = (byte)constants[1]; bykeyvb64[constants[18]] = (byte)constants[101]; bykeyvb64[constants[20]] = (byte)constants[1]; bykeyvb64[constants[21]] = (byte)constants[76];
        String keyMaterial = StringDecoder.decodeBytePairs(bykeyvb64);
        byte[] bydatvb64 = new byte[constants[8]];
        bydatvb64[constants[1]] = (byte)constants[1]; bydatvb64[constants[2]] = (byte)constants[26]; bydatvb64[constants[4]] = (byte)constants[1]; bydatvb64[constants[5]] = (byte)constants[112]; bydatvb64[constants[6]] = (byte)constants[1]; bydatvb64[constants[7]] = (byte)constants[39]; bydatvb64[constants[9]] = (byte)constants[1]; bydatvb64[constants[10]] = (byte)constants[108]; bydatvb64[constants[12]] = (byte)constants[1]; bydatvb64[constants[13]] = (byte)constants[24]; bydatvb64[constants[14]] = (byte)constants[1]; bydatvb64[constants[15]] = (byte)constants[23]; bydatvb64[constants[17]] = (byte)constants[1]; bydatvb64[constants[18]] = (byte)constants[101]; bydatvb64[constants[20]] = (byte)constants[1]; bydatvb64[constants[21]] = (byte)constants[95]; bydatvb64[constants[0]] = (byte)constants[1]; bydatvb64[constants[29]] = (byte)constants[90]; bydatvb64[constants[31]] = (byte)constants[1]; bydatvb64[constants[32]] = (byte)constants[92]; bydatvb64[constants[34]] = (byte)constants[1]; bydatvb64[constants[35]] = (byte)constants[76]; bydatvb64[constants[37]] = (byte)constants[1]; bydatvb64[constants[38]] = (byte)constants[11]; bydatvb64[constants[40]] = (byte)constants[1]; bydatvb64[constants[41]] = (byte)constants[121]; bydatvb64[constants[42]] = (byte)constants[1]; bydatvb64[constants[43]] = (byte)constants[48]; bydatvb64[constants[44]] = (byte)constants[1]; bydatvb64[constants[45]] = (byte)constants[106]; bydatvb64[constants[46]] = (byte)constants[1]; bydatvb64[constants[47]] = (byte)constants[33]; bydatvb64[constants[49]] = (byte)constants[1]; bydatvb64[constants[50]] = (byte)constants[28]; bydatvb64[constants[52]] = (byte)constants[1]; bydatvb64[constants[53]] = (byte)constants[77]; bydatvb64[constants[55]] = (byte)constants[1]; bydatvb64[constants[56]] = (byte)constants[23]; bydatvb64[constants[58]] = (byte)constants[1]; bydatvb64[constants[59]] = (byte)constants[112]; bydatvb64[constants[60]] = (byte)constants[1]; bydatvb64[constants[61]] = (byte)constants[113]; bydatvb64[constants[62]] = (byte)constants[1]; bydatvb64[constants[63]] = (byte)constants[77]; bydatvb64[constants[64]] = (byte)constants[1]; bydatvb64[constants[65]] = (byte)constants[81]; bydatvb64[constants[67]] = (byte)constants[1]; bydatvb64[constants[68]] = (byte)constants[81];
        byte[] rec;
        // When readRecord gives no data the block is skipped and every static setting keeps its
        // current value.
        if(isNotNull(rec = RecordStoreClient.readRecord(StringDecoder.decryptBlowfish(keyMaterial, StringDecoder.decodeBytePairs(bydatvb64))))) {
            ByteArrayInputStream bais = new ByteArrayInputStream(rec);
            DataInputStream dis = new DataInputStream(bais);
            try {
                // Fields are read in the same order commandAction writes them. A record shorter
                // than 22 bytes throws partway through, so fields read before the failure keep
                // their new values and the rest keep what they held.
                firstSetting = dis.readInt();
                pageTotal = dis.readInt();
                backlightIndex = dis.readInt();
                errorCode = dis.readInt();
                muteFlag = dis.readBoolean();
                connected = dis.readBoolean();
                bufferSize = dis.readInt();
 
                dis.close();
                bais.close();
            } catch (Exception ex){
                return;
            }
        }
    }

    @Override
    public void commandAction(Command cmd, Displayable displayable) {
        if(isSame(cmd, saveCommand)) {
            OutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
 
            try {
                firstSetting = firstChoice.getSelectedIndex();
                pageTotal = secondChoice.getSelectedIndex();
                backlightIndex = backlightGroup.getSelectedIndex();
                // Integer.parseInt throws NumberFormatException on empty or non-numeric text, for
                // example "" or "12a". The catch below then skips the write, but the three
                // selections read above are already stored in the static fields.
                errorCode = Integer.parseInt(inputField.getString());
                // Each flag is read from its own item of displayGroup with isSelected, so the two
                // check states are independent of each other.
                muteFlag = displayGroup.isSelected(constants[1]);
                connected = displayGroup.isSelected(constants[2]);
                bufferSize = fourthChoice.getSelectedIndex();
 
                // The write order here fixes the record layout and must match the read order in
                // loadSettings. The layout is four ints, two booleans, then one int, 22 bytes in
                // all (5 × 4 + 2 × 1). Reordering or inserting a field on one side only shifts
                // every later value on the other.
                dos.writeInt(firstSetting);
                dos.writeInt(pageTotal);
                dos.writeInt(backlightIndex);
                dos.writeInt(errorCode);
                dos.writeBoolean(muteFlag);
                dos.writeBoolean(connected);
                dos.writeInt(bufferSize);
 
                byte[] bykeyvb64 = new byte[constants[0]];
                bykeyvb64[constants[1]] = (byte)constants[1]; bykeyvb64[constants[2]] = (byte)constants[73]; bykeyvb64[constants[4]] = (byte)constants[1]; bykeyvb64[constants[5]] = (byte)constants[23]; bykeyvb64[constants[6]] = (byte)constants[1]; bykeyvb64[constants[7]] = (byte)constants[74]; bykeyvb64[constants[9]] = (byte)constants[1]; bykeyvb64[constants[10]] = (byte)constants[25]; bykeyvb64[constants[12]] = (byte)constants[1]; bykeyvb64[constants[13]] = (byte)constants[76]; bykeyvb64[constants[14]] = (byte)constants[1]; bykeyvb64[constants[15]] = (byte)constants[8]; bykeyvb64[constants[17]] = (byte)constants[1]; bykeyvb64[constants[18]] = (byte)constants[101]; bykeyvb64[constants[20]] = (byte)constants[1]; bykeyvb64[constants[21]] = (byte)constants[76];
                String keyMaterial = StringDecoder.decodeBytePairs(bykeyvb64);
                byte[] bydatvb64 = new byte[constants[8]];
                bydatvb64[constants[1]] = (byte)constants[1]; bydatvb64[constants[2]] = (byte)constants[26]; bydatvb64[constants[4]] = (byte)constants[1]; bydatvb64[constants[5]] = (byte)constants[112]; bydatvb64[constants[6]] = (byte)constants[1]; bydatvb64[constants[7]] = (byte)constants[39]; bydatvb64[constants[9]] = (byte)constants[1]; bydatvb64[constants[10]] = (byte)constants[108]; bydatvb64[constants[12]] = (byte)constants[1]; bydatvb64[constants[13]] = (byte)constants[24]; bydatvb64[constants[14]] = (byte)constants[1]; bydatvb64[constants[15]] = (byte)constants[23]; bydatvb64[constants[17]] = (byte)constants[1]; bydatvb64[constants[18]] = (byte)constants[101]; bydatvb64[constants[20]] = (byte)constants[1]; bydatvb64[constants[21]] = (byte)constants[95]; bydatvb64[constants[0]] = (byte)constants[1]; bydatvb64[constants[29]] = (byte)constants[90]; bydatvb64[constants[31]] = (byte)constants[1]; bydatvb64[constants[32]] = (byte)constants[92]; bydatvb64[constants[34]] = (byte)constants[1]; bydatvb64[constants[35]] = (byte)constants[76]; bydatvb64[constants[37]] = (byte)constants[1]; bydatvb64[constants[38]] = (byte)constants[11]; bydatvb64[constants[40]] = (byte)constants[1]; bydatvb64[constants[41]] = (byte)constants[121]; bydatvb64[constants[42]] = (byte)constants[1]; bydatvb64[constants[43]] = (byte)constants[48]; bydatvb64[constants[44]] = (byte)constants[1]; bydatvb64[constants[45]] = (byte)constants[106]; bydatvb64[constants[46]] = (byte)constants[1]; bydatvb64[constants[47]] = (byte)constants[33]; bydatvb64[constants[49]] = (byte)constants[1]; bydatvb64[constants[50]] = (byte)constants[28]; bydatvb64[constants[52]] = (byte)constants[1]; bydatvb64[constants[53]] = (byte)constants[77]; bydatvb64[constants[55]] = (byte)constants[1]; bydatvb64[constants[56]] = (byte)constants[23]; bydatvb64[constants[58]] = (byte)constants[1]; bydatvb64[constants[59]] = (byte)constants[112]; bydatvb64[constants[60]] = (byte)constants[1]; bydatvb64[constants[61]] = (byte)constants[113]; bydatvb64[constants[62]] = (byte)constants[1]; bydatvb64[constants[63]] = (byte)constants[77]; bydatvb64[constants[64]] = (byte)constants[1]; bydatvb64[constants[65]] = (byte)constants[81]; bydatvb64[constants[67]] = (byte)constants[1]; bydatvb64[constants[68]] = (byte)constants[81];
                // The record name comes from the same two byte arrays as in loadSettings. Both
                // copies must stay identical or saved settings are never found on load.
                RecordStoreClient.writeRecord(StringDecoder.decryptBlowfish(keyMaterial, StringDecoder.decodeBytePairs(bydatvb64)), ((ByteArrayOutputStream) baos).toByteArray());
 
                // DataOutputStream does not buffer over a ByteArrayOutputStream, so toByteArray
                // above already held all 22 bytes and these flushes do not change what was saved.
                dos.flush();
                baos.flush();
 
                byte[] bynotevb4 = new byte[constants[0]];
                bynotevb4[constants[1]] = (byte)constants[1]; bynotevb4[constants[2]] = (byte)constants[19]; bynotevb4[constants[4]] = (byte)constants[1]; bynotevb4[constants[5]] = (byte)constants[25]; bynotevb4[constants[6]] = (byte)constants[1]; bynotevb4[constants[7]] = (byte)constants[8]; bynotevb4[constants[9]] = (byte)constants[1]; bynotevb4[constants[10]] = (byte)constants[26]; bynotevb4[constants[12]] = (byte)constants[1]; bynotevb4[constants[13]] = (byte)constants[71]; bynotevb4[constants[14]] = (byte)constants[1]; bynotevb4[constants[15]] = (byte)constants[26]; bynotevb4[constants[17]] = (byte)constants[1]; bynotevb4[constants[18]] = (byte)constants[8]; bynotevb4[constants[20]] = (byte)constants[1]; bynotevb4[constants[21]] = (byte)constants[25];
                String k3String = StringDecoder.decodeBytePairs(bynotevb4);
                byte[] bymsgvb1 = new byte[constants[28]];
                bymsgvb1[constants[1]] = (byte)constants[1]; bymsgvb1[constants[2]] = (byte)constants[90]; bymsgvb1[constants[4]] = (byte)constants[1]; bymsgvb1[constants[5]] = (byte)constants[86]; bymsgvb1[constants[6]] = (byte)constants[1]; bymsgvb1[constants[7]] = (byte)constants[73]; bymsgvb1[constants[9]] = (byte)constants[1]; bymsgvb1[constants[10]] = (byte)constants[92]; bymsgvb1[constants[12]] = (byte)constants[1]; bymsgvb1[constants[13]] = (byte)constants[33]; bymsgvb1[constants[14]] = (byte)constants[1]; bymsgvb1[constants[15]] = (byte)constants[82]; bymsgvb1[constants[17]] = (byte)constants[1]; bymsgvb1[constants[18]] = (byte)constants[85]; bymsgvb1[constants[20]] = (byte)constants[1]; bymsgvb1[constants[21]] = (byte)constants[121]; bymsgvb1[constants[0]] = (byte)constants[1]; bymsgvb1[constants[29]] = (byte)constants[39]; bymsgvb1[constants[31]] = (byte)constants[1]; bymsgvb1[constants[32]] = (byte)constants[77]; bymsgvb1[constants[34]] = (byte)constants[1]; bymsgvb1[constants[35]] = (byte)constants[23]; bymsgvb1[constants[37]] = (byte)constants[1]; bymsgvb1[constants[38]] = (byte)constants[25]; bymsgvb1[constants[40]] = (byte)constants[1]; bymsgvb1[constants[41]] = (byte)constants[85]; bymsgvb1[constants[42]] = (byte)constants[1]; bymsgvb1[constants[43]] = (byte)constants[100]; bymsgvb1[constants[44]] = (byte)constants[1]; bymsgvb1[constants[45]] = (byte)constants[24]; bymsgvb1[constants[46]] = (byte)constants[1]; bymsgvb1[constants[47]] = (byte)constants[23]; bymsgvb1[constants[49]] = (byte)constants[1]; bymsgvb1[constants[50]] = (byte)constants[106]; bymsgvb1[constants[52]] = (byte)constants[1]; bymsgvb1[constants[53]] = (byte)constants[19]; bymsgvb1[constants[55]] = (byte)constants[1]; bymsgvb1[constants[56]] = (byte)constants[69]; bymsgvb1[constants[58]] = (byte)constants[1]; bymsgvb1[constants[59]] = (byte)constants[85]; bymsgvb1[constants[60]] = (byte)constants[1]; bymsgvb1[constants[61]] = (byte)constants[75]; bymsgvb1[constants[62]] = (byte)constants[1]; bymsgvb1[constants[63]] = (byte)constants[71]; bymsgvb1[constants[64]] = (byte)constants[1]; bymsgvb1[constants[65]] = (byte)constants[75]; bymsgvb1[constants[67]] = (byte)constants[1]; bymsgvb1[constants[68]] = (byte)constants[96]; bymsgvb1[constants[8]] = (byte)constants[1]; bymsgvb1[constants[69]] = (byte)constants[63]; bymsgvb1[constants[16]] = (byte)constants[1]; bymsgvb1[constants[71]] = (byte)constants[100]; bymsgvb1[constants[11]] = (byte)constants[1]; bymsgvb1[constants[73]] = (byte)constants[109]; bymsgvb1[constants[74]] = (byte)constants[1]; bymsgvb1[constants[75]] = (byte)constants[71]; bymsgvb1[constants[76]] = (byte)constants[1]; bymsgvb1[constants[30]] = (byte)constants[89]; bymsgvb1[constants[78]] = (byte)constants[1]; bymsgvb1[constants[79]] = (byte)constants[25]; bymsgvb1[constants[80]] = (byte)constants[1]; bymsgvb1[constants[81]] = (byte)constants[11]; bymsgvb1[constants[83]] = (byte)constants[1]; bymsgvb1[constants[84]] = (byte)constants[48]; bymsgvb1[constants[22]] = (byte)constants[1]; bymsgvb1[constants[103]] = (byte)constants[97]; bymsgvb1[constants[27]] = (byte)constants[1]; bymsgvb1[constants[105]] = (byte)constants[86]; bymsgvb1[constants[70]] = (byte)constants[1]; bymsgvb1[constants[106]] = (byte)constants[99]; bymsgvb1[constants[98]] = (byte)constants[1]; bymsgvb1[constants[107]] = (byte)constants[99]; bymsgvb1[constants[108]] = (byte)constants[1]; bymsgvb1[constants[90]] = (byte)constants[25]; bymsgvb1[constants[109]] = (byte)constants[1]; bymsgvb1[constants[97]] = (byte)constants[96]; bymsgvb1[constants[110]] = (byte)constants[1]; bymsgvb1[constants[100]] = (byte)constants[28]; bymsgvb1[constants[92]] = (byte)constants[1]; bymsgvb1[constants[95]] = (byte)constants[99]; bymsgvb1[constants[111]] = (byte)constants[1]; bymsgvb1[constants[77]] = (byte)constants[73]; bymsgvb1[constants[57]] = (byte)constants[1]; bymsgvb1[constants[72]] = (byte)constants[77]; bymsgvb1[constants[88]] = (byte)constants[1]; bymsgvb1[constants[89]] = (byte)constants[8]; bymsgvb1[constants[54]] = (byte)constants[1]; bymsgvb1[constants[91]] = (byte)constants[81];
                // The log line is sent only after writeRecord returned without throwing.
                NetworkClient3.log(StringDecoder.decryptBlowfish(k3String, StringDecoder.decodeBytePairs(bymsgvb1)));
 
            } catch (Exception ex){
                // Any failure while collecting, writing or logging ends the same way a success
                // does, by showing GameCanvas2.instance, so no separate error screen appears here.
                Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
                return;
            }
        }
        // Reached after a successful save and for every command other than saveCommand, which
        // writes nothing.
        Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
    }
}
