/*
 * Runs a retrying loop, while running is set, that contacts a server and turns its line-based
 * reply into the game's item tables, server entries and screen state. Each pass of connectLoop
 * sleeps, opens a fresh socket and sends the server address until a reply has matched the expected
 * greeting. On a match it reads a text block, an entry list and an item list, fills the MainApp
 * item arrays and rebuilds the screens. The flags running, greeted and pendingSend are static and
 * carry state from one pass to the next, so a failed pass is simply retried. Every string, the
 * port and several indices come from the constants table that initTables fills at class load, so
 * initStatics must have run before connectLoop.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class SessionClient2 {
    /**
     * Position in cursor.handlers that currentValue reads; it must be within that array's bounds
     * whenever currentValue is called.
     */
    public int index;
    public Creature table;
    public World2 config;
    /**
     * Holder of the handlers array read by currentValue; it must be non-null before that call.
     */
    public RemoteClient3 cursor;
    public boolean active;
    /**
     * Loop condition of connectLoop; it is checked only at the top of each pass, so clearing it
     * stops the loop only once the current pass has ended.
     */
    public static boolean running;
    /**
     * Holds the result of comparing the first reply line with the expected greeting; while it is
     * false, each pass sends GameScreen3.serverAddress again.
     */
    public static boolean greeted;
    /**
     * Collects the trimmed entries parsed from the server's entry line; initStatics creates it,
     * and every successful pass appends to it without clearing it first.
     */
    public static ServerList entries;
    /**
     * Becomes true once the address has been written; while it is false, each pass of connectLoop
     * opens the quit dialog before sleeping.
     */
    public static boolean pendingSend;
    
	/**
	 * Table filled by initTables; connectLoop reads byte values, indices and the port from it, so
	 * it must be non-null whenever connectLoop runs.
	 */
	private static int[] constants;

    static {
        // Runs once, when the class is loaded: it passes 121 to Static.regClass, then builds the
        // table and the entry list, so both exist before any method here is used.
        Static.regClass(121);
        initStatics();
    }

    /**
     * Looks up the handler at index in cursor.handlers and returns its value; a null cursor or an
     * out-of-range index makes this throw rather than return a default.
     */
    public final int currentValue() {
        return this.cursor.handlers[this.index].value;
    }

    /**
     * Each pass sleeps, opens one socket, exchanges lines and closes the socket when the
     * try-with-resources block ends, so every pass starts a new connection. A successful reply
     * arrives in this order: greeting, title, a count such as 3, three text lines, footer, item
     * line, entry line, nine lines in all. Exceptions fall to one of the catches and the loop goes
     * round again, so the method returns only when running is found false at the top.
     */
    public static void connectLoop() {
        // Flags are passed as 1 or 0 so that isNonZero can test them.
        while (isNonZero(running ? 1 : 0)) {
            try {
                if (isZero(pendingSend ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }
                // Pauses 3120 ms before every attempt, the first included, so retries after a
                // failure are spaced out; an interrupt here falls to the outermost catch and
                // starts the next pass.
                Thread.sleep(3120L);
                // The host string is rebuilt through StringDecryptor on every pass from bytes
                // picked out of the table.
                String address = StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]}), StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]}));
                // The port comes straight from table entry 68 rather than from a decoded string.
                int port = constants[68];
                // Try-with-resources closes the socket at the end of the pass, whether the
                // exchange succeeds or throws.
                try (Socket socket = NetUtil.connect(address, port)) {
                    OutputStream outStream = socket.getOutputStream();
                    // The writer uses a charset whose name is decoded from the table, and
                    // autoFlush is on because constants[2] is " ".length(), which is 1. println
                    // therefore flushes at once, which matters because the code next blocks on
                    // readLine, and a request left unflushed would leave both sides waiting.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(outStream, StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}), StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))), constants[2] != 0);
                    InputStream inStream = socket.getInputStream();
                    // Uses the same decoded charset name as the writer, so text sent and text
                    // received share one encoding.
                    BufferedReader in = new BufferedReader(new InputStreamReader(inStream, StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}), StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))));
                    // The address is sent only while greeted is false, so after a pass that got
                    // the expected greeting, the next pass reads without sending.
                    if (isZero(greeted ? 1 : 0)) {
                        out.println(GameScreen3.serverAddress);
                        // This is the same table entry as the autoFlush flag, so pendingSend
                        // becomes true and later passes skip the quit dialog.
                        pendingSend = constants[2] != 0;
                    }
                    // The first reply line is trimmed, compared with a decoded expected value, and
                    // the result is stored in greeted in the same step. If the server closes the
                    // stream first, readLine returns null and trim throws, and the outer catch
                    // then reports this through an info dialog.
                    if (greeted = in.readLine().trim().equals(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]}), StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})))) {
                        String title = in.readLine();
                        // A non-numeric count throws NumberFormatException outside the inner try,
                        // so it reaches the outer catch and its generic dialog, not the item error
                        // dialog.
                        int numLines = Integer.parseInt(in.readLine());
                        StringBuffer fileBuf = new StringBuffer();
                        // Reads exactly numLines more lines; a count of 0 or less skips the loop
                        // and leaves fileBuf empty. With 3, three lines are read and each is
                        // followed by the decoded separator, so the buffer ends with that
                        // separator.
                        for (int i = constants[1]; isLess(i, numLines); i++) {
                            fileBuf.append(in.readLine());
                            fileBuf.append(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]}), StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                        }
                        String footer = in.readLine();
                        // Title, joined body and footer are added to responseList in this order,
                        // three elements per successful pass.
                        MainCanvas.responseList.addElement(title);
                        MainCanvas.responseList.addElement(fileBuf.toString());
                        MainCanvas.responseList.addElement(footer);
                        // The item line is read before the entry line but parsed after it, inside
                        // the inner try.
                        String items = in.readLine();
                        String entryLine = in.readLine();
                        // Entries are split on a decoded delimiter, and each piece is trimmed
                        // before it is added to entries.
                        String[] tokens = GameLoop.splitString(entryLine, StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}), StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                        for (int j = constants[1]; isLess(j, tokens.length); j++) {
                            entries.addElement(tokens[j].trim());
                        }
                        // activeMenu is cleared before item parsing starts, so it stays null even
                        // if the parsing below fails.
                        GameScreen2.activeMenu = null;
                        try {
                            // Uses the same delimiter as the entry line; all five MainApp arrays
                            // are sized to the token count, so index i2 lines up across them.
                            String[] tokens2 = GameLoop.splitString(items, StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}), StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                            // The old arrays are replaced before any token is parsed, so a failure
                            // midway leaves the later slots null or zero rather than keeping the
                            // previous items.
                            MainApp.itemNames = new String[tokens2.length];
                            MainApp.itemValues = new String[tokens2.length];
                            MainApp.itemSizes = new short[tokens2.length];
                            MainApp.itemTypes = new byte[tokens2.length];
                            MainApp.itemIds = new int[tokens2.length];
                            for (int i2 = constants[1]; isLess(i2, tokens2.length); i2++) {
                                String string2 = tokens2[i2].trim();
                                // Each item splits on a second decoded delimiter, and its fields
                                // are read at four positions given by the table; a token with too
                                // few fields throws ArrayIndexOutOfBoundsException into the catch
                                // below.
                                String[] fields = GameLoop.splitString(string2, StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]}), StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]})));
                                MainApp.itemNames[i2] = fields[constants[1]];
                                MainApp.itemValues[i2] = fields[constants[2]];
                                // Size and type must parse as short and byte; a value outside
                                // those ranges, such as 300 for the byte, throws
                                // NumberFormatException instead of wrapping.
                                MainApp.itemSizes[i2] = Short.parseShort(fields[constants[4]]);
                                MainApp.itemTypes[i2] = Byte.parseByte(fields[constants[5]]);
                                // Ids are just positions, so two items get ids 0 and 1 whatever
                                // the server sent.
                                MainApp.itemIds[i2] = i2;
                            }
                            // Runs only after every item has parsed, in this order: the items are
                            // saved, NetworkClient6.purgeRecords is called, the screens are
                            // rebuilt and the title state is reset.
                            MainApp.saveItems();
                            NetworkClient6.purgeRecords();
                            GameScreen2.initScreens();
                            GameScreen2.titleState.reset();
                            // running is taken from table entry 1; the outer while reads it again
                            // at the top of the next pass.
                            running = constants[1] != 0;
						} catch (Exception ex) {
                            // Any failure while parsing items shows a fixed decoded message;
                            // running is left as it was, so the loop repeats the whole exchange on
                            // its next pass.
                            GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]}), StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                        }
				} else {
                    // On a greeting mismatch, the next reply line is shown as it is; greeted is
                    // now false, so the following pass sends the address again.
                    GameScreen2.openInfoDialog(in.readLine());
                }
				} catch (Exception e) {
                    // Connection, read and count-parsing failures land here, and the socket has
                    // already been closed by the time this runs; the trace is printed and a fixed
                    // decoded message is shown.
                    e.printStackTrace();
                    GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]}), StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]})));
                }
		} catch (Exception ignored) {
                // Catches whatever escapes the inner handlers, such as an interrupt during the
                // sleep or an exception from a dialog call, and moves on to the next pass.
                continue;
            }
		}
    }

    /**
     * Builds the table first and then a fresh, empty ServerList, replacing any previous entries;
     * calling it after clears restores both.
     */
    public static void initStatics() {
        initTables();
        entries = new ServerList();
    }

    /**
     * Returns a connected Socket, or null when the constructor throws for any reason, such as an
     * unknown host or a refused connection, so callers must test for null.
     */
    public static Socket openSocket(String ip, int port) {
        try {
            return new Socket(ip, port);
        } catch (Exception e) {
            return null;
        }
    }

	// Lookup table for the index and value bytes of the encoded strings.
	private static void initTables() {
		// Allocates 124 slots, indexes 0 to 123, and sets every one of them below; each call
		// builds a new array, so the old one is dropped rather than updated.
		constants = new int[124];
        // Every entry is a constant int expression: " ".length() is 1 and "   ".length() is 3, and
        // shifts and XORs combine them with literals.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // & binds more loosely than <<, so both shifts happen before the left value is masked with
        // the complement.
        constants[1] = (0xbc ^ 0xb1) << " ".length() & ~((8 ^ 5) << " ".length());
        constants[2] = " ".length();
        constants[3] = (0x53 ^ 0x5e) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x3b ^ 0x48 ^ (0x5e ^ 0x7f) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x46 ^ 0x43;
        constants[9] = (0x29 ^ 0x4a ^ (0x8f ^ 0xa6) << " ".length()) << " ".length();
        constants[10] = "   ".length() << " ".length();
        // Java applies + and - first, then <<, then ^, so here the whole sum is XORed with a
        // shifted 3.
        constants[11] = 130 + 179 - 187 + 77 ^ "   ".length() << ("   ".length() << " ".length());
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0xc ^ 5;
        constants[15] = (149 + 150 - 199 + 53 ^ (0x18 ^ 0x57) << " ".length()) << "   ".length();
        constants[16] = ((0x40 ^ 0x1d) << " ".length() ^ 15 + 41 - -134 + 1) << " ".length();
        constants[17] = 0xbe ^ 0xb5;
        constants[18] = 0xb3 ^ 0x80;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0x18 ^ 0x33) << " ".length() ^ (0x75 ^ 0x2e);
        constants[21] = ((0x77 ^ 0x4c) << " ".length() ^ (0xb4 ^ 0xc5)) << " ".length();
        constants[22] = 0x55 ^ 0x5a;
        constants[23] = (0xde ^ 0xb5 ^ (0x5f ^ 0x58) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[24] = 0xf5 ^ 0x9a ^ (0x1d ^ 8) << " ".length();
        constants[25] = (0xb6 ^ 0xbb) << "   ".length();
        constants[26] = 0xfb ^ 0xb6;
        constants[27] = 0x33 ^ 0x54;
        constants[28] = ((0x76 ^ 0x23) << " ".length() ^ 139 + 164 - 279 + 151)
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = " ".length() << (0x7a ^ 0x7f) ^ (0x2b ^ 0x7e);
        constants[30] = 0xc9 ^ 0x9a;
        constants[31] = 0x77 ^ 0x66;
        constants[32] = (0x5a ^ 0x53) << " ".length();
        constants[33] = 0x29 ^ 0x3a;
        constants[34] = (0x12 ^ 0x17) << (" ".length() << " ".length());
        constants[35] = 146 + 79 - 89 + 11 ^ (0x86 ^ 0xc5) << " ".length();
        constants[36] = ((0x38 ^ 0x37) << (" ".length() << " ".length()) ^ (0xc7 ^ 0xc0)) << " ".length();
        constants[37] = (0x85 ^ 0x8e) << " ".length();
        constants[38] = 0xbc ^ 0xab;
        constants[39] = ((0x6d ^ 0x64) << " ".length() ^ (0x42 ^ 0x79)) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 44 + 117 - 22 + 22 ^ (0x25 ^ 0x32) << "   ".length();
        constants[42] = (0xa0 ^ 0xa9) << "   ".length();
        constants[43] = (0x57 ^ 0x2a ^ (0x96 ^ 0x91) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[44] = 0x63 ^ 0x78;
        constants[45] = (0xbc ^ 0x8d ^ (0xda ^ 0xc1) << " ".length()) << (" ".length() << " ".length());
        constants[46] = 0x58 ^ 0x6d ^ (0x68 ^ 0x6d) << "   ".length();
        constants[47] = (5 ^ 0x1c) << " ".length();
        constants[48] = ((0x37 ^ 0x38) << "   ".length() ^ (0x13 ^ 0x64)) << " ".length();
        constants[49] = 0xa2 ^ 0xbd;
        constants[50] = 0xb5 ^ 0x9e;
        constants[51] = " ".length() << (0x1b ^ 0xc ^ (0x6f ^ 0x66) << " ".length());
        constants[52] = (0xc3 ^ 0x9e) << " ".length() ^ 44 + 79 - 104 + 136;
        constants[53] = (0x9d ^ 0xa4) << " ".length() ^ (9 ^ 0x4e);
        constants[54] = (0x2d ^ 0x3c) << " ".length();
        constants[55] = 0x75 ^ 0x56;
        constants[56] = ((0x8c ^ 0xc1) << " ".length() ^ 141 + 66 - 195 + 135) << (" ".length() << " ".length());
        constants[57] = 0x29 ^ 0x7c ^ (0x77 ^ 0x70) << (" ".length() << (" ".length() << " ".length()));
        constants[58] = ((0x15 ^ 0x46) << " ".length() ^ 161 + 15 - 154 + 159) << " ".length();
        constants[59] = 0x9a ^ 0xbd;
        constants[60] = (0xa ^ 0xf) << "   ".length();
        constants[61] = 56 + 77 - 69 + 119 ^ (0x32 ^ 0x7d) << " ".length();
        constants[62] = (0x69 ^ 8 ^ (0x91 ^ 0x8c) << (" ".length() << " ".length())) << " ".length();
        constants[63] = ((0x7d ^ 0x64) << "   ".length() ^ 116 + 81 - 50 + 48) << (" ".length() << " ".length());
        constants[64] = 0x67 ^ 0x4a;
        constants[65] = 0xa ^ 0x19 ^ (0x49 ^ 0x5e) << " ".length();
        constants[66] = ((0x8d ^ 0x88) << (" ".length() << (" ".length() << " ".length())) ^ (4 ^ 0x43)) << " ".length();
        constants[67] = 49 + 34 - -1 + 59 ^ (0xe ^ 0xb) << (6 ^ 3);
        // Entry 68, which connectLoop reads as the port, is a sum of several terms shifted left;
        // additions bind more tightly than the shift, so the whole sum is shifted, and subtracting
        // a negated term adds it.
        constants[68] = ((0x35 ^ 0x48) << " ".length()) + (0xc6 ^ 0x9d) - -(106 + 109 - 117 + 51) + (0x1b ^ 0x14)
                << (" ".length() << (" ".length() << " ".length()));
        constants[69] = (0x16 ^ 0x25) << (" ".length() << " ".length()) ^ 167 + 73 - 129 + 62;
        constants[70] = ((0xa1 ^ 0x84) << (" ".length() << " ".length()) ^ 38 + 60 - 31 + 74)
                << (" ".length() << " ".length());
        constants[71] = (0x47 ^ 0x74) << " ".length();
        constants[72] = (0x80 ^ 0xad) << " ".length();
        constants[73] = 0x6d ^ 0x66 ^ (0xa1 ^ 0x80) << " ".length();
        constants[74] = (0x27 ^ 0x70 ^ (0x67 ^ 0x60) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[75] = (0x13 ^ 0x1a ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[76] = 0xcd ^ 0x82 ^ (0x84 ^ 0x95) << " ".length();
        constants[77] = (0xdd ^ 0xbe) << " ".length() ^ 43 + 80 - 8 + 22;
        constants[78] = 0x4b ^ 0x20;
        constants[79] = 0x52 ^ 0x65;
        constants[80] = (4 ^ 0x27 ^ (0x3d ^ 0x3a) << "   ".length()) << (" ".length() << " ".length());
        constants[81] = 0x6f ^ 0x1c;
        constants[82] = (0x43 ^ 0x32) << " ".length() ^ 39 + 33 - -50 + 57;
        constants[83] = 154 + 150 - 133 + 46 ^ (0xce ^ 0x99) << " ".length();
        constants[84] = 0x78 ^ 0x41;
        constants[85] = (0x2e ^ 5) << " ".length();
        constants[86] = (0x64 ^ 0x75) << " ".length() ^ (0x77 ^ 0x2c);
        constants[87] = 0x53 ^ 0x20 ^ (0x3d ^ 0x3a) << (" ".length() << " ".length());
        constants[88] = 0x71 ^ 0x4a ^ (0x8b ^ 0xbc) << " ".length();
        constants[89] = " ".length() << "   ".length() ^ (0x2f ^ 0x44);
        constants[90] = (0x4a ^ 0x3d ^ (0x21 ^ 0x10) << " ".length()) << (" ".length() << " ".length());
        constants[91] = ((0x64 ^ 0x63) << (" ".length() << " ".length()) ^ (0x54 ^ 0x7d)) << " ".length();
        constants[92] = (0x37 ^ 0x10) << " ".length() ^ (0xb5 ^ 0x9e);
        constants[93] = 0x5e ^ 0x1d;
        constants[94] = 0x35 ^ 0x44;
        constants[95] = 0x73 ^ 0x32;
        constants[96] = (112 + 136 - 180 + 103 ^ (0x85 ^ 0xac) << (" ".length() << " ".length())) << "   ".length();
        constants[97] = (0x53 ^ 0x58) << "   ".length();
        constants[98] = (104 + 174 - 184 + 93 ^ (0xec ^ 0xbf) << " ".length()) << (" ".length() << " ".length());
        constants[99] = (0xb3 ^ 0x80) << " ".length() ^ (0x1e ^ 0x11);
        constants[100] = (13 + 165 - 114 + 107 ^ (0xde ^ 0x95) << " ".length()) << " ".length();
        constants[101] = (0x60 ^ 0x5b ^ (0x53 ^ 0x5c) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x63 ^ 0x24;
        constants[103] = (0x9a ^ 0x87) << " ".length();
        constants[104] = 0x1b ^ 0x20;
        constants[105] = (0x70 ^ 0x7f) << (" ".length() << " ".length());
        constants[106] = (26 + 141 - 113 + 107 ^ " ".length() << (0xb7 ^ 0xb0)) << " ".length();
        constants[107] = (39 + 23 - -105 + 8 ^ (0x6f ^ 0x64) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[108] = (0xf ^ 0x24) << " ".length() ^ (0xab ^ 0xc2);
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0x8b ^ 0x9a) << (" ".length() << " ".length());
        constants[111] = ((0xea ^ 0xc3) << (" ".length() << " ".length()) ^ 15 + 33 - 30 + 117) << " ".length();
        constants[112] = (0x73 ^ 0x56) << " ".length();
        constants[113] = (0xbc ^ 0xb5) << " ".length() ^ (0x13 ^ 0x4a);
        constants[114] = (0xe7 ^ 0x8a ^ (0xb9 ^ 0x86) << " ".length()) << (" ".length() << " ".length());
        constants[115] = 123 + 104 - 68 + 46 ^ (0x58 ^ 0x15) << " ".length();
        constants[116] = (0x8a ^ 0xbd) << " ".length();
        constants[117] = 0x1b ^ 0x42;
        constants[118] = 0xf2 ^ 0xa9;
        constants[119] = (0x5a ^ 0x4d) << (" ".length() << " ".length());
        constants[120] = 0x5c ^ 0x57 ^ (0xb1 ^ 0x9a) << " ".length();
        constants[121] = ((0x14 ^ 0x41) << " ".length() ^ 78 + 90 - 159 + 124) << " ".length();
        constants[122] = 0x49 ^ 0x16;
        constants[123] = "   ".length() << ((0x84 ^ 0x89) << " ".length() ^ (0x8e ^ 0x91));
    }
	
    /**
     * Resets all four static flags, nulls entries and drops the table; connectLoop depends on the
     * table and on entries, so initStatics must run again before connectLoop is used after this.
     */
    public static void clears() {
        running = false;
        greeted = false;
        entries = null;
        pendingSend = false;
        constants = null;
    }

	/**
	 * Plain comparison helper: the loop bounds in connectLoop call it rather than writing the
	 * operator inline.
	 */
	private static boolean isLess(int n, final int n2) {
		return n < n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	/**
	 * Booleans reach this and isZero as 1 for true and 0 for false, so isNonZero matches a set
	 * flag and isZero an unset one.
	 */
	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}
}
