/*
 * Shows the stored entry names on the MIDlet's display. showPages first checks the shared static
 * entries Vector: when the count is judged empty it builds a Form, and otherwise it loads an icon
 * and builds a List with one item per entry. Each title and the icon's resource name are made at
 * run time: byte arrays are filled from the static constants table, turned into strings with
 * StringDecoder.bytesToString, and each pair of such strings is passed through
 * StringDecoder.decryptBlowfish. Both screens send their command presses back to this object. The
 * constants table and entries must be populated before showPages is called.
 */
package unnamed;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Implements CommandListener so both screens it creates can hand their command events back to it.
 * The screens and the icon live in instance fields, while the entry names and the constants table
 * are static and shared by every instance.
 */
public final class ConnectionHub implements CommandListener {

    /**
     * Added to both the form and the list; nothing in showPages assigns it, so it must be set
     * beforehand, since addCommand throws NullPointerException on null.
     */
    private Command exitCommand;

    /**
     * Placed on both screens, so this command is available whether or not any entries exist.
     */
    private Command addCommand;

    /**
     * Only the list receives this command; the empty-state form never offers it.
     */
    private Command backCommand;

    private Command fourthCommand;

    /**
     * Replaced by a fresh List on every non-empty call, so items appended by an earlier call never
     * pile up.
     */
    private List pageList;

    /**
     * Likewise replaced with a new Form on each call that takes the empty path.
     */
    private Form pageForm;

    /**
     * Icon for every list item. It is assigned only when createImage succeeds, so after a failure
     * it keeps the image from an earlier call, or stays null if none ever loaded; List.append
     * accepts a null image.
     */
    private Image image;

    /**
     * Static, so all instances read the same names. It must be non-null and hold only String
     * elements, or showPages fails with NullPointerException or ClassCastException.
     */
    private static Vector entries;

    public static boolean ready;

    /**
     * Static lookup table that supplies every array length, slot index, byte value and the list
     * type used below. An index at or past its array's length raises
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] constants;

    // Shows a form when there are no entries, otherwise a list of all entries.
    public final void showPages() {
        // The entry count alone decides which screen appears. The form path returns early, so the
        // list path never runs when isNonPositive reports true.
        if (isNonPositive(entries.size())) {

            // The array length comes from constants[0], and every index written below must lie
            // inside it. The same index and value pairs recur in the list path, so the form and
            // the list get their titles from an identical pair of strings.
            byte[] titleBytes = new byte[constants[0]];
            titleBytes[constants[1]] = (byte) constants[1];
            titleBytes[constants[2]] = (byte) constants[44];
            titleBytes[constants[4]] = (byte) constants[1];
            titleBytes[constants[5]] = (byte) constants[12];
            titleBytes[constants[7]] = (byte) constants[1];
            titleBytes[constants[8]] = (byte) constants[43];
            titleBytes[constants[10]] = (byte) constants[1];
            titleBytes[constants[11]] = (byte) constants[42];
            titleBytes[constants[13]] = (byte) constants[1];
            titleBytes[constants[14]] = (byte) constants[63];
            titleBytes[constants[16]] = (byte) constants[1];
            titleBytes[constants[17]] = (byte) constants[42];
            titleBytes[constants[18]] = (byte) constants[1];
            titleBytes[constants[19]] = (byte) constants[47];
            titleBytes[constants[21]] = (byte) constants[1];
            titleBytes[constants[22]] = (byte) constants[63];
            // This array becomes a String first because decryptBlowfish takes two strings: this
            // one as its first argument and the longer text built next as its second.
            String title = StringDecoder.bytesToString(titleBytes);

            // The length comes from constants[72]; every index used below, up to constants[106],
            // must stay under that length.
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

            // The result of the pair becomes the form's title. No items are appended to the form,
            // so only its title and commands are shown.
            pageForm = new Form(StringDecoder.decryptBlowfish(title, StringDecoder.bytesToString(textBytes)));
            pageForm.addCommand(exitCommand);
            pageForm.addCommand(addCommand);
            // Registering this object means presses from the empty state reach the same listener
            // as presses from the list.
            pageForm.setCommandListener(this);
            // Needs GameMidlet.instance to be set; setCurrent swaps the visible screen to the new
            // form.
            Display.getDisplay(GameMidlet.instance).setCurrent(pageForm);
            return;
        }
        // Any exception while building the name or loading the image skips only the icon, and the
        // list is still built afterwards.
        try {

            // This byte table differs from the title table; its decoded result is used as the
            // resource name passed to Image.createImage.
            byte[] titleBytes = new byte[constants[0]];
            titleBytes[constants[1]] = (byte) constants[1];
            titleBytes[constants[2]] = (byte) constants[20];
            titleBytes[constants[4]] = (byte) constants[1];
            titleBytes[constants[5]] = (byte) constants[55];
            titleBytes[constants[7]] = (byte) constants[1];
            titleBytes[constants[8]] = (byte) constants[53];
            titleBytes[constants[10]] = (byte) constants[1];
            titleBytes[constants[11]] = (byte) constants[53];
            titleBytes[constants[13]] = (byte) constants[1];
            titleBytes[constants[14]] = (byte) constants[6];
            titleBytes[constants[16]] = (byte) constants[1];
            titleBytes[constants[17]] = (byte) constants[45];
            titleBytes[constants[18]] = (byte) constants[1];
            titleBytes[constants[19]] = (byte) constants[53];
            titleBytes[constants[21]] = (byte) constants[1];
            titleBytes[constants[22]] = (byte) constants[63];
            String title = StringDecoder.bytesToString(titleBytes);

            // The length comes from constants[45], so indexes written into this array must stay
            // below that value.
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

            // Image.createImage(String) loads a named resource from the application's archive and
            // throws IOException if it is missing, which the catch below absorbs.
            image = Image.createImage(StringDecoder.decryptBlowfish(title, StringDecoder.bytesToString(textBytes)));
        } catch (Exception e) {
            // the list is shown without an icon then
        }

        // Rebuilds the same title pair as the empty-state form, because that copy exists only
        // inside the if block above.
        byte[] titleBytes = new byte[constants[0]];
        titleBytes[constants[1]] = (byte) constants[1];
        titleBytes[constants[2]] = (byte) constants[44];
        titleBytes[constants[4]] = (byte) constants[1];
        titleBytes[constants[5]] = (byte) constants[12];
        titleBytes[constants[7]] = (byte) constants[1];
        titleBytes[constants[8]] = (byte) constants[43];
        titleBytes[constants[10]] = (byte) constants[1];
        titleBytes[constants[11]] = (byte) constants[42];
        titleBytes[constants[13]] = (byte) constants[1];
        titleBytes[constants[14]] = (byte) constants[63];
        titleBytes[constants[16]] = (byte) constants[1];
        titleBytes[constants[17]] = (byte) constants[42];
        titleBytes[constants[18]] = (byte) constants[1];
        titleBytes[constants[19]] = (byte) constants[47];
        titleBytes[constants[21]] = (byte) constants[1];
        titleBytes[constants[22]] = (byte) constants[63];
        String title = StringDecoder.bytesToString(titleBytes);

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

        // constants[5] supplies the List type. It must be one of List's valid choice types, or the
        // constructor throws IllegalArgumentException.
        pageList = new List(StringDecoder.decryptBlowfish(title, StringDecoder.bytesToString(textBytes)),
                constants[5]);
        // Counting starts at index constants[1] and goes on while isLess holds against
        // entries.size(). Names are appended in Vector order. For example, if isLess is true while
        // its first argument is smaller, a start of 0 and three entries append items 0, 1 and 2.
        int pageCount = constants[1];
        while (isLess(pageCount, entries.size())) {
            // The element is cast to String, so any other element type stops the loop with
            // ClassCastException and no list is shown.
            String entryName = (String) entries.elementAt(pageCount);
            // Every row shares the one image field, so after a failed load all rows show the
            // previous icon or none.
            pageList.append(entryName, image);
            ++pageCount;
        }

        pageList.addCommand(exitCommand);
        pageList.addCommand(addCommand);
        // Back is added only here, so the list offers three commands to the form's two.
        pageList.addCommand(backCommand);
        // Command presses from the list go to this object, just as they do from the form.
        pageList.setCommandListener(this);
        // The new list replaces whatever screen was current, including a form or list left by an
        // earlier call.
        Display.getDisplay(GameMidlet.instance).setCurrent(pageList);
    }
}
