package app.net10;

/**
 * One server of the assistant menu's server list: the name shown in the menu and the number the
 * assistant asks for when it is chosen. No copy holds this class (app/net calls it ConnectionWorker5,
 * a name app/net10 gives identity 74); it is written from its caller. Caller: GameClient4 (menu case
 * 106 lists label of every entry in GameClient4.entries, case 108 queues serverNumber of the
 * chosen one). No identity number is shown by the caller.
 */
public final class ConnectionWorker10 {
    /** The name shown in the server menu. */
    public String label;
    /** The server number sent with the request. */
    public short serverNumber;

    public ConnectionWorker10(String name, short number) {
        this.label = name;
        this.serverNumber = number;
    }
}
