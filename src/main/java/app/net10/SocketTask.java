/*
 * Runs a background loop that opens a socket, sends one line, compares the server's first reply
 * with an expected string and, on a match, reads messages, a queue list and a record list into
 * static state of other classes before rebuilding the screens. Each host name, charset name,
 * expected reply, delimiter and alert text is made at run time: a byte array is filled through the
 * constants table, turned into a string by StringDecoder.decodeBytePairs, and passed with a second
 * such string to StringDecoder.decryptBlowfish. The static flags and pending are shared with other
 * classes. constants must be filled before run or runLoop executes, and clears empties it.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * A Runnable whose run method applies the settings for one slot and resets parts of the UI. All
 * network work is in the static runLoop, which uses no instance of this class.
 */
public class SocketTask implements Runnable {
    /**
     * Slot number fixed at construction and handed unchanged to Settings.load each time run
     * executes.
     */
    private final int slot;

    /**
     * Loop condition of runLoop, read at the top of every pass; runLoop returns at once if it is
     * false on entry. Inside this file it is written only after a full record load and by clears.
     */
    public static boolean running;
    /**
     * True only after the server's first reply matched the expected string. Connection and record
     * failures reset it. While it is true, runLoop does not send the server address line.
     */
    public static boolean authenticated;
    /**
     * Queue entries from the latest matching handshake, one string per entry. It is replaced by a
     * new ChatClient3 on each match, set by cinitclone and nulled by clears.
     */
    public static ChatClient3 pending;
    /**
     * Controls the waiting screen: runLoop calls GameCanvas.showWaiting on each pass while this is
     * false. It is set right after the server address line is sent and reset only by clears.
     */
    public static boolean greeted;
    /**
     * Table of ints used as array lengths, array indices and stored byte values when runLoop
     * builds its strings, and by run for the menu flag. It is null until initConstants runs and
     * again after clears.
     */
    private static int[] constants;

    static {
        // Class initialisation calls Static.regClass and then cinitclone, so constants and pending
        // are set by the time any static member of this class is first read.
        Static.regClass(116);
        cinitclone();
    }

    /**
     * Package-private, so only classes in app.net10 can create the task. The slot is kept for run.
     */
    SocketTask(final int slot) {
        this.slot = slot;
    }

    /**
     * Applies the stored slot's settings and tidies the UI. A failure in Settings.load is printed
     * and does not stop the later steps, so the dialog is still closed and the menu flag is still
     * set.
     */
    @Override
    public final void run() {
        try {
            // Any Exception from loading, checked or unchecked, is caught and printed. An Error is
            // not caught, so it would end run before the UI steps.
            Settings.load(this.slot);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not the load threw. System.gc only requests a collection and does not
        // promise that one completes before the next step.
        System.gc();
        // The viewport is reset only when the ChatClient4 singleton reports active. If getInstance
        // returned null, the field read would throw a NullPointerException out of run and skip the
        // last two steps.
        if (ChatClient4.getInstance().active) {
            Viewport.getInstance().reset();
        }
        // closeDialog and the menu flag below run on every call, whatever the active check
        // decided.
        GameCanvas.closeDialog();
        // menuOpen becomes true exactly when constants[0] is non-zero. initConstants computes that
        // entry from fixed expressions, so every call stores the same value. If run executes after
        // clears, indexing constants throws a NullPointerException.
        GameCanvas.menuOpen = (constants[0] != 0);
    }

    /**
     * Repeats the connect-and-load cycle while running is true. Each pass waits, rebuilds the
     * host, connects, and then does one of three things: loads data, shows the server's refusal
     * line, or shows an alert. The socket is closed at the end of every pass. Inside this method,
     * running is written only after a full record load, so any failure leads to another pass.
     */
    public static void runLoop() {
        while (running) {
            try {
                // The waiting screen is shown at the start of each pass until greeted becomes
                // true, including passes that follow a failed attempt.
                if (!greeted) {
                    GameCanvas.showWaiting();
                }
                // Every attempt, the first included, starts with a 3120 ms pause, so a failing
                // server is retried at that pace and not in a tight loop. An InterruptedException
                // here skips the pass through the outer catch, and the loop then checks running
                // again.
                Thread.sleep(3120L);
                // Every string in this method is built in two halves by one scheme. First, a byte
                // array gets its length and write positions from the constants table, and
                // StringDecoder.decodeBytePairs turns it into a string. That result is the first
                // argument to decryptBlowfish. An index entry at or past the array length would
                // throw before any connection is tried.
                byte[] hostSeedBytes = new byte[constants[1]];
                // Writes alternate: every second write stores constants[0] at the position
                // constants[k]. Slots that are never written keep Java's default byte value. Most
                // table entries are shared between arrays, so changing one entry alters several
                // strings at once.
                hostSeedBytes[constants[0]] = (byte) constants[0];
                hostSeedBytes[constants[2]] = (byte) constants[3];
                hostSeedBytes[constants[4]] = (byte) constants[0];
                // The cast to byte keeps only the low eight bits of the int entry, so an entry
                // above 127 is stored as a negative byte.
                hostSeedBytes[constants[5]] = (byte) constants[6];
                hostSeedBytes[constants[7]] = (byte) constants[0];
                hostSeedBytes[constants[8]] = (byte) constants[9];
                hostSeedBytes[constants[10]] = (byte) constants[0];
                hostSeedBytes[constants[11]] = (byte) constants[12];
                hostSeedBytes[constants[13]] = (byte) constants[0];
                hostSeedBytes[constants[14]] = (byte) constants[15];
                hostSeedBytes[constants[16]] = (byte) constants[0];
                hostSeedBytes[constants[17]] = (byte) constants[18];
                hostSeedBytes[constants[19]] = (byte) constants[0];
                hostSeedBytes[constants[20]] = (byte) constants[18];
                hostSeedBytes[constants[21]] = (byte) constants[0];
                hostSeedBytes[constants[22]] = (byte) constants[23];
                String hostSeed = StringDecoder.decodeBytePairs(hostSeedBytes);
                // The host array has length constants[12] and is longer than the seed array. Its
                // writes reach past the seed arrays' length, using index entries such as
                // constants[1].
                byte[] hostBytes = new byte[constants[12]];
                hostBytes[constants[0]] = (byte) constants[0];
                hostBytes[constants[2]] = (byte) constants[24];
                hostBytes[constants[4]] = (byte) constants[0];
                hostBytes[constants[5]] = (byte) constants[25];
                hostBytes[constants[7]] = (byte) constants[0];
                hostBytes[constants[8]] = (byte) constants[26];
                hostBytes[constants[10]] = (byte) constants[0];
                hostBytes[constants[11]] = (byte) constants[27];
                hostBytes[constants[13]] = (byte) constants[0];
                hostBytes[constants[14]] = (byte) constants[28];
                hostBytes[constants[16]] = (byte) constants[0];
                hostBytes[constants[17]] = (byte) constants[29];
                hostBytes[constants[19]] = (byte) constants[0];
                hostBytes[constants[20]] = (byte) constants[30];
                hostBytes[constants[21]] = (byte) constants[0];
                hostBytes[constants[22]] = (byte) constants[23];
                // constants[1] is the length of every seed array, and here it serves as an index.
                // Entries play both roles throughout this method.
                hostBytes[constants[1]] = (byte) constants[0];
                hostBytes[constants[31]] = (byte) constants[15];
                hostBytes[constants[32]] = (byte) constants[0];
                hostBytes[constants[33]] = (byte) constants[3];
                hostBytes[constants[34]] = (byte) constants[0];
                hostBytes[constants[35]] = (byte) constants[36];
                hostBytes[constants[37]] = (byte) constants[0];
                hostBytes[constants[38]] = (byte) constants[39];
                hostBytes[constants[40]] = (byte) constants[0];
                hostBytes[constants[41]] = (byte) constants[42];
                hostBytes[constants[43]] = (byte) constants[0];
                hostBytes[constants[44]] = (byte) constants[36];
                hostBytes[constants[45]] = (byte) constants[0];
                hostBytes[constants[46]] = (byte) constants[47];
                hostBytes[constants[48]] = (byte) constants[0];
                hostBytes[constants[49]] = (byte) constants[50];
                hostBytes[constants[51]] = (byte) constants[0];
                hostBytes[constants[52]] = (byte) constants[53];
                hostBytes[constants[54]] = (byte) constants[0];
                hostBytes[constants[55]] = (byte) constants[28];
                hostBytes[constants[56]] = (byte) constants[0];
                hostBytes[constants[57]] = (byte) constants[42];
                hostBytes[constants[58]] = (byte) constants[0];
                hostBytes[constants[59]] = (byte) constants[6];
                hostBytes[constants[60]] = (byte) constants[0];
                hostBytes[constants[61]] = (byte) constants[36];
                hostBytes[constants[62]] = (byte) constants[0];
                hostBytes[constants[50]] = (byte) constants[27];
                hostBytes[constants[63]] = (byte) constants[0];
                hostBytes[constants[64]] = (byte) constants[65];
                hostBytes[constants[66]] = (byte) constants[0];
                hostBytes[constants[67]] = (byte) constants[65];
                // Host decoding runs before the socket try block. An exception from either decoder
                // therefore skips the pass silently through the outer catch, with no alert and no
                // change to authenticated.
                String host = StringDecoder.decryptBlowfish(hostSeed, StringDecoder.decodeBytePairs(hostBytes));
                // The port is fixed for every pass; only the host string is decrypted.
                int port = constants[68];
                // try-with-resources closes the socket when the pass ends, on success or failure.
                // An exception from openSocket belongs to this try and reaches the connection
                // catch below. A null socket is not closed by the statement, but getOutputStream
                // then throws a NullPointerException into the same catch.
                try (Socket chatSocket = SocketFactory.openSocket(host, port)) {
                    OutputStream outputStream = chatSocket.getOutputStream();
                    // The writer's charset name is built with the same scheme. The reader's seed
                    // and name arrays below receive identical writes, so both directions of the
                    // socket use one charset.
                    byte[] writerCharsetSeedBytes = new byte[constants[1]];
                    writerCharsetSeedBytes[constants[0]] = (byte) constants[0];
                    writerCharsetSeedBytes[constants[2]] = (byte) constants[18];
                    writerCharsetSeedBytes[constants[4]] = (byte) constants[0];
                    writerCharsetSeedBytes[constants[5]] = (byte) constants[69];
                    writerCharsetSeedBytes[constants[7]] = (byte) constants[0];
                    writerCharsetSeedBytes[constants[8]] = (byte) constants[70];
                    writerCharsetSeedBytes[constants[10]] = (byte) constants[0];
                    writerCharsetSeedBytes[constants[11]] = (byte) constants[18];
                    writerCharsetSeedBytes[constants[13]] = (byte) constants[0];
                    writerCharsetSeedBytes[constants[14]] = (byte) constants[12];
                    writerCharsetSeedBytes[constants[16]] = (byte) constants[0];
                    writerCharsetSeedBytes[constants[17]] = (byte) constants[18];
                    writerCharsetSeedBytes[constants[19]] = (byte) constants[0];
                    writerCharsetSeedBytes[constants[20]] = (byte) constants[6];
                    writerCharsetSeedBytes[constants[21]] = (byte) constants[0];
                    writerCharsetSeedBytes[constants[22]] = (byte) constants[71];
                    String writerCharsetSeed = StringDecoder.decodeBytePairs(writerCharsetSeedBytes);
                    // The arrays for the charsets, the reply and the delimiters all have length
                    // constants[40] and use the same sequence of index entries; only the stored
                    // values differ between them.
                    byte[] writerCharsetBytes = new byte[constants[40]];
                    writerCharsetBytes[constants[0]] = (byte) constants[0];
                    writerCharsetBytes[constants[2]] = (byte) constants[50];
                    writerCharsetBytes[constants[4]] = (byte) constants[0];
                    writerCharsetBytes[constants[5]] = (byte) constants[72];
                    writerCharsetBytes[constants[7]] = (byte) constants[0];
                    writerCharsetBytes[constants[8]] = (byte) constants[73];
                    writerCharsetBytes[constants[10]] = (byte) constants[0];
                    writerCharsetBytes[constants[11]] = (byte) constants[70];
                    writerCharsetBytes[constants[13]] = (byte) constants[0];
                    writerCharsetBytes[constants[14]] = (byte) constants[74];
                    writerCharsetBytes[constants[16]] = (byte) constants[0];
                    writerCharsetBytes[constants[17]] = (byte) constants[75];
                    writerCharsetBytes[constants[19]] = (byte) constants[0];
                    writerCharsetBytes[constants[20]] = (byte) constants[15];
                    writerCharsetBytes[constants[21]] = (byte) constants[0];
                    writerCharsetBytes[constants[22]] = (byte) constants[76];
                    writerCharsetBytes[constants[1]] = (byte) constants[0];
                    writerCharsetBytes[constants[31]] = (byte) constants[77];
                    writerCharsetBytes[constants[32]] = (byte) constants[0];
                    writerCharsetBytes[constants[33]] = (byte) constants[53];
                    writerCharsetBytes[constants[34]] = (byte) constants[0];
                    writerCharsetBytes[constants[35]] = (byte) constants[78];
                    writerCharsetBytes[constants[37]] = (byte) constants[0];
                    writerCharsetBytes[constants[38]] = (byte) constants[65];
                    // The charset name is decrypted inline; an unknown name makes
                    // OutputStreamWriter throw, and that is handled as a connection failure.
                    // constants[2] is the literal 1, so autoflush is on. The handshake needs
                    // println to reach the server before readLine blocks; with autoflush off, the
                    // line would stay buffered while the reader waited.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(writerCharsetSeed, StringDecoder.decodeBytePairs(writerCharsetBytes))),
                            constants[2] != 0);
                    // The input side is wrapped only after the writer exists, and nothing is read
                    // until the address line, if any, has been sent.
                    final InputStream inputStream = chatSocket.getInputStream();
                    // Same writes as the writer seed above. Keep the two sequences identical when
                    // editing, or reads and writes would use different charsets.
                    byte[] readerCharsetSeedBytes = new byte[constants[1]];
                    readerCharsetSeedBytes[constants[0]] = (byte) constants[0];
                    readerCharsetSeedBytes[constants[2]] = (byte) constants[18];
                    readerCharsetSeedBytes[constants[4]] = (byte) constants[0];
                    readerCharsetSeedBytes[constants[5]] = (byte) constants[69];
                    readerCharsetSeedBytes[constants[7]] = (byte) constants[0];
                    readerCharsetSeedBytes[constants[8]] = (byte) constants[70];
                    readerCharsetSeedBytes[constants[10]] = (byte) constants[0];
                    readerCharsetSeedBytes[constants[11]] = (byte) constants[18];
                    readerCharsetSeedBytes[constants[13]] = (byte) constants[0];
                    readerCharsetSeedBytes[constants[14]] = (byte) constants[12];
                    readerCharsetSeedBytes[constants[16]] = (byte) constants[0];
                    readerCharsetSeedBytes[constants[17]] = (byte) constants[18];
                    readerCharsetSeedBytes[constants[19]] = (byte) constants[0];
                    readerCharsetSeedBytes[constants[20]] = (byte) constants[6];
                    readerCharsetSeedBytes[constants[21]] = (byte) constants[0];
                    readerCharsetSeedBytes[constants[22]] = (byte) constants[71];
                    String readerCharsetSeed = StringDecoder.decodeBytePairs(readerCharsetSeedBytes);
                    // Mirrors the writer's name array entry for entry. A change made to only one
                    // of the two breaks the symmetry of the stream encoding.
                    byte[] readerCharsetBytes = new byte[constants[40]];
                    readerCharsetBytes[constants[0]] = (byte) constants[0];
                    readerCharsetBytes[constants[2]] = (byte) constants[50];
                    readerCharsetBytes[constants[4]] = (byte) constants[0];
                    readerCharsetBytes[constants[5]] = (byte) constants[72];
                    readerCharsetBytes[constants[7]] = (byte) constants[0];
                    readerCharsetBytes[constants[8]] = (byte) constants[73];
                    readerCharsetBytes[constants[10]] = (byte) constants[0];
                    readerCharsetBytes[constants[11]] = (byte) constants[70];
                    readerCharsetBytes[constants[13]] = (byte) constants[0];
                    readerCharsetBytes[constants[14]] = (byte) constants[74];
                    readerCharsetBytes[constants[16]] = (byte) constants[0];
                    readerCharsetBytes[constants[17]] = (byte) constants[75];
                    readerCharsetBytes[constants[19]] = (byte) constants[0];
                    readerCharsetBytes[constants[20]] = (byte) constants[15];
                    readerCharsetBytes[constants[21]] = (byte) constants[0];
                    readerCharsetBytes[constants[22]] = (byte) constants[76];
                    readerCharsetBytes[constants[1]] = (byte) constants[0];
                    readerCharsetBytes[constants[31]] = (byte) constants[77];
                    readerCharsetBytes[constants[32]] = (byte) constants[0];
                    readerCharsetBytes[constants[33]] = (byte) constants[53];
                    readerCharsetBytes[constants[34]] = (byte) constants[0];
                    readerCharsetBytes[constants[35]] = (byte) constants[78];
                    readerCharsetBytes[constants[37]] = (byte) constants[0];
                    readerCharsetBytes[constants[38]] = (byte) constants[65];
                    // All reads below go through this single BufferedReader, so bytes buffered
                    // during one readLine remain available to the next. A second reader on the
                    // same stream could lose them.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(readerCharsetSeed, StringDecoder.decodeBytePairs(readerCharsetBytes))));
                    // The address line is sent only while not authenticated. After a match, a
                    // later pass sends nothing and waits at once on readLine for the server to
                    // speak first.
                    if (!SocketTask.authenticated) {
                        writer.println(ConnectScreen2.serverAddress);
                        // constants[2] is the literal 1, so greeted turns true after the first
                        // send and the waiting screen stops appearing on later passes. Nothing in
                        // runLoop sets it false again.
                        SocketTask.greeted = (constants[2] != 0);
                    }
                    // The first reply line is trimmed before the comparison, so "  abc " would
                    // compare as "abc". If the server closes the stream, readLine returns null and
                    // trim throws a NullPointerException, which is handled as a connection
                    // failure.
                    final String response = reader.readLine().trim();
                    // The seed and the expected text for the reply check follow the same two-part
                    // scheme as the host.
                    byte[] replySeedBytes = new byte[constants[1]];
                    replySeedBytes[constants[0]] = (byte) constants[0];
                    replySeedBytes[constants[2]] = (byte) constants[23];
                    replySeedBytes[constants[4]] = (byte) constants[0];
                    replySeedBytes[constants[5]] = (byte) constants[9];
                    replySeedBytes[constants[7]] = (byte) constants[0];
                    replySeedBytes[constants[8]] = (byte) constants[15];
                    replySeedBytes[constants[10]] = (byte) constants[0];
                    replySeedBytes[constants[11]] = (byte) constants[23];
                    replySeedBytes[constants[13]] = (byte) constants[0];
                    replySeedBytes[constants[14]] = (byte) constants[9];
                    replySeedBytes[constants[16]] = (byte) constants[0];
                    replySeedBytes[constants[17]] = (byte) constants[47];
                    replySeedBytes[constants[19]] = (byte) constants[0];
                    replySeedBytes[constants[20]] = (byte) constants[79];
                    replySeedBytes[constants[21]] = (byte) constants[0];
                    replySeedBytes[constants[22]] = (byte) constants[18];
                    String replySeed = StringDecoder.decodeBytePairs(replySeedBytes);
                    // The expected reply's array uses the common name-array length and index
                    // sequence, differing only in the values stored.
                    byte[] replyBytes = new byte[constants[40]];
                    replyBytes[constants[0]] = (byte) constants[0];
                    replyBytes[constants[2]] = (byte) constants[80];
                    replyBytes[constants[4]] = (byte) constants[0];
                    replyBytes[constants[5]] = (byte) constants[42];
                    replyBytes[constants[7]] = (byte) constants[0];
                    replyBytes[constants[8]] = (byte) constants[81];
                    replyBytes[constants[10]] = (byte) constants[0];
                    replyBytes[constants[11]] = (byte) constants[26];
                    replyBytes[constants[13]] = (byte) constants[0];
                    replyBytes[constants[14]] = (byte) constants[81];
                    replyBytes[constants[16]] = (byte) constants[0];
                    replyBytes[constants[17]] = (byte) constants[29];
                    replyBytes[constants[19]] = (byte) constants[0];
                    replyBytes[constants[20]] = (byte) constants[72];
                    replyBytes[constants[21]] = (byte) constants[0];
                    replyBytes[constants[22]] = (byte) constants[82];
                    replyBytes[constants[1]] = (byte) constants[0];
                    replyBytes[constants[31]] = (byte) constants[77];
                    replyBytes[constants[32]] = (byte) constants[0];
                    replyBytes[constants[33]] = (byte) constants[83];
                    replyBytes[constants[34]] = (byte) constants[0];
                    replyBytes[constants[35]] = (byte) constants[27];
                    replyBytes[constants[37]] = (byte) constants[0];
                    replyBytes[constants[38]] = (byte) constants[65];
                    // String.equals is exact and case-sensitive. Any difference leaves
                    // authenticated false and sends control to the branch that shows the server's
                    // next line as an alert.
                    SocketTask.authenticated = response.equals(
                            StringDecoder.decryptBlowfish(replySeed, StringDecoder.decodeBytePairs(replyBytes)));
                    // After a match the server lines are read in a fixed order: header, count,
                    // that many message lines, footer, record list, queue list. Adding or reordering
                    // a read shifts every later field.
                    if (SocketTask.authenticated) {
                        final String header = reader.readLine();
                        // A non-numeric count throws NumberFormatException into the connection
                        // catch. By then the header has been consumed, but nothing has been added
                        // to NetworkCanvas.messages yet. A count of 0 or below skips the loop and
                        // leaves recentMessages empty.
                        final int messageCount = Integer.parseInt(reader.readLine());
                        // The buffer joins all message lines into a single element, so the message
                        // list gets one entry for the whole block, not one per line.
                        final StringBuffer recentMessages = new StringBuffer();
                        // The index starts at constants[0] and stops at messageCount. Each message
                        // is followed by the decrypted separator, the last one included. With a
                        // count of 2 and lines a and b, the buffer holds a, separator, b,
                        // separator.
                        for (int i = constants[0]; i < messageCount; ++i) {
                            // If the stream ended early, readLine returns null and
                            // StringBuffer.append stores the text "null", so a short stream is not
                            // noticed at this step.
                            recentMessages.append(reader.readLine());
                            // The separator is rebuilt and decrypted on every iteration, and its
                            // value does not depend on i.
                            byte[] separatorSeedBytes = new byte[constants[1]];
                            separatorSeedBytes[constants[0]] = (byte) constants[0];
                            separatorSeedBytes[constants[2]] = (byte) constants[12];
                            separatorSeedBytes[constants[4]] = (byte) constants[0];
                            separatorSeedBytes[constants[5]] = (byte) constants[6];
                            separatorSeedBytes[constants[7]] = (byte) constants[0];
                            separatorSeedBytes[constants[8]] = (byte) constants[9];
                            separatorSeedBytes[constants[10]] = (byte) constants[0];
                            separatorSeedBytes[constants[11]] = (byte) constants[69];
                            separatorSeedBytes[constants[13]] = (byte) constants[0];
                            separatorSeedBytes[constants[14]] = (byte) constants[3];
                            separatorSeedBytes[constants[16]] = (byte) constants[0];
                            separatorSeedBytes[constants[17]] = (byte) constants[79];
                            separatorSeedBytes[constants[19]] = (byte) constants[0];
                            separatorSeedBytes[constants[20]] = (byte) constants[6];
                            separatorSeedBytes[constants[21]] = (byte) constants[0];
                            separatorSeedBytes[constants[22]] = (byte) constants[84];
                            String separatorSeed = StringDecoder.decodeBytePairs(separatorSeedBytes);
                            // The separator text array uses the same index entries as the other
                            // name arrays, with its own values.
                            byte[] separatorBytes = new byte[constants[40]];
                            separatorBytes[constants[0]] = (byte) constants[0];
                            separatorBytes[constants[2]] = (byte) constants[25];
                            separatorBytes[constants[4]] = (byte) constants[0];
                            separatorBytes[constants[5]] = (byte) constants[85];
                            separatorBytes[constants[7]] = (byte) constants[0];
                            separatorBytes[constants[8]] = (byte) constants[70];
                            separatorBytes[constants[10]] = (byte) constants[0];
                            separatorBytes[constants[11]] = (byte) constants[86];
                            separatorBytes[constants[13]] = (byte) constants[0];
                            separatorBytes[constants[14]] = (byte) constants[79];
                            separatorBytes[constants[16]] = (byte) constants[0];
                            separatorBytes[constants[17]] = (byte) constants[87];
                            separatorBytes[constants[19]] = (byte) constants[0];
                            separatorBytes[constants[20]] = (byte) constants[76];
                            separatorBytes[constants[21]] = (byte) constants[0];
                            separatorBytes[constants[22]] = (byte) constants[28];
                            separatorBytes[constants[1]] = (byte) constants[0];
                            separatorBytes[constants[31]] = (byte) constants[74];
                            separatorBytes[constants[32]] = (byte) constants[0];
                            separatorBytes[constants[33]] = (byte) constants[47];
                            separatorBytes[constants[34]] = (byte) constants[0];
                            separatorBytes[constants[35]] = (byte) constants[88];
                            separatorBytes[constants[37]] = (byte) constants[0];
                            separatorBytes[constants[38]] = (byte) constants[65];
                            recentMessages.append(StringDecoder.decryptBlowfish(separatorSeed, StringDecoder.decodeBytePairs(separatorBytes)));
                        }
                        // The footer is read before anything is published, so a failure up to this
                        // point leaves NetworkCanvas.messages unchanged.
                        final String footer = reader.readLine();
                        // Three elements are appended in the order header, joined messages,
                        // footer. Earlier entries are not removed, so each matching handshake adds
                        // three more.
                        NetworkCanvas.messages.addElement(header);
                        NetworkCanvas.messages.addElement(recentMessages.toString());
                        NetworkCanvas.messages.addElement(footer);
                        // Both list lines are read before either is parsed. The record list comes
                        // first from the server, yet the queue list is parsed first.
                        final String recordList = reader.readLine();
                        final String queueList = reader.readLine();
                        // The list delimiter is decoded here for the queue list. The record list
                        // below rebuilds it from identical writes.
                        byte[] listDelimiterSeedBytes = new byte[constants[1]];
                        listDelimiterSeedBytes[constants[0]] = (byte) constants[0];
                        listDelimiterSeedBytes[constants[2]] = (byte) constants[70];
                        listDelimiterSeedBytes[constants[4]] = (byte) constants[0];
                        listDelimiterSeedBytes[constants[5]] = (byte) constants[12];
                        listDelimiterSeedBytes[constants[7]] = (byte) constants[0];
                        listDelimiterSeedBytes[constants[8]] = (byte) constants[18];
                        listDelimiterSeedBytes[constants[10]] = (byte) constants[0];
                        listDelimiterSeedBytes[constants[11]] = (byte) constants[53];
                        listDelimiterSeedBytes[constants[13]] = (byte) constants[0];
                        listDelimiterSeedBytes[constants[14]] = (byte) constants[12];
                        listDelimiterSeedBytes[constants[16]] = (byte) constants[0];
                        listDelimiterSeedBytes[constants[17]] = (byte) constants[47];
                        listDelimiterSeedBytes[constants[19]] = (byte) constants[0];
                        listDelimiterSeedBytes[constants[20]] = (byte) constants[89];
                        listDelimiterSeedBytes[constants[21]] = (byte) constants[0];
                        listDelimiterSeedBytes[constants[22]] = (byte) constants[3];
                        String listDelimiterSeed = StringDecoder.decodeBytePairs(listDelimiterSeedBytes);
                        // Delimiter text array with the common name-array length and index
                        // sequence.
                        byte[] listDelimiterBytes = new byte[constants[40]];
                        listDelimiterBytes[constants[0]] = (byte) constants[0];
                        listDelimiterBytes[constants[2]] = (byte) constants[18];
                        listDelimiterBytes[constants[4]] = (byte) constants[0];
                        listDelimiterBytes[constants[5]] = (byte) constants[80];
                        listDelimiterBytes[constants[7]] = (byte) constants[0];
                        listDelimiterBytes[constants[8]] = (byte) constants[75];
                        listDelimiterBytes[constants[10]] = (byte) constants[0];
                        listDelimiterBytes[constants[11]] = (byte) constants[28];
                        listDelimiterBytes[constants[13]] = (byte) constants[0];
                        listDelimiterBytes[constants[14]] = (byte) constants[90];
                        listDelimiterBytes[constants[16]] = (byte) constants[0];
                        listDelimiterBytes[constants[17]] = (byte) constants[18];
                        listDelimiterBytes[constants[19]] = (byte) constants[0];
                        listDelimiterBytes[constants[20]] = (byte) constants[30];
                        listDelimiterBytes[constants[21]] = (byte) constants[0];
                        listDelimiterBytes[constants[22]] = (byte) constants[91];
                        listDelimiterBytes[constants[1]] = (byte) constants[0];
                        listDelimiterBytes[constants[31]] = (byte) constants[53];
                        listDelimiterBytes[constants[32]] = (byte) constants[0];
                        listDelimiterBytes[constants[33]] = (byte) constants[25];
                        listDelimiterBytes[constants[34]] = (byte) constants[0];
                        listDelimiterBytes[constants[35]] = (byte) constants[27];
                        listDelimiterBytes[constants[37]] = (byte) constants[0];
                        listDelimiterBytes[constants[38]] = (byte) constants[65];
                        // The queue list is cut by NetworkClient5.split, and the result is walked
                        // by its length, so an empty array just leaves the new pending empty.
                        final String[] queueItems = NetworkClient5.split(queueList,
                                StringDecoder.decryptBlowfish(listDelimiterSeed, StringDecoder.decodeBytePairs(listDelimiterBytes)));
                        // Entries are trimmed and appended to a fresh pending. If the record block
                        // below fails, running stays true, and a later successful handshake
                        // rebuilds the list.
                        pending = new ChatClient3();
                        // Entries are copied in array order, so pending keeps the order in which
                        // the server listed them.
                        int k = constants[0];
                        while (k < queueItems.length) {
                            pending.addElement(queueItems[k].trim());
                            k++;
                        }
                        // activeMenu is cleared before the record load and stays cleared even if
                        // that load fails.
                        GameCanvas.activeMenu = null;
                        // Failures from here on go to the catch below, not to the connection
                        // catch, so the user sees the record alert. The socket is still closed
                        // when the pass ends.
                        try {
                            // Same writes as the list delimiter above, so queue entries and
                            // records are separated by the same text.
                            byte[] itemDelimiterSeedBytes = new byte[constants[1]];
                            itemDelimiterSeedBytes[constants[0]] = (byte) constants[0];
                            itemDelimiterSeedBytes[constants[2]] = (byte) constants[70];
                            itemDelimiterSeedBytes[constants[4]] = (byte) constants[0];
                            itemDelimiterSeedBytes[constants[5]] = (byte) constants[12];
                            itemDelimiterSeedBytes[constants[7]] = (byte) constants[0];
                            itemDelimiterSeedBytes[constants[8]] = (byte) constants[18];
                            itemDelimiterSeedBytes[constants[10]] = (byte) constants[0];
                            itemDelimiterSeedBytes[constants[11]] = (byte) constants[53];
                            itemDelimiterSeedBytes[constants[13]] = (byte) constants[0];
                            itemDelimiterSeedBytes[constants[14]] = (byte) constants[12];
                            itemDelimiterSeedBytes[constants[16]] = (byte) constants[0];
                            itemDelimiterSeedBytes[constants[17]] = (byte) constants[47];
                            itemDelimiterSeedBytes[constants[19]] = (byte) constants[0];
                            itemDelimiterSeedBytes[constants[20]] = (byte) constants[89];
                            itemDelimiterSeedBytes[constants[21]] = (byte) constants[0];
                            itemDelimiterSeedBytes[constants[22]] = (byte) constants[3];
                            String itemDelimiterSeed = StringDecoder.decodeBytePairs(itemDelimiterSeedBytes);
                            // Identical to the list delimiter text array; the two must be edited
                            // together to keep the separators equal.
                            byte[] itemDelimiterBytes = new byte[constants[40]];
                            itemDelimiterBytes[constants[0]] = (byte) constants[0];
                            itemDelimiterBytes[constants[2]] = (byte) constants[18];
                            itemDelimiterBytes[constants[4]] = (byte) constants[0];
                            itemDelimiterBytes[constants[5]] = (byte) constants[80];
                            itemDelimiterBytes[constants[7]] = (byte) constants[0];
                            itemDelimiterBytes[constants[8]] = (byte) constants[75];
                            itemDelimiterBytes[constants[10]] = (byte) constants[0];
                            itemDelimiterBytes[constants[11]] = (byte) constants[28];
                            itemDelimiterBytes[constants[13]] = (byte) constants[0];
                            itemDelimiterBytes[constants[14]] = (byte) constants[90];
                            itemDelimiterBytes[constants[16]] = (byte) constants[0];
                            itemDelimiterBytes[constants[17]] = (byte) constants[18];
                            itemDelimiterBytes[constants[19]] = (byte) constants[0];
                            itemDelimiterBytes[constants[20]] = (byte) constants[30];
                            itemDelimiterBytes[constants[21]] = (byte) constants[0];
                            itemDelimiterBytes[constants[22]] = (byte) constants[91];
                            itemDelimiterBytes[constants[1]] = (byte) constants[0];
                            itemDelimiterBytes[constants[31]] = (byte) constants[53];
                            itemDelimiterBytes[constants[32]] = (byte) constants[0];
                            itemDelimiterBytes[constants[33]] = (byte) constants[25];
                            itemDelimiterBytes[constants[34]] = (byte) constants[0];
                            itemDelimiterBytes[constants[35]] = (byte) constants[27];
                            itemDelimiterBytes[constants[37]] = (byte) constants[0];
                            itemDelimiterBytes[constants[38]] = (byte) constants[65];
                            // Each element of items is one record. Its fields are split further
                            // down by a different delimiter.
                            final String[] items = NetworkClient5.split(recordList,
                                    StringDecoder.decryptBlowfish(itemDelimiterSeed, StringDecoder.decodeBytePairs(itemDelimiterBytes)));
                            // All five arrays are replaced up front with equal length, so index i
                            // refers to the same record in each. If parsing stops partway, they
                            // stay partly filled (later slots null or 0) and saveRecords is not
                            // reached.
                            AppMidlet.recordNames = new String[items.length];
                            AppMidlet.recordValues = new String[items.length];
                            AppMidlet.recordShorts = new short[items.length];
                            AppMidlet.recordBytes = new byte[items.length];
                            AppMidlet.recordInts = new int[items.length];
                            // i walks items and all five arrays together, and the loop ends at
                            // items.length. Every slot is filled only if no record throws.
                            int i = constants[0];
                            while (i < items.length) {
                                // The whole record is trimmed before splitting, so whitespace
                                // around it does not reach its first or last field. Whitespace
                                // inside the record, next to the field delimiter, is kept.
                                final String item = items[i].trim();
                                // The field delimiter is rebuilt for every record. Its arrays
                                // reuse the common index entries with their own values.
                                byte[] fieldDelimiterSeedBytes = new byte[constants[1]];
                                fieldDelimiterSeedBytes[constants[0]] = (byte) constants[0];
                                fieldDelimiterSeedBytes[constants[2]] = (byte) constants[92];
                                fieldDelimiterSeedBytes[constants[4]] = (byte) constants[0];
                                fieldDelimiterSeedBytes[constants[5]] = (byte) constants[79];
                                fieldDelimiterSeedBytes[constants[7]] = (byte) constants[0];
                                fieldDelimiterSeedBytes[constants[8]] = (byte) constants[69];
                                fieldDelimiterSeedBytes[constants[10]] = (byte) constants[0];
                                fieldDelimiterSeedBytes[constants[11]] = (byte) constants[89];
                                fieldDelimiterSeedBytes[constants[13]] = (byte) constants[0];
                                fieldDelimiterSeedBytes[constants[14]] = (byte) constants[12];
                                fieldDelimiterSeedBytes[constants[16]] = (byte) constants[0];
                                fieldDelimiterSeedBytes[constants[17]] = (byte) constants[79];
                                fieldDelimiterSeedBytes[constants[19]] = (byte) constants[0];
                                fieldDelimiterSeedBytes[constants[20]] = (byte) constants[15];
                                fieldDelimiterSeedBytes[constants[21]] = (byte) constants[0];
                                fieldDelimiterSeedBytes[constants[22]] = (byte) constants[23];
                                String fieldDelimiterSeed = StringDecoder.decodeBytePairs(fieldDelimiterSeedBytes);
                                // The field delimiter's text array shares length and index
                                // sequence with the other name arrays.
                                byte[] fieldDelimiterBytes = new byte[constants[40]];
                                fieldDelimiterBytes[constants[0]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[2]] = (byte) constants[3];
                                fieldDelimiterBytes[constants[4]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[5]] = (byte) constants[93];
                                fieldDelimiterBytes[constants[7]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[8]] = (byte) constants[42];
                                fieldDelimiterBytes[constants[10]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[11]] = (byte) constants[23];
                                fieldDelimiterBytes[constants[13]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[14]] = (byte) constants[12];
                                fieldDelimiterBytes[constants[16]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[17]] = (byte) constants[18];
                                fieldDelimiterBytes[constants[19]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[20]] = (byte) constants[94];
                                fieldDelimiterBytes[constants[21]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[22]] = (byte) constants[95];
                                fieldDelimiterBytes[constants[1]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[31]] = (byte) constants[96];
                                fieldDelimiterBytes[constants[32]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[33]] = (byte) constants[77];
                                fieldDelimiterBytes[constants[34]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[35]] = (byte) constants[12];
                                fieldDelimiterBytes[constants[37]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[38]] = (byte) constants[65];
                                final String[] parts = NetworkClient5.split(item,
                                        StringDecoder.decryptBlowfish(fieldDelimiterSeed, StringDecoder.decodeBytePairs(fieldDelimiterBytes)));
                                // Fields are taken by position from entries constants[0], [2], [4]
                                // and [5]. A record with too few fields throws
                                // ArrayIndexOutOfBoundsException and ends the load.
                                AppMidlet.recordNames[i] = parts[constants[0]];
                                AppMidlet.recordValues[i] = parts[constants[2]];
                                // parseShort accepts -32768 to 32767 and parseByte accepts -128 to
                                // 127. A byte field of "200", or one with a leading space (fields
                                // are not trimmed), throws NumberFormatException and ends the
                                // load.
                                AppMidlet.recordShorts[i] = Short.parseShort(parts[constants[4]]);
                                AppMidlet.recordBytes[i] = Byte.parseByte(parts[constants[5]]);
                                // recordInts stores each record's own position, so after a load
                                // recordInts[i] equals i for every filled slot.
                                AppMidlet.recordInts[i] = i;
                                ++i;
                            }
                            // Records are saved before the stores are purged and the screens
                            // rebuilt. initScreens and lobbyScreen.update therefore run only after
                            // all five arrays are fully filled.
                            AppMidlet.saveRecords();
                            // purgeStores runs only after saveRecords returns normally. An
                            // exception from either skips the screen rebuild and the write to
                            // running.
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            // lobbyScreen is read after initScreens returns. A null field would
                            // throw into the catch below, with the records already saved.
                            GameCanvas.lobbyScreen.enter();
                            // The only write to running inside the loop. It stores constants[0] !=
                            // 0, and the while condition reads it after this pass's socket is
                            // closed.
                            SocketTask.running = (constants[0] != 0);
                        }
                        catch (Exception ex) {
                            // Any failure from the item split through lobbyScreen.update lands here.
                            // running stays true, so the loop reconnects after the next wait.
                            SocketTask.authenticated = false;
                            // The record alert is assembled with the same seed-and-text scheme. It
                            // runs inside a catch block, so anything it throws goes to the outer
                            // catch.
                            byte[] recordErrorSeedBytes = new byte[constants[1]];
                            recordErrorSeedBytes[constants[0]] = (byte) constants[0];
                            recordErrorSeedBytes[constants[2]] = (byte) constants[18];
                            recordErrorSeedBytes[constants[4]] = (byte) constants[0];
                            recordErrorSeedBytes[constants[5]] = (byte) constants[47];
                            recordErrorSeedBytes[constants[7]] = (byte) constants[0];
                            recordErrorSeedBytes[constants[8]] = (byte) constants[69];
                            recordErrorSeedBytes[constants[10]] = (byte) constants[0];
                            recordErrorSeedBytes[constants[11]] = (byte) constants[47];
                            recordErrorSeedBytes[constants[13]] = (byte) constants[0];
                            recordErrorSeedBytes[constants[14]] = (byte) constants[71];
                            recordErrorSeedBytes[constants[16]] = (byte) constants[0];
                            recordErrorSeedBytes[constants[17]] = (byte) constants[23];
                            recordErrorSeedBytes[constants[19]] = (byte) constants[0];
                            recordErrorSeedBytes[constants[20]] = (byte) constants[3];
                            recordErrorSeedBytes[constants[21]] = (byte) constants[0];
                            recordErrorSeedBytes[constants[22]] = (byte) constants[18];
                            String recordErrorSeed = StringDecoder.decodeBytePairs(recordErrorSeedBytes);
                            // The record alert's text array has length constants[97]. Every index
                            // entry written below must stay under that length.
                            byte[] recordErrorBytes = new byte[constants[97]];
                            recordErrorBytes[constants[0]] = (byte) constants[0];
                            recordErrorBytes[constants[2]] = (byte) constants[50];
                            recordErrorBytes[constants[4]] = (byte) constants[0];
                            recordErrorBytes[constants[5]] = (byte) constants[98];
                            recordErrorBytes[constants[7]] = (byte) constants[0];
                            recordErrorBytes[constants[8]] = (byte) constants[36];
                            recordErrorBytes[constants[10]] = (byte) constants[0];
                            recordErrorBytes[constants[11]] = (byte) constants[99];
                            recordErrorBytes[constants[13]] = (byte) constants[0];
                            recordErrorBytes[constants[14]] = (byte) constants[80];
                            recordErrorBytes[constants[16]] = (byte) constants[0];
                            recordErrorBytes[constants[17]] = (byte) constants[73];
                            recordErrorBytes[constants[19]] = (byte) constants[0];
                            recordErrorBytes[constants[20]] = (byte) constants[9];
                            recordErrorBytes[constants[21]] = (byte) constants[0];
                            recordErrorBytes[constants[22]] = (byte) constants[39];
                            recordErrorBytes[constants[1]] = (byte) constants[0];
                            recordErrorBytes[constants[31]] = (byte) constants[100];
                            recordErrorBytes[constants[32]] = (byte) constants[0];
                            recordErrorBytes[constants[33]] = (byte) constants[6];
                            recordErrorBytes[constants[34]] = (byte) constants[0];
                            recordErrorBytes[constants[35]] = (byte) constants[26];
                            recordErrorBytes[constants[37]] = (byte) constants[0];
                            recordErrorBytes[constants[38]] = (byte) constants[75];
                            // The indices here include entries that serve as lengths or values
                            // elsewhere, such as constants[40] and constants[12]. An index at or
                            // past constants[97] would throw inside this catch, and the outer
                            // catch then drops the alert silently.
                            recordErrorBytes[constants[40]] = (byte) constants[0];
                            recordErrorBytes[constants[41]] = (byte) constants[95];
                            recordErrorBytes[constants[43]] = (byte) constants[0];
                            recordErrorBytes[constants[44]] = (byte) constants[101];
                            recordErrorBytes[constants[45]] = (byte) constants[0];
                            recordErrorBytes[constants[46]] = (byte) constants[81];
                            recordErrorBytes[constants[48]] = (byte) constants[0];
                            recordErrorBytes[constants[49]] = (byte) constants[36];
                            recordErrorBytes[constants[51]] = (byte) constants[0];
                            recordErrorBytes[constants[52]] = (byte) constants[72];
                            recordErrorBytes[constants[54]] = (byte) constants[0];
                            recordErrorBytes[constants[55]] = (byte) constants[50];
                            recordErrorBytes[constants[56]] = (byte) constants[0];
                            recordErrorBytes[constants[57]] = (byte) constants[79];
                            recordErrorBytes[constants[58]] = (byte) constants[0];
                            recordErrorBytes[constants[59]] = (byte) constants[92];
                            recordErrorBytes[constants[60]] = (byte) constants[0];
                            recordErrorBytes[constants[61]] = (byte) constants[76];
                            recordErrorBytes[constants[62]] = (byte) constants[0];
                            recordErrorBytes[constants[50]] = (byte) constants[78];
                            recordErrorBytes[constants[63]] = (byte) constants[0];
                            recordErrorBytes[constants[64]] = (byte) constants[25];
                            recordErrorBytes[constants[66]] = (byte) constants[0];
                            recordErrorBytes[constants[67]] = (byte) constants[86];
                            recordErrorBytes[constants[12]] = (byte) constants[0];
                            recordErrorBytes[constants[6]] = (byte) constants[97];
                            recordErrorBytes[constants[47]] = (byte) constants[0];
                            recordErrorBytes[constants[18]] = (byte) constants[102];
                            recordErrorBytes[constants[3]] = (byte) constants[0];
                            recordErrorBytes[constants[53]] = (byte) constants[3];
                            recordErrorBytes[constants[23]] = (byte) constants[0];
                            recordErrorBytes[constants[79]] = (byte) constants[91];
                            recordErrorBytes[constants[15]] = (byte) constants[0];
                            recordErrorBytes[constants[84]] = (byte) constants[25];
                            recordErrorBytes[constants[103]] = (byte) constants[0];
                            recordErrorBytes[constants[104]] = (byte) constants[36];
                            recordErrorBytes[constants[105]] = (byte) constants[0];
                            recordErrorBytes[constants[65]] = (byte) constants[106];
                            recordErrorBytes[constants[107]] = (byte) constants[0];
                            recordErrorBytes[constants[108]] = (byte) constants[94];
                            recordErrorBytes[constants[109]] = (byte) constants[0];
                            recordErrorBytes[constants[95]] = (byte) constants[96];
                            recordErrorBytes[constants[106]] = (byte) constants[0];
                            recordErrorBytes[constants[93]] = (byte) constants[9];
                            recordErrorBytes[constants[110]] = (byte) constants[0];
                            recordErrorBytes[constants[24]] = (byte) constants[94];
                            recordErrorBytes[constants[111]] = (byte) constants[0];
                            recordErrorBytes[constants[102]] = (byte) constants[87];
                            recordErrorBytes[constants[42]] = (byte) constants[0];
                            recordErrorBytes[constants[73]] = (byte) constants[67];
                            recordErrorBytes[constants[112]] = (byte) constants[0];
                            recordErrorBytes[constants[113]] = (byte) constants[73];
                            recordErrorBytes[constants[114]] = (byte) constants[0];
                            recordErrorBytes[constants[26]] = (byte) constants[95];
                            recordErrorBytes[constants[74]] = (byte) constants[0];
                            recordErrorBytes[constants[77]] = (byte) constants[15];
                            recordErrorBytes[constants[28]] = (byte) constants[0];
                            recordErrorBytes[constants[82]] = (byte) constants[47];
                            recordErrorBytes[constants[39]] = (byte) constants[0];
                            recordErrorBytes[constants[30]] = (byte) constants[80];
                            recordErrorBytes[constants[90]] = (byte) constants[0];
                            recordErrorBytes[constants[88]] = (byte) constants[88];
                            recordErrorBytes[constants[85]] = (byte) constants[0];
                            recordErrorBytes[constants[115]] = (byte) constants[65];
                            // After the alert, control leaves both try blocks and the socket
                            // closes. The loop then sleeps and reconnects with authenticated
                            // false, so the address line is sent again.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(recordErrorSeed, StringDecoder.decodeBytePairs(recordErrorBytes)));
                        }
                    }
                    else {
                        // On a mismatch, the server's next line is shown as the alert text exactly
                        // as read, untrimmed. authenticated stays false, so the next pass sends
                        // the address again.
                        GameCanvas.showAlert(reader.readLine());
                    }
                }
                catch (Exception e) {
                    // Reached by failures in opening the socket, building the streams, sending,
                    // the first read, the reply check, and the header, count, message and list
                    // reads. The stack trace is printed before the alert is built.
                    e.printStackTrace();
                    // Clearing authenticated makes the next pass resend the address line, even if
                    // an earlier handshake had matched.
                    SocketTask.authenticated = false;
                    // The connection alert uses the same two-part scheme as the other strings.
                    byte[] connectErrorSeedBytes = new byte[constants[1]];
                    connectErrorSeedBytes[constants[0]] = (byte) constants[0];
                    connectErrorSeedBytes[constants[2]] = (byte) constants[84];
                    connectErrorSeedBytes[constants[4]] = (byte) constants[0];
                    connectErrorSeedBytes[constants[5]] = (byte) constants[47];
                    connectErrorSeedBytes[constants[7]] = (byte) constants[0];
                    connectErrorSeedBytes[constants[8]] = (byte) constants[3];
                    connectErrorSeedBytes[constants[10]] = (byte) constants[0];
                    connectErrorSeedBytes[constants[11]] = (byte) constants[71];
                    connectErrorSeedBytes[constants[13]] = (byte) constants[0];
                    connectErrorSeedBytes[constants[14]] = (byte) constants[89];
                    connectErrorSeedBytes[constants[16]] = (byte) constants[0];
                    connectErrorSeedBytes[constants[17]] = (byte) constants[69];
                    connectErrorSeedBytes[constants[19]] = (byte) constants[0];
                    connectErrorSeedBytes[constants[20]] = (byte) constants[53];
                    connectErrorSeedBytes[constants[21]] = (byte) constants[0];
                    connectErrorSeedBytes[constants[22]] = (byte) constants[84];
                    String connectErrorSeed = StringDecoder.decodeBytePairs(connectErrorSeedBytes);
                    // The connection alert's text array has length constants[101]. All of its
                    // index entries must stay below that length.
                    byte[] connectErrorBytes = new byte[constants[101]];
                    connectErrorBytes[constants[0]] = (byte) constants[0];
                    connectErrorBytes[constants[2]] = (byte) constants[25];
                    connectErrorBytes[constants[4]] = (byte) constants[0];
                    connectErrorBytes[constants[5]] = (byte) constants[98];
                    connectErrorBytes[constants[7]] = (byte) constants[0];
                    connectErrorBytes[constants[8]] = (byte) constants[101];
                    connectErrorBytes[constants[10]] = (byte) constants[0];
                    connectErrorBytes[constants[11]] = (byte) constants[111];
                    connectErrorBytes[constants[13]] = (byte) constants[0];
                    connectErrorBytes[constants[14]] = (byte) constants[36];
                    connectErrorBytes[constants[16]] = (byte) constants[0];
                    connectErrorBytes[constants[17]] = (byte) constants[75];
                    connectErrorBytes[constants[19]] = (byte) constants[0];
                    connectErrorBytes[constants[20]] = (byte) constants[111];
                    connectErrorBytes[constants[21]] = (byte) constants[0];
                    connectErrorBytes[constants[22]] = (byte) constants[83];
                    connectErrorBytes[constants[1]] = (byte) constants[0];
                    connectErrorBytes[constants[31]] = (byte) constants[36];
                    connectErrorBytes[constants[32]] = (byte) constants[0];
                    connectErrorBytes[constants[33]] = (byte) constants[102];
                    connectErrorBytes[constants[34]] = (byte) constants[0];
                    connectErrorBytes[constants[35]] = (byte) constants[76];
                    connectErrorBytes[constants[37]] = (byte) constants[0];
                    connectErrorBytes[constants[38]] = (byte) constants[102];
                    connectErrorBytes[constants[40]] = (byte) constants[0];
                    connectErrorBytes[constants[41]] = (byte) constants[28];
                    connectErrorBytes[constants[43]] = (byte) constants[0];
                    connectErrorBytes[constants[44]] = (byte) constants[94];
                    connectErrorBytes[constants[45]] = (byte) constants[0];
                    connectErrorBytes[constants[46]] = (byte) constants[83];
                    connectErrorBytes[constants[48]] = (byte) constants[0];
                    connectErrorBytes[constants[49]] = (byte) constants[96];
                    connectErrorBytes[constants[51]] = (byte) constants[0];
                    connectErrorBytes[constants[52]] = (byte) constants[100];
                    connectErrorBytes[constants[54]] = (byte) constants[0];
                    connectErrorBytes[constants[55]] = (byte) constants[53];
                    connectErrorBytes[constants[56]] = (byte) constants[0];
                    connectErrorBytes[constants[57]] = (byte) constants[80];
                    connectErrorBytes[constants[58]] = (byte) constants[0];
                    connectErrorBytes[constants[59]] = (byte) constants[67];
                    connectErrorBytes[constants[60]] = (byte) constants[0];
                    connectErrorBytes[constants[61]] = (byte) constants[100];
                    connectErrorBytes[constants[62]] = (byte) constants[0];
                    connectErrorBytes[constants[50]] = (byte) constants[94];
                    connectErrorBytes[constants[63]] = (byte) constants[0];
                    connectErrorBytes[constants[64]] = (byte) constants[94];
                    connectErrorBytes[constants[66]] = (byte) constants[0];
                    connectErrorBytes[constants[67]] = (byte) constants[77];
                    connectErrorBytes[constants[12]] = (byte) constants[0];
                    connectErrorBytes[constants[6]] = (byte) constants[12];
                    connectErrorBytes[constants[47]] = (byte) constants[0];
                    connectErrorBytes[constants[18]] = (byte) constants[9];
                    connectErrorBytes[constants[3]] = (byte) constants[0];
                    connectErrorBytes[constants[53]] = (byte) constants[74];
                    connectErrorBytes[constants[23]] = (byte) constants[0];
                    connectErrorBytes[constants[79]] = (byte) constants[97];
                    connectErrorBytes[constants[15]] = (byte) constants[0];
                    connectErrorBytes[constants[84]] = (byte) constants[86];
                    connectErrorBytes[constants[103]] = (byte) constants[0];
                    connectErrorBytes[constants[104]] = (byte) constants[116];
                    connectErrorBytes[constants[105]] = (byte) constants[0];
                    connectErrorBytes[constants[65]] = (byte) constants[25];
                    connectErrorBytes[constants[107]] = (byte) constants[0];
                    connectErrorBytes[constants[108]] = (byte) constants[90];
                    connectErrorBytes[constants[109]] = (byte) constants[0];
                    connectErrorBytes[constants[95]] = (byte) constants[79];
                    connectErrorBytes[constants[106]] = (byte) constants[0];
                    connectErrorBytes[constants[93]] = (byte) constants[115];
                    connectErrorBytes[constants[110]] = (byte) constants[0];
                    connectErrorBytes[constants[24]] = (byte) constants[83];
                    connectErrorBytes[constants[111]] = (byte) constants[0];
                    connectErrorBytes[constants[102]] = (byte) constants[112];
                    connectErrorBytes[constants[42]] = (byte) constants[0];
                    connectErrorBytes[constants[73]] = (byte) constants[80];
                    connectErrorBytes[constants[112]] = (byte) constants[0];
                    connectErrorBytes[constants[113]] = (byte) constants[101];
                    connectErrorBytes[constants[114]] = (byte) constants[0];
                    connectErrorBytes[constants[26]] = (byte) constants[102];
                    connectErrorBytes[constants[74]] = (byte) constants[0];
                    connectErrorBytes[constants[77]] = (byte) constants[112];
                    connectErrorBytes[constants[28]] = (byte) constants[0];
                    connectErrorBytes[constants[82]] = (byte) constants[9];
                    connectErrorBytes[constants[39]] = (byte) constants[0];
                    connectErrorBytes[constants[30]] = (byte) constants[15];
                    connectErrorBytes[constants[90]] = (byte) constants[0];
                    connectErrorBytes[constants[88]] = (byte) constants[95];
                    connectErrorBytes[constants[85]] = (byte) constants[0];
                    connectErrorBytes[constants[115]] = (byte) constants[87];
                    // constants[97], the record alert's length, is used here as an index. An entry
                    // that is one array's length can be an index in another, so editing one entry
                    // changes several strings.
                    connectErrorBytes[constants[97]] = (byte) constants[0];
                    connectErrorBytes[constants[117]] = (byte) constants[99];
                    connectErrorBytes[constants[72]] = (byte) constants[0];
                    connectErrorBytes[constants[118]] = (byte) constants[97];
                    connectErrorBytes[constants[119]] = (byte) constants[0];
                    connectErrorBytes[constants[120]] = (byte) constants[94];
                    connectErrorBytes[constants[121]] = (byte) constants[0];
                    connectErrorBytes[constants[122]] = (byte) constants[113];
                    connectErrorBytes[constants[123]] = (byte) constants[0];
                    connectErrorBytes[constants[69]] = (byte) constants[88];
                    connectErrorBytes[constants[9]] = (byte) constants[0];
                    connectErrorBytes[constants[89]] = (byte) constants[102];
                    connectErrorBytes[constants[70]] = (byte) constants[0];
                    connectErrorBytes[constants[92]] = (byte) constants[98];
                    connectErrorBytes[constants[71]] = (byte) constants[0];
                    connectErrorBytes[constants[27]] = (byte) constants[82];
                    connectErrorBytes[constants[25]] = (byte) constants[0];
                    connectErrorBytes[constants[99]] = (byte) constants[25];
                    connectErrorBytes[constants[91]] = (byte) constants[0];
                    connectErrorBytes[constants[78]] = (byte) constants[82];
                    connectErrorBytes[constants[80]] = (byte) constants[0];
                    connectErrorBytes[constants[76]] = (byte) constants[65];
                    connectErrorBytes[constants[116]] = (byte) constants[0];
                    connectErrorBytes[constants[87]] = (byte) constants[65];
                    // If building or showing this alert throws, the exception leaves this catch
                    // and reaches the outer catch. That catch skips the pass with no message, and
                    // the loop then rechecks running.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(connectErrorSeed, StringDecoder.decodeBytePairs(connectErrorBytes)));
                }
            }
            catch (Exception e) {
                // retry on the next pass
                continue;
            }
        }
    }

    /**
     * Opens a plain socket to host and port, and returns null on any exception, an unknown host or
     * a refused connection included. A caller must check for null before using the result.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) { }
        return null;
    }

    /**
     * Resets all static state to field defaults. constants becomes null, so cinitclone must run
     * again before run or runLoop, because both index it.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        pending = null;
        greeted = false;
        constants = null;
    }

    /**
     * Rebuilds constants first, then gives pending a new empty ChatClient3. Class initialisation
     * calls it, and being public it can run again after clears.
     */
    public static void cinitclone() {
        initConstants();
        pending = new ChatClient3();
    }

    /**
     * Fills all 124 entries from constant expressions, so every call gives the same table. One
     * entry can be an array length in one place, an index in another and a stored byte in a third.
     * For that reason no entry can be changed for a single string alone.
     */
    private static void initConstants() {
        constants = new int[124];
        // In Java, + and - bind tighter than <<, and << binds tighter than &, ^ and |. So in 0x3f
        // ^ 0x2c ^ (…) << 1, only the parenthesised term is shifted before the xors. Read every
        // line below in that order when checking a value.
        constants[0] = (0x3f ^ 0x2c ^ (0x69 ^ 0x62) << 1) << (1 << 1) & ((3 << (3 << 1) ^ 59 + 50 - -80 + 8) << (1 << 1) ^ -1);
        // Shifts nested in parentheses on the right are evaluated innermost first.
        constants[1] = 1 << (1 << (1 << 1));
        // The only plain literal in the table. It is also the flag source for writer autoflush and
        // for greeted, so changing it to 0 would switch both off.
        constants[2] = 1;
        constants[3] = (0xb8 ^ 0xb5) << (1 << 1);
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = 0x3a ^ 0xb;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0x56 ^ 0x53;
        constants[9] = ((0x9d ^ 0x86) << (1 << 1) ^ (0xef ^ 0xb2)) << 1;
        constants[10] = 3 << 1;
        constants[11] = 0x97 ^ 0x90;
        // constants[12] is the host array's length, is stored as a value in many arrays, and is an
        // index in both alert arrays.
        constants[12] = 3 << (1 << (1 << 1));
        constants[13] = 1 << 3;
        constants[14] = 0x90 ^ 0x99;
        constants[15] = (0x68 ^ 0x6f) << 3;
        constants[16] = (0xe8 ^ 0xaf ^ (0xb5 ^ 0x94) << 1) << 1;
        constants[17] = 7 ^ 0xc;
        // The sum 53 + 107 - 38 + 31 is worked out before the xor, so the shifted term is xored
        // with the whole sum, not with 53 alone.
        constants[18] = (0xc7 ^ 0x92) << 1 ^ 53 + 107 - 38 + 31;
        constants[19] = 3 << (1 << 1);
        constants[20] = (0x70 ^ 0x77) << 3 ^ (0x94 ^ 0xa1);
        constants[21] = (0x25 ^ 0x22) << 1;
        constants[22] = 0x7e ^ 0x71;
        constants[23] = ((0x3d ^ 0x30) << (1 << 1) ^ (0x62 ^ 0x4d)) << 1;
        constants[24] = 0x30 ^ 0x75;
        constants[25] = (171 + 42 - 144 + 112 ^ (0x4a ^ 0x5d) << 3) << 3;
        constants[26] = 0xc0 ^ 0x8d;
        constants[27] = 3 << (1 << 1) ^ (0xb ^ 0x60);
        constants[28] = (92 + 167 - 211 + 145 ^ (0x43 ^ 0x72) << (1 << 1)) << (1 << (1 << 1));
        constants[29] = 0x1e ^ 0x71 ^ (0x41 ^ 0x4c) << 1;
        constants[30] = 0xe1 ^ 0xb2;
        constants[31] = 0x68 ^ 0x79;
        constants[32] = (0x38 ^ 0x31) << 1;
        constants[33] = (0x59 ^ 0x16) << 1 ^ 73 + 9 - -58 + 1;
        constants[34] = (0xb6 ^ 0xb3) << (1 << 1);
        constants[35] = 3 ^ (0xbb ^ 0xb0) << 1;
        constants[36] = (0xb0 ^ 0x8b) << 1;
        constants[37] = (0x86 ^ 0x8d) << 1;
        constants[38] = 0xbf ^ 0xa8;
        constants[39] = (0x94 ^ 0xbd) << 1;
        // constants[40] is the length of every charset, reply and delimiter array, and also an
        // index in the host and alert arrays.
        constants[40] = 3 << 3;
        constants[41] = 0x6b ^ 0x72;
        constants[42] = ((0x55 ^ 0xc) << 1 ^ 108 + 43 - -17 + 19) << 3;
        constants[43] = (8 ^ 5) << 1;
        constants[44] = 3 ^ 0x18;
        constants[45] = (4 ^ 3) << (1 << 1);
        constants[46] = 0x7e ^ 0x63;
        constants[47] = (6 ^ 0x1f) << 1;
        constants[48] = (1 << 1 ^ (9 ^ 4)) << 1;
        // The parentheses make the shift count an xor result. The sum before ^ is completed first,
        // and it is then xored with the shifted 1.
        constants[49] = 22 + 33 - 46 + 150 ^ 1 << (0x3b ^ 0x3c);
        constants[50] = 32 + 121 - 75 + 113 ^ (0x6c ^ 0x49) << (1 << 1);
        constants[51] = 1 << (0xbc ^ 0x83 ^ (0x8d ^ 0x90) << 1);
        constants[52] = 93 + 13 - -21 + 26 ^ (0x11 ^ 6) << 3;
        constants[53] = (0x21 ^ 0x28) << 1 ^ (0xd ^ 0x2a);
        constants[54] = (0xa2 ^ 0xb3) << 1;
        constants[55] = 0xf ^ 0x2c;
        constants[56] = (177 + 97 - 261 + 188 ^ 3 << (3 << 1)) << (1 << 1);
        constants[57] = 0xd3 ^ 0x8e ^ (0xb5 ^ 0xba) << 3;
        constants[58] = ((0x95 ^ 0xc2) << 1 ^ 29 + 139 - 60 + 81) << 1;
        constants[59] = (0x85 ^ 0xa4) << 1 ^ (0x23 ^ 0x46);
        constants[60] = ((0xa3 ^ 0x9a) << 1 ^ (3 ^ 0x74)) << 3;
        constants[61] = 146 + 95 - 126 + 58 ^ (0x2c ^ 0xd) << (1 << 1);
        constants[62] = (0xb0 ^ 0xa5) << 1;
        constants[63] = (0x1d ^ 0x16) << (1 << 1);
        constants[64] = 0x76 ^ 0x5b;
        constants[65] = 0x6f ^ 0x52;
        constants[66] = (22 + 118 - 36 + 33 ^ (0xdf ^ 0x90) << 1) << 1;
        constants[67] = 0x42 ^ 0x6d;
        // Because + and - bind tighter than <<, this is (456 + 364 - 486 + 171) << 4 = 505 << 4 =
        // 8080, the port handed to SocketFactory.openSocket.
        constants[68] = ((0x98 ^ 0xa1) << 3) + ((0x1e ^ 0x45) << (1 << 1))
                - (235 + 132 - 160 + 36 << 1) + (35 + 155 - 116 + 97)
                << (1 << (1 << 1));
        // The shift count (0x92 ^ 0x97) is an xor evaluated first. The trailing sum is finished
        // before the outer xor.
        constants[69] = (0x2f ^ 0x28) << (0x92 ^ 0x97) ^ 8 + 25 - -20 + 76;
        constants[70] = (0x3e ^ 0x33 ^ (0xbe ^ 0xbb) << (1 << 1)) << (1 << 1);
        constants[71] = (4 ^ 0x37) << 1;
        constants[72] = (0x8a ^ 0xa7) << 1;
        constants[73] = 0x13 ^ 0x72 ^ (0xb7 ^ 0xb2) << 3;
        constants[74] = (0xe7 ^ 0xc0) << 1;
        constants[75] = ((0xad ^ 0xa0) << 3 ^ (0x5c ^ 0xd)) << 1;
        constants[76] = (0x72 ^ 0x7f) << 1 ^ (0x50 ^ 0x27);
        constants[77] = 0x6c ^ 0x4d ^ (0xb6 ^ 0x81) << 1;
        constants[78] = (0x88 ^ 0xbf) << (1 << 1) ^ 56 + 27 - 37 + 137;
        constants[79] = 44 + 80 - 71 + 134 ^ (0x96 ^ 0xb5) << (1 << 1);
        constants[80] = (0x6c ^ 0x77) << (1 << 1);
        constants[81] = 0x32 ^ 0x41;
        constants[82] = (0x6e ^ 0x69) << (1 << 1) ^ (0xf5 ^ 0xb8);
        constants[83] = (0x98 ^ 0xa1) << (1 << 1) ^ 127 + 37 - 61 + 44;
        constants[84] = 0xb3 ^ 0x8a;
        constants[85] = (130 + 4 - 126 + 125 ^ (0xef ^ 0xb8) << 1) << 1;
        constants[86] = 0x61 ^ 0x18;
        constants[87] = 0x25 ^ 0x1c ^ (0xba ^ 0x91) << 1;
        constants[88] = 0x74 ^ 0x21;
        constants[89] = (0x50 ^ 0x5f) << 1 ^ (0x4c ^ 0x31);
        constants[90] = (0x8a ^ 0x9f) << (1 << 1);
        constants[91] = (0xb6 ^ 0x83) << 1;
        constants[92] = (0x9c ^ 0xa7) << 1 ^ (0xa ^ 0x19);
        constants[93] = 0xc4 ^ 0x87;
        constants[94] = 0x41 ^ 0x30;
        constants[95] = (0xa4 ^ 0xc7) << 1 ^ 122 + 120 - 171 + 64;
        constants[96] = (0x3b ^ 8 ^ (0x7e ^ 0x71) << (1 << 1)) << 3;
        // constants[97] is the record alert's length, an index in the connection alert, and a
        // stored value in both alerts. Check all three uses when editing it.
        constants[97] = (1 << (0x71 ^ 0x74) ^ (0x85 ^ 0xae)) << 3;
        constants[98] = (0x32 ^ 0x2f) << (1 << 1);
        constants[99] = 3 << (3 << 1) ^ 54 + 53 - 43 + 105;
        constants[100] = (0xb0 ^ 0x8d) << 1;
        // constants[101] is the connection alert's length and is stored as a byte value in both
        // alert arrays.
        constants[101] = (0x9a ^ 0x9d) << (1 << (1 << 1));
        constants[102] = 0x2f ^ 0x36 ^ (0x99 ^ 0xb6) << 1;
        constants[103] = (0xa4 ^ 0xb9) << 1;
        constants[104] = 162 + 73 - 97 + 47 ^ (0xf6 ^ 0xb7) << 1;
        constants[105] = ((0x79 ^ 0x32) << 1 ^ 12 + 56 - 46 + 131) << (1 << 1);
        constants[106] = (0x6c ^ 0x4d) << 1;
        constants[107] = (0x3d ^ 0x22) << 1;
        constants[108] = 8 ^ 0x37;
        constants[109] = 1 << (3 << 1);
        constants[110] = (64 + 83 - 53 + 77 ^ (0x22 ^ 0x7f) << 1) << (1 << 1);
        constants[111] = ((0x78 ^ 0x67) << 1 ^ (0x13 ^ 0xe)) << 1;
        constants[112] = ((0x33 ^ 0x70) << 1 ^ 37 + 31 - 49 + 144) << 1;
        constants[113] = (0x24 ^ 0x39) << (1 << 1) ^ (0x6d ^ 0x52);
        constants[114] = (0x17 ^ 4) << (1 << 1);
        constants[115] = 0xb0 ^ 0xb9 ^ (0x74 ^ 0x5b) << 1;
        constants[116] = ((0x59 ^ 0x62) << 1 ^ (3 ^ 0x42)) << 1;
        constants[117] = 0x31 ^ 0x68;
        constants[118] = 0x99 ^ 0xc2;
        constants[119] = (0x1f ^ 0x6a ^ (0xbd ^ 0x8c) << 1) << (1 << 1);
        constants[120] = 0x71 ^ 0x2c;
        constants[121] = (0x2a ^ 5) << 1;
        constants[122] = 0x2d ^ 0x72;
        // The last entry. It is used only as an index in the connection alert array.
        constants[123] = 3 << (0xb1 ^ 0xb4);
    }
}
