/*
 * Runs a background polling loop that fetches a message and an item catalogue from a server over
 * one text socket per attempt, and puts the results into shared game state. Every string it needs,
 * including the host, the charset, the expected reply and the separators, is rebuilt at run time
 * from the constants table and passed through StringDecoder. Each round waits, connects, sends the
 * request line until the server has accepted it, and reads a fixed sequence of lines. The static
 * running, authenticated and requestSent flags carry progress from one round to the next.
 * initStatics must run, as the static initializer does, before runLoop reads the table or the
 * items list.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds only static polling state plus three per-instance version numbers. The instance
 * constructors and fields take no part in runLoop, which works only on the static members below.
 */
public final class HandshakeClient {

    /**
     * These three version parts are set only by the constructors and are not read anywhere in this
     * class. A part that a constructor does not assign keeps its initial value of 0.
     */
    public int major = 0;
    public int minor = 0;
    public int patch = 0;
    /**
     * Keeps runLoop going. runLoop sets it from a table entry only after a full item load, and
     * clears() sets it to false. Setting it to false from another thread ends the loop at the next
     * check, after any round in progress has finished.
     */
    public static boolean running;
    /**
     * Set from the comparison of the server's first reply line with the expected decoded string.
     * While it is false, each round sends the request line again. Once true, later rounds skip the
     * send but still read and compare a reply.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries of the list line, in server order. runLoop only appends to it
     * and never clears it, so each successful read of that line adds more entries. initStatics
     * creates it, and clears() sets it to null, which makes any later append fail until
     * initStatics runs again.
     */
    public static ServerClient3 items;
    /**
     * Becomes true once the request line has been written. While it is false, each round calls
     * GameScreen2.beforeConnect before sleeping, so that hook runs on every round until the first
     * request goes out and then stops.
     */
    public static boolean requestSent;
    /**
     * A lookup table of 124 ints that supplies the array lengths, indices and byte values for
     * every string runLoop rebuilds, plus the port and some flags. Filled by initConstants and set
     * to null by clears(). Any read while it is null throws NullPointerException.
     */
    private static int[] constants;

    static {
        // Static.regClass runs first, and then initStatics fills the table and creates the items
        // list. Both run once, when the class is first initialized, so runLoop can depend on the
        // table without setting it up itself.
        Static.regClass(4);
        initStatics();
    }

    /**
     * Stores major, minor and patch from the matching arguments. Only these three fields change,
     * and the fourth argument is not assigned to any field.
     */
    public HandshakeClient(int major, int minor, int patch, int build) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /**
     * Sets only major and minor, so patch keeps its field initializer value of 0.
     */
    public HandshakeClient(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    // Polls the server until the item data has been loaded successfully.
    public static void runLoop() {
        // The ternary turns the static flag into 1 or 0 for isNonZero, so this is the same as
        // testing running directly. The flag is read again before every round.
        while (isNonZero(running ? 1 : 0)) {
            poll: {
                try {
                    // Calls the GameScreen2 hook before each connection attempt until a request
                    // has been sent. Because it comes before the sleep and the connect, a failed
                    // connect still leads to another call on the next round.
                    if (isZero(requestSent ? 1 : 0)) {
                        GameScreen2.beforeConnect();
                    }
                    // Waits 3120 ms before every attempt, including the first, which spaces out
                    // retries after failures. An interrupt during this sleep raises
                    // InterruptedException, which the outer handler turns into a clean exit from
                    // runLoop.
                    Thread.sleep(3120L);
                    // Each rebuilt string starts from a byte array whose length and every slot
                    // come from the table. In each pair of assignments, one slot gets constants[1]
                    // and the next gets the byte that varies, so the same index list repeats for
                    // every string. The key built here is paired with the data array below.
                    byte[] hostKeyBytes = new byte[constants[0]];
                    hostKeyBytes[constants[1]] = (byte) constants[1];
                    hostKeyBytes[constants[2]] = (byte) constants[3];
                    hostKeyBytes[constants[4]] = (byte) constants[1];
                    hostKeyBytes[constants[5]] = (byte) constants[6];
                    hostKeyBytes[constants[7]] = (byte) constants[1];
                    hostKeyBytes[constants[8]] = (byte) constants[9];
                    hostKeyBytes[constants[10]] = (byte) constants[1];
                    hostKeyBytes[constants[11]] = (byte) constants[12];
                    hostKeyBytes[constants[13]] = (byte) constants[1];
                    hostKeyBytes[constants[14]] = (byte) constants[15];
                    hostKeyBytes[constants[16]] = (byte) constants[1];
                    hostKeyBytes[constants[17]] = (byte) constants[18];
                    hostKeyBytes[constants[19]] = (byte) constants[1];
                    hostKeyBytes[constants[20]] = (byte) constants[18];
                    hostKeyBytes[constants[21]] = (byte) constants[1];
                    hostKeyBytes[constants[22]] = (byte) constants[23];
                    // StringDecoder.fromBytes turns the key array into a String. That String then
                    // goes to StringDecoder.decode as the first argument, with the data array's
                    // String as the second.
                    String hostKey = StringDecoder.fromBytes(hostKeyBytes);
                    // The host data array gets its length from constants[12] and its slots from
                    // the same alternating pattern. It runs further down the index list than the
                    // key array does, so it can hold more bytes than the key.
                    byte[] hostBytes = new byte[constants[12]];
                    hostBytes[constants[1]] = (byte) constants[1];
                    hostBytes[constants[2]] = (byte) constants[24];
                    hostBytes[constants[4]] = (byte) constants[1];
                    hostBytes[constants[5]] = (byte) constants[25];
                    hostBytes[constants[7]] = (byte) constants[1];
                    hostBytes[constants[8]] = (byte) constants[26];
                    hostBytes[constants[10]] = (byte) constants[1];
                    hostBytes[constants[11]] = (byte) constants[27];
                    hostBytes[constants[13]] = (byte) constants[1];
                    hostBytes[constants[14]] = (byte) constants[28];
                    hostBytes[constants[16]] = (byte) constants[1];
                    hostBytes[constants[17]] = (byte) constants[29];
                    hostBytes[constants[19]] = (byte) constants[1];
                    hostBytes[constants[20]] = (byte) constants[30];
                    hostBytes[constants[21]] = (byte) constants[1];
                    hostBytes[constants[22]] = (byte) constants[23];
                    hostBytes[constants[0]] = (byte) constants[1];
                    hostBytes[constants[31]] = (byte) constants[15];
                    hostBytes[constants[32]] = (byte) constants[1];
                    hostBytes[constants[33]] = (byte) constants[3];
                    hostBytes[constants[34]] = (byte) constants[1];
                    hostBytes[constants[35]] = (byte) constants[36];
                    hostBytes[constants[37]] = (byte) constants[1];
                    hostBytes[constants[38]] = (byte) constants[39];
                    hostBytes[constants[40]] = (byte) constants[1];
                    hostBytes[constants[41]] = (byte) constants[42];
                    hostBytes[constants[43]] = (byte) constants[1];
                    hostBytes[constants[44]] = (byte) constants[36];
                    hostBytes[constants[45]] = (byte) constants[1];
                    hostBytes[constants[46]] = (byte) constants[47];
                    hostBytes[constants[48]] = (byte) constants[1];
                    hostBytes[constants[49]] = (byte) constants[50];
                    hostBytes[constants[51]] = (byte) constants[1];
                    hostBytes[constants[52]] = (byte) constants[53];
                    hostBytes[constants[54]] = (byte) constants[1];
                    hostBytes[constants[55]] = (byte) constants[28];
                    hostBytes[constants[56]] = (byte) constants[1];
                    hostBytes[constants[57]] = (byte) constants[42];
                    hostBytes[constants[58]] = (byte) constants[1];
                    hostBytes[constants[59]] = (byte) constants[6];
                    hostBytes[constants[60]] = (byte) constants[1];
                    hostBytes[constants[61]] = (byte) constants[36];
                    hostBytes[constants[62]] = (byte) constants[1];
                    hostBytes[constants[50]] = (byte) constants[27];
                    hostBytes[constants[63]] = (byte) constants[1];
                    hostBytes[constants[64]] = (byte) constants[65];
                    hostBytes[constants[66]] = (byte) constants[1];
                    hostBytes[constants[67]] = (byte) constants[65];
                    // The connection host is the result of decode on the key and data strings. It
                    // is rebuilt on every round and is not cached between attempts.
                    String host = StringDecoder.decode(hostKey, StringDecoder.fromBytes(hostBytes));
                    // The port comes from table entry 68 and is read fresh on each round, like
                    // every other value in the table.
                    int port = constants[68];
                    connection: {
                        try {
                            // The socket comes from SocketFactory.open. Every failure from this
                            // point on, whether in connecting, I/O or parsing a reply, is caught
                            // by the connectError handler, except for an Error, which passes
                            // through both handlers and ends runLoop.
                            Socket socket = SocketFactory.open(host, port);
                            // Records the first Throwable raised while using the socket. The
                            // handlers below use it so that a failure while closing is attached to
                            // that first error as a suppressed exception and does not replace it.
                            Throwable primary = null;
                            try {
                                try {
                                    // The writer and reader both wrap this socket's streams.
                                    // Closing the socket is therefore the only cleanup needed, and
                                    // neither stream is closed on its own.
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Key array for the output charset name. It uses exactly the
                                    // same table entries as the input charset key further down, so
                                    // both calls to decode receive the same arguments.
                                    byte[] outCharsetKeyBytes = new byte[constants[0]];
                                    outCharsetKeyBytes[constants[1]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[2]] = (byte) constants[18];
                                    outCharsetKeyBytes[constants[4]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[5]] = (byte) constants[69];
                                    outCharsetKeyBytes[constants[7]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[8]] = (byte) constants[70];
                                    outCharsetKeyBytes[constants[10]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[11]] = (byte) constants[18];
                                    outCharsetKeyBytes[constants[13]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[14]] = (byte) constants[12];
                                    outCharsetKeyBytes[constants[16]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[17]] = (byte) constants[18];
                                    outCharsetKeyBytes[constants[19]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[20]] = (byte) constants[6];
                                    outCharsetKeyBytes[constants[21]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[22]] = (byte) constants[71];
                                    String outCharsetKey = StringDecoder.fromBytes(outCharsetKeyBytes);
                                    byte[] outCharsetBytes = new byte[constants[40]];
                                    outCharsetBytes[constants[1]] = (byte) constants[1];
                                    outCharsetBytes[constants[2]] = (byte) constants[50];
                                    outCharsetBytes[constants[4]] = (byte) constants[1];
                                    outCharsetBytes[constants[5]] = (byte) constants[72];
                                    outCharsetBytes[constants[7]] = (byte) constants[1];
                                    outCharsetBytes[constants[8]] = (byte) constants[73];
                                    outCharsetBytes[constants[10]] = (byte) constants[1];
                                    outCharsetBytes[constants[11]] = (byte) constants[70];
                                    outCharsetBytes[constants[13]] = (byte) constants[1];
                                    outCharsetBytes[constants[14]] = (byte) constants[74];
                                    outCharsetBytes[constants[16]] = (byte) constants[1];
                                    outCharsetBytes[constants[17]] = (byte) constants[75];
                                    outCharsetBytes[constants[19]] = (byte) constants[1];
                                    outCharsetBytes[constants[20]] = (byte) constants[15];
                                    outCharsetBytes[constants[21]] = (byte) constants[1];
                                    outCharsetBytes[constants[22]] = (byte) constants[76];
                                    outCharsetBytes[constants[0]] = (byte) constants[1];
                                    outCharsetBytes[constants[31]] = (byte) constants[77];
                                    outCharsetBytes[constants[32]] = (byte) constants[1];
                                    outCharsetBytes[constants[33]] = (byte) constants[53];
                                    outCharsetBytes[constants[34]] = (byte) constants[1];
                                    outCharsetBytes[constants[35]] = (byte) constants[78];
                                    outCharsetBytes[constants[37]] = (byte) constants[1];
                                    outCharsetBytes[constants[38]] = (byte) constants[65];
                                    // The second PrintWriter argument is constants[2] != 0. That
                                    // entry is " ".length(), which is 1, so auto-flush is on and
                                    // println pushes the request line onto the socket at once,
                                    // with no explicit flush.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.decode(outCharsetKey, StringDecoder.fromBytes(outCharsetBytes))), constants[2] != 0);
                                    // Input side of the same socket. The reader built below has a
                                    // charset built from the same entries as the writer's.
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] inCharsetKeyBytes = new byte[constants[0]];
                                    inCharsetKeyBytes[constants[1]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[2]] = (byte) constants[18];
                                    inCharsetKeyBytes[constants[4]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[5]] = (byte) constants[69];
                                    inCharsetKeyBytes[constants[7]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[8]] = (byte) constants[70];
                                    inCharsetKeyBytes[constants[10]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[11]] = (byte) constants[18];
                                    inCharsetKeyBytes[constants[13]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[14]] = (byte) constants[12];
                                    inCharsetKeyBytes[constants[16]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[17]] = (byte) constants[18];
                                    inCharsetKeyBytes[constants[19]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[20]] = (byte) constants[6];
                                    inCharsetKeyBytes[constants[21]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[22]] = (byte) constants[71];
                                    String inCharsetKey = StringDecoder.fromBytes(inCharsetKeyBytes);
                                    byte[] inCharsetBytes = new byte[constants[40]];
                                    inCharsetBytes[constants[1]] = (byte) constants[1];
                                    inCharsetBytes[constants[2]] = (byte) constants[50];
                                    inCharsetBytes[constants[4]] = (byte) constants[1];
                                    inCharsetBytes[constants[5]] = (byte) constants[72];
                                    inCharsetBytes[constants[7]] = (byte) constants[1];
                                    inCharsetBytes[constants[8]] = (byte) constants[73];
                                    inCharsetBytes[constants[10]] = (byte) constants[1];
                                    inCharsetBytes[constants[11]] = (byte) constants[70];
                                    inCharsetBytes[constants[13]] = (byte) constants[1];
                                    inCharsetBytes[constants[14]] = (byte) constants[74];
                                    inCharsetBytes[constants[16]] = (byte) constants[1];
                                    inCharsetBytes[constants[17]] = (byte) constants[75];
                                    inCharsetBytes[constants[19]] = (byte) constants[1];
                                    inCharsetBytes[constants[20]] = (byte) constants[15];
                                    inCharsetBytes[constants[21]] = (byte) constants[1];
                                    inCharsetBytes[constants[22]] = (byte) constants[76];
                                    inCharsetBytes[constants[0]] = (byte) constants[1];
                                    inCharsetBytes[constants[31]] = (byte) constants[77];
                                    inCharsetBytes[constants[32]] = (byte) constants[1];
                                    inCharsetBytes[constants[33]] = (byte) constants[53];
                                    inCharsetBytes[constants[34]] = (byte) constants[1];
                                    inCharsetBytes[constants[35]] = (byte) constants[78];
                                    inCharsetBytes[constants[37]] = (byte) constants[1];
                                    inCharsetBytes[constants[38]] = (byte) constants[65];
                                    // BufferedReader gives line-based reads. Every server field in
                                    // this protocol is one line, read in a fixed order, so a
                                    // missing line or an extra line shifts every field that comes
                                    // after it.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.decode(inCharsetKey, StringDecoder.fromBytes(inCharsetBytes))));
                                    // The request is sent only while not authenticated. After a
                                    // successful check, later rounds connect and read a reply
                                    // without sending anything first.
                                    if (isZero(HandshakeClient.authenticated ? 1 : 0)) {
                                        writer.println(ClientInfo.requestLine);
                                        // Set from constants[2], which is 1, so after the first
                                        // write requestSent stays true and beforeConnect is no
                                        // longer called on later rounds.
                                        requestSent = constants[2] != 0;
                                    }
                                    // If the server closes the stream before sending a line,
                                    // readLine returns null and trim throws NullPointerException.
                                    // That exception reaches the connectError handler, which shows
                                    // the connection message, and the round ends.
                                    String response = reader.readLine().trim();
                                    // The key and data arrays built here give the exact reply line
                                    // that counts as acceptance. The comparison below is
                                    // case-sensitive and compares against the trimmed line, so
                                    // leading or trailing spaces from the server are ignored.
                                    byte[] okKeyBytes = new byte[constants[0]];
                                    okKeyBytes[constants[1]] = (byte) constants[1];
                                    okKeyBytes[constants[2]] = (byte) constants[23];
                                    okKeyBytes[constants[4]] = (byte) constants[1];
                                    okKeyBytes[constants[5]] = (byte) constants[9];
                                    okKeyBytes[constants[7]] = (byte) constants[1];
                                    okKeyBytes[constants[8]] = (byte) constants[15];
                                    okKeyBytes[constants[10]] = (byte) constants[1];
                                    okKeyBytes[constants[11]] = (byte) constants[23];
                                    okKeyBytes[constants[13]] = (byte) constants[1];
                                    okKeyBytes[constants[14]] = (byte) constants[9];
                                    okKeyBytes[constants[16]] = (byte) constants[1];
                                    okKeyBytes[constants[17]] = (byte) constants[47];
                                    okKeyBytes[constants[19]] = (byte) constants[1];
                                    okKeyBytes[constants[20]] = (byte) constants[79];
                                    okKeyBytes[constants[21]] = (byte) constants[1];
                                    okKeyBytes[constants[22]] = (byte) constants[18];
                                    String okKey = StringDecoder.fromBytes(okKeyBytes);
                                    byte[] okBytes = new byte[constants[40]];
                                    okBytes[constants[1]] = (byte) constants[1];
                                    okBytes[constants[2]] = (byte) constants[80];
                                    okBytes[constants[4]] = (byte) constants[1];
                                    okBytes[constants[5]] = (byte) constants[42];
                                    okBytes[constants[7]] = (byte) constants[1];
                                    okBytes[constants[8]] = (byte) constants[81];
                                    okBytes[constants[10]] = (byte) constants[1];
                                    okBytes[constants[11]] = (byte) constants[26];
                                    okBytes[constants[13]] = (byte) constants[1];
                                    okBytes[constants[14]] = (byte) constants[81];
                                    okBytes[constants[16]] = (byte) constants[1];
                                    okBytes[constants[17]] = (byte) constants[29];
                                    okBytes[constants[19]] = (byte) constants[1];
                                    okBytes[constants[20]] = (byte) constants[72];
                                    okBytes[constants[21]] = (byte) constants[1];
                                    okBytes[constants[22]] = (byte) constants[82];
                                    okBytes[constants[0]] = (byte) constants[1];
                                    okBytes[constants[31]] = (byte) constants[77];
                                    okBytes[constants[32]] = (byte) constants[1];
                                    okBytes[constants[33]] = (byte) constants[83];
                                    okBytes[constants[34]] = (byte) constants[1];
                                    okBytes[constants[35]] = (byte) constants[27];
                                    okBytes[constants[37]] = (byte) constants[1];
                                    okBytes[constants[38]] = (byte) constants[65];
                                    // This comparison alone decides authenticated. A non-matching
                                    // reply also resets it to false, so the next round sends the
                                    // request line again.
                                    HandshakeClient.authenticated = response.equals(StringDecoder.decode(okKey, StringDecoder.fromBytes(okBytes)));
                                    // On acceptance, the server is expected to send, in order: a
                                    // title line, a line count, that many body lines, a footer
                                    // line, an item data line and a list line. Any other reply
                                    // takes the else branch.
                                    if (isNonZero(HandshakeClient.authenticated ? 1 : 0)) {
                                        // The title is taken as given, without trimming, and is
                                        // stored as the first of three board entries.
                                        String title = reader.readLine();
                                        // A count that is not an integer throws
                                        // NumberFormatException, which the connectError handler
                                        // reports as a connection failure. A count of zero or less
                                        // skips the body loop, and the body becomes an empty
                                        // string.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // StringBuffer.append returns the same buffer, so bodyPart
                                        // below is this same object. Appending the separator to
                                        // bodyPart therefore adds it to body.
                                        StringBuffer body = new StringBuffer();
                                        // The body line loop starts its index at table entry 1 and
                                        // reads lines until the index reaches lineCount.
                                        int lineIndex = constants[1];
                                        while (isLess(lineIndex, lineCount)) {
                                            // Each body line is appended exactly as read. A null
                                            // from readLine is appended as the text "null" and
                                            // does not throw an exception.
                                            StringBuffer bodyPart = body.append(reader.readLine());
                                            // The separator's key and data arrays are rebuilt on
                                            // every pass through the loop, so a body of n lines
                                            // decodes the separator n times.
                                            byte[] breakKeyBytes = new byte[constants[0]];
                                            breakKeyBytes[constants[1]] = (byte) constants[1];
                                            breakKeyBytes[constants[2]] = (byte) constants[12];
                                            breakKeyBytes[constants[4]] = (byte) constants[1];
                                            breakKeyBytes[constants[5]] = (byte) constants[6];
                                            breakKeyBytes[constants[7]] = (byte) constants[1];
                                            breakKeyBytes[constants[8]] = (byte) constants[9];
                                            breakKeyBytes[constants[10]] = (byte) constants[1];
                                            breakKeyBytes[constants[11]] = (byte) constants[69];
                                            breakKeyBytes[constants[13]] = (byte) constants[1];
                                            breakKeyBytes[constants[14]] = (byte) constants[3];
                                            breakKeyBytes[constants[16]] = (byte) constants[1];
                                            breakKeyBytes[constants[17]] = (byte) constants[79];
                                            breakKeyBytes[constants[19]] = (byte) constants[1];
                                            breakKeyBytes[constants[20]] = (byte) constants[6];
                                            breakKeyBytes[constants[21]] = (byte) constants[1];
                                            breakKeyBytes[constants[22]] = (byte) constants[84];
                                            String breakKey = StringDecoder.fromBytes(breakKeyBytes);
                                            byte[] breakBytes = new byte[constants[40]];
                                            breakBytes[constants[1]] = (byte) constants[1];
                                            breakBytes[constants[2]] = (byte) constants[25];
                                            breakBytes[constants[4]] = (byte) constants[1];
                                            breakBytes[constants[5]] = (byte) constants[85];
                                            breakBytes[constants[7]] = (byte) constants[1];
                                            breakBytes[constants[8]] = (byte) constants[70];
                                            breakBytes[constants[10]] = (byte) constants[1];
                                            breakBytes[constants[11]] = (byte) constants[86];
                                            breakBytes[constants[13]] = (byte) constants[1];
                                            breakBytes[constants[14]] = (byte) constants[79];
                                            breakBytes[constants[16]] = (byte) constants[1];
                                            breakBytes[constants[17]] = (byte) constants[87];
                                            breakBytes[constants[19]] = (byte) constants[1];
                                            breakBytes[constants[20]] = (byte) constants[76];
                                            breakBytes[constants[21]] = (byte) constants[1];
                                            breakBytes[constants[22]] = (byte) constants[28];
                                            breakBytes[constants[0]] = (byte) constants[1];
                                            breakBytes[constants[31]] = (byte) constants[74];
                                            breakBytes[constants[32]] = (byte) constants[1];
                                            breakBytes[constants[33]] = (byte) constants[47];
                                            breakBytes[constants[34]] = (byte) constants[1];
                                            breakBytes[constants[35]] = (byte) constants[88];
                                            breakBytes[constants[37]] = (byte) constants[1];
                                            breakBytes[constants[38]] = (byte) constants[65];
                                            // The decoded separator follows every body line,
                                            // including the last. For example, with a count of 2
                                            // and the lines A and B, body ends as A, separator, B,
                                            // separator.
                                            bodyPart.append(StringDecoder.decode(breakKey, StringDecoder.fromBytes(breakBytes)));
                                            "".length();
                                            // The index moves by one per line read, so the loop
                                            // reads exactly lineCount lines, provided the count is
                                            // not negative.
                                            lineIndex++;
                                            "".length();
                                            if (" ".length() == " ".length() << " ".length()) {
                                                return;
                                            }
                                        }
                                        // The footer line is read right after the last body line.
                                        // It is stored as is, like the title.
                                        String footer = reader.readLine();
                                        // Three entries are appended in the order title, body,
                                        // footer. Code that reads MessageBoard.entries relies on
                                        // this order, and repeated successful rounds append
                                        // further triples.
                                        MessageBoard.entries.addElement(title);
                                        MessageBoard.entries.addElement(body.toString());
                                        MessageBoard.entries.addElement(footer);
                                        // The item data line is read before the list line, even
                                        // though the list is processed first. Swapping these two
                                        // reads would feed each parser the other line's text.
                                        String itemData = reader.readLine();
                                        String listData = reader.readLine();
                                        // The list separator is built from the same table entries
                                        // as the row separator used later for itemData, so both
                                        // splits get the same decode arguments.
                                        byte[] listSepKeyBytes = new byte[constants[0]];
                                        listSepKeyBytes[constants[1]] = (byte) constants[1];
                                        listSepKeyBytes[constants[2]] = (byte) constants[70];
                                        listSepKeyBytes[constants[4]] = (byte) constants[1];
                                        listSepKeyBytes[constants[5]] = (byte) constants[12];
                                        listSepKeyBytes[constants[7]] = (byte) constants[1];
                                        listSepKeyBytes[constants[8]] = (byte) constants[18];
                                        listSepKeyBytes[constants[10]] = (byte) constants[1];
                                        listSepKeyBytes[constants[11]] = (byte) constants[53];
                                        listSepKeyBytes[constants[13]] = (byte) constants[1];
                                        listSepKeyBytes[constants[14]] = (byte) constants[12];
                                        listSepKeyBytes[constants[16]] = (byte) constants[1];
                                        listSepKeyBytes[constants[17]] = (byte) constants[47];
                                        listSepKeyBytes[constants[19]] = (byte) constants[1];
                                        listSepKeyBytes[constants[20]] = (byte) constants[89];
                                        listSepKeyBytes[constants[21]] = (byte) constants[1];
                                        listSepKeyBytes[constants[22]] = (byte) constants[3];
                                        String listSepKey = StringDecoder.fromBytes(listSepKeyBytes);
                                        byte[] listSepBytes = new byte[constants[40]];
                                        listSepBytes[constants[1]] = (byte) constants[1];
                                        listSepBytes[constants[2]] = (byte) constants[18];
                                        listSepBytes[constants[4]] = (byte) constants[1];
                                        listSepBytes[constants[5]] = (byte) constants[80];
                                        listSepBytes[constants[7]] = (byte) constants[1];
                                        listSepBytes[constants[8]] = (byte) constants[75];
                                        listSepBytes[constants[10]] = (byte) constants[1];
                                        listSepBytes[constants[11]] = (byte) constants[28];
                                        listSepBytes[constants[13]] = (byte) constants[1];
                                        listSepBytes[constants[14]] = (byte) constants[90];
                                        listSepBytes[constants[16]] = (byte) constants[1];
                                        listSepBytes[constants[17]] = (byte) constants[18];
                                        listSepBytes[constants[19]] = (byte) constants[1];
                                        listSepBytes[constants[20]] = (byte) constants[30];
                                        listSepBytes[constants[21]] = (byte) constants[1];
                                        listSepBytes[constants[22]] = (byte) constants[91];
                                        listSepBytes[constants[0]] = (byte) constants[1];
                                        listSepBytes[constants[31]] = (byte) constants[53];
                                        listSepBytes[constants[32]] = (byte) constants[1];
                                        listSepBytes[constants[33]] = (byte) constants[25];
                                        listSepBytes[constants[34]] = (byte) constants[1];
                                        listSepBytes[constants[35]] = (byte) constants[27];
                                        listSepBytes[constants[37]] = (byte) constants[1];
                                        listSepBytes[constants[38]] = (byte) constants[65];
                                        // TextUtil.split breaks the list line into entries. The
                                        // results are trimmed one by one below, not here.
                                        String[] listEntries = TextUtil.split(listData, StringDecoder.decode(listSepKey, StringDecoder.fromBytes(listSepBytes)));
                                        // Walks every split entry in order, starting at table
                                        // entry 1.
                                        int entryIndex = constants[1];
                                        while (isLess(entryIndex, listEntries.length)) {
                                            // Only trimmed entries reach items. This happens
                                            // before the item table is parsed, so a later item
                                            // parse failure leaves these entries in place.
                                            items.addElement(listEntries[entryIndex].trim());
                                            entryIndex++;
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) == 0) {
                                                return;
                                            }
                                        }
                                        // GameScreen2.current is cleared before the item table is
                                        // replaced. This happens even if the parse below fails and
                                        // the old table is left half replaced.
                                        GameScreen2.current = null;
                                        itemLoad: {
                                            // Any exception during item parsing or the refresh
                                            // calls is caught here and not passed on, so the
                                            // socket still closes on the normal path and running
                                            // stays set, which means another full round is
                                            // attempted.
                                            try {
                                                // Row separator for itemData, built from the same
                                                // entries as the list separator above.
                                                byte[] rowSepKeyBytes = new byte[constants[0]];
                                                rowSepKeyBytes[constants[1]] = (byte) constants[1];
                                                rowSepKeyBytes[constants[2]] = (byte) constants[70];
                                                rowSepKeyBytes[constants[4]] = (byte) constants[1];
                                                rowSepKeyBytes[constants[5]] = (byte) constants[12];
                                                rowSepKeyBytes[constants[7]] = (byte) constants[1];
                                                rowSepKeyBytes[constants[8]] = (byte) constants[18];
                                                rowSepKeyBytes[constants[10]] = (byte) constants[1];
                                                rowSepKeyBytes[constants[11]] = (byte) constants[53];
                                                rowSepKeyBytes[constants[13]] = (byte) constants[1];
                                                rowSepKeyBytes[constants[14]] = (byte) constants[12];
                                                rowSepKeyBytes[constants[16]] = (byte) constants[1];
                                                rowSepKeyBytes[constants[17]] = (byte) constants[47];
                                                rowSepKeyBytes[constants[19]] = (byte) constants[1];
                                                rowSepKeyBytes[constants[20]] = (byte) constants[89];
                                                rowSepKeyBytes[constants[21]] = (byte) constants[1];
                                                rowSepKeyBytes[constants[22]] = (byte) constants[3];
                                                String rowSepKey = StringDecoder.fromBytes(rowSepKeyBytes);
                                                byte[] rowSepBytes = new byte[constants[40]];
                                                rowSepBytes[constants[1]] = (byte) constants[1];
                                                rowSepBytes[constants[2]] = (byte) constants[18];
                                                rowSepBytes[constants[4]] = (byte) constants[1];
                                                rowSepBytes[constants[5]] = (byte) constants[80];
                                                rowSepBytes[constants[7]] = (byte) constants[1];
                                                rowSepBytes[constants[8]] = (byte) constants[75];
                                                rowSepBytes[constants[10]] = (byte) constants[1];
                                                rowSepBytes[constants[11]] = (byte) constants[28];
                                                rowSepBytes[constants[13]] = (byte) constants[1];
                                                rowSepBytes[constants[14]] = (byte) constants[90];
                                                rowSepBytes[constants[16]] = (byte) constants[1];
                                                rowSepBytes[constants[17]] = (byte) constants[18];
                                                rowSepBytes[constants[19]] = (byte) constants[1];
                                                rowSepBytes[constants[20]] = (byte) constants[30];
                                                rowSepBytes[constants[21]] = (byte) constants[1];
                                                rowSepBytes[constants[22]] = (byte) constants[91];
                                                rowSepBytes[constants[0]] = (byte) constants[1];
                                                rowSepBytes[constants[31]] = (byte) constants[53];
                                                rowSepBytes[constants[32]] = (byte) constants[1];
                                                rowSepBytes[constants[33]] = (byte) constants[25];
                                                rowSepBytes[constants[34]] = (byte) constants[1];
                                                rowSepBytes[constants[35]] = (byte) constants[27];
                                                rowSepBytes[constants[37]] = (byte) constants[1];
                                                rowSepBytes[constants[38]] = (byte) constants[65];
                                                // One split element per item row. A blank itemData
                                                // line still yields whatever TextUtil.split returns,
                                                // and each resulting row is parsed below.
                                                String[] rows = TextUtil.split(itemData, StringDecoder.decode(rowSepKey, StringDecoder.fromBytes(rowSepBytes)));
                                                // The five parallel arrays are replaced with new
                                                // ones sized to the row count before any row is
                                                // parsed. If a row fails, the later slots stay null
                                                // or zero, and the previous table is already gone.
                                                ItemTable.names = new String[rows.length];
                                                ItemTable.texts = new String[rows.length];
                                                ItemTable.values = new short[rows.length];
                                                ItemTable.kinds = new byte[rows.length];
                                                ItemTable.indices = new int[rows.length];
                                                // The row index serves both as the position in every
                                                // parallel array and as the value stored in indices.
                                                int row = constants[1];
                                                while (isLess(row, rows.length)) {
                                                    // Each row is trimmed before it is split, so
                                                    // whitespace around a row does not end up in its
                                                    // first or last field.
                                                    String rowText = rows[row].trim();
                                                    // Field separator key. Like the other separators, it
                                                    // is rebuilt for every row.
                                                    byte[] fieldSepKeyBytes = new byte[constants[0]];
                                                    fieldSepKeyBytes[constants[1]] = (byte) constants[1];
                                                    fieldSepKeyBytes[constants[2]] = (byte) constants[92];
                                                    fieldSepKeyBytes[constants[4]] = (byte) constants[1];
                                                    fieldSepKeyBytes[constants[5]] = (byte) constants[79];
                                                    fieldSepKeyBytes[constants[7]] = (byte) constants[1];
                                                    fieldSepKeyBytes[constants[8]] = (byte) constants[69];
                                                    fieldSepKeyBytes[constants[10]] = (byte) constants[1];
                                                    fieldSepKeyBytes[constants[11]] = (byte) constants[89];
                                                    fieldSepKeyBytes[constants[13]] = (byte) constants[1];
                                                    fieldSepKeyBytes[constants[14]] = (byte) constants[12];
                                                    fieldSepKeyBytes[constants[16]] = (byte) constants[1];
                                                    fieldSepKeyBytes[constants[17]] = (byte) constants[79];
                                                    fieldSepKeyBytes[constants[19]] = (byte) constants[1];
                                                    fieldSepKeyBytes[constants[20]] = (byte) constants[15];
                                                    fieldSepKeyBytes[constants[21]] = (byte) constants[1];
                                                    fieldSepKeyBytes[constants[22]] = (byte) constants[23];
                                                    String fieldSepKey = StringDecoder.fromBytes(fieldSepKeyBytes);
                                                    byte[] fieldSepBytes = new byte[constants[40]];
                                                    fieldSepBytes[constants[1]] = (byte) constants[1];
                                                    fieldSepBytes[constants[2]] = (byte) constants[3];
                                                    fieldSepBytes[constants[4]] = (byte) constants[1];
                                                    fieldSepBytes[constants[5]] = (byte) constants[93];
                                                    fieldSepBytes[constants[7]] = (byte) constants[1];
                                                    fieldSepBytes[constants[8]] = (byte) constants[42];
                                                    fieldSepBytes[constants[10]] = (byte) constants[1];
                                                    fieldSepBytes[constants[11]] = (byte) constants[23];
                                                    fieldSepBytes[constants[13]] = (byte) constants[1];
                                                    fieldSepBytes[constants[14]] = (byte) constants[12];
                                                    fieldSepBytes[constants[16]] = (byte) constants[1];
                                                    fieldSepBytes[constants[17]] = (byte) constants[18];
                                                    fieldSepBytes[constants[19]] = (byte) constants[1];
                                                    fieldSepBytes[constants[20]] = (byte) constants[94];
                                                    fieldSepBytes[constants[21]] = (byte) constants[1];
                                                    fieldSepBytes[constants[22]] = (byte) constants[95];
                                                    fieldSepBytes[constants[0]] = (byte) constants[1];
                                                    fieldSepBytes[constants[31]] = (byte) constants[96];
                                                    fieldSepBytes[constants[32]] = (byte) constants[1];
                                                    fieldSepBytes[constants[33]] = (byte) constants[77];
                                                    fieldSepBytes[constants[34]] = (byte) constants[1];
                                                    fieldSepBytes[constants[35]] = (byte) constants[12];
                                                    fieldSepBytes[constants[37]] = (byte) constants[1];
                                                    fieldSepBytes[constants[38]] = (byte) constants[65];
                                                    // The fields array must reach the highest index
                                                    // taken below. A row with too few fields throws
                                                    // ArrayIndexOutOfBoundsException, which the
                                                    // itemError handler catches.
                                                    String[] fields = TextUtil.split(rowText, StringDecoder.decode(fieldSepKey, StringDecoder.fromBytes(fieldSepBytes)));
                                                    // Fields are taken by the table entries 1, 2, 4 and
                                                    // 5 into names, texts, values and kinds. The third
                                                    // and fourth fields must parse as short and byte, or
                                                    // NumberFormatException goes to the itemError
                                                    // handler.
                                                    ItemTable.names[row] = fields[constants[1]];
                                                    ItemTable.texts[row] = fields[constants[2]];
                                                    // Short.parseShort accepts only numbers from -32768
                                                    // to 32767, and Byte.parseByte only numbers from
                                                    // -128 to 127. A larger number, or text with spaces
                                                    // around it, fails the whole load.
                                                    ItemTable.values[row] = Short.parseShort(fields[constants[4]]);
                                                    ItemTable.kinds[row] = Byte.parseByte(fields[constants[5]]);
                                                    // indices starts as the identity mapping, with each
                                                    // slot holding its own row number, before
                                                    // ItemTable.rebuild runs.
                                                    ItemTable.indices[row] = row;
                                                    row++;
                                                    "".length();
                                                    if (-((0x6a ^ 0x5b) << (" ".length() << " ".length())
                                                            ^ "   ".length() << ("   ".length() << " ".length())) > 0) {
                                                        return;
                                                    }
                                                }
                                                // The refresh order is table rebuild, then the item
                                                // list, then the screen's items, then the menu. Each
                                                // step reads data that the earlier steps have
                                                // already updated.
                                                ItemTable.rebuild();
                                                ItemList.update();
                                                GameScreen2.reloadItems();
                                                GameScreen2.menu.refresh();
                                                // Reached only after every row has parsed and every
                                                // refresh call has returned. This is the only place
                                                // in runLoop that changes running, and it is set
                                                // from table entry 1.
                                                running = constants[1] != 0;
                                            } catch (Exception itemError) {
                                                // Builds the item error message from its own key and
                                                // a longer data array whose length is table entry
                                                // 97. It is shown once per failed load, and the
                                                // round then ends without changing running.
                                                byte[] itemErrorKeyBytes = new byte[constants[0]];
                                                itemErrorKeyBytes[constants[1]] = (byte) constants[1];
                                                itemErrorKeyBytes[constants[2]] = (byte) constants[18];
                                                itemErrorKeyBytes[constants[4]] = (byte) constants[1];
                                                itemErrorKeyBytes[constants[5]] = (byte) constants[47];
                                                itemErrorKeyBytes[constants[7]] = (byte) constants[1];
                                                itemErrorKeyBytes[constants[8]] = (byte) constants[69];
                                                itemErrorKeyBytes[constants[10]] = (byte) constants[1];
                                                itemErrorKeyBytes[constants[11]] = (byte) constants[47];
                                                itemErrorKeyBytes[constants[13]] = (byte) constants[1];
                                                itemErrorKeyBytes[constants[14]] = (byte) constants[71];
                                                itemErrorKeyBytes[constants[16]] = (byte) constants[1];
                                                itemErrorKeyBytes[constants[17]] = (byte) constants[23];
                                                itemErrorKeyBytes[constants[19]] = (byte) constants[1];
                                                itemErrorKeyBytes[constants[20]] = (byte) constants[3];
                                                itemErrorKeyBytes[constants[21]] = (byte) constants[1];
                                                itemErrorKeyBytes[constants[22]] = (byte) constants[18];
                                                String itemErrorKey = StringDecoder.fromBytes(itemErrorKeyBytes);
                                                byte[] itemErrorBytes = new byte[constants[97]];
                                                itemErrorBytes[constants[1]] = (byte) constants[1];
                                                itemErrorBytes[constants[2]] = (byte) constants[50];
                                                itemErrorBytes[constants[4]] = (byte) constants[1];
                                                itemErrorBytes[constants[5]] = (byte) constants[98];
                                                itemErrorBytes[constants[7]] = (byte) constants[1];
                                                itemErrorBytes[constants[8]] = (byte) constants[36];
                                                itemErrorBytes[constants[10]] = (byte) constants[1];
                                                itemErrorBytes[constants[11]] = (byte) constants[99];
                                                itemErrorBytes[constants[13]] = (byte) constants[1];
                                                itemErrorBytes[constants[14]] = (byte) constants[80];
                                                itemErrorBytes[constants[16]] = (byte) constants[1];
                                                itemErrorBytes[constants[17]] = (byte) constants[73];
                                                itemErrorBytes[constants[19]] = (byte) constants[1];
                                                itemErrorBytes[constants[20]] = (byte) constants[9];
                                                itemErrorBytes[constants[21]] = (byte) constants[1];
                                                itemErrorBytes[constants[22]] = (byte) constants[39];
                                                itemErrorBytes[constants[0]] = (byte) constants[1];
                                                itemErrorBytes[constants[31]] = (byte) constants[100];
                                                itemErrorBytes[constants[32]] = (byte) constants[1];
                                                itemErrorBytes[constants[33]] = (byte) constants[6];
                                                itemErrorBytes[constants[34]] = (byte) constants[1];
                                                itemErrorBytes[constants[35]] = (byte) constants[26];
                                                itemErrorBytes[constants[37]] = (byte) constants[1];
                                                itemErrorBytes[constants[38]] = (byte) constants[75];
                                                itemErrorBytes[constants[40]] = (byte) constants[1];
                                                itemErrorBytes[constants[41]] = (byte) constants[95];
                                                itemErrorBytes[constants[43]] = (byte) constants[1];
                                                itemErrorBytes[constants[44]] = (byte) constants[101];
                                                itemErrorBytes[constants[45]] = (byte) constants[1];
                                                itemErrorBytes[constants[46]] = (byte) constants[81];
                                                itemErrorBytes[constants[48]] = (byte) constants[1];
                                                itemErrorBytes[constants[49]] = (byte) constants[36];
                                                itemErrorBytes[constants[51]] = (byte) constants[1];
                                                itemErrorBytes[constants[52]] = (byte) constants[72];
                                                itemErrorBytes[constants[54]] = (byte) constants[1];
                                                itemErrorBytes[constants[55]] = (byte) constants[50];
                                                itemErrorBytes[constants[56]] = (byte) constants[1];
                                                itemErrorBytes[constants[57]] = (byte) constants[79];
                                                itemErrorBytes[constants[58]] = (byte) constants[1];
                                                itemErrorBytes[constants[59]] = (byte) constants[92];
                                                itemErrorBytes[constants[60]] = (byte) constants[1];
                                                itemErrorBytes[constants[61]] = (byte) constants[76];
                                                itemErrorBytes[constants[62]] = (byte) constants[1];
                                                itemErrorBytes[constants[50]] = (byte) constants[78];
                                                itemErrorBytes[constants[63]] = (byte) constants[1];
                                                itemErrorBytes[constants[64]] = (byte) constants[25];
                                                itemErrorBytes[constants[66]] = (byte) constants[1];
                                                itemErrorBytes[constants[67]] = (byte) constants[86];
                                                itemErrorBytes[constants[12]] = (byte) constants[1];
                                                itemErrorBytes[constants[6]] = (byte) constants[97];
                                                itemErrorBytes[constants[47]] = (byte) constants[1];
                                                itemErrorBytes[constants[18]] = (byte) constants[102];
                                                itemErrorBytes[constants[3]] = (byte) constants[1];
                                                itemErrorBytes[constants[53]] = (byte) constants[3];
                                                itemErrorBytes[constants[23]] = (byte) constants[1];
                                                itemErrorBytes[constants[79]] = (byte) constants[91];
                                                itemErrorBytes[constants[15]] = (byte) constants[1];
                                                itemErrorBytes[constants[84]] = (byte) constants[25];
                                                itemErrorBytes[constants[103]] = (byte) constants[1];
                                                itemErrorBytes[constants[104]] = (byte) constants[36];
                                                itemErrorBytes[constants[105]] = (byte) constants[1];
                                                itemErrorBytes[constants[65]] = (byte) constants[106];
                                                itemErrorBytes[constants[107]] = (byte) constants[1];
                                                itemErrorBytes[constants[108]] = (byte) constants[94];
                                                itemErrorBytes[constants[109]] = (byte) constants[1];
                                                itemErrorBytes[constants[95]] = (byte) constants[96];
                                                itemErrorBytes[constants[106]] = (byte) constants[1];
                                                itemErrorBytes[constants[93]] = (byte) constants[9];
                                                itemErrorBytes[constants[110]] = (byte) constants[1];
                                                itemErrorBytes[constants[24]] = (byte) constants[94];
                                                itemErrorBytes[constants[111]] = (byte) constants[1];
                                                itemErrorBytes[constants[102]] = (byte) constants[87];
                                                itemErrorBytes[constants[42]] = (byte) constants[1];
                                                itemErrorBytes[constants[73]] = (byte) constants[67];
                                                itemErrorBytes[constants[112]] = (byte) constants[1];
                                                itemErrorBytes[constants[113]] = (byte) constants[73];
                                                itemErrorBytes[constants[114]] = (byte) constants[1];
                                                itemErrorBytes[constants[26]] = (byte) constants[95];
                                                itemErrorBytes[constants[74]] = (byte) constants[1];
                                                itemErrorBytes[constants[77]] = (byte) constants[15];
                                                itemErrorBytes[constants[28]] = (byte) constants[1];
                                                itemErrorBytes[constants[82]] = (byte) constants[47];
                                                itemErrorBytes[constants[39]] = (byte) constants[1];
                                                itemErrorBytes[constants[30]] = (byte) constants[80];
                                                itemErrorBytes[constants[90]] = (byte) constants[1];
                                                itemErrorBytes[constants[88]] = (byte) constants[88];
                                                itemErrorBytes[constants[85]] = (byte) constants[1];
                                                itemErrorBytes[constants[115]] = (byte) constants[65];
                                                // The decoded message goes to the screen. The
                                                // exception object itself is neither printed nor
                                                // kept.
                                                GameScreen2.showMessage(StringDecoder.decode(itemErrorKey, StringDecoder.fromBytes(itemErrorBytes)));
                                                // Leaves the item load block. The code falls through
                                                // to the normal socket close, and the loop then
                                                // sleeps and tries another full round.
                                                break itemLoad;
                                            }
                                            "".length();
                                            if (" ".length() << " ".length() <= -" ".length()) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() == (((0x6b ^ 0x46) << " ".length()
                                                ^ (0xed ^ 0xac)) << " ".length() & ((0x4a ^ 0x6f
                                                ^ (0xda ^ 0xc5) << " ".length()) << " ".length() ^ -" ".length()))) {
                                            return;
                                        }
                                    } else {
                                        // A rejected reply is followed by one more line that is
                                        // shown to the user as is. If that line is missing, the
                                        // null result is passed to showMessage.
                                        GameScreen2.showMessage(reader.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    // Saves the first failure before it is rethrown, so the close
                                    // step below can attach a failure of its own to it.
                                    primary = thrown;
                                    throw thrown;
                                }
                            } catch (Throwable thrown) {
                                // Reached for any failure inside the socket block. The inner
                                // handler has already stored the failure in primary, so the socket
                                // is closed with any close error added as suppressed, and the
                                // original failure is then rethrown.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            // The close failure is kept on the original Throwable,
                                            // so the trace printed later shows both the first
                                            // error and the close error.
                                            primary.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() << " ".length() < 0) {
                                                return;
                                            }
                                            throw thrown;
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() < 0) {
                                            return;
                                        }
                                    } else {
                                        // Closes without suppression handling, for the case where
                                        // no earlier failure was recorded.
                                        socket.close();
                                    }
                                }
                                // The original failure carries on to the connectError handler,
                                // which prints it and shows the connection message.
                                throw thrown;
                            }
                            // Normal completion path. primary is set only by the failure handler,
                            // so here it is normally null and the socket is closed directly in the
                            // else branch.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primary.addSuppressed(closeError);
                                        "".length();
                                        if (-((0xc1 ^ 0xc4) << (" ".length() << (" ".length() << " ".length()))
                                                ^ (0x47 ^ 0x12)) >= 0) {
                                            return;
                                        }
                                        // After a close failure has been attached to primary, this
                                        // leaves the connection block, skipping any further close
                                        // attempt. The round then ends without showing a message.
                                        break connection;
                                    }
                                    "".length();
                                    if (" ".length() >= " ".length() << " ".length()) {
                                        return;
                                    }
                                } else {
                                    // If close throws IOException here, that exception reaches the
                                    // connectError handler and shows the connection message, even
                                    // though the exchange itself finished.
                                    socket.close();
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception connectError) {
                            // Prints the stack trace and then shows a decoded connection error
                            // message. Unlike an item failure, this also covers socket, I/O and
                            // reply format errors.
                            connectError.printStackTrace();
                            byte[] connectErrorKeyBytes = new byte[constants[0]];
                            connectErrorKeyBytes[constants[1]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[2]] = (byte) constants[84];
                            connectErrorKeyBytes[constants[4]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[5]] = (byte) constants[47];
                            connectErrorKeyBytes[constants[7]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[8]] = (byte) constants[3];
                            connectErrorKeyBytes[constants[10]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[11]] = (byte) constants[71];
                            connectErrorKeyBytes[constants[13]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[14]] = (byte) constants[89];
                            connectErrorKeyBytes[constants[16]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[17]] = (byte) constants[69];
                            connectErrorKeyBytes[constants[19]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[20]] = (byte) constants[53];
                            connectErrorKeyBytes[constants[21]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[22]] = (byte) constants[84];
                            String connectErrorKey = StringDecoder.fromBytes(connectErrorKeyBytes);
                            // The connection message data array has length table entry 101 and is
                            // filled in the same alternating pattern as every other rebuilt
                            // string.
                            byte[] connectErrorBytes = new byte[constants[101]];
                            connectErrorBytes[constants[1]] = (byte) constants[1];
                            connectErrorBytes[constants[2]] = (byte) constants[25];
                            connectErrorBytes[constants[4]] = (byte) constants[1];
                            connectErrorBytes[constants[5]] = (byte) constants[98];
                            connectErrorBytes[constants[7]] = (byte) constants[1];
                            connectErrorBytes[constants[8]] = (byte) constants[101];
                            connectErrorBytes[constants[10]] = (byte) constants[1];
                            connectErrorBytes[constants[11]] = (byte) constants[111];
                            connectErrorBytes[constants[13]] = (byte) constants[1];
                            connectErrorBytes[constants[14]] = (byte) constants[36];
                            connectErrorBytes[constants[16]] = (byte) constants[1];
                            connectErrorBytes[constants[17]] = (byte) constants[75];
                            connectErrorBytes[constants[19]] = (byte) constants[1];
                            connectErrorBytes[constants[20]] = (byte) constants[111];
                            connectErrorBytes[constants[21]] = (byte) constants[1];
                            connectErrorBytes[constants[22]] = (byte) constants[83];
                            connectErrorBytes[constants[0]] = (byte) constants[1];
                            connectErrorBytes[constants[31]] = (byte) constants[36];
                            connectErrorBytes[constants[32]] = (byte) constants[1];
                            connectErrorBytes[constants[33]] = (byte) constants[102];
                            connectErrorBytes[constants[34]] = (byte) constants[1];
                            connectErrorBytes[constants[35]] = (byte) constants[76];
                            connectErrorBytes[constants[37]] = (byte) constants[1];
                            connectErrorBytes[constants[38]] = (byte) constants[102];
                            connectErrorBytes[constants[40]] = (byte) constants[1];
                            connectErrorBytes[constants[41]] = (byte) constants[28];
                            connectErrorBytes[constants[43]] = (byte) constants[1];
                            connectErrorBytes[constants[44]] = (byte) constants[94];
                            connectErrorBytes[constants[45]] = (byte) constants[1];
                            connectErrorBytes[constants[46]] = (byte) constants[83];
                            connectErrorBytes[constants[48]] = (byte) constants[1];
                            connectErrorBytes[constants[49]] = (byte) constants[96];
                            connectErrorBytes[constants[51]] = (byte) constants[1];
                            connectErrorBytes[constants[52]] = (byte) constants[100];
                            connectErrorBytes[constants[54]] = (byte) constants[1];
                            connectErrorBytes[constants[55]] = (byte) constants[53];
                            connectErrorBytes[constants[56]] = (byte) constants[1];
                            connectErrorBytes[constants[57]] = (byte) constants[80];
                            connectErrorBytes[constants[58]] = (byte) constants[1];
                            connectErrorBytes[constants[59]] = (byte) constants[67];
                            connectErrorBytes[constants[60]] = (byte) constants[1];
                            connectErrorBytes[constants[61]] = (byte) constants[100];
                            connectErrorBytes[constants[62]] = (byte) constants[1];
                            connectErrorBytes[constants[50]] = (byte) constants[94];
                            connectErrorBytes[constants[63]] = (byte) constants[1];
                            connectErrorBytes[constants[64]] = (byte) constants[94];
                            connectErrorBytes[constants[66]] = (byte) constants[1];
                            connectErrorBytes[constants[67]] = (byte) constants[77];
                            connectErrorBytes[constants[12]] = (byte) constants[1];
                            connectErrorBytes[constants[6]] = (byte) constants[12];
                            connectErrorBytes[constants[47]] = (byte) constants[1];
                            connectErrorBytes[constants[18]] = (byte) constants[9];
                            connectErrorBytes[constants[3]] = (byte) constants[1];
                            connectErrorBytes[constants[53]] = (byte) constants[74];
                            connectErrorBytes[constants[23]] = (byte) constants[1];
                            connectErrorBytes[constants[79]] = (byte) constants[97];
                            connectErrorBytes[constants[15]] = (byte) constants[1];
                            connectErrorBytes[constants[84]] = (byte) constants[86];
                            connectErrorBytes[constants[103]] = (byte) constants[1];
                            connectErrorBytes[constants[104]] = (byte) constants[116];
                            connectErrorBytes[constants[105]] = (byte) constants[1];
                            connectErrorBytes[constants[65]] = (byte) constants[25];
                            connectErrorBytes[constants[107]] = (byte) constants[1];
                            connectErrorBytes[constants[108]] = (byte) constants[90];
                            connectErrorBytes[constants[109]] = (byte) constants[1];
                            connectErrorBytes[constants[95]] = (byte) constants[79];
                            connectErrorBytes[constants[106]] = (byte) constants[1];
                            connectErrorBytes[constants[93]] = (byte) constants[115];
                            connectErrorBytes[constants[110]] = (byte) constants[1];
                            connectErrorBytes[constants[24]] = (byte) constants[83];
                            connectErrorBytes[constants[111]] = (byte) constants[1];
                            connectErrorBytes[constants[102]] = (byte) constants[112];
                            connectErrorBytes[constants[42]] = (byte) constants[1];
                            connectErrorBytes[constants[73]] = (byte) constants[80];
                            connectErrorBytes[constants[112]] = (byte) constants[1];
                            connectErrorBytes[constants[113]] = (byte) constants[101];
                            connectErrorBytes[constants[114]] = (byte) constants[1];
                            connectErrorBytes[constants[26]] = (byte) constants[102];
                            connectErrorBytes[constants[74]] = (byte) constants[1];
                            connectErrorBytes[constants[77]] = (byte) constants[112];
                            connectErrorBytes[constants[28]] = (byte) constants[1];
                            connectErrorBytes[constants[82]] = (byte) constants[9];
                            connectErrorBytes[constants[39]] = (byte) constants[1];
                            connectErrorBytes[constants[30]] = (byte) constants[15];
                            connectErrorBytes[constants[90]] = (byte) constants[1];
                            connectErrorBytes[constants[88]] = (byte) constants[95];
                            connectErrorBytes[constants[85]] = (byte) constants[1];
                            connectErrorBytes[constants[115]] = (byte) constants[87];
                            connectErrorBytes[constants[97]] = (byte) constants[1];
                            connectErrorBytes[constants[117]] = (byte) constants[99];
                            connectErrorBytes[constants[72]] = (byte) constants[1];
                            connectErrorBytes[constants[118]] = (byte) constants[97];
                            connectErrorBytes[constants[119]] = (byte) constants[1];
                            connectErrorBytes[constants[120]] = (byte) constants[94];
                            connectErrorBytes[constants[121]] = (byte) constants[1];
                            connectErrorBytes[constants[122]] = (byte) constants[113];
                            connectErrorBytes[constants[123]] = (byte) constants[1];
                            connectErrorBytes[constants[69]] = (byte) constants[88];
                            connectErrorBytes[constants[9]] = (byte) constants[1];
                            connectErrorBytes[constants[89]] = (byte) constants[102];
                            connectErrorBytes[constants[70]] = (byte) constants[1];
                            connectErrorBytes[constants[92]] = (byte) constants[98];
                            connectErrorBytes[constants[71]] = (byte) constants[1];
                            connectErrorBytes[constants[27]] = (byte) constants[82];
                            connectErrorBytes[constants[25]] = (byte) constants[1];
                            connectErrorBytes[constants[99]] = (byte) constants[25];
                            connectErrorBytes[constants[91]] = (byte) constants[1];
                            connectErrorBytes[constants[78]] = (byte) constants[82];
                            connectErrorBytes[constants[80]] = (byte) constants[1];
                            connectErrorBytes[constants[76]] = (byte) constants[65];
                            connectErrorBytes[constants[116]] = (byte) constants[1];
                            connectErrorBytes[constants[87]] = (byte) constants[65];
                            // After showing the message, break poll skips the rest of the round.
                            // The loop then checks running and, if it is still set, sleeps and
                            // reconnects.
                            GameScreen2.showMessage(StringDecoder.decode(connectErrorKey, StringDecoder.fromBytes(connectErrorBytes)));
                            break poll;
                        }
                    }
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) == 0) {
                        return;
                    }
                } catch (Exception ignored) {
                    // An interrupt from the sleep restores the thread's interrupt flag and ends
                    // runLoop at once, leaving running unchanged.
                    if (ignored instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    // Any other exception that escapes a round, for example from beforeConnect or
                    // from reading the table after clears(), is printed, and the loop moves on to
                    // its next check of running.
                    ignored.printStackTrace();
                    "".length();
                    if ("   ".length() != "   ".length()) {
                        return;
                    }
                    // Skips the rest of the loop body and goes back to the running check, which
                    // behaves the same as falling through to it.
                    continue;
                }
            }
            "".length();
            if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
    }

    /**
     * Order matters here: the table is filled first, then a new, empty items list is created.
     * Calling this again after clears() restores the state that runLoop needs.
     */
    public static void initStatics() {
        initConstants();
        HandshakeClient.items = new ServerClient3();
    }

    /**
     * Opens a plain java.net.Socket to the given host and port. Any exception, such as an unknown
     * host or a refused connection, is swallowed, so callers must check for null.
     */
    public static Socket connect(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            // Returning null drops the cause of the failure. A caller can tell only that the
            // connection failed, not why.
            return null;
        }
    }

    // Lookup table of small integers used as indices and byte values above.
    private static void initConstants() {
        // Each entry is a fixed int worked out from integer literals and string lengths, where "
        // ".length() is 1 and "   ".length() is 3. The table is rebuilt in full on every call and
        // replaces any earlier array.
        constants = new int[124];
        // A worked example of the nested shifts: the inner " ".length() << " ".length() is 1 << 1
        // = 2, the next shift is 1 << 2 = 4, and the whole entry is 1 << 4 = 16.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (9 ^ 0x26 ^ (0xf ^ 0x10) << " ".length())
                & ((0x60 ^ 0x4b) << " ".length() ^ (0x6e ^ 0x29) ^ -" ".length());
        // This entry is 1. It is used as the PrintWriter auto-flush flag and as the value assigned
        // to requestSent.
        constants[2] = " ".length();
        constants[3] = (114 + 77 - 168 + 134 ^ (0xbc ^ 0xb5) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        // 1 << 1, which is 2. Together with entry 5, which is "   ".length() or 3, and entry 7,
        // which is 1 << 2 or 4, it is one of the index entries used by the alternating byte fills.
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x27 ^ 0x16;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = (0xb7 ^ 0xa0) << "   ".length() ^ 22 + 67 - 2 + 102;
        constants[9] = (60 + 17 - 10 + 86 ^ (0x29 ^ 0x3c) << "   ".length()) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = (0x9b ^ 0x84) << " ".length() ^ (0x67 ^ 0x5e);
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 5 ^ 0xc;
        constants[15] = ((3 ^ 0x56) << " ".length() ^ 8 + 92 - 21 + 94) << "   ".length();
        constants[16] = (0x81 ^ 0x84) << " ".length();
        constants[17] = 0xad ^ 0xa6;
        constants[18] = (0xab ^ 0xbc) << "   ".length() ^ 43 + 46 - 75 + 125;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0x83 ^ 0x8e) << (" ".length() << " ".length()) ^ (0x86 ^ 0xbf);
        constants[21] = (0x6a ^ 0x6d) << " ".length();
        constants[22] = 0x81 ^ 0x8e;
        constants[23] = (0x3a ^ 0x21) << " ".length();
        constants[24] = (0xde ^ 0xc1) << (" ".length() << " ".length()) ^ (0x7e ^ 0x47);
        constants[25] = (0x5a ^ 0x57) << "   ".length();
        constants[26] = 0x89 ^ 0xc4;
        constants[27] = (0x71 ^ 0x7a) << " ".length() ^ (5 ^ 0x74);
        constants[28] = ((0xdc ^ 0xc7) << " ".length() ^ (0x4b ^ 0x78)) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0xbe ^ 0xb7) << "   ".length() ^ (0x8b ^ 0xb6);
        constants[30] = 0xf1 ^ 0xa2;
        constants[31] = 121 + 6 - 65 + 79 ^ (0xd ^ 0x2a) << (" ".length() << " ".length());
        constants[32] = (139 + 139 - 244 + 109 ^ (1 ^ 0x42) << " ".length()) << " ".length();
        constants[33] = 0x1d ^ 0x16 ^ "   ".length() << "   ".length();
        constants[34] = (0xaf ^ 0xaa) << (" ".length() << " ".length());
        constants[35] = 0x3d ^ 0x56 ^ (0x97 ^ 0xa8) << " ".length();
        constants[36] = ((0x99 ^ 0x92) << (" ".length() << " ".length()) ^ (0x66 ^ 0x71)) << " ".length();
        constants[37] = (0xff ^ 0xbc ^ (0x64 ^ 0x6d) << "   ".length()) << " ".length();
        constants[38] = (0x6f ^ 0x48) << " ".length() ^ (3 ^ 0x5a);
        constants[39] = (0xa ^ 0x3b ^ "   ".length() << "   ".length()) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x57 ^ 0x4e;
        constants[42] = (0x4c ^ 0x45) << "   ".length();
        constants[43] = (0x1c ^ 0x45 ^ (0x25 ^ 0x30) << (" ".length() << " ".length())) << " ".length();
        constants[44] = 0xbd ^ 0xa6;
        constants[45] = ((0xdf ^ 0x82) << " ".length() ^ 143 + 76 - 53 + 23) << (" ".length() << " ".length());
        constants[46] = 0x58 ^ 0x79 ^ (0x60 ^ 0x6f) << (" ".length() << " ".length());
        constants[47] = ((0xb8 ^ 0xb3) << (" ".length() << (" ".length() << " ".length())) ^ 147 + 47 - 142 + 117)
                << " ".length();
        constants[48] = (0x65 ^ 0x12 ^ (0x57 ^ 0x58) << "   ".length()) << " ".length();
        constants[49] = 0x18 ^ 7;
        constants[50] = 0x5c ^ 0x77;
        constants[51] = " ".length() << (0x51 ^ 0x54);
        constants[52] = 0x5d ^ 0x7c;
        constants[53] = (0x48 ^ 0x15) << " ".length() ^ 114 + 121 - 126 + 34;
        constants[54] = (0x1d ^ 0xc) << " ".length();
        constants[55] = 0x10 ^ 0x33;
        constants[56] = ((0x40 ^ 0x4b) << "   ".length() ^ (0x13 ^ 0x42)) << (" ".length() << " ".length());
        constants[57] = 0x2f ^ 0xa;
        constants[58] = (0x4a ^ 0x29 ^ (0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[59] = (0x67 ^ 0x56) << " ".length() & ~((0xb ^ 0x3a) << " ".length()) ^ (0x3b ^ 0x1c);
        constants[60] = (0x1f ^ 0x1a) << "   ".length();
        constants[61] = 0x2a ^ 0x33 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[62] = (0x75 ^ 0x60) << " ".length();
        constants[63] = (0xb2 ^ 0xb9) << (" ".length() << " ".length());
        constants[64] = 0x68 ^ 0x7f ^ (0x98 ^ 0x85) << " ".length();
        constants[65] = 0x1d ^ 0x20;
        constants[66] = (0x30 ^ 0x27) << " ".length();
        constants[67] = 0xb9 ^ 0x96;
        // The port entry is a sum shifted left, with the shift count worked out from string
        // lengths in the same way as entry 0.
        constants[68] = 272 + 8 - 21 + 246 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 145 + 173 - 126 + 7 ^ (0x77 ^ 0x24) << " ".length();
        constants[70] = ((0x92 ^ 0x97) << (" ".length() << " ".length()) ^ (0x5b ^ 0x56)) << (" ".length() << " ".length());
        constants[71] = (0x2e ^ 0x1d) << " ".length();
        constants[72] = (0x6c ^ 0xf ^ (0x35 ^ 0x12) << " ".length()) << " ".length();
        constants[73] = (0x63 ^ 0x52) << " ".length() ^ (0x54 ^ 0x7f);
        constants[74] = (105 + 161 - 158 + 119 ^ (0x5c ^ 0x6d) << (" ".length() << " ".length())) << " ".length();
        constants[75] = (0x6f ^ 0x56) << " ".length();
        constants[76] = 0x35 ^ 0x58;
        constants[77] = (0x46 ^ 0x43) << (" ".length() << " ".length()) ^ (0x36 ^ 0x6d);
        constants[78] = 0x4b ^ 0x20;
        constants[79] = 0x48 ^ 0x7f;
        constants[80] = (0x82 ^ 0x99) << (" ".length() << " ".length());
        constants[81] = 0xd1 ^ 0xa2;
        constants[82] = 0xc1 ^ 0x90;
        constants[83] = 0x72 ^ 5;
        constants[84] = (0x83 ^ 0x86) << (" ".length() << (" ".length() << " ".length())) ^ (0xd2 ^ 0xbb);
        constants[85] = (0x85 ^ 0xb2 ^ (0xbb ^ 0xbc) << (" ".length() << " ".length())) << " ".length();
        constants[86] = 0x12 ^ 0x43 ^ (0x88 ^ 0x8d) << "   ".length();
        constants[87] = 0x18 ^ 0x77;
        constants[88] = 0x2c ^ 0x79;
        constants[89] = 0xe4 ^ 0x87;
        constants[90] = (0xae ^ 0xbb) << (" ".length() << " ".length());
        constants[91] = ("   ".length() << " ".length() ^ (0x5c ^ 0x6f)) << " ".length();
        constants[92] = 0x34 ^ 0x51;
        constants[93] = 0x6f ^ 0x2c;
        constants[94] = 0xb2 ^ 0xad ^ (0x28 ^ 0x1f) << " ".length();
        constants[95] = 0xba ^ 0x8b ^ (0x1c ^ 0x1b) << (" ".length() << (" ".length() << " ".length()));
        constants[96] = ((0x96 ^ 0xad) << " ".length() ^ (0x1b ^ 0x62)) << "   ".length();
        constants[97] = (0xa3 ^ 0xa8) << "   ".length();
        constants[98] = ((0x74 ^ 0x6b) << " ".length() ^ (0x67 ^ 0x44)) << (" ".length() << " ".length());
        constants[99] = 0x40 ^ 0x29;
        constants[100] = (0x5d ^ 0x3c ^ (0xf ^ 0x18) << (" ".length() << " ".length())) << " ".length();
        constants[101] = ((0x21 ^ 0x32) << (" ".length() << " ".length()) ^ (0xed ^ 0xa6))
                << (" ".length() << (" ".length() << " ".length()));
        constants[102] = (0xda ^ 0xad) << " ".length() ^ 108 + 168 - 173 + 66;
        constants[103] = (0x60 ^ 0x7d) << " ".length();
        constants[104] = 0 ^ 0x3b;
        constants[105] = (0x61 ^ 0x6e) << (" ".length() << " ".length());
        constants[106] = (0x75 ^ 0x1a ^ (0x72 ^ 0x55) << " ".length()) << " ".length();
        constants[107] = (0x5c ^ 0x43) << " ".length();
        constants[108] = 0xbc ^ 0x83;
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0x94 ^ 0x85) << (" ".length() << " ".length());
        constants[111] = (0x97 ^ 0xb4) << " ".length();
        constants[112] = ((0x12 ^ 0x63) << " ".length() ^ 191 + 1 - 49 + 56) << " ".length();
        constants[113] = 0xec ^ 0xa7;
        constants[114] = (0x99 ^ 0x8a) << (" ".length() << " ".length());
        constants[115] = 8 ^ 0x5f;
        constants[116] = (0x35 ^ 2) << " ".length();
        constants[117] = 0x68 ^ 0x31;
        constants[118] = (0x25 ^ 0x1c) << (" ".length() << " ".length()) ^ 45 + 53 - -11 + 82;
        constants[119] = (0x6f ^ 0x28 ^ (0xbc ^ 0xb9) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[120] = " ".length() ^ (0x53 ^ 0x44) << (" ".length() << " ".length());
        constants[121] = (0x76 ^ 0x59) << " ".length();
        constants[122] = (0x47 ^ 0x42) << " ".length() ^ (0x59 ^ 0xc);
        constants[123] = "   ".length() << (120 + 75 - 181 + 139 ^ (0xaf ^ 0x88) << (" ".length() << " ".length()));
    }

    /**
     * Plain comparison helpers. runLoop uses them in place of writing the operators directly.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Resets every static field. running becomes false, so an active runLoop stops at its next
     * check. items and the table become null, so initStatics must run before runLoop can be used
     * again.
     */
    public static void clears() {
        HandshakeClient.running = false;
        HandshakeClient.authenticated = false;
        HandshakeClient.items = null;
        HandshakeClient.requestSent = false;
        // Once the table is null, any round already past the running check fails on its first
        // table read. The outer handler prints that exception, and the loop then sees running as
        // false and exits.
        HandshakeClient.constants = null;
    }
}
