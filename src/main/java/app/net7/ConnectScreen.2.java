/*
 * Builds and shows one of two screens, chosen from the size of the shared items vector: a Form
 * when isNotPositive accepts that size, otherwise a List with one row per element and an optional
 * icon. Each screen title, and the icon resource name, is built at call time by filling a key
 * array and a data array from the shared constants table, passing each through
 * StringDecoder.decodeBytes, and handing the pair to StringDecoder.decryptBlowfish. Because items
 * and constants are static, every instance reads the same data, and both must be set before show()
 * runs. Commands are attached and this object is registered as listener before the screen is made
 * current.
 */
package app.net7;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Screen that lists the stored entries with an icon, or shows a form
 * when there are none.
 */
public final class ConnectScreen implements CommandListener {

    /**
     * Added to whichever screen show() builds, the form or the list, so it is available in both
     * branches.
     */
    private Command cmdBack;
    /**
     * Also added to both the form and the list, right after cmdBack, so both screens carry the
     * same two commands.
     */
    private Command backCommand;
    /**
     * Added only to the list branch; the form built for the other branch never receives it.
     */
    private Command cmdOk;
    private Command optionCommand;

    // UI components — only one active at a time
    private List itemList;
    /**
     * Rebuilt on every call to show() that takes the form branch, so any earlier Form reference is
     * replaced rather than reused.
     */
    private Form detailForm;
    /**
     * Instance field that outlives a single show() call: if a later image load throws, the list
     * rows reuse whatever image an earlier call stored here.
     */
    private Image icon;

    /**
     * Shared by all instances; show() reads its size to pick a branch and casts each element to
     * String, so a non-String element throws ClassCastException during the list build.
     */
    private static Vector items;

    public static boolean ready;

    /**
     * Lookup table for every index, length and byte value in show(); the highest index read is
     * 106, so it must hold at least 107 entries or show() throws ArrayIndexOutOfBoundsException.
     */
    private static int[] constants;

    /**
     * Shows the form when there are no entries, otherwise the entry list.
     */
    public final void show() {
        // The branch depends only on the value isNotPositive returns for the current vector size;
        // the vector is read again later for the loop bound.
        if (isNotPositive(items.size())) {
            // Key arrays are sized by constants[0], so every index written below, up to
            // constants[22], must be smaller than that value.
            byte[] keyBytes = new byte[constants[0]];
            keyBytes[constants[1]] = (byte) constants[1];
            keyBytes[constants[2]] = (byte) constants[45];
            keyBytes[constants[4]] = (byte) constants[1];
            keyBytes[constants[5]] = (byte) constants[45];
            keyBytes[constants[7]] = (byte) constants[1];
            keyBytes[constants[8]] = (byte) constants[43];
            keyBytes[constants[10]] = (byte) constants[1];
            keyBytes[constants[11]] = (byte) constants[9];
            keyBytes[constants[13]] = (byte) constants[1];
            keyBytes[constants[14]] = (byte) constants[47];
            keyBytes[constants[16]] = (byte) constants[1];
            keyBytes[constants[17]] = (byte) constants[42];
            keyBytes[constants[18]] = (byte) constants[1];
            keyBytes[constants[19]] = (byte) constants[43];
            keyBytes[constants[21]] = (byte) constants[1];
            keyBytes[constants[22]] = (byte) constants[55];
            // The decoded key is paired below with the decoded data string; both must come from
            // the same branch's tables for the call at the end to yield the form title.
            String key = StringDecoder.decodeBytes(keyBytes);
            // Data arrays are sized by constants[45], which must exceed constants[0], because this
            // array is also written at index constants[0] further down.
            byte[] dataBytes = new byte[constants[45]];
            dataBytes[constants[1]] = (byte) constants[1];
            dataBytes[constants[2]] = (byte) constants[72];
            dataBytes[constants[4]] = (byte) constants[1];
            dataBytes[constants[5]] = (byte) constants[73];
            dataBytes[constants[7]] = (byte) constants[1];
            dataBytes[constants[8]] = (byte) constants[54];
            dataBytes[constants[10]] = (byte) constants[1];
            dataBytes[constants[11]] = (byte) constants[54];
            dataBytes[constants[13]] = (byte) constants[1];
            dataBytes[constants[14]] = (byte) constants[74];
            dataBytes[constants[16]] = (byte) constants[1];
            dataBytes[constants[17]] = (byte) constants[75];
            dataBytes[constants[18]] = (byte) constants[1];
            dataBytes[constants[19]] = (byte) constants[41];
            dataBytes[constants[21]] = (byte) constants[1];
            dataBytes[constants[22]] = (byte) constants[24];
            // This write reuses the key array's length as an index, which is only valid because
            // the data array is the larger of the two.
            dataBytes[constants[0]] = (byte) constants[1];
            dataBytes[constants[30]] = (byte) constants[76];
            dataBytes[constants[32]] = (byte) constants[1];
            dataBytes[constants[33]] = (byte) constants[77];
            dataBytes[constants[35]] = (byte) constants[1];
            dataBytes[constants[36]] = (byte) constants[48];
            dataBytes[constants[38]] = (byte) constants[1];
            dataBytes[constants[39]] = (byte) constants[41];
            dataBytes[constants[23]] = (byte) constants[1];
            dataBytes[constants[78]] = (byte) constants[76];
            dataBytes[constants[79]] = (byte) constants[1];
            dataBytes[constants[80]] = (byte) constants[65];
            dataBytes[constants[81]] = (byte) constants[1];
            dataBytes[constants[82]] = (byte) constants[55];
            dataBytes[constants[83]] = (byte) constants[1];
            dataBytes[constants[84]] = (byte) constants[85];
            dataBytes[constants[86]] = (byte) constants[1];
            dataBytes[constants[87]] = (byte) constants[88];
            dataBytes[constants[89]] = (byte) constants[1];
            dataBytes[constants[90]] = (byte) constants[74];
            dataBytes[constants[91]] = (byte) constants[1];
            dataBytes[constants[92]] = (byte) constants[93];
            dataBytes[constants[94]] = (byte) constants[1];
            dataBytes[constants[95]] = (byte) constants[60];
            dataBytes[constants[96]] = (byte) constants[1];
            dataBytes[constants[97]] = (byte) constants[98];
            dataBytes[constants[99]] = (byte) constants[1];
            dataBytes[constants[57]] = (byte) constants[62];
            dataBytes[constants[100]] = (byte) constants[1];
            dataBytes[constants[101]] = (byte) constants[40];
            dataBytes[constants[102]] = (byte) constants[1];
            dataBytes[constants[72]] = (byte) constants[40];
            // The title is computed just before use and not cached, so each call repeats the
            // decode and decryption work.
            detailForm = new Form(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytes(dataBytes)));
            detailForm.addCommand(cmdBack);
            detailForm.addCommand(backCommand);
            // Routes command events from the form to this object, which is declared as a
            // CommandListener.
            detailForm.setCommandListener(this);
            // Setting the form current replaces whatever the application's display was showing;
            // MidletApp.instance supplies the MIDlet that Display.getDisplay needs.
            Display.getDisplay(MidletApp.instance).setCurrent(detailForm);
        } else {
            // The list is shown without an icon when the image cannot be loaded
            try {
                // Same key length and index pattern as the form branch, filled with different
                // values, so the table size rules above apply here as well.
                byte[] keyBytes = new byte[constants[0]];
                keyBytes[constants[1]] = (byte) constants[1];
                keyBytes[constants[2]] = (byte) constants[20];
                keyBytes[constants[4]] = (byte) constants[1];
                keyBytes[constants[5]] = (byte) constants[55];
                keyBytes[constants[7]] = (byte) constants[1];
                keyBytes[constants[8]] = (byte) constants[53];
                keyBytes[constants[10]] = (byte) constants[1];
                keyBytes[constants[11]] = (byte) constants[53];
                keyBytes[constants[13]] = (byte) constants[1];
                keyBytes[constants[14]] = (byte) constants[6];
                keyBytes[constants[16]] = (byte) constants[1];
                keyBytes[constants[17]] = (byte) constants[45];
                keyBytes[constants[18]] = (byte) constants[1];
                keyBytes[constants[19]] = (byte) constants[53];
                keyBytes[constants[21]] = (byte) constants[1];
                keyBytes[constants[22]] = (byte) constants[63];
                String key = StringDecoder.decodeBytes(keyBytes);
                // The string built from this array is used as the resource name passed to
                // Image.createImage, not as a screen title.
                byte[] dataBytes = new byte[constants[45]];
                dataBytes[constants[1]] = (byte) constants[1];
                dataBytes[constants[2]] = (byte) constants[59];
                dataBytes[constants[4]] = (byte) constants[1];
                dataBytes[constants[5]] = (byte) constants[76];
                dataBytes[constants[7]] = (byte) constants[1];
                dataBytes[constants[8]] = (byte) constants[103];
                dataBytes[constants[10]] = (byte) constants[1];
                dataBytes[constants[11]] = (byte) constants[12];
                dataBytes[constants[13]] = (byte) constants[1];
                dataBytes[constants[14]] = (byte) constants[51];
                dataBytes[constants[16]] = (byte) constants[1];
                dataBytes[constants[17]] = (byte) constants[50];
                dataBytes[constants[18]] = (byte) constants[1];
                dataBytes[constants[19]] = (byte) constants[72];
                dataBytes[constants[21]] = (byte) constants[1];
                dataBytes[constants[22]] = (byte) constants[104];
                dataBytes[constants[0]] = (byte) constants[1];
                dataBytes[constants[30]] = (byte) constants[59];
                dataBytes[constants[32]] = (byte) constants[1];
                dataBytes[constants[33]] = (byte) constants[105];
                dataBytes[constants[35]] = (byte) constants[1];
                dataBytes[constants[36]] = (byte) constants[69];
                dataBytes[constants[38]] = (byte) constants[1];
                dataBytes[constants[39]] = (byte) constants[42];
                dataBytes[constants[23]] = (byte) constants[1];
                dataBytes[constants[78]] = (byte) constants[70];
                dataBytes[constants[79]] = (byte) constants[1];
                dataBytes[constants[80]] = (byte) constants[56];
                dataBytes[constants[81]] = (byte) constants[1];
                dataBytes[constants[82]] = (byte) constants[52];
                dataBytes[constants[83]] = (byte) constants[1];
                dataBytes[constants[84]] = (byte) constants[53];
                dataBytes[constants[86]] = (byte) constants[1];
                dataBytes[constants[87]] = (byte) constants[104];
                dataBytes[constants[89]] = (byte) constants[1];
                dataBytes[constants[90]] = (byte) constants[103];
                dataBytes[constants[91]] = (byte) constants[1];
                dataBytes[constants[92]] = (byte) constants[60];
                dataBytes[constants[94]] = (byte) constants[1];
                dataBytes[constants[95]] = (byte) constants[51];
                dataBytes[constants[96]] = (byte) constants[1];
                dataBytes[constants[97]] = (byte) constants[65];
                dataBytes[constants[99]] = (byte) constants[1];
                dataBytes[constants[57]] = (byte) constants[76];
                dataBytes[constants[100]] = (byte) constants[1];
                dataBytes[constants[101]] = (byte) constants[40];
                dataBytes[constants[102]] = (byte) constants[1];
                dataBytes[constants[72]] = (byte) constants[40];
                // Image.createImage with a String loads a named resource; any failure here,
                // including one from the decode or decryption calls, is caught by the empty
                // handler and the list is still built.
                icon = Image.createImage(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytes(dataBytes)));
            } catch (Exception pfe) {}
            // Runs whether or not the icon load succeeded, because it sits after the try block.
            byte[] keyBytes = new byte[constants[0]];
            keyBytes[constants[1]] = (byte) constants[1];
            keyBytes[constants[2]] = (byte) constants[47];
            keyBytes[constants[4]] = (byte) constants[1];
            keyBytes[constants[5]] = (byte) constants[61];
            keyBytes[constants[7]] = (byte) constants[1];
            keyBytes[constants[8]] = (byte) constants[45];
            keyBytes[constants[10]] = (byte) constants[1];
            keyBytes[constants[11]] = (byte) constants[45];
            keyBytes[constants[13]] = (byte) constants[1];
            keyBytes[constants[14]] = (byte) constants[12];
            keyBytes[constants[16]] = (byte) constants[1];
            keyBytes[constants[17]] = (byte) constants[42];
            keyBytes[constants[18]] = (byte) constants[1];
            keyBytes[constants[19]] = (byte) constants[45];
            keyBytes[constants[21]] = (byte) constants[1];
            keyBytes[constants[22]] = (byte) constants[9];
            // Third key of the method, paired with the data array below to produce the list title.
            String key = StringDecoder.decodeBytes(keyBytes);
            byte[] dataBytes = new byte[constants[45]];
            dataBytes[constants[1]] = (byte) constants[1];
            dataBytes[constants[2]] = (byte) constants[48];
            dataBytes[constants[4]] = (byte) constants[1];
            dataBytes[constants[5]] = (byte) constants[66];
            dataBytes[constants[7]] = (byte) constants[1];
            dataBytes[constants[8]] = (byte) constants[56];
            dataBytes[constants[10]] = (byte) constants[1];
            dataBytes[constants[11]] = (byte) constants[56];
            dataBytes[constants[13]] = (byte) constants[1];
            dataBytes[constants[14]] = (byte) constants[103];
            dataBytes[constants[16]] = (byte) constants[1];
            dataBytes[constants[17]] = (byte) constants[41];
            dataBytes[constants[18]] = (byte) constants[1];
            dataBytes[constants[19]] = (byte) constants[42];
            dataBytes[constants[21]] = (byte) constants[1];
            dataBytes[constants[22]] = (byte) constants[105];
            dataBytes[constants[0]] = (byte) constants[1];
            dataBytes[constants[30]] = (byte) constants[71];
            dataBytes[constants[32]] = (byte) constants[1];
            dataBytes[constants[33]] = (byte) constants[58];
            dataBytes[constants[35]] = (byte) constants[1];
            dataBytes[constants[36]] = (byte) constants[76];
            dataBytes[constants[38]] = (byte) constants[1];
            dataBytes[constants[39]] = (byte) constants[106];
            dataBytes[constants[23]] = (byte) constants[1];
            dataBytes[constants[78]] = (byte) constants[63];
            dataBytes[constants[79]] = (byte) constants[1];
            dataBytes[constants[80]] = (byte) constants[31];
            dataBytes[constants[81]] = (byte) constants[1];
            dataBytes[constants[82]] = (byte) constants[65];
            dataBytes[constants[83]] = (byte) constants[1];
            dataBytes[constants[84]] = (byte) constants[57];
            dataBytes[constants[86]] = (byte) constants[1];
            dataBytes[constants[87]] = (byte) constants[15];
            dataBytes[constants[89]] = (byte) constants[1];
            dataBytes[constants[90]] = (byte) constants[66];
            dataBytes[constants[91]] = (byte) constants[1];
            dataBytes[constants[92]] = (byte) constants[70];
            dataBytes[constants[94]] = (byte) constants[1];
            dataBytes[constants[95]] = (byte) constants[37];
            dataBytes[constants[96]] = (byte) constants[1];
            dataBytes[constants[97]] = (byte) constants[41];
            dataBytes[constants[99]] = (byte) constants[1];
            dataBytes[constants[57]] = (byte) constants[76];
            dataBytes[constants[100]] = (byte) constants[1];
            dataBytes[constants[101]] = (byte) constants[40];
            dataBytes[constants[102]] = (byte) constants[1];
            dataBytes[constants[72]] = (byte) constants[40];
            // The second constructor argument, constants[5], is the list type; the same table
            // entry also serves as an array index in every key and data fill above.
            itemList = new List(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytes(dataBytes)), constants[5]);
            // The loop starts at constants[1], the same entry that fills every other slot of the
            // byte arrays, and runs while isLessThan accepts the index against the current vector
            // size.
            for (int index = constants[1]; isLessThan(index, items.size()); index++) {
                // Every row receives the same icon reference, which may be null or a leftover from
                // an earlier call, as described for the icon field.
                itemList.append((String) items.elementAt(index), icon);
            }
            // Commands go on after the rows are appended; the list gets cmdBack and backCommand
            // like the form, plus cmdOk.
            itemList.addCommand(cmdBack);
            itemList.addCommand(backCommand);
            itemList.addCommand(cmdOk);
            itemList.setCommandListener(this);
            // Shows the freshly built list, so a previously shown list or form from an earlier
            // call is no longer current.
            Display.getDisplay(MidletApp.instance).setCurrent(itemList);
        }
    }
}
