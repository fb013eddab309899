/*
 * Holds a creature's position and animation cursor, draws the pieces of its current animation
 * frame from one icon sheet, and runs a static loop that polls a server and loads the reply into
 * shared game state. All three draw methods read currentFrame().entries[animIndex]. That entry
 * keeps parallel per-piece arrays: a flag in rawBytes, an index into items for the source
 * rectangle, and offsets in shortCache and shortBackup. Only drawMirrored advances animIndex, so
 * drawPlain and drawOriented show whichever entry it last chose. pollServer2 repeats while
 * debugEnabled is set: it sleeps, connects, reads a status line and on a match fills
 * ResponseQueue, globalTracker and ServerList, then clears debugEnabled to stop.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

// Animated creature drawn from the pieces of its current animation frame
public final class Creature extends ConnectionPoller {
    /**
     * findByTypeId only returns creatures whose active3 is false.
     */
    public boolean active3;
    public int posX, posY;
    public int originX;
    public int targetY;
    /**
     * drawOriented flips each piece only when facing equals constants32[0], which is also its
     * starting value.
     */
    public int facing = constants32[0];
    public int state;
    public int colorIndex;
    public int active;
    public int scaleX;
    /**
     * Compared against typeId in findByTypeId after widening to int.
     */
    public short kind;
    /**
     * The only use here is being appended to the error line that each draw method prints when it
     * fails.
     */
    public int frameCount;

    // Animation
    private int frameCursor;
    /**
     * Index into currentFrame().entries, taken from the frame's data sequence by drawMirrored and
     * read unchanged by the other draws.
     */
    private int animIndex;
    private int frameBase = constants32[0];

    // Advance the animation, then draw the flagged pieces mirrored on x
    public final void drawMirrored(ScaledGraphics g, int drawX, int drawY) {
        try {
            ServerConnector2 ds = null;
            int x = 0;
            int y = 0;
            int dx = 0;
            int dy = 0;
            int w = 0;
            int h = 0;
            // The animation steps only on ticks where tickCounter is a multiple of constants32[2],
            // and never while state equals constants32[13], which holds the current entry in
            // place.
            if (isZero31(Game.tickCounter % constants32[2]) && intNotEquals(state, constants32[13])) {
                frameCursor += constants32[0];
                // A cursor that passes data.length - constants32[0] restarts at constants32[1], so
                // data is walked as a looping sequence.
                if (intGreaterThan(frameCursor, currentFrame().data.length - constants32[0]))
                    frameCursor = constants32[1];
                // The entry comes from data[frameCursor] rather than the cursor itself, so a
                // sequence can repeat or reorder entries.
                animIndex = currentFrame().data[frameCursor];
            }
            ds = currentFrame().entries[animIndex];
            // Pieces are counted by shortCache.length, so rawBytes, payload, shortBackup and
            // dataBuffer must be at least that long or the catch below is reached.
            for (int piece = constants32[1]; intLessThan(piece, ds.shortCache.length);
                 piece++) {
                // Only pieces with a nonzero flag are drawn here. drawPlain and drawOriented take
                // the zero-flag ones, so between them each entry's pieces are split.
                if (isNonZero28(ds.rawBytes[piece])) {
                    // payload[piece] selects an items record whose port, attempts, clientId and
                    // mode serve as source x, y, width and height within the sheet.
                    x = currentFrame().items[ds.payload[piece]].port;
                    y = currentFrame().items[ds.payload[piece]].attempts;
                    w = currentFrame().items[ds.payload[piece]].clientId;
                    h = currentFrame().items[ds.payload[piece]].mode;
                    dx = ds.shortCache[piece];
                    dy = ds.shortBackup[piece];
                    // A start beyond the sheet resets to constants32[1], then width and height are
                    // trimmed to end at the sheet edge; with sheet width 100, x 90 and w 20, w
                    // becomes 10.
                    if (intGreaterThan(x, currentFrame().icons[constants32[1]].getWidth()))
                        x = constants32[1];
                    if (intGreaterThan(y, currentFrame().icons[constants32[1]].getHeight()))
                        y = constants32[1];
                    if (intGreaterThan(x + w, currentFrame().icons[constants32[1]].getWidth()))
                        w = currentFrame().icons[constants32[1]].getWidth() - x;
                    if (intGreaterThan(y + h, currentFrame().icons[constants32[1]].getHeight()))
                        h = currentFrame().icons[constants32[1]].getHeight() - y;
                    // Destination x is drawX minus (dx + w), so the piece's right edge lands at
                    // drawX - dx; with drawX 50, dx 5 and w 10 it spans 35 to 45.
                    g.drawRegion(currentFrame().icons[constants32[1]], x, y, w, h, constants32[2],
                            drawX + -(dx + w), drawY + dy, constants32[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Index or null errors from a malformed frame end up here, so a bad frame prints a
            // message instead of reaching the caller.
            System.err.println(StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", ""))) + frameCount);
        }
    }

    // Draw the unflagged pieces of the current frame mirrored on x
    public final void drawPlain(ScaledGraphics g, int drawX, int drawY) {
        try {
            ServerConnector2 ds = null;
            int x = 0;
            int y = 0;
            int dx = 0;
            int dy = 0;
            int w = 0;
            int h = 0;
            // animIndex is read without advancing, so this shows the entry drawMirrored last
            // selected.
            ds = currentFrame().entries[animIndex];
            for (int piece = constants32[1]; intLessThan(piece, ds.shortCache.length);
                 piece++) {
                // Zero-flag pieces only, the complement of drawMirrored's set.
                if (isZero31(ds.rawBytes[piece])) {
                    x = currentFrame().items[ds.payload[piece]].port;
                    y = currentFrame().items[ds.payload[piece]].attempts;
                    w = currentFrame().items[ds.payload[piece]].clientId;
                    h = currentFrame().items[ds.payload[piece]].mode;
                    dx = ds.shortCache[piece];
                    dy = ds.shortBackup[piece];
                    if (intGreaterThan(x, currentFrame().icons[constants32[1]].getWidth()))
                        x = constants32[1];
                    if (intGreaterThan(y, currentFrame().icons[constants32[1]].getHeight()))
                        y = constants32[1];
                    if (intGreaterThan(x + w, currentFrame().icons[constants32[1]].getWidth()))
                        w = currentFrame().icons[constants32[1]].getWidth() - x;
                    if (intGreaterThan(y + h, currentFrame().icons[constants32[1]].getHeight()))
                        h = currentFrame().icons[constants32[1]].getHeight() - y;
                    g.drawRegion(currentFrame().icons[constants32[1]], x, y, w, h, constants32[2],
                            drawX + -(dx + w), drawY + dy, constants32[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", ""))) + frameCount);
        }
    }

    // Draw the unflagged pieces at posX/posY, flipping each piece when facing is set
    private void drawOriented(ScaledGraphics g) {
        try {
            ServerConnector2 ds = null;
            int x = 0;
            int y = 0;
            int w = 0;
            int h = 0;
            int t = 0;
            int dx = 0;
            int dy = 0;
            int a = 0;
            ds = currentFrame().entries[animIndex];
            for (int piece = constants32[1]; intLessThan(piece, ds.shortCache.length);
                 piece++) {
                if (isZero31(ds.rawBytes[piece])) {
                    x = currentFrame().items[ds.payload[piece]].port;
                    y = currentFrame().items[ds.payload[piece]].attempts;
                    w = currentFrame().items[ds.payload[piece]].clientId;
                    h = currentFrame().items[ds.payload[piece]].mode;
                    // The per-piece value in dataBuffer picks the initial transform below.
                    t = ds.dataBuffer[piece];
                    dx = ds.shortCache[piece];
                    dy = ds.shortBackup[piece];
                    if (intGreaterThan(x, currentFrame().icons[constants32[1]].getWidth()))
                        x = constants32[1];
                    if (intGreaterThan(y, currentFrame().icons[constants32[1]].getHeight()))
                        y = constants32[1];
                    if (intGreaterThan(x + w, currentFrame().icons[constants32[1]].getWidth()))
                        w = currentFrame().icons[constants32[1]].getWidth() - x;
                    if (intGreaterThan(y + h, currentFrame().icons[constants32[1]].getHeight()))
                        h = currentFrame().icons[constants32[1]].getHeight() - y;
                    // a becomes constants32[2] when t equals constants32[0] and constants32[1]
                    // otherwise. Unlike the other draws, this one places pieces relative to posX
                    // and posY rather than the caller's point.
                    a = intEquals(t, constants32[0]) ? constants32[2] : constants32[1];
                    // The else belongs to the inner if. When facing matches, a is swapped between
                    // the two values and dx adjusted: a piece that had constants32[2] gets dx +=
                    // w, any other gets dx = -(dx + w), so dx 5 with w 10 becomes -15.
                    if (intEquals(facing, constants32[0]))
                        if (intEquals(a, constants32[2])) {
                            a = constants32[1];
                            dx += w;
                        } else {
                            a = constants32[2];
                            dx = -(dx + w);
                        }
                    g.drawRegion(currentFrame().icons[constants32[1]], x, y, w, h, a, posX + dx, posY + dy,
                            constants32[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", ""))) + frameCount);
        }
    }

    // Find the last inactive creature of the given kind
    public static Creature findByTypeId(int typeId) {
        Creature c = null;
        // Scanning from the end down to index 0 returns the last match in the list.
        for (int i = World.creatures.size() - constants32[0]; intNonNegative(i); i--) {
            c = (Creature) World.creatures.elementAt(i);
            // Null elements are skipped, but the cast above throws for any element that is not a
            // Creature.
            if (isNotNull29(c) && intEquals(c.kind, typeId) && isZero31(c.active3 ? 1 : 0))
                return c;
        }

        // Reached when the list is empty or nothing matches.
        return null;
    }

    // Server polling
    public static ServerLink11[] frames;
    /**
     * Records whether the last status line matched; while it is false, each round sends clientName
     * again.
     */
    public static boolean connected;
    public static LineBuffer globalTracker;
    /**
     * Loop condition for pollServer2, cleared only after a full server list loads.
     */
    public static boolean debugEnabled;
    /**
     * While false, a retry dialog is shown at the start of each round; it is set once the client
     * name is sent.
     */
    public static boolean flagH;
    /**
     * Every index and value in this class is read from this table, so it must be filled before any
     * method runs.
     */
    private static int[] constants32;

    public static void pollServer2() {
        while (isNonZero28(debugEnabled ? 1 : 0)) {
            try {
                if (isZero31(flagH ? 1 : 0)) Game.showRetryDialog();
                // The 3120 ms pause comes before every attempt, including the first.
                Thread.sleep(3120L);
                String serverHost = StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")));
                int serverPort = constants32[147];
                // The socket is closed at the end of each round, so every attempt opens a new
                // connection.
                try (Socket s = SocketOpener.open(serverHost, serverPort)) {
                    OutputStream os = s.getOutputStream();
                    // Autoflush depends on constants32[0] being nonzero, which decides whether
                    // println sends the name immediately.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(os, StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")))), constants32[0] != 0);
                    InputStream is = s.getInputStream();
                    BufferedReader in = new BufferedReader(new InputStreamReader(is, StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")))));
                    if (isZero31(connected ? 1 : 0)) {
                        out.println(ClientInfo.clientName);
                        flagH = constants32[0] != 0;
                    }
                    // A closed stream makes readLine return null, and the resulting exception
                    // lands in the catch below with a generic error.
                    connected = in.readLine().trim().equals(StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", ""))));
                    if (isNonZero28(connected ? 1 : 0)) {
                        String emlData = in.readLine();
                        // This line gives how many lines follow; each is joined with a decoded
                        // separator. A non-numeric count throws into the catch below.
                        int saLen = Integer.parseInt(in.readLine());
                        StringBuffer sb = new StringBuffer();
                        for (int i = constants32[1]; intLessThan(i, saLen); i++)
                            sb.append(in.readLine()).append(StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", ""))));
                        String prvData = in.readLine();
                        // The three values are appended to ResponseQueue in this fixed order.
                        ResponseQueue.responses.addElement(emlData);
                        ResponseQueue.responses.addElement(sb.toString());
                        ResponseQueue.responses.addElement(prvData);
                        // Read here to keep the stream in step, but parsed only after the tracker
                        // line.
                        String serverData = in.readLine();
                        String[] rw = StringUtil.split(in.readLine(), StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", ""))));
                        for (int i = constants32[1]; intLessThan(i, rw.length); i++)
                            globalTracker.addElement(rw[i].trim());
                        Game.activeDialog = null;
                        try {
                            // Each record needs at least four fields. Fewer, or a bad number,
                            // jumps to the catch with the arrays already replaced and partly
                            // filled, while debugEnabled stays set so the next round retries.
                            String[] bl = StringUtil.split(serverData, StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", ""))));
                            ServerList.names = new String[bl.length];
                            ServerList.values = new String[bl.length];
                            ServerList.ports = new short[bl.length];
                            ServerList.types = new byte[bl.length];
                            ServerList.ids = new int[bl.length];
                            for (int i = constants32[1]; intLessThan(i, bl.length); i++) {
                                String[] tmp = StringUtil.split(bl[i].trim(), StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", ""))));
                                ServerList.names[i] = tmp[constants32[1]];
                                ServerList.values[i] = tmp[constants32[0]];
                                // Short.parseShort and Byte.parseByte throw on values outside
                                // their ranges.
                                ServerList.ports[i] = Short.parseShort(tmp[constants32[2]]);
                                ServerList.types[i] = Byte.parseByte(tmp[constants32[13]]);
                                ServerList.ids[i] = i;
                            }
                            // Runs only after every record has parsed: save, reset records,
                            // rebuild game objects, then refresh the screen.
                            ServerList.saveState();
                            RecordCache.resetRecords();
                            Game.initGameObjects();
                            Game.currentScreen.refresh();
                            // Clearing this ends the while loop after a successful load.
                            debugEnabled = constants32[1] != 0;
                        } catch (Exception e) {
                            Game.showError(StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", ""))));
                        }
                    } else Game.showError(in.readLine());

                } catch (Exception e) {
                    // Any connection or read failure shows an error and leaves debugEnabled set,
                    // so polling continues.
                    e.printStackTrace();
                    Game.showError(StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", ""))));
                }
            } catch (Exception e) {
                // ignored; the next round retries
            }
        }
    }
}
