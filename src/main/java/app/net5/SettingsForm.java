package app.net5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public class SettingsForm extends Form implements CommandListener {
    static boolean optionOne, optionTwo, optionThree;
    static boolean modeFlag;
    static int thresholdA, thresholdB, thresholdC;
    private Command saveCommand;
    private ChoiceGroup optionsGroup;
    private ChoiceGroup modeGroup;
    private TextField thresholdFieldA, thresholdFieldB, thresholdFieldC;
    private static int[] table;

    static {
        // Registration runs first, then the defaults, so loadSettings can later overwrite them
        // with stored values.
        Static.regClass(84);
        cinitclone();
    }

    // Every label is kept encrypted as a key and a ciphertext and decrypted at runtime.
    public SettingsForm() {
        // The form copies the static values only here, so changes made to them later do not show
        // in a form that is already built.
        super(StringDecryptor.decryptBlowfish(
            StringDecryptor.bytesToChars(new byte[]{0,49,0,48,0,51,0,99,0,101,0,56,0,98,0,55}),
            StringDecryptor.bytesToChars(new byte[]{0,117,0,70,0,97,0,43,0,104,0,102,0,118,0,52,0,50,0,86,0,116,0,105,0,85,0,86,0,53,0,80,0,43,0,67,0,78,0,53,0,104,0,103,0,61,0,61})));
        modeGroup = new ChoiceGroup(
            StringDecryptor.decryptBlowfish(
                StringDecryptor.bytesToChars(new byte[]{0,54,0,54,0,54,0,49,0,52,0,102,0,48,0,100}),
                StringDecryptor.bytesToChars(new byte[]{0,102,0,82,0,53,0,122,0,53,0,77,0,118,0,54,0,73,0,101,0,48,0,47,0,53,0,111,0,70,0,85,0,66,0,120,0,80,0,53,0,70,0,65,0,61,0,61})
            ),
            Choice.EXCLUSIVE,
            new String[]{
            StringDecryptor.decryptBlowfish(
                StringDecryptor.bytesToChars(new byte[]{0,97,0,48,0,99,0,101,0,51,0,55,0,52,0,101}),
                StringDecryptor.bytesToChars(new byte[]{0,72,0,81,0,115,0,66,0,112,0,118,0,98,0,50,0,65,0,99,0,103,0,61})
            ),
            StringDecryptor.decryptBlowfish(
                StringDecryptor.bytesToChars(new byte[]{0,48,0,102,0,100,0,97,0,49,0,52,0,55,0,49}),
                StringDecryptor.bytesToChars(new byte[]{0,106,0,53,0,107,0,118,0,121,0,119,0,97,0,99,0,66,0,102,0,56,0,61})
            )
            },
            (Image[]) null
        );
        append(modeGroup);
        optionsGroup = new ChoiceGroup(
            StringDecryptor.decryptBlowfish(
                StringDecryptor.bytesToChars(new byte[]{0,55,0,54,0,97,0,99,0,56,0,102,0,51,0,55}),
                StringDecryptor.bytesToChars(new byte[]{0,78,0,53,0,65,0,118,0,48,0,66,0,51,0,114,0,84,0,122,0,108,0,118,0,108,0,89,0,48,0,118,0,50,0,50,0,113,0,105,0,50,0,65,0,61,0,61})
            ),
            Choice.MULTIPLE,
            new String[]{
            StringDecryptor.decryptBlowfish(
                StringDecryptor.bytesToChars(new byte[]{0,102,0,99,0,53,0,51,0,54,0,99,0,50,0,100}),
                StringDecryptor.bytesToChars(new byte[]{0,107,0,113,0,90,0,98,0,119,0,54,0,69,0,82,0,56,0,77,0,77,0,100,0,54,0,89,0,67,0,67,0,56,0,55,0,48,0,118,0,106,0,81,0,61,0,61})
            ),
            StringDecryptor.decryptBlowfish(
                StringDecryptor.bytesToChars(new byte[]{0,52,0,51,0,97,0,100,0,100,0,56,0,99,0,100}),
                StringDecryptor.bytesToChars(new byte[]{0,57,0,117,0,50,0,72,0,117,0,89,0,88,0,101,0,110,0,53,0,49,0,102,0,99,0,70,0,90,0,51,0,76,0,52,0,103,0,107,0,52,0,81,0,61,0,61})
            ),
            StringDecryptor.decryptBlowfish(
                StringDecryptor.bytesToChars(new byte[]{0,99,0,50,0,51,0,100,0,57,0,57,0,52,0,49}),
                StringDecryptor.bytesToChars(new byte[]{0,74,0,122,0,67,0,51,0,79,0,57,0,65,0,70,0,55,0,81,0,51,0,116,0,76,0,113,0,54,0,107,0,117,0,79,0,77,0,104,0,76,0,65,0,61,0,61})
            )
            },
            (Image[]) null
        );
        append(optionsGroup);
        // Each threshold field accepts at most three characters, so nothing longer than three
        // digits can be typed.
        append(thresholdFieldA = new TextField(
            StringDecryptor.decryptBlowfish(
                StringDecryptor.bytesToChars(new byte[]{0,52,0,53,0,98,0,102,0,100,0,99,0,50,0,53}),
                StringDecryptor.bytesToChars(new byte[]{0,67,0,106,0,105,0,111,0,86,0,106,0,109,0,49,0,68,0,112,0,57,0,103,0,69,0,82,0,118,0,53,0,102,0,72,0,78,0,68,0,75,0,86,0,105,0,81,0,99,0,74,0,67,0,79,0,109,0,116,0,121,0,117,0,50,0,70,0,114,0,115,0,121,0,72,0,110,0,70,0,83,0,57,0,103,0,61})
            ),
            String.valueOf(thresholdA), 3, TextField.NUMERIC));
        append(thresholdFieldB = new TextField(
            StringDecryptor.decryptBlowfish(
                StringDecryptor.bytesToChars(new byte[]{0,57,0,52,0,101,0,100,0,56,0,52,0,52,0,99}),
                StringDecryptor.bytesToChars(new byte[]{0,121,0,43,0,107,0,97,0,49,0,113,0,104,0,114,0,106,0,65,0,106,0,99,0,52,0,80,0,65,0,80,0,78,0,88,0,81,0,100,0,102,0,68,0,47,0,105,0,120,0,101,0,120,0,74,0,79,0,43,0,79,0,85})
            ),
            String.valueOf(thresholdB), 3, TextField.NUMERIC));
        append(thresholdFieldC = new TextField(
            StringDecryptor.decryptBlowfish(
                StringDecryptor.bytesToChars(new byte[]{0,101,0,50,0,55,0,48,0,54,0,53,0,102,0,100}),
                StringDecryptor.bytesToChars(new byte[]{0,52,0,78,0,114,0,77,0,99,0,72,0,114,0,85,0,81,0,73,0,56,0,85,0,81,0,68,0,120,0,69,0,99,0,79,0,80,0,111,0,118,0,75,0,122,0,55,0,75,0,120,0,88,0,116,0,116,0,110,0,85,0,119})
            ),
            String.valueOf(thresholdC), 3, TextField.NUMERIC));
        addCommand(saveCommand = new Command(
            StringDecryptor.decryptBlowfish(
                StringDecryptor.bytesToChars(new byte[]{0,49,0,53,0,48,0,57,0,102,0,53,0,54,0,49}),
                StringDecryptor.bytesToChars(new byte[]{0,71,0,111,0,111,0,117,0,55,0,118,0,108,0,78,0,85,0,113,0,89,0,61})
            ),
            Command.OK, 244));
        addCommand(new Command(
            StringDecryptor.decryptBlowfish(
                StringDecryptor.bytesToChars(new byte[]{0,49,0,57,0,55,0,54,0,54,0,101,0,100,0,54}),
                StringDecryptor.bytesToChars(new byte[]{0,56,0,110,0,67,0,76,0,49,0,99,0,48,0,65,0,109,0,90,0,119,0,61})
            ),
            Command.EXIT, 244));
        setCommandListener(this);
        // The first entry of the mode group stands for the enabled mode.
        modeGroup.setSelectedIndex(modeFlag ? 0 : 1, true);
        optionsGroup.setSelectedIndex(0, optionOne);
        optionsGroup.setSelectedIndex(1, optionTwo);
        optionsGroup.setSelectedIndex(2, optionThree);
    }

    /**
     * A missing record leaves the current values unchanged. A short or unreadable record stops the
     * read at the failing field: fields read before it keep their new values and the rest keep
     * what they had.
     */
    static void loadSettings() {
        // The record name must stay identical to the one used for saving, or saved settings are
        // never found again.
        byte[] data = RecordStorage.load(StringDecryptor.decryptBlowfish(
            StringDecryptor.bytesToChars(new byte[]{0,54,0,102,0,97,0,56,0,99,0,101,0,98,0,50}),
            StringDecryptor.bytesToChars(new byte[]{0,50,0,75,0,104,0,106,0,69,0,118,0,105,0,90,0,99,0,106,0,110,0,53,0,70,0,80,0,56,0,79,0,113,0,82,0,119,0,121,0,74,0,103,0,61,0,61})));
        if (data != null) {
            ByteArrayInputStream stream = new ByteArrayInputStream(data);
            DataInputStream in = new DataInputStream(stream);
            try {
                // Read order must match the write order in commandAction: four booleans, then
                // three ints, 16 bytes in all.
                modeFlag = in.readBoolean();
                optionOne = in.readBoolean();
                optionTwo = in.readBoolean();
                optionThree = in.readBoolean();
                thresholdA = in.readInt();
                thresholdB = in.readInt();
                thresholdC = in.readInt();
                in.close();
                stream.close();
            } catch (Exception e) {
                return;
            }
        }
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        // Any command other than save, such as exit, discards the edits and only returns to the
        // main screen.
        if (command == saveCommand) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(stream);
            try {
                // Index 0 must map to the enabled mode here exactly as it does when the form is
                // built.
                modeFlag = modeGroup.getSelectedIndex() == 0;
                optionOne = optionsGroup.isSelected(0);
                optionTwo = optionsGroup.isSelected(1);
                optionThree = optionsGroup.isSelected(2);
                // An empty or non-numeric field throws here. The catch below skips saving, but the
                // flags and any thresholds parsed before the failure are already changed in
                // memory.
                thresholdA = Integer.parseInt(thresholdFieldA.getString());
                thresholdB = Integer.parseInt(thresholdFieldB.getString());
                thresholdC = Integer.parseInt(thresholdFieldC.getString());
                out.writeBoolean(modeFlag);
                out.writeBoolean(optionOne);
                out.writeBoolean(optionTwo);
                out.writeBoolean(optionThree);
                out.writeInt(thresholdA);
                out.writeInt(thresholdB);
                out.writeInt(thresholdC);
                // The record name must match the one in loadSettings. The record holds the bytes
                // in the order written just above.
                RecordStorage.save(StringDecryptor.decryptBlowfish(
                    StringDecryptor.bytesToChars(new byte[]{0,54,0,102,0,97,0,56,0,99,0,101,0,98,0,50}),
                    StringDecryptor.bytesToChars(new byte[]{0,50,0,75,0,104,0,106,0,69,0,118,0,105,0,90,0,99,0,106,0,110,0,53,0,70,0,80,0,56,0,79,0,113,0,82,0,119,0,121,0,74,0,103,0,61,0,61})),
                    stream.toByteArray());
                out.flush();
                stream.flush();
                Notifier.show(StringDecryptor.decryptBlowfish(
                    StringDecryptor.bytesToChars(new byte[]{0,98,0,100,0,48,0,102,0,51,0,102,0,48,0,100}),
                    StringDecryptor.bytesToChars(new byte[]{0,73,0,118,0,53,0,78,0,103,0,121,0,117,0,110,0,114,0,81,0,97,0,100,0,117,0,77,0,122,0,97,0,69,0,98,0,49,0,117,0,55,0,51,0,55,0,112,0,43,0,77,0,74,0,51,0,85,0,100,0,52,0,105,0,75,0,118,0,115,0,115,0,100,0,112,0,88,0,115,0,53,0,81,0,48,0,61})));
            } catch (Exception e) {
                e.printStackTrace();
                // Failure still leaves the form, so the user sees no error message, only the main
                // screen.
                Display.getDisplay(MainMidlet.instance).setCurrent(MainScreen.instance);
                return;
            }
        }
        Display.getDisplay(MainMidlet.instance).setCurrent(MainScreen.instance);
    }

    // True when the target's value has dropped to the configured percentage of its maximum for its type.
    public static boolean shouldTrigger(Target target) {
        if (target != null && modeFlag) {
            // Dividing by 100.0 keeps the fraction. With maximum 500 and threshold 60 the limit is
            // 500 * 0.6 = 300, so current 300 or less triggers. With integer division, 60 / 100
            // would be 0 and only current 0 or less would trigger. A threshold of 0 triggers only
            // at 0 or below.
            if (target.type == 0 && optionOne && target.current <= target.maximum * (thresholdA / 100.0)) {
                return true;
            }
            if (target.type == 1 && optionTwo && target.current <= target.maximum * (thresholdB / 100.0)) {
                return true;
            }
            if (target.type == 2 && optionThree && target.current <= target.maximum * (thresholdC / 100.0)) {
                return true;
            }
        }
        // Returns false for a null target, when the mode is off, when the option for the type is
        // off, or for any type other than 0, 1 or 2.
        return false;
    }

    private static void fillTable() {
        table = new int[8];
        table[0] = 20000;
        table[1] = 1;
        table[2] = 2;
        table[3] = 244;
        table[4] = 3;
        table[5] = 9;
        table[6] = 4;
        table[7] = 107;
    }

    /**
     * Defaults have every option on, the mode off and each threshold at 60 percent.
     */
    public static void cinitclone() {
        optionOne = true;
        optionTwo = true;
        optionThree = true;
        modeFlag = false;
        thresholdA = 60;
        thresholdB = 60;
        thresholdC = 60;
    }

    /**
     * Any failure, including an unknown host or a refused connection, yields null, so callers must
     * check for it.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike cinitclone, this turns every option off and sets thresholds to 0, so shouldTrigger
     * returns false until settings are loaded again.
     */
    public static void clears() {
        optionOne = false;
        optionTwo = false;
        optionThree = false;
        modeFlag = false;
        thresholdA = 0;
        thresholdB = 0;
        thresholdC = 0;
        table = null;
    }
}
