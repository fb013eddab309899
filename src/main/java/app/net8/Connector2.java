/*
 * Polls a server in a loop until it delivers a complete item catalogue, then installs that
 * catalogue into the shared GameMidlet tables and stops the loop. Loading the class builds a table
 * of integer constants and an empty queue. Each pass of run() may call Session.update, sleeps,
 * opens a socket, sends a handshake once, and compares the server's first reply with an expected
 * token. On a match it reads a fixed sequence of lines: a message block for SplashScreen, a
 * delimited list for the queue, and a record list that replaces the item arrays. Instances only
 * pair an entry from the static entries table with an index, a scaled delay and flags, and
 * clears() resets all static state.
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
 * Nearly all state lives in static fields, so the connection loop and its flags are shared by the
 * whole program; an instance carries only the four fields declared after the static ones.
 */
public final class Connector2 {
    static {
        // Registration runs before initState, and initState must run before anything reads
        // intTable or queue, which is why both calls sit in the static block that finishes before
        // any other use of the class.
        Static.regClass(57);
        // Fills intTable and creates the queue, so the constructor and run() can use them as soon
        // as the class has loaded.
        initState();
    }
    
    /**
     * Loop condition for run(); volatile so that a write from another thread, such as clears(), is
     * seen at the next check at the top of a pass. run() itself sets it to false only after the
     * item tables have been replaced.
     */
    public static volatile boolean running;
    /**
     * Set on every pass from the comparison of the server's first reply with the expected token.
     * While false, each pass sends the handshake again; once true, later passes skip the handshake
     * and read the server's reply directly.
     */
    public static boolean authorized;
    /**
     * Constant table read by the constructor and run(); built by initConstants and set to null by
     * clears(), after which both throw until initState runs again.
     */
    private static int[] intTable;
    /**
     * Receives the trimmed pieces of the fifth line of an authorized reply. Pieces are only ever
     * appended here, so a pass that fails after this point and is retried appends the same pieces
     * again.
     */
    public static ServerLink6 queue;
    /**
     * Becomes true once the handshake has been sent, and while it is true run() no longer calls
     * Session.update at the start of each pass.
     */
    public static boolean pending;
    /**
     * Lookup table for the constructor's first argument; it must be assigned before any instance
     * is built, and clears() sets it back to null.
     */
    public static ServerEntry[] entries;
    public int index;
    public int delay;
    public short flags;
    public ServerEntry entry;
    
    /**
     * Requires entries to be non-null and b to be a valid non-negative index into it, otherwise
     * the first assignment throws. The delay is integer division by intTable[0], so any remainder
     * is dropped and the class must still hold its constant table.
     */
    public Connector2(final byte b, final int index, final int n, final short n2) {
        // Stores a reference to the shared entry, not a copy, so changes to that entry are visible
        // through every instance that points at it.
        this.entry = Connector2.entries[b];
        this.index = index;
        // Truncating division, so small values of n give a delay of zero.
        this.delay = n / Connector2.intTable[0];
        this.flags = n2;
    }
    
    /**
     * Blocks the calling thread for as long as running stays true, so it is meant to run on a
     * thread of its own. Every failure inside a pass is caught, which means the loop only ends
     * when running becomes false, either after a full catalogue is installed or through another
     * thread.
     */
    public static void run() {
        // The boolean is turned into 1 or 0 and tested through isNonZero, which is the same as
        // testing running directly.
        while (isNonZero(Connector2.running ? 1 : 0)) {
            try {
                // Session.update is called on every pass until the handshake has been sent once;
                // after that pending stays true and this step is skipped.
                if (isZero(Connector2.pending ? 1 : 0)) {
                    // An exception here skips the rest of the pass and is swallowed by the
                    // outermost catch, so the next pass starts without delay.
                    Session.update();
                }
                // The fixed pause of 3120 ms sets how often the server is polled; a thread
                // interrupt during it ends up in the outermost catch and the loop goes on.
                Thread.sleep(3120L);
                // The host name is rebuilt on every pass from two byte strings made from intTable
                // entries and passed through Decoder.decryptBlowfish; nothing is cached between
                // passes.
                final String host = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[4], (byte)Connector2.intTable[2], (byte)Connector2.intTable[7],
                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[10], (byte)Connector2.intTable[2], (byte)Connector2.intTable[13],
                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[16], (byte)Connector2.intTable[2], (byte)Connector2.intTable[19],
                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[19], (byte)Connector2.intTable[2], (byte)Connector2.intTable[24] }),
                        Decoder.bytesToString(new byte[] {
                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[25], (byte)Connector2.intTable[2], (byte)Connector2.intTable[26],
                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[27], (byte)Connector2.intTable[2], (byte)Connector2.intTable[28],
                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[29], (byte)Connector2.intTable[2], (byte)Connector2.intTable[30],
                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[31], (byte)Connector2.intTable[2], (byte)Connector2.intTable[24],
                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[16], (byte)Connector2.intTable[2], (byte)Connector2.intTable[4],
                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[37], (byte)Connector2.intTable[2], (byte)Connector2.intTable[40],
                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[43], (byte)Connector2.intTable[2], (byte)Connector2.intTable[37],
                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[48], (byte)Connector2.intTable[2], (byte)Connector2.intTable[51],
                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[54], (byte)Connector2.intTable[2], (byte)Connector2.intTable[29],
                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[43], (byte)Connector2.intTable[2], (byte)Connector2.intTable[7],
                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[37], (byte)Connector2.intTable[2], (byte)Connector2.intTable[28],
                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[66], (byte)Connector2.intTable[2], (byte)Connector2.intTable[66] }));
                // The port also comes from the constant table, so host and port can only change
                // through intTable.
                final int n = Connector2.intTable[69];
                // try-with-resources closes the socket at the end of every pass, whether it
                // succeeded or threw; failures while opening it are caught by the catch of this
                // same try.
                try (final Socket socket = SocketUtil.open(host, n)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Name of the character set used for the writer; an unknown name makes the
                    // OutputStreamWriter constructor throw, which the catch of this try reports.
                    final String part = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[19], (byte)Connector2.intTable[2], (byte)Connector2.intTable[70],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[71], (byte)Connector2.intTable[2], (byte)Connector2.intTable[19],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[13], (byte)Connector2.intTable[2], (byte)Connector2.intTable[19],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[7], (byte)Connector2.intTable[2], (byte)Connector2.intTable[72] }),
                            Decoder.bytesToString(new byte[] {
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[51], (byte)Connector2.intTable[2], (byte)Connector2.intTable[73],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[74], (byte)Connector2.intTable[2], (byte)Connector2.intTable[71],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[75], (byte)Connector2.intTable[2], (byte)Connector2.intTable[76],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[16], (byte)Connector2.intTable[2], (byte)Connector2.intTable[77],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[78], (byte)Connector2.intTable[2], (byte)Connector2.intTable[54],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[79], (byte)Connector2.intTable[2], (byte)Connector2.intTable[66] }));
                    // The second argument is true because intTable[3] is one, so the writer
                    // flushes on every println and the handshake reaches the server before the
                    // reply is read.
                    final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, part), Connector2.intTable[3] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // Built from the same two byte arrays as part, so the reader and the writer
                    // use the same character set.
                    final String part2 = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[19], (byte)Connector2.intTable[2], (byte)Connector2.intTable[70],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[71], (byte)Connector2.intTable[2], (byte)Connector2.intTable[19],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[13], (byte)Connector2.intTable[2], (byte)Connector2.intTable[19],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[7], (byte)Connector2.intTable[2], (byte)Connector2.intTable[72] }),
                            Decoder.bytesToString(new byte[] {
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[51], (byte)Connector2.intTable[2], (byte)Connector2.intTable[73],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[74], (byte)Connector2.intTable[2], (byte)Connector2.intTable[71],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[75], (byte)Connector2.intTable[2], (byte)Connector2.intTable[76],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[16], (byte)Connector2.intTable[2], (byte)Connector2.intTable[77],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[78], (byte)Connector2.intTable[2], (byte)Connector2.intTable[54],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[79], (byte)Connector2.intTable[2], (byte)Connector2.intTable[66] }));
                    // The reader buffers the stream, so every line of the reply below must be read
                    // through in and not through inputStream.
                    final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, part2));
                    // The handshake goes out only while the previous comparison failed or none has
                    // taken place yet, so after a successful comparison a retried pass sends
                    // nothing and only reads.
                    if (isZero(Connector2.authorized ? 1 : 0)) {
                        out.println(MenuScreen.handshakeMsg);
                        // Set to true here because intTable[3] is one; from now on the
                        // Session.update call at the start of a pass is skipped.
                        Connector2.pending = (Connector2.intTable[3] != 0);
                    }
                    // If the server closes the connection before sending a line, readLine returns
                    // null and trim throws; the catch of this try then shows its message and the
                    // pass ends.
                    final String trim = in.readLine().trim();
                    // The comparison is exact and case-sensitive after trimming, and its result
                    // overwrites authorized on every pass, so a later mismatch sets it back to
                    // false and the handshake is sent again next time.
                    Connector2.authorized = trim.equals(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[24], (byte)Connector2.intTable[2], (byte)Connector2.intTable[10],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[16], (byte)Connector2.intTable[2], (byte)Connector2.intTable[24],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[10], (byte)Connector2.intTable[2], (byte)Connector2.intTable[48],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[80], (byte)Connector2.intTable[2], (byte)Connector2.intTable[19] }),
                            Decoder.bytesToString(new byte[] {
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[81], (byte)Connector2.intTable[2], (byte)Connector2.intTable[43],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[82], (byte)Connector2.intTable[2], (byte)Connector2.intTable[27],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[82], (byte)Connector2.intTable[2], (byte)Connector2.intTable[30],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[73], (byte)Connector2.intTable[2], (byte)Connector2.intTable[83],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[78], (byte)Connector2.intTable[2], (byte)Connector2.intTable[84],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[28], (byte)Connector2.intTable[2], (byte)Connector2.intTable[66] })));
                    // Authorized reply layout, in order: a heading line, a row count, that many
                    // rows, a closing line, the record line and the list line. A missing line
                    // makes a readLine return null, which breaks or throws at the step that uses
                    // it.
                    if (isNonZero(Connector2.authorized ? 1 : 0)) {
                        final String line = in.readLine();
                        final String line2 = in.readLine();
                        // A count that is not a number throws NumberFormatException, caught by the
                        // catch of the socket try; a zero or negative count simply reads no rows.
                        final int int1 = Integer.parseInt(line2);
                        final StringBuffer sb = new StringBuffer();
                        // The counter starts at intTable[2], which is zero, so up to int1 rows are
                        // read.
                        for (int n2 = Connector2.intTable[2]; isLess(n2, int1); ++n2) {
                            final String row = in.readLine();
                            // A stream that ends early stops the loop instead of throwing, and the
                            // rows read so far are kept.
                            if (!isNotNull(row)) {
                                break;
                            }
                            // Each row is followed by the same separator string, so the joined
                            // text also ends with one separator after the last row.
                            sb.append(row);
                            sb.append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[13], (byte)Connector2.intTable[2], (byte)Connector2.intTable[7],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[10], (byte)Connector2.intTable[2], (byte)Connector2.intTable[70],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[4], (byte)Connector2.intTable[2], (byte)Connector2.intTable[80],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[7], (byte)Connector2.intTable[2], (byte)Connector2.intTable[85] }),
                                    Decoder.bytesToString(new byte[] {
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[26], (byte)Connector2.intTable[2], (byte)Connector2.intTable[86],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[71], (byte)Connector2.intTable[2], (byte)Connector2.intTable[87],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[80], (byte)Connector2.intTable[2], (byte)Connector2.intTable[88],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[77], (byte)Connector2.intTable[2], (byte)Connector2.intTable[29],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[75], (byte)Connector2.intTable[2], (byte)Connector2.intTable[48],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[89], (byte)Connector2.intTable[2], (byte)Connector2.intTable[66] })));
                        }
                        // Read before anything is added, so heading, joined rows and closing line
                        // reach messages26 together, in that order, on each authorized pass.
                        final String line3 = in.readLine();
                        // These three entries are added on every authorized pass, including passes
                        // whose item parsing fails and is then retried, so a retry adds another
                        // three.
                        SplashScreen.messages26.addElement(line);
                        SplashScreen.messages26.addElement(sb.toString());
                        SplashScreen.messages26.addElement(line3);
                        // The record line is read before the list line, but the list line is
                        // handled first below.
                        final String line4 = in.readLine();
                        final String line5 = in.readLine();
                        // Delimiter used for both the list line and the record line; it is built
                        // from the same byte arrays in both places.
                        final String part3 = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                                (byte)Connector2.intTable[2], (byte)Connector2.intTable[71], (byte)Connector2.intTable[2], (byte)Connector2.intTable[13],
                                (byte)Connector2.intTable[2], (byte)Connector2.intTable[19], (byte)Connector2.intTable[2], (byte)Connector2.intTable[54],
                                (byte)Connector2.intTable[2], (byte)Connector2.intTable[13], (byte)Connector2.intTable[2], (byte)Connector2.intTable[48],
                                (byte)Connector2.intTable[2], (byte)Connector2.intTable[90], (byte)Connector2.intTable[2], (byte)Connector2.intTable[4] }),
                                Decoder.bytesToString(new byte[] {
                                (byte)Connector2.intTable[2], (byte)Connector2.intTable[19], (byte)Connector2.intTable[2], (byte)Connector2.intTable[81],
                                (byte)Connector2.intTable[2], (byte)Connector2.intTable[76], (byte)Connector2.intTable[2], (byte)Connector2.intTable[29],
                                (byte)Connector2.intTable[2], (byte)Connector2.intTable[91], (byte)Connector2.intTable[2], (byte)Connector2.intTable[19],
                                (byte)Connector2.intTable[2], (byte)Connector2.intTable[31], (byte)Connector2.intTable[2], (byte)Connector2.intTable[92],
                                (byte)Connector2.intTable[2], (byte)Connector2.intTable[54], (byte)Connector2.intTable[2], (byte)Connector2.intTable[26],
                                (byte)Connector2.intTable[2], (byte)Connector2.intTable[28], (byte)Connector2.intTable[2], (byte)Connector2.intTable[66] }));
                        // If the list line is null, whether this throws depends on
                        // CommandProcessor.splitOn; any exception is caught by the catch of the
                        // socket try, before the item tables are touched.
                        final String[] splitOn = CommandProcessor.splitOn(line5, part3);
                        for (int n3 = Connector2.intTable[2]; isLess(n3, splitOn.length); ++n3) {
                            // Every piece is trimmed before queuing; empty pieces, if splitOn
                            // yields them, are queued as empty strings.
                            Connector2.queue.addElement(splitOn[n3].trim());
                        }
                        // Cleared before the catalogue is parsed, so the active panel is gone even
                        // when parsing then fails.
                        Session.activePanel = null;
                        try {
                            // Splits the record line into one string per item, using the same
                            // delimiter as the list line; each string is split again below into
                            // its fields.
                            final String[] splitOn2 = CommandProcessor.splitOn(line4, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[71], (byte)Connector2.intTable[2], (byte)Connector2.intTable[13],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[19], (byte)Connector2.intTable[2], (byte)Connector2.intTable[54],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[13], (byte)Connector2.intTable[2], (byte)Connector2.intTable[48],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[90], (byte)Connector2.intTable[2], (byte)Connector2.intTable[4] }),
                                    Decoder.bytesToString(new byte[] {
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[19], (byte)Connector2.intTable[2], (byte)Connector2.intTable[81],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[76], (byte)Connector2.intTable[2], (byte)Connector2.intTable[29],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[91], (byte)Connector2.intTable[2], (byte)Connector2.intTable[19],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[31], (byte)Connector2.intTable[2], (byte)Connector2.intTable[92],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[54], (byte)Connector2.intTable[2], (byte)Connector2.intTable[26],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[28], (byte)Connector2.intTable[2], (byte)Connector2.intTable[66] })));
                            // The five GameMidlet arrays are parallel and share one length. They
                            // are built locally and replaced only after every record has parsed,
                            // so a failure part way through leaves the previous tables in place.
                            final String[] itemNames = new String[splitOn2.length];
                            final String[] itemValues = new String[splitOn2.length];
                            final short[] itemIds = new short[splitOn2.length];
                            final byte[] itemTypes = new byte[splitOn2.length];
                            final int[] itemIndexes = new int[splitOn2.length];
                            // The counter starts at intTable[2], which is zero, so every record is
                            // visited in order.
                            for (int n4 = Connector2.intTable[2]; isLess(n4, splitOn2.length); ++n4) {
                                // Each trimmed record is split on a second delimiter into at least
                                // four fields: name, value, id and type.
                                final String[] splitOn3 = CommandProcessor.splitOn(splitOn2[n4].trim(), Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[93], (byte)Connector2.intTable[2], (byte)Connector2.intTable[80],
                                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[70], (byte)Connector2.intTable[2], (byte)Connector2.intTable[90],
                                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[13], (byte)Connector2.intTable[2], (byte)Connector2.intTable[80],
                                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[16], (byte)Connector2.intTable[2], (byte)Connector2.intTable[24] }),
                                        Decoder.bytesToString(new byte[] {
                                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[4], (byte)Connector2.intTable[2], (byte)Connector2.intTable[94],
                                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[43], (byte)Connector2.intTable[2], (byte)Connector2.intTable[24],
                                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[13], (byte)Connector2.intTable[2], (byte)Connector2.intTable[19],
                                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[95], (byte)Connector2.intTable[2], (byte)Connector2.intTable[96],
                                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[97], (byte)Connector2.intTable[2], (byte)Connector2.intTable[78],
                                        (byte)Connector2.intTable[2], (byte)Connector2.intTable[13], (byte)Connector2.intTable[2], (byte)Connector2.intTable[66] })));
                                // Field indexes come from the constant table: intTable[2] is zero,
                                // intTable[3] is one, intTable[5] is two and intTable[6] is three.
                                itemNames[n4] = splitOn3[Connector2.intTable[2]];
                                itemValues[n4] = splitOn3[Connector2.intTable[3]];
                                // The id must parse as a short, from -32768 to 32767; anything
                                // else, or a missing field, throws and the previous tables stay in
                                // place.
                                itemIds[n4] = Short.parseShort(splitOn3[Connector2.intTable[5]]);
                                // The type must parse as a byte, from -128 to 127; for example
                                // "200" throws NumberFormatException here.
                                itemTypes[n4] = Byte.parseByte(splitOn3[Connector2.intTable[6]]);
                                // The index is the record's position in the line, so the first
                                // record gets 0 and the third gets 2, whatever its id.
                                itemIndexes[n4] = n4;
                            }
                            // All five fields are reassigned one after another without a lock, so
                            // a reader on another thread can briefly see new and old arrays mixed.
                            GameMidlet.itemNames = itemNames;
                            GameMidlet.itemValues = itemValues;
                            GameMidlet.itemIds = itemIds;
                            GameMidlet.itemTypes = itemTypes;
                            GameMidlet.itemIndexes = itemIndexes;
                            // Runs only after all five arrays are installed, so what is saved
                            // matches the new catalogue.
                            GameMidlet.saveItems();
                            // Store clearing, refresh and screen reload follow the save, in that
                            // order, so the screen reloads from the refreshed session.
                            SyncClient2.clearStores();
                            Session.refresh();
                            Session.mainScreen.reload();
                            // intTable[2] is zero, so this sets running to false, and the loop
                            // exits when it next checks its condition after the socket is closed.
                            Connector2.running = (Connector2.intTable[2] != 0);
                        }
                        catch (Exception ex) {
                            // Reached when the item block throws; running stays true and
                            // authorized stays true, so the next pass reads a fresh reply without
                            // sending the handshake.
                            Session.showMessage(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[19], (byte)Connector2.intTable[2], (byte)Connector2.intTable[48],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[70], (byte)Connector2.intTable[2], (byte)Connector2.intTable[48],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[72], (byte)Connector2.intTable[2], (byte)Connector2.intTable[24],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[4], (byte)Connector2.intTable[2], (byte)Connector2.intTable[19] }),
                                    Decoder.bytesToString(new byte[] {
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[51], (byte)Connector2.intTable[2], (byte)Connector2.intTable[99],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[37], (byte)Connector2.intTable[2], (byte)Connector2.intTable[100],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[81], (byte)Connector2.intTable[2], (byte)Connector2.intTable[74],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[10], (byte)Connector2.intTable[2], (byte)Connector2.intTable[40],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[101], (byte)Connector2.intTable[2], (byte)Connector2.intTable[7],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[27], (byte)Connector2.intTable[2], (byte)Connector2.intTable[76],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[96], (byte)Connector2.intTable[2], (byte)Connector2.intTable[102],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[82], (byte)Connector2.intTable[2], (byte)Connector2.intTable[37],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[73], (byte)Connector2.intTable[2], (byte)Connector2.intTable[51],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[80], (byte)Connector2.intTable[2], (byte)Connector2.intTable[93],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[77], (byte)Connector2.intTable[2], (byte)Connector2.intTable[79],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[26], (byte)Connector2.intTable[2], (byte)Connector2.intTable[87],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[98], (byte)Connector2.intTable[2], (byte)Connector2.intTable[103],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[4], (byte)Connector2.intTable[2], (byte)Connector2.intTable[92],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[26], (byte)Connector2.intTable[2], (byte)Connector2.intTable[37],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[107], (byte)Connector2.intTable[2], (byte)Connector2.intTable[95],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[97], (byte)Connector2.intTable[2], (byte)Connector2.intTable[10],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[95], (byte)Connector2.intTable[2], (byte)Connector2.intTable[88],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[68], (byte)Connector2.intTable[2], (byte)Connector2.intTable[74],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[96], (byte)Connector2.intTable[2], (byte)Connector2.intTable[16],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[48], (byte)Connector2.intTable[2], (byte)Connector2.intTable[81],
                                    (byte)Connector2.intTable[2], (byte)Connector2.intTable[89], (byte)Connector2.intTable[2], (byte)Connector2.intTable[66] })));
                        }
                    }
                    else {
                        // A rejected reply is expected to carry a message on its second line; if
                        // there is none, null is passed on to showMessage.
                        Session.showMessage(in.readLine());
                    }
                }
                catch (Exception ex) {
                    // Covers socket, stream, character set, read and parse failures of this pass;
                    // the trace is printed before the user is told, and the loop then starts its
                    // next pass.
                    ex.printStackTrace();
                    // If showMessage itself throws, the outermost catch swallows it and the loop
                    // still continues.
                    Session.showMessage(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[85], (byte)Connector2.intTable[2], (byte)Connector2.intTable[48],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[4], (byte)Connector2.intTable[2], (byte)Connector2.intTable[72],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[90], (byte)Connector2.intTable[2], (byte)Connector2.intTable[70],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[54], (byte)Connector2.intTable[2], (byte)Connector2.intTable[85] }),
                            Decoder.bytesToString(new byte[] {
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[26], (byte)Connector2.intTable[2], (byte)Connector2.intTable[99],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[102], (byte)Connector2.intTable[2], (byte)Connector2.intTable[112],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[37], (byte)Connector2.intTable[2], (byte)Connector2.intTable[76],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[112], (byte)Connector2.intTable[2], (byte)Connector2.intTable[84],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[37], (byte)Connector2.intTable[2], (byte)Connector2.intTable[103],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[77], (byte)Connector2.intTable[2], (byte)Connector2.intTable[103],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[29], (byte)Connector2.intTable[2], (byte)Connector2.intTable[95],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[84], (byte)Connector2.intTable[2], (byte)Connector2.intTable[97],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[101], (byte)Connector2.intTable[2], (byte)Connector2.intTable[54],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[81], (byte)Connector2.intTable[2], (byte)Connector2.intTable[68],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[101], (byte)Connector2.intTable[2], (byte)Connector2.intTable[95],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[95], (byte)Connector2.intTable[2], (byte)Connector2.intTable[78],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[13], (byte)Connector2.intTable[2], (byte)Connector2.intTable[10],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[75], (byte)Connector2.intTable[2], (byte)Connector2.intTable[98],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[87], (byte)Connector2.intTable[2], (byte)Connector2.intTable[117],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[26], (byte)Connector2.intTable[2], (byte)Connector2.intTable[91],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[80], (byte)Connector2.intTable[2], (byte)Connector2.intTable[116],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[84], (byte)Connector2.intTable[2], (byte)Connector2.intTable[113],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[81], (byte)Connector2.intTable[2], (byte)Connector2.intTable[102],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[103], (byte)Connector2.intTable[2], (byte)Connector2.intTable[113],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[10], (byte)Connector2.intTable[2], (byte)Connector2.intTable[16],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[96], (byte)Connector2.intTable[2], (byte)Connector2.intTable[88],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[100], (byte)Connector2.intTable[2], (byte)Connector2.intTable[98],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[95], (byte)Connector2.intTable[2], (byte)Connector2.intTable[114],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[89], (byte)Connector2.intTable[2], (byte)Connector2.intTable[103],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[99], (byte)Connector2.intTable[2], (byte)Connector2.intTable[83],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[26], (byte)Connector2.intTable[2], (byte)Connector2.intTable[83],
                            (byte)Connector2.intTable[2], (byte)Connector2.intTable[66], (byte)Connector2.intTable[2], (byte)Connector2.intTable[66] })));
                }
            }
            catch (Exception ex2) {
                // try again on the next pass
            }
        }
    }
    
    /**
     * The table must be built before the queue, matching the order the static block relies on;
     * calling this again after clears() restores both, but not entries or the flags.
     */
    public static void initState() {
        initConstants();
        // A fresh queue each time, so anything queued before is dropped.
        Connector2.queue = new ServerLink6();
    }
    
    /**
     * Returns null on any failure, including an unknown host or a refused connection, so callers
     * must check the result before using it.
     */
    public static Socket connect(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * The 125 entries are computed from string lengths, shifts, XORs and sums, so their values are
     * fixed at class load and only change through another call.
     */
    private static void initConstants() {
        Connector2.intTable = new int[125];
        Connector2.intTable[0] = (0x45 ^ 0x38) << "   ".length();
        Connector2.intTable[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // A value ANDed with its own complement is always zero, so this entry is zero and serves
        // as the starting counter and field index in run().
        Connector2.intTable[2] = "   ".length() << (" ".length() << " ".length())
                & ~("   ".length() << (" ".length() << " ".length()));
        // The length of a one-space string is one; run() uses this entry as true when it sets
        // pending and enables autoflush, and as the second field index.
        Connector2.intTable[3] = " ".length();
        Connector2.intTable[4] = (0x11 ^ 0x1c) << (" ".length() << " ".length());
        // One shifted left by one is two, the third field index in run().
        Connector2.intTable[5] = " ".length() << " ".length();
        // Three, the fourth field index in run().
        Connector2.intTable[6] = "   ".length();
        Connector2.intTable[7] = 0x58 ^ 0x69;
        Connector2.intTable[8] = " ".length() << (" ".length() << " ".length());
        Connector2.intTable[9] = 0x61 ^ 0x64;
        Connector2.intTable[10] = ((0x9c ^ 0xb5) << (" ".length() << " ".length()) ^ 79 + 20 - 94 + 144) << " ".length();
        Connector2.intTable[11] = "   ".length() << " ".length();
        Connector2.intTable[12] = 48 + 129 - 162 + 138 ^ (0xc7 ^ 0x88) << " ".length();
        Connector2.intTable[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Connector2.intTable[14] = " ".length() << "   ".length();
        Connector2.intTable[15] = 0x5c ^ 0x55;
        Connector2.intTable[16] = (154 + 11 - 86 + 92 ^ (0x25 ^ 0xe) << (" ".length() << " ".length())) << "   ".length();
        Connector2.intTable[17] = ((0x39 ^ 0x12) << (" ".length() << " ".length()) ^ 133 + 30 - -1 + 5) << " ".length();
        Connector2.intTable[18] = (0x40 ^ 0x59) << (" ".length() << " ".length()) ^ (0x77 ^ 0x18);
        Connector2.intTable[19] = (0x57 ^ 0x76) << " ".length() ^ (0xda ^ 0xab);
        Connector2.intTable[20] = "   ".length() << (" ".length() << " ".length());
        Connector2.intTable[21] = "   ".length() << "   ".length() ^ (0xb9 ^ 0xac);
        Connector2.intTable[22] = (0x47 ^ 0x36 ^ (0x99 ^ 0xa2) << " ".length()) << " ".length();
        Connector2.intTable[23] = 0x44 ^ 1 ^ (0x4d ^ 0x68) << " ".length();
        Connector2.intTable[24] = (43 + 83 - 113 + 164 ^ (0x53 ^ 6) << " ".length()) << " ".length();
        Connector2.intTable[25] = 0xe5 ^ 0xa0;
        Connector2.intTable[26] = (0x1f ^ 0x12) << "   ".length();
        Connector2.intTable[27] = 0xdc ^ 0x87 ^ (0xb7 ^ 0xbc) << " ".length();
        Connector2.intTable[28] = 0x12 ^ 0x75;
        Connector2.intTable[29] = ((0x40 ^ 0x73) << " ".length() ^ (0xf2 ^ 0x91)) << (" ".length() << (" ".length() << " ".length()));
        Connector2.intTable[30] = 6 ^ 0x73;
        Connector2.intTable[31] = 0x8c ^ 0x91 ^ (0x1b ^ 0x3c) << " ".length();
        Connector2.intTable[32] = (0x3f ^ 0x24) << (" ".length() << " ".length()) ^ (0x37 ^ 0x4a);
        Connector2.intTable[33] = (0x21 ^ 0x28) << " ".length();
        Connector2.intTable[34] = 0x5d ^ 0x3e ^ (0xba ^ 0xbd) << (" ".length() << (" ".length() << " ".length()));
        Connector2.intTable[35] = (0x63 ^ 0x66) << (" ".length() << " ".length());
        Connector2.intTable[36] = (0x81 ^ 0xa4) << " ".length() ^ (0x76 ^ 0x29);
        Connector2.intTable[37] = (0x7c ^ 0x47) << " ".length();
        Connector2.intTable[38] = (0x82 ^ 0x89) << " ".length();
        Connector2.intTable[39] = 78 + 147 - 82 + 14 ^ (0x69 ^ 0x2c) << " ".length();
        Connector2.intTable[40] = (0xad ^ 0x84) << " ".length();
        Connector2.intTable[41] = "   ".length() << "   ".length();
        Connector2.intTable[42] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x14 ^ 0x3d);
        Connector2.intTable[43] = ((0x43 ^ 0x6e) << (" ".length() << " ".length()) ^ 146 + 180 - 282 + 145) << "   ".length();
        Connector2.intTable[44] = ((0x68 ^ 0x73) << (" ".length() << " ".length()) ^ (0xce ^ 0xaf)) << " ".length();
        Connector2.intTable[45] = (0xed ^ 0xb0) << " ".length() ^ 2 + 134 - 91 + 116;
        Connector2.intTable[46] = (0x60 ^ 0x67) << (" ".length() << " ".length());
        Connector2.intTable[47] = (0xf6 ^ 0xb5) << " ".length() ^ 77 + 36 - 45 + 87;
        Connector2.intTable[48] = (0x41 ^ 0x76 ^ (0x5d ^ 0x4a) << " ".length()) << " ".length();
        Connector2.intTable[49] = (0x5d ^ 0x52) << " ".length();
        Connector2.intTable[50] = 0xb ^ 0x14;
        Connector2.intTable[51] = 0x4d ^ 0x66;
        Connector2.intTable[52] = " ".length() << (0xba ^ 0xbf);
        Connector2.intTable[53] = 0x63 ^ 0x42;
        Connector2.intTable[54] = 0xc ^ 0x39;
        Connector2.intTable[55] = ((0xbc ^ 0xb1) << " ".length() ^ (0xa0 ^ 0xab)) << " ".length();
        Connector2.intTable[56] = 0xb3 ^ 0x90;
        Connector2.intTable[57] = (1 ^ 8) << (" ".length() << " ".length());
        Connector2.intTable[58] = 0x1e ^ 0x3b;
        Connector2.intTable[59] = (0x9e ^ 0x8d) << " ".length();
        Connector2.intTable[60] = 0x2c ^ 0xb;
        Connector2.intTable[61] = (66 + 32 - 17 + 58 ^ (0xe5 ^ 0xa2) << " ".length()) << "   ".length();
        Connector2.intTable[62] = 0x19 ^ 0x30;
        Connector2.intTable[63] = (0x60 ^ 0x75) << " ".length();
        Connector2.intTable[64] = ((0x55 ^ 0x44) << (" ".length() << " ".length()) ^ (0xd4 ^ 0x9b)) << (" ".length() << " ".length());
        Connector2.intTable[65] = 0x71 ^ 0x5c;
        Connector2.intTable[66] = 0x39 ^ 0x56 ^ (0x42 ^ 0x6b) << " ".length();
        Connector2.intTable[67] = ((0xf7 ^ 0xae) << " ".length() ^ 28 + 78 - -28 + 31) << " ".length();
        Connector2.intTable[68] = 0x89 ^ 0xb2 ^ (0x74 ^ 0x71) << (" ".length() << " ".length());
        Connector2.intTable[69] = 143 + 180 - 268 + 450 << (" ".length() << (" ".length() << " ".length()));
        Connector2.intTable[70] = "   ".length() << (" ".length() << " ".length()) ^ (0x18 ^ 0x75);
        Connector2.intTable[71] = (0x1a ^ 3) << (" ".length() << " ".length());
        Connector2.intTable[72] = (0x5e ^ 0x6d) << " ".length();
        Connector2.intTable[73] = (0x9d ^ 0xb0) << " ".length();
        Connector2.intTable[74] = 0x22 ^ 0x6b;
        Connector2.intTable[75] = ((0x78 ^ 0x51) << (" ".length() << " ".length()) ^ 11 + 3 - -34 + 83) << " ".length();
        Connector2.intTable[76] = (0xa ^ 0x33) << " ".length();
        Connector2.intTable[77] = 64 + 182 - 194 + 187 ^ (0x86 ^ 0xc7) << " ".length();
        Connector2.intTable[78] = (0xa2 ^ 0x99) << " ".length() ^ (0x93 ^ 0xaa);
        Connector2.intTable[79] = 0x98 ^ 0xbf ^ (0x21 ^ 0x32) << (" ".length() << " ".length());
        Connector2.intTable[80] = 5 ^ 0x46 ^ (0x81 ^ 0x9c) << (" ".length() << " ".length());
        Connector2.intTable[81] = (0x3c ^ 0x27) << (" ".length() << " ".length());
        Connector2.intTable[82] = 187 + 58 - 44 + 6 ^ (0xed ^ 0xc2) << (" ".length() << " ".length());
        Connector2.intTable[83] = 0x41 ^ 0x10;
        Connector2.intTable[84] = (0x29 ^ 0x18) << (" ".length() << " ".length()) ^ 132 + 100 - 147 + 94;
        Connector2.intTable[85] = 0x22 ^ 5 ^ (0xc ^ 3) << " ".length();
        Connector2.intTable[86] = (0x2a ^ 0x2d ^ (0x83 ^ 0x88) << (" ".length() << " ".length())) << " ".length();
        Connector2.intTable[87] = 0x15 ^ 0x32 ^ (0x4f ^ 0x60) << " ".length();
        Connector2.intTable[88] = 84 + 8 - 30 + 153 ^ (0x27 ^ 0x30) << "   ".length();
        Connector2.intTable[89] = 0x4a ^ 0x1f;
        Connector2.intTable[90] = (0x8a ^ 0x91) << (" ".length() << " ".length()) ^ (0xa2 ^ 0xad);
        Connector2.intTable[91] = ((0xb1 ^ 0xba) << (" ".length() << (" ".length() << " ".length())) ^ 127 + 68 - 99 + 69)
                << (" ".length() << " ".length());
        Connector2.intTable[92] = ((0x52 ^ 0x2b) << " ".length() ^ 137 + 100 - 194 + 156) << " ".length();
        Connector2.intTable[93] = 0xa6 ^ 0xa1 ^ (0xab ^ 0x9a) << " ".length();
        Connector2.intTable[94] = 0x27 ^ 0x64;
        Connector2.intTable[95] = 0xf4 ^ 0x85;
        Connector2.intTable[96] = 0xb5 ^ 0xa6 ^ (0x14 ^ 0x3d) << " ".length();
        Connector2.intTable[97] = (0x4c ^ 0x43) << "   ".length();
        Connector2.intTable[98] = (9 ^ 2) << "   ".length();
        Connector2.intTable[99] = (172 + 24 - 42 + 19 ^ (0x7d ^ 0x76) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        Connector2.intTable[100] = 0x42 ^ 0x2b;
        Connector2.intTable[101] = (0x60 ^ 5 ^ (0x34 ^ 0x3f) << "   ".length()) << " ".length();
        Connector2.intTable[102] = (168 + 142 - 170 + 31 ^ (0x2a ^ 1) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        Connector2.intTable[103] = 190 + 221 - 177 + 9 ^ (0xbd ^ 0x90) << (" ".length() << " ".length());
        Connector2.intTable[104] = (0x3b ^ 0x6e ^ (0x3b ^ 0x32) << "   ".length()) << " ".length();
        Connector2.intTable[105] = 0x34 ^ 0xf;
        Connector2.intTable[106] = (1 ^ 0xe) << (" ".length() << " ".length());
        Connector2.intTable[107] = (0xe2 ^ 0xc3) << " ".length();
        Connector2.intTable[108] = (0xab ^ 0xb4) << " ".length();
        Connector2.intTable[109] = 0x37 ^ 8;
        Connector2.intTable[110] = " ".length() << ("   ".length() << " ".length());
        Connector2.intTable[111] = (0x2e ^ 0x59 ^ (0x59 ^ 0x6a) << " ".length()) << (" ".length() << " ".length());
        Connector2.intTable[112] = (89 + 60 - 76 + 62 ^ (0x78 ^ 0x51) << (" ".length() << " ".length())) << " ".length();
        Connector2.intTable[113] = ((0x3a ^ 0x37) << " ".length() ^ (0x4e ^ 0x71)) << " ".length();
        Connector2.intTable[114] = 227 + 101 - 215 + 118 ^ (0x8e ^ 0xa5) << (" ".length() << " ".length());
        Connector2.intTable[115] = ((0xf ^ 0x2e) << " ".length() ^ (0x38 ^ 0x69)) << (" ".length() << " ".length());
        Connector2.intTable[116] = (0xce ^ 0xc1) << "   ".length() ^ (0x9e ^ 0xb1);
        Connector2.intTable[117] = ((0x1c ^ 0x13) << (" ".length() << (" ".length() << " ".length())) ^ 33 + 102 - -55 + 9)
                << " ".length();
        Connector2.intTable[118] = 199 + 135 - 296 + 165 ^ (0xd3 ^ 0x9a) << " ".length();
        Connector2.intTable[119] = 0xdd ^ 0x86;
        Connector2.intTable[120] = ((0x43 ^ 0x54) << " ".length() ^ (4 ^ 0x3d)) << (" ".length() << " ".length());
        Connector2.intTable[121] = (0x9f ^ 0x8e) << (" ".length() << " ".length()) ^ (0xba ^ 0xa3);
        Connector2.intTable[122] = (0x39 ^ 0x64 ^ (0x48 ^ 0x71) << " ".length()) << " ".length();
        Connector2.intTable[123] = 21 + 90 - -66 + 38 ^ (0xb5 ^ 0xa4) << "   ".length();
        Connector2.intTable[124] = "   ".length() << (0x9e ^ 0x9b);
    }
    
    /**
     * Plain comparison wrapper; run() uses it as the loop test for the row, list and record loops.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Used only to stop the row loop at the end of the stream.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * run() passes booleans as 1 or 0, so this is true exactly when the flag is true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * The counterpart of isNonZero; true exactly when the boolean passed in as 1 or 0 was false.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Resets every static field to its default. Because running is volatile, a loop in progress
     * stops at its next check, but a pass already under way may hit the null table or queue and
     * end in one of its catch blocks.
     */
    public static void clears() {
        // After this, building an instance throws until entries is assigned again.
        Connector2.entries = null;
        Connector2.running = false;
        Connector2.authorized = false;
        Connector2.queue = null;
        Connector2.pending = false;
        // Once the table is null, both the constructor and run() fail until initState rebuilds it.
        Connector2.intTable = null;
    }
}
