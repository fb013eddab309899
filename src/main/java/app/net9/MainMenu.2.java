/*
 * Shows a main screen built from a shared list of entries. When the static items vector is empty
 * it shows a bare form with back and ok commands. Otherwise it loads an icon and builds a list
 * that shows each entry next to that icon, with back, ok and select commands. Every title, image
 * resource name and key is rebuilt at run time from the static constants table, turned into a
 * string by StringCipher.pairsToString and passed through StringCipher.blowfishDecrypt. The items
 * vector and constants table are static and must be filled before showPages runs.
 */
package app.net9;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Handles the command events of the screens it builds, because it passes itself to
 * setCommandListener on both the form and the list.
 */
public final class MainMenu implements CommandListener{
	
	/**
	 * The back, ok and select commands are attached in showPages, and Form.addCommand and
	 * List.addCommand throw NullPointerException on null, so these fields must be set before that
	 * call.
	 */
	private Command backCommand;
	private Command okCommand;
	private Command selectCommand;
	private Command otherCommand;
	/**
	 * Replaced by a new List on every non-empty call, so its entries match items as it stood at
	 * that call.
	 */
	private List list;
	/**
	 * Recreated on each empty-list call, and the earlier form is dropped.
	 */
	private Form detailForm;
	/**
	 * Kept between calls. If a load fails it keeps the image from an earlier call, or null on the
	 * first call, and List.append accepts a null image.
	 */
	private Image logoImage;
	/**
	 * Shared by all instances. showPages casts each element to String, so any other element type
	 * throws ClassCastException.
	 */
	private static Vector items;
	public static boolean active;
	/**
	 * Supplies every array length, index and stored byte in showPages, which reads it at its first
	 * step, so it must be non-null and filled before the first call.
	 */
	private static int[] constants;

	/**
	 * Chooses the screen from the size of items and makes it current through
	 * Display.getDisplay(MainApp.instance). It rebuilds every string on each call rather than
	 * caching it.
	 */
	public final void showPages()
	{
		// With no entries a plain form is shown; otherwise every entry goes into a list with the icon
		if (isNotPositive(items.size()))
		{
			// Every other assignment stores constants[1], and the assignments in between store the
			// varying entries. Slots that are never written stay zero. An index at or beyond
			// constants[0] throws ArrayIndexOutOfBoundsException, and nothing in this branch
			// catches it.
			byte[] keyPairs = new byte[constants[0]];
			keyPairs[constants[1]] = (byte) constants[1];
			keyPairs[constants[2]] = (byte) constants[44];
			keyPairs[constants[4]] = (byte) constants[1];
			keyPairs[constants[5]] = (byte) constants[12];
			keyPairs[constants[7]] = (byte) constants[1];
			keyPairs[constants[8]] = (byte) constants[43];
			keyPairs[constants[10]] = (byte) constants[1];
			keyPairs[constants[11]] = (byte) constants[42];
			keyPairs[constants[13]] = (byte) constants[1];
			keyPairs[constants[14]] = (byte) constants[63];
			keyPairs[constants[16]] = (byte) constants[1];
			keyPairs[constants[17]] = (byte) constants[42];
			keyPairs[constants[18]] = (byte) constants[1];
			keyPairs[constants[19]] = (byte) constants[47];
			keyPairs[constants[21]] = (byte) constants[1];
			keyPairs[constants[22]] = (byte) constants[63];
			// This key string and the text built next both go into blowfishDecrypt, and the result
			// becomes the form's title.
			String key = StringCipher.pairsToString(keyPairs);
			// This array is also written at index constants[0], which is the key array's own
			// length, so constants[72] must be greater than constants[0].
			byte[] textPairs = new byte[constants[72]];
			textPairs[constants[1]] = (byte) constants[1];
			textPairs[constants[2]] = (byte) constants[6];
			textPairs[constants[4]] = (byte) constants[1];
			textPairs[constants[5]] = (byte) constants[20];
			textPairs[constants[7]] = (byte) constants[1];
			textPairs[constants[8]] = (byte) constants[73];
			textPairs[constants[10]] = (byte) constants[1];
			textPairs[constants[11]] = (byte) constants[74];
			textPairs[constants[13]] = (byte) constants[1];
			textPairs[constants[14]] = (byte) constants[75];
			textPairs[constants[16]] = (byte) constants[1];
			textPairs[constants[17]] = (byte) constants[59];
			textPairs[constants[18]] = (byte) constants[1];
			textPairs[constants[19]] = (byte) constants[76];
			textPairs[constants[21]] = (byte) constants[1];
			textPairs[constants[22]] = (byte) constants[55];
			textPairs[constants[0]] = (byte) constants[1];
			textPairs[constants[30]] = (byte) constants[77];
			textPairs[constants[32]] = (byte) constants[1];
			textPairs[constants[33]] = (byte) constants[64];
			textPairs[constants[35]] = (byte) constants[1];
			textPairs[constants[36]] = (byte) constants[75];
			textPairs[constants[38]] = (byte) constants[1];
			textPairs[constants[39]] = (byte) constants[73];
			textPairs[constants[23]] = (byte) constants[1];
			textPairs[constants[78]] = (byte) constants[63];
			textPairs[constants[79]] = (byte) constants[1];
			textPairs[constants[80]] = (byte) constants[51];
			textPairs[constants[81]] = (byte) constants[1];
			textPairs[constants[82]] = (byte) constants[67];
			textPairs[constants[83]] = (byte) constants[1];
			textPairs[constants[84]] = (byte) constants[34];
			textPairs[constants[85]] = (byte) constants[1];
			textPairs[constants[86]] = (byte) constants[55];
			textPairs[constants[87]] = (byte) constants[1];
			textPairs[constants[88]] = (byte) constants[71];
			textPairs[constants[89]] = (byte) constants[1];
			textPairs[constants[90]] = (byte) constants[57];
			textPairs[constants[91]] = (byte) constants[1];
			textPairs[constants[92]] = (byte) constants[42];
			textPairs[constants[93]] = (byte) constants[1];
			textPairs[constants[94]] = (byte) constants[37];
			textPairs[constants[95]] = (byte) constants[1];
			textPairs[constants[57]] = (byte) constants[9];
			textPairs[constants[96]] = (byte) constants[1];
			textPairs[constants[97]] = (byte) constants[68];
			textPairs[constants[98]] = (byte) constants[1];
			textPairs[constants[99]] = (byte) constants[51];
			textPairs[constants[45]] = (byte) constants[1];
			textPairs[constants[42]] = (byte) constants[54];
			textPairs[constants[43]] = (byte) constants[1];
			textPairs[constants[20]] = (byte) constants[25];
			textPairs[constants[12]] = (byte) constants[1];
			textPairs[constants[15]] = (byte) constants[100];
			textPairs[constants[6]] = (byte) constants[1];
			textPairs[constants[41]] = (byte) constants[101];
			textPairs[constants[44]] = (byte) constants[1];
			textPairs[constants[63]] = (byte) constants[62];
			textPairs[constants[102]] = (byte) constants[1];
			textPairs[constants[103]] = (byte) constants[70];
			textPairs[constants[104]] = (byte) constants[1];
			textPairs[constants[40]] = (byte) constants[27];
			textPairs[constants[105]] = (byte) constants[1];
			textPairs[constants[106]] = (byte) constants[73];
			// The same key and text bytes reappear unchanged for the list title below, so the form
			// and the list share one title, and a change to either must be made in both places.
			detailForm =new Form(StringCipher.blowfishDecrypt(key,StringCipher.pairsToString(textPairs)));
			detailForm.addCommand(backCommand);
			detailForm.addCommand(okCommand);
			// Registering this object sends presses of back and ok on the form to its
			// commandAction.
			detailForm.setCommandListener(this);
			Display.getDisplay(MainApp.instance).setCurrent(detailForm);
		}
		else
		{
			
			// Only the icon load sits inside the try. A bad index, a failed decrypt or an
			// IOException from a missing resource all end in the catch, and the list is still
			// built.
			try 
			  {
				// This key uses different entries from the title key, so the icon name is
				// decrypted with its own key.
				byte[] keyPairs = new byte[constants[0]];
				keyPairs[constants[1]] = (byte) constants[1];
				keyPairs[constants[2]] = (byte) constants[20];
				keyPairs[constants[4]] = (byte) constants[1];
				keyPairs[constants[5]] = (byte) constants[55];
				keyPairs[constants[7]] = (byte) constants[1];
				keyPairs[constants[8]] = (byte) constants[53];
				keyPairs[constants[10]] = (byte) constants[1];
				keyPairs[constants[11]] = (byte) constants[53];
				keyPairs[constants[13]] = (byte) constants[1];
				keyPairs[constants[14]] = (byte) constants[6];
				keyPairs[constants[16]] = (byte) constants[1];
				keyPairs[constants[17]] = (byte) constants[45];
				keyPairs[constants[18]] = (byte) constants[1];
				keyPairs[constants[19]] = (byte) constants[53];
				keyPairs[constants[21]] = (byte) constants[1];
				keyPairs[constants[22]] = (byte) constants[63];
				String key = StringCipher.pairsToString(keyPairs);
				// This array has length constants[45] and is written at index constants[0], so
				// constants[45] must be greater than constants[0].
				byte[] textPairs = new byte[constants[45]];
				textPairs[constants[1]] = (byte) constants[1];
				textPairs[constants[2]] = (byte) constants[59];
				textPairs[constants[4]] = (byte) constants[1];
				textPairs[constants[5]] = (byte) constants[75];
				textPairs[constants[7]] = (byte) constants[1];
				textPairs[constants[8]] = (byte) constants[107];
				textPairs[constants[10]] = (byte) constants[1];
				textPairs[constants[11]] = (byte) constants[12];
				textPairs[constants[13]] = (byte) constants[1];
				textPairs[constants[14]] = (byte) constants[51];
				textPairs[constants[16]] = (byte) constants[1];
				textPairs[constants[17]] = (byte) constants[50];
				textPairs[constants[18]] = (byte) constants[1];
				textPairs[constants[19]] = (byte) constants[99];
				textPairs[constants[21]] = (byte) constants[1];
				textPairs[constants[22]] = (byte) constants[108];
				textPairs[constants[0]] = (byte) constants[1];
				textPairs[constants[30]] = (byte) constants[59];
				textPairs[constants[32]] = (byte) constants[1];
				textPairs[constants[33]] = (byte) constants[109];
				textPairs[constants[35]] = (byte) constants[1];
				textPairs[constants[36]] = (byte) constants[69];
				textPairs[constants[38]] = (byte) constants[1];
				textPairs[constants[39]] = (byte) constants[42];
				textPairs[constants[23]] = (byte) constants[1];
				textPairs[constants[78]] = (byte) constants[70];
				textPairs[constants[79]] = (byte) constants[1];
				textPairs[constants[80]] = (byte) constants[56];
				textPairs[constants[81]] = (byte) constants[1];
				textPairs[constants[82]] = (byte) constants[52];
				textPairs[constants[83]] = (byte) constants[1];
				textPairs[constants[84]] = (byte) constants[53];
				textPairs[constants[85]] = (byte) constants[1];
				textPairs[constants[86]] = (byte) constants[108];
				textPairs[constants[87]] = (byte) constants[1];
				textPairs[constants[88]] = (byte) constants[107];
				textPairs[constants[89]] = (byte) constants[1];
				textPairs[constants[90]] = (byte) constants[60];
				textPairs[constants[91]] = (byte) constants[1];
				textPairs[constants[92]] = (byte) constants[51];
				textPairs[constants[93]] = (byte) constants[1];
				textPairs[constants[94]] = (byte) constants[65];
				textPairs[constants[95]] = (byte) constants[1];
				textPairs[constants[57]] = (byte) constants[75];
				textPairs[constants[96]] = (byte) constants[1];
				textPairs[constants[97]] = (byte) constants[40];
				textPairs[constants[98]] = (byte) constants[1];
				textPairs[constants[99]] = (byte) constants[40];
				// Image.createImage with a String argument loads a resource from the application
				// archive by that name, here the decrypted text.
				logoImage =Image.createImage(StringCipher.blowfishDecrypt(key,StringCipher.pairsToString(textPairs)));
			  }
			 catch (Exception e)
			  {
				// the list is still shown, with whatever icon was loaded before
			  }
			
			// These are the same key and title bytes as in the empty-list branch, but they sit
			// outside the try, so an index or decrypt error here propagates out of showPages.
			byte[] keyPairs = new byte[constants[0]];
			keyPairs[constants[1]] = (byte) constants[1];
			keyPairs[constants[2]] = (byte) constants[44];
			keyPairs[constants[4]] = (byte) constants[1];
			keyPairs[constants[5]] = (byte) constants[12];
			keyPairs[constants[7]] = (byte) constants[1];
			keyPairs[constants[8]] = (byte) constants[43];
			keyPairs[constants[10]] = (byte) constants[1];
			keyPairs[constants[11]] = (byte) constants[42];
			keyPairs[constants[13]] = (byte) constants[1];
			keyPairs[constants[14]] = (byte) constants[63];
			keyPairs[constants[16]] = (byte) constants[1];
			keyPairs[constants[17]] = (byte) constants[42];
			keyPairs[constants[18]] = (byte) constants[1];
			keyPairs[constants[19]] = (byte) constants[47];
			keyPairs[constants[21]] = (byte) constants[1];
			keyPairs[constants[22]] = (byte) constants[63];
			String key = StringCipher.pairsToString(keyPairs);
			byte[] textPairs = new byte[constants[72]];
			textPairs[constants[1]] = (byte) constants[1];
			textPairs[constants[2]] = (byte) constants[6];
			textPairs[constants[4]] = (byte) constants[1];
			textPairs[constants[5]] = (byte) constants[20];
			textPairs[constants[7]] = (byte) constants[1];
			textPairs[constants[8]] = (byte) constants[73];
			textPairs[constants[10]] = (byte) constants[1];
			textPairs[constants[11]] = (byte) constants[74];
			textPairs[constants[13]] = (byte) constants[1];
			textPairs[constants[14]] = (byte) constants[75];
			textPairs[constants[16]] = (byte) constants[1];
			textPairs[constants[17]] = (byte) constants[59];
			textPairs[constants[18]] = (byte) constants[1];
			textPairs[constants[19]] = (byte) constants[76];
			textPairs[constants[21]] = (byte) constants[1];
			textPairs[constants[22]] = (byte) constants[55];
			textPairs[constants[0]] = (byte) constants[1];
			textPairs[constants[30]] = (byte) constants[77];
			textPairs[constants[32]] = (byte) constants[1];
			textPairs[constants[33]] = (byte) constants[64];
			textPairs[constants[35]] = (byte) constants[1];
			textPairs[constants[36]] = (byte) constants[75];
			textPairs[constants[38]] = (byte) constants[1];
			textPairs[constants[39]] = (byte) constants[73];
			textPairs[constants[23]] = (byte) constants[1];
			textPairs[constants[78]] = (byte) constants[63];
			textPairs[constants[79]] = (byte) constants[1];
			textPairs[constants[80]] = (byte) constants[51];
			textPairs[constants[81]] = (byte) constants[1];
			textPairs[constants[82]] = (byte) constants[67];
			textPairs[constants[83]] = (byte) constants[1];
			textPairs[constants[84]] = (byte) constants[34];
			textPairs[constants[85]] = (byte) constants[1];
			textPairs[constants[86]] = (byte) constants[55];
			textPairs[constants[87]] = (byte) constants[1];
			textPairs[constants[88]] = (byte) constants[71];
			textPairs[constants[89]] = (byte) constants[1];
			textPairs[constants[90]] = (byte) constants[57];
			textPairs[constants[91]] = (byte) constants[1];
			textPairs[constants[92]] = (byte) constants[42];
			textPairs[constants[93]] = (byte) constants[1];
			textPairs[constants[94]] = (byte) constants[37];
			textPairs[constants[95]] = (byte) constants[1];
			textPairs[constants[57]] = (byte) constants[9];
			textPairs[constants[96]] = (byte) constants[1];
			textPairs[constants[97]] = (byte) constants[68];
			textPairs[constants[98]] = (byte) constants[1];
			textPairs[constants[99]] = (byte) constants[51];
			// This write at index constants[45] means constants[72] must also be greater than
			// constants[45], which is the length of the icon text.
			textPairs[constants[45]] = (byte) constants[1];
			textPairs[constants[42]] = (byte) constants[54];
			textPairs[constants[43]] = (byte) constants[1];
			textPairs[constants[20]] = (byte) constants[25];
			textPairs[constants[12]] = (byte) constants[1];
			textPairs[constants[15]] = (byte) constants[100];
			textPairs[constants[6]] = (byte) constants[1];
			textPairs[constants[41]] = (byte) constants[101];
			textPairs[constants[44]] = (byte) constants[1];
			textPairs[constants[63]] = (byte) constants[62];
			textPairs[constants[102]] = (byte) constants[1];
			textPairs[constants[103]] = (byte) constants[70];
			textPairs[constants[104]] = (byte) constants[1];
			textPairs[constants[40]] = (byte) constants[27];
			textPairs[constants[105]] = (byte) constants[1];
			textPairs[constants[106]] = (byte) constants[73];
			// constants[5] is passed as the List type. It must be one of the List choice types, or
			// the constructor throws IllegalArgumentException.
			list = new List(StringCipher.blowfishDecrypt(key,StringCipher.pairsToString(textPairs)),constants[5]);
		
			// The index starts at constants[1], and each entry the isLess bound admits is appended
			// in vector order with the same icon.
			for (int i=constants[1];isLess(i,items.size());i++)
			{
				// Any element that is not a String throws ClassCastException here and leaves a
				// half-filled list that is never shown.
				String addItem= (String)items.elementAt(i);
				list.append(addItem, logoImage);
				
			}
			
		// Unlike the form, the list also gets selectCommand.
		list.addCommand(backCommand);
		list.addCommand(okCommand);
		list.addCommand(selectCommand);
			list.setCommandListener(this);
			
			// setCurrent replaces whatever screen was showing, including a form left from an
			// earlier call when items was empty.
			Display.getDisplay(MainApp.instance).setCurrent(list);
	}
	}

}
