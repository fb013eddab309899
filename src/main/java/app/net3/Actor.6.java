/*
 * Actor is a world entity that renders its current animation tile from an AnimationSet, and
 * through static state it also runs the loop that fetches startup tables from a server. drawTiles
 * steps frameCount through currentMove().sequence to pick currentTile. It and the other two draw
 * methods then walk the parts of anim.blocks[currentTile], clamp each source region to the first
 * image and pass it to Graphics2.drawRegion. connectLoop shares the static flags connected,
 * authenticated and active with the rest of the game. While connected passes its test, it repeats
 * handshakes and fills Results.entries, messages and the RecordTable arrays before initialising
 * Loader and GameScreen2. Nearly every index, flag value and transform comes from the static
 * constants52 table.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Actor extends Entity3 {

    public static AnimationSet[] moves;

    public int model;
    /**
     * Set in connectLoop after a login request is sent; while it passes isTrue, each loop pass
     * first calls GameScreen2.showSystemMessage.
     */
    public static boolean active;
    public int animation;

    /**
     * Starts at constants52[0]; drawTilesFlipped inverts every part's mirroring while state equals
     * that same value.
     */
    public int state = constants52[0];
    private int previousState = constants52[0];
    public int mode;
    public int posX;
    public int posY;
    public int originX;
    public int width;
    public int height;
    public short layer;
    public boolean defending;
    /**
     * Loop condition of connectLoop; its only assignment here follows a complete table load.
     */
    public static boolean connected;
    /**
     * Overwritten by each handshake reply; the value left by the previous pass decides whether the
     * next pass sends Messages.loginRequest first.
     */
    public static boolean authenticated;
    public int targetX;

    /**
     * Index into currentMove().blocks, taken from the sequence entry at frameCount; only drawTiles
     * changes it, so the other draw methods reuse whatever tile it last picked.
     */
    private int currentTile;
    /**
     * Position in currentMove().sequence; wraps back to constants52[1] after the last entry.
     */
    private int frameCount;
    /**
     * Receives the trimmed tokens from each accepted handshake, appended after any already
     * present.
     */
    public static MessageList messages;


    /**
     * Shared integer table supplying loop starts, array indexes, drawRegion transforms, the port
     * and boolean flag values for the whole class.
     */
    private static int[] constants52;


    // Draws the current tile mirrored at the given position, stepping the frame sequence first.
    public final void drawTiles(Graphics2 g, int screenX, int screenY) {
        // Any exception, such as an out-of-range frame or region index, is caught below, so a bad
        // animation is reported with its animation id instead of propagating to the caller.
        try {
            // advance the frame sequence on alternate steps
            if (isTrue(GameScreen2.stepCounter % constants52[2]) && intNotEquals(mode,constants52[13])) {
                frameCount = frameCount + constants52[0];
                // Once frameCount passes sequence.length - constants52[0], it restarts at
                // constants52[1], so the sequence loops without indexing past its end.
                if (intGreaterThan(frameCount , currentMove().sequence.length - constants52[0])) {
                    frameCount = constants52[1];
                }
                // currentTile only changes on steps where the condition above holds; on other
                // steps the previous tile is drawn again.
                currentTile = currentMove().sequence[frameCount];
            }

            AnimationSet anim = currentMove();
            // Each part i of the block is described by the parallel arrays offsetX, offsetY,
            // visible and frames; offsetX sets the part count, so the others must be at least as
            // long.
            Block block = anim.blocks[currentTile];

            for (int i = constants52[1]; intLessThan(i , block.offsetX.length); i++) {
                if (isNonZero49(block.visible[i])) {
                    // frames[i] selects which rectangle of the shared image this part shows.
                    FrameRegion region = currentMove().regions[block.frames[i]];
                    int srcX = region.x;
                    int srcY = region.y;
                    int regW = region.width;
                    int regH = region.height;
                    short dx = block.offsetX[i];
                    short dy = block.offsetY[i];

                    // clamp the source region to the image bounds
                    if (intGreaterThan(srcX , currentMove().images[constants52[1]].getWidth()))    srcX = constants52[1];
                    if (intGreaterThan(srcY , currentMove().images[constants52[1]].getHeight()))   srcY = constants52[1];
                    // The start is clamped before the size, so the size trim uses the corrected
                    // origin; for example, with image width 100, srcX 90 and regW 20, regW becomes
                    // 10 and the region ends at the image edge.
                    if (intGreaterThan(srcX + regW, currentMove().images[constants52[1]].getWidth()))  regW = currentMove().images[constants52[1]].getWidth() - srcX;
                    if (intGreaterThan(srcY + regH, currentMove().images[constants52[1]].getHeight())) regH = currentMove().images[constants52[1]].getHeight() - srcY;

                    // Both offset and width are subtracted, so the part's right edge lands at
                    // screenX - dx; for example, screenX 200, dx 5 and regW 10 put the left edge
                    // at 185. The transform constants52[2] is the same value drawTilesFlipped
                    // picks for flipped parts.
                    g.drawRegion(
                        currentMove().images[constants52[1]],
                        srcX, srcY, regW, regH,
                        constants52[2],
                        screenX - (dx + regW),
                        screenY + dy,
                        constants52[1]
                    );
                }
            }
        } catch (Exception e) {
            // The failure is logged with the stack trace and the current animation id, and the
            // remaining parts are not drawn in this call.
            e.printStackTrace();
            System.err.println(new StringBuilder()
                .append(StringCipher.decryptBlowfish(StringCipher.decodeText(StringCipher.decryptBlowfish("", "")),
        StringCipher.decodeText(StringCipher.decryptBlowfish("", "")))).append(animation).toString());
        }
    }


    // Draws the other group of tiles of the current tile, mirrored, without stepping the frame sequence.
    public final void drawTilesMirrored(Graphics2 g, int screenX, int screenY) {
        // Uses the currentTile left by the last drawTiles call and never touches frameCount, so
        // calling only this method keeps showing the same tile.
        try {
            AnimationSet anim = currentMove();
            Block block = anim.blocks[currentTile];

            for (int i = constants52[1]; intLessThan(i , block.offsetX.length); i++) {
                // Part selection uses isTrue here where drawTiles uses isNonZero49; otherwise
                // clamping, placement and transform match drawTiles.
                if (isTrue(block.visible[i])) {
                    FrameRegion region = currentMove().regions[block.frames[i]];
                    int srcX = region.x;
                    int srcY = region.y;
                    int regW = region.width;
                    int regH = region.height;
                    short dx = block.offsetX[i];
                    short dy = block.offsetY[i];

                    if (intGreaterThan(srcX , currentMove().images[constants52[1]].getWidth()))    srcX = constants52[1];
                    if (intGreaterThan(srcY , currentMove().images[constants52[1]].getHeight()))   srcY = constants52[1];
                    if (intGreaterThan(srcX + regW, currentMove().images[constants52[1]].getWidth()))  regW = currentMove().images[constants52[1]].getWidth() - srcX;
                    if (intGreaterThan(srcY + regH, currentMove().images[constants52[1]].getHeight())) regH = currentMove().images[constants52[1]].getHeight() - srcY;

                    g.drawRegion(
                        currentMove().images[constants52[1]],
                        srcX, srcY, regW, regH,
                        constants52[2],
                        screenX - (dx + regW),
                        screenY + dy,
                        constants52[1]
                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(new StringBuilder()
                .append(StringCipher.decryptBlowfish(StringCipher.decodeText(StringCipher.decryptBlowfish("", "")),
        StringCipher.decodeText(StringCipher.decryptBlowfish("", "")))).append(animation).toString());
        }
    }


    // Draws the current tile at the actor's own position, honouring each part's flip flag and the state.
    private void drawTilesFlipped(Graphics2 g) {
        // Draws at posX and posY rather than at caller-supplied coordinates, so the actor's
        // position fields must be current before this runs.
        try {
            AnimationSet anim = currentMove();
            Block block = anim.blocks[currentTile];

            for (int i = constants52[1]; intLessThan(i , block.offsetX.length); i++) {
                if (isTrue(block.visible[i])) {
                    FrameRegion region = currentMove().regions[block.frames[i]];
                    int srcX = region.x;
                    int srcY = region.y;
                    int regW = region.width;
                    int regH = region.height;
                    // dx is held as an int here because the state branch below may rewrite it.
                    int dx = block.offsetX[i];
                    short dy = block.offsetY[i];

                    if (intGreaterThan(srcX , currentMove().images[constants52[1]].getWidth()))    srcX = constants52[1];
                    if (intGreaterThan(srcY , currentMove().images[constants52[1]].getHeight()))   srcY = constants52[1];
                    if (intGreaterThan(srcX + regW, currentMove().images[constants52[1]].getWidth()))  regW = currentMove().images[constants52[1]].getWidth() - srcX;
                    if (intGreaterThan(srcY + regH, currentMove().images[constants52[1]].getHeight())) regH = currentMove().images[constants52[1]].getHeight() - srcY;

                    // Parts whose flipped flag equals constants52[0] get transform constants52[2];
                    // all others get constants52[1].
                    int transform = intEquals(block.flipped[i], constants52[0])
                        ? constants52[2]
                        : constants52[1];

                    // Example with dx 4 and regW 10: a flipped part becomes unflipped with dx 14,
                    // and an unflipped part becomes flipped with dx -14, moving it across the
                    // anchor by its width.
                    if (intEquals(state, constants52[0])) {
                        // in this state the mirroring is inverted and the offset adjusted
                        if (intEquals(transform, constants52[2])) {
                            transform = constants52[1];
                            dx = dx + regW;
                        } else {
                            transform = constants52[2];
                            dx = -(dx + regW);
                        }
                    }

                    // Unlike the other two draw methods, the offset is added to the position
                    // rather than subtracted, and the transform varies per part.
                    g.drawRegion(
                        currentMove().images[constants52[1]],
                        srcX, srcY, regW, regH,
                        transform,
                        posX + dx,
                        posY + dy,
                        constants52[1]
                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(new StringBuilder()
                .append(StringCipher.decryptBlowfish(StringCipher.decodeText(StringCipher.decryptBlowfish("", "")),
        StringCipher.decodeText(StringCipher.decryptBlowfish("", "")))).append(animation).toString());
        }
    }

    // Searches the world's entities from the last one back for an actor on the given layer.
    public static Actor findByLayer2(int targetLayer) {
        // Walks from the highest index down, so the most recently stored match wins; an empty list
        // skips the loop and returns null.
        for (int i = World.entities.size() - constants52[0]; isNonNegative(i); --i) {
            // Every element is cast to Actor, so any other type stored in World.entities throws
            // ClassCastException here.
            Actor a = (Actor) World.entities.elementAt(i);
            // A match needs the same layer and defending set; null elements are skipped.
            if (isNotNull51(a) && intEquals(a.layer, targetLayer)
                    && isTrue(a.defending ? 1 : 0)) {
                return a;
            }
        }
        return null;
    }


    // Polls the server until the received tables have been loaded.
    public static void connectLoop() {
        // Each pass is a full attempt: wait, open a fresh socket, handshake and, on acceptance,
        // load the tables.
        while (isNonZero49(connected ? 1 : 0)) {
            try {
                if (isTrue(active ? 1 : 0)) {
                    GameScreen2.showSystemMessage();
                }

                // A fixed delay of 3120 ms runs before every attempt, including the first.
                Thread.sleep(3120L);

                String host = StringCipher.decryptBlowfish(StringCipher.decodeText(StringCipher.decryptBlowfish("", "")),
        StringCipher.decodeText(StringCipher.decryptBlowfish("", "")));
                int port = constants52[147];

                // try-with-resources closes the socket at the end of each attempt, whether it
                // succeeds or throws.
                try (Socket sock = SocketFactory.open(host, port)) {
                    OutputStream out = sock.getOutputStream();
                    // Autoflush comes from constants52[0] != 0 and decides whether println sends
                    // the request at once.
                    PrintWriter writer = new PrintWriter(
                        new OutputStreamWriter(out,
                            StringCipher.decryptBlowfish(StringCipher.decodeText(StringCipher.decryptBlowfish("", "")),
        StringCipher.decodeText(StringCipher.decryptBlowfish("", ""))))
                        , constants52[0] != 0);

                    InputStream in = sock.getInputStream();
                    BufferedReader reader = new BufferedReader(
                        new InputStreamReader(in,
                            StringCipher.decryptBlowfish(StringCipher.decodeText(StringCipher.decryptBlowfish("", "")),
        StringCipher.decodeText(StringCipher.decryptBlowfish("", "")))));

                    // initial handshake
                    if (isTrue(authenticated ? 1 : 0)) {
                        // The login request is sent only when the previous pass left authenticated
                        // set; on the first pass nothing is written before the reply is read.
                        writer.println(Messages.loginRequest);
                        active = constants52[0] != 0;
                    }

                    // The reply's first line, trimmed, must equal the expected token; if the
                    // stream ends, readLine gives null and the resulting exception reaches the
                    // catch that logs and shows an info message.
                    authenticated = reader.readLine().trim().equals(StringCipher.decryptBlowfish(StringCipher.decodeText(StringCipher.decryptBlowfish("", "")),
        StringCipher.decodeText(StringCipher.decryptBlowfish("", ""))));

                    if (isNonZero49(authenticated ? 1 : 0)) {
                        // After acceptance the reply is read strictly in this order: a header
                        // line, a line count, that many text lines, a footer, the table line and
                        // the token line.
                        String header = reader.readLine();
                        // A non-numeric count throws NumberFormatException and aborts this
                        // attempt; a count of zero yields an empty text block.
                        int qLines = Integer.parseInt(reader.readLine());
                        StringBuffer qText = new StringBuffer();
                        for (int i = constants52[1]; intLessThan(i , qLines); i++) {
                            qText.append(reader.readLine()).append(StringCipher.decryptBlowfish(StringCipher.decodeText(StringCipher.decryptBlowfish("", "")),
        StringCipher.decodeText(StringCipher.decryptBlowfish("", ""))));
                        }
                        String footer = reader.readLine();
                        // Results.entries grows by three elements per accepted reply, in header,
                        // text, footer order.
                        Results.entries.addElement(header);
                        Results.entries.addElement(qText.toString());
                        Results.entries.addElement(footer);

                        String tableBlob = reader.readLine();
                        String tokens = reader.readLine();
                        String[] qualifiers = SplitterHelper.split(tokens,
                            StringCipher.decryptBlowfish(StringCipher.decodeText(StringCipher.decryptBlowfish("", "")),
        StringCipher.decodeText(StringCipher.decryptBlowfish("", ""))));
                        for (int i = constants52[1]; intLessThan(i , qualifiers.length); i++) {
                            messages.addElement(qualifiers[i].trim());
                        }

                        GameScreen2.activePanel = null;

                        try {
                            String[] entries = SplitterHelper.split(tableBlob,
                                StringCipher.decryptBlowfish(StringCipher.decodeText(StringCipher.decryptBlowfish("", "")),
        StringCipher.decodeText(StringCipher.decryptBlowfish("", ""))));
                            int n = entries.length;
                            // All five parallel arrays are replaced before any entry is parsed, so
                            // a failure midway leaves them at length n with the later slots still
                            // null or zero.
                            RecordTable.keys = new String[n];
                            RecordTable.values = new String[n];
                            RecordTable.shorts = new short[n];
                            RecordTable.bytes = new byte[n];
                            RecordTable.ints = new int[n];

                            for (int i = constants52[1]; intLessThan(i , n); i++) {
                                String line = entries[i].trim();
                                String[] parts = SplitterHelper.split(line,
                                    StringCipher.decryptBlowfish(StringCipher.decodeText(StringCipher.decryptBlowfish("", "")),
        StringCipher.decodeText(StringCipher.decryptBlowfish("", ""))));
                                // Each entry must have parts at indexes constants52[1],
                                // constants52[0], constants52[2] and constants52[13]; a missing
                                // part or a non-numeric short or byte throws and jumps to the info
                                // message below.
                                RecordTable.keys[i] = parts[constants52[1]];
                                RecordTable.values[i] = parts[constants52[0]];
                                RecordTable.shorts[i] = Short.parseShort(parts[constants52[2]]);
                                RecordTable.bytes[i] = Byte.parseByte(parts[constants52[13]]);
                                // ints[i] keeps each entry's position in the received order,
                                // written before rebuild runs.
                                RecordTable.ints[i] = i;
                            }
                            // rebuild is called only after all n rows are filled; Loader, the
                            // screens and the session state are then initialised in that order.
                            RecordTable.rebuild();

                            Loader.load();
                            GameScreen2.initScreens();
                            GameScreen2.sessionState.reset();
                            // The while test reads this flag next, so this is the point where a
                            // completed load can end the loop.
                            connected = constants52[1] != 0;
                        } catch (Exception e) {
                            GameScreen2.showInfo(StringCipher.decryptBlowfish(StringCipher.decodeText(StringCipher.decryptBlowfish("", "")),
        StringCipher.decodeText(StringCipher.decryptBlowfish("", ""))));
                        }
                    } else {
                        // show the server's reply
                        GameScreen2.showInfo(reader.readLine());
                    }
                } catch (Exception e) {
                    // Any I/O failure, parse failure or missing reply in this attempt is logged
                    // and reported, and the loop then retries after the next delay.
                    e.printStackTrace();
                    GameScreen2.showInfo(StringCipher.decryptBlowfish(StringCipher.decodeText(StringCipher.decryptBlowfish("", "")),
        StringCipher.decodeText(StringCipher.decryptBlowfish("", ""))));
                }
            } catch (Exception ignore) {
                // fall through to retry
            }
        }
    }

}
