/*
 * Animates and draws a field of small moving sprites over the visible part of the world, and
 * separately runs a blocking loop that fetches text and a server table over a socket. Each
 * instance keeps its own list of RemoteClient5 entries whose positions are stored in tenths of a
 * pixel. The constructor fills that list, update moves and recycles entries once per tick, and
 * handle draws them relative to World.offsetX and World.offsetY; kinds other than 1 and 3 do
 * nothing in either. runNetworkLoop works through the static flags finished, authorized and
 * flushPending and writes into ConnectScreen2.messages, this class's messages and the MainMidlet
 * arrays. Every numeric literal is read from the constants table, which class initialization fills
 * before any other member reads it.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

public final class ObstacleLayer extends SocketClient {
    /**
     * Strip that draws kind 1 entries. The first kind 1 construction builds it from
     * secondaryImage, and later instances reuse it until clears sets it back to null.
     */
    private static TileStrip primarySprites;
    /**
     * Strip that draws kind 3 entries. The first kind 3 construction builds it from primaryImage
     * with constants[3] (5) as both size arguments.
     */
    private static TileStrip secondarySprites;
    /**
     * Loaded by cinitclone and only read when a kind 3 strip is first built.
     */
    private static Image primaryImage;
    /**
     * Loaded by cinitclone and only read when a kind 1 strip is first built.
     */
    private static Image secondaryImage;
    /**
     * The field initializer reads constants[0] (0), so the table must already be filled when an
     * instance is created; the constructor then replaces the value with the caller's kind.
     */
    private byte mode = (byte) constants[0];
    /**
     * Upper bound for the loops in handle and update, which call elementAt(i) for every i below
     * it; the constructor sets it to the count argument.
     */
    private int entryCount = constants[0];
    /**
     * Holds RemoteClient5 entries in creation order. update changes them in place and placeEntry
     * reuses them, so the list never grows after the constructor.
     */
    private ServerList entries = new ServerList();

    /**
     * Loop condition of runNetworkLoop: the loop runs while this is true. cinitclone leaves it
     * false, so a caller has to set it true before the loop does any work. Storing a parsed server
     * table sets it false again.
     */
    public static boolean finished;
    /**
     * Outcome of the most recent reply check. While it is false, each pass writes the handshake
     * line before reading. Once it is true, later passes skip the handshake.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed parts of the message line sent after the server data. cinitclone
     * creates it and clears nulls it, so adding to it before cinitclone runs throws
     * NullPointerException.
     */
    public static ServerList messages;
    /**
     * Becomes true once the handshake line has been written. While it is false, every pass opens
     * the default popup before sleeping.
     */
    public static boolean flushPending;
    /**
     * Shared numeric table with 127 slots, filled by initConstants. Every method here reads it,
     * including the field initializers, so it must not be null whenever an instance is created or
     * a method runs.
     */
    private static int[] constants;

    /**
     * Builds the entry list for one effect kind. Kind 1 and kind 3 also build their shared strip
     * on first use. Each entry gets a random position in a band around the visible area, a random
     * size class, a frame-cycle length, a horizontal drift and a starting frame counter. The
     * boolean argument is not read.
     */
    public ObstacleLayer(byte kind, boolean flag, int count) {
        // The field copies are taken before the switch because the kind 1 case reuses the count
        // parameter as its own loop bound.
        mode = kind;
        entryCount = count;
        // Local int copy of the kind, used for the switch and for the size-class test inside the
        // loop.
        int mode = kind;
        switch (mode) {
        case 1:
            // For kind 1 the build loop runs constants[1] (10) times regardless of the count
            // argument. entryCount still holds the argument, and handle and update walk entryCount
            // entries.
            count = constants[1];
            // Lazy creation means the strip is built once from whatever secondaryImage holds at
            // that moment and is shared by every later kind 1 instance.
            if (isNull(primarySprites)) {
                primarySprites = new TileStrip(secondaryImage, constants[2], constants[1]);
            }
            break;
        case 3:
            // Same lazy pattern for kind 3, using primaryImage.
            if (isNull(secondarySprites)) {
                secondarySprites = new TileStrip(primaryImage, constants[3], constants[3]);
            }
            break;
        default:
            break;
        }
        // constants[0] is 0, so the loop starts at the first index.
        int i = constants[0];
        while (isLessThan(i, count)) {
            // The x pixel starts 20 px left of World.offsetX and moves right in 5 px steps across
            // screenWidth + 40. The y pixel starts 20 px above World.offsetY and moves down in 5
            // px steps across screenHeight. Both are then multiplied by 10. For example, with
            // offsetX 0 and a draw of 10, x = (0 - 20 + 10 * 5) * 10 = 300, which is 30 px.
            RemoteClient5 entry = new RemoteClient5((World.offsetX - constants[4]
                    + ConstantTable2.randomBelow(
                            (GameCanvas.screenWidth + constants[5]) / constants[3])
                            * constants[3])
                    * constants[1],
                    (World.offsetY - constants[4]
                            + ConstantTable2.randomBelow(
                                    GameCanvas.screenHeight / constants[3])
                                    * constants[3])
                            * constants[1]);
            // Kind 3 takes its size class from randomBelow(3) and every other kind from
            // randomBelow(4). The class later controls speed, parallax, draw frame and how far
            // down an entry may travel.
            if (isEqual(mode, constants[6])) {
                entry.sizeH = ConstantTable2.randomBelow(constants[6]);
            } else {
                entry.sizeH = ConstantTable2.randomBelow(constants[7]);
            }
            // Frame-cycle length is 16 plus the draw shifted left by 2. A draw of 2 gives 16 + 8 =
            // 24 ticks per full cycle.
            entry.flags = constants[2]
                    + (ConstantTable2.randomBelow(constants[6]) << constants[8]);
            // Horizontal drift between -1 and 1 as randomBetween defines its bounds. Kind 1 adds
            // it, times 10, to posX on every tick.
            entry.sizeW = ConstantTable2.randomBetween(constants[9], constants[10]);
            // Starting counter drawn below the cycle length, so entries begin at different points
            // of their frame cycle.
            entry.mode = ConstantTable2.randomBelow(entry.flags);
            // Entries are appended in creation order, which is the order handle draws them.
            entries.addElement(entry);
            i++;
        }
    }

    @Override
    public final void handle(ScaledGraphics graphics) {
        // Translates by the negative of the current offset, so the origin returns to the top-left
        // corner and the positions below act as absolute screen coordinates.
        graphics.translateScaled(-graphics.getOffsetX(), -graphics.getOffsetY());
        // Clip rectangle starts at x 0 and y constants[11] (-200) and has height constants[12]
        // (200) + screenHeight. Sprites that are up to 200 px above the top edge are therefore
        // still drawn.
        graphics.setScaledClip(constants[0], constants[11],
                GameCanvas.screenWidth, constants[12] + GameCanvas.screenHeight);
        switch (mode) {
        case 1:
            for (int i = constants[0]; isLessThan(i, entryCount); i++) {
                RemoteClient5 entry = (RemoteClient5) entries.elementAt(i);
                // The frame is the counter divided by a quarter of the cycle length, which gives
                // frames 0 to 3. With flags 24 each frame lasts 24 / 4 = 6 ticks, so counter 13
                // shows frame 2. Stored positions are divided by 10 and shifted by the world
                // offset to get screen pixels.
                primarySprites
                        .drawTile(entry.mode / (entry.flags / constants[7]),
                                entry.posX / constants[1] - World.offsetX,
                                entry.posY / constants[1] - World.offsetY,
                                constants[0], constants[6], graphics);
            }
            break;
        case 3: {
            for (int i = constants[0]; isLessThan(i, entryCount); i++) {
                RemoteClient5 entry = (RemoteClient5) entries.elementAt(i);
                // Kind 3 entries with size class 0 are moved by update but are not drawn here.
                if (isPositive(entry.sizeH)) {
                    // World.update runs before each drawn entry, ahead of reading the scroll
                    // position below.
                    World.update();
                    // Creates the shared ScrollController on demand, so the currentX read below
                    // has an object behind it.
                    if (isNull(ScrollController.instance)) {
                        ScrollController.instance = new ScrollController();
                    }
                    // Parallax shift is currentX * (2 - sizeH) * 20 / 120, with integer division,
                    // minus World.offsetX. With currentX 60, class 1 moves 60 * 1 * 20 / 120 = 10
                    // px and class 2 moves 0. With currentX 5, class 1 gives 100 / 120 = 0.
                    int n1 = ScrollController.instance.currentX * (
                            constants[8] - entry.sizeH) * constants[4]
                            / constants[13] - World.offsetX;
                    // The size class also chooses the tile, so larger classes draw a different
                    // image from the strip.
                    secondarySprites.drawTile(entry.sizeH,
                            n1 + entry.posX / constants[1],
                            entry.posY / constants[1] - World.offsetY,
                            constants[8], constants[0], graphics);
                }
            }
            break;
        }
        default:
            break;
        }
    }

    @Override
    public final void update() {
        // The switch reads a local copy of the kind; the case bodies still read the fields
        // directly.
        byte mode = this.mode;
        switch (mode) {
        case 1: {
            for (int i = constants[0]; isLessThan(i, entryCount); i++) {
                // Kind 1: each tick moves the entry down by constants[1] (10 units, 1 px) and
                // sideways by its drift times 10, so 1 px left, none or 1 px right.
                RemoteClient5 entry;
                (entry = (RemoteClient5) entries.elementAt(i)).posY += constants[1];
                entry.posX += entry.sizeW * constants[1];
                // Advances the frame counter by constants[10] (1) and wraps it to 0 once it
                // reaches the cycle length. With flags 24, counter 23 becomes 24 and is reset to
                // 0, so handle's frame index stays between 0 and 3.
                entry.mode += constants[10];
                if (isAtLeast(entry.mode, entry.flags)) {
                    entry.mode = constants[0];
                }
                // An entry is recycled once its pixel y passes a floor or its pixel x leaves the
                // screen by more than one tile on either side. The floor is the bottom of the
                // screen minus (3 - sizeH) * 40. With offsetY 0 and screenHeight 320, class 1 is
                // recycled below y 240 and class 3 below y 320.
                if (!isAtMost(entry.posY / constants[1], World.offsetY + GameCanvas.screenHeight
                        - (constants[6] - entry.sizeH) * constants[5])
                        || !isAtLeast(entry.posX / constants[1],
                               World.offsetX - GameCanvas.tileWidth) || isGreaterThan(
                                entry.posX / constants[1],
                                World.offsetX + GameCanvas.screenWidth
                                        + GameCanvas.tileWidth)) {
                    // A splash is made only when the entry is below pixel row constants[14] (24),
                    // so entries recycled near the top leave no splash.
                    if (isGreaterThan(entry.posY / constants[1], constants[14])) {
                        // The splash position is the entry's pixel position.
                        int n1 = entry.posX / constants[1];
                        // Positions are integer-divided by 10, so 1234 stored units become pixel
                        // 123.
                        int n2 = entry.posY / constants[1];
                        RemoteClient5 splash = new RemoteClient5(n1, n2);
                        // The splash entry gets constants[12] (200) as its flags value.
                        splash.flags = constants[12];
                        // The value returned by this call is not used.
                        ConstantTable2.randomBelow(constants[7]);
                        // The RemoteClient is built with this layer, the splash entry and its
                        // pixel position; no reference to it is kept in this class.
                        new RemoteClient(this, splash, n1, n2);
                    }
                    // The entry object is reused in place: position and size class are redrawn,
                    // while the cycle length, drift and counter carry over.
                    placeEntry(entry);
                }
            }
            break;
        }
        case 3: {
            // Kind 3: speed depends on the size class. y gains (sizeH + 1) * 5 units and x gains
            // sizeH + 1 shifted left by 1; addition binds tighter than the shift. Class 0 moves
            // 0.5 px down and 0.2 px right per tick, and class 2 moves 1.5 px down and 0.6 px
            // right.
            for (int i = constants[0]; isLessThan(i, entryCount); i++) {
                RemoteClient5 entry;
                (entry = (RemoteClient5) entries.elementAt(i)).posY += (
                        entry.sizeH + constants[10]) * constants[3];
                entry.posX += entry.sizeH + constants[10] << constants[10];
                // Kind 3 recycles at the bottom of the screen minus (3 - sizeH) * constants[15]
                // (30). With screenHeight 320 and class 1 that is row offsetY + 260. Unlike kind
                // 1, no splash is made.
                if (isGreaterThan(entry.posY / constants[1], World.offsetY
                        + GameCanvas.screenHeight - (constants[6] - entry.sizeH)
                                * constants[15])) {
                    placeEntry(entry);
                }
                // Same parallax term as in handle, but computed from World.offsetX rather than the
                // ScrollController position. With offsetX 120 and class 0 it is 120 * 2 * 20 / 120
                // = 40 px.
                int offset = World.offsetX * (
                        constants[8] - entry.sizeH) * constants[4]
                        / constants[13];
                // Horizontal wrap: an entry more than 10 px past the left edge jumps right by
                // screenWidth + 20 px. With screenWidth 240 that is 260 px, or 2600 stored units.
                // The mirror test below jumps it left by the same distance, so entries circle the
                // screen instead of being replaced.
                if (isLessThan(entry.posX / constants[1] + offset,
                        World.offsetX - constants[1])) {
                    entry.posX += (GameCanvas.screenWidth
                            + constants[4]) * constants[1];
                }
                if (isGreaterThan(entry.posX / constants[1] + offset,
                        World.offsetX + GameCanvas.screenWidth + constants[1])) {
                    entry.posX -= (GameCanvas.screenWidth
                            + constants[4]) * constants[1];
                }
            }
            break;
        }
        default:
            break;
        }
    }

    /**
     * Puts a recycled entry back into the spawn band and draws a new size class using the same
     * rule as the constructor. The cycle length, drift and frame counter are left unchanged.
     */
    private void placeEntry(RemoteClient5 entry) {
        // Same x band as the constructor: 20 px left of offsetX plus a random 5 px step across
        // screenWidth + 40, stored times 10.
        entry.posX = (World.offsetX - constants[4]
                + ConstantTable2.randomBelow(
                        (GameCanvas.screenWidth + constants[5]) / constants[3])
                        * constants[3])
                * constants[1];
        // Unlike the constructor, the y band starts one GameCanvas.tileHeight above offsetY rather
        // than constants[4] (20) px above it.
        entry.posY = (World.offsetY - GameCanvas.tileHeight
                + ConstantTable2.randomBelow(
                        GameCanvas.screenHeight / constants[3])
                        * constants[3])
                * constants[1];
        // The size class rule must match the constructor's: kind 3 draws below 3 and other kinds
        // below 4. Kind 3 parallax uses 2 - sizeH, which is the reason for the smaller range.
        if (isEqual(mode, constants[6])) {
            entry.sizeH = ConstantTable2.randomBelow(constants[6]);
        } else {
            entry.sizeH = ConstantTable2.randomBelow(constants[7]);
        }
    }

    // Polls the server until a server list has been received and stored.
    public static void runNetworkLoop() {
        // The loop runs while finished is true, so calling it with finished false returns at once.
        // Each pass opens a new socket, and the pass that stores the server table sets finished
        // false, which ends the loop.
        while (isNonZero(finished ? 1 : 0)) {
            try {
                // Until the handshake has been written, every pass shows the default popup again
                // before waiting.
                if (isZero(flushPending ? 1 : 0)) {
                    GameCanvas.showDefaultPopup();
                }
                // Sleeps 3120 ms before every attempt, including the first, so attempts start at
                // least that far apart. An interrupt lands in the outermost catch and the loop
                // simply tries again.
                Thread.sleep(3120L);
                // The host name comes from StringDecoder.decryptBlowfish applied to two byte
                // arrays built from the table.
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[] {
                                (byte) constants[0], (byte) constants[16],
                                (byte) constants[0], (byte) constants[17],
                                (byte) constants[0], (byte) constants[18],
                                (byte) constants[0], (byte) constants[21],
                                (byte) constants[0], (byte) constants[24],
                                (byte) constants[0], (byte) constants[26],
                                (byte) constants[0], (byte) constants[26],
                                (byte) constants[0], (byte) constants[31] }),
                        StringDecoder.bytesToString(new byte[] {
                                (byte) constants[0], (byte) constants[32],
                                (byte) constants[0], (byte) constants[33],
                                (byte) constants[0], (byte) constants[34],
                                (byte) constants[0], (byte) constants[35],
                                (byte) constants[0], (byte) constants[36],
                                (byte) constants[0], (byte) constants[37],
                                (byte) constants[0], (byte) constants[38],
                                (byte) constants[0], (byte) constants[31],
                                (byte) constants[0], (byte) constants[24],
                                (byte) constants[0], (byte) constants[16],
                                (byte) constants[0], (byte) constants[43],
                                (byte) constants[0], (byte) constants[46],
                                (byte) constants[0], (byte) constants[48],
                                (byte) constants[0], (byte) constants[43],
                                (byte) constants[0], (byte) constants[53],
                                (byte) constants[0], (byte) constants[55],
                                (byte) constants[0], (byte) constants[58],
                                (byte) constants[0], (byte) constants[36],
                                (byte) constants[0], (byte) constants[48],
                                (byte) constants[0], (byte) constants[17],
                                (byte) constants[0], (byte) constants[43],
                                (byte) constants[0], (byte) constants[35],
                                (byte) constants[0], (byte) constants[69],
                                (byte) constants[0], (byte) constants[69] }));
                // The port number is read from constants[72].
                int port = constants[72];
                // try-with-resources closes the socket at the end of every pass, whether the pass
                // succeeds or fails. If SocketFactory.open returns null, getOutputStream throws
                // NullPointerException and the catch below shows the connection error popup.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream out = socket.getOutputStream();
                    // The writer uses the charset whose name comes from decryptBlowfish. Its
                    // autoflush argument is constants[10] != 0, which is true, so println sends
                    // the handshake immediately instead of leaving it in the buffer.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out,
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[0], (byte) constants[26],
                                            (byte) constants[0], (byte) constants[73],
                                            (byte) constants[0], (byte) constants[74],
                                            (byte) constants[0], (byte) constants[26],
                                            (byte) constants[0], (byte) constants[21],
                                            (byte) constants[0], (byte) constants[26],
                                            (byte) constants[0], (byte) constants[17],
                                            (byte) constants[0], (byte) constants[75] }),
                                    StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[0], (byte) constants[55],
                                            (byte) constants[0], (byte) constants[76],
                                            (byte) constants[0], (byte) constants[77],
                                            (byte) constants[0], (byte) constants[74],
                                            (byte) constants[0], (byte) constants[78],
                                            (byte) constants[0], (byte) constants[79],
                                            (byte) constants[0], (byte) constants[24],
                                            (byte) constants[0], (byte) constants[80],
                                            (byte) constants[0], (byte) constants[81],
                                            (byte) constants[0], (byte) constants[58],
                                            (byte) constants[0], (byte) constants[82],
                                            (byte) constants[0], (byte) constants[69] }))),
                            constants[10] != 0);
                    InputStream in = socket.getInputStream();
                    // The reader uses the same charset name as the writer, so both directions are
                    // encoded the same way.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in,
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[0], (byte) constants[26],
                                            (byte) constants[0], (byte) constants[73],
                                            (byte) constants[0], (byte) constants[74],
                                            (byte) constants[0], (byte) constants[26],
                                            (byte) constants[0], (byte) constants[21],
                                            (byte) constants[0], (byte) constants[26],
                                            (byte) constants[0], (byte) constants[17],
                                            (byte) constants[0], (byte) constants[75] }),
                                    StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[0], (byte) constants[55],
                                            (byte) constants[0], (byte) constants[76],
                                            (byte) constants[0], (byte) constants[77],
                                            (byte) constants[0], (byte) constants[74],
                                            (byte) constants[0], (byte) constants[78],
                                            (byte) constants[0], (byte) constants[79],
                                            (byte) constants[0], (byte) constants[24],
                                            (byte) constants[0], (byte) constants[80],
                                            (byte) constants[0], (byte) constants[81],
                                            (byte) constants[0], (byte) constants[58],
                                            (byte) constants[0], (byte) constants[82],
                                            (byte) constants[0], (byte) constants[69] }))));
                    // The handshake is sent only while authorized is false. After a successful
                    // check, later passes go straight to reading.
                    if (isZero(authorized ? 1 : 0)) {
                        writer.println(GameScreen2.handshake);
                        // Marks the handshake as sent, which stops the default popup on later
                        // passes.
                        flushPending = constants[10] != 0;
                    }
                    // If the server closes the connection, readLine returns null and trim throws
                    // NullPointerException. The outer catch handles this with the error popup.
                    String reply = reader.readLine();
                    String trimmed = reply.trim();
                    // The trimmed reply must equal the expected token exactly. Any other reply
                    // leaves authorized false and sends control to the branch that shows the next
                    // line as a popup.
                    authorized = trimmed.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[] {
                                    (byte) constants[0], (byte) constants[31],
                                    (byte) constants[0], (byte) constants[18],
                                    (byte) constants[0], (byte) constants[24],
                                    (byte) constants[0], (byte) constants[31],
                                    (byte) constants[0], (byte) constants[18],
                                    (byte) constants[0], (byte) constants[53],
                                    (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[26] }),
                            StringDecoder.bytesToString(new byte[] {
                                    (byte) constants[0], (byte) constants[84],
                                    (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[85],
                                    (byte) constants[0], (byte) constants[34],
                                    (byte) constants[0], (byte) constants[85],
                                    (byte) constants[0], (byte) constants[37],
                                    (byte) constants[0], (byte) constants[76],
                                    (byte) constants[0], (byte) constants[86],
                                    (byte) constants[0], (byte) constants[81],
                                    (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[35],
                                    (byte) constants[0], (byte) constants[69] })));
                    if (isNonZero(authorized ? 1 : 0)) {
                        // After a match, the server is read line by line: a title, a line count,
                        // that many body lines, a footer, the server data, then the message data.
                        String title = reader.readLine();
                        String countLine = reader.readLine();
                        // A count line that is not a number throws NumberFormatException, which
                        // reaches the outer catch. A count of 0 or less gives an empty body.
                        int count = Integer.parseInt(countLine);
                        StringBuffer buffer = new StringBuffer();
                        for (int i = constants[0]; isLessThan(i, count); i++) {
                            // append returns the same StringBuffer, so line and buffer are one
                            // object. Each body line is followed by a separator produced by
                            // decryptBlowfish.
                            StringBuffer line = buffer.append(reader.readLine());
                            line.append(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[0], (byte) constants[21],
                                            (byte) constants[0], (byte) constants[17],
                                            (byte) constants[0], (byte) constants[18],
                                            (byte) constants[0], (byte) constants[73],
                                            (byte) constants[0], (byte) constants[16],
                                            (byte) constants[0], (byte) constants[83],
                                            (byte) constants[0], (byte) constants[17],
                                            (byte) constants[0], (byte) constants[88] }),
                                    StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[0], (byte) constants[33],
                                            (byte) constants[0], (byte) constants[89],
                                            (byte) constants[0], (byte) constants[74],
                                            (byte) constants[0], (byte) constants[90],
                                            (byte) constants[0], (byte) constants[83],
                                            (byte) constants[0], (byte) constants[91],
                                            (byte) constants[0], (byte) constants[80],
                                            (byte) constants[0], (byte) constants[36],
                                            (byte) constants[0], (byte) constants[78],
                                            (byte) constants[0], (byte) constants[53],
                                            (byte) constants[0], (byte) constants[92],
                                            (byte) constants[0], (byte) constants[69] })));
                        }
                        String footer = reader.readLine();
                        // Title, joined body and footer are added to ConnectScreen2.messages in
                        // that order, as three separate elements.
                        ConnectScreen2.messages.addElement(title);
                        ConnectScreen2.messages.addElement(buffer.toString());
                        ConnectScreen2.messages.addElement(footer);
                        // The server data line comes before the message data line, so their read
                        // order must not change.
                        String serverData = reader.readLine();
                        String messageData = reader.readLine();
                        // The message line is split with the same delimiter used below for the
                        // server list.
                        String[] parts = GameLoop.splitString(
                                messageData,
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.bytesToString(new byte[] {
                                                (byte) constants[0], (byte) constants[74],
                                                (byte) constants[0], (byte) constants[21],
                                                (byte) constants[0], (byte) constants[26],
                                                (byte) constants[0], (byte) constants[58],
                                                (byte) constants[0], (byte) constants[21],
                                                (byte) constants[0], (byte) constants[53],
                                                (byte) constants[0], (byte) constants[93],
                                                (byte) constants[0], (byte) constants[16] }),
                                        StringDecoder.bytesToString(new byte[] {
                                                (byte) constants[0], (byte) constants[26],
                                                (byte) constants[0], (byte) constants[84],
                                                (byte) constants[0], (byte) constants[79],
                                                (byte) constants[0], (byte) constants[36],
                                                (byte) constants[0], (byte) constants[94],
                                                (byte) constants[0], (byte) constants[26],
                                                (byte) constants[0], (byte) constants[38],
                                                (byte) constants[0], (byte) constants[95],
                                                (byte) constants[0], (byte) constants[58],
                                                (byte) constants[0], (byte) constants[33],
                                                (byte) constants[0], (byte) constants[35],
                                                (byte) constants[0], (byte) constants[69] })));
                        // Each part is trimmed before being stored, so spaces around the delimiter
                        // do not end up in the messages.
                        for (int i = constants[0]; isLessThan(i, parts.length); i++) {
                            messages.addElement(parts[i].trim());
                        }
                        // The active dialog is cleared before the server table is parsed, so it is
                        // cleared even if parsing fails.
                        GameCanvas.activeDialog = null;
                        // This inner try covers only parsing and storing the server table. A
                        // failure here shows its own popup, leaves finished true and lets the next
                        // pass start over.
                        try {
                            String[] servers = GameLoop.splitString(
                                    serverData,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.bytesToString(new byte[] {
                                                    (byte) constants[0], (byte) constants[74],
                                                    (byte) constants[0], (byte) constants[21],
                                                    (byte) constants[0], (byte) constants[26],
                                                    (byte) constants[0], (byte) constants[58],
                                                    (byte) constants[0], (byte) constants[21],
                                                    (byte) constants[0], (byte) constants[53],
                                                    (byte) constants[0], (byte) constants[93],
                                                    (byte) constants[0], (byte) constants[16] }),
                                            StringDecoder.bytesToString(new byte[] {
                                                    (byte) constants[0], (byte) constants[26],
                                                    (byte) constants[0], (byte) constants[84],
                                                    (byte) constants[0], (byte) constants[79],
                                                    (byte) constants[0], (byte) constants[36],
                                                    (byte) constants[0], (byte) constants[94],
                                                    (byte) constants[0], (byte) constants[26],
                                                    (byte) constants[0], (byte) constants[38],
                                                    (byte) constants[0], (byte) constants[95],
                                                    (byte) constants[0], (byte) constants[58],
                                                    (byte) constants[0], (byte) constants[33],
                                                    (byte) constants[0], (byte) constants[35],
                                                    (byte) constants[0], (byte) constants[69] })));
                            // The five parallel arrays are replaced, sized to the number of server
                            // entries, before any entry is parsed. A failure partway leaves them
                            // partly filled, and saveConfig is then skipped.
                            MainMidlet.names = new String[servers.length];
                            MainMidlet.values = new String[servers.length];
                            MainMidlet.ports = new short[servers.length];
                            MainMidlet.types = new byte[servers.length];
                            MainMidlet.indexes = new int[servers.length];
                            for (int i = constants[0]; isLessThan(i, servers.length); i++) {
                                String entry = servers[i].trim();
                                // Each entry is split by a second delimiter. Fields 0 to 3 are
                                // read, so an entry with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException, which the catch below handles.
                                String[] fields = GameLoop.splitString(
                                        entry,
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToString(new byte[] {
                                                        (byte) constants[0], (byte) constants[96],
                                                        (byte) constants[0], (byte) constants[83],
                                                        (byte) constants[0], (byte) constants[73],
                                                        (byte) constants[0], (byte) constants[93],
                                                        (byte) constants[0], (byte) constants[21],
                                                        (byte) constants[0], (byte) constants[83],
                                                        (byte) constants[0], (byte) constants[24],
                                                        (byte) constants[0], (byte) constants[31] }),
                                                StringDecoder.bytesToString(new byte[] {
                                                        (byte) constants[0], (byte) constants[16],
                                                        (byte) constants[0], (byte) constants[97],
                                                        (byte) constants[0], (byte) constants[48],
                                                        (byte) constants[0], (byte) constants[31],
                                                        (byte) constants[0], (byte) constants[21],
                                                        (byte) constants[0], (byte) constants[26],
                                                        (byte) constants[0], (byte) constants[98],
                                                        (byte) constants[0], (byte) constants[99],
                                                        (byte) constants[0], (byte) constants[13],
                                                        (byte) constants[0], (byte) constants[81],
                                                        (byte) constants[0], (byte) constants[21],
                                                        (byte) constants[0], (byte) constants[69] })));
                                // constants[0], [10], [8] and [6] are 0, 1, 2 and 3, so the name,
                                // value, port and type fields are read in that order.
                                MainMidlet.names[i] = fields[constants[0]];
                                MainMidlet.values[i] = fields[constants[10]];
                                // Short.parseShort only accepts values from -32768 to 32767. A
                                // port field of 40000 throws NumberFormatException and aborts the
                                // table.
                                MainMidlet.ports[i] = Short.parseShort(fields[constants[8]]);
                                // Byte.parseByte only accepts values from -128 to 127.
                                MainMidlet.types[i] = Byte.parseByte(fields[constants[6]]);
                                // Indexes start as the identity order 0, 1, 2 and so on.
                                MainMidlet.indexes[i] = i;
                            }
                            // Only after every entry has parsed are the new arrays saved, the
                            // record stores cleared and the views rebuilt and refreshed.
                            MainMidlet.saveConfig();
                            RecordSyncClient.clearRecordStores();
                            GameCanvas.reinitViews();
                            GameCanvas.sceneManager.refresh();
                            // constants[0] is 0, so this stores false and the while condition ends
                            // the loop after this pass.
                            finished = constants[0] != 0;
                        } catch (Exception e) {
                            // The message for a malformed server table comes from decryptBlowfish.
                            // finished is not changed here, so the loop retries.
                            GameCanvas.showPopup(
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.bytesToString(new byte[] {
                                                    (byte) constants[0], (byte) constants[26],
                                                    (byte) constants[0], (byte) constants[53],
                                                    (byte) constants[0], (byte) constants[73],
                                                    (byte) constants[0], (byte) constants[53],
                                                    (byte) constants[0], (byte) constants[75],
                                                    (byte) constants[0], (byte) constants[31],
                                                    (byte) constants[0], (byte) constants[16],
                                                    (byte) constants[0], (byte) constants[26] }),
                                            StringDecoder.bytesToString(new byte[] {
                                                    (byte) constants[0], (byte) constants[55],
                                                    (byte) constants[0], (byte) constants[101],
                                                    (byte) constants[0], (byte) constants[43],
                                                    (byte) constants[0], (byte) constants[102],
                                                    (byte) constants[0], (byte) constants[84],
                                                    (byte) constants[0], (byte) constants[77],
                                                    (byte) constants[0], (byte) constants[18],
                                                    (byte) constants[0], (byte) constants[46],
                                                    (byte) constants[0], (byte) constants[103],
                                                    (byte) constants[0], (byte) constants[17],
                                                    (byte) constants[0], (byte) constants[34],
                                                    (byte) constants[0], (byte) constants[79],
                                                    (byte) constants[0], (byte) constants[99],
                                                    (byte) constants[0], (byte) constants[104],
                                                    (byte) constants[0], (byte) constants[85],
                                                    (byte) constants[0], (byte) constants[43],
                                                    (byte) constants[0], (byte) constants[76],
                                                    (byte) constants[0], (byte) constants[55],
                                                    (byte) constants[0], (byte) constants[83],
                                                    (byte) constants[0], (byte) constants[96],
                                                    (byte) constants[0], (byte) constants[80],
                                                    (byte) constants[0], (byte) constants[82],
                                                    (byte) constants[0], (byte) constants[33],
                                                    (byte) constants[0], (byte) constants[90],
                                                    (byte) constants[0], (byte) constants[100],
                                                    (byte) constants[0], (byte) constants[105],
                                                    (byte) constants[0], (byte) constants[16],
                                                    (byte) constants[0], (byte) constants[95],
                                                    (byte) constants[0], (byte) constants[33],
                                                    (byte) constants[0], (byte) constants[43],
                                                    (byte) constants[0], (byte) constants[109],
                                                    (byte) constants[0], (byte) constants[98],
                                                    (byte) constants[0], (byte) constants[13],
                                                    (byte) constants[0], (byte) constants[18],
                                                    (byte) constants[0], (byte) constants[98],
                                                    (byte) constants[0], (byte) constants[91],
                                                    (byte) constants[0], (byte) constants[71],
                                                    (byte) constants[0], (byte) constants[77],
                                                    (byte) constants[0], (byte) constants[99],
                                                    (byte) constants[0], (byte) constants[24],
                                                    (byte) constants[0], (byte) constants[53],
                                                    (byte) constants[0], (byte) constants[84],
                                                    (byte) constants[0], (byte) constants[92],
                                                    (byte) constants[0], (byte) constants[69] })));
                        }
                    } else {
                        // When the reply does not match, the line after it is shown as a popup.
                        // authorized stays false, so the next pass sends the handshake again.
                        GameCanvas.showPopup(reader.readLine());
                    }
                } catch (Exception e) {
                    // Connection and protocol failures from the outer part of the pass are
                    // printed, then reported with a fixed popup. The loop continues after the next
                    // sleep.
                    e.printStackTrace();
                    GameCanvas.showPopup(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[0], (byte) constants[88],
                                            (byte) constants[0], (byte) constants[53],
                                            (byte) constants[0], (byte) constants[16],
                                            (byte) constants[0], (byte) constants[75],
                                            (byte) constants[0], (byte) constants[93],
                                            (byte) constants[0], (byte) constants[73],
                                            (byte) constants[0], (byte) constants[58],
                                            (byte) constants[0], (byte) constants[88] }),
                                    StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[0], (byte) constants[33],
                                            (byte) constants[0], (byte) constants[101],
                                            (byte) constants[0], (byte) constants[104],
                                            (byte) constants[0], (byte) constants[114],
                                            (byte) constants[0], (byte) constants[43],
                                            (byte) constants[0], (byte) constants[79],
                                            (byte) constants[0], (byte) constants[114],
                                            (byte) constants[0], (byte) constants[87],
                                            (byte) constants[0], (byte) constants[43],
                                            (byte) constants[0], (byte) constants[105],
                                            (byte) constants[0], (byte) constants[80],
                                            (byte) constants[0], (byte) constants[105],
                                            (byte) constants[0], (byte) constants[36],
                                            (byte) constants[0], (byte) constants[98],
                                            (byte) constants[0], (byte) constants[87],
                                            (byte) constants[0], (byte) constants[13],
                                            (byte) constants[0], (byte) constants[103],
                                            (byte) constants[0], (byte) constants[58],
                                            (byte) constants[0], (byte) constants[84],
                                            (byte) constants[0], (byte) constants[71],
                                            (byte) constants[0], (byte) constants[103],
                                            (byte) constants[0], (byte) constants[98],
                                            (byte) constants[0], (byte) constants[98],
                                            (byte) constants[0], (byte) constants[81],
                                            (byte) constants[0], (byte) constants[21],
                                            (byte) constants[0], (byte) constants[18],
                                            (byte) constants[0], (byte) constants[78],
                                            (byte) constants[0], (byte) constants[100],
                                            (byte) constants[0], (byte) constants[90],
                                            (byte) constants[0], (byte) constants[119],
                                            (byte) constants[0], (byte) constants[33],
                                            (byte) constants[0], (byte) constants[94],
                                            (byte) constants[0], (byte) constants[83],
                                            (byte) constants[0], (byte) constants[118],
                                            (byte) constants[0], (byte) constants[87],
                                            (byte) constants[0], (byte) constants[115],
                                            (byte) constants[0], (byte) constants[84],
                                            (byte) constants[0], (byte) constants[104],
                                            (byte) constants[0], (byte) constants[105],
                                            (byte) constants[0], (byte) constants[115],
                                            (byte) constants[0], (byte) constants[18],
                                            (byte) constants[0], (byte) constants[24],
                                            (byte) constants[0], (byte) constants[99],
                                            (byte) constants[0], (byte) constants[91],
                                            (byte) constants[0], (byte) constants[102],
                                            (byte) constants[0], (byte) constants[100],
                                            (byte) constants[0], (byte) constants[98],
                                            (byte) constants[0], (byte) constants[116],
                                            (byte) constants[0], (byte) constants[92],
                                            (byte) constants[0], (byte) constants[105],
                                            (byte) constants[0], (byte) constants[101],
                                            (byte) constants[0], (byte) constants[86],
                                            (byte) constants[0], (byte) constants[33],
                                            (byte) constants[0], (byte) constants[86],
                                            (byte) constants[0], (byte) constants[69],
                                            (byte) constants[0], (byte) constants[69] })));
                }
            } catch (Exception e) {
                // retry on the next pass
            }
        }
    }

    static {
        // The class registers itself through Static.regClass before the shared state is built.
        Static.regClass(145);
        // Running cinitclone from the static initializer fills the constants table before any
        // instance field initializer reads constants[0].
        cinitclone();
    }

    /**
     * Public so that shared state can be rebuilt after clears. It must run before any constructor,
     * handle, update or network pass, because all of them read constants.
     */
    public static void cinitclone() {
        // Must come first: the byte arrays for the image names below are built from the table.
        initConstants();
        // A ScrollController is constructed here; this method keeps no reference to it.
        new ScrollController();
        // Loads primaryImage from a resource name produced by decryptBlowfish. The kind 3 strip is
        // built from this image.
        primaryImage = GameCanvas.loadImage(
                StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[] {
                                (byte) constants[0], (byte) constants[73],
                                (byte) constants[0], (byte) constants[26],
                                (byte) constants[0], (byte) constants[17],
                                (byte) constants[0], (byte) constants[93],
                                (byte) constants[0], (byte) constants[26],
                                (byte) constants[0], (byte) constants[24],
                                (byte) constants[0], (byte) constants[26],
                                (byte) constants[0], (byte) constants[18] }),
                        StringDecoder.bytesToString(new byte[] {
                                (byte) constants[0], (byte) constants[34],
                                (byte) constants[0], (byte) constants[119],
                                (byte) constants[0], (byte) constants[75],
                                (byte) constants[0], (byte) constants[118],
                                (byte) constants[0], (byte) constants[98],
                                (byte) constants[0], (byte) constants[88],
                                (byte) constants[0], (byte) constants[101],
                                (byte) constants[0], (byte) constants[78],
                                (byte) constants[0], (byte) constants[94],
                                (byte) constants[0], (byte) constants[100],
                                (byte) constants[0], (byte) constants[97],
                                (byte) constants[0], (byte) constants[55],
                                (byte) constants[0], (byte) constants[90],
                                (byte) constants[0], (byte) constants[84],
                                (byte) constants[0], (byte) constants[21],
                                (byte) constants[0], (byte) constants[97],
                                (byte) constants[0], (byte) constants[114],
                                (byte) constants[0], (byte) constants[36],
                                (byte) constants[0], (byte) constants[105],
                                (byte) constants[0], (byte) constants[16],
                                (byte) constants[0], (byte) constants[101],
                                (byte) constants[0], (byte) constants[86],
                                (byte) constants[0], (byte) constants[69],
                                (byte) constants[0], (byte) constants[69] })));
        // Loads secondaryImage the same way; the kind 1 strip is built from this image.
        secondaryImage = GameCanvas.loadImage(
                StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[] {
                                (byte) constants[0], (byte) constants[73],
                                (byte) constants[0], (byte) constants[83],
                                (byte) constants[0], (byte) constants[16],
                                (byte) constants[0], (byte) constants[18],
                                (byte) constants[0], (byte) constants[24],
                                (byte) constants[0], (byte) constants[21],
                                (byte) constants[0], (byte) constants[74],
                                (byte) constants[0], (byte) constants[26] }),
                        StringDecoder.bytesToString(new byte[] {
                                (byte) constants[0], (byte) constants[55],
                                (byte) constants[0], (byte) constants[96],
                                (byte) constants[0], (byte) constants[89],
                                (byte) constants[0], (byte) constants[98],
                                (byte) constants[0], (byte) constants[119],
                                (byte) constants[0], (byte) constants[100],
                                (byte) constants[0], (byte) constants[75],
                                (byte) constants[0], (byte) constants[118],
                                (byte) constants[0], (byte) constants[43],
                                (byte) constants[0], (byte) constants[87],
                                (byte) constants[0], (byte) constants[89],
                                (byte) constants[0], (byte) constants[53],
                                (byte) constants[0], (byte) constants[31],
                                (byte) constants[0], (byte) constants[120],
                                (byte) constants[0], (byte) constants[21],
                                (byte) constants[0], (byte) constants[84],
                                (byte) constants[0], (byte) constants[37],
                                (byte) constants[0], (byte) constants[32],
                                (byte) constants[0], (byte) constants[109],
                                (byte) constants[0], (byte) constants[117],
                                (byte) constants[0], (byte) constants[81],
                                (byte) constants[0], (byte) constants[86],
                                (byte) constants[0], (byte) constants[69],
                                (byte) constants[0], (byte) constants[69] })));
        // Each call replaces the message list, so messages gathered before a repeated call are
        // dropped.
        messages = new ServerList();
    }

    /**
     * Opens a plain java.net.Socket and turns any exception into a null return, so callers must
     * check for null instead of catching.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Resets every static field to its default, including the strips, images, flags, message list
     * and constants. After this, the next constructor or method call throws NullPointerException
     * on the table unless cinitclone runs first.
     */
    public static void clears() {
        primarySprites = null;
        secondarySprites = null;
        primaryImage = null;
        secondaryImage = null;
        finished = false;
        authorized = false;
        messages = null;
        flushPending = false;
        constants = null;
    }

    /**
     * Fills all 127 slots from integer expressions. " ".length() is 1 and "   ".length() is 3. In
     * Java, + and - bind tighter than << and >>, which bind tighter than ^, which binds tighter
     * than &. Those precedence rules fix the order in which every expression below is evaluated.
     */
    private static void initConstants() {
        constants = new int[127];
        // Evaluates to 0. The left part is (0x3b << 2) ^ 179 = 236 ^ 179 = 95. The right part is
        // 0x57 ^ 8 ^ -1 = ~95. Since 95 & ~95 is 0, slot 0 serves as the zero used for loop starts
        // and false.
        constants[0] = ((0x28 ^ 0x13) << (" ".length() << " ".length()) ^ 162 + 51 - 162 + 128)
                & (0x48 ^ 0x1f ^ " ".length() << "   ".length() ^ -" ".length());
        // Evaluates to 10: (37 << 2) ^ 145 = 148 ^ 145 = 5, then 5 << 1 = 10. Positions are stored
        // times this value, so dividing by it gives pixels.
        constants[1] = ((0x23 ^ 6) << (" ".length() << " ".length()) ^ 10 + 15 - -78 + 42) << " ".length();
        // 1 << (1 << (1 << 1)) is 1 << 4, which is 16, the base frame-cycle length.
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // (13 << 2) ^ 49 = 52 ^ 49 = 5, the spawn step in pixels.
        constants[3] = (0xd ^ 0) << (" ".length() << " ".length()) ^ (0x90 ^ 0xa1);
        // 5 << 2 = 20, the spawn margin and parallax factor.
        constants[4] = (0x26 ^ 0x23) << (" ".length() << " ".length());
        // (7 ^ 2) << 3 = 5 << 3 = 40, the extra spawn width and the kind 1 floor step.
        constants[5] = (0x1b ^ 0x1c ^ " ".length() << " ".length()) << "   ".length();
        // Slot 6 is 3, the kind tested for the smaller size-class range; slot 7 is 4, slot 8 is 2,
        // slot 9 is -1 and slot 10 is 1.
        constants[6] = "   ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = " ".length() << " ".length();
        constants[9] = -" ".length();
        constants[10] = " ".length();
        // -(89 + 26 + 40 + 45) = -200, the top of the clip rectangle.
        constants[11] = -(89 + 26 - -40 + 45);
        // (171 ^ (89 << 1)) << 3 = (171 ^ 178) << 3 = 25 << 3 = 200.
        constants[12] = (10 + 147 - 9 + 23 ^ (0x9a ^ 0xc3) << " ".length()) << "   ".length();
        // ((83 << 1) ^ 169) << 3 = (166 ^ 169) << 3 = 15 << 3 = 120, the parallax divisor.
        constants[13] = ((0x90 ^ 0xc3) << " ".length() ^ 22 + 4 - -106 + 37) << "   ".length();
        // 3 << 3 = 24, the lowest pixel row that still produces a splash.
        constants[14] = "   ".length() << "   ".length();
        // 15 << 1 = 30, the kind 3 floor step.
        constants[15] = (0x8f ^ 0x80) << " ".length();
        constants[16] = (0x43 ^ 0x4e) << (" ".length() << " ".length());
        constants[17] = 0x54 ^ 0x65;
        constants[18] = ((0xe9 ^ 0xc6) << (" ".length() << " ".length()) ^ 122 + 139 - 231 + 111) << " ".length();
        constants[19] = "   ".length() << " ".length();
        constants[20] = 0x58 ^ 0x5f;
        constants[21] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[22] = " ".length() << "   ".length();
        constants[23] = (0x3b ^ 0x22) << "   ".length() ^ 114 + 135 - 145 + 89;
        constants[24] = (0x4f ^ 0x34 ^ (0x9b ^ 0x84) << (" ".length() << " ".length())) << "   ".length();
        constants[25] = 0xfb ^ 0x92 ^ (0x38 ^ 9) << " ".length();
        constants[26] = 0xfa ^ 0x81 ^ (0xcb ^ 0xc2) << "   ".length();
        constants[27] = "   ".length() << (" ".length() << " ".length());
        constants[28] = 0x51 ^ 0x5c;
        constants[29] = (0x5b ^ 0x5c) << " ".length();
        constants[30] = 0x57 ^ 0x58;
        constants[31] = (0x48 ^ 0x53) << " ".length();
        constants[32] = 0x75 ^ 0x30;
        constants[33] = ((0x8e ^ 0x99) << (" ".length() << " ".length()) ^ (0xc7 ^ 0x96)) << "   ".length();
        constants[34] = 0x51 ^ 0x1c;
        constants[35] = 7 + 152 - 13 + 109 ^ (0xd ^ 0x1e) << "   ".length();
        constants[36] = (0x68 ^ 0x2f ^ (0x2a ^ 0xb) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[37] = 0x10 ^ 0x51 ^ (0xaa ^ 0xa7) << (" ".length() << " ".length());
        constants[38] = 0x42 ^ 0x11;
        constants[39] = 0x3d ^ 0x2c;
        constants[40] = (0x5d ^ 0x54) << " ".length();
        constants[41] = (0xa ^ 7) << " ".length() ^ (0xb7 ^ 0xbe);
        constants[42] = 7 ^ 0x12;
        constants[43] = (0x12 ^ 0x29) << " ".length();
        constants[44] = (0x83 ^ 0x88) << " ".length();
        constants[45] = 3 ^ 0x1a ^ (0x67 ^ 0x60) << " ".length();
        constants[46] = (0x85 ^ 0x96 ^ (0xd9 ^ 0xc4) << " ".length()) << " ".length();
        constants[47] = 102 + 70 - 69 + 32 ^ (0x42 ^ 0xd) << " ".length();
        constants[48] = (0xbb ^ 0xb2) << "   ".length();
        constants[49] = ((0x41 ^ 0x18) << " ".length() ^ 127 + 122 - 229 + 171) << " ".length();
        constants[50] = (0x27 ^ 2) << (" ".length() << " ".length()) ^ 58 + 4 - 20 + 101;
        constants[51] = (0x58 ^ 0x5f) << (" ".length() << " ".length());
        constants[52] = (0x82 ^ 0xa1) << " ".length() ^ (0x20 ^ 0x7b);
        constants[53] = (0xa3 ^ 0xc0 ^ (0x37 ^ 0xa) << " ".length()) << " ".length();
        constants[54] = 0xad ^ 0xb2;
        constants[55] = 0xf ^ 0x24;
        constants[56] = " ".length() << (0x21 ^ 0x1c ^ (0xb3 ^ 0xb4) << "   ".length());
        constants[57] = 0xe2 ^ 0xc3;
        constants[58] = 19 + 129 - 143 + 152 ^ (0xd2 ^ 0xc7) << "   ".length();
        constants[59] = (0xac ^ 0xbd) << " ".length();
        constants[60] = 0x1c ^ 0x3f;
        constants[61] = ((5 ^ 0x1c) << "   ".length() ^ 177 + 187 - 182 + 11) << (" ".length() << " ".length());
        constants[62] = 0x49 ^ 0x50 ^ (0x87 ^ 0x88) << (" ".length() << " ".length());
        constants[63] = (103 + 159 - 109 + 38 ^ (0xef ^ 0xc4) << (" ".length() << " ".length())) << " ".length();
        constants[64] = 8 ^ 0x2f;
        constants[65] = 0x16 ^ 0x3f;
        constants[66] = (0x85 ^ 0x90) << " ".length();
        constants[67] = (0x6c ^ 0x67) << (" ".length() << " ".length());
        constants[68] = 0xef ^ 0xc2;
        constants[69] = 0x8a ^ 0xb7;
        constants[70] = (0x5c ^ 0x3f ^ (0x36 ^ 0x2b) << (" ".length() << " ".length())) << " ".length();
        constants[71] = 0xb9 ^ 0x96;
        // Because + and - bind tighter than <<, the whole sum is computed first and then shifted
        // left by 4. This slot supplies the port used by runNetworkLoop.
        constants[72] = 343 + 332 - 215 + 11 + ((0x8b ^ 0xa2) << (" ".length() << " ".length()))
                - (261 + 360 - 619 + 419) + (161 + 118 - 74 + 86) << (" ".length() << (" ".length() << " ".length()));
        constants[73] = 0xee ^ 0x8f;
        constants[74] = (" ".length() << " ".length() ^ (4 ^ 0x1f)) << (" ".length() << " ".length());
        constants[75] = (27 + 46 - -73 + 25 ^ (0x2d ^ 0x3e) << "   ".length()) << " ".length();
        constants[76] = (76 + 84 - 24 + 7 ^ (0xc7 ^ 0x96) << " ".length()) << " ".length();
        constants[77] = 0xa7 ^ 0x96 ^ (0x76 ^ 0x79) << "   ".length();
        constants[78] = ((0x23 ^ 0x2c) << (" ".length() << " ".length()) ^ (7 ^ 0x1c)) << " ".length();
        constants[79] = (0x14 ^ 0x2d) << " ".length();
        constants[80] = (0x82 ^ 0x99) << (" ".length() << " ".length()) ^ " ".length();
        constants[81] = 0x65 ^ 0x2a;
        constants[82] = 0xf ^ 0x12 ^ (0x91 ^ 0xaa) << " ".length();
        constants[83] = 0xa0 ^ 0x97;
        constants[84] = ((0x43 ^ 0x62) << " ".length() ^ (4 ^ 0x5d)) << (" ".length() << " ".length());
        constants[85] = 0x3d ^ 0x72 ^ (0x68 ^ 0x67) << (" ".length() << " ".length());
        constants[86] = 0x19 ^ 0x48;
        constants[87] = 0x70 ^ 7;
        constants[88] = (0xc7 ^ 0x94) << " ".length() ^ 127 + 0 - 80 + 112;
        constants[89] = (0xb6 ^ 0x9d) << " ".length();
        constants[90] = (0x98 ^ 0x91) << " ".length() ^ (0x64 ^ 0xf);
        constants[91] = 48 + 50 - -13 + 16 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[92] = 0xc2 ^ 0x97;
        constants[93] = 0x7d ^ 0x1e;
        constants[94] = ((0x44 ^ 0xf) << " ".length() ^ 30 + 4 - -8 + 89) << (" ".length() << " ".length());
        constants[95] = (0x81 ^ 0xb8 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        constants[96] = 0xe9 ^ 0x8c;
        constants[97] = 203 + 20 - 221 + 223 ^ (0xf6 ^ 0xa7) << " ".length();
        constants[98] = (9 ^ 0x36) << (" ".length() << " ".length()) ^ 77 + 76 - 108 + 96;
        constants[99] = (0x5d ^ 0x76) << " ".length() ^ (0x23 ^ 0x34);
        constants[100] = (0x6d ^ 0x66) << "   ".length();
        constants[101] = ((0xad ^ 0x80) << (" ".length() << " ".length()) ^ 132 + 77 - 57 + 17)
                << (" ".length() << " ".length());
        constants[102] = "   ".length() << (" ".length() << " ".length()) ^ (0xd1 ^ 0xb4);
        constants[103] = (0x5d ^ 0x60) << " ".length();
        constants[104] = (0x19 ^ 0 ^ (0x8e ^ 0x81) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[105] = 1 ^ 0x6e ^ (0x67 ^ 0x62) << "   ".length();
        constants[106] = (130 + 122 - 138 + 67 ^ (0x1e ^ 0xb) << "   ".length()) << " ".length();
        constants[107] = 0x2f ^ 0x14;
        constants[108] = (7 ^ 0x5c ^ (0x78 ^ 0x6d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[109] = ((0x79 ^ 0x60) << " ".length() ^ (0xbd ^ 0xae)) << " ".length();
        constants[110] = (0x30 ^ 0xf ^ " ".length() << (0x8a ^ 0x8f)) << " ".length();
        constants[111] = 0x80 ^ 0xbf;
        constants[112] = " ".length() << ("   ".length() << " ".length());
        constants[113] = (0x67 ^ 0x76) << (" ".length() << " ".length());
        constants[114] = ((0xf2 ^ 0xc7) << " ".length() ^ (9 ^ 0x40)) << " ".length();
        constants[115] = (0x94 ^ 0xb1) << " ".length();
        constants[116] = 0x56 ^ 0x1d;
        constants[117] = (0x53 ^ 0x2a ^ (0xb6 ^ 0x83) << " ".length()) << (" ".length() << " ".length());
        constants[118] = (0x56 ^ 0x51) << (0x8f ^ 0x8a) ^ 173 + 119 - 163 + 54;
        constants[119] = (88 + 60 - 95 + 76 ^ (0x35 ^ 0x6e) << " ".length()) << " ".length();
        constants[120] = 0x54 ^ 0x4b ^ (0xac ^ 0x8f) << " ".length();
        constants[121] = 0x17 ^ 0x4c;
        constants[122] = (0xfa ^ 0x89 ^ (0x8a ^ 0x93) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[123] = 5 ^ 0x58;
        constants[124] = (0x88 ^ 0xa7) << " ".length();
        constants[125] = 0xcc ^ 0x93;
        constants[126] = "   ".length() << (" ".length() ^ " ".length() << (" ".length() << " ".length()));
    }

    /**
     * Each helper below wraps a single comparison operator. Callers turn booleans into 1 or 0
     * before passing them to isZero or isNonZero.
     */
    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isAtLeast(int value, int threshold) {
        return value >= threshold;
    }

    private static boolean isLessThan(int value, int threshold) {
        return value < threshold;
    }

    private static boolean isAtMost(int value, int threshold) {
        return value <= threshold;
    }

    private static boolean isGreaterThan(int value, int threshold) {
        return value > threshold;
    }

    private static boolean isNotNull(Object ref) {
        return ref != null;
    }

    private static boolean isNull(Object ref) {
        return ref == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Strictly greater than zero, so a size class of 0 fails the test in handle.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }
}
