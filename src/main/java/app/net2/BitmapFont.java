package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds shared static connection state and the one retry loop that logs in and loads the lists.
 * Every field is static, so all callers share a single session.
 */
public final class BitmapFont {
    public static BitmapFont fontSlot4;
    public static BitmapFont fifth;
    public static BitmapFont fontSlot9;
    public static BitmapFont fontSlot19;
    /**
     * This is the loop condition for runClient. This method writes it only after the list rows
     * parse, so it must already be true before the call or the loop body never runs.
     */
    public static boolean firstFlag;
    /**
     * While false, the next pass sends the client name again. Every pass that reads a reply from
     * the server overwrites it with the result of the reply check.
     */
    public static boolean authenticated;
    /**
     * Each successful pass appends one trimmed entry here per piece of mtColStr. This method never
     * removes entries from earlier passes.
     */
    public static LineBuffer handler;
    /**
     * While false, each pass opens the retry dialog before it sleeps. It is set right after the
     * client name is written.
     */
    public static boolean flagC;
    /**
     * Every array length, slot index, byte value, the port and several flags in runClient are read
     * from this table. Moving or changing one entry changes every string built from it.
     */
    private static int[] constantTable;

    /**
     * Repeats until firstFlag is cleared. Each pass waits, connects, sends the name if needed and
     * checks the reply, then reads the payload lines in a fixed order. Any failure leaves
     * firstFlag set, so the next pass tries again after the same wait. Reads go strictly line by
     * line, so the server must send exactly the lines expected here or later reads pick up the
     * wrong line.
     */
    public static void runClient() {
        // The helper tests take ints, so each boolean is turned into 1 or 0 first.
        while (isNonZero(BitmapFont.firstFlag ? 1 : 0)) {
            try {
                // This runs before the wait, so the dialog is already up during the first pause.
                if (isZero(BitmapFont.flagC ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // The wait runs before every attempt, the first one included, so each connect
                // starts at least 3.12 s after the previous pass ended. An interrupt here goes to
                // the outermost catch and just starts a new pass.
                Thread.sleep(3_120L);
                // The key and the data for the host are each built one slot at a time and joined
                // only inside decryptBlowfish. Slots alternate between the shared entry at index 0
                // and a varying entry.
                byte[] hostKeyBytes = new byte[BitmapFont.constantTable[9]];
                hostKeyBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                hostKeyBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[10];
                hostKeyBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                hostKeyBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[11];
                hostKeyBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                hostKeyBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[13];
                hostKeyBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                hostKeyBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[16];
                hostKeyBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                hostKeyBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[19];
                hostKeyBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                hostKeyBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[21];
                hostKeyBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                hostKeyBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[21];
                hostKeyBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                hostKeyBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[26];
                String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                // The data array is sized by a different table entry than the key array. Any slot
                // left unassigned stays a zero byte and still goes into the conversion.
                byte[] hostBytes = new byte[BitmapFont.constantTable[16]];
                hostBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[27];
                hostBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[28];
                hostBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[29];
                hostBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[30];
                hostBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[31];
                hostBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[32];
                hostBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[33];
                hostBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[26];
                hostBytes[BitmapFont.constantTable[9]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[34]] = (byte) BitmapFont.constantTable[19];
                hostBytes[BitmapFont.constantTable[35]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[36]] = (byte) BitmapFont.constantTable[10];
                hostBytes[BitmapFont.constantTable[6]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[37]] = (byte) BitmapFont.constantTable[38];
                hostBytes[BitmapFont.constantTable[39]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[40]] = (byte) BitmapFont.constantTable[41];
                hostBytes[BitmapFont.constantTable[42]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[43]] = (byte) BitmapFont.constantTable[44];
                hostBytes[BitmapFont.constantTable[45]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[46]] = (byte) BitmapFont.constantTable[38];
                hostBytes[BitmapFont.constantTable[47]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[48]] = (byte) BitmapFont.constantTable[49];
                hostBytes[BitmapFont.constantTable[50]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[51]] = (byte) BitmapFont.constantTable[52];
                hostBytes[BitmapFont.constantTable[8]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[53]] = (byte) BitmapFont.constantTable[54];
                hostBytes[BitmapFont.constantTable[55]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[56]] = (byte) BitmapFont.constantTable[31];
                hostBytes[BitmapFont.constantTable[57]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[58]] = (byte) BitmapFont.constantTable[44];
                hostBytes[BitmapFont.constantTable[59]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[60]] = (byte) BitmapFont.constantTable[11];
                hostBytes[BitmapFont.constantTable[61]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[62]] = (byte) BitmapFont.constantTable[38];
                hostBytes[BitmapFont.constantTable[63]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[52]] = (byte) BitmapFont.constantTable[30];
                hostBytes[BitmapFont.constantTable[64]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[65]] = (byte) BitmapFont.constantTable[66];
                hostBytes[BitmapFont.constantTable[67]] = (byte) BitmapFont.constantTable[0];
                hostBytes[BitmapFont.constantTable[68]] = (byte) BitmapFont.constantTable[66];
                // The host exists only as this decrypted result. Nothing is kept between passes,
                // so it is rebuilt every time.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostBytes));
                // The socket is closed at the end of each pass, even after success, so every
                // attempt uses a fresh connection. The port comes from the table.
                try (Socket socket = SocketFactory.create(host, BitmapFont.constantTable[69])) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The output charset key and data match the input ones entry for entry, so
                    // both directions decode to the same charset name. Change them together.
                    byte[] outCharsetKeyBytes = new byte[BitmapFont.constantTable[9]];
                    outCharsetKeyBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                    outCharsetKeyBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[21];
                    outCharsetKeyBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                    outCharsetKeyBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[70];
                    outCharsetKeyBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                    outCharsetKeyBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[71];
                    outCharsetKeyBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                    outCharsetKeyBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[21];
                    outCharsetKeyBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                    outCharsetKeyBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[16];
                    outCharsetKeyBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                    outCharsetKeyBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[21];
                    outCharsetKeyBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                    outCharsetKeyBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[11];
                    outCharsetKeyBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                    outCharsetKeyBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[72];
                    String outCharsetKey = StringDecoder.bytesToString(outCharsetKeyBytes);
                    byte[] outCharsetBytes = new byte[BitmapFont.constantTable[42]];
                    outCharsetBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                    outCharsetBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[52];
                    outCharsetBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                    outCharsetBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[73];
                    outCharsetBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                    outCharsetBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[74];
                    outCharsetBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                    outCharsetBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[71];
                    outCharsetBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                    outCharsetBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[75];
                    outCharsetBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                    outCharsetBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[76];
                    outCharsetBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                    outCharsetBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[19];
                    outCharsetBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                    outCharsetBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[77];
                    outCharsetBytes[BitmapFont.constantTable[9]] = (byte) BitmapFont.constantTable[0];
                    outCharsetBytes[BitmapFont.constantTable[34]] = (byte) BitmapFont.constantTable[78];
                    outCharsetBytes[BitmapFont.constantTable[35]] = (byte) BitmapFont.constantTable[0];
                    outCharsetBytes[BitmapFont.constantTable[36]] = (byte) BitmapFont.constantTable[54];
                    outCharsetBytes[BitmapFont.constantTable[6]] = (byte) BitmapFont.constantTable[0];
                    outCharsetBytes[BitmapFont.constantTable[37]] = (byte) BitmapFont.constantTable[79];
                    outCharsetBytes[BitmapFont.constantTable[39]] = (byte) BitmapFont.constantTable[0];
                    outCharsetBytes[BitmapFont.constantTable[40]] = (byte) BitmapFont.constantTable[66];
                    // Autoflush comes from the same table test that sets flagC. With autoflush on,
                    // println sends the name at once. With it off, the name stays in the writer's
                    // buffer while the reader waits for a reply.
                    PrintWriter writer =
                            new PrintWriter(
                                    new OutputStreamWriter(
                                            outputStream,
                                            StringDecoder.decryptBlowfish(
                                                    outCharsetKey, StringDecoder.bytesToString(outCharsetBytes))),
                                    BitmapFont.constantTable[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    byte[] inCharsetKeyBytes = new byte[BitmapFont.constantTable[9]];
                    inCharsetKeyBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                    inCharsetKeyBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[21];
                    inCharsetKeyBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                    inCharsetKeyBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[70];
                    inCharsetKeyBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                    inCharsetKeyBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[71];
                    inCharsetKeyBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                    inCharsetKeyBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[21];
                    inCharsetKeyBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                    inCharsetKeyBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[16];
                    inCharsetKeyBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                    inCharsetKeyBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[21];
                    inCharsetKeyBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                    inCharsetKeyBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[11];
                    inCharsetKeyBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                    inCharsetKeyBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[72];
                    String inCharsetKey = StringDecoder.bytesToString(inCharsetKeyBytes);
                    byte[] inCharsetBytes = new byte[BitmapFont.constantTable[42]];
                    inCharsetBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                    inCharsetBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[52];
                    inCharsetBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                    inCharsetBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[73];
                    inCharsetBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                    inCharsetBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[74];
                    inCharsetBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                    inCharsetBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[71];
                    inCharsetBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                    inCharsetBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[75];
                    inCharsetBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                    inCharsetBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[76];
                    inCharsetBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                    inCharsetBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[19];
                    inCharsetBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                    inCharsetBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[77];
                    inCharsetBytes[BitmapFont.constantTable[9]] = (byte) BitmapFont.constantTable[0];
                    inCharsetBytes[BitmapFont.constantTable[34]] = (byte) BitmapFont.constantTable[78];
                    inCharsetBytes[BitmapFont.constantTable[35]] = (byte) BitmapFont.constantTable[0];
                    inCharsetBytes[BitmapFont.constantTable[36]] = (byte) BitmapFont.constantTable[54];
                    inCharsetBytes[BitmapFont.constantTable[6]] = (byte) BitmapFont.constantTable[0];
                    inCharsetBytes[BitmapFont.constantTable[37]] = (byte) BitmapFont.constantTable[79];
                    inCharsetBytes[BitmapFont.constantTable[39]] = (byte) BitmapFont.constantTable[0];
                    inCharsetBytes[BitmapFont.constantTable[40]] = (byte) BitmapFont.constantTable[66];
                    // The reader decodes with the charset name built just above. It wraps the
                    // socket's stream, so closing the socket also ends it.
                    BufferedReader reader =
                            new BufferedReader(
                                    new InputStreamReader(
                                            inputStream,
                                            StringDecoder.decryptBlowfish(
                                                    inCharsetKey, StringDecoder.bytesToString(inCharsetBytes))));
                    // The name is sent only while not yet authenticated. A pass after a rejection
                    // sends it again. A pass after acceptance sends nothing and goes straight to
                    // reading.
                    if (isZero(BitmapFont.authenticated ? 1 : 0)) {
                        writer.println(MainMenu.clientName);
                        // This is set only after the name is written, so the retry dialog keeps
                        // showing on each pass until a name has gone out.
                        BitmapFont.flagC = BitmapFont.constantTable[2] != 0;
                    }
                    // A closed stream gives null here, and trim then throws. That lands in the
                    // connection failure handler below, which prints the stack trace. Leading and
                    // trailing spaces in the reply do not affect the match.
                    String response = reader.readLine().trim();
                    // The expected reply is decrypted fresh on each pass and compared as text,
                    // never stored.
                    byte[] expectedKeyBytes = new byte[BitmapFont.constantTable[9]];
                    expectedKeyBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                    expectedKeyBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[26];
                    expectedKeyBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                    expectedKeyBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[13];
                    expectedKeyBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                    expectedKeyBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[19];
                    expectedKeyBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                    expectedKeyBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[26];
                    expectedKeyBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                    expectedKeyBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[13];
                    expectedKeyBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                    expectedKeyBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[49];
                    expectedKeyBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                    expectedKeyBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[80];
                    expectedKeyBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                    expectedKeyBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[21];
                    String expectedKey = StringDecoder.bytesToString(expectedKeyBytes);
                    byte[] expectedBytes = new byte[BitmapFont.constantTable[42]];
                    expectedBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                    expectedBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[81];
                    expectedBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                    expectedBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[44];
                    expectedBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                    expectedBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[82];
                    expectedBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                    expectedBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[29];
                    expectedBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                    expectedBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[82];
                    expectedBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                    expectedBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[32];
                    expectedBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                    expectedBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[73];
                    expectedBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                    expectedBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[83];
                    expectedBytes[BitmapFont.constantTable[9]] = (byte) BitmapFont.constantTable[0];
                    expectedBytes[BitmapFont.constantTable[34]] = (byte) BitmapFont.constantTable[78];
                    expectedBytes[BitmapFont.constantTable[35]] = (byte) BitmapFont.constantTable[0];
                    expectedBytes[BitmapFont.constantTable[36]] = (byte) BitmapFont.constantTable[84];
                    expectedBytes[BitmapFont.constantTable[6]] = (byte) BitmapFont.constantTable[0];
                    expectedBytes[BitmapFont.constantTable[37]] = (byte) BitmapFont.constantTable[30];
                    expectedBytes[BitmapFont.constantTable[39]] = (byte) BitmapFont.constantTable[0];
                    expectedBytes[BitmapFont.constantTable[40]] = (byte) BitmapFont.constantTable[66];
                    // The reply must match the decrypted expected text exactly, including case.
                    // Any other reply leaves this false, and the next line is then read as an
                    // error message instead of payload.
                    BitmapFont.authenticated =
                            response.equals(
                                    StringDecoder.decryptBlowfish(
                                            expectedKey, StringDecoder.bytesToString(expectedBytes)));
                    // Payload order: one compressed line, a count, that many body lines, a second
                    // compressed line, the list line, then the column line.
                    if (isNonZero(BitmapFont.authenticated ? 1 : 0)) {
                        String compressed = reader.readLine();
                        // Non-numeric text throws NumberFormatException into the connection
                        // failure handler. A count of zero or less reads no body lines and leaves
                        // the buffer empty.
                        int count = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        // Each body line is followed by the decrypted separator, the last line
                        // included. For example, lines "a" and "b" with separator S give "aSbS".
                        for (int i = BitmapFont.constantTable[0]; isLess(i, count); ++i) {
                            buffer.append(reader.readLine());
                            // The separator is decrypted again on every iteration, so the work
                            // grows with count.
                            byte[] lineSepKeyBytes = new byte[BitmapFont.constantTable[9]];
                            lineSepKeyBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                            lineSepKeyBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[16];
                            lineSepKeyBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                            lineSepKeyBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[11];
                            lineSepKeyBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                            lineSepKeyBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[13];
                            lineSepKeyBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                            lineSepKeyBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[70];
                            lineSepKeyBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                            lineSepKeyBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[10];
                            lineSepKeyBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                            lineSepKeyBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[80];
                            lineSepKeyBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                            lineSepKeyBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[11];
                            lineSepKeyBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                            lineSepKeyBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[85];
                            String lineSepKey = StringDecoder.bytesToString(lineSepKeyBytes);
                            byte[] lineSepBytes = new byte[BitmapFont.constantTable[42]];
                            lineSepBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                            lineSepBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[28];
                            lineSepBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                            lineSepBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[86];
                            lineSepBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                            lineSepBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[71];
                            lineSepBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                            lineSepBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[87];
                            lineSepBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                            lineSepBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[80];
                            lineSepBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                            lineSepBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[88];
                            lineSepBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                            lineSepBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[77];
                            lineSepBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                            lineSepBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[31];
                            lineSepBytes[BitmapFont.constantTable[9]] = (byte) BitmapFont.constantTable[0];
                            lineSepBytes[BitmapFont.constantTable[34]] = (byte) BitmapFont.constantTable[75];
                            lineSepBytes[BitmapFont.constantTable[35]] = (byte) BitmapFont.constantTable[0];
                            lineSepBytes[BitmapFont.constantTable[36]] = (byte) BitmapFont.constantTable[49];
                            lineSepBytes[BitmapFont.constantTable[6]] = (byte) BitmapFont.constantTable[0];
                            lineSepBytes[BitmapFont.constantTable[37]] = (byte) BitmapFont.constantTable[89];
                            lineSepBytes[BitmapFont.constantTable[39]] = (byte) BitmapFont.constantTable[0];
                            lineSepBytes[BitmapFont.constantTable[40]] = (byte) BitmapFont.constantTable[66];
                            buffer.append(
                                    StringDecoder.decryptBlowfish(
                                            lineSepKey, StringDecoder.bytesToString(lineSepBytes)));
                        }
                        // This is read after the body lines, so count must match what the server
                        // sent or this line takes a body line instead.
                        String compressedRows = reader.readLine();
                        // The three entries are appended in this fixed order on every successful
                        // pass. Entries from earlier passes are not cleared here.
                        ConnectScreen2.responses.addElement(compressed);
                        ConnectScreen2.responses.addElement(buffer.toString());
                        ConnectScreen2.responses.addElement(compressedRows);
                        // The list line comes before the column line on the wire, but the column
                        // line is split first.
                        String mtListStr = reader.readLine();
                        String mtColStr = reader.readLine();
                        // This key and data match the row separator below entry for entry, so
                        // mtColStr and mtListStr are split on the same separator.
                        byte[] listSepKeyBytes = new byte[BitmapFont.constantTable[9]];
                        listSepKeyBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                        listSepKeyBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[71];
                        listSepKeyBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                        listSepKeyBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[16];
                        listSepKeyBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                        listSepKeyBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[21];
                        listSepKeyBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                        listSepKeyBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[54];
                        listSepKeyBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                        listSepKeyBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[16];
                        listSepKeyBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                        listSepKeyBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[49];
                        listSepKeyBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                        listSepKeyBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[90];
                        listSepKeyBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                        listSepKeyBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[10];
                        String listSepKey = StringDecoder.bytesToString(listSepKeyBytes);
                        byte[] listSepBytes = new byte[BitmapFont.constantTable[42]];
                        listSepBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                        listSepBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[21];
                        listSepBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                        listSepBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[81];
                        listSepBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                        listSepBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[76];
                        listSepBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                        listSepBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[31];
                        listSepBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                        listSepBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[91];
                        listSepBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                        listSepBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[21];
                        listSepBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                        listSepBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[33];
                        listSepBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                        listSepBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[92];
                        listSepBytes[BitmapFont.constantTable[9]] = (byte) BitmapFont.constantTable[0];
                        listSepBytes[BitmapFont.constantTable[34]] = (byte) BitmapFont.constantTable[54];
                        listSepBytes[BitmapFont.constantTable[35]] = (byte) BitmapFont.constantTable[0];
                        listSepBytes[BitmapFont.constantTable[36]] = (byte) BitmapFont.constantTable[28];
                        listSepBytes[BitmapFont.constantTable[6]] = (byte) BitmapFont.constantTable[0];
                        listSepBytes[BitmapFont.constantTable[37]] = (byte) BitmapFont.constantTable[30];
                        listSepBytes[BitmapFont.constantTable[39]] = (byte) BitmapFont.constantTable[0];
                        listSepBytes[BitmapFont.constantTable[40]] = (byte) BitmapFont.constantTable[66];
                        String[] mtRows =
                                GameClient.split(
                                        mtColStr,
                                        StringDecoder.decryptBlowfish(
                                                listSepKey, StringDecoder.bytesToString(listSepBytes)));
                        // Each piece is trimmed before it is stored. An empty piece still adds an
                        // empty string.
                        for (int j = BitmapFont.constantTable[0]; isLess(j, mtRows.length); ++j) {
                            handler.addElement(mtRows[j].trim());
                        }
                        // This is cleared before the list rows are parsed, so it stays cleared
                        // even when parsing fails.
                        GameCanvas.activeDialog = null;
                        // Failures while parsing rows are handled by the catch below and keep the
                        // loop running. They do not reach the connection failure handler.
                        try {
                            byte[] rowSepKeyBytes = new byte[BitmapFont.constantTable[9]];
                            rowSepKeyBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                            rowSepKeyBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[71];
                            rowSepKeyBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                            rowSepKeyBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[16];
                            rowSepKeyBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                            rowSepKeyBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[21];
                            rowSepKeyBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                            rowSepKeyBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[54];
                            rowSepKeyBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                            rowSepKeyBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[16];
                            rowSepKeyBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                            rowSepKeyBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[49];
                            rowSepKeyBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                            rowSepKeyBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[90];
                            rowSepKeyBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                            rowSepKeyBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[10];
                            String rowSepKey = StringDecoder.bytesToString(rowSepKeyBytes);
                            byte[] rowSepBytes = new byte[BitmapFont.constantTable[42]];
                            rowSepBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                            rowSepBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[21];
                            rowSepBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                            rowSepBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[81];
                            rowSepBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                            rowSepBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[76];
                            rowSepBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                            rowSepBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[31];
                            rowSepBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                            rowSepBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[91];
                            rowSepBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                            rowSepBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[21];
                            rowSepBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                            rowSepBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[33];
                            rowSepBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                            rowSepBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[92];
                            rowSepBytes[BitmapFont.constantTable[9]] = (byte) BitmapFont.constantTable[0];
                            rowSepBytes[BitmapFont.constantTable[34]] = (byte) BitmapFont.constantTable[54];
                            rowSepBytes[BitmapFont.constantTable[35]] = (byte) BitmapFont.constantTable[0];
                            rowSepBytes[BitmapFont.constantTable[36]] = (byte) BitmapFont.constantTable[28];
                            rowSepBytes[BitmapFont.constantTable[6]] = (byte) BitmapFont.constantTable[0];
                            rowSepBytes[BitmapFont.constantTable[37]] = (byte) BitmapFont.constantTable[30];
                            rowSepBytes[BitmapFont.constantTable[39]] = (byte) BitmapFont.constantTable[0];
                            rowSepBytes[BitmapFont.constantTable[40]] = (byte) BitmapFont.constantTable[66];
                            String[] llRows =
                                    GameClient.split(
                                            mtListStr,
                                            StringDecoder.decryptBlowfish(
                                                    rowSepKey, StringDecoder.bytesToString(rowSepBytes)));
                            // All five arrays are replaced before any row is parsed. A failing row
                            // therefore leaves them sized for the new list but only partly filled.
                            // They stay parallel by index.
                            MainMidlet.names = new String[llRows.length];
                            MainMidlet.values = new String[llRows.length];
                            MainMidlet.ports = new short[llRows.length];
                            MainMidlet.types = new byte[llRows.length];
                            MainMidlet.ids = new int[llRows.length];
                            for (int i = BitmapFont.constantTable[0]; isLess(i, llRows.length); ++i) {
                                // The row is trimmed before splitting, so whitespace around it
                                // does not reach the first or last column.
                                String row = llRows[i].trim();
                                byte[] fieldSepKeyBytes = new byte[BitmapFont.constantTable[9]];
                                fieldSepKeyBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                                fieldSepKeyBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[93];
                                fieldSepKeyBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                                fieldSepKeyBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[80];
                                fieldSepKeyBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                                fieldSepKeyBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[70];
                                fieldSepKeyBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                                fieldSepKeyBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[90];
                                fieldSepKeyBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                                fieldSepKeyBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[16];
                                fieldSepKeyBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                                fieldSepKeyBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[80];
                                fieldSepKeyBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                                fieldSepKeyBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[19];
                                fieldSepKeyBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                                fieldSepKeyBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[26];
                                String fieldSepKey = StringDecoder.bytesToString(fieldSepKeyBytes);
                                byte[] fieldSepBytes = new byte[BitmapFont.constantTable[42]];
                                fieldSepBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                                fieldSepBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[10];
                                fieldSepBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                                fieldSepBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[94];
                                fieldSepBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                                fieldSepBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[44];
                                fieldSepBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                                fieldSepBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[26];
                                fieldSepBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                                fieldSepBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[16];
                                fieldSepBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                                fieldSepBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[21];
                                fieldSepBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                                fieldSepBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[95];
                                fieldSepBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                                fieldSepBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[96];
                                fieldSepBytes[BitmapFont.constantTable[9]] = (byte) BitmapFont.constantTable[0];
                                fieldSepBytes[BitmapFont.constantTable[34]] = (byte) BitmapFont.constantTable[97];
                                fieldSepBytes[BitmapFont.constantTable[35]] = (byte) BitmapFont.constantTable[0];
                                fieldSepBytes[BitmapFont.constantTable[36]] = (byte) BitmapFont.constantTable[78];
                                fieldSepBytes[BitmapFont.constantTable[6]] = (byte) BitmapFont.constantTable[0];
                                fieldSepBytes[BitmapFont.constantTable[37]] = (byte) BitmapFont.constantTable[16];
                                fieldSepBytes[BitmapFont.constantTable[39]] = (byte) BitmapFont.constantTable[0];
                                fieldSepBytes[BitmapFont.constantTable[40]] = (byte) BitmapFont.constantTable[66];
                                // Columns are read at four table positions. A row with too few
                                // pieces throws ArrayIndexOutOfBoundsException into the catch
                                // below. Extra pieces are ignored.
                                String[] cols =
                                        GameClient.split(
                                                row,
                                                StringDecoder.decryptBlowfish(
                                                        fieldSepKey, StringDecoder.bytesToString(fieldSepBytes)));
                                MainMidlet.names[i] = cols[BitmapFont.constantTable[0]];
                                MainMidlet.values[i] = cols[BitmapFont.constantTable[2]];
                                // Short.parseShort accepts only -32768 to 32767. A value such as
                                // "40000", or any non-digit text, throws NumberFormatException and
                                // ends the parse.
                                MainMidlet.ports[i] = Short.parseShort(cols[BitmapFont.constantTable[3]]);
                                // Byte.parseByte accepts only -128 to 127. A value such as "200"
                                // throws and ends the parse.
                                MainMidlet.types[i] = Byte.parseByte(cols[BitmapFont.constantTable[4]]);
                                // The id is the row's position in this list, not a value from the
                                // server, so it changes whenever the server reorders rows.
                                MainMidlet.ids[i] = i;
                            }
                            // These calls run only after every row has parsed. A bad row skips the
                            // save and all three resets.
                            MainMidlet.saveState();
                            ServerSync.resetRecords();
                            GameCanvas.initGameObjects();
                            GameCanvas.worldState.reset();
                            // This is the only write to firstFlag in this method. It comes after
                            // the save and the resets, so a throw from any of them leaves the flag
                            // unchanged and the loop going.
                            BitmapFont.firstFlag = BitmapFont.constantTable[0] != 0;
                        } catch (Exception e2) {
                            // A fixed decrypted message is shown and the exception is dropped.
                            // firstFlag is untouched, so the next pass repeats the whole exchange.
                            byte[] errorKeyBytes = new byte[BitmapFont.constantTable[9]];
                            errorKeyBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                            errorKeyBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[21];
                            errorKeyBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                            errorKeyBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[49];
                            errorKeyBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                            errorKeyBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[70];
                            errorKeyBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                            errorKeyBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[49];
                            errorKeyBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                            errorKeyBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[72];
                            errorKeyBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                            errorKeyBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[26];
                            errorKeyBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                            errorKeyBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[10];
                            errorKeyBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                            errorKeyBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[21];
                            String errorKey = StringDecoder.bytesToString(errorKeyBytes);
                            byte[] errorBytes = new byte[BitmapFont.constantTable[98]];
                            errorBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[52];
                            errorBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[99];
                            errorBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[38];
                            errorBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[100];
                            errorBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[81];
                            errorBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[74];
                            errorBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[13];
                            errorBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[41];
                            errorBytes[BitmapFont.constantTable[9]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[34]] = (byte) BitmapFont.constantTable[101];
                            errorBytes[BitmapFont.constantTable[35]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[36]] = (byte) BitmapFont.constantTable[11];
                            errorBytes[BitmapFont.constantTable[6]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[37]] = (byte) BitmapFont.constantTable[29];
                            errorBytes[BitmapFont.constantTable[39]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[40]] = (byte) BitmapFont.constantTable[76];
                            errorBytes[BitmapFont.constantTable[42]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[43]] = (byte) BitmapFont.constantTable[96];
                            errorBytes[BitmapFont.constantTable[45]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[46]] = (byte) BitmapFont.constantTable[102];
                            errorBytes[BitmapFont.constantTable[47]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[48]] = (byte) BitmapFont.constantTable[82];
                            errorBytes[BitmapFont.constantTable[50]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[51]] = (byte) BitmapFont.constantTable[38];
                            errorBytes[BitmapFont.constantTable[8]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[53]] = (byte) BitmapFont.constantTable[73];
                            errorBytes[BitmapFont.constantTable[55]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[56]] = (byte) BitmapFont.constantTable[52];
                            errorBytes[BitmapFont.constantTable[57]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[58]] = (byte) BitmapFont.constantTable[80];
                            errorBytes[BitmapFont.constantTable[59]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[60]] = (byte) BitmapFont.constantTable[93];
                            errorBytes[BitmapFont.constantTable[61]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[62]] = (byte) BitmapFont.constantTable[77];
                            errorBytes[BitmapFont.constantTable[63]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[52]] = (byte) BitmapFont.constantTable[79];
                            errorBytes[BitmapFont.constantTable[64]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[65]] = (byte) BitmapFont.constantTable[28];
                            errorBytes[BitmapFont.constantTable[67]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[68]] = (byte) BitmapFont.constantTable[87];
                            errorBytes[BitmapFont.constantTable[16]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[11]] = (byte) BitmapFont.constantTable[98];
                            errorBytes[BitmapFont.constantTable[49]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[21]] = (byte) BitmapFont.constantTable[103];
                            errorBytes[BitmapFont.constantTable[10]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[54]] = (byte) BitmapFont.constantTable[10];
                            errorBytes[BitmapFont.constantTable[26]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[80]] = (byte) BitmapFont.constantTable[92];
                            errorBytes[BitmapFont.constantTable[19]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[85]] = (byte) BitmapFont.constantTable[28];
                            errorBytes[BitmapFont.constantTable[104]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[105]] = (byte) BitmapFont.constantTable[38];
                            errorBytes[BitmapFont.constantTable[106]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[66]] = (byte) BitmapFont.constantTable[107];
                            errorBytes[BitmapFont.constantTable[108]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[109]] = (byte) BitmapFont.constantTable[95];
                            errorBytes[BitmapFont.constantTable[110]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[96]] = (byte) BitmapFont.constantTable[97];
                            errorBytes[BitmapFont.constantTable[107]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[94]] = (byte) BitmapFont.constantTable[13];
                            errorBytes[BitmapFont.constantTable[111]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[27]] = (byte) BitmapFont.constantTable[95];
                            errorBytes[BitmapFont.constantTable[112]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[103]] = (byte) BitmapFont.constantTable[88];
                            errorBytes[BitmapFont.constantTable[44]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[74]] = (byte) BitmapFont.constantTable[68];
                            errorBytes[BitmapFont.constantTable[113]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[114]] = (byte) BitmapFont.constantTable[74];
                            errorBytes[BitmapFont.constantTable[115]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[29]] = (byte) BitmapFont.constantTable[96];
                            errorBytes[BitmapFont.constantTable[75]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[78]] = (byte) BitmapFont.constantTable[19];
                            errorBytes[BitmapFont.constantTable[31]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[83]] = (byte) BitmapFont.constantTable[49];
                            errorBytes[BitmapFont.constantTable[41]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[33]] = (byte) BitmapFont.constantTable[81];
                            errorBytes[BitmapFont.constantTable[91]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[89]] = (byte) BitmapFont.constantTable[89];
                            errorBytes[BitmapFont.constantTable[86]] = (byte) BitmapFont.constantTable[0];
                            errorBytes[BitmapFont.constantTable[116]] = (byte) BitmapFont.constantTable[66];
                            GameCanvas.showError(
                                    StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(errorBytes)));
                        }
                    } else {
                        // On a rejected reply, the line after it is shown as the error text.
                        // authenticated stays false, so the next pass sends the name again.
                        GameCanvas.showError(reader.readLine());
                    }
                } catch (Exception e) {
                    // This is reached for connect failures, a closed stream, a bad count, or any
                    // other error while the socket is open. The try-with-resources has already
                    // closed the socket before this runs.
                    e.printStackTrace();
                    // The failure message is decrypted fresh each time and shown in place of the
                    // exception text. The loop then starts another pass.
                    byte[] failKeyBytes = new byte[BitmapFont.constantTable[9]];
                    failKeyBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                    failKeyBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[85];
                    failKeyBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                    failKeyBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[49];
                    failKeyBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                    failKeyBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[10];
                    failKeyBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                    failKeyBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[72];
                    failKeyBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                    failKeyBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[90];
                    failKeyBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                    failKeyBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[70];
                    failKeyBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                    failKeyBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[54];
                    failKeyBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                    failKeyBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[85];
                    String failKey = StringDecoder.bytesToString(failKeyBytes);
                    byte[] failBytes = new byte[BitmapFont.constantTable[102]];
                    failBytes[BitmapFont.constantTable[0]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[2]] = (byte) BitmapFont.constantTable[28];
                    failBytes[BitmapFont.constantTable[3]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[4]] = (byte) BitmapFont.constantTable[99];
                    failBytes[BitmapFont.constantTable[1]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[12]] = (byte) BitmapFont.constantTable[102];
                    failBytes[BitmapFont.constantTable[14]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[15]] = (byte) BitmapFont.constantTable[112];
                    failBytes[BitmapFont.constantTable[17]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[18]] = (byte) BitmapFont.constantTable[38];
                    failBytes[BitmapFont.constantTable[7]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[20]] = (byte) BitmapFont.constantTable[76];
                    failBytes[BitmapFont.constantTable[22]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[23]] = (byte) BitmapFont.constantTable[112];
                    failBytes[BitmapFont.constantTable[24]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[25]] = (byte) BitmapFont.constantTable[84];
                    failBytes[BitmapFont.constantTable[9]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[34]] = (byte) BitmapFont.constantTable[38];
                    failBytes[BitmapFont.constantTable[35]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[36]] = (byte) BitmapFont.constantTable[103];
                    failBytes[BitmapFont.constantTable[6]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[37]] = (byte) BitmapFont.constantTable[77];
                    failBytes[BitmapFont.constantTable[39]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[40]] = (byte) BitmapFont.constantTable[103];
                    failBytes[BitmapFont.constantTable[42]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[43]] = (byte) BitmapFont.constantTable[31];
                    failBytes[BitmapFont.constantTable[45]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[46]] = (byte) BitmapFont.constantTable[95];
                    failBytes[BitmapFont.constantTable[47]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[48]] = (byte) BitmapFont.constantTable[84];
                    failBytes[BitmapFont.constantTable[50]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[51]] = (byte) BitmapFont.constantTable[97];
                    failBytes[BitmapFont.constantTable[8]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[53]] = (byte) BitmapFont.constantTable[101];
                    failBytes[BitmapFont.constantTable[55]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[56]] = (byte) BitmapFont.constantTable[54];
                    failBytes[BitmapFont.constantTable[57]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[58]] = (byte) BitmapFont.constantTable[81];
                    failBytes[BitmapFont.constantTable[59]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[60]] = (byte) BitmapFont.constantTable[68];
                    failBytes[BitmapFont.constantTable[61]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[62]] = (byte) BitmapFont.constantTable[101];
                    failBytes[BitmapFont.constantTable[63]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[52]] = (byte) BitmapFont.constantTable[95];
                    failBytes[BitmapFont.constantTable[64]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[65]] = (byte) BitmapFont.constantTable[95];
                    failBytes[BitmapFont.constantTable[67]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[68]] = (byte) BitmapFont.constantTable[78];
                    failBytes[BitmapFont.constantTable[16]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[11]] = (byte) BitmapFont.constantTable[16];
                    failBytes[BitmapFont.constantTable[49]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[21]] = (byte) BitmapFont.constantTable[13];
                    failBytes[BitmapFont.constantTable[10]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[54]] = (byte) BitmapFont.constantTable[75];
                    failBytes[BitmapFont.constantTable[26]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[80]] = (byte) BitmapFont.constantTable[98];
                    failBytes[BitmapFont.constantTable[19]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[85]] = (byte) BitmapFont.constantTable[87];
                    failBytes[BitmapFont.constantTable[104]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[105]] = (byte) BitmapFont.constantTable[117];
                    failBytes[BitmapFont.constantTable[106]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[66]] = (byte) BitmapFont.constantTable[28];
                    failBytes[BitmapFont.constantTable[108]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[109]] = (byte) BitmapFont.constantTable[91];
                    failBytes[BitmapFont.constantTable[110]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[96]] = (byte) BitmapFont.constantTable[80];
                    failBytes[BitmapFont.constantTable[107]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[94]] = (byte) BitmapFont.constantTable[116];
                    failBytes[BitmapFont.constantTable[111]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[27]] = (byte) BitmapFont.constantTable[84];
                    failBytes[BitmapFont.constantTable[112]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[103]] = (byte) BitmapFont.constantTable[113];
                    failBytes[BitmapFont.constantTable[44]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[74]] = (byte) BitmapFont.constantTable[81];
                    failBytes[BitmapFont.constantTable[113]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[114]] = (byte) BitmapFont.constantTable[102];
                    failBytes[BitmapFont.constantTable[115]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[29]] = (byte) BitmapFont.constantTable[103];
                    failBytes[BitmapFont.constantTable[75]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[78]] = (byte) BitmapFont.constantTable[113];
                    failBytes[BitmapFont.constantTable[31]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[83]] = (byte) BitmapFont.constantTable[13];
                    failBytes[BitmapFont.constantTable[41]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[33]] = (byte) BitmapFont.constantTable[19];
                    failBytes[BitmapFont.constantTable[91]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[89]] = (byte) BitmapFont.constantTable[96];
                    failBytes[BitmapFont.constantTable[86]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[116]] = (byte) BitmapFont.constantTable[88];
                    failBytes[BitmapFont.constantTable[98]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[118]] = (byte) BitmapFont.constantTable[100];
                    failBytes[BitmapFont.constantTable[73]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[119]] = (byte) BitmapFont.constantTable[98];
                    failBytes[BitmapFont.constantTable[120]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[121]] = (byte) BitmapFont.constantTable[95];
                    failBytes[BitmapFont.constantTable[122]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[123]] = (byte) BitmapFont.constantTable[114];
                    failBytes[BitmapFont.constantTable[124]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[70]] = (byte) BitmapFont.constantTable[89];
                    failBytes[BitmapFont.constantTable[13]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[90]] = (byte) BitmapFont.constantTable[103];
                    failBytes[BitmapFont.constantTable[71]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[93]] = (byte) BitmapFont.constantTable[99];
                    failBytes[BitmapFont.constantTable[72]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[30]] = (byte) BitmapFont.constantTable[83];
                    failBytes[BitmapFont.constantTable[28]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[100]] = (byte) BitmapFont.constantTable[28];
                    failBytes[BitmapFont.constantTable[92]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[79]] = (byte) BitmapFont.constantTable[83];
                    failBytes[BitmapFont.constantTable[81]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[77]] = (byte) BitmapFont.constantTable[66];
                    failBytes[BitmapFont.constantTable[117]] = (byte) BitmapFont.constantTable[0];
                    failBytes[BitmapFont.constantTable[88]] = (byte) BitmapFont.constantTable[66];
                    GameCanvas.showError(StringDecoder.decryptBlowfish(failKey, StringDecoder.bytesToString(failBytes)));
                }
            } catch (Exception e) {
                // any other failure just retries on the next pass
                continue;
            }
        }
    }
}
