/*
 * Runs a retry loop that connects to a server over a socket, checks the server's greeting line
 * and, on a match, reads a text block and an item list into static state held by other classes,
 * then stops. Every host name, charset, expected reply, separator and error text is built at run
 * time by Decoder.decryptBlowfish from two strings whose bytes are picked out of the constants
 * table, so initConstants must run before connectLoop. The static flags running, authenticated and
 * resetPending steer each pass: the loop continues while running is true, the handshake line is
 * sent only while authenticated is false, and the retry screen is shown only while resetPending is
 * false. sendPacket and getPacket keep NetworkClient4 objects in a NetworkLoader keyed by a boxed
 * Short, and clears drops all of this state.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Keeps connecting to the server until the item list has been received.
 */
public final class ServerLink7
{
    /**
     * Holds the packets stored by sendPacket for getPacket to find; created in cinitclone and set
     * to null by clears.
     */
    private static NetworkLoader loader;
    /**
     * Loop condition of connectLoop; this class only ever sets it to false, so a caller must set
     * it true before calling connectLoop, and a fully loaded item list sets it false to end the
     * loop.
     */
    public static boolean running;
    /**
     * Recomputed on each pass after the greeting is read; a pass that starts with it already true
     * skips writing the handshake line.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed name from the server's name line; connectLoop only appends to it and
     * never removes entries.
     */
    public static ServerLink6 pending;
    /**
     * Turns true once the handshake line has been written; while it is false, each pass first
     * calls GameCanvas.showRetry.
     */
    public static boolean resetPending;
    /**
     * Index table filled by initConstants; the port, the write-flush flag, loop starts, field
     * positions and every byte of the built strings in connectLoop are read from it, so it must be
     * non-null before connectLoop runs.
     */
    private static int[] constants;

    /**
     * Runs once at class load: registration first, then cinitclone builds constants, loader and
     * pending, so every static member is ready before any method here is called.
     */
    static
    {
        Static.regClass(42);
        // cinitclone is public, so the same setup can be run again after clears has set these
        // fields to null.
        cinitclone();
    }

    /**
     * Stores the packet under its level field boxed as a Short, the same key form getPacket
     * builds; loader is null after clears, so this throws NullPointerException until cinitclone
     * runs again.
     */
    public static void sendPacket(NetworkClient4 packet)
    {
        loader.store(new Short(packet.level), packet);
    }

    /**
     * Looks up the entry stored by sendPacket under an equal Short key; the cast holds because
     * sendPacket only stores NetworkClient4 objects.
     */
    public static NetworkClient4 getPacket(short id)
    {
        return (NetworkClient4) loader.lookup(new Short(id));
    }

    /**
     * Blocks the calling thread until running is false; each pass waits, opens a new socket and
     * either finishes loading or falls through to the next pass, and every exception inside a pass
     * is caught so the method never throws out of the loop.
     */
    public static void connectLoop()
    {
        // The flag is turned into 1 or 0 for isNonZero; the loop ends only when running is false
        // at the top of a pass.
        while (isNonZero(running ? 1 : 0))
        {
            try
            {
                // Shows the retry screen only until the first handshake has been written, since
                // writing it sets resetPending true.
                if (isZero(resetPending ? 1 : 0))
                    GameCanvas.showRetry();
                // Waits 3120 ms before every attempt, the first one included; an
                // InterruptedException here goes to the outermost catch and the loop simply goes
                // on.
                Thread.sleep(3120L);
                // Key string for the host name, built from bytes taken out of the constants table.
                String hostKey = Decoder.bytesToString(new byte[]{
                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]
                });
                // The host name is the result of decryptBlowfish with the key above and a second
                // string built the same way.
                String serverHost = Decoder.decryptBlowfish(hostKey, Decoder.bytesToString(new byte[]{
                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]
                }));
                // The port number is taken from the table as well.
                int port = constants[68];
                // try-with-resources closes the socket at the end of every pass, on success and on
                // failure alike, so each retry opens a fresh connection.
                try (Socket socket = SocketFactory.openSocket(serverHost, port))
                {
                    // The writer and the reader below wrap this one socket's streams, so both
                    // close with it.
                    OutputStream outputStream = socket.getOutputStream();
                    // The charset name passed to OutputStreamWriter also comes from
                    // decryptBlowfish; constants[2] is 1, so the last argument is true and
                    // PrintWriter flushes on each println, which puts the handshake on the wire
                    // before readLine starts waiting.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]
                    }), Decoder.bytesToString(new byte[]{
                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]
                    }))), constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // The reader is built with the same charset name as the writer, from the same
                    // two byte arrays, so both directions use one encoding.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]
                    }), Decoder.bytesToString(new byte[]{
                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]
                    }))));
                    // The handshake is sent only when the previous pass did not end with a
                    // matching greeting.
                    if (isZero(authenticated ? 1 : 0))
                    {
                        writer.println(MenuScreen.handshakeMsg);
                        // constants[2] is 1, so this sets resetPending true and later passes skip
                        // GameCanvas.showRetry.
                        resetPending = constants[2] != 0;
                    }
                    // readLine blocks until the server sends a line; at end of stream it returns
                    // null, the trim then throws NullPointerException, and the catch for this
                    // connection shows an error while the loop retries.
                    String greeting = reader.readLine();
                    String reply = greeting.trim();
                    String expected = Decoder.bytesToString(new byte[]{
                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]
                    });
                    // The trimmed greeting must equal the built reply exactly, case included; any
                    // other text leaves authenticated false.
                    authenticated = reply.equals(Decoder.decryptBlowfish(expected, Decoder.bytesToString(new byte[]{
                        (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]
                })));
                    if (isNonZero(authenticated ? 1 : 0))
                    {
                        // The reads from here on must follow the server's order: title, count,
                        // count body lines, footer, value line, name line.
                        String title = reader.readLine();
                        String countText = reader.readLine();
                        // A count that is not a plain integer throws NumberFormatException, which
                        // the catch for this whole connection handles.
                        int count = Integer.parseInt(countText);
                        // Accumulates the body lines; it is stored as one element after the loop.
                        StringBuffer buffer = new StringBuffer();
                        // Starts at constants[1], which initConstants computes as 0x27 & ~0x27 =
                        // 0, so a count of 3 reads three lines and a count of 0 or below reads
                        // none.
                        int index = constants[1];
                        while (isLessThan(index, count))
                        {
                            // StringBuffer.append of a null line adds the text "null", so a stream
                            // that ends early inside the body still reaches the footer read.
                            buffer.append(reader.readLine());
                            String fragment = Decoder.bytesToString(new byte[]{
                                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]
                            });
                            // The same built fragment follows every body line, so with count 2 the
                            // buffer holds line1, fragment, line2, fragment.
                            buffer.append(Decoder.decryptBlowfish(fragment, Decoder.bytesToString(new byte[]{
                                (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]
                            })));
                            index++;
                        }
                        // The footer line comes right after the last body line.
                        String footer = reader.readLine();
                        // Three elements are appended in a fixed order, title, body, footer, so
                        // readers of Results.entries can take them in threes.
                        Results.entries.addElement(title);
                        Results.entries.addElement(buffer.toString());
                        Results.entries.addElement(footer);
                        // The value line is read before the name line, and both are read before
                        // either is split.
                        String valueLine = reader.readLine();
                        String nameLine = reader.readLine();
                        String nameKey = Decoder.bytesToString(new byte[]{
                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]
                        });
                        // The name line is split on a separator returned by decryptBlowfish; the
                        // key and text bytes match those used for the value line, so both lines
                        // share one separator.
                        String[] names = CommandProcessor.splitOn(nameLine, Decoder.decryptBlowfish(nameKey, Decoder.bytesToString(new byte[]{
                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]
                        })));
                        // Starts at constants[1], which is 0.
                        int i = constants[1];
                        while (isLessThan(i, names.length))
                        {
                            // Each name is trimmed before it is appended to pending.
                            pending.addElement(names[i].trim());
                            i++;
                        }
                        // Cleared before item parsing starts, so the active menu stays null even
                        // when parsing fails.
                        GameCanvas.activeMenu = null;
                        // This try covers only the item list and the display refresh; a failure
                        // here shows an error and leaves running true, so the loop connects again.
                        try
                        {
                            String valueKey = Decoder.bytesToString(new byte[]{
                                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]
                            });
                            // Same key bytes and same text bytes as the name split above, so the
                            // separator is the same.
                            String[] values = CommandProcessor.splitOn(valueLine, Decoder.decryptBlowfish(valueKey, Decoder.bytesToString(new byte[]{
                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]
                            })));
                            // All five arrays are replaced and sized to the row count, so earlier
                            // item data is dropped; if a later row fails, GameMidlet keeps these
                            // partly filled arrays.
                            GameMidlet.itemNames = new String[values.length];
                            GameMidlet.itemValues = new String[values.length];
                            GameMidlet.itemIds = new short[values.length];
                            GameMidlet.itemTypes = new byte[values.length];
                            GameMidlet.itemIndexes = new int[values.length];
                            int row = constants[1];
                            while (isLessThan(row, values.length))
                            {
                                // Each row is trimmed before it is split into fields.
                                String rawLine = values[row].trim();
                                String partsKey = Decoder.bytesToString(new byte[]{
                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]
                                });
                                // The field separator comes from a different key and text than the
                                // row separator.
                                String[] parts = CommandProcessor.splitOn(rawLine, Decoder.decryptBlowfish(partsKey, Decoder.bytesToString(new byte[]{
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]
                                })));
                                // Field positions come from the table: constants[1] = 0 for the
                                // name, constants[2] = 1 for the value, constants[4] = 1 << 1 = 2
                                // for the id, constants[5] = (1 << 1) | 1 = 3 for the type; a row
                                // with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException, handled by the catch below.
                                GameMidlet.itemNames[row] = parts[constants[1]];
                                GameMidlet.itemValues[row] = parts[constants[2]];
                                // Short.parseShort rejects values outside -32768 to 32767, so an
                                // id of 40000 throws NumberFormatException and the catch below
                                // shows the error.
                                GameMidlet.itemIds[row] = Short.parseShort(parts[constants[4]]);
                                // Byte.parseByte accepts only -128 to 127; a type of 200 ends the
                                // parse in the same way.
                                GameMidlet.itemTypes[row] = Byte.parseByte(parts[constants[5]]);
                                // Each index starts equal to its row, so for three rows the array
                                // is 0, 1, 2 in server order.
                                GameMidlet.itemIndexes[row] = row;
                                row++;
                            }
                            // Runs only after every row has been parsed: save the items, clear the
                            // stores, set up the display, then refresh the current mode.
                            GameMidlet.saveItems();
                            SyncClient2.clearStores();
                            GameCanvas.initDisplay();
                            GameCanvas.mode.refresh();
                            // constants[1] is 0, so this sets running false and the loop ends
                            // after the socket closes.
                            running = constants[1] != 0;
                        }
                        catch (Exception ex)
                        {
                            // The error text is built the same way as the other strings; the loop
                            // then goes on with running still true.
                            GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]
                            }), Decoder.bytesToString(new byte[]{
                                (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]
                            })));
                        }
                    }
                    else
                    {
                        // On a greeting mismatch the server's next line is shown as the error
                        // text, and the loop retries.
                        GameCanvas.showError(reader.readLine());
                    }
                }
                catch (Exception ex)
                {
                    // Connection, read and parse failures all land here; the stack trace is
                    // printed and then a built message is shown.
                    ex.printStackTrace();
                    String errorKey = Decoder.bytesToString(new byte[]{
                        (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]
                    });
                    // The shown text is decryptBlowfish of the key above and a second built
                    // string.
                    String errorText = Decoder.decryptBlowfish(errorKey, Decoder.bytesToString(new byte[]{
                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]
                    }));
                    GameCanvas.showError(errorText);
                }
            }
            catch (Exception ex)
            {
                // ignored; the next pass tries again
            }
        }
    }

    /**
     * Order matters: the constants table is filled first, then the packet store and the name list
     * are created fresh.
     */
    public static void cinitclone()
    {
        initConstants();
        loader = new NetworkLoader();
        pending = new ServerLink6();
    }

    /**
     * Returns a connected socket, or null when the constructor throws for any reason, such as an
     * unknown host or a refused connection, so callers must check for null.
     */
    public static Socket openSocket(String host, int port)
    {
        try
        {
            return new Socket(host, port);
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    // Fills the table of numbers used by connectLoop.
    private static void initConstants()
    {
        // Each entry is plain integer arithmetic run once per call; connectLoop reads entries only
        // by index, so changing any value here changes what connectLoop builds.
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        // 0x43 ^ 0x64 and 0xb ^ 0x2c both give 0x27, and 0x27 & ~0x27 = 0; connectLoop uses this
        // as its zero.
        constants[1] = (0x43 ^ 0x64) & ~(0xb ^ 0x2c);
        // Read as the true value for the PrintWriter flush flag and for resetPending.
        constants[2] = 1;
        constants[3] = (0x42 ^ 0x4f) << (1 << 1);
        // 1 << 1 = 2, the id field position.
        constants[4] = 1 << 1;
        // << binds tighter than |, so this is (1 << 1) | 1 = 3, the type field position.
        constants[5] = 1 << 1 | 1;
        constants[6] = 0x10 ^ 0x21;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0x7c ^ 0x79;
        constants[9] = (0 ^ 0x37 ^ (1 << 1 | 1) << 1) << 1;
        constants[10] = (1 << 1 | 1) << 1;
        constants[11] = 0x19 ^ 0x52 ^ ((0x91 ^ 0x82) << (1 << 1));
        constants[12] = (1 << 1 | 1) << (1 << (1 << 1));
        constants[13] = 1 << (1 | 1 << 1);
        constants[14] = 0x65 ^ 0x6c;
        constants[15] = (0x5a ^ 0x5d) << (1 | 1 << 1);
        constants[16] = (((0x66 ^ 0x71) << 1) ^ (0xe9 ^ 0xc2)) << 1;
        constants[17] = 0x35 ^ 0x3e;
        constants[18] = 0x5e ^ 0x6d;
        constants[19] = (1 << 1 | 1) << (1 << 1);
        constants[20] = 0xb1 ^ 0xbc;
        constants[21] = (0xb8 ^ 0xbf) << 1;
        constants[22] = ((0x95 ^ 0x84) << (1 << 1 | 1)) ^ (129 + 4 - 0 + 2);
        constants[23] = ((159 + 110 - 261 + 163) ^ ((3 ^ 8) << (1 << (1 << 1)))) << 1;
        constants[24] = ((0x84 ^ 0xa3) ^ ((0x7a ^ 0x4b) << 1));
        constants[25] = (((0xbb ^ 0x80) << 1) ^ (2 ^ 0x79)) << (1 << 1 | 1);
        constants[26] = ((0x40 ^ 0x6d) << 1) ^ (0xbf ^ 0xa8);
        constants[27] = ((0x55 ^ 0x70) << 1) ^ (0x17 ^ 0x3a);
        constants[28] = ((((0xd1 ^ 0xb0) << 1) ^ (168 + 29 - 66 + 68)) << (1 << (1 << 1)));
        constants[29] = 0x20 ^ 0x55;
        constants[30] = (0x33 ^ 0x42) ^ ((0x87 ^ 0x96) << 1);
        constants[31] = (1 << 1 | 1) << (1 << (1 << 1)) ^ (0x2e ^ 0xf);
        constants[32] = (0xe ^ 7) << 1;
        constants[33] = (66 + 160 - 177 + 122) ^ ((0xb2 ^ 0xa5) << (1 << 1 | 1));
        constants[34] = (0x1a ^ 0x1f) << (1 << 1);
        constants[35] = (0x3f ^ 0x7e) ^ ((0xe ^ 0x1b) << (1 << 1));
        constants[36] = (0x42 ^ 0x79) << 1;
        constants[37] = (0x48 ^ 0x43) << 1;
        constants[38] = ((0x21 ^ 0x16) << 1) ^ (0xca ^ 0xb3);
        constants[39] = (((18 + 58 - -59 + 12) ^ ((0xd7 ^ 0x8a) << 1)) << 1);
        constants[40] = (1 << 1 | 1) << (1 << 1 | 1);
        constants[41] = 0xbc ^ 0xa5;
        constants[42] = (0x3c ^ 0x35) << (1 << 1 | 1);
        constants[43] = (0x87 ^ 0x8a) << 1;
        constants[44] = (1 << (1 << 1 | 1)) ^ (0x96 ^ 0x85);
        constants[45] = (4 ^ 3) << (1 << 1);
        constants[46] = (1 << (1 << (1 << 1))) ^ (0xc9 ^ 0xc4);
        constants[47] = (7 ^ 0x1e) << 1;
        constants[48] = (0x44 ^ 0x4b) << 1;
        constants[49] = 0x74 ^ 0x6b;
        constants[50] = 0x95 ^ 0xbe;
        constants[51] = 1 << (1 << (1 << (1 << 1)) ^ (0xbd ^ 0xa8));
        constants[52] = 0x36 ^ 0x2b ^ ((0x1a ^ 0x15) << (1 << 1));
        constants[53] = ((0xde ^ 0xa7) << 1) ^ (56 + 16 - 17 + 144);
        constants[54] = (0x6b ^ 0x7a) << 1;
        constants[55] = (1 << 1 | 1) << (1 << 1) ^ (0x91 ^ 0xbe);
        constants[56] = (((0xbe ^ 0xb1) << 1) ^ (0x11 ^ 6)) << 1 << 1;
        constants[57] = ((0x3f ^ 0x68) << 1) ^ (115 + 1 - 16 + 39);
        constants[58] = (0x35 ^ 0x26) << 1;
        constants[59] = 0xf ^ 0x28;
        constants[60] = (0x39 ^ 0x3c) << (1 << 1 | 1);
        constants[61] = 52 + 84 - 110 + 103 ^ (2 ^ 0x17) << (1 << 1 | 1);
        constants[62] = (0xa2 ^ 0x97 ^ 1 << (0x8e ^ 0x8b)) << 1;
        constants[63] = (0x18 ^ 0x13) << (1 << 1);
        constants[64] = ((0x4f ^ 0x1a) << 1) ^ (19 + 52 - 53 + 117);
        constants[65] = 0x22 ^ 0x75 ^ ((0xb1 ^ 0x84) << 1);
        constants[66] = (0x22 ^ 0x35) << 1;
        constants[67] = 0x29 ^ 6;
        // Read by connectLoop as the port number.
        constants[68] = (((3 ^ 0x1c) << (1 << (1 << 1))) + (7 + 67 - -17 + 78) - (21 + 145 - 158 + 391) + (150 + 206 - 324 + 207)) << (1 << (1 << 1));
        constants[69] = 0x35 ^ 0x54;
        constants[70] = ((0x35 ^ 0x2c) << (1 << 1));
        constants[71] = (((0x46 ^ 0x79) << 1) ^ (0xd5 ^ 0x98)) << 1;
        constants[72] = (0x18 ^ 0x35) << 1;
        constants[73] = 0x51 ^ 0x18;
        constants[74] = (0x1b ^ 0x3c) << 1;
        constants[75] = (((0xad ^ 0xbc) << (1 | 1 << 1)) ^ (39 + 16 - 43 + 165)) << 1;
        constants[76] = 0x16 ^ 0x7b;
        constants[77] = (0x10 ^ 0x63) ^ ((0x11 ^ 0x1e) << (1 << 1));
        constants[78] = 0x24 ^ 0x4f;
        constants[79] = ((0x1e ^ 0x45) << 1) ^ (96 + 5 - 30 + 58);
        constants[80] = (2 ^ 0x19) << (1 << 1);
        constants[81] = 0x69 ^ 0x1a;
        constants[82] = 0xbc ^ 0x8b ^ ((0x40 ^ 0x73) << 1);
        constants[83] = ((0x27 ^ 6) << 1) ^ (0x4c ^ 0x79);
        constants[84] = 0x21 ^ 0x18;
        constants[85] = (((74 + 50 - -48 + 15) ^ ((0x96 ^ 0x9f) << (1 << (1 << 1)))) << 1);
        constants[86] = 0xc ^ 0x75;
        constants[87] = ((0xaa ^ 0xb5) << (1 << 1)) ^ (9 ^ 0x1a);
        constants[88] = (212 + 22 - 182 + 203) ^ ((0x21 ^ 0x74) << 1);
        constants[89] = ((0x7b ^ 0x18) ^ ((0x2f ^ 6) << 1) & ~((0x8b ^ 0xa2) << 1));
        constants[90] = (4 ^ 0x11) << (1 << 1);
        constants[91] = ((0x6f ^ 0x74) ^ ((0x50 ^ 0x47) << 1)) << 1;
        constants[92] = 0x43 ^ 0x26;
        constants[93] = 0x77 ^ 0x12 ^ ((0x88 ^ 0x9b) << 1);
        constants[94] = 0x47 ^ 0x36;
        constants[95] = 0xfb ^ 0xba;
        constants[96] = ((((0x17 ^ 0xe) << 1) ^ (0xf9 ^ 0xc4)) << (1 << 1 | 1));
        constants[97] = (0x74 ^ 0x7f) << (1 | 1 << 1);
        constants[98] = (0x3f ^ 0x22) << (1 << 1);
        constants[99] = ((0x5f ^ 0x66) << (1 << 1)) ^ (138 + 12 - 105 + 96);
        constants[100] = (((102 + 166 - 112 + 33) ^ (1 << (0xa6 ^ 0xa1))) << 1);
        constants[101] = (((0xe3 ^ 0xc0) << (1 << 1)) ^ (40 + 58 - 13 + 54)) << (1 << (1 << 1));
        constants[102] = (48 + 73 - 31 + 43) ^ ((0x2e ^ 0x4f) << 1);
        constants[103] = (0x64 ^ 0x79) << 1;
        constants[104] = (0x12 ^ 0x7b) ^ ((0xb0 ^ 0x99) << 1);
        constants[105] = (((0x95 ^ 0xba) << (1 << 1)) ^ (119 + 151 - 218 + 127)) << (1 << 1);
        constants[106] = (0x3b ^ 0x1a) << 1;
        constants[107] = (((166 + 144 - 169 + 40) ^ ((0x3d ^ 0x68) << 1)) << 1);
        constants[108] = (0xe1 ^ 0xa4) ^ ((0xbd ^ 0x80) << 1);
        constants[109] = 1 << ((1 << 1 | 1) << 1);
        constants[110] = ((0x5a ^ 1) ^ ((0x72 ^ 0x57) << 1)) << (1 << 1);
        constants[111] = (((0x60 ^ 0x7d) << 1) ^ (0x75 ^ 0x6c)) << 1;
        constants[112] = (0x4a ^ 0x6f) << 1;
        constants[113] = (68 + 67 - 67 + 127) ^ ((0xbf ^ 0xae) << (1 | 1 << 1));
        constants[114] = ((0x4b ^ 4) ^ ((0x4d ^ 0x5a) << (1 << 1))) << (1 << 1);
        constants[115] = 0x16 ^ 0x41;
        constants[116] = (((0x3f ^ 0x74) << 1) ^ (126 + 131 - 135 + 39)) << 1;
        constants[117] = 0xf6 ^ 0xaf;
        constants[118] = (146 + 30 - 113 + 134) ^ ((0x5a ^ 0x15) << 1);
        constants[119] = (0x12 ^ 5) << (1 << 1);
        constants[120] = ((0x3f ^ 0x24) << (1 << 1)) ^ (0x3e ^ 0xf);
        constants[121] = (1 ^ 0x2e) << 1;
        constants[122] = 0x67 ^ 0x38;
        constants[123] = (1 | 1 << 1) << (0x67 ^ 0x62);
    }

    /**
     * Plain comparison used as the condition of every counting loop in connectLoop.
     */
    private static boolean isLessThan(int left, int right)
    {
        return left < right;
    }

    private static boolean isNotNull(Object value)
    {
        return value != null;
    }

    /**
     * connectLoop passes its flags as 1 or 0 and tests them here.
     */
    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    /**
     * Inverse of isNonZero, used for the handshake and retry-screen checks.
     */
    private static boolean isZero(int value)
    {
        return value == 0;
    }

    /**
     * Resets every static field; after this, sendPacket, getPacket and connectLoop need cinitclone
     * to run again before they can use the loader, the name list or the constants table.
     */
    public static void clears()
    {
        loader = null;
        // With running false, a later connectLoop call returns without making a pass.
        running = false;
        authenticated = false;
        pending = null;
        resetPending = false;
        // Dropping the table means connectLoop cannot build any of its strings until initConstants
        // runs again.
        constants = null;
    }
}
