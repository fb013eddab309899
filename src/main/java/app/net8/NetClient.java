/*
 * Runs a background loop that connects to a server, sends a handshake, and checks the first reply
 * line against an expected string. If the reply matches, it reads a text block and an item
 * catalogue, parses them into ItemTable's parallel arrays, ServerInfo.lines and NetClient.items,
 * and then stops. The static flags hold the loop's state: loaded keeps the loop going, sent
 * records that a handshake has gone out so the loading screen is shown only before then, and
 * authenticated holds the result of the reply check. Instances are unrelated to the loop: each
 * wraps either an outgoing byte buffer for writing or a received request for reading. The
 * constants table feeds every index, flag and string in run, so the static initializer or
 * cinitclone must build it first; clears resets all the statics.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance works in one of two modes, set by its constructor: writing into an in-memory
 * buffer or reading from a supplied byte array. Only the stream pair for that mode is non-null.
 */
public final class NetClient {
    /**
     * Message tag kept in both modes; the reading constructor also passes it to Utils.sendData
     * with the request bytes.
     */
    public byte kind;
    /**
     * Filled through out and read back with getBytes; set only by the kind-only constructor.
     */
    private ByteArrayOutputStream outBuffer = null;
    private DataOutputStream out = null;
    /**
     * Set only by the reading constructor, wrapping the request array it was given.
     */
    private ByteArrayInputStream inBuffer = null;
    private DataInputStream inStream = null;
    /**
     * Loop condition for run: run returns at once unless a caller has set this to true first. A
     * pass that loads fully sets it to constants[1], which is 0, so the loop ends.
     */
    public static boolean loaded;
    /**
     * Cleared when each pass opens its connection, then reassigned from the server's first reply.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries from the catalogue's item line. cinitclone replaces it with a
     * new ServerLink6, and clears sets it to null, so cinitclone must run again before run can
     * append to it.
     */
    public static ServerLink6 items;
    /**
     * Becomes true once the handshake is sent. It is only reset by clears, so Game.showLoading
     * runs only on passes before the first handshake.
     */
    public static boolean sent;
    /**
     * Holds 124 ints from initConstants, used as array indexes, flags, the port and the string
     * bytes. For example, constants[1] is 0 and constants[2] is 1. The table is null after clears.
     */
    private static int[] constants;

    static {
        // Registration with Static happens before cinitclone, so constants and items exist as soon
        // as the class is initialised.
        Static.regClass(3);
        NetClient.cinitclone();
    }

    /**
     * Rebuilds the constants table and replaces items with a new ServerLink6, dropping any entries
     * already in it. Calling this again after clears restores the state that run needs.
     */
    public static void cinitclone() {
        initConstants();

        items = new ServerLink6();
    }

    /**
     * Leaves all four streams null. close still works through its null checks, but getBytes would
     * throw NullPointerException on this instance.
     */
    public NetClient() {}

    /**
     * Writing mode: data written through getDataOutput collects in outBuffer, which getBytes later
     * copies out.
     */
    public NetClient(final byte kind) {
        this.kind = kind;
        this.outBuffer = new ByteArrayOutputStream();
        this.out = new DataOutputStream(this.outBuffer);
    }

    /**
     * Reading mode: the request array is wrapped for reading through getDataInput and is also
     * passed with kind to Utils.sendData.
     */
    public NetClient(final byte kind, final byte[] request) {
        this.kind = kind;
        this.inBuffer = new ByteArrayInputStream(request);
        this.inStream = new DataInputStream(this.inBuffer);
        Utils.sendData(kind, request);
    }

    /**
     * Returns a copy of everything written so far through the DataOutputStream. Only an instance
     * built by the kind-only constructor has outBuffer, so any other instance fails here.
     */
    public final byte[] getBytes() {
        return this.outBuffer.toByteArray();
    }

    /**
     * Null unless the reading constructor was used.
     */
    public final DataInputStream getDataInput() {
        return this.inStream;
    }

    /**
     * Null unless the kind-only constructor was used.
     */
    public final DataOutputStream getDataOutput() {
        return this.out;
    }

    /**
     * Closes whichever streams exist, input first. An IOException from either close is swallowed,
     * so this never throws a checked exception; if closing the input fails, the output is left
     * open.
     */
    public final void close() {
        try {
            if (nonNull(this.inStream)) {
                this.inStream.close();
            }

            if (!nonNull(this.out)) {
                return;
            }

            this.out.close();
        } catch (IOException exception) {
        }
    }

    // Repeats the server exchange while loaded is set; a successful load clears it.
    public static void run() {
        // loaded is turned into 0 or 1 for isZero, so the loop continues exactly while loaded is
        // true. A failed pass leaves it set, and the next iteration retries with a fresh
        // connection.
        while (!isZero(loaded ? 1 : 0)) {
            try {
                // The loading screen is shown on each pass until the first handshake has gone out.
                if (isZero(sent ? 1 : 0)) {
                    Game.showLoading();
                }

                // Waits 3120 ms before every attempt, including the first. An InterruptedException
                // here skips to the outermost catch and the loop tries again.
                Thread.sleep(3120L);

                byte[] stringBytes = {
                        (byte) constants[1], (byte) constants[3],
                        (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[3],
                        (byte) constants[1], (byte) constants[11],
                        (byte) constants[1], (byte) constants[14],
                        (byte) constants[1], (byte) constants[17],
                        (byte) constants[1], (byte) constants[20],
                        (byte) constants[1], (byte) constants[6]
                };
                // Key string for decrypting the host name below.
                String string = Codec.bytesToString(stringBytes);

                byte[] string1Bytes = {
                        (byte) constants[1], (byte) constants[24],
                        (byte) constants[1], (byte) constants[25],
                        (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[24],
                        (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[30],
                        (byte) constants[1], (byte) constants[32],
                        (byte) constants[1], (byte) constants[35],
                        (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[3],
                        (byte) constants[1], (byte) constants[42],
                        (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[48],
                        (byte) constants[1], (byte) constants[51],
                        (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[56],
                        (byte) constants[1], (byte) constants[59],
                        (byte) constants[1], (byte) constants[62],
                        (byte) constants[1], (byte) constants[65],
                        (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[70],
                        (byte) constants[1], (byte) constants[70]
                };
                // Host name passed to Network.openSocket, obtained by running the byte string
                // through Codec.decryptBlowfish with the key above.
                String string1 = Codec.decryptBlowfish(string, Codec.bytesToString(string1Bytes));

                // The port is constants[73]. Try-with-resources closes the socket on every exit
                // from this block, including after either catch below.
                try (Socket socket = Network.openSocket(string1, constants[73])) {
                    // The autoflush flag is constants[2], which is 1, so each println is sent at
                    // once without an explicit flush.
                    PrintWriter printWriter = new PrintWriter(new
                            OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8),
                            constants[2] != 0);
                    // Reads the server's replies as UTF-8 text lines.
                    BufferedReader reader = new BufferedReader(new
                            InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

                    // A new connection starts unauthenticated, so the handshake goes out on every
                    // pass, including a retry after a failed catalogue parse.
                    authenticated = constants[1] != 0;
                    // authenticated was just set to false, so this branch runs on every pass.
                    if (isZero(authenticated ? 1 : 0)) {
                        printWriter.println(Session.handshake);
                        // sent is set to constants[2], which is true, and it stays true for later
                        // passes.
                        sent = constants[2] != 0;
                    }

                    // readLine returns null if the server closes the stream, and trim then throws
                    // a NullPointerException, which the middle catch handles.
                    String text = reader.readLine();
                    text = text.trim();

                    byte[] keyBytes = {
                            (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[74],
                            (byte) constants[1], (byte) constants[65],
                            (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[74],
                            (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[3],
                            (byte) constants[1], (byte) constants[17]
                    };
                    // Key string for decrypting the expected reply below.
                    String key = Codec.bytesToString(keyBytes);

                    byte[] expectedBytes = {
                            (byte) constants[1], (byte) constants[42],
                            (byte) constants[1], (byte) constants[75],
                            (byte) constants[1], (byte) constants[76],
                            (byte) constants[1], (byte) constants[77],
                            (byte) constants[1], (byte) constants[76],
                            (byte) constants[1], (byte) constants[78],
                            (byte) constants[1], (byte) constants[79],
                            (byte) constants[1], (byte) constants[80],
                            (byte) constants[1], (byte) constants[81],
                            (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[62],
                            (byte) constants[1], (byte) constants[70]
                    };
                    String expected = Codec.decryptBlowfish(key, Codec.bytesToString(expectedBytes));

                    // An exact, case-sensitive match of the trimmed first line decides between the
                    // catalogue path and the rejection path.
                    authenticated = text.equals(expected);

                    if (nonZero(authenticated ? 1 : 0)) {
                        // First line after an accepted reply; it becomes the first of the three
                        // ServerInfo.lines entries.
                        String s = reader.readLine();

                        // A non-numeric count throws NumberFormatException outside the inner try,
                        // so the middle catch handles it rather than the inner one.
                        int nLinesCount = Integer.parseInt(reader.readLine());

                        StringBuffer stringBuffer = new StringBuffer();

                        // Reads nLinesCount lines, counting from constants[1], which is 0. A count
                        // of 0 or less skips the loop and leaves the buffer empty.
                        for (int nLine = constants[1]; !isAtLeast(nLine, nLinesCount); ++nLine) {
                            // StringBuffer.append writes the text "null" if the stream has ended,
                            // so a short block does not stop the loop.
                            stringBuffer.append(reader.readLine());

                            byte[] string2Bytes = {
                                    (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[74],
                                    (byte) constants[1], (byte) constants[83],
                                    (byte) constants[1], (byte) constants[51],
                                    (byte) constants[1], (byte) constants[3],
                                    (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[84]
                            };
                            // Key string for the separator decrypted below.
                            String string2 = Codec.bytesToString(string2Bytes);

                            byte[] string3Bytes = {
                                    (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[86],
                                    (byte) constants[1], (byte) constants[14],
                                    (byte) constants[1], (byte) constants[87],
                                    (byte) constants[1], (byte) constants[3],
                                    (byte) constants[1], (byte) constants[56],
                                    (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[88],
                                    (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[89],
                                    (byte) constants[1], (byte) constants[70]
                            };
                            // The separator is decrypted again on every iteration and appended
                            // after each line, including the last. For example, a count of 2 gives
                            // line, separator, line, separator.
                            String string3 = Codec.decryptBlowfish(string2, Codec.bytesToString(string3Bytes));

                            stringBuffer.append(string3);
                        }

                        // Third text line; it becomes the third ServerInfo.lines entry.
                        String nameDescLines = reader.readLine();

                        // Catalogue record line, split into records inside the inner try.
                        String string4 = reader.readLine();
                        // This local shadows the static field items, so the appends below must use
                        // NetClient.items.
                        String items = reader.readLine();

                        byte[] itemsKeyBytes = {
                                (byte) constants[1], (byte) constants[14],
                                (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[17],
                                (byte) constants[1], (byte) constants[90],
                                (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[91],
                                (byte) constants[1], (byte) constants[51]
                        };
                        String itemsKey = Codec.bytesToString(itemsKeyBytes);

                        byte[] itemsDelimiterBytes = {
                                (byte) constants[1], (byte) constants[17],
                                (byte) constants[1], (byte) constants[42],
                                (byte) constants[1], (byte) constants[92],
                                (byte) constants[1], (byte) constants[28],
                                (byte) constants[1], (byte) constants[32],
                                (byte) constants[1], (byte) constants[17],
                                (byte) constants[1], (byte) constants[24],
                                (byte) constants[1], (byte) constants[30],
                                (byte) constants[1], (byte) constants[90],
                                (byte) constants[1], (byte) constants[85],
                                (byte) constants[1], (byte) constants[62],
                                (byte) constants[1], (byte) constants[70]
                        };
                        // Delimiter that separates the entries of the item line.
                        String itemsDelimiter = Codec.decryptBlowfish(itemsKey, Codec.bytesToString(itemsDelimiterBytes));

                        // Split before the inner try, so a failure here goes to the middle catch
                        // and not the inner one.
                        String[] itemParts = Utils.splitOn(items, itemsDelimiter);

                        // Clears the active menu before parsing starts. The menu stays null even
                        // if parsing then fails.
                        Game.activeMenu = null;

                        try {
                            // Everything from here to setting loaded is covered by the inner
                            // catch. A failure shows that message, and the loop retries.
                            byte[] tableKeyBytes = {
                                    (byte) constants[1], (byte) constants[14],
                                    (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[17],
                                    (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[51]
                            };
                            // Built from the same constants as itemsKey, so it holds the same key.
                            String tableKey = Codec.bytesToString(tableKeyBytes);

                            byte[] tableDelimiterBytes = {
                                    (byte) constants[1], (byte) constants[17],
                                    (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[92],
                                    (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[32],
                                    (byte) constants[1], (byte) constants[17],
                                    (byte) constants[1], (byte) constants[24],
                                    (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[62],
                                    (byte) constants[1], (byte) constants[70]
                            };
                            // Decrypts the same bytes with the same key as itemsDelimiter, so
                            // records are split on the same delimiter as items.
                            String tableDelimiter = Codec.decryptBlowfish(tableKey, Codec.bytesToString(tableDelimiterBytes));

                            // One array element per catalogue record; each element is split into
                            // fields below.
                            String[] array2 = Utils.splitOn(string4, tableDelimiter);

                            // All five arrays are replaced at the start, with a length equal to
                            // the record count. They are parallel, so position n in each describes
                            // record n.
                            ItemTable.itemNames = new String[array2.length];
                            ItemTable.itemValues = new String[array2.length];
                            ItemTable.itemIds = new short[array2.length];
                            ItemTable.itemTypes = new byte[array2.length];
                            ItemTable.itemIndexes = new int[array2.length];

                            for (int nArr = constants[1]; !isAtLeast(nArr, array2.length); ++nArr) {
                                // Surrounding whitespace is removed before the record is split
                                // into fields.
                                String string5 = array2[nArr].trim();

                                byte[] fieldKeyBytes = {
                                        (byte) constants[1], (byte) constants[93],
                                        (byte) constants[1], (byte) constants[3],
                                        (byte) constants[1], (byte) constants[83],
                                        (byte) constants[1], (byte) constants[91],
                                        (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[3],
                                        (byte) constants[1], (byte) constants[65],
                                        (byte) constants[1], (byte) constants[20]
                                };
                                // Key string for decrypting the field delimiter below.
                                String fieldKey = Codec.bytesToString(fieldKeyBytes);

                                byte[] fieldDelimiterBytes = {
                                        (byte) constants[1], (byte) constants[51],
                                        (byte) constants[1], (byte) constants[94],
                                        (byte) constants[1], (byte) constants[75],
                                        (byte) constants[1], (byte) constants[20],
                                        (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[17],
                                        (byte) constants[1], (byte) constants[95],
                                        (byte) constants[1], (byte) constants[96],
                                        (byte) constants[1], (byte) constants[97],
                                        (byte) constants[1], (byte) constants[81],
                                        (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[70]
                                };
                                String fieldDelimiter = Codec.decryptBlowfish(fieldKey, Codec.bytesToString(fieldDelimiterBytes));

                                // A record with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException when the fields are read, which
                                // sends control to the inner catch.
                                String [] arr = Utils.splitOn(string5, fieldDelimiter);

                                // Field indexes come from the table: constants[1] is 0,
                                // constants[2] is 1, constants[4] is 2 and constants[5] is 3.
                                ItemTable.itemNames[nArr] = arr[constants[1]];
                                ItemTable.itemValues[nArr] = arr[constants[2]];
                                // A value outside the short range or not a number throws
                                // NumberFormatException, which the inner catch handles. The same
                                // holds for the byte parse below with the byte range.
                                ItemTable.itemIds[nArr] = Short.parseShort(arr[constants[4]]);
                                ItemTable.itemTypes[nArr] = Byte.parseByte(arr[constants[5]]);
                                // Each index starts as the record's own position, so record 2
                                // stores 2.
                                ItemTable.itemIndexes[nArr] = nArr;
                            }

                            // The three server text entries and the items are appended only once
                            // every record has parsed, so a retry after a failure does not add
                            // them again.
                            ServerInfo.lines.addElement(s);
                            // The concatenated block of lines and separators becomes the second
                            // entry, between s and nameDescLines.
                            ServerInfo.lines.addElement(stringBuffer.toString());
                            ServerInfo.lines.addElement(nameDescLines);
                            for (int nItem = constants[1]; !isAtLeast(nItem, itemParts.length); ++nItem) {
                                // Entries are trimmed and appended.
                                NetClient.items.addElement(itemParts[nItem].trim());
                            }

                            // Runs only after every record and entry is stored, in this order:
                            // save the items, clear the stores, set up the display, and refresh
                            // the screen.
                            ItemTable.saveItems();
                            Storage.clearStores();
                            Game.initDisplay();
                            Game.screen.refresh();

                            // constants[1] is 0, so this sets loaded to false and the while
                            // condition ends the loop after this pass.
                            loaded = (constants[1] != 0);
                        } catch (Exception ex) {
                            // Any exception from the records, the appends or the calls above ends
                            // up here. loaded stays true, so the loop makes another full attempt
                            // after the next wait.
                            byte[] errorKeyBytes = {
                                    (byte) constants[1], (byte) constants[17],
                                    (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[83],
                                    (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[11],
                                    (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[51],
                                    (byte) constants[1], (byte) constants[17]
                            };
                            // Key string for the message decrypted below.
                            String errorKey = Codec.bytesToString(errorKeyBytes);

                            byte[] errorMessageBytes = {
                                    (byte) constants[1], (byte) constants[67],
                                    (byte) constants[1], (byte) constants[45],
                                    (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[100],
                                    (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[25],
                                    (byte) constants[1], (byte) constants[74],
                                    (byte) constants[1], (byte) constants[101],
                                    (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[77],
                                    (byte) constants[1], (byte) constants[92],
                                    (byte) constants[1], (byte) constants[96],
                                    (byte) constants[1], (byte) constants[103],
                                    (byte) constants[1], (byte) constants[76],
                                    (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[79],
                                    (byte) constants[1], (byte) constants[67],
                                    (byte) constants[1], (byte) constants[3],
                                    (byte) constants[1], (byte) constants[93],
                                    (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[59],
                                    (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[87],
                                    (byte) constants[1], (byte) constants[98],
                                    (byte) constants[1], (byte) constants[35],
                                    (byte) constants[1], (byte) constants[51],
                                    (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[107],
                                    (byte) constants[1], (byte) constants[95],
                                    (byte) constants[1], (byte) constants[97],
                                    (byte) constants[1], (byte) constants[74],
                                    (byte) constants[1], (byte) constants[95],
                                    (byte) constants[1], (byte) constants[56],
                                    (byte) constants[1], (byte) constants[72],
                                    (byte) constants[1], (byte) constants[25],
                                    (byte) constants[1], (byte) constants[96],
                                    (byte) constants[1], (byte) constants[65],
                                    (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[89],
                                    (byte) constants[1], (byte) constants[70]
                            };
                            String errorMessage = Codec.decryptBlowfish(errorKey, Codec.bytesToString(errorMessageBytes));

                            // The message is shown, and control leaves the socket block, which
                            // closes the connection.
                            Game.showError(errorMessage);
                        }
                    } else {
                        // Rejected reply: the line after the first one is shown as the error text.
                        // loaded is unchanged, so the loop retries.
                        Game.showError(reader.readLine());
                    }
                } catch (Exception ex) {
                    // Handles failures to connect or read, a null first line, a bad line count and
                    // splitting errors. The trace is printed before the message is shown.
                    ex.printStackTrace();

                    byte[] string7Bytes = {
                            (byte) constants[1], (byte) constants[84],
                            (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[51],
                            (byte) constants[1], (byte) constants[11],
                            (byte) constants[1], (byte) constants[91],
                            (byte) constants[1], (byte) constants[83],
                            (byte) constants[1], (byte) constants[90],
                            (byte) constants[1], (byte) constants[84]
                    };
                    // Key string for the message decrypted below.
                    String string7 = Codec.bytesToString(string7Bytes);

                    byte[] string8Bytes = {
                            (byte) constants[1], (byte) constants[85],
                            (byte) constants[1], (byte) constants[45],
                            (byte) constants[1], (byte) constants[103],
                            (byte) constants[1], (byte) constants[113],
                            (byte) constants[1], (byte) constants[99],
                            (byte) constants[1], (byte) constants[92],
                            (byte) constants[1], (byte) constants[113],
                            (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[99],
                            (byte) constants[1], (byte) constants[35],
                            (byte) constants[1], (byte) constants[48],
                            (byte) constants[1], (byte) constants[35],
                            (byte) constants[1], (byte) constants[28],
                            (byte) constants[1], (byte) constants[95],
                            (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[97],
                            (byte) constants[1], (byte) constants[102],
                            (byte) constants[1], (byte) constants[90],
                            (byte) constants[1], (byte) constants[42],
                            (byte) constants[1], (byte) constants[72],
                            (byte) constants[1], (byte) constants[102],
                            (byte) constants[1], (byte) constants[95],
                            (byte) constants[1], (byte) constants[95],
                            (byte) constants[1], (byte) constants[81],
                            (byte) constants[1], (byte) constants[23],
                            (byte) constants[1], (byte) constants[74],
                            (byte) constants[1], (byte) constants[88],
                            (byte) constants[1], (byte) constants[98],
                            (byte) constants[1], (byte) constants[87],
                            (byte) constants[1], (byte) constants[29],
                            (byte) constants[1], (byte) constants[85],
                            (byte) constants[1], (byte) constants[32],
                            (byte) constants[1], (byte) constants[3],
                            (byte) constants[1], (byte) constants[116],
                            (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[114],
                            (byte) constants[1], (byte) constants[42],
                            (byte) constants[1], (byte) constants[103],
                            (byte) constants[1], (byte) constants[35],
                            (byte) constants[1], (byte) constants[114],
                            (byte) constants[1], (byte) constants[74],
                            (byte) constants[1], (byte) constants[65],
                            (byte) constants[1], (byte) constants[96],
                            (byte) constants[1], (byte) constants[56],
                            (byte) constants[1], (byte) constants[100],
                            (byte) constants[1], (byte) constants[98],
                            (byte) constants[1], (byte) constants[95],
                            (byte) constants[1], (byte) constants[26],
                            (byte) constants[1], (byte) constants[89],
                            (byte) constants[1], (byte) constants[35],
                            (byte) constants[1], (byte) constants[45],
                            (byte) constants[1], (byte) constants[80],
                            (byte) constants[1], (byte) constants[85],
                            (byte) constants[1], (byte) constants[80],
                            (byte) constants[1], (byte) constants[70],
                            (byte) constants[1], (byte) constants[70]
                    };
                    String string8 = Codec.decryptBlowfish(string7, Codec.bytesToString(string8Bytes));

                    // After this message, control returns to the loop, which tries again while
                    // loaded is still true.
                    Game.showError(string8);
                }
            } catch (Exception ex) {
                // anything else just starts the next attempt
            }
        }
    }

    /**
     * Opens a plain socket to host s on port n. Any failure, including an unknown host or a
     * refused connection, returns null instead of throwing, so callers must check for null.
     */
    public static Socket connect(final String s, final int n) {
        try {
            return new Socket(s, n);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Fills all 124 entries from constant integer expressions. For example, constants[1] is (0x11
     * ^ 0x3C) << 1 = 45 << 1 = 90, ANDed with ~((0xAC ^ 0x81) << 1) = ~90, which gives 0.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        constants[1] = (0x11 ^ 0x3C) << 1 & ~((0xAC ^ 0x81) << 1);
        constants[2] = 1;
        constants[3] = 0x70 ^ 0x3F ^ (0x4E ^ 0x41) << 3;
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = (0x58 ^ 0x41) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0xAA ^ 0xAF;
        constants[9] = 3 << 1;
        constants[10] = 0x11 ^ 0x16;
        constants[11] = (0x95 ^ 0xA6) << 1;
        constants[12] = 1 << 3;
        constants[13] = 0x16 ^ 0x1F;
        constants[14] = (0xBE ^ 0xA7) << (1 << 1);
        constants[15] = (0x2C ^ 0x29) << 1;
        constants[16] = 0x4 ^ 0xF;
        constants[17] = 0xB3 ^ 0x80;
        constants[18] = 3 << (1 << 1);
        constants[19] = 0x3E ^ 0x75 ^ (0x99 ^ 0xBA) << 1;
        constants[20] = ((0x6B ^ 0x38) << 1 ^ 7 + 91 - 13 + 104) << 1;
        constants[21] = (0xB6 ^ 0xB1) << 1;
        constants[22] = 3 << 3 ^ (0xD7 ^ 0xC0);
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = (0x7E ^ 0x79) << (1 << 1) ^ (0x20 ^ 0x6F);
        constants[25] = 0x7C ^ 0x35;
        constants[26] = 0xE6 ^ 0xAD;
        constants[27] = (0x34 ^ 0x2D) << 3 ^ 29 + 39 - 33 + 156;
        constants[28] = (0x9 ^ 0xC) << (1 << (1 << 1));
        constants[29] = ((0x17 ^ 0x1C) << 3 ^ (0x2D ^ 0x42)) << 1;
        constants[30] = (0x1D ^ 0x28) << 1;
        constants[31] = 3 << 1 ^ (0x9D ^ 0x8A);
        constants[32] = (0xA8 ^ 0xBD) << (1 << 1);
        constants[33] = ((0x33 ^ 0x3A) << (1 << (1 << 1)) ^ 83 + 31 - 40 + 79) << 1;
        constants[34] = 0x8B ^ 0x98;
        constants[35] = 6 + 138 - -30 + 65 ^ (0x48 ^ 0x5D) << 3;
        constants[36] = (0x6A ^ 0x6F) << (1 << 1);
        constants[37] = 0xE ^ 0x1B;
        constants[38] = (0x19 ^ 0x12) << 1;
        constants[39] = 0xC ^ 0x57 ^ (0xAF ^ 0xBC) << (1 << 1);
        constants[40] = 3 << 3;
        constants[41] = 0x4D ^ 0x54;
        constants[42] = (0x8E ^ 0x95) << (1 << 1);
        constants[43] = (0x96 ^ 0xB7 ^ (0x46 ^ 0x4D) << (1 << 1)) << 1;
        constants[44] = (0x78 ^ 0x3D) << 1 ^ 139 + 32 - 98 + 72;
        constants[45] = (0x7D ^ 0x34 ^ (0x2B ^ 0x3E) << (1 << 1)) << (1 << 1);
        constants[46] = (1 << 1 ^ (0x33 ^ 0x36)) << (1 << 1);
        constants[47] = 0x7F ^ 0x62;
        constants[48] = (0x96 ^ 0x8B) << 3 ^ 102 + 117 - 127 + 41;
        constants[49] = (0x0 ^ 0xF) << 1;
        constants[50] = 0x43 ^ 0x30 ^ (0x87 ^ 0x9C) << (1 << 1);
        constants[51] = (0xA1 ^ 0xAC) << (1 << 1);
        constants[52] = 1 << (0x28 ^ 0x1F ^ (0x98 ^ 0x81) << 1);
        constants[53] = 0x54 ^ 0x2D ^ (0x39 ^ 0x32) << 3;
        constants[54] = (0x79 ^ 0x68) << 1;
        constants[55] = (0xA5 ^ 0xAC) << 1 ^ (0x1E ^ 0x2F);
        constants[56] = 77 + 98 - -16 + 54 ^ (0x8A ^ 0xC7) << 1;
        constants[57] = (59 + 100 - 101 + 91 ^ (0x28 ^ 0xF) << (1 << 1)) << (1 << 1);
        constants[58] = (0x43 ^ 0x6E) << 1 ^ 35 + 3 - 21 + 110;
        constants[59] = (0x85 ^ 0xBE) << (1 << 1) ^ 72 + 8 - -6 + 49;
        constants[60] = (17 + 161 - 175 + 188 ^ (0x5B ^ 0x70) << (1 << 1)) << 1;
        constants[61] = 0xA7 ^ 0x80;
        constants[62] = (0x40 ^ 0x39) << 1 ^ 118 + 0 - -14 + 17;
        constants[63] = (0x4 ^ 0x1) << 3;
        constants[64] = 0xBD ^ 0x94;
        constants[65] = (0x81 ^ 0x86) << 3;
        constants[66] = (0xB0 ^ 0xA5) << 1;
        constants[67] = 0x83 ^ 0xA8;
        constants[68] = ((0x5E ^ 0x51) << 3 ^ (0x1E ^ 0x6D)) << (1 << 1);
        constants[69] = 0x45 ^ 0x68;
        constants[70] = (0x1B ^ 0x0) << 1 ^ (0xB0 ^ 0xBB);
        constants[71] = ((0x9E ^ 0x8B) << (1 << 1) ^ (0x53 ^ 0x10)) << 1;
        constants[72] = 0x89 ^ 0xA6;
        constants[73] = 2289 + 428 - 2096 + 2712 << 1;
        constants[74] = (0x6 ^ 0x37) << 1;
        constants[75] = (0x4F ^ 0x7A ^ (0x11 ^ 0x1E) << (1 << 1)) << 3;
        constants[76] = 0xDB ^ 0x8C ^ (0x1F ^ 0x16) << (1 << 1);
        constants[77] = 0x9 ^ 0x44;
        constants[78] = 0x24 ^ 0x51;
        constants[79] = (73 + 34 - -45 + 3 ^ (0x40 ^ 0x1B) << 1) << 1;
        constants[80] = 33 + 178 - 174 + 182 ^ (0xC6 ^ 0x83) << 1;
        constants[81] = 0x14 ^ 0x2D ^ (0x17 ^ 0x2C) << 1;
        constants[82] = (0xC2 ^ 0xC7) << 1 ^ (0x9F ^ 0xA4);
        constants[83] = (0x57 ^ 0x6E) << 1 ^ (0x9 ^ 0x1A);
        constants[84] = 0xEA ^ 0x9F ^ (0x7B ^ 0x68) << (1 << 1);
        constants[85] = (0x45 ^ 0x48) << 3;
        constants[86] = (0x61 ^ 0x4A) << 1;
        constants[87] = 129 + 148 - 151 + 99 ^ (0x45 ^ 0x56) << 3;
        constants[88] = (4 + 89 - 14 + 56 ^ (0x62 ^ 0x67) << (0xB8 ^ 0xBD)) << 1;
        constants[89] = 0xAB ^ 0x8A ^ (0xA5 ^ 0xB8) << (1 << 1);
        constants[90] = 0x99 ^ 0xAC;
        constants[91] = 0xC7 ^ 0xA4;
        constants[92] = (0x18 ^ 0x21) << 1;
        constants[93] = (0xD7 ^ 0xC2) << 1 ^ (0xDA ^ 0x95);
        constants[94] = 0x35 ^ 0x76;
        constants[95] = 0x79 ^ 0xA ^ 1 << 1;
        constants[96] = 0x71 ^ 0x30;
        constants[97] = (0x10 ^ 0x1F) << 3;
        constants[98] = (0xA ^ 0x1) << 3;
        constants[99] = ((0x21 ^ 0xC) << (1 << 1) ^ 13 + 23 - -19 + 88) << 1;
        constants[100] = 0x1A ^ 0x73;
        constants[101] = (0x69 ^ 0x60 ^ 1 << (0x9E ^ 0x9B)) << 1;
        constants[102] = (1 << 1 ^ (0x3A ^ 0x5)) << 1;
        constants[103] = ((3 << 1 ^ 1) << (1 << (1 << 1)));
        constants[104] = (152 + 64 - 172 + 123 ^ (0xC7 ^ 0x9A) << 1) << 1;
        constants[105] = 0x14 ^ 0x2F;
        constants[106] = (0xB2 ^ 0xBD) << (1 << 1);
        constants[107] = (0x71 ^ 0x50) << 1;
        constants[108] = ((0xF5 ^ 0xC0) << 1 ^ (0x62 ^ 0x17)) << 1;
        constants[109] = 103 + 92 - 80 + 30 ^ (0xFC ^ 0xAB) << 1;
        constants[110] = 1 << (3 << 1);
        constants[111] = (0x4 ^ 0x15) << (1 << 1);
        constants[112] = 0xF2 ^ 0xB7;
        constants[113] = (114 + 166 - 147 + 34 ^ (0xE3 ^ 0xC2) << (1 << 1)) << 1;
        constants[114] = (0x2 ^ 0x27) << 1;
        constants[115] = (0x33 ^ 0x20) << (1 << 1);
        constants[116] = (0x88 ^ 0xB3) << (1 << 1) ^ 91 + 153 - 197 + 140;
        constants[117] = 0x9C ^ 0xC5;
        constants[118] = 0x9F ^ 0xC4;
        constants[119] = (129 + 46 - 151 + 129 ^ (0xDE ^ 0x99) << 1) << (1 << 1);
        constants[120] = 1 << (1 << 1) ^ (0xC1 ^ 0x98);
        constants[121] = (0x5C ^ 0x73) << 1;
        constants[122] = (0x13 ^ 0x5C) << 1 ^ 33 + 11 - -120 + 29;
        constants[123] = 3 << (0x70 ^ 0x4F ^ (0xDD ^ 0xC0) << 1);
    }

    /**
     * Used as the exit test of the counting loops: a loop stops when its counter reaches the
     * length or count.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Guards close against the stream of the mode an instance was not built in.
     */
    private static boolean nonNull(final Object o) {
        return o != null;
    }

    /**
     * Paired with isZero; run passes each boolean to these as 1 or 0.
     */
    private static boolean nonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Resets every static, including constants and items, to its default. run and the item appends
     * need cinitclone to run again before they can be used after this.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        items = null;
        sent = false;
        constants = null;
    }
}
