/*
 * Runs a polling network client: each pass of runLoop() optionally refreshes Session, waits,
 * rebuilds the host, charset names and protocol texts from the constants table through
 * StringDecoder, and then opens a socket to exchange one request and reply. The static flags
 * running, handshakeDone and awaitingReply carry state from one pass to the next and are read and
 * written by the loop itself. A reply that matches the expected status fills ItemTable, Inbox and
 * messages, triggers the view rebuilds and clears running so that the loop ends. Every number
 * comes from the constants array, so the static initializer has to run cinitclone() before any
 * constructor or loop code reads it, and clears() empties that state again.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds one optional per-instance Slot array plus process-wide static connection state. Each
 * static member is shared by all callers, so two concurrent runLoop() calls would race on the same
 * flags.
 */
public final class SocketClient2 {

    /**
     * Sized by the constructor from its mode argument. It stays null when the argument is not one
     * of the four values the constructor handles.
     */
    public Slot[] slots;

    /**
     * Loop guard for runLoop(). This class sets it false after a complete load and in clears(),
     * but never sets it true, so whoever starts the loop must set it first.
     */
    public static boolean running;
    /**
     * Becomes true only when the first reply line equals the decrypted expected status. While it
     * is false, each pass sends Messages.handshake again before reading.
     */
    public static boolean handshakeDone;
    /**
     * Receives the trimmed entries split out of the list line of a successful reply. It is created
     * in cinitclone() and set to null by clears(), so appending after clears() and before another
     * cinitclone() would throw NullPointerException.
     */
    public static MessageList messages;
    /**
     * Set true once the handshake has been sent, and from then on runLoop() skips
     * Session.refresh(). Nothing in this class sets it back to false except clears().
     */
    public static boolean awaitingReply;
    // Lookup table for every number used in this class, filled by initConstants()
    private static int[] constants;
    static {
        // This call runs before cinitclone(), so constants is still null while it executes, and
        // nothing reached from it may read the table.
        Static.regClass(105);
        // Fills constants and creates messages. Both must exist before the first constructor call
        // or loop pass.
        cinitclone();
    }

    /**
     * Picks the slot array length from n using table values. Worked through initConstants(): n = 0
     * gives constants[0] = 1 << 3 = 8 slots, n = 1 gives constants[2] = 18, n = 2 gives
     * constants[4] = 10, and n = 3 gives constants[3] = 2. Any other n leaves slots null. If
     * clears() has run, reading constants here throws NullPointerException.
     */
    public SocketClient2(int n) {
        // constants[0] evaluates to 8, so mode 0 allocates an eight-element array whose elements
        // all start as null.
        if (SocketClient2.isZero(n)) {
            this.slots = new Slot[SocketClient2.constants[0]];
        }
        // constants[1] is 1, and the branch allocates constants[2], which initConstants() derives
        // as 18.
        if (SocketClient2.isEqual(n, SocketClient2.constants[1])) {
            this.slots = new Slot[SocketClient2.constants[2]];
        }
        // Each test is a separate if rather than an else-if, but the compared values 0, 1, 2 and 3
        // are distinct, so at most one branch assigns slots.
        if (SocketClient2.isEqual(n, SocketClient2.constants[3])) {
            this.slots = new Slot[SocketClient2.constants[4]];
        }
        // Mode 3 reuses constants[3], the value 2, as the length, so this case ends with a
        // two-element array.
        if (SocketClient2.isEqual(n, SocketClient2.constants[5])) {
            this.slots = new Slot[SocketClient2.constants[3]];
        }
    }

    /**
     * Repeats one network exchange per pass until running is false. Within a pass the order is:
     * optional refresh, pause, build the host, connect, build the writer and reader, send the
     * handshake if needed, read the status line, and then either load the reply or show the
     * server's message. Exceptions inside the connection are reported to the user, while others
     * are swallowed so the loop keeps going.
     */
    public static void runLoop() {
        // The boolean is turned into 1 or 0 only to pass it to isNonZero(). The loop ends on the
        // first check after running becomes false, which a successful load in the same pass
        // arranges.
        while (SocketClient2.isNonZero(SocketClient2.running ? 1 : 0)) {
            try {
                // Refreshes Session only until the first handshake has been sent. After that
                // awaitingReply stays true, so later passes skip the refresh.
                if (SocketClient2.isZero(SocketClient2.awaitingReply ? 1 : 0)) {
                    Session.refresh();
                }
                // Pauses 3120 ms before each connection attempt, including the first one. An
                // interrupt here throws InterruptedException, which the outer catch swallows
                // before the loop tests running again.
                Thread.sleep((long)3120);
                // Every text is kept as an encoded byte array plus an encoded key array
                byte[] hostBytes = new byte[constants[6]];
                hostBytes[constants[7]] = (byte) constants[7];
                hostBytes[constants[1]] = (byte) constants[8];
                hostBytes[constants[3]] = (byte) constants[7];
                hostBytes[constants[5]] = (byte) constants[9];
                hostBytes[constants[10]] = (byte) constants[7];
                hostBytes[constants[11]] = (byte) constants[12];
                hostBytes[constants[13]] = (byte) constants[7];
                hostBytes[constants[14]] = (byte) constants[15];
                hostBytes[constants[0]] = (byte) constants[7];
                hostBytes[constants[16]] = (byte) constants[17];
                hostBytes[constants[4]] = (byte) constants[7];
                hostBytes[constants[18]] = (byte) constants[19];
                hostBytes[constants[20]] = (byte) constants[7];
                hostBytes[constants[21]] = (byte) constants[19];
                hostBytes[constants[22]] = (byte) constants[7];
                hostBytes[constants[23]] = (byte) constants[24];
                // The 16-byte array is turned into the cipher text that decryptBlowfish() takes,
                // together with a key string built the same way.
                String hostCipher = StringDecoder.bytesToString(hostBytes);
                // constants[15] = 3 << 4 = 48. The index constants in this block continue the same
                // run from 0 to 47, for example constants[51] = 1 << 5 = 32 and constants[67] = 13
                // ^ 34 = 47, so the whole key array is filled.
                byte[] hostKeyBytes = new byte[constants[15]];
                hostKeyBytes[constants[7]] = (byte) constants[7];
                hostKeyBytes[constants[1]] = (byte) constants[25];
                hostKeyBytes[constants[3]] = (byte) constants[7];
                hostKeyBytes[constants[5]] = (byte) constants[26];
                hostKeyBytes[constants[10]] = (byte) constants[7];
                hostKeyBytes[constants[11]] = (byte) constants[27];
                hostKeyBytes[constants[13]] = (byte) constants[7];
                hostKeyBytes[constants[14]] = (byte) constants[28];
                hostKeyBytes[constants[0]] = (byte) constants[7];
                hostKeyBytes[constants[16]] = (byte) constants[29];
                hostKeyBytes[constants[4]] = (byte) constants[7];
                hostKeyBytes[constants[18]] = (byte) constants[30];
                hostKeyBytes[constants[20]] = (byte) constants[7];
                hostKeyBytes[constants[21]] = (byte) constants[31];
                hostKeyBytes[constants[22]] = (byte) constants[7];
                hostKeyBytes[constants[23]] = (byte) constants[24];
                hostKeyBytes[constants[6]] = (byte) constants[7];
                hostKeyBytes[constants[32]] = (byte) constants[17];
                hostKeyBytes[constants[2]] = (byte) constants[7];
                hostKeyBytes[constants[33]] = (byte) constants[8];
                hostKeyBytes[constants[34]] = (byte) constants[7];
                hostKeyBytes[constants[35]] = (byte) constants[36];
                hostKeyBytes[constants[37]] = (byte) constants[7];
                hostKeyBytes[constants[38]] = (byte) constants[39];
                hostKeyBytes[constants[40]] = (byte) constants[7];
                hostKeyBytes[constants[41]] = (byte) constants[42];
                hostKeyBytes[constants[43]] = (byte) constants[7];
                hostKeyBytes[constants[44]] = (byte) constants[36];
                hostKeyBytes[constants[45]] = (byte) constants[7];
                hostKeyBytes[constants[46]] = (byte) constants[47];
                hostKeyBytes[constants[48]] = (byte) constants[7];
                hostKeyBytes[constants[49]] = (byte) constants[50];
                hostKeyBytes[constants[51]] = (byte) constants[7];
                hostKeyBytes[constants[52]] = (byte) constants[53];
                hostKeyBytes[constants[54]] = (byte) constants[7];
                hostKeyBytes[constants[55]] = (byte) constants[29];
                hostKeyBytes[constants[56]] = (byte) constants[7];
                hostKeyBytes[constants[57]] = (byte) constants[42];
                hostKeyBytes[constants[58]] = (byte) constants[7];
                hostKeyBytes[constants[59]] = (byte) constants[9];
                hostKeyBytes[constants[60]] = (byte) constants[7];
                hostKeyBytes[constants[61]] = (byte) constants[36];
                hostKeyBytes[constants[62]] = (byte) constants[7];
                hostKeyBytes[constants[50]] = (byte) constants[28];
                hostKeyBytes[constants[63]] = (byte) constants[7];
                hostKeyBytes[constants[64]] = (byte) constants[65];
                hostKeyBytes[constants[66]] = (byte) constants[7];
                hostKeyBytes[constants[67]] = (byte) constants[65];
                // The host name is rebuilt on every pass, so a change to any of these byte values
                // or index constants changes the address the loop dials.
                String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.bytesToString(hostKeyBytes));
                // The port comes from the same table. Editing initConstants() at index 68 changes
                // it.
                int port = constants[68];
                // try-with-resources closes the socket at the end of each pass, whether the
                // exchange finishes or throws. If Connector.open throws or returns a socket whose
                // streams fail, control goes to the catch below that shows the connection error
                // text.
                try (Socket socket = Connector.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Builds the cipher for the character set name used by the writer. The block
                    // uses the same 0 to 15 index order as the host bytes.
                    byte[] outCharsetBytes = new byte[constants[6]];
                    outCharsetBytes[constants[7]] = (byte) constants[7];
                    outCharsetBytes[constants[1]] = (byte) constants[19];
                    outCharsetBytes[constants[3]] = (byte) constants[7];
                    outCharsetBytes[constants[5]] = (byte) constants[69];
                    outCharsetBytes[constants[10]] = (byte) constants[7];
                    outCharsetBytes[constants[11]] = (byte) constants[70];
                    outCharsetBytes[constants[13]] = (byte) constants[7];
                    outCharsetBytes[constants[14]] = (byte) constants[19];
                    outCharsetBytes[constants[0]] = (byte) constants[7];
                    outCharsetBytes[constants[16]] = (byte) constants[15];
                    outCharsetBytes[constants[4]] = (byte) constants[7];
                    outCharsetBytes[constants[18]] = (byte) constants[19];
                    outCharsetBytes[constants[20]] = (byte) constants[7];
                    outCharsetBytes[constants[21]] = (byte) constants[9];
                    outCharsetBytes[constants[22]] = (byte) constants[7];
                    outCharsetBytes[constants[23]] = (byte) constants[71];
                    String outCharsetCipher = StringDecoder.bytesToString(outCharsetBytes);
                    // constants[40] = 3 << 3 = 24, and the last index written is constants[38] =
                    // 0x82 ^ 0x95 = 23, so the 24-byte key is filled from 0 through 23.
                    byte[] outCharsetKeyBytes = new byte[constants[40]];
                    outCharsetKeyBytes[constants[7]] = (byte) constants[7];
                    outCharsetKeyBytes[constants[1]] = (byte) constants[50];
                    outCharsetKeyBytes[constants[3]] = (byte) constants[7];
                    outCharsetKeyBytes[constants[5]] = (byte) constants[72];
                    outCharsetKeyBytes[constants[10]] = (byte) constants[7];
                    outCharsetKeyBytes[constants[11]] = (byte) constants[73];
                    outCharsetKeyBytes[constants[13]] = (byte) constants[7];
                    outCharsetKeyBytes[constants[14]] = (byte) constants[70];
                    outCharsetKeyBytes[constants[0]] = (byte) constants[7];
                    outCharsetKeyBytes[constants[16]] = (byte) constants[74];
                    outCharsetKeyBytes[constants[4]] = (byte) constants[7];
                    outCharsetKeyBytes[constants[18]] = (byte) constants[75];
                    outCharsetKeyBytes[constants[20]] = (byte) constants[7];
                    outCharsetKeyBytes[constants[21]] = (byte) constants[17];
                    outCharsetKeyBytes[constants[22]] = (byte) constants[7];
                    outCharsetKeyBytes[constants[23]] = (byte) constants[76];
                    outCharsetKeyBytes[constants[6]] = (byte) constants[7];
                    outCharsetKeyBytes[constants[32]] = (byte) constants[77];
                    outCharsetKeyBytes[constants[2]] = (byte) constants[7];
                    outCharsetKeyBytes[constants[33]] = (byte) constants[53];
                    outCharsetKeyBytes[constants[34]] = (byte) constants[7];
                    outCharsetKeyBytes[constants[35]] = (byte) constants[78];
                    outCharsetKeyBytes[constants[37]] = (byte) constants[7];
                    outCharsetKeyBytes[constants[38]] = (byte) constants[65];
                    // The third argument is constants[1] != 0, which is true, so println() flushes
                    // at once. Without that flush the handshake could stay in the buffer while
                    // readLine() below blocks waiting for a reply.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(outCharsetCipher, StringDecoder.bytesToString(outCharsetKeyBytes))),
                            constants[1] != 0);
                    // The reader is built on the same socket, so it is closed together with the
                    // socket when the try block ends.
                    InputStream inputStream = socket.getInputStream();
                    // This cipher and the key below hold byte for byte the same values as the
                    // writer's charset pair, so both directions use the same character set name.
                    byte[] inCharsetBytes = new byte[constants[6]];
                    inCharsetBytes[constants[7]] = (byte) constants[7];
                    inCharsetBytes[constants[1]] = (byte) constants[19];
                    inCharsetBytes[constants[3]] = (byte) constants[7];
                    inCharsetBytes[constants[5]] = (byte) constants[69];
                    inCharsetBytes[constants[10]] = (byte) constants[7];
                    inCharsetBytes[constants[11]] = (byte) constants[70];
                    inCharsetBytes[constants[13]] = (byte) constants[7];
                    inCharsetBytes[constants[14]] = (byte) constants[19];
                    inCharsetBytes[constants[0]] = (byte) constants[7];
                    inCharsetBytes[constants[16]] = (byte) constants[15];
                    inCharsetBytes[constants[4]] = (byte) constants[7];
                    inCharsetBytes[constants[18]] = (byte) constants[19];
                    inCharsetBytes[constants[20]] = (byte) constants[7];
                    inCharsetBytes[constants[21]] = (byte) constants[9];
                    inCharsetBytes[constants[22]] = (byte) constants[7];
                    inCharsetBytes[constants[23]] = (byte) constants[71];
                    String inCharsetCipher = StringDecoder.bytesToString(inCharsetBytes);
                    byte[] inCharsetKeyBytes = new byte[constants[40]];
                    inCharsetKeyBytes[constants[7]] = (byte) constants[7];
                    inCharsetKeyBytes[constants[1]] = (byte) constants[50];
                    inCharsetKeyBytes[constants[3]] = (byte) constants[7];
                    inCharsetKeyBytes[constants[5]] = (byte) constants[72];
                    inCharsetKeyBytes[constants[10]] = (byte) constants[7];
                    inCharsetKeyBytes[constants[11]] = (byte) constants[73];
                    inCharsetKeyBytes[constants[13]] = (byte) constants[7];
                    inCharsetKeyBytes[constants[14]] = (byte) constants[70];
                    inCharsetKeyBytes[constants[0]] = (byte) constants[7];
                    inCharsetKeyBytes[constants[16]] = (byte) constants[74];
                    inCharsetKeyBytes[constants[4]] = (byte) constants[7];
                    inCharsetKeyBytes[constants[18]] = (byte) constants[75];
                    inCharsetKeyBytes[constants[20]] = (byte) constants[7];
                    inCharsetKeyBytes[constants[21]] = (byte) constants[17];
                    inCharsetKeyBytes[constants[22]] = (byte) constants[7];
                    inCharsetKeyBytes[constants[23]] = (byte) constants[76];
                    inCharsetKeyBytes[constants[6]] = (byte) constants[7];
                    inCharsetKeyBytes[constants[32]] = (byte) constants[77];
                    inCharsetKeyBytes[constants[2]] = (byte) constants[7];
                    inCharsetKeyBytes[constants[33]] = (byte) constants[53];
                    inCharsetKeyBytes[constants[34]] = (byte) constants[7];
                    inCharsetKeyBytes[constants[35]] = (byte) constants[78];
                    inCharsetKeyBytes[constants[37]] = (byte) constants[7];
                    inCharsetKeyBytes[constants[38]] = (byte) constants[65];
                    // InputStreamReader throws UnsupportedEncodingException if the decrypted name
                    // is not a known charset, and the connection catch below handles it.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(inCharsetCipher, StringDecoder.bytesToString(inCharsetKeyBytes))));
                    // Sends the handshake only until a status line has matched. After a rejected
                    // status, the next pass sends it again because handshakeDone is still false.
                    if (SocketClient2.isZero(SocketClient2.handshakeDone ? 1 : 0)) {
                        printWriter.println(Messages.handshake);
                        // Sets the flag to true, since constants[1] is 1. This is what stops
                        // Session.refresh() on later passes.
                        SocketClient2.awaitingReply = constants[1] != 0;
                    }
                    // readLine() returns null when the server closes the stream without sending a
                    // line, and trim() then throws NullPointerException. The connection catch
                    // below turns that into the error message.
                    String status = bufferedReader.readLine().trim();
                    // Builds the cipher of the status text the server must return. It uses the
                    // same 16-slot layout, and its 24-byte key uses the 0 to 23 index run.
                    byte[] expectedBytes = new byte[constants[6]];
                    expectedBytes[constants[7]] = (byte) constants[7];
                    expectedBytes[constants[1]] = (byte) constants[24];
                    expectedBytes[constants[3]] = (byte) constants[7];
                    expectedBytes[constants[5]] = (byte) constants[12];
                    expectedBytes[constants[10]] = (byte) constants[7];
                    expectedBytes[constants[11]] = (byte) constants[17];
                    expectedBytes[constants[13]] = (byte) constants[7];
                    expectedBytes[constants[14]] = (byte) constants[24];
                    expectedBytes[constants[0]] = (byte) constants[7];
                    expectedBytes[constants[16]] = (byte) constants[12];
                    expectedBytes[constants[4]] = (byte) constants[7];
                    expectedBytes[constants[18]] = (byte) constants[47];
                    expectedBytes[constants[20]] = (byte) constants[7];
                    expectedBytes[constants[21]] = (byte) constants[79];
                    expectedBytes[constants[22]] = (byte) constants[7];
                    expectedBytes[constants[23]] = (byte) constants[19];
                    String expectedCipher = StringDecoder.bytesToString(expectedBytes);
                    byte[] expectedKeyBytes = new byte[constants[40]];
                    expectedKeyBytes[constants[7]] = (byte) constants[7];
                    expectedKeyBytes[constants[1]] = (byte) constants[80];
                    expectedKeyBytes[constants[3]] = (byte) constants[7];
                    expectedKeyBytes[constants[5]] = (byte) constants[42];
                    expectedKeyBytes[constants[10]] = (byte) constants[7];
                    expectedKeyBytes[constants[11]] = (byte) constants[81];
                    expectedKeyBytes[constants[13]] = (byte) constants[7];
                    expectedKeyBytes[constants[14]] = (byte) constants[27];
                    expectedKeyBytes[constants[0]] = (byte) constants[7];
                    expectedKeyBytes[constants[16]] = (byte) constants[81];
                    expectedKeyBytes[constants[4]] = (byte) constants[7];
                    expectedKeyBytes[constants[18]] = (byte) constants[30];
                    expectedKeyBytes[constants[20]] = (byte) constants[7];
                    expectedKeyBytes[constants[21]] = (byte) constants[72];
                    expectedKeyBytes[constants[22]] = (byte) constants[7];
                    expectedKeyBytes[constants[23]] = (byte) constants[82];
                    expectedKeyBytes[constants[6]] = (byte) constants[7];
                    expectedKeyBytes[constants[32]] = (byte) constants[77];
                    expectedKeyBytes[constants[2]] = (byte) constants[7];
                    expectedKeyBytes[constants[33]] = (byte) constants[83];
                    expectedKeyBytes[constants[34]] = (byte) constants[7];
                    expectedKeyBytes[constants[35]] = (byte) constants[28];
                    expectedKeyBytes[constants[37]] = (byte) constants[7];
                    expectedKeyBytes[constants[38]] = (byte) constants[65];
                    // Exact, case-sensitive comparison after trimming. Any other first line leaves
                    // handshakeDone false and leads to the else branch, which shows the server's
                    // next line.
                    SocketClient2.handshakeDone = status.equals(
                            StringDecoder.decryptBlowfish(expectedCipher, StringDecoder.bytesToString(expectedKeyBytes)));
                    // Success branch. The reply must then continue with a title line, a body line
                    // count, that many body lines, a footer, an item line and a list line, in that
                    // order.
                    if (SocketClient2.isNonZero(SocketClient2.handshakeDone ? 1 : 0)) {
                        // Read without trim(). Like the footer, it is stored exactly as received,
                        // and it may be null if the stream ends here.
                        String title = bufferedReader.readLine();
                        // The count line must be a plain decimal integer. Surrounding spaces or a
                        // missing line make parseInt() throw, which is handled by the connection
                        // catch rather than the load catch, because this read comes before the
                        // inner try.
                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                        // StringBuffer is synchronized, but here only this method touches it. The
                        // finished text becomes a single Inbox entry.
                        StringBuffer body = new StringBuffer();
                        // constants[7] evaluates to 0: (0x0f << 1) & ~(0x0f << 1) = 30 & ~30 = 0.
                        // The counter therefore starts at zero.
                        int line = constants[7];
                        // Reads at most lineCount lines. A count of 0 or a negative count skips
                        // the loop and leaves the body empty.
                        while (SocketClient2.isLess(line, lineCount)) {
                            String bodyLine = bufferedReader.readLine();
                            // Stops early when the stream ends. The body then holds only the lines
                            // received, and the footer, item and list reads that follow get null.
                            if (!SocketClient2.isNotNull(bodyLine)) {
                                break;
                            }
                            // append() returns the same buffer, so appended and body are one
                            // object, and the separator added below also lands in body.
                            StringBuffer appended = body.append(bodyLine);
                            // Builds the separator added after each body line. Because it is added
                            // after every line, a body of three lines ends with the separator too.
                            byte[] separatorBytes = new byte[constants[6]];
                            separatorBytes[constants[7]] = (byte) constants[7];
                            separatorBytes[constants[1]] = (byte) constants[15];
                            separatorBytes[constants[3]] = (byte) constants[7];
                            separatorBytes[constants[5]] = (byte) constants[9];
                            separatorBytes[constants[10]] = (byte) constants[7];
                            separatorBytes[constants[11]] = (byte) constants[12];
                            separatorBytes[constants[13]] = (byte) constants[7];
                            separatorBytes[constants[14]] = (byte) constants[69];
                            separatorBytes[constants[0]] = (byte) constants[7];
                            separatorBytes[constants[16]] = (byte) constants[8];
                            separatorBytes[constants[4]] = (byte) constants[7];
                            separatorBytes[constants[18]] = (byte) constants[79];
                            separatorBytes[constants[20]] = (byte) constants[7];
                            separatorBytes[constants[21]] = (byte) constants[9];
                            separatorBytes[constants[22]] = (byte) constants[7];
                            separatorBytes[constants[23]] = (byte) constants[84];
                            String separatorCipher = StringDecoder.bytesToString(separatorBytes);
                            byte[] separatorKeyBytes = new byte[constants[40]];
                            separatorKeyBytes[constants[7]] = (byte) constants[7];
                            separatorKeyBytes[constants[1]] = (byte) constants[26];
                            separatorKeyBytes[constants[3]] = (byte) constants[7];
                            separatorKeyBytes[constants[5]] = (byte) constants[85];
                            separatorKeyBytes[constants[10]] = (byte) constants[7];
                            separatorKeyBytes[constants[11]] = (byte) constants[70];
                            separatorKeyBytes[constants[13]] = (byte) constants[7];
                            separatorKeyBytes[constants[14]] = (byte) constants[86];
                            separatorKeyBytes[constants[0]] = (byte) constants[7];
                            separatorKeyBytes[constants[16]] = (byte) constants[79];
                            separatorKeyBytes[constants[4]] = (byte) constants[7];
                            separatorKeyBytes[constants[18]] = (byte) constants[87];
                            separatorKeyBytes[constants[20]] = (byte) constants[7];
                            separatorKeyBytes[constants[21]] = (byte) constants[76];
                            separatorKeyBytes[constants[22]] = (byte) constants[7];
                            separatorKeyBytes[constants[23]] = (byte) constants[29];
                            separatorKeyBytes[constants[6]] = (byte) constants[7];
                            separatorKeyBytes[constants[32]] = (byte) constants[74];
                            separatorKeyBytes[constants[2]] = (byte) constants[7];
                            separatorKeyBytes[constants[33]] = (byte) constants[47];
                            separatorKeyBytes[constants[34]] = (byte) constants[7];
                            separatorKeyBytes[constants[35]] = (byte) constants[88];
                            separatorKeyBytes[constants[37]] = (byte) constants[7];
                            separatorKeyBytes[constants[38]] = (byte) constants[65];
                            // The separator is rebuilt and decrypted once per body line. For a
                            // count of 100, that is 100 decryptions of the same text.
                            appended.append(StringDecoder.decryptBlowfish(separatorCipher,
                                    StringDecoder.bytesToString(separatorKeyBytes)));
                            line++;
                        }
                        // Read in a fixed order after the body: footer, then the item line, then
                        // the list line. If the stream has ended, each of these is null.
                        String footer = bufferedReader.readLine();
                        String itemData = bufferedReader.readLine();
                        String listData = bufferedReader.readLine();
                        // Builds the delimiter for splitting the list line. It has the same
                        // 16-slot cipher and 24-byte key layout as the other short texts.
                        byte[] delimiterBytes = new byte[constants[6]];
                        delimiterBytes[constants[7]] = (byte) constants[7];
                        delimiterBytes[constants[1]] = (byte) constants[70];
                        delimiterBytes[constants[3]] = (byte) constants[7];
                        delimiterBytes[constants[5]] = (byte) constants[15];
                        delimiterBytes[constants[10]] = (byte) constants[7];
                        delimiterBytes[constants[11]] = (byte) constants[19];
                        delimiterBytes[constants[13]] = (byte) constants[7];
                        delimiterBytes[constants[14]] = (byte) constants[53];
                        delimiterBytes[constants[0]] = (byte) constants[7];
                        delimiterBytes[constants[16]] = (byte) constants[15];
                        delimiterBytes[constants[4]] = (byte) constants[7];
                        delimiterBytes[constants[18]] = (byte) constants[47];
                        delimiterBytes[constants[20]] = (byte) constants[7];
                        delimiterBytes[constants[21]] = (byte) constants[89];
                        delimiterBytes[constants[22]] = (byte) constants[7];
                        delimiterBytes[constants[23]] = (byte) constants[8];
                        String delimiterCipher = StringDecoder.bytesToString(delimiterBytes);
                        byte[] delimiterKeyBytes = new byte[constants[40]];
                        delimiterKeyBytes[constants[7]] = (byte) constants[7];
                        delimiterKeyBytes[constants[1]] = (byte) constants[19];
                        delimiterKeyBytes[constants[3]] = (byte) constants[7];
                        delimiterKeyBytes[constants[5]] = (byte) constants[80];
                        delimiterKeyBytes[constants[10]] = (byte) constants[7];
                        delimiterKeyBytes[constants[11]] = (byte) constants[75];
                        delimiterKeyBytes[constants[13]] = (byte) constants[7];
                        delimiterKeyBytes[constants[14]] = (byte) constants[29];
                        delimiterKeyBytes[constants[0]] = (byte) constants[7];
                        delimiterKeyBytes[constants[16]] = (byte) constants[90];
                        delimiterKeyBytes[constants[4]] = (byte) constants[7];
                        delimiterKeyBytes[constants[18]] = (byte) constants[19];
                        delimiterKeyBytes[constants[20]] = (byte) constants[7];
                        delimiterKeyBytes[constants[21]] = (byte) constants[31];
                        delimiterKeyBytes[constants[22]] = (byte) constants[7];
                        delimiterKeyBytes[constants[23]] = (byte) constants[91];
                        delimiterKeyBytes[constants[6]] = (byte) constants[7];
                        delimiterKeyBytes[constants[32]] = (byte) constants[53];
                        delimiterKeyBytes[constants[2]] = (byte) constants[7];
                        delimiterKeyBytes[constants[33]] = (byte) constants[26];
                        delimiterKeyBytes[constants[34]] = (byte) constants[7];
                        delimiterKeyBytes[constants[35]] = (byte) constants[28];
                        delimiterKeyBytes[constants[37]] = (byte) constants[7];
                        delimiterKeyBytes[constants[38]] = (byte) constants[65];
                        // Split before the inner try, so an exception from TextUtil.split here,
                        // for example on a null list line, reaches the connection catch instead of
                        // the load-error message.
                        String[] entries = TextUtil.split(listData,
                                StringDecoder.decryptBlowfish(delimiterCipher, StringDecoder.bytesToString(delimiterKeyBytes)));
                        // Position in entries for the copy into messages further down. It starts
                        // at constants[7], which is 0.
                        int index = constants[7];
                        // The cache is dropped before parsing, so it stays null even when parsing
                        // fails in the try block below.
                        Session.cache = null;
                        // Any exception from here on, including a short field list or a number
                        // that does not parse, produces the load-error message. ItemTable and
                        // Inbox stay untouched unless all items parse, because they are only
                        // assigned after the loop.
                        try {
                            // This cipher and its key repeat the list delimiter's values exactly.
                            // Items and list entries are therefore split on the same text, built a
                            // second time here.
                            byte[] itemDelimiterBytes = new byte[constants[6]];
                            itemDelimiterBytes[constants[7]] = (byte) constants[7];
                            itemDelimiterBytes[constants[1]] = (byte) constants[70];
                            itemDelimiterBytes[constants[3]] = (byte) constants[7];
                            itemDelimiterBytes[constants[5]] = (byte) constants[15];
                            itemDelimiterBytes[constants[10]] = (byte) constants[7];
                            itemDelimiterBytes[constants[11]] = (byte) constants[19];
                            itemDelimiterBytes[constants[13]] = (byte) constants[7];
                            itemDelimiterBytes[constants[14]] = (byte) constants[53];
                            itemDelimiterBytes[constants[0]] = (byte) constants[7];
                            itemDelimiterBytes[constants[16]] = (byte) constants[15];
                            itemDelimiterBytes[constants[4]] = (byte) constants[7];
                            itemDelimiterBytes[constants[18]] = (byte) constants[47];
                            itemDelimiterBytes[constants[20]] = (byte) constants[7];
                            itemDelimiterBytes[constants[21]] = (byte) constants[89];
                            itemDelimiterBytes[constants[22]] = (byte) constants[7];
                            itemDelimiterBytes[constants[23]] = (byte) constants[8];
                            String itemDelimiterCipher = StringDecoder.bytesToString(itemDelimiterBytes);
                            byte[] itemDelimiterKeyBytes = new byte[constants[40]];
                            itemDelimiterKeyBytes[constants[7]] = (byte) constants[7];
                            itemDelimiterKeyBytes[constants[1]] = (byte) constants[19];
                            itemDelimiterKeyBytes[constants[3]] = (byte) constants[7];
                            itemDelimiterKeyBytes[constants[5]] = (byte) constants[80];
                            itemDelimiterKeyBytes[constants[10]] = (byte) constants[7];
                            itemDelimiterKeyBytes[constants[11]] = (byte) constants[75];
                            itemDelimiterKeyBytes[constants[13]] = (byte) constants[7];
                            itemDelimiterKeyBytes[constants[14]] = (byte) constants[29];
                            itemDelimiterKeyBytes[constants[0]] = (byte) constants[7];
                            itemDelimiterKeyBytes[constants[16]] = (byte) constants[90];
                            itemDelimiterKeyBytes[constants[4]] = (byte) constants[7];
                            itemDelimiterKeyBytes[constants[18]] = (byte) constants[19];
                            itemDelimiterKeyBytes[constants[20]] = (byte) constants[7];
                            itemDelimiterKeyBytes[constants[21]] = (byte) constants[31];
                            itemDelimiterKeyBytes[constants[22]] = (byte) constants[7];
                            itemDelimiterKeyBytes[constants[23]] = (byte) constants[91];
                            itemDelimiterKeyBytes[constants[6]] = (byte) constants[7];
                            itemDelimiterKeyBytes[constants[32]] = (byte) constants[53];
                            itemDelimiterKeyBytes[constants[2]] = (byte) constants[7];
                            itemDelimiterKeyBytes[constants[33]] = (byte) constants[26];
                            itemDelimiterKeyBytes[constants[34]] = (byte) constants[7];
                            itemDelimiterKeyBytes[constants[35]] = (byte) constants[28];
                            itemDelimiterKeyBytes[constants[37]] = (byte) constants[7];
                            itemDelimiterKeyBytes[constants[38]] = (byte) constants[65];
                            // Each element of items becomes one row of the parallel arrays below,
                            // so an item line that splits into n parts gives tables of length n.
                            String[] items = TextUtil.split(itemData, StringDecoder.decryptBlowfish(itemDelimiterCipher,
                                    StringDecoder.bytesToString(itemDelimiterKeyBytes)));
                            // Five arrays share one index: name, label, value, type and order for
                            // each item. They are published together only after every row has
                            // parsed.
                            String[] itemNames = new String[items.length];
                            String[] itemLabels = new String[items.length];
                            short[] itemValues = new short[items.length];
                            byte[] itemTypes = new byte[items.length];
                            int[] itemOrder = new int[items.length];
                            // Walks the items in arrival order, starting at 0.
                            int item = constants[7];
                            while (SocketClient2.isLess(item, items.length)) {
                                // trim() removes spaces around each item before its fields are
                                // split, so " a,b " and "a,b" are handled alike at the outer
                                // level, while inner field values keep their own spaces.
                                String itemLine = items[item].trim();
                                // Builds the delimiter between the fields of a single item, in the
                                // same 16-slot layout with a 24-byte key. Like the separator, it
                                // is rebuilt once per item.
                                byte[] fieldDelimiterBytes = new byte[constants[6]];
                                fieldDelimiterBytes[constants[7]] = (byte) constants[7];
                                fieldDelimiterBytes[constants[1]] = (byte) constants[92];
                                fieldDelimiterBytes[constants[3]] = (byte) constants[7];
                                fieldDelimiterBytes[constants[5]] = (byte) constants[79];
                                fieldDelimiterBytes[constants[10]] = (byte) constants[7];
                                fieldDelimiterBytes[constants[11]] = (byte) constants[69];
                                fieldDelimiterBytes[constants[13]] = (byte) constants[7];
                                fieldDelimiterBytes[constants[14]] = (byte) constants[89];
                                fieldDelimiterBytes[constants[0]] = (byte) constants[7];
                                fieldDelimiterBytes[constants[16]] = (byte) constants[15];
                                fieldDelimiterBytes[constants[4]] = (byte) constants[7];
                                fieldDelimiterBytes[constants[18]] = (byte) constants[79];
                                fieldDelimiterBytes[constants[20]] = (byte) constants[7];
                                fieldDelimiterBytes[constants[21]] = (byte) constants[17];
                                fieldDelimiterBytes[constants[22]] = (byte) constants[7];
                                fieldDelimiterBytes[constants[23]] = (byte) constants[24];
                                String fieldDelimiterCipher = StringDecoder.bytesToString(fieldDelimiterBytes);
                                byte[] fieldDelimiterKeyBytes = new byte[constants[40]];
                                fieldDelimiterKeyBytes[constants[7]] = (byte) constants[7];
                                fieldDelimiterKeyBytes[constants[1]] = (byte) constants[8];
                                fieldDelimiterKeyBytes[constants[3]] = (byte) constants[7];
                                fieldDelimiterKeyBytes[constants[5]] = (byte) constants[93];
                                fieldDelimiterKeyBytes[constants[10]] = (byte) constants[7];
                                fieldDelimiterKeyBytes[constants[11]] = (byte) constants[42];
                                fieldDelimiterKeyBytes[constants[13]] = (byte) constants[7];
                                fieldDelimiterKeyBytes[constants[14]] = (byte) constants[24];
                                fieldDelimiterKeyBytes[constants[0]] = (byte) constants[7];
                                fieldDelimiterKeyBytes[constants[16]] = (byte) constants[15];
                                fieldDelimiterKeyBytes[constants[4]] = (byte) constants[7];
                                fieldDelimiterKeyBytes[constants[18]] = (byte) constants[19];
                                fieldDelimiterKeyBytes[constants[20]] = (byte) constants[7];
                                fieldDelimiterKeyBytes[constants[21]] = (byte) constants[94];
                                fieldDelimiterKeyBytes[constants[22]] = (byte) constants[7];
                                fieldDelimiterKeyBytes[constants[23]] = (byte) constants[95];
                                fieldDelimiterKeyBytes[constants[6]] = (byte) constants[7];
                                fieldDelimiterKeyBytes[constants[32]] = (byte) constants[96];
                                fieldDelimiterKeyBytes[constants[2]] = (byte) constants[7];
                                fieldDelimiterKeyBytes[constants[33]] = (byte) constants[77];
                                fieldDelimiterKeyBytes[constants[34]] = (byte) constants[7];
                                fieldDelimiterKeyBytes[constants[35]] = (byte) constants[15];
                                fieldDelimiterKeyBytes[constants[37]] = (byte) constants[7];
                                fieldDelimiterKeyBytes[constants[38]] = (byte) constants[65];
                                // An item needs at least four fields. Fewer throws
                                // ArrayIndexOutOfBoundsException, and extra fields are ignored.
                                String[] fields = TextUtil.split(itemLine, StringDecoder.decryptBlowfish(fieldDelimiterCipher,
                                        StringDecoder.bytesToString(fieldDelimiterKeyBytes)));
                                // Field indices are the table values 0, 1, 2 and 3, that is
                                // constants[7], [1], [3] and [5]. Name and label are stored
                                // exactly as split.
                                itemNames[item] = fields[constants[7]];
                                itemLabels[item] = fields[constants[1]];
                                // Short.parseShort accepts only -32768 to 32767, so a value such
                                // as 40000 throws and the whole reply falls to the load-error
                                // message.
                                itemValues[item] = Short.parseShort(fields[constants[3]]);
                                // Byte.parseByte accepts only -128 to 127, so a type field of 200
                                // fails the load the same way.
                                itemTypes[item] = Byte.parseByte(fields[constants[5]]);
                                // The initial order is the identity: item 3 gets order 3.
                                // ItemTable.rebuild() runs afterwards and may use this array.
                                itemOrder[item] = item;
                                item++;
                            }
                            // All five arrays are assigned in a row after parsing, so readers of
                            // ItemTable see either the old tables or the complete new ones. They
                            // never see half-filled arrays coming from this loop.
                            ItemTable.names = itemNames;
                            ItemTable.labels = itemLabels;
                            ItemTable.values = itemValues;
                            ItemTable.types = itemTypes;
                            ItemTable.order = itemOrder;
                            // Three entries are appended per successful reply, in this order:
                            // title, joined body, footer. A title or footer that was missing from
                            // the stream is added as null.
                            Inbox.entries.addElement(title);
                            Inbox.entries.addElement(body.toString());
                            Inbox.entries.addElement(footer);
                            // Every list entry is trimmed before it is added. An empty list line
                            // still gives whatever TextUtil.split returns for it.
                            while (SocketClient2.isLess(index, entries.length)) {
                                SocketClient2.messages.addElement(entries[index].trim());
                                index++;
                            }
                            // The rebuilds run after all the shared tables have been assigned, so
                            // they work from the data just loaded. Session.view.update() comes
                            // last so the view shows the reloaded state.
                            ItemTable.rebuild();
                            Menu.rebuild();
                            Session.reload();
                            Session.view.update();
                            // Sets running to false, since constants[7] is 0. The while test then
                            // ends the loop after this pass, so one successful load is the last
                            // exchange.
                            SocketClient2.running = constants[7] != 0;
                        } catch (Exception e1) {
                            // Builds the text shown when the reply could not be loaded. It has the
                            // usual 16-slot cipher layout.
                            byte[] loadErrorBytes = new byte[constants[6]];
                            loadErrorBytes[constants[7]] = (byte) constants[7];
                            loadErrorBytes[constants[1]] = (byte) constants[19];
                            loadErrorBytes[constants[3]] = (byte) constants[7];
                            loadErrorBytes[constants[5]] = (byte) constants[47];
                            loadErrorBytes[constants[10]] = (byte) constants[7];
                            loadErrorBytes[constants[11]] = (byte) constants[69];
                            loadErrorBytes[constants[13]] = (byte) constants[7];
                            loadErrorBytes[constants[14]] = (byte) constants[47];
                            loadErrorBytes[constants[0]] = (byte) constants[7];
                            loadErrorBytes[constants[16]] = (byte) constants[71];
                            loadErrorBytes[constants[4]] = (byte) constants[7];
                            loadErrorBytes[constants[18]] = (byte) constants[24];
                            loadErrorBytes[constants[20]] = (byte) constants[7];
                            loadErrorBytes[constants[21]] = (byte) constants[8];
                            loadErrorBytes[constants[22]] = (byte) constants[7];
                            loadErrorBytes[constants[23]] = (byte) constants[19];
                            String loadErrorCipher = StringDecoder.bytesToString(loadErrorBytes);
                            // constants[97] = ((169 ^ 162) << 3) = 11 << 3 = 88, and the final
                            // index written, constants[115], is 99 ^ 52 = 87. That gives an
                            // 88-byte key filled up to its last slot.
                            byte[] loadErrorKeyBytes = new byte[constants[97]];
                            loadErrorKeyBytes[constants[7]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[1]] = (byte) constants[50];
                            loadErrorKeyBytes[constants[3]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[5]] = (byte) constants[98];
                            loadErrorKeyBytes[constants[10]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[11]] = (byte) constants[36];
                            loadErrorKeyBytes[constants[13]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[14]] = (byte) constants[99];
                            loadErrorKeyBytes[constants[0]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[16]] = (byte) constants[80];
                            loadErrorKeyBytes[constants[4]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[18]] = (byte) constants[73];
                            loadErrorKeyBytes[constants[20]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[21]] = (byte) constants[12];
                            loadErrorKeyBytes[constants[22]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[23]] = (byte) constants[39];
                            loadErrorKeyBytes[constants[6]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[32]] = (byte) constants[100];
                            loadErrorKeyBytes[constants[2]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[33]] = (byte) constants[9];
                            loadErrorKeyBytes[constants[34]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[35]] = (byte) constants[27];
                            loadErrorKeyBytes[constants[37]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[38]] = (byte) constants[75];
                            loadErrorKeyBytes[constants[40]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[41]] = (byte) constants[95];
                            loadErrorKeyBytes[constants[43]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[44]] = (byte) constants[101];
                            loadErrorKeyBytes[constants[45]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[46]] = (byte) constants[81];
                            loadErrorKeyBytes[constants[48]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[49]] = (byte) constants[36];
                            loadErrorKeyBytes[constants[51]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[52]] = (byte) constants[72];
                            loadErrorKeyBytes[constants[54]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[55]] = (byte) constants[50];
                            loadErrorKeyBytes[constants[56]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[57]] = (byte) constants[79];
                            loadErrorKeyBytes[constants[58]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[59]] = (byte) constants[92];
                            loadErrorKeyBytes[constants[60]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[61]] = (byte) constants[76];
                            loadErrorKeyBytes[constants[62]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[50]] = (byte) constants[78];
                            loadErrorKeyBytes[constants[63]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[64]] = (byte) constants[26];
                            loadErrorKeyBytes[constants[66]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[67]] = (byte) constants[86];
                            loadErrorKeyBytes[constants[15]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[9]] = (byte) constants[97];
                            loadErrorKeyBytes[constants[47]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[19]] = (byte) constants[102];
                            loadErrorKeyBytes[constants[8]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[53]] = (byte) constants[8];
                            loadErrorKeyBytes[constants[24]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[79]] = (byte) constants[91];
                            loadErrorKeyBytes[constants[17]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[84]] = (byte) constants[26];
                            loadErrorKeyBytes[constants[103]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[104]] = (byte) constants[36];
                            loadErrorKeyBytes[constants[105]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[65]] = (byte) constants[106];
                            loadErrorKeyBytes[constants[107]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[108]] = (byte) constants[94];
                            loadErrorKeyBytes[constants[109]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[95]] = (byte) constants[96];
                            loadErrorKeyBytes[constants[106]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[93]] = (byte) constants[12];
                            loadErrorKeyBytes[constants[110]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[25]] = (byte) constants[94];
                            loadErrorKeyBytes[constants[111]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[102]] = (byte) constants[87];
                            loadErrorKeyBytes[constants[42]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[73]] = (byte) constants[67];
                            loadErrorKeyBytes[constants[112]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[113]] = (byte) constants[73];
                            loadErrorKeyBytes[constants[114]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[27]] = (byte) constants[95];
                            loadErrorKeyBytes[constants[74]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[77]] = (byte) constants[17];
                            loadErrorKeyBytes[constants[29]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[82]] = (byte) constants[47];
                            loadErrorKeyBytes[constants[39]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[31]] = (byte) constants[80];
                            loadErrorKeyBytes[constants[90]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[88]] = (byte) constants[88];
                            loadErrorKeyBytes[constants[85]] = (byte) constants[7];
                            loadErrorKeyBytes[constants[115]] = (byte) constants[65];
                            // Shows the load-error text through Session. The failing exception
                            // itself is not printed or kept.
                            Session.showMessage(StringDecoder.decryptBlowfish(loadErrorCipher,
                                    StringDecoder.bytesToString(loadErrorKeyBytes)));
                        }
                    } else {
                        // A rejected status shows the following line from the server as the
                        // message. If that line is absent, showMessage receives null.
                        Session.showMessage(bufferedReader.readLine());
                    }
                } catch (Exception exception) {
                    // The stack trace goes to standard error, in addition to the text shown to the
                    // user below.
                    exception.printStackTrace();
                    // Builds the cipher of the connection-error text, with the same 16-slot layout
                    // as the other messages.
                    byte[] connectErrorBytes = new byte[constants[6]];
                    connectErrorBytes[constants[7]] = (byte) constants[7];
                    connectErrorBytes[constants[1]] = (byte) constants[84];
                    connectErrorBytes[constants[3]] = (byte) constants[7];
                    connectErrorBytes[constants[5]] = (byte) constants[47];
                    connectErrorBytes[constants[10]] = (byte) constants[7];
                    connectErrorBytes[constants[11]] = (byte) constants[8];
                    connectErrorBytes[constants[13]] = (byte) constants[7];
                    connectErrorBytes[constants[14]] = (byte) constants[71];
                    connectErrorBytes[constants[0]] = (byte) constants[7];
                    connectErrorBytes[constants[16]] = (byte) constants[89];
                    connectErrorBytes[constants[4]] = (byte) constants[7];
                    connectErrorBytes[constants[18]] = (byte) constants[69];
                    connectErrorBytes[constants[20]] = (byte) constants[7];
                    connectErrorBytes[constants[21]] = (byte) constants[53];
                    connectErrorBytes[constants[22]] = (byte) constants[7];
                    connectErrorBytes[constants[23]] = (byte) constants[84];
                    String connectErrorCipher = StringDecoder.bytesToString(connectErrorBytes);
                    // constants[101] = (45 ^ 42) << 4 = 7 << 4 = 112, and the last index written,
                    // constants[87], is 7 ^ 104 = 111. That gives a 112-byte key.
                    byte[] connectErrorKeyBytes = new byte[constants[101]];
                    connectErrorKeyBytes[constants[7]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[1]] = (byte) constants[26];
                    connectErrorKeyBytes[constants[3]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[5]] = (byte) constants[98];
                    connectErrorKeyBytes[constants[10]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[11]] = (byte) constants[101];
                    connectErrorKeyBytes[constants[13]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[14]] = (byte) constants[111];
                    connectErrorKeyBytes[constants[0]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[16]] = (byte) constants[36];
                    connectErrorKeyBytes[constants[4]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[18]] = (byte) constants[75];
                    connectErrorKeyBytes[constants[20]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[21]] = (byte) constants[111];
                    connectErrorKeyBytes[constants[22]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[23]] = (byte) constants[83];
                    connectErrorKeyBytes[constants[6]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[32]] = (byte) constants[36];
                    connectErrorKeyBytes[constants[2]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[33]] = (byte) constants[102];
                    connectErrorKeyBytes[constants[34]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[35]] = (byte) constants[76];
                    connectErrorKeyBytes[constants[37]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[38]] = (byte) constants[102];
                    connectErrorKeyBytes[constants[40]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[41]] = (byte) constants[29];
                    connectErrorKeyBytes[constants[43]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[44]] = (byte) constants[94];
                    connectErrorKeyBytes[constants[45]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[46]] = (byte) constants[83];
                    connectErrorKeyBytes[constants[48]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[49]] = (byte) constants[96];
                    connectErrorKeyBytes[constants[51]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[52]] = (byte) constants[100];
                    connectErrorKeyBytes[constants[54]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[55]] = (byte) constants[53];
                    connectErrorKeyBytes[constants[56]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[57]] = (byte) constants[80];
                    connectErrorKeyBytes[constants[58]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[59]] = (byte) constants[67];
                    connectErrorKeyBytes[constants[60]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[61]] = (byte) constants[100];
                    connectErrorKeyBytes[constants[62]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[50]] = (byte) constants[94];
                    connectErrorKeyBytes[constants[63]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[64]] = (byte) constants[94];
                    connectErrorKeyBytes[constants[66]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[67]] = (byte) constants[77];
                    connectErrorKeyBytes[constants[15]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[9]] = (byte) constants[15];
                    connectErrorKeyBytes[constants[47]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[19]] = (byte) constants[12];
                    connectErrorKeyBytes[constants[8]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[53]] = (byte) constants[74];
                    connectErrorKeyBytes[constants[24]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[79]] = (byte) constants[97];
                    connectErrorKeyBytes[constants[17]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[84]] = (byte) constants[86];
                    connectErrorKeyBytes[constants[103]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[104]] = (byte) constants[116];
                    connectErrorKeyBytes[constants[105]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[65]] = (byte) constants[26];
                    connectErrorKeyBytes[constants[107]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[108]] = (byte) constants[90];
                    connectErrorKeyBytes[constants[109]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[95]] = (byte) constants[79];
                    connectErrorKeyBytes[constants[106]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[93]] = (byte) constants[115];
                    connectErrorKeyBytes[constants[110]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[25]] = (byte) constants[83];
                    connectErrorKeyBytes[constants[111]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[102]] = (byte) constants[112];
                    connectErrorKeyBytes[constants[42]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[73]] = (byte) constants[80];
                    connectErrorKeyBytes[constants[112]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[113]] = (byte) constants[101];
                    connectErrorKeyBytes[constants[114]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[27]] = (byte) constants[102];
                    connectErrorKeyBytes[constants[74]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[77]] = (byte) constants[112];
                    connectErrorKeyBytes[constants[29]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[82]] = (byte) constants[12];
                    connectErrorKeyBytes[constants[39]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[31]] = (byte) constants[17];
                    connectErrorKeyBytes[constants[90]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[88]] = (byte) constants[95];
                    connectErrorKeyBytes[constants[85]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[115]] = (byte) constants[87];
                    connectErrorKeyBytes[constants[97]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[117]] = (byte) constants[99];
                    connectErrorKeyBytes[constants[72]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[118]] = (byte) constants[97];
                    connectErrorKeyBytes[constants[119]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[120]] = (byte) constants[94];
                    connectErrorKeyBytes[constants[121]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[122]] = (byte) constants[113];
                    connectErrorKeyBytes[constants[123]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[69]] = (byte) constants[88];
                    connectErrorKeyBytes[constants[12]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[89]] = (byte) constants[102];
                    connectErrorKeyBytes[constants[70]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[92]] = (byte) constants[98];
                    connectErrorKeyBytes[constants[71]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[28]] = (byte) constants[82];
                    connectErrorKeyBytes[constants[26]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[99]] = (byte) constants[26];
                    connectErrorKeyBytes[constants[91]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[78]] = (byte) constants[82];
                    connectErrorKeyBytes[constants[80]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[76]] = (byte) constants[65];
                    connectErrorKeyBytes[constants[116]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[87]] = (byte) constants[65];
                    // If decryption or showMessage throws here, the outer catch swallows it, and
                    // the loop continues while running is still true.
                    Session.showMessage(StringDecoder.decryptBlowfish(connectErrorCipher,
                            StringDecoder.bytesToString(connectErrorKeyBytes)));
                }
            } catch (Exception exception) {
                // Failed pass: try again on the next iteration
            }
        }
    }

    /**
     * The static initializer calls this in a fixed order: the table first, then messages. Calling
     * it again after clears() brings back the state the constructor and runLoop() need, but
     * running is left false.
     */
    public static void cinitclone() {
        // Allocates a new table each time, so earlier references to the old array keep their old
        // values.
        initConstants();
        // A new list is created on each call, so entries appended before a second call are no
        // longer reachable through messages.
        messages = new MessageList();
    }

    /**
     * Opens a plain TCP socket to host string on port n. It returns null instead of throwing when
     * the host cannot be resolved or the connection fails, so callers must check for null before
     * using the result.
     */
    public static Socket openSocket(String string, int n) {
        try {
            // The Socket constructor connects before returning, so this call blocks until the
            // connection succeeds or fails.
            return new Socket(string, n);
        }
        catch (Exception exception) {
            // Every exception type is mapped to the same null, so the caller cannot tell an
            // unknown host from a refused connection.
            return null;
        }
    }

    /**
     * Each entry is built from string lengths (" ".length() is 1 and "   ".length() is 3), shifts
     * and XORs. The values used as indices and lengths form the ordered runs described in
     * runLoop(). Java precedence matters when reading these lines: + and - bind tighter than <<
     * and >>, which bind tighter than &, and & binds tighter than ^.
     */
    private static void initConstants() {
        // 124 entries, indexed 0 to 123. runLoop() reads up to constants[123], so shortening the
        // array would throw ArrayIndexOutOfBoundsException at first use.
        SocketClient2.constants = new int[124];
        // 1 << 3 = 8. It is used both as slot count 8 in the constructor and as index 8 in the
        // byte arrays.
        SocketClient2.constants[0] = " ".length() << "   ".length();
        // Equals 1. It doubles as the true flag for autoflush and awaitingReply, through
        // constants[1] != 0.
        SocketClient2.constants[1] = " ".length();
        // 162 + 67 - 117 + 77 = 189; 0x80 ^ 0xad = 45, and 45 << 2 = 180; 189 ^ 180 = 9, and 9 <<
        // 1 = 18.
        SocketClient2.constants[2] = (162 + 67 - 117 + 77 ^ (0x80 ^ 0xad) << (" ".length() << " ".length())) << " ".length();
        SocketClient2.constants[3] = " ".length() << " ".length();
        SocketClient2.constants[4] = (0x21 ^ 2 ^ (0xd1 ^ 0xc2) << " ".length()) << " ".length();
        SocketClient2.constants[5] = "   ".length();
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every message cipher array.
        SocketClient2.constants[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // (0x62 ^ 0x6d) << 1 = 30 and (0x47 ^ 0x48) << 1 = 30, so the result is 30 & ~30 = 0. It
        // serves as the zero for counters, the false flag for running, and the even-slot filler in
        // the byte arrays.
        SocketClient2.constants[7] = (0x62 ^ 0x6d) << " ".length() & ~((0x47 ^ 0x48) << " ".length());
        SocketClient2.constants[8] = ((0xa2 ^ 0xb5) << " ".length() ^ (0x54 ^ 0x77)) << (" ".length() << " ".length());
        SocketClient2.constants[9] = 0x2b ^ 0x3c ^ (0x83 ^ 0x90) << " ".length();
        SocketClient2.constants[10] = " ".length() << (" ".length() << " ".length());
        SocketClient2.constants[11] = 0x11 ^ 0x14;
        SocketClient2.constants[12] = (0x8f ^ 0xbe) << " ".length();
        SocketClient2.constants[13] = "   ".length() << " ".length();
        SocketClient2.constants[14] = 0x38 ^ 0x3f;
        // 3 << (1 << 2) = 3 << 4 = 48, the length of the host key array.
        SocketClient2.constants[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SocketClient2.constants[16] = 0x2a ^ 0x23;
        SocketClient2.constants[17] = (0xb1 ^ 0xb6) << "   ".length();
        SocketClient2.constants[18] = 0x30 ^ 0x2b ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        SocketClient2.constants[19] = (0x13 ^ 0x4a) << " ".length() ^ 11 + 18 - -24 + 76;
        SocketClient2.constants[20] = "   ".length() << (" ".length() << " ".length());
        SocketClient2.constants[21] = 0xf6 ^ 0xb5 ^ (0xa9 ^ 0x8e) << " ".length();
        SocketClient2.constants[22] = (0xac ^ 0xab) << " ".length();
        SocketClient2.constants[23] = (0x9b ^ 0xbc) << (" ".length() << " ".length()) ^ 12 + 19 - -85 + 31;
        SocketClient2.constants[24] = (0x71 ^ 0x6a) << " ".length();
        SocketClient2.constants[25] = 0xdb ^ 0x9e;
        SocketClient2.constants[26] = (0x28 ^ 0x25) << "   ".length();
        SocketClient2.constants[27] = 0xc1 ^ 0x8c;
        SocketClient2.constants[28] = 0x51 ^ 0x3e ^ " ".length() << "   ".length();
        SocketClient2.constants[29] = (0x92 ^ 0x97) << (" ".length() << (" ".length() << " ".length()));
        SocketClient2.constants[30] = 0xe5 ^ 0xbe ^ (0x5e ^ 0x49) << " ".length();
        SocketClient2.constants[31] = 0x39 ^ 0x6a;
        // (0x54 ^ 0x5d) << 4 = 144 and 27 + 54 - 80 + 128 = 129; 144 ^ 129 = 17, the index that
        // follows 16 in the key arrays.
        SocketClient2.constants[32] = (0x54 ^ 0x5d) << (" ".length() << (" ".length() << " ".length())) ^ 27 + 54 - 80 + 128;
        SocketClient2.constants[33] = 10 + 88 - -29 + 44 ^ (0x3c ^ 0x2b) << "   ".length();
        SocketClient2.constants[34] = (0xa2 ^ 0xb7 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        SocketClient2.constants[35] = 0xac ^ 0xb9;
        SocketClient2.constants[36] = (0x85 ^ 0x9c ^ (0x70 ^ 0x61) << " ".length()) << " ".length();
        SocketClient2.constants[37] = (64 + 137 - 65 + 51 ^ (0x4c ^ 0x47) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        SocketClient2.constants[38] = 0x82 ^ 0x95;
        SocketClient2.constants[39] = (0x17 ^ 0x28 ^ (0x37 ^ 0x3c) << " ".length()) << " ".length();
        // 3 << 3 = 24, the length of the shorter key arrays, whose last index is constants[38] =
        // 23.
        SocketClient2.constants[40] = "   ".length() << "   ".length();
        SocketClient2.constants[41] = 0xd ^ 0x5e ^ (0x5d ^ 0x78) << " ".length();
        SocketClient2.constants[42] = (13 + 126 - 58 + 74 ^ (0xe5 ^ 0xac) << " ".length()) << "   ".length();
        SocketClient2.constants[43] = (0x7b ^ 0x18 ^ (0x15 ^ 0x22) << " ".length()) << " ".length();
        SocketClient2.constants[44] = 0x1f ^ 4;
        SocketClient2.constants[45] = (0xc5 ^ 0xc2) << (" ".length() << " ".length());
        SocketClient2.constants[46] = 56 + 127 - 127 + 105 ^ (0x96 ^ 0xb9) << (" ".length() << " ".length());
        SocketClient2.constants[47] = (0x80 ^ 0x99) << " ".length();
        SocketClient2.constants[48] = (0x92 ^ 0x9d) << " ".length();
        SocketClient2.constants[49] = 0x37 ^ 0x28;
        SocketClient2.constants[50] = (0x37 ^ 0xa) << " ".length() ^ (0xdd ^ 0x8c);
        SocketClient2.constants[51] = " ".length() << ((0x57 ^ 0x50) << " ".length() ^ (0x14 ^ 0x1f));
        SocketClient2.constants[52] = 0x3b ^ 0x1a;
        SocketClient2.constants[53] = 0x63 ^ 0xa ^ (0x4a ^ 0x5d) << (" ".length() << " ".length());
        SocketClient2.constants[54] = (0xb0 ^ 0xa1) << " ".length();
        SocketClient2.constants[55] = 0x7a ^ 0x59;
        SocketClient2.constants[56] = (0x1b ^ 0x12) << (" ".length() << " ".length());
        SocketClient2.constants[57] = 0x5c ^ 0x79;
        SocketClient2.constants[58] = ((0xa2 ^ 0x89) << (" ".length() << " ".length()) ^ 75 + 60 - -46 + 10) << " ".length();
        SocketClient2.constants[59] = 0x55 ^ 0x72;
        SocketClient2.constants[60] = (0x43 ^ 0x46) << "   ".length();
        SocketClient2.constants[61] = 0x61 ^ 0x48;
        SocketClient2.constants[62] = (0xa4 ^ 0xa3 ^ (0x33 ^ 0x3a) << " ".length()) << " ".length();
        SocketClient2.constants[63] = ("   ".length() << (0x28 ^ 0x2d) ^ (0xfc ^ 0x97)) << (" ".length() << " ".length());
        SocketClient2.constants[64] = 0xa4 ^ 0x89;
        SocketClient2.constants[65] = 0xb5 ^ 0x88;
        SocketClient2.constants[66] = (0xa3 ^ 0xbc ^ " ".length() << "   ".length()) << " ".length();
        SocketClient2.constants[67] = 0x6b ^ 0x66 ^ (0xa8 ^ 0xb9) << " ".length();
        SocketClient2.constants[68] = 139 + 307 - 260 + 255 + (13 + 43 - -88 + 3) - (0x47 ^ 0x36) + ((0x8e ^ 0x81) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        SocketClient2.constants[69] = 0x45 ^ 0x26 ^ " ".length() << " ".length();
        SocketClient2.constants[70] = (0x68 ^ 0x71) << (" ".length() << " ".length());
        SocketClient2.constants[71] = (0x48 ^ 0x7b) << " ".length();
        SocketClient2.constants[72] = ((0x7b ^ 0x7e) << "   ".length() ^ (0x98 ^ 0x9d)) << " ".length();
        SocketClient2.constants[73] = (0x74 ^ 0x6d) << (" ".length() << " ".length()) ^ (0xe ^ 0x23);
        SocketClient2.constants[74] = (0x90 ^ 0xb7) << " ".length();
        SocketClient2.constants[75] = (0xa ^ 0x33) << " ".length();
        SocketClient2.constants[76] = 0x60 ^ 0x2d ^ " ".length() << (0x22 ^ 0x27);
        SocketClient2.constants[77] = (0xa0 ^ 0xbd) << " ".length() ^ (0x3c ^ 0x49);
        SocketClient2.constants[78] = 98 + 106 - 13 + 16 ^ (0xb8 ^ 0x91) << (" ".length() << " ".length());
        SocketClient2.constants[79] = (0xd ^ 0x44) << " ".length() ^ 65 + 139 - 62 + 23;
        SocketClient2.constants[80] = (101 + 67 - 116 + 135 ^ (0x92 ^ 0x97) << (0x2a ^ 0x2f)) << (" ".length() << " ".length());
        SocketClient2.constants[81] = (0xb8 ^ 0x81) << (" ".length() << " ".length()) ^ 40 + 146 - 123 + 88;
        SocketClient2.constants[82] = 0x2a ^ 0x7b;
        SocketClient2.constants[83] = 0x48 ^ 0x3f;
        SocketClient2.constants[84] = (0xcb ^ 0xc4) << " ".length() ^ (0xb3 ^ 0x94);
        SocketClient2.constants[85] = ((0x7b ^ 0x76) << (" ".length() << " ".length()) ^ (0x8f ^ 0x90)) << " ".length();
        SocketClient2.constants[86] = 0xef ^ 0x96;
        SocketClient2.constants[87] = 0x77 ^ 0x70 ^ (0x92 ^ 0x9f) << "   ".length();
        SocketClient2.constants[88] = (2 ^ 0xb) << "   ".length() ^ (0xa8 ^ 0xb5);
        SocketClient2.constants[89] = 1 ^ 0x62;
        SocketClient2.constants[90] = (0x17 ^ 2) << (" ".length() << " ".length());
        SocketClient2.constants[91] = (0xb3 ^ 0x86) << " ".length();
        SocketClient2.constants[92] = 0xe5 ^ 0x80;
        SocketClient2.constants[93] = 0x6c ^ 0x2f;
        SocketClient2.constants[94] = (2 ^ 0x65) << " ".length() ^ 105 + 14 - 95 + 167;
        SocketClient2.constants[95] = 0xf5 ^ 0xb4;
        SocketClient2.constants[96] = (48 + 40 - -32 + 69 ^ (6 ^ 0x5f) << " ".length()) << "   ".length();
        // 164 + 115 - 131 + 21 = 169 and (0x28 ^ 0x79) << 1 = 162; 169 ^ 162 = 11, and 11 << 3 =
        // 88, the length of the load-error key.
        SocketClient2.constants[97] = (164 + 115 - 131 + 21 ^ (0x28 ^ 0x79) << " ".length()) << "   ".length();
        SocketClient2.constants[98] = (73 + 58 - 15 + 21 ^ (0x9c ^ 0xb9) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        SocketClient2.constants[99] = (9 ^ 0x34) << (" ".length() << " ".length()) ^ 50 + 116 - 55 + 46;
        SocketClient2.constants[100] = ((0x37 ^ 0x28) << "   ".length() ^ 177 + 53 - 133 + 100) << " ".length();
        // 0x36 ^ 0x1b = 45 and (0x6e ^ 0x7b) << 1 = 42; 45 ^ 42 = 7, and 7 << 4 = 112, the length
        // of the connection-error key.
        SocketClient2.constants[101] = (0x36 ^ 0x1b ^ (0x6e ^ 0x7b) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        SocketClient2.constants[102] = 0xd6 ^ 0x91;
        SocketClient2.constants[103] = ((0x4f ^ 0x5a) << "   ".length() ^ 26 + 164 - 125 + 116) << " ".length();
        SocketClient2.constants[104] = 149 + 9 - 37 + 32 ^ (0x4a ^ 0x1b) << " ".length();
        SocketClient2.constants[105] = ((0xe9 ^ 0xba) << " ".length() ^ 167 + 17 - 77 + 62) << (" ".length() << " ".length());
        SocketClient2.constants[106] = (0xe ^ 0x2f) << " ".length();
        SocketClient2.constants[107] = (0x27 ^ 0x38) << " ".length();
        SocketClient2.constants[108] = (9 ^ 0xe) << (" ".length() << " ".length()) ^ (0x49 ^ 0x6a);
        SocketClient2.constants[109] = " ".length() << ("   ".length() << " ".length());
        SocketClient2.constants[110] = (113 + 94 - 83 + 51 ^ (0x3a ^ 0x65) << " ".length()) << (" ".length() << " ".length());
        SocketClient2.constants[111] = (0xe7 ^ 0xc4) << " ".length();
        SocketClient2.constants[112] = (0x6f ^ 0x4a) << " ".length();
        SocketClient2.constants[113] = 0xec ^ 0xa7;
        SocketClient2.constants[114] = (0x23 ^ 0x30) << (" ".length() << " ".length());
        SocketClient2.constants[115] = 0x43 ^ 0x20 ^ (0x24 ^ 0x29) << (" ".length() << " ".length());
        SocketClient2.constants[116] = ((0x58 ^ 0x5d) << "   ".length() ^ (0x89 ^ 0x96)) << " ".length();
        SocketClient2.constants[117] = 0x22 ^ 0x7b;
        SocketClient2.constants[118] = 0x6d ^ 0x3c ^ (0x44 ^ 0x41) << " ".length();
        SocketClient2.constants[119] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x54 ^ 0x53))
                << (" ".length() << " ".length());
        SocketClient2.constants[120] = (0x8f ^ 0x88) << (" ".length() << " ".length()) ^ (0xe1 ^ 0xa0);
        SocketClient2.constants[121] = ((0x74 ^ 0x5d) << " ".length() ^ (0xdd ^ 0xa0)) << " ".length();
        SocketClient2.constants[122] = (0xcc ^ 0xb5) << " ".length() ^ 125 + 80 - 60 + 28;
        SocketClient2.constants[123] = "   ".length() << (0x5e ^ 0x5b);
    }

    /**
     * This helper and the four below wrap single comparisons. runLoop() and the constructor route
     * their conditions through them, so they must keep exactly these primitive meanings.
     */
    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    /**
     * Strict less-than, so a count of n runs indices 0 to n - 1.
     */
    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    /**
     * Reference check only. An empty string counts as present.
     */
    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Used with flags converted as true to 1 and false to 0.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Returns true for 0, so a false flag converted to 0 passes this test.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Resets all static state to its unloaded values. It does not stop a pass that is already
     * running until that pass next reads running. After this call the constructor and runLoop()
     * need cinitclone() again, because the table and messages are null.
     */
    public static void clears() {
        SocketClient2.running = false;
        SocketClient2.handshakeDone = false;
        SocketClient2.messages = null;
        SocketClient2.awaitingReply = false;
        // With the table gone, any constructor call or loop pass that reaches a constants read
        // throws NullPointerException until cinitclone() refills it.
        SocketClient2.constants = null;
    }
}
