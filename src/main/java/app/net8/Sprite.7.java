/*
 * Draws an animated, multi-part figure by copying rectangles out of the first icon image of its
 * current move. It also runs a polling loop that downloads session data from a server and loads it
 * into shared tables. paint advances the frame on some ticks and draws the parts with a nonzero
 * layer, while paintAt and paintAnim redraw the current frame's zero-layer parts without advancing
 * it. findBySlot searches the shared entity list for a sprite. runConnection carries the static
 * flags debugMode, closed and active2 between passes of its loop and fills Results, current and
 * RecordTable from the server reply.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Sprite extends Entity3 {

    public static boolean debugMode;
    public static boolean active2;
    public static boolean closed;
    public static MessageList current;
    public static Animation[] frames;
    /**
     * Every index into this table below reads it, and the initializers of facing and counter read
     * it too, so it must be filled before any Sprite is constructed.
     */
    private static int[] constants;

    public boolean active4;
    public int anchorX;
    public int anchorX2;
    /**
     * paintAnim compares this with constants[0], and when they are equal every drawn part is
     * mirrored the other way.
     */
    public int facing = constants[0];
    public int index;
    public short maxFrame;
    public int originX;
    public int originY;
    public int posX;
    public int posY;
    /**
     * While state equals constants[13], paint stops advancing and keeps showing the current frame.
     */
    public int state;
    private int counter = constants[0];
    /**
     * Index into currentMove().items of the frame being drawn, read from the move's buffer at
     * animStep, so the buffer may repeat or reorder frames.
     */
    private int frameIndex;
    /**
     * Position within currentMove().buffer; paint wraps it back to constants[1] once it passes the
     * buffer's last index.
     */
    private int animStep;

    public final void paint(Graphics2 graphics, int x, int y) {
        try {
            // The frame only advances on ticks where Session.tick divides evenly by constants[2],
            // and not at all while state equals constants[13].
            if (intIsZero(Session.tick % constants[2]) && intNotEquals(state, constants[13])) {
                animStep += constants[0];
                // Wrap check: with a buffer of length 4, an animStep that has grown past 3 is
                // reset to constants[1] before it is used as an index.
                if (intGreaterThan(animStep, currentMove().buffer.length - constants[0])) {
                    animStep = constants[1];
                }
                frameIndex = currentMove().buffer[animStep];
            }
            // A Block holds the frame's parts in parallel arrays (offsetX, offsetY, layer,
            // regionIndex, mirror) indexed by partIndex, and offsetX.length sets the part count.
            Block block = currentMove().items[frameIndex];
            for (int partIndex = constants[1]; intLessThan(partIndex, block.offsetX.length); partIndex++) {
                // paint draws only parts with a nonzero layer, the opposite set from paintAt and
                // paintAnim.
                if (intNotZero(block.layer[partIndex])) {
                    FrameRegion region = currentMove().records[block.regionIndex[partIndex]];
                    int regionX = region.x;
                    int regionY = region.y;
                    int regionW = region.width;
                    int regionH = region.height;
                    short offX = block.offsetX[partIndex];
                    short offY = block.offsetY[partIndex];
                    // Clamps the source rectangle to the first icon image: an origin past the
                    // image edge restarts at constants[1], and a width or height that runs past
                    // the edge is cut, so image width 64, x 50 and width 20 give width 14.
                    if (intGreaterThan(regionX, currentMove().icons[constants[1]].getWidth())) {
                        regionX = constants[1];
                    }
                    if (intGreaterThan(regionY, currentMove().icons[constants[1]].getHeight())) {
                        regionY = constants[1];
                    }
                    if (intGreaterThan(regionX + regionW, currentMove().icons[constants[1]].getWidth())) {
                        regionW = currentMove().icons[constants[1]].getWidth() - regionX;
                    }
                    if (intGreaterThan(regionY + regionH, currentMove().icons[constants[1]].getHeight())) {
                        regionH = currentMove().icons[constants[1]].getHeight() - regionY;
                    }
                    // The destination x is measured leftward from x: with x 100, offX 5 and width
                    // 14 the part starts at 81, so offsets place parts as seen from the right.
                    graphics.drawRegion(currentMove().icons[constants[1]],
                            regionX, regionY, regionW, regionH, constants[2],
                            x + (-(offX + regionW)), y + offY, constants[1]);
                }
            }
        } catch (Exception ex) {
            // Any failure, such as an out-of-range part or region index, is printed with this
            // sprite's index, and the rest of the frame is skipped instead of the error reaching
            // the caller.
            ex.printStackTrace();
            System.err.println(LocalNetEncoder.decrypt(LocalNetEncoder.decode(LocalNetEncoder.decrypt("", "")),
                    LocalNetEncoder.decode(LocalNetEncoder.decrypt("", ""))) + index);
        }
    }

    /**
     * Draws the zero-layer parts of the frame last chosen by paint at the given position, without
     * advancing the animation.
     */
    public final void paintAt(Graphics2 graphics, int x, int y) {
        try {
            Block block = currentMove().items[frameIndex];
            for (int partIndex = constants[1]; intLessThan(partIndex, block.offsetX.length); partIndex++) {
                if (intIsZero(block.layer[partIndex])) {
                    FrameRegion region = currentMove().records[block.regionIndex[partIndex]];
                    int regionX = region.x;
                    int regionY = region.y;
                    int regionW = region.width;
                    int regionH = region.height;
                    short offX = block.offsetX[partIndex];
                    short offY = block.offsetY[partIndex];
                    if (intGreaterThan(regionX, currentMove().icons[constants[1]].getWidth())) {
                        regionX = constants[1];
                    }
                    if (intGreaterThan(regionY, currentMove().icons[constants[1]].getHeight())) {
                        regionY = constants[1];
                    }
                    if (intGreaterThan(regionX + regionW, currentMove().icons[constants[1]].getWidth())) {
                        regionW = currentMove().icons[constants[1]].getWidth() - regionX;
                    }
                    if (intGreaterThan(regionY + regionH, currentMove().icons[constants[1]].getHeight())) {
                        regionH = currentMove().icons[constants[1]].getHeight() - regionY;
                    }
                    graphics.drawRegion(currentMove().icons[constants[1]],
                            regionX, regionY, regionW, regionH, constants[2],
                            x + (-(offX + regionW)), y + offY, constants[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(LocalNetEncoder.decrypt(LocalNetEncoder.decode(LocalNetEncoder.decrypt("", "")),
                    LocalNetEncoder.decode(LocalNetEncoder.decrypt("", ""))) + index);
        }
    }

    /**
     * Works like paintAt, but places parts at posX and posY and honours each part's mirror flag
     * and the sprite's facing.
     */
    private void paintAnim(Graphics2 graphics) {
        try {
            Block block = currentMove().items[frameIndex];
            for (int partIndex = constants[1]; intLessThan(partIndex, block.offsetX.length); partIndex++) {
                if (intIsZero(block.layer[partIndex])) {
                    FrameRegion region = currentMove().records[block.regionIndex[partIndex]];
                    int regionX = region.x;
                    int regionY = region.y;
                    int regionW = region.width;
                    int regionH = region.height;
                    // Held as an int rather than a short because the facing branch below may
                    // rewrite it.
                    int offX = block.offsetX[partIndex];
                    short offY = block.offsetY[partIndex];
                    if (intGreaterThan(regionX, currentMove().icons[constants[1]].getWidth())) {
                        regionX = constants[1];
                    }
                    if (intGreaterThan(regionY, currentMove().icons[constants[1]].getHeight())) {
                        regionY = constants[1];
                    }
                    if (intGreaterThan(regionX + regionW, currentMove().icons[constants[1]].getWidth())) {
                        regionW = currentMove().icons[constants[1]].getWidth() - regionX;
                    }
                    if (intGreaterThan(regionY + regionH, currentMove().icons[constants[1]].getHeight())) {
                        regionH = currentMove().icons[constants[1]].getHeight() - regionY;
                    }
                    // A part whose mirror entry equals constants[0] is drawn with transform
                    // constants[2], and any other value draws it with constants[1].
                    int flip = intEquals(block.mirror[partIndex], constants[0]) ? constants[2] : constants[1];
                    // Facing the other way inverts the part's mirroring and horizontal offset.
                    if (intEquals(facing, constants[0])) {
                        // When facing matches, a mirrored part becomes unmirrored and shifts right
                        // by its width, while an unmirrored part becomes mirrored and its offset
                        // is reflected: offX 5 with width 10 becomes -15.
                        if (intEquals(flip, constants[2])) {
                            flip = constants[1];
                            offX += regionW;
                        } else {
                            flip = constants[2];
                            offX = -(offX + regionW);
                        }
                    }
                    graphics.drawRegion(currentMove().icons[constants[1]],
                            regionX, regionY, regionW, regionH, flip,
                            posX + offX, posY + offY, constants[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(LocalNetEncoder.decrypt(LocalNetEncoder.decode(LocalNetEncoder.decrypt("", "")),
                    LocalNetEncoder.decode(LocalNetEncoder.decrypt("", ""))) + index);
        }
    }

    /**
     * Scans World.entities from the end and returns the most recently added sprite whose maxFrame
     * equals slot and whose active4 is false, or null when none match or the list is empty; each
     * element is cast to Sprite.
     */
    public static Sprite findBySlot(int slot) {
        Sprite sprite;
        int i = World.entities.size() - constants[0];
        while (intNotNegative(i)) {
            sprite = (Sprite) World.entities.elementAt(i);
            if (objectNotNull(sprite) && intEquals(sprite.maxFrame, slot)
                    && intIsZero(sprite.active4 ? 1 : 0)) {
                return sprite;
            }
            i--;
        }
        return null;
    }

    // Keeps polling the server until the session data has been received and loaded.
    public static void runConnection() {
        // The loop runs while debugMode is set; a successful load at the end of a pass assigns
        // debugMode from constants[1], which decides whether another pass follows.
        while (intNotZero(debugMode ? 1 : 0)) {
            try {
                if (intIsZero(closed ? 1 : 0)) {
                    // Session.refresh runs only until the handshake has been sent, because sending
                    // it sets closed.
                    Session.refresh();
                }
                // Waits 3120 milliseconds between attempts; an interrupt here lands in the empty
                // outer catch and the loop simply tries again.
                Thread.sleep(3120);
                final String host = LocalNetEncoder.decrypt(LocalNetEncoder.decode(LocalNetEncoder.decrypt("", "")),
                        LocalNetEncoder.decode(LocalNetEncoder.decrypt("", "")));
                final int port = constants[147];
                try (final Socket socket = SocketHelper.open(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // When constants[0] is nonzero the writer autoflushes, so println sends the
                    // handshake at once, before the reply is read.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            LocalNetEncoder.decrypt(LocalNetEncoder.decode(LocalNetEncoder.decrypt("", "")),
                                    LocalNetEncoder.decode(LocalNetEncoder.decrypt("", "")))),
                            constants[0] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            LocalNetEncoder.decrypt(LocalNetEncoder.decode(LocalNetEncoder.decrypt("", "")),
                                    LocalNetEncoder.decode(LocalNetEncoder.decrypt("", "")))));
                    // The handshake goes out only while active2 is false, so after a reply has
                    // been accepted, later passes read without sending it.
                    if (intIsZero(active2 ? 1 : 0)) {
                        final String c = Messages.handshake;
                        writer.println(c);
                        closed = (constants[0] != 0);
                    }
                    // A closed connection makes readLine return null and trim throw, and the inner
                    // catch reports that as a connection failure.
                    String s = reader.readLine();
                    active2 = s.trim().equals(LocalNetEncoder.decrypt(LocalNetEncoder.decode(LocalNetEncoder.decrypt("", "")),
                            LocalNetEncoder.decode(LocalNetEncoder.decrypt("", ""))));
                    // After acceptance the reply has one text line, a line count n, n lines that
                    // are joined with a separator, one more line, then a record list line and a
                    // list line.
                    if (intNotZero(active2 ? 1 : 0)) {
                        final String italicText = reader.readLine();
                        s = reader.readLine();
                        final int int1 = Integer.parseInt(s);
                        final StringBuffer sb = new StringBuffer();
                        // A non-numeric count makes parseInt throw before anything is stored, and
                        // a count of zero leaves the joined text empty.
                        for (int i = constants[1]; intLessThan(i, int1); ++i) {
                            s = reader.readLine();
                            sb.append(s).append(LocalNetEncoder.decrypt(LocalNetEncoder.decode(LocalNetEncoder.decrypt("", "")),
                                    LocalNetEncoder.decode(LocalNetEncoder.decrypt("", ""))));
                        }
                        s = reader.readLine();
                        final String string = sb.toString();
                        final String s2 = s;
                        // Results receives three values in this order: the first line, the joined
                        // body and the trailing line.
                        Results.Results.addElement(italicText);
                        Results.Results.addElement(string);
                        Results.Results.addElement(s2);
                        final String line = reader.readLine();
                        final String substituteVowels = reader.readLine();
                        final String[] split = Splitter.split(substituteVowels,
                                LocalNetEncoder.decrypt(LocalNetEncoder.decode(LocalNetEncoder.decrypt("", "")),
                                        LocalNetEncoder.decode(LocalNetEncoder.decrypt("", ""))));
                        for (int j = constants[1]; intLessThan(j, split.length); ++j) {
                            Sprite.current.addElement(split[j].trim());
                        }
                        Session.pending = null;
                        try {
                            final String[] split2 = Splitter.split(line,
                                    LocalNetEncoder.decrypt(LocalNetEncoder.decode(LocalNetEncoder.decrypt("", "")),
                                            LocalNetEncoder.decode(LocalNetEncoder.decrypt("", ""))));
                            // The five RecordTable arrays are replaced together and stay parallel,
                            // one slot per record entry.
                            RecordTable.names = new String[split2.length];
                            RecordTable.labels = new String[split2.length];
                            RecordTable.values = new short[split2.length];
                            RecordTable.types = new byte[split2.length];
                            RecordTable.ids = new int[split2.length];
                            for (int k = constants[1]; intLessThan(k, split2.length); ++k) {
                                // Each entry must have fields at positions constants[1],
                                // constants[0], constants[2] and constants[13]; a missing field,
                                // or a value or type that does not parse as short or byte, throws
                                // into the catch below with the tables only partly filled.
                                final String[] split3 = Splitter.split(split2[k].trim(),
                                        LocalNetEncoder.decrypt(LocalNetEncoder.decode(LocalNetEncoder.decrypt("", "")),
                                                LocalNetEncoder.decode(LocalNetEncoder.decrypt("", ""))));
                                RecordTable.names[k] = split3[constants[1]];
                                RecordTable.labels[k] = split3[constants[0]];
                                RecordTable.values[k] = Short.parseShort(split3[constants[2]]);
                                RecordTable.types[k] = Byte.parseByte(split3[constants[13]]);
                                // ids stores each entry's position in the server's list.
                                RecordTable.ids[k] = k;
                            }
                            // Rebuild, load, reload and screen reset run in this order, and only
                            // after every entry has parsed.
                            RecordTable.rebuild();
                            Loader.load();
                            Session.reload();
                            Session.screen.reset();
                            debugMode = (constants[1] != 0);
                        } catch (Exception ex2) {
                            Session.showMessage(LocalNetEncoder.decrypt(LocalNetEncoder.decode(LocalNetEncoder.decrypt("", "")),
                                    LocalNetEncoder.decode(LocalNetEncoder.decrypt("", ""))));
                        }
                    } else {
                        // A rejected reply carries one message line, which is shown as is.
                        final String string2 = reader.readLine();
                        Session.showMessage(string2);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Session.showMessage(LocalNetEncoder.decrypt(LocalNetEncoder.decode(LocalNetEncoder.decrypt("", "")),
                            LocalNetEncoder.decode(LocalNetEncoder.decrypt("", ""))));
                }
            } catch (Exception ex3) {}
        }
    }

}
