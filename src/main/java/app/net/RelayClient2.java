/*
 * Runs a background connection loop that keeps trying to reach one server until a reply has been
 * imported or the loop is stopped. Every string it needs is rebuilt on each attempt from a shared
 * integer table: the host, the stream charset, the expected greeting, the separators and the user
 * messages. Each string is built by filling byte arrays from the table, passing them through
 * StringDecoder.decodePairs and then StringDecoder.decryptBlowfish. When a reply's first line
 * matches the expected greeting, the method reads a fixed series of lines. It appends one reply
 * entry to MessageStore, adds names to the pending list and replaces the MainMidlet record arrays
 * before saving them. cinitclone must fill the table and create the pending list before
 * connectLoop runs, and clears tears both down again.
 */
package app.net;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds all of its working state in static fields, so every caller of connectLoop, cinitclone and
 * clears shares one table, one pending list and one set of flags.
 */
public final class RelayClient2 {
    public int attempts;
    public SocketClient10[] primaryHosts;
    public SocketClient10[] fallbackHosts;
    /**
     * Loop switch for connectLoop, read at the start of every pass. The loop never sets it to true
     * itself: a successful import assigns it from the table, and clears sets it to false.
     */
    public static boolean running;
    /**
     * Set on every attempt that gets a first line, by comparing that line with the expected
     * greeting. While it is false, each new connection sends the request line first. Once a reply
     * has matched, later connections skip the request and only read.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed entry per name in a matching reply. It is created by cinitclone and
     * never emptied here, so names from several replies build up, duplicates included. clears sets
     * it to null, so cinitclone must run again before another import can add to it.
     */
    public static ServerList pending;
    /**
     * Becomes true the first time the request line is sent. After that the wait screen is no
     * longer shown at the top of each pass. Only clears resets it.
     */
    public static boolean sentGreeting;
    /**
     * Table of small integers filled by initConstants. Its entries serve both as array lengths and
     * indices and as byte values, and the port is one of them. Editing an entry changes every
     * string, index and length built from it.
     */
    private static int[] constants;

    static {
        // Registration runs first and cinitclone second. The table and the pending list must both
        // exist before any connectLoop pass touches them.
        Static.regClass(52);
        cinitclone();
    }

    /**
     * Blocks the calling thread in a retry loop. Each pass waits, builds the host and port, opens
     * one socket, exchanges at most one request and one reply, closes the socket, and reports any
     * failure on screen. A pass that fails for any Exception leaves running unchanged, so the loop
     * tries again after the next delay. Only a pass that reaches the end of a fully parsed record
     * list assigns running. The method therefore returns only when running has become false,
     * whether set by that assignment or by clears from elsewhere.
     */
    public static void connectLoop() {
        // The flag is re-read on every pass, so clearing it stops the loop after the current
        // attempt finishes. An attempt already blocked in connect or readLine runs until it ends.
        while (isNonZero(running ? 1 : 0)) {
            // Everything inside this labelled block is wrapped by a catch that ignores Exception.
            // An interrupted sleep or a failure while building a string just moves on to the next
            // pass instead of ending the loop.
            attempt: {
                try {
                    // The wait screen is shown on every pass until a request line has actually
                    // been written. After that, retries happen without putting the wait screen
                    // back up.
                    if (isZero(sentGreeting ? 1 : 0)) {
                        GameScreen.showWaitScreen();
                    }

                    // The delay comes before every attempt, the first one included. A fresh start
                    // therefore waits about 3.1 seconds before connecting, and failures retry at
                    // most once per 3.12 seconds plus the time the connect itself takes.
                    Thread.sleep(3120L);
                    // The host is built in two steps. This array of length constants[0] is filled
                    // slot by slot from the table and turned into a string by decodePairs. A
                    // second, longer array gives the other argument for decryptBlowfish. Slot
                    // indices and byte values both come from the table, so the bytes change
                    // whenever the table changes.
                    byte[] hostBytes = new byte[constants[0]];
                    hostBytes[constants[1]] = (byte)constants[1];
                    hostBytes[constants[2]] = (byte)constants[3];
                    hostBytes[constants[4]] = (byte)constants[1];
                    hostBytes[constants[5]] = (byte)constants[6];
                    hostBytes[constants[7]] = (byte)constants[1];
                    hostBytes[constants[8]] = (byte)constants[9];
                    hostBytes[constants[10]] = (byte)constants[1];
                    hostBytes[constants[11]] = (byte)constants[12];
                    hostBytes[constants[13]] = (byte)constants[1];
                    hostBytes[constants[14]] = (byte)constants[15];
                    hostBytes[constants[16]] = (byte)constants[1];
                    hostBytes[constants[17]] = (byte)constants[18];
                    hostBytes[constants[19]] = (byte)constants[1];
                    hostBytes[constants[20]] = (byte)constants[18];
                    hostBytes[constants[21]] = (byte)constants[1];
                    hostBytes[constants[22]] = (byte)constants[23];
                    // The decodePairs result is not used directly. It is only the first argument
                    // of the decryptBlowfish call that yields the host.
                    String hostPrefix = StringDecoder.decodePairs(hostBytes);
                    // Second input for the host, with length constants[12] (three shifted left by
                    // four, which is 48). Its decodePairs output is the second argument to
                    // decryptBlowfish.
                    byte[] hostKeyBytes = new byte[constants[12]];
                    hostKeyBytes[constants[1]] = (byte)constants[1];
                    hostKeyBytes[constants[2]] = (byte)constants[24];
                    hostKeyBytes[constants[4]] = (byte)constants[1];
                    hostKeyBytes[constants[5]] = (byte)constants[25];
                    hostKeyBytes[constants[7]] = (byte)constants[1];
                    hostKeyBytes[constants[8]] = (byte)constants[26];
                    hostKeyBytes[constants[10]] = (byte)constants[1];
                    hostKeyBytes[constants[11]] = (byte)constants[27];
                    hostKeyBytes[constants[13]] = (byte)constants[1];
                    hostKeyBytes[constants[14]] = (byte)constants[28];
                    hostKeyBytes[constants[16]] = (byte)constants[1];
                    hostKeyBytes[constants[17]] = (byte)constants[29];
                    hostKeyBytes[constants[19]] = (byte)constants[1];
                    hostKeyBytes[constants[20]] = (byte)constants[30];
                    hostKeyBytes[constants[21]] = (byte)constants[1];
                    hostKeyBytes[constants[22]] = (byte)constants[23];
                    hostKeyBytes[constants[0]] = (byte)constants[1];
                    hostKeyBytes[constants[31]] = (byte)constants[15];
                    hostKeyBytes[constants[32]] = (byte)constants[1];
                    hostKeyBytes[constants[33]] = (byte)constants[3];
                    hostKeyBytes[constants[34]] = (byte)constants[1];
                    hostKeyBytes[constants[35]] = (byte)constants[36];
                    hostKeyBytes[constants[37]] = (byte)constants[1];
                    hostKeyBytes[constants[38]] = (byte)constants[39];
                    hostKeyBytes[constants[40]] = (byte)constants[1];
                    hostKeyBytes[constants[41]] = (byte)constants[42];
                    hostKeyBytes[constants[43]] = (byte)constants[1];
                    hostKeyBytes[constants[44]] = (byte)constants[36];
                    hostKeyBytes[constants[45]] = (byte)constants[1];
                    hostKeyBytes[constants[46]] = (byte)constants[47];
                    hostKeyBytes[constants[48]] = (byte)constants[1];
                    hostKeyBytes[constants[49]] = (byte)constants[50];
                    hostKeyBytes[constants[51]] = (byte)constants[1];
                    hostKeyBytes[constants[52]] = (byte)constants[53];
                    hostKeyBytes[constants[54]] = (byte)constants[1];
                    hostKeyBytes[constants[55]] = (byte)constants[28];
                    hostKeyBytes[constants[56]] = (byte)constants[1];
                    hostKeyBytes[constants[57]] = (byte)constants[42];
                    hostKeyBytes[constants[58]] = (byte)constants[1];
                    hostKeyBytes[constants[59]] = (byte)constants[6];
                    hostKeyBytes[constants[60]] = (byte)constants[1];
                    hostKeyBytes[constants[61]] = (byte)constants[36];
                    hostKeyBytes[constants[62]] = (byte)constants[1];
                    hostKeyBytes[constants[50]] = (byte)constants[27];
                    hostKeyBytes[constants[63]] = (byte)constants[1];
                    hostKeyBytes[constants[64]] = (byte)constants[65];
                    hostKeyBytes[constants[66]] = (byte)constants[1];
                    hostKeyBytes[constants[67]] = (byte)constants[65];
                    // Host and port are rebuilt on every pass and never cached, so each retry
                    // repeats the full decode.
                    String host = StringDecoder.decryptBlowfish(hostPrefix, StringDecoder.decodePairs(hostKeyBytes));
                    // Port comes straight from table entry 68. Changing that expression in
                    // initConstants changes the port used by every attempt.
                    int port = constants[68];

                    connection: {
                        try {
                            // A connect failure throws straight to the catch at the bottom of the
                            // connection block. The connection error message is shown there and
                            // the pass ends.
                            Socket socket = SocketOpener.open(host, port);
                            // Remembers the first error raised while the socket is in use. If
                            // closing the socket then fails as well, that close error is attached
                            // to this one as suppressed instead of replacing it.
                            Throwable failure = null;

                            try {
                                try {
                                    // Writer and reader both use the same charset name, rebuilt
                                    // from identical label and key bytes. The request and the
                                    // reply lines are therefore encoded and decoded the same way.
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Label half of the charset name, built the same way as the
                                    // host label and decoded with decodePairs.
                                    byte[] writerLabelBytes = new byte[constants[0]];
                                    writerLabelBytes[constants[1]] = (byte)constants[1];
                                    writerLabelBytes[constants[2]] = (byte)constants[18];
                                    writerLabelBytes[constants[4]] = (byte)constants[1];
                                    writerLabelBytes[constants[5]] = (byte)constants[69];
                                    writerLabelBytes[constants[7]] = (byte)constants[1];
                                    writerLabelBytes[constants[8]] = (byte)constants[70];
                                    writerLabelBytes[constants[10]] = (byte)constants[1];
                                    writerLabelBytes[constants[11]] = (byte)constants[18];
                                    writerLabelBytes[constants[13]] = (byte)constants[1];
                                    writerLabelBytes[constants[14]] = (byte)constants[12];
                                    writerLabelBytes[constants[16]] = (byte)constants[1];
                                    writerLabelBytes[constants[17]] = (byte)constants[18];
                                    writerLabelBytes[constants[19]] = (byte)constants[1];
                                    writerLabelBytes[constants[20]] = (byte)constants[6];
                                    writerLabelBytes[constants[21]] = (byte)constants[1];
                                    writerLabelBytes[constants[22]] = (byte)constants[71];
                                    String writerLabel = StringDecoder.decodePairs(writerLabelBytes);
                                    // Key half of the charset name, with length constants[40]
                                    // (three shifted left by three, which is 24).
                                    byte[] writerKeyBytes = new byte[constants[40]];
                                    writerKeyBytes[constants[1]] = (byte)constants[1];
                                    writerKeyBytes[constants[2]] = (byte)constants[50];
                                    writerKeyBytes[constants[4]] = (byte)constants[1];
                                    writerKeyBytes[constants[5]] = (byte)constants[72];
                                    writerKeyBytes[constants[7]] = (byte)constants[1];
                                    writerKeyBytes[constants[8]] = (byte)constants[73];
                                    writerKeyBytes[constants[10]] = (byte)constants[1];
                                    writerKeyBytes[constants[11]] = (byte)constants[70];
                                    writerKeyBytes[constants[13]] = (byte)constants[1];
                                    writerKeyBytes[constants[14]] = (byte)constants[74];
                                    writerKeyBytes[constants[16]] = (byte)constants[1];
                                    writerKeyBytes[constants[17]] = (byte)constants[75];
                                    writerKeyBytes[constants[19]] = (byte)constants[1];
                                    writerKeyBytes[constants[20]] = (byte)constants[15];
                                    writerKeyBytes[constants[21]] = (byte)constants[1];
                                    writerKeyBytes[constants[22]] = (byte)constants[76];
                                    writerKeyBytes[constants[0]] = (byte)constants[1];
                                    writerKeyBytes[constants[31]] = (byte)constants[77];
                                    writerKeyBytes[constants[32]] = (byte)constants[1];
                                    writerKeyBytes[constants[33]] = (byte)constants[53];
                                    writerKeyBytes[constants[34]] = (byte)constants[1];
                                    writerKeyBytes[constants[35]] = (byte)constants[78];
                                    writerKeyBytes[constants[37]] = (byte)constants[1];
                                    writerKeyBytes[constants[38]] = (byte)constants[65];
                                    // The charset name comes from decryptBlowfish. An unsupported
                                    // name makes the OutputStreamWriter constructor throw, which
                                    // ends the pass with the connection error message. Auto-flush
                                    // is on because constants[2] is one, so println pushes the
                                    // request out before the code blocks waiting for the reply.
                                    PrintWriter writer = new PrintWriter(
                                            new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerLabel, StringDecoder.decodePairs(writerKeyBytes))),
                                            constants[2] != 0
                                    );
                                    // Input side of the same socket. Its reader must use the
                                    // charset the writer uses, so its label and key arrays repeat
                                    // the writer's slot for slot.
                                    InputStream inputStream = socket.getInputStream();
                                    // Same slots and values as the writer label, so this yields
                                    // the same string.
                                    byte[] readerLabelBytes = new byte[constants[0]];
                                    readerLabelBytes[constants[1]] = (byte)constants[1];
                                    readerLabelBytes[constants[2]] = (byte)constants[18];
                                    readerLabelBytes[constants[4]] = (byte)constants[1];
                                    readerLabelBytes[constants[5]] = (byte)constants[69];
                                    readerLabelBytes[constants[7]] = (byte)constants[1];
                                    readerLabelBytes[constants[8]] = (byte)constants[70];
                                    readerLabelBytes[constants[10]] = (byte)constants[1];
                                    readerLabelBytes[constants[11]] = (byte)constants[18];
                                    readerLabelBytes[constants[13]] = (byte)constants[1];
                                    readerLabelBytes[constants[14]] = (byte)constants[12];
                                    readerLabelBytes[constants[16]] = (byte)constants[1];
                                    readerLabelBytes[constants[17]] = (byte)constants[18];
                                    readerLabelBytes[constants[19]] = (byte)constants[1];
                                    readerLabelBytes[constants[20]] = (byte)constants[6];
                                    readerLabelBytes[constants[21]] = (byte)constants[1];
                                    readerLabelBytes[constants[22]] = (byte)constants[71];
                                    String readerLabel = StringDecoder.decodePairs(readerLabelBytes);
                                    // Same slots and values as the writer key, so the reader and
                                    // writer end up with one charset.
                                    byte[] readerKeyBytes = new byte[constants[40]];
                                    readerKeyBytes[constants[1]] = (byte)constants[1];
                                    readerKeyBytes[constants[2]] = (byte)constants[50];
                                    readerKeyBytes[constants[4]] = (byte)constants[1];
                                    readerKeyBytes[constants[5]] = (byte)constants[72];
                                    readerKeyBytes[constants[7]] = (byte)constants[1];
                                    readerKeyBytes[constants[8]] = (byte)constants[73];
                                    readerKeyBytes[constants[10]] = (byte)constants[1];
                                    readerKeyBytes[constants[11]] = (byte)constants[70];
                                    readerKeyBytes[constants[13]] = (byte)constants[1];
                                    readerKeyBytes[constants[14]] = (byte)constants[74];
                                    readerKeyBytes[constants[16]] = (byte)constants[1];
                                    readerKeyBytes[constants[17]] = (byte)constants[75];
                                    readerKeyBytes[constants[19]] = (byte)constants[1];
                                    readerKeyBytes[constants[20]] = (byte)constants[15];
                                    readerKeyBytes[constants[21]] = (byte)constants[1];
                                    readerKeyBytes[constants[22]] = (byte)constants[76];
                                    readerKeyBytes[constants[0]] = (byte)constants[1];
                                    readerKeyBytes[constants[31]] = (byte)constants[77];
                                    readerKeyBytes[constants[32]] = (byte)constants[1];
                                    readerKeyBytes[constants[33]] = (byte)constants[53];
                                    readerKeyBytes[constants[34]] = (byte)constants[1];
                                    readerKeyBytes[constants[35]] = (byte)constants[78];
                                    readerKeyBytes[constants[37]] = (byte)constants[1];
                                    readerKeyBytes[constants[38]] = (byte)constants[65];
                                    // Line-based reading. Every readLine below blocks until a line
                                    // ending arrives or the stream closes.
                                    BufferedReader reader = new BufferedReader(
                                            new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerLabel, StringDecoder.decodePairs(readerKeyBytes)))
                                    );
                                    // The request goes out only while no reply has matched. After
                                    // a match, a reconnect just waits for the server to speak
                                    // first.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        writer.println(Messages.requestLine);
                                        // constants[2] is one, so this stores true.
                                        sentGreeting = constants[2] != 0;
                                    }

                                    // If the stream closes before the first line, readLine returns
                                    // null and trim throws a NullPointerException. The pass then
                                    // takes the connection error path, and authenticated keeps its
                                    // previous value.
                                    String line = reader.readLine();
                                    String greeting = line.trim();
                                    // Label half of the expected greeting, built and decoded like
                                    // the other labels.
                                    byte[] expectedLabelBytes = new byte[constants[0]];
                                    expectedLabelBytes[constants[1]] = (byte)constants[1];
                                    expectedLabelBytes[constants[2]] = (byte)constants[23];
                                    expectedLabelBytes[constants[4]] = (byte)constants[1];
                                    expectedLabelBytes[constants[5]] = (byte)constants[9];
                                    expectedLabelBytes[constants[7]] = (byte)constants[1];
                                    expectedLabelBytes[constants[8]] = (byte)constants[15];
                                    expectedLabelBytes[constants[10]] = (byte)constants[1];
                                    expectedLabelBytes[constants[11]] = (byte)constants[23];
                                    expectedLabelBytes[constants[13]] = (byte)constants[1];
                                    expectedLabelBytes[constants[14]] = (byte)constants[9];
                                    expectedLabelBytes[constants[16]] = (byte)constants[1];
                                    expectedLabelBytes[constants[17]] = (byte)constants[47];
                                    expectedLabelBytes[constants[19]] = (byte)constants[1];
                                    expectedLabelBytes[constants[20]] = (byte)constants[79];
                                    expectedLabelBytes[constants[21]] = (byte)constants[1];
                                    expectedLabelBytes[constants[22]] = (byte)constants[18];
                                    String expectedLabel = StringDecoder.decodePairs(expectedLabelBytes);
                                    // Key half of the expected greeting, length constants[40].
                                    byte[] expectedKeyBytes = new byte[constants[40]];
                                    expectedKeyBytes[constants[1]] = (byte)constants[1];
                                    expectedKeyBytes[constants[2]] = (byte)constants[80];
                                    expectedKeyBytes[constants[4]] = (byte)constants[1];
                                    expectedKeyBytes[constants[5]] = (byte)constants[42];
                                    expectedKeyBytes[constants[7]] = (byte)constants[1];
                                    expectedKeyBytes[constants[8]] = (byte)constants[81];
                                    expectedKeyBytes[constants[10]] = (byte)constants[1];
                                    expectedKeyBytes[constants[11]] = (byte)constants[26];
                                    expectedKeyBytes[constants[13]] = (byte)constants[1];
                                    expectedKeyBytes[constants[14]] = (byte)constants[81];
                                    expectedKeyBytes[constants[16]] = (byte)constants[1];
                                    expectedKeyBytes[constants[17]] = (byte)constants[29];
                                    expectedKeyBytes[constants[19]] = (byte)constants[1];
                                    expectedKeyBytes[constants[20]] = (byte)constants[72];
                                    expectedKeyBytes[constants[21]] = (byte)constants[1];
                                    expectedKeyBytes[constants[22]] = (byte)constants[82];
                                    expectedKeyBytes[constants[0]] = (byte)constants[1];
                                    expectedKeyBytes[constants[31]] = (byte)constants[77];
                                    expectedKeyBytes[constants[32]] = (byte)constants[1];
                                    expectedKeyBytes[constants[33]] = (byte)constants[83];
                                    expectedKeyBytes[constants[34]] = (byte)constants[1];
                                    expectedKeyBytes[constants[35]] = (byte)constants[27];
                                    expectedKeyBytes[constants[37]] = (byte)constants[1];
                                    expectedKeyBytes[constants[38]] = (byte)constants[65];
                                    // The comparison is exact and case sensitive against the
                                    // trimmed first line. Surrounding spaces in the reply are
                                    // ignored, but any other difference makes the reply count as a
                                    // mismatch. A mismatch also resets authenticated to false, so
                                    // the next attempt sends the request again.
                                    authenticated = greeting.equals(StringDecoder.decryptBlowfish(expectedLabel, StringDecoder.decodePairs(expectedKeyBytes)));
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // A matching reply is read as a title line, a count line,
                                        // that many body lines, a trailer line, an entries line
                                        // and a names line, in that order.
                                        received: {
                                            String title = reader.readLine();
                                            // The count must be a plain decimal integer. Anything
                                            // else throws NumberFormatException and ends the pass
                                            // with the connection error message, before anything
                                            // from the reply is stored. A count of zero or below
                                            // reads no body lines and leaves the body empty.
                                            int count = Integer.parseInt(reader.readLine());
                                            StringBuffer buffer = new StringBuffer();
                                            // Body lines are counted from constants[1] up to, but
                                            // not including, count.
                                            int index = constants[1];

                                            // Each pass of this loop either reads one body line
                                            // or, once index has reached count, handles the rest
                                            // of the reply and leaves through break received. The
                                            // loop has no other exit apart from an exception.
                                            while (true) {
                                                if (!isLess(index, count)) {
                                                    line = reader.readLine();
                                                    // Each matching reply adds exactly three elements,
                                                    // in this order: title, joined body, trailer. Code
                                                    // reading MessageStore.messages has to take them in
                                                    // groups of three. The trailer is whatever readLine
                                                    // returned, so it can be null if the stream ended
                                                    // here.
                                                    MessageStore.messages.addElement(title);
                                                    MessageStore.messages.addElement(buffer.toString());
                                                    MessageStore.messages.addElement(line);
                                                    // Entries and names arrive as single lines. Each is
                                                    // split below with a separator that is itself built
                                                    // from table bytes.
                                                    String entriesText = reader.readLine();
                                                    String namesText = reader.readLine();
                                                    // Label half of the list separator. Its slots and
                                                    // values are identical to the section separator
                                                    // built inside the try below.
                                                    byte[] labelBytes = new byte[constants[0]];
                                                    labelBytes[constants[1]] = (byte)constants[1];
                                                    labelBytes[constants[2]] = (byte)constants[70];
                                                    labelBytes[constants[4]] = (byte)constants[1];
                                                    labelBytes[constants[5]] = (byte)constants[12];
                                                    labelBytes[constants[7]] = (byte)constants[1];
                                                    labelBytes[constants[8]] = (byte)constants[18];
                                                    labelBytes[constants[10]] = (byte)constants[1];
                                                    labelBytes[constants[11]] = (byte)constants[53];
                                                    labelBytes[constants[13]] = (byte)constants[1];
                                                    labelBytes[constants[14]] = (byte)constants[12];
                                                    labelBytes[constants[16]] = (byte)constants[1];
                                                    labelBytes[constants[17]] = (byte)constants[47];
                                                    labelBytes[constants[19]] = (byte)constants[1];
                                                    labelBytes[constants[20]] = (byte)constants[89];
                                                    labelBytes[constants[21]] = (byte)constants[1];
                                                    labelBytes[constants[22]] = (byte)constants[3];
                                                    String labelText = StringDecoder.decodePairs(labelBytes);
                                                    // Key half of the list separator, length
                                                    // constants[40].
                                                    byte[] keyBytes = new byte[constants[40]];
                                                    keyBytes[constants[1]] = (byte)constants[1];
                                                    keyBytes[constants[2]] = (byte)constants[18];
                                                    keyBytes[constants[4]] = (byte)constants[1];
                                                    keyBytes[constants[5]] = (byte)constants[80];
                                                    keyBytes[constants[7]] = (byte)constants[1];
                                                    keyBytes[constants[8]] = (byte)constants[75];
                                                    keyBytes[constants[10]] = (byte)constants[1];
                                                    keyBytes[constants[11]] = (byte)constants[28];
                                                    keyBytes[constants[13]] = (byte)constants[1];
                                                    keyBytes[constants[14]] = (byte)constants[90];
                                                    keyBytes[constants[16]] = (byte)constants[1];
                                                    keyBytes[constants[17]] = (byte)constants[18];
                                                    keyBytes[constants[19]] = (byte)constants[1];
                                                    keyBytes[constants[20]] = (byte)constants[30];
                                                    keyBytes[constants[21]] = (byte)constants[1];
                                                    keyBytes[constants[22]] = (byte)constants[91];
                                                    keyBytes[constants[0]] = (byte)constants[1];
                                                    keyBytes[constants[31]] = (byte)constants[53];
                                                    keyBytes[constants[32]] = (byte)constants[1];
                                                    keyBytes[constants[33]] = (byte)constants[25];
                                                    keyBytes[constants[34]] = (byte)constants[1];
                                                    keyBytes[constants[35]] = (byte)constants[27];
                                                    keyBytes[constants[37]] = (byte)constants[1];
                                                    keyBytes[constants[38]] = (byte)constants[65];
                                                    // The names line and the entries line are split with
                                                    // the same separator, because both are built from
                                                    // identical label and key arrays.
                                                    String[] names = GameLoop.split(namesText, StringDecoder.decryptBlowfish(labelText, StringDecoder.decodePairs(keyBytes)));
                                                    int nameIndex = constants[1];

                                                    // Names are trimmed and appended one by one with no
                                                    // duplicate check. Entries already in pending stay
                                                    // ahead of the new ones.
                                                    while (isLess(nameIndex, names.length)) {
                                                        pending.addElement(names[nameIndex].trim());
                                                        nameIndex++;
                                                    }

                                                    // The active panel is dropped before the records are
                                                    // replaced. Any screen that depended on the old
                                                    // records is not kept on display.
                                                    GameScreen.activePanel = null;
                                                    records: {
                                                        // This try covers only the record parsing and the
                                                        // steps after it. By the time it starts, the message
                                                        // entry and the names have already been stored, so a
                                                        // parse failure here does not undo them.
                                                        try {
                                                            // Rebuilds the same separator string that was used
                                                            // for the names line.
                                                            byte[] sectionLabelBytes = new byte[constants[0]];
                                                            sectionLabelBytes[constants[1]] = (byte)constants[1];
                                                            sectionLabelBytes[constants[2]] = (byte)constants[70];
                                                            sectionLabelBytes[constants[4]] = (byte)constants[1];
                                                            sectionLabelBytes[constants[5]] = (byte)constants[12];
                                                            sectionLabelBytes[constants[7]] = (byte)constants[1];
                                                            sectionLabelBytes[constants[8]] = (byte)constants[18];
                                                            sectionLabelBytes[constants[10]] = (byte)constants[1];
                                                            sectionLabelBytes[constants[11]] = (byte)constants[53];
                                                            sectionLabelBytes[constants[13]] = (byte)constants[1];
                                                            sectionLabelBytes[constants[14]] = (byte)constants[12];
                                                            sectionLabelBytes[constants[16]] = (byte)constants[1];
                                                            sectionLabelBytes[constants[17]] = (byte)constants[47];
                                                            sectionLabelBytes[constants[19]] = (byte)constants[1];
                                                            sectionLabelBytes[constants[20]] = (byte)constants[89];
                                                            sectionLabelBytes[constants[21]] = (byte)constants[1];
                                                            sectionLabelBytes[constants[22]] = (byte)constants[3];
                                                            String sectionLabel = StringDecoder.decodePairs(sectionLabelBytes);
                                                            byte[] sectionKeyBytes = new byte[constants[40]];
                                                            sectionKeyBytes[constants[1]] = (byte)constants[1];
                                                            sectionKeyBytes[constants[2]] = (byte)constants[18];
                                                            sectionKeyBytes[constants[4]] = (byte)constants[1];
                                                            sectionKeyBytes[constants[5]] = (byte)constants[80];
                                                            sectionKeyBytes[constants[7]] = (byte)constants[1];
                                                            sectionKeyBytes[constants[8]] = (byte)constants[75];
                                                            sectionKeyBytes[constants[10]] = (byte)constants[1];
                                                            sectionKeyBytes[constants[11]] = (byte)constants[28];
                                                            sectionKeyBytes[constants[13]] = (byte)constants[1];
                                                            sectionKeyBytes[constants[14]] = (byte)constants[90];
                                                            sectionKeyBytes[constants[16]] = (byte)constants[1];
                                                            sectionKeyBytes[constants[17]] = (byte)constants[18];
                                                            sectionKeyBytes[constants[19]] = (byte)constants[1];
                                                            sectionKeyBytes[constants[20]] = (byte)constants[30];
                                                            sectionKeyBytes[constants[21]] = (byte)constants[1];
                                                            sectionKeyBytes[constants[22]] = (byte)constants[91];
                                                            sectionKeyBytes[constants[0]] = (byte)constants[1];
                                                            sectionKeyBytes[constants[31]] = (byte)constants[53];
                                                            sectionKeyBytes[constants[32]] = (byte)constants[1];
                                                            sectionKeyBytes[constants[33]] = (byte)constants[25];
                                                            sectionKeyBytes[constants[34]] = (byte)constants[1];
                                                            sectionKeyBytes[constants[35]] = (byte)constants[27];
                                                            sectionKeyBytes[constants[37]] = (byte)constants[1];
                                                            sectionKeyBytes[constants[38]] = (byte)constants[65];
                                                            // Each section becomes one record, and the array
                                                            // lengths below all equal the section count. For
                                                            // example, three sections give five arrays of length
                                                            // three.
                                                            String[] sections = GameLoop.split(entriesText, StringDecoder.decryptBlowfish(sectionLabel, StringDecoder.decodePairs(sectionKeyBytes)));
                                                            // All five MainMidlet arrays are replaced before any
                                                            // section is parsed. A failure part way through
                                                            // leaves them partly filled, with nulls or zeros
                                                            // from the failing index onward, and saveRecords is
                                                            // never reached.
                                                            MainMidlet.names = new String[sections.length];
                                                            MainMidlet.values = new String[sections.length];
                                                            MainMidlet.sizes = new short[sections.length];
                                                            MainMidlet.types = new byte[sections.length];
                                                            MainMidlet.ids = new int[sections.length];
                                                            int sectionIndex = constants[1];

                                                            while (isLess(sectionIndex, sections.length)) {
                                                                // A section is trimmed before being split into
                                                                // fields, so spaces around the separator between
                                                                // sections do not leak into the first or last field.
                                                                String section = sections[sectionIndex].trim();
                                                                // Label half of the field separator. It differs from
                                                                // the list separator, so fields and sections can be
                                                                // told apart.
                                                                byte[] fieldLabelBytes = new byte[constants[0]];
                                                                fieldLabelBytes[constants[1]] = (byte)constants[1];
                                                                fieldLabelBytes[constants[2]] = (byte)constants[92];
                                                                fieldLabelBytes[constants[4]] = (byte)constants[1];
                                                                fieldLabelBytes[constants[5]] = (byte)constants[79];
                                                                fieldLabelBytes[constants[7]] = (byte)constants[1];
                                                                fieldLabelBytes[constants[8]] = (byte)constants[69];
                                                                fieldLabelBytes[constants[10]] = (byte)constants[1];
                                                                fieldLabelBytes[constants[11]] = (byte)constants[89];
                                                                fieldLabelBytes[constants[13]] = (byte)constants[1];
                                                                fieldLabelBytes[constants[14]] = (byte)constants[12];
                                                                fieldLabelBytes[constants[16]] = (byte)constants[1];
                                                                fieldLabelBytes[constants[17]] = (byte)constants[79];
                                                                fieldLabelBytes[constants[19]] = (byte)constants[1];
                                                                fieldLabelBytes[constants[20]] = (byte)constants[15];
                                                                fieldLabelBytes[constants[21]] = (byte)constants[1];
                                                                fieldLabelBytes[constants[22]] = (byte)constants[23];
                                                                String fieldLabel = StringDecoder.decodePairs(fieldLabelBytes);
                                                                // Key half of the field separator, length
                                                                // constants[40].
                                                                byte[] fieldKeyBytes = new byte[constants[40]];
                                                                fieldKeyBytes[constants[1]] = (byte)constants[1];
                                                                fieldKeyBytes[constants[2]] = (byte)constants[3];
                                                                fieldKeyBytes[constants[4]] = (byte)constants[1];
                                                                fieldKeyBytes[constants[5]] = (byte)constants[93];
                                                                fieldKeyBytes[constants[7]] = (byte)constants[1];
                                                                fieldKeyBytes[constants[8]] = (byte)constants[42];
                                                                fieldKeyBytes[constants[10]] = (byte)constants[1];
                                                                fieldKeyBytes[constants[11]] = (byte)constants[23];
                                                                fieldKeyBytes[constants[13]] = (byte)constants[1];
                                                                fieldKeyBytes[constants[14]] = (byte)constants[12];
                                                                fieldKeyBytes[constants[16]] = (byte)constants[1];
                                                                fieldKeyBytes[constants[17]] = (byte)constants[18];
                                                                fieldKeyBytes[constants[19]] = (byte)constants[1];
                                                                fieldKeyBytes[constants[20]] = (byte)constants[94];
                                                                fieldKeyBytes[constants[21]] = (byte)constants[1];
                                                                fieldKeyBytes[constants[22]] = (byte)constants[95];
                                                                fieldKeyBytes[constants[0]] = (byte)constants[1];
                                                                fieldKeyBytes[constants[31]] = (byte)constants[96];
                                                                fieldKeyBytes[constants[32]] = (byte)constants[1];
                                                                fieldKeyBytes[constants[33]] = (byte)constants[77];
                                                                fieldKeyBytes[constants[34]] = (byte)constants[1];
                                                                fieldKeyBytes[constants[35]] = (byte)constants[12];
                                                                fieldKeyBytes[constants[37]] = (byte)constants[1];
                                                                fieldKeyBytes[constants[38]] = (byte)constants[65];
                                                                // Only the fields at constants[1], constants[2],
                                                                // constants[4] and constants[5] are read, the last
                                                                // three being positions one, two and three. A
                                                                // section with fewer fields throws
                                                                // ArrayIndexOutOfBoundsException and goes to the
                                                                // catch below. Extra fields are ignored.
                                                                String[] fields = GameLoop.split(section, StringDecoder.decryptBlowfish(fieldLabel, StringDecoder.decodePairs(fieldKeyBytes)));
                                                                MainMidlet.names[sectionIndex] = fields[constants[1]];
                                                                MainMidlet.values[sectionIndex] = fields[constants[2]];
                                                                // The size must fit a short, from minus 32768 to
                                                                // 32767. A field of "120" stores 120, while "40000"
                                                                // throws NumberFormatException and goes to the error
                                                                // message below.
                                                                MainMidlet.sizes[sectionIndex] = Short.parseShort(fields[constants[4]]);
                                                                // The type must fit a byte, from minus 128 to 127. A
                                                                // field of "3" stores 3, while "200" is rejected.
                                                                MainMidlet.types[sectionIndex] = Byte.parseByte(fields[constants[5]]);
                                                                // The id is simply the record's position in this
                                                                // reply. The second section gets the index of the
                                                                // second slot, whatever its fields say.
                                                                MainMidlet.ids[sectionIndex] = sectionIndex;
                                                                sectionIndex++;
                                                            }

                                                            // The order matters here. The new records are saved,
                                                            // then SyncClient7's stores are all deleted, then
                                                            // the screen size is set up again and the main
                                                            // screen is redrawn with the new data.
                                                            MainMidlet.saveRecords();
                                                            SyncClient7.deleteAllStores();
                                                            GameScreen.initScreenSize();
                                                            GameScreen.mainScreen.refresh();
                                                            // This is the only place the loop changes running
                                                            // itself. It takes whatever constants[1] != 0 gives,
                                                            // and that decides whether the outer loop makes
                                                            // another attempt.
                                                            running = constants[1] != 0;
                                                        } catch (Exception parseError) {
                                                            // Message shown when the record list cannot be
                                                            // parsed. It is built from its own label array and a
                                                            // long key array of length constants[97].
                                                            byte[] errorLabelBytes = new byte[constants[0]];
                                                            errorLabelBytes[constants[1]] = (byte)constants[1];
                                                            errorLabelBytes[constants[2]] = (byte)constants[18];
                                                            errorLabelBytes[constants[4]] = (byte)constants[1];
                                                            errorLabelBytes[constants[5]] = (byte)constants[47];
                                                            errorLabelBytes[constants[7]] = (byte)constants[1];
                                                            errorLabelBytes[constants[8]] = (byte)constants[69];
                                                            errorLabelBytes[constants[10]] = (byte)constants[1];
                                                            errorLabelBytes[constants[11]] = (byte)constants[47];
                                                            errorLabelBytes[constants[13]] = (byte)constants[1];
                                                            errorLabelBytes[constants[14]] = (byte)constants[71];
                                                            errorLabelBytes[constants[16]] = (byte)constants[1];
                                                            errorLabelBytes[constants[17]] = (byte)constants[23];
                                                            errorLabelBytes[constants[19]] = (byte)constants[1];
                                                            errorLabelBytes[constants[20]] = (byte)constants[3];
                                                            errorLabelBytes[constants[21]] = (byte)constants[1];
                                                            errorLabelBytes[constants[22]] = (byte)constants[18];
                                                            String errorLabel = StringDecoder.decodePairs(errorLabelBytes);
                                                            // Key array for the parse error message, with length
                                                            // constants[97] (eleven shifted left by three, which
                                                            // is 88). Its slots are filled in the same
                                                            // table-driven way as the shorter keys.
                                                            byte[] errorKeyBytes = new byte[constants[97]];
                                                            errorKeyBytes[constants[1]] = (byte)constants[1];
                                                            errorKeyBytes[constants[2]] = (byte)constants[50];
                                                            errorKeyBytes[constants[4]] = (byte)constants[1];
                                                            errorKeyBytes[constants[5]] = (byte)constants[98];
                                                            errorKeyBytes[constants[7]] = (byte)constants[1];
                                                            errorKeyBytes[constants[8]] = (byte)constants[36];
                                                            errorKeyBytes[constants[10]] = (byte)constants[1];
                                                            errorKeyBytes[constants[11]] = (byte)constants[99];
                                                            errorKeyBytes[constants[13]] = (byte)constants[1];
                                                            errorKeyBytes[constants[14]] = (byte)constants[80];
                                                            errorKeyBytes[constants[16]] = (byte)constants[1];
                                                            errorKeyBytes[constants[17]] = (byte)constants[73];
                                                            errorKeyBytes[constants[19]] = (byte)constants[1];
                                                            errorKeyBytes[constants[20]] = (byte)constants[9];
                                                            errorKeyBytes[constants[21]] = (byte)constants[1];
                                                            errorKeyBytes[constants[22]] = (byte)constants[39];
                                                            errorKeyBytes[constants[0]] = (byte)constants[1];
                                                            errorKeyBytes[constants[31]] = (byte)constants[100];
                                                            errorKeyBytes[constants[32]] = (byte)constants[1];
                                                            errorKeyBytes[constants[33]] = (byte)constants[6];
                                                            errorKeyBytes[constants[34]] = (byte)constants[1];
                                                            errorKeyBytes[constants[35]] = (byte)constants[26];
                                                            errorKeyBytes[constants[37]] = (byte)constants[1];
                                                            errorKeyBytes[constants[38]] = (byte)constants[75];
                                                            errorKeyBytes[constants[40]] = (byte)constants[1];
                                                            errorKeyBytes[constants[41]] = (byte)constants[95];
                                                            errorKeyBytes[constants[43]] = (byte)constants[1];
                                                            errorKeyBytes[constants[44]] = (byte)constants[101];
                                                            errorKeyBytes[constants[45]] = (byte)constants[1];
                                                            errorKeyBytes[constants[46]] = (byte)constants[81];
                                                            errorKeyBytes[constants[48]] = (byte)constants[1];
                                                            errorKeyBytes[constants[49]] = (byte)constants[36];
                                                            errorKeyBytes[constants[51]] = (byte)constants[1];
                                                            errorKeyBytes[constants[52]] = (byte)constants[72];
                                                            errorKeyBytes[constants[54]] = (byte)constants[1];
                                                            errorKeyBytes[constants[55]] = (byte)constants[50];
                                                            errorKeyBytes[constants[56]] = (byte)constants[1];
                                                            errorKeyBytes[constants[57]] = (byte)constants[79];
                                                            errorKeyBytes[constants[58]] = (byte)constants[1];
                                                            errorKeyBytes[constants[59]] = (byte)constants[92];
                                                            errorKeyBytes[constants[60]] = (byte)constants[1];
                                                            errorKeyBytes[constants[61]] = (byte)constants[76];
                                                            errorKeyBytes[constants[62]] = (byte)constants[1];
                                                            errorKeyBytes[constants[50]] = (byte)constants[78];
                                                            errorKeyBytes[constants[63]] = (byte)constants[1];
                                                            errorKeyBytes[constants[64]] = (byte)constants[25];
                                                            errorKeyBytes[constants[66]] = (byte)constants[1];
                                                            errorKeyBytes[constants[67]] = (byte)constants[86];
                                                            errorKeyBytes[constants[12]] = (byte)constants[1];
                                                            errorKeyBytes[constants[6]] = (byte)constants[97];
                                                            errorKeyBytes[constants[47]] = (byte)constants[1];
                                                            errorKeyBytes[constants[18]] = (byte)constants[102];
                                                            errorKeyBytes[constants[3]] = (byte)constants[1];
                                                            errorKeyBytes[constants[53]] = (byte)constants[3];
                                                            errorKeyBytes[constants[23]] = (byte)constants[1];
                                                            errorKeyBytes[constants[79]] = (byte)constants[91];
                                                            errorKeyBytes[constants[15]] = (byte)constants[1];
                                                            errorKeyBytes[constants[84]] = (byte)constants[25];
                                                            errorKeyBytes[constants[103]] = (byte)constants[1];
                                                            errorKeyBytes[constants[104]] = (byte)constants[36];
                                                            errorKeyBytes[constants[105]] = (byte)constants[1];
                                                            errorKeyBytes[constants[65]] = (byte)constants[106];
                                                            errorKeyBytes[constants[107]] = (byte)constants[1];
                                                            errorKeyBytes[constants[108]] = (byte)constants[94];
                                                            errorKeyBytes[constants[109]] = (byte)constants[1];
                                                            errorKeyBytes[constants[95]] = (byte)constants[96];
                                                            errorKeyBytes[constants[106]] = (byte)constants[1];
                                                            errorKeyBytes[constants[93]] = (byte)constants[9];
                                                            errorKeyBytes[constants[110]] = (byte)constants[1];
                                                            errorKeyBytes[constants[24]] = (byte)constants[94];
                                                            errorKeyBytes[constants[111]] = (byte)constants[1];
                                                            errorKeyBytes[constants[102]] = (byte)constants[87];
                                                            errorKeyBytes[constants[42]] = (byte)constants[1];
                                                            errorKeyBytes[constants[73]] = (byte)constants[67];
                                                            errorKeyBytes[constants[112]] = (byte)constants[1];
                                                            errorKeyBytes[constants[113]] = (byte)constants[73];
                                                            errorKeyBytes[constants[114]] = (byte)constants[1];
                                                            errorKeyBytes[constants[26]] = (byte)constants[95];
                                                            errorKeyBytes[constants[74]] = (byte)constants[1];
                                                            errorKeyBytes[constants[77]] = (byte)constants[15];
                                                            errorKeyBytes[constants[28]] = (byte)constants[1];
                                                            errorKeyBytes[constants[82]] = (byte)constants[47];
                                                            errorKeyBytes[constants[39]] = (byte)constants[1];
                                                            errorKeyBytes[constants[30]] = (byte)constants[80];
                                                            errorKeyBytes[constants[90]] = (byte)constants[1];
                                                            errorKeyBytes[constants[88]] = (byte)constants[88];
                                                            errorKeyBytes[constants[85]] = (byte)constants[1];
                                                            errorKeyBytes[constants[115]] = (byte)constants[65];
                                                            // After a parse failure, running keeps its value, so
                                                            // the loop retries after the delay. authenticated
                                                            // stays true, which means the next connection does
                                                            // not send the request line again.
                                                            GameScreen.showMessage(StringDecoder.decryptBlowfish(errorLabel, StringDecoder.decodePairs(errorKeyBytes)));
                                                        }
                                                        // Leaves the body loop and the reply handling
                                                        // together. The socket is then closed on the normal
                                                        // path below.
                                                        break received;
                                                    }
                                                }

                                                // If the stream ends early, line is null. The
                                                // attempt then ends with the connection error
                                                // message and nothing from this reply is stored.
                                                line = reader.readLine();
                                                if (!isNotNull(line)) {
                                                    throw new EOFException();
                                                }
                                                // StringBuffer.append returns the same buffer, so
                                                // lineBuffer and buffer are one object. Every body
                                                // line is followed by the separator built below, the
                                                // last line included. For example, a count of 2 with
                                                // lines "a" and "b" and separator S gives "aSbS".
                                                StringBuffer lineBuffer = buffer.append(line);
                                                // Label half of the body separator that follows each
                                                // body line.
                                                byte[] labelBytes = new byte[constants[0]];
                                                labelBytes[constants[1]] = (byte)constants[1];
                                                labelBytes[constants[2]] = (byte)constants[12];
                                                labelBytes[constants[4]] = (byte)constants[1];
                                                labelBytes[constants[5]] = (byte)constants[6];
                                                labelBytes[constants[7]] = (byte)constants[1];
                                                labelBytes[constants[8]] = (byte)constants[9];
                                                labelBytes[constants[10]] = (byte)constants[1];
                                                labelBytes[constants[11]] = (byte)constants[69];
                                                labelBytes[constants[13]] = (byte)constants[1];
                                                labelBytes[constants[14]] = (byte)constants[3];
                                                labelBytes[constants[16]] = (byte)constants[1];
                                                labelBytes[constants[17]] = (byte)constants[79];
                                                labelBytes[constants[19]] = (byte)constants[1];
                                                labelBytes[constants[20]] = (byte)constants[6];
                                                labelBytes[constants[21]] = (byte)constants[1];
                                                labelBytes[constants[22]] = (byte)constants[84];
                                                String lineText = StringDecoder.decodePairs(labelBytes);
                                                // Key half of the body separator, length
                                                // constants[40].
                                                byte[] keyBytes = new byte[constants[40]];
                                                keyBytes[constants[1]] = (byte)constants[1];
                                                keyBytes[constants[2]] = (byte)constants[25];
                                                keyBytes[constants[4]] = (byte)constants[1];
                                                keyBytes[constants[5]] = (byte)constants[85];
                                                keyBytes[constants[7]] = (byte)constants[1];
                                                keyBytes[constants[8]] = (byte)constants[70];
                                                keyBytes[constants[10]] = (byte)constants[1];
                                                keyBytes[constants[11]] = (byte)constants[86];
                                                keyBytes[constants[13]] = (byte)constants[1];
                                                keyBytes[constants[14]] = (byte)constants[79];
                                                keyBytes[constants[16]] = (byte)constants[1];
                                                keyBytes[constants[17]] = (byte)constants[87];
                                                keyBytes[constants[19]] = (byte)constants[1];
                                                keyBytes[constants[20]] = (byte)constants[76];
                                                keyBytes[constants[21]] = (byte)constants[1];
                                                keyBytes[constants[22]] = (byte)constants[28];
                                                keyBytes[constants[0]] = (byte)constants[1];
                                                keyBytes[constants[31]] = (byte)constants[74];
                                                keyBytes[constants[32]] = (byte)constants[1];
                                                keyBytes[constants[33]] = (byte)constants[47];
                                                keyBytes[constants[34]] = (byte)constants[1];
                                                keyBytes[constants[35]] = (byte)constants[88];
                                                keyBytes[constants[37]] = (byte)constants[1];
                                                keyBytes[constants[38]] = (byte)constants[65];
                                                // The separator is decoded again for each body line.
                                                // The result is the same on every pass, because the
                                                // arrays are rebuilt from the same table entries.
                                                lineBuffer.append(StringDecoder.decryptBlowfish(lineText, StringDecoder.decodePairs(keyBytes)));
                                                // Only advanced after a line has actually been read
                                                // and joined, so index always equals the number of
                                                // body lines stored so far.
                                                index++;
                                            }
                                        }
                                    } else {
                                        // On a mismatch, the server's next line is shown to the
                                        // user as it stands. The rest of the reply is not read
                                        // before the socket closes.
                                        GameScreen.showMessage(reader.readLine());
                                    }
                                } catch (Throwable error) {
                                    // Records the primary error before rethrowing, so the outer
                                    // handler knows a close failure must be attached rather than
                                    // thrown.
                                    failure = error;
                                    throw error;
                                }
                            } catch (Throwable error) {
                                // Close the socket, keeping any close failure attached to the original error.
                                if (isNotNull(socket)) {
                                    // A close failure is added as a suppressed exception on the
                                    // original error, so the original error is the one that
                                    // reaches the caller.
                                    if (isNotNull(failure)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            failure.addSuppressed(closeError);
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }

                                // Rethrows the original error. The catch at the bottom of the
                                // connection block then prints and reports it.
                                throw error;
                            }

                            // Normal completion path. The socket is closed here once the reply has
                            // been handled or the mismatch message shown.
                            if (isNotNull(socket)) {
                                if (isNotNull(failure)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        failure.addSuppressed(closeError);
                                    }
                                } else {
                                    socket.close();
                                }
                            }
                        } catch (Exception e) {
                            // The stack trace goes to the standard error stream before the
                            // on-screen message is built.
                            e.printStackTrace();
                            // Label half of the connection error message, built and decoded like
                            // the other labels.
                            byte[] errorPrefixBytes = new byte[constants[0]];
                            errorPrefixBytes[constants[1]] = (byte)constants[1];
                            errorPrefixBytes[constants[2]] = (byte)constants[84];
                            errorPrefixBytes[constants[4]] = (byte)constants[1];
                            errorPrefixBytes[constants[5]] = (byte)constants[47];
                            errorPrefixBytes[constants[7]] = (byte)constants[1];
                            errorPrefixBytes[constants[8]] = (byte)constants[3];
                            errorPrefixBytes[constants[10]] = (byte)constants[1];
                            errorPrefixBytes[constants[11]] = (byte)constants[71];
                            errorPrefixBytes[constants[13]] = (byte)constants[1];
                            errorPrefixBytes[constants[14]] = (byte)constants[89];
                            errorPrefixBytes[constants[16]] = (byte)constants[1];
                            errorPrefixBytes[constants[17]] = (byte)constants[69];
                            errorPrefixBytes[constants[19]] = (byte)constants[1];
                            errorPrefixBytes[constants[20]] = (byte)constants[53];
                            errorPrefixBytes[constants[21]] = (byte)constants[1];
                            errorPrefixBytes[constants[22]] = (byte)constants[84];
                            String errorPrefix = StringDecoder.decodePairs(errorPrefixBytes);
                            // Key array for the connection error message, with length
                            // constants[101] (seven shifted left by four, which is 112).
                            byte[] errorPrefixKeyBytes = new byte[constants[101]];
                            errorPrefixKeyBytes[constants[1]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[2]] = (byte)constants[25];
                            errorPrefixKeyBytes[constants[4]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[5]] = (byte)constants[98];
                            errorPrefixKeyBytes[constants[7]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[8]] = (byte)constants[101];
                            errorPrefixKeyBytes[constants[10]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[11]] = (byte)constants[111];
                            errorPrefixKeyBytes[constants[13]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[14]] = (byte)constants[36];
                            errorPrefixKeyBytes[constants[16]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[17]] = (byte)constants[75];
                            errorPrefixKeyBytes[constants[19]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[20]] = (byte)constants[111];
                            errorPrefixKeyBytes[constants[21]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[22]] = (byte)constants[83];
                            errorPrefixKeyBytes[constants[0]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[31]] = (byte)constants[36];
                            errorPrefixKeyBytes[constants[32]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[33]] = (byte)constants[102];
                            errorPrefixKeyBytes[constants[34]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[35]] = (byte)constants[76];
                            errorPrefixKeyBytes[constants[37]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[38]] = (byte)constants[102];
                            errorPrefixKeyBytes[constants[40]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[41]] = (byte)constants[28];
                            errorPrefixKeyBytes[constants[43]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[44]] = (byte)constants[94];
                            errorPrefixKeyBytes[constants[45]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[46]] = (byte)constants[83];
                            errorPrefixKeyBytes[constants[48]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[49]] = (byte)constants[96];
                            errorPrefixKeyBytes[constants[51]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[52]] = (byte)constants[100];
                            errorPrefixKeyBytes[constants[54]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[55]] = (byte)constants[53];
                            errorPrefixKeyBytes[constants[56]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[57]] = (byte)constants[80];
                            errorPrefixKeyBytes[constants[58]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[59]] = (byte)constants[67];
                            errorPrefixKeyBytes[constants[60]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[61]] = (byte)constants[100];
                            errorPrefixKeyBytes[constants[62]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[50]] = (byte)constants[94];
                            errorPrefixKeyBytes[constants[63]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[64]] = (byte)constants[94];
                            errorPrefixKeyBytes[constants[66]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[67]] = (byte)constants[77];
                            errorPrefixKeyBytes[constants[12]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[6]] = (byte)constants[12];
                            errorPrefixKeyBytes[constants[47]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[18]] = (byte)constants[9];
                            errorPrefixKeyBytes[constants[3]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[53]] = (byte)constants[74];
                            errorPrefixKeyBytes[constants[23]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[79]] = (byte)constants[97];
                            errorPrefixKeyBytes[constants[15]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[84]] = (byte)constants[86];
                            errorPrefixKeyBytes[constants[103]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[104]] = (byte)constants[116];
                            errorPrefixKeyBytes[constants[105]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[65]] = (byte)constants[25];
                            errorPrefixKeyBytes[constants[107]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[108]] = (byte)constants[90];
                            errorPrefixKeyBytes[constants[109]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[95]] = (byte)constants[79];
                            errorPrefixKeyBytes[constants[106]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[93]] = (byte)constants[115];
                            errorPrefixKeyBytes[constants[110]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[24]] = (byte)constants[83];
                            errorPrefixKeyBytes[constants[111]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[102]] = (byte)constants[112];
                            errorPrefixKeyBytes[constants[42]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[73]] = (byte)constants[80];
                            errorPrefixKeyBytes[constants[112]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[113]] = (byte)constants[101];
                            errorPrefixKeyBytes[constants[114]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[26]] = (byte)constants[102];
                            errorPrefixKeyBytes[constants[74]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[77]] = (byte)constants[112];
                            errorPrefixKeyBytes[constants[28]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[82]] = (byte)constants[9];
                            errorPrefixKeyBytes[constants[39]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[30]] = (byte)constants[15];
                            errorPrefixKeyBytes[constants[90]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[88]] = (byte)constants[95];
                            errorPrefixKeyBytes[constants[85]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[115]] = (byte)constants[87];
                            errorPrefixKeyBytes[constants[97]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[117]] = (byte)constants[99];
                            errorPrefixKeyBytes[constants[72]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[118]] = (byte)constants[97];
                            errorPrefixKeyBytes[constants[119]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[120]] = (byte)constants[94];
                            errorPrefixKeyBytes[constants[121]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[122]] = (byte)constants[113];
                            errorPrefixKeyBytes[constants[123]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[69]] = (byte)constants[88];
                            errorPrefixKeyBytes[constants[9]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[89]] = (byte)constants[102];
                            errorPrefixKeyBytes[constants[70]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[92]] = (byte)constants[98];
                            errorPrefixKeyBytes[constants[71]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[27]] = (byte)constants[82];
                            errorPrefixKeyBytes[constants[25]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[99]] = (byte)constants[25];
                            errorPrefixKeyBytes[constants[91]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[78]] = (byte)constants[82];
                            errorPrefixKeyBytes[constants[80]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[76]] = (byte)constants[65];
                            errorPrefixKeyBytes[constants[116]] = (byte)constants[1];
                            errorPrefixKeyBytes[constants[87]] = (byte)constants[65];
                            // Shows the connection error. running is untouched, so the loop will
                            // try again after the next 3.12 second delay.
                            GameScreen.showMessage(StringDecoder.decryptBlowfish(errorPrefix, StringDecoder.decodePairs(errorPrefixKeyBytes)));
                        }
                        // Ends this pass. Control returns to the while condition, which re-reads
                        // running.
                        break attempt;
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Must run before connectLoop. It fills the table that every string, index and the port are
     * built from, and creates an empty pending list. Running it again replaces both, and any names
     * already collected are discarded.
     */
    public static void cinitclone() {
        initConstants();
        pending = new ServerList();
    }

    /**
     * Opens a plain socket to the given host and port. Any failure, such as an unknown host or a
     * refused connection, is swallowed and null is returned, so callers must check for null before
     * using the result.
     */
    public static Socket openSocket(String host, int port) {
        Socket result;
        try {
            Socket socket = new Socket(host, port);
            return socket;
        } catch (Exception e) {
            result = null;
        }

        return result;
    }

    // Fills the table of small integers used as indices and values throughout this class.
    private static void initConstants() {
        // The table holds 124 entries, and the highest index read anywhere in connectLoop is 123.
        // Each entry is computed from string lengths, XORs, sums and shifts. In Java, addition and
        // subtraction bind tighter than shifts, and shifts bind tighter than XOR and AND, and
        // every entry depends on that ordering.
        constants = new int[124];
        // Worked example of the pattern: a one-space string has length 1, so this is 1 << (1 << (1
        // << 1)), which is 1 << (1 << 2), which is 1 << 4, giving 16. That is the length of every
        // label array.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = ((0xef ^ 0xba) << " ".length() ^ 70 + 42 - 80 + 157) << (" ".length() << " ".length()) & ((0xb3 ^ 0xb8 ^ (0x10 ^ 0x17) << (" ".length() << " ".length())) << (" ".length() << " ".length()) ^ -" ".length());
        // Equals one. It is used as a true flag for auto-flush and sentGreeting, and as the second
        // field index.
        constants[2] = " ".length();
        constants[3] = (0xa ^ 7) << (" ".length() << " ".length());
        // Equals two. It is the third field index and so selects the size field.
        constants[4] = " ".length() << " ".length();
        // Equals three, from the length of a three-space string. It is the fourth field index and
        // so selects the type field.
        constants[5] = "   ".length();
        constants[6] = 130 + 87 - 57 + 1 ^ (0xbc ^ 0xb5) << (" ".length() << (" ".length() << " ".length()));
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x71 ^ 0x74;
        constants[9] = (0x1a ^ 0x2b) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x99 ^ 0x80 ^ (0x79 ^ 0x76) << " ".length();
        // Three shifted left by four gives 48, the length of the host key array.
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = (0xb6 ^ 0xaf) << " ".length() ^ (0x49 ^ 0x72);
        constants[15] = (0xc7 ^ 0xc0) << "   ".length();
        constants[16] = (0x29 ^ 0x4a ^ (0xb5 ^ 0x86) << " ".length()) << " ".length();
        constants[17] = (0x7a ^ 0x69) << "   ".length() ^ 96 + 15 - 25 + 61;
        constants[18] = 0x70 ^ 0x43;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x34 ^ 0x39;
        constants[21] = ((0x11 ^ 0x5c) << " ".length() ^ 27 + 10 - 13 + 133) << " ".length();
        constants[22] = (0x2f ^ 0x20) << "   ".length() ^ (0x34 ^ 0x43);
        constants[23] = (0x58 ^ 0x67 ^ (0xd ^ 4) << (" ".length() << " ".length())) << " ".length();
        constants[24] = 0x80 ^ 0xc5;
        constants[25] = (0x1f ^ 0x4e ^ (0x89 ^ 0x9e) << (" ".length() << " ".length())) << "   ".length();
        constants[26] = 0x97 ^ 0x9e ^ (0x18 ^ 9) << (" ".length() << " ".length());
        constants[27] = 0x63 ^ 0x4;
        constants[28] = (0x67 ^ 0x62) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0xbe ^ 0xa3) << "   ".length() ^ 108 + 21 - 61 + 89;
        constants[30] = 0x64 ^ 0x37;
        constants[31] = 0xd9 ^ 0x8e ^ (0x43 ^ 0x60) << " ".length();
        constants[32] = (0x85 ^ 0x8c) << " ".length();
        constants[33] = 0x89 ^ 0x9a;
        constants[34] = (0x9e ^ 0x85 ^ (0x1c ^ 0x13) << " ".length()) << (" ".length() << " ".length());
        constants[35] = (0x5a ^ 0x1b) << " ".length() ^ 11 + 77 - 64 + 127;
        constants[36] = ((0x96 ^ 0xa5) << " ".length() ^ (0x19 ^ 0x44)) << " ".length();
        constants[37] = ((0x23 ^ 0x10) << " ".length() ^ (0xe7 ^ 0x8a)) << " ".length();
        constants[38] = 0x1b ^ 0xe ^ " ".length() << " ".length();
        constants[39] = ((0x51 ^ 0x7e) << (" ".length() << " ".length()) ^ 13 + 5 - (-23) + 108) << " ".length();
        // Three shifted left by three gives 24, the length of most key arrays.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x79 ^ 0x60;
        constants[42] = (0xb3 ^ 0xba) << "   ".length();
        constants[43] = (0xc ^ 0x1) << " ".length();
        constants[44] = 0x76 ^ 0x7d ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[45] = (0x64 ^ 0x63) << (" ".length() << " ".length());
        constants[46] = (0xdc ^ 0xc7) << "   ".length() ^ 12 + 100 - (-71) + 14;
        constants[47] = ((0xc3 ^ 0xc4) << " ".length() ^ (0x99 ^ 0x8e)) << " ".length();
        constants[48] = (0x11 ^ 0x6a ^ (0xa2 ^ 0xbf) << (" ".length() << " ".length())) << " ".length();
        constants[49] = 0x25 ^ 0x3a;
        constants[50] = " ".length() << (0x1f ^ 0x18) ^ 90 + 55 - 131 + 157;
        constants[51] = " ".length() << (0x6 ^ 0x3);
        constants[52] = "   ".length() << "   ".length() ^ (0x82 ^ 0xbb);
        constants[53] = 0xbb ^ 0x8e;
        constants[54] = (0xb8 ^ 0xa9) << " ".length();
        constants[55] = 0x6 ^ 0x25;
        constants[56] = (0x29 ^ 0xc ^ (0x4d ^ 0x46) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[57] = 0x73 ^ 0x56;
        constants[58] = (0x59 ^ 0x36 ^ (0xba ^ 0xa5) << (" ".length() << " ".length())) << " ".length();
        constants[59] = 0x71 ^ 0x56;
        constants[60] = (0x71 ^ 0x74) << "   ".length();
        constants[61] = 0x37 ^ 0x1e;
        constants[62] = (0x4e ^ 0x5b) << " ".length();
        constants[63] = (0xf ^ 0x7a ^ (0x97 ^ 0xa8) << " ".length()) << (" ".length() << " ".length());
        constants[64] = (0x6a ^ 0x43) << (" ".length() << " ".length()) ^ 91 + 58 - 143 + 131;
        constants[65] = 0x3b ^ 0x6;
        constants[66] = ((0x1 ^ 0x12) << (" ".length() << " ".length()) ^ (0x70 ^ 0x2b)) << " ".length();
        constants[67] = 0x66 ^ 0x49;
        // This entry is used unchanged as the port. Because the whole expression is shifted left
        // at the end, the parentheses must stay exactly as written if it is ever edited.
        constants[68] = ((0x49 ^ 0x50) << (" ".length() << " ".length())) + ((0x77 ^ 0x16) << (" ".length() << " ".length())) - (398 + 368 - 610 + 323) + ((0x44 ^ 0x5b) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x6b ^ 0xa;
        constants[70] = (0x78 ^ 0x61) << (" ".length() << " ".length());
        constants[71] = ((0xd7 ^ 0x96) << " ".length() ^ 138 + 49 - 111 + 101) << " ".length();
        constants[72] = (0x24 ^ 0x5f ^ (0x68 ^ 0x43) << " ".length()) << " ".length();
        constants[73] = (0x2a ^ 0x25) << (" ".length() << " ".length()) ^ (0x3 ^ 0x76);
        constants[74] = ((0xf8 ^ 0xa7) << " ".length() ^ 149 + 128 - 258 + 134) << " ".length();
        constants[75] = (0x76 ^ 0x4f) << " ".length();
        constants[76] = (0x8e ^ 0x95) << " ".length() ^ (0x74 ^ 0x2f);
        constants[77] = 0x75 ^ 0x1c ^ (0x56 ^ 0x45) << " ".length();
        constants[78] = 0x63 ^ 0x8;
        constants[79] = 0xd6 ^ 0xa7 ^ (0x34 ^ 0x17) << " ".length();
        constants[80] = (0x5e ^ 0x45) << (" ".length() << " ".length());
        constants[81] = 85 + 70 - 4 + 44 ^ (0x29 ^ 0x22) << (" ".length() << (" ".length() << " ".length()));
        constants[82] = 0xea ^ 0xbb;
        constants[83] = 0xc7 ^ 0xb0;
        constants[84] = 0x19 ^ 0x6 ^ (0x65 ^ 0x76) << " ".length();
        constants[85] = (0x61 ^ 0x3a ^ (0xaf ^ 0xa8) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[86] = 0xc7 ^ 0xbe;
        constants[87] = 0x7e ^ 0x11;
        constants[88] = 75 + 21 - 74 + 191 ^ " ".length() << (0x9e ^ 0x99);
        constants[89] = 0x7f ^ 0x1c;
        constants[90] = (0x54 ^ 0x41) << (" ".length() << " ".length());
        constants[91] = ((0xa9 ^ 0xbe) << (" ".length() << " ".length()) ^ (0x72 ^ 0x1b)) << " ".length();
        constants[92] = " ".length() << "   ".length() ^ (0xfe ^ 0x93);
        constants[93] = 0x10 ^ 0x53;
        constants[94] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xf ^ 0x6e);
        constants[95] = (0x92 ^ 0xb3) << (" ".length() << " ".length()) ^ 80 + 17 - 92 + 192;
        constants[96] = ((0x53 ^ 0x5a) << "   ".length() ^ (0xfb ^ 0xbc)) << "   ".length();
        // The XOR gives eleven, and shifting left by three makes 88, the length of the parse error
        // key array.
        constants[97] = (0x48 ^ 0x43) << "   ".length();
        constants[98] = (0xac ^ 0xb1) << (" ".length() << " ".length());
        constants[99] = 0x2 ^ 0x51 ^ (0x6b ^ 0x76) << " ".length();
        constants[100] = (0xb8 ^ 0x85) << " ".length();
        // The XOR gives seven, and shifting left by four makes 112, the length of the connection
        // error key array.
        constants[101] = (0x15 ^ 0x12) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x7d ^ 0x3a;
        constants[103] = (0x4d ^ 0x50) << " ".length();
        constants[104] = 0xa2 ^ 0x99;
        constants[105] = (7 + 150 - (-16) + 32 ^ (0x1d ^ 0x7c) << " ".length()) << (" ".length() << " ".length());
        constants[106] = (132 + 128 - 139 + 52 ^ (0x7a ^ 0x59) << (" ".length() << " ".length())) << " ".length();
        constants[107] = (0xbf ^ 0xa0) << " ".length();
        constants[108] = (0xeb ^ 0xc6) << " ".length() ^ (0xcf ^ 0xaa);
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0xbf ^ 0xae) << (" ".length() << " ".length());
        constants[111] = (0xfb ^ 0xb6 ^ (0x24 ^ 0x13) << " ".length()) << " ".length();
        constants[112] = (0xe4 ^ 0xc1) << " ".length();
        constants[113] = 0x4b ^ 0x0;
        constants[114] = (0x44 ^ 0x57) << (" ".length() << " ".length());
        constants[115] = 0xff ^ 0xa8;
        constants[116] = (0xa4 ^ 0x93) << " ".length();
        constants[117] = 0x5e ^ 0x7;
        constants[118] = 0x22 ^ 0x79;
        constants[119] = (0xa0 ^ 0xb7) << (" ".length() << " ".length());
        constants[120] = 0x50 ^ 0xd;
        constants[121] = (0x97 ^ 0xb8) << " ".length();
        constants[122] = (0xf ^ 0x72) << " ".length() ^ 60 + 152 - 169 + 122;
        constants[123] = "   ".length() << (0x3b ^ 0x6a ^ (0x56 ^ 0x43) << (" ".length() << " ".length()));
    }

    /**
     * Strict comparison, so a loop bound equal to the limit stops without running again.
     */
    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    /**
     * True for any non-null reference.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Used to test boolean flags after they are turned into 1 or 0.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Inverse of isNonZero, used to test a flag for false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static field this class owns. After this, connectLoop's next check of running
     * ends the loop, and cinitclone must run before the loop is started again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        pending = null;
        sentGreeting = false;
        // With the table gone, any later connectLoop pass would fail on its first table read
        // before connecting. That failure is swallowed by the pass's outer catch.
        constants = null;
    }
}
