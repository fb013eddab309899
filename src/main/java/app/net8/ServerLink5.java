/*
 * Runs a background connect-and-login loop and keeps a table of Client4 entries keyed by their
 * code. The static initializer calls cinitclone, which fills the constant table before runLoop can
 * run. runLoop turns byte arrays built from that table into the host, the charset names, the
 * expected login reply, the delimiters and the error texts through Decoder. It then opens a
 * socket, sends MenuScreen.handshakeMsg and compares the reply. On a match it parses the following
 * lines into SplashScreen.messages26, messages and the GameMidlet item arrays. The static flags
 * running, loggedIn and paused decide which steps each pass takes, other classes can read and set
 * them, and clears() resets them together with the table and both stores.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

// Background connection loop: keeps reconnecting to the server until the
// login is accepted and the item list it sends has been loaded.
public final class ServerLink5 {

    /**
     * Keeps runLoop() going; cleared once the item list has been loaded
     * and by clears().
     */
    public static volatile boolean running;

    /**
     * Whether the last reply of the server matched the expected login
     * confirmation.
     */
    public static boolean loggedIn;

    /**
     * Set once the handshake line has been sent; while it is set runLoop()
     * no longer calls GameCanvas.showRetry().
     */
    public static boolean paused;

    /**
     * Trimmed entries split from one of the lines sent after a successful
     * login.
     */
    public static ServerLink6 messages;

    /**
     * Client4 entries keyed by their code.
     */
    public static NetworkLoader store;

    /**
     * Lookup table that runLoop reads for array lengths, array indexes, the byte values stored in
     * those arrays, and the port. initConstants fills it and clears() sets it to null, so every
     * runLoop step that builds an array depends on it being filled.
     */
    private static int[] constants;

    static {
        // Java runs this block before any static method of the class executes, so
        // Static.regClass(129) and then cinitclone() run first, and runLoop finds the constant
        // table, store and messages already created unless clears() has emptied them since.
        Static.regClass(129);
        cinitclone();
    }

    /**
     * Stores the given entry under its code.
     */
    public static void store(Client4 obj) {
        // A new Short is boxed from obj.code for each call, so a later fetch can only find the
        // entry if NetworkLoader compares keys by value rather than by identity. A null obj throws
        // NullPointerException before anything is stored.
        ServerLink5.store.store(new Short(obj.code), obj);
    }

    /**
     * Looks up the entry stored under the given code.
     */
    public static Client4 fetch(short code) {
        // The key is boxed the same way as in store(Client4), so equal codes produce equal keys.
        // The result is cast to Client4, which throws ClassCastException if something else was
        // stored under that key.
        return (Client4) store.lookup(new Short(code));
    }

    /**
     * Returns the offset field of the entry stored under the given code.
     */
    public static short getLevel(short code) {
        // No null check comes before the field read, so if fetch yields null for an unknown code,
        // reading offset throws NullPointerException.
        Client4 obj = fetch(code);
        return obj.offset;
    }

    /**
     * Main background loop. Every pass waits 3120 ms, connects to the
     * server, sends the handshake line if not yet logged in and reads the
     * reply. On a successful login the following lines are stored in
     * SplashScreen.messages26, messages and the GameMidlet item arrays, and
     * the loop ends; otherwise the server's message is shown.
     */
    public static void runLoop() {
        // running must already be true when this is called: its default is false and nothing in
        // runLoop sets it to true, so a call made earlier returns at once. Because the field is
        // volatile, a write from another thread is seen at the next check. It only takes effect at
        // the top of a pass, after the current pass and its wait have finished.
        while (running) {
            try {

                // paused is false until the first handshake line has been sent, so the retry
                // screen is shown only on passes that come before that point.
                if (!paused) {
                    GameCanvas.showRetry();
                }
                // The wait comes before the connection attempt, so even the first attempt is
                // delayed by 3120 ms. An InterruptedException from the sleep goes to the outer
                // catch, which starts the next pass and so checks running again.
                Thread.sleep(3120L);

                // Builds the key array, 16 elements long because constants[0] is 16. Each slot
                // index and each stored value are both looked up in constants, so one table entry
                // can feed many arrays. Changing any value in initConstants changes every array
                // that reads it.
                byte[] b1 = new byte[constants[0]];
                b1[constants[1]] = (byte) constants[1];
                b1[constants[2]] = (byte) constants[3];
                b1[constants[4]] = (byte) constants[1];
                b1[constants[5]] = (byte) constants[6];
                b1[constants[7]] = (byte) constants[1];
                b1[constants[8]] = (byte) constants[9];
                b1[constants[10]] = (byte) constants[1];
                b1[constants[11]] = (byte) constants[12];
                b1[constants[13]] = (byte) constants[1];
                b1[constants[14]] = (byte) constants[15];
                b1[constants[16]] = (byte) constants[1];
                b1[constants[17]] = (byte) constants[18];
                b1[constants[19]] = (byte) constants[1];
                b1[constants[20]] = (byte) constants[18];
                b1[constants[21]] = (byte) constants[1];
                b1[constants[22]] = (byte) constants[23];
                // dk is only a key string. It becomes useful when it is passed with the string of
                // b2 to Decoder.decryptBlowfish on the host line below.
                String dk = Decoder.bytesToString(b1);

                // b2 is 48 elements long because constants[12] is 48. It holds the data half for
                // the host, and it is rebuilt on every pass instead of being kept between passes.
                byte[] b2 = new byte[constants[12]];
                b2[constants[1]] = (byte) constants[1];
                b2[constants[2]] = (byte) constants[24];
                b2[constants[4]] = (byte) constants[1];
                b2[constants[5]] = (byte) constants[25];
                b2[constants[7]] = (byte) constants[1];
                b2[constants[8]] = (byte) constants[26];
                b2[constants[10]] = (byte) constants[1];
                b2[constants[11]] = (byte) constants[27];
                b2[constants[13]] = (byte) constants[1];
                b2[constants[14]] = (byte) constants[28];
                b2[constants[16]] = (byte) constants[1];
                b2[constants[17]] = (byte) constants[29];
                b2[constants[19]] = (byte) constants[1];
                b2[constants[20]] = (byte) constants[30];
                b2[constants[21]] = (byte) constants[1];
                b2[constants[22]] = (byte) constants[23];
                b2[constants[0]] = (byte) constants[1];
                b2[constants[31]] = (byte) constants[15];
                b2[constants[32]] = (byte) constants[1];
                b2[constants[33]] = (byte) constants[3];
                b2[constants[34]] = (byte) constants[1];
                b2[constants[35]] = (byte) constants[36];
                b2[constants[37]] = (byte) constants[1];
                b2[constants[38]] = (byte) constants[39];
                b2[constants[40]] = (byte) constants[1];
                b2[constants[41]] = (byte) constants[42];
                b2[constants[43]] = (byte) constants[1];
                b2[constants[44]] = (byte) constants[36];
                b2[constants[45]] = (byte) constants[1];
                b2[constants[46]] = (byte) constants[47];
                b2[constants[48]] = (byte) constants[1];
                b2[constants[49]] = (byte) constants[50];
                b2[constants[51]] = (byte) constants[1];
                b2[constants[52]] = (byte) constants[53];
                b2[constants[54]] = (byte) constants[1];
                b2[constants[55]] = (byte) constants[28];
                b2[constants[56]] = (byte) constants[1];
                b2[constants[57]] = (byte) constants[42];
                b2[constants[58]] = (byte) constants[1];
                b2[constants[59]] = (byte) constants[6];
                b2[constants[60]] = (byte) constants[1];
                b2[constants[61]] = (byte) constants[36];
                b2[constants[62]] = (byte) constants[1];
                b2[constants[50]] = (byte) constants[27];
                b2[constants[63]] = (byte) constants[1];
                b2[constants[64]] = (byte) constants[65];
                b2[constants[66]] = (byte) constants[1];
                b2[constants[67]] = (byte) constants[65];
                // The host is produced afresh on each pass from the same table, so it stays the
                // same across passes unless the table changes.
                String host = Decoder.decryptBlowfish(dk, Decoder.bytesToString(b2));
                // constants[68] is 8080 in initConstants, so that is the port every pass connects
                // to.
                int port = constants[68];
                // The try-with-resources statement closes the socket when the pass ends, whether
                // the exchange succeeds or throws. An exception thrown by SocketFactory.openSocket
                // itself is caught by this statement's catch clause below. A refused connection
                // therefore shows the connection error, and the loop tries again after the next
                // wait.
                try (Socket sock = SocketFactory.openSocket(host, port)) {

                    // Writer on the socket output, auto-flushing, with the
                    // decoded charset name.
                    PrintWriter writer;
                    // The stream is taken before its charset is worked out. Closing the socket at
                    // the end of the try also closes this stream and the writer built on it.
                    OutputStream outputStream = sock.getOutputStream();
                    // b3 and b4 are filled from exactly the same constants as b5 and b6 further
                    // down, so the writer and the reader get their charset names from identical
                    // key and data strings.
                    byte[] b3 = new byte[constants[0]];
                    b3[constants[1]] = (byte) constants[1];
                    b3[constants[2]] = (byte) constants[18];
                    b3[constants[4]] = (byte) constants[1];
                    b3[constants[5]] = (byte) constants[69];
                    b3[constants[7]] = (byte) constants[1];
                    b3[constants[8]] = (byte) constants[70];
                    b3[constants[10]] = (byte) constants[1];
                    b3[constants[11]] = (byte) constants[18];
                    b3[constants[13]] = (byte) constants[1];
                    b3[constants[14]] = (byte) constants[12];
                    b3[constants[16]] = (byte) constants[1];
                    b3[constants[17]] = (byte) constants[18];
                    b3[constants[19]] = (byte) constants[1];
                    b3[constants[20]] = (byte) constants[6];
                    b3[constants[21]] = (byte) constants[1];
                    b3[constants[22]] = (byte) constants[71];
                    // b3 is 16 elements long and b4 below is 24 (constants[40]). The two strings
                    // only mean something together, as key and data for Decoder.decryptBlowfish.
                    String charsetKeyOut = Decoder.bytesToString(b3);
                    byte[] b4 = new byte[constants[40]];
                    b4[constants[1]] = (byte) constants[1];
                    b4[constants[2]] = (byte) constants[50];
                    b4[constants[4]] = (byte) constants[1];
                    b4[constants[5]] = (byte) constants[72];
                    b4[constants[7]] = (byte) constants[1];
                    b4[constants[8]] = (byte) constants[73];
                    b4[constants[10]] = (byte) constants[1];
                    b4[constants[11]] = (byte) constants[70];
                    b4[constants[13]] = (byte) constants[1];
                    b4[constants[14]] = (byte) constants[74];
                    b4[constants[16]] = (byte) constants[1];
                    b4[constants[17]] = (byte) constants[75];
                    b4[constants[19]] = (byte) constants[1];
                    b4[constants[20]] = (byte) constants[15];
                    b4[constants[21]] = (byte) constants[1];
                    b4[constants[22]] = (byte) constants[76];
                    b4[constants[0]] = (byte) constants[1];
                    b4[constants[31]] = (byte) constants[77];
                    b4[constants[32]] = (byte) constants[1];
                    b4[constants[33]] = (byte) constants[53];
                    b4[constants[34]] = (byte) constants[1];
                    b4[constants[35]] = (byte) constants[78];
                    b4[constants[37]] = (byte) constants[1];
                    b4[constants[38]] = (byte) constants[65];
                    String charsetDataOut = Decoder.bytesToString(b4);
                    // The second argument is true because constants[2] is 1, so println flushes
                    // the handshake line to the socket at once. Without that flush, readLine below
                    // could wait for a reply to a line still sitting in the writer's buffer. An
                    // unsupported charset name from the decode step makes the OutputStreamWriter
                    // constructor throw, and the socket catch handles it.
                    writer = new PrintWriter(
                            new OutputStreamWriter(outputStream, Decoder.decryptBlowfish(charsetKeyOut, charsetDataOut)),
                            constants[2] != 0);

                    // Reader on the socket input with the decoded charset name.
                    BufferedReader reader;
                    // The reader is never closed on its own. Closing the socket at the end of the
                    // try statement ends the input stream under it as well.
                    InputStream inputStream = sock.getInputStream();
                    // This is the same construction as b3 and b4, repeated, so both sides of the
                    // connection use one charset.
                    byte[] b5 = new byte[constants[0]];
                    b5[constants[1]] = (byte) constants[1];
                    b5[constants[2]] = (byte) constants[18];
                    b5[constants[4]] = (byte) constants[1];
                    b5[constants[5]] = (byte) constants[69];
                    b5[constants[7]] = (byte) constants[1];
                    b5[constants[8]] = (byte) constants[70];
                    b5[constants[10]] = (byte) constants[1];
                    b5[constants[11]] = (byte) constants[18];
                    b5[constants[13]] = (byte) constants[1];
                    b5[constants[14]] = (byte) constants[12];
                    b5[constants[16]] = (byte) constants[1];
                    b5[constants[17]] = (byte) constants[18];
                    b5[constants[19]] = (byte) constants[1];
                    b5[constants[20]] = (byte) constants[6];
                    b5[constants[21]] = (byte) constants[1];
                    b5[constants[22]] = (byte) constants[71];
                    String charsetKeyIn = Decoder.bytesToString(b5);
                    byte[] b6 = new byte[constants[40]];
                    b6[constants[1]] = (byte) constants[1];
                    b6[constants[2]] = (byte) constants[50];
                    b6[constants[4]] = (byte) constants[1];
                    b6[constants[5]] = (byte) constants[72];
                    b6[constants[7]] = (byte) constants[1];
                    b6[constants[8]] = (byte) constants[73];
                    b6[constants[10]] = (byte) constants[1];
                    b6[constants[11]] = (byte) constants[70];
                    b6[constants[13]] = (byte) constants[1];
                    b6[constants[14]] = (byte) constants[74];
                    b6[constants[16]] = (byte) constants[1];
                    b6[constants[17]] = (byte) constants[75];
                    b6[constants[19]] = (byte) constants[1];
                    b6[constants[20]] = (byte) constants[15];
                    b6[constants[21]] = (byte) constants[1];
                    b6[constants[22]] = (byte) constants[76];
                    b6[constants[0]] = (byte) constants[1];
                    b6[constants[31]] = (byte) constants[77];
                    b6[constants[32]] = (byte) constants[1];
                    b6[constants[33]] = (byte) constants[53];
                    b6[constants[34]] = (byte) constants[1];
                    b6[constants[35]] = (byte) constants[78];
                    b6[constants[37]] = (byte) constants[1];
                    b6[constants[38]] = (byte) constants[65];
                    String charsetDataIn = Decoder.bytesToString(b6);
                    // BufferedReader reads ahead, so every later line of this exchange must come
                    // from this same reader, which is why all following reads go through it.
                    reader = new BufferedReader(
                            new InputStreamReader(inputStream, Decoder.decryptBlowfish(charsetKeyIn, charsetDataIn)));

                    // Send the handshake line only while not logged in.
                    if (!loggedIn) {
                        // After a pass that logged in but then failed while loading items,
                        // loggedIn is still true. The next pass then sends nothing and only reads
                        // and checks the server's reply.
                        writer.println(MenuScreen.handshakeMsg);
                        // constants[2] is 1, so paused becomes true and every later pass skips
                        // GameCanvas.showRetry(). Within this class, only clears() sets it back to
                        // false.
                        paused = (constants[2] != 0);
                    }

                    // readLine returns null when the server closes the stream. trim() on null then
                    // throws NullPointerException, which the socket catch below handles by showing
                    // the connection error.
                    String serverLine = reader.readLine();
                    String trimmed = serverLine.trim();

                    // Compare the reply with the decoded confirmation text.
                    String loginOk;
                    // b7 (16 elements) and b8 (24 elements) are the key and data from which
                    // Decoder.decryptBlowfish produces the expected confirmation string. The
                    // string is produced again on every pass.
                    byte[] b7 = new byte[constants[0]];
                    b7[constants[1]] = (byte) constants[1];
                    b7[constants[2]] = (byte) constants[23];
                    b7[constants[4]] = (byte) constants[1];
                    b7[constants[5]] = (byte) constants[9];
                    b7[constants[7]] = (byte) constants[1];
                    b7[constants[8]] = (byte) constants[15];
                    b7[constants[10]] = (byte) constants[1];
                    b7[constants[11]] = (byte) constants[23];
                    b7[constants[13]] = (byte) constants[1];
                    b7[constants[14]] = (byte) constants[9];
                    b7[constants[16]] = (byte) constants[1];
                    b7[constants[17]] = (byte) constants[47];
                    b7[constants[19]] = (byte) constants[1];
                    b7[constants[20]] = (byte) constants[79];
                    b7[constants[21]] = (byte) constants[1];
                    b7[constants[22]] = (byte) constants[18];
                    String loginKey = Decoder.bytesToString(b7);
                    byte[] b8 = new byte[constants[40]];
                    b8[constants[1]] = (byte) constants[1];
                    b8[constants[2]] = (byte) constants[80];
                    b8[constants[4]] = (byte) constants[1];
                    b8[constants[5]] = (byte) constants[42];
                    b8[constants[7]] = (byte) constants[1];
                    b8[constants[8]] = (byte) constants[81];
                    b8[constants[10]] = (byte) constants[1];
                    b8[constants[11]] = (byte) constants[26];
                    b8[constants[13]] = (byte) constants[1];
                    b8[constants[14]] = (byte) constants[81];
                    b8[constants[16]] = (byte) constants[1];
                    b8[constants[17]] = (byte) constants[29];
                    b8[constants[19]] = (byte) constants[1];
                    b8[constants[20]] = (byte) constants[72];
                    b8[constants[21]] = (byte) constants[1];
                    b8[constants[22]] = (byte) constants[82];
                    b8[constants[0]] = (byte) constants[1];
                    b8[constants[31]] = (byte) constants[77];
                    b8[constants[32]] = (byte) constants[1];
                    b8[constants[33]] = (byte) constants[83];
                    b8[constants[34]] = (byte) constants[1];
                    b8[constants[35]] = (byte) constants[27];
                    b8[constants[37]] = (byte) constants[1];
                    b8[constants[38]] = (byte) constants[65];
                    loginOk = Decoder.bytesToString(b8);
                    loginOk = Decoder.decryptBlowfish(loginKey, loginOk);
                    // equals is exact and case-sensitive. Only the leading and trailing whitespace
                    // of the reply is ignored, because of the trim above. Any other text,
                    // including an empty line, counts as a refusal.
                    boolean isOk = trimmed.equals(loginOk);
                    // loggedIn is written after every reply that arrives, so a refused pass resets
                    // it to false and the next pass sends the handshake again.
                    loggedIn = isOk;

                    // Everything inside this branch reads further lines in a fixed order: title,
                    // count, body lines, footer, item line, dialogue line. The server must send
                    // them in exactly that order.
                    if (loggedIn) {

                        // Title line, line count, that many body lines
                        // (each followed by a decoded separator) and a
                        // footer line; the three go to SplashScreen.messages26.
                        String title = reader.readLine();
                        // Integer.parseInt throws NumberFormatException on a non-numeric or null
                        // line. That happens outside the item try, so the socket catch shows the
                        // connection error. A count of zero or less skips the loop below and
                        // leaves the announcement empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer announcement = new StringBuffer();
                        // k starts at constants[1], which is 0, so exactly lineCount body lines
                        // are read when the count is positive.
                        int k = constants[1];
                        // Example: for lineCount 2 and body lines A and B, the buffer ends as A,
                        // separator, B, separator. The separator follows every body line,
                        // including the last one.
                        while (k < lineCount) {

                            // If the stream ends early, readLine returns null and
                            // StringBuffer.append adds the four letters null instead of throwing.
                            // The loop then keeps reading nulls until k reaches lineCount.
                            announcement.append(reader.readLine());
                            byte[] b9 = new byte[constants[0]];
                            b9[constants[1]] = (byte) constants[1];
                            b9[constants[2]] = (byte) constants[12];
                            b9[constants[4]] = (byte) constants[1];
                            b9[constants[5]] = (byte) constants[6];
                            b9[constants[7]] = (byte) constants[1];
                            b9[constants[8]] = (byte) constants[9];
                            b9[constants[10]] = (byte) constants[1];
                            b9[constants[11]] = (byte) constants[69];
                            b9[constants[13]] = (byte) constants[1];
                            b9[constants[14]] = (byte) constants[3];
                            b9[constants[16]] = (byte) constants[1];
                            b9[constants[17]] = (byte) constants[79];
                            b9[constants[19]] = (byte) constants[1];
                            b9[constants[20]] = (byte) constants[6];
                            b9[constants[21]] = (byte) constants[1];
                            b9[constants[22]] = (byte) constants[84];
                            // The separator key and data are rebuilt and passed to Decoder on
                            // every iteration, and their inputs never change between iterations.
                            // The separator is therefore the same after each body line.
                            String separatorKey = Decoder.bytesToString(b9);
                            byte[] b10 = new byte[constants[40]];
                            b10[constants[1]] = (byte) constants[1];
                            b10[constants[2]] = (byte) constants[25];
                            b10[constants[4]] = (byte) constants[1];
                            b10[constants[5]] = (byte) constants[85];
                            b10[constants[7]] = (byte) constants[1];
                            b10[constants[8]] = (byte) constants[70];
                            b10[constants[10]] = (byte) constants[1];
                            b10[constants[11]] = (byte) constants[86];
                            b10[constants[13]] = (byte) constants[1];
                            b10[constants[14]] = (byte) constants[79];
                            b10[constants[16]] = (byte) constants[1];
                            b10[constants[17]] = (byte) constants[87];
                            b10[constants[19]] = (byte) constants[1];
                            b10[constants[20]] = (byte) constants[76];
                            b10[constants[21]] = (byte) constants[1];
                            b10[constants[22]] = (byte) constants[28];
                            b10[constants[0]] = (byte) constants[1];
                            b10[constants[31]] = (byte) constants[74];
                            b10[constants[32]] = (byte) constants[1];
                            b10[constants[33]] = (byte) constants[47];
                            b10[constants[34]] = (byte) constants[1];
                            b10[constants[35]] = (byte) constants[88];
                            b10[constants[37]] = (byte) constants[1];
                            b10[constants[38]] = (byte) constants[65];
                            String separatorData = Decoder.bytesToString(b10);
                            String separator = Decoder.decryptBlowfish(separatorKey, separatorData);
                            announcement.append( separator );
                            k++;
                        }

                        // The footer is read only after all counted body lines. If the count does
                        // not match what the server sent, the wrong line ends up here and every
                        // later read shifts by the same amount.
                        String footer = reader.readLine();
                        // The three elements are appended as title, joined body and footer, in
                        // that order, and code that reads SplashScreen.messages26 by position
                        // depends on this. Nothing in runLoop removes earlier elements, so each
                        // successful login adds three more.
                        SplashScreen.messages26.addElement( title );
                        SplashScreen.messages26.addElement( announcement.toString() );
                        SplashScreen.messages26.addElement( footer );

                        // flagsLine holds the item list, dialogueBlob the
                        // entries for messages.
                        String flagsLine = reader.readLine();
                        // flagsLine is read before dialogueBlob but parsed after it, so the server
                        // must still send the item line first.
                        String dialogueBlob = reader.readLine();

                        // Split dialogueBlob on the decoded delimiter and add
                        // each trimmed part to messages.
                        String[] dialogParts;
                        // b11 (16 elements) and b12 (24 elements) are the key and data for the
                        // delimiter that separates the entries of dialogueBlob.
                        byte[] b11 = new byte[constants[0]];
                        b11[constants[1]] = (byte) constants[1];
                        b11[constants[2]] = (byte) constants[70];
                        b11[constants[4]] = (byte) constants[1];
                        b11[constants[5]] = (byte) constants[12];
                        b11[constants[7]] = (byte) constants[1];
                        b11[constants[8]] = (byte) constants[18];
                        b11[constants[10]] = (byte) constants[1];
                        b11[constants[11]] = (byte) constants[53];
                        b11[constants[13]] = (byte) constants[1];
                        b11[constants[14]] = (byte) constants[12];
                        b11[constants[16]] = (byte) constants[1];
                        b11[constants[17]] = (byte) constants[47];
                        b11[constants[19]] = (byte) constants[1];
                        b11[constants[20]] = (byte) constants[89];
                        b11[constants[21]] = (byte) constants[1];
                        b11[constants[22]] = (byte) constants[3];
                        String f = Decoder.bytesToString( b11 );

                        byte[] b12 = new byte[constants[40]];
                        b12[constants[1]] = (byte) constants[1];
                        b12[constants[2]] = (byte) constants[18];
                        b12[constants[4]] = (byte) constants[1];
                        b12[constants[5]] = (byte) constants[80];
                        b12[constants[7]] = (byte) constants[1];
                        b12[constants[8]] = (byte) constants[75];
                        b12[constants[10]] = (byte) constants[1];
                        b12[constants[11]] = (byte) constants[28];
                        b12[constants[13]] = (byte) constants[1];
                        b12[constants[14]] = (byte) constants[90];
                        b12[constants[16]] = (byte) constants[1];
                        b12[constants[17]] = (byte) constants[18];
                        b12[constants[19]] = (byte) constants[1];
                        b12[constants[20]] = (byte) constants[30];
                        b12[constants[21]] = (byte) constants[1];
                        b12[constants[22]] = (byte) constants[91];
                        b12[constants[0]] = (byte) constants[1];
                        b12[constants[31]] = (byte) constants[53];
                        b12[constants[32]] = (byte) constants[1];
                        b12[constants[33]] = (byte) constants[25];
                        b12[constants[34]] = (byte) constants[1];
                        b12[constants[35]] = (byte) constants[27];
                        b12[constants[37]] = (byte) constants[1];
                        b12[constants[38]] = (byte) constants[65];
                        // f and s are only meaningful as the pair given to Decoder.decryptBlowfish
                        // on the next line. Neither string is used again.
                        String s = Decoder.bytesToString( b12 );

                        // Anything the decode or the split throws here is outside the item try
                        // below, so it ends in the connection message of the socket catch, not the
                        // item message.
                        String dialogDelimiter = Decoder.decryptBlowfish( f, s ); dialogParts = CommandProcessor.splitOn( dialogueBlob, dialogDelimiter );
                        // j starts at constants[1], which is 0, so every part of the split is
                        // visited, in the order the split returned them.
                        int j = constants[1];
                        while (j < dialogParts.length) {

                            // Each part is trimmed before it is added, so whitespace around the
                            // delimiter does not reach messages. messages is created only in
                            // cinitclone and is never emptied in runLoop, so repeated successful
                            // logins add to the entries already there.
                            messages.addElement( dialogParts[j].trim() );
                            j++;
                        }

                        // This is set before the item try, so the active menu is cleared even when
                        // parsing the items fails and the error is shown instead.
                        GameCanvas.activeMenu = null;
                        try {
                            // Each entry of flagsLine holds name, value, id
                            // and type of one item.
                            byte[] b13 = new byte[constants[0]];
                            // b13 and b14 receive exactly the same constants as b11 and b12, so
                            // the item delimiter is produced from the same key and data as the
                            // dialogue delimiter.
                            b13[constants[1]] = (byte) constants[1];
                            b13[constants[2]] = (byte) constants[70];
                            b13[constants[4]] = (byte) constants[1];
                            b13[constants[5]] = (byte) constants[12];
                            b13[constants[7]] = (byte) constants[1];
                            b13[constants[8]] = (byte) constants[18];
                            b13[constants[10]] = (byte) constants[1];
                            b13[constants[11]] = (byte) constants[53];
                            b13[constants[13]] = (byte) constants[1];
                            b13[constants[14]] = (byte) constants[12];
                            b13[constants[16]] = (byte) constants[1];
                            b13[constants[17]] = (byte) constants[47];
                            b13[constants[19]] = (byte) constants[1];
                            b13[constants[20]] = (byte) constants[89];
                            b13[constants[21]] = (byte) constants[1];
                            b13[constants[22]] = (byte) constants[3];
                            String flagKey = Decoder.bytesToString( b13 );

                            byte[] b14 = new byte[constants[40]];
                            b14[constants[1]] = (byte) constants[1];
                            b14[constants[2]] = (byte) constants[18];
                            b14[constants[4]] = (byte) constants[1];
                            b14[constants[5]] = (byte) constants[80];
                            b14[constants[7]] = (byte) constants[1];
                            b14[constants[8]] = (byte) constants[75];
                            b14[constants[10]] = (byte) constants[1];
                            b14[constants[11]] = (byte) constants[28];
                            b14[constants[13]] = (byte) constants[1];
                            b14[constants[14]] = (byte) constants[90];
                            b14[constants[16]] = (byte) constants[1];
                            b14[constants[17]] = (byte) constants[18];
                            b14[constants[19]] = (byte) constants[1];
                            b14[constants[20]] = (byte) constants[30];
                            b14[constants[21]] = (byte) constants[1];
                            b14[constants[22]] = (byte) constants[91];
                            b14[constants[0]] = (byte) constants[1];
                            b14[constants[31]] = (byte) constants[53];
                            b14[constants[32]] = (byte) constants[1];
                            b14[constants[33]] = (byte) constants[25];
                            b14[constants[34]] = (byte) constants[1];
                            b14[constants[35]] = (byte) constants[27];
                            b14[constants[37]] = (byte) constants[1];
                            b14[constants[38]] = (byte) constants[65];
                            // flagKey and flagData are rebuilt here rather than reusing f and s,
                            // even though the arrays hold identical values.
                            String flagData = Decoder.bytesToString( b14 );

                            String flagDelimiter = Decoder.decryptBlowfish( flagKey, flagData ); String[] flagParts = CommandProcessor.splitOn( flagsLine, flagDelimiter );
                            // All five arrays are replaced with new ones, sized to the number of
                            // entries, before any entry is parsed. If an entry fails partway, the
                            // new arrays stay assigned, and the slots after the failure keep their
                            // defaults: null for the strings and 0 for the numbers.
                            GameMidlet.itemNames=new String[flagParts.length];
                            GameMidlet.itemValues=new String[flagParts.length];
                            GameMidlet.itemIds=new short[flagParts.length];
                            GameMidlet.itemTypes=new byte[flagParts.length];
                            GameMidlet.itemIndexes=new int[flagParts.length];
                            // Despite its name, trimmedLen is the entry index. It starts at
                            // constants[1], which is 0, and is the slot written in all five
                            // arrays.
                            int trimmedLen = constants[1];
                            while (trimmedLen<flagParts.length) {

                                // Trimming before the field split keeps whitespace around the item
                                // delimiter out of the name field.
                                String entry = flagParts[trimmedLen].trim();
                                byte[] b15 = new byte[constants[0]];
                                b15[constants[1]] = (byte) constants[1];
                                b15[constants[2]] = (byte) constants[92];
                                b15[constants[4]] = (byte) constants[1];
                                b15[constants[5]] = (byte) constants[79];
                                b15[constants[7]] = (byte) constants[1];
                                b15[constants[8]] = (byte) constants[69];
                                b15[constants[10]] = (byte) constants[1];
                                b15[constants[11]] = (byte) constants[89];
                                b15[constants[13]] = (byte) constants[1];
                                b15[constants[14]] = (byte) constants[12];
                                b15[constants[16]] = (byte) constants[1];
                                b15[constants[17]] = (byte) constants[79];
                                b15[constants[19]] = (byte) constants[1];
                                b15[constants[20]] = (byte) constants[15];
                                b15[constants[21]] = (byte) constants[1];
                                b15[constants[22]] = (byte) constants[23];
                                // b15 and b16 give the delimiter that splits one entry into its
                                // fields. It is produced again for every entry, from the same
                                // inputs each time.
                                String tokenKey = Decoder.bytesToString( b15 );
                                byte[] b16 = new byte[constants[40]];
                                b16[constants[1]] = (byte) constants[1];
                                b16[constants[2]] = (byte) constants[3];
                                b16[constants[4]] = (byte) constants[1];
                                b16[constants[5]] = (byte) constants[93];
                                b16[constants[7]] = (byte) constants[1];
                                b16[constants[8]] = (byte) constants[42];
                                b16[constants[10]] = (byte) constants[1];
                                b16[constants[11]] = (byte) constants[23];
                                b16[constants[13]] = (byte) constants[1];
                                b16[constants[14]] = (byte) constants[12];
                                b16[constants[16]] = (byte) constants[1];
                                b16[constants[17]] = (byte) constants[18];
                                b16[constants[19]] = (byte) constants[1];
                                b16[constants[20]] = (byte) constants[94];
                                b16[constants[21]] = (byte) constants[1];
                                b16[constants[22]] = (byte) constants[95];
                                b16[constants[0]] = (byte) constants[1];
                                b16[constants[31]] = (byte) constants[96];
                                b16[constants[32]] = (byte) constants[1];
                                b16[constants[33]] = (byte) constants[77];
                                b16[constants[34]] = (byte) constants[1];
                                b16[constants[35]] = (byte) constants[12];
                                b16[constants[37]] = (byte) constants[1];
                                b16[constants[38]] = (byte) constants[65];
                                String tokenData = Decoder.bytesToString( b16 );

                                // Fields are taken by position. An entry with fewer than four
                                // fields throws ArrayIndexOutOfBoundsException when indexed, and
                                // the item catch handles it. Any fields after the fourth are
                                // ignored.
                                String tokenDelimiter = Decoder.decryptBlowfish( tokenKey, tokenData ); String[] token = CommandProcessor.splitOn( entry, tokenDelimiter );

                                // constants[1], [2], [4] and [5] are 0, 1, 2 and 3, so the four
                                // fields are read in order: name, value, id, type. The name and
                                // value are stored exactly as split, without a further trim.
                                GameMidlet.itemNames[trimmedLen] = token[constants[1]];
                                GameMidlet.itemValues[trimmedLen] = token[constants[2]];
                                // Short.parseShort accepts -32768 to 32767, and Byte.parseByte on
                                // the next line accepts -128 to 127. A value outside that range, a
                                // non-numeric value or surrounding spaces throw
                                // NumberFormatException. For example, fields sword, 10, 300, 2
                                // fill slot i with name sword, value 10, id 300 and type 2, while
                                // a type of 200 throws.
                                GameMidlet.itemIds[trimmedLen] = Short.parseShort( token[constants[4]] );
                                GameMidlet.itemTypes[trimmedLen] = Byte.parseByte( token[constants[5]] );
                                // itemIndexes starts as the identity mapping, with slot i holding
                                // i; for three entries it is 0, 1, 2.
                                GameMidlet.itemIndexes[trimmedLen] = trimmedLen;

                                trimmedLen++;
                            }

                            // Saving runs only after the loop has filled every slot, so
                            // GameMidlet.saveItems() never sees a partly parsed list from this
                            // pass: any parse error jumps to the catch first.
                            GameMidlet.saveItems();
                            // Stores are cleared after the new items are saved, and both steps
                            // happen before the display is set up.
                            SyncClient2.clearStores();

                            // The display is initialised and then activated, and both calls come
                            // after the item data is in place.
                            GameCanvas.initDisplay();
                            GameCanvas.display.activate();

                            // constants[1] is 0, so this sets running to false, and the while
                            // check ends the loop once this pass unwinds. It is the last step of
                            // the try, so a failure while saving, clearing stores or setting up
                            // the display leaves running true. The error is then shown and another
                            // pass follows, with loggedIn still true.
                            running = (constants[1] != 0);

                        } catch (Exception itemsError) {
                            // Every exception from the item steps lands here. The message comes
                            // from b17 (16 elements) and b18 (88 elements, constants[97]) through
                            // Decoder and is shown with GameCanvas.showError. running is not
                            // changed, so the loop goes on.
                            byte[] b17 = new byte[constants[0]];
                            b17[constants[1]] = (byte) constants[1];
                            b17[constants[2]] = (byte) constants[18];
                            b17[constants[4]] = (byte) constants[1];
                            b17[constants[5]] = (byte) constants[47];
                            b17[constants[7]] = (byte) constants[1];
                            b17[constants[8]] = (byte) constants[69];
                            b17[constants[10]] = (byte) constants[1];
                            b17[constants[11]] = (byte) constants[47];
                            b17[constants[13]] = (byte) constants[1];
                            b17[constants[14]] = (byte) constants[71];
                            b17[constants[16]] = (byte) constants[1];
                            b17[constants[17]] = (byte) constants[23];
                            b17[constants[19]] = (byte) constants[1];
                            b17[constants[20]] = (byte) constants[3];
                            b17[constants[21]] = (byte) constants[1];
                            b17[constants[22]] = (byte) constants[18];
                            String itemsErrorKey = Decoder.bytesToString( b17 );
                            byte[] b18 = new byte[constants[97]];
                            b18[constants[1]] = (byte) constants[1];
                            b18[constants[2]] = (byte) constants[50];
                            b18[constants[4]] = (byte) constants[1];
                            b18[constants[5]] = (byte) constants[98];
                            b18[constants[7]] = (byte) constants[1];
                            b18[constants[8]] = (byte) constants[36];
                            b18[constants[10]] = (byte) constants[1];
                            b18[constants[11]] = (byte) constants[99];
                            b18[constants[13]] = (byte) constants[1];
                            b18[constants[14]] = (byte) constants[80];
                            b18[constants[16]] = (byte) constants[1];
                            b18[constants[17]] = (byte) constants[73];
                            b18[constants[19]] = (byte) constants[1];
                            b18[constants[20]] = (byte) constants[9];
                            b18[constants[21]] = (byte) constants[1];
                            b18[constants[22]] = (byte) constants[39];
                            b18[constants[0]] = (byte) constants[1];
                            b18[constants[31]] = (byte) constants[100];
                            b18[constants[32]] = (byte) constants[1];
                            b18[constants[33]] = (byte) constants[6];
                            b18[constants[34]] = (byte) constants[1];
                            b18[constants[35]] = (byte) constants[26];
                            b18[constants[37]] = (byte) constants[1];
                            b18[constants[38]] = (byte) constants[75];
                            b18[constants[40]] = (byte) constants[1];
                            b18[constants[41]] = (byte) constants[95];
                            b18[constants[43]] = (byte) constants[1];
                            b18[constants[44]] = (byte) constants[101];
                            b18[constants[45]] = (byte) constants[1];
                            b18[constants[46]] = (byte) constants[81];
                            b18[constants[48]] = (byte) constants[1];
                            b18[constants[49]] = (byte) constants[36];
                            b18[constants[51]] = (byte) constants[1];
                            b18[constants[52]] = (byte) constants[72];
                            b18[constants[54]] = (byte) constants[1];
                            b18[constants[55]] = (byte) constants[50];
                            b18[constants[56]] = (byte) constants[1];
                            b18[constants[57]] = (byte) constants[79];
                            b18[constants[58]] = (byte) constants[1];
                            b18[constants[59]] = (byte) constants[92];
                            b18[constants[60]] = (byte) constants[1];
                            b18[constants[61]] = (byte) constants[76];
                            b18[constants[62]] = (byte) constants[1];
                            b18[constants[50]] = (byte) constants[78];
                            b18[constants[63]] = (byte) constants[1];
                            b18[constants[64]] = (byte) constants[25];
                            b18[constants[66]] = (byte) constants[1];
                            b18[constants[67]] = (byte) constants[86];
                            b18[constants[12]] = (byte) constants[1];
                            b18[constants[6]] = (byte) constants[97];
                            b18[constants[47]] = (byte) constants[1];
                            b18[constants[18]] = (byte) constants[102];
                            b18[constants[3]] = (byte) constants[1];
                            b18[constants[53]] = (byte) constants[3];
                            b18[constants[23]] = (byte) constants[1];
                            b18[constants[79]] = (byte) constants[91];
                            b18[constants[15]] = (byte) constants[1];
                            b18[constants[84]] = (byte) constants[25];
                            b18[constants[103]] = (byte) constants[1];
                            b18[constants[104]] = (byte) constants[36];
                            b18[constants[105]] = (byte) constants[1];
                            b18[constants[65]] = (byte) constants[106];
                            b18[constants[107]] = (byte) constants[1];
                            b18[constants[108]] = (byte) constants[94];
                            b18[constants[109]] = (byte) constants[1];
                            b18[constants[95]] = (byte) constants[96];
                            b18[constants[106]] = (byte) constants[1];
                            b18[constants[93]] = (byte) constants[9];
                            b18[constants[110]] = (byte) constants[1];
                            b18[constants[24]] = (byte) constants[94];
                            b18[constants[111]] = (byte) constants[1];
                            b18[constants[102]] = (byte) constants[87];
                            b18[constants[42]] = (byte) constants[1];
                            b18[constants[73]] = (byte) constants[67];
                            b18[constants[112]] = (byte) constants[1];
                            b18[constants[113]] = (byte) constants[73];
                            b18[constants[114]] = (byte) constants[1];
                            b18[constants[26]] = (byte) constants[95];
                            b18[constants[74]] = (byte) constants[1];
                            b18[constants[77]] = (byte) constants[15];
                            b18[constants[28]] = (byte) constants[1];
                            b18[constants[82]] = (byte) constants[47];
                            b18[constants[39]] = (byte) constants[1];
                            b18[constants[30]] = (byte) constants[80];
                            b18[constants[90]] = (byte) constants[1];
                            b18[constants[88]] = (byte) constants[88];
                            b18[constants[85]] = (byte) constants[1];
                            b18[constants[115]] = (byte) constants[65];
                            // If building or decoding this message throws, the exception is not
                            // caught by the item catch. It reaches the socket catch, which shows
                            // the connection message instead.
                            GameCanvas.showError( Decoder.decryptBlowfish( itemsErrorKey, Decoder.bytesToString( b18 ) ) );
                        }
                    } else {
                        // On a refusal, the line after the rejected reply is passed to showError
                        // as the message text. If the server has closed the stream, readLine
                        // returns null and that null is what gets passed.
                        GameCanvas.showError( reader.readLine() );
                    }

                } catch (Exception b) {
                    // This catches failures from opening the socket, setting up the streams, the
                    // reply check, the announcement and dialogue parsing, and the refusal read.
                    // The stack trace is printed first, then the message built from b19 (16
                    // elements) and b20 (112 elements, constants[101]) is shown.
                    b.printStackTrace();
                    byte[] b19 = new byte[constants[0]];
                    b19[constants[1]] = (byte) constants[1];
                    b19[constants[2]] = (byte) constants[84];
                    b19[constants[4]] = (byte) constants[1];
                    b19[constants[5]] = (byte) constants[47];
                    b19[constants[7]] = (byte) constants[1];
                    b19[constants[8]] = (byte) constants[3];
                    b19[constants[10]] = (byte) constants[1];
                    b19[constants[11]] = (byte) constants[71];
                    b19[constants[13]] = (byte) constants[1];
                    b19[constants[14]] = (byte) constants[89];
                    b19[constants[16]] = (byte) constants[1];
                    b19[constants[17]] = (byte) constants[69];
                    b19[constants[19]] = (byte) constants[1];
                    b19[constants[20]] = (byte) constants[53];
                    b19[constants[21]] = (byte) constants[1];
                    b19[constants[22]] = (byte) constants[84];
                    // connectErrorKey pairs with the string of b20 below as key and data for
                    // Decoder.decryptBlowfish. It is rebuilt every time this catch runs.
                    String connectErrorKey = Decoder.bytesToString( b19 );
                    byte[] b20 = new byte[constants[101]];
                    b20[constants[1]] = (byte) constants[1];
                    b20[constants[2]] = (byte) constants[25];
                    b20[constants[4]] = (byte) constants[1];
                    b20[constants[5]] = (byte) constants[98];
                    b20[constants[7]] = (byte) constants[1];
                    b20[constants[8]] = (byte) constants[101];
                    b20[constants[10]] = (byte) constants[1];
                    b20[constants[11]] = (byte) constants[111];
                    b20[constants[13]] = (byte) constants[1];
                    b20[constants[14]] = (byte) constants[36];
                    b20[constants[16]] = (byte) constants[1];
                    b20[constants[17]] = (byte) constants[75];
                    b20[constants[19]] = (byte) constants[1];
                    b20[constants[20]] = (byte) constants[111];
                    b20[constants[21]] = (byte) constants[1];
                    b20[constants[22]] = (byte) constants[83];
                    b20[constants[0]] = (byte) constants[1];
                    b20[constants[31]] = (byte) constants[36];
                    b20[constants[32]] = (byte) constants[1];
                    b20[constants[33]] = (byte) constants[102];
                    b20[constants[34]] = (byte) constants[1];
                    b20[constants[35]] = (byte) constants[76];
                    b20[constants[37]] = (byte) constants[1];
                    b20[constants[38]] = (byte) constants[102];
                    b20[constants[40]] = (byte) constants[1];
                    b20[constants[41]] = (byte) constants[28];
                    b20[constants[43]] = (byte) constants[1];
                    b20[constants[44]] = (byte) constants[94];
                    b20[constants[45]] = (byte) constants[1];
                    b20[constants[46]] = (byte) constants[83];
                    b20[constants[48]] = (byte) constants[1];
                    b20[constants[49]] = (byte) constants[96];
                    b20[constants[51]] = (byte) constants[1];
                    b20[constants[52]] = (byte) constants[100];
                    b20[constants[54]] = (byte) constants[1];
                    b20[constants[55]] = (byte) constants[53];
                    b20[constants[56]] = (byte) constants[1];
                    b20[constants[57]] = (byte) constants[80];
                    b20[constants[58]] = (byte) constants[1];
                    b20[constants[59]] = (byte) constants[67];
                    b20[constants[60]] = (byte) constants[1];
                    b20[constants[61]] = (byte) constants[100];
                    b20[constants[62]] = (byte) constants[1];
                    b20[constants[50]] = (byte) constants[94];
                    b20[constants[63]] = (byte) constants[1];
                    b20[constants[64]] = (byte) constants[94];
                    b20[constants[66]] = (byte) constants[1];
                    b20[constants[67]] = (byte) constants[77];
                    b20[constants[12]] = (byte) constants[1];
                    b20[constants[6]] = (byte) constants[12];
                    b20[constants[47]] = (byte) constants[1];
                    b20[constants[18]] = (byte) constants[9];
                    b20[constants[3]] = (byte) constants[1];
                    b20[constants[53]] = (byte) constants[74];
                    b20[constants[23]] = (byte) constants[1];
                    b20[constants[79]] = (byte) constants[97];
                    b20[constants[15]] = (byte) constants[1];
                    b20[constants[84]] = (byte) constants[86];
                    b20[constants[103]] = (byte) constants[1];
                    b20[constants[104]] = (byte) constants[116];
                    b20[constants[105]] = (byte) constants[1];
                    b20[constants[65]] = (byte) constants[25];
                    b20[constants[107]] = (byte) constants[1];
                    b20[constants[108]] = (byte) constants[90];
                    b20[constants[109]] = (byte) constants[1];
                    b20[constants[95]] = (byte) constants[79];
                    b20[constants[106]] = (byte) constants[1];
                    b20[constants[93]] = (byte) constants[115];
                    b20[constants[110]] = (byte) constants[1];
                    b20[constants[24]] = (byte) constants[83];
                    b20[constants[111]] = (byte) constants[1];
                    b20[constants[102]] = (byte) constants[112];
                    b20[constants[42]] = (byte) constants[1];
                    b20[constants[73]] = (byte) constants[80];
                    b20[constants[112]] = (byte) constants[1];
                    b20[constants[113]] = (byte) constants[101];
                    b20[constants[114]] = (byte) constants[1];
                    b20[constants[26]] = (byte) constants[102];
                    b20[constants[74]] = (byte) constants[1];
                    b20[constants[77]] = (byte) constants[112];
                    b20[constants[28]] = (byte) constants[1];
                    b20[constants[82]] = (byte) constants[9];
                    b20[constants[39]] = (byte) constants[1];
                    b20[constants[30]] = (byte) constants[15];
                    b20[constants[90]] = (byte) constants[1];
                    b20[constants[88]] = (byte) constants[95];
                    b20[constants[85]] = (byte) constants[1];
                    b20[constants[115]] = (byte) constants[87];
                    b20[constants[97]] = (byte) constants[1];
                    b20[constants[117]] = (byte) constants[99];
                    b20[constants[72]] = (byte) constants[1];
                    b20[constants[118]] = (byte) constants[97];
                    b20[constants[119]] = (byte) constants[1];
                    b20[constants[120]] = (byte) constants[94];
                    b20[constants[121]] = (byte) constants[1];
                    b20[constants[122]] = (byte) constants[113];
                    b20[constants[123]] = (byte) constants[1];
                    b20[constants[69]] = (byte) constants[88];
                    b20[constants[9]] = (byte) constants[1];
                    b20[constants[89]] = (byte) constants[102];
                    b20[constants[70]] = (byte) constants[1];
                    b20[constants[92]] = (byte) constants[98];
                    b20[constants[71]] = (byte) constants[1];
                    b20[constants[27]] = (byte) constants[82];
                    b20[constants[25]] = (byte) constants[1];
                    b20[constants[99]] = (byte) constants[25];
                    b20[constants[91]] = (byte) constants[1];
                    b20[constants[78]] = (byte) constants[82];
                    b20[constants[80]] = (byte) constants[1];
                    b20[constants[76]] = (byte) constants[65];
                    b20[constants[116]] = (byte) constants[1];
                    b20[constants[87]] = (byte) constants[65];
                    // If building or showing this message throws, for example after clears() has
                    // set constants to null, the exception reaches the outer catch, which starts
                    // the next pass. The next pass only runs if running is still true.
                    GameCanvas.showError( Decoder.decryptBlowfish( connectErrorKey, Decoder.bytesToString( b20 ) ) );
                }
            } catch (Exception ignored) {
                // Any other failure just starts the next pass.
                continue;
            }
        }
    }

    /**
     * Fills the constant table and creates store and messages.
     */
    public static void cinitclone() {
        // The table is filled before store and messages are created. A second call replaces store
        // and messages with new empty objects, so everything stored earlier becomes unreachable
        // through this class.
        initConstants();
        ServerLink5.store = new NetworkLoader();
        messages = new ServerLink6();
    }

    /**
     * Opens a TCP connection to the given host and port, or returns null
     * on any error.
     */
    public static Socket connect(String host, int port) {
        // Any failure, such as an unknown host or a refused connection, becomes a null return, so
        // callers must check for null. runLoop opens its socket through SocketFactory.openSocket,
        // not through this method.
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    private static void initConstants() {
        // The table has 124 slots, so indexes 0 to 123 are valid. runLoop uses the entries as
        // array lengths, slot indexes and stored values alike, so editing one value changes every
        // array that reads that entry. The lengths used are constants[0] 16, [40] 24, [12] 48,
        // [97] 88 and [101] 112, and the port is constants[68].
        constants = new int[124];
        constants[0] = 16;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 52;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 49;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 98;
        constants[10] = 6;
        constants[11] = 7;
        constants[12] = 48;
        constants[13] = 8;
        constants[14] = 9;
        constants[15] = 56;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 51;
        constants[19] = 12;
        constants[20] = 13;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 54;
        constants[24] = 69;
        constants[25] = 104;
        constants[26] = 77;
        constants[27] = 103;
        constants[28] = 80;
        constants[29] = 117;
        constants[30] = 83;
        constants[31] = 17;
        constants[32] = 18;
        constants[33] = 19;
        constants[34] = 20;
        constants[35] = 21;
        constants[36] = 118;
        constants[37] = 22;
        constants[38] = 23;
        constants[39] = 82;
        constants[40] = 24;
        constants[41] = 25;
        constants[42] = 72;
        constants[43] = 26;
        constants[44] = 27;
        constants[45] = 28;
        constants[46] = 29;
        constants[47] = 50;
        constants[48] = 30;
        constants[49] = 31;
        constants[50] = 43;
        constants[51] = 32;
        constants[52] = 33;
        constants[53] = 53;
        constants[54] = 34;
        constants[55] = 35;
        constants[56] = 36;
        constants[57] = 37;
        constants[58] = 38;
        constants[59] = 39;
        constants[60] = 40;
        constants[61] = 41;
        constants[62] = 42;
        constants[63] = 44;
        constants[64] = 45;
        constants[65] = 61;
        constants[66] = 46;
        constants[67] = 47;
        constants[68] = 8080;
        constants[69] = 97;
        constants[70] = 100;
        constants[71] = 102;
        constants[72] = 90;
        constants[73] = 73;
        constants[74] = 78;
        constants[75] = 114;
        constants[76] = 109;
        constants[77] = 79;
        constants[78] = 107;
        constants[79] = 55;
        constants[80] = 108;
        constants[81] = 115;
        constants[82] = 81;
        constants[83] = 119;
        constants[84] = 57;
        constants[85] = 86;
        constants[86] = 121;
        constants[87] = 111;
        constants[88] = 85;
        constants[89] = 99;
        constants[90] = 84;
        constants[91] = 106;
        constants[92] = 101;
        constants[93] = 67;
        constants[94] = 113;
        constants[95] = 65;
        constants[96] = 120;
        constants[97] = 88;
        constants[98] = 116;
        constants[99] = 105;
        constants[100] = 122;
        constants[101] = 112;
        constants[102] = 71;
        constants[103] = 58;
        constants[104] = 59;
        constants[105] = 60;
        constants[106] = 66;
        constants[107] = 62;
        constants[108] = 63;
        constants[109] = 64;
        constants[110] = 68;
        constants[111] = 70;
        constants[112] = 74;
        constants[113] = 75;
        constants[114] = 76;
        constants[115] = 87;
        constants[116] = 110;
        constants[117] = 89;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }

    /**
     * Resets all static state.
     */
    public static void clears() {
        // After this, store and messages are null, so store, fetch, getLevel and the message step
        // of runLoop throw NullPointerException until cinitclone() runs again. A runLoop pass
        // still in progress fails at its next table read, reaches the outer catch, and then stops
        // at the while check because running is now false.
        store = null;
        running = false;
        loggedIn = false;
        messages = null;
        paused = false;
        constants = null;
    }
}
