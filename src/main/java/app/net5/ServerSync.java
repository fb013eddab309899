/*
 * Moves the player toward a chosen map and zone one tick at a time, and also fetches a server list
 * and record table from a remote host. update() first handles a gate cell and an item-use cell
 * through Camera and Splitter state. Once the player is in the target map and zone, it either
 * returns home, completes on a pending target or travels. Otherwise it keeps moving toward the
 * target. The static syncLoop() blocks and polls the host until it has read and applied a record
 * table, sharing its progress through the static flags below.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class ServerSync extends BaseTask {
    /**
     * Index into Creature.frames that toString() shows by name, and the server number handed to
     * travel().
     */
    public int serverIndex;
    /**
     * Keeps syncLoop() running; only a fully parsed record table or clears() sets it false.
     */
    public static boolean syncing;
    /**
     * Set from each server reply; while it is true, later passes do not send the client key again.
     */
    public static boolean authorized;
    /**
     * Collects the trimmed server entries from every authorized pass, so a repeated pass appends
     * the same entries again.
     */
    public static ServerList lines;
    /**
     * Becomes true once the key has been written, which stops syncLoop() from showing the
     * connecting screen again.
     */
    public static boolean requestSent;

    static {
        // Registers this class under number 122 before cinitclone() creates the shared server
        // list.
        Static.regClass(122);
        cinitclone();
    }

    public void setup(final int serverIndex, final int mapId, final int zoneId) {
        // Clears the base task's state first, so the fields set below are not wiped by it.
        super.reset();
        this.mapId = mapId;
        this.zoneId = zoneId;
        this.serverIndex = serverIndex;
        targetName = Settings.nameOf(mapId);
    }

    @Override
    protected void update() {
        // When the player has arrived and stopOnArrival is off, nothing happens this tick.
        if (hasArrived(Game.player())) {
            if (Game.stopOnArrival) {
                this.finish(true);
                return;
            }
        } else {
            if (ServerConfig.enabled) {
                // Camera slots 11 and 12 are compared as a cell position with the configured gate.
                // Every branch that returns pushes the item stack frame and skips travel for this
                // tick.
                if (Camera.get(11) == ServerConfig.gateX && Camera.get(12) == ServerConfig.gateY) {
                    if (Camera.state() == 157) {
                        Camera.faceLeft = true;
                        Camera.faceRight = false;
                    }
                    Splitter.itemStack.loadTables();
                    Splitter.pushFrame(Splitter.itemStack);
                    return;
                }
                // On the cell just right of the gate, with state 157, the player turns to face
                // right instead of left.
                if (Camera.get(11) == ServerConfig.gateX + 1 && Camera.get(12) == ServerConfig.gateY && Camera.state() == 157) {
                    Camera.faceLeft = false;
                    Camera.faceRight = true;
                    Splitter.itemStack.loadTables();
                    Splitter.pushFrame(Splitter.itemStack);
                    return;
                }
                if (ServerConfig.useItem) {
                    // While the camera is busy, the tick only pushes the frame, which waits until
                    // the camera is free.
                    if (Camera.busy) {
                        Splitter.itemStack.loadTables();
                        Splitter.pushFrame(Splitter.itemStack);
                        return;
                    }
                    // On the item cell, with id 280 in the inventory, that item's slot is used and
                    // the thread then sleeps 200 ms before the checks below.
                    if (Camera.get(11) == ServerConfig.itemX && Camera.get(12) == ServerConfig.itemY && Splitter.containsId2(280) && !Camera.busy) {
                        Dispatcher3.getInstance().useItemSlot(Splitter.findById(280).slot);
                        SocketFactory.sleep(200L);
                    }
                }
            }
            // The branch below runs only when both the map and the zone match the target.
            if (this.mapId == Settings.currentMap && this.zoneId == Settings.currentZone) {
                // Goes home when auto return is on, a matching slot exists, the unit count is at
                // most 5 and the map is not restricted. For example, a count of 5 returns home and
                // a count of 6 does not.
                if (Game.autoReturn && Splitter.hasMatchingSlot() && Splitter.countUnits() <= 5 && !Settings.isRestricted(Settings.currentMap)) {
                    BaseTask.returnHome();
                    return;
                }
                // prepare(-1) runs before pendingTarget() is read, so the target it checks is the
                // one set up here.
                this.prepare(-1);
                if (Splitter.active && this.pendingTarget() != null) {
                    Game.player().startX = this.pendingTarget();
                    this.complete(-1);
                    return;
                }
                // With no pending target, the task travels on serverIndex toward the location
                // built from the home map, zone and area.
                travel(this.serverIndex, this.locate(Game.homeMap, Game.homeZone, Game.homeArea));
                return;
            }
            // Outside the target map or zone, the task keeps moving toward the stored target
            // coordinates.
            this.moveTo(this.mapId, this.zoneId, this.targetX, this.targetY);
        }
    }

    @Override
    public String toString() {
        // The suffix is empty unless Splitter.showServer is set.
        String serverTag = Splitter.showServer
                ? text(new byte[]{0, 99, 0, 102, 0, 51, 0, 55, 0, 50, 0, 97, 0, 100, 0, 52},
                        new byte[]{0, 69, 0, 85, 0, 116, 0, 83, 0, 66, 0, 119, 0, 54, 0, 72, 0, 85, 0, 80, 0, 77, 0, 61})
                : "";
        String suffix = serverTag;
        // Index 0 and indices past the array fall back to the nameless text. With four frames,
        // only indices 1 to 3 show a name.
        if (this.serverIndex > 0 && this.serverIndex < Creature.frames.length) {
            return String.valueOf(new StringBuilder().append(text(
                    new byte[]{0, 100, 0, 101, 0, 51, 0, 97, 0, 100, 0, 99, 0, 102, 0, 51},
                    new byte[]{0, 109, 0, 51, 0, 67, 0, 120, 0, 72, 0, 66, 0, 65, 0, 98, 0, 85, 0, 77, 0, 54, 0, 49,
                            0, 66, 0, 87, 0, 101, 0, 115, 0, 67, 0, 87, 0, 114, 0, 50, 0, 82, 0, 81, 0, 61, 0, 61}))
                    .append(Creature.frames[this.serverIndex].name).append(suffix));
        } else {
            return String.valueOf(new StringBuilder().append(text(
                    new byte[]{0, 97, 0, 55, 0, 100, 0, 56, 0, 97, 0, 48, 0, 56, 0, 102},
                    new byte[]{0, 118, 0, 116, 0, 98, 0, 83, 0, 84, 0, 85, 0, 73, 0, 87, 0, 85, 0, 90, 0, 78, 0, 48,
                            0, 106, 0, 119, 0, 97, 0, 102, 0, 79, 0, 68, 0, 104, 0, 105, 0, 120, 0, 81, 0, 61, 0, 61}))
                    .append(suffix));
        }
    }

    /**
     * Polls the sync server until the server list and record table have been received.
     */
    public static void syncLoop() {
        // Each pass waits 3120 ms, then opens a fresh connection. An exception ends only the
        // current pass, never the loop.
        while (syncing) {
            try {
                // The connecting screen appears only until the key has been sent once.
                if (!requestSent) {
                    Session.showConnecting();
                }
                Thread.sleep(3120L);
                String host = text(new byte[]{0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54},
                        new byte[]{0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82,
                                0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61});
                int port = 8080;
                try {
                    Socket socket = SocketFactory.open(host, port);
                    // Holds the failure from the body, so an error while closing is added as
                    // suppressed and does not replace it.
                    Throwable primary = null;
                    try {
                        final OutputStream output = socket.getOutputStream();
                        // Auto-flush is on, so println sends the key at once, before the blocking
                        // readLine below.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, text(
                                new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102},
                                new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61})), true);
                        final InputStream input = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, text(
                                new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102},
                                new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61})));
                        if (!authorized) {
                            writer.println(Messages.clientKey);
                            requestSent = true;
                        }
                        // A closed stream gives null here, and trim() then throws; the connection
                        // catch reports that as a connection error.
                        String reply = reader.readLine().trim();
                        // Re-evaluated on every pass, so a rejected reply clears authorized and
                        // the next pass sends the key again.
                        authorized = reply.equals(text(
                                new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51},
                                new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61}));
                        if (authorized) {
                            // The expected order is a header line, a count line, that many body
                            // lines, a footer, a records line and a servers line.
                            final String header = reader.readLine();
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();
                            // Each body line is followed by a separator text. A count of 0 gives
                            // an empty body, and a count that is not a number ends the pass before
                            // anything is stored.
                            for (int i = 0; i < lineCount; ++i) {
                                body.append(reader.readLine()).append(text(
                                        new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57},
                                        new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61}));
                            }
                            String footer = reader.readLine();
                            // All three entries are stored before the records are parsed, so a
                            // later parse failure still leaves them in Results.entries.
                            Results.entries.addElement(header);
                            Results.entries.addElement(body.toString());
                            Results.entries.addElement(footer);
                            String records = reader.readLine();
                            String servers = reader.readLine();
                            String[] serverParts = Splitter.splitString(servers, text(
                                    new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52},
                                    new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}));
                            for (int i = 0; i < serverParts.length; ++i) {
                                lines.addElement(serverParts[i].trim());
                            }
                            Session.activePanel = null;
                            try {
                                String[] rows = Splitter.splitString(records, text(
                                        new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52},
                                        new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}));
                                // All five arrays are sized to the row count, so index i refers to
                                // the same record in each, and order starts as the identity 0, 1,
                                // 2 and so on.
                                RecordTable.names = new String[rows.length];
                                RecordTable.labels = new String[rows.length];
                                RecordTable.ids = new short[rows.length];
                                RecordTable.kinds = new byte[rows.length];
                                RecordTable.order = new int[rows.length];
                                for (int i = 0; i < rows.length; ++i) {
                                    String row = rows[i].trim();
                                    // A row with fewer than four fields throws out of bounds. The
                                    // third field must fit a short and the fourth a byte, so "200"
                                    // in the fourth field fails; either failure lands in the parse
                                    // catch.
                                    String[] fields = Splitter.splitString(row, text(
                                            new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54},
                                            new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61}));
                                    RecordTable.names[i] = fields[0];
                                    RecordTable.labels[i] = fields[1];
                                    RecordTable.ids[i] = Short.parseShort(fields[2]);
                                    RecordTable.kinds[i] = Byte.parseByte(fields[3]);
                                    RecordTable.order[i] = i;
                                }
                                // Syncing stops only after the build, load, refresh and menu
                                // reload have all succeeded.
                                RecordTable.build();
                                Loader.load();
                                Session.refresh();
                                Session.menu.reload();
                                syncing = false;
                            } catch (Exception parseError) {
                                // On a parse failure, syncing stays true and the whole exchange is
                                // repeated on the next pass. The arrays may be left partly filled.
                                Session.showMessage(text(
                                        new byte[]{0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51},
                                        new byte[]{0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114,
                                                0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121,
                                                0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111,
                                                0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61}));
                            }
                        } else {
                            // When the reply is not the accepted text, the following line is shown
                            // to the user as the reason.
                            Session.showMessage(reader.readLine());
                        }
                    } catch (Throwable failure) {
                        primary = failure;
                        throw failure;
                    } finally {
                        // The socket is closed on both the normal path and the failing path; only
                        // a close during a failure is guarded.
                        if (socket != null) {
                            if (primary != null) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    primary.addSuppressed(closeError);
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                } catch (Exception connectionError) {
                    // Connection and read errors are printed and reported, and the loop then
                    // carries on with its next pass.
                    connectionError.printStackTrace();
                    Session.showMessage(text(
                            new byte[]{0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57},
                            new byte[]{0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71,
                                    0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79,
                                    0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74,
                                    0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75,
                                    0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61}));
                }
            } catch (Exception retry) {
                // try again on the next pass
                continue;
            }
        }
    }

    public static void cinitclone() {
        // Gives syncLoop() a new list to append to; it must run again after clears() before a new
        // sync.
        lines = new ServerList();
    }

    /**
     * Returns null instead of throwing when the connection fails, so callers must check the
     * result.
     */
    public static Socket connect(final String host, final int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    private static String text(final byte[] key, final byte[] data) {
        // Builds a string from a key byte array and a data byte array, both first converted by
        // StringDecoder.fromBytes.
        return StringDecoder.decode(StringDecoder.fromBytes(key), StringDecoder.fromBytes(data));
    }

    /**
     * Resets every static field, including nulling lines, so a later sync needs cinitclone()
     * first.
     */
    public static void clears() {
        syncing = false;
        authorized = false;
        lines = null;
        requestSent = false;
    }
}
