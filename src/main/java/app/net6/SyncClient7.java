/*
 * Runs a polling loop that connects to a server, sends MenuScreen.nickname and checks the first
 * reply against an expected string. On a match it reads a title, counted text lines, a footer, an
 * item list and a message list into static state of other classes and of this class. Each fixed
 * string it uses is built at run time: constantPool entries fill a byte array that
 * StringDecoder.decodeBytes turns into a key, and a second array is decoded and passed with that
 * key to StringDecoder.decryptBlowfish. Class initialization runs cinitclone, which fills
 * constantPool and creates messages; clears resets every static field.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All behaviour is static. runLoop does the network work, cinitclone and clears set up and tear
 * down the shared static state, and the small predicate helpers wrap the comparisons that the loop
 * conditions use. The flags running, authenticated and requestPending carry state from one pass of
 * the loop to the next, so a pass reads what the previous pass left behind.
 */
public final class SyncClient7 {
    public String serverHost;
    public int state;
    /**
     * The condition of the polling loop. It is read only between passes, never in the middle of
     * one. Within this class it is written after a fully loaded reply, from a constantPool entry,
     * and cleared by clears.
     */
    public static boolean running;
    /**
     * Set from each reply comparison, not just the first one, and cleared when a pass fails.
     * While it is true, a pass skips sending the nickname but still reads and checks a reply.
     */
    public static boolean authenticated;
    /**
     * Created by cinitclone and set to null by clears. runLoop only adds to it, and only after
     * every item entry and the three NewsBoard lines have been handled, so a pass that fails while
     * parsing items leaves it as it was.
     */
    public static ClientList messages;
    /**
     * Becomes true right after the nickname is written to a socket and stays true for the rest of
     * the loop, even if that pass later fails. Within this class only clears sets it back to
     * false.
     */
    public static boolean requestPending;
    /**
     * Filled with 124 entries by initConstants. Each built string takes its array length, its
     * write positions and its byte values from here, so changing one entry changes every string
     * that reads it. After clears sets it to null, any read of it throws NullPointerException
     * until cinitclone runs again.
     */
    private static int[] constantPool;
    static {
        Static.regClass(77);
        // Runs once during class initialization, after Static.regClass. Because the JVM completes
        // this before any static method of the class can run, constantPool and messages are set
        // before runLoop first reads them.
        cinitclone();
    }

    // Polls the server until the item list has been loaded.
    public static void runLoop() {
        // Each pass tests running, may show the menu, sleeps, rebuilds the host, then makes one
        // connection. Exceptions thrown before the socket block begins, such as an
        // InterruptedException from the sleep or an index error while building the host, go to the
        // outermost handler. They neither clear authenticated nor show a message.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // requestPending stays false until some pass writes the nickname. The menu is
                // therefore shown at the start of every pass before that, including passes whose
                // connection failed before the nickname could be sent.
                if (isZero(requestPending ? 1 : 0)) {
                    // Called before the sleep, so the menu appears before the first connection
                    // attempt instead of after it.
                    MainCanvas.showMenu();
                }
                // Every pass, the first included, waits 3120 ms before connecting, so three failed
                // passes take at least 9.36 seconds. An interrupt makes sleep throw
                // InterruptedException and clear the interrupted status. The outermost handler
                // swallows that exception, so interrupting the thread does not end the loop; only
                // running does.
                Thread.sleep(3120L);
                // The port comes from a single table entry, so every pass connects to the same
                // port.
                final int port = constantPool[68];
                // Each element is written at an index read from one constantPool entry and set to
                // the low eight bits of another, since the (byte) cast keeps only those bits. An
                // index entry at or beyond the array length throws ArrayIndexOutOfBoundsException,
                // which at this point reaches the outermost handler without any message.
                final byte[] hostKeyBytes = new byte[constantPool[0]];
                hostKeyBytes[constantPool[1]] = (byte) constantPool[1];
                hostKeyBytes[constantPool[2]] = (byte) constantPool[3];
                hostKeyBytes[constantPool[4]] = (byte) constantPool[1];
                hostKeyBytes[constantPool[5]] = (byte) constantPool[6];
                hostKeyBytes[constantPool[7]] = (byte) constantPool[1];
                hostKeyBytes[constantPool[8]] = (byte) constantPool[9];
                hostKeyBytes[constantPool[10]] = (byte) constantPool[1];
                hostKeyBytes[constantPool[11]] = (byte) constantPool[12];
                hostKeyBytes[constantPool[13]] = (byte) constantPool[1];
                hostKeyBytes[constantPool[14]] = (byte) constantPool[15];
                hostKeyBytes[constantPool[16]] = (byte) constantPool[1];
                hostKeyBytes[constantPool[17]] = (byte) constantPool[18];
                hostKeyBytes[constantPool[19]] = (byte) constantPool[1];
                hostKeyBytes[constantPool[20]] = (byte) constantPool[18];
                hostKeyBytes[constantPool[21]] = (byte) constantPool[1];
                hostKeyBytes[constantPool[22]] = (byte) constantPool[23];
                // The key string must exist before decryptBlowfish is called, because
                // decryptBlowfish takes it together with the decoded second array. The host is
                // rebuilt from scratch on every pass and is not kept between passes.
                final String hostKey = StringDecoder.decodeBytes(hostKeyBytes);
                // Arrays that become the second argument of decryptBlowfish are sized by other
                // entries than the key arrays, here constantPool[12]. Their write positions and
                // values also come from the table.
                final byte[] hostBytes = new byte[constantPool[12]];
                hostBytes[constantPool[1]] = (byte) constantPool[1];
                hostBytes[constantPool[2]] = (byte) constantPool[24];
                hostBytes[constantPool[4]] = (byte) constantPool[1];
                hostBytes[constantPool[5]] = (byte) constantPool[25];
                hostBytes[constantPool[7]] = (byte) constantPool[1];
                hostBytes[constantPool[8]] = (byte) constantPool[26];
                hostBytes[constantPool[10]] = (byte) constantPool[1];
                hostBytes[constantPool[11]] = (byte) constantPool[27];
                hostBytes[constantPool[13]] = (byte) constantPool[1];
                hostBytes[constantPool[14]] = (byte) constantPool[28];
                hostBytes[constantPool[16]] = (byte) constantPool[1];
                hostBytes[constantPool[17]] = (byte) constantPool[29];
                hostBytes[constantPool[19]] = (byte) constantPool[1];
                hostBytes[constantPool[20]] = (byte) constantPool[30];
                hostBytes[constantPool[21]] = (byte) constantPool[1];
                hostBytes[constantPool[22]] = (byte) constantPool[23];
                hostBytes[constantPool[0]] = (byte) constantPool[1];
                hostBytes[constantPool[31]] = (byte) constantPool[15];
                hostBytes[constantPool[32]] = (byte) constantPool[1];
                hostBytes[constantPool[33]] = (byte) constantPool[3];
                hostBytes[constantPool[34]] = (byte) constantPool[1];
                hostBytes[constantPool[35]] = (byte) constantPool[36];
                hostBytes[constantPool[37]] = (byte) constantPool[1];
                hostBytes[constantPool[38]] = (byte) constantPool[39];
                hostBytes[constantPool[40]] = (byte) constantPool[1];
                hostBytes[constantPool[41]] = (byte) constantPool[42];
                hostBytes[constantPool[43]] = (byte) constantPool[1];
                hostBytes[constantPool[44]] = (byte) constantPool[36];
                hostBytes[constantPool[45]] = (byte) constantPool[1];
                hostBytes[constantPool[46]] = (byte) constantPool[47];
                hostBytes[constantPool[48]] = (byte) constantPool[1];
                hostBytes[constantPool[49]] = (byte) constantPool[50];
                hostBytes[constantPool[51]] = (byte) constantPool[1];
                hostBytes[constantPool[52]] = (byte) constantPool[53];
                hostBytes[constantPool[54]] = (byte) constantPool[1];
                hostBytes[constantPool[55]] = (byte) constantPool[28];
                hostBytes[constantPool[56]] = (byte) constantPool[1];
                hostBytes[constantPool[57]] = (byte) constantPool[42];
                hostBytes[constantPool[58]] = (byte) constantPool[1];
                hostBytes[constantPool[59]] = (byte) constantPool[6];
                hostBytes[constantPool[60]] = (byte) constantPool[1];
                hostBytes[constantPool[61]] = (byte) constantPool[36];
                hostBytes[constantPool[62]] = (byte) constantPool[1];
                hostBytes[constantPool[50]] = (byte) constantPool[27];
                hostBytes[constantPool[63]] = (byte) constantPool[1];
                hostBytes[constantPool[64]] = (byte) constantPool[65];
                hostBytes[constantPool[66]] = (byte) constantPool[1];
                hostBytes[constantPool[67]] = (byte) constantPool[65];
                // The decrypted host and the table port are the only connection parameters. An
                // exception while decoding or decrypting still comes before the socket block, so
                // it ends the pass quietly in the outermost handler.
                final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytes(hostBytes));
                try {
                    // If NetHelper.openSocket hands back null, the getOutputStream call below
                    // throws NullPointerException. The catch-all then records it as failure, and
                    // the null check in the finally skips the close.
                    final Socket socket = NetHelper.openSocket(host, port);
                    // Holds the first throwable from the socket block. The finally uses it to tell
                    // an error exit from a normal one and to attach a close error to the original.
                    Throwable failure = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        // The writer key and the reader key further down are filled from identical
                        // entries, and so are the two charset arrays. The output and input streams
                        // therefore always use the same charset name, and changing one of those
                        // entries changes both.
                        final byte[] writerKeyBytes = new byte[constantPool[0]];
                        writerKeyBytes[constantPool[1]] = (byte) constantPool[1];
                        writerKeyBytes[constantPool[2]] = (byte) constantPool[18];
                        writerKeyBytes[constantPool[4]] = (byte) constantPool[1];
                        writerKeyBytes[constantPool[5]] = (byte) constantPool[69];
                        writerKeyBytes[constantPool[7]] = (byte) constantPool[1];
                        writerKeyBytes[constantPool[8]] = (byte) constantPool[70];
                        writerKeyBytes[constantPool[10]] = (byte) constantPool[1];
                        writerKeyBytes[constantPool[11]] = (byte) constantPool[18];
                        writerKeyBytes[constantPool[13]] = (byte) constantPool[1];
                        writerKeyBytes[constantPool[14]] = (byte) constantPool[12];
                        writerKeyBytes[constantPool[16]] = (byte) constantPool[1];
                        writerKeyBytes[constantPool[17]] = (byte) constantPool[18];
                        writerKeyBytes[constantPool[19]] = (byte) constantPool[1];
                        writerKeyBytes[constantPool[20]] = (byte) constantPool[6];
                        writerKeyBytes[constantPool[21]] = (byte) constantPool[1];
                        writerKeyBytes[constantPool[22]] = (byte) constantPool[71];
                        final String writerKey = StringDecoder.decodeBytes(writerKeyBytes);
                        final byte[] writerCharsetBytes = new byte[constantPool[40]];
                        writerCharsetBytes[constantPool[1]] = (byte) constantPool[1];
                        writerCharsetBytes[constantPool[2]] = (byte) constantPool[50];
                        writerCharsetBytes[constantPool[4]] = (byte) constantPool[1];
                        writerCharsetBytes[constantPool[5]] = (byte) constantPool[72];
                        writerCharsetBytes[constantPool[7]] = (byte) constantPool[1];
                        writerCharsetBytes[constantPool[8]] = (byte) constantPool[73];
                        writerCharsetBytes[constantPool[10]] = (byte) constantPool[1];
                        writerCharsetBytes[constantPool[11]] = (byte) constantPool[70];
                        writerCharsetBytes[constantPool[13]] = (byte) constantPool[1];
                        writerCharsetBytes[constantPool[14]] = (byte) constantPool[74];
                        writerCharsetBytes[constantPool[16]] = (byte) constantPool[1];
                        writerCharsetBytes[constantPool[17]] = (byte) constantPool[75];
                        writerCharsetBytes[constantPool[19]] = (byte) constantPool[1];
                        writerCharsetBytes[constantPool[20]] = (byte) constantPool[15];
                        writerCharsetBytes[constantPool[21]] = (byte) constantPool[1];
                        writerCharsetBytes[constantPool[22]] = (byte) constantPool[76];
                        writerCharsetBytes[constantPool[0]] = (byte) constantPool[1];
                        writerCharsetBytes[constantPool[31]] = (byte) constantPool[77];
                        writerCharsetBytes[constantPool[32]] = (byte) constantPool[1];
                        writerCharsetBytes[constantPool[33]] = (byte) constantPool[53];
                        writerCharsetBytes[constantPool[34]] = (byte) constantPool[1];
                        writerCharsetBytes[constantPool[35]] = (byte) constantPool[78];
                        writerCharsetBytes[constantPool[37]] = (byte) constantPool[1];
                        writerCharsetBytes[constantPool[38]] = (byte) constantPool[65];
                        // The charset name passed to OutputStreamWriter is decrypted like every
                        // other string. An unsupported name throws UnsupportedEncodingException,
                        // an IOException, which ends the pass through the connection-failure
                        // handler. The boolean is PrintWriter's autoFlush flag; entry 2 is the
                        // length of a one-space string, 1, so println flushes the nickname to the
                        // socket before the blocking readLine for the reply.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytes(writerCharsetBytes))), constantPool[2] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final byte[] readerKeyBytes = new byte[constantPool[0]];
                        readerKeyBytes[constantPool[1]] = (byte) constantPool[1];
                        readerKeyBytes[constantPool[2]] = (byte) constantPool[18];
                        readerKeyBytes[constantPool[4]] = (byte) constantPool[1];
                        readerKeyBytes[constantPool[5]] = (byte) constantPool[69];
                        readerKeyBytes[constantPool[7]] = (byte) constantPool[1];
                        readerKeyBytes[constantPool[8]] = (byte) constantPool[70];
                        readerKeyBytes[constantPool[10]] = (byte) constantPool[1];
                        readerKeyBytes[constantPool[11]] = (byte) constantPool[18];
                        readerKeyBytes[constantPool[13]] = (byte) constantPool[1];
                        readerKeyBytes[constantPool[14]] = (byte) constantPool[12];
                        readerKeyBytes[constantPool[16]] = (byte) constantPool[1];
                        readerKeyBytes[constantPool[17]] = (byte) constantPool[18];
                        readerKeyBytes[constantPool[19]] = (byte) constantPool[1];
                        readerKeyBytes[constantPool[20]] = (byte) constantPool[6];
                        readerKeyBytes[constantPool[21]] = (byte) constantPool[1];
                        readerKeyBytes[constantPool[22]] = (byte) constantPool[71];
                        final String readerKey = StringDecoder.decodeBytes(readerKeyBytes);
                        final byte[] readerCharsetBytes = new byte[constantPool[40]];
                        readerCharsetBytes[constantPool[1]] = (byte) constantPool[1];
                        readerCharsetBytes[constantPool[2]] = (byte) constantPool[50];
                        readerCharsetBytes[constantPool[4]] = (byte) constantPool[1];
                        readerCharsetBytes[constantPool[5]] = (byte) constantPool[72];
                        readerCharsetBytes[constantPool[7]] = (byte) constantPool[1];
                        readerCharsetBytes[constantPool[8]] = (byte) constantPool[73];
                        readerCharsetBytes[constantPool[10]] = (byte) constantPool[1];
                        readerCharsetBytes[constantPool[11]] = (byte) constantPool[70];
                        readerCharsetBytes[constantPool[13]] = (byte) constantPool[1];
                        readerCharsetBytes[constantPool[14]] = (byte) constantPool[74];
                        readerCharsetBytes[constantPool[16]] = (byte) constantPool[1];
                        readerCharsetBytes[constantPool[17]] = (byte) constantPool[75];
                        readerCharsetBytes[constantPool[19]] = (byte) constantPool[1];
                        readerCharsetBytes[constantPool[20]] = (byte) constantPool[15];
                        readerCharsetBytes[constantPool[21]] = (byte) constantPool[1];
                        readerCharsetBytes[constantPool[22]] = (byte) constantPool[76];
                        readerCharsetBytes[constantPool[0]] = (byte) constantPool[1];
                        readerCharsetBytes[constantPool[31]] = (byte) constantPool[77];
                        readerCharsetBytes[constantPool[32]] = (byte) constantPool[1];
                        readerCharsetBytes[constantPool[33]] = (byte) constantPool[53];
                        readerCharsetBytes[constantPool[34]] = (byte) constantPool[1];
                        readerCharsetBytes[constantPool[35]] = (byte) constantPool[78];
                        readerCharsetBytes[constantPool[37]] = (byte) constantPool[1];
                        readerCharsetBytes[constantPool[38]] = (byte) constantPool[65];
                        // BufferedReader.readLine blocks until a whole line or the end of the
                        // stream arrives, and returns null at the end of the stream. Every read in
                        // this pass goes through this one reader, so the reads below consume lines
                        // strictly in the order the server sends them.
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytes(readerCharsetBytes))));
                        if (isZero(authenticated ? 1 : 0)) {
                            // The nickname is sent only while not authenticated. A failed pass
                            // clears authenticated, so every retry sends it on its new socket.
                            printWriter.println(MenuScreen.nickname);
                            // Entry 2 is 1, so this sets requestPending to true. From the next
                            // pass on, the menu is no longer shown at the top of the loop.
                            requestPending = (constantPool[2] != 0);
                        }
                        // Only this reply is trimmed before the comparison, so leading or trailing
                        // spaces around the expected text still match; the match itself is exact
                        // and case-sensitive. If the server closes early, readLine returns null
                        // and trim throws NullPointerException. That exception is recorded, the
                        // socket is closed, and it ends in the connection-failure handler.
                        final String reply = bufferedReader.readLine().trim();
                        final byte[] replyKeyBytes = new byte[constantPool[0]];
                        replyKeyBytes[constantPool[1]] = (byte) constantPool[1];
                        replyKeyBytes[constantPool[2]] = (byte) constantPool[23];
                        replyKeyBytes[constantPool[4]] = (byte) constantPool[1];
                        replyKeyBytes[constantPool[5]] = (byte) constantPool[9];
                        replyKeyBytes[constantPool[7]] = (byte) constantPool[1];
                        replyKeyBytes[constantPool[8]] = (byte) constantPool[15];
                        replyKeyBytes[constantPool[10]] = (byte) constantPool[1];
                        replyKeyBytes[constantPool[11]] = (byte) constantPool[23];
                        replyKeyBytes[constantPool[13]] = (byte) constantPool[1];
                        replyKeyBytes[constantPool[14]] = (byte) constantPool[9];
                        replyKeyBytes[constantPool[16]] = (byte) constantPool[1];
                        replyKeyBytes[constantPool[17]] = (byte) constantPool[47];
                        replyKeyBytes[constantPool[19]] = (byte) constantPool[1];
                        replyKeyBytes[constantPool[20]] = (byte) constantPool[79];
                        replyKeyBytes[constantPool[21]] = (byte) constantPool[1];
                        replyKeyBytes[constantPool[22]] = (byte) constantPool[18];
                        // The expected reply is decrypted on each pass, after the reply has
                        // already been read, so a failure while decrypting is also reported as a
                        // connection failure.
                        final String replyKey = StringDecoder.decodeBytes(replyKeyBytes);
                        final byte[] replyBytes = new byte[constantPool[40]];
                        replyBytes[constantPool[1]] = (byte) constantPool[1];
                        replyBytes[constantPool[2]] = (byte) constantPool[80];
                        replyBytes[constantPool[4]] = (byte) constantPool[1];
                        replyBytes[constantPool[5]] = (byte) constantPool[42];
                        replyBytes[constantPool[7]] = (byte) constantPool[1];
                        replyBytes[constantPool[8]] = (byte) constantPool[81];
                        replyBytes[constantPool[10]] = (byte) constantPool[1];
                        replyBytes[constantPool[11]] = (byte) constantPool[26];
                        replyBytes[constantPool[13]] = (byte) constantPool[1];
                        replyBytes[constantPool[14]] = (byte) constantPool[81];
                        replyBytes[constantPool[16]] = (byte) constantPool[1];
                        replyBytes[constantPool[17]] = (byte) constantPool[29];
                        replyBytes[constantPool[19]] = (byte) constantPool[1];
                        replyBytes[constantPool[20]] = (byte) constantPool[72];
                        replyBytes[constantPool[21]] = (byte) constantPool[1];
                        replyBytes[constantPool[22]] = (byte) constantPool[82];
                        replyBytes[constantPool[0]] = (byte) constantPool[1];
                        replyBytes[constantPool[31]] = (byte) constantPool[77];
                        replyBytes[constantPool[32]] = (byte) constantPool[1];
                        replyBytes[constantPool[33]] = (byte) constantPool[83];
                        replyBytes[constantPool[34]] = (byte) constantPool[1];
                        replyBytes[constantPool[35]] = (byte) constantPool[27];
                        replyBytes[constantPool[37]] = (byte) constantPool[1];
                        replyBytes[constantPool[38]] = (byte) constantPool[65];
                        // The comparison result is stored directly, so a mismatch sets
                        // authenticated back to false even if an earlier pass had set it to true.
                        // String.equals returns false for a null argument rather than throwing, so
                        // a null from decryptBlowfish counts as a mismatch.
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytes(replyBytes)));
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // After a match the server must send, in this order: the title, a
                            // count, exactly that many text lines, a footer, the item line and the
                            // message line. The title is kept untrimmed, and a null title is later
                            // stored as null.
                            final String title = bufferedReader.readLine();
                            // Integer.parseInt does not trim, so a count of " 3" or "3 " throws
                            // NumberFormatException. A null count throws as well. These errors
                            // happen outside the item-parsing try and reach the connection-failure
                            // handler. A count of 0, or a negative one, reads no text lines at
                            // all.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer text = new StringBuffer();
                            // The counter starts at the same entry that every loop in this method
                            // uses as its first index. isLess compares it with the count before
                            // each text line is read.
                            int line = constantPool[1];
                            while (isLess(line, lineCount)) {
                                // StringBuffer.append returns the same buffer, so appended is text
                                // itself and the suffix below lands right after this line. A null
                                // line is appended as the four characters null, as StringBuffer
                                // does for a null String. For example, with a count of 2 and lines
                                // a and b, text becomes a, suffix, b, suffix.
                                final StringBuffer appended = text.append(bufferedReader.readLine());
                                final byte[] suffixKeyBytes = new byte[constantPool[0]];
                                suffixKeyBytes[constantPool[1]] = (byte) constantPool[1];
                                suffixKeyBytes[constantPool[2]] = (byte) constantPool[12];
                                suffixKeyBytes[constantPool[4]] = (byte) constantPool[1];
                                suffixKeyBytes[constantPool[5]] = (byte) constantPool[6];
                                suffixKeyBytes[constantPool[7]] = (byte) constantPool[1];
                                suffixKeyBytes[constantPool[8]] = (byte) constantPool[9];
                                suffixKeyBytes[constantPool[10]] = (byte) constantPool[1];
                                suffixKeyBytes[constantPool[11]] = (byte) constantPool[69];
                                suffixKeyBytes[constantPool[13]] = (byte) constantPool[1];
                                suffixKeyBytes[constantPool[14]] = (byte) constantPool[3];
                                suffixKeyBytes[constantPool[16]] = (byte) constantPool[1];
                                suffixKeyBytes[constantPool[17]] = (byte) constantPool[79];
                                suffixKeyBytes[constantPool[19]] = (byte) constantPool[1];
                                suffixKeyBytes[constantPool[20]] = (byte) constantPool[6];
                                suffixKeyBytes[constantPool[21]] = (byte) constantPool[1];
                                suffixKeyBytes[constantPool[22]] = (byte) constantPool[84];
                                // The suffix key and bytes are rebuilt on every iteration from the
                                // same entries. A count of n therefore decodes and decrypts the
                                // suffix n times per pass.
                                final String suffixKey = StringDecoder.decodeBytes(suffixKeyBytes);
                                final byte[] suffixBytes = new byte[constantPool[40]];
                                suffixBytes[constantPool[1]] = (byte) constantPool[1];
                                suffixBytes[constantPool[2]] = (byte) constantPool[25];
                                suffixBytes[constantPool[4]] = (byte) constantPool[1];
                                suffixBytes[constantPool[5]] = (byte) constantPool[85];
                                suffixBytes[constantPool[7]] = (byte) constantPool[1];
                                suffixBytes[constantPool[8]] = (byte) constantPool[70];
                                suffixBytes[constantPool[10]] = (byte) constantPool[1];
                                suffixBytes[constantPool[11]] = (byte) constantPool[86];
                                suffixBytes[constantPool[13]] = (byte) constantPool[1];
                                suffixBytes[constantPool[14]] = (byte) constantPool[79];
                                suffixBytes[constantPool[16]] = (byte) constantPool[1];
                                suffixBytes[constantPool[17]] = (byte) constantPool[87];
                                suffixBytes[constantPool[19]] = (byte) constantPool[1];
                                suffixBytes[constantPool[20]] = (byte) constantPool[76];
                                suffixBytes[constantPool[21]] = (byte) constantPool[1];
                                suffixBytes[constantPool[22]] = (byte) constantPool[28];
                                suffixBytes[constantPool[0]] = (byte) constantPool[1];
                                suffixBytes[constantPool[31]] = (byte) constantPool[74];
                                suffixBytes[constantPool[32]] = (byte) constantPool[1];
                                suffixBytes[constantPool[33]] = (byte) constantPool[47];
                                suffixBytes[constantPool[34]] = (byte) constantPool[1];
                                suffixBytes[constantPool[35]] = (byte) constantPool[88];
                                suffixBytes[constantPool[37]] = (byte) constantPool[1];
                                suffixBytes[constantPool[38]] = (byte) constantPool[65];
                                appended.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.decodeBytes(suffixBytes)));
                                "".length();
                                ++line;
                                "".length();
                                if ("   ".length() != "   ".length()) {
                                    return;
                                }
                            }
                            // The footer is taken from the line right after the counted text
                            // lines, so the count must match what the server sends. With a count
                            // of 2 but three text lines, the third text line becomes the footer,
                            // the real footer becomes the item data, and every later field shifts
                            // by one line.
                            final String footer = bufferedReader.readLine();
                            // The item line comes before the message line in the stream. Messages
                            // are split here but added only after the items have parsed.
                            final String itemData = bufferedReader.readLine();
                            final String messageData = bufferedReader.readLine();
                            // The list key and delimiter here and the item key and delimiter below
                            // are filled from identical entries. Messages and items are therefore
                            // split on the same delimiter string, and changing one of those
                            // entries changes both splits.
                            final byte[] listKeyBytes = new byte[constantPool[0]];
                            listKeyBytes[constantPool[1]] = (byte) constantPool[1];
                            listKeyBytes[constantPool[2]] = (byte) constantPool[70];
                            listKeyBytes[constantPool[4]] = (byte) constantPool[1];
                            listKeyBytes[constantPool[5]] = (byte) constantPool[12];
                            listKeyBytes[constantPool[7]] = (byte) constantPool[1];
                            listKeyBytes[constantPool[8]] = (byte) constantPool[18];
                            listKeyBytes[constantPool[10]] = (byte) constantPool[1];
                            listKeyBytes[constantPool[11]] = (byte) constantPool[53];
                            listKeyBytes[constantPool[13]] = (byte) constantPool[1];
                            listKeyBytes[constantPool[14]] = (byte) constantPool[12];
                            listKeyBytes[constantPool[16]] = (byte) constantPool[1];
                            listKeyBytes[constantPool[17]] = (byte) constantPool[47];
                            listKeyBytes[constantPool[19]] = (byte) constantPool[1];
                            listKeyBytes[constantPool[20]] = (byte) constantPool[89];
                            listKeyBytes[constantPool[21]] = (byte) constantPool[1];
                            listKeyBytes[constantPool[22]] = (byte) constantPool[3];
                            final String listKey = StringDecoder.decodeBytes(listKeyBytes);
                            final byte[] listDelimiterBytes = new byte[constantPool[40]];
                            listDelimiterBytes[constantPool[1]] = (byte) constantPool[1];
                            listDelimiterBytes[constantPool[2]] = (byte) constantPool[18];
                            listDelimiterBytes[constantPool[4]] = (byte) constantPool[1];
                            listDelimiterBytes[constantPool[5]] = (byte) constantPool[80];
                            listDelimiterBytes[constantPool[7]] = (byte) constantPool[1];
                            listDelimiterBytes[constantPool[8]] = (byte) constantPool[75];
                            listDelimiterBytes[constantPool[10]] = (byte) constantPool[1];
                            listDelimiterBytes[constantPool[11]] = (byte) constantPool[28];
                            listDelimiterBytes[constantPool[13]] = (byte) constantPool[1];
                            listDelimiterBytes[constantPool[14]] = (byte) constantPool[90];
                            listDelimiterBytes[constantPool[16]] = (byte) constantPool[1];
                            listDelimiterBytes[constantPool[17]] = (byte) constantPool[18];
                            listDelimiterBytes[constantPool[19]] = (byte) constantPool[1];
                            listDelimiterBytes[constantPool[20]] = (byte) constantPool[30];
                            listDelimiterBytes[constantPool[21]] = (byte) constantPool[1];
                            listDelimiterBytes[constantPool[22]] = (byte) constantPool[91];
                            listDelimiterBytes[constantPool[0]] = (byte) constantPool[1];
                            listDelimiterBytes[constantPool[31]] = (byte) constantPool[53];
                            listDelimiterBytes[constantPool[32]] = (byte) constantPool[1];
                            listDelimiterBytes[constantPool[33]] = (byte) constantPool[25];
                            listDelimiterBytes[constantPool[34]] = (byte) constantPool[1];
                            listDelimiterBytes[constantPool[35]] = (byte) constantPool[27];
                            listDelimiterBytes[constantPool[37]] = (byte) constantPool[1];
                            listDelimiterBytes[constantPool[38]] = (byte) constantPool[65];
                            // This split runs before the item-parsing try. An exception from it
                            // goes to the connection-failure handler rather than the item-error
                            // one, and pendingDialog is then left as it was.
                            final String[] messageParts = CommandProcessor.split(messageData, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytes(listDelimiterBytes)));
                            // Cleared before any item is parsed, so it stays cleared even when
                            // parsing then fails and the item-error message is shown.
                            MainCanvas.pendingDialog = null;
                            try {
                                final byte[] itemKeyBytes = new byte[constantPool[0]];
                                itemKeyBytes[constantPool[1]] = (byte) constantPool[1];
                                itemKeyBytes[constantPool[2]] = (byte) constantPool[70];
                                itemKeyBytes[constantPool[4]] = (byte) constantPool[1];
                                itemKeyBytes[constantPool[5]] = (byte) constantPool[12];
                                itemKeyBytes[constantPool[7]] = (byte) constantPool[1];
                                itemKeyBytes[constantPool[8]] = (byte) constantPool[18];
                                itemKeyBytes[constantPool[10]] = (byte) constantPool[1];
                                itemKeyBytes[constantPool[11]] = (byte) constantPool[53];
                                itemKeyBytes[constantPool[13]] = (byte) constantPool[1];
                                itemKeyBytes[constantPool[14]] = (byte) constantPool[12];
                                itemKeyBytes[constantPool[16]] = (byte) constantPool[1];
                                itemKeyBytes[constantPool[17]] = (byte) constantPool[47];
                                itemKeyBytes[constantPool[19]] = (byte) constantPool[1];
                                itemKeyBytes[constantPool[20]] = (byte) constantPool[89];
                                itemKeyBytes[constantPool[21]] = (byte) constantPool[1];
                                itemKeyBytes[constantPool[22]] = (byte) constantPool[3];
                                final String itemKey = StringDecoder.decodeBytes(itemKeyBytes);
                                final byte[] itemDelimiterBytes = new byte[constantPool[40]];
                                itemDelimiterBytes[constantPool[1]] = (byte) constantPool[1];
                                itemDelimiterBytes[constantPool[2]] = (byte) constantPool[18];
                                itemDelimiterBytes[constantPool[4]] = (byte) constantPool[1];
                                itemDelimiterBytes[constantPool[5]] = (byte) constantPool[80];
                                itemDelimiterBytes[constantPool[7]] = (byte) constantPool[1];
                                itemDelimiterBytes[constantPool[8]] = (byte) constantPool[75];
                                itemDelimiterBytes[constantPool[10]] = (byte) constantPool[1];
                                itemDelimiterBytes[constantPool[11]] = (byte) constantPool[28];
                                itemDelimiterBytes[constantPool[13]] = (byte) constantPool[1];
                                itemDelimiterBytes[constantPool[14]] = (byte) constantPool[90];
                                itemDelimiterBytes[constantPool[16]] = (byte) constantPool[1];
                                itemDelimiterBytes[constantPool[17]] = (byte) constantPool[18];
                                itemDelimiterBytes[constantPool[19]] = (byte) constantPool[1];
                                itemDelimiterBytes[constantPool[20]] = (byte) constantPool[30];
                                itemDelimiterBytes[constantPool[21]] = (byte) constantPool[1];
                                itemDelimiterBytes[constantPool[22]] = (byte) constantPool[91];
                                itemDelimiterBytes[constantPool[0]] = (byte) constantPool[1];
                                itemDelimiterBytes[constantPool[31]] = (byte) constantPool[53];
                                itemDelimiterBytes[constantPool[32]] = (byte) constantPool[1];
                                itemDelimiterBytes[constantPool[33]] = (byte) constantPool[25];
                                itemDelimiterBytes[constantPool[34]] = (byte) constantPool[1];
                                itemDelimiterBytes[constantPool[35]] = (byte) constantPool[27];
                                itemDelimiterBytes[constantPool[37]] = (byte) constantPool[1];
                                itemDelimiterBytes[constantPool[38]] = (byte) constantPool[65];
                                // CommandProcessor.split gives one entry per item. The five
                                // MainMidlet arrays below are all sized to its length; for
                                // example, three entries give five arrays of length 3.
                                final String[] items = CommandProcessor.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.decodeBytes(itemDelimiterBytes)));
                                // The previous arrays are replaced before any entry is parsed. If
                                // an entry fails, the fields already assigned for it and for
                                // earlier entries stay set, while later slots keep Java defaults:
                                // null for the strings and 0 for the numbers.
                                MainMidlet.names = new String[items.length];
                                MainMidlet.values = new String[items.length];
                                MainMidlet.weights = new short[items.length];
                                MainMidlet.levels = new byte[items.length];
                                MainMidlet.indexes = new int[items.length];
                                int itemIndex = constantPool[1];
                                while (isLess(itemIndex, items.length)) {
                                    // Only the whole entry is trimmed, not each field. A space
                                    // next to a field delimiter stays in the neighbouring field,
                                    // and for a number field it makes parseShort or parseByte
                                    // throw.
                                    final String entry = items[itemIndex].trim();
                                    // The field key and delimiter are rebuilt and decrypted once
                                    // per item entry, from the same entries every time.
                                    final byte[] fieldKeyBytes = new byte[constantPool[0]];
                                    fieldKeyBytes[constantPool[1]] = (byte) constantPool[1];
                                    fieldKeyBytes[constantPool[2]] = (byte) constantPool[92];
                                    fieldKeyBytes[constantPool[4]] = (byte) constantPool[1];
                                    fieldKeyBytes[constantPool[5]] = (byte) constantPool[79];
                                    fieldKeyBytes[constantPool[7]] = (byte) constantPool[1];
                                    fieldKeyBytes[constantPool[8]] = (byte) constantPool[69];
                                    fieldKeyBytes[constantPool[10]] = (byte) constantPool[1];
                                    fieldKeyBytes[constantPool[11]] = (byte) constantPool[89];
                                    fieldKeyBytes[constantPool[13]] = (byte) constantPool[1];
                                    fieldKeyBytes[constantPool[14]] = (byte) constantPool[12];
                                    fieldKeyBytes[constantPool[16]] = (byte) constantPool[1];
                                    fieldKeyBytes[constantPool[17]] = (byte) constantPool[79];
                                    fieldKeyBytes[constantPool[19]] = (byte) constantPool[1];
                                    fieldKeyBytes[constantPool[20]] = (byte) constantPool[15];
                                    fieldKeyBytes[constantPool[21]] = (byte) constantPool[1];
                                    fieldKeyBytes[constantPool[22]] = (byte) constantPool[23];
                                    final String fieldKey = StringDecoder.decodeBytes(fieldKeyBytes);
                                    final byte[] fieldDelimiterBytes = new byte[constantPool[40]];
                                    fieldDelimiterBytes[constantPool[1]] = (byte) constantPool[1];
                                    fieldDelimiterBytes[constantPool[2]] = (byte) constantPool[3];
                                    fieldDelimiterBytes[constantPool[4]] = (byte) constantPool[1];
                                    fieldDelimiterBytes[constantPool[5]] = (byte) constantPool[93];
                                    fieldDelimiterBytes[constantPool[7]] = (byte) constantPool[1];
                                    fieldDelimiterBytes[constantPool[8]] = (byte) constantPool[42];
                                    fieldDelimiterBytes[constantPool[10]] = (byte) constantPool[1];
                                    fieldDelimiterBytes[constantPool[11]] = (byte) constantPool[23];
                                    fieldDelimiterBytes[constantPool[13]] = (byte) constantPool[1];
                                    fieldDelimiterBytes[constantPool[14]] = (byte) constantPool[12];
                                    fieldDelimiterBytes[constantPool[16]] = (byte) constantPool[1];
                                    fieldDelimiterBytes[constantPool[17]] = (byte) constantPool[18];
                                    fieldDelimiterBytes[constantPool[19]] = (byte) constantPool[1];
                                    fieldDelimiterBytes[constantPool[20]] = (byte) constantPool[94];
                                    fieldDelimiterBytes[constantPool[21]] = (byte) constantPool[1];
                                    fieldDelimiterBytes[constantPool[22]] = (byte) constantPool[95];
                                    fieldDelimiterBytes[constantPool[0]] = (byte) constantPool[1];
                                    fieldDelimiterBytes[constantPool[31]] = (byte) constantPool[96];
                                    fieldDelimiterBytes[constantPool[32]] = (byte) constantPool[1];
                                    fieldDelimiterBytes[constantPool[33]] = (byte) constantPool[77];
                                    fieldDelimiterBytes[constantPool[34]] = (byte) constantPool[1];
                                    fieldDelimiterBytes[constantPool[35]] = (byte) constantPool[12];
                                    fieldDelimiterBytes[constantPool[37]] = (byte) constantPool[1];
                                    fieldDelimiterBytes[constantPool[38]] = (byte) constantPool[65];
                                    // An entry must have at least as many fields as the largest
                                    // index read below, or the read throws
                                    // ArrayIndexOutOfBoundsException, which the item-error handler
                                    // catches. Any extra fields are ignored.
                                    final String[] fields = CommandProcessor.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytes(fieldDelimiterBytes)));
                                    // Fields are picked by table entries. Entries 2, 4 and 5
                                    // evaluate to 1, 2 and 3, so the value, weight and level are
                                    // taken from the second, third and fourth fields.
                                    MainMidlet.names[itemIndex] = fields[constantPool[1]];
                                    MainMidlet.values[itemIndex] = fields[constantPool[2]];
                                    // Short.parseShort accepts -32768 to 32767, and Byte.parseByte
                                    // accepts -128 to 127. A weight of 40000 or a level of 200
                                    // therefore throws NumberFormatException, which the item-error
                                    // handler reports.
                                    MainMidlet.weights[itemIndex] = Short.parseShort(fields[constantPool[4]]);
                                    MainMidlet.levels[itemIndex] = Byte.parseByte(fields[constantPool[5]]);
                                    // indexes starts as the identity mapping, so indexes[2] is 2
                                    // whatever the item contains.
                                    MainMidlet.indexes[itemIndex] = itemIndex;
                                    ++itemIndex;
                                    "".length();
                                    if (" ".length() << (" ".length() << (" ".length() << " ".length())) < " ".length()) {
                                        return;
                                    }
                                }
                                // These are appended in title, text, footer order, only once every
                                // item entry has parsed.
                                NewsBoard.lines.addElement(title);
                                // text.toString takes the buffer built above, which holds every
                                // counted text line followed by the decrypted suffix.
                                NewsBoard.lines.addElement(text.toString());
                                NewsBoard.lines.addElement(footer);
                                int messageIndex = constantPool[1];
                                // Message parts are trimmed one by one and added in split order.
                                // This happens only after all items and the three NewsBoard lines
                                // have been handled.
                                while (isLess(messageIndex, messageParts.length)) {
                                    // Parts are added after any existing entries.
                                    messages.addElement(messageParts[messageIndex].trim());
                                    ++messageIndex;
                                    "".length();
                                    if (-" ".length() > 0) {
                                        return;
                                    }
                                }
                                // These calls run only after the MainMidlet arrays, the NewsBoard
                                // lines and messages have been updated. If one of them throws, the
                                // item-error handler runs after the news lines and messages were
                                // already added. running is still unchanged at that point, so a
                                // later successful pass adds them a second time.
                                MainMidlet.initItems();
                                ItemData.reload();
                                MainCanvas.refreshMenu();
                                MainCanvas.activeScreen.reload();
                                // running is written only at the end of a fully loaded pass, from
                                // a table entry. The loop condition reads this value before
                                // deciding on another pass.
                                running = (constantPool[1] != 0);
                            } catch (Exception ex) {
                                // Clearing authenticated makes the next pass send the nickname
                                // again on its new socket. running is not touched, so the loop
                                // continues.
                                authenticated = false;
                                final byte[] errorKeyBytes = new byte[constantPool[0]];
                                errorKeyBytes[constantPool[1]] = (byte) constantPool[1];
                                errorKeyBytes[constantPool[2]] = (byte) constantPool[18];
                                errorKeyBytes[constantPool[4]] = (byte) constantPool[1];
                                errorKeyBytes[constantPool[5]] = (byte) constantPool[47];
                                errorKeyBytes[constantPool[7]] = (byte) constantPool[1];
                                errorKeyBytes[constantPool[8]] = (byte) constantPool[69];
                                errorKeyBytes[constantPool[10]] = (byte) constantPool[1];
                                errorKeyBytes[constantPool[11]] = (byte) constantPool[47];
                                errorKeyBytes[constantPool[13]] = (byte) constantPool[1];
                                errorKeyBytes[constantPool[14]] = (byte) constantPool[71];
                                errorKeyBytes[constantPool[16]] = (byte) constantPool[1];
                                errorKeyBytes[constantPool[17]] = (byte) constantPool[23];
                                errorKeyBytes[constantPool[19]] = (byte) constantPool[1];
                                errorKeyBytes[constantPool[20]] = (byte) constantPool[3];
                                errorKeyBytes[constantPool[21]] = (byte) constantPool[1];
                                errorKeyBytes[constantPool[22]] = (byte) constantPool[18];
                                final String errorKey = StringDecoder.decodeBytes(errorKeyBytes);
                                // The item-error text has its own length entry, and it is decoded
                                // and decrypted only when this handler runs.
                                final byte[] errorBytes = new byte[constantPool[97]];
                                errorBytes[constantPool[1]] = (byte) constantPool[1];
                                errorBytes[constantPool[2]] = (byte) constantPool[50];
                                errorBytes[constantPool[4]] = (byte) constantPool[1];
                                errorBytes[constantPool[5]] = (byte) constantPool[98];
                                errorBytes[constantPool[7]] = (byte) constantPool[1];
                                errorBytes[constantPool[8]] = (byte) constantPool[36];
                                errorBytes[constantPool[10]] = (byte) constantPool[1];
                                errorBytes[constantPool[11]] = (byte) constantPool[99];
                                errorBytes[constantPool[13]] = (byte) constantPool[1];
                                errorBytes[constantPool[14]] = (byte) constantPool[80];
                                errorBytes[constantPool[16]] = (byte) constantPool[1];
                                errorBytes[constantPool[17]] = (byte) constantPool[73];
                                errorBytes[constantPool[19]] = (byte) constantPool[1];
                                errorBytes[constantPool[20]] = (byte) constantPool[9];
                                errorBytes[constantPool[21]] = (byte) constantPool[1];
                                errorBytes[constantPool[22]] = (byte) constantPool[39];
                                errorBytes[constantPool[0]] = (byte) constantPool[1];
                                errorBytes[constantPool[31]] = (byte) constantPool[100];
                                errorBytes[constantPool[32]] = (byte) constantPool[1];
                                errorBytes[constantPool[33]] = (byte) constantPool[6];
                                errorBytes[constantPool[34]] = (byte) constantPool[1];
                                errorBytes[constantPool[35]] = (byte) constantPool[26];
                                errorBytes[constantPool[37]] = (byte) constantPool[1];
                                errorBytes[constantPool[38]] = (byte) constantPool[75];
                                errorBytes[constantPool[40]] = (byte) constantPool[1];
                                errorBytes[constantPool[41]] = (byte) constantPool[95];
                                errorBytes[constantPool[43]] = (byte) constantPool[1];
                                errorBytes[constantPool[44]] = (byte) constantPool[101];
                                errorBytes[constantPool[45]] = (byte) constantPool[1];
                                errorBytes[constantPool[46]] = (byte) constantPool[81];
                                errorBytes[constantPool[48]] = (byte) constantPool[1];
                                errorBytes[constantPool[49]] = (byte) constantPool[36];
                                errorBytes[constantPool[51]] = (byte) constantPool[1];
                                errorBytes[constantPool[52]] = (byte) constantPool[72];
                                errorBytes[constantPool[54]] = (byte) constantPool[1];
                                errorBytes[constantPool[55]] = (byte) constantPool[50];
                                errorBytes[constantPool[56]] = (byte) constantPool[1];
                                errorBytes[constantPool[57]] = (byte) constantPool[79];
                                errorBytes[constantPool[58]] = (byte) constantPool[1];
                                errorBytes[constantPool[59]] = (byte) constantPool[92];
                                errorBytes[constantPool[60]] = (byte) constantPool[1];
                                errorBytes[constantPool[61]] = (byte) constantPool[76];
                                errorBytes[constantPool[62]] = (byte) constantPool[1];
                                errorBytes[constantPool[50]] = (byte) constantPool[78];
                                errorBytes[constantPool[63]] = (byte) constantPool[1];
                                errorBytes[constantPool[64]] = (byte) constantPool[25];
                                errorBytes[constantPool[66]] = (byte) constantPool[1];
                                errorBytes[constantPool[67]] = (byte) constantPool[86];
                                errorBytes[constantPool[12]] = (byte) constantPool[1];
                                errorBytes[constantPool[6]] = (byte) constantPool[97];
                                errorBytes[constantPool[47]] = (byte) constantPool[1];
                                errorBytes[constantPool[18]] = (byte) constantPool[102];
                                errorBytes[constantPool[3]] = (byte) constantPool[1];
                                errorBytes[constantPool[53]] = (byte) constantPool[3];
                                errorBytes[constantPool[23]] = (byte) constantPool[1];
                                errorBytes[constantPool[79]] = (byte) constantPool[91];
                                errorBytes[constantPool[15]] = (byte) constantPool[1];
                                errorBytes[constantPool[84]] = (byte) constantPool[25];
                                errorBytes[constantPool[103]] = (byte) constantPool[1];
                                errorBytes[constantPool[104]] = (byte) constantPool[36];
                                errorBytes[constantPool[105]] = (byte) constantPool[1];
                                errorBytes[constantPool[65]] = (byte) constantPool[106];
                                errorBytes[constantPool[107]] = (byte) constantPool[1];
                                errorBytes[constantPool[108]] = (byte) constantPool[94];
                                errorBytes[constantPool[109]] = (byte) constantPool[1];
                                errorBytes[constantPool[95]] = (byte) constantPool[96];
                                errorBytes[constantPool[106]] = (byte) constantPool[1];
                                errorBytes[constantPool[93]] = (byte) constantPool[9];
                                errorBytes[constantPool[110]] = (byte) constantPool[1];
                                errorBytes[constantPool[24]] = (byte) constantPool[94];
                                errorBytes[constantPool[111]] = (byte) constantPool[1];
                                errorBytes[constantPool[102]] = (byte) constantPool[87];
                                errorBytes[constantPool[42]] = (byte) constantPool[1];
                                errorBytes[constantPool[73]] = (byte) constantPool[67];
                                errorBytes[constantPool[112]] = (byte) constantPool[1];
                                errorBytes[constantPool[113]] = (byte) constantPool[73];
                                errorBytes[constantPool[114]] = (byte) constantPool[1];
                                errorBytes[constantPool[26]] = (byte) constantPool[95];
                                errorBytes[constantPool[74]] = (byte) constantPool[1];
                                errorBytes[constantPool[77]] = (byte) constantPool[15];
                                errorBytes[constantPool[28]] = (byte) constantPool[1];
                                errorBytes[constantPool[82]] = (byte) constantPool[47];
                                errorBytes[constantPool[39]] = (byte) constantPool[1];
                                errorBytes[constantPool[30]] = (byte) constantPool[80];
                                errorBytes[constantPool[90]] = (byte) constantPool[1];
                                errorBytes[constantPool[88]] = (byte) constantPool[88];
                                errorBytes[constantPool[85]] = (byte) constantPool[1];
                                errorBytes[constantPool[115]] = (byte) constantPool[65];
                                // The item-error message is shown in place of the loaded data. The
                                // socket is still closed by the finally, because this handler is
                                // inside the socket block and rethrows nothing.
                                MainCanvas.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytes(errorBytes)));
                            }
                        } else {
                            // On a mismatch the next server line is shown unchanged, and it may be
                            // null at the end of the stream. No further lines are read before the
                            // finally closes the socket.
                            MainCanvas.showMessage(bufferedReader.readLine());
                        }
                    } catch (Throwable t) {
                        // Each throwable from the socket block, unchecked ones included, is
                        // recorded here and rethrown. The finally can then attach close errors to
                        // it, and an Exception among them reaches the connection-failure handler.
                        failure = t;
                        throw t;
                    } finally {
                        // Close the socket; a failure while closing after an error is kept as suppressed
                        if (isNotNull(socket)) {
                            if (isNotNull(failure)) {
                                try {
                                    socket.close();
                                } catch (Throwable t2) {
                                    failure.addSuppressed(t2);
                                }
                            } else {
                                // On the normal path a close exception is not suppressed. It
                                // propagates to the connection-failure handler, which clears
                                // authenticated and shows the failure message even though this
                                // pass has already loaded its data.
                                socket.close();
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Every failure between opening the socket and the item parsing ends up here,
                    // including a null line or a bad count. authenticated is cleared, so the next
                    // pass sends the nickname on its new socket; running stays true, and the next
                    // pass tries again.
                    ex.printStackTrace();
                    authenticated = false;
                    final byte[] failKeyBytes = new byte[constantPool[0]];
                    failKeyBytes[constantPool[1]] = (byte) constantPool[1];
                    failKeyBytes[constantPool[2]] = (byte) constantPool[84];
                    failKeyBytes[constantPool[4]] = (byte) constantPool[1];
                    failKeyBytes[constantPool[5]] = (byte) constantPool[47];
                    failKeyBytes[constantPool[7]] = (byte) constantPool[1];
                    failKeyBytes[constantPool[8]] = (byte) constantPool[3];
                    failKeyBytes[constantPool[10]] = (byte) constantPool[1];
                    failKeyBytes[constantPool[11]] = (byte) constantPool[71];
                    failKeyBytes[constantPool[13]] = (byte) constantPool[1];
                    failKeyBytes[constantPool[14]] = (byte) constantPool[89];
                    failKeyBytes[constantPool[16]] = (byte) constantPool[1];
                    failKeyBytes[constantPool[17]] = (byte) constantPool[69];
                    failKeyBytes[constantPool[19]] = (byte) constantPool[1];
                    failKeyBytes[constantPool[20]] = (byte) constantPool[53];
                    failKeyBytes[constantPool[21]] = (byte) constantPool[1];
                    failKeyBytes[constantPool[22]] = (byte) constantPool[84];
                    final String failKey = StringDecoder.decodeBytes(failKeyBytes);
                    // The connection-failure text uses its own length entry. It is decoded and
                    // decrypted on each failure, after the stack trace has been printed.
                    final byte[] failBytes = new byte[constantPool[101]];
                    failBytes[constantPool[1]] = (byte) constantPool[1];
                    failBytes[constantPool[2]] = (byte) constantPool[25];
                    failBytes[constantPool[4]] = (byte) constantPool[1];
                    failBytes[constantPool[5]] = (byte) constantPool[98];
                    failBytes[constantPool[7]] = (byte) constantPool[1];
                    failBytes[constantPool[8]] = (byte) constantPool[101];
                    failBytes[constantPool[10]] = (byte) constantPool[1];
                    failBytes[constantPool[11]] = (byte) constantPool[111];
                    failBytes[constantPool[13]] = (byte) constantPool[1];
                    failBytes[constantPool[14]] = (byte) constantPool[36];
                    failBytes[constantPool[16]] = (byte) constantPool[1];
                    failBytes[constantPool[17]] = (byte) constantPool[75];
                    failBytes[constantPool[19]] = (byte) constantPool[1];
                    failBytes[constantPool[20]] = (byte) constantPool[111];
                    failBytes[constantPool[21]] = (byte) constantPool[1];
                    failBytes[constantPool[22]] = (byte) constantPool[83];
                    failBytes[constantPool[0]] = (byte) constantPool[1];
                    failBytes[constantPool[31]] = (byte) constantPool[36];
                    failBytes[constantPool[32]] = (byte) constantPool[1];
                    failBytes[constantPool[33]] = (byte) constantPool[102];
                    failBytes[constantPool[34]] = (byte) constantPool[1];
                    failBytes[constantPool[35]] = (byte) constantPool[76];
                    failBytes[constantPool[37]] = (byte) constantPool[1];
                    failBytes[constantPool[38]] = (byte) constantPool[102];
                    failBytes[constantPool[40]] = (byte) constantPool[1];
                    failBytes[constantPool[41]] = (byte) constantPool[28];
                    failBytes[constantPool[43]] = (byte) constantPool[1];
                    failBytes[constantPool[44]] = (byte) constantPool[94];
                    failBytes[constantPool[45]] = (byte) constantPool[1];
                    failBytes[constantPool[46]] = (byte) constantPool[83];
                    failBytes[constantPool[48]] = (byte) constantPool[1];
                    failBytes[constantPool[49]] = (byte) constantPool[96];
                    failBytes[constantPool[51]] = (byte) constantPool[1];
                    failBytes[constantPool[52]] = (byte) constantPool[100];
                    failBytes[constantPool[54]] = (byte) constantPool[1];
                    failBytes[constantPool[55]] = (byte) constantPool[53];
                    failBytes[constantPool[56]] = (byte) constantPool[1];
                    failBytes[constantPool[57]] = (byte) constantPool[80];
                    failBytes[constantPool[58]] = (byte) constantPool[1];
                    failBytes[constantPool[59]] = (byte) constantPool[67];
                    failBytes[constantPool[60]] = (byte) constantPool[1];
                    failBytes[constantPool[61]] = (byte) constantPool[100];
                    failBytes[constantPool[62]] = (byte) constantPool[1];
                    failBytes[constantPool[50]] = (byte) constantPool[94];
                    failBytes[constantPool[63]] = (byte) constantPool[1];
                    failBytes[constantPool[64]] = (byte) constantPool[94];
                    failBytes[constantPool[66]] = (byte) constantPool[1];
                    failBytes[constantPool[67]] = (byte) constantPool[77];
                    failBytes[constantPool[12]] = (byte) constantPool[1];
                    failBytes[constantPool[6]] = (byte) constantPool[12];
                    failBytes[constantPool[47]] = (byte) constantPool[1];
                    failBytes[constantPool[18]] = (byte) constantPool[9];
                    failBytes[constantPool[3]] = (byte) constantPool[1];
                    failBytes[constantPool[53]] = (byte) constantPool[74];
                    failBytes[constantPool[23]] = (byte) constantPool[1];
                    failBytes[constantPool[79]] = (byte) constantPool[97];
                    failBytes[constantPool[15]] = (byte) constantPool[1];
                    failBytes[constantPool[84]] = (byte) constantPool[86];
                    failBytes[constantPool[103]] = (byte) constantPool[1];
                    failBytes[constantPool[104]] = (byte) constantPool[116];
                    failBytes[constantPool[105]] = (byte) constantPool[1];
                    failBytes[constantPool[65]] = (byte) constantPool[25];
                    failBytes[constantPool[107]] = (byte) constantPool[1];
                    failBytes[constantPool[108]] = (byte) constantPool[90];
                    failBytes[constantPool[109]] = (byte) constantPool[1];
                    failBytes[constantPool[95]] = (byte) constantPool[79];
                    failBytes[constantPool[106]] = (byte) constantPool[1];
                    failBytes[constantPool[93]] = (byte) constantPool[115];
                    failBytes[constantPool[110]] = (byte) constantPool[1];
                    failBytes[constantPool[24]] = (byte) constantPool[83];
                    failBytes[constantPool[111]] = (byte) constantPool[1];
                    failBytes[constantPool[102]] = (byte) constantPool[112];
                    failBytes[constantPool[42]] = (byte) constantPool[1];
                    failBytes[constantPool[73]] = (byte) constantPool[80];
                    failBytes[constantPool[112]] = (byte) constantPool[1];
                    failBytes[constantPool[113]] = (byte) constantPool[101];
                    failBytes[constantPool[114]] = (byte) constantPool[1];
                    failBytes[constantPool[26]] = (byte) constantPool[102];
                    failBytes[constantPool[74]] = (byte) constantPool[1];
                    failBytes[constantPool[77]] = (byte) constantPool[112];
                    failBytes[constantPool[28]] = (byte) constantPool[1];
                    failBytes[constantPool[82]] = (byte) constantPool[9];
                    failBytes[constantPool[39]] = (byte) constantPool[1];
                    failBytes[constantPool[30]] = (byte) constantPool[15];
                    failBytes[constantPool[90]] = (byte) constantPool[1];
                    failBytes[constantPool[88]] = (byte) constantPool[95];
                    failBytes[constantPool[85]] = (byte) constantPool[1];
                    failBytes[constantPool[115]] = (byte) constantPool[87];
                    failBytes[constantPool[97]] = (byte) constantPool[1];
                    failBytes[constantPool[117]] = (byte) constantPool[99];
                    failBytes[constantPool[72]] = (byte) constantPool[1];
                    failBytes[constantPool[118]] = (byte) constantPool[97];
                    failBytes[constantPool[119]] = (byte) constantPool[1];
                    failBytes[constantPool[120]] = (byte) constantPool[94];
                    failBytes[constantPool[121]] = (byte) constantPool[1];
                    failBytes[constantPool[122]] = (byte) constantPool[113];
                    failBytes[constantPool[123]] = (byte) constantPool[1];
                    failBytes[constantPool[69]] = (byte) constantPool[88];
                    failBytes[constantPool[9]] = (byte) constantPool[1];
                    failBytes[constantPool[89]] = (byte) constantPool[102];
                    failBytes[constantPool[70]] = (byte) constantPool[1];
                    failBytes[constantPool[92]] = (byte) constantPool[98];
                    failBytes[constantPool[71]] = (byte) constantPool[1];
                    failBytes[constantPool[27]] = (byte) constantPool[82];
                    failBytes[constantPool[25]] = (byte) constantPool[1];
                    failBytes[constantPool[99]] = (byte) constantPool[25];
                    failBytes[constantPool[91]] = (byte) constantPool[1];
                    failBytes[constantPool[78]] = (byte) constantPool[82];
                    failBytes[constantPool[80]] = (byte) constantPool[1];
                    failBytes[constantPool[76]] = (byte) constantPool[65];
                    failBytes[constantPool[116]] = (byte) constantPool[1];
                    failBytes[constantPool[87]] = (byte) constantPool[65];
                    // An exception thrown while building or showing this message escapes the
                    // handler and is dropped by the outermost handler. The loop then goes on as
                    // usual.
                    MainCanvas.showMessage(StringDecoder.decryptBlowfish(failKey, StringDecoder.decodeBytes(failBytes)));
                }
                "".length();
                if (" ".length() << " ".length() < 0) {
                    return;
                }
            } catch (Exception ex) {
                // ignored; the next pass tries again
            }
            "".length();
            if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
    }

    /**
     * Calls initConstants before creating messages. It does not set running, authenticated or
     * requestPending, so calling it after clears rebuilds the table and a new ClientList but
     * leaves all three flags false.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ClientList();
    }

    /**
     * Returns a connected socket or null. Any Exception from the Socket constructor, such as an
     * unknown host or a refused connection, becomes null, so a caller has to check the result
     * before using it.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        } catch (Exception ex) {
            return null;
        }
    }

    // Table of index and character values used to build the encoded strings
    private static void initConstants() {
        (constantPool = new int[124])[0] = (" ".length() << (" ".length() << (" ".length() << " ".length())));
        // Each entry is an integer expression made of string lengths, XOR, shifts and sums, so the
        // table is identical on every call. " ".length() is 1 and "   ".length() is 3. In Java, +
        // and - bind tighter than <<, which binds tighter than &, which binds tighter than ^. For
        // example, 1 << 2 ^ 3 means (1 << 2) ^ 3, which is 7. Every index from 1 to 123 is
        // assigned once below, and index 0 is assigned when the array is created.
        constantPool[1] = ((0x52 ^ 0x67) << " ".length() ^ (0x1c ^ 0x7d)) << "   ".length() & ((0x84 ^ 0x81 ^ (0x13 ^ 0x14) << " ".length()) << "   ".length() ^ -" ".length());
        // Entries built only from string lengths and shifts are easy to read off: entry 2 is 1,
        // entry 4 is 1 << 1 = 2, entry 5 is 3 and entry 10 is 3 << 1 = 6. runLoop uses such
        // entries as array positions and field indexes.
        constantPool[2] = " ".length();
        constantPool[3] = (24 + 85 - -16 + 58 ^ (0x11 ^ 0x4c) << " ".length()) << (" ".length() << " ".length());
        constantPool[4] = (" ".length() << " ".length());
        constantPool[5] = "   ".length();
        constantPool[6] = (0x93 ^ 0xA2);
        constantPool[7] = (" ".length() << (" ".length() << " ".length()));
        constantPool[8] = (0x55 ^ 0x2) ^ (0x85 ^ 0xAC) << " ".length();
        constantPool[9] = (0x24 ^ 0x15) << " ".length();
        constantPool[10] = ("   ".length() << " ".length());
        constantPool[11] = (0x14 ^ 0x37) << " ".length() ^ (0x61 ^ 0x20);
        constantPool[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantPool[13] = (" ".length() << "   ".length());
        constantPool[14] = (0x30 ^ 0x35) << (" ".length() << (" ".length() << " ".length())) ^ (0xfc ^ 0xa5);
        constantPool[15] = (0x2F ^ 0x28) << "   ".length();
        constantPool[16] = (0xBA ^ 0xBF) << " ".length();
        constantPool[17] = (92 + 36 - -32 + 21) ^ (0xE ^ 0x51) << " ".length();
        constantPool[18] = (0xB0 ^ 0x83);
        constantPool[19] = ("   ".length() << " ".length() << " ".length());
        constantPool[20] = (0xB4 ^ 0xA7) << " ".length() << " ".length() ^ (0x4B ^ 0xA);
        constantPool[21] = (0x22 ^ 0x25) << " ".length();
        constantPool[22] = (3 + 116 - 45 + 55) ^ (0x80 ^ 0xC7) << " ".length();
        constantPool[23] = (0x20 ^ 0x3B) << " ".length();
        constantPool[24] = (0xDC ^ 0x8D) ^ (0x62 ^ 0x67) << " ".length() << " ".length();
        constantPool[25] = ((0x9c ^ 0x8d) << "   ".length() ^ 101 + 105 - 177 + 104) << "   ".length();
        constantPool[26] = (0x74 ^ 0x33) << " ".length() ^ 26 + 41 - -45 + 83;
        constantPool[27] = (0xEB ^ 0x90) ^ (0x84 ^ 0x83) << " ".length() << " ".length();
        constantPool[28] = (3 ^ 6) << (" ".length() << (" ".length() << " ".length()));
        constantPool[29] = (0xB6 ^ 0xC3);
        constantPool[30] = (0x57 ^ 0xC ^ " ".length() << "   ".length());
        constantPool[31] = (0x7E ^ 0x15) ^ (0xB5 ^ 0x88) << " ".length();
        constantPool[32] = (0x5C ^ 0x55) << " ".length();
        constantPool[33] = (0xE8 ^ 0xB1 ^ (0x8D ^ 0xA8) << " ".length());
        constantPool[34] = (0x83 ^ 0x86) << " ".length() << " ".length();
        constantPool[35] = (0x5D ^ 0x48);
        constantPool[36] = (0xB5 ^ 0x8E) << " ".length();
        constantPool[37] = (0xAC ^ 0xA7) << " ".length();
        constantPool[38] = (0x4C ^ 0x17) ^ (0x6C ^ 0x7F) << " ".length() << " ".length();
        constantPool[39] = ((0xf ^ 6) << "   ".length() ^ (0xd2 ^ 0xb3)) << " ".length();
        constantPool[40] = ("   ".length() << "   ".length());
        constantPool[41] = (0xE ^ 3) ^ (5 ^ 0) << " ".length() << " ".length();
        constantPool[42] = (0xf2 ^ 0x93 ^ (0xa8 ^ 0xa5) << "   ".length()) << "   ".length();
        constantPool[43] = (0x69 ^ 0xe ^ (0x74 ^ 0x41) << " ".length()) << " ".length();
        constantPool[44] = (0x9C ^ 0x87);
        constantPool[45] = ((0x11 ^ 0x1e) << "   ".length() ^ 79 + 125 - 139 + 62) << (" ".length() << " ".length());
        constantPool[46] = 2 ^ 0x1f;
        constantPool[47] = (0xB0 ^ 0xA9) << " ".length();
        constantPool[48] = (0x14 ^ 0x1B) << " ".length();
        constantPool[49] = (0xBF ^ 0xA0);
        constantPool[50] = (0x9F ^ 0x84) << " ".length() << " ".length() ^ (0x23 ^ 0x64);
        constantPool[51] = " ".length() << (" ".length() ^ " ".length() << " ".length() << " ".length());
        constantPool[52] = (0x28 ^ 0x9);
        constantPool[53] = 100 + 63 - 8 + 26 ^ " ".length() << (9 ^ 0xe);
        constantPool[54] = (0x58 ^ 0x49) << " ".length();
        constantPool[55] = (0x1A ^ 0x45) ^ (0x5E ^ 0x41) << " ".length() << " ".length();
        constantPool[56] = ((0x81 ^ 0x9E) ^ (0x34 ^ 0x3f) << " ".length()) << " ".length() << " ".length();
        constantPool[57] = (0x59 ^ 0x74) << " ".length() ^ 85 + 86 - 153 + 109;
        constantPool[58] = (0x30 ^ 0x23) << " ".length();
        constantPool[59] = (0x10 ^ 3) << " ".length() ^ " ".length();
        constantPool[60] = (0x7a ^ 0x4d ^ (0xa3 ^ 0xba) << " ".length()) << "   ".length();
        constantPool[61] = (0x5A ^ 0x73);
        constantPool[62] = (0xA ^ 0x1F) << " ".length();
        constantPool[63] = (0 ^ 0x2d ^ (0x42 ^ 0x51) << " ".length()) << (" ".length() << " ".length());
        constantPool[64] = 35 + 136 - 161 + 143 ^ (0x7e ^ 0x53) << " ".length() << " ".length();
        constantPool[65] = (3 ^ 0x3e);
        constantPool[66] = (0xd0 ^ 0x85 ^ (0x87 ^ 0xa6) << " ".length()) << " ".length();
        constantPool[67] = (0x35 ^ 0x1a);
        // Entry 68 is the port runLoop connects to. The sum in front is evaluated before the
        // shift.
        constantPool[68] = 127 + 57 - -96 + 225 << (" ".length() << (" ".length() << " ".length()));
        constantPool[69] = (0x6A ^ 0x75) ^ (0x6F ^ 0x50) << " ".length();
        constantPool[70] = (2 + 22 - -55 + 64 ^ (0xf8 ^ 0xb3) << " ".length()) << (" ".length() << " ".length());
        constantPool[71] = (0x62 ^ 0x13 ^ (0xbb ^ 0x9a) << " ".length()) << " ".length();
        constantPool[72] = (0xc5 ^ 0xb4 ^ (0x38 ^ 0x2f) << (" ".length() << " ".length())) << " ".length();
        constantPool[73] = (0x51 ^ 0x18);
        constantPool[74] = (0x12 ^ 0xf ^ (0x79 ^ 0x64) << " ".length()) << " ".length();
        constantPool[75] = (0x3B ^ 2) << " ".length();
        constantPool[76] = (0x59 ^ 0x34);
        constantPool[77] = (0xF4 ^ 0xBB);
        constantPool[78] = (0x6D ^ 6);
        constantPool[79] = " ".length() << (0xB8 ^ 0xBD) ^ (0x85 ^ 0x92);
        constantPool[80] = (0x8C ^ 0x97) << " ".length() << " ".length();
        constantPool[81] = (0x67 ^ 0x14);
        constantPool[82] = (0x80 ^ 0xAD) ^ (8 ^ 0x17) << " ".length() << " ".length();
        constantPool[83] = 149 + 5 - 64 + 87 ^ (0x1C ^ 0x7F) << " ".length();
        constantPool[84] = (0x2D ^ 0x14);
        constantPool[85] = (0x6E ^ 0x45) << " ".length();
        constantPool[86] = ((0xC3 ^ 0xC4) << " ".length()) ^ (0xFC ^ 0x8B);
        constantPool[87] = (0x7B ^ 0xE) ^ (0x41 ^ 0x4C) << " ".length();
        constantPool[88] = (0xE5 ^ 0xB0);
        constantPool[89] = " ".length() << (0x77 ^ 0x72) ^ (0xDE ^ 0x9D);
        constantPool[90] = ((0x86 ^ 0x91) << " ".length() << " ".length() ^ (0xFD ^ 0xB4)) << " ".length() << " ".length();
        constantPool[91] = (0x96 ^ 0xA3) << " ".length();
        constantPool[92] = (0x2E ^ 0x4B);
        constantPool[93] = (0x3B ^ 0x78);
        constantPool[94] = (0x6C ^ 0x1D);
        constantPool[95] = (0xD7 ^ 0x82) ^ (0x11 ^ 0x14) << " ".length() << " ".length();
        constantPool[96] = ((0x2F ^ 0x44) ^ (0x11 ^ 8) << " ".length() << " ".length()) << "   ".length();
        constantPool[97] = (0x44 ^ 0x4F) << "   ".length();
        constantPool[98] = (0x94 ^ 0x89) << " ".length() << " ".length();
        constantPool[99] = (0xFD ^ 0x94);
        constantPool[100] = (0x88 ^ 0xB5) << " ".length();
        constantPool[101] = (0x79 ^ 0x7e) << (" ".length() << (" ".length() << " ".length()));
        constantPool[102] = (0xE1 ^ 0xA6);
        constantPool[103] = ((0x4e ^ 0x65) << (" ".length() << " ".length()) ^ 81 + 116 - 44 + 24) << " ".length();
        constantPool[104] = (0x2A ^ 0x11);
        constantPool[105] = (0xBB ^ 0xB4) << " ".length() << " ".length();
        constantPool[106] = (0x65 ^ 0x5a ^ (0x75 ^ 0x7a) << " ".length()) << " ".length();
        constantPool[107] = (" ".length() << " ".length() << " ".length() ^ (0xBF ^ 0xA4)) << " ".length();
        constantPool[108] = (0xAC ^ 0x93);
        constantPool[109] = " ".length() << ("   ".length() << " ".length());
        constantPool[110] = (104 + 8 - 14 + 87 ^ (4 ^ 0x11) << "   ".length()) << (" ".length() << " ".length());
        constantPool[111] = (0xd3 ^ 0xa0 ^ (0x99 ^ 0x9c) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constantPool[112] = (9 ^ 0x4c ^ "   ".length() << (0x7f ^ 0x7a)) << " ".length();
        constantPool[113] = (0x1D ^ 0x56);
        constantPool[114] = (0x80 ^ 0x93) << " ".length() << " ".length();
        constantPool[115] = (0xE1 ^ 0xB6);
        constantPool[116] = (" ".length() << ("   ".length() << " ".length()) ^ (0x27 ^ 0x50)) << " ".length();
        constantPool[117] = (0xE1 ^ 0xB8);
        constantPool[118] = (0x63 ^ 0x38);
        constantPool[119] = (0x2C ^ 0x3B) << " ".length() << " ".length();
        constantPool[120] = (0x2F ^ 0x4C) ^ (0xD9 ^ 0xC6) << " ".length();
        constantPool[121] = ((0x73 ^ 0x46) << " ".length() ^ (0x30 ^ 0x75)) << " ".length();
        constantPool[122] = (5 ^ 0x5e) ^ " ".length() << " ".length() << " ".length();
        // This is the highest index. The array holds 124 slots, so writing index 124 or beyond
        // would throw ArrayIndexOutOfBoundsException.
        constantPool[123] = "   ".length() << (0x84 ^ 0x81);
    }

    /**
     * A plain strict comparison. A counter that reaches the bound stops the loop; for example, a
     * counter at 3 against a bound of 3 ends the item loop.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Used in the socket finally to skip the close when no socket exists, and to choose between
     * the suppressed-exception path and the plain close.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * runLoop passes its booleans as 1 or 0, so isNonZero(flag ? 1 : 0) gives the same result as
     * testing the flag directly.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * The inverse of isNonZero: isZero(flag ? 1 : 0) is true exactly when the flag is false.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Resets every static field. With running false, runLoop stops at its next condition check.
     * With constantPool and messages null, any later read of them throws NullPointerException
     * until cinitclone runs again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        requestPending = false;
        constantPool = null;
    }
}
