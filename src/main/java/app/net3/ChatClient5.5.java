/*
 * Runs a background polling loop that, while the shared ready flag holds, waits about three
 * seconds, opens a socket to a host and port taken from the static codes table, and exchanges text
 * lines with the server. When dirty is false, a connection begins by sending
 * GameScreen3.loginToken. The first reply line then resets dirty: a match is followed by a fixed
 * run of lines that fill Results.items, currentScreen and the MainApp entry arrays, after which
 * records are saved, cleared and the screens rebuilt. A reply that does not match is shown through
 * GameScreen2.showInfo, and connection or parse failures show a decoded message instead of ending
 * the loop. The flags ready, dirty and busy carry state across iterations and to other classes,
 * and every string, length, index and the port come from codes, so codes must be filled before
 * pollServer runs.
 */
package app.net3;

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
 * Keeps all polling state in public static fields so other classes can read and steer the loop;
 * the instance fields are not touched by pollServer.
 */
public final class ChatClient5 implements CommandListener {
    private Command cmdBack;
    private Command addCommand;
    private Command cmdBack2;
    private Command cmdFourth;
    private Command cancelCommand;
    private TextField input;
    private static Vector entries;
    /**
     * Single shared object, created once in the static initializer when the class loads.
     */
    public static ChatClient5 instance;
    /**
     * Gates the while loop in pollServer. Within this class it is reassigned only after a complete
     * successful update, from a code-table flag, so the loop ends there or when some other class
     * clears it.
     */
    public static boolean ready;
    /**
     * Reassigned on every connection that gets past the first reply read, from whether the trimmed
     * first reply matched the decoded constant. While false, the next connection starts by sending
     * the login token; once true, later connections skip straight to reading.
     */
    public static boolean dirty;
    /**
     * Receives one trimmed element per part of the split reply list; elements are only appended
     * here, never removed.
     */
    public static MessageList currentScreen;
    /**
     * While false, each poll iteration first calls GameScreen2.showSystemMessage. It is set right
     * after the login token is written, from the same code-table flag that sets the writer's
     * autoflush.
     */
    public static boolean busy;
    /**
     * Source of every array length, array index, byte value, boolean flag, loop start and the port
     * used by pollServer; indexes up to 219 are read, so it needs at least 220 entries before the
     * first poll.
     */
    private static int[] codes;

    /**
     * Blocking loop meant to run on its own thread, since each pass sleeps and then does socket
     * I/O. Failures in one pass are caught and the loop moves on, so a dead server produces a
     * repeated error message about every 3.1 seconds plus connect time rather than an exception to
     * the caller.
     */
    public static void pollServer() {
        // The flag is converted to 1 or 0 for isNonZero and is checked once per pass, so clearing
        // ready mid-pass still lets that pass finish its exchange.
        while (isNonZero(ready ? 1 : 0)) {
            try {
                // Once the login token has gone out and busy has been set, this call is skipped on
                // later passes unless busy is reset.
                if (isZero(busy ? 1 : 0)) {
                    GameScreen2.showSystemMessage();
                }
                // The delay comes before the connect, so even the first connection happens about
                // 3.1 seconds after the loop starts. An InterruptedException here lands in the
                // outermost catch, which simply starts the next pass.
                Thread.sleep(3120L);
                // The first of a pair of packed arrays; bytes1 gives the encrypted text and bytes2
                // the second argument to decryptBlowfish, and the decrypted result is the host
                // name.
                byte[] bytes1 = new byte[codes[0]];
                bytes1[codes[1]] = (byte) codes[1];
                bytes1[codes[2]] = (byte) codes[12];
                bytes1[codes[4]] = (byte) codes[1];
                bytes1[codes[5]] = (byte) codes[42];
                bytes1[codes[7]] = (byte) codes[1];
                bytes1[codes[8]] = (byte) codes[53];
                bytes1[codes[10]] = (byte) codes[1];
                bytes1[codes[11]] = (byte) codes[45];
                bytes1[codes[13]] = (byte) codes[1];
                bytes1[codes[14]] = (byte) codes[44];
                bytes1[codes[16]] = (byte) codes[1];
                bytes1[codes[17]] = (byte) codes[20];
                bytes1[codes[18]] = (byte) codes[1];
                bytes1[codes[19]] = (byte) codes[20];
                bytes1[codes[21]] = (byte) codes[1];
                bytes1[codes[22]] = (byte) codes[6];
                // packBytePairs turns the filled byte array into the string form that
                // decryptBlowfish takes; each pair in the array is set as two consecutive indexes.
                String str = StringDecoder.packBytePairs(bytes1);
                byte[] bytes2 = new byte[codes[45]];
                bytes2[codes[1]] = (byte) codes[1];
                bytes2[codes[2]] = (byte) codes[102];
                bytes2[codes[4]] = (byte) codes[1];
                bytes2[codes[5]] = (byte) codes[29];
                bytes2[codes[7]] = (byte) codes[1];
                bytes2[codes[8]] = (byte) codes[76];
                bytes2[codes[10]] = (byte) codes[1];
                bytes2[codes[11]] = (byte) codes[97];
                bytes2[codes[13]] = (byte) codes[1];
                bytes2[codes[14]] = (byte) codes[64];
                bytes2[codes[16]] = (byte) codes[1];
                bytes2[codes[17]] = (byte) codes[116];
                bytes2[codes[18]] = (byte) codes[1];
                bytes2[codes[19]] = (byte) codes[75];
                bytes2[codes[21]] = (byte) codes[1];
                bytes2[codes[22]] = (byte) codes[6];
                bytes2[codes[0]] = (byte) codes[1];
                bytes2[codes[30]] = (byte) codes[44];
                bytes2[codes[32]] = (byte) codes[1];
                bytes2[codes[33]] = (byte) codes[12];
                bytes2[codes[35]] = (byte) codes[1];
                bytes2[codes[36]] = (byte) codes[25];
                bytes2[codes[38]] = (byte) codes[1];
                bytes2[codes[39]] = (byte) codes[78];
                bytes2[codes[23]] = (byte) codes[1];
                bytes2[codes[77]] = (byte) codes[50];
                bytes2[codes[79]] = (byte) codes[1];
                bytes2[codes[80]] = (byte) codes[25];
                bytes2[codes[81]] = (byte) codes[1];
                bytes2[codes[82]] = (byte) codes[43];
                bytes2[codes[83]] = (byte) codes[1];
                bytes2[codes[84]] = (byte) codes[57];
                bytes2[codes[85]] = (byte) codes[1];
                bytes2[codes[86]] = (byte) codes[15];
                bytes2[codes[87]] = (byte) codes[1];
                bytes2[codes[88]] = (byte) codes[64];
                bytes2[codes[89]] = (byte) codes[1];
                bytes2[codes[90]] = (byte) codes[50];
                bytes2[codes[91]] = (byte) codes[1];
                bytes2[codes[92]] = (byte) codes[42];
                bytes2[codes[93]] = (byte) codes[1];
                bytes2[codes[94]] = (byte) codes[25];
                bytes2[codes[96]] = (byte) codes[1];
                bytes2[codes[57]] = (byte) codes[97];
                bytes2[codes[98]] = (byte) codes[1];
                bytes2[codes[99]] = (byte) codes[40];
                bytes2[codes[100]] = (byte) codes[1];
                bytes2[codes[101]] = (byte) codes[40];
                // The host is rebuilt from the table on every pass rather than cached, so the same
                // decryption work repeats every 3.1 seconds.
                String str1 = StringDecoder.decryptBlowfish(str, StringDecoder.packBytePairs(bytes2));
                // The port comes straight from the table; if that entry is outside 0 to 65535 the
                // socket constructor fails and the error message below is shown.
                int port = codes[219];
                try {
                    // Everything from here to the end of the finally block works like
                    // try-with-resources on this socket: the body may throw, the original failure
                    // is kept in primary, and the socket is closed in every case.
                    Socket socket = SocketFactory.openSocket(str1, port);
                    Throwable primary = null;
                    try {
                        // If the socket came back null, this call throws a NullPointerException;
                        // it is rethrown below, the finally skips closing, and the outer handler
                        // shows the connection error message.
                        OutputStream outputStream = socket.getOutputStream();
                        // bytes3 and bytes4 hold the same byte values as bytes5 and bytes6, so the
                        // writer and reader are given the same charset name.
                        byte[] bytes3 = new byte[codes[0]];
                        bytes3[codes[1]] = (byte) codes[1];
                        bytes3[codes[2]] = (byte) codes[20];
                        bytes3[codes[4]] = (byte) codes[1];
                        bytes3[codes[5]] = (byte) codes[3];
                        bytes3[codes[7]] = (byte) codes[1];
                        bytes3[codes[8]] = (byte) codes[47];
                        bytes3[codes[10]] = (byte) codes[1];
                        bytes3[codes[11]] = (byte) codes[20];
                        bytes3[codes[13]] = (byte) codes[1];
                        bytes3[codes[14]] = (byte) codes[45];
                        bytes3[codes[16]] = (byte) codes[1];
                        bytes3[codes[17]] = (byte) codes[20];
                        bytes3[codes[18]] = (byte) codes[1];
                        bytes3[codes[19]] = (byte) codes[42];
                        bytes3[codes[21]] = (byte) codes[1];
                        bytes3[codes[22]] = (byte) codes[9];
                        String str2 = StringDecoder.packBytePairs(bytes3);
                        byte[] bytes4 = new byte[codes[23]];
                        bytes4[codes[1]] = (byte) codes[1];
                        bytes4[codes[2]] = (byte) codes[57];
                        bytes4[codes[4]] = (byte) codes[1];
                        bytes4[codes[5]] = (byte) codes[26];
                        bytes4[codes[7]] = (byte) codes[1];
                        bytes4[codes[8]] = (byte) codes[74];
                        bytes4[codes[10]] = (byte) codes[1];
                        bytes4[codes[11]] = (byte) codes[47];
                        bytes4[codes[13]] = (byte) codes[1];
                        bytes4[codes[14]] = (byte) codes[27];
                        bytes4[codes[16]] = (byte) codes[1];
                        bytes4[codes[17]] = (byte) codes[95];
                        bytes4[codes[18]] = (byte) codes[1];
                        bytes4[codes[19]] = (byte) codes[44];
                        bytes4[codes[21]] = (byte) codes[1];
                        bytes4[codes[22]] = (byte) codes[49];
                        bytes4[codes[0]] = (byte) codes[1];
                        bytes4[codes[30]] = (byte) codes[58];
                        bytes4[codes[32]] = (byte) codes[1];
                        bytes4[codes[33]] = (byte) codes[15];
                        bytes4[codes[35]] = (byte) codes[1];
                        bytes4[codes[36]] = (byte) codes[115];
                        bytes4[codes[38]] = (byte) codes[1];
                        bytes4[codes[39]] = (byte) codes[40];
                        // The decrypted string is used as the charset name for writing; an unknown
                        // name throws an UnsupportedEncodingException, which reaches the
                        // connection error handler. The last argument is PrintWriter's autoflush
                        // flag, which makes println push the token to the socket at once.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(str2, StringDecoder.packBytePairs(bytes4))), codes[2] != 0);
                        // Reading uses the same socket and the same decoded charset, so replies
                        // are decoded the way the token was encoded.
                        InputStream inputStream = socket.getInputStream();
                        byte[] bytes5 = new byte[codes[0]];
                        bytes5[codes[1]] = (byte) codes[1];
                        bytes5[codes[2]] = (byte) codes[20];
                        bytes5[codes[4]] = (byte) codes[1];
                        bytes5[codes[5]] = (byte) codes[3];
                        bytes5[codes[7]] = (byte) codes[1];
                        bytes5[codes[8]] = (byte) codes[47];
                        bytes5[codes[10]] = (byte) codes[1];
                        bytes5[codes[11]] = (byte) codes[20];
                        bytes5[codes[13]] = (byte) codes[1];
                        bytes5[codes[14]] = (byte) codes[45];
                        bytes5[codes[16]] = (byte) codes[1];
                        bytes5[codes[17]] = (byte) codes[20];
                        bytes5[codes[18]] = (byte) codes[1];
                        bytes5[codes[19]] = (byte) codes[42];
                        bytes5[codes[21]] = (byte) codes[1];
                        bytes5[codes[22]] = (byte) codes[9];
                        String str3 = StringDecoder.packBytePairs(bytes5);
                        byte[] bytes6 = new byte[codes[23]];
                        bytes6[codes[1]] = (byte) codes[1];
                        bytes6[codes[2]] = (byte) codes[57];
                        bytes6[codes[4]] = (byte) codes[1];
                        bytes6[codes[5]] = (byte) codes[26];
                        bytes6[codes[7]] = (byte) codes[1];
                        bytes6[codes[8]] = (byte) codes[74];
                        bytes6[codes[10]] = (byte) codes[1];
                        bytes6[codes[11]] = (byte) codes[47];
                        bytes6[codes[13]] = (byte) codes[1];
                        bytes6[codes[14]] = (byte) codes[27];
                        bytes6[codes[16]] = (byte) codes[1];
                        bytes6[codes[17]] = (byte) codes[95];
                        bytes6[codes[18]] = (byte) codes[1];
                        bytes6[codes[19]] = (byte) codes[44];
                        bytes6[codes[21]] = (byte) codes[1];
                        bytes6[codes[22]] = (byte) codes[49];
                        bytes6[codes[0]] = (byte) codes[1];
                        bytes6[codes[30]] = (byte) codes[58];
                        bytes6[codes[32]] = (byte) codes[1];
                        bytes6[codes[33]] = (byte) codes[15];
                        bytes6[codes[35]] = (byte) codes[1];
                        bytes6[codes[36]] = (byte) codes[115];
                        bytes6[codes[38]] = (byte) codes[1];
                        bytes6[codes[39]] = (byte) codes[40];
                        // BufferedReader lets the protocol be handled line by line; every read
                        // below blocks until a full line arrives or the stream ends.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(str3, StringDecoder.packBytePairs(bytes6))));
                        // The login token is sent only when the previous connection did not end
                        // with a matching reply, including the very first connection.
                        if (isZero(dirty ? 1 : 0)) {
                            // println appends the platform line separator, so the server sees the
                            // token as one line.
                            writer.println(GameScreen3.loginToken);
                            // Set before any reply is read, so busy changes even when the reply
                            // that follows is rejected or the read fails.
                            busy = codes[2] != 0;
                        }
                        // readLine returns null when the server closes without sending a line; the
                        // trim call then throws and the pass ends in the connection error handler.
                        String line = reader.readLine();
                        // Trimming makes a trailing carriage return or spaces irrelevant to the
                        // comparison that follows.
                        String str4 = line.trim();
                        byte[] bytes7 = new byte[codes[0]];
                        bytes7[codes[1]] = (byte) codes[1];
                        bytes7[codes[2]] = (byte) codes[6];
                        bytes7[codes[4]] = (byte) codes[1];
                        bytes7[codes[5]] = (byte) codes[53];
                        bytes7[codes[7]] = (byte) codes[1];
                        bytes7[codes[8]] = (byte) codes[44];
                        bytes7[codes[10]] = (byte) codes[1];
                        bytes7[codes[11]] = (byte) codes[6];
                        bytes7[codes[13]] = (byte) codes[1];
                        bytes7[codes[14]] = (byte) codes[53];
                        bytes7[codes[16]] = (byte) codes[1];
                        bytes7[codes[17]] = (byte) codes[43];
                        bytes7[codes[18]] = (byte) codes[1];
                        bytes7[codes[19]] = (byte) codes[41];
                        bytes7[codes[21]] = (byte) codes[1];
                        bytes7[codes[22]] = (byte) codes[20];
                        String str5 = StringDecoder.packBytePairs(bytes7);
                        byte[] bytes8 = new byte[codes[23]];
                        bytes8[codes[1]] = (byte) codes[1];
                        bytes8[codes[2]] = (byte) codes[103];
                        bytes8[codes[4]] = (byte) codes[1];
                        bytes8[codes[5]] = (byte) codes[50];
                        bytes8[codes[7]] = (byte) codes[1];
                        bytes8[codes[8]] = (byte) codes[37];
                        bytes8[codes[10]] = (byte) codes[1];
                        bytes8[codes[11]] = (byte) codes[76];
                        bytes8[codes[13]] = (byte) codes[1];
                        bytes8[codes[14]] = (byte) codes[37];
                        bytes8[codes[16]] = (byte) codes[1];
                        bytes8[codes[17]] = (byte) codes[116];
                        bytes8[codes[18]] = (byte) codes[1];
                        bytes8[codes[19]] = (byte) codes[26];
                        bytes8[codes[21]] = (byte) codes[1];
                        bytes8[codes[22]] = (byte) codes[62];
                        bytes8[codes[0]] = (byte) codes[1];
                        bytes8[codes[30]] = (byte) codes[58];
                        bytes8[codes[32]] = (byte) codes[1];
                        bytes8[codes[33]] = (byte) codes[67];
                        bytes8[codes[35]] = (byte) codes[1];
                        bytes8[codes[36]] = (byte) codes[97];
                        bytes8[codes[38]] = (byte) codes[1];
                        bytes8[codes[39]] = (byte) codes[40];
                        // dirty is overwritten here on every pass that gets this far, so a server
                        // that stops matching sends the client back to the login step on the next
                        // pass.
                        dirty = str4.equals(StringDecoder.decryptBlowfish(str5, StringDecoder.packBytePairs(bytes8)));
                        // A matching reply means the server will send, in order, a heading line, a
                        // line count, that many lines, a trailer line, a record list line and a
                        // display list line; any mismatch in that order breaks the parse.
                        if (isNonZero(dirty ? 1 : 0)) {
                            // The first line after the match is stored as-is in Results.items,
                            // untrimmed.
                            String str6 = reader.readLine();
                            // A count that is not a decimal integer throws NumberFormatException
                            // here. dirty is already true by then, so the next pass skips the
                            // login token.
                            int count = Integer.parseInt(reader.readLine());
                            // Collects the counted lines into one string; for a count of 2 with
                            // lines a and b the result is a, separator, b, separator, ending in
                            // the separator.
                            StringBuffer builder = new StringBuffer();
                            // The loop start comes from the table, and count is compared against
                            // it, so a zero or negative count adds nothing and leaves the string
                            // empty.
                            int index = codes[1];
                            // Each pass reads exactly one line, so count fixes how many lines are
                            // consumed before the trailer; if the server sends fewer, readLine
                            // blocks or returns null, and null is appended as the text null.
                            while (isLess(index, count)) {
                                // append returns the same buffer, so appended and builder refer to
                                // one object and the separator lands right after the line just
                                // read.
                                StringBuffer appended = builder.append(reader.readLine());
                                byte[] bytes9 = new byte[codes[0]];
                                bytes9[codes[1]] = (byte) codes[1];
                                bytes9[codes[2]] = (byte) codes[45];
                                bytes9[codes[4]] = (byte) codes[1];
                                bytes9[codes[5]] = (byte) codes[42];
                                bytes9[codes[7]] = (byte) codes[1];
                                bytes9[codes[8]] = (byte) codes[53];
                                bytes9[codes[10]] = (byte) codes[1];
                                bytes9[codes[11]] = (byte) codes[3];
                                bytes9[codes[13]] = (byte) codes[1];
                                bytes9[codes[14]] = (byte) codes[12];
                                bytes9[codes[16]] = (byte) codes[1];
                                bytes9[codes[17]] = (byte) codes[41];
                                bytes9[codes[18]] = (byte) codes[1];
                                bytes9[codes[19]] = (byte) codes[42];
                                bytes9[codes[21]] = (byte) codes[1];
                                bytes9[codes[22]] = (byte) codes[63];
                                // bytes9 and bytes10 here decode to the separator placed after
                                // each counted line; they differ from the arrays used later for
                                // splitting lists.
                                String str7 = StringDecoder.packBytePairs(bytes9);
                                byte[] bytes10 = new byte[codes[23]];
                                bytes10[codes[1]] = (byte) codes[1];
                                bytes10[codes[2]] = (byte) codes[29];
                                bytes10[codes[4]] = (byte) codes[1];
                                bytes10[codes[5]] = (byte) codes[112];
                                bytes10[codes[7]] = (byte) codes[1];
                                bytes10[codes[8]] = (byte) codes[47];
                                bytes10[codes[10]] = (byte) codes[1];
                                bytes10[codes[11]] = (byte) codes[28];
                                bytes10[codes[13]] = (byte) codes[1];
                                bytes10[codes[14]] = (byte) codes[41];
                                bytes10[codes[16]] = (byte) codes[1];
                                bytes10[codes[17]] = (byte) codes[71];
                                bytes10[codes[18]] = (byte) codes[1];
                                bytes10[codes[19]] = (byte) codes[49];
                                bytes10[codes[21]] = (byte) codes[1];
                                bytes10[codes[22]] = (byte) codes[64];
                                bytes10[codes[0]] = (byte) codes[1];
                                bytes10[codes[30]] = (byte) codes[27];
                                bytes10[codes[32]] = (byte) codes[1];
                                bytes10[codes[33]] = (byte) codes[43];
                                bytes10[codes[35]] = (byte) codes[1];
                                bytes10[codes[36]] = (byte) codes[52];
                                bytes10[codes[38]] = (byte) codes[1];
                                bytes10[codes[39]] = (byte) codes[40];
                                // Decryption runs once per counted line, so a count of 50 means 50
                                // identical decryptions.
                                appended.append(StringDecoder.decryptBlowfish(str7, StringDecoder.packBytePairs(bytes10)));
                                "".length();
                                // The counter advances once per appended line, which is what ends
                                // the loop after count reads.
                                ++index;
                                "".length();
                                if (null != null) return;
                            }
                            // The trailer line is read before anything is added, so Results.items
                            // gains its three elements together, unless addElement itself fails.
                            String str7 = reader.readLine();
                            // Three elements are added per successful reply: heading, joined body
                            // and trailer. Earlier results are not removed, so repeated matches
                            // keep growing the list.
                            Results.items.addElement(str6);
                            Results.items.addElement(builder.toString());
                            Results.items.addElement(str7);
                            // str8 holds the record list, split into entries below, and str9 the
                            // display list; they are read in this order and processed in the
                            // opposite order.
                            String str8 = reader.readLine();
                            String str9 = reader.readLine();
                            // bytes9 and bytes10 here hold the same values as bytes11 and bytes12
                            // below, so the display list and the record list are split on the same
                            // separator.
                            byte[] bytes9 = new byte[codes[0]];
                            bytes9[codes[1]] = (byte) codes[1];
                            bytes9[codes[2]] = (byte) codes[47];
                            bytes9[codes[4]] = (byte) codes[1];
                            bytes9[codes[5]] = (byte) codes[45];
                            bytes9[codes[7]] = (byte) codes[1];
                            bytes9[codes[8]] = (byte) codes[20];
                            bytes9[codes[10]] = (byte) codes[1];
                            bytes9[codes[11]] = (byte) codes[15];
                            bytes9[codes[13]] = (byte) codes[1];
                            bytes9[codes[14]] = (byte) codes[45];
                            bytes9[codes[16]] = (byte) codes[1];
                            bytes9[codes[17]] = (byte) codes[43];
                            bytes9[codes[18]] = (byte) codes[1];
                            bytes9[codes[19]] = (byte) codes[55];
                            bytes9[codes[21]] = (byte) codes[1];
                            bytes9[codes[22]] = (byte) codes[12];
                            String str10 = StringDecoder.packBytePairs(bytes9);
                            byte[] bytes10 = new byte[codes[23]];
                            bytes10[codes[1]] = (byte) codes[1];
                            bytes10[codes[2]] = (byte) codes[20];
                            bytes10[codes[4]] = (byte) codes[1];
                            bytes10[codes[5]] = (byte) codes[103];
                            bytes10[codes[7]] = (byte) codes[1];
                            bytes10[codes[8]] = (byte) codes[95];
                            bytes10[codes[10]] = (byte) codes[1];
                            bytes10[codes[11]] = (byte) codes[64];
                            bytes10[codes[13]] = (byte) codes[1];
                            bytes10[codes[14]] = (byte) codes[59];
                            bytes10[codes[16]] = (byte) codes[1];
                            bytes10[codes[17]] = (byte) codes[20];
                            bytes10[codes[18]] = (byte) codes[1];
                            bytes10[codes[19]] = (byte) codes[75];
                            bytes10[codes[21]] = (byte) codes[1];
                            bytes10[codes[22]] = (byte) codes[70];
                            bytes10[codes[0]] = (byte) codes[1];
                            bytes10[codes[30]] = (byte) codes[15];
                            bytes10[codes[32]] = (byte) codes[1];
                            bytes10[codes[33]] = (byte) codes[29];
                            bytes10[codes[35]] = (byte) codes[1];
                            bytes10[codes[36]] = (byte) codes[97];
                            bytes10[codes[38]] = (byte) codes[1];
                            bytes10[codes[39]] = (byte) codes[40];
                            // GameClient.split breaks the display line into parts; each part is
                            // trimmed before it is shown, so spaces around the separator do not
                            // reach the screen.
                            String[] parts = GameClient.split(str9, StringDecoder.decryptBlowfish(str10, StringDecoder.packBytePairs(bytes10)));
                            int index2 = codes[1];
                            // Walks every part in order; a display line with no separator adds
                            // just one element.
                            while (isLess(index2, parts.length)) {
                                // Parts are appended to the shared MessageList; if record parsing
                                // below fails, these elements stay added.
                                currentScreen.addElement(parts[index2].trim());
                                ++index2;
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) == " ".length() << (" ".length() << " ".length())) continue;
                                return;
                            }
                            // Clears the active dialog before record parsing, so a dialog is
                            // dropped even when parsing then fails and the error message is shown.
                            GameScreen2.activeDialog = null;
                            // This inner try covers only the record list and the final save and
                            // refresh steps; its catch shows a message and lets the loop continue,
                            // while the socket is still closed by the outer finally.
                            try {
                                byte[] bytes11 = new byte[codes[0]];
                                bytes11[codes[1]] = (byte) codes[1];
                                bytes11[codes[2]] = (byte) codes[47];
                                bytes11[codes[4]] = (byte) codes[1];
                                bytes11[codes[5]] = (byte) codes[45];
                                bytes11[codes[7]] = (byte) codes[1];
                                bytes11[codes[8]] = (byte) codes[20];
                                bytes11[codes[10]] = (byte) codes[1];
                                bytes11[codes[11]] = (byte) codes[15];
                                bytes11[codes[13]] = (byte) codes[1];
                                bytes11[codes[14]] = (byte) codes[45];
                                bytes11[codes[16]] = (byte) codes[1];
                                bytes11[codes[17]] = (byte) codes[43];
                                bytes11[codes[18]] = (byte) codes[1];
                                bytes11[codes[19]] = (byte) codes[55];
                                bytes11[codes[21]] = (byte) codes[1];
                                bytes11[codes[22]] = (byte) codes[12];
                                String str11 = StringDecoder.packBytePairs(bytes11);
                                byte[] bytes12 = new byte[codes[23]];
                                bytes12[codes[1]] = (byte) codes[1];
                                bytes12[codes[2]] = (byte) codes[20];
                                bytes12[codes[4]] = (byte) codes[1];
                                bytes12[codes[5]] = (byte) codes[103];
                                bytes12[codes[7]] = (byte) codes[1];
                                bytes12[codes[8]] = (byte) codes[95];
                                bytes12[codes[10]] = (byte) codes[1];
                                bytes12[codes[11]] = (byte) codes[64];
                                bytes12[codes[13]] = (byte) codes[1];
                                bytes12[codes[14]] = (byte) codes[59];
                                bytes12[codes[16]] = (byte) codes[1];
                                bytes12[codes[17]] = (byte) codes[20];
                                bytes12[codes[18]] = (byte) codes[1];
                                bytes12[codes[19]] = (byte) codes[75];
                                bytes12[codes[21]] = (byte) codes[1];
                                bytes12[codes[22]] = (byte) codes[70];
                                bytes12[codes[0]] = (byte) codes[1];
                                bytes12[codes[30]] = (byte) codes[15];
                                bytes12[codes[32]] = (byte) codes[1];
                                bytes12[codes[33]] = (byte) codes[29];
                                bytes12[codes[35]] = (byte) codes[1];
                                bytes12[codes[36]] = (byte) codes[97];
                                bytes12[codes[38]] = (byte) codes[1];
                                bytes12[codes[39]] = (byte) codes[40];
                                // Each record in the list becomes one slot in the five parallel
                                // MainApp arrays, so all five arrays have the same length.
                                String[] records = GameClient.split(str8, StringDecoder.decryptBlowfish(str11, StringDecoder.packBytePairs(bytes12)));
                                // The arrays are replaced before any record is parsed, so if
                                // parsing fails partway the old entries are already gone and the
                                // new arrays hold only the records read so far, with defaults
                                // after them.
                                MainApp.entryKeys = new String[records.length];
                                MainApp.entryValues = new String[records.length];
                                MainApp.entryShorts = new short[records.length];
                                MainApp.entryBytes = new byte[records.length];
                                MainApp.entryInts = new int[records.length];
                                // index3 both walks the records and names the slot it fills, so
                                // record n always goes to slot n.
                                int index3 = codes[1];
                                while (isLess(index3, records.length)) {
                                    // Trimming each record removes spaces left around the list
                                    // separator before it is split into fields.
                                    String record = records[index3].trim();
                                    byte[] bytes13 = new byte[codes[0]];
                                    bytes13[codes[1]] = (byte) codes[1];
                                    bytes13[codes[2]] = (byte) codes[61];
                                    bytes13[codes[4]] = (byte) codes[1];
                                    bytes13[codes[5]] = (byte) codes[41];
                                    bytes13[codes[7]] = (byte) codes[1];
                                    bytes13[codes[8]] = (byte) codes[3];
                                    bytes13[codes[10]] = (byte) codes[1];
                                    bytes13[codes[11]] = (byte) codes[55];
                                    bytes13[codes[13]] = (byte) codes[1];
                                    bytes13[codes[14]] = (byte) codes[45];
                                    bytes13[codes[16]] = (byte) codes[1];
                                    bytes13[codes[17]] = (byte) codes[41];
                                    bytes13[codes[18]] = (byte) codes[1];
                                    bytes13[codes[19]] = (byte) codes[44];
                                    bytes13[codes[21]] = (byte) codes[1];
                                    bytes13[codes[22]] = (byte) codes[6];
                                    String str12 = StringDecoder.packBytePairs(bytes13);
                                    byte[] bytes14 = new byte[codes[23]];
                                    bytes14[codes[1]] = (byte) codes[1];
                                    bytes14[codes[2]] = (byte) codes[12];
                                    bytes14[codes[4]] = (byte) codes[1];
                                    bytes14[codes[5]] = (byte) codes[65];
                                    bytes14[codes[7]] = (byte) codes[1];
                                    bytes14[codes[8]] = (byte) codes[50];
                                    bytes14[codes[10]] = (byte) codes[1];
                                    bytes14[codes[11]] = (byte) codes[6];
                                    bytes14[codes[13]] = (byte) codes[1];
                                    bytes14[codes[14]] = (byte) codes[45];
                                    bytes14[codes[16]] = (byte) codes[1];
                                    bytes14[codes[17]] = (byte) codes[20];
                                    bytes14[codes[18]] = (byte) codes[1];
                                    bytes14[codes[19]] = (byte) codes[48];
                                    bytes14[codes[21]] = (byte) codes[1];
                                    bytes14[codes[22]] = (byte) codes[54];
                                    bytes14[codes[0]] = (byte) codes[1];
                                    bytes14[codes[30]] = (byte) codes[114];
                                    bytes14[codes[32]] = (byte) codes[1];
                                    bytes14[codes[33]] = (byte) codes[58];
                                    bytes14[codes[35]] = (byte) codes[1];
                                    bytes14[codes[36]] = (byte) codes[45];
                                    bytes14[codes[38]] = (byte) codes[1];
                                    bytes14[codes[39]] = (byte) codes[40];
                                    // Fields are split with a different decoded separator from the
                                    // list separator. A record with too few fields makes the field
                                    // reads throw ArrayIndexOutOfBoundsException, which the inner
                                    // catch turns into the error message.
                                    String[] fields = GameClient.split(record, StringDecoder.decryptBlowfish(str12, StringDecoder.packBytePairs(bytes14)));
                                    // Four fields are read at positions taken from the table: the
                                    // first two are stored as strings, the next two are parsed
                                    // into numbers.
                                    MainApp.entryKeys[index3] = fields[codes[1]];
                                    MainApp.entryValues[index3] = fields[codes[2]];
                                    // Short.parseShort rejects text outside -32768 to 32767 or not
                                    // a plain integer, and Byte.parseByte rejects anything outside
                                    // -128 to 127; either failure ends the record loop through the
                                    // inner catch.
                                    MainApp.entryShorts[index3] = Short.parseShort(fields[codes[4]]);
                                    MainApp.entryBytes[index3] = Byte.parseByte(fields[codes[5]]);
                                    // Slot n stores n itself, keeping each entry's original list
                                    // position beside its parsed fields.
                                    MainApp.entryInts[index3] = index3;
                                    ++index3;
                                    "".length();
                                    if (((0x88 ^ 0xC7 ^ "   ".length() << (" ".length() << " ".length())) & ((0xA ^ 7) << (" ".length() << " ".length()) ^ (0x64 ^ 0x13) ^ -" ".length())) >= 0) continue;
                                    return;
                                }
                                // The save runs only after every record parsed, so a failed parse
                                // never reaches saveEntries.
                                MainApp.saveEntries();
                                // Runs after saveEntries, and both steps happen before the screens
                                // are rebuilt; if any of these calls throws, ready is not updated
                                // and the error message is shown.
                                SyncClient5.deleteAllRecords();
                                // Screens are rebuilt from the newly stored entries, then the
                                // session state is refreshed.
                                GameScreen2.initScreens();
                                GameScreen2.sessionState.refresh();
                                // Last step of a complete update; the table flag decides whether
                                // ready stays true, and if it is false the while check stops the
                                // loop before the next sleep.
                                ready = codes[1] != 0;
                            }
                            catch (Exception exception) {
                                // Builds the message shown when record parsing or the save and
                                // refresh steps fail; the exception itself is discarded, and with
                                // dirty still true the next pass reads without logging in again.
                                byte[] bytes11 = new byte[codes[0]];
                                bytes11[codes[1]] = (byte) codes[1];
                                bytes11[codes[2]] = (byte) codes[20];
                                bytes11[codes[4]] = (byte) codes[1];
                                bytes11[codes[5]] = (byte) codes[43];
                                bytes11[codes[7]] = (byte) codes[1];
                                bytes11[codes[8]] = (byte) codes[3];
                                bytes11[codes[10]] = (byte) codes[1];
                                bytes11[codes[11]] = (byte) codes[43];
                                bytes11[codes[13]] = (byte) codes[1];
                                bytes11[codes[14]] = (byte) codes[9];
                                bytes11[codes[16]] = (byte) codes[1];
                                bytes11[codes[17]] = (byte) codes[6];
                                bytes11[codes[18]] = (byte) codes[1];
                                bytes11[codes[19]] = (byte) codes[12];
                                bytes11[codes[21]] = (byte) codes[1];
                                bytes11[codes[22]] = (byte) codes[20];
                                String str11 = StringDecoder.packBytePairs(bytes11);
                                byte[] bytes12 = new byte[codes[72]];
                                bytes12[codes[1]] = (byte) codes[1];
                                bytes12[codes[2]] = (byte) codes[57];
                                bytes12[codes[4]] = (byte) codes[1];
                                bytes12[codes[5]] = (byte) codes[56];
                                bytes12[codes[7]] = (byte) codes[1];
                                bytes12[codes[8]] = (byte) codes[25];
                                bytes12[codes[10]] = (byte) codes[1];
                                bytes12[codes[11]] = (byte) codes[51];
                                bytes12[codes[13]] = (byte) codes[1];
                                bytes12[codes[14]] = (byte) codes[103];
                                bytes12[codes[16]] = (byte) codes[1];
                                bytes12[codes[17]] = (byte) codes[74];
                                bytes12[codes[18]] = (byte) codes[1];
                                bytes12[codes[19]] = (byte) codes[53];
                                bytes12[codes[21]] = (byte) codes[1];
                                bytes12[codes[22]] = (byte) codes[78];
                                bytes12[codes[0]] = (byte) codes[1];
                                bytes12[codes[30]] = (byte) codes[123];
                                bytes12[codes[32]] = (byte) codes[1];
                                bytes12[codes[33]] = (byte) codes[42];
                                bytes12[codes[35]] = (byte) codes[1];
                                bytes12[codes[36]] = (byte) codes[76];
                                bytes12[codes[38]] = (byte) codes[1];
                                bytes12[codes[39]] = (byte) codes[95];
                                bytes12[codes[23]] = (byte) codes[1];
                                bytes12[codes[77]] = (byte) codes[54];
                                bytes12[codes[79]] = (byte) codes[1];
                                bytes12[codes[80]] = (byte) codes[60];
                                bytes12[codes[81]] = (byte) codes[1];
                                bytes12[codes[82]] = (byte) codes[37];
                                bytes12[codes[83]] = (byte) codes[1];
                                bytes12[codes[84]] = (byte) codes[25];
                                bytes12[codes[85]] = (byte) codes[1];
                                bytes12[codes[86]] = (byte) codes[26];
                                bytes12[codes[87]] = (byte) codes[1];
                                bytes12[codes[88]] = (byte) codes[57];
                                bytes12[codes[89]] = (byte) codes[1];
                                bytes12[codes[90]] = (byte) codes[41];
                                bytes12[codes[91]] = (byte) codes[1];
                                bytes12[codes[92]] = (byte) codes[61];
                                bytes12[codes[93]] = (byte) codes[1];
                                bytes12[codes[94]] = (byte) codes[49];
                                bytes12[codes[96]] = (byte) codes[1];
                                bytes12[codes[57]] = (byte) codes[115];
                                bytes12[codes[98]] = (byte) codes[1];
                                bytes12[codes[99]] = (byte) codes[29];
                                bytes12[codes[100]] = (byte) codes[1];
                                bytes12[codes[101]] = (byte) codes[28];
                                bytes12[codes[45]] = (byte) codes[1];
                                bytes12[codes[42]] = (byte) codes[72];
                                bytes12[codes[43]] = (byte) codes[1];
                                bytes12[codes[20]] = (byte) codes[34];
                                bytes12[codes[12]] = (byte) codes[1];
                                bytes12[codes[15]] = (byte) codes[12];
                                bytes12[codes[6]] = (byte) codes[1];
                                bytes12[codes[41]] = (byte) codes[70];
                                bytes12[codes[44]] = (byte) codes[1];
                                bytes12[codes[63]] = (byte) codes[29];
                                bytes12[codes[104]] = (byte) codes[1];
                                bytes12[codes[105]] = (byte) codes[25];
                                bytes12[codes[106]] = (byte) codes[1];
                                bytes12[codes[40]] = (byte) codes[110];
                                bytes12[codes[107]] = (byte) codes[1];
                                bytes12[codes[108]] = (byte) codes[48];
                                bytes12[codes[109]] = (byte) codes[1];
                                bytes12[codes[54]] = (byte) codes[114];
                                bytes12[codes[110]] = (byte) codes[1];
                                bytes12[codes[65]] = (byte) codes[53];
                                bytes12[codes[66]] = (byte) codes[1];
                                bytes12[codes[102]] = (byte) codes[48];
                                bytes12[codes[111]] = (byte) codes[1];
                                bytes12[codes[34]] = (byte) codes[71];
                                bytes12[codes[50]] = (byte) codes[1];
                                bytes12[codes[74]] = (byte) codes[101];
                                bytes12[codes[73]] = (byte) codes[1];
                                bytes12[codes[46]] = (byte) codes[74];
                                bytes12[codes[24]] = (byte) codes[1];
                                bytes12[codes[76]] = (byte) codes[54];
                                bytes12[codes[27]] = (byte) codes[1];
                                bytes12[codes[58]] = (byte) codes[44];
                                bytes12[codes[64]] = (byte) codes[1];
                                bytes12[codes[62]] = (byte) codes[43];
                                bytes12[codes[78]] = (byte) codes[1];
                                bytes12[codes[75]] = (byte) codes[103];
                                bytes12[codes[59]] = (byte) codes[1];
                                bytes12[codes[52]] = (byte) codes[52];
                                bytes12[codes[112]] = (byte) codes[1];
                                bytes12[codes[69]] = (byte) codes[40];
                                // A message that differs from the connection error message, so the
                                // two failure paths can be told apart on screen.
                                GameScreen2.showInfo(StringDecoder.decryptBlowfish(str11, StringDecoder.packBytePairs(bytes12)));
                            }
                            "".length();
                            // This condition always holds, so control jumps to the next pass;
                            // continue inside the try still runs the finally block, so the socket
                            // is closed before the next sleep.
                            if ((0xC ^ 9) > 0) continue;
                            return;
                        }
                        // Reached only when the first reply did not match; the next line is shown
                        // as-is, so a server-side message appears directly, and a null from a
                        // closed stream is passed to showInfo unchanged.
                        GameScreen2.showInfo(reader.readLine());
                    }
                    catch (Throwable throwable) {
                        // The original failure is saved so that an exception from close in the
                        // finally is attached to it as suppressed rather than replacing it.
                        primary = throwable;
                        // The rethrown failure leaves this try and is caught by the outer catch,
                        // which logs it and shows the connection error message.
                        throw throwable;
                    }
                    finally {
                        // The null check covers a socket that could not be opened; only a real
                        // socket is closed.
                        if (isNotNull(socket)) {
                            // Closing happens on both paths, but the failure path guards close so
                            // that its exception stays attached to the first one.
                            if (isNotNull(primary)) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable primary2) {
                                    // addSuppressed keeps the close failure visible in the stack
                                    // trace of the original exception.
                                    primary.addSuppressed(primary2);
                                }
                            }
                            else {
                                // On the normal path a close failure is not guarded, so it goes to
                                // the outer catch and shows the connection error message even
                                // though the exchange itself succeeded.
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception exception) {
                    // Every failure from opening, charset lookup, writing, reading or the count
                    // parse reaches this handler; the stack trace goes to standard error before
                    // the user message.
                    exception.printStackTrace();
                    // bytes3 and bytes4 here build the user message for connection failures; the
                    // names reuse those from the try block but the values are different.
                    byte[] bytes3 = new byte[codes[0]];
                    bytes3[codes[1]] = (byte) codes[1];
                    bytes3[codes[2]] = (byte) codes[63];
                    bytes3[codes[4]] = (byte) codes[1];
                    bytes3[codes[5]] = (byte) codes[43];
                    bytes3[codes[7]] = (byte) codes[1];
                    bytes3[codes[8]] = (byte) codes[12];
                    bytes3[codes[10]] = (byte) codes[1];
                    bytes3[codes[11]] = (byte) codes[9];
                    bytes3[codes[13]] = (byte) codes[1];
                    bytes3[codes[14]] = (byte) codes[55];
                    bytes3[codes[16]] = (byte) codes[1];
                    bytes3[codes[17]] = (byte) codes[3];
                    bytes3[codes[18]] = (byte) codes[1];
                    bytes3[codes[19]] = (byte) codes[15];
                    bytes3[codes[21]] = (byte) codes[1];
                    bytes3[codes[22]] = (byte) codes[63];
                    String str2 = StringDecoder.packBytePairs(bytes3);
                    byte[] bytes4 = new byte[codes[60]];
                    bytes4[codes[1]] = (byte) codes[1];
                    bytes4[codes[2]] = (byte) codes[29];
                    bytes4[codes[4]] = (byte) codes[1];
                    bytes4[codes[5]] = (byte) codes[56];
                    bytes4[codes[7]] = (byte) codes[1];
                    bytes4[codes[8]] = (byte) codes[60];
                    bytes4[codes[10]] = (byte) codes[1];
                    bytes4[codes[11]] = (byte) codes[111];
                    bytes4[codes[13]] = (byte) codes[1];
                    bytes4[codes[14]] = (byte) codes[25];
                    bytes4[codes[16]] = (byte) codes[1];
                    bytes4[codes[17]] = (byte) codes[95];
                    bytes4[codes[18]] = (byte) codes[1];
                    bytes4[codes[19]] = (byte) codes[111];
                    bytes4[codes[21]] = (byte) codes[1];
                    bytes4[codes[22]] = (byte) codes[67];
                    bytes4[codes[0]] = (byte) codes[1];
                    bytes4[codes[30]] = (byte) codes[25];
                    bytes4[codes[32]] = (byte) codes[1];
                    bytes4[codes[33]] = (byte) codes[34];
                    bytes4[codes[35]] = (byte) codes[1];
                    bytes4[codes[36]] = (byte) codes[49];
                    bytes4[codes[38]] = (byte) codes[1];
                    bytes4[codes[39]] = (byte) codes[34];
                    bytes4[codes[23]] = (byte) codes[1];
                    bytes4[codes[77]] = (byte) codes[64];
                    bytes4[codes[79]] = (byte) codes[1];
                    bytes4[codes[80]] = (byte) codes[48];
                    bytes4[codes[81]] = (byte) codes[1];
                    bytes4[codes[82]] = (byte) codes[67];
                    bytes4[codes[83]] = (byte) codes[1];
                    bytes4[codes[84]] = (byte) codes[114];
                    bytes4[codes[85]] = (byte) codes[1];
                    bytes4[codes[86]] = (byte) codes[123];
                    bytes4[codes[87]] = (byte) codes[1];
                    bytes4[codes[88]] = (byte) codes[15];
                    bytes4[codes[89]] = (byte) codes[1];
                    bytes4[codes[90]] = (byte) codes[103];
                    bytes4[codes[91]] = (byte) codes[1];
                    bytes4[codes[92]] = (byte) codes[101];
                    bytes4[codes[93]] = (byte) codes[1];
                    bytes4[codes[94]] = (byte) codes[123];
                    bytes4[codes[96]] = (byte) codes[1];
                    bytes4[codes[57]] = (byte) codes[48];
                    bytes4[codes[98]] = (byte) codes[1];
                    bytes4[codes[99]] = (byte) codes[48];
                    bytes4[codes[100]] = (byte) codes[1];
                    bytes4[codes[101]] = (byte) codes[58];
                    bytes4[codes[45]] = (byte) codes[1];
                    bytes4[codes[42]] = (byte) codes[45];
                    bytes4[codes[43]] = (byte) codes[1];
                    bytes4[codes[20]] = (byte) codes[53];
                    bytes4[codes[12]] = (byte) codes[1];
                    bytes4[codes[15]] = (byte) codes[27];
                    bytes4[codes[6]] = (byte) codes[1];
                    bytes4[codes[41]] = (byte) codes[72];
                    bytes4[codes[44]] = (byte) codes[1];
                    bytes4[codes[63]] = (byte) codes[28];
                    bytes4[codes[104]] = (byte) codes[1];
                    bytes4[codes[105]] = (byte) codes[68];
                    bytes4[codes[106]] = (byte) codes[1];
                    bytes4[codes[40]] = (byte) codes[29];
                    bytes4[codes[107]] = (byte) codes[1];
                    bytes4[codes[108]] = (byte) codes[59];
                    bytes4[codes[109]] = (byte) codes[1];
                    bytes4[codes[54]] = (byte) codes[41];
                    bytes4[codes[110]] = (byte) codes[1];
                    bytes4[codes[65]] = (byte) codes[69];
                    bytes4[codes[66]] = (byte) codes[1];
                    bytes4[codes[102]] = (byte) codes[67];
                    bytes4[codes[111]] = (byte) codes[1];
                    bytes4[codes[34]] = (byte) codes[73];
                    bytes4[codes[50]] = (byte) codes[1];
                    bytes4[codes[74]] = (byte) codes[103];
                    bytes4[codes[73]] = (byte) codes[1];
                    bytes4[codes[46]] = (byte) codes[60];
                    bytes4[codes[24]] = (byte) codes[1];
                    bytes4[codes[76]] = (byte) codes[34];
                    bytes4[codes[27]] = (byte) codes[1];
                    bytes4[codes[58]] = (byte) codes[73];
                    bytes4[codes[64]] = (byte) codes[1];
                    bytes4[codes[62]] = (byte) codes[53];
                    bytes4[codes[78]] = (byte) codes[1];
                    bytes4[codes[75]] = (byte) codes[44];
                    bytes4[codes[59]] = (byte) codes[1];
                    bytes4[codes[52]] = (byte) codes[54];
                    bytes4[codes[112]] = (byte) codes[1];
                    bytes4[codes[69]] = (byte) codes[71];
                    bytes4[codes[72]] = (byte) codes[1];
                    bytes4[codes[31]] = (byte) codes[51];
                    bytes4[codes[26]] = (byte) codes[1];
                    bytes4[codes[117]] = (byte) codes[72];
                    bytes4[codes[118]] = (byte) codes[1];
                    bytes4[codes[119]] = (byte) codes[48];
                    bytes4[codes[120]] = (byte) codes[1];
                    bytes4[codes[121]] = (byte) codes[46];
                    bytes4[codes[122]] = (byte) codes[1];
                    bytes4[codes[3]] = (byte) codes[52];
                    bytes4[codes[53]] = (byte) codes[1];
                    bytes4[codes[55]] = (byte) codes[34];
                    bytes4[codes[47]] = (byte) codes[1];
                    bytes4[codes[61]] = (byte) codes[56];
                    bytes4[codes[9]] = (byte) codes[1];
                    bytes4[codes[97]] = (byte) codes[62];
                    bytes4[codes[29]] = (byte) codes[1];
                    bytes4[codes[51]] = (byte) codes[29];
                    bytes4[codes[70]] = (byte) codes[1];
                    bytes4[codes[115]] = (byte) codes[62];
                    bytes4[codes[103]] = (byte) codes[1];
                    bytes4[codes[49]] = (byte) codes[40];
                    bytes4[codes[68]] = (byte) codes[1];
                    bytes4[codes[71]] = (byte) codes[40];
                    // The message is shown on every failed pass, so with the server unreachable it
                    // reappears each cycle while ready stays true.
                    GameScreen2.showInfo(StringDecoder.decryptBlowfish(str2, StringDecoder.packBytePairs(bytes4)));
                }
                "".length();
                if ("   ".length() == 0) return;
                // Both exits of the pass body lead here, so any pass that did not clear ready
                // starts over at the top.
                continue;
            }
            catch (Exception exception) {
                "".length();
                // Failures outside the socket handling, such as an interrupted sleep or an
                // exception from showSystemMessage or the host decoding, are dropped here and the
                // loop keeps running.
                if (" ".length() >= 0) continue;
                return;
            }
        }
    }

    static {
        // Runs first in the static block, so anything it prepares exists before the Vector, the
        // shared instance and the MessageList are made.
        initCodeTable();
        entries = new Vector();
        // Created after the table setup and before currentScreen, so the constructor runs while
        // currentScreen is still null.
        instance = new ChatClient5();
        // Created last, so pollServer should not be started before class initialization completes
        // or currentScreen.addElement would hit a null.
        currentScreen = new MessageList();
    }

    /**
     * Opens a plain TCP socket to the given host and port and returns null instead of throwing
     * when the connect fails.
     */
    public static Socket openSocket(String string, int n) {
        try {
            // The Socket constructor resolves the host and connects before returning, so this call
            // blocks until the connection succeeds or fails.
            return new Socket(string, n);
        }
        catch (Exception exception) {
            // Any failure, including an unknown host, a refused connection or an invalid port,
            // becomes null; callers have to check for null before using the result.
            return null;
        }
    }
}
