/*
 * Runs a static polling loop that fetches a server list from a remote host and installs it into
 * the game's tables and screens. Each pass sleeps, rebuilds connection text (host, charset name,
 * expected reply, separators) from byte arrays indexed through the shared constants table, and
 * opens a socket. If no session is authenticated it sends GameScreen2.handshake, then compares the
 * first reply line with an expected string. On a match it reads a fixed sequence of lines, splits
 * them into server entries and messages, and publishes the results to ServerTable,
 * ConnectScreen2.messages and this class's messages list. The static initializer must build the
 * constants table before runLoop or any constructor uses it; clears tears that state down again.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Couples a small per-instance record (version pair, name, active flag) with static networking
 * state that every instance and caller shares; runLoop reads and writes only the static fields.
 */
public final class RemoteClient6 extends Object {

    /**
     * Set from the constructor argument together with minorVersion; the field is public and not
     * final, so other code can change it after construction.
     */
    public short majorVersion;
    public short minorVersion;
    public String name;
    /**
     * Evaluated as each instance is built, after super() returns and before the constructor body
     * runs, so the static constants table must already exist. The static initializer guarantees
     * that for the first construction; after clears has set the table to null, building an
     * instance throws NullPointerException here until cinitclone runs again.
     */
    public boolean active = constants[0] != 0;
    /**
     * Loop condition for runLoop, checked once at the top of each pass. Clearing it from elsewhere
     * ends the loop only after the current pass finishes its sleep and any socket exchange.
     */
    public static boolean running;
    /**
     * Decides whether a pass writes the handshake before reading. It becomes true only when the
     * first reply line equals the decoded expected text, and the failure paths reset it so that
     * the next connection starts with a fresh handshake.
     */
    public static boolean authenticated;
    /**
     * Created in cinitclone and filled by runLoop with trimmed pieces of the separator-split count
     * line; clears sets it to null, so anything adding to it must run after cinitclone.
     */
    public static ServerList messages;
    /**
     * Becomes true the first time a handshake line is written. Until then, every pass of runLoop
     * shows the default popup before sleeping, even if the connection attempt keeps failing.
     */
    public static boolean greeted;
    // Lookup table for the indices and byte values used below.
    private static int[] constants;

    static {
        // Runs before cinitclone, so this registration call happens while the constants table does
        // not yet exist.
        Static.regClass(47);
        // Builds the constants table and the messages list; it has to finish before any instance
        // is constructed, because the active field initializer reads the table.
        cinitclone();
    }

    /**
     * Only copies the three arguments; active has already been set from the constants table by the
     * field initializer by the time the body runs.
     */
    public RemoteClient6(String name, short majorVersion, short minorVersion) {
        // Field initializers, including active, run right after this call and before the
        // assignments below.
        super();
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.name = name;
    }

    // Polls the server until a server list has been loaded; any failure just waits for the next pass.
    public static void runLoop() {
        // Each pass either ends with a loaded list, after which running is cleared and the loop
        // exits, or with some failure that leaves running set, so the loop tries again after
        // another sleep.
        while (running) {
            // The outer try catches anything that escapes the inner socket handler, including an
            // interrupted sleep or an exception thrown while the inner catch builds its own popup,
            // so no failure stops the loop.
            try {
                if (!greeted) {
                    // Shown on every pass until greeted is set, which happens only once a
                    // handshake line has actually been written.
                    GameCanvas.showDefaultPopup();
                }
                // The wait of 3120 milliseconds comes before the connection, so even the first
                // attempt starts about three seconds after runLoop is called, and a host that
                // keeps failing is retried roughly every 3.1 seconds plus the connect time.
                Thread.sleep(3120L);
                // Key bytes for the host text: a fresh array whose length and contents come from
                // the constants table is filled entry by entry and then converted with
                // GameLoop.bytesToString. Every indexed write depends on the table; a short or
                // null table makes this throw, which the outer catch absorbs.
                byte[] hostKey = new byte[constants[1]];
                hostKey[constants[0]] = (byte) constants[0];
                hostKey[constants[2]] = (byte) constants[3];
                hostKey[constants[4]] = (byte) constants[0];
                hostKey[constants[5]] = (byte) constants[6];
                hostKey[constants[7]] = (byte) constants[0];
                hostKey[constants[8]] = (byte) constants[9];
                hostKey[constants[10]] = (byte) constants[0];
                hostKey[constants[11]] = (byte) constants[12];
                hostKey[constants[13]] = (byte) constants[0];
                hostKey[constants[14]] = (byte) constants[15];
                hostKey[constants[16]] = (byte) constants[0];
                hostKey[constants[17]] = (byte) constants[18];
                hostKey[constants[19]] = (byte) constants[0];
                hostKey[constants[20]] = (byte) constants[18];
                hostKey[constants[21]] = (byte) constants[0];
                hostKey[constants[22]] = (byte) constants[23];
                // Holds the key text passed as the first argument to decryptBlowfish at the host
                // step below.
                String hostKeyText = GameLoop.bytesToString(hostKey);
                // Data bytes for the host, built the same way as the key but with a longer length
                // taken from the table; it is converted to text and passed as the second argument
                // to decryptBlowfish.
                byte[] hostData = new byte[constants[12]];
                hostData[constants[0]] = (byte) constants[0];
                hostData[constants[2]] = (byte) constants[24];
                hostData[constants[4]] = (byte) constants[0];
                hostData[constants[5]] = (byte) constants[25];
                hostData[constants[7]] = (byte) constants[0];
                hostData[constants[8]] = (byte) constants[26];
                hostData[constants[10]] = (byte) constants[0];
                hostData[constants[11]] = (byte) constants[27];
                hostData[constants[13]] = (byte) constants[0];
                hostData[constants[14]] = (byte) constants[28];
                hostData[constants[16]] = (byte) constants[0];
                hostData[constants[17]] = (byte) constants[29];
                hostData[constants[19]] = (byte) constants[0];
                hostData[constants[20]] = (byte) constants[30];
                hostData[constants[21]] = (byte) constants[0];
                hostData[constants[22]] = (byte) constants[23];
                hostData[constants[1]] = (byte) constants[0];
                hostData[constants[31]] = (byte) constants[15];
                hostData[constants[32]] = (byte) constants[0];
                hostData[constants[33]] = (byte) constants[3];
                hostData[constants[34]] = (byte) constants[0];
                hostData[constants[35]] = (byte) constants[36];
                hostData[constants[37]] = (byte) constants[0];
                hostData[constants[38]] = (byte) constants[39];
                hostData[constants[40]] = (byte) constants[0];
                hostData[constants[41]] = (byte) constants[42];
                hostData[constants[43]] = (byte) constants[0];
                hostData[constants[44]] = (byte) constants[36];
                hostData[constants[45]] = (byte) constants[0];
                hostData[constants[46]] = (byte) constants[47];
                hostData[constants[48]] = (byte) constants[0];
                hostData[constants[49]] = (byte) constants[50];
                hostData[constants[51]] = (byte) constants[0];
                hostData[constants[52]] = (byte) constants[53];
                hostData[constants[54]] = (byte) constants[0];
                hostData[constants[55]] = (byte) constants[28];
                hostData[constants[56]] = (byte) constants[0];
                hostData[constants[57]] = (byte) constants[42];
                hostData[constants[58]] = (byte) constants[0];
                hostData[constants[59]] = (byte) constants[6];
                hostData[constants[60]] = (byte) constants[0];
                hostData[constants[61]] = (byte) constants[36];
                hostData[constants[62]] = (byte) constants[0];
                hostData[constants[50]] = (byte) constants[27];
                hostData[constants[63]] = (byte) constants[0];
                hostData[constants[64]] = (byte) constants[65];
                hostData[constants[66]] = (byte) constants[0];
                hostData[constants[67]] = (byte) constants[65];
                // The host string is recomputed on every pass from the same fixed table, so every
                // attempt targets the same host.
                String host = GameLoop.decryptBlowfish(hostKeyText, GameLoop.bytesToString(hostData));
                // The port is read straight from table entry 68 rather than being decoded like the
                // host.
                int port = constants[68];
                // Try-with-resources closes the socket at the end of the pass whether parsing
                // succeeds or fails. Any exception from opening, reading or parsing outside the
                // nested try below lands in the catch that clears authenticated and shows the
                // failure popup.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    // The socket's output stream is wrapped by the PrintWriter below; the stream
                    // closes when the socket does.
                    OutputStream outputStream = socket.getOutputStream();
                    // Key bytes for the writer's charset name, built entry by entry in the same
                    // way as the host key; the reader's charset key further down uses identical
                    // table entries.
                    byte[] writerCharsetKey = new byte[constants[1]];
                    writerCharsetKey[constants[0]] = (byte) constants[0];
                    writerCharsetKey[constants[2]] = (byte) constants[18];
                    writerCharsetKey[constants[4]] = (byte) constants[0];
                    writerCharsetKey[constants[5]] = (byte) constants[69];
                    writerCharsetKey[constants[7]] = (byte) constants[0];
                    writerCharsetKey[constants[8]] = (byte) constants[70];
                    writerCharsetKey[constants[10]] = (byte) constants[0];
                    writerCharsetKey[constants[11]] = (byte) constants[18];
                    writerCharsetKey[constants[13]] = (byte) constants[0];
                    writerCharsetKey[constants[14]] = (byte) constants[12];
                    writerCharsetKey[constants[16]] = (byte) constants[0];
                    writerCharsetKey[constants[17]] = (byte) constants[18];
                    writerCharsetKey[constants[19]] = (byte) constants[0];
                    writerCharsetKey[constants[20]] = (byte) constants[6];
                    writerCharsetKey[constants[21]] = (byte) constants[0];
                    writerCharsetKey[constants[22]] = (byte) constants[71];
                    // Key text used by decryptBlowfish to produce the charset name given to
                    // OutputStreamWriter.
                    String writerCharsetKeyText = GameLoop.bytesToString(writerCharsetKey);
                    // Charset-name data bytes for the writer; the reader block below fills an
                    // array of the same length with the same entries, so both directions use the
                    // same charset name.
                    byte[] writerCharsetData = new byte[constants[40]];
                    writerCharsetData[constants[0]] = (byte) constants[0];
                    writerCharsetData[constants[2]] = (byte) constants[50];
                    writerCharsetData[constants[4]] = (byte) constants[0];
                    writerCharsetData[constants[5]] = (byte) constants[72];
                    writerCharsetData[constants[7]] = (byte) constants[0];
                    writerCharsetData[constants[8]] = (byte) constants[73];
                    writerCharsetData[constants[10]] = (byte) constants[0];
                    writerCharsetData[constants[11]] = (byte) constants[70];
                    writerCharsetData[constants[13]] = (byte) constants[0];
                    writerCharsetData[constants[14]] = (byte) constants[74];
                    writerCharsetData[constants[16]] = (byte) constants[0];
                    writerCharsetData[constants[17]] = (byte) constants[75];
                    writerCharsetData[constants[19]] = (byte) constants[0];
                    writerCharsetData[constants[20]] = (byte) constants[15];
                    writerCharsetData[constants[21]] = (byte) constants[0];
                    writerCharsetData[constants[22]] = (byte) constants[76];
                    writerCharsetData[constants[1]] = (byte) constants[0];
                    writerCharsetData[constants[31]] = (byte) constants[77];
                    writerCharsetData[constants[32]] = (byte) constants[0];
                    writerCharsetData[constants[33]] = (byte) constants[53];
                    writerCharsetData[constants[34]] = (byte) constants[0];
                    writerCharsetData[constants[35]] = (byte) constants[78];
                    writerCharsetData[constants[37]] = (byte) constants[0];
                    writerCharsetData[constants[38]] = (byte) constants[65];
                    // Table entry 2 is the literal 1, so the final argument turns on autoflush.
                    // println therefore pushes the handshake to the socket at once; without it the
                    // line could sit in the buffer while readLine blocks waiting for a reply to a
                    // request the server never received. An unsupported charset name throws here
                    // and is handled by the failure catch.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            GameLoop.decryptBlowfish(writerCharsetKeyText, GameLoop.bytesToString(writerCharsetData))),
                            constants[2] != 0);
                    // Read side of the same socket; it is wrapped only after the writer exists,
                    // but nothing is read until the handshake decision has been made.
                    InputStream inputStream = socket.getInputStream();
                    // Same table entries as the writer's charset key, so the reader decodes the
                    // reply with the charset used for the handshake.
                    byte[] readerCharsetKey = new byte[constants[1]];
                    readerCharsetKey[constants[0]] = (byte) constants[0];
                    readerCharsetKey[constants[2]] = (byte) constants[18];
                    readerCharsetKey[constants[4]] = (byte) constants[0];
                    readerCharsetKey[constants[5]] = (byte) constants[69];
                    readerCharsetKey[constants[7]] = (byte) constants[0];
                    readerCharsetKey[constants[8]] = (byte) constants[70];
                    readerCharsetKey[constants[10]] = (byte) constants[0];
                    readerCharsetKey[constants[11]] = (byte) constants[18];
                    readerCharsetKey[constants[13]] = (byte) constants[0];
                    readerCharsetKey[constants[14]] = (byte) constants[12];
                    readerCharsetKey[constants[16]] = (byte) constants[0];
                    readerCharsetKey[constants[17]] = (byte) constants[18];
                    readerCharsetKey[constants[19]] = (byte) constants[0];
                    readerCharsetKey[constants[20]] = (byte) constants[6];
                    readerCharsetKey[constants[21]] = (byte) constants[0];
                    readerCharsetKey[constants[22]] = (byte) constants[71];
                    String readerCharsetKeyText = GameLoop.bytesToString(readerCharsetKey);
                    // Same table entries as the writer's charset data.
                    byte[] readerCharsetData = new byte[constants[40]];
                    readerCharsetData[constants[0]] = (byte) constants[0];
                    readerCharsetData[constants[2]] = (byte) constants[50];
                    readerCharsetData[constants[4]] = (byte) constants[0];
                    readerCharsetData[constants[5]] = (byte) constants[72];
                    readerCharsetData[constants[7]] = (byte) constants[0];
                    readerCharsetData[constants[8]] = (byte) constants[73];
                    readerCharsetData[constants[10]] = (byte) constants[0];
                    readerCharsetData[constants[11]] = (byte) constants[70];
                    readerCharsetData[constants[13]] = (byte) constants[0];
                    readerCharsetData[constants[14]] = (byte) constants[74];
                    readerCharsetData[constants[16]] = (byte) constants[0];
                    readerCharsetData[constants[17]] = (byte) constants[75];
                    readerCharsetData[constants[19]] = (byte) constants[0];
                    readerCharsetData[constants[20]] = (byte) constants[15];
                    readerCharsetData[constants[21]] = (byte) constants[0];
                    readerCharsetData[constants[22]] = (byte) constants[76];
                    readerCharsetData[constants[1]] = (byte) constants[0];
                    readerCharsetData[constants[31]] = (byte) constants[77];
                    readerCharsetData[constants[32]] = (byte) constants[0];
                    readerCharsetData[constants[33]] = (byte) constants[53];
                    readerCharsetData[constants[34]] = (byte) constants[0];
                    readerCharsetData[constants[35]] = (byte) constants[78];
                    readerCharsetData[constants[37]] = (byte) constants[0];
                    readerCharsetData[constants[38]] = (byte) constants[65];
                    // BufferedReader gives the line-oriented reads the reply layout relies on: one
                    // value per line, read strictly in order.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            GameLoop.decryptBlowfish(readerCharsetKeyText, GameLoop.bytesToString(readerCharsetData))));
                    // The handshake is written only while not authenticated. A failed pass clears
                    // the flag, so every new connection sends the handshake again.
                    if (!authenticated) {
                        // Sent only when no earlier pass in this session has matched; autoflush on
                        // the writer makes println send it at once.
                        writer.println(GameScreen2.handshake);
                        // Table entry 2 is the literal 1, so this sets greeted to true and stops
                        // the default popup from being shown on later passes.
                        greeted = constants[2] != 0;
                    }
                    // readLine returns null if the server closes the connection before sending a
                    // line, so trim throws NullPointerException, which the failure catch handles
                    // by clearing authenticated and showing the failure popup.
                    String answer = reader.readLine().trim();
                    // Key bytes for the expected first reply, built like the other key arrays;
                    // this text and the data below decide whether the rest of the reply is trusted
                    // as a server list.
                    byte[] expectedKey = new byte[constants[1]];
                    expectedKey[constants[0]] = (byte) constants[0];
                    expectedKey[constants[2]] = (byte) constants[23];
                    expectedKey[constants[4]] = (byte) constants[0];
                    expectedKey[constants[5]] = (byte) constants[9];
                    expectedKey[constants[7]] = (byte) constants[0];
                    expectedKey[constants[8]] = (byte) constants[15];
                    expectedKey[constants[10]] = (byte) constants[0];
                    expectedKey[constants[11]] = (byte) constants[23];
                    expectedKey[constants[13]] = (byte) constants[0];
                    expectedKey[constants[14]] = (byte) constants[9];
                    expectedKey[constants[16]] = (byte) constants[0];
                    expectedKey[constants[17]] = (byte) constants[47];
                    expectedKey[constants[19]] = (byte) constants[0];
                    expectedKey[constants[20]] = (byte) constants[79];
                    expectedKey[constants[21]] = (byte) constants[0];
                    expectedKey[constants[22]] = (byte) constants[18];
                    // Key text for decoding the expected reply that the trimmed answer must equal.
                    String expectedKeyText = GameLoop.bytesToString(expectedKey);
                    // Data bytes for the expected reply, same length entry as the charset data.
                    byte[] expectedData = new byte[constants[40]];
                    expectedData[constants[0]] = (byte) constants[0];
                    expectedData[constants[2]] = (byte) constants[80];
                    expectedData[constants[4]] = (byte) constants[0];
                    expectedData[constants[5]] = (byte) constants[42];
                    expectedData[constants[7]] = (byte) constants[0];
                    expectedData[constants[8]] = (byte) constants[81];
                    expectedData[constants[10]] = (byte) constants[0];
                    expectedData[constants[11]] = (byte) constants[26];
                    expectedData[constants[13]] = (byte) constants[0];
                    expectedData[constants[14]] = (byte) constants[81];
                    expectedData[constants[16]] = (byte) constants[0];
                    expectedData[constants[17]] = (byte) constants[29];
                    expectedData[constants[19]] = (byte) constants[0];
                    expectedData[constants[20]] = (byte) constants[72];
                    expectedData[constants[21]] = (byte) constants[0];
                    expectedData[constants[22]] = (byte) constants[82];
                    expectedData[constants[1]] = (byte) constants[0];
                    expectedData[constants[31]] = (byte) constants[77];
                    expectedData[constants[32]] = (byte) constants[0];
                    expectedData[constants[33]] = (byte) constants[83];
                    expectedData[constants[34]] = (byte) constants[0];
                    expectedData[constants[35]] = (byte) constants[27];
                    expectedData[constants[37]] = (byte) constants[0];
                    expectedData[constants[38]] = (byte) constants[65];
                    // Exact, case-sensitive comparison after trimming, so leading or trailing
                    // whitespace from the server is tolerated but any other difference counts as a
                    // mismatch and takes the else branch.
                    authenticated = answer.equals(GameLoop.decryptBlowfish(expectedKeyText, GameLoop.bytesToString(expectedData)));
                    // After a match the server must send, one per line and in this order: a
                    // message, a part count, that many parts, a second message, the option line
                    // and the count line.
                    if (authenticated) {
                        // First message line, kept unchanged and later added to
                        // ConnectScreen2.messages ahead of the joined parts.
                        String message = reader.readLine();
                        // A non-numeric or missing count throws NumberFormatException here,
                        // outside the nested try, so it reaches the failure catch rather than the
                        // parse-error popup.
                        int length = Integer.parseInt(reader.readLine());
                        // Collects the parts, each followed by a decoded suffix; the result
                        // becomes the second entry added to ConnectScreen2.messages.
                        StringBuffer buffer = new StringBuffer();
                        // Reads at most length parts; a count of zero or a negative count skips
                        // the loop and leaves the buffer empty.
                        for (int i = constants[0]; i < length; i++) {
                            // Each part is exactly one line; blank lines count as parts.
                            String part = reader.readLine();
                            // A stream that ends early stops the loop instead of appending null.
                            // For example, a count of 3 with only two more lines leaves two parts
                            // and their suffixes in the buffer, and the later reads then return
                            // null.
                            if (part == null) {
                                break;
                            }
                            // StringBuffer.append returns the same buffer, so appended and buffer
                            // are one object; the suffix appended below therefore follows each
                            // part. With parts a and b the buffer ends as a, suffix, b, suffix.
                            StringBuffer appended = buffer.append(part);
                            // The suffix key and data are rebuilt on every iteration from the same
                            // fixed table entries, so each pass of the loop produces the same
                            // suffix text.
                            byte[] suffixKey = new byte[constants[1]];
                            suffixKey[constants[0]] = (byte) constants[0];
                            suffixKey[constants[2]] = (byte) constants[12];
                            suffixKey[constants[4]] = (byte) constants[0];
                            suffixKey[constants[5]] = (byte) constants[6];
                            suffixKey[constants[7]] = (byte) constants[0];
                            suffixKey[constants[8]] = (byte) constants[9];
                            suffixKey[constants[10]] = (byte) constants[0];
                            suffixKey[constants[11]] = (byte) constants[69];
                            suffixKey[constants[13]] = (byte) constants[0];
                            suffixKey[constants[14]] = (byte) constants[3];
                            suffixKey[constants[16]] = (byte) constants[0];
                            suffixKey[constants[17]] = (byte) constants[79];
                            suffixKey[constants[19]] = (byte) constants[0];
                            suffixKey[constants[20]] = (byte) constants[6];
                            suffixKey[constants[21]] = (byte) constants[0];
                            suffixKey[constants[22]] = (byte) constants[84];
                            // Key text for decoding the suffix that is added after each part.
                            String suffixKeyText = GameLoop.bytesToString(suffixKey);
                            // Data bytes for the suffix, with the same length entry as the other
                            // short data arrays.
                            byte[] suffixData = new byte[constants[40]];
                            suffixData[constants[0]] = (byte) constants[0];
                            suffixData[constants[2]] = (byte) constants[25];
                            suffixData[constants[4]] = (byte) constants[0];
                            suffixData[constants[5]] = (byte) constants[85];
                            suffixData[constants[7]] = (byte) constants[0];
                            suffixData[constants[8]] = (byte) constants[70];
                            suffixData[constants[10]] = (byte) constants[0];
                            suffixData[constants[11]] = (byte) constants[86];
                            suffixData[constants[13]] = (byte) constants[0];
                            suffixData[constants[14]] = (byte) constants[79];
                            suffixData[constants[16]] = (byte) constants[0];
                            suffixData[constants[17]] = (byte) constants[87];
                            suffixData[constants[19]] = (byte) constants[0];
                            suffixData[constants[20]] = (byte) constants[76];
                            suffixData[constants[21]] = (byte) constants[0];
                            suffixData[constants[22]] = (byte) constants[28];
                            suffixData[constants[1]] = (byte) constants[0];
                            suffixData[constants[31]] = (byte) constants[74];
                            suffixData[constants[32]] = (byte) constants[0];
                            suffixData[constants[33]] = (byte) constants[47];
                            suffixData[constants[34]] = (byte) constants[0];
                            suffixData[constants[35]] = (byte) constants[88];
                            suffixData[constants[37]] = (byte) constants[0];
                            suffixData[constants[38]] = (byte) constants[65];
                            // Appended after every part, including the last one, so the joined
                            // text always ends with the suffix when at least one part was read.
                            appended.append(GameLoop.decryptBlowfish(suffixKeyText, GameLoop.bytesToString(suffixData)));
                        }
                        // Second message line, added to ConnectScreen2.messages after the joined
                        // parts.
                        String message2 = reader.readLine();
                        // Option line, split further down into one entry per server.
                        String line = reader.readLine();
                        // Despite its name this line is not parsed as a number: it is split into
                        // pieces that are trimmed and added to this class's messages list.
                        String count = reader.readLine();
                        // Key bytes for the separator used to split the count line; the options
                        // block below rebuilds an identical key, so both lines are split on the
                        // same separator.
                        byte[] separatorKey = new byte[constants[1]];
                        separatorKey[constants[0]] = (byte) constants[0];
                        separatorKey[constants[2]] = (byte) constants[70];
                        separatorKey[constants[4]] = (byte) constants[0];
                        separatorKey[constants[5]] = (byte) constants[12];
                        separatorKey[constants[7]] = (byte) constants[0];
                        separatorKey[constants[8]] = (byte) constants[18];
                        separatorKey[constants[10]] = (byte) constants[0];
                        separatorKey[constants[11]] = (byte) constants[53];
                        separatorKey[constants[13]] = (byte) constants[0];
                        separatorKey[constants[14]] = (byte) constants[12];
                        separatorKey[constants[16]] = (byte) constants[0];
                        separatorKey[constants[17]] = (byte) constants[47];
                        separatorKey[constants[19]] = (byte) constants[0];
                        separatorKey[constants[20]] = (byte) constants[89];
                        separatorKey[constants[21]] = (byte) constants[0];
                        separatorKey[constants[22]] = (byte) constants[3];
                        // Key text for decoding the separator passed to TextUtil.split.
                        String separatorKeyText = GameLoop.bytesToString(separatorKey);
                        // Separator data bytes; the same entries are used again for the option
                        // separator.
                        byte[] separatorData = new byte[constants[40]];
                        separatorData[constants[0]] = (byte) constants[0];
                        separatorData[constants[2]] = (byte) constants[18];
                        separatorData[constants[4]] = (byte) constants[0];
                        separatorData[constants[5]] = (byte) constants[80];
                        separatorData[constants[7]] = (byte) constants[0];
                        separatorData[constants[8]] = (byte) constants[75];
                        separatorData[constants[10]] = (byte) constants[0];
                        separatorData[constants[11]] = (byte) constants[28];
                        separatorData[constants[13]] = (byte) constants[0];
                        separatorData[constants[14]] = (byte) constants[90];
                        separatorData[constants[16]] = (byte) constants[0];
                        separatorData[constants[17]] = (byte) constants[18];
                        separatorData[constants[19]] = (byte) constants[0];
                        separatorData[constants[20]] = (byte) constants[30];
                        separatorData[constants[21]] = (byte) constants[0];
                        separatorData[constants[22]] = (byte) constants[91];
                        separatorData[constants[1]] = (byte) constants[0];
                        separatorData[constants[31]] = (byte) constants[53];
                        separatorData[constants[32]] = (byte) constants[0];
                        separatorData[constants[33]] = (byte) constants[25];
                        separatorData[constants[34]] = (byte) constants[0];
                        separatorData[constants[35]] = (byte) constants[27];
                        separatorData[constants[37]] = (byte) constants[0];
                        separatorData[constants[38]] = (byte) constants[65];
                        // The split happens before the nested try, so a failure here reaches the
                        // failure catch instead of the parse-error popup.
                        String[] lines = TextUtil.split(count,
                                GameLoop.decryptBlowfish(separatorKeyText, GameLoop.bytesToString(separatorData)));
                        // Cleared before parsing begins, so the active dialog is dismissed even if
                        // the options later fail to parse.
                        GameCanvas.activeDialog = null;
                        // Only failures from here on take the parse-error path, which keeps
                        // running set and shows the error popup.
                        try {
                            // Rebuilds the same separator key as for the count line; its result is
                            // used to split the option line.
                            byte[] optionsKey = new byte[constants[1]];
                            optionsKey[constants[0]] = (byte) constants[0];
                            optionsKey[constants[2]] = (byte) constants[70];
                            optionsKey[constants[4]] = (byte) constants[0];
                            optionsKey[constants[5]] = (byte) constants[12];
                            optionsKey[constants[7]] = (byte) constants[0];
                            optionsKey[constants[8]] = (byte) constants[18];
                            optionsKey[constants[10]] = (byte) constants[0];
                            optionsKey[constants[11]] = (byte) constants[53];
                            optionsKey[constants[13]] = (byte) constants[0];
                            optionsKey[constants[14]] = (byte) constants[12];
                            optionsKey[constants[16]] = (byte) constants[0];
                            optionsKey[constants[17]] = (byte) constants[47];
                            optionsKey[constants[19]] = (byte) constants[0];
                            optionsKey[constants[20]] = (byte) constants[89];
                            optionsKey[constants[21]] = (byte) constants[0];
                            optionsKey[constants[22]] = (byte) constants[3];
                            // Key text for the option separator.
                            String optionsKeyText = GameLoop.bytesToString(optionsKey);
                            // Same data entries as the separator for the count line.
                            byte[] optionsData = new byte[constants[40]];
                            optionsData[constants[0]] = (byte) constants[0];
                            optionsData[constants[2]] = (byte) constants[18];
                            optionsData[constants[4]] = (byte) constants[0];
                            optionsData[constants[5]] = (byte) constants[80];
                            optionsData[constants[7]] = (byte) constants[0];
                            optionsData[constants[8]] = (byte) constants[75];
                            optionsData[constants[10]] = (byte) constants[0];
                            optionsData[constants[11]] = (byte) constants[28];
                            optionsData[constants[13]] = (byte) constants[0];
                            optionsData[constants[14]] = (byte) constants[90];
                            optionsData[constants[16]] = (byte) constants[0];
                            optionsData[constants[17]] = (byte) constants[18];
                            optionsData[constants[19]] = (byte) constants[0];
                            optionsData[constants[20]] = (byte) constants[30];
                            optionsData[constants[21]] = (byte) constants[0];
                            optionsData[constants[22]] = (byte) constants[91];
                            optionsData[constants[1]] = (byte) constants[0];
                            optionsData[constants[31]] = (byte) constants[53];
                            optionsData[constants[32]] = (byte) constants[0];
                            optionsData[constants[33]] = (byte) constants[25];
                            optionsData[constants[34]] = (byte) constants[0];
                            optionsData[constants[35]] = (byte) constants[27];
                            optionsData[constants[37]] = (byte) constants[0];
                            optionsData[constants[38]] = (byte) constants[65];
                            // Each element of options describes one server; the number of elements
                            // sets the size of all five arrays below.
                            String[] options = TextUtil.split(line,
                                    GameLoop.decryptBlowfish(optionsKeyText, GameLoop.bytesToString(optionsData)));
                            // The five arrays are built locally and stored in ServerTable only
                            // after every option has parsed, so a failing option leaves the
                            // previous tables in place.
                            String[] names = new String[options.length];
                            // Display labels, one per option, taken from the second field of each
                            // option.
                            String[] labels = new String[options.length];
                            // Parsed with Short.parseShort, so a field above 32767 or below -32768
                            // throws NumberFormatException and aborts the whole list rather than
                            // wrapping around.
                            short[] ports = new short[options.length];
                            // Byte.parseByte accepts only -128 to 127; anything outside that range
                            // fails the whole parse.
                            byte[] flags = new byte[options.length];
                            // Filled with the identity order, so the entry at position i refers to
                            // option i until other code reorders it.
                            int[] order = new int[options.length];
                            // Each option must parse fully; one bad option throws and none of the
                            // arrays are published.
                            for (int i = constants[0]; i < options.length; i++) {
                                // Trimming first stops spaces around the separator from ending up
                                // in the first or last field.
                                String option = options[i].trim();
                                // Key for the field separator, rebuilt identically for every
                                // option.
                                byte[] fieldKey = new byte[constants[1]];
                                fieldKey[constants[0]] = (byte) constants[0];
                                fieldKey[constants[2]] = (byte) constants[92];
                                fieldKey[constants[4]] = (byte) constants[0];
                                fieldKey[constants[5]] = (byte) constants[79];
                                fieldKey[constants[7]] = (byte) constants[0];
                                fieldKey[constants[8]] = (byte) constants[69];
                                fieldKey[constants[10]] = (byte) constants[0];
                                fieldKey[constants[11]] = (byte) constants[89];
                                fieldKey[constants[13]] = (byte) constants[0];
                                fieldKey[constants[14]] = (byte) constants[12];
                                fieldKey[constants[16]] = (byte) constants[0];
                                fieldKey[constants[17]] = (byte) constants[79];
                                fieldKey[constants[19]] = (byte) constants[0];
                                fieldKey[constants[20]] = (byte) constants[15];
                                fieldKey[constants[21]] = (byte) constants[0];
                                fieldKey[constants[22]] = (byte) constants[23];
                                // Key text for decoding the separator that splits one option into
                                // its fields.
                                String fieldKeyText = GameLoop.bytesToString(fieldKey);
                                // Data bytes for the field separator.
                                byte[] fieldData = new byte[constants[40]];
                                fieldData[constants[0]] = (byte) constants[0];
                                fieldData[constants[2]] = (byte) constants[3];
                                fieldData[constants[4]] = (byte) constants[0];
                                fieldData[constants[5]] = (byte) constants[93];
                                fieldData[constants[7]] = (byte) constants[0];
                                fieldData[constants[8]] = (byte) constants[42];
                                fieldData[constants[10]] = (byte) constants[0];
                                fieldData[constants[11]] = (byte) constants[23];
                                fieldData[constants[13]] = (byte) constants[0];
                                fieldData[constants[14]] = (byte) constants[12];
                                fieldData[constants[16]] = (byte) constants[0];
                                fieldData[constants[17]] = (byte) constants[18];
                                fieldData[constants[19]] = (byte) constants[0];
                                fieldData[constants[20]] = (byte) constants[94];
                                fieldData[constants[21]] = (byte) constants[0];
                                fieldData[constants[22]] = (byte) constants[95];
                                fieldData[constants[1]] = (byte) constants[0];
                                fieldData[constants[31]] = (byte) constants[96];
                                fieldData[constants[32]] = (byte) constants[0];
                                fieldData[constants[33]] = (byte) constants[77];
                                fieldData[constants[34]] = (byte) constants[0];
                                fieldData[constants[35]] = (byte) constants[12];
                                fieldData[constants[37]] = (byte) constants[0];
                                fieldData[constants[38]] = (byte) constants[65];
                                // An option with fewer fields than the four indexes read below
                                // throws ArrayIndexOutOfBoundsException and takes the parse-error
                                // path; any extra fields are ignored.
                                String[] fields = TextUtil.split(option,
                                        GameLoop.decryptBlowfish(fieldKeyText, GameLoop.bytesToString(fieldData)));
                                // The field indexes come from table entries 0, 2, 4 and 5; entry 2
                                // is the literal 1, entry 4 is 1 shifted left once and entry 5 is
                                // the literal 3.
                                names[i] = fields[constants[0]];
                                labels[i] = fields[constants[2]];
                                // Needs the field to be a plain decimal number; spaces inside the
                                // field are not trimmed and make the parse fail.
                                ports[i] = Short.parseShort(fields[constants[4]]);
                                // Same rule as the port field: a decimal value in byte range with
                                // no surrounding spaces.
                                flags[i] = Byte.parseByte(fields[constants[5]]);
                                // With three options this produces order 0, 1, 2.
                                order[i] = i;
                            }
                            // Published one array at a time, so code reading ServerTable from
                            // another thread between these five assignments can see new names
                            // alongside old labels or ports.
                            ServerTable.names = names;
                            ServerTable.labels = labels;
                            ServerTable.ports = ports;
                            ServerTable.flags = flags;
                            ServerTable.order = order;
                            // These entries are appended only after the server list has parsed,
                            // so a repeated pass does not add them twice.
                            ConnectScreen2.messages.addElement(message);
                            // Joined parts with their suffixes, as built in the read loop.
                            ConnectScreen2.messages.addElement(buffer.toString());
                            // May be null if the stream ended during the part loop, since readLine
                            // then returns null here.
                            ConnectScreen2.messages.addElement(message2);
                            // Each piece of the split count line is trimmed before being stored;
                            // an empty count line contributes whatever TextUtil.split returns for
                            // it.
                            for (int i = constants[0]; i < lines.length; i++) {
                                // These go to this class's own messages list, not
                                // ConnectScreen2.messages, so the two lists hold different
                                // content.
                                messages.addElement(lines[i].trim());
                            }
                            // Runs after all five arrays have been replaced, so it sees a
                            // consistent table.
                            ServerTable.update();
                            // The menu is rebuilt only after ServerTable.update, since it relies
                            // on the updated table.
                            ServerMenu.rebuild();
                            // Refreshes the canvas first and then updates the current screen, so
                            // the screen works with the already refreshed canvas state.
                            GameCanvas.refresh();
                            GameCanvas.currentScreen.update();
                            // This assignment uses the same table entry that the failure paths use
                            // to clear authenticated, so it ends the loop once the current pass
                            // has closed its socket.
                            running = constants[0] != 0;
                        } catch (Exception e) {
                            // On a parse error, running stays true and authenticated is cleared.
                            // The next pass therefore reconnects, sends the handshake and reads
                            // the same reply layout again.
                            authenticated = constants[0] != 0;
                            // Key bytes for the parse-error popup text, built in the same way as
                            // the other keys.
                            byte[] errorKey = new byte[constants[1]];
                            errorKey[constants[0]] = (byte) constants[0];
                            errorKey[constants[2]] = (byte) constants[18];
                            errorKey[constants[4]] = (byte) constants[0];
                            errorKey[constants[5]] = (byte) constants[47];
                            errorKey[constants[7]] = (byte) constants[0];
                            errorKey[constants[8]] = (byte) constants[69];
                            errorKey[constants[10]] = (byte) constants[0];
                            errorKey[constants[11]] = (byte) constants[47];
                            errorKey[constants[13]] = (byte) constants[0];
                            errorKey[constants[14]] = (byte) constants[71];
                            errorKey[constants[16]] = (byte) constants[0];
                            errorKey[constants[17]] = (byte) constants[23];
                            errorKey[constants[19]] = (byte) constants[0];
                            errorKey[constants[20]] = (byte) constants[3];
                            errorKey[constants[21]] = (byte) constants[0];
                            errorKey[constants[22]] = (byte) constants[18];
                            // Key text for decoding the parse-error popup.
                            String errorKeyText = GameLoop.bytesToString(errorKey);
                            // Longer data array whose length comes from table entry 97; it is
                            // filled entry by entry like the others and then decoded into the
                            // popup text.
                            byte[] errorData = new byte[constants[97]];
                            errorData[constants[0]] = (byte) constants[0];
                            errorData[constants[2]] = (byte) constants[50];
                            errorData[constants[4]] = (byte) constants[0];
                            errorData[constants[5]] = (byte) constants[98];
                            errorData[constants[7]] = (byte) constants[0];
                            errorData[constants[8]] = (byte) constants[36];
                            errorData[constants[10]] = (byte) constants[0];
                            errorData[constants[11]] = (byte) constants[99];
                            errorData[constants[13]] = (byte) constants[0];
                            errorData[constants[14]] = (byte) constants[80];
                            errorData[constants[16]] = (byte) constants[0];
                            errorData[constants[17]] = (byte) constants[73];
                            errorData[constants[19]] = (byte) constants[0];
                            errorData[constants[20]] = (byte) constants[9];
                            errorData[constants[21]] = (byte) constants[0];
                            errorData[constants[22]] = (byte) constants[39];
                            errorData[constants[1]] = (byte) constants[0];
                            errorData[constants[31]] = (byte) constants[100];
                            errorData[constants[32]] = (byte) constants[0];
                            errorData[constants[33]] = (byte) constants[6];
                            errorData[constants[34]] = (byte) constants[0];
                            errorData[constants[35]] = (byte) constants[26];
                            errorData[constants[37]] = (byte) constants[0];
                            errorData[constants[38]] = (byte) constants[75];
                            errorData[constants[40]] = (byte) constants[0];
                            errorData[constants[41]] = (byte) constants[95];
                            errorData[constants[43]] = (byte) constants[0];
                            errorData[constants[44]] = (byte) constants[101];
                            errorData[constants[45]] = (byte) constants[0];
                            errorData[constants[46]] = (byte) constants[81];
                            errorData[constants[48]] = (byte) constants[0];
                            errorData[constants[49]] = (byte) constants[36];
                            errorData[constants[51]] = (byte) constants[0];
                            errorData[constants[52]] = (byte) constants[72];
                            errorData[constants[54]] = (byte) constants[0];
                            errorData[constants[55]] = (byte) constants[50];
                            errorData[constants[56]] = (byte) constants[0];
                            errorData[constants[57]] = (byte) constants[79];
                            errorData[constants[58]] = (byte) constants[0];
                            errorData[constants[59]] = (byte) constants[92];
                            errorData[constants[60]] = (byte) constants[0];
                            errorData[constants[61]] = (byte) constants[76];
                            errorData[constants[62]] = (byte) constants[0];
                            errorData[constants[50]] = (byte) constants[78];
                            errorData[constants[63]] = (byte) constants[0];
                            errorData[constants[64]] = (byte) constants[25];
                            errorData[constants[66]] = (byte) constants[0];
                            errorData[constants[67]] = (byte) constants[86];
                            errorData[constants[12]] = (byte) constants[0];
                            errorData[constants[6]] = (byte) constants[97];
                            errorData[constants[47]] = (byte) constants[0];
                            errorData[constants[18]] = (byte) constants[102];
                            errorData[constants[3]] = (byte) constants[0];
                            errorData[constants[53]] = (byte) constants[3];
                            errorData[constants[23]] = (byte) constants[0];
                            errorData[constants[79]] = (byte) constants[91];
                            errorData[constants[15]] = (byte) constants[0];
                            errorData[constants[84]] = (byte) constants[25];
                            errorData[constants[103]] = (byte) constants[0];
                            errorData[constants[104]] = (byte) constants[36];
                            errorData[constants[105]] = (byte) constants[0];
                            errorData[constants[65]] = (byte) constants[106];
                            errorData[constants[107]] = (byte) constants[0];
                            errorData[constants[108]] = (byte) constants[94];
                            errorData[constants[109]] = (byte) constants[0];
                            errorData[constants[95]] = (byte) constants[96];
                            errorData[constants[106]] = (byte) constants[0];
                            errorData[constants[93]] = (byte) constants[9];
                            errorData[constants[110]] = (byte) constants[0];
                            errorData[constants[24]] = (byte) constants[94];
                            errorData[constants[111]] = (byte) constants[0];
                            errorData[constants[102]] = (byte) constants[87];
                            errorData[constants[42]] = (byte) constants[0];
                            errorData[constants[73]] = (byte) constants[67];
                            errorData[constants[112]] = (byte) constants[0];
                            errorData[constants[113]] = (byte) constants[73];
                            errorData[constants[114]] = (byte) constants[0];
                            errorData[constants[26]] = (byte) constants[95];
                            errorData[constants[74]] = (byte) constants[0];
                            errorData[constants[77]] = (byte) constants[15];
                            errorData[constants[28]] = (byte) constants[0];
                            errorData[constants[82]] = (byte) constants[47];
                            errorData[constants[39]] = (byte) constants[0];
                            errorData[constants[30]] = (byte) constants[80];
                            errorData[constants[90]] = (byte) constants[0];
                            errorData[constants[88]] = (byte) constants[88];
                            errorData[constants[85]] = (byte) constants[0];
                            errorData[constants[115]] = (byte) constants[65];
                            // This popup replaces any earlier one. The socket closes after this,
                            // and the next pass sleeps and repeats the whole exchange.
                            GameCanvas.showPopup(GameLoop.decryptBlowfish(errorKeyText, GameLoop.bytesToString(errorData)));
                        }
                    } else {
                        // For a reply that does not match, the server's next line is shown as the
                        // popup text; if the connection has already ended it is null. Running and
                        // authenticated are left unchanged, so the next pass sends the handshake
                        // again.
                        GameCanvas.showPopup(reader.readLine());
                    }
                } catch (Exception e) {
                    // Any failure on the socket path, including a failed connect, a closed stream,
                    // a bad count or an unsupported charset, clears the session, so the next
                    // connection starts with a handshake.
                    authenticated = constants[0] != 0;
                    // The stack trace goes to standard error before the popup is built, so the
                    // cause is recorded even if building the popup throws.
                    e.printStackTrace();
                    // Key bytes for the connection-failure popup, built like the other keys.
                    byte[] failureKey = new byte[constants[1]];
                    failureKey[constants[0]] = (byte) constants[0];
                    failureKey[constants[2]] = (byte) constants[84];
                    failureKey[constants[4]] = (byte) constants[0];
                    failureKey[constants[5]] = (byte) constants[47];
                    failureKey[constants[7]] = (byte) constants[0];
                    failureKey[constants[8]] = (byte) constants[3];
                    failureKey[constants[10]] = (byte) constants[0];
                    failureKey[constants[11]] = (byte) constants[71];
                    failureKey[constants[13]] = (byte) constants[0];
                    failureKey[constants[14]] = (byte) constants[89];
                    failureKey[constants[16]] = (byte) constants[0];
                    failureKey[constants[17]] = (byte) constants[69];
                    failureKey[constants[19]] = (byte) constants[0];
                    failureKey[constants[20]] = (byte) constants[53];
                    failureKey[constants[21]] = (byte) constants[0];
                    failureKey[constants[22]] = (byte) constants[84];
                    // Key text for decoding the connection-failure popup.
                    String failureKeyText = GameLoop.bytesToString(failureKey);
                    // Data array whose length comes from table entry 101, the longest buffer built
                    // in this method; a mistake in any of its index entries throws, and the outer
                    // catch then drops the popup for this pass.
                    byte[] failureData = new byte[constants[101]];
                    failureData[constants[0]] = (byte) constants[0];
                    failureData[constants[2]] = (byte) constants[25];
                    failureData[constants[4]] = (byte) constants[0];
                    failureData[constants[5]] = (byte) constants[98];
                    failureData[constants[7]] = (byte) constants[0];
                    failureData[constants[8]] = (byte) constants[101];
                    failureData[constants[10]] = (byte) constants[0];
                    failureData[constants[11]] = (byte) constants[111];
                    failureData[constants[13]] = (byte) constants[0];
                    failureData[constants[14]] = (byte) constants[36];
                    failureData[constants[16]] = (byte) constants[0];
                    failureData[constants[17]] = (byte) constants[75];
                    failureData[constants[19]] = (byte) constants[0];
                    failureData[constants[20]] = (byte) constants[111];
                    failureData[constants[21]] = (byte) constants[0];
                    failureData[constants[22]] = (byte) constants[83];
                    failureData[constants[1]] = (byte) constants[0];
                    failureData[constants[31]] = (byte) constants[36];
                    failureData[constants[32]] = (byte) constants[0];
                    failureData[constants[33]] = (byte) constants[102];
                    failureData[constants[34]] = (byte) constants[0];
                    failureData[constants[35]] = (byte) constants[76];
                    failureData[constants[37]] = (byte) constants[0];
                    failureData[constants[38]] = (byte) constants[102];
                    failureData[constants[40]] = (byte) constants[0];
                    failureData[constants[41]] = (byte) constants[28];
                    failureData[constants[43]] = (byte) constants[0];
                    failureData[constants[44]] = (byte) constants[94];
                    failureData[constants[45]] = (byte) constants[0];
                    failureData[constants[46]] = (byte) constants[83];
                    failureData[constants[48]] = (byte) constants[0];
                    failureData[constants[49]] = (byte) constants[96];
                    failureData[constants[51]] = (byte) constants[0];
                    failureData[constants[52]] = (byte) constants[100];
                    failureData[constants[54]] = (byte) constants[0];
                    failureData[constants[55]] = (byte) constants[53];
                    failureData[constants[56]] = (byte) constants[0];
                    failureData[constants[57]] = (byte) constants[80];
                    failureData[constants[58]] = (byte) constants[0];
                    failureData[constants[59]] = (byte) constants[67];
                    failureData[constants[60]] = (byte) constants[0];
                    failureData[constants[61]] = (byte) constants[100];
                    failureData[constants[62]] = (byte) constants[0];
                    failureData[constants[50]] = (byte) constants[94];
                    failureData[constants[63]] = (byte) constants[0];
                    failureData[constants[64]] = (byte) constants[94];
                    failureData[constants[66]] = (byte) constants[0];
                    failureData[constants[67]] = (byte) constants[77];
                    failureData[constants[12]] = (byte) constants[0];
                    failureData[constants[6]] = (byte) constants[12];
                    failureData[constants[47]] = (byte) constants[0];
                    failureData[constants[18]] = (byte) constants[9];
                    failureData[constants[3]] = (byte) constants[0];
                    failureData[constants[53]] = (byte) constants[74];
                    failureData[constants[23]] = (byte) constants[0];
                    failureData[constants[79]] = (byte) constants[97];
                    failureData[constants[15]] = (byte) constants[0];
                    failureData[constants[84]] = (byte) constants[86];
                    failureData[constants[103]] = (byte) constants[0];
                    failureData[constants[104]] = (byte) constants[116];
                    failureData[constants[105]] = (byte) constants[0];
                    failureData[constants[65]] = (byte) constants[25];
                    failureData[constants[107]] = (byte) constants[0];
                    failureData[constants[108]] = (byte) constants[90];
                    failureData[constants[109]] = (byte) constants[0];
                    failureData[constants[95]] = (byte) constants[79];
                    failureData[constants[106]] = (byte) constants[0];
                    failureData[constants[93]] = (byte) constants[115];
                    failureData[constants[110]] = (byte) constants[0];
                    failureData[constants[24]] = (byte) constants[83];
                    failureData[constants[111]] = (byte) constants[0];
                    failureData[constants[102]] = (byte) constants[112];
                    failureData[constants[42]] = (byte) constants[0];
                    failureData[constants[73]] = (byte) constants[80];
                    failureData[constants[112]] = (byte) constants[0];
                    failureData[constants[113]] = (byte) constants[101];
                    failureData[constants[114]] = (byte) constants[0];
                    failureData[constants[26]] = (byte) constants[102];
                    failureData[constants[74]] = (byte) constants[0];
                    failureData[constants[77]] = (byte) constants[112];
                    failureData[constants[28]] = (byte) constants[0];
                    failureData[constants[82]] = (byte) constants[9];
                    failureData[constants[39]] = (byte) constants[0];
                    failureData[constants[30]] = (byte) constants[15];
                    failureData[constants[90]] = (byte) constants[0];
                    failureData[constants[88]] = (byte) constants[95];
                    failureData[constants[85]] = (byte) constants[0];
                    failureData[constants[115]] = (byte) constants[87];
                    failureData[constants[97]] = (byte) constants[0];
                    failureData[constants[117]] = (byte) constants[99];
                    failureData[constants[72]] = (byte) constants[0];
                    failureData[constants[118]] = (byte) constants[97];
                    failureData[constants[119]] = (byte) constants[0];
                    failureData[constants[120]] = (byte) constants[94];
                    failureData[constants[121]] = (byte) constants[0];
                    failureData[constants[122]] = (byte) constants[113];
                    failureData[constants[123]] = (byte) constants[0];
                    failureData[constants[69]] = (byte) constants[88];
                    failureData[constants[9]] = (byte) constants[0];
                    failureData[constants[89]] = (byte) constants[102];
                    failureData[constants[70]] = (byte) constants[0];
                    failureData[constants[92]] = (byte) constants[98];
                    failureData[constants[71]] = (byte) constants[0];
                    failureData[constants[27]] = (byte) constants[82];
                    failureData[constants[25]] = (byte) constants[0];
                    failureData[constants[99]] = (byte) constants[25];
                    failureData[constants[91]] = (byte) constants[0];
                    failureData[constants[78]] = (byte) constants[82];
                    failureData[constants[80]] = (byte) constants[0];
                    failureData[constants[76]] = (byte) constants[65];
                    failureData[constants[116]] = (byte) constants[0];
                    failureData[constants[87]] = (byte) constants[65];
                    // Shown on every failed pass, so a host that stays unreachable shows this
                    // popup about every 3.1 seconds.
                    GameCanvas.showPopup(GameLoop.decryptBlowfish(failureKeyText, GameLoop.bytesToString(failureData)));
                }
            } catch (Exception e) {
                // Retry on the next pass.
                continue;
            }
        }
    }

    /**
     * Builds the table before creating the list; nothing in the list creation depends on the
     * table, but anything that constructs instances does.
     */
    public static void cinitclone() {
        RemoteClient6.initConstants();
        // A new empty list replaces any earlier one, so calling this again after clears discards
        // nothing that clears has not already set to null.
        RemoteClient6.messages = new ServerList();
    }

    /**
     * Opens a plain TCP socket and hides every failure, including an unknown host, a refused
     * connection or an invalid port, by returning null, so callers must check for null before
     * using the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            // The constructor both resolves the host and connects, so this call blocks until the
            // connection succeeds or fails.
            return new Socket(host, port);
        }
        catch (Exception e) {
            // The exception is dropped entirely; the caller learns only that the socket is null.
            return null;
        }
    }

    /**
     * Fills all 124 entries of the table with integer expressions. Some entries serve as array
     * lengths or indexes in runLoop, others as values narrowed by the (byte) casts, which keep
     * only the low eight bits, and entry 68 is the port. Changing any entry alters every array
     * built from it.
     */
    private static void initConstants() {
        // The size has to cover the highest index read in runLoop; entry 123 is the last one
        // assigned.
        RemoteClient6.constants = new int[124];
        // Entry 0 is read as an array index and also tested against zero to set the active,
        // running and authenticated flags, so its value drives both the layout and the flag
        // states.
        RemoteClient6.constants[0] = (18 ^ 53) & ~(135 ^ 160);
        RemoteClient6.constants[1] = 1 << (1 << (1 << 1));
        RemoteClient6.constants[2] = 1;
        RemoteClient6.constants[3] = (79 ^ 98 ^ 1 << (102 ^ 99)) << (1 << 1);
        RemoteClient6.constants[4] = 1 << 1;
        RemoteClient6.constants[5] = 3;
        RemoteClient6.constants[6] = 53 ^ 4;
        RemoteClient6.constants[7] = 1 << (1 << 1);
        RemoteClient6.constants[8] = 189 ^ 184;
        RemoteClient6.constants[9] = ((38 ^ 51) << 1 ^ 140 ^ 151) << 1;
        RemoteClient6.constants[10] = 3 << 1;
        RemoteClient6.constants[11] = 6 ^ 1;
        RemoteClient6.constants[12] = 3 << (1 << (1 << 1));
        RemoteClient6.constants[13] = 1 << 3;
        RemoteClient6.constants[14] = 161 ^ 168;
        RemoteClient6.constants[15] = (15 ^ 8) << 3;
        RemoteClient6.constants[16] = (92 ^ 89) << 1;
        RemoteClient6.constants[17] = 31 ^ 20;
        // In Java, + and - bind tighter than <<, which binds tighter than ^, so this is evaluated
        // as 1 shifted by the parenthesised count, XOR the whole sum on the right; adding or
        // removing parentheses in these lines changes the result.
        RemoteClient6.constants[18] = 1 << (39 ^ 32) ^ 11 + 114 - 94 + 148;
        RemoteClient6.constants[19] = 3 << (1 << 1);
        RemoteClient6.constants[20] = 69 ^ 72;
        RemoteClient6.constants[21] = (170 ^ 173) << 1;
        RemoteClient6.constants[22] = 124 ^ 45 ^ (35 ^ 12) << 1;
        RemoteClient6.constants[23] = (77 ^ 86) << 1;
        RemoteClient6.constants[24] = 134 + 37 - 69 + 107 ^ (162 ^ 135) << (1 << 1);
        RemoteClient6.constants[25] = (56 ^ 53) << 3;
        RemoteClient6.constants[26] = 107 ^ 38;
        RemoteClient6.constants[27] = 67 + 131 - 179 + 234 ^ (222 ^ 147) << 1;
        RemoteClient6.constants[28] = (64 + 77 - 64 + 102 ^ (94 ^ 5) << 1) << (1 << (1 << 1));
        RemoteClient6.constants[29] = 101 + 80 - 112 + 134 ^ (28 ^ 67) << 1;
        RemoteClient6.constants[30] = (133 ^ 164) << 1 ^ (116 ^ 101);
        RemoteClient6.constants[31] = (24 ^ 45) << 1 ^ (108 ^ 23);
        RemoteClient6.constants[32] = (54 + 67 - 10 + 44 ^ (57 ^ 112) << 1) << 1;
        RemoteClient6.constants[33] = 43 ^ 60 ^ 1 << (1 << 1);
        RemoteClient6.constants[34] = (139 ^ 142) << (1 << 1);
        RemoteClient6.constants[35] = (173 ^ 128) << (1 << 1) ^ 130 + 33 - 162 + 160;
        RemoteClient6.constants[36] = (29 ^ 38) << 1;
        RemoteClient6.constants[37] = (203 ^ 192) << 1;
        RemoteClient6.constants[38] = 28 ^ 11;
        RemoteClient6.constants[39] = (86 ^ 127) << 1;
        RemoteClient6.constants[40] = 3 << 3;
        RemoteClient6.constants[41] = 133 ^ 156;
        RemoteClient6.constants[42] = (201 ^ 192) << 3;
        RemoteClient6.constants[43] = ((53 ^ 44) << 1 ^ 36 ^ 27) << 1;
        RemoteClient6.constants[44] = 152 + 139 - 289 + 217 ^ 3 << (3 << 1);
        RemoteClient6.constants[45] = ((120 ^ 35) << 1 ^ 158 + 26 - 182 + 175) << (1 << 1);
        RemoteClient6.constants[46] = (154 ^ 129) << 1 ^ (93 ^ 118);
        RemoteClient6.constants[47] = (56 + 37 - 91 + 163 ^ (238 ^ 193) << (1 << 1)) << 1;
        RemoteClient6.constants[48] = (120 ^ 119) << 1;
        RemoteClient6.constants[49] = (32 ^ 63) << (1 << 1) ^ (203 ^ 168);
        RemoteClient6.constants[50] = 233 ^ 152 ^ (168 ^ 133) << 1;
        RemoteClient6.constants[51] = 1 << (153 ^ 156);
        RemoteClient6.constants[52] = 90 ^ 123;
        RemoteClient6.constants[53] = (49 ^ 6) << 1 ^ (123 ^ 32);
        RemoteClient6.constants[54] = (83 + 45 - 70 + 89 ^ (197 ^ 132) << 1) << 1;
        RemoteClient6.constants[55] = 37 ^ 6;
        RemoteClient6.constants[56] = (25 ^ 16) << (1 << 1);
        RemoteClient6.constants[57] = (37 ^ 46) << 3 ^ (192 ^ 189);
        RemoteClient6.constants[58] = (161 ^ 178) << 1;
        RemoteClient6.constants[59] = 57 ^ 30;
        RemoteClient6.constants[60] = ((237 ^ 194) << (1 << 1) ^ 54 + 18 - -75 + 38) << 3;
        RemoteClient6.constants[61] = 66 ^ 15 ^ (2 ^ 27) << (1 << 1);
        RemoteClient6.constants[62] = (151 ^ 130) << 1;
        RemoteClient6.constants[63] = (54 ^ 61) << (1 << 1);
        RemoteClient6.constants[64] = (52 ^ 99) << 1 ^ 5 + 29 - 22 + 119;
        RemoteClient6.constants[65] = (52 ^ 27) << (1 << 1) ^ 68 + 92 - 86 + 55;
        RemoteClient6.constants[66] = ((6 ^ 37) << (1 << 1) ^ 27 + 138 - 76 + 66) << 1;
        RemoteClient6.constants[67] = 92 ^ 115;
        // The sum is computed before the shift because + binds tighter than <<; the result is
        // passed unchanged as the port to SocketFactory.openSocket.
        RemoteClient6.constants[68] = 313 + 29 - -144 + 19 << (1 << (1 << 1));
        RemoteClient6.constants[69] = 3 << 3 ^ (80 ^ 41);
        RemoteClient6.constants[70] = (183 ^ 174) << (1 << 1);
        RemoteClient6.constants[71] = (43 ^ 24) << 1;
        RemoteClient6.constants[72] = (97 ^ 76) << 1;
        RemoteClient6.constants[73] = 56 ^ 19 ^ (32 ^ 17) << 1;
        RemoteClient6.constants[74] = (36 ^ 3) << 1;
        RemoteClient6.constants[75] = (177 ^ 136) << 1;
        RemoteClient6.constants[76] = 115 ^ 30;
        RemoteClient6.constants[77] = 194 ^ 141;
        RemoteClient6.constants[78] = 246 ^ 157;
        RemoteClient6.constants[79] = (250 ^ 163) << 1 ^ 38 + 6 - -42 + 47;
        RemoteClient6.constants[80] = (83 + 33 - 98 + 137 ^ 1 << (99 ^ 100)) << (1 << 1);
        RemoteClient6.constants[81] = 36 ^ 87;
        RemoteClient6.constants[82] = 230 ^ 183;
        RemoteClient6.constants[83] = 220 ^ 185 ^ (5 ^ 12) << 1;
        RemoteClient6.constants[84] = 145 ^ 168;
        RemoteClient6.constants[85] = (85 ^ 126) << 1;
        RemoteClient6.constants[86] = 220 ^ 171 ^ (164 ^ 163) << 1;
        RemoteClient6.constants[87] = 239 ^ 128;
        RemoteClient6.constants[88] = (164 ^ 189) << 3 ^ 70 + 155 - 157 + 89;
        RemoteClient6.constants[89] = 91 ^ 70 ^ (10 ^ 53) << 1;
        RemoteClient6.constants[90] = (3 + 74 - 17 + 71 ^ (239 ^ 164) << 1) << (1 << 1);
        RemoteClient6.constants[91] = (18 + 186 - 117 + 158 ^ 3 << (3 << 1)) << 1;
        RemoteClient6.constants[92] = 117 ^ 16;
        RemoteClient6.constants[93] = 251 ^ 184;
        RemoteClient6.constants[94] = (114 ^ 71) << 1 ^ (86 ^ 77);
        RemoteClient6.constants[95] = 243 + 227 - 356 + 131 ^ (164 ^ 137) << (1 << 1);
        RemoteClient6.constants[96] = ((195 ^ 164) << 1 ^ 117 + 27 - 88 + 137) << 3;
        RemoteClient6.constants[97] = ((8 ^ 71) << 1 ^ 24 + 140 - 130 + 115) << 3;
        RemoteClient6.constants[98] = ((108 ^ 39) << 1 ^ 32 + 136 - 117 + 88) << (1 << 1);
        RemoteClient6.constants[99] = 192 ^ 169;
        RemoteClient6.constants[100] = (20 ^ 41) << 1;
        RemoteClient6.constants[101] = ((30 ^ 1) << (1 << 1) ^ (184 ^ 195)) << (1 << (1 << 1));
        RemoteClient6.constants[102] = 232 ^ 143 ^ 1 << (67 ^ 70);
        RemoteClient6.constants[103] = (40 ^ 53) << 1;
        RemoteClient6.constants[104] = (104 ^ 77) << (1 << 1) ^ 128 + 94 - 200 + 153;
        RemoteClient6.constants[105] = (173 ^ 162) << (1 << 1);
        RemoteClient6.constants[106] = ((101 ^ 92) << (1 << 1) ^ 166 + 188 - 283 + 126) << 1;
        RemoteClient6.constants[107] = (247 ^ 134 ^ (65 ^ 118) << 1) << 1;
        RemoteClient6.constants[108] = 127 ^ 64;
        RemoteClient6.constants[109] = 1 << (3 << 1);
        RemoteClient6.constants[110] = (16 ^ 1) << (1 << 1);
        RemoteClient6.constants[111] = (44 ^ 15) << 1;
        RemoteClient6.constants[112] = (227 ^ 198) << 1;
        RemoteClient6.constants[113] = 112 ^ 59;
        RemoteClient6.constants[114] = (3 << (1 << (1 << 1)) ^ (69 ^ 102)) << (1 << 1);
        RemoteClient6.constants[115] = (60 ^ 119) << 1 ^ 78 + 72 - 22 + 65;
        RemoteClient6.constants[116] = (1 << (1 << (1 << 1)) ^ (148 ^ 179)) << 1;
        RemoteClient6.constants[117] = 197 ^ 156;
        RemoteClient6.constants[118] = 3 ^ (100 ^ 111) << 3;
        RemoteClient6.constants[119] = (179 ^ 164) << (1 << 1);
        RemoteClient6.constants[120] = 31 + 58 - -79 + 39 ^ (19 ^ 90) << 1;
        RemoteClient6.constants[121] = (188 ^ 147) << 1;
        RemoteClient6.constants[122] = (103 ^ 104) << 1 ^ (249 ^ 184);
        RemoteClient6.constants[123] = 3 << (26 ^ 31);
    }

    /**
     * Resets the shared static state. Once the table has been set to null, runLoop and the
     * constructor need cinitclone again before they can use it.
     */
    public static void clears() {
        // Stops a running loop at the top of its next pass; a pass already in progress finishes
        // first.
        RemoteClient6.running = false;
        RemoteClient6.authenticated = false;
        // Later additions to messages need cinitclone to create a new list first.
        RemoteClient6.messages = null;
        RemoteClient6.greeted = false;
        // With the table null, every indexed read in runLoop and the active field initializer
        // throws NullPointerException until initConstants rebuilds the table.
        RemoteClient6.constants = null;
    }

}
