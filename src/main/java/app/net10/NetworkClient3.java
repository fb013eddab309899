package app.net10;

import java.util.Vector;

/**
 * The shared assistant state: the task runner and the settings of the assistant menu. No copy
 * holds it (other copies call it GameLoop, CommandProcessor or AutoWalker); it is written from its
 * callers and has no identity number.
 * Callers: ChatClient4 (instance.stop), the tasks that extend BaseTask (currentState, log, push,
 * pop, listener, runDefault, nextTask, counts and look-ups), GameClient4 (the menu settings, the
 * name lists, presets, queueRequest, listTasks), PacketHandler, NetworkWorker2, ConnectionTask,
 * ConnectionWorker3 (look-ups and counts), GameCanvas (clientVersion), PollingTask (frameTime,
 * hoverIndex), ServerConnection4 (fixed sizes; SettingsForm sets useFixedWidth), Actor (debugMode),
 * ConnectionHandler and ServerConnection (sendData), SyncClient3 (tickTimer), ServerSync
 * (connected2, entityLists), ConnectionChecker (cameraX, cameraY) and the classes that show a line through log.
 */
public final class NetworkClient3 implements Runnable {

    /** The runner; its thread ticks currentState. */
    public static NetworkClient3 instance = new NetworkClient3();

    /** The running automation task; null when none runs. */
    public static BaseTask currentState;
    /** The shared travel and revive task that tasks push when they need it. */
    public static NetworkClient7 listener = new NetworkClient7();
    /** Tasks that push suspended, the latest last. */
    private static Vector suspended = new Vector();

    // settings of the assistant menu (GameClient4)
    public static boolean enabled;
    public static boolean enabled2;
    public static boolean armed;
    public static boolean active2;
    public static boolean connected;
    public static boolean repeatEnabled;
    public static int configIntB;
    public static int stopAfterMinutes;
    public static int indexZ;
    public static int lastValue;
    public static int timeA;
    public static int configLongC;
    public static long configLongA;
    public static long configLongB;
    public static boolean debugMode;
    public static int clientVersion;
    public static long frameTime = 50L;
    public static int hoverIndex;
    public static boolean useFixedWidth;
    public static boolean useFixedHeight;
    public static int fixedWidth;
    public static int fixedHeight;
    public static boolean connected2;
    /** The cell the connection checker waits at (ConnectionChecker). */
    public static int cameraX;
    public static int cameraY;
    /** One list of entities per map id. */
    public static ChatClient3[] entityLists = new ChatClient3[256];

    /** Names the assistant ignores and names it blocks; free slots are null. */
    public static String[] ignoredNames = new String[20];
    public static String[] blockedNames = new String[20];
    /** Ids of the units the assistant attends to; free slots are 0. */
    public static int[] targetIds = new int[20];

    public static BasicPreset primaryPreset = new BasicPreset();
    public static BasicPreset secondaryPreset = new ExtendedPreset();
    public static BasicPreset tertiaryPreset = new BasicPreset();

    /** Start requests the menu queued: task number and value, taken by the runner. */
    private static Vector requests = new Vector();

    /** The last packet handed to sendData, and how many came. */
    public static byte lastType;
    public static byte[] lastData;
    public static int packetCount;

    /** When tickTimer last ran, and how often. */
    public static long lastTick;
    public static int tickCount;

    private Thread thread;

    static {
        for (int i = 0; i < entityLists.length; i++) {
            entityLists[i] = new ChatClient3();
        }
    }

    private NetworkClient3() {
        this.thread = new Thread(this);
        this.thread.start();
    }

    /** Ticks the running task for as long as the program runs. */
    public void run() {
        for (;;) {
            try {
                startRequests();
                BaseTask task = currentState;
                if (task != null) {
                    task.update();
                } else {
                    // none runs (it ended, or the menu or the schedule stopped it): none resumes
                    suspended.removeAllElements();
                }
            } catch (Exception e) {
                currentState = null;
            }
            try {
                Thread.sleep(frameTime);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Ends the running task and drops the suspended and queued ones (the game session is gone);
     * the loop goes on and runs the tasks of the next session.
     */
    public void stop() {
        currentState = null;
        suspended.removeAllElements();
        requests.removeAllElements();
    }

    /** Shows a line to the player. */
    public static void log(String text) {
        GameCanvas.showText(text);
    }

    /** Suspends the running task and runs the given one. */
    public static void push(BaseTask task) {
        if (currentState != null) {
            suspended.addElement(currentState);
        }
        currentState = task;
    }

    /** Goes back to the task push suspended, or to none. */
    public static void pop() {
        if (suspended.size() > 0) {
            currentState = (BaseTask) suspended.lastElement();
            suspended.removeElementAt(suspended.size() - 1);
        } else {
            currentState = null;
        }
    }

    public static boolean hasSuspended() {
        return suspended.size() > 0;
    }

    public static void clearSuspended() {
        suspended.removeAllElements();
    }

    /** Runs the shared travel and revive task over the running one. */
    public static void runDefault() {
        listener.prepare();
        push(listener);
    }

    /** The running task is done: the suspended one goes on, or none runs. */
    public static void nextTask() {
        pop();
    }

    /** The item the player holds with this id, or null. */
    public static Message findById(int itemId) {
        Session player = Session.current();
        if (player == null || player.inventory == null) {
            return null;
        }
        for (int i = 0; i < player.inventory.length; i++) {
            Message item = player.inventory[i];
            if (item != null && item.template != null && item.template.id == itemId) {
                return item;
            }
        }
        return null;
    }

    public static boolean holdsItem(int itemId) {
        return findById(itemId) != null;
    }

    /** The inventory slot of the item with this id, or -1. */
    public static int indexOf(int itemId) {
        Session player = Session.current();
        if (player == null || player.inventory == null) {
            return -1;
        }
        for (int i = 0; i < player.inventory.length; i++) {
            Message item = player.inventory[i];
            if (item != null && item.template != null && item.template.id == itemId) {
                return i;
            }
        }
        return -1;
    }

    /** How many items the player holds. */
    public static int countItems() {
        Session player = Session.current();
        int n = 0;
        for (int i = 0; player != null && player.inventory != null && i < player.inventory.length; i++) {
            if (player.inventory[i] != null) {
                n++;
            }
        }
        return n;
    }

    /** How many inventory slots are free. */
    public static int countFreeSlots() {
        Session player = Session.current();
        int n = 0;
        for (int i = 0; player != null && player.inventory != null && i < player.inventory.length; i++) {
            if (player.inventory[i] == null) {
                n++;
            }
        }
        return n;
    }

    /** How many actors in the world are alive. */
    public static int countAlive() {
        int n = 0;
        for (int i = 0; i < Viewport.actors.size(); i++) {
            if (((Actor) Viewport.actors.elementAt(i)).alive > 0) {
                n++;
            }
        }
        return n;
    }

    /** Whether the world holds entries that wait to be handled. */
    public static boolean hasPendingEntry() {
        return Viewport.pendingList.size() > 0;
    }

    /** The world unit with this id, or null. */
    public static Unit findActorById(int id) {
        return Viewport.getUnit(id);
    }

    public static boolean hasActorWithId(int id) {
        return findActorById(id) != null;
    }

    /** Puts the name in the first free slot, unless the list holds it already. */
    public static void addName(String[] list, String name) {
        if (name == null) {
            return;
        }
        for (int i = 0; i < list.length; i++) {
            if (name.equals(list[i])) {
                return;
            }
        }
        for (int i = 0; i < list.length; i++) {
            if (list[i] == null || list[i].length() == 0) {
                list[i] = name;
                return;
            }
        }
    }

    /** Clears the slots that hold the name. */
    public static void removeName(String[] list, String name) {
        if (name == null) {
            return;
        }
        for (int i = 0; i < list.length; i++) {
            if (name.equals(list[i])) {
                list[i] = null;
            }
        }
    }

    /** Moves the names forward so the free slots come last. */
    public static void compactNames(String[] list) {
        int to = 0;
        for (int i = 0; i < list.length; i++) {
            if (list[i] != null && list[i].length() > 0) {
                list[to++] = list[i];
            }
        }
        while (to < list.length) {
            list[to++] = null;
        }
    }

    /** Whether the name is the local player's. */
    public static boolean isLocalName(String name) {
        Session player = Session.current();
        return player != null && name != null && name.equals(player.name);
    }

    /** Whether one of the name lists holds the name already. */
    public static boolean isDuplicateName(String name) {
        for (int i = 0; name != null && i < ignoredNames.length; i++) {
            if (name.equals(ignoredNames[i])) {
                return true;
            }
        }
        for (int i = 0; name != null && i < blockedNames.length; i++) {
            if (name.equals(blockedNames[i])) {
                return true;
            }
        }
        return false;
    }

    /** Puts the item's template id in the first free target slot (SessionTask matches posts by it). */
    public static void add(Message item) {
        if (item == null) {
            return;
        }
        for (int i = 0; i < targetIds.length; i++) {
            if (targetIds[i] == item.template.id) {
                return;
            }
        }
        for (int i = 0; i < targetIds.length; i++) {
            if (targetIds[i] <= 0) {
                targetIds[i] = item.template.id;
                return;
            }
        }
    }

    public static void remove(Message item) {
        for (int i = 0; item != null && i < targetIds.length; i++) {
            if (targetIds[i] == item.template.id) {
                targetIds[i] = 0;
            }
        }
    }

    /** The target ids as the settings text field shows them. */
    public static String joinValues() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < targetIds.length; i++) {
            if (targetIds[i] > 0) {
                if (text.length() > 0) {
                    text.append(',');
                }
                text.append(targetIds[i]);
            }
        }
        return text.toString();
    }

    /** Reads the target ids back from the text field; what is no number is left out. */
    public static void parseValues(String text) {
        String[] parts = NetworkClient5.split(text, ",");
        int to = 0;
        for (int i = 0; i < parts.length && to < targetIds.length; i++) {
            try {
                targetIds[to] = Integer.parseInt(parts[i].trim());
                to++;
            } catch (NumberFormatException e) {
            }
        }
        while (to < targetIds.length) {
            targetIds[to++] = 0;
        }
    }

    /** Redraws the world after the menu changed the player options. */
    public static void updatePlayer() {
        Viewport.refresh();
    }

    /**
     * Queues the start of a task from the menu (GameClient4 107 and 108): the task with this
     * number (-1: the shared travel and revive task) and the value it takes; the runner starts it.
     */
    public static void queueRequest(int kind, int value) {
        requests.addElement(new int[] { kind, value });
    }

    private static void startRequests() {
        while (requests.size() > 0) {
            int[] request = (int[]) requests.firstElement();
            requests.removeElementAt(0);
            BaseTask task = createTask(request[0], request[1]);
            if (task != null) {
                task.start();
            }
        }
    }

    /** The numbers of the tasks the menu's start list offers (each task's identity number). */
    private static final int[] TASKS = { 7, 12, 68, 87, 95, 117, 122, 146, 153, 157, 160, 170, 172 };

    /** The menu's start list (GameClient4.entries): each task's own name and its number. */
    public static ChatClient3 listTasks() {
        ChatClient3 entries = new ChatClient3();
        for (int i = 0; i < TASKS.length; i++) {
            entries.addElement(new ConnectionWorker10(String.valueOf(createTask(TASKS[i], 0)), (short) TASKS[i]));
        }
        return entries;
    }

    /**
     * A new task of this number, set up by its own set-up method; value is the one number a task
     * takes (item id, -1 for every item; monster type; NPC; step). Null for a number no task has.
     */
    public static BaseTask createTask(int kind, int value) {
        switch (kind) {
        case -1: listener.prepare(); return listener;
        case 7: { ServerSync task = new ServerSync(); task.capturePosition(); return task; }
        case 12: return new AutoAttackTask(value);
        case 68: return new AlertScreen(value);
        case 87: { GameClient3 task = new GameClient3(); task.reset(); return task; }
        case 95: { ConnectionWorker6 task = new ConnectionWorker6(); task.load(); return task; }
        case 117: { NetworkSync task = new NetworkSync(); task.init(); return task; }
        case 122: { SocketClient12 task = new SocketClient12(); task.configure(value, Settings.mapId, Settings.zoneId); return task; }
        case 146: { ConnectionChecker task = new ConnectionChecker(); task.init(); return task; }
        case 153: { ConnectTask task = new ConnectTask(); task.reset(); return task; }
        case 157: { SessionTask task = new SessionTask(); task.setup(value, 0); return task; }
        case 160: return new NetworkClient9();
        case 170: { GameClient2 task = new GameClient2(); task.init(); return task; }
        case 172: { ServerConnector3 task = new ServerConnector3(); task.setup(value); return task; }
        }
        return null;
    }

    /** Takes over the settings of the preset. */
    public static void applyPreset(BasicPreset preset) {
        enabled = preset.enabled;
        enabled2 = preset.enabled2;
        armed = preset.armed;
        active2 = preset.active2;
        connected = preset.connected;
        repeatEnabled = preset.repeatEnabled;
        timeA = preset.timeA;
        configIntB = preset.configIntB;
    }

    /** Counts the timer ticks of the running task. */
    public static void tickTimer() {
        lastTick = System.currentTimeMillis();
        tickCount++;
    }

    /** Every received packet hands its type and data here. */
    public static void sendData(byte type, byte[] data) {
        lastType = type;
        lastData = data;
        packetCount++;
    }
}
