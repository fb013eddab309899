package app.net10;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Chooses between two screens for the shared static items vector. An empty vector gets a Form
 * carrying two commands, and a non-empty one gets a List carrying three. Both screens report their
 * commands back to this object.
 */
public final class EntryListController implements CommandListener {
    private Command firstCommand;
    private Command secondCommand;
    private Command thirdCommand;
    private Command fourthCommand;
    private List itemList;
    private Form formView;
    private Image icon;
    private static Vector items;
    public static boolean ready;
    private static int[] constants;

    /**
     * Builds a new screen on every call and replaces the previous formView or itemList. Changes
     * made to items after a call only appear after show runs again. The items vector and
     * RecordTable.midlet must be set first, or the calls on them fail.
     */
    public final void show() {
        // The Form is used only when the vector holds no entries. Any positive size takes the List
        // branch instead.
        if (isNotPositive(items.size())) {
            // The title text is assembled at run time. The bytes built here are decoded with
            // decodeBytePairs and passed as the first argument to decryptBlowfish. Index and value
            // order matters, because a single changed slot yields a different string.
            byte[] bs1 = new byte[constants[0]];
            bs1[constants[1]] = (byte)constants[1];
            bs1[constants[2]] = (byte)constants[45];
            bs1[constants[4]] = (byte)constants[1];
            bs1[constants[5]] = (byte)constants[45];
            bs1[constants[7]] = (byte)constants[1];
            bs1[constants[8]] = (byte)constants[43];
            bs1[constants[10]] = (byte)constants[1];
            bs1[constants[11]] = (byte)constants[9];
            bs1[constants[13]] = (byte)constants[1];
            bs1[constants[14]] = (byte)constants[47];
            bs1[constants[16]] = (byte)constants[1];
            bs1[constants[17]] = (byte)constants[42];
            bs1[constants[18]] = (byte)constants[1];
            bs1[constants[19]] = (byte)constants[43];
            bs1[constants[21]] = (byte)constants[1];
            bs1[constants[22]] = (byte)constants[55];
            String s = StringDecoder.decodeBytePairs(bs1);
            byte[] bs2 = new byte[constants[45]];
            bs2[constants[1]] = (byte)constants[1];
            bs2[constants[2]] = (byte)constants[72];
            bs2[constants[4]] = (byte)constants[1];
            bs2[constants[5]] = (byte)constants[73];
            bs2[constants[7]] = (byte)constants[1];
            bs2[constants[8]] = (byte)constants[54];
            bs2[constants[10]] = (byte)constants[1];
            bs2[constants[11]] = (byte)constants[54];
            bs2[constants[13]] = (byte)constants[1];
            bs2[constants[14]] = (byte)constants[74];
            bs2[constants[16]] = (byte)constants[1];
            bs2[constants[17]] = (byte)constants[75];
            bs2[constants[18]] = (byte)constants[1];
            bs2[constants[19]] = (byte)constants[41];
            bs2[constants[21]] = (byte)constants[1];
            bs2[constants[22]] = (byte)constants[24];
            bs2[constants[0]] = (byte)constants[1];
            bs2[constants[30]] = (byte)constants[76];
            bs2[constants[32]] = (byte)constants[1];
            bs2[constants[33]] = (byte)constants[77];
            bs2[constants[35]] = (byte)constants[1];
            bs2[constants[36]] = (byte)constants[48];
            bs2[constants[38]] = (byte)constants[1];
            bs2[constants[39]] = (byte)constants[41];
            bs2[constants[23]] = (byte)constants[1];
            bs2[constants[78]] = (byte)constants[76];
            bs2[constants[79]] = (byte)constants[1];
            bs2[constants[80]] = (byte)constants[65];
            bs2[constants[81]] = (byte)constants[1];
            bs2[constants[82]] = (byte)constants[55];
            bs2[constants[83]] = (byte)constants[1];
            bs2[constants[84]] = (byte)constants[85];
            bs2[constants[86]] = (byte)constants[1];
            bs2[constants[87]] = (byte)constants[88];
            bs2[constants[89]] = (byte)constants[1];
            bs2[constants[90]] = (byte)constants[74];
            bs2[constants[91]] = (byte)constants[1];
            bs2[constants[92]] = (byte)constants[93];
            bs2[constants[94]] = (byte)constants[1];
            bs2[constants[95]] = (byte)constants[60];
            bs2[constants[96]] = (byte)constants[1];
            bs2[constants[97]] = (byte)constants[98];
            bs2[constants[99]] = (byte)constants[1];
            bs2[constants[57]] = (byte)constants[62];
            bs2[constants[100]] = (byte)constants[1];
            bs2[constants[101]] = (byte)constants[40];
            bs2[constants[102]] = (byte)constants[1];
            bs2[constants[72]] = (byte)constants[40];
            // The second byte array is decoded the same way and supplied as the other argument.
            // Both arrays must stay in step with StringDecoder's expectations, or the title
            // becomes garbage or the call fails.
            String string = StringDecoder.decryptBlowfish(s, StringDecoder.decodeBytePairs(bs2));
            formView = new Form(string);
            formView.addCommand(firstCommand);
            formView.addCommand(secondCommand);
            // The listener and commands are attached before the form is shown, so the screen never
            // appears without them.
            formView.setCommandListener(this);
            Display.getDisplay(RecordTable.midlet).setCurrent(formView);
        } else {
            // The resource name for the icon is decrypted in the same two-array way as the titles.
            try {
                byte[] bs1 = new byte[constants[0]];
                bs1[constants[1]] = (byte)constants[1];
                bs1[constants[2]] = (byte)constants[20];
                bs1[constants[4]] = (byte)constants[1];
                bs1[constants[5]] = (byte)constants[55];
                bs1[constants[7]] = (byte)constants[1];
                bs1[constants[8]] = (byte)constants[53];
                bs1[constants[10]] = (byte)constants[1];
                bs1[constants[11]] = (byte)constants[53];
                bs1[constants[13]] = (byte)constants[1];
                bs1[constants[14]] = (byte)constants[6];
                bs1[constants[16]] = (byte)constants[1];
                bs1[constants[17]] = (byte)constants[45];
                bs1[constants[18]] = (byte)constants[1];
                bs1[constants[19]] = (byte)constants[53];
                bs1[constants[21]] = (byte)constants[1];
                bs1[constants[22]] = (byte)constants[63];
                String s = StringDecoder.decodeBytePairs(bs1);
                byte[] bs2 = new byte[constants[45]];
                bs2[constants[1]] = (byte)constants[1];
                bs2[constants[2]] = (byte)constants[59];
                bs2[constants[4]] = (byte)constants[1];
                bs2[constants[5]] = (byte)constants[76];
                bs2[constants[7]] = (byte)constants[1];
                bs2[constants[8]] = (byte)constants[103];
                bs2[constants[10]] = (byte)constants[1];
                bs2[constants[11]] = (byte)constants[12];
                bs2[constants[13]] = (byte)constants[1];
                bs2[constants[14]] = (byte)constants[51];
                bs2[constants[16]] = (byte)constants[1];
                bs2[constants[17]] = (byte)constants[50];
                bs2[constants[18]] = (byte)constants[1];
                bs2[constants[19]] = (byte)constants[72];
                bs2[constants[21]] = (byte)constants[1];
                bs2[constants[22]] = (byte)constants[104];
                bs2[constants[0]] = (byte)constants[1];
                bs2[constants[30]] = (byte)constants[59];
                bs2[constants[32]] = (byte)constants[1];
                bs2[constants[33]] = (byte)constants[105];
                bs2[constants[35]] = (byte)constants[1];
                bs2[constants[36]] = (byte)constants[69];
                bs2[constants[38]] = (byte)constants[1];
                bs2[constants[39]] = (byte)constants[42];
                bs2[constants[23]] = (byte)constants[1];
                bs2[constants[78]] = (byte)constants[70];
                bs2[constants[79]] = (byte)constants[1];
                bs2[constants[80]] = (byte)constants[56];
                bs2[constants[81]] = (byte)constants[1];
                bs2[constants[82]] = (byte)constants[52];
                bs2[constants[83]] = (byte)constants[1];
                bs2[constants[84]] = (byte)constants[53];
                bs2[constants[86]] = (byte)constants[1];
                bs2[constants[87]] = (byte)constants[104];
                bs2[constants[89]] = (byte)constants[1];
                bs2[constants[90]] = (byte)constants[103];
                bs2[constants[91]] = (byte)constants[1];
                bs2[constants[92]] = (byte)constants[60];
                bs2[constants[94]] = (byte)constants[1];
                bs2[constants[95]] = (byte)constants[51];
                bs2[constants[96]] = (byte)constants[1];
                bs2[constants[97]] = (byte)constants[65];
                bs2[constants[99]] = (byte)constants[1];
                bs2[constants[57]] = (byte)constants[76];
                bs2[constants[100]] = (byte)constants[1];
                bs2[constants[101]] = (byte)constants[40];
                bs2[constants[102]] = (byte)constants[1];
                bs2[constants[72]] = (byte)constants[40];
                String string = StringDecoder.decryptBlowfish(s, StringDecoder.decodeBytePairs(bs2));
                // If this throws, icon keeps whatever it held before. On a first call that is
                // null. On a later call it may be an image loaded by an earlier successful call.
                icon = Image.createImage(string);
            }
            catch (Exception exception) {
                // the list is shown without an icon if it cannot be loaded
            }
            // This is the list title, built independently of the icon. It is therefore produced
            // even when icon loading failed.
            byte[] bs1 = new byte[constants[0]];
            bs1[constants[1]] = (byte)constants[1];
            bs1[constants[2]] = (byte)constants[47];
            bs1[constants[4]] = (byte)constants[1];
            bs1[constants[5]] = (byte)constants[61];
            bs1[constants[7]] = (byte)constants[1];
            bs1[constants[8]] = (byte)constants[45];
            bs1[constants[10]] = (byte)constants[1];
            bs1[constants[11]] = (byte)constants[45];
            bs1[constants[13]] = (byte)constants[1];
            bs1[constants[14]] = (byte)constants[12];
            bs1[constants[16]] = (byte)constants[1];
            bs1[constants[17]] = (byte)constants[42];
            bs1[constants[18]] = (byte)constants[1];
            bs1[constants[19]] = (byte)constants[45];
            bs1[constants[21]] = (byte)constants[1];
            bs1[constants[22]] = (byte)constants[9];
            String s = StringDecoder.decodeBytePairs(bs1);
            byte[] bs2 = new byte[constants[45]];
            bs2[constants[1]] = (byte)constants[1];
            bs2[constants[2]] = (byte)constants[48];
            bs2[constants[4]] = (byte)constants[1];
            bs2[constants[5]] = (byte)constants[66];
            bs2[constants[7]] = (byte)constants[1];
            bs2[constants[8]] = (byte)constants[56];
            bs2[constants[10]] = (byte)constants[1];
            bs2[constants[11]] = (byte)constants[56];
            bs2[constants[13]] = (byte)constants[1];
            bs2[constants[14]] = (byte)constants[103];
            bs2[constants[16]] = (byte)constants[1];
            bs2[constants[17]] = (byte)constants[41];
            bs2[constants[18]] = (byte)constants[1];
            bs2[constants[19]] = (byte)constants[42];
            bs2[constants[21]] = (byte)constants[1];
            bs2[constants[22]] = (byte)constants[105];
            bs2[constants[0]] = (byte)constants[1];
            bs2[constants[30]] = (byte)constants[71];
            bs2[constants[32]] = (byte)constants[1];
            bs2[constants[33]] = (byte)constants[58];
            bs2[constants[35]] = (byte)constants[1];
            bs2[constants[36]] = (byte)constants[76];
            bs2[constants[38]] = (byte)constants[1];
            bs2[constants[39]] = (byte)constants[106];
            bs2[constants[23]] = (byte)constants[1];
            bs2[constants[78]] = (byte)constants[63];
            bs2[constants[79]] = (byte)constants[1];
            bs2[constants[80]] = (byte)constants[31];
            bs2[constants[81]] = (byte)constants[1];
            bs2[constants[82]] = (byte)constants[65];
            bs2[constants[83]] = (byte)constants[1];
            bs2[constants[84]] = (byte)constants[57];
            bs2[constants[86]] = (byte)constants[1];
            bs2[constants[87]] = (byte)constants[15];
            bs2[constants[89]] = (byte)constants[1];
            bs2[constants[90]] = (byte)constants[66];
            bs2[constants[91]] = (byte)constants[1];
            bs2[constants[92]] = (byte)constants[70];
            bs2[constants[94]] = (byte)constants[1];
            bs2[constants[95]] = (byte)constants[37];
            bs2[constants[96]] = (byte)constants[1];
            bs2[constants[97]] = (byte)constants[41];
            bs2[constants[99]] = (byte)constants[1];
            bs2[constants[57]] = (byte)constants[76];
            bs2[constants[100]] = (byte)constants[1];
            bs2[constants[101]] = (byte)constants[40];
            bs2[constants[102]] = (byte)constants[1];
            bs2[constants[72]] = (byte)constants[40];
            String string = StringDecoder.decryptBlowfish(s, StringDecoder.decodeBytePairs(bs2));
            // The list type passed here is taken from the constants table, not from a named List
            // constant.
            itemList = new List(string, constants[5]);
            int n = constants[1];
            // The list rows follow the vector's order. The size is re-read on each pass, so the
            // loop counts the entries present at that moment.
            while (isLess(n, items.size())) {
                // Every element must be a String. Any other type stops show with a
                // ClassCastException before the list is displayed.
                String string2 = (String)items.elementAt(n);
                // All rows share the same icon object.
                itemList.append(string2, icon);
                ++n;
            }
            // Only the list gets the third command. The empty-state form offers just the first
            // two.
            itemList.addCommand(firstCommand);
            itemList.addCommand(secondCommand);
            itemList.addCommand(thirdCommand);
            itemList.setCommandListener(this);
            // The screen is made current only after every row and command is added. Users never
            // see a partly filled list.
            Display.getDisplay(RecordTable.midlet).setCurrent(itemList);
        }
    }

}
