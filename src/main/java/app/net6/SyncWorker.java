package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * An instance is a Runnable that waits 20 seconds and then ends the Connection2 session if it is
 * still authenticated. The polling itself runs in the static pollServer loop and keeps its state
 * in static fields.
 */
public final class SyncWorker implements Runnable {

    /**
     * pollServer keeps looping while this is true. It is set false after a full record load and by
     * clears().
     */
    public static boolean running;

    /**
     * Kept between passes, so once a reply has matched, later passes skip the greeting. Each pass
     * reassigns it from the latest reply.
     */
    public static boolean authenticated;
    /**
     * Collects trimmed message entries across passes. It is never emptied here, only replaced by
     * cinitclone() or set to null by clears().
     */
    public static MessageList messages;
    /**
     * Set once the greeting has gone out. While true, each pass skips Session.showMenu().
     */
    public static boolean sendPending;

    // Constant pool the encoded byte arrays are built from
    private static int[] intPool;

    SyncWorker() {
    }

    /**
     * Must run before pollServer. Every encoded string and the port are read from intPool, and
     * messages must be non-null for the message step. Calling it again after clears() restores
     * both but starts messages empty.
     */
    public static void cinitclone() {
        // The pool is filled first so that nothing reading intPool sees a null array.
        initIntPool();
        messages = new MessageList();
    }

    @Override
    public final void run() {
        try {
            // Waits 20000 ms. An interrupt only shortens the wait; it never skips the check below.
            Thread.sleep(20000L);
        } catch (InterruptedException ignored) {
            // an interrupted wait still runs the timeout check
        }
        // Nothing happens if Connection2 has already dropped its authenticated state during the
        // wait. This reads Connection2.instance.authenticated, not the static flag of this class.
        if (Connection2.instance.authenticated) {
            try {
                // The listener is closed before any flag changes. A failed close does not stop the
                // remaining steps.
                Connection2.instance.listener.close();
            } catch (Exception ignored) {
                // close failures are ignored
            }
            // timedOut is raised before the instance flags are cleared and the handler is reset.
            Connection2.timedOut = true;
            Connection2.instance.authenticated = false;
            Connection2.instance.open = false;
            Connection2.instance.handler.reset();
        }
    }

    /**
     * Loops until running turns false. Each pass waits 3120 ms, opens a fresh socket, sends the
     * greeting if not yet authenticated, and reads one reply. A matching reply is followed by
     * title, body, footer, record and message lines. Any failure is reported and the loop tries
     * again on the next pass.
     */
    public static void pollServer() {
        while (running) {
            try {
                // The menu is shown on each pass only until the greeting has been sent once.
                if (!sendPending) {
                    Session.showMenu();
                }
                // The wait comes before the connect, so even the first pass and every retry are
                // spaced 3120 ms apart. An interrupt here is caught by the outermost handler and
                // the loop goes on.
                Thread.sleep(3120L);
                // The host text and its key are rebuilt from intPool on every pass and decoded
                // through StringDecoder. The indexes used here must stay in step with initIntPool.
                byte[] hostBytes = new byte[intPool[2]];
                hostBytes[intPool[1]] = (byte) intPool[1];
                hostBytes[intPool[0]] = (byte) intPool[3];
                hostBytes[intPool[4]] = (byte) intPool[1];
                hostBytes[intPool[5]] = (byte) intPool[6];
                hostBytes[intPool[7]] = (byte) intPool[1];
                hostBytes[intPool[8]] = (byte) intPool[9];
                hostBytes[intPool[10]] = (byte) intPool[1];
                hostBytes[intPool[11]] = (byte) intPool[12];
                hostBytes[intPool[13]] = (byte) intPool[1];
                hostBytes[intPool[14]] = (byte) intPool[15];
                hostBytes[intPool[16]] = (byte) intPool[1];
                hostBytes[intPool[17]] = (byte) intPool[18];
                hostBytes[intPool[19]] = (byte) intPool[1];
                hostBytes[intPool[20]] = (byte) intPool[18];
                hostBytes[intPool[21]] = (byte) intPool[1];
                hostBytes[intPool[22]] = (byte) intPool[23];
                String encryptedHost = StringDecoder.bytesToString(hostBytes);
                byte[] hostKeyBytes = new byte[intPool[12]];
                hostKeyBytes[intPool[1]] = (byte) intPool[1];
                hostKeyBytes[intPool[0]] = (byte) intPool[24];
                hostKeyBytes[intPool[4]] = (byte) intPool[1];
                hostKeyBytes[intPool[5]] = (byte) intPool[25];
                hostKeyBytes[intPool[7]] = (byte) intPool[1];
                hostKeyBytes[intPool[8]] = (byte) intPool[26];
                hostKeyBytes[intPool[10]] = (byte) intPool[1];
                hostKeyBytes[intPool[11]] = (byte) intPool[27];
                hostKeyBytes[intPool[13]] = (byte) intPool[1];
                hostKeyBytes[intPool[14]] = (byte) intPool[28];
                hostKeyBytes[intPool[16]] = (byte) intPool[1];
                hostKeyBytes[intPool[17]] = (byte) intPool[29];
                hostKeyBytes[intPool[19]] = (byte) intPool[1];
                hostKeyBytes[intPool[20]] = (byte) intPool[30];
                hostKeyBytes[intPool[21]] = (byte) intPool[1];
                hostKeyBytes[intPool[22]] = (byte) intPool[23];
                hostKeyBytes[intPool[2]] = (byte) intPool[1];
                hostKeyBytes[intPool[31]] = (byte) intPool[15];
                hostKeyBytes[intPool[32]] = (byte) intPool[1];
                hostKeyBytes[intPool[33]] = (byte) intPool[3];
                hostKeyBytes[intPool[34]] = (byte) intPool[1];
                hostKeyBytes[intPool[35]] = (byte) intPool[36];
                hostKeyBytes[intPool[37]] = (byte) intPool[1];
                hostKeyBytes[intPool[38]] = (byte) intPool[39];
                hostKeyBytes[intPool[40]] = (byte) intPool[1];
                hostKeyBytes[intPool[41]] = (byte) intPool[42];
                hostKeyBytes[intPool[43]] = (byte) intPool[1];
                hostKeyBytes[intPool[44]] = (byte) intPool[36];
                hostKeyBytes[intPool[45]] = (byte) intPool[1];
                hostKeyBytes[intPool[46]] = (byte) intPool[47];
                hostKeyBytes[intPool[48]] = (byte) intPool[1];
                hostKeyBytes[intPool[49]] = (byte) intPool[50];
                hostKeyBytes[intPool[51]] = (byte) intPool[1];
                hostKeyBytes[intPool[52]] = (byte) intPool[53];
                hostKeyBytes[intPool[54]] = (byte) intPool[1];
                hostKeyBytes[intPool[55]] = (byte) intPool[28];
                hostKeyBytes[intPool[56]] = (byte) intPool[1];
                hostKeyBytes[intPool[57]] = (byte) intPool[42];
                hostKeyBytes[intPool[58]] = (byte) intPool[1];
                hostKeyBytes[intPool[59]] = (byte) intPool[6];
                hostKeyBytes[intPool[60]] = (byte) intPool[1];
                hostKeyBytes[intPool[61]] = (byte) intPool[36];
                hostKeyBytes[intPool[62]] = (byte) intPool[1];
                hostKeyBytes[intPool[50]] = (byte) intPool[27];
                hostKeyBytes[intPool[63]] = (byte) intPool[1];
                hostKeyBytes[intPool[64]] = (byte) intPool[65];
                hostKeyBytes[intPool[66]] = (byte) intPool[1];
                hostKeyBytes[intPool[67]] = (byte) intPool[65];
                String host = StringDecoder.decryptBlowfish(encryptedHost, StringDecoder.bytesToString(hostKeyBytes));
                // The port is read from the pool, so it is fixed once the class has initialized.
                int port = intPool[68];
                // try-with-resources closes the socket at the end of every pass, also when reading
                // or parsing throws. The writer and reader below are not closed separately.
                try (Socket socket = SocketFactory.createSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The writer's charset name is decoded from an encoded pair identical to the
                    // reader's, so both directions use the same charset.
                    byte[] writerCharsetBytes = new byte[intPool[2]];
                    writerCharsetBytes[intPool[1]] = (byte) intPool[1];
                    writerCharsetBytes[intPool[0]] = (byte) intPool[18];
                    writerCharsetBytes[intPool[4]] = (byte) intPool[1];
                    writerCharsetBytes[intPool[5]] = (byte) intPool[69];
                    writerCharsetBytes[intPool[7]] = (byte) intPool[1];
                    writerCharsetBytes[intPool[8]] = (byte) intPool[70];
                    writerCharsetBytes[intPool[10]] = (byte) intPool[1];
                    writerCharsetBytes[intPool[11]] = (byte) intPool[18];
                    writerCharsetBytes[intPool[13]] = (byte) intPool[1];
                    writerCharsetBytes[intPool[14]] = (byte) intPool[12];
                    writerCharsetBytes[intPool[16]] = (byte) intPool[1];
                    writerCharsetBytes[intPool[17]] = (byte) intPool[18];
                    writerCharsetBytes[intPool[19]] = (byte) intPool[1];
                    writerCharsetBytes[intPool[20]] = (byte) intPool[6];
                    writerCharsetBytes[intPool[21]] = (byte) intPool[1];
                    writerCharsetBytes[intPool[22]] = (byte) intPool[71];
                    String encryptedWriterCharset = StringDecoder.bytesToString(writerCharsetBytes);
                    byte[] writerCharsetKeyBytes = new byte[intPool[40]];
                    writerCharsetKeyBytes[intPool[1]] = (byte) intPool[1];
                    writerCharsetKeyBytes[intPool[0]] = (byte) intPool[50];
                    writerCharsetKeyBytes[intPool[4]] = (byte) intPool[1];
                    writerCharsetKeyBytes[intPool[5]] = (byte) intPool[72];
                    writerCharsetKeyBytes[intPool[7]] = (byte) intPool[1];
                    writerCharsetKeyBytes[intPool[8]] = (byte) intPool[73];
                    writerCharsetKeyBytes[intPool[10]] = (byte) intPool[1];
                    writerCharsetKeyBytes[intPool[11]] = (byte) intPool[70];
                    writerCharsetKeyBytes[intPool[13]] = (byte) intPool[1];
                    writerCharsetKeyBytes[intPool[14]] = (byte) intPool[74];
                    writerCharsetKeyBytes[intPool[16]] = (byte) intPool[1];
                    writerCharsetKeyBytes[intPool[17]] = (byte) intPool[75];
                    writerCharsetKeyBytes[intPool[19]] = (byte) intPool[1];
                    writerCharsetKeyBytes[intPool[20]] = (byte) intPool[15];
                    writerCharsetKeyBytes[intPool[21]] = (byte) intPool[1];
                    writerCharsetKeyBytes[intPool[22]] = (byte) intPool[76];
                    writerCharsetKeyBytes[intPool[2]] = (byte) intPool[1];
                    writerCharsetKeyBytes[intPool[31]] = (byte) intPool[77];
                    writerCharsetKeyBytes[intPool[32]] = (byte) intPool[1];
                    writerCharsetKeyBytes[intPool[33]] = (byte) intPool[53];
                    writerCharsetKeyBytes[intPool[34]] = (byte) intPool[1];
                    writerCharsetKeyBytes[intPool[35]] = (byte) intPool[78];
                    writerCharsetKeyBytes[intPool[37]] = (byte) intPool[1];
                    writerCharsetKeyBytes[intPool[38]] = (byte) intPool[65];
                    // intPool[0] is 1, so the autoflush flag is true and println sends at once.
                    // Without it the greeting could stay in the buffer while readLine below blocks
                    // waiting for the reply.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(encryptedWriterCharset,
                                    StringDecoder.bytesToString(writerCharsetKeyBytes))), intPool[0] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // Same encoded bytes and key as the writer's charset. Changing one pair
                    // without the other would make the two directions of the socket disagree.
                    byte[] readerCharsetBytes = new byte[intPool[2]];
                    readerCharsetBytes[intPool[1]] = (byte) intPool[1];
                    readerCharsetBytes[intPool[0]] = (byte) intPool[18];
                    readerCharsetBytes[intPool[4]] = (byte) intPool[1];
                    readerCharsetBytes[intPool[5]] = (byte) intPool[69];
                    readerCharsetBytes[intPool[7]] = (byte) intPool[1];
                    readerCharsetBytes[intPool[8]] = (byte) intPool[70];
                    readerCharsetBytes[intPool[10]] = (byte) intPool[1];
                    readerCharsetBytes[intPool[11]] = (byte) intPool[18];
                    readerCharsetBytes[intPool[13]] = (byte) intPool[1];
                    readerCharsetBytes[intPool[14]] = (byte) intPool[12];
                    readerCharsetBytes[intPool[16]] = (byte) intPool[1];
                    readerCharsetBytes[intPool[17]] = (byte) intPool[18];
                    readerCharsetBytes[intPool[19]] = (byte) intPool[1];
                    readerCharsetBytes[intPool[20]] = (byte) intPool[6];
                    readerCharsetBytes[intPool[21]] = (byte) intPool[1];
                    readerCharsetBytes[intPool[22]] = (byte) intPool[71];
                    String encryptedReaderCharset = StringDecoder.bytesToString(readerCharsetBytes);
                    byte[] readerCharsetKeyBytes = new byte[intPool[40]];
                    readerCharsetKeyBytes[intPool[1]] = (byte) intPool[1];
                    readerCharsetKeyBytes[intPool[0]] = (byte) intPool[50];
                    readerCharsetKeyBytes[intPool[4]] = (byte) intPool[1];
                    readerCharsetKeyBytes[intPool[5]] = (byte) intPool[72];
                    readerCharsetKeyBytes[intPool[7]] = (byte) intPool[1];
                    readerCharsetKeyBytes[intPool[8]] = (byte) intPool[73];
                    readerCharsetKeyBytes[intPool[10]] = (byte) intPool[1];
                    readerCharsetKeyBytes[intPool[11]] = (byte) intPool[70];
                    readerCharsetKeyBytes[intPool[13]] = (byte) intPool[1];
                    readerCharsetKeyBytes[intPool[14]] = (byte) intPool[74];
                    readerCharsetKeyBytes[intPool[16]] = (byte) intPool[1];
                    readerCharsetKeyBytes[intPool[17]] = (byte) intPool[75];
                    readerCharsetKeyBytes[intPool[19]] = (byte) intPool[1];
                    readerCharsetKeyBytes[intPool[20]] = (byte) intPool[15];
                    readerCharsetKeyBytes[intPool[21]] = (byte) intPool[1];
                    readerCharsetKeyBytes[intPool[22]] = (byte) intPool[76];
                    readerCharsetKeyBytes[intPool[2]] = (byte) intPool[1];
                    readerCharsetKeyBytes[intPool[31]] = (byte) intPool[77];
                    readerCharsetKeyBytes[intPool[32]] = (byte) intPool[1];
                    readerCharsetKeyBytes[intPool[33]] = (byte) intPool[53];
                    readerCharsetKeyBytes[intPool[34]] = (byte) intPool[1];
                    readerCharsetKeyBytes[intPool[35]] = (byte) intPool[78];
                    readerCharsetKeyBytes[intPool[37]] = (byte) intPool[1];
                    readerCharsetKeyBytes[intPool[38]] = (byte) intPool[65];
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(encryptedReaderCharset,
                                    StringDecoder.bytesToString(readerCharsetKeyBytes))));
                    // The greeting is sent only while not authenticated. After a match the next
                    // pass reads the reply without sending anything first.
                    if (!authenticated) {
                        printWriter.println(Messages.greeting);
                        // intPool[0] is 1, so this sets sendPending to true. Only clears() sets it
                        // back to false, so later passes skip the menu.
                        sendPending = intPool[0] != 0;
                    }
                    // readLine returns null at end of stream, so a connection closed before any
                    // reply throws here and lands in the failure handler below. trim drops
                    // surrounding whitespace before the comparison.
                    String reply = bufferedReader.readLine().trim();
                    byte[] expectedBytes = new byte[intPool[2]];
                    expectedBytes[intPool[1]] = (byte) intPool[1];
                    expectedBytes[intPool[0]] = (byte) intPool[23];
                    expectedBytes[intPool[4]] = (byte) intPool[1];
                    expectedBytes[intPool[5]] = (byte) intPool[9];
                    expectedBytes[intPool[7]] = (byte) intPool[1];
                    expectedBytes[intPool[8]] = (byte) intPool[15];
                    expectedBytes[intPool[10]] = (byte) intPool[1];
                    expectedBytes[intPool[11]] = (byte) intPool[23];
                    expectedBytes[intPool[13]] = (byte) intPool[1];
                    expectedBytes[intPool[14]] = (byte) intPool[9];
                    expectedBytes[intPool[16]] = (byte) intPool[1];
                    expectedBytes[intPool[17]] = (byte) intPool[47];
                    expectedBytes[intPool[19]] = (byte) intPool[1];
                    expectedBytes[intPool[20]] = (byte) intPool[79];
                    expectedBytes[intPool[21]] = (byte) intPool[1];
                    expectedBytes[intPool[22]] = (byte) intPool[18];
                    String encryptedExpected = StringDecoder.bytesToString(expectedBytes);
                    byte[] expectedKeyBytes = new byte[intPool[40]];
                    expectedKeyBytes[intPool[1]] = (byte) intPool[1];
                    expectedKeyBytes[intPool[0]] = (byte) intPool[80];
                    expectedKeyBytes[intPool[4]] = (byte) intPool[1];
                    expectedKeyBytes[intPool[5]] = (byte) intPool[42];
                    expectedKeyBytes[intPool[7]] = (byte) intPool[1];
                    expectedKeyBytes[intPool[8]] = (byte) intPool[81];
                    expectedKeyBytes[intPool[10]] = (byte) intPool[1];
                    expectedKeyBytes[intPool[11]] = (byte) intPool[26];
                    expectedKeyBytes[intPool[13]] = (byte) intPool[1];
                    expectedKeyBytes[intPool[14]] = (byte) intPool[81];
                    expectedKeyBytes[intPool[16]] = (byte) intPool[1];
                    expectedKeyBytes[intPool[17]] = (byte) intPool[29];
                    expectedKeyBytes[intPool[19]] = (byte) intPool[1];
                    expectedKeyBytes[intPool[20]] = (byte) intPool[72];
                    expectedKeyBytes[intPool[21]] = (byte) intPool[1];
                    expectedKeyBytes[intPool[22]] = (byte) intPool[82];
                    expectedKeyBytes[intPool[2]] = (byte) intPool[1];
                    expectedKeyBytes[intPool[31]] = (byte) intPool[77];
                    expectedKeyBytes[intPool[32]] = (byte) intPool[1];
                    expectedKeyBytes[intPool[33]] = (byte) intPool[83];
                    expectedKeyBytes[intPool[34]] = (byte) intPool[1];
                    expectedKeyBytes[intPool[35]] = (byte) intPool[27];
                    expectedKeyBytes[intPool[37]] = (byte) intPool[1];
                    expectedKeyBytes[intPool[38]] = (byte) intPool[65];
                    // Reassigned on every pass, so a later mismatch clears an earlier success and
                    // the greeting is sent again next time.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(encryptedExpected,
                            StringDecoder.bytesToString(expectedKeyBytes)));
                    if (authenticated) {
                        // Reply layout after a match, one line each: title, body line count, that
                        // many body lines, footer, record data, message data.
                        String title = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException and falls to the
                        // failure handler. A count of zero or less yields an empty body.
                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer stringbuffer = new StringBuffer();
                        // intPool[1] is 0, so counting starts at the first body line.
                        for (int line = intPool[1]; line < lineCount; line++) {
                            // Each body line is followed by the decoded separator, the last one
                            // included. A null line at end of stream is appended as the text
                            // "null" by StringBuffer.
                            StringBuffer appended = stringbuffer.append(bufferedReader.readLine());
                            byte[] separatorBytes = new byte[intPool[2]];
                            separatorBytes[intPool[1]] = (byte) intPool[1];
                            separatorBytes[intPool[0]] = (byte) intPool[12];
                            separatorBytes[intPool[4]] = (byte) intPool[1];
                            separatorBytes[intPool[5]] = (byte) intPool[6];
                            separatorBytes[intPool[7]] = (byte) intPool[1];
                            separatorBytes[intPool[8]] = (byte) intPool[9];
                            separatorBytes[intPool[10]] = (byte) intPool[1];
                            separatorBytes[intPool[11]] = (byte) intPool[69];
                            separatorBytes[intPool[13]] = (byte) intPool[1];
                            separatorBytes[intPool[14]] = (byte) intPool[3];
                            separatorBytes[intPool[16]] = (byte) intPool[1];
                            separatorBytes[intPool[17]] = (byte) intPool[79];
                            separatorBytes[intPool[19]] = (byte) intPool[1];
                            separatorBytes[intPool[20]] = (byte) intPool[6];
                            separatorBytes[intPool[21]] = (byte) intPool[1];
                            separatorBytes[intPool[22]] = (byte) intPool[84];
                            String encryptedSeparator = StringDecoder.bytesToString(separatorBytes);
                            byte[] separatorKeyBytes = new byte[intPool[40]];
                            separatorKeyBytes[intPool[1]] = (byte) intPool[1];
                            separatorKeyBytes[intPool[0]] = (byte) intPool[25];
                            separatorKeyBytes[intPool[4]] = (byte) intPool[1];
                            separatorKeyBytes[intPool[5]] = (byte) intPool[85];
                            separatorKeyBytes[intPool[7]] = (byte) intPool[1];
                            separatorKeyBytes[intPool[8]] = (byte) intPool[70];
                            separatorKeyBytes[intPool[10]] = (byte) intPool[1];
                            separatorKeyBytes[intPool[11]] = (byte) intPool[86];
                            separatorKeyBytes[intPool[13]] = (byte) intPool[1];
                            separatorKeyBytes[intPool[14]] = (byte) intPool[79];
                            separatorKeyBytes[intPool[16]] = (byte) intPool[1];
                            separatorKeyBytes[intPool[17]] = (byte) intPool[87];
                            separatorKeyBytes[intPool[19]] = (byte) intPool[1];
                            separatorKeyBytes[intPool[20]] = (byte) intPool[76];
                            separatorKeyBytes[intPool[21]] = (byte) intPool[1];
                            separatorKeyBytes[intPool[22]] = (byte) intPool[28];
                            separatorKeyBytes[intPool[2]] = (byte) intPool[1];
                            separatorKeyBytes[intPool[31]] = (byte) intPool[74];
                            separatorKeyBytes[intPool[32]] = (byte) intPool[1];
                            separatorKeyBytes[intPool[33]] = (byte) intPool[47];
                            separatorKeyBytes[intPool[34]] = (byte) intPool[1];
                            separatorKeyBytes[intPool[35]] = (byte) intPool[88];
                            separatorKeyBytes[intPool[37]] = (byte) intPool[1];
                            separatorKeyBytes[intPool[38]] = (byte) intPool[65];
                            appended.append(StringDecoder.decryptBlowfish(encryptedSeparator,
                                    StringDecoder.bytesToString(separatorKeyBytes)));
                        }
                        String footer = bufferedReader.readLine();
                        // Record data comes before message data on the wire, so these two reads
                        // must stay in this order.
                        String recordData = bufferedReader.readLine();
                        String messageData = bufferedReader.readLine();
                        // The message delimiter is built from the same bytes and key as the record
                        // delimiter below. Both splits rely on one delimiter, so changing one pair
                        // alone changes only one of the two formats.
                        byte[] delimiterBytes = new byte[intPool[2]];
                        delimiterBytes[intPool[1]] = (byte) intPool[1];
                        delimiterBytes[intPool[0]] = (byte) intPool[70];
                        delimiterBytes[intPool[4]] = (byte) intPool[1];
                        delimiterBytes[intPool[5]] = (byte) intPool[12];
                        delimiterBytes[intPool[7]] = (byte) intPool[1];
                        delimiterBytes[intPool[8]] = (byte) intPool[18];
                        delimiterBytes[intPool[10]] = (byte) intPool[1];
                        delimiterBytes[intPool[11]] = (byte) intPool[53];
                        delimiterBytes[intPool[13]] = (byte) intPool[1];
                        delimiterBytes[intPool[14]] = (byte) intPool[12];
                        delimiterBytes[intPool[16]] = (byte) intPool[1];
                        delimiterBytes[intPool[17]] = (byte) intPool[47];
                        delimiterBytes[intPool[19]] = (byte) intPool[1];
                        delimiterBytes[intPool[20]] = (byte) intPool[89];
                        delimiterBytes[intPool[21]] = (byte) intPool[1];
                        delimiterBytes[intPool[22]] = (byte) intPool[3];
                        String encryptedDelimiter = StringDecoder.bytesToString(delimiterBytes);
                        byte[] delimiterKeyBytes = new byte[intPool[40]];
                        delimiterKeyBytes[intPool[1]] = (byte) intPool[1];
                        delimiterKeyBytes[intPool[0]] = (byte) intPool[18];
                        delimiterKeyBytes[intPool[4]] = (byte) intPool[1];
                        delimiterKeyBytes[intPool[5]] = (byte) intPool[80];
                        delimiterKeyBytes[intPool[7]] = (byte) intPool[1];
                        delimiterKeyBytes[intPool[8]] = (byte) intPool[75];
                        delimiterKeyBytes[intPool[10]] = (byte) intPool[1];
                        delimiterKeyBytes[intPool[11]] = (byte) intPool[28];
                        delimiterKeyBytes[intPool[13]] = (byte) intPool[1];
                        delimiterKeyBytes[intPool[14]] = (byte) intPool[90];
                        delimiterKeyBytes[intPool[16]] = (byte) intPool[1];
                        delimiterKeyBytes[intPool[17]] = (byte) intPool[18];
                        delimiterKeyBytes[intPool[19]] = (byte) intPool[1];
                        delimiterKeyBytes[intPool[20]] = (byte) intPool[30];
                        delimiterKeyBytes[intPool[21]] = (byte) intPool[1];
                        delimiterKeyBytes[intPool[22]] = (byte) intPool[91];
                        delimiterKeyBytes[intPool[2]] = (byte) intPool[1];
                        delimiterKeyBytes[intPool[31]] = (byte) intPool[53];
                        delimiterKeyBytes[intPool[32]] = (byte) intPool[1];
                        delimiterKeyBytes[intPool[33]] = (byte) intPool[25];
                        delimiterKeyBytes[intPool[34]] = (byte) intPool[1];
                        delimiterKeyBytes[intPool[35]] = (byte) intPool[27];
                        delimiterKeyBytes[intPool[37]] = (byte) intPool[1];
                        delimiterKeyBytes[intPool[38]] = (byte) intPool[65];
                        String as[] = Splitter.split(messageData, StringDecoder.decryptBlowfish(encryptedDelimiter,
                                StringDecoder.bytesToString(delimiterKeyBytes)));
                        // Cleared before the records are parsed, and stays null if parsing fails.
                        Session.active = null;
                        try {
                            byte[] recordDelimiterBytes = new byte[intPool[2]];
                            recordDelimiterBytes[intPool[1]] = (byte) intPool[1];
                            recordDelimiterBytes[intPool[0]] = (byte) intPool[70];
                            recordDelimiterBytes[intPool[4]] = (byte) intPool[1];
                            recordDelimiterBytes[intPool[5]] = (byte) intPool[12];
                            recordDelimiterBytes[intPool[7]] = (byte) intPool[1];
                            recordDelimiterBytes[intPool[8]] = (byte) intPool[18];
                            recordDelimiterBytes[intPool[10]] = (byte) intPool[1];
                            recordDelimiterBytes[intPool[11]] = (byte) intPool[53];
                            recordDelimiterBytes[intPool[13]] = (byte) intPool[1];
                            recordDelimiterBytes[intPool[14]] = (byte) intPool[12];
                            recordDelimiterBytes[intPool[16]] = (byte) intPool[1];
                            recordDelimiterBytes[intPool[17]] = (byte) intPool[47];
                            recordDelimiterBytes[intPool[19]] = (byte) intPool[1];
                            recordDelimiterBytes[intPool[20]] = (byte) intPool[89];
                            recordDelimiterBytes[intPool[21]] = (byte) intPool[1];
                            recordDelimiterBytes[intPool[22]] = (byte) intPool[3];
                            String encryptedRecordDelimiter = StringDecoder.bytesToString(recordDelimiterBytes);
                            byte[] recordDelimiterKeyBytes = new byte[intPool[40]];
                            recordDelimiterKeyBytes[intPool[1]] = (byte) intPool[1];
                            recordDelimiterKeyBytes[intPool[0]] = (byte) intPool[18];
                            recordDelimiterKeyBytes[intPool[4]] = (byte) intPool[1];
                            recordDelimiterKeyBytes[intPool[5]] = (byte) intPool[80];
                            recordDelimiterKeyBytes[intPool[7]] = (byte) intPool[1];
                            recordDelimiterKeyBytes[intPool[8]] = (byte) intPool[75];
                            recordDelimiterKeyBytes[intPool[10]] = (byte) intPool[1];
                            recordDelimiterKeyBytes[intPool[11]] = (byte) intPool[28];
                            recordDelimiterKeyBytes[intPool[13]] = (byte) intPool[1];
                            recordDelimiterKeyBytes[intPool[14]] = (byte) intPool[90];
                            recordDelimiterKeyBytes[intPool[16]] = (byte) intPool[1];
                            recordDelimiterKeyBytes[intPool[17]] = (byte) intPool[18];
                            recordDelimiterKeyBytes[intPool[19]] = (byte) intPool[1];
                            recordDelimiterKeyBytes[intPool[20]] = (byte) intPool[30];
                            recordDelimiterKeyBytes[intPool[21]] = (byte) intPool[1];
                            recordDelimiterKeyBytes[intPool[22]] = (byte) intPool[91];
                            recordDelimiterKeyBytes[intPool[2]] = (byte) intPool[1];
                            recordDelimiterKeyBytes[intPool[31]] = (byte) intPool[53];
                            recordDelimiterKeyBytes[intPool[32]] = (byte) intPool[1];
                            recordDelimiterKeyBytes[intPool[33]] = (byte) intPool[25];
                            recordDelimiterKeyBytes[intPool[34]] = (byte) intPool[1];
                            recordDelimiterKeyBytes[intPool[35]] = (byte) intPool[27];
                            recordDelimiterKeyBytes[intPool[37]] = (byte) intPool[1];
                            recordDelimiterKeyBytes[intPool[38]] = (byte) intPool[65];
                            String as1[] = Splitter.split(recordData, StringDecoder.decryptBlowfish(
                                    encryptedRecordDelimiter, StringDecoder.bytesToString(recordDelimiterKeyBytes)));
                            // The five arrays are built aside and share one length, one slot per
                            // record. They replace the table together only once every record has
                            // parsed, so a failure keeps the previous table.
                            String[] names = new String[as1.length];
                            String[] values = new String[as1.length];
                            short[] weights = new short[as1.length];
                            byte[] levels = new byte[as1.length];
                            int[] indexes = new int[as1.length];
                            // Each record needs at least four fields, read at positions 0 to 3:
                            // name, value, weight and level. A record with fewer fields throws
                            // ArrayIndexOutOfBoundsException and falls to the error handler below.
                            for (int i1 = intPool[1]; i1 < as1.length; i1++) {
                                String record = as1[i1].trim();
                                byte[] fieldDelimiterBytes = new byte[intPool[2]];
                                fieldDelimiterBytes[intPool[1]] = (byte) intPool[1];
                                fieldDelimiterBytes[intPool[0]] = (byte) intPool[92];
                                fieldDelimiterBytes[intPool[4]] = (byte) intPool[1];
                                fieldDelimiterBytes[intPool[5]] = (byte) intPool[79];
                                fieldDelimiterBytes[intPool[7]] = (byte) intPool[1];
                                fieldDelimiterBytes[intPool[8]] = (byte) intPool[69];
                                fieldDelimiterBytes[intPool[10]] = (byte) intPool[1];
                                fieldDelimiterBytes[intPool[11]] = (byte) intPool[89];
                                fieldDelimiterBytes[intPool[13]] = (byte) intPool[1];
                                fieldDelimiterBytes[intPool[14]] = (byte) intPool[12];
                                fieldDelimiterBytes[intPool[16]] = (byte) intPool[1];
                                fieldDelimiterBytes[intPool[17]] = (byte) intPool[79];
                                fieldDelimiterBytes[intPool[19]] = (byte) intPool[1];
                                fieldDelimiterBytes[intPool[20]] = (byte) intPool[15];
                                fieldDelimiterBytes[intPool[21]] = (byte) intPool[1];
                                fieldDelimiterBytes[intPool[22]] = (byte) intPool[23];
                                String encryptedFieldDelimiter = StringDecoder.bytesToString(fieldDelimiterBytes);
                                byte[] fieldDelimiterKeyBytes = new byte[intPool[40]];
                                fieldDelimiterKeyBytes[intPool[1]] = (byte) intPool[1];
                                fieldDelimiterKeyBytes[intPool[0]] = (byte) intPool[3];
                                fieldDelimiterKeyBytes[intPool[4]] = (byte) intPool[1];
                                fieldDelimiterKeyBytes[intPool[5]] = (byte) intPool[93];
                                fieldDelimiterKeyBytes[intPool[7]] = (byte) intPool[1];
                                fieldDelimiterKeyBytes[intPool[8]] = (byte) intPool[42];
                                fieldDelimiterKeyBytes[intPool[10]] = (byte) intPool[1];
                                fieldDelimiterKeyBytes[intPool[11]] = (byte) intPool[23];
                                fieldDelimiterKeyBytes[intPool[13]] = (byte) intPool[1];
                                fieldDelimiterKeyBytes[intPool[14]] = (byte) intPool[12];
                                fieldDelimiterKeyBytes[intPool[16]] = (byte) intPool[1];
                                fieldDelimiterKeyBytes[intPool[17]] = (byte) intPool[18];
                                fieldDelimiterKeyBytes[intPool[19]] = (byte) intPool[1];
                                fieldDelimiterKeyBytes[intPool[20]] = (byte) intPool[94];
                                fieldDelimiterKeyBytes[intPool[21]] = (byte) intPool[1];
                                fieldDelimiterKeyBytes[intPool[22]] = (byte) intPool[95];
                                fieldDelimiterKeyBytes[intPool[2]] = (byte) intPool[1];
                                fieldDelimiterKeyBytes[intPool[31]] = (byte) intPool[96];
                                fieldDelimiterKeyBytes[intPool[32]] = (byte) intPool[1];
                                fieldDelimiterKeyBytes[intPool[33]] = (byte) intPool[77];
                                fieldDelimiterKeyBytes[intPool[34]] = (byte) intPool[1];
                                fieldDelimiterKeyBytes[intPool[35]] = (byte) intPool[12];
                                fieldDelimiterKeyBytes[intPool[37]] = (byte) intPool[1];
                                fieldDelimiterKeyBytes[intPool[38]] = (byte) intPool[65];
                                String as2[] = Splitter.split(record, StringDecoder.decryptBlowfish(
                                        encryptedFieldDelimiter, StringDecoder.bytesToString(fieldDelimiterKeyBytes)));
                                names[i1] = as2[intPool[1]];
                                values[i1] = as2[intPool[0]];
                                // The weight must parse as a short, -32768 to 32767, and the level
                                // as a byte, -128 to 127. Anything else, including an empty field,
                                // throws NumberFormatException.
                                weights[i1] = Short.parseShort(as2[intPool[4]]);
                                levels[i1] = Byte.parseByte(as2[intPool[5]]);
                                // Every index starts out as its own slot number before finish()
                                // runs.
                                indexes[i1] = i1;
                            }
                            RecordTable.names = names;
                            RecordTable.values = values;
                            RecordTable.weights = weights;
                            RecordTable.levels = levels;
                            RecordTable.indexes = indexes;
                            // Title, body and footer are added in that order, and the message
                            // entries are trimmed and appended after those from earlier passes,
                            // only once the records have loaded.
                            Results.items.addElement(title);
                            Results.items.addElement(stringbuffer.toString());
                            Results.items.addElement(footer);
                            for (int index = intPool[1]; index < as.length; index++) {
                                messages.addElement(as[index].trim());
                            }

                            // finish() runs only after every slot is filled. The loader clear and
                            // the session refreshes follow it in this order.
                            RecordTable.finish();
                            Loader.clearAllRecords();
                            Session.refresh();
                            Session.settings.refresh();
                            // intPool[1] is 0, so this sets running to false and the loop ends
                            // after this pass. This is the only place inside the loop that stops
                            // it.
                            running = intPool[1] != 0;
                        } catch (Exception exception) {
                            byte[] errorBytes = new byte[intPool[2]];
                            errorBytes[intPool[1]] = (byte) intPool[1];
                            errorBytes[intPool[0]] = (byte) intPool[18];
                            errorBytes[intPool[4]] = (byte) intPool[1];
                            errorBytes[intPool[5]] = (byte) intPool[47];
                            errorBytes[intPool[7]] = (byte) intPool[1];
                            errorBytes[intPool[8]] = (byte) intPool[69];
                            errorBytes[intPool[10]] = (byte) intPool[1];
                            errorBytes[intPool[11]] = (byte) intPool[47];
                            errorBytes[intPool[13]] = (byte) intPool[1];
                            errorBytes[intPool[14]] = (byte) intPool[71];
                            errorBytes[intPool[16]] = (byte) intPool[1];
                            errorBytes[intPool[17]] = (byte) intPool[23];
                            errorBytes[intPool[19]] = (byte) intPool[1];
                            errorBytes[intPool[20]] = (byte) intPool[3];
                            errorBytes[intPool[21]] = (byte) intPool[1];
                            errorBytes[intPool[22]] = (byte) intPool[18];
                            String encryptedError = StringDecoder.bytesToString(errorBytes);
                            byte[] errorKeyBytes = new byte[intPool[97]];
                            errorKeyBytes[intPool[1]] = (byte) intPool[1];
                            errorKeyBytes[intPool[0]] = (byte) intPool[50];
                            errorKeyBytes[intPool[4]] = (byte) intPool[1];
                            errorKeyBytes[intPool[5]] = (byte) intPool[98];
                            errorKeyBytes[intPool[7]] = (byte) intPool[1];
                            errorKeyBytes[intPool[8]] = (byte) intPool[36];
                            errorKeyBytes[intPool[10]] = (byte) intPool[1];
                            errorKeyBytes[intPool[11]] = (byte) intPool[99];
                            errorKeyBytes[intPool[13]] = (byte) intPool[1];
                            errorKeyBytes[intPool[14]] = (byte) intPool[80];
                            errorKeyBytes[intPool[16]] = (byte) intPool[1];
                            errorKeyBytes[intPool[17]] = (byte) intPool[73];
                            errorKeyBytes[intPool[19]] = (byte) intPool[1];
                            errorKeyBytes[intPool[20]] = (byte) intPool[9];
                            errorKeyBytes[intPool[21]] = (byte) intPool[1];
                            errorKeyBytes[intPool[22]] = (byte) intPool[39];
                            errorKeyBytes[intPool[2]] = (byte) intPool[1];
                            errorKeyBytes[intPool[31]] = (byte) intPool[100];
                            errorKeyBytes[intPool[32]] = (byte) intPool[1];
                            errorKeyBytes[intPool[33]] = (byte) intPool[6];
                            errorKeyBytes[intPool[34]] = (byte) intPool[1];
                            errorKeyBytes[intPool[35]] = (byte) intPool[26];
                            errorKeyBytes[intPool[37]] = (byte) intPool[1];
                            errorKeyBytes[intPool[38]] = (byte) intPool[75];
                            errorKeyBytes[intPool[40]] = (byte) intPool[1];
                            errorKeyBytes[intPool[41]] = (byte) intPool[95];
                            errorKeyBytes[intPool[43]] = (byte) intPool[1];
                            errorKeyBytes[intPool[44]] = (byte) intPool[101];
                            errorKeyBytes[intPool[45]] = (byte) intPool[1];
                            errorKeyBytes[intPool[46]] = (byte) intPool[81];
                            errorKeyBytes[intPool[48]] = (byte) intPool[1];
                            errorKeyBytes[intPool[49]] = (byte) intPool[36];
                            errorKeyBytes[intPool[51]] = (byte) intPool[1];
                            errorKeyBytes[intPool[52]] = (byte) intPool[72];
                            errorKeyBytes[intPool[54]] = (byte) intPool[1];
                            errorKeyBytes[intPool[55]] = (byte) intPool[50];
                            errorKeyBytes[intPool[56]] = (byte) intPool[1];
                            errorKeyBytes[intPool[57]] = (byte) intPool[79];
                            errorKeyBytes[intPool[58]] = (byte) intPool[1];
                            errorKeyBytes[intPool[59]] = (byte) intPool[92];
                            errorKeyBytes[intPool[60]] = (byte) intPool[1];
                            errorKeyBytes[intPool[61]] = (byte) intPool[76];
                            errorKeyBytes[intPool[62]] = (byte) intPool[1];
                            errorKeyBytes[intPool[50]] = (byte) intPool[78];
                            errorKeyBytes[intPool[63]] = (byte) intPool[1];
                            errorKeyBytes[intPool[64]] = (byte) intPool[25];
                            errorKeyBytes[intPool[66]] = (byte) intPool[1];
                            errorKeyBytes[intPool[67]] = (byte) intPool[86];
                            errorKeyBytes[intPool[12]] = (byte) intPool[1];
                            errorKeyBytes[intPool[6]] = (byte) intPool[97];
                            errorKeyBytes[intPool[47]] = (byte) intPool[1];
                            errorKeyBytes[intPool[18]] = (byte) intPool[102];
                            errorKeyBytes[intPool[3]] = (byte) intPool[1];
                            errorKeyBytes[intPool[53]] = (byte) intPool[3];
                            errorKeyBytes[intPool[23]] = (byte) intPool[1];
                            errorKeyBytes[intPool[79]] = (byte) intPool[91];
                            errorKeyBytes[intPool[15]] = (byte) intPool[1];
                            errorKeyBytes[intPool[84]] = (byte) intPool[25];
                            errorKeyBytes[intPool[103]] = (byte) intPool[1];
                            errorKeyBytes[intPool[104]] = (byte) intPool[36];
                            errorKeyBytes[intPool[105]] = (byte) intPool[1];
                            errorKeyBytes[intPool[65]] = (byte) intPool[106];
                            errorKeyBytes[intPool[107]] = (byte) intPool[1];
                            errorKeyBytes[intPool[108]] = (byte) intPool[94];
                            errorKeyBytes[intPool[109]] = (byte) intPool[1];
                            errorKeyBytes[intPool[95]] = (byte) intPool[96];
                            errorKeyBytes[intPool[106]] = (byte) intPool[1];
                            errorKeyBytes[intPool[93]] = (byte) intPool[9];
                            errorKeyBytes[intPool[110]] = (byte) intPool[1];
                            errorKeyBytes[intPool[24]] = (byte) intPool[94];
                            errorKeyBytes[intPool[111]] = (byte) intPool[1];
                            errorKeyBytes[intPool[102]] = (byte) intPool[87];
                            errorKeyBytes[intPool[42]] = (byte) intPool[1];
                            errorKeyBytes[intPool[73]] = (byte) intPool[67];
                            errorKeyBytes[intPool[112]] = (byte) intPool[1];
                            errorKeyBytes[intPool[113]] = (byte) intPool[73];
                            errorKeyBytes[intPool[114]] = (byte) intPool[1];
                            errorKeyBytes[intPool[26]] = (byte) intPool[95];
                            errorKeyBytes[intPool[74]] = (byte) intPool[1];
                            errorKeyBytes[intPool[77]] = (byte) intPool[15];
                            errorKeyBytes[intPool[28]] = (byte) intPool[1];
                            errorKeyBytes[intPool[82]] = (byte) intPool[47];
                            errorKeyBytes[intPool[39]] = (byte) intPool[1];
                            errorKeyBytes[intPool[30]] = (byte) intPool[80];
                            errorKeyBytes[intPool[90]] = (byte) intPool[1];
                            errorKeyBytes[intPool[88]] = (byte) intPool[88];
                            errorKeyBytes[intPool[85]] = (byte) intPool[1];
                            errorKeyBytes[intPool[115]] = (byte) intPool[65];
                            Session.showMessage(StringDecoder.decryptBlowfish(encryptedError,
                                    StringDecoder.bytesToString(errorKeyBytes)));
                        }
                    } else {
                        // On a mismatch the next line is shown to the user as it is. It is not
                        // trimmed and may be null at end of stream.
                        String s20 = bufferedReader.readLine();
                        Session.showMessage(s20);
                    }
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                    byte[] failureBytes = new byte[intPool[2]];
                    failureBytes[intPool[1]] = (byte) intPool[1];
                    failureBytes[intPool[0]] = (byte) intPool[84];
                    failureBytes[intPool[4]] = (byte) intPool[1];
                    failureBytes[intPool[5]] = (byte) intPool[47];
                    failureBytes[intPool[7]] = (byte) intPool[1];
                    failureBytes[intPool[8]] = (byte) intPool[3];
                    failureBytes[intPool[10]] = (byte) intPool[1];
                    failureBytes[intPool[11]] = (byte) intPool[71];
                    failureBytes[intPool[13]] = (byte) intPool[1];
                    failureBytes[intPool[14]] = (byte) intPool[89];
                    failureBytes[intPool[16]] = (byte) intPool[1];
                    failureBytes[intPool[17]] = (byte) intPool[69];
                    failureBytes[intPool[19]] = (byte) intPool[1];
                    failureBytes[intPool[20]] = (byte) intPool[53];
                    failureBytes[intPool[21]] = (byte) intPool[1];
                    failureBytes[intPool[22]] = (byte) intPool[84];
                    String encryptedFailure = StringDecoder.bytesToString(failureBytes);
                    byte[] failureKeyBytes = new byte[intPool[101]];
                    failureKeyBytes[intPool[1]] = (byte) intPool[1];
                    failureKeyBytes[intPool[0]] = (byte) intPool[25];
                    failureKeyBytes[intPool[4]] = (byte) intPool[1];
                    failureKeyBytes[intPool[5]] = (byte) intPool[98];
                    failureKeyBytes[intPool[7]] = (byte) intPool[1];
                    failureKeyBytes[intPool[8]] = (byte) intPool[101];
                    failureKeyBytes[intPool[10]] = (byte) intPool[1];
                    failureKeyBytes[intPool[11]] = (byte) intPool[111];
                    failureKeyBytes[intPool[13]] = (byte) intPool[1];
                    failureKeyBytes[intPool[14]] = (byte) intPool[36];
                    failureKeyBytes[intPool[16]] = (byte) intPool[1];
                    failureKeyBytes[intPool[17]] = (byte) intPool[75];
                    failureKeyBytes[intPool[19]] = (byte) intPool[1];
                    failureKeyBytes[intPool[20]] = (byte) intPool[111];
                    failureKeyBytes[intPool[21]] = (byte) intPool[1];
                    failureKeyBytes[intPool[22]] = (byte) intPool[83];
                    failureKeyBytes[intPool[2]] = (byte) intPool[1];
                    failureKeyBytes[intPool[31]] = (byte) intPool[36];
                    failureKeyBytes[intPool[32]] = (byte) intPool[1];
                    failureKeyBytes[intPool[33]] = (byte) intPool[102];
                    failureKeyBytes[intPool[34]] = (byte) intPool[1];
                    failureKeyBytes[intPool[35]] = (byte) intPool[76];
                    failureKeyBytes[intPool[37]] = (byte) intPool[1];
                    failureKeyBytes[intPool[38]] = (byte) intPool[102];
                    failureKeyBytes[intPool[40]] = (byte) intPool[1];
                    failureKeyBytes[intPool[41]] = (byte) intPool[28];
                    failureKeyBytes[intPool[43]] = (byte) intPool[1];
                    failureKeyBytes[intPool[44]] = (byte) intPool[94];
                    failureKeyBytes[intPool[45]] = (byte) intPool[1];
                    failureKeyBytes[intPool[46]] = (byte) intPool[83];
                    failureKeyBytes[intPool[48]] = (byte) intPool[1];
                    failureKeyBytes[intPool[49]] = (byte) intPool[96];
                    failureKeyBytes[intPool[51]] = (byte) intPool[1];
                    failureKeyBytes[intPool[52]] = (byte) intPool[100];
                    failureKeyBytes[intPool[54]] = (byte) intPool[1];
                    failureKeyBytes[intPool[55]] = (byte) intPool[53];
                    failureKeyBytes[intPool[56]] = (byte) intPool[1];
                    failureKeyBytes[intPool[57]] = (byte) intPool[80];
                    failureKeyBytes[intPool[58]] = (byte) intPool[1];
                    failureKeyBytes[intPool[59]] = (byte) intPool[67];
                    failureKeyBytes[intPool[60]] = (byte) intPool[1];
                    failureKeyBytes[intPool[61]] = (byte) intPool[100];
                    failureKeyBytes[intPool[62]] = (byte) intPool[1];
                    failureKeyBytes[intPool[50]] = (byte) intPool[94];
                    failureKeyBytes[intPool[63]] = (byte) intPool[1];
                    failureKeyBytes[intPool[64]] = (byte) intPool[94];
                    failureKeyBytes[intPool[66]] = (byte) intPool[1];
                    failureKeyBytes[intPool[67]] = (byte) intPool[77];
                    failureKeyBytes[intPool[12]] = (byte) intPool[1];
                    failureKeyBytes[intPool[6]] = (byte) intPool[12];
                    failureKeyBytes[intPool[47]] = (byte) intPool[1];
                    failureKeyBytes[intPool[18]] = (byte) intPool[9];
                    failureKeyBytes[intPool[3]] = (byte) intPool[1];
                    failureKeyBytes[intPool[53]] = (byte) intPool[74];
                    failureKeyBytes[intPool[23]] = (byte) intPool[1];
                    failureKeyBytes[intPool[79]] = (byte) intPool[97];
                    failureKeyBytes[intPool[15]] = (byte) intPool[1];
                    failureKeyBytes[intPool[84]] = (byte) intPool[86];
                    failureKeyBytes[intPool[103]] = (byte) intPool[1];
                    failureKeyBytes[intPool[104]] = (byte) intPool[116];
                    failureKeyBytes[intPool[105]] = (byte) intPool[1];
                    failureKeyBytes[intPool[65]] = (byte) intPool[25];
                    failureKeyBytes[intPool[107]] = (byte) intPool[1];
                    failureKeyBytes[intPool[108]] = (byte) intPool[90];
                    failureKeyBytes[intPool[109]] = (byte) intPool[1];
                    failureKeyBytes[intPool[95]] = (byte) intPool[79];
                    failureKeyBytes[intPool[106]] = (byte) intPool[1];
                    failureKeyBytes[intPool[93]] = (byte) intPool[115];
                    failureKeyBytes[intPool[110]] = (byte) intPool[1];
                    failureKeyBytes[intPool[24]] = (byte) intPool[83];
                    failureKeyBytes[intPool[111]] = (byte) intPool[1];
                    failureKeyBytes[intPool[102]] = (byte) intPool[112];
                    failureKeyBytes[intPool[42]] = (byte) intPool[1];
                    failureKeyBytes[intPool[73]] = (byte) intPool[80];
                    failureKeyBytes[intPool[112]] = (byte) intPool[1];
                    failureKeyBytes[intPool[113]] = (byte) intPool[101];
                    failureKeyBytes[intPool[114]] = (byte) intPool[1];
                    failureKeyBytes[intPool[26]] = (byte) intPool[102];
                    failureKeyBytes[intPool[74]] = (byte) intPool[1];
                    failureKeyBytes[intPool[77]] = (byte) intPool[112];
                    failureKeyBytes[intPool[28]] = (byte) intPool[1];
                    failureKeyBytes[intPool[82]] = (byte) intPool[9];
                    failureKeyBytes[intPool[39]] = (byte) intPool[1];
                    failureKeyBytes[intPool[30]] = (byte) intPool[15];
                    failureKeyBytes[intPool[90]] = (byte) intPool[1];
                    failureKeyBytes[intPool[88]] = (byte) intPool[95];
                    failureKeyBytes[intPool[85]] = (byte) intPool[1];
                    failureKeyBytes[intPool[115]] = (byte) intPool[87];
                    failureKeyBytes[intPool[97]] = (byte) intPool[1];
                    failureKeyBytes[intPool[117]] = (byte) intPool[99];
                    failureKeyBytes[intPool[72]] = (byte) intPool[1];
                    failureKeyBytes[intPool[118]] = (byte) intPool[97];
                    failureKeyBytes[intPool[119]] = (byte) intPool[1];
                    failureKeyBytes[intPool[120]] = (byte) intPool[94];
                    failureKeyBytes[intPool[121]] = (byte) intPool[1];
                    failureKeyBytes[intPool[122]] = (byte) intPool[113];
                    failureKeyBytes[intPool[123]] = (byte) intPool[1];
                    failureKeyBytes[intPool[69]] = (byte) intPool[88];
                    failureKeyBytes[intPool[9]] = (byte) intPool[1];
                    failureKeyBytes[intPool[89]] = (byte) intPool[102];
                    failureKeyBytes[intPool[70]] = (byte) intPool[1];
                    failureKeyBytes[intPool[92]] = (byte) intPool[98];
                    failureKeyBytes[intPool[71]] = (byte) intPool[1];
                    failureKeyBytes[intPool[27]] = (byte) intPool[82];
                    failureKeyBytes[intPool[25]] = (byte) intPool[1];
                    failureKeyBytes[intPool[99]] = (byte) intPool[25];
                    failureKeyBytes[intPool[91]] = (byte) intPool[1];
                    failureKeyBytes[intPool[78]] = (byte) intPool[82];
                    failureKeyBytes[intPool[80]] = (byte) intPool[1];
                    failureKeyBytes[intPool[76]] = (byte) intPool[65];
                    failureKeyBytes[intPool[116]] = (byte) intPool[1];
                    failureKeyBytes[intPool[87]] = (byte) intPool[65];
                    Session.showMessage(StringDecoder.decryptBlowfish(encryptedFailure,
                            StringDecoder.bytesToString(failureKeyBytes)));
                }
            } catch (Exception ignored) {
                // the next pass of the loop tries again
            }
        }
    }

    /**
     * Returns null instead of throwing when the socket cannot be opened, for any cause. Callers
     * must check for null.
     */
    public static Socket openSocket(String s, int i) {
        try {
            return new Socket(s, i);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Fills all 124 slots, and the highest index read anywhere is 123. pollServer reads the
     * entries by index, so reordering or resizing them changes every string and the port built
     * from them.
     */
    private static void initIntPool() {
        intPool = new int[124];
        // " ".length() is 1 and "   ".length() is 3. The entries below are built from these
        // lengths with shifts and XOR.
        intPool[0] = " ".length();
        // Shift binds tighter than &, so this is (3 << 3) & ~(3 << 3), which is 24 & ~24, which is
        // 0.
        intPool[1] = "   ".length() << "   ".length() & ~("   ".length() << "   ".length());
        // 1 << (1 << (1 << 1)) is 1 << 4, which is 16. Many of the encoded arrays use this length.
        intPool[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        intPool[3] = (0x62 ^ 0x6f) << (" ".length() << " ".length());
        intPool[4] = " ".length() << " ".length();
        intPool[5] = "   ".length();
        intPool[6] = 0x60 ^ 0x51;
        intPool[7] = " ".length() << (" ".length() << " ".length());
        intPool[8] = (0xab ^ 0x86) << (" ".length() << " ".length()) ^ 125 + 127 - 210 + 135;
        intPool[9] = ((0x35 ^ 0x2a) << " ".length() ^ (0x89 ^ 0x86)) << " ".length();
        intPool[10] = "   ".length() << " ".length();
        intPool[11] = (0x47 ^ 0x54) << (" ".length() << " ".length()) ^ (0x64 ^ 0x2f);
        intPool[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        intPool[13] = " ".length() << "   ".length();
        intPool[14] = " ".length() << ("   ".length() << " ".length()) ^ (1 ^ 0x48);
        intPool[15] = (8 ^ 0xf) << "   ".length();
        intPool[16] = ((0xb0 ^ 0x83) << " ".length() ^ (0x3f ^ 0x5c)) << " ".length();
        intPool[17] = 0xa4 ^ 0xaf;
        intPool[18] = 0x27 ^ 0x14;
        intPool[19] = "   ".length() << (" ".length() << " ".length());
        intPool[20] = " ".length() << " ".length() ^ (0x51 ^ 0x5e);
        intPool[21] = (" ".length() ^ "   ".length() << " ".length()) << " ".length();
        intPool[22] = 17 + 159 - 140 + 147 ^ (4 ^ 0x13) << "   ".length();
        intPool[23] = (0x4f ^ 0x54) << " ".length();
        intPool[24] = 83 + 117 - 118 + 111 ^ (0x1e ^ 0x3f) << (" ".length() << " ".length());
        intPool[25] = (0x23 ^ 0x2e) << "   ".length();
        intPool[26] = 0x1d ^ 0x50;
        intPool[27] = 0x75 ^ 0x12;
        intPool[28] = (0x8a ^ 0x8f) << (" ".length() << (" ".length() << " ".length()));
        intPool[29] = 67 + 25 - -102 + 31 ^ (0x81 ^ 0xa4) << (" ".length() << " ".length());
        intPool[30] = 0x7e ^ 0x2d ^ (0xd5 ^ 0xc4) << " ".length() & ~((0x47 ^ 0x56) << " ".length());
        intPool[31] = (0x87 ^ 0xba) << " ".length() ^ (0xf4 ^ 0x9f);
        intPool[32] = (1 ^ 0x7a ^ (0x28 ^ 0x11) << " ".length()) << " ".length();
        intPool[33] = 0x21 ^ 0x32;
        intPool[34] = (0x13 ^ 0x16) << (" ".length() << " ".length());
        intPool[35] = 0xbc ^ 0xbb ^ (0x27 ^ 0x2e) << " ".length();
        intPool[36] = ("   ".length() ^ (0xa9 ^ 0xae) << "   ".length()) << " ".length();
        intPool[37] = (0xa8 ^ 0xa3) << " ".length();
        intPool[38] = (0x99 ^ 0x8e) << " ".length() ^ (0x57 ^ 0x6e);
        intPool[39] = ((0xda ^ 0x85) << " ".length() ^ 119 + 38 - 136 + 130) << " ".length();
        intPool[40] = "   ".length() << "   ".length();
        intPool[41] = (0x4d ^ 6) << " ".length() ^ 123 + 2 - 79 + 97;
        intPool[42] = ((0x82 ^ 0x91) << (" ".length() << " ".length()) ^ (0xf9 ^ 0xbc)) << "   ".length();
        intPool[43] = (0xb2 ^ 0xbd ^ " ".length() << " ".length()) << " ".length();
        intPool[44] = 0x54 ^ 0x4f;
        intPool[45] = (0xc6 ^ 0xc1) << (" ".length() << " ".length());
        intPool[46] = 0x79 ^ 0x64;
        intPool[47] = (0x58 ^ 0x41) << " ".length();
        intPool[48] = (0x9c ^ 0x93) << " ".length();
        intPool[49] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x19 ^ 0x16);
        intPool[50] = 0x8b ^ 0xa0;
        intPool[51] = " ".length() << (0x5a ^ 0x5f);
        intPool[52] = (0xce ^ 0xc3) << "   ".length() ^ (0xdf ^ 0x96);
        intPool[53] = 0x5e ^ 0x6b;
        intPool[54] = ((0xb1 ^ 0xba) << " ".length() ^ (0xbf ^ 0xb8)) << " ".length();
        intPool[55] = 0 ^ 0x15 ^ (0xad ^ 0xb6) << " ".length();
        intPool[56] = ((0x76 ^ 0x65) << " ".length() ^ (0x80 ^ 0xaf)) << (" ".length() << " ".length());
        intPool[57] = 0xaf ^ 0x8a;
        intPool[58] = ((0 ^ 9) << (" ".length() << (" ".length() << " ".length())) ^ 11 + 76 - -40 + 4) << " ".length();
        intPool[59] = 0xc4 ^ 0xa7 ^ (0x9d ^ 0x8c) << (" ".length() << " ".length());
        intPool[60] = (0x2e ^ 0x2b) << "   ".length();
        intPool[61] = 0x24 ^ 0xd;
        intPool[62] = ((0x76 ^ 0x69) << " ".length() ^ (0x92 ^ 0xb9)) << " ".length();
        intPool[63] = (6 ^ 0xd) << (" ".length() << " ".length());
        intPool[64] = 0x9f ^ 0xb2;
        intPool[65] = 0x78 ^ 0x45;
        intPool[66] = (0x26 ^ 0x63 ^ (0x89 ^ 0xa0) << " ".length()) << " ".length();
        intPool[67] = 0x43 ^ 0x6c;
        intPool[68] = (20 + 169 - 57 + 103 << " ".length()) + ((0x16 ^ 0x43) << (" ".length() << " ".length()))
                - (102 + 77 - 157 + 161 << " ".length()) + (0x18 ^ 0x25)
                << (" ".length() << (" ".length() << " ".length()));
        intPool[69] = (0x41 ^ 0x5e) << (" ".length() << " ".length()) ^ (0x7d ^ 0x60);
        intPool[70] = (0xe4 ^ 0x97 ^ (0x51 ^ 0x64) << " ".length()) << (" ".length() << " ".length());
        intPool[71] = ((0x13 ^ 0x1a) << (" ".length() << " ".length()) ^ (8 ^ 0x1f)) << " ".length();
        intPool[72] = ((0xd ^ 0x54) << " ".length() ^ 73 + 154 - 157 + 89) << " ".length();
        intPool[73] = (0x20 ^ 0x1d) << " ".length() ^ (0xbd ^ 0x8e);
        intPool[74] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x63 ^ 0x74)) << " ".length();
        intPool[75] = (67 + 134 - 42 + 8 ^ (4 ^ 0x4b) << " ".length()) << " ".length();
        intPool[76] = (0x28 ^ 0x17) << " ".length() ^ (0x3f ^ 0x2c);
        intPool[77] = 0x1e ^ 0x6d ^ (0xa5 ^ 0xaa) << (" ".length() << " ".length());
        intPool[78] = (0xa0 ^ 0x8d) << " ".length() ^ (0x95 ^ 0xa4);
        intPool[79] = 0x8f ^ 0x86 ^ (0x3c ^ 0x23) << " ".length();
        intPool[80] = (0x23 ^ 0x38) << (" ".length() << " ".length());
        intPool[81] = 0xde ^ 0xad;
        intPool[82] = 0x57 ^ 6;
        intPool[83] = 0xea ^ 0x9d;
        intPool[84] = 0x2a ^ 0x13;
        intPool[85] = (0xd ^ 0x26) << " ".length();
        intPool[86] = 8 ^ 0x71;
        intPool[87] = 0x31 ^ 0x5e;
        intPool[88] = 0x4d ^ 0x18;
        intPool[89] = 0x4e ^ 0x57 ^ (0x2e ^ 0x13) << " ".length();
        intPool[90] = (0x8c ^ 0x99) << (" ".length() << " ".length());
        intPool[91] = (115 + 110 - 84 + 12 ^ (0x6d ^ 0x46) << (" ".length() << " ".length())) << " ".length();
        intPool[92] = (0x27 ^ 0x3c) << (" ".length() << " ".length()) ^ (0x16 ^ 0x1f);
        intPool[93] = 0xc4 ^ 0x87;
        intPool[94] = 0xc9 ^ 0xb8;
        intPool[95] = 0x45 ^ 4;
        intPool[96] = (0x5d ^ 0x52) << "   ".length();
        intPool[97] = (0x37 ^ 0x3c) << "   ".length();
        intPool[98] = ((0x1b ^ 0x22) << " ".length() ^ (0xcc ^ 0xa3)) << (" ".length() << " ".length());
        intPool[99] = 135 + 86 - 64 + 60 ^ (0xb8 ^ 0xb3) << (" ".length() << (" ".length() << " ".length()));
        intPool[100] = (0x38 ^ 5) << " ".length();
        intPool[101] = (" ".length() << (4 ^ 3) ^ 114 + 27 - 41 + 35) << (" ".length() << (" ".length() << " ".length()));
        intPool[102] = 0x6c ^ 0x2b;
        intPool[103] = (0x8d ^ 0x90) << " ".length();
        intPool[104] = 56 + 113 - 61 + 57 ^ (0xdc ^ 0x93) << " ".length();
        intPool[105] = (0x91 ^ 0x9e) << (" ".length() << " ".length());
        intPool[106] = (0xc8 ^ 0xbb ^ (0x2c ^ 5) << " ".length()) << " ".length();
        intPool[107] = ((0xa7 ^ 0xa2) << (0x5a ^ 0x5f) ^ 190 + 108 - 158 + 51) << " ".length();
        intPool[108] = (0xb3 ^ 0x9e) << " ".length() ^ (0xc0 ^ 0xa5);
        intPool[109] = " ".length() << ("   ".length() << " ".length());
        intPool[110] = (0x36 ^ 0x27) << (" ".length() << " ".length());
        intPool[111] = (0xd6 ^ 0x9f ^ (1 ^ 0x34) << " ".length()) << " ".length();
        intPool[112] = ((0x20 ^ 0x27) << "   ".length() ^ (0xba ^ 0xa7)) << " ".length();
        intPool[113] = 0xe0 ^ 0xab;
        intPool[114] = (105 + 44 - -7 + 27 ^ (0x77 ^ 0x5e) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        intPool[115] = 0xe4 ^ 0xb3;
        intPool[116] = (0xfa ^ 0xa3 ^ (0xa6 ^ 0x91) << " ".length()) << " ".length();
        intPool[117] = (0x20 ^ 0x11) << " ".length() ^ (0x4c ^ 0x77);
        intPool[118] = 0x7e ^ 0x25;
        intPool[119] = (152 + 23 - 6 + 4 ^ (0x38 ^ 0x65) << " ".length()) << (" ".length() << " ".length());
        intPool[120] = 0x13 ^ 0x4e;
        intPool[121] = (0x28 ^ 1 ^ "   ".length() << " ".length()) << " ".length();
        intPool[122] = 0x49 ^ 0x16;
        intPool[123] = "   ".length() << ((0x57 ^ 0x64) << " ".length() ^ (0x5d ^ 0x3e));
    }

    /**
     * Resets every static field. pollServer stops at its next check of running. cinitclone() must
     * run before the loop is used again, since intPool and messages are now null.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        sendPending = false;
        intPool = null;
    }

    static {
        // Registration happens before the pool is built and the message list created.
        Static.regClass(16);
        cinitclone();
    }
}
