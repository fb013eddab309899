/*
 * Runs a polling loop that connects to a server, checks the server's reply to a handshake line,
 * then reads a block of notice text, an item list and a message list and hands them to the game's
 * static stores. The host, the stream charset, the expected reply, the separators and the error
 * texts are rebuilt on every pass from the static constants table. Each is made from a pair of
 * byte arrays, turned into strings by Decoder.bytesToString and passed to Decoder.decryptBlowfish.
 * The static flags tie the passes together: active keeps the loop going, authenticated decides
 * whether the handshake is written, and greeted stops the retry screen once a handshake has gone
 * out. The class initializer fills the table and creates the message store before run can use
 * them, and clears resets all of that static state.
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
 * Keeps all of its working state in static fields, so every caller of run shares the same flags,
 * message store and constants table. Of the instance fields, only lastSent and startTime get
 * values in this class, and only in the constructor.
 */
public final class Connection2
{
    public short[] codes;
    /**
     * Keeps run looping while true. As a static boolean it starts false, so run returns at once
     * unless another part of the program sets it before the call. In this class it is turned off
     * only after a fully successful pass and in clears.
     */
    public static boolean active;
    /**
     * True once the server's first reply line matched the expected text. While it is true, run
     * skips writing the handshake. Both catch blocks in run reset it, so the connection after any
     * failure starts with a handshake again.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed part of the message line, and only after the whole item list parsed.
     * It is created by cinitclone and set to null by clears, so it exists only between those two
     * calls.
     */
    public static ServerLink6 messages;
    /**
     * Becomes true once the handshake has been written. Until then, each pass calls
     * GameCanvas.showRetry before sleeping. Nothing in run sets it back to false, so passes that
     * fail later skip that call.
     */
    public static boolean greeted;
    public SocketClient5[] records;
    public ServerHandshake[] sessions;
    public long lastSent;
    public long startTime;
    // Obfuscated integer table used both as array indices and as byte values
    private static int[] constants;

    static {
        Static.regClass(20);
        // Runs when the class loads, after the registration call, so the constants table and the
        // message store both exist before run can read them.
        cinitclone();
    }

    /**
     * Starts lastSent at zero and sets startTime to the creation time in milliseconds. Nothing
     * else in this class reads or writes these two fields.
     */
    public Connection2() {
        this.lastSent = 0L;
        this.startTime = System.currentTimeMillis();
    }
    
    // Polls the server until the session data has been received; failures are retried on the next pass
    public static void run() {
        // Tested at the top of every pass. Only the last step of a fully successful pass clears
        // active, so a failed connection, a wrong reply or an item that will not parse all leave
        // it true, and the loop tries again.
        while (isNonZero(Connection2.active ? 1 : 0)) {
            try {
                // greeted is false only until the first handshake is written, so the retry screen
                // is shown on every pass before that point. This includes passes that could not
                // connect at all.
                if (isZero(Connection2.greeted ? 1 : 0)) {
                    GameCanvas.showRetry();
                }
                // Every pass waits 3120 ms before connecting, the first pass included. A server
                // that keeps failing is therefore contacted at most about once every 3.1 seconds
                // plus the connect time. An InterruptedException here skips the rest of the pass
                // through the outer catch, and the loop continues while active holds.
                Thread.sleep(3120L);
                // Each string below is built from two byte arrays filled from constants. Both the
                // array positions and the stored byte values come from the table, so changing one
                // table entry can alter many strings at once. The first array of every pair has
                // length constants[0]. Its string is passed as the first argument of
                // Decoder.decryptBlowfish, and the second array's string as the second argument.
                final byte[] hostArgBytes = new byte[constants[0]];
                hostArgBytes[constants[1]] = (byte)constants[1];
                hostArgBytes[constants[2]] = (byte)constants[3];
                hostArgBytes[constants[4]] = (byte)constants[1];
                hostArgBytes[constants[5]] = (byte)constants[6];
                hostArgBytes[constants[7]] = (byte)constants[1];
                hostArgBytes[constants[8]] = (byte)constants[9];
                hostArgBytes[constants[10]] = (byte)constants[1];
                hostArgBytes[constants[11]] = (byte)constants[12];
                hostArgBytes[constants[13]] = (byte)constants[1];
                hostArgBytes[constants[14]] = (byte)constants[15];
                hostArgBytes[constants[16]] = (byte)constants[1];
                hostArgBytes[constants[17]] = (byte)constants[18];
                hostArgBytes[constants[19]] = (byte)constants[1];
                hostArgBytes[constants[20]] = (byte)constants[18];
                hostArgBytes[constants[21]] = (byte)constants[1];
                hostArgBytes[constants[22]] = (byte)constants[23];
                final String hostArg = Decoder.bytesToString(hostArgBytes);
                // The length of the data array differs from string to string. It is constants[12]
                // for the host, constants[40] for the charset, reply, suffix and separator
                // strings, and constants[97] and constants[101] for the two error texts.
                final byte[] hostDataBytes = new byte[constants[12]];
                hostDataBytes[constants[1]] = (byte)constants[1];
                hostDataBytes[constants[2]] = (byte)constants[24];
                hostDataBytes[constants[4]] = (byte)constants[1];
                hostDataBytes[constants[5]] = (byte)constants[25];
                hostDataBytes[constants[7]] = (byte)constants[1];
                hostDataBytes[constants[8]] = (byte)constants[26];
                hostDataBytes[constants[10]] = (byte)constants[1];
                hostDataBytes[constants[11]] = (byte)constants[27];
                hostDataBytes[constants[13]] = (byte)constants[1];
                hostDataBytes[constants[14]] = (byte)constants[28];
                hostDataBytes[constants[16]] = (byte)constants[1];
                hostDataBytes[constants[17]] = (byte)constants[29];
                hostDataBytes[constants[19]] = (byte)constants[1];
                hostDataBytes[constants[20]] = (byte)constants[30];
                hostDataBytes[constants[21]] = (byte)constants[1];
                hostDataBytes[constants[22]] = (byte)constants[23];
                hostDataBytes[constants[0]] = (byte)constants[1];
                hostDataBytes[constants[31]] = (byte)constants[15];
                hostDataBytes[constants[32]] = (byte)constants[1];
                hostDataBytes[constants[33]] = (byte)constants[3];
                hostDataBytes[constants[34]] = (byte)constants[1];
                hostDataBytes[constants[35]] = (byte)constants[36];
                hostDataBytes[constants[37]] = (byte)constants[1];
                hostDataBytes[constants[38]] = (byte)constants[39];
                hostDataBytes[constants[40]] = (byte)constants[1];
                hostDataBytes[constants[41]] = (byte)constants[42];
                hostDataBytes[constants[43]] = (byte)constants[1];
                hostDataBytes[constants[44]] = (byte)constants[36];
                hostDataBytes[constants[45]] = (byte)constants[1];
                hostDataBytes[constants[46]] = (byte)constants[47];
                hostDataBytes[constants[48]] = (byte)constants[1];
                hostDataBytes[constants[49]] = (byte)constants[50];
                hostDataBytes[constants[51]] = (byte)constants[1];
                hostDataBytes[constants[52]] = (byte)constants[53];
                hostDataBytes[constants[54]] = (byte)constants[1];
                hostDataBytes[constants[55]] = (byte)constants[28];
                hostDataBytes[constants[56]] = (byte)constants[1];
                hostDataBytes[constants[57]] = (byte)constants[42];
                hostDataBytes[constants[58]] = (byte)constants[1];
                hostDataBytes[constants[59]] = (byte)constants[6];
                hostDataBytes[constants[60]] = (byte)constants[1];
                hostDataBytes[constants[61]] = (byte)constants[36];
                hostDataBytes[constants[62]] = (byte)constants[1];
                hostDataBytes[constants[50]] = (byte)constants[27];
                hostDataBytes[constants[63]] = (byte)constants[1];
                hostDataBytes[constants[64]] = (byte)constants[65];
                hostDataBytes[constants[66]] = (byte)constants[1];
                hostDataBytes[constants[67]] = (byte)constants[65];
                // The decrypted result is the host name given to SocketFactory.create. It is
                // rebuilt on every pass rather than kept, so the table must still be filled
                // whenever a later pass runs.
                final String host = Decoder.decryptBlowfish(hostArg, Decoder.bytesToString(hostDataBytes));
                // constants[68] is the port. The try-with-resources closes the socket at the end
                // of every pass, whether it succeeded or failed, so each retry opens a fresh
                // connection. Closing a socket also closes the streams taken from it. If the
                // factory returns null, no close is attempted and the first call on socket throws.
                // That exception, like any other in this block, lands in the catch at its end.
                try (final Socket socket = SocketFactory.create(host, constants[68])) {
                    final OutputStream outputStream = socket.getOutputStream();
                    final byte[] outCharsetArgBytes = new byte[constants[0]];
                    outCharsetArgBytes[constants[1]] = (byte)constants[1];
                    outCharsetArgBytes[constants[2]] = (byte)constants[18];
                    outCharsetArgBytes[constants[4]] = (byte)constants[1];
                    outCharsetArgBytes[constants[5]] = (byte)constants[69];
                    outCharsetArgBytes[constants[7]] = (byte)constants[1];
                    outCharsetArgBytes[constants[8]] = (byte)constants[70];
                    outCharsetArgBytes[constants[10]] = (byte)constants[1];
                    outCharsetArgBytes[constants[11]] = (byte)constants[18];
                    outCharsetArgBytes[constants[13]] = (byte)constants[1];
                    outCharsetArgBytes[constants[14]] = (byte)constants[12];
                    outCharsetArgBytes[constants[16]] = (byte)constants[1];
                    outCharsetArgBytes[constants[17]] = (byte)constants[18];
                    outCharsetArgBytes[constants[19]] = (byte)constants[1];
                    outCharsetArgBytes[constants[20]] = (byte)constants[6];
                    outCharsetArgBytes[constants[21]] = (byte)constants[1];
                    outCharsetArgBytes[constants[22]] = (byte)constants[71];
                    final String outCharsetArg = Decoder.bytesToString(outCharsetArgBytes);
                    final byte[] outCharsetDataBytes = new byte[constants[40]];
                    outCharsetDataBytes[constants[1]] = (byte)constants[1];
                    outCharsetDataBytes[constants[2]] = (byte)constants[50];
                    outCharsetDataBytes[constants[4]] = (byte)constants[1];
                    outCharsetDataBytes[constants[5]] = (byte)constants[72];
                    outCharsetDataBytes[constants[7]] = (byte)constants[1];
                    outCharsetDataBytes[constants[8]] = (byte)constants[73];
                    outCharsetDataBytes[constants[10]] = (byte)constants[1];
                    outCharsetDataBytes[constants[11]] = (byte)constants[70];
                    outCharsetDataBytes[constants[13]] = (byte)constants[1];
                    outCharsetDataBytes[constants[14]] = (byte)constants[74];
                    outCharsetDataBytes[constants[16]] = (byte)constants[1];
                    outCharsetDataBytes[constants[17]] = (byte)constants[75];
                    outCharsetDataBytes[constants[19]] = (byte)constants[1];
                    outCharsetDataBytes[constants[20]] = (byte)constants[15];
                    outCharsetDataBytes[constants[21]] = (byte)constants[1];
                    outCharsetDataBytes[constants[22]] = (byte)constants[76];
                    outCharsetDataBytes[constants[0]] = (byte)constants[1];
                    outCharsetDataBytes[constants[31]] = (byte)constants[77];
                    outCharsetDataBytes[constants[32]] = (byte)constants[1];
                    outCharsetDataBytes[constants[33]] = (byte)constants[53];
                    outCharsetDataBytes[constants[34]] = (byte)constants[1];
                    outCharsetDataBytes[constants[35]] = (byte)constants[78];
                    outCharsetDataBytes[constants[37]] = (byte)constants[1];
                    outCharsetDataBytes[constants[38]] = (byte)constants[65];
                    // Autoflush is turned on by constants[2] != 0, and constants[2] is the length
                    // of a one-character string. println therefore pushes the handshake onto the
                    // socket at once. Without the flush, the readLine below could block while
                    // waiting for a reply to a line that was never sent.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, Decoder.decryptBlowfish(outCharsetArg, Decoder.bytesToString(outCharsetDataBytes))), constants[2] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // The reader's charset name is built from the same table entries as the
                    // writer's, so both directions of the socket use the same encoding.
                    final byte[] inCharsetArgBytes = new byte[constants[0]];
                    inCharsetArgBytes[constants[1]] = (byte)constants[1];
                    inCharsetArgBytes[constants[2]] = (byte)constants[18];
                    inCharsetArgBytes[constants[4]] = (byte)constants[1];
                    inCharsetArgBytes[constants[5]] = (byte)constants[69];
                    inCharsetArgBytes[constants[7]] = (byte)constants[1];
                    inCharsetArgBytes[constants[8]] = (byte)constants[70];
                    inCharsetArgBytes[constants[10]] = (byte)constants[1];
                    inCharsetArgBytes[constants[11]] = (byte)constants[18];
                    inCharsetArgBytes[constants[13]] = (byte)constants[1];
                    inCharsetArgBytes[constants[14]] = (byte)constants[12];
                    inCharsetArgBytes[constants[16]] = (byte)constants[1];
                    inCharsetArgBytes[constants[17]] = (byte)constants[18];
                    inCharsetArgBytes[constants[19]] = (byte)constants[1];
                    inCharsetArgBytes[constants[20]] = (byte)constants[6];
                    inCharsetArgBytes[constants[21]] = (byte)constants[1];
                    inCharsetArgBytes[constants[22]] = (byte)constants[71];
                    final String inCharsetArg = Decoder.bytesToString(inCharsetArgBytes);
                    final byte[] inCharsetDataBytes = new byte[constants[40]];
                    inCharsetDataBytes[constants[1]] = (byte)constants[1];
                    inCharsetDataBytes[constants[2]] = (byte)constants[50];
                    inCharsetDataBytes[constants[4]] = (byte)constants[1];
                    inCharsetDataBytes[constants[5]] = (byte)constants[72];
                    inCharsetDataBytes[constants[7]] = (byte)constants[1];
                    inCharsetDataBytes[constants[8]] = (byte)constants[73];
                    inCharsetDataBytes[constants[10]] = (byte)constants[1];
                    inCharsetDataBytes[constants[11]] = (byte)constants[70];
                    inCharsetDataBytes[constants[13]] = (byte)constants[1];
                    inCharsetDataBytes[constants[14]] = (byte)constants[74];
                    inCharsetDataBytes[constants[16]] = (byte)constants[1];
                    inCharsetDataBytes[constants[17]] = (byte)constants[75];
                    inCharsetDataBytes[constants[19]] = (byte)constants[1];
                    inCharsetDataBytes[constants[20]] = (byte)constants[15];
                    inCharsetDataBytes[constants[21]] = (byte)constants[1];
                    inCharsetDataBytes[constants[22]] = (byte)constants[76];
                    inCharsetDataBytes[constants[0]] = (byte)constants[1];
                    inCharsetDataBytes[constants[31]] = (byte)constants[77];
                    inCharsetDataBytes[constants[32]] = (byte)constants[1];
                    inCharsetDataBytes[constants[33]] = (byte)constants[53];
                    inCharsetDataBytes[constants[34]] = (byte)constants[1];
                    inCharsetDataBytes[constants[35]] = (byte)constants[78];
                    inCharsetDataBytes[constants[37]] = (byte)constants[1];
                    inCharsetDataBytes[constants[38]] = (byte)constants[65];
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Decoder.decryptBlowfish(inCharsetArg, Decoder.bytesToString(inCharsetDataBytes))));
                    // The handshake is written only while authenticated is false. A failed pass
                    // (an item-parse error or a connection failure) clears the flag, so its retry
                    // writes the handshake again on the new socket.
                    if (isZero(Connection2.authenticated ? 1 : 0)) {
                        // println appends the line separator and, with autoflush on, flushes right
                        // away. The handshake is therefore fully sent before the reply is read.
                        printWriter.println(Messages.handshakeMsg);
                        // Uses the same expression as the autoflush flag, so greeted becomes true
                        // and the retry screen is skipped from the next pass on.
                        Connection2.greeted = (constants[2] != 0);
                    }
                    // The first reply line is trimmed before the comparison, so leading or
                    // trailing spaces sent by the server do not break the match. If the server
                    // closes the stream first, readLine returns null and trim throws. The
                    // connection-level catch then clears authenticated and shows its error.
                    final String response = bufferedReader.readLine().trim();
                    final byte[] replyArgBytes = new byte[constants[0]];
                    replyArgBytes[constants[1]] = (byte)constants[1];
                    replyArgBytes[constants[2]] = (byte)constants[23];
                    replyArgBytes[constants[4]] = (byte)constants[1];
                    replyArgBytes[constants[5]] = (byte)constants[9];
                    replyArgBytes[constants[7]] = (byte)constants[1];
                    replyArgBytes[constants[8]] = (byte)constants[15];
                    replyArgBytes[constants[10]] = (byte)constants[1];
                    replyArgBytes[constants[11]] = (byte)constants[23];
                    replyArgBytes[constants[13]] = (byte)constants[1];
                    replyArgBytes[constants[14]] = (byte)constants[9];
                    replyArgBytes[constants[16]] = (byte)constants[1];
                    replyArgBytes[constants[17]] = (byte)constants[47];
                    replyArgBytes[constants[19]] = (byte)constants[1];
                    replyArgBytes[constants[20]] = (byte)constants[79];
                    replyArgBytes[constants[21]] = (byte)constants[1];
                    replyArgBytes[constants[22]] = (byte)constants[18];
                    final String replyArg = Decoder.bytesToString(replyArgBytes);
                    final byte[] replyDataBytes = new byte[constants[40]];
                    replyDataBytes[constants[1]] = (byte)constants[1];
                    replyDataBytes[constants[2]] = (byte)constants[80];
                    replyDataBytes[constants[4]] = (byte)constants[1];
                    replyDataBytes[constants[5]] = (byte)constants[42];
                    replyDataBytes[constants[7]] = (byte)constants[1];
                    replyDataBytes[constants[8]] = (byte)constants[81];
                    replyDataBytes[constants[10]] = (byte)constants[1];
                    replyDataBytes[constants[11]] = (byte)constants[26];
                    replyDataBytes[constants[13]] = (byte)constants[1];
                    replyDataBytes[constants[14]] = (byte)constants[81];
                    replyDataBytes[constants[16]] = (byte)constants[1];
                    replyDataBytes[constants[17]] = (byte)constants[29];
                    replyDataBytes[constants[19]] = (byte)constants[1];
                    replyDataBytes[constants[20]] = (byte)constants[72];
                    replyDataBytes[constants[21]] = (byte)constants[1];
                    replyDataBytes[constants[22]] = (byte)constants[82];
                    replyDataBytes[constants[0]] = (byte)constants[1];
                    replyDataBytes[constants[31]] = (byte)constants[77];
                    replyDataBytes[constants[32]] = (byte)constants[1];
                    replyDataBytes[constants[33]] = (byte)constants[83];
                    replyDataBytes[constants[34]] = (byte)constants[1];
                    replyDataBytes[constants[35]] = (byte)constants[27];
                    replyDataBytes[constants[37]] = (byte)constants[1];
                    replyDataBytes[constants[38]] = (byte)constants[65];
                    // authenticated takes the result of a string comparison with the decrypted
                    // expected reply. On a mismatch it is false: the else branch shows the
                    // server's next line as an error, and the next pass writes the handshake again
                    // on its new socket.
                    Connection2.authenticated = response.equals(Decoder.decryptBlowfish(replyArg, Decoder.bytesToString(replyDataBytes)));
                    if (isNonZero(Connection2.authenticated ? 1 : 0)) {
                        // After a matching reply the server must send, in this order: a header
                        // line, a line holding a decimal count, that many body lines, a trailing
                        // line, the item line and the message line. Reading one line more or fewer
                        // here would shift every later read onto the wrong line.
                        final String firstLine = bufferedReader.readLine();
                        // A count line that is not a decimal int makes parseInt throw, which ends
                        // the pass in the connection-level catch. A count of zero or less makes
                        // the loop below run no times, which leaves sb empty.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        for (int i = constants[1]; isLess(i, lineCount); ++i) {
                            // In sb, each body line is followed by the decrypted suffix string.
                            // For a count of 3 with lines A, B and C, sb ends as A, suffix, B,
                            // suffix, C, suffix. The suffix is rebuilt on every iteration. If
                            // readLine returns null at the end of the stream, StringBuffer appends
                            // the four letters null in its place.
                            sb.append(bufferedReader.readLine());
                            final byte[] lineSuffixArgBytes = new byte[constants[0]];
                            lineSuffixArgBytes[constants[1]] = (byte)constants[1];
                            lineSuffixArgBytes[constants[2]] = (byte)constants[12];
                            lineSuffixArgBytes[constants[4]] = (byte)constants[1];
                            lineSuffixArgBytes[constants[5]] = (byte)constants[6];
                            lineSuffixArgBytes[constants[7]] = (byte)constants[1];
                            lineSuffixArgBytes[constants[8]] = (byte)constants[9];
                            lineSuffixArgBytes[constants[10]] = (byte)constants[1];
                            lineSuffixArgBytes[constants[11]] = (byte)constants[69];
                            lineSuffixArgBytes[constants[13]] = (byte)constants[1];
                            lineSuffixArgBytes[constants[14]] = (byte)constants[3];
                            lineSuffixArgBytes[constants[16]] = (byte)constants[1];
                            lineSuffixArgBytes[constants[17]] = (byte)constants[79];
                            lineSuffixArgBytes[constants[19]] = (byte)constants[1];
                            lineSuffixArgBytes[constants[20]] = (byte)constants[6];
                            lineSuffixArgBytes[constants[21]] = (byte)constants[1];
                            lineSuffixArgBytes[constants[22]] = (byte)constants[84];
                            final String lineSuffixArg = Decoder.bytesToString(lineSuffixArgBytes);
                            final byte[] lineSuffixDataBytes = new byte[constants[40]];
                            lineSuffixDataBytes[constants[1]] = (byte)constants[1];
                            lineSuffixDataBytes[constants[2]] = (byte)constants[25];
                            lineSuffixDataBytes[constants[4]] = (byte)constants[1];
                            lineSuffixDataBytes[constants[5]] = (byte)constants[85];
                            lineSuffixDataBytes[constants[7]] = (byte)constants[1];
                            lineSuffixDataBytes[constants[8]] = (byte)constants[70];
                            lineSuffixDataBytes[constants[10]] = (byte)constants[1];
                            lineSuffixDataBytes[constants[11]] = (byte)constants[86];
                            lineSuffixDataBytes[constants[13]] = (byte)constants[1];
                            lineSuffixDataBytes[constants[14]] = (byte)constants[79];
                            lineSuffixDataBytes[constants[16]] = (byte)constants[1];
                            lineSuffixDataBytes[constants[17]] = (byte)constants[87];
                            lineSuffixDataBytes[constants[19]] = (byte)constants[1];
                            lineSuffixDataBytes[constants[20]] = (byte)constants[76];
                            lineSuffixDataBytes[constants[21]] = (byte)constants[1];
                            lineSuffixDataBytes[constants[22]] = (byte)constants[28];
                            lineSuffixDataBytes[constants[0]] = (byte)constants[1];
                            lineSuffixDataBytes[constants[31]] = (byte)constants[74];
                            lineSuffixDataBytes[constants[32]] = (byte)constants[1];
                            lineSuffixDataBytes[constants[33]] = (byte)constants[47];
                            lineSuffixDataBytes[constants[34]] = (byte)constants[1];
                            lineSuffixDataBytes[constants[35]] = (byte)constants[88];
                            lineSuffixDataBytes[constants[37]] = (byte)constants[1];
                            lineSuffixDataBytes[constants[38]] = (byte)constants[65];
                            sb.append(Decoder.decryptBlowfish(lineSuffixArg, Decoder.bytesToString(lineSuffixDataBytes)));
                        }
                        // Read even when the count was zero, so the item and message reads that
                        // follow stay on the lines the server sent for them.
                        final String lastLine = bufferedReader.readLine();
                        // The item line comes before the message line on the wire, although
                        // messages are split first below. Swapping these reads would parse
                        // each line with the wrong handling.
                        final String itemListLine = bufferedReader.readLine();
                        final String messageListLine = bufferedReader.readLine();
                        final byte[] delimiterArgBytes = new byte[constants[0]];
                        delimiterArgBytes[constants[1]] = (byte)constants[1];
                        delimiterArgBytes[constants[2]] = (byte)constants[70];
                        delimiterArgBytes[constants[4]] = (byte)constants[1];
                        delimiterArgBytes[constants[5]] = (byte)constants[12];
                        delimiterArgBytes[constants[7]] = (byte)constants[1];
                        delimiterArgBytes[constants[8]] = (byte)constants[18];
                        delimiterArgBytes[constants[10]] = (byte)constants[1];
                        delimiterArgBytes[constants[11]] = (byte)constants[53];
                        delimiterArgBytes[constants[13]] = (byte)constants[1];
                        delimiterArgBytes[constants[14]] = (byte)constants[12];
                        delimiterArgBytes[constants[16]] = (byte)constants[1];
                        delimiterArgBytes[constants[17]] = (byte)constants[47];
                        delimiterArgBytes[constants[19]] = (byte)constants[1];
                        delimiterArgBytes[constants[20]] = (byte)constants[89];
                        delimiterArgBytes[constants[21]] = (byte)constants[1];
                        delimiterArgBytes[constants[22]] = (byte)constants[3];
                        final String delimiterArg = Decoder.bytesToString(delimiterArgBytes);
                        final byte[] delimiterDataBytes = new byte[constants[40]];
                        delimiterDataBytes[constants[1]] = (byte)constants[1];
                        delimiterDataBytes[constants[2]] = (byte)constants[18];
                        delimiterDataBytes[constants[4]] = (byte)constants[1];
                        delimiterDataBytes[constants[5]] = (byte)constants[80];
                        delimiterDataBytes[constants[7]] = (byte)constants[1];
                        delimiterDataBytes[constants[8]] = (byte)constants[75];
                        delimiterDataBytes[constants[10]] = (byte)constants[1];
                        delimiterDataBytes[constants[11]] = (byte)constants[28];
                        delimiterDataBytes[constants[13]] = (byte)constants[1];
                        delimiterDataBytes[constants[14]] = (byte)constants[90];
                        delimiterDataBytes[constants[16]] = (byte)constants[1];
                        delimiterDataBytes[constants[17]] = (byte)constants[18];
                        delimiterDataBytes[constants[19]] = (byte)constants[1];
                        delimiterDataBytes[constants[20]] = (byte)constants[30];
                        delimiterDataBytes[constants[21]] = (byte)constants[1];
                        delimiterDataBytes[constants[22]] = (byte)constants[91];
                        delimiterDataBytes[constants[0]] = (byte)constants[1];
                        delimiterDataBytes[constants[31]] = (byte)constants[53];
                        delimiterDataBytes[constants[32]] = (byte)constants[1];
                        delimiterDataBytes[constants[33]] = (byte)constants[25];
                        delimiterDataBytes[constants[34]] = (byte)constants[1];
                        delimiterDataBytes[constants[35]] = (byte)constants[27];
                        delimiterDataBytes[constants[37]] = (byte)constants[1];
                        delimiterDataBytes[constants[38]] = (byte)constants[65];
                        // The message line is split before the item try block begins. An exception
                        // from this split, or from building its separator, is therefore handled by
                        // the connection-level catch and not by the item catch below.
                        final String[] messageParts = SplitHelper.splitOn(messageListLine, Decoder.decryptBlowfish(delimiterArg, Decoder.bytesToString(delimiterDataBytes)));
                        // Cleared before parsing starts, so the menu is null after this pass
                        // whether or not the items parse.
                        GameCanvas.activeMenu = null;
                        try {
                            final byte[] itemDelimiterArgBytes = new byte[constants[0]];
                            itemDelimiterArgBytes[constants[1]] = (byte)constants[1];
                            itemDelimiterArgBytes[constants[2]] = (byte)constants[70];
                            itemDelimiterArgBytes[constants[4]] = (byte)constants[1];
                            itemDelimiterArgBytes[constants[5]] = (byte)constants[12];
                            itemDelimiterArgBytes[constants[7]] = (byte)constants[1];
                            itemDelimiterArgBytes[constants[8]] = (byte)constants[18];
                            itemDelimiterArgBytes[constants[10]] = (byte)constants[1];
                            itemDelimiterArgBytes[constants[11]] = (byte)constants[53];
                            itemDelimiterArgBytes[constants[13]] = (byte)constants[1];
                            itemDelimiterArgBytes[constants[14]] = (byte)constants[12];
                            itemDelimiterArgBytes[constants[16]] = (byte)constants[1];
                            itemDelimiterArgBytes[constants[17]] = (byte)constants[47];
                            itemDelimiterArgBytes[constants[19]] = (byte)constants[1];
                            itemDelimiterArgBytes[constants[20]] = (byte)constants[89];
                            itemDelimiterArgBytes[constants[21]] = (byte)constants[1];
                            itemDelimiterArgBytes[constants[22]] = (byte)constants[3];
                            final String itemDelimiterArg = Decoder.bytesToString(itemDelimiterArgBytes);
                            final byte[] itemDelimiterDataBytes = new byte[constants[40]];
                            itemDelimiterDataBytes[constants[1]] = (byte)constants[1];
                            itemDelimiterDataBytes[constants[2]] = (byte)constants[18];
                            itemDelimiterDataBytes[constants[4]] = (byte)constants[1];
                            itemDelimiterDataBytes[constants[5]] = (byte)constants[80];
                            itemDelimiterDataBytes[constants[7]] = (byte)constants[1];
                            itemDelimiterDataBytes[constants[8]] = (byte)constants[75];
                            itemDelimiterDataBytes[constants[10]] = (byte)constants[1];
                            itemDelimiterDataBytes[constants[11]] = (byte)constants[28];
                            itemDelimiterDataBytes[constants[13]] = (byte)constants[1];
                            itemDelimiterDataBytes[constants[14]] = (byte)constants[90];
                            itemDelimiterDataBytes[constants[16]] = (byte)constants[1];
                            itemDelimiterDataBytes[constants[17]] = (byte)constants[18];
                            itemDelimiterDataBytes[constants[19]] = (byte)constants[1];
                            itemDelimiterDataBytes[constants[20]] = (byte)constants[30];
                            itemDelimiterDataBytes[constants[21]] = (byte)constants[1];
                            itemDelimiterDataBytes[constants[22]] = (byte)constants[91];
                            itemDelimiterDataBytes[constants[0]] = (byte)constants[1];
                            itemDelimiterDataBytes[constants[31]] = (byte)constants[53];
                            itemDelimiterDataBytes[constants[32]] = (byte)constants[1];
                            itemDelimiterDataBytes[constants[33]] = (byte)constants[25];
                            itemDelimiterDataBytes[constants[34]] = (byte)constants[1];
                            itemDelimiterDataBytes[constants[35]] = (byte)constants[27];
                            itemDelimiterDataBytes[constants[37]] = (byte)constants[1];
                            itemDelimiterDataBytes[constants[38]] = (byte)constants[65];
                            // Built from exactly the same table entries as the message separator
                            // above, so the item line and the message line are split on the same
                            // string.
                            final String itemDelimiter = Decoder.decryptBlowfish(itemDelimiterArg, Decoder.bytesToString(itemDelimiterDataBytes));
                            // The five arrays below are sized from items.length, so item k fills
                            // slot k of each one.
                            final String[] items = SplitHelper.splitOn(itemListLine, itemDelimiter);
                            // All five arrays are filled locally and replace the stored ones only
                            // after every entry parsed. If an entry fails, the previous arrays stay
                            // as they were, and saveItems is not reached.
                            final String[] names = new String[items.length];
                            final String[] values = new String[items.length];
                            final short[] ids = new short[items.length];
                            final byte[] types = new byte[items.length];
                            final int[] indexes = new int[items.length];
                            for (int k = constants[1]; isLess(k, items.length); ++k) {
                                // Each entry is trimmed before it is split, so spaces around an
                                // item separator do not end up in the entry's first or last field.
                                final String entry = items[k].trim();
                                final byte[] fieldDelimiterArgBytes = new byte[constants[0]];
                                fieldDelimiterArgBytes[constants[1]] = (byte)constants[1];
                                fieldDelimiterArgBytes[constants[2]] = (byte)constants[92];
                                fieldDelimiterArgBytes[constants[4]] = (byte)constants[1];
                                fieldDelimiterArgBytes[constants[5]] = (byte)constants[79];
                                fieldDelimiterArgBytes[constants[7]] = (byte)constants[1];
                                fieldDelimiterArgBytes[constants[8]] = (byte)constants[69];
                                fieldDelimiterArgBytes[constants[10]] = (byte)constants[1];
                                fieldDelimiterArgBytes[constants[11]] = (byte)constants[89];
                                fieldDelimiterArgBytes[constants[13]] = (byte)constants[1];
                                fieldDelimiterArgBytes[constants[14]] = (byte)constants[12];
                                fieldDelimiterArgBytes[constants[16]] = (byte)constants[1];
                                fieldDelimiterArgBytes[constants[17]] = (byte)constants[79];
                                fieldDelimiterArgBytes[constants[19]] = (byte)constants[1];
                                fieldDelimiterArgBytes[constants[20]] = (byte)constants[15];
                                fieldDelimiterArgBytes[constants[21]] = (byte)constants[1];
                                fieldDelimiterArgBytes[constants[22]] = (byte)constants[23];
                                final String fieldDelimiterArg = Decoder.bytesToString(fieldDelimiterArgBytes);
                                final byte[] fieldDelimiterDataBytes = new byte[constants[40]];
                                fieldDelimiterDataBytes[constants[1]] = (byte)constants[1];
                                fieldDelimiterDataBytes[constants[2]] = (byte)constants[3];
                                fieldDelimiterDataBytes[constants[4]] = (byte)constants[1];
                                fieldDelimiterDataBytes[constants[5]] = (byte)constants[93];
                                fieldDelimiterDataBytes[constants[7]] = (byte)constants[1];
                                fieldDelimiterDataBytes[constants[8]] = (byte)constants[42];
                                fieldDelimiterDataBytes[constants[10]] = (byte)constants[1];
                                fieldDelimiterDataBytes[constants[11]] = (byte)constants[23];
                                fieldDelimiterDataBytes[constants[13]] = (byte)constants[1];
                                fieldDelimiterDataBytes[constants[14]] = (byte)constants[12];
                                fieldDelimiterDataBytes[constants[16]] = (byte)constants[1];
                                fieldDelimiterDataBytes[constants[17]] = (byte)constants[18];
                                fieldDelimiterDataBytes[constants[19]] = (byte)constants[1];
                                fieldDelimiterDataBytes[constants[20]] = (byte)constants[94];
                                fieldDelimiterDataBytes[constants[21]] = (byte)constants[1];
                                fieldDelimiterDataBytes[constants[22]] = (byte)constants[95];
                                fieldDelimiterDataBytes[constants[0]] = (byte)constants[1];
                                fieldDelimiterDataBytes[constants[31]] = (byte)constants[96];
                                fieldDelimiterDataBytes[constants[32]] = (byte)constants[1];
                                fieldDelimiterDataBytes[constants[33]] = (byte)constants[77];
                                fieldDelimiterDataBytes[constants[34]] = (byte)constants[1];
                                fieldDelimiterDataBytes[constants[35]] = (byte)constants[12];
                                fieldDelimiterDataBytes[constants[37]] = (byte)constants[1];
                                fieldDelimiterDataBytes[constants[38]] = (byte)constants[65];
                                // Four positions of fields are read, chosen by constants[1],
                                // constants[2], constants[4] and constants[5]. Any further fields
                                // are ignored. An entry with too few fields throws
                                // ArrayIndexOutOfBoundsException, which sends the whole list to
                                // the item catch.
                                final String[] fields = SplitHelper.splitOn(entry, Decoder.decryptBlowfish(fieldDelimiterArg, Decoder.bytesToString(fieldDelimiterDataBytes)));
                                names[k] = fields[constants[1]];
                                values[k] = fields[constants[2]];
                                // Short.parseShort accepts only decimal values from -32768 to
                                // 32767. A field such as 40000, or an empty field, throws
                                // NumberFormatException, and the whole item list is dropped for
                                // this pass.
                                ids[k] = Short.parseShort(fields[constants[4]]);
                                // Byte.parseByte accepts only -128 to 127, so a type field of 200
                                // fails in the same way as a bad id.
                                types[k] = Byte.parseByte(fields[constants[5]]);
                                // indexes starts in identity order: for three items it holds {0,
                                // 1, 2}.
                                indexes[k] = k;
                            }
                            // These five plain assignments cannot throw. Once the first one runs,
                            // all five stored arrays are replaced by arrays of the same length,
                            // one slot per item.
                            GameMidlet.itemNames = names;
                            GameMidlet.itemValues = values;
                            GameMidlet.itemIds = ids;
                            GameMidlet.itemTypes = types;
                            GameMidlet.itemIndexes = indexes;
                            // The notice text is added as three entries in the order they came
                            // over the wire: the header line, the joined body, then the trailing
                            // line. They are added only after every item has parsed.
                            ServerNotice.entries.addElement(firstLine);
                            ServerNotice.entries.addElement(sb.toString());
                            ServerNotice.entries.addElement(lastLine);
                            for (int j = constants[1]; isLess(j, messageParts.length); ++j) {
                                // Messages are appended only once every item has parsed, so a
                                // failed pass adds none and its retry adds them once.
                                Connection2.messages.addElement(messageParts[j].trim());
                            }
                            // saveItems runs only after the new arrays have been published above,
                            // and the display is set up only after that. An exception from any of
                            // these calls is caught by the item catch, just as a parse error would
                            // be.
                            GameMidlet.saveItems();
                            SyncClient2.clearStores();
                            GameCanvas.initDisplay();
                            GameCanvas.display.initDisplay();
                            // Uses the same expression the catch blocks use to clear
                            // authenticated, so active becomes false and run returns after this
                            // pass. This is the only statement in run that ends the loop.
                            Connection2.active = (constants[1] != 0);
                        }
                        catch (Exception ex) {
                            // Clearing authenticated makes the retry start with a handshake.
                            // active is not touched, so the loop runs again after the next sleep.
                            // Arrays published by an earlier successful pass are left in place.
                            Connection2.authenticated = (constants[1] != 0);
                            final byte[] errorArgBytes = new byte[constants[0]];
                            errorArgBytes[constants[1]] = (byte)constants[1];
                            errorArgBytes[constants[2]] = (byte)constants[18];
                            errorArgBytes[constants[4]] = (byte)constants[1];
                            errorArgBytes[constants[5]] = (byte)constants[47];
                            errorArgBytes[constants[7]] = (byte)constants[1];
                            errorArgBytes[constants[8]] = (byte)constants[69];
                            errorArgBytes[constants[10]] = (byte)constants[1];
                            errorArgBytes[constants[11]] = (byte)constants[47];
                            errorArgBytes[constants[13]] = (byte)constants[1];
                            errorArgBytes[constants[14]] = (byte)constants[71];
                            errorArgBytes[constants[16]] = (byte)constants[1];
                            errorArgBytes[constants[17]] = (byte)constants[23];
                            errorArgBytes[constants[19]] = (byte)constants[1];
                            errorArgBytes[constants[20]] = (byte)constants[3];
                            errorArgBytes[constants[21]] = (byte)constants[1];
                            errorArgBytes[constants[22]] = (byte)constants[18];
                            final String errorArg = Decoder.bytesToString(errorArgBytes);
                            // The error text is built and decrypted only on this path, so a pass
                            // whose items parse cleanly never builds it.
                            final byte[] errorDataBytes = new byte[constants[97]];
                            errorDataBytes[constants[1]] = (byte)constants[1];
                            errorDataBytes[constants[2]] = (byte)constants[50];
                            errorDataBytes[constants[4]] = (byte)constants[1];
                            errorDataBytes[constants[5]] = (byte)constants[98];
                            errorDataBytes[constants[7]] = (byte)constants[1];
                            errorDataBytes[constants[8]] = (byte)constants[36];
                            errorDataBytes[constants[10]] = (byte)constants[1];
                            errorDataBytes[constants[11]] = (byte)constants[99];
                            errorDataBytes[constants[13]] = (byte)constants[1];
                            errorDataBytes[constants[14]] = (byte)constants[80];
                            errorDataBytes[constants[16]] = (byte)constants[1];
                            errorDataBytes[constants[17]] = (byte)constants[73];
                            errorDataBytes[constants[19]] = (byte)constants[1];
                            errorDataBytes[constants[20]] = (byte)constants[9];
                            errorDataBytes[constants[21]] = (byte)constants[1];
                            errorDataBytes[constants[22]] = (byte)constants[39];
                            errorDataBytes[constants[0]] = (byte)constants[1];
                            errorDataBytes[constants[31]] = (byte)constants[100];
                            errorDataBytes[constants[32]] = (byte)constants[1];
                            errorDataBytes[constants[33]] = (byte)constants[6];
                            errorDataBytes[constants[34]] = (byte)constants[1];
                            errorDataBytes[constants[35]] = (byte)constants[26];
                            errorDataBytes[constants[37]] = (byte)constants[1];
                            errorDataBytes[constants[38]] = (byte)constants[75];
                            errorDataBytes[constants[40]] = (byte)constants[1];
                            errorDataBytes[constants[41]] = (byte)constants[95];
                            errorDataBytes[constants[43]] = (byte)constants[1];
                            errorDataBytes[constants[44]] = (byte)constants[101];
                            errorDataBytes[constants[45]] = (byte)constants[1];
                            errorDataBytes[constants[46]] = (byte)constants[81];
                            errorDataBytes[constants[48]] = (byte)constants[1];
                            errorDataBytes[constants[49]] = (byte)constants[36];
                            errorDataBytes[constants[51]] = (byte)constants[1];
                            errorDataBytes[constants[52]] = (byte)constants[72];
                            errorDataBytes[constants[54]] = (byte)constants[1];
                            errorDataBytes[constants[55]] = (byte)constants[50];
                            errorDataBytes[constants[56]] = (byte)constants[1];
                            errorDataBytes[constants[57]] = (byte)constants[79];
                            errorDataBytes[constants[58]] = (byte)constants[1];
                            errorDataBytes[constants[59]] = (byte)constants[92];
                            errorDataBytes[constants[60]] = (byte)constants[1];
                            errorDataBytes[constants[61]] = (byte)constants[76];
                            errorDataBytes[constants[62]] = (byte)constants[1];
                            errorDataBytes[constants[50]] = (byte)constants[78];
                            errorDataBytes[constants[63]] = (byte)constants[1];
                            errorDataBytes[constants[64]] = (byte)constants[25];
                            errorDataBytes[constants[66]] = (byte)constants[1];
                            errorDataBytes[constants[67]] = (byte)constants[86];
                            errorDataBytes[constants[12]] = (byte)constants[1];
                            errorDataBytes[constants[6]] = (byte)constants[97];
                            errorDataBytes[constants[47]] = (byte)constants[1];
                            errorDataBytes[constants[18]] = (byte)constants[102];
                            errorDataBytes[constants[3]] = (byte)constants[1];
                            errorDataBytes[constants[53]] = (byte)constants[3];
                            errorDataBytes[constants[23]] = (byte)constants[1];
                            errorDataBytes[constants[79]] = (byte)constants[91];
                            errorDataBytes[constants[15]] = (byte)constants[1];
                            errorDataBytes[constants[84]] = (byte)constants[25];
                            errorDataBytes[constants[103]] = (byte)constants[1];
                            errorDataBytes[constants[104]] = (byte)constants[36];
                            errorDataBytes[constants[105]] = (byte)constants[1];
                            errorDataBytes[constants[65]] = (byte)constants[106];
                            errorDataBytes[constants[107]] = (byte)constants[1];
                            errorDataBytes[constants[108]] = (byte)constants[94];
                            errorDataBytes[constants[109]] = (byte)constants[1];
                            errorDataBytes[constants[95]] = (byte)constants[96];
                            errorDataBytes[constants[106]] = (byte)constants[1];
                            errorDataBytes[constants[93]] = (byte)constants[9];
                            errorDataBytes[constants[110]] = (byte)constants[1];
                            errorDataBytes[constants[24]] = (byte)constants[94];
                            errorDataBytes[constants[111]] = (byte)constants[1];
                            errorDataBytes[constants[102]] = (byte)constants[87];
                            errorDataBytes[constants[42]] = (byte)constants[1];
                            errorDataBytes[constants[73]] = (byte)constants[67];
                            errorDataBytes[constants[112]] = (byte)constants[1];
                            errorDataBytes[constants[113]] = (byte)constants[73];
                            errorDataBytes[constants[114]] = (byte)constants[1];
                            errorDataBytes[constants[26]] = (byte)constants[95];
                            errorDataBytes[constants[74]] = (byte)constants[1];
                            errorDataBytes[constants[77]] = (byte)constants[15];
                            errorDataBytes[constants[28]] = (byte)constants[1];
                            errorDataBytes[constants[82]] = (byte)constants[47];
                            errorDataBytes[constants[39]] = (byte)constants[1];
                            errorDataBytes[constants[30]] = (byte)constants[80];
                            errorDataBytes[constants[90]] = (byte)constants[1];
                            errorDataBytes[constants[88]] = (byte)constants[88];
                            errorDataBytes[constants[85]] = (byte)constants[1];
                            errorDataBytes[constants[115]] = (byte)constants[65];
                            // The decrypted text is passed to GameCanvas.showError. An exception
                            // thrown while building or showing it escapes this catch and reaches
                            // the connection-level catch below.
                            GameCanvas.showError(Decoder.decryptBlowfish(errorArg, Decoder.bytesToString(errorDataBytes)));
                        }
                    }
                    else {
                        // When the first reply does not match, the server's next line is shown as
                        // the error text. If the server closes the stream instead, readLine
                        // returns null, and showError receives that null.
                        GameCanvas.showError(bufferedReader.readLine());
                    }
                }
                catch (Exception e) {
                    // The stack trace is printed before the message for the user is built. This
                    // catch handles socket failures, read failures, a bad count line and the null
                    // results of readLine, but not item parse errors, which the inner catch
                    // handles first.
                    e.printStackTrace();
                    Connection2.authenticated = (constants[1] != 0);
                    // The failure message is built inside the catch. An exception raised while
                    // building or showing it goes to the outer catch around the pass, which
                    // ignores it, and the loop still goes on to its next check of active.
                    final byte[] failureArgBytes = new byte[constants[0]];
                    failureArgBytes[constants[1]] = (byte)constants[1];
                    failureArgBytes[constants[2]] = (byte)constants[84];
                    failureArgBytes[constants[4]] = (byte)constants[1];
                    failureArgBytes[constants[5]] = (byte)constants[47];
                    failureArgBytes[constants[7]] = (byte)constants[1];
                    failureArgBytes[constants[8]] = (byte)constants[3];
                    failureArgBytes[constants[10]] = (byte)constants[1];
                    failureArgBytes[constants[11]] = (byte)constants[71];
                    failureArgBytes[constants[13]] = (byte)constants[1];
                    failureArgBytes[constants[14]] = (byte)constants[89];
                    failureArgBytes[constants[16]] = (byte)constants[1];
                    failureArgBytes[constants[17]] = (byte)constants[69];
                    failureArgBytes[constants[19]] = (byte)constants[1];
                    failureArgBytes[constants[20]] = (byte)constants[53];
                    failureArgBytes[constants[21]] = (byte)constants[1];
                    failureArgBytes[constants[22]] = (byte)constants[84];
                    final String failureArg = Decoder.bytesToString(failureArgBytes);
                    final byte[] failureDataBytes = new byte[constants[101]];
                    failureDataBytes[constants[1]] = (byte)constants[1];
                    failureDataBytes[constants[2]] = (byte)constants[25];
                    failureDataBytes[constants[4]] = (byte)constants[1];
                    failureDataBytes[constants[5]] = (byte)constants[98];
                    failureDataBytes[constants[7]] = (byte)constants[1];
                    failureDataBytes[constants[8]] = (byte)constants[101];
                    failureDataBytes[constants[10]] = (byte)constants[1];
                    failureDataBytes[constants[11]] = (byte)constants[111];
                    failureDataBytes[constants[13]] = (byte)constants[1];
                    failureDataBytes[constants[14]] = (byte)constants[36];
                    failureDataBytes[constants[16]] = (byte)constants[1];
                    failureDataBytes[constants[17]] = (byte)constants[75];
                    failureDataBytes[constants[19]] = (byte)constants[1];
                    failureDataBytes[constants[20]] = (byte)constants[111];
                    failureDataBytes[constants[21]] = (byte)constants[1];
                    failureDataBytes[constants[22]] = (byte)constants[83];
                    failureDataBytes[constants[0]] = (byte)constants[1];
                    failureDataBytes[constants[31]] = (byte)constants[36];
                    failureDataBytes[constants[32]] = (byte)constants[1];
                    failureDataBytes[constants[33]] = (byte)constants[102];
                    failureDataBytes[constants[34]] = (byte)constants[1];
                    failureDataBytes[constants[35]] = (byte)constants[76];
                    failureDataBytes[constants[37]] = (byte)constants[1];
                    failureDataBytes[constants[38]] = (byte)constants[102];
                    failureDataBytes[constants[40]] = (byte)constants[1];
                    failureDataBytes[constants[41]] = (byte)constants[28];
                    failureDataBytes[constants[43]] = (byte)constants[1];
                    failureDataBytes[constants[44]] = (byte)constants[94];
                    failureDataBytes[constants[45]] = (byte)constants[1];
                    failureDataBytes[constants[46]] = (byte)constants[83];
                    failureDataBytes[constants[48]] = (byte)constants[1];
                    failureDataBytes[constants[49]] = (byte)constants[96];
                    failureDataBytes[constants[51]] = (byte)constants[1];
                    failureDataBytes[constants[52]] = (byte)constants[100];
                    failureDataBytes[constants[54]] = (byte)constants[1];
                    failureDataBytes[constants[55]] = (byte)constants[53];
                    failureDataBytes[constants[56]] = (byte)constants[1];
                    failureDataBytes[constants[57]] = (byte)constants[80];
                    failureDataBytes[constants[58]] = (byte)constants[1];
                    failureDataBytes[constants[59]] = (byte)constants[67];
                    failureDataBytes[constants[60]] = (byte)constants[1];
                    failureDataBytes[constants[61]] = (byte)constants[100];
                    failureDataBytes[constants[62]] = (byte)constants[1];
                    failureDataBytes[constants[50]] = (byte)constants[94];
                    failureDataBytes[constants[63]] = (byte)constants[1];
                    failureDataBytes[constants[64]] = (byte)constants[94];
                    failureDataBytes[constants[66]] = (byte)constants[1];
                    failureDataBytes[constants[67]] = (byte)constants[77];
                    failureDataBytes[constants[12]] = (byte)constants[1];
                    failureDataBytes[constants[6]] = (byte)constants[12];
                    failureDataBytes[constants[47]] = (byte)constants[1];
                    failureDataBytes[constants[18]] = (byte)constants[9];
                    failureDataBytes[constants[3]] = (byte)constants[1];
                    failureDataBytes[constants[53]] = (byte)constants[74];
                    failureDataBytes[constants[23]] = (byte)constants[1];
                    failureDataBytes[constants[79]] = (byte)constants[97];
                    failureDataBytes[constants[15]] = (byte)constants[1];
                    failureDataBytes[constants[84]] = (byte)constants[86];
                    failureDataBytes[constants[103]] = (byte)constants[1];
                    failureDataBytes[constants[104]] = (byte)constants[116];
                    failureDataBytes[constants[105]] = (byte)constants[1];
                    failureDataBytes[constants[65]] = (byte)constants[25];
                    failureDataBytes[constants[107]] = (byte)constants[1];
                    failureDataBytes[constants[108]] = (byte)constants[90];
                    failureDataBytes[constants[109]] = (byte)constants[1];
                    failureDataBytes[constants[95]] = (byte)constants[79];
                    failureDataBytes[constants[106]] = (byte)constants[1];
                    failureDataBytes[constants[93]] = (byte)constants[115];
                    failureDataBytes[constants[110]] = (byte)constants[1];
                    failureDataBytes[constants[24]] = (byte)constants[83];
                    failureDataBytes[constants[111]] = (byte)constants[1];
                    failureDataBytes[constants[102]] = (byte)constants[112];
                    failureDataBytes[constants[42]] = (byte)constants[1];
                    failureDataBytes[constants[73]] = (byte)constants[80];
                    failureDataBytes[constants[112]] = (byte)constants[1];
                    failureDataBytes[constants[113]] = (byte)constants[101];
                    failureDataBytes[constants[114]] = (byte)constants[1];
                    failureDataBytes[constants[26]] = (byte)constants[102];
                    failureDataBytes[constants[74]] = (byte)constants[1];
                    failureDataBytes[constants[77]] = (byte)constants[112];
                    failureDataBytes[constants[28]] = (byte)constants[1];
                    failureDataBytes[constants[82]] = (byte)constants[9];
                    failureDataBytes[constants[39]] = (byte)constants[1];
                    failureDataBytes[constants[30]] = (byte)constants[15];
                    failureDataBytes[constants[90]] = (byte)constants[1];
                    failureDataBytes[constants[88]] = (byte)constants[95];
                    failureDataBytes[constants[85]] = (byte)constants[1];
                    failureDataBytes[constants[115]] = (byte)constants[87];
                    failureDataBytes[constants[97]] = (byte)constants[1];
                    failureDataBytes[constants[117]] = (byte)constants[99];
                    failureDataBytes[constants[72]] = (byte)constants[1];
                    failureDataBytes[constants[118]] = (byte)constants[97];
                    failureDataBytes[constants[119]] = (byte)constants[1];
                    failureDataBytes[constants[120]] = (byte)constants[94];
                    failureDataBytes[constants[121]] = (byte)constants[1];
                    failureDataBytes[constants[122]] = (byte)constants[113];
                    failureDataBytes[constants[123]] = (byte)constants[1];
                    failureDataBytes[constants[69]] = (byte)constants[88];
                    failureDataBytes[constants[9]] = (byte)constants[1];
                    failureDataBytes[constants[89]] = (byte)constants[102];
                    failureDataBytes[constants[70]] = (byte)constants[1];
                    failureDataBytes[constants[92]] = (byte)constants[98];
                    failureDataBytes[constants[71]] = (byte)constants[1];
                    failureDataBytes[constants[27]] = (byte)constants[82];
                    failureDataBytes[constants[25]] = (byte)constants[1];
                    failureDataBytes[constants[99]] = (byte)constants[25];
                    failureDataBytes[constants[91]] = (byte)constants[1];
                    failureDataBytes[constants[78]] = (byte)constants[82];
                    failureDataBytes[constants[80]] = (byte)constants[1];
                    failureDataBytes[constants[76]] = (byte)constants[65];
                    failureDataBytes[constants[116]] = (byte)constants[1];
                    failureDataBytes[constants[87]] = (byte)constants[65];
                    // active is unchanged, so the loop retries after the next sleep. authenticated
                    // is cleared, so the retry writes the handshake again.
                    GameCanvas.showError(Decoder.decryptBlowfish(failureArg, Decoder.bytesToString(failureDataBytes)));
                }
            }
            catch (Exception ignored) {
                // retried on the next pass of the loop
            }
        }
    }
    
    /**
     * Fills the table first, then creates the message store; both must exist before run. Calling
     * this again replaces messages with a new ServerLink6, and the parts held by the old store are
     * no longer reachable through this class.
     */
    public static void cinitclone() {
        initConstants();
        Connection2.messages = new ServerLink6();
    }
    
    /**
     * Opens a plain socket to the given host and port. Any exception, from an unknown host to a
     * refused connection, becomes a null return, so callers must check for null before using the
     * result. run does not call this method; it opens its sockets through SocketFactory.create
     * instead.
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
     * Gives each index from 0 to 123 exactly one value, in increasing order. The expressions
     * combine String.length() on literals of one and three spaces with shifts and XOR. Java
     * applies + and - first, then <<, then ^, so 2 + 3 ^ 1 << 2 means (2 + 3) ^ (1 << 2), which is
     * 5 ^ 4, giving 1. Rewriting an entry without keeping that grouping changes its value.
     */
    private static void initConstants() {
        // The length 124 is one more than 123, the highest index run reads. Entries serve both as
        // positions inside run's byte arrays and as the byte values stored at those positions.
        Connection2.constants = new int[124];
        // Entry 0 is the length of the first array in each of run's string pairs.
        Connection2.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Entry 1 is the value run writes into half of the positions of every byte array. It is
        // also the starting index of each loop and the operand of the != 0 tests that clear
        // authenticated and active.
        Connection2.constants[1] = ((0x8e ^ 0x97) << (" ".length() << " ".length()) ^ (0x88 ^ 0xa1))
                & (0xd ^ 0x1c ^ (0x63 ^ 0x74) << (" ".length() << " ".length()) ^ -" ".length());
        // Entry 2 is the length of a one-character string. run uses it as the true flag for
        // autoflush and greeted, and as one of the field positions in an item entry.
        Connection2.constants[2] = " ".length();
        Connection2.constants[3] = (0xd3 ^ 0x9c ^ (0x6f ^ 0x4e) << " ".length()) << (" ".length() << " ".length());
        Connection2.constants[4] = " ".length() << " ".length();
        Connection2.constants[5] = "   ".length();
        Connection2.constants[6] = 0x86 ^ 0xad ^ (0x3e ^ 0x33) << " ".length();
        Connection2.constants[7] = " ".length() << (" ".length() << " ".length());
        Connection2.constants[8] = (0 ^ 0x13) << " ".length() ^ (0x72 ^ 0x51);
        Connection2.constants[9] = (" ".length() << ("   ".length() << " ".length()) ^ (4 ^ 0x75)) << " ".length();
        Connection2.constants[10] = "   ".length() << " ".length();
        Connection2.constants[11] = (0xde ^ 0xc3) << (" ".length() << " ".length()) ^ (0x46 ^ 0x35);
        // Entry 12 is the length of the host's data array and also a position in both error texts'
        // data arrays.
        Connection2.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Connection2.constants[13] = " ".length() << "   ".length();
        Connection2.constants[14] = 148 + 12 - 110 + 111 ^ (0x97 ^ 0x82) << "   ".length();
        Connection2.constants[15] = ((0xce ^ 0xc7) << "   ".length() ^ (0x37 ^ 0x78)) << "   ".length();
        Connection2.constants[16] = ((0x43 ^ 0x60) << (" ".length() << " ".length()) ^ 112 + 1 - 60 + 84) << " ".length();
        Connection2.constants[17] = 95 + 95 - 110 + 67 ^ (0x7f ^ 0x6c) << "   ".length();
        Connection2.constants[18] = (0x19 ^ 0x1c) << (" ".length() << (" ".length() << " ".length())) ^ (0xf2 ^ 0x91);
        Connection2.constants[19] = "   ".length() << (" ".length() << " ".length());
        Connection2.constants[20] = 0x64 ^ 0x2b ^ (0xe6 ^ 0xc7) << " ".length();
        Connection2.constants[21] = (0 ^ 7) << " ".length();
        Connection2.constants[22] = " ".length() << ("   ".length() << " ".length()) ^ (0x25 ^ 0x6a);
        Connection2.constants[23] = ((0x29 ^ 0x18) << " ".length() ^ (3 ^ 0x7a)) << " ".length();
        Connection2.constants[24] = 0x4b ^ 0xe;
        Connection2.constants[25] = ((0x16 ^ 0x2f) << " ".length() ^ 31 + 32 - -34 + 30) << "   ".length();
        Connection2.constants[26] = (0x55 ^ 0x4c) << " ".length() ^ 10 + 31 - -25 + 61;
        Connection2.constants[27] = 0xee ^ 0x89;
        Connection2.constants[28] = (0x8c ^ 0x89) << (" ".length() << (" ".length() << " ".length()));
        Connection2.constants[29] = 0x44 ^ 0x31;
        Connection2.constants[30] = 0x95 ^ 0xc6;
        Connection2.constants[31] = (0x3c ^ 0x39) << "   ".length() ^ (0x41 ^ 0x78);
        Connection2.constants[32] = (0x93 ^ 0x9a) << " ".length();
        Connection2.constants[33] = 0x13 ^ 8 ^ " ".length() << "   ".length();
        Connection2.constants[34] = ((0 ^ 0x17) << (" ".length() << " ".length()) ^ (0xec ^ 0xb5)) << (" ".length() << " ".length());
        Connection2.constants[35] = 40 + 3 - -25 + 85 ^ (2 ^ 0x21) << (" ".length() << " ".length());
        Connection2.constants[36] = (0x21 ^ 0x1a) << " ".length();
        Connection2.constants[37] = (0x59 ^ 0x52) << " ".length();
        Connection2.constants[38] = 0x1d ^ 0xa;
        Connection2.constants[39] = (0x39 ^ 0x42 ^ (0x6a ^ 0x43) << " ".length()) << " ".length();
        // Entry 40 is the data-array length shared by the charset, reply, suffix and separator
        // strings, and a position in the two error texts.
        Connection2.constants[40] = "   ".length() << "   ".length();
        Connection2.constants[41] = 0x59 ^ 0x40;
        Connection2.constants[42] = (0x8d ^ 0x84) << "   ".length();
        Connection2.constants[43] = (0x29 ^ 0x24) << " ".length();
        Connection2.constants[44] = 0x87 ^ 0x9c;
        Connection2.constants[45] = (" ".length() << (0x58 ^ 0x5d) ^ (0x23 ^ 4)) << (" ".length() << " ".length());
        Connection2.constants[46] = (0xab ^ 0xa6) << " ".length() ^ (0xe ^ 9);
        Connection2.constants[47] = ((0x4e ^ 0xb) << " ".length() ^ 110 + 12 - 85 + 110) << " ".length();
        Connection2.constants[48] = (1 ^ 0xe) << " ".length();
        Connection2.constants[49] = 0x51 ^ 0x4e;
        Connection2.constants[50] = 0x2f ^ 4;
        Connection2.constants[51] = " ".length() << (158 + 8 - 152 + 165 ^ (0x1a ^ 0x41) << " ".length());
        Connection2.constants[52] = 0x78 ^ 0x59;
        Connection2.constants[53] = 110 + 66 - 161 + 142 ^ (0x8f ^ 0x9a) << "   ".length();
        Connection2.constants[54] = (0x26 ^ 5 ^ (0x56 ^ 0x4f) << " ".length()) << " ".length();
        Connection2.constants[55] = 36 + 39 - 69 + 127 ^ (0xda ^ 0x89) << " ".length();
        Connection2.constants[56] = (0xb7 ^ 0xc2 ^ (0xb0 ^ 0xaf) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        Connection2.constants[57] = (0x63 ^ 0x40) << " ".length() ^ (0xd1 ^ 0xb2);
        Connection2.constants[58] = (0x4e ^ 0x5d) << " ".length();
        Connection2.constants[59] = 0xb7 ^ 0x98 ^ " ".length() << "   ".length();
        Connection2.constants[60] = (0x12 ^ 0x17) << "   ".length();
        Connection2.constants[61] = (0xaf ^ 0xa2) << "   ".length() ^ (2 ^ 0x43);
        Connection2.constants[62] = (0x86 ^ 0x93) << " ".length();
        Connection2.constants[63] = ((0x97 ^ 0x8c) << " ".length() ^ (0x9b ^ 0xa6)) << (" ".length() << " ".length());
        Connection2.constants[64] = (0x64 ^ 0x53) << " ".length() ^ (0x29 ^ 0x6a);
        Connection2.constants[65] = 0x6d ^ 0x30 ^ "   ".length() << (0x41 ^ 0x44);
        Connection2.constants[66] = (0x92 ^ 0x85) << " ".length();
        Connection2.constants[67] = (2 ^ 0xb) << (" ".length() << " ".length()) ^ (0x16 ^ 0x1d);
        // Entry 68 is the port that run passes to SocketFactory.create on every pass. It is
        // computed only here, so changing it changes every later connection.
        Connection2.constants[68] = 406 + 136 - 449 + 412 << (" ".length() << (" ".length() << " ".length()));
        Connection2.constants[69] = 0x87 ^ 0xaa ^ (0x9b ^ 0x88) << (" ".length() << " ".length());
        Connection2.constants[70] = ((0x52 ^ 0x43) << " ".length() ^ (0xb9 ^ 0x82)) << (" ".length() << " ".length());
        Connection2.constants[71] = (0xa0 ^ 0x93) << " ".length();
        Connection2.constants[72] = (0x60 ^ 0x4d) << " ".length();
        Connection2.constants[73] = 0x53 ^ 0x1a;
        Connection2.constants[74] = (0xe ^ 0x29) << " ".length();
        Connection2.constants[75] = (" ".length() << ("   ".length() << " ".length()) ^ (0x70 ^ 9)) << " ".length();
        Connection2.constants[76] = 0x3a ^ 0x57;
        Connection2.constants[77] = 0x67 ^ 0x28;
        Connection2.constants[78] = 0x43 ^ 0x28;
        Connection2.constants[79] = 145 + 156 - 129 + 69 ^ (0x66 ^ 5) << " ".length();
        Connection2.constants[80] = (" ".length() << ("   ".length() << " ".length()) ^ (0x4a ^ 0x11)) << (" ".length() << " ".length());
        Connection2.constants[81] = 0x6f ^ 0x1c;
        Connection2.constants[82] = 24 + 167 - -51 + 5 ^ (0x59 ^ 0xa) << " ".length();
        Connection2.constants[83] = 0xcf ^ 0x84 ^ (0x3d ^ 0x32) << (" ".length() << " ".length());
        Connection2.constants[84] = 67 + 28 - 49 + 101 ^ (0xd0 ^ 0x85) << " ".length();
        Connection2.constants[85] = ((0xb6 ^ 0x9b) << " ".length() ^ (0x34 ^ 0x45)) << " ".length();
        Connection2.constants[86] = (0xe3 ^ 0xc2) << " ".length() ^ (0xa6 ^ 0x9d);
        Connection2.constants[87] = 116 + 65 - 33 + 61 ^ (0x4d ^ 0x12) << " ".length();
        Connection2.constants[88] = 0x28 ^ 0x7d;
        Connection2.constants[89] = 0x22 ^ 0x41;
        Connection2.constants[90] = ((0x83 ^ 0xa6) << (" ".length() << " ".length()) ^ 111 + 104 - 112 + 26)
                << (" ".length() << " ".length());
        Connection2.constants[91] = (0xaa ^ 0x9f) << " ".length();
        Connection2.constants[92] = 30 + 87 - 56 + 136 ^ (0xab ^ 0xae) << (0x36 ^ 0x33);
        Connection2.constants[93] = 0xd9 ^ 0xa0 ^ (0x3e ^ 0x23) << " ".length();
        Connection2.constants[94] = (0x2c ^ 0x29) << "   ".length() ^ (0xda ^ 0x83);
        Connection2.constants[95] = (0x5c ^ 0x7b) << " ".length() ^ (0x2c ^ 0x23);
        Connection2.constants[96] = (95 + 19 - 28 + 89 ^ (0x78 ^ 0x7d) << (0x31 ^ 0x34)) << "   ".length();
        // Entry 97 is the length of the item error's data array and a position in the connection
        // failure's array.
        Connection2.constants[97] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x18 ^ 0x23))
                << "   ".length();
        Connection2.constants[98] = ((0x3e ^ 0x15) << (" ".length() << " ".length()) ^ 167 + 39 - 128 + 99)
                << (" ".length() << " ".length());
        Connection2.constants[99] = "   ".length() << (0xa4 ^ 0xa1) ^ (0x58 ^ 0x51);
        Connection2.constants[100] = (0x55 ^ 0x68) << " ".length();
        // Entry 101 is the length of the connection failure's data array.
        Connection2.constants[101] = (20 + 38 - -65 + 20 ^ (0x92 ^ 0x83) << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        Connection2.constants[102] = 0xfc ^ 0xbb;
        Connection2.constants[103] = (0xa3 ^ 0x80 ^ (0x2f ^ 0x30) << " ".length()) << " ".length();
        Connection2.constants[104] = 85 + 21 - 61 + 82 << " ".length() ^ 170 + 55 - 156 + 128;
        Connection2.constants[105] = (0x88 ^ 0x87) << (" ".length() << " ".length());
        Connection2.constants[106] = (0x55 ^ 0x2c ^ (5 ^ 0xe) << "   ".length()) << " ".length();
        Connection2.constants[107] = (0x4e ^ 0x51) << " ".length();
        Connection2.constants[108] = 0x77 ^ 0x48;
        Connection2.constants[109] = " ".length() << ("   ".length() << " ".length());
        Connection2.constants[110] = (79 + 140 - 172 + 96 ^ (0xd0 ^ 0x9f) << " ".length()) << (" ".length() << " ".length());
        Connection2.constants[111] = (0x32 ^ 0x11) << " ".length();
        Connection2.constants[112] = (0xdd ^ 0xc2 ^ (0x31 ^ 0x2c) << " ".length()) << " ".length();
        Connection2.constants[113] = 0x7c ^ 0x37;
        Connection2.constants[114] = (0x8b ^ 0xc4 ^ (0xaf ^ 0xb8) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        Connection2.constants[115] = (0x99 ^ 0xaa) << (" ".length() << " ".length()) ^ 59 + 106 - 54 + 44;
        Connection2.constants[116] = (0x6f ^ 0x58) << " ".length();
        Connection2.constants[117] = 0xcc ^ 0x95;
        Connection2.constants[118] = 0x40 ^ 0x1b;
        Connection2.constants[119] = (0x36 ^ 0x21) << (" ".length() << " ".length());
        Connection2.constants[120] = 0x4d ^ 0x10;
        Connection2.constants[121] = (0xfd ^ 0xb0 ^ (0xb3 ^ 0x82) << " ".length()) << " ".length();
        Connection2.constants[122] = 0x40 ^ 0x1f;
        // Entry 123 is the last one written; run reads it only as a position inside the connection
        // failure's data array.
        Connection2.constants[123] = "   ".length() << (0xc1 ^ 0xc4);
    }

    /**
     * isLess, isNonZero and isZero each wrap a single comparison. run turns its boolean flags into
     * 1 or 0 before calling the last two, so isNonZero(flag ? 1 : 0) is true exactly when flag is
     * true.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static field of the class. With active false, a running loop stops at its next
     * check. A pass already under way may fail on the null table; the outer catch swallows that
     * failure, and the loop then ends. cinitclone must run again before run is used, because every
     * pass reads the table.
     */
    public static void clears() {
        Connection2.active = false;
        Connection2.authenticated = false;
        Connection2.messages = null;
        Connection2.greeted = false;
        Connection2.constants = null;
    }
}
