package app.net10;

/**
 * What a scroll view reports for one frame. No copy holds this class; it is written from its
 * callers ScrollView.currentState, which fills it, and AppState2, which reads it: index is the
 * cell under the pointer, dragging is true while a drag moves, clicked only on the frame of a tap.
 */
public final class ScrollState {
    public int index;
    public boolean dragging;
    public boolean clicked;
}
