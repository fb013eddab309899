package app.net11;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;

/**
 * Settings form whose static fields carry the state of a background session that fetches a server
 * list and a record table. The configuration is only replaced once the whole exchange succeeds.
 */
public class SettingsForm2 extends Form implements CommandListener {
    private ChoiceGroup choiceFourth;
    public static int colorIndex;
    public static int maxRetries;
    public static int mode;
    /**
     * Not read or written by runSession.
     */
    public static int fourthOption;
    public static int errorCode;
    public static boolean connected;
    public static boolean flagG;
    public static boolean flagH;
    /**
     * True once the server's first reply matched the expected greeting. It is static, so the
     * result carries over to later loop passes and to other callers.
     */
    public static boolean flagFour;
    /**
     * Receives every trimmed entry of the name line on each pass that gets past the greeting
     * check.
     */
    public static ServerList handler;
    /**
     * Set after the handshake line has been written. While it is false, every pass first shows the
     * default popup.
     */
    public static boolean flagFive;
    /**
     * Every array length, byte index, byte value, port and boolean constant in runSession is read
     * from this table. The highest index used is 123, so the table needs at least 124 entries or
     * each pass fails with ArrayIndexOutOfBoundsException.
     */
    private static int[] codeTable;

    // Retries the server session every few seconds while flagH is set: sends the handshake,
    // reads the greeting, the server list and the record table, and reports failures in a popup.
    public static void runSession() {
        // The loop only ends when line 467 sets flagH to codeTable[1] != 0 after the record table
        // has been stored. Every failure leaves flagH unchanged, so the session is retried.
        while (isNonZero(SettingsForm2.flagH ? 1 : 0)) {
            // Anything thrown outside the socket block, including the sleep being interrupted and
            // errors while building the host string, is swallowed below without a popup. The loop
            // then starts its next pass.
            try {
                // Until a handshake has been sent, each pass shows the default popup. After line
                // 204 runs, passes stay silent until a failure popup replaces it.
                if (isZero(flagFive ? 1 : 0)) {
                    GameCanvas.showDefaultPopup();
                }
                // Waits before every attempt, including the first. 3120 ms is about 3.1 s, so ten
                // failed passes take at least 31 s.
                Thread.sleep(3120L);
                // Each string here is built the same way: an array is sized from codeTable, and
                // the bytes at codeTable indexes are filled with codeTable values. The array is
                // then turned into a String, so every index must be below that array's length.
                byte[] __sb = new byte[codeTable[0]];
                __sb[codeTable[1]] = (byte) codeTable[1];
                __sb[codeTable[2]] = (byte) codeTable[11];
                __sb[codeTable[4]] = (byte) codeTable[1];
                __sb[codeTable[5]] = (byte) codeTable[69];
                __sb[codeTable[6]] = (byte) codeTable[1];
                __sb[codeTable[7]] = (byte) codeTable[19];
                __sb[codeTable[9]] = (byte) codeTable[1];
                __sb[codeTable[10]] = (byte) codeTable[8];
                __sb[codeTable[12]] = (byte) codeTable[1];
                __sb[codeTable[13]] = (byte) codeTable[76];
                __sb[codeTable[14]] = (byte) codeTable[1];
                __sb[codeTable[15]] = (byte) codeTable[71];
                __sb[codeTable[17]] = (byte) codeTable[1];
                __sb[codeTable[18]] = (byte) codeTable[71];
                __sb[codeTable[20]] = (byte) codeTable[1];
                __sb[codeTable[21]] = (byte) codeTable[74];
                // Used only as the first argument to decryptBlowfish on line 105, together with
                // the longer string built next.
                String hostPrefix = StringDecoder.bytesToString(__sb);
                // This array reuses index codeTable[0] (line 73), which was the first array's
                // length. That only works if codeTable[8] is greater than codeTable[0].
                __sb = new byte[codeTable[8]];
                __sb[codeTable[1]] = (byte) codeTable[1];
                __sb[codeTable[2]] = (byte) codeTable[106];
                __sb[codeTable[4]] = (byte) codeTable[1];
                __sb[codeTable[5]] = (byte) codeTable[51];
                __sb[codeTable[6]] = (byte) codeTable[1];
                __sb[codeTable[7]] = (byte) codeTable[100];
                __sb[codeTable[9]] = (byte) codeTable[1];
                __sb[codeTable[10]] = (byte) codeTable[33];
                __sb[codeTable[12]] = (byte) codeTable[1];
                __sb[codeTable[13]] = (byte) codeTable[111];
                __sb[codeTable[14]] = (byte) codeTable[1];
                __sb[codeTable[15]] = (byte) codeTable[85];
                __sb[codeTable[17]] = (byte) codeTable[1];
                __sb[codeTable[18]] = (byte) codeTable[72];
                __sb[codeTable[20]] = (byte) codeTable[1];
                __sb[codeTable[21]] = (byte) codeTable[74];
                __sb[codeTable[0]] = (byte) codeTable[1];
                __sb[codeTable[29]] = (byte) codeTable[76];
                __sb[codeTable[31]] = (byte) codeTable[1];
                __sb[codeTable[32]] = (byte) codeTable[11];
                __sb[codeTable[34]] = (byte) codeTable[1];
                __sb[codeTable[35]] = (byte) codeTable[86];
                __sb[codeTable[37]] = (byte) codeTable[1];
                __sb[codeTable[38]] = (byte) codeTable[57];
                __sb[codeTable[40]] = (byte) codeTable[1];
                __sb[codeTable[41]] = (byte) codeTable[108];
                __sb[codeTable[42]] = (byte) codeTable[1];
                __sb[codeTable[43]] = (byte) codeTable[86];
                __sb[codeTable[44]] = (byte) codeTable[1];
                __sb[codeTable[45]] = (byte) codeTable[16];
                __sb[codeTable[46]] = (byte) codeTable[1];
                __sb[codeTable[47]] = (byte) codeTable[63];
                __sb[codeTable[49]] = (byte) codeTable[1];
                __sb[codeTable[50]] = (byte) codeTable[73];
                __sb[codeTable[52]] = (byte) codeTable[1];
                __sb[codeTable[53]] = (byte) codeTable[111];
                __sb[codeTable[55]] = (byte) codeTable[1];
                __sb[codeTable[56]] = (byte) codeTable[108];
                __sb[codeTable[58]] = (byte) codeTable[1];
                __sb[codeTable[59]] = (byte) codeTable[69];
                __sb[codeTable[60]] = (byte) codeTable[1];
                __sb[codeTable[61]] = (byte) codeTable[86];
                __sb[codeTable[62]] = (byte) codeTable[1];
                __sb[codeTable[63]] = (byte) codeTable[33];
                __sb[codeTable[64]] = (byte) codeTable[1];
                __sb[codeTable[65]] = (byte) codeTable[81];
                __sb[codeTable[67]] = (byte) codeTable[1];
                __sb[codeTable[68]] = (byte) codeTable[81];
                // Decrypted outside the socket try. A failure here skips the connect-error popup
                // and goes straight to the silent outer catch.
                String host = StringDecoder.decryptBlowfish(hostPrefix, StringDecoder.bytesToString(__sb));
                try {
                    // The port is taken from codeTable[123]. A failure to open the socket lands in
                    // the catch at line 600 and shows the connect-error popup.
                    Socket __sock = SocketFactory.openSocket(host, codeTable[123]);
                    // Holds the first failure from the body so that a failure in close() can be
                    // attached to it as suppressed instead of replacing it.
                    Throwable throwable = null;
                    try {
                        try {
                            __sb = new byte[codeTable[0]];
                            __sb[codeTable[1]] = (byte) codeTable[1];
                            __sb[codeTable[2]] = (byte) codeTable[71];
                            __sb[codeTable[4]] = (byte) codeTable[1];
                            __sb[codeTable[5]] = (byte) codeTable[23];
                            __sb[codeTable[6]] = (byte) codeTable[1];
                            __sb[codeTable[7]] = (byte) codeTable[25];
                            __sb[codeTable[9]] = (byte) codeTable[1];
                            __sb[codeTable[10]] = (byte) codeTable[71];
                            __sb[codeTable[12]] = (byte) codeTable[1];
                            __sb[codeTable[13]] = (byte) codeTable[8];
                            __sb[codeTable[14]] = (byte) codeTable[1];
                            __sb[codeTable[15]] = (byte) codeTable[71];
                            __sb[codeTable[17]] = (byte) codeTable[1];
                            __sb[codeTable[18]] = (byte) codeTable[69];
                            __sb[codeTable[20]] = (byte) codeTable[1];
                            __sb[codeTable[21]] = (byte) codeTable[26];
                            String writerCharsetPrefix = StringDecoder.bytesToString(__sb);
                            __sb = new byte[codeTable[40]];
                            __sb[codeTable[1]] = (byte) codeTable[1];
                            __sb[codeTable[2]] = (byte) codeTable[63];
                            __sb[codeTable[4]] = (byte) codeTable[1];
                            __sb[codeTable[5]] = (byte) codeTable[66];
                            __sb[codeTable[6]] = (byte) codeTable[1];
                            __sb[codeTable[7]] = (byte) codeTable[90];
                            __sb[codeTable[9]] = (byte) codeTable[1];
                            __sb[codeTable[10]] = (byte) codeTable[25];
                            __sb[codeTable[12]] = (byte) codeTable[1];
                            __sb[codeTable[13]] = (byte) codeTable[92];
                            __sb[codeTable[14]] = (byte) codeTable[1];
                            __sb[codeTable[15]] = (byte) codeTable[39];
                            __sb[codeTable[17]] = (byte) codeTable[1];
                            __sb[codeTable[18]] = (byte) codeTable[76];
                            __sb[codeTable[20]] = (byte) codeTable[1];
                            __sb[codeTable[21]] = (byte) codeTable[120];
                            __sb[codeTable[0]] = (byte) codeTable[1];
                            __sb[codeTable[29]] = (byte) codeTable[95];
                            __sb[codeTable[31]] = (byte) codeTable[1];
                            __sb[codeTable[32]] = (byte) codeTable[73];
                            __sb[codeTable[34]] = (byte) codeTable[1];
                            __sb[codeTable[35]] = (byte) codeTable[112];
                            __sb[codeTable[37]] = (byte) codeTable[1];
                            __sb[codeTable[38]] = (byte) codeTable[81];
                            // The charset name for the writer is decrypted just like the host. A
                            // name the platform does not support throws and ends this pass through
                            // line 600.
                            PrintWriter pw = new PrintWriter(new OutputStreamWriter(__sock.getOutputStream(),
                                    StringDecoder.decryptBlowfish(writerCharsetPrefix, StringDecoder.bytesToString(__sb))),
                                    codeTable[2] != 0);
                            __sb = new byte[codeTable[0]];
                            __sb[codeTable[1]] = (byte) codeTable[1];
                            __sb[codeTable[2]] = (byte) codeTable[71];
                            __sb[codeTable[4]] = (byte) codeTable[1];
                            __sb[codeTable[5]] = (byte) codeTable[23];
                            __sb[codeTable[6]] = (byte) codeTable[1];
                            __sb[codeTable[7]] = (byte) codeTable[25];
                            __sb[codeTable[9]] = (byte) codeTable[1];
                            __sb[codeTable[10]] = (byte) codeTable[71];
                            __sb[codeTable[12]] = (byte) codeTable[1];
                            __sb[codeTable[13]] = (byte) codeTable[8];
                            __sb[codeTable[14]] = (byte) codeTable[1];
                            __sb[codeTable[15]] = (byte) codeTable[71];
                            __sb[codeTable[17]] = (byte) codeTable[1];
                            __sb[codeTable[18]] = (byte) codeTable[69];
                            __sb[codeTable[20]] = (byte) codeTable[1];
                            __sb[codeTable[21]] = (byte) codeTable[26];
                            String readerCharsetPrefix = StringDecoder.bytesToString(__sb);
                            __sb = new byte[codeTable[40]];
                            __sb[codeTable[1]] = (byte) codeTable[1];
                            __sb[codeTable[2]] = (byte) codeTable[63];
                            __sb[codeTable[4]] = (byte) codeTable[1];
                            __sb[codeTable[5]] = (byte) codeTable[66];
                            __sb[codeTable[6]] = (byte) codeTable[1];
                            __sb[codeTable[7]] = (byte) codeTable[90];
                            __sb[codeTable[9]] = (byte) codeTable[1];
                            __sb[codeTable[10]] = (byte) codeTable[25];
                            __sb[codeTable[12]] = (byte) codeTable[1];
                            __sb[codeTable[13]] = (byte) codeTable[92];
                            __sb[codeTable[14]] = (byte) codeTable[1];
                            __sb[codeTable[15]] = (byte) codeTable[39];
                            __sb[codeTable[17]] = (byte) codeTable[1];
                            __sb[codeTable[18]] = (byte) codeTable[76];
                            __sb[codeTable[20]] = (byte) codeTable[1];
                            __sb[codeTable[21]] = (byte) codeTable[120];
                            __sb[codeTable[0]] = (byte) codeTable[1];
                            __sb[codeTable[29]] = (byte) codeTable[95];
                            __sb[codeTable[31]] = (byte) codeTable[1];
                            __sb[codeTable[32]] = (byte) codeTable[73];
                            __sb[codeTable[34]] = (byte) codeTable[1];
                            __sb[codeTable[35]] = (byte) codeTable[112];
                            __sb[codeTable[37]] = (byte) codeTable[1];
                            __sb[codeTable[38]] = (byte) codeTable[81];
                            // The reader decodes with the same decrypted charset name as the
                            // writer, built from identical bytes.
                            BufferedReader br = new BufferedReader(new InputStreamReader(__sock.getInputStream(),
                                    StringDecoder.decryptBlowfish(readerCharsetPrefix, StringDecoder.bytesToString(__sb))));
                            // The handshake is sent only while no greeting has matched yet. After
                            // a successful greeting, later passes read straight away without
                            // writing anything.
                            if (isZero(SettingsForm2.flagFour ? 1 : 0)) {
                                pw.println(GameScreen2.handshake);
                                // Stops the default popup on later passes, even if this pass fails
                                // afterwards.
                                flagFive = codeTable[2] != 0;
                            }
                            // readLine returns null when the server closes first. trim() then
                            // throws NullPointerException, which ends the pass at line 600.
                            String response = br.readLine().trim();
                            __sb = new byte[codeTable[0]];
                            __sb[codeTable[1]] = (byte) codeTable[1];
                            __sb[codeTable[2]] = (byte) codeTable[74];
                            __sb[codeTable[4]] = (byte) codeTable[1];
                            __sb[codeTable[5]] = (byte) codeTable[19];
                            __sb[codeTable[6]] = (byte) codeTable[1];
                            __sb[codeTable[7]] = (byte) codeTable[76];
                            __sb[codeTable[9]] = (byte) codeTable[1];
                            __sb[codeTable[10]] = (byte) codeTable[74];
                            __sb[codeTable[12]] = (byte) codeTable[1];
                            __sb[codeTable[13]] = (byte) codeTable[19];
                            __sb[codeTable[14]] = (byte) codeTable[1];
                            __sb[codeTable[15]] = (byte) codeTable[16];
                            __sb[codeTable[17]] = (byte) codeTable[1];
                            __sb[codeTable[18]] = (byte) codeTable[75];
                            __sb[codeTable[20]] = (byte) codeTable[1];
                            __sb[codeTable[21]] = (byte) codeTable[71];
                            String expectedPrefix = StringDecoder.bytesToString(__sb);
                            __sb = new byte[codeTable[40]];
                            __sb[codeTable[1]] = (byte) codeTable[1];
                            __sb[codeTable[2]] = (byte) codeTable[104];
                            __sb[codeTable[4]] = (byte) codeTable[1];
                            __sb[codeTable[5]] = (byte) codeTable[108];
                            __sb[codeTable[6]] = (byte) codeTable[1];
                            __sb[codeTable[7]] = (byte) codeTable[99];
                            __sb[codeTable[9]] = (byte) codeTable[1];
                            __sb[codeTable[10]] = (byte) codeTable[100];
                            __sb[codeTable[12]] = (byte) codeTable[1];
                            __sb[codeTable[13]] = (byte) codeTable[99];
                            __sb[codeTable[14]] = (byte) codeTable[1];
                            __sb[codeTable[15]] = (byte) codeTable[85];
                            __sb[codeTable[17]] = (byte) codeTable[1];
                            __sb[codeTable[18]] = (byte) codeTable[66];
                            __sb[codeTable[20]] = (byte) codeTable[1];
                            __sb[codeTable[21]] = (byte) codeTable[77];
                            __sb[codeTable[0]] = (byte) codeTable[1];
                            __sb[codeTable[29]] = (byte) codeTable[95];
                            __sb[codeTable[31]] = (byte) codeTable[1];
                            __sb[codeTable[32]] = (byte) codeTable[94];
                            __sb[codeTable[34]] = (byte) codeTable[1];
                            __sb[codeTable[35]] = (byte) codeTable[33];
                            __sb[codeTable[37]] = (byte) codeTable[1];
                            __sb[codeTable[38]] = (byte) codeTable[81];
                            // Re-evaluated on every pass that gets this far. An exact,
                            // case-sensitive match against the trimmed reply is needed. A mismatch
                            // resets flagFour to false, so the next pass sends the handshake
                            // again.
                            SettingsForm2.flagFour = response.equals(
                                    StringDecoder.decryptBlowfish(expectedPrefix, StringDecoder.bytesToString(__sb)));
                            // After a matching greeting the server must send, in this order: a
                            // response line, a line count, that many lines, a closing line, the
                            // record line and the name line.
                            if (isNonZero(SettingsForm2.flagFour ? 1 : 0)) {
                                String responseLine = br.readLine();
                                // A non-numeric count throws NumberFormatException. This happens
                                // outside the record try, so it shows the connect-error popup and
                                // not the record-error popup.
                                int lineCount = Integer.parseInt(br.readLine());
                                StringBuffer lines = new StringBuffer();
                                // A count of zero or less reads no lines, and lines stays empty. A
                                // count larger than what is sent blocks on readLine until the
                                // stream ends, then appends the text "null".
                                for (int i = codeTable[1]; isLessThan(i, lineCount); i++) {
                                    // Every received line is followed by the same decrypted
                                    // suffix. For example, a count of 2 gives
                                    // line1+suffix+line2+suffix.
                                    StringBuffer appended = lines.append(br.readLine());
                                    __sb = new byte[codeTable[0]];
                                    __sb[codeTable[1]] = (byte) codeTable[1];
                                    __sb[codeTable[2]] = (byte) codeTable[8];
                                    __sb[codeTable[4]] = (byte) codeTable[1];
                                    __sb[codeTable[5]] = (byte) codeTable[69];
                                    __sb[codeTable[6]] = (byte) codeTable[1];
                                    __sb[codeTable[7]] = (byte) codeTable[19];
                                    __sb[codeTable[9]] = (byte) codeTable[1];
                                    __sb[codeTable[10]] = (byte) codeTable[23];
                                    __sb[codeTable[12]] = (byte) codeTable[1];
                                    __sb[codeTable[13]] = (byte) codeTable[11];
                                    __sb[codeTable[14]] = (byte) codeTable[1];
                                    __sb[codeTable[15]] = (byte) codeTable[75];
                                    __sb[codeTable[17]] = (byte) codeTable[1];
                                    __sb[codeTable[18]] = (byte) codeTable[69];
                                    __sb[codeTable[20]] = (byte) codeTable[1];
                                    __sb[codeTable[21]] = (byte) codeTable[30];
                                    String lineSuffixPrefix = StringDecoder.bytesToString(__sb);
                                    __sb = new byte[codeTable[40]];
                                    __sb[codeTable[1]] = (byte) codeTable[1];
                                    __sb[codeTable[2]] = (byte) codeTable[51];
                                    __sb[codeTable[4]] = (byte) codeTable[1];
                                    __sb[codeTable[5]] = (byte) codeTable[54];
                                    __sb[codeTable[6]] = (byte) codeTable[1];
                                    __sb[codeTable[7]] = (byte) codeTable[25];
                                    __sb[codeTable[9]] = (byte) codeTable[1];
                                    __sb[codeTable[10]] = (byte) codeTable[82];
                                    __sb[codeTable[12]] = (byte) codeTable[1];
                                    __sb[codeTable[13]] = (byte) codeTable[75];
                                    __sb[codeTable[14]] = (byte) codeTable[1];
                                    __sb[codeTable[15]] = (byte) codeTable[122];
                                    __sb[codeTable[17]] = (byte) codeTable[1];
                                    __sb[codeTable[18]] = (byte) codeTable[120];
                                    __sb[codeTable[20]] = (byte) codeTable[1];
                                    __sb[codeTable[21]] = (byte) codeTable[111];
                                    __sb[codeTable[0]] = (byte) codeTable[1];
                                    __sb[codeTable[29]] = (byte) codeTable[92];
                                    __sb[codeTable[31]] = (byte) codeTable[1];
                                    __sb[codeTable[32]] = (byte) codeTable[16];
                                    __sb[codeTable[34]] = (byte) codeTable[1];
                                    __sb[codeTable[35]] = (byte) codeTable[89];
                                    __sb[codeTable[37]] = (byte) codeTable[1];
                                    __sb[codeTable[38]] = (byte) codeTable[81];
                                    appended.append(StringDecoder.decryptBlowfish(lineSuffixPrefix,
                                            StringDecoder.bytesToString(__sb)));
                                }
                                String close = br.readLine();
                                // These three entries are added before the record table is parsed.
                                // If parsing fails, the retry adds them again.
                                ConnectScreen2.messages.addElement(responseLine);
                                ConnectScreen2.messages.addElement(lines.toString());
                                ConnectScreen2.messages.addElement(close);
                                String recordLine1 = br.readLine();
                                // The name line is read after the record line, although it is used
                                // first.
                                String nameLine = br.readLine();
                                __sb = new byte[codeTable[0]];
                                __sb[codeTable[1]] = (byte) codeTable[1];
                                __sb[codeTable[2]] = (byte) codeTable[25];
                                __sb[codeTable[4]] = (byte) codeTable[1];
                                __sb[codeTable[5]] = (byte) codeTable[8];
                                __sb[codeTable[6]] = (byte) codeTable[1];
                                __sb[codeTable[7]] = (byte) codeTable[71];
                                __sb[codeTable[9]] = (byte) codeTable[1];
                                __sb[codeTable[10]] = (byte) codeTable[73];
                                __sb[codeTable[12]] = (byte) codeTable[1];
                                __sb[codeTable[13]] = (byte) codeTable[8];
                                __sb[codeTable[14]] = (byte) codeTable[1];
                                __sb[codeTable[15]] = (byte) codeTable[16];
                                __sb[codeTable[17]] = (byte) codeTable[1];
                                __sb[codeTable[18]] = (byte) codeTable[101];
                                __sb[codeTable[20]] = (byte) codeTable[1];
                                __sb[codeTable[21]] = (byte) codeTable[11];
                                String nameDelimiterPrefix = StringDecoder.bytesToString(__sb);
                                __sb = new byte[codeTable[40]];
                                __sb[codeTable[1]] = (byte) codeTable[1];
                                __sb[codeTable[2]] = (byte) codeTable[71];
                                __sb[codeTable[4]] = (byte) codeTable[1];
                                __sb[codeTable[5]] = (byte) codeTable[104];
                                __sb[codeTable[6]] = (byte) codeTable[1];
                                __sb[codeTable[7]] = (byte) codeTable[39];
                                __sb[codeTable[9]] = (byte) codeTable[1];
                                __sb[codeTable[10]] = (byte) codeTable[111];
                                __sb[codeTable[12]] = (byte) codeTable[1];
                                __sb[codeTable[13]] = (byte) codeTable[88];
                                __sb[codeTable[14]] = (byte) codeTable[1];
                                __sb[codeTable[15]] = (byte) codeTable[71];
                                __sb[codeTable[17]] = (byte) codeTable[1];
                                __sb[codeTable[18]] = (byte) codeTable[72];
                                __sb[codeTable[20]] = (byte) codeTable[1];
                                __sb[codeTable[21]] = (byte) codeTable[93];
                                __sb[codeTable[0]] = (byte) codeTable[1];
                                __sb[codeTable[29]] = (byte) codeTable[73];
                                __sb[codeTable[31]] = (byte) codeTable[1];
                                __sb[codeTable[32]] = (byte) codeTable[51];
                                __sb[codeTable[34]] = (byte) codeTable[1];
                                __sb[codeTable[35]] = (byte) codeTable[33];
                                __sb[codeTable[37]] = (byte) codeTable[1];
                                __sb[codeTable[38]] = (byte) codeTable[81];
                                String[] names = GameLoop.splitString(nameLine,
                                        StringDecoder.decryptBlowfish(nameDelimiterPrefix, StringDecoder.bytesToString(__sb)));
                                // Names are added in received order, each one trimmed. A name line
                                // read again on a retry adds its names again.
                                for (int i = codeTable[1]; isLessThan(i, names.length); i++) {
                                    SettingsForm2.handler.addElement(names[i].trim());
                                }
                                // Clears the dialog before the record table is parsed. A record
                                // failure then replaces it with its own popup.
                                GameCanvas.activeDialog = null;
                                // Only failures while parsing and storing the record table land in
                                // the catch at line 468. Those failures leave flagH set, so the
                                // whole exchange runs again after the sleep.
                                try {
                                    __sb = new byte[codeTable[0]];
                                    __sb[codeTable[1]] = (byte) codeTable[1];
                                    __sb[codeTable[2]] = (byte) codeTable[25];
                                    __sb[codeTable[4]] = (byte) codeTable[1];
                                    __sb[codeTable[5]] = (byte) codeTable[8];
                                    __sb[codeTable[6]] = (byte) codeTable[1];
                                    __sb[codeTable[7]] = (byte) codeTable[71];
                                    __sb[codeTable[9]] = (byte) codeTable[1];
                                    __sb[codeTable[10]] = (byte) codeTable[73];
                                    __sb[codeTable[12]] = (byte) codeTable[1];
                                    __sb[codeTable[13]] = (byte) codeTable[8];
                                    __sb[codeTable[14]] = (byte) codeTable[1];
                                    __sb[codeTable[15]] = (byte) codeTable[16];
                                    __sb[codeTable[17]] = (byte) codeTable[1];
                                    __sb[codeTable[18]] = (byte) codeTable[101];
                                    __sb[codeTable[20]] = (byte) codeTable[1];
                                    __sb[codeTable[21]] = (byte) codeTable[11];
                                    String recordDelimiterPrefix = StringDecoder.bytesToString(__sb);
                                    __sb = new byte[codeTable[40]];
                                    __sb[codeTable[1]] = (byte) codeTable[1];
                                    __sb[codeTable[2]] = (byte) codeTable[71];
                                    __sb[codeTable[4]] = (byte) codeTable[1];
                                    __sb[codeTable[5]] = (byte) codeTable[104];
                                    __sb[codeTable[6]] = (byte) codeTable[1];
                                    __sb[codeTable[7]] = (byte) codeTable[39];
                                    __sb[codeTable[9]] = (byte) codeTable[1];
                                    __sb[codeTable[10]] = (byte) codeTable[111];
                                    __sb[codeTable[12]] = (byte) codeTable[1];
                                    __sb[codeTable[13]] = (byte) codeTable[88];
                                    __sb[codeTable[14]] = (byte) codeTable[1];
                                    __sb[codeTable[15]] = (byte) codeTable[71];
                                    __sb[codeTable[17]] = (byte) codeTable[1];
                                    __sb[codeTable[18]] = (byte) codeTable[72];
                                    __sb[codeTable[20]] = (byte) codeTable[1];
                                    __sb[codeTable[21]] = (byte) codeTable[93];
                                    __sb[codeTable[0]] = (byte) codeTable[1];
                                    __sb[codeTable[29]] = (byte) codeTable[73];
                                    __sb[codeTable[31]] = (byte) codeTable[1];
                                    __sb[codeTable[32]] = (byte) codeTable[51];
                                    __sb[codeTable[34]] = (byte) codeTable[1];
                                    __sb[codeTable[35]] = (byte) codeTable[33];
                                    __sb[codeTable[37]] = (byte) codeTable[1];
                                    __sb[codeTable[38]] = (byte) codeTable[81];
                                    // The record line and the name line are split on identical
                                    // decrypted delimiters, because both are built from the same
                                    // bytes.
                                    String[] parts = GameLoop.splitString(recordLine1,
                                            StringDecoder.decryptBlowfish(recordDelimiterPrefix, StringDecoder.bytesToString(__sb)));
                                    // The five arrays are replaced and sized to the number of
                                    // records before filling. If one record fails, they stay
                                    // partly filled (null or zero entries) and saveConfig is not
                                    // reached.
                                    MainMidlet.names = new String[parts.length];
                                    MainMidlet.values = new String[parts.length];
                                    MainMidlet.ports = new short[parts.length];
                                    MainMidlet.types = new byte[parts.length];
                                    MainMidlet.indexes = new int[parts.length];
                                    for (int i = codeTable[1]; isLessThan(i, parts.length); i++) {
                                        String dec = parts[i].trim();
                                        __sb = new byte[codeTable[0]];
                                        __sb[codeTable[1]] = (byte) codeTable[1];
                                        __sb[codeTable[2]] = (byte) codeTable[3];
                                        __sb[codeTable[4]] = (byte) codeTable[1];
                                        __sb[codeTable[5]] = (byte) codeTable[75];
                                        __sb[codeTable[6]] = (byte) codeTable[1];
                                        __sb[codeTable[7]] = (byte) codeTable[23];
                                        __sb[codeTable[9]] = (byte) codeTable[1];
                                        __sb[codeTable[10]] = (byte) codeTable[101];
                                        __sb[codeTable[12]] = (byte) codeTable[1];
                                        __sb[codeTable[13]] = (byte) codeTable[8];
                                        __sb[codeTable[14]] = (byte) codeTable[1];
                                        __sb[codeTable[15]] = (byte) codeTable[75];
                                        __sb[codeTable[17]] = (byte) codeTable[1];
                                        __sb[codeTable[18]] = (byte) codeTable[76];
                                        __sb[codeTable[20]] = (byte) codeTable[1];
                                        __sb[codeTable[21]] = (byte) codeTable[74];
                                        String fieldDelimiterPrefix = StringDecoder.bytesToString(__sb);
                                        __sb = new byte[codeTable[40]];
                                        __sb[codeTable[1]] = (byte) codeTable[1];
                                        __sb[codeTable[2]] = (byte) codeTable[11];
                                        __sb[codeTable[4]] = (byte) codeTable[1];
                                        __sb[codeTable[5]] = (byte) codeTable[105];
                                        __sb[codeTable[6]] = (byte) codeTable[1];
                                        __sb[codeTable[7]] = (byte) codeTable[108];
                                        __sb[codeTable[9]] = (byte) codeTable[1];
                                        __sb[codeTable[10]] = (byte) codeTable[74];
                                        __sb[codeTable[12]] = (byte) codeTable[1];
                                        __sb[codeTable[13]] = (byte) codeTable[8];
                                        __sb[codeTable[14]] = (byte) codeTable[1];
                                        __sb[codeTable[15]] = (byte) codeTable[71];
                                        __sb[codeTable[17]] = (byte) codeTable[1];
                                        __sb[codeTable[18]] = (byte) codeTable[102];
                                        __sb[codeTable[20]] = (byte) codeTable[1];
                                        __sb[codeTable[21]] = (byte) codeTable[103];
                                        __sb[codeTable[0]] = (byte) codeTable[1];
                                        __sb[codeTable[29]] = (byte) codeTable[36];
                                        __sb[codeTable[31]] = (byte) codeTable[1];
                                        __sb[codeTable[32]] = (byte) codeTable[95];
                                        __sb[codeTable[34]] = (byte) codeTable[1];
                                        __sb[codeTable[35]] = (byte) codeTable[8];
                                        __sb[codeTable[37]] = (byte) codeTable[1];
                                        __sb[codeTable[38]] = (byte) codeTable[81];
                                        // Each record is split on a separate field delimiter. Only
                                        // the first four fields are used, and extra fields are
                                        // ignored.
                                        String[] fields = GameLoop.splitString(dec,
                                                StringDecoder.decryptBlowfish(fieldDelimiterPrefix, StringDecoder.bytesToString(__sb)));
                                        // A record with fewer than four fields throws
                                        // ArrayIndexOutOfBoundsException. That ends parsing with
                                        // the record-error popup.
                                        MainMidlet.names[i] = fields[codeTable[1]];
                                        MainMidlet.values[i] = fields[codeTable[2]];
                                        // The port must fit a short, from -32768 to 32767. For
                                        // example, "8080" parses, while "40000" throws
                                        // NumberFormatException. A field with surrounding spaces
                                        // also fails, because only the whole record was trimmed.
                                        MainMidlet.ports[i] = Short.parseShort(fields[codeTable[4]]);
                                        // The type must fit a byte, from -128 to 127. For example,
                                        // "3" parses, while "200" throws.
                                        MainMidlet.types[i] = Byte.parseByte(fields[codeTable[5]]);
                                        // Each record's index is its position in the received
                                        // line, so record 0 gets 0, record 1 gets 1, and so on.
                                        MainMidlet.indexes[i] = i;
                                    }
                                    // The new table is saved before the record stores are cleared
                                    // and the views are rebuilt, so the rebuilt views see the new
                                    // table.
                                    MainMidlet.saveConfig();
                                    RecordSyncClient.clearRecordStores();
                                    GameCanvas.reinitViews();
                                    GameCanvas.sceneManager.refresh();
                                    // Set last, so the loop only stops after saving, clearing,
                                    // rebuilding and refreshing have all completed without
                                    // throwing.
                                    SettingsForm2.flagH = codeTable[1] != 0;
                                } catch (Exception error) {
                                    __sb = new byte[codeTable[0]];
                                    __sb[codeTable[1]] = (byte) codeTable[1];
                                    __sb[codeTable[2]] = (byte) codeTable[71];
                                    __sb[codeTable[4]] = (byte) codeTable[1];
                                    __sb[codeTable[5]] = (byte) codeTable[16];
                                    __sb[codeTable[6]] = (byte) codeTable[1];
                                    __sb[codeTable[7]] = (byte) codeTable[23];
                                    __sb[codeTable[9]] = (byte) codeTable[1];
                                    __sb[codeTable[10]] = (byte) codeTable[16];
                                    __sb[codeTable[12]] = (byte) codeTable[1];
                                    __sb[codeTable[13]] = (byte) codeTable[26];
                                    __sb[codeTable[14]] = (byte) codeTable[1];
                                    __sb[codeTable[15]] = (byte) codeTable[74];
                                    __sb[codeTable[17]] = (byte) codeTable[1];
                                    __sb[codeTable[18]] = (byte) codeTable[11];
                                    __sb[codeTable[20]] = (byte) codeTable[1];
                                    __sb[codeTable[21]] = (byte) codeTable[71];
                                    String recordErrorPrefix = StringDecoder.bytesToString(__sb);
                                    // This message array is sized from codeTable[28]. It writes up
                                    // to index codeTable[122], so codeTable[28] must be greater
                                    // than all indexes used below.
                                    __sb = new byte[codeTable[28]];
                                    __sb[codeTable[1]] = (byte) codeTable[1];
                                    __sb[codeTable[2]] = (byte) codeTable[63];
                                    __sb[codeTable[4]] = (byte) codeTable[1];
                                    __sb[codeTable[5]] = (byte) codeTable[87];
                                    __sb[codeTable[6]] = (byte) codeTable[1];
                                    __sb[codeTable[7]] = (byte) codeTable[86];
                                    __sb[codeTable[9]] = (byte) codeTable[1];
                                    __sb[codeTable[10]] = (byte) codeTable[48];
                                    __sb[codeTable[12]] = (byte) codeTable[1];
                                    __sb[codeTable[13]] = (byte) codeTable[104];
                                    __sb[codeTable[14]] = (byte) codeTable[1];
                                    __sb[codeTable[15]] = (byte) codeTable[90];
                                    __sb[codeTable[17]] = (byte) codeTable[1];
                                    __sb[codeTable[18]] = (byte) codeTable[19];
                                    __sb[codeTable[20]] = (byte) codeTable[1];
                                    __sb[codeTable[21]] = (byte) codeTable[57];
                                    __sb[codeTable[0]] = (byte) codeTable[1];
                                    __sb[codeTable[29]] = (byte) codeTable[24];
                                    __sb[codeTable[31]] = (byte) codeTable[1];
                                    __sb[codeTable[32]] = (byte) codeTable[69];
                                    __sb[codeTable[34]] = (byte) codeTable[1];
                                    __sb[codeTable[35]] = (byte) codeTable[100];
                                    __sb[codeTable[37]] = (byte) codeTable[1];
                                    __sb[codeTable[38]] = (byte) codeTable[39];
                                    __sb[codeTable[40]] = (byte) codeTable[1];
                                    __sb[codeTable[41]] = (byte) codeTable[103];
                                    __sb[codeTable[42]] = (byte) codeTable[1];
                                    __sb[codeTable[43]] = (byte) codeTable[96];
                                    __sb[codeTable[44]] = (byte) codeTable[1];
                                    __sb[codeTable[45]] = (byte) codeTable[99];
                                    __sb[codeTable[46]] = (byte) codeTable[1];
                                    __sb[codeTable[47]] = (byte) codeTable[86];
                                    __sb[codeTable[49]] = (byte) codeTable[1];
                                    __sb[codeTable[50]] = (byte) codeTable[66];
                                    __sb[codeTable[52]] = (byte) codeTable[1];
                                    __sb[codeTable[53]] = (byte) codeTable[63];
                                    __sb[codeTable[55]] = (byte) codeTable[1];
                                    __sb[codeTable[56]] = (byte) codeTable[75];
                                    __sb[codeTable[58]] = (byte) codeTable[1];
                                    __sb[codeTable[59]] = (byte) codeTable[3];
                                    __sb[codeTable[60]] = (byte) codeTable[1];
                                    __sb[codeTable[61]] = (byte) codeTable[120];
                                    __sb[codeTable[62]] = (byte) codeTable[1];
                                    __sb[codeTable[63]] = (byte) codeTable[112];
                                    __sb[codeTable[64]] = (byte) codeTable[1];
                                    __sb[codeTable[65]] = (byte) codeTable[51];
                                    __sb[codeTable[67]] = (byte) codeTable[1];
                                    __sb[codeTable[68]] = (byte) codeTable[82];
                                    __sb[codeTable[8]] = (byte) codeTable[1];
                                    __sb[codeTable[69]] = (byte) codeTable[28];
                                    __sb[codeTable[16]] = (byte) codeTable[1];
                                    __sb[codeTable[71]] = (byte) codeTable[107];
                                    __sb[codeTable[11]] = (byte) codeTable[1];
                                    __sb[codeTable[73]] = (byte) codeTable[11];
                                    __sb[codeTable[74]] = (byte) codeTable[1];
                                    __sb[codeTable[75]] = (byte) codeTable[93];
                                    __sb[codeTable[76]] = (byte) codeTable[1];
                                    __sb[codeTable[30]] = (byte) codeTable[51];
                                    __sb[codeTable[78]] = (byte) codeTable[1];
                                    __sb[codeTable[79]] = (byte) codeTable[86];
                                    __sb[codeTable[80]] = (byte) codeTable[1];
                                    __sb[codeTable[81]] = (byte) codeTable[27];
                                    __sb[codeTable[83]] = (byte) codeTable[1];
                                    __sb[codeTable[84]] = (byte) codeTable[102];
                                    __sb[codeTable[22]] = (byte) codeTable[1];
                                    __sb[codeTable[103]] = (byte) codeTable[36];
                                    __sb[codeTable[27]] = (byte) codeTable[1];
                                    __sb[codeTable[105]] = (byte) codeTable[19];
                                    __sb[codeTable[70]] = (byte) codeTable[1];
                                    __sb[codeTable[106]] = (byte) codeTable[102];
                                    __sb[codeTable[98]] = (byte) codeTable[1];
                                    __sb[codeTable[107]] = (byte) codeTable[122];
                                    __sb[codeTable[108]] = (byte) codeTable[1];
                                    __sb[codeTable[90]] = (byte) codeTable[68];
                                    __sb[codeTable[109]] = (byte) codeTable[1];
                                    __sb[codeTable[97]] = (byte) codeTable[90];
                                    __sb[codeTable[110]] = (byte) codeTable[1];
                                    __sb[codeTable[100]] = (byte) codeTable[103];
                                    __sb[codeTable[92]] = (byte) codeTable[1];
                                    __sb[codeTable[95]] = (byte) codeTable[76];
                                    __sb[codeTable[111]] = (byte) codeTable[1];
                                    __sb[codeTable[77]] = (byte) codeTable[16];
                                    __sb[codeTable[57]] = (byte) codeTable[1];
                                    __sb[codeTable[72]] = (byte) codeTable[104];
                                    __sb[codeTable[88]] = (byte) codeTable[1];
                                    __sb[codeTable[89]] = (byte) codeTable[89];
                                    __sb[codeTable[54]] = (byte) codeTable[1];
                                    __sb[codeTable[91]] = (byte) codeTable[81];
                                    GameCanvas.showPopup(StringDecoder.decryptBlowfish(recordErrorPrefix,
                                            StringDecoder.bytesToString(__sb)));
                                }
                            } else {
                                // On a rejected greeting, the server's next line is shown as a
                                // popup. flagH stays set and flagFour is now false, so the next
                                // pass sends the handshake again.
                                GameCanvas.showPopup(br.readLine());
                            }
                        } catch (Throwable th) {
                            // Records the failure before rethrowing, so that the finally block can
                            // attach a close() failure to it.
                            throwable = th;
                            // The rethrown failure leaves the socket block and is handled at line
                            // 600, after the socket has been closed.
                            throw th;
                        } finally {
                            // The socket is closed on every path out of the block, whether the
                            // exchange succeeded or failed.
                            if (__sock != null) {
                                if (throwable != null) {
                                    try {
                                        __sock.close();
                                    } catch (Throwable t) {
                                        // A failure in close() does not hide the original failure.
                                        // It travels attached to it.
                                        throwable.addSuppressed(t);
                                    }
                                } else {
                                    // On the normal path a failure in close() is not caught here.
                                    // It reaches line 600 and shows the connect-error popup, even
                                    // after the records were stored.
                                    __sock.close();
                                }
                            }
                        }
                    } finally {
                    }
                } catch (Exception e) {
                    // Covers opening the socket, charset setup, the greeting, the line count and
                    // the rejected-greeting read. flagH is left unchanged, so the loop retries
                    // after the next sleep.
                    e.printStackTrace();
                    __sb = new byte[codeTable[0]];
                    __sb[codeTable[1]] = (byte) codeTable[1];
                    __sb[codeTable[2]] = (byte) codeTable[30];
                    __sb[codeTable[4]] = (byte) codeTable[1];
                    __sb[codeTable[5]] = (byte) codeTable[16];
                    __sb[codeTable[6]] = (byte) codeTable[1];
                    __sb[codeTable[7]] = (byte) codeTable[11];
                    __sb[codeTable[9]] = (byte) codeTable[1];
                    __sb[codeTable[10]] = (byte) codeTable[26];
                    __sb[codeTable[12]] = (byte) codeTable[1];
                    __sb[codeTable[13]] = (byte) codeTable[101];
                    __sb[codeTable[14]] = (byte) codeTable[1];
                    __sb[codeTable[15]] = (byte) codeTable[23];
                    __sb[codeTable[17]] = (byte) codeTable[1];
                    __sb[codeTable[18]] = (byte) codeTable[73];
                    __sb[codeTable[20]] = (byte) codeTable[1];
                    __sb[codeTable[21]] = (byte) codeTable[30];
                    String connectErrorPrefix = StringDecoder.bytesToString(__sb);
                    // This message array is sized from codeTable[96]. It must exceed every index
                    // written below, up to codeTable[122].
                    __sb = new byte[codeTable[96]];
                    __sb[codeTable[1]] = (byte) codeTable[1];
                    __sb[codeTable[2]] = (byte) codeTable[51];
                    __sb[codeTable[4]] = (byte) codeTable[1];
                    __sb[codeTable[5]] = (byte) codeTable[87];
                    __sb[codeTable[6]] = (byte) codeTable[1];
                    __sb[codeTable[7]] = (byte) codeTable[96];
                    __sb[codeTable[9]] = (byte) codeTable[1];
                    __sb[codeTable[10]] = (byte) codeTable[98];
                    __sb[codeTable[12]] = (byte) codeTable[1];
                    __sb[codeTable[13]] = (byte) codeTable[86];
                    __sb[codeTable[14]] = (byte) codeTable[1];
                    __sb[codeTable[15]] = (byte) codeTable[39];
                    __sb[codeTable[17]] = (byte) codeTable[1];
                    __sb[codeTable[18]] = (byte) codeTable[98];
                    __sb[codeTable[20]] = (byte) codeTable[1];
                    __sb[codeTable[21]] = (byte) codeTable[94];
                    __sb[codeTable[0]] = (byte) codeTable[1];
                    __sb[codeTable[29]] = (byte) codeTable[86];
                    __sb[codeTable[31]] = (byte) codeTable[1];
                    __sb[codeTable[32]] = (byte) codeTable[107];
                    __sb[codeTable[34]] = (byte) codeTable[1];
                    __sb[codeTable[35]] = (byte) codeTable[120];
                    __sb[codeTable[37]] = (byte) codeTable[1];
                    __sb[codeTable[38]] = (byte) codeTable[107];
                    __sb[codeTable[40]] = (byte) codeTable[1];
                    __sb[codeTable[41]] = (byte) codeTable[111];
                    __sb[codeTable[42]] = (byte) codeTable[1];
                    __sb[codeTable[43]] = (byte) codeTable[102];
                    __sb[codeTable[44]] = (byte) codeTable[1];
                    __sb[codeTable[45]] = (byte) codeTable[94];
                    __sb[codeTable[46]] = (byte) codeTable[1];
                    __sb[codeTable[47]] = (byte) codeTable[36];
                    __sb[codeTable[49]] = (byte) codeTable[1];
                    __sb[codeTable[50]] = (byte) codeTable[24];
                    __sb[codeTable[52]] = (byte) codeTable[1];
                    __sb[codeTable[53]] = (byte) codeTable[73];
                    __sb[codeTable[55]] = (byte) codeTable[1];
                    __sb[codeTable[56]] = (byte) codeTable[104];
                    __sb[codeTable[58]] = (byte) codeTable[1];
                    __sb[codeTable[59]] = (byte) codeTable[68];
                    __sb[codeTable[60]] = (byte) codeTable[1];
                    __sb[codeTable[61]] = (byte) codeTable[24];
                    __sb[codeTable[62]] = (byte) codeTable[1];
                    __sb[codeTable[63]] = (byte) codeTable[102];
                    __sb[codeTable[64]] = (byte) codeTable[1];
                    __sb[codeTable[65]] = (byte) codeTable[102];
                    __sb[codeTable[67]] = (byte) codeTable[1];
                    __sb[codeTable[68]] = (byte) codeTable[95];
                    __sb[codeTable[8]] = (byte) codeTable[1];
                    __sb[codeTable[69]] = (byte) codeTable[8];
                    __sb[codeTable[16]] = (byte) codeTable[1];
                    __sb[codeTable[71]] = (byte) codeTable[19];
                    __sb[codeTable[11]] = (byte) codeTable[1];
                    __sb[codeTable[73]] = (byte) codeTable[92];
                    __sb[codeTable[74]] = (byte) codeTable[1];
                    __sb[codeTable[75]] = (byte) codeTable[28];
                    __sb[codeTable[76]] = (byte) codeTable[1];
                    __sb[codeTable[30]] = (byte) codeTable[82];
                    __sb[codeTable[78]] = (byte) codeTable[1];
                    __sb[codeTable[79]] = (byte) codeTable[121];
                    __sb[codeTable[80]] = (byte) codeTable[1];
                    __sb[codeTable[81]] = (byte) codeTable[51];
                    __sb[codeTable[83]] = (byte) codeTable[1];
                    __sb[codeTable[84]] = (byte) codeTable[88];
                    __sb[codeTable[22]] = (byte) codeTable[1];
                    __sb[codeTable[103]] = (byte) codeTable[75];
                    __sb[codeTable[27]] = (byte) codeTable[1];
                    __sb[codeTable[105]] = (byte) codeTable[91];
                    __sb[codeTable[70]] = (byte) codeTable[1];
                    __sb[codeTable[106]] = (byte) codeTable[94];
                    __sb[codeTable[98]] = (byte) codeTable[1];
                    __sb[codeTable[107]] = (byte) codeTable[109];
                    __sb[codeTable[108]] = (byte) codeTable[1];
                    __sb[codeTable[90]] = (byte) codeTable[104];
                    __sb[codeTable[109]] = (byte) codeTable[1];
                    __sb[codeTable[97]] = (byte) codeTable[96];
                    __sb[codeTable[110]] = (byte) codeTable[1];
                    __sb[codeTable[100]] = (byte) codeTable[107];
                    __sb[codeTable[92]] = (byte) codeTable[1];
                    __sb[codeTable[95]] = (byte) codeTable[109];
                    __sb[codeTable[111]] = (byte) codeTable[1];
                    __sb[codeTable[77]] = (byte) codeTable[19];
                    __sb[codeTable[57]] = (byte) codeTable[1];
                    __sb[codeTable[72]] = (byte) codeTable[76];
                    __sb[codeTable[88]] = (byte) codeTable[1];
                    __sb[codeTable[89]] = (byte) codeTable[103];
                    __sb[codeTable[54]] = (byte) codeTable[1];
                    __sb[codeTable[91]] = (byte) codeTable[122];
                    __sb[codeTable[28]] = (byte) codeTable[1];
                    __sb[codeTable[113]] = (byte) codeTable[48];
                    __sb[codeTable[66]] = (byte) codeTable[1];
                    __sb[codeTable[114]] = (byte) codeTable[28];
                    __sb[codeTable[115]] = (byte) codeTable[1];
                    __sb[codeTable[116]] = (byte) codeTable[102];
                    __sb[codeTable[117]] = (byte) codeTable[1];
                    __sb[codeTable[118]] = (byte) codeTable[97];
                    __sb[codeTable[119]] = (byte) codeTable[1];
                    __sb[codeTable[23]] = (byte) codeTable[89];
                    __sb[codeTable[19]] = (byte) codeTable[1];
                    __sb[codeTable[101]] = (byte) codeTable[107];
                    __sb[codeTable[25]] = (byte) codeTable[1];
                    __sb[codeTable[3]] = (byte) codeTable[87];
                    __sb[codeTable[26]] = (byte) codeTable[1];
                    __sb[codeTable[33]] = (byte) codeTable[77];
                    __sb[codeTable[51]] = (byte) codeTable[1];
                    __sb[codeTable[48]] = (byte) codeTable[51];
                    __sb[codeTable[93]] = (byte) codeTable[1];
                    __sb[codeTable[112]] = (byte) codeTable[77];
                    __sb[codeTable[104]] = (byte) codeTable[1];
                    __sb[codeTable[120]] = (byte) codeTable[81];
                    __sb[codeTable[121]] = (byte) codeTable[1];
                    __sb[codeTable[122]] = (byte) codeTable[81];
                    // The connect-error popup replaces any earlier popup. It stays until the next
                    // pass shows another popup or line 358 clears the dialog.
                    GameCanvas.showPopup(StringDecoder.decryptBlowfish(connectErrorPrefix,
                            StringDecoder.bytesToString(__sb)));
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }
}
