/*
 * Runs a background polling loop: while running is set, it waits, connects to a server host and
 * port, and trades line-based text with it. Each string it sends, compares against or splits on is
 * rebuilt on every pass from byte arrays filled out of the obfInt table, then passed through
 * TextCodec.fromBytes and TextCodec.decode with a matching key. On an accepted reply it reads a
 * message block, a record list and a queue list, replaces the AppMidlet record arrays, appends to
 * NetworkCanvas.messages and queue, and refreshes GameCanvas. The static fields running,
 * authenticated and sent carry state between passes, and the static initializer must fill obfInt
 * and create queue before run starts.
 */
package game;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All of the behavior shown here is static, so the sync state lives in class fields shared with
 * the rest of the program rather than in an instance.
 */
public final class ServerSync
{
    public int attempts;
    public String label;
    /**
     * Loop guard for run, read once at the top of each pass, so setting it false lets the current
     * pass finish before the loop exits. A successful sync assigns it from a table entry, and
     * clears resets it to false.
     */
    public static boolean running;
    /**
     * True once the server's first reply has matched the decoded acceptance string; while it is
     * true, later passes skip sending Session.serverAddress. A failed parse, a connection error or
     * clears sets it back to false, which makes the next connection start with the address line
     * again.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed queue items from each accepted sync through addElement. cinitclone
     * creates it and clears sets it to null, so after clears a sync must not reach the append step
     * until cinitclone has run again.
     */
    public static ChatClient3 queue;
    /**
     * Gates GameCanvas.onBeforeConnect: while it is false, each pass calls that method before
     * sleeping. It is assigned from a table entry right after the address line is written, and
     * clears resets it to false.
     */
    public static boolean sent;
    // Shared numeric constants; the strings below are kept encoded and decoded at runtime.
    private static int[] obfInt;

    static {
        // Runs before cinitclone, so this registration happens before the constant table and the
        // queue exist.
        Static.regClass(77);
        // Builds obfInt and queue at class load; run reads obfInt on every pass, so the table has
        // to exist before the first call.
        cinitclone();
    }

    /**
     * Blocks the calling thread in a loop of sync passes until running is false at the top of a
     * pass. Each pass sleeps, decodes the host, connects, sends the address line if not yet
     * authenticated, reads one reply line and, on acceptance, reads and applies the rest of the
     * payload. Exceptions inside a pass are handled locally and the loop goes on; only a Throwable
     * that is not an Exception, such as an Error, leaves this method.
     */
    public static void run() {
        // running is turned into 1 or 0 for isNonZero; a false value here is the only normal way
        // out of the loop.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // sent is false until the address line has been written at least once since class
                // load or since clears.
                if (isZero(sent ? 1 : 0)) {
                    // Called on every pass until sent becomes true, so it can run several times in
                    // a row if connections keep failing before the address line is written.
                    GameCanvas.onBeforeConnect();
                }
                // Waits 3120 ms at the start of each pass, including the first, so a sync never
                // begins at once. An InterruptedException lands in the outer handler, which just
                // continues the loop, so interruption alone does not stop it.
                Thread.sleep(3120L);
                // Key for the host string. The array length and every byte come from obfInt
                // entries, so the whole table must be filled before this point or the reads throw.
                byte[] hostKeyBytes = new byte[obfInt[0]];
                hostKeyBytes[obfInt[1]] = (byte) obfInt[1];
                hostKeyBytes[obfInt[2]] = (byte) obfInt[3];
                hostKeyBytes[obfInt[4]] = (byte) obfInt[1];
                hostKeyBytes[obfInt[5]] = (byte) obfInt[6];
                hostKeyBytes[obfInt[7]] = (byte) obfInt[1];
                hostKeyBytes[obfInt[8]] = (byte) obfInt[9];
                hostKeyBytes[obfInt[10]] = (byte) obfInt[1];
                hostKeyBytes[obfInt[11]] = (byte) obfInt[12];
                hostKeyBytes[obfInt[13]] = (byte) obfInt[1];
                hostKeyBytes[obfInt[14]] = (byte) obfInt[15];
                hostKeyBytes[obfInt[16]] = (byte) obfInt[1];
                hostKeyBytes[obfInt[17]] = (byte) obfInt[18];
                hostKeyBytes[obfInt[19]] = (byte) obfInt[1];
                hostKeyBytes[obfInt[20]] = (byte) obfInt[18];
                hostKeyBytes[obfInt[21]] = (byte) obfInt[1];
                hostKeyBytes[obfInt[22]] = (byte) obfInt[23];
                // fromBytes turns the key bytes into the key string that decode pairs with the
                // encoded host built next.
                String hostKey = TextCodec.fromBytes(hostKeyBytes);
                // Encoded host bytes, sized and filled from table entries like the key; both
                // arrays are rebuilt on every pass rather than kept between passes.
                byte[] hostBytes = new byte[obfInt[12]];
                hostBytes[obfInt[1]] = (byte) obfInt[1];
                hostBytes[obfInt[2]] = (byte) obfInt[24];
                hostBytes[obfInt[4]] = (byte) obfInt[1];
                hostBytes[obfInt[5]] = (byte) obfInt[25];
                hostBytes[obfInt[7]] = (byte) obfInt[1];
                hostBytes[obfInt[8]] = (byte) obfInt[26];
                hostBytes[obfInt[10]] = (byte) obfInt[1];
                hostBytes[obfInt[11]] = (byte) obfInt[27];
                hostBytes[obfInt[13]] = (byte) obfInt[1];
                hostBytes[obfInt[14]] = (byte) obfInt[28];
                hostBytes[obfInt[16]] = (byte) obfInt[1];
                hostBytes[obfInt[17]] = (byte) obfInt[29];
                hostBytes[obfInt[19]] = (byte) obfInt[1];
                hostBytes[obfInt[20]] = (byte) obfInt[30];
                hostBytes[obfInt[21]] = (byte) obfInt[1];
                hostBytes[obfInt[22]] = (byte) obfInt[23];
                hostBytes[obfInt[0]] = (byte) obfInt[1];
                hostBytes[obfInt[31]] = (byte) obfInt[15];
                hostBytes[obfInt[32]] = (byte) obfInt[1];
                hostBytes[obfInt[33]] = (byte) obfInt[3];
                hostBytes[obfInt[34]] = (byte) obfInt[1];
                hostBytes[obfInt[35]] = (byte) obfInt[36];
                hostBytes[obfInt[37]] = (byte) obfInt[1];
                hostBytes[obfInt[38]] = (byte) obfInt[39];
                hostBytes[obfInt[40]] = (byte) obfInt[1];
                hostBytes[obfInt[41]] = (byte) obfInt[42];
                hostBytes[obfInt[43]] = (byte) obfInt[1];
                hostBytes[obfInt[44]] = (byte) obfInt[36];
                hostBytes[obfInt[45]] = (byte) obfInt[1];
                hostBytes[obfInt[46]] = (byte) obfInt[47];
                hostBytes[obfInt[48]] = (byte) obfInt[1];
                hostBytes[obfInt[49]] = (byte) obfInt[50];
                hostBytes[obfInt[51]] = (byte) obfInt[1];
                hostBytes[obfInt[52]] = (byte) obfInt[53];
                hostBytes[obfInt[54]] = (byte) obfInt[1];
                hostBytes[obfInt[55]] = (byte) obfInt[28];
                hostBytes[obfInt[56]] = (byte) obfInt[1];
                hostBytes[obfInt[57]] = (byte) obfInt[42];
                hostBytes[obfInt[58]] = (byte) obfInt[1];
                hostBytes[obfInt[59]] = (byte) obfInt[6];
                hostBytes[obfInt[60]] = (byte) obfInt[1];
                hostBytes[obfInt[61]] = (byte) obfInt[36];
                hostBytes[obfInt[62]] = (byte) obfInt[1];
                hostBytes[obfInt[50]] = (byte) obfInt[27];
                hostBytes[obfInt[63]] = (byte) obfInt[1];
                hostBytes[obfInt[64]] = (byte) obfInt[65];
                hostBytes[obfInt[66]] = (byte) obfInt[1];
                hostBytes[obfInt[67]] = (byte) obfInt[65];
                // decode takes the key first and the encoded text second; each decoded string in
                // this method uses the same argument order.
                String host = TextCodec.decode(hostKey, TextCodec.fromBytes(hostBytes));
                // The port is a single table entry, so changing it means changing that entry's
                // expression in initConstants.
                int port = obfInt[68];

                // Any Exception from connecting, setting up the streams, reading the reply or
                // reading the line count lands in the connection handler below, which clears
                // authenticated, prints the trace and shows an alert.
                try {
                    // Connecting happens before the inner try, so a failure here goes straight to
                    // the connection handler with no socket to close.
                    Socket socket = NetUtil.connect(host, port);
                    // Holds the exception from the body so that a failure in socket.close can be
                    // attached to it as suppressed instead of replacing it.
                    Throwable primary = null;
                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        // Key for the writer's charset name. The input side below fills its key
                        // from the same table entries in the same slots, so reader and writer use
                        // one charset.
                        byte[] outKeyBytes = new byte[obfInt[0]];
                        outKeyBytes[obfInt[1]] = (byte) obfInt[1];
                        outKeyBytes[obfInt[2]] = (byte) obfInt[18];
                        outKeyBytes[obfInt[4]] = (byte) obfInt[1];
                        outKeyBytes[obfInt[5]] = (byte) obfInt[69];
                        outKeyBytes[obfInt[7]] = (byte) obfInt[1];
                        outKeyBytes[obfInt[8]] = (byte) obfInt[70];
                        outKeyBytes[obfInt[10]] = (byte) obfInt[1];
                        outKeyBytes[obfInt[11]] = (byte) obfInt[18];
                        outKeyBytes[obfInt[13]] = (byte) obfInt[1];
                        outKeyBytes[obfInt[14]] = (byte) obfInt[12];
                        outKeyBytes[obfInt[16]] = (byte) obfInt[1];
                        outKeyBytes[obfInt[17]] = (byte) obfInt[18];
                        outKeyBytes[obfInt[19]] = (byte) obfInt[1];
                        outKeyBytes[obfInt[20]] = (byte) obfInt[6];
                        outKeyBytes[obfInt[21]] = (byte) obfInt[1];
                        outKeyBytes[obfInt[22]] = (byte) obfInt[71];
                        String outKey = TextCodec.fromBytes(outKeyBytes);
                        // Encoded charset name. If the decoded name is not a supported charset,
                        // OutputStreamWriter throws and the connection handler reports it.
                        byte[] outCharsetBytes = new byte[obfInt[40]];
                        outCharsetBytes[obfInt[1]] = (byte) obfInt[1];
                        outCharsetBytes[obfInt[2]] = (byte) obfInt[50];
                        outCharsetBytes[obfInt[4]] = (byte) obfInt[1];
                        outCharsetBytes[obfInt[5]] = (byte) obfInt[72];
                        outCharsetBytes[obfInt[7]] = (byte) obfInt[1];
                        outCharsetBytes[obfInt[8]] = (byte) obfInt[73];
                        outCharsetBytes[obfInt[10]] = (byte) obfInt[1];
                        outCharsetBytes[obfInt[11]] = (byte) obfInt[70];
                        outCharsetBytes[obfInt[13]] = (byte) obfInt[1];
                        outCharsetBytes[obfInt[14]] = (byte) obfInt[74];
                        outCharsetBytes[obfInt[16]] = (byte) obfInt[1];
                        outCharsetBytes[obfInt[17]] = (byte) obfInt[75];
                        outCharsetBytes[obfInt[19]] = (byte) obfInt[1];
                        outCharsetBytes[obfInt[20]] = (byte) obfInt[15];
                        outCharsetBytes[obfInt[21]] = (byte) obfInt[1];
                        outCharsetBytes[obfInt[22]] = (byte) obfInt[76];
                        outCharsetBytes[obfInt[0]] = (byte) obfInt[1];
                        outCharsetBytes[obfInt[31]] = (byte) obfInt[77];
                        outCharsetBytes[obfInt[32]] = (byte) obfInt[1];
                        outCharsetBytes[obfInt[33]] = (byte) obfInt[53];
                        outCharsetBytes[obfInt[34]] = (byte) obfInt[1];
                        outCharsetBytes[obfInt[35]] = (byte) obfInt[78];
                        outCharsetBytes[obfInt[37]] = (byte) obfInt[1];
                        outCharsetBytes[obfInt[38]] = (byte) obfInt[65];
                        // The second PrintWriter argument is autoFlush, taken from a table entry.
                        // When it is true, println pushes the address line out before the blocking
                        // readLine below waits for the reply.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                TextCodec.decode(outKey, TextCodec.fromBytes(outCharsetBytes))), obfInt[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // Filled from the same entries and slots as outKeyBytes, so inKey equals
                        // outKey.
                        byte[] inKeyBytes = new byte[obfInt[0]];
                        inKeyBytes[obfInt[1]] = (byte) obfInt[1];
                        inKeyBytes[obfInt[2]] = (byte) obfInt[18];
                        inKeyBytes[obfInt[4]] = (byte) obfInt[1];
                        inKeyBytes[obfInt[5]] = (byte) obfInt[69];
                        inKeyBytes[obfInt[7]] = (byte) obfInt[1];
                        inKeyBytes[obfInt[8]] = (byte) obfInt[70];
                        inKeyBytes[obfInt[10]] = (byte) obfInt[1];
                        inKeyBytes[obfInt[11]] = (byte) obfInt[18];
                        inKeyBytes[obfInt[13]] = (byte) obfInt[1];
                        inKeyBytes[obfInt[14]] = (byte) obfInt[12];
                        inKeyBytes[obfInt[16]] = (byte) obfInt[1];
                        inKeyBytes[obfInt[17]] = (byte) obfInt[18];
                        inKeyBytes[obfInt[19]] = (byte) obfInt[1];
                        inKeyBytes[obfInt[20]] = (byte) obfInt[6];
                        inKeyBytes[obfInt[21]] = (byte) obfInt[1];
                        inKeyBytes[obfInt[22]] = (byte) obfInt[71];
                        String inKey = TextCodec.fromBytes(inKeyBytes);
                        // Same entries and slots as outCharsetBytes, giving the same charset name
                        // for decoding the server's lines.
                        byte[] inCharsetBytes = new byte[obfInt[40]];
                        inCharsetBytes[obfInt[1]] = (byte) obfInt[1];
                        inCharsetBytes[obfInt[2]] = (byte) obfInt[50];
                        inCharsetBytes[obfInt[4]] = (byte) obfInt[1];
                        inCharsetBytes[obfInt[5]] = (byte) obfInt[72];
                        inCharsetBytes[obfInt[7]] = (byte) obfInt[1];
                        inCharsetBytes[obfInt[8]] = (byte) obfInt[73];
                        inCharsetBytes[obfInt[10]] = (byte) obfInt[1];
                        inCharsetBytes[obfInt[11]] = (byte) obfInt[70];
                        inCharsetBytes[obfInt[13]] = (byte) obfInt[1];
                        inCharsetBytes[obfInt[14]] = (byte) obfInt[74];
                        inCharsetBytes[obfInt[16]] = (byte) obfInt[1];
                        inCharsetBytes[obfInt[17]] = (byte) obfInt[75];
                        inCharsetBytes[obfInt[19]] = (byte) obfInt[1];
                        inCharsetBytes[obfInt[20]] = (byte) obfInt[15];
                        inCharsetBytes[obfInt[21]] = (byte) obfInt[1];
                        inCharsetBytes[obfInt[22]] = (byte) obfInt[76];
                        inCharsetBytes[obfInt[0]] = (byte) obfInt[1];
                        inCharsetBytes[obfInt[31]] = (byte) obfInt[77];
                        inCharsetBytes[obfInt[32]] = (byte) obfInt[1];
                        inCharsetBytes[obfInt[33]] = (byte) obfInt[53];
                        inCharsetBytes[obfInt[34]] = (byte) obfInt[1];
                        inCharsetBytes[obfInt[35]] = (byte) obfInt[78];
                        inCharsetBytes[obfInt[37]] = (byte) obfInt[1];
                        inCharsetBytes[obfInt[38]] = (byte) obfInt[65];
                        // The server's lines are read one at a time through this reader; the
                        // payload steps below depend on exact line order.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                TextCodec.decode(inKey, TextCodec.fromBytes(inCharsetBytes))));
                        // authenticated keeps its value between passes. A failed pass clears it,
                        // so the retry on a new connection sends the address line first.
                        if (isZero(authenticated ? 1 : 0)) {
                            // On a new connection that is not yet authenticated,
                            // Session.serverAddress is the first line the server receives.
                            writer.println(Session.serverAddress);
                            // sent is assigned only here and in clears; once it is true,
                            // onBeforeConnect is no longer called at the start of a pass.
                            sent = obfInt[2] != 0;
                        }
                        // The first reply line is trimmed before comparison, so surrounding spaces
                        // or a stray carriage return do not block a match. If the server closes
                        // the stream first, readLine returns null and trim throws, which the
                        // connection handler catches.
                        String response = reader.readLine().trim();
                        // Key for the acceptance string that the reply is compared with.
                        byte[] okKeyBytes = new byte[obfInt[0]];
                        okKeyBytes[obfInt[1]] = (byte) obfInt[1];
                        okKeyBytes[obfInt[2]] = (byte) obfInt[23];
                        okKeyBytes[obfInt[4]] = (byte) obfInt[1];
                        okKeyBytes[obfInt[5]] = (byte) obfInt[9];
                        okKeyBytes[obfInt[7]] = (byte) obfInt[1];
                        okKeyBytes[obfInt[8]] = (byte) obfInt[15];
                        okKeyBytes[obfInt[10]] = (byte) obfInt[1];
                        okKeyBytes[obfInt[11]] = (byte) obfInt[23];
                        okKeyBytes[obfInt[13]] = (byte) obfInt[1];
                        okKeyBytes[obfInt[14]] = (byte) obfInt[9];
                        okKeyBytes[obfInt[16]] = (byte) obfInt[1];
                        okKeyBytes[obfInt[17]] = (byte) obfInt[47];
                        okKeyBytes[obfInt[19]] = (byte) obfInt[1];
                        okKeyBytes[obfInt[20]] = (byte) obfInt[79];
                        okKeyBytes[obfInt[21]] = (byte) obfInt[1];
                        okKeyBytes[obfInt[22]] = (byte) obfInt[18];
                        String okKey = TextCodec.fromBytes(okKeyBytes);
                        // Encoded acceptance string, decoded with okKey on the next use.
                        byte[] okBytes = new byte[obfInt[40]];
                        okBytes[obfInt[1]] = (byte) obfInt[1];
                        okBytes[obfInt[2]] = (byte) obfInt[80];
                        okBytes[obfInt[4]] = (byte) obfInt[1];
                        okBytes[obfInt[5]] = (byte) obfInt[42];
                        okBytes[obfInt[7]] = (byte) obfInt[1];
                        okBytes[obfInt[8]] = (byte) obfInt[81];
                        okBytes[obfInt[10]] = (byte) obfInt[1];
                        okBytes[obfInt[11]] = (byte) obfInt[26];
                        okBytes[obfInt[13]] = (byte) obfInt[1];
                        okBytes[obfInt[14]] = (byte) obfInt[81];
                        okBytes[obfInt[16]] = (byte) obfInt[1];
                        okBytes[obfInt[17]] = (byte) obfInt[29];
                        okBytes[obfInt[19]] = (byte) obfInt[1];
                        okBytes[obfInt[20]] = (byte) obfInt[72];
                        okBytes[obfInt[21]] = (byte) obfInt[1];
                        okBytes[obfInt[22]] = (byte) obfInt[82];
                        okBytes[obfInt[0]] = (byte) obfInt[1];
                        okBytes[obfInt[31]] = (byte) obfInt[77];
                        okBytes[obfInt[32]] = (byte) obfInt[1];
                        okBytes[obfInt[33]] = (byte) obfInt[83];
                        okBytes[obfInt[34]] = (byte) obfInt[1];
                        okBytes[obfInt[35]] = (byte) obfInt[27];
                        okBytes[obfInt[37]] = (byte) obfInt[1];
                        okBytes[obfInt[38]] = (byte) obfInt[65];
                        // An exact, case-sensitive comparison. Any other reply leaves
                        // authenticated false, so the next pass sends the address line again on a
                        // fresh connection.
                        authenticated = response.equals(TextCodec.decode(okKey, TextCodec.fromBytes(okBytes)));
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // After acceptance the server must send, in order: a head line, a line
                            // count, the body lines the loop reads, a tail line, the record line
                            // and the queue line. Each is a separate readLine, so a missing or
                            // extra line shifts every later one.
                            String headLine = reader.readLine();
                            // parseInt runs before the inner try, so a count that is not a number
                            // goes to the connection handler rather than the parse handler. A
                            // count at or below the loop's starting value makes the loop read no
                            // body lines.
                            int lineCount = Integer.parseInt(reader.readLine());
                            // Collects the body lines, each followed by the decoded separator,
                            // into one message entry.
                            StringBuffer body = new StringBuffer();
                            // The loop counts up from a table entry to lineCount, reading one line
                            // and appending one separator per step, so the separator also follows
                            // the last line read. For lines b1 and b2 the body becomes b1,
                            // separator, b2, separator.
                            for (int line = obfInt[1]; isLess(line, lineCount); line++) {
                                // append returns the same buffer, so appended and body are one
                                // object. A null line from a closed stream is appended as the four
                                // characters null rather than throwing.
                                StringBuffer appended = body.append(reader.readLine());
                                // Key for the body separator; the key and the encoded text are
                                // rebuilt and decoded on every iteration.
                                byte[] separatorKeyBytes = new byte[obfInt[0]];
                                separatorKeyBytes[obfInt[1]] = (byte) obfInt[1];
                                separatorKeyBytes[obfInt[2]] = (byte) obfInt[12];
                                separatorKeyBytes[obfInt[4]] = (byte) obfInt[1];
                                separatorKeyBytes[obfInt[5]] = (byte) obfInt[6];
                                separatorKeyBytes[obfInt[7]] = (byte) obfInt[1];
                                separatorKeyBytes[obfInt[8]] = (byte) obfInt[9];
                                separatorKeyBytes[obfInt[10]] = (byte) obfInt[1];
                                separatorKeyBytes[obfInt[11]] = (byte) obfInt[69];
                                separatorKeyBytes[obfInt[13]] = (byte) obfInt[1];
                                separatorKeyBytes[obfInt[14]] = (byte) obfInt[3];
                                separatorKeyBytes[obfInt[16]] = (byte) obfInt[1];
                                separatorKeyBytes[obfInt[17]] = (byte) obfInt[79];
                                separatorKeyBytes[obfInt[19]] = (byte) obfInt[1];
                                separatorKeyBytes[obfInt[20]] = (byte) obfInt[6];
                                separatorKeyBytes[obfInt[21]] = (byte) obfInt[1];
                                separatorKeyBytes[obfInt[22]] = (byte) obfInt[84];
                                String separatorKey = TextCodec.fromBytes(separatorKeyBytes);
                                // Encoded body separator, decoded with separatorKey and appended
                                // after each body line.
                                byte[] separatorBytes = new byte[obfInt[40]];
                                separatorBytes[obfInt[1]] = (byte) obfInt[1];
                                separatorBytes[obfInt[2]] = (byte) obfInt[25];
                                separatorBytes[obfInt[4]] = (byte) obfInt[1];
                                separatorBytes[obfInt[5]] = (byte) obfInt[85];
                                separatorBytes[obfInt[7]] = (byte) obfInt[1];
                                separatorBytes[obfInt[8]] = (byte) obfInt[70];
                                separatorBytes[obfInt[10]] = (byte) obfInt[1];
                                separatorBytes[obfInt[11]] = (byte) obfInt[86];
                                separatorBytes[obfInt[13]] = (byte) obfInt[1];
                                separatorBytes[obfInt[14]] = (byte) obfInt[79];
                                separatorBytes[obfInt[16]] = (byte) obfInt[1];
                                separatorBytes[obfInt[17]] = (byte) obfInt[87];
                                separatorBytes[obfInt[19]] = (byte) obfInt[1];
                                separatorBytes[obfInt[20]] = (byte) obfInt[76];
                                separatorBytes[obfInt[21]] = (byte) obfInt[1];
                                separatorBytes[obfInt[22]] = (byte) obfInt[28];
                                separatorBytes[obfInt[0]] = (byte) obfInt[1];
                                separatorBytes[obfInt[31]] = (byte) obfInt[74];
                                separatorBytes[obfInt[32]] = (byte) obfInt[1];
                                separatorBytes[obfInt[33]] = (byte) obfInt[47];
                                separatorBytes[obfInt[34]] = (byte) obfInt[1];
                                separatorBytes[obfInt[35]] = (byte) obfInt[88];
                                separatorBytes[obfInt[37]] = (byte) obfInt[1];
                                separatorBytes[obfInt[38]] = (byte) obfInt[65];
                                appended.append(TextCodec.decode(separatorKey, TextCodec.fromBytes(separatorBytes)));
                            }
                            // tailLine is read after exactly the number of body lines the loop
                            // consumed; a wrong count makes this and the following lines hold the
                            // wrong data.
                            String tailLine = reader.readLine();
                            // A single line holding every record, split below with the list
                            // separator.
                            String recordData = reader.readLine();
                            // A single line holding every queue item, split with the same
                            // separator as the records.
                            String queueData = reader.readLine();
                            // Key for the list separator; recordKey below is filled from the same
                            // entries in the same slots.
                            byte[] listKeyBytes = new byte[obfInt[0]];
                            listKeyBytes[obfInt[1]] = (byte) obfInt[1];
                            listKeyBytes[obfInt[2]] = (byte) obfInt[70];
                            listKeyBytes[obfInt[4]] = (byte) obfInt[1];
                            listKeyBytes[obfInt[5]] = (byte) obfInt[12];
                            listKeyBytes[obfInt[7]] = (byte) obfInt[1];
                            listKeyBytes[obfInt[8]] = (byte) obfInt[18];
                            listKeyBytes[obfInt[10]] = (byte) obfInt[1];
                            listKeyBytes[obfInt[11]] = (byte) obfInt[53];
                            listKeyBytes[obfInt[13]] = (byte) obfInt[1];
                            listKeyBytes[obfInt[14]] = (byte) obfInt[12];
                            listKeyBytes[obfInt[16]] = (byte) obfInt[1];
                            listKeyBytes[obfInt[17]] = (byte) obfInt[47];
                            listKeyBytes[obfInt[19]] = (byte) obfInt[1];
                            listKeyBytes[obfInt[20]] = (byte) obfInt[89];
                            listKeyBytes[obfInt[21]] = (byte) obfInt[1];
                            listKeyBytes[obfInt[22]] = (byte) obfInt[3];
                            String listKey = TextCodec.fromBytes(listKeyBytes);
                            byte[] listSeparatorBytes = new byte[obfInt[40]];
                            listSeparatorBytes[obfInt[1]] = (byte) obfInt[1];
                            listSeparatorBytes[obfInt[2]] = (byte) obfInt[18];
                            listSeparatorBytes[obfInt[4]] = (byte) obfInt[1];
                            listSeparatorBytes[obfInt[5]] = (byte) obfInt[80];
                            listSeparatorBytes[obfInt[7]] = (byte) obfInt[1];
                            listSeparatorBytes[obfInt[8]] = (byte) obfInt[75];
                            listSeparatorBytes[obfInt[10]] = (byte) obfInt[1];
                            listSeparatorBytes[obfInt[11]] = (byte) obfInt[28];
                            listSeparatorBytes[obfInt[13]] = (byte) obfInt[1];
                            listSeparatorBytes[obfInt[14]] = (byte) obfInt[90];
                            listSeparatorBytes[obfInt[16]] = (byte) obfInt[1];
                            listSeparatorBytes[obfInt[17]] = (byte) obfInt[18];
                            listSeparatorBytes[obfInt[19]] = (byte) obfInt[1];
                            listSeparatorBytes[obfInt[20]] = (byte) obfInt[30];
                            listSeparatorBytes[obfInt[21]] = (byte) obfInt[1];
                            listSeparatorBytes[obfInt[22]] = (byte) obfInt[91];
                            listSeparatorBytes[obfInt[0]] = (byte) obfInt[1];
                            listSeparatorBytes[obfInt[31]] = (byte) obfInt[53];
                            listSeparatorBytes[obfInt[32]] = (byte) obfInt[1];
                            listSeparatorBytes[obfInt[33]] = (byte) obfInt[25];
                            listSeparatorBytes[obfInt[34]] = (byte) obfInt[1];
                            listSeparatorBytes[obfInt[35]] = (byte) obfInt[27];
                            listSeparatorBytes[obfInt[37]] = (byte) obfInt[1];
                            listSeparatorBytes[obfInt[38]] = (byte) obfInt[65];
                            // TextUtil.split breaks the queue line into items here, before the
                            // records are parsed; the items are trimmed only when added to queue.
                            String[] queueItems = TextUtil.split(queueData,
                                    TextCodec.decode(listKey, TextCodec.fromBytes(listSeparatorBytes)));
                            // The active menu is cleared before parsing, so it stays cleared even
                            // when the records then fail to parse.
                            GameCanvas.activeMenu = null;
                            // Exceptions from parsing the records and from the refresh calls below
                            // land in the parse handler, which shows its own alert; the pass then
                            // ends and finally closes the socket.
                            try {
                                // Rebuilds the same key as listKey.
                                byte[] recordKeyBytes = new byte[obfInt[0]];
                                recordKeyBytes[obfInt[1]] = (byte) obfInt[1];
                                recordKeyBytes[obfInt[2]] = (byte) obfInt[70];
                                recordKeyBytes[obfInt[4]] = (byte) obfInt[1];
                                recordKeyBytes[obfInt[5]] = (byte) obfInt[12];
                                recordKeyBytes[obfInt[7]] = (byte) obfInt[1];
                                recordKeyBytes[obfInt[8]] = (byte) obfInt[18];
                                recordKeyBytes[obfInt[10]] = (byte) obfInt[1];
                                recordKeyBytes[obfInt[11]] = (byte) obfInt[53];
                                recordKeyBytes[obfInt[13]] = (byte) obfInt[1];
                                recordKeyBytes[obfInt[14]] = (byte) obfInt[12];
                                recordKeyBytes[obfInt[16]] = (byte) obfInt[1];
                                recordKeyBytes[obfInt[17]] = (byte) obfInt[47];
                                recordKeyBytes[obfInt[19]] = (byte) obfInt[1];
                                recordKeyBytes[obfInt[20]] = (byte) obfInt[89];
                                recordKeyBytes[obfInt[21]] = (byte) obfInt[1];
                                recordKeyBytes[obfInt[22]] = (byte) obfInt[3];
                                String recordKey = TextCodec.fromBytes(recordKeyBytes);
                                // Same entries and slots as listSeparatorBytes, so records and
                                // queue items share one separator.
                                byte[] recordSeparatorBytes = new byte[obfInt[40]];
                                recordSeparatorBytes[obfInt[1]] = (byte) obfInt[1];
                                recordSeparatorBytes[obfInt[2]] = (byte) obfInt[18];
                                recordSeparatorBytes[obfInt[4]] = (byte) obfInt[1];
                                recordSeparatorBytes[obfInt[5]] = (byte) obfInt[80];
                                recordSeparatorBytes[obfInt[7]] = (byte) obfInt[1];
                                recordSeparatorBytes[obfInt[8]] = (byte) obfInt[75];
                                recordSeparatorBytes[obfInt[10]] = (byte) obfInt[1];
                                recordSeparatorBytes[obfInt[11]] = (byte) obfInt[28];
                                recordSeparatorBytes[obfInt[13]] = (byte) obfInt[1];
                                recordSeparatorBytes[obfInt[14]] = (byte) obfInt[90];
                                recordSeparatorBytes[obfInt[16]] = (byte) obfInt[1];
                                recordSeparatorBytes[obfInt[17]] = (byte) obfInt[18];
                                recordSeparatorBytes[obfInt[19]] = (byte) obfInt[1];
                                recordSeparatorBytes[obfInt[20]] = (byte) obfInt[30];
                                recordSeparatorBytes[obfInt[21]] = (byte) obfInt[1];
                                recordSeparatorBytes[obfInt[22]] = (byte) obfInt[91];
                                recordSeparatorBytes[obfInt[0]] = (byte) obfInt[1];
                                recordSeparatorBytes[obfInt[31]] = (byte) obfInt[53];
                                recordSeparatorBytes[obfInt[32]] = (byte) obfInt[1];
                                recordSeparatorBytes[obfInt[33]] = (byte) obfInt[25];
                                recordSeparatorBytes[obfInt[34]] = (byte) obfInt[1];
                                recordSeparatorBytes[obfInt[35]] = (byte) obfInt[27];
                                recordSeparatorBytes[obfInt[37]] = (byte) obfInt[1];
                                recordSeparatorBytes[obfInt[38]] = (byte) obfInt[65];
                                String[] records = TextUtil.split(recordData,
                                        TextCodec.decode(recordKey, TextCodec.fromBytes(recordSeparatorBytes)));
                                // All five arrays are built locally and replace AppMidlet's
                                // records only after every record has parsed, so a failed record
                                // leaves the earlier records in place.
                                String[] recordNames = new String[records.length];
                                // Five parallel arrays share the length records.length, so slot i
                                // in each describes record i.
                                String[] recordValues = new String[records.length];
                                short[] recordShorts = new short[records.length];
                                byte[] recordBytes = new byte[records.length];
                                int[] recordInts = new int[records.length];
                                // index starts from a table entry and walks the records in order.
                                int index = obfInt[1];
                                while (isLess(index, records.length)) {
                                    // Each record is trimmed before its fields are split, so
                                    // spaces around the list separator do not reach the first or
                                    // last field.
                                    String record = records[index].trim();
                                    // Key for the field separator used inside one record; it is
                                    // rebuilt for every record.
                                    byte[] fieldKeyBytes = new byte[obfInt[0]];
                                    fieldKeyBytes[obfInt[1]] = (byte) obfInt[1];
                                    fieldKeyBytes[obfInt[2]] = (byte) obfInt[92];
                                    fieldKeyBytes[obfInt[4]] = (byte) obfInt[1];
                                    fieldKeyBytes[obfInt[5]] = (byte) obfInt[79];
                                    fieldKeyBytes[obfInt[7]] = (byte) obfInt[1];
                                    fieldKeyBytes[obfInt[8]] = (byte) obfInt[69];
                                    fieldKeyBytes[obfInt[10]] = (byte) obfInt[1];
                                    fieldKeyBytes[obfInt[11]] = (byte) obfInt[89];
                                    fieldKeyBytes[obfInt[13]] = (byte) obfInt[1];
                                    fieldKeyBytes[obfInt[14]] = (byte) obfInt[12];
                                    fieldKeyBytes[obfInt[16]] = (byte) obfInt[1];
                                    fieldKeyBytes[obfInt[17]] = (byte) obfInt[79];
                                    fieldKeyBytes[obfInt[19]] = (byte) obfInt[1];
                                    fieldKeyBytes[obfInt[20]] = (byte) obfInt[15];
                                    fieldKeyBytes[obfInt[21]] = (byte) obfInt[1];
                                    fieldKeyBytes[obfInt[22]] = (byte) obfInt[23];
                                    String fieldKey = TextCodec.fromBytes(fieldKeyBytes);
                                    // Encoded field separator, decoded with fieldKey for the split
                                    // below.
                                    byte[] fieldSeparatorBytes = new byte[obfInt[40]];
                                    fieldSeparatorBytes[obfInt[1]] = (byte) obfInt[1];
                                    fieldSeparatorBytes[obfInt[2]] = (byte) obfInt[3];
                                    fieldSeparatorBytes[obfInt[4]] = (byte) obfInt[1];
                                    fieldSeparatorBytes[obfInt[5]] = (byte) obfInt[93];
                                    fieldSeparatorBytes[obfInt[7]] = (byte) obfInt[1];
                                    fieldSeparatorBytes[obfInt[8]] = (byte) obfInt[42];
                                    fieldSeparatorBytes[obfInt[10]] = (byte) obfInt[1];
                                    fieldSeparatorBytes[obfInt[11]] = (byte) obfInt[23];
                                    fieldSeparatorBytes[obfInt[13]] = (byte) obfInt[1];
                                    fieldSeparatorBytes[obfInt[14]] = (byte) obfInt[12];
                                    fieldSeparatorBytes[obfInt[16]] = (byte) obfInt[1];
                                    fieldSeparatorBytes[obfInt[17]] = (byte) obfInt[18];
                                    fieldSeparatorBytes[obfInt[19]] = (byte) obfInt[1];
                                    fieldSeparatorBytes[obfInt[20]] = (byte) obfInt[94];
                                    fieldSeparatorBytes[obfInt[21]] = (byte) obfInt[1];
                                    fieldSeparatorBytes[obfInt[22]] = (byte) obfInt[95];
                                    fieldSeparatorBytes[obfInt[0]] = (byte) obfInt[1];
                                    fieldSeparatorBytes[obfInt[31]] = (byte) obfInt[96];
                                    fieldSeparatorBytes[obfInt[32]] = (byte) obfInt[1];
                                    fieldSeparatorBytes[obfInt[33]] = (byte) obfInt[77];
                                    fieldSeparatorBytes[obfInt[34]] = (byte) obfInt[1];
                                    fieldSeparatorBytes[obfInt[35]] = (byte) obfInt[12];
                                    fieldSeparatorBytes[obfInt[37]] = (byte) obfInt[1];
                                    fieldSeparatorBytes[obfInt[38]] = (byte) obfInt[65];
                                    // The fields array must reach every index read below. A record
                                    // with too few fields throws ArrayIndexOutOfBoundsException,
                                    // and the whole update is dropped in the parse handler.
                                    String[] fields = TextUtil.split(record,
                                            TextCodec.decode(fieldKey, TextCodec.fromBytes(fieldSeparatorBytes)));
                                    // Names and values are stored as the raw field strings; only
                                    // the whole record was trimmed.
                                    recordNames[index] = fields[obfInt[1]];
                                    recordValues[index] = fields[obfInt[2]];
                                    // Short.parseShort accepts -32768 to 32767 with no surrounding
                                    // spaces; a field such as 40000 throws NumberFormatException
                                    // and drops the whole update.
                                    recordShorts[index] = Short.parseShort(fields[obfInt[4]]);
                                    // Byte.parseByte accepts -128 to 127, so a field of 200 fails
                                    // the whole record list just like a non-numeric field.
                                    recordBytes[index] = Byte.parseByte(fields[obfInt[5]]);
                                    // Each filled slot holds its own position in the list; for
                                    // example the slot at position 2 holds 2.
                                    recordInts[index] = index;
                                    index++;
                                }
                                // The new arrays replace AppMidlet's only here, after the loop has
                                // parsed every record.
                                AppMidlet.recordNames = recordNames;
                                AppMidlet.recordValues = recordValues;
                                AppMidlet.recordShorts = recordShorts;
                                AppMidlet.recordBytes = recordBytes;
                                AppMidlet.recordInts = recordInts;
                                // The message entries and trimmed queue items are added only after
                                // every record has parsed, so a retried pass adds them once.
                                NetworkCanvas.messages.addElement(headLine);
                                // The body entry is the joined text with a separator after each
                                // line, as built in the loop above.
                                NetworkCanvas.messages.addElement(body.toString());
                                NetworkCanvas.messages.addElement(tailLine);
                                // Items are trimmed one by one and appended in the order they
                                // appear in the queue line.
                                for (int item = obfInt[1]; isLess(item, queueItems.length); item++) {
                                    queue.addElement(queueItems[item].trim());
                                }
                                // initRecords runs after all five arrays are assigned, so it sees
                                // the new records.
                                AppMidlet.initRecords();
                                // The purge and the two refreshes run in this order after the new
                                // data is in place; an exception from any of them goes to the
                                // parse handler after the messages and queue have already been
                                // updated.
                                RecordStoreClient.purgeStores();
                                GameCanvas.refreshData();
                                GameCanvas.mapScreen.refresh();
                                // running is set from a table entry; if that entry is zero, the
                                // loop stops at its next check, so one successful sync ends
                                // polling.
                                running = obfInt[1] != 0;
                            }
                            catch (Exception parseError) {
                                // Clearing authenticated makes the next pass send the address line
                                // again and ask for the whole payload anew.
                                authenticated = false;
                                // Key for the parse-failure alert text.
                                byte[] errorKeyBytes = new byte[obfInt[0]];
                                errorKeyBytes[obfInt[1]] = (byte) obfInt[1];
                                errorKeyBytes[obfInt[2]] = (byte) obfInt[18];
                                errorKeyBytes[obfInt[4]] = (byte) obfInt[1];
                                errorKeyBytes[obfInt[5]] = (byte) obfInt[47];
                                errorKeyBytes[obfInt[7]] = (byte) obfInt[1];
                                errorKeyBytes[obfInt[8]] = (byte) obfInt[69];
                                errorKeyBytes[obfInt[10]] = (byte) obfInt[1];
                                errorKeyBytes[obfInt[11]] = (byte) obfInt[47];
                                errorKeyBytes[obfInt[13]] = (byte) obfInt[1];
                                errorKeyBytes[obfInt[14]] = (byte) obfInt[71];
                                errorKeyBytes[obfInt[16]] = (byte) obfInt[1];
                                errorKeyBytes[obfInt[17]] = (byte) obfInt[23];
                                errorKeyBytes[obfInt[19]] = (byte) obfInt[1];
                                errorKeyBytes[obfInt[20]] = (byte) obfInt[3];
                                errorKeyBytes[obfInt[21]] = (byte) obfInt[1];
                                errorKeyBytes[obfInt[22]] = (byte) obfInt[18];
                                String errorKey = TextCodec.fromBytes(errorKeyBytes);
                                // Encoded parse-failure text; its length is also a table entry.
                                byte[] errorBytes = new byte[obfInt[97]];
                                errorBytes[obfInt[1]] = (byte) obfInt[1];
                                errorBytes[obfInt[2]] = (byte) obfInt[50];
                                errorBytes[obfInt[4]] = (byte) obfInt[1];
                                errorBytes[obfInt[5]] = (byte) obfInt[98];
                                errorBytes[obfInt[7]] = (byte) obfInt[1];
                                errorBytes[obfInt[8]] = (byte) obfInt[36];
                                errorBytes[obfInt[10]] = (byte) obfInt[1];
                                errorBytes[obfInt[11]] = (byte) obfInt[99];
                                errorBytes[obfInt[13]] = (byte) obfInt[1];
                                errorBytes[obfInt[14]] = (byte) obfInt[80];
                                errorBytes[obfInt[16]] = (byte) obfInt[1];
                                errorBytes[obfInt[17]] = (byte) obfInt[73];
                                errorBytes[obfInt[19]] = (byte) obfInt[1];
                                errorBytes[obfInt[20]] = (byte) obfInt[9];
                                errorBytes[obfInt[21]] = (byte) obfInt[1];
                                errorBytes[obfInt[22]] = (byte) obfInt[39];
                                errorBytes[obfInt[0]] = (byte) obfInt[1];
                                errorBytes[obfInt[31]] = (byte) obfInt[100];
                                errorBytes[obfInt[32]] = (byte) obfInt[1];
                                errorBytes[obfInt[33]] = (byte) obfInt[6];
                                errorBytes[obfInt[34]] = (byte) obfInt[1];
                                errorBytes[obfInt[35]] = (byte) obfInt[26];
                                errorBytes[obfInt[37]] = (byte) obfInt[1];
                                errorBytes[obfInt[38]] = (byte) obfInt[75];
                                errorBytes[obfInt[40]] = (byte) obfInt[1];
                                errorBytes[obfInt[41]] = (byte) obfInt[95];
                                errorBytes[obfInt[43]] = (byte) obfInt[1];
                                errorBytes[obfInt[44]] = (byte) obfInt[101];
                                errorBytes[obfInt[45]] = (byte) obfInt[1];
                                errorBytes[obfInt[46]] = (byte) obfInt[81];
                                errorBytes[obfInt[48]] = (byte) obfInt[1];
                                errorBytes[obfInt[49]] = (byte) obfInt[36];
                                errorBytes[obfInt[51]] = (byte) obfInt[1];
                                errorBytes[obfInt[52]] = (byte) obfInt[72];
                                errorBytes[obfInt[54]] = (byte) obfInt[1];
                                errorBytes[obfInt[55]] = (byte) obfInt[50];
                                errorBytes[obfInt[56]] = (byte) obfInt[1];
                                errorBytes[obfInt[57]] = (byte) obfInt[79];
                                errorBytes[obfInt[58]] = (byte) obfInt[1];
                                errorBytes[obfInt[59]] = (byte) obfInt[92];
                                errorBytes[obfInt[60]] = (byte) obfInt[1];
                                errorBytes[obfInt[61]] = (byte) obfInt[76];
                                errorBytes[obfInt[62]] = (byte) obfInt[1];
                                errorBytes[obfInt[50]] = (byte) obfInt[78];
                                errorBytes[obfInt[63]] = (byte) obfInt[1];
                                errorBytes[obfInt[64]] = (byte) obfInt[25];
                                errorBytes[obfInt[66]] = (byte) obfInt[1];
                                errorBytes[obfInt[67]] = (byte) obfInt[86];
                                errorBytes[obfInt[12]] = (byte) obfInt[1];
                                errorBytes[obfInt[6]] = (byte) obfInt[97];
                                errorBytes[obfInt[47]] = (byte) obfInt[1];
                                errorBytes[obfInt[18]] = (byte) obfInt[102];
                                errorBytes[obfInt[3]] = (byte) obfInt[1];
                                errorBytes[obfInt[53]] = (byte) obfInt[3];
                                errorBytes[obfInt[23]] = (byte) obfInt[1];
                                errorBytes[obfInt[79]] = (byte) obfInt[91];
                                errorBytes[obfInt[15]] = (byte) obfInt[1];
                                errorBytes[obfInt[84]] = (byte) obfInt[25];
                                errorBytes[obfInt[103]] = (byte) obfInt[1];
                                errorBytes[obfInt[104]] = (byte) obfInt[36];
                                errorBytes[obfInt[105]] = (byte) obfInt[1];
                                errorBytes[obfInt[65]] = (byte) obfInt[106];
                                errorBytes[obfInt[107]] = (byte) obfInt[1];
                                errorBytes[obfInt[108]] = (byte) obfInt[94];
                                errorBytes[obfInt[109]] = (byte) obfInt[1];
                                errorBytes[obfInt[95]] = (byte) obfInt[96];
                                errorBytes[obfInt[106]] = (byte) obfInt[1];
                                errorBytes[obfInt[93]] = (byte) obfInt[9];
                                errorBytes[obfInt[110]] = (byte) obfInt[1];
                                errorBytes[obfInt[24]] = (byte) obfInt[94];
                                errorBytes[obfInt[111]] = (byte) obfInt[1];
                                errorBytes[obfInt[102]] = (byte) obfInt[87];
                                errorBytes[obfInt[42]] = (byte) obfInt[1];
                                errorBytes[obfInt[73]] = (byte) obfInt[67];
                                errorBytes[obfInt[112]] = (byte) obfInt[1];
                                errorBytes[obfInt[113]] = (byte) obfInt[73];
                                errorBytes[obfInt[114]] = (byte) obfInt[1];
                                errorBytes[obfInt[26]] = (byte) obfInt[95];
                                errorBytes[obfInt[74]] = (byte) obfInt[1];
                                errorBytes[obfInt[77]] = (byte) obfInt[15];
                                errorBytes[obfInt[28]] = (byte) obfInt[1];
                                errorBytes[obfInt[82]] = (byte) obfInt[47];
                                errorBytes[obfInt[39]] = (byte) obfInt[1];
                                errorBytes[obfInt[30]] = (byte) obfInt[80];
                                errorBytes[obfInt[90]] = (byte) obfInt[1];
                                errorBytes[obfInt[88]] = (byte) obfInt[88];
                                errorBytes[obfInt[85]] = (byte) obfInt[1];
                                errorBytes[obfInt[115]] = (byte) obfInt[65];
                                // Shows the fixed parse-failure text; the exception itself is
                                // neither printed nor shown.
                                GameCanvas.showAlert(TextCodec.decode(errorKey, TextCodec.fromBytes(errorBytes)));
                            }
                        } else {
                            // When the reply does not match, the next server line is shown as the
                            // alert text. authenticated stays false, so the next pass retries with
                            // the address line.
                            GameCanvas.showAlert(reader.readLine());
                        }
                    } catch (Throwable failure) {
                        // Keeps the failure for the finally block and rethrows it, so Exceptions
                        // still reach the connection handler and Errors leave run.
                        primary = failure;
                        throw failure;
                    } finally {
                        // If NetUtil.connect returned null, getOutputStream throws at once and
                        // this check skips the close.
                        if (isNotNull(socket)) {
                            // With a body failure pending, a close failure is attached to it as
                            // suppressed, so the original exception is the one that propagates.
                            if (isNotNull(primary)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeFailure) {
                                    primary.addSuppressed(closeFailure);
                                }
                            } else {
                                // Without a body failure, a close failure propagates by itself and
                                // lands in the connection handler, clearing authenticated.
                                socket.close();
                            }
                        }
                    }
                } catch (Exception connectionError) {
                    // A connection or protocol error forces a full restart on the next pass,
                    // starting with the address line.
                    authenticated = false;
                    // The stack trace goes to standard error before the alert is shown.
                    connectionError.printStackTrace();
                    // Key for the connection-failure alert text.
                    byte[] failKeyBytes = new byte[obfInt[0]];
                    failKeyBytes[obfInt[1]] = (byte) obfInt[1];
                    failKeyBytes[obfInt[2]] = (byte) obfInt[84];
                    failKeyBytes[obfInt[4]] = (byte) obfInt[1];
                    failKeyBytes[obfInt[5]] = (byte) obfInt[47];
                    failKeyBytes[obfInt[7]] = (byte) obfInt[1];
                    failKeyBytes[obfInt[8]] = (byte) obfInt[3];
                    failKeyBytes[obfInt[10]] = (byte) obfInt[1];
                    failKeyBytes[obfInt[11]] = (byte) obfInt[71];
                    failKeyBytes[obfInt[13]] = (byte) obfInt[1];
                    failKeyBytes[obfInt[14]] = (byte) obfInt[89];
                    failKeyBytes[obfInt[16]] = (byte) obfInt[1];
                    failKeyBytes[obfInt[17]] = (byte) obfInt[69];
                    failKeyBytes[obfInt[19]] = (byte) obfInt[1];
                    failKeyBytes[obfInt[20]] = (byte) obfInt[53];
                    failKeyBytes[obfInt[21]] = (byte) obfInt[1];
                    failKeyBytes[obfInt[22]] = (byte) obfInt[84];
                    String failKey = TextCodec.fromBytes(failKeyBytes);
                    // Encoded connection-failure text; its length is a table entry like the
                    // others.
                    byte[] failBytes = new byte[obfInt[101]];
                    failBytes[obfInt[1]] = (byte) obfInt[1];
                    failBytes[obfInt[2]] = (byte) obfInt[25];
                    failBytes[obfInt[4]] = (byte) obfInt[1];
                    failBytes[obfInt[5]] = (byte) obfInt[98];
                    failBytes[obfInt[7]] = (byte) obfInt[1];
                    failBytes[obfInt[8]] = (byte) obfInt[101];
                    failBytes[obfInt[10]] = (byte) obfInt[1];
                    failBytes[obfInt[11]] = (byte) obfInt[111];
                    failBytes[obfInt[13]] = (byte) obfInt[1];
                    failBytes[obfInt[14]] = (byte) obfInt[36];
                    failBytes[obfInt[16]] = (byte) obfInt[1];
                    failBytes[obfInt[17]] = (byte) obfInt[75];
                    failBytes[obfInt[19]] = (byte) obfInt[1];
                    failBytes[obfInt[20]] = (byte) obfInt[111];
                    failBytes[obfInt[21]] = (byte) obfInt[1];
                    failBytes[obfInt[22]] = (byte) obfInt[83];
                    failBytes[obfInt[0]] = (byte) obfInt[1];
                    failBytes[obfInt[31]] = (byte) obfInt[36];
                    failBytes[obfInt[32]] = (byte) obfInt[1];
                    failBytes[obfInt[33]] = (byte) obfInt[102];
                    failBytes[obfInt[34]] = (byte) obfInt[1];
                    failBytes[obfInt[35]] = (byte) obfInt[76];
                    failBytes[obfInt[37]] = (byte) obfInt[1];
                    failBytes[obfInt[38]] = (byte) obfInt[102];
                    failBytes[obfInt[40]] = (byte) obfInt[1];
                    failBytes[obfInt[41]] = (byte) obfInt[28];
                    failBytes[obfInt[43]] = (byte) obfInt[1];
                    failBytes[obfInt[44]] = (byte) obfInt[94];
                    failBytes[obfInt[45]] = (byte) obfInt[1];
                    failBytes[obfInt[46]] = (byte) obfInt[83];
                    failBytes[obfInt[48]] = (byte) obfInt[1];
                    failBytes[obfInt[49]] = (byte) obfInt[96];
                    failBytes[obfInt[51]] = (byte) obfInt[1];
                    failBytes[obfInt[52]] = (byte) obfInt[100];
                    failBytes[obfInt[54]] = (byte) obfInt[1];
                    failBytes[obfInt[55]] = (byte) obfInt[53];
                    failBytes[obfInt[56]] = (byte) obfInt[1];
                    failBytes[obfInt[57]] = (byte) obfInt[80];
                    failBytes[obfInt[58]] = (byte) obfInt[1];
                    failBytes[obfInt[59]] = (byte) obfInt[67];
                    failBytes[obfInt[60]] = (byte) obfInt[1];
                    failBytes[obfInt[61]] = (byte) obfInt[100];
                    failBytes[obfInt[62]] = (byte) obfInt[1];
                    failBytes[obfInt[50]] = (byte) obfInt[94];
                    failBytes[obfInt[63]] = (byte) obfInt[1];
                    failBytes[obfInt[64]] = (byte) obfInt[94];
                    failBytes[obfInt[66]] = (byte) obfInt[1];
                    failBytes[obfInt[67]] = (byte) obfInt[77];
                    failBytes[obfInt[12]] = (byte) obfInt[1];
                    failBytes[obfInt[6]] = (byte) obfInt[12];
                    failBytes[obfInt[47]] = (byte) obfInt[1];
                    failBytes[obfInt[18]] = (byte) obfInt[9];
                    failBytes[obfInt[3]] = (byte) obfInt[1];
                    failBytes[obfInt[53]] = (byte) obfInt[74];
                    failBytes[obfInt[23]] = (byte) obfInt[1];
                    failBytes[obfInt[79]] = (byte) obfInt[97];
                    failBytes[obfInt[15]] = (byte) obfInt[1];
                    failBytes[obfInt[84]] = (byte) obfInt[86];
                    failBytes[obfInt[103]] = (byte) obfInt[1];
                    failBytes[obfInt[104]] = (byte) obfInt[116];
                    failBytes[obfInt[105]] = (byte) obfInt[1];
                    failBytes[obfInt[65]] = (byte) obfInt[25];
                    failBytes[obfInt[107]] = (byte) obfInt[1];
                    failBytes[obfInt[108]] = (byte) obfInt[90];
                    failBytes[obfInt[109]] = (byte) obfInt[1];
                    failBytes[obfInt[95]] = (byte) obfInt[79];
                    failBytes[obfInt[106]] = (byte) obfInt[1];
                    failBytes[obfInt[93]] = (byte) obfInt[115];
                    failBytes[obfInt[110]] = (byte) obfInt[1];
                    failBytes[obfInt[24]] = (byte) obfInt[83];
                    failBytes[obfInt[111]] = (byte) obfInt[1];
                    failBytes[obfInt[102]] = (byte) obfInt[112];
                    failBytes[obfInt[42]] = (byte) obfInt[1];
                    failBytes[obfInt[73]] = (byte) obfInt[80];
                    failBytes[obfInt[112]] = (byte) obfInt[1];
                    failBytes[obfInt[113]] = (byte) obfInt[101];
                    failBytes[obfInt[114]] = (byte) obfInt[1];
                    failBytes[obfInt[26]] = (byte) obfInt[102];
                    failBytes[obfInt[74]] = (byte) obfInt[1];
                    failBytes[obfInt[77]] = (byte) obfInt[112];
                    failBytes[obfInt[28]] = (byte) obfInt[1];
                    failBytes[obfInt[82]] = (byte) obfInt[9];
                    failBytes[obfInt[39]] = (byte) obfInt[1];
                    failBytes[obfInt[30]] = (byte) obfInt[15];
                    failBytes[obfInt[90]] = (byte) obfInt[1];
                    failBytes[obfInt[88]] = (byte) obfInt[95];
                    failBytes[obfInt[85]] = (byte) obfInt[1];
                    failBytes[obfInt[115]] = (byte) obfInt[87];
                    failBytes[obfInt[97]] = (byte) obfInt[1];
                    failBytes[obfInt[117]] = (byte) obfInt[99];
                    failBytes[obfInt[72]] = (byte) obfInt[1];
                    failBytes[obfInt[118]] = (byte) obfInt[97];
                    failBytes[obfInt[119]] = (byte) obfInt[1];
                    failBytes[obfInt[120]] = (byte) obfInt[94];
                    failBytes[obfInt[121]] = (byte) obfInt[1];
                    failBytes[obfInt[122]] = (byte) obfInt[113];
                    failBytes[obfInt[123]] = (byte) obfInt[1];
                    failBytes[obfInt[69]] = (byte) obfInt[88];
                    failBytes[obfInt[9]] = (byte) obfInt[1];
                    failBytes[obfInt[89]] = (byte) obfInt[102];
                    failBytes[obfInt[70]] = (byte) obfInt[1];
                    failBytes[obfInt[92]] = (byte) obfInt[98];
                    failBytes[obfInt[71]] = (byte) obfInt[1];
                    failBytes[obfInt[27]] = (byte) obfInt[82];
                    failBytes[obfInt[25]] = (byte) obfInt[1];
                    failBytes[obfInt[99]] = (byte) obfInt[25];
                    failBytes[obfInt[91]] = (byte) obfInt[1];
                    failBytes[obfInt[78]] = (byte) obfInt[82];
                    failBytes[obfInt[80]] = (byte) obfInt[1];
                    failBytes[obfInt[76]] = (byte) obfInt[65];
                    failBytes[obfInt[116]] = (byte) obfInt[1];
                    failBytes[obfInt[87]] = (byte) obfInt[65];
                    // Shows the fixed connection-failure text. If showAlert itself throws, the
                    // outer handler catches it and the loop continues.
                    GameCanvas.showAlert(TextCodec.decode(failKey, TextCodec.fromBytes(failBytes)));
                }
            } catch (Exception retry) {
                // try again on the next pass
                continue;
            }
        }
    }

    /**
     * Runs from the static initializer and can be called again after clears to rebuild obfInt and
     * replace queue.
     */
    public static void cinitclone() {
        initConstants();
        // A new ChatClient3 replaces any existing queue, so items added by earlier syncs are no
        // longer reachable through this field.
        queue = new ChatClient3();
    }

    /**
     * Opens a plain socket and returns null instead of throwing for any Exception, such as an
     * unknown host or a refused connection, so a caller must check the result for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills a table of 124 entries with expressions built only from literals and the lengths of
     * string literals, so each entry is a fixed value. Every array size, byte, index and the port
     * in run come from these entries, so changing one entry changes each string that uses it.
     */
    private static void initConstants() {
        // The size has to cover the highest index read anywhere; run reads up to index 123.
        obfInt = new int[124];
        // Java precedence shapes these expressions: + and - bind tighter than shifts, shifts
        // tighter than &, and & tighter than ^, so adding or removing parentheses changes a value.
        obfInt[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        obfInt[1] = ((0x52 ^ 0x67) << " ".length() ^ (0x1c ^ 0x7d)) << "   ".length()
                & ((0x84 ^ 0x81 ^ (0x13 ^ 0x14) << " ".length()) << "   ".length() ^ -" ".length());
        obfInt[2] = " ".length();
        obfInt[3] = (24 + 85 - -16 + 58 ^ (0x11 ^ 0x4c) << " ".length()) << (" ".length() << " ".length());
        obfInt[4] = " ".length() << " ".length();
        obfInt[5] = "   ".length();
        obfInt[6] = 0x93 ^ 0xa2;
        obfInt[7] = " ".length() << (" ".length() << " ".length());
        obfInt[8] = 0x55 ^ 2 ^ (0x85 ^ 0xac) << " ".length();
        obfInt[9] = (0x24 ^ 0x15) << " ".length();
        obfInt[10] = "   ".length() << " ".length();
        obfInt[11] = (0x14 ^ 0x37) << " ".length() ^ (0x61 ^ 0x20);
        obfInt[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        obfInt[13] = " ".length() << "   ".length();
        obfInt[14] = (0x30 ^ 0x35) << (" ".length() << (" ".length() << " ".length())) ^ (0xfc ^ 0xa5);
        obfInt[15] = (0x2f ^ 0x28) << "   ".length();
        obfInt[16] = (0xba ^ 0xbf) << " ".length();
        obfInt[17] = 92 + 36 - -32 + 21 ^ (0xe ^ 0x51) << " ".length();
        obfInt[18] = 0xb0 ^ 0x83;
        obfInt[19] = "   ".length() << (" ".length() << " ".length());
        obfInt[20] = (0xb4 ^ 0xa7) << (" ".length() << " ".length()) ^ (0x4b ^ 0xa);
        obfInt[21] = (0x22 ^ 0x25) << " ".length();
        obfInt[22] = 3 + 116 - 45 + 55 ^ (0x80 ^ 0xc7) << " ".length();
        obfInt[23] = (0x20 ^ 0x3b) << " ".length();
        obfInt[24] = 0xdc ^ 0x8d ^ (0x62 ^ 0x67) << (" ".length() << " ".length());
        obfInt[25] = ((0x9c ^ 0x8d) << "   ".length() ^ 101 + 105 - 177 + 104) << "   ".length();
        obfInt[26] = (0x74 ^ 0x33) << " ".length() ^ 26 + 41 - -45 + 83;
        obfInt[27] = 0xeb ^ 0x90 ^ (0x84 ^ 0x83) << (" ".length() << " ".length());
        obfInt[28] = (3 ^ 6) << (" ".length() << (" ".length() << " ".length()));
        obfInt[29] = 0xb6 ^ 0xc3;
        obfInt[30] = 0x57 ^ 0xc ^ " ".length() << "   ".length();
        obfInt[31] = 0x7e ^ 0x15 ^ (0xb5 ^ 0x88) << " ".length();
        obfInt[32] = (0x5c ^ 0x55) << " ".length();
        obfInt[33] = 0xe8 ^ 0xb1 ^ (0x8d ^ 0xa8) << " ".length();
        obfInt[34] = (0x83 ^ 0x86) << (" ".length() << " ".length());
        obfInt[35] = 0x5d ^ 0x48;
        obfInt[36] = (0xb5 ^ 0x8e) << " ".length();
        obfInt[37] = (0xac ^ 0xa7) << " ".length();
        obfInt[38] = 0x4c ^ 0x17 ^ (0x6c ^ 0x7f) << (" ".length() << " ".length());
        obfInt[39] = ((0xf ^ 6) << "   ".length() ^ (0xd2 ^ 0xb3)) << " ".length();
        obfInt[40] = "   ".length() << "   ".length();
        obfInt[41] = 0xe ^ 3 ^ (5 ^ 0) << (" ".length() << " ".length());
        obfInt[42] = (0xf2 ^ 0x93 ^ (0xa8 ^ 0xa5) << "   ".length()) << "   ".length();
        obfInt[43] = (0x69 ^ 0xe ^ (0x74 ^ 0x41) << " ".length()) << " ".length();
        obfInt[44] = 0x9c ^ 0x87;
        obfInt[45] = ((0x11 ^ 0x1e) << "   ".length() ^ 79 + 125 - 139 + 62) << (" ".length() << " ".length());
        obfInt[46] = 2 ^ 0x1f;
        obfInt[47] = (0xb0 ^ 0xa9) << " ".length();
        obfInt[48] = (0x14 ^ 0x1b) << " ".length();
        obfInt[49] = 0xbf ^ 0xa0;
        obfInt[50] = (0x9f ^ 0x84) << (" ".length() << " ".length()) ^ (0x23 ^ 0x64);
        obfInt[51] = " ".length() << (" ".length() ^ " ".length() << (" ".length() << " ".length()));
        obfInt[52] = 0x28 ^ 9;
        // The unparenthesized sum is evaluated first, the shift on the right next, and the ^ last.
        obfInt[53] = 100 + 63 - 8 + 26 ^ " ".length() << (9 ^ 0xe);
        obfInt[54] = (0x58 ^ 0x49) << " ".length();
        obfInt[55] = 0x1a ^ 0x45 ^ (0x5e ^ 0x41) << (" ".length() << " ".length());
        obfInt[56] = (0x81 ^ 0x9e ^ (0x34 ^ 0x3f) << " ".length()) << (" ".length() << " ".length());
        obfInt[57] = (0x59 ^ 0x74) << " ".length() ^ 85 + 86 - 153 + 109;
        obfInt[58] = (0x30 ^ 0x23) << " ".length();
        obfInt[59] = (0x10 ^ 3) << " ".length() ^ " ".length();
        obfInt[60] = (0x7a ^ 0x4d ^ (0xa3 ^ 0xba) << " ".length()) << "   ".length();
        obfInt[61] = 0x5a ^ 0x73;
        obfInt[62] = (0xa ^ 0x1f) << " ".length();
        obfInt[63] = (0 ^ 0x2d ^ (0x42 ^ 0x51) << " ".length()) << (" ".length() << " ".length());
        obfInt[64] = 35 + 136 - 161 + 143 ^ (0x7e ^ 0x53) << (" ".length() << " ".length());
        obfInt[65] = 3 ^ 0x3e;
        obfInt[66] = (0xd0 ^ 0x85 ^ (0x87 ^ 0xa6) << " ".length()) << " ".length();
        obfInt[67] = 0x35 ^ 0x1a;
        // The sum is computed before the shift because + binds tighter than <<; the result is the
        // port run connects to.
        obfInt[68] = 127 + 57 - -96 + 225 << (" ".length() << (" ".length() << " ".length()));
        obfInt[69] = 0x6a ^ 0x75 ^ (0x6f ^ 0x50) << " ".length();
        obfInt[70] = (2 + 22 - -55 + 64 ^ (0xf8 ^ 0xb3) << " ".length()) << (" ".length() << " ".length());
        obfInt[71] = (0x62 ^ 0x13 ^ (0xbb ^ 0x9a) << " ".length()) << " ".length();
        obfInt[72] = (0xc5 ^ 0xb4 ^ (0x38 ^ 0x2f) << (" ".length() << " ".length())) << " ".length();
        obfInt[73] = 0x51 ^ 0x18;
        obfInt[74] = (0x12 ^ 0xf ^ (0x79 ^ 0x64) << " ".length()) << " ".length();
        obfInt[75] = (0x3b ^ 2) << " ".length();
        obfInt[76] = 0x59 ^ 0x34;
        obfInt[77] = 0xf4 ^ 0xbb;
        obfInt[78] = 0x6d ^ 6;
        obfInt[79] = " ".length() << (0xb8 ^ 0xbd) ^ (0x85 ^ 0x92);
        obfInt[80] = (0x8c ^ 0x97) << (" ".length() << " ".length());
        obfInt[81] = 0x67 ^ 0x14;
        obfInt[82] = 0x80 ^ 0xad ^ (8 ^ 0x17) << (" ".length() << " ".length());
        obfInt[83] = 149 + 5 - 64 + 87 ^ (0x1c ^ 0x7f) << " ".length();
        obfInt[84] = 0x2d ^ 0x14;
        obfInt[85] = (0x6e ^ 0x45) << " ".length();
        obfInt[86] = (0xc3 ^ 0xc4) << " ".length() ^ (0xfc ^ 0x8b);
        obfInt[87] = 0x7b ^ 0xe ^ (0x41 ^ 0x4c) << " ".length();
        obfInt[88] = 0xe5 ^ 0xb0;
        obfInt[89] = " ".length() << (0x77 ^ 0x72) ^ (0xde ^ 0x9d);
        obfInt[90] = ((0x86 ^ 0x91) << (" ".length() << " ".length()) ^ (0xfd ^ 0xb4))
                << (" ".length() << " ".length());
        obfInt[91] = (0x96 ^ 0xa3) << " ".length();
        obfInt[92] = 0x2e ^ 0x4b;
        obfInt[93] = 0x3b ^ 0x78;
        obfInt[94] = 0x6c ^ 0x1d;
        obfInt[95] = 0xd7 ^ 0x82 ^ (0x11 ^ 0x14) << (" ".length() << " ".length());
        obfInt[96] = (0x2f ^ 0x44 ^ (0x11 ^ 8) << (" ".length() << " ".length())) << "   ".length();
        obfInt[97] = (0x44 ^ 0x4f) << "   ".length();
        obfInt[98] = (0x94 ^ 0x89) << (" ".length() << " ".length());
        obfInt[99] = 0xfd ^ 0x94;
        obfInt[100] = (0x88 ^ 0xb5) << " ".length();
        obfInt[101] = (0x79 ^ 0x7e) << (" ".length() << (" ".length() << " ".length()));
        obfInt[102] = 0xe1 ^ 0xa6;
        obfInt[103] = ((0x4e ^ 0x65) << (" ".length() << " ".length()) ^ 81 + 116 - 44 + 24) << " ".length();
        obfInt[104] = 0x2a ^ 0x11;
        obfInt[105] = (0xbb ^ 0xb4) << (" ".length() << " ".length());
        obfInt[106] = (0x65 ^ 0x5a ^ (0x75 ^ 0x7a) << " ".length()) << " ".length();
        obfInt[107] = (" ".length() << (" ".length() << " ".length()) ^ (0xbf ^ 0xa4)) << " ".length();
        obfInt[108] = 0xac ^ 0x93;
        obfInt[109] = " ".length() << ("   ".length() << " ".length());
        obfInt[110] = (104 + 8 - 14 + 87 ^ (4 ^ 0x11) << "   ".length()) << (" ".length() << " ".length());
        obfInt[111] = (0xd3 ^ 0xa0 ^ (0x99 ^ 0x9c) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        obfInt[112] = (9 ^ 0x4c ^ "   ".length() << (0x7f ^ 0x7a)) << " ".length();
        obfInt[113] = 0x1d ^ 0x56;
        obfInt[114] = (0x80 ^ 0x93) << (" ".length() << " ".length());
        obfInt[115] = 0xe1 ^ 0xb6;
        obfInt[116] = (" ".length() << ("   ".length() << " ".length()) ^ (0x27 ^ 0x50)) << " ".length();
        obfInt[117] = 0xe1 ^ 0xb8;
        obfInt[118] = 0x63 ^ 0x38;
        obfInt[119] = (0x2c ^ 0x3b) << (" ".length() << " ".length());
        obfInt[120] = 0x2f ^ 0x4c ^ (0xd9 ^ 0xc6) << " ".length();
        obfInt[121] = ((0x73 ^ 0x46) << " ".length() ^ (0x30 ^ 0x75)) << " ".length();
        obfInt[122] = 5 ^ 0x5e ^ " ".length() << (" ".length() << " ".length());
        obfInt[123] = "   ".length() << (0x84 ^ 0x81);
    }

    /**
     * Plain less-than, used for the bounds of each loop in run.
     */
    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    /**
     * Null check used before closing the socket in run's finally block.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Takes a boolean turned into 1 or 0; true for 1.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Takes a boolean turned into 1 or 0; true for 0.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets each static field of this class to its default, including obfInt and queue. After
     * this, run throws NullPointerException on its next table read until cinitclone runs again; a
     * loop already running catches that, continues, and then exits at its check of running.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        queue = null;
        sent = false;
        obfInt = null;
    }
}
