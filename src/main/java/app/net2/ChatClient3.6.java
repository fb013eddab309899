/*
 * Runs a blocking retry loop that reaches a server over a socket, identifies this client, and
 * turns the reply into shared static state for the rest of the program. Each round sleeps,
 * rebuilds its connection text from the constants table through StringDecoder, opens a socket
 * through SocketFactory and reads a fixed sequence of lines: a status line, a title, a counted
 * body, a footer, an entry list and a handler list. The title, body and footer go to
 * MessageBoard.items, the handler names to handler, and the entries to the parallel MainMidlet
 * arrays before state is saved and refreshed. The static flags loaded, active and active2 decide
 * whether a round sends the client name, shows a retry dialog or runs again.
 */
package app.net2;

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
 * Keeps its connection flags and list targets in static fields, so connect() runs without any
 * instance and its results can be read from anywhere in the program; connect() itself only reads
 * and writes these statics and locals.
 */
public final class ChatClient3 implements CommandListener {
    private Command firstCommand;
    private Command secondCommand;
    private Command thirdCommand;
    private Command fourthCommand;
    private Command fifthCommand;
    private TextField textField;
    public static ChatClient3 instance;
    /**
     * Read by the loop condition of connect() on every round and written there only after an entry
     * list has been fully parsed, saved and applied, so a failed round leaves it as it was and the
     * loop goes round again.
     */
    public static boolean loaded;
    /**
     * Holds whether the last status line read by connect() matched the expected text; it decides
     * whether the client name is written at the start of the exchange and whether the rest of the
     * reply is parsed or shown as an error.
     */
    public static boolean active;
    /**
     * Receives the trimmed handler names split from the server's handler list, added at most once
     * per connect() call; nothing in connect() clears it first, so names from an earlier call stay
     * in front of new ones.
     */
    public static LineBuffer handler;
    /**
     * Guards the retry dialog at the top of each round in connect(); it is set just after the
     * client name has been written, so the dialog depends on whether that write has happened yet.
     */
    public static boolean active2;
    /**
     * Lookup table read throughout connect() for array lengths, array indices, byte values, the
     * port and the autoFlush flag; nothing here writes to it, so it must be filled before
     * connect() runs or the first lookup fails and that round is abandoned.
     */
    private static int[] constants;

    // Polls the server until the lists have been received and applied.
    public static void connect() {
        // Local rather than static, so the guard lasts only for this call; later rounds still read
        // the title, body and footer from the stream, which keeps the following readLine calls
        // lined up on the entry and handler lines.
        boolean boardAdded = false;
        // Like boardAdded, this only blocks repeats within this call; a later successful round
        // still reads and splits the handler list but adds nothing, so a changed list from the
        // server is not picked up until connect() is called again.
        boolean handlersAdded = false;
        // The round repeats for as long as isNonZero accepts the loaded flag, and that flag is
        // only assigned once a full entry list has been applied, so every failure path below
        // simply falls through to another round.
        while (isNonZero(ChatClient3.loaded ? 1 : 0)) {
            // Any Exception that escapes the inner handlers, such as an InterruptedException from
            // the sleep or a failure while building text from the constants table, lands in the
            // catch at the bottom and starts the next round.
            try {
                // The retry dialog is raised before the sleep, on every round in which active2
                // passes the isZero check, so it stays up across repeated failures until a round
                // writes the client name and sets active2.
                if (isZero(ChatClient3.active2 ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // Waits 3120 milliseconds at the start of every round, including the very first,
                // so the first connection attempt is delayed by about three seconds and failed
                // attempts are paced at the same interval.
                Thread.sleep(3120L);
                // The key array is rebuilt fresh on every round; its length and every index and
                // value come from the constants table, so editing any entry of that table shifts
                // this text and every other text built the same way further down.
                final byte[] hostKeyBytes = new byte[constants[0]];
                hostKeyBytes[constants[1]] = (byte) constants[1];
                hostKeyBytes[constants[2]] = (byte) constants[12];
                hostKeyBytes[constants[4]] = (byte) constants[1];
                hostKeyBytes[constants[5]] = (byte) constants[42];
                hostKeyBytes[constants[7]] = (byte) constants[1];
                hostKeyBytes[constants[8]] = (byte) constants[53];
                hostKeyBytes[constants[10]] = (byte) constants[1];
                hostKeyBytes[constants[11]] = (byte) constants[45];
                hostKeyBytes[constants[13]] = (byte) constants[1];
                hostKeyBytes[constants[14]] = (byte) constants[44];
                hostKeyBytes[constants[16]] = (byte) constants[1];
                hostKeyBytes[constants[17]] = (byte) constants[20];
                hostKeyBytes[constants[18]] = (byte) constants[1];
                hostKeyBytes[constants[19]] = (byte) constants[20];
                hostKeyBytes[constants[21]] = (byte) constants[1];
                hostKeyBytes[constants[22]] = (byte) constants[6];
                // bytesToString turns the filled key array into the key string that
                // decryptBlowfish takes as its first argument.
                final String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                // The host cipher text is sized by constants[45], longer than the key arrays sized
                // by constants[0], and filled in the same paired pattern before being turned into
                // a string.
                final byte[] hostDataBytes = new byte[constants[45]];
                hostDataBytes[constants[1]] = (byte) constants[1];
                hostDataBytes[constants[2]] = (byte) constants[98];
                hostDataBytes[constants[4]] = (byte) constants[1];
                hostDataBytes[constants[5]] = (byte) constants[29];
                hostDataBytes[constants[7]] = (byte) constants[1];
                hostDataBytes[constants[8]] = (byte) constants[74];
                hostDataBytes[constants[10]] = (byte) constants[1];
                hostDataBytes[constants[11]] = (byte) constants[76];
                hostDataBytes[constants[13]] = (byte) constants[1];
                hostDataBytes[constants[14]] = (byte) constants[64];
                hostDataBytes[constants[16]] = (byte) constants[1];
                hostDataBytes[constants[17]] = (byte) constants[75];
                hostDataBytes[constants[18]] = (byte) constants[1];
                hostDataBytes[constants[19]] = (byte) constants[77];
                hostDataBytes[constants[21]] = (byte) constants[1];
                hostDataBytes[constants[22]] = (byte) constants[6];
                hostDataBytes[constants[0]] = (byte) constants[1];
                hostDataBytes[constants[30]] = (byte) constants[44];
                hostDataBytes[constants[32]] = (byte) constants[1];
                hostDataBytes[constants[33]] = (byte) constants[12];
                hostDataBytes[constants[35]] = (byte) constants[1];
                hostDataBytes[constants[36]] = (byte) constants[25];
                hostDataBytes[constants[38]] = (byte) constants[1];
                hostDataBytes[constants[39]] = (byte) constants[107];
                hostDataBytes[constants[23]] = (byte) constants[1];
                hostDataBytes[constants[78]] = (byte) constants[50];
                hostDataBytes[constants[79]] = (byte) constants[1];
                hostDataBytes[constants[80]] = (byte) constants[25];
                hostDataBytes[constants[81]] = (byte) constants[1];
                hostDataBytes[constants[82]] = (byte) constants[43];
                hostDataBytes[constants[83]] = (byte) constants[1];
                hostDataBytes[constants[84]] = (byte) constants[57];
                hostDataBytes[constants[86]] = (byte) constants[1];
                hostDataBytes[constants[87]] = (byte) constants[15];
                hostDataBytes[constants[89]] = (byte) constants[1];
                hostDataBytes[constants[90]] = (byte) constants[64];
                hostDataBytes[constants[91]] = (byte) constants[1];
                hostDataBytes[constants[92]] = (byte) constants[50];
                hostDataBytes[constants[94]] = (byte) constants[1];
                hostDataBytes[constants[95]] = (byte) constants[42];
                hostDataBytes[constants[96]] = (byte) constants[1];
                hostDataBytes[constants[97]] = (byte) constants[25];
                hostDataBytes[constants[99]] = (byte) constants[1];
                hostDataBytes[constants[57]] = (byte) constants[76];
                hostDataBytes[constants[100]] = (byte) constants[1];
                hostDataBytes[constants[101]] = (byte) constants[40];
                hostDataBytes[constants[102]] = (byte) constants[1];
                hostDataBytes[constants[72]] = (byte) constants[40];
                // Combines the key string with the cipher string to give the host name handed to
                // SocketFactory; the result is recomputed on every round and never cached, so a
                // change to the constants table between rounds takes effect on the next attempt.
                final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostDataBytes));
                // The port is read straight from the table with no decoding step, unlike the host.
                final int port = constants[119];
                // Failures from opening the socket up to reading the reply are caught by the
                // connectError handler, which prints the stack trace and shows a fixed message;
                // the load step further down has its own handler with a different message.
                try {
                    final Socket socket = SocketFactory.create(host, port);
                    // Records the first throwable from the exchange so the finally block can tell
                    // whether the socket is being closed after an error or after a normal finish.
                    Throwable primary = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        // Builds the key for the charset name used by the writer.
                        final byte[] writerCharsetKeyBytes = new byte[constants[0]];
                        writerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[2]] = (byte) constants[20];
                        writerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[5]] = (byte) constants[3];
                        writerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[8]] = (byte) constants[47];
                        writerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[11]] = (byte) constants[20];
                        writerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[14]] = (byte) constants[45];
                        writerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[17]] = (byte) constants[20];
                        writerCharsetKeyBytes[constants[18]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[19]] = (byte) constants[42];
                        writerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[22]] = (byte) constants[9];
                        final String writerCharsetKey = StringDecoder.bytesToString(writerCharsetKeyBytes);
                        // The charset cipher text is sized by constants[23], the same length used
                        // for the status, separator and field texts below.
                        final byte[] writerCharsetDataBytes = new byte[constants[23]];
                        writerCharsetDataBytes[constants[1]] = (byte) constants[1];
                        writerCharsetDataBytes[constants[2]] = (byte) constants[57];
                        writerCharsetDataBytes[constants[4]] = (byte) constants[1];
                        writerCharsetDataBytes[constants[5]] = (byte) constants[26];
                        writerCharsetDataBytes[constants[7]] = (byte) constants[1];
                        writerCharsetDataBytes[constants[8]] = (byte) constants[93];
                        writerCharsetDataBytes[constants[10]] = (byte) constants[1];
                        writerCharsetDataBytes[constants[11]] = (byte) constants[47];
                        writerCharsetDataBytes[constants[13]] = (byte) constants[1];
                        writerCharsetDataBytes[constants[14]] = (byte) constants[27];
                        writerCharsetDataBytes[constants[16]] = (byte) constants[1];
                        writerCharsetDataBytes[constants[17]] = (byte) constants[85];
                        writerCharsetDataBytes[constants[18]] = (byte) constants[1];
                        writerCharsetDataBytes[constants[19]] = (byte) constants[44];
                        writerCharsetDataBytes[constants[21]] = (byte) constants[1];
                        writerCharsetDataBytes[constants[22]] = (byte) constants[49];
                        writerCharsetDataBytes[constants[0]] = (byte) constants[1];
                        writerCharsetDataBytes[constants[30]] = (byte) constants[58];
                        writerCharsetDataBytes[constants[32]] = (byte) constants[1];
                        writerCharsetDataBytes[constants[33]] = (byte) constants[15];
                        writerCharsetDataBytes[constants[35]] = (byte) constants[1];
                        writerCharsetDataBytes[constants[36]] = (byte) constants[88];
                        writerCharsetDataBytes[constants[38]] = (byte) constants[1];
                        writerCharsetDataBytes[constants[39]] = (byte) constants[40];
                        // The third argument is the PrintWriter autoFlush flag; println only
                        // pushes the client name onto the socket right away when that flag is
                        // true, because nothing here flushes or closes the writer before the first
                        // readLine waits for the reply.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.bytesToString(writerCharsetDataBytes))),
                                constants[2] != 0
                        );
                        final InputStream inputStream = socket.getInputStream();
                        // The reader's charset key and cipher text are built from exactly the same
                        // table entries as the writer's, so both directions use one encoding;
                        // changing one block without the other would make the client write and
                        // read in different encodings.
                        final byte[] readerCharsetKeyBytes = new byte[constants[0]];
                        readerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[2]] = (byte) constants[20];
                        readerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[5]] = (byte) constants[3];
                        readerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[8]] = (byte) constants[47];
                        readerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[11]] = (byte) constants[20];
                        readerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[14]] = (byte) constants[45];
                        readerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[17]] = (byte) constants[20];
                        readerCharsetKeyBytes[constants[18]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[19]] = (byte) constants[42];
                        readerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[22]] = (byte) constants[9];
                        final String readerCharsetKey = StringDecoder.bytesToString(readerCharsetKeyBytes);
                        final byte[] readerCharsetDataBytes = new byte[constants[23]];
                        readerCharsetDataBytes[constants[1]] = (byte) constants[1];
                        readerCharsetDataBytes[constants[2]] = (byte) constants[57];
                        readerCharsetDataBytes[constants[4]] = (byte) constants[1];
                        readerCharsetDataBytes[constants[5]] = (byte) constants[26];
                        readerCharsetDataBytes[constants[7]] = (byte) constants[1];
                        readerCharsetDataBytes[constants[8]] = (byte) constants[93];
                        readerCharsetDataBytes[constants[10]] = (byte) constants[1];
                        readerCharsetDataBytes[constants[11]] = (byte) constants[47];
                        readerCharsetDataBytes[constants[13]] = (byte) constants[1];
                        readerCharsetDataBytes[constants[14]] = (byte) constants[27];
                        readerCharsetDataBytes[constants[16]] = (byte) constants[1];
                        readerCharsetDataBytes[constants[17]] = (byte) constants[85];
                        readerCharsetDataBytes[constants[18]] = (byte) constants[1];
                        readerCharsetDataBytes[constants[19]] = (byte) constants[44];
                        readerCharsetDataBytes[constants[21]] = (byte) constants[1];
                        readerCharsetDataBytes[constants[22]] = (byte) constants[49];
                        readerCharsetDataBytes[constants[0]] = (byte) constants[1];
                        readerCharsetDataBytes[constants[30]] = (byte) constants[58];
                        readerCharsetDataBytes[constants[32]] = (byte) constants[1];
                        readerCharsetDataBytes[constants[33]] = (byte) constants[15];
                        readerCharsetDataBytes[constants[35]] = (byte) constants[1];
                        readerCharsetDataBytes[constants[36]] = (byte) constants[88];
                        readerCharsetDataBytes[constants[38]] = (byte) constants[1];
                        readerCharsetDataBytes[constants[39]] = (byte) constants[40];
                        // BufferedReader splits the server reply into lines, and the rest of the
                        // round consumes those lines strictly in order, so every readLine below
                        // depends on the count and order of the lines before it.
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                                StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.bytesToString(readerCharsetDataBytes))
                        ));
                        // The client name is only written in rounds where active passes the isZero
                        // check; once an earlier round has matched the status line, later rounds
                        // skip the name and go straight to reading the reply.
                        if (isZero(ChatClient3.active ? 1 : 0)) {
                            // Sends the client name as one line; with autoFlush on, println
                            // flushes it before the read below blocks.
                            printWriter.println(MainMenu.clientName);
                            // Set only after the name has gone out, so the retry dialog check at
                            // the top of the next round sees the new value.
                            ChatClient3.active2 = (constants[2] != 0);
                        }
                        // The first reply line is trimmed before comparison, so surrounding spaces
                        // sent by the server do not matter; if the server closes the stream first,
                        // readLine gives null, trim throws a NullPointerException and the
                        // connectError handler reports it.
                        final String response = bufferedReader.readLine().trim();
                        // Builds the key for the expected status text that the trimmed first line
                        // is compared with.
                        final byte[] okKeyBytes = new byte[constants[0]];
                        okKeyBytes[constants[1]] = (byte) constants[1];
                        okKeyBytes[constants[2]] = (byte) constants[6];
                        okKeyBytes[constants[4]] = (byte) constants[1];
                        okKeyBytes[constants[5]] = (byte) constants[53];
                        okKeyBytes[constants[7]] = (byte) constants[1];
                        okKeyBytes[constants[8]] = (byte) constants[44];
                        okKeyBytes[constants[10]] = (byte) constants[1];
                        okKeyBytes[constants[11]] = (byte) constants[6];
                        okKeyBytes[constants[13]] = (byte) constants[1];
                        okKeyBytes[constants[14]] = (byte) constants[53];
                        okKeyBytes[constants[16]] = (byte) constants[1];
                        okKeyBytes[constants[17]] = (byte) constants[43];
                        okKeyBytes[constants[18]] = (byte) constants[1];
                        okKeyBytes[constants[19]] = (byte) constants[41];
                        okKeyBytes[constants[21]] = (byte) constants[1];
                        okKeyBytes[constants[22]] = (byte) constants[20];
                        final String okKey = StringDecoder.bytesToString(okKeyBytes);
                        final byte[] okDataBytes = new byte[constants[23]];
                        okDataBytes[constants[1]] = (byte) constants[1];
                        okDataBytes[constants[2]] = (byte) constants[109];
                        okDataBytes[constants[4]] = (byte) constants[1];
                        okDataBytes[constants[5]] = (byte) constants[50];
                        okDataBytes[constants[7]] = (byte) constants[1];
                        okDataBytes[constants[8]] = (byte) constants[37];
                        okDataBytes[constants[10]] = (byte) constants[1];
                        okDataBytes[constants[11]] = (byte) constants[74];
                        okDataBytes[constants[13]] = (byte) constants[1];
                        okDataBytes[constants[14]] = (byte) constants[37];
                        okDataBytes[constants[16]] = (byte) constants[1];
                        okDataBytes[constants[17]] = (byte) constants[75];
                        okDataBytes[constants[18]] = (byte) constants[1];
                        okDataBytes[constants[19]] = (byte) constants[26];
                        okDataBytes[constants[21]] = (byte) constants[1];
                        okDataBytes[constants[22]] = (byte) constants[62];
                        okDataBytes[constants[0]] = (byte) constants[1];
                        okDataBytes[constants[30]] = (byte) constants[58];
                        okDataBytes[constants[32]] = (byte) constants[1];
                        okDataBytes[constants[33]] = (byte) constants[67];
                        okDataBytes[constants[35]] = (byte) constants[1];
                        okDataBytes[constants[36]] = (byte) constants[76];
                        okDataBytes[constants[38]] = (byte) constants[1];
                        okDataBytes[constants[39]] = (byte) constants[40];
                        // active becomes true only on an exact, case-sensitive match with the
                        // decrypted text; the expected text itself is not trimmed, so only the
                        // server side is tolerant of stray spaces.
                        ChatClient3.active = response.equals(StringDecoder.decryptBlowfish(okKey, StringDecoder.bytesToString(okDataBytes)));
                        // A match means the server follows with the message board, the two lists
                        // and nothing else; a mismatch means the next line carries an error text
                        // instead.
                        if (isNonZero(ChatClient3.active ? 1 : 0)) {
                            // The title line is kept as sent, without trimming.
                            final String title = bufferedReader.readLine();
                            // The body line count comes from the next line; a non-numeric or
                            // missing value throws before the inner load handler is entered, so it
                            // is reported by the connectError handler rather than the load one.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            // A count of zero or less reads no lines, leaves the body empty, and
                            // makes the next readLine take the footer.
                            for (int i = constants[1]; isLess(i, lineCount); ++i) {
                                // append returns the same buffer, so line and sb are one object; a
                                // null line from a closed stream is appended as the four
                                // characters null rather than throwing.
                                final StringBuffer line = sb.append(bufferedReader.readLine());
                                // The separator key and cipher text are rebuilt and decrypted
                                // again on every pass of the loop, though they produce the same
                                // text each time.
                                final byte[] separatorKeyBytes = new byte[constants[0]];
                                separatorKeyBytes[constants[1]] = (byte) constants[1];
                                separatorKeyBytes[constants[2]] = (byte) constants[45];
                                separatorKeyBytes[constants[4]] = (byte) constants[1];
                                separatorKeyBytes[constants[5]] = (byte) constants[42];
                                separatorKeyBytes[constants[7]] = (byte) constants[1];
                                separatorKeyBytes[constants[8]] = (byte) constants[53];
                                separatorKeyBytes[constants[10]] = (byte) constants[1];
                                separatorKeyBytes[constants[11]] = (byte) constants[3];
                                separatorKeyBytes[constants[13]] = (byte) constants[1];
                                separatorKeyBytes[constants[14]] = (byte) constants[12];
                                separatorKeyBytes[constants[16]] = (byte) constants[1];
                                separatorKeyBytes[constants[17]] = (byte) constants[41];
                                separatorKeyBytes[constants[18]] = (byte) constants[1];
                                separatorKeyBytes[constants[19]] = (byte) constants[42];
                                separatorKeyBytes[constants[21]] = (byte) constants[1];
                                separatorKeyBytes[constants[22]] = (byte) constants[63];
                                final String separatorKey = StringDecoder.bytesToString(separatorKeyBytes);
                                final byte[] separatorDataBytes = new byte[constants[23]];
                                separatorDataBytes[constants[1]] = (byte) constants[1];
                                separatorDataBytes[constants[2]] = (byte) constants[29];
                                separatorDataBytes[constants[4]] = (byte) constants[1];
                                separatorDataBytes[constants[5]] = (byte) constants[106];
                                separatorDataBytes[constants[7]] = (byte) constants[1];
                                separatorDataBytes[constants[8]] = (byte) constants[47];
                                separatorDataBytes[constants[10]] = (byte) constants[1];
                                separatorDataBytes[constants[11]] = (byte) constants[28];
                                separatorDataBytes[constants[13]] = (byte) constants[1];
                                separatorDataBytes[constants[14]] = (byte) constants[41];
                                separatorDataBytes[constants[16]] = (byte) constants[1];
                                separatorDataBytes[constants[17]] = (byte) constants[71];
                                separatorDataBytes[constants[18]] = (byte) constants[1];
                                separatorDataBytes[constants[19]] = (byte) constants[49];
                                separatorDataBytes[constants[21]] = (byte) constants[1];
                                separatorDataBytes[constants[22]] = (byte) constants[64];
                                separatorDataBytes[constants[0]] = (byte) constants[1];
                                separatorDataBytes[constants[30]] = (byte) constants[27];
                                separatorDataBytes[constants[32]] = (byte) constants[1];
                                separatorDataBytes[constants[33]] = (byte) constants[43];
                                separatorDataBytes[constants[35]] = (byte) constants[1];
                                separatorDataBytes[constants[36]] = (byte) constants[52];
                                separatorDataBytes[constants[38]] = (byte) constants[1];
                                separatorDataBytes[constants[39]] = (byte) constants[40];
                                // The separator follows every line, the last one included; with a
                                // count of 2 and lines a and b the body becomes a, separator, b,
                                // separator.
                                line.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToString(separatorDataBytes)));
                            }
                            // The footer is read after exactly lineCount body lines, so a server
                            // sending more or fewer body lines than it announced shifts the footer
                            // and both lists onto the wrong lines.
                            final String footer = bufferedReader.readLine();
                            // Three items are always added in this order: title, body, footer.
                            // Readers of MessageBoard.items rely on the position. Nothing here
                            // removes older items, and the three are added once per connect() call.
                            if (!boardAdded) {
                                MessageBoard.items.addElement(title);
                                MessageBoard.items.addElement(sb.toString());
                                MessageBoard.items.addElement(footer);
                                // Set only after all three items are in, so an exception between
                                // the addElement calls would leave this false and a later round
                                // would add the full triple again after the partial one.
                                boardAdded = true;
                            }
                            // On the wire the entry list comes before the handler list, even
                            // though the handler list is applied first below.
                            final String entryList = bufferedReader.readLine();
                            // Both lists are one line each; their items are separated by the text
                            // decrypted next.
                            final String handlerList = bufferedReader.readLine();
                            // Builds the key for the list separator text used to cut the handler
                            // list into names.
                            final byte[] listSeparatorKeyBytes = new byte[constants[0]];
                            listSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                            listSeparatorKeyBytes[constants[2]] = (byte) constants[47];
                            listSeparatorKeyBytes[constants[4]] = (byte) constants[1];
                            listSeparatorKeyBytes[constants[5]] = (byte) constants[45];
                            listSeparatorKeyBytes[constants[7]] = (byte) constants[1];
                            listSeparatorKeyBytes[constants[8]] = (byte) constants[20];
                            listSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                            listSeparatorKeyBytes[constants[11]] = (byte) constants[15];
                            listSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                            listSeparatorKeyBytes[constants[14]] = (byte) constants[45];
                            listSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                            listSeparatorKeyBytes[constants[17]] = (byte) constants[43];
                            listSeparatorKeyBytes[constants[18]] = (byte) constants[1];
                            listSeparatorKeyBytes[constants[19]] = (byte) constants[55];
                            listSeparatorKeyBytes[constants[21]] = (byte) constants[1];
                            listSeparatorKeyBytes[constants[22]] = (byte) constants[12];
                            final String listSeparatorKey = StringDecoder.bytesToString(listSeparatorKeyBytes);
                            final byte[] listSeparatorDataBytes = new byte[constants[23]];
                            listSeparatorDataBytes[constants[1]] = (byte) constants[1];
                            listSeparatorDataBytes[constants[2]] = (byte) constants[20];
                            listSeparatorDataBytes[constants[4]] = (byte) constants[1];
                            listSeparatorDataBytes[constants[5]] = (byte) constants[109];
                            listSeparatorDataBytes[constants[7]] = (byte) constants[1];
                            listSeparatorDataBytes[constants[8]] = (byte) constants[85];
                            listSeparatorDataBytes[constants[10]] = (byte) constants[1];
                            listSeparatorDataBytes[constants[11]] = (byte) constants[64];
                            listSeparatorDataBytes[constants[13]] = (byte) constants[1];
                            listSeparatorDataBytes[constants[14]] = (byte) constants[59];
                            listSeparatorDataBytes[constants[16]] = (byte) constants[1];
                            listSeparatorDataBytes[constants[17]] = (byte) constants[20];
                            listSeparatorDataBytes[constants[18]] = (byte) constants[1];
                            listSeparatorDataBytes[constants[19]] = (byte) constants[77];
                            listSeparatorDataBytes[constants[21]] = (byte) constants[1];
                            listSeparatorDataBytes[constants[22]] = (byte) constants[70];
                            listSeparatorDataBytes[constants[0]] = (byte) constants[1];
                            listSeparatorDataBytes[constants[30]] = (byte) constants[15];
                            listSeparatorDataBytes[constants[32]] = (byte) constants[1];
                            listSeparatorDataBytes[constants[33]] = (byte) constants[29];
                            listSeparatorDataBytes[constants[35]] = (byte) constants[1];
                            listSeparatorDataBytes[constants[36]] = (byte) constants[76];
                            listSeparatorDataBytes[constants[38]] = (byte) constants[1];
                            listSeparatorDataBytes[constants[39]] = (byte) constants[40];
                            // The handler list and the entry list are split on text built from
                            // identical table entries, so both lists use one item separator.
                            final String[] array = GameClient.split(handlerList,
                                    StringDecoder.decryptBlowfish(listSeparatorKey, StringDecoder.bytesToString(listSeparatorDataBytes)));
                            if (!handlersAdded) {
                                // Each name is trimmed before it is added, so spaces around the
                                // separator in the server line do not reach handler.
                                for (int j = constants[1]; isLess(j, array.length); ++j) {
                                    ChatClient3.handler.addElement(array[j].trim());
                                }
                                handlersAdded = true;
                            }
                            // Clears the active dialog once both lists have been read, before the
                            // entry list is parsed, so it is cleared whether or not the parse that
                            // follows succeeds.
                            GameCanvas.activeDialog = null;
                            // Any failure while parsing or applying the entry list is caught here
                            // and shown with its own message; loaded is left unchanged, so the
                            // loop starts another round and reconnects.
                            try {
                                // The entry separator is built from the same table entries as the
                                // list separator above.
                                final byte[] entrySeparatorKeyBytes = new byte[constants[0]];
                                entrySeparatorKeyBytes[constants[1]] = (byte) constants[1];
                                entrySeparatorKeyBytes[constants[2]] = (byte) constants[47];
                                entrySeparatorKeyBytes[constants[4]] = (byte) constants[1];
                                entrySeparatorKeyBytes[constants[5]] = (byte) constants[45];
                                entrySeparatorKeyBytes[constants[7]] = (byte) constants[1];
                                entrySeparatorKeyBytes[constants[8]] = (byte) constants[20];
                                entrySeparatorKeyBytes[constants[10]] = (byte) constants[1];
                                entrySeparatorKeyBytes[constants[11]] = (byte) constants[15];
                                entrySeparatorKeyBytes[constants[13]] = (byte) constants[1];
                                entrySeparatorKeyBytes[constants[14]] = (byte) constants[45];
                                entrySeparatorKeyBytes[constants[16]] = (byte) constants[1];
                                entrySeparatorKeyBytes[constants[17]] = (byte) constants[43];
                                entrySeparatorKeyBytes[constants[18]] = (byte) constants[1];
                                entrySeparatorKeyBytes[constants[19]] = (byte) constants[55];
                                entrySeparatorKeyBytes[constants[21]] = (byte) constants[1];
                                entrySeparatorKeyBytes[constants[22]] = (byte) constants[12];
                                final String entrySeparatorKey = StringDecoder.bytesToString(entrySeparatorKeyBytes);
                                final byte[] entrySeparatorDataBytes = new byte[constants[23]];
                                entrySeparatorDataBytes[constants[1]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[2]] = (byte) constants[20];
                                entrySeparatorDataBytes[constants[4]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[5]] = (byte) constants[109];
                                entrySeparatorDataBytes[constants[7]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[8]] = (byte) constants[85];
                                entrySeparatorDataBytes[constants[10]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[11]] = (byte) constants[64];
                                entrySeparatorDataBytes[constants[13]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[14]] = (byte) constants[59];
                                entrySeparatorDataBytes[constants[16]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[17]] = (byte) constants[20];
                                entrySeparatorDataBytes[constants[18]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[19]] = (byte) constants[77];
                                entrySeparatorDataBytes[constants[21]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[22]] = (byte) constants[70];
                                entrySeparatorDataBytes[constants[0]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[30]] = (byte) constants[15];
                                entrySeparatorDataBytes[constants[32]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[33]] = (byte) constants[29];
                                entrySeparatorDataBytes[constants[35]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[36]] = (byte) constants[76];
                                entrySeparatorDataBytes[constants[38]] = (byte) constants[1];
                                entrySeparatorDataBytes[constants[39]] = (byte) constants[40];
                                // Each element of split is one entry, which is itself cut into
                                // fields further down.
                                final String[] split = GameClient.split(entryList,
                                        StringDecoder.decryptBlowfish(entrySeparatorKey, StringDecoder.bytesToString(entrySeparatorDataBytes)));
                                // All five arrays are replaced with fresh ones sized to the entry
                                // count before any entry is parsed, so a failure part way through
                                // leaves later slots at null or zero and skips saveState.
                                MainMidlet.names = new String[split.length];
                                MainMidlet.values = new String[split.length];
                                MainMidlet.ports = new short[split.length];
                                MainMidlet.types = new byte[split.length];
                                MainMidlet.ids = new int[split.length];
                                // Fills slot j of every parallel array from entry j, keeping the
                                // five arrays aligned by index.
                                for (int j = constants[1]; isLess(j, split.length); ++j) {
                                    // Trimming each entry before splitting its fields stops spaces
                                    // around the list separator from ending up in the first or
                                    // last field.
                                    final String entry = split[j].trim();
                                    // Builds the key for the field separator text that divides one
                                    // entry into its fields.
                                    final byte[] fieldSeparatorKeyBytes = new byte[constants[0]];
                                    fieldSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[2]] = (byte) constants[61];
                                    fieldSeparatorKeyBytes[constants[4]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[5]] = (byte) constants[41];
                                    fieldSeparatorKeyBytes[constants[7]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[8]] = (byte) constants[3];
                                    fieldSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[11]] = (byte) constants[55];
                                    fieldSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[14]] = (byte) constants[45];
                                    fieldSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[17]] = (byte) constants[41];
                                    fieldSeparatorKeyBytes[constants[18]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[19]] = (byte) constants[44];
                                    fieldSeparatorKeyBytes[constants[21]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[22]] = (byte) constants[6];
                                    final String fieldSeparatorKey = StringDecoder.bytesToString(fieldSeparatorKeyBytes);
                                    final byte[] fieldSeparatorDataBytes = new byte[constants[23]];
                                    fieldSeparatorDataBytes[constants[1]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[2]] = (byte) constants[12];
                                    fieldSeparatorDataBytes[constants[4]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[5]] = (byte) constants[65];
                                    fieldSeparatorDataBytes[constants[7]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[8]] = (byte) constants[50];
                                    fieldSeparatorDataBytes[constants[10]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[11]] = (byte) constants[6];
                                    fieldSeparatorDataBytes[constants[13]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[14]] = (byte) constants[45];
                                    fieldSeparatorDataBytes[constants[16]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[17]] = (byte) constants[20];
                                    fieldSeparatorDataBytes[constants[18]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[19]] = (byte) constants[48];
                                    fieldSeparatorDataBytes[constants[21]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[22]] = (byte) constants[54];
                                    fieldSeparatorDataBytes[constants[0]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[30]] = (byte) constants[104];
                                    fieldSeparatorDataBytes[constants[32]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[33]] = (byte) constants[58];
                                    fieldSeparatorDataBytes[constants[35]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[36]] = (byte) constants[45];
                                    fieldSeparatorDataBytes[constants[38]] = (byte) constants[1];
                                    fieldSeparatorDataBytes[constants[39]] = (byte) constants[40];
                                    // Each entry must split into enough fields for the four
                                    // indices read below; a short entry throws an
                                    // ArrayIndexOutOfBoundsException that the load handler
                                    // reports.
                                    final String[] split2 = GameClient.split(entry,
                                            StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.bytesToString(fieldSeparatorDataBytes)));
                                    // The first two fields are stored as strings without further
                                    // checks.
                                    MainMidlet.names[j] = split2[constants[1]];
                                    MainMidlet.values[j] = split2[constants[2]];
                                    // Short.parseShort takes only whole numbers from -32768 to
                                    // 32767; anything else throws a NumberFormatException and
                                    // sends this round to the load error handler.
                                    MainMidlet.ports[j] = Short.parseShort(split2[constants[4]]);
                                    // Byte.parseByte takes only whole numbers from -128 to 127,
                                    // with the same failure path as the field above.
                                    MainMidlet.types[j] = Byte.parseByte(split2[constants[5]]);
                                    // Each id is the entry's position in the server's list, so ids
                                    // always run 0, 1, 2 in the order the server sent the entries.
                                    MainMidlet.ids[j] = j;
                                }
                                // Saving runs only after every entry parsed, so the saved state
                                // never holds a partly filled set of arrays from this round.
                                MainMidlet.saveState();
                                // The record reset, object setup and world refresh run in this
                                // order after saving; an exception from any of them also goes to
                                // the load handler and leaves loaded as it was.
                                ServerSync.resetRecords();
                                GameCanvas.initGameObjects();
                                GameCanvas.worldState.refresh();
                                // This assignment comes last, after saving and refreshing, so
                                // loaded changes only when the whole load has run without an
                                // exception; the loop condition reads it to decide whether to
                                // start another round.
                                ChatClient3.loaded = (constants[1] != 0);
                            } catch (Exception loadError) {
                                // Builds the key for the message shown when parsing or applying
                                // the entry list fails.
                                final byte[] loadErrorKeyBytes = new byte[constants[0]];
                                loadErrorKeyBytes[constants[1]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[2]] = (byte) constants[20];
                                loadErrorKeyBytes[constants[4]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[5]] = (byte) constants[43];
                                loadErrorKeyBytes[constants[7]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[8]] = (byte) constants[3];
                                loadErrorKeyBytes[constants[10]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[11]] = (byte) constants[43];
                                loadErrorKeyBytes[constants[13]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[14]] = (byte) constants[9];
                                loadErrorKeyBytes[constants[16]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[17]] = (byte) constants[6];
                                loadErrorKeyBytes[constants[18]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[19]] = (byte) constants[12];
                                loadErrorKeyBytes[constants[21]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[22]] = (byte) constants[20];
                                final String loadErrorKey = StringDecoder.bytesToString(loadErrorKeyBytes);
                                // The load error cipher text is sized by constants[103] and filled
                                // in the same paired pattern as the other texts.
                                final byte[] loadErrorDataBytes = new byte[constants[103]];
                                loadErrorDataBytes[constants[1]] = (byte) constants[1];
                                loadErrorDataBytes[constants[2]] = (byte) constants[57];
                                loadErrorDataBytes[constants[4]] = (byte) constants[1];
                                loadErrorDataBytes[constants[5]] = (byte) constants[56];
                                loadErrorDataBytes[constants[7]] = (byte) constants[1];
                                loadErrorDataBytes[constants[8]] = (byte) constants[25];
                                loadErrorDataBytes[constants[10]] = (byte) constants[1];
                                loadErrorDataBytes[constants[11]] = (byte) constants[51];
                                loadErrorDataBytes[constants[13]] = (byte) constants[1];
                                loadErrorDataBytes[constants[14]] = (byte) constants[109];
                                loadErrorDataBytes[constants[16]] = (byte) constants[1];
                                loadErrorDataBytes[constants[17]] = (byte) constants[93];
                                loadErrorDataBytes[constants[18]] = (byte) constants[1];
                                loadErrorDataBytes[constants[19]] = (byte) constants[53];
                                loadErrorDataBytes[constants[21]] = (byte) constants[1];
                                loadErrorDataBytes[constants[22]] = (byte) constants[107];
                                loadErrorDataBytes[constants[0]] = (byte) constants[1];
                                loadErrorDataBytes[constants[30]] = (byte) constants[73];
                                loadErrorDataBytes[constants[32]] = (byte) constants[1];
                                loadErrorDataBytes[constants[33]] = (byte) constants[42];
                                loadErrorDataBytes[constants[35]] = (byte) constants[1];
                                loadErrorDataBytes[constants[36]] = (byte) constants[74];
                                loadErrorDataBytes[constants[38]] = (byte) constants[1];
                                loadErrorDataBytes[constants[39]] = (byte) constants[85];
                                loadErrorDataBytes[constants[23]] = (byte) constants[1];
                                loadErrorDataBytes[constants[78]] = (byte) constants[54];
                                loadErrorDataBytes[constants[79]] = (byte) constants[1];
                                loadErrorDataBytes[constants[80]] = (byte) constants[60];
                                loadErrorDataBytes[constants[81]] = (byte) constants[1];
                                loadErrorDataBytes[constants[82]] = (byte) constants[37];
                                loadErrorDataBytes[constants[83]] = (byte) constants[1];
                                loadErrorDataBytes[constants[84]] = (byte) constants[25];
                                loadErrorDataBytes[constants[86]] = (byte) constants[1];
                                loadErrorDataBytes[constants[87]] = (byte) constants[26];
                                loadErrorDataBytes[constants[89]] = (byte) constants[1];
                                loadErrorDataBytes[constants[90]] = (byte) constants[57];
                                loadErrorDataBytes[constants[91]] = (byte) constants[1];
                                loadErrorDataBytes[constants[92]] = (byte) constants[41];
                                loadErrorDataBytes[constants[94]] = (byte) constants[1];
                                loadErrorDataBytes[constants[95]] = (byte) constants[61];
                                loadErrorDataBytes[constants[96]] = (byte) constants[1];
                                loadErrorDataBytes[constants[97]] = (byte) constants[49];
                                loadErrorDataBytes[constants[99]] = (byte) constants[1];
                                loadErrorDataBytes[constants[57]] = (byte) constants[88];
                                loadErrorDataBytes[constants[100]] = (byte) constants[1];
                                loadErrorDataBytes[constants[101]] = (byte) constants[29];
                                loadErrorDataBytes[constants[102]] = (byte) constants[1];
                                loadErrorDataBytes[constants[72]] = (byte) constants[28];
                                loadErrorDataBytes[constants[45]] = (byte) constants[1];
                                loadErrorDataBytes[constants[42]] = (byte) constants[103];
                                loadErrorDataBytes[constants[43]] = (byte) constants[1];
                                loadErrorDataBytes[constants[20]] = (byte) constants[34];
                                loadErrorDataBytes[constants[12]] = (byte) constants[1];
                                loadErrorDataBytes[constants[15]] = (byte) constants[12];
                                loadErrorDataBytes[constants[6]] = (byte) constants[1];
                                loadErrorDataBytes[constants[41]] = (byte) constants[70];
                                loadErrorDataBytes[constants[44]] = (byte) constants[1];
                                loadErrorDataBytes[constants[63]] = (byte) constants[29];
                                loadErrorDataBytes[constants[111]] = (byte) constants[1];
                                loadErrorDataBytes[constants[112]] = (byte) constants[25];
                                loadErrorDataBytes[constants[113]] = (byte) constants[1];
                                loadErrorDataBytes[constants[40]] = (byte) constants[105];
                                loadErrorDataBytes[constants[114]] = (byte) constants[1];
                                loadErrorDataBytes[constants[115]] = (byte) constants[48];
                                loadErrorDataBytes[constants[108]] = (byte) constants[1];
                                loadErrorDataBytes[constants[54]] = (byte) constants[104];
                                loadErrorDataBytes[constants[105]] = (byte) constants[1];
                                loadErrorDataBytes[constants[65]] = (byte) constants[53];
                                loadErrorDataBytes[constants[66]] = (byte) constants[1];
                                loadErrorDataBytes[constants[98]] = (byte) constants[48];
                                loadErrorDataBytes[constants[110]] = (byte) constants[1];
                                loadErrorDataBytes[constants[34]] = (byte) constants[71];
                                loadErrorDataBytes[constants[50]] = (byte) constants[1];
                                loadErrorDataBytes[constants[93]] = (byte) constants[72];
                                loadErrorDataBytes[constants[116]] = (byte) constants[1];
                                loadErrorDataBytes[constants[46]] = (byte) constants[93];
                                loadErrorDataBytes[constants[24]] = (byte) constants[1];
                                loadErrorDataBytes[constants[74]] = (byte) constants[54];
                                loadErrorDataBytes[constants[27]] = (byte) constants[1];
                                loadErrorDataBytes[constants[58]] = (byte) constants[44];
                                loadErrorDataBytes[constants[64]] = (byte) constants[1];
                                loadErrorDataBytes[constants[62]] = (byte) constants[43];
                                loadErrorDataBytes[constants[107]] = (byte) constants[1];
                                loadErrorDataBytes[constants[77]] = (byte) constants[109];
                                loadErrorDataBytes[constants[59]] = (byte) constants[1];
                                loadErrorDataBytes[constants[52]] = (byte) constants[52];
                                loadErrorDataBytes[constants[106]] = (byte) constants[1];
                                loadErrorDataBytes[constants[69]] = (byte) constants[40];
                                // Shows the fixed load error message; the exception itself is not
                                // printed or passed on, and the loop carries on with the next
                                // round.
                                GameCanvas.showError(StringDecoder.decryptBlowfish(loadErrorKey, StringDecoder.bytesToString(loadErrorDataBytes)));
                            }
                        } else {
                            // On a status mismatch the next server line is shown as the error
                            // text; active is now false, so the next round writes the client name
                            // again.
                            GameCanvas.showError(bufferedReader.readLine());
                        }
                    } catch (Throwable thrown) {
                        // Storing the throwable before rethrowing lets the finally block attach
                        // any close failure to it instead of replacing it.
                        primary = thrown;
                        // The rethrown exception reaches the connectError handler; a throwable
                        // that is not an Exception passes both catch clauses and leaves connect()
                        // altogether.
                        throw thrown;
                    } finally {
                        // Closes the socket; a close failure after an error is kept as suppressed
                        if (socket != null) {
                            if (primary != null) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    // A close failure after an earlier error is attached to that
                                    // error, so the reported exception stays the original one.
                                    primary.addSuppressed(closeError);
                                }
                            } else {
                                // On the normal path a close failure is not attached to anything
                                // and becomes the exception caught by the connectError handler.
                                socket.close();
                            }
                        }
                    }
                } catch (Exception connectError) {
                    // The stack trace is printed before the fixed message is built, so the real
                    // cause is still recorded even though the user sees only the message.
                    connectError.printStackTrace();
                    // Builds the key for the message shown when connecting or reading the reply
                    // fails.
                    final byte[] connectErrorKeyBytes = new byte[constants[0]];
                    connectErrorKeyBytes[constants[1]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[2]] = (byte) constants[63];
                    connectErrorKeyBytes[constants[4]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[5]] = (byte) constants[43];
                    connectErrorKeyBytes[constants[7]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[8]] = (byte) constants[12];
                    connectErrorKeyBytes[constants[10]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[11]] = (byte) constants[9];
                    connectErrorKeyBytes[constants[13]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[14]] = (byte) constants[55];
                    connectErrorKeyBytes[constants[16]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[17]] = (byte) constants[3];
                    connectErrorKeyBytes[constants[18]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[19]] = (byte) constants[15];
                    connectErrorKeyBytes[constants[21]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[22]] = (byte) constants[63];
                    final String connectErrorKey = StringDecoder.bytesToString(connectErrorKeyBytes);
                    // The connection error cipher text is the longest text here, sized by
                    // constants[60] and filled in the same paired pattern.
                    final byte[] connectErrorDataBytes = new byte[constants[60]];
                    connectErrorDataBytes[constants[1]] = (byte) constants[1];
                    connectErrorDataBytes[constants[2]] = (byte) constants[29];
                    connectErrorDataBytes[constants[4]] = (byte) constants[1];
                    connectErrorDataBytes[constants[5]] = (byte) constants[56];
                    connectErrorDataBytes[constants[7]] = (byte) constants[1];
                    connectErrorDataBytes[constants[8]] = (byte) constants[60];
                    connectErrorDataBytes[constants[10]] = (byte) constants[1];
                    connectErrorDataBytes[constants[11]] = (byte) constants[110];
                    connectErrorDataBytes[constants[13]] = (byte) constants[1];
                    connectErrorDataBytes[constants[14]] = (byte) constants[25];
                    connectErrorDataBytes[constants[16]] = (byte) constants[1];
                    connectErrorDataBytes[constants[17]] = (byte) constants[85];
                    connectErrorDataBytes[constants[18]] = (byte) constants[1];
                    connectErrorDataBytes[constants[19]] = (byte) constants[110];
                    connectErrorDataBytes[constants[21]] = (byte) constants[1];
                    connectErrorDataBytes[constants[22]] = (byte) constants[67];
                    connectErrorDataBytes[constants[0]] = (byte) constants[1];
                    connectErrorDataBytes[constants[30]] = (byte) constants[25];
                    connectErrorDataBytes[constants[32]] = (byte) constants[1];
                    connectErrorDataBytes[constants[33]] = (byte) constants[34];
                    connectErrorDataBytes[constants[35]] = (byte) constants[1];
                    connectErrorDataBytes[constants[36]] = (byte) constants[49];
                    connectErrorDataBytes[constants[38]] = (byte) constants[1];
                    connectErrorDataBytes[constants[39]] = (byte) constants[34];
                    connectErrorDataBytes[constants[23]] = (byte) constants[1];
                    connectErrorDataBytes[constants[78]] = (byte) constants[64];
                    connectErrorDataBytes[constants[79]] = (byte) constants[1];
                    connectErrorDataBytes[constants[80]] = (byte) constants[48];
                    connectErrorDataBytes[constants[81]] = (byte) constants[1];
                    connectErrorDataBytes[constants[82]] = (byte) constants[67];
                    connectErrorDataBytes[constants[83]] = (byte) constants[1];
                    connectErrorDataBytes[constants[84]] = (byte) constants[104];
                    connectErrorDataBytes[constants[86]] = (byte) constants[1];
                    connectErrorDataBytes[constants[87]] = (byte) constants[73];
                    connectErrorDataBytes[constants[89]] = (byte) constants[1];
                    connectErrorDataBytes[constants[90]] = (byte) constants[15];
                    connectErrorDataBytes[constants[91]] = (byte) constants[1];
                    connectErrorDataBytes[constants[92]] = (byte) constants[109];
                    connectErrorDataBytes[constants[94]] = (byte) constants[1];
                    connectErrorDataBytes[constants[95]] = (byte) constants[72];
                    connectErrorDataBytes[constants[96]] = (byte) constants[1];
                    connectErrorDataBytes[constants[97]] = (byte) constants[73];
                    connectErrorDataBytes[constants[99]] = (byte) constants[1];
                    connectErrorDataBytes[constants[57]] = (byte) constants[48];
                    connectErrorDataBytes[constants[100]] = (byte) constants[1];
                    connectErrorDataBytes[constants[101]] = (byte) constants[48];
                    connectErrorDataBytes[constants[102]] = (byte) constants[1];
                    connectErrorDataBytes[constants[72]] = (byte) constants[58];
                    connectErrorDataBytes[constants[45]] = (byte) constants[1];
                    connectErrorDataBytes[constants[42]] = (byte) constants[45];
                    connectErrorDataBytes[constants[43]] = (byte) constants[1];
                    connectErrorDataBytes[constants[20]] = (byte) constants[53];
                    connectErrorDataBytes[constants[12]] = (byte) constants[1];
                    connectErrorDataBytes[constants[15]] = (byte) constants[27];
                    connectErrorDataBytes[constants[6]] = (byte) constants[1];
                    connectErrorDataBytes[constants[41]] = (byte) constants[103];
                    connectErrorDataBytes[constants[44]] = (byte) constants[1];
                    connectErrorDataBytes[constants[63]] = (byte) constants[28];
                    connectErrorDataBytes[constants[111]] = (byte) constants[1];
                    connectErrorDataBytes[constants[112]] = (byte) constants[68];
                    connectErrorDataBytes[constants[113]] = (byte) constants[1];
                    connectErrorDataBytes[constants[40]] = (byte) constants[29];
                    connectErrorDataBytes[constants[114]] = (byte) constants[1];
                    connectErrorDataBytes[constants[115]] = (byte) constants[59];
                    connectErrorDataBytes[constants[108]] = (byte) constants[1];
                    connectErrorDataBytes[constants[54]] = (byte) constants[41];
                    connectErrorDataBytes[constants[105]] = (byte) constants[1];
                    connectErrorDataBytes[constants[65]] = (byte) constants[69];
                    connectErrorDataBytes[constants[66]] = (byte) constants[1];
                    connectErrorDataBytes[constants[98]] = (byte) constants[67];
                    connectErrorDataBytes[constants[110]] = (byte) constants[1];
                    connectErrorDataBytes[constants[34]] = (byte) constants[116];
                    connectErrorDataBytes[constants[50]] = (byte) constants[1];
                    connectErrorDataBytes[constants[93]] = (byte) constants[109];
                    connectErrorDataBytes[constants[116]] = (byte) constants[1];
                    connectErrorDataBytes[constants[46]] = (byte) constants[60];
                    connectErrorDataBytes[constants[24]] = (byte) constants[1];
                    connectErrorDataBytes[constants[74]] = (byte) constants[34];
                    connectErrorDataBytes[constants[27]] = (byte) constants[1];
                    connectErrorDataBytes[constants[58]] = (byte) constants[116];
                    connectErrorDataBytes[constants[64]] = (byte) constants[1];
                    connectErrorDataBytes[constants[62]] = (byte) constants[53];
                    connectErrorDataBytes[constants[107]] = (byte) constants[1];
                    connectErrorDataBytes[constants[77]] = (byte) constants[44];
                    connectErrorDataBytes[constants[59]] = (byte) constants[1];
                    connectErrorDataBytes[constants[52]] = (byte) constants[54];
                    connectErrorDataBytes[constants[106]] = (byte) constants[1];
                    connectErrorDataBytes[constants[69]] = (byte) constants[71];
                    connectErrorDataBytes[constants[103]] = (byte) constants[1];
                    connectErrorDataBytes[constants[31]] = (byte) constants[51];
                    connectErrorDataBytes[constants[26]] = (byte) constants[1];
                    connectErrorDataBytes[constants[120]] = (byte) constants[103];
                    connectErrorDataBytes[constants[121]] = (byte) constants[1];
                    connectErrorDataBytes[constants[122]] = (byte) constants[48];
                    connectErrorDataBytes[constants[123]] = (byte) constants[1];
                    connectErrorDataBytes[constants[124]] = (byte) constants[46];
                    connectErrorDataBytes[constants[125]] = (byte) constants[1];
                    connectErrorDataBytes[constants[3]] = (byte) constants[52];
                    connectErrorDataBytes[constants[53]] = (byte) constants[1];
                    connectErrorDataBytes[constants[55]] = (byte) constants[34];
                    connectErrorDataBytes[constants[47]] = (byte) constants[1];
                    connectErrorDataBytes[constants[61]] = (byte) constants[56];
                    connectErrorDataBytes[constants[9]] = (byte) constants[1];
                    connectErrorDataBytes[constants[76]] = (byte) constants[62];
                    connectErrorDataBytes[constants[29]] = (byte) constants[1];
                    connectErrorDataBytes[constants[51]] = (byte) constants[29];
                    connectErrorDataBytes[constants[70]] = (byte) constants[1];
                    connectErrorDataBytes[constants[88]] = (byte) constants[62];
                    connectErrorDataBytes[constants[109]] = (byte) constants[1];
                    connectErrorDataBytes[constants[49]] = (byte) constants[40];
                    connectErrorDataBytes[constants[68]] = (byte) constants[1];
                    connectErrorDataBytes[constants[71]] = (byte) constants[40];
                    // Shows the fixed connection error message; loaded is untouched, so the loop
                    // sleeps and tries again on the next round.
                    GameCanvas.showError(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.bytesToString(connectErrorDataBytes)));
                }
            } catch (Exception ignored) {
                // Swallows the exception without reporting it and goes straight to the next round,
                // where the loop condition is checked again before the sleep.
                continue;
            }
        }
    }
}
