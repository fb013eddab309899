/*
 * Runs a polling client that, on each pass, sleeps, opens a socket, writes a nickname and compares
 * the first reply line with an expected string that is decoded at run time. On a match it reads a
 * fixed sequence of lines: a topic, a counted body, a header, a tag list and a key list. It
 * rebuilds ItemTable's parallel arrays from the tags, appends to MessageStore and the shared
 * queue, refreshes MainScreen and clears running so the loop ends. The address, charset names,
 * separators, expected reply and fixed messages all come from the int table that initConstants
 * fills during class initialisation. Any failed pass resets authenticated, shows a message and
 * waits for the next pass.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All state is static, so runLoop, cinitclone and clears act on one shared set of fields, and any
 * caller sees the same queue, flags and constants table.
 */
public final class SocketClient8 {

    /**
     * Within this class only clears writes this field, resetting it to 0.
     */
    public static int retryCount;
    /**
     * Within this class only clears writes this field, resetting it to 0.
     */
    public static long lastTime;
    /**
     * Within this class only clears writes this field, resetting it to false.
     */
    public static boolean connected;
    /**
     * Loop condition of runLoop. No code in this class sets it to true, so a caller must set it
     * before calling runLoop, or the loop body never runs. A successful pass and clears both set
     * it to false.
     */
    public static boolean running;
    /**
     * Set on each pass from the comparison of the first reply line. It is reset to false on every
     * failure path, so it is true at the end of a pass only after a matching reply.
     */
    public static boolean authenticated;
    /**
     * Created by cinitclone and filled with the trimmed key entries after a successful reply.
     * clears sets it to null, so a successful pass after clears fails at addElement and lands in
     * the inner catch unless cinitclone runs first.
     */
    public static ClientList queue;
    /**
     * Becomes true once the nickname has been written and gates the loading screen at the top of
     * each pass. Within this class only clears sets it back to false.
     */
    public static boolean waitingForReply;
    /**
     * Table of 124 ints filled by initConstants. runLoop reads its entries as array lengths, slot
     * indices, byte values, boolean flags (compared with 0) and the port. clears sets it to null.
     */
    private static int[] constants;

    static {
        // Runs once, when the class is first initialised. Static.regClass is therefore called
        // before constants and queue exist.
        Static.regClass(17);
        // Every constants read in runLoop depends on this call having completed. If it throws
        // here, class initialisation fails.
        cinitclone();
    }

    // Polls the server while running; a successful reply fills the tables and stops the loop.
    public static void runLoop() {
        // running is tested once per pass, before the sleep. Setting it false elsewhere therefore
        // takes effect only after the current pass has finished, including its sleep, connect and
        // reads.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // The loading screen shows on every pass until a nickname has actually been
                // written. A pass whose connection fails before the write leaves waitingForReply
                // false, so the next pass shows it again.
                if (isZero(waitingForReply ? 1 : 0)) {
                    MainScreen.showLoading();
                }
                // Each pass, including the first, waits 3120 ms before connecting, so the first
                // attempt comes about 3.1 s after runLoop starts. An InterruptedException from
                // this call goes to the outermost catch, and the loop continues for as long as
                // running stays true.
                Thread.sleep(3120L);
                // --- Decode 1 ---
                byte[] data1 = new byte[constants[0]];
                data1[constants[1]] = (byte) constants[1];
                data1[constants[2]] = (byte) constants[3];
                data1[constants[4]] = (byte) constants[1];
                data1[constants[5]] = (byte) constants[6];
                data1[constants[7]] = (byte) constants[1];
                data1[constants[8]] = (byte) constants[9];
                data1[constants[10]] = (byte) constants[1];
                data1[constants[11]] = (byte) constants[12];
                data1[constants[13]] = (byte) constants[1];
                data1[constants[14]] = (byte) constants[15];
                data1[constants[16]] = (byte) constants[1];
                data1[constants[17]] = (byte) constants[18];
                data1[constants[19]] = (byte) constants[1];
                data1[constants[20]] = (byte) constants[18];
                data1[constants[21]] = (byte) constants[1];
                data1[constants[22]] = (byte) constants[23];
                // The decoded text is not used on its own. It becomes the first argument of
                // StringCodec.decrypt below, paired with the decoded data2.
                String host = StringCodec.decode(data1);
                // --- Decode 2 ---
                byte[] data2 = new byte[constants[12]];
                data2[constants[1]] = (byte) constants[1];
                data2[constants[2]] = (byte) constants[24];
                data2[constants[4]] = (byte) constants[1];
                data2[constants[5]] = (byte) constants[25];
                data2[constants[7]] = (byte) constants[1];
                data2[constants[8]] = (byte) constants[26];
                data2[constants[10]] = (byte) constants[1];
                data2[constants[11]] = (byte) constants[27];
                data2[constants[13]] = (byte) constants[1];
                data2[constants[14]] = (byte) constants[28];
                data2[constants[16]] = (byte) constants[1];
                data2[constants[17]] = (byte) constants[29];
                data2[constants[19]] = (byte) constants[1];
                data2[constants[20]] = (byte) constants[30];
                data2[constants[21]] = (byte) constants[1];
                data2[constants[22]] = (byte) constants[23];
                data2[constants[0]] = (byte) constants[1];
                data2[constants[31]] = (byte) constants[15];
                data2[constants[32]] = (byte) constants[1];
                data2[constants[33]] = (byte) constants[3];
                data2[constants[34]] = (byte) constants[1];
                data2[constants[35]] = (byte) constants[36];
                data2[constants[37]] = (byte) constants[1];
                data2[constants[38]] = (byte) constants[39];
                data2[constants[40]] = (byte) constants[1];
                data2[constants[41]] = (byte) constants[42];
                data2[constants[43]] = (byte) constants[1];
                data2[constants[44]] = (byte) constants[36];
                data2[constants[45]] = (byte) constants[1];
                data2[constants[46]] = (byte) constants[47];
                data2[constants[48]] = (byte) constants[1];
                data2[constants[49]] = (byte) constants[50];
                data2[constants[51]] = (byte) constants[1];
                data2[constants[52]] = (byte) constants[53];
                data2[constants[54]] = (byte) constants[1];
                data2[constants[55]] = (byte) constants[28];
                data2[constants[56]] = (byte) constants[1];
                data2[constants[57]] = (byte) constants[42];
                data2[constants[58]] = (byte) constants[1];
                data2[constants[59]] = (byte) constants[6];
                data2[constants[60]] = (byte) constants[1];
                data2[constants[61]] = (byte) constants[36];
                data2[constants[62]] = (byte) constants[1];
                data2[constants[50]] = (byte) constants[27];
                data2[constants[63]] = (byte) constants[1];
                data2[constants[64]] = (byte) constants[65];
                data2[constants[66]] = (byte) constants[1];
                data2[constants[67]] = (byte) constants[65];
                // ip, the result of decrypt over the two decoded strings, is what
                // NetUtil.openSocket receives. It is rebuilt from scratch on every pass.
                String ip = StringCodec.decrypt(host, StringCodec.decode(data2));
                // The port is the table entry constants[68], which is fixed once initConstants has
                // run.
                int port = constants[68];
                // Any Exception from opening the socket through reading and parsing the reply
                // reaches the catch that follows this socket block. That catch prints the stack
                // trace, resets authenticated and shows a fixed message.
                try {
                    // The result is checked for null only in the finally. A null here would throw
                    // NullPointerException at getOutputStream and take the error path after the
                    // socket block.
                    Socket socket = NetUtil.openSocket(ip, port);
                    // Records the failure from the socket block, so that the finally can attach a
                    // close failure to it as suppressed instead of letting the close failure
                    // replace it.
                    Throwable throwable1 = null;
                    try {
                        OutputStream outStream = socket.getOutputStream();
                        // key3 and key5 are built from identical table entries, and so are key4
                        // and key6. The writer and the reader below therefore receive the same
                        // charset name.
                        byte[] key3 = new byte[constants[0]];
                        key3[constants[1]] = (byte) constants[1];
                        key3[constants[2]] = (byte) constants[18];
                        key3[constants[4]] = (byte) constants[1];
                        key3[constants[5]] = (byte) constants[69];
                        key3[constants[7]] = (byte) constants[1];
                        key3[constants[8]] = (byte) constants[70];
                        key3[constants[10]] = (byte) constants[1];
                        key3[constants[11]] = (byte) constants[18];
                        key3[constants[13]] = (byte) constants[1];
                        key3[constants[14]] = (byte) constants[12];
                        key3[constants[16]] = (byte) constants[1];
                        key3[constants[17]] = (byte) constants[18];
                        key3[constants[19]] = (byte) constants[1];
                        key3[constants[20]] = (byte) constants[6];
                        key3[constants[21]] = (byte) constants[1];
                        key3[constants[22]] = (byte) constants[71];
                        String enc1 = StringCodec.decode(key3);
                        byte[] key4 = new byte[constants[40]];
                        key4[constants[1]] = (byte) constants[1];
                        key4[constants[2]] = (byte) constants[50];
                        key4[constants[4]] = (byte) constants[1];
                        key4[constants[5]] = (byte) constants[72];
                        key4[constants[7]] = (byte) constants[1];
                        key4[constants[8]] = (byte) constants[73];
                        key4[constants[10]] = (byte) constants[1];
                        key4[constants[11]] = (byte) constants[70];
                        key4[constants[13]] = (byte) constants[1];
                        key4[constants[14]] = (byte) constants[74];
                        key4[constants[16]] = (byte) constants[1];
                        key4[constants[17]] = (byte) constants[75];
                        key4[constants[19]] = (byte) constants[1];
                        key4[constants[20]] = (byte) constants[15];
                        key4[constants[21]] = (byte) constants[1];
                        key4[constants[22]] = (byte) constants[76];
                        key4[constants[0]] = (byte) constants[1];
                        key4[constants[31]] = (byte) constants[77];
                        key4[constants[32]] = (byte) constants[1];
                        key4[constants[33]] = (byte) constants[53];
                        key4[constants[34]] = (byte) constants[1];
                        key4[constants[35]] = (byte) constants[78];
                        key4[constants[37]] = (byte) constants[1];
                        key4[constants[38]] = (byte) constants[65];
                        // The two decoded strings are combined by StringCodec.decrypt on the next
                        // line. The decrypted result is the charset name for the writer.
                        String key4Str = StringCodec.decode(key4);
                        // An unknown charset name makes OutputStreamWriter throw
                        // UnsupportedEncodingException, which takes the error path after the
                        // socket block. The flag constants[2] != 0 is true because constants[2] is
                        // 1, so the PrintWriter flushes on each println and the nickname is sent
                        // before readLine blocks.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outStream, StringCodec.decrypt(enc1, key4Str)), constants[2] != 0);
                        InputStream inStream = socket.getInputStream();
                        byte[] key5 = new byte[constants[0]];
                        key5[constants[1]] = (byte) constants[1];
                        key5[constants[2]] = (byte) constants[18];
                        key5[constants[4]] = (byte) constants[1];
                        key5[constants[5]] = (byte) constants[69];
                        key5[constants[7]] = (byte) constants[1];
                        key5[constants[8]] = (byte) constants[70];
                        key5[constants[10]] = (byte) constants[1];
                        key5[constants[11]] = (byte) constants[18];
                        key5[constants[13]] = (byte) constants[1];
                        key5[constants[14]] = (byte) constants[12];
                        key5[constants[16]] = (byte) constants[1];
                        key5[constants[17]] = (byte) constants[18];
                        key5[constants[19]] = (byte) constants[1];
                        key5[constants[20]] = (byte) constants[6];
                        key5[constants[21]] = (byte) constants[1];
                        key5[constants[22]] = (byte) constants[71];
                        String enc2 = StringCodec.decode(key5);
                        byte[] key6 = new byte[constants[40]];
                        key6[constants[1]] = (byte) constants[1];
                        key6[constants[2]] = (byte) constants[50];
                        key6[constants[4]] = (byte) constants[1];
                        key6[constants[5]] = (byte) constants[72];
                        key6[constants[7]] = (byte) constants[1];
                        key6[constants[8]] = (byte) constants[73];
                        key6[constants[10]] = (byte) constants[1];
                        key6[constants[11]] = (byte) constants[70];
                        key6[constants[13]] = (byte) constants[1];
                        key6[constants[14]] = (byte) constants[74];
                        key6[constants[16]] = (byte) constants[1];
                        key6[constants[17]] = (byte) constants[75];
                        key6[constants[19]] = (byte) constants[1];
                        key6[constants[20]] = (byte) constants[15];
                        key6[constants[21]] = (byte) constants[1];
                        key6[constants[22]] = (byte) constants[76];
                        key6[constants[0]] = (byte) constants[1];
                        key6[constants[31]] = (byte) constants[77];
                        key6[constants[32]] = (byte) constants[1];
                        key6[constants[33]] = (byte) constants[53];
                        key6[constants[34]] = (byte) constants[1];
                        key6[constants[35]] = (byte) constants[78];
                        key6[constants[37]] = (byte) constants[1];
                        key6[constants[38]] = (byte) constants[65];
                        String key6Str = StringCodec.decode(key6);
                        // The reader decodes the reply with the same charset as the writer.
                        // readLine returns null if the server closes the stream; the trim call
                        // below then throws NullPointerException and the pass ends through the
                        // error path.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, StringCodec.decrypt(enc2, key6Str)));
                        // The nickname is sent only while not authenticated. A failed pass resets
                        // authenticated, so every retry sends it on its new socket.
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(MenuScreen.nickname);
                            // constants[2] is 1, so this sets waitingForReply to true. The flag is
                            // set only after the write, so passes that fail earlier keep showing
                            // the loading screen.
                            waitingForReply = constants[2] != 0;
                        }

                        String resp = reader.readLine();
                        // readLine has already dropped the line terminator. trim also removes
                        // leading and trailing spaces and control characters before the
                        // comparison.
                        String trimmedResp = resp.trim();
                        byte[] key7 = new byte[constants[0]];
                        key7[constants[1]] = (byte) constants[1];
                        key7[constants[2]] = (byte) constants[23];
                        key7[constants[4]] = (byte) constants[1];
                        key7[constants[5]] = (byte) constants[9];
                        key7[constants[7]] = (byte) constants[1];
                        key7[constants[8]] = (byte) constants[15];
                        key7[constants[10]] = (byte) constants[1];
                        key7[constants[11]] = (byte) constants[23];
                        key7[constants[13]] = (byte) constants[1];
                        key7[constants[14]] = (byte) constants[9];
                        key7[constants[16]] = (byte) constants[1];
                        key7[constants[17]] = (byte) constants[47];
                        key7[constants[19]] = (byte) constants[1];
                        key7[constants[20]] = (byte) constants[79];
                        key7[constants[21]] = (byte) constants[1];
                        key7[constants[22]] = (byte) constants[18];
                        // key7 and key8 are decoded separately and combined by decrypt to form the
                        // expected reply. This happens only after the status line has been read.
                        String key7Str = StringCodec.decode(key7);
                        byte[] key8 = new byte[constants[40]];
                        key8[constants[1]] = (byte) constants[1];
                        key8[constants[2]] = (byte) constants[80];
                        key8[constants[4]] = (byte) constants[1];
                        key8[constants[5]] = (byte) constants[42];
                        key8[constants[7]] = (byte) constants[1];
                        key8[constants[8]] = (byte) constants[81];
                        key8[constants[10]] = (byte) constants[1];
                        key8[constants[11]] = (byte) constants[26];
                        key8[constants[13]] = (byte) constants[1];
                        key8[constants[14]] = (byte) constants[81];
                        key8[constants[16]] = (byte) constants[1];
                        key8[constants[17]] = (byte) constants[29];
                        key8[constants[19]] = (byte) constants[1];
                        key8[constants[20]] = (byte) constants[72];
                        key8[constants[21]] = (byte) constants[1];
                        key8[constants[22]] = (byte) constants[82];
                        key8[constants[0]] = (byte) constants[1];
                        key8[constants[31]] = (byte) constants[77];
                        key8[constants[32]] = (byte) constants[1];
                        key8[constants[33]] = (byte) constants[83];
                        key8[constants[34]] = (byte) constants[1];
                        key8[constants[35]] = (byte) constants[27];
                        key8[constants[37]] = (byte) constants[1];
                        key8[constants[38]] = (byte) constants[65];
                        String key8Str = StringCodec.decode(key8);
                        // authenticated is true only on an exact, case-sensitive match with the
                        // decoded text. Any other first line, including an empty one, sets it
                        // false and takes the else branch, which reads one more line as the error
                        // text.
                        authenticated = trimmedResp.equals(StringCodec.decrypt(key7Str, key8Str));
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // After a match the reply is read one item per line: topic, body line
                            // count, that many body lines, header, tag list and key list. The
                            // lines must arrive in exactly this order.
                            String topic = reader.readLine();
                            // The count is parsed as a decimal int. A null or non-numeric line
                            // throws NumberFormatException here, outside the inner try, so it
                            // takes the outer error path. A count of zero or less reads no body
                            // lines and leaves buffer empty.
                            int count = Integer.parseInt(reader.readLine());
                            // Collects the body. Each line read is followed by a decoded
                            // separator, so a count of 2 with lines "a" and "b" gives "a",
                            // separator, "b", separator, including a separator after the last
                            // line.
                            StringBuffer buffer = new StringBuffer();
                            // constants[1] evaluates to 0, so i counts from 0 up to count - 1, one
                            // readLine per step.
                            int i = constants[1];
                            while (true) {
                                if (isLessThan(i, count)) {
                                    // A null line, meaning the stream has ended, is appended by
                                    // StringBuffer as the four characters "null" and does not stop
                                    // the loop.
                                    buffer.append(reader.readLine());
                                    byte[] key9 = new byte[constants[0]];
                                    key9[constants[1]] = (byte) constants[1];
                                    key9[constants[2]] = (byte) constants[12];
                                    key9[constants[4]] = (byte) constants[1];
                                    key9[constants[5]] = (byte) constants[6];
                                    key9[constants[7]] = (byte) constants[1];
                                    key9[constants[8]] = (byte) constants[9];
                                    key9[constants[10]] = (byte) constants[1];
                                    key9[constants[11]] = (byte) constants[69];
                                    key9[constants[13]] = (byte) constants[1];
                                    key9[constants[14]] = (byte) constants[3];
                                    key9[constants[16]] = (byte) constants[1];
                                    key9[constants[17]] = (byte) constants[79];
                                    key9[constants[19]] = (byte) constants[1];
                                    key9[constants[20]] = (byte) constants[6];
                                    key9[constants[21]] = (byte) constants[1];
                                    key9[constants[22]] = (byte) constants[84];
                                    // key9 and key10 are rebuilt and decoded on every iteration,
                                    // so the separator is decoded count times per successful
                                    // reply.
                                    String key9Str = StringCodec.decode(key9);
                                    byte[] key10 = new byte[constants[40]];
                                    key10[constants[1]] = (byte) constants[1];
                                    key10[constants[2]] = (byte) constants[25];
                                    key10[constants[4]] = (byte) constants[1];
                                    key10[constants[5]] = (byte) constants[85];
                                    key10[constants[7]] = (byte) constants[1];
                                    key10[constants[8]] = (byte) constants[70];
                                    key10[constants[10]] = (byte) constants[1];
                                    key10[constants[11]] = (byte) constants[86];
                                    key10[constants[13]] = (byte) constants[1];
                                    key10[constants[14]] = (byte) constants[79];
                                    key10[constants[16]] = (byte) constants[1];
                                    key10[constants[17]] = (byte) constants[87];
                                    key10[constants[19]] = (byte) constants[1];
                                    key10[constants[20]] = (byte) constants[76];
                                    key10[constants[21]] = (byte) constants[1];
                                    key10[constants[22]] = (byte) constants[28];
                                    key10[constants[0]] = (byte) constants[1];
                                    key10[constants[31]] = (byte) constants[74];
                                    key10[constants[32]] = (byte) constants[1];
                                    key10[constants[33]] = (byte) constants[47];
                                    key10[constants[34]] = (byte) constants[1];
                                    key10[constants[35]] = (byte) constants[88];
                                    key10[constants[37]] = (byte) constants[1];
                                    key10[constants[38]] = (byte) constants[65];
                                    String key10Str = StringCodec.decode(key10);
                                    buffer.append(StringCodec.decrypt(key9Str, key10Str));
                                    i++;
                                } else {
                                    break;
                                }
                            }

                            // These reads follow the body directly. If the count does not match
                            // the number of body lines actually sent, every later field is read
                            // from the wrong line.
                            String header = reader.readLine();
                            String tagsStr = reader.readLine();
                            String keysStr = reader.readLine();
                            byte[] key11 = new byte[constants[0]];
                            key11[constants[1]] = (byte) constants[1];
                            key11[constants[2]] = (byte) constants[70];
                            key11[constants[4]] = (byte) constants[1];
                            key11[constants[5]] = (byte) constants[12];
                            key11[constants[7]] = (byte) constants[1];
                            key11[constants[8]] = (byte) constants[18];
                            key11[constants[10]] = (byte) constants[1];
                            key11[constants[11]] = (byte) constants[53];
                            key11[constants[13]] = (byte) constants[1];
                            key11[constants[14]] = (byte) constants[12];
                            key11[constants[16]] = (byte) constants[1];
                            key11[constants[17]] = (byte) constants[47];
                            key11[constants[19]] = (byte) constants[1];
                            key11[constants[20]] = (byte) constants[89];
                            key11[constants[21]] = (byte) constants[1];
                            key11[constants[22]] = (byte) constants[3];
                            // key11 and key12 are built from the same table entries as key13 and
                            // key14 below, so the key list and the tag list are split on the same
                            // separator.
                            String key11Str = StringCodec.decode(key11);
                            byte[] key12 = new byte[constants[40]];
                            key12[constants[1]] = (byte) constants[1];
                            key12[constants[2]] = (byte) constants[18];
                            key12[constants[4]] = (byte) constants[1];
                            key12[constants[5]] = (byte) constants[80];
                            key12[constants[7]] = (byte) constants[1];
                            key12[constants[8]] = (byte) constants[75];
                            key12[constants[10]] = (byte) constants[1];
                            key12[constants[11]] = (byte) constants[28];
                            key12[constants[13]] = (byte) constants[1];
                            key12[constants[14]] = (byte) constants[90];
                            key12[constants[16]] = (byte) constants[1];
                            key12[constants[17]] = (byte) constants[18];
                            key12[constants[19]] = (byte) constants[1];
                            key12[constants[20]] = (byte) constants[30];
                            key12[constants[21]] = (byte) constants[1];
                            key12[constants[22]] = (byte) constants[91];
                            key12[constants[0]] = (byte) constants[1];
                            key12[constants[31]] = (byte) constants[53];
                            key12[constants[32]] = (byte) constants[1];
                            key12[constants[33]] = (byte) constants[25];
                            key12[constants[34]] = (byte) constants[1];
                            key12[constants[35]] = (byte) constants[27];
                            key12[constants[37]] = (byte) constants[1];
                            key12[constants[38]] = (byte) constants[65];
                            String key12Str = StringCodec.decode(key12);
                            // The key list is split before the inner try. A failure inside
                            // TextUtil.split here therefore takes the outer error path rather than
                            // the inner catch.
                            String[] parts = TextUtil.split(keysStr, StringCodec.decrypt(key11Str, key12Str));
                            // pendingDialog is cleared before the tags are parsed, so it stays
                            // null even if the tag parse that follows fails.
                            MainScreen.pendingDialog = null;

                            // From here on, any Exception sets authenticated false and shows a
                            // fixed message but leaves running true, so the next pass tries again
                            // from the start.
                            try {
                                byte[] key13 = new byte[constants[0]];
                                key13[constants[1]] = (byte) constants[1];
                                key13[constants[2]] = (byte) constants[70];
                                key13[constants[4]] = (byte) constants[1];
                                key13[constants[5]] = (byte) constants[12];
                                key13[constants[7]] = (byte) constants[1];
                                key13[constants[8]] = (byte) constants[18];
                                key13[constants[10]] = (byte) constants[1];
                                key13[constants[11]] = (byte) constants[53];
                                key13[constants[13]] = (byte) constants[1];
                                key13[constants[14]] = (byte) constants[12];
                                key13[constants[16]] = (byte) constants[1];
                                key13[constants[17]] = (byte) constants[47];
                                key13[constants[19]] = (byte) constants[1];
                                key13[constants[20]] = (byte) constants[89];
                                key13[constants[21]] = (byte) constants[1];
                                key13[constants[22]] = (byte) constants[3];
                                String key13Str = StringCodec.decode(key13);
                                byte[] key14 = new byte[constants[40]];
                                key14[constants[1]] = (byte) constants[1];
                                key14[constants[2]] = (byte) constants[18];
                                key14[constants[4]] = (byte) constants[1];
                                key14[constants[5]] = (byte) constants[80];
                                key14[constants[7]] = (byte) constants[1];
                                key14[constants[8]] = (byte) constants[75];
                                key14[constants[10]] = (byte) constants[1];
                                key14[constants[11]] = (byte) constants[28];
                                key14[constants[13]] = (byte) constants[1];
                                key14[constants[14]] = (byte) constants[90];
                                key14[constants[16]] = (byte) constants[1];
                                key14[constants[17]] = (byte) constants[18];
                                key14[constants[19]] = (byte) constants[1];
                                key14[constants[20]] = (byte) constants[30];
                                key14[constants[21]] = (byte) constants[1];
                                key14[constants[22]] = (byte) constants[91];
                                key14[constants[0]] = (byte) constants[1];
                                key14[constants[31]] = (byte) constants[53];
                                key14[constants[32]] = (byte) constants[1];
                                key14[constants[33]] = (byte) constants[25];
                                key14[constants[34]] = (byte) constants[1];
                                key14[constants[35]] = (byte) constants[27];
                                key14[constants[37]] = (byte) constants[1];
                                key14[constants[38]] = (byte) constants[65];
                                String key14Str = StringCodec.decode(key14);
                                // Splits the tag list into one entry per tag. Entry k fills slot k
                                // of each of the five ItemTable arrays.
                                String[] fieldNames = TextUtil.split(tagsStr, StringCodec.decrypt(key13Str, key14Str));
                                // All five arrays are replaced with new arrays sized to the tag
                                // count before any entry is parsed. If a later entry fails, they
                                // keep that size, with unparsed slots left at null or 0.
                                ItemTable.names = new String[fieldNames.length];
                                ItemTable.labels = new String[fieldNames.length];
                                ItemTable.values = new short[fieldNames.length];
                                ItemTable.kinds = new byte[fieldNames.length];
                                ItemTable.order = new int[fieldNames.length];

                                int k = constants[1];
                                while (true) {
                                    if (isLessThan(k, fieldNames.length)) {
                                        // Only the whole entry is trimmed, not its parts. A space
                                        // around the value or kind part therefore makes parseShort
                                        // or parseByte throw.
                                        String fieldName = fieldNames[k].trim();
                                        byte[] key15 = new byte[constants[0]];
                                        key15[constants[1]] = (byte) constants[1];
                                        key15[constants[2]] = (byte) constants[92];
                                        key15[constants[4]] = (byte) constants[1];
                                        key15[constants[5]] = (byte) constants[79];
                                        key15[constants[7]] = (byte) constants[1];
                                        key15[constants[8]] = (byte) constants[69];
                                        key15[constants[10]] = (byte) constants[1];
                                        key15[constants[11]] = (byte) constants[89];
                                        key15[constants[13]] = (byte) constants[1];
                                        key15[constants[14]] = (byte) constants[12];
                                        key15[constants[16]] = (byte) constants[1];
                                        key15[constants[17]] = (byte) constants[79];
                                        key15[constants[19]] = (byte) constants[1];
                                        key15[constants[20]] = (byte) constants[15];
                                        key15[constants[21]] = (byte) constants[1];
                                        key15[constants[22]] = (byte) constants[23];
                                        String key15Str = StringCodec.decode(key15);
                                        byte[] key16 = new byte[constants[40]];
                                        key16[constants[1]] = (byte) constants[1];
                                        key16[constants[2]] = (byte) constants[3];
                                        key16[constants[4]] = (byte) constants[1];
                                        key16[constants[5]] = (byte) constants[93];
                                        key16[constants[7]] = (byte) constants[1];
                                        key16[constants[8]] = (byte) constants[42];
                                        key16[constants[10]] = (byte) constants[1];
                                        key16[constants[11]] = (byte) constants[23];
                                        key16[constants[13]] = (byte) constants[1];
                                        key16[constants[14]] = (byte) constants[12];
                                        key16[constants[16]] = (byte) constants[1];
                                        key16[constants[17]] = (byte) constants[18];
                                        key16[constants[19]] = (byte) constants[1];
                                        key16[constants[20]] = (byte) constants[94];
                                        key16[constants[21]] = (byte) constants[1];
                                        key16[constants[22]] = (byte) constants[95];
                                        key16[constants[0]] = (byte) constants[1];
                                        key16[constants[31]] = (byte) constants[96];
                                        key16[constants[32]] = (byte) constants[1];
                                        key16[constants[33]] = (byte) constants[77];
                                        key16[constants[34]] = (byte) constants[1];
                                        key16[constants[35]] = (byte) constants[12];
                                        key16[constants[37]] = (byte) constants[1];
                                        key16[constants[38]] = (byte) constants[65];
                                        String key16Str = StringCodec.decode(key16);
                                        // Each entry is split on a second decoded separator into
                                        // at least four parts. Fewer than four parts makes the
                                        // reads below throw ArrayIndexOutOfBoundsException, which
                                        // leads to the inner catch.
                                        String[] fieldParts = TextUtil.split(fieldName, StringCodec.decrypt(key15Str, key16Str));
                                        // The part indices are constants[1], [2], [4] and [5],
                                        // which evaluate to 0, 1, 2 and 3: name, label, value and
                                        // kind. For example, parts "n", "L", "300", "2" give
                                        // names[k] "n", labels[k] "L", values[k] 300 and kinds[k]
                                        // 2.
                                        ItemTable.names[k] = fieldParts[constants[1]];
                                        ItemTable.labels[k] = fieldParts[constants[2]];
                                        // The value must fit a short, from -32768 to 32767, and
                                        // the kind must fit a byte, from -128 to 127. Out-of-range
                                        // or non-numeric text throws NumberFormatException into
                                        // the inner catch.
                                        ItemTable.values[k] = Short.parseShort(fieldParts[constants[4]]);
                                        ItemTable.kinds[k] = Byte.parseByte(fieldParts[constants[5]]);
                                        // order starts as the identity sequence 0 to n-1 when
                                        // ItemTable.rebuild receives it.
                                        ItemTable.order[k] = k;
                                        k++;
                                    } else {
                                        break;
                                    }
                                }

                                // Runs only after every tag has parsed. Three entries are appended
                                // in the fixed order topic, body, header; they are appended rather
                                // than replaced, so each success adds three more.
                                MessageStore.entries.addElement(topic);
                                MessageStore.entries.addElement(buffer.toString());
                                MessageStore.entries.addElement(header);
                                int j = constants[1];
                                while (true) {
                                    if (isLessThan(j, parts.length)) {
                                        // Each key is trimmed and appended after whatever the
                                        // queue already holds. Nothing here clears the queue
                                        // first.
                                        queue.addElement(parts[j].trim());
                                        j++;
                                    } else {
                                        break;
                                    }
                                }
                                // Refresh order: ItemTable.rebuild runs once the arrays and the
                                // queue are filled, then ItemCache.reload, MainScreen.refresh and
                                // activePanel.update. If any of these throws, the tables and
                                // MessageStore already hold the new data, yet the inner catch
                                // reports failure and running stays true.
                                ItemTable.rebuild();
                                ItemCache.reload();
                                MainScreen.refresh();
                                MainScreen.activePanel.update();
                                // constants[1] is 0, so running becomes false. The loop ends at
                                // its next check, after the finally has closed the socket.
                                running = constants[1] != 0;
                            } catch (Exception ex) {
                                // Unlike the outer error path, this handler does not print the
                                // exception. It replaces the exception's detail with a fixed
                                // message decoded from key17 and key18.
                                authenticated = false;
                                byte[] key17 = new byte[constants[0]];
                                key17[constants[1]] = (byte) constants[1];
                                key17[constants[2]] = (byte) constants[18];
                                key17[constants[4]] = (byte) constants[1];
                                key17[constants[5]] = (byte) constants[47];
                                key17[constants[7]] = (byte) constants[1];
                                key17[constants[8]] = (byte) constants[69];
                                key17[constants[10]] = (byte) constants[1];
                                key17[constants[11]] = (byte) constants[47];
                                key17[constants[13]] = (byte) constants[1];
                                key17[constants[14]] = (byte) constants[71];
                                key17[constants[16]] = (byte) constants[1];
                                key17[constants[17]] = (byte) constants[23];
                                key17[constants[19]] = (byte) constants[1];
                                key17[constants[20]] = (byte) constants[3];
                                key17[constants[21]] = (byte) constants[1];
                                key17[constants[22]] = (byte) constants[18];
                                String key17Str = StringCodec.decode(key17);
                                // key18 is decoded only when tag parsing or a refresh step fails,
                                // so the cost of building it is paid only on this path.
                                byte[] key18 = new byte[constants[97]];
                                key18[constants[1]] = (byte) constants[1];
                                key18[constants[2]] = (byte) constants[50];
                                key18[constants[4]] = (byte) constants[1];
                                key18[constants[5]] = (byte) constants[98];
                                key18[constants[7]] = (byte) constants[1];
                                key18[constants[8]] = (byte) constants[36];
                                key18[constants[10]] = (byte) constants[1];
                                key18[constants[11]] = (byte) constants[99];
                                key18[constants[13]] = (byte) constants[1];
                                key18[constants[14]] = (byte) constants[80];
                                key18[constants[16]] = (byte) constants[1];
                                key18[constants[17]] = (byte) constants[73];
                                key18[constants[19]] = (byte) constants[1];
                                key18[constants[20]] = (byte) constants[9];
                                key18[constants[21]] = (byte) constants[1];
                                key18[constants[22]] = (byte) constants[39];
                                key18[constants[0]] = (byte) constants[1];
                                key18[constants[31]] = (byte) constants[100];
                                key18[constants[32]] = (byte) constants[1];
                                key18[constants[33]] = (byte) constants[6];
                                key18[constants[34]] = (byte) constants[1];
                                key18[constants[35]] = (byte) constants[26];
                                key18[constants[37]] = (byte) constants[1];
                                key18[constants[38]] = (byte) constants[75];
                                key18[constants[40]] = (byte) constants[1];
                                key18[constants[41]] = (byte) constants[95];
                                key18[constants[43]] = (byte) constants[1];
                                key18[constants[44]] = (byte) constants[101];
                                key18[constants[45]] = (byte) constants[1];
                                key18[constants[46]] = (byte) constants[81];
                                key18[constants[48]] = (byte) constants[1];
                                key18[constants[49]] = (byte) constants[36];
                                key18[constants[51]] = (byte) constants[1];
                                key18[constants[52]] = (byte) constants[72];
                                key18[constants[54]] = (byte) constants[1];
                                key18[constants[55]] = (byte) constants[50];
                                key18[constants[56]] = (byte) constants[1];
                                key18[constants[57]] = (byte) constants[79];
                                key18[constants[58]] = (byte) constants[1];
                                key18[constants[59]] = (byte) constants[92];
                                key18[constants[60]] = (byte) constants[1];
                                key18[constants[61]] = (byte) constants[76];
                                key18[constants[62]] = (byte) constants[1];
                                key18[constants[50]] = (byte) constants[78];
                                key18[constants[63]] = (byte) constants[1];
                                key18[constants[64]] = (byte) constants[25];
                                key18[constants[66]] = (byte) constants[1];
                                key18[constants[67]] = (byte) constants[86];
                                key18[constants[12]] = (byte) constants[1];
                                key18[constants[6]] = (byte) constants[97];
                                key18[constants[47]] = (byte) constants[1];
                                key18[constants[18]] = (byte) constants[102];
                                key18[constants[3]] = (byte) constants[1];
                                key18[constants[53]] = (byte) constants[3];
                                key18[constants[23]] = (byte) constants[1];
                                key18[constants[79]] = (byte) constants[91];
                                key18[constants[15]] = (byte) constants[1];
                                key18[constants[84]] = (byte) constants[25];
                                key18[constants[103]] = (byte) constants[1];
                                key18[constants[104]] = (byte) constants[36];
                                key18[constants[105]] = (byte) constants[1];
                                key18[constants[65]] = (byte) constants[106];
                                key18[constants[107]] = (byte) constants[1];
                                key18[constants[108]] = (byte) constants[94];
                                key18[constants[109]] = (byte) constants[1];
                                key18[constants[95]] = (byte) constants[96];
                                key18[constants[106]] = (byte) constants[1];
                                key18[constants[93]] = (byte) constants[9];
                                key18[constants[110]] = (byte) constants[1];
                                key18[constants[24]] = (byte) constants[94];
                                key18[constants[111]] = (byte) constants[1];
                                key18[constants[102]] = (byte) constants[87];
                                key18[constants[42]] = (byte) constants[1];
                                key18[constants[73]] = (byte) constants[67];
                                key18[constants[112]] = (byte) constants[1];
                                key18[constants[113]] = (byte) constants[73];
                                key18[constants[114]] = (byte) constants[1];
                                key18[constants[26]] = (byte) constants[95];
                                key18[constants[74]] = (byte) constants[1];
                                key18[constants[77]] = (byte) constants[15];
                                key18[constants[28]] = (byte) constants[1];
                                key18[constants[82]] = (byte) constants[47];
                                key18[constants[39]] = (byte) constants[1];
                                key18[constants[30]] = (byte) constants[80];
                                key18[constants[90]] = (byte) constants[1];
                                key18[constants[88]] = (byte) constants[88];
                                key18[constants[85]] = (byte) constants[1];
                                key18[constants[115]] = (byte) constants[65];
                                String key18Str = StringCodec.decode(key18);
                                // showMessage is the last step. running stays true, so the next
                                // pass starts with the usual sleep and sends the nickname again.
                                MainScreen.showMessage(StringCodec.decrypt(key17Str, key18Str));
                            }
                        } else {
                            // When the first line does not match, the next line is shown as the
                            // server's message. If the stream has ended, errorMsg is null and is
                            // passed to showMessage as is.
                            String errorMsg = reader.readLine();
                            MainScreen.showMessage(errorMsg);
                        }
                    } catch (Throwable t) {
                        // The original Throwable is kept for the finally and rethrown unchanged.
                        // Exceptions then reach the outer error path; Errors pass both catch
                        // clauses and leave runLoop entirely.
                        throwable1 = t;
                        throw t;
                    } finally {
                        // Same pattern as try-with-resources: after a failure, a close exception
                        // is attached to the original as suppressed; after success, a close
                        // exception propagates on its own.
                        if (isNotNull(socket)) {
                            if (isNotNull(throwable1)) {
                                try {
                                    // The original failure stays the one that propagates, whatever
                                    // close throws.
                                    socket.close();
                                } catch (Throwable closeError) {
                                    throwable1.addSuppressed(closeError);
                                }
                            } else {
                                // A close failure after a successful pass reaches the outer error
                                // path. That path resets authenticated and shows the failure
                                // message even though the tables were already updated and running
                                // may already be false.
                                socket.close();
                            }
                        }
                    }
                } catch (Exception ex) {
                    // The stack trace is printed before authenticated is reset. The loop keeps
                    // running, and the next pass follows after the usual sleep.
                    ex.printStackTrace();
                    authenticated = false;
                    byte[] key19 = new byte[constants[0]];
                    key19[constants[1]] = (byte) constants[1];
                    key19[constants[2]] = (byte) constants[84];
                    key19[constants[4]] = (byte) constants[1];
                    key19[constants[5]] = (byte) constants[47];
                    key19[constants[7]] = (byte) constants[1];
                    key19[constants[8]] = (byte) constants[3];
                    key19[constants[10]] = (byte) constants[1];
                    key19[constants[11]] = (byte) constants[71];
                    key19[constants[13]] = (byte) constants[1];
                    key19[constants[14]] = (byte) constants[89];
                    key19[constants[16]] = (byte) constants[1];
                    key19[constants[17]] = (byte) constants[69];
                    key19[constants[19]] = (byte) constants[1];
                    key19[constants[20]] = (byte) constants[53];
                    key19[constants[21]] = (byte) constants[1];
                    key19[constants[22]] = (byte) constants[84];
                    // key19 and key20 produce the fixed failure text through decrypt, in the same
                    // two-part way as the other strings in this method.
                    String key19Str = StringCodec.decode(key19);
                    byte[] key20 = new byte[constants[101]];
                    key20[constants[1]] = (byte) constants[1];
                    key20[constants[2]] = (byte) constants[25];
                    key20[constants[4]] = (byte) constants[1];
                    key20[constants[5]] = (byte) constants[98];
                    key20[constants[7]] = (byte) constants[1];
                    key20[constants[8]] = (byte) constants[101];
                    key20[constants[10]] = (byte) constants[1];
                    key20[constants[11]] = (byte) constants[111];
                    key20[constants[13]] = (byte) constants[1];
                    key20[constants[14]] = (byte) constants[36];
                    key20[constants[16]] = (byte) constants[1];
                    key20[constants[17]] = (byte) constants[75];
                    key20[constants[19]] = (byte) constants[1];
                    key20[constants[20]] = (byte) constants[111];
                    key20[constants[21]] = (byte) constants[1];
                    key20[constants[22]] = (byte) constants[83];
                    key20[constants[0]] = (byte) constants[1];
                    key20[constants[31]] = (byte) constants[36];
                    key20[constants[32]] = (byte) constants[1];
                    key20[constants[33]] = (byte) constants[102];
                    key20[constants[34]] = (byte) constants[1];
                    key20[constants[35]] = (byte) constants[76];
                    key20[constants[37]] = (byte) constants[1];
                    key20[constants[38]] = (byte) constants[102];
                    key20[constants[40]] = (byte) constants[1];
                    key20[constants[41]] = (byte) constants[28];
                    key20[constants[43]] = (byte) constants[1];
                    key20[constants[44]] = (byte) constants[94];
                    key20[constants[45]] = (byte) constants[1];
                    key20[constants[46]] = (byte) constants[83];
                    key20[constants[48]] = (byte) constants[1];
                    key20[constants[49]] = (byte) constants[96];
                    key20[constants[51]] = (byte) constants[1];
                    key20[constants[52]] = (byte) constants[100];
                    key20[constants[54]] = (byte) constants[1];
                    key20[constants[55]] = (byte) constants[53];
                    key20[constants[56]] = (byte) constants[1];
                    key20[constants[57]] = (byte) constants[80];
                    key20[constants[58]] = (byte) constants[1];
                    key20[constants[59]] = (byte) constants[67];
                    key20[constants[60]] = (byte) constants[1];
                    key20[constants[61]] = (byte) constants[100];
                    key20[constants[62]] = (byte) constants[1];
                    key20[constants[50]] = (byte) constants[94];
                    key20[constants[63]] = (byte) constants[1];
                    key20[constants[64]] = (byte) constants[94];
                    key20[constants[66]] = (byte) constants[1];
                    key20[constants[67]] = (byte) constants[77];
                    key20[constants[12]] = (byte) constants[1];
                    key20[constants[6]] = (byte) constants[12];
                    key20[constants[47]] = (byte) constants[1];
                    key20[constants[18]] = (byte) constants[9];
                    key20[constants[3]] = (byte) constants[1];
                    key20[constants[53]] = (byte) constants[74];
                    key20[constants[23]] = (byte) constants[1];
                    key20[constants[79]] = (byte) constants[97];
                    key20[constants[15]] = (byte) constants[1];
                    key20[constants[84]] = (byte) constants[86];
                    key20[constants[103]] = (byte) constants[1];
                    key20[constants[104]] = (byte) constants[116];
                    key20[constants[105]] = (byte) constants[1];
                    key20[constants[65]] = (byte) constants[25];
                    key20[constants[107]] = (byte) constants[1];
                    key20[constants[108]] = (byte) constants[90];
                    key20[constants[109]] = (byte) constants[1];
                    key20[constants[95]] = (byte) constants[79];
                    key20[constants[106]] = (byte) constants[1];
                    key20[constants[93]] = (byte) constants[115];
                    key20[constants[110]] = (byte) constants[1];
                    key20[constants[24]] = (byte) constants[83];
                    key20[constants[111]] = (byte) constants[1];
                    key20[constants[102]] = (byte) constants[112];
                    key20[constants[42]] = (byte) constants[1];
                    key20[constants[73]] = (byte) constants[80];
                    key20[constants[112]] = (byte) constants[1];
                    key20[constants[113]] = (byte) constants[101];
                    key20[constants[114]] = (byte) constants[1];
                    key20[constants[26]] = (byte) constants[102];
                    key20[constants[74]] = (byte) constants[1];
                    key20[constants[77]] = (byte) constants[112];
                    key20[constants[28]] = (byte) constants[1];
                    key20[constants[82]] = (byte) constants[9];
                    key20[constants[39]] = (byte) constants[1];
                    key20[constants[30]] = (byte) constants[15];
                    key20[constants[90]] = (byte) constants[1];
                    key20[constants[88]] = (byte) constants[95];
                    key20[constants[85]] = (byte) constants[1];
                    key20[constants[115]] = (byte) constants[87];
                    key20[constants[97]] = (byte) constants[1];
                    key20[constants[117]] = (byte) constants[99];
                    key20[constants[72]] = (byte) constants[1];
                    key20[constants[118]] = (byte) constants[97];
                    key20[constants[119]] = (byte) constants[1];
                    key20[constants[120]] = (byte) constants[94];
                    key20[constants[121]] = (byte) constants[1];
                    key20[constants[122]] = (byte) constants[113];
                    key20[constants[123]] = (byte) constants[1];
                    key20[constants[69]] = (byte) constants[88];
                    key20[constants[9]] = (byte) constants[1];
                    key20[constants[89]] = (byte) constants[102];
                    key20[constants[70]] = (byte) constants[1];
                    key20[constants[92]] = (byte) constants[98];
                    key20[constants[71]] = (byte) constants[1];
                    key20[constants[27]] = (byte) constants[82];
                    key20[constants[25]] = (byte) constants[1];
                    key20[constants[99]] = (byte) constants[25];
                    key20[constants[91]] = (byte) constants[1];
                    key20[constants[78]] = (byte) constants[82];
                    key20[constants[80]] = (byte) constants[1];
                    key20[constants[76]] = (byte) constants[65];
                    key20[constants[116]] = (byte) constants[1];
                    key20[constants[87]] = (byte) constants[65];
                    String key20Str = StringCodec.decode(key20);
                    // If decoding or showMessage throws here, the exception escapes this handler
                    // and is swallowed by the outermost catch, which moves on to the next pass.
                    MainScreen.showMessage(StringCodec.decrypt(key19Str, key20Str));
                }
            } catch (Exception ex) {
                // silently retry on the next pass
                continue;
            }
        }
    }

    /**
     * Builds the constants table first, then a new empty queue. Calling it again replaces both and
     * drops anything already queued. It must run again after clears before runLoop can work.
     */
    public static void cinitclone() {
        {
            initConstants();
            queue = new ClientList();
        }
    }

    /**
     * Opens a plain Socket to the given host and port. Any failure, such as an unknown host, a
     * refused connection, an I/O error or a port outside 0 to 65535, returns null, so callers must
     * check for null. runLoop uses NetUtil.openSocket instead.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Each entry is computed from string lengths (" " has length 1, "   " has length 3) with +, -,
     * <<, & and ^. Java applies + and - before <<, << before &, and & before ^, so the parentheses
     * decide each value. The results are the same on every run.
     */
    private static void initConstants() {
        // A length of 124 covers indices 0 to 123; constants[123] is the highest entry assigned
        // here and is read when key20 is built.
        constants = new int[124];
        // 1 << (1 << (1 << 1)) is 1 << (1 << 2), which is 1 << 4, giving 16, the length of data1
        // and the other 16-byte arrays.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 0. The first factor is 7 << 1 ^ 87, which is 89. The second is 0x79 ^ 32 ^
        // -1, which is 89 ^ -1, the complement of 89. 89 AND its complement is 0, so the rest of
        // the expression cannot change the result. runLoop uses it as index 0, as a loop start and
        // as a false flag.
        constants[1] = ((0x76 ^ 0x71) << " ".length() ^ (0x7d ^ 0x2a))
                & (0x39 ^ 0x40 ^ " ".length() << (0x7a ^ 0x7f) ^ -" ".length()) & (((0x69 ^ 4) << " ".length()
                ^ 104 + 166 - 261 + 176) & ((0xe8 ^ 0x85) << " ".length() ^ 17 + 61 - -63 + 44 ^ -" ".length())
                ^ -" ".length());
        // Evaluates to 1. It serves as index 1 and as a true flag for autoflush and
        // waitingForReply.
        constants[2] = " ".length();
        constants[3] = (0x96 ^ 0x9b) << (" ".length() << " ".length());
        // constants[4] is 2, and constants[5] below is 3. These are the value and kind part
        // indices of each tag entry.
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x64 ^ 0x55;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x2b ^ 0x2e;
        constants[9] = (0x34 ^ 5) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x76 ^ 0x71;
        // 3 << (1 << 2) is 3 << 4, giving 48, the length of data2.
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x73 ^ 0x7a;
        constants[15] = (0x74 ^ 0x73) << "   ".length();
        constants[16] = ((0x6d ^ 0x4c) << (" ".length() << " ".length()) ^ 6 + 128 - 90 + 85) << " ".length();
        constants[17] = 0x5f ^ 0x54;
        constants[18] = 0x83 ^ 0xae ^ (8 ^ 7) << " ".length();
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0xb1 ^ 0xbc;
        constants[21] = (118 + 124 - 230 + 139 ^ (0x3b ^ 0x32) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[22] = (0x3a ^ 0x19) << " ".length() ^ (0x46 ^ 0xf);
        constants[23] = (0xdb ^ 0xc0) << " ".length();
        constants[24] = (0xe8 ^ 0xa9) << " ".length() ^ 180 + 158 - 335 + 196;
        constants[25] = (0x3a ^ 0x37) << "   ".length();
        constants[26] = (0x8a ^ 0x9b) << (" ".length() << " ".length()) ^ (3 ^ 0xa);
        constants[27] = (0xd6 ^ 0x85) << " ".length() ^ 176 + 14 - 137 + 140;
        constants[28] = (0x33 ^ 0x36) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 55 + 152 - 91 + 63 ^ (0xa1 ^ 0xc2) << " ".length();
        constants[30] = 0x1c ^ 0x2f ^ "   ".length() << (0xb ^ 0xe);
        constants[31] = 0xb9 ^ 0xa8;
        constants[32] = ((0x8b ^ 0x82) << " ".length() ^ (0x9c ^ 0x87)) << " ".length();
        constants[33] = 0x76 ^ 0x65;
        constants[34] = (0x29 ^ 0x2c) << (" ".length() << " ".length());
        constants[35] = 0x4b ^ 0x5e;
        constants[36] = (0x3c ^ 7) << " ".length();
        constants[37] = ((0x69 ^ 0x62) << (" ".length() << " ".length()) ^ (0x1a ^ 0x3d)) << " ".length();
        constants[38] = 64 + 14 - -34 + 21 ^ (0x1f ^ 0x56) << " ".length();
        constants[39] = (110 + 108 - 119 + 30 ^ (9 ^ 0x1c) << "   ".length()) << " ".length();
        // 3 << 3 gives 24, the length of key4, key6, key8, key10, key12, key14 and key16.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x8b ^ 0x92;
        constants[42] = (10 + 57 - -57 + 21 ^ (0xb7 ^ 0xa4) << "   ".length()) << "   ".length();
        constants[43] = (0x71 ^ 0x7c) << " ".length();
        constants[44] = 0x90 ^ 0x8b;
        constants[45] = ((0x3b ^ 0x6a) << " ".length() ^ 23 + 39 - -8 + 95) << (" ".length() << " ".length());
        constants[46] = 0x41 ^ 0x5c;
        constants[47] = (0x17 ^ 0x2c ^ (0x6c ^ 0x7d) << " ".length()) << " ".length();
        constants[48] = (21 + 17 - -1 + 150 ^ (0x40 ^ 0x19) << " ".length()) << " ".length();
        constants[49] = 0x2a ^ 0x35;
        constants[50] = (0x69 ^ 0x36) << " ".length() ^ 137 + 22 - 111 + 101;
        constants[51] = " ".length() << (6 ^ 3);
        constants[52] = 0x74 ^ 0x55;
        constants[53] = 0xc1 ^ 0x88 ^ (0x6b ^ 0x74) << (" ".length() << " ".length());
        constants[54] = (0x15 ^ 4) << " ".length();
        constants[55] = 0x97 ^ 0xb4;
        constants[56] = (0x8f ^ 0xc0 ^ (0x11 ^ 0x32) << " ".length()) << (" ".length() << " ".length());
        constants[57] = 15 + 116 - -5 + 35 ^ (0x62 ^ 0x25) << " ".length();
        constants[58] = (172 + 69 - 75 + 47 ^ (0x17 ^ 0x74) << " ".length()) << " ".length();
        constants[59] = 0x8e ^ 0xa9;
        constants[60] = (0x72 ^ 0x23 ^ (0x77 ^ 0x62) << (" ".length() << " ".length())) << "   ".length();
        constants[61] = 0x17 ^ 0x3e;
        constants[62] = ("   ".length() << (" ".length() << " ".length()) ^ (0x5e ^ 0x47)) << " ".length();
        constants[63] = (0x9e ^ 0x95) << (" ".length() << " ".length());
        constants[64] = 63 + 126 - 86 + 24 ^ (0x2a ^ 3) << " ".length();
        constants[65] = 203 + 82 - 79 + 45 ^ (8 ^ 0x6b) << " ".length();
        constants[66] = ((0x80 ^ 0xad) << (" ".length() << " ".length()) ^ 81 + 49 - -28 + 5) << " ".length();
        constants[67] = 0x23 ^ 0xc;
        // Additive operators bind tighter than <<, so the whole sum is shifted left by 1 << 2,
        // which is 4. The term "- -48" adds 48. The result is the port that runLoop passes to
        // NetUtil.openSocket.
        constants[68] = 214 + 249 - 188 + 50 + ((0xe6 ^ 0xc7) << " ".length()) - (221 + 40 - 252 + 272)
                + (312 + 7 - -48 + 28) << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x13 ^ 0x72;
        constants[70] = ((0xc ^ 0x11) << (" ".length() << " ".length()) ^ (0xe8 ^ 0x85)) << (" ".length() << " ".length());
        constants[71] = (3 ^ 0x30) << " ".length();
        constants[72] = (0x11 ^ 0x3c) << " ".length();
        constants[73] = (0xab ^ 0xb4) << "   ".length() ^ 61 + 53 - -62 + 1;
        constants[74] = (13 + 141 - 132 + 125 ^ (0x1c ^ 0x31) << (" ".length() << " ".length())) << " ".length();
        constants[75] = (131 + 143 - 52 + 31 ^ (0x92 ^ 0xa3) << (" ".length() << " ".length())) << " ".length();
        constants[76] = 0x7b ^ 0x16;
        constants[77] = (0x59 ^ 0x5e) << (" ".length() << (" ".length() << " ".length())) ^ (0x5a ^ 0x65);
        constants[78] = 0x76 ^ 0x5b ^ (0x73 ^ 0x50) << " ".length();
        constants[79] = 0x74 ^ 0x7f ^ (0xac ^ 0xa3) << (" ".length() << " ".length());
        constants[80] = (0xa9 ^ 0xb6 ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[81] = 0x39 ^ 0x4a;
        constants[82] = 0x23 ^ 0x72;
        constants[83] = 0x5e ^ 0x13 ^ (0x4a ^ 0x57) << " ".length();
        constants[84] = 0xb3 ^ 0x8a;
        constants[85] = ((0x42 ^ 0x47) << (0x96 ^ 0x93) ^ 4 + 60 - -72 + 3) << " ".length();
        constants[86] = 0x64 ^ 0x1d;
        constants[87] = 152 + 42 - 165 + 182 ^ (0x28 ^ 7) << (" ".length() << " ".length());
        constants[88] = (0x7c ^ 0x47) << " ".length() ^ (0x31 ^ 0x12);
        constants[89] = 0xed ^ 0x8e;
        constants[90] = (75 + 114 - 45 + 69 ^ "   ".length() << ("   ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[91] = (0xbf ^ 0xae ^ (0x26 ^ 0x2f) << (" ".length() << " ".length())) << " ".length();
        constants[92] = "   ".length() << (" ".length() << " ".length()) ^ (0x27 ^ 0x4e);
        constants[93] = (0x7b ^ 0x56) << " ".length() ^ (0x72 ^ 0x6b);
        constants[94] = 0x57 ^ 0x26;
        constants[95] = 0xfc ^ 0xbd;
        constants[96] = (7 ^ 8) << "   ".length();
        constants[97] = ((0xba ^ 0xb3) << (" ".length() << (" ".length() << " ".length())) ^ 123 + 91 - 139 + 80)
                << "   ".length();
        constants[98] = ((0xd7 ^ 0xc6) << "   ".length() ^ 81 + 113 - 132 + 87) << (" ".length() << " ".length());
        constants[99] = 0xe6 ^ 0x8f;
        constants[100] = ((0x5c ^ 0xb) << " ".length() ^ 23 + 69 - 13 + 68) << " ".length();
        constants[101] = (0xaa ^ 0xad) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x51 ^ 0x16;
        constants[103] = ((0x35 ^ 2) << (" ".length() << " ".length()) ^ 158 + 6 - -8 + 21) << " ".length();
        constants[104] = (0x97 ^ 0x84) << (" ".length() << " ".length()) ^ (0x2b ^ 0x5c);
        constants[105] = (0x48 ^ 0x17 ^ (0xb3 ^ 0xb6) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[106] = (0x19 ^ 0x38) << " ".length();
        constants[107] = ((0xba ^ 0x9f) << " ".length() ^ (0xe ^ 0x5b)) << " ".length();
        constants[108] = 0xb4 ^ 0x8b;
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0xa8 ^ 0xb9) << (" ".length() << " ".length());
        constants[111] = (0x71 ^ 0x3a ^ (0x56 ^ 0x5b) << "   ".length()) << " ".length();
        constants[112] = (0xbd ^ 0x98) << " ".length();
        constants[113] = (2 ^ 0x69) << " ".length() ^ 95 + 3 - 34 + 93;
        constants[114] = (34 + 84 - 21 + 48 ^ (0xef ^ 0xae) << " ".length()) << (" ".length() << " ".length());
        constants[115] = 0xb5 ^ 0xa6 ^ (0xd3 ^ 0xc2) << (" ".length() << " ".length());
        constants[116] = (0x25 ^ 0x12) << " ".length();
        constants[117] = (0x17 ^ 8) << "   ".length() ^ 39 + 158 - 61 + 25;
        constants[118] = (0x49 ^ 0x4e) << (0x7b ^ 0x7e) ^ 147 + 58 - 25 + 7;
        constants[119] = (0xee ^ 0xa1 ^ (0x47 ^ 0x4c) << "   ".length()) << (" ".length() << " ".length());
        constants[120] = 0xf2 ^ 0xaf;
        constants[121] = ((0x18 ^ 0x33) << " ".length() ^ (0x33 ^ 0x4a)) << " ".length();
        constants[122] = 46 + 115 - 159 + 245 ^ (0x51 ^ 0x44) << "   ".length();
        constants[123] = "   ".length() << (0x22 ^ 0x27);
    }

    /**
     * A plain less-than test used by the three loops in runLoop. When i equals length it returns
     * false, so slot length is never read.
     */
    private static boolean isLessThan(int i, int length) {
        return i < length;
    }

    /**
     * Used only by the finally in runLoop, both for the socket and for the recorded Throwable.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * The callers pass a boolean turned into 1 or 0 by a ternary, so this is true exactly when
     * that boolean was true.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * The inverse of isNonZero, used where runLoop acts on a flag being false.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Resets every static field to its default, including queue and constants to null. No decoding
     * in runLoop can work again until cinitclone runs. A loop already running stops at its next
     * check, because running is now false.
     */
    public static void clears() {
        retryCount = 0;
        lastTime = 0L;
        connected = false;
        running = false;
        authenticated = false;
        queue = null;
        waitingForReply = false;
        constants = null;
    }
}
