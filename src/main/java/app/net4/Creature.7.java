/*
 * Draws an animated creature from sprite-sheet parts, and runs a blocking loop that fetches
 * session data from a server. Each draw method takes the current action's tile at frameIndex,
 * walks that tile's parts, clips each part's source rectangle to the action's first icon, and
 * draws it. Only drawSpritesAt advances animIndex2 through the action's payload to choose
 * frameIndex, so the other two draw methods repeat whatever frame it last chose. connectLoop runs
 * while connected is set, using the static flags handshakeOk and closing to carry state from one
 * pass to the next.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Creature extends ElementList {
    public static UpdateClient4[] actions;
    public int worldId;
    public int colorIndex;
    public int posX, posY;
    private int frameIndex;           // Index into the current action's tiles
    /**
     * drawSpritesCached flips every part when direction equals constants[0], so a new creature
     * starts in that mirrored facing.
     */
    public int direction = constants[0];
    private int cursor = constants[0];
    public int state;
    public int targetY;
    public int originX;
    public int actionIndex;
    public int goalX;
    /**
     * findByWorld matches this value against the id it is given, together with active2.
     */
    public short altProjectile;
    public boolean active2;
    private int animIndex2;           // Position in the current action's frame sequence
    /**
     * connectLoop keeps looping while this is set, and it only changes this after a full item
     * table has been stored.
     */
    public static boolean connected;
    /**
     * Holds the result of the last handshake; if it is set when a pass begins, the outgoing line
     * is sent before the reply is read.
     */
    public static boolean handshakeOk;
    /**
     * Receives the trimmed fields of the last line of each successful reply, appended after any
     * earlier entries.
     */
    public static LineList callback;
    /**
     * Set once the outgoing line has been sent, so the next pass calls GameCanvas.showExit before
     * it sleeps.
     */
    public static boolean closing;
    private static int[] constants;

    /**
     * Advances the animation when the tick test passes and state differs from constants[13], then
     * draws each marked part mirrored about cx; the frame step must come first so that the tile is
     * looked up with the new frameIndex.
     */
    public final void drawSpritesAt(ScaledGraphics g, int cx, int cy) {
        try {
            // Step to the next frame of the current action
            if (isSet(GameCanvas.idleTicks % constants[2]) && intNotEquals(this.state, constants[13])) {
                // Once animIndex2 passes payload.length minus constants[0], it wraps back to
                // constants[1], so the sequence loops for as long as the action stays the same.
                this.animIndex2 += constants[0];
                if (intGreaterThan(this.animIndex2, this.getCurrentAction().payload.length - constants[0])) {
                    this.animIndex2 = constants[1];
                }
                // payload maps sequence positions to tile indexes, so one tile can appear several
                // times in a sequence.
                this.frameIndex = this.getCurrentAction().payload[this.animIndex2];
            }
            // A tile's parts are parallel arrays indexed by i: shortBufferOne and shortBufferTwo
            // hold the offsets, byteBufferOne the glyph index and byteBufferThree the draw flag;
            // the loop length comes from shortBufferOne.
            final SocketClient3 uc = this.getCurrentAction().tiles[this.frameIndex];
            for (int i = constants[1]; intLessThan2(i, uc.shortBufferOne.length); ++i) {
                if (!isNonZero64(uc.byteBufferThree[i])) {
                    continue;
                }
                final UpdateClient4 actionObj = this.getCurrentAction();
                final byte glyphIndex = uc.byteBufferOne[i];
                final Glyph glyph = actionObj.glyphs[glyphIndex];
                // The glyph's retryCount, attemptLimit, failureCount and successCount serve as the
                // source x, y, width and height in the first icon.
                int regionX = glyph.retryCount;
                int regionY = glyph.attemptLimit;
                int regionWidth = glyph.failureCount;
                int regionHeight = glyph.successCount;
                final short offsetX = uc.shortBufferOne[i];
                final short offsetY = uc.shortBufferTwo[i];
                // Keep the source region inside the sprite sheet
                if (intGreaterThan(regionX, this.getCurrentAction().icons[constants[1]].getWidth())) {
                    regionX = constants[1];
                }
                if (intGreaterThan(regionY, this.getCurrentAction().icons[constants[1]].getHeight())) {
                    regionY = constants[1];
                }
                // Example: with a sheet 100 wide, regionX 90 and width 20 end at 110, so the width
                // is cut to 10; a start past the edge was already reset to constants[1] above.
                if (intGreaterThan(regionX + regionWidth, this.getCurrentAction().icons[constants[1]].getWidth())) {
                    regionWidth = this.getCurrentAction().icons[constants[1]].getWidth() - regionX;
                }
                if (intGreaterThan(regionY + regionHeight, this.getCurrentAction().icons[constants[1]].getHeight())) {
                    regionHeight = this.getCurrentAction().icons[constants[1]].getHeight() - regionY;
                }
                // The part's right edge lands at cx minus offsetX; with cx 50, offsetX 4 and width
                // 10, x is 50 - 14 = 36.
                g.drawRegion(this.getCurrentAction().icons[constants[1]], regionX, regionY, regionWidth, regionHeight, constants[2], cx + (-(offsetX + regionWidth)), cy + offsetY, constants[1]);
            }
        }
        catch (Exception e) {
            // Any exception stops the remaining parts of this frame, and the error line includes
            // actionIndex to show which action failed.
            e.printStackTrace();
            System.err.println(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))) + this.actionIndex);
        }
    }

    /**
     * Draws the current frame the same way as drawSpritesAt but never advances the animation, so
     * it shows the frame last chosen there.
     */
    public final void drawSpritesOffset(final ScaledGraphics g, final int cx, final int cy) {
        try {
            final SocketClient3 uc = this.getCurrentAction().tiles[this.frameIndex];
            for (int i = constants[1]; intLessThan2(i, uc.shortBufferOne.length); ++i) {
                if (!isSet(uc.byteBufferThree[i])) {
                    continue;
                }
                final UpdateClient4 actionObj = this.getCurrentAction();
                final byte glyphIndex = uc.byteBufferOne[i];
                final Glyph glyph = actionObj.glyphs[glyphIndex];
                int regionX = glyph.retryCount;
                int regionY = glyph.attemptLimit;
                int regionWidth = glyph.failureCount;
                int regionHeight = glyph.successCount;
                final short offsetX = uc.shortBufferOne[i];
                final short offsetY = uc.shortBufferTwo[i];
                if (intGreaterThan(regionX, this.getCurrentAction().icons[constants[1]].getWidth())) {
                    regionX = constants[1];
                }
                if (intGreaterThan(regionY, this.getCurrentAction().icons[constants[1]].getHeight())) {
                    regionY = constants[1];
                }
                if (intGreaterThan(regionX + regionWidth, this.getCurrentAction().icons[constants[1]].getWidth())) {
                    regionWidth = this.getCurrentAction().icons[constants[1]].getWidth() - regionX;
                }
                if (intGreaterThan(regionY + regionHeight, this.getCurrentAction().icons[constants[1]].getHeight())) {
                    regionHeight = this.getCurrentAction().icons[constants[1]].getHeight() - regionY;
                }
                g.drawRegion(this.getCurrentAction().icons[constants[1]], regionX, regionY, regionWidth, regionHeight, constants[2], cx + (-(offsetX + regionWidth)), cy + offsetY, constants[1]);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            System.err.println(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))) + this.actionIndex);
        }
    }

    /**
     * Draws the current frame at the creature's own posX and posY, choosing each part's transform
     * from its flip byte and from the creature's facing.
     */
    private void drawSpritesCached(final ScaledGraphics g) {
        try {
            final SocketClient3 uc = this.getCurrentAction().tiles[this.frameIndex];
            for (int i = constants[1]; intLessThan2(i, uc.shortBufferOne.length); ++i) {
                if (!isSet(uc.byteBufferThree[i])) {
                    continue;
                }
                final UpdateClient4 actionObj = this.getCurrentAction();
                final short glyphIndex = uc.byteBufferOne[i];
                final Glyph glyph = actionObj.glyphs[glyphIndex];
                int regionX = glyph.retryCount;
                int regionY = glyph.attemptLimit;
                int regionWidth = glyph.failureCount;
                int regionHeight = glyph.successCount;
                int offsetX = uc.shortBufferOne[i];
                final short offsetY = uc.shortBufferTwo[i];
                if (intGreaterThan(regionX, this.getCurrentAction().icons[constants[1]].getWidth())) {
                    regionX = constants[1];
                }
                if (intGreaterThan(regionY, this.getCurrentAction().icons[constants[1]].getHeight())) {
                    regionY = constants[1];
                }
                if (intGreaterThan(regionX + regionWidth, this.getCurrentAction().icons[constants[1]].getWidth())) {
                    regionWidth = this.getCurrentAction().icons[constants[1]].getWidth() - regionX;
                }
                if (intGreaterThan(regionY + regionHeight, this.getCurrentAction().icons[constants[1]].getHeight())) {
                    regionHeight = this.getCurrentAction().icons[constants[1]].getHeight() - regionY;
                }
                // A part whose byteBufferTwo entry equals constants[0] starts with transform
                // constants[2]; any other part starts with constants[1].
                int baseTransform;
                if (intEquals3(uc.byteBufferTwo[i], constants[0])) {
                    baseTransform = constants[2];
                }
                else {
                    baseTransform = constants[1];
                }
                int transform = baseTransform;
                // Facing the other way flips the part and mirrors its offset
                if (intEquals3(this.direction, constants[0])) {
                    if (intEquals3(transform, constants[2])) {
                        transform = constants[1];
                        // Example with offsetX 3 and width 10: a part already flipped becomes
                        // unflipped with offsetX 13, while an unflipped part becomes flipped with
                        // offsetX -13.
                        offsetX += regionWidth;
                    }
                    else {
                        transform = constants[2];
                        offsetX = -(offsetX + regionWidth);
                    }
                }
                // The offsets are relative to posX and posY, not to any arguments, so the caller
                // must position the creature before drawing.
                g.drawRegion(this.getCurrentAction().icons[constants[1]], regionX, regionY, regionWidth, regionHeight, transform, this.posX + offsetX, this.posY + offsetY, constants[1]);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            System.err.println(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))) + this.actionIndex);
        }
    }

    /**
     * Scans World.entities from the end, so the most recently added active creature with a
     * matching altProjectile wins; it returns null when none matches, and each element is cast to
     * Creature, so any other element type throws ClassCastException.
     */
    public static Creature findByWorld(final int n) {
        for (int i = World.entities.size() - constants[0]; isNonNegative(i); --i) {
            final Creature ae2;
            if (isNotNull70(ae2 = (Creature) World.entities.elementAt(i)) && intEquals3(ae2.altProjectile, n) && isSet(ae2.active2 ? 1 : 0)) {
                return ae2;
            }
        }
        return null;
    }

    /**
     * Blocks the calling thread until connected is cleared; each pass sleeps, connects, and
     * handles one reply, and any failure leaves connected unchanged so the next pass retries.
     */
    public static void connectLoop() {
        while (isNonZero64(connected ? 1 : 0)) {
            try {
                if (isSet(closing ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                // The sleep runs before every attempt, including the first, so a connection never
                // starts sooner than 3120 ms after the call.
                Thread.sleep(3120L);
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")));
                final int port = constants[147];
                try {
                    final Socket openSocket = SocketFactory.openSocket(host, port);
                    Throwable t = null;
                    try {
                        // The last argument sets autoflush, which decides whether println pushes
                        // the outgoing line out straight away.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(openSocket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")))), constants[0] != 0);
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openSocket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")))));
                        // The outgoing line is sent only after a pass whose handshake succeeded,
                        // and sending it marks closing.
                        if (isSet(handshakeOk ? 1 : 0)) {
                            printWriter.println(Session.outgoingLine);
                            closing = constants[0] != 0;
                        }
                        // readLine returns null at the end of the stream, so trim then throws
                        // NullPointerException, which the handler further down turns into an
                        // alert.
                        handshakeOk = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                        if (isNonZero64(handshakeOk ? 1 : 0)) {
                            // Reply: a line, a counted block of lines, a line, the item table, then the callback list
                            final String line = bufferedReader.readLine();
                            // A count that is not a number throws NumberFormatException, which
                            // abandons the pass before anything has been added to results.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            for (int i = constants[1]; intLessThan2(i, lineCount); ++i) {
                                sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                            }
                            final String line2 = bufferedReader.readLine();
                            // results receives three entries in a fixed order: the first line, the
                            // joined block of lines, and the line after the block.
                            ClientScreen.results.addElement(line);
                            ClientScreen.results.addElement(sb.toString());
                            ClientScreen.results.addElement(line2);
                            // The item table line is read before the callback line but parsed only
                            // after the callbacks have been stored.
                            final String line3 = bufferedReader.readLine();
                            final String[] splitString = CommandRunner.splitString(bufferedReader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                            for (int j = constants[1]; intLessThan2(j, splitString.length); ++j) {
                                callback.addElement(splitString[j].trim());
                            }
                            GameCanvas.activeDialog = null;
                            try {
                                // Records are split by one separator and fields by another; fields
                                // constants[1], [0], [2] and [13] fill the name, value, code and
                                // type, and the id is the record's position k.
                                final String[] splitString2 = CommandRunner.splitString(line3, StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                                AppMidlet.itemNames = new String[splitString2.length];
                                AppMidlet.itemValues = new String[splitString2.length];
                                AppMidlet.itemCodes = new short[splitString2.length];
                                AppMidlet.itemTypes = new byte[splitString2.length];
                                AppMidlet.itemIds = new int[splitString2.length];
                                for (int k = constants[1]; intLessThan2(k, splitString2.length); ++k) {
                                    final String[] splitString3 = CommandRunner.splitString(splitString2[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                                    AppMidlet.itemNames[k] = splitString3[constants[1]];
                                    AppMidlet.itemValues[k] = splitString3[constants[0]];
                                    AppMidlet.itemCodes[k] = Short.parseShort(splitString3[constants[2]]);
                                    AppMidlet.itemTypes[k] = Byte.parseByte(splitString3[constants[13]]);
                                    AppMidlet.itemIds[k] = k;
                                }
                                // Runs only when every record parsed; a short record or a bad
                                // number skips this and leaves connected set, so the whole
                                // exchange repeats, appending the reply lines to results and
                                // callback again.
                                AppMidlet.saveItems();
                                RecordSync.wipeRecords();
                                GameCanvas.initViews();
                                GameCanvas.mapView.refresh();
                                connected = constants[1] != 0;
                            }
                            catch (Exception ex2) {
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                            }
                        }
                        else {
                            // After a failed handshake the next line from the server is shown as
                            // the alert text.
                            GameCanvas.showAlert(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable t2) {
                        // A pending throwable is rethrown after the socket has been closed, and
                        // any failure in close is added to it as a suppressed exception.
                        t = t2;
                        throw t2;
                    }
                    finally {
                        if (isNotNull70(openSocket)) {
                            if (isNotNull70(t)) {
                                try {
                                    openSocket.close();
                                }
                                catch (Throwable t3) {
                                    t.addSuppressed(t3);
                                }
                            }
                            else {
                                // With no pending throwable, a failure in close propagates to the
                                // handler below like any other network error.
                                openSocket.close();
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    // Connection and read failures only show an alert; the loop then continues
                    // with the next pass.
                    ex.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                }
            }
            catch (Exception ex3) {
                // Try again on the next pass
            }
        }
    }
}
