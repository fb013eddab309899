package app.net10;

/**
 * The prompt that is open over the scene, with the one command it offers. No copy holds this class
 * (other copies call it Popup, MessageWindow, Page or Dialog); it is written from its callers.
 * Callers: GameController (while current is set, the command bar shows only current.item in the
 * middle slot, and a touch on the middle slot counts for any piece) and ListMenu.setItems (closes
 * the prompt when a new list is shown). No identity number is shown by the callers.
 */
public final class Prompt {
    /** The open prompt, or null when none is showing. */
    public static Prompt current;
    /** The command the open prompt offers. */
    public MenuItem item;
}
