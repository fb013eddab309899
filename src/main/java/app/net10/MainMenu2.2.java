/*
 * Handles the commands of a menu that keeps a shared list of text entries. It lets the user add an
 * entry through a one-field form, remove the selected entry, and save everything on exit. Every
 * shown or stored string is rebuilt when the command runs: a value byte array and a key byte array
 * are filled from the constants table, each goes through StringDecoder.decodeBytePairs, and the
 * pair is passed to StringDecoder.decryptBlowfish. The cmdExit command writes all entries into
 * record constants[2], switches to GameCanvas2.instance and logs a message through NetworkClient3.
 * The cmdExit2 command builds a form whose TextField is read back later by cmdHelp, while cmdBack
 * removes the selected row from itemList and its match from the static entries Vector.
 */
package app.net10;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Single CommandListener for both the list screen and the add form; the form registers this same
 * object, so one commandAction serves every screen.
 */
public final class MainMenu2 implements CommandListener
{
    private Command cmdExit;
    private Command cmdExit2;
    private Command cmdBack;
    private Command cmdHelp;
    private Command cancelCommand;
    /**
     * Holds one row per entry; cmdBack deletes the selected row here and the equal string from
     * entries, so both must stay in step.
     */
    private List itemList;
    /**
     * Replaced with a new Form each time cmdExit2 fires, so earlier form contents are never
     * reused.
     */
    private Form form;
    /**
     * Set only when the cmdExit2 form is built; the cmdHelp branch reads it, so cmdHelp must not
     * arrive before cmdExit2 has run at least once, or the field is still null.
     */
    private TextField addressField;

    /**
     * Static, so the list of entry strings outlives any one menu object and is shared with
     * whatever else refers to this class; commandAction appends to it, removes from it and saves
     * it.
     */
    private static Vector entries;

    public static MainMenu2 instance;

    public static boolean active;

    // Lookup table used to build the encoded strings below
    private static int[] constants;

	/**
	 * Tests cmd against each known command in turn instead of using else-if, so a cmdExit press
	 * still goes on to the later tests; only the cmdHelp branch returns early.
	 */
	@Override
	public final void commandAction(Command cmd, Displayable s)
	{
		// Save-and-leave path: delete a store, write the entries, show the game canvas, then log.
		if (isSame(cmd, this.cmdExit))
		{
			// Each string is built by writing chosen entries from the constants table into a byte
			// array whose length also comes from the table; array size and indexes must agree, or
			// the writes throw ArrayIndexOutOfBoundsException.
			byte[] valueBytes = new byte[constants[0]];
			valueBytes[constants[1]] = (byte) constants[1];
			valueBytes[constants[2]] = (byte) constants[43];
			valueBytes[constants[4]] = (byte) constants[1];
			valueBytes[constants[5]] = (byte) constants[43];
			valueBytes[constants[7]] = (byte) constants[1];
			valueBytes[constants[8]] = (byte) constants[47];
			valueBytes[constants[10]] = (byte) constants[1];
			valueBytes[constants[11]] = (byte) constants[55];
			valueBytes[constants[13]] = (byte) constants[1];
			valueBytes[constants[14]] = (byte) constants[44];
			valueBytes[constants[16]] = (byte) constants[1];
			valueBytes[constants[17]] = (byte) constants[9];
			valueBytes[constants[18]] = (byte) constants[1];
			valueBytes[constants[19]] = (byte) constants[3];
			valueBytes[constants[21]] = (byte) constants[1];
			valueBytes[constants[22]] = (byte) constants[45];
			// Turns the filled array into the cipher text that decryptBlowfish takes as its first
			// argument.
			String value = StringDecoder.decodeBytePairs(valueBytes);
			// Key array for the string above; it is decoded the same way and passed as the second
			// argument.
			byte[] valBytes = new byte[constants[23]];
			valBytes[constants[1]] = (byte) constants[1];
			valBytes[constants[2]] = (byte) constants[42];
			valBytes[constants[4]] = (byte) constants[1];
			valBytes[constants[5]] = (byte) constants[26];
			valBytes[constants[7]] = (byte) constants[1];
			valBytes[constants[8]] = (byte) constants[110];
			valBytes[constants[10]] = (byte) constants[1];
			valBytes[constants[11]] = (byte) constants[67];
			valBytes[constants[13]] = (byte) constants[1];
			valBytes[constants[14]] = (byte) constants[62];
			valBytes[constants[16]] = (byte) constants[1];
			valBytes[constants[17]] = (byte) constants[42];
			valBytes[constants[18]] = (byte) constants[1];
			valBytes[constants[19]] = (byte) constants[31];
			valBytes[constants[21]] = (byte) constants[1];
			valBytes[constants[22]] = (byte) constants[56];
			valBytes[constants[0]] = (byte) constants[1];
			valBytes[constants[30]] = (byte) constants[69];
			valBytes[constants[32]] = (byte) constants[1];
			valBytes[constants[33]] = (byte) constants[27];
			valBytes[constants[35]] = (byte) constants[1];
			valBytes[constants[36]] = (byte) constants[55];
			valBytes[constants[38]] = (byte) constants[1];
			valBytes[constants[39]] = (byte) constants[40];
			String val = StringDecoder.decodeBytePairs(valBytes);
			
	    	// deleteStore runs before saveRecord, so nothing it removes can wipe out the record
	    	// written just after it in this branch.
	    	deleteStore(StringDecoder.decryptBlowfish(value,val));
			
	    	// With no entries, the else path stores an empty string under the same record id, so
	    	// the record is written on every exit either way.
	    	if(isPositive(entries.size()))
	    	{
				// Collects every entry followed by the separator; the result ends with a separator
				// after the last entry, so any reader has to accept a trailing one.
				StringBuffer forInsert = new StringBuffer();
				
		    	// Walks entries in insertion order; the loop start and the bound both come from
		    	// helper calls rather than literals.
		    	for(int i = constants[1]; isLess(i,entries.size()); i++)
	    		{	    			
	    			// The cast assumes entries holds only Strings, which the cmdHelp branch keeps
	    			// true by adding only text-field contents.
	    			String str = (String)entries.elementAt(i);

	    			// The separator is rebuilt and decrypted on every pass, so it costs a full
	    			// decode per entry but always yields the same text.
	    			byte[] sepValueBytes = new byte[constants[0]];
	    			sepValueBytes[constants[1]] = (byte) constants[1];
	    			sepValueBytes[constants[2]] = (byte) constants[20];
	    			sepValueBytes[constants[4]] = (byte) constants[1];
	    			sepValueBytes[constants[5]] = (byte) constants[63];
	    			sepValueBytes[constants[7]] = (byte) constants[1];
	    			sepValueBytes[constants[8]] = (byte) constants[41];
	    			sepValueBytes[constants[10]] = (byte) constants[1];
	    			sepValueBytes[constants[11]] = (byte) constants[20];
	    			sepValueBytes[constants[13]] = (byte) constants[1];
	    			sepValueBytes[constants[14]] = (byte) constants[61];
	    			sepValueBytes[constants[16]] = (byte) constants[1];
	    			sepValueBytes[constants[17]] = (byte) constants[45];
	    			sepValueBytes[constants[18]] = (byte) constants[1];
	    			sepValueBytes[constants[19]] = (byte) constants[43];
	    			sepValueBytes[constants[21]] = (byte) constants[1];
	    			sepValueBytes[constants[22]] = (byte) constants[43];
	    			String sepValue = StringDecoder.decodeBytePairs(sepValueBytes);
	    			byte[] sepKeyBytes = new byte[constants[23]];
	    			sepKeyBytes[constants[1]] = (byte) constants[1];
	    			sepKeyBytes[constants[2]] = (byte) constants[111];
	    			sepKeyBytes[constants[4]] = (byte) constants[1];
	    			sepKeyBytes[constants[5]] = (byte) constants[9];
	    			sepKeyBytes[constants[7]] = (byte) constants[1];
	    			sepKeyBytes[constants[8]] = (byte) constants[112];
	    			sepKeyBytes[constants[10]] = (byte) constants[1];
	    			sepKeyBytes[constants[11]] = (byte) constants[15];
	    			sepKeyBytes[constants[13]] = (byte) constants[1];
	    			sepKeyBytes[constants[14]] = (byte) constants[107];
	    			sepKeyBytes[constants[16]] = (byte) constants[1];
	    			sepKeyBytes[constants[17]] = (byte) constants[25];
	    			sepKeyBytes[constants[18]] = (byte) constants[1];
	    			sepKeyBytes[constants[19]] = (byte) constants[49];
	    			sepKeyBytes[constants[21]] = (byte) constants[1];
	    			sepKeyBytes[constants[22]] = (byte) constants[29];
	    			sepKeyBytes[constants[0]] = (byte) constants[1];
	    			sepKeyBytes[constants[30]] = (byte) constants[107];
	    			sepKeyBytes[constants[32]] = (byte) constants[1];
	    			sepKeyBytes[constants[33]] = (byte) constants[55];
	    			sepKeyBytes[constants[35]] = (byte) constants[1];
	    			sepKeyBytes[constants[36]] = (byte) constants[44];
	    			sepKeyBytes[constants[38]] = (byte) constants[1];
	    			sepKeyBytes[constants[39]] = (byte) constants[40];
	    			
	    			// The entry is concatenated with the decrypted separator before the append,
	    			// which builds one temporary string per entry.
	    			forInsert.append(str + StringDecoder.decryptBlowfish(sepValue,
	    					StringDecoder.decodeBytePairs(sepKeyBytes)));
	    		}
                    // Record id constants[2] is the slot the joined list is written to; the
                    // empty-list path below uses the same id with "".
                    saveRecord(constants[2],forInsert.toString());
	    	}
	    	else
                saveRecord(constants[2],"");
			
			// The display switches away from the menu before the log call, so a slow log does not
			// hold the menu on screen.
			Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
			// Message text and key for the exit log entry, built with the same value and key
			// pattern as the other strings.
			byte[] logValueBytes = new byte[constants[0]];
			logValueBytes[constants[1]] = (byte) constants[1];
			logValueBytes[constants[2]] = (byte) constants[44];
			logValueBytes[constants[4]] = (byte) constants[1];
			logValueBytes[constants[5]] = (byte) constants[41];
			logValueBytes[constants[7]] = (byte) constants[1];
			logValueBytes[constants[8]] = (byte) constants[12];
			logValueBytes[constants[10]] = (byte) constants[1];
			logValueBytes[constants[11]] = (byte) constants[41];
			logValueBytes[constants[13]] = (byte) constants[1];
			logValueBytes[constants[14]] = (byte) constants[12];
			logValueBytes[constants[16]] = (byte) constants[1];
			logValueBytes[constants[17]] = (byte) constants[55];
			logValueBytes[constants[18]] = (byte) constants[1];
			logValueBytes[constants[19]] = (byte) constants[12];
			logValueBytes[constants[21]] = (byte) constants[1];
			logValueBytes[constants[22]] = (byte) constants[9];
			String logValue = StringDecoder.decodeBytePairs(logValueBytes);
			// This key array is longer than the others; its length comes from constants[72], and
			// every index written below must stay under that length.
			byte[] logKeyBytes = new byte[constants[72]];
			logKeyBytes[constants[1]] = (byte) constants[1];
			logKeyBytes[constants[2]] = (byte) constants[51];
			logKeyBytes[constants[4]] = (byte) constants[1];
			logKeyBytes[constants[5]] = (byte) constants[113];
			logKeyBytes[constants[7]] = (byte) constants[1];
			logKeyBytes[constants[8]] = (byte) constants[67];
			logKeyBytes[constants[10]] = (byte) constants[1];
			logKeyBytes[constants[11]] = (byte) constants[109];
			logKeyBytes[constants[13]] = (byte) constants[1];
			logKeyBytes[constants[14]] = (byte) constants[108];
			logKeyBytes[constants[16]] = (byte) constants[1];
			logKeyBytes[constants[17]] = (byte) constants[42];
			logKeyBytes[constants[18]] = (byte) constants[1];
			logKeyBytes[constants[19]] = (byte) constants[65];
			logKeyBytes[constants[21]] = (byte) constants[1];
			logKeyBytes[constants[22]] = (byte) constants[69];
			logKeyBytes[constants[0]] = (byte) constants[1];
			logKeyBytes[constants[30]] = (byte) constants[54];
			logKeyBytes[constants[32]] = (byte) constants[1];
			logKeyBytes[constants[33]] = (byte) constants[69];
			logKeyBytes[constants[35]] = (byte) constants[1];
			logKeyBytes[constants[36]] = (byte) constants[29];
			logKeyBytes[constants[38]] = (byte) constants[1];
			logKeyBytes[constants[39]] = (byte) constants[66];
			logKeyBytes[constants[23]] = (byte) constants[1];
			logKeyBytes[constants[78]] = (byte) constants[3];
			logKeyBytes[constants[79]] = (byte) constants[1];
			logKeyBytes[constants[80]] = (byte) constants[34];
			logKeyBytes[constants[81]] = (byte) constants[1];
			logKeyBytes[constants[82]] = (byte) constants[64];
			logKeyBytes[constants[83]] = (byte) constants[1];
			logKeyBytes[constants[84]] = (byte) constants[74];
			logKeyBytes[constants[85]] = (byte) constants[1];
			logKeyBytes[constants[86]] = (byte) constants[24];
			logKeyBytes[constants[87]] = (byte) constants[1];
			logKeyBytes[constants[88]] = (byte) constants[3];
			logKeyBytes[constants[89]] = (byte) constants[1];
			logKeyBytes[constants[90]] = (byte) constants[77];
			logKeyBytes[constants[91]] = (byte) constants[1];
			logKeyBytes[constants[92]] = (byte) constants[25];
			logKeyBytes[constants[93]] = (byte) constants[1];
			logKeyBytes[constants[94]] = (byte) constants[49];
			logKeyBytes[constants[95]] = (byte) constants[1];
			logKeyBytes[constants[57]] = (byte) constants[100];
			logKeyBytes[constants[96]] = (byte) constants[1];
			logKeyBytes[constants[97]] = (byte) constants[45];
			logKeyBytes[constants[98]] = (byte) constants[1];
			logKeyBytes[constants[99]] = (byte) constants[76];
			logKeyBytes[constants[45]] = (byte) constants[1];
			logKeyBytes[constants[42]] = (byte) constants[101];
			logKeyBytes[constants[43]] = (byte) constants[1];
			logKeyBytes[constants[20]] = (byte) constants[6];
			logKeyBytes[constants[12]] = (byte) constants[1];
			logKeyBytes[constants[15]] = (byte) constants[70];
			logKeyBytes[constants[6]] = (byte) constants[1];
			logKeyBytes[constants[41]] = (byte) constants[25];
			logKeyBytes[constants[44]] = (byte) constants[1];
			logKeyBytes[constants[63]] = (byte) constants[31];
			logKeyBytes[constants[102]] = (byte) constants[1];
			logKeyBytes[constants[103]] = (byte) constants[34];
			logKeyBytes[constants[104]] = (byte) constants[1];
			logKeyBytes[constants[40]] = (byte) constants[64];
			logKeyBytes[constants[105]] = (byte) constants[1];
			logKeyBytes[constants[106]] = (byte) constants[68];
			// Runs last in the exit branch, after the entries are already saved and the canvas is
			// shown.
			NetworkClient3.log(StringDecoder.decryptBlowfish(logValue,
					StringDecoder.decodeBytePairs(logKeyBytes)));
		}
		// Opens the add-entry form: a title, one text field, and the cmdHelp and cancelCommand
		// commands.
		if (isSame(cmd, this.cmdExit2))
		{
			byte[] titleValueBytes = new byte[constants[0]];
			titleValueBytes[constants[1]] = (byte) constants[1];
			titleValueBytes[constants[2]] = (byte) constants[45];
			titleValueBytes[constants[4]] = (byte) constants[1];
			titleValueBytes[constants[5]] = (byte) constants[20];
			titleValueBytes[constants[7]] = (byte) constants[1];
			titleValueBytes[constants[8]] = (byte) constants[20];
			titleValueBytes[constants[10]] = (byte) constants[1];
			titleValueBytes[constants[11]] = (byte) constants[42];
			titleValueBytes[constants[13]] = (byte) constants[1];
			titleValueBytes[constants[14]] = (byte) constants[55];
			titleValueBytes[constants[16]] = (byte) constants[1];
			titleValueBytes[constants[17]] = (byte) constants[45];
			titleValueBytes[constants[18]] = (byte) constants[1];
			titleValueBytes[constants[19]] = (byte) constants[6];
			titleValueBytes[constants[21]] = (byte) constants[1];
			titleValueBytes[constants[22]] = (byte) constants[3];
			String titleValue = StringDecoder.decodeBytePairs(titleValueBytes);
			// Title key array sized from constants[60]; it is the longest key here, and its index
			// list reuses table slots in a mixed order, so editing one write can clash with
			// another.
			byte[] titleKeyBytes = new byte[constants[60]];
			titleKeyBytes[constants[1]] = (byte) constants[1];
			titleKeyBytes[constants[2]] = (byte) constants[65];
			titleKeyBytes[constants[4]] = (byte) constants[1];
			titleKeyBytes[constants[5]] = (byte) constants[110];
			titleKeyBytes[constants[7]] = (byte) constants[1];
			titleKeyBytes[constants[8]] = (byte) constants[108];
			titleKeyBytes[constants[10]] = (byte) constants[1];
			titleKeyBytes[constants[11]] = (byte) constants[77];
			titleKeyBytes[constants[13]] = (byte) constants[1];
			titleKeyBytes[constants[14]] = (byte) constants[99];
			titleKeyBytes[constants[16]] = (byte) constants[1];
			titleKeyBytes[constants[17]] = (byte) constants[108];
			titleKeyBytes[constants[18]] = (byte) constants[1];
			titleKeyBytes[constants[19]] = (byte) constants[109];
			titleKeyBytes[constants[21]] = (byte) constants[1];
			titleKeyBytes[constants[22]] = (byte) constants[20];
			titleKeyBytes[constants[0]] = (byte) constants[1];
			titleKeyBytes[constants[30]] = (byte) constants[29];
			titleKeyBytes[constants[32]] = (byte) constants[1];
			titleKeyBytes[constants[33]] = (byte) constants[61];
			titleKeyBytes[constants[35]] = (byte) constants[1];
			titleKeyBytes[constants[36]] = (byte) constants[107];
			titleKeyBytes[constants[38]] = (byte) constants[1];
			titleKeyBytes[constants[39]] = (byte) constants[70];
			titleKeyBytes[constants[23]] = (byte) constants[1];
			titleKeyBytes[constants[78]] = (byte) constants[24];
			titleKeyBytes[constants[79]] = (byte) constants[1];
			titleKeyBytes[constants[80]] = (byte) constants[27];
			titleKeyBytes[constants[81]] = (byte) constants[1];
			titleKeyBytes[constants[82]] = (byte) constants[15];
			titleKeyBytes[constants[83]] = (byte) constants[1];
			titleKeyBytes[constants[84]] = (byte) constants[112];
			titleKeyBytes[constants[85]] = (byte) constants[1];
			titleKeyBytes[constants[86]] = (byte) constants[110];
			titleKeyBytes[constants[87]] = (byte) constants[1];
			titleKeyBytes[constants[88]] = (byte) constants[67];
			titleKeyBytes[constants[89]] = (byte) constants[1];
			titleKeyBytes[constants[90]] = (byte) constants[111];
			titleKeyBytes[constants[91]] = (byte) constants[1];
			titleKeyBytes[constants[92]] = (byte) constants[62];
			titleKeyBytes[constants[93]] = (byte) constants[1];
			titleKeyBytes[constants[94]] = (byte) constants[73];
			titleKeyBytes[constants[95]] = (byte) constants[1];
			titleKeyBytes[constants[57]] = (byte) constants[45];
			titleKeyBytes[constants[96]] = (byte) constants[1];
			titleKeyBytes[constants[97]] = (byte) constants[101];
			titleKeyBytes[constants[98]] = (byte) constants[1];
			titleKeyBytes[constants[99]] = (byte) constants[42];
			titleKeyBytes[constants[45]] = (byte) constants[1];
			titleKeyBytes[constants[42]] = (byte) constants[12];
			titleKeyBytes[constants[43]] = (byte) constants[1];
			titleKeyBytes[constants[20]] = (byte) constants[114];
			titleKeyBytes[constants[12]] = (byte) constants[1];
			titleKeyBytes[constants[15]] = (byte) constants[47];
			titleKeyBytes[constants[6]] = (byte) constants[1];
			titleKeyBytes[constants[41]] = (byte) constants[42];
			titleKeyBytes[constants[44]] = (byte) constants[1];
			titleKeyBytes[constants[63]] = (byte) constants[59];
			titleKeyBytes[constants[102]] = (byte) constants[1];
			titleKeyBytes[constants[103]] = (byte) constants[75];
			titleKeyBytes[constants[104]] = (byte) constants[1];
			titleKeyBytes[constants[40]] = (byte) constants[71];
			titleKeyBytes[constants[105]] = (byte) constants[1];
			titleKeyBytes[constants[106]] = (byte) constants[44];
			titleKeyBytes[constants[72]] = (byte) constants[1];
			titleKeyBytes[constants[54]] = (byte) constants[6];
			titleKeyBytes[constants[109]] = (byte) constants[1];
			titleKeyBytes[constants[65]] = (byte) constants[64];
			titleKeyBytes[constants[66]] = (byte) constants[1];
			titleKeyBytes[constants[113]] = (byte) constants[24];
			titleKeyBytes[constants[100]] = (byte) constants[1];
			titleKeyBytes[constants[34]] = (byte) constants[110];
			titleKeyBytes[constants[50]] = (byte) constants[1];
			titleKeyBytes[constants[101]] = (byte) constants[28];
			titleKeyBytes[constants[73]] = (byte) constants[1];
			titleKeyBytes[constants[46]] = (byte) constants[73];
			titleKeyBytes[constants[24]] = (byte) constants[1];
			titleKeyBytes[constants[110]] = (byte) constants[66];
			titleKeyBytes[constants[27]] = (byte) constants[1];
			titleKeyBytes[constants[58]] = (byte) constants[115];
			titleKeyBytes[constants[64]] = (byte) constants[1];
			titleKeyBytes[constants[62]] = (byte) constants[60];
			titleKeyBytes[constants[112]] = (byte) constants[1];
			titleKeyBytes[constants[76]] = (byte) constants[28];
			titleKeyBytes[constants[59]] = (byte) constants[1];
			titleKeyBytes[constants[52]] = (byte) constants[70];
			titleKeyBytes[constants[116]] = (byte) constants[1];
			titleKeyBytes[constants[69]] = (byte) constants[64];
			titleKeyBytes[constants[107]] = (byte) constants[1];
			titleKeyBytes[constants[31]] = (byte) constants[50];
			titleKeyBytes[constants[26]] = (byte) constants[1];
			titleKeyBytes[constants[117]] = (byte) constants[76];
			titleKeyBytes[constants[118]] = (byte) constants[1];
			titleKeyBytes[constants[119]] = (byte) constants[66];
			titleKeyBytes[constants[120]] = (byte) constants[1];
			titleKeyBytes[constants[121]] = (byte) constants[27];
			titleKeyBytes[constants[122]] = (byte) constants[1];
			titleKeyBytes[constants[3]] = (byte) constants[59];
			titleKeyBytes[constants[53]] = (byte) constants[1];
			titleKeyBytes[constants[55]] = (byte) constants[112];
			titleKeyBytes[constants[47]] = (byte) constants[1];
			titleKeyBytes[constants[61]] = (byte) constants[37];
			titleKeyBytes[constants[9]] = (byte) constants[1];
			titleKeyBytes[constants[75]] = (byte) constants[12];
			titleKeyBytes[constants[29]] = (byte) constants[1];
			titleKeyBytes[constants[51]] = (byte) constants[71];
			titleKeyBytes[constants[70]] = (byte) constants[1];
			titleKeyBytes[constants[114]] = (byte) constants[67];
			titleKeyBytes[constants[77]] = (byte) constants[1];
			titleKeyBytes[constants[49]] = (byte) constants[40];
			titleKeyBytes[constants[68]] = (byte) constants[1];
			titleKeyBytes[constants[71]] = (byte) constants[40];
			// The Form title is the decrypted text, so what the user sees depends on both byte
			// arrays being filled exactly as written.
			this.form = new Form(StringDecoder.decryptBlowfish(titleValue,
					StringDecoder.decodeBytePairs(titleKeyBytes)));
			// The local copy points to the same Form object as the field; appending through either
			// one changes the same screen.
			Form form = this.form;
			// Label text and key for the single text field.
			byte[] labelValueBytes = new byte[constants[0]];
			labelValueBytes[constants[1]] = (byte) constants[1];
			labelValueBytes[constants[2]] = (byte) constants[47];
			labelValueBytes[constants[4]] = (byte) constants[1];
			labelValueBytes[constants[5]] = (byte) constants[20];
			labelValueBytes[constants[7]] = (byte) constants[1];
			labelValueBytes[constants[8]] = (byte) constants[43];
			labelValueBytes[constants[10]] = (byte) constants[1];
			labelValueBytes[constants[11]] = (byte) constants[15];
			labelValueBytes[constants[13]] = (byte) constants[1];
			labelValueBytes[constants[14]] = (byte) constants[53];
			labelValueBytes[constants[16]] = (byte) constants[1];
			labelValueBytes[constants[17]] = (byte) constants[3];
			labelValueBytes[constants[18]] = (byte) constants[1];
			labelValueBytes[constants[19]] = (byte) constants[53];
			labelValueBytes[constants[21]] = (byte) constants[1];
			labelValueBytes[constants[22]] = (byte) constants[3];
			String labelValue = StringDecoder.decodeBytePairs(labelValueBytes);
			byte[] labelKeyBytes = new byte[constants[23]];
			labelKeyBytes[constants[1]] = (byte) constants[1];
			labelKeyBytes[constants[2]] = (byte) constants[25];
			labelKeyBytes[constants[4]] = (byte) constants[1];
			labelKeyBytes[constants[5]] = (byte) constants[74];
			labelKeyBytes[constants[7]] = (byte) constants[1];
			labelKeyBytes[constants[8]] = (byte) constants[99];
			labelKeyBytes[constants[10]] = (byte) constants[1];
			labelKeyBytes[constants[11]] = (byte) constants[9];
			labelKeyBytes[constants[13]] = (byte) constants[1];
			labelKeyBytes[constants[14]] = (byte) constants[27];
			labelKeyBytes[constants[16]] = (byte) constants[1];
			labelKeyBytes[constants[17]] = (byte) constants[65];
			labelKeyBytes[constants[18]] = (byte) constants[1];
			labelKeyBytes[constants[19]] = (byte) constants[61];
			labelKeyBytes[constants[21]] = (byte) constants[1];
			labelKeyBytes[constants[22]] = (byte) constants[108];
			labelKeyBytes[constants[0]] = (byte) constants[1];
			labelKeyBytes[constants[30]] = (byte) constants[9];
			labelKeyBytes[constants[32]] = (byte) constants[1];
			labelKeyBytes[constants[33]] = (byte) constants[25];
			labelKeyBytes[constants[35]] = (byte) constants[1];
			labelKeyBytes[constants[36]] = (byte) constants[55];
			labelKeyBytes[constants[38]] = (byte) constants[1];
			labelKeyBytes[constants[39]] = (byte) constants[40];
			// Creates the field with no initial text, maximum size constants[123] and constraints
			// constants[1], and keeps it in addressField in the same expression so cmdHelp can
			// read it later.
			form.append(addressField = new TextField(StringDecoder.decryptBlowfish(labelValue,
					StringDecoder.decodeBytePairs(labelKeyBytes)), (String) null, constants[123], constants[1]));
			// Only cmdHelp and cancelCommand are added, so on this form the listener receives just
			// those two, and both lead back through show().
			this.form.addCommand(this.cmdHelp);
			this.form.addCommand(this.cancelCommand);
			// Sends form commands back into this same method, where the cancelCommand and cmdHelp
			// tests handle them.
			this.form.setCommandListener(this);
			// The form replaces whatever was on screen; nothing is saved until cmdExit runs.
			Display.getDisplay(AppMidlet.instance).setCurrent(this.form);
		}
		// Every command other than cmdBack falls into this block, including cmdExit and cmdExit2,
		// where neither inner test matches as long as those commands are distinct objects.
		if (isDifferent(cmd, this.cmdBack))
		{
			if (isSame(cmd, this.cancelCommand))
			{
				// Cancel drops whatever was typed and returns through show() without changing
				// entries.
				this.show();
			}
			// cmdHelp adds the typed text, so it is the only path that makes entries longer.
			if (isSame(cmd, this.cmdHelp))
			{
				// A lcdui TextField returns an empty string when nothing is typed, so the check
				// below is what keeps blank entries out.
				String str = this.addressField.getString();
				// The ternary maps an empty string to 1 and any other text to 0, and isZero of
				// that value decides whether to add, so only non-empty text is appended; duplicate
				// text is not checked and can be added twice.
				if(isZero(str.equals("") ? 1 : 0))
					entries.addElement(str);
				
				// show() runs whether or not text was added, and the return skips the removal
				// branch.
				this.show();
				return;
			}
		}
		else
		{
			// Removal works on the row currently selected in itemList; its text is read before the
			// row is deleted, because the index no longer points to it afterwards.
			int i = itemList.getSelectedIndex();
			String str = itemList.getString(i);
			itemList.delete(i);
			// Searches entries for the first string equal to the deleted row's text; if no entry
			// matches, only the list row is removed.
			for(int j = constants[1]; isLess(j,entries.size()); j++)
			{
				// String.equals compares contents, so a row matches an entry with the same text
				// even when the two are different String objects.
				if(isNonZero(str.equals((String)entries.elementAt(j)) ? 1 : 0))
				{
					// The break stops after one removal, so with duplicate entries a single row
					// deletion removes exactly one copy and keeps the counts in step.
					entries.removeElementAt(j);
					break;
				}
			}
		}
	}
}
