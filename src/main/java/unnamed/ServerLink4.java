/*
 * Holds one static status record (host, optional label, level and flags) that the configure
 * methods fill and render draws centred on the game canvas. It also runs a blocking loop that
 * contacts a remote endpoint until one exchange succeeds. runLoop repeats while busy is set. Each
 * pass waits, opens a socket, writes MainCanvas.serverHost and reads a reply line. If the reply
 * matches the expected text, it reads a title, a counted body, a footer and two delimited lists,
 * then publishes them to GameMidlet, ConnectScreen.messages and entries and clears busy. Every
 * number and flag value comes from the constants table, so the static initializer must build it
 * before any other method runs.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerLink4 {
    /**
     * Master gate for render. configure sets it true when given a non-null host; reset and clears
     * set it false.
     */
    static boolean active;
    /**
     * Text drawn by render unless Config2.hostOverride is non-null. reset sets it to an empty
     * string rather than null; clears sets it to null.
     */
    private static String host;
    /**
     * Optional second line. render draws it in font08 below the host, but only when titled is
     * false.
     */
    private static String label;
    /**
     * Compared with constants[2] in render. While titled is set, the panel shows only if level is
     * at most that value; otherwise level is not consulted.
     */
    public static int level;
    /**
     * Selects the HUD layout in render. It also makes level limit whether anything is drawn.
     */
    public static boolean titled;
    /**
     * runLoop keeps iterating while this is true. Inside runLoop it becomes false only after a
     * reply has been parsed and stored without an exception; nothing in this class sets it true.
     */
    public static boolean busy;
    /**
     * Cleared at the start of every connection and then set from the comparison with the first
     * reply line. It holds only the outcome of the most recent exchange.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed names from a successful exchange. cinitclone creates it and clears
     * nulls it.
     */
    public static ServerClient3 entries;
    /**
     * Set once the host line has been written. While it is false, each runLoop pass calls
     * GameCanvas.showExit before waiting.
     */
    public static boolean sent;
    /**
     * Holds 127 precomputed ints, indexed like literals throughout the class. Most methods throw
     * NullPointerException while it is null.
     */
    private static int[] constants;

    static {
        Static.regClass(76);
        // Must run in the static initializer so the constants table exists before any static
        // method of this class indexes it.
        cinitclone();
    }

    /**
     * A null host makes the whole call a no-op, so host, label, level and active keep their
     * previous values. Otherwise active becomes true, because constants[0] is " ".length(), which
     * is 1. titled is never touched here, so callers that want it set it after this call.
     */
    public static void configure(String host, String label, int level) {
        if (isNotNull(host)) {
            active = constants[0] != 0;
            ServerLink4.host = host;
            ServerLink4.label = label;
            ServerLink4.level = level;
        }
    }

    /**
     * Uses Assets.defaultHost with no label and level constants[1], then switches to the titled
     * layout. titled is set even when configure ignored a null host.
     */
    public static void configureDefault() {
        configure(Assets.defaultHost, (String) null, constants[1]);
        titled = constants[0] != 0;
    }

    /**
     * Same as configureDefault but with a caller-supplied host. A null newHost still turns titled
     * on while leaving the old host in place.
     */
    public static void configureHost(String newHost) {
        configure(newHost, (String) null, constants[1]);
        titled = constants[0] != 0;
    }

    /**
     * Draws nothing unless active is set, World.hideOverlay is false and the level rule allows it.
     * The panel is painted first so the text lands on top of it.
     */
    public static void render(ScaledCanvas canvas) {
        // A local copy lets Config2.hostOverride replace the drawn text without changing the
        // stored host field.
        String host = ServerLink4.host;

        if (isNotNull(Config2.hostOverride)) {
            host = Config2.hostOverride;
        }

        // Example: with titled true and level above constants[2], nothing is drawn. With titled
        // false, level is ignored and only active and hideOverlay matter.
        if (isNonZero(active ? 1 : 0) && (!isNonZero(titled ? 1 : 0) || isLessOrEqual(level, constants[2])) && isZero(World.hideOverlay ? 1 : 0)) {
            // constants[3] is 1 << (3 << 1), which is 64, so the panel's first argument is 64 left
            // of GameCanvas.halfWidth.
            Painter.drawPanel(GameCanvas.halfWidth - constants[3], constants[4], constants[5], constants[6], canvas);

            if (isNonZero(titled ? 1 : 0)) {
                // The HUD element is placed half the measured host width left of centre, because
                // constants[7] is 1 << 1, which is 2, minus constants[4], which is (0xc0 ^ 0xc5)
                // << 1, which is 10. Example: a host 60 wide gives halfWidth - 30 - 10.
                GameCanvas.drawHud(GameCanvas.halfWidth - BitmapFont.font14.measureWidth(host) / constants[7] - constants[4], constants[8], canvas, constants[9] != 0);
                // constants[10] works out to 128 ^ 133, which is 5, because + binds tighter than
                // ^. So in the titled layout the host text sits 5 right of centre.
                BitmapFont.font14.drawString(canvas, host, GameCanvas.halfWidth + constants[10], constants[11], constants[7]);
            } else if (isNotNull(label)) {
                // With a label, the two lines use position arguments constants[12] and
                // constants[13], which are 18 and 32.
                BitmapFont.font14.drawString(canvas, host, GameCanvas.halfWidth, constants[12], constants[7]);
                BitmapFont.font08.drawString(canvas, label, GameCanvas.halfWidth, constants[13], constants[7]);
            } else {
                // A lone host uses constants[11], which is 0x7e ^ 0x69, which is 23, between the
                // two label-layout positions.
                BitmapFont.font14.drawString(canvas, host, GameCanvas.halfWidth, constants[11], constants[7]);
            }
        }
    }

    /**
     * Returns the display fields to an idle state. constants[9] evaluates to 0, so titled and
     * active become false and level becomes 0. Because host is set to "" rather than null, a later
     * render still passes a String to drawString.
     */
    public static void reset() {
        host = "";
        label = null;
        titled = constants[9] != 0;
        level = constants[9];
        active = constants[9] != 0;
    }

    /**
     * Blocks the calling thread until busy is false. Each pass is independent: any exception that
     * escapes the inner handlers lands in the outermost catch and is ignored, so the loop simply
     * tries again on the next pass.
     */
    public static void runLoop() {
        while (isNonZero(busy ? 1 : 0)) {
            try {
                // The check comes before the sleep, so showExit runs on every pass until a host
                // line has actually been written.
                if (isZero(sent ? 1 : 0)) {
                    GameCanvas.showExit();
                }

                // The first contact attempt happens only after this 3120 ms wait. An
                // InterruptedException from the sleep is swallowed by the outermost catch, so
                // interrupting the thread does not end the loop.
                Thread.sleep(3120L);
                String hostKey = StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[15], (byte) constants[9], (byte) constants[17], (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[25], (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[32]});
                String hostKey2 = StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[33], (byte) constants[9], (byte) constants[34], (byte) constants[9], (byte) constants[35], (byte) constants[9], (byte) constants[36], (byte) constants[9], (byte) constants[37], (byte) constants[9], (byte) constants[38], (byte) constants[9], (byte) constants[39], (byte) constants[9], (byte) constants[32], (byte) constants[9], (byte) constants[25], (byte) constants[9], (byte) constants[15], (byte) constants[9], (byte) constants[44], (byte) constants[9], (byte) constants[46], (byte) constants[9], (byte) constants[49], (byte) constants[9], (byte) constants[44], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[58], (byte) constants[9], (byte) constants[37], (byte) constants[9], (byte) constants[49], (byte) constants[9], (byte) constants[17], (byte) constants[9], (byte) constants[44], (byte) constants[9], (byte) constants[36], (byte) constants[9], (byte) constants[69], (byte) constants[9], (byte) constants[69]});
                // The address is rebuilt on every pass from two assembled strings through
                // StringCipher.decryptBlowfish, and the port comes from constants[72].
                String address = StringCipher.decryptBlowfish(hostKey, hostKey2);
                int port = constants[72];

                try {
                    // If this returns null, the first stream call below throws
                    // NullPointerException. That is handled like any other failure: the finally
                    // skips close and the outer catch shows its message.
                    Socket activeSocket = NetUtil.openSocket(address, port);
                    // Tracks the failure thrown from the body so the finally block can attach any
                    // close failure to it as a suppressed exception instead of replacing it.
                    Throwable primaryError = null;

                    try {
                        String writerKey = StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[73], (byte) constants[9], (byte) constants[74], (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[17], (byte) constants[9], (byte) constants[75]});
                        String writerKey2 = StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[76], (byte) constants[9], (byte) constants[77], (byte) constants[9], (byte) constants[74], (byte) constants[9], (byte) constants[78], (byte) constants[9], (byte) constants[79], (byte) constants[9], (byte) constants[25], (byte) constants[9], (byte) constants[80], (byte) constants[9], (byte) constants[81], (byte) constants[9], (byte) constants[58], (byte) constants[9], (byte) constants[82], (byte) constants[9], (byte) constants[69]});
                        // The second PrintWriter argument is constants[0] != 0, which is true.
                        // This enables autoflush, so the println below reaches the socket without
                        // an explicit flush.
                        PrintWriter out = new PrintWriter(new OutputStreamWriter(activeSocket.getOutputStream(), StringCipher.decryptBlowfish(writerKey, writerKey2)), constants[0] != 0);
                        String readerKey = StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[73], (byte) constants[9], (byte) constants[74], (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[17], (byte) constants[9], (byte) constants[75]});
                        String readerKey2 = StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[76], (byte) constants[9], (byte) constants[77], (byte) constants[9], (byte) constants[74], (byte) constants[9], (byte) constants[78], (byte) constants[9], (byte) constants[79], (byte) constants[9], (byte) constants[25], (byte) constants[9], (byte) constants[80], (byte) constants[9], (byte) constants[81], (byte) constants[9], (byte) constants[58], (byte) constants[9], (byte) constants[82], (byte) constants[9], (byte) constants[69]});
                        // The reader's charset name comes from the same two strings as the
                        // writer's, so both directions use one encoding.
                        BufferedReader in = new BufferedReader(new InputStreamReader(activeSocket.getInputStream(), StringCipher.decryptBlowfish(readerKey, readerKey2)));

                        // Because authorized is cleared here, the check on the next line always
                        // passes and the host line is written on every attempt.
                        authorized = constants[9] != 0;
                        if (isZero(authorized ? 1 : 0)) {
                            out.println(MainCanvas.serverHost);
                            // Marks that the host line went out, which stops the showExit calls on
                            // later passes.
                            sent = constants[0] != 0;
                        }

                        // BufferedReader.readLine returns null at end of stream, so a closed
                        // connection makes trim throw NullPointerException. That exception ends in
                        // the outer catch's message.
                        String response = in.readLine().trim();
                        // authorized becomes true only if the trimmed line equals the expected
                        // string exactly. Any other reply takes the else branch further down.
                        authorized = response.equals(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[32], (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[25], (byte) constants[9], (byte) constants[32], (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[83], (byte) constants[9], (byte) constants[27]}), StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[84], (byte) constants[9], (byte) constants[49], (byte) constants[9], (byte) constants[85], (byte) constants[9], (byte) constants[35], (byte) constants[9], (byte) constants[85], (byte) constants[9], (byte) constants[38], (byte) constants[9], (byte) constants[76], (byte) constants[9], (byte) constants[86], (byte) constants[9], (byte) constants[81], (byte) constants[9], (byte) constants[87], (byte) constants[9], (byte) constants[36], (byte) constants[9], (byte) constants[69]})));

                        if (isNonZero(authorized ? 1 : 0)) {
                            String title = in.readLine();
                            // The reply continues with a title line, then a count line. A count
                            // that is not a number throws NumberFormatException here, outside the
                            // parse try block, so the connection-failure message is shown instead
                            // of the parse-error one.
                            int lineCount = Integer.parseInt(in.readLine());
                            StringBuffer body = new StringBuffer();

                            // isLess is strict, so a count of zero or less leaves the body empty.
                            for (int i = constants[9]; isLess(i, lineCount); ++i) {
                                // A separator is appended after every line, including the last.
                                // Example: a count of 3 gives line1, sep, line2, sep, line3, sep.
                                // A null line is appended as the text "null".
                                body.append(in.readLine()).append(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[17], (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[73], (byte) constants[9], (byte) constants[15], (byte) constants[9], (byte) constants[83], (byte) constants[9], (byte) constants[17], (byte) constants[9], (byte) constants[88]}), StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[34], (byte) constants[9], (byte) constants[89], (byte) constants[9], (byte) constants[74], (byte) constants[9], (byte) constants[90], (byte) constants[9], (byte) constants[83], (byte) constants[9], (byte) constants[91], (byte) constants[9], (byte) constants[80], (byte) constants[9], (byte) constants[37], (byte) constants[9], (byte) constants[78], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[92], (byte) constants[9], (byte) constants[69]})));
                            }

                            // After the body, the reply must contain three more lines, in this
                            // order: footer, versions list, names list.
                            String footer = in.readLine();
                            String versionsLine = in.readLine();
                            String namesLine = in.readLine();
                            // The names list is split here, before the parse try block begins, so
                            // a failure in this split is handled by the outer connection handler.
                            String[] names = AutoWalker.splitByDelimiter(namesLine, StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[74], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[58], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[93], (byte) constants[9], (byte) constants[15]}), StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[84], (byte) constants[9], (byte) constants[79], (byte) constants[9], (byte) constants[37], (byte) constants[9], (byte) constants[94], (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[39], (byte) constants[9], (byte) constants[95], (byte) constants[9], (byte) constants[58], (byte) constants[9], (byte) constants[34], (byte) constants[9], (byte) constants[36], (byte) constants[9], (byte) constants[69]})));

                            // The overlay is cleared before parsing and stays cleared even if the
                            // parsing below fails.
                            GameCanvas.overlay = null;

                            try {
                                // This delimiter comes from the same two strings as the one used
                                // for namesLine, so both lists share one separator.
                                String numbersLine = StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[74], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[58], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[93], (byte) constants[9], (byte) constants[15]}), StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[84], (byte) constants[9], (byte) constants[79], (byte) constants[9], (byte) constants[37], (byte) constants[9], (byte) constants[94], (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[39], (byte) constants[9], (byte) constants[95], (byte) constants[9], (byte) constants[58], (byte) constants[9], (byte) constants[34], (byte) constants[9], (byte) constants[36], (byte) constants[9], (byte) constants[69]}));
                                String[] numbers = AutoWalker.splitByDelimiter(versionsLine, numbersLine);
                                // The five arrays run in parallel, with one slot per entry in the
                                // versions list.
                                String[] recordNames = new String[numbers.length];
                                String[] recordValues = new String[numbers.length];
                                short[] recordSizes = new short[numbers.length];
                                byte[] recordTypes = new byte[numbers.length];
                                int[] recordIndexes = new int[numbers.length];

                                for (int i1 = constants[9]; isLess(i1, numbers.length); ++i1) {
                                    String number = numbers[i1].trim();
                                    String info = StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[96], (byte) constants[9], (byte) constants[83], (byte) constants[9], (byte) constants[73], (byte) constants[9], (byte) constants[93], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[83], (byte) constants[9], (byte) constants[25], (byte) constants[9], (byte) constants[32]}), StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[15], (byte) constants[9], (byte) constants[97], (byte) constants[9], (byte) constants[49], (byte) constants[9], (byte) constants[32], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[98], (byte) constants[9], (byte) constants[99], (byte) constants[9], (byte) constants[100], (byte) constants[9], (byte) constants[81], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[69]}));
                                    // Each entry is split again, and fields 0 to 3 are read. A
                                    // record with fewer fields throws
                                    // ArrayIndexOutOfBoundsException, and a size outside the short
                                    // range or a type outside the byte range throws
                                    // NumberFormatException. Both reach the parse-error handler
                                    // below.
                                    String[] fields = AutoWalker.splitByDelimiter(number, info);
                                    recordNames[i1] = fields[constants[9]];
                                    recordValues[i1] = fields[constants[0]];
                                    // The indexes used here are constants[7] and constants[16],
                                    // which are 2 and 3. Example: fields a, b, 12 and 3 store the
                                    // name a, the value b, size 12 and type 3.
                                    recordSizes[i1] = Short.parseShort(fields[constants[7]]);
                                    recordTypes[i1] = Byte.parseByte(fields[constants[16]]);
                                    // Each index equals its own array position, so indexes[k] is
                                    // always k.
                                    recordIndexes[i1] = i1;
                                }

                                // The records, messages and names are stored only after every
                                // record has parsed, so a retried pass stores them once.
                                GameMidlet.names = recordNames;
                                GameMidlet.values = recordValues;
                                GameMidlet.sizes = recordSizes;
                                GameMidlet.types = recordTypes;
                                GameMidlet.indexes = recordIndexes;
                                // The three messages are appended in a fixed order: title, joined
                                // body, then footer.
                                ConnectScreen.messages.addElement(title);
                                ConnectScreen.messages.addElement(body.toString());
                                ConnectScreen.messages.addElement(footer);

                                for (int i2 = constants[9]; isLess(i2, names.length); ++i2) {
                                    // Names are trimmed before storage, but the version fields
                                    // above are trimmed only as whole entries.
                                    entries.addElement(names[i2].trim());
                                }

                                // Records are saved before NetSync.deleteAllRecords runs. The
                                // canvas is then re-initialised and refreshed from the new data.
                                GameMidlet.saveRecords();
                                NetSync.deleteAllRecords();
                                GameCanvas.initObjects();
                                GameCanvas.stage.refresh();
                                // Cleared last, so the loop ends only when every step above has
                                // completed without throwing.
                                busy = constants[9] != 0;
                            } catch (Exception parseError) {
                                GameCanvas.showMessage(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[73], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[75], (byte) constants[9], (byte) constants[32], (byte) constants[9], (byte) constants[15], (byte) constants[9], (byte) constants[27]}), StringCipher.bytesToString(new byte[]{
                                        (byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[102], (byte) constants[9], (byte) constants[44], (byte) constants[9], (byte) constants[103], (byte) constants[9], (byte) constants[84],
                                        (byte) constants[9], (byte) constants[77], (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[46], (byte) constants[9], (byte) constants[104], (byte) constants[9], (byte) constants[17],
                                        (byte) constants[9], (byte) constants[35], (byte) constants[9], (byte) constants[79], (byte) constants[9], (byte) constants[99], (byte) constants[9], (byte) constants[105], (byte) constants[9], (byte) constants[85],
                                        (byte) constants[9], (byte) constants[44], (byte) constants[9], (byte) constants[76], (byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[83], (byte) constants[9], (byte) constants[96],
                                        (byte) constants[9], (byte) constants[80], (byte) constants[9], (byte) constants[82], (byte) constants[9], (byte) constants[34], (byte) constants[9], (byte) constants[90], (byte) constants[9], (byte) constants[101],
                                        (byte) constants[9], (byte) constants[106], (byte) constants[9], (byte) constants[15], (byte) constants[9], (byte) constants[95], (byte) constants[9], (byte) constants[34], (byte) constants[9], (byte) constants[44],
                                        (byte) constants[9], (byte) constants[110], (byte) constants[9], (byte) constants[98], (byte) constants[9], (byte) constants[100], (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[98],
                                        (byte) constants[9], (byte) constants[91], (byte) constants[9], (byte) constants[71], (byte) constants[9], (byte) constants[77], (byte) constants[9], (byte) constants[99], (byte) constants[9], (byte) constants[25],
                                        (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[84], (byte) constants[9], (byte) constants[92], (byte) constants[9], (byte) constants[69]})));
                            }
                        } else {
                            // On a rejected reply, the following line is shown to the user as the
                            // message. busy stays set, so the loop retries.
                            GameCanvas.showMessage(in.readLine());
                        }
                    } catch (Throwable thrown) {
                        // Rethrowing after recording lets the finally block close the socket and
                        // the outer catch report the failure.
                        primaryError = thrown;
                        throw thrown;
                    } finally {
                        // Close the socket, keeping the original failure if closing fails as well.
                        if (isNotNull(activeSocket)) {
                            if (isNotNull(primaryError)) {
                                try {
                                    activeSocket.close();
                                } catch (Throwable closeError) {
                                    primaryError.addSuppressed(closeError);
                                }
                            } else {
                                // On the success path, a failure while closing the socket reaches
                                // the outer catch and shows the connection message. busy may
                                // already be false by then, in which case the loop still ends.
                                activeSocket.close();
                            }
                        }

                    }
                } catch (Exception error) {
                    // Prints the stack trace, then shows a fixed connection message. busy is
                    // unchanged, so the next pass tries again.
                    error.printStackTrace();
                    GameCanvas.showMessage(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte) constants[9], (byte) constants[88], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[15], (byte) constants[9], (byte) constants[75], (byte) constants[9], (byte) constants[93], (byte) constants[9], (byte) constants[73], (byte) constants[9], (byte) constants[58], (byte) constants[9], (byte) constants[88]}), StringCipher.bytesToString(new byte[]{
                            (byte) constants[9], (byte) constants[34], (byte) constants[9], (byte) constants[102], (byte) constants[9], (byte) constants[105], (byte) constants[9], (byte) constants[114], (byte) constants[9], (byte) constants[44],
                            (byte) constants[9], (byte) constants[79], (byte) constants[9], (byte) constants[114], (byte) constants[9], (byte) constants[87], (byte) constants[9], (byte) constants[44], (byte) constants[9], (byte) constants[106],
                            (byte) constants[9], (byte) constants[80], (byte) constants[9], (byte) constants[106], (byte) constants[9], (byte) constants[37], (byte) constants[9], (byte) constants[98], (byte) constants[9], (byte) constants[87],
                            (byte) constants[9], (byte) constants[100], (byte) constants[9], (byte) constants[104], (byte) constants[9], (byte) constants[58], (byte) constants[9], (byte) constants[84], (byte) constants[9], (byte) constants[71],
                            (byte) constants[9], (byte) constants[104], (byte) constants[9], (byte) constants[98], (byte) constants[9], (byte) constants[98], (byte) constants[9], (byte) constants[81], (byte) constants[9], (byte) constants[22],
                            (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[78], (byte) constants[9], (byte) constants[101], (byte) constants[9], (byte) constants[90], (byte) constants[9], (byte) constants[119],
                            (byte) constants[9], (byte) constants[34], (byte) constants[9], (byte) constants[94], (byte) constants[9], (byte) constants[83], (byte) constants[9], (byte) constants[118], (byte) constants[9], (byte) constants[87],
                            (byte) constants[9], (byte) constants[115], (byte) constants[9], (byte) constants[84], (byte) constants[9], (byte) constants[105], (byte) constants[9], (byte) constants[106], (byte) constants[9], (byte) constants[115],
                            (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[25], (byte) constants[9], (byte) constants[99], (byte) constants[9], (byte) constants[91], (byte) constants[9], (byte) constants[103],
                            (byte) constants[9], (byte) constants[101], (byte) constants[9], (byte) constants[98], (byte) constants[9], (byte) constants[116], (byte) constants[9], (byte) constants[92], (byte) constants[9], (byte) constants[106],
                            (byte) constants[9], (byte) constants[102], (byte) constants[9], (byte) constants[86], (byte) constants[9], (byte) constants[34], (byte) constants[9], (byte) constants[86], (byte) constants[9], (byte) constants[69],
                            (byte) constants[9], (byte) constants[69]})));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Runs from the static initializer. Calling it again rebuilds the table and replaces entries
     * with an empty instance, dropping any names collected so far.
     */
    public static void cinitclone() {
        initConstants();
        entries = new ServerClient3();
    }

    /**
     * Returns null on any connection failure, such as an unknown host or a refused connection, so
     * callers must check for null. runLoop uses NetUtil.openSocket rather than this method.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Table of integer constants used throughout this class.
    private static void initConstants() {
        // Every entry is computed from string lengths, XORs, shifts and sums. Mind the precedence:
        // + and - bind tighter than << and >>, which bind tighter than ^ and then &. Examples:
        // constants[0] is 1, constants[7] is 1 << 1, which is 2, and constants[16] is "
        // ".length(), which is 3.
        constants = new int[127];
        constants[0] = " ".length();
        constants[1] = ((2 ^ 0x3d) << "   ".length()) + (186 + 86 - 72 + 183)
                - ((0x2e ^ 0x5f) << (" ".length() << " ".length())) + ((0x1f ^ 0x40) << " ".length()) << "   ".length();
        constants[2] = 1721 + 710 - 1745 + 1281 + (391 + 382 - 459 + 81) - (819 + 610 - -152 + 558)
                + ((0x5b ^ 0x1c) << (0x3c ^ 0x39)) << " ".length();
        constants[3] = " ".length() << ("   ".length() << " ".length());
        constants[4] = (0xc0 ^ 0xc5) << " ".length();
        // (0x54 ^ 0x5f) << 2 is computed first and gives 44. Then 0x57 ^ 0x7c, which is 43, is
        // XORed with 44 to give 7, so the entry is 1 << 7, which is 128.
        constants[5] = " ".length() << (0x57 ^ 0x7c ^ (0x54 ^ 0x5f) << (" ".length() << " ".length()));
        constants[6] = (0x7e ^ 0x5b ^ " ".length() << (8 ^ 0xd)) << "   ".length();
        constants[7] = " ".length() << " ".length();
        constants[8] = (0x39 ^ 0x36) << " ".length();
        // Both sides reduce to 89. On the left, (1 << 5) ^ 0x79 gives 89. On the right, 213 ^ (35
        // << 2) gives 89, and XOR with -1 inverts every bit. So the entry is 89 & ~89, which is 0;
        // the class uses it as both zero and false.
        constants[9] = (" ".length() << (0x82 ^ 0x87) ^ (0x52 ^ 0x2b))
                & (100 + 126 - 115 + 102 ^ (0x35 ^ 0x16) << (" ".length() << " ".length()) ^ -" ".length());
        constants[10] = " ".length() << (0x3d ^ 0x3a) ^ 12 + 97 - 14 + 38;
        constants[11] = 0x7e ^ 0x69;
        constants[12] = (0x69 ^ 0x60) << " ".length();
        constants[13] = " ".length() << (0xa0 ^ 0xa5);
        constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[15] = (0x88 ^ 0x85) << (" ".length() << " ".length());
        constants[16] = "   ".length();
        constants[17] = 0x98 ^ 0xa1 ^ " ".length() << "   ".length();
        constants[18] = " ".length() << (" ".length() << " ".length());
        constants[19] = ((0x10 ^ 7) << "   ".length() ^ 108 + 91 - 69 + 7) << " ".length();
        constants[20] = "   ".length() << " ".length();
        constants[21] = 0x9e ^ 0x99;
        constants[22] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[23] = " ".length() << "   ".length();
        constants[24] = 162 + 107 - 191 + 109 ^ (0x9e ^ 0xc7) << " ".length();
        constants[25] = (0xc6 ^ 0xc1) << "   ".length();
        constants[26] = 0x1c ^ 0x17;
        constants[27] = 0x9b ^ 0xa8;
        constants[28] = "   ".length() << (" ".length() << " ".length());
        constants[29] = 0x2e ^ 0x23;
        constants[30] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length()) << " ".length();
        constants[31] = (0x3d ^ 0x2a) << (" ".length() << " ".length()) ^ (0xf ^ 0x5c);
        constants[32] = (0x7c ^ 0x67) << " ".length();
        constants[33] = 0xf7 ^ 0xb2;
        constants[34] = (0x2a ^ 0x27) << "   ".length();
        constants[35] = (0x32 ^ 0x3b) << (" ".length() << " ".length()) ^ (0x64 ^ 0xd);
        constants[36] = 34 + 82 - -8 + 95 ^ (0xb0 ^ 0x9f) << (" ".length() << " ".length());
        constants[37] = (0xb3 ^ 0xb6) << (" ".length() << (" ".length() << " ".length()));
        constants[38] = 0x68 ^ 0x1d;
        constants[39] = 23 + 143 - 16 + 43 ^ (0x6b ^ 0x22) << " ".length();
        constants[40] = 0x68 ^ 0x79;
        constants[41] = 0x52 ^ 0x41;
        constants[42] = ((0x9a ^ 0xab) << " ".length() ^ (0x14 ^ 0x73)) << (" ".length() << " ".length());
        constants[43] = 0xb ^ 0x7e ^ "   ".length() << (0x17 ^ 0x12);
        constants[44] = ((0x3b ^ 0x1e) << " ".length() ^ (0xb3 ^ 0xc2)) << " ".length();
        constants[45] = (0xcb ^ 0xba ^ (0xbe ^ 0x83) << " ".length()) << " ".length();
        constants[46] = (0x17 ^ 0x3e) << " ".length();
        constants[47] = "   ".length() << "   ".length();
        constants[48] = 0x36 ^ 0x59 ^ (0x32 ^ 9) << " ".length();
        constants[49] = (96 + 43 - 29 + 23 ^ (0x22 ^ 1) << (" ".length() << " ".length())) << "   ".length();
        constants[50] = (0x6f ^ 0x62) << " ".length();
        constants[51] = 0x3b ^ 0x20;
        constants[52] = (0x45 ^ 0x42) << (" ".length() << " ".length());
        constants[53] = (0x8f ^ 0x80) << "   ".length() ^ (0x39 ^ 0x5c);
        constants[54] = (0x62 ^ 0x7b) << " ".length();
        constants[55] = 0x9a ^ 0x85;
        constants[56] = 0xb5 ^ 0x9e;
        constants[57] = 0x7d ^ 0x5c;
        constants[58] = (0xe2 ^ 0xc3) << " ".length() ^ (0xb0 ^ 0xc7);
        constants[59] = (0xf3 ^ 0xbc ^ (0xad ^ 0x82) << " ".length()) << " ".length();
        constants[60] = 42 + 16 - -133 + 0 ^ (0x2b ^ 0xc) << (" ".length() << " ".length());
        constants[61] = (0x74 ^ 0x4f ^ (8 ^ 0x11) << " ".length()) << (" ".length() << " ".length());
        constants[62] = 0x4f ^ 0x1a ^ (0x99 ^ 0x9e) << (" ".length() << (" ".length() << " ".length()));
        constants[63] = (65 + 79 - -57 + 10 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[64] = (0x44 ^ 0x6b) << " ".length() ^ (0x4d ^ 0x34);
        constants[65] = 0x23 ^ 0xa;
        constants[66] = (0x74 ^ 0x5d ^ (0x65 ^ 0x6a) << (" ".length() << " ".length())) << " ".length();
        constants[67] = ((0x39 ^ 0x36) << (" ".length() << " ".length()) ^ (0x79 ^ 0x4e))
                << (" ".length() << " ".length());
        constants[68] = (0x12 ^ 0x65) << " ".length() ^ 130 + 190 - 151 + 26;
        constants[69] = 0x7f ^ 0x42;
        constants[70] = (0x98 ^ 0xa7 ^ (0xa9 ^ 0xac) << "   ".length()) << " ".length();
        constants[71] = 0x6e ^ 0x41;
        constants[72] = ((0x81 ^ 0xa8) << " ".length()) + (31 + 143 - 158 + 129 << " ".length()) - -(0xb5 ^ 0xb9)
                + (0xd5 ^ 0xac) << (" ".length() << (" ".length() << " ".length()));
        constants[73] = 0xe3 ^ 0x82;
        constants[74] = (0x42 ^ 0x5b) << (" ".length() << " ".length());
        constants[75] = ((0xdd ^ 0x90) << " ".length() ^ 163 + 20 - 58 + 44) << " ".length();
        constants[76] = (68 + 156 - 117 + 66 ^ " ".length() << (0x24 ^ 0x23)) << " ".length();
        constants[77] = 0xcc ^ 0x85;
        constants[78] = (0x32 ^ 0x1b ^ (0x38 ^ 0x3f) << " ".length()) << " ".length();
        constants[79] = (0x4f ^ 0x72 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[80] = 0xdb ^ 0xb6;
        constants[81] = 0x36 ^ 0x11 ^ (0x2a ^ 0x27) << "   ".length();
        constants[82] = 0x38 ^ 0x53;
        constants[83] = 3 ^ 0x60 ^ (0x36 ^ 0x23) << (" ".length() << " ".length());
        constants[84] = (0x20 ^ 0x3b) << (" ".length() << " ".length());
        constants[85] = 0x63 ^ 0x2e ^ (1 ^ 0x1e) << " ".length();
        constants[86] = 216 + 152 - 227 + 100 ^ (0xc6 ^ 0xc3) << (0x6c ^ 0x69);
        constants[87] = " ".length() << ("   ".length() << " ".length()) ^ (0x4b ^ 0x7c);
        constants[88] = 100 + 102 - 151 + 112 ^ (0xd5 ^ 0x98) << " ".length();
        constants[89] = (0xbe ^ 0x95) << " ".length();
        constants[90] = 88 + 126 - 180 + 205 ^ (0xc6 ^ 0x8d) << " ".length();
        constants[91] = 0xf ^ 0x60;
        constants[92] = 0xf3 ^ 0xa6;
        constants[93] = (0xd5 ^ 0xc4) << (" ".length() << " ".length()) ^ (0x31 ^ 0x16);
        constants[94] = (0x35 ^ 0x20) << (" ".length() << " ".length());
        constants[95] = (0xb9 ^ 0x8c) << " ".length();
        constants[96] = 0x65 ^ 0;
        constants[97] = 5 ^ 0x6e ^ (0xa8 ^ 0xad) << "   ".length();
        constants[98] = (7 ^ 0x2e) << " ".length() ^ (0x63 ^ 0x40);
        constants[99] = (0xb8 ^ 0xaf) << (" ".length() << " ".length()) ^ (0xa0 ^ 0xbd);
        constants[100] = ((0x3b ^ 0x30) << "   ".length() ^ (0xa ^ 0x5d)) << "   ".length();
        constants[101] = (0xa7 ^ 0xac) << "   ".length();
        constants[102] = (0x27 ^ 0x3a) << (" ".length() << " ".length());
        constants[103] = (0x5b ^ 0x46) << (" ".length() << " ".length()) ^ (0xdc ^ 0xc1);
        constants[104] = (0xa ^ 0x37) << " ".length();
        constants[105] = (0xa6 ^ 0x8d ^ (0x9d ^ 0x96) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[106] = (0x97 ^ 0x8e) << (" ".length() << " ".length()) ^ (0x9e ^ 0xbd);
        constants[107] = (5 ^ 0x18) << " ".length();
        constants[108] = 26 + 15 - -45 + 169 ^ (0x2b ^ 0x1a) << (" ".length() << " ".length());
        constants[109] = (0x3b ^ 6 ^ (0xb4 ^ 0xad) << " ".length()) << (" ".length() << " ".length());
        constants[110] = ((0x94 ^ 0x93) << "   ".length() ^ (0xb9 ^ 0xa0)) << " ".length();
        constants[111] = ((0x6a ^ 0x5d) << " ".length() ^ (0xc0 ^ 0xb1)) << " ".length();
        constants[112] = (0x9e ^ 0x85) << " ".length() ^ (0x35 ^ 0x3c);
        constants[113] = (0xd4 ^ 0xb9 ^ (0x43 ^ 0x5c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[114] = (0xbf ^ 0x9c) << " ".length();
        constants[115] = (0x4a ^ 0x5b ^ (0x74 ^ 0x79) << (" ".length() << " ".length())) << " ".length();
        constants[116] = 0x5e ^ 0x15;
        constants[117] = (0xd3 ^ 0xc0) << (" ".length() << " ".length());
        constants[118] = 0xf5 ^ 0xa2;
        constants[119] = (0xa8 ^ 0xc7 ^ (0xbf ^ 0xb4) << "   ".length()) << " ".length();
        constants[120] = (0x43 ^ 0x7a) << (" ".length() << " ".length()) ^ 53 + 47 - 2 + 91;
        constants[121] = (0x20 ^ 0x1d) << " ".length() ^ (0x48 ^ 0x69);
        constants[122] = (0x9f ^ 0x88) << (" ".length() << " ".length());
        constants[123] = 0xd5 ^ 0x88;
        constants[124] = (0x8c ^ 0xa3) << " ".length();
        constants[125] = " ".length() << ("   ".length() << " ".length()) ^ (0x8b ^ 0x94);
        constants[126] = "   ".length() << (163 + 106 - 149 + 67 ^ (0x53 ^ 0xc) << " ".length());
    }

    /**
     * Strict comparison, so the counting loops run zero times for a bound of zero or a negative
     * bound.
     */
    private static boolean isLess(int firstInt, int secondInt) {
        return firstInt < secondInt;
    }

    private static boolean isLessOrEqual(int firstInt, int secondInt) {
        return firstInt <= secondInt;
    }

    private static boolean isNotNull(Object obj) {
        return null != obj;
    }

    /**
     * Takes an int, which is why callers pass booleans as flag ? 1 : 0.
     */
    private static boolean isNonZero(int i) {
        return 0 != i;
    }

    private static boolean isZero(int i) {
        return 0 == i;
    }

    /**
     * Sets every field back to its JVM default, including entries and the constants table. After
     * this, render, reset, the configure methods and runLoop throw NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        active = false;
        host = null;
        label = null;
        level = 0;
        titled = false;
        busy = false;
        authorized = false;
        entries = null;
        sent = false;
        constants = null;
    }
}
