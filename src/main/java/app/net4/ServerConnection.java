/*
 * Holds a static connection target (host, optional subtitle, level, compact flag) that render
 * draws as a framed label on the game screen, and runs a polling loop that exchanges lines with a
 * remote server over a socket. connectLoop waits, connects, and sends GameScreen3.outgoingLine
 * until the server's first reply matches an expected token. It then reads a fixed sequence of
 * lines into ClientScreen.results, entries and the AppMidlet item arrays before rebuilding the
 * game views. All state is static and shared, and every method reads the constants table. The
 * static initializer therefore builds that table first, and clears() nulls it, so the class needs
 * initStatics again afterwards.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every member is static, so the program shares one connection state and one set of drawing flags.
 */
public final class ServerConnection {
    /**
     * Gate for render: nothing is drawn while it is false. setTarget sets it true, because
     * constants[0] is 1; reset assigns it from constants[9], and clears sets it false.
     */
    static boolean active;
    /**
     * Host name stored by setTarget. render shows it only when Config.host is null.
     */
    private static String host;
    /**
     * Optional second line drawn under the host in non-compact mode. When it is null, the host is
     * drawn alone.
     */
    private static String subtitle;
    /**
     * Compared against constants[2] in render. In compact mode the label is drawn only while level
     * is less than or equal to that bound.
     */
    public static int level;
    /**
     * Selects the compact layout in render: a cursor plus the host on one line. connectDefault and
     * connectTo turn it on.
     */
    public static boolean compact;
    public static boolean running;
    /**
     * Result of the latest reply check. While it is false, each attempt sends the outgoing line
     * first; once a reply matches, later attempts skip the send.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries from each successful exchange. They are appended and never
     * replaced here, so repeated successes accumulate.
     */
    public static ServerConnection3 entries;
    /**
     * Set once the outgoing line has been written. While it is false, each loop pass calls
     * GameScreen2.showExit.
     */
    public static boolean greeted;
    /**
     * Shared numeric table that every method indexes into. It is built by initConstants and must
     * exist before any other method runs.
     */
    private static int[] constants;

    /**
     * A null host makes the whole call a no-op: active, host, subtitle and level all keep their
     * old values. Otherwise all three arguments are stored and active turns true. compact is never
     * touched here, which is why the two connect methods set it themselves afterwards.
     */
    public static void setTarget(String currentHostName, String recentHostName, int port1) {
        if(isNotNull(currentHostName)) {
            active = constants[0] != 0;
            ServerConnection.host = currentHostName;
            ServerConnection.subtitle = recentHostName;
            ServerConnection.level = port1;
        }
    }

    public static void connectDefault() {
        // If ChatStatus.UI_BOTTOM is null, setTarget ignores the call and only the following
        // compact assignment takes effect.
        setTarget(ChatStatus.UI_BOTTOM, (String)null, constants[1]);
        // constants[0] is 1, so compact becomes true whether or not setTarget accepted the host.
        compact = constants[0] != 0;
    }

    /**
     * Same as connectDefault but with the caller's host, so a null hostName leaves the old target
     * in place while still forcing compact on.
     */
    public static void connectTo(String hostName) {
        setTarget(hostName, (String)null, constants[1]);
        compact = constants[0] != 0;
    }

    /**
     * Draws nothing unless the gate condition holds. When it does, it draws a bevel frame and then
     * chooses one of three layouts: compact (cursor plus host), two lines (host plus subtitle), or
     * the host alone.
     */
    public static void render(ScaledGraphics graphics) {
        // Config.host, when set, overrides the stored host for display only; the field itself is
        // unchanged.
        String shownHost = ServerConnection.host;
        if(isNotNull(Config.host)) {
            shownHost = Config.host;
        }

        // All three parts must hold: active must be set, either compact must be off or level must
        // be at most constants[2], and World.visible must be false. For example, with compact on
        // and level above constants[2], the label is hidden even though active is true.
        if(isNonZero(active ? 1 : 0) && (!isNonZero(compact ? 1 : 0) || isLessOrEqual(level, constants[2])) && isZero(World.visible ? 1 : 0)) {
            // The frame's x is measured back from GameScreen2.cellWidth by constants[3], so the
            // label stays anchored to that width.
            GameHud.drawBevelFrame(GameScreen2.cellWidth - constants[3], constants[4], constants[5], constants[6], graphics);
            if(isNonZero(compact ? 1 : 0)) {
                // The cursor's x moves left by half the host's pixel width (constants[7] is 2)
                // plus constants[4] (10). A host 40 pixels wide puts the cursor at cellWidth - 20
                // - 10 = cellWidth - 30. Wider names push it further left.
                GameScreen2.drawCursor(GameScreen2.cellWidth - Font.fontO.getWidth(shownHost) / constants[7] - constants[4], constants[8], graphics, constants[9] != 0);
                Font.fontO.drawString(graphics, shownHost, GameScreen2.cellWidth + constants[10], constants[11], constants[7]);
            } else if(isNotNull(subtitle)) {
                // Host and subtitle share the same x and differ only in y (constants[12] versus
                // constants[13]) and in font.
                Font.fontO.drawString(graphics, shownHost, GameScreen2.cellWidth, constants[12], constants[7]);
                Font.fontI.drawString(graphics, subtitle, GameScreen2.cellWidth, constants[13], constants[7]);
            } else {
                // Without a subtitle, the host is drawn at the compact layout's y (constants[11])
                // but at cellWidth without the constants[10] offset.
                Font.fontO.drawString(graphics, shownHost, GameScreen2.cellWidth, constants[11], constants[7]);
            }
        }

    }

    /**
     * Sets host to an empty string rather than null, so the target stays non-null. It also takes
     * level and all three flags from constants[9]. subtitle is cleared, so any later non-compact
     * render draws a single line.
     */
    public static void reset() {
        host = "";
        subtitle = null;
        compact = constants[9] != 0;
        level = constants[9];
        active = constants[9] != 0;
    }

    // Polls the server until a valid reply delivers the entry list and item table.
    public static void connectLoop() {
        while(isNonZero(running ? 1 : 0)) {
            // This outer catch swallows anything thrown by the sleep, showExit or building the
            // address strings, including an interrupt, and the loop simply tries again.
            try {
                if(isZero(greeted ? 1 : 0)) {
                    GameScreen2.showExit();
                }

                // The 3120 ms wait comes before every attempt, including the first, which paces
                // retries after a failed reply check or a network error.
                Thread.sleep(3120L);
                // Each string the loop uses is produced the same way: a key and a ciphertext are
                // each packed from table values, then passed to StringDecoder.decryptBlowfish.
                // This pair yields the server address.
                String hostName = StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[15], (byte)constants[9], (byte)constants[17], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[25], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[32]});
                String address = StringDecoder.decryptBlowfish(hostName, StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[33], (byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[35], (byte)constants[9], (byte)constants[36], (byte)constants[9], (byte)constants[37], (byte)constants[9], (byte)constants[38], (byte)constants[9], (byte)constants[39], (byte)constants[9], (byte)constants[32], (byte)constants[9], (byte)constants[25], (byte)constants[9], (byte)constants[15], (byte)constants[9], (byte)constants[44], (byte)constants[9], (byte)constants[46], (byte)constants[9], (byte)constants[49], (byte)constants[9], (byte)constants[44], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[37], (byte)constants[9], (byte)constants[49], (byte)constants[9], (byte)constants[17], (byte)constants[9], (byte)constants[44], (byte)constants[9], (byte)constants[36], (byte)constants[9], (byte)constants[69], (byte)constants[9], (byte)constants[69]}));
                // The port comes straight from the table and is not passed through the decryption
                // step.
                int port = constants[72];

                try {
                    // SocketUtil.openSocket is used here, not this class's own openSocket.
                    Socket socket = SocketUtil.openSocket(address, port);
                    // Records the exception thrown by the body so the finally block can attach a
                    // close failure to it instead of replacing it.
                    Throwable primaryFailure = null;

                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        String writerKey = StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[73], (byte)constants[9], (byte)constants[74], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[17], (byte)constants[9], (byte)constants[75]});
                        // The writer's charset name is decrypted from the same key and ciphertext
                        // the reader uses, so both directions use one encoding. autoFlush is on
                        // (constants[0] is 1), so println sends the line at once, before the
                        // blocking reads below.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerKey, StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[76], (byte)constants[9], (byte)constants[77], (byte)constants[9], (byte)constants[74], (byte)constants[9], (byte)constants[78], (byte)constants[9], (byte)constants[79], (byte)constants[9], (byte)constants[25], (byte)constants[9], (byte)constants[80], (byte)constants[9], (byte)constants[81], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[82], (byte)constants[9], (byte)constants[69]}))), constants[0] != 0);
                        InputStream inputStream = socket.getInputStream();
                        String readerKey = StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[73], (byte)constants[9], (byte)constants[74], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[17], (byte)constants[9], (byte)constants[75]});
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerKey, StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[76], (byte)constants[9], (byte)constants[77], (byte)constants[9], (byte)constants[74], (byte)constants[9], (byte)constants[78], (byte)constants[9], (byte)constants[79], (byte)constants[9], (byte)constants[25], (byte)constants[9], (byte)constants[80], (byte)constants[9], (byte)constants[81], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[82], (byte)constants[9], (byte)constants[69]}))));
                        // The greeting goes out only while unauthenticated. Once greeted is set,
                        // showExit stops being called on later passes.
                        if(isZero(authenticated ? 1 : 0)) {
                            writer.println(GameScreen3.outgoingLine);
                            greeted = constants[0] != 0;
                        }

                        String serverReply = reader.readLine().trim();
                        String checkPrefix = StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[32], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[25], (byte)constants[9], (byte)constants[32], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[83], (byte)constants[9], (byte)constants[27]});
                        authenticated = serverReply.equals(StringDecoder.decryptBlowfish(checkPrefix, StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[84], (byte)constants[9], (byte)constants[49], (byte)constants[9], (byte)constants[85], (byte)constants[9], (byte)constants[35], (byte)constants[9], (byte)constants[85], (byte)constants[9], (byte)constants[38], (byte)constants[9], (byte)constants[76], (byte)constants[9], (byte)constants[86], (byte)constants[9], (byte)constants[81], (byte)constants[9], (byte)constants[87], (byte)constants[9], (byte)constants[36], (byte)constants[9], (byte)constants[69]})));
                        if(isNonZero(authenticated ? 1 : 0)) {
                            // The reply after the token is read in a fixed order: a first line, a
                            // line count, that many body lines, a third line, an item line, then
                            // an entries line. Reordering these reads would misassign every later
                            // field.
                            String firstLine = reader.readLine();
                            String countText = reader.readLine();
                            // A non-numeric count throws NumberFormatException, which is handled
                            // like any other I/O failure: an alert and a retry, with running still
                            // true.
                            int lineCount = Integer.parseInt(countText);
                            StringBuffer body = new StringBuffer();

                            // A count of zero or less skips the loop and leaves the body empty.
                            for(int lineIndex = constants[9]; isLess(lineIndex, lineCount); ++lineIndex) {
                                StringBuffer appended = body.append(reader.readLine());
                                String lineKey = StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[17], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[73], (byte)constants[9], (byte)constants[15], (byte)constants[9], (byte)constants[83], (byte)constants[9], (byte)constants[17], (byte)constants[9], (byte)constants[88]});
                                // The decrypted separator is appended after every line, including
                                // the last. With two lines "a" and "b", the body becomes "a" + sep
                                // + "b" + sep. If a read returns null, StringBuffer.append adds
                                // the text "null".
                                appended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[89], (byte)constants[9], (byte)constants[74], (byte)constants[9], (byte)constants[90], (byte)constants[9], (byte)constants[83], (byte)constants[9], (byte)constants[91], (byte)constants[9], (byte)constants[80], (byte)constants[9], (byte)constants[37], (byte)constants[9], (byte)constants[78], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[92], (byte)constants[9], (byte)constants[69]})));
                            }

                            String thirdLine = reader.readLine();
                            // Three elements are appended to ClientScreen.results in this order:
                            // the first line, the joined body, and the third line.
                            ClientScreen.results.addElement(firstLine);
                            ClientScreen.results.addElement(body.toString());
                            ClientScreen.results.addElement(thirdLine);
                            String fourthLine = reader.readLine();
                            String entriesLine = reader.readLine();
                            String itemsKey = StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[74], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[93], (byte)constants[9], (byte)constants[15]});
                            String[] entryList = CommandRunner.splitString(entriesLine, StringDecoder.decryptBlowfish(itemsKey, StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[84], (byte)constants[9], (byte)constants[79], (byte)constants[9], (byte)constants[37], (byte)constants[9], (byte)constants[94], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[39], (byte)constants[9], (byte)constants[95], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[36], (byte)constants[9], (byte)constants[69]})));

                            // Entries are added only after the whole header has been read, so a
                            // failure before this point leaves entries unchanged. A failure in the
                            // item step below leaves them already appended.
                            for(int entryIndex = constants[9]; isLess(entryIndex, entryList.length); ++entryIndex) {
                                ServerConnection.entries.addElement(entryList[entryIndex].trim());
                            }

                            // The active dialog is cleared before the item table is parsed, so it
                            // stays cleared even if parsing fails.
                            GameScreen2.activeDialog = null;

                            // This inner catch covers only item parsing and the follow-up refresh.
                            // A failure here shows an alert but leaves running true, so the loop
                            // tries again.
                            try {
                                String items = StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[74], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[93], (byte)constants[9], (byte)constants[15]});
                                String[] itemRows = CommandRunner.splitString(fourthLine, StringDecoder.decryptBlowfish(items, StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[84], (byte)constants[9], (byte)constants[79], (byte)constants[9], (byte)constants[37], (byte)constants[9], (byte)constants[94], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[39], (byte)constants[9], (byte)constants[95], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[36], (byte)constants[9], (byte)constants[69]})));
                                // Five parallel arrays are allocated, all sized to the row count.
                                // Index i in each array describes the same row. They are assigned
                                // to AppMidlet before any row is parsed, so a parse failure leaves
                                // partly filled arrays in place.
                                AppMidlet.itemNames = new String[itemRows.length];
                                AppMidlet.itemValues = new String[itemRows.length];
                                AppMidlet.itemCodes = new short[itemRows.length];
                                AppMidlet.itemTypes = new byte[itemRows.length];
                                AppMidlet.itemIds = new int[itemRows.length];

                                for(int itemIndex = constants[9]; isLess(itemIndex, itemRows.length); ++itemIndex) {
                                    String itemRow = itemRows[itemIndex].trim();
                                    String rowKey = StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[96], (byte)constants[9], (byte)constants[83], (byte)constants[9], (byte)constants[73], (byte)constants[9], (byte)constants[93], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[83], (byte)constants[9], (byte)constants[25], (byte)constants[9], (byte)constants[32]});
                                    // Each row is split on a second delimiter, different from the
                                    // one that separates rows.
                                    String[] rowFields = CommandRunner.splitString(itemRow, StringDecoder.decryptBlowfish(rowKey, StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[15], (byte)constants[9], (byte)constants[97], (byte)constants[9], (byte)constants[49], (byte)constants[9], (byte)constants[32], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[98], (byte)constants[9], (byte)constants[99], (byte)constants[9], (byte)constants[100], (byte)constants[9], (byte)constants[81], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[69]})));
                                    AppMidlet.itemNames[itemIndex] = rowFields[constants[9]];
                                    AppMidlet.itemValues[itemIndex] = rowFields[constants[0]];
                                    AppMidlet.itemCodes[itemIndex] = Short.parseShort(rowFields[constants[7]]);
                                    AppMidlet.itemTypes[itemIndex] = Byte.parseByte(rowFields[constants[16]]);
                                    // The id is simply the row's position, so ids run 0, 1, 2 and
                                    // so on in the order the server sent the rows.
                                    AppMidlet.itemIds[itemIndex] = itemIndex;
                                }

                                // The new items are saved, records are wiped, and the views are
                                // rebuilt and refreshed only after every row has parsed, so the
                                // views are built from a complete table.
                                AppMidlet.saveItems();
                                RecordSync.wipeRecords();
                                GameScreen2.initViews();
                                GameScreen2.mapView.refresh();
                                // running is assigned from constants[9], the same value reset uses
                                // for its flags. This is the loop's own exit, reached only after a
                                // fully successful exchange.
                                running = constants[9] != 0;
                            } catch (Exception ex) {
                                String errorKey = StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[73], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[75], (byte)constants[9], (byte)constants[32], (byte)constants[9], (byte)constants[15], (byte)constants[9], (byte)constants[27]});
                                GameScreen2.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[102], (byte)constants[9], (byte)constants[44], (byte)constants[9], (byte)constants[103], (byte)constants[9], (byte)constants[84], (byte)constants[9], (byte)constants[77], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[46], (byte)constants[9], (byte)constants[104], (byte)constants[9], (byte)constants[17], (byte)constants[9], (byte)constants[35], (byte)constants[9], (byte)constants[79], (byte)constants[9], (byte)constants[99], (byte)constants[9], (byte)constants[105], (byte)constants[9], (byte)constants[85], (byte)constants[9], (byte)constants[44], (byte)constants[9], (byte)constants[76], (byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[83], (byte)constants[9], (byte)constants[96], (byte)constants[9], (byte)constants[80], (byte)constants[9], (byte)constants[82], (byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[90], (byte)constants[9], (byte)constants[101], (byte)constants[9], (byte)constants[106], (byte)constants[9], (byte)constants[15], (byte)constants[9], (byte)constants[95], (byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[44], (byte)constants[9], (byte)constants[110], (byte)constants[9], (byte)constants[98], (byte)constants[9], (byte)constants[100], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[98], (byte)constants[9], (byte)constants[91], (byte)constants[9], (byte)constants[71], (byte)constants[9], (byte)constants[77], (byte)constants[9], (byte)constants[99], (byte)constants[9], (byte)constants[25], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[84], (byte)constants[9], (byte)constants[92], (byte)constants[9], (byte)constants[69]})));
                            }

                        } else {
                            // On a mismatched token, the line after it is shown to the user as the
                            // alert text. The loop then retries, and the greeting is sent again
                            // because authenticated is false.
                            GameScreen2.showAlert(reader.readLine());
                        }
                    } catch (Throwable innerFailure) {
                        primaryFailure = innerFailure;
                        throw innerFailure;
                    } finally {
                        // If the body failed, a failure while closing is added as suppressed so
                        // the original exception survives. If the body succeeded, a close failure
                        // propagates on its own.
                        if(isNotNull(socket)) {
                            if(isNotNull(primaryFailure)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeFailure) {
                                    primaryFailure.addSuppressed(closeFailure);
                                }
                            } else {
                                socket.close();
                            }
                        }

                    }
                } catch (Exception ex) {
                    // Every network, parse or protocol failure ends up here. It prints a stack
                    // trace, shows a fixed decrypted alert, and falls back into the loop for
                    // another attempt.
                    ex.printStackTrace();
                    String reportKey = StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[88], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[15], (byte)constants[9], (byte)constants[75], (byte)constants[9], (byte)constants[93], (byte)constants[9], (byte)constants[73], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[88]});
                    GameScreen2.showAlert(StringDecoder.decryptBlowfish(reportKey, StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[102], (byte)constants[9], (byte)constants[105], (byte)constants[9], (byte)constants[114], (byte)constants[9], (byte)constants[44], (byte)constants[9], (byte)constants[79], (byte)constants[9], (byte)constants[114], (byte)constants[9], (byte)constants[87], (byte)constants[9], (byte)constants[44], (byte)constants[9], (byte)constants[106], (byte)constants[9], (byte)constants[80], (byte)constants[9], (byte)constants[106], (byte)constants[9], (byte)constants[37], (byte)constants[9], (byte)constants[98], (byte)constants[9], (byte)constants[87], (byte)constants[9], (byte)constants[100], (byte)constants[9], (byte)constants[104], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[84], (byte)constants[9], (byte)constants[71], (byte)constants[9], (byte)constants[104], (byte)constants[9], (byte)constants[98], (byte)constants[9], (byte)constants[98], (byte)constants[9], (byte)constants[81], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[78], (byte)constants[9], (byte)constants[101], (byte)constants[9], (byte)constants[90], (byte)constants[9], (byte)constants[119], (byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[94], (byte)constants[9], (byte)constants[83], (byte)constants[9], (byte)constants[118], (byte)constants[9], (byte)constants[87], (byte)constants[9], (byte)constants[115], (byte)constants[9], (byte)constants[84], (byte)constants[9], (byte)constants[105], (byte)constants[9], (byte)constants[106], (byte)constants[9], (byte)constants[115], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[25], (byte)constants[9], (byte)constants[99], (byte)constants[9], (byte)constants[91], (byte)constants[9], (byte)constants[103], (byte)constants[9], (byte)constants[101], (byte)constants[9], (byte)constants[98], (byte)constants[9], (byte)constants[116], (byte)constants[9], (byte)constants[92], (byte)constants[9], (byte)constants[106], (byte)constants[9], (byte)constants[102], (byte)constants[9], (byte)constants[86], (byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[86], (byte)constants[9], (byte)constants[69], (byte)constants[9], (byte)constants[69]})));
                }
            } catch (Exception ex) {
            }
        }

    }

    /**
     * The table must be built before entries is created, because every other method reads
     * constants. The static initializer calls this on class load, and after clears() it must be
     * called again.
     */
    public static void initStatics() {
        initConstants();
        entries = new ServerConnection3();
    }

    /**
     * Any failure to create the socket, such as an unknown host or a refused connection, returns
     * null instead of throwing, so callers must check the result.
     */
    public static Socket openSocket(String serverAddress, int port) {
        try {
            return new Socket(serverAddress, port);
        } catch (Exception ex) {
            return null;
        }
    }

    // Obfuscated table of indices, sizes and encoded character codes.
    private static void initConstants() {
        // The table holds 127 slots, indices 0 to 126. Each value is computed from string lengths
        // (" " is 1 and "   " is 3), XORs and shifts, so no literal in the code equals the value
        // it produces.
        constants = new int[127];
        // constants[0] is 1, so every `constants[0] != 0` in the class evaluates to true.
        constants[0] = " ".length();
        constants[1] = ((2 ^ 61) << "   ".length()) + (186 + 86 - 72 + 183) - ((46 ^ 95) << (" ".length() << " ".length())) + ((31 ^ 64) << " ".length()) << "   ".length();
        constants[2] = 1721 + 710 - 1745 + 1281 + (391 + 382 - 459 + 81) - (819 + 610 - -152 + 558) + ((91 ^ 28) << (60 ^ 57)) << " ".length();
        constants[3] = " ".length() << ("   ".length() << " ".length());
        // (192 ^ 197) is 5, and shifting it left by 1 gives 10.
        constants[4] = (192 ^ 197) << " ".length();
        constants[5] = " ".length() << (87 ^ 124 ^ (84 ^ 95) << (" ".length() << " ".length()));
        constants[6] = (126 ^ 91 ^ " ".length() << (8 ^ 13)) << "   ".length();
        // 1 shifted left by 1 gives 2. This is the divisor render uses for half the string width
        // and the field index used for item codes.
        constants[7] = " ".length() << " ".length();
        constants[8] = (57 ^ 54) << " ".length();
        constants[9] = (" ".length() << (130 ^ 135) ^ (82 ^ 43)) & (100 + 126 - 115 + 102 ^ (53 ^ 22) << (" ".length() << " ".length()) ^ -" ".length());
        constants[10] = " ".length() << (61 ^ 58) ^ 12 + 97 - 14 + 38;
        constants[11] = 126 ^ 105;
        constants[12] = (105 ^ 96) << " ".length();
        constants[13] = " ".length() << (160 ^ 165);
        constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[15] = (136 ^ 133) << (" ".length() << " ".length());
        // 3 is the field index used for item types.
        constants[16] = "   ".length();
        constants[17] = 152 ^ 161 ^ " ".length() << "   ".length();
        constants[18] = " ".length() << (" ".length() << " ".length());
        constants[19] = ((16 ^ 7) << "   ".length() ^ 108 + 91 - 69 + 7) << " ".length();
        constants[20] = "   ".length() << " ".length();
        constants[21] = 158 ^ 153;
        constants[22] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[23] = " ".length() << "   ".length();
        constants[24] = 162 + 107 - 191 + 109 ^ (158 ^ 199) << " ".length();
        constants[25] = (198 ^ 193) << "   ".length();
        constants[26] = 28 ^ 23;
        constants[27] = 155 ^ 168;
        constants[28] = "   ".length() << (" ".length() << " ".length());
        constants[29] = 46 ^ 35;
        constants[30] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length()) << " ".length();
        constants[31] = (61 ^ 42) << (" ".length() << " ".length()) ^ (15 ^ 92);
        constants[32] = (124 ^ 103) << " ".length();
        constants[33] = 247 ^ 178;
        constants[34] = (42 ^ 39) << "   ".length();
        constants[35] = (50 ^ 59) << (" ".length() << " ".length()) ^ (100 ^ 13);
        constants[36] = 34 + 82 - -8 + 95 ^ (176 ^ 159) << (" ".length() << " ".length());
        constants[37] = (179 ^ 182) << (" ".length() << (" ".length() << " ".length()));
        constants[38] = 104 ^ 29;
        constants[39] = 23 + 143 - 16 + 43 ^ (107 ^ 34) << " ".length();
        constants[40] = 104 ^ 121;
        constants[41] = 82 ^ 65;
        constants[42] = ((154 ^ 171) << " ".length() ^ (20 ^ 115)) << (" ".length() << " ".length());
        constants[43] = 11 ^ 126 ^ "   ".length() << (23 ^ 18);
        constants[44] = ((59 ^ 30) << " ".length() ^ (179 ^ 194)) << " ".length();
        constants[45] = (203 ^ 186 ^ (190 ^ 131) << " ".length()) << " ".length();
        constants[46] = (23 ^ 62) << " ".length();
        constants[47] = "   ".length() << "   ".length();
        constants[48] = 54 ^ 89 ^ (50 ^ 9) << " ".length();
        constants[49] = (96 + 43 - 29 + 23 ^ (34 ^ 1) << (" ".length() << " ".length())) << "   ".length();
        constants[50] = (111 ^ 98) << " ".length();
        constants[51] = 59 ^ 32;
        constants[52] = (69 ^ 66) << (" ".length() << " ".length());
        constants[53] = (143 ^ 128) << "   ".length() ^ (57 ^ 92);
        constants[54] = (98 ^ 123) << " ".length();
        constants[55] = 154 ^ 133;
        constants[56] = 181 ^ 158;
        constants[57] = 125 ^ 92;
        constants[58] = (226 ^ 195) << " ".length() ^ (176 ^ 199);
        constants[59] = (243 ^ 188 ^ (173 ^ 130) << " ".length()) << " ".length();
        constants[60] = 42 + 16 - -133 + 0 ^ (43 ^ 12) << (" ".length() << " ".length());
        constants[61] = (116 ^ 79 ^ (8 ^ 17) << " ".length()) << (" ".length() << " ".length());
        constants[62] = 79 ^ 26 ^ (153 ^ 158) << (" ".length() << (" ".length() << " ".length()));
        constants[63] = (65 + 79 - -57 + 10 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[64] = (68 ^ 107) << " ".length() ^ (77 ^ 52);
        constants[65] = 35 ^ 10;
        constants[66] = (116 ^ 93 ^ (101 ^ 106) << (" ".length() << " ".length())) << " ".length();
        constants[67] = ((57 ^ 54) << (" ".length() << " ".length()) ^ (121 ^ 78)) << (" ".length() << " ".length());
        constants[68] = (18 ^ 101) << " ".length() ^ 130 + 190 - 151 + 26;
        constants[69] = 127 ^ 66;
        constants[70] = (152 ^ 167 ^ (169 ^ 172) << "   ".length()) << " ".length();
        constants[71] = 110 ^ 65;
        constants[72] = ((129 ^ 168) << " ".length()) + (31 + 143 - 158 + 129 << " ".length()) - -(181 ^ 185) + (213 ^ 172) << (" ".length() << (" ".length() << " ".length()));
        constants[73] = 227 ^ 130;
        constants[74] = (66 ^ 91) << (" ".length() << " ".length());
        constants[75] = ((221 ^ 144) << " ".length() ^ 163 + 20 - 58 + 44) << " ".length();
        constants[76] = (68 + 156 - 117 + 66 ^ " ".length() << (36 ^ 35)) << " ".length();
        constants[77] = 204 ^ 133;
        constants[78] = (50 ^ 27 ^ (56 ^ 63) << " ".length()) << " ".length();
        constants[79] = (79 ^ 114 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[80] = 219 ^ 182;
        constants[81] = 54 ^ 17 ^ (42 ^ 39) << "   ".length();
        constants[82] = 56 ^ 83;
        constants[83] = 3 ^ 96 ^ (54 ^ 35) << (" ".length() << " ".length());
        constants[84] = (32 ^ 59) << (" ".length() << " ".length());
        constants[85] = 99 ^ 46 ^ (1 ^ 30) << " ".length();
        constants[86] = 216 + 152 - 227 + 100 ^ (198 ^ 195) << (108 ^ 105);
        constants[87] = " ".length() << ("   ".length() << " ".length()) ^ (75 ^ 124);
        constants[88] = 100 + 102 - 151 + 112 ^ (213 ^ 152) << " ".length();
        constants[89] = (190 ^ 149) << " ".length();
        constants[90] = 88 + 126 - 180 + 205 ^ (198 ^ 141) << " ".length();
        constants[91] = 15 ^ 96;
        constants[92] = 243 ^ 166;
        constants[93] = (213 ^ 196) << (" ".length() << " ".length()) ^ (49 ^ 22);
        constants[94] = (53 ^ 32) << (" ".length() << " ".length());
        constants[95] = (185 ^ 140) << " ".length();
        constants[96] = 101 ^ 0;
        constants[97] = 5 ^ 110 ^ (168 ^ 173) << "   ".length();
        constants[98] = (7 ^ 46) << " ".length() ^ (99 ^ 64);
        constants[99] = (184 ^ 175) << (" ".length() << " ".length()) ^ (160 ^ 189);
        constants[100] = ((59 ^ 48) << "   ".length() ^ (10 ^ 93)) << "   ".length();
        constants[101] = (167 ^ 172) << "   ".length();
        constants[102] = (39 ^ 58) << (" ".length() << " ".length());
        constants[103] = (91 ^ 70) << (" ".length() << " ".length()) ^ (220 ^ 193);
        constants[104] = (10 ^ 55) << " ".length();
        constants[105] = (166 ^ 141 ^ (157 ^ 150) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        constants[106] = (151 ^ 142) << (" ".length() << " ".length()) ^ (158 ^ 189);
        constants[107] = (5 ^ 24) << " ".length();
        constants[108] = 26 + 15 - -45 + 169 ^ (43 ^ 26) << (" ".length() << " ".length());
        constants[109] = (59 ^ 6 ^ (180 ^ 173) << " ".length()) << (" ".length() << " ".length());
        constants[110] = ((148 ^ 147) << "   ".length() ^ (185 ^ 160)) << " ".length();
        constants[111] = ((106 ^ 93) << " ".length() ^ (192 ^ 177)) << " ".length();
        constants[112] = (158 ^ 133) << " ".length() ^ (53 ^ 60);
        constants[113] = (212 ^ 185 ^ (67 ^ 92) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[114] = (191 ^ 156) << " ".length();
        constants[115] = (74 ^ 91 ^ (116 ^ 121) << (" ".length() << " ".length())) << " ".length();
        constants[116] = 94 ^ 21;
        constants[117] = (211 ^ 192) << (" ".length() << " ".length());
        constants[118] = 245 ^ 162;
        constants[119] = (168 ^ 199 ^ (191 ^ 180) << "   ".length()) << " ".length();
        constants[120] = (67 ^ 122) << (" ".length() << " ".length()) ^ 53 + 47 - 2 + 91;
        constants[121] = (32 ^ 29) << " ".length() ^ (72 ^ 105);
        constants[122] = (159 ^ 136) << (" ".length() << " ".length());
        constants[123] = 213 ^ 136;
        constants[124] = (140 ^ 163) << " ".length();
        constants[125] = " ".length() << ("   ".length() << " ".length()) ^ (139 ^ 148);
        constants[126] = "   ".length() << (163 + 106 - 149 + 67 ^ (83 ^ 12) << " ".length());
    }

    /**
     * These wrappers take ints because the boolean fields are passed in as `flag ? 1 : 0`.
     * isNonZero therefore means the flag is true, and isZero means it is false.
     */
    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isLessOrEqual(int first, int second) {
        return first <= second;
    }

    /**
     * Guards setTarget, render and the socket close against null values.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNonZero(int value) {
        return 0 != value;
    }

    private static boolean isZero(int value) {
        return 0 == value;
    }

    /**
     * Resets every field to its Java default, including nulling entries and constants. After this,
     * calling any method that indexes constants throws NullPointerException until initStatics runs
     * again.
     */
    public static void clears() {
        active = false;
        host = null;
        subtitle = null;
        level = 0;
        compact = false;
        running = false;
        authenticated = false;
        entries = null;
        greeted = false;
        constants = null;
    }

    static {
        // The class is registered with Static before initStatics runs, and both happen once when
        // the class loads, so the table is ready before any static method is first called.
        Static.regClass(76);
        ServerConnection.initStatics();
    }
}
