package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Client whose runClient loop repeatedly connects, checks a reply line against an expected value,
 * and once it matches, reads a listing that replaces the MainApp entry tables. All state is
 * static, so every caller shares one client.
 */
public final class NetworkClient4 {
    public Image image = null;
    public long lastActive = 0;
    /**
     * Set once, when the instance is constructed. Nothing in this class reads it.
     */
    public long createdAt = System.currentTimeMillis();
    //false
    public static volatile boolean running, authenticated;
    //new ServerList()
    public static ServerList entries;
    //false
    public static boolean requestSent;
    /**
     * Every index, length and byte value in runClient is read from this array, so it must be
     * filled by initConstants before any pass runs.
     */
    private static int[] constants;

    static {
        // Registration comes first, then cinitclone. That fills constants and entries before any
        // static method of this class can run.
        Static.regClass(13);
        NetworkClient4.cinitclone();
    }

    public NetworkClient4() {}


    /**
     * Blocking loop, so it must run on its own thread. Each pass waits, connects, and walks a
     * fixed sequence of server lines. A fully parsed listing sets running to false, which ends the
     * loop after that pass. Any failure leaves running unchanged, so the loop retries.
     */
    public static void runClient() {
        // The boolean is turned into 1 or 0 before the zero test. The condition is checked once
        // per pass, so clearing running from another thread takes effect only when the current
        // pass finishes.
        while (isNonZero(NetworkClient4.running ? 1 : 0)) {
            // This outer catch discards everything the inner handler lets through: an
            // InterruptedException from the sleep, or a failure inside the inner catch itself,
            // such as a NullPointerException after clears() has set constants to null. In every
            // case the loop goes on to re-test running.
            try {
                // Runs on every pass until the first handshake has been sent. After that,
                // requestSent stays true.
                if (isZero(NetworkClient4.requestSent ? 1 : 0)){
                    GameCanvas.stateChanged();
                }
                // The delay comes before every connection attempt, including the first. So a
                // request never starts sooner than 3120 ms after the loop begins, and failed
                // attempts are spaced at least that far apart.
                Thread.sleep(3120L);

                // Each text value in this method is rebuilt on every pass from two tables: a key
                // table, joined by pairsToString, and a data table, joined the same way and passed
                // with the key to blowfishDecrypt. The key table and data table for a value must
                // stay matched slot for slot. Changing one entry changes the decoded text.
                byte[] hostKeyBytes = new byte[constants[0]];
                hostKeyBytes[constants[1]] = (byte) constants[1];
                hostKeyBytes[constants[2]] = (byte) constants[3];
                hostKeyBytes[constants[4]] = (byte) constants[1];
                hostKeyBytes[constants[5]] = (byte) constants[6];
                hostKeyBytes[constants[7]] = (byte) constants[1];
                hostKeyBytes[constants[8]] = (byte) constants[9];
                hostKeyBytes[constants[10]] = (byte) constants[1];
                hostKeyBytes[constants[11]] = (byte) constants[12];
                hostKeyBytes[constants[13]] = (byte) constants[1];
                hostKeyBytes[constants[14]] = (byte) constants[15];
                hostKeyBytes[constants[16]] = (byte) constants[1];
                hostKeyBytes[constants[17]] = (byte) constants[18];
                hostKeyBytes[constants[19]] = (byte) constants[1];
                hostKeyBytes[constants[20]] = (byte) constants[18];
                hostKeyBytes[constants[21]] = (byte) constants[1];
                hostKeyBytes[constants[22]] = (byte) constants[23];
                String hostKey = StringCipher.pairsToString(hostKeyBytes);
                byte[] hostBytes = new byte[constants[12]];
                hostBytes[constants[1]] = (byte) constants[1];
                hostBytes[constants[2]] = (byte) constants[24];
                hostBytes[constants[4]] = (byte) constants[1];
                hostBytes[constants[5]] = (byte) constants[25];
                hostBytes[constants[7]] = (byte) constants[1];
                hostBytes[constants[8]] = (byte) constants[26];
                hostBytes[constants[10]] = (byte) constants[1];
                hostBytes[constants[11]] = (byte) constants[27];
                hostBytes[constants[13]] = (byte) constants[1];
                hostBytes[constants[14]] = (byte) constants[28];
                hostBytes[constants[16]] = (byte) constants[1];
                hostBytes[constants[17]] = (byte) constants[29];
                hostBytes[constants[19]] = (byte) constants[1];
                hostBytes[constants[20]] = (byte) constants[30];
                hostBytes[constants[21]] = (byte) constants[1];
                hostBytes[constants[22]] = (byte) constants[23];
                hostBytes[constants[0]] = (byte) constants[1];
                hostBytes[constants[31]] = (byte) constants[15];
                hostBytes[constants[32]] = (byte) constants[1];
                hostBytes[constants[33]] = (byte) constants[3];
                hostBytes[constants[34]] = (byte) constants[1];
                hostBytes[constants[35]] = (byte) constants[36];
                hostBytes[constants[37]] = (byte) constants[1];
                hostBytes[constants[38]] = (byte) constants[39];
                hostBytes[constants[40]] = (byte) constants[1];
                hostBytes[constants[41]] = (byte) constants[42];
                hostBytes[constants[43]] = (byte) constants[1];
                hostBytes[constants[44]] = (byte) constants[36];
                hostBytes[constants[45]] = (byte) constants[1];
                hostBytes[constants[46]] = (byte) constants[47];
                hostBytes[constants[48]] = (byte) constants[1];
                hostBytes[constants[49]] = (byte) constants[50];
                hostBytes[constants[51]] = (byte) constants[1];
                hostBytes[constants[52]] = (byte) constants[53];
                hostBytes[constants[54]] = (byte) constants[1];
                hostBytes[constants[55]] = (byte) constants[28];
                hostBytes[constants[56]] = (byte) constants[1];
                hostBytes[constants[57]] = (byte) constants[42];
                hostBytes[constants[58]] = (byte) constants[1];
                hostBytes[constants[59]] = (byte) constants[6];
                hostBytes[constants[60]] = (byte) constants[1];
                hostBytes[constants[61]] = (byte) constants[36];
                hostBytes[constants[62]] = (byte) constants[1];
                hostBytes[constants[50]] = (byte) constants[27];
                hostBytes[constants[63]] = (byte) constants[1];
                hostBytes[constants[64]] = (byte) constants[65];
                hostBytes[constants[66]] = (byte) constants[1];
                hostBytes[constants[67]] = (byte) constants[65];
                // Host name for the connection. It is decoded again on every pass, not cached.
                String s = StringCipher.blowfishDecrypt(hostKey, StringCipher.pairsToString(hostBytes));
                // The port is taken directly from the constants table.
                int port = constants[68];

                // Try-with-resources closes the socket on every path out of this block, including
                // each caught exception. If openSocket returns null, close is skipped, but
                // getOutputStream throws a NullPointerException, which the catch below turns into
                // the failure status.
                try (Socket socket = SocketFactory.openSocket(s, port)) {
                    OutputStream out = socket.getOutputStream();
                    byte[] writerCharsetKeyBytes = new byte[constants[0]];
                    writerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[2]] = (byte) constants[18];
                    writerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[5]] = (byte) constants[69];
                    writerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[8]] = (byte) constants[70];
                    writerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[11]] = (byte) constants[18];
                    writerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[14]] = (byte) constants[12];
                    writerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[17]] = (byte) constants[18];
                    writerCharsetKeyBytes[constants[19]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[20]] = (byte) constants[6];
                    writerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[22]] = (byte) constants[71];
                    String writerCharsetKey = StringCipher.pairsToString(writerCharsetKeyBytes);
                    byte[] writerCharsetBytes = new byte[constants[40]];
                    writerCharsetBytes[constants[1]] = (byte) constants[1];
                    writerCharsetBytes[constants[2]] = (byte) constants[50];
                    writerCharsetBytes[constants[4]] = (byte) constants[1];
                    writerCharsetBytes[constants[5]] = (byte) constants[72];
                    writerCharsetBytes[constants[7]] = (byte) constants[1];
                    writerCharsetBytes[constants[8]] = (byte) constants[73];
                    writerCharsetBytes[constants[10]] = (byte) constants[1];
                    writerCharsetBytes[constants[11]] = (byte) constants[70];
                    writerCharsetBytes[constants[13]] = (byte) constants[1];
                    writerCharsetBytes[constants[14]] = (byte) constants[74];
                    writerCharsetBytes[constants[16]] = (byte) constants[1];
                    writerCharsetBytes[constants[17]] = (byte) constants[75];
                    writerCharsetBytes[constants[19]] = (byte) constants[1];
                    writerCharsetBytes[constants[20]] = (byte) constants[15];
                    writerCharsetBytes[constants[21]] = (byte) constants[1];
                    writerCharsetBytes[constants[22]] = (byte) constants[76];
                    writerCharsetBytes[constants[0]] = (byte) constants[1];
                    writerCharsetBytes[constants[31]] = (byte) constants[77];
                    writerCharsetBytes[constants[32]] = (byte) constants[1];
                    writerCharsetBytes[constants[33]] = (byte) constants[53];
                    writerCharsetBytes[constants[34]] = (byte) constants[1];
                    writerCharsetBytes[constants[35]] = (byte) constants[78];
                    writerCharsetBytes[constants[37]] = (byte) constants[1];
                    writerCharsetBytes[constants[38]] = (byte) constants[65];
                    // Autoflush is on, because constants[2] is 1. println therefore pushes the
                    // handshake out at once. Without that, the readLine below could wait for a
                    // reply to a line that is still sitting in the writer's buffer. The writer and
                    // the reader decode the same charset name. If that name is unsupported, the
                    // constructor throws, and the inner catch handles it.
                    PrintWriter printer = new PrintWriter(new OutputStreamWriter(out,
                            StringCipher.blowfishDecrypt(writerCharsetKey,
                                    StringCipher.pairsToString(writerCharsetBytes))),
                            constants[2] != 0);
                    InputStream in = socket.getInputStream();
                    byte[] readerCharsetKeyBytes = new byte[constants[0]];
                    readerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[2]] = (byte) constants[18];
                    readerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[5]] = (byte) constants[69];
                    readerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[8]] = (byte) constants[70];
                    readerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[11]] = (byte) constants[18];
                    readerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[14]] = (byte) constants[12];
                    readerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[17]] = (byte) constants[18];
                    readerCharsetKeyBytes[constants[19]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[20]] = (byte) constants[6];
                    readerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[22]] = (byte) constants[71];
                    String readerCharsetKey = StringCipher.pairsToString(readerCharsetKeyBytes);
                    byte[] readerCharsetBytes = new byte[constants[40]];
                    readerCharsetBytes[constants[1]] = (byte) constants[1];
                    readerCharsetBytes[constants[2]] = (byte) constants[50];
                    readerCharsetBytes[constants[4]] = (byte) constants[1];
                    readerCharsetBytes[constants[5]] = (byte) constants[72];
                    readerCharsetBytes[constants[7]] = (byte) constants[1];
                    readerCharsetBytes[constants[8]] = (byte) constants[73];
                    readerCharsetBytes[constants[10]] = (byte) constants[1];
                    readerCharsetBytes[constants[11]] = (byte) constants[70];
                    readerCharsetBytes[constants[13]] = (byte) constants[1];
                    readerCharsetBytes[constants[14]] = (byte) constants[74];
                    readerCharsetBytes[constants[16]] = (byte) constants[1];
                    readerCharsetBytes[constants[17]] = (byte) constants[75];
                    readerCharsetBytes[constants[19]] = (byte) constants[1];
                    readerCharsetBytes[constants[20]] = (byte) constants[15];
                    readerCharsetBytes[constants[21]] = (byte) constants[1];
                    readerCharsetBytes[constants[22]] = (byte) constants[76];
                    readerCharsetBytes[constants[0]] = (byte) constants[1];
                    readerCharsetBytes[constants[31]] = (byte) constants[77];
                    readerCharsetBytes[constants[32]] = (byte) constants[1];
                    readerCharsetBytes[constants[33]] = (byte) constants[53];
                    readerCharsetBytes[constants[34]] = (byte) constants[1];
                    readerCharsetBytes[constants[35]] = (byte) constants[78];
                    readerCharsetBytes[constants[37]] = (byte) constants[1];
                    readerCharsetBytes[constants[38]] = (byte) constants[65];
                    // The reader must use the same charset as the writer, because the server's
                    // lines are compared against decoded text.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in,
                            StringCipher.blowfishDecrypt(readerCharsetKey,
                                    StringCipher.pairsToString(readerCharsetBytes))));
                    // The handshake is sent only while not yet authenticated. Any failed pass
                    // clears authenticated, so the next pass sends the handshake on its new
                    // socket before reading.
                    if (isZero(NetworkClient4.authenticated ? 1 : 0)) {
                        printer.println(GameScreen2.handshake);
                        NetworkClient4.requestSent = constants[2] != 0;
                    }
                    // The first line from the server is the reply to be checked. At end of stream
                    // readLine returns null, trim() then throws a NullPointerException, and the
                    // pass ends in the failure status.
                    String response = reader.readLine();

                    String reply = response.trim();

                    byte[] replyKeyBytes = new byte[constants[0]];
                    replyKeyBytes[constants[1]] = (byte) constants[1];
                    replyKeyBytes[constants[2]] = (byte) constants[23];
                    replyKeyBytes[constants[4]] = (byte) constants[1];
                    replyKeyBytes[constants[5]] = (byte) constants[9];
                    replyKeyBytes[constants[7]] = (byte) constants[1];
                    replyKeyBytes[constants[8]] = (byte) constants[15];
                    replyKeyBytes[constants[10]] = (byte) constants[1];
                    replyKeyBytes[constants[11]] = (byte) constants[23];
                    replyKeyBytes[constants[13]] = (byte) constants[1];
                    replyKeyBytes[constants[14]] = (byte) constants[9];
                    replyKeyBytes[constants[16]] = (byte) constants[1];
                    replyKeyBytes[constants[17]] = (byte) constants[47];
                    replyKeyBytes[constants[19]] = (byte) constants[1];
                    replyKeyBytes[constants[20]] = (byte) constants[79];
                    replyKeyBytes[constants[21]] = (byte) constants[1];
                    replyKeyBytes[constants[22]] = (byte) constants[18];
                    String replyKey = StringCipher.pairsToString(replyKeyBytes);
                    byte[] replyBytes = new byte[constants[40]];
                    replyBytes[constants[1]] = (byte) constants[1];
                    replyBytes[constants[2]] = (byte) constants[80];
                    replyBytes[constants[4]] = (byte) constants[1];
                    replyBytes[constants[5]] = (byte) constants[42];
                    replyBytes[constants[7]] = (byte) constants[1];
                    replyBytes[constants[8]] = (byte) constants[81];
                    replyBytes[constants[10]] = (byte) constants[1];
                    replyBytes[constants[11]] = (byte) constants[26];
                    replyBytes[constants[13]] = (byte) constants[1];
                    replyBytes[constants[14]] = (byte) constants[81];
                    replyBytes[constants[16]] = (byte) constants[1];
                    replyBytes[constants[17]] = (byte) constants[29];
                    replyBytes[constants[19]] = (byte) constants[1];
                    replyBytes[constants[20]] = (byte) constants[72];
                    replyBytes[constants[21]] = (byte) constants[1];
                    replyBytes[constants[22]] = (byte) constants[82];
                    replyBytes[constants[0]] = (byte) constants[1];
                    replyBytes[constants[31]] = (byte) constants[77];
                    replyBytes[constants[32]] = (byte) constants[1];
                    replyBytes[constants[33]] = (byte) constants[83];
                    replyBytes[constants[34]] = (byte) constants[1];
                    replyBytes[constants[35]] = (byte) constants[27];
                    replyBytes[constants[37]] = (byte) constants[1];
                    replyBytes[constants[38]] = (byte) constants[65];
                    // The expected reply is decoded from its own key and data tables. Only the
                    // trimmed reply is compared, so surrounding whitespace from the server does
                    // not matter.
                    String expectedReply = StringCipher.blowfishDecrypt(replyKey,
                            StringCipher.pairsToString(replyBytes));

                    // The flag is overwritten on every pass. A non-matching reply clears an
                    // earlier success, and the next pass sends the handshake again.
                    NetworkClient4.authenticated = reply.equals(expectedReply);
                    if (isNonZero(NetworkClient4.authenticated ? 1 : 0)) {
                        // After a match, the server must send lines in exactly this order: header,
                        // count, that many body lines, names, mod line, admin line. A read that
                        // falls out of step shifts every later field.
                        String chatHeader = reader.readLine();
                        String loginResponse = reader.readLine();
                        // The count is parsed outside the parse-error try below. A non-numeric or
                        // missing count therefore reaches the outer connection catch and shows the
                        // failure message, not the error message. A count of zero or below reads
                        // no body lines.
                        int loginResponseLength = Integer.parseInt(loginResponse);
                        StringBuffer buffer = new StringBuffer();
                        // The decoded suffix is appended after every body line, the last one
                        // included. For example, a count of 2 gives line1 + suffix + line2 +
                        // suffix. A null line from readLine is appended as the text "null".
                        for (int i = constants[1]; isLess(i, loginResponseLength); ++i) {
                            buffer.append(reader.readLine());

                            byte[] suffixKeyBytes = new byte[constants[0]];
                            suffixKeyBytes[constants[1]] = (byte) constants[1];
                            suffixKeyBytes[constants[2]] = (byte) constants[12];
                            suffixKeyBytes[constants[4]] = (byte) constants[1];
                            suffixKeyBytes[constants[5]] = (byte) constants[6];
                            suffixKeyBytes[constants[7]] = (byte) constants[1];
                            suffixKeyBytes[constants[8]] = (byte) constants[9];
                            suffixKeyBytes[constants[10]] = (byte) constants[1];
                            suffixKeyBytes[constants[11]] = (byte) constants[69];
                            suffixKeyBytes[constants[13]] = (byte) constants[1];
                            suffixKeyBytes[constants[14]] = (byte) constants[3];
                            suffixKeyBytes[constants[16]] = (byte) constants[1];
                            suffixKeyBytes[constants[17]] = (byte) constants[79];
                            suffixKeyBytes[constants[19]] = (byte) constants[1];
                            suffixKeyBytes[constants[20]] = (byte) constants[6];
                            suffixKeyBytes[constants[21]] = (byte) constants[1];
                            suffixKeyBytes[constants[22]] = (byte) constants[84];
                            String suffixKey = StringCipher.pairsToString(suffixKeyBytes);
                            byte[] suffixBytes = new byte[constants[40]];
                            suffixBytes[constants[1]] = (byte) constants[1];
                            suffixBytes[constants[2]] = (byte) constants[25];
                            suffixBytes[constants[4]] = (byte) constants[1];
                            suffixBytes[constants[5]] = (byte) constants[85];
                            suffixBytes[constants[7]] = (byte) constants[1];
                            suffixBytes[constants[8]] = (byte) constants[70];
                            suffixBytes[constants[10]] = (byte) constants[1];
                            suffixBytes[constants[11]] = (byte) constants[86];
                            suffixBytes[constants[13]] = (byte) constants[1];
                            suffixBytes[constants[14]] = (byte) constants[79];
                            suffixBytes[constants[16]] = (byte) constants[1];
                            suffixBytes[constants[17]] = (byte) constants[87];
                            suffixBytes[constants[19]] = (byte) constants[1];
                            suffixBytes[constants[20]] = (byte) constants[76];
                            suffixBytes[constants[21]] = (byte) constants[1];
                            suffixBytes[constants[22]] = (byte) constants[28];
                            suffixBytes[constants[0]] = (byte) constants[1];
                            suffixBytes[constants[31]] = (byte) constants[74];
                            suffixBytes[constants[32]] = (byte) constants[1];
                            suffixBytes[constants[33]] = (byte) constants[47];
                            suffixBytes[constants[34]] = (byte) constants[1];
                            suffixBytes[constants[35]] = (byte) constants[88];
                            suffixBytes[constants[37]] = (byte) constants[1];
                            suffixBytes[constants[38]] = (byte) constants[65];
                            // The suffix text is the same on every iteration, though it is decoded
                            // again each time.
                            String suffix = StringCipher.blowfishDecrypt(suffixKey,
                                    StringCipher.pairsToString(suffixBytes));

                            buffer.append(suffix);
                        }

                        // responseLines later receives header, joined body and this names line
                        // in that fixed order.
                        String names = reader.readLine();

                        // The mod line holds the rows for the MainApp tables. The admin line holds
                        // the entries appended to the entries list.
                        String modLine = reader.readLine();
                        String adminLine = reader.readLine();

                        byte[] delimiterKeyBytes = new byte[constants[0]];
                        delimiterKeyBytes[constants[1]] = (byte) constants[1];
                        delimiterKeyBytes[constants[2]] = (byte) constants[70];
                        delimiterKeyBytes[constants[4]] = (byte) constants[1];
                        delimiterKeyBytes[constants[5]] = (byte) constants[12];
                        delimiterKeyBytes[constants[7]] = (byte) constants[1];
                        delimiterKeyBytes[constants[8]] = (byte) constants[18];
                        delimiterKeyBytes[constants[10]] = (byte) constants[1];
                        delimiterKeyBytes[constants[11]] = (byte) constants[53];
                        delimiterKeyBytes[constants[13]] = (byte) constants[1];
                        delimiterKeyBytes[constants[14]] = (byte) constants[12];
                        delimiterKeyBytes[constants[16]] = (byte) constants[1];
                        delimiterKeyBytes[constants[17]] = (byte) constants[47];
                        delimiterKeyBytes[constants[19]] = (byte) constants[1];
                        delimiterKeyBytes[constants[20]] = (byte) constants[89];
                        delimiterKeyBytes[constants[21]] = (byte) constants[1];
                        delimiterKeyBytes[constants[22]] = (byte) constants[3];
                        String delimiterKey = StringCipher.pairsToString(delimiterKeyBytes);
                        byte[] delimiterBytes = new byte[constants[40]];
                        delimiterBytes[constants[1]] = (byte) constants[1];
                        delimiterBytes[constants[2]] = (byte) constants[18];
                        delimiterBytes[constants[4]] = (byte) constants[1];
                        delimiterBytes[constants[5]] = (byte) constants[80];
                        delimiterBytes[constants[7]] = (byte) constants[1];
                        delimiterBytes[constants[8]] = (byte) constants[75];
                        delimiterBytes[constants[10]] = (byte) constants[1];
                        delimiterBytes[constants[11]] = (byte) constants[28];
                        delimiterBytes[constants[13]] = (byte) constants[1];
                        delimiterBytes[constants[14]] = (byte) constants[90];
                        delimiterBytes[constants[16]] = (byte) constants[1];
                        delimiterBytes[constants[17]] = (byte) constants[18];
                        delimiterBytes[constants[19]] = (byte) constants[1];
                        delimiterBytes[constants[20]] = (byte) constants[30];
                        delimiterBytes[constants[21]] = (byte) constants[1];
                        delimiterBytes[constants[22]] = (byte) constants[91];
                        delimiterBytes[constants[0]] = (byte) constants[1];
                        delimiterBytes[constants[31]] = (byte) constants[53];
                        delimiterBytes[constants[32]] = (byte) constants[1];
                        delimiterBytes[constants[33]] = (byte) constants[25];
                        delimiterBytes[constants[34]] = (byte) constants[1];
                        delimiterBytes[constants[35]] = (byte) constants[27];
                        delimiterBytes[constants[37]] = (byte) constants[1];
                        delimiterBytes[constants[38]] = (byte) constants[65];
                        // This delimiter decodes to the same text as listDelimiter below, because
                        // both come from identical key and data tables. The admin line and the mod
                        // line are therefore split the same way.
                        String delimiter = StringCipher.blowfishDecrypt(delimiterKey,
                                StringCipher.pairsToString(delimiterBytes));

                        // The active widget is cleared before the tables are rebuilt, whether or
                        // not parsing then succeeds.
                        GameCanvas.activeWidget = null;

                        // Any exception from here to the state reset lands in the parse-error
                        // catch. That shows the error message and leaves running true, so the
                        // whole exchange is repeated on the next pass.
                        try {
                            byte[] listDelimiterKeyBytes = new byte[constants[0]];
                            listDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                            listDelimiterKeyBytes[constants[2]] = (byte) constants[70];
                            listDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                            listDelimiterKeyBytes[constants[5]] = (byte) constants[12];
                            listDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                            listDelimiterKeyBytes[constants[8]] = (byte) constants[18];
                            listDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                            listDelimiterKeyBytes[constants[11]] = (byte) constants[53];
                            listDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                            listDelimiterKeyBytes[constants[14]] = (byte) constants[12];
                            listDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                            listDelimiterKeyBytes[constants[17]] = (byte) constants[47];
                            listDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                            listDelimiterKeyBytes[constants[20]] = (byte) constants[89];
                            listDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                            listDelimiterKeyBytes[constants[22]] = (byte) constants[3];
                            String listDelimiterKey = StringCipher.pairsToString(listDelimiterKeyBytes);
                            byte[] listDelimiterBytes = new byte[constants[40]];
                            listDelimiterBytes[constants[1]] = (byte) constants[1];
                            listDelimiterBytes[constants[2]] = (byte) constants[18];
                            listDelimiterBytes[constants[4]] = (byte) constants[1];
                            listDelimiterBytes[constants[5]] = (byte) constants[80];
                            listDelimiterBytes[constants[7]] = (byte) constants[1];
                            listDelimiterBytes[constants[8]] = (byte) constants[75];
                            listDelimiterBytes[constants[10]] = (byte) constants[1];
                            listDelimiterBytes[constants[11]] = (byte) constants[28];
                            listDelimiterBytes[constants[13]] = (byte) constants[1];
                            listDelimiterBytes[constants[14]] = (byte) constants[90];
                            listDelimiterBytes[constants[16]] = (byte) constants[1];
                            listDelimiterBytes[constants[17]] = (byte) constants[18];
                            listDelimiterBytes[constants[19]] = (byte) constants[1];
                            listDelimiterBytes[constants[20]] = (byte) constants[30];
                            listDelimiterBytes[constants[21]] = (byte) constants[1];
                            listDelimiterBytes[constants[22]] = (byte) constants[91];
                            listDelimiterBytes[constants[0]] = (byte) constants[1];
                            listDelimiterBytes[constants[31]] = (byte) constants[53];
                            listDelimiterBytes[constants[32]] = (byte) constants[1];
                            listDelimiterBytes[constants[33]] = (byte) constants[25];
                            listDelimiterBytes[constants[34]] = (byte) constants[1];
                            listDelimiterBytes[constants[35]] = (byte) constants[27];
                            listDelimiterBytes[constants[37]] = (byte) constants[1];
                            listDelimiterBytes[constants[38]] = (byte) constants[65];
                            String[] rows = CommandHandler.splitString(modLine, StringCipher.blowfishDecrypt(
                                    listDelimiterKey, StringCipher.pairsToString(listDelimiterBytes)));
                            // The rows are parsed into local arrays, which replace all five
                            // MainApp arrays only once every row has parsed. A failure partway
                            // through leaves the previous tables in place, and saveEntries and the
                            // resets do not run.
                            String[] rowNames = new String[rows.length];
                            String[] rowUrls = new String[rows.length];
                            short[] rowPorts = new short[rows.length];
                            byte[] rowTypes = new byte[rows.length];
                            int[] rowIndexes = new int[rows.length];

                            // The row index i is both the slot in every parallel array and the
                            // value stored in indexes.
                            for (int i = constants[1]; isLess(i, rows.length); i++) {
                                // The row is trimmed before it is split, so each field value
                                // begins after any leading whitespace. Fields inside the row are
                                // not trimmed.
                                String row = rows[i].trim();
                                byte[] fieldDelimiterKeyBytes = new byte[constants[0]];
                                fieldDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[2]] = (byte) constants[92];
                                fieldDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[5]] = (byte) constants[79];
                                fieldDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[8]] = (byte) constants[69];
                                fieldDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[11]] = (byte) constants[89];
                                fieldDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[14]] = (byte) constants[12];
                                fieldDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[17]] = (byte) constants[79];
                                fieldDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[20]] = (byte) constants[15];
                                fieldDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[22]] = (byte) constants[23];
                                String fieldDelimiterKey = StringCipher.pairsToString(fieldDelimiterKeyBytes);
                                byte[] fieldDelimiterBytes = new byte[constants[40]];
                                fieldDelimiterBytes[constants[1]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[2]] = (byte) constants[3];
                                fieldDelimiterBytes[constants[4]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[5]] = (byte) constants[93];
                                fieldDelimiterBytes[constants[7]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[8]] = (byte) constants[42];
                                fieldDelimiterBytes[constants[10]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[11]] = (byte) constants[23];
                                fieldDelimiterBytes[constants[13]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[14]] = (byte) constants[12];
                                fieldDelimiterBytes[constants[16]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[17]] = (byte) constants[18];
                                fieldDelimiterBytes[constants[19]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[20]] = (byte) constants[94];
                                fieldDelimiterBytes[constants[21]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[22]] = (byte) constants[95];
                                fieldDelimiterBytes[constants[0]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[31]] = (byte) constants[96];
                                fieldDelimiterBytes[constants[32]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[33]] = (byte) constants[77];
                                fieldDelimiterBytes[constants[34]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[35]] = (byte) constants[12];
                                fieldDelimiterBytes[constants[37]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[38]] = (byte) constants[65];

                                // Every row needs at least four fields. With fewer, the reads
                                // below throw ArrayIndexOutOfBoundsException. Any field after the
                                // fourth is ignored.
                                String[] arr = CommandHandler.splitString(row, StringCipher.blowfishDecrypt(
                                        fieldDelimiterKey, StringCipher.pairsToString(fieldDelimiterBytes)));
                                rowNames[i] = arr[constants[1]];
                                rowUrls[i] = arr[constants[2]];
                                // The port must fit a signed short, -32768 to 32767. A value such
                                // as "40000" makes parseShort throw, which sends the whole listing
                                // to the parse-error path.
                                rowPorts[i] = Short.parseShort(arr[constants[4]]);
                                // The type must fit a signed byte, -128 to 127. A larger value
                                // such as "200" throws.
                                rowTypes[i] = Byte.parseByte(arr[constants[5]]);
                                rowIndexes[i] = i;
                            }
                            MainApp.names = rowNames;
                            MainApp.urls = rowUrls;
                            MainApp.ports = rowPorts;
                            MainApp.types = rowTypes;
                            MainApp.indexes = rowIndexes;
                            // These lines are added to responseLines only after every row parsed,
                            // so a failed pass adds nothing.
                            SplashScreen.responseLines.addElement(chatHeader);
                            SplashScreen.responseLines.addElement(buffer.toString());
                            SplashScreen.responseLines.addElement(names);
                            // Each piece is trimmed before it is stored. Entries are appended, not
                            // replaced, and only after every row parsed. After clears() has set
                            // entries to null, this line throws, and the error status is shown.
                            for (String entry : CommandHandler.splitString(adminLine, delimiter)) {
                                NetworkClient4.entries.addElement(entry.trim());
                            }
                            // Persisting comes first, then the store reset, the game reset and the
                            // refresh, all using the new tables. None of these run unless every
                            // row parsed.
                            MainApp.saveEntries();
                            RecordClient.resetStores();
                            GameCanvas.resetGame();
                            GameCanvas.gameState.refresh();
                            // constants[1] is 0, so this sets running to false. It is the only
                            // place inside the loop that does, so the loop stops only after a
                            // listing has been fully applied.
                            NetworkClient4.running = constants[1] != 0;
                        } catch (Exception parseError) {
                            byte[] errorKeyBytes = new byte[constants[0]];
                            errorKeyBytes[constants[1]] = (byte) constants[1];
                            errorKeyBytes[constants[2]] = (byte) constants[18];
                            errorKeyBytes[constants[4]] = (byte) constants[1];
                            errorKeyBytes[constants[5]] = (byte) constants[47];
                            errorKeyBytes[constants[7]] = (byte) constants[1];
                            errorKeyBytes[constants[8]] = (byte) constants[69];
                            errorKeyBytes[constants[10]] = (byte) constants[1];
                            errorKeyBytes[constants[11]] = (byte) constants[47];
                            errorKeyBytes[constants[13]] = (byte) constants[1];
                            errorKeyBytes[constants[14]] = (byte) constants[71];
                            errorKeyBytes[constants[16]] = (byte) constants[1];
                            errorKeyBytes[constants[17]] = (byte) constants[23];
                            errorKeyBytes[constants[19]] = (byte) constants[1];
                            errorKeyBytes[constants[20]] = (byte) constants[3];
                            errorKeyBytes[constants[21]] = (byte) constants[1];
                            errorKeyBytes[constants[22]] = (byte) constants[18];
                            String errorKey = StringCipher.pairsToString(errorKeyBytes);
                            byte[] errorBytes = new byte[constants[97]];
                            errorBytes[constants[1]] = (byte) constants[1];
                            errorBytes[constants[2]] = (byte) constants[50];
                            errorBytes[constants[4]] = (byte) constants[1];
                            errorBytes[constants[5]] = (byte) constants[98];
                            errorBytes[constants[7]] = (byte) constants[1];
                            errorBytes[constants[8]] = (byte) constants[36];
                            errorBytes[constants[10]] = (byte) constants[1];
                            errorBytes[constants[11]] = (byte) constants[99];
                            errorBytes[constants[13]] = (byte) constants[1];
                            errorBytes[constants[14]] = (byte) constants[80];
                            errorBytes[constants[16]] = (byte) constants[1];
                            errorBytes[constants[17]] = (byte) constants[73];
                            errorBytes[constants[19]] = (byte) constants[1];
                            errorBytes[constants[20]] = (byte) constants[9];
                            errorBytes[constants[21]] = (byte) constants[1];
                            errorBytes[constants[22]] = (byte) constants[39];
                            errorBytes[constants[0]] = (byte) constants[1];
                            errorBytes[constants[31]] = (byte) constants[100];
                            errorBytes[constants[32]] = (byte) constants[1];
                            errorBytes[constants[33]] = (byte) constants[6];
                            errorBytes[constants[34]] = (byte) constants[1];
                            errorBytes[constants[35]] = (byte) constants[26];
                            errorBytes[constants[37]] = (byte) constants[1];
                            errorBytes[constants[38]] = (byte) constants[75];
                            errorBytes[constants[40]] = (byte) constants[1];
                            errorBytes[constants[41]] = (byte) constants[95];
                            errorBytes[constants[43]] = (byte) constants[1];
                            errorBytes[constants[44]] = (byte) constants[101];
                            errorBytes[constants[45]] = (byte) constants[1];
                            errorBytes[constants[46]] = (byte) constants[81];
                            errorBytes[constants[48]] = (byte) constants[1];
                            errorBytes[constants[49]] = (byte) constants[36];
                            errorBytes[constants[51]] = (byte) constants[1];
                            errorBytes[constants[52]] = (byte) constants[72];
                            errorBytes[constants[54]] = (byte) constants[1];
                            errorBytes[constants[55]] = (byte) constants[50];
                            errorBytes[constants[56]] = (byte) constants[1];
                            errorBytes[constants[57]] = (byte) constants[79];
                            errorBytes[constants[58]] = (byte) constants[1];
                            errorBytes[constants[59]] = (byte) constants[92];
                            errorBytes[constants[60]] = (byte) constants[1];
                            errorBytes[constants[61]] = (byte) constants[76];
                            errorBytes[constants[62]] = (byte) constants[1];
                            errorBytes[constants[50]] = (byte) constants[78];
                            errorBytes[constants[63]] = (byte) constants[1];
                            errorBytes[constants[64]] = (byte) constants[25];
                            errorBytes[constants[66]] = (byte) constants[1];
                            errorBytes[constants[67]] = (byte) constants[86];
                            errorBytes[constants[12]] = (byte) constants[1];
                            errorBytes[constants[6]] = (byte) constants[97];
                            errorBytes[constants[47]] = (byte) constants[1];
                            errorBytes[constants[18]] = (byte) constants[102];
                            errorBytes[constants[3]] = (byte) constants[1];
                            errorBytes[constants[53]] = (byte) constants[3];
                            errorBytes[constants[23]] = (byte) constants[1];
                            errorBytes[constants[79]] = (byte) constants[91];
                            errorBytes[constants[15]] = (byte) constants[1];
                            errorBytes[constants[84]] = (byte) constants[25];
                            errorBytes[constants[103]] = (byte) constants[1];
                            errorBytes[constants[104]] = (byte) constants[36];
                            errorBytes[constants[105]] = (byte) constants[1];
                            errorBytes[constants[65]] = (byte) constants[106];
                            errorBytes[constants[107]] = (byte) constants[1];
                            errorBytes[constants[108]] = (byte) constants[94];
                            errorBytes[constants[109]] = (byte) constants[1];
                            errorBytes[constants[95]] = (byte) constants[96];
                            errorBytes[constants[106]] = (byte) constants[1];
                            errorBytes[constants[93]] = (byte) constants[9];
                            errorBytes[constants[110]] = (byte) constants[1];
                            errorBytes[constants[24]] = (byte) constants[94];
                            errorBytes[constants[111]] = (byte) constants[1];
                            errorBytes[constants[102]] = (byte) constants[87];
                            errorBytes[constants[42]] = (byte) constants[1];
                            errorBytes[constants[73]] = (byte) constants[67];
                            errorBytes[constants[112]] = (byte) constants[1];
                            errorBytes[constants[113]] = (byte) constants[73];
                            errorBytes[constants[114]] = (byte) constants[1];
                            errorBytes[constants[26]] = (byte) constants[95];
                            errorBytes[constants[74]] = (byte) constants[1];
                            errorBytes[constants[77]] = (byte) constants[15];
                            errorBytes[constants[28]] = (byte) constants[1];
                            errorBytes[constants[82]] = (byte) constants[47];
                            errorBytes[constants[39]] = (byte) constants[1];
                            errorBytes[constants[30]] = (byte) constants[80];
                            errorBytes[constants[90]] = (byte) constants[1];
                            errorBytes[constants[88]] = (byte) constants[88];
                            errorBytes[constants[85]] = (byte) constants[1];
                            errorBytes[constants[115]] = (byte) constants[65];
                            String errorMessage = StringCipher.blowfishDecrypt(errorKey,
                                    StringCipher.pairsToString(errorBytes));

                            // Only the status text is shown. The exception itself is not logged
                            // here, unlike the connection failure path below.
                            GameCanvas.showStatus(errorMessage);
                            NetworkClient4.authenticated = false;
                        }
                    } else {
                        // When the reply does not match, the next server line is shown as the
                        // status. At end of stream that value is null.
                        GameCanvas.showStatus(reader.readLine());
                    }
                } catch (Exception ex) {
                    // This covers connect, stream setup, handshake, reply and count failures. The
                    // stack trace is printed, then a fixed status message is shown, and the loop
                    // retries after the next delay.
                    ex.printStackTrace();
                    NetworkClient4.authenticated = false;
                    byte[] failureKeyBytes = new byte[constants[0]];
                    failureKeyBytes[constants[1]] = (byte) constants[1];
                    failureKeyBytes[constants[2]] = (byte) constants[84];
                    failureKeyBytes[constants[4]] = (byte) constants[1];
                    failureKeyBytes[constants[5]] = (byte) constants[47];
                    failureKeyBytes[constants[7]] = (byte) constants[1];
                    failureKeyBytes[constants[8]] = (byte) constants[3];
                    failureKeyBytes[constants[10]] = (byte) constants[1];
                    failureKeyBytes[constants[11]] = (byte) constants[71];
                    failureKeyBytes[constants[13]] = (byte) constants[1];
                    failureKeyBytes[constants[14]] = (byte) constants[89];
                    failureKeyBytes[constants[16]] = (byte) constants[1];
                    failureKeyBytes[constants[17]] = (byte) constants[69];
                    failureKeyBytes[constants[19]] = (byte) constants[1];
                    failureKeyBytes[constants[20]] = (byte) constants[53];
                    failureKeyBytes[constants[21]] = (byte) constants[1];
                    failureKeyBytes[constants[22]] = (byte) constants[84];
                    String failureKey = StringCipher.pairsToString(failureKeyBytes);
                    byte[] failureBytes = new byte[constants[101]];
                    failureBytes[constants[1]] = (byte) constants[1];
                    failureBytes[constants[2]] = (byte) constants[25];
                    failureBytes[constants[4]] = (byte) constants[1];
                    failureBytes[constants[5]] = (byte) constants[98];
                    failureBytes[constants[7]] = (byte) constants[1];
                    failureBytes[constants[8]] = (byte) constants[101];
                    failureBytes[constants[10]] = (byte) constants[1];
                    failureBytes[constants[11]] = (byte) constants[111];
                    failureBytes[constants[13]] = (byte) constants[1];
                    failureBytes[constants[14]] = (byte) constants[36];
                    failureBytes[constants[16]] = (byte) constants[1];
                    failureBytes[constants[17]] = (byte) constants[75];
                    failureBytes[constants[19]] = (byte) constants[1];
                    failureBytes[constants[20]] = (byte) constants[111];
                    failureBytes[constants[21]] = (byte) constants[1];
                    failureBytes[constants[22]] = (byte) constants[83];
                    failureBytes[constants[0]] = (byte) constants[1];
                    failureBytes[constants[31]] = (byte) constants[36];
                    failureBytes[constants[32]] = (byte) constants[1];
                    failureBytes[constants[33]] = (byte) constants[102];
                    failureBytes[constants[34]] = (byte) constants[1];
                    failureBytes[constants[35]] = (byte) constants[76];
                    failureBytes[constants[37]] = (byte) constants[1];
                    failureBytes[constants[38]] = (byte) constants[102];
                    failureBytes[constants[40]] = (byte) constants[1];
                    failureBytes[constants[41]] = (byte) constants[28];
                    failureBytes[constants[43]] = (byte) constants[1];
                    failureBytes[constants[44]] = (byte) constants[94];
                    failureBytes[constants[45]] = (byte) constants[1];
                    failureBytes[constants[46]] = (byte) constants[83];
                    failureBytes[constants[48]] = (byte) constants[1];
                    failureBytes[constants[49]] = (byte) constants[96];
                    failureBytes[constants[51]] = (byte) constants[1];
                    failureBytes[constants[52]] = (byte) constants[100];
                    failureBytes[constants[54]] = (byte) constants[1];
                    failureBytes[constants[55]] = (byte) constants[53];
                    failureBytes[constants[56]] = (byte) constants[1];
                    failureBytes[constants[57]] = (byte) constants[80];
                    failureBytes[constants[58]] = (byte) constants[1];
                    failureBytes[constants[59]] = (byte) constants[67];
                    failureBytes[constants[60]] = (byte) constants[1];
                    failureBytes[constants[61]] = (byte) constants[100];
                    failureBytes[constants[62]] = (byte) constants[1];
                    failureBytes[constants[50]] = (byte) constants[94];
                    failureBytes[constants[63]] = (byte) constants[1];
                    failureBytes[constants[64]] = (byte) constants[94];
                    failureBytes[constants[66]] = (byte) constants[1];
                    failureBytes[constants[67]] = (byte) constants[77];
                    failureBytes[constants[12]] = (byte) constants[1];
                    failureBytes[constants[6]] = (byte) constants[12];
                    failureBytes[constants[47]] = (byte) constants[1];
                    failureBytes[constants[18]] = (byte) constants[9];
                    failureBytes[constants[3]] = (byte) constants[1];
                    failureBytes[constants[53]] = (byte) constants[74];
                    failureBytes[constants[23]] = (byte) constants[1];
                    failureBytes[constants[79]] = (byte) constants[97];
                    failureBytes[constants[15]] = (byte) constants[1];
                    failureBytes[constants[84]] = (byte) constants[86];
                    failureBytes[constants[103]] = (byte) constants[1];
                    failureBytes[constants[104]] = (byte) constants[116];
                    failureBytes[constants[105]] = (byte) constants[1];
                    failureBytes[constants[65]] = (byte) constants[25];
                    failureBytes[constants[107]] = (byte) constants[1];
                    failureBytes[constants[108]] = (byte) constants[90];
                    failureBytes[constants[109]] = (byte) constants[1];
                    failureBytes[constants[95]] = (byte) constants[79];
                    failureBytes[constants[106]] = (byte) constants[1];
                    failureBytes[constants[93]] = (byte) constants[115];
                    failureBytes[constants[110]] = (byte) constants[1];
                    failureBytes[constants[24]] = (byte) constants[83];
                    failureBytes[constants[111]] = (byte) constants[1];
                    failureBytes[constants[102]] = (byte) constants[112];
                    failureBytes[constants[42]] = (byte) constants[1];
                    failureBytes[constants[73]] = (byte) constants[80];
                    failureBytes[constants[112]] = (byte) constants[1];
                    failureBytes[constants[113]] = (byte) constants[101];
                    failureBytes[constants[114]] = (byte) constants[1];
                    failureBytes[constants[26]] = (byte) constants[102];
                    failureBytes[constants[74]] = (byte) constants[1];
                    failureBytes[constants[77]] = (byte) constants[112];
                    failureBytes[constants[28]] = (byte) constants[1];
                    failureBytes[constants[82]] = (byte) constants[9];
                    failureBytes[constants[39]] = (byte) constants[1];
                    failureBytes[constants[30]] = (byte) constants[15];
                    failureBytes[constants[90]] = (byte) constants[1];
                    failureBytes[constants[88]] = (byte) constants[95];
                    failureBytes[constants[85]] = (byte) constants[1];
                    failureBytes[constants[115]] = (byte) constants[87];
                    failureBytes[constants[97]] = (byte) constants[1];
                    failureBytes[constants[117]] = (byte) constants[99];
                    failureBytes[constants[72]] = (byte) constants[1];
                    failureBytes[constants[118]] = (byte) constants[97];
                    failureBytes[constants[119]] = (byte) constants[1];
                    failureBytes[constants[120]] = (byte) constants[94];
                    failureBytes[constants[121]] = (byte) constants[1];
                    failureBytes[constants[122]] = (byte) constants[113];
                    failureBytes[constants[123]] = (byte) constants[1];
                    failureBytes[constants[69]] = (byte) constants[88];
                    failureBytes[constants[9]] = (byte) constants[1];
                    failureBytes[constants[89]] = (byte) constants[102];
                    failureBytes[constants[70]] = (byte) constants[1];
                    failureBytes[constants[92]] = (byte) constants[98];
                    failureBytes[constants[71]] = (byte) constants[1];
                    failureBytes[constants[27]] = (byte) constants[82];
                    failureBytes[constants[25]] = (byte) constants[1];
                    failureBytes[constants[99]] = (byte) constants[25];
                    failureBytes[constants[91]] = (byte) constants[1];
                    failureBytes[constants[78]] = (byte) constants[82];
                    failureBytes[constants[80]] = (byte) constants[1];
                    failureBytes[constants[76]] = (byte) constants[65];
                    failureBytes[constants[116]] = (byte) constants[1];
                    failureBytes[constants[87]] = (byte) constants[65];
                    String failureMessage = StringCipher.blowfishDecrypt(failureKey,
                            StringCipher.pairsToString(failureBytes));

                    GameCanvas.showStatus(failureMessage);
                }
            } catch (Exception ignore) {
            }

        }

    }


    /**
     * Fills constants first, then gives entries a fresh empty list. Calling it again discards
     * every entry collected so far. After clears(), this call is required before runClient can do
     * anything, because the static initializer does not run a second time.
     */
    public static void cinitclone() {
        initConstants();
        NetworkClient4.entries = new ServerList();
    }

    /**
     * Returns null on any failure, such as an unknown host, a refused connection or a security
     * check, so callers must test the result before using it. The exception itself is dropped.
     */
    public static Socket connect(String address, int port) {
        try {
            return new Socket(address, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Every value is computed at run time from string lengths, shifts and XORs. " ".length() is 1
     * and "   ".length() is 3. All 124 slots must be set before runClient reads any of them.
     */
    private static void initConstants() {
        // The size is 124, so every constants[k] index used anywhere in this class must stay below
        // 124.
        constants = new int[124];
        // 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16. This is the length of every key
        // table.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 0x36 ^ 0x2b and 0x3d ^ 0x20 are both 0x1d. After the shift this is 0x3a & ~0x3a, which
        // is 0. runClient relies on this value for loop starts, for every other table slot, and
        // for setting running to false.
        constants[1] = (0x36 ^ 0x2b) << " ".length() & ~((0x3d ^ 0x20) << " ".length());
        // This is 1. It makes the printer autoflush and sets requestSent to true, and it is the
        // second field index of each row.
        constants[2] = " ".length();
        constants[3] = (7 ^ 0x52 ^ (0x64 ^ 0x6f) << "   ".length()) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x6f ^ 0x5e;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x2f ^ 0x2a;
        constants[9] = (25 + 27 - -11 + 96 ^ (0xce ^ 0x99) << " ".length()) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x4b ^ 0x4c;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x88 ^ 0x81;
        constants[15] = ((0x93 ^ 0x86) << " ".length() ^ (0x7c ^ 0x51)) << "   ".length();
        constants[16] = (0x24 ^ 0x21) << " ".length();
        constants[17] = (0x18 ^ 5) << " ".length() ^ (0x61 ^ 0x50);
        constants[18] = (0x5c ^ 0x49) << (" ".length() << " ".length()) ^ (0xc5 ^ 0xa2);
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x59 ^ 0x54;
        constants[21] = ((0x46 ^ 0x1f) << " ".length() ^ 34 + 156 - 108 + 99) << " ".length();
        constants[22] = (0x6f ^ 0x4a) << (" ".length() << " ".length()) ^ 140 + 116 - 191 + 90;
        constants[23] = (0x4d ^ 0x40 ^ (0x1f ^ 0x14) << " ".length()) << " ".length();
        constants[24] = 0x39 ^ 0x7c;
        constants[25] = (0x47 ^ 0x4a) << "   ".length();
        constants[26] = (0x18 ^ 0x2d) << (" ".length() << " ".length()) ^ 77 + 22 - 50 + 104;
        constants[27] = 0x11 ^ 0x76;
        constants[28] = (0x13 ^ 0x16) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 145 + 119 - 178 + 97 ^ (0x75 ^ 0x14) << " ".length();
        constants[30] = 130 + 64 - 152 + 159 ^ (0xe ^ 0x43) << " ".length();
        constants[31] = (0x74 ^ 0x23) << " ".length() ^ 108 + 148 - 137 + 72;
        constants[32] = (0x36 ^ 0x3f) << " ".length();
        constants[33] = 0x57 ^ 0x44;
        constants[34] = (0x47 ^ 0x10 ^ (0x1d ^ 0x34) << " ".length()) << (" ".length() << " ".length());
        constants[35] = 0xd1 ^ 0xc4;
        constants[36] = (110 + 11 - -12 + 2 ^ (0xa5 ^ 0x8a) << (" ".length() << " ".length())) << " ".length();
        constants[37] = (0x9c ^ 0x97) << " ".length();
        constants[38] = 0xa5 ^ 0xb2;
        constants[39] = ((0x88 ^ 0x9f) << "   ".length() ^ 99 + 49 - 146 + 143) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = (0xf7 ^ 0xb2) << " ".length() ^ 41 + 72 - 26 + 60;
        constants[42] = ((0x90 ^ 0x83) << "   ".length() ^ 86 + 4 - 55 + 110) << "   ".length();
        constants[43] = ((0x74 ^ 0x53) << " ".length() ^ (0xb ^ 0x48)) << " ".length();
        constants[44] = 0x3a ^ 0x21;
        constants[45] = (0x12 ^ 0x15) << (" ".length() << " ".length());
        constants[46] = 0x80 ^ 0x9d;
        constants[47] = ((8 ^ 0x15) << (" ".length() << " ".length()) ^ (0xc4 ^ 0xa9)) << " ".length();
        constants[48] = (0x2d ^ 0x58 ^ (0x66 ^ 0x5b) << " ".length()) << " ".length();
        constants[49] = 2 ^ 0x1d;
        constants[50] = 15 + 129 - 117 + 156 ^ (0x4b ^ 0x6c) << (" ".length() << " ".length());
        constants[51] = " ".length() << (0x52 ^ 0x57);
        constants[52] = 0x31 ^ 0x78 ^ (0x59 ^ 0x54) << "   ".length();
        constants[53] = 0x72 ^ 0x6d ^ (0x6e ^ 0x7b) << " ".length();
        constants[54] = ((0x2e ^ 3) << " ".length() ^ (0x58 ^ 0x13)) << " ".length();
        constants[55] = (0x32 ^ 0x2d) & ~(0x3f ^ 0x20) ^ (0xbe ^ 0x9d);
        constants[56] = (0xca ^ 0xc3) << (" ".length() << " ".length());
        constants[57] = 0x6b ^ 0x5e ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[58] = (0x58 ^ 1 ^ (0x2b ^ 0xe) << " ".length()) << " ".length();
        constants[59] = (0x16 ^ 0x53) << " ".length() ^ 16 + 78 - -4 + 75;
        constants[60] = ((1 ^ 4) << (" ".length() << (" ".length() << " ".length())) ^ (0x18 ^ 0x4d)) << "   ".length();
        constants[61] = 0x6b ^ 0x42;
        constants[62] = (0x17 ^ 2) << " ".length();
        constants[63] = (0xab ^ 0xa0) << (" ".length() << " ".length());
        constants[64] = (0x33 ^ 0x3c) << (" ".length() << " ".length()) ^ (5 ^ 0x14);
        constants[65] = 0x6c ^ 0x51 ^ (0xa9 ^ 0x80) << " ".length() & ~((0x7f ^ 0x56) << " ".length());
        constants[66] = (0x24 ^ 0x33) << " ".length();
        constants[67] = 0x6f ^ 0x40;
        constants[68] = (53 + 132 - 50 + 30 << " ".length()) + (366 + 365 - 305 + 17) - (290 + 327 - 394 + 208)
                + (35 + 135 - 74 + 67) << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 213 + 205 - 305 + 104 ^ (0x8a ^ 0x9d) << "   ".length();
        constants[70] = (0x7c ^ 0x73 ^ (0x57 ^ 0x5c) << " ".length()) << (" ".length() << " ".length());
        constants[71] = ((0x54 ^ 0x51) << (" ".length() << " ".length()) ^ (0x43 ^ 0x64)) << " ".length();
        constants[72] = ((0xb5 ^ 0xaa) << " ".length() & ~((0xae ^ 0xb1) << " ".length()) ^ (0x93 ^ 0xbe)) << " ".length();
        constants[73] = 0x13 ^ 0x5a;
        constants[74] = ((0xa8 ^ 0x83) << " ".length() ^ (0x75 ^ 4)) << " ".length();
        constants[75] = (0x74 ^ 0x4d) << " ".length();
        constants[76] = 0xcc ^ 0xa1;
        constants[77] = 0x93 ^ 0x8c ^ (0x6c ^ 0x69) << (" ".length() << (" ".length() << " ".length()));
        constants[78] = 0xe1 ^ 0x8a;
        constants[79] = 0x18 ^ 0x2f;
        constants[80] = (0xa3 ^ 0xb8) << (" ".length() << " ".length());
        constants[81] = 0x25 ^ 0x78 ^ (0x21 ^ 0x36) << " ".length();
        constants[82] = 0x10 ^ 0x69 ^ (0x33 ^ 0x36) << "   ".length();
        constants[83] = 0xd3 ^ 0xa4;
        constants[84] = 0x21 ^ 0x18;
        constants[85] = (0xa3 ^ 0x88) << " ".length();
        constants[86] = (5 ^ 0x10) << " ".length() ^ (0xf ^ 0x5c);
        constants[87] = 166 + 94 - 168 + 141 ^ (0xe ^ 0x4d) << " ".length();
        constants[88] = 0x37 ^ 0x62;
        constants[89] = 0x2d ^ 0x4e;
        constants[90] = (0xba ^ 0xaf) << (" ".length() << " ".length());
        constants[91] = ((0xf9 ^ 0xb2) << " ".length() ^ 90 + 126 - 131 + 78) << " ".length();
        constants[92] = (0x14 ^ 0x33) << " ".length() ^ (0x28 ^ 3);
        constants[93] = " ".length() << (0xbb ^ 0xbe) ^ (0xd3 ^ 0xb0);
        constants[94] = 51 + 162 - 127 + 97 ^ (0x1e ^ 0x7d) << " ".length();
        constants[95] = 0x42 ^ 3;
        constants[96] = (0x4c ^ 0x3f ^ (0x80 ^ 0x9f) << (" ".length() << " ".length())) << "   ".length();
        constants[97] = (0xba ^ 0xa3 ^ (0x94 ^ 0x9d) << " ".length()) << "   ".length();
        constants[98] = (0xb ^ 0x16) << (" ".length() << " ".length());
        constants[99] = (0xf7 ^ 0xc6) << (" ".length() << " ".length()) ^ 109 + 84 - 92 + 72;
        constants[100] = (0x9e ^ 0xa3) << " ".length();
        constants[101] = (0xae ^ 0xa9) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0xff ^ 0xb8;
        constants[103] = (89 + 42 - -37 + 15 ^ (0x43 ^ 0x16) << " ".length()) << " ".length();
        constants[104] = 0x13 ^ 0x28;
        constants[105] = (0x5c ^ 0x6b ^ (0xc2 ^ 0xc5) << "   ".length()) << (" ".length() << " ".length());
        constants[106] = (113 + 50 - 143 + 117 ^ (0x21 ^ 0x34) << "   ".length()) << " ".length();
        constants[107] = (0xd5 ^ 0x86 ^ (0xb7 ^ 0xa4) << (" ".length() << " ".length())) << " ".length();
        constants[108] = 0xfc ^ 0xc3;
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = ((0x64 ^ 0x43) << " ".length() ^ (9 ^ 0x56)) << (" ".length() << " ".length());
        constants[111] = (0x9b ^ 0xb8) << " ".length();
        constants[112] = (0xc0 ^ 0x95 ^ (0x89 ^ 0x8e) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[113] = 0x97 ^ 0xa0 ^ (0x98 ^ 0x87) << (" ".length() << " ".length());
        constants[114] = (0x58 ^ 0x4b) << (" ".length() << " ".length());
        constants[115] = 0xd9 ^ 0x8e;
        constants[116] = (0x4a ^ 0x7d) << " ".length();
        constants[117] = 0xb7 ^ 0xa0 ^ (0xe5 ^ 0xc2) << " ".length();
        constants[118] = 0xe1 ^ 0xba;
        constants[119] = ((0x21 ^ 0x32) << " ".length() ^ (0xbe ^ 0x8f)) << (" ".length() << " ".length());
        constants[120] = 0xf5 ^ 0xa8;
        constants[121] = ("   ".length() << (0x4f ^ 0x4a) ^ (0xd6 ^ 0x99)) << " ".length();
        constants[122] = " ".length() << (" ".length() << " ".length()) ^ (0xf5 ^ 0xae);
        constants[123] = "   ".length() << (48 + 70 - 73 + 126 ^ (0x3c ^ 0x6b) << " ".length());
    }


    /**
     * These helpers take ints, so the loop conditions first turn each boolean into 1 or 0.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Setting running to false ends runClient only when the current pass returns to the loop test.
     * A pass that is still running then meets constants set to null. That NullPointerException is
     * caught, and the loop exits at the next test.
     */
    public static void clears() {
        NetworkClient4.running = false;
        NetworkClient4.authenticated = false;
        // After this, the admin line loop throws until cinitclone builds a new list.
        NetworkClient4.entries = null;
        NetworkClient4.requestSent = false;
        // This is set to null last. Any later runClient pass fails on its first constants access,
        // and the outer catch absorbs the error.
        NetworkClient4.constants = null;
    }
}
