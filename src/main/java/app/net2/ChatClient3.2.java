/*
 * Shows one of two screens for a chat client, chosen by whether the shared static items vector is
 * non-positive in size. Every screen title and the icon resource name are not written literally:
 * each is built as two byte arrays from the static constants table, turned into strings with
 * StringDecoder.bytesToString, and combined by StringDecoder.decode. The empty case shows a Form,
 * and otherwise a List holding each item with an optional icon. Either screen is given the shared
 * commands, uses this object as its command listener and is made current on the display of
 * RecordTable.midlet.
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
 * Builds and shows its screens on demand; the shared static state (items, constants) must be
 * filled in before showScreen is called, and the command objects must be assigned before they are
 * attached.
 */
public final class ChatClient3 implements CommandListener {
    /**
     * Attached to both the Form and the List, so it is available whichever screen is shown.
     */
    private Command backCommand;
    /**
     * Attached to both screens alongside backCommand.
     */
    private Command cmdBack;
    /**
     * Attached only to the List, so it appears only when there are items to show.
     */
    private Command backCommand2;
    private Command helpCommand;
    /**
     * Rebuilt from scratch on every non-empty call, so items added since the last call show up and
     * none appear twice.
     */
    private List itemList;
    /**
     * Rebuilt on every empty call; earlier Form instances are simply replaced.
     */
    private Form form;
    /**
     * Kept across calls: if a later image load fails, the previous image is reused, and it stays
     * null if no load has ever succeeded.
     */
    private Image icon;
    /**
     * Static and shared by all instances; it must be non-null before showScreen runs, since
     * items.size() is read before anything else, and its elements are cast to String when listed.
     */
    private static Vector items;
    public static boolean loaded;
    /**
     * Static lookup table behind every array length, index and byte value in showScreen; indexes
     * up to 106 are read, so it must hold at least 107 entries or showScreen fails with an array
     * index error.
     */
    private static int[] constants;

    // Shows a form when there are no items, otherwise a list of all items.
    public final void showScreen() {
        // Chooses the screen from the item count alone; the two branches share no local state and
        // both end by making a screen current.
        if (isNotPositive(items.size())) {
            // Fills a byte array whose length and each index come from constants; writes come in
            // pairs, constants[1] at one index and another table entry at the next, and
            // bytesToString turns the array into the data string.
            byte[] dataBytes = new byte[constants[0]];
            dataBytes[constants[1]] = (byte) constants[1];
            dataBytes[constants[2]] = (byte) constants[45];
            dataBytes[constants[4]] = (byte) constants[1];
            dataBytes[constants[5]] = (byte) constants[45];
            dataBytes[constants[7]] = (byte) constants[1];
            dataBytes[constants[8]] = (byte) constants[43];
            dataBytes[constants[10]] = (byte) constants[1];
            dataBytes[constants[11]] = (byte) constants[9];
            dataBytes[constants[13]] = (byte) constants[1];
            dataBytes[constants[14]] = (byte) constants[47];
            dataBytes[constants[16]] = (byte) constants[1];
            dataBytes[constants[17]] = (byte) constants[42];
            dataBytes[constants[18]] = (byte) constants[1];
            dataBytes[constants[19]] = (byte) constants[43];
            dataBytes[constants[21]] = (byte) constants[1];
            dataBytes[constants[22]] = (byte) constants[55];
            String data = StringDecoder.bytesToString(dataBytes);
            // Builds the key array the same way but with its length taken from constants[45],
            // reusing the paired-write pattern over a longer run of indexes.
            byte[] keyBytes = new byte[constants[45]];
            keyBytes[constants[1]] = (byte) constants[1];
            keyBytes[constants[2]] = (byte) constants[72];
            keyBytes[constants[4]] = (byte) constants[1];
            keyBytes[constants[5]] = (byte) constants[73];
            keyBytes[constants[7]] = (byte) constants[1];
            keyBytes[constants[8]] = (byte) constants[54];
            keyBytes[constants[10]] = (byte) constants[1];
            keyBytes[constants[11]] = (byte) constants[54];
            keyBytes[constants[13]] = (byte) constants[1];
            keyBytes[constants[14]] = (byte) constants[74];
            keyBytes[constants[16]] = (byte) constants[1];
            keyBytes[constants[17]] = (byte) constants[75];
            keyBytes[constants[18]] = (byte) constants[1];
            keyBytes[constants[19]] = (byte) constants[41];
            keyBytes[constants[21]] = (byte) constants[1];
            keyBytes[constants[22]] = (byte) constants[24];
            keyBytes[constants[0]] = (byte) constants[1];
            keyBytes[constants[30]] = (byte) constants[76];
            keyBytes[constants[32]] = (byte) constants[1];
            keyBytes[constants[33]] = (byte) constants[77];
            keyBytes[constants[35]] = (byte) constants[1];
            keyBytes[constants[36]] = (byte) constants[48];
            keyBytes[constants[38]] = (byte) constants[1];
            keyBytes[constants[39]] = (byte) constants[41];
            keyBytes[constants[23]] = (byte) constants[1];
            keyBytes[constants[78]] = (byte) constants[76];
            keyBytes[constants[79]] = (byte) constants[1];
            keyBytes[constants[80]] = (byte) constants[65];
            keyBytes[constants[81]] = (byte) constants[1];
            keyBytes[constants[82]] = (byte) constants[55];
            keyBytes[constants[83]] = (byte) constants[1];
            keyBytes[constants[84]] = (byte) constants[85];
            keyBytes[constants[86]] = (byte) constants[1];
            keyBytes[constants[87]] = (byte) constants[88];
            keyBytes[constants[89]] = (byte) constants[1];
            keyBytes[constants[90]] = (byte) constants[74];
            keyBytes[constants[91]] = (byte) constants[1];
            keyBytes[constants[92]] = (byte) constants[93];
            keyBytes[constants[94]] = (byte) constants[1];
            keyBytes[constants[95]] = (byte) constants[60];
            keyBytes[constants[96]] = (byte) constants[1];
            keyBytes[constants[97]] = (byte) constants[98];
            keyBytes[constants[99]] = (byte) constants[1];
            keyBytes[constants[57]] = (byte) constants[62];
            keyBytes[constants[100]] = (byte) constants[1];
            keyBytes[constants[101]] = (byte) constants[40];
            keyBytes[constants[102]] = (byte) constants[1];
            keyBytes[constants[72]] = (byte) constants[40];
            // The Form title is the result of decoding the data string with the key string; no
            // other content is added to the Form.
            this.form = new Form(StringDecoder.decode(data, StringDecoder.bytesToString(keyBytes)));
            this.form.addCommand(this.backCommand);
            this.form.addCommand(this.cmdBack);
            // Commands fired on this Form are delivered to this object's CommandListener callback.
            this.form.setCommandListener(this);
            // RecordTable.midlet must already be set, as it selects the Display on which the Form
            // becomes current.
            Display.getDisplay(RecordTable.midlet).setCurrent(this.form);
            "".length();
            // 0x23 ^ 0x60 gives 0x43 and 0xfa ^ 0xb9 also gives 0x43, so 0x43 & ~0x43 is 0, which
            // is not greater than 0; the return is skipped and the method ends after the if/else.
            if (((0x23 ^ 0x60) & ~(0xfa ^ 0xb9)) > 0) {
                return;
            }
        } else {
            // Labeled block so that a failed image load can jump past the rest of the block and go
            // straight to building the List.
            imageLoad: {
                // The resource name passed to Image.createImage is decoded from its own data and
                // key arrays, built with the same paired writes as the titles.
                try {
                    byte[] dataBytes = new byte[constants[0]];
                    dataBytes[constants[1]] = (byte) constants[1];
                    dataBytes[constants[2]] = (byte) constants[20];
                    dataBytes[constants[4]] = (byte) constants[1];
                    dataBytes[constants[5]] = (byte) constants[55];
                    dataBytes[constants[7]] = (byte) constants[1];
                    dataBytes[constants[8]] = (byte) constants[53];
                    dataBytes[constants[10]] = (byte) constants[1];
                    dataBytes[constants[11]] = (byte) constants[53];
                    dataBytes[constants[13]] = (byte) constants[1];
                    dataBytes[constants[14]] = (byte) constants[6];
                    dataBytes[constants[16]] = (byte) constants[1];
                    dataBytes[constants[17]] = (byte) constants[45];
                    dataBytes[constants[18]] = (byte) constants[1];
                    dataBytes[constants[19]] = (byte) constants[53];
                    dataBytes[constants[21]] = (byte) constants[1];
                    dataBytes[constants[22]] = (byte) constants[63];
                    String data = StringDecoder.bytesToString(dataBytes);
                    byte[] keyBytes = new byte[constants[45]];
                    keyBytes[constants[1]] = (byte) constants[1];
                    keyBytes[constants[2]] = (byte) constants[59];
                    keyBytes[constants[4]] = (byte) constants[1];
                    keyBytes[constants[5]] = (byte) constants[76];
                    keyBytes[constants[7]] = (byte) constants[1];
                    keyBytes[constants[8]] = (byte) constants[103];
                    keyBytes[constants[10]] = (byte) constants[1];
                    keyBytes[constants[11]] = (byte) constants[12];
                    keyBytes[constants[13]] = (byte) constants[1];
                    keyBytes[constants[14]] = (byte) constants[51];
                    keyBytes[constants[16]] = (byte) constants[1];
                    keyBytes[constants[17]] = (byte) constants[50];
                    keyBytes[constants[18]] = (byte) constants[1];
                    keyBytes[constants[19]] = (byte) constants[72];
                    keyBytes[constants[21]] = (byte) constants[1];
                    keyBytes[constants[22]] = (byte) constants[104];
                    keyBytes[constants[0]] = (byte) constants[1];
                    keyBytes[constants[30]] = (byte) constants[59];
                    keyBytes[constants[32]] = (byte) constants[1];
                    keyBytes[constants[33]] = (byte) constants[105];
                    keyBytes[constants[35]] = (byte) constants[1];
                    keyBytes[constants[36]] = (byte) constants[69];
                    keyBytes[constants[38]] = (byte) constants[1];
                    keyBytes[constants[39]] = (byte) constants[42];
                    keyBytes[constants[23]] = (byte) constants[1];
                    keyBytes[constants[78]] = (byte) constants[70];
                    keyBytes[constants[79]] = (byte) constants[1];
                    keyBytes[constants[80]] = (byte) constants[56];
                    keyBytes[constants[81]] = (byte) constants[1];
                    keyBytes[constants[82]] = (byte) constants[52];
                    keyBytes[constants[83]] = (byte) constants[1];
                    keyBytes[constants[84]] = (byte) constants[53];
                    keyBytes[constants[86]] = (byte) constants[1];
                    keyBytes[constants[87]] = (byte) constants[104];
                    keyBytes[constants[89]] = (byte) constants[1];
                    keyBytes[constants[90]] = (byte) constants[103];
                    keyBytes[constants[91]] = (byte) constants[1];
                    keyBytes[constants[92]] = (byte) constants[60];
                    keyBytes[constants[94]] = (byte) constants[1];
                    keyBytes[constants[95]] = (byte) constants[51];
                    keyBytes[constants[96]] = (byte) constants[1];
                    keyBytes[constants[97]] = (byte) constants[65];
                    keyBytes[constants[99]] = (byte) constants[1];
                    keyBytes[constants[57]] = (byte) constants[76];
                    keyBytes[constants[100]] = (byte) constants[1];
                    keyBytes[constants[101]] = (byte) constants[40];
                    keyBytes[constants[102]] = (byte) constants[1];
                    keyBytes[constants[72]] = (byte) constants[40];
                    // Image.createImage with a String loads a named resource; if it is missing or
                    // unreadable an exception is thrown and icon keeps its previous value.
                    this.icon = Image.createImage(StringDecoder.decode(data, StringDecoder.bytesToString(keyBytes)));
                } catch (Exception e) {
                    // Any exception only ends the image step; the List is still built, and
                    // List.append accepts a null image, so items then appear without an icon.
                    break imageLoad;
                }

                "".length();
                // " ".length() is 1, so the shift is 1 << (1 << 1), which is 1 << 2 = 4; 4 < 0 is
                // false, so control leaves the block and continues to the List.
                if (" ".length() << (" ".length() << " ".length()) < 0) {
                    return;
                }
            }

            // Decodes the List title the same way as the Form title, with different table entries
            // for both the data and key arrays.
            byte[] dataBytes = new byte[constants[0]];
            dataBytes[constants[1]] = (byte) constants[1];
            dataBytes[constants[2]] = (byte) constants[47];
            dataBytes[constants[4]] = (byte) constants[1];
            dataBytes[constants[5]] = (byte) constants[61];
            dataBytes[constants[7]] = (byte) constants[1];
            dataBytes[constants[8]] = (byte) constants[45];
            dataBytes[constants[10]] = (byte) constants[1];
            dataBytes[constants[11]] = (byte) constants[45];
            dataBytes[constants[13]] = (byte) constants[1];
            dataBytes[constants[14]] = (byte) constants[12];
            dataBytes[constants[16]] = (byte) constants[1];
            dataBytes[constants[17]] = (byte) constants[42];
            dataBytes[constants[18]] = (byte) constants[1];
            dataBytes[constants[19]] = (byte) constants[45];
            dataBytes[constants[21]] = (byte) constants[1];
            dataBytes[constants[22]] = (byte) constants[9];
            String data = StringDecoder.bytesToString(dataBytes);
            byte[] keyBytes = new byte[constants[45]];
            keyBytes[constants[1]] = (byte) constants[1];
            keyBytes[constants[2]] = (byte) constants[48];
            keyBytes[constants[4]] = (byte) constants[1];
            keyBytes[constants[5]] = (byte) constants[66];
            keyBytes[constants[7]] = (byte) constants[1];
            keyBytes[constants[8]] = (byte) constants[56];
            keyBytes[constants[10]] = (byte) constants[1];
            keyBytes[constants[11]] = (byte) constants[56];
            keyBytes[constants[13]] = (byte) constants[1];
            keyBytes[constants[14]] = (byte) constants[103];
            keyBytes[constants[16]] = (byte) constants[1];
            keyBytes[constants[17]] = (byte) constants[41];
            keyBytes[constants[18]] = (byte) constants[1];
            keyBytes[constants[19]] = (byte) constants[42];
            keyBytes[constants[21]] = (byte) constants[1];
            keyBytes[constants[22]] = (byte) constants[105];
            keyBytes[constants[0]] = (byte) constants[1];
            keyBytes[constants[30]] = (byte) constants[71];
            keyBytes[constants[32]] = (byte) constants[1];
            keyBytes[constants[33]] = (byte) constants[58];
            keyBytes[constants[35]] = (byte) constants[1];
            keyBytes[constants[36]] = (byte) constants[76];
            keyBytes[constants[38]] = (byte) constants[1];
            keyBytes[constants[39]] = (byte) constants[106];
            keyBytes[constants[23]] = (byte) constants[1];
            keyBytes[constants[78]] = (byte) constants[63];
            keyBytes[constants[79]] = (byte) constants[1];
            keyBytes[constants[80]] = (byte) constants[31];
            keyBytes[constants[81]] = (byte) constants[1];
            keyBytes[constants[82]] = (byte) constants[65];
            keyBytes[constants[83]] = (byte) constants[1];
            keyBytes[constants[84]] = (byte) constants[57];
            keyBytes[constants[86]] = (byte) constants[1];
            keyBytes[constants[87]] = (byte) constants[15];
            keyBytes[constants[89]] = (byte) constants[1];
            keyBytes[constants[90]] = (byte) constants[66];
            keyBytes[constants[91]] = (byte) constants[1];
            keyBytes[constants[92]] = (byte) constants[70];
            keyBytes[constants[94]] = (byte) constants[1];
            keyBytes[constants[95]] = (byte) constants[37];
            keyBytes[constants[96]] = (byte) constants[1];
            keyBytes[constants[97]] = (byte) constants[41];
            keyBytes[constants[99]] = (byte) constants[1];
            keyBytes[constants[57]] = (byte) constants[76];
            keyBytes[constants[100]] = (byte) constants[1];
            keyBytes[constants[101]] = (byte) constants[40];
            keyBytes[constants[102]] = (byte) constants[1];
            keyBytes[constants[72]] = (byte) constants[40];
            // The List type argument is read from constants[5] rather than a named List constant.
            this.itemList = new List(StringDecoder.decode(data, StringDecoder.bytesToString(keyBytes)), constants[5]);
            // The loop index starts at constants[1] and is compared with the current size on each
            // pass, so it rereads items.size() every time.
            int i = constants[1];
            while (isLessThan(i, items.size())) {
                // Each element is cast to String; a non-String element would throw
                // ClassCastException and leave the List unshown.
                String item = (String) items.elementAt(i);
                // Every item gets the same icon, which may be null after a failed load.
                this.itemList.append(item, this.icon);
                "".length();
                i++;
                "".length();
                // 0x29 ^ 0x24 is 13, and 13 << 3 is 104 (0x68), since the shift binds tighter than
                // the XOR; 0x3f ^ 0x52 is 0x6d, and 0x6d ^ 0x68 is 5, which is not 0, so the loop
                // keeps going.
                if ((0x3f ^ 0x52 ^ (0x29 ^ 0x24) << "   ".length()) == 0) {
                    return;
                }
            }
            // Commands are added after all items are appended; backCommand2 is added here but not
            // to the Form.
            this.itemList.addCommand(this.backCommand);
            this.itemList.addCommand(this.cmdBack);
            this.itemList.addCommand(this.backCommand2);
            this.itemList.setCommandListener(this);
            // Making the List current replaces whatever screen was shown, including a Form from an
            // earlier empty call.
            Display.getDisplay(RecordTable.midlet).setCurrent(this.itemList);
        }
    }
}
