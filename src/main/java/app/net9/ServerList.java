/*
 * Runs a polling loop that, while running is set, waits, opens a socket to a list server, writes a
 * greeting and compares the first reply line with an expected decoded string. On a match it reads
 * a first line, a counted block of text lines, a last line, a record line and an entry line. It
 * parses the records into parallel name, url, port, type and index arrays and publishes them to
 * RecordTable, Results.Results and the shared instance list, then resets loader and client state.
 * Host, charsets, expected reply, delimiters and messages are all rebuilt from the constants table
 * and decrypted through StringDecoder, so initStatics() must have run before run(). Failures
 * either show a message through Client.showText or are swallowed, and the loop tries again after
 * the next delay.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

/**
 * A Vector of trimmed entry strings that run() appends to through instance, only on a pass whose
 * records all parse. run() never clears it; only initStatics() replaces it with an empty list.
 */
public final class ServerList extends Vector {

    /**
     * Loop flag for run(). The while condition rereads it before each pass. If it is false when
     * run() is called, the loop body never executes and run() returns without connecting. run()
     * itself only reassigns it at the end of a fully successful pass, and clears() sets it to
     * false.
     */
    public static boolean running;

    /**
     * Set from comparing the first reply line. It is cleared for each new connection, so every
     * connection gets the greeting, also after a pass that failed after an accepted reply.
     */
    public static boolean authenticated;

    /**
     * Shared list that initStatics() creates and clears() sets to null. run() only ever appends to
     * it through addElement and never removes anything. Because clears() also nulls constants, the
     * two are restored together, in that order, by initStatics().
     */
    public static ServerList instance;

    /**
     * When false, each pass of run() calls Client.onExit() before its delay. It becomes true as
     * soon as any greeting has been written, even if the reply is then rejected or the records
     * fail to parse. clears() returns it to false, so after clears() and initStatics() the next
     * run() calls Client.onExit() again until a greeting goes out.
     */
    public static boolean reconnect;

    /**
     * Table of small ints built once by initConstants(). run() reads its entries as array lengths,
     * slot indices and byte values, and the list server port comes from entry 68. Many entries
     * serve in more than one role: entry 12, for example, is both the length of the host key array
     * and a byte value in several other arrays. Changing one entry therefore changes every string,
     * length and index built from it.
     */
    private static int[] constants;

    static {
        // Runs before initStatics(), so this registration has already happened even if building
        // the table or the list then throws.
        Static.regClass(131);
        // Builds the constants table and then the list. run() needs both to be non-null, so this
        // call is what makes run() usable right after class loading.
        initStatics();
    }

    /**
     * Each of these six overrides is final, synchronized on this list, and simply delegates to
     * Vector. In the code shown, run() reaches the list only through this addElement.
     */
    @Override
    public final synchronized void addElement(Object o) {
        super.addElement(o);
    }

    /**
     * Returns the element at index under the same monitor. An index outside 0 to size()-1 throws
     * ArrayIndexOutOfBoundsException from Vector.
     */
    @Override
    public final synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }

    /**
     * Removes every entry at once under the monitor, leaving size() at zero. Later passes of run()
     * append to the emptied list again.
     */
    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    /**
     * Removes the first entry equal to obj by equals() and returns false when none matches; any
     * duplicates after the first stay. Because run() stores trimmed strings, a caller must pass
     * the trimmed form to get a match.
     */
    @Override
    public final synchronized boolean removeElement(Object obj) {
        return super.removeElement(obj);
    }

    /**
     * Inserts at index and shifts the later entries up by one. index may equal size() to append;
     * any larger value throws from Vector.
     */
    @Override
    public final synchronized void insertElementAt(Object obj, int index) {
        super.insertElementAt(obj, index);
    }

    /**
     * Removes the entry at index and shifts the later entries down by one. Positions a caller held
     * for those later entries are then off by one.
     */
    @Override
    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    // Contacts the list server every few seconds while running is set; a successful
    // reply fills the server list and the record table and clears running.
    public static void run() {
        // Checked only at the top of each pass. Clearing running from elsewhere does not interrupt
        // a pass that is already connecting; that pass finishes, including any publishing, before
        // the loop can end.
        while (isNonZero(running ? 1 : 0)) {
            // Label l2 lets the connection-failure handler end the pass with break l2. Control
            // then goes to the loop check instead of leaving run().
            l2: {
                // This try covers the whole pass. Its handler at the bottom swallows any Exception
                // and continues, so errors from onExit, the sleep or the host decoding never stop
                // the loop and show no message.
                try {
                    // Client.onExit() runs before any connection work, and only while reconnect is
                    // false. It is therefore called on every pass until a greeting has been
                    // written once.
                    if (isZero(reconnect ? 1 : 0)) {
                        Client.onExit();
                    }
                    // The delay comes before the connection on every pass, including the first.
                    // The first attempt starts about 3.12 seconds after run() is entered, and
                    // retries are spaced the same way plus the time each attempt takes. An
                    // interrupt throws InterruptedException, which the outer handler turns into
                    // another pass, so interrupting the thread does not end the loop.
                    Thread.sleep(3120L);
                    // The host name is not held as plain text. Its bytes are written slot by slot
                    // from the constants table, turned into a string by pairsToString, and then
                    // decrypted with a key array built the same way. Alternate assignments write
                    // constants[1]; the others carry the varying values, and even the slot indices
                    // come from the table.
                    byte[] hostBytes = new byte[constants[0]];
                    hostBytes[constants[1]] = (byte) constants[1];
                    hostBytes[constants[2]] = (byte) constants[3];
                    hostBytes[constants[4]] = (byte) constants[1];
                    hostBytes[constants[5]] = (byte) constants[6];
                    hostBytes[constants[7]] = (byte) constants[1];
                    hostBytes[constants[8]] = (byte) constants[9];
                    hostBytes[constants[10]] = (byte) constants[1];
                    hostBytes[constants[11]] = (byte) constants[12];
                    hostBytes[constants[13]] = (byte) constants[1];
                    hostBytes[constants[14]] = (byte) constants[15];
                    hostBytes[constants[16]] = (byte) constants[1];
                    hostBytes[constants[17]] = (byte) constants[18];
                    hostBytes[constants[19]] = (byte) constants[1];
                    hostBytes[constants[20]] = (byte) constants[18];
                    hostBytes[constants[21]] = (byte) constants[1];
                    hostBytes[constants[22]] = (byte) constants[23];
                    // The array must be filled completely before this call. Any slot that is never
                    // assigned keeps its default zero byte and changes the resulting string.
                    String hostEncoded = StringDecoder.pairsToString(hostBytes);
                    // Each ciphertext in run() has its own key array, and each pair must stay
                    // together. A ciphertext decrypted with another key gives a different string.
                    byte[] hostKeyBytes = new byte[constants[12]];
                    hostKeyBytes[constants[1]] = (byte) constants[1];
                    hostKeyBytes[constants[2]] = (byte) constants[24];
                    hostKeyBytes[constants[4]] = (byte) constants[1];
                    hostKeyBytes[constants[5]] = (byte) constants[25];
                    hostKeyBytes[constants[7]] = (byte) constants[1];
                    hostKeyBytes[constants[8]] = (byte) constants[26];
                    hostKeyBytes[constants[10]] = (byte) constants[1];
                    hostKeyBytes[constants[11]] = (byte) constants[27];
                    hostKeyBytes[constants[13]] = (byte) constants[1];
                    hostKeyBytes[constants[14]] = (byte) constants[28];
                    hostKeyBytes[constants[16]] = (byte) constants[1];
                    hostKeyBytes[constants[17]] = (byte) constants[29];
                    hostKeyBytes[constants[19]] = (byte) constants[1];
                    hostKeyBytes[constants[20]] = (byte) constants[30];
                    hostKeyBytes[constants[21]] = (byte) constants[1];
                    hostKeyBytes[constants[22]] = (byte) constants[23];
                    hostKeyBytes[constants[0]] = (byte) constants[1];
                    hostKeyBytes[constants[31]] = (byte) constants[15];
                    hostKeyBytes[constants[32]] = (byte) constants[1];
                    hostKeyBytes[constants[33]] = (byte) constants[3];
                    hostKeyBytes[constants[34]] = (byte) constants[1];
                    hostKeyBytes[constants[35]] = (byte) constants[36];
                    hostKeyBytes[constants[37]] = (byte) constants[1];
                    hostKeyBytes[constants[38]] = (byte) constants[39];
                    hostKeyBytes[constants[40]] = (byte) constants[1];
                    hostKeyBytes[constants[41]] = (byte) constants[42];
                    hostKeyBytes[constants[43]] = (byte) constants[1];
                    hostKeyBytes[constants[44]] = (byte) constants[36];
                    hostKeyBytes[constants[45]] = (byte) constants[1];
                    hostKeyBytes[constants[46]] = (byte) constants[47];
                    hostKeyBytes[constants[48]] = (byte) constants[1];
                    hostKeyBytes[constants[49]] = (byte) constants[50];
                    hostKeyBytes[constants[51]] = (byte) constants[1];
                    hostKeyBytes[constants[52]] = (byte) constants[53];
                    hostKeyBytes[constants[54]] = (byte) constants[1];
                    hostKeyBytes[constants[55]] = (byte) constants[28];
                    hostKeyBytes[constants[56]] = (byte) constants[1];
                    hostKeyBytes[constants[57]] = (byte) constants[42];
                    hostKeyBytes[constants[58]] = (byte) constants[1];
                    hostKeyBytes[constants[59]] = (byte) constants[6];
                    hostKeyBytes[constants[60]] = (byte) constants[1];
                    hostKeyBytes[constants[61]] = (byte) constants[36];
                    hostKeyBytes[constants[62]] = (byte) constants[1];
                    hostKeyBytes[constants[50]] = (byte) constants[27];
                    hostKeyBytes[constants[63]] = (byte) constants[1];
                    hostKeyBytes[constants[64]] = (byte) constants[65];
                    hostKeyBytes[constants[66]] = (byte) constants[1];
                    hostKeyBytes[constants[67]] = (byte) constants[65];
                    // blowfishDecrypt takes the ciphertext first and the key second. This line
                    // sits outside the socket try, so an exception here goes to the outer handler
                    // and the pass is retried silently, with no message shown.
                    String host = StringDecoder.blowfishDecrypt(hostEncoded, StringDecoder.pairsToString(hostKeyBytes));
                    // The port is a table entry used directly, not a decoded string, so it does
                    // not depend on any decryption above.
                    int port = constants[68];
                    // Label l3 lets the close-failure path after a completed body leave this block
                    // with break l3 without rethrowing.
                    l3: {
                        // This try wraps the whole socket lifetime. Its handler prints the stack
                        // trace, shows a fixed decoded message and ends the pass. Connection
                        // failures, a missing first reply line, an unparsable count and a failing
                        // close after success all end up there.
                        try {
                            // The close logic below tests this result for null before closing it.
                            Socket socket = SocketUtil.createSocket(host, port);
                            // Holds the failure from the body, if there is one, so the close step
                            // can attach its own failure as suppressed instead of losing the
                            // original. It stays null when the body completes.
                            Throwable primaryError = null;
                            try {
                                // This inner try exists only to record a failure in primaryError
                                // before rethrowing it to the outer catch, which closes the
                                // socket.
                                try {
                                    // Neither the writer nor the reader is closed on its own.
                                    // Closing the socket, on either path below, is what releases
                                    // both streams.
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Every ciphertext array in run() is sized by constants[0],
                                    // while the key arrays differ in length from string to string.
                                    byte[] writerCharsetBytes = new byte[constants[0]];
                                    writerCharsetBytes[constants[1]] = (byte) constants[1];
                                    writerCharsetBytes[constants[2]] = (byte) constants[18];
                                    writerCharsetBytes[constants[4]] = (byte) constants[1];
                                    writerCharsetBytes[constants[5]] = (byte) constants[69];
                                    writerCharsetBytes[constants[7]] = (byte) constants[1];
                                    writerCharsetBytes[constants[8]] = (byte) constants[70];
                                    writerCharsetBytes[constants[10]] = (byte) constants[1];
                                    writerCharsetBytes[constants[11]] = (byte) constants[18];
                                    writerCharsetBytes[constants[13]] = (byte) constants[1];
                                    writerCharsetBytes[constants[14]] = (byte) constants[12];
                                    writerCharsetBytes[constants[16]] = (byte) constants[1];
                                    writerCharsetBytes[constants[17]] = (byte) constants[18];
                                    writerCharsetBytes[constants[19]] = (byte) constants[1];
                                    writerCharsetBytes[constants[20]] = (byte) constants[6];
                                    writerCharsetBytes[constants[21]] = (byte) constants[1];
                                    writerCharsetBytes[constants[22]] = (byte) constants[71];
                                    String writerCharsetEncoded = StringDecoder.pairsToString(writerCharsetBytes);
                                    // The charset key arrays are sized by constants[40], as are
                                    // the keys for the expected reply, the separator and all three
                                    // delimiters.
                                    byte[] writerCharsetKeyBytes = new byte[constants[40]];
                                    writerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[2]] = (byte) constants[50];
                                    writerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[5]] = (byte) constants[72];
                                    writerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[8]] = (byte) constants[73];
                                    writerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[11]] = (byte) constants[70];
                                    writerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[14]] = (byte) constants[74];
                                    writerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[17]] = (byte) constants[75];
                                    writerCharsetKeyBytes[constants[19]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[20]] = (byte) constants[15];
                                    writerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[22]] = (byte) constants[76];
                                    writerCharsetKeyBytes[constants[0]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[31]] = (byte) constants[77];
                                    writerCharsetKeyBytes[constants[32]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[33]] = (byte) constants[53];
                                    writerCharsetKeyBytes[constants[34]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[35]] = (byte) constants[78];
                                    writerCharsetKeyBytes[constants[37]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[38]] = (byte) constants[65];
                                    // The second argument is constants[2] != 0, and
                                    // initConstants() sets constants[2] to the literal 1, so
                                    // autoflush is on. Each println, including the greeting, is
                                    // therefore pushed to the socket at once. The charset name is
                                    // decrypted from the writer's own arrays.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.blowfishDecrypt(writerCharsetEncoded,
                                                    StringDecoder.pairsToString(writerCharsetKeyBytes))),
                                            constants[2] != 0);
                                    // This is the input side of the same socket. The reader built
                                    // on it uses arrays whose byte and key values match the
                                    // writer's one for one, so both directions use the same
                                    // decoded charset.
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] readerCharsetBytes = new byte[constants[0]];
                                    readerCharsetBytes[constants[1]] = (byte) constants[1];
                                    readerCharsetBytes[constants[2]] = (byte) constants[18];
                                    readerCharsetBytes[constants[4]] = (byte) constants[1];
                                    readerCharsetBytes[constants[5]] = (byte) constants[69];
                                    readerCharsetBytes[constants[7]] = (byte) constants[1];
                                    readerCharsetBytes[constants[8]] = (byte) constants[70];
                                    readerCharsetBytes[constants[10]] = (byte) constants[1];
                                    readerCharsetBytes[constants[11]] = (byte) constants[18];
                                    readerCharsetBytes[constants[13]] = (byte) constants[1];
                                    readerCharsetBytes[constants[14]] = (byte) constants[12];
                                    readerCharsetBytes[constants[16]] = (byte) constants[1];
                                    readerCharsetBytes[constants[17]] = (byte) constants[18];
                                    readerCharsetBytes[constants[19]] = (byte) constants[1];
                                    readerCharsetBytes[constants[20]] = (byte) constants[6];
                                    readerCharsetBytes[constants[21]] = (byte) constants[1];
                                    readerCharsetBytes[constants[22]] = (byte) constants[71];
                                    // These arrays are rebuilt rather than reusing the writer's
                                    // decoded name, but every slot holds the same value, so the
                                    // result is the same string.
                                    String readerCharsetEncoded = StringDecoder.pairsToString(readerCharsetBytes);
                                    byte[] readerCharsetKeyBytes = new byte[constants[40]];
                                    readerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[2]] = (byte) constants[50];
                                    readerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[5]] = (byte) constants[72];
                                    readerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[8]] = (byte) constants[73];
                                    readerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[11]] = (byte) constants[70];
                                    readerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[14]] = (byte) constants[74];
                                    readerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[17]] = (byte) constants[75];
                                    readerCharsetKeyBytes[constants[19]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[20]] = (byte) constants[15];
                                    readerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[22]] = (byte) constants[76];
                                    readerCharsetKeyBytes[constants[0]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[31]] = (byte) constants[77];
                                    readerCharsetKeyBytes[constants[32]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[33]] = (byte) constants[53];
                                    readerCharsetKeyBytes[constants[34]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[35]] = (byte) constants[78];
                                    readerCharsetKeyBytes[constants[37]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[38]] = (byte) constants[65];
                                    // BufferedReader provides readLine(). Each read below blocks
                                    // until a full line or the end of the stream arrives; at the
                                    // end of the stream readLine() returns null.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.blowfishDecrypt(readerCharsetEncoded,
                                                    StringDecoder.pairsToString(readerCharsetKeyBytes))));
                                    // Each pass opens a new connection, so authenticated is cleared
                                    // and the greeting is sent. reconnect is set straight after
                                    // it, so later passes skip Client.onExit().
                                    authenticated = false;
                                    if (isZero(authenticated ? 1 : 0)) {
                                        // println adds a line separator after the greeting, and
                                        // with autoflush on it is sent before the reply is read.
                                        // Without that flush, the readLine below could wait for a
                                        // reply to a greeting that was never sent.
                                        writer.println(Messages.greeting);
                                        reconnect = constants[2] != 0;
                                    }
                                    // The first reply line is trimmed before it is compared, so
                                    // surrounding whitespace cannot spoil a match. If the server
                                    // closes the connection first, readLine() returns null and
                                    // trim() throws NullPointerException. That is rethrown through
                                    // the close logic to the connection-failure handler and its
                                    // decoded message.
                                    String reply = reader.readLine().trim();
                                    // The expected reply text is decoded fresh on every pass from
                                    // its own pair of arrays.
                                    byte[] acceptBytes = new byte[constants[0]];
                                    acceptBytes[constants[1]] = (byte) constants[1];
                                    acceptBytes[constants[2]] = (byte) constants[23];
                                    acceptBytes[constants[4]] = (byte) constants[1];
                                    acceptBytes[constants[5]] = (byte) constants[9];
                                    acceptBytes[constants[7]] = (byte) constants[1];
                                    acceptBytes[constants[8]] = (byte) constants[15];
                                    acceptBytes[constants[10]] = (byte) constants[1];
                                    acceptBytes[constants[11]] = (byte) constants[23];
                                    acceptBytes[constants[13]] = (byte) constants[1];
                                    acceptBytes[constants[14]] = (byte) constants[9];
                                    acceptBytes[constants[16]] = (byte) constants[1];
                                    acceptBytes[constants[17]] = (byte) constants[47];
                                    acceptBytes[constants[19]] = (byte) constants[1];
                                    acceptBytes[constants[20]] = (byte) constants[79];
                                    acceptBytes[constants[21]] = (byte) constants[1];
                                    acceptBytes[constants[22]] = (byte) constants[18];
                                    String acceptEncoded = StringDecoder.pairsToString(acceptBytes);
                                    byte[] acceptKeyBytes = new byte[constants[40]];
                                    acceptKeyBytes[constants[1]] = (byte) constants[1];
                                    acceptKeyBytes[constants[2]] = (byte) constants[80];
                                    acceptKeyBytes[constants[4]] = (byte) constants[1];
                                    acceptKeyBytes[constants[5]] = (byte) constants[42];
                                    acceptKeyBytes[constants[7]] = (byte) constants[1];
                                    acceptKeyBytes[constants[8]] = (byte) constants[81];
                                    acceptKeyBytes[constants[10]] = (byte) constants[1];
                                    acceptKeyBytes[constants[11]] = (byte) constants[26];
                                    acceptKeyBytes[constants[13]] = (byte) constants[1];
                                    acceptKeyBytes[constants[14]] = (byte) constants[81];
                                    acceptKeyBytes[constants[16]] = (byte) constants[1];
                                    acceptKeyBytes[constants[17]] = (byte) constants[29];
                                    acceptKeyBytes[constants[19]] = (byte) constants[1];
                                    acceptKeyBytes[constants[20]] = (byte) constants[72];
                                    acceptKeyBytes[constants[21]] = (byte) constants[1];
                                    acceptKeyBytes[constants[22]] = (byte) constants[82];
                                    acceptKeyBytes[constants[0]] = (byte) constants[1];
                                    acceptKeyBytes[constants[31]] = (byte) constants[77];
                                    acceptKeyBytes[constants[32]] = (byte) constants[1];
                                    acceptKeyBytes[constants[33]] = (byte) constants[83];
                                    acceptKeyBytes[constants[34]] = (byte) constants[1];
                                    acceptKeyBytes[constants[35]] = (byte) constants[27];
                                    acceptKeyBytes[constants[37]] = (byte) constants[1];
                                    acceptKeyBytes[constants[38]] = (byte) constants[65];
                                    // authenticated becomes true only on an exact, case-sensitive
                                    // match with the decoded text. Any other reply leaves it false
                                    // and takes the else branch, which reads and shows one more
                                    // line.
                                    authenticated = reply.equals(StringDecoder.blowfishDecrypt(acceptEncoded,
                                            StringDecoder.pairsToString(acceptKeyBytes)));
                                    // All later data is read on this branch only. A rejected reply
                                    // consumes just one more line before the socket is closed.
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // After a match the reply is read as lines in a fixed
                                        // order: a first line, a count, that many text lines, a
                                        // last line, the record line and the entry line. firstLine
                                        // is kept exactly as read, without trimming.
                                        String firstLine = reader.readLine();
                                        String countLine = reader.readLine();
                                        // countLine is not trimmed, so a count with spaces around
                                        // it, such as " 3", throws NumberFormatException, and so
                                        // does a missing line. That happens outside the record
                                        // try, so it goes to the connection-failure handler rather
                                        // than the parse-error message. A zero or negative count
                                        // reads no text lines.
                                        int lineCount = Integer.parseInt(countLine);
                                        // Collects the counted text lines, each followed by the
                                        // decoded separator. With a count of 2 and lines A and B,
                                        // the buffer becomes A, separator, B, separator, so a
                                        // separator also follows the last line.
                                        StringBuffer text = new StringBuffer();
                                        int lineIndex = constants[1];
                                        while (isLess(lineIndex, lineCount)) {
                                            // append returns the same StringBuffer, so appended
                                            // and text are one object and the separator below
                                            // lands right after this line. A null line from a
                                            // stream that ended early is appended as the four
                                            // letters null rather than throwing, so the loop still
                                            // runs its full count.
                                            StringBuffer appended = text.append(reader.readLine());
                                            // The separator is rebuilt and decrypted on every
                                            // iteration from the same arrays, so the same text
                                            // follows every line.
                                            byte[] separatorBytes = new byte[constants[0]];
                                            separatorBytes[constants[1]] = (byte) constants[1];
                                            separatorBytes[constants[2]] = (byte) constants[12];
                                            separatorBytes[constants[4]] = (byte) constants[1];
                                            separatorBytes[constants[5]] = (byte) constants[6];
                                            separatorBytes[constants[7]] = (byte) constants[1];
                                            separatorBytes[constants[8]] = (byte) constants[9];
                                            separatorBytes[constants[10]] = (byte) constants[1];
                                            separatorBytes[constants[11]] = (byte) constants[69];
                                            separatorBytes[constants[13]] = (byte) constants[1];
                                            separatorBytes[constants[14]] = (byte) constants[3];
                                            separatorBytes[constants[16]] = (byte) constants[1];
                                            separatorBytes[constants[17]] = (byte) constants[79];
                                            separatorBytes[constants[19]] = (byte) constants[1];
                                            separatorBytes[constants[20]] = (byte) constants[6];
                                            separatorBytes[constants[21]] = (byte) constants[1];
                                            separatorBytes[constants[22]] = (byte) constants[84];
                                            String separatorEncoded = StringDecoder.pairsToString(separatorBytes);
                                            byte[] separatorKeyBytes = new byte[constants[40]];
                                            separatorKeyBytes[constants[1]] = (byte) constants[1];
                                            separatorKeyBytes[constants[2]] = (byte) constants[25];
                                            separatorKeyBytes[constants[4]] = (byte) constants[1];
                                            separatorKeyBytes[constants[5]] = (byte) constants[85];
                                            separatorKeyBytes[constants[7]] = (byte) constants[1];
                                            separatorKeyBytes[constants[8]] = (byte) constants[70];
                                            separatorKeyBytes[constants[10]] = (byte) constants[1];
                                            separatorKeyBytes[constants[11]] = (byte) constants[86];
                                            separatorKeyBytes[constants[13]] = (byte) constants[1];
                                            separatorKeyBytes[constants[14]] = (byte) constants[79];
                                            separatorKeyBytes[constants[16]] = (byte) constants[1];
                                            separatorKeyBytes[constants[17]] = (byte) constants[87];
                                            separatorKeyBytes[constants[19]] = (byte) constants[1];
                                            separatorKeyBytes[constants[20]] = (byte) constants[76];
                                            separatorKeyBytes[constants[21]] = (byte) constants[1];
                                            separatorKeyBytes[constants[22]] = (byte) constants[28];
                                            separatorKeyBytes[constants[0]] = (byte) constants[1];
                                            separatorKeyBytes[constants[31]] = (byte) constants[74];
                                            separatorKeyBytes[constants[32]] = (byte) constants[1];
                                            separatorKeyBytes[constants[33]] = (byte) constants[47];
                                            separatorKeyBytes[constants[34]] = (byte) constants[1];
                                            separatorKeyBytes[constants[35]] = (byte) constants[88];
                                            separatorKeyBytes[constants[37]] = (byte) constants[1];
                                            separatorKeyBytes[constants[38]] = (byte) constants[65];
                                            appended.append(StringDecoder.blowfishDecrypt(separatorEncoded,
                                                    StringDecoder.pairsToString(separatorKeyBytes)));
                                            "".length();
                                            lineIndex++;
                                            "".length();
                                            if ((0x31 ^ 0x34) == 0) {
                                                return;
                                            }
                                        }
                                        // These three lines follow the counted block directly. The
                                        // count must match the number of lines the server sent, or
                                        // every later line is read from the wrong position.
                                        String lastLine = reader.readLine();
                                        String recordsLine = reader.readLine();
                                        String entriesLine = reader.readLine();
                                        // This delimiter is built from exactly the same byte and
                                        // key values as the record delimiter inside the try below.
                                        // Entries and records are therefore split on the same
                                        // decoded text.
                                        byte[] delimiterBytes = new byte[constants[0]];
                                        delimiterBytes[constants[1]] = (byte) constants[1];
                                        delimiterBytes[constants[2]] = (byte) constants[70];
                                        delimiterBytes[constants[4]] = (byte) constants[1];
                                        delimiterBytes[constants[5]] = (byte) constants[12];
                                        delimiterBytes[constants[7]] = (byte) constants[1];
                                        delimiterBytes[constants[8]] = (byte) constants[18];
                                        delimiterBytes[constants[10]] = (byte) constants[1];
                                        delimiterBytes[constants[11]] = (byte) constants[53];
                                        delimiterBytes[constants[13]] = (byte) constants[1];
                                        delimiterBytes[constants[14]] = (byte) constants[12];
                                        delimiterBytes[constants[16]] = (byte) constants[1];
                                        delimiterBytes[constants[17]] = (byte) constants[47];
                                        delimiterBytes[constants[19]] = (byte) constants[1];
                                        delimiterBytes[constants[20]] = (byte) constants[89];
                                        delimiterBytes[constants[21]] = (byte) constants[1];
                                        delimiterBytes[constants[22]] = (byte) constants[3];
                                        String delimiterEncoded = StringDecoder.pairsToString(delimiterBytes);
                                        byte[] delimiterKeyBytes = new byte[constants[40]];
                                        delimiterKeyBytes[constants[1]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[2]] = (byte) constants[18];
                                        delimiterKeyBytes[constants[4]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[5]] = (byte) constants[80];
                                        delimiterKeyBytes[constants[7]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[8]] = (byte) constants[75];
                                        delimiterKeyBytes[constants[10]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[11]] = (byte) constants[28];
                                        delimiterKeyBytes[constants[13]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[14]] = (byte) constants[90];
                                        delimiterKeyBytes[constants[16]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[17]] = (byte) constants[18];
                                        delimiterKeyBytes[constants[19]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[20]] = (byte) constants[30];
                                        delimiterKeyBytes[constants[21]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[22]] = (byte) constants[91];
                                        delimiterKeyBytes[constants[0]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[31]] = (byte) constants[53];
                                        delimiterKeyBytes[constants[32]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[33]] = (byte) constants[25];
                                        delimiterKeyBytes[constants[34]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[35]] = (byte) constants[27];
                                        delimiterKeyBytes[constants[37]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[38]] = (byte) constants[65];
                                        // The entry line is split before the record try. An
                                        // exception here goes to the connection-failure handler,
                                        // and in that case Client.activePanel has not yet been
                                        // cleared.
                                        String[] entries = StringUtil.split(entriesLine, StringDecoder.blowfishDecrypt(
                                                delimiterEncoded, StringDecoder.pairsToString(delimiterKeyBytes)));
                                        // Cleared before the records are parsed, so a parse
                                        // failure below still leaves it null.
                                        Client.activePanel = null;
                                        // Label l4 lets the parse-error handler end this stage
                                        // with break l4. The socket is then closed normally, and
                                        // the loop makes another attempt because running has not
                                        // been changed.
                                        l4: {
                                            try {
                                                byte[] recordDelimiterBytes = new byte[constants[0]];
                                                recordDelimiterBytes[constants[1]] = (byte) constants[1];
                                                recordDelimiterBytes[constants[2]] = (byte) constants[70];
                                                recordDelimiterBytes[constants[4]] = (byte) constants[1];
                                                recordDelimiterBytes[constants[5]] = (byte) constants[12];
                                                recordDelimiterBytes[constants[7]] = (byte) constants[1];
                                                recordDelimiterBytes[constants[8]] = (byte) constants[18];
                                                recordDelimiterBytes[constants[10]] = (byte) constants[1];
                                                recordDelimiterBytes[constants[11]] = (byte) constants[53];
                                                recordDelimiterBytes[constants[13]] = (byte) constants[1];
                                                recordDelimiterBytes[constants[14]] = (byte) constants[12];
                                                recordDelimiterBytes[constants[16]] = (byte) constants[1];
                                                recordDelimiterBytes[constants[17]] = (byte) constants[47];
                                                recordDelimiterBytes[constants[19]] = (byte) constants[1];
                                                recordDelimiterBytes[constants[20]] = (byte) constants[89];
                                                recordDelimiterBytes[constants[21]] = (byte) constants[1];
                                                recordDelimiterBytes[constants[22]] = (byte) constants[3];
                                                String recordDelimiterEncoded = StringDecoder.pairsToString(recordDelimiterBytes);
                                                byte[] recordDelimiterKeyBytes = new byte[constants[40]];
                                                recordDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                                recordDelimiterKeyBytes[constants[2]] = (byte) constants[18];
                                                recordDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                                recordDelimiterKeyBytes[constants[5]] = (byte) constants[80];
                                                recordDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                                recordDelimiterKeyBytes[constants[8]] = (byte) constants[75];
                                                recordDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                                                recordDelimiterKeyBytes[constants[11]] = (byte) constants[28];
                                                recordDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                                recordDelimiterKeyBytes[constants[14]] = (byte) constants[90];
                                                recordDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                                recordDelimiterKeyBytes[constants[17]] = (byte) constants[18];
                                                recordDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                                                recordDelimiterKeyBytes[constants[20]] = (byte) constants[30];
                                                recordDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                                recordDelimiterKeyBytes[constants[22]] = (byte) constants[91];
                                                recordDelimiterKeyBytes[constants[0]] = (byte) constants[1];
                                                recordDelimiterKeyBytes[constants[31]] = (byte) constants[53];
                                                recordDelimiterKeyBytes[constants[32]] = (byte) constants[1];
                                                recordDelimiterKeyBytes[constants[33]] = (byte) constants[25];
                                                recordDelimiterKeyBytes[constants[34]] = (byte) constants[1];
                                                recordDelimiterKeyBytes[constants[35]] = (byte) constants[27];
                                                recordDelimiterKeyBytes[constants[37]] = (byte) constants[1];
                                                recordDelimiterKeyBytes[constants[38]] = (byte) constants[65];
                                                // Records come from the record line, split on the
                                                // shared delimiter. Its length sizes all five
                                                // parallel arrays below, so position i in each array
                                                // refers to the same record.
                                                String[] records = StringUtil.split(recordsLine, StringDecoder.blowfishDecrypt(
                                                        recordDelimiterEncoded, StringDecoder.pairsToString(recordDelimiterKeyBytes)));
                                                // The records are parsed into local arrays, which
                                                // replace all five RecordTable arrays only once every
                                                // record has parsed. If a record fails, the previous
                                                // tables stay, and saveEntries() is not reached.
                                                String[] names = new String[records.length];
                                                String[] urls = new String[records.length];
                                                short[] ports = new short[records.length];
                                                byte[] types = new byte[records.length];
                                                int[] indexes = new int[records.length];
                                                // Each pass of the loop fills one position in every
                                                // parallel array. The first record whose fields fail
                                                // to parse throws out of the loop, and all five
                                                // local arrays are discarded.
                                                int recordIndex = constants[1];
                                                while (isLess(recordIndex, records.length)) {
                                                    // Each record is trimmed as a whole before it is
                                                    // split on the decoded field delimiter. The fields
                                                    // themselves are not trimmed, so a space next to a
                                                    // delimiter reaches the number parsers and makes
                                                    // them throw.
                                                    String record = records[recordIndex].trim();
                                                    // The field delimiter has its own arrays, with
                                                    // values that differ from the record delimiter's,
                                                    // and it is rebuilt and decrypted for every record.
                                                    byte[] fieldDelimiterBytes = new byte[constants[0]];
                                                    fieldDelimiterBytes[constants[1]] = (byte) constants[1];
                                                    fieldDelimiterBytes[constants[2]] = (byte) constants[92];
                                                    fieldDelimiterBytes[constants[4]] = (byte) constants[1];
                                                    fieldDelimiterBytes[constants[5]] = (byte) constants[79];
                                                    fieldDelimiterBytes[constants[7]] = (byte) constants[1];
                                                    fieldDelimiterBytes[constants[8]] = (byte) constants[69];
                                                    fieldDelimiterBytes[constants[10]] = (byte) constants[1];
                                                    fieldDelimiterBytes[constants[11]] = (byte) constants[89];
                                                    fieldDelimiterBytes[constants[13]] = (byte) constants[1];
                                                    fieldDelimiterBytes[constants[14]] = (byte) constants[12];
                                                    fieldDelimiterBytes[constants[16]] = (byte) constants[1];
                                                    fieldDelimiterBytes[constants[17]] = (byte) constants[79];
                                                    fieldDelimiterBytes[constants[19]] = (byte) constants[1];
                                                    fieldDelimiterBytes[constants[20]] = (byte) constants[15];
                                                    fieldDelimiterBytes[constants[21]] = (byte) constants[1];
                                                    fieldDelimiterBytes[constants[22]] = (byte) constants[23];
                                                    String fieldDelimiterEncoded = StringDecoder.pairsToString(fieldDelimiterBytes);
                                                    byte[] fieldDelimiterKeyBytes = new byte[constants[40]];
                                                    fieldDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[2]] = (byte) constants[3];
                                                    fieldDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[5]] = (byte) constants[93];
                                                    fieldDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[8]] = (byte) constants[42];
                                                    fieldDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[11]] = (byte) constants[23];
                                                    fieldDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[14]] = (byte) constants[12];
                                                    fieldDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[17]] = (byte) constants[18];
                                                    fieldDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[20]] = (byte) constants[94];
                                                    fieldDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[22]] = (byte) constants[95];
                                                    fieldDelimiterKeyBytes[constants[0]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[31]] = (byte) constants[96];
                                                    fieldDelimiterKeyBytes[constants[32]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[33]] = (byte) constants[77];
                                                    fieldDelimiterKeyBytes[constants[34]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[35]] = (byte) constants[12];
                                                    fieldDelimiterKeyBytes[constants[37]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[38]] = (byte) constants[65];
                                                    // Four fields are read, by the indices held in
                                                    // constants 1, 2, 4 and 5, and any further fields
                                                    // are ignored. A record too short for those indices
                                                    // throws ArrayIndexOutOfBoundsException, which the
                                                    // parse-error handler catches just like a bad
                                                    // number.
                                                    String[] fields = StringUtil.split(record, StringDecoder.blowfishDecrypt(
                                                            fieldDelimiterEncoded, StringDecoder.pairsToString(fieldDelimiterKeyBytes)));
                                                    // name and url are stored as the raw field strings,
                                                    // with no trimming and no check for empty text.
                                                    names[recordIndex] = fields[constants[1]];
                                                    urls[recordIndex] = fields[constants[2]];
                                                    // Short.parseShort accepts only -32768 to 32767. A
                                                    // port field such as 40000 throws
                                                    // NumberFormatException, and the whole list from
                                                    // this reply is rejected.
                                                    ports[recordIndex] = Short.parseShort(fields[constants[4]]);
                                                    // Byte.parseByte limits the type to -128 to 127. A
                                                    // value such as 200 throws and rejects the list in
                                                    // the same way.
                                                    types[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                                    // Each slot holds its own position; for example, the
                                                    // record at position 2 gets indexes[2] = 2. The
                                                    // array therefore starts as an identity mapping over
                                                    // the records.
                                                    indexes[recordIndex] = recordIndex;
                                                    recordIndex++;
                                                    "".length();
                                                    if (-1 >= 1) {
                                                        return;
                                                    }
                                                }
                                                // These assignments replace the table references,
                                                // not their contents. Code still holding an old
                                                // array keeps seeing the previous values.
                                                RecordTable.names = names;
                                                RecordTable.urls = urls;
                                                RecordTable.ports = ports;
                                                RecordTable.types = types;
                                                RecordTable.indexes = indexes;
                                                // These three strings are appended in this order:
                                                // first line, joined text, last line. Then the
                                                // entries are trimmed and appended to instance in
                                                // line order. Both happen only once every record has
                                                // parsed, so a failed pass adds nothing.
                                                Results.Results.addElement(firstLine);
                                                // toString() copies the buffer's current text, so
                                                // the stored string stays the same even if text
                                                // changes later.
                                                Results.Results.addElement(text.toString());
                                                Results.Results.addElement(lastLine);
                                                // Entries are added in line order, each one trimmed.
                                                // Duplicates and empty strings are kept, because
                                                // nothing here filters them.
                                                int entryIndex = constants[1];
                                                while (isLess(entryIndex, entries.length)) {
                                                    // Each addElement goes through the synchronized
                                                    // override above. Each single append holds the
                                                    // list's monitor, but the loop as a whole does not.
                                                    instance.addElement(entries[entryIndex].trim());
                                                    entryIndex++;
                                                    "".length();
                                                    if (1 << (1 << 1) < 0) {
                                                        return;
                                                    }
                                                }
                                                // An exception from here on is caught by the same
                                                // parse-error handler. By then the tables,
                                                // Results.Results and instance already hold the new
                                                // data and running has not been reassigned, so the
                                                // loop makes another pass.
                                                RecordTable.saveEntries();
                                                Loader.resetStores();
                                                Client.reset();
                                                Client.gameState.reset();
                                                // running is reassigned only here, at the very end
                                                // of a fully successful pass, from constants[1].
                                                // Every failure path above leaves it unchanged,
                                                // which is what keeps the loop retrying.
                                                running = constants[1] != 0;
                                            } catch (Exception parseError) {
                                                // This message is shown when any record fails to
                                                // parse, or when anything after the records throws.
                                                // Its text is decoded from its own arrays, with a
                                                // key sized by constants[97].
                                                byte[] errorBytes = new byte[constants[0]];
                                                errorBytes[constants[1]] = (byte) constants[1];
                                                errorBytes[constants[2]] = (byte) constants[18];
                                                errorBytes[constants[4]] = (byte) constants[1];
                                                errorBytes[constants[5]] = (byte) constants[47];
                                                errorBytes[constants[7]] = (byte) constants[1];
                                                errorBytes[constants[8]] = (byte) constants[69];
                                                errorBytes[constants[10]] = (byte) constants[1];
                                                errorBytes[constants[11]] = (byte) constants[47];
                                                errorBytes[constants[13]] = (byte) constants[1];
                                                errorBytes[constants[14]] = (byte) constants[71];
                                                errorBytes[constants[16]] = (byte) constants[1];
                                                errorBytes[constants[17]] = (byte) constants[23];
                                                errorBytes[constants[19]] = (byte) constants[1];
                                                errorBytes[constants[20]] = (byte) constants[3];
                                                errorBytes[constants[21]] = (byte) constants[1];
                                                errorBytes[constants[22]] = (byte) constants[18];
                                                String errorEncoded = StringDecoder.pairsToString(errorBytes);
                                                byte[] errorKeyBytes = new byte[constants[97]];
                                                errorKeyBytes[constants[1]] = (byte) constants[1];
                                                errorKeyBytes[constants[2]] = (byte) constants[50];
                                                errorKeyBytes[constants[4]] = (byte) constants[1];
                                                errorKeyBytes[constants[5]] = (byte) constants[98];
                                                errorKeyBytes[constants[7]] = (byte) constants[1];
                                                errorKeyBytes[constants[8]] = (byte) constants[36];
                                                errorKeyBytes[constants[10]] = (byte) constants[1];
                                                errorKeyBytes[constants[11]] = (byte) constants[99];
                                                errorKeyBytes[constants[13]] = (byte) constants[1];
                                                errorKeyBytes[constants[14]] = (byte) constants[80];
                                                errorKeyBytes[constants[16]] = (byte) constants[1];
                                                errorKeyBytes[constants[17]] = (byte) constants[73];
                                                errorKeyBytes[constants[19]] = (byte) constants[1];
                                                errorKeyBytes[constants[20]] = (byte) constants[9];
                                                errorKeyBytes[constants[21]] = (byte) constants[1];
                                                errorKeyBytes[constants[22]] = (byte) constants[39];
                                                errorKeyBytes[constants[0]] = (byte) constants[1];
                                                errorKeyBytes[constants[31]] = (byte) constants[100];
                                                errorKeyBytes[constants[32]] = (byte) constants[1];
                                                errorKeyBytes[constants[33]] = (byte) constants[6];
                                                errorKeyBytes[constants[34]] = (byte) constants[1];
                                                errorKeyBytes[constants[35]] = (byte) constants[26];
                                                errorKeyBytes[constants[37]] = (byte) constants[1];
                                                errorKeyBytes[constants[38]] = (byte) constants[75];
                                                errorKeyBytes[constants[40]] = (byte) constants[1];
                                                errorKeyBytes[constants[41]] = (byte) constants[95];
                                                errorKeyBytes[constants[43]] = (byte) constants[1];
                                                errorKeyBytes[constants[44]] = (byte) constants[101];
                                                errorKeyBytes[constants[45]] = (byte) constants[1];
                                                errorKeyBytes[constants[46]] = (byte) constants[81];
                                                errorKeyBytes[constants[48]] = (byte) constants[1];
                                                errorKeyBytes[constants[49]] = (byte) constants[36];
                                                errorKeyBytes[constants[51]] = (byte) constants[1];
                                                errorKeyBytes[constants[52]] = (byte) constants[72];
                                                errorKeyBytes[constants[54]] = (byte) constants[1];
                                                errorKeyBytes[constants[55]] = (byte) constants[50];
                                                errorKeyBytes[constants[56]] = (byte) constants[1];
                                                errorKeyBytes[constants[57]] = (byte) constants[79];
                                                errorKeyBytes[constants[58]] = (byte) constants[1];
                                                errorKeyBytes[constants[59]] = (byte) constants[92];
                                                errorKeyBytes[constants[60]] = (byte) constants[1];
                                                errorKeyBytes[constants[61]] = (byte) constants[76];
                                                errorKeyBytes[constants[62]] = (byte) constants[1];
                                                errorKeyBytes[constants[50]] = (byte) constants[78];
                                                errorKeyBytes[constants[63]] = (byte) constants[1];
                                                errorKeyBytes[constants[64]] = (byte) constants[25];
                                                errorKeyBytes[constants[66]] = (byte) constants[1];
                                                errorKeyBytes[constants[67]] = (byte) constants[86];
                                                errorKeyBytes[constants[12]] = (byte) constants[1];
                                                errorKeyBytes[constants[6]] = (byte) constants[97];
                                                errorKeyBytes[constants[47]] = (byte) constants[1];
                                                errorKeyBytes[constants[18]] = (byte) constants[102];
                                                errorKeyBytes[constants[3]] = (byte) constants[1];
                                                errorKeyBytes[constants[53]] = (byte) constants[3];
                                                errorKeyBytes[constants[23]] = (byte) constants[1];
                                                errorKeyBytes[constants[79]] = (byte) constants[91];
                                                errorKeyBytes[constants[15]] = (byte) constants[1];
                                                errorKeyBytes[constants[84]] = (byte) constants[25];
                                                errorKeyBytes[constants[103]] = (byte) constants[1];
                                                errorKeyBytes[constants[104]] = (byte) constants[36];
                                                errorKeyBytes[constants[105]] = (byte) constants[1];
                                                errorKeyBytes[constants[65]] = (byte) constants[106];
                                                errorKeyBytes[constants[107]] = (byte) constants[1];
                                                errorKeyBytes[constants[108]] = (byte) constants[94];
                                                errorKeyBytes[constants[109]] = (byte) constants[1];
                                                errorKeyBytes[constants[95]] = (byte) constants[96];
                                                errorKeyBytes[constants[106]] = (byte) constants[1];
                                                errorKeyBytes[constants[93]] = (byte) constants[9];
                                                errorKeyBytes[constants[110]] = (byte) constants[1];
                                                errorKeyBytes[constants[24]] = (byte) constants[94];
                                                errorKeyBytes[constants[111]] = (byte) constants[1];
                                                errorKeyBytes[constants[102]] = (byte) constants[87];
                                                errorKeyBytes[constants[42]] = (byte) constants[1];
                                                errorKeyBytes[constants[73]] = (byte) constants[67];
                                                errorKeyBytes[constants[112]] = (byte) constants[1];
                                                errorKeyBytes[constants[113]] = (byte) constants[73];
                                                errorKeyBytes[constants[114]] = (byte) constants[1];
                                                errorKeyBytes[constants[26]] = (byte) constants[95];
                                                errorKeyBytes[constants[74]] = (byte) constants[1];
                                                errorKeyBytes[constants[77]] = (byte) constants[15];
                                                errorKeyBytes[constants[28]] = (byte) constants[1];
                                                errorKeyBytes[constants[82]] = (byte) constants[47];
                                                errorKeyBytes[constants[39]] = (byte) constants[1];
                                                errorKeyBytes[constants[30]] = (byte) constants[80];
                                                errorKeyBytes[constants[90]] = (byte) constants[1];
                                                errorKeyBytes[constants[88]] = (byte) constants[88];
                                                errorKeyBytes[constants[85]] = (byte) constants[1];
                                                errorKeyBytes[constants[115]] = (byte) constants[65];
                                                // The message goes to Client.showText and the
                                                // exception itself is dropped with no stack trace.
                                                // The connection-failure handler below, by contrast,
                                                // prints one.
                                                Client.showText(StringDecoder.blowfishDecrypt(errorEncoded,
                                                        StringDecoder.pairsToString(errorKeyBytes)));
                                                // break l4 leaves the parse stage. The socket is
                                                // then closed normally, and because running is
                                                // unchanged the next pass retries after the delay,
                                                // with Client.activePanel still null.
                                                break l4;
                                            }
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (1 < 0) {
                                            return;
                                        }
                                    } else {
                                        // On a rejected reply, the next line from the server is
                                        // shown untrimmed; if the stream has ended, showText
                                        // receives null. The pass then closes the socket normally,
                                        // and the next pass skips Client.onExit() because
                                        // reconnect was set when the greeting was written.
                                        Client.showText(reader.readLine());
                                    }
                                } catch (Throwable t) {
                                    // Storing t before rethrowing tells the outer catch that the
                                    // body failed. A failing close is then attached to t with
                                    // addSuppressed instead of replacing it.
                                    primaryError = t;
                                    throw t;
                                }
                            } catch (Throwable t) {
                                // On the failure path the socket is closed before t is rethrown.
                                // If close itself throws, that error is added to primaryError as
                                // suppressed and t is still rethrown, so the original cause
                                // reaches the handler below.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primaryError)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            primaryError.addSuppressed(closeError);
                                            "".length();
                                            if ((((1 ^ 0xc) << (1 << 1) ^ (0x34 ^ 0x2b))
                                                    & (0xfc ^ 0x81 ^ (0x6f ^ 0x44) << 1 ^ -1))
                                                    > 1 << 1) {
                                                return;
                                            }
                                            throw t;
                                        }
                                        "".length();
                                        if (3 < 3) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // t is rethrown unchanged. If it is an Error rather than an
                                // Exception, neither handler further down catches it, and it
                                // leaves run() and ends the loop.
                                throw t;
                            }
                            // This point is reached only when the body completed. primaryError is
                            // still null here because the inner catch did not run, so the plain
                            // close below is the branch taken. An IOException from that close goes
                            // to the connection-failure handler.
                            if (isNotNull(socket)) {
                                if (isNotNull(primaryError)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primaryError.addSuppressed(closeError);
                                        "".length();
                                        if (1 >= 1 << (1 << 1)) {
                                            return;
                                        }
                                        break l3;
                                    }
                                    "".length();
                                    if (1 << (1 << 1) == 0) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (((0xd5 ^ 0x9a) & ~(0x24 ^ 0x6b)) >= 1 << 1) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // The stack trace goes to standard error before the decoded message is
                            // shown. running is left unchanged, so this failure never ends the
                            // loop.
                            e.printStackTrace();
                            // The failure text is decoded from its own arrays, with a key sized by
                            // constants[101].
                            byte[] failBytes = new byte[constants[0]];
                            failBytes[constants[1]] = (byte) constants[1];
                            failBytes[constants[2]] = (byte) constants[84];
                            failBytes[constants[4]] = (byte) constants[1];
                            failBytes[constants[5]] = (byte) constants[47];
                            failBytes[constants[7]] = (byte) constants[1];
                            failBytes[constants[8]] = (byte) constants[3];
                            failBytes[constants[10]] = (byte) constants[1];
                            failBytes[constants[11]] = (byte) constants[71];
                            failBytes[constants[13]] = (byte) constants[1];
                            failBytes[constants[14]] = (byte) constants[89];
                            failBytes[constants[16]] = (byte) constants[1];
                            failBytes[constants[17]] = (byte) constants[69];
                            failBytes[constants[19]] = (byte) constants[1];
                            failBytes[constants[20]] = (byte) constants[53];
                            failBytes[constants[21]] = (byte) constants[1];
                            failBytes[constants[22]] = (byte) constants[84];
                            String failEncoded = StringDecoder.pairsToString(failBytes);
                            byte[] failKeyBytes = new byte[constants[101]];
                            failKeyBytes[constants[1]] = (byte) constants[1];
                            failKeyBytes[constants[2]] = (byte) constants[25];
                            failKeyBytes[constants[4]] = (byte) constants[1];
                            failKeyBytes[constants[5]] = (byte) constants[98];
                            failKeyBytes[constants[7]] = (byte) constants[1];
                            failKeyBytes[constants[8]] = (byte) constants[101];
                            failKeyBytes[constants[10]] = (byte) constants[1];
                            failKeyBytes[constants[11]] = (byte) constants[111];
                            failKeyBytes[constants[13]] = (byte) constants[1];
                            failKeyBytes[constants[14]] = (byte) constants[36];
                            failKeyBytes[constants[16]] = (byte) constants[1];
                            failKeyBytes[constants[17]] = (byte) constants[75];
                            failKeyBytes[constants[19]] = (byte) constants[1];
                            failKeyBytes[constants[20]] = (byte) constants[111];
                            failKeyBytes[constants[21]] = (byte) constants[1];
                            failKeyBytes[constants[22]] = (byte) constants[83];
                            failKeyBytes[constants[0]] = (byte) constants[1];
                            failKeyBytes[constants[31]] = (byte) constants[36];
                            failKeyBytes[constants[32]] = (byte) constants[1];
                            failKeyBytes[constants[33]] = (byte) constants[102];
                            failKeyBytes[constants[34]] = (byte) constants[1];
                            failKeyBytes[constants[35]] = (byte) constants[76];
                            failKeyBytes[constants[37]] = (byte) constants[1];
                            failKeyBytes[constants[38]] = (byte) constants[102];
                            failKeyBytes[constants[40]] = (byte) constants[1];
                            failKeyBytes[constants[41]] = (byte) constants[28];
                            failKeyBytes[constants[43]] = (byte) constants[1];
                            failKeyBytes[constants[44]] = (byte) constants[94];
                            failKeyBytes[constants[45]] = (byte) constants[1];
                            failKeyBytes[constants[46]] = (byte) constants[83];
                            failKeyBytes[constants[48]] = (byte) constants[1];
                            failKeyBytes[constants[49]] = (byte) constants[96];
                            failKeyBytes[constants[51]] = (byte) constants[1];
                            failKeyBytes[constants[52]] = (byte) constants[100];
                            failKeyBytes[constants[54]] = (byte) constants[1];
                            failKeyBytes[constants[55]] = (byte) constants[53];
                            failKeyBytes[constants[56]] = (byte) constants[1];
                            failKeyBytes[constants[57]] = (byte) constants[80];
                            failKeyBytes[constants[58]] = (byte) constants[1];
                            failKeyBytes[constants[59]] = (byte) constants[67];
                            failKeyBytes[constants[60]] = (byte) constants[1];
                            failKeyBytes[constants[61]] = (byte) constants[100];
                            failKeyBytes[constants[62]] = (byte) constants[1];
                            failKeyBytes[constants[50]] = (byte) constants[94];
                            failKeyBytes[constants[63]] = (byte) constants[1];
                            failKeyBytes[constants[64]] = (byte) constants[94];
                            failKeyBytes[constants[66]] = (byte) constants[1];
                            failKeyBytes[constants[67]] = (byte) constants[77];
                            failKeyBytes[constants[12]] = (byte) constants[1];
                            failKeyBytes[constants[6]] = (byte) constants[12];
                            failKeyBytes[constants[47]] = (byte) constants[1];
                            failKeyBytes[constants[18]] = (byte) constants[9];
                            failKeyBytes[constants[3]] = (byte) constants[1];
                            failKeyBytes[constants[53]] = (byte) constants[74];
                            failKeyBytes[constants[23]] = (byte) constants[1];
                            failKeyBytes[constants[79]] = (byte) constants[97];
                            failKeyBytes[constants[15]] = (byte) constants[1];
                            failKeyBytes[constants[84]] = (byte) constants[86];
                            failKeyBytes[constants[103]] = (byte) constants[1];
                            failKeyBytes[constants[104]] = (byte) constants[116];
                            failKeyBytes[constants[105]] = (byte) constants[1];
                            failKeyBytes[constants[65]] = (byte) constants[25];
                            failKeyBytes[constants[107]] = (byte) constants[1];
                            failKeyBytes[constants[108]] = (byte) constants[90];
                            failKeyBytes[constants[109]] = (byte) constants[1];
                            failKeyBytes[constants[95]] = (byte) constants[79];
                            failKeyBytes[constants[106]] = (byte) constants[1];
                            failKeyBytes[constants[93]] = (byte) constants[115];
                            failKeyBytes[constants[110]] = (byte) constants[1];
                            failKeyBytes[constants[24]] = (byte) constants[83];
                            failKeyBytes[constants[111]] = (byte) constants[1];
                            failKeyBytes[constants[102]] = (byte) constants[112];
                            failKeyBytes[constants[42]] = (byte) constants[1];
                            failKeyBytes[constants[73]] = (byte) constants[80];
                            failKeyBytes[constants[112]] = (byte) constants[1];
                            failKeyBytes[constants[113]] = (byte) constants[101];
                            failKeyBytes[constants[114]] = (byte) constants[1];
                            failKeyBytes[constants[26]] = (byte) constants[102];
                            failKeyBytes[constants[74]] = (byte) constants[1];
                            failKeyBytes[constants[77]] = (byte) constants[112];
                            failKeyBytes[constants[28]] = (byte) constants[1];
                            failKeyBytes[constants[82]] = (byte) constants[9];
                            failKeyBytes[constants[39]] = (byte) constants[1];
                            failKeyBytes[constants[30]] = (byte) constants[15];
                            failKeyBytes[constants[90]] = (byte) constants[1];
                            failKeyBytes[constants[88]] = (byte) constants[95];
                            failKeyBytes[constants[85]] = (byte) constants[1];
                            failKeyBytes[constants[115]] = (byte) constants[87];
                            failKeyBytes[constants[97]] = (byte) constants[1];
                            failKeyBytes[constants[117]] = (byte) constants[99];
                            failKeyBytes[constants[72]] = (byte) constants[1];
                            failKeyBytes[constants[118]] = (byte) constants[97];
                            failKeyBytes[constants[119]] = (byte) constants[1];
                            failKeyBytes[constants[120]] = (byte) constants[94];
                            failKeyBytes[constants[121]] = (byte) constants[1];
                            failKeyBytes[constants[122]] = (byte) constants[113];
                            failKeyBytes[constants[123]] = (byte) constants[1];
                            failKeyBytes[constants[69]] = (byte) constants[88];
                            failKeyBytes[constants[9]] = (byte) constants[1];
                            failKeyBytes[constants[89]] = (byte) constants[102];
                            failKeyBytes[constants[70]] = (byte) constants[1];
                            failKeyBytes[constants[92]] = (byte) constants[98];
                            failKeyBytes[constants[71]] = (byte) constants[1];
                            failKeyBytes[constants[27]] = (byte) constants[82];
                            failKeyBytes[constants[25]] = (byte) constants[1];
                            failKeyBytes[constants[99]] = (byte) constants[25];
                            failKeyBytes[constants[91]] = (byte) constants[1];
                            failKeyBytes[constants[78]] = (byte) constants[82];
                            failKeyBytes[constants[80]] = (byte) constants[1];
                            failKeyBytes[constants[76]] = (byte) constants[65];
                            failKeyBytes[constants[116]] = (byte) constants[1];
                            failKeyBytes[constants[87]] = (byte) constants[65];
                            Client.showText(StringDecoder.blowfishDecrypt(failEncoded,
                                    StringDecoder.pairsToString(failKeyBytes)));
                            // break l2 ends this pass without leaving the while loop. running is
                            // unchanged, so the next pass waits the usual delay and tries again.
                            break l2;
                        }
                    }
                    "".length();
                    if (null != null) {
                        return;
                    }
                } catch (Exception e) {
                    "".length();
                    if ((((0xb7 ^ 0xb0) << 1 ^ (0x4c ^ 0x5b)) << 1
                            & (((0x5c ^ 0x4b) << 3 ^ 141 + 149 - 209 + 80) << 1 ^ -1))
                            != 0) {
                        return;
                    }
                    // Any other exception in the pass, such as an interrupted sleep or a failed
                    // host decryption, is dropped without a message, and the loop continues with
                    // the next pass.
                    continue;
                }
            }
            "".length();
            if (((0xdf ^ 0xc4) & ~(0x2e ^ 0x35)) > 1 << 1) {
                return;
            }
        }
    }

    /**
     * Must run before run(). It rebuilds the table first, because constants is what run() reads,
     * and then swaps in a fresh list, dropping any entries gathered earlier. The static
     * initializer calls it once; after clears() it has to be called again.
     */
    public static void initStatics() {
        initConstants();
        instance = new ServerList();
    }

    /**
     * Opens a plain socket and returns null instead of throwing when connecting fails for any
     * reason, such as an unknown host or a refused connection. Every caller must therefore check
     * for null before using the result, and the exception is discarded without logging.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            // Any Exception maps to null, not just an IOException. A bad argument, such as a port
            // outside 0 to 65535 that makes the Socket constructor throw IllegalArgumentException,
            // also yields null.
            return null;
        }
    }

    // Small integers used as array sizes, indices and byte values by run().
    private static void initConstants() {
        // All 124 entries are computed here at class setup, and only entries 2 and 5 are plain
        // literals. The expressions depend on Java operator precedence: + and - bind tighter than
        // shifts, shifts bind tighter than &, and & binds tighter than ^.
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        constants[1] = (1 << (1 << (1 << 1)) ^ (0xaf ^ 0xb6))
                << 3 & (((0x60 ^ 0x45) << 1 ^ (8 ^ 0x4b)) << 3 ^ -1);
        constants[2] = 1;
        constants[3] = (0x85 ^ 0x88) << (1 << 1);
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = 0x6c ^ 0x5d;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0x92 ^ 0x97;
        constants[9] = (0xa0 ^ 0x91) << 1;
        constants[10] = 3 << 1;
        constants[11] = 3 ^ 1 << (1 << 1);
        constants[12] = 3 << (1 << (1 << 1));
        constants[13] = 1 << 3;
        constants[14] = 1 << 3 ^ 1;
        constants[15] = (0xb1 ^ 0xb6) << 3;
        constants[16] = (0x79 ^ 0x7c) << 1;
        constants[17] = 0x12 ^ 0x19;
        constants[18] = (0xd2 ^ 0xc7) << 3 ^ 52 + 141 - 80 + 42;
        constants[19] = 3 << (1 << 1);
        constants[20] = (0xcd ^ 0xc6) << (1 << 1) ^ (0x5d ^ 0x7c);
        constants[21] = (0xb2 ^ 0xb5) << 1;
        constants[22] = 0x52 ^ 0x5d;
        constants[23] = (0x24 ^ 0x3f) << 1;
        constants[24] = 0xf6 ^ 0xb3;
        constants[25] = (0x94 ^ 0x99) << 3;
        constants[26] = 0x4c ^ 1;
        constants[27] = 0x7c ^ 0x1b;
        constants[28] = (0x10 ^ 0x15) << (1 << (1 << 1));
        constants[29] = 201 + 208 - 249 + 61 ^ (0x4b ^ 0x5e) << 3;
        constants[30] = 0x7c ^ 0x19 ^ (0x55 ^ 0x4e) << 1;
        constants[31] = 0x98 ^ 0x89;
        constants[32] = ((0xbc ^ 0xb3) << 1 ^ (0x6c ^ 0x7b)) << 1;
        constants[33] = 0x6e ^ 0x7d;
        constants[34] = (0xbf ^ 0xba) << (1 << 1);
        constants[35] = 0xa ^ 0x1f;
        constants[36] = (0x87 ^ 0xbc) << 1;
        constants[37] = (0x1a ^ 0x11) << 1;
        constants[38] = 0x41 ^ 0x56;
        constants[39] = (0x71 ^ 0x58) << 1;
        constants[40] = 3 << 3;
        constants[41] = 0xad ^ 0xb4;
        constants[42] = (0x66 ^ 0x6f) << 3;
        constants[43] = (0x9a ^ 0x97) << 1;
        constants[44] = (0x1b ^ 0x10) << 3 ^ (0x4c ^ 0xf);
        constants[45] = (0x4c ^ 0x29 ^ (0xa6 ^ 0x97) << 1) << (1 << 1);
        constants[46] = 0x1f ^ 2;
        constants[47] = (0x51 ^ 0x48) << 1;
        constants[48] = (0xba ^ 0xb5) << 1;
        constants[49] = 0x7b ^ 0x64;
        constants[50] = 0x58 ^ 0x73;
        constants[51] = 1 << (0 ^ 5);
        constants[52] = 0xa9 ^ 0x88;
        constants[53] = 0xb1 ^ 0x84;
        constants[54] = (43 + 116 - 114 + 108 ^ (0x2a ^ 0x3b) << 3) << 1;
        constants[55] = 0x3c ^ 0x57 ^ (0x7f ^ 0x76) << 3;
        constants[56] = (0x56 ^ 0x5f) << (1 << 1);
        constants[57] = 0x99 ^ 0xa4 ^ 3 << 3;
        constants[58] = (0x4c ^ 0x5f) << 1;
        constants[59] = (0x47 ^ 0x4e) << 1 ^ (0xf ^ 0x3a);
        constants[60] = (79 + 87 - -15 + 16 ^ 3 << (3 << 1)) << 3;
        constants[61] = 0x99 ^ 0xac ^ (0xd ^ 0xa) << (1 << 1);
        constants[62] = (0x28 ^ 0x3d) << 1;
        constants[63] = ((0xac ^ 0xbb) << 3 ^ 53 + 34 - -10 + 82) << (1 << 1);
        constants[64] = (0x48 ^ 0x6b) << 1 ^ (0xe9 ^ 0x82);
        constants[65] = (0xa6 ^ 0xb9) << 1 ^ 3;
        constants[66] = (0xae ^ 0xb9) << 1;
        constants[67] = (0x9e ^ 0xab) << 1 ^ (0x23 ^ 0x66);
        // This entry is the list server port read by run(). It is computed like the other entries,
        // so the port never appears as a plain number.
        constants[68] = 155 + 143 - 252 + 459 << (1 << (1 << 1));
        constants[69] = (0x88 ^ 0x8f) << (1 << 1) ^ (0x60 ^ 0x1d);
        constants[70] = (0x44 ^ 0x5d) << (1 << 1);
        constants[71] = ((0x7e ^ 0x51) << (1 << 1) ^ 123 + 38 - 67 + 49) << 1;
        constants[72] = ((0x49 ^ 0x5e) << 1 ^ 3) << 1;
        constants[73] = (0xc1 ^ 0xb4) << 1 ^ 83 + 0 - -9 + 71;
        constants[74] = (141 + 65 - 98 + 35 ^ (0x4a ^ 0x5f) << 3) << 1;
        constants[75] = (0x42 ^ 0x7b) << 1;
        constants[76] = 0x71 ^ 0x54 ^ (0x44 ^ 0x4d) << 3;
        constants[77] = 0x30 ^ 0x7f;
        constants[78] = 0x55 ^ 0x3e;
        constants[79] = 0x12 ^ 0x25;
        constants[80] = (0xa8 ^ 0xb3) << (1 << 1);
        constants[81] = 0xca ^ 0xb9;
        constants[82] = (0x3e ^ 0x45) << 1 ^ 116 + 70 - 108 + 89;
        constants[83] = 0x11 ^ 0x66;
        constants[84] = 0xa ^ 0x33;
        constants[85] = (3 << (1 << 1) ^ (0x1d ^ 0x3a)) << 1;
        constants[86] = 0xc3 ^ 0xba;
        constants[87] = 0x7d ^ 0x12;
        constants[88] = 195 + 103 - 197 + 100 ^ (0x9c ^ 0xbb) << (1 << 1);
        constants[89] = 0x7f ^ 0x1c;
        constants[90] = (0x68 ^ 0x7d) << (1 << 1);
        constants[91] = (0x3e ^ 0xb) << 1;
        constants[92] = 0x58 ^ 0x4b ^ (0x84 ^ 0xbf) << 1;
        constants[93] = 0x7b ^ 0x38;
        constants[94] = (0xb6 ^ 0x83) << (1 << 1) ^ 119 + 21 - 72 + 97;
        constants[95] = 0x85 ^ 0xc4;
        constants[96] = (0x5d ^ 0x7a ^ (0x14 ^ 0x11) << 3) << 3;
        constants[97] = (0x8c ^ 0x87) << 3;
        constants[98] = (0x78 ^ 0x65) << (1 << 1);
        constants[99] = (4 ^ 0x37) << 1 ^ (0xc8 ^ 0xc7);
        constants[100] = (147 + 111 - 144 + 53 ^ (0x41 ^ 0xc) << 1) << 1;
        constants[101] = (47 + 56 - -40 + 50 ^ (0xe7 ^ 0x84) << 1)
                << (1 << (1 << 1));
        constants[102] = 8 ^ 0x4f;
        constants[103] = (0x9b ^ 0x86) << 1;
        constants[104] = 0xb1 ^ 0x8a;
        constants[105] = (0x69 ^ 0x66) << (1 << 1);
        constants[106] = (0x33 ^ 0x12) << 1;
        constants[107] = ((0x31 ^ 0x3e) << 3 ^ (0x3e ^ 0x59)) << 1;
        constants[108] = 0x5d ^ 0x62;
        constants[109] = 1 << (3 << 1);
        constants[110] = (0x2b ^ 0x3a) << (1 << 1);
        constants[111] = ((0x8f ^ 0xa2) << 1 ^ (6 ^ 0x7f)) << 1;
        constants[112] = (0x85 ^ 0xa0) << 1;
        constants[113] = 0x38 ^ 0x73;
        constants[114] = (0x4a ^ 0x59) << (1 << 1);
        constants[115] = 0xe ^ 0x59;
        constants[116] = (0xa6 ^ 0x91) << 1;
        constants[117] = 0x80 ^ 0xa5 ^ (0x20 ^ 0x3f) << (1 << 1);
        constants[118] = 0x19 ^ 0x42;
        constants[119] = ((0xa3 ^ 0x94) << 1 ^ (2 ^ 0x7b)) << (1 << 1);
        constants[120] = (0x3e ^ 0x1f) << 1 ^ (0x88 ^ 0x97);
        constants[121] = (0x21 ^ 0xe) << 1;
        constants[122] = (0xba ^ 0xb3) << 3 ^ (1 ^ 0x16);
        constants[123] = 3 << (0x3f ^ 0x3a);
    }

    /**
     * Strict a < b, used for every loop bound in run(). A loop whose index already equals its
     * bound does not run.
     */
    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    /**
     * True for any non-null reference. run() uses it only before closing the socket and when
     * deciding how to handle a close failure.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * run() passes booleans converted to 1 or 0, so this is true exactly when the flag was true.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * The opposite test of isNonZero. run() uses it on reconnect to decide whether Client.onExit()
     * runs.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Returns every static field to its default, nulling instance and constants, without closing
     * anything. A call to run() afterwards returns at once because running is false. initStatics()
     * must be called again before running is set and run() is used.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        instance = null;
        reconnect = false;
        constants = null;
    }
}
