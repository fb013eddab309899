/*
 * An animated on-screen actor that draws its current animation frame from sprite parts, plus a
 * static routine that repeatedly contacts a server to load a record table. runServerSession
 * sleeps, opens a socket and checks the first reply line against an expected token. On a match it
 * reads a fixed sequence of lines into ConnectScreen.messages, chatLines and the parallel
 * GameMidlet arrays, then saves and reloads game state. findByTypeId searches World.actors. The
 * three draw methods share frameIndex: only drawFrame advances it, so drawFrameAt and
 * drawFrameWithOffset render whatever frame drawFrame last selected.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Actor extends ConnectionPanel {
    public static AnimationSet[] spriteSets;
    public int active2;
    public int cooldown2;
    public int posX;
    public int posY;
    /**
     * Index into currentState().blips; set only by drawFrame from the animation buffer.
     */
    private int frameIndex;
    public int facing = constants[0];
    private int animDelay = constants[0];
    public int mode;
    public int targetY;
    public int frameSetIndex;
    public int index;
    public int ammo;
    /**
     * Value matched against the argument of findByTypeId.
     */
    public short altPower;
    /**
     * Actors with this set are skipped by findByTypeId.
     */
    public boolean active4;
    /**
     * Position within currentState().buffer; wraps to constants[1] after the buffer's last entry.
     */
    private int animIndex;
    /**
     * runServerSession loops only while this is true; a successful record load reassigns it from
     * constants[1].
     */
    public static boolean debugMode;
    /**
     * True once the server's first reply line matched the expected token; while false, each
     * attempt sends MainCanvas.serverHost before reading.
     */
    public static boolean connected4;
    /**
     * Receives the trimmed delimited entries from the server reply.
     */
    public static ServerClient3 chatLines;
    /**
     * If false at the start of an attempt, GameCanvas.showExit is called; it is set from
     * constants[0] after the host line is sent.
     */
    public static boolean flagH;
    private static int[] constants;

    // Keeps contacting the server until the record table it sends has been loaded.
    public static void runServerSession() {
        // An exception anywhere in an attempt is swallowed by the outer catch and the loop retries
        // after the next sleep.
        while (isNonZero(debugMode ? 1 : 0)) {
            try {
                if (isZero(flagH ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                Thread.sleep(3120L);
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")));
                final int port = constants[147];
                try {
                    // The streams below are read and written in a strict line order; the server
                    // reply must follow the same sequence or parsing fails.
                    final Socket socket = SocketConnector.open(host, port);
                    Throwable t = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))), constants[0] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                                StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))));
                        // The host line is sent only before a successful handshake, so later
                        // attempts skip it.
                        if (isZero(connected4 ? 1 : 0)) {
                            printWriter.println(MainCanvas.serverHost);
                            flagH = (constants[0] != 0);
                        }
                        // A closed stream makes readLine return null and trim throw, which ends
                        // this attempt through the catch further down.
                        connected4 = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                        if (isNonZero(connected4 ? 1 : 0)) {
                            // Reply layout: a line, a count, that many lines joined with a
                            // separator, then one more line; all three go into
                            // ConnectScreen.messages in that order.
                            final String line = bufferedReader.readLine();
                            // A non-numeric count throws and aborts the attempt; a zero or
                            // negative count leaves the joined text empty.
                            final int int1 = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            for (int i = constants[1]; isLessThan(i, int1); ++i) {
                                sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                            }
                            final String line2 = bufferedReader.readLine();
                            ConnectScreen.messages.addElement(line);
                            ConnectScreen.messages.addElement(sb.toString());
                            ConnectScreen.messages.addElement(line2);
                            // This line holds the record table, parsed only after the chat line
                            // that follows it has been consumed.
                            final String line3 = bufferedReader.readLine();
                            final String[] splitByDelimiter = AutoWalker.splitByDelimiter(bufferedReader.readLine(),
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                            for (int j = constants[1]; isLessThan(j, splitByDelimiter.length); ++j) {
                                Actor.chatLines.addElement(splitByDelimiter[j].trim());
                            }
                            GameCanvas.overlay = null;
                            try {
                                // The five arrays are reallocated before any entry is parsed, so a
                                // failing entry leaves them partly filled when the catch below
                                // runs.
                                final String[] splitByDelimiter2 = AutoWalker.splitByDelimiter(line3, StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                                GameMidlet.names = new String[splitByDelimiter2.length];
                                GameMidlet.values = new String[splitByDelimiter2.length];
                                GameMidlet.sizes = new short[splitByDelimiter2.length];
                                GameMidlet.types = new byte[splitByDelimiter2.length];
                                GameMidlet.indexes = new int[splitByDelimiter2.length];
                                for (int k = constants[1]; isLessThan(k, splitByDelimiter2.length); ++k) {
                                    // Each entry is split again; fields at constants[1],
                                    // constants[0], constants[2] and constants[13] become name,
                                    // value, size and type.
                                    final String[] splitByDelimiter3 = AutoWalker.splitByDelimiter(splitByDelimiter2[k].trim(), StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                                    GameMidlet.names[k] = splitByDelimiter3[constants[1]];
                                    GameMidlet.values[k] = splitByDelimiter3[constants[0]];
                                    // A size outside the short range, or a type outside the byte
                                    // range, throws here and is handled by the catch that shows a
                                    // message.
                                    GameMidlet.sizes[k] = Short.parseShort(splitByDelimiter3[constants[2]]);
                                    GameMidlet.types[k] = Byte.parseByte(splitByDelimiter3[constants[13]]);
                                    GameMidlet.indexes[k] = k;
                                }
                                // Runs only after every entry parsed: records are saved first,
                                // then NetSync records deleted, then objects and stage reloaded.
                                GameMidlet.saveRecords();
                                NetSync.deleteAllRecords();
                                GameCanvas.initObjects();
                                GameCanvas.stage.reload();
                                debugMode = (constants[1] != 0);
                                "".length();
                                if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                            } catch (Exception ex) {
                                GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                                "".length();
                                if (((" ".length() << (0x47 ^ 0x43) ^ 0x7A) & ~" ".length()) == " ".length()) {
                                    return;
                                }
                            }
                        }
                        else {
                            // On a failed handshake the server's next line is shown to the user as
                            // the message.
                            GameCanvas.showMessage(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable t2) {
                        t = t2;
                        throw t2;
                    }
                    finally {
                        if (isNotNull(socket)) {
                            if (isNotNull(t)) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable t3) {
                                    t.addSuppressed(t3);
                                    "".length();
                                    if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
                                        return;
                                    }
                                }
                            }
                            else {
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception ex2) {
                    // Socket, stream or parse failures land here, print a trace and show a
                    // message; the loop then tries again.
                    ex2.printStackTrace();
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                }
                "".length();
                if (((0x4f ^ 0xe) & ~(0xec ^ 0xad)) > " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            }
            catch (Exception e) {
                "".length();
                if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
                    return;
                }
                continue;
            }
        }
    }

    /**
     * Scans from the newest actor down, so among several matches the one with the highest list
     * index is returned; returns null when none match or the list is empty.
     */
    public static Actor findByTypeId(final int n) {
        for (int i = World.actors.size() - constants[0]; isNonNegative(i); --i) {
            final Actor actor;
            // Null list slots are skipped, as are actors with active4 set.
            if (isNotNull(actor = (Actor) World.actors.elementAt(i)) && intEquals(actor.altPower, n) && isZero(actor.active4 ? 1 : 0)) {
                return actor;
            }
            "".length();
            if (null != null) {
                return null;
            }
        }
        return null;
    }

    /**
     * Advances the animation and draws only the parts whose bytesE flag is nonzero, anchored at
     * the point given rather than at posX/posY.
     */
    public final void drawFrame(final ScaledCanvas scaledCanvas, int i, int n) {
        try {
            // The frame advances only on frame-counter ticks divisible by constants[2], and never
            // while mode equals constants[13]. With a buffer of length 4 and animIndex 3, the
            // increment gives 4, which exceeds 3, so the index wraps.
            if (isZero(GameCanvas.frameCounter % constants[2]) && intNotEquals(this.mode, constants[13])) {
                this.animIndex += constants[0];
                if (isGreaterThan(this.animIndex, this.currentState().buffer.length - constants[0])) {
                    this.animIndex = constants[1];
                }
                this.frameIndex = this.currentState().buffer[this.animIndex];
            }
            // A blip holds parallel per-part arrays: shortsA and shortsB are offsets, bytesC picks
            // a tile, and bytesE selects which draw method renders the part.
            final ClientSession clientSession = this.currentState().blips[this.frameIndex];
            for (int j = constants[1]; isLessThan(j, clientSession.shortsA.length); ++j) {
                if (isNonZero(clientSession.bytesE[j])) {
                    final ClientLoop clientLoop = this.currentState().tiles[clientSession.bytesC[j]];
                    // The tile's four fields are used as source x, y, width and height, as the
                    // clipping against image width and height shows.
                    int n3 = clientLoop.attempts;
                    int n4 = clientLoop.bufferSize;
                    int n5 = clientLoop.retryDelay;
                    int n6 = clientLoop.lastStatus;
                    final short n7 = clientSession.shortsA[j];
                    final short n8 = clientSession.shortsB[j];
                    // A source origin past the image edge is reset to constants[1].
                    if (isGreaterThan(n3, this.currentState().images[constants[1]].getWidth())) {
                        n3 = constants[1];
                    }
                    if (isGreaterThan(n4, this.currentState().images[constants[1]].getHeight())) {
                        n4 = constants[1];
                    }
                    // Width is then trimmed to stop at the edge; for an image 64 wide, x 60 and
                    // width 10, width becomes 4.
                    if (isGreaterThan(n3 + n5, this.currentState().images[constants[1]].getWidth())) {
                        n5 = this.currentState().images[constants[1]].getWidth() - n3;
                    }
                    if (isGreaterThan(n4 + n6, this.currentState().images[constants[1]].getHeight())) {
                        n6 = this.currentState().images[constants[1]].getHeight() - n4;
                    }
                    // The destination x subtracts both the part offset and its width from the
                    // anchor; with an anchor of 100, offset 5 and width 10, drawing starts at 85.
                    scaledCanvas.drawRegion(this.currentState().images[constants[1]], n3, n4, n5, n6, constants[2], i + -(n7 + n5), n + n8,
                            constants[1]);
                }
            }
        }
        catch (Exception ex) {
            // Any failure, such as an out-of-range part or tile index, abandons the rest of this
            // frame and logs this actor's index.
            ex.printStackTrace();
            System.err.println(
                    String.valueOf(new StringBuilder().append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))).append(this.index)));
        }
    }

    /**
     * Draws the parts with a zero bytesE flag, the complement of drawFrame, using the frame
     * drawFrame last chose; it does not advance the animation.
     */
    public final void drawFrameAt(final ScaledCanvas scaledCanvas, int i, int n) {
        try {
            // Before any drawFrame call, frameIndex is still its default and the blip at that
            // index is used.
            final ClientSession clientSession = this.currentState().blips[this.frameIndex];
            for (int j = constants[1]; isLessThan(j, clientSession.shortsA.length); ++j) {
                if (isZero(clientSession.bytesE[j])) {
                    final ClientLoop clientLoop = this.currentState().tiles[clientSession.bytesC[j]];
                    int n3 = clientLoop.attempts;
                    int n4 = clientLoop.bufferSize;
                    int n5 = clientLoop.retryDelay;
                    int n6 = clientLoop.lastStatus;
                    final short n7 = clientSession.shortsA[j];
                    final short n8 = clientSession.shortsB[j];
                    if (isGreaterThan(n3, this.currentState().images[constants[1]].getWidth())) {
                        n3 = constants[1];
                    }
                    if (isGreaterThan(n4, this.currentState().images[constants[1]].getHeight())) {
                        n4 = constants[1];
                    }
                    if (isGreaterThan(n3 + n5, this.currentState().images[constants[1]].getWidth())) {
                        n5 = this.currentState().images[constants[1]].getWidth() - n3;
                    }
                    if (isGreaterThan(n4 + n6, this.currentState().images[constants[1]].getHeight())) {
                        n6 = this.currentState().images[constants[1]].getHeight() - n4;
                    }
                    // Placement matches drawFrame, so both halves of a frame line up when given
                    // the same point.
                    scaledCanvas.drawRegion(this.currentState().images[constants[1]], n3, n4, n5, n6, constants[2], i + -(n7 + n5), n + n8,
                            constants[1]);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(
                    String.valueOf(new StringBuilder().append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))).append(this.index)));
        }
    }

    /**
     * Draws the zero-flag parts at the actor's own posX/posY, choosing per part between two
     * transforms and mirroring when facing equals constants[0].
     */
    private void drawFrameWithOffset(final ScaledCanvas scaledCanvas) {
        try {
            final ClientSession clientSession = this.currentState().blips[this.frameIndex];
            for (int i = constants[1]; isLessThan(i, clientSession.shortsA.length); ++i) {
                if (isZero(clientSession.bytesE[i])) {
                    final ClientLoop clientLoop = this.currentState().tiles[clientSession.bytesC[i]];
                    int n2 = clientLoop.attempts;
                    int n3 = clientLoop.bufferSize;
                    int n4 = clientLoop.retryDelay;
                    int n5 = clientLoop.lastStatus;
                    int n6 = clientSession.shortsA[i];
                    final int n7 = clientSession.shortsB[i];
                    if (isGreaterThan(n2, this.currentState().images[constants[1]].getWidth())) {
                        n2 = constants[1];
                    }
                    if (isGreaterThan(n3, this.currentState().images[constants[1]].getHeight())) {
                        n3 = constants[1];
                    }
                    if (isGreaterThan(n2 + n4, this.currentState().images[constants[1]].getWidth())) {
                        n4 = this.currentState().images[constants[1]].getWidth() - n2;
                    }
                    if (isGreaterThan(n3 + n5, this.currentState().images[constants[1]].getHeight())) {
                        n5 = this.currentState().images[constants[1]].getHeight() - n3;
                    }
                    int n8;
                    // A part's bytesD equal to constants[0] selects transform constants[2]; any
                    // other value selects constants[1].
                    if (intEquals(clientSession.bytesD[i], constants[0])) {
                        n8 = constants[2];
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return;
                        }
                    }
                    else {
                        n8 = constants[1];
                    }
                    int n9 = n8;
                    // Facing the other way mirrors the part and its offset
                    if (intEquals(this.facing, constants[0])) {
                        if (intEquals(n9, constants[2])) {
                            n9 = constants[1];
                            n6 += n4;
                            "".length();
                            if (" ".length() != " ".length()) {
                                return;
                            }
                        }
                        else {
                            n9 = constants[2];
                            n6 = -(n6 + n4);
                        }
                    }
                    // Unlike the other two draw methods, the y offset is added to posY and the x
                    // offset to posX without subtracting the width.
                    scaledCanvas.drawRegion(this.currentState().images[constants[1]], n2, n3, n4, n5, n9, this.posX + n6, this.posY + n7, constants[1]);
                }
            }
        }
        catch (Exception ex) {
            // Failures are logged with this actor's index, and the remaining parts are not drawn.
            ex.printStackTrace();
            System.err.println(
                    String.valueOf(new StringBuilder().append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))).append(this.index)));
        }
    }
}
