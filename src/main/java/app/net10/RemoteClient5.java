package app.net10;

/**
 * The menu of an NPC: rows of label and value columns. No copy holds this class; it is written
 * from its caller NetworkClient9, which searches table for a row whose first column is a label.
 */
public final class RemoteClient5 {
    public String[][] table;

    public RemoteClient5(String[][] table) {
        this.table = table;
    }
}
