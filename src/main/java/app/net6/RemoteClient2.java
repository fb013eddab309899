package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Runnable that loads a host list and record table from one endpoint in run(), and a command list
 * and record table from a second endpoint in pollServer(). Nearly all state is static, so every
 * instance and every caller of pollServer() shares the flags, lists and MainMidlet arrays it
 * writes.
 */
public class RemoteClient2
implements Runnable {
    /**
     * Per-instance loop flag for run(). The constructor sets it to true, and it is cleared only
     * after records are saved and the views refreshed. A run() call after that returns at once.
     */
    private boolean done;
    /**
     * Shared by all instances. While it is false, each pass of run() sends the nickname. It
     * becomes true only when the server's first reply matches the expected text, and it stays true
     * for later passes and other instances until clears() or a new constructor resets it.
     */
    private static boolean authorized;
    /**
     * Appended to by run() and never emptied there. The constructor and initStatics() replace it,
     * and clears() sets it to null, after which run() throws on the first host it adds.
     */
    public static ClientList hostList;
    /**
     * Becomes true as soon as run() has written the nickname, which stops later passes from
     * calling GameCanvas.showMenu().
     */
    private static boolean reportPending;
    /**
     * Loop flag for pollServer(). It is false by default and this class only ever sets it to
     * false, so pollServer() returns at once unless a caller sets it to true first.
     */
    public static boolean pollActive;
    /**
     * Counterpart of authorized for pollServer(). The two exchanges are authorized independently,
     * and a true value here says nothing about authorized.
     */
    public static boolean verified;
    /**
     * Appended to by pollServer() and never emptied there. initStatics() replaces it and clears()
     * sets it to null.
     */
    public static ClientList commandList;
    /**
     * Counterpart of reportPending for pollServer(): true once the nickname has been written on
     * that path, which stops the menu from being shown again.
     */
    public static boolean reportPendingAlt;
    /**
     * Shared table of 126 ints used as array lengths, array indexes, byte values, booleans and
     * port numbers. Changing one entry changes every buffer, index and flag that reads it.
     */
    private static int[] constants;

    static {
        // Static state is built here before any instance exists, so the constructor and both loops
        // can rely on constants and the two lists. initStatics() must come after registration
        // because it fills the constants that everything else reads.
        app.core.Static.regClass(139);
        RemoteClient2.initStatics();
    }

    public RemoteClient2() {
        // A new instance's done is always false, so this block always runs.
        if (RemoteClient2.isZero(this.done ? 1 : 0)) {
            // constants[0] is 1, so done becomes true and run() will loop.
            this.done = constants[0] != 0;
            // Resetting these statics affects every instance. The next pass of any running run()
            // sends the nickname again and may show the menu again.
            RemoteClient2.authorized = constants[1] != 0;
            RemoteClient2.reportPending = constants[1] != 0;
            // Replaces the shared list. Code that kept the old reference keeps seeing the old
            // contents, and hosts added by an earlier run() are dropped.
            RemoteClient2.hostList = new ClientList();
        }
    }

    /**
     * Returns true when the lower-cased text contains any entry of FilterList.entries. Entries are
     * not lower-cased, so an entry with capitals never matches. An empty entry matches any text,
     * because indexOf("") is 0.
     */
    public static boolean matchesFilter(String text) {
        // With an empty filter list the method returns false without touching text, so null text
        // is accepted only in that case.
        if (RemoteClient2.isPositive(FilterList.entries.size())) {
            // constants[1] is 0, so the scan starts at the first entry.
            int index = constants[1];
            while (RemoteClient2.isLessThan(index, FilterList.entries.size())) {
                // Each entry must be a String, or the cast throws ClassCastException.
                String entry = (String)FilterList.entries.elementAt(index);
                // constants[2] is -1, the value indexOf returns when the entry is absent. Any
                // other result is a hit, and constants[0] != 0 is true. text.toLowerCase() runs
                // once per entry, and null text throws NullPointerException here.
                if (RemoteClient2.isNotEqual(text.toLowerCase().indexOf(entry), constants[2])) return constants[0] != 0;
                ++index;
                "".length();
                if ("   ".length() == " ".length() << " ".length()) {
                    return ((4 ^ 0x67) & ~(0x11 ^ 0x72)) != 0;
                }
            }
        }
        // No entry matched, so this returns false, because constants[1] is 0.
        return constants[1] != 0;
    }

    // Keeps contacting the server until the host list and records have been loaded.
    @Override
    public void run() {
        // Re-checked before each pass. done only becomes false after a complete, successful load,
        // so every failure path below leads to another pass.
        while (RemoteClient2.isNonZero(this.done ? 1 : 0)) {
            attempt: {
                try {
                    // The menu is shown only until the nickname has been sent once. After that,
                    // passes retry without returning to the menu.
                    if (RemoteClient2.isZero(reportPending ? 1 : 0)) {
                        GameCanvas.showMenu();
                    }
                    // Every pass waits 3120 ms, about 3.1 s, first, including the first pass, so a
                    // failed attempt is retried at most about every 3.1 s. An interrupt raises
                    // InterruptedException, which the outer catch swallows before the loop
                    // continues, so interrupting this thread does not stop it.
                    Thread.sleep(3120L);
                    // Each key and data buffer is filled entry by entry from the constants table,
                    // then turned into a string and passed to StringDecoder.decryptBlowfish with
                    // its matching key. Edits must keep each key paired with its own data buffer
                    // and keep every index below the buffer's length, or
                    // ArrayIndexOutOfBoundsException is thrown.
                    byte[] hostKeyBytes = new byte[constants[3]];
                    hostKeyBytes[constants[1]] = (byte)constants[1];
                    hostKeyBytes[constants[0]] = (byte)constants[4];
                    hostKeyBytes[constants[5]] = (byte)constants[1];
                    hostKeyBytes[constants[6]] = (byte)constants[7];
                    hostKeyBytes[constants[8]] = (byte)constants[1];
                    hostKeyBytes[constants[9]] = (byte)constants[10];
                    hostKeyBytes[constants[11]] = (byte)constants[1];
                    hostKeyBytes[constants[12]] = (byte)constants[13];
                    hostKeyBytes[constants[14]] = (byte)constants[1];
                    hostKeyBytes[constants[15]] = (byte)constants[16];
                    hostKeyBytes[constants[17]] = (byte)constants[1];
                    hostKeyBytes[constants[18]] = (byte)constants[19];
                    hostKeyBytes[constants[20]] = (byte)constants[1];
                    hostKeyBytes[constants[21]] = (byte)constants[10];
                    hostKeyBytes[constants[22]] = (byte)constants[1];
                    hostKeyBytes[constants[23]] = (byte)constants[24];
                    String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                    byte[] hostDataBytes = new byte[constants[25]];
                    hostDataBytes[constants[1]] = (byte)constants[1];
                    hostDataBytes[constants[0]] = (byte)constants[26];
                    hostDataBytes[constants[5]] = (byte)constants[1];
                    hostDataBytes[constants[6]] = (byte)constants[27];
                    hostDataBytes[constants[8]] = (byte)constants[1];
                    hostDataBytes[constants[9]] = (byte)constants[28];
                    hostDataBytes[constants[11]] = (byte)constants[1];
                    hostDataBytes[constants[12]] = (byte)constants[29];
                    hostDataBytes[constants[14]] = (byte)constants[1];
                    hostDataBytes[constants[15]] = (byte)constants[4];
                    hostDataBytes[constants[17]] = (byte)constants[1];
                    hostDataBytes[constants[18]] = (byte)constants[25];
                    hostDataBytes[constants[20]] = (byte)constants[1];
                    hostDataBytes[constants[21]] = (byte)constants[30];
                    hostDataBytes[constants[22]] = (byte)constants[1];
                    hostDataBytes[constants[23]] = (byte)constants[31];
                    hostDataBytes[constants[3]] = (byte)constants[1];
                    hostDataBytes[constants[32]] = (byte)constants[28];
                    hostDataBytes[constants[33]] = (byte)constants[1];
                    hostDataBytes[constants[34]] = (byte)constants[35];
                    hostDataBytes[constants[36]] = (byte)constants[1];
                    hostDataBytes[constants[37]] = (byte)constants[38];
                    hostDataBytes[constants[39]] = (byte)constants[1];
                    hostDataBytes[constants[40]] = (byte)constants[41];
                    hostDataBytes[constants[42]] = (byte)constants[1];
                    hostDataBytes[constants[43]] = (byte)constants[44];
                    hostDataBytes[constants[45]] = (byte)constants[1];
                    hostDataBytes[constants[46]] = (byte)constants[7];
                    hostDataBytes[constants[47]] = (byte)constants[1];
                    hostDataBytes[constants[48]] = (byte)constants[10];
                    hostDataBytes[constants[49]] = (byte)constants[1];
                    hostDataBytes[constants[50]] = (byte)constants[26];
                    hostDataBytes[constants[51]] = (byte)constants[1];
                    hostDataBytes[constants[52]] = (byte)constants[53];
                    hostDataBytes[constants[54]] = (byte)constants[1];
                    hostDataBytes[constants[55]] = (byte)constants[26];
                    hostDataBytes[constants[56]] = (byte)constants[1];
                    hostDataBytes[constants[57]] = (byte)constants[58];
                    hostDataBytes[constants[59]] = (byte)constants[1];
                    hostDataBytes[constants[60]] = (byte)constants[61];
                    hostDataBytes[constants[62]] = (byte)constants[1];
                    hostDataBytes[constants[63]] = (byte)constants[31];
                    hostDataBytes[constants[64]] = (byte)constants[1];
                    hostDataBytes[constants[65]] = (byte)constants[66];
                    hostDataBytes[constants[67]] = (byte)constants[1];
                    hostDataBytes[constants[68]] = (byte)constants[69];
                    hostDataBytes[constants[70]] = (byte)constants[1];
                    hostDataBytes[constants[71]] = (byte)constants[69];
                    // An exception while the host is being decoded happens outside the connection
                    // handler. The outer catch swallows it, so no text is shown and the next pass
                    // simply starts.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostDataBytes));
                    // run() and pollServer() take their ports from different entries,
                    // constants[72] and constants[125]. Editing one entry does not move the other
                    // endpoint.
                    int port = constants[72];
                    connection: {
                        try {
                            // Any exception from opening the socket reaches the handler that
                            // prints the stack trace and shows the failure text. If open returns
                            // null instead, the first getOutputStream() call throws
                            // NullPointerException, which takes the same route.
                            Socket socket = SocketFactory.open(host, port);
                            // This holds the body's exception, so that a failure while closing the
                            // socket is added as suppressed instead of replacing the original
                            // cause.
                            Throwable primaryError = null;
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    byte[] writerCharsetKeyBytes = new byte[constants[3]];
                                    writerCharsetKeyBytes[constants[1]] = (byte)constants[1];
                                    writerCharsetKeyBytes[constants[0]] = (byte)constants[7];
                                    writerCharsetKeyBytes[constants[5]] = (byte)constants[1];
                                    writerCharsetKeyBytes[constants[6]] = (byte)constants[16];
                                    writerCharsetKeyBytes[constants[8]] = (byte)constants[1];
                                    writerCharsetKeyBytes[constants[9]] = (byte)constants[13];
                                    writerCharsetKeyBytes[constants[11]] = (byte)constants[1];
                                    writerCharsetKeyBytes[constants[12]] = (byte)constants[7];
                                    writerCharsetKeyBytes[constants[14]] = (byte)constants[1];
                                    writerCharsetKeyBytes[constants[15]] = (byte)constants[25];
                                    writerCharsetKeyBytes[constants[17]] = (byte)constants[1];
                                    writerCharsetKeyBytes[constants[18]] = (byte)constants[7];
                                    writerCharsetKeyBytes[constants[20]] = (byte)constants[1];
                                    writerCharsetKeyBytes[constants[21]] = (byte)constants[73];
                                    writerCharsetKeyBytes[constants[22]] = (byte)constants[1];
                                    writerCharsetKeyBytes[constants[23]] = (byte)constants[24];
                                    String writerCharsetKey = StringDecoder.bytesToString(writerCharsetKeyBytes);
                                    byte[] writerCharsetDataBytes = new byte[constants[42]];
                                    writerCharsetDataBytes[constants[1]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[0]] = (byte)constants[65];
                                    writerCharsetDataBytes[constants[5]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[6]] = (byte)constants[74];
                                    writerCharsetDataBytes[constants[8]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[9]] = (byte)constants[75];
                                    writerCharsetDataBytes[constants[11]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[12]] = (byte)constants[13];
                                    writerCharsetDataBytes[constants[14]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[15]] = (byte)constants[31];
                                    writerCharsetDataBytes[constants[17]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[18]] = (byte)constants[76];
                                    writerCharsetDataBytes[constants[20]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[21]] = (byte)constants[19];
                                    writerCharsetDataBytes[constants[22]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[23]] = (byte)constants[77];
                                    writerCharsetDataBytes[constants[3]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[32]] = (byte)constants[78];
                                    writerCharsetDataBytes[constants[33]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[34]] = (byte)constants[79];
                                    writerCharsetDataBytes[constants[36]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[37]] = (byte)constants[80];
                                    writerCharsetDataBytes[constants[39]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[40]] = (byte)constants[69];
                                    // constants[0] is 1, so autoflush is on, and println pushes
                                    // the nickname out before the blocking readLine below. Without
                                    // the flush, both sides could wait on each other. The charset
                                    // name is decoded first, and an unsupported name throws
                                    // UnsupportedEncodingException, which is handled like a
                                    // connection failure.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.bytesToString(writerCharsetDataBytes))), constants[0] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] readerCharsetKeyBytes = new byte[constants[3]];
                                    readerCharsetKeyBytes[constants[1]] = (byte)constants[1];
                                    readerCharsetKeyBytes[constants[0]] = (byte)constants[7];
                                    readerCharsetKeyBytes[constants[5]] = (byte)constants[1];
                                    readerCharsetKeyBytes[constants[6]] = (byte)constants[16];
                                    readerCharsetKeyBytes[constants[8]] = (byte)constants[1];
                                    readerCharsetKeyBytes[constants[9]] = (byte)constants[13];
                                    readerCharsetKeyBytes[constants[11]] = (byte)constants[1];
                                    readerCharsetKeyBytes[constants[12]] = (byte)constants[7];
                                    readerCharsetKeyBytes[constants[14]] = (byte)constants[1];
                                    readerCharsetKeyBytes[constants[15]] = (byte)constants[25];
                                    readerCharsetKeyBytes[constants[17]] = (byte)constants[1];
                                    readerCharsetKeyBytes[constants[18]] = (byte)constants[7];
                                    readerCharsetKeyBytes[constants[20]] = (byte)constants[1];
                                    readerCharsetKeyBytes[constants[21]] = (byte)constants[73];
                                    readerCharsetKeyBytes[constants[22]] = (byte)constants[1];
                                    readerCharsetKeyBytes[constants[23]] = (byte)constants[24];
                                    String readerCharsetKey = StringDecoder.bytesToString(readerCharsetKeyBytes);
                                    byte[] readerCharsetDataBytes = new byte[constants[42]];
                                    readerCharsetDataBytes[constants[1]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[0]] = (byte)constants[65];
                                    readerCharsetDataBytes[constants[5]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[6]] = (byte)constants[74];
                                    readerCharsetDataBytes[constants[8]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[9]] = (byte)constants[75];
                                    readerCharsetDataBytes[constants[11]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[12]] = (byte)constants[13];
                                    readerCharsetDataBytes[constants[14]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[15]] = (byte)constants[31];
                                    readerCharsetDataBytes[constants[17]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[18]] = (byte)constants[76];
                                    readerCharsetDataBytes[constants[20]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[21]] = (byte)constants[19];
                                    readerCharsetDataBytes[constants[22]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[23]] = (byte)constants[77];
                                    readerCharsetDataBytes[constants[3]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[32]] = (byte)constants[78];
                                    readerCharsetDataBytes[constants[33]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[34]] = (byte)constants[79];
                                    readerCharsetDataBytes[constants[36]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[37]] = (byte)constants[80];
                                    readerCharsetDataBytes[constants[39]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[40]] = (byte)constants[69];
                                    // The reader uses the same key and data tables as the writer,
                                    // so both directions share one charset. Changing only one of
                                    // the two tables would make the reply comparison fail.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.bytesToString(readerCharsetDataBytes))));
                                    // The nickname is sent only while not authorized. Once
                                    // authorized, a retry reads the server's reply without first
                                    // writing anything on that connection.
                                    if (RemoteClient2.isZero(authorized ? 1 : 0)) {
                                        // PrintWriter does not throw IOException on a failed
                                        // write, so a broken connection is noticed only at the
                                        // following readLine. A null nickname is written as the
                                        // text "null".
                                        writer.println(MenuScreen.nickname);
                                        // This is set right after the write, whether or not the
                                        // write reached the server.
                                        reportPending = constants[0] != 0;
                                    }
                                    // readLine returns null when the server closes the stream, and
                                    // trim() then throws NullPointerException. That is handled as
                                    // a connection failure, and the failure text is shown.
                                    String reply = reader.readLine().trim();
                                    byte[] replyKeyBytes = new byte[constants[3]];
                                    replyKeyBytes[constants[1]] = (byte)constants[1];
                                    replyKeyBytes[constants[0]] = (byte)constants[81];
                                    replyKeyBytes[constants[5]] = (byte)constants[1];
                                    replyKeyBytes[constants[6]] = (byte)constants[58];
                                    replyKeyBytes[constants[8]] = (byte)constants[1];
                                    replyKeyBytes[constants[9]] = (byte)constants[19];
                                    replyKeyBytes[constants[11]] = (byte)constants[1];
                                    replyKeyBytes[constants[12]] = (byte)constants[81];
                                    replyKeyBytes[constants[14]] = (byte)constants[1];
                                    replyKeyBytes[constants[15]] = (byte)constants[58];
                                    replyKeyBytes[constants[17]] = (byte)constants[1];
                                    replyKeyBytes[constants[18]] = (byte)constants[4];
                                    replyKeyBytes[constants[20]] = (byte)constants[1];
                                    replyKeyBytes[constants[21]] = (byte)constants[82];
                                    replyKeyBytes[constants[22]] = (byte)constants[1];
                                    replyKeyBytes[constants[23]] = (byte)constants[7];
                                    String replyKey = StringDecoder.bytesToString(replyKeyBytes);
                                    byte[] replyDataBytes = new byte[constants[42]];
                                    replyDataBytes[constants[1]] = (byte)constants[1];
                                    replyDataBytes[constants[0]] = (byte)constants[83];
                                    replyDataBytes[constants[5]] = (byte)constants[1];
                                    replyDataBytes[constants[6]] = (byte)constants[84];
                                    replyDataBytes[constants[8]] = (byte)constants[1];
                                    replyDataBytes[constants[9]] = (byte)constants[85];
                                    replyDataBytes[constants[11]] = (byte)constants[1];
                                    replyDataBytes[constants[12]] = (byte)constants[86];
                                    replyDataBytes[constants[14]] = (byte)constants[1];
                                    replyDataBytes[constants[15]] = (byte)constants[85];
                                    replyDataBytes[constants[17]] = (byte)constants[1];
                                    replyDataBytes[constants[18]] = (byte)constants[30];
                                    replyDataBytes[constants[20]] = (byte)constants[1];
                                    replyDataBytes[constants[21]] = (byte)constants[74];
                                    replyDataBytes[constants[22]] = (byte)constants[1];
                                    replyDataBytes[constants[23]] = (byte)constants[26];
                                    replyDataBytes[constants[3]] = (byte)constants[1];
                                    replyDataBytes[constants[32]] = (byte)constants[78];
                                    replyDataBytes[constants[33]] = (byte)constants[1];
                                    replyDataBytes[constants[34]] = (byte)constants[66];
                                    replyDataBytes[constants[36]] = (byte)constants[1];
                                    replyDataBytes[constants[37]] = (byte)constants[29];
                                    replyDataBytes[constants[39]] = (byte)constants[1];
                                    replyDataBytes[constants[40]] = (byte)constants[69];
                                    // Only the received side is trimmed, and equals is
                                    // case-sensitive. The server's first line must match the
                                    // decoded expected text exactly, apart from surrounding
                                    // whitespace.
                                    authorized = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToString(replyDataBytes)));
                                    if (RemoteClient2.isNonZero(authorized ? 1 : 0)) {
                                        // After a matching reply the server is expected to send,
                                        // in order: three response lines, one record line and one
                                        // host line. Reading fewer or in another order shifts
                                        // every later field.
                                        String firstResponse = reader.readLine();
                                        String secondResponse = reader.readLine();
                                        String thirdResponse = reader.readLine();
                                        // The three lines are appended in arrival order on every
                                        // authorized pass. A pass that fails later during record
                                        // parsing still leaves them there, and the retry appends
                                        // three more.
                                        ConnectScreen2.responses.addElement(firstResponse);
                                        ConnectScreen2.responses.addElement(secondResponse);
                                        ConnectScreen2.responses.addElement(thirdResponse);
                                        // The record line arrives before the host line. Both are
                                        // read before either is parsed, so the parsing order below
                                        // does not need to follow the order on the wire.
                                        String recordLine = reader.readLine();
                                        String hostLine = reader.readLine();
                                        byte[] hostSeparatorKeyBytes = new byte[constants[3]];
                                        hostSeparatorKeyBytes[constants[1]] = (byte)constants[1];
                                        hostSeparatorKeyBytes[constants[0]] = (byte)constants[13];
                                        hostSeparatorKeyBytes[constants[5]] = (byte)constants[1];
                                        hostSeparatorKeyBytes[constants[6]] = (byte)constants[25];
                                        hostSeparatorKeyBytes[constants[8]] = (byte)constants[1];
                                        hostSeparatorKeyBytes[constants[9]] = (byte)constants[7];
                                        hostSeparatorKeyBytes[constants[11]] = (byte)constants[1];
                                        hostSeparatorKeyBytes[constants[12]] = (byte)constants[79];
                                        hostSeparatorKeyBytes[constants[14]] = (byte)constants[1];
                                        hostSeparatorKeyBytes[constants[15]] = (byte)constants[25];
                                        hostSeparatorKeyBytes[constants[17]] = (byte)constants[1];
                                        hostSeparatorKeyBytes[constants[18]] = (byte)constants[4];
                                        hostSeparatorKeyBytes[constants[20]] = (byte)constants[1];
                                        hostSeparatorKeyBytes[constants[21]] = (byte)constants[87];
                                        hostSeparatorKeyBytes[constants[22]] = (byte)constants[1];
                                        hostSeparatorKeyBytes[constants[23]] = (byte)constants[28];
                                        String hostSeparatorKey = StringDecoder.bytesToString(hostSeparatorKeyBytes);
                                        byte[] hostSeparatorDataBytes = new byte[constants[42]];
                                        hostSeparatorDataBytes[constants[1]] = (byte)constants[1];
                                        hostSeparatorDataBytes[constants[0]] = (byte)constants[7];
                                        hostSeparatorDataBytes[constants[5]] = (byte)constants[1];
                                        hostSeparatorDataBytes[constants[6]] = (byte)constants[83];
                                        hostSeparatorDataBytes[constants[8]] = (byte)constants[1];
                                        hostSeparatorDataBytes[constants[9]] = (byte)constants[76];
                                        hostSeparatorDataBytes[constants[11]] = (byte)constants[1];
                                        hostSeparatorDataBytes[constants[12]] = (byte)constants[88];
                                        hostSeparatorDataBytes[constants[14]] = (byte)constants[1];
                                        hostSeparatorDataBytes[constants[15]] = (byte)constants[53];
                                        hostSeparatorDataBytes[constants[17]] = (byte)constants[1];
                                        hostSeparatorDataBytes[constants[18]] = (byte)constants[7];
                                        hostSeparatorDataBytes[constants[20]] = (byte)constants[1];
                                        hostSeparatorDataBytes[constants[21]] = (byte)constants[89];
                                        hostSeparatorDataBytes[constants[22]] = (byte)constants[1];
                                        hostSeparatorDataBytes[constants[23]] = (byte)constants[90];
                                        hostSeparatorDataBytes[constants[3]] = (byte)constants[1];
                                        hostSeparatorDataBytes[constants[32]] = (byte)constants[79];
                                        hostSeparatorDataBytes[constants[33]] = (byte)constants[1];
                                        hostSeparatorDataBytes[constants[34]] = (byte)constants[91];
                                        hostSeparatorDataBytes[constants[36]] = (byte)constants[1];
                                        hostSeparatorDataBytes[constants[37]] = (byte)constants[29];
                                        hostSeparatorDataBytes[constants[39]] = (byte)constants[1];
                                        hostSeparatorDataBytes[constants[40]] = (byte)constants[69];
                                        // The host line is split with its own decoded separator.
                                        // The record separator below is built from the same key
                                        // and data values, so the two always split on the same
                                        // text.
                                        String[] hosts = app.net6.CommandProcessor.split(hostLine, StringDecoder.decryptBlowfish(hostSeparatorKey, StringDecoder.bytesToString(hostSeparatorDataBytes)));
                                        int hostIndex = constants[1];
                                        while (RemoteClient2.isLessThan(hostIndex, hosts.length)) {
                                            // Each host is trimmed and appended to whatever
                                            // hostList already holds. A retry after a failed
                                            // record parse adds the same hosts again. After
                                            // clears() the list is null and this line throws.
                                            hostList.addElement(hosts[hostIndex].trim());
                                            ++hostIndex;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        // The pending dialog is cleared once hosts are stored,
                                        // before record parsing, so it stays cleared even when the
                                        // records then fail to parse.
                                        GameCanvas.pendingDialog = null;
                                        parse: {
                                            try {
                                                byte[] recordSeparatorKeyBytes = new byte[constants[3]];
                                                recordSeparatorKeyBytes[constants[1]] = (byte)constants[1];
                                                recordSeparatorKeyBytes[constants[0]] = (byte)constants[13];
                                                recordSeparatorKeyBytes[constants[5]] = (byte)constants[1];
                                                recordSeparatorKeyBytes[constants[6]] = (byte)constants[25];
                                                recordSeparatorKeyBytes[constants[8]] = (byte)constants[1];
                                                recordSeparatorKeyBytes[constants[9]] = (byte)constants[7];
                                                recordSeparatorKeyBytes[constants[11]] = (byte)constants[1];
                                                recordSeparatorKeyBytes[constants[12]] = (byte)constants[79];
                                                recordSeparatorKeyBytes[constants[14]] = (byte)constants[1];
                                                recordSeparatorKeyBytes[constants[15]] = (byte)constants[25];
                                                recordSeparatorKeyBytes[constants[17]] = (byte)constants[1];
                                                recordSeparatorKeyBytes[constants[18]] = (byte)constants[4];
                                                recordSeparatorKeyBytes[constants[20]] = (byte)constants[1];
                                                recordSeparatorKeyBytes[constants[21]] = (byte)constants[87];
                                                recordSeparatorKeyBytes[constants[22]] = (byte)constants[1];
                                                recordSeparatorKeyBytes[constants[23]] = (byte)constants[28];
                                                String recordSeparatorKey = StringDecoder.bytesToString(recordSeparatorKeyBytes);
                                                byte[] recordSeparatorDataBytes = new byte[constants[42]];
                                                recordSeparatorDataBytes[constants[1]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[0]] = (byte)constants[7];
                                                recordSeparatorDataBytes[constants[5]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[6]] = (byte)constants[83];
                                                recordSeparatorDataBytes[constants[8]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[9]] = (byte)constants[76];
                                                recordSeparatorDataBytes[constants[11]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[12]] = (byte)constants[88];
                                                recordSeparatorDataBytes[constants[14]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[15]] = (byte)constants[53];
                                                recordSeparatorDataBytes[constants[17]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[18]] = (byte)constants[7];
                                                recordSeparatorDataBytes[constants[20]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[21]] = (byte)constants[89];
                                                recordSeparatorDataBytes[constants[22]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[23]] = (byte)constants[90];
                                                recordSeparatorDataBytes[constants[3]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[32]] = (byte)constants[79];
                                                recordSeparatorDataBytes[constants[33]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[34]] = (byte)constants[91];
                                                recordSeparatorDataBytes[constants[36]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[37]] = (byte)constants[29];
                                                recordSeparatorDataBytes[constants[39]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[40]] = (byte)constants[69];
                                                String[] records = app.net6.CommandProcessor.split(recordLine, StringDecoder.decryptBlowfish(recordSeparatorKey, StringDecoder.bytesToString(recordSeparatorDataBytes)));
                                                // All five MainMidlet arrays are replaced before any
                                                // record is parsed. If a record fails, the arrays
                                                // keep the new length with later slots left null or
                                                // 0, and any other reader of MainMidlet sees that
                                                // partly filled state.
                                                MainMidlet.names = new String[records.length];
                                                MainMidlet.values = new String[records.length];
                                                MainMidlet.weights = new short[records.length];
                                                MainMidlet.levels = new byte[records.length];
                                                MainMidlet.indexes = new int[records.length];
                                                int recordIndex = constants[1];
                                                while (RemoteClient2.isLessThan(recordIndex, records.length)) {
                                                    // Only the whole record is trimmed, not its fields.
                                                    // A space next to a number makes parseShort or
                                                    // parseByte throw NumberFormatException, and the
                                                    // whole load is retried.
                                                    String record = records[recordIndex].trim();
                                                    byte[] fieldSeparatorKeyBytes = new byte[constants[3]];
                                                    fieldSeparatorKeyBytes[constants[1]] = (byte)constants[1];
                                                    fieldSeparatorKeyBytes[constants[0]] = (byte)constants[38];
                                                    fieldSeparatorKeyBytes[constants[5]] = (byte)constants[1];
                                                    fieldSeparatorKeyBytes[constants[6]] = (byte)constants[82];
                                                    fieldSeparatorKeyBytes[constants[8]] = (byte)constants[1];
                                                    fieldSeparatorKeyBytes[constants[9]] = (byte)constants[16];
                                                    fieldSeparatorKeyBytes[constants[11]] = (byte)constants[1];
                                                    fieldSeparatorKeyBytes[constants[12]] = (byte)constants[87];
                                                    fieldSeparatorKeyBytes[constants[14]] = (byte)constants[1];
                                                    fieldSeparatorKeyBytes[constants[15]] = (byte)constants[25];
                                                    fieldSeparatorKeyBytes[constants[17]] = (byte)constants[1];
                                                    fieldSeparatorKeyBytes[constants[18]] = (byte)constants[82];
                                                    fieldSeparatorKeyBytes[constants[20]] = (byte)constants[1];
                                                    fieldSeparatorKeyBytes[constants[21]] = (byte)constants[19];
                                                    fieldSeparatorKeyBytes[constants[22]] = (byte)constants[1];
                                                    fieldSeparatorKeyBytes[constants[23]] = (byte)constants[81];
                                                    String fieldSeparatorKey = StringDecoder.bytesToString(fieldSeparatorKeyBytes);
                                                    byte[] fieldSeparatorDataBytes = new byte[constants[42]];
                                                    fieldSeparatorDataBytes[constants[1]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[0]] = (byte)constants[28];
                                                    fieldSeparatorDataBytes[constants[5]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[6]] = (byte)constants[92];
                                                    fieldSeparatorDataBytes[constants[8]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[9]] = (byte)constants[84];
                                                    fieldSeparatorDataBytes[constants[11]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[12]] = (byte)constants[81];
                                                    fieldSeparatorDataBytes[constants[14]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[15]] = (byte)constants[25];
                                                    fieldSeparatorDataBytes[constants[17]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[18]] = (byte)constants[7];
                                                    fieldSeparatorDataBytes[constants[20]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[21]] = (byte)constants[35];
                                                    fieldSeparatorDataBytes[constants[22]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[23]] = (byte)constants[93];
                                                    fieldSeparatorDataBytes[constants[3]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[32]] = (byte)constants[94];
                                                    fieldSeparatorDataBytes[constants[33]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[34]] = (byte)constants[78];
                                                    fieldSeparatorDataBytes[constants[36]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[37]] = (byte)constants[25];
                                                    fieldSeparatorDataBytes[constants[39]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[40]] = (byte)constants[69];
                                                    // Each record must split into at least four fields,
                                                    // and any extra fields are ignored. With fewer than
                                                    // four fields, the index below throws
                                                    // ArrayIndexOutOfBoundsException, which leads to the
                                                    // error text and a retry.
                                                    String[] fields = app.net6.CommandProcessor.split(record, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.bytesToString(fieldSeparatorDataBytes)));
                                                    MainMidlet.names[recordIndex] = fields[constants[1]];
                                                    MainMidlet.values[recordIndex] = fields[constants[0]];
                                                    // The weight must fit a short, from -32768 to 32767.
                                                    // For example, a third field of "300" stores 300,
                                                    // while "40000" throws NumberFormatException.
                                                    MainMidlet.weights[recordIndex] = Short.parseShort(fields[constants[5]]);
                                                    // The level must fit a byte, from -128 to 127. For
                                                    // example, "5" stores 5, while "200" throws
                                                    // NumberFormatException and fails the whole record
                                                    // table.
                                                    MainMidlet.levels[recordIndex] = Byte.parseByte(fields[constants[6]]);
                                                    // Each record keeps its position in the server's
                                                    // order, so for example the third record gets 2, and
                                                    // other code can reorder the arrays and still know
                                                    // the original position.
                                                    MainMidlet.indexes[recordIndex] = recordIndex;
                                                    ++recordIndex;
                                                    "".length();
                                                    if (((0xbc ^ 0xa9 ^ (0xae ^ 0xb7) << " ".length()) & ((0x70 ^ 0x51)
                                                            << " ".length() ^ (0xc ^ 0x69) ^ -" ".length())) != 0) {
                                                        return;
                                                    }
                                                }
                                                // Saving, syncing and both refreshes all run inside
                                                // the same try, and done is cleared only after all
                                                // of them succeed. A failure in any of them, for
                                                // example a null GameCanvas.currentView, shows the
                                                // error text and reconnects on the next pass.
                                                MainMidlet.saveRecords();
                                                SyncClient.update();
                                                GameCanvas.refresh();
                                                GameCanvas.currentView.refresh();
                                                // constants[1] is 0, so this ends the run() loop. It
                                                // is the only way that loop stops normally.
                                                this.done = constants[1] != 0;
                                            }
                                            catch (Exception ex) {
                                                // Any Exception from record parsing, saving or
                                                // refreshing lands here. The error text is shown,
                                                // done stays true, and after the next 3120 ms wait a
                                                // new connection is made. Because authorized is
                                                // already true, that connection does not resend the
                                                // nickname.
                                                byte[] errorKeyBytes = new byte[constants[3]];
                                                errorKeyBytes[constants[1]] = (byte)constants[1];
                                                errorKeyBytes[constants[0]] = (byte)constants[7];
                                                errorKeyBytes[constants[5]] = (byte)constants[1];
                                                errorKeyBytes[constants[6]] = (byte)constants[4];
                                                errorKeyBytes[constants[8]] = (byte)constants[1];
                                                errorKeyBytes[constants[9]] = (byte)constants[16];
                                                errorKeyBytes[constants[11]] = (byte)constants[1];
                                                errorKeyBytes[constants[12]] = (byte)constants[4];
                                                errorKeyBytes[constants[14]] = (byte)constants[1];
                                                errorKeyBytes[constants[15]] = (byte)constants[24];
                                                errorKeyBytes[constants[17]] = (byte)constants[1];
                                                errorKeyBytes[constants[18]] = (byte)constants[81];
                                                errorKeyBytes[constants[20]] = (byte)constants[1];
                                                errorKeyBytes[constants[21]] = (byte)constants[28];
                                                errorKeyBytes[constants[22]] = (byte)constants[1];
                                                errorKeyBytes[constants[23]] = (byte)constants[7];
                                                String errorKey = StringDecoder.bytesToString(errorKeyBytes);
                                                byte[] errorDataBytes = new byte[constants[95]];
                                                errorDataBytes[constants[1]] = (byte)constants[1];
                                                errorDataBytes[constants[0]] = (byte)constants[65];
                                                errorDataBytes[constants[5]] = (byte)constants[1];
                                                errorDataBytes[constants[6]] = (byte)constants[96];
                                                errorDataBytes[constants[8]] = (byte)constants[1];
                                                errorDataBytes[constants[9]] = (byte)constants[41];
                                                errorDataBytes[constants[11]] = (byte)constants[1];
                                                errorDataBytes[constants[12]] = (byte)constants[97];
                                                errorDataBytes[constants[14]] = (byte)constants[1];
                                                errorDataBytes[constants[15]] = (byte)constants[83];
                                                errorDataBytes[constants[17]] = (byte)constants[1];
                                                errorDataBytes[constants[18]] = (byte)constants[75];
                                                errorDataBytes[constants[20]] = (byte)constants[1];
                                                errorDataBytes[constants[21]] = (byte)constants[58];
                                                errorDataBytes[constants[22]] = (byte)constants[1];
                                                errorDataBytes[constants[23]] = (byte)constants[44];
                                                errorDataBytes[constants[3]] = (byte)constants[1];
                                                errorDataBytes[constants[32]] = (byte)constants[98];
                                                errorDataBytes[constants[33]] = (byte)constants[1];
                                                errorDataBytes[constants[34]] = (byte)constants[73];
                                                errorDataBytes[constants[36]] = (byte)constants[1];
                                                errorDataBytes[constants[37]] = (byte)constants[86];
                                                errorDataBytes[constants[39]] = (byte)constants[1];
                                                errorDataBytes[constants[40]] = (byte)constants[76];
                                                errorDataBytes[constants[42]] = (byte)constants[1];
                                                errorDataBytes[constants[43]] = (byte)constants[93];
                                                errorDataBytes[constants[45]] = (byte)constants[1];
                                                errorDataBytes[constants[46]] = (byte)constants[99];
                                                errorDataBytes[constants[47]] = (byte)constants[1];
                                                errorDataBytes[constants[48]] = (byte)constants[85];
                                                errorDataBytes[constants[49]] = (byte)constants[1];
                                                errorDataBytes[constants[50]] = (byte)constants[41];
                                                errorDataBytes[constants[51]] = (byte)constants[1];
                                                errorDataBytes[constants[52]] = (byte)constants[74];
                                                errorDataBytes[constants[54]] = (byte)constants[1];
                                                errorDataBytes[constants[55]] = (byte)constants[65];
                                                errorDataBytes[constants[56]] = (byte)constants[1];
                                                errorDataBytes[constants[57]] = (byte)constants[82];
                                                errorDataBytes[constants[59]] = (byte)constants[1];
                                                errorDataBytes[constants[60]] = (byte)constants[38];
                                                errorDataBytes[constants[62]] = (byte)constants[1];
                                                errorDataBytes[constants[63]] = (byte)constants[77];
                                                errorDataBytes[constants[64]] = (byte)constants[1];
                                                errorDataBytes[constants[65]] = (byte)constants[80];
                                                errorDataBytes[constants[67]] = (byte)constants[1];
                                                errorDataBytes[constants[68]] = (byte)constants[91];
                                                errorDataBytes[constants[70]] = (byte)constants[1];
                                                errorDataBytes[constants[71]] = (byte)constants[100];
                                                errorDataBytes[constants[25]] = (byte)constants[1];
                                                errorDataBytes[constants[73]] = (byte)constants[95];
                                                errorDataBytes[constants[4]] = (byte)constants[1];
                                                errorDataBytes[constants[7]] = (byte)constants[101];
                                                errorDataBytes[constants[28]] = (byte)constants[1];
                                                errorDataBytes[constants[79]] = (byte)constants[28];
                                                errorDataBytes[constants[81]] = (byte)constants[1];
                                                errorDataBytes[constants[82]] = (byte)constants[90];
                                                errorDataBytes[constants[19]] = (byte)constants[1];
                                                errorDataBytes[constants[10]] = (byte)constants[91];
                                                errorDataBytes[constants[102]] = (byte)constants[1];
                                                errorDataBytes[constants[103]] = (byte)constants[41];
                                                errorDataBytes[constants[104]] = (byte)constants[1];
                                                errorDataBytes[constants[69]] = (byte)constants[27];
                                                errorDataBytes[constants[105]] = (byte)constants[1];
                                                errorDataBytes[constants[106]] = (byte)constants[35];
                                                errorDataBytes[constants[107]] = (byte)constants[1];
                                                errorDataBytes[constants[93]] = (byte)constants[94];
                                                errorDataBytes[constants[27]] = (byte)constants[1];
                                                errorDataBytes[constants[92]] = (byte)constants[58];
                                                errorDataBytes[constants[108]] = (byte)constants[1];
                                                errorDataBytes[constants[109]] = (byte)constants[35];
                                                errorDataBytes[constants[110]] = (byte)constants[1];
                                                errorDataBytes[constants[101]] = (byte)constants[111];
                                                errorDataBytes[constants[84]] = (byte)constants[1];
                                                errorDataBytes[constants[75]] = (byte)constants[71];
                                                errorDataBytes[constants[112]] = (byte)constants[1];
                                                errorDataBytes[constants[113]] = (byte)constants[75];
                                                errorDataBytes[constants[114]] = (byte)constants[1];
                                                errorDataBytes[constants[86]] = (byte)constants[93];
                                                errorDataBytes[constants[31]] = (byte)constants[1];
                                                errorDataBytes[constants[78]] = (byte)constants[19];
                                                errorDataBytes[constants[88]] = (byte)constants[1];
                                                errorDataBytes[constants[26]] = (byte)constants[4];
                                                errorDataBytes[constants[44]] = (byte)constants[1];
                                                errorDataBytes[constants[89]] = (byte)constants[83];
                                                errorDataBytes[constants[53]] = (byte)constants[1];
                                                errorDataBytes[constants[115]] = (byte)constants[115];
                                                errorDataBytes[constants[116]] = (byte)constants[1];
                                                errorDataBytes[constants[117]] = (byte)constants[69];
                                                GameCanvas.showText(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(errorDataBytes)));
                                                break parse;
                                            }
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // When the reply does not match, the server's next line is
                                        // shown to the user as-is. authorized stays false, so the
                                        // next pass sends the nickname again.
                                        GameCanvas.showText(reader.readLine());
                                    }
                                }
                                catch (Throwable thrown) {
                                    // Every Throwable from the body is recorded and rethrown, so
                                    // the socket is closed before the exception moves outward.
                                    primaryError = thrown;
                                    throw thrown;
                                }
                            }
                            catch (Throwable thrown) {
                                // Failure path: the socket is closed when it exists. An exception
                                // from close is added to the original as suppressed, and the
                                // original is rethrown.
                                if (RemoteClient2.isNotNull(socket)) {
                                    if (RemoteClient2.isNotNull(primaryError)) {
                                        try {
                                            socket.close();
                                        }
                                        catch (Throwable closeError) {
                                            primaryError.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) < 0) {
                                                return;
                                            }
                                            throw thrown;
                                        }
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length())
                                                == ((0x7e ^ 0x79) & ~(0xbc ^ 0xbb))) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // The original Throwable continues outward. An Exception reaches
                                // the failure handler below, while an Error also passes the outer
                                // catch and ends run().
                                throw thrown;
                            }
                            // Normal path: the socket is closed after a complete exchange, whether
                            // or not the reply matched.
                            if (RemoteClient2.isNotNull(socket)) {
                                if (RemoteClient2.isNotNull(primaryError)) {
                                    try {
                                        socket.close();
                                    }
                                    catch (Throwable closeError) {
                                        primaryError.addSuppressed(closeError);
                                        "".length();
                                        if (-((0xd4 ^ 0x8f) << " ".length() ^ 114 + 7 - 25 + 83) >= 0) {
                                            return;
                                        }
                                        break connection;
                                    }
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    // If this close throws, the exception reaches the failure
                                    // handler below, and the failure text is shown even though
                                    // records may already be saved. done is already false in that
                                    // case, so the loop still ends.
                                    socket.close();
                                    "".length();
                                    if (-(25 + 13 - -101 + 50 ^ 177 + 42 - 215 + 181) >= 0) {
                                        return;
                                    }
                                }
                            }
                        }
                        catch (Exception ex) {
                            // This handles every Exception from opening, talking to or closing the
                            // socket. The stack trace is printed, the decoded failure text is
                            // shown, and the break skips to the next pass of the loop.
                            ex.printStackTrace();
                            byte[] failureKeyBytes = new byte[constants[3]];
                            failureKeyBytes[constants[1]] = (byte)constants[1];
                            failureKeyBytes[constants[0]] = (byte)constants[10];
                            failureKeyBytes[constants[5]] = (byte)constants[1];
                            failureKeyBytes[constants[6]] = (byte)constants[4];
                            failureKeyBytes[constants[8]] = (byte)constants[1];
                            failureKeyBytes[constants[9]] = (byte)constants[28];
                            failureKeyBytes[constants[11]] = (byte)constants[1];
                            failureKeyBytes[constants[12]] = (byte)constants[24];
                            failureKeyBytes[constants[14]] = (byte)constants[1];
                            failureKeyBytes[constants[15]] = (byte)constants[87];
                            failureKeyBytes[constants[17]] = (byte)constants[1];
                            failureKeyBytes[constants[18]] = (byte)constants[16];
                            failureKeyBytes[constants[20]] = (byte)constants[1];
                            failureKeyBytes[constants[21]] = (byte)constants[79];
                            failureKeyBytes[constants[22]] = (byte)constants[1];
                            failureKeyBytes[constants[23]] = (byte)constants[10];
                            String failureKey = StringDecoder.bytesToString(failureKeyBytes);
                            byte[] failureDataBytes = new byte[constants[99]];
                            failureDataBytes[constants[1]] = (byte)constants[1];
                            failureDataBytes[constants[0]] = (byte)constants[91];
                            failureDataBytes[constants[5]] = (byte)constants[1];
                            failureDataBytes[constants[6]] = (byte)constants[96];
                            failureDataBytes[constants[8]] = (byte)constants[1];
                            failureDataBytes[constants[9]] = (byte)constants[99];
                            failureDataBytes[constants[11]] = (byte)constants[1];
                            failureDataBytes[constants[12]] = (byte)constants[110];
                            failureDataBytes[constants[14]] = (byte)constants[1];
                            failureDataBytes[constants[15]] = (byte)constants[41];
                            failureDataBytes[constants[17]] = (byte)constants[1];
                            failureDataBytes[constants[18]] = (byte)constants[76];
                            failureDataBytes[constants[20]] = (byte)constants[1];
                            failureDataBytes[constants[21]] = (byte)constants[110];
                            failureDataBytes[constants[22]] = (byte)constants[1];
                            failureDataBytes[constants[23]] = (byte)constants[66];
                            failureDataBytes[constants[3]] = (byte)constants[1];
                            failureDataBytes[constants[32]] = (byte)constants[41];
                            failureDataBytes[constants[33]] = (byte)constants[1];
                            failureDataBytes[constants[34]] = (byte)constants[101];
                            failureDataBytes[constants[36]] = (byte)constants[1];
                            failureDataBytes[constants[37]] = (byte)constants[77];
                            failureDataBytes[constants[39]] = (byte)constants[1];
                            failureDataBytes[constants[40]] = (byte)constants[101];
                            failureDataBytes[constants[42]] = (byte)constants[1];
                            failureDataBytes[constants[43]] = (byte)constants[88];
                            failureDataBytes[constants[45]] = (byte)constants[1];
                            failureDataBytes[constants[46]] = (byte)constants[35];
                            failureDataBytes[constants[47]] = (byte)constants[1];
                            failureDataBytes[constants[48]] = (byte)constants[66];
                            failureDataBytes[constants[49]] = (byte)constants[1];
                            failureDataBytes[constants[50]] = (byte)constants[94];
                            failureDataBytes[constants[51]] = (byte)constants[1];
                            failureDataBytes[constants[52]] = (byte)constants[98];
                            failureDataBytes[constants[54]] = (byte)constants[1];
                            failureDataBytes[constants[55]] = (byte)constants[79];
                            failureDataBytes[constants[56]] = (byte)constants[1];
                            failureDataBytes[constants[57]] = (byte)constants[83];
                            failureDataBytes[constants[59]] = (byte)constants[1];
                            failureDataBytes[constants[60]] = (byte)constants[71];
                            failureDataBytes[constants[62]] = (byte)constants[1];
                            failureDataBytes[constants[63]] = (byte)constants[98];
                            failureDataBytes[constants[64]] = (byte)constants[1];
                            failureDataBytes[constants[65]] = (byte)constants[35];
                            failureDataBytes[constants[67]] = (byte)constants[1];
                            failureDataBytes[constants[68]] = (byte)constants[35];
                            failureDataBytes[constants[70]] = (byte)constants[1];
                            failureDataBytes[constants[71]] = (byte)constants[78];
                            failureDataBytes[constants[25]] = (byte)constants[1];
                            failureDataBytes[constants[73]] = (byte)constants[25];
                            failureDataBytes[constants[4]] = (byte)constants[1];
                            failureDataBytes[constants[7]] = (byte)constants[58];
                            failureDataBytes[constants[28]] = (byte)constants[1];
                            failureDataBytes[constants[79]] = (byte)constants[31];
                            failureDataBytes[constants[81]] = (byte)constants[1];
                            failureDataBytes[constants[82]] = (byte)constants[95];
                            failureDataBytes[constants[19]] = (byte)constants[1];
                            failureDataBytes[constants[10]] = (byte)constants[100];
                            failureDataBytes[constants[102]] = (byte)constants[1];
                            failureDataBytes[constants[103]] = (byte)constants[118];
                            failureDataBytes[constants[104]] = (byte)constants[1];
                            failureDataBytes[constants[69]] = (byte)constants[91];
                            failureDataBytes[constants[105]] = (byte)constants[1];
                            failureDataBytes[constants[106]] = (byte)constants[53];
                            failureDataBytes[constants[107]] = (byte)constants[1];
                            failureDataBytes[constants[93]] = (byte)constants[82];
                            failureDataBytes[constants[27]] = (byte)constants[1];
                            failureDataBytes[constants[92]] = (byte)constants[117];
                            failureDataBytes[constants[108]] = (byte)constants[1];
                            failureDataBytes[constants[109]] = (byte)constants[66];
                            failureDataBytes[constants[110]] = (byte)constants[1];
                            failureDataBytes[constants[101]] = (byte)constants[112];
                            failureDataBytes[constants[84]] = (byte)constants[1];
                            failureDataBytes[constants[75]] = (byte)constants[83];
                            failureDataBytes[constants[112]] = (byte)constants[1];
                            failureDataBytes[constants[113]] = (byte)constants[99];
                            failureDataBytes[constants[114]] = (byte)constants[1];
                            failureDataBytes[constants[86]] = (byte)constants[101];
                            failureDataBytes[constants[31]] = (byte)constants[1];
                            failureDataBytes[constants[78]] = (byte)constants[112];
                            failureDataBytes[constants[88]] = (byte)constants[1];
                            failureDataBytes[constants[26]] = (byte)constants[58];
                            failureDataBytes[constants[44]] = (byte)constants[1];
                            failureDataBytes[constants[89]] = (byte)constants[19];
                            failureDataBytes[constants[53]] = (byte)constants[1];
                            failureDataBytes[constants[115]] = (byte)constants[93];
                            failureDataBytes[constants[116]] = (byte)constants[1];
                            failureDataBytes[constants[117]] = (byte)constants[111];
                            failureDataBytes[constants[95]] = (byte)constants[1];
                            failureDataBytes[constants[61]] = (byte)constants[97];
                            failureDataBytes[constants[74]] = (byte)constants[1];
                            failureDataBytes[constants[119]] = (byte)constants[95];
                            failureDataBytes[constants[120]] = (byte)constants[1];
                            failureDataBytes[constants[121]] = (byte)constants[35];
                            failureDataBytes[constants[122]] = (byte)constants[1];
                            failureDataBytes[constants[123]] = (byte)constants[113];
                            failureDataBytes[constants[124]] = (byte)constants[1];
                            failureDataBytes[constants[16]] = (byte)constants[115];
                            failureDataBytes[constants[58]] = (byte)constants[1];
                            failureDataBytes[constants[87]] = (byte)constants[101];
                            failureDataBytes[constants[13]] = (byte)constants[1];
                            failureDataBytes[constants[38]] = (byte)constants[96];
                            failureDataBytes[constants[24]] = (byte)constants[1];
                            failureDataBytes[constants[29]] = (byte)constants[26];
                            failureDataBytes[constants[91]] = (byte)constants[1];
                            failureDataBytes[constants[97]] = (byte)constants[91];
                            failureDataBytes[constants[90]] = (byte)constants[1];
                            failureDataBytes[constants[80]] = (byte)constants[26];
                            failureDataBytes[constants[83]] = (byte)constants[1];
                            failureDataBytes[constants[77]] = (byte)constants[69];
                            failureDataBytes[constants[118]] = (byte)constants[1];
                            failureDataBytes[constants[111]] = (byte)constants[69];
                            GameCanvas.showText(StringDecoder.decryptBlowfish(failureKey, StringDecoder.bytesToString(failureDataBytes)));
                            // This leaves only the current pass. The while loop tries again after
                            // the next 3120 ms wait.
                            break attempt;
                        }
                    }
                    "".length();
                    if ((((0x7b ^ 0x64) << (" ".length() << " ".length()) ^ (0xab ^ 0x86))
                            & ((0xe ^ 0x6d) << " ".length() ^ 110 + 116 - 86 + 11 ^ -" ".length())) > 0) {
                        return;
                    }
                }
                catch (Exception ignored) {
                    "".length();
                    if (null != null) {
                        return;
                    }
                    // This swallows any Exception that escaped the connection handler, including
                    // InterruptedException from sleep and errors while decoding the host, and
                    // starts the next pass without showing anything.
                    continue;
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    // Keeps contacting the second server until the command list and records have been loaded.
    public static void pollServer() {
        // This runs on the caller's thread and blocks it until records load, retrying about every
        // 3.1 s. Because pollActive is static, setting it to false from another thread stops this
        // loop at its next check.
        while (RemoteClient2.isNonZero(pollActive ? 1 : 0)) {
            attempt: {
                try {
                    // This mirrors run(): the menu is shown only until this path has sent the
                    // nickname once.
                    if (RemoteClient2.isZero(RemoteClient2.reportPendingAlt ? 1 : 0)) {
                        GameCanvas.showMenu();
                    }
                    // The same 3120 ms delay before every pass as in run(), and an interrupt is
                    // swallowed the same way.
                    Thread.sleep(3120L);
                    byte[] hostKeyBytes = new byte[constants[3]];
                    hostKeyBytes[constants[1]] = (byte)constants[1];
                    hostKeyBytes[constants[0]] = (byte)constants[28];
                    hostKeyBytes[constants[5]] = (byte)constants[1];
                    hostKeyBytes[constants[6]] = (byte)constants[73];
                    hostKeyBytes[constants[8]] = (byte)constants[1];
                    hostKeyBytes[constants[9]] = (byte)constants[58];
                    hostKeyBytes[constants[11]] = (byte)constants[1];
                    hostKeyBytes[constants[12]] = (byte)constants[25];
                    hostKeyBytes[constants[14]] = (byte)constants[1];
                    hostKeyBytes[constants[15]] = (byte)constants[19];
                    hostKeyBytes[constants[17]] = (byte)constants[1];
                    hostKeyBytes[constants[18]] = (byte)constants[7];
                    hostKeyBytes[constants[20]] = (byte)constants[1];
                    hostKeyBytes[constants[21]] = (byte)constants[7];
                    hostKeyBytes[constants[22]] = (byte)constants[1];
                    hostKeyBytes[constants[23]] = (byte)constants[81];
                    String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                    byte[] hostDataBytes = new byte[constants[25]];
                    hostDataBytes[constants[1]] = (byte)constants[1];
                    hostDataBytes[constants[0]] = (byte)constants[109];
                    hostDataBytes[constants[5]] = (byte)constants[1];
                    hostDataBytes[constants[6]] = (byte)constants[91];
                    hostDataBytes[constants[8]] = (byte)constants[1];
                    hostDataBytes[constants[9]] = (byte)constants[86];
                    hostDataBytes[constants[11]] = (byte)constants[1];
                    hostDataBytes[constants[12]] = (byte)constants[29];
                    hostDataBytes[constants[14]] = (byte)constants[1];
                    hostDataBytes[constants[15]] = (byte)constants[88];
                    hostDataBytes[constants[17]] = (byte)constants[1];
                    hostDataBytes[constants[18]] = (byte)constants[30];
                    hostDataBytes[constants[20]] = (byte)constants[1];
                    hostDataBytes[constants[21]] = (byte)constants[89];
                    hostDataBytes[constants[22]] = (byte)constants[1];
                    hostDataBytes[constants[23]] = (byte)constants[81];
                    hostDataBytes[constants[3]] = (byte)constants[1];
                    hostDataBytes[constants[32]] = (byte)constants[19];
                    hostDataBytes[constants[33]] = (byte)constants[1];
                    hostDataBytes[constants[34]] = (byte)constants[28];
                    hostDataBytes[constants[36]] = (byte)constants[1];
                    hostDataBytes[constants[37]] = (byte)constants[41];
                    hostDataBytes[constants[39]] = (byte)constants[1];
                    hostDataBytes[constants[40]] = (byte)constants[44];
                    hostDataBytes[constants[42]] = (byte)constants[1];
                    hostDataBytes[constants[43]] = (byte)constants[84];
                    hostDataBytes[constants[45]] = (byte)constants[1];
                    hostDataBytes[constants[46]] = (byte)constants[41];
                    hostDataBytes[constants[47]] = (byte)constants[1];
                    hostDataBytes[constants[48]] = (byte)constants[4];
                    hostDataBytes[constants[49]] = (byte)constants[1];
                    hostDataBytes[constants[50]] = (byte)constants[65];
                    hostDataBytes[constants[51]] = (byte)constants[1];
                    hostDataBytes[constants[52]] = (byte)constants[79];
                    hostDataBytes[constants[54]] = (byte)constants[1];
                    hostDataBytes[constants[55]] = (byte)constants[88];
                    hostDataBytes[constants[56]] = (byte)constants[1];
                    hostDataBytes[constants[57]] = (byte)constants[84];
                    hostDataBytes[constants[59]] = (byte)constants[1];
                    hostDataBytes[constants[60]] = (byte)constants[73];
                    hostDataBytes[constants[62]] = (byte)constants[1];
                    hostDataBytes[constants[63]] = (byte)constants[41];
                    hostDataBytes[constants[64]] = (byte)constants[1];
                    hostDataBytes[constants[65]] = (byte)constants[29];
                    hostDataBytes[constants[67]] = (byte)constants[1];
                    hostDataBytes[constants[68]] = (byte)constants[69];
                    hostDataBytes[constants[70]] = (byte)constants[1];
                    hostDataBytes[constants[71]] = (byte)constants[69];
                    // The host and port come from tables separate from run()'s, so the two loops
                    // can reach different endpoints.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostDataBytes));
                    int port = constants[125];
                    connection: {
                        try {
                            Socket socket = SocketFactory.open(host, port);
                            Throwable primaryError = null;
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    byte[] writerCharsetKeyBytes = new byte[constants[3]];
                                    writerCharsetKeyBytes[constants[1]] = (byte)constants[1];
                                    writerCharsetKeyBytes[constants[0]] = (byte)constants[7];
                                    writerCharsetKeyBytes[constants[5]] = (byte)constants[1];
                                    writerCharsetKeyBytes[constants[6]] = (byte)constants[16];
                                    writerCharsetKeyBytes[constants[8]] = (byte)constants[1];
                                    writerCharsetKeyBytes[constants[9]] = (byte)constants[13];
                                    writerCharsetKeyBytes[constants[11]] = (byte)constants[1];
                                    writerCharsetKeyBytes[constants[12]] = (byte)constants[7];
                                    writerCharsetKeyBytes[constants[14]] = (byte)constants[1];
                                    writerCharsetKeyBytes[constants[15]] = (byte)constants[25];
                                    writerCharsetKeyBytes[constants[17]] = (byte)constants[1];
                                    writerCharsetKeyBytes[constants[18]] = (byte)constants[7];
                                    writerCharsetKeyBytes[constants[20]] = (byte)constants[1];
                                    writerCharsetKeyBytes[constants[21]] = (byte)constants[73];
                                    writerCharsetKeyBytes[constants[22]] = (byte)constants[1];
                                    writerCharsetKeyBytes[constants[23]] = (byte)constants[24];
                                    String writerCharsetKey = StringDecoder.bytesToString(writerCharsetKeyBytes);
                                    byte[] writerCharsetDataBytes = new byte[constants[42]];
                                    writerCharsetDataBytes[constants[1]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[0]] = (byte)constants[65];
                                    writerCharsetDataBytes[constants[5]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[6]] = (byte)constants[74];
                                    writerCharsetDataBytes[constants[8]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[9]] = (byte)constants[75];
                                    writerCharsetDataBytes[constants[11]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[12]] = (byte)constants[13];
                                    writerCharsetDataBytes[constants[14]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[15]] = (byte)constants[31];
                                    writerCharsetDataBytes[constants[17]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[18]] = (byte)constants[76];
                                    writerCharsetDataBytes[constants[20]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[21]] = (byte)constants[19];
                                    writerCharsetDataBytes[constants[22]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[23]] = (byte)constants[77];
                                    writerCharsetDataBytes[constants[3]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[32]] = (byte)constants[78];
                                    writerCharsetDataBytes[constants[33]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[34]] = (byte)constants[79];
                                    writerCharsetDataBytes[constants[36]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[37]] = (byte)constants[80];
                                    writerCharsetDataBytes[constants[39]] = (byte)constants[1];
                                    writerCharsetDataBytes[constants[40]] = (byte)constants[69];
                                    // The same charset tables and autoflush setting as run(), so
                                    // the nickname is pushed out before the blocking read.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.bytesToString(writerCharsetDataBytes))), constants[0] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] readerCharsetKeyBytes = new byte[constants[3]];
                                    readerCharsetKeyBytes[constants[1]] = (byte)constants[1];
                                    readerCharsetKeyBytes[constants[0]] = (byte)constants[7];
                                    readerCharsetKeyBytes[constants[5]] = (byte)constants[1];
                                    readerCharsetKeyBytes[constants[6]] = (byte)constants[16];
                                    readerCharsetKeyBytes[constants[8]] = (byte)constants[1];
                                    readerCharsetKeyBytes[constants[9]] = (byte)constants[13];
                                    readerCharsetKeyBytes[constants[11]] = (byte)constants[1];
                                    readerCharsetKeyBytes[constants[12]] = (byte)constants[7];
                                    readerCharsetKeyBytes[constants[14]] = (byte)constants[1];
                                    readerCharsetKeyBytes[constants[15]] = (byte)constants[25];
                                    readerCharsetKeyBytes[constants[17]] = (byte)constants[1];
                                    readerCharsetKeyBytes[constants[18]] = (byte)constants[7];
                                    readerCharsetKeyBytes[constants[20]] = (byte)constants[1];
                                    readerCharsetKeyBytes[constants[21]] = (byte)constants[73];
                                    readerCharsetKeyBytes[constants[22]] = (byte)constants[1];
                                    readerCharsetKeyBytes[constants[23]] = (byte)constants[24];
                                    String readerCharsetKey = StringDecoder.bytesToString(readerCharsetKeyBytes);
                                    byte[] readerCharsetDataBytes = new byte[constants[42]];
                                    readerCharsetDataBytes[constants[1]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[0]] = (byte)constants[65];
                                    readerCharsetDataBytes[constants[5]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[6]] = (byte)constants[74];
                                    readerCharsetDataBytes[constants[8]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[9]] = (byte)constants[75];
                                    readerCharsetDataBytes[constants[11]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[12]] = (byte)constants[13];
                                    readerCharsetDataBytes[constants[14]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[15]] = (byte)constants[31];
                                    readerCharsetDataBytes[constants[17]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[18]] = (byte)constants[76];
                                    readerCharsetDataBytes[constants[20]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[21]] = (byte)constants[19];
                                    readerCharsetDataBytes[constants[22]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[23]] = (byte)constants[77];
                                    readerCharsetDataBytes[constants[3]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[32]] = (byte)constants[78];
                                    readerCharsetDataBytes[constants[33]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[34]] = (byte)constants[79];
                                    readerCharsetDataBytes[constants[36]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[37]] = (byte)constants[80];
                                    readerCharsetDataBytes[constants[39]] = (byte)constants[1];
                                    readerCharsetDataBytes[constants[40]] = (byte)constants[69];
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.bytesToString(readerCharsetDataBytes))));
                                    // The nickname is sent only while verified is false.
                                    // authorized has no effect on this path.
                                    if (RemoteClient2.isZero(RemoteClient2.verified ? 1 : 0)) {
                                        writer.println(MenuScreen.nickname);
                                        RemoteClient2.reportPendingAlt = constants[0] != 0;
                                    }
                                    // If the stream has ended, readLine returns null and trim()
                                    // throws NullPointerException. That is handled as a connection
                                    // failure.
                                    String reply = reader.readLine().trim();
                                    byte[] replyKeyBytes = new byte[constants[3]];
                                    replyKeyBytes[constants[1]] = (byte)constants[1];
                                    replyKeyBytes[constants[0]] = (byte)constants[81];
                                    replyKeyBytes[constants[5]] = (byte)constants[1];
                                    replyKeyBytes[constants[6]] = (byte)constants[58];
                                    replyKeyBytes[constants[8]] = (byte)constants[1];
                                    replyKeyBytes[constants[9]] = (byte)constants[19];
                                    replyKeyBytes[constants[11]] = (byte)constants[1];
                                    replyKeyBytes[constants[12]] = (byte)constants[81];
                                    replyKeyBytes[constants[14]] = (byte)constants[1];
                                    replyKeyBytes[constants[15]] = (byte)constants[58];
                                    replyKeyBytes[constants[17]] = (byte)constants[1];
                                    replyKeyBytes[constants[18]] = (byte)constants[4];
                                    replyKeyBytes[constants[20]] = (byte)constants[1];
                                    replyKeyBytes[constants[21]] = (byte)constants[82];
                                    replyKeyBytes[constants[22]] = (byte)constants[1];
                                    replyKeyBytes[constants[23]] = (byte)constants[7];
                                    String replyKey = StringDecoder.bytesToString(replyKeyBytes);
                                    byte[] replyDataBytes = new byte[constants[42]];
                                    replyDataBytes[constants[1]] = (byte)constants[1];
                                    replyDataBytes[constants[0]] = (byte)constants[83];
                                    replyDataBytes[constants[5]] = (byte)constants[1];
                                    replyDataBytes[constants[6]] = (byte)constants[84];
                                    replyDataBytes[constants[8]] = (byte)constants[1];
                                    replyDataBytes[constants[9]] = (byte)constants[85];
                                    replyDataBytes[constants[11]] = (byte)constants[1];
                                    replyDataBytes[constants[12]] = (byte)constants[86];
                                    replyDataBytes[constants[14]] = (byte)constants[1];
                                    replyDataBytes[constants[15]] = (byte)constants[85];
                                    replyDataBytes[constants[17]] = (byte)constants[1];
                                    replyDataBytes[constants[18]] = (byte)constants[30];
                                    replyDataBytes[constants[20]] = (byte)constants[1];
                                    replyDataBytes[constants[21]] = (byte)constants[74];
                                    replyDataBytes[constants[22]] = (byte)constants[1];
                                    replyDataBytes[constants[23]] = (byte)constants[26];
                                    replyDataBytes[constants[3]] = (byte)constants[1];
                                    replyDataBytes[constants[32]] = (byte)constants[78];
                                    replyDataBytes[constants[33]] = (byte)constants[1];
                                    replyDataBytes[constants[34]] = (byte)constants[66];
                                    replyDataBytes[constants[36]] = (byte)constants[1];
                                    replyDataBytes[constants[37]] = (byte)constants[29];
                                    replyDataBytes[constants[39]] = (byte)constants[1];
                                    replyDataBytes[constants[40]] = (byte)constants[69];
                                    // This has the same expected reply tables as run(), compared
                                    // exactly after trimming the received line.
                                    RemoteClient2.verified = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToString(replyDataBytes)));
                                    if (RemoteClient2.isNonZero(RemoteClient2.verified ? 1 : 0)) {
                                        // This path expects, in order: one response line, a line
                                        // count, that many lines, one more response line, a record
                                        // line and a command line.
                                        String firstResponse = reader.readLine();
                                        // The count line must be a plain integer. Anything else,
                                        // including null at end of stream, throws
                                        // NumberFormatException, which is handled as a connection
                                        // failure. A count of 0 or less reads no lines and leaves
                                        // the joined text empty.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer buffer = new StringBuffer();
                                        int lineIndex = constants[1];
                                        // Joins the announced number of lines into one response
                                        while (RemoteClient2.isLessThan(lineIndex, lineCount)) {
                                            String line = reader.readLine();
                                            // If the stream ends early, joining stops with the
                                            // lines received so far. Every later readLine also
                                            // returns null.
                                            if (line == null) {
                                                break;
                                            }
                                            // Each line is followed by the decoded separator,
                                            // including the last line. For example, with a count
                                            // of 2 and the lines "a" and "b", the buffer holds
                                            // "a", the separator, "b" and the separator again.
                                            StringBuffer appended = buffer.append(line);
                                            byte[] lineSeparatorKeyBytes = new byte[constants[3]];
                                            lineSeparatorKeyBytes[constants[1]] = (byte)constants[1];
                                            lineSeparatorKeyBytes[constants[0]] = (byte)constants[25];
                                            lineSeparatorKeyBytes[constants[5]] = (byte)constants[1];
                                            lineSeparatorKeyBytes[constants[6]] = (byte)constants[73];
                                            lineSeparatorKeyBytes[constants[8]] = (byte)constants[1];
                                            lineSeparatorKeyBytes[constants[9]] = (byte)constants[58];
                                            lineSeparatorKeyBytes[constants[11]] = (byte)constants[1];
                                            lineSeparatorKeyBytes[constants[12]] = (byte)constants[16];
                                            lineSeparatorKeyBytes[constants[14]] = (byte)constants[1];
                                            lineSeparatorKeyBytes[constants[15]] = (byte)constants[28];
                                            lineSeparatorKeyBytes[constants[17]] = (byte)constants[1];
                                            lineSeparatorKeyBytes[constants[18]] = (byte)constants[82];
                                            lineSeparatorKeyBytes[constants[20]] = (byte)constants[1];
                                            lineSeparatorKeyBytes[constants[21]] = (byte)constants[73];
                                            lineSeparatorKeyBytes[constants[22]] = (byte)constants[1];
                                            lineSeparatorKeyBytes[constants[23]] = (byte)constants[10];
                                            String lineSeparatorKey = StringDecoder.bytesToString(lineSeparatorKeyBytes);
                                            byte[] lineSeparatorDataBytes = new byte[constants[42]];
                                            lineSeparatorDataBytes[constants[1]] = (byte)constants[1];
                                            lineSeparatorDataBytes[constants[0]] = (byte)constants[91];
                                            lineSeparatorDataBytes[constants[5]] = (byte)constants[1];
                                            lineSeparatorDataBytes[constants[6]] = (byte)constants[116];
                                            lineSeparatorDataBytes[constants[8]] = (byte)constants[1];
                                            lineSeparatorDataBytes[constants[9]] = (byte)constants[13];
                                            lineSeparatorDataBytes[constants[11]] = (byte)constants[1];
                                            lineSeparatorDataBytes[constants[12]] = (byte)constants[100];
                                            lineSeparatorDataBytes[constants[14]] = (byte)constants[1];
                                            lineSeparatorDataBytes[constants[15]] = (byte)constants[82];
                                            lineSeparatorDataBytes[constants[17]] = (byte)constants[1];
                                            lineSeparatorDataBytes[constants[18]] = (byte)constants[111];
                                            lineSeparatorDataBytes[constants[20]] = (byte)constants[1];
                                            lineSeparatorDataBytes[constants[21]] = (byte)constants[77];
                                            lineSeparatorDataBytes[constants[22]] = (byte)constants[1];
                                            lineSeparatorDataBytes[constants[23]] = (byte)constants[88];
                                            lineSeparatorDataBytes[constants[3]] = (byte)constants[1];
                                            lineSeparatorDataBytes[constants[32]] = (byte)constants[31];
                                            lineSeparatorDataBytes[constants[33]] = (byte)constants[1];
                                            lineSeparatorDataBytes[constants[34]] = (byte)constants[4];
                                            lineSeparatorDataBytes[constants[36]] = (byte)constants[1];
                                            lineSeparatorDataBytes[constants[37]] = (byte)constants[115];
                                            lineSeparatorDataBytes[constants[39]] = (byte)constants[1];
                                            lineSeparatorDataBytes[constants[40]] = (byte)constants[69];
                                            appended.append(StringDecoder.decryptBlowfish(lineSeparatorKey, StringDecoder.bytesToString(lineSeparatorDataBytes)));
                                            "".length();
                                            ++lineIndex;
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length())
                                                    <= ((0x26 ^ 0x2b) & ~(0xb7 ^ 0xba))) {
                                                return;
                                            }
                                        }
                                        String lastResponse = reader.readLine();
                                        ConnectScreen2.responses.addElement(firstResponse);
                                        // The three entries are added in the order: first line,
                                        // joined lines, last line. A later retry appends three
                                        // more.
                                        ConnectScreen2.responses.addElement(buffer.toString());
                                        ConnectScreen2.responses.addElement(lastResponse);
                                        // The record line arrives before the command line, just as
                                        // the record line precedes the host line in run().
                                        String recordLine = reader.readLine();
                                        String commandLine = reader.readLine();
                                        byte[] commandSeparatorKeyBytes = new byte[constants[3]];
                                        commandSeparatorKeyBytes[constants[1]] = (byte)constants[1];
                                        commandSeparatorKeyBytes[constants[0]] = (byte)constants[13];
                                        commandSeparatorKeyBytes[constants[5]] = (byte)constants[1];
                                        commandSeparatorKeyBytes[constants[6]] = (byte)constants[25];
                                        commandSeparatorKeyBytes[constants[8]] = (byte)constants[1];
                                        commandSeparatorKeyBytes[constants[9]] = (byte)constants[7];
                                        commandSeparatorKeyBytes[constants[11]] = (byte)constants[1];
                                        commandSeparatorKeyBytes[constants[12]] = (byte)constants[79];
                                        commandSeparatorKeyBytes[constants[14]] = (byte)constants[1];
                                        commandSeparatorKeyBytes[constants[15]] = (byte)constants[25];
                                        commandSeparatorKeyBytes[constants[17]] = (byte)constants[1];
                                        commandSeparatorKeyBytes[constants[18]] = (byte)constants[4];
                                        commandSeparatorKeyBytes[constants[20]] = (byte)constants[1];
                                        commandSeparatorKeyBytes[constants[21]] = (byte)constants[87];
                                        commandSeparatorKeyBytes[constants[22]] = (byte)constants[1];
                                        commandSeparatorKeyBytes[constants[23]] = (byte)constants[28];
                                        String commandSeparatorKey = StringDecoder.bytesToString(commandSeparatorKeyBytes);
                                        byte[] commandSeparatorDataBytes = new byte[constants[42]];
                                        commandSeparatorDataBytes[constants[1]] = (byte)constants[1];
                                        commandSeparatorDataBytes[constants[0]] = (byte)constants[7];
                                        commandSeparatorDataBytes[constants[5]] = (byte)constants[1];
                                        commandSeparatorDataBytes[constants[6]] = (byte)constants[83];
                                        commandSeparatorDataBytes[constants[8]] = (byte)constants[1];
                                        commandSeparatorDataBytes[constants[9]] = (byte)constants[76];
                                        commandSeparatorDataBytes[constants[11]] = (byte)constants[1];
                                        commandSeparatorDataBytes[constants[12]] = (byte)constants[88];
                                        commandSeparatorDataBytes[constants[14]] = (byte)constants[1];
                                        commandSeparatorDataBytes[constants[15]] = (byte)constants[53];
                                        commandSeparatorDataBytes[constants[17]] = (byte)constants[1];
                                        commandSeparatorDataBytes[constants[18]] = (byte)constants[7];
                                        commandSeparatorDataBytes[constants[20]] = (byte)constants[1];
                                        commandSeparatorDataBytes[constants[21]] = (byte)constants[89];
                                        commandSeparatorDataBytes[constants[22]] = (byte)constants[1];
                                        commandSeparatorDataBytes[constants[23]] = (byte)constants[90];
                                        commandSeparatorDataBytes[constants[3]] = (byte)constants[1];
                                        commandSeparatorDataBytes[constants[32]] = (byte)constants[79];
                                        commandSeparatorDataBytes[constants[33]] = (byte)constants[1];
                                        commandSeparatorDataBytes[constants[34]] = (byte)constants[91];
                                        commandSeparatorDataBytes[constants[36]] = (byte)constants[1];
                                        commandSeparatorDataBytes[constants[37]] = (byte)constants[29];
                                        commandSeparatorDataBytes[constants[39]] = (byte)constants[1];
                                        commandSeparatorDataBytes[constants[40]] = (byte)constants[69];
                                        // The command separator is built from the same key and
                                        // data values as the record separator, so both lines split
                                        // on the same text.
                                        String[] commands = app.net6.CommandProcessor.split(commandLine, StringDecoder.decryptBlowfish(commandSeparatorKey, StringDecoder.bytesToString(commandSeparatorDataBytes)));
                                        int commandIndex = constants[1];
                                        while (RemoteClient2.isLessThan(commandIndex, commands.length)) {
                                            // Each command is trimmed and appended to whatever
                                            // commandList already holds. A retry after a failed
                                            // record parse adds the same commands again. After
                                            // clears() the list is null and this line throws.
                                            commandList.addElement(commands[commandIndex].trim());
                                            ++commandIndex;
                                            "".length();
                                            if (" ".length() << " ".length() > "   ".length()) {
                                                return;
                                            }
                                        }
                                        // The pending dialog is cleared before record parsing, so
                                        // it stays cleared even if parsing fails.
                                        GameCanvas.pendingDialog = null;
                                        parse: {
                                            try {
                                                byte[] recordSeparatorKeyBytes = new byte[constants[3]];
                                                recordSeparatorKeyBytes[constants[1]] = (byte)constants[1];
                                                recordSeparatorKeyBytes[constants[0]] = (byte)constants[13];
                                                recordSeparatorKeyBytes[constants[5]] = (byte)constants[1];
                                                recordSeparatorKeyBytes[constants[6]] = (byte)constants[25];
                                                recordSeparatorKeyBytes[constants[8]] = (byte)constants[1];
                                                recordSeparatorKeyBytes[constants[9]] = (byte)constants[7];
                                                recordSeparatorKeyBytes[constants[11]] = (byte)constants[1];
                                                recordSeparatorKeyBytes[constants[12]] = (byte)constants[79];
                                                recordSeparatorKeyBytes[constants[14]] = (byte)constants[1];
                                                recordSeparatorKeyBytes[constants[15]] = (byte)constants[25];
                                                recordSeparatorKeyBytes[constants[17]] = (byte)constants[1];
                                                recordSeparatorKeyBytes[constants[18]] = (byte)constants[4];
                                                recordSeparatorKeyBytes[constants[20]] = (byte)constants[1];
                                                recordSeparatorKeyBytes[constants[21]] = (byte)constants[87];
                                                recordSeparatorKeyBytes[constants[22]] = (byte)constants[1];
                                                recordSeparatorKeyBytes[constants[23]] = (byte)constants[28];
                                                String recordSeparatorKey = StringDecoder.bytesToString(recordSeparatorKeyBytes);
                                                byte[] recordSeparatorDataBytes = new byte[constants[42]];
                                                recordSeparatorDataBytes[constants[1]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[0]] = (byte)constants[7];
                                                recordSeparatorDataBytes[constants[5]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[6]] = (byte)constants[83];
                                                recordSeparatorDataBytes[constants[8]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[9]] = (byte)constants[76];
                                                recordSeparatorDataBytes[constants[11]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[12]] = (byte)constants[88];
                                                recordSeparatorDataBytes[constants[14]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[15]] = (byte)constants[53];
                                                recordSeparatorDataBytes[constants[17]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[18]] = (byte)constants[7];
                                                recordSeparatorDataBytes[constants[20]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[21]] = (byte)constants[89];
                                                recordSeparatorDataBytes[constants[22]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[23]] = (byte)constants[90];
                                                recordSeparatorDataBytes[constants[3]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[32]] = (byte)constants[79];
                                                recordSeparatorDataBytes[constants[33]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[34]] = (byte)constants[91];
                                                recordSeparatorDataBytes[constants[36]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[37]] = (byte)constants[29];
                                                recordSeparatorDataBytes[constants[39]] = (byte)constants[1];
                                                recordSeparatorDataBytes[constants[40]] = (byte)constants[69];
                                                String[] records = app.net6.CommandProcessor.split(recordLine, StringDecoder.decryptBlowfish(recordSeparatorKey, StringDecoder.bytesToString(recordSeparatorDataBytes)));
                                                // This replaces the same MainMidlet arrays that
                                                // run() fills. Whichever of the two finishes last
                                                // decides the stored records.
                                                MainMidlet.names = new String[records.length];
                                                MainMidlet.values = new String[records.length];
                                                MainMidlet.weights = new short[records.length];
                                                MainMidlet.levels = new byte[records.length];
                                                MainMidlet.indexes = new int[records.length];
                                                int recordIndex = constants[1];
                                                while (RemoteClient2.isLessThan(recordIndex, records.length)) {
                                                    String record = records[recordIndex].trim();
                                                    byte[] fieldSeparatorKeyBytes = new byte[constants[3]];
                                                    fieldSeparatorKeyBytes[constants[1]] = (byte)constants[1];
                                                    fieldSeparatorKeyBytes[constants[0]] = (byte)constants[38];
                                                    fieldSeparatorKeyBytes[constants[5]] = (byte)constants[1];
                                                    fieldSeparatorKeyBytes[constants[6]] = (byte)constants[82];
                                                    fieldSeparatorKeyBytes[constants[8]] = (byte)constants[1];
                                                    fieldSeparatorKeyBytes[constants[9]] = (byte)constants[16];
                                                    fieldSeparatorKeyBytes[constants[11]] = (byte)constants[1];
                                                    fieldSeparatorKeyBytes[constants[12]] = (byte)constants[87];
                                                    fieldSeparatorKeyBytes[constants[14]] = (byte)constants[1];
                                                    fieldSeparatorKeyBytes[constants[15]] = (byte)constants[25];
                                                    fieldSeparatorKeyBytes[constants[17]] = (byte)constants[1];
                                                    fieldSeparatorKeyBytes[constants[18]] = (byte)constants[82];
                                                    fieldSeparatorKeyBytes[constants[20]] = (byte)constants[1];
                                                    fieldSeparatorKeyBytes[constants[21]] = (byte)constants[19];
                                                    fieldSeparatorKeyBytes[constants[22]] = (byte)constants[1];
                                                    fieldSeparatorKeyBytes[constants[23]] = (byte)constants[81];
                                                    String fieldSeparatorKey = StringDecoder.bytesToString(fieldSeparatorKeyBytes);
                                                    byte[] fieldSeparatorDataBytes = new byte[constants[42]];
                                                    fieldSeparatorDataBytes[constants[1]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[0]] = (byte)constants[28];
                                                    fieldSeparatorDataBytes[constants[5]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[6]] = (byte)constants[92];
                                                    fieldSeparatorDataBytes[constants[8]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[9]] = (byte)constants[84];
                                                    fieldSeparatorDataBytes[constants[11]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[12]] = (byte)constants[81];
                                                    fieldSeparatorDataBytes[constants[14]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[15]] = (byte)constants[25];
                                                    fieldSeparatorDataBytes[constants[17]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[18]] = (byte)constants[7];
                                                    fieldSeparatorDataBytes[constants[20]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[21]] = (byte)constants[35];
                                                    fieldSeparatorDataBytes[constants[22]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[23]] = (byte)constants[93];
                                                    fieldSeparatorDataBytes[constants[3]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[32]] = (byte)constants[94];
                                                    fieldSeparatorDataBytes[constants[33]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[34]] = (byte)constants[78];
                                                    fieldSeparatorDataBytes[constants[36]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[37]] = (byte)constants[25];
                                                    fieldSeparatorDataBytes[constants[39]] = (byte)constants[1];
                                                    fieldSeparatorDataBytes[constants[40]] = (byte)constants[69];
                                                    // The same field rules as run(): at least four
                                                    // fields, a weight from -32768 to 32767 and a level
                                                    // from -128 to 127, with no spaces around the
                                                    // numbers.
                                                    String[] fields = app.net6.CommandProcessor.split(record, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.bytesToString(fieldSeparatorDataBytes)));
                                                    MainMidlet.names[recordIndex] = fields[constants[1]];
                                                    MainMidlet.values[recordIndex] = fields[constants[0]];
                                                    MainMidlet.weights[recordIndex] = Short.parseShort(fields[constants[5]]);
                                                    MainMidlet.levels[recordIndex] = Byte.parseByte(fields[constants[6]]);
                                                    MainMidlet.indexes[recordIndex] = recordIndex;
                                                    ++recordIndex;
                                                    "".length();
                                                    if (((0x66 ^ 0x41) << " ".length()
                                                            & ~((0x5a ^ 0x7d) << " ".length()))
                                                            >= " ".length() << (" ".length() << " ".length())) {
                                                        return;
                                                    }
                                                }
                                                // pollActive is cleared only after saving, syncing
                                                // and both refreshes succeed. A failure in any of
                                                // them shows the error text and retries.
                                                MainMidlet.saveRecords();
                                                SyncClient.update();
                                                GameCanvas.refresh();
                                                GameCanvas.currentView.refresh();
                                                // This ends this loop and any other thread running
                                                // pollServer().
                                                RemoteClient2.pollActive = constants[1] != 0;
                                            }
                                            catch (Exception ex) {
                                                // Any Exception from record parsing, saving or
                                                // refreshing shows the error text. pollActive stays
                                                // true, so a new connection follows after the wait.
                                                byte[] errorKeyBytes = new byte[constants[3]];
                                                errorKeyBytes[constants[1]] = (byte)constants[1];
                                                errorKeyBytes[constants[0]] = (byte)constants[7];
                                                errorKeyBytes[constants[5]] = (byte)constants[1];
                                                errorKeyBytes[constants[6]] = (byte)constants[4];
                                                errorKeyBytes[constants[8]] = (byte)constants[1];
                                                errorKeyBytes[constants[9]] = (byte)constants[16];
                                                errorKeyBytes[constants[11]] = (byte)constants[1];
                                                errorKeyBytes[constants[12]] = (byte)constants[4];
                                                errorKeyBytes[constants[14]] = (byte)constants[1];
                                                errorKeyBytes[constants[15]] = (byte)constants[24];
                                                errorKeyBytes[constants[17]] = (byte)constants[1];
                                                errorKeyBytes[constants[18]] = (byte)constants[81];
                                                errorKeyBytes[constants[20]] = (byte)constants[1];
                                                errorKeyBytes[constants[21]] = (byte)constants[28];
                                                errorKeyBytes[constants[22]] = (byte)constants[1];
                                                errorKeyBytes[constants[23]] = (byte)constants[7];
                                                String errorKey = StringDecoder.bytesToString(errorKeyBytes);
                                                byte[] errorDataBytes = new byte[constants[95]];
                                                errorDataBytes[constants[1]] = (byte)constants[1];
                                                errorDataBytes[constants[0]] = (byte)constants[65];
                                                errorDataBytes[constants[5]] = (byte)constants[1];
                                                errorDataBytes[constants[6]] = (byte)constants[96];
                                                errorDataBytes[constants[8]] = (byte)constants[1];
                                                errorDataBytes[constants[9]] = (byte)constants[41];
                                                errorDataBytes[constants[11]] = (byte)constants[1];
                                                errorDataBytes[constants[12]] = (byte)constants[97];
                                                errorDataBytes[constants[14]] = (byte)constants[1];
                                                errorDataBytes[constants[15]] = (byte)constants[83];
                                                errorDataBytes[constants[17]] = (byte)constants[1];
                                                errorDataBytes[constants[18]] = (byte)constants[75];
                                                errorDataBytes[constants[20]] = (byte)constants[1];
                                                errorDataBytes[constants[21]] = (byte)constants[58];
                                                errorDataBytes[constants[22]] = (byte)constants[1];
                                                errorDataBytes[constants[23]] = (byte)constants[44];
                                                errorDataBytes[constants[3]] = (byte)constants[1];
                                                errorDataBytes[constants[32]] = (byte)constants[98];
                                                errorDataBytes[constants[33]] = (byte)constants[1];
                                                errorDataBytes[constants[34]] = (byte)constants[73];
                                                errorDataBytes[constants[36]] = (byte)constants[1];
                                                errorDataBytes[constants[37]] = (byte)constants[86];
                                                errorDataBytes[constants[39]] = (byte)constants[1];
                                                errorDataBytes[constants[40]] = (byte)constants[76];
                                                errorDataBytes[constants[42]] = (byte)constants[1];
                                                errorDataBytes[constants[43]] = (byte)constants[93];
                                                errorDataBytes[constants[45]] = (byte)constants[1];
                                                errorDataBytes[constants[46]] = (byte)constants[99];
                                                errorDataBytes[constants[47]] = (byte)constants[1];
                                                errorDataBytes[constants[48]] = (byte)constants[85];
                                                errorDataBytes[constants[49]] = (byte)constants[1];
                                                errorDataBytes[constants[50]] = (byte)constants[41];
                                                errorDataBytes[constants[51]] = (byte)constants[1];
                                                errorDataBytes[constants[52]] = (byte)constants[74];
                                                errorDataBytes[constants[54]] = (byte)constants[1];
                                                errorDataBytes[constants[55]] = (byte)constants[65];
                                                errorDataBytes[constants[56]] = (byte)constants[1];
                                                errorDataBytes[constants[57]] = (byte)constants[82];
                                                errorDataBytes[constants[59]] = (byte)constants[1];
                                                errorDataBytes[constants[60]] = (byte)constants[38];
                                                errorDataBytes[constants[62]] = (byte)constants[1];
                                                errorDataBytes[constants[63]] = (byte)constants[77];
                                                errorDataBytes[constants[64]] = (byte)constants[1];
                                                errorDataBytes[constants[65]] = (byte)constants[80];
                                                errorDataBytes[constants[67]] = (byte)constants[1];
                                                errorDataBytes[constants[68]] = (byte)constants[91];
                                                errorDataBytes[constants[70]] = (byte)constants[1];
                                                errorDataBytes[constants[71]] = (byte)constants[100];
                                                errorDataBytes[constants[25]] = (byte)constants[1];
                                                errorDataBytes[constants[73]] = (byte)constants[95];
                                                errorDataBytes[constants[4]] = (byte)constants[1];
                                                errorDataBytes[constants[7]] = (byte)constants[101];
                                                errorDataBytes[constants[28]] = (byte)constants[1];
                                                errorDataBytes[constants[79]] = (byte)constants[28];
                                                errorDataBytes[constants[81]] = (byte)constants[1];
                                                errorDataBytes[constants[82]] = (byte)constants[90];
                                                errorDataBytes[constants[19]] = (byte)constants[1];
                                                errorDataBytes[constants[10]] = (byte)constants[91];
                                                errorDataBytes[constants[102]] = (byte)constants[1];
                                                errorDataBytes[constants[103]] = (byte)constants[41];
                                                errorDataBytes[constants[104]] = (byte)constants[1];
                                                errorDataBytes[constants[69]] = (byte)constants[27];
                                                errorDataBytes[constants[105]] = (byte)constants[1];
                                                errorDataBytes[constants[106]] = (byte)constants[35];
                                                errorDataBytes[constants[107]] = (byte)constants[1];
                                                errorDataBytes[constants[93]] = (byte)constants[94];
                                                errorDataBytes[constants[27]] = (byte)constants[1];
                                                errorDataBytes[constants[92]] = (byte)constants[58];
                                                errorDataBytes[constants[108]] = (byte)constants[1];
                                                errorDataBytes[constants[109]] = (byte)constants[35];
                                                errorDataBytes[constants[110]] = (byte)constants[1];
                                                errorDataBytes[constants[101]] = (byte)constants[111];
                                                errorDataBytes[constants[84]] = (byte)constants[1];
                                                errorDataBytes[constants[75]] = (byte)constants[71];
                                                errorDataBytes[constants[112]] = (byte)constants[1];
                                                errorDataBytes[constants[113]] = (byte)constants[75];
                                                errorDataBytes[constants[114]] = (byte)constants[1];
                                                errorDataBytes[constants[86]] = (byte)constants[93];
                                                errorDataBytes[constants[31]] = (byte)constants[1];
                                                errorDataBytes[constants[78]] = (byte)constants[19];
                                                errorDataBytes[constants[88]] = (byte)constants[1];
                                                errorDataBytes[constants[26]] = (byte)constants[4];
                                                errorDataBytes[constants[44]] = (byte)constants[1];
                                                errorDataBytes[constants[89]] = (byte)constants[83];
                                                errorDataBytes[constants[53]] = (byte)constants[1];
                                                errorDataBytes[constants[115]] = (byte)constants[115];
                                                errorDataBytes[constants[116]] = (byte)constants[1];
                                                errorDataBytes[constants[117]] = (byte)constants[69];
                                                GameCanvas.showText(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(errorDataBytes)));
                                                break parse;
                                            }
                                            "".length();
                                            if (" ".length() > " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if ("   ".length() < " ".length()) {
                                            return;
                                        }
                                    } else {
                                        // When the reply does not match, the server's next line is
                                        // shown as-is. verified stays false, so the next pass
                                        // sends the nickname again.
                                        GameCanvas.showText(reader.readLine());
                                    }
                                }
                                catch (Throwable thrown) {
                                    // Every Throwable from the body is recorded and rethrown, so
                                    // the socket is closed first.
                                    primaryError = thrown;
                                    throw thrown;
                                }
                            }
                            catch (Throwable thrown) {
                                // Failure path: the socket is closed when it exists. A close
                                // exception is suppressed onto the original, and the original is
                                // rethrown.
                                if (RemoteClient2.isNotNull(socket)) {
                                    if (RemoteClient2.isNotNull(primaryError)) {
                                        try {
                                            socket.close();
                                        }
                                        catch (Throwable closeError) {
                                            primaryError.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() << " ".length() != " ".length() << " ".length()) {
                                                return;
                                            }
                                            throw thrown;
                                        }
                                        "".length();
                                        if ("   ".length() > "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                throw thrown;
                            }
                            // Normal path: the socket is closed after the exchange. A close
                            // exception reaches the failure handler below and shows the failure
                            // text, even after a successful load.
                            if (RemoteClient2.isNotNull(socket)) {
                                if (RemoteClient2.isNotNull(primaryError)) {
                                    try {
                                        socket.close();
                                    }
                                    catch (Throwable closeError) {
                                        primaryError.addSuppressed(closeError);
                                        "".length();
                                        if (((70 + 120 - 93 + 94 ^ (0x46 ^ 0x11) << " ".length()) << " ".length()
                                                & (((0xac ^ 0xb9) << "   ".length() ^ 47 + 139 - 176 + 175)
                                                << " ".length() ^ -" ".length())) != 0) {
                                            return;
                                        }
                                        break connection;
                                    }
                                    "".length();
                                    if (-" ".length() == " ".length() << " ".length()) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (-" ".length() > " ".length()) {
                                        return;
                                    }
                                }
                            }
                        }
                        catch (Exception ex) {
                            // This handles every Exception from the connection: the stack trace is
                            // printed, the failure text is shown, and the loop moves on to its
                            // next pass. An Error is not caught here or by the outer catch, so it
                            // leaves pollServer().
                            ex.printStackTrace();
                            byte[] failureKeyBytes = new byte[constants[3]];
                            failureKeyBytes[constants[1]] = (byte)constants[1];
                            failureKeyBytes[constants[0]] = (byte)constants[10];
                            failureKeyBytes[constants[5]] = (byte)constants[1];
                            failureKeyBytes[constants[6]] = (byte)constants[4];
                            failureKeyBytes[constants[8]] = (byte)constants[1];
                            failureKeyBytes[constants[9]] = (byte)constants[28];
                            failureKeyBytes[constants[11]] = (byte)constants[1];
                            failureKeyBytes[constants[12]] = (byte)constants[24];
                            failureKeyBytes[constants[14]] = (byte)constants[1];
                            failureKeyBytes[constants[15]] = (byte)constants[87];
                            failureKeyBytes[constants[17]] = (byte)constants[1];
                            failureKeyBytes[constants[18]] = (byte)constants[16];
                            failureKeyBytes[constants[20]] = (byte)constants[1];
                            failureKeyBytes[constants[21]] = (byte)constants[79];
                            failureKeyBytes[constants[22]] = (byte)constants[1];
                            failureKeyBytes[constants[23]] = (byte)constants[10];
                            String failureKey = StringDecoder.bytesToString(failureKeyBytes);
                            byte[] failureDataBytes = new byte[constants[99]];
                            failureDataBytes[constants[1]] = (byte)constants[1];
                            failureDataBytes[constants[0]] = (byte)constants[91];
                            failureDataBytes[constants[5]] = (byte)constants[1];
                            failureDataBytes[constants[6]] = (byte)constants[96];
                            failureDataBytes[constants[8]] = (byte)constants[1];
                            failureDataBytes[constants[9]] = (byte)constants[99];
                            failureDataBytes[constants[11]] = (byte)constants[1];
                            failureDataBytes[constants[12]] = (byte)constants[110];
                            failureDataBytes[constants[14]] = (byte)constants[1];
                            failureDataBytes[constants[15]] = (byte)constants[41];
                            failureDataBytes[constants[17]] = (byte)constants[1];
                            failureDataBytes[constants[18]] = (byte)constants[76];
                            failureDataBytes[constants[20]] = (byte)constants[1];
                            failureDataBytes[constants[21]] = (byte)constants[110];
                            failureDataBytes[constants[22]] = (byte)constants[1];
                            failureDataBytes[constants[23]] = (byte)constants[66];
                            failureDataBytes[constants[3]] = (byte)constants[1];
                            failureDataBytes[constants[32]] = (byte)constants[41];
                            failureDataBytes[constants[33]] = (byte)constants[1];
                            failureDataBytes[constants[34]] = (byte)constants[101];
                            failureDataBytes[constants[36]] = (byte)constants[1];
                            failureDataBytes[constants[37]] = (byte)constants[77];
                            failureDataBytes[constants[39]] = (byte)constants[1];
                            failureDataBytes[constants[40]] = (byte)constants[101];
                            failureDataBytes[constants[42]] = (byte)constants[1];
                            failureDataBytes[constants[43]] = (byte)constants[88];
                            failureDataBytes[constants[45]] = (byte)constants[1];
                            failureDataBytes[constants[46]] = (byte)constants[35];
                            failureDataBytes[constants[47]] = (byte)constants[1];
                            failureDataBytes[constants[48]] = (byte)constants[66];
                            failureDataBytes[constants[49]] = (byte)constants[1];
                            failureDataBytes[constants[50]] = (byte)constants[94];
                            failureDataBytes[constants[51]] = (byte)constants[1];
                            failureDataBytes[constants[52]] = (byte)constants[98];
                            failureDataBytes[constants[54]] = (byte)constants[1];
                            failureDataBytes[constants[55]] = (byte)constants[79];
                            failureDataBytes[constants[56]] = (byte)constants[1];
                            failureDataBytes[constants[57]] = (byte)constants[83];
                            failureDataBytes[constants[59]] = (byte)constants[1];
                            failureDataBytes[constants[60]] = (byte)constants[71];
                            failureDataBytes[constants[62]] = (byte)constants[1];
                            failureDataBytes[constants[63]] = (byte)constants[98];
                            failureDataBytes[constants[64]] = (byte)constants[1];
                            failureDataBytes[constants[65]] = (byte)constants[35];
                            failureDataBytes[constants[67]] = (byte)constants[1];
                            failureDataBytes[constants[68]] = (byte)constants[35];
                            failureDataBytes[constants[70]] = (byte)constants[1];
                            failureDataBytes[constants[71]] = (byte)constants[78];
                            failureDataBytes[constants[25]] = (byte)constants[1];
                            failureDataBytes[constants[73]] = (byte)constants[25];
                            failureDataBytes[constants[4]] = (byte)constants[1];
                            failureDataBytes[constants[7]] = (byte)constants[58];
                            failureDataBytes[constants[28]] = (byte)constants[1];
                            failureDataBytes[constants[79]] = (byte)constants[31];
                            failureDataBytes[constants[81]] = (byte)constants[1];
                            failureDataBytes[constants[82]] = (byte)constants[95];
                            failureDataBytes[constants[19]] = (byte)constants[1];
                            failureDataBytes[constants[10]] = (byte)constants[100];
                            failureDataBytes[constants[102]] = (byte)constants[1];
                            failureDataBytes[constants[103]] = (byte)constants[118];
                            failureDataBytes[constants[104]] = (byte)constants[1];
                            failureDataBytes[constants[69]] = (byte)constants[91];
                            failureDataBytes[constants[105]] = (byte)constants[1];
                            failureDataBytes[constants[106]] = (byte)constants[53];
                            failureDataBytes[constants[107]] = (byte)constants[1];
                            failureDataBytes[constants[93]] = (byte)constants[82];
                            failureDataBytes[constants[27]] = (byte)constants[1];
                            failureDataBytes[constants[92]] = (byte)constants[117];
                            failureDataBytes[constants[108]] = (byte)constants[1];
                            failureDataBytes[constants[109]] = (byte)constants[66];
                            failureDataBytes[constants[110]] = (byte)constants[1];
                            failureDataBytes[constants[101]] = (byte)constants[112];
                            failureDataBytes[constants[84]] = (byte)constants[1];
                            failureDataBytes[constants[75]] = (byte)constants[83];
                            failureDataBytes[constants[112]] = (byte)constants[1];
                            failureDataBytes[constants[113]] = (byte)constants[99];
                            failureDataBytes[constants[114]] = (byte)constants[1];
                            failureDataBytes[constants[86]] = (byte)constants[101];
                            failureDataBytes[constants[31]] = (byte)constants[1];
                            failureDataBytes[constants[78]] = (byte)constants[112];
                            failureDataBytes[constants[88]] = (byte)constants[1];
                            failureDataBytes[constants[26]] = (byte)constants[58];
                            failureDataBytes[constants[44]] = (byte)constants[1];
                            failureDataBytes[constants[89]] = (byte)constants[19];
                            failureDataBytes[constants[53]] = (byte)constants[1];
                            failureDataBytes[constants[115]] = (byte)constants[93];
                            failureDataBytes[constants[116]] = (byte)constants[1];
                            failureDataBytes[constants[117]] = (byte)constants[111];
                            failureDataBytes[constants[95]] = (byte)constants[1];
                            failureDataBytes[constants[61]] = (byte)constants[97];
                            failureDataBytes[constants[74]] = (byte)constants[1];
                            failureDataBytes[constants[119]] = (byte)constants[95];
                            failureDataBytes[constants[120]] = (byte)constants[1];
                            failureDataBytes[constants[121]] = (byte)constants[35];
                            failureDataBytes[constants[122]] = (byte)constants[1];
                            failureDataBytes[constants[123]] = (byte)constants[113];
                            failureDataBytes[constants[124]] = (byte)constants[1];
                            failureDataBytes[constants[16]] = (byte)constants[115];
                            failureDataBytes[constants[58]] = (byte)constants[1];
                            failureDataBytes[constants[87]] = (byte)constants[101];
                            failureDataBytes[constants[13]] = (byte)constants[1];
                            failureDataBytes[constants[38]] = (byte)constants[96];
                            failureDataBytes[constants[24]] = (byte)constants[1];
                            failureDataBytes[constants[29]] = (byte)constants[26];
                            failureDataBytes[constants[91]] = (byte)constants[1];
                            failureDataBytes[constants[97]] = (byte)constants[91];
                            failureDataBytes[constants[90]] = (byte)constants[1];
                            failureDataBytes[constants[80]] = (byte)constants[26];
                            failureDataBytes[constants[83]] = (byte)constants[1];
                            failureDataBytes[constants[77]] = (byte)constants[69];
                            failureDataBytes[constants[118]] = (byte)constants[1];
                            failureDataBytes[constants[111]] = (byte)constants[69];
                            GameCanvas.showText(StringDecoder.decryptBlowfish(failureKey, StringDecoder.bytesToString(failureDataBytes)));
                            // This leaves only the current pass. The loop retries while pollActive
                            // is true.
                            break attempt;
                        }
                    }
                    "".length();
                    if (" ".length() << " ".length() == 0) {
                        return;
                    }
                }
                catch (Exception ignored) {
                    "".length();
                    if ("   ".length() <= -" ".length()) {
                        return;
                    }
                    // This swallows any Exception that escaped the connection handler and retries
                    // without showing anything.
                    continue;
                }
            }
            "".length();
            if (("   ".length() << (" ".length() << " ".length()) & ~("   ".length() << (" ".length() << " ".length())))
                    != ((0x41 ^ 0x20) & ~(0x2a ^ 0x4b))) {
                return;
            }
        }
    }

    /**
     * constants must be filled before anything else, because every index, length and flag reads
     * it. Calling this again replaces both lists with empty ones and undoes clears().
     */
    public static void initStatics() {
        RemoteClient2.initConstants();
        hostList = new ClientList();
        commandList = new ClientList();
    }

    /**
     * The Socket constructor connects immediately and blocks until the connection is made or
     * fails. Any exception, such as an unknown host or a refused connection, is turned into null,
     * so callers must check for null before use.
     */
    public static Socket connect(String host, int port) {
        try {
            Socket socket = new Socket(host, port);
            return socket;
        }
        catch (Exception exception) {
            return null;
        }
    }

    // Integer constants used as indexes, sizes and byte values throughout this class.
    private static void initConstants() {
        // 126 entries, indexes 0 to 125. In these expressions, << binds tighter than &, and &
        // binds tighter than ^. For example, constants[1] is (59 ^ 120) & (108 ^ 47 ^ -1), which
        // is 67 & ~67, or 0.
        constants = new int[126];
        // " ".length() is 1, so constants[0] is 1. It is used as index 1 and, through != 0, as
        // true.
        RemoteClient2.constants[0] = " ".length();
        // This evaluates to 0, as shown above. It is used as index 0, as every loop's starting
        // index and, through != 0, as false.
        RemoteClient2.constants[1] = (0x62 ^ 0x59 ^ (0xa4 ^ 0xab) << "   ".length())
                & ((0x90 ^ 0x8b) << (" ".length() << " ".length()) ^ (0x13 ^ 0x3c) ^ -" ".length());
        // -1 is the value indexOf returns for an absent entry, which matchesFilter tests against.
        RemoteClient2.constants[2] = -" ".length();
        // 1 << (1 << (1 << 1)) is 1 << 4, or 16, the length of every key buffer.
        RemoteClient2.constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        RemoteClient2.constants[4] = (0xaa ^ 0xb3) << " ".length();
        // 1 << 1 is 2, index 2.
        RemoteClient2.constants[5] = " ".length() << " ".length();
        // "   ".length() is 3, index 3.
        RemoteClient2.constants[6] = "   ".length();
        RemoteClient2.constants[7] = 118 + 111 - 131 + 39 ^ (0xd9 ^ 0x84) << " ".length();
        RemoteClient2.constants[8] = " ".length() << (" ".length() << " ".length());
        RemoteClient2.constants[9] = 0x53 ^ 0x54 ^ " ".length() << " ".length();
        RemoteClient2.constants[10] = (0x18 ^ 0x31) << " ".length() ^ (0x68 ^ 3);
        RemoteClient2.constants[11] = "   ".length() << " ".length();
        RemoteClient2.constants[12] = 85 + 56 - 19 + 41 ^ (0x85 ^ 0xac) << (" ".length() << " ".length());
        RemoteClient2.constants[13] = ((0x39 ^ 0x7e) << " ".length() ^ 55 + 103 - 121 + 114) << (" ".length() << " ".length());
        RemoteClient2.constants[14] = " ".length() << "   ".length();
        RemoteClient2.constants[15] = 0x89 ^ 0x80;
        RemoteClient2.constants[16] = (0xaf ^ 0xb2) << (" ".length() << " ".length()) ^ (0xd2 ^ 0xc7);
        RemoteClient2.constants[17] = ((0xf2 ^ 0xab) << " ".length() ^ 176 + 133 - 142 + 16) << " ".length();
        RemoteClient2.constants[18] = 27 + 74 - -73 + 5 ^ (0x3a ^ 0x2d) << "   ".length();
        RemoteClient2.constants[19] = (6 ^ 0xd ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();
        RemoteClient2.constants[20] = "   ".length() << (" ".length() << " ".length());
        RemoteClient2.constants[21] = 0x14 ^ 0x19;
        RemoteClient2.constants[22] = (0x1a ^ 0x3b ^ (0x33 ^ 0x20) << " ".length()) << " ".length();
        RemoteClient2.constants[23] = 67 + 93 - 146 + 157 ^ (0x1f ^ 0x36) << (" ".length() << " ".length());
        RemoteClient2.constants[24] = (0xce ^ 0xb3 ^ (0x1d ^ 0x3a) << " ".length()) << " ".length();
        RemoteClient2.constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        RemoteClient2.constants[26] = 0xe6 ^ 0xb7;
        RemoteClient2.constants[27] = (0x78 ^ 0x59) << " ".length();
        RemoteClient2.constants[28] = (0x98 ^ 0x95) << (" ".length() << " ".length());
        RemoteClient2.constants[29] = 0xf6 ^ 0x91;
        RemoteClient2.constants[30] = 106 + 179 - 133 + 77 ^ (0x47 ^ 0x4e) << (" ".length() << (" ".length() << " ".length()));
        RemoteClient2.constants[31] = (1 ^ 0x26) << " ".length();
        RemoteClient2.constants[32] = 0x13 ^ 2;
        RemoteClient2.constants[33] = (0x36 ^ 0x3f) << " ".length();
        RemoteClient2.constants[34] = (0x78 ^ 0x55) << " ".length() ^ (0x2b ^ 0x62);
        RemoteClient2.constants[35] = (0xa2 ^ 0x99) << (" ".length() << " ".length()) ^ 69 + 150 - 63 + 1;
        RemoteClient2.constants[36] = (0x45 ^ 0x40) << (" ".length() << " ".length());
        RemoteClient2.constants[37] = (0x52 ^ 0x41) << "   ".length() ^ 121 + 74 - 176 + 122;
        RemoteClient2.constants[38] = (0x50 ^ 0x63) << (" ".length() << " ".length()) ^ 86 + 20 - -50 + 13;
        RemoteClient2.constants[39] = (0x6b ^ 0x5e ^ (0x34 ^ 0x2b) << " ".length()) << " ".length();
        RemoteClient2.constants[40] = (0x8f ^ 0xb8) << " ".length() ^ (0x1d ^ 0x64);
        RemoteClient2.constants[41] = (0x14 ^ 0x29 ^ "   ".length() << " ".length()) << " ".length();
        RemoteClient2.constants[42] = "   ".length() << "   ".length();
        RemoteClient2.constants[43] = 0x5c ^ 0x45;
        RemoteClient2.constants[44] = (0x63 ^ 0x66 ^ (0x9e ^ 0x95) << (" ".length() << " ".length())) << " ".length();
        RemoteClient2.constants[45] = (152 + 170 - 316 + 167 ^ (0x3c ^ 0x39) << (0x7a ^ 0x7f)) << " ".length();
        RemoteClient2.constants[46] = (0x28 ^ 0x11) << " ".length() ^ (0x1c ^ 0x75);
        RemoteClient2.constants[47] = (" ".length() << "   ".length() ^ (0x3e ^ 0x31)) << (" ".length() << " ".length());
        RemoteClient2.constants[48] = 3 ^ 0x1e;
        RemoteClient2.constants[49] = ((0xb6 ^ 0x8d) << " ".length() ^ (0xb9 ^ 0xc0)) << " ".length();
        RemoteClient2.constants[50] = (0xa8 ^ 0xad) << "   ".length() ^ (0x8d ^ 0xba);
        RemoteClient2.constants[51] = " ".length() << (0x32 ^ 0x37);
        RemoteClient2.constants[52] = (0x35 ^ 0x66) << " ".length() ^ 44 + 57 - 27 + 61;
        RemoteClient2.constants[53] = ((0x8a ^ 0x9b) << " ".length() ^ (9 ^ 0x3e)) << (" ".length() << " ".length());
        RemoteClient2.constants[54] = (0x75 ^ 0x64) << " ".length();
        RemoteClient2.constants[55] = 111 + 136 - 220 + 162 ^ (0x6b ^ 0x24) << " ".length();
        RemoteClient2.constants[56] = ((0x36 ^ 0x75) << " ".length() ^ 82 + 98 - 149 + 112) << (" ".length() << " ".length());
        RemoteClient2.constants[57] = 9 ^ 0x2c;
        RemoteClient2.constants[58] = (0x29 ^ 0x18) << " ".length();
        RemoteClient2.constants[59] = (0x46 ^ 0x55) << " ".length();
        RemoteClient2.constants[60] = 0xe5 ^ 0xc2;
        RemoteClient2.constants[61] = (0x3f ^ 0x20) << " ".length() ^ (0x21 ^ 0x46);
        RemoteClient2.constants[62] = ((0x34 ^ 7) << " ".length() ^ (5 ^ 0x66)) << "   ".length();
        RemoteClient2.constants[63] = 0x71 ^ 0x58;
        RemoteClient2.constants[64] = (0xd6 ^ 0xc3) << " ".length();
        RemoteClient2.constants[65] = (0x2c ^ 1) << " ".length() ^ (0x6a ^ 0x1b);
        RemoteClient2.constants[66] = 0xde ^ 0xa9;
        RemoteClient2.constants[67] = ((0x83 ^ 0x84) << " ".length() ^ (0x71 ^ 0x74)) << (" ".length() << " ".length());
        RemoteClient2.constants[68] = 0xa5 ^ 0xc6 ^ (0xc ^ 0x2b) << " ".length();
        RemoteClient2.constants[69] = 0 ^ 0x3d;
        RemoteClient2.constants[70] = (44 + 69 - 48 + 70 ^ (0x99 ^ 0x90) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        RemoteClient2.constants[71] = 0x86 ^ 0xa9;
        RemoteClient2.constants[72] = ((0xdf ^ 0xb8) << "   ".length()) + (1488 + 704 - 1421 + 1686) - -(41 + 980 - -2520 + 2374)
                + (632 + 771 - 733 + 123);
        RemoteClient2.constants[73] = 2 ^ 0x4d ^ (0xa6 ^ 0x99) << " ".length();
        RemoteClient2.constants[74] = (0x2c ^ 1) << " ".length();
        RemoteClient2.constants[75] = (0x27 ^ 0x3c) << " ".length() ^ 98 + 80 - 165 + 114;
        RemoteClient2.constants[76] = (150 + 82 - 138 + 69 ^ (2 ^ 0x4f) << " ".length()) << " ".length();
        RemoteClient2.constants[77] = 0x77 ^ 0x1a;
        RemoteClient2.constants[78] = 0x3f ^ 0x30 ^ " ".length() << ("   ".length() << " ".length());
        RemoteClient2.constants[79] = 0x59 ^ 0x6c;
        RemoteClient2.constants[80] = 0x40 ^ 0x2b;
        RemoteClient2.constants[81] = (0xda ^ 0xc1) << " ".length();
        RemoteClient2.constants[82] = 0x64 ^ 0x53;
        RemoteClient2.constants[83] = ((0x5f ^ 0x62) << " ".length() ^ (0xf1 ^ 0x90)) << (" ".length() << " ".length());
        RemoteClient2.constants[84] = (0x4b ^ 0x42) << "   ".length();
        RemoteClient2.constants[85] = (0xc0 ^ 0xaf) << " ".length() ^ 149 + 8 - 16 + 32;
        RemoteClient2.constants[86] = 0x41 ^ 0xe ^ " ".length() << " ".length();
        RemoteClient2.constants[87] = (0xb3 ^ 0xac) << "   ".length() ^ 20 + 69 - 10 + 76;
        RemoteClient2.constants[88] = (3 ^ 6) << (" ".length() << (" ".length() << " ".length()));
        RemoteClient2.constants[89] = (3 ^ 0x10) << (" ".length() << " ".length()) ^ (0x2a ^ 0x35);
        RemoteClient2.constants[90] = ((0x98 ^ 0x81) << (" ".length() << " ".length()) ^ (0x47 ^ 0x16)) << " ".length();
        RemoteClient2.constants[91] = ((1 ^ 0xe) << " ".length() ^ (0xb2 ^ 0xa1)) << "   ".length();
        RemoteClient2.constants[92] = 0x66 ^ 0x21 ^ " ".length() << (" ".length() << " ".length());
        RemoteClient2.constants[93] = 0xc2 ^ 0x83;
        RemoteClient2.constants[94] = (0xc0 ^ 0xbd ^ (0x83 ^ 0xba) << " ".length()) << "   ".length();
        RemoteClient2.constants[95] = (0xbb ^ 0xb0) << "   ".length();
        RemoteClient2.constants[96] = ((0x6b ^ 0x56) << " ".length() ^ (0xb ^ 0x6c)) << (" ".length() << " ".length());
        RemoteClient2.constants[97] = 0xfe ^ 0x97;
        RemoteClient2.constants[98] = (" ".length() << (0xc3 ^ 0xc4) ^ 131 + 4 - -16 + 38) << " ".length();
        RemoteClient2.constants[99] = (88 + 104 - 140 + 129 ^ (0x68 ^ 0x31) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        RemoteClient2.constants[100] = 0x63 ^ 0x1a;
        RemoteClient2.constants[101] = (0x51 ^ 0x7e) << " ".length() ^ (0x36 ^ 0x2f);
        RemoteClient2.constants[102] = (0xde ^ 0xc3) << " ".length();
        RemoteClient2.constants[103] = 0x93 ^ 0xa8;
        RemoteClient2.constants[104] = (0xa4 ^ 0xab) << (" ".length() << " ".length());
        RemoteClient2.constants[105] = (" ".length() << (0x17 ^ 0x12) ^ (0x93 ^ 0xac)) << " ".length();
        RemoteClient2.constants[106] = 0x42 ^ 0x7d;
        RemoteClient2.constants[107] = " ".length() << ("   ".length() << " ".length());
        RemoteClient2.constants[108] = (0xd5 ^ 0xc4) << (" ".length() << " ".length());
        RemoteClient2.constants[109] = "   ".length() ^ (0x5c ^ 0x7f) << " ".length();
        RemoteClient2.constants[110] = (0x16 ^ 0x35) << " ".length();
        RemoteClient2.constants[111] = (0x35 ^ 0x2a) << "   ".length() ^ 141 + 58 - 193 + 145;
        RemoteClient2.constants[112] = (0xaf ^ 0x8a) << " ".length();
        RemoteClient2.constants[113] = 0xf9 ^ 0xb2;
        RemoteClient2.constants[114] = (0x42 ^ 0x51) << (" ".length() << " ".length());
        RemoteClient2.constants[115] = 174 + 141 - 239 + 121 ^ (0xbc ^ 0xb5) << (" ".length() << (" ".length() << " ".length()));
        RemoteClient2.constants[116] = (0x77 ^ 0x5c) << " ".length();
        RemoteClient2.constants[117] = 132 + 138 - 105 + 76 ^ (0xc9 ^ 0x9a) << " ".length();
        RemoteClient2.constants[118] = (0x35 ^ 2) << " ".length();
        RemoteClient2.constants[119] = 0x1d ^ 0x46;
        RemoteClient2.constants[120] = (0x93 ^ 0x84) << (" ".length() << " ".length());
        RemoteClient2.constants[121] = 0x73 ^ 0x2e;
        RemoteClient2.constants[122] = (" ".length() << " ".length() ^ (7 ^ 0x2a)) << " ".length();
        RemoteClient2.constants[123] = 0xd6 ^ 0x89;
        RemoteClient2.constants[124] = "   ".length() << (95 + 133 - 72 + 21 ^ (0x6c ^ 0x41) << (" ".length() << " ".length()));
        RemoteClient2.constants[125] = 18 + 271 - 244 + 460 << (" ".length() << (" ".length() << " ".length()));
    }

    private static boolean isLessThan(int left, int right) {
        if (left < right) return true;
        return false;
    }

    private static boolean isNotNull(Object object) {
        if (object != null) return true;
        return false;
    }

    private static boolean isNonZero(int value) {
        if (value != 0) return true;
        return false;
    }

    private static boolean isZero(int value) {
        if (value == 0) return true;
        return false;
    }

    private static boolean isPositive(int value) {
        if (value > 0) return true;
        return false;
    }

    /**
     * Used by matchesFilter with constants[2], -1, to detect a found entry.
     */
    private static boolean isNotEqual(int left, int right) {
        if (left != right) return true;
        return false;
    }

    /**
     * This resets every static flag and nulls both lists and constants, but leaves each instance's
     * done flag untouched. Until initStatics() runs again, the constructor throws
     * NullPointerException, as does matchesFilter with a non-empty filter list. A run() that is
     * still looping fails every pass silently and keeps retrying about every 3.1 s. pollServer()
     * stops at its next check, because pollActive is now false.
     */
    public static void clears() {
        RemoteClient2.authorized = false;
        RemoteClient2.hostList = null;
        RemoteClient2.reportPending = false;
        RemoteClient2.pollActive = false;
        RemoteClient2.verified = false;
        RemoteClient2.commandList = null;
        RemoteClient2.reportPendingAlt = false;
        RemoteClient2.constants = null;
    }
}
