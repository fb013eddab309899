/*
 * Runs a client loop that opens a socket to a server on each pass, sends a handshake until it is
 * accepted, and on an accepted reply reads message text, a queue list and an item table into other
 * classes' static state. Every fixed string the loop uses, including the host, charset, accept
 * token, separators, suffix and error texts, is produced at run time by Decoder.decryptBlowfish
 * from two strings that Decoder.bytesToString builds out of entries of the constants array. The
 * static initializer calls cinitclone, which fills constants and creates queue, and runLoop
 * depends on both. Progress is kept in public static fields shared with other classes: running
 * guards the loop, authenticated and sent record handshake progress, and clears resets all of
 * them.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class ClientBase
{
    /**
     * Guards runLoop. runLoop sets it false once the item table has been stored, and clears sets
     * it false too. Nothing in this class sets it true, so it must be set before runLoop is called
     * or the loop body never runs.
     */
    public static boolean running;
    /**
     * Holds the result of the last accept check in runLoop. While it is false, each pass sends the
     * handshake. Once it is true, later passes (for instance after a failed item parse) skip the
     * handshake and go straight to reading the reply.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries of the queue line, appended in the order the server sends them.
     * cinitclone creates it and clears sets it to null, so runLoop needs cinitclone to have run
     * since the last clears.
     */
    public static ServerLink6 queue;
    /**
     * Becomes true once the handshake has been written. While it is still false, each pass of
     * runLoop first calls GameCanvas.showRetry. Only clears sets it back to false.
     */
    public static boolean sent;
    /**
     * Table of 124 ints filled by initConstants. runLoop reads its entries as byte values for
     * building strings, as array indices and field positions, as the port number and as boolean
     * flags.
     */
    private static int[] constants;

    static {
        Static.regClass(147);
        // Must run before runLoop, because runLoop reads constants on every pass and appends to
        // queue.
        cinitclone();
    }

    // Reconnects to the server until the item data has been received.
    public static void runLoop() {
        // Each pass is one connection attempt. A successful pass ends the loop by clearing running
        // at the end of the item parse. Rejections and failures leave running true, so the loop
        // tries again.
        while (isNonZero(ClientBase.running ? 1 : 0)) {
            try {
                // Until the handshake has been written once, every pass, including the first, asks
                // the display to show its retry state.
                if (isZero(ClientBase.sent ? 1 : 0)) {
                    GameCanvas.showRetry();
                }
                // Waits 3120 ms before every attempt, including the first, so a server that is
                // down or rejecting is retried at that pace rather than in a tight loop.
                Thread.sleep(3120L);
                // The host name is rebuilt on every pass: bytesToString turns the selected
                // constants into a string, and the next line passes it to decryptBlowfish together
                // with a second built string.
                final String hostPart = Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23] });
                final String host = Decoder.decryptBlowfish(hostPart, Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] }));
                // The port is read straight from the constants table and is never changed at run
                // time.
                final int port = constants[68];
                // try-with-resources closes the socket at the end of each pass, whether the pass
                // succeeds, is rejected or throws, so no connection carries over into the next
                // pass.
                try (Socket socket = SocketUtil.open(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    final String writerCharsetPart = Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] });
                    // The writer's charset name is decoded the same way as the host. The final
                    // flag is true because constants[2] is one, which turns on auto-flush, so
                    // println sends the handshake at once, before the blocking read below waits
                    // for the answer.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, Decoder.decryptBlowfish(writerCharsetPart, Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))), constants[2] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final String readerCharsetPart = Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] });
                    // The reader's charset is built from the same byte arrays as the writer's, so
                    // both directions of the connection use one encoding.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Decoder.decryptBlowfish(readerCharsetPart, Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))));
                    // The handshake goes out only while the client is not yet accepted. After an
                    // accepted pass whose item parse failed, the next pass reads a reply without
                    // sending anything first.
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(MenuScreen.handshakeMsg);
                        // Marks the handshake as sent, so later passes stop calling showRetry.
                        sent = (constants[2] != 0);
                    }
                    // Blocks for the first reply line. If the server closes the stream, readLine
                    // yields null and trim throws; the catch at the end of this pass then reports
                    // it as a connection error.
                    final String reply = reader.readLine().trim();
                    final String acceptPart = Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18] });
                    // The trimmed reply must equal the decoded accept token exactly. Any other
                    // text, including the same word in different case, counts as a rejection and
                    // resets authenticated to false.
                    authenticated = reply.equals(Decoder.decryptBlowfish(acceptPart, Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        final String firstLine = reader.readLine();
                        // After acceptance the server sends a header line and then a line count.
                        // parseInt throws on a non-numeric count and fails the pass. A count of
                        // zero or less skips the loop below and leaves sb empty.
                        final int lineCount = Integer.parseInt(reader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // constants[1] is zero, so the counter starts at the first body line and
                        // runs lineCount times.
                        int i = constants[1];
                        while (isLessThan(i, lineCount)) {
                            final StringBuffer append = sb.append(reader.readLine());
                            final String suffixPart = Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84] });
                            // Each body line is appended followed by the same decoded suffix. For
                            // example, a count of 2 with lines A and B gives A, suffix, B, suffix.
                            // A null line from a closed stream is appended as the text null.
                            append.append(Decoder.decryptBlowfish(suffixPart, Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
                            "".length();
                            ++i;
                            "".length();
                            if (" ".length() < ((0x28 ^ 0x2d) & ~(0x3f ^ 0x3a))) {
                                return;
                            }
                        }
                        final String lastLine = reader.readLine();
                        // The header, the joined body and a trailing line are stored as three
                        // consecutive entries. This happens on every accepted pass, so a retry
                        // after a failed item parse adds another three.
                        MessageStore.messages26.addElement(firstLine);
                        MessageStore.messages26.addElement(sb.toString());
                        MessageStore.messages26.addElement(lastLine);
                        // The next two lines hold the item table and the queue list, in that
                        // order.
                        final String itemData = reader.readLine();
                        final String queueData = reader.readLine();
                        final String separatorPart = Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] });
                        // The queue line is split on a decoded separator. The item line below is
                        // split on a separator built from identical bytes, so both lists use the
                        // same delimiter.
                        final String[] splitOn = CommandProcessor.splitOn(queueData, Decoder.decryptBlowfish(separatorPart, Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
                        int n2 = constants[1];
                        while (isLessThan(n2, splitOn.length)) {
                            // Entries are trimmed and appended to the shared queue. Nothing
                            // empties queue beforehand, so entries from an earlier accepted pass
                            // stay ahead of these.
                            ClientBase.queue.addElement(splitOn[n2].trim());
                            ++n2;
                            "".length();
                            if (-((0xa9 ^ 0xa4) << (" ".length() << " ".length()) ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) >= 0) {
                                return;
                            }
                        }
                        // The active menu is cleared before the item table is parsed, so it stays
                        // cleared even if parsing then fails.
                        GameCanvas.activeMenu = null;
                        try {
                            final String itemSeparatorPart = Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] });
                            final String[] splitOn2 = CommandProcessor.splitOn(itemData, Decoder.decryptBlowfish(itemSeparatorPart, Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
                            // All five arrays are sized to the record count and assigned before
                            // any record is parsed. If a record throws, the GameMidlet arrays stay
                            // replaced and hold only the records that came before it.
                            GameMidlet.itemNames = new String[splitOn2.length];
                            GameMidlet.itemValues = new String[splitOn2.length];
                            GameMidlet.itemIds = new short[splitOn2.length];
                            GameMidlet.itemTypes = new byte[splitOn2.length];
                            GameMidlet.itemIndexes = new int[splitOn2.length];
                            int n3 = constants[1];
                            while (isLessThan(n3, splitOn2.length)) {
                                final String trim2 = splitOn2[n3].trim();
                                final String fieldSeparatorPart = Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23] });
                                // Each record is trimmed and split into its fields on a third
                                // decoded separator.
                                final String[] splitOn3 = CommandProcessor.splitOn(trim2, Decoder.decryptBlowfish(fieldSeparatorPart, Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65] })));
                                // Fields 0 and 1 are kept as text, field 2 must parse as a short
                                // and field 3 as a byte, since constants[4] and constants[5] are
                                // two and three. A record with fewer than four fields, or a value
                                // out of range such as 300 for the byte, throws and jumps to the
                                // catch below.
                                GameMidlet.itemNames[n3] = splitOn3[constants[1]];
                                GameMidlet.itemValues[n3] = splitOn3[constants[2]];
                                GameMidlet.itemIds[n3] = Short.parseShort(splitOn3[constants[4]]);
                                GameMidlet.itemTypes[n3] = Byte.parseByte(splitOn3[constants[5]]);
                                // Each item's index is its position in the server's list, so the
                                // first record gets 0.
                                GameMidlet.itemIndexes[n3] = n3;
                                ++n3;
                                "".length();
                                if ("   ".length() < 0) {
                                    return;
                                }
                            }
                            // The new table is saved, other stores are cleared and the display is
                            // rebuilt, in that order. These steps run only after every record has
                            // parsed.
                            GameMidlet.saveItems();
                            SyncClient2.clearStores();
                            GameCanvas.initDisplay();
                            GameCanvas.mainView.refresh();
                            // constants[1] is zero, so this sets running false, and the while
                            // check stops the loop after this pass.
                            ClientBase.running = (constants[1] != 0);
                        }
                        catch (Exception ex) {
                            final String errorPart = Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18] });
                            // A parse failure shows a decoded error message. running stays true,
                            // so the loop waits and connects again. Because authenticated also
                            // stays true, that next pass does not resend the handshake.
                            GameCanvas.showError(Decoder.decryptBlowfish(errorPart, Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
                        }
                        "".length();
                        if ("   ".length() == ("   ".length() & ~"   ".length())) {
                            return;
                        }
                    }
                    else {
                        // On rejection, the server's next line is shown as the error text.
                        // authenticated is now false, so the next pass sends the handshake again.
                        GameCanvas.showError(reader.readLine());
                    }
                }
                catch (Exception ex2) {
                    // Failures inside the connection are printed and shown as a decoded error,
                    // such as a socket that cannot be opened, a stream that closes early or a
                    // reply that cannot be read. The loop then waits and retries.
                    ex2.printStackTrace();
                    final String connectErrorPart = Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84] });
                    GameCanvas.showError(Decoder.decryptBlowfish(connectErrorPart, Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] })));
                }
                "".length();
                if ("   ".length() == -" ".length()) {
                    return;
                }
            }
            catch (Exception ex) {
                "".length();
                if (" ".length() << " ".length() == ((88 + 80 - 93 + 88 ^ (0xd ^ 0x4e) << " ".length())
                        & ((0xc6 ^ 0xc1) << (" ".length() << " ".length()) ^ (0x81 ^ 0xb8) ^ -" ".length()))) {
                    return;
                }
                // Any exception that escapes the inner handling, such as an interrupted sleep or a
                // failure while building the host string, restarts the loop. running is untouched,
                // so another attempt follows.
                continue;
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }
    
    /**
     * Fills constants first, because runLoop reads it, and then creates a fresh empty queue.
     * Calling this again after clears restores both.
     */
    public static void cinitclone() {
        initConstants();
        ClientBase.queue = new ServerLink6();
    }
    
    /**
     * Opens a plain socket to the given host and port. Any failure, such as an unknown host or a
     * refused connection, yields null instead of an exception, so callers must check for null.
     */
    public static Socket connect(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Fills the table from constant expressions. Every entry depends only on literals, so each
     * call produces the same values.
     */
    private static void initConstants() {
        // runLoop reads indices up to 116, so the array must keep at least 117 slots.
        constants = new int[124];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Worked value: 0xb7 ^ 0xa0 is 0x17, shifted left once gives 46, and 0x52 ^ 0x45 is also
        // 0x17, giving 46, so 46 & ~46 is 0. runLoop uses this entry as a loop start, a field
        // position and a false flag.
        constants[1] = (0xb7 ^ 0xa0) << " ".length() & ~((0x52 ^ 0x45) << " ".length());
        // Equals one. runLoop compares it with zero to get true for the auto-flush flag and for
        // sent, and uses it as field position 1.
        constants[2] = " ".length();
        constants[3] = (0x26 ^ 0x2b) << (" ".length() << " ".length());
        // Equals two (1 shifted left by 1), used as the position of the short field in each item
        // record.
        constants[4] = " ".length() << " ".length();
        // Equals three, the length of the three-space string, used as the position of the byte
        // field in each item record.
        constants[5] = "   ".length();
        constants[6] = 0xa6 ^ 0x97;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x68 ^ 0x6d;
        constants[9] = (0xa0 ^ 0x91) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = "   ".length() << (0x70 ^ 0x75) ^ (0x3f ^ 0x58);
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0xb9 ^ 0xb0;
        constants[15] = (0xae ^ 0xa9) << "   ".length();
        constants[16] = (0x82 ^ 0x87) << " ".length();
        constants[17] = 0x61 ^ 0x6a;
        constants[18] = 0x95 ^ 0x88 ^ (0xb ^ 0x1c) << " ".length();
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0x94 ^ 0xbb) << (" ".length() << " ".length()) ^ 161 + 28 - 35 + 23;
        constants[21] = ((0xa4 ^ 0x8b) << (" ".length() << " ".length()) ^ 39 + 18 - -105 + 25) << " ".length();
        constants[22] = (0x94 ^ 0x8d) << " ".length() ^ (0x86 ^ 0xbb);
        constants[23] = (0x4c ^ 0x57) << " ".length();
        constants[24] = 0x22 ^ 0x67;
        constants[25] = (0x54 ^ 0x59) << "   ".length();
        constants[26] = 0xeb ^ 0xa6;
        constants[27] = 0x14 ^ 0x73;
        constants[28] = ((0xf2 ^ 0xaf) << " ".length() ^ 140 + 109 - 74 + 16)
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0xa5 ^ 0xaa) << (" ".length() << " ".length()) ^ (0xd6 ^ 0x9f);
        constants[30] = (0xc ^ 0x1b) << (" ".length() << " ".length()) ^ (0x46 ^ 0x49);
        constants[31] = 0x4d ^ 0x5c;
        constants[32] = (0x22 ^ 0x2b) << " ".length();
        constants[33] = (0x9e ^ 0xb7) << " ".length() ^ (0xce ^ 0x8f);
        constants[34] = (0x35 ^ 0x30) << (" ".length() << " ".length());
        constants[35] = 38 + 102 - 115 + 104 ^ (0x3f ^ 0x1a) << (" ".length() << " ".length());
        constants[36] = ((0x92 ^ 0x8b) << (" ".length() << " ".length()) ^ (0x5a ^ 5)) << " ".length();
        constants[37] = (137 + 196 - 132 + 6 ^ (0x44 ^ 0x75) << (" ".length() << " ".length())) << " ".length();
        constants[38] = 150 + 146 - 230 + 85 ^ " ".length() << (0xbc ^ 0xbb);
        constants[39] = ((0x7f ^ 0x72) << " ".length() ^ (0x7e ^ 0x4d)) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x8a ^ 0x93;
        constants[42] = (0xbd ^ 0x8e ^ (0x36 ^ 0x2b) << " ".length()) << "   ".length();
        constants[43] = (0x25 ^ 0x28) << " ".length();
        constants[44] = 0x2e ^ 0x35;
        constants[45] = (0x7c ^ 0x7b ^ (0x8b ^ 0xb6) & ~(0x19 ^ 0x24)) << (" ".length() << " ".length());
        constants[46] = 0xc6 ^ 0x8b ^ (0xbd ^ 0xb8) << (" ".length() << (" ".length() << " ".length()));
        constants[47] = ((0 ^ 0xd) << (" ".length() << " ".length()) ^ (0x9b ^ 0xb6)) << " ".length();
        constants[48] = (0xf3 ^ 0xba ^ (0x7f ^ 0x5c) << " ".length()) << " ".length();
        constants[49] = 0x6c ^ 0x73;
        constants[50] = 0x1f ^ 0x76 ^ (0xb6 ^ 0x97) << " ".length();
        constants[51] = " ".length() << (0x54 ^ 0x51);
        constants[52] = 0xa3 ^ 0x82;
        constants[53] = (0x94 ^ 0xbd) << (" ".length() << " ".length()) ^ 141 + 49 - 138 + 93;
        constants[54] = (0x96 ^ 0x87) << " ".length();
        constants[55] = (0x39 ^ 0x3e) << "   ".length() ^ (4 ^ 0x1f);
        constants[56] = (0x27 ^ 0x2e) << (" ".length() << " ".length());
        constants[57] = 0x8e ^ 0xab;
        constants[58] = ((0xb7 ^ 0x9a) << (" ".length() << " ".length()) ^ 117 + 63 - 43 + 30) << " ".length();
        constants[59] = 0x80 ^ 0x99 ^ (0x2c ^ 0x33) << " ".length();
        constants[60] = (0x3b ^ 0x3e) << "   ".length();
        constants[61] = 0xaa ^ 0x83;
        constants[62] = (0x58 ^ 0x4d) << " ".length();
        constants[63] = (0x7f ^ 4 ^ (0x2e ^ 0x29) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[64] = (0xb7 ^ 0xa4) << (" ".length() << " ".length()) ^ (0xdc ^ 0xbd);
        constants[65] = 0x1a ^ 0x7f ^ (0x9c ^ 0x97) << "   ".length();
        constants[66] = (" ".length() ^ (0x57 ^ 0x5c) << " ".length()) << " ".length();
        constants[67] = 0x76 ^ 0x59;
        // runLoop passes this entry straight to SocketUtil.open as the port.
        constants[68] = 400 + 449 - 429 + 85 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x95 ^ 0x90 ^ (0x10 ^ 9) << (" ".length() << " ".length());
        constants[70] = (133 + 150 - 238 + 110 ^ (0x45 ^ 4) << " ".length()) << (" ".length() << " ".length());
        constants[71] = (0xbb ^ 0x88) << " ".length();
        constants[72] = (0x71 ^ 0x5c) << " ".length();
        constants[73] = 0xcb ^ 0x82;
        constants[74] = (0x88 ^ 0x8f ^ " ".length() << (0x68 ^ 0x6d)) << " ".length();
        constants[75] = (0x55 ^ 0x6c) << " ".length();
        constants[76] = 0xe3 ^ 0x8e;
        constants[77] = 0xc9 ^ 0x86;
        constants[78] = (0xf0 ^ 0xc5) << " ".length() ^ " ".length();
        constants[79] = (0xb1 ^ 0x84) << " ".length() ^ (0xb ^ 0x56);
        constants[80] = (0x58 ^ 0x43) << (" ".length() << " ".length());
        constants[81] = 0x5e ^ 0x2d;
        constants[82] = " ".length() << ("   ".length() << " ".length()) ^ (0x3d ^ 0x2c);
        constants[83] = 0x73 ^ 4;
        constants[84] = 0x7c ^ 0x45;
        constants[85] = (0xb9 ^ 0x92) << " ".length();
        constants[86] = (0xbd ^ 0xae) << (" ".length() << " ".length()) ^ (0xb8 ^ 0x8d);
        constants[87] = 0xf ^ 0x60;
        constants[88] = " ".length() << ("   ".length() << " ".length()) ^ (0x27 ^ 0x32);
        constants[89] = 0xe9 ^ 0x9e ^ (0xa9 ^ 0xac) << (" ".length() << " ".length());
        constants[90] = (0x27 ^ 0x32) << (" ".length() << " ".length());
        constants[91] = (" ".length() << "   ".length() ^ (0x41 ^ 0x7c)) << " ".length();
        constants[92] = 0x5c ^ 0x39;
        constants[93] = 0x7f ^ 0x3c;
        constants[94] = 8 ^ 0x79;
        constants[95] = 0x30 ^ 0x63 ^ (0x34 ^ 0x3d) << " ".length();
        constants[96] = ((0x6c ^ 0x31) << " ".length() ^ 93 + 147 - 239 + 180) << "   ".length();
        constants[97] = (23 + 45 - -98 + 3 ^ (0xc9 ^ 0x98) << " ".length()) << "   ".length();
        constants[98] = (0x2f ^ 0x32) << (" ".length() << " ".length());
        constants[99] = 0x88 ^ 0xaf ^ (0x86 ^ 0xa1) << " ".length();
        constants[100] = ((0xf ^ 2) << (" ".length() << " ".length()) ^ (0xb2 ^ 0xbb)) << " ".length();
        constants[101] = (" ".length() << ("   ".length() << " ".length()) ^ (0xf8 ^ 0xbf))
                << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x13 ^ 0x54;
        constants[103] = (0x93 ^ 0x8e) << " ".length();
        constants[104] = 0x8c ^ 0xb7;
        constants[105] = ((0x71 ^ 0x44) << " ".length() ^ (0xa5 ^ 0xc0)) << (" ".length() << " ".length());
        constants[106] = (0x6a ^ 0x73 ^ (0x85 ^ 0x82) << "   ".length()) << " ".length();
        constants[107] = (0x64 ^ 0x7b) << " ".length();
        constants[108] = 0x8f ^ 0xa8 ^ "   ".length() << "   ".length();
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = ((0x3b ^ 0x34) << "   ".length() ^ (0xda ^ 0xb3)) << (" ".length() << " ".length());
        constants[111] = ((0xa7 ^ 0x94) << " ".length() ^ (0x12 ^ 0x57)) << " ".length();
        constants[112] = ((0x97 ^ 0xae) << (" ".length() << " ".length()) ^ 151 + 160 - 214 + 96) << " ".length();
        constants[113] = 0x4d ^ 6;
        constants[114] = (103 + 110 - 51 + 9 ^ (0x8d ^ 0x9a) << "   ".length()) << (" ".length() << " ".length());
        constants[115] = 0x7c ^ 0x2b;
        constants[116] = (0xd ^ 0x3a) << " ".length();
        constants[117] = 0xec ^ 0xb5;
        constants[118] = 66 + 59 - 2 + 86 ^ (0x70 ^ 0x35) << " ".length();
        constants[119] = (0xa ^ 0x67 ^ (0x9d ^ 0xa0) << " ".length()) << (" ".length() << " ".length());
        constants[120] = 0x56 ^ 0xb;
        constants[121] = (0x48 ^ 0x67) << " ".length();
        constants[122] = 0xd ^ 0x50 ^ " ".length() << " ".length();
        constants[123] = "   ".length() << (0x38 ^ 0x3d);
    }
    
    /**
     * Plain comparison used for the loop bounds in runLoop.
     */
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * runLoop converts booleans to 1 or 0 before calling this and isZero, so a result of true
     * means the flag was set.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * The inverse of isNonZero, used in runLoop to act when a flag is still unset.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Resets every static field to its default, including queue and constants. cinitclone must
     * therefore run again before runLoop can be used. With running set false, a loop in progress
     * stops at its next while check.
     */
    public static void clears() {
        ClientBase.running = false;
        ClientBase.authenticated = false;
        ClientBase.queue = null;
        ClientBase.sent = false;
        ClientBase.constants = null;
    }
}
