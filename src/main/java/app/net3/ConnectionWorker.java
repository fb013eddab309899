/*
 * Runs a retry loop that contacts a server, sends a login token, checks the status reply, and
 * loads the text and entry tables that follow into static fields of other classes. It also
 * provides a Runnable that waits a fixed time and then tears down the SocketClient12 connection.
 * Every literal string the loop needs, such as the host, charset names, expected status, suffixes
 * and delimiters, is made at run time: a byte array filled from the constants table is packed with
 * StringDecoder.packBytePairs and decrypted with StringDecoder.decryptBlowfish using another
 * packed string as key. The static initializer fills constants through cinitclone, and every other
 * method reads that table, while clears empties it and the other static fields. The flags
 * authenticated and greeted persist across passes and change what later passes send and show.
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
 * Each instance has no fields of its own; all behaviour works on static state, so every instance
 * and every call to connect shares the same flags, table and messages object.
 */
public final class ConnectionWorker implements Runnable {
    /**
     * Loop condition of connect. Its default is false, so connect returns at once unless it is set
     * true first. Within this class it becomes false only after a fully loaded reply or through
     * clears.
     */
    public static boolean active;
    /**
     * Holds whether the server's first reply line matched the expected status string. While it is
     * true, connect skips writing the login token, including on passes that follow a failed table
     * load.
     */
    public static boolean authenticated;
    public static ServerClient3 messages;
    /**
     * Set true right after the login token is written. While it is false, every pass of connect
     * first calls GameScreen2.showSystemMessage, so the message repeats until a pass gets as far
     * as sending the token.
     */
    public static boolean greeted;
    // Table of small integers used as array indices and packed byte values.
    private static int[] constants;

    /**
     * Holds nothing, because run reads only static fields of SocketClient12 and the static
     * constants table of this class.
     */
    ConnectionWorker() {
    }

    /**
     * Waits 20 seconds, then runs a single check. If SocketClient12.instance is still flagged
     * authenticated, it closes that client's connection, marks the client stopped, not
     * authenticated and not connected, and then calls the handler's onDisconnect. It needs
     * constants to be filled, because the three flag values are read from the table.
     */
    @Override
    public final void run() {
        try {
            // 20000 ms is 20 seconds. An interrupt ends the wait early but does not skip the check
            // that follows.
            Thread.sleep(20000L);
        } catch (InterruptedException ex) {
            // woken early: check the connection anyway
        }
        // The flag is turned into 1 or 0 and tested with isNonZero, so this branch runs exactly
        // when the flag is true. When the flag is false, run changes nothing.
        if (isNonZero(SocketClient12.instance.authenticated ? 1 : 0)) {
            try {
                // Any exception from close is swallowed, so the flags below are still reset and
                // onDisconnect is still called when closing fails.
                SocketClient12.instance.connection.close();
            } catch (Exception ex) {
            }
            // constants[0] is 1, so stopped becomes true. constants[1] is 0, so the two flags on
            // the next lines become false.
            SocketClient12.stopped = constants[0] != 0;
            SocketClient12.instance.authenticated = constants[1] != 0;
            SocketClient12.instance.connected = constants[1] != 0;
            // Called last, after all three flags are updated, so the handler already sees the
            // client as stopped and disconnected.
            SocketClient12.instance.handler.onDisconnect();
        }
    }

    // Retries the server handshake until it succeeds and the received tables are loaded.
    public static void connect() {
        // Each pass opens a fresh socket and repeats the whole handshake. The condition is checked
        // again only after the pass completes or fails, so setting active false from elsewhere
        // takes effect at the start of the next pass.
        while (isNonZero(active ? 1 : 0)) {
            try {
                // greeted is false until the token has been sent, so the system message appears on
                // each attempt until one of them reaches the write.
                if (isZero(greeted ? 1 : 0))
                    GameScreen2.showSystemMessage();
                // Pauses 3.12 seconds before every attempt, including the first, which spaces out
                // retries. An InterruptedException here jumps to the outer catch and skips the
                // rest of the pass.
                Thread.sleep(3120L);
                // The packed string built here is passed as the first argument of decryptBlowfish
                // below. That is the position each later call fills with its packed key.
                String ip = StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]});
                // This array is filled slot by slot from the constants table, and each index and
                // value is itself a table entry. Packing it gives the data that is decrypted into
                // the host name, so changing any entry it refers to changes the host.
                byte[] data = new byte[constants[12]];
                data[constants[1]] = (byte) constants[1];
                data[constants[0]] = (byte) constants[24];
                data[constants[4]] = (byte) constants[1];
                data[constants[5]] = (byte) constants[25];
                data[constants[7]] = (byte) constants[1];
                data[constants[8]] = (byte) constants[26];
                data[constants[10]] = (byte) constants[1];
                data[constants[11]] = (byte) constants[27];
                data[constants[13]] = (byte) constants[1];
                data[constants[14]] = (byte) constants[28];
                data[constants[16]] = (byte) constants[1];
                data[constants[17]] = (byte) constants[29];
                data[constants[19]] = (byte) constants[1];
                data[constants[20]] = (byte) constants[30];
                data[constants[21]] = (byte) constants[1];
                data[constants[22]] = (byte) constants[23];
                data[constants[2]] = (byte) constants[1];
                data[constants[31]] = (byte) constants[15];
                data[constants[32]] = (byte) constants[1];
                data[constants[33]] = (byte) constants[3];
                data[constants[34]] = (byte) constants[1];
                data[constants[35]] = (byte) constants[36];
                data[constants[37]] = (byte) constants[1];
                data[constants[38]] = (byte) constants[39];
                data[constants[40]] = (byte) constants[1];
                data[constants[41]] = (byte) constants[42];
                data[constants[43]] = (byte) constants[1];
                data[constants[44]] = (byte) constants[36];
                data[constants[45]] = (byte) constants[1];
                data[constants[46]] = (byte) constants[47];
                data[constants[48]] = (byte) constants[1];
                data[constants[49]] = (byte) constants[50];
                data[constants[51]] = (byte) constants[1];
                data[constants[52]] = (byte) constants[53];
                data[constants[54]] = (byte) constants[1];
                data[constants[55]] = (byte) constants[28];
                data[constants[56]] = (byte) constants[1];
                data[constants[57]] = (byte) constants[42];
                data[constants[58]] = (byte) constants[1];
                data[constants[59]] = (byte) constants[6];
                data[constants[60]] = (byte) constants[1];
                data[constants[61]] = (byte) constants[36];
                data[constants[62]] = (byte) constants[1];
                data[constants[50]] = (byte) constants[27];
                data[constants[63]] = (byte) constants[1];
                data[constants[64]] = (byte) constants[65];
                data[constants[66]] = (byte) constants[1];
                data[constants[67]] = (byte) constants[65];
                // Here and in every later call, decryptBlowfish takes the key first and the packed
                // data second. This step sits outside the inner try, so if it throws, the outer
                // catch ends the pass silently with no message shown.
                String host = StringDecoder.decryptBlowfish(ip, StringDecoder.packBytePairs(data));
                // The port is a fixed value taken from the constants table and built in
                // initConstants.
                final int port2 = constants[68];
                // The socket is closed when this block ends, whether the pass succeeds or fails.
                // If openSocket yields null, try-with-resources skips the close, and
                // getOutputStream throws a NullPointerException that the catch below reports on
                // screen.
                try (Socket connectionSocket = SocketFactory.openSocket(host, port2)) {
                    final OutputStream os = connectionSocket.getOutputStream();
                    // key and key2 are built from the same bytes, and so are the two data arrays
                    // that follow them. As a result, the writer and the reader below get the same
                    // decrypted charset name.
                    data = new byte[constants[2]];
                    data[constants[1]] = (byte) constants[1];
                    data[constants[0]] = (byte) constants[18];
                    data[constants[4]] = (byte) constants[1];
                    data[constants[5]] = (byte) constants[69];
                    data[constants[7]] = (byte) constants[1];
                    data[constants[8]] = (byte) constants[70];
                    data[constants[10]] = (byte) constants[1];
                    data[constants[11]] = (byte) constants[18];
                    data[constants[13]] = (byte) constants[1];
                    data[constants[14]] = (byte) constants[12];
                    data[constants[16]] = (byte) constants[1];
                    data[constants[17]] = (byte) constants[18];
                    data[constants[19]] = (byte) constants[1];
                    data[constants[20]] = (byte) constants[6];
                    data[constants[21]] = (byte) constants[1];
                    data[constants[22]] = (byte) constants[71];
                    // Packs the key used only to decrypt the charset name for the writer.
                    final String key = StringDecoder.packBytePairs(data);
                    data = new byte[constants[40]];
                    data[constants[1]] = (byte) constants[1];
                    data[constants[0]] = (byte) constants[50];
                    data[constants[4]] = (byte) constants[1];
                    data[constants[5]] = (byte) constants[72];
                    data[constants[7]] = (byte) constants[1];
                    data[constants[8]] = (byte) constants[73];
                    data[constants[10]] = (byte) constants[1];
                    data[constants[11]] = (byte) constants[70];
                    data[constants[13]] = (byte) constants[1];
                    data[constants[14]] = (byte) constants[74];
                    data[constants[16]] = (byte) constants[1];
                    data[constants[17]] = (byte) constants[75];
                    data[constants[19]] = (byte) constants[1];
                    data[constants[20]] = (byte) constants[15];
                    data[constants[21]] = (byte) constants[1];
                    data[constants[22]] = (byte) constants[76];
                    data[constants[2]] = (byte) constants[1];
                    data[constants[31]] = (byte) constants[77];
                    data[constants[32]] = (byte) constants[1];
                    data[constants[33]] = (byte) constants[53];
                    data[constants[34]] = (byte) constants[1];
                    data[constants[35]] = (byte) constants[78];
                    data[constants[37]] = (byte) constants[1];
                    data[constants[38]] = (byte) constants[65];
                    // The charset name comes from decryption, and an unknown name makes
                    // OutputStreamWriter throw UnsupportedEncodingException, which the catch below
                    // handles. The last argument, constants[0] != 0, is true, which turns on
                    // autoflush. Each println is therefore sent at once instead of waiting in the
                    // buffer while the code blocks on readLine.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(os, StringDecoder.decryptBlowfish(key, StringDecoder.packBytePairs(data))), constants[0] != 0);
                    final InputStream is = connectionSocket.getInputStream();
                    data = new byte[constants[2]];
                    data[constants[1]] = (byte) constants[1];
                    data[constants[0]] = (byte) constants[18];
                    data[constants[4]] = (byte) constants[1];
                    data[constants[5]] = (byte) constants[69];
                    data[constants[7]] = (byte) constants[1];
                    data[constants[8]] = (byte) constants[70];
                    data[constants[10]] = (byte) constants[1];
                    data[constants[11]] = (byte) constants[18];
                    data[constants[13]] = (byte) constants[1];
                    data[constants[14]] = (byte) constants[12];
                    data[constants[16]] = (byte) constants[1];
                    data[constants[17]] = (byte) constants[18];
                    data[constants[19]] = (byte) constants[1];
                    data[constants[20]] = (byte) constants[6];
                    data[constants[21]] = (byte) constants[1];
                    data[constants[22]] = (byte) constants[71];
                    final String key2 = StringDecoder.packBytePairs(data);
                    data = new byte[constants[40]];
                    data[constants[1]] = (byte) constants[1];
                    data[constants[0]] = (byte) constants[50];
                    data[constants[4]] = (byte) constants[1];
                    data[constants[5]] = (byte) constants[72];
                    data[constants[7]] = (byte) constants[1];
                    data[constants[8]] = (byte) constants[73];
                    data[constants[10]] = (byte) constants[1];
                    data[constants[11]] = (byte) constants[70];
                    data[constants[13]] = (byte) constants[1];
                    data[constants[14]] = (byte) constants[74];
                    data[constants[16]] = (byte) constants[1];
                    data[constants[17]] = (byte) constants[75];
                    data[constants[19]] = (byte) constants[1];
                    data[constants[20]] = (byte) constants[15];
                    data[constants[21]] = (byte) constants[1];
                    data[constants[22]] = (byte) constants[76];
                    data[constants[2]] = (byte) constants[1];
                    data[constants[31]] = (byte) constants[77];
                    data[constants[32]] = (byte) constants[1];
                    data[constants[33]] = (byte) constants[53];
                    data[constants[34]] = (byte) constants[1];
                    data[constants[35]] = (byte) constants[78];
                    data[constants[37]] = (byte) constants[1];
                    data[constants[38]] = (byte) constants[65];
                    // Reads the server's lines in the same charset the writer uses, so the token
                    // and the replies are encoded the same way.
                    final BufferedReader br = new BufferedReader(new InputStreamReader(is, StringDecoder.decryptBlowfish(key2, StringDecoder.packBytePairs(data))));
                    // The token is written only while authenticated is false. After a pass whose
                    // status matched, later passes skip the write and go straight to reading the
                    // status line.
                    if (isZero(authenticated ? 1 : 0)) {
                        printWriter.println(GameScreen3.loginToken);
                        // constants[0] is 1, so greeted becomes true. From now on the system
                        // message is no longer shown at the top of each pass.
                        greeted = (constants[0] != 0);
                    }
                    // Blocks until the server sends a line. If the stream ends first, readLine
                    // returns null and trim throws a NullPointerException, which the catch below
                    // turns into a message on screen.
                    final String state = br.readLine().trim();
                    data = new byte[constants[2]];
                    data[constants[1]] = (byte) constants[1];
                    data[constants[0]] = (byte) constants[23];
                    data[constants[4]] = (byte) constants[1];
                    data[constants[5]] = (byte) constants[9];
                    data[constants[7]] = (byte) constants[1];
                    data[constants[8]] = (byte) constants[15];
                    data[constants[10]] = (byte) constants[1];
                    data[constants[11]] = (byte) constants[23];
                    data[constants[13]] = (byte) constants[1];
                    data[constants[14]] = (byte) constants[9];
                    data[constants[16]] = (byte) constants[1];
                    data[constants[17]] = (byte) constants[47];
                    data[constants[19]] = (byte) constants[1];
                    data[constants[20]] = (byte) constants[79];
                    data[constants[21]] = (byte) constants[1];
                    data[constants[22]] = (byte) constants[18];
                    // key3 and the array after it decrypt into the status string that the server's
                    // first line must equal.
                    final String key3 = StringDecoder.packBytePairs(data);
                    data = new byte[constants[40]];
                    data[constants[1]] = (byte) constants[1];
                    data[constants[0]] = (byte) constants[80];
                    data[constants[4]] = (byte) constants[1];
                    data[constants[5]] = (byte) constants[42];
                    data[constants[7]] = (byte) constants[1];
                    data[constants[8]] = (byte) constants[81];
                    data[constants[10]] = (byte) constants[1];
                    data[constants[11]] = (byte) constants[26];
                    data[constants[13]] = (byte) constants[1];
                    data[constants[14]] = (byte) constants[81];
                    data[constants[16]] = (byte) constants[1];
                    data[constants[17]] = (byte) constants[29];
                    data[constants[19]] = (byte) constants[1];
                    data[constants[20]] = (byte) constants[72];
                    data[constants[21]] = (byte) constants[1];
                    data[constants[22]] = (byte) constants[82];
                    data[constants[2]] = (byte) constants[1];
                    data[constants[31]] = (byte) constants[77];
                    data[constants[32]] = (byte) constants[1];
                    data[constants[33]] = (byte) constants[83];
                    data[constants[34]] = (byte) constants[1];
                    data[constants[35]] = (byte) constants[27];
                    data[constants[37]] = (byte) constants[1];
                    data[constants[38]] = (byte) constants[65];
                    // The comparison is exact apart from the trim above. Any other line sets
                    // authenticated false, and the else branch then shows the next line the server
                    // sends.
                    authenticated = state.equals(StringDecoder.decryptBlowfish(key3, StringDecoder.packBytePairs(data)));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        final String serverMessage = br.readLine();
                        // A count that is not a decimal int makes parseInt throw
                        // NumberFormatException, which the catch below handles. A count of zero or
                        // less skips the loop and leaves the body empty.
                        final int msgCount = Integer.parseInt(br.readLine());
                        final StringBuffer serverMessageSb = new StringBuffer();
                        // constants[1] is 0, so line runs from 0 to msgCount - 1. For example,
                        // with msgCount 3, exactly three lines are read.
                        for (int line = constants[1]; isLess(line, msgCount); ++line) {
                            // append returns the same buffer, so the decrypted string appended at
                            // the end of this pass lands right after the line just read. For a
                            // count of 2 the body becomes line one, string, line two, string.
                            final StringBuffer append = serverMessageSb.append(br.readLine());
                            data = new byte[constants[2]];
                            data[constants[1]] = (byte) constants[1];
                            data[constants[0]] = (byte) constants[12];
                            data[constants[4]] = (byte) constants[1];
                            data[constants[5]] = (byte) constants[6];
                            data[constants[7]] = (byte) constants[1];
                            data[constants[8]] = (byte) constants[9];
                            data[constants[10]] = (byte) constants[1];
                            data[constants[11]] = (byte) constants[69];
                            data[constants[13]] = (byte) constants[1];
                            data[constants[14]] = (byte) constants[3];
                            data[constants[16]] = (byte) constants[1];
                            data[constants[17]] = (byte) constants[79];
                            data[constants[19]] = (byte) constants[1];
                            data[constants[20]] = (byte) constants[6];
                            data[constants[21]] = (byte) constants[1];
                            data[constants[22]] = (byte) constants[84];
                            // key4 and the array below are rebuilt from the same constants on
                            // every pass, and the result is appended once per body line.
                            final String key4 = StringDecoder.packBytePairs(data);
                            data = new byte[constants[40]];
                            data[constants[1]] = (byte) constants[1];
                            data[constants[0]] = (byte) constants[25];
                            data[constants[4]] = (byte) constants[1];
                            data[constants[5]] = (byte) constants[85];
                            data[constants[7]] = (byte) constants[1];
                            data[constants[8]] = (byte) constants[70];
                            data[constants[10]] = (byte) constants[1];
                            data[constants[11]] = (byte) constants[86];
                            data[constants[13]] = (byte) constants[1];
                            data[constants[14]] = (byte) constants[79];
                            data[constants[16]] = (byte) constants[1];
                            data[constants[17]] = (byte) constants[87];
                            data[constants[19]] = (byte) constants[1];
                            data[constants[20]] = (byte) constants[76];
                            data[constants[21]] = (byte) constants[1];
                            data[constants[22]] = (byte) constants[28];
                            data[constants[2]] = (byte) constants[1];
                            data[constants[31]] = (byte) constants[74];
                            data[constants[32]] = (byte) constants[1];
                            data[constants[33]] = (byte) constants[47];
                            data[constants[34]] = (byte) constants[1];
                            data[constants[35]] = (byte) constants[88];
                            data[constants[37]] = (byte) constants[1];
                            data[constants[38]] = (byte) constants[65];
                            append.append(StringDecoder.decryptBlowfish(key4, StringDecoder.packBytePairs(data)));
                        }
                        final String serverMessageBox = br.readLine();
                        Results.messageList.addElement(serverMessage);
                        Results.messageList.addElement(serverMessageSb.toString());
                        Results.messageList.addElement(serverMessageBox);
                        final String clientVersion = br.readLine();
                        final String copyright = br.readLine();
                        data = new byte[constants[2]];
                        data[constants[1]] = (byte) constants[1];
                        data[constants[0]] = (byte) constants[70];
                        data[constants[4]] = (byte) constants[1];
                        data[constants[5]] = (byte) constants[12];
                        data[constants[7]] = (byte) constants[1];
                        data[constants[8]] = (byte) constants[18];
                        data[constants[10]] = (byte) constants[1];
                        data[constants[11]] = (byte) constants[53];
                        data[constants[13]] = (byte) constants[1];
                        data[constants[14]] = (byte) constants[12];
                        data[constants[16]] = (byte) constants[1];
                        data[constants[17]] = (byte) constants[47];
                        data[constants[19]] = (byte) constants[1];
                        data[constants[20]] = (byte) constants[89];
                        data[constants[21]] = (byte) constants[1];
                        data[constants[22]] = (byte) constants[3];
                        final String key5 = StringDecoder.packBytePairs(data);
                        data = new byte[constants[40]];
                        data[constants[1]] = (byte) constants[1];
                        data[constants[0]] = (byte) constants[18];
                        data[constants[4]] = (byte) constants[1];
                        data[constants[5]] = (byte) constants[80];
                        data[constants[7]] = (byte) constants[1];
                        data[constants[8]] = (byte) constants[75];
                        data[constants[10]] = (byte) constants[1];
                        data[constants[11]] = (byte) constants[28];
                        data[constants[13]] = (byte) constants[1];
                        data[constants[14]] = (byte) constants[90];
                        data[constants[16]] = (byte) constants[1];
                        data[constants[17]] = (byte) constants[18];
                        data[constants[19]] = (byte) constants[1];
                        data[constants[20]] = (byte) constants[30];
                        data[constants[21]] = (byte) constants[1];
                        data[constants[22]] = (byte) constants[91];
                        data[constants[2]] = (byte) constants[1];
                        data[constants[31]] = (byte) constants[53];
                        data[constants[32]] = (byte) constants[1];
                        data[constants[33]] = (byte) constants[25];
                        data[constants[34]] = (byte) constants[1];
                        data[constants[35]] = (byte) constants[27];
                        data[constants[37]] = (byte) constants[1];
                        data[constants[38]] = (byte) constants[65];
                        final String[] splitCopyright = GameClient.split(copyright, StringDecoder.decryptBlowfish(key5, StringDecoder.packBytePairs(data)));
                        // Pieces are trimmed and added to messages in the order split returns
                        // them. If messages is null because of clears, the NullPointerException is
                        // handled by the catch below.
                        for (int i = constants[1]; isLess(i, splitCopyright.length); ++i)
                            messages.addElement(splitCopyright[i].trim());
                        // Clears the active dialog before the tables are loaded, whether or not
                        // loading then succeeds.
                        GameScreen2.activeDialog = null;
                        // Failures while building the entry tables are caught here, separately
                        // from connection errors, with their own message. They leave active true,
                        // so the loop tries again.
                        try {
                            data = new byte[constants[2]];
                            data[constants[1]] = (byte) constants[1];
                            data[constants[0]] = (byte) constants[70];
                            data[constants[4]] = (byte) constants[1];
                            data[constants[5]] = (byte) constants[12];
                            data[constants[7]] = (byte) constants[1];
                            data[constants[8]] = (byte) constants[18];
                            data[constants[10]] = (byte) constants[1];
                            data[constants[11]] = (byte) constants[53];
                            data[constants[13]] = (byte) constants[1];
                            data[constants[14]] = (byte) constants[12];
                            data[constants[16]] = (byte) constants[1];
                            data[constants[17]] = (byte) constants[47];
                            data[constants[19]] = (byte) constants[1];
                            data[constants[20]] = (byte) constants[89];
                            data[constants[21]] = (byte) constants[1];
                            data[constants[22]] = (byte) constants[3];
                            final String key6 = StringDecoder.packBytePairs(data);
                            data = new byte[constants[40]];
                            data[constants[1]] = (byte) constants[1];
                            data[constants[0]] = (byte) constants[18];
                            data[constants[4]] = (byte) constants[1];
                            data[constants[5]] = (byte) constants[80];
                            data[constants[7]] = (byte) constants[1];
                            data[constants[8]] = (byte) constants[75];
                            data[constants[10]] = (byte) constants[1];
                            data[constants[11]] = (byte) constants[28];
                            data[constants[13]] = (byte) constants[1];
                            data[constants[14]] = (byte) constants[90];
                            data[constants[16]] = (byte) constants[1];
                            data[constants[17]] = (byte) constants[18];
                            data[constants[19]] = (byte) constants[1];
                            data[constants[20]] = (byte) constants[30];
                            data[constants[21]] = (byte) constants[1];
                            data[constants[22]] = (byte) constants[91];
                            data[constants[2]] = (byte) constants[1];
                            data[constants[31]] = (byte) constants[53];
                            data[constants[32]] = (byte) constants[1];
                            data[constants[33]] = (byte) constants[25];
                            data[constants[34]] = (byte) constants[1];
                            data[constants[35]] = (byte) constants[27];
                            data[constants[37]] = (byte) constants[1];
                            data[constants[38]] = (byte) constants[65];
                            // Each element of cols becomes one row, with the same index in all
                            // five MainApp arrays below.
                            final String[] cols = GameClient.split(clientVersion, StringDecoder.decryptBlowfish(key6, StringDecoder.packBytePairs(data)));
                            // The five arrays are replaced before any row is parsed. If a row
                            // fails, they keep the new length, and later slots stay at their
                            // defaults: null for strings, 0 for numbers.
                            MainApp.entryKeys = new String[cols.length];
                            MainApp.entryValues = new String[cols.length];
                            MainApp.entryShorts = new short[cols.length];
                            MainApp.entryBytes = new byte[cols.length];
                            MainApp.entryInts = new int[cols.length];
                            for (int row = constants[1]; isLess(row, cols.length); ++row) {
                                // Each trimmed row is split on another decrypted delimiter. Fields
                                // 0, 1, 2 and 3 are read below (constants[1], constants[0],
                                // constants[4] and constants[5]), so a row with fewer than four
                                // fields throws ArrayIndexOutOfBoundsException.
                                final String[] details = GameClient.split(cols[row].trim(), StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]})));
                                MainApp.entryKeys[row] = details[constants[1]];
                                MainApp.entryValues[row] = details[constants[0]];
                                // Field 2 must parse as a short (-32768 to 32767) and field 3 as a
                                // byte (-128 to 127). For example, a field of 200 makes parseByte
                                // throw NumberFormatException, which ends loading through the
                                // catch below.
                                MainApp.entryShorts[row] = Short.parseShort(details[constants[4]]);
                                MainApp.entryBytes[row] = Byte.parseByte(details[constants[5]]);
                                // Each row stores its own position, so row 5 holds 5.
                                MainApp.entryInts[row] = row;
                            }
                            // These calls run only after every row has parsed. They save the
                            // entries, delete all records, rebuild the screens and then refresh
                            // the session state, in that order.
                            MainApp.saveEntries();
                            SyncClient5.deleteAllRecords();
                            GameScreen2.initScreens();
                            GameScreen2.sessionState.refresh();
                            // constants[1] is 0, so active becomes false and the loop stops. This
                            // is the only place in connect that ends it.
                            active = (constants[1] != 0);
                        } catch (Exception ex2) {
                            // Shows a decrypted message and leaves active true. authenticated also
                            // stays true, so the next pass skips writing the token.
                            GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                        }
                    } else {
                        // On a status mismatch, the next server line is shown exactly as received.
                        // If the stream has ended, readLine returns null.
                        GameScreen2.showInfo(br.readLine());
                    }
                } catch (Exception ex3) {
                    ex3.printStackTrace();
                    String data2 = StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]});
                    GameScreen2.showInfo(StringDecoder.decryptBlowfish(data2, StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]})));
                }
            } catch (Exception ex) {
                // ignored; the next pass retries
            }
        }
    }

    static {
        // Runs once when the class is initialized. The registration call comes first, and
        // constants and messages are filled only after it returns.
        Static.regClass(16);
        cinitclone();
    }

    /**
     * Fills the constants table and creates a new messages object. Calling it after clears
     * restores the state that connect and run read.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerClient3();
    }

    /**
     * Returns a socket connected to ip and port, or null if the Socket constructor throws for any
     * reason, such as an unknown host or a refused connection. Callers must check for null.
     */
    public static Socket openSocket(final String ip, final int port) {
        try {
            return new Socket(ip, port);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Builds 124 small ints from string lengths, XOR and shifts. In Java, + and - bind tighter
     * than shifts, shifts bind tighter than &, and & binds tighter than ^. So a sum such as 125 +
     * 127 - 210 + 135 is computed before it is XORed with a shifted value.
     */
    private static void initConstants() {
        constants = new int[124];
        // A one-space string has length 1 and a three-space string has length 3, so constants[0]
        // is 1. connect and run read constants[0] != 0 as true.
        constants[0] = " ".length();
        // 3 << 3 is 24, and 24 & ~24 is 0, so constants[1] is 0. It supplies every other element
        // of the inline byte arrays, starts each loop index at 0, and gives false wherever
        // constants[1] != 0 is used.
        constants[1] = "   ".length() << "   ".length() & ~("   ".length() << "   ".length());
        // 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 is 16, so constants[2] is 16, the length of each
        // key array in connect.
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[3] = (0x62 ^ 0x6f) << (" ".length() << " ".length());
        // 1 << 1 is 2, so constants[4] is 2, and constants[5] is 3. They are the third and fourth
        // field indices read from each entry row.
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x60 ^ 0x51;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = (0xab ^ 0x86) << (" ".length() << " ".length()) ^ 125 + 127 - 210 + 135;
        constants[9] = ((0x35 ^ 0x2a) << " ".length() ^ (0x89 ^ 0x86)) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = (0x47 ^ 0x54) << (" ".length() << " ".length()) ^ (0x64 ^ 0x2f);
        // 3 << (1 << (1 << 1)) is 3 << 4, which is 48, the length of the first array built in
        // connect.
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = " ".length() << ("   ".length() << " ".length()) ^ (1 ^ 0x48);
        constants[15] = (8 ^ 0xf) << "   ".length();
        constants[16] = ((0xb0 ^ 0x83) << " ".length() ^ (0x3f ^ 0x5c)) << " ".length();
        constants[17] = 0xa4 ^ 0xaf;
        constants[18] = 0x27 ^ 0x14;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = " ".length() << " ".length() ^ (0x51 ^ 0x5e);
        constants[21] = (" ".length() ^ "   ".length() << " ".length()) << " ".length();
        constants[22] = 17 + 159 - 140 + 147 ^ (4 ^ 0x13) << "   ".length();
        constants[23] = (0x4f ^ 0x54) << " ".length();
        constants[24] = 83 + 117 - 118 + 111 ^ (0x1e ^ 0x3f) << (" ".length() << " ".length());
        constants[25] = (0x23 ^ 0x2e) << "   ".length();
        constants[26] = 0x1d ^ 0x50;
        constants[27] = 0x75 ^ 0x12;
        constants[28] = (0x8a ^ 0x8f) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 67 + 25 - -102 + 31 ^ (0x81 ^ 0xa4) << (" ".length() << " ".length());
        constants[30] = 0x7e ^ 0x2d ^ (0xd5 ^ 0xc4) << " ".length() & ~((0x47 ^ 0x56) << " ".length());
        constants[31] = (0x87 ^ 0xba) << " ".length() ^ (0xf4 ^ 0x9f);
        constants[32] = (1 ^ 0x7a ^ (0x28 ^ 0x11) << " ".length()) << " ".length();
        constants[33] = 0x21 ^ 0x32;
        constants[34] = (0x13 ^ 0x16) << (" ".length() << " ".length());
        constants[35] = 0xbc ^ 0xbb ^ (0x27 ^ 0x2e) << " ".length();
        constants[36] = ("   ".length() ^ (0xa9 ^ 0xae) << "   ".length()) << " ".length();
        constants[37] = (0xa8 ^ 0xa3) << " ".length();
        constants[38] = (0x99 ^ 0x8e) << " ".length() ^ (0x57 ^ 0x6e);
        constants[39] = ((0xda ^ 0x85) << " ".length() ^ 119 + 38 - 136 + 130) << " ".length();
        // 3 << 3 is 24, the length of each data array that follows a key array in connect.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = (0x4d ^ 6) << " ".length() ^ 123 + 2 - 79 + 97;
        constants[42] = ((0x82 ^ 0x91) << (" ".length() << " ".length()) ^ (0xf9 ^ 0xbc)) << "   ".length();
        constants[43] = (0xb2 ^ 0xbd ^ " ".length() << " ".length()) << " ".length();
        constants[44] = 0x54 ^ 0x4f;
        constants[45] = (0xc6 ^ 0xc1) << (" ".length() << " ".length());
        constants[46] = 0x79 ^ 0x64;
        constants[47] = (0x58 ^ 0x41) << " ".length();
        constants[48] = (0x9c ^ 0x93) << " ".length();
        constants[49] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x19 ^ 0x16);
        constants[50] = 0x8b ^ 0xa0;
        constants[51] = " ".length() << (0x5a ^ 0x5f);
        constants[52] = (0xce ^ 0xc3) << "   ".length() ^ (0xdf ^ 0x96);
        constants[53] = 0x5e ^ 0x6b;
        constants[54] = ((0xb1 ^ 0xba) << " ".length() ^ (0xbf ^ 0xb8)) << " ".length();
        constants[55] = 0 ^ 0x15 ^ (0xad ^ 0xb6) << " ".length();
        constants[56] = ((0x76 ^ 0x65) << " ".length() ^ (0x80 ^ 0xaf)) << (" ".length() << " ".length());
        constants[57] = 0xaf ^ 0x8a;
        constants[58] = ((0 ^ 9) << (" ".length() << (" ".length() << " ".length())) ^ 11 + 76 - -40 + 4) << " ".length();
        constants[59] = 0xc4 ^ 0xa7 ^ (0x9d ^ 0x8c) << (" ".length() << " ".length());
        constants[60] = (0x2e ^ 0x2b) << "   ".length();
        constants[61] = 0x24 ^ 0xd;
        constants[62] = ((0x76 ^ 0x69) << " ".length() ^ (0x92 ^ 0xb9)) << " ".length();
        constants[63] = (6 ^ 0xd) << (" ".length() << " ".length());
        constants[64] = 0x9f ^ 0xb2;
        constants[65] = 0x78 ^ 0x45;
        constants[66] = (0x26 ^ 0x63 ^ (0x89 ^ 0xa0) << " ".length()) << " ".length();
        constants[67] = 0x43 ^ 0x6c;
        // This is the port that connect uses. Shifts bind looser than + and -, so the whole sum is
        // computed before the final shift is applied.
        constants[68] = (20 + 169 - 57 + 103 << " ".length()) + ((0x16 ^ 0x43) << (" ".length() << " ".length()))
                - (102 + 77 - 157 + 161 << " ".length()) + (0x18 ^ 0x25)
                << (" ".length() << (" ".length() << " ".length()));
        constants[69] = (0x41 ^ 0x5e) << (" ".length() << " ".length()) ^ (0x7d ^ 0x60);
        constants[70] = (0xe4 ^ 0x97 ^ (0x51 ^ 0x64) << " ".length()) << (" ".length() << " ".length());
        constants[71] = ((0x13 ^ 0x1a) << (" ".length() << " ".length()) ^ (8 ^ 0x1f)) << " ".length();
        constants[72] = ((0xd ^ 0x54) << " ".length() ^ 73 + 154 - 157 + 89) << " ".length();
        constants[73] = (0x20 ^ 0x1d) << " ".length() ^ (0xbd ^ 0x8e);
        constants[74] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x63 ^ 0x74)) << " ".length();
        constants[75] = (67 + 134 - 42 + 8 ^ (4 ^ 0x4b) << " ".length()) << " ".length();
        constants[76] = (0x28 ^ 0x17) << " ".length() ^ (0x3f ^ 0x2c);
        constants[77] = 0x1e ^ 0x6d ^ (0xa5 ^ 0xaa) << (" ".length() << " ".length());
        constants[78] = (0xa0 ^ 0x8d) << " ".length() ^ (0x95 ^ 0xa4);
        constants[79] = 0x8f ^ 0x86 ^ (0x3c ^ 0x23) << " ".length();
        constants[80] = (0x23 ^ 0x38) << (" ".length() << " ".length());
        constants[81] = 0xde ^ 0xad;
        constants[82] = 0x57 ^ 6;
        constants[83] = 0xea ^ 0x9d;
        constants[84] = 0x2a ^ 0x13;
        constants[85] = (0xd ^ 0x26) << " ".length();
        constants[86] = 8 ^ 0x71;
        constants[87] = 0x31 ^ 0x5e;
        constants[88] = 0x4d ^ 0x18;
        constants[89] = 0x4e ^ 0x57 ^ (0x2e ^ 0x13) << " ".length();
        constants[90] = (0x8c ^ 0x99) << (" ".length() << " ".length());
        constants[91] = (115 + 110 - 84 + 12 ^ (0x6d ^ 0x46) << (" ".length() << " ".length())) << " ".length();
        constants[92] = (0x27 ^ 0x3c) << (" ".length() << " ".length()) ^ (0x16 ^ 0x1f);
        constants[93] = 0xc4 ^ 0x87;
        constants[94] = 0xc9 ^ 0xb8;
        constants[95] = 0x45 ^ 4;
        constants[96] = (0x5d ^ 0x52) << "   ".length();
        constants[97] = (0x37 ^ 0x3c) << "   ".length();
        constants[98] = ((0x1b ^ 0x22) << " ".length() ^ (0xcc ^ 0xa3)) << (" ".length() << " ".length());
        constants[99] = 135 + 86 - 64 + 60 ^ (0xb8 ^ 0xb3) << (" ".length() << (" ".length() << " ".length()));
        constants[100] = (0x38 ^ 5) << " ".length();
        constants[101] = (" ".length() << (4 ^ 3) ^ 114 + 27 - 41 + 35) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x6c ^ 0x2b;
        constants[103] = (0x8d ^ 0x90) << " ".length();
        constants[104] = 56 + 113 - 61 + 57 ^ (0xdc ^ 0x93) << " ".length();
        constants[105] = (0x91 ^ 0x9e) << (" ".length() << " ".length());
        constants[106] = (0xc8 ^ 0xbb ^ (0x2c ^ 5) << " ".length()) << " ".length();
        constants[107] = ((0xa7 ^ 0xa2) << (0x5a ^ 0x5f) ^ 190 + 108 - 158 + 51) << " ".length();
        constants[108] = (0xb3 ^ 0x9e) << " ".length() ^ (0xc0 ^ 0xa5);
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0x36 ^ 0x27) << (" ".length() << " ".length());
        constants[111] = (0xd6 ^ 0x9f ^ (1 ^ 0x34) << " ".length()) << " ".length();
        constants[112] = ((0x20 ^ 0x27) << "   ".length() ^ (0xba ^ 0xa7)) << " ".length();
        constants[113] = 0xe0 ^ 0xab;
        constants[114] = (105 + 44 - -7 + 27 ^ (0x77 ^ 0x5e) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[115] = 0xe4 ^ 0xb3;
        constants[116] = (0xfa ^ 0xa3 ^ (0xa6 ^ 0x91) << " ".length()) << " ".length();
        constants[117] = (0x20 ^ 0x11) << " ".length() ^ (0x4c ^ 0x77);
        constants[118] = 0x7e ^ 0x25;
        constants[119] = (152 + 23 - 6 + 4 ^ (0x38 ^ 0x65) << " ".length()) << (" ".length() << " ".length());
        constants[120] = 0x13 ^ 0x4e;
        constants[121] = (0x28 ^ 1 ^ "   ".length() << " ".length()) << " ".length();
        constants[122] = 0x49 ^ 0x16;
        constants[123] = "   ".length() << ((0x57 ^ 0x64) << " ".length() ^ (0x5d ^ 0x3e));
    }

    /**
     * Used for loop bounds in connect. With a limit of 0 or less, those loops run no times.
     */
    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    /**
     * Flags are turned into 1 or 0 before this and isZero are called, so each test gives the same
     * result as testing the flag itself.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static field to its default, which also stops a running connect loop when its
     * condition is next checked. Afterwards constants and messages are null, so cinitclone must
     * run again before connect or run is used.
     */
    public static void clears() {
        active = false;
        authenticated = false;
        messages = null;
        greeted = false;
        constants = null;
    }
}
