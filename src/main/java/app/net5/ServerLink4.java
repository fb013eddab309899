/*
 * Runs a one-line scrolling ticker and a server exchange that retries until it succeeds, all on
 * shared static state. Callers add text through enqueue, which drops repeats of the shown or last
 * queued entry and merges names whose first 8 characters match. update advances the ticker once
 * per tick through slide-in, hold, scroll, pause and fetch phases, and render draws the current
 * entry at the x position update computed. run loops on the calling thread until a server reply
 * has been fully parsed, then fills item tables and response lists held by other classes. The
 * static initializer must fill the constants table before any other method runs, and clears resets
 * all of this state.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerLink4 {
    /**
     * Entries waiting to be shown, oldest at index 0. update takes from the front, and enqueue
     * adds at the back or lengthens the last entry.
     */
    private static ServerList queue;
    /**
     * Entry being shown, or null once the queue has run dry; render draws nothing while it is
     * null.
     */
    private static NetworkClient4 current;
    /**
     * Ticker phase, one of 0, 2, 3, 4 or 5 as set in this class; it starts at 5.
     */
    private static int state;
    /**
     * Ticks spent in the hold or pause phase, reset to 0 on each phase change.
     */
    private static int counter;
    /**
     * X coordinate of the text's left end in pixels; it goes negative while scrolling.
     */
    private static int position;
    /**
     * Pixel width of current's text, measured once when the entry is fetched.
     */
    private static int width;
    /**
     * Resting x for the text after sliding in: 2 by default, and 1 once a 128-wide screen is seen.
     */
    private static int target;
    /**
     * Used by render as the band's height: 15 at start, 20 on pointer devices, and 0 there when
     * the queue empties.
     */
    public static int alpha;
    /**
     * Keeps run looping; run clears it after a complete reply has been processed.
     */
    public static boolean running;
    /**
     * True only when the first reply line of the current pass matched the expected fixed string.
     */
    public static boolean authenticated;
    /**
     * Player strings from the server reply, trimmed and appended in reply order.
     */
    public static ServerList messages;
    /**
     * Set once the address line has been sent, which stops run from opening the quit dialog on
     * later passes.
     */
    public static boolean greeted;
    private static int[] constants;

    static {
        Static.regClass(113);
        // initFields fills constants first, because every other starting value is read from that
        // table.
        initFields();
    }

    public ServerLink4() {
    }

    /**
     * Draws nothing while no entry is current. The band starts 16 pixels down when a session is
     * open and at 0 otherwise, and it spans the full screen width.
     */
    public static void render(CanvasClient graphics) {
        int currentX = isNonZero(GameScreen2.sessionOpen ? 1 : 0) ? constants[0] : constants[1];
        int screenWidth = GameScreen2.screenWidth;
        if (isNotNull(current)) {
            graphics.setClip(constants[1], constants[1], GameScreen2.screenWidth, GameScreen2.screenHeight);
            if (isZero(GameScreen2.hasPointer ? 1 : 0)) {
                // Without a pointer, a frame is drawn 4 pixels above the band, 10 pixels wider and
                // 8 pixels taller. With a pointer, a plain rectangle filled with color 0 is used
                // instead.
                Renderer.drawFrame(constants[2], currentX - constants[3], screenWidth + constants[4], alpha + constants[5], graphics);
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                graphics.setColor(constants[1]);
                graphics.fillRect(constants[1], currentX, screenWidth, alpha);
            }
            // This second clip cuts the text to the band plus 5 pixels, so text scrolled past
            // either side is trimmed at the screen edges.
            graphics.setClip(constants[1], currentX, screenWidth, alpha + constants[6]);
            // The text goes at x = position and 5 pixels below the band's top; position is the
            // only coordinate update moves.
            current.mode.drawText(graphics, current.name, position, currentX + constants[6], constants[1]);
        }
    }

    // Ticker state machine: 0 slide in, 2 hold, 3 scroll, 4 pause, 5 fetch next entry.
    public static void update() {
        // On pointer devices the band height is forced back to 20 on every tick, which undoes the
        // 0 set when the queue empties.
        if (isNonZero(GameScreen2.hasPointer ? 1 : 0)) {
            alpha = constants[7];
        }

        if (isZero(state)) {
            // Each tick eases a third of the remaining distance toward target, with integer
            // division rounding toward zero. From 128 with target 2 the positions run 86, 58, 40,
            // 28, 20, 14, 10, 8, 6, 5, 4; at 4, 4 − 2 < 3 snaps it to target + 2 and starts the
            // hold. A gap of 3 or more still moves at least 1, so the slide never stalls.
            position += (target - position) / constants[8];
            if (isLess(position - target, constants[8])) {
                position = target + constants[9];
                state = constants[9];
                counter = constants[1];
            }

        } else if (isEqual(state, constants[9])) {
            // Hold lasts until counter exceeds the entry's level, so a level of 5 keeps the text
            // still for 6 ticks.
            counter += constants[10];
            if (isGreater(counter, current.level)) {
                state = constants[8];
                counter = constants[1];
            }

        } else if (isEqual(state, constants[8])) {
            // The text moves 2 pixels per tick while its right end is at or right of target +
            // screenWidth − 160, and 6 once it is left of that mark. With a 240-wide screen and
            // target 2, the mark is 82.
            if (isLess(position + width, target + GameScreen2.screenWidth - constants[11])) {
                position -= constants[12];
                "".length();
                if ("   ".length() <= " ".length() << " ".length()) {
                    return;
                }
            } else {
                position -= constants[9];
            }

            // Scrolling ends only when the whole text, right end included, is left of target.
            if (isLess(position + width, target)) {
                state = constants[3];
                counter = constants[1];
            }

        } else if (isEqual(state, constants[3])) {
            // The pause after scrolling ends when counter exceeds 10, which takes 11 ticks.
            counter += constants[10];
            if (isGreater(counter, constants[4])) {
                state = constants[6];
                counter = constants[1];
            }

        } else if (isEqual(state, constants[6])) {
            // A duplicate of the shown text is dropped with state left at 5, so the next tick
            // tries the entry after it. With the queue empty, current becomes null and state stays
            // 5, so every tick polls the queue again.
            if (isPositive(queue.size())) {
                NetworkClient4 next = (NetworkClient4) queue.firstElement();
                queue.removeElementAt(constants[1]);
                if (isNotNull(current) && isNonZero(next.name.equals(current.name) ? 1 : 0)) {
                    return;
                }

                // A new entry restarts the slide-in from the right screen edge.
                current = next;
                width = next.mode.measureWidth(current.name);
                counter = constants[1];
                state = constants[1];
                position = GameScreen2.screenWidth;
            } else {
                current = null;
                if (isNonZero(GameScreen2.hasPointer ? 1 : 0)) {
                    alpha = constants[1];
                }
            }
        }

    }

    /**
     * Uses action to record whether name becomes a new queue entry (0) or is absorbed (1). It is
     * absorbed when it equals the shown or last queued name, or when it has at least 8 characters
     * whose first 8 match the shown entry (during slide-in or hold) or else the last queued entry.
     * A merge appends only the part after the common prefix, preceded by a fixed string.
     */
    public static void enqueue(String name, int level, BitmapFont font) {
        String currentName = name;
        int action;
        if (isNotNull(current) && isNotNull(current.name) && isNonZero(name.equals(current.name) ? 1 : 0)) {
            action = constants[10];
            "".length();
            if (null != null) {
                return;
            }
        } else if (isPositive(queue.size()) && isNonZero(name.equals(((NetworkClient4) queue.lastElement()).name) ? 1 : 0)) {
            action = constants[10];
            "".length();
            if (-" ".length() == "   ".length()) {
                return;
            }
        } else if (isAtLeast(name.length(), constants[5])) {
            // Entries sharing the first 8 characters are merged instead of queued again.
            if (isNotNull(current) && isNotNull(current.name) && isLess(state, constants[8]) && isAtLeast(current.name.length(), constants[5]) && isNonZero(name.substring(constants[1], constants[5]).equals(current.name.substring(constants[1], constants[5])) ? 1 : 0)) {
                // Indices 0 to 7 are already known to be equal, so the scan resumes at 7 and stops
                // at the first index that differs. For shown "ABCDEFGHxy" and new "ABCDEFGHzw" it
                // stops at 8, so "zw" is appended.
                int i = constants[13];
                while (isLess(i, currentName.length()) && isLess(i, current.name.length()) && isEqual(currentName.charAt(i), current.name.charAt(i))) {
                    i++;
                }

                String suffix = currentName.substring(i, currentName.length());
                current.name = current.name + StringDecryptor.decryptBlowfish(
                        StringDecryptor.bytesToChars(new byte[]{0, 48, 0, 97, 0, 48, 0, 55, 0, 102, 0, 54, 0, 53, 0, 57}),
                        StringDecryptor.bytesToChars(new byte[]{0, 70, 0, 82, 0, 122, 0, 97, 0, 116, 0, 121, 0, 72, 0, 107,
                                0, 117, 0, 113, 0, 81, 0, 61})) + suffix;
                // The merged entry returns to hold with counter 0, so the longer text stays still
                // for its full level again. If it was still sliding in, it stops wherever it is.
                state = constants[9];
                counter = constants[1];
                action = constants[10];
                "".length();
                if ((" ".length() << (0x4a ^ 0x4f) & ~(" ".length() << (0x21 ^ 0x24))) == " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            } else {
                String lastName;
                // A new entry is queued when nothing is waiting, when the last queued name is
                // shorter than 8 characters, or when its first 8 characters differ from name's.
                if (!isPositive(queue.size()) || !isAtLeast((lastName = ((NetworkClient4) queue.lastElement()).name).length(), constants[5]) || isZero(name.substring(constants[1], constants[5]).equals(lastName.substring(constants[1], constants[5])) ? 1 : 0)) {
                    action = constants[1];
                } else {
                    // Same prefix scan, but against the last queued name. That entry grows and no
                    // entry is added, so a run of similar names collapses into one queue entry.
                    int i = constants[13];
                    while (isLess(i, currentName.length()) && isLess(i, lastName.length()) && isEqual(currentName.charAt(i), lastName.charAt(i))) {
                        i++;
                    }

                    currentName = currentName.substring(i, currentName.length());
                    ((NetworkClient4) queue.lastElement()).name = (new StringBuffer(String.valueOf(lastName))).append(StringDecryptor.decryptBlowfish(
                            StringDecryptor.bytesToChars(new byte[]{0, 48, 0, 97, 0, 48, 0, 55, 0, 102, 0, 54, 0, 53, 0, 57}),
                            StringDecryptor.bytesToChars(new byte[]{0, 70, 0, 82, 0, 122, 0, 97, 0, 116, 0, 121, 0, 72, 0, 107,
                                    0, 117, 0, 113, 0, 81, 0, 61}))).append(currentName).toString();
                    action = constants[10];
                    "".length();
                    if (((0x70 ^ 0x77) & ~(0xba ^ 0xbd)) > "   ".length()) {
                        return;
                    }
                }
            }
        } else {
            // Names shorter than 8 characters that match neither the shown nor the last queued
            // name are always queued.
            action = constants[1];
        }

        if (isZero(action)) {
            // A 128-pixel-wide screen moves the resting x to 1 for all later slide-ins; otherwise
            // target is left as it is.
            if (isEqual(GameScreen2.screenWidth, constants[45])) {
                target = constants[10];
            }

            // The oldest entry is dropped when more than 10 are waiting, so after this add the
            // queue holds at most 11.
            if (isGreater(queue.size(), constants[4])) {
                queue.removeElementAt(constants[1]);
            }

            queue.addElement(new NetworkClient4(name, font, level));
        }

    }

    /**
     * Blocks the calling thread until running turns false, and running is checked only at the top
     * of each pass. Each pass sleeps 3120 ms before connecting, so a failed pass is retried about
     * three seconds after the next pass begins.
     */
    public static void run() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Until the address line has been sent once, each pass opens the quit dialog. A
                // failure before the send therefore opens it again on the next pass.
                if (isZero(greeted ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }

                Thread.sleep(3120L);
                String server = StringDecryptor.decryptBlowfish(
                        StringDecryptor.bytesToChars(new byte[]{0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54}),
                        StringDecryptor.bytesToChars(new byte[]{0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54,
                                0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49,
                                0, 118, 0, 103, 0, 61, 0, 61}));

                // try-with-resources closes the socket whenever the pass leaves this block,
                // normally or by exception; the port passed is 8080 from the table.
                try (Socket socket = SocketFactory.connect(server, constants[82])) {
                    // The writer flushes automatically because constants[10] is 1, so println
                    // reaches the server without an explicit flush. The reader and writer use the
                    // same character set name.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecryptor.decryptBlowfish(
                            StringDecryptor.bytesToChars(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}),
                            StringDecryptor.bytesToChars(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109,
                                    0, 79, 0, 53, 0, 107, 0, 61}))), constants[10] != 0);
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecryptor.decryptBlowfish(
                            StringDecryptor.bytesToChars(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}),
                            StringDecryptor.bytesToChars(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109,
                                    0, 79, 0, 53, 0, 107, 0, 61}))));
                    // The address is sent only while not yet authenticated. Each pass starts
                    // unauthenticated because its connection is new.
                    authenticated = constants[1] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        out.println(GameScreen3.serverAddress);
                        greeted = constants[10] != 0;
                    }

                    // If the stream ends, readLine returns null and trim throws; the catch further
                    // down handles it and shows its fixed dialog.
                    String argument = in.readLine().trim();
                    authenticated = argument.equals(StringDecryptor.decryptBlowfish(
                            StringDecryptor.bytesToChars(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}),
                            StringDecryptor.bytesToChars(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                                    0, 79, 0, 119, 0, 103, 0, 61})));
                    // After a matching first line, the reply is read strictly in order: heading, a
                    // decimal line count, that many content lines, footer, item list and player
                    // list. A count that is not numeric throws NumberFormatException, which the
                    // same catch handles.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String heading = in.readLine();
                        int lineCount = Integer.parseInt(in.readLine());
                        StringBuffer content = new StringBuffer();

                        // The same fixed string follows every content line, the last one included;
                        // a count of 0 leaves content empty.
                        for (int i = constants[1]; isLess(i, lineCount); ++i) {
                            content.append(in.readLine()).append(StringDecryptor.decryptBlowfish(
                                    StringDecryptor.bytesToChars(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}),
                                    StringDecryptor.bytesToChars(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                                            0, 78, 0, 50, 0, 85, 0, 61})));
                        }

                        String footer = in.readLine();
                        String itemData = in.readLine();
                        String payload = in.readLine();
                        // Players and items are split on the same fixed string.
                        String[] players = GameLoop.splitString(payload, StringDecryptor.decryptBlowfish(
                                StringDecryptor.bytesToChars(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                StringDecryptor.bytesToChars(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                        0, 53, 0, 104, 0, 103, 0, 61})));

                        // activeMenu is cleared before parsing, so the menu is gone even if the
                        // item list then fails.
                        GameScreen2.activeMenu = null;

                        try {
                            // Each item needs at least four fields: name, value, a short size and
                            // a byte type; its id is its index. Too few fields or an out-of-range
                            // number throws, and the catch below handles it. The new arrays
                            // replace the old ones before the loop, so a failure leaves them
                            // filled only up to the failing item.
                            String[] items = GameLoop.splitString(itemData, StringDecryptor.decryptBlowfish(
                                    StringDecryptor.bytesToChars(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                    StringDecryptor.bytesToChars(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                            0, 53, 0, 104, 0, 103, 0, 61})));
                            MainApp.itemNames = new String[items.length];
                            MainApp.itemValues = new String[items.length];
                            MainApp.itemSizes = new short[items.length];
                            MainApp.itemTypes = new byte[items.length];
                            MainApp.itemIds = new int[items.length];

                            for (int i = constants[1]; isLess(i, items.length); ++i) {
                                String item = items[i].trim();
                                String[] slices = GameLoop.splitString(item, StringDecryptor.decryptBlowfish(
                                        StringDecryptor.bytesToChars(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}),
                                        StringDecryptor.bytesToChars(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                                                0, 120, 0, 79, 0, 48, 0, 61})));
                                MainApp.itemNames[i] = slices[constants[1]];
                                MainApp.itemValues[i] = slices[constants[10]];
                                MainApp.itemSizes[i] = Short.parseShort(slices[constants[9]]);
                                MainApp.itemTypes[i] = Byte.parseByte(slices[constants[8]]);
                                MainApp.itemIds[i] = i;
                            }

                            // Three entries are added in this order once the item list has parsed,
                            // so a retried pass does not add them again.
                            MainCanvas.responseList.addElement(heading);
                            MainCanvas.responseList.addElement(content.toString());
                            MainCanvas.responseList.addElement(footer);
                            // Players are appended only after item parsing has succeeded.
                            for (int i = constants[1]; isLess(i, players.length); ++i) {
                                messages.addElement(players[i].trim());
                            }

                            // These calls run only when every item parsed. Clearing running
                            // afterwards ends the loop, so a successful reply is processed once.
                            MainApp.saveItems();
                            NetworkClient6.purgeRecords();
                            GameScreen2.initScreens();
                            GameScreen2.titleState.refresh();
                            running = constants[1] != 0;
                        } catch (Exception ex) {
                            GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(
                                    StringDecryptor.bytesToChars(new byte[]{0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51}),
                                    StringDecryptor.bytesToChars(new byte[]{0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82,
                                            0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101,
                                            0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113,
                                            0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61})));
                        }
                    } else {
                        // After a non-matching first line, the next line is shown in the dialog as
                        // it arrives; running stays set, so the exchange is tried again.
                        GameScreen2.openInfoDialog(in.readLine());
                    }
                } catch (Exception ex) {
                    // Connection and read errors print a stack trace and show a fixed dialog, then
                    // the loop continues.
                    ex.printStackTrace();
                    GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(
                            StringDecryptor.bytesToChars(new byte[]{0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57}),
                            StringDecryptor.bytesToChars(new byte[]{0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119,
                                    0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47,
                                    0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84,
                                    0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111,
                                    0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61})));
                }
            } catch (Exception ex) {
                // ignored; the loop retries on the next pass
            }
        }

    }

    /**
     * state 5 makes the first update poll the queue at once, and alpha 15 is the band height until
     * update raises it on pointer devices.
     */
    private static void initFields() {
        initConstants();
        queue = new ServerList();
        state = constants[6];
        target = constants[9];
        alpha = constants[25];
        messages = new ServerList();
    }

    /**
     * The Socket constructor connects at once. Any failure, including an unknown host or a refused
     * connection, returns null, so callers must test the result.
     */
    public static Socket connect(String address, int port) {
        try {
            return new Socket(address, port);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Fills a fixed table that this class reads by index. Some entries serve as plain numbers,
     * such as constants[1] as 0 for resets and indexes, and constants[10] as 1 for counter steps
     * and true flags, so changing one value changes every place that reads that index.
     */
    private static void initConstants() {
        constants = new int[127];
        constants[0] = 16;
        constants[1] = 0;
        constants[2] = -6;
        constants[3] = 4;
        constants[4] = 10;
        constants[5] = 8;
        constants[6] = 5;
        constants[7] = 20;
        constants[8] = 3;
        constants[9] = 2;
        constants[10] = 1;
        constants[11] = 160;
        constants[12] = 6;
        constants[13] = 7;
        constants[14] = 48;
        constants[15] = 97;
        constants[16] = 55;
        constants[17] = 9;
        constants[18] = 102;
        constants[19] = 11;
        constants[20] = 54;
        constants[21] = 12;
        constants[22] = 13;
        constants[23] = 53;
        constants[24] = 14;
        constants[25] = 15;
        constants[26] = 57;
        constants[27] = 24;
        constants[28] = 70;
        constants[29] = 82;
        constants[30] = 122;
        constants[31] = 116;
        constants[32] = 121;
        constants[33] = 72;
        constants[34] = 107;
        constants[35] = 17;
        constants[36] = 117;
        constants[37] = 18;
        constants[38] = 19;
        constants[39] = 113;
        constants[40] = 21;
        constants[41] = 81;
        constants[42] = 22;
        constants[43] = 23;
        constants[44] = 61;
        constants[45] = 128;
        constants[46] = 52;
        constants[47] = 49;
        constants[48] = 98;
        constants[49] = 56;
        constants[50] = 51;
        constants[51] = 69;
        constants[52] = 104;
        constants[53] = 77;
        constants[54] = 103;
        constants[55] = 80;
        constants[56] = 83;
        constants[57] = 118;
        constants[58] = 25;
        constants[59] = 26;
        constants[60] = 27;
        constants[61] = 28;
        constants[62] = 29;
        constants[63] = 50;
        constants[64] = 30;
        constants[65] = 31;
        constants[66] = 43;
        constants[67] = 32;
        constants[68] = 33;
        constants[69] = 34;
        constants[70] = 35;
        constants[71] = 36;
        constants[72] = 37;
        constants[73] = 38;
        constants[74] = 39;
        constants[75] = 40;
        constants[76] = 41;
        constants[77] = 42;
        constants[78] = 44;
        constants[79] = 45;
        constants[80] = 46;
        constants[81] = 47;
        constants[82] = 8080;
        constants[83] = 100;
        constants[84] = 90;
        constants[85] = 73;
        constants[86] = 78;
        constants[87] = 114;
        constants[88] = 109;
        constants[89] = 79;
        constants[90] = 108;
        constants[91] = 115;
        constants[92] = 119;
        constants[93] = 86;
        constants[94] = 111;
        constants[95] = 85;
        constants[96] = 99;
        constants[97] = 84;
        constants[98] = 106;
        constants[99] = 101;
        constants[100] = 67;
        constants[101] = 65;
        constants[102] = 120;
        constants[103] = 88;
        constants[104] = 105;
        constants[105] = 112;
        constants[106] = 71;
        constants[107] = 58;
        constants[108] = 59;
        constants[109] = 60;
        constants[110] = 66;
        constants[111] = 62;
        constants[112] = 63;
        constants[113] = 64;
        constants[114] = 68;
        constants[115] = 74;
        constants[116] = 75;
        constants[117] = 76;
        constants[118] = 87;
        constants[119] = 110;
        constants[120] = 89;
        constants[121] = 91;
        constants[122] = 92;
        constants[123] = 93;
        constants[124] = 94;
        constants[125] = 95;
        constants[126] = 96;
    }

    /**
     * Each comparison helper wraps one operator; booleans reach isZero and isNonZero as 1 or 0
     * through a conditional expression.
     */
    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Returns every static field to its Java default, including a null queue, messages and
     * constants. The static initializer does not run again, so render, update and enqueue throw
     * NullPointerException until these fields are set up again.
     */
    public static void clears() {
        queue = null;
        current = null;
        state = 0;
        counter = 0;
        position = 0;
        width = 0;
        target = 0;
        alpha = 0;
        running = false;
        authenticated = false;
        messages = null;
        greeted = false;
        constants = null;
    }
}
