/*
 * Runs the client's server session. connectLoop keeps trying until it gets a full reply. Each pass
 * waits, opens a socket to a host and port taken from the constants table, sends
 * Account.handshakeMsg while not yet authenticated, and checks the server's first reply line
 * against an expected value. On a match it reads a message block into MessageBoard.entries, a
 * token list into queue and an item table into the GameMidlet item arrays. It then saves the
 * items, resets the canvas and clears running to stop. The host, charsets, delimiters and messages
 * are rebuilt at each use from byte arrays indexed through the static constants table, which the
 * static initializer fills through cinitclone. The static flags running, authenticated and greeted
 * carry progress from one pass to the next, and clears resets them and drops queue and the table.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Instances hold the record fields below, none of which connectLoop reads or writes. All the
 * network behaviour lives in static members, so the loop runs without any instance being created.
 */
public final class NetworkClient2 {
    public byte kind;
    public byte state;
    public byte level;
    /**
     * This instance initializer reads the static table, so constants must be filled and not yet
     * nulled by clears when an instance is made. constants[0] evaluates to 0, so status starts at
     * zero.
     */
    public byte status = (byte) NetworkClient2.constants[0];
    public short id;
    public int value;
    public String name;
    public Image[] images;
    public Element[] elements;
    public Attachment[] attachments;
    public byte[] attributes;
    public byte[][] tables;
    /**
     * constants[1] is 1 << (1 << 1) = 4, giving four row slots that stay null until assigned.
     * slotCounts below is sized from the same entry, so the two arrays can be indexed together.
     */
    public byte[][] slots = new byte[NetworkClient2.constants[1]][];
    public byte[] flags;
    /**
     * Sized from the same constants[1] as slots, so it has four entries, each starting at zero.
     */
    public byte[] slotCounts = new byte[NetworkClient2.constants[1]];
    /**
     * Guard for connectLoop. It starts false, so a caller must set it to true before calling, or
     * the loop returns at once. The shown code sets it back to false only after the item table has
     * been stored.
     */
    public static boolean running;
    /**
     * Set from the comparison with the server's first reply line. While it is false, each pass
     * sends the handshake again. Once it is true, later passes skip the handshake, including a
     * retry after an item-table parse error.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed tokens of the item list line. It is created in cinitclone and nulled by
     * clears, so adding to it after clears without running cinitclone again throws
     * NullPointerException.
     */
    public static ServerLink6 queue;
    /**
     * Becomes true the first time the handshake is written. While it is false, every pass of the
     * loop first calls GameCanvas.showRetry.
     */
    public static boolean greeted;
    // Obfuscated integer table used for the encoded string bytes below.
    private static int[] constants;

    static {
        // Runs before cinitclone, so it executes while constants is still null.
        Static.regClass(29);
        // Fills constants and creates queue during class initialization. That happens before any
        // instance field initializer or connectLoop call can read either of them.
        cinitclone();
    }

    // Polls the server until the item list has been received and applied.
    public static void connectLoop() {
        // Checked again after every pass. A pass that fails in any caught way leaves running true
        // and loops again. Only the successful end of the item parse clears it.
        while (isNonZero(NetworkClient2.running ? 1 : 0)) {
            // Labelled so the connection-failure handler can jump straight to the end of this pass
            // with break attempt, skipping the statements after the socket block.
            attempt: {
                try {
                    // Until the first handshake has been sent, the retry screen is shown at the
                    // start of every pass, including the first.
                    if (isZero(NetworkClient2.greeted ? 1 : 0)) {
                        GameCanvas.showRetry();
                    }
                    // Waits 3120 ms before each connection attempt, including the first. If the
                    // thread is interrupted here, InterruptedException is thrown, and the outer
                    // catch turns it into another pass without showing an error.
                    Thread.sleep(3120L);
                    // Builds a 16-byte buffer (constants[2] = 1 << 4 = 16). The index expressions
                    // evaluate to 0 through 15 in order, for example constants[3] = 1,
                    // constants[5] = 2, constants[6] = 3 and constants[1] = 4. Every even slot
                    // receives constants[0], which is 0.
                    byte[] hostKeyBytes = new byte[constants[2]];
                    hostKeyBytes[constants[0]] = (byte) constants[0];
                    hostKeyBytes[constants[3]] = (byte) constants[4];
                    hostKeyBytes[constants[5]] = (byte) constants[0];
                    hostKeyBytes[constants[6]] = (byte) constants[7];
                    hostKeyBytes[constants[1]] = (byte) constants[0];
                    hostKeyBytes[constants[8]] = (byte) constants[9];
                    hostKeyBytes[constants[10]] = (byte) constants[0];
                    hostKeyBytes[constants[11]] = (byte) constants[12];
                    hostKeyBytes[constants[13]] = (byte) constants[0];
                    hostKeyBytes[constants[14]] = (byte) constants[15];
                    hostKeyBytes[constants[16]] = (byte) constants[0];
                    hostKeyBytes[constants[17]] = (byte) constants[18];
                    hostKeyBytes[constants[19]] = (byte) constants[0];
                    hostKeyBytes[constants[20]] = (byte) constants[18];
                    hostKeyBytes[constants[21]] = (byte) constants[0];
                    hostKeyBytes[constants[22]] = (byte) constants[23];
                    // bytesToString turns the buffer into the key string for the host value. Like
                    // every decoded value in this method, it is rebuilt on each pass rather than
                    // cached in a field.
                    String serverHost = Decoder.bytesToString(hostKeyBytes);
                    // constants[12] is 3 << (1 << 2) = 3 << 4 = 48, so this cipher buffer is three
                    // times the size of the key buffer. Its slots follow the same alternating
                    // pattern: zero, then a table value.
                    byte[] hostBytes = new byte[constants[12]];
                    hostBytes[constants[0]] = (byte) constants[0];
                    hostBytes[constants[3]] = (byte) constants[24];
                    hostBytes[constants[5]] = (byte) constants[0];
                    hostBytes[constants[6]] = (byte) constants[25];
                    hostBytes[constants[1]] = (byte) constants[0];
                    hostBytes[constants[8]] = (byte) constants[26];
                    hostBytes[constants[10]] = (byte) constants[0];
                    hostBytes[constants[11]] = (byte) constants[27];
                    hostBytes[constants[13]] = (byte) constants[0];
                    hostBytes[constants[14]] = (byte) constants[28];
                    hostBytes[constants[16]] = (byte) constants[0];
                    hostBytes[constants[17]] = (byte) constants[29];
                    hostBytes[constants[19]] = (byte) constants[0];
                    hostBytes[constants[20]] = (byte) constants[30];
                    hostBytes[constants[21]] = (byte) constants[0];
                    hostBytes[constants[22]] = (byte) constants[23];
                    hostBytes[constants[2]] = (byte) constants[0];
                    hostBytes[constants[31]] = (byte) constants[15];
                    hostBytes[constants[32]] = (byte) constants[0];
                    hostBytes[constants[33]] = (byte) constants[4];
                    hostBytes[constants[34]] = (byte) constants[0];
                    hostBytes[constants[35]] = (byte) constants[36];
                    hostBytes[constants[37]] = (byte) constants[0];
                    hostBytes[constants[38]] = (byte) constants[39];
                    hostBytes[constants[40]] = (byte) constants[0];
                    hostBytes[constants[41]] = (byte) constants[42];
                    hostBytes[constants[43]] = (byte) constants[0];
                    hostBytes[constants[44]] = (byte) constants[36];
                    hostBytes[constants[45]] = (byte) constants[0];
                    hostBytes[constants[46]] = (byte) constants[47];
                    hostBytes[constants[48]] = (byte) constants[0];
                    hostBytes[constants[49]] = (byte) constants[50];
                    hostBytes[constants[51]] = (byte) constants[0];
                    hostBytes[constants[52]] = (byte) constants[53];
                    hostBytes[constants[54]] = (byte) constants[0];
                    hostBytes[constants[55]] = (byte) constants[28];
                    hostBytes[constants[56]] = (byte) constants[0];
                    hostBytes[constants[57]] = (byte) constants[42];
                    hostBytes[constants[58]] = (byte) constants[0];
                    hostBytes[constants[59]] = (byte) constants[7];
                    hostBytes[constants[60]] = (byte) constants[0];
                    hostBytes[constants[61]] = (byte) constants[36];
                    hostBytes[constants[62]] = (byte) constants[0];
                    hostBytes[constants[50]] = (byte) constants[27];
                    hostBytes[constants[63]] = (byte) constants[0];
                    hostBytes[constants[64]] = (byte) constants[65];
                    hostBytes[constants[66]] = (byte) constants[0];
                    hostBytes[constants[67]] = (byte) constants[65];
                    // The host handed to the socket is the 48-byte cipher string decoded with the
                    // key built above. This call sits before the socket try, so an exception here
                    // reaches the outer catch, which starts a new pass without showing an error.
                    String serverAddress = Decoder.decryptBlowfish(serverHost, Decoder.bytesToString(hostBytes));
                    // The port is read from the table on every pass rather than stored in a field.
                    int port = constants[68];
                    // try-with-resources closes the socket when the pass ends, whether it
                    // completes, leaves the parse block or throws. An exception from opening,
                    // stream setup, reading or closing that is not inside the parse block goes to
                    // the catch below, which shows a failure message.
                    try (Socket socket = SocketHelper.create(serverAddress, port)) {
                        OutputStream output = socket.getOutputStream();
                        // The writer's charset name is built the same way: a 16-byte key buffer
                        // plus a 24-byte cipher buffer (constants[40] = 3 << 3 = 24), decoded
                        // together.
                        byte[] writerCharsetKeyBytes = new byte[constants[2]];
                        writerCharsetKeyBytes[constants[0]] = (byte) constants[0];
                        writerCharsetKeyBytes[constants[3]] = (byte) constants[18];
                        writerCharsetKeyBytes[constants[5]] = (byte) constants[0];
                        writerCharsetKeyBytes[constants[6]] = (byte) constants[69];
                        writerCharsetKeyBytes[constants[1]] = (byte) constants[0];
                        writerCharsetKeyBytes[constants[8]] = (byte) constants[70];
                        writerCharsetKeyBytes[constants[10]] = (byte) constants[0];
                        writerCharsetKeyBytes[constants[11]] = (byte) constants[18];
                        writerCharsetKeyBytes[constants[13]] = (byte) constants[0];
                        writerCharsetKeyBytes[constants[14]] = (byte) constants[12];
                        writerCharsetKeyBytes[constants[16]] = (byte) constants[0];
                        writerCharsetKeyBytes[constants[17]] = (byte) constants[18];
                        writerCharsetKeyBytes[constants[19]] = (byte) constants[0];
                        writerCharsetKeyBytes[constants[20]] = (byte) constants[7];
                        writerCharsetKeyBytes[constants[21]] = (byte) constants[0];
                        writerCharsetKeyBytes[constants[22]] = (byte) constants[71];
                        String writerCharsetKey = Decoder.bytesToString(writerCharsetKeyBytes);
                        byte[] writerCharsetBytes = new byte[constants[40]];
                        writerCharsetBytes[constants[0]] = (byte) constants[0];
                        writerCharsetBytes[constants[3]] = (byte) constants[50];
                        writerCharsetBytes[constants[5]] = (byte) constants[0];
                        writerCharsetBytes[constants[6]] = (byte) constants[72];
                        writerCharsetBytes[constants[1]] = (byte) constants[0];
                        writerCharsetBytes[constants[8]] = (byte) constants[73];
                        writerCharsetBytes[constants[10]] = (byte) constants[0];
                        writerCharsetBytes[constants[11]] = (byte) constants[70];
                        writerCharsetBytes[constants[13]] = (byte) constants[0];
                        writerCharsetBytes[constants[14]] = (byte) constants[74];
                        writerCharsetBytes[constants[16]] = (byte) constants[0];
                        writerCharsetBytes[constants[17]] = (byte) constants[75];
                        writerCharsetBytes[constants[19]] = (byte) constants[0];
                        writerCharsetBytes[constants[20]] = (byte) constants[15];
                        writerCharsetBytes[constants[21]] = (byte) constants[0];
                        writerCharsetBytes[constants[22]] = (byte) constants[76];
                        writerCharsetBytes[constants[2]] = (byte) constants[0];
                        writerCharsetBytes[constants[31]] = (byte) constants[77];
                        writerCharsetBytes[constants[32]] = (byte) constants[0];
                        writerCharsetBytes[constants[33]] = (byte) constants[53];
                        writerCharsetBytes[constants[34]] = (byte) constants[0];
                        writerCharsetBytes[constants[35]] = (byte) constants[78];
                        writerCharsetBytes[constants[37]] = (byte) constants[0];
                        writerCharsetBytes[constants[38]] = (byte) constants[65];
                        // The third argument, constants[3] != 0, is 1 != 0, which is true, so the
                        // PrintWriter flushes on println and the handshake leaves at once instead
                        // of waiting in a buffer. If the decoded charset name is not supported,
                        // the OutputStreamWriter constructor throws UnsupportedEncodingException
                        // into the failure handler.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output,
                                Decoder.decryptBlowfish(writerCharsetKey, Decoder.bytesToString(writerCharsetBytes))), constants[3] != 0);
                        // The reader side rebuilds its charset from key and cipher arrays that
                        // match the writer's arrays slot for slot, so both directions use the same
                        // charset.
                        InputStream input = socket.getInputStream();
                        byte[] readerCharsetKeyBytes = new byte[constants[2]];
                        readerCharsetKeyBytes[constants[0]] = (byte) constants[0];
                        readerCharsetKeyBytes[constants[3]] = (byte) constants[18];
                        readerCharsetKeyBytes[constants[5]] = (byte) constants[0];
                        readerCharsetKeyBytes[constants[6]] = (byte) constants[69];
                        readerCharsetKeyBytes[constants[1]] = (byte) constants[0];
                        readerCharsetKeyBytes[constants[8]] = (byte) constants[70];
                        readerCharsetKeyBytes[constants[10]] = (byte) constants[0];
                        readerCharsetKeyBytes[constants[11]] = (byte) constants[18];
                        readerCharsetKeyBytes[constants[13]] = (byte) constants[0];
                        readerCharsetKeyBytes[constants[14]] = (byte) constants[12];
                        readerCharsetKeyBytes[constants[16]] = (byte) constants[0];
                        readerCharsetKeyBytes[constants[17]] = (byte) constants[18];
                        readerCharsetKeyBytes[constants[19]] = (byte) constants[0];
                        readerCharsetKeyBytes[constants[20]] = (byte) constants[7];
                        readerCharsetKeyBytes[constants[21]] = (byte) constants[0];
                        readerCharsetKeyBytes[constants[22]] = (byte) constants[71];
                        String readerCharsetKey = Decoder.bytesToString(readerCharsetKeyBytes);
                        byte[] readerCharsetBytes = new byte[constants[40]];
                        readerCharsetBytes[constants[0]] = (byte) constants[0];
                        readerCharsetBytes[constants[3]] = (byte) constants[50];
                        readerCharsetBytes[constants[5]] = (byte) constants[0];
                        readerCharsetBytes[constants[6]] = (byte) constants[72];
                        readerCharsetBytes[constants[1]] = (byte) constants[0];
                        readerCharsetBytes[constants[8]] = (byte) constants[73];
                        readerCharsetBytes[constants[10]] = (byte) constants[0];
                        readerCharsetBytes[constants[11]] = (byte) constants[70];
                        readerCharsetBytes[constants[13]] = (byte) constants[0];
                        readerCharsetBytes[constants[14]] = (byte) constants[74];
                        readerCharsetBytes[constants[16]] = (byte) constants[0];
                        readerCharsetBytes[constants[17]] = (byte) constants[75];
                        readerCharsetBytes[constants[19]] = (byte) constants[0];
                        readerCharsetBytes[constants[20]] = (byte) constants[15];
                        readerCharsetBytes[constants[21]] = (byte) constants[0];
                        readerCharsetBytes[constants[22]] = (byte) constants[76];
                        readerCharsetBytes[constants[2]] = (byte) constants[0];
                        readerCharsetBytes[constants[31]] = (byte) constants[77];
                        readerCharsetBytes[constants[32]] = (byte) constants[0];
                        readerCharsetBytes[constants[33]] = (byte) constants[53];
                        readerCharsetBytes[constants[34]] = (byte) constants[0];
                        readerCharsetBytes[constants[35]] = (byte) constants[78];
                        readerCharsetBytes[constants[37]] = (byte) constants[0];
                        readerCharsetBytes[constants[38]] = (byte) constants[65];
                        // Every readLine below blocks until a full line arrives. Once the server
                        // closes the stream, readLine returns null, which the code after it has to
                        // tolerate or turn into an exception.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input,
                                Decoder.decryptBlowfish(readerCharsetKey, Decoder.bytesToString(readerCharsetBytes))));
                        // The handshake goes out only while not authenticated. After a successful
                        // check, later passes on a new socket go straight to reading the server's
                        // lines.
                        if (isZero(NetworkClient2.authenticated ? 1 : 0)) {
                            // println sends the handshake as one line followed by the platform
                            // line separator, and autoflush pushes it out immediately.
                            writer.println(Account.handshakeMsg);
                            // constants[3] is 1, so this sets greeted to true and stops the retry
                            // screen on every later pass.
                            NetworkClient2.greeted = constants[3] != 0;
                        }
                        // Reads the first reply line. If the stream has already ended, readLine
                        // gives null and trim throws NullPointerException. That exception lands in
                        // the failure handler, and the loop tries again after the usual pause.
                        String remoteVideoPath = reader.readLine().trim();
                        // Another pair of a 16-byte key and a 24-byte cipher. The decoded value is
                        // the exact text the trimmed first line must equal.
                        byte[] replyKeyBytes = new byte[constants[2]];
                        replyKeyBytes[constants[0]] = (byte) constants[0];
                        replyKeyBytes[constants[3]] = (byte) constants[23];
                        replyKeyBytes[constants[5]] = (byte) constants[0];
                        replyKeyBytes[constants[6]] = (byte) constants[9];
                        replyKeyBytes[constants[1]] = (byte) constants[0];
                        replyKeyBytes[constants[8]] = (byte) constants[15];
                        replyKeyBytes[constants[10]] = (byte) constants[0];
                        replyKeyBytes[constants[11]] = (byte) constants[23];
                        replyKeyBytes[constants[13]] = (byte) constants[0];
                        replyKeyBytes[constants[14]] = (byte) constants[9];
                        replyKeyBytes[constants[16]] = (byte) constants[0];
                        replyKeyBytes[constants[17]] = (byte) constants[47];
                        replyKeyBytes[constants[19]] = (byte) constants[0];
                        replyKeyBytes[constants[20]] = (byte) constants[79];
                        replyKeyBytes[constants[21]] = (byte) constants[0];
                        replyKeyBytes[constants[22]] = (byte) constants[18];
                        String replyKey = Decoder.bytesToString(replyKeyBytes);
                        byte[] replyBytes = new byte[constants[40]];
                        replyBytes[constants[0]] = (byte) constants[0];
                        replyBytes[constants[3]] = (byte) constants[80];
                        replyBytes[constants[5]] = (byte) constants[0];
                        replyBytes[constants[6]] = (byte) constants[42];
                        replyBytes[constants[1]] = (byte) constants[0];
                        replyBytes[constants[8]] = (byte) constants[81];
                        replyBytes[constants[10]] = (byte) constants[0];
                        replyBytes[constants[11]] = (byte) constants[26];
                        replyBytes[constants[13]] = (byte) constants[0];
                        replyBytes[constants[14]] = (byte) constants[81];
                        replyBytes[constants[16]] = (byte) constants[0];
                        replyBytes[constants[17]] = (byte) constants[29];
                        replyBytes[constants[19]] = (byte) constants[0];
                        replyBytes[constants[20]] = (byte) constants[72];
                        replyBytes[constants[21]] = (byte) constants[0];
                        replyBytes[constants[22]] = (byte) constants[82];
                        replyBytes[constants[2]] = (byte) constants[0];
                        replyBytes[constants[31]] = (byte) constants[77];
                        replyBytes[constants[32]] = (byte) constants[0];
                        replyBytes[constants[33]] = (byte) constants[83];
                        replyBytes[constants[34]] = (byte) constants[0];
                        replyBytes[constants[35]] = (byte) constants[27];
                        replyBytes[constants[37]] = (byte) constants[0];
                        replyBytes[constants[38]] = (byte) constants[65];
                        // Only the received side is trimmed, and equals compares exactly,
                        // including case. A mismatch sets authenticated back to false, so the next
                        // pass sends the handshake again.
                        NetworkClient2.authenticated = remoteVideoPath.equals(Decoder.decryptBlowfish(replyKey, Decoder.bytesToString(replyBytes)));
                        // An authenticated reply then carries, in order: a title line, a line
                        // count, that many body lines, a footer line, an id list line and an item
                        // list line.
                        if (isNonZero(NetworkClient2.authenticated ? 1 : 0)) {
                            String menuTitle = reader.readLine();
                            // A missing or non-numeric count throws NumberFormatException
                            // (Integer.parseInt rejects null as well), which ends this pass
                            // through the failure handler. A count of zero or below reads no body
                            // lines, and the footer is taken from the very next line.
                            int count1 = Integer.parseInt(reader.readLine());
                            // Collects the body lines. append returns the same StringBuffer, so
                            // appended below is buffer1 itself and every append grows one string.
                            StringBuffer buffer1 = new StringBuffer();
                            // The loop counter starts at constants[0], which is 0.
                            int lineIndex = constants[0];
                            // For count1 = 3, the loop reads three lines and builds line1,
                            // separator, line2, separator, line3, separator. The separator follows
                            // every line, including the last.
                            while (isLess(lineIndex, count1)) {
                                StringBuffer appended = buffer1.append(reader.readLine());
                                // The separator's key and cipher buffers are built inside the
                                // loop, so the separator is decoded again for every body line.
                                byte[] lineSeparatorKeyBytes = new byte[constants[2]];
                                lineSeparatorKeyBytes[constants[0]] = (byte) constants[0];
                                lineSeparatorKeyBytes[constants[3]] = (byte) constants[12];
                                lineSeparatorKeyBytes[constants[5]] = (byte) constants[0];
                                lineSeparatorKeyBytes[constants[6]] = (byte) constants[7];
                                lineSeparatorKeyBytes[constants[1]] = (byte) constants[0];
                                lineSeparatorKeyBytes[constants[8]] = (byte) constants[9];
                                lineSeparatorKeyBytes[constants[10]] = (byte) constants[0];
                                lineSeparatorKeyBytes[constants[11]] = (byte) constants[69];
                                lineSeparatorKeyBytes[constants[13]] = (byte) constants[0];
                                lineSeparatorKeyBytes[constants[14]] = (byte) constants[4];
                                lineSeparatorKeyBytes[constants[16]] = (byte) constants[0];
                                lineSeparatorKeyBytes[constants[17]] = (byte) constants[79];
                                lineSeparatorKeyBytes[constants[19]] = (byte) constants[0];
                                lineSeparatorKeyBytes[constants[20]] = (byte) constants[7];
                                lineSeparatorKeyBytes[constants[21]] = (byte) constants[0];
                                lineSeparatorKeyBytes[constants[22]] = (byte) constants[84];
                                String lineSeparatorKey = Decoder.bytesToString(lineSeparatorKeyBytes);
                                byte[] lineSeparatorBytes = new byte[constants[40]];
                                lineSeparatorBytes[constants[0]] = (byte) constants[0];
                                lineSeparatorBytes[constants[3]] = (byte) constants[25];
                                lineSeparatorBytes[constants[5]] = (byte) constants[0];
                                lineSeparatorBytes[constants[6]] = (byte) constants[85];
                                lineSeparatorBytes[constants[1]] = (byte) constants[0];
                                lineSeparatorBytes[constants[8]] = (byte) constants[70];
                                lineSeparatorBytes[constants[10]] = (byte) constants[0];
                                lineSeparatorBytes[constants[11]] = (byte) constants[86];
                                lineSeparatorBytes[constants[13]] = (byte) constants[0];
                                lineSeparatorBytes[constants[14]] = (byte) constants[79];
                                lineSeparatorBytes[constants[16]] = (byte) constants[0];
                                lineSeparatorBytes[constants[17]] = (byte) constants[87];
                                lineSeparatorBytes[constants[19]] = (byte) constants[0];
                                lineSeparatorBytes[constants[20]] = (byte) constants[76];
                                lineSeparatorBytes[constants[21]] = (byte) constants[0];
                                lineSeparatorBytes[constants[22]] = (byte) constants[28];
                                lineSeparatorBytes[constants[2]] = (byte) constants[0];
                                lineSeparatorBytes[constants[31]] = (byte) constants[74];
                                lineSeparatorBytes[constants[32]] = (byte) constants[0];
                                lineSeparatorBytes[constants[33]] = (byte) constants[47];
                                lineSeparatorBytes[constants[34]] = (byte) constants[0];
                                lineSeparatorBytes[constants[35]] = (byte) constants[88];
                                lineSeparatorBytes[constants[37]] = (byte) constants[0];
                                lineSeparatorBytes[constants[38]] = (byte) constants[65];
                                // Adds the decoded separator right after the line just read,
                                // keeping lines apart in the joined text.
                                appended.append(Decoder.decryptBlowfish(lineSeparatorKey, Decoder.bytesToString(lineSeparatorBytes)));
                                "".length();
                                lineIndex++;
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            // The footer is simply the next line after the counted ones, so count1
                            // must match the number of body lines the server sends. Otherwise the
                            // footer and every later read land on the wrong lines.
                            String footer = reader.readLine();
                            // Three entries are appended per authenticated pass: the title, the
                            // joined body, then the footer. Nothing is removed first, so a retry
                            // after a later parse error appends three more.
                            MessageBoard.entries.addElement(menuTitle);
                            MessageBoard.entries.addElement(buffer1.toString());
                            MessageBoard.entries.addElement(footer);
                            // idLine holds the item records parsed in the block below. itemsLine
                            // holds the tokens queued just after.
                            String idLine = reader.readLine();
                            String itemsLine = reader.readLine();
                            // These key and cipher buffers match the itemKeyBytes and itemBytes
                            // arrays in the parse block entry for entry, so the id line and the
                            // item line are split on the same delimiter.
                            byte[] metaKeyBytes = new byte[constants[2]];
                            metaKeyBytes[constants[0]] = (byte) constants[0];
                            metaKeyBytes[constants[3]] = (byte) constants[70];
                            metaKeyBytes[constants[5]] = (byte) constants[0];
                            metaKeyBytes[constants[6]] = (byte) constants[12];
                            metaKeyBytes[constants[1]] = (byte) constants[0];
                            metaKeyBytes[constants[8]] = (byte) constants[18];
                            metaKeyBytes[constants[10]] = (byte) constants[0];
                            metaKeyBytes[constants[11]] = (byte) constants[53];
                            metaKeyBytes[constants[13]] = (byte) constants[0];
                            metaKeyBytes[constants[14]] = (byte) constants[12];
                            metaKeyBytes[constants[16]] = (byte) constants[0];
                            metaKeyBytes[constants[17]] = (byte) constants[47];
                            metaKeyBytes[constants[19]] = (byte) constants[0];
                            metaKeyBytes[constants[20]] = (byte) constants[89];
                            metaKeyBytes[constants[21]] = (byte) constants[0];
                            metaKeyBytes[constants[22]] = (byte) constants[4];
                            String metaKey = Decoder.bytesToString(metaKeyBytes);
                            byte[] metaBytes = new byte[constants[40]];
                            metaBytes[constants[0]] = (byte) constants[0];
                            metaBytes[constants[3]] = (byte) constants[18];
                            metaBytes[constants[5]] = (byte) constants[0];
                            metaBytes[constants[6]] = (byte) constants[80];
                            metaBytes[constants[1]] = (byte) constants[0];
                            metaBytes[constants[8]] = (byte) constants[75];
                            metaBytes[constants[10]] = (byte) constants[0];
                            metaBytes[constants[11]] = (byte) constants[28];
                            metaBytes[constants[13]] = (byte) constants[0];
                            metaBytes[constants[14]] = (byte) constants[90];
                            metaBytes[constants[16]] = (byte) constants[0];
                            metaBytes[constants[17]] = (byte) constants[18];
                            metaBytes[constants[19]] = (byte) constants[0];
                            metaBytes[constants[20]] = (byte) constants[30];
                            metaBytes[constants[21]] = (byte) constants[0];
                            metaBytes[constants[22]] = (byte) constants[91];
                            metaBytes[constants[2]] = (byte) constants[0];
                            metaBytes[constants[31]] = (byte) constants[53];
                            metaBytes[constants[32]] = (byte) constants[0];
                            metaBytes[constants[33]] = (byte) constants[25];
                            metaBytes[constants[34]] = (byte) constants[0];
                            metaBytes[constants[35]] = (byte) constants[27];
                            metaBytes[constants[37]] = (byte) constants[0];
                            metaBytes[constants[38]] = (byte) constants[65];
                            String metaDelim = Decoder.decryptBlowfish(metaKey, Decoder.bytesToString(metaBytes));
                            // SplitterHelperWrapper.splitOn cuts itemsLine at the decoded
                            // delimiter.
                            String[] allItems = SplitterHelperWrapper.splitOn(itemsLine, metaDelim);
                            int tokenIndex = constants[0];
                            // Each token is trimmed before it is queued. queue is never cleared
                            // here, so tokens from repeated authenticated passes accumulate.
                            while (isLess(tokenIndex, allItems.length)) {
                                NetworkClient2.queue.addElement(allItems[tokenIndex].trim());
                                tokenIndex++;
                                "".length();
                                if (" ".length() << " ".length() < (((0x13 ^ 0x24)
                                        << (" ".length() << " ".length()) ^ 96 + 123 - 209 + 135) & (27 + 82
                                        - -10 + 108 ^ (0x30 ^ 0x67) << " ".length() ^ -" ".length()))) {
                                    return;
                                }
                            }
                            // Cleared before the item table is parsed, so the active menu is
                            // already gone even if the parse below fails.
                            GameCanvas.activeMenu = null;
                            // Labelled so that a parse failure can show its own message and skip
                            // the rest of the block while the socket is still open.
                            parse: {
                                // Exceptions in this block are caught locally rather than by the
                                // connection handler. A malformed item table therefore shows a
                                // different message and leaves both running and authenticated
                                // true, so the next pass reconnects without sending the handshake.
                                try {
                                    byte[] itemKeyBytes = new byte[constants[2]];
                                    itemKeyBytes[constants[0]] = (byte) constants[0];
                                    itemKeyBytes[constants[3]] = (byte) constants[70];
                                    itemKeyBytes[constants[5]] = (byte) constants[0];
                                    itemKeyBytes[constants[6]] = (byte) constants[12];
                                    itemKeyBytes[constants[1]] = (byte) constants[0];
                                    itemKeyBytes[constants[8]] = (byte) constants[18];
                                    itemKeyBytes[constants[10]] = (byte) constants[0];
                                    itemKeyBytes[constants[11]] = (byte) constants[53];
                                    itemKeyBytes[constants[13]] = (byte) constants[0];
                                    itemKeyBytes[constants[14]] = (byte) constants[12];
                                    itemKeyBytes[constants[16]] = (byte) constants[0];
                                    itemKeyBytes[constants[17]] = (byte) constants[47];
                                    itemKeyBytes[constants[19]] = (byte) constants[0];
                                    itemKeyBytes[constants[20]] = (byte) constants[89];
                                    itemKeyBytes[constants[21]] = (byte) constants[0];
                                    itemKeyBytes[constants[22]] = (byte) constants[4];
                                    String itemKey = Decoder.bytesToString(itemKeyBytes);
                                    byte[] itemBytes = new byte[constants[40]];
                                    itemBytes[constants[0]] = (byte) constants[0];
                                    itemBytes[constants[3]] = (byte) constants[18];
                                    itemBytes[constants[5]] = (byte) constants[0];
                                    itemBytes[constants[6]] = (byte) constants[80];
                                    itemBytes[constants[1]] = (byte) constants[0];
                                    itemBytes[constants[8]] = (byte) constants[75];
                                    itemBytes[constants[10]] = (byte) constants[0];
                                    itemBytes[constants[11]] = (byte) constants[28];
                                    itemBytes[constants[13]] = (byte) constants[0];
                                    itemBytes[constants[14]] = (byte) constants[90];
                                    itemBytes[constants[16]] = (byte) constants[0];
                                    itemBytes[constants[17]] = (byte) constants[18];
                                    itemBytes[constants[19]] = (byte) constants[0];
                                    itemBytes[constants[20]] = (byte) constants[30];
                                    itemBytes[constants[21]] = (byte) constants[0];
                                    itemBytes[constants[22]] = (byte) constants[91];
                                    itemBytes[constants[2]] = (byte) constants[0];
                                    itemBytes[constants[31]] = (byte) constants[53];
                                    itemBytes[constants[32]] = (byte) constants[0];
                                    itemBytes[constants[33]] = (byte) constants[25];
                                    itemBytes[constants[34]] = (byte) constants[0];
                                    itemBytes[constants[35]] = (byte) constants[27];
                                    itemBytes[constants[37]] = (byte) constants[0];
                                    itemBytes[constants[38]] = (byte) constants[65];
                                    // The record delimiter is decoded from the same values as
                                    // metaDelim above.
                                    String itemDelim = Decoder.decryptBlowfish(itemKey, Decoder.bytesToString(itemBytes));
                                    String[] parsedItems = SplitterHelperWrapper.splitOn(idLine, itemDelim);
                                    // All five GameMidlet arrays are replaced with fresh ones
                                    // sized to the record count before any record is read. A
                                    // failure partway through leaves them partly filled, with the
                                    // remaining slots null or zero.
                                    GameMidlet.itemNames = new String[parsedItems.length];
                                    GameMidlet.itemValues = new String[parsedItems.length];
                                    GameMidlet.itemIds = new short[parsedItems.length];
                                    GameMidlet.itemTypes = new byte[parsedItems.length];
                                    GameMidlet.itemIndexes = new int[parsedItems.length];
                                    int ix = constants[0];
                                    // One pass per record: trim it, split it on the field
                                    // delimiter, and store fields 0 to 3 at the same index in the
                                    // parallel arrays.
                                    while (isLess(ix, parsedItems.length)) {
                                        // Trimming before the split keeps spaces around a record
                                        // out of its first and last fields.
                                        String entry = parsedItems[ix].trim();
                                        // The field delimiter is decoded inside the loop, once for
                                        // each record.
                                        byte[] bodyKeyBytes = new byte[constants[2]];
                                        bodyKeyBytes[constants[0]] = (byte) constants[0];
                                        bodyKeyBytes[constants[3]] = (byte) constants[92];
                                        bodyKeyBytes[constants[5]] = (byte) constants[0];
                                        bodyKeyBytes[constants[6]] = (byte) constants[79];
                                        bodyKeyBytes[constants[1]] = (byte) constants[0];
                                        bodyKeyBytes[constants[8]] = (byte) constants[69];
                                        bodyKeyBytes[constants[10]] = (byte) constants[0];
                                        bodyKeyBytes[constants[11]] = (byte) constants[89];
                                        bodyKeyBytes[constants[13]] = (byte) constants[0];
                                        bodyKeyBytes[constants[14]] = (byte) constants[12];
                                        bodyKeyBytes[constants[16]] = (byte) constants[0];
                                        bodyKeyBytes[constants[17]] = (byte) constants[79];
                                        bodyKeyBytes[constants[19]] = (byte) constants[0];
                                        bodyKeyBytes[constants[20]] = (byte) constants[15];
                                        bodyKeyBytes[constants[21]] = (byte) constants[0];
                                        bodyKeyBytes[constants[22]] = (byte) constants[23];
                                        String bodyKey = Decoder.bytesToString(bodyKeyBytes);
                                        byte[] bodyBytes = new byte[constants[40]];
                                        bodyBytes[constants[0]] = (byte) constants[0];
                                        bodyBytes[constants[3]] = (byte) constants[4];
                                        bodyBytes[constants[5]] = (byte) constants[0];
                                        bodyBytes[constants[6]] = (byte) constants[93];
                                        bodyBytes[constants[1]] = (byte) constants[0];
                                        bodyBytes[constants[8]] = (byte) constants[42];
                                        bodyBytes[constants[10]] = (byte) constants[0];
                                        bodyBytes[constants[11]] = (byte) constants[23];
                                        bodyBytes[constants[13]] = (byte) constants[0];
                                        bodyBytes[constants[14]] = (byte) constants[12];
                                        bodyBytes[constants[16]] = (byte) constants[0];
                                        bodyBytes[constants[17]] = (byte) constants[18];
                                        bodyBytes[constants[19]] = (byte) constants[0];
                                        bodyBytes[constants[20]] = (byte) constants[94];
                                        bodyBytes[constants[21]] = (byte) constants[0];
                                        bodyBytes[constants[22]] = (byte) constants[95];
                                        bodyBytes[constants[2]] = (byte) constants[0];
                                        bodyBytes[constants[31]] = (byte) constants[96];
                                        bodyBytes[constants[32]] = (byte) constants[0];
                                        bodyBytes[constants[33]] = (byte) constants[77];
                                        bodyBytes[constants[34]] = (byte) constants[0];
                                        bodyBytes[constants[35]] = (byte) constants[12];
                                        bodyBytes[constants[37]] = (byte) constants[0];
                                        bodyBytes[constants[38]] = (byte) constants[65];
                                        String bodyDelim = Decoder.decryptBlowfish(bodyKey, Decoder.bytesToString(bodyBytes));
                                        // A record needs at least four fields. With fewer, the
                                        // indexing below throws ArrayIndexOutOfBoundsException,
                                        // which the parse catch turns into its error message.
                                        String[] bodyParts = SplitterHelperWrapper.splitOn(entry, bodyDelim);
                                        // The indexes constants[0] = 0, constants[3] = 1,
                                        // constants[5] = 2 and constants[6] = 3 take the fields in
                                        // order: name, value, id, type.
                                        GameMidlet.itemNames[ix] = bodyParts[constants[0]];
                                        GameMidlet.itemValues[ix] = bodyParts[constants[3]];
                                        // Short.parseShort accepts only values from -32768 to
                                        // 32767, with no spaces inside the field. Anything else,
                                        // such as "40000", throws NumberFormatException into the
                                        // parse catch.
                                        GameMidlet.itemIds[ix] = Short.parseShort(bodyParts[constants[5]]);
                                        // Byte.parseByte accepts only values from -128 to 127. For
                                        // example, "200" throws NumberFormatException and ends the
                                        // parse.
                                        GameMidlet.itemTypes[ix] = Byte.parseByte(bodyParts[constants[6]]);
                                        // Records each record's original position, so itemIndexes
                                        // starts as 0, 1, 2 and so on, in step with the other
                                        // arrays.
                                        GameMidlet.itemIndexes[ix] = ix;
                                        ix++;
                                        "".length();
                                        if (-" ".length() >= "   ".length()) {
                                            return;
                                        }
                                    }
                                    // Saving, store clearing, display setup and command reset run
                                    // in this order, and only after every record has parsed. An
                                    // exception from any of them also lands in the parse catch,
                                    // which leaves running true.
                                    GameMidlet.saveItems();
                                    SyncClient2.clearStores();
                                    GameCanvas.initDisplay();
                                    GameCanvas.commands.reset();
                                    // constants[0] is 0, so running becomes false. The while
                                    // condition then ends the loop once this pass has closed the
                                    // socket.
                                    NetworkClient2.running = constants[0] != 0;
                                } catch (Exception end) {
                                    byte[] errorKeyBytes = new byte[constants[2]];
                                    errorKeyBytes[constants[0]] = (byte) constants[0];
                                    errorKeyBytes[constants[3]] = (byte) constants[18];
                                    errorKeyBytes[constants[5]] = (byte) constants[0];
                                    errorKeyBytes[constants[6]] = (byte) constants[47];
                                    errorKeyBytes[constants[1]] = (byte) constants[0];
                                    errorKeyBytes[constants[8]] = (byte) constants[69];
                                    errorKeyBytes[constants[10]] = (byte) constants[0];
                                    errorKeyBytes[constants[11]] = (byte) constants[47];
                                    errorKeyBytes[constants[13]] = (byte) constants[0];
                                    errorKeyBytes[constants[14]] = (byte) constants[71];
                                    errorKeyBytes[constants[16]] = (byte) constants[0];
                                    errorKeyBytes[constants[17]] = (byte) constants[23];
                                    errorKeyBytes[constants[19]] = (byte) constants[0];
                                    errorKeyBytes[constants[20]] = (byte) constants[4];
                                    errorKeyBytes[constants[21]] = (byte) constants[0];
                                    errorKeyBytes[constants[22]] = (byte) constants[18];
                                    String errorKey = Decoder.bytesToString(errorKeyBytes);
                                    // The error message's cipher buffer is constants[97] = 11 << 3
                                    // = 88 bytes. It is decoded with the 16-byte key just built
                                    // and shown on the canvas.
                                    byte[] errorBytes = new byte[constants[97]];
                                    errorBytes[constants[0]] = (byte) constants[0];
                                    errorBytes[constants[3]] = (byte) constants[50];
                                    errorBytes[constants[5]] = (byte) constants[0];
                                    errorBytes[constants[6]] = (byte) constants[98];
                                    errorBytes[constants[1]] = (byte) constants[0];
                                    errorBytes[constants[8]] = (byte) constants[36];
                                    errorBytes[constants[10]] = (byte) constants[0];
                                    errorBytes[constants[11]] = (byte) constants[99];
                                    errorBytes[constants[13]] = (byte) constants[0];
                                    errorBytes[constants[14]] = (byte) constants[80];
                                    errorBytes[constants[16]] = (byte) constants[0];
                                    errorBytes[constants[17]] = (byte) constants[73];
                                    errorBytes[constants[19]] = (byte) constants[0];
                                    errorBytes[constants[20]] = (byte) constants[9];
                                    errorBytes[constants[21]] = (byte) constants[0];
                                    errorBytes[constants[22]] = (byte) constants[39];
                                    errorBytes[constants[2]] = (byte) constants[0];
                                    errorBytes[constants[31]] = (byte) constants[100];
                                    errorBytes[constants[32]] = (byte) constants[0];
                                    errorBytes[constants[33]] = (byte) constants[7];
                                    errorBytes[constants[34]] = (byte) constants[0];
                                    errorBytes[constants[35]] = (byte) constants[26];
                                    errorBytes[constants[37]] = (byte) constants[0];
                                    errorBytes[constants[38]] = (byte) constants[75];
                                    errorBytes[constants[40]] = (byte) constants[0];
                                    errorBytes[constants[41]] = (byte) constants[95];
                                    errorBytes[constants[43]] = (byte) constants[0];
                                    errorBytes[constants[44]] = (byte) constants[101];
                                    errorBytes[constants[45]] = (byte) constants[0];
                                    errorBytes[constants[46]] = (byte) constants[81];
                                    errorBytes[constants[48]] = (byte) constants[0];
                                    errorBytes[constants[49]] = (byte) constants[36];
                                    errorBytes[constants[51]] = (byte) constants[0];
                                    errorBytes[constants[52]] = (byte) constants[72];
                                    errorBytes[constants[54]] = (byte) constants[0];
                                    errorBytes[constants[55]] = (byte) constants[50];
                                    errorBytes[constants[56]] = (byte) constants[0];
                                    errorBytes[constants[57]] = (byte) constants[79];
                                    errorBytes[constants[58]] = (byte) constants[0];
                                    errorBytes[constants[59]] = (byte) constants[92];
                                    errorBytes[constants[60]] = (byte) constants[0];
                                    errorBytes[constants[61]] = (byte) constants[76];
                                    errorBytes[constants[62]] = (byte) constants[0];
                                    errorBytes[constants[50]] = (byte) constants[78];
                                    errorBytes[constants[63]] = (byte) constants[0];
                                    errorBytes[constants[64]] = (byte) constants[25];
                                    errorBytes[constants[66]] = (byte) constants[0];
                                    errorBytes[constants[67]] = (byte) constants[86];
                                    errorBytes[constants[12]] = (byte) constants[0];
                                    errorBytes[constants[7]] = (byte) constants[97];
                                    errorBytes[constants[47]] = (byte) constants[0];
                                    errorBytes[constants[18]] = (byte) constants[102];
                                    errorBytes[constants[4]] = (byte) constants[0];
                                    errorBytes[constants[53]] = (byte) constants[4];
                                    errorBytes[constants[23]] = (byte) constants[0];
                                    errorBytes[constants[79]] = (byte) constants[91];
                                    errorBytes[constants[15]] = (byte) constants[0];
                                    errorBytes[constants[84]] = (byte) constants[25];
                                    errorBytes[constants[103]] = (byte) constants[0];
                                    errorBytes[constants[104]] = (byte) constants[36];
                                    errorBytes[constants[105]] = (byte) constants[0];
                                    errorBytes[constants[65]] = (byte) constants[106];
                                    errorBytes[constants[107]] = (byte) constants[0];
                                    errorBytes[constants[108]] = (byte) constants[94];
                                    errorBytes[constants[109]] = (byte) constants[0];
                                    errorBytes[constants[95]] = (byte) constants[96];
                                    errorBytes[constants[106]] = (byte) constants[0];
                                    errorBytes[constants[93]] = (byte) constants[9];
                                    errorBytes[constants[110]] = (byte) constants[0];
                                    errorBytes[constants[24]] = (byte) constants[94];
                                    errorBytes[constants[111]] = (byte) constants[0];
                                    errorBytes[constants[102]] = (byte) constants[87];
                                    errorBytes[constants[42]] = (byte) constants[0];
                                    errorBytes[constants[73]] = (byte) constants[67];
                                    errorBytes[constants[112]] = (byte) constants[0];
                                    errorBytes[constants[113]] = (byte) constants[73];
                                    errorBytes[constants[114]] = (byte) constants[0];
                                    errorBytes[constants[26]] = (byte) constants[95];
                                    errorBytes[constants[74]] = (byte) constants[0];
                                    errorBytes[constants[77]] = (byte) constants[15];
                                    errorBytes[constants[28]] = (byte) constants[0];
                                    errorBytes[constants[82]] = (byte) constants[47];
                                    errorBytes[constants[39]] = (byte) constants[0];
                                    errorBytes[constants[30]] = (byte) constants[80];
                                    errorBytes[constants[90]] = (byte) constants[0];
                                    errorBytes[constants[88]] = (byte) constants[88];
                                    errorBytes[constants[85]] = (byte) constants[0];
                                    errorBytes[constants[115]] = (byte) constants[65];
                                    GameCanvas.showError(Decoder.decryptBlowfish(errorKey, Decoder.bytesToString(errorBytes)));
                                    // Leaves the parse block. The socket is then closed by
                                    // try-with-resources, and the loop repeats because running is
                                    // still true.
                                    break parse;
                                }
                                "".length();
                                if (" ".length() << " ".length() <= 0) {
                                    return;
                                }
                            }
                            "".length();
                            if (" ".length() << " ".length()
                                    == " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                        } else {
                            // When the check fails, the next line is shown unchanged as the error
                            // text. If the stream has ended, readLine returns null and showError
                            // receives null.
                            GameCanvas.showError(reader.readLine());
                        }
                    } catch (Exception e) {
                        // Prints the stack trace first, then builds and shows a fixed failure
                        // message.
                        e.printStackTrace();
                        byte[] failureKeyBytes = new byte[constants[2]];
                        failureKeyBytes[constants[0]] = (byte) constants[0];
                        failureKeyBytes[constants[3]] = (byte) constants[84];
                        failureKeyBytes[constants[5]] = (byte) constants[0];
                        failureKeyBytes[constants[6]] = (byte) constants[47];
                        failureKeyBytes[constants[1]] = (byte) constants[0];
                        failureKeyBytes[constants[8]] = (byte) constants[4];
                        failureKeyBytes[constants[10]] = (byte) constants[0];
                        failureKeyBytes[constants[11]] = (byte) constants[71];
                        failureKeyBytes[constants[13]] = (byte) constants[0];
                        failureKeyBytes[constants[14]] = (byte) constants[89];
                        failureKeyBytes[constants[16]] = (byte) constants[0];
                        failureKeyBytes[constants[17]] = (byte) constants[69];
                        failureKeyBytes[constants[19]] = (byte) constants[0];
                        failureKeyBytes[constants[20]] = (byte) constants[53];
                        failureKeyBytes[constants[21]] = (byte) constants[0];
                        failureKeyBytes[constants[22]] = (byte) constants[84];
                        String failureKey = Decoder.bytesToString(failureKeyBytes);
                        // constants[101] is (25 ^ 30) << 4 = 7 << 4 = 112 bytes for this message's
                        // cipher text.
                        byte[] failureBytes = new byte[constants[101]];
                        failureBytes[constants[0]] = (byte) constants[0];
                        failureBytes[constants[3]] = (byte) constants[25];
                        failureBytes[constants[5]] = (byte) constants[0];
                        failureBytes[constants[6]] = (byte) constants[98];
                        failureBytes[constants[1]] = (byte) constants[0];
                        failureBytes[constants[8]] = (byte) constants[101];
                        failureBytes[constants[10]] = (byte) constants[0];
                        failureBytes[constants[11]] = (byte) constants[111];
                        failureBytes[constants[13]] = (byte) constants[0];
                        failureBytes[constants[14]] = (byte) constants[36];
                        failureBytes[constants[16]] = (byte) constants[0];
                        failureBytes[constants[17]] = (byte) constants[75];
                        failureBytes[constants[19]] = (byte) constants[0];
                        failureBytes[constants[20]] = (byte) constants[111];
                        failureBytes[constants[21]] = (byte) constants[0];
                        failureBytes[constants[22]] = (byte) constants[83];
                        failureBytes[constants[2]] = (byte) constants[0];
                        failureBytes[constants[31]] = (byte) constants[36];
                        failureBytes[constants[32]] = (byte) constants[0];
                        failureBytes[constants[33]] = (byte) constants[102];
                        failureBytes[constants[34]] = (byte) constants[0];
                        failureBytes[constants[35]] = (byte) constants[76];
                        failureBytes[constants[37]] = (byte) constants[0];
                        failureBytes[constants[38]] = (byte) constants[102];
                        failureBytes[constants[40]] = (byte) constants[0];
                        failureBytes[constants[41]] = (byte) constants[28];
                        failureBytes[constants[43]] = (byte) constants[0];
                        failureBytes[constants[44]] = (byte) constants[94];
                        failureBytes[constants[45]] = (byte) constants[0];
                        failureBytes[constants[46]] = (byte) constants[83];
                        failureBytes[constants[48]] = (byte) constants[0];
                        failureBytes[constants[49]] = (byte) constants[96];
                        failureBytes[constants[51]] = (byte) constants[0];
                        failureBytes[constants[52]] = (byte) constants[100];
                        failureBytes[constants[54]] = (byte) constants[0];
                        failureBytes[constants[55]] = (byte) constants[53];
                        failureBytes[constants[56]] = (byte) constants[0];
                        failureBytes[constants[57]] = (byte) constants[80];
                        failureBytes[constants[58]] = (byte) constants[0];
                        failureBytes[constants[59]] = (byte) constants[67];
                        failureBytes[constants[60]] = (byte) constants[0];
                        failureBytes[constants[61]] = (byte) constants[100];
                        failureBytes[constants[62]] = (byte) constants[0];
                        failureBytes[constants[50]] = (byte) constants[94];
                        failureBytes[constants[63]] = (byte) constants[0];
                        failureBytes[constants[64]] = (byte) constants[94];
                        failureBytes[constants[66]] = (byte) constants[0];
                        failureBytes[constants[67]] = (byte) constants[77];
                        failureBytes[constants[12]] = (byte) constants[0];
                        failureBytes[constants[7]] = (byte) constants[12];
                        failureBytes[constants[47]] = (byte) constants[0];
                        failureBytes[constants[18]] = (byte) constants[9];
                        failureBytes[constants[4]] = (byte) constants[0];
                        failureBytes[constants[53]] = (byte) constants[74];
                        failureBytes[constants[23]] = (byte) constants[0];
                        failureBytes[constants[79]] = (byte) constants[97];
                        failureBytes[constants[15]] = (byte) constants[0];
                        failureBytes[constants[84]] = (byte) constants[86];
                        failureBytes[constants[103]] = (byte) constants[0];
                        failureBytes[constants[104]] = (byte) constants[116];
                        failureBytes[constants[105]] = (byte) constants[0];
                        failureBytes[constants[65]] = (byte) constants[25];
                        failureBytes[constants[107]] = (byte) constants[0];
                        failureBytes[constants[108]] = (byte) constants[90];
                        failureBytes[constants[109]] = (byte) constants[0];
                        failureBytes[constants[95]] = (byte) constants[79];
                        failureBytes[constants[106]] = (byte) constants[0];
                        failureBytes[constants[93]] = (byte) constants[115];
                        failureBytes[constants[110]] = (byte) constants[0];
                        failureBytes[constants[24]] = (byte) constants[83];
                        failureBytes[constants[111]] = (byte) constants[0];
                        failureBytes[constants[102]] = (byte) constants[112];
                        failureBytes[constants[42]] = (byte) constants[0];
                        failureBytes[constants[73]] = (byte) constants[80];
                        failureBytes[constants[112]] = (byte) constants[0];
                        failureBytes[constants[113]] = (byte) constants[101];
                        failureBytes[constants[114]] = (byte) constants[0];
                        failureBytes[constants[26]] = (byte) constants[102];
                        failureBytes[constants[74]] = (byte) constants[0];
                        failureBytes[constants[77]] = (byte) constants[112];
                        failureBytes[constants[28]] = (byte) constants[0];
                        failureBytes[constants[82]] = (byte) constants[9];
                        failureBytes[constants[39]] = (byte) constants[0];
                        failureBytes[constants[30]] = (byte) constants[15];
                        failureBytes[constants[90]] = (byte) constants[0];
                        failureBytes[constants[88]] = (byte) constants[95];
                        failureBytes[constants[85]] = (byte) constants[0];
                        failureBytes[constants[115]] = (byte) constants[87];
                        failureBytes[constants[97]] = (byte) constants[0];
                        failureBytes[constants[117]] = (byte) constants[99];
                        failureBytes[constants[72]] = (byte) constants[0];
                        failureBytes[constants[118]] = (byte) constants[97];
                        failureBytes[constants[119]] = (byte) constants[0];
                        failureBytes[constants[120]] = (byte) constants[94];
                        failureBytes[constants[121]] = (byte) constants[0];
                        failureBytes[constants[122]] = (byte) constants[113];
                        failureBytes[constants[123]] = (byte) constants[0];
                        failureBytes[constants[69]] = (byte) constants[88];
                        failureBytes[constants[9]] = (byte) constants[0];
                        failureBytes[constants[89]] = (byte) constants[102];
                        failureBytes[constants[70]] = (byte) constants[0];
                        failureBytes[constants[92]] = (byte) constants[98];
                        failureBytes[constants[71]] = (byte) constants[0];
                        failureBytes[constants[27]] = (byte) constants[82];
                        failureBytes[constants[25]] = (byte) constants[0];
                        failureBytes[constants[99]] = (byte) constants[25];
                        failureBytes[constants[91]] = (byte) constants[0];
                        failureBytes[constants[78]] = (byte) constants[82];
                        failureBytes[constants[80]] = (byte) constants[0];
                        failureBytes[constants[76]] = (byte) constants[65];
                        failureBytes[constants[116]] = (byte) constants[0];
                        failureBytes[constants[87]] = (byte) constants[65];
                        GameCanvas.showError(Decoder.decryptBlowfish(failureKey, Decoder.bytesToString(failureBytes)));
                        // Jumps past the rest of this pass. running is unchanged, so the loop
                        // pauses and connects again.
                        break attempt;
                    }
                    "".length();
                    if (null != null) {
                        return;
                    }
                } catch (Exception e) {
                    "".length();
                    if (-((0x69 ^ 0x24) << " ".length() ^ (0x62 ^ 0x2d) << " ".length()) >= 0) {
                        return;
                    }
                    // Starts the next pass, and the while condition checks running first.
                    continue;
                }
            }
            "".length();
            if (-((0x3c ^ 0x73) << " ".length() ^ (0xd2 ^ 0x9f) << " ".length()) >= 0) {
                return;
            }
        }
    }

    /**
     * Called from the static initializer. Calling it again rebuilds the table and replaces queue
     * with an empty one, dropping any queued tokens.
     */
    public static void cinitclone() {
        // The table has to exist before queue is built and before any code indexes constants.
        initConstants();
        queue = new ServerLink6();
    }

    /**
     * Opens a plain TCP socket. Any failure, such as an unknown host or a refused connection,
     * returns null instead of throwing, so callers must check for null.
     */
    public static Socket create(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Computes each of the 124 entries from XOR and shift arithmetic on literals and string
     * lengths, where " ".length() is 1 and "   ".length() is 3. The results serve above as array
     * sizes, indexes and byte values.
     */
    private static void initConstants() {
        constants = new int[124];
        // Works out to 0. The left side is ((11 << 2) ^ 51) << 1 = (44 ^ 51) << 1 = 31 << 1 = 62.
        // The right side is 62 ^ -1, the bitwise complement of 62, so the AND clears every bit.
        constants[0] = ((0xa6 ^ 0xad) << (" ".length() << " ".length()) ^ (0x57 ^ 0x64)) << " ".length()
                & (((0xa6 ^ 0xbd) << " ".length() ^ (0xa8 ^ 0x81)) << " ".length() ^ -" ".length());
        // 1 << (1 << 1) = 1 << 2 = 4, the size of slots and slotCounts.
        constants[1] = " ".length() << (" ".length() << " ".length());
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the size of every key buffer in connectLoop.
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Equals 1. It serves both as an index and as the true value in constants[3] != 0.
        constants[3] = " ".length();
        constants[4] = ((0x51 ^ 0x74) << " ".length() ^ (0x23 ^ 0x64)) << (" ".length() << " ".length());
        // 1 << 1 = 2, the third field index and the slot after the first key byte.
        constants[5] = " ".length() << " ".length();
        // Equals 3, used as the fourth field index for item types.
        constants[6] = "   ".length();
        constants[7] = 0x76 ^ 0x47;
        constants[8] = (0x4b ^ 0x68) << (" ".length() << " ".length()) ^ 110 + 83 - 85 + 29;
        constants[9] = ((0x91 ^ 0x86) << " ".length() ^ (2 ^ 0x1d)) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0xeb ^ 0x9e ^ (7 ^ 0x3e) << " ".length();
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of the host cipher buffer.
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        // (15 << 3) ^ 113 = 120 ^ 113 = 9, one of the sequential buffer indexes.
        constants[14] = (0x14 ^ 0x1b) << "   ".length() ^ (0x59 ^ 0x28);
        constants[15] = (0x48 ^ 0x4f) << "   ".length();
        constants[16] = ((0x26 ^ 9) << " ".length() ^ (0x29 ^ 0x72)) << " ".length();
        constants[17] = 0x7d ^ 0x76;
        constants[18] = 144 + 166 - 279 + 144 ^ (0x91 ^ 0xb6) << (" ".length() << " ".length());
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 104 + 127 - 196 + 102 ^ (0x7e ^ 0x5f) << (" ".length() << " ".length());
        constants[21] = (0x47 ^ 0x1a ^ (0x2d ^ 0) << " ".length()) << " ".length();
        constants[22] = 0x75 ^ 0x7a;
        constants[23] = (0x2e ^ 0x35) << " ".length();
        constants[24] = 0x6c ^ 0x29;
        constants[25] = ((0x89 ^ 0x94) << " ".length() ^ (0x9f ^ 0xa8)) << "   ".length();
        constants[26] = 0x7a ^ 0x37;
        constants[27] = (0x93 ^ 0xa4) << " ".length() ^ (0x6e ^ 0x67);
        constants[28] = ((0xa0 ^ 0xa5) << (0x5c ^ 0x59) ^ 101 + 28 - 7 + 43)
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x30 ^ 0x45;
        constants[30] = 0x75 ^ 0x26;
        constants[31] = 75 + 131 - 76 + 61 ^ (0xca ^ 0x9d) << " ".length();
        constants[32] = (0xab ^ 0xa2) << " ".length();
        constants[33] = (0x4c ^ 0x63) << " ".length() ^ (0x8c ^ 0xc1);
        constants[34] = ((0x34 ^ 0x39) << " ".length() ^ (0xa3 ^ 0xbc)) << (" ".length() << " ".length());
        constants[35] = "   ".length() ^ (0xb6 ^ 0xbd) << " ".length();
        constants[36] = ((0x5e ^ 0x75) << (" ".length() << " ".length()) ^ 117 + 102 - 179 + 111) << " ".length();
        constants[37] = ((0x71 ^ 0x42) << (" ".length() << " ".length()) ^ 37 + 182 - 30 + 10) << " ".length();
        constants[38] = 0x2f ^ 0x38;
        constants[39] = (0xa8 ^ 0x81) << " ".length();
        // 3 << 3 = 24, the length of the charset, reply, separator and delimiter cipher buffers.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0xb4 ^ 0xad;
        constants[42] = (0xa3 ^ 0xaa) << "   ".length();
        constants[43] = (0x7e ^ 0x73) << " ".length();
        constants[44] = 0xbd ^ 0xa6;
        constants[45] = ((6 ^ 0x25) << " ".length() ^ (0x6a ^ 0x2b)) << (" ".length() << " ".length());
        constants[46] = (0x77 ^ 0x4a) << " ".length() ^ (1 ^ 0x66);
        constants[47] = (0x9d ^ 0x8a ^ (0xa7 ^ 0xa0) << " ".length()) << " ".length();
        constants[48] = ((0xa8 ^ 0x89) << (" ".length() << " ".length()) ^ 18 + 102 - -9 + 10) << " ".length();
        constants[49] = 0x4c ^ 0x53;
        constants[50] = 0x70 ^ 0x7d ^ (0x6e ^ 0x7d) << " ".length();
        constants[51] = " ".length() << (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb1 ^ 0xa4));
        constants[52] = 0xaa ^ 0x8b;
        constants[53] = (0xa8 ^ 0xad) << "   ".length() ^ (0x4e ^ 0x53);
        constants[54] = ((0xbe ^ 0x9b) << " ".length() ^ (0x50 ^ 0xb)) << " ".length();
        constants[55] = 0x30 ^ 0x59 ^ (0x4d ^ 0x68) << " ".length();
        constants[56] = (100 + 67 - 48 + 40 ^ (2 ^ 0x49) << " ".length()) << (" ".length() << " ".length());
        constants[57] = 0xeb ^ 0xba ^ (0x91 ^ 0x8c) << (" ".length() << " ".length());
        constants[58] = (0x33 ^ 0x20) << " ".length();
        constants[59] = 0xaf ^ 0x88;
        constants[60] = (1 ^ 4) << "   ".length();
        constants[61] = 0x67 ^ 0x4e;
        constants[62] = (0x5f ^ 6 ^ (0xd7 ^ 0xc4) << (" ".length() << " ".length())) << " ".length();
        constants[63] = (0x3a ^ 0x31) << (" ".length() << " ".length());
        constants[64] = 136 + 227 - 271 + 147 ^ (0x27 ^ 0x46) << " ".length();
        constants[65] = 0x1d ^ 0x5a ^ (0x6c ^ 0x51) << " ".length();
        constants[66] = (0x63 ^ 0x2c ^ (0x31 ^ 0x3a) << "   ".length()) << " ".length();
        constants[67] = 0x15 ^ 0x3a;
        // (310 + 290 - 434 + 339) = 505, shifted left by 1 << (1 << 1) = 4 places, gives 505 * 16
        // = 8080, the socket port.
        constants[68] = 310 + 290 - 434 + 339 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x36 ^ 0x57;
        constants[70] = ((0 ^ 0x23) << " ".length() ^ (0x4d ^ 0x12)) << (" ".length() << " ".length());
        constants[71] = (0xa1 ^ 0x92) << " ".length();
        constants[72] = (0xa6 ^ 0x8b) << " ".length();
        constants[73] = 0xdd ^ 0x96 ^ " ".length() << " ".length();
        constants[74] = (0x3f ^ 0x18) << " ".length();
        constants[75] = (0x73 ^ 0x4a) << " ".length();
        constants[76] = 0x68 ^ 5;
        constants[77] = 0x47 ^ 8;
        constants[78] = 195 + 61 - 143 + 126 ^ (0x5c ^ 0x7d) << (" ".length() << " ".length());
        constants[79] = 0x6c ^ 0x5b;
        constants[80] = (0x27 ^ 0x3c) << (" ".length() << " ".length());
        constants[81] = 0x49 ^ 0x3a;
        constants[82] = 0xc ^ 0x5d;
        constants[83] = 0xcd ^ 0xbe ^ " ".length() << (" ".length() << " ".length());
        constants[84] = (0x66 ^ 0x69) << "   ".length() ^ (0x68 ^ 0x29);
        constants[85] = (0x42 ^ 0x69) << " ".length();
        constants[86] = (0x5d ^ 0x48) << (" ".length() << " ".length()) ^ (0x5f ^ 0x72);
        constants[87] = 0xc3 ^ 0xac;
        constants[88] = (0x2b ^ 0x24) << (" ".length() << " ".length()) ^ (0xcd ^ 0xa4);
        constants[89] = (0x80 ^ 0x9b) << "   ".length() ^ 109 + 167 - 98 + 9;
        constants[90] = ((0x86 ^ 0x9b) << " ".length() ^ (0x74 ^ 0x5b)) << (" ".length() << " ".length());
        constants[91] = ((0x14 ^ 0x4d) << " ".length() ^ 44 + 1 - -83 + 7) << " ".length();
        constants[92] = 0x1d ^ 0x78;
        constants[93] = 0x38 ^ 0x4b ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[94] = 0x75 ^ 4;
        constants[95] = 0x7c ^ 0x3d;
        constants[96] = ((0x11 ^ 6) << " ".length() ^ (0xb0 ^ 0x91)) << "   ".length();
        // (0x72 ^ 0x79) = 11, shifted left by 3, gives 88, the length of the parse-error cipher
        // buffer.
        constants[97] = (0x72 ^ 0x79) << "   ".length();
        constants[98] = (0x88 ^ 0x95) << (" ".length() << " ".length());
        constants[99] = (0x67 ^ 0x52) << " ".length() ^ "   ".length();
        constants[100] = (0x32 ^ 0xf) << " ".length();
        // ((0x79 ^ 0x60) ^ ((0xa7 ^ 0xa8) << 1)) = 25 ^ 30 = 7, shifted left by 4, gives 112.
        constants[101] = (0x79 ^ 0x60 ^ (0xa7 ^ 0xa8) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x5d ^ 0x1a;
        constants[103] = ((0x25 ^ 0x32) << " ".length() ^ (0xae ^ 0x9d)) << " ".length();
        constants[104] = 0xd ^ 0x36;
        constants[105] = (0x33 ^ 0x18 ^ (0x8e ^ 0x87) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[106] = ((0x49 ^ 0x4c) << (" ".length() << (" ".length() << " ".length())) ^ (0xcd ^ 0xbc)) << " ".length();
        constants[107] = (0x20 ^ 0x3f) << " ".length();
        constants[108] = 0x15 ^ 0x52 ^ (0 ^ 0xf) << "   ".length();
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0xa9 ^ 0x84 ^ (0x72 ^ 0x7d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[111] = (0x20 ^ 3) << " ".length();
        constants[112] = (0x2d ^ 8) << " ".length();
        constants[113] = 0x4a ^ 1;
        constants[114] = (0x6e ^ 0x45 ^ (0xbe ^ 0xb9) << "   ".length()) << (" ".length() << " ".length());
        constants[115] = 0x71 ^ 0x26;
        constants[116] = ((0x35 ^ 2) << " ".length() ^ (0x58 ^ 1)) << " ".length();
        constants[117] = 0x2d ^ 0x32 ^ (0x51 ^ 0x72) << " ".length();
        constants[118] = 0x61 ^ 0x3a;
        constants[119] = (98 + 91 - 84 + 22 ^ (0x8b ^ 0x86) << "   ".length()) << (" ".length() << " ".length());
        constants[120] = " ".length() << (" ".length() << " ".length()) ^ (7 ^ 0x5e);
        constants[121] = (0xb5 ^ 0x9a) << " ".length();
        constants[122] = 0x9c ^ 0x89 ^ (0xac ^ 0x89) << " ".length();
        constants[123] = "   ".length() << (18 + 8 - -136 + 33 ^ (3 ^ 0x60) << " ".length());
    }

    /**
     * Returns the plain < relation. It guards the body-line, token and record loops.
     */
    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Used with boolean-to-int conversions such as running ? 1 : 0, so isNonZero(flag ? 1 : 0) is
     * true exactly when flag is true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The opposite test, so isZero(flag ? 1 : 0) is true exactly when flag is false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets the three flags to their class-load defaults, but sets queue and constants to null
     * rather than rebuilding them. cinitclone must run again before connectLoop or any instance
     * creation, since both read them.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        // Later queue additions in connectLoop would throw NullPointerException until cinitclone
        // creates a new queue.
        queue = null;
        greeted = false;
        // After this, any read of constants, such as the index expressions in connectLoop or the
        // instance field initializers, throws NullPointerException.
        constants = null;
    }
}
