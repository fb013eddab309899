/*
 * Combines a clickable menu entry with a background routine that loads data from a server. A
 * MenuItem holds a position, a size, a label or icon, a command number and an optional Dispatcher.
 * render draws it, checkHover tests the pointer against a slightly enlarged rectangle, and
 * handleRelease calls activate, which passes command and payload to the listener or to the
 * Viewport singleton. On the static side, runUpdateLoop repeatedly opens a socket and sends
 * ConnectScreen2.serverAddress until the first reply line passes a check. It then reads news into
 * NetworkCanvas.messages, entries into the shared entries list and records into AppMidlet's
 * parallel arrays, and switches to the lobby. Every number comes from the constants table, which
 * the static initializer fills first and which clears() drops again.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Instance field initializers for x, y, width, height and pressed run before every constructor
 * body. A constructor that does not set them leaves the item at 0,0, sized to the current tile,
 * and unpressed.
 */
public final class MenuItem {

    /**
     * Only values above zero reach a dispatcher in activate. Zero, which the four-argument
     * constructor forces, and negative values make activation do nothing.
     */
    public int    command;
    private Image normalIcon;
    private Image focusedIcon;
    public String[] options;

    /**
     * Leaves listener null, so activation goes to the Viewport singleton. It also leaves x and y
     * at 0, where handleRelease does not fire until positive coordinates are assigned.
     */
    public MenuItem(final String label, final int command, final Object data) {
        this.label = label;
        this.command = command;
        this.payload = data;
    }

    /**
     * Leaves payload and listener null, so a positive command is dispatched to the Viewport with a
     * null payload.
     */
    public MenuItem(final String label, final int command) {
        this.label = label;
        this.command = command;
    }

    /**
     * Works like the three-argument form but routes activation to the given listener. Passing null
     * here falls back to the Viewport.
     */
    public MenuItem(final String label, final Dispatcher listener, final int command, final Object data) {
        this.label = label;
        this.command = command;
        this.listener = listener;
        this.payload = data;
    }

    /**
     * Sends command and payload to exactly one target: the item's own listener when set, otherwise
     * the shared Viewport. Nothing happens for a command of zero or below.
     */
    public final void activate() {
        if (isPositive(command)) {
            if (isNotNull(listener)) {
                listener.dispatch(command, payload);
            } else {
                // Viewport.getInstance() is looked up at activation time rather than stored, so
                // whatever instance is current at that moment receives the command.
                Viewport.getInstance().dispatch(command, payload);
            }
        }
    }

    /**
     * An icon item is drawn as its image alone. Without an icon, a background image chosen by the
     * pressed flag is drawn first, then the label text in BitmapFont.fontD.
     */
    public final void render(final ScaledGraphics graphics) {
        if (isNotNull(icon)) {
            // The icon is offset by half its own size, since constants[1] is 2, and the call gets
            // 3 as its last argument. For a 20x16 icon at (10,40) the call receives (20,48).
            graphics.drawImageScaled(icon, x + ScaledGraphics.getImageWidth(icon) / constants[1], y + ScaledGraphics.getImageHeight(icon) / constants[1], constants[2]);
        } else {
            // The background is skipped only when label is the very same String object as the
            // empty literal, because isNotSame compares references. The text itself is drawn
            // either way.
            if (isNotSame(label, "")) {
                // pressed maps to 1 or 0, so isZero picks Viewport.idleIcon for an unpressed item
                // and Viewport.pressedIcon while it is held. Both are drawn at the item's corner
                // with 0 as the last argument.
                if (isZero(pressed ? constants[5] : constants[0])) {
                    graphics.drawImageScaled(Viewport.idleIcon, x, y, constants[0]);
                } else {
                    graphics.drawImageScaled(Viewport.pressedIcon, x, y, constants[0]);
                }
            }
            (BitmapFont.fontD).drawString(graphics, label, x + constants[3], y + constants[4], constants[1]);
        }
    }

    /**
     * Returns true only on a call where the pointer is inside the padded rectangle and GameCanvas
     * reports both pointerReleased and pointerMoved. As a side effect it recomputes pressed from
     * scratch on every call.
     */
    public final boolean checkHover() {
        // Clearing pressed first means it falls back to false as soon as the pointer leaves or the
        // view is no longer frozen.
        pressed = constants[0] != 0;
        // The hit rectangle grows by 3 on each side: x-3, y-3, width+6, height+6. For a 32x32 item
        // at (10,40), the tested area starts at (7,37) and measures 38x38.
        if (isNonZero(GameCanvas.checkRectHit(x - constants[2], y - constants[2], width + constants[4], height + constants[4]) ? constants[5] : constants[0])) {
            // The item shows as pressed only while GameCanvas.viewFrozen is set, even when the
            // pointer is over it.
            if (isNonZero(GameCanvas.viewFrozen ? constants[5] : constants[0])) {
                pressed = constants[5] != 0;
            }
            // Both flags must be set together. A release without pointerMoved, or movement without
            // a release, yields false.
            if ((isNonZero(GameCanvas.pointerReleased ? constants[5] : constants[0])) && (isNonZero(GameCanvas.pointerMoved ? constants[5] : constants[0]))) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    /**
     * x and y are checked first, so for an item at a zero or negative position
     * checkHover() never runs and pressed keeps its value.
     */
    public final void handleRelease() {
        if (isPositive(x) && isPositive(y) && isNonZero(checkHover() ? constants[5] : constants[0])) {
            // Activation runs before the shared flags are reset, so the dispatched command still
            // sees GameCanvas.viewFrozen as it was during the press.
            activate();
            GameCanvas.viewFrozen = constants[0] != 0;
            // Clearing pressed here makes the next render use the idle background even if
            // checkHover is not called again first.
            pressed = constants[0] != 0;
        }
    }

    /**
     * These are the top-left corner for drawing and hit testing. Both start at 0, which keeps
     * handleRelease inactive until positive values are assigned.
     */
    public int x = constants[0];
    public int y = constants[0];
    /**
     * Read from GameController when each instance is created, so later changes to the tile size do
     * not resize existing items.
     */
    public int width = GameController.tileWidth, height = GameController.tileHeight;
    /**
     * Written by checkHover and handleRelease, and read by render to choose the background image.
     */
    public boolean   pressed = constants[0] != 0;
    /**
     * When non-null, render draws only this image and skips the label. None of the constructors
     * set it; it must be assigned directly.
     */
    public Image     icon;
    public String    label;
    /**
     * Optional target for activate. When null, the Viewport singleton receives the command
     * instead.
     */
    public Dispatcher listener;
    /**
     * Handed unchanged to the dispatcher together with the command, and may be null.
     */
    public Object    payload;

    /**
     * The only constructor that sets a position. It writes width and height with the same tile
     * values the field initializers already used, and leaves icon unset.
     */
    public MenuItem(final String label, final Dispatcher listener, final int command, final Object data, final int x, final int y) {
        this.label = label;
        this.command = command;
        this.listener = listener;
        this.payload = data;
        this.x = x;
        this.y = y;
        this.width = GameController.tileWidth;
        this.height = GameController.tileHeight;
        this.normalIcon = null;
        this.focusedIcon = null;
    }

    /**
     * The command is forced to 0, so activate dispatches nothing for this item. It can still be
     * drawn and hovered at the given position.
     */
    public MenuItem(final String label, final int spare, final int x, final int y) {
        this.label = label;
        this.command = constants[0];
        this.x = x;
        this.y = y;
    }

    /**
     * Loop condition for runUpdateLoop. The loop itself clears it only after a complete successful
     * load.
     */
    public static boolean running = false;
    /**
     * Set from the server's first reply line on each pass. While true, a pass skips sending the
     * server address.
     */
    public static boolean authenticated = false;
    /**
     * Shared list that receives trimmed entries from the server's entry line. initStatics replaces
     * it with a new instance and clears() sets it to null.
     */
    public static ChatClient3 entries;

    public static void initStatics() {
        // initConstants must come first, because creating entries and every other member depends
        // on the table already existing.
        initConstants();
        entries = new ChatClient3();
    }

    static {
        // Registers the class under the value 135 before the static state is built.
        Static.regClass(135);
        initStatics();
    }
    /**
     * Declared after the static block, so its initializer runs after initStatics. It turns true
     * once the server address has been written, and from then on the waiting screen is no longer
     * shown.
     */
    public static boolean requestSent = false;

    // Polls the server until the news and server list have been loaded.
    public static void runUpdateLoop() {
        // Each pass is one full connection: pause, connect, optional send, read and parse. Any
        // failure leaves running true, so the loop simply tries again.
        while (isNonZero(running ? constants[5] : constants[0])) {
            try {
                // The waiting screen is shown on every pass until a request has been written once.
                if (isZero(requestSent ? constants[5] : constants[0])) {
                    GameCanvas.showWaiting();
                }
                // Every attempt is preceded by a 3120-millisecond pause, including the first, so
                // the earliest request goes out about three seconds after the loop starts.
                Thread.sleep(3120);

                // The host name is produced at run time by StringDecoder from two byte arrays,
                // with the second passed as the key argument. It is rebuilt on every pass.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constants[0], (byte) constants[7],
                        (byte) constants[0], (byte) constants[8],
                        (byte) constants[0], (byte) constants[11],
                        (byte) constants[0], (byte) constants[13],
                        (byte) constants[0], (byte) constants[16],
                        (byte) constants[0], (byte) constants[19],
                        (byte) constants[0], (byte) constants[19],
                        (byte) constants[0], (byte) constants[24]
                }), StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constants[0], (byte) constants[25],
                        (byte) constants[0], (byte) constants[26],
                        (byte) constants[0], (byte) constants[27],
                        (byte) constants[0], (byte) constants[28],
                        (byte) constants[0], (byte) constants[29],
                        (byte) constants[0], (byte) constants[30],
                        (byte) constants[0], (byte) constants[31],
                        (byte) constants[0], (byte) constants[24],
                        (byte) constants[0], (byte) constants[16],
                        (byte) constants[0], (byte) constants[7],
                        (byte) constants[0], (byte) constants[37],
                        (byte) constants[0], (byte) constants[40],
                        (byte) constants[0], (byte) constants[43],
                        (byte) constants[0], (byte) constants[37],
                        (byte) constants[0], (byte) constants[48],
                        (byte) constants[0], (byte) constants[51],
                        (byte) constants[0], (byte) constants[54],
                        (byte) constants[0], (byte) constants[29],
                        (byte) constants[0], (byte) constants[43],
                        (byte) constants[0], (byte) constants[8],
                        (byte) constants[0], (byte) constants[37],
                        (byte) constants[0], (byte) constants[28],
                        (byte) constants[0], (byte) constants[65],
                        (byte) constants[0], (byte) constants[65]
                }));

                // try-with-resources closes the socket at the end of every pass, whether the reply
                // was read fully or an exception was thrown. The port is constants[68], which is
                // 8080.
                try (Socket socket = SocketFactory.openSocket(host, constants[68])) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The writer and the reader below are built from identical byte arrays, so
                    // both use the same decoded charset name. The final true turns on auto-flush,
                    // so each println reaches the socket without an explicit flush.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                            (byte) constants[0], (byte) constants[19],
                            (byte) constants[0], (byte) constants[69],
                            (byte) constants[0], (byte) constants[70],
                            (byte) constants[0], (byte) constants[19],
                            (byte) constants[0], (byte) constants[13],
                            (byte) constants[0], (byte) constants[19],
                            (byte) constants[0], (byte) constants[8],
                            (byte) constants[0], (byte) constants[71]
                    }), StringDecoder.decodeBytePairs(new byte[] {
                            (byte) constants[0], (byte) constants[51],
                            (byte) constants[0], (byte) constants[72],
                            (byte) constants[0], (byte) constants[73],
                            (byte) constants[0], (byte) constants[70],
                            (byte) constants[0], (byte) constants[74],
                            (byte) constants[0], (byte) constants[75],
                            (byte) constants[0], (byte) constants[16],
                            (byte) constants[0], (byte) constants[76],
                            (byte) constants[0], (byte) constants[77],
                            (byte) constants[0], (byte) constants[54],
                            (byte) constants[0], (byte) constants[78],
                            (byte) constants[0], (byte) constants[65]
                    }))), constants[5] != 0);

                    InputStream inputStream = socket.getInputStream();
                    // Shares the writer's decoded charset, so both directions of the connection
                    // agree on the text encoding.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                            (byte) constants[0], (byte) constants[19],
                            (byte) constants[0], (byte) constants[69],
                            (byte) constants[0], (byte) constants[70],
                            (byte) constants[0], (byte) constants[19],
                            (byte) constants[0], (byte) constants[13],
                            (byte) constants[0], (byte) constants[19],
                            (byte) constants[0], (byte) constants[8],
                            (byte) constants[0], (byte) constants[71]
                    }), StringDecoder.decodeBytePairs(new byte[] {
                            (byte) constants[0], (byte) constants[51],
                            (byte) constants[0], (byte) constants[72],
                            (byte) constants[0], (byte) constants[73],
                            (byte) constants[0], (byte) constants[70],
                            (byte) constants[0], (byte) constants[74],
                            (byte) constants[0], (byte) constants[75],
                            (byte) constants[0], (byte) constants[16],
                            (byte) constants[0], (byte) constants[76],
                            (byte) constants[0], (byte) constants[77],
                            (byte) constants[0], (byte) constants[54],
                            (byte) constants[0], (byte) constants[78],
                            (byte) constants[0], (byte) constants[65]
                    }))));

                    // The address is sent only while not yet authenticated. On a pass after a
                    // successful check, the client starts reading without writing anything.
                    if (isZero(authenticated ? constants[5] : constants[0])) {
                        printWriter.println(ConnectScreen2.serverAddress);
                        // Set right after the write, so even a reply that later fails the check
                        // stops the waiting screen from reappearing on following passes.
                        requestSent = constants[5] != 0;
                    }

                    // The first reply line, trimmed, must equal a decoded marker string. If the
                    // stream ends first, readLine returns null, trim throws, and the outer catch
                    // shows its alert.
                    authenticated = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                            (byte) constants[0], (byte) constants[24],
                            (byte) constants[0], (byte) constants[11],
                            (byte) constants[0], (byte) constants[16],
                            (byte) constants[0], (byte) constants[24],
                            (byte) constants[0], (byte) constants[11],
                            (byte) constants[0], (byte) constants[48],
                            (byte) constants[0], (byte) constants[79],
                            (byte) constants[0], (byte) constants[19]
                    }), StringDecoder.decodeBytePairs(new byte[] {
                            (byte) constants[0], (byte) constants[80],
                            (byte) constants[0], (byte) constants[43],
                            (byte) constants[0], (byte) constants[81],
                            (byte) constants[0], (byte) constants[27],
                            (byte) constants[0], (byte) constants[81],
                            (byte) constants[0], (byte) constants[30],
                            (byte) constants[0], (byte) constants[72],
                            (byte) constants[0], (byte) constants[82],
                            (byte) constants[0], (byte) constants[77],
                            (byte) constants[0], (byte) constants[83],
                            (byte) constants[0], (byte) constants[28],
                            (byte) constants[0], (byte) constants[65]
                    })));

                    // A successful reply is read strictly in this order: title, message count,
                    // that many body lines, footer, record line and entry line.
                    if (isNonZero(authenticated ? constants[5] : constants[0])) {
                        String newsTitle = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException, which the outer catch
                        // handles. A count of zero or less leaves the body empty.
                        int messageCount = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer body = new StringBuffer();
                        int i = constants[0];
                        // Each body line is followed by a decoded separator, so three lines
                        // produce line, separator, line, separator, line, separator.
                        while (isLess(i, messageCount)) {
                            body.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                                    (byte) constants[0], (byte) constants[13],
                                    (byte) constants[0], (byte) constants[8],
                                    (byte) constants[0], (byte) constants[11],
                                    (byte) constants[0], (byte) constants[69],
                                    (byte) constants[0], (byte) constants[7],
                                    (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[8],
                                    (byte) constants[0], (byte) constants[84]
                            }), StringDecoder.decodeBytePairs(new byte[] {
                                    (byte) constants[0], (byte) constants[26],
                                    (byte) constants[0], (byte) constants[85],
                                    (byte) constants[0], (byte) constants[70],
                                    (byte) constants[0], (byte) constants[86],
                                    (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[76],
                                    (byte) constants[0], (byte) constants[29],
                                    (byte) constants[0], (byte) constants[74],
                                    (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[88],
                                    (byte) constants[0], (byte) constants[65]
                            })));
                            i++;
                        }
                        // The footer is read after exactly messageCount body lines. If the server
                        // sends more lines than it announced, the extra lines are read as footer
                        // and records.
                        String newsFooter = bufferedReader.readLine();
                        // Title, body and footer are appended in this order, so they sit at
                        // consecutive positions. They are added before records are parsed, so a
                        // later parse failure does not remove them.
                        NetworkCanvas.messages.addElement(newsTitle);
                        NetworkCanvas.messages.addElement(body.toString());
                        NetworkCanvas.messages.addElement(newsFooter);

                        // The record line comes before the entry line in the reply, yet entries
                        // are processed first.
                        String recordLine = bufferedReader.readLine();
                        String entryLine = bufferedReader.readLine();

                        // The entry line and the record line are split on the same decoded
                        // delimiter; the byte arrays here match those at the record split.
                        for (final String entry : NetworkClient5.split(entryLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                                (byte) constants[0], (byte) constants[70],
                                (byte) constants[0], (byte) constants[13],
                                (byte) constants[0], (byte) constants[19],
                                (byte) constants[0], (byte) constants[54],
                                (byte) constants[0], (byte) constants[13],
                                (byte) constants[0], (byte) constants[48],
                                (byte) constants[0], (byte) constants[89],
                                (byte) constants[0], (byte) constants[7]
                        }), StringDecoder.decodeBytePairs(new byte[] {
                                (byte) constants[0], (byte) constants[19],
                                (byte) constants[0], (byte) constants[80],
                                (byte) constants[0], (byte) constants[75],
                                (byte) constants[0], (byte) constants[29],
                                (byte) constants[0], (byte) constants[90],
                                (byte) constants[0], (byte) constants[19],
                                (byte) constants[0], (byte) constants[31],
                                (byte) constants[0], (byte) constants[91],
                                (byte) constants[0], (byte) constants[54],
                                (byte) constants[0], (byte) constants[26],
                                (byte) constants[0], (byte) constants[28],
                                (byte) constants[0], (byte) constants[65]
                        })))) {
                            // Entries are appended to the existing list, which is not emptied
                            // beforehand.
                            entries.addElement(entry.trim());
                        }

                        // Cleared before the record parsing, so the active menu is gone even when
                        // that parsing fails.
                        GameCanvas.activeMenu = null;
                        try {
                            String[] records = NetworkClient5.split(recordLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                                    (byte) constants[0], (byte) constants[70],
                                    (byte) constants[0], (byte) constants[13],
                                    (byte) constants[0], (byte) constants[19],
                                    (byte) constants[0], (byte) constants[54],
                                    (byte) constants[0], (byte) constants[13],
                                    (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[89],
                                    (byte) constants[0], (byte) constants[7]
                            }), StringDecoder.decodeBytePairs(new byte[] {
                                    (byte) constants[0], (byte) constants[19],
                                    (byte) constants[0], (byte) constants[80],
                                    (byte) constants[0], (byte) constants[75],
                                    (byte) constants[0], (byte) constants[29],
                                    (byte) constants[0], (byte) constants[90],
                                    (byte) constants[0], (byte) constants[19],
                                    (byte) constants[0], (byte) constants[31],
                                    (byte) constants[0], (byte) constants[91],
                                    (byte) constants[0], (byte) constants[54],
                                    (byte) constants[0], (byte) constants[26],
                                    (byte) constants[0], (byte) constants[28],
                                    (byte) constants[0], (byte) constants[65]
                            })));

                            // Five parallel arrays indexed by record position. They are allocated
                            // before any field is parsed, so a failing record leaves the remaining
                            // slots of the new arrays at their default values.
                            AppMidlet.recordNames = new String[records.length];
                            AppMidlet.recordValues = new String[records.length];
                            AppMidlet.recordShorts = new short[records.length];
                            AppMidlet.recordBytes = new byte[records.length];
                            AppMidlet.recordInts = new int[records.length];
                            int index = constants[0];
                            // The counter runs from 0 up to records.length minus 1, filling slot
                            // index of every array in the same pass.
                            while (isLess(index, records.length)) {
                                final String record = records[index];
                                // Each record is trimmed and split on a second decoded delimiter.
                                // A record needs at least four fields, or fields[3] throws and the
                                // catch below shows its alert.
                                final String[] fields = NetworkClient5.split(record.trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                                        (byte) constants[0], (byte) constants[92],
                                        (byte) constants[0], (byte) constants[79],
                                        (byte) constants[0], (byte) constants[69],
                                        (byte) constants[0], (byte) constants[89],
                                        (byte) constants[0], (byte) constants[13],
                                        (byte) constants[0], (byte) constants[79],
                                        (byte) constants[0], (byte) constants[16],
                                        (byte) constants[0], (byte) constants[24]
                                }), StringDecoder.decodeBytePairs(new byte[] {
                                        (byte) constants[0], (byte) constants[7],
                                        (byte) constants[0], (byte) constants[93],
                                        (byte) constants[0], (byte) constants[43],
                                        (byte) constants[0], (byte) constants[24],
                                        (byte) constants[0], (byte) constants[13],
                                        (byte) constants[0], (byte) constants[19],
                                        (byte) constants[0], (byte) constants[94],
                                        (byte) constants[0], (byte) constants[95],
                                        (byte) constants[0], (byte) constants[96],
                                        (byte) constants[0], (byte) constants[77],
                                        (byte) constants[0], (byte) constants[13],
                                        (byte) constants[0], (byte) constants[65]
                                })));
                                // Field 0 becomes the name and field 1 the value, both kept as
                                // text.
                                AppMidlet.recordNames[index] = fields[constants[0]];
                                AppMidlet.recordValues[index] = fields[constants[5]];
                                // Fields 2 and 3 are parsed as short and byte. Text out of range,
                                // such as 300 in the byte column, throws NumberFormatException.
                                AppMidlet.recordShorts[index] = Short.parseShort(fields[constants[1]]);
                                AppMidlet.recordBytes[index] = Byte.parseByte(fields[constants[2]]);
                                // The int array just holds each record's own position, so a
                                // three-record reply stores 0, 1 and 2.
                                AppMidlet.recordInts[index] = index;
                                index++;
                            }
                            // Saving, purging the stores, building the screens and entering the
                            // lobby happen only after every record has parsed. running is cleared
                            // last, so the loop ends only when all of these steps succeeded.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            running = constants[0] != 0;
                        } catch (Exception exception) {
                            // A parse failure leaves both running and authenticated true. The next
                            // pass reconnects, writes nothing and reads the whole reply again.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                                    (byte) constants[0], (byte) constants[19],
                                    (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[69],
                                    (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[71],
                                    (byte) constants[0], (byte) constants[24],
                                    (byte) constants[0], (byte) constants[7],
                                    (byte) constants[0], (byte) constants[19]
                            }),
                                    StringDecoder.decodeBytePairs(new byte[] {
                                            (byte) constants[0], (byte) constants[51],
                                            (byte) constants[0], (byte) constants[98],
                                            (byte) constants[0], (byte) constants[37],
                                            (byte) constants[0], (byte) constants[99],
                                            (byte) constants[0], (byte) constants[80],
                                            (byte) constants[0], (byte) constants[73],
                                            (byte) constants[0], (byte) constants[11],
                                            (byte) constants[0], (byte) constants[40],
                                            (byte) constants[0], (byte) constants[100],
                                            (byte) constants[0], (byte) constants[8],
                                            (byte) constants[0], (byte) constants[27],
                                            (byte) constants[0], (byte) constants[75],
                                            (byte) constants[0], (byte) constants[95],
                                            (byte) constants[0], (byte) constants[101],
                                            (byte) constants[0], (byte) constants[81],
                                            (byte) constants[0], (byte) constants[37],
                                            (byte) constants[0], (byte) constants[72],
                                            (byte) constants[0], (byte) constants[51],
                                            (byte) constants[0], (byte) constants[79],
                                            (byte) constants[0], (byte) constants[92],
                                            (byte) constants[0], (byte) constants[76],
                                            (byte) constants[0], (byte) constants[78],
                                            (byte) constants[0], (byte) constants[26],
                                            (byte) constants[0], (byte) constants[86],
                                            (byte) constants[0], (byte) constants[97],
                                            (byte) constants[0], (byte) constants[102],
                                            (byte) constants[0], (byte) constants[7],
                                            (byte) constants[0], (byte) constants[91],
                                            (byte) constants[0], (byte) constants[26],
                                            (byte) constants[0], (byte) constants[37],
                                            (byte) constants[0], (byte) constants[106],
                                            (byte) constants[0], (byte) constants[94],
                                            (byte) constants[0], (byte) constants[96],
                                            (byte) constants[0], (byte) constants[11],
                                            (byte) constants[0], (byte) constants[94],
                                            (byte) constants[0], (byte) constants[87],
                                            (byte) constants[0], (byte) constants[67],
                                            (byte) constants[0], (byte) constants[73],
                                            (byte) constants[0], (byte) constants[95],
                                            (byte) constants[0], (byte) constants[16],
                                            (byte) constants[0], (byte) constants[48],
                                            (byte) constants[0], (byte) constants[80],
                                            (byte) constants[0], (byte) constants[88],
                                            (byte) constants[0], (byte) constants[65]
                                    })));
                        }
                    } else {
                        // When the first line does not match, the next line the server sends is
                        // shown as the alert text. running stays true and authenticated false, so
                        // the next pass sends the address again.
                        GameCanvas.showAlert(bufferedReader.readLine());
                    }
                } catch (Exception exception) {
                    // Connection, read and count-parsing failures are logged and a fixed decoded
                    // message is shown, after which the loop continues once the next pause has
                    // passed.
                    exception.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                            (byte) constants[0], (byte) constants[84],
                            (byte) constants[0], (byte) constants[48],
                            (byte) constants[0], (byte) constants[7],
                            (byte) constants[0], (byte) constants[71],
                            (byte) constants[0], (byte) constants[89],
                            (byte) constants[0], (byte) constants[69],
                            (byte) constants[0], (byte) constants[54],
                            (byte) constants[0], (byte) constants[84]
                    }),
                            StringDecoder.decodeBytePairs(new byte[] {
                                    (byte) constants[0], (byte) constants[26],
                                    (byte) constants[0], (byte) constants[98],
                                    (byte) constants[0], (byte) constants[101],
                                    (byte) constants[0], (byte) constants[111],
                                    (byte) constants[0], (byte) constants[37],
                                    (byte) constants[0], (byte) constants[75],
                                    (byte) constants[0], (byte) constants[111],
                                    (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[37],
                                    (byte) constants[0], (byte) constants[102],
                                    (byte) constants[0], (byte) constants[76],
                                    (byte) constants[0], (byte) constants[102],
                                    (byte) constants[0], (byte) constants[29],
                                    (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[96],
                                    (byte) constants[0], (byte) constants[100],
                                    (byte) constants[0], (byte) constants[54],
                                    (byte) constants[0], (byte) constants[80],
                                    (byte) constants[0], (byte) constants[67],
                                    (byte) constants[0], (byte) constants[100],
                                    (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[77],
                                    (byte) constants[0], (byte) constants[13],
                                    (byte) constants[0], (byte) constants[11],
                                    (byte) constants[0], (byte) constants[74],
                                    (byte) constants[0], (byte) constants[97],
                                    (byte) constants[0], (byte) constants[86],
                                    (byte) constants[0], (byte) constants[116],
                                    (byte) constants[0], (byte) constants[26],
                                    (byte) constants[0], (byte) constants[90],
                                    (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[115],
                                    (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[112],
                                    (byte) constants[0], (byte) constants[80],
                                    (byte) constants[0], (byte) constants[101],
                                    (byte) constants[0], (byte) constants[102],
                                    (byte) constants[0], (byte) constants[112],
                                    (byte) constants[0], (byte) constants[11],
                                    (byte) constants[0], (byte) constants[16],
                                    (byte) constants[0], (byte) constants[95],
                                    (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[99],
                                    (byte) constants[0], (byte) constants[97],
                                    (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[113],
                                    (byte) constants[0], (byte) constants[88],
                                    (byte) constants[0], (byte) constants[102],
                                    (byte) constants[0], (byte) constants[98],
                                    (byte) constants[0], (byte) constants[82],
                                    (byte) constants[0], (byte) constants[26],
                                    (byte) constants[0], (byte) constants[82],
                                    (byte) constants[0], (byte) constants[65],
                                    (byte) constants[0], (byte) constants[65]
                            })));
                }
            } catch (Exception exception) {
                // try again on the next pass
            }
        }
    }

    /**
     * Returns null instead of throwing when the socket cannot be created, so a caller must check
     * the result before using it.
     */
    public static Socket openSocket(final String ip, final int port) {
        Socket socket = null;
        try {
            socket = new Socket(ip, port);
        } catch (Exception exception) {
        }
        return socket;
    }

    /**
     * Has no field initializer, so the array built in the static block is not overwritten when
     * later static declarations run. After clears() it is null, and any member that reads it
     * throws until initStatics runs again.
     */
    private static int[] constants;
    /**
     * Small predicates that wrap plain comparisons. isNotSame compares references, not string
     * contents.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }
    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }
    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
        }

    private static boolean isPositive(int i) {
        return i > 0;
    }
    /**
     * Builds the 124-slot table that every other member indexes, and must run before any of them.
     */
    private static void initConstants() {
        constants = new int[124];
        // Evaluates to 64 & ~64, which is 0. With constants[5] equal to 1, the pattern flag ?
        // constants[5] : constants[0] turns a boolean into 1 or 0, and constants[0] != 0 stands
        // for false.
        constants[0  ] =   (1 << (3 << 1)) & ((1 << ((3 << 1)) ^ ~0));;
        constants[1  ] = (1 << 1);;
        constants[2  ] = 3;;
        constants[3  ] = 36;
        constants[4  ] =   3 << 1;;
        constants[5  ] = 1;;
        constants[6  ] =  1 << (1 << (1 << 1));;
        constants[7  ] = 52;
        constants[8  ] = 49;
        constants[9  ] = (1 << (1 << 1));;
        constants[10  ] = 5;
        constants[11  ] = 98;
        constants[12  ] = 7;
        constants[13  ] = (3 << (1 << (1 << 1)));;
        constants[14  ] =   (1 << (1 << 1)) << 1;;
        constants[15  ] = 9;
        constants[16  ] = 56;
        constants[17  ] = 10;
        constants[18  ] = 11;
        constants[19  ] = 51;
        constants[20  ] = 12;
        constants[21  ] = 13;
        constants[22  ] = 14;
        constants[23  ] = 15;
        constants[24  ] = 54;
        constants[25  ] = 69;
        constants[26  ] = 104;
        constants[27  ] = 77;
        constants[28  ] = 103;
        constants[29  ] = 80;
        constants[30  ] = 117;
        constants[31  ] = 83;
        constants[32  ] = 17;
        constants[33  ] = 18;
        constants[34  ] = 19;
        constants[35  ] = 20;
        constants[36  ] = 21;
        constants[37  ] = 118;
        constants[38  ] = 22;
        constants[39  ] = 23;
        constants[40  ] = 82;
        constants[41  ] = 24;
        constants[42  ] = 25;
        constants[43  ] = 72;
        constants[44  ] = 26;
        constants[45  ] = 27;
        constants[46  ] = 28;
        constants[47  ] = 29;
        constants[48  ] = 50;
        constants[49  ] = 30;
        constants[50  ] = 31;
        constants[51  ] = 43;
        constants[52  ] = 32;
        constants[53  ] = 33;
        constants[54  ] = 53;
        constants[55  ] = 34;
        constants[56  ] = 35;
        constants[57  ] = 37;
        constants[58  ] = 38;
        constants[59  ] = 39;
        constants[60  ] = 40;
        constants[61  ] = 41;
        constants[62  ] = 42;
        constants[63  ] = 44;
        constants[64  ] = 45;
        constants[65  ] = 61;
        constants[66  ] = 46;
        constants[67  ] = 47;
        // Port passed to SocketFactory.openSocket on every pass of runUpdateLoop.
        constants[68  ] = 8080;
        constants[69  ] = 97;
        constants[70  ] = 100;
        constants[71  ] = 102;
        constants[72  ] = 90;
        constants[73  ] = 73;
        constants[74  ] = 78;
        constants[75  ] = 114;
        constants[76  ] = 109;
        constants[77  ] = 79;
        constants[78  ] = 107;
        constants[79  ] = 55;
        constants[80  ] = 108;
        constants[81  ] = 115;
        constants[82  ] = 81;
        constants[83  ] = 119;
        constants[84  ] = 57;
        constants[85  ] = 86;
        constants[86  ] = 121;
        constants[87  ] = 111;
        constants[88  ] = 85;
        constants[89  ] = 99;
        constants[90  ] = 84;
        constants[91  ] = 106;
        constants[92  ] = 101;
        constants[93  ] = 67;
        constants[94  ] = 113;
        constants[95  ] = 65;
        constants[96  ] = 120;
        constants[97  ] = 88;
        constants[98  ] = 116;
        constants[99  ] = 105;
        constants[100  ] = 122;
        constants[101  ] = 112;
        constants[102  ] = 71;
        constants[103  ] = 58;
        constants[104  ] = 59;
        constants[105  ] = 60;
        constants[106  ] = 66;
        constants[107  ] = 62;
        constants[108  ] = 63;
        constants[109  ] = 64;
        constants[110  ] = 68;
        constants[111  ] = 70;
        constants[112  ] = 74;
        constants[113  ] = 75;
        constants[114  ] = 76;
        constants[115  ] = 87;
        constants[116  ] = 110;
        constants[117  ] = 89;
        constants[118  ] = 91;
        constants[119  ] = 92;
        constants[120  ] = 93;
        constants[121  ] = 94;
        constants[122  ] = 95;
        constants[123  ] = 96;
    }
    /**
     * Resets every static field, including the constants table. Nothing in the class can be used
     * afterwards until initStatics is called again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        entries = null;
        requestSent = false;
        constants = null;
    }
}
