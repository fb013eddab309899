/*
 * Shows one screen of the application: either a plain form or a selectable list built from the
 * shared static entries vector, depending on a test of how many entries there are. Its screen
 * titles and the icon resource name are never written as literals; each is rebuilt from two byte
 * arrays filled from the static constants table, turned into strings by
 * StringDecoder.decodeBytePairs and combined by StringDecoder.decryptBlowfish. The constants table
 * and entries must both be populated before show runs, since every size, index and byte value
 * comes from them. Whichever screen is built gets this object as its command listener and is made
 * current on the display.
 */
package app.net10;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Acts as the command listener for both screens it builds, so commands from either the form or the
 * list come back to this same instance.
 */
public final class MainMenu2 implements CommandListener {
    /**
     * Added to both the form and the list, so it is reachable from either screen.
     */
    private Command cmdExit;
    /**
     * Like cmdExit, attached to both screens; the two are always added together and in the same
     * order.
     */
    private Command cmdExit2;
    /**
     * Only the list screen carries this command; the form built for the other branch never gets
     * it.
     */
    private Command cmdBack;
    private Command cmdHelp;
    /**
     * Assigned only on the list branch; it is rebuilt on every show call that reaches that branch,
     * replacing any earlier list.
     */
    private List itemList;
    /**
     * Assigned only on the form branch, so after a list is shown it may still hold a form from an
     * earlier call.
     */
    private Form form2;
    /**
     * Stays null until an image loads; if a later load fails, the field keeps whatever image an
     * earlier call stored, because the failing path never clears it.
     */
    private Image icon;
    /**
     * Shared across instances; every element is cast to String when the list is filled, so a
     * non-String element would throw ClassCastException.
     */
    private static Vector entries;
    public static boolean active;
    /**
     * Supplies every array length, array index, byte value and the list type used in show; a null
     * or too-short table fails with an exception before any screen appears.
     */
    private static int[] constants;

    /**
     * Builds and displays a screen each time it is called, never reusing earlier screens; the
     * choice of screen depends only on the current size of entries.
     */
    public final void show() {
        // The helper decides the branch from the entry count; the first branch shows a form with
        // no items, the second lists each entry.
        if (isNotPositive(entries.size())) {
            // The array length and every slot come from the constants table; every other
            // assignment stores constants[1], and the resulting array is turned into the string s
            // by decodeBytePairs.
            byte[] keyBytes = new byte[constants[0]];
            keyBytes[constants[1]] = (byte) constants[1];
            keyBytes[constants[2]] = (byte) constants[44];
            keyBytes[constants[4]] = (byte) constants[1];
            keyBytes[constants[5]] = (byte) constants[12];
            keyBytes[constants[7]] = (byte) constants[1];
            keyBytes[constants[8]] = (byte) constants[43];
            keyBytes[constants[10]] = (byte) constants[1];
            keyBytes[constants[11]] = (byte) constants[42];
            keyBytes[constants[13]] = (byte) constants[1];
            keyBytes[constants[14]] = (byte) constants[63];
            keyBytes[constants[16]] = (byte) constants[1];
            keyBytes[constants[17]] = (byte) constants[42];
            keyBytes[constants[18]] = (byte) constants[1];
            keyBytes[constants[19]] = (byte) constants[47];
            keyBytes[constants[21]] = (byte) constants[1];
            keyBytes[constants[22]] = (byte) constants[63];
            // s is only used as the first argument to decryptBlowfish below, paired with the
            // string built from textBytes.
            String s = StringDecoder.decodeBytePairs(keyBytes);
            // This array is longer than keyBytes: constants[0], the key array's length, is used
            // here as an index, so writing continues past where the key array stops.
            byte[] textBytes = new byte[constants[72]];
            textBytes[constants[1]] = (byte) constants[1];
            textBytes[constants[2]] = (byte) constants[6];
            textBytes[constants[4]] = (byte) constants[1];
            textBytes[constants[5]] = (byte) constants[20];
            textBytes[constants[7]] = (byte) constants[1];
            textBytes[constants[8]] = (byte) constants[73];
            textBytes[constants[10]] = (byte) constants[1];
            textBytes[constants[11]] = (byte) constants[74];
            textBytes[constants[13]] = (byte) constants[1];
            textBytes[constants[14]] = (byte) constants[75];
            textBytes[constants[16]] = (byte) constants[1];
            textBytes[constants[17]] = (byte) constants[59];
            textBytes[constants[18]] = (byte) constants[1];
            textBytes[constants[19]] = (byte) constants[76];
            textBytes[constants[21]] = (byte) constants[1];
            textBytes[constants[22]] = (byte) constants[55];
            textBytes[constants[0]] = (byte) constants[1];
            textBytes[constants[30]] = (byte) constants[77];
            textBytes[constants[32]] = (byte) constants[1];
            textBytes[constants[33]] = (byte) constants[64];
            textBytes[constants[35]] = (byte) constants[1];
            textBytes[constants[36]] = (byte) constants[75];
            textBytes[constants[38]] = (byte) constants[1];
            textBytes[constants[39]] = (byte) constants[73];
            textBytes[constants[23]] = (byte) constants[1];
            textBytes[constants[78]] = (byte) constants[63];
            textBytes[constants[79]] = (byte) constants[1];
            textBytes[constants[80]] = (byte) constants[51];
            textBytes[constants[81]] = (byte) constants[1];
            textBytes[constants[82]] = (byte) constants[67];
            textBytes[constants[83]] = (byte) constants[1];
            textBytes[constants[84]] = (byte) constants[34];
            textBytes[constants[85]] = (byte) constants[1];
            textBytes[constants[86]] = (byte) constants[55];
            textBytes[constants[87]] = (byte) constants[1];
            textBytes[constants[88]] = (byte) constants[71];
            textBytes[constants[89]] = (byte) constants[1];
            textBytes[constants[90]] = (byte) constants[57];
            textBytes[constants[91]] = (byte) constants[1];
            textBytes[constants[92]] = (byte) constants[42];
            textBytes[constants[93]] = (byte) constants[1];
            textBytes[constants[94]] = (byte) constants[37];
            textBytes[constants[95]] = (byte) constants[1];
            textBytes[constants[57]] = (byte) constants[9];
            textBytes[constants[96]] = (byte) constants[1];
            textBytes[constants[97]] = (byte) constants[68];
            textBytes[constants[98]] = (byte) constants[1];
            textBytes[constants[99]] = (byte) constants[51];
            textBytes[constants[45]] = (byte) constants[1];
            textBytes[constants[42]] = (byte) constants[54];
            textBytes[constants[43]] = (byte) constants[1];
            textBytes[constants[20]] = (byte) constants[25];
            textBytes[constants[12]] = (byte) constants[1];
            textBytes[constants[15]] = (byte) constants[100];
            textBytes[constants[6]] = (byte) constants[1];
            textBytes[constants[41]] = (byte) constants[101];
            textBytes[constants[44]] = (byte) constants[1];
            textBytes[constants[63]] = (byte) constants[62];
            textBytes[constants[102]] = (byte) constants[1];
            textBytes[constants[103]] = (byte) constants[70];
            textBytes[constants[104]] = (byte) constants[1];
            textBytes[constants[40]] = (byte) constants[27];
            textBytes[constants[105]] = (byte) constants[1];
            textBytes[constants[106]] = (byte) constants[73];
            // The form title is the combined result of the two rebuilt strings; both exit commands
            // are added before the listener is set, and the form is then made current through the
            // midlet instance.
            form2 = new Form(StringDecoder.decryptBlowfish(s, StringDecoder.decodeBytePairs(textBytes)));
            form2.addCommand(cmdExit);
            form2.addCommand(cmdExit2);
            form2.setCommandListener(this);
            Display.getDisplay(AppMidlet.instance).setCurrent(form2);
        } else {
            // Failure to build the icon is deliberately contained here so the list below is still
            // created and shown.
            try {
                // A second key, filled with different values from the title key, used only to
                // produce the icon's resource name.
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
                String s = StringDecoder.decodeBytePairs(keyBytes);
                // Sized by constants[45] and filled up to index constants[99]; any index outside
                // the array length would throw and be swallowed by the catch, leaving icon
                // unchanged.
                byte[] textBytes = new byte[constants[45]];
                textBytes[constants[1]] = (byte) constants[1];
                textBytes[constants[2]] = (byte) constants[59];
                textBytes[constants[4]] = (byte) constants[1];
                textBytes[constants[5]] = (byte) constants[75];
                textBytes[constants[7]] = (byte) constants[1];
                textBytes[constants[8]] = (byte) constants[107];
                textBytes[constants[10]] = (byte) constants[1];
                textBytes[constants[11]] = (byte) constants[12];
                textBytes[constants[13]] = (byte) constants[1];
                textBytes[constants[14]] = (byte) constants[51];
                textBytes[constants[16]] = (byte) constants[1];
                textBytes[constants[17]] = (byte) constants[50];
                textBytes[constants[18]] = (byte) constants[1];
                textBytes[constants[19]] = (byte) constants[99];
                textBytes[constants[21]] = (byte) constants[1];
                textBytes[constants[22]] = (byte) constants[108];
                textBytes[constants[0]] = (byte) constants[1];
                textBytes[constants[30]] = (byte) constants[59];
                textBytes[constants[32]] = (byte) constants[1];
                textBytes[constants[33]] = (byte) constants[109];
                textBytes[constants[35]] = (byte) constants[1];
                textBytes[constants[36]] = (byte) constants[69];
                textBytes[constants[38]] = (byte) constants[1];
                textBytes[constants[39]] = (byte) constants[42];
                textBytes[constants[23]] = (byte) constants[1];
                textBytes[constants[78]] = (byte) constants[70];
                textBytes[constants[79]] = (byte) constants[1];
                textBytes[constants[80]] = (byte) constants[56];
                textBytes[constants[81]] = (byte) constants[1];
                textBytes[constants[82]] = (byte) constants[52];
                textBytes[constants[83]] = (byte) constants[1];
                textBytes[constants[84]] = (byte) constants[53];
                textBytes[constants[85]] = (byte) constants[1];
                textBytes[constants[86]] = (byte) constants[108];
                textBytes[constants[87]] = (byte) constants[1];
                textBytes[constants[88]] = (byte) constants[107];
                textBytes[constants[89]] = (byte) constants[1];
                textBytes[constants[90]] = (byte) constants[60];
                textBytes[constants[91]] = (byte) constants[1];
                textBytes[constants[92]] = (byte) constants[51];
                textBytes[constants[93]] = (byte) constants[1];
                textBytes[constants[94]] = (byte) constants[65];
                textBytes[constants[95]] = (byte) constants[1];
                textBytes[constants[57]] = (byte) constants[75];
                textBytes[constants[96]] = (byte) constants[1];
                textBytes[constants[97]] = (byte) constants[40];
                textBytes[constants[98]] = (byte) constants[1];
                textBytes[constants[99]] = (byte) constants[40];
                // Image.createImage with a String loads a named resource from the application
                // package and throws if the name resolves to no readable image.
                icon = Image.createImage(StringDecoder.decryptBlowfish(s, StringDecoder.decodeBytePairs(textBytes)));
            } catch (Exception ex) {
                // the list is shown without an icon if the image cannot be loaded
            }
            // These key and text arrays repeat the form branch exactly, so both screens show the
            // same title; a change to one sequence must be copied to the other to keep them in
            // step.
            byte[] keyBytes = new byte[constants[0]];
            keyBytes[constants[1]] = (byte) constants[1];
            keyBytes[constants[2]] = (byte) constants[44];
            keyBytes[constants[4]] = (byte) constants[1];
            keyBytes[constants[5]] = (byte) constants[12];
            keyBytes[constants[7]] = (byte) constants[1];
            keyBytes[constants[8]] = (byte) constants[43];
            keyBytes[constants[10]] = (byte) constants[1];
            keyBytes[constants[11]] = (byte) constants[42];
            keyBytes[constants[13]] = (byte) constants[1];
            keyBytes[constants[14]] = (byte) constants[63];
            keyBytes[constants[16]] = (byte) constants[1];
            keyBytes[constants[17]] = (byte) constants[42];
            keyBytes[constants[18]] = (byte) constants[1];
            keyBytes[constants[19]] = (byte) constants[47];
            keyBytes[constants[21]] = (byte) constants[1];
            keyBytes[constants[22]] = (byte) constants[63];
            String s = StringDecoder.decodeBytePairs(keyBytes);
            byte[] textBytes = new byte[constants[72]];
            textBytes[constants[1]] = (byte) constants[1];
            textBytes[constants[2]] = (byte) constants[6];
            textBytes[constants[4]] = (byte) constants[1];
            textBytes[constants[5]] = (byte) constants[20];
            textBytes[constants[7]] = (byte) constants[1];
            textBytes[constants[8]] = (byte) constants[73];
            textBytes[constants[10]] = (byte) constants[1];
            textBytes[constants[11]] = (byte) constants[74];
            textBytes[constants[13]] = (byte) constants[1];
            textBytes[constants[14]] = (byte) constants[75];
            textBytes[constants[16]] = (byte) constants[1];
            textBytes[constants[17]] = (byte) constants[59];
            textBytes[constants[18]] = (byte) constants[1];
            textBytes[constants[19]] = (byte) constants[76];
            textBytes[constants[21]] = (byte) constants[1];
            textBytes[constants[22]] = (byte) constants[55];
            textBytes[constants[0]] = (byte) constants[1];
            textBytes[constants[30]] = (byte) constants[77];
            textBytes[constants[32]] = (byte) constants[1];
            textBytes[constants[33]] = (byte) constants[64];
            textBytes[constants[35]] = (byte) constants[1];
            textBytes[constants[36]] = (byte) constants[75];
            textBytes[constants[38]] = (byte) constants[1];
            textBytes[constants[39]] = (byte) constants[73];
            textBytes[constants[23]] = (byte) constants[1];
            textBytes[constants[78]] = (byte) constants[63];
            textBytes[constants[79]] = (byte) constants[1];
            textBytes[constants[80]] = (byte) constants[51];
            textBytes[constants[81]] = (byte) constants[1];
            textBytes[constants[82]] = (byte) constants[67];
            textBytes[constants[83]] = (byte) constants[1];
            textBytes[constants[84]] = (byte) constants[34];
            textBytes[constants[85]] = (byte) constants[1];
            textBytes[constants[86]] = (byte) constants[55];
            textBytes[constants[87]] = (byte) constants[1];
            textBytes[constants[88]] = (byte) constants[71];
            textBytes[constants[89]] = (byte) constants[1];
            textBytes[constants[90]] = (byte) constants[57];
            textBytes[constants[91]] = (byte) constants[1];
            textBytes[constants[92]] = (byte) constants[42];
            textBytes[constants[93]] = (byte) constants[1];
            textBytes[constants[94]] = (byte) constants[37];
            textBytes[constants[95]] = (byte) constants[1];
            textBytes[constants[57]] = (byte) constants[9];
            textBytes[constants[96]] = (byte) constants[1];
            textBytes[constants[97]] = (byte) constants[68];
            textBytes[constants[98]] = (byte) constants[1];
            textBytes[constants[99]] = (byte) constants[51];
            textBytes[constants[45]] = (byte) constants[1];
            textBytes[constants[42]] = (byte) constants[54];
            textBytes[constants[43]] = (byte) constants[1];
            textBytes[constants[20]] = (byte) constants[25];
            textBytes[constants[12]] = (byte) constants[1];
            textBytes[constants[15]] = (byte) constants[100];
            textBytes[constants[6]] = (byte) constants[1];
            textBytes[constants[41]] = (byte) constants[101];
            textBytes[constants[44]] = (byte) constants[1];
            textBytes[constants[63]] = (byte) constants[62];
            textBytes[constants[102]] = (byte) constants[1];
            textBytes[constants[103]] = (byte) constants[70];
            textBytes[constants[104]] = (byte) constants[1];
            textBytes[constants[40]] = (byte) constants[27];
            textBytes[constants[105]] = (byte) constants[1];
            textBytes[constants[106]] = (byte) constants[73];
            // The second constructor argument, constants[5], selects the list type; the same table
            // entry is also used as an array index above, so changing it affects both uses.
            itemList = new List(StringDecoder.decryptBlowfish(s, StringDecoder.decodeBytePairs(textBytes)), constants[5]);
            // Walks entries from index constants[1] up to the current size, re-reading size on
            // each pass; with no entries the loop body never runs and an empty list is shown.
            for (int i = constants[1]; isLess(i, entries.size()); i++) {
                String text = (String) entries.elementAt(i);
                // Every item gets the same icon, which is null when no image was ever loaded, so
                // items then appear as text only.
                itemList.append(text, icon);
            }
            // The list gets both exit commands plus cmdBack, so it offers one more command than
            // the form, and all of them reach this same listener.
            itemList.addCommand(cmdExit);
            itemList.addCommand(cmdExit2);
            itemList.addCommand(cmdBack);
            itemList.setCommandListener(this);
            // Replaces whatever screen was current; nothing in this method keeps a reference to
            // the previous screen.
            Display.getDisplay(AppMidlet.instance).setCurrent(itemList);
        }
    }
}
