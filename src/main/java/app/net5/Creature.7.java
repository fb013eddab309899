/*
 * Creature keeps per-entity sprite state (position, current frame, facing, flags) and draws the
 * parts of its current animation frame by copying clipped regions from the first icon of the
 * sprite set that currentFrame() returns. drawTiles draws parts whose layer flag is nonzero and is
 * the only method that advances the animation, while drawMirrored and drawWithMode draw the parts
 * whose flag is zero. The static side finds a live creature by type in World.entities and runs a
 * polling loop that connects to a server, reads text and an item table, and fills the shared item
 * arrays in MainApp.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Creature extends RemoteSession {
    public static SpriteSet[] frames;
    public int width;
    public int height;
    public int posX;
    public int posY;
    /**
     * Index into currentFrame().slots for the part list being drawn; drawTiles refreshes it from
     * payload, and the other draw methods only read it.
     */
    private int frame;
    /**
     * drawWithMode swaps the flip mode and mirrors part offsets when this equals constants[0].
     */
    public int direction = Creature.constants[0];
    private int activeIndex = Creature.constants[0];
    public int state;
    public int targetY;
    public int offsetX;
    public int animType;
    public int health;
    /**
     * Compared against the requested type in findByType.
     */
    public short altRange;
    /**
     * A disabled creature is skipped by findByType.
     */
    public boolean disabled;
    /**
     * Position within currentFrame().payload; the value stored there becomes frame.
     */
    private int cycleIndex;
    /**
     * Loop condition of loadFromServer; the round that finishes loading the item table sets it
     * from constants[1].
     */
    public static boolean active;
    /**
     * Set from the server's first reply line each round; while it is false, the client sends
     * ClientInfo.serverAddress before reading.
     */
    public static boolean authenticated;
    public static ServerList globalList;
    /**
     * While false, each polling round opens the quit dialog before sleeping; it is set right after
     * the address is sent.
     */
    public static boolean gameOver;
    /**
     * Shared integer table that supplies indices, counts and flags for every method here, so
     * changing an entry changes all uses.
     */
    private static int[] constants;

    public final void drawTiles(CanvasClient canvas, int baseX, int baseY) {
        try {
            // The frame only advances on ticks where GameScreen.frameTimer is a multiple of
            // constants[2], and never while state equals constants[13].
            if (isZero(GameScreen.frameTimer % constants[2]) && intNotEquals(state, constants[13])) {
                cycleIndex += constants[0];
                // Wraps once cycleIndex passes payload.length - constants[0], restarting at
                // constants[1], so payload is treated as a looping frame sequence.
                if (intGreaterThan(cycleIndex, currentFrame().payload.length - constants[0])) {
                    cycleIndex = constants[1];
                }
                frame = currentFrame().payload[cycleIndex];
            }
            SpriteFrame block = currentFrame().slots[frame];
            for (int i = constants[1]; intLessThan(i, block.partX.length); i++) {
                // Only parts with a nonzero layer flag are drawn here; parts with a zero flag
                // belong to drawMirrored and drawWithMode.
                if (isNonZero(block.layerFlags[i])) {
                    ClipRegion region = currentFrame().tiles[block.clipIndices[i]];
                    int srcX = region.index;
                    int srcY = region.offset;
                    int width = region.length;
                    int height = region.count;
                    int destX = block.partX[i];
                    int destY = block.partY[i];

                    // A start past the icon's edge is reset to constants[1] instead of being
                    // rejected.
                    if (intGreaterThan(srcX, currentFrame().icons[constants[1]].getWidth())) {
                        srcX = constants[1];
                    }
                    if (intGreaterThan(srcY, currentFrame().icons[constants[1]].getHeight())) {
                        srcY = constants[1];
                    }
                    // Width is trimmed so the region ends at the icon edge; with an icon width of
                    // 100, srcX 90 and width 20, width becomes 10.
                    if (intGreaterThan(srcX + width, currentFrame().icons[constants[1]].getWidth())) {
                        width = currentFrame().icons[constants[1]].getWidth() - srcX;
                    }
                    if (intGreaterThan(srcY + height, currentFrame().icons[constants[1]].getHeight())) {
                        height = currentFrame().icons[constants[1]].getHeight() - srcY;
                    }

                    // The x coordinate is negated around baseX, so the part's right edge lands
                    // destX to the left of baseX; destX 5 and width 10 put the region at baseX -
                    // 15.
                    canvas.drawRegion(currentFrame().icons[constants[1]], srcX, srcY, width, height, constants[2], baseX + -(destX + width), baseY + destY, constants[1]);
                }
            }
        } catch (Exception ex) {
            // Any failure, such as a bad slot or tile index, is printed with animType and ends
            // this draw without rethrowing.
            ex.printStackTrace();
            System.err.println(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))) + animType);
        }
    }

    /**
     * Same clipping and placement as drawTiles, but for parts with a zero layer flag, and it
     * leaves frame and cycleIndex unchanged.
     */
    public final void drawMirrored(CanvasClient canvas, int x, int y) {
        try {
            SpriteFrame block = currentFrame().slots[frame];
            for (int i = constants[1]; intLessThan(i, block.partX.length); i++) {
                if (isZero(block.layerFlags[i])) {
                    ClipRegion region = currentFrame().tiles[block.clipIndices[i]];
                    int srcX = region.index;
                    int srcY = region.offset;
                    int width = region.length;
                    int height = region.count;
                    int destX = block.partX[i];
                    int destY = block.partY[i];

                    if (intGreaterThan(srcX, currentFrame().icons[constants[1]].getWidth())) {
                        srcX = constants[1];
                    }
                    if (intGreaterThan(srcY, currentFrame().icons[constants[1]].getHeight())) {
                        srcY = constants[1];
                    }
                    if (intGreaterThan(srcX + width, currentFrame().icons[constants[1]].getWidth())) {
                        width = currentFrame().icons[constants[1]].getWidth() - srcX;
                    }
                    if (intGreaterThan(srcY + height, currentFrame().icons[constants[1]].getHeight())) {
                        height = currentFrame().icons[constants[1]].getHeight() - srcY;
                    }

                    canvas.drawRegion(currentFrame().icons[constants[1]], srcX, srcY, width, height, constants[2], x + -(destX + width), y + destY, constants[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))) + animType);
        }
    }

    /**
     * Draws zero-flag parts at posX/posY, taking each part's transform from its flip flag instead
     * of using one fixed mode.
     */
    private void drawWithMode(CanvasClient canvas) {
        try {
            SpriteFrame block = currentFrame().slots[frame];
            for (int i = constants[1]; intLessThan(i, block.partX.length); i++) {
                if (isZero(block.layerFlags[i])) {
                    ClipRegion region = currentFrame().tiles[block.clipIndices[i]];
                    int srcX = region.index;
                    int srcY = region.offset;
                    int width = region.length;
                    int height = region.count;
                    int destX = block.partX[i];
                    int destY = block.partY[i];

                    if (intGreaterThan(srcX, currentFrame().icons[constants[1]].getWidth())) {
                        srcX = constants[1];
                    }
                    if (intGreaterThan(srcY, currentFrame().icons[constants[1]].getHeight())) {
                        srcY = constants[1];
                    }
                    if (intGreaterThan(srcX + width, currentFrame().icons[constants[1]].getWidth())) {
                        width = currentFrame().icons[constants[1]].getWidth() - srcX;
                    }
                    if (intGreaterThan(srcY + height, currentFrame().icons[constants[1]].getHeight())) {
                        height = currentFrame().icons[constants[1]].getHeight() - srcY;
                    }

                    // A flip flag equal to constants[0] selects constants[2] as the mode, and any
                    // other value selects constants[1].
                    int mode = intEquals(block.flipFlags[i], constants[0]) ? constants[2] : constants[1];
                    int finalMode = mode;

                    // Facing the other way swaps the flip mode and mirrors the part's offset
                    if (intEquals(direction, constants[0])) {
                        if (intEquals(finalMode, constants[2])) {
                            finalMode = constants[1];
                            // Here the mode goes from constants[2] to constants[1], and destX
                            // moves right by the part width.
                            destX += width;
                        } else {
                            finalMode = constants[2];
                            // Here the offset is reflected; destX 5 with width 10 becomes -15.
                            destX = -(destX + width);
                        }
                    }

                    canvas.drawRegion(currentFrame().icons[constants[1]], srcX, srcY, width, height, finalMode, posX + destX, posY + destY, constants[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))) + animType);
        }
    }

    /**
     * Scans from the last entity to the first and returns the highest-indexed non-null creature
     * whose altRange matches type and which is not disabled, or null when none qualifies.
     */
    public static Creature findByType(int type) {
        for (int i = World.entities.size() - constants[0]; isNonNegative(i); i--) {
            Creature obj;
            // Each element is cast to Creature, so every entry in World.entities is expected to be
            // one.
            if (isNotNull(obj = (Creature) World.entities.elementAt(i)) && intEquals(obj.altRange, type) && isZero(obj.disabled ? 1 : 0)) {
                return obj;
            }
        }
        return null;
    }

    // Polls the server until the item table has been received
    public static void loadFromServer() {
        // Each round reconnects from scratch, and the loop keeps going until active is cleared.
        while (isNonZero(active ? 1 : 0)) {
            try {
                if (isZero(gameOver ? 1 : 0)) {
                    GameScreen.openQuitDialog();
                }

                Thread.sleep(3120L);

                String host = StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")));
                int port = constants[147];

                // Try-with-resources closes the socket after each round, whether it succeeds or
                // fails.
                try (Socket socket = ConnectionHelper.createSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    PrintWriter out = new PrintWriter(
                            new OutputStreamWriter(outputStream, StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")))),
                            constants[0] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader in = new BufferedReader(
                            new InputStreamReader(inputStream, StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")))));

                    if (isZero(authenticated ? 1 : 0)) {
                        out.println(ClientInfo.serverAddress);
                        gameOver = constants[0] != 0;
                    }

                    // A null first line makes trim throw; that is caught below, and the round ends
                    // with an info dialog.
                    authenticated = in.readLine().trim().equals(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));

                    if (isNonZero(authenticated ? 1 : 0)) {
                        String name = in.readLine();
                        // Declares how many description lines follow; a non-numeric count throws
                        // and goes to the same error dialog.
                        int descLines = Integer.parseInt(in.readLine());
                        StringBuffer desc = new StringBuffer();
                        for (int i = constants[1]; intLessThan(i, descLines); i++) {
                            // Each description line is followed by a separator, so the joined text
                            // ends with one.
                            desc.append(in.readLine()).append(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
                        }
                        String stats = in.readLine();
                        // Name, description and stats are added to responseList in this order,
                        // three entries per successful reply.
                        MainCanvas.responseList.addElement(name);
                        MainCanvas.responseList.addElement(desc.toString());
                        MainCanvas.responseList.addElement(stats);

                        String itemData = in.readLine();
                        String itemListStr = in.readLine();
                        // The item list arrives on one line and is split into entries that are
                        // trimmed before being added to globalList.
                        String[] serializedItems = GameLoop.splitString(itemListStr, StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));

                        for (int i = constants[1]; intLessThan(i, serializedItems.length); i++) {
                            globalList.addElement(serializedItems[i].trim());
                        }

                        GameScreen.activeMenu = null;

                        try {
                            String[] itemEntries = GameLoop.splitString(itemData, StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
                            // All five MainApp arrays are replaced before any entry is parsed, so
                            // a parse failure leaves them resized with only some slots filled.
                            MainApp.itemNames = new String[itemEntries.length];
                            MainApp.itemValues = new String[itemEntries.length];
                            MainApp.itemSizes = new short[itemEntries.length];
                            MainApp.itemTypes = new byte[itemEntries.length];
                            MainApp.itemIds = new int[itemEntries.length];

                            for (int i = constants[1]; intLessThan(i, itemEntries.length); i++) {
                                String cleaned = itemEntries[i].trim();
                                // Each entry needs at least as many fields as the highest index
                                // read; a short entry throws and goes to the info dialog below.
                                String[] parts = GameLoop.splitString(cleaned, StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
                                MainApp.itemNames[i] = parts[constants[1]];
                                MainApp.itemValues[i] = parts[constants[0]];
                                MainApp.itemSizes[i] = Short.parseShort(parts[constants[2]]);
                                MainApp.itemTypes[i] = Byte.parseByte(parts[constants[13]]);
                                // An item's id is its position in the received table.
                                MainApp.itemIds[i] = i;
                            }

                            // Saving, purging records and rebuilding screens run only after every
                            // entry parsed.
                            MainApp.saveItems();

                            RecordCache.purgeRecords();
                            GameScreen.initScreens();
                            GameScreen.titleState.refresh();
                            active = constants[1] != 0;
                        } catch (Exception ex) {
                            GameScreen.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
                        }
                    } else {
                        // When the reply does not match, the server's next line is shown as the
                        // message.
                        GameScreen.openInfoDialog(in.readLine());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Connection or read failures are printed and shown in a dialog; active is
                    // unchanged, so the loop tries again.
                    GameScreen.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
                }
            } catch (Exception ex) {
                // ignored; the next round tries again
            }
        }
    }

}
