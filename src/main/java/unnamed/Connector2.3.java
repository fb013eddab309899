/*
 * Polls a remote server on a loop and fills shared client state from its line-based text replies.
 * While the test on initialized passes, each pass sleeps, rebuilds its host name, charset,
 * expected reply and delimiters from byte arrays filled out of constants208, and turns each into a
 * String through StringDecoder. It then opens a socket, may send MainCanvas.serverHost, and reads
 * the reply. A matching first line leads to a header, a counted block of description rows, a
 * prompt, a catalog line and a message line, which are spread into Notice.lines, messages and the
 * parallel Catalog arrays. Every size, index, byte value and the port come from constants208, so
 * initStatics must run initTable before any other member is used.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Screen that also acts as a ChannelHandler; its static members carry the connection loop and the
 * flags and lists that loop shares with the rest of the client.
 */
public final class Connector2 extends NetworkScreen2
        implements ChannelHandler {
    /**
     * Static reference to an instance of this screen; nothing here assigns it, so it stays null
     * until other code sets it.
     */
    public static Connector2 instance;
    private int left;
    private int hostIndex;
    private int height;
    private int countIndex;

    /**
     * Sized from constants208[0] when an instance is built, so the table must already be filled by
     * initTable at that point, or building the instance throws a NullPointerException.
     */
    private TextInputField[] items = new TextInputField[
            constants208[0]];

    /**
     * Public scroll state for this screen's menu; nothing in this code reads or writes it.
     */
    public ScrollPhysics menuLayout;
    /**
     * Gates the polling loop: each pass tests this flag first and breaks out when the test fails.
     * A successful catalog parse reassigns it from whether constants208[2] is nonzero.
     */
    public static boolean initialized;
    /**
     * Set from the check of the first reply line against the decoded expected text. Its test also
     * decides, on the next pass, whether MainCanvas.serverHost is sent before reading.
     */
    public static boolean accepted;
    /**
     * Receives every trimmed piece of the message line on each accepted pass. initStatics creates
     * it, so it is null until that call.
     */
    public static ServerClient3 messages;

    /**
     * Set, from whether constants208[4] is nonzero, right after MainCanvas.serverHost is sent. At
     * the top of each pass its test decides whether GameCanvas.showExit is called.
     */
    public static boolean loaded;

    /**
     * Shared lookup table that supplies every array length, array index, byte value, boolean flag
     * and the port used below. initTable fills it, and every method here reads it without a null
     * check.
     */
    private static int[] constants208;

    // Keeps contacting the server until the catalog has been loaded successfully.
    public static void randomTile() {
        // Endless loop whose normal exit is the break in the else branch once the test on
        // initialized fails. An Exception thrown anywhere in a pass is caught at the bottom, so
        // the next pass starts after the same sleep.
        while (true) {
            if (isNonZero213(initialized ? 1 : 0)) {
                try {
                    // Runs before the sleep on every pass where the test on loaded holds. A pass
                    // therefore calls showExit each time round until loaded changes.
                    if (isZero222(loaded ? 1 : 0)) {
                        GameCanvas.showExit();
                    }
                    // A fixed wait of 3120 ms before each connection attempt. With nothing else
                    // slowing a failing pass, attempts are spaced at least about 3.1 seconds
                    // apart. An InterruptedException here lands in the outer catch and the pass is
                    // skipped.
                    Thread.sleep(3120L);
                    // All strings below are stored encoded and decoded at runtime.
                    byte[] hostKeyBytes = new byte[constants208[3]];
                    hostKeyBytes[constants208[2]] = (byte) constants208[2];
                    hostKeyBytes[constants208[4]] = (byte) constants208[53];
                    hostKeyBytes[constants208[6]] = (byte) constants208[2];
                    hostKeyBytes[constants208[7]] = (byte) constants208[24];
                    hostKeyBytes[constants208[9]] = (byte) constants208[2];
                    hostKeyBytes[constants208[10]] = (byte) constants208[97];
                    hostKeyBytes[constants208[11]] = (byte) constants208[2];
                    hostKeyBytes[constants208[0]] = (byte) constants208[16];
                    hostKeyBytes[constants208[1]] = (byte) constants208[2];
                    hostKeyBytes[constants208[12]] = (byte) constants208[8];
                    hostKeyBytes[constants208[14]] = (byte) constants208[2];
                    hostKeyBytes[constants208[15]] = (byte) constants208[47];
                    hostKeyBytes[constants208[17]] = (byte) constants208[2];
                    hostKeyBytes[constants208[18]] = (byte) constants208[47];
                    hostKeyBytes[constants208[20]] = (byte) constants208[2];
                    hostKeyBytes[constants208[21]] = (byte) constants208[71];
                    // The key array becomes a String that serves as the first argument to decode.
                    // Each key and payload pair below is joined the same way.
                    String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                    // Payload array for the host, with length constants208[16]. It uses more slots
                    // than the key array, running past the indices the key arrays stop at.
                    byte[] hostBytes = new byte[constants208[16]];
                    hostBytes[constants208[2]] = (byte) constants208[2];
                    hostBytes[constants208[4]] = (byte) constants208[26];
                    hostBytes[constants208[6]] = (byte) constants208[2];
                    hostBytes[constants208[7]] = (byte) constants208[23];
                    hostBytes[constants208[9]] = (byte) constants208[2];
                    hostBytes[constants208[10]] = (byte) constants208[85];
                    hostBytes[constants208[11]] = (byte) constants208[2];
                    hostBytes[constants208[0]] = (byte) constants208[106];
                    hostBytes[constants208[1]] = (byte) constants208[2];
                    hostBytes[constants208[12]] = (byte) constants208[81];
                    hostBytes[constants208[14]] = (byte) constants208[2];
                    hostBytes[constants208[15]] = (byte) constants208[27];
                    hostBytes[constants208[17]] = (byte) constants208[2];
                    hostBytes[constants208[18]] = (byte) constants208[113];
                    hostBytes[constants208[20]] = (byte) constants208[2];
                    hostBytes[constants208[21]] = (byte) constants208[71];
                    hostBytes[constants208[3]] = (byte) constants208[2];
                    hostBytes[constants208[30]] = (byte) constants208[8];
                    hostBytes[constants208[31]] = (byte) constants208[2];
                    hostBytes[constants208[32]] = (byte) constants208[53];
                    hostBytes[constants208[34]] = (byte) constants208[2];
                    hostBytes[constants208[35]] = (byte) constants208[95];
                    hostBytes[constants208[37]] = (byte) constants208[2];
                    hostBytes[constants208[38]] = (byte) constants208[100];
                    hostBytes[constants208[40]] = (byte) constants208[2];
                    hostBytes[constants208[41]] = (byte) constants208[104];
                    hostBytes[constants208[43]] = (byte) constants208[2];
                    hostBytes[constants208[44]] = (byte) constants208[95];
                    hostBytes[constants208[45]] = (byte) constants208[2];
                    hostBytes[constants208[46]] = (byte) constants208[36];
                    hostBytes[constants208[48]] = (byte) constants208[2];
                    hostBytes[constants208[49]] = (byte) constants208[64];
                    hostBytes[constants208[51]] = (byte) constants208[2];
                    hostBytes[constants208[52]] = (byte) constants208[5];
                    hostBytes[constants208[54]] = (byte) constants208[2];
                    hostBytes[constants208[55]] = (byte) constants208[81];
                    hostBytes[constants208[56]] = (byte) constants208[2];
                    hostBytes[constants208[57]] = (byte) constants208[104];
                    hostBytes[constants208[58]] = (byte) constants208[2];
                    hostBytes[constants208[59]] = (byte) constants208[24];
                    hostBytes[constants208[60]] = (byte) constants208[2];
                    hostBytes[constants208[61]] = (byte) constants208[95];
                    hostBytes[constants208[63]] = (byte) constants208[2];
                    hostBytes[constants208[64]] = (byte) constants208[106];
                    hostBytes[constants208[66]] = (byte) constants208[2];
                    hostBytes[constants208[67]] = (byte) constants208[68];
                    hostBytes[constants208[69]] = (byte) constants208[2];
                    hostBytes[constants208[70]] = (byte) constants208[68];
                    // Decodes the host payload with its key. The result is the name handed to the
                    // socket, so any change to either array changes the address contacted.
                    String host = StringDecoder.decode(hostKey, StringDecoder.bytesToString(hostBytes));
                    // The port is read from entry 195, so the table must hold at least 196 entries
                    // or this line throws ArrayIndexOutOfBoundsException, which the outer catch
                    // swallows.
                    int port = constants208[195];
                    try {
                        // The socket comes from NetUtil.openSocket. A failure to connect thrown
                        // from it goes to the connectError handler, which prints the stack trace
                        // and shows the failure message.
                        Socket socket = NetUtil.openSocket(host, port);
                        // Records the first throwable from the block below. The finally block can
                        // then attach an exception from close to it as a suppressed one instead of
                        // letting the close error replace it.
                        Throwable failure = null;
                        try {
                            // Writer setup starts here. The streams are not closed one by one,
                            // because closing the socket in the finally block also closes them.
                            OutputStream outputStream = socket.getOutputStream();
                            // Key array for the output charset, with length constants208[3] like
                            // every key array in this method.
                            byte[] writerKeyBytes = new byte[constants208[3]];
                            writerKeyBytes[constants208[2]] = (byte) constants208[2];
                            writerKeyBytes[constants208[4]] = (byte) constants208[47];
                            writerKeyBytes[constants208[6]] = (byte) constants208[2];
                            writerKeyBytes[constants208[7]] = (byte) constants208[102];
                            writerKeyBytes[constants208[9]] = (byte) constants208[2];
                            writerKeyBytes[constants208[10]] = (byte) constants208[22];
                            writerKeyBytes[constants208[11]] = (byte) constants208[2];
                            writerKeyBytes[constants208[0]] = (byte) constants208[47];
                            writerKeyBytes[constants208[1]] = (byte) constants208[2];
                            writerKeyBytes[constants208[12]] = (byte) constants208[16];
                            writerKeyBytes[constants208[14]] = (byte) constants208[2];
                            writerKeyBytes[constants208[15]] = (byte) constants208[47];
                            writerKeyBytes[constants208[17]] = (byte) constants208[2];
                            writerKeyBytes[constants208[18]] = (byte) constants208[24];
                            writerKeyBytes[constants208[20]] = (byte) constants208[2];
                            writerKeyBytes[constants208[21]] = (byte) constants208[19];
                            String writerKey = StringDecoder.bytesToString(writerKeyBytes);
                            // Charset payload for the writer, with length constants208[40], the
                            // same length as the reader charset, reply, separator and delimiter
                            // payloads.
                            byte[] writerCharsetBytes = new byte[constants208[40]];
                            writerCharsetBytes[constants208[2]] = (byte) constants208[2];
                            writerCharsetBytes[constants208[4]] = (byte) constants208[64];
                            writerCharsetBytes[constants208[6]] = (byte) constants208[2];
                            writerCharsetBytes[constants208[7]] = (byte) constants208[39];
                            writerCharsetBytes[constants208[9]] = (byte) constants208[2];
                            writerCharsetBytes[constants208[10]] = (byte) constants208[105];
                            writerCharsetBytes[constants208[11]] = (byte) constants208[2];
                            writerCharsetBytes[constants208[0]] = (byte) constants208[22];
                            writerCharsetBytes[constants208[1]] = (byte) constants208[2];
                            writerCharsetBytes[constants208[12]] = (byte) constants208[89];
                            writerCharsetBytes[constants208[14]] = (byte) constants208[2];
                            writerCharsetBytes[constants208[15]] = (byte) constants208[107];
                            writerCharsetBytes[constants208[17]] = (byte) constants208[2];
                            writerCharsetBytes[constants208[18]] = (byte) constants208[8];
                            writerCharsetBytes[constants208[20]] = (byte) constants208[2];
                            writerCharsetBytes[constants208[21]] = (byte) constants208[74];
                            writerCharsetBytes[constants208[3]] = (byte) constants208[2];
                            writerCharsetBytes[constants208[30]] = (byte) constants208[96];
                            writerCharsetBytes[constants208[31]] = (byte) constants208[2];
                            writerCharsetBytes[constants208[32]] = (byte) constants208[5];
                            writerCharsetBytes[constants208[34]] = (byte) constants208[2];
                            writerCharsetBytes[constants208[35]] = (byte) constants208[99];
                            writerCharsetBytes[constants208[37]] = (byte) constants208[2];
                            writerCharsetBytes[constants208[38]] = (byte) constants208[68];
                            // The third argument is PrintWriter's autoFlush flag, taken from
                            // whether constants208[4] is nonzero. With autoFlush on, println
                            // pushes the request line out at once. Otherwise nothing flushes the
                            // writer before the blocking readLine below, and the line stays in the
                            // buffer.
                            PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream,
                                    StringDecoder.decode(writerKey, StringDecoder.bytesToString(writerCharsetBytes))),
                                    constants208[4] != 0);
                            // Reader setup mirrors the writer. Its key and charset arrays hold the
                            // same table entries slot for slot as the writer's, so both directions
                            // decode to the same charset name.
                            InputStream inputStream = socket.getInputStream();
                            // Same values as writerKeyBytes; both are built afresh instead of
                            // reusing that String.
                            byte[] readerKeyBytes = new byte[constants208[3]];
                            readerKeyBytes[constants208[2]] = (byte) constants208[2];
                            readerKeyBytes[constants208[4]] = (byte) constants208[47];
                            readerKeyBytes[constants208[6]] = (byte) constants208[2];
                            readerKeyBytes[constants208[7]] = (byte) constants208[102];
                            readerKeyBytes[constants208[9]] = (byte) constants208[2];
                            readerKeyBytes[constants208[10]] = (byte) constants208[22];
                            readerKeyBytes[constants208[11]] = (byte) constants208[2];
                            readerKeyBytes[constants208[0]] = (byte) constants208[47];
                            readerKeyBytes[constants208[1]] = (byte) constants208[2];
                            readerKeyBytes[constants208[12]] = (byte) constants208[16];
                            readerKeyBytes[constants208[14]] = (byte) constants208[2];
                            readerKeyBytes[constants208[15]] = (byte) constants208[47];
                            readerKeyBytes[constants208[17]] = (byte) constants208[2];
                            readerKeyBytes[constants208[18]] = (byte) constants208[24];
                            readerKeyBytes[constants208[20]] = (byte) constants208[2];
                            readerKeyBytes[constants208[21]] = (byte) constants208[19];
                            String readerKey = StringDecoder.bytesToString(readerKeyBytes);
                            // Same values as writerCharsetBytes. Keeping the two identical keeps
                            // reading and writing on one encoding.
                            byte[] readerCharsetBytes = new byte[constants208[40]];
                            readerCharsetBytes[constants208[2]] = (byte) constants208[2];
                            readerCharsetBytes[constants208[4]] = (byte) constants208[64];
                            readerCharsetBytes[constants208[6]] = (byte) constants208[2];
                            readerCharsetBytes[constants208[7]] = (byte) constants208[39];
                            readerCharsetBytes[constants208[9]] = (byte) constants208[2];
                            readerCharsetBytes[constants208[10]] = (byte) constants208[105];
                            readerCharsetBytes[constants208[11]] = (byte) constants208[2];
                            readerCharsetBytes[constants208[0]] = (byte) constants208[22];
                            readerCharsetBytes[constants208[1]] = (byte) constants208[2];
                            readerCharsetBytes[constants208[12]] = (byte) constants208[89];
                            readerCharsetBytes[constants208[14]] = (byte) constants208[2];
                            readerCharsetBytes[constants208[15]] = (byte) constants208[107];
                            readerCharsetBytes[constants208[17]] = (byte) constants208[2];
                            readerCharsetBytes[constants208[18]] = (byte) constants208[8];
                            readerCharsetBytes[constants208[20]] = (byte) constants208[2];
                            readerCharsetBytes[constants208[21]] = (byte) constants208[74];
                            readerCharsetBytes[constants208[3]] = (byte) constants208[2];
                            readerCharsetBytes[constants208[30]] = (byte) constants208[96];
                            readerCharsetBytes[constants208[31]] = (byte) constants208[2];
                            readerCharsetBytes[constants208[32]] = (byte) constants208[5];
                            readerCharsetBytes[constants208[34]] = (byte) constants208[2];
                            readerCharsetBytes[constants208[35]] = (byte) constants208[99];
                            readerCharsetBytes[constants208[37]] = (byte) constants208[2];
                            readerCharsetBytes[constants208[38]] = (byte) constants208[68];
                            // An unsupported charset name makes InputStreamReader throw
                            // UnsupportedEncodingException. It passes through the Throwable catch,
                            // closes the socket and ends in the connectError handler.
                            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream,
                                    StringDecoder.decode(readerKey, StringDecoder.bytesToString(readerCharsetBytes))));
                            // Depending on the test on accepted left by the previous pass,
                            // serverHost is sent as one line and loaded is set. Otherwise the pass
                            // goes straight to reading.
                            if (isZero222(accepted ? 1 : 0)) {
                                out.println(MainCanvas.serverHost);
                                loaded = constants208[4] != 0;
                            }
                            // readLine returns null at end of stream, so trim then throws a
                            // NullPointerException. It is rethrown after the socket closes and
                            // shows the failure message. Leading and trailing spaces on the line
                            // are dropped before the comparison.
                            String line = in.readLine().trim();
                            // Key array for the expected first reply line.
                            byte[] replyKeyBytes = new byte[constants208[3]];
                            replyKeyBytes[constants208[2]] = (byte) constants208[2];
                            replyKeyBytes[constants208[4]] = (byte) constants208[71];
                            replyKeyBytes[constants208[6]] = (byte) constants208[2];
                            replyKeyBytes[constants208[7]] = (byte) constants208[97];
                            replyKeyBytes[constants208[9]] = (byte) constants208[2];
                            replyKeyBytes[constants208[10]] = (byte) constants208[8];
                            replyKeyBytes[constants208[11]] = (byte) constants208[2];
                            replyKeyBytes[constants208[0]] = (byte) constants208[71];
                            replyKeyBytes[constants208[1]] = (byte) constants208[2];
                            replyKeyBytes[constants208[12]] = (byte) constants208[97];
                            replyKeyBytes[constants208[14]] = (byte) constants208[2];
                            replyKeyBytes[constants208[15]] = (byte) constants208[36];
                            replyKeyBytes[constants208[17]] = (byte) constants208[2];
                            replyKeyBytes[constants208[18]] = (byte) constants208[33];
                            replyKeyBytes[constants208[20]] = (byte) constants208[2];
                            replyKeyBytes[constants208[21]] = (byte) constants208[47];
                            String replyKey = StringDecoder.bytesToString(replyKeyBytes);
                            // Payload for the expected first reply, with length constants208[40].
                            byte[] replyBytes = new byte[constants208[40]];
                            replyBytes[constants208[2]] = (byte) constants208[2];
                            replyBytes[constants208[4]] = (byte) constants208[117];
                            replyBytes[constants208[6]] = (byte) constants208[2];
                            replyBytes[constants208[7]] = (byte) constants208[104];
                            replyBytes[constants208[9]] = (byte) constants208[2];
                            replyBytes[constants208[10]] = (byte) constants208[115];
                            replyBytes[constants208[11]] = (byte) constants208[2];
                            replyBytes[constants208[0]] = (byte) constants208[85];
                            replyBytes[constants208[1]] = (byte) constants208[2];
                            replyBytes[constants208[12]] = (byte) constants208[115];
                            replyBytes[constants208[14]] = (byte) constants208[2];
                            replyBytes[constants208[15]] = (byte) constants208[27];
                            replyBytes[constants208[17]] = (byte) constants208[2];
                            replyBytes[constants208[18]] = (byte) constants208[39];
                            replyBytes[constants208[20]] = (byte) constants208[2];
                            replyBytes[constants208[21]] = (byte) constants208[28];
                            replyBytes[constants208[3]] = (byte) constants208[2];
                            replyBytes[constants208[30]] = (byte) constants208[96];
                            replyBytes[constants208[31]] = (byte) constants208[2];
                            replyBytes[constants208[32]] = (byte) constants208[65];
                            replyBytes[constants208[34]] = (byte) constants208[2];
                            replyBytes[constants208[35]] = (byte) constants208[106];
                            replyBytes[constants208[37]] = (byte) constants208[2];
                            replyBytes[constants208[38]] = (byte) constants208[68];
                            // String.equals is exact and case-sensitive, so a reply that differs
                            // only in case counts as not matching. The result is stored in the
                            // shared flag, which drives this pass's branch and the send at the
                            // start of the next pass.
                            accepted = line.equals(StringDecoder.decode(replyKey, StringDecoder.bytesToString(replyBytes)));
                            // Matching reply: the rest of the stream must follow the fixed order
                            // of header, row count, rows, prompt, catalog line, then message line.
                            // Each later read assumes the one before it.
                            if (isNonZero213(accepted ? 1 : 0)) {
                                // Kept exactly as received, with no trim, and later becomes the
                                // first of the three entries added to Notice.lines.
                                String header = in.readLine();
                                // The count line is parsed without trim, so a value with
                                // surrounding spaces or a null line throws. That
                                // NumberFormatException skips the Notice and Catalog updates for
                                // this pass and shows the failure message. A count of zero or less
                                // leaves the row loop unrun.
                                int rows = Integer.parseInt(in.readLine());
                                // Collects the description rows into one string, each followed by
                                // the decoded separator.
                                StringBuffer desc = new StringBuffer();
                                // The counter starts at table entry constants208[2] and runs while
                                // lessThan holds against the count.
                                int i = constants208[2];
                                while (lessThan(i, rows)) {
                                    // A row is appended before its separator, so every row, the
                                    // last one included, is followed by the separator. Two rows A
                                    // and B give A, separator, B, separator. A null row is
                                    // appended as the text null by StringBuffer.
                                    desc.append(in.readLine());
                                    // The separator key and payload are rebuilt on every row. Each
                                    // iteration makes the same two arrays, so the decoded
                                    // separator never changes inside the loop.
                                    byte[] separatorKeyBytes = new byte[constants208[3]];
                                    separatorKeyBytes[constants208[2]] = (byte) constants208[2];
                                    separatorKeyBytes[constants208[4]] = (byte) constants208[16];
                                    separatorKeyBytes[constants208[6]] = (byte) constants208[2];
                                    separatorKeyBytes[constants208[7]] = (byte) constants208[24];
                                    separatorKeyBytes[constants208[9]] = (byte) constants208[2];
                                    separatorKeyBytes[constants208[10]] = (byte) constants208[97];
                                    separatorKeyBytes[constants208[11]] = (byte) constants208[2];
                                    separatorKeyBytes[constants208[0]] = (byte) constants208[102];
                                    separatorKeyBytes[constants208[1]] = (byte) constants208[2];
                                    separatorKeyBytes[constants208[12]] = (byte) constants208[53];
                                    separatorKeyBytes[constants208[14]] = (byte) constants208[2];
                                    separatorKeyBytes[constants208[15]] = (byte) constants208[33];
                                    separatorKeyBytes[constants208[17]] = (byte) constants208[2];
                                    separatorKeyBytes[constants208[18]] = (byte) constants208[24];
                                    separatorKeyBytes[constants208[20]] = (byte) constants208[2];
                                    separatorKeyBytes[constants208[21]] = (byte) constants208[77];
                                    String separatorKey = StringDecoder.bytesToString(separatorKeyBytes);
                                    // Separator payload, with length constants208[40].
                                    byte[] separatorBytes = new byte[constants208[40]];
                                    separatorBytes[constants208[2]] = (byte) constants208[2];
                                    separatorBytes[constants208[4]] = (byte) constants208[23];
                                    separatorBytes[constants208[6]] = (byte) constants208[2];
                                    separatorBytes[constants208[7]] = (byte) constants208[82];
                                    separatorBytes[constants208[9]] = (byte) constants208[2];
                                    separatorBytes[constants208[10]] = (byte) constants208[22];
                                    separatorBytes[constants208[11]] = (byte) constants208[2];
                                    separatorBytes[constants208[0]] = (byte) constants208[62];
                                    separatorBytes[constants208[1]] = (byte) constants208[2];
                                    separatorBytes[constants208[12]] = (byte) constants208[33];
                                    separatorBytes[constants208[14]] = (byte) constants208[2];
                                    separatorBytes[constants208[15]] = (byte) constants208[94];
                                    separatorBytes[constants208[17]] = (byte) constants208[2];
                                    separatorBytes[constants208[18]] = (byte) constants208[74];
                                    separatorBytes[constants208[20]] = (byte) constants208[2];
                                    separatorBytes[constants208[21]] = (byte) constants208[81];
                                    separatorBytes[constants208[3]] = (byte) constants208[2];
                                    separatorBytes[constants208[30]] = (byte) constants208[89];
                                    separatorBytes[constants208[31]] = (byte) constants208[2];
                                    separatorBytes[constants208[32]] = (byte) constants208[36];
                                    separatorBytes[constants208[34]] = (byte) constants208[2];
                                    separatorBytes[constants208[35]] = (byte) constants208[75];
                                    separatorBytes[constants208[37]] = (byte) constants208[2];
                                    separatorBytes[constants208[38]] = (byte) constants208[68];
                                    // Adds the decoded separator after the row just read.
                                    desc.append(StringDecoder.decode(separatorKey, StringDecoder.bytesToString(separatorBytes)));
                                    "".length();
                                    ++i;
                                    "".length();
                                }
                                // The prompt is the line right after the last counted row. A wrong
                                // count shifts every following read by the difference.
                                String prompt = in.readLine();
                                // Three entries are added per accepted pass in the order header,
                                // joined description, prompt. Earlier entries are not removed
                                // here, so each accepted pass adds three more.
                                Notice.lines.addElement(header);
                                Notice.lines.addElement(desc.toString());
                                Notice.lines.addElement(prompt);
                                // The catalog line comes before the message line in the stream.
                                // Swapping the two reads would feed message text to the catalog
                                // parser.
                                String catalogText = in.readLine();
                                String messageText = in.readLine();
                                // Key array for the delimiter that splits the message line. Its
                                // slot values match entryKeyBytes below, so messages and catalog
                                // entries split on the same decoded delimiter.
                                byte[] listKeyBytes = new byte[constants208[3]];
                                listKeyBytes[constants208[2]] = (byte) constants208[2];
                                listKeyBytes[constants208[4]] = (byte) constants208[22];
                                listKeyBytes[constants208[6]] = (byte) constants208[2];
                                listKeyBytes[constants208[7]] = (byte) constants208[16];
                                listKeyBytes[constants208[9]] = (byte) constants208[2];
                                listKeyBytes[constants208[10]] = (byte) constants208[47];
                                listKeyBytes[constants208[11]] = (byte) constants208[2];
                                listKeyBytes[constants208[0]] = (byte) constants208[5];
                                listKeyBytes[constants208[1]] = (byte) constants208[2];
                                listKeyBytes[constants208[12]] = (byte) constants208[16];
                                listKeyBytes[constants208[14]] = (byte) constants208[2];
                                listKeyBytes[constants208[15]] = (byte) constants208[36];
                                listKeyBytes[constants208[17]] = (byte) constants208[2];
                                listKeyBytes[constants208[18]] = (byte) constants208[13];
                                listKeyBytes[constants208[20]] = (byte) constants208[2];
                                listKeyBytes[constants208[21]] = (byte) constants208[53];
                                String listKey = StringDecoder.bytesToString(listKeyBytes);
                                // Delimiter payload, with length constants208[40]; same slot
                                // values as entryDelimiterBytes.
                                byte[] listDelimiterBytes = new byte[constants208[40]];
                                listDelimiterBytes[constants208[2]] = (byte) constants208[2];
                                listDelimiterBytes[constants208[4]] = (byte) constants208[47];
                                listDelimiterBytes[constants208[6]] = (byte) constants208[2];
                                listDelimiterBytes[constants208[7]] = (byte) constants208[117];
                                listDelimiterBytes[constants208[9]] = (byte) constants208[2];
                                listDelimiterBytes[constants208[10]] = (byte) constants208[107];
                                listDelimiterBytes[constants208[11]] = (byte) constants208[2];
                                listDelimiterBytes[constants208[0]] = (byte) constants208[81];
                                listDelimiterBytes[constants208[1]] = (byte) constants208[2];
                                listDelimiterBytes[constants208[12]] = (byte) constants208[93];
                                listDelimiterBytes[constants208[14]] = (byte) constants208[2];
                                listDelimiterBytes[constants208[15]] = (byte) constants208[47];
                                listDelimiterBytes[constants208[17]] = (byte) constants208[2];
                                listDelimiterBytes[constants208[18]] = (byte) constants208[113];
                                listDelimiterBytes[constants208[20]] = (byte) constants208[2];
                                listDelimiterBytes[constants208[21]] = (byte) constants208[78];
                                listDelimiterBytes[constants208[3]] = (byte) constants208[2];
                                listDelimiterBytes[constants208[30]] = (byte) constants208[5];
                                listDelimiterBytes[constants208[31]] = (byte) constants208[2];
                                listDelimiterBytes[constants208[32]] = (byte) constants208[23];
                                listDelimiterBytes[constants208[34]] = (byte) constants208[2];
                                listDelimiterBytes[constants208[35]] = (byte) constants208[106];
                                listDelimiterBytes[constants208[37]] = (byte) constants208[2];
                                listDelimiterBytes[constants208[38]] = (byte) constants208[68];
                                // splitByDelimiter returns the pieces as an array. messageText is
                                // not checked for null before this call.
                                String[] tabs = AutoWalker.splitByDelimiter(messageText,
                                        StringDecoder.decode(listKey, StringDecoder.bytesToString(listDelimiterBytes)));
                                int j = constants208[2];
                                // Each piece is trimmed and appended. The list is never cleared
                                // here, so a second accepted pass adds its pieces after the first
                                // pass's.
                                while (lessThan(j, tabs.length)) {
                                    messages.addElement(tabs[j].trim());
                                    ++j;
                                    "".length();
                                }
                                // The overlay is cleared before the catalog is parsed, so it stays
                                // cleared even when parsing fails below.
                                GameCanvas.overlay = null;
                                // Catalog parsing has its own handler. A bad entry shows the error
                                // message but does not end the socket block with an exception, and
                                // the connection then closes normally.
                                try {
                                    // Rebuilds the same key values used for the message list
                                    // delimiter.
                                    byte[] entryKeyBytes = new byte[constants208[3]];
                                    entryKeyBytes[constants208[2]] = (byte) constants208[2];
                                    entryKeyBytes[constants208[4]] = (byte) constants208[22];
                                    entryKeyBytes[constants208[6]] = (byte) constants208[2];
                                    entryKeyBytes[constants208[7]] = (byte) constants208[16];
                                    entryKeyBytes[constants208[9]] = (byte) constants208[2];
                                    entryKeyBytes[constants208[10]] = (byte) constants208[47];
                                    entryKeyBytes[constants208[11]] = (byte) constants208[2];
                                    entryKeyBytes[constants208[0]] = (byte) constants208[5];
                                    entryKeyBytes[constants208[1]] = (byte) constants208[2];
                                    entryKeyBytes[constants208[12]] = (byte) constants208[16];
                                    entryKeyBytes[constants208[14]] = (byte) constants208[2];
                                    entryKeyBytes[constants208[15]] = (byte) constants208[36];
                                    entryKeyBytes[constants208[17]] = (byte) constants208[2];
                                    entryKeyBytes[constants208[18]] = (byte) constants208[13];
                                    entryKeyBytes[constants208[20]] = (byte) constants208[2];
                                    entryKeyBytes[constants208[21]] = (byte) constants208[53];
                                    String entryKey = StringDecoder.bytesToString(entryKeyBytes);
                                    // Rebuilds the same delimiter values used for the message
                                    // list.
                                    byte[] entryDelimiterBytes = new byte[constants208[40]];
                                    entryDelimiterBytes[constants208[2]] = (byte) constants208[2];
                                    entryDelimiterBytes[constants208[4]] = (byte) constants208[47];
                                    entryDelimiterBytes[constants208[6]] = (byte) constants208[2];
                                    entryDelimiterBytes[constants208[7]] = (byte) constants208[117];
                                    entryDelimiterBytes[constants208[9]] = (byte) constants208[2];
                                    entryDelimiterBytes[constants208[10]] = (byte) constants208[107];
                                    entryDelimiterBytes[constants208[11]] = (byte) constants208[2];
                                    entryDelimiterBytes[constants208[0]] = (byte) constants208[81];
                                    entryDelimiterBytes[constants208[1]] = (byte) constants208[2];
                                    entryDelimiterBytes[constants208[12]] = (byte) constants208[93];
                                    entryDelimiterBytes[constants208[14]] = (byte) constants208[2];
                                    entryDelimiterBytes[constants208[15]] = (byte) constants208[47];
                                    entryDelimiterBytes[constants208[17]] = (byte) constants208[2];
                                    entryDelimiterBytes[constants208[18]] = (byte) constants208[113];
                                    entryDelimiterBytes[constants208[20]] = (byte) constants208[2];
                                    entryDelimiterBytes[constants208[21]] = (byte) constants208[78];
                                    entryDelimiterBytes[constants208[3]] = (byte) constants208[2];
                                    entryDelimiterBytes[constants208[30]] = (byte) constants208[5];
                                    entryDelimiterBytes[constants208[31]] = (byte) constants208[2];
                                    entryDelimiterBytes[constants208[32]] = (byte) constants208[23];
                                    entryDelimiterBytes[constants208[34]] = (byte) constants208[2];
                                    entryDelimiterBytes[constants208[35]] = (byte) constants208[106];
                                    entryDelimiterBytes[constants208[37]] = (byte) constants208[2];
                                    entryDelimiterBytes[constants208[38]] = (byte) constants208[68];
                                    // Splits the catalog line into one string per entry; the
                                    // number of pieces sets the size of every Catalog array.
                                    String[] entries = AutoWalker.splitByDelimiter(catalogText,
                                            StringDecoder.decode(entryKey, StringDecoder.bytesToString(entryDelimiterBytes)));
                                    // All five arrays are replaced before any entry is parsed. An
                                    // entry that fails halfway leaves them partly filled, with
                                    // later slots at null or zero, and the old contents are
                                    // already gone.
                                    Catalog.codes = new String[entries.length];
                                    Catalog.names = new String[entries.length];
                                    Catalog.prices = new short[entries.length];
                                    Catalog.categories = new byte[entries.length];
                                    Catalog.order = new int[entries.length];
                                    // Runs from constants208[2] while lessThan holds against the
                                    // number of entries.
                                    int index = constants208[2];
                                    while (lessThan(index, entries.length)) {
                                        // The entry is trimmed first, so spaces around an entry do
                                        // not reach the first or last field.
                                        String entry = entries[index].trim();
                                        // Key array for the field delimiter inside an entry.
                                        byte[] fieldKeyBytes = new byte[constants208[3]];
                                        fieldKeyBytes[constants208[2]] = (byte) constants208[2];
                                        fieldKeyBytes[constants208[4]] = (byte) constants208[72];
                                        fieldKeyBytes[constants208[6]] = (byte) constants208[2];
                                        fieldKeyBytes[constants208[7]] = (byte) constants208[33];
                                        fieldKeyBytes[constants208[9]] = (byte) constants208[2];
                                        fieldKeyBytes[constants208[10]] = (byte) constants208[102];
                                        fieldKeyBytes[constants208[11]] = (byte) constants208[2];
                                        fieldKeyBytes[constants208[0]] = (byte) constants208[13];
                                        fieldKeyBytes[constants208[1]] = (byte) constants208[2];
                                        fieldKeyBytes[constants208[12]] = (byte) constants208[16];
                                        fieldKeyBytes[constants208[14]] = (byte) constants208[2];
                                        fieldKeyBytes[constants208[15]] = (byte) constants208[33];
                                        fieldKeyBytes[constants208[17]] = (byte) constants208[2];
                                        fieldKeyBytes[constants208[18]] = (byte) constants208[8];
                                        fieldKeyBytes[constants208[20]] = (byte) constants208[2];
                                        fieldKeyBytes[constants208[21]] = (byte) constants208[71];
                                        String fieldKey = StringDecoder.bytesToString(fieldKeyBytes);
                                        // Field delimiter payload, with length constants208[40];
                                        // its slot values differ from the entry delimiter, so
                                        // fields and entries split on different strings.
                                        byte[] fieldDelimiterBytes = new byte[constants208[40]];
                                        fieldDelimiterBytes[constants208[2]] = (byte) constants208[2];
                                        fieldDelimiterBytes[constants208[4]] = (byte) constants208[53];
                                        fieldDelimiterBytes[constants208[6]] = (byte) constants208[2];
                                        fieldDelimiterBytes[constants208[7]] = (byte) constants208[84];
                                        fieldDelimiterBytes[constants208[9]] = (byte) constants208[2];
                                        fieldDelimiterBytes[constants208[10]] = (byte) constants208[104];
                                        fieldDelimiterBytes[constants208[11]] = (byte) constants208[2];
                                        fieldDelimiterBytes[constants208[0]] = (byte) constants208[71];
                                        fieldDelimiterBytes[constants208[1]] = (byte) constants208[2];
                                        fieldDelimiterBytes[constants208[12]] = (byte) constants208[16];
                                        fieldDelimiterBytes[constants208[14]] = (byte) constants208[2];
                                        fieldDelimiterBytes[constants208[15]] = (byte) constants208[47];
                                        fieldDelimiterBytes[constants208[17]] = (byte) constants208[2];
                                        fieldDelimiterBytes[constants208[18]] = (byte) constants208[116];
                                        fieldDelimiterBytes[constants208[20]] = (byte) constants208[2];
                                        fieldDelimiterBytes[constants208[21]] = (byte) constants208[109];
                                        fieldDelimiterBytes[constants208[3]] = (byte) constants208[2];
                                        fieldDelimiterBytes[constants208[30]] = (byte) constants208[29];
                                        fieldDelimiterBytes[constants208[31]] = (byte) constants208[2];
                                        fieldDelimiterBytes[constants208[32]] = (byte) constants208[96];
                                        fieldDelimiterBytes[constants208[34]] = (byte) constants208[2];
                                        fieldDelimiterBytes[constants208[35]] = (byte) constants208[16];
                                        fieldDelimiterBytes[constants208[37]] = (byte) constants208[2];
                                        fieldDelimiterBytes[constants208[38]] = (byte) constants208[68];
                                        // An entry with fewer fields than the highest index read
                                        // below throws ArrayIndexOutOfBoundsException, which the
                                        // inner catch turns into the error message.
                                        String[] fields = AutoWalker.splitByDelimiter(entry,
                                                StringDecoder.decode(fieldKey, StringDecoder.bytesToString(fieldDelimiterBytes)));
                                        // Fields are read at the table indices constants208[2],
                                        // [4], [6] and [7]. Changing those entries moves which
                                        // field lands in code, name, price and category.
                                        Catalog.codes[index] = fields[constants208[2]];
                                        Catalog.names[index] = fields[constants208[4]];
                                        // Short.parseShort accepts -32768 to 32767 with no
                                        // surrounding spaces. A price field of 40000 or 12 with a
                                        // trailing space throws NumberFormatException and ends the
                                        // catalog parse.
                                        Catalog.prices[index] = Short.parseShort(fields[constants208[6]]);
                                        // Byte.parseByte accepts -128 to 127, so a category of 200
                                        // fails the same way.
                                        Catalog.categories[index] = Byte.parseByte(fields[constants208[7]]);
                                        // Starts as the identity order: three entries give 0, 1,
                                        // 2, one slot per entry.
                                        Catalog.order[index] = index;
                                        index++;
                                        "".length();
                                    }
                                    // Runs only after every entry has parsed, so rebuild sees
                                    // fully filled arrays. The view refresh and resets follow in
                                    // that order.
                                    Catalog.rebuild();
                                    CatalogView.refresh();
                                    GameCanvas.resetView();
                                    GameCanvas.hud.reset();
                                    // After a full parse the loop flag takes the value of whether
                                    // constants208[2] is nonzero. The check at the top of the next
                                    // pass then decides whether polling goes on.
                                    initialized = constants208[2] != 0;
                                } catch (Exception parseError) {
                                    // Key array for the catalog error message.
                                    byte[] errorKeyBytes = new byte[constants208[3]];
                                    errorKeyBytes[constants208[2]] = (byte) constants208[2];
                                    errorKeyBytes[constants208[4]] = (byte) constants208[47];
                                    errorKeyBytes[constants208[6]] = (byte) constants208[2];
                                    errorKeyBytes[constants208[7]] = (byte) constants208[36];
                                    errorKeyBytes[constants208[9]] = (byte) constants208[2];
                                    errorKeyBytes[constants208[10]] = (byte) constants208[102];
                                    errorKeyBytes[constants208[11]] = (byte) constants208[2];
                                    errorKeyBytes[constants208[0]] = (byte) constants208[36];
                                    errorKeyBytes[constants208[1]] = (byte) constants208[2];
                                    errorKeyBytes[constants208[12]] = (byte) constants208[19];
                                    errorKeyBytes[constants208[14]] = (byte) constants208[2];
                                    errorKeyBytes[constants208[15]] = (byte) constants208[71];
                                    errorKeyBytes[constants208[17]] = (byte) constants208[2];
                                    errorKeyBytes[constants208[18]] = (byte) constants208[53];
                                    errorKeyBytes[constants208[20]] = (byte) constants208[2];
                                    errorKeyBytes[constants208[21]] = (byte) constants208[47];
                                    String errorKey = StringDecoder.bytesToString(errorKeyBytes);
                                    // Error message payload, with length constants208[92], the
                                    // longest of the message arrays set up so far.
                                    byte[] errorBytes = new byte[constants208[92]];
                                    errorBytes[constants208[2]] = (byte) constants208[2];
                                    errorBytes[constants208[4]] = (byte) constants208[64];
                                    errorBytes[constants208[6]] = (byte) constants208[2];
                                    errorBytes[constants208[7]] = (byte) constants208[42];
                                    errorBytes[constants208[9]] = (byte) constants208[2];
                                    errorBytes[constants208[10]] = (byte) constants208[95];
                                    errorBytes[constants208[11]] = (byte) constants208[2];
                                    errorBytes[constants208[0]] = (byte) constants208[79];
                                    errorBytes[constants208[1]] = (byte) constants208[2];
                                    errorBytes[constants208[12]] = (byte) constants208[117];
                                    errorBytes[constants208[14]] = (byte) constants208[2];
                                    errorBytes[constants208[15]] = (byte) constants208[105];
                                    errorBytes[constants208[17]] = (byte) constants208[2];
                                    errorBytes[constants208[18]] = (byte) constants208[97];
                                    errorBytes[constants208[20]] = (byte) constants208[2];
                                    errorBytes[constants208[21]] = (byte) constants208[100];
                                    errorBytes[constants208[3]] = (byte) constants208[2];
                                    errorBytes[constants208[30]] = (byte) constants208[76];
                                    errorBytes[constants208[31]] = (byte) constants208[2];
                                    errorBytes[constants208[32]] = (byte) constants208[24];
                                    errorBytes[constants208[34]] = (byte) constants208[2];
                                    errorBytes[constants208[35]] = (byte) constants208[85];
                                    errorBytes[constants208[37]] = (byte) constants208[2];
                                    errorBytes[constants208[38]] = (byte) constants208[107];
                                    errorBytes[constants208[40]] = (byte) constants208[2];
                                    errorBytes[constants208[41]] = (byte) constants208[109];
                                    errorBytes[constants208[43]] = (byte) constants208[2];
                                    errorBytes[constants208[44]] = (byte) constants208[25];
                                    errorBytes[constants208[45]] = (byte) constants208[2];
                                    errorBytes[constants208[46]] = (byte) constants208[115];
                                    errorBytes[constants208[48]] = (byte) constants208[2];
                                    errorBytes[constants208[49]] = (byte) constants208[95];
                                    errorBytes[constants208[51]] = (byte) constants208[2];
                                    errorBytes[constants208[52]] = (byte) constants208[39];
                                    errorBytes[constants208[54]] = (byte) constants208[2];
                                    errorBytes[constants208[55]] = (byte) constants208[64];
                                    errorBytes[constants208[56]] = (byte) constants208[2];
                                    errorBytes[constants208[57]] = (byte) constants208[33];
                                    errorBytes[constants208[58]] = (byte) constants208[2];
                                    errorBytes[constants208[59]] = (byte) constants208[72];
                                    errorBytes[constants208[60]] = (byte) constants208[2];
                                    errorBytes[constants208[61]] = (byte) constants208[74];
                                    errorBytes[constants208[63]] = (byte) constants208[2];
                                    errorBytes[constants208[64]] = (byte) constants208[99];
                                    errorBytes[constants208[66]] = (byte) constants208[2];
                                    errorBytes[constants208[67]] = (byte) constants208[23];
                                    errorBytes[constants208[69]] = (byte) constants208[2];
                                    errorBytes[constants208[70]] = (byte) constants208[62];
                                    errorBytes[constants208[16]] = (byte) constants208[2];
                                    errorBytes[constants208[24]] = (byte) constants208[92];
                                    errorBytes[constants208[36]] = (byte) constants208[2];
                                    errorBytes[constants208[47]] = (byte) constants208[98];
                                    errorBytes[constants208[53]] = (byte) constants208[2];
                                    errorBytes[constants208[5]] = (byte) constants208[53];
                                    errorBytes[constants208[71]] = (byte) constants208[2];
                                    errorBytes[constants208[33]] = (byte) constants208[78];
                                    errorBytes[constants208[8]] = (byte) constants208[2];
                                    errorBytes[constants208[77]] = (byte) constants208[23];
                                    errorBytes[constants208[86]] = (byte) constants208[2];
                                    errorBytes[constants208[87]] = (byte) constants208[95];
                                    errorBytes[constants208[88]] = (byte) constants208[2];
                                    errorBytes[constants208[68]] = (byte) constants208[110];
                                    errorBytes[constants208[90]] = (byte) constants208[2];
                                    errorBytes[constants208[91]] = (byte) constants208[116];
                                    errorBytes[constants208[73]] = (byte) constants208[2];
                                    errorBytes[constants208[109]] = (byte) constants208[29];
                                    errorBytes[constants208[110]] = (byte) constants208[2];
                                    errorBytes[constants208[84]] = (byte) constants208[97];
                                    errorBytes[constants208[111]] = (byte) constants208[2];
                                    errorBytes[constants208[26]] = (byte) constants208[116];
                                    errorBytes[constants208[80]] = (byte) constants208[2];
                                    errorBytes[constants208[98]] = (byte) constants208[94];
                                    errorBytes[constants208[104]] = (byte) constants208[2];
                                    errorBytes[constants208[105]] = (byte) constants208[70];
                                    errorBytes[constants208[103]] = (byte) constants208[2];
                                    errorBytes[constants208[50]] = (byte) constants208[105];
                                    errorBytes[constants208[112]] = (byte) constants208[2];
                                    errorBytes[constants208[85]] = (byte) constants208[109];
                                    errorBytes[constants208[89]] = (byte) constants208[2];
                                    errorBytes[constants208[96]] = (byte) constants208[8];
                                    errorBytes[constants208[81]] = (byte) constants208[2];
                                    errorBytes[constants208[28]] = (byte) constants208[36];
                                    errorBytes[constants208[100]] = (byte) constants208[2];
                                    errorBytes[constants208[113]] = (byte) constants208[117];
                                    errorBytes[constants208[93]] = (byte) constants208[2];
                                    errorBytes[constants208[75]] = (byte) constants208[75];
                                    errorBytes[constants208[82]] = (byte) constants208[2];
                                    errorBytes[constants208[108]] = (byte) constants208[68];
                                    // Shows the decoded error text. The flag at the top of the
                                    // loop is not reassigned on this path, so polling continues.
                                    GameCanvas.showMessage(StringDecoder.decode(errorKey, StringDecoder.bytesToString(errorBytes)));
                                }
                            } else {
                                // Non-matching first reply: the next line is shown as it stands. A
                                // null line is passed on unchanged.
                                GameCanvas.showMessage(in.readLine());
                            }
                        } catch (Throwable t) {
                            // Keeps the throwable for the finally block and rethrows it. Exception
                            // types reach the connectError handler once the socket is closed.
                            failure = t;
                            throw t;
                        } finally {
                            // The socket is closed only when the null check passes. On a failed
                            // pass a close error is added to the earlier failure as a suppressed
                            // exception. On a clean pass the close error itself propagates to
                            // connectError.
                            if (isNotNull237(socket)) {
                                if (isNotNull237(failure)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        failure.addSuppressed(closeError);
                                    }
                                } else {
                                    socket.close();
                                }
                            }
                        }
                    } catch (Exception connectError) {
                        connectError.printStackTrace();
                        // Key array for the connection failure message.
                        byte[] failKeyBytes = new byte[constants208[3]];
                        failKeyBytes[constants208[2]] = (byte) constants208[2];
                        failKeyBytes[constants208[4]] = (byte) constants208[77];
                        failKeyBytes[constants208[6]] = (byte) constants208[2];
                        failKeyBytes[constants208[7]] = (byte) constants208[36];
                        failKeyBytes[constants208[9]] = (byte) constants208[2];
                        failKeyBytes[constants208[10]] = (byte) constants208[53];
                        failKeyBytes[constants208[11]] = (byte) constants208[2];
                        failKeyBytes[constants208[0]] = (byte) constants208[19];
                        failKeyBytes[constants208[1]] = (byte) constants208[2];
                        failKeyBytes[constants208[12]] = (byte) constants208[13];
                        failKeyBytes[constants208[14]] = (byte) constants208[2];
                        failKeyBytes[constants208[15]] = (byte) constants208[102];
                        failKeyBytes[constants208[17]] = (byte) constants208[2];
                        failKeyBytes[constants208[18]] = (byte) constants208[5];
                        failKeyBytes[constants208[20]] = (byte) constants208[2];
                        failKeyBytes[constants208[21]] = (byte) constants208[77];
                        String failKey = StringDecoder.bytesToString(failKeyBytes);
                        // Failure message payload, with length constants208[25]; it uses the
                        // widest range of slot indices in this method.
                        byte[] failBytes = new byte[constants208[25]];
                        failBytes[constants208[2]] = (byte) constants208[2];
                        failBytes[constants208[4]] = (byte) constants208[23];
                        failBytes[constants208[6]] = (byte) constants208[2];
                        failBytes[constants208[7]] = (byte) constants208[42];
                        failBytes[constants208[9]] = (byte) constants208[2];
                        failBytes[constants208[10]] = (byte) constants208[25];
                        failBytes[constants208[11]] = (byte) constants208[2];
                        failBytes[constants208[0]] = (byte) constants208[80];
                        failBytes[constants208[1]] = (byte) constants208[2];
                        failBytes[constants208[12]] = (byte) constants208[95];
                        failBytes[constants208[14]] = (byte) constants208[2];
                        failBytes[constants208[15]] = (byte) constants208[107];
                        failBytes[constants208[17]] = (byte) constants208[2];
                        failBytes[constants208[18]] = (byte) constants208[80];
                        failBytes[constants208[20]] = (byte) constants208[2];
                        failBytes[constants208[21]] = (byte) constants208[65];
                        failBytes[constants208[3]] = (byte) constants208[2];
                        failBytes[constants208[30]] = (byte) constants208[95];
                        failBytes[constants208[31]] = (byte) constants208[2];
                        failBytes[constants208[32]] = (byte) constants208[98];
                        failBytes[constants208[34]] = (byte) constants208[2];
                        failBytes[constants208[35]] = (byte) constants208[74];
                        failBytes[constants208[37]] = (byte) constants208[2];
                        failBytes[constants208[38]] = (byte) constants208[98];
                        failBytes[constants208[40]] = (byte) constants208[2];
                        failBytes[constants208[41]] = (byte) constants208[81];
                        failBytes[constants208[43]] = (byte) constants208[2];
                        failBytes[constants208[44]] = (byte) constants208[116];
                        failBytes[constants208[45]] = (byte) constants208[2];
                        failBytes[constants208[46]] = (byte) constants208[65];
                        failBytes[constants208[48]] = (byte) constants208[2];
                        failBytes[constants208[49]] = (byte) constants208[29];
                        failBytes[constants208[51]] = (byte) constants208[2];
                        failBytes[constants208[52]] = (byte) constants208[76];
                        failBytes[constants208[54]] = (byte) constants208[2];
                        failBytes[constants208[55]] = (byte) constants208[5];
                        failBytes[constants208[56]] = (byte) constants208[2];
                        failBytes[constants208[57]] = (byte) constants208[117];
                        failBytes[constants208[58]] = (byte) constants208[2];
                        failBytes[constants208[59]] = (byte) constants208[70];
                        failBytes[constants208[60]] = (byte) constants208[2];
                        failBytes[constants208[61]] = (byte) constants208[76];
                        failBytes[constants208[63]] = (byte) constants208[2];
                        failBytes[constants208[64]] = (byte) constants208[116];
                        failBytes[constants208[66]] = (byte) constants208[2];
                        failBytes[constants208[67]] = (byte) constants208[116];
                        failBytes[constants208[69]] = (byte) constants208[2];
                        failBytes[constants208[70]] = (byte) constants208[96];
                        failBytes[constants208[16]] = (byte) constants208[2];
                        failBytes[constants208[24]] = (byte) constants208[16];
                        failBytes[constants208[36]] = (byte) constants208[2];
                        failBytes[constants208[47]] = (byte) constants208[97];
                        failBytes[constants208[53]] = (byte) constants208[2];
                        failBytes[constants208[5]] = (byte) constants208[89];
                        failBytes[constants208[71]] = (byte) constants208[2];
                        failBytes[constants208[33]] = (byte) constants208[92];
                        failBytes[constants208[8]] = (byte) constants208[2];
                        failBytes[constants208[77]] = (byte) constants208[62];
                        failBytes[constants208[86]] = (byte) constants208[2];
                        failBytes[constants208[87]] = (byte) constants208[83];
                        failBytes[constants208[88]] = (byte) constants208[2];
                        failBytes[constants208[68]] = (byte) constants208[23];
                        failBytes[constants208[90]] = (byte) constants208[2];
                        failBytes[constants208[91]] = (byte) constants208[93];
                        failBytes[constants208[73]] = (byte) constants208[2];
                        failBytes[constants208[109]] = (byte) constants208[33];
                        failBytes[constants208[110]] = (byte) constants208[2];
                        failBytes[constants208[84]] = (byte) constants208[108];
                        failBytes[constants208[111]] = (byte) constants208[2];
                        failBytes[constants208[26]] = (byte) constants208[65];
                        failBytes[constants208[80]] = (byte) constants208[2];
                        failBytes[constants208[98]] = (byte) constants208[103];
                        failBytes[constants208[104]] = (byte) constants208[2];
                        failBytes[constants208[105]] = (byte) constants208[117];
                        failBytes[constants208[103]] = (byte) constants208[2];
                        failBytes[constants208[50]] = (byte) constants208[25];
                        failBytes[constants208[112]] = (byte) constants208[2];
                        failBytes[constants208[85]] = (byte) constants208[98];
                        failBytes[constants208[89]] = (byte) constants208[2];
                        failBytes[constants208[96]] = (byte) constants208[103];
                        failBytes[constants208[81]] = (byte) constants208[2];
                        failBytes[constants208[28]] = (byte) constants208[97];
                        failBytes[constants208[100]] = (byte) constants208[2];
                        failBytes[constants208[113]] = (byte) constants208[8];
                        failBytes[constants208[93]] = (byte) constants208[2];
                        failBytes[constants208[75]] = (byte) constants208[109];
                        failBytes[constants208[82]] = (byte) constants208[2];
                        failBytes[constants208[108]] = (byte) constants208[94];
                        failBytes[constants208[92]] = (byte) constants208[2];
                        failBytes[constants208[101]] = (byte) constants208[79];
                        failBytes[constants208[39]] = (byte) constants208[2];
                        failBytes[constants208[118]] = (byte) constants208[92];
                        failBytes[constants208[119]] = (byte) constants208[2];
                        failBytes[constants208[120]] = (byte) constants208[116];
                        failBytes[constants208[121]] = (byte) constants208[2];
                        failBytes[constants208[122]] = (byte) constants208[50];
                        failBytes[constants208[123]] = (byte) constants208[2];
                        failBytes[constants208[102]] = (byte) constants208[75];
                        failBytes[constants208[97]] = (byte) constants208[2];
                        failBytes[constants208[13]] = (byte) constants208[98];
                        failBytes[constants208[22]] = (byte) constants208[2];
                        failBytes[constants208[72]] = (byte) constants208[42];
                        failBytes[constants208[19]] = (byte) constants208[2];
                        failBytes[constants208[106]] = (byte) constants208[28];
                        failBytes[constants208[23]] = (byte) constants208[2];
                        failBytes[constants208[79]] = (byte) constants208[23];
                        failBytes[constants208[78]] = (byte) constants208[2];
                        failBytes[constants208[99]] = (byte) constants208[28];
                        failBytes[constants208[117]] = (byte) constants208[2];
                        failBytes[constants208[74]] = (byte) constants208[68];
                        failBytes[constants208[83]] = (byte) constants208[2];
                        failBytes[constants208[94]] = (byte) constants208[68];
                        // After the message is shown the pass ends and the loop goes round again,
                        // sleeping before the next attempt.
                        GameCanvas.showMessage(StringDecoder.decode(failKey, StringDecoder.bytesToString(failBytes)));
                    }
                } catch (Exception ignored) {
                    // try again on the next pass
                }
            } else {
                // Only reached when the test on initialized fails at the top of a pass.
                break;
            }
        }
    }

    /**
     * Must run before randomTile or any instance is built. initTable fills constants208, and the
     * message list is created only after the table is ready.
     */
    public static void initStatics() {
        initTable();
        messages = new ServerClient3();
    }

    /**
     * Opens a plain socket to the given host and port, returning null instead of throwing on any
     * Exception, such as an unknown host or a refused connection. Callers must check for null
     * before using the result.
     */
    public static Socket openSocket154(String param1, int param2) {
        try {
            return new Socket(param1, param2);
        } catch (Exception e) {
            return null;
        }
    }
}
