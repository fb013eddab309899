package unnamed;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Handles every command raised on the screens it serves: one command stores the collected entries
 * and switches screens, another opens an entry form, and the rest add, cancel or remove entries in
 * the shared items list. All the texts it needs are built at run time from the constants table and
 * StringDecoder, not written as literals.
 */
public final class CommandHandler implements CommandListener {
   /**
    * Command that triggers the store-and-switch branch: the joined items are saved and the display
    * moves to RecordTable.instance.
    */
   private Command cmdBack;

   /**
    * Command that builds a fresh entry form with a labelled text field and shows it.
    */
   private Command addCommand;

   /**
    * Command handled by the else branch of the isDifferent test; it removes the selected row from
    * menuList and the matching string from items.
    */
   private Command cmdExit;

   /**
    * Command attached to entryForm; when it arrives, non-empty text from inputField is appended to
    * items before showScreen is called.
    */
   private Command cmdHelp;

   /**
    * Command attached to entryForm; it calls showScreen without touching items.
    */
   private Command cmdCancel;

   /**
    * Source of the selected row when an entry is removed; its row text is matched against items by
    * equals.
    */
   private List menuList;

   /**
    * Replaced by a new Form each time the addCommand branch runs, so no state carries over from an
    * earlier form.
    */
   private Form entryForm;

   /**
    * Set only while the entry form is built, inside the append call; the cmdHelp branch reads it,
    * so that branch relies on the form having been built first.
    */
   private TextField inputField;

   /**
    * Static list of the entry strings, shared by all instances; each element is cast to String
    * when read, so any other type would fail with ClassCastException.
    */
   private static Vector items;

   public static CommandHandler instance;

   public static boolean enabled;

   /**
    * Every array length, slot index, byte value, loop start and text field setting in
    * commandAction is read from this table, so changing or reordering an entry changes all the
    * texts built from it as well as those limits.
    */
   private static int[] constants;

   @Override
   public final void commandAction(Command command, Displayable displayable) {
      if (isSame(command, cmdBack)) {
         // Each text is built from two byte arrays; within each array the writes come in pairs,
         // one slot gets the value of constants[1] and the next gets a payload entry, and any slot
         // left unwritten keeps Java's default zero.
         byte[] storeFirstBytes = new byte[constants[0]];
         storeFirstBytes[constants[1]] = (byte) constants[1];
         storeFirstBytes[constants[2]] = (byte) constants[41];
         storeFirstBytes[constants[4]] = (byte) constants[1];
         storeFirstBytes[constants[5]] = (byte) constants[43];
         storeFirstBytes[constants[7]] = (byte) constants[1];
         storeFirstBytes[constants[8]] = (byte) constants[44];
         storeFirstBytes[constants[10]] = (byte) constants[1];
         storeFirstBytes[constants[11]] = (byte) constants[3];
         storeFirstBytes[constants[13]] = (byte) constants[1];
         storeFirstBytes[constants[14]] = (byte) constants[41];
         storeFirstBytes[constants[16]] = (byte) constants[1];
         storeFirstBytes[constants[17]] = (byte) constants[12];
         storeFirstBytes[constants[18]] = (byte) constants[1];
         storeFirstBytes[constants[19]] = (byte) constants[6];
         storeFirstBytes[constants[21]] = (byte) constants[1];
         storeFirstBytes[constants[22]] = (byte) constants[12];
         // bytesToString turns the first array into the first argument for decryptBlowfish; the
         // second array, whose length is constants[23], becomes the second argument.
         String storeFirst = StringDecoder.bytesToString(storeFirstBytes);
         byte[] storeSecondBytes = new byte[constants[23]];
         storeSecondBytes[constants[1]] = (byte) constants[1];
         storeSecondBytes[constants[2]] = (byte) constants[29];
         storeSecondBytes[constants[4]] = (byte) constants[1];
         storeSecondBytes[constants[5]] = (byte) constants[101];
         storeSecondBytes[constants[7]] = (byte) constants[1];
         storeSecondBytes[constants[8]] = (byte) constants[75];
         storeSecondBytes[constants[10]] = (byte) constants[1];
         storeSecondBytes[constants[11]] = (byte) constants[68];
         storeSecondBytes[constants[13]] = (byte) constants[1];
         storeSecondBytes[constants[14]] = (byte) constants[34];
         storeSecondBytes[constants[16]] = (byte) constants[1];
         storeSecondBytes[constants[17]] = (byte) constants[110];
         storeSecondBytes[constants[18]] = (byte) constants[1];
         storeSecondBytes[constants[19]] = (byte) constants[73];
         storeSecondBytes[constants[21]] = (byte) constants[1];
         storeSecondBytes[constants[22]] = (byte) constants[48];
         storeSecondBytes[constants[0]] = (byte) constants[1];
         storeSecondBytes[constants[30]] = (byte) constants[48];
         storeSecondBytes[constants[32]] = (byte) constants[1];
         storeSecondBytes[constants[33]] = (byte) constants[51];
         storeSecondBytes[constants[35]] = (byte) constants[1];
         storeSecondBytes[constants[36]] = (byte) constants[71];
         storeSecondBytes[constants[38]] = (byte) constants[1];
         storeSecondBytes[constants[39]] = (byte) constants[40];
         // The decrypted name goes to deleteStore before saveRecord runs below, so on this path
         // deleteStore is always called first.
         deleteStore(StringDecoder.decryptBlowfish(storeFirst, StringDecoder.bytesToString(storeSecondBytes)));
         // When isPositive holds for the item count, the entries are joined; otherwise an empty
         // string is saved under the same first argument.
         if (isPositive(items.size())) {
            // Join all items, each followed by a decoded suffix
            StringBuffer buffer = new StringBuffer();
            // The loop starts at the index held in constants[1], the same entry used as the paired
            // byte value and as the lower bound for the selected index further down.
            int i = constants[1];
            while (isLess(i, items.size())) {
               String item = (String) items.elementAt(i);
               // The suffix arrays are rebuilt inside the loop, so every pass makes its own
               // decryptBlowfish call with the same inputs and gets the same text.
               byte[] suffixFirstBytes = new byte[constants[0]];
               suffixFirstBytes[constants[1]] = (byte) constants[1];
               suffixFirstBytes[constants[2]] = (byte) constants[20];
               suffixFirstBytes[constants[4]] = (byte) constants[1];
               suffixFirstBytes[constants[5]] = (byte) constants[63];
               suffixFirstBytes[constants[7]] = (byte) constants[1];
               suffixFirstBytes[constants[8]] = (byte) constants[41];
               suffixFirstBytes[constants[10]] = (byte) constants[1];
               suffixFirstBytes[constants[11]] = (byte) constants[20];
               suffixFirstBytes[constants[13]] = (byte) constants[1];
               suffixFirstBytes[constants[14]] = (byte) constants[61];
               suffixFirstBytes[constants[16]] = (byte) constants[1];
               suffixFirstBytes[constants[17]] = (byte) constants[45];
               suffixFirstBytes[constants[18]] = (byte) constants[1];
               suffixFirstBytes[constants[19]] = (byte) constants[43];
               suffixFirstBytes[constants[21]] = (byte) constants[1];
               suffixFirstBytes[constants[22]] = (byte) constants[43];
               String suffixFirst = StringDecoder.bytesToString(suffixFirstBytes);
               // Second suffix array, length constants[23], filled with the same pairing as the
               // first and passed as the second argument to decryptBlowfish.
               byte[] suffixSecondBytes = new byte[constants[23]];
               suffixSecondBytes[constants[1]] = (byte) constants[1];
               suffixSecondBytes[constants[2]] = (byte) constants[108];
               suffixSecondBytes[constants[4]] = (byte) constants[1];
               suffixSecondBytes[constants[5]] = (byte) constants[9];
               suffixSecondBytes[constants[7]] = (byte) constants[1];
               suffixSecondBytes[constants[8]] = (byte) constants[110];
               suffixSecondBytes[constants[10]] = (byte) constants[1];
               suffixSecondBytes[constants[11]] = (byte) constants[15];
               suffixSecondBytes[constants[13]] = (byte) constants[1];
               suffixSecondBytes[constants[14]] = (byte) constants[116];
               suffixSecondBytes[constants[16]] = (byte) constants[1];
               suffixSecondBytes[constants[17]] = (byte) constants[25];
               suffixSecondBytes[constants[18]] = (byte) constants[1];
               suffixSecondBytes[constants[19]] = (byte) constants[49];
               suffixSecondBytes[constants[21]] = (byte) constants[1];
               suffixSecondBytes[constants[22]] = (byte) constants[29];
               suffixSecondBytes[constants[0]] = (byte) constants[1];
               suffixSecondBytes[constants[30]] = (byte) constants[116];
               suffixSecondBytes[constants[32]] = (byte) constants[1];
               suffixSecondBytes[constants[33]] = (byte) constants[55];
               suffixSecondBytes[constants[35]] = (byte) constants[1];
               suffixSecondBytes[constants[36]] = (byte) constants[44];
               suffixSecondBytes[constants[38]] = (byte) constants[1];
               suffixSecondBytes[constants[39]] = (byte) constants[40];
               // The suffix follows every item, including the last; for example, items "a" and "b"
               // with suffix S give "aSbS", not "aSb".
               buffer.append(item + StringDecoder.decryptBlowfish(suffixFirst, StringDecoder.bytesToString(suffixSecondBytes)));
               i++;
            }
            // Both branches pass constants[2] as the first argument, so the joined text and the
            // empty text go to the same place.
            saveRecord(constants[2], buffer.toString());
         } else {
            saveRecord(constants[2], "");
         }
         // The display switches to RecordTable.instance before the message below is built, so the
         // message call runs with that screen already current.
         Display.getDisplay(MainMidlet.instance).setCurrent(RecordTable.instance);
         // Message text, built the same way; its second array, sized by constants[72], gets the
         // longest run of paired writes in this branch.
         byte[] messageFirstBytes = new byte[constants[0]];
         messageFirstBytes[constants[1]] = (byte) constants[1];
         messageFirstBytes[constants[2]] = (byte) constants[44];
         messageFirstBytes[constants[4]] = (byte) constants[1];
         messageFirstBytes[constants[5]] = (byte) constants[41];
         messageFirstBytes[constants[7]] = (byte) constants[1];
         messageFirstBytes[constants[8]] = (byte) constants[12];
         messageFirstBytes[constants[10]] = (byte) constants[1];
         messageFirstBytes[constants[11]] = (byte) constants[41];
         messageFirstBytes[constants[13]] = (byte) constants[1];
         messageFirstBytes[constants[14]] = (byte) constants[12];
         messageFirstBytes[constants[16]] = (byte) constants[1];
         messageFirstBytes[constants[17]] = (byte) constants[55];
         messageFirstBytes[constants[18]] = (byte) constants[1];
         messageFirstBytes[constants[19]] = (byte) constants[12];
         messageFirstBytes[constants[21]] = (byte) constants[1];
         messageFirstBytes[constants[22]] = (byte) constants[9];
         String messageFirst = StringDecoder.bytesToString(messageFirstBytes);
         byte[] messageSecondBytes = new byte[constants[72]];
         messageSecondBytes[constants[1]] = (byte) constants[1];
         messageSecondBytes[constants[2]] = (byte) constants[51];
         messageSecondBytes[constants[4]] = (byte) constants[1];
         messageSecondBytes[constants[5]] = (byte) constants[109];
         messageSecondBytes[constants[7]] = (byte) constants[1];
         messageSecondBytes[constants[8]] = (byte) constants[67];
         messageSecondBytes[constants[10]] = (byte) constants[1];
         messageSecondBytes[constants[11]] = (byte) constants[90];
         messageSecondBytes[constants[13]] = (byte) constants[1];
         messageSecondBytes[constants[14]] = (byte) constants[74];
         messageSecondBytes[constants[16]] = (byte) constants[1];
         messageSecondBytes[constants[17]] = (byte) constants[42];
         messageSecondBytes[constants[18]] = (byte) constants[1];
         messageSecondBytes[constants[19]] = (byte) constants[65];
         messageSecondBytes[constants[21]] = (byte) constants[1];
         messageSecondBytes[constants[22]] = (byte) constants[69];
         messageSecondBytes[constants[0]] = (byte) constants[1];
         messageSecondBytes[constants[30]] = (byte) constants[54];
         messageSecondBytes[constants[32]] = (byte) constants[1];
         messageSecondBytes[constants[33]] = (byte) constants[69];
         messageSecondBytes[constants[35]] = (byte) constants[1];
         messageSecondBytes[constants[36]] = (byte) constants[29];
         messageSecondBytes[constants[38]] = (byte) constants[1];
         messageSecondBytes[constants[39]] = (byte) constants[66];
         messageSecondBytes[constants[23]] = (byte) constants[1];
         messageSecondBytes[constants[76]] = (byte) constants[3];
         messageSecondBytes[constants[78]] = (byte) constants[1];
         messageSecondBytes[constants[79]] = (byte) constants[34];
         messageSecondBytes[constants[80]] = (byte) constants[1];
         messageSecondBytes[constants[81]] = (byte) constants[64];
         messageSecondBytes[constants[82]] = (byte) constants[1];
         messageSecondBytes[constants[83]] = (byte) constants[101];
         messageSecondBytes[constants[84]] = (byte) constants[1];
         messageSecondBytes[constants[85]] = (byte) constants[24];
         messageSecondBytes[constants[86]] = (byte) constants[1];
         messageSecondBytes[constants[87]] = (byte) constants[3];
         messageSecondBytes[constants[88]] = (byte) constants[1];
         messageSecondBytes[constants[89]] = (byte) constants[73];
         messageSecondBytes[constants[91]] = (byte) constants[1];
         messageSecondBytes[constants[92]] = (byte) constants[25];
         messageSecondBytes[constants[93]] = (byte) constants[1];
         messageSecondBytes[constants[94]] = (byte) constants[49];
         messageSecondBytes[constants[95]] = (byte) constants[1];
         messageSecondBytes[constants[57]] = (byte) constants[75];
         messageSecondBytes[constants[96]] = (byte) constants[1];
         messageSecondBytes[constants[97]] = (byte) constants[45];
         messageSecondBytes[constants[99]] = (byte) constants[1];
         messageSecondBytes[constants[77]] = (byte) constants[114];
         messageSecondBytes[constants[45]] = (byte) constants[1];
         messageSecondBytes[constants[42]] = (byte) constants[111];
         messageSecondBytes[constants[43]] = (byte) constants[1];
         messageSecondBytes[constants[20]] = (byte) constants[6];
         messageSecondBytes[constants[12]] = (byte) constants[1];
         messageSecondBytes[constants[15]] = (byte) constants[70];
         messageSecondBytes[constants[6]] = (byte) constants[1];
         messageSecondBytes[constants[41]] = (byte) constants[25];
         messageSecondBytes[constants[44]] = (byte) constants[1];
         messageSecondBytes[constants[63]] = (byte) constants[31];
         messageSecondBytes[constants[102]] = (byte) constants[1];
         messageSecondBytes[constants[103]] = (byte) constants[34];
         messageSecondBytes[constants[104]] = (byte) constants[1];
         messageSecondBytes[constants[40]] = (byte) constants[64];
         messageSecondBytes[constants[105]] = (byte) constants[1];
         messageSecondBytes[constants[106]] = (byte) constants[68];
         // The decrypted message goes to AutoWalker.fireOnStartButtonPressed as the last step of
         // this branch; no return follows, so the later checks still run.
         AutoWalker.fireOnStartButtonPressed(StringDecoder.decryptBlowfish(messageFirst, StringDecoder.bytesToString(messageSecondBytes)));
      }

      // Every arrival builds a new form and text field, discarding the previous entryForm and
      // inputField.
      if (isSame(command, addCommand)) {
         // Form title, built from two arrays decrypted as above; the second array is sized by
         // constants[72].
         byte[] titleFirstBytes = new byte[constants[0]];
         titleFirstBytes[constants[1]] = (byte) constants[1];
         titleFirstBytes[constants[2]] = (byte) constants[55];
         titleFirstBytes[constants[4]] = (byte) constants[1];
         titleFirstBytes[constants[5]] = (byte) constants[55];
         titleFirstBytes[constants[7]] = (byte) constants[1];
         titleFirstBytes[constants[8]] = (byte) constants[42];
         titleFirstBytes[constants[10]] = (byte) constants[1];
         titleFirstBytes[constants[11]] = (byte) constants[20];
         titleFirstBytes[constants[13]] = (byte) constants[1];
         titleFirstBytes[constants[14]] = (byte) constants[3];
         titleFirstBytes[constants[16]] = (byte) constants[1];
         titleFirstBytes[constants[17]] = (byte) constants[3];
         titleFirstBytes[constants[18]] = (byte) constants[1];
         titleFirstBytes[constants[19]] = (byte) constants[43];
         titleFirstBytes[constants[21]] = (byte) constants[1];
         titleFirstBytes[constants[22]] = (byte) constants[3];
         String titleFirst = StringDecoder.bytesToString(titleFirstBytes);
         byte[] titleSecondBytes = new byte[constants[72]];
         titleSecondBytes[constants[1]] = (byte) constants[1];
         titleSecondBytes[constants[2]] = (byte) constants[42];
         titleSecondBytes[constants[4]] = (byte) constants[1];
         titleSecondBytes[constants[5]] = (byte) constants[49];
         titleSecondBytes[constants[7]] = (byte) constants[1];
         titleSecondBytes[constants[8]] = (byte) constants[98];
         titleSecondBytes[constants[10]] = (byte) constants[1];
         titleSecondBytes[constants[11]] = (byte) constants[63];
         titleSecondBytes[constants[13]] = (byte) constants[1];
         titleSecondBytes[constants[14]] = (byte) constants[25];
         titleSecondBytes[constants[16]] = (byte) constants[1];
         titleSecondBytes[constants[17]] = (byte) constants[74];
         titleSecondBytes[constants[18]] = (byte) constants[1];
         titleSecondBytes[constants[19]] = (byte) constants[49];
         titleSecondBytes[constants[21]] = (byte) constants[1];
         titleSecondBytes[constants[22]] = (byte) constants[56];
         titleSecondBytes[constants[0]] = (byte) constants[1];
         titleSecondBytes[constants[30]] = (byte) constants[90];
         titleSecondBytes[constants[32]] = (byte) constants[1];
         titleSecondBytes[constants[33]] = (byte) constants[47];
         titleSecondBytes[constants[35]] = (byte) constants[1];
         titleSecondBytes[constants[36]] = (byte) constants[112];
         titleSecondBytes[constants[38]] = (byte) constants[1];
         titleSecondBytes[constants[39]] = (byte) constants[43];
         titleSecondBytes[constants[23]] = (byte) constants[1];
         titleSecondBytes[constants[76]] = (byte) constants[59];
         titleSecondBytes[constants[78]] = (byte) constants[1];
         titleSecondBytes[constants[79]] = (byte) constants[47];
         titleSecondBytes[constants[80]] = (byte) constants[1];
         titleSecondBytes[constants[81]] = (byte) constants[48];
         titleSecondBytes[constants[82]] = (byte) constants[1];
         titleSecondBytes[constants[83]] = (byte) constants[12];
         titleSecondBytes[constants[84]] = (byte) constants[1];
         titleSecondBytes[constants[85]] = (byte) constants[65];
         titleSecondBytes[constants[86]] = (byte) constants[1];
         titleSecondBytes[constants[87]] = (byte) constants[25];
         titleSecondBytes[constants[88]] = (byte) constants[1];
         titleSecondBytes[constants[89]] = (byte) constants[61];
         titleSecondBytes[constants[91]] = (byte) constants[1];
         titleSecondBytes[constants[92]] = (byte) constants[115];
         titleSecondBytes[constants[93]] = (byte) constants[1];
         titleSecondBytes[constants[94]] = (byte) constants[57];
         titleSecondBytes[constants[95]] = (byte) constants[1];
         titleSecondBytes[constants[57]] = (byte) constants[31];
         titleSecondBytes[constants[96]] = (byte) constants[1];
         titleSecondBytes[constants[97]] = (byte) constants[77];
         titleSecondBytes[constants[99]] = (byte) constants[1];
         titleSecondBytes[constants[77]] = (byte) constants[29];
         titleSecondBytes[constants[45]] = (byte) constants[1];
         titleSecondBytes[constants[42]] = (byte) constants[9];
         titleSecondBytes[constants[43]] = (byte) constants[1];
         titleSecondBytes[constants[20]] = (byte) constants[65];
         titleSecondBytes[constants[12]] = (byte) constants[1];
         titleSecondBytes[constants[15]] = (byte) constants[43];
         titleSecondBytes[constants[6]] = (byte) constants[1];
         titleSecondBytes[constants[41]] = (byte) constants[29];
         titleSecondBytes[constants[44]] = (byte) constants[1];
         titleSecondBytes[constants[63]] = (byte) constants[60];
         titleSecondBytes[constants[102]] = (byte) constants[1];
         titleSecondBytes[constants[103]] = (byte) constants[46];
         titleSecondBytes[constants[104]] = (byte) constants[1];
         titleSecondBytes[constants[40]] = (byte) constants[51];
         titleSecondBytes[constants[105]] = (byte) constants[1];
         titleSecondBytes[constants[106]] = (byte) constants[70];
         // The decrypted title becomes the heading of the new Form stored in entryForm.
         this.entryForm = new Form(StringDecoder.decryptBlowfish(titleFirst, StringDecoder.bytesToString(titleSecondBytes)));
         // Local alias used to append the text field; it points to the same Form as entryForm.
         Form form = this.entryForm;
         // Label for the text field, built from a first array of length constants[0] and a second
         // of length constants[23].
         byte[] labelFirstBytes = new byte[constants[0]];
         labelFirstBytes[constants[1]] = (byte) constants[1];
         labelFirstBytes[constants[2]] = (byte) constants[47];
         labelFirstBytes[constants[4]] = (byte) constants[1];
         labelFirstBytes[constants[5]] = (byte) constants[20];
         labelFirstBytes[constants[7]] = (byte) constants[1];
         labelFirstBytes[constants[8]] = (byte) constants[43];
         labelFirstBytes[constants[10]] = (byte) constants[1];
         labelFirstBytes[constants[11]] = (byte) constants[15];
         labelFirstBytes[constants[13]] = (byte) constants[1];
         labelFirstBytes[constants[14]] = (byte) constants[53];
         labelFirstBytes[constants[16]] = (byte) constants[1];
         labelFirstBytes[constants[17]] = (byte) constants[3];
         labelFirstBytes[constants[18]] = (byte) constants[1];
         labelFirstBytes[constants[19]] = (byte) constants[53];
         labelFirstBytes[constants[21]] = (byte) constants[1];
         labelFirstBytes[constants[22]] = (byte) constants[3];
         String labelFirst = StringDecoder.bytesToString(labelFirstBytes);
         byte[] labelSecondBytes = new byte[constants[23]];
         labelSecondBytes[constants[1]] = (byte) constants[1];
         labelSecondBytes[constants[2]] = (byte) constants[25];
         labelSecondBytes[constants[4]] = (byte) constants[1];
         labelSecondBytes[constants[5]] = (byte) constants[101];
         labelSecondBytes[constants[7]] = (byte) constants[1];
         labelSecondBytes[constants[8]] = (byte) constants[77];
         labelSecondBytes[constants[10]] = (byte) constants[1];
         labelSecondBytes[constants[11]] = (byte) constants[9];
         labelSecondBytes[constants[13]] = (byte) constants[1];
         labelSecondBytes[constants[14]] = (byte) constants[27];
         labelSecondBytes[constants[16]] = (byte) constants[1];
         labelSecondBytes[constants[17]] = (byte) constants[65];
         labelSecondBytes[constants[18]] = (byte) constants[1];
         labelSecondBytes[constants[19]] = (byte) constants[61];
         labelSecondBytes[constants[21]] = (byte) constants[1];
         labelSecondBytes[constants[22]] = (byte) constants[74];
         labelSecondBytes[constants[0]] = (byte) constants[1];
         labelSecondBytes[constants[30]] = (byte) constants[9];
         labelSecondBytes[constants[32]] = (byte) constants[1];
         labelSecondBytes[constants[33]] = (byte) constants[25];
         labelSecondBytes[constants[35]] = (byte) constants[1];
         labelSecondBytes[constants[36]] = (byte) constants[55];
         labelSecondBytes[constants[38]] = (byte) constants[1];
         labelSecondBytes[constants[39]] = (byte) constants[40];
         // The TextField starts with no text, its maximum size comes from constants[217] and its
         // constraints from constants[1]; the field is stored in inputField inside the append call
         // so the cmdHelp branch can read it later.
         form.append(inputField = new TextField(StringDecoder.decryptBlowfish(labelFirst, StringDecoder.bytesToString(labelSecondBytes)), (String) null, constants[217], constants[1]));
         // Both commands are attached to this form, and with the listener set below their events
         // come back to commandAction.
         this.entryForm.addCommand(this.cmdHelp);
         this.entryForm.addCommand(cmdCancel);
         // Without this listener the form's commands would not reach the cmdHelp and cmdCancel
         // branches.
         this.entryForm.setCommandListener(this);
         // The new form is shown on the Display of MainMidlet.instance at once, replacing the
         // current screen.
         Display.getDisplay(MainMidlet.instance).setCurrent(this.entryForm);
      }

      // Commands other than cmdExit are tested for cancel and help here; cmdExit goes to the
      // removal branch below.
      if (isDifferent(command, cmdExit)) {
         if (isSame(command, cmdCancel)) {
            // No return follows, so after showScreen the same command is still tested against
            // cmdHelp.
            showScreen();
         }
         if (isSame(command, this.cmdHelp)) {
            String text;
            // The emptiness test is turned into 1 for an empty string and 0 otherwise, and that
            // int goes to isZero; text is added only when isZero holds for it.
            if (isZero((text = inputField.getString()).equals("") ? 1 : 0)) {
               // Duplicates are allowed; adding the same text twice stores two equal elements.
               items.addElement(text);
            }
            // showScreen runs and the method returns whether or not text was added.
            showScreen();
            return;
         }
      } else {
         // Remove the selected entry from the list and from the stored items
         int selectedIndex = menuList.getSelectedIndex();
         // MIDP List.getSelectedIndex gives -1 when no row is selected, and the method returns
         // early when isLess holds against constants[1].
         if (isLess(selectedIndex, constants[1])) {
            return;
         }
         // The row text is read before the delete, because deleting shifts the later rows and the
         // index would then point to another entry.
         String selected = menuList.getString(selectedIndex);
         menuList.delete(selectedIndex);
         // Linear scan over items from the same start index used for the loop above.
         int i = constants[1];
         while (isLess(i, items.size())) {
            // Matching uses String.equals, so the stored text must equal the row text exactly.
            if (isNonZero(selected.equals((String) items.elementAt(i)) ? 1 : 0)) {
               // Only the first equal element is removed, so with duplicates one row removes one
               // copy; if none match, items is left unchanged.
               items.removeElementAt(i);
               // Returning right after the removal means the index shift caused by removeElementAt
               // never affects the scan.
               return;
            }
            i++;
         }
      }
   }
}
