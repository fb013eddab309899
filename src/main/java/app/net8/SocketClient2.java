/*
 * Runs a background loop that logs in to a fixed server over a socket from SocketFactory.connect.
 * Once the server accepts, the loop downloads a text block, a message list and an item catalogue
 * and hands them to the rest of the game. Every string it needs, from host name and charset to
 * separators and error texts, is rebuilt on each use from two byte arrays filled from the static
 * numbers table and joined by Decoder.con. Static fields carry the shared state: running ends the
 * loop, greeted and loggedIn steer the handshake, and messages collects server messages. The
 * static initializer must build numbers through cinitclone before run is called, and clears undoes
 * that setup.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All behaviour is static and works on the static fields below. run builds its host name in a
 * local variable, separate from the instance field called host.
 */
public final class SocketClient2 {
    public String host;
    public String name;
    public int retryCount;
    /**
     * Loop flag for run: a pass starts only while it is true. run sets it to false only after the
     * item catalogue has been parsed and applied, and clears also resets it. The shown code never
     * sets it to true, so a caller must do that before starting run, or run returns at once.
     */
    public static boolean running;
    /**
     * Holds whether the server's first reply matched the expected text. It keeps its value between
     * passes. After a login whose item parsing later failed, the next pass therefore skips the
     * handshake and reads a reply straight away.
     */
    public static boolean loggedIn;
    /**
     * Gets one trimmed entry for each element of the server's message list on every pass that logs
     * in. Entries are appended, not replaced, so a pass repeated after an item failure adds them a
     * second time. cinitclone creates the list and clears sets it to null.
     */
    public static ServerLink6 messages;
    /**
     * Set once a handshake line has been written. While it is false, every pass first asks
     * GameCanvas to show its retry prompt, so the prompt appears only until the first handshake
     * goes out, even if that login is later refused.
     */
    public static boolean greeted;
    // Numeric table used to build the encoded byte arrays.
    private static int[] numbers;

    static {
        // Class registration runs first, and then cinitclone builds numbers and messages. Both
        // therefore exist before any static method of this class can run.
        Static.regClass(163);
        // Without this call numbers would stay null, and the first array length read in run would
        // throw on every pass.
        cinitclone();
    }

    // Polls the server until the item list has been received and applied.
    public static void run() {
        // Each iteration is one pass: wait, rebuild the host, connect, exchange lines, then close
        // the socket. A failed pass leaves running as it was, so the loop tries again after the
        // next sleep instead of giving up.
        while (running) {
            try {
                if (greeted == false) {
                    // Shown before the pause, so the user sees the prompt during the wait that
                    // precedes each attempt until the handshake has been sent once.
                    GameCanvas.showRetry();
                }
                // The 3120 ms pause comes before every connection attempt, the first included, so
                // passes start at least about three seconds apart. An interrupt here throws
                // InterruptedException, which the outermost catch ignores before the loop checks
                // running again.
                Thread.sleep(3120L);

                // First part of the host name. The array length, each index and each value all
                // come from numbers, so the text depends only on that table. Alternate slots get
                // numbers[1], and the slots between them carry the differing values.
                byte[] hostData = new byte[numbers[0]];
                hostData[numbers[1]] = (byte) numbers[1];
                hostData[numbers[2]] = (byte) numbers[3];
                hostData[numbers[4]] = (byte) numbers[1];
                hostData[numbers[5]] = (byte) numbers[6];
                hostData[numbers[7]] = (byte) numbers[1];
                hostData[numbers[8]] = (byte) numbers[9];
                hostData[numbers[10]] = (byte) numbers[1];
                hostData[numbers[11]] = (byte) numbers[12];
                hostData[numbers[13]] = (byte) numbers[1];
                hostData[numbers[14]] = (byte) numbers[15];
                hostData[numbers[16]] = (byte) numbers[1];
                hostData[numbers[17]] = (byte) numbers[18];
                hostData[numbers[19]] = (byte) numbers[1];
                hostData[numbers[20]] = (byte) numbers[18];
                hostData[numbers[21]] = (byte) numbers[1];
                hostData[numbers[22]] = (byte) numbers[23];
                // Decoder.bytesToString turns the filled array into the text that Decoder.con
                // later combines with the matching key string.
                String hostPart = Decoder.bytesToString(hostData);
                // Second array for the host, sized numbers[12] rather than numbers[0]. Decoder.con
                // joins its text with hostPart, so the two arrays have to be changed together, or
                // the host name changes.
                byte[] hostKey = new byte[numbers[12]];
                hostKey[numbers[1]] = (byte) numbers[1];
                hostKey[numbers[2]] = (byte) numbers[24];
                hostKey[numbers[4]] = (byte) numbers[1];
                hostKey[numbers[5]] = (byte) numbers[25];
                hostKey[numbers[7]] = (byte) numbers[1];
                hostKey[numbers[8]] = (byte) numbers[26];
                hostKey[numbers[10]] = (byte) numbers[1];
                hostKey[numbers[11]] = (byte) numbers[27];
                hostKey[numbers[13]] = (byte) numbers[1];
                hostKey[numbers[14]] = (byte) numbers[28];
                hostKey[numbers[16]] = (byte) numbers[1];
                hostKey[numbers[17]] = (byte) numbers[29];
                hostKey[numbers[19]] = (byte) numbers[1];
                hostKey[numbers[20]] = (byte) numbers[30];
                hostKey[numbers[21]] = (byte) numbers[1];
                hostKey[numbers[22]] = (byte) numbers[23];
                hostKey[numbers[0]] = (byte) numbers[1];
                hostKey[numbers[31]] = (byte) numbers[15];
                hostKey[numbers[32]] = (byte) numbers[1];
                hostKey[numbers[33]] = (byte) numbers[3];
                hostKey[numbers[34]] = (byte) numbers[1];
                hostKey[numbers[35]] = (byte) numbers[36];
                hostKey[numbers[37]] = (byte) numbers[1];
                hostKey[numbers[38]] = (byte) numbers[39];
                hostKey[numbers[40]] = (byte) numbers[1];
                hostKey[numbers[41]] = (byte) numbers[42];
                hostKey[numbers[43]] = (byte) numbers[1];
                hostKey[numbers[44]] = (byte) numbers[36];
                hostKey[numbers[45]] = (byte) numbers[1];
                hostKey[numbers[46]] = (byte) numbers[47];
                hostKey[numbers[48]] = (byte) numbers[1];
                hostKey[numbers[49]] = (byte) numbers[50];
                hostKey[numbers[51]] = (byte) numbers[1];
                hostKey[numbers[52]] = (byte) numbers[53];
                hostKey[numbers[54]] = (byte) numbers[1];
                hostKey[numbers[55]] = (byte) numbers[28];
                hostKey[numbers[56]] = (byte) numbers[1];
                hostKey[numbers[57]] = (byte) numbers[42];
                hostKey[numbers[58]] = (byte) numbers[1];
                hostKey[numbers[59]] = (byte) numbers[6];
                hostKey[numbers[60]] = (byte) numbers[1];
                hostKey[numbers[61]] = (byte) numbers[36];
                hostKey[numbers[62]] = (byte) numbers[1];
                hostKey[numbers[50]] = (byte) numbers[27];
                hostKey[numbers[63]] = (byte) numbers[1];
                hostKey[numbers[64]] = (byte) numbers[65];
                hostKey[numbers[66]] = (byte) numbers[1];
                hostKey[numbers[67]] = (byte) numbers[65];
                // This local host shadows the instance field of the same name, and only the local
                // value is used for the connection.
                String host = Decoder.con(hostPart, Decoder.bytesToString(hostKey));

                // The port also comes from the table. Entry 68 is read nowhere else, so changing
                // it moves the connection without touching any of the rebuilt strings.
                int port = numbers[68];
                // Covers connecting, building the reader and writer, the login reply and the body
                // count. Failures in these steps end in the connection error message below, not in
                // the item error message.
                try {
                    // try-with-resources closes the socket on every way out of the exchange, error
                    // branches included. Each pass therefore leaves no connection open before the
                    // next sleep.
                    try (Socket socket = SocketFactory.connect(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // Charset name for the writer, built the same way as the host. The reader
                        // below rebuilds the same pair of arrays value for value, so both
                        // directions of the socket use one charset name.
                        byte[] writerCharsetData = new byte[numbers[0]];
                        writerCharsetData[numbers[1]] = (byte) numbers[1];
                        writerCharsetData[numbers[2]] = (byte) numbers[18];
                        writerCharsetData[numbers[4]] = (byte) numbers[1];
                        writerCharsetData[numbers[5]] = (byte) numbers[69];
                        writerCharsetData[numbers[7]] = (byte) numbers[1];
                        writerCharsetData[numbers[8]] = (byte) numbers[70];
                        writerCharsetData[numbers[10]] = (byte) numbers[1];
                        writerCharsetData[numbers[11]] = (byte) numbers[18];
                        writerCharsetData[numbers[13]] = (byte) numbers[1];
                        writerCharsetData[numbers[14]] = (byte) numbers[12];
                        writerCharsetData[numbers[16]] = (byte) numbers[1];
                        writerCharsetData[numbers[17]] = (byte) numbers[18];
                        writerCharsetData[numbers[19]] = (byte) numbers[1];
                        writerCharsetData[numbers[20]] = (byte) numbers[6];
                        writerCharsetData[numbers[21]] = (byte) numbers[1];
                        writerCharsetData[numbers[22]] = (byte) numbers[71];
                        // The data half of the charset name. Its key half follows in a separate
                        // array sized numbers[40].
                        String writerCharsetPart = Decoder.bytesToString(writerCharsetData);
                        byte[] writerCharsetKey = new byte[numbers[40]];
                        writerCharsetKey[numbers[1]] = (byte) numbers[1];
                        writerCharsetKey[numbers[2]] = (byte) numbers[50];
                        writerCharsetKey[numbers[4]] = (byte) numbers[1];
                        writerCharsetKey[numbers[5]] = (byte) numbers[72];
                        writerCharsetKey[numbers[7]] = (byte) numbers[1];
                        writerCharsetKey[numbers[8]] = (byte) numbers[73];
                        writerCharsetKey[numbers[10]] = (byte) numbers[1];
                        writerCharsetKey[numbers[11]] = (byte) numbers[70];
                        writerCharsetKey[numbers[13]] = (byte) numbers[1];
                        writerCharsetKey[numbers[14]] = (byte) numbers[74];
                        writerCharsetKey[numbers[16]] = (byte) numbers[1];
                        writerCharsetKey[numbers[17]] = (byte) numbers[75];
                        writerCharsetKey[numbers[19]] = (byte) numbers[1];
                        writerCharsetKey[numbers[20]] = (byte) numbers[15];
                        writerCharsetKey[numbers[21]] = (byte) numbers[1];
                        writerCharsetKey[numbers[22]] = (byte) numbers[76];
                        writerCharsetKey[numbers[0]] = (byte) numbers[1];
                        writerCharsetKey[numbers[31]] = (byte) numbers[77];
                        writerCharsetKey[numbers[32]] = (byte) numbers[1];
                        writerCharsetKey[numbers[33]] = (byte) numbers[53];
                        writerCharsetKey[numbers[34]] = (byte) numbers[1];
                        writerCharsetKey[numbers[35]] = (byte) numbers[78];
                        writerCharsetKey[numbers[37]] = (byte) numbers[1];
                        writerCharsetKey[numbers[38]] = (byte) numbers[65];

                        // Auto-flush is on, so each println reaches the socket at once. Without it
                        // the handshake could stay in the buffer while readLine below blocks for a
                        // reply that never comes. If the charset name is not supported, the
                        // OutputStreamWriter constructor throws UnsupportedEncodingException and
                        // the pass ends in the connection error branch.
                        PrintWriter writer = new PrintWriter(
                                new OutputStreamWriter(outputStream,
                                        Decoder.con(writerCharsetPart, Decoder.bytesToString(writerCharsetKey))),
                                true);
                        // The input stream comes from the same socket and is closed with it when
                        // the try-with-resources block ends.
                        InputStream inputStream = socket.getInputStream();
                        // Same values as the writer's charset arrays, so the reader decodes with
                        // the same charset name the writer encodes with.
                        byte[] readerCharsetData = new byte[numbers[0]];
                        readerCharsetData[numbers[1]] = (byte) numbers[1];
                        readerCharsetData[numbers[2]] = (byte) numbers[18];
                        readerCharsetData[numbers[4]] = (byte) numbers[1];
                        readerCharsetData[numbers[5]] = (byte) numbers[69];
                        readerCharsetData[numbers[7]] = (byte) numbers[1];
                        readerCharsetData[numbers[8]] = (byte) numbers[70];
                        readerCharsetData[numbers[10]] = (byte) numbers[1];
                        readerCharsetData[numbers[11]] = (byte) numbers[18];
                        readerCharsetData[numbers[13]] = (byte) numbers[1];
                        readerCharsetData[numbers[14]] = (byte) numbers[12];
                        readerCharsetData[numbers[16]] = (byte) numbers[1];
                        readerCharsetData[numbers[17]] = (byte) numbers[18];
                        readerCharsetData[numbers[19]] = (byte) numbers[1];
                        readerCharsetData[numbers[20]] = (byte) numbers[6];
                        readerCharsetData[numbers[21]] = (byte) numbers[1];
                        readerCharsetData[numbers[22]] = (byte) numbers[71];
                        String readerCharsetPart = Decoder.bytesToString(readerCharsetData);
                        byte[] readerCharsetKey = new byte[numbers[40]];
                        readerCharsetKey[numbers[1]] = (byte) numbers[1];
                        readerCharsetKey[numbers[2]] = (byte) numbers[50];
                        readerCharsetKey[numbers[4]] = (byte) numbers[1];
                        readerCharsetKey[numbers[5]] = (byte) numbers[72];
                        readerCharsetKey[numbers[7]] = (byte) numbers[1];
                        readerCharsetKey[numbers[8]] = (byte) numbers[73];
                        readerCharsetKey[numbers[10]] = (byte) numbers[1];
                        readerCharsetKey[numbers[11]] = (byte) numbers[70];
                        readerCharsetKey[numbers[13]] = (byte) numbers[1];
                        readerCharsetKey[numbers[14]] = (byte) numbers[74];
                        readerCharsetKey[numbers[16]] = (byte) numbers[1];
                        readerCharsetKey[numbers[17]] = (byte) numbers[75];
                        readerCharsetKey[numbers[19]] = (byte) numbers[1];
                        readerCharsetKey[numbers[20]] = (byte) numbers[15];
                        readerCharsetKey[numbers[21]] = (byte) numbers[1];
                        readerCharsetKey[numbers[22]] = (byte) numbers[76];
                        readerCharsetKey[numbers[0]] = (byte) numbers[1];
                        readerCharsetKey[numbers[31]] = (byte) numbers[77];
                        readerCharsetKey[numbers[32]] = (byte) numbers[1];
                        readerCharsetKey[numbers[33]] = (byte) numbers[53];
                        readerCharsetKey[numbers[34]] = (byte) numbers[1];
                        readerCharsetKey[numbers[35]] = (byte) numbers[78];
                        readerCharsetKey[numbers[37]] = (byte) numbers[1];
                        readerCharsetKey[numbers[38]] = (byte) numbers[65];
                        // An unsupported charset name makes the InputStreamReader constructor
                        // throw here too, with the same outcome as for the writer.
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(inputStream,
                                        Decoder.con(readerCharsetPart, Decoder.bytesToString(readerCharsetKey))));
                        // The handshake text comes from MenuScreen.handshakeMsg and is sent only
                        // while loggedIn is false. A pass that follows a successful login with a
                        // failed item parse therefore sends nothing and waits for the server to
                        // speak first.
                        if (loggedIn == false) {
                            writer.println(MenuScreen.handshakeMsg);
                            // Set right after the line is written, so later passes stop showing
                            // the retry prompt whether or not the server accepts this handshake.
                            greeted = true;
                        }
                        // The first line is the server's verdict. readLine returns null at end of
                        // stream, and trim on null then throws NullPointerException. That
                        // exception is handled by the connection error branch like any other
                        // failure of this step.
                        String reply = reader.readLine().trim();
                        // Expected accept reply, rebuilt from the table like the other strings and
                        // compared only once per pass.
                        byte[] expectedReplyData = new byte[numbers[0]];
                        expectedReplyData[numbers[1]] = (byte) numbers[1];
                        expectedReplyData[numbers[2]] = (byte) numbers[23];
                        expectedReplyData[numbers[4]] = (byte) numbers[1];
                        expectedReplyData[numbers[5]] = (byte) numbers[9];
                        expectedReplyData[numbers[7]] = (byte) numbers[1];
                        expectedReplyData[numbers[8]] = (byte) numbers[15];
                        expectedReplyData[numbers[10]] = (byte) numbers[1];
                        expectedReplyData[numbers[11]] = (byte) numbers[23];
                        expectedReplyData[numbers[13]] = (byte) numbers[1];
                        expectedReplyData[numbers[14]] = (byte) numbers[9];
                        expectedReplyData[numbers[16]] = (byte) numbers[1];
                        expectedReplyData[numbers[17]] = (byte) numbers[47];
                        expectedReplyData[numbers[19]] = (byte) numbers[1];
                        expectedReplyData[numbers[20]] = (byte) numbers[79];
                        expectedReplyData[numbers[21]] = (byte) numbers[1];
                        expectedReplyData[numbers[22]] = (byte) numbers[18];
                        // Only the combined result of the two halves is compared, so either half
                        // can change as long as Decoder.con still yields the same text.
                        String expectedReplyPart = Decoder.bytesToString(expectedReplyData);
                        byte[] expectedReplyKey = new byte[numbers[40]];
                        expectedReplyKey[numbers[1]] = (byte) numbers[1];
                        expectedReplyKey[numbers[2]] = (byte) numbers[80];
                        expectedReplyKey[numbers[4]] = (byte) numbers[1];
                        expectedReplyKey[numbers[5]] = (byte) numbers[42];
                        expectedReplyKey[numbers[7]] = (byte) numbers[1];
                        expectedReplyKey[numbers[8]] = (byte) numbers[81];
                        expectedReplyKey[numbers[10]] = (byte) numbers[1];
                        expectedReplyKey[numbers[11]] = (byte) numbers[26];
                        expectedReplyKey[numbers[13]] = (byte) numbers[1];
                        expectedReplyKey[numbers[14]] = (byte) numbers[81];
                        expectedReplyKey[numbers[16]] = (byte) numbers[1];
                        expectedReplyKey[numbers[17]] = (byte) numbers[29];
                        expectedReplyKey[numbers[19]] = (byte) numbers[1];
                        expectedReplyKey[numbers[20]] = (byte) numbers[72];
                        expectedReplyKey[numbers[21]] = (byte) numbers[1];
                        expectedReplyKey[numbers[22]] = (byte) numbers[82];
                        expectedReplyKey[numbers[0]] = (byte) numbers[1];
                        expectedReplyKey[numbers[31]] = (byte) numbers[77];
                        expectedReplyKey[numbers[32]] = (byte) numbers[1];
                        expectedReplyKey[numbers[33]] = (byte) numbers[83];
                        expectedReplyKey[numbers[34]] = (byte) numbers[1];
                        expectedReplyKey[numbers[35]] = (byte) numbers[27];
                        expectedReplyKey[numbers[37]] = (byte) numbers[1];
                        expectedReplyKey[numbers[38]] = (byte) numbers[65];

                        // The comparison is exact and case-sensitive after trimming: surrounding
                        // whitespace is ignored, and any other difference counts as a refusal. The
                        // result is stored, not just tested, because it also decides whether the
                        // next pass sends a handshake.
                        loggedIn = reply.equals(Decoder.con(expectedReplyPart, Decoder.bytesToString(expectedReplyKey)));
                        if (loggedIn) {
                            // After an accept the server must send, in this order: a header line,
                            // a line count, that many body lines, a footer line, the item list
                            // line and the message list line. Reading out of order would shift
                            // every later field.
                            String header = reader.readLine();
                            // A count that is not a plain decimal integer, or a null line, makes
                            // parseInt throw NumberFormatException and ends the pass in the
                            // connection error branch. A count of zero or less reads no body
                            // lines.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer sb = new StringBuffer();
                            // Example: a count of 3 with lines a, b and c builds a, separator, b,
                            // separator, c, separator, because a separator follows every line,
                            // including the last.
                            for (int i = 0; i < lineCount; i++) {
                                String text = reader.readLine();
                                // If the stream ends before the count is reached, the loop stops
                                // early and the lines gathered so far are still used. The footer
                                // read below then receives null.
                                if (text == null) {
                                    break;
                                }
                                // StringBuffer.append returns the same buffer, so line and sb are
                                // one object, and the separator appended through line ends up in
                                // sb.
                                StringBuffer line = sb.append(text);
                                // The body-line separator is rebuilt on every iteration from
                                // unchanged table values, so each line is followed by the same
                                // text.
                                byte[] lineSeparatorData = new byte[numbers[0]];
                                lineSeparatorData[numbers[1]] = (byte) numbers[1];
                                lineSeparatorData[numbers[2]] = (byte) numbers[12];
                                lineSeparatorData[numbers[4]] = (byte) numbers[1];
                                lineSeparatorData[numbers[5]] = (byte) numbers[6];
                                lineSeparatorData[numbers[7]] = (byte) numbers[1];
                                lineSeparatorData[numbers[8]] = (byte) numbers[9];
                                lineSeparatorData[numbers[10]] = (byte) numbers[1];
                                lineSeparatorData[numbers[11]] = (byte) numbers[69];
                                lineSeparatorData[numbers[13]] = (byte) numbers[1];
                                lineSeparatorData[numbers[14]] = (byte) numbers[3];
                                lineSeparatorData[numbers[16]] = (byte) numbers[1];
                                lineSeparatorData[numbers[17]] = (byte) numbers[79];
                                lineSeparatorData[numbers[19]] = (byte) numbers[1];
                                lineSeparatorData[numbers[20]] = (byte) numbers[6];
                                lineSeparatorData[numbers[21]] = (byte) numbers[1];
                                lineSeparatorData[numbers[22]] = (byte) numbers[84];
                                String lineSeparatorPart = Decoder.bytesToString(lineSeparatorData);
                                byte[] lineSeparatorKey = new byte[numbers[40]];
                                lineSeparatorKey[numbers[1]] = (byte) numbers[1];
                                lineSeparatorKey[numbers[2]] = (byte) numbers[25];
                                lineSeparatorKey[numbers[4]] = (byte) numbers[1];
                                lineSeparatorKey[numbers[5]] = (byte) numbers[85];
                                lineSeparatorKey[numbers[7]] = (byte) numbers[1];
                                lineSeparatorKey[numbers[8]] = (byte) numbers[70];
                                lineSeparatorKey[numbers[10]] = (byte) numbers[1];
                                lineSeparatorKey[numbers[11]] = (byte) numbers[86];
                                lineSeparatorKey[numbers[13]] = (byte) numbers[1];
                                lineSeparatorKey[numbers[14]] = (byte) numbers[79];
                                lineSeparatorKey[numbers[16]] = (byte) numbers[1];
                                lineSeparatorKey[numbers[17]] = (byte) numbers[87];
                                lineSeparatorKey[numbers[19]] = (byte) numbers[1];
                                lineSeparatorKey[numbers[20]] = (byte) numbers[76];
                                lineSeparatorKey[numbers[21]] = (byte) numbers[1];
                                lineSeparatorKey[numbers[22]] = (byte) numbers[28];
                                lineSeparatorKey[numbers[0]] = (byte) numbers[1];
                                lineSeparatorKey[numbers[31]] = (byte) numbers[74];
                                lineSeparatorKey[numbers[32]] = (byte) numbers[1];
                                lineSeparatorKey[numbers[33]] = (byte) numbers[47];
                                lineSeparatorKey[numbers[34]] = (byte) numbers[1];
                                lineSeparatorKey[numbers[35]] = (byte) numbers[88];
                                lineSeparatorKey[numbers[37]] = (byte) numbers[1];
                                lineSeparatorKey[numbers[38]] = (byte) numbers[65];
                                // Appended after the text of the current line, so the joined body
                                // ends with a separator whenever at least one line was read.
                                line.append(Decoder.con(lineSeparatorPart, Decoder.bytesToString(lineSeparatorKey)));
                            }
                            // Read after the body loop, so a count smaller than the number of
                            // lines actually sent would make a body line be taken as the footer.
                            String footer = reader.readLine();
                            // Header, joined body and footer are appended in that fixed order, so
                            // each accepted login adds a group of three elements to messages26.
                            SplashScreen.messages26.addElement(header);
                            SplashScreen.messages26.addElement(sb.toString());
                            SplashScreen.messages26.addElement(footer);
                            // The item list line arrives before the message list line, but the
                            // messages are applied first and the items only after.
                            String itemList = reader.readLine();
                            String messageList = reader.readLine();
                            // Separator between entries of the message list. The item list below
                            // is split with a separator built from the same values.
                            byte[] listSeparatorData = new byte[numbers[0]];
                            listSeparatorData[numbers[1]] = (byte) numbers[1];
                            listSeparatorData[numbers[2]] = (byte) numbers[70];
                            listSeparatorData[numbers[4]] = (byte) numbers[1];
                            listSeparatorData[numbers[5]] = (byte) numbers[12];
                            listSeparatorData[numbers[7]] = (byte) numbers[1];
                            listSeparatorData[numbers[8]] = (byte) numbers[18];
                            listSeparatorData[numbers[10]] = (byte) numbers[1];
                            listSeparatorData[numbers[11]] = (byte) numbers[53];
                            listSeparatorData[numbers[13]] = (byte) numbers[1];
                            listSeparatorData[numbers[14]] = (byte) numbers[12];
                            listSeparatorData[numbers[16]] = (byte) numbers[1];
                            listSeparatorData[numbers[17]] = (byte) numbers[47];
                            listSeparatorData[numbers[19]] = (byte) numbers[1];
                            listSeparatorData[numbers[20]] = (byte) numbers[89];
                            listSeparatorData[numbers[21]] = (byte) numbers[1];
                            listSeparatorData[numbers[22]] = (byte) numbers[3];
                            String listSeparatorPart = Decoder.bytesToString(listSeparatorData);
                            byte[] listSeparatorKey = new byte[numbers[40]];
                            listSeparatorKey[numbers[1]] = (byte) numbers[1];
                            listSeparatorKey[numbers[2]] = (byte) numbers[18];
                            listSeparatorKey[numbers[4]] = (byte) numbers[1];
                            listSeparatorKey[numbers[5]] = (byte) numbers[80];
                            listSeparatorKey[numbers[7]] = (byte) numbers[1];
                            listSeparatorKey[numbers[8]] = (byte) numbers[75];
                            listSeparatorKey[numbers[10]] = (byte) numbers[1];
                            listSeparatorKey[numbers[11]] = (byte) numbers[28];
                            listSeparatorKey[numbers[13]] = (byte) numbers[1];
                            listSeparatorKey[numbers[14]] = (byte) numbers[90];
                            listSeparatorKey[numbers[16]] = (byte) numbers[1];
                            listSeparatorKey[numbers[17]] = (byte) numbers[18];
                            listSeparatorKey[numbers[19]] = (byte) numbers[1];
                            listSeparatorKey[numbers[20]] = (byte) numbers[30];
                            listSeparatorKey[numbers[21]] = (byte) numbers[1];
                            listSeparatorKey[numbers[22]] = (byte) numbers[91];
                            listSeparatorKey[numbers[0]] = (byte) numbers[1];
                            listSeparatorKey[numbers[31]] = (byte) numbers[53];
                            listSeparatorKey[numbers[32]] = (byte) numbers[1];
                            listSeparatorKey[numbers[33]] = (byte) numbers[25];
                            listSeparatorKey[numbers[34]] = (byte) numbers[1];
                            listSeparatorKey[numbers[35]] = (byte) numbers[27];
                            listSeparatorKey[numbers[37]] = (byte) numbers[1];
                            listSeparatorKey[numbers[38]] = (byte) numbers[65];
                            // CommandProcessor.splitOn cuts the line at each occurrence of the
                            // rebuilt separator. What it does with a null line is decided in that
                            // method.
                            String[] messageEntries = CommandProcessor.splitOn(messageList,
                                    Decoder.con(listSeparatorPart, Decoder.bytesToString(listSeparatorKey)));
                            // Each entry is trimmed before it is stored, so spaces next to the
                            // separators do not reach messages.
                            for (int i = 0; i < messageEntries.length; i++) {
                                messages.addElement(messageEntries[i].trim());
                            }
                            // The active menu is cleared before the catalogue is applied, so it
                            // stays cleared even when item parsing below fails.
                            GameCanvas.activeMenu = null;
                            // Failures while splitting, parsing or applying items land in the item
                            // error message instead of the connection error message. running stays
                            // true, so the exchange is repeated on the next pass.
                            try {
                                // Same values as the message list separator, so both lists use one
                                // entry separator.
                                byte[] itemSeparatorData = new byte[numbers[0]];
                                itemSeparatorData[numbers[1]] = (byte) numbers[1];
                                itemSeparatorData[numbers[2]] = (byte) numbers[70];
                                itemSeparatorData[numbers[4]] = (byte) numbers[1];
                                itemSeparatorData[numbers[5]] = (byte) numbers[12];
                                itemSeparatorData[numbers[7]] = (byte) numbers[1];
                                itemSeparatorData[numbers[8]] = (byte) numbers[18];
                                itemSeparatorData[numbers[10]] = (byte) numbers[1];
                                itemSeparatorData[numbers[11]] = (byte) numbers[53];
                                itemSeparatorData[numbers[13]] = (byte) numbers[1];
                                itemSeparatorData[numbers[14]] = (byte) numbers[12];
                                itemSeparatorData[numbers[16]] = (byte) numbers[1];
                                itemSeparatorData[numbers[17]] = (byte) numbers[47];
                                itemSeparatorData[numbers[19]] = (byte) numbers[1];
                                itemSeparatorData[numbers[20]] = (byte) numbers[89];
                                itemSeparatorData[numbers[21]] = (byte) numbers[1];
                                itemSeparatorData[numbers[22]] = (byte) numbers[3];
                                String itemSeparatorPart = Decoder.bytesToString(itemSeparatorData);
                                byte[] itemSeparatorKey = new byte[numbers[40]];
                                itemSeparatorKey[numbers[1]] = (byte) numbers[1];
                                itemSeparatorKey[numbers[2]] = (byte) numbers[18];
                                itemSeparatorKey[numbers[4]] = (byte) numbers[1];
                                itemSeparatorKey[numbers[5]] = (byte) numbers[80];
                                itemSeparatorKey[numbers[7]] = (byte) numbers[1];
                                itemSeparatorKey[numbers[8]] = (byte) numbers[75];
                                itemSeparatorKey[numbers[10]] = (byte) numbers[1];
                                itemSeparatorKey[numbers[11]] = (byte) numbers[28];
                                itemSeparatorKey[numbers[13]] = (byte) numbers[1];
                                itemSeparatorKey[numbers[14]] = (byte) numbers[90];
                                itemSeparatorKey[numbers[16]] = (byte) numbers[1];
                                itemSeparatorKey[numbers[17]] = (byte) numbers[18];
                                itemSeparatorKey[numbers[19]] = (byte) numbers[1];
                                itemSeparatorKey[numbers[20]] = (byte) numbers[30];
                                itemSeparatorKey[numbers[21]] = (byte) numbers[1];
                                itemSeparatorKey[numbers[22]] = (byte) numbers[91];
                                itemSeparatorKey[numbers[0]] = (byte) numbers[1];
                                itemSeparatorKey[numbers[31]] = (byte) numbers[53];
                                itemSeparatorKey[numbers[32]] = (byte) numbers[1];
                                itemSeparatorKey[numbers[33]] = (byte) numbers[25];
                                itemSeparatorKey[numbers[34]] = (byte) numbers[1];
                                itemSeparatorKey[numbers[35]] = (byte) numbers[27];
                                itemSeparatorKey[numbers[37]] = (byte) numbers[1];
                                itemSeparatorKey[numbers[38]] = (byte) numbers[65];
                                // One element per catalogue entry. A failure here happens before
                                // the item arrays are replaced, so the previous catalogue stays in
                                // place.
                                String[] stringArray = CommandProcessor.splitOn(itemList,
                                        Decoder.con(itemSeparatorPart, Decoder.bytesToString(itemSeparatorKey)));

                                // Five parallel arrays, one slot per item, replace the previous
                                // catalogue before the loop starts. If the loop throws partway,
                                // the new arrays are filled only up to the failing entry, and the
                                // remaining slots hold null or zero.
                                GameMidlet.itemNames = new String[stringArray.length];
                                GameMidlet.itemValues = new String[stringArray.length];
                                GameMidlet.itemIds = new short[stringArray.length];
                                GameMidlet.itemTypes = new byte[stringArray.length];
                                GameMidlet.itemIndexes = new int[stringArray.length];

                                // Each entry needs at least four fields. For an entry whose fields
                                // split into Sword, 10, 7 and 2, the loop stores name Sword, value
                                // text 10, id 7, type 2 and an index equal to the entry's
                                // position.
                                for (int index = 0; index < stringArray.length; index++) {
                                    // Trimming removes spaces next to the list separator, so they
                                    // do not end up at the start of the name or the end of the
                                    // type field.
                                    String item = stringArray[index].trim();
                                    // Field separator inside one entry, built from values that
                                    // differ from the list separator and rebuilt for every entry.
                                    byte[] fieldSeparatorData = new byte[numbers[0]];
                                    fieldSeparatorData[numbers[1]] = (byte) numbers[1];
                                    fieldSeparatorData[numbers[2]] = (byte) numbers[92];
                                    fieldSeparatorData[numbers[4]] = (byte) numbers[1];
                                    fieldSeparatorData[numbers[5]] = (byte) numbers[79];
                                    fieldSeparatorData[numbers[7]] = (byte) numbers[1];
                                    fieldSeparatorData[numbers[8]] = (byte) numbers[69];
                                    fieldSeparatorData[numbers[10]] = (byte) numbers[1];
                                    fieldSeparatorData[numbers[11]] = (byte) numbers[89];
                                    fieldSeparatorData[numbers[13]] = (byte) numbers[1];
                                    fieldSeparatorData[numbers[14]] = (byte) numbers[12];
                                    fieldSeparatorData[numbers[16]] = (byte) numbers[1];
                                    fieldSeparatorData[numbers[17]] = (byte) numbers[79];
                                    fieldSeparatorData[numbers[19]] = (byte) numbers[1];
                                    fieldSeparatorData[numbers[20]] = (byte) numbers[15];
                                    fieldSeparatorData[numbers[21]] = (byte) numbers[1];
                                    fieldSeparatorData[numbers[22]] = (byte) numbers[23];
                                    String fieldSeparatorPart = Decoder.bytesToString(fieldSeparatorData);
                                    byte[] fieldSeparatorKey = new byte[numbers[40]];
                                    fieldSeparatorKey[numbers[1]] = (byte) numbers[1];
                                    fieldSeparatorKey[numbers[2]] = (byte) numbers[3];
                                    fieldSeparatorKey[numbers[4]] = (byte) numbers[1];
                                    fieldSeparatorKey[numbers[5]] = (byte) numbers[93];
                                    fieldSeparatorKey[numbers[7]] = (byte) numbers[1];
                                    fieldSeparatorKey[numbers[8]] = (byte) numbers[42];
                                    fieldSeparatorKey[numbers[10]] = (byte) numbers[1];
                                    fieldSeparatorKey[numbers[11]] = (byte) numbers[23];
                                    fieldSeparatorKey[numbers[13]] = (byte) numbers[1];
                                    fieldSeparatorKey[numbers[14]] = (byte) numbers[12];
                                    fieldSeparatorKey[numbers[16]] = (byte) numbers[1];
                                    fieldSeparatorKey[numbers[17]] = (byte) numbers[18];
                                    fieldSeparatorKey[numbers[19]] = (byte) numbers[1];
                                    fieldSeparatorKey[numbers[20]] = (byte) numbers[94];
                                    fieldSeparatorKey[numbers[21]] = (byte) numbers[1];
                                    fieldSeparatorKey[numbers[22]] = (byte) numbers[95];
                                    fieldSeparatorKey[numbers[0]] = (byte) numbers[1];
                                    fieldSeparatorKey[numbers[31]] = (byte) numbers[96];
                                    fieldSeparatorKey[numbers[32]] = (byte) numbers[1];
                                    fieldSeparatorKey[numbers[33]] = (byte) numbers[77];
                                    fieldSeparatorKey[numbers[34]] = (byte) numbers[1];
                                    fieldSeparatorKey[numbers[35]] = (byte) numbers[12];
                                    fieldSeparatorKey[numbers[37]] = (byte) numbers[1];
                                    fieldSeparatorKey[numbers[38]] = (byte) numbers[65];
                                    // If splitOn yields fewer than four fields, one of the reads
                                    // below throws ArrayIndexOutOfBoundsException. Any fields
                                    // after the fourth are ignored.
                                    String[] fields = CommandProcessor.splitOn(item,
                                            Decoder.con(fieldSeparatorPart, Decoder.bytesToString(fieldSeparatorKey)));

                                    GameMidlet.itemNames[index] = fields[0];
                                    // The value stays as text and is not checked or parsed here.
                                    GameMidlet.itemValues[index] = fields[1];
                                    // The id must be a decimal integer from -32768 to 32767. For
                                    // example, 40000 throws NumberFormatException, which sends the
                                    // pass to the item error message.
                                    GameMidlet.itemIds[index] = Short.parseShort(fields[2]);
                                    // The type must fit a byte, from -128 to 127. A field of 200,
                                    // for example, throws NumberFormatException.
                                    GameMidlet.itemTypes[index] = Byte.parseByte(fields[3]);
                                    // The index array starts as the identity mapping, so item i
                                    // points at position i until other code rearranges it.
                                    GameMidlet.itemIndexes[index] = index;
                                }
                                // Saving happens only after every entry has parsed, so a failed
                                // parse never reaches saveItems.
                                GameMidlet.saveItems();
                                // The SyncClient2 stores are cleared after the new catalogue is
                                // saved, not before.
                                SyncClient2.clearStores();

                                // The display is rebuilt and the main view refreshed only once the
                                // new catalogue is in place.
                                GameCanvas.initDisplay();
                                GameCanvas.mainView.refresh();
                                // This is the only place where run ends its own loop. The while
                                // check sees false after this pass, and the socket is closed as
                                // the try-with-resources block exits.
                                running = false;
                            } catch (Exception exception) {
                                // Text for a failed catalogue, rebuilt from the table. Its key
                                // array is sized numbers[97].
                                byte[] itemErrorData = new byte[numbers[0]];
                                itemErrorData[numbers[1]] = (byte) numbers[1];
                                itemErrorData[numbers[2]] = (byte) numbers[18];
                                itemErrorData[numbers[4]] = (byte) numbers[1];
                                itemErrorData[numbers[5]] = (byte) numbers[47];
                                itemErrorData[numbers[7]] = (byte) numbers[1];
                                itemErrorData[numbers[8]] = (byte) numbers[69];
                                itemErrorData[numbers[10]] = (byte) numbers[1];
                                itemErrorData[numbers[11]] = (byte) numbers[47];
                                itemErrorData[numbers[13]] = (byte) numbers[1];
                                itemErrorData[numbers[14]] = (byte) numbers[71];
                                itemErrorData[numbers[16]] = (byte) numbers[1];
                                itemErrorData[numbers[17]] = (byte) numbers[23];
                                itemErrorData[numbers[19]] = (byte) numbers[1];
                                itemErrorData[numbers[20]] = (byte) numbers[3];
                                itemErrorData[numbers[21]] = (byte) numbers[1];
                                itemErrorData[numbers[22]] = (byte) numbers[18];
                                String itemErrorPart = Decoder.bytesToString(itemErrorData);
                                byte[] itemErrorKey = new byte[numbers[97]];
                                itemErrorKey[numbers[1]] = (byte) numbers[1];
                                itemErrorKey[numbers[2]] = (byte) numbers[50];
                                itemErrorKey[numbers[4]] = (byte) numbers[1];
                                itemErrorKey[numbers[5]] = (byte) numbers[98];
                                itemErrorKey[numbers[7]] = (byte) numbers[1];
                                itemErrorKey[numbers[8]] = (byte) numbers[36];
                                itemErrorKey[numbers[10]] = (byte) numbers[1];
                                itemErrorKey[numbers[11]] = (byte) numbers[99];
                                itemErrorKey[numbers[13]] = (byte) numbers[1];
                                itemErrorKey[numbers[14]] = (byte) numbers[80];
                                itemErrorKey[numbers[16]] = (byte) numbers[1];
                                itemErrorKey[numbers[17]] = (byte) numbers[73];
                                itemErrorKey[numbers[19]] = (byte) numbers[1];
                                itemErrorKey[numbers[20]] = (byte) numbers[9];
                                itemErrorKey[numbers[21]] = (byte) numbers[1];
                                itemErrorKey[numbers[22]] = (byte) numbers[39];
                                itemErrorKey[numbers[0]] = (byte) numbers[1];
                                itemErrorKey[numbers[31]] = (byte) numbers[100];
                                itemErrorKey[numbers[32]] = (byte) numbers[1];
                                itemErrorKey[numbers[33]] = (byte) numbers[6];
                                itemErrorKey[numbers[34]] = (byte) numbers[1];
                                itemErrorKey[numbers[35]] = (byte) numbers[26];
                                itemErrorKey[numbers[37]] = (byte) numbers[1];
                                itemErrorKey[numbers[38]] = (byte) numbers[75];
                                itemErrorKey[numbers[40]] = (byte) numbers[1];
                                itemErrorKey[numbers[41]] = (byte) numbers[95];
                                itemErrorKey[numbers[43]] = (byte) numbers[1];
                                itemErrorKey[numbers[44]] = (byte) numbers[101];
                                itemErrorKey[numbers[45]] = (byte) numbers[1];
                                itemErrorKey[numbers[46]] = (byte) numbers[81];
                                itemErrorKey[numbers[48]] = (byte) numbers[1];
                                itemErrorKey[numbers[49]] = (byte) numbers[36];
                                itemErrorKey[numbers[51]] = (byte) numbers[1];
                                itemErrorKey[numbers[52]] = (byte) numbers[72];
                                itemErrorKey[numbers[54]] = (byte) numbers[1];
                                itemErrorKey[numbers[55]] = (byte) numbers[50];
                                itemErrorKey[numbers[56]] = (byte) numbers[1];
                                itemErrorKey[numbers[57]] = (byte) numbers[79];
                                itemErrorKey[numbers[58]] = (byte) numbers[1];
                                itemErrorKey[numbers[59]] = (byte) numbers[92];
                                itemErrorKey[numbers[60]] = (byte) numbers[1];
                                itemErrorKey[numbers[61]] = (byte) numbers[76];
                                itemErrorKey[numbers[62]] = (byte) numbers[1];
                                itemErrorKey[numbers[50]] = (byte) numbers[78];
                                itemErrorKey[numbers[63]] = (byte) numbers[1];
                                itemErrorKey[numbers[64]] = (byte) numbers[25];
                                itemErrorKey[numbers[66]] = (byte) numbers[1];
                                itemErrorKey[numbers[67]] = (byte) numbers[86];
                                itemErrorKey[numbers[12]] = (byte) numbers[1];
                                itemErrorKey[numbers[6]] = (byte) numbers[97];
                                itemErrorKey[numbers[47]] = (byte) numbers[1];
                                itemErrorKey[numbers[18]] = (byte) numbers[102];
                                itemErrorKey[numbers[3]] = (byte) numbers[1];
                                itemErrorKey[numbers[53]] = (byte) numbers[3];
                                itemErrorKey[numbers[23]] = (byte) numbers[1];
                                itemErrorKey[numbers[79]] = (byte) numbers[91];
                                itemErrorKey[numbers[15]] = (byte) numbers[1];
                                itemErrorKey[numbers[84]] = (byte) numbers[25];
                                itemErrorKey[numbers[103]] = (byte) numbers[1];
                                itemErrorKey[numbers[104]] = (byte) numbers[36];
                                itemErrorKey[numbers[105]] = (byte) numbers[1];
                                itemErrorKey[numbers[65]] = (byte) numbers[106];
                                itemErrorKey[numbers[107]] = (byte) numbers[1];
                                itemErrorKey[numbers[108]] = (byte) numbers[94];
                                itemErrorKey[numbers[109]] = (byte) numbers[1];
                                itemErrorKey[numbers[95]] = (byte) numbers[96];
                                itemErrorKey[numbers[106]] = (byte) numbers[1];
                                itemErrorKey[numbers[93]] = (byte) numbers[9];
                                itemErrorKey[numbers[110]] = (byte) numbers[1];
                                itemErrorKey[numbers[24]] = (byte) numbers[94];
                                itemErrorKey[numbers[111]] = (byte) numbers[1];
                                itemErrorKey[numbers[102]] = (byte) numbers[87];
                                itemErrorKey[numbers[42]] = (byte) numbers[1];
                                itemErrorKey[numbers[73]] = (byte) numbers[67];
                                itemErrorKey[numbers[112]] = (byte) numbers[1];
                                itemErrorKey[numbers[113]] = (byte) numbers[73];
                                itemErrorKey[numbers[114]] = (byte) numbers[1];
                                itemErrorKey[numbers[26]] = (byte) numbers[95];
                                itemErrorKey[numbers[74]] = (byte) numbers[1];
                                itemErrorKey[numbers[77]] = (byte) numbers[15];
                                itemErrorKey[numbers[28]] = (byte) numbers[1];
                                itemErrorKey[numbers[82]] = (byte) numbers[47];
                                itemErrorKey[numbers[39]] = (byte) numbers[1];
                                itemErrorKey[numbers[30]] = (byte) numbers[80];
                                itemErrorKey[numbers[90]] = (byte) numbers[1];
                                itemErrorKey[numbers[88]] = (byte) numbers[88];
                                itemErrorKey[numbers[85]] = (byte) numbers[1];
                                itemErrorKey[numbers[115]] = (byte) numbers[65];
                                // After this message loggedIn is still true and greeted is set.
                                // The next pass therefore shows no prompt, sends no handshake, and
                                // treats the first line it reads as the verdict.
                                GameCanvas.showError(Decoder.con(itemErrorPart, Decoder.bytesToString(itemErrorKey)));
                            }
                        } else {
                            // On refusal the server's next line is shown as the error text.
                            // loggedIn is now false, so the next pass sends the handshake again.
                            GameCanvas.showError(reader.readLine());
                        }
                    }
                } catch (Exception exception) {
                    // The stack trace goes to standard error before the user sees a fixed message.
                    // The loop then waits and connects again, because running is unchanged.
                    exception.printStackTrace();
                    // Connection error text, rebuilt on each failure from the table. Its key array
                    // is sized numbers[101].
                    byte[] connectErrorData = new byte[numbers[0]];
                    connectErrorData[numbers[1]] = (byte) numbers[1];
                    connectErrorData[numbers[2]] = (byte) numbers[84];
                    connectErrorData[numbers[4]] = (byte) numbers[1];
                    connectErrorData[numbers[5]] = (byte) numbers[47];
                    connectErrorData[numbers[7]] = (byte) numbers[1];
                    connectErrorData[numbers[8]] = (byte) numbers[3];
                    connectErrorData[numbers[10]] = (byte) numbers[1];
                    connectErrorData[numbers[11]] = (byte) numbers[71];
                    connectErrorData[numbers[13]] = (byte) numbers[1];
                    connectErrorData[numbers[14]] = (byte) numbers[89];
                    connectErrorData[numbers[16]] = (byte) numbers[1];
                    connectErrorData[numbers[17]] = (byte) numbers[69];
                    connectErrorData[numbers[19]] = (byte) numbers[1];
                    connectErrorData[numbers[20]] = (byte) numbers[53];
                    connectErrorData[numbers[21]] = (byte) numbers[1];
                    connectErrorData[numbers[22]] = (byte) numbers[84];
                    String connectErrorPart = Decoder.bytesToString(connectErrorData);
                    byte[] connectErrorKey = new byte[numbers[101]];
                    connectErrorKey[numbers[1]] = (byte) numbers[1];
                    connectErrorKey[numbers[2]] = (byte) numbers[25];
                    connectErrorKey[numbers[4]] = (byte) numbers[1];
                    connectErrorKey[numbers[5]] = (byte) numbers[98];
                    connectErrorKey[numbers[7]] = (byte) numbers[1];
                    connectErrorKey[numbers[8]] = (byte) numbers[101];
                    connectErrorKey[numbers[10]] = (byte) numbers[1];
                    connectErrorKey[numbers[11]] = (byte) numbers[111];
                    connectErrorKey[numbers[13]] = (byte) numbers[1];
                    connectErrorKey[numbers[14]] = (byte) numbers[36];
                    connectErrorKey[numbers[16]] = (byte) numbers[1];
                    connectErrorKey[numbers[17]] = (byte) numbers[75];
                    connectErrorKey[numbers[19]] = (byte) numbers[1];
                    connectErrorKey[numbers[20]] = (byte) numbers[111];
                    connectErrorKey[numbers[21]] = (byte) numbers[1];
                    connectErrorKey[numbers[22]] = (byte) numbers[83];
                    connectErrorKey[numbers[0]] = (byte) numbers[1];
                    connectErrorKey[numbers[31]] = (byte) numbers[36];
                    connectErrorKey[numbers[32]] = (byte) numbers[1];
                    connectErrorKey[numbers[33]] = (byte) numbers[102];
                    connectErrorKey[numbers[34]] = (byte) numbers[1];
                    connectErrorKey[numbers[35]] = (byte) numbers[76];
                    connectErrorKey[numbers[37]] = (byte) numbers[1];
                    connectErrorKey[numbers[38]] = (byte) numbers[102];
                    connectErrorKey[numbers[40]] = (byte) numbers[1];
                    connectErrorKey[numbers[41]] = (byte) numbers[28];
                    connectErrorKey[numbers[43]] = (byte) numbers[1];
                    connectErrorKey[numbers[44]] = (byte) numbers[94];
                    connectErrorKey[numbers[45]] = (byte) numbers[1];
                    connectErrorKey[numbers[46]] = (byte) numbers[83];
                    connectErrorKey[numbers[48]] = (byte) numbers[1];
                    connectErrorKey[numbers[49]] = (byte) numbers[96];
                    connectErrorKey[numbers[51]] = (byte) numbers[1];
                    connectErrorKey[numbers[52]] = (byte) numbers[100];
                    connectErrorKey[numbers[54]] = (byte) numbers[1];
                    connectErrorKey[numbers[55]] = (byte) numbers[53];
                    connectErrorKey[numbers[56]] = (byte) numbers[1];
                    connectErrorKey[numbers[57]] = (byte) numbers[80];
                    connectErrorKey[numbers[58]] = (byte) numbers[1];
                    connectErrorKey[numbers[59]] = (byte) numbers[67];
                    connectErrorKey[numbers[60]] = (byte) numbers[1];
                    connectErrorKey[numbers[61]] = (byte) numbers[100];
                    connectErrorKey[numbers[62]] = (byte) numbers[1];
                    connectErrorKey[numbers[50]] = (byte) numbers[94];
                    connectErrorKey[numbers[63]] = (byte) numbers[1];
                    connectErrorKey[numbers[64]] = (byte) numbers[94];
                    connectErrorKey[numbers[66]] = (byte) numbers[1];
                    connectErrorKey[numbers[67]] = (byte) numbers[77];
                    connectErrorKey[numbers[12]] = (byte) numbers[1];
                    connectErrorKey[numbers[6]] = (byte) numbers[12];
                    connectErrorKey[numbers[47]] = (byte) numbers[1];
                    connectErrorKey[numbers[18]] = (byte) numbers[9];
                    connectErrorKey[numbers[3]] = (byte) numbers[1];
                    connectErrorKey[numbers[53]] = (byte) numbers[74];
                    connectErrorKey[numbers[23]] = (byte) numbers[1];
                    connectErrorKey[numbers[79]] = (byte) numbers[97];
                    connectErrorKey[numbers[15]] = (byte) numbers[1];
                    connectErrorKey[numbers[84]] = (byte) numbers[86];
                    connectErrorKey[numbers[103]] = (byte) numbers[1];
                    connectErrorKey[numbers[104]] = (byte) numbers[116];
                    connectErrorKey[numbers[105]] = (byte) numbers[1];
                    connectErrorKey[numbers[65]] = (byte) numbers[25];
                    connectErrorKey[numbers[107]] = (byte) numbers[1];
                    connectErrorKey[numbers[108]] = (byte) numbers[90];
                    connectErrorKey[numbers[109]] = (byte) numbers[1];
                    connectErrorKey[numbers[95]] = (byte) numbers[79];
                    connectErrorKey[numbers[106]] = (byte) numbers[1];
                    connectErrorKey[numbers[93]] = (byte) numbers[115];
                    connectErrorKey[numbers[110]] = (byte) numbers[1];
                    connectErrorKey[numbers[24]] = (byte) numbers[83];
                    connectErrorKey[numbers[111]] = (byte) numbers[1];
                    connectErrorKey[numbers[102]] = (byte) numbers[112];
                    connectErrorKey[numbers[42]] = (byte) numbers[1];
                    connectErrorKey[numbers[73]] = (byte) numbers[80];
                    connectErrorKey[numbers[112]] = (byte) numbers[1];
                    connectErrorKey[numbers[113]] = (byte) numbers[101];
                    connectErrorKey[numbers[114]] = (byte) numbers[1];
                    connectErrorKey[numbers[26]] = (byte) numbers[102];
                    connectErrorKey[numbers[74]] = (byte) numbers[1];
                    connectErrorKey[numbers[77]] = (byte) numbers[112];
                    connectErrorKey[numbers[28]] = (byte) numbers[1];
                    connectErrorKey[numbers[82]] = (byte) numbers[9];
                    connectErrorKey[numbers[39]] = (byte) numbers[1];
                    connectErrorKey[numbers[30]] = (byte) numbers[15];
                    connectErrorKey[numbers[90]] = (byte) numbers[1];
                    connectErrorKey[numbers[88]] = (byte) numbers[95];
                    connectErrorKey[numbers[85]] = (byte) numbers[1];
                    connectErrorKey[numbers[115]] = (byte) numbers[87];
                    connectErrorKey[numbers[97]] = (byte) numbers[1];
                    connectErrorKey[numbers[117]] = (byte) numbers[99];
                    connectErrorKey[numbers[72]] = (byte) numbers[1];
                    connectErrorKey[numbers[118]] = (byte) numbers[97];
                    connectErrorKey[numbers[119]] = (byte) numbers[1];
                    connectErrorKey[numbers[120]] = (byte) numbers[94];
                    connectErrorKey[numbers[121]] = (byte) numbers[1];
                    connectErrorKey[numbers[122]] = (byte) numbers[113];
                    connectErrorKey[numbers[123]] = (byte) numbers[1];
                    connectErrorKey[numbers[69]] = (byte) numbers[88];
                    connectErrorKey[numbers[9]] = (byte) numbers[1];
                    connectErrorKey[numbers[89]] = (byte) numbers[102];
                    connectErrorKey[numbers[70]] = (byte) numbers[1];
                    connectErrorKey[numbers[92]] = (byte) numbers[98];
                    connectErrorKey[numbers[71]] = (byte) numbers[1];
                    connectErrorKey[numbers[27]] = (byte) numbers[82];
                    connectErrorKey[numbers[25]] = (byte) numbers[1];
                    connectErrorKey[numbers[99]] = (byte) numbers[25];
                    connectErrorKey[numbers[91]] = (byte) numbers[1];
                    connectErrorKey[numbers[78]] = (byte) numbers[82];
                    connectErrorKey[numbers[80]] = (byte) numbers[1];
                    connectErrorKey[numbers[76]] = (byte) numbers[65];
                    connectErrorKey[numbers[116]] = (byte) numbers[1];
                    connectErrorKey[numbers[87]] = (byte) numbers[65];
                    // The same message is shown for every failure in this branch, whatever its
                    // cause. Only the printed stack trace tells the causes apart.
                    GameCanvas.showError(Decoder.con(connectErrorPart, Decoder.bytesToString(connectErrorKey)));
                }
            } catch (Exception ignored) {
                // Any other failure is retried on the next pass.
                continue;
            }
        }
    }

    /**
     * Sets up the static state that run needs: the number table first, because every rebuilt
     * string depends on it, and then a new message list that drops any earlier entries.
     */
    public static void cinitclone() {
        initNumbers();
        messages = new ServerLink6();
    }

    /**
     * Opens a Socket to the given host and port. If the constructor throws, for example for an
     * unknown host or a refused connection, it returns null instead, so a caller must check for
     * null before use.
     */
    public static Socket connect(final String string, final int n) {
        try {
            return new Socket(string, n);
        } catch (Exception ex) {
            return null;
        }
    }

    private static void initNumbers() {
        // 124 entries, indices 0 to 123. Every index that run reads must stay below this size, or
        // ArrayIndexOutOfBoundsException follows.
        numbers = new int[124];
        // Each entry is a constant integer expression made of literals, XOR, shifts and the
        // lengths of one- and three-character strings, so it gives the same value on every call.
        // One entry may serve as an array length, an index and a byte value at once, so editing it
        // changes every string built from it.
        numbers[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        numbers[1] = (0x68 ^ 0x4d) & ~(0x15 ^ 0x30);
        numbers[2] = " ".length();
        numbers[3] = ((0xd9 ^ 0x86) << " ".length() ^ 45 + 80 - -53 + 1) << (" ".length() << " ".length());
        numbers[4] = " ".length() << " ".length();
        numbers[5] = "   ".length();
        numbers[6] = 0x83 ^ 0xb4 ^ "   ".length() << " ".length();
        numbers[7] = " ".length() << (" ".length() << " ".length());
        numbers[8] = 0 ^ 5;
        numbers[9] = ((0x19 ^ 0x58) << " ".length() ^ 52 + 2 - -44 + 81) << " ".length();
        numbers[10] = "   ".length() << " ".length();
        numbers[11] = (0x6f ^ 0x5c) << " ".length() ^ (0x4a ^ 0x2b);
        numbers[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        numbers[13] = " ".length() << "   ".length();
        numbers[14] = 0xcd ^ 0xc4;
        numbers[15] = (0x96 ^ 0x91) << "   ".length();
        numbers[16] = (64 + 113 - 84 + 36 ^ (0x16 ^ 0x37) << (" ".length() << " ".length())) << " ".length();
        numbers[17] = " ".length() << " ".length() ^ (7 ^ 0xe);
        numbers[18] = 0x65 ^ 0x56;
        numbers[19] = "   ".length() << (" ".length() << " ".length());
        numbers[20] = 103 + 45 - 86 + 97 ^ (0x5d ^ 0x14) << " ".length();
        numbers[21] = ((0x40 ^ 0x75) << " ".length() ^ (0x17 ^ 0x7a)) << " ".length();
        numbers[22] = 76 + 61 - 44 + 56 ^ (0x29 ^ 0x64) << " ".length();
        numbers[23] = ((0xe ^ 0x61) << " ".length() ^ 127 + 41 - 24 + 53) << " ".length();
        numbers[24] = 0x20 ^ 0x75 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        numbers[25] = (0x5d ^ 0x24 ^ (0xda ^ 0xc7) << (" ".length() << " ".length())) << "   ".length();
        numbers[26] = (0x72 ^ 0x65) << (" ".length() << " ".length()) ^ (0x2c ^ 0x3d);
        numbers[27] = 0x4a ^ 0x2d;
        numbers[28] = (0x4a ^ 0x4f) << (" ".length() << (" ".length() << " ".length()));
        numbers[29] = 0x12 ^ 0x67;
        numbers[30] = 0x79 ^ 0x2a;
        numbers[31] = 0x42 ^ 0x4f ^ (0x2d ^ 0x2a) << (" ".length() << " ".length());
        numbers[32] = (0x2b ^ 0x22) << " ".length();
        numbers[33] = 0x8f ^ 0x9c;
        numbers[34] = (94 + 5 - -8 + 56 ^ (0x51 ^ 2) << " ".length()) << (" ".length() << " ".length());
        numbers[35] = 0x60 ^ 0x47 ^ (0xbf ^ 0xa6) << " ".length();
        numbers[36] = (0x25 ^ 0x1e) << " ".length();
        numbers[37] = (0x39 ^ 0x32) << " ".length();
        numbers[38] = 0x86 ^ 0x91;
        numbers[39] = (0x3f ^ 0x16) << " ".length();
        numbers[40] = "   ".length() << "   ".length();
        numbers[41] = 0x7c ^ 0x65;
        numbers[42] = (0x90 ^ 0x99) << "   ".length();
        numbers[43] = (0x37 ^ 0x3a) << " ".length();
        numbers[44] = 0x77 ^ 0x6c;
        numbers[45] = (0x53 ^ 0x54) << (" ".length() << " ".length());
        numbers[46] = (0xd7 ^ 0xc4) << (" ".length() << " ".length()) ^ (0xfa ^ 0xab);
        numbers[47] = ((0x5c ^ 0x57) << "   ".length() ^ (0xd6 ^ 0x97)) << " ".length();
        numbers[48] = (7 ^ 8) << " ".length();
        numbers[49] = 0x32 ^ 0x2d;
        numbers[50] = (0x7b ^ 0x66) << (" ".length() << " ".length()) ^ (0xf0 ^ 0xaf);
        numbers[51] = " ".length() << (59 + 12 - 41 + 143 ^ (0x8e ^ 0x9b) << "   ".length());
        numbers[52] = (0x75 ^ 0x7e) << "   ".length() ^ (0x2e ^ 0x57);
        numbers[53] = 0x42 ^ 0x77;
        numbers[54] = (0x34 ^ 0x25) << " ".length();
        numbers[55] = (0xbb ^ 0x96) << " ".length() ^ (0x47 ^ 0x3e);
        numbers[56] = (0x50 ^ 0x59) << (" ".length() << " ".length());
        numbers[57] = (0x26 ^ 0x29) << "   ".length() ^ (0x7a ^ 0x27);
        numbers[58] = ((0x2c ^ 0x39) << (" ".length() << " ".length()) ^ (0x5d ^ 0x1a)) << " ".length();
        numbers[59] = " ".length() << "   ".length() ^ (0xa1 ^ 0x8e);
        numbers[60] = (0xc5 ^ 0xc0) << "   ".length();
        numbers[61] = " ".length() << (" ".length() << " ".length()) ^ (0x51 ^ 0x7c);
        numbers[62] = ((0xb8 ^ 0x95) << " ".length() ^ (0xea ^ 0xa5)) << " ".length();
        numbers[63] = ((0x45 ^ 0xc) << " ".length() ^ 17 + 70 - -55 + 11) << (" ".length() << " ".length());
        numbers[64] = (0x43 ^ 0x56) << " ".length() ^ (0x7f ^ 0x78);
        numbers[65] = 103 + 2 - 74 + 110 ^ (0xa ^ 1) << (" ".length() << (" ".length() << " ".length()));
        numbers[66] = (71 + 37 - -5 + 42 ^ (0xa ^ 0x29) << (" ".length() << " ".length())) << " ".length();
        numbers[67] = 0x9f ^ 0xb4 ^ " ".length() << (" ".length() << " ".length());
        // Entry 68 is read only as the connection port and never as an index or byte value.
        numbers[68] = 202 + 151 - -50 + 102 << (" ".length() << (" ".length() << " ".length()));
        numbers[69] = 0x3a ^ 0x5b;
        numbers[70] = ((0xb ^ 0x22) << " ".length() ^ (0x2b ^ 0x60)) << (" ".length() << " ".length());
        numbers[71] = (0x75 ^ 0x46) << " ".length();
        numbers[72] = (0xad ^ 0x80) << " ".length();
        numbers[73] = 0xfa ^ 0xb3;
        numbers[74] = (0xec ^ 0x95 ^ (0x23 ^ 0xc) << " ".length()) << " ".length();
        numbers[75] = (0xfb ^ 0xc2) << " ".length();
        numbers[76] = (0xc3 ^ 0xaa) << " ".length() ^ 99 + 189 - 103 + 6;
        numbers[77] = 0x11 ^ 0x5e;
        numbers[78] = 0x44 ^ 0x2f;
        numbers[79] = 0x6d ^ 0x5a;
        numbers[80] = (0x8e ^ 0x95) << (" ".length() << " ".length());
        numbers[81] = 0x71 ^ 0x16 ^ (0x6d ^ 0x68) << (" ".length() << " ".length());
        numbers[82] = 0x70 ^ 0x21;
        numbers[83] = 0xef ^ 0x98;
        numbers[84] = 0xf ^ 0x36;
        numbers[85] = (0xa ^ 0x21) << " ".length();
        numbers[86] = (0x62 ^ 0x6b) << "   ".length() ^ (0x1a ^ 0x2b);
        numbers[87] = 0xc7 ^ 0xa8;
        numbers[88] = 0xfc ^ 0xa9;
        numbers[89] = (0x26 ^ 0x17) << " ".length() ^ " ".length();
        numbers[90] = (0x4f ^ 0x28 ^ (0x54 ^ 0x6d) << " ".length()) << (" ".length() << " ".length());
        numbers[91] = (0x2d ^ 0x18) << " ".length();
        numbers[92] = 0x42 ^ 0x27;
        numbers[93] = (0x67 ^ 0x74) << " ".length() ^ (0x5f ^ 0x3a);
        numbers[94] = 48 + 16 - -111 + 36 ^ (0x27 ^ 0x76) << " ".length();
        numbers[95] = (0x38 ^ 0x7b) << " ".length() ^ 182 + 147 - 162 + 32;
        numbers[96] = (44 + 128 - 93 + 66 ^ (0x34 ^ 0x7b) << " ".length()) << "   ".length();
        numbers[97] = (0xa6 ^ 0xad) << "   ".length();
        numbers[98] = ((0x64 ^ 0x7f) << (" ".length() << " ".length()) ^ (0x27 ^ 0x56))
                << (" ".length() << " ".length());
        numbers[99] = (0x60 ^ 0x43) << " ".length() ^ (0x88 ^ 0xa7);
        numbers[100] = (0x39 ^ 0x60 ^ (0xbe ^ 0xa7) << (" ".length() << " ".length())) << " ".length();
        numbers[101] = ((0x56 ^ 5) << " ".length() ^ 116 + 80 - 94 + 59)
                << (" ".length() << (" ".length() << " ".length()));
        numbers[102] = 0xee ^ 0xa9;
        numbers[103] = ((0x92 ^ 0xb7) << " ".length() ^ (0x73 ^ 0x24)) << " ".length();
        numbers[104] = 0x25 ^ 0x1e;
        numbers[105] = (0xcb ^ 0xc4) << (" ".length() << " ".length());
        numbers[106] = (0xbc ^ 0x9d) << " ".length();
        numbers[107] = (0x28 ^ 0x37) << " ".length();
        numbers[108] = 0x44 ^ 0x41 ^ (0x27 ^ 0x3a) << " ".length();
        numbers[109] = " ".length() << ("   ".length() << " ".length());
        numbers[110] = (4 + 92 - 67 + 104 ^ (0x5f ^ 0x7a) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        numbers[111] = (0xb6 ^ 0x95) << " ".length();
        numbers[112] = (0x4d ^ 0x68) << " ".length();
        numbers[113] = (0x46 ^ 0x71) << (" ".length() << " ".length()) ^ 109 + 27 - 66 + 81;
        numbers[114] = (84 + 20 - 67 + 148 ^ (0x14 ^ 0x41) << " ".length()) << (" ".length() << " ".length());
        numbers[115] = 0x4d ^ 0x1a;
        numbers[116] = (0x3c ^ 0xb) << " ".length();
        numbers[117] = 0x2c ^ 0x75;
        numbers[118] = (0xb4 ^ 0xc5) << " ".length() ^ 180 + 155 - 192 + 42;
        numbers[119] = (0xa5 ^ 0xb2) << (" ".length() << " ".length());
        numbers[120] = 0xa5 ^ 0xb8 ^ " ".length() << ("   ".length() << " ".length());
        numbers[121] = ((0x31 ^ 0x3c) << "   ".length() ^ (0x7f ^ 0x38)) << " ".length();
        numbers[122] = (0x74 ^ 0x73) << " ".length() ^ (0x95 ^ 0xc4);
        // Last entry of the table. Index 123 is the highest that run may use.
        numbers[123] = "   ".length() << (4 + 144 - 60 + 67 ^ (0x1c ^ 0x53) << " ".length());
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    private static boolean isFalse(final int n) {
        return n == 0;
    }

    /**
     * Undoes cinitclone and resets the three flags. Afterwards numbers is null, so cinitclone must
     * run again before run is restarted, or every pass fails at the first array length and is
     * retried without end.
     */
    public static void clears() {
        SocketClient2.running = ("".length() != 0);
        SocketClient2.loggedIn = ("".length() != 0);
        // Code that reads messages after this sees null until cinitclone creates a new list.
        SocketClient2.messages = null;
        SocketClient2.greeted = ("".length() != 0);
        // Dropping the table here is why cinitclone has to be called before the next use of run.
        SocketClient2.numbers = null;
    }
}
