/*
 * Runs a client's connect-and-load cycle against a server, and also wraps single messages as
 * in-memory byte streams. A ConnectionHandler instance is either a writer (a DataOutputStream over
 * a ByteArrayOutputStream, read back through outputBytes) or a reader (a DataInputStream over a
 * given byte array, which its constructor also hands to NetworkClient3.sendData). The static
 * runSessionLoop repeats while running is true: it pauses, opens a socket, sends
 * ConnectScreen2.serverAddress while not yet authenticated, and checks the server's first reply
 * line. On a match it reads a text block into NetworkCanvas.messages, a list into messages and
 * item rows into the parallel AppMidlet record arrays, then saves them, enters the lobby screen
 * and sets running to false. Every string the loop needs, such as host, charset, expected reply,
 * delimiters and alert texts, is rebuilt from constTable through StringDecoder, so the table must
 * be filled first, which the static initializer does and clears undoes.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ConnectionHandler {
    /**
     * Message type given to either type-taking constructor and kept as is; the no-argument
     * constructor leaves it 0. It is public, so callers read and set it directly.
     */
    public byte mode;
    /**
     * Created only by the single-byte constructor; it stays null for the other two, so outputBytes
     * works only on a handler built as a writer.
     */
    private ByteArrayOutputStream outBuffer = null;
    /**
     * Wraps outBuffer, so everything written through getOutput ends up in outBuffer and comes back
     * from outputBytes.
     */
    private DataOutputStream  outStream = null;
    /**
     * Created only by the two-argument constructor, directly over the caller's array; null for the
     * other constructors.
     */
    private ByteArrayInputStream inBuffer = null;
    /**
     * Reads from inBuffer; getInput returns it, or null when the handler was not built from a byte
     * array.
     */
    private DataInputStream inStream = null;
    /**
     * Loop flag for runSessionLoop, checked only at the top of each pass. It is set false after a
     * successful item load and by clears; nothing in this class sets it true, so it must be set
     * before the loop is started.
     */
    public static boolean running;
    /**
     * Result of the latest reply check in runSessionLoop, recomputed on every pass that gets as
     * far as reading a reply line. While it is false, each pass first sends the server address;
     * after a pass matches the expected reply, later passes skip that send.
     */
    public static boolean authenticated;
    // collects the trimmed entries of the server's list line
    public static ChatClient3 messages;
    /**
     * Becomes true once the address line has been written; while it is false every pass shows the
     * waiting screen before its pause. Only clears sets it back to false.
     */
    public static boolean pendingFlag;
    /**
     * Integer table filled by initTable. Its entries serve as array lengths, array indices and
     * byte values for every string the loop rebuilds, as the socket port, and as plain 0 and 1 in
     * a few conditions and loop starts. It is null after clears.
     */
    private static int[] constTable;
    static {
        Static.regClass(69);
        // Fills constTable and creates messages while the class loads, so runSessionLoop can index
        // the table on its very first pass without any setup call.
        initStatics();
    }

    /**
     * Leaves both stream pairs null: getInput and getOutput return null, and outputBytes cannot be
     * used on such a handler.
     */
    public ConnectionHandler() {}

    /**
     * Writing handler. Callers write through getOutput and collect the result with outputBytes;
     * the input side stays null.
     */
    public ConnectionHandler(byte type) {
        this.mode = type;
        this.outBuffer = new ByteArrayOutputStream();
        this.outStream = new DataOutputStream(this.outBuffer);
    }

    /**
     * Reading handler over data. Besides setting up the input stream, it passes the same type and
     * array on to NetworkClient3.sendData before returning, so building one of these also triggers
     * that call.
     */
    public ConnectionHandler(byte type, byte[] data) {
        this.mode = type;
        // ByteArrayInputStream reads the caller's array in place, without copying, so later
        // changes to data are also seen by inStream.
        this.inBuffer = new ByteArrayInputStream(data);
        this.inStream = new DataInputStream(this.inBuffer);
        NetworkClient3.sendData(type, data);
    }

    /**
     * Returns a new copy of everything written so far; calling it again after more writes gives
     * the longer array. DataOutputStream writes straight through to outBuffer, so no flush is
     * needed first. On a handler not built with the single-byte constructor outBuffer is null and
     * this call throws NullPointerException.
     */
    public final byte[] outputBytes() {
        return this.outBuffer.toByteArray();
    }

    /**
     * Null unless the handler was built from a byte array.
     */
    public final DataInputStream getInput() {
        return this.inStream;
    }

    /**
     * Null unless the handler was built with the single-byte constructor.
     */
    public final DataOutputStream getOutput() {
        return this.outStream;
    }

    /**
     * Closes whichever of the two streams this handler has; the null checks let it run on a
     * handler built by any constructor. Closing byte-array streams frees no outside resource, and
     * an IOException is dropped without any report.
     */
    public final void close() {
        try {
            if (isNotNull(this.inStream)) this.inStream.close();
            if (isNotNull(this.outStream)) this.outStream.close();
        } catch (IOException ignored) {}
    }

    // Connects to the server again and again while running; stops once the item data has been loaded.
    public static void runSessionLoop() {
        // running is turned into 1 or 0 for isNonZero. Because it is read only here, setting
        // running false in the middle of a pass ends the loop only after that pass completes.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Shows the waiting screen on every pass until the address line has been written
                // once; from then on pendingFlag stays true and this step is skipped.
                if (isZero(pendingFlag ? 1 : 0)) GameCanvas.showWaiting();
                // Fixed 3120 ms pause before each connection attempt, the first one and every
                // retry after a failure alike. An InterruptedException from it skips the whole
                // pass and is swallowed by the last catch, which continues the loop.
                Thread.sleep(3120L);
                // The host name is built from two arrays: this key array, constTable[0] elements
                // long, and the data array below. Each slot is filled from constTable by index;
                // both arrays are rebuilt from scratch on every pass, nothing is cached between
                // passes.
                byte[] hostKeyBytes = new byte[constTable[0]];
                hostKeyBytes[constTable[1]] = (byte) constTable[1];
                hostKeyBytes[constTable[2]] = (byte) constTable[3];
                hostKeyBytes[constTable[4]] = (byte) constTable[1];
                hostKeyBytes[constTable[5]] = (byte) constTable[6];
                hostKeyBytes[constTable[7]] = (byte) constTable[1];
                hostKeyBytes[constTable[8]] = (byte) constTable[9];
                hostKeyBytes[constTable[10]] = (byte) constTable[1];
                hostKeyBytes[constTable[11]] = (byte) constTable[12];
                hostKeyBytes[constTable[13]] = (byte) constTable[1];
                hostKeyBytes[constTable[14]] = (byte) constTable[15];
                hostKeyBytes[constTable[16]] = (byte) constTable[1];
                hostKeyBytes[constTable[17]] = (byte) constTable[18];
                hostKeyBytes[constTable[19]] = (byte) constTable[1];
                hostKeyBytes[constTable[20]] = (byte) constTable[18];
                hostKeyBytes[constTable[21]] = (byte) constTable[1];
                hostKeyBytes[constTable[22]] = (byte) constTable[23];
                // decodeBytePairs turns the filled key array into the key string that
                // decryptBlowfish uses below.
                String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
                // Data array for the host name, constTable[12] elements long; it is decoded to a
                // string and then decrypted with hostKey.
                byte[] hostDataBytes = new byte[constTable[12]];
                hostDataBytes[constTable[1]] = (byte) constTable[1];
                hostDataBytes[constTable[2]] = (byte) constTable[24];
                hostDataBytes[constTable[4]] = (byte) constTable[1];
                hostDataBytes[constTable[5]] = (byte) constTable[25];
                hostDataBytes[constTable[7]] = (byte) constTable[1];
                hostDataBytes[constTable[8]] = (byte) constTable[26];
                hostDataBytes[constTable[10]] = (byte) constTable[1];
                hostDataBytes[constTable[11]] = (byte) constTable[27];
                hostDataBytes[constTable[13]] = (byte) constTable[1];
                hostDataBytes[constTable[14]] = (byte) constTable[28];
                hostDataBytes[constTable[16]] = (byte) constTable[1];
                hostDataBytes[constTable[17]] = (byte) constTable[29];
                hostDataBytes[constTable[19]] = (byte) constTable[1];
                hostDataBytes[constTable[20]] = (byte) constTable[30];
                hostDataBytes[constTable[21]] = (byte) constTable[1];
                hostDataBytes[constTable[22]] = (byte) constTable[23];
                hostDataBytes[constTable[0]] = (byte) constTable[1];
                hostDataBytes[constTable[31]] = (byte) constTable[15];
                hostDataBytes[constTable[32]] = (byte) constTable[1];
                hostDataBytes[constTable[33]] = (byte) constTable[3];
                hostDataBytes[constTable[34]] = (byte) constTable[1];
                hostDataBytes[constTable[35]] = (byte) constTable[36];
                hostDataBytes[constTable[37]] = (byte) constTable[1];
                hostDataBytes[constTable[38]] = (byte) constTable[39];
                hostDataBytes[constTable[40]] = (byte) constTable[1];
                hostDataBytes[constTable[41]] = (byte) constTable[42];
                hostDataBytes[constTable[43]] = (byte) constTable[1];
                hostDataBytes[constTable[44]] = (byte) constTable[36];
                hostDataBytes[constTable[45]] = (byte) constTable[1];
                hostDataBytes[constTable[46]] = (byte) constTable[47];
                hostDataBytes[constTable[48]] = (byte) constTable[1];
                hostDataBytes[constTable[49]] = (byte) constTable[50];
                hostDataBytes[constTable[51]] = (byte) constTable[1];
                hostDataBytes[constTable[52]] = (byte) constTable[53];
                hostDataBytes[constTable[54]] = (byte) constTable[1];
                hostDataBytes[constTable[55]] = (byte) constTable[28];
                hostDataBytes[constTable[56]] = (byte) constTable[1];
                hostDataBytes[constTable[57]] = (byte) constTable[42];
                hostDataBytes[constTable[58]] = (byte) constTable[1];
                hostDataBytes[constTable[59]] = (byte) constTable[6];
                hostDataBytes[constTable[60]] = (byte) constTable[1];
                hostDataBytes[constTable[61]] = (byte) constTable[36];
                hostDataBytes[constTable[62]] = (byte) constTable[1];
                hostDataBytes[constTable[50]] = (byte) constTable[27];
                hostDataBytes[constTable[63]] = (byte) constTable[1];
                hostDataBytes[constTable[64]] = (byte) constTable[65];
                hostDataBytes[constTable[66]] = (byte) constTable[1];
                hostDataBytes[constTable[67]] = (byte) constTable[65];
                // The connection target comes only from constTable; ConnectScreen2.serverAddress
                // is sent later as a text line and is not used to choose where to connect.
                String serverHost = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostDataBytes));
                // The port is read straight from the table, so host and port can only change
                // together with initTable and the host arrays.
                int port = constTable[68];
                // try-with-resources closes the socket at the end of the pass, whether the block
                // finishes or throws, and closing the socket also closes its streams. Any
                // exception inside, including one from opening it, goes to the catch below, which
                // shows the failure alert.
                try (Socket socket = SocketFactory.openSocket(serverHost, port)) {
                    OutputStream out = socket.getOutputStream();
                    // Charset name for the writer, built the same way as the host from its own key
                    // and data arrays.
                    byte[] writerKeyBytes = new byte[constTable[0]];
                    writerKeyBytes[constTable[1]] = (byte) constTable[1];
                    writerKeyBytes[constTable[2]] = (byte) constTable[18];
                    writerKeyBytes[constTable[4]] = (byte) constTable[1];
                    writerKeyBytes[constTable[5]] = (byte) constTable[69];
                    writerKeyBytes[constTable[7]] = (byte) constTable[1];
                    writerKeyBytes[constTable[8]] = (byte) constTable[70];
                    writerKeyBytes[constTable[10]] = (byte) constTable[1];
                    writerKeyBytes[constTable[11]] = (byte) constTable[18];
                    writerKeyBytes[constTable[13]] = (byte) constTable[1];
                    writerKeyBytes[constTable[14]] = (byte) constTable[12];
                    writerKeyBytes[constTable[16]] = (byte) constTable[1];
                    writerKeyBytes[constTable[17]] = (byte) constTable[18];
                    writerKeyBytes[constTable[19]] = (byte) constTable[1];
                    writerKeyBytes[constTable[20]] = (byte) constTable[6];
                    writerKeyBytes[constTable[21]] = (byte) constTable[1];
                    writerKeyBytes[constTable[22]] = (byte) constTable[71];
                    String writerKey = StringDecoder.decodeBytePairs(writerKeyBytes);
                    byte[] writerDataBytes = new byte[constTable[40]];
                    writerDataBytes[constTable[1]] = (byte) constTable[1];
                    writerDataBytes[constTable[2]] = (byte) constTable[50];
                    writerDataBytes[constTable[4]] = (byte) constTable[1];
                    writerDataBytes[constTable[5]] = (byte) constTable[72];
                    writerDataBytes[constTable[7]] = (byte) constTable[1];
                    writerDataBytes[constTable[8]] = (byte) constTable[73];
                    writerDataBytes[constTable[10]] = (byte) constTable[1];
                    writerDataBytes[constTable[11]] = (byte) constTable[70];
                    writerDataBytes[constTable[13]] = (byte) constTable[1];
                    writerDataBytes[constTable[14]] = (byte) constTable[74];
                    writerDataBytes[constTable[16]] = (byte) constTable[1];
                    writerDataBytes[constTable[17]] = (byte) constTable[75];
                    writerDataBytes[constTable[19]] = (byte) constTable[1];
                    writerDataBytes[constTable[20]] = (byte) constTable[15];
                    writerDataBytes[constTable[21]] = (byte) constTable[1];
                    writerDataBytes[constTable[22]] = (byte) constTable[76];
                    writerDataBytes[constTable[0]] = (byte) constTable[1];
                    writerDataBytes[constTable[31]] = (byte) constTable[77];
                    writerDataBytes[constTable[32]] = (byte) constTable[1];
                    writerDataBytes[constTable[33]] = (byte) constTable[53];
                    writerDataBytes[constTable[34]] = (byte) constTable[1];
                    writerDataBytes[constTable[35]] = (byte) constTable[78];
                    writerDataBytes[constTable[37]] = (byte) constTable[1];
                    writerDataBytes[constTable[38]] = (byte) constTable[65];
                    // The writer's charset is the decrypted name. autoflush is constTable[2] != 0,
                    // and constTable[2] is 1, so each println is flushed to the socket at once;
                    // without it the address line could sit in the buffer while the reader waits
                    // for a reply that never comes.
                    PrintWriter writer = new PrintWriter(
                        new OutputStreamWriter(out, StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytePairs(writerDataBytes))), constTable[2] != 0);
                    InputStream in = socket.getInputStream();
                    // These key and data arrays are filled with exactly the same index and value
                    // entries as the writer's, so reader and writer use one charset.
                    byte[] readerKeyBytes = new byte[constTable[0]];
                    readerKeyBytes[constTable[1]] = (byte) constTable[1];
                    readerKeyBytes[constTable[2]] = (byte) constTable[18];
                    readerKeyBytes[constTable[4]] = (byte) constTable[1];
                    readerKeyBytes[constTable[5]] = (byte) constTable[69];
                    readerKeyBytes[constTable[7]] = (byte) constTable[1];
                    readerKeyBytes[constTable[8]] = (byte) constTable[70];
                    readerKeyBytes[constTable[10]] = (byte) constTable[1];
                    readerKeyBytes[constTable[11]] = (byte) constTable[18];
                    readerKeyBytes[constTable[13]] = (byte) constTable[1];
                    readerKeyBytes[constTable[14]] = (byte) constTable[12];
                    readerKeyBytes[constTable[16]] = (byte) constTable[1];
                    readerKeyBytes[constTable[17]] = (byte) constTable[18];
                    readerKeyBytes[constTable[19]] = (byte) constTable[1];
                    readerKeyBytes[constTable[20]] = (byte) constTable[6];
                    readerKeyBytes[constTable[21]] = (byte) constTable[1];
                    readerKeyBytes[constTable[22]] = (byte) constTable[71];
                    String readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
                    byte[] readerDataBytes = new byte[constTable[40]];
                    readerDataBytes[constTable[1]] = (byte) constTable[1];
                    readerDataBytes[constTable[2]] = (byte) constTable[50];
                    readerDataBytes[constTable[4]] = (byte) constTable[1];
                    readerDataBytes[constTable[5]] = (byte) constTable[72];
                    readerDataBytes[constTable[7]] = (byte) constTable[1];
                    readerDataBytes[constTable[8]] = (byte) constTable[73];
                    readerDataBytes[constTable[10]] = (byte) constTable[1];
                    readerDataBytes[constTable[11]] = (byte) constTable[70];
                    readerDataBytes[constTable[13]] = (byte) constTable[1];
                    readerDataBytes[constTable[14]] = (byte) constTable[74];
                    readerDataBytes[constTable[16]] = (byte) constTable[1];
                    readerDataBytes[constTable[17]] = (byte) constTable[75];
                    readerDataBytes[constTable[19]] = (byte) constTable[1];
                    readerDataBytes[constTable[20]] = (byte) constTable[15];
                    readerDataBytes[constTable[21]] = (byte) constTable[1];
                    readerDataBytes[constTable[22]] = (byte) constTable[76];
                    readerDataBytes[constTable[0]] = (byte) constTable[1];
                    readerDataBytes[constTable[31]] = (byte) constTable[77];
                    readerDataBytes[constTable[32]] = (byte) constTable[1];
                    readerDataBytes[constTable[33]] = (byte) constTable[53];
                    readerDataBytes[constTable[34]] = (byte) constTable[1];
                    readerDataBytes[constTable[35]] = (byte) constTable[78];
                    readerDataBytes[constTable[37]] = (byte) constTable[1];
                    readerDataBytes[constTable[38]] = (byte) constTable[65];
                    BufferedReader reader = new BufferedReader(
                        new InputStreamReader(in, StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytePairs(readerDataBytes))));
                    // Writes the address only while not yet authenticated; a pass after a
                    // successful check goes straight to reading the reply.
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(ConnectScreen2.serverAddress);
                        // constTable[2] is 1, so this sets pendingFlag to true, and later passes
                        // no longer show the waiting screen.
                        pendingFlag = constTable[2] != 0;
                    }
                    // The first line is the gate reply, trimmed of surrounding whitespace. If the
                    // server closes without sending a line, readLine returns null, trim throws
                    // NullPointerException, and the catch below turns that into the failure alert.
                    String gateResponse = reader.readLine().trim();
                    // Expected reply, built from its own key array and a data array of
                    // constTable[40] elements.
                    byte[] replyKeyBytes = new byte[constTable[0]];
                    replyKeyBytes[constTable[1]] = (byte) constTable[1];
                    replyKeyBytes[constTable[2]] = (byte) constTable[23];
                    replyKeyBytes[constTable[4]] = (byte) constTable[1];
                    replyKeyBytes[constTable[5]] = (byte) constTable[9];
                    replyKeyBytes[constTable[7]] = (byte) constTable[1];
                    replyKeyBytes[constTable[8]] = (byte) constTable[15];
                    replyKeyBytes[constTable[10]] = (byte) constTable[1];
                    replyKeyBytes[constTable[11]] = (byte) constTable[23];
                    replyKeyBytes[constTable[13]] = (byte) constTable[1];
                    replyKeyBytes[constTable[14]] = (byte) constTable[9];
                    replyKeyBytes[constTable[16]] = (byte) constTable[1];
                    replyKeyBytes[constTable[17]] = (byte) constTable[47];
                    replyKeyBytes[constTable[19]] = (byte) constTable[1];
                    replyKeyBytes[constTable[20]] = (byte) constTable[79];
                    replyKeyBytes[constTable[21]] = (byte) constTable[1];
                    replyKeyBytes[constTable[22]] = (byte) constTable[18];
                    String replyKey = StringDecoder.decodeBytePairs(replyKeyBytes);
                    byte[] replyDataBytes = new byte[constTable[40]];
                    replyDataBytes[constTable[1]] = (byte) constTable[1];
                    replyDataBytes[constTable[2]] = (byte) constTable[80];
                    replyDataBytes[constTable[4]] = (byte) constTable[1];
                    replyDataBytes[constTable[5]] = (byte) constTable[42];
                    replyDataBytes[constTable[7]] = (byte) constTable[1];
                    replyDataBytes[constTable[8]] = (byte) constTable[81];
                    replyDataBytes[constTable[10]] = (byte) constTable[1];
                    replyDataBytes[constTable[11]] = (byte) constTable[26];
                    replyDataBytes[constTable[13]] = (byte) constTable[1];
                    replyDataBytes[constTable[14]] = (byte) constTable[81];
                    replyDataBytes[constTable[16]] = (byte) constTable[1];
                    replyDataBytes[constTable[17]] = (byte) constTable[29];
                    replyDataBytes[constTable[19]] = (byte) constTable[1];
                    replyDataBytes[constTable[20]] = (byte) constTable[72];
                    replyDataBytes[constTable[21]] = (byte) constTable[1];
                    replyDataBytes[constTable[22]] = (byte) constTable[82];
                    replyDataBytes[constTable[0]] = (byte) constTable[1];
                    replyDataBytes[constTable[31]] = (byte) constTable[77];
                    replyDataBytes[constTable[32]] = (byte) constTable[1];
                    replyDataBytes[constTable[33]] = (byte) constTable[83];
                    replyDataBytes[constTable[34]] = (byte) constTable[1];
                    replyDataBytes[constTable[35]] = (byte) constTable[27];
                    replyDataBytes[constTable[37]] = (byte) constTable[1];
                    replyDataBytes[constTable[38]] = (byte) constTable[65];
                    // Plain string equality decides authentication: any other reply, differing
                    // even in case or in inner spacing, leaves authenticated false, and the next
                    // server line then becomes the alert text.
                    authenticated = gateResponse.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(replyDataBytes)));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // First line after a match, kept as sent (not trimmed); it becomes the
                        // first of the three entries added to NetworkCanvas.messages.
                        String header = reader.readLine();
                        // lineCount is the number of content lines that follow. A missing or
                        // non-numeric count line throws here, and the connection-level catch
                        // handles it, not the item-level one. A count of zero or less gives empty
                        // content.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the counted lines, each followed by the separator.
                        StringBuffer content = new StringBuffer();
                        // Starts at constTable[1], which is 0, and reads exactly lineCount lines.
                        for (int i = constTable[1]; isLess(i, lineCount); ++i) {
                            String received = reader.readLine();
                            // Getting fewer lines than lineCount means the stream ended early. The
                            // IOException aborts the whole pass, so a partial content block is
                            // never added to NetworkCanvas.messages.
                            if (received == null) {
                                throw new IOException();
                            }
                            // append returns the same buffer, so appended and content are one
                            // object and the separator lands in content.
                            StringBuffer appended = content.append(received);
                            // The separator is rebuilt from its own key and data arrays on every
                            // iteration, once per received line.
                            byte[] separatorKeyBytes = new byte[constTable[0]];
                            separatorKeyBytes[constTable[1]] = (byte) constTable[1];
                            separatorKeyBytes[constTable[2]] = (byte) constTable[12];
                            separatorKeyBytes[constTable[4]] = (byte) constTable[1];
                            separatorKeyBytes[constTable[5]] = (byte) constTable[6];
                            separatorKeyBytes[constTable[7]] = (byte) constTable[1];
                            separatorKeyBytes[constTable[8]] = (byte) constTable[9];
                            separatorKeyBytes[constTable[10]] = (byte) constTable[1];
                            separatorKeyBytes[constTable[11]] = (byte) constTable[69];
                            separatorKeyBytes[constTable[13]] = (byte) constTable[1];
                            separatorKeyBytes[constTable[14]] = (byte) constTable[3];
                            separatorKeyBytes[constTable[16]] = (byte) constTable[1];
                            separatorKeyBytes[constTable[17]] = (byte) constTable[79];
                            separatorKeyBytes[constTable[19]] = (byte) constTable[1];
                            separatorKeyBytes[constTable[20]] = (byte) constTable[6];
                            separatorKeyBytes[constTable[21]] = (byte) constTable[1];
                            separatorKeyBytes[constTable[22]] = (byte) constTable[84];
                            String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
                            byte[] separatorDataBytes = new byte[constTable[40]];
                            separatorDataBytes[constTable[1]] = (byte) constTable[1];
                            separatorDataBytes[constTable[2]] = (byte) constTable[25];
                            separatorDataBytes[constTable[4]] = (byte) constTable[1];
                            separatorDataBytes[constTable[5]] = (byte) constTable[85];
                            separatorDataBytes[constTable[7]] = (byte) constTable[1];
                            separatorDataBytes[constTable[8]] = (byte) constTable[70];
                            separatorDataBytes[constTable[10]] = (byte) constTable[1];
                            separatorDataBytes[constTable[11]] = (byte) constTable[86];
                            separatorDataBytes[constTable[13]] = (byte) constTable[1];
                            separatorDataBytes[constTable[14]] = (byte) constTable[79];
                            separatorDataBytes[constTable[16]] = (byte) constTable[1];
                            separatorDataBytes[constTable[17]] = (byte) constTable[87];
                            separatorDataBytes[constTable[19]] = (byte) constTable[1];
                            separatorDataBytes[constTable[20]] = (byte) constTable[76];
                            separatorDataBytes[constTable[21]] = (byte) constTable[1];
                            separatorDataBytes[constTable[22]] = (byte) constTable[28];
                            separatorDataBytes[constTable[0]] = (byte) constTable[1];
                            separatorDataBytes[constTable[31]] = (byte) constTable[74];
                            separatorDataBytes[constTable[32]] = (byte) constTable[1];
                            separatorDataBytes[constTable[33]] = (byte) constTable[47];
                            separatorDataBytes[constTable[34]] = (byte) constTable[1];
                            separatorDataBytes[constTable[35]] = (byte) constTable[88];
                            separatorDataBytes[constTable[37]] = (byte) constTable[1];
                            separatorDataBytes[constTable[38]] = (byte) constTable[65];
                            // The separator is appended after every line, including the last one.
                            // For example, with lineCount 3 and lines a, b, c, the content is a, sep,
                            // b, sep, c, sep.
                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(separatorDataBytes)));
                            "".length();
                            // 1 << 1 is 2, and 2 <= 0 is false, so this return is never taken and
                            // the loop goes on to the next line.
                            if (" ".length() << " ".length() <= 0) {
                                return;
                            }
                        }
                        // The footer is the line right after the counted lines, kept as sent; if
                        // the stream has ended here, readLine gives null and null is what gets
                        // added as the third entry.
                        String footer = reader.readLine();
                        // Added in the order header, content, footer, so the three sit next to
                        // each other in NetworkCanvas.messages. Nothing clears that list first, so
                        // a later pass that reaches this point again adds another three.
                        NetworkCanvas.messages.addElement(header);
                        NetworkCanvas.messages.addElement(content.toString());
                        NetworkCanvas.messages.addElement(footer);
                        // Two more lines follow, in this order: itemList feeds the AppMidlet
                        // record arrays below and entryList feeds messages. The reads must follow
                        // the server's line order exactly, since each readLine takes the next line
                        // whatever it holds.
                        String itemList = reader.readLine();
                        String entryList = reader.readLine();
                        // Delimiter for entryList. These key and data arrays are filled with
                        // exactly the same entries as the ones used for itemList further down, so
                        // both lists split on the same delimiter.
                        byte[] listKeyBytes = new byte[constTable[0]];
                        listKeyBytes[constTable[1]] = (byte) constTable[1];
                        listKeyBytes[constTable[2]] = (byte) constTable[70];
                        listKeyBytes[constTable[4]] = (byte) constTable[1];
                        listKeyBytes[constTable[5]] = (byte) constTable[12];
                        listKeyBytes[constTable[7]] = (byte) constTable[1];
                        listKeyBytes[constTable[8]] = (byte) constTable[18];
                        listKeyBytes[constTable[10]] = (byte) constTable[1];
                        listKeyBytes[constTable[11]] = (byte) constTable[53];
                        listKeyBytes[constTable[13]] = (byte) constTable[1];
                        listKeyBytes[constTable[14]] = (byte) constTable[12];
                        listKeyBytes[constTable[16]] = (byte) constTable[1];
                        listKeyBytes[constTable[17]] = (byte) constTable[47];
                        listKeyBytes[constTable[19]] = (byte) constTable[1];
                        listKeyBytes[constTable[20]] = (byte) constTable[89];
                        listKeyBytes[constTable[21]] = (byte) constTable[1];
                        listKeyBytes[constTable[22]] = (byte) constTable[3];
                        String listKey = StringDecoder.decodeBytePairs(listKeyBytes);
                        byte[] listDataBytes = new byte[constTable[40]];
                        listDataBytes[constTable[1]] = (byte) constTable[1];
                        listDataBytes[constTable[2]] = (byte) constTable[18];
                        listDataBytes[constTable[4]] = (byte) constTable[1];
                        listDataBytes[constTable[5]] = (byte) constTable[80];
                        listDataBytes[constTable[7]] = (byte) constTable[1];
                        listDataBytes[constTable[8]] = (byte) constTable[75];
                        listDataBytes[constTable[10]] = (byte) constTable[1];
                        listDataBytes[constTable[11]] = (byte) constTable[28];
                        listDataBytes[constTable[13]] = (byte) constTable[1];
                        listDataBytes[constTable[14]] = (byte) constTable[90];
                        listDataBytes[constTable[16]] = (byte) constTable[1];
                        listDataBytes[constTable[17]] = (byte) constTable[18];
                        listDataBytes[constTable[19]] = (byte) constTable[1];
                        listDataBytes[constTable[20]] = (byte) constTable[30];
                        listDataBytes[constTable[21]] = (byte) constTable[1];
                        listDataBytes[constTable[22]] = (byte) constTable[91];
                        listDataBytes[constTable[0]] = (byte) constTable[1];
                        listDataBytes[constTable[31]] = (byte) constTable[53];
                        listDataBytes[constTable[32]] = (byte) constTable[1];
                        listDataBytes[constTable[33]] = (byte) constTable[25];
                        listDataBytes[constTable[34]] = (byte) constTable[1];
                        listDataBytes[constTable[35]] = (byte) constTable[27];
                        listDataBytes[constTable[37]] = (byte) constTable[1];
                        listDataBytes[constTable[38]] = (byte) constTable[65];
                        // NetworkClient5.split breaks entryList on the decrypted delimiter.
                        String[] entries = NetworkClient5.split(entryList, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(listDataBytes)));
                        // Each entry is trimmed and appended to messages; earlier contents are
                        // kept, so entries from an earlier pass stay in front of the new ones.
                        for (int j = constTable[1]; isLess(j, entries.length); j++) {
                            messages.addElement(entries[j].trim());
                            "".length();
                            // 1 << 1 is 2, and 2 == -1 is false, so this return is never taken.
                            if (" ".length() << " ".length() == -" ".length()) {
                                return;
                            }
                        }
                        // The active menu is cleared before the item rows are parsed, and stays
                        // cleared even if parsing fails below.
                        GameCanvas.activeMenu = null;
                        // Failures while building the records are caught separately: they show
                        // their own alert and leave running true. The next pass then reconnects
                        // and, because authenticated is now true, skips the address line and
                        // expects the reply and all following lines again.
                        try {
                            // Delimiter between item rows, built from the same entries as the
                            // entryList delimiter above.
                            byte[] itemKeyBytes = new byte[constTable[0]];
                            itemKeyBytes[constTable[1]] = (byte) constTable[1];
                            itemKeyBytes[constTable[2]] = (byte) constTable[70];
                            itemKeyBytes[constTable[4]] = (byte) constTable[1];
                            itemKeyBytes[constTable[5]] = (byte) constTable[12];
                            itemKeyBytes[constTable[7]] = (byte) constTable[1];
                            itemKeyBytes[constTable[8]] = (byte) constTable[18];
                            itemKeyBytes[constTable[10]] = (byte) constTable[1];
                            itemKeyBytes[constTable[11]] = (byte) constTable[53];
                            itemKeyBytes[constTable[13]] = (byte) constTable[1];
                            itemKeyBytes[constTable[14]] = (byte) constTable[12];
                            itemKeyBytes[constTable[16]] = (byte) constTable[1];
                            itemKeyBytes[constTable[17]] = (byte) constTable[47];
                            itemKeyBytes[constTable[19]] = (byte) constTable[1];
                            itemKeyBytes[constTable[20]] = (byte) constTable[89];
                            itemKeyBytes[constTable[21]] = (byte) constTable[1];
                            itemKeyBytes[constTable[22]] = (byte) constTable[3];
                            String itemKey = StringDecoder.decodeBytePairs(itemKeyBytes);
                            byte[] itemDataBytes = new byte[constTable[40]];
                            itemDataBytes[constTable[1]] = (byte) constTable[1];
                            itemDataBytes[constTable[2]] = (byte) constTable[18];
                            itemDataBytes[constTable[4]] = (byte) constTable[1];
                            itemDataBytes[constTable[5]] = (byte) constTable[80];
                            itemDataBytes[constTable[7]] = (byte) constTable[1];
                            itemDataBytes[constTable[8]] = (byte) constTable[75];
                            itemDataBytes[constTable[10]] = (byte) constTable[1];
                            itemDataBytes[constTable[11]] = (byte) constTable[28];
                            itemDataBytes[constTable[13]] = (byte) constTable[1];
                            itemDataBytes[constTable[14]] = (byte) constTable[90];
                            itemDataBytes[constTable[16]] = (byte) constTable[1];
                            itemDataBytes[constTable[17]] = (byte) constTable[18];
                            itemDataBytes[constTable[19]] = (byte) constTable[1];
                            itemDataBytes[constTable[20]] = (byte) constTable[30];
                            itemDataBytes[constTable[21]] = (byte) constTable[1];
                            itemDataBytes[constTable[22]] = (byte) constTable[91];
                            itemDataBytes[constTable[0]] = (byte) constTable[1];
                            itemDataBytes[constTable[31]] = (byte) constTable[53];
                            itemDataBytes[constTable[32]] = (byte) constTable[1];
                            itemDataBytes[constTable[33]] = (byte) constTable[25];
                            itemDataBytes[constTable[34]] = (byte) constTable[1];
                            itemDataBytes[constTable[35]] = (byte) constTable[27];
                            itemDataBytes[constTable[37]] = (byte) constTable[1];
                            itemDataBytes[constTable[38]] = (byte) constTable[65];
                            String[] itemRows = NetworkClient5.split(itemList, StringDecoder.decryptBlowfish(itemKey, StringDecoder.decodeBytePairs(itemDataBytes)));
                            // Five parallel arrays, all sized to the row count, replace whatever
                            // AppMidlet held before; position k in each belongs to row k. With
                            // three rows, each array has three slots.
                            AppMidlet.recordNames = new String[itemRows.length];
                            AppMidlet.recordValues = new String[itemRows.length];
                            AppMidlet.recordShorts = new short[itemRows.length];
                            AppMidlet.recordBytes = new byte[itemRows.length];
                            AppMidlet.recordInts = new int[itemRows.length];
                            for (int k = constTable[1]; isLess(k, itemRows.length); k++) {
                                // Surrounding whitespace is removed from the row before its fields
                                // are split off.
                                String row = itemRows[k].trim();
                                // Field delimiter within a row, rebuilt from its own key and data
                                // arrays for each row.
                                byte[] fieldKeyBytes = new byte[constTable[0]];
                                fieldKeyBytes[constTable[1]] = (byte) constTable[1];
                                fieldKeyBytes[constTable[2]] = (byte) constTable[92];
                                fieldKeyBytes[constTable[4]] = (byte) constTable[1];
                                fieldKeyBytes[constTable[5]] = (byte) constTable[79];
                                fieldKeyBytes[constTable[7]] = (byte) constTable[1];
                                fieldKeyBytes[constTable[8]] = (byte) constTable[69];
                                fieldKeyBytes[constTable[10]] = (byte) constTable[1];
                                fieldKeyBytes[constTable[11]] = (byte) constTable[89];
                                fieldKeyBytes[constTable[13]] = (byte) constTable[1];
                                fieldKeyBytes[constTable[14]] = (byte) constTable[12];
                                fieldKeyBytes[constTable[16]] = (byte) constTable[1];
                                fieldKeyBytes[constTable[17]] = (byte) constTable[79];
                                fieldKeyBytes[constTable[19]] = (byte) constTable[1];
                                fieldKeyBytes[constTable[20]] = (byte) constTable[15];
                                fieldKeyBytes[constTable[21]] = (byte) constTable[1];
                                fieldKeyBytes[constTable[22]] = (byte) constTable[23];
                                String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
                                byte[] fieldDataBytes = new byte[constTable[40]];
                                fieldDataBytes[constTable[1]] = (byte) constTable[1];
                                fieldDataBytes[constTable[2]] = (byte) constTable[3];
                                fieldDataBytes[constTable[4]] = (byte) constTable[1];
                                fieldDataBytes[constTable[5]] = (byte) constTable[93];
                                fieldDataBytes[constTable[7]] = (byte) constTable[1];
                                fieldDataBytes[constTable[8]] = (byte) constTable[42];
                                fieldDataBytes[constTable[10]] = (byte) constTable[1];
                                fieldDataBytes[constTable[11]] = (byte) constTable[23];
                                fieldDataBytes[constTable[13]] = (byte) constTable[1];
                                fieldDataBytes[constTable[14]] = (byte) constTable[12];
                                fieldDataBytes[constTable[16]] = (byte) constTable[1];
                                fieldDataBytes[constTable[17]] = (byte) constTable[18];
                                fieldDataBytes[constTable[19]] = (byte) constTable[1];
                                fieldDataBytes[constTable[20]] = (byte) constTable[94];
                                fieldDataBytes[constTable[21]] = (byte) constTable[1];
                                fieldDataBytes[constTable[22]] = (byte) constTable[95];
                                fieldDataBytes[constTable[0]] = (byte) constTable[1];
                                fieldDataBytes[constTable[31]] = (byte) constTable[96];
                                fieldDataBytes[constTable[32]] = (byte) constTable[1];
                                fieldDataBytes[constTable[33]] = (byte) constTable[77];
                                fieldDataBytes[constTable[34]] = (byte) constTable[1];
                                fieldDataBytes[constTable[35]] = (byte) constTable[12];
                                fieldDataBytes[constTable[37]] = (byte) constTable[1];
                                fieldDataBytes[constTable[38]] = (byte) constTable[65];
                                String[] fields = NetworkClient5.split(row, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(fieldDataBytes)));
                                // Field indices are constTable[1], [2], [4] and [5], which are 0,
                                // 1, 2 and 3, filling name, value, short and byte; extra fields
                                // are ignored. A row with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException, and a non-numeric or
                                // out-of-range third or fourth field throws NumberFormatException;
                                // for example a third field of 40000 exceeds the short maximum of
                                // 32767. Either ends the loop early with the arrays only partly
                                // filled.
                                AppMidlet.recordNames[k] = fields[constTable[1]];
                                AppMidlet.recordValues[k] = fields[constTable[2]];
                                AppMidlet.recordShorts[k] = Short.parseShort(fields[constTable[4]]);
                                AppMidlet.recordBytes[k] = Byte.parseByte(fields[constTable[5]]);
                                // Stores the row's own position, so three rows give 0, 1 and 2.
                                AppMidlet.recordInts[k] = k;
                                "".length();
                                // 1 << (1 << 1) is 4, and 1 & (1 ^ -1) is 1 & -2, which is 0; 4 <
                                // 0 is false, so this return is never taken.
                                if (" ".length() << (" ".length() << " ".length()) < (" ".length() & (" ".length() ^ -" ".length()))) {
                                    return;
                                }
                            }
                            // Reached only after every row has parsed: the arrays are saved first,
                            // then stores are purged, the screens built and the lobby entered, in
                            // that order.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // constTable[1] is 0, so running becomes false and the while check
                            // ends the loop after this pass; apart from clears, this is the only
                            // place that stops it.
                            running = constTable[1] != 0;
                        }
                        catch (Exception ee) {
                            // Builds a fixed alert text from its own key array and a data array of
                            // constTable[97] elements; the caught exception is not shown or
                            // logged, and the partly filled record arrays remain in AppMidlet.
                            byte[] errorKeyBytes = new byte[constTable[0]];
                            errorKeyBytes[constTable[1]] = (byte) constTable[1];
                            errorKeyBytes[constTable[2]] = (byte) constTable[18];
                            errorKeyBytes[constTable[4]] = (byte) constTable[1];
                            errorKeyBytes[constTable[5]] = (byte) constTable[47];
                            errorKeyBytes[constTable[7]] = (byte) constTable[1];
                            errorKeyBytes[constTable[8]] = (byte) constTable[69];
                            errorKeyBytes[constTable[10]] = (byte) constTable[1];
                            errorKeyBytes[constTable[11]] = (byte) constTable[47];
                            errorKeyBytes[constTable[13]] = (byte) constTable[1];
                            errorKeyBytes[constTable[14]] = (byte) constTable[71];
                            errorKeyBytes[constTable[16]] = (byte) constTable[1];
                            errorKeyBytes[constTable[17]] = (byte) constTable[23];
                            errorKeyBytes[constTable[19]] = (byte) constTable[1];
                            errorKeyBytes[constTable[20]] = (byte) constTable[3];
                            errorKeyBytes[constTable[21]] = (byte) constTable[1];
                            errorKeyBytes[constTable[22]] = (byte) constTable[18];
                            String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                            byte[] errorDataBytes = new byte[constTable[97]];
                            errorDataBytes[constTable[1]] = (byte) constTable[1];
                            errorDataBytes[constTable[2]] = (byte) constTable[50];
                            errorDataBytes[constTable[4]] = (byte) constTable[1];
                            errorDataBytes[constTable[5]] = (byte) constTable[98];
                            errorDataBytes[constTable[7]] = (byte) constTable[1];
                            errorDataBytes[constTable[8]] = (byte) constTable[36];
                            errorDataBytes[constTable[10]] = (byte) constTable[1];
                            errorDataBytes[constTable[11]] = (byte) constTable[99];
                            errorDataBytes[constTable[13]] = (byte) constTable[1];
                            errorDataBytes[constTable[14]] = (byte) constTable[80];
                            errorDataBytes[constTable[16]] = (byte) constTable[1];
                            errorDataBytes[constTable[17]] = (byte) constTable[73];
                            errorDataBytes[constTable[19]] = (byte) constTable[1];
                            errorDataBytes[constTable[20]] = (byte) constTable[9];
                            errorDataBytes[constTable[21]] = (byte) constTable[1];
                            errorDataBytes[constTable[22]] = (byte) constTable[39];
                            errorDataBytes[constTable[0]] = (byte) constTable[1];
                            errorDataBytes[constTable[31]] = (byte) constTable[100];
                            errorDataBytes[constTable[32]] = (byte) constTable[1];
                            errorDataBytes[constTable[33]] = (byte) constTable[6];
                            errorDataBytes[constTable[34]] = (byte) constTable[1];
                            errorDataBytes[constTable[35]] = (byte) constTable[26];
                            errorDataBytes[constTable[37]] = (byte) constTable[1];
                            errorDataBytes[constTable[38]] = (byte) constTable[75];
                            errorDataBytes[constTable[40]] = (byte) constTable[1];
                            errorDataBytes[constTable[41]] = (byte) constTable[95];
                            errorDataBytes[constTable[43]] = (byte) constTable[1];
                            errorDataBytes[constTable[44]] = (byte) constTable[101];
                            errorDataBytes[constTable[45]] = (byte) constTable[1];
                            errorDataBytes[constTable[46]] = (byte) constTable[81];
                            errorDataBytes[constTable[48]] = (byte) constTable[1];
                            errorDataBytes[constTable[49]] = (byte) constTable[36];
                            errorDataBytes[constTable[51]] = (byte) constTable[1];
                            errorDataBytes[constTable[52]] = (byte) constTable[72];
                            errorDataBytes[constTable[54]] = (byte) constTable[1];
                            errorDataBytes[constTable[55]] = (byte) constTable[50];
                            errorDataBytes[constTable[56]] = (byte) constTable[1];
                            errorDataBytes[constTable[57]] = (byte) constTable[79];
                            errorDataBytes[constTable[58]] = (byte) constTable[1];
                            errorDataBytes[constTable[59]] = (byte) constTable[92];
                            errorDataBytes[constTable[60]] = (byte) constTable[1];
                            errorDataBytes[constTable[61]] = (byte) constTable[76];
                            errorDataBytes[constTable[62]] = (byte) constTable[1];
                            errorDataBytes[constTable[50]] = (byte) constTable[78];
                            errorDataBytes[constTable[63]] = (byte) constTable[1];
                            errorDataBytes[constTable[64]] = (byte) constTable[25];
                            errorDataBytes[constTable[66]] = (byte) constTable[1];
                            errorDataBytes[constTable[67]] = (byte) constTable[86];
                            errorDataBytes[constTable[12]] = (byte) constTable[1];
                            errorDataBytes[constTable[6]] = (byte) constTable[97];
                            errorDataBytes[constTable[47]] = (byte) constTable[1];
                            errorDataBytes[constTable[18]] = (byte) constTable[102];
                            errorDataBytes[constTable[3]] = (byte) constTable[1];
                            errorDataBytes[constTable[53]] = (byte) constTable[3];
                            errorDataBytes[constTable[23]] = (byte) constTable[1];
                            errorDataBytes[constTable[79]] = (byte) constTable[91];
                            errorDataBytes[constTable[15]] = (byte) constTable[1];
                            errorDataBytes[constTable[84]] = (byte) constTable[25];
                            errorDataBytes[constTable[103]] = (byte) constTable[1];
                            errorDataBytes[constTable[104]] = (byte) constTable[36];
                            errorDataBytes[constTable[105]] = (byte) constTable[1];
                            errorDataBytes[constTable[65]] = (byte) constTable[106];
                            errorDataBytes[constTable[107]] = (byte) constTable[1];
                            errorDataBytes[constTable[108]] = (byte) constTable[94];
                            errorDataBytes[constTable[109]] = (byte) constTable[1];
                            errorDataBytes[constTable[95]] = (byte) constTable[96];
                            errorDataBytes[constTable[106]] = (byte) constTable[1];
                            errorDataBytes[constTable[93]] = (byte) constTable[9];
                            errorDataBytes[constTable[110]] = (byte) constTable[1];
                            errorDataBytes[constTable[24]] = (byte) constTable[94];
                            errorDataBytes[constTable[111]] = (byte) constTable[1];
                            errorDataBytes[constTable[102]] = (byte) constTable[87];
                            errorDataBytes[constTable[42]] = (byte) constTable[1];
                            errorDataBytes[constTable[73]] = (byte) constTable[67];
                            errorDataBytes[constTable[112]] = (byte) constTable[1];
                            errorDataBytes[constTable[113]] = (byte) constTable[73];
                            errorDataBytes[constTable[114]] = (byte) constTable[1];
                            errorDataBytes[constTable[26]] = (byte) constTable[95];
                            errorDataBytes[constTable[74]] = (byte) constTable[1];
                            errorDataBytes[constTable[77]] = (byte) constTable[15];
                            errorDataBytes[constTable[28]] = (byte) constTable[1];
                            errorDataBytes[constTable[82]] = (byte) constTable[47];
                            errorDataBytes[constTable[39]] = (byte) constTable[1];
                            errorDataBytes[constTable[30]] = (byte) constTable[80];
                            errorDataBytes[constTable[90]] = (byte) constTable[1];
                            errorDataBytes[constTable[88]] = (byte) constTable[88];
                            errorDataBytes[constTable[85]] = (byte) constTable[1];
                            errorDataBytes[constTable[115]] = (byte) constTable[65];
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorDataBytes)));
                        }
                        "".length();
                        // -"  ".length() is -2, and -2 >= 0 is false, so this return is never
                        // taken.
                        if (-"  ".length() >= 0) {
                            return;
                        }
                        "".length();
                        if ("   ".length() == (((0x89 ^ 0x96) << (" ".length() << " ".length())
                                ^ (0x2e ^ 0x47)) << " ".length() & ((0x38 ^ 0x29
                                ^ " ".length() << (" ".length() << " ".length())) << " ".length()
                                ^ -" ".length()))) {
                            return;
                        }
                    } else {
                        // On a reply mismatch the next server line is shown as the alert text,
                        // unchanged. running is not touched, so the loop tries again after the
                        // next pause, and since authenticated is false it sends the address line
                        // again.
                        GameCanvas.showAlert(reader.readLine());
                    }
                } catch (Exception ex) {
                    // Every failure of the connection pass lands here: opening the socket, setting
                    // up the streams, a missing reply line, a missing or non-numeric count line,
                    // or an early end of the counted lines. The stack trace is printed, a fixed
                    // alert built from constTable is shown, and the loop retries after the next
                    // pause.
                    ex.printStackTrace();
                    byte[] failKeyBytes = new byte[constTable[0]];
                    failKeyBytes[constTable[1]] = (byte) constTable[1];
                    failKeyBytes[constTable[2]] = (byte) constTable[84];
                    failKeyBytes[constTable[4]] = (byte) constTable[1];
                    failKeyBytes[constTable[5]] = (byte) constTable[47];
                    failKeyBytes[constTable[7]] = (byte) constTable[1];
                    failKeyBytes[constTable[8]] = (byte) constTable[3];
                    failKeyBytes[constTable[10]] = (byte) constTable[1];
                    failKeyBytes[constTable[11]] = (byte) constTable[71];
                    failKeyBytes[constTable[13]] = (byte) constTable[1];
                    failKeyBytes[constTable[14]] = (byte) constTable[89];
                    failKeyBytes[constTable[16]] = (byte) constTable[1];
                    failKeyBytes[constTable[17]] = (byte) constTable[69];
                    failKeyBytes[constTable[19]] = (byte) constTable[1];
                    failKeyBytes[constTable[20]] = (byte) constTable[53];
                    failKeyBytes[constTable[21]] = (byte) constTable[1];
                    failKeyBytes[constTable[22]] = (byte) constTable[84];
                    String failKey = StringDecoder.decodeBytePairs(failKeyBytes);
                    // Data array for the failure alert, constTable[101] elements long and
                    // decrypted with failKey.
                    byte[] failDataBytes = new byte[constTable[101]];
                    failDataBytes[constTable[1]] = (byte) constTable[1];
                    failDataBytes[constTable[2]] = (byte) constTable[25];
                    failDataBytes[constTable[4]] = (byte) constTable[1];
                    failDataBytes[constTable[5]] = (byte) constTable[98];
                    failDataBytes[constTable[7]] = (byte) constTable[1];
                    failDataBytes[constTable[8]] = (byte) constTable[101];
                    failDataBytes[constTable[10]] = (byte) constTable[1];
                    failDataBytes[constTable[11]] = (byte) constTable[111];
                    failDataBytes[constTable[13]] = (byte) constTable[1];
                    failDataBytes[constTable[14]] = (byte) constTable[36];
                    failDataBytes[constTable[16]] = (byte) constTable[1];
                    failDataBytes[constTable[17]] = (byte) constTable[75];
                    failDataBytes[constTable[19]] = (byte) constTable[1];
                    failDataBytes[constTable[20]] = (byte) constTable[111];
                    failDataBytes[constTable[21]] = (byte) constTable[1];
                    failDataBytes[constTable[22]] = (byte) constTable[83];
                    failDataBytes[constTable[0]] = (byte) constTable[1];
                    failDataBytes[constTable[31]] = (byte) constTable[36];
                    failDataBytes[constTable[32]] = (byte) constTable[1];
                    failDataBytes[constTable[33]] = (byte) constTable[102];
                    failDataBytes[constTable[34]] = (byte) constTable[1];
                    failDataBytes[constTable[35]] = (byte) constTable[76];
                    failDataBytes[constTable[37]] = (byte) constTable[1];
                    failDataBytes[constTable[38]] = (byte) constTable[102];
                    failDataBytes[constTable[40]] = (byte) constTable[1];
                    failDataBytes[constTable[41]] = (byte) constTable[28];
                    failDataBytes[constTable[43]] = (byte) constTable[1];
                    failDataBytes[constTable[44]] = (byte) constTable[94];
                    failDataBytes[constTable[45]] = (byte) constTable[1];
                    failDataBytes[constTable[46]] = (byte) constTable[83];
                    failDataBytes[constTable[48]] = (byte) constTable[1];
                    failDataBytes[constTable[49]] = (byte) constTable[96];
                    failDataBytes[constTable[51]] = (byte) constTable[1];
                    failDataBytes[constTable[52]] = (byte) constTable[100];
                    failDataBytes[constTable[54]] = (byte) constTable[1];
                    failDataBytes[constTable[55]] = (byte) constTable[53];
                    failDataBytes[constTable[56]] = (byte) constTable[1];
                    failDataBytes[constTable[57]] = (byte) constTable[80];
                    failDataBytes[constTable[58]] = (byte) constTable[1];
                    failDataBytes[constTable[59]] = (byte) constTable[67];
                    failDataBytes[constTable[60]] = (byte) constTable[1];
                    failDataBytes[constTable[61]] = (byte) constTable[100];
                    failDataBytes[constTable[62]] = (byte) constTable[1];
                    failDataBytes[constTable[50]] = (byte) constTable[94];
                    failDataBytes[constTable[63]] = (byte) constTable[1];
                    failDataBytes[constTable[64]] = (byte) constTable[94];
                    failDataBytes[constTable[66]] = (byte) constTable[1];
                    failDataBytes[constTable[67]] = (byte) constTable[77];
                    failDataBytes[constTable[12]] = (byte) constTable[1];
                    failDataBytes[constTable[6]] = (byte) constTable[12];
                    failDataBytes[constTable[47]] = (byte) constTable[1];
                    failDataBytes[constTable[18]] = (byte) constTable[9];
                    failDataBytes[constTable[3]] = (byte) constTable[1];
                    failDataBytes[constTable[53]] = (byte) constTable[74];
                    failDataBytes[constTable[23]] = (byte) constTable[1];
                    failDataBytes[constTable[79]] = (byte) constTable[97];
                    failDataBytes[constTable[15]] = (byte) constTable[1];
                    failDataBytes[constTable[84]] = (byte) constTable[86];
                    failDataBytes[constTable[103]] = (byte) constTable[1];
                    failDataBytes[constTable[104]] = (byte) constTable[116];
                    failDataBytes[constTable[105]] = (byte) constTable[1];
                    failDataBytes[constTable[65]] = (byte) constTable[25];
                    failDataBytes[constTable[107]] = (byte) constTable[1];
                    failDataBytes[constTable[108]] = (byte) constTable[90];
                    failDataBytes[constTable[109]] = (byte) constTable[1];
                    failDataBytes[constTable[95]] = (byte) constTable[79];
                    failDataBytes[constTable[106]] = (byte) constTable[1];
                    failDataBytes[constTable[93]] = (byte) constTable[115];
                    failDataBytes[constTable[110]] = (byte) constTable[1];
                    failDataBytes[constTable[24]] = (byte) constTable[83];
                    failDataBytes[constTable[111]] = (byte) constTable[1];
                    failDataBytes[constTable[102]] = (byte) constTable[112];
                    failDataBytes[constTable[42]] = (byte) constTable[1];
                    failDataBytes[constTable[73]] = (byte) constTable[80];
                    failDataBytes[constTable[112]] = (byte) constTable[1];
                    failDataBytes[constTable[113]] = (byte) constTable[101];
                    failDataBytes[constTable[114]] = (byte) constTable[1];
                    failDataBytes[constTable[26]] = (byte) constTable[102];
                    failDataBytes[constTable[74]] = (byte) constTable[1];
                    failDataBytes[constTable[77]] = (byte) constTable[112];
                    failDataBytes[constTable[28]] = (byte) constTable[1];
                    failDataBytes[constTable[82]] = (byte) constTable[9];
                    failDataBytes[constTable[39]] = (byte) constTable[1];
                    failDataBytes[constTable[30]] = (byte) constTable[15];
                    failDataBytes[constTable[90]] = (byte) constTable[1];
                    failDataBytes[constTable[88]] = (byte) constTable[95];
                    failDataBytes[constTable[85]] = (byte) constTable[1];
                    failDataBytes[constTable[115]] = (byte) constTable[87];
                    failDataBytes[constTable[97]] = (byte) constTable[1];
                    failDataBytes[constTable[117]] = (byte) constTable[99];
                    failDataBytes[constTable[72]] = (byte) constTable[1];
                    failDataBytes[constTable[118]] = (byte) constTable[97];
                    failDataBytes[constTable[119]] = (byte) constTable[1];
                    failDataBytes[constTable[120]] = (byte) constTable[94];
                    failDataBytes[constTable[121]] = (byte) constTable[1];
                    failDataBytes[constTable[122]] = (byte) constTable[113];
                    failDataBytes[constTable[123]] = (byte) constTable[1];
                    failDataBytes[constTable[69]] = (byte) constTable[88];
                    failDataBytes[constTable[9]] = (byte) constTable[1];
                    failDataBytes[constTable[89]] = (byte) constTable[102];
                    failDataBytes[constTable[70]] = (byte) constTable[1];
                    failDataBytes[constTable[92]] = (byte) constTable[98];
                    failDataBytes[constTable[71]] = (byte) constTable[1];
                    failDataBytes[constTable[27]] = (byte) constTable[82];
                    failDataBytes[constTable[25]] = (byte) constTable[1];
                    failDataBytes[constTable[99]] = (byte) constTable[25];
                    failDataBytes[constTable[91]] = (byte) constTable[1];
                    failDataBytes[constTable[78]] = (byte) constTable[82];
                    failDataBytes[constTable[80]] = (byte) constTable[1];
                    failDataBytes[constTable[76]] = (byte) constTable[65];
                    failDataBytes[constTable[116]] = (byte) constTable[1];
                    failDataBytes[constTable[87]] = (byte) constTable[65];
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(failKey, StringDecoder.decodeBytePairs(failDataBytes)));
                }
                "".length();
                // -1 > 3 is false, so this return is never taken and control falls through to the
                // end of the pass.
                if (-" ".length() > "   ".length()) {
                    return;
                }
            } catch (Exception ignored) {
                "".length();
                // 1 << (1 << 1) is 4 and 1 << 1 is 2; 4 < 2 is false, so control reaches continue.
                if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                    return;
                }
                continue;
            }
            "".length();
            // 1 << 1 is 2, and 2 < -1 is false, so this return is never taken and the while check
            // runs again.
            if (" ".length() << " ".length() < -" ".length()) {
                return;
            }
        }
    }

    /**
     * Table first, then the list: a new ChatClient3 replaces any earlier list. Calling this after
     * clears restores both, which runSessionLoop needs before it can run again.
     */
    public static void initStatics() {
        initTable();
        messages = new ChatClient3();
    }

    /**
     * Returns null instead of throwing when the socket cannot be created, for example for an
     * unknown host or a refused connection, so a caller must check for null before using the
     * result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ignored) {
            return null;
        }
    }

    // Fills the constant table that the byte-encoded strings above index into.
    private static void initTable() {
        // 124 entries, enough for the highest index the loop reads, constTable[123]. Each value is
        // computed at class load from string lengths, XOR and shifts.
        constTable = new int[124];
        // 1 << (1 << (1 << 1)) is 1 << 4, which is 16: the length of every key array in
        // runSessionLoop.
        constTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constTable[1] = (0x60 ^ 0x71) & ~(0x43 ^ 0x52);
        // 1, used as the index 1, as a true value in autoflush and pendingFlag, and as the loop
        // increment origin.
        constTable[2] = " ".length();
        constTable[3] = (97 + 95 - 157 + 114 ^ (0x21 ^ 0x32) << "   ".length()) << (" ".length() << " ".length());
        // 1 << 1 is 2, the third slot index of each array and the third field index of an item
        // row.
        constTable[4] = " ".length() << " ".length();
        // 3, the fourth slot index and the fourth field index of an item row.
        constTable[5] = "   ".length();
        constTable[6] = 0xf6 ^ 0xc7;
        constTable[7] = " ".length() << (" ".length() << " ".length());
        constTable[8] = 0x5b ^ 0x5e;
        constTable[9] = ((0x48 ^ 0x57) << (" ".length() << " ".length()) ^ (0x6a ^ 0x27)) << " ".length();
        constTable[10] = "   ".length() << " ".length();
        constTable[11] = (0x4d ^ 0x14) << " ".length() ^ 5 + 4 - -57 + 115;
        // 3 << (1 << (1 << 1)) is 3 << 4, which is 48: the length of the host data array.
        constTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constTable[13] = " ".length() << "   ".length();
        constTable[14] = 0x25 ^ 0x2c;
        constTable[15] = ((0x38 ^ 0x17) << " ".length() ^ (0xc ^ 0x55)) << "   ".length();
        constTable[16] = (0x41 ^ 0x22 ^ (0x8d ^ 0xbe) << " ".length()) << " ".length();
        constTable[17] = (0x47 ^ 0x74) << " ".length() ^ (0xa8 ^ 0xc5);
        constTable[18] = 0x48 ^ 0x7b;
        constTable[19] = "   ".length() << (" ".length() << " ".length());
        constTable[20] = 0x9f ^ 0x92;
        constTable[21] = (0x7c ^ 0x7b) << " ".length();
        constTable[22] = 0x93 ^ 0x9c;
        constTable[23] = (0x1b ^ 0) << " ".length();
        constTable[24] = 0xad ^ 0x8e ^ (0xb5 ^ 0x86) << " ".length();
        constTable[25] = (0 ^ 0xd) << "   ".length();
        constTable[26] = (0xe3 ^ 0x98) << " ".length() ^ 179 + 62 - 58 + 4;
        constTable[27] = (0x83 ^ 0x9c) << "   ".length() ^ 97 + 4 - 58 + 116;
        constTable[28] = (0xfc ^ 0xab ^ (0x6f ^ 0x46) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constTable[29] = 0x17 ^ 0x62;
        constTable[30] = 0xfc ^ 0xaf;
        constTable[31] = 0xd4 ^ 0xc5;
        constTable[32] = (0xa2 ^ 0xab) << " ".length();
        constTable[33] = (0xc1 ^ 0xc4) << (0x79 ^ 0x7c) ^ 167 + 85 - 192 + 119;
        constTable[34] = ((0x21 ^ 0x32) << " ".length() ^ (0x3d ^ 0x1e)) << (" ".length() << " ".length());
        constTable[35] = 0xe ^ 0x1b;
        constTable[36] = (0x98 ^ 0xa3) << " ".length();
        constTable[37] = (0x12 ^ 0x19) << " ".length();
        constTable[38] = 0x50 ^ 0x47;
        constTable[39] = (0x54 ^ 0x7d) << " ".length();
        // 3 << 3 is 24: the length of the charset, reply, separator, list, item and field data
        // arrays.
        constTable[40] = "   ".length() << "   ".length();
        constTable[41] = (5 ^ 0x42) << " ".length() ^ 57 + 140 - 134 + 88;
        constTable[42] = (0x6b ^ 0x62) << "   ".length();
        constTable[43] = (0x66 ^ 0x6b) << " ".length();
        constTable[44] = 0x5b ^ 8 ^ (0x66 ^ 0x6f) << "   ".length();
        constTable[45] = (0x4c ^ 0x4b) << (" ".length() << " ".length());
        constTable[46] = 127 + 83 - 136 + 55 ^ (0x4f ^ 0x68) << (" ".length() << " ".length());
        constTable[47] = ((0x7e ^ 0x69) << " ".length() ^ (0x4a ^ 0x7d)) << " ".length();
        constTable[48] = (0x45 ^ 0x68 ^ (0x20 ^ 0x31) << " ".length()) << " ".length();
        constTable[49] = 0xe ^ 0x11;
        constTable[50] = 174 + 1 - 120 + 122 ^ (0x66 ^ 0x2b) << " ".length();
        constTable[51] = " ".length() << (125 + 87 - 208 + 151 ^ (0x53 ^ 0x1c) << " ".length());
        constTable[52] = 0x93 ^ 0xb2;
        constTable[53] = 0x12 ^ 0x27;
        constTable[54] = (6 ^ 0x17) << " ".length();
        constTable[55] = 0xb0 ^ 0x93;
        constTable[56] = (0x20 ^ 0x29) << (" ".length() << " ".length());
        constTable[57] = 0xe ^ 0x2b;
        constTable[58] = (0x9a ^ 0x89) << " ".length();
        constTable[59] = 0x47 ^ 0x60;
        constTable[60] = (0x2d ^ 0x28) << "   ".length();
        constTable[61] = (0x3c ^ 0x2f) << " ".length() ^ (0x7a ^ 0x75);
        constTable[62] = (0x3c ^ 0x29) << " ".length();
        constTable[63] = ((0x68 ^ 0xf) << " ".length() ^ 166 + 61 - 160 + 130) << (" ".length() << " ".length());
        constTable[64] = (0x5e ^ 0x4b) << "   ".length() ^ 88 + 32 - 22 + 35;
        constTable[65] = (7 ^ 0x10) << "   ".length() ^ 82 + 125 - 145 + 71;
        constTable[66] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x1c ^ 0x1b)) << " ".length();
        constTable[67] = 0x59 ^ 0x76;
        constTable[68] = 69 + 359 - -2 + 75 << (" ".length() << (" ".length() << " ".length()));
        constTable[69] = (0x25 ^ 0x2c) << (" ".length() << " ".length()) ^ (0x83 ^ 0xc6);
        constTable[70] = (0x7b ^ 0x62) << (" ".length() << " ".length());
        constTable[71] = (0x26 ^ 0x15) << " ".length();
        constTable[72] = (0xed ^ 0x86 ^ (0x91 ^ 0xb2) << " ".length()) << " ".length();
        constTable[73] = 0xf4 ^ 0xbd;
        constTable[74] = (6 ^ 0x21) << " ".length();
        constTable[75] = (0xb0 ^ 0x89) << " ".length();
        constTable[76] = 0xa7 ^ 0xb4 ^ (0xf9 ^ 0xc6) << " ".length();
        constTable[77] = (0x5b ^ 0x42) << "   ".length() ^ 89 + 40 - 114 + 120;
        constTable[78] = 0x2d ^ 0x46;
        constTable[79] = 0xf3 ^ 0xc4;
        constTable[80] = (7 ^ 0x1c) << (" ".length() << " ".length());
        constTable[81] = 0x56 ^ 0x25;
        constTable[82] = (0xa9 ^ 0x86) << " ".length() ^ (7 ^ 8);
        constTable[83] = 0x4c ^ 0x3b;
        constTable[84] = (0xb2 ^ 0xa7) << (" ".length() << " ".length()) ^ (0xe0 ^ 0x8d);
        constTable[85] = ((0xfe ^ 0xc5) << " ".length() ^ (0x59 ^ 4)) << " ".length();
        constTable[86] = 0xff ^ 0x86;
        constTable[87] = 0x4c ^ 0x23;
        constTable[88] = 0x6c ^ 0x39;
        constTable[89] = 0xb1 ^ 0xbe ^ (0x93 ^ 0x88) << (" ".length() << " ".length());
        constTable[90] = (50 + 45 - 86 + 140 ^ " ".length() << (0x8c ^ 0x8b)) << (" ".length() << " ".length());
        constTable[91] = (0x90 ^ 0xa5) << " ".length();
        constTable[92] = 0x72 ^ 0x17;
        constTable[93] = 0x29 ^ 0x6a;
        constTable[94] = 0x5e ^ 0x2f;
        constTable[95] = (4 ^ 0x1f) << " ".length() ^ (0xd ^ 0x7a);
        constTable[96] = ((0x16 ^ 0x2b) << " ".length() ^ (0xb2 ^ 0xc7)) << "   ".length();
        constTable[97] = ((0x93 ^ 0xb2) << " ".length() ^ (0xea ^ 0xa3)) << "   ".length();
        constTable[98] = (4 ^ 0x19) << (" ".length() << " ".length());
        constTable[99] = 0xfb ^ 0x92;
        constTable[100] = (0xff ^ 0xc2) << " ".length();
        constTable[101] = ((0x69 ^ 0x64) << "   ".length() ^ (0x67 ^ 8))
                << (" ".length() << (" ".length() << " ".length()));
        constTable[102] = (0x93 ^ 0xa0) << " ".length() ^ (0xf ^ 0x2e);
        constTable[103] = ((0x52 ^ 0x77) << (" ".length() << " ".length()) ^ 57 + 71 - 74 + 83) << " ".length();
        constTable[104] = 0x29 ^ 0x12;
        constTable[105] = ("   ".length() << "   ".length() ^ (0x51 ^ 0x46)) << (" ".length() << " ".length());
        constTable[106] = ((0x30 ^ 0x63) << " ".length() ^ 74 + 72 - 49 + 38) << " ".length();
        constTable[107] = (0xaf ^ 0xb0) << " ".length();
        constTable[108] = 0x35 ^ 0xa;
        constTable[109] = " ".length() << ("   ".length() << " ".length());
        constTable[110] = (0x29 ^ 0x38) << (" ".length() << " ".length());
        constTable[111] = ("   ".length() << (0x7d ^ 0x78) ^ (0x66 ^ 0x25)) << " ".length();
        constTable[112] = ((0xd2 ^ 0x89) << " ".length() ^ 17 + 8 - -51 + 71) << " ".length();
        constTable[113] = 0x44 ^ 0xf;
        constTable[114] = (0xe4 ^ 0xa5 ^ (0x15 ^ 0x3c) << " ".length()) << (" ".length() << " ".length());
        constTable[115] = 0x28 ^ 0x7f;
        constTable[116] = (0xbb ^ 0x8c) << " ".length();
        constTable[117] = 233 + 244 - 228 + 0 ^ (0xb5 ^ 0xb0) << (0xe ^ 0xb);
        constTable[118] = 0x59 ^ 0x3e ^ (0xc ^ 3) << (" ".length() << " ".length());
        constTable[119] = (85 + 34 - 2 + 64 ^ (0xe9 ^ 0xb8) << " ".length()) << (" ".length() << " ".length());
        constTable[120] = 0xd5 ^ 0x88;
        constTable[121] = (0x74 ^ 0x5b) << " ".length();
        constTable[122] = (0x16 ^ 0x75) << " ".length() ^ 126 + 3 - 0 + 24;
        constTable[123] = "   ".length() << (0x57 ^ 0x1a ^ (0x78 ^ 0x71) << "   ".length());
    }

    /**
     * Plain comparison helpers for the loop conditions; booleans reach isZero and isNonZero as 1
     * or 0.
     */
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    /**
     * True for any non-null reference; close uses it to skip streams this handler never created.
     */
    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Resets all static state. Setting running false stops runSessionLoop at its next check; with
     * messages and constTable null, initStatics must run again before the loop, or before anything
     * that indexes the table, otherwise those reads throw NullPointerException.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        pendingFlag = false;
        constTable = null;
    }
}
