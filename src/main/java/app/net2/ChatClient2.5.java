/*
 * Runs a background polling loop that, while active is true, waits a fixed delay, connects to a
 * server and reads one reply per pass. On the first contact, or after a failed handshake, it sends
 * Session.greeting and compares the trimmed reply line with an expected string. On a match it
 * reads a title, a counted block of body lines, a footer, a values line and a keys line. It stores
 * these in MessageStore.responses, controller and the Listing arrays, then saves the listing and
 * refreshes MainScreen. Every host, charset name, delimiter, expected reply and message is built
 * at run time from the static codes table and passed through Codec, so codes must be filled, and
 * initStatics must have created controller, before pollServer runs.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;

/**
 * Keeps all polling state in static fields, so the static pollServer loop and the screens that
 * read active, busy or controller share one copy. initStatics creates the single instance.
 */
public final class ChatClient2 implements CommandListener {
    private Command backCommand;
    private Command cmdCancel;
    private Command cmdBack;
    private Command cmdHelp;
    private Command cancelCommand;
    private TextField addressField;
    /**
     * Replaced by a new empty Vector each time initStatics runs.
     */
    private static Vector entries;
    /**
     * Assigned a new ChatClient2 by initStatics, so a second call replaces the object made by the
     * first.
     */
    public static ChatClient2 instance;
    /**
     * Loop flag for pollServer, tested before every pass. It is assigned only after a complete
     * listing has been parsed and saved, from codes[1], and that value decides whether another
     * pass starts.
     */
    public static boolean active;
    /**
     * Result of comparing the server's first reply line with the expected string. While it is
     * false, each connection sends Session.greeting first. It is overwritten on every pass that
     * gets as far as reading a reply, so one mismatching reply makes the next pass send the
     * greeting again.
     */
    public static boolean handshakeOk;
    /**
     * Receives one trimmed entry per key parsed from the keys line. Entries from later passes are
     * appended after earlier ones, because nothing in this class clears it.
     */
    public static ItemList controller;
    /**
     * While false, each pass calls MainScreen.tick before sleeping. It is reassigned from codes[2]
     * each time the greeting is sent, which happens in the same step as the send.
     */
    public static boolean busy;
    /**
     * Table that supplies every array length, array index, byte value and the port used by
     * pollServer. The highest entry read is codes[219], so the table must hold at least 220 ints
     * before the loop starts, or the first access throws ArrayIndexOutOfBoundsException.
     */
    private static int[] codes;

    // Polls the server every few seconds until a listing has been received and parsed.
    public static void pollServer() {
        // Each pass does the following in order: optionally ticks the screen, sleeps, builds the
        // address, opens a socket, exchanges one request and reply, closes the socket. The loop
        // ends only when active reads false at this test. Errors do not stop it; they either show
        // a message or are caught at the bottom and lead straight to the next pass.
        while (isNonZero(active ? 1 : 0)) {
            // Labelled so that the connection failure handler can leave the current pass with
            // break sessionBlock after showing its message. Control then returns to the while
            // test.
            sessionBlock: {
                try {
                    // The screen is ticked only while busy is false. Once a greeting has been
                    // sent, busy is taken from codes[2], and that value decides whether later
                    // passes keep ticking.
                    if (isZero(ChatClient2.busy ? 1 : 0)) {
                        MainScreen.tick();
                    }
                    // Waits 3120 ms before every connection attempt, the first one included. A
                    // pass therefore takes at least 3.12 seconds plus connect and read time. An
                    // InterruptedException here is caught by the outer handler at the bottom of
                    // the loop, which starts the next pass.
                    Thread.sleep(3120L);
                    // Builds the first operand for the address. A byte array of length codes[0] is
                    // filled slot by slot, with positions and byte values both read from codes;
                    // slots not assigned stay zero. Codec.bytesToString then turns it into a
                    // String. Every string in this method is made the same way: a short string
                    // from a codes[0]-long array, paired with a longer one.
                    byte[] hostBytes = new byte[codes[0]];
                    hostBytes[codes[1]] = (byte) codes[1];
                    hostBytes[codes[2]] = (byte) codes[12];
                    hostBytes[codes[4]] = (byte) codes[1];
                    hostBytes[codes[5]] = (byte) codes[42];
                    hostBytes[codes[7]] = (byte) codes[1];
                    hostBytes[codes[8]] = (byte) codes[53];
                    hostBytes[codes[10]] = (byte) codes[1];
                    hostBytes[codes[11]] = (byte) codes[45];
                    hostBytes[codes[13]] = (byte) codes[1];
                    hostBytes[codes[14]] = (byte) codes[44];
                    hostBytes[codes[16]] = (byte) codes[1];
                    hostBytes[codes[17]] = (byte) codes[20];
                    hostBytes[codes[18]] = (byte) codes[1];
                    hostBytes[codes[19]] = (byte) codes[20];
                    hostBytes[codes[21]] = (byte) codes[1];
                    hostBytes[codes[22]] = (byte) codes[6];
                    // hostName is only an intermediate value. It is combined with the next array's
                    // string by Codec.decryptBlowfish and is not used on its own.
                    String hostName = Codec.bytesToString(hostBytes);
                    // Second operand for the address, codes[45] bytes long. It has more slots than
                    // the first array, so its assignments continue to higher codes indices.
                    byte[] addressBytes = new byte[codes[45]];
                    addressBytes[codes[1]] = (byte) codes[1];
                    addressBytes[codes[2]] = (byte) codes[109];
                    addressBytes[codes[4]] = (byte) codes[1];
                    addressBytes[codes[5]] = (byte) codes[29];
                    addressBytes[codes[7]] = (byte) codes[1];
                    addressBytes[codes[8]] = (byte) codes[113];
                    addressBytes[codes[10]] = (byte) codes[1];
                    addressBytes[codes[11]] = (byte) codes[100];
                    addressBytes[codes[13]] = (byte) codes[1];
                    addressBytes[codes[14]] = (byte) codes[64];
                    addressBytes[codes[16]] = (byte) codes[1];
                    addressBytes[codes[17]] = (byte) codes[108];
                    addressBytes[codes[18]] = (byte) codes[1];
                    addressBytes[codes[19]] = (byte) codes[114];
                    addressBytes[codes[21]] = (byte) codes[1];
                    addressBytes[codes[22]] = (byte) codes[6];
                    addressBytes[codes[0]] = (byte) codes[1];
                    addressBytes[codes[30]] = (byte) codes[44];
                    addressBytes[codes[32]] = (byte) codes[1];
                    addressBytes[codes[33]] = (byte) codes[12];
                    addressBytes[codes[35]] = (byte) codes[1];
                    addressBytes[codes[36]] = (byte) codes[25];
                    addressBytes[codes[38]] = (byte) codes[1];
                    addressBytes[codes[39]] = (byte) codes[110];
                    addressBytes[codes[23]] = (byte) codes[1];
                    addressBytes[codes[76]] = (byte) codes[50];
                    addressBytes[codes[78]] = (byte) codes[1];
                    addressBytes[codes[79]] = (byte) codes[25];
                    addressBytes[codes[80]] = (byte) codes[1];
                    addressBytes[codes[81]] = (byte) codes[43];
                    addressBytes[codes[82]] = (byte) codes[1];
                    addressBytes[codes[83]] = (byte) codes[57];
                    addressBytes[codes[84]] = (byte) codes[1];
                    addressBytes[codes[85]] = (byte) codes[15];
                    addressBytes[codes[86]] = (byte) codes[1];
                    addressBytes[codes[87]] = (byte) codes[64];
                    addressBytes[codes[88]] = (byte) codes[1];
                    addressBytes[codes[89]] = (byte) codes[50];
                    addressBytes[codes[91]] = (byte) codes[1];
                    addressBytes[codes[92]] = (byte) codes[42];
                    addressBytes[codes[93]] = (byte) codes[1];
                    addressBytes[codes[94]] = (byte) codes[25];
                    addressBytes[codes[95]] = (byte) codes[1];
                    addressBytes[codes[57]] = (byte) codes[100];
                    addressBytes[codes[96]] = (byte) codes[1];
                    addressBytes[codes[97]] = (byte) codes[40];
                    addressBytes[codes[99]] = (byte) codes[1];
                    addressBytes[codes[77]] = (byte) codes[40];
                    // The String returned by Codec.decryptBlowfish for these two operands is the
                    // host name handed to Network.openSocket. It is rebuilt on every pass rather
                    // than kept in a field.
                    String address = Codec.decryptBlowfish(hostName, Codec.bytesToString(addressBytes));
                    // The port is read from the table like every other value. Changing the server
                    // port means changing entry 219 of codes.
                    int port = codes[219];
                    // Labelled so that a close error after a normal exchange can leave with break
                    // socketBlock. Any Exception from connecting, from the streams, from parsing
                    // outside rowsBlock or from closing reaches the catch at the end of this
                    // block, which shows the connection message.
                    socketBlock: {
                        try {
                            // The socket comes from Network.openSocket. failure stays null unless
                            // the inner catch records a Throwable, and the close code below uses
                            // it to decide whether to attach a close error to an earlier
                            // exception.
                            Socket socket = Network.openSocket(address, port);
                            Throwable failure = null;
                            try {
                                try {
                                    // The writer's charset is chosen by name. outKey and the
                                    // suffix string are decrypted to that name, and
                                    // OutputStreamWriter throws UnsupportedEncodingException if
                                    // the platform does not know it; that exception reaches the
                                    // connection catch.
                                    OutputStream outputStream = socket.getOutputStream();
                                    byte[] outKeyBytes = new byte[codes[0]];
                                    outKeyBytes[codes[1]] = (byte) codes[1];
                                    outKeyBytes[codes[2]] = (byte) codes[20];
                                    outKeyBytes[codes[4]] = (byte) codes[1];
                                    outKeyBytes[codes[5]] = (byte) codes[3];
                                    outKeyBytes[codes[7]] = (byte) codes[1];
                                    outKeyBytes[codes[8]] = (byte) codes[47];
                                    outKeyBytes[codes[10]] = (byte) codes[1];
                                    outKeyBytes[codes[11]] = (byte) codes[20];
                                    outKeyBytes[codes[13]] = (byte) codes[1];
                                    outKeyBytes[codes[14]] = (byte) codes[45];
                                    outKeyBytes[codes[16]] = (byte) codes[1];
                                    outKeyBytes[codes[17]] = (byte) codes[20];
                                    outKeyBytes[codes[18]] = (byte) codes[1];
                                    outKeyBytes[codes[19]] = (byte) codes[42];
                                    outKeyBytes[codes[21]] = (byte) codes[1];
                                    outKeyBytes[codes[22]] = (byte) codes[9];
                                    // outKey is built from the same codes entries as inKey further
                                    // down.
                                    String outKey = Codec.bytesToString(outKeyBytes);
                                    // The suffix array is codes[23] long, so its assignments reach
                                    // slots indexed by codes[0] through codes[39], beyond the
                                    // short key array.
                                    byte[] outSuffixBytes = new byte[codes[23]];
                                    outSuffixBytes[codes[1]] = (byte) codes[1];
                                    outSuffixBytes[codes[2]] = (byte) codes[57];
                                    outSuffixBytes[codes[4]] = (byte) codes[1];
                                    outSuffixBytes[codes[5]] = (byte) codes[26];
                                    outSuffixBytes[codes[7]] = (byte) codes[1];
                                    outSuffixBytes[codes[8]] = (byte) codes[111];
                                    outSuffixBytes[codes[10]] = (byte) codes[1];
                                    outSuffixBytes[codes[11]] = (byte) codes[47];
                                    outSuffixBytes[codes[13]] = (byte) codes[1];
                                    outSuffixBytes[codes[14]] = (byte) codes[27];
                                    outSuffixBytes[codes[16]] = (byte) codes[1];
                                    outSuffixBytes[codes[17]] = (byte) codes[101];
                                    outSuffixBytes[codes[18]] = (byte) codes[1];
                                    outSuffixBytes[codes[19]] = (byte) codes[44];
                                    outSuffixBytes[codes[21]] = (byte) codes[1];
                                    outSuffixBytes[codes[22]] = (byte) codes[49];
                                    outSuffixBytes[codes[0]] = (byte) codes[1];
                                    outSuffixBytes[codes[30]] = (byte) codes[58];
                                    outSuffixBytes[codes[32]] = (byte) codes[1];
                                    outSuffixBytes[codes[33]] = (byte) codes[15];
                                    outSuffixBytes[codes[35]] = (byte) codes[1];
                                    outSuffixBytes[codes[36]] = (byte) codes[98];
                                    outSuffixBytes[codes[38]] = (byte) codes[1];
                                    outSuffixBytes[codes[39]] = (byte) codes[40];
                                    // The second PrintWriter argument is the autoflush flag,
                                    // computed as codes[2] != 0. With autoflush on, println sends
                                    // the greeting onto the socket before readLine starts waiting
                                    // for the reply.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            Codec.decryptBlowfish(outKey, Codec.bytesToString(outSuffixBytes))), codes[2] != 0);
                                    // The reader's charset name is built from exactly the same
                                    // codes entries as the writer's, key and suffix alike. Both
                                    // directions of the connection therefore use one charset.
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] inKeyBytes = new byte[codes[0]];
                                    inKeyBytes[codes[1]] = (byte) codes[1];
                                    inKeyBytes[codes[2]] = (byte) codes[20];
                                    inKeyBytes[codes[4]] = (byte) codes[1];
                                    inKeyBytes[codes[5]] = (byte) codes[3];
                                    inKeyBytes[codes[7]] = (byte) codes[1];
                                    inKeyBytes[codes[8]] = (byte) codes[47];
                                    inKeyBytes[codes[10]] = (byte) codes[1];
                                    inKeyBytes[codes[11]] = (byte) codes[20];
                                    inKeyBytes[codes[13]] = (byte) codes[1];
                                    inKeyBytes[codes[14]] = (byte) codes[45];
                                    inKeyBytes[codes[16]] = (byte) codes[1];
                                    inKeyBytes[codes[17]] = (byte) codes[20];
                                    inKeyBytes[codes[18]] = (byte) codes[1];
                                    inKeyBytes[codes[19]] = (byte) codes[42];
                                    inKeyBytes[codes[21]] = (byte) codes[1];
                                    inKeyBytes[codes[22]] = (byte) codes[9];
                                    String inKey = Codec.bytesToString(inKeyBytes);
                                    byte[] inSuffixBytes = new byte[codes[23]];
                                    inSuffixBytes[codes[1]] = (byte) codes[1];
                                    inSuffixBytes[codes[2]] = (byte) codes[57];
                                    inSuffixBytes[codes[4]] = (byte) codes[1];
                                    inSuffixBytes[codes[5]] = (byte) codes[26];
                                    inSuffixBytes[codes[7]] = (byte) codes[1];
                                    inSuffixBytes[codes[8]] = (byte) codes[111];
                                    inSuffixBytes[codes[10]] = (byte) codes[1];
                                    inSuffixBytes[codes[11]] = (byte) codes[47];
                                    inSuffixBytes[codes[13]] = (byte) codes[1];
                                    inSuffixBytes[codes[14]] = (byte) codes[27];
                                    inSuffixBytes[codes[16]] = (byte) codes[1];
                                    inSuffixBytes[codes[17]] = (byte) codes[101];
                                    inSuffixBytes[codes[18]] = (byte) codes[1];
                                    inSuffixBytes[codes[19]] = (byte) codes[44];
                                    inSuffixBytes[codes[21]] = (byte) codes[1];
                                    inSuffixBytes[codes[22]] = (byte) codes[49];
                                    inSuffixBytes[codes[0]] = (byte) codes[1];
                                    inSuffixBytes[codes[30]] = (byte) codes[58];
                                    inSuffixBytes[codes[32]] = (byte) codes[1];
                                    inSuffixBytes[codes[33]] = (byte) codes[15];
                                    inSuffixBytes[codes[35]] = (byte) codes[1];
                                    inSuffixBytes[codes[36]] = (byte) codes[98];
                                    inSuffixBytes[codes[38]] = (byte) codes[1];
                                    inSuffixBytes[codes[39]] = (byte) codes[40];
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            Codec.decryptBlowfish(inKey, Codec.bytesToString(inSuffixBytes))));
                                    // The greeting is sent only until a handshake succeeds. After
                                    // that, each new connection reads the reply without sending
                                    // anything first, so the server must speak first on those
                                    // connections.
                                    if (isZero(handshakeOk ? 1 : 0)) {
                                        writer.println(Session.greeting);
                                        ChatClient2.busy = codes[2] != 0;
                                    }
                                    // Blocks until the server sends a line. If the stream ends
                                    // first, readLine returns null and trim throws
                                    // NullPointerException, which is not caught here and reaches
                                    // the connection catch. Leading and trailing whitespace in the
                                    // reply is ignored by the comparison that follows.
                                    String reply = reader.readLine().trim();
                                    // The expected handshake reply is assembled from a
                                    // codes[0]-long array and a codes[23]-long array, then
                                    // decrypted. equals is exact, so case and inner spacing must
                                    // match once the outer spaces have been trimmed.
                                    byte[] handshakeBytes = new byte[codes[0]];
                                    handshakeBytes[codes[1]] = (byte) codes[1];
                                    handshakeBytes[codes[2]] = (byte) codes[6];
                                    handshakeBytes[codes[4]] = (byte) codes[1];
                                    handshakeBytes[codes[5]] = (byte) codes[53];
                                    handshakeBytes[codes[7]] = (byte) codes[1];
                                    handshakeBytes[codes[8]] = (byte) codes[44];
                                    handshakeBytes[codes[10]] = (byte) codes[1];
                                    handshakeBytes[codes[11]] = (byte) codes[6];
                                    handshakeBytes[codes[13]] = (byte) codes[1];
                                    handshakeBytes[codes[14]] = (byte) codes[53];
                                    handshakeBytes[codes[16]] = (byte) codes[1];
                                    handshakeBytes[codes[17]] = (byte) codes[43];
                                    handshakeBytes[codes[18]] = (byte) codes[1];
                                    handshakeBytes[codes[19]] = (byte) codes[41];
                                    handshakeBytes[codes[21]] = (byte) codes[1];
                                    handshakeBytes[codes[22]] = (byte) codes[20];
                                    String handshakeStart = Codec.bytesToString(handshakeBytes);
                                    byte[] handshakeEndBytes = new byte[codes[23]];
                                    handshakeEndBytes[codes[1]] = (byte) codes[1];
                                    handshakeEndBytes[codes[2]] = (byte) codes[73];
                                    handshakeEndBytes[codes[4]] = (byte) codes[1];
                                    handshakeEndBytes[codes[5]] = (byte) codes[50];
                                    handshakeEndBytes[codes[7]] = (byte) codes[1];
                                    handshakeEndBytes[codes[8]] = (byte) codes[37];
                                    handshakeEndBytes[codes[10]] = (byte) codes[1];
                                    handshakeEndBytes[codes[11]] = (byte) codes[113];
                                    handshakeEndBytes[codes[13]] = (byte) codes[1];
                                    handshakeEndBytes[codes[14]] = (byte) codes[37];
                                    handshakeEndBytes[codes[16]] = (byte) codes[1];
                                    handshakeEndBytes[codes[17]] = (byte) codes[108];
                                    handshakeEndBytes[codes[18]] = (byte) codes[1];
                                    handshakeEndBytes[codes[19]] = (byte) codes[26];
                                    handshakeEndBytes[codes[21]] = (byte) codes[1];
                                    handshakeEndBytes[codes[22]] = (byte) codes[62];
                                    handshakeEndBytes[codes[0]] = (byte) codes[1];
                                    handshakeEndBytes[codes[30]] = (byte) codes[58];
                                    handshakeEndBytes[codes[32]] = (byte) codes[1];
                                    handshakeEndBytes[codes[33]] = (byte) codes[67];
                                    handshakeEndBytes[codes[35]] = (byte) codes[1];
                                    handshakeEndBytes[codes[36]] = (byte) codes[100];
                                    handshakeEndBytes[codes[38]] = (byte) codes[1];
                                    handshakeEndBytes[codes[39]] = (byte) codes[40];
                                    // handshakeOk both selects the branch below and carries the
                                    // result into the next pass, where it decides again whether
                                    // the greeting is sent.
                                    handshakeOk = reply.equals(Codec.decryptBlowfish(handshakeStart, Codec.bytesToString(handshakeEndBytes)));
                                    // On a match, the rest of the reply is read in a fixed line
                                    // order: title, body line count, that many body lines, footer,
                                    // values line, keys line. If the server skips or adds a line,
                                    // every later field is read from the wrong line.
                                    if (isNonZero(handshakeOk ? 1 : 0)) {
                                        String responseTitle = reader.readLine();
                                        // parseInt throws NumberFormatException on a count line
                                        // that is not a number or is null, which ends the pass
                                        // through the connection catch. A count of 0 or less skips
                                        // the loop, so body stays empty and the next line read is
                                        // the footer.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer body = new StringBuffer();
                                        // Example: a count of 3 reads three lines, and body
                                        // becomes line1, separator, line2, separator, line3,
                                        // separator. The decrypted separator is appended after
                                        // every line, the last one included.
                                        int lineIndex = codes[1];
                                        while (isLessThan(lineIndex, lineCount)) {
                                            String bodyLine = reader.readLine();
                                            // A body shorter than its count throws EOFException
                                            // rather than appending null. A truncated reply
                                            // therefore never reaches MessageStore; it ends at the
                                            // connection catch.
                                            if (bodyLine == null) {
                                                throw new java.io.EOFException();
                                            }
                                            // append returns the same StringBuffer, so bodyAppend
                                            // and body are one object. The separator appended
                                            // through bodyAppend lands in body right after the
                                            // line.
                                            StringBuffer bodyAppend = body.append(bodyLine);
                                            // The separator is rebuilt and decrypted on every
                                            // iteration from the same codes entries, so it has the
                                            // same value for every line.
                                            byte[] bodyChunkBytes = new byte[codes[0]];
                                            bodyChunkBytes[codes[1]] = (byte) codes[1];
                                            bodyChunkBytes[codes[2]] = (byte) codes[45];
                                            bodyChunkBytes[codes[4]] = (byte) codes[1];
                                            bodyChunkBytes[codes[5]] = (byte) codes[42];
                                            bodyChunkBytes[codes[7]] = (byte) codes[1];
                                            bodyChunkBytes[codes[8]] = (byte) codes[53];
                                            bodyChunkBytes[codes[10]] = (byte) codes[1];
                                            bodyChunkBytes[codes[11]] = (byte) codes[3];
                                            bodyChunkBytes[codes[13]] = (byte) codes[1];
                                            bodyChunkBytes[codes[14]] = (byte) codes[12];
                                            bodyChunkBytes[codes[16]] = (byte) codes[1];
                                            bodyChunkBytes[codes[17]] = (byte) codes[41];
                                            bodyChunkBytes[codes[18]] = (byte) codes[1];
                                            bodyChunkBytes[codes[19]] = (byte) codes[42];
                                            bodyChunkBytes[codes[21]] = (byte) codes[1];
                                            bodyChunkBytes[codes[22]] = (byte) codes[63];
                                            String bodyChunk = Codec.bytesToString(bodyChunkBytes);
                                            byte[] bodyChunkTailBytes = new byte[codes[23]];
                                            bodyChunkTailBytes[codes[1]] = (byte) codes[1];
                                            bodyChunkTailBytes[codes[2]] = (byte) codes[29];
                                            bodyChunkTailBytes[codes[4]] = (byte) codes[1];
                                            bodyChunkTailBytes[codes[5]] = (byte) codes[115];
                                            bodyChunkTailBytes[codes[7]] = (byte) codes[1];
                                            bodyChunkTailBytes[codes[8]] = (byte) codes[47];
                                            bodyChunkTailBytes[codes[10]] = (byte) codes[1];
                                            bodyChunkTailBytes[codes[11]] = (byte) codes[28];
                                            bodyChunkTailBytes[codes[13]] = (byte) codes[1];
                                            bodyChunkTailBytes[codes[14]] = (byte) codes[41];
                                            bodyChunkTailBytes[codes[16]] = (byte) codes[1];
                                            bodyChunkTailBytes[codes[17]] = (byte) codes[71];
                                            bodyChunkTailBytes[codes[18]] = (byte) codes[1];
                                            bodyChunkTailBytes[codes[19]] = (byte) codes[49];
                                            bodyChunkTailBytes[codes[21]] = (byte) codes[1];
                                            bodyChunkTailBytes[codes[22]] = (byte) codes[64];
                                            bodyChunkTailBytes[codes[0]] = (byte) codes[1];
                                            bodyChunkTailBytes[codes[30]] = (byte) codes[27];
                                            bodyChunkTailBytes[codes[32]] = (byte) codes[1];
                                            bodyChunkTailBytes[codes[33]] = (byte) codes[43];
                                            bodyChunkTailBytes[codes[35]] = (byte) codes[1];
                                            bodyChunkTailBytes[codes[36]] = (byte) codes[52];
                                            bodyChunkTailBytes[codes[38]] = (byte) codes[1];
                                            bodyChunkTailBytes[codes[39]] = (byte) codes[40];
                                            bodyAppend.append(Codec.decryptBlowfish(bodyChunk, Codec.bytesToString(bodyChunkTailBytes)));
                                            "".length();
                                            lineIndex++;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        // The footer is read only after all counted body lines, so
                                        // the count must match exactly the number of body lines
                                        // sent.
                                        String footer = reader.readLine();
                                        // Three strings are added in a fixed order (title, then
                                        // body, then footer), so MessageStore.responses grows by
                                        // one consecutive triple per successful pass. Earlier
                                        // triples stay in place.
                                        MessageStore.responses.addElement(responseTitle);
                                        MessageStore.responses.addElement(body.toString());
                                        MessageStore.responses.addElement(footer);
                                        // The values line comes before the keys line on the wire
                                        // even though keys are handled first. valuesLine is held
                                        // until the rows are parsed below.
                                        String valuesLine = reader.readLine();
                                        String keysLine = reader.readLine();
                                        // The key delimiter is built from the same codes entries
                                        // as the row delimiter further down, so the keys line and
                                        // the values line are split on the same string.
                                        byte[] keysBytes = new byte[codes[0]];
                                        keysBytes[codes[1]] = (byte) codes[1];
                                        keysBytes[codes[2]] = (byte) codes[47];
                                        keysBytes[codes[4]] = (byte) codes[1];
                                        keysBytes[codes[5]] = (byte) codes[45];
                                        keysBytes[codes[7]] = (byte) codes[1];
                                        keysBytes[codes[8]] = (byte) codes[20];
                                        keysBytes[codes[10]] = (byte) codes[1];
                                        keysBytes[codes[11]] = (byte) codes[15];
                                        keysBytes[codes[13]] = (byte) codes[1];
                                        keysBytes[codes[14]] = (byte) codes[45];
                                        keysBytes[codes[16]] = (byte) codes[1];
                                        keysBytes[codes[17]] = (byte) codes[43];
                                        keysBytes[codes[18]] = (byte) codes[1];
                                        keysBytes[codes[19]] = (byte) codes[55];
                                        keysBytes[codes[21]] = (byte) codes[1];
                                        keysBytes[codes[22]] = (byte) codes[12];
                                        String keysPrefix = Codec.bytesToString(keysBytes);
                                        byte[] keysSuffixBytes = new byte[codes[23]];
                                        keysSuffixBytes[codes[1]] = (byte) codes[1];
                                        keysSuffixBytes[codes[2]] = (byte) codes[20];
                                        keysSuffixBytes[codes[4]] = (byte) codes[1];
                                        keysSuffixBytes[codes[5]] = (byte) codes[73];
                                        keysSuffixBytes[codes[7]] = (byte) codes[1];
                                        keysSuffixBytes[codes[8]] = (byte) codes[101];
                                        keysSuffixBytes[codes[10]] = (byte) codes[1];
                                        keysSuffixBytes[codes[11]] = (byte) codes[64];
                                        keysSuffixBytes[codes[13]] = (byte) codes[1];
                                        keysSuffixBytes[codes[14]] = (byte) codes[59];
                                        keysSuffixBytes[codes[16]] = (byte) codes[1];
                                        keysSuffixBytes[codes[17]] = (byte) codes[20];
                                        keysSuffixBytes[codes[18]] = (byte) codes[1];
                                        keysSuffixBytes[codes[19]] = (byte) codes[114];
                                        keysSuffixBytes[codes[21]] = (byte) codes[1];
                                        keysSuffixBytes[codes[22]] = (byte) codes[70];
                                        keysSuffixBytes[codes[0]] = (byte) codes[1];
                                        keysSuffixBytes[codes[30]] = (byte) codes[15];
                                        keysSuffixBytes[codes[32]] = (byte) codes[1];
                                        keysSuffixBytes[codes[33]] = (byte) codes[29];
                                        keysSuffixBytes[codes[35]] = (byte) codes[1];
                                        keysSuffixBytes[codes[36]] = (byte) codes[100];
                                        keysSuffixBytes[codes[38]] = (byte) codes[1];
                                        keysSuffixBytes[codes[39]] = (byte) codes[40];
                                        // TextUtil.split cuts keysLine at the decrypted delimiter.
                                        // Each resulting piece becomes one controller entry.
                                        String[] keyList = TextUtil.split(keysLine, Codec.decryptBlowfish(keysPrefix, Codec.bytesToString(keysSuffixBytes)));
                                        int keyIndex = codes[1];
                                        // Each key is trimmed and added to controller in the order
                                        // received. There is no check against keys added on
                                        // earlier passes, so a key sent twice appears twice.
                                        while (isLessThan(keyIndex, keyList.length)) {
                                            controller.addElement(keyList[keyIndex].trim());
                                            keyIndex++;
                                            "".length();
                                            if (" ".length() > " ".length() << " ".length()) {
                                                return;
                                            }
                                        }
                                        // The selection is cleared before the new rows are parsed,
                                        // so it ends up null even when the parsing below fails and
                                        // the old listing stays saved.
                                        MainScreen.selected = null;
                                        // Row parsing and saving have their own try. A malformed
                                        // row shows a message and leaves only this block: the
                                        // socket is still closed normally, active is left as it
                                        // was, and the next pass fetches the listing again.
                                        rowsBlock: {
                                            try {
                                                byte[] rowsBytes = new byte[codes[0]];
                                                rowsBytes[codes[1]] = (byte) codes[1];
                                                rowsBytes[codes[2]] = (byte) codes[47];
                                                rowsBytes[codes[4]] = (byte) codes[1];
                                                rowsBytes[codes[5]] = (byte) codes[45];
                                                rowsBytes[codes[7]] = (byte) codes[1];
                                                rowsBytes[codes[8]] = (byte) codes[20];
                                                rowsBytes[codes[10]] = (byte) codes[1];
                                                rowsBytes[codes[11]] = (byte) codes[15];
                                                rowsBytes[codes[13]] = (byte) codes[1];
                                                rowsBytes[codes[14]] = (byte) codes[45];
                                                rowsBytes[codes[16]] = (byte) codes[1];
                                                rowsBytes[codes[17]] = (byte) codes[43];
                                                rowsBytes[codes[18]] = (byte) codes[1];
                                                rowsBytes[codes[19]] = (byte) codes[55];
                                                rowsBytes[codes[21]] = (byte) codes[1];
                                                rowsBytes[codes[22]] = (byte) codes[12];
                                                String rowsPrefix = Codec.bytesToString(rowsBytes);
                                                byte[] rowsSuffixBytes = new byte[codes[23]];
                                                rowsSuffixBytes[codes[1]] = (byte) codes[1];
                                                rowsSuffixBytes[codes[2]] = (byte) codes[20];
                                                rowsSuffixBytes[codes[4]] = (byte) codes[1];
                                                rowsSuffixBytes[codes[5]] = (byte) codes[73];
                                                rowsSuffixBytes[codes[7]] = (byte) codes[1];
                                                rowsSuffixBytes[codes[8]] = (byte) codes[101];
                                                rowsSuffixBytes[codes[10]] = (byte) codes[1];
                                                rowsSuffixBytes[codes[11]] = (byte) codes[64];
                                                rowsSuffixBytes[codes[13]] = (byte) codes[1];
                                                rowsSuffixBytes[codes[14]] = (byte) codes[59];
                                                rowsSuffixBytes[codes[16]] = (byte) codes[1];
                                                rowsSuffixBytes[codes[17]] = (byte) codes[20];
                                                rowsSuffixBytes[codes[18]] = (byte) codes[1];
                                                rowsSuffixBytes[codes[19]] = (byte) codes[114];
                                                rowsSuffixBytes[codes[21]] = (byte) codes[1];
                                                rowsSuffixBytes[codes[22]] = (byte) codes[70];
                                                rowsSuffixBytes[codes[0]] = (byte) codes[1];
                                                rowsSuffixBytes[codes[30]] = (byte) codes[15];
                                                rowsSuffixBytes[codes[32]] = (byte) codes[1];
                                                rowsSuffixBytes[codes[33]] = (byte) codes[29];
                                                rowsSuffixBytes[codes[35]] = (byte) codes[1];
                                                rowsSuffixBytes[codes[36]] = (byte) codes[100];
                                                rowsSuffixBytes[codes[38]] = (byte) codes[1];
                                                rowsSuffixBytes[codes[39]] = (byte) codes[40];
                                                // Splits valuesLine into rows on the shared
                                                // delimiter. The number of pieces fixes the size of
                                                // every Listing array.
                                                String[] rowLines = TextUtil.split(valuesLine, Codec.decryptBlowfish(rowsPrefix, Codec.bytesToString(rowsSuffixBytes)));
                                                // All five Listing arrays are replaced before any
                                                // row is parsed. If row k fails, entries from k
                                                // onward keep their defaults (null, 0), and
                                                // saveState is not called for that partial state.
                                                Listing.names = new String[rowLines.length];
                                                Listing.values = new String[rowLines.length];
                                                Listing.ports = new short[rowLines.length];
                                                Listing.types = new byte[rowLines.length];
                                                Listing.ids = new int[rowLines.length];
                                                int rowIndex = codes[1];
                                                while (isLessThan(rowIndex, rowLines.length)) {
                                                    // Each row is trimmed before it is split, so spaces
                                                    // around the delimiter pieces of valuesLine do not
                                                    // leak into the first or last field.
                                                    String rowText = rowLines[rowIndex].trim();
                                                    byte[] rowFieldBytes = new byte[codes[0]];
                                                    rowFieldBytes[codes[1]] = (byte) codes[1];
                                                    rowFieldBytes[codes[2]] = (byte) codes[61];
                                                    rowFieldBytes[codes[4]] = (byte) codes[1];
                                                    rowFieldBytes[codes[5]] = (byte) codes[41];
                                                    rowFieldBytes[codes[7]] = (byte) codes[1];
                                                    rowFieldBytes[codes[8]] = (byte) codes[3];
                                                    rowFieldBytes[codes[10]] = (byte) codes[1];
                                                    rowFieldBytes[codes[11]] = (byte) codes[55];
                                                    rowFieldBytes[codes[13]] = (byte) codes[1];
                                                    rowFieldBytes[codes[14]] = (byte) codes[45];
                                                    rowFieldBytes[codes[16]] = (byte) codes[1];
                                                    rowFieldBytes[codes[17]] = (byte) codes[41];
                                                    rowFieldBytes[codes[18]] = (byte) codes[1];
                                                    rowFieldBytes[codes[19]] = (byte) codes[44];
                                                    rowFieldBytes[codes[21]] = (byte) codes[1];
                                                    rowFieldBytes[codes[22]] = (byte) codes[6];
                                                    String rowFieldPrefix = Codec.bytesToString(rowFieldBytes);
                                                    byte[] rowFieldSuffixBytes = new byte[codes[23]];
                                                    rowFieldSuffixBytes[codes[1]] = (byte) codes[1];
                                                    rowFieldSuffixBytes[codes[2]] = (byte) codes[12];
                                                    rowFieldSuffixBytes[codes[4]] = (byte) codes[1];
                                                    rowFieldSuffixBytes[codes[5]] = (byte) codes[65];
                                                    rowFieldSuffixBytes[codes[7]] = (byte) codes[1];
                                                    rowFieldSuffixBytes[codes[8]] = (byte) codes[50];
                                                    rowFieldSuffixBytes[codes[10]] = (byte) codes[1];
                                                    rowFieldSuffixBytes[codes[11]] = (byte) codes[6];
                                                    rowFieldSuffixBytes[codes[13]] = (byte) codes[1];
                                                    rowFieldSuffixBytes[codes[14]] = (byte) codes[45];
                                                    rowFieldSuffixBytes[codes[16]] = (byte) codes[1];
                                                    rowFieldSuffixBytes[codes[17]] = (byte) codes[20];
                                                    rowFieldSuffixBytes[codes[18]] = (byte) codes[1];
                                                    rowFieldSuffixBytes[codes[19]] = (byte) codes[48];
                                                    rowFieldSuffixBytes[codes[21]] = (byte) codes[1];
                                                    rowFieldSuffixBytes[codes[22]] = (byte) codes[54];
                                                    rowFieldSuffixBytes[codes[0]] = (byte) codes[1];
                                                    rowFieldSuffixBytes[codes[30]] = (byte) codes[74];
                                                    rowFieldSuffixBytes[codes[32]] = (byte) codes[1];
                                                    rowFieldSuffixBytes[codes[33]] = (byte) codes[58];
                                                    rowFieldSuffixBytes[codes[35]] = (byte) codes[1];
                                                    rowFieldSuffixBytes[codes[36]] = (byte) codes[45];
                                                    rowFieldSuffixBytes[codes[38]] = (byte) codes[1];
                                                    rowFieldSuffixBytes[codes[39]] = (byte) codes[40];
                                                    // Each row is split on a third delimiter, built from
                                                    // separate codes entries. Fields are then taken at
                                                    // indices codes[1], codes[2], codes[4] and codes[5].
                                                    // A row with too few fields throws
                                                    // ArrayIndexOutOfBoundsException, which the rows
                                                    // catch reports.
                                                    String[] rowFields = TextUtil.split(rowText, Codec.decryptBlowfish(rowFieldPrefix, Codec.bytesToString(rowFieldSuffixBytes)));
                                                    Listing.names[rowIndex] = rowFields[codes[1]];
                                                    Listing.values[rowIndex] = rowFields[codes[2]];
                                                    // Short.parseShort accepts only -32768 to 32767. A
                                                    // port field of 40000 or a non-numeric one throws
                                                    // NumberFormatException. Likewise, Byte.parseByte on
                                                    // the next line rejects a type field such as 200,
                                                    // which is outside -128 to 127.
                                                    Listing.ports[rowIndex] = Short.parseShort(rowFields[codes[4]]);
                                                    Listing.types[rowIndex] = Byte.parseByte(rowFields[codes[5]]);
                                                    // ids records each row's position, so ids[i] equals
                                                    // i for every parsed row, independent of the text.
                                                    Listing.ids[rowIndex] = rowIndex;
                                                    rowIndex++;
                                                    "".length();
                                                    if (((0x7a ^ 0xb ^ (0x58 ^ 0x57) << (" ".length() << " ".length()))
                                                            & (0x89 ^ 0xc0
                                                            ^ " ".length() << (" ".length() << " ".length())
                                                            ^ -" ".length())) != 0) {
                                                        return;
                                                    }
                                                }
                                                // Runs only after every row has parsed. The order
                                                // is: save the new listing, reset records, reload
                                                // the main screen, then refresh its world state.
                                                // Each call sees the arrays just filled.
                                                Listing.saveState();
                                                Records.resetRecords();
                                                MainScreen.reload();
                                                MainScreen.worldState.refresh();
                                                // The only place active changes. It takes codes[1]
                                                // != 0 after a full listing has been stored; if that
                                                // is false, the while test ends polling once this
                                                // pass has closed its socket.
                                                active = codes[1] != 0;
                                            } catch (Exception rowsError) {
                                                // The message for a bad listing is built from a
                                                // codes[0]-long array and a codes[116]-long array
                                                // and decrypted before display. Any exception inside
                                                // rowsBlock, parse or save, leads here.
                                                byte[] errBytes = new byte[codes[0]];
                                                errBytes[codes[1]] = (byte) codes[1];
                                                errBytes[codes[2]] = (byte) codes[20];
                                                errBytes[codes[4]] = (byte) codes[1];
                                                errBytes[codes[5]] = (byte) codes[43];
                                                errBytes[codes[7]] = (byte) codes[1];
                                                errBytes[codes[8]] = (byte) codes[3];
                                                errBytes[codes[10]] = (byte) codes[1];
                                                errBytes[codes[11]] = (byte) codes[43];
                                                errBytes[codes[13]] = (byte) codes[1];
                                                errBytes[codes[14]] = (byte) codes[9];
                                                errBytes[codes[16]] = (byte) codes[1];
                                                errBytes[codes[17]] = (byte) codes[6];
                                                errBytes[codes[18]] = (byte) codes[1];
                                                errBytes[codes[19]] = (byte) codes[12];
                                                errBytes[codes[21]] = (byte) codes[1];
                                                errBytes[codes[22]] = (byte) codes[20];
                                                String errPrefix = Codec.bytesToString(errBytes);
                                                byte[] errSuffixBytes = new byte[codes[116]];
                                                errSuffixBytes[codes[1]] = (byte) codes[1];
                                                errSuffixBytes[codes[2]] = (byte) codes[57];
                                                errSuffixBytes[codes[4]] = (byte) codes[1];
                                                errSuffixBytes[codes[5]] = (byte) codes[56];
                                                errSuffixBytes[codes[7]] = (byte) codes[1];
                                                errSuffixBytes[codes[8]] = (byte) codes[25];
                                                errSuffixBytes[codes[10]] = (byte) codes[1];
                                                errSuffixBytes[codes[11]] = (byte) codes[51];
                                                errSuffixBytes[codes[13]] = (byte) codes[1];
                                                errSuffixBytes[codes[14]] = (byte) codes[73];
                                                errSuffixBytes[codes[16]] = (byte) codes[1];
                                                errSuffixBytes[codes[17]] = (byte) codes[111];
                                                errSuffixBytes[codes[18]] = (byte) codes[1];
                                                errSuffixBytes[codes[19]] = (byte) codes[53];
                                                errSuffixBytes[codes[21]] = (byte) codes[1];
                                                errSuffixBytes[codes[22]] = (byte) codes[110];
                                                errSuffixBytes[codes[0]] = (byte) codes[1];
                                                errSuffixBytes[codes[30]] = (byte) codes[123];
                                                errSuffixBytes[codes[32]] = (byte) codes[1];
                                                errSuffixBytes[codes[33]] = (byte) codes[42];
                                                errSuffixBytes[codes[35]] = (byte) codes[1];
                                                errSuffixBytes[codes[36]] = (byte) codes[113];
                                                errSuffixBytes[codes[38]] = (byte) codes[1];
                                                errSuffixBytes[codes[39]] = (byte) codes[101];
                                                errSuffixBytes[codes[23]] = (byte) codes[1];
                                                errSuffixBytes[codes[76]] = (byte) codes[54];
                                                errSuffixBytes[codes[78]] = (byte) codes[1];
                                                errSuffixBytes[codes[79]] = (byte) codes[60];
                                                errSuffixBytes[codes[80]] = (byte) codes[1];
                                                errSuffixBytes[codes[81]] = (byte) codes[37];
                                                errSuffixBytes[codes[82]] = (byte) codes[1];
                                                errSuffixBytes[codes[83]] = (byte) codes[25];
                                                errSuffixBytes[codes[84]] = (byte) codes[1];
                                                errSuffixBytes[codes[85]] = (byte) codes[26];
                                                errSuffixBytes[codes[86]] = (byte) codes[1];
                                                errSuffixBytes[codes[87]] = (byte) codes[57];
                                                errSuffixBytes[codes[88]] = (byte) codes[1];
                                                errSuffixBytes[codes[89]] = (byte) codes[41];
                                                errSuffixBytes[codes[91]] = (byte) codes[1];
                                                errSuffixBytes[codes[92]] = (byte) codes[61];
                                                errSuffixBytes[codes[93]] = (byte) codes[1];
                                                errSuffixBytes[codes[94]] = (byte) codes[49];
                                                errSuffixBytes[codes[95]] = (byte) codes[1];
                                                errSuffixBytes[codes[57]] = (byte) codes[98];
                                                errSuffixBytes[codes[96]] = (byte) codes[1];
                                                errSuffixBytes[codes[97]] = (byte) codes[29];
                                                errSuffixBytes[codes[99]] = (byte) codes[1];
                                                errSuffixBytes[codes[77]] = (byte) codes[28];
                                                errSuffixBytes[codes[45]] = (byte) codes[1];
                                                errSuffixBytes[codes[42]] = (byte) codes[116];
                                                errSuffixBytes[codes[43]] = (byte) codes[1];
                                                errSuffixBytes[codes[20]] = (byte) codes[34];
                                                errSuffixBytes[codes[12]] = (byte) codes[1];
                                                errSuffixBytes[codes[15]] = (byte) codes[12];
                                                errSuffixBytes[codes[6]] = (byte) codes[1];
                                                errSuffixBytes[codes[41]] = (byte) codes[70];
                                                errSuffixBytes[codes[44]] = (byte) codes[1];
                                                errSuffixBytes[codes[63]] = (byte) codes[29];
                                                errSuffixBytes[codes[102]] = (byte) codes[1];
                                                errSuffixBytes[codes[103]] = (byte) codes[25];
                                                errSuffixBytes[codes[104]] = (byte) codes[1];
                                                errSuffixBytes[codes[40]] = (byte) codes[90];
                                                errSuffixBytes[codes[105]] = (byte) codes[1];
                                                errSuffixBytes[codes[106]] = (byte) codes[48];
                                                errSuffixBytes[codes[72]] = (byte) codes[1];
                                                errSuffixBytes[codes[54]] = (byte) codes[74];
                                                errSuffixBytes[codes[90]] = (byte) codes[1];
                                                errSuffixBytes[codes[65]] = (byte) codes[53];
                                                errSuffixBytes[codes[66]] = (byte) codes[1];
                                                errSuffixBytes[codes[109]] = (byte) codes[48];
                                                errSuffixBytes[codes[75]] = (byte) codes[1];
                                                errSuffixBytes[codes[34]] = (byte) codes[71];
                                                errSuffixBytes[codes[50]] = (byte) codes[1];
                                                errSuffixBytes[codes[111]] = (byte) codes[77];
                                                errSuffixBytes[codes[112]] = (byte) codes[1];
                                                errSuffixBytes[codes[46]] = (byte) codes[111];
                                                errSuffixBytes[codes[24]] = (byte) codes[1];
                                                errSuffixBytes[codes[113]] = (byte) codes[54];
                                                errSuffixBytes[codes[27]] = (byte) codes[1];
                                                errSuffixBytes[codes[58]] = (byte) codes[44];
                                                errSuffixBytes[codes[64]] = (byte) codes[1];
                                                errSuffixBytes[codes[62]] = (byte) codes[43];
                                                errSuffixBytes[codes[110]] = (byte) codes[1];
                                                errSuffixBytes[codes[114]] = (byte) codes[73];
                                                errSuffixBytes[codes[59]] = (byte) codes[1];
                                                errSuffixBytes[codes[52]] = (byte) codes[52];
                                                errSuffixBytes[codes[115]] = (byte) codes[1];
                                                errSuffixBytes[codes[69]] = (byte) codes[40];
                                                // Shows the fixed message rather than the
                                                // exception's text, so the specific row or field
                                                // that failed is not reported.
                                                MainScreen.showMessage(Codec.decryptBlowfish(errPrefix, Codec.bytesToString(errSuffixBytes)));
                                                // Leaves rowsBlock, which skips the rest of the
                                                // handshake branch and goes on to close the socket
                                                // normally.
                                                break rowsBlock;
                                            }
                                            "".length();
                                            if (-" ".length() != -" ".length()) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // On a handshake mismatch, the server's next line is shown
                                        // as it arrives. If the stream has ended, readLine gives
                                        // null and that null is what showMessage receives.
                                        MainScreen.showMessage(reader.readLine());
                                    }
                                } catch (Throwable readFailure) {
                                    // Stores the Throwable before rethrowing it, so the outer
                                    // handler knows a primary exception exists and can attach a
                                    // close error to it instead of losing it.
                                    failure = readFailure;
                                    throw readFailure;
                                }
                            } catch (Throwable socketFailure) {
                                // On the failure path, the socket is closed before the exception
                                // moves on. A close error is added to failure with addSuppressed,
                                // and the original socketFailure is still the one rethrown, so the
                                // connection catch reports the first problem.
                                if (isNotNull(socket)) {
                                    if (isNotNull(failure)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            failure.addSuppressed(closeError);
                                            "".length();
                                            if ("   ".length() <= -" ".length()) {
                                                return;
                                            }
                                            throw socketFailure;
                                        }
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // Rethrows the original Throwable. An Exception reaches the
                                // connection catch below; an Error is not caught by any handler in
                                // this method and ends the loop.
                                throw socketFailure;
                            }
                            // Normal exit: the socket is closed here after the exchange. failure
                            // is only set inside a catch that always rethrows, so on this path it
                            // is null and close goes through the else branch.
                            if (isNotNull(socket)) {
                                if (isNotNull(failure)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        failure.addSuppressed(closeError);
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length())
                                                <= ((4 ^ 0x3b) & ~(0x81 ^ 0xbe))) {
                                            return;
                                        }
                                        break socketBlock;
                                    }
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length())
                                            < " ".length() << (" ".length() << " ".length())) {
                                        return;
                                    }
                                } else {
                                    // An IOException from this close is not caught in this block;
                                    // it reaches the connection catch, which shows the connection
                                    // message even though the exchange itself succeeded.
                                    socket.close();
                                    "".length();
                                    if (" ".length() < -" ".length()) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            // Catches any Exception from connecting, setting up the streams,
                            // reading, parsing outside rowsBlock, or closing. It prints the stack
                            // trace and then shows a fixed message built from a codes[0]-long and
                            // a codes[60]-long array.
                            ex.printStackTrace();
                            byte[] logBytes = new byte[codes[0]];
                            logBytes[codes[1]] = (byte) codes[1];
                            logBytes[codes[2]] = (byte) codes[63];
                            logBytes[codes[4]] = (byte) codes[1];
                            logBytes[codes[5]] = (byte) codes[43];
                            logBytes[codes[7]] = (byte) codes[1];
                            logBytes[codes[8]] = (byte) codes[12];
                            logBytes[codes[10]] = (byte) codes[1];
                            logBytes[codes[11]] = (byte) codes[9];
                            logBytes[codes[13]] = (byte) codes[1];
                            logBytes[codes[14]] = (byte) codes[55];
                            logBytes[codes[16]] = (byte) codes[1];
                            logBytes[codes[17]] = (byte) codes[3];
                            logBytes[codes[18]] = (byte) codes[1];
                            logBytes[codes[19]] = (byte) codes[15];
                            logBytes[codes[21]] = (byte) codes[1];
                            logBytes[codes[22]] = (byte) codes[63];
                            String logPrefix = Codec.bytesToString(logBytes);
                            byte[] logSuffixBytes = new byte[codes[60]];
                            logSuffixBytes[codes[1]] = (byte) codes[1];
                            logSuffixBytes[codes[2]] = (byte) codes[29];
                            logSuffixBytes[codes[4]] = (byte) codes[1];
                            logSuffixBytes[codes[5]] = (byte) codes[56];
                            logSuffixBytes[codes[7]] = (byte) codes[1];
                            logSuffixBytes[codes[8]] = (byte) codes[60];
                            logSuffixBytes[codes[10]] = (byte) codes[1];
                            logSuffixBytes[codes[11]] = (byte) codes[75];
                            logSuffixBytes[codes[13]] = (byte) codes[1];
                            logSuffixBytes[codes[14]] = (byte) codes[25];
                            logSuffixBytes[codes[16]] = (byte) codes[1];
                            logSuffixBytes[codes[17]] = (byte) codes[101];
                            logSuffixBytes[codes[18]] = (byte) codes[1];
                            logSuffixBytes[codes[19]] = (byte) codes[75];
                            logSuffixBytes[codes[21]] = (byte) codes[1];
                            logSuffixBytes[codes[22]] = (byte) codes[67];
                            logSuffixBytes[codes[0]] = (byte) codes[1];
                            logSuffixBytes[codes[30]] = (byte) codes[25];
                            logSuffixBytes[codes[32]] = (byte) codes[1];
                            logSuffixBytes[codes[33]] = (byte) codes[34];
                            logSuffixBytes[codes[35]] = (byte) codes[1];
                            logSuffixBytes[codes[36]] = (byte) codes[49];
                            logSuffixBytes[codes[38]] = (byte) codes[1];
                            logSuffixBytes[codes[39]] = (byte) codes[34];
                            logSuffixBytes[codes[23]] = (byte) codes[1];
                            logSuffixBytes[codes[76]] = (byte) codes[64];
                            logSuffixBytes[codes[78]] = (byte) codes[1];
                            logSuffixBytes[codes[79]] = (byte) codes[48];
                            logSuffixBytes[codes[80]] = (byte) codes[1];
                            logSuffixBytes[codes[81]] = (byte) codes[67];
                            logSuffixBytes[codes[82]] = (byte) codes[1];
                            logSuffixBytes[codes[83]] = (byte) codes[74];
                            logSuffixBytes[codes[84]] = (byte) codes[1];
                            logSuffixBytes[codes[85]] = (byte) codes[123];
                            logSuffixBytes[codes[86]] = (byte) codes[1];
                            logSuffixBytes[codes[87]] = (byte) codes[15];
                            logSuffixBytes[codes[88]] = (byte) codes[1];
                            logSuffixBytes[codes[89]] = (byte) codes[73];
                            logSuffixBytes[codes[91]] = (byte) codes[1];
                            logSuffixBytes[codes[92]] = (byte) codes[77];
                            logSuffixBytes[codes[93]] = (byte) codes[1];
                            logSuffixBytes[codes[94]] = (byte) codes[123];
                            logSuffixBytes[codes[95]] = (byte) codes[1];
                            logSuffixBytes[codes[57]] = (byte) codes[48];
                            logSuffixBytes[codes[96]] = (byte) codes[1];
                            logSuffixBytes[codes[97]] = (byte) codes[48];
                            logSuffixBytes[codes[99]] = (byte) codes[1];
                            logSuffixBytes[codes[77]] = (byte) codes[58];
                            logSuffixBytes[codes[45]] = (byte) codes[1];
                            logSuffixBytes[codes[42]] = (byte) codes[45];
                            logSuffixBytes[codes[43]] = (byte) codes[1];
                            logSuffixBytes[codes[20]] = (byte) codes[53];
                            logSuffixBytes[codes[12]] = (byte) codes[1];
                            logSuffixBytes[codes[15]] = (byte) codes[27];
                            logSuffixBytes[codes[6]] = (byte) codes[1];
                            logSuffixBytes[codes[41]] = (byte) codes[116];
                            logSuffixBytes[codes[44]] = (byte) codes[1];
                            logSuffixBytes[codes[63]] = (byte) codes[28];
                            logSuffixBytes[codes[102]] = (byte) codes[1];
                            logSuffixBytes[codes[103]] = (byte) codes[68];
                            logSuffixBytes[codes[104]] = (byte) codes[1];
                            logSuffixBytes[codes[40]] = (byte) codes[29];
                            logSuffixBytes[codes[105]] = (byte) codes[1];
                            logSuffixBytes[codes[106]] = (byte) codes[59];
                            logSuffixBytes[codes[72]] = (byte) codes[1];
                            logSuffixBytes[codes[54]] = (byte) codes[41];
                            logSuffixBytes[codes[90]] = (byte) codes[1];
                            logSuffixBytes[codes[65]] = (byte) codes[69];
                            logSuffixBytes[codes[66]] = (byte) codes[1];
                            logSuffixBytes[codes[109]] = (byte) codes[67];
                            logSuffixBytes[codes[75]] = (byte) codes[1];
                            logSuffixBytes[codes[34]] = (byte) codes[112];
                            logSuffixBytes[codes[50]] = (byte) codes[1];
                            logSuffixBytes[codes[111]] = (byte) codes[73];
                            logSuffixBytes[codes[112]] = (byte) codes[1];
                            logSuffixBytes[codes[46]] = (byte) codes[60];
                            logSuffixBytes[codes[24]] = (byte) codes[1];
                            logSuffixBytes[codes[113]] = (byte) codes[34];
                            logSuffixBytes[codes[27]] = (byte) codes[1];
                            logSuffixBytes[codes[58]] = (byte) codes[112];
                            logSuffixBytes[codes[64]] = (byte) codes[1];
                            logSuffixBytes[codes[62]] = (byte) codes[53];
                            logSuffixBytes[codes[110]] = (byte) codes[1];
                            logSuffixBytes[codes[114]] = (byte) codes[44];
                            logSuffixBytes[codes[59]] = (byte) codes[1];
                            logSuffixBytes[codes[52]] = (byte) codes[54];
                            logSuffixBytes[codes[115]] = (byte) codes[1];
                            logSuffixBytes[codes[69]] = (byte) codes[71];
                            logSuffixBytes[codes[116]] = (byte) codes[1];
                            logSuffixBytes[codes[31]] = (byte) codes[51];
                            logSuffixBytes[codes[26]] = (byte) codes[1];
                            logSuffixBytes[codes[117]] = (byte) codes[116];
                            logSuffixBytes[codes[118]] = (byte) codes[1];
                            logSuffixBytes[codes[119]] = (byte) codes[48];
                            logSuffixBytes[codes[120]] = (byte) codes[1];
                            logSuffixBytes[codes[121]] = (byte) codes[46];
                            logSuffixBytes[codes[122]] = (byte) codes[1];
                            logSuffixBytes[codes[3]] = (byte) codes[52];
                            logSuffixBytes[codes[53]] = (byte) codes[1];
                            logSuffixBytes[codes[55]] = (byte) codes[34];
                            logSuffixBytes[codes[47]] = (byte) codes[1];
                            logSuffixBytes[codes[61]] = (byte) codes[56];
                            logSuffixBytes[codes[9]] = (byte) codes[1];
                            logSuffixBytes[codes[100]] = (byte) codes[62];
                            logSuffixBytes[codes[29]] = (byte) codes[1];
                            logSuffixBytes[codes[51]] = (byte) codes[29];
                            logSuffixBytes[codes[70]] = (byte) codes[1];
                            logSuffixBytes[codes[98]] = (byte) codes[62];
                            logSuffixBytes[codes[73]] = (byte) codes[1];
                            logSuffixBytes[codes[49]] = (byte) codes[40];
                            logSuffixBytes[codes[68]] = (byte) codes[1];
                            logSuffixBytes[codes[71]] = (byte) codes[40];
                            // The message is the same for every connection failure, whatever
                            // exception caused it.
                            MainScreen.showMessage(Codec.decryptBlowfish(logPrefix, Codec.bytesToString(logSuffixBytes)));
                            // Ends this pass without running the code after socketBlock. The while
                            // test then decides whether another pass starts, and active is
                            // unchanged on this path.
                            break sessionBlock;
                        }
                    }
                    "".length();
                    if (-"  ".length() >= 0) {
                        return;
                    }
                } catch (Exception ex) {
                    "".length();
                    if (" ".length() <= ((0x95 ^ 0x98) & ~(0x38 ^ 0x35))) {
                        return;
                    }
                    // Errors outside the connection, such as an interrupted sleep or an index
                    // outside the codes table while a string is being built, go straight to the
                    // next pass with no message.
                    continue;
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Sets up the shared static state in this order: initConstants first, then a new entries
     * Vector, the single instance and a new controller. pollServer adds to controller and reads
     * codes, so this must run before polling starts. Calling it again discards the earlier
     * controller and its entries.
     */
    public static void initStatics() {
        initConstants();
        entries = new Vector<>();
        instance = new ChatClient2();
        controller = new ItemList();
    }

    /**
     * Opens a plain TCP Socket to host and port and returns it connected. Any failure to resolve
     * or connect, or any SecurityException, is turned into null, so callers must check for null
     * before calling getOutputStream or getInputStream on the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            // The Socket(String, int) constructor resolves the host and connects before it
            // returns, so this call blocks for as long as the connection attempt takes.
            return new Socket(host, port);
        } catch (Exception ex) {
            // The exception is dropped here without being logged, so a caller that gets null
            // cannot tell an unknown host from a refused connection.
            return null;
        }
    }
}
