/*
 * Runs a game task that reacts to shared client state on each update, plus a static loop that
 * loads a data table from a socket server. setup stores the target and server index. update then
 * chooses one path per call: toggle activity, finish a packet reader step, send a slot select,
 * advance, queue or dispatch for the root target, or hand other targets to process. runLoop
 * repeats while the static running flag is true. Each pass connects, sends the login token until
 * the handshake succeeds, and parses the reply into MainApp arrays and message lists. All static
 * fields are shared by every instance, and every member depends on the constants table.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Each instance holds one target, while the connection flags and pending list are static and
 * belong to the class.
 */
public class NetworkClient6 extends BaseTask {
    /**
     * Set by setup. dispatch receives it, and toString reads Actor.levels only when it lies
     * strictly between 0 and levels.length.
     */
    public int serverIndex;
    /**
     * Loop condition for runLoop. In the code shown, only a completed table load or clears sets it
     * false.
     */
    public static boolean running;
    /**
     * Recomputed from the status line on every pass. While it is false, runLoop sends the login
     * token before it reads.
     */
    public static boolean handshakeOk;
    /**
     * Receives the trimmed items of the pending line. cinitclone creates it and clears nulls it.
     */
    public static MessageList pending;
    /**
     * Set true once the token has been sent, because constants[0] is 1. This stops runLoop from
     * calling showWaiting on later passes.
     */
    public static boolean keepAlive;

    static {
        // Passes 122 to Static.regClass, then cinitclone fills the constants table. Every other
        // member indexes into that table, so this block must finish before any of them is used.
        Static.regClass(122);
        cinitclone();
    }

    /**
     * Prepares a pooled task for a new target. targetEntry is the Settings record for targetId,
     * found once here rather than on every update.
     */
    public void setup(int serverIndex, int targetId, int targetKind) {
        // reset runs first, so whatever it does to inherited state happens before the new target
        // fields are written.
        super.reset();
        this.targetId = targetId;
        this.targetKind = targetKind;
        this.serverIndex = serverIndex;
        this.targetEntry = Settings.lookup(targetId);
    }

    /**
     * Called once per task tick. It runs one path and returns, except that the slot select branch
     * falls through into the target logic in the same call.
     */
    @Override
    protected void update() {
        // When the current player is ready, only routeReady leads to an action. A ready player
        // without a route makes this call do nothing at all.
        if (isReady(Player.current())) {
            if (Player.routeReady) {
                // constants[0] is 1, so this always activates the task.
                this.setActive(constants[0] != 0);
                return;
            }
        } else {
            // Connection checks run before any target handling. A match here consumes the tick and
            // returns before the target code is reached.
            if (ChatScreen.connected) {
                // Clock fields 11 and 12 must equal countB and connectTimeout. The reader step
                // finishes on that match alone, and the variant index only decides whether the two
                // flags change.
                if (ConnectionManager2.getClockField(constants[1]) == ChatScreen.countB && ConnectionManager2.getClockField(constants[2]) == ChatScreen.connectTimeout) {
                    if (ConnectionManager2.getVariantIndex() == constants[3]) {
                        // With variant 157 this sets flushPending true and reportPending false
                        // (constants[4] is 0).
                        ConnectionManager2.flushPending = (constants[0] != 0);
                        ConnectionManager2.reportPending = (constants[4] != 0);
                    }
                    // finishStep runs before the same reader object is pushed back onto
                    // GameClient.
                    GameClient.packetReader.finishStep();
                    GameClient.push(GameClient.packetReader);
                    return;
                }

                // Matches one tick later than the check above. For example, with countB at 5,
                // clock field 11 must read 6. Here the variant must also match, and the flags are
                // set the opposite way: flushPending false, reportPending true.
                if (ConnectionManager2.getClockField(constants[1]) == ChatScreen.countB + constants[0] && ConnectionManager2.getClockField(constants[2]) == ChatScreen.connectTimeout && ConnectionManager2.getVariantIndex() == constants[3]) {
                    ConnectionManager2.flushPending = (constants[4] != 0);
                    ConnectionManager2.reportPending = (constants[0] != 0);
                    GameClient.packetReader.finishStep();
                    GameClient.push(GameClient.packetReader);
                    return;
                }

                // Checks that apply only while the chat screen is active.
                if (ChatScreen.active) {
                    // A retry that is already pending just finishes the reader step, so no new
                    // slot select is sent while one is outstanding.
                    if (ConnectionManager2.retryPending) {
                        GameClient.packetReader.finishStep();
                        GameClient.push(GameClient.packetReader);
                        return;
                    }

                    // Sends a slot select only when clock fields 11 and 12 equal countD and countC
                    // and an NPC with id 280 is present. The slot comes from that NPC as found by
                    // findById.
                    if (ConnectionManager2.getClockField(constants[1]) == ChatScreen.countD && ConnectionManager2.getClockField(constants[2]) == ChatScreen.countC && GameClient.hasNpcWithId(constants[5]) && !ConnectionManager2.retryPending) {
                        PacketSender.getInstance().sendSlotSelect(GameClient.findById(constants[5]).slot);
                        // Waits 200 ms after sending, then carries on into the target logic below
                        // instead of returning.
                        SocketFactory.pause(200L);
                    }
                }
            }

            // The root target is identified by both id and kind, so a matching id with a different
            // kind goes to process.
            if (this.targetId == Settings.rootId && this.targetKind == Settings.rootKind) {
                // All four conditions are needed to advance. For example, with 5 visible units it
                // advances, and with 6 it does not. Root being locked also blocks the advance.
                if (Player.loggedIn && GameClient.checkSlots() && GameClient.countVisibleUnits() <= constants[6] && !Settings.isLocked(Settings.rootId)) {
                    BaseTask.advance();
                    return;
                }

                // Queues action -1 before looking at the current target.
                this.queueAction(constants[7]);
                // When autoScroll is on and a target exists, that target goes to the player and
                // the queued action is cleared again, so nothing is dispatched this tick.
                if (GameClient.autoScroll && this.currentTarget() != null) {
                    Player.current().target = this.currentTarget();
                    this.clearAction(constants[7]);
                    return;
                }

                // Otherwise dispatches toward the position resolved from the player's x, y and z,
                // using this task's server index.
                this.dispatch(this.serverIndex, this.resolve(Player.posX, Player.posY, Player.posZ));
                return;
            }

            // Targets other than root are handed to process along with the parent coordinates.
            this.process(this.targetId, this.targetKind, this.parentX, this.parentY);
        }
    }

    /**
     * Builds the task label from a decoded prefix and an optional decoded suffix. When serverIndex
     * is a valid level index greater than 0, the level title is placed between them.
     */
    @Override
    public String toString() {
        String suffix;
        // The suffix is non-empty only while autoRecover is on. Both of its strings are decoded
        // from fixed byte tables on every call.
        if (GameClient.autoRecover) {
            suffix = StringDecoder.decryptBlowfish(
                    StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[9], (byte) constants[4], (byte) constants[12], (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[17], (byte) constants[4], (byte) constants[20], (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[27]}),
                    StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[29], (byte) constants[4], (byte) constants[30], (byte) constants[4], (byte) constants[31], (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[33], (byte) constants[4], (byte) constants[34], (byte) constants[4], (byte) constants[35], (byte) constants[4], (byte) constants[36], (byte) constants[4], (byte) constants[30], (byte) constants[4], (byte) constants[40], (byte) constants[4], (byte) constants[43], (byte) constants[4], (byte) constants[46]}));
        } else {
            suffix = "";
        }

        String label = suffix;
        // Index 0 and any out-of-range value take the plain branch. With 4 levels, for example,
        // only indices 1 to 3 show a title.
        if (this.serverIndex > 0 && this.serverIndex < Actor.levels.length) {
            return String.valueOf((new StringBuilder()).append(StringDecoder.decryptBlowfish(
                    StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[47], (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[9], (byte) constants[4], (byte) constants[12], (byte) constants[4], (byte) constants[14]}),
                    StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[49], (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[50], (byte) constants[4], (byte) constants[51], (byte) constants[4], (byte) constants[36], (byte) constants[4], (byte) constants[33], (byte) constants[4], (byte) constants[52], (byte) constants[4], (byte) constants[53], (byte) constants[4], (byte) constants[30], (byte) constants[4], (byte) constants[43], (byte) constants[4], (byte) constants[35], (byte) constants[4], (byte) constants[54], (byte) constants[4], (byte) constants[33], (byte) constants[4], (byte) constants[58], (byte) constants[4], (byte) constants[47], (byte) constants[4], (byte) constants[63], (byte) constants[4], (byte) constants[50], (byte) constants[4], (byte) constants[58], (byte) constants[4], (byte) constants[70], (byte) constants[4], (byte) constants[20], (byte) constants[4], (byte) constants[75], (byte) constants[4], (byte) constants[78], (byte) constants[4], (byte) constants[46], (byte) constants[4], (byte) constants[46]})))
                    .append(Actor.levels[this.serverIndex].title).append(label));
        } else {
            return String.valueOf((new StringBuilder()).append(StringDecoder.decryptBlowfish(
                    StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[17], (byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[12]}),
                    StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[84], (byte) constants[4], (byte) constants[31], (byte) constants[4], (byte) constants[53], (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[85], (byte) constants[4], (byte) constants[30], (byte) constants[4], (byte) constants[86], (byte) constants[4], (byte) constants[58], (byte) constants[4], (byte) constants[30], (byte) constants[4], (byte) constants[87], (byte) constants[4], (byte) constants[88], (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[89], (byte) constants[4], (byte) constants[34], (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[12], (byte) constants[4], (byte) constants[90], (byte) constants[4], (byte) constants[91], (byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[93], (byte) constants[4], (byte) constants[51], (byte) constants[4], (byte) constants[78], (byte) constants[4], (byte) constants[46], (byte) constants[4], (byte) constants[46]})))
                    .append(label));
        }
    }

    // Polls the server until the handshake succeeds and the entry table has been loaded.
    public static void runLoop() {
        // Exits only after running turns false. Every failure path leaves running set, so the loop
        // simply tries again.
        while (running) {
            try {
                // Shows the waiting screen on every pass until the token has been sent once.
                if (!keepAlive) {
                    GameScreen2.showWaiting();
                }

                // Each pass, including the first, waits 3120 ms before connecting. If the sleep is
                // interrupted, the outer catch swallows it and the loop goes on.
                Thread.sleep(3120L);
                // The host name is decoded again on every pass from two byte tables.
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[27], (byte) constants[4], (byte) constants[54], (byte) constants[4], (byte) constants[53], (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[35]}),
                        StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[29], (byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[43], (byte) constants[4], (byte) constants[94], (byte) constants[4], (byte) constants[40], (byte) constants[4], (byte) constants[95], (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[35], (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[27], (byte) constants[4], (byte) constants[84], (byte) constants[4], (byte) constants[75], (byte) constants[4], (byte) constants[36], (byte) constants[4], (byte) constants[84], (byte) constants[4], (byte) constants[20], (byte) constants[4], (byte) constants[77], (byte) constants[4], (byte) constants[96], (byte) constants[4], (byte) constants[40], (byte) constants[4], (byte) constants[36], (byte) constants[4], (byte) constants[54], (byte) constants[4], (byte) constants[84], (byte) constants[4], (byte) constants[94], (byte) constants[4], (byte) constants[46], (byte) constants[4], (byte) constants[46]}));
                // constants[97] is 8080.
                int port = constants[97];

                try {
                    // Any exception while opening the socket or while talking over it ends up in
                    // the connection catch below.
                    Socket socket = SocketFactory.openSocket(host, port);
                    // Keeps the exception from the body so that a failure while closing is
                    // attached to it instead of replacing it. This matches what try-with-resources
                    // does.
                    Throwable primary = null;

                    try {
                        OutputStream output = socket.getOutputStream();
                        // The autoflush argument is constants[0] != 0, which is true, so println
                        // sends the token at once. Without it the token could stay in the buffer
                        // while readLine waits for a reply.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(
                                StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[54], (byte) constants[4], (byte) constants[12]}),
                                StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[77], (byte) constants[4], (byte) constants[87], (byte) constants[4], (byte) constants[86], (byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[88], (byte) constants[4], (byte) constants[70], (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[49], (byte) constants[4], (byte) constants[90], (byte) constants[4], (byte) constants[96], (byte) constants[4], (byte) constants[98], (byte) constants[4], (byte) constants[46]}))), constants[0] != 0);
                        InputStream input = socket.getInputStream();
                        // Uses the same decoded charset name as the writer, since it is built from
                        // identical byte tables.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(
                                StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[54], (byte) constants[4], (byte) constants[12]}),
                                StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[77], (byte) constants[4], (byte) constants[87], (byte) constants[4], (byte) constants[86], (byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[88], (byte) constants[4], (byte) constants[70], (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[49], (byte) constants[4], (byte) constants[90], (byte) constants[4], (byte) constants[96], (byte) constants[4], (byte) constants[98], (byte) constants[4], (byte) constants[46]}))));
                        // The token is sent only while the previous pass did not end in a
                        // successful handshake.
                        if (!handshakeOk) {
                            writer.println(GameScreen3.loginToken);
                            keepAlive = (constants[0] != 0);
                        }

                        // If the server closes the stream, readLine returns null and trim throws a
                        // NullPointerException. The connection catch handles that.
                        String status = reader.readLine().trim();
                        // An exact, case-sensitive match against the decoded status string sets
                        // handshakeOk for this pass and for the next one.
                        if (status.equals(StringDecoder.decryptBlowfish(
                                StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[35], (byte) constants[4], (byte) constants[53], (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[35], (byte) constants[4], (byte) constants[53], (byte) constants[4], (byte) constants[20], (byte) constants[4], (byte) constants[17], (byte) constants[4], (byte) constants[14]}),
                                StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[99], (byte) constants[4], (byte) constants[36], (byte) constants[4], (byte) constants[63], (byte) constants[4], (byte) constants[43], (byte) constants[4], (byte) constants[63], (byte) constants[4], (byte) constants[95], (byte) constants[4], (byte) constants[87], (byte) constants[4], (byte) constants[78], (byte) constants[4], (byte) constants[90], (byte) constants[4], (byte) constants[34], (byte) constants[4], (byte) constants[94], (byte) constants[4], (byte) constants[46]})))) {
                            handshakeOk = true;
                        } else {
                            handshakeOk = false;
                        }

                        // On success the reply is read in a fixed order: first line, a line count,
                        // that many body lines, last line, entry line, pending line.
                        if (handshakeOk) {
                            String firstLine = reader.readLine();
                            // A count that is not a number throws here, outside the parse try, so
                            // it is reported through the connection catch.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();

                            // Starts at constants[4], which is 0. Each body line is followed by a
                            // decoded separator, so a count of 3 adds three lines and three
                            // separators. A count of 0 or less leaves the body empty.
                            for (int i = constants[4]; i < lineCount; ++i) {
                                body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[54], (byte) constants[4], (byte) constants[53], (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[27], (byte) constants[4], (byte) constants[17], (byte) constants[4], (byte) constants[54], (byte) constants[4], (byte) constants[100]}),
                                        StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[101], (byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[102], (byte) constants[4], (byte) constants[17], (byte) constants[4], (byte) constants[103], (byte) constants[4], (byte) constants[49], (byte) constants[4], (byte) constants[40], (byte) constants[4], (byte) constants[88], (byte) constants[4], (byte) constants[20], (byte) constants[4], (byte) constants[30], (byte) constants[4], (byte) constants[46]})));
                            }

                            String lastLine = reader.readLine();
                            String entryLine = reader.readLine();
                            String pendingLine = reader.readLine();
                            // Split with the same decoded delimiter as the entry line. This
                            // happens before the parse try.
                            String[] pendingItems = GameClient.split(pendingLine, StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[96], (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[20], (byte) constants[4], (byte) constants[9], (byte) constants[4], (byte) constants[27]}),
                                    StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[99], (byte) constants[4], (byte) constants[70], (byte) constants[4], (byte) constants[40], (byte) constants[4], (byte) constants[85], (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[89], (byte) constants[4], (byte) constants[96], (byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[94], (byte) constants[4], (byte) constants[46]})));

                            // Cleared before parsing, so it stays null even if parsing fails.
                            GameScreen2.activeDialog = null;

                            try {
                                // One element per entry. Each element is split again into fields
                                // below.
                                String[] entries = GameClient.split(entryLine, StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[96], (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[20], (byte) constants[4], (byte) constants[9], (byte) constants[4], (byte) constants[27]}),
                                        StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[99], (byte) constants[4], (byte) constants[70], (byte) constants[4], (byte) constants[40], (byte) constants[4], (byte) constants[85], (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[89], (byte) constants[4], (byte) constants[96], (byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[94], (byte) constants[4], (byte) constants[46]})));
                                // Five parallel arrays of equal length. Index i in each one
                                // describes the same entry.
                                String[] keys = new String[entries.length];
                                String[] values = new String[entries.length];
                                short[] shorts = new short[entries.length];
                                byte[] bytes = new byte[entries.length];
                                int[] ints = new int[entries.length];

                                for (int i = constants[4]; i < entries.length; ++i) {
                                    String entry = entries[i].trim();
                                    // Fields 0 to 3 come from constants 4, 0, 10 and 11. Fewer
                                    // than four fields, a short outside -32768 to 32767, or a byte
                                    // outside -128 to 127 (for example "200") throws into the
                                    // parse catch.
                                    String[] parts = GameClient.split(entry, StringDecoder.decryptBlowfish(
                                            StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[47], (byte) constants[4], (byte) constants[17], (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[9], (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[17], (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[35]}),
                                            StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[27], (byte) constants[4], (byte) constants[50], (byte) constants[4], (byte) constants[36], (byte) constants[4], (byte) constants[35], (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[104], (byte) constants[4], (byte) constants[52], (byte) constants[4], (byte) constants[51], (byte) constants[4], (byte) constants[90], (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[46]})));
                                    keys[i] = parts[constants[4]];
                                    values[i] = parts[constants[0]];
                                    shorts[i] = Short.parseShort(parts[constants[10]]);
                                    bytes[i] = Byte.parseByte(parts[constants[11]]);
                                    // Stores the entry's own position in the received order.
                                    ints[i] = i;
                                }

                                // The arrays are published only after every entry has parsed, so
                                // one bad entry leaves the earlier MainApp arrays in place.
                                MainApp.entryKeys = keys;
                                MainApp.entryValues = values;
                                MainApp.entryShorts = shorts;
                                MainApp.entryBytes = bytes;
                                MainApp.entryInts = ints;
                                // Adds three messages in order: first line, joined body, last
                                // line.
                                GameScreen5.messageList.addElement(firstLine);
                                GameScreen5.messageList.addElement(body.toString());
                                GameScreen5.messageList.addElement(lastLine);

                                // Items are appended to whatever pending already holds, not
                                // substituted for it.
                                for (int i = constants[4]; i < pendingItems.length; ++i) {
                                    pending.addElement(pendingItems[i].trim());
                                }

                                // Saves the new entries, deletes all SyncClient5 records, then
                                // rebuilds the screens and resets the session state, in that
                                // order.
                                MainApp.saveEntries();
                                SyncClient5.deleteAllRecords();
                                GameScreen2.initScreens();
                                GameScreen2.sessionState.reset();
                                // constants[4] is 0, so this ends the loop once the current pass
                                // completes. It is reached only if every step above succeeded.
                                running = (constants[4] != 0);
                            } catch (Exception parseError) {
                                GameScreen2.showInfo(StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[20], (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[20], (byte) constants[4], (byte) constants[12], (byte) constants[4], (byte) constants[35], (byte) constants[4], (byte) constants[27], (byte) constants[4], (byte) constants[14]}),
                                        StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[77], (byte) constants[4], (byte) constants[31], (byte) constants[4], (byte) constants[84], (byte) constants[4], (byte) constants[93], (byte) constants[4], (byte) constants[99], (byte) constants[4], (byte) constants[86], (byte) constants[4], (byte) constants[53], (byte) constants[4], (byte) constants[75], (byte) constants[4], (byte) constants[106], (byte) constants[4], (byte) constants[54], (byte) constants[4], (byte) constants[43], (byte) constants[4], (byte) constants[70], (byte) constants[4], (byte) constants[52], (byte) constants[4], (byte) constants[107], (byte) constants[4], (byte) constants[63], (byte) constants[4], (byte) constants[84], (byte) constants[4], (byte) constants[87], (byte) constants[4], (byte) constants[77], (byte) constants[4], (byte) constants[17], (byte) constants[4], (byte) constants[47], (byte) constants[4], (byte) constants[49], (byte) constants[4], (byte) constants[98], (byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[102],
                                                (byte) constants[4], (byte) constants[105], (byte) constants[4], (byte) constants[108], (byte) constants[4], (byte) constants[27], (byte) constants[4], (byte) constants[89], (byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[84], (byte) constants[4], (byte) constants[33], (byte) constants[4], (byte) constants[104], (byte) constants[4], (byte) constants[51], (byte) constants[4], (byte) constants[53], (byte) constants[4], (byte) constants[104], (byte) constants[4], (byte) constants[103], (byte) constants[4], (byte) constants[82], (byte) constants[4], (byte) constants[86], (byte) constants[4], (byte) constants[52], (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[20], (byte) constants[4], (byte) constants[99], (byte) constants[4], (byte) constants[30], (byte) constants[4], (byte) constants[46]})));
                            }
                        } else {
                            // On a status mismatch, the following line is shown to the user as an
                            // info message.
                            GameScreen2.showInfo(reader.readLine());
                        }
                    } catch (Throwable failure) {
                        // Records the exception for the finally block and rethrows it unchanged.
                        primary = failure;
                        throw failure;
                    } finally {
                        // Closes the socket on every exit from the body, whether it succeeded or
                        // failed.
                        if (socket != null) {
                            if (primary != null) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    // A close failure is added as suppressed, so the body's
                                    // exception stays the one that propagates.
                                    primary.addSuppressed(closeError);
                                }
                            } else {
                                // On the success path, an exception from close propagates to the
                                // connection catch.
                                socket.close();
                            }
                        }
                    }
                } catch (Exception connectionError) {
                    // Prints the stack trace and shows a decoded message. The loop keeps running
                    // and tries again after the next sleep.
                    connectionError.printStackTrace();
                    GameScreen2.showInfo(StringDecoder.decryptBlowfish(
                            StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[100], (byte) constants[4], (byte) constants[20], (byte) constants[4], (byte) constants[27], (byte) constants[4], (byte) constants[12], (byte) constants[4], (byte) constants[9], (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[96], (byte) constants[4], (byte) constants[100]}),
                            StringDecoder.packBytePairs(new byte[]{(byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[31], (byte) constants[4], (byte) constants[107], (byte) constants[4], (byte) constants[115], (byte) constants[4], (byte) constants[84], (byte) constants[4], (byte) constants[70], (byte) constants[4], (byte) constants[115], (byte) constants[4], (byte) constants[34], (byte) constants[4], (byte) constants[84], (byte) constants[4], (byte) constants[108], (byte) constants[4], (byte) constants[49], (byte) constants[4], (byte) constants[108], (byte) constants[4], (byte) constants[40], (byte) constants[4], (byte) constants[104], (byte) constants[4], (byte) constants[34], (byte) constants[4], (byte) constants[51], (byte) constants[4], (byte) constants[106], (byte) constants[4], (byte) constants[96], (byte) constants[4], (byte) constants[99], (byte) constants[4], (byte) constants[82], (byte) constants[4], (byte) constants[106], (byte) constants[4], (byte) constants[104], (byte) constants[4], (byte) constants[104], (byte) constants[4], (byte) constants[90],
                                    (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[53], (byte) constants[4], (byte) constants[88], (byte) constants[4], (byte) constants[105], (byte) constants[4], (byte) constants[102], (byte) constants[4], (byte) constants[119], (byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[85], (byte) constants[4], (byte) constants[17], (byte) constants[4], (byte) constants[58], (byte) constants[4], (byte) constants[34], (byte) constants[4], (byte) constants[116], (byte) constants[4], (byte) constants[99], (byte) constants[4], (byte) constants[107], (byte) constants[4], (byte) constants[108], (byte) constants[4], (byte) constants[116], (byte) constants[4], (byte) constants[53], (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[52], (byte) constants[4], (byte) constants[103],
                                    (byte) constants[4], (byte) constants[93], (byte) constants[4], (byte) constants[105], (byte) constants[4], (byte) constants[104], (byte) constants[4], (byte) constants[117], (byte) constants[4], (byte) constants[30], (byte) constants[4], (byte) constants[108], (byte) constants[4], (byte) constants[31], (byte) constants[4], (byte) constants[78], (byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[78], (byte) constants[4], (byte) constants[46], (byte) constants[4], (byte) constants[46]})));
                }
            } catch (Exception ignored) {
                // retry on the next pass
            }
        }
    }

    /**
     * constants must be filled before pending is created, because all other code reads constants.
     * Calling this after clears brings both back.
     */
    public static void cinitclone() {
        initConstants();
        pending = new MessageList();
    }

    /**
     * Returns null when the connection cannot be made, so callers must check for null instead of
     * expecting an exception.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Resets all four flags and the list. After this, any member that reads constants throws a
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        running = false;
        handshakeOk = false;
        pending = null;
        keepAlive = false;
        constants = null;
    }

    /**
     * Lookup table read by index throughout. constants[0] is 1 and serves as true, and
     * constants[4] is 0 and serves as false, as a start index and as the first byte of each pair.
     */
    private static int[] constants;

    /**
     * Allocates 127 slots, indices 0 to 126, and fills every one of them.
     */
    private static void initConstants() {
        constants = new int[127];
        // Read as true by every "constants[0] != 0" test and as field index 1 when entries are
        // split.
        constants[0] = 1;
        constants[1] = 11;
        constants[2] = 12;
        constants[3] = 157;
        // The value 0 that is used as a loop start, an array index and the leading byte of each
        // pair.
        constants[4] = 0;
        constants[5] = 280;
        constants[6] = 5;
        constants[7] = -1;
        constants[8] = 16;
        constants[9] = 99;
        constants[10] = 2;
        constants[11] = 3;
        constants[12] = 102;
        constants[13] = 4;
        constants[14] = 51;
        constants[15] = 6;
        constants[16] = 7;
        constants[17] = 55;
        constants[18] = 8;
        constants[19] = 9;
        constants[20] = 50;
        constants[21] = 10;
        constants[22] = 97;
        constants[23] = 13;
        constants[24] = 100;
        constants[25] = 14;
        constants[26] = 15;
        constants[27] = 52;
        constants[28] = 24;
        constants[29] = 69;
        constants[30] = 85;
        constants[31] = 116;
        constants[32] = 83;
        constants[33] = 66;
        constants[34] = 119;
        constants[35] = 54;
        constants[36] = 72;
        constants[37] = 17;
        constants[38] = 18;
        constants[39] = 19;
        constants[40] = 80;
        constants[41] = 20;
        constants[42] = 21;
        constants[43] = 77;
        constants[44] = 22;
        constants[45] = 23;
        constants[46] = 61;
        constants[47] = 101;
        constants[48] = 48;
        constants[49] = 109;
        constants[50] = 67;
        constants[51] = 120;
        constants[52] = 65;
        constants[53] = 98;
        constants[54] = 49;
        constants[55] = 25;
        constants[56] = 26;
        constants[57] = 27;
        constants[58] = 87;
        constants[59] = 28;
        constants[60] = 29;
        constants[61] = 30;
        constants[62] = 31;
        constants[63] = 115;
        constants[64] = 32;
        constants[65] = 33;
        constants[66] = 34;
        constants[67] = 35;
        constants[68] = 36;
        constants[69] = 37;
        constants[70] = 114;
        constants[71] = 38;
        constants[72] = 39;
        constants[73] = 40;
        constants[74] = 41;
        constants[75] = 82;
        constants[76] = 42;
        constants[77] = 43;
        constants[78] = 81;
        constants[79] = 44;
        constants[80] = 45;
        constants[81] = 46;
        constants[82] = 47;
        constants[83] = 56;
        constants[84] = 118;
        constants[85] = 84;
        constants[86] = 73;
        constants[87] = 90;
        constants[88] = 78;
        constants[89] = 106;
        constants[90] = 79;
        constants[91] = 68;
        constants[92] = 104;
        constants[93] = 105;
        constants[94] = 103;
        constants[95] = 117;
        constants[96] = 53;
        // The port runLoop connects to.
        constants[97] = 8080;
        constants[98] = 107;
        constants[99] = 108;
        constants[100] = 57;
        constants[101] = 86;
        constants[102] = 121;
        constants[103] = 111;
        constants[104] = 113;
        constants[105] = 88;
        constants[106] = 122;
        constants[107] = 112;
        constants[108] = 71;
        constants[109] = 58;
        constants[110] = 59;
        constants[111] = 60;
        constants[112] = 62;
        constants[113] = 63;
        constants[114] = 64;
        constants[115] = 70;
        constants[116] = 74;
        constants[117] = 75;
        constants[118] = 76;
        constants[119] = 110;
        constants[120] = 89;
        constants[121] = 91;
        constants[122] = 92;
        constants[123] = 93;
        constants[124] = 94;
        constants[125] = 95;
        constants[126] = 96;
    }

}
