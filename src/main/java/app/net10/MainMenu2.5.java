/*
 * Runs a blocking loop that, every 3.1 seconds, connects to a server, exchanges a short line-based
 * handshake and, when the reply matches an expected value, downloads a message block, a category
 * list and a table of records into shared static stores. Every literal it needs (the host, the
 * stream encoding names, the separators, the expected reply and the alert texts) is built at run
 * time: a byte array is filled from the constants table, turned into a String by
 * TextCodec.decodeBytePairs, and two such strings go to TextCodec.decryptBlowfish. The static
 * flags active, authenticated and dirty carry state from one pass to the next. Results flow out to
 * Inbox, handler, Records, Stores and AppController, and failures surface as alerts rather than
 * exceptions.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;

/**
 * Pairs per-instance UI references with static polling state; pollServer is static, so its only
 * inputs are the static fields below, the constants table and the Config and TextCodec classes it
 * calls, and it blocks the calling thread for as long as the loop runs.
 */
public final class MainMenu2 implements CommandListener {

    /**
     * Command and text-field references are kept per instance; pollServer is static and never
     * reads or writes any of them.
     */
    private Command cmdExit;
    private Command cmdExit2;
    private Command cmdBack;
    private Command cmdHelp;
    private Command cancelCommand;
    private TextField addressField;

    /**
     * Static slot for a shared instance; pollServer neither reads nor assigns it.
     */
    public static MainMenu2 instance;
    /**
     * Loop guard for pollServer, tested through isSet before every pass. A full record import
     * reassigns it from constants[1] != 0, and, being public and static, it can also be changed
     * from outside; the loop sees the new value only at the top of the next pass.
     */
    public static boolean active;
    /**
     * Result of the most recent handshake comparison. While it passes the isUnset test, each pass
     * sends Config.serverAddress before reading; after a matching reply the line is no longer
     * sent, and a later mismatch reassigns it so the line is sent again on the next pass.
     */
    public static boolean authenticated;
    /**
     * Receives every trimmed category field through addElement. It has to be assigned before a
     * pass that authenticates; otherwise the call on it throws, which the socket-level catch turns
     * into the connection-failure alert.
     */
    public static ChatClient3 handler;
    /**
     * Decides whether AppController.refreshStatus runs at the top of a pass; it is reassigned from
     * constants[2] != 0 only when the identification line is sent.
     */
    public static boolean dirty;
    /**
     * Single table supplying the array lengths, the write indices, the byte values and the port
     * for every literal in pollServer. The same entry often serves as an index in one place and a
     * value in another, so editing or reordering any entry changes every string built from it.
     */
    private static int[] constants;

    /**
     * Polls the server while active; on a positive answer reads the messages, the
     * categories and the records and stores them, otherwise shows the server's reply.
     */
    public static void pollServer() {
        // Each pass sits inside a catch-all, so a failure anywhere, including an interrupted sleep
        // or a failed address build, ends only that pass. The loop exits only when active no
        // longer passes the isSet test here.
        while (isSet(active ? 1 : 0)) {
            try {
                // AppController.refreshStatus runs before the wait whenever isUnset accepts the
                // dirty flag; because dirty is reassigned each time the identification line is
                // sent, whether the refresh repeats on later passes follows from constants[2].
                if (isUnset(dirty ? 1 : 0)) {
                    AppController.refreshStatus();
                }
                // Waits 3120 milliseconds before each attempt, so there is at most one connection
                // about every 3.1 seconds plus the time the exchange takes. An
                // InterruptedException here skips the rest of the pass through the outermost catch
                // and the loop carries on.
                Thread.sleep(3120L);

                // First half of the server address: the array is sized by constants[0], and the
                // assignments alternate between writing constants[1] and writing another table
                // entry, each at an index also taken from the table. decodeBytePairs turns the
                // filled array into host.
                byte[] buf1 = new byte[constants[0]];
                buf1[constants[1]] = (byte) constants[1];
                buf1[constants[2]] = (byte) constants[12];
                buf1[constants[4]] = (byte) constants[1];
                buf1[constants[5]] = (byte) constants[42];
                buf1[constants[7]] = (byte) constants[1];
                buf1[constants[8]] = (byte) constants[53];
                buf1[constants[10]] = (byte) constants[1];
                buf1[constants[11]] = (byte) constants[45];
                buf1[constants[13]] = (byte) constants[1];
                buf1[constants[14]] = (byte) constants[44];
                buf1[constants[16]] = (byte) constants[1];
                buf1[constants[17]] = (byte) constants[20];
                buf1[constants[18]] = (byte) constants[1];
                buf1[constants[19]] = (byte) constants[20];
                buf1[constants[21]] = (byte) constants[1];
                buf1[constants[22]] = (byte) constants[6];
                String host = TextCodec.decodeBytePairs(buf1);
                // Second half, sized by constants[45] instead of constants[0] and filled in the
                // same alternating way; it reaches further indices through entries such as
                // constants[78] to constants[99], so its length must cover the largest of them.
                byte[] buf2 = new byte[constants[45]];
                buf2[constants[1]] = (byte) constants[1];
                buf2[constants[2]] = (byte) constants[113];
                buf2[constants[4]] = (byte) constants[1];
                buf2[constants[5]] = (byte) constants[29];
                buf2[constants[7]] = (byte) constants[1];
                buf2[constants[8]] = (byte) constants[110];
                buf2[constants[10]] = (byte) constants[1];
                buf2[constants[11]] = (byte) constants[75];
                buf2[constants[13]] = (byte) constants[1];
                buf2[constants[14]] = (byte) constants[64];
                buf2[constants[16]] = (byte) constants[1];
                buf2[constants[17]] = (byte) constants[111];
                buf2[constants[18]] = (byte) constants[1];
                buf2[constants[19]] = (byte) constants[76];
                buf2[constants[21]] = (byte) constants[1];
                buf2[constants[22]] = (byte) constants[6];
                // From here the write indices no longer follow the earlier order; only the final
                // contents of the array matter to decodeBytePairs, not the order of the
                // statements.
                buf2[constants[0]] = (byte) constants[1];
                buf2[constants[30]] = (byte) constants[44];
                buf2[constants[32]] = (byte) constants[1];
                buf2[constants[33]] = (byte) constants[12];
                buf2[constants[35]] = (byte) constants[1];
                buf2[constants[36]] = (byte) constants[25];
                buf2[constants[38]] = (byte) constants[1];
                buf2[constants[39]] = (byte) constants[112];
                buf2[constants[23]] = (byte) constants[1];
                buf2[constants[78]] = (byte) constants[50];
                buf2[constants[79]] = (byte) constants[1];
                buf2[constants[80]] = (byte) constants[25];
                buf2[constants[81]] = (byte) constants[1];
                buf2[constants[82]] = (byte) constants[43];
                buf2[constants[83]] = (byte) constants[1];
                buf2[constants[84]] = (byte) constants[57];
                buf2[constants[85]] = (byte) constants[1];
                buf2[constants[86]] = (byte) constants[15];
                buf2[constants[87]] = (byte) constants[1];
                buf2[constants[88]] = (byte) constants[64];
                buf2[constants[89]] = (byte) constants[1];
                buf2[constants[90]] = (byte) constants[50];
                buf2[constants[91]] = (byte) constants[1];
                buf2[constants[92]] = (byte) constants[42];
                buf2[constants[93]] = (byte) constants[1];
                buf2[constants[94]] = (byte) constants[25];
                buf2[constants[95]] = (byte) constants[1];
                buf2[constants[57]] = (byte) constants[75];
                buf2[constants[96]] = (byte) constants[1];
                buf2[constants[97]] = (byte) constants[40];
                buf2[constants[98]] = (byte) constants[1];
                buf2[constants[99]] = (byte) constants[40];
                // The decrypted string is the address the socket opens. The same variable is
                // reused later to hold the record line, which is safe because by then the
                // connection is already open.
                String address = TextCodec.decryptBlowfish(host, TextCodec.decodeBytePairs(buf2));
                // The port comes straight from the table, so every pass connects to the same
                // address and port.
                int port = constants[125];
                // try-with-resources closes the socket at the end of every pass, on success or
                // failure, so each pass opens a fresh connection; only the static flags carry
                // over. Its catch also covers Network.openSocket, so an unreachable server lands
                // in the connection-failure alert.
                try (Socket socket = Network.openSocket(address, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // buf3 and buf4 build the pair whose decryption is handed to
                    // OutputStreamWriter as the encoding name; a name the platform does not
                    // support makes that constructor throw, and the pass ends in the
                    // connection-failure alert.
                    byte[] buf3 = new byte[constants[0]];
                    buf3[constants[1]] = (byte) constants[1];
                    buf3[constants[2]] = (byte) constants[20];
                    buf3[constants[4]] = (byte) constants[1];
                    buf3[constants[5]] = (byte) constants[3];
                    buf3[constants[7]] = (byte) constants[1];
                    buf3[constants[8]] = (byte) constants[47];
                    buf3[constants[10]] = (byte) constants[1];
                    buf3[constants[11]] = (byte) constants[20];
                    buf3[constants[13]] = (byte) constants[1];
                    buf3[constants[14]] = (byte) constants[45];
                    buf3[constants[16]] = (byte) constants[1];
                    buf3[constants[17]] = (byte) constants[20];
                    buf3[constants[18]] = (byte) constants[1];
                    buf3[constants[19]] = (byte) constants[42];
                    buf3[constants[21]] = (byte) constants[1];
                    buf3[constants[22]] = (byte) constants[9];
                    String writerPart = TextCodec.decodeBytePairs(buf3);
                    // buf4 is sized by constants[23], as are buf6, buf8, buf10, buf12 and buf14;
                    // each of these is the second array of a pair whose first array is sized by
                    // constants[0].
                    byte[] buf4 = new byte[constants[23]];
                    buf4[constants[1]] = (byte) constants[1];
                    buf4[constants[2]] = (byte) constants[57];
                    buf4[constants[4]] = (byte) constants[1];
                    buf4[constants[5]] = (byte) constants[26];
                    buf4[constants[7]] = (byte) constants[1];
                    buf4[constants[8]] = (byte) constants[101];
                    buf4[constants[10]] = (byte) constants[1];
                    buf4[constants[11]] = (byte) constants[47];
                    buf4[constants[13]] = (byte) constants[1];
                    buf4[constants[14]] = (byte) constants[27];
                    buf4[constants[16]] = (byte) constants[1];
                    buf4[constants[17]] = (byte) constants[74];
                    buf4[constants[18]] = (byte) constants[1];
                    buf4[constants[19]] = (byte) constants[44];
                    buf4[constants[21]] = (byte) constants[1];
                    buf4[constants[22]] = (byte) constants[49];
                    buf4[constants[0]] = (byte) constants[1];
                    buf4[constants[30]] = (byte) constants[58];
                    buf4[constants[32]] = (byte) constants[1];
                    buf4[constants[33]] = (byte) constants[15];
                    buf4[constants[35]] = (byte) constants[1];
                    buf4[constants[36]] = (byte) constants[114];
                    buf4[constants[38]] = (byte) constants[1];
                    buf4[constants[39]] = (byte) constants[40];
                    // Autoflush is taken from constants[2] != 0; when it is true, the println of
                    // the identification line reaches the server before the readLine that follows,
                    // which otherwise could wait for a reply to a line still sitting in the
                    // buffer.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream,
                            TextCodec.decryptBlowfish(writerPart, TextCodec.decodeBytePairs(buf4))),
                            (boolean)(constants[2] != 0));
                    InputStream inputStream = socket.getInputStream();
                    // buf5 and buf6 receive exactly the same assignments as buf3 and buf4, so
                    // reader and writer are built with the same encoding name; changing one pair
                    // without the other makes the two directions of the stream use different
                    // encodings.
                    byte[] buf5 = new byte[constants[0]];
                    buf5[constants[1]] = (byte) constants[1];
                    buf5[constants[2]] = (byte) constants[20];
                    buf5[constants[4]] = (byte) constants[1];
                    buf5[constants[5]] = (byte) constants[3];
                    buf5[constants[7]] = (byte) constants[1];
                    buf5[constants[8]] = (byte) constants[47];
                    buf5[constants[10]] = (byte) constants[1];
                    buf5[constants[11]] = (byte) constants[20];
                    buf5[constants[13]] = (byte) constants[1];
                    buf5[constants[14]] = (byte) constants[45];
                    buf5[constants[16]] = (byte) constants[1];
                    buf5[constants[17]] = (byte) constants[20];
                    buf5[constants[18]] = (byte) constants[1];
                    buf5[constants[19]] = (byte) constants[42];
                    buf5[constants[21]] = (byte) constants[1];
                    buf5[constants[22]] = (byte) constants[9];
                    String readerPart = TextCodec.decodeBytePairs(buf5);
                    byte[] buf6 = new byte[constants[23]];
                    buf6[constants[1]] = (byte) constants[1];
                    buf6[constants[2]] = (byte) constants[57];
                    buf6[constants[4]] = (byte) constants[1];
                    buf6[constants[5]] = (byte) constants[26];
                    buf6[constants[7]] = (byte) constants[1];
                    buf6[constants[8]] = (byte) constants[101];
                    buf6[constants[10]] = (byte) constants[1];
                    buf6[constants[11]] = (byte) constants[47];
                    buf6[constants[13]] = (byte) constants[1];
                    buf6[constants[14]] = (byte) constants[27];
                    buf6[constants[16]] = (byte) constants[1];
                    buf6[constants[17]] = (byte) constants[74];
                    buf6[constants[18]] = (byte) constants[1];
                    buf6[constants[19]] = (byte) constants[44];
                    buf6[constants[21]] = (byte) constants[1];
                    buf6[constants[22]] = (byte) constants[49];
                    buf6[constants[0]] = (byte) constants[1];
                    buf6[constants[30]] = (byte) constants[58];
                    buf6[constants[32]] = (byte) constants[1];
                    buf6[constants[33]] = (byte) constants[15];
                    buf6[constants[35]] = (byte) constants[1];
                    buf6[constants[36]] = (byte) constants[114];
                    buf6[constants[38]] = (byte) constants[1];
                    buf6[constants[39]] = (byte) constants[40];
                    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream,
                            TextCodec.decryptBlowfish(readerPart, TextCodec.decodeBytePairs(buf6))));

                    // The identification line, Config.serverAddress, is written only while not
                    // authenticated, so after a matching reply later passes go straight to
                    // reading.
                    if (isUnset(authenticated ? 1 : 0)) {
                        out.println(Config.serverAddress);
                        // dirty changes only here, and only on passes that send the identification
                        // line.
                        dirty = (boolean)(constants[2] != 0);
                    }
                    // The first reply line is read on every pass, whether or not the
                    // identification was sent. trim drops surrounding whitespace so the comparison
                    // below is exact; if the stream ends first, readLine returns null, trim throws
                    // NullPointerException and the pass ends in the connection-failure alert.
                    String authResponse = in.readLine().trim();
                    // buf7 and buf8 build the expected reply; like every literal in the loop it is
                    // decoded and decrypted again on each pass rather than kept between passes.
                    byte[] buf7 = new byte[constants[0]];
                    buf7[constants[1]] = (byte) constants[1];
                    buf7[constants[2]] = (byte) constants[6];
                    buf7[constants[4]] = (byte) constants[1];
                    buf7[constants[5]] = (byte) constants[53];
                    buf7[constants[7]] = (byte) constants[1];
                    buf7[constants[8]] = (byte) constants[44];
                    buf7[constants[10]] = (byte) constants[1];
                    buf7[constants[11]] = (byte) constants[6];
                    buf7[constants[13]] = (byte) constants[1];
                    buf7[constants[14]] = (byte) constants[53];
                    buf7[constants[16]] = (byte) constants[1];
                    buf7[constants[17]] = (byte) constants[43];
                    buf7[constants[18]] = (byte) constants[1];
                    buf7[constants[19]] = (byte) constants[41];
                    buf7[constants[21]] = (byte) constants[1];
                    buf7[constants[22]] = (byte) constants[20];
                    String expected = TextCodec.decodeBytePairs(buf7);
                    byte[] buf8 = new byte[constants[23]];
                    buf8[constants[1]] = (byte) constants[1];
                    buf8[constants[2]] = (byte) constants[77];
                    buf8[constants[4]] = (byte) constants[1];
                    buf8[constants[5]] = (byte) constants[50];
                    buf8[constants[7]] = (byte) constants[1];
                    buf8[constants[8]] = (byte) constants[37];
                    buf8[constants[10]] = (byte) constants[1];
                    buf8[constants[11]] = (byte) constants[110];
                    buf8[constants[13]] = (byte) constants[1];
                    buf8[constants[14]] = (byte) constants[37];
                    buf8[constants[16]] = (byte) constants[1];
                    buf8[constants[17]] = (byte) constants[111];
                    buf8[constants[18]] = (byte) constants[1];
                    buf8[constants[19]] = (byte) constants[26];
                    buf8[constants[21]] = (byte) constants[1];
                    buf8[constants[22]] = (byte) constants[62];
                    buf8[constants[0]] = (byte) constants[1];
                    buf8[constants[30]] = (byte) constants[58];
                    buf8[constants[32]] = (byte) constants[1];
                    buf8[constants[33]] = (byte) constants[67];
                    buf8[constants[35]] = (byte) constants[1];
                    buf8[constants[36]] = (byte) constants[75];
                    buf8[constants[38]] = (byte) constants[1];
                    buf8[constants[39]] = (byte) constants[40];
                    // equals is exact, so a reply differing by one character or in letter case
                    // leaves authenticated false; the pass then takes the else branch and shows
                    // the server's next line, and the next pass sends the identification again.
                    authenticated = (boolean)(authResponse.equals(TextCodec.decryptBlowfish(expected, TextCodec.decodeBytePairs(buf8))));

                    if (isSet(authenticated ? 1 : 0)) {
                        // The authenticated payload must arrive in this order: a header line, a
                        // line count, that many body lines, a trailing line, a record line and a
                        // category line; every read consumes one line, so one missing line shifts
                        // all later fields.
                        String header  = in.readLine();
                        // parseInt throws NumberFormatException on a non-numeric count, which ends
                        // the pass through the connection-failure catch before anything reaches
                        // Inbox.
                        int totalLines = Integer.parseInt(in.readLine());
                        StringBuffer sb = new StringBuffer();
                        // Each body line is appended followed by a decrypted separator, so a loop
                        // running three times over lines a, b and c yields a, sep, b, sep, c, sep,
                        // with a separator after the last line too. The separator pair buf9 and
                        // buf10 is rebuilt on every iteration, so the work grows with totalLines.
                        for (int i = constants[1]; isLess(i, totalLines); i++) {
                            sb.append(in.readLine());
                            byte[] buf9 = new byte[constants[0]];
                            buf9[constants[1]] = (byte) constants[1];
                            buf9[constants[2]] = (byte) constants[45];
                            buf9[constants[4]] = (byte) constants[1];
                            buf9[constants[5]] = (byte) constants[42];
                            buf9[constants[7]] = (byte) constants[1];
                            buf9[constants[8]] = (byte) constants[53];
                            buf9[constants[10]] = (byte) constants[1];
                            buf9[constants[11]] = (byte) constants[3];
                            buf9[constants[13]] = (byte) constants[1];
                            buf9[constants[14]] = (byte) constants[12];
                            buf9[constants[16]] = (byte) constants[1];
                            buf9[constants[17]] = (byte) constants[41];
                            buf9[constants[18]] = (byte) constants[1];
                            buf9[constants[19]] = (byte) constants[42];
                            buf9[constants[21]] = (byte) constants[1];
                            buf9[constants[22]] = (byte) constants[63];
                            String search = TextCodec.decodeBytePairs(buf9);
                            byte[] buf10 = new byte[constants[23]];
                            buf10[constants[1]] = (byte) constants[1];
                            buf10[constants[2]] = (byte) constants[29];
                            buf10[constants[4]] = (byte) constants[1];
                            buf10[constants[5]] = (byte) constants[116];
                            buf10[constants[7]] = (byte) constants[1];
                            buf10[constants[8]] = (byte) constants[47];
                            buf10[constants[10]] = (byte) constants[1];
                            buf10[constants[11]] = (byte) constants[28];
                            buf10[constants[13]] = (byte) constants[1];
                            buf10[constants[14]] = (byte) constants[41];
                            buf10[constants[16]] = (byte) constants[1];
                            buf10[constants[17]] = (byte) constants[71];
                            buf10[constants[18]] = (byte) constants[1];
                            buf10[constants[19]] = (byte) constants[49];
                            buf10[constants[21]] = (byte) constants[1];
                            buf10[constants[22]] = (byte) constants[64];
                            buf10[constants[0]] = (byte) constants[1];
                            buf10[constants[30]] = (byte) constants[27];
                            buf10[constants[32]] = (byte) constants[1];
                            buf10[constants[33]] = (byte) constants[43];
                            buf10[constants[35]] = (byte) constants[1];
                            buf10[constants[36]] = (byte) constants[52];
                            buf10[constants[38]] = (byte) constants[1];
                            buf10[constants[39]] = (byte) constants[40];
                            sb.append(TextCodec.decryptBlowfish(search, TextCodec.decodeBytePairs(buf10)));
                        }
                        // The line after the body is stored unchanged as the third message
                        // element.
                        String joined = in.readLine();
                        // Each successful payload appends exactly three elements in this order,
                        // header, joined body, trailing line, so Inbox.messages grows in groups of
                        // three; nothing here removes earlier groups.
                        Inbox.messages.addElement(header);
                        Inbox.messages.addElement(sb.toString());
                        Inbox.messages.addElement(joined);
                        // The record table arrives as a single line; it is parsed only later,
                        // inside the import try.
                        address = in.readLine();
                        // The category line is split on a delimiter built from this buf9 and
                        // buf10; buf11 and buf12 below receive the same assignments, so category
                        // fields and record rows are split on the same delimiter.
                        String categoryFlags = in.readLine();
                        byte[] buf9 = new byte[constants[0]];
                        buf9[constants[1]] = (byte) constants[1];
                        buf9[constants[2]] = (byte) constants[47];
                        buf9[constants[4]] = (byte) constants[1];
                        buf9[constants[5]] = (byte) constants[45];
                        buf9[constants[7]] = (byte) constants[1];
                        buf9[constants[8]] = (byte) constants[20];
                        buf9[constants[10]] = (byte) constants[1];
                        buf9[constants[11]] = (byte) constants[15];
                        buf9[constants[13]] = (byte) constants[1];
                        buf9[constants[14]] = (byte) constants[45];
                        buf9[constants[16]] = (byte) constants[1];
                        buf9[constants[17]] = (byte) constants[43];
                        buf9[constants[18]] = (byte) constants[1];
                        buf9[constants[19]] = (byte) constants[55];
                        buf9[constants[21]] = (byte) constants[1];
                        buf9[constants[22]] = (byte) constants[12];
                        String search = TextCodec.decodeBytePairs(buf9);
                        byte[] buf10 = new byte[constants[23]];
                        buf10[constants[1]] = (byte) constants[1];
                        buf10[constants[2]] = (byte) constants[20];
                        buf10[constants[4]] = (byte) constants[1];
                        buf10[constants[5]] = (byte) constants[77];
                        buf10[constants[7]] = (byte) constants[1];
                        buf10[constants[8]] = (byte) constants[74];
                        buf10[constants[10]] = (byte) constants[1];
                        buf10[constants[11]] = (byte) constants[64];
                        buf10[constants[13]] = (byte) constants[1];
                        buf10[constants[14]] = (byte) constants[59];
                        buf10[constants[16]] = (byte) constants[1];
                        buf10[constants[17]] = (byte) constants[20];
                        buf10[constants[18]] = (byte) constants[1];
                        buf10[constants[19]] = (byte) constants[76];
                        buf10[constants[21]] = (byte) constants[1];
                        buf10[constants[22]] = (byte) constants[70];
                        buf10[constants[0]] = (byte) constants[1];
                        buf10[constants[30]] = (byte) constants[15];
                        buf10[constants[32]] = (byte) constants[1];
                        buf10[constants[33]] = (byte) constants[29];
                        buf10[constants[35]] = (byte) constants[1];
                        buf10[constants[36]] = (byte) constants[75];
                        buf10[constants[38]] = (byte) constants[1];
                        buf10[constants[39]] = (byte) constants[40];
                        String[] fields = TextUtil.split(categoryFlags, TextCodec.decryptBlowfish(search, TextCodec.decodeBytePairs(buf10)));
                        // Fields go to handler in the order they appear, each trimmed; nothing
                        // checks for duplicates, so a category sent on two passes is added twice.
                        for (int j = constants[1]; isLess(j, fields.length); j++) {
                            handler.addElement(fields[j].trim());
                        }
                        // pendingScreen is cleared before the record import starts, so it stays
                        // cleared even when the import fails below.
                        AppController.pendingScreen = null;
                        // Errors while splitting or parsing records are caught here rather than by
                        // the socket-level catch: they show a separate alert, active keeps its
                        // value and the loop goes on polling.
                        try {
                            byte[] buf11 = new byte[constants[0]];
                            buf11[constants[1]] = (byte) constants[1];
                            buf11[constants[2]] = (byte) constants[47];
                            buf11[constants[4]] = (byte) constants[1];
                            buf11[constants[5]] = (byte) constants[45];
                            buf11[constants[7]] = (byte) constants[1];
                            buf11[constants[8]] = (byte) constants[20];
                            buf11[constants[10]] = (byte) constants[1];
                            buf11[constants[11]] = (byte) constants[15];
                            buf11[constants[13]] = (byte) constants[1];
                            buf11[constants[14]] = (byte) constants[45];
                            buf11[constants[16]] = (byte) constants[1];
                            buf11[constants[17]] = (byte) constants[43];
                            buf11[constants[18]] = (byte) constants[1];
                            buf11[constants[19]] = (byte) constants[55];
                            buf11[constants[21]] = (byte) constants[1];
                            buf11[constants[22]] = (byte) constants[12];
                            String search2 = TextCodec.decodeBytePairs(buf11);
                            byte[] buf12 = new byte[constants[23]];
                            buf12[constants[1]] = (byte) constants[1];
                            buf12[constants[2]] = (byte) constants[20];
                            buf12[constants[4]] = (byte) constants[1];
                            buf12[constants[5]] = (byte) constants[77];
                            buf12[constants[7]] = (byte) constants[1];
                            buf12[constants[8]] = (byte) constants[74];
                            buf12[constants[10]] = (byte) constants[1];
                            buf12[constants[11]] = (byte) constants[64];
                            buf12[constants[13]] = (byte) constants[1];
                            buf12[constants[14]] = (byte) constants[59];
                            buf12[constants[16]] = (byte) constants[1];
                            buf12[constants[17]] = (byte) constants[20];
                            buf12[constants[18]] = (byte) constants[1];
                            buf12[constants[19]] = (byte) constants[76];
                            buf12[constants[21]] = (byte) constants[1];
                            buf12[constants[22]] = (byte) constants[70];
                            buf12[constants[0]] = (byte) constants[1];
                            buf12[constants[30]] = (byte) constants[15];
                            buf12[constants[32]] = (byte) constants[1];
                            buf12[constants[33]] = (byte) constants[29];
                            buf12[constants[35]] = (byte) constants[1];
                            buf12[constants[36]] = (byte) constants[75];
                            buf12[constants[38]] = (byte) constants[1];
                            buf12[constants[39]] = (byte) constants[40];
                            // Splitting the record line gives one row per record, and the five
                            // parallel Records arrays are replaced with fresh arrays of that
                            // length before any row is parsed.
                            String[] rows = TextUtil.split(address, TextCodec.decryptBlowfish(search2, TextCodec.decodeBytePairs(buf12)));
                            // Because the arrays are replaced first, a row that fails to parse
                            // leaves them partly filled: entries before it hold new values,
                            // entries from it onwards stay null or zero, and saveRecords below is
                            // not reached.
                            Records.recordNames = new String[rows.length];
                            Records.recordValues = new String[rows.length];
                            Records.recordShorts = new short[rows.length];
                            Records.recordBytes = new byte[rows.length];
                            Records.recordInts = new int[rows.length];
                            // Each row is trimmed and split on a third delimiter built from buf13
                            // and buf14, which is rebuilt for every row; the resulting fields map
                            // by position to name, value, short and byte.
                            for (int i = constants[1]; isLess(i, rows.length); i++) {
                                String row = rows[i].trim();
                                byte[] buf13 = new byte[constants[0]];
                                buf13[constants[1]] = (byte) constants[1];
                                buf13[constants[2]] = (byte) constants[61];
                                buf13[constants[4]] = (byte) constants[1];
                                buf13[constants[5]] = (byte) constants[41];
                                buf13[constants[7]] = (byte) constants[1];
                                buf13[constants[8]] = (byte) constants[3];
                                buf13[constants[10]] = (byte) constants[1];
                                buf13[constants[11]] = (byte) constants[55];
                                buf13[constants[13]] = (byte) constants[1];
                                buf13[constants[14]] = (byte) constants[45];
                                buf13[constants[16]] = (byte) constants[1];
                                buf13[constants[17]] = (byte) constants[41];
                                buf13[constants[18]] = (byte) constants[1];
                                buf13[constants[19]] = (byte) constants[44];
                                buf13[constants[21]] = (byte) constants[1];
                                buf13[constants[22]] = (byte) constants[6];
                                String search3 = TextCodec.decodeBytePairs(buf13);
                                byte[] buf14 = new byte[constants[23]];
                                buf14[constants[1]] = (byte) constants[1];
                                buf14[constants[2]] = (byte) constants[12];
                                buf14[constants[4]] = (byte) constants[1];
                                buf14[constants[5]] = (byte) constants[65];
                                buf14[constants[7]] = (byte) constants[1];
                                buf14[constants[8]] = (byte) constants[50];
                                buf14[constants[10]] = (byte) constants[1];
                                buf14[constants[11]] = (byte) constants[6];
                                buf14[constants[13]] = (byte) constants[1];
                                buf14[constants[14]] = (byte) constants[45];
                                buf14[constants[16]] = (byte) constants[1];
                                buf14[constants[17]] = (byte) constants[20];
                                buf14[constants[18]] = (byte) constants[1];
                                buf14[constants[19]] = (byte) constants[48];
                                buf14[constants[21]] = (byte) constants[1];
                                buf14[constants[22]] = (byte) constants[54];
                                buf14[constants[0]] = (byte) constants[1];
                                buf14[constants[30]] = (byte) constants[108];
                                buf14[constants[32]] = (byte) constants[1];
                                buf14[constants[33]] = (byte) constants[58];
                                buf14[constants[35]] = (byte) constants[1];
                                buf14[constants[36]] = (byte) constants[45];
                                buf14[constants[38]] = (byte) constants[1];
                                buf14[constants[39]] = (byte) constants[40];
                                // A row with fewer fields than the positions read below throws
                                // ArrayIndexOutOfBoundsException, which the import catch turns
                                // into the import alert.
                                String[] parts = TextUtil.split(row, TextCodec.decryptBlowfish(search3, TextCodec.decodeBytePairs(buf14)));
                                Records.recordNames[i] = parts[constants[1]]; Records.recordValues[i] = parts[constants[2]];
                                // parseShort accepts -32768 to 32767 and parseByte -128 to 127, so
                                // a byte field of 200 throws NumberFormatException and ends the
                                // import. recordInts holds the row's own position: row 0 gets 0,
                                // row 1 gets 1, and so on.
                                Records.recordShorts[i] = Short.parseShort(parts[constants[4]]); Records.recordBytes[i] = Byte.parseByte(parts[constants[5]]); Records.recordInts[i] = i;
                            }
                            // Once every row has parsed, the records are saved, the stores purged,
                            // the screens rebuilt and the map refreshed, in that order; an
                            // exception from any of these also lands in the import alert.
                            Records.saveRecords();
                            Stores.purgeStores();
                            AppController.initScreens();
                            AppController.mapScreen.refresh();
                            // A completed import reassigns active from constants[1] != 0, and the
                            // while test reads that value before starting another pass.
                            active = (boolean)(constants[1] != 0);
                        } catch (Exception e) {
                            // Failure text for the import: a prefix from this array and a longer
                            // message array sized by constants[107], decrypted together like every
                            // other literal, then shown through AppController.showAlert.
                            byte[] buf11 = new byte[constants[0]];
                            buf11[constants[1]] = (byte) constants[1];
                            buf11[constants[2]] = (byte) constants[20];
                            buf11[constants[4]] = (byte) constants[1];
                            buf11[constants[5]] = (byte) constants[43];
                            buf11[constants[7]] = (byte) constants[1];
                            buf11[constants[8]] = (byte) constants[3];
                            buf11[constants[10]] = (byte) constants[1];
                            buf11[constants[11]] = (byte) constants[43];
                            buf11[constants[13]] = (byte) constants[1];
                            buf11[constants[14]] = (byte) constants[9];
                            buf11[constants[16]] = (byte) constants[1];
                            buf11[constants[17]] = (byte) constants[6];
                            buf11[constants[18]] = (byte) constants[1];
                            buf11[constants[19]] = (byte) constants[12];
                            buf11[constants[21]] = (byte) constants[1];
                            buf11[constants[22]] = (byte) constants[20];
                            String prefix = TextCodec.decodeBytePairs(buf11);
                            byte[] buf12 = new byte[constants[107]];
                            buf12[constants[1]] = (byte) constants[1];
                            buf12[constants[2]] = (byte) constants[57];
                            buf12[constants[4]] = (byte) constants[1];
                            buf12[constants[5]] = (byte) constants[56];
                            buf12[constants[7]] = (byte) constants[1];
                            buf12[constants[8]] = (byte) constants[25];
                            buf12[constants[10]] = (byte) constants[1];
                            buf12[constants[11]] = (byte) constants[51];
                            buf12[constants[13]] = (byte) constants[1];
                            buf12[constants[14]] = (byte) constants[77];
                            buf12[constants[16]] = (byte) constants[1];
                            buf12[constants[17]] = (byte) constants[101];
                            buf12[constants[18]] = (byte) constants[1];
                            buf12[constants[19]] = (byte) constants[53];
                            buf12[constants[21]] = (byte) constants[1];
                            buf12[constants[22]] = (byte) constants[112];
                            buf12[constants[0]] = (byte) constants[1];
                            buf12[constants[30]] = (byte) constants[115];
                            buf12[constants[32]] = (byte) constants[1];
                            buf12[constants[33]] = (byte) constants[42];
                            buf12[constants[35]] = (byte) constants[1];
                            buf12[constants[36]] = (byte) constants[110];
                            buf12[constants[38]] = (byte) constants[1];
                            buf12[constants[39]] = (byte) constants[74];
                            buf12[constants[23]] = (byte) constants[1];
                            buf12[constants[78]] = (byte) constants[54];
                            buf12[constants[79]] = (byte) constants[1];
                            buf12[constants[80]] = (byte) constants[60];
                            buf12[constants[81]] = (byte) constants[1];
                            buf12[constants[82]] = (byte) constants[37];
                            buf12[constants[83]] = (byte) constants[1];
                            buf12[constants[84]] = (byte) constants[25];
                            buf12[constants[85]] = (byte) constants[1];
                            buf12[constants[86]] = (byte) constants[26];
                            buf12[constants[87]] = (byte) constants[1];
                            buf12[constants[88]] = (byte) constants[57];
                            buf12[constants[89]] = (byte) constants[1];
                            buf12[constants[90]] = (byte) constants[41];
                            buf12[constants[91]] = (byte) constants[1];
                            buf12[constants[92]] = (byte) constants[61];
                            buf12[constants[93]] = (byte) constants[1];
                            buf12[constants[94]] = (byte) constants[49];
                            buf12[constants[95]] = (byte) constants[1];
                            buf12[constants[57]] = (byte) constants[114];
                            buf12[constants[96]] = (byte) constants[1];
                            buf12[constants[97]] = (byte) constants[29];
                            buf12[constants[98]] = (byte) constants[1];
                            buf12[constants[99]] = (byte) constants[28];
                            buf12[constants[45]] = (byte) constants[1];
                            buf12[constants[42]] = (byte) constants[107];
                            buf12[constants[43]] = (byte) constants[1];
                            buf12[constants[20]] = (byte) constants[34];
                            buf12[constants[12]] = (byte) constants[1];
                            buf12[constants[15]] = (byte) constants[12];
                            buf12[constants[6]] = (byte) constants[1];
                            buf12[constants[41]] = (byte) constants[70];
                            buf12[constants[44]] = (byte) constants[1];
                            buf12[constants[63]] = (byte) constants[29];
                            buf12[constants[102]] = (byte) constants[1];
                            buf12[constants[103]] = (byte) constants[25];
                            buf12[constants[104]] = (byte) constants[1];
                            buf12[constants[40]] = (byte) constants[109];
                            buf12[constants[105]] = (byte) constants[1];
                            buf12[constants[106]] = (byte) constants[48];
                            buf12[constants[72]] = (byte) constants[1];
                            buf12[constants[54]] = (byte) constants[108];
                            buf12[constants[109]] = (byte) constants[1];
                            buf12[constants[65]] = (byte) constants[53];
                            buf12[constants[66]] = (byte) constants[1];
                            buf12[constants[113]] = (byte) constants[48];
                            buf12[constants[100]] = (byte) constants[1];
                            buf12[constants[34]] = (byte) constants[71];
                            buf12[constants[50]] = (byte) constants[1];
                            buf12[constants[101]] = (byte) constants[99];
                            buf12[constants[73]] = (byte) constants[1];
                            buf12[constants[46]] = (byte) constants[101];
                            buf12[constants[24]] = (byte) constants[1];
                            buf12[constants[110]] = (byte) constants[54];
                            buf12[constants[27]] = (byte) constants[1];
                            buf12[constants[58]] = (byte) constants[44];
                            buf12[constants[64]] = (byte) constants[1];
                            buf12[constants[62]] = (byte) constants[43];
                            buf12[constants[112]] = (byte) constants[1];
                            buf12[constants[76]] = (byte) constants[77];
                            buf12[constants[59]] = (byte) constants[1];
                            buf12[constants[52]] = (byte) constants[52];
                            buf12[constants[116]] = (byte) constants[1];
                            buf12[constants[69]] = (byte) constants[40];
                            AppController.showAlert(TextCodec.decryptBlowfish(prefix, TextCodec.decodeBytePairs(buf12)));
                        }
                    } else {
                        // On a mismatched reply the next line is shown as an alert unchanged; if
                        // the stream has ended, readLine returns null and that null is what
                        // reaches showAlert.
                        String errorMsg = in.readLine();
                        AppController.showAlert(errorMsg);
                    }
                } catch (Exception e) {
                    // Covers socket opening, encoding setup, the handshake, the payload reads and
                    // the category step; the stack trace is printed first, then an alert built
                    // from buf3 and a message array sized by constants[60] is shown.
                    e.printStackTrace();
                    byte[] buf3 = new byte[constants[0]];
                    buf3[constants[1]] = (byte) constants[1];
                    buf3[constants[2]] = (byte) constants[63];
                    buf3[constants[4]] = (byte) constants[1];
                    buf3[constants[5]] = (byte) constants[43];
                    buf3[constants[7]] = (byte) constants[1];
                    buf3[constants[8]] = (byte) constants[12];
                    buf3[constants[10]] = (byte) constants[1];
                    buf3[constants[11]] = (byte) constants[9];
                    buf3[constants[13]] = (byte) constants[1];
                    buf3[constants[14]] = (byte) constants[55];
                    buf3[constants[16]] = (byte) constants[1];
                    buf3[constants[17]] = (byte) constants[3];
                    buf3[constants[18]] = (byte) constants[1];
                    buf3[constants[19]] = (byte) constants[15];
                    buf3[constants[21]] = (byte) constants[1];
                    buf3[constants[22]] = (byte) constants[63];
                    String prefix = TextCodec.decodeBytePairs(buf3);
                    // The message array is filled out of index order with its length taken from
                    // constants[60]; its indices reach entries such as constants[117] to
                    // constants[122], so that length must cover all of them.
                    byte[] buf4 = new byte[constants[60]];
                    buf4[constants[1]] = (byte) constants[1];
                    buf4[constants[2]] = (byte) constants[29];
                    buf4[constants[4]] = (byte) constants[1];
                    buf4[constants[5]] = (byte) constants[56];
                    buf4[constants[7]] = (byte) constants[1];
                    buf4[constants[8]] = (byte) constants[60];
                    buf4[constants[10]] = (byte) constants[1];
                    buf4[constants[11]] = (byte) constants[100];
                    buf4[constants[13]] = (byte) constants[1];
                    buf4[constants[14]] = (byte) constants[25];
                    buf4[constants[16]] = (byte) constants[1];
                    buf4[constants[17]] = (byte) constants[74];
                    buf4[constants[18]] = (byte) constants[1];
                    buf4[constants[19]] = (byte) constants[100];
                    buf4[constants[21]] = (byte) constants[1];
                    buf4[constants[22]] = (byte) constants[67];
                    buf4[constants[0]] = (byte) constants[1];
                    buf4[constants[30]] = (byte) constants[25];
                    buf4[constants[32]] = (byte) constants[1];
                    buf4[constants[33]] = (byte) constants[34];
                    buf4[constants[35]] = (byte) constants[1];
                    buf4[constants[36]] = (byte) constants[49];
                    buf4[constants[38]] = (byte) constants[1];
                    buf4[constants[39]] = (byte) constants[34];
                    buf4[constants[23]] = (byte) constants[1];
                    buf4[constants[78]] = (byte) constants[64];
                    buf4[constants[79]] = (byte) constants[1];
                    buf4[constants[80]] = (byte) constants[48];
                    buf4[constants[81]] = (byte) constants[1];
                    buf4[constants[82]] = (byte) constants[67];
                    buf4[constants[83]] = (byte) constants[1];
                    buf4[constants[84]] = (byte) constants[108];
                    buf4[constants[85]] = (byte) constants[1];
                    buf4[constants[86]] = (byte) constants[115];
                    buf4[constants[87]] = (byte) constants[1];
                    buf4[constants[88]] = (byte) constants[15];
                    buf4[constants[89]] = (byte) constants[1];
                    buf4[constants[90]] = (byte) constants[77];
                    buf4[constants[91]] = (byte) constants[1];
                    buf4[constants[92]] = (byte) constants[99];
                    buf4[constants[93]] = (byte) constants[1];
                    buf4[constants[94]] = (byte) constants[115];
                    buf4[constants[95]] = (byte) constants[1];
                    buf4[constants[57]] = (byte) constants[48];
                    buf4[constants[96]] = (byte) constants[1];
                    buf4[constants[97]] = (byte) constants[48];
                    buf4[constants[98]] = (byte) constants[1];
                    buf4[constants[99]] = (byte) constants[58];
                    buf4[constants[45]] = (byte) constants[1];
                    buf4[constants[42]] = (byte) constants[45];
                    buf4[constants[43]] = (byte) constants[1];
                    buf4[constants[20]] = (byte) constants[53];
                    buf4[constants[12]] = (byte) constants[1];
                    buf4[constants[15]] = (byte) constants[27];
                    buf4[constants[6]] = (byte) constants[1];
                    buf4[constants[41]] = (byte) constants[107];
                    buf4[constants[44]] = (byte) constants[1];
                    buf4[constants[63]] = (byte) constants[28];
                    buf4[constants[102]] = (byte) constants[1];
                    buf4[constants[103]] = (byte) constants[68];
                    buf4[constants[104]] = (byte) constants[1];
                    buf4[constants[40]] = (byte) constants[29];
                    buf4[constants[105]] = (byte) constants[1];
                    buf4[constants[106]] = (byte) constants[59];
                    buf4[constants[72]] = (byte) constants[1];
                    buf4[constants[54]] = (byte) constants[41];
                    buf4[constants[109]] = (byte) constants[1];
                    buf4[constants[65]] = (byte) constants[69];
                    buf4[constants[66]] = (byte) constants[1];
                    buf4[constants[113]] = (byte) constants[67];
                    buf4[constants[100]] = (byte) constants[1];
                    buf4[constants[34]] = (byte) constants[73];
                    buf4[constants[50]] = (byte) constants[1];
                    buf4[constants[101]] = (byte) constants[77];
                    buf4[constants[73]] = (byte) constants[1];
                    buf4[constants[46]] = (byte) constants[60];
                    buf4[constants[24]] = (byte) constants[1];
                    buf4[constants[110]] = (byte) constants[34];
                    buf4[constants[27]] = (byte) constants[1];
                    buf4[constants[58]] = (byte) constants[73];
                    buf4[constants[64]] = (byte) constants[1];
                    buf4[constants[62]] = (byte) constants[53];
                    buf4[constants[112]] = (byte) constants[1];
                    buf4[constants[76]] = (byte) constants[44];
                    buf4[constants[59]] = (byte) constants[1];
                    buf4[constants[52]] = (byte) constants[54];
                    buf4[constants[116]] = (byte) constants[1];
                    buf4[constants[69]] = (byte) constants[71];
                    buf4[constants[107]] = (byte) constants[1];
                    buf4[constants[31]] = (byte) constants[51];
                    buf4[constants[26]] = (byte) constants[1];
                    buf4[constants[117]] = (byte) constants[107];
                    buf4[constants[118]] = (byte) constants[1];
                    buf4[constants[119]] = (byte) constants[48];
                    buf4[constants[120]] = (byte) constants[1];
                    buf4[constants[121]] = (byte) constants[46];
                    buf4[constants[122]] = (byte) constants[1];
                    buf4[constants[3]] = (byte) constants[52];
                    buf4[constants[53]] = (byte) constants[1];
                    buf4[constants[55]] = (byte) constants[34];
                    buf4[constants[47]] = (byte) constants[1];
                    buf4[constants[61]] = (byte) constants[56];
                    buf4[constants[9]] = (byte) constants[1];
                    buf4[constants[75]] = (byte) constants[62];
                    buf4[constants[29]] = (byte) constants[1];
                    buf4[constants[51]] = (byte) constants[29];
                    buf4[constants[70]] = (byte) constants[1];
                    buf4[constants[114]] = (byte) constants[62];
                    buf4[constants[77]] = (byte) constants[1];
                    buf4[constants[49]] = (byte) constants[40];
                    buf4[constants[68]] = (byte) constants[1];
                    buf4[constants[71]] = (byte) constants[40];
                    // Shown on every failed pass, so an unreachable server produces one alert
                    // about every 3.1 seconds until active stops the loop; authenticated keeps
                    // whatever value it last had.
                    AppController.showAlert(TextCodec.decryptBlowfish(prefix, TextCodec.decodeBytePairs(buf4)));
                }
            } catch (Exception e) {
                /* continue */
            }
        }
    }

}
