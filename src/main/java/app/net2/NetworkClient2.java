/*
 * Drives one animated sprite and runs the client's login loop against a server. Each instance
 * keeps a position, an animation state and a frame counter: tick advances the counter at a rate
 * chosen by the state, and render picks a sprite sheet and cell size by that same state. The
 * static runLoop repeatedly opens a socket, sends the client name, and checks the first reply
 * line. On success it fills NoticeBoard, the shared messages buffer and the StorageHelper map
 * arrays before clearing running. Every numeric literal is read from the constants table, so the
 * static initializer must run before any member is used.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances are only animation holders; all networking state is static and shared by every caller
 * of runLoop.
 */
public final class NetworkClient2 {

    /**
     * Horizontal draw position passed to drawRegion; states 2 to 5 add an offset of 20 to it
     * before drawing.
     */
    private int posX;
    /**
     * Vertical draw position; states 2 to 5 add an offset of 4 before drawing.
     */
    private int posY;
    /**
     * Animation frame index, starting at 0 and only ever incremented by tick; render multiplies or
     * shifts it to find the cell to draw, and nothing here wraps it back.
     */
    public int frames;
    /**
     * Selects both the advance rate in tick and the sheet in render; values 0 to 5 have behaviour,
     * and any other value neither advances nor draws.
     */
    private int state;
    /**
     * Sub-frame counter used only by the half-rate states; its parity decides whether frames moves
     * on, so it must not be reset between ticks.
     */
    private int ticks;
    /**
     * Loop flag for runLoop; the loop exits only after a full successful load sets it to false, or
     * when clears is called from elsewhere.
     */
    public static boolean running;
    /**
     * Set from the first reply line of each connection; once true, later passes skip sending the
     * client name.
     */
    public static boolean loggedIn;
    /**
     * Receives the trimmed message entries from the server; entries are appended, so a second
     * successful pass would add duplicates to whatever is already there.
     */
    public static LineBuffer messages;
    /**
     * Becomes true after the client name has been sent once, which stops runLoop from showing the
     * retry dialog on later passes.
     */
    public static boolean connected;
    /**
     * Table of every integer literal the class uses, filled by initConstants; it is null after
     * clears, so all reads fail until cinitclone runs again.
     */
    private static int[] constants;

    static {
        // Runs before cinitclone, so whatever regClass does happens while constants and messages
        // are still unset.
        Static.regClass(33);
        // Builds the constants table and the messages buffer as part of class initialization,
        // which Java completes before the constructor or any static method can run.
        cinitclone();
    }

    /**
     * Both counters start at constants[0], which is 0, so a new sprite shows its first cell and
     * its half-rate parity starts even.
     */
    public NetworkClient2(int x, int y, int state) {
        this.frames = constants[0];
        this.ticks = constants[0];
        this.posX = x;
        this.posY = y;
        this.state = state;
    }

    /**
     * Advances the animation by one step of game time; render reads the result, so call tick
     * before render within a frame to show the newest cell.
     */
    public final void tick() {
        // State 1 advances at half rate: ticks goes 0 to 1 (odd, no frame), then 1 to 2 (even,
        // frames goes up by one).
        if (isEqual(this.state, constants[1])) {
            this.ticks += constants[1];
            // constants[2] is 2, so this test passes on every second call, giving one frame per
            // two ticks.
            if (isZero(this.ticks % constants[2])) {
                this.frames += constants[1];
            }
        } else if (isZero(this.state)) {
            // Adds constants[1], which is 1.
            this.frames += constants[1];
        } else if (!isNotEqual(this.state, constants[2])
                || !isNotEqual(this.state, constants[3])
                || !isNotEqual(this.state, constants[4])
                || isEqual(this.state, constants[5])) {
            // these states advance one frame every second tick
            this.ticks += constants[1];
            // The !isNotEqual tests are plain equality checks, so states 2, 3, 4 and 5 share this
            // half-rate path; with ticks at 3 a tick makes it 4 and frames moves on.
            if (isZero(this.ticks % constants[2])) {
                this.frames += constants[1];
            }
        }
    }

    // Draws the current frame; the sheet and the frame size depend on the state.
    public final void render(ScaledGraphics graphics) {
        // State 0 uses the dot sheet with a cell step of 3: the third argument is frames times 3,
        // so frame 4 gives 12, and the fourth and fifth arguments are both 3.
        if (isZero(this.state)) {
            graphics.drawRegion(World.dotFrames, constants[0], this.frames * constants[3], constants[3], constants[3], constants[0], this.posX, this.posY, constants[0]);
        } else if (isEqual(this.state, constants[1])) {
            // State 1 steps by 20 per frame, so frame 2 gives 40, with both size arguments 20 and
            // a final argument of 33 where every other branch passes 0 or 20.
            graphics.drawRegion(World.largeFrames, constants[0], this.frames * constants[6], constants[6], constants[6], constants[0], this.posX, this.posY, constants[7]);
        } else if (isEqual(this.state, constants[2])) {
            // State 2 steps by 15 per frame and passes 14 and 15 as the size arguments, so its
            // cell is not square; the draw point is moved by 20 and 4.
            graphics.drawRegion(World.tallFrames, constants[0], this.frames * constants[8], constants[9], constants[8], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
        } else if (isEqual(this.state, constants[3])) {
            // Shifting left by constants[3], which is 3, multiplies by 8, matching the 8 by 8
            // cell, so frame 5 gives 40.
            graphics.drawRegion(World.smallFrames, constants[0], this.frames << constants[3], constants[10], constants[10], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
        } else if (isEqual(this.state, constants[4])) {
            // Same geometry as state 3 but reads the alternate small sheet, so the two states
            // differ only in artwork.
            graphics.drawRegion(World.smallFramesAlt, constants[0], this.frames << constants[3], constants[10], constants[10], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
        } else if (isEqual(this.state, constants[5])) {
            // State 5 steps by 14 per frame with 14 by 14 cells, offset by 20 and 4 like the other
            // non-zero small states.
            graphics.drawRegion(World.mediumFrames, constants[0], this.frames * constants[9], constants[9], constants[9], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
        }
    }

    // Retries the server login until it succeeds; on success the notice, the message list and the map table are read.
    public static void runLoop() {
        // Each pass is one full connection attempt; a failed login, a read error or a map parse
        // error leaves running true, so the loop tries again.
        while (running) {
            try {
                // Only before the first name has been sent does a pass show the retry dialog; once
                // connected is true it is skipped.
                if (isZero(connected ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }

                // Waits 3120 milliseconds before every attempt, including the first, which also
                // spaces out retries after a failure.
                Thread.sleep(3120);
                // The host name comes from decryptBlowfish over two byte strings built from the
                // constants table; the same helper pattern produces every string this method
                // sends, compares or shows.
                String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[13],
                        (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[17],
                        (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[22],
                        (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[25]
                }), StringDecoder.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
                        (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29],
                        (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[31],
                        (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[25],
                        (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[12],
                        (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[40],
                        (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[37],
                        (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[51],
                        (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[30],
                        (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[13],
                        (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[29],
                        (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]
                }));
                // constants[68] is 8080.
                int port = constants[68];

                try {
                    // The socket comes from SocketFactory rather than openSocket in this class; a
                    // failure to open it lands in the connectError handler below.
                    Socket socket = SocketFactory.open(host, port);
                    // Records the first error thrown while the socket is in use, so the finally
                    // block can decide how to report a failure to close.
                    Throwable failure = null;

                    try {
                        // Writer and reader are built from the same key and data bytes, so both
                        // directions of the stream use the same encoding.
                        OutputStream outputStream = socket.getOutputStream();
                        String charsetKey = StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[69],
                                (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[22],
                                (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[22],
                                (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[71]
                        });
                        String charsetData = StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[72],
                                (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70],
                                (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75],
                                (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[76],
                                (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[53],
                                (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]
                        });
                        // The second argument is constants[1] != 0, which is true, so the
                        // PrintWriter flushes on every println and the client name reaches the
                        // server before readLine blocks.
                        PrintWriter writer = new PrintWriter(
                                new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(charsetKey, charsetData)), constants[1] != 0
                        );

                        // Opening the reader only after the writer does not matter to the server,
                        // since nothing is read until after the name is written.
                        InputStream inputStream = socket.getInputStream();
                        charsetKey = StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[69],
                                (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[22],
                                (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[22],
                                (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[71]
                        });
                        charsetData = StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[72],
                                (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70],
                                (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75],
                                (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[76],
                                (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[53],
                                (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]
                        });
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(charsetKey, charsetData))
                        );
                        // The name is sent only while not logged in; after a pass that logged in
                        // but failed on the map table, the next pass reads the reply without
                        // sending a name.
                        if (isZero(loggedIn ? 1 : 0)) {
                            writer.println(Messages.clientName);
                            // Set right after the first send, so the retry dialog is not shown
                            // again for the rest of the loop.
                            connected = constants[1] != 0;
                        }

                        // The reply is trimmed before comparison, so trailing spaces or a carriage
                        // return from the server still match the expected token.
                        String response = reader.readLine().trim();
                        // loggedIn is overwritten on every pass, so a mismatched reply clears an
                        // earlier success.
                        loggedIn = response.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[14],
                                (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[25],
                                (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[48],
                                (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[22]
                        }), StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[43],
                                (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[28],
                                (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[31],
                                (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[82],
                                (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[83],
                                (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[65]
                        })));
                        // The rest of the reply is line based and read in fixed order: title, a
                        // count, that many body lines, footer, map list, then message list.
                        if (isNonZero(loggedIn ? 1 : 0)) {
                            String title = reader.readLine();
                            // Integer.parseInt throws on a non-numeric count, and that exception
                            // escapes to the connectError handler, which shows the general error.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();
                            // A count of 0 leaves body empty; with 3, three lines are read and
                            // each is followed by the decrypted separator, including the last one.
                            for (int line = constants[0]; isLess(line, lineCount); ++line) {
                                body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[13],
                                        (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[69],
                                        (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[79],
                                        (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[84]
                                }), StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[85],
                                        (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[86],
                                        (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[87],
                                        (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[30],
                                        (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[48],
                                        (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]
                                })));
                            }

                            // The footer line is read after the body lines, so the count must be
                            // exact or every later field shifts by one.
                            String footer = reader.readLine();
                            // Three entries are appended per successful pass, in the order title,
                            // body, footer; a later repeated pass appends three more.
                            NoticeBoard.entries.addElement(title);
                            NoticeBoard.entries.addElement(body.toString());
                            NoticeBoard.entries.addElement(footer);
                            // The map list is sent before the message list, but the message list
                            // is applied first; changing the read order would swap the two.
                            String mapList = reader.readLine();
                            String messageList = reader.readLine();
                            // Messages and map entries are split with the same key and data bytes,
                            // so both top-level lists use one separator.
                            String[] messageParts = GameClient.split(messageList, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[17],
                                    (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[53],
                                    (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[12]
                            }), StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[80],
                                    (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[30],
                                    (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[22],
                                    (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[91],
                                    (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[27],
                                    (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[65]
                            })));
                            // Each part is trimmed before being stored, so spaces around
                            // separators never reach messages.
                            for (int index = constants[0]; isLess(index, messageParts.length); ++index) {
                                messages.addElement(messageParts[index].trim());
                            }

                            // Clears whatever dialog is open, such as the retry dialog, before the
                            // map table is parsed, so a later map error replaces an empty dialog
                            // slot.
                            GameCanvas.activeDialog = null;

                            // Only map parsing and the setup calls after it are guarded here; a
                            // failure shows an error and leaves running true, so the loop
                            // reconnects.
                            try {
                                String[] mapEntries = GameClient.split(mapList, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[17],
                                        (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[53],
                                        (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[48],
                                        (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[12]
                                }), StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[80],
                                        (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[30],
                                        (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[22],
                                        (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[91],
                                        (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[27],
                                        (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[65]
                                })));
                                // All five arrays are replaced with the same length, so any index
                                // valid for one is valid for all; on a failure partway through
                                // they hold partly filled rows.
                                StorageHelper.mapNames = new String[mapEntries.length];
                                StorageHelper.mapFiles = new String[mapEntries.length];
                                StorageHelper.mapProtected = new short[mapEntries.length];
                                StorageHelper.mapColors = new byte[mapEntries.length];
                                StorageHelper.mapFileIds = new int[mapEntries.length];

                                for (int index = constants[0]; isLess(index, mapEntries.length); ++index) {
                                    String entry = mapEntries[index].trim();
                                    // Each trimmed entry is split by a second, different separator
                                    // into at least four fields; fewer fields throw an index error
                                    // that the mapError handler catches.
                                    String[] fields = GameClient.split(entry, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[79],
                                            (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[89],
                                            (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[79],
                                            (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[25]
                                    }), StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[93],
                                            (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[25],
                                            (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[22],
                                            (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95],
                                            (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[77],
                                            (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[65]
                                    })));
                                    // Field 0 becomes the name and field 1 the file.
                                    StorageHelper.mapNames[index] = fields[constants[0]];
                                    StorageHelper.mapFiles[index] = fields[constants[1]];
                                    // Field 2 must fit a short and field 3 a byte, so a value such
                                    // as 200 in field 3 throws NumberFormatException and sends
                                    // control to the mapError handler.
                                    StorageHelper.mapProtected[index] = Short.parseShort(fields[constants[2]]);
                                    StorageHelper.mapColors[index] = Byte.parseByte(fields[constants[3]]);
                                    // The file id is the entry's position in the list, so the
                                    // first map gets 0, the second 1, regardless of what the
                                    // server sends.
                                    StorageHelper.mapFileIds[index] = index;
                                }

                                // Saving runs only after every entry parsed, so a bad entry never
                                // reaches storage.
                                StorageHelper.saveState();
                                // These follow the save in order: coordinates are sent, game
                                // objects are built, then the world state is refreshed with the
                                // new map data.
                                ServerSync.sendCoordinates();
                                GameCanvas.initGameObjects();
                                GameCanvas.worldState.refresh();
                                // constants[0] != 0 is false, which ends the while loop; this is
                                // the only exit in the method besides running being cleared
                                // elsewhere.
                                running = constants[0] != 0;
                            } catch (Exception mapError) {
                                // The error text is decrypted the same way as the other strings
                                // and shown through the canvas; nothing else changes, so the next
                                // pass retries.
                                GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[48],
                                        (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[48],
                                        (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[25],
                                        (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[22]
                                }), StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[98],
                                        (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[99],
                                        (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[73],
                                        (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[40],
                                        (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[13],
                                        (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[75],
                                        (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[101],
                                        (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[37],
                                        (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[51],
                                        (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[92],
                                        (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78],
                                        (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[86],
                                        (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[102],
                                        (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[91],
                                        (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[37],
                                        (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[94],
                                        (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[14],
                                        (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[87],
                                        (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[73],
                                        (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[19],
                                        (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[80],
                                        (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]
                                })));
                            }
                        } else {
                            // On a rejected login the server's next line is shown as the error
                            // text as is, without trimming.
                            GameCanvas.showError(reader.readLine());
                        }
                    } catch (Throwable error) {
                        // The caught error is stored before being rethrown so that the finally
                        // block knows the body failed.
                        failure = error;
                        throw error;
                    } finally {
                        // Closing follows the try-with-resources rule: close always runs, and a
                        // close error never hides the body's error.
                        if (isNotNull(socket)) {
                            if (isNotNull(failure)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    // When the body has already failed, a close error is attached
                                    // to it as a suppressed exception instead of replacing it.
                                    failure.addSuppressed(closeError);
                                }
                            } else {
                                // With no earlier failure, a close error propagates normally and
                                // is handled by the connectError handler.
                                socket.close();
                            }
                        }
                    }
                } catch (Exception connectError) {
                    // Any exception from opening, reading or closing the socket is printed and
                    // then reported with a fixed decrypted message; the loop then continues.
                    connectError.printStackTrace();
                    String errorText = StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[71],
                                    (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[69],
                                    (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[84]
                            }),
                            StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[98],
                                    (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[111],
                                    (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[75],
                                    (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[102],
                                    (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[102],
                                    (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[96],
                                    (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[53],
                                    (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[67],
                                    (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[77],
                                    (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[14],
                                    (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[97],
                                    (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[116],
                                    (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[90],
                                    (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[115],
                                    (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[112],
                                    (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[101],
                                    (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[112],
                                    (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[19],
                                    (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[97],
                                    (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[113],
                                    (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[102],
                                    (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[82],
                                    (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[82],
                                    (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]
                            })
                    );
                    // Shown on every failed attempt, so repeated failures show the message again
                    // after each 3120 millisecond wait.
                    GameCanvas.showError(errorText);
                }
            } catch (Exception ignored) {
                // Catches what the inner handlers do not, such as an interrupted sleep, and starts
                // the next pass without any message.
                continue;
            }
        }
    }

    /**
     * Public, so calling it again after clears rebuilds the table and gives messages a fresh,
     * empty buffer.
     */
    public static void cinitclone() {
        initConstants();
        messages = new LineBuffer();
    }

    /**
     * Returns null instead of throwing on any failure, including an unknown host or a refused
     * connection, so callers must check for null before use.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Lookup table for the numeric literals used by this class.
    private static void initConstants() {
        // The table has 124 slots; each slot holds the fixed value its index stands for, whether
        // used as a count, a size, a port or a byte fed to the string decoder.
        constants = new int[124];
        // Slots 0 to 5 hold 0 to 5 and are used for state numbers, increments, the modulus 2 and
        // the shift of 3.
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5;
        // Slots 6 to 10 hold the sprite cell sizes and offsets read by render: 20, 33, 15, 14 and
        // 8.
        constants[6] = 20;
        constants[7] = 33;
        constants[8] = 15;
        constants[9] = 14;
        constants[10] = 8;
        constants[11] = 16;
        constants[12] = 52;
        constants[13] = 49;
        constants[14] = 98;
        constants[15] = 6;
        constants[16] = 7;
        constants[17] = 48;
        constants[18] = 9;
        constants[19] = 56;
        constants[20] = 10;
        constants[21] = 11;
        constants[22] = 51;
        constants[23] = 12;
        constants[24] = 13;
        constants[25] = 54;
        constants[26] = 69;
        constants[27] = 104;
        constants[28] = 77;
        constants[29] = 103;
        constants[30] = 80;
        constants[31] = 117;
        constants[32] = 83;
        constants[33] = 17;
        constants[34] = 18;
        constants[35] = 19;
        constants[36] = 21;
        constants[37] = 118;
        constants[38] = 22;
        constants[39] = 23;
        constants[40] = 82;
        constants[41] = 24;
        constants[42] = 25;
        constants[43] = 72;
        constants[44] = 26;
        constants[45] = 27;
        constants[46] = 28;
        constants[47] = 29;
        constants[48] = 50;
        constants[49] = 30;
        constants[50] = 31;
        constants[51] = 43;
        constants[52] = 32;
        constants[53] = 53;
        constants[54] = 34;
        constants[55] = 35;
        constants[56] = 36;
        constants[57] = 37;
        constants[58] = 38;
        constants[59] = 39;
        constants[60] = 40;
        constants[61] = 41;
        constants[62] = 42;
        constants[63] = 44;
        constants[64] = 45;
        constants[65] = 61;
        constants[66] = 46;
        constants[67] = 47;
        // The port read by runLoop.
        constants[68] = 8080;
        // The slots from here on that runLoop reads are used only as byte values for the decoder;
        // changing any of them changes the decoded strings.
        constants[69] = 97;
        constants[70] = 100;
        constants[71] = 102;
        constants[72] = 90;
        constants[73] = 73;
        constants[74] = 78;
        constants[75] = 114;
        constants[76] = 109;
        constants[77] = 79;
        constants[78] = 107;
        constants[79] = 55;
        constants[80] = 108;
        constants[81] = 115;
        constants[82] = 81;
        constants[83] = 119;
        constants[84] = 57;
        constants[85] = 86;
        constants[86] = 121;
        constants[87] = 111;
        constants[88] = 85;
        constants[89] = 99;
        constants[90] = 84;
        constants[91] = 106;
        constants[92] = 101;
        constants[93] = 67;
        constants[94] = 113;
        constants[95] = 65;
        constants[96] = 120;
        constants[97] = 88;
        constants[98] = 116;
        constants[99] = 105;
        constants[100] = 122;
        constants[101] = 112;
        constants[102] = 71;
        constants[103] = 58;
        constants[104] = 59;
        constants[105] = 60;
        constants[106] = 66;
        constants[107] = 62;
        constants[108] = 63;
        constants[109] = 64;
        constants[110] = 68;
        constants[111] = 70;
        constants[112] = 74;
        constants[113] = 75;
        constants[114] = 76;
        constants[115] = 87;
        constants[116] = 110;
        constants[117] = 89;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }

    /**
     * Thin comparison helpers used in place of plain operators; each returns exactly the result of
     * the single comparison it wraps.
     */
    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * tick negates this helper, so !isNotEqual(a, b) there means a equals b.
     */
    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    /**
     * Resets the four static flags and buffers and nulls the table, which stops any running loop
     * at its next check and makes every constants read throw until cinitclone runs.
     */
    public static void clears() {
        running = false;
        loggedIn = false;
        // Setting messages to null means a later runLoop that reaches the message step would fail
        // unless cinitclone is called first.
        messages = null;
        connected = false;
        constants = null;
    }
}
