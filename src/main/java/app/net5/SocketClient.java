/*
 * Holds a byte buffer for one message and, in its static part, runs a polling loop that fetches
 * setup data from a socket server and loads it into shared game state. An instance built with only
 * a type gets a byte buffer wrapped by a DataOutputStream for writing. One built with a type and
 * payload wraps the payload for reading and passes both to GameLoop.sendPacket. runLoop runs while
 * the static done flag is true: every 3120 ms it connects, may send GameScreen3.serverAddress, and
 * compares the first reply line with an expected string; on a match it fills
 * MainCanvas.responseList, items and the MainApp item arrays, saves them, refreshes screens and
 * clears done. Every string the loop needs is built at run time from the constants table, so
 * cinitclone must have run before runLoop.
 */
package app.net5;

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

public final class SocketClient {
    /**
     * Packet type, set by both argument constructors; it stays 0 with the no-argument constructor.
     */
    public byte type;

    /**
     * Backing buffer for outgoing data, created only by the single-argument constructor. getBytes
     * reads from it, so getBytes throws NullPointerException on instances built any other way.
     */
    private ByteArrayOutputStream outBuffer = null;
    private DataOutputStream dataOut = null;
    /**
     * Read-side stream over a payload, set only by the two-argument constructor and null
     * otherwise, which is why closeStreams checks before closing.
     */
    private ByteArrayInputStream inBuffer = null;
    private DataInputStream dataIn = null;

    /**
     * Loop condition for runLoop. It must be true before runLoop is called or the loop body never
     * runs, and the loop sets it false only after the item tables are parsed, saved and the
     * screens rebuilt.
     */
    public static boolean done;
    /**
     * Result of the last reply check. It persists between iterations, so once it is true the loop
     * stops sending the address line and only reads the reply.
     */
    public static boolean authenticated;

    /**
     * Receives each trimmed piece of the items data line. Pieces are appended across iterations
     * and never replaced here; cinitclone swaps in a new list and clears sets it to null.
     */
    public static ServerList items;

    /**
     * Becomes true once the address line has been sent. While it is false, each iteration first
     * opens the quit dialog.
     */
    public static boolean pending;

    /**
     * Table of 124 ints filled by initConstants and used for flags, array indices, the port and
     * the bytes of every runtime string.
     */
    private static int[] constants;

    static {
        // Class loading calls Static.regClass with 3 and then cinitclone, so constants and items
        // exist before any static method of this class runs.
        Static.regClass(3);
        cinitclone();
    }

    /**
     * Rebuilds the constants table and replaces items with an empty ServerList. Calling it after
     * clears restores the state that runLoop reads.
     */
    public static void cinitclone() {
        initConstants();
        items = new ServerList();
    }

    public SocketClient() {
    }

    /**
     * Write-mode constructor: data written through getDataOut accumulates in outBuffer, and
     * getBytes returns a copy of everything written so far.
     */
    public SocketClient(byte packetType) {
        type = packetType;
        outBuffer = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(outBuffer);
    }

    /**
     * Read-mode constructor: getDataIn reads the payload from its start. The type and payload are
     * also handed to GameLoop.sendPacket during construction, so creating an instance has that
     * side effect. outBuffer stays null here, so getBytes must not be called on such an instance.
     */
    public SocketClient(byte packetType, byte[] payload) {
        type = packetType;
        inBuffer = new ByteArrayInputStream(payload);
        dataIn = new DataInputStream(inBuffer);
        GameLoop.sendPacket(packetType, payload);
    }

    public final byte[] getBytes() {
        return outBuffer.toByteArray();
    }

    public final DataInputStream getDataIn() {
        return dataIn;
    }

    public final DataOutputStream getDataOut() {
        return dataOut;
    }

    /**
     * Closes whichever wrappers exist; closing a DataInputStream or DataOutputStream also closes
     * the byte array stream beneath it. Both closes share one try, so an IOException from
     * dataIn.close skips the dataOut close, and any IOException is swallowed.
     */
    public final void closeStreams() {
        try {
            if (isNotNull(dataIn)) {
                dataIn.close();
            }

            if (!isNotNull(dataOut)) {
                return;
            }
            dataOut.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Blocking loop that sleeps on the calling thread. Any exception outside the socket block,
     * including an InterruptedException from sleep or a failure while building the host string, is
     * swallowed and the next iteration starts.
     */
    public static void runLoop() {
        // Polls the server as long as the flag is set; a successful load clears it.
        while (!isZero(done ? 1 : 0)) {
            try {
                // pending is false until an address line has gone out, so the quit dialog opens on
                // the first pass and on every later pass until a send happens.
                if (isZero(pending ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }

                // Fixed delay between attempts, applied before the first connection as well.
                Thread.sleep(3120L);

                // Host string for the connection, rebuilt from the table on each iteration by
                // passing two byte arrays through bytesToChars and then decryptBlowfish.
                String address = StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17],
                        (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]
                }), StringDecryptor.bytesToChars(new byte[]{
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24],
                        (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30],
                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[3],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[56],
                        (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[62],
                        (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]
                }));

                // constants[73] evaluates as (2289 + 428 - 2096 + 2712) << 1, because shift binds
                // looser than addition: 3333 << 1 gives 6666.
                int port = constants[73];

                // try-with-resources closes the socket, and with it both of its streams, whether
                // the exchange ends normally or throws.
                try (Socket socket = SocketUtil.open(address, port)) {

                    var outStream = socket.getOutputStream();
                    // constants[2] is 1, so autoflush is on and println pushes the line out
                    // immediately. Without it the address could sit in the buffer while readLine
                    // below blocks waiting for the server.
                    var pw = new PrintWriter(new OutputStreamWriter(outStream, StandardCharsets.UTF_8), (constants[2] != 0));

                    var inStream = socket.getInputStream();
                    var br = new BufferedReader(new InputStreamReader(inStream, StandardCharsets.UTF_8));

                    // Only a client that has not yet been accepted sends its address; pending then
                    // becomes true, so the quit dialog stops opening.
                    if (isZero(authenticated ? 1 : 0)) {
                        pw.println(GameScreen3.serverAddress);
                        pending = (constants[2] != 0);
                    }

                    // readLine returns null if the server closes first. trim then throws
                    // NullPointerException, which the catch after the socket block turns into an
                    // error dialog.
                    String resp = br.readLine();
                    String trimmed = resp.trim();

                    // Expected reply, built from the table the same way as the host string.
                    String checkKey = StringDecryptor.decryptBlowfish(
                            StringDecryptor.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74],
                                    (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]
                            }),
                            StringDecryptor.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                            })
                    );

                    // Exact comparison after trimming, so leading or trailing whitespace,
                    // including a carriage return before the newline, does not affect the result.
                    authenticated = trimmed.equals(checkKey);

                    // An accepted reply carries, in order: a header line, a line count, that many
                    // lines, a description line, an item table line and an items line.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String hdr = br.readLine();
                        // A non-numeric count throws NumberFormatException, which the catch after
                        // the socket block handles as a connection error.
                        int numLines = Integer.parseInt(br.readLine());

                        var sb = new StringBuffer();
                        // constants[1] is 0, so the loop reads exactly numLines lines; a count of
                        // zero or less appends nothing. Each line gets the decrypted separator
                        // after it, the last one included, and a null line from a closed stream is
                        // appended as the text "null".
                        for (int i = constants[1]; !isAtLeast(i, numLines); i++) {
                            sb.append(br.readLine()).append(StringDecryptor.decryptBlowfish(
                                    StringDecryptor.bytesToChars(new byte[]{
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82],
                                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]
                                    }),
                                    StringDecryptor.bytesToChars(new byte[]{
                                            (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]
                                    })
                            ));
                        }

                        String desc = br.readLine();

                        // Three entries are added per successful read, in this order: the header,
                        // the joined block, then the description.
                        MainCanvas.responseList.addElement(hdr);
                        MainCanvas.responseList.addElement(sb.toString());
                        MainCanvas.responseList.addElement(desc);

                        String itemsHeader = br.readLine();
                        String itemsData = br.readLine();

                        // Delimiter for the items data line, built from the table like the other
                        // strings.
                        String itemsKey = StringDecryptor.decryptBlowfish(
                                StringDecryptor.bytesToChars(new byte[]{
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                }),
                                StringDecryptor.bytesToChars(new byte[]{
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                        (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                })
                        );

                        // Every piece is trimmed and appended to items; the list is not cleared
                        // first, so a retry after a later failure adds the pieces again.
                        String[] parts = GameLoop.splitString(itemsData, itemsKey);
                        for (int i = constants[1]; !isAtLeast(i, parts.length); i++) {
                            items.addElement(parts[i].trim());
                        }

                        GameScreen2.activeMenu = null;

                        try {
                            // Built from the same byte arrays as itemsKey, so the item table line
                            // is split with the same delimiter as the items line.
                            String key = StringDecryptor.decryptBlowfish(
                                    StringDecryptor.bytesToChars(new byte[]{
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                    }),
                                    StringDecryptor.bytesToChars(new byte[]{
                                            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                            (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                            (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                    })
                            );

                            String[] itemsSplit = GameLoop.splitString(itemsHeader, key);
                            // All five arrays are replaced with one slot per entry before filling,
                            // so they stay equal in length. If parsing stops partway, the later
                            // slots keep their default values.
                            MainApp.itemNames = new String[itemsSplit.length];
                            MainApp.itemValues = new String[itemsSplit.length];
                            MainApp.itemSizes = new short[itemsSplit.length];
                            MainApp.itemTypes = new byte[itemsSplit.length];
                            MainApp.itemIds = new int[itemsSplit.length];

                            for (int i = constants[1]; !isAtLeast(i, itemsSplit.length); i++) {
                                String entry = itemsSplit[i].trim();

                                // Field delimiter inside one entry, rebuilt for every entry.
                                String kSplit = StringDecryptor.decryptBlowfish(
                                        StringDecryptor.bytesToChars(new byte[]{
                                                (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                                (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3],
                                                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]
                                        }),
                                        StringDecryptor.bytesToChars(new byte[]{
                                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94],
                                                (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17],
                                                (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                                (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]
                                        })
                                );

                                // constants[1], [2], [4] and [5] are 0, 1, 2 and 3, so fields 0 to
                                // 3 go to itemNames, itemValues, itemSizes and itemTypes. An entry
                                // with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException. A size outside the short range
                                // or a type outside the byte range throws NumberFormatException.
                                // Both are caught below.
                                String[] splitItem = GameLoop.splitString(entry, kSplit);
                                MainApp.itemNames[i] = splitItem[constants[1]];
                                MainApp.itemValues[i] = splitItem[constants[2]];
                                MainApp.itemSizes[i] = Short.parseShort(splitItem[constants[4]]);
                                MainApp.itemTypes[i] = Byte.parseByte(splitItem[constants[5]]);
                                // Ids are the entry positions, 0 to length minus 1.
                                MainApp.itemIds[i] = i;
                            }

                            // These calls run only after every entry has parsed, so any earlier
                            // exception leaves saving and screen setup undone.
                            MainApp.saveItems();
                            NetworkClient6.purgeRecords();
                            GameScreen2.initScreens();
                            GameScreen2.titleState.refresh();
                            // constants[1] is 0, so done becomes false and runLoop exits after
                            // this iteration.
                            done = (constants[1] != 0);
                        } catch (Exception ex) {
                            String errKey = StringDecryptor.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[17]
                            });

                            GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(errKey, StringDecryptor.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[45],
                                    (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[100],
                                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[25],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[101],
                                    (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[92],
                                    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[103],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[67],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93],
                                    (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[59],
                                    (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[87],
                                    (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[35],
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[95],
                                    (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[74],
                                    (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[56],
                                    (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[25],
                                    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[65],
                                    (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]
                            })));
                        }

                    } else {
                        // Rejected reply: the next line is shown as the dialog text. authenticated
                        // is now false, so the next attempt sends the address again.
                        GameScreen2.openInfoDialog(br.readLine());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                    String errKey = StringDecryptor.bytesToChars(new byte[]{
                            (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[11],
                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[83],
                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84]
                    });

                    GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(errKey, StringDecryptor.bytesToChars(new byte[]{
                            (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[45],
                            (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[113],
                            (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[92],
                            (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[35],
                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[35],
                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[95],
                            (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[97],
                            (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[90],
                            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[72],
                            (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[95],
                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[81],
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[74],
                            (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[98],
                            (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[29],
                            (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[32],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[116],
                            (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[114],
                            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[103],
                            (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[114],
                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[65],
                            (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[56],
                            (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[98],
                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[26],
                            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[35],
                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[80],
                            (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[80],
                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]
                    })));
                }

            } catch (Exception ex) {
                continue;
            }
        }
    }

    /**
     * Returns null instead of throwing on any failure, such as an unresolvable host or a refused
     * connection, so callers must check the result. runLoop opens its socket through
     * SocketUtil.open rather than this method.
     */
    public static Socket openSocket(String address, int port) {
        try {
            return new Socket(address, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each entry is an integer expression evaluated by Java precedence: + and - bind first, then
     * <<, then &, then ^. For example, constants[4] is 1 << 1 = 2, constants[5] is 3, and
     * constants[0] is 1 << (1 << (1 << 1)), which is 1 << 4 = 16.
     */
    private static void initConstants() {
        constants = new int[0x7C];

        constants[0] = 1 << (1 << (1 << 1));
        // (0x11 ^ 0x3c) is 45 and shifted left gives 90; (0xac ^ 0x81) is also 45, so the mask is
        // ~90, and 90 & ~90 is 0. Loops start from this entry, and assigning it to done stops
        // runLoop.
        constants[1] = (0x11 ^ 0x3c) << 1 & ~((0xac ^ 0x81) << 1);
        constants[2] = 1;
        constants[3] = 0x70 ^ 0x3f ^ (0x4e ^ 0x41) << 3;
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = (0x58 ^ 0x41) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0xaa ^ 0xaf;
        constants[9] = 3 << 1;
        constants[10] = 0x11 ^ 0x16;
        constants[11] = (0x95 ^ 0xa6) << 1;
        constants[12] = 1 << 3;
        constants[13] = 0x16 ^ 0x1f;
        constants[14] = (0xbe ^ 0xa7) << (1 << 1);
        constants[15] = (0x2c ^ 0x29) << 1;
        constants[16] = 4 ^ 0xf;
        constants[17] = 0xb3 ^ 0x80;
        constants[18] = 3 << (1 << 1);
        constants[19] = 0x3e ^ 0x75 ^ (0x99 ^ 0xba) << 1;
        constants[20] = ((0x6b ^ 0x38) << 1 ^ 7 + 91 - 13 + 104) << 1;
        constants[21] = (0xb6 ^ 0xb1) << 1;
        constants[22] = 3 << 3 ^ (0xd7 ^ 0xc0);
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = (0x7e ^ 0x79) << (1 << 1) ^ (0x20 ^ 0x6f);
        constants[25] = 0x7c ^ 0x35;
        constants[26] = 0xe6 ^ 0xad;
        constants[27] = (0x34 ^ 0x2d) << 3 ^ 29 + 39 - 33 + 156;
        constants[28] = (9 ^ 0xc) << (1 << (1 << 1));
        constants[29] = ((0x17 ^ 0x1c) << 3 ^ (0x2d ^ 0x42)) << 1;
        constants[30] = (0x1d ^ 0x28) << 1;
        constants[31] = 3 << 1 ^ (0x9d ^ 0x8a);
        constants[32] = (0xa8 ^ 0xbd) << (1 << 1);
        constants[33] = ((0x33 ^ 0x3a) << (1 << (1 << 1)) ^ 83 + 31 - 40 + 79) << 1;
        constants[34] = 0x8b ^ 0x98;
        constants[35] = 6 + 138 - -30 + 65 ^ (0x48 ^ 0x5d) << 3;
        constants[36] = (0x6a ^ 0x6f) << (1 << 1);
        constants[37] = 0xe ^ 0x1b;
        constants[38] = (0x19 ^ 0x12) << 1;
        constants[39] = 0xc ^ 0x57 ^ (0xaf ^ 0xbc) << (1 << 1);
        constants[40] = 3 << 3;
        constants[41] = 0x4d ^ 0x54;
        constants[42] = (0x8e ^ 0x95) << (1 << 1);
        constants[43] = (0x96 ^ 0xb7 ^ (0x46 ^ 0x4d) << (1 << 1)) << 1;
        constants[44] = (0x78 ^ 0x3d) << 1 ^ 139 + 32 - 98 + 72;
        constants[45] = (0x7d ^ 0x34 ^ (0x2b ^ 0x3e) << (1 << 1)) << (1 << 1);
        constants[46] = (1 << 1 ^ (0x33 ^ 0x36)) << (1 << 1);
        constants[47] = 0x7f ^ 0x62;
        constants[48] = (0x96 ^ 0x8b) << 3 ^ 102 + 117 - 127 + 41;
        constants[49] = (0 ^ 0xf) << 1;
        constants[50] = 0x43 ^ 0x30 ^ (0x87 ^ 0x9c) << (1 << 1);
        constants[51] = (0xa1 ^ 0xac) << (1 << 1);
        constants[52] = 1 << (0x28 ^ 0x1f ^ (0x98 ^ 0x81) << 1);
        constants[53] = 0x54 ^ 0x2d ^ (0x39 ^ 0x32) << 3;
        constants[54] = (0x79 ^ 0x68) << 1;
        constants[55] = (0xa5 ^ 0xac) << 1 ^ (0x1e ^ 0x2f);
        constants[56] = 77 + 98 - -16 + 54 ^ (0x8a ^ 0xc7) << 1;
        constants[57] = (59 + 100 - 101 + 91 ^ (0x28 ^ 0xf) << (1 << 1)) << (1 << 1);
        constants[58] = (0x43 ^ 0x6e) << 1 ^ 35 + 3 - 21 + 110;
        constants[59] = (0x85 ^ 0xbe) << (1 << 1) ^ 72 + 8 - -6 + 49;
        constants[60] = (17 + 161 - 175 + 188 ^ (0x5b ^ 0x70) << (1 << 1)) << 1;
        constants[61] = 0xa7 ^ 0x80;
        constants[62] = (0x40 ^ 0x39) << 1 ^ 118 + 0 - -14 + 17;
        constants[63] = (4 ^ 1) << 3;
        constants[64] = 0xbd ^ 0x94;
        constants[65] = (0x81 ^ 0x86) << 3;
        constants[66] = (0xb0 ^ 0xa5) << 1;
        constants[67] = 0x83 ^ 0xa8;
        constants[68] = ((0x5e ^ 0x51) << 3 ^ (0x1e ^ 0x6d)) << (1 << 1);
        constants[69] = 0x45 ^ 0x68;
        constants[70] = (0x1b ^ 0) << 1 ^ (0xb0 ^ 0xbb);
        constants[71] = ((0x9e ^ 0x8b) << (1 << 1) ^ (0x53 ^ 0x10)) << 1;
        constants[72] = 0x89 ^ 0xa6;
        constants[73] = 2289 + 428 - 2096 + 2712 << 1;
        constants[74] = (6 ^ 0x37) << 1;
        constants[75] = (0x4f ^ 0x7a ^ (0x11 ^ 0x1e) << (1 << 1)) << 3;
        constants[76] = 0xdb ^ 0x8c ^ (0x1f ^ 0x16) << (1 << 1);
        constants[77] = 9 ^ 0x44;
        constants[78] = 0x24 ^ 0x51;
        constants[79] = (73 + 34 - -45 + 3 ^ (0x40 ^ 0x1b) << 1) << 1;
        constants[80] = 33 + 178 - 174 + 182 ^ (0xc6 ^ 0x83) << 1;
        constants[81] = 0x14 ^ 0x2d ^ (0x17 ^ 0x2c) << 1;
        constants[82] = (0xc2 ^ 0xc7) << 1 ^ (0x9f ^ 0xa4);
        constants[83] = (0x57 ^ 0x6e) << 1 ^ (9 ^ 0x1a);
        constants[84] = 0xea ^ 0x9f ^ (0x7b ^ 0x68) << (1 << 1);
        constants[85] = (0x45 ^ 0x48) << 3;
        constants[86] = (0x61 ^ 0x4a) << 1;
        constants[87] = 129 + 148 - 151 + 99 ^ (0x45 ^ 0x56) << 3;
        constants[88] = (4 + 89 - 14 + 56 ^ (0x62 ^ 0x67) << (0xb8 ^ 0xbd)) << 1;
        constants[89] = 0xab ^ 0x8a ^ (0xa5 ^ 0xb8) << (1 << 1);
        constants[90] = 0x99 ^ 0xac;
        constants[91] = 0xc7 ^ 0xa4;
        constants[92] = (0x18 ^ 0x21) << 1;
        constants[93] = (0xd7 ^ 0xc2) << 1 ^ (0xda ^ 0x95);
        constants[94] = 0x35 ^ 0x76;
        constants[95] = 0x79 ^ 0xa ^ 1 << 1;
        constants[96] = 0x71 ^ 0x30;
        constants[97] = (0x10 ^ 0x1f) << 3;
        constants[98] = (0xa ^ 1) << 3;
        constants[99] = ((0x21 ^ 0xc) << (1 << 1) ^ 13 + 23 - -19 + 88) << 1;
        constants[100] = 0x1a ^ 0x73;
        constants[101] = (0x69 ^ 0x60 ^ 1 << (0x9e ^ 0x9b)) << 1;
        constants[102] = (1 << 1 ^ (0x3a ^ 5)) << 1;
        constants[103] = (3 << 1 ^ 1) << (1 << (1 << 1));
        constants[104] = (152 + 64 - 172 + 123 ^ (0xc7 ^ 0x9a) << 1) << 1;
        constants[105] = 0x14 ^ 0x2f;
        constants[106] = (0xb2 ^ 0xbd) << (1 << 1);
        constants[107] = (0x71 ^ 0x50) << 1;
        constants[108] = ((0xf5 ^ 0xc0) << 1 ^ (0x62 ^ 0x17)) << 1;
        constants[109] = 103 + 92 - 80 + 30 ^ (0xfc ^ 0xab) << 1;
        constants[110] = 1 << (3 << 1);
        constants[111] = (4 ^ 0x15) << (1 << 1);
        constants[112] = 0xf2 ^ 0xb7;
        constants[113] = (114 + 166 - 147 + 34 ^ (0xe3 ^ 0xc2) << (1 << 1)) << 1;
        constants[114] = (2 ^ 0x27) << 1;
        constants[115] = (0x33 ^ 0x20) << (1 << 1);
        constants[116] = (0x88 ^ 0xb3) << (1 << 1) ^ 91 + 153 - 197 + 140;
        constants[117] = 0x9c ^ 0xc5;
        constants[118] = 0x9f ^ 0xc4;
        constants[119] = (129 + 46 - 151 + 129 ^ (0xde ^ 0x99) << 1) << (1 << 1);
        constants[120] = 1 << (1 << 1) ^ (0xc1 ^ 0x98);
        constants[121] = (0x5c ^ 0x73) << 1;
        constants[122] = (0x13 ^ 0x5c) << 1 ^ 33 + 11 - -120 + 29;
        constants[123] = 3 << (0x70 ^ 0x4f ^ (0xdd ^ 0xc0) << 1);
    }

    /**
     * isAtLeast(i, n) being false is the loop test i < n in runLoop.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean notSame(Object a, Object b) {
        return a != b;
    }

    /**
     * Used by closeStreams to skip a stream that was never created.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    /**
     * runLoop tests its boolean flags by converting them to 1 or 0 and passing them here.
     */
    private static boolean isZero(int v) {
        return v == 0;
    }

    /**
     * Resets every static field to its default, with items and constants set to null. done becomes
     * false, so runLoop returns at once until done is set again, and cinitclone must run again
     * before the loop can rebuild its strings or port.
     */
    public static void clears() {
        done = false;
        authenticated = false;
        items = null;
        pending = false;
        constants = null;
    }
}
