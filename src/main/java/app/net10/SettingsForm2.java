package app.net10;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * The settings form of the hold-position task (87 GameClient3): the map, the zone it rests in, the
 * zone it waits in, the point it keeps to and how many targets it takes at once. The forms
 * 84 OptionsForm, 38 SettingsForm and 40 ConnectForm are the other three forms of
 * the assistant menu. Callers: GameClient4 (menu case 153,
 * new SettingsForm2().show()) and GameClient3 (reads mapId, restZone, targetZone, anchorX,
 * anchorY; sets anchorX/anchorY to the player's point while they are -1). The form's texts are
 * hidden strings this program lacks, so its labels are blank (Labels).
 */
public class SettingsForm2 extends Form implements CommandListener {
    /** The map the task works on. */
    public static int mapId;
    /** The zone the task rests in. */
    public static int restZone;
    /** The zone the task waits in. */
    public static int targetZone;
    /** The point the task keeps to; -1 takes the player's point on the next tick. */
    public static int anchorX = -1;
    public static int anchorY = -1;

    private TextField mapField;
    private TextField zoneField;
    private TextField targetZoneField;
    private TextField anchorXField;
    private TextField anchorYField;
    private TextField maxTargetsField;
    private Command saveCommand;

    public SettingsForm2() {
        super(Labels.formTitle);
        append(mapField = new TextField(Labels.label, String.valueOf(mapId), 6, TextField.NUMERIC));
        append(zoneField = new TextField(Labels.label, String.valueOf(restZone), 6, TextField.NUMERIC));
        append(targetZoneField = new TextField(Labels.label, String.valueOf(targetZone), 6, TextField.NUMERIC));
        append(anchorXField = new TextField(Labels.label, String.valueOf(anchorX), 6, TextField.NUMERIC));
        append(anchorYField = new TextField(Labels.label, String.valueOf(anchorY), 6, TextField.NUMERIC));
        append(maxTargetsField = new TextField(Labels.label, String.valueOf(Limits.maxTargets), 6, TextField.NUMERIC));
        addCommand(saveCommand = new Command(Labels.acceptLabel, Command.OK, 1));
        addCommand(new Command(Labels.backLabel, Command.BACK, 2));
        setCommandListener(this);
    }

    /** Puts the form on screen. */
    public void show() {
        Display.getDisplay(AppMidlet.instance).setCurrent(this);
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == saveCommand) {
            try {
                // every field is parsed before any value is set, so an empty one changes nothing
                int map = Integer.parseInt(mapField.getString());
                int zone = Integer.parseInt(zoneField.getString());
                int target = Integer.parseInt(targetZoneField.getString());
                int x = Integer.parseInt(anchorXField.getString());
                int y = Integer.parseInt(anchorYField.getString());
                Limits.maxTargets = Integer.parseInt(maxTargetsField.getString());
                mapId = map;
                restZone = zone;
                targetZone = target;
                anchorX = x;
                anchorY = y;
            } catch (Exception exception) {
                exception.printStackTrace();
                GameCanvas.showAlert(exception.toString());
            }
        }
        Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
    }
}
