/*
 * Runs a blocking retry loop that connects a client to a server and loads its starting data. On
 * each pass it waits, opens a socket to a host and port built from an integer table and decoded
 * strings, and sends the server address until the server accepts it. It then reads a line reply in
 * a fixed order. On acceptance it parses record rows into parallel static arrays on AppMidlet,
 * queues header, body, footer and message items, saves records and enters the lobby screen; on any
 * failure it shows an alert and tries again. The static flags running, authenticated and reconnect
 * are shared across passes and with other classes, and the constants table set up in the static
 * initializer must exist before run is called.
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
 * Holds per-instance slot, record and code arrays plus two timing fields; every method in the
 * class is static and works on the static flags, the message list and the constants table rather
 * than on instance state.
 */
public final class Client3
{
    /**
     * Worker slots; no method in this class allocates the array, so it holds null until code
     * outside this class assigns it.
     */
    public ConnectionWorker5[] slots;
    /**
     * Record objects for the client; like the slots it starts as null and is never allocated by
     * this class.
     */
    public SyncClient[] records;
    /**
     * Codes stored as 16-bit shorts, so each value must fit in -32768..32767; null until assigned
     * from outside this class.
     */
    public short[] codes;
    /**
     * Starts at zero for each instance, and no method in this class changes it.
     */
    public long idleTime = 0L;
    /**
     * Captured once per instance at construction as milliseconds since the Unix epoch, so two
     * instances made at different moments hold different start values.
     */
    public long startTime = System.currentTimeMillis();

    /**
     * Loop guard for run. As a static boolean it starts false, so run returns at once unless other
     * code sets it true first; clears sets it false and the success path of run assigns it from
     * the table.
     */
    public static boolean running;
    /**
     * True once the first reply line matched the expected decrypted text. While it is false, each
     * pass sends ConnectScreen2.serverAddress before reading; the record-parse failure handler and
     * clears both reset it to false.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed message item after a successful parse. cinitclone creates it and
     * clears sets it to null, so adding items after clears would throw NullPointerException until
     * cinitclone runs again.
     */
    public static ChatClient3 messages;
    /**
     * When true, the top of each pass skips GameCanvas.showWaiting. It is assigned from the table
     * right after the address is sent, and clears resets it to false.
     */
    public static boolean reconnect;

    /**
     * Integer table that run indexes for array lengths, array indices, byte values, the port and
     * boolean flags; initConstants fills it and clears sets it to null.
     */
    private static int[] constants;

    static
    {
        // Registers the class with Static under the number 20 before any table or message state
        // exists; what that registration does is decided inside Static.
        Static.regClass(20);
        // Builds the constants table and the message list; run reads both, so this has to finish
        // before the loop starts.
        cinitclone();
    }

    /**
     * Blocks the calling thread. Each pass sleeps, connects, exchanges lines and either finishes
     * setup or shows an alert, and the loop ends only when running becomes false. No Exception
     * escapes: the socket-level catch shows an alert, and the outermost catch ignores what reaches
     * it.
     */
    public static void run()
    {
        // running is tested once per pass, so setting it false takes effect only after the current
        // pass finishes, including its sleep and any blocking reads.
        while (isNonZero(running ? 1 : 0))
        {
            try
            {
                // On a pass with reconnect still false the waiting screen is shown before the
                // sleep; once the address has been sent, reconnect is assigned from the table and
                // later passes may skip this.
                if (isZero(reconnect ? 1 : 0))
                {
                    GameCanvas.showWaiting();
                }
                // Waits 3120 ms before every attempt, including the first, which also spaces out
                // retries after a failed pass. An InterruptedException here falls to the outermost
                // catch, and the loop simply goes on.
                Thread.sleep(3120L);

                // Builds the key: the array is sized and filled entry by entry from the table, and
                // decodeBytePairs turns it into text. A table index outside the array size would
                // throw ArrayIndexOutOfBoundsException, which the outermost catch swallows without
                // an alert.
                byte[] _b1 = new byte[constants[0]];
                _b1[constants[1]] = (byte) constants[1];
                _b1[constants[2]] = (byte) constants[3];
                _b1[constants[4]] = (byte) constants[1];
                _b1[constants[5]] = (byte) constants[6];
                _b1[constants[7]] = (byte) constants[1];
                _b1[constants[8]] = (byte) constants[9];
                _b1[constants[10]] = (byte) constants[1];
                _b1[constants[11]] = (byte) constants[12];
                _b1[constants[13]] = (byte) constants[1];
                _b1[constants[14]] = (byte) constants[15];
                _b1[constants[16]] = (byte) constants[1];
                _b1[constants[17]] = (byte) constants[18];
                _b1[constants[19]] = (byte) constants[1];
                _b1[constants[20]] = (byte) constants[18];
                _b1[constants[21]] = (byte) constants[1];
                _b1[constants[22]] = (byte) constants[23];
                String key = StringDecoder.decodeBytePairs(_b1);

                // Builds the encoded host text in the same way. It is decoded with decodeBytePairs
                // and passed with the key to decryptBlowfish, and the same key-then-text pair of
                // calls produces every string used below.
                byte[] _b2 = new byte[constants[12]];
                _b2[constants[1]] = (byte) constants[1];
                _b2[constants[2]] = (byte) constants[24];
                _b2[constants[4]] = (byte) constants[1];
                _b2[constants[5]] = (byte) constants[25];
                _b2[constants[7]] = (byte) constants[1];
                _b2[constants[8]] = (byte) constants[26];
                _b2[constants[10]] = (byte) constants[1];
                _b2[constants[11]] = (byte) constants[27];
                _b2[constants[13]] = (byte) constants[1];
                _b2[constants[14]] = (byte) constants[28];
                _b2[constants[16]] = (byte) constants[1];
                _b2[constants[17]] = (byte) constants[29];
                _b2[constants[19]] = (byte) constants[1];
                _b2[constants[20]] = (byte) constants[30];
                _b2[constants[21]] = (byte) constants[1];
                _b2[constants[22]] = (byte) constants[23];
                _b2[constants[0]] = (byte) constants[1];
                _b2[constants[31]] = (byte) constants[15];
                _b2[constants[32]] = (byte) constants[1];
                _b2[constants[33]] = (byte) constants[3];
                _b2[constants[34]] = (byte) constants[1];
                _b2[constants[35]] = (byte) constants[36];
                _b2[constants[37]] = (byte) constants[1];
                _b2[constants[38]] = (byte) constants[39];
                _b2[constants[40]] = (byte) constants[1];
                _b2[constants[41]] = (byte) constants[42];
                _b2[constants[43]] = (byte) constants[1];
                _b2[constants[44]] = (byte) constants[36];
                _b2[constants[45]] = (byte) constants[1];
                _b2[constants[46]] = (byte) constants[47];
                _b2[constants[48]] = (byte) constants[1];
                _b2[constants[49]] = (byte) constants[50];
                _b2[constants[51]] = (byte) constants[1];
                _b2[constants[52]] = (byte) constants[53];
                _b2[constants[54]] = (byte) constants[1];
                _b2[constants[55]] = (byte) constants[28];
                _b2[constants[56]] = (byte) constants[1];
                _b2[constants[57]] = (byte) constants[42];
                _b2[constants[58]] = (byte) constants[1];
                _b2[constants[59]] = (byte) constants[6];
                _b2[constants[60]] = (byte) constants[1];
                _b2[constants[61]] = (byte) constants[36];
                _b2[constants[62]] = (byte) constants[1];
                _b2[constants[50]] = (byte) constants[27];
                _b2[constants[63]] = (byte) constants[1];
                _b2[constants[64]] = (byte) constants[65];
                _b2[constants[66]] = (byte) constants[1];
                _b2[constants[67]] = (byte) constants[65];
                // Building the host happens before the socket try, so a decoding or decryption
                // failure here is swallowed by the outermost catch with no alert, and the next
                // pass retries after the sleep.
                String host = StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(_b2));

                // The port comes straight from the table, so every pass connects to the same host
                // and port.
                int port = constants[68];

                // try-with-resources closes the socket when the block ends, normally or by
                // exception, so each pass opens a fresh connection. If openSocket returns null,
                // Java skips the close, and the getOutputStream call then throws
                // NullPointerException, which the catch below turns into an alert.
                try (Socket socket = SocketFactory.openSocket(host, port))
                {
                    OutputStream out = socket.getOutputStream();
                    // Key for the writer's charset name; the decrypted result is the encoding name
                    // handed to OutputStreamWriter.
                    byte[] _b3 = new byte[constants[0]];
                    _b3[constants[1]] = (byte) constants[1];
                    _b3[constants[2]] = (byte) constants[18];
                    _b3[constants[4]] = (byte) constants[1];
                    _b3[constants[5]] = (byte) constants[69];
                    _b3[constants[7]] = (byte) constants[1];
                    _b3[constants[8]] = (byte) constants[70];
                    _b3[constants[10]] = (byte) constants[1];
                    _b3[constants[11]] = (byte) constants[18];
                    _b3[constants[13]] = (byte) constants[1];
                    _b3[constants[14]] = (byte) constants[12];
                    _b3[constants[16]] = (byte) constants[1];
                    _b3[constants[17]] = (byte) constants[18];
                    _b3[constants[19]] = (byte) constants[1];
                    _b3[constants[20]] = (byte) constants[6];
                    _b3[constants[21]] = (byte) constants[1];
                    _b3[constants[22]] = (byte) constants[71];
                    String writerKey = StringDecoder.decodeBytePairs(_b3);
                    byte[] _b4 = new byte[constants[40]];
                    _b4[constants[1]] = (byte) constants[1];
                    _b4[constants[2]] = (byte) constants[50];
                    _b4[constants[4]] = (byte) constants[1];
                    _b4[constants[5]] = (byte) constants[72];
                    _b4[constants[7]] = (byte) constants[1];
                    _b4[constants[8]] = (byte) constants[73];
                    _b4[constants[10]] = (byte) constants[1];
                    _b4[constants[11]] = (byte) constants[70];
                    _b4[constants[13]] = (byte) constants[1];
                    _b4[constants[14]] = (byte) constants[74];
                    _b4[constants[16]] = (byte) constants[1];
                    _b4[constants[17]] = (byte) constants[75];
                    _b4[constants[19]] = (byte) constants[1];
                    _b4[constants[20]] = (byte) constants[15];
                    _b4[constants[21]] = (byte) constants[1];
                    _b4[constants[22]] = (byte) constants[76];
                    _b4[constants[0]] = (byte) constants[1];
                    _b4[constants[31]] = (byte) constants[77];
                    _b4[constants[32]] = (byte) constants[1];
                    _b4[constants[33]] = (byte) constants[53];
                    _b4[constants[34]] = (byte) constants[1];
                    _b4[constants[35]] = (byte) constants[78];
                    _b4[constants[37]] = (byte) constants[1];
                    _b4[constants[38]] = (byte) constants[65];
                    // An unknown charset name makes OutputStreamWriter throw
                    // UnsupportedEncodingException, handled by the catch below. The boolean from
                    // the table sets PrintWriter auto-flush; when it is true, each println
                    // flushes, so the address reaches the server before the blocking readLine.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out,
                            StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytePairs(_b4))), constants[2] != 0);

                    // The reader uses the same socket, and its key and charset bytes repeat the
                    // writer's sequences exactly, so reads decode with the same charset the writer
                    // encodes with. Changing one set without the other would make the two sides
                    // disagree.
                    InputStream in = socket.getInputStream();
                    byte[] _b5 = new byte[constants[0]];
                    _b5[constants[1]] = (byte) constants[1];
                    _b5[constants[2]] = (byte) constants[18];
                    _b5[constants[4]] = (byte) constants[1];
                    _b5[constants[5]] = (byte) constants[69];
                    _b5[constants[7]] = (byte) constants[1];
                    _b5[constants[8]] = (byte) constants[70];
                    _b5[constants[10]] = (byte) constants[1];
                    _b5[constants[11]] = (byte) constants[18];
                    _b5[constants[13]] = (byte) constants[1];
                    _b5[constants[14]] = (byte) constants[12];
                    _b5[constants[16]] = (byte) constants[1];
                    _b5[constants[17]] = (byte) constants[18];
                    _b5[constants[19]] = (byte) constants[1];
                    _b5[constants[20]] = (byte) constants[6];
                    _b5[constants[21]] = (byte) constants[1];
                    _b5[constants[22]] = (byte) constants[71];
                    String readerKey = StringDecoder.decodeBytePairs(_b5);
                    byte[] _b6 = new byte[constants[40]];
                    _b6[constants[1]] = (byte) constants[1];
                    _b6[constants[2]] = (byte) constants[50];
                    _b6[constants[4]] = (byte) constants[1];
                    _b6[constants[5]] = (byte) constants[72];
                    _b6[constants[7]] = (byte) constants[1];
                    _b6[constants[8]] = (byte) constants[73];
                    _b6[constants[10]] = (byte) constants[1];
                    _b6[constants[11]] = (byte) constants[70];
                    _b6[constants[13]] = (byte) constants[1];
                    _b6[constants[14]] = (byte) constants[74];
                    _b6[constants[16]] = (byte) constants[1];
                    _b6[constants[17]] = (byte) constants[75];
                    _b6[constants[19]] = (byte) constants[1];
                    _b6[constants[20]] = (byte) constants[15];
                    _b6[constants[21]] = (byte) constants[1];
                    _b6[constants[22]] = (byte) constants[76];
                    _b6[constants[0]] = (byte) constants[1];
                    _b6[constants[31]] = (byte) constants[77];
                    _b6[constants[32]] = (byte) constants[1];
                    _b6[constants[33]] = (byte) constants[53];
                    _b6[constants[34]] = (byte) constants[1];
                    _b6[constants[35]] = (byte) constants[78];
                    _b6[constants[37]] = (byte) constants[1];
                    _b6[constants[38]] = (byte) constants[65];
                    // BufferedReader provides line-based reads; every field of the reply is taken
                    // with readLine in strict order.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in,
                            StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytePairs(_b6))));

                    // The address is sent only while not authenticated. A pass that fails while
                    // loading records clears the flag, so the next pass sends the address again.
                    // The reply is read in either case. If the server closes first, readLine
                    // returns null, trim throws NullPointerException, and the catch below shows
                    // the error alert.
                    if (isZero(authenticated ? 1 : 0))
                    {
                        writer.println(ConnectScreen2.serverAddress);
                        reconnect = constants[2] != 0;
                    }

                    // the first reply line tells whether the server accepted us
                    String reply = reader.readLine().trim();
                    // The expected acceptance text is built from its own key and encoded bytes.
                    // The reply is trimmed before the comparison but the decrypted text is not, so
                    // the decrypted value must not carry surrounding whitespace for a match.
                    byte[] _b7 = new byte[constants[0]];
                    _b7[constants[1]] = (byte) constants[1];
                    _b7[constants[2]] = (byte) constants[23];
                    _b7[constants[4]] = (byte) constants[1];
                    _b7[constants[5]] = (byte) constants[9];
                    _b7[constants[7]] = (byte) constants[1];
                    _b7[constants[8]] = (byte) constants[15];
                    _b7[constants[10]] = (byte) constants[1];
                    _b7[constants[11]] = (byte) constants[23];
                    _b7[constants[13]] = (byte) constants[1];
                    _b7[constants[14]] = (byte) constants[9];
                    _b7[constants[16]] = (byte) constants[1];
                    _b7[constants[17]] = (byte) constants[47];
                    _b7[constants[19]] = (byte) constants[1];
                    _b7[constants[20]] = (byte) constants[79];
                    _b7[constants[21]] = (byte) constants[1];
                    _b7[constants[22]] = (byte) constants[18];
                    String replyKey = StringDecoder.decodeBytePairs(_b7);
                    byte[] _b8 = new byte[constants[40]];
                    _b8[constants[1]] = (byte) constants[1];
                    _b8[constants[2]] = (byte) constants[80];
                    _b8[constants[4]] = (byte) constants[1];
                    _b8[constants[5]] = (byte) constants[42];
                    _b8[constants[7]] = (byte) constants[1];
                    _b8[constants[8]] = (byte) constants[81];
                    _b8[constants[10]] = (byte) constants[1];
                    _b8[constants[11]] = (byte) constants[26];
                    _b8[constants[13]] = (byte) constants[1];
                    _b8[constants[14]] = (byte) constants[81];
                    _b8[constants[16]] = (byte) constants[1];
                    _b8[constants[17]] = (byte) constants[29];
                    _b8[constants[19]] = (byte) constants[1];
                    _b8[constants[20]] = (byte) constants[72];
                    _b8[constants[21]] = (byte) constants[1];
                    _b8[constants[22]] = (byte) constants[82];
                    _b8[constants[0]] = (byte) constants[1];
                    _b8[constants[31]] = (byte) constants[77];
                    _b8[constants[32]] = (byte) constants[1];
                    _b8[constants[33]] = (byte) constants[83];
                    _b8[constants[34]] = (byte) constants[1];
                    _b8[constants[35]] = (byte) constants[27];
                    _b8[constants[37]] = (byte) constants[1];
                    _b8[constants[38]] = (byte) constants[65];
                    // equals is an exact, case-sensitive match. Any other first line leaves
                    // authenticated false, and the else branch reads one more line as the error
                    // text.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(_b8)));

                    if (isNonZero(authenticated ? 1 : 0))
                    {
                        // After acceptance, the reply is read in this fixed order: header, a line
                        // count, that many body lines, footer, the record line, and the message
                        // line. Reading one line out of order shifts every later field.
                        String header = reader.readLine();
                        // Integer.parseInt throws NumberFormatException on a non-numeric, empty or
                        // null count line. This sits outside the record-parse try, so the failure
                        // reaches the socket-level catch, which prints a trace and shows its alert
                        // but does not clear authenticated.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the body across all counted lines; it becomes one string only
                        // when it is queued for NetworkCanvas.
                        StringBuffer body = new StringBuffer();

                        // Runs lineCount times; a count of zero or a negative count skips the loop
                        // and leaves the body empty. With a count of 2, the body becomes line one,
                        // the decrypted suffix, line two, then the suffix again.
                        for (int i = constants[1]; isLess(i, lineCount); i++)
                        {
                            // If the stream ends early, readLine returns null and StringBuffer
                            // appends the four letters null instead of throwing, so a short reply
                            // is not noticed at this point.
                            body.append(reader.readLine());
                            // The suffix key and encoded text are rebuilt and decrypted on every
                            // iteration; nothing in them depends on i, so each line is followed by
                            // the same string.
                            byte[] _b9 = new byte[constants[0]];
                            _b9[constants[1]] = (byte) constants[1];
                            _b9[constants[2]] = (byte) constants[12];
                            _b9[constants[4]] = (byte) constants[1];
                            _b9[constants[5]] = (byte) constants[6];
                            _b9[constants[7]] = (byte) constants[1];
                            _b9[constants[8]] = (byte) constants[9];
                            _b9[constants[10]] = (byte) constants[1];
                            _b9[constants[11]] = (byte) constants[69];
                            _b9[constants[13]] = (byte) constants[1];
                            _b9[constants[14]] = (byte) constants[3];
                            _b9[constants[16]] = (byte) constants[1];
                            _b9[constants[17]] = (byte) constants[79];
                            _b9[constants[19]] = (byte) constants[1];
                            _b9[constants[20]] = (byte) constants[6];
                            _b9[constants[21]] = (byte) constants[1];
                            _b9[constants[22]] = (byte) constants[84];
                            String lineKey = StringDecoder.decodeBytePairs(_b9);
                            byte[] _b10 = new byte[constants[40]];
                            _b10[constants[1]] = (byte) constants[1];
                            _b10[constants[2]] = (byte) constants[25];
                            _b10[constants[4]] = (byte) constants[1];
                            _b10[constants[5]] = (byte) constants[85];
                            _b10[constants[7]] = (byte) constants[1];
                            _b10[constants[8]] = (byte) constants[70];
                            _b10[constants[10]] = (byte) constants[1];
                            _b10[constants[11]] = (byte) constants[86];
                            _b10[constants[13]] = (byte) constants[1];
                            _b10[constants[14]] = (byte) constants[79];
                            _b10[constants[16]] = (byte) constants[1];
                            _b10[constants[17]] = (byte) constants[87];
                            _b10[constants[19]] = (byte) constants[1];
                            _b10[constants[20]] = (byte) constants[76];
                            _b10[constants[21]] = (byte) constants[1];
                            _b10[constants[22]] = (byte) constants[28];
                            _b10[constants[0]] = (byte) constants[1];
                            _b10[constants[31]] = (byte) constants[74];
                            _b10[constants[32]] = (byte) constants[1];
                            _b10[constants[33]] = (byte) constants[47];
                            _b10[constants[34]] = (byte) constants[1];
                            _b10[constants[35]] = (byte) constants[88];
                            _b10[constants[37]] = (byte) constants[1];
                            _b10[constants[38]] = (byte) constants[65];
                            body.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.decodeBytePairs(_b10)));
                        }

                        // Footer, record line and message line come straight after the body lines;
                        // if the stream has ended, these hold null and are passed on unchanged.
                        String footer = reader.readLine();

                        String recordLine = reader.readLine();
                        String messageLine = reader.readLine();

                        // The message-line delimiter is built from byte sequences identical to
                        // those for the record separator inside the try below, so both splits use
                        // the same decrypted string. Changing one set without the other would
                        // split the two lines differently.
                        byte[] _b11 = new byte[constants[0]];
                        _b11[constants[1]] = (byte) constants[1];
                        _b11[constants[2]] = (byte) constants[70];
                        _b11[constants[4]] = (byte) constants[1];
                        _b11[constants[5]] = (byte) constants[12];
                        _b11[constants[7]] = (byte) constants[1];
                        _b11[constants[8]] = (byte) constants[18];
                        _b11[constants[10]] = (byte) constants[1];
                        _b11[constants[11]] = (byte) constants[53];
                        _b11[constants[13]] = (byte) constants[1];
                        _b11[constants[14]] = (byte) constants[12];
                        _b11[constants[16]] = (byte) constants[1];
                        _b11[constants[17]] = (byte) constants[47];
                        _b11[constants[19]] = (byte) constants[1];
                        _b11[constants[20]] = (byte) constants[89];
                        _b11[constants[21]] = (byte) constants[1];
                        _b11[constants[22]] = (byte) constants[3];
                        String listKey = StringDecoder.decodeBytePairs(_b11);
                        byte[] _b12 = new byte[constants[40]];
                        _b12[constants[1]] = (byte) constants[1];
                        _b12[constants[2]] = (byte) constants[18];
                        _b12[constants[4]] = (byte) constants[1];
                        _b12[constants[5]] = (byte) constants[80];
                        _b12[constants[7]] = (byte) constants[1];
                        _b12[constants[8]] = (byte) constants[75];
                        _b12[constants[10]] = (byte) constants[1];
                        _b12[constants[11]] = (byte) constants[28];
                        _b12[constants[13]] = (byte) constants[1];
                        _b12[constants[14]] = (byte) constants[90];
                        _b12[constants[16]] = (byte) constants[1];
                        _b12[constants[17]] = (byte) constants[18];
                        _b12[constants[19]] = (byte) constants[1];
                        _b12[constants[20]] = (byte) constants[30];
                        _b12[constants[21]] = (byte) constants[1];
                        _b12[constants[22]] = (byte) constants[91];
                        _b12[constants[0]] = (byte) constants[1];
                        _b12[constants[31]] = (byte) constants[53];
                        _b12[constants[32]] = (byte) constants[1];
                        _b12[constants[33]] = (byte) constants[25];
                        _b12[constants[34]] = (byte) constants[1];
                        _b12[constants[35]] = (byte) constants[27];
                        _b12[constants[37]] = (byte) constants[1];
                        _b12[constants[38]] = (byte) constants[65];
                        String delimiter = StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(_b12));

                        // Splitting happens before the record try, so an exception from this split
                        // reaches the socket-level catch rather than the one that clears
                        // authenticated.
                        String[] messageItems = NetworkClient5.split(messageLine, delimiter);

                        // Cleared before parsing starts, so the menu stays cleared even if the
                        // parsing below fails and an alert is shown instead.
                        GameCanvas.activeMenu = null;

                        // Every step that builds app state runs inside this try, so its catch can
                        // clear authenticated and let the next pass start over by sending the
                        // address.
                        try
                        {
                            byte[] _b13 = new byte[constants[0]];
                            _b13[constants[1]] = (byte) constants[1];
                            _b13[constants[2]] = (byte) constants[70];
                            _b13[constants[4]] = (byte) constants[1];
                            _b13[constants[5]] = (byte) constants[12];
                            _b13[constants[7]] = (byte) constants[1];
                            _b13[constants[8]] = (byte) constants[18];
                            _b13[constants[10]] = (byte) constants[1];
                            _b13[constants[11]] = (byte) constants[53];
                            _b13[constants[13]] = (byte) constants[1];
                            _b13[constants[14]] = (byte) constants[12];
                            _b13[constants[16]] = (byte) constants[1];
                            _b13[constants[17]] = (byte) constants[47];
                            _b13[constants[19]] = (byte) constants[1];
                            _b13[constants[20]] = (byte) constants[89];
                            _b13[constants[21]] = (byte) constants[1];
                            _b13[constants[22]] = (byte) constants[3];
                            String recordLineKey = StringDecoder.decodeBytePairs(_b13);
                            byte[] _b14 = new byte[constants[40]];
                            _b14[constants[1]] = (byte) constants[1];
                            _b14[constants[2]] = (byte) constants[18];
                            _b14[constants[4]] = (byte) constants[1];
                            _b14[constants[5]] = (byte) constants[80];
                            _b14[constants[7]] = (byte) constants[1];
                            _b14[constants[8]] = (byte) constants[75];
                            _b14[constants[10]] = (byte) constants[1];
                            _b14[constants[11]] = (byte) constants[28];
                            _b14[constants[13]] = (byte) constants[1];
                            _b14[constants[14]] = (byte) constants[90];
                            _b14[constants[16]] = (byte) constants[1];
                            _b14[constants[17]] = (byte) constants[18];
                            _b14[constants[19]] = (byte) constants[1];
                            _b14[constants[20]] = (byte) constants[30];
                            _b14[constants[21]] = (byte) constants[1];
                            _b14[constants[22]] = (byte) constants[91];
                            _b14[constants[0]] = (byte) constants[1];
                            _b14[constants[31]] = (byte) constants[53];
                            _b14[constants[32]] = (byte) constants[1];
                            _b14[constants[33]] = (byte) constants[25];
                            _b14[constants[34]] = (byte) constants[1];
                            _b14[constants[35]] = (byte) constants[27];
                            _b14[constants[37]] = (byte) constants[1];
                            _b14[constants[38]] = (byte) constants[65];
                            String recordSeparator = StringDecoder.decryptBlowfish(recordLineKey, StringDecoder.decodeBytePairs(_b14));

                            // Each element is one record row, which is trimmed and split again
                            // into fields below.
                            String[] recordRows = NetworkClient5.split(recordLine, recordSeparator);
                            // The five AppMidlet arrays are replaced with fresh ones sized to the
                            // row count before any row is parsed. The earlier contents are dropped
                            // even if parsing then fails, and on a failure at row k, the entries
                            // from k onward keep their default null or zero.
                            AppMidlet.recordNames = new String[recordRows.length];
                            AppMidlet.recordValues = new String[recordRows.length];
                            AppMidlet.recordShorts = new short[recordRows.length];
                            AppMidlet.recordBytes = new byte[recordRows.length];
                            AppMidlet.recordInts = new int[recordRows.length];

                            for (int i = constants[1]; isLess(i, recordRows.length); i++)
                            {
                                // trim removes surrounding whitespace, such as a trailing carriage
                                // return, before the row is split into fields.
                                String recordRow = recordRows[i].trim();

                                // The field delimiter key and text are rebuilt for each row,
                                // producing the same string every time.
                                byte[] _b15 = new byte[constants[0]];
                                _b15[constants[1]] = (byte) constants[1];
                                _b15[constants[2]] = (byte) constants[92];
                                _b15[constants[4]] = (byte) constants[1];
                                _b15[constants[5]] = (byte) constants[79];
                                _b15[constants[7]] = (byte) constants[1];
                                _b15[constants[8]] = (byte) constants[69];
                                _b15[constants[10]] = (byte) constants[1];
                                _b15[constants[11]] = (byte) constants[89];
                                _b15[constants[13]] = (byte) constants[1];
                                _b15[constants[14]] = (byte) constants[12];
                                _b15[constants[16]] = (byte) constants[1];
                                _b15[constants[17]] = (byte) constants[79];
                                _b15[constants[19]] = (byte) constants[1];
                                _b15[constants[20]] = (byte) constants[15];
                                _b15[constants[21]] = (byte) constants[1];
                                _b15[constants[22]] = (byte) constants[23];
                                String recordKey = StringDecoder.decodeBytePairs(_b15);
                                byte[] _b16 = new byte[constants[40]];
                                _b16[constants[1]] = (byte) constants[1];
                                _b16[constants[2]] = (byte) constants[3];
                                _b16[constants[4]] = (byte) constants[1];
                                _b16[constants[5]] = (byte) constants[93];
                                _b16[constants[7]] = (byte) constants[1];
                                _b16[constants[8]] = (byte) constants[42];
                                _b16[constants[10]] = (byte) constants[1];
                                _b16[constants[11]] = (byte) constants[23];
                                _b16[constants[13]] = (byte) constants[1];
                                _b16[constants[14]] = (byte) constants[12];
                                _b16[constants[16]] = (byte) constants[1];
                                _b16[constants[17]] = (byte) constants[18];
                                _b16[constants[19]] = (byte) constants[1];
                                _b16[constants[20]] = (byte) constants[94];
                                _b16[constants[21]] = (byte) constants[1];
                                _b16[constants[22]] = (byte) constants[95];
                                _b16[constants[0]] = (byte) constants[1];
                                _b16[constants[31]] = (byte) constants[96];
                                _b16[constants[32]] = (byte) constants[1];
                                _b16[constants[33]] = (byte) constants[77];
                                _b16[constants[34]] = (byte) constants[1];
                                _b16[constants[35]] = (byte) constants[12];
                                _b16[constants[37]] = (byte) constants[1];
                                _b16[constants[38]] = (byte) constants[65];
                                String recordDelimiter = StringDecoder.decryptBlowfish(recordKey, StringDecoder.decodeBytePairs(_b16));

                                // Fields are read by table index into name, value, a short and a
                                // byte. A row with too few fields throws
                                // ArrayIndexOutOfBoundsException, which the catch below handles by
                                // clearing authenticated and showing an alert.
                                String[] fields = NetworkClient5.split(recordRow, recordDelimiter);

                                AppMidlet.recordNames[i] = fields[constants[1]];
                                AppMidlet.recordValues[i] = fields[constants[2]];
                                // Short.parseShort accepts only -32768..32767, so a field of 40000
                                // throws NumberFormatException. The next line limits its field to
                                // -128..127 the same way, so 200 would fail there.
                                AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[4]]);
                                AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[5]]);
                                // Stores the row's own position, so row 0 gets 0 and row 5 gets 5,
                                // giving each entry an index back into the parallel arrays.
                                AppMidlet.recordInts[i] = i;
                            }

                            // These three entries are appended as a group, in the order header, body,
                            // footer, only after every game parsed.
                            NetworkCanvas.messages.addElement(header);
                            // toString snapshots the collected lines and suffixes as a single
                            // entry placed between header and footer.
                            NetworkCanvas.messages.addElement(body.toString());
                            NetworkCanvas.messages.addElement(footer);

                            // Each name is trimmed before it is added.
                            for (int i = constants[1]; isLess(i, messageItems.length); i++)
                            {
                                messages.addElement(messageItems[i].trim());
                            }

                            // Records are saved only after every row has parsed and all text has
                            // been queued; a failure in saving or in any step after it also
                            // reaches the catch below.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            // Screens are initialized only after the records are saved and the
                            // stores purged, and the lobby is entered last.
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // Assigned from the table; when the result is false, the while test
                            // ends the loop after this pass and the client stays in the lobby.
                            running = constants[1] != 0;
                        }
                        catch (Exception e)
                        {
                            // Handles any failure while parsing or saving records. running stays
                            // true and authenticated is cleared, so the next pass reconnects and
                            // sends the address again.
                            authenticated = false;
                            // If the failure came after header, body and footer were queued, a
                            // retry appends them to NetworkCanvas.messages again, since nothing
                            // here removes the earlier entries.
                            byte[] _b17 = new byte[constants[0]];
                            _b17[constants[1]] = (byte) constants[1];
                            _b17[constants[2]] = (byte) constants[18];
                            _b17[constants[4]] = (byte) constants[1];
                            _b17[constants[5]] = (byte) constants[47];
                            _b17[constants[7]] = (byte) constants[1];
                            _b17[constants[8]] = (byte) constants[69];
                            _b17[constants[10]] = (byte) constants[1];
                            _b17[constants[11]] = (byte) constants[47];
                            _b17[constants[13]] = (byte) constants[1];
                            _b17[constants[14]] = (byte) constants[71];
                            _b17[constants[16]] = (byte) constants[1];
                            _b17[constants[17]] = (byte) constants[23];
                            _b17[constants[19]] = (byte) constants[1];
                            _b17[constants[20]] = (byte) constants[3];
                            _b17[constants[21]] = (byte) constants[1];
                            _b17[constants[22]] = (byte) constants[18];
                            String errorKey = StringDecoder.decodeBytePairs(_b17);
                            byte[] _b18 = new byte[constants[97]];
                            _b18[constants[1]] = (byte) constants[1];
                            _b18[constants[2]] = (byte) constants[50];
                            _b18[constants[4]] = (byte) constants[1];
                            _b18[constants[5]] = (byte) constants[98];
                            _b18[constants[7]] = (byte) constants[1];
                            _b18[constants[8]] = (byte) constants[36];
                            _b18[constants[10]] = (byte) constants[1];
                            _b18[constants[11]] = (byte) constants[99];
                            _b18[constants[13]] = (byte) constants[1];
                            _b18[constants[14]] = (byte) constants[80];
                            _b18[constants[16]] = (byte) constants[1];
                            _b18[constants[17]] = (byte) constants[73];
                            _b18[constants[19]] = (byte) constants[1];
                            _b18[constants[20]] = (byte) constants[9];
                            _b18[constants[21]] = (byte) constants[1];
                            _b18[constants[22]] = (byte) constants[39];
                            _b18[constants[0]] = (byte) constants[1];
                            _b18[constants[31]] = (byte) constants[100];
                            _b18[constants[32]] = (byte) constants[1];
                            _b18[constants[33]] = (byte) constants[6];
                            _b18[constants[34]] = (byte) constants[1];
                            _b18[constants[35]] = (byte) constants[26];
                            _b18[constants[37]] = (byte) constants[1];
                            _b18[constants[38]] = (byte) constants[75];
                            _b18[constants[40]] = (byte) constants[1];
                            _b18[constants[41]] = (byte) constants[95];
                            _b18[constants[43]] = (byte) constants[1];
                            _b18[constants[44]] = (byte) constants[101];
                            _b18[constants[45]] = (byte) constants[1];
                            _b18[constants[46]] = (byte) constants[81];
                            _b18[constants[48]] = (byte) constants[1];
                            _b18[constants[49]] = (byte) constants[36];
                            _b18[constants[51]] = (byte) constants[1];
                            _b18[constants[52]] = (byte) constants[72];
                            _b18[constants[54]] = (byte) constants[1];
                            _b18[constants[55]] = (byte) constants[50];
                            _b18[constants[56]] = (byte) constants[1];
                            _b18[constants[57]] = (byte) constants[79];
                            _b18[constants[58]] = (byte) constants[1];
                            _b18[constants[59]] = (byte) constants[92];
                            _b18[constants[60]] = (byte) constants[1];
                            _b18[constants[61]] = (byte) constants[76];
                            _b18[constants[62]] = (byte) constants[1];
                            _b18[constants[50]] = (byte) constants[78];
                            _b18[constants[63]] = (byte) constants[1];
                            _b18[constants[64]] = (byte) constants[25];
                            _b18[constants[66]] = (byte) constants[1];
                            _b18[constants[67]] = (byte) constants[86];
                            _b18[constants[12]] = (byte) constants[1];
                            _b18[constants[6]] = (byte) constants[97];
                            _b18[constants[47]] = (byte) constants[1];
                            _b18[constants[18]] = (byte) constants[102];
                            _b18[constants[3]] = (byte) constants[1];
                            _b18[constants[53]] = (byte) constants[3];
                            _b18[constants[23]] = (byte) constants[1];
                            _b18[constants[79]] = (byte) constants[91];
                            _b18[constants[15]] = (byte) constants[1];
                            _b18[constants[84]] = (byte) constants[25];
                            _b18[constants[103]] = (byte) constants[1];
                            _b18[constants[104]] = (byte) constants[36];
                            _b18[constants[105]] = (byte) constants[1];
                            _b18[constants[65]] = (byte) constants[106];
                            _b18[constants[107]] = (byte) constants[1];
                            _b18[constants[108]] = (byte) constants[94];
                            _b18[constants[109]] = (byte) constants[1];
                            _b18[constants[95]] = (byte) constants[96];
                            _b18[constants[106]] = (byte) constants[1];
                            _b18[constants[93]] = (byte) constants[9];
                            _b18[constants[110]] = (byte) constants[1];
                            _b18[constants[24]] = (byte) constants[94];
                            _b18[constants[111]] = (byte) constants[1];
                            _b18[constants[102]] = (byte) constants[87];
                            _b18[constants[42]] = (byte) constants[1];
                            _b18[constants[73]] = (byte) constants[67];
                            _b18[constants[112]] = (byte) constants[1];
                            _b18[constants[113]] = (byte) constants[73];
                            _b18[constants[114]] = (byte) constants[1];
                            _b18[constants[26]] = (byte) constants[95];
                            _b18[constants[74]] = (byte) constants[1];
                            _b18[constants[77]] = (byte) constants[15];
                            _b18[constants[28]] = (byte) constants[1];
                            _b18[constants[82]] = (byte) constants[47];
                            _b18[constants[39]] = (byte) constants[1];
                            _b18[constants[30]] = (byte) constants[80];
                            _b18[constants[90]] = (byte) constants[1];
                            _b18[constants[88]] = (byte) constants[88];
                            _b18[constants[85]] = (byte) constants[1];
                            _b18[constants[115]] = (byte) constants[65];
                            String errorTitle = StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(_b18));
                            // The alert only reports the failure; running is untouched, so the
                            // loop sleeps and reconnects on the next pass.
                            GameCanvas.showAlert(errorTitle);
                        }
                    }
                    else
                    {
                        // When the reply does not match, the next line is the server's error text.
                        // If the stream has ended, readLine returns null and that null is passed
                        // to showAlert.
                        String errorMsg = reader.readLine();
                        GameCanvas.showAlert(errorMsg);
                    }
                }
                catch (Exception e)
                {
                    // Socket, stream, charset and reply-format failures land here: the stack trace
                    // is printed, then a fixed decrypted message is shown, and authenticated is
                    // left as it was.
                    e.printStackTrace();
                    // If building this message throws, the exception leaves this catch and is
                    // swallowed by the outermost catch, so that pass ends without an alert.
                    byte[] _b19 = new byte[constants[0]];
                    _b19[constants[1]] = (byte) constants[1];
                    _b19[constants[2]] = (byte) constants[84];
                    _b19[constants[4]] = (byte) constants[1];
                    _b19[constants[5]] = (byte) constants[47];
                    _b19[constants[7]] = (byte) constants[1];
                    _b19[constants[8]] = (byte) constants[3];
                    _b19[constants[10]] = (byte) constants[1];
                    _b19[constants[11]] = (byte) constants[71];
                    _b19[constants[13]] = (byte) constants[1];
                    _b19[constants[14]] = (byte) constants[89];
                    _b19[constants[16]] = (byte) constants[1];
                    _b19[constants[17]] = (byte) constants[69];
                    _b19[constants[19]] = (byte) constants[1];
                    _b19[constants[20]] = (byte) constants[53];
                    _b19[constants[21]] = (byte) constants[1];
                    _b19[constants[22]] = (byte) constants[84];
                    String errorKey = StringDecoder.decodeBytePairs(_b19);
                    byte[] _b20 = new byte[constants[101]];
                    _b20[constants[1]] = (byte) constants[1];
                    _b20[constants[2]] = (byte) constants[25];
                    _b20[constants[4]] = (byte) constants[1];
                    _b20[constants[5]] = (byte) constants[98];
                    _b20[constants[7]] = (byte) constants[1];
                    _b20[constants[8]] = (byte) constants[101];
                    _b20[constants[10]] = (byte) constants[1];
                    _b20[constants[11]] = (byte) constants[111];
                    _b20[constants[13]] = (byte) constants[1];
                    _b20[constants[14]] = (byte) constants[36];
                    _b20[constants[16]] = (byte) constants[1];
                    _b20[constants[17]] = (byte) constants[75];
                    _b20[constants[19]] = (byte) constants[1];
                    _b20[constants[20]] = (byte) constants[111];
                    _b20[constants[21]] = (byte) constants[1];
                    _b20[constants[22]] = (byte) constants[83];
                    _b20[constants[0]] = (byte) constants[1];
                    _b20[constants[31]] = (byte) constants[36];
                    _b20[constants[32]] = (byte) constants[1];
                    _b20[constants[33]] = (byte) constants[102];
                    _b20[constants[34]] = (byte) constants[1];
                    _b20[constants[35]] = (byte) constants[76];
                    _b20[constants[37]] = (byte) constants[1];
                    _b20[constants[38]] = (byte) constants[102];
                    _b20[constants[40]] = (byte) constants[1];
                    _b20[constants[41]] = (byte) constants[28];
                    _b20[constants[43]] = (byte) constants[1];
                    _b20[constants[44]] = (byte) constants[94];
                    _b20[constants[45]] = (byte) constants[1];
                    _b20[constants[46]] = (byte) constants[83];
                    _b20[constants[48]] = (byte) constants[1];
                    _b20[constants[49]] = (byte) constants[96];
                    _b20[constants[51]] = (byte) constants[1];
                    _b20[constants[52]] = (byte) constants[100];
                    _b20[constants[54]] = (byte) constants[1];
                    _b20[constants[55]] = (byte) constants[53];
                    _b20[constants[56]] = (byte) constants[1];
                    _b20[constants[57]] = (byte) constants[80];
                    _b20[constants[58]] = (byte) constants[1];
                    _b20[constants[59]] = (byte) constants[67];
                    _b20[constants[60]] = (byte) constants[1];
                    _b20[constants[61]] = (byte) constants[100];
                    _b20[constants[62]] = (byte) constants[1];
                    _b20[constants[50]] = (byte) constants[94];
                    _b20[constants[63]] = (byte) constants[1];
                    _b20[constants[64]] = (byte) constants[94];
                    _b20[constants[66]] = (byte) constants[1];
                    _b20[constants[67]] = (byte) constants[77];
                    _b20[constants[12]] = (byte) constants[1];
                    _b20[constants[6]] = (byte) constants[12];
                    _b20[constants[47]] = (byte) constants[1];
                    _b20[constants[18]] = (byte) constants[9];
                    _b20[constants[3]] = (byte) constants[1];
                    _b20[constants[53]] = (byte) constants[74];
                    _b20[constants[23]] = (byte) constants[1];
                    _b20[constants[79]] = (byte) constants[97];
                    _b20[constants[15]] = (byte) constants[1];
                    _b20[constants[84]] = (byte) constants[86];
                    _b20[constants[103]] = (byte) constants[1];
                    _b20[constants[104]] = (byte) constants[116];
                    _b20[constants[105]] = (byte) constants[1];
                    _b20[constants[65]] = (byte) constants[25];
                    _b20[constants[107]] = (byte) constants[1];
                    _b20[constants[108]] = (byte) constants[90];
                    _b20[constants[109]] = (byte) constants[1];
                    _b20[constants[95]] = (byte) constants[79];
                    _b20[constants[106]] = (byte) constants[1];
                    _b20[constants[93]] = (byte) constants[115];
                    _b20[constants[110]] = (byte) constants[1];
                    _b20[constants[24]] = (byte) constants[83];
                    _b20[constants[111]] = (byte) constants[1];
                    _b20[constants[102]] = (byte) constants[112];
                    _b20[constants[42]] = (byte) constants[1];
                    _b20[constants[73]] = (byte) constants[80];
                    _b20[constants[112]] = (byte) constants[1];
                    _b20[constants[113]] = (byte) constants[101];
                    _b20[constants[114]] = (byte) constants[1];
                    _b20[constants[26]] = (byte) constants[102];
                    _b20[constants[74]] = (byte) constants[1];
                    _b20[constants[77]] = (byte) constants[112];
                    _b20[constants[28]] = (byte) constants[1];
                    _b20[constants[82]] = (byte) constants[9];
                    _b20[constants[39]] = (byte) constants[1];
                    _b20[constants[30]] = (byte) constants[15];
                    _b20[constants[90]] = (byte) constants[1];
                    _b20[constants[88]] = (byte) constants[95];
                    _b20[constants[85]] = (byte) constants[1];
                    _b20[constants[115]] = (byte) constants[87];
                    _b20[constants[97]] = (byte) constants[1];
                    _b20[constants[117]] = (byte) constants[99];
                    _b20[constants[72]] = (byte) constants[1];
                    _b20[constants[118]] = (byte) constants[97];
                    _b20[constants[119]] = (byte) constants[1];
                    _b20[constants[120]] = (byte) constants[94];
                    _b20[constants[121]] = (byte) constants[1];
                    _b20[constants[122]] = (byte) constants[113];
                    _b20[constants[123]] = (byte) constants[1];
                    _b20[constants[69]] = (byte) constants[88];
                    _b20[constants[9]] = (byte) constants[1];
                    _b20[constants[89]] = (byte) constants[102];
                    _b20[constants[70]] = (byte) constants[1];
                    _b20[constants[92]] = (byte) constants[98];
                    _b20[constants[71]] = (byte) constants[1];
                    _b20[constants[27]] = (byte) constants[82];
                    _b20[constants[25]] = (byte) constants[1];
                    _b20[constants[99]] = (byte) constants[25];
                    _b20[constants[91]] = (byte) constants[1];
                    _b20[constants[78]] = (byte) constants[82];
                    _b20[constants[80]] = (byte) constants[1];
                    _b20[constants[76]] = (byte) constants[65];
                    _b20[constants[116]] = (byte) constants[1];
                    _b20[constants[87]] = (byte) constants[65];
                    String error = StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(_b20));
                    GameCanvas.showAlert(error);
                }
            }
            catch (Exception e)
            {
                // ignored; the next pass of the loop tries again
            }
        }
    }

    /**
     * Sets up static state in order, the table first and then a fresh ChatClient3. The static
     * initializer calls it, and it can be called again to restore both after clears.
     */
    public static void cinitclone()
    {
        initConstants();
        messages = new ChatClient3();
    }

    /**
     * Creates a plain java.net.Socket, which connects during construction. Any exception, such as
     * an unknown host, a refused connection or a port outside 0..65535, yields null instead of
     * propagating, so callers must check for null.
     */
    public static Socket openSocket(String host, int port)
    {
        try
        {
            return new Socket(host, port);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Fills all 124 slots with values computed from string lengths, XOR and shifts. run uses them
     * as array sizes, indices, byte values, the port and flags, so changing any slot changes every
     * string or field built from it.
     */
    private static void initConstants()
    {
        // A new array is allocated on each call, so calling this again replaces the whole table,
        // including after clears.
        constants = new int[124];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = ((0x8e ^ 0x97) << (" ".length() << " ".length()) ^ (0x88 ^ 0xa1)) & (0xd ^ 0x1c ^ (0x63 ^ 0x74) << (" ".length() << " ".length()) ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = (0xd3 ^ 0x9c ^ (0x6f ^ 0x4e) << " ".length()) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x86 ^ 0xad ^ (0x3e ^ 0x33) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = (0 ^ 0x13) << " ".length() ^ (0x72 ^ 0x51);
        constants[9] = (" ".length() << ("   ".length() << " ".length()) ^ (4 ^ 0x75)) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = (0xde ^ 0xc3) << (" ".length() << " ".length()) ^ (0x46 ^ 0x35);
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 148 + 12 - 110 + 111 ^ (0x97 ^ 0x82) << "   ".length();
        constants[15] = ((0xce ^ 0xc7) << "   ".length() ^ (0x37 ^ 0x78)) << "   ".length();
        constants[16] = ((0x43 ^ 0x60) << (" ".length() << " ".length()) ^ 112 + 1 - 60 + 84) << " ".length();
        constants[17] = 95 + 95 - 110 + 67 ^ (0x7f ^ 0x6c) << "   ".length();
        constants[18] = (0x19 ^ 0x1c) << (" ".length() << (" ".length() << " ".length())) ^ (0xf2 ^ 0x91);
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x64 ^ 0x2b ^ (0xe6 ^ 0xc7) << " ".length();
        constants[21] = (0 ^ 7) << " ".length();
        constants[22] = " ".length() << ("   ".length() << " ".length()) ^ (0x25 ^ 0x6a);
        constants[23] = ((0x29 ^ 0x18) << " ".length() ^ (3 ^ 0x7a)) << " ".length();
        constants[24] = 0x4b ^ 0xe;
        constants[25] = ((0x16 ^ 0x2f) << " ".length() ^ 31 + 32 - -34 + 30) << "   ".length();
        constants[26] = (0x55 ^ 0x4c) << " ".length() ^ 10 + 31 - -25 + 61;
        constants[27] = 0xee ^ 0x89;
        constants[28] = (0x8c ^ 0x89) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x44 ^ 0x31;
        constants[30] = 0x95 ^ 0xc6;
        constants[31] = (0x3c ^ 0x39) << "   ".length() ^ (0x41 ^ 0x78);
        constants[32] = (0x93 ^ 0x9a) << " ".length();
        constants[33] = 0x13 ^ 8 ^ " ".length() << "   ".length();
        constants[34] = ((0 ^ 0x17) << (" ".length() << " ".length()) ^ (0xec ^ 0xb5)) << (" ".length() << " ".length());
        constants[35] = 40 + 3 - -25 + 85 ^ (2 ^ 0x21) << (" ".length() << " ".length());
        constants[36] = (0x21 ^ 0x1a) << " ".length();
        constants[37] = (0x59 ^ 0x52) << " ".length();
        constants[38] = 0x1d ^ 0xa;
        constants[39] = (0x39 ^ 0x42 ^ (0x6a ^ 0x43) << " ".length()) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x59 ^ 0x40;
        constants[42] = (0x8d ^ 0x84) << "   ".length();
        constants[43] = (0x29 ^ 0x24) << " ".length();
        constants[44] = 0x87 ^ 0x9c;
        constants[45] = (" ".length() << (0x58 ^ 0x5d) ^ (0x23 ^ 4)) << (" ".length() << " ".length());
        constants[46] = (0xab ^ 0xa6) << " ".length() ^ (0xe ^ 9);
        constants[47] = ((0x4e ^ 0xb) << " ".length() ^ 110 + 12 - 85 + 110) << " ".length();
        constants[48] = (1 ^ 0xe) << " ".length();
        constants[49] = 0x51 ^ 0x4e;
        constants[50] = 0x2f ^ 4;
        constants[51] = " ".length() << (158 + 8 - 152 + 165 ^ (0x1a ^ 0x41) << " ".length());
        constants[52] = 0x78 ^ 0x59;
        constants[53] = 110 + 66 - 161 + 142 ^ (0x8f ^ 0x9a) << "   ".length();
        constants[54] = (0x26 ^ 5 ^ (0x56 ^ 0x4f) << " ".length()) << " ".length();
        constants[55] = 36 + 39 - 69 + 127 ^ (0xda ^ 0x89) << " ".length();
        constants[56] = (0xb7 ^ 0xc2 ^ (0xb0 ^ 0xaf) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[57] = (0x63 ^ 0x40) << " ".length() ^ (0xd1 ^ 0xb2);
        constants[58] = (0x4e ^ 0x5d) << " ".length();
        constants[59] = 0xb7 ^ 0x98 ^ " ".length() << "   ".length();
        constants[60] = (0x12 ^ 0x17) << "   ".length();
        constants[61] = (0xaf ^ 0xa2) << "   ".length() ^ (2 ^ 0x43);
        constants[62] = (0x86 ^ 0x93) << " ".length();
        constants[63] = ((0x97 ^ 0x8c) << " ".length() ^ (0x9b ^ 0xa6)) << (" ".length() << " ".length());
        constants[64] = (0x64 ^ 0x53) << " ".length() ^ (0x29 ^ 0x6a);
        constants[65] = 0x6d ^ 0x30 ^ "   ".length() << (0x41 ^ 0x44);
        constants[66] = (0x92 ^ 0x85) << " ".length();
        constants[67] = (2 ^ 0xb) << (" ".length() << " ".length()) ^ (0x16 ^ 0x1d);
        constants[68] = 406 + 136 - 449 + 412 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x87 ^ 0xaa ^ (0x9b ^ 0x88) << (" ".length() << " ".length());
        constants[70] = ((0x52 ^ 0x43) << " ".length() ^ (0xb9 ^ 0x82)) << (" ".length() << " ".length());
        constants[71] = (0xa0 ^ 0x93) << " ".length();
        constants[72] = (0x60 ^ 0x4d) << " ".length();
        constants[73] = 0x53 ^ 0x1a;
        constants[74] = (0xe ^ 0x29) << " ".length();
        constants[75] = (" ".length() << ("   ".length() << " ".length()) ^ (0x70 ^ 9)) << " ".length();
        constants[76] = 0x3a ^ 0x57;
        constants[77] = 0x67 ^ 0x28;
        constants[78] = 0x43 ^ 0x28;
        constants[79] = 145 + 156 - 129 + 69 ^ (0x66 ^ 5) << " ".length();
        constants[80] = (" ".length() << ("   ".length() << " ".length()) ^ (0x4a ^ 0x11)) << (" ".length() << " ".length());
        constants[81] = 0x6f ^ 0x1c;
        constants[82] = 24 + 167 - -51 + 5 ^ (0x59 ^ 0xa) << " ".length();
        constants[83] = 0xcf ^ 0x84 ^ (0x3d ^ 0x32) << (" ".length() << " ".length());
        constants[84] = 67 + 28 - 49 + 101 ^ (0xd0 ^ 0x85) << " ".length();
        constants[85] = ((0xb6 ^ 0x9b) << " ".length() ^ (0x34 ^ 0x45)) << " ".length();
        constants[86] = (0xe3 ^ 0xc2) << " ".length() ^ (0xa6 ^ 0x9d);
        constants[87] = 116 + 65 - 33 + 61 ^ (0x4d ^ 0x12) << " ".length();
        constants[88] = 0x28 ^ 0x7d;
        constants[89] = 0x22 ^ 0x41;
        constants[90] = ((0x83 ^ 0xa6) << (" ".length() << " ".length()) ^ 111 + 104 - 112 + 26) << (" ".length() << " ".length());
        constants[91] = (0xaa ^ 0x9f) << " ".length();
        constants[92] = 30 + 87 - 56 + 136 ^ (0xab ^ 0xae) << (0x36 ^ 0x33);
        constants[93] = 0xd9 ^ 0xa0 ^ (0x3e ^ 0x23) << " ".length();
        constants[94] = (0x2c ^ 0x29) << "   ".length() ^ (0xda ^ 0x83);
        constants[95] = (0x5c ^ 0x7b) << " ".length() ^ (0x2c ^ 0x23);
        constants[96] = (95 + 19 - 28 + 89 ^ (0x78 ^ 0x7d) << (0x31 ^ 0x34)) << "   ".length();
        constants[97] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x18 ^ 0x23)) << "   ".length();
        constants[98] = ((0x3e ^ 0x15) << (" ".length() << " ".length()) ^ 167 + 39 - 128 + 99) << (" ".length() << " ".length());
        constants[99] = "   ".length() << (0xa4 ^ 0xa1) ^ (0x58 ^ 0x51);
        constants[100] = (0x55 ^ 0x68) << " ".length();
        constants[101] = (20 + 38 - -65 + 20 ^ (0x92 ^ 0x83) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0xfc ^ 0xbb;
        constants[103] = (0xa3 ^ 0x80 ^ (0x2f ^ 0x30) << " ".length()) << " ".length();
        constants[104] = 85 + 21 - 61 + 82 << " ".length() ^ 170 + 55 - 156 + 128;
        constants[105] = (0x88 ^ 0x87) << (" ".length() << " ".length());
        constants[106] = (0x55 ^ 0x2c ^ (5 ^ 0xe) << "   ".length()) << " ".length();
        constants[107] = (0x4e ^ 0x51) << " ".length();
        constants[108] = 0x77 ^ 0x48;
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (79 + 140 - 172 + 96 ^ (0xd0 ^ 0x9f) << " ".length()) << (" ".length() << " ".length());
        constants[111] = (0x32 ^ 0x11) << " ".length();
        constants[112] = (0xdd ^ 0xc2 ^ (0x31 ^ 0x2c) << " ".length()) << " ".length();
        constants[113] = 0x7c ^ 0x37;
        constants[114] = (0x8b ^ 0xc4 ^ (0xaf ^ 0xb8) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[115] = (0x99 ^ 0xaa) << (" ".length() << " ".length()) ^ 59 + 106 - 54 + 44;
        constants[116] = (0x6f ^ 0x58) << " ".length();
        constants[117] = 0xcc ^ 0x95;
        constants[118] = 0x40 ^ 0x1b;
        constants[119] = (0x36 ^ 0x21) << (" ".length() << " ".length());
        constants[120] = 0x4d ^ 0x10;
        constants[121] = (0xfd ^ 0xb0 ^ (0xb3 ^ 0x82) << " ".length()) << " ".length();
        constants[122] = 0x40 ^ 0x1f;
        constants[123] = "   ".length() << (0xc1 ^ 0xc4);
    }

    /**
     * Plain less-than test for loop bounds; with a limit of 0 it is false for value 0, so a zero
     * count or an empty split runs no iterations.
     */
    private static boolean isLess(int value, int limit)
    {
        return value < limit;
    }

    /**
     * run passes booleans converted to 1 or 0, so this is true exactly when the flag was true.
     */
    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    /**
     * Inverse of isNonZero; with the 1-or-0 encoding from run, it is true exactly when the flag
     * was false.
     */
    private static boolean isZero(int value)
    {
        return value == 0;
    }

    /**
     * Resets all static state. Afterwards run's loop stops at its next check, and a pass still in
     * progress would fail at its next table read because constants is null. Before run is used
     * again, cinitclone must rebuild the table and messages, and other code must set running true.
     */
    public static void clears()
    {
        running = false;
        authenticated = false;
        messages = null;
        reconnect = false;
        constants = null;
    }
}
