/*
 * Draws an entity as a set of clipped image regions, and runs a blocking retry loop that fetches
 * text sections, flags and a record table from a socket server. The three paint methods look up
 * the Block at animIndex in currentMove().records, walk its parallel part arrays and clip each
 * FrameRegion to the move's first image before calling Graphics2.drawRegion. Only paintMirrored
 * advances animStep to choose animIndex. findSprite searches the shared World.entities list.
 * connectToServer shares the static flags debugMode, connected and flagH across passes, and on
 * success fills Results, globalState and RecordTable before refreshing Session.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Sprite2 extends Entity3 {
    public static AnimationSet[] templates;
    public int layerIndex;
    public int anchorX;
    public int posX;
    public int posY;
    /**
     * Index into currentMove().records naming the Block that every paint method draws; only
     * paintMirrored changes it, so the other two draw whichever Block it last chose.
     */
    private int animIndex;
    /**
     * Compared against constants[0] in paintFlipped to decide whether each part's mirroring is
     * swapped.
     */
    public int facing = Sprite2.constants[0];
    private int frameBase = Sprite2.constants[0];
    public int phase;
    public int current;
    public int width;
    public int animation;
    public int targetY;
    public short attackRadius;
    public boolean active;
    /**
     * Position within currentMove().payload; paintMirrored steps it forward and reads the byte
     * there into animIndex.
     */
    private int animStep;
    /**
     * Keeps connectToServer looping while true; a pass that finishes loading the record table sets
     * it to constants[1] != 0.
     */
    public static boolean debugMode;
    /**
     * Outcome of the last handshake; while false, each pass sends the greeting again before
     * reading the reply.
     */
    public static boolean connected;
    /**
     * Receives each trimmed token of the server's flags line; entries are appended here and never
     * cleared.
     */
    public static MessageList globalState;
    /**
     * Set once the greeting has been sent; while false, each pass shows Session's menu before
     * sleeping.
     */
    public static boolean flagH;
    /**
     * Shared table of index and value constants used in place of literals; every method depends on
     * it being filled before use.
     */
    private static int[] constants;

    /**
     * Advances the animation only on frames where Session.frameCounter is a multiple of
     * constants[2] and phase differs from constants[13], then draws each part whose enabled value
     * is non-zero, mirrored about cameraX. Any exception, such as an index outside records, slots
     * or payload, is printed together with the animation value instead of propagating.
     */
    public final void paintMirrored(Graphics2 graphics, int cameraX, int cameraY) {
        try {
            if (isZero(Session.frameCounter % constants[2]) && intNotEquals(phase, constants[13])) {
                animStep += constants[0];
                // Once animStep passes payload.length - constants[0] it restarts at constants[1],
                // so the payload plays as a loop.
                if (intGreaterThan(animStep, currentMove().payload.length - constants[0])) {
                    animStep = constants[1];
                }
                int layerByte = currentMove().payload[animStep];
                animIndex = layerByte;
            }
            Block block = currentMove().records[animIndex];
            int idx = constants[1];
            // Block keeps parallel arrays indexed by part (offsetsX, offsetsY, enabled,
            // regionIds), and the length of offsetsX is taken as the part count.
            while (intLessThan(idx, block.offsetsX.length)) {
                if (isNonZero(block.enabled[idx])) {
                    FrameRegion slot = currentMove().slots[block.regionIds[idx]];
                    int srcX = slot.x;
                    int srcY = slot.y;
                    int srcWidth = slot.w;
                    int srcHeight = slot.h;
                    int destX = block.offsetsX[idx];
                    int destY = block.offsetsY[idx];
                    // Clipping to the move's first image: an origin past the edge is reset to
                    // constants[1], and a region running over is shortened; for example, image
                    // width 128 with x 120 and w 16 gives srcWidth 8.
                    if (intGreaterThan(srcX, currentMove().images[constants[1]].getWidth())) {
                        srcX = constants[1];
                    }
                    if (intGreaterThan(srcY, currentMove().images[constants[1]].getHeight())) {
                        srcY = constants[1];
                    }
                    if (intGreaterThan(srcX + srcWidth, currentMove().images[constants[1]].getWidth())) {
                        srcWidth = currentMove().images[constants[1]].getWidth() - srcX;
                    }
                    if (intGreaterThan(srcY + srcHeight, currentMove().images[constants[1]].getHeight())) {
                        srcHeight = currentMove().images[constants[1]].getHeight() - srcY;
                    }
                    // The part's right edge is placed at cameraX - destX: with cameraX 100, destX
                    // 10 and srcWidth 8 the region starts at x 82, so parts lying to the right in
                    // the data appear to the left.
                    graphics.drawRegion(currentMove().images[constants[1]], srcX, srcY, srcWidth, srcHeight, constants[2], cameraX + (-(destX + srcWidth)), cameraY + destY, constants[1]);
                }
                idx++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(String.valueOf((StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))) + animation)));
        }
    }

    /**
     * Draws the current Block without advancing the animation. It selects the parts whose enabled
     * value is zero, the opposite set from paintMirrored, and uses the same clipping and mirrored
     * placement.
     */
    public final void paintAt(Graphics2 graphics, int cameraX, int cameraY) {
        try {
            Block block = currentMove().records[animIndex];
            int idx = constants[1];
            while (intLessThan(idx, block.offsetsX.length)) {
                if (isZero(block.enabled[idx])) {
                    FrameRegion slot = currentMove().slots[block.regionIds[idx]];
                    int srcX = slot.x;
                    int srcY = slot.y;
                    int srcWidth = slot.w;
                    int srcHeight = slot.h;
                    int destX = block.offsetsX[idx];
                    int destY = block.offsetsY[idx];
                    if (intGreaterThan(srcX, currentMove().images[constants[1]].getWidth())) {
                        srcX = constants[1];
                    }
                    if (intGreaterThan(srcY, currentMove().images[constants[1]].getHeight())) {
                        srcY = constants[1];
                    }
                    if (intGreaterThan(srcX + srcWidth, currentMove().images[constants[1]].getWidth())) {
                        srcWidth = currentMove().images[constants[1]].getWidth() - srcX;
                    }
                    if (intGreaterThan(srcY + srcHeight, currentMove().images[constants[1]].getHeight())) {
                        srcHeight = currentMove().images[constants[1]].getHeight() - srcY;
                    }
                    graphics.drawRegion(currentMove().images[constants[1]], srcX, srcY, srcWidth, srcHeight, constants[2], cameraX + (-(destX + srcWidth)), cameraY + destY, constants[1]);
                }
                idx++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(String.valueOf((StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))) + animation)));
        }
    }

    /**
     * Draws the parts whose enabled value is zero at posX and posY. Each part's draw mode comes
     * from its flags entry and the sprite's facing, rather than always being constants[2].
     */
    private void paintFlipped(Graphics2 graphics) {
        try {
            Block block = currentMove().records[animIndex];
            int idx = constants[1];
            while (intLessThan(idx, block.offsetsX.length)) {
                if (isZero(block.enabled[idx])) {
                    int drawMode;
                    int srcX;
                    FrameRegion slot = currentMove().slots[block.regionIds[idx]];
                    srcX = slot.x;
                    int srcY = slot.y;
                    int srcWidth = slot.w;
                    int srcHeight = slot.h;
                    int destX = block.offsetsX[idx];
                    int destY = block.offsetsY[idx];
                    if (intGreaterThan(srcX, currentMove().images[constants[1]].getWidth())) {
                        srcX = constants[1];
                    }
                    if (intGreaterThan(srcY, currentMove().images[constants[1]].getHeight())) {
                        srcY = constants[1];
                    }
                    if (intGreaterThan(srcX + srcWidth, currentMove().images[constants[1]].getWidth())) {
                        srcWidth = currentMove().images[constants[1]].getWidth() - srcX;
                    }
                    if (intGreaterThan(srcY + srcHeight, currentMove().images[constants[1]].getHeight())) {
                        srcHeight = currentMove().images[constants[1]].getHeight() - srcY;
                    }
                    // A flags entry equal to constants[0] marks a part stored mirrored; any other
                    // value draws it with mode constants[1].
                    if (intEquals(block.flags[idx], constants[0])) {
                        drawMode = constants[2];
                    } else {
                        drawMode = constants[1];
                    }
                    // Facing the other way inverts the part's own mirroring
                    if (intEquals(facing, constants[0])) {
                        // With destX 10 and srcWidth 8, a mirrored part becomes unmirrored at
                        // destX 18, while an unmirrored part becomes mirrored at destX -18, so it
                        // lands on the other side of posX.
                        if (intEquals(drawMode, constants[2])) {
                            drawMode = constants[1];
                            destX += srcWidth;
                        } else {
                            drawMode = constants[2];
                            destX = -(destX + srcWidth);
                        }
                    }
                    graphics.drawRegion(currentMove().images[constants[1]], srcX, srcY, srcWidth, srcHeight, drawMode, posX + destX, posY + destY, constants[1]);
                }
                idx++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(String.valueOf((StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))) + animation)));
        }
    }

    /**
     * Walks World.entities from index size minus constants[0] down to 0. It returns the first
     * Sprite2 met whose attackRadius equals range and whose active flag is false, or null if none
     * matches. Every element is cast to Sprite2, so any other entity type in the list throws
     * ClassCastException; a null element is skipped.
     */
    public static Sprite2 findSprite(int range) {
        int idx = World.entities.size() - constants[0];
        while (isNonNegative(idx)) {
            Sprite2 candidate;
            if (isNotNull(candidate = ((Sprite2) World.entities.elementAt(idx))) && intEquals(candidate.attackRadius, range) && isZero(candidate.active ? 1 : 0)) {
                return candidate;
            }
            idx--;
        }
        return null;
    }

    /**
     * Blocks the calling thread until debugMode becomes false. Each pass shows the menu if needed,
     * waits, connects to the decoded address on port constants[147] and, after a matching reply,
     * reads a fixed sequence of lines.
     */
    public static void connectToServer() {
        // Keeps retrying until the server has delivered the record table
        while (isNonZero((debugMode ? 1 : 0))) {
            try {
                if (isZero((flagH ? 1 : 0))) {
                    Session.showMenu();
                }
                // The pause comes before every attempt, including the first, so even a successful
                // load takes at least 3120 milliseconds.
                Thread.sleep(3120L);
                String address = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
                int port = constants[147];
                // try-with-resources closes the socket at the end of every pass, including the
                // continue after a parse failure, so each retry reconnects from scratch.
                try (
                Socket socket = SocketFactory.openSocket(address, port);
                ) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Writer and reader use the same decoded charset name; println only flushes
                    // the greeting before the blocking readLine when the autoflush flag
                    // (constants[0] != 0) is true.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))), (constants[0] != 0));
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))));
                    // The greeting is sent only while no earlier handshake succeeded; flagH then
                    // stays true, so later passes skip the menu.
                    if (isZero((connected ? 1 : 0))) {
                        writer.println(Messages.greeting);
                        flagH = (constants[0] != 0);
                    }
                    // The trimmed first reply line must equal the decoded acknowledgement; if the
                    // stream has closed, readLine returns null and trim throws, which lands in the
                    // error-reporting catch below.
                    connected = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                    if (isNonZero((connected ? 1 : 0))) {
                        // After the acknowledgement the reply holds a title, a count N, N body
                        // lines each followed by a decoded separator, a third header, the records
                        // line and a flags line, read in that order; a count of 3 reads exactly
                        // three body lines.
                        String sectionTitle = reader.readLine();
                        // A non-numeric count throws NumberFormatException, which reaches the
                        // catch at the end of the socket block, not the parse handler below.
                        int textCount = Integer.parseInt(reader.readLine());
                        StringBuffer sectionBody = new StringBuffer();
                        int lineIndex = constants[1];
                        while (intLessThan(lineIndex, textCount)) {
                            sectionBody.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            lineIndex++;
                        }
                        String thirdHeader = reader.readLine();
                        // These three entries and the flags below are appended before the record
                        // table is parsed, so a parse failure still leaves them added, and the
                        // retry appends them again.
                        Results.Results.addElement(sectionTitle);
                        Results.Results.addElement(sectionBody.toString());
                        Results.Results.addElement(thirdHeader);
                        String recordsLine = reader.readLine();
                        String[] flagsTokens = Splitter.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        int flagIndex = constants[1];
                        while (intLessThan(flagIndex, flagsTokens.length)) {
                            globalState.addElement(flagsTokens[flagIndex].trim());
                            flagIndex++;
                        }
                        Session.activePanel = null;
                        try {
                            // All five RecordTable arrays are replaced with the record count as
                            // their length, so they stay parallel. A record with too few fields
                            // throws and leaves the arrays partly filled.
                            String[] recordLines = Splitter.split(recordsLine, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            RecordTable.names = new String[recordLines.length];
                            RecordTable.values = new String[recordLines.length];
                            RecordTable.weights = new short[recordLines.length];
                            RecordTable.levels = new byte[recordLines.length];
                            RecordTable.indexes = new int[recordLines.length];
                            int firstDataLine = constants[1];
                            while (intLessThan(firstDataLine, recordLines.length)) {
                                String[] fields = Splitter.split(recordLines[firstDataLine].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                RecordTable.names[firstDataLine] = fields[constants[1]];
                                RecordTable.values[firstDataLine] = fields[constants[0]];
                                // The weight is parsed as a short and the level as a byte; an
                                // out-of-range number, such as 200 for the level, throws
                                // NumberFormatException and leads to the error below.
                                RecordTable.weights[firstDataLine] = Short.parseShort(fields[constants[2]]);
                                RecordTable.levels[firstDataLine] = Byte.parseByte(fields[constants[13]]);
                                // indexes starts as the identity mapping, with record i pointing
                                // at position i.
                                RecordTable.indexes[firstDataLine] = firstDataLine;
                                firstDataLine++;
                            }
                            RecordTable.saveRecords();
                            Loader.clearAllRecords();
                            Session.refresh();
                            Session.controller.refresh();
                            // debugMode is set last, so any exception while saving or refreshing
                            // leads to another pass instead of ending the loop.
                            debugMode = (constants[1] != 0);
                        } catch (Exception ex) {
                            Session.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            // Skips to the next pass; the socket is closed on the way out.
                            continue;
                        }
                    } else {
                        // On a rejected handshake, the server's next line is shown as the error
                        // text.
                        Session.showError(reader.readLine());
                    }
                } catch (Exception ex) {
                    // Connection failures, unexpected stream ends and number errors outside the
                    // record parse are logged and reported, then the loop retries.
                    ex.printStackTrace();
                    Session.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception ex) {
                // ignored; the next pass tries again
            }
        }
    }
}
