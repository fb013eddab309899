/*
 * Creature holds the position, layer id, animation step and facing of one figure drawn from the
 * frame data that currentFrame() returns, along with static connection flags and a static
 * server-polling loop. findById searches the shared World.creatures vector for a figure by layer.
 * pollServer connects on each pass, sends Messages.credentials until authorized, and on a good
 * status line fills Results, listener and the parallel MainApp arrays before resetting stores and
 * the game. The three drawing methods walk the parts of the current Block, clamp each source
 * region to the first icon's size, and draw it onto a ScaledCanvas.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * The comparison helpers used throughout (isZero, intEquals, intLessThan and the rest) are not
 * declared here, so they come from SocketClient6 or its ancestors.
 */
public final class Creature
extends SocketClient6 {
    public static Animation[] animations;
    /**
     * Stays set across passes of pollServer, so credentials are sent only on passes where this is
     * still false.
     */
    public static boolean authorized;
    /**
     * pollServer keeps looping while its isNonZero test on this flag holds, and only pollServer's
     * success path writes it.
     */
    public static boolean isReady;
    /**
     * Written when credentials are sent, and checked at the top of each polling pass to decide
     * whether GameCanvas.showExit runs.
     */
    public static boolean isActive;
    public int anchorX2;
    public int anchorY2;
    public int posX;
    public int posY;
    /**
     * The id findById matches against.
     */
    public short layer;
    /**
     * Position inside currentFrame().data; drawLayer advances and wraps it.
     */
    private int animStep3;
    /**
     * Value read from currentFrame().data at animStep3; it selects the Block from
     * currentFrame().entries in all three drawing methods.
     */
    private int frameIndex;
    /**
     * While this equals constants[13], drawLayer stops advancing the animation and keeps redrawing
     * the same block.
     */
    public int state;
    public int targetX;
    public int animId;
    public int targetY;
    /**
     * findById returns a creature only when the isZero test on this flag passes.
     */
    public boolean active2;
    public static MessageList listener;
    /**
     * These initializers index the static constants array, so it must be filled before the first
     * Creature is built, or construction throws NullPointerException.
     */
    public int direction = constants[0];
    private int dirY = constants[0];
    private static int[] constants;

    /**
     * Scans World.creatures from the end towards index zero and returns the first entry whose
     * layer matches and whose active2 test passes. When several creatures share a layer, the one
     * stored last wins, and the method returns null if none matches.
     */
    public static Creature findById(int id) {
        int index = World.creatures.size() - constants[0];
        while (isNonNegative(index)) {
            Creature cr;
            // The isNotNull check lets null slots in the vector be skipped instead of throwing on
            // cr.layer.
            if (isNotNull(cr = (Creature)World.creatures.elementAt(index)) && intEquals(cr.layer, id) && isZero(cr.active2 ? 1 : 0)) {
                return cr;
            }
            --index;
            "".length();
            if (null == null) continue;
            return null;
        }
        return null;
    }

    // Polls the server until the entry list has been received and applied.
    public static void pollServer() {
        while (isNonZero(isReady ? 1 : 0)) {
            try {
                if (isZero(isActive ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                // The sleep comes before the connection, so even the first request waits 3120 ms.
                // An InterruptedException falls to the empty outer catch, and the loop then starts
                // a new pass.
                Thread.sleep(3120L);
                String host = StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")));
                int port = constants[147];
                // try-with-resources closes the socket at the end of every pass, so each poll
                // opens a fresh connection.
                try (Socket socket = SocketFactory.createSocket(host, port);){
                    OutputStream outputStream = socket.getOutputStream();
                    // The third argument is PrintWriter's autoflush flag, which decides whether
                    // println pushes the credentials out before readLine below blocks for a reply.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))), constants[0] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))));
                    if (isZero(authorized ? 1 : 0)) {
                        printWriter.println(Messages.credentials);
                        isActive = constants[0] != 0;
                    }
                    // If the server closes the connection, readLine returns null and trim throws.
                    // That NullPointerException reaches the catch below, which prints the trace
                    // and shows a message.
                    authorized = bufferedReader.readLine().trim().equals(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                    if (isNonZero(authorized ? 1 : 0)) {
                        // The reply must come in this order: header line, line count, that many
                        // body lines, footer, entry list, then server list.
                        String header = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException, handled by the same
                        // catch as I/O errors.
                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer stringBuffer = new StringBuffer();
                        int line = constants[1];
                        while (intLessThan(line, lineCount)) {
                            // Each body line gets the separator string appended, so a count of 3
                            // gives three lines each followed by that separator in one string.
                            stringBuffer.append(bufferedReader.readLine()).append(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                            "".length();
                            ++line;
                            "".length();
                            if (null == null) continue;
                            return;
                        }
                        String footer = bufferedReader.readLine();
                        // Results receives exactly three elements per successful pass, in the
                        // order header, joined body, footer.
                        Results.Results.addElement(header);
                        Results.Results.addElement(stringBuffer.toString());
                        Results.Results.addElement(footer);
                        String entryList = bufferedReader.readLine();
                        String serverLine = bufferedReader.readLine();
                        String[] servers = Splitter.splitString(serverLine, StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                        int serverIndex = constants[1];
                        while (intLessThan(serverIndex, servers.length)) {
                            // Each server name is trimmed before it is added, so spaces around
                            // separators are dropped.
                            listener.addElement(servers[serverIndex].trim());
                            ++serverIndex;
                            "".length();
                            if (null == null) continue;
                            return;
                        }
                        GameCanvas.activeWidget = null;
                        try {
                            // Everything from here until isReady is written runs under its own
                            // catch, so a bad entry list shows a message without reaching the I/O
                            // error handler.
                            String[] entries = Splitter.splitString(entryList, StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                            // The five arrays are replaced before any entry is parsed. If parsing
                            // fails partway, MainApp is left with new arrays that are only partly
                            // filled.
                            MainApp.names = new String[entries.length];
                            MainApp.urls = new String[entries.length];
                            MainApp.ports = new short[entries.length];
                            MainApp.types = new byte[entries.length];
                            MainApp.indexes = new int[entries.length];
                            int entryIndex = constants[1];
                            while (intLessThan(entryIndex, entries.length)) {
                                // Each entry needs fields at indices constants[1], constants[0],
                                // constants[2] and constants[13]. A shorter entry throws
                                // ArrayIndexOutOfBoundsException, and a port outside the short
                                // range or a type outside the byte range throws
                                // NumberFormatException, both caught below.
                                String[] fields = Splitter.splitString(entries[entryIndex].trim(), StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                                MainApp.names[entryIndex] = fields[constants[1]];
                                MainApp.urls[entryIndex] = fields[constants[0]];
                                MainApp.ports[entryIndex] = Short.parseShort(fields[constants[2]]);
                                MainApp.types[entryIndex] = Byte.parseByte(fields[constants[13]]);
                                // Records each entry's original position, so indexes starts out as
                                // 0, 1, 2 and so on.
                                MainApp.indexes[entryIndex] = entryIndex;
                                ++entryIndex;
                                "".length();
                                if (null == null) continue;
                                return;
                            }
                            // Saving, store reset, game reset and refresh all run only after every
                            // entry has parsed.
                            MainApp.saveEntries();
                            RecordClient.resetStores();
                            GameCanvas.resetGame();
                            GameCanvas.gameState.refresh();
                            // Written only after all the steps above succeed, so an exception in
                            // any of them leaves isReady unchanged and the next pass polls again.
                            isReady = constants[1] != 0;
                        }
                        catch (Exception exception) {
                            GameCanvas.showMessage(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                        }
                    } else {
                        // When the status check fails, the server's next line is shown to the user
                        // as is.
                        GameCanvas.showMessage(bufferedReader.readLine());
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    GameCanvas.showMessage(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                }
            }
            catch (Exception exception2) {}
        }
    }

    /**
     * Advances the animation on ticks where frameTimer is divisible by constants[2], then draws
     * only the parts whose layer flag passes isNonZero, relative to the given x and y.
     */
    public final void drawLayer(ScaledCanvas canvas, int x, int y) {
        try {
            if (isZero(GameCanvas.frameTimer % constants[2]) && intNotEquals(this.state, constants[13])) {
                this.animStep3 += constants[0];
                // Wraps animStep3 back to constants[1] once it passes the index data.length -
                // constants[0], so the step cycles through the frame data.
                if (intGreaterThan(this.animStep3, this.currentFrame().data.length - constants[0])) {
                    this.animStep3 = constants[1];
                }
                this.frameIndex = this.currentFrame().data[this.animStep3];
            }
            Block block = this.currentFrame().entries[this.frameIndex];
            int part = constants[1];
            while (intLessThan(part, block.offsetsX.length)) {
                if (isNonZero(block.layerFlags[part])) {
                    FrameRegion frameRegion = this.currentFrame().sections[block.regionIndexes[part]];
                    int regionX = frameRegion.x;
                    int regionY = frameRegion.y;
                    int width = frameRegion.width;
                    int height = frameRegion.height;
                    short offsetX = block.offsetsX[part];
                    short offsetY = block.offsetsY[part];
                    // Clamping keeps the source rectangle inside the first icon. With an icon 100
                    // wide, regionX 90 and width 20, width becomes 10.
                    if (intGreaterThan(regionX, this.currentFrame().icons[constants[1]].getWidth())) {
                        regionX = constants[1];
                    }
                    if (intGreaterThan(regionY, this.currentFrame().icons[constants[1]].getHeight())) {
                        regionY = constants[1];
                    }
                    if (intGreaterThan(regionX + width, this.currentFrame().icons[constants[1]].getWidth())) {
                        width = this.currentFrame().icons[constants[1]].getWidth() - regionX;
                    }
                    if (intGreaterThan(regionY + height, this.currentFrame().icons[constants[1]].getHeight())) {
                        height = this.currentFrame().icons[constants[1]].getHeight() - regionY;
                    }
                    // Parts are placed leftward from x. With x 50, offsetX 5 and width 10, the
                    // part's left edge lands at 35.
                    canvas.drawImage(this.currentFrame().icons[constants[1]], regionX, regionY, width, height, constants[2], x - (offsetX + width), y + offsetY, constants[1]);
                }
                ++part;
                "".length();
                if (null == null) continue;
                return;
            }
            return;
        }
        catch (Exception exception) {
            // Any failure, such as an out-of-range frame index or region index, stops drawing at
            // the current part and logs a line ending with animId to standard error.
            exception.printStackTrace();
            String string = StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))) + this.animId;
            System.err.println(string);
            "".length();
            return;
        }
    }

    /**
     * Draws the current block without advancing the animation, choosing parts with isZero on the
     * layer flag where drawLayer uses isNonZero. The placement and clamping are the same as in
     * drawLayer.
     */
    public final void drawLayerAt(ScaledCanvas canvas, int x, int y) {
        try {
            Block block = this.currentFrame().entries[this.frameIndex];
            int part = constants[1];
            while (intLessThan(part, block.offsetsX.length)) {
                if (isZero(block.layerFlags[part])) {
                    FrameRegion frameRegion = this.currentFrame().sections[block.regionIndexes[part]];
                    int regionX = frameRegion.x;
                    int regionY = frameRegion.y;
                    int width = frameRegion.width;
                    int height = frameRegion.height;
                    short offsetX = block.offsetsX[part];
                    short offsetY = block.offsetsY[part];
                    if (intGreaterThan(regionX, this.currentFrame().icons[constants[1]].getWidth())) {
                        regionX = constants[1];
                    }
                    if (intGreaterThan(regionY, this.currentFrame().icons[constants[1]].getHeight())) {
                        regionY = constants[1];
                    }
                    if (intGreaterThan(regionX + width, this.currentFrame().icons[constants[1]].getWidth())) {
                        width = this.currentFrame().icons[constants[1]].getWidth() - regionX;
                    }
                    if (intGreaterThan(regionY + height, this.currentFrame().icons[constants[1]].getHeight())) {
                        height = this.currentFrame().icons[constants[1]].getHeight() - regionY;
                    }
                    canvas.drawImage(this.currentFrame().icons[constants[1]], regionX, regionY, width, height, constants[2], x - (offsetX + width), y + offsetY, constants[1]);
                }
                ++part;
                "".length();
                if (null == null) continue;
                return;
            }
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            String string = StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))) + this.animId;
            System.err.println(string);
            "".length();
            return;
        }
    }

    /**
     * Draws the parts that pass the isZero layer-flag test at this creature's own posX and posY
     * rather than at caller-supplied coordinates. Each part's stored flip flag and the creature's
     * direction together pick the image transform.
     */
    private void drawFlipped(ScaledCanvas canvas) {
        try {
            Block block = this.currentFrame().entries[this.frameIndex];
            int part = constants[1];
            while (intLessThan(part, block.offsetsX.length)) {
                if (isZero(block.layerFlags[part])) {
                    int flipTransform;
                    int transform;
                    FrameRegion frameRegion = this.currentFrame().sections[block.regionIndexes[part]];
                    int regionX = frameRegion.x;
                    int regionY = frameRegion.y;
                    int width = frameRegion.width;
                    int height = frameRegion.height;
                    // Declared int rather than short because it is rewritten below as a sum and a
                    // negation.
                    int offsetX = block.offsetsX[part];
                    short offsetY = block.offsetsY[part];
                    if (intGreaterThan(regionX, this.currentFrame().icons[constants[1]].getWidth())) {
                        regionX = constants[1];
                    }
                    if (intGreaterThan(regionY, this.currentFrame().icons[constants[1]].getHeight())) {
                        regionY = constants[1];
                    }
                    if (intGreaterThan(regionX + width, this.currentFrame().icons[constants[1]].getWidth())) {
                        width = this.currentFrame().icons[constants[1]].getWidth() - regionX;
                    }
                    if (intGreaterThan(regionY + height, this.currentFrame().icons[constants[1]].getHeight())) {
                        height = this.currentFrame().icons[constants[1]].getHeight() - regionY;
                    }
                    // A flip flag equal to constants[0] selects transform constants[2]; any other
                    // value selects constants[1].
                    if (intEquals(block.flipFlags[part], constants[0])) {
                        flipTransform = constants[2];
                        "".length();
                        if ("   ".length() != "   ".length()) return;
                    } else {
                        flipTransform = constants[1];
                    }
                    transform = flipTransform;
                    // Facing the other way mirrors both the part's transform and its offset.
                    if (intEquals(this.direction, constants[0])) {
                        // The two branches swap the transform and move the part. With offsetX 4
                        // and width 10, a part with no flip flag is redrawn with transform
                        // constants[2] at posX - 14, while a flipped one keeps its left edge at
                        // posX + 14.
                        if (intEquals(transform, constants[2])) {
                            transform = constants[1];
                            offsetX += width;
                            "".length();
                            if (" ".length() != " ".length()) return;
                        } else {
                            transform = constants[2];
                            offsetX = -(offsetX + width);
                        }
                    }
                    canvas.drawImage(this.currentFrame().icons[constants[1]], regionX, regionY, width, height, transform, this.posX + offsetX, this.posY + offsetY, constants[1]);
                }
                ++part;
            }
            return;
        }
        catch (Exception exception) {
            "".length();
            exception.printStackTrace();
            // The error line ends with animId, like the logging in the other two drawing methods.
            String string = StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))) + this.animId;
            System.err.println(string);
        }
    }
}
