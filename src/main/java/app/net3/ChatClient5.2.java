/*
 * Keeps a shared list of text entries behind a MIDP command listener. One command opens a form
 * with a text field, and the form's confirm command appends the typed text. Another command
 * removes the selected list row and the entry with the same text. A fourth saves: it hands a
 * decrypted string to deleteStore, joins every entry with a decrypted separator, writes the result
 * with writeRecord, switches to the game canvas and logs a decrypted message. Every string shown
 * or stored here is built from a byte array filled from the static codes table, turned into text
 * by packBytePairs and passed through decryptBlowfish. The add command creates the text field, so
 * it must run before the confirm command reads it.
 */
package app.net3;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

public final class ChatClient5 implements CommandListener {
      /**
       * These five commands are only compared against the incoming command. cmdBack selects the
       * save path, addCommand opens the form and cmdBack2 the delete path. cmdFourth and
       * cancelCommand are the two commands attached to the form.
       */
      private Command cmdBack;
      private Command addCommand;
      private Command cmdBack2;
      private Command cmdFourth;
      private Command cancelCommand;
      /**
       * When a row is deleted, its text is matched against entries with equals rather than by
       * position, so the list and the Vector do not need to share indexes.
       */
      private List itemList;
      /**
       * The add path rebuilds editForm on every add command, so a confirm always reads the field
       * of the most recent form. input stays null until the first add command has run.
       */
      private Form editForm;
      private TextField input;
      /**
       * Static, so every instance shares one Vector. Its elements are read back with a String
       * cast, and it must exist before commandAction reads its size.
       */
      private static Vector entries;
      public static ChatClient5 instance;
      public static boolean ready = false;
      /**
       * Supplies every array size, slot index and byte value below, as well as the record id and
       * the text field's limits. It must be filled before the first command arrives, or any read
       * of it throws a NullPointerException.
       */
      private static int[] codes;

      /**
       * Dispatches with three checks in sequence. The first two blocks do not return, so after the
       * save or add work the third check still runs for the same command.
       */
      @Override
      public final void commandAction(Command c, Displayable d) {
            // Save path. The argument for deleteStore is built and decrypted first, so the
            // deletion happens before any new record is written.
            if (isSame(c, cmdBack)) {
                  // Sized by codes[0] and filled slot by slot from codes. packBytePairs then turns
                  // the array into the first string passed to decryptBlowfish.
                  byte[] payload = new byte[codes[0]];
                  payload[codes[1]] = (byte) codes[1];
                  payload[codes[2]] = (byte) codes[9];
                  payload[codes[4]] = (byte) codes[1];
                  payload[codes[5]] = (byte) codes[47];
                  payload[codes[7]] = (byte) codes[1];
                  payload[codes[8]] = (byte) codes[45];
                  payload[codes[10]] = (byte) codes[1];
                  payload[codes[11]] = (byte) codes[63];
                  payload[codes[13]] = (byte) codes[1];
                  payload[codes[14]] = (byte) codes[61];
                  payload[codes[16]] = (byte) codes[1];
                  payload[codes[17]] = (byte) codes[44];
                  payload[codes[18]] = (byte) codes[1];
                  payload[codes[19]] = (byte) codes[55];
                  payload[codes[21]] = (byte) codes[1];
                  payload[codes[22]] = (byte) codes[43];
                  String decoded = StringDecoder.packBytePairs(payload);
                  // payload2, sized by codes[45], is filled the same way. Its packed string is the
                  // second argument of the decryptBlowfish call whose result goes to deleteStore.
                  byte[] payload2 = new byte[codes[45]];
                  payload2[codes[1]] = (byte) codes[1];
                  payload2[codes[2]] = (byte) codes[70];
                  payload2[codes[4]] = (byte) codes[1];
                  payload2[codes[5]] = (byte) codes[116];
                  payload2[codes[7]] = (byte) codes[1];
                  payload2[codes[8]] = (byte) codes[95];
                  payload2[codes[10]] = (byte) codes[1];
                  payload2[codes[11]] = (byte) codes[34];
                  payload2[codes[13]] = (byte) codes[1];
                  payload2[codes[14]] = (byte) codes[114];
                  payload2[codes[16]] = (byte) codes[1];
                  payload2[codes[17]] = (byte) codes[44];
                  payload2[codes[18]] = (byte) codes[1];
                  payload2[codes[19]] = (byte) codes[50];
                  payload2[codes[21]] = (byte) codes[1];
                  payload2[codes[22]] = (byte) codes[47];
                  payload2[codes[0]] = (byte) codes[1];
                  payload2[codes[30]] = (byte) codes[44];
                  payload2[codes[32]] = (byte) codes[1];
                  payload2[codes[33]] = (byte) codes[63];
                  payload2[codes[35]] = (byte) codes[1];
                  payload2[codes[36]] = (byte) codes[43];
                  payload2[codes[38]] = (byte) codes[1];
                  payload2[codes[39]] = (byte) codes[61];
                  payload2[codes[23]] = (byte) codes[1];
                  payload2[codes[77]] = (byte) codes[66];
                  payload2[codes[79]] = (byte) codes[1];
                  payload2[codes[80]] = (byte) codes[12];
                  payload2[codes[81]] = (byte) codes[1];
                  payload2[codes[82]] = (byte) codes[69];
                  payload2[codes[83]] = (byte) codes[1];
                  payload2[codes[84]] = (byte) codes[102];
                  payload2[codes[85]] = (byte) codes[1];
                  payload2[codes[86]] = (byte) codes[15];
                  payload2[codes[87]] = (byte) codes[1];
                  payload2[codes[88]] = (byte) codes[95];
                  payload2[codes[89]] = (byte) codes[1];
                  payload2[codes[90]] = (byte) codes[97];
                  payload2[codes[91]] = (byte) codes[1];
                  payload2[codes[92]] = (byte) codes[65];
                  payload2[codes[93]] = (byte) codes[1];
                  payload2[codes[94]] = (byte) codes[64];
                  payload2[codes[96]] = (byte) codes[1];
                  payload2[codes[57]] = (byte) codes[54];
                  payload2[codes[98]] = (byte) codes[1];
                  payload2[codes[99]] = (byte) codes[40];
                  payload2[codes[100]] = (byte) codes[1];
                  payload2[codes[101]] = (byte) codes[40];
                  // deleteStore runs before either writeRecord call below, so the write always
                  // follows the deletion, with or without entries.
                  deleteStore(StringDecoder.decryptBlowfish(decoded, StringDecoder.packBytePairs(payload2)));
                  // With no entries, the else branch still calls writeRecord with an empty string
                  // under the same record id. An empty list therefore still produces a write
                  // instead of skipping it.
                  if (isPositive(entries.size())) {
                        StringBuffer sb = new StringBuffer();
                        int i = codes[1];
                        // Walks entries in index order, starting from codes[1]. Each pass rebuilds
                        // both arrays and decrypts the separator again, so this work grows with
                        // the number of entries.
                        while (isLess(i, entries.size())) {
                              String entry = (String) entries.elementAt(i);
                              byte[] payload4 = new byte[codes[0]];
                              payload4[codes[1]] = (byte) codes[1];
                              payload4[codes[2]] = (byte) codes[20];
                              payload4[codes[4]] = (byte) codes[1];
                              payload4[codes[5]] = (byte) codes[63];
                              payload4[codes[7]] = (byte) codes[1];
                              payload4[codes[8]] = (byte) codes[41];
                              payload4[codes[10]] = (byte) codes[1];
                              payload4[codes[11]] = (byte) codes[20];
                              payload4[codes[13]] = (byte) codes[1];
                              payload4[codes[14]] = (byte) codes[61];
                              payload4[codes[16]] = (byte) codes[1];
                              payload4[codes[17]] = (byte) codes[45];
                              payload4[codes[18]] = (byte) codes[1];
                              payload4[codes[19]] = (byte) codes[43];
                              payload4[codes[21]] = (byte) codes[1];
                              payload4[codes[22]] = (byte) codes[43];
                              // This array, sized by codes[23], is packed and passed with payload4
                              // to decryptBlowfish. The result is the separator text appended
                              // after each entry.
                              byte[] payload5 = new byte[codes[23]];
                              payload5[codes[1]] = (byte) codes[1];
                              payload5[codes[2]] = (byte) codes[116];
                              payload5[codes[4]] = (byte) codes[1];
                              payload5[codes[5]] = (byte) codes[9];
                              payload5[codes[7]] = (byte) codes[1];
                              payload5[codes[8]] = (byte) codes[78];
                              payload5[codes[10]] = (byte) codes[1];
                              payload5[codes[11]] = (byte) codes[15];
                              payload5[codes[13]] = (byte) codes[1];
                              payload5[codes[14]] = (byte) codes[72];
                              payload5[codes[16]] = (byte) codes[1];
                              payload5[codes[17]] = (byte) codes[25];
                              payload5[codes[18]] = (byte) codes[1];
                              payload5[codes[19]] = (byte) codes[49];
                              payload5[codes[21]] = (byte) codes[1];
                              payload5[codes[22]] = (byte) codes[29];
                              payload5[codes[0]] = (byte) codes[1];
                              payload5[codes[30]] = (byte) codes[72];
                              payload5[codes[32]] = (byte) codes[1];
                              payload5[codes[33]] = (byte) codes[55];
                              payload5[codes[35]] = (byte) codes[1];
                              payload5[codes[36]] = (byte) codes[44];
                              payload5[codes[38]] = (byte) codes[1];
                              payload5[codes[39]] = (byte) codes[40];
                              // Every entry is followed by the separator, the last one included.
                              // For entries "a" and "b" and separator S, the buffer ends as
                              // "aSbS".
                              sb.append(String.valueOf((String) entry
                                    + StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(payload4),
                                          StringDecoder.packBytePairs(payload5))));
                              i++;
                        }
                        // Both branches write under record id codes[2], so a save always targets
                        // the same record, whatever the entry count.
                        writeRecord(codes[2], sb.toString());
                  } else {
                        writeRecord(codes[2], "");
                  }
                  // Display.getDisplay takes a MIDlet, so MainApp.instance must be the running
                  // MIDlet. The screen changes only after the write call has returned.
                  Display.getDisplay(MainApp.instance).setCurrent(GameCanvas.instance);
                  // payload3 and the longer payload4 declared below are packed and decrypted into
                  // the text for GameClient.logMessage. This payload4 is a new local, unrelated to
                  // the per-entry array in the loop.
                  byte[] payload3 = new byte[codes[0]];
                  payload3[codes[1]] = (byte) codes[1];
                  payload3[codes[2]] = (byte) codes[44];
                  payload3[codes[4]] = (byte) codes[1];
                  payload3[codes[5]] = (byte) codes[41];
                  payload3[codes[7]] = (byte) codes[1];
                  payload3[codes[8]] = (byte) codes[12];
                  payload3[codes[10]] = (byte) codes[1];
                  payload3[codes[11]] = (byte) codes[41];
                  payload3[codes[13]] = (byte) codes[1];
                  payload3[codes[14]] = (byte) codes[12];
                  payload3[codes[16]] = (byte) codes[1];
                  payload3[codes[17]] = (byte) codes[55];
                  payload3[codes[18]] = (byte) codes[1];
                  payload3[codes[19]] = (byte) codes[12];
                  payload3[codes[21]] = (byte) codes[1];
                  payload3[codes[22]] = (byte) codes[9];
                  String decoded2 = StringDecoder.packBytePairs(payload3);
                  byte[] payload4 = new byte[codes[109]];
                  payload4[codes[1]] = (byte) codes[1];
                  payload4[codes[2]] = (byte) codes[51];
                  payload4[codes[4]] = (byte) codes[1];
                  payload4[codes[5]] = (byte) codes[102];
                  payload4[codes[7]] = (byte) codes[1];
                  payload4[codes[8]] = (byte) codes[67];
                  payload4[codes[10]] = (byte) codes[1];
                  payload4[codes[11]] = (byte) codes[110];
                  payload4[codes[13]] = (byte) codes[1];
                  payload4[codes[14]] = (byte) codes[114];
                  payload4[codes[16]] = (byte) codes[1];
                  payload4[codes[17]] = (byte) codes[42];
                  payload4[codes[18]] = (byte) codes[1];
                  payload4[codes[19]] = (byte) codes[65];
                  payload4[codes[21]] = (byte) codes[1];
                  payload4[codes[22]] = (byte) codes[69];
                  payload4[codes[0]] = (byte) codes[1];
                  payload4[codes[30]] = (byte) codes[54];
                  payload4[codes[32]] = (byte) codes[1];
                  payload4[codes[33]] = (byte) codes[69];
                  payload4[codes[35]] = (byte) codes[1];
                  payload4[codes[36]] = (byte) codes[29];
                  payload4[codes[38]] = (byte) codes[1];
                  payload4[codes[39]] = (byte) codes[66];
                  payload4[codes[23]] = (byte) codes[1];
                  payload4[codes[77]] = (byte) codes[3];
                  payload4[codes[79]] = (byte) codes[1];
                  payload4[codes[80]] = (byte) codes[34];
                  payload4[codes[81]] = (byte) codes[1];
                  payload4[codes[82]] = (byte) codes[64];
                  payload4[codes[83]] = (byte) codes[1];
                  payload4[codes[84]] = (byte) codes[95];
                  payload4[codes[85]] = (byte) codes[1];
                  payload4[codes[86]] = (byte) codes[24];
                  payload4[codes[87]] = (byte) codes[1];
                  payload4[codes[88]] = (byte) codes[3];
                  payload4[codes[89]] = (byte) codes[1];
                  payload4[codes[90]] = (byte) codes[103];
                  payload4[codes[91]] = (byte) codes[1];
                  payload4[codes[92]] = (byte) codes[25];
                  payload4[codes[93]] = (byte) codes[1];
                  payload4[codes[94]] = (byte) codes[49];
                  payload4[codes[96]] = (byte) codes[1];
                  payload4[codes[57]] = (byte) codes[111];
                  payload4[codes[98]] = (byte) codes[1];
                  payload4[codes[99]] = (byte) codes[45];
                  payload4[codes[100]] = (byte) codes[1];
                  payload4[codes[101]] = (byte) codes[75];
                  payload4[codes[45]] = (byte) codes[1];
                  payload4[codes[42]] = (byte) codes[74];
                  payload4[codes[43]] = (byte) codes[1];
                  payload4[codes[20]] = (byte) codes[6];
                  payload4[codes[12]] = (byte) codes[1];
                  payload4[codes[15]] = (byte) codes[70];
                  payload4[codes[6]] = (byte) codes[1];
                  payload4[codes[41]] = (byte) codes[25];
                  payload4[codes[44]] = (byte) codes[1];
                  payload4[codes[63]] = (byte) codes[31];
                  payload4[codes[104]] = (byte) codes[1];
                  payload4[codes[105]] = (byte) codes[34];
                  payload4[codes[106]] = (byte) codes[1];
                  payload4[codes[40]] = (byte) codes[64];
                  payload4[codes[107]] = (byte) codes[1];
                  payload4[codes[108]] = (byte) codes[68];
                  // Logging is the last step of the save path. It is skipped if any earlier call
                  // in this branch throws.
                  GameClient.logMessage(StringDecoder.decryptBlowfish(decoded2, StringDecoder.packBytePairs(payload4)));
            }
            // Add path. Builds a fresh form with a decrypted title and one text field, attaches
            // the confirm and cancel commands, makes this object the listener and shows the form.
            if (isSame(c, addCommand)) {
                  byte[] payload = new byte[codes[0]];
                  payload[codes[1]] = (byte) codes[1];
                  payload[codes[2]] = (byte) codes[61];
                  payload[codes[4]] = (byte) codes[1];
                  payload[codes[5]] = (byte) codes[15];
                  payload[codes[7]] = (byte) codes[1];
                  payload[codes[8]] = (byte) codes[15];
                  payload[codes[10]] = (byte) codes[1];
                  payload[codes[11]] = (byte) codes[55];
                  payload[codes[13]] = (byte) codes[1];
                  payload[codes[14]] = (byte) codes[44];
                  payload[codes[16]] = (byte) codes[1];
                  payload[codes[17]] = (byte) codes[20];
                  payload[codes[18]] = (byte) codes[1];
                  payload[codes[19]] = (byte) codes[61];
                  payload[codes[21]] = (byte) codes[1];
                  payload[codes[22]] = (byte) codes[42];
                  String decoded = StringDecoder.packBytePairs(payload);
                  byte[] payload2 = new byte[codes[72]];
                  payload2[codes[1]] = (byte) codes[1];
                  payload2[codes[2]] = (byte) codes[41];
                  payload2[codes[4]] = (byte) codes[1];
                  payload2[codes[5]] = (byte) codes[3];
                  payload2[codes[7]] = (byte) codes[1];
                  payload2[codes[8]] = (byte) codes[68];
                  payload2[codes[10]] = (byte) codes[1];
                  payload2[codes[11]] = (byte) codes[34];
                  payload2[codes[13]] = (byte) codes[1];
                  payload2[codes[14]] = (byte) codes[76];
                  payload2[codes[16]] = (byte) codes[1];
                  payload2[codes[17]] = (byte) codes[25];
                  payload2[codes[18]] = (byte) codes[1];
                  payload2[codes[19]] = (byte) codes[20];
                  payload2[codes[21]] = (byte) codes[1];
                  payload2[codes[22]] = (byte) codes[70];
                  payload2[codes[0]] = (byte) codes[1];
                  payload2[codes[30]] = (byte) codes[97];
                  payload2[codes[32]] = (byte) codes[1];
                  payload2[codes[33]] = (byte) codes[66];
                  payload2[codes[35]] = (byte) codes[1];
                  payload2[codes[36]] = (byte) codes[26];
                  payload2[codes[38]] = (byte) codes[1];
                  payload2[codes[39]] = (byte) codes[110];
                  payload2[codes[23]] = (byte) codes[1];
                  payload2[codes[77]] = (byte) codes[3];
                  payload2[codes[79]] = (byte) codes[1];
                  payload2[codes[80]] = (byte) codes[61];
                  payload2[codes[81]] = (byte) codes[1];
                  payload2[codes[82]] = (byte) codes[47];
                  payload2[codes[83]] = (byte) codes[1];
                  payload2[codes[84]] = (byte) codes[62];
                  payload2[codes[85]] = (byte) codes[1];
                  payload2[codes[86]] = (byte) codes[26];
                  payload2[codes[87]] = (byte) codes[1];
                  payload2[codes[88]] = (byte) codes[37];
                  payload2[codes[89]] = (byte) codes[1];
                  payload2[codes[90]] = (byte) codes[58];
                  payload2[codes[91]] = (byte) codes[1];
                  payload2[codes[92]] = (byte) codes[47];
                  payload2[codes[93]] = (byte) codes[1];
                  payload2[codes[94]] = (byte) codes[114];
                  payload2[codes[96]] = (byte) codes[1];
                  payload2[codes[57]] = (byte) codes[15];
                  payload2[codes[98]] = (byte) codes[1];
                  payload2[codes[99]] = (byte) codes[37];
                  payload2[codes[100]] = (byte) codes[1];
                  payload2[codes[101]] = (byte) codes[54];
                  payload2[codes[45]] = (byte) codes[1];
                  payload2[codes[42]] = (byte) codes[70];
                  payload2[codes[43]] = (byte) codes[1];
                  payload2[codes[20]] = (byte) codes[72];
                  payload2[codes[12]] = (byte) codes[1];
                  payload2[codes[15]] = (byte) codes[101];
                  payload2[codes[6]] = (byte) codes[1];
                  payload2[codes[41]] = (byte) codes[103];
                  payload2[codes[44]] = (byte) codes[1];
                  payload2[codes[63]] = (byte) codes[34];
                  payload2[codes[104]] = (byte) codes[1];
                  payload2[codes[105]] = (byte) codes[51];
                  payload2[codes[106]] = (byte) codes[1];
                  payload2[codes[40]] = (byte) codes[114];
                  payload2[codes[107]] = (byte) codes[1];
                  payload2[codes[108]] = (byte) codes[71];
                  payload2[codes[109]] = (byte) codes[1];
                  payload2[codes[54]] = (byte) codes[9];
                  payload2[codes[110]] = (byte) codes[1];
                  payload2[codes[65]] = (byte) codes[43];
                  payload2[codes[66]] = (byte) codes[1];
                  payload2[codes[102]] = (byte) codes[9];
                  payload2[codes[111]] = (byte) codes[1];
                  payload2[codes[34]] = (byte) codes[70];
                  payload2[codes[50]] = (byte) codes[1];
                  payload2[codes[74]] = (byte) codes[97];
                  payload2[codes[73]] = (byte) codes[1];
                  payload2[codes[46]] = (byte) codes[54];
                  payload2[codes[24]] = (byte) codes[1];
                  payload2[codes[76]] = (byte) codes[49];
                  payload2[codes[27]] = (byte) codes[1];
                  payload2[codes[58]] = (byte) codes[114];
                  payload2[codes[64]] = (byte) codes[1];
                  payload2[codes[62]] = (byte) codes[56];
                  payload2[codes[78]] = (byte) codes[1];
                  payload2[codes[75]] = (byte) codes[25];
                  payload2[codes[59]] = (byte) codes[1];
                  payload2[codes[52]] = (byte) codes[52];
                  payload2[codes[112]] = (byte) codes[1];
                  payload2[codes[69]] = (byte) codes[40];
                  // Each add command assigns a new Form to editForm, so this object no longer
                  // refers to the previous form or its field.
                  this.editForm = new Form(StringDecoder.decryptBlowfish(decoded, StringDecoder.packBytePairs(payload2)));
                  Form form = this.editForm;
                  byte[] payload3 = new byte[codes[0]];
                  payload3[codes[1]] = (byte) codes[1];
                  payload3[codes[2]] = (byte) codes[47];
                  payload3[codes[4]] = (byte) codes[1];
                  payload3[codes[5]] = (byte) codes[20];
                  payload3[codes[7]] = (byte) codes[1];
                  payload3[codes[8]] = (byte) codes[43];
                  payload3[codes[10]] = (byte) codes[1];
                  payload3[codes[11]] = (byte) codes[15];
                  payload3[codes[13]] = (byte) codes[1];
                  payload3[codes[14]] = (byte) codes[53];
                  payload3[codes[16]] = (byte) codes[1];
                  payload3[codes[17]] = (byte) codes[3];
                  payload3[codes[18]] = (byte) codes[1];
                  payload3[codes[19]] = (byte) codes[53];
                  payload3[codes[21]] = (byte) codes[1];
                  payload3[codes[22]] = (byte) codes[3];
                  String decoded2 = StringDecoder.packBytePairs(payload3);
                  byte[] payload4 = new byte[codes[23]];
                  payload4[codes[1]] = (byte) codes[1];
                  payload4[codes[2]] = (byte) codes[25];
                  payload4[codes[4]] = (byte) codes[1];
                  payload4[codes[5]] = (byte) codes[95];
                  payload4[codes[7]] = (byte) codes[1];
                  payload4[codes[8]] = (byte) codes[101];
                  payload4[codes[10]] = (byte) codes[1];
                  payload4[codes[11]] = (byte) codes[9];
                  payload4[codes[13]] = (byte) codes[1];
                  payload4[codes[14]] = (byte) codes[27];
                  payload4[codes[16]] = (byte) codes[1];
                  payload4[codes[17]] = (byte) codes[65];
                  payload4[codes[18]] = (byte) codes[1];
                  payload4[codes[19]] = (byte) codes[61];
                  payload4[codes[21]] = (byte) codes[1];
                  payload4[codes[22]] = (byte) codes[114];
                  payload4[codes[0]] = (byte) codes[1];
                  payload4[codes[30]] = (byte) codes[9];
                  payload4[codes[32]] = (byte) codes[1];
                  payload4[codes[33]] = (byte) codes[25];
                  payload4[codes[35]] = (byte) codes[1];
                  payload4[codes[36]] = (byte) codes[55];
                  payload4[codes[38]] = (byte) codes[1];
                  payload4[codes[39]] = (byte) codes[40];
                  // The TextField starts with no text, a maximum size of codes[217] and
                  // constraints codes[1]. The same field is stored in input, which the confirm
                  // path reads.
                  form.append(this.input = new TextField(StringDecoder.decryptBlowfish(decoded2,
                        StringDecoder.packBytePairs(payload4)), (String) null, codes[217], codes[1]));
                  this.editForm.addCommand(this.cmdFourth);
                  this.editForm.addCommand(cancelCommand);
                  // Without this listener, the form's confirm and cancel commands would never
                  // reach commandAction.
                  this.editForm.setCommandListener(this);
                  Display.getDisplay(MainApp.instance).setCurrent(this.editForm);
            }
            // Any command other than cmdBack2 ends up in this branch, including one that already
            // ran the save or add path above. Only cancel and confirm change anything here.
            if (isNotSame(c, cmdBack2)) {
                  if (isSame(c, cancelCommand)) {
                        // Cancel leaves entries untouched and calls show. Control then falls
                        // through to the confirm check, which does not match.
                        show();
                  }
                  // Confirm reads input, which exists only after the add path has built the form.
                  if (isSame(c, this.cmdFourth)) {
                        String text;
                        // The equals test becomes 1 for an empty field and 0 otherwise, and the
                        // text is appended only when isZero accepts that number. Nothing checks
                        // for duplicates, so the same text can be stored twice.
                        if (isZero((text = input.getString()).equals("") ? 1 : 0)) {
                              entries.addElement(text);
                        }
                        // show runs whether or not the text was added, and the return ends
                        // handling of this command.
                        show();
                        return;
                  }
            } else {
                  // Delete path. getSelectedIndex returns -1 when nothing is selected, for example
                  // when the list is empty. The method then returns with nothing changed.
                  int index = this.itemList.getSelectedIndex();
                  if (index < 0) {
                        return;
                  }
                  // The row text is read before the row is deleted, because deleting shifts later
                  // rows and the index would then point at a different row.
                  String suffix = this.itemList.getString(index);
                  // The list row is removed first. If no entry matches its text afterwards, the
                  // row stays gone and entries is left unchanged.
                  this.itemList.delete(index);
                  int j = codes[1];
                  while (isLess(j, entries.size())) {
                        // Removes only the first entry equal to the row text, then returns at
                        // once. With duplicate texts, each deletion removes one copy, matching the
                        // single row removed from the list.
                        if (isNonZero(suffix.equals((String) entries.elementAt(j)) ? 1 : 0)) {
                              entries.removeElementAt(j);
                              return;
                        }
                        j++;
                  }
            }
      }

}
