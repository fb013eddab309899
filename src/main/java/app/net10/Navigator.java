package app.net10;

/**
 * The open chat tabs and the one shown. No copy holds this class; it is written from its callers:
 * ListMenu (findEntry, hasLabel, removeLabel, entries), UpdateClient (current) and SessionClient
 * (resetInstance). entries holds UpdateClient tabs, each named by its name.
 */
public final class Navigator {
    private static Navigator instance;
    public ChatClient3 entries = new ChatClient3();
    public int currentIndex;

    public static Navigator getInstance() {
        if (instance == null) {
            instance = new Navigator();
        }
        return instance;
    }

    public static void resetInstance() {
        instance = new Navigator();
    }

    /** The tab shown, or null when there is none. */
    public UpdateClient current() {
        if (currentIndex < 0 || currentIndex >= entries.size()) {
            return null;
        }
        return (UpdateClient) entries.elementAt(currentIndex);
    }

    public UpdateClient findEntry(String name) {
        for (int i = 0; i < entries.size(); i++) {
            UpdateClient entry = (UpdateClient) entries.elementAt(i);
            if (entry.name != null && entry.name.equals(name)) {
                return entry;
            }
        }
        return null;
    }

    public boolean hasLabel(String name) {
        return findEntry(name) != null;
    }

    /** Closes the tab with this name; the shown tab stays in range. */
    public void removeLabel(String name) {
        UpdateClient entry = findEntry(name);
        if (entry != null) {
            entries.removeElement(entry);
            if (currentIndex >= entries.size()) {
                currentIndex = entries.size() - 1;
            }
        }
    }
}
