/*
 * Runs a polling loop that keeps opening a socket to a server, checks the server's first reply
 * against an expected text, and on a match reads a fixed sequence of lines: a title, a count, body
 * lines, a footer, a queue line and an item line. Every host name, charset name, separator,
 * expected reply and fixed alert text is rebuilt on each use from entries of the static int table.
 * Each one is built by StringDecoder.decodeBytePairs for a key and StringDecoder.decryptBlowfish
 * for the text. Messages go to NetworkCanvas.messages, queue entries to the static queue, and
 * parsed items to the AppMidlet record arrays before GameCanvas rebuilds its screens. The static
 * flags running, authenticated and pending carry state from one pass to the next. initStatics must
 * have filled table and queue before syncLoop runs, because clears empties both.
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
 * Keeps the sync state in static fields that syncLoop and clears share. Each instance only carries
 * the three public int fields set by its constructors.
 */
public final class SyncClient2 {

    /**
     * The condition syncLoop checks before each pass. It starts false, so syncLoop returns at once
     * unless other code sets it true before the call. It is reassigned from a table entry only
     * after a complete item load, and clears resets it.
     */
    public static boolean running = false;
    /**
     * Holds the result of comparing the server's first reply with the expected text, on each pass
     * that gets that far. While false, the next pass sends ConnectScreen2.serverAddress before
     * reading the reply. Once true, later passes open a fresh socket but send nothing before
     * reading.
     */
    public static boolean authenticated = false;
    /**
     * Receives each trimmed entry of the queue line on a pass with a matching reply. Nothing in
     * this class removes entries, so they build up across passes until clears sets the reference
     * to null. initStatics creates it.
     */
    public static ChatClient3 queue = null;
    /**
     * While false, each pass calls GameCanvas.showWaiting before it sleeps. It is assigned only
     * right after the server address is sent, and clears resets it to false.
     */
    public static boolean pending = false;
    // Constant table used to build the encoded strings
    private static int[] table;
    /**
     * Plain public fields assigned by the constructors. The two-argument constructor leaves zPos
     * at its default of 0, and none of the static sync code reads these fields.
     */
    public int xPos, yPos, zPos;


    static {
        Static.regClass(4);
        // Class initialisation builds table and queue, so syncLoop can use them on its first call.
        // After clears has nulled both, initStatics must be called again before syncLoop, or the
        // first table read throws a NullPointerException.
        SyncClient2.initStatics();
    }

    public SyncClient2(int x, int y, int z, int e) {
        xPos = x;
        yPos = y;
        zPos = z;
    }

    /**
     * Only xPos and yPos are set, so zPos keeps the int default 0.
     */
    public SyncClient2(int x, int y) {
        xPos = x;
        yPos = y;
    }

    // Polls the server while running; stops once the item data has been loaded
    public static void syncLoop() {
        // The running check is re-read at the top of every pass, and passes that end through break
        // or continue also come back here. Only running becoming false ends the loop normally. A
        // Throwable that is not an Exception passes through every handler below and leaves the
        // method.
        while (isNonZero(running ? 1 : 0)) {
            iteration: {
                try {
                    // Until pending has been set by sending the address, each pass shows the
                    // waiting screen first. The user therefore sees it through the first delay and
                    // through retries that fail before the address goes out.
                    if (isZero(pending ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // Waits 3120 ms, about 3.1 seconds, before every connection attempt, including
                    // the first. A failed pass therefore retries no sooner than that. An
                    // InterruptedException here reaches the last handler of the pass, which moves
                    // straight on to the next pass.
                    Thread.sleep(3120L);
                    // Each text in this method is made in two steps. First, an array filled from
                    // table entries is turned by decodeBytePairs into a key string. Second,
                    // another filled array is decoded the same way and passed with that key to
                    // decryptBlowfish. Both arrays are rebuilt on every pass, so table must stay
                    // in place for as long as the loop runs.
                    byte[] hostKeyBytes = new byte[table[0]];
                    hostKeyBytes[table[1]] = (byte) table[1];
                    hostKeyBytes[table[2]] = (byte) table[3];
                    hostKeyBytes[table[4]] = (byte) table[1];
                    hostKeyBytes[table[5]] = (byte) table[6];
                    hostKeyBytes[table[7]] = (byte) table[1];
                    hostKeyBytes[table[8]] = (byte) table[9];
                    hostKeyBytes[table[10]] = (byte) table[1];
                    hostKeyBytes[table[11]] = (byte) table[12];
                    hostKeyBytes[table[13]] = (byte) table[1];
                    hostKeyBytes[table[14]] = (byte) table[15];
                    hostKeyBytes[table[16]] = (byte) table[1];
                    hostKeyBytes[table[17]] = (byte) table[18];
                    hostKeyBytes[table[19]] = (byte) table[1];
                    hostKeyBytes[table[20]] = (byte) table[18];
                    hostKeyBytes[table[21]] = (byte) table[1];
                    hostKeyBytes[table[22]] = (byte) table[23];
                    String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
                    // The array length, every slot index and every byte value come from table
                    // entries. An index beyond the length would throw
                    // ArrayIndexOutOfBoundsException, which the last handler of the pass swallows
                    // without any alert.
                    byte[] hostBytes = new byte[table[12]];
                    hostBytes[table[1]] = (byte) table[1];
                    hostBytes[table[2]] = (byte) table[24];
                    hostBytes[table[4]] = (byte) table[1];
                    hostBytes[table[5]] = (byte) table[25];
                    hostBytes[table[7]] = (byte) table[1];
                    hostBytes[table[8]] = (byte) table[26];
                    hostBytes[table[10]] = (byte) table[1];
                    hostBytes[table[11]] = (byte) table[27];
                    hostBytes[table[13]] = (byte) table[1];
                    hostBytes[table[14]] = (byte) table[28];
                    hostBytes[table[16]] = (byte) table[1];
                    hostBytes[table[17]] = (byte) table[29];
                    hostBytes[table[19]] = (byte) table[1];
                    hostBytes[table[20]] = (byte) table[30];
                    hostBytes[table[21]] = (byte) table[1];
                    hostBytes[table[22]] = (byte) table[23];
                    hostBytes[table[0]] = (byte) table[1];
                    hostBytes[table[31]] = (byte) table[15];
                    hostBytes[table[32]] = (byte) table[1];
                    hostBytes[table[33]] = (byte) table[3];
                    hostBytes[table[34]] = (byte) table[1];
                    hostBytes[table[35]] = (byte) table[36];
                    hostBytes[table[37]] = (byte) table[1];
                    hostBytes[table[38]] = (byte) table[39];
                    hostBytes[table[40]] = (byte) table[1];
                    hostBytes[table[41]] = (byte) table[42];
                    hostBytes[table[43]] = (byte) table[1];
                    hostBytes[table[44]] = (byte) table[36];
                    hostBytes[table[45]] = (byte) table[1];
                    hostBytes[table[46]] = (byte) table[47];
                    hostBytes[table[48]] = (byte) table[1];
                    hostBytes[table[49]] = (byte) table[50];
                    hostBytes[table[51]] = (byte) table[1];
                    hostBytes[table[52]] = (byte) table[53];
                    hostBytes[table[54]] = (byte) table[1];
                    hostBytes[table[55]] = (byte) table[28];
                    hostBytes[table[56]] = (byte) table[1];
                    hostBytes[table[57]] = (byte) table[42];
                    hostBytes[table[58]] = (byte) table[1];
                    hostBytes[table[59]] = (byte) table[6];
                    hostBytes[table[60]] = (byte) table[1];
                    hostBytes[table[61]] = (byte) table[36];
                    hostBytes[table[62]] = (byte) table[1];
                    hostBytes[table[50]] = (byte) table[27];
                    hostBytes[table[63]] = (byte) table[1];
                    hostBytes[table[64]] = (byte) table[65];
                    hostBytes[table[66]] = (byte) table[1];
                    hostBytes[table[67]] = (byte) table[65];
                    // This decryption sits outside the connection block. If it throws, no alert is
                    // shown, and the pass ends quietly through the last handler and retries after
                    // the next sleep.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
                    // The port is read directly from a table entry instead of going through the
                    // decode and decrypt steps.
                    int port = table[68];
                    connection: {
                        try {
                            // Everything from opening the socket to closing it sits inside the try
                            // whose handler prints the stack trace and shows the connection alert.
                            // A failure to connect is therefore reported to the user, not
                            // swallowed.
                            Socket socket = SocketFactory.openSocket(host, port);
                            // primary records the first failure from the block below. The close
                            // steps can then attach a failing close to it as a suppressed
                            // exception, the same way a try-with-resources statement does.
                            Throwable primary = null;
                            try {
                                try {
                                    // One socket per pass. The writer and reader are built fresh
                                    // on each new socket, and closing the socket at the end of the
                                    // pass also closes both of its streams.
                                    OutputStream outputStream = socket.getOutputStream();
                                    // The writer and reader charset names are built from identical
                                    // key and text entries, so both directions use one encoding
                                    // name. Change the two sets of entries together, or reads and
                                    // writes on the same connection will disagree.
                                    byte[] writerCharsetKeyBytes = new byte[table[0]];
                                    writerCharsetKeyBytes[table[1]] = (byte) table[1];
                                    writerCharsetKeyBytes[table[2]] = (byte) table[18];
                                    writerCharsetKeyBytes[table[4]] = (byte) table[1];
                                    writerCharsetKeyBytes[table[5]] = (byte) table[69];
                                    writerCharsetKeyBytes[table[7]] = (byte) table[1];
                                    writerCharsetKeyBytes[table[8]] = (byte) table[70];
                                    writerCharsetKeyBytes[table[10]] = (byte) table[1];
                                    writerCharsetKeyBytes[table[11]] = (byte) table[18];
                                    writerCharsetKeyBytes[table[13]] = (byte) table[1];
                                    writerCharsetKeyBytes[table[14]] = (byte) table[12];
                                    writerCharsetKeyBytes[table[16]] = (byte) table[1];
                                    writerCharsetKeyBytes[table[17]] = (byte) table[18];
                                    writerCharsetKeyBytes[table[19]] = (byte) table[1];
                                    writerCharsetKeyBytes[table[20]] = (byte) table[6];
                                    writerCharsetKeyBytes[table[21]] = (byte) table[1];
                                    writerCharsetKeyBytes[table[22]] = (byte) table[71];
                                    String writerCharsetKey = StringDecoder.decodeBytePairs(writerCharsetKeyBytes);
                                    byte[] writerCharsetBytes = new byte[table[40]];
                                    writerCharsetBytes[table[1]] = (byte) table[1];
                                    writerCharsetBytes[table[2]] = (byte) table[50];
                                    writerCharsetBytes[table[4]] = (byte) table[1];
                                    writerCharsetBytes[table[5]] = (byte) table[72];
                                    writerCharsetBytes[table[7]] = (byte) table[1];
                                    writerCharsetBytes[table[8]] = (byte) table[73];
                                    writerCharsetBytes[table[10]] = (byte) table[1];
                                    writerCharsetBytes[table[11]] = (byte) table[70];
                                    writerCharsetBytes[table[13]] = (byte) table[1];
                                    writerCharsetBytes[table[14]] = (byte) table[74];
                                    writerCharsetBytes[table[16]] = (byte) table[1];
                                    writerCharsetBytes[table[17]] = (byte) table[75];
                                    writerCharsetBytes[table[19]] = (byte) table[1];
                                    writerCharsetBytes[table[20]] = (byte) table[15];
                                    writerCharsetBytes[table[21]] = (byte) table[1];
                                    writerCharsetBytes[table[22]] = (byte) table[76];
                                    writerCharsetBytes[table[0]] = (byte) table[1];
                                    writerCharsetBytes[table[31]] = (byte) table[77];
                                    writerCharsetBytes[table[32]] = (byte) table[1];
                                    writerCharsetBytes[table[33]] = (byte) table[53];
                                    writerCharsetBytes[table[34]] = (byte) table[1];
                                    writerCharsetBytes[table[35]] = (byte) table[78];
                                    writerCharsetBytes[table[37]] = (byte) table[1];
                                    writerCharsetBytes[table[38]] = (byte) table[65];
                                    // The boolean argument is PrintWriter's autoFlush flag.
                                    // println flushes only when it is true, and the writer is
                                    // flushed nowhere else, so the server address reaches the
                                    // server before readLine below blocks only if this flag holds.
                                    // An unknown charset name makes OutputStreamWriter throw
                                    // UnsupportedEncodingException, which ends in the connection
                                    // alert.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.decryptBlowfish(writerCharsetKey,
                                                    StringDecoder.decodeBytePairs(writerCharsetBytes))),
                                            table[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    // Same key and text entries as the writer charset above,
                                    // decoded a second time for the input side.
                                    byte[] readerCharsetKeyBytes = new byte[table[0]];
                                    readerCharsetKeyBytes[table[1]] = (byte) table[1];
                                    readerCharsetKeyBytes[table[2]] = (byte) table[18];
                                    readerCharsetKeyBytes[table[4]] = (byte) table[1];
                                    readerCharsetKeyBytes[table[5]] = (byte) table[69];
                                    readerCharsetKeyBytes[table[7]] = (byte) table[1];
                                    readerCharsetKeyBytes[table[8]] = (byte) table[70];
                                    readerCharsetKeyBytes[table[10]] = (byte) table[1];
                                    readerCharsetKeyBytes[table[11]] = (byte) table[18];
                                    readerCharsetKeyBytes[table[13]] = (byte) table[1];
                                    readerCharsetKeyBytes[table[14]] = (byte) table[12];
                                    readerCharsetKeyBytes[table[16]] = (byte) table[1];
                                    readerCharsetKeyBytes[table[17]] = (byte) table[18];
                                    readerCharsetKeyBytes[table[19]] = (byte) table[1];
                                    readerCharsetKeyBytes[table[20]] = (byte) table[6];
                                    readerCharsetKeyBytes[table[21]] = (byte) table[1];
                                    readerCharsetKeyBytes[table[22]] = (byte) table[71];
                                    String readerCharsetKey = StringDecoder.decodeBytePairs(readerCharsetKeyBytes);
                                    byte[] readerCharsetBytes = new byte[table[40]];
                                    readerCharsetBytes[table[1]] = (byte) table[1];
                                    readerCharsetBytes[table[2]] = (byte) table[50];
                                    readerCharsetBytes[table[4]] = (byte) table[1];
                                    readerCharsetBytes[table[5]] = (byte) table[72];
                                    readerCharsetBytes[table[7]] = (byte) table[1];
                                    readerCharsetBytes[table[8]] = (byte) table[73];
                                    readerCharsetBytes[table[10]] = (byte) table[1];
                                    readerCharsetBytes[table[11]] = (byte) table[70];
                                    readerCharsetBytes[table[13]] = (byte) table[1];
                                    readerCharsetBytes[table[14]] = (byte) table[74];
                                    readerCharsetBytes[table[16]] = (byte) table[1];
                                    readerCharsetBytes[table[17]] = (byte) table[75];
                                    readerCharsetBytes[table[19]] = (byte) table[1];
                                    readerCharsetBytes[table[20]] = (byte) table[15];
                                    readerCharsetBytes[table[21]] = (byte) table[1];
                                    readerCharsetBytes[table[22]] = (byte) table[76];
                                    readerCharsetBytes[table[0]] = (byte) table[1];
                                    readerCharsetBytes[table[31]] = (byte) table[77];
                                    readerCharsetBytes[table[32]] = (byte) table[1];
                                    readerCharsetBytes[table[33]] = (byte) table[53];
                                    readerCharsetBytes[table[34]] = (byte) table[1];
                                    readerCharsetBytes[table[35]] = (byte) table[78];
                                    readerCharsetBytes[table[37]] = (byte) table[1];
                                    readerCharsetBytes[table[38]] = (byte) table[65];
                                    // BufferedReader lets each readLine below take one line from
                                    // the server. readLine returns null at end of stream, and the
                                    // first reply is trimmed at once, so a server that closes
                                    // early ends the pass with a NullPointerException reported
                                    // through the connection alert.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.decryptBlowfish(readerCharsetKey,
                                                    StringDecoder.decodeBytePairs(readerCharsetBytes))));
                                    // The address is sent only while the previous reply did not
                                    // match. A new socket on a later pass after a match sends
                                    // nothing and just waits for the server's first line.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        writer.println(ConnectScreen2.serverAddress);
                                        // Uses the same table entry as the writer's autoFlush
                                        // flag. pending is assigned only here, after the address
                                        // has been written, which decides whether later passes
                                        // still show the waiting screen.
                                        pending = table[2] != 0;
                                    }
                                    // Trimming removes surrounding whitespace, so trailing spaces
                                    // in the server's line do not spoil the comparison below.
                                    String reply = reader.readLine().trim();
                                    // The expected reply has its own key and text arrays, decoded
                                    // and decrypted in the same two steps as the host name.
                                    byte[] replyKeyBytes = new byte[table[0]];
                                    replyKeyBytes[table[1]] = (byte) table[1];
                                    replyKeyBytes[table[2]] = (byte) table[23];
                                    replyKeyBytes[table[4]] = (byte) table[1];
                                    replyKeyBytes[table[5]] = (byte) table[9];
                                    replyKeyBytes[table[7]] = (byte) table[1];
                                    replyKeyBytes[table[8]] = (byte) table[15];
                                    replyKeyBytes[table[10]] = (byte) table[1];
                                    replyKeyBytes[table[11]] = (byte) table[23];
                                    replyKeyBytes[table[13]] = (byte) table[1];
                                    replyKeyBytes[table[14]] = (byte) table[9];
                                    replyKeyBytes[table[16]] = (byte) table[1];
                                    replyKeyBytes[table[17]] = (byte) table[47];
                                    replyKeyBytes[table[19]] = (byte) table[1];
                                    replyKeyBytes[table[20]] = (byte) table[79];
                                    replyKeyBytes[table[21]] = (byte) table[1];
                                    replyKeyBytes[table[22]] = (byte) table[18];
                                    String replyKey = StringDecoder.decodeBytePairs(replyKeyBytes);
                                    byte[] replyBytes = new byte[table[40]];
                                    replyBytes[table[1]] = (byte) table[1];
                                    replyBytes[table[2]] = (byte) table[80];
                                    replyBytes[table[4]] = (byte) table[1];
                                    replyBytes[table[5]] = (byte) table[42];
                                    replyBytes[table[7]] = (byte) table[1];
                                    replyBytes[table[8]] = (byte) table[81];
                                    replyBytes[table[10]] = (byte) table[1];
                                    replyBytes[table[11]] = (byte) table[26];
                                    replyBytes[table[13]] = (byte) table[1];
                                    replyBytes[table[14]] = (byte) table[81];
                                    replyBytes[table[16]] = (byte) table[1];
                                    replyBytes[table[17]] = (byte) table[29];
                                    replyBytes[table[19]] = (byte) table[1];
                                    replyBytes[table[20]] = (byte) table[72];
                                    replyBytes[table[21]] = (byte) table[1];
                                    replyBytes[table[22]] = (byte) table[82];
                                    replyBytes[table[0]] = (byte) table[1];
                                    replyBytes[table[31]] = (byte) table[77];
                                    replyBytes[table[32]] = (byte) table[1];
                                    replyBytes[table[33]] = (byte) table[83];
                                    replyBytes[table[34]] = (byte) table[1];
                                    replyBytes[table[35]] = (byte) table[27];
                                    replyBytes[table[37]] = (byte) table[1];
                                    replyBytes[table[38]] = (byte) table[65];
                                    // authenticated takes the comparison result on every pass that
                                    // gets here. A mismatch therefore clears a session that an
                                    // earlier pass set, and the next pass sends the address again.
                                    // equals is called on the reply, which the earlier trim has
                                    // already shown is not null.
                                    authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey,
                                            StringDecoder.decodeBytePairs(replyBytes)));
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // After a match the server must send its lines in this
                                        // order: title, count, that many body lines, footer, item
                                        // line, queue line. One line more or less shifts every
                                        // later field.
                                        String title = reader.readLine();
                                        // parseInt throws NumberFormatException on a count that is
                                        // not a number. That ends the pass through the connection
                                        // alert before anything reaches NetworkCanvas.messages. A
                                        // count of 0 or less reads no body lines, so the next line
                                        // is taken as the footer.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // Body lines are joined into one string, each followed by
                                        // the decoded suffix. Worked example: with a count of 2
                                        // and lines A and B, the body becomes A, suffix, B,
                                        // suffix, so the suffix also follows the last line.
                                        StringBuffer buffer = new StringBuffer();
                                        int line = table[1];
                                        while (lessThan(line, lineCount)) {
                                            // append returns the same buffer, so appended and
                                            // buffer are one object and the suffix lands right
                                            // after this line. A null from readLine is appended as
                                            // the four letters null instead of throwing.
                                            StringBuffer appended = buffer.append(reader.readLine());
                                            // The suffix key and text are rebuilt and decrypted
                                            // inside the loop, so a count of n decrypts the same
                                            // suffix n times.
                                            byte[] suffixKeyBytes = new byte[table[0]];
                                            suffixKeyBytes[table[1]] = (byte) table[1];
                                            suffixKeyBytes[table[2]] = (byte) table[12];
                                            suffixKeyBytes[table[4]] = (byte) table[1];
                                            suffixKeyBytes[table[5]] = (byte) table[6];
                                            suffixKeyBytes[table[7]] = (byte) table[1];
                                            suffixKeyBytes[table[8]] = (byte) table[9];
                                            suffixKeyBytes[table[10]] = (byte) table[1];
                                            suffixKeyBytes[table[11]] = (byte) table[69];
                                            suffixKeyBytes[table[13]] = (byte) table[1];
                                            suffixKeyBytes[table[14]] = (byte) table[3];
                                            suffixKeyBytes[table[16]] = (byte) table[1];
                                            suffixKeyBytes[table[17]] = (byte) table[79];
                                            suffixKeyBytes[table[19]] = (byte) table[1];
                                            suffixKeyBytes[table[20]] = (byte) table[6];
                                            suffixKeyBytes[table[21]] = (byte) table[1];
                                            suffixKeyBytes[table[22]] = (byte) table[84];
                                            String suffixKey = StringDecoder.decodeBytePairs(suffixKeyBytes);
                                            byte[] suffixBytes = new byte[table[40]];
                                            suffixBytes[table[1]] = (byte) table[1];
                                            suffixBytes[table[2]] = (byte) table[25];
                                            suffixBytes[table[4]] = (byte) table[1];
                                            suffixBytes[table[5]] = (byte) table[85];
                                            suffixBytes[table[7]] = (byte) table[1];
                                            suffixBytes[table[8]] = (byte) table[70];
                                            suffixBytes[table[10]] = (byte) table[1];
                                            suffixBytes[table[11]] = (byte) table[86];
                                            suffixBytes[table[13]] = (byte) table[1];
                                            suffixBytes[table[14]] = (byte) table[79];
                                            suffixBytes[table[16]] = (byte) table[1];
                                            suffixBytes[table[17]] = (byte) table[87];
                                            suffixBytes[table[19]] = (byte) table[1];
                                            suffixBytes[table[20]] = (byte) table[76];
                                            suffixBytes[table[21]] = (byte) table[1];
                                            suffixBytes[table[22]] = (byte) table[28];
                                            suffixBytes[table[0]] = (byte) table[1];
                                            suffixBytes[table[31]] = (byte) table[74];
                                            suffixBytes[table[32]] = (byte) table[1];
                                            suffixBytes[table[33]] = (byte) table[47];
                                            suffixBytes[table[34]] = (byte) table[1];
                                            suffixBytes[table[35]] = (byte) table[88];
                                            suffixBytes[table[37]] = (byte) table[1];
                                            suffixBytes[table[38]] = (byte) table[65];
                                            appended.append(StringDecoder.decryptBlowfish(suffixKey,
                                                    StringDecoder.decodeBytePairs(suffixBytes)));
                                            "".length();
                                            line++;
                                            "".length();
                                            if (" ".length() == " ".length() << " ".length()) {
                                                return;
                                            }
                                        }
                                        // The footer is read before anything is published. The
                                        // three addElement calls below then add title, body and
                                        // footer as consecutive elements in that order.
                                        String footer = reader.readLine();
                                        NetworkCanvas.messages.addElement(title);
                                        NetworkCanvas.messages.addElement(buffer.toString());
                                        NetworkCanvas.messages.addElement(footer);
                                        // Both list lines are read before either is split. The
                                        // queue line is applied first, and the item line is parsed
                                        // later inside its own handler, so an item failure never
                                        // undoes the queue entries.
                                        String itemsLine = reader.readLine();
                                        String queueLine = reader.readLine();
                                        // The list separator is built from exactly the same table
                                        // entries as the item separator further down, so the queue
                                        // line and the item line are split at the same separator.
                                        byte[] listSeparatorKeyBytes = new byte[table[0]];
                                        listSeparatorKeyBytes[table[1]] = (byte) table[1];
                                        listSeparatorKeyBytes[table[2]] = (byte) table[70];
                                        listSeparatorKeyBytes[table[4]] = (byte) table[1];
                                        listSeparatorKeyBytes[table[5]] = (byte) table[12];
                                        listSeparatorKeyBytes[table[7]] = (byte) table[1];
                                        listSeparatorKeyBytes[table[8]] = (byte) table[18];
                                        listSeparatorKeyBytes[table[10]] = (byte) table[1];
                                        listSeparatorKeyBytes[table[11]] = (byte) table[53];
                                        listSeparatorKeyBytes[table[13]] = (byte) table[1];
                                        listSeparatorKeyBytes[table[14]] = (byte) table[12];
                                        listSeparatorKeyBytes[table[16]] = (byte) table[1];
                                        listSeparatorKeyBytes[table[17]] = (byte) table[47];
                                        listSeparatorKeyBytes[table[19]] = (byte) table[1];
                                        listSeparatorKeyBytes[table[20]] = (byte) table[89];
                                        listSeparatorKeyBytes[table[21]] = (byte) table[1];
                                        listSeparatorKeyBytes[table[22]] = (byte) table[3];
                                        String listSeparatorKey = StringDecoder.decodeBytePairs(listSeparatorKeyBytes);
                                        byte[] listSeparatorBytes = new byte[table[40]];
                                        listSeparatorBytes[table[1]] = (byte) table[1];
                                        listSeparatorBytes[table[2]] = (byte) table[18];
                                        listSeparatorBytes[table[4]] = (byte) table[1];
                                        listSeparatorBytes[table[5]] = (byte) table[80];
                                        listSeparatorBytes[table[7]] = (byte) table[1];
                                        listSeparatorBytes[table[8]] = (byte) table[75];
                                        listSeparatorBytes[table[10]] = (byte) table[1];
                                        listSeparatorBytes[table[11]] = (byte) table[28];
                                        listSeparatorBytes[table[13]] = (byte) table[1];
                                        listSeparatorBytes[table[14]] = (byte) table[90];
                                        listSeparatorBytes[table[16]] = (byte) table[1];
                                        listSeparatorBytes[table[17]] = (byte) table[18];
                                        listSeparatorBytes[table[19]] = (byte) table[1];
                                        listSeparatorBytes[table[20]] = (byte) table[30];
                                        listSeparatorBytes[table[21]] = (byte) table[1];
                                        listSeparatorBytes[table[22]] = (byte) table[91];
                                        listSeparatorBytes[table[0]] = (byte) table[1];
                                        listSeparatorBytes[table[31]] = (byte) table[53];
                                        listSeparatorBytes[table[32]] = (byte) table[1];
                                        listSeparatorBytes[table[33]] = (byte) table[25];
                                        listSeparatorBytes[table[34]] = (byte) table[1];
                                        listSeparatorBytes[table[35]] = (byte) table[27];
                                        listSeparatorBytes[table[37]] = (byte) table[1];
                                        listSeparatorBytes[table[38]] = (byte) table[65];
                                        // NetworkClient5.split breaks the queue line at the
                                        // decoded separator, and the pieces are walked in order
                                        // below.
                                        String[] queued = NetworkClient5.split(queueLine, StringDecoder.decryptBlowfish(
                                                listSeparatorKey, StringDecoder.decodeBytePairs(listSeparatorBytes)));
                                        // Each piece is trimmed and appended to queue in line
                                        // order. Nothing removes earlier entries, so a later pass
                                        // with a matching reply adds its queue line's entries
                                        // again on top of the old ones.
                                        int queuedIndex = table[1];
                                        while (lessThan(queuedIndex, queued.length)) {
                                            queue.addElement(queued[queuedIndex].trim());
                                            queuedIndex++;
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) == 0) {
                                                return;
                                            }
                                        }
                                        // activeMenu is cleared before the items are parsed, so it
                                        // stays cleared even when the item load fails and only the
                                        // load alert appears.
                                        GameCanvas.activeMenu = null;
                                        loadItems: {
                                            try {
                                                byte[] itemsSeparatorKeyBytes = new byte[table[0]];
                                                itemsSeparatorKeyBytes[table[1]] = (byte) table[1];
                                                itemsSeparatorKeyBytes[table[2]] = (byte) table[70];
                                                itemsSeparatorKeyBytes[table[4]] = (byte) table[1];
                                                itemsSeparatorKeyBytes[table[5]] = (byte) table[12];
                                                itemsSeparatorKeyBytes[table[7]] = (byte) table[1];
                                                itemsSeparatorKeyBytes[table[8]] = (byte) table[18];
                                                itemsSeparatorKeyBytes[table[10]] = (byte) table[1];
                                                itemsSeparatorKeyBytes[table[11]] = (byte) table[53];
                                                itemsSeparatorKeyBytes[table[13]] = (byte) table[1];
                                                itemsSeparatorKeyBytes[table[14]] = (byte) table[12];
                                                itemsSeparatorKeyBytes[table[16]] = (byte) table[1];
                                                itemsSeparatorKeyBytes[table[17]] = (byte) table[47];
                                                itemsSeparatorKeyBytes[table[19]] = (byte) table[1];
                                                itemsSeparatorKeyBytes[table[20]] = (byte) table[89];
                                                itemsSeparatorKeyBytes[table[21]] = (byte) table[1];
                                                itemsSeparatorKeyBytes[table[22]] = (byte) table[3];
                                                String itemsSeparatorKey = StringDecoder.decodeBytePairs(itemsSeparatorKeyBytes);
                                                byte[] itemsSeparatorBytes = new byte[table[40]];
                                                itemsSeparatorBytes[table[1]] = (byte) table[1];
                                                itemsSeparatorBytes[table[2]] = (byte) table[18];
                                                itemsSeparatorBytes[table[4]] = (byte) table[1];
                                                itemsSeparatorBytes[table[5]] = (byte) table[80];
                                                itemsSeparatorBytes[table[7]] = (byte) table[1];
                                                itemsSeparatorBytes[table[8]] = (byte) table[75];
                                                itemsSeparatorBytes[table[10]] = (byte) table[1];
                                                itemsSeparatorBytes[table[11]] = (byte) table[28];
                                                itemsSeparatorBytes[table[13]] = (byte) table[1];
                                                itemsSeparatorBytes[table[14]] = (byte) table[90];
                                                itemsSeparatorBytes[table[16]] = (byte) table[1];
                                                itemsSeparatorBytes[table[17]] = (byte) table[18];
                                                itemsSeparatorBytes[table[19]] = (byte) table[1];
                                                itemsSeparatorBytes[table[20]] = (byte) table[30];
                                                itemsSeparatorBytes[table[21]] = (byte) table[1];
                                                itemsSeparatorBytes[table[22]] = (byte) table[91];
                                                itemsSeparatorBytes[table[0]] = (byte) table[1];
                                                itemsSeparatorBytes[table[31]] = (byte) table[53];
                                                itemsSeparatorBytes[table[32]] = (byte) table[1];
                                                itemsSeparatorBytes[table[33]] = (byte) table[25];
                                                itemsSeparatorBytes[table[34]] = (byte) table[1];
                                                itemsSeparatorBytes[table[35]] = (byte) table[27];
                                                itemsSeparatorBytes[table[37]] = (byte) table[1];
                                                itemsSeparatorBytes[table[38]] = (byte) table[65];
                                                // Each piece of the item line becomes one record.
                                                // Any exception while splitting or parsing goes to
                                                // the loadFailure handler below, not to the
                                                // connection handler.
                                                String[] items = NetworkClient5.split(itemsLine, StringDecoder.decryptBlowfish(
                                                        itemsSeparatorKey, StringDecoder.decodeBytePairs(itemsSeparatorBytes)));
                                                // Items are parsed into local arrays first. The five
                                                // item arrays are replaced only after every item has
                                                // parsed; a failure partway through leaves them as they
                                                // were, and the refresh calls below are then skipped.
                                                String[] names = new String[items.length];
                                                String[] values = new String[items.length];
                                                short[] shorts = new short[items.length];
                                                byte[] kinds = new byte[items.length];
                                                int[] order = new int[items.length];
                                                // Each item's own index is stored into order, so
                                                // order[i] equals i in every slot this loop writes.
                                                int index = table[1];
                                                while (lessThan(index, items.length)) {
                                                    // Only the item as a whole is trimmed before it is
                                                    // split. Spaces at the two ends of an item are
                                                    // dropped, but spaces next to an inner separator
                                                    // stay in the fields.
                                                    String item = items[index].trim();
                                                    // The field separator has its own key and text,
                                                    // rebuilt and decrypted once per item. An item line
                                                    // of n items therefore decrypts it n times.
                                                    byte[] fieldSeparatorKeyBytes = new byte[table[0]];
                                                    fieldSeparatorKeyBytes[table[1]] = (byte) table[1];
                                                    fieldSeparatorKeyBytes[table[2]] = (byte) table[92];
                                                    fieldSeparatorKeyBytes[table[4]] = (byte) table[1];
                                                    fieldSeparatorKeyBytes[table[5]] = (byte) table[79];
                                                    fieldSeparatorKeyBytes[table[7]] = (byte) table[1];
                                                    fieldSeparatorKeyBytes[table[8]] = (byte) table[69];
                                                    fieldSeparatorKeyBytes[table[10]] = (byte) table[1];
                                                    fieldSeparatorKeyBytes[table[11]] = (byte) table[89];
                                                    fieldSeparatorKeyBytes[table[13]] = (byte) table[1];
                                                    fieldSeparatorKeyBytes[table[14]] = (byte) table[12];
                                                    fieldSeparatorKeyBytes[table[16]] = (byte) table[1];
                                                    fieldSeparatorKeyBytes[table[17]] = (byte) table[79];
                                                    fieldSeparatorKeyBytes[table[19]] = (byte) table[1];
                                                    fieldSeparatorKeyBytes[table[20]] = (byte) table[15];
                                                    fieldSeparatorKeyBytes[table[21]] = (byte) table[1];
                                                    fieldSeparatorKeyBytes[table[22]] = (byte) table[23];
                                                    String fieldSeparatorKey = StringDecoder.decodeBytePairs(fieldSeparatorKeyBytes);
                                                    byte[] fieldSeparatorBytes = new byte[table[40]];
                                                    fieldSeparatorBytes[table[1]] = (byte) table[1];
                                                    fieldSeparatorBytes[table[2]] = (byte) table[3];
                                                    fieldSeparatorBytes[table[4]] = (byte) table[1];
                                                    fieldSeparatorBytes[table[5]] = (byte) table[93];
                                                    fieldSeparatorBytes[table[7]] = (byte) table[1];
                                                    fieldSeparatorBytes[table[8]] = (byte) table[42];
                                                    fieldSeparatorBytes[table[10]] = (byte) table[1];
                                                    fieldSeparatorBytes[table[11]] = (byte) table[23];
                                                    fieldSeparatorBytes[table[13]] = (byte) table[1];
                                                    fieldSeparatorBytes[table[14]] = (byte) table[12];
                                                    fieldSeparatorBytes[table[16]] = (byte) table[1];
                                                    fieldSeparatorBytes[table[17]] = (byte) table[18];
                                                    fieldSeparatorBytes[table[19]] = (byte) table[1];
                                                    fieldSeparatorBytes[table[20]] = (byte) table[94];
                                                    fieldSeparatorBytes[table[21]] = (byte) table[1];
                                                    fieldSeparatorBytes[table[22]] = (byte) table[95];
                                                    fieldSeparatorBytes[table[0]] = (byte) table[1];
                                                    fieldSeparatorBytes[table[31]] = (byte) table[96];
                                                    fieldSeparatorBytes[table[32]] = (byte) table[1];
                                                    fieldSeparatorBytes[table[33]] = (byte) table[77];
                                                    fieldSeparatorBytes[table[34]] = (byte) table[1];
                                                    fieldSeparatorBytes[table[35]] = (byte) table[12];
                                                    fieldSeparatorBytes[table[37]] = (byte) table[1];
                                                    fieldSeparatorBytes[table[38]] = (byte) table[65];
                                                    // Fields are read at four positions given by table
                                                    // entries. An item with too few fields throws
                                                    // ArrayIndexOutOfBoundsException, which the
                                                    // loadFailure handler turns into the load alert.
                                                    String[] fields = NetworkClient5.split(item, StringDecoder.decryptBlowfish(
                                                            fieldSeparatorKey, StringDecoder.decodeBytePairs(fieldSeparatorBytes)));
                                                    // The name and value fields are stored as raw
                                                    // strings without checks. Only the two numeric
                                                    // fields can make an item fail to parse.
                                                    names[index] = fields[table[1]];
                                                    values[index] = fields[table[2]];
                                                    // parseShort accepts only -32768 to 32767, and
                                                    // parseByte only -128 to 127, and neither accepts
                                                    // surrounding spaces. Worked example: a numeric
                                                    // field of 200 would load as a short but fails as a
                                                    // byte, sending the whole load to the alert.
                                                    shorts[index] = Short.parseShort(fields[table[4]]);
                                                    kinds[index] = Byte.parseByte(fields[table[5]]);
                                                    order[index] = index;
                                                    index++;
                                                    "".length();
                                                    if (-((0x6a ^ 0x5b) << (" ".length() << " ".length())
                                                            ^ "   ".length() << ("   ".length() << " ".length())) > 0) {
                                                        return;
                                                    }
                                                }
                                                // If saveRecords, purgeStores, initScreens or
                                                // lobbyScreen.enter throws, the arrays stay
                                                // replaced, but the loadFailure alert is still shown
                                                // and running is not reassigned, so the loop keeps
                                                // going.
                                                AppMidlet.recordNames = names;
                                                AppMidlet.recordValues = values;
                                                AppMidlet.recordShorts = shorts;
                                                AppMidlet.recordBytes = kinds;
                                                AppMidlet.recordInts = order;
                                                // Persisting and purging run after all five arrays
                                                // are set. Screens are rebuilt and the lobby entered
                                                // only after that, once the new records are in
                                                // place.
                                                AppMidlet.saveRecords();
                                                RecordStoreClient.purgeStores();
                                                GameCanvas.initScreens();
                                                GameCanvas.lobbyScreen.enter();
                                                // running is reassigned from a table entry only
                                                // after the whole load and the screen change have
                                                // finished without an exception. The loop reads the
                                                // new value at the top of the next pass.
                                                running = table[1] != 0;
                                            } catch (Exception loadFailure) {
                                                // The load alert text uses its own key and a longer
                                                // text array, whose length comes from a different
                                                // table entry than the shorter texts.
                                                byte[] loadErrorKeyBytes = new byte[table[0]];
                                                loadErrorKeyBytes[table[1]] = (byte) table[1];
                                                loadErrorKeyBytes[table[2]] = (byte) table[18];
                                                loadErrorKeyBytes[table[4]] = (byte) table[1];
                                                loadErrorKeyBytes[table[5]] = (byte) table[47];
                                                loadErrorKeyBytes[table[7]] = (byte) table[1];
                                                loadErrorKeyBytes[table[8]] = (byte) table[69];
                                                loadErrorKeyBytes[table[10]] = (byte) table[1];
                                                loadErrorKeyBytes[table[11]] = (byte) table[47];
                                                loadErrorKeyBytes[table[13]] = (byte) table[1];
                                                loadErrorKeyBytes[table[14]] = (byte) table[71];
                                                loadErrorKeyBytes[table[16]] = (byte) table[1];
                                                loadErrorKeyBytes[table[17]] = (byte) table[23];
                                                loadErrorKeyBytes[table[19]] = (byte) table[1];
                                                loadErrorKeyBytes[table[20]] = (byte) table[3];
                                                loadErrorKeyBytes[table[21]] = (byte) table[1];
                                                loadErrorKeyBytes[table[22]] = (byte) table[18];
                                                String loadErrorKey = StringDecoder.decodeBytePairs(loadErrorKeyBytes);
                                                byte[] loadErrorBytes = new byte[table[97]];
                                                loadErrorBytes[table[1]] = (byte) table[1];
                                                loadErrorBytes[table[2]] = (byte) table[50];
                                                loadErrorBytes[table[4]] = (byte) table[1];
                                                loadErrorBytes[table[5]] = (byte) table[98];
                                                loadErrorBytes[table[7]] = (byte) table[1];
                                                loadErrorBytes[table[8]] = (byte) table[36];
                                                loadErrorBytes[table[10]] = (byte) table[1];
                                                loadErrorBytes[table[11]] = (byte) table[99];
                                                loadErrorBytes[table[13]] = (byte) table[1];
                                                loadErrorBytes[table[14]] = (byte) table[80];
                                                loadErrorBytes[table[16]] = (byte) table[1];
                                                loadErrorBytes[table[17]] = (byte) table[73];
                                                loadErrorBytes[table[19]] = (byte) table[1];
                                                loadErrorBytes[table[20]] = (byte) table[9];
                                                loadErrorBytes[table[21]] = (byte) table[1];
                                                loadErrorBytes[table[22]] = (byte) table[39];
                                                loadErrorBytes[table[0]] = (byte) table[1];
                                                loadErrorBytes[table[31]] = (byte) table[100];
                                                loadErrorBytes[table[32]] = (byte) table[1];
                                                loadErrorBytes[table[33]] = (byte) table[6];
                                                loadErrorBytes[table[34]] = (byte) table[1];
                                                loadErrorBytes[table[35]] = (byte) table[26];
                                                loadErrorBytes[table[37]] = (byte) table[1];
                                                loadErrorBytes[table[38]] = (byte) table[75];
                                                loadErrorBytes[table[40]] = (byte) table[1];
                                                loadErrorBytes[table[41]] = (byte) table[95];
                                                loadErrorBytes[table[43]] = (byte) table[1];
                                                loadErrorBytes[table[44]] = (byte) table[101];
                                                loadErrorBytes[table[45]] = (byte) table[1];
                                                loadErrorBytes[table[46]] = (byte) table[81];
                                                loadErrorBytes[table[48]] = (byte) table[1];
                                                loadErrorBytes[table[49]] = (byte) table[36];
                                                loadErrorBytes[table[51]] = (byte) table[1];
                                                loadErrorBytes[table[52]] = (byte) table[72];
                                                loadErrorBytes[table[54]] = (byte) table[1];
                                                loadErrorBytes[table[55]] = (byte) table[50];
                                                loadErrorBytes[table[56]] = (byte) table[1];
                                                loadErrorBytes[table[57]] = (byte) table[79];
                                                loadErrorBytes[table[58]] = (byte) table[1];
                                                loadErrorBytes[table[59]] = (byte) table[92];
                                                loadErrorBytes[table[60]] = (byte) table[1];
                                                loadErrorBytes[table[61]] = (byte) table[76];
                                                loadErrorBytes[table[62]] = (byte) table[1];
                                                loadErrorBytes[table[50]] = (byte) table[78];
                                                loadErrorBytes[table[63]] = (byte) table[1];
                                                loadErrorBytes[table[64]] = (byte) table[25];
                                                loadErrorBytes[table[66]] = (byte) table[1];
                                                loadErrorBytes[table[67]] = (byte) table[86];
                                                loadErrorBytes[table[12]] = (byte) table[1];
                                                loadErrorBytes[table[6]] = (byte) table[97];
                                                loadErrorBytes[table[47]] = (byte) table[1];
                                                loadErrorBytes[table[18]] = (byte) table[102];
                                                loadErrorBytes[table[3]] = (byte) table[1];
                                                loadErrorBytes[table[53]] = (byte) table[3];
                                                loadErrorBytes[table[23]] = (byte) table[1];
                                                loadErrorBytes[table[79]] = (byte) table[91];
                                                loadErrorBytes[table[15]] = (byte) table[1];
                                                loadErrorBytes[table[84]] = (byte) table[25];
                                                loadErrorBytes[table[103]] = (byte) table[1];
                                                loadErrorBytes[table[104]] = (byte) table[36];
                                                loadErrorBytes[table[105]] = (byte) table[1];
                                                loadErrorBytes[table[65]] = (byte) table[106];
                                                loadErrorBytes[table[107]] = (byte) table[1];
                                                loadErrorBytes[table[108]] = (byte) table[94];
                                                loadErrorBytes[table[109]] = (byte) table[1];
                                                loadErrorBytes[table[95]] = (byte) table[96];
                                                loadErrorBytes[table[106]] = (byte) table[1];
                                                loadErrorBytes[table[93]] = (byte) table[9];
                                                loadErrorBytes[table[110]] = (byte) table[1];
                                                loadErrorBytes[table[24]] = (byte) table[94];
                                                loadErrorBytes[table[111]] = (byte) table[1];
                                                loadErrorBytes[table[102]] = (byte) table[87];
                                                loadErrorBytes[table[42]] = (byte) table[1];
                                                loadErrorBytes[table[73]] = (byte) table[67];
                                                loadErrorBytes[table[112]] = (byte) table[1];
                                                loadErrorBytes[table[113]] = (byte) table[73];
                                                loadErrorBytes[table[114]] = (byte) table[1];
                                                loadErrorBytes[table[26]] = (byte) table[95];
                                                loadErrorBytes[table[74]] = (byte) table[1];
                                                loadErrorBytes[table[77]] = (byte) table[15];
                                                loadErrorBytes[table[28]] = (byte) table[1];
                                                loadErrorBytes[table[82]] = (byte) table[47];
                                                loadErrorBytes[table[39]] = (byte) table[1];
                                                loadErrorBytes[table[30]] = (byte) table[80];
                                                loadErrorBytes[table[90]] = (byte) table[1];
                                                loadErrorBytes[table[88]] = (byte) table[88];
                                                loadErrorBytes[table[85]] = (byte) table[1];
                                                loadErrorBytes[table[115]] = (byte) table[65];
                                                // If the alert code itself throws, that exception
                                                // leaves this handler, reaches the socket-closing
                                                // handlers and ends in the connection alert.
                                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(loadErrorKey,
                                                        StringDecoder.decodeBytePairs(loadErrorBytes)));
                                                // Leaving loadItems continues with closing the
                                                // socket. running and the record arrays are
                                                // unchanged and authenticated is still true, so the
                                                // next pass reconnects after the sleep without
                                                // sending the address.
                                                break loadItems;
                                            }
                                            "".length();
                                            if (" ".length() << " ".length() <= -" ".length()) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() == (((0x6b ^ 0x46) << " ".length()
                                                ^ (0xed ^ 0xac)) << " ".length() & ((0x4a ^ 0x6f
                                                ^ (0xda ^ 0xc5) << " ".length()) << " ".length() ^ -" ".length()))) {
                                            return;
                                        }
                                    } else {
                                        // On a mismatch, the next line from the server is shown as
                                        // the alert text, passed along unchanged without any
                                        // decoding.
                                        GameCanvas.showAlert(reader.readLine());
                                    }
                                } catch (Throwable failure) {
                                    // Records the failure before rethrowing it, so the outer
                                    // handler can attach a failing close to it.
                                    primary = failure;
                                    throw failure;
                                }
                            } catch (Throwable failure) {
                                // On failure the socket is closed here before the failure travels
                                // on to the connectFailure handler. If close itself throws, that
                                // error is added to the original as suppressed and the original is
                                // rethrown, so the alert and the stack trace reflect the first
                                // problem.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            primary.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() << " ".length() < 0) {
                                                return;
                                            }
                                            throw failure;
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() < 0) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                throw failure;
                            }
                            // Normal completion reaches here with primary still null, because
                            // primary is set only in a handler that always rethrows. The socket is
                            // closed by the plain close below, and an exception from that close
                            // goes to the connectFailure handler.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primary.addSuppressed(closeError);
                                        "".length();
                                        if (-((0xc1 ^ 0xc4) << (" ".length() << (" ".length() << " ".length()))
                                                ^ (0x47 ^ 0x12)) >= 0) {
                                            return;
                                        }
                                        break connection;
                                    }
                                    "".length();
                                    if (" ".length() >= " ".length() << " ".length()) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception connectFailure) {
                            // The stack trace goes to standard error, and the user gets one fixed
                            // alert for every kind of failure. These include connect and read
                            // errors, an unknown charset, a null first reply, a bad count line and
                            // exceptions from the message or queue updates.
                            connectFailure.printStackTrace();
                            byte[] connectErrorKeyBytes = new byte[table[0]];
                            connectErrorKeyBytes[table[1]] = (byte) table[1];
                            connectErrorKeyBytes[table[2]] = (byte) table[84];
                            connectErrorKeyBytes[table[4]] = (byte) table[1];
                            connectErrorKeyBytes[table[5]] = (byte) table[47];
                            connectErrorKeyBytes[table[7]] = (byte) table[1];
                            connectErrorKeyBytes[table[8]] = (byte) table[3];
                            connectErrorKeyBytes[table[10]] = (byte) table[1];
                            connectErrorKeyBytes[table[11]] = (byte) table[71];
                            connectErrorKeyBytes[table[13]] = (byte) table[1];
                            connectErrorKeyBytes[table[14]] = (byte) table[89];
                            connectErrorKeyBytes[table[16]] = (byte) table[1];
                            connectErrorKeyBytes[table[17]] = (byte) table[69];
                            connectErrorKeyBytes[table[19]] = (byte) table[1];
                            connectErrorKeyBytes[table[20]] = (byte) table[53];
                            connectErrorKeyBytes[table[21]] = (byte) table[1];
                            connectErrorKeyBytes[table[22]] = (byte) table[84];
                            String connectErrorKey = StringDecoder.decodeBytePairs(connectErrorKeyBytes);
                            // The connection alert array takes its length from yet another table
                            // entry, and its slots are filled in the same alternating order as
                            // every other array.
                            byte[] connectErrorBytes = new byte[table[101]];
                            connectErrorBytes[table[1]] = (byte) table[1];
                            connectErrorBytes[table[2]] = (byte) table[25];
                            connectErrorBytes[table[4]] = (byte) table[1];
                            connectErrorBytes[table[5]] = (byte) table[98];
                            connectErrorBytes[table[7]] = (byte) table[1];
                            connectErrorBytes[table[8]] = (byte) table[101];
                            connectErrorBytes[table[10]] = (byte) table[1];
                            connectErrorBytes[table[11]] = (byte) table[111];
                            connectErrorBytes[table[13]] = (byte) table[1];
                            connectErrorBytes[table[14]] = (byte) table[36];
                            connectErrorBytes[table[16]] = (byte) table[1];
                            connectErrorBytes[table[17]] = (byte) table[75];
                            connectErrorBytes[table[19]] = (byte) table[1];
                            connectErrorBytes[table[20]] = (byte) table[111];
                            connectErrorBytes[table[21]] = (byte) table[1];
                            connectErrorBytes[table[22]] = (byte) table[83];
                            connectErrorBytes[table[0]] = (byte) table[1];
                            connectErrorBytes[table[31]] = (byte) table[36];
                            connectErrorBytes[table[32]] = (byte) table[1];
                            connectErrorBytes[table[33]] = (byte) table[102];
                            connectErrorBytes[table[34]] = (byte) table[1];
                            connectErrorBytes[table[35]] = (byte) table[76];
                            connectErrorBytes[table[37]] = (byte) table[1];
                            connectErrorBytes[table[38]] = (byte) table[102];
                            connectErrorBytes[table[40]] = (byte) table[1];
                            connectErrorBytes[table[41]] = (byte) table[28];
                            connectErrorBytes[table[43]] = (byte) table[1];
                            connectErrorBytes[table[44]] = (byte) table[94];
                            connectErrorBytes[table[45]] = (byte) table[1];
                            connectErrorBytes[table[46]] = (byte) table[83];
                            connectErrorBytes[table[48]] = (byte) table[1];
                            connectErrorBytes[table[49]] = (byte) table[96];
                            connectErrorBytes[table[51]] = (byte) table[1];
                            connectErrorBytes[table[52]] = (byte) table[100];
                            connectErrorBytes[table[54]] = (byte) table[1];
                            connectErrorBytes[table[55]] = (byte) table[53];
                            connectErrorBytes[table[56]] = (byte) table[1];
                            connectErrorBytes[table[57]] = (byte) table[80];
                            connectErrorBytes[table[58]] = (byte) table[1];
                            connectErrorBytes[table[59]] = (byte) table[67];
                            connectErrorBytes[table[60]] = (byte) table[1];
                            connectErrorBytes[table[61]] = (byte) table[100];
                            connectErrorBytes[table[62]] = (byte) table[1];
                            connectErrorBytes[table[50]] = (byte) table[94];
                            connectErrorBytes[table[63]] = (byte) table[1];
                            connectErrorBytes[table[64]] = (byte) table[94];
                            connectErrorBytes[table[66]] = (byte) table[1];
                            connectErrorBytes[table[67]] = (byte) table[77];
                            connectErrorBytes[table[12]] = (byte) table[1];
                            connectErrorBytes[table[6]] = (byte) table[12];
                            connectErrorBytes[table[47]] = (byte) table[1];
                            connectErrorBytes[table[18]] = (byte) table[9];
                            connectErrorBytes[table[3]] = (byte) table[1];
                            connectErrorBytes[table[53]] = (byte) table[74];
                            connectErrorBytes[table[23]] = (byte) table[1];
                            connectErrorBytes[table[79]] = (byte) table[97];
                            connectErrorBytes[table[15]] = (byte) table[1];
                            connectErrorBytes[table[84]] = (byte) table[86];
                            connectErrorBytes[table[103]] = (byte) table[1];
                            connectErrorBytes[table[104]] = (byte) table[116];
                            connectErrorBytes[table[105]] = (byte) table[1];
                            connectErrorBytes[table[65]] = (byte) table[25];
                            connectErrorBytes[table[107]] = (byte) table[1];
                            connectErrorBytes[table[108]] = (byte) table[90];
                            connectErrorBytes[table[109]] = (byte) table[1];
                            connectErrorBytes[table[95]] = (byte) table[79];
                            connectErrorBytes[table[106]] = (byte) table[1];
                            connectErrorBytes[table[93]] = (byte) table[115];
                            connectErrorBytes[table[110]] = (byte) table[1];
                            connectErrorBytes[table[24]] = (byte) table[83];
                            connectErrorBytes[table[111]] = (byte) table[1];
                            connectErrorBytes[table[102]] = (byte) table[112];
                            connectErrorBytes[table[42]] = (byte) table[1];
                            connectErrorBytes[table[73]] = (byte) table[80];
                            connectErrorBytes[table[112]] = (byte) table[1];
                            connectErrorBytes[table[113]] = (byte) table[101];
                            connectErrorBytes[table[114]] = (byte) table[1];
                            connectErrorBytes[table[26]] = (byte) table[102];
                            connectErrorBytes[table[74]] = (byte) table[1];
                            connectErrorBytes[table[77]] = (byte) table[112];
                            connectErrorBytes[table[28]] = (byte) table[1];
                            connectErrorBytes[table[82]] = (byte) table[9];
                            connectErrorBytes[table[39]] = (byte) table[1];
                            connectErrorBytes[table[30]] = (byte) table[15];
                            connectErrorBytes[table[90]] = (byte) table[1];
                            connectErrorBytes[table[88]] = (byte) table[95];
                            connectErrorBytes[table[85]] = (byte) table[1];
                            connectErrorBytes[table[115]] = (byte) table[87];
                            connectErrorBytes[table[97]] = (byte) table[1];
                            connectErrorBytes[table[117]] = (byte) table[99];
                            connectErrorBytes[table[72]] = (byte) table[1];
                            connectErrorBytes[table[118]] = (byte) table[97];
                            connectErrorBytes[table[119]] = (byte) table[1];
                            connectErrorBytes[table[120]] = (byte) table[94];
                            connectErrorBytes[table[121]] = (byte) table[1];
                            connectErrorBytes[table[122]] = (byte) table[113];
                            connectErrorBytes[table[123]] = (byte) table[1];
                            connectErrorBytes[table[69]] = (byte) table[88];
                            connectErrorBytes[table[9]] = (byte) table[1];
                            connectErrorBytes[table[89]] = (byte) table[102];
                            connectErrorBytes[table[70]] = (byte) table[1];
                            connectErrorBytes[table[92]] = (byte) table[98];
                            connectErrorBytes[table[71]] = (byte) table[1];
                            connectErrorBytes[table[27]] = (byte) table[82];
                            connectErrorBytes[table[25]] = (byte) table[1];
                            connectErrorBytes[table[99]] = (byte) table[25];
                            connectErrorBytes[table[91]] = (byte) table[1];
                            connectErrorBytes[table[78]] = (byte) table[82];
                            connectErrorBytes[table[80]] = (byte) table[1];
                            connectErrorBytes[table[76]] = (byte) table[65];
                            connectErrorBytes[table[116]] = (byte) table[1];
                            connectErrorBytes[table[87]] = (byte) table[65];
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(connectErrorKey,
                                    StringDecoder.decodeBytePairs(connectErrorBytes)));
                            // Leaves the iteration block so the loop goes back to its running
                            // check. With running unchanged, the next attempt comes after another
                            // 3120 ms sleep.
                            break iteration;
                        }
                    }
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) == 0) {
                        return;
                    }
                } catch (Exception ignored) {
                    "".length();
                    if ("   ".length() != "   ".length()) {
                        return;
                    }
                    // Reached from the handler that wraps the whole pass. It catches what the
                    // inner handlers let through: an interrupted sleep, a failure while building
                    // the host string, an exception from showWaiting, and anything the connection
                    // handler itself throws. It shows nothing and starts the next pass.
                    continue;
                }
            }
            "".length();
            if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
    }

    /**
     * Builds the table first and then a new ChatClient3 for queue. syncLoop needs both. Calling it
     * again rebuilds the table from the same constant expressions and replaces the queue, dropping
     * any entries held by the old one.
     */
    public static void initStatics() {
        SyncClient2.initTable();
        SyncClient2.queue = new ChatClient3();
    }

    /**
     * Returns a socket connected to dbHost and dbPort, or null when the Socket constructor throws
     * any Exception, such as an unknown host or a refused connection. The exception itself is
     * discarded, so callers learn of failure only by checking for null.
     */
    public static Socket openSocket(String dbHost, int dbPort) {
        try {
            return new Socket(dbHost, dbPort);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Allocates a fresh 124-entry table and fills every slot from a constant integer expression.
     * The highest index syncLoop reads is 123, so the array length covers all of them. Entries
     * serve as array lengths, slot indices, byte values, a boolean flag and the port, and many
     * appear in several strings, so changing one entry can alter several decoded texts at once.
     */
    private static void initTable() {
        table = new int[124];
        // Entry 0 is the length of every key array in syncLoop, from the host key to the two alert
        // keys. All keys therefore share one length, and elsewhere entry 0 also serves as a slot
        // index in the text arrays.
        table[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Entry 1 is the value in every second assignment of each array and the starting index of
        // the body, queue and item loops. running is also set from it after a successful load, so
        // changing it touches all of these at once.
        table[1] = (9 ^ 0x26 ^ (0xf ^ 0x10) << " ".length())
                & ((0x60 ^ 0x4b) << " ".length() ^ (0x6e ^ 0x29) ^ -" ".length());
        // Entry 2 is a slot index in each array, the writer's autoFlush flag and the value pending
        // takes after the address is sent.
        table[2] = " ".length();
        table[3] = (114 + 77 - 168 + 134 ^ (0xbc ^ 0xb5) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        table[4] = " ".length() << " ".length();
        table[5] = "   ".length();
        table[6] = 0x27 ^ 0x16;
        table[7] = " ".length() << (" ".length() << " ".length());
        table[8] = (0xb7 ^ 0xa0) << "   ".length() ^ 22 + 67 - 2 + 102;
        table[9] = (60 + 17 - 10 + 86 ^ (0x29 ^ 0x3c) << "   ".length()) << " ".length();
        table[10] = "   ".length() << " ".length();
        table[11] = (0x9b ^ 0x84) << " ".length() ^ (0x67 ^ 0x5e);
        // Entry 12 is the host text's array length. It also serves as a byte value in several
        // arrays and as a slot index in the two alert texts.
        table[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        table[13] = " ".length() << "   ".length();
        table[14] = 5 ^ 0xc;
        table[15] = ((3 ^ 0x56) << " ".length() ^ 8 + 92 - 21 + 94) << "   ".length();
        table[16] = (0x81 ^ 0x84) << " ".length();
        table[17] = 0xad ^ 0xa6;
        table[18] = (0xab ^ 0xbc) << "   ".length() ^ 43 + 46 - 75 + 125;
        table[19] = "   ".length() << (" ".length() << " ".length());
        table[20] = (0x83 ^ 0x8e) << (" ".length() << " ".length()) ^ (0x86 ^ 0xbf);
        table[21] = (0x6a ^ 0x6d) << " ".length();
        table[22] = 0x81 ^ 0x8e;
        table[23] = (0x3a ^ 0x21) << " ".length();
        table[24] = (0xde ^ 0xc1) << (" ".length() << " ".length()) ^ (0x7e ^ 0x47);
        table[25] = (0x5a ^ 0x57) << "   ".length();
        table[26] = 0x89 ^ 0xc4;
        table[27] = (0x71 ^ 0x7a) << " ".length() ^ (5 ^ 0x74);
        table[28] = ((0xdc ^ 0xc7) << " ".length() ^ (0x4b ^ 0x78)) << (" ".length() << (" ".length() << " ".length()));
        table[29] = (0xbe ^ 0xb7) << "   ".length() ^ (0x8b ^ 0xb6);
        table[30] = 0xf1 ^ 0xa2;
        table[31] = 121 + 6 - 65 + 79 ^ (0xd ^ 0x2a) << (" ".length() << " ".length());
        table[32] = (139 + 139 - 244 + 109 ^ (1 ^ 0x42) << " ".length()) << " ".length();
        table[33] = 0x1d ^ 0x16 ^ "   ".length() << "   ".length();
        table[34] = (0xaf ^ 0xaa) << (" ".length() << " ".length());
        table[35] = 0x3d ^ 0x56 ^ (0x97 ^ 0xa8) << " ".length();
        table[36] = ((0x99 ^ 0x92) << (" ".length() << " ".length()) ^ (0x66 ^ 0x71)) << " ".length();
        table[37] = (0xff ^ 0xbc ^ (0x64 ^ 0x6d) << "   ".length()) << " ".length();
        table[38] = (0x6f ^ 0x48) << " ".length() ^ (3 ^ 0x5a);
        table[39] = (0xa ^ 0x3b ^ "   ".length() << "   ".length()) << " ".length();
        // Entry 40 is the length of the charset, expected reply, suffix, list separator and field
        // separator texts. In the longer host and alert arrays it is also a slot index.
        table[40] = "   ".length() << "   ".length();
        table[41] = 0x57 ^ 0x4e;
        table[42] = (0x4c ^ 0x45) << "   ".length();
        table[43] = (0x1c ^ 0x45 ^ (0x25 ^ 0x30) << (" ".length() << " ".length())) << " ".length();
        table[44] = 0xbd ^ 0xa6;
        table[45] = ((0xdf ^ 0x82) << " ".length() ^ 143 + 76 - 53 + 23) << (" ".length() << " ".length());
        table[46] = 0x58 ^ 0x79 ^ (0x60 ^ 0x6f) << (" ".length() << " ".length());
        table[47] = ((0xb8 ^ 0xb3) << (" ".length() << (" ".length() << " ".length())) ^ 147 + 47 - 142 + 117)
                << " ".length();
        table[48] = (0x65 ^ 0x12 ^ (0x57 ^ 0x58) << "   ".length()) << " ".length();
        table[49] = 0x18 ^ 7;
        table[50] = 0x5c ^ 0x77;
        table[51] = " ".length() << (0x51 ^ 0x54);
        table[52] = 0x5d ^ 0x7c;
        table[53] = (0x48 ^ 0x15) << " ".length() ^ 114 + 121 - 126 + 34;
        table[54] = (0x1d ^ 0xc) << " ".length();
        table[55] = 0x10 ^ 0x33;
        table[56] = ((0x40 ^ 0x4b) << "   ".length() ^ (0x13 ^ 0x42)) << (" ".length() << " ".length());
        table[57] = 0x2f ^ 0xa;
        table[58] = (0x4a ^ 0x29 ^ (0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        table[59] = (0x67 ^ 0x56) << " ".length() & ~((0xb ^ 0x3a) << " ".length()) ^ (0x3b ^ 0x1c);
        table[60] = (0x1f ^ 0x1a) << "   ".length();
        table[61] = 0x2a ^ 0x33 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        table[62] = (0x75 ^ 0x60) << " ".length();
        table[63] = (0xb2 ^ 0xb9) << (" ".length() << " ".length());
        table[64] = 0x68 ^ 0x7f ^ (0x98 ^ 0x85) << " ".length();
        table[65] = 0x1d ^ 0x20;
        table[66] = (0x30 ^ 0x27) << " ".length();
        table[67] = 0xb9 ^ 0x96;
        // Entry 68 is used only as the port passed to SocketFactory.openSocket.
        table[68] = 272 + 8 - 21 + 246 << (" ".length() << (" ".length() << " ".length()));
        table[69] = 145 + 173 - 126 + 7 ^ (0x77 ^ 0x24) << " ".length();
        table[70] = ((0x92 ^ 0x97) << (" ".length() << " ".length()) ^ (0x5b ^ 0x56)) << (" ".length() << " ".length());
        table[71] = (0x2e ^ 0x1d) << " ".length();
        table[72] = (0x6c ^ 0xf ^ (0x35 ^ 0x12) << " ".length()) << " ".length();
        table[73] = (0x63 ^ 0x52) << " ".length() ^ (0x54 ^ 0x7f);
        table[74] = (105 + 161 - 158 + 119 ^ (0x5c ^ 0x6d) << (" ".length() << " ".length())) << " ".length();
        table[75] = (0x6f ^ 0x56) << " ".length();
        table[76] = 0x35 ^ 0x58;
        table[77] = (0x46 ^ 0x43) << (" ".length() << " ".length()) ^ (0x36 ^ 0x6d);
        table[78] = 0x4b ^ 0x20;
        table[79] = 0x48 ^ 0x7f;
        table[80] = (0x82 ^ 0x99) << (" ".length() << " ".length());
        table[81] = 0xd1 ^ 0xa2;
        table[82] = 0xc1 ^ 0x90;
        table[83] = 0x72 ^ 5;
        table[84] = (0x83 ^ 0x86) << (" ".length() << (" ".length() << " ".length())) ^ (0xd2 ^ 0xbb);
        table[85] = (0x85 ^ 0xb2 ^ (0xbb ^ 0xbc) << (" ".length() << " ".length())) << " ".length();
        table[86] = 0x12 ^ 0x43 ^ (0x88 ^ 0x8d) << "   ".length();
        table[87] = 0x18 ^ 0x77;
        table[88] = 0x2c ^ 0x79;
        table[89] = 0xe4 ^ 0x87;
        table[90] = (0xae ^ 0xbb) << (" ".length() << " ".length());
        table[91] = ("   ".length() << " ".length() ^ (0x5c ^ 0x6f)) << " ".length();
        table[92] = 0x34 ^ 0x51;
        table[93] = 0x6f ^ 0x2c;
        table[94] = 0xb2 ^ 0xad ^ (0x28 ^ 0x1f) << " ".length();
        table[95] = 0xba ^ 0x8b ^ (0x1c ^ 0x1b) << (" ".length() << (" ".length() << " ".length()));
        table[96] = ((0x96 ^ 0xad) << " ".length() ^ (0x1b ^ 0x62)) << "   ".length();
        // Entry 97 is the length of the load alert text array. It also appears as a byte value and
        // as a slot index inside the alert arrays.
        table[97] = (0xa3 ^ 0xa8) << "   ".length();
        table[98] = ((0x74 ^ 0x6b) << " ".length() ^ (0x67 ^ 0x44)) << (" ".length() << " ".length());
        table[99] = 0x40 ^ 0x29;
        table[100] = (0x5d ^ 0x3c ^ (0xf ^ 0x18) << (" ".length() << " ".length())) << " ".length();
        // Entry 101 sets the length of the connection alert text array and is used as a byte value
        // in both alert texts.
        table[101] = ((0x21 ^ 0x32) << (" ".length() << " ".length()) ^ (0xed ^ 0xa6))
                << (" ".length() << (" ".length() << " ".length()));
        table[102] = (0xda ^ 0xad) << " ".length() ^ 108 + 168 - 173 + 66;
        table[103] = (0x60 ^ 0x7d) << " ".length();
        table[104] = 0 ^ 0x3b;
        table[105] = (0x61 ^ 0x6e) << (" ".length() << " ".length());
        table[106] = (0x75 ^ 0x1a ^ (0x72 ^ 0x55) << " ".length()) << " ".length();
        table[107] = (0x5c ^ 0x43) << " ".length();
        table[108] = 0xbc ^ 0x83;
        table[109] = " ".length() << ("   ".length() << " ".length());
        table[110] = (0x94 ^ 0x85) << (" ".length() << " ".length());
        table[111] = (0x97 ^ 0xb4) << " ".length();
        table[112] = ((0x12 ^ 0x63) << " ".length() ^ 191 + 1 - 49 + 56) << " ".length();
        table[113] = 0xec ^ 0xa7;
        table[114] = (0x99 ^ 0x8a) << (" ".length() << " ".length());
        table[115] = 8 ^ 0x5f;
        table[116] = (0x35 ^ 2) << " ".length();
        table[117] = 0x68 ^ 0x31;
        table[118] = (0x25 ^ 0x1c) << (" ".length() << " ".length()) ^ 45 + 53 - -11 + 82;
        table[119] = (0x6f ^ 0x28 ^ (0xbc ^ 0xb9) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        table[120] = " ".length() ^ (0x53 ^ 0x44) << (" ".length() << " ".length());
        table[121] = (0x76 ^ 0x59) << " ".length();
        table[122] = (0x47 ^ 0x42) << " ".length() ^ (0x59 ^ 0xc);
        // Entry 123 is the highest index syncLoop reads, used once as a slot index in the
        // connection alert text.
        table[123] = "   ".length() << (120 + 75 - 181 + 139 ^ (0xaf ^ 0x88) << (" ".length() << " ".length()));
    }

    /**
     * Plain less-than test used as the condition of the body, queue and item loops. When the right
     * side is zero or negative, the loop body never runs.
     */
    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    /**
     * Null test used before each socket close and before a close error is attached to primary.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * True for any non-zero value. syncLoop passes its booleans as 1 or 0, so the result equals
     * the boolean itself.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * True only for zero. With the 1-or-0 booleans that syncLoop passes, it is the negation of the
     * flag.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets the three flags to false and drops the queue and table references. A loop that is
     * between passes sees running false at its next check and returns, and syncLoop cannot be
     * restarted until initStatics has rebuilt the table and queue.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        queue = null;
        pending = false;
        table = null;
    }


}
