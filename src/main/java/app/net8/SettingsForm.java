/*
 * Collects three single choices, a number, two option flags and a fourth choice from an LCDUI form
 * and keeps them in public static fields that other code reads without an instance. They persist
 * as a 22-byte record. loadSettings fills the fields from SyncClient2.loadRecord. On the save
 * command, commandAction copies the form's state into the same fields, writes them with saveRecord
 * and prints a message. Both methods build the record's identifying string from intTable lookups
 * passed through Decoder, so the two byte sequences must stay identical. commandAction ends by
 * showing GameCanvas2.instance, both after a save and for any other command.
 */
package app.net8;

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
 * The form is its own CommandListener, so commandAction reads the component fields below directly;
 * if one of them is still null when the save command arrives, the NullPointerException is caught
 * there and shown as an error.
 */
public class SettingsForm extends Form implements CommandListener {

  /**
   * Single-choice groups whose selected indices are copied into firstIndex, secondIndex and
   * thirdIndex on save.
   */
  private ChoiceGroup firstChoice;
  private ChoiceGroup secondChoice;
  private ChoiceGroup thirdChoice;
  /**
   * Only two element positions of this group are read, each chosen by an intTable entry, to set
   * the two boolean fields.
   */
  private ChoiceGroup optionsChoice;
  private ChoiceGroup fourthChoice;
  /**
   * Its text is parsed as an int on save, so non-numeric or out-of-range input stops the save
   * before anything is written.
   */
  private TextField numberField;
  /**
   * Compared with the incoming command through isSame; any other command skips saving and only
   * returns to the canvas.
   */
  private Command saveCommand;

  /**
   * After a successful load or save these hold exactly what the record holds; until then they keep
   * Java's defaults of 0 and false.
   */
  public static int firstIndex;
  public static int secondIndex;
  public static int thirdIndex;
  public static int numberValue;
  public static boolean firstOptionEnabled;
  public static boolean secondOptionEnabled;
  public static int fourthIndex;

  /**
   * Every array length, index and byte value used to build strings in this class is looked up
   * here, so changing an entry changes the record string, the key or the message.
   */
  private static int[] intTable;


  // Reads the stored settings record, if there is one, into the static fields.
  static void loadSettings() {
    // Both array lengths and each index and value come from intTable, so the text handed to
    // Decoder depends on the table alone. commandAction builds the same two arrays; if they ever
    // differ, a record saved there is not the one loaded here.
    byte[] encodedText = new byte[intTable[0]];
    encodedText[intTable[1]] = (byte)intTable[1];
    encodedText[intTable[2]] = (byte)intTable[73];
    encodedText[intTable[4]] = (byte)intTable[1];
    encodedText[intTable[5]] = (byte)intTable[23];
    encodedText[intTable[6]] = (byte)intTable[1];
    encodedText[intTable[7]] = (byte)intTable[74];
    encodedText[intTable[9]] = (byte)intTable[1];
    encodedText[intTable[10]] = (byte)intTable[25];
    encodedText[intTable[12]] = (byte)intTable[1];
    encodedText[intTable[13]] = (byte)intTable[76];
    encodedText[intTable[14]] = (byte)intTable[1];
    encodedText[intTable[15]] = (byte)intTable[8];
    encodedText[intTable[17]] = (byte)intTable[1];
    encodedText[intTable[18]] = (byte)intTable[101];
    encodedText[intTable[20]] = (byte)intTable[1];
    encodedText[intTable[21]] = (byte)intTable[76];
    // bytesToString turns the assembled bytes into the cipher text; the key below is assembled the
    // same way into a larger array.
    String text = Decoder.bytesToString(encodedText);
    byte[] encodedKey = new byte[intTable[8]];
    encodedKey[intTable[1]] = (byte)intTable[1];
    encodedKey[intTable[2]] = (byte)intTable[26];
    encodedKey[intTable[4]] = (byte)intTable[1];
    encodedKey[intTable[5]] = (byte)intTable[112];
    encodedKey[intTable[6]] = (byte)intTable[1];
    encodedKey[intTable[7]] = (byte)intTable[39];
    encodedKey[intTable[9]] = (byte)intTable[1];
    encodedKey[intTable[10]] = (byte)intTable[108];
    encodedKey[intTable[12]] = (byte)intTable[1];
    encodedKey[intTable[13]] = (byte)intTable[24];
    encodedKey[intTable[14]] = (byte)intTable[1];
    encodedKey[intTable[15]] = (byte)intTable[23];
    encodedKey[intTable[17]] = (byte)intTable[1];
    encodedKey[intTable[18]] = (byte)intTable[101];
    encodedKey[intTable[20]] = (byte)intTable[1];
    encodedKey[intTable[21]] = (byte)intTable[95];
    encodedKey[intTable[0]] = (byte)intTable[1];
    encodedKey[intTable[29]] = (byte)intTable[90];
    encodedKey[intTable[31]] = (byte)intTable[1];
    encodedKey[intTable[32]] = (byte)intTable[92];
    encodedKey[intTable[34]] = (byte)intTable[1];
    encodedKey[intTable[35]] = (byte)intTable[76];
    encodedKey[intTable[37]] = (byte)intTable[1];
    encodedKey[intTable[38]] = (byte)intTable[11];
    encodedKey[intTable[40]] = (byte)intTable[1];
    encodedKey[intTable[41]] = (byte)intTable[121];
    encodedKey[intTable[42]] = (byte)intTable[1];
    encodedKey[intTable[43]] = (byte)intTable[48];
    encodedKey[intTable[44]] = (byte)intTable[1];
    encodedKey[intTable[45]] = (byte)intTable[106];
    encodedKey[intTable[46]] = (byte)intTable[1];
    encodedKey[intTable[47]] = (byte)intTable[33];
    encodedKey[intTable[49]] = (byte)intTable[1];
    encodedKey[intTable[50]] = (byte)intTable[28];
    encodedKey[intTable[52]] = (byte)intTable[1];
    encodedKey[intTable[53]] = (byte)intTable[77];
    encodedKey[intTable[55]] = (byte)intTable[1];
    encodedKey[intTable[56]] = (byte)intTable[23];
    encodedKey[intTable[58]] = (byte)intTable[1];
    encodedKey[intTable[59]] = (byte)intTable[112];
    encodedKey[intTable[60]] = (byte)intTable[1];
    encodedKey[intTable[61]] = (byte)intTable[113];
    encodedKey[intTable[62]] = (byte)intTable[1];
    encodedKey[intTable[63]] = (byte)intTable[77];
    encodedKey[intTable[64]] = (byte)intTable[1];
    encodedKey[intTable[65]] = (byte)intTable[81];
    encodedKey[intTable[67]] = (byte)intTable[1];
    encodedKey[intTable[68]] = (byte)intTable[81];
    String key = Decoder.bytesToString(encodedKey);
    // decryptBlowfish combines text and key into the string that selects the record; the bytes
    // returned are in the layout commandAction writes.
    byte[] data = SyncClient2.loadRecord(Decoder.decryptBlowfish(text, key));
    // With no data the static fields keep their current values, so a first run without a saved
    // record leaves them at their defaults.
    if (isNotNull(data)) {
      ByteArrayInputStream bais = new ByteArrayInputStream(data);
      DataInputStream dis = new DataInputStream(bais);
      try {
        // Reads follow the write order exactly: four ints, two booleans and one int, 4+4+4+4+1+1+4
        // = 22 bytes. A 10-byte record fills firstIndex and secondIndex, then the readInt for
        // thirdIndex finds only 2 bytes, throws EOFException and the empty catch leaves the
        // remaining fields unchanged.
        firstIndex = dis.readInt();
        secondIndex = dis.readInt();
        thirdIndex = dis.readInt();
        numberValue = dis.readInt();
        // readBoolean takes any nonzero byte as true and zero as false.
        firstOptionEnabled = dis.readBoolean();
        secondOptionEnabled = dis.readBoolean();
        fourthIndex = dis.readInt();
        dis.close();
        bais.close();
      } catch (Exception e) {}
    }
  }


  @Override
  public void commandAction(Command c, Displayable d) {
    // Only the save command runs the block; every other command falls through to the display
    // switch at the end.
    if (isSame(c, saveCommand)) {
      // DataOutputStream keeps no buffer of its own, so each write below lands in the
      // ByteArrayOutputStream at once and toByteArray already holds all 22 bytes before the flush
      // calls that follow it.
      OutputStream buffer = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(buffer);
      try {
        // The static fields are updated one by one before anything is written, so a failure
        // further down leaves them partly changed with no matching stored record.
        // parseInt throws NumberFormatException on empty or non-digit text, or on a value outside
        // int range. It runs before any field is replaced, so every setting keeps its old value.
        // Nothing is saved, and the catch returns to the canvas and shows the error.
        int parsedNumber = Integer.parseInt(numberField.getString());
        firstIndex = firstChoice.getSelectedIndex();
        secondIndex = secondChoice.getSelectedIndex();
        thirdIndex = thirdChoice.getSelectedIndex();
        numberValue = parsedNumber;
        // If an intTable index here is outside the group, isSelected throws
        // IndexOutOfBoundsException into the catch after the three indices and numberValue were
        // already replaced.
        firstOptionEnabled = optionsChoice.isSelected(intTable[1]);
        secondOptionEnabled = optionsChoice.isSelected(intTable[2]);
        fourthIndex = fourthChoice.getSelectedIndex();
        // This order is the record layout and loadSettings reads it back in the same order; a new
        // field appended at the end and read last keeps older, shorter records readable for every
        // earlier field.
        dos.writeInt(firstIndex);
        dos.writeInt(secondIndex);
        dos.writeInt(thirdIndex);
        dos.writeInt(numberValue);
        dos.writeBoolean(firstOptionEnabled);
        dos.writeBoolean(secondOptionEnabled);
        dos.writeInt(fourthIndex);
        // Same lookups in the same order as loadSettings, giving the same string, so the record
        // written here is the one loadSettings finds.
        byte[] encodedText = new byte[intTable[0]];
        encodedText[intTable[1]] = (byte)intTable[1];
        encodedText[intTable[2]] = (byte)intTable[73];
        encodedText[intTable[4]] = (byte)intTable[1];
        encodedText[intTable[5]] = (byte)intTable[23];
        encodedText[intTable[6]] = (byte)intTable[1];
        encodedText[intTable[7]] = (byte)intTable[74];
        encodedText[intTable[9]] = (byte)intTable[1];
        encodedText[intTable[10]] = (byte)intTable[25];
        encodedText[intTable[12]] = (byte)intTable[1];
        encodedText[intTable[13]] = (byte)intTable[76];
        encodedText[intTable[14]] = (byte)intTable[1];
        encodedText[intTable[15]] = (byte)intTable[8];
        encodedText[intTable[17]] = (byte)intTable[1];
        encodedText[intTable[18]] = (byte)intTable[101];
        encodedText[intTable[20]] = (byte)intTable[1];
        encodedText[intTable[21]] = (byte)intTable[76];
        String text = Decoder.bytesToString(encodedText);
        byte[] encodedKey = new byte[intTable[8]];
        encodedKey[intTable[1]] = (byte)intTable[1];
        encodedKey[intTable[2]] = (byte)intTable[26];
        encodedKey[intTable[4]] = (byte)intTable[1];
        encodedKey[intTable[5]] = (byte)intTable[112];
        encodedKey[intTable[6]] = (byte)intTable[1];
        encodedKey[intTable[7]] = (byte)intTable[39];
        encodedKey[intTable[9]] = (byte)intTable[1];
        encodedKey[intTable[10]] = (byte)intTable[108];
        encodedKey[intTable[12]] = (byte)intTable[1];
        encodedKey[intTable[13]] = (byte)intTable[24];
        encodedKey[intTable[14]] = (byte)intTable[1];
        encodedKey[intTable[15]] = (byte)intTable[23];
        encodedKey[intTable[17]] = (byte)intTable[1];
        encodedKey[intTable[18]] = (byte)intTable[101];
        encodedKey[intTable[20]] = (byte)intTable[1];
        encodedKey[intTable[21]] = (byte)intTable[95];
        encodedKey[intTable[0]] = (byte)intTable[1];
        encodedKey[intTable[29]] = (byte)intTable[90];
        encodedKey[intTable[31]] = (byte)intTable[1];
        encodedKey[intTable[32]] = (byte)intTable[92];
        encodedKey[intTable[34]] = (byte)intTable[1];
        encodedKey[intTable[35]] = (byte)intTable[76];
        encodedKey[intTable[37]] = (byte)intTable[1];
        encodedKey[intTable[38]] = (byte)intTable[11];
        encodedKey[intTable[40]] = (byte)intTable[1];
        encodedKey[intTable[41]] = (byte)intTable[121];
        encodedKey[intTable[42]] = (byte)intTable[1];
        encodedKey[intTable[43]] = (byte)intTable[48];
        encodedKey[intTable[44]] = (byte)intTable[1];
        encodedKey[intTable[45]] = (byte)intTable[106];
        encodedKey[intTable[46]] = (byte)intTable[1];
        encodedKey[intTable[47]] = (byte)intTable[33];
        encodedKey[intTable[49]] = (byte)intTable[1];
        encodedKey[intTable[50]] = (byte)intTable[28];
        encodedKey[intTable[52]] = (byte)intTable[1];
        encodedKey[intTable[53]] = (byte)intTable[77];
        encodedKey[intTable[55]] = (byte)intTable[1];
        encodedKey[intTable[56]] = (byte)intTable[23];
        encodedKey[intTable[58]] = (byte)intTable[1];
        encodedKey[intTable[59]] = (byte)intTable[112];
        encodedKey[intTable[60]] = (byte)intTable[1];
        encodedKey[intTable[61]] = (byte)intTable[113];
        encodedKey[intTable[62]] = (byte)intTable[1];
        encodedKey[intTable[63]] = (byte)intTable[77];
        encodedKey[intTable[64]] = (byte)intTable[1];
        encodedKey[intTable[65]] = (byte)intTable[81];
        encodedKey[intTable[67]] = (byte)intTable[1];
        encodedKey[intTable[68]] = (byte)intTable[81];
        String key = Decoder.bytesToString(encodedKey);
        // saveRecord receives that string and the 22 serialized bytes; if it throws, no message is
        // printed, yet the static fields already hold the new values.
        SyncClient2.saveRecord(Decoder.decryptBlowfish(text, key), ((ByteArrayOutputStream)buffer).toByteArray());
        dos.flush();
        buffer.flush();
        // The confirmation message is built from a different run of table lookups, with its key in
        // an array whose length is intTable[28].
        byte[] encodedMessage = new byte[intTable[0]];
        encodedMessage[intTable[1]] = (byte)intTable[1];
        encodedMessage[intTable[2]] = (byte)intTable[19];
        encodedMessage[intTable[4]] = (byte)intTable[1];
        encodedMessage[intTable[5]] = (byte)intTable[25];
        encodedMessage[intTable[6]] = (byte)intTable[1];
        encodedMessage[intTable[7]] = (byte)intTable[8];
        encodedMessage[intTable[9]] = (byte)intTable[1];
        encodedMessage[intTable[10]] = (byte)intTable[26];
        encodedMessage[intTable[12]] = (byte)intTable[1];
        encodedMessage[intTable[13]] = (byte)intTable[71];
        encodedMessage[intTable[14]] = (byte)intTable[1];
        encodedMessage[intTable[15]] = (byte)intTable[26];
        encodedMessage[intTable[17]] = (byte)intTable[1];
        encodedMessage[intTable[18]] = (byte)intTable[8];
        encodedMessage[intTable[20]] = (byte)intTable[1];
        encodedMessage[intTable[21]] = (byte)intTable[25];
        String message = Decoder.bytesToString(encodedMessage);
        byte[] encodedMessageKey = new byte[intTable[28]];
        encodedMessageKey[intTable[1]] = (byte)intTable[1];
        encodedMessageKey[intTable[2]] = (byte)intTable[90];
        encodedMessageKey[intTable[4]] = (byte)intTable[1];
        encodedMessageKey[intTable[5]] = (byte)intTable[86];
        encodedMessageKey[intTable[6]] = (byte)intTable[1];
        encodedMessageKey[intTable[7]] = (byte)intTable[73];
        encodedMessageKey[intTable[9]] = (byte)intTable[1];
        encodedMessageKey[intTable[10]] = (byte)intTable[92];
        encodedMessageKey[intTable[12]] = (byte)intTable[1];
        encodedMessageKey[intTable[13]] = (byte)intTable[33];
        encodedMessageKey[intTable[14]] = (byte)intTable[1];
        encodedMessageKey[intTable[15]] = (byte)intTable[82];
        encodedMessageKey[intTable[17]] = (byte)intTable[1];
        encodedMessageKey[intTable[18]] = (byte)intTable[85];
        encodedMessageKey[intTable[20]] = (byte)intTable[1];
        encodedMessageKey[intTable[21]] = (byte)intTable[121];
        encodedMessageKey[intTable[0]] = (byte)intTable[1];
        encodedMessageKey[intTable[29]] = (byte)intTable[39];
        encodedMessageKey[intTable[31]] = (byte)intTable[1];
        encodedMessageKey[intTable[32]] = (byte)intTable[77];
        encodedMessageKey[intTable[34]] = (byte)intTable[1];
        encodedMessageKey[intTable[35]] = (byte)intTable[23];
        encodedMessageKey[intTable[37]] = (byte)intTable[1];
        encodedMessageKey[intTable[38]] = (byte)intTable[25];
        encodedMessageKey[intTable[40]] = (byte)intTable[1];
        encodedMessageKey[intTable[41]] = (byte)intTable[85];
        encodedMessageKey[intTable[42]] = (byte)intTable[1];
        encodedMessageKey[intTable[43]] = (byte)intTable[100];
        encodedMessageKey[intTable[44]] = (byte)intTable[1];
        encodedMessageKey[intTable[45]] = (byte)intTable[24];
        encodedMessageKey[intTable[46]] = (byte)intTable[1];
        encodedMessageKey[intTable[47]] = (byte)intTable[23];
        encodedMessageKey[intTable[49]] = (byte)intTable[1];
        encodedMessageKey[intTable[50]] = (byte)intTable[106];
        encodedMessageKey[intTable[52]] = (byte)intTable[1];
        encodedMessageKey[intTable[53]] = (byte)intTable[19];
        encodedMessageKey[intTable[55]] = (byte)intTable[1];
        encodedMessageKey[intTable[56]] = (byte)intTable[69];
        encodedMessageKey[intTable[58]] = (byte)intTable[1];
        encodedMessageKey[intTable[59]] = (byte)intTable[85];
        encodedMessageKey[intTable[60]] = (byte)intTable[1];
        encodedMessageKey[intTable[61]] = (byte)intTable[75];
        encodedMessageKey[intTable[62]] = (byte)intTable[1];
        encodedMessageKey[intTable[63]] = (byte)intTable[71];
        encodedMessageKey[intTable[64]] = (byte)intTable[1];
        encodedMessageKey[intTable[65]] = (byte)intTable[75];
        encodedMessageKey[intTable[67]] = (byte)intTable[1];
        encodedMessageKey[intTable[68]] = (byte)intTable[96];
        encodedMessageKey[intTable[8]] = (byte)intTable[1];
        encodedMessageKey[intTable[69]] = (byte)intTable[63];
        encodedMessageKey[intTable[16]] = (byte)intTable[1];
        encodedMessageKey[intTable[71]] = (byte)intTable[100];
        encodedMessageKey[intTable[11]] = (byte)intTable[1];
        encodedMessageKey[intTable[73]] = (byte)intTable[109];
        encodedMessageKey[intTable[74]] = (byte)intTable[1];
        encodedMessageKey[intTable[75]] = (byte)intTable[71];
        encodedMessageKey[intTable[76]] = (byte)intTable[1];
        encodedMessageKey[intTable[30]] = (byte)intTable[89];
        encodedMessageKey[intTable[78]] = (byte)intTable[1];
        encodedMessageKey[intTable[79]] = (byte)intTable[25];
        encodedMessageKey[intTable[80]] = (byte)intTable[1];
        encodedMessageKey[intTable[81]] = (byte)intTable[11];
        encodedMessageKey[intTable[83]] = (byte)intTable[1];
        encodedMessageKey[intTable[84]] = (byte)intTable[48];
        encodedMessageKey[intTable[22]] = (byte)intTable[1];
        encodedMessageKey[intTable[103]] = (byte)intTable[97];
        encodedMessageKey[intTable[27]] = (byte)intTable[1];
        encodedMessageKey[intTable[105]] = (byte)intTable[86];
        encodedMessageKey[intTable[70]] = (byte)intTable[1];
        encodedMessageKey[intTable[106]] = (byte)intTable[99];
        encodedMessageKey[intTable[98]] = (byte)intTable[1];
        encodedMessageKey[intTable[107]] = (byte)intTable[99];
        encodedMessageKey[intTable[108]] = (byte)intTable[1];
        encodedMessageKey[intTable[90]] = (byte)intTable[25];
        encodedMessageKey[intTable[109]] = (byte)intTable[1];
        encodedMessageKey[intTable[97]] = (byte)intTable[96];
        encodedMessageKey[intTable[110]] = (byte)intTable[1];
        encodedMessageKey[intTable[100]] = (byte)intTable[28];
        encodedMessageKey[intTable[92]] = (byte)intTable[1];
        encodedMessageKey[intTable[95]] = (byte)intTable[99];
        encodedMessageKey[intTable[111]] = (byte)intTable[1];
        encodedMessageKey[intTable[77]] = (byte)intTable[73];
        encodedMessageKey[intTable[57]] = (byte)intTable[1];
        encodedMessageKey[intTable[72]] = (byte)intTable[77];
        encodedMessageKey[intTable[88]] = (byte)intTable[1];
        encodedMessageKey[intTable[89]] = (byte)intTable[8];
        encodedMessageKey[intTable[54]] = (byte)intTable[1];
        encodedMessageKey[intTable[91]] = (byte)intTable[81];
        // Printed only after saveRecord has returned, so if decrypting or printing fails the
        // record is already stored even though the error alert appears.
        CommandProcessor.printMessage(Decoder.decryptBlowfish(message, Decoder.bytesToString(encodedMessageKey)));
      } catch (Exception e) {
        // Both the error path and the normal path end on GameCanvas2.instance, so the form is
        // always left after any command. On this path an alert then shows the error.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.instance);
        // e.toString() gives the exception's class name followed by its message when it has one,
        // so a bad number shows as a NumberFormatException with its detail.
        GameCanvas.showError(e.toString());
        // Returning here skips the final setCurrent, which would only repeat the switch just made.
        return;
      }
    }
    // Reached by non-save commands and by a save that completed without throwing.
    Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.instance);
  }
}
