/*
 * Runs a background polling loop that fetches a server list and its text from a remote host and
 * installs them into shared static state. Each round may refresh GameCanvas, then sleeps and
 * rebuilds its strings through StringCipher. It opens a socket with SocketFactory, may send
 * GameScreen2.handshake, and reads a reply line by line. A matching status line leads to parsing a
 * title, a counted block of lines, a trailer, an entry table and a token list. The entries go to
 * MainApp's parallel arrays, the text to SplashScreen.responseLines and the tokens to handler. Any
 * failure shows a message through GameCanvas.showStatus and the loop goes on to its next round.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;

/**
 * Implements CommandListener, but runClient is static and works only through the static fields and
 * other classes' statics. The instance fields below play no part in the polling path.
 */
public final class MainMenu
implements CommandListener {
    /**
     * These Command objects and inputField are per-instance state. The static runClient never
     * reads or writes any of them.
     */
    private Command backCommand;
    private Command okCommand;
    private Command selectCommand;
    private Command exitCommand;
    private Command cancelCommand;
    private TextField inputField;
    public static MainMenu instance;
    /**
     * Loop guard for runClient. The while condition re-reads it before each round. The success
     * path assigns it from constants[1] only after every shared list has been installed and the
     * game reset.
     */
    public static boolean ready;
    /**
     * Holds whether the last status line matched the expected value. It is cleared as each new
     * socket opens, so every round sends the handshake.
     */
    public static boolean active;
    /**
     * Receives each trimmed token from the reply's token list through addElement. Nothing in
     * runClient removes tokens, so each successful parse adds its tokens after those already
     * present.
     */
    public static ServerList handler;
    /**
     * While false, each round begins with GameCanvas.refresh. runClient reassigns it from
     * constants[2] right after sending the handshake, so that value decides whether later rounds
     * refresh before sleeping.
     */
    public static boolean paused;
    /**
     * Supplies every array length, array index, byte value and the port in runClient, and the
     * values for active, paused and ready. No code in this class assigns it, so it must be filled
     * before runClient first runs.
     */
    private static int[] constants;

    // Polls the server every few seconds until a successful reply has filled the entry lists.
    public static void runClient() {
        // The flag passes through isNonZero as 1 or 0, and the check happens only at the top of
        // each round. A change to ready, whether from the success path or from elsewhere, takes
        // effect only once the current round has finished.
        while (MainMenu.isNonZero(ready ? 1 : 0)) {
            // The label gives the connection failure handler a target for break. Leaving the block
            // ends the round, and control returns to the while condition without running anything
            // else in the iteration.
            block78: {
                // This outer try catches any Exception not handled further in, such as
                // InterruptedException from the sleep or a failure in refresh or in decoding the
                // host. No Exception can end the loop; only ready, or an Error, stops it.
                try {
                    // The refresh runs before the sleep and before any network work. The screen
                    // therefore updates once per round even when the connection later fails, as
                    // long as paused is false.
                    if (MainMenu.isZero(paused ? 1 : 0)) {
                        GameCanvas.refresh();
                    }
                    // Fixed 3120 ms pause. Because it comes before the connection, the first
                    // request is also delayed by about 3.1 s. An unreachable server is retried at
                    // that interval instead of in a tight loop.
                    Thread.sleep(3120L);
                    // The host string is rebuilt from byte tables on every round. Each write takes
                    // both its index and its byte from constants, and the writes alternate
                    // constants[1] with a varying value. pairsToString turns the filled array into
                    // a string.
                    byte[] arrby = new byte[MainMenu.constants[0]];
                    arrby[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                    arrby[MainMenu.constants[2]] = (byte)MainMenu.constants[12];
                    arrby[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                    arrby[MainMenu.constants[5]] = (byte)MainMenu.constants[42];
                    arrby[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                    arrby[MainMenu.constants[8]] = (byte)MainMenu.constants[53];
                    arrby[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                    arrby[MainMenu.constants[11]] = (byte)MainMenu.constants[45];
                    arrby[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                    arrby[MainMenu.constants[14]] = (byte)MainMenu.constants[44];
                    arrby[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                    arrby[MainMenu.constants[17]] = (byte)MainMenu.constants[20];
                    arrby[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                    arrby[MainMenu.constants[19]] = (byte)MainMenu.constants[20];
                    arrby[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                    arrby[MainMenu.constants[22]] = (byte)MainMenu.constants[6];
                    // string2 is one of the two inputs that blowfishDecrypt combines into the host
                    // below. It is rebuilt rather than cached, so the table walk and both
                    // StringCipher calls repeat on every poll.
                    String string2 = StringCipher.pairsToString(arrby);
                    // Second table, sized by constants[45], which provides the other
                    // blowfishDecrypt input. Every index written below must stay under that
                    // length, or the write throws ArrayIndexOutOfBoundsException, which the outer
                    // catch drops silently.
                    byte[] arrby2 = new byte[MainMenu.constants[45]];
                    arrby2[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[2]] = (byte)MainMenu.constants[113];
                    arrby2[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[5]] = (byte)MainMenu.constants[29];
                    arrby2[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[8]] = (byte)MainMenu.constants[110];
                    arrby2[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[11]] = (byte)MainMenu.constants[75];
                    arrby2[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[14]] = (byte)MainMenu.constants[64];
                    arrby2[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[17]] = (byte)MainMenu.constants[111];
                    arrby2[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[19]] = (byte)MainMenu.constants[76];
                    arrby2[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[22]] = (byte)MainMenu.constants[6];
                    arrby2[MainMenu.constants[0]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[30]] = (byte)MainMenu.constants[44];
                    arrby2[MainMenu.constants[32]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[33]] = (byte)MainMenu.constants[12];
                    arrby2[MainMenu.constants[35]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[36]] = (byte)MainMenu.constants[25];
                    arrby2[MainMenu.constants[38]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[39]] = (byte)MainMenu.constants[112];
                    arrby2[MainMenu.constants[23]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[78]] = (byte)MainMenu.constants[50];
                    arrby2[MainMenu.constants[79]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[80]] = (byte)MainMenu.constants[25];
                    arrby2[MainMenu.constants[81]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[82]] = (byte)MainMenu.constants[43];
                    arrby2[MainMenu.constants[83]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[84]] = (byte)MainMenu.constants[57];
                    arrby2[MainMenu.constants[85]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[86]] = (byte)MainMenu.constants[15];
                    arrby2[MainMenu.constants[87]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[88]] = (byte)MainMenu.constants[64];
                    arrby2[MainMenu.constants[89]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[90]] = (byte)MainMenu.constants[50];
                    arrby2[MainMenu.constants[91]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[92]] = (byte)MainMenu.constants[42];
                    arrby2[MainMenu.constants[93]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[94]] = (byte)MainMenu.constants[25];
                    arrby2[MainMenu.constants[95]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[57]] = (byte)MainMenu.constants[75];
                    arrby2[MainMenu.constants[96]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[97]] = (byte)MainMenu.constants[40];
                    arrby2[MainMenu.constants[98]] = (byte)MainMenu.constants[1];
                    arrby2[MainMenu.constants[99]] = (byte)MainMenu.constants[40];
                    // string3 completes the pair. Both strings are needed before blowfishDecrypt
                    // can run, and the result string4 is used only as the host name.
                    String string3 = StringCipher.pairsToString(arrby2);
                    String string4 = StringCipher.blowfishDecrypt(string2, string3);
                    // The port is read from the table as constants[125] and passed to openSocket
                    // unchanged.
                    int n2 = MainMenu.constants[125];
                    // This try separates connection and protocol failures from the rest of the
                    // round. Any Exception raised from here on reaches the handler that prints a
                    // stack trace and shows a status message. That includes failures rethrown by
                    // the close handling in finally.
                    try {
                        // One socket is opened per round. The finally below closes it on every
                        // exit from the protocol block, whether normal or exceptional.
                        Socket socket = SocketFactory.openSocket(string4, n2);
                        active = MainMenu.constants[1] != 0;
                        // Records the first Throwable from the protocol block. If closing then
                        // also fails, that failure is attached as suppressed instead of replacing
                        // the first one, the same pattern that try-with-resources produces.
                        Throwable object = null;
                        try {
                            // The raw output stream is wrapped in a PrintWriter whose charset name
                            // is decoded from arrby3 and arrby4. The input side below decodes
                            // arrby5 and arrby6, which hold the same values, so sent and received
                            // text use one encoding.
                            OutputStream outputStream = socket.getOutputStream();
                            byte[] arrby3 = new byte[MainMenu.constants[0]];
                            arrby3[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                            arrby3[MainMenu.constants[2]] = (byte)MainMenu.constants[20];
                            arrby3[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                            arrby3[MainMenu.constants[5]] = (byte)MainMenu.constants[3];
                            arrby3[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                            arrby3[MainMenu.constants[8]] = (byte)MainMenu.constants[47];
                            arrby3[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                            arrby3[MainMenu.constants[11]] = (byte)MainMenu.constants[20];
                            arrby3[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                            arrby3[MainMenu.constants[14]] = (byte)MainMenu.constants[45];
                            arrby3[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                            arrby3[MainMenu.constants[17]] = (byte)MainMenu.constants[20];
                            arrby3[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                            arrby3[MainMenu.constants[19]] = (byte)MainMenu.constants[42];
                            arrby3[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                            arrby3[MainMenu.constants[22]] = (byte)MainMenu.constants[9];
                            // string5 and string6 feed blowfishDecrypt, and the result serves only
                            // as the charset name given to OutputStreamWriter. If the name is not
                            // supported, the constructor throws and the round ends in the
                            // connection handler.
                            String string5 = StringCipher.pairsToString(arrby3);
                            byte[] arrby4 = new byte[MainMenu.constants[23]];
                            arrby4[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                            arrby4[MainMenu.constants[2]] = (byte)MainMenu.constants[57];
                            arrby4[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                            arrby4[MainMenu.constants[5]] = (byte)MainMenu.constants[26];
                            arrby4[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                            arrby4[MainMenu.constants[8]] = (byte)MainMenu.constants[101];
                            arrby4[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                            arrby4[MainMenu.constants[11]] = (byte)MainMenu.constants[47];
                            arrby4[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                            arrby4[MainMenu.constants[14]] = (byte)MainMenu.constants[27];
                            arrby4[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                            arrby4[MainMenu.constants[17]] = (byte)MainMenu.constants[74];
                            arrby4[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                            arrby4[MainMenu.constants[19]] = (byte)MainMenu.constants[44];
                            arrby4[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                            arrby4[MainMenu.constants[22]] = (byte)MainMenu.constants[49];
                            arrby4[MainMenu.constants[0]] = (byte)MainMenu.constants[1];
                            arrby4[MainMenu.constants[30]] = (byte)MainMenu.constants[58];
                            arrby4[MainMenu.constants[32]] = (byte)MainMenu.constants[1];
                            arrby4[MainMenu.constants[33]] = (byte)MainMenu.constants[15];
                            arrby4[MainMenu.constants[35]] = (byte)MainMenu.constants[1];
                            arrby4[MainMenu.constants[36]] = (byte)MainMenu.constants[114];
                            arrby4[MainMenu.constants[38]] = (byte)MainMenu.constants[1];
                            arrby4[MainMenu.constants[39]] = (byte)MainMenu.constants[40];
                            String string6 = StringCipher.pairsToString(arrby4);
                            // The autoflush argument is constants[2] != 0. With autoflush on,
                            // println pushes the handshake out at once. Without it, the line stays
                            // buffered while readLine below waits for a reply.
                            PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringCipher.blowfishDecrypt(string5, string6)), MainMenu.constants[2] != 0);
                            // The input side repeats the same table decode used for the writer,
                            // producing the charset name for the InputStreamReader.
                            InputStream inputStream = socket.getInputStream();
                            byte[] arrby5 = new byte[MainMenu.constants[0]];
                            arrby5[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                            arrby5[MainMenu.constants[2]] = (byte)MainMenu.constants[20];
                            arrby5[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                            arrby5[MainMenu.constants[5]] = (byte)MainMenu.constants[3];
                            arrby5[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                            arrby5[MainMenu.constants[8]] = (byte)MainMenu.constants[47];
                            arrby5[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                            arrby5[MainMenu.constants[11]] = (byte)MainMenu.constants[20];
                            arrby5[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                            arrby5[MainMenu.constants[14]] = (byte)MainMenu.constants[45];
                            arrby5[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                            arrby5[MainMenu.constants[17]] = (byte)MainMenu.constants[20];
                            arrby5[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                            arrby5[MainMenu.constants[19]] = (byte)MainMenu.constants[42];
                            arrby5[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                            arrby5[MainMenu.constants[22]] = (byte)MainMenu.constants[9];
                            String string7 = StringCipher.pairsToString(arrby5);
                            byte[] arrby6 = new byte[MainMenu.constants[23]];
                            arrby6[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                            arrby6[MainMenu.constants[2]] = (byte)MainMenu.constants[57];
                            arrby6[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                            arrby6[MainMenu.constants[5]] = (byte)MainMenu.constants[26];
                            arrby6[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                            arrby6[MainMenu.constants[8]] = (byte)MainMenu.constants[101];
                            arrby6[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                            arrby6[MainMenu.constants[11]] = (byte)MainMenu.constants[47];
                            arrby6[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                            arrby6[MainMenu.constants[14]] = (byte)MainMenu.constants[27];
                            arrby6[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                            arrby6[MainMenu.constants[17]] = (byte)MainMenu.constants[74];
                            arrby6[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                            arrby6[MainMenu.constants[19]] = (byte)MainMenu.constants[44];
                            arrby6[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                            arrby6[MainMenu.constants[22]] = (byte)MainMenu.constants[49];
                            arrby6[MainMenu.constants[0]] = (byte)MainMenu.constants[1];
                            arrby6[MainMenu.constants[30]] = (byte)MainMenu.constants[58];
                            arrby6[MainMenu.constants[32]] = (byte)MainMenu.constants[1];
                            arrby6[MainMenu.constants[33]] = (byte)MainMenu.constants[15];
                            arrby6[MainMenu.constants[35]] = (byte)MainMenu.constants[1];
                            arrby6[MainMenu.constants[36]] = (byte)MainMenu.constants[114];
                            arrby6[MainMenu.constants[38]] = (byte)MainMenu.constants[1];
                            arrby6[MainMenu.constants[39]] = (byte)MainMenu.constants[40];
                            String string8 = StringCipher.pairsToString(arrby6);
                            // The BufferedReader lets the reply be taken line by line. Every field
                            // below is read in a fixed order, so the server must send the status,
                            // title, count, body lines, trailer, entry table and token list in
                            // exactly that sequence.
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringCipher.blowfishDecrypt(string7, string8)));
                            // The handshake goes out only while active is false. active is
                            // cleared as each socket opens, so every new connection sends it first.
                            if (MainMenu.isZero(active ? 1 : 0)) {
                                printWriter.println(GameScreen2.handshake);
                                // paused is reassigned only when the handshake is actually sent.
                                // From then on, whether the next rounds call GameCanvas.refresh
                                // depends on constants[2].
                                MainMenu.paused = MainMenu.constants[2] != 0;
                            }
                            // The first reply line is the status. readLine returns null at end of
                            // stream, and calling trim on null throws NullPointerException. That
                            // exception goes to the connection handler like any other failure,
                            // before anything is stored.
                            String string9 = bufferedReader.readLine().trim();
                            // The expected status is decoded from arrby7 and arrby8 and compared
                            // with the received line. Only the received side is trimmed, so a
                            // leading or trailing space in the decoded value could never match.
                            byte[] arrby7 = new byte[MainMenu.constants[0]];
                            arrby7[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                            arrby7[MainMenu.constants[2]] = (byte)MainMenu.constants[6];
                            arrby7[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                            arrby7[MainMenu.constants[5]] = (byte)MainMenu.constants[53];
                            arrby7[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                            arrby7[MainMenu.constants[8]] = (byte)MainMenu.constants[44];
                            arrby7[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                            arrby7[MainMenu.constants[11]] = (byte)MainMenu.constants[6];
                            arrby7[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                            arrby7[MainMenu.constants[14]] = (byte)MainMenu.constants[53];
                            arrby7[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                            arrby7[MainMenu.constants[17]] = (byte)MainMenu.constants[43];
                            arrby7[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                            arrby7[MainMenu.constants[19]] = (byte)MainMenu.constants[41];
                            arrby7[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                            arrby7[MainMenu.constants[22]] = (byte)MainMenu.constants[20];
                            String string10 = StringCipher.pairsToString(arrby7);
                            byte[] arrby8 = new byte[MainMenu.constants[23]];
                            arrby8[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                            arrby8[MainMenu.constants[2]] = (byte)MainMenu.constants[77];
                            arrby8[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                            arrby8[MainMenu.constants[5]] = (byte)MainMenu.constants[50];
                            arrby8[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                            arrby8[MainMenu.constants[8]] = (byte)MainMenu.constants[37];
                            arrby8[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                            arrby8[MainMenu.constants[11]] = (byte)MainMenu.constants[110];
                            arrby8[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                            arrby8[MainMenu.constants[14]] = (byte)MainMenu.constants[37];
                            arrby8[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                            arrby8[MainMenu.constants[17]] = (byte)MainMenu.constants[111];
                            arrby8[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                            arrby8[MainMenu.constants[19]] = (byte)MainMenu.constants[26];
                            arrby8[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                            arrby8[MainMenu.constants[22]] = (byte)MainMenu.constants[62];
                            arrby8[MainMenu.constants[0]] = (byte)MainMenu.constants[1];
                            arrby8[MainMenu.constants[30]] = (byte)MainMenu.constants[58];
                            arrby8[MainMenu.constants[32]] = (byte)MainMenu.constants[1];
                            arrby8[MainMenu.constants[33]] = (byte)MainMenu.constants[67];
                            arrby8[MainMenu.constants[35]] = (byte)MainMenu.constants[1];
                            arrby8[MainMenu.constants[36]] = (byte)MainMenu.constants[75];
                            arrby8[MainMenu.constants[38]] = (byte)MainMenu.constants[1];
                            arrby8[MainMenu.constants[39]] = (byte)MainMenu.constants[40];
                            String string11 = StringCipher.pairsToString(arrby8);
                            // equals is case-sensitive. For example, if the received line differed
                            // from the decoded value only in letter case, active would become
                            // false and the mismatch branch would run.
                            active = string9.equals(StringCipher.blowfishDecrypt(string10, string11));
                            // On a match the reply carries the full payload. On a mismatch only
                            // one more line is read, and it is shown as the status.
                            if (MainMenu.isNonZero(active ? 1 : 0)) {
                                // The title line is kept untrimmed. It becomes the first of the
                                // three elements added to SplashScreen.responseLines after the
                                // entries parse.
                                String string12 = bufferedReader.readLine();
                                // Line count for the body block. parseInt throws
                                // NumberFormatException on a non-numeric or null line, which
                                // reaches the connection handler before anything is stored. A
                                // count of zero or less reads no lines and leaves the buffer
                                // empty.
                                int n3 = Integer.parseInt(bufferedReader.readLine());
                                StringBuffer stringBuffer = new StringBuffer();
                                // Each body line is appended and then followed by a decoded
                                // separator, so n lines give n separators, one of them after the
                                // last line. For a count of 2 with lines A and B, the buffer holds
                                // A, separator, B, separator.
                                for (int i2 = MainMenu.constants[1]; MainMenu.isLess(i2, n3); ++i2) {
                                    // append returns the same StringBuffer, so stringBuffer2 is
                                    // only another name for stringBuffer. The separator appended
                                    // through it lands in the same buffer right after the line.
                                    StringBuffer stringBuffer2 = stringBuffer.append(bufferedReader.readLine());
                                    // The separator is decoded again on every pass from arrby9 and
                                    // arrby10. A large count repeats the full decode that many
                                    // times while the socket stays open.
                                    byte[] arrby9 = new byte[MainMenu.constants[0]];
                                    arrby9[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                                    arrby9[MainMenu.constants[2]] = (byte)MainMenu.constants[45];
                                    arrby9[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                                    arrby9[MainMenu.constants[5]] = (byte)MainMenu.constants[42];
                                    arrby9[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                                    arrby9[MainMenu.constants[8]] = (byte)MainMenu.constants[53];
                                    arrby9[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                                    arrby9[MainMenu.constants[11]] = (byte)MainMenu.constants[3];
                                    arrby9[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                                    arrby9[MainMenu.constants[14]] = (byte)MainMenu.constants[12];
                                    arrby9[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                                    arrby9[MainMenu.constants[17]] = (byte)MainMenu.constants[41];
                                    arrby9[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                                    arrby9[MainMenu.constants[19]] = (byte)MainMenu.constants[42];
                                    arrby9[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                                    arrby9[MainMenu.constants[22]] = (byte)MainMenu.constants[63];
                                    // string13 and string14 are combined into the separator. Only
                                    // the combined result is appended; neither input string
                                    // reaches the buffer.
                                    String string13 = StringCipher.pairsToString(arrby9);
                                    byte[] arrby10 = new byte[MainMenu.constants[23]];
                                    arrby10[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                                    arrby10[MainMenu.constants[2]] = (byte)MainMenu.constants[29];
                                    arrby10[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                                    arrby10[MainMenu.constants[5]] = (byte)MainMenu.constants[116];
                                    arrby10[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                                    arrby10[MainMenu.constants[8]] = (byte)MainMenu.constants[47];
                                    arrby10[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                                    arrby10[MainMenu.constants[11]] = (byte)MainMenu.constants[28];
                                    arrby10[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                                    arrby10[MainMenu.constants[14]] = (byte)MainMenu.constants[41];
                                    arrby10[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                                    arrby10[MainMenu.constants[17]] = (byte)MainMenu.constants[71];
                                    arrby10[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                                    arrby10[MainMenu.constants[19]] = (byte)MainMenu.constants[49];
                                    arrby10[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                                    arrby10[MainMenu.constants[22]] = (byte)MainMenu.constants[64];
                                    arrby10[MainMenu.constants[0]] = (byte)MainMenu.constants[1];
                                    arrby10[MainMenu.constants[30]] = (byte)MainMenu.constants[27];
                                    arrby10[MainMenu.constants[32]] = (byte)MainMenu.constants[1];
                                    arrby10[MainMenu.constants[33]] = (byte)MainMenu.constants[43];
                                    arrby10[MainMenu.constants[35]] = (byte)MainMenu.constants[1];
                                    arrby10[MainMenu.constants[36]] = (byte)MainMenu.constants[52];
                                    arrby10[MainMenu.constants[38]] = (byte)MainMenu.constants[1];
                                    arrby10[MainMenu.constants[39]] = (byte)MainMenu.constants[40];
                                    String string14 = StringCipher.pairsToString(arrby10);
                                    stringBuffer2.append(StringCipher.blowfishDecrypt(string13, string14));
                                }
                                // Three more lines follow the body in order. string15 is a
                                // trailing text line that goes to responseLines. string16 holds
                                // the entry table and string17 the token list. A missing line
                                // gives null, which fails when it is split or parsed.
                                String string15 = bufferedReader.readLine();
                                String string16 = bufferedReader.readLine();
                                String string17 = bufferedReader.readLine();
                                // Delimiter for the token list, decoded from arrby11 and arrby12.
                                // The entry table below uses arrby13 and arrby14, which hold the
                                // same values, so both lists are split on the same delimiter.
                                byte[] arrby11 = new byte[MainMenu.constants[0]];
                                arrby11[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                                arrby11[MainMenu.constants[2]] = (byte)MainMenu.constants[47];
                                arrby11[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                                arrby11[MainMenu.constants[5]] = (byte)MainMenu.constants[45];
                                arrby11[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                                arrby11[MainMenu.constants[8]] = (byte)MainMenu.constants[20];
                                arrby11[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                                arrby11[MainMenu.constants[11]] = (byte)MainMenu.constants[15];
                                arrby11[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                                arrby11[MainMenu.constants[14]] = (byte)MainMenu.constants[45];
                                arrby11[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                                arrby11[MainMenu.constants[17]] = (byte)MainMenu.constants[43];
                                arrby11[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                                arrby11[MainMenu.constants[19]] = (byte)MainMenu.constants[55];
                                arrby11[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                                arrby11[MainMenu.constants[22]] = (byte)MainMenu.constants[12];
                                String string18 = StringCipher.pairsToString(arrby11);
                                byte[] arrby12 = new byte[MainMenu.constants[23]];
                                arrby12[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                                arrby12[MainMenu.constants[2]] = (byte)MainMenu.constants[20];
                                arrby12[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                                arrby12[MainMenu.constants[5]] = (byte)MainMenu.constants[77];
                                arrby12[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                                arrby12[MainMenu.constants[8]] = (byte)MainMenu.constants[74];
                                arrby12[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                                arrby12[MainMenu.constants[11]] = (byte)MainMenu.constants[64];
                                arrby12[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                                arrby12[MainMenu.constants[14]] = (byte)MainMenu.constants[59];
                                arrby12[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                                arrby12[MainMenu.constants[17]] = (byte)MainMenu.constants[20];
                                arrby12[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                                arrby12[MainMenu.constants[19]] = (byte)MainMenu.constants[76];
                                arrby12[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                                arrby12[MainMenu.constants[22]] = (byte)MainMenu.constants[70];
                                arrby12[MainMenu.constants[0]] = (byte)MainMenu.constants[1];
                                arrby12[MainMenu.constants[30]] = (byte)MainMenu.constants[15];
                                arrby12[MainMenu.constants[32]] = (byte)MainMenu.constants[1];
                                arrby12[MainMenu.constants[33]] = (byte)MainMenu.constants[29];
                                arrby12[MainMenu.constants[35]] = (byte)MainMenu.constants[1];
                                arrby12[MainMenu.constants[36]] = (byte)MainMenu.constants[75];
                                arrby12[MainMenu.constants[38]] = (byte)MainMenu.constants[1];
                                arrby12[MainMenu.constants[39]] = (byte)MainMenu.constants[40];
                                String string19 = StringCipher.pairsToString(arrby12);
                                // The token list is split here, before the parsing try. A failure
                                // in this split goes straight to the connection handler rather
                                // than to the parse failure message below.
                                String string20 = StringCipher.blowfishDecrypt(string18, string19);
                                // The token line is split on a decrypted delimiter. Its trimmed
                                // tokens are added to handler only after the entries have parsed.
                                String[] arrstring = CommandHandler.splitString(string17, string20);
                                // activeWidget is cleared before the parsing try starts. A failed
                                // parse therefore still leaves no active widget.
                                GameCanvas.activeWidget = null;
                                // This try covers splitting, parsing and installing the entries.
                                // Its catch shows a fixed decoded message instead of the
                                // exception. The socket is still closed afterwards by the outer
                                // finally.
                                try {
                                    byte[] arrby13 = new byte[MainMenu.constants[0]];
                                    arrby13[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                                    arrby13[MainMenu.constants[2]] = (byte)MainMenu.constants[47];
                                    arrby13[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                                    arrby13[MainMenu.constants[5]] = (byte)MainMenu.constants[45];
                                    arrby13[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                                    arrby13[MainMenu.constants[8]] = (byte)MainMenu.constants[20];
                                    arrby13[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                                    arrby13[MainMenu.constants[11]] = (byte)MainMenu.constants[15];
                                    arrby13[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                                    arrby13[MainMenu.constants[14]] = (byte)MainMenu.constants[45];
                                    arrby13[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                                    arrby13[MainMenu.constants[17]] = (byte)MainMenu.constants[43];
                                    arrby13[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                                    arrby13[MainMenu.constants[19]] = (byte)MainMenu.constants[55];
                                    arrby13[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                                    arrby13[MainMenu.constants[22]] = (byte)MainMenu.constants[12];
                                    String string22 = StringCipher.pairsToString(arrby13);
                                    byte[] arrby14 = new byte[MainMenu.constants[23]];
                                    arrby14[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                                    arrby14[MainMenu.constants[2]] = (byte)MainMenu.constants[20];
                                    arrby14[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                                    arrby14[MainMenu.constants[5]] = (byte)MainMenu.constants[77];
                                    arrby14[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                                    arrby14[MainMenu.constants[8]] = (byte)MainMenu.constants[74];
                                    arrby14[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                                    arrby14[MainMenu.constants[11]] = (byte)MainMenu.constants[64];
                                    arrby14[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                                    arrby14[MainMenu.constants[14]] = (byte)MainMenu.constants[59];
                                    arrby14[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                                    arrby14[MainMenu.constants[17]] = (byte)MainMenu.constants[20];
                                    arrby14[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                                    arrby14[MainMenu.constants[19]] = (byte)MainMenu.constants[76];
                                    arrby14[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                                    arrby14[MainMenu.constants[22]] = (byte)MainMenu.constants[70];
                                    arrby14[MainMenu.constants[0]] = (byte)MainMenu.constants[1];
                                    arrby14[MainMenu.constants[30]] = (byte)MainMenu.constants[15];
                                    arrby14[MainMenu.constants[32]] = (byte)MainMenu.constants[1];
                                    arrby14[MainMenu.constants[33]] = (byte)MainMenu.constants[29];
                                    arrby14[MainMenu.constants[35]] = (byte)MainMenu.constants[1];
                                    arrby14[MainMenu.constants[36]] = (byte)MainMenu.constants[75];
                                    arrby14[MainMenu.constants[38]] = (byte)MainMenu.constants[1];
                                    arrby14[MainMenu.constants[39]] = (byte)MainMenu.constants[40];
                                    String string23 = StringCipher.pairsToString(arrby14);
                                    // Repeats the delimiter decode shown for the token list;
                                    // string24 is the value used to split the entry table.
                                    String string24 = StringCipher.blowfishDecrypt(string22, string23);
                                    // Each element of this split is one entry. Its length fixes
                                    // the size of the five parallel arrays; an empty table gives
                                    // five empty arrays and installs an empty list.
                                    String[] arrstring2 = CommandHandler.splitString(string16, string24);
                                    // The five arrays are filled locally with one length, and
                                    // slot n means the same entry in each. They replace MainApp's
                                    // only after every entry has parsed, so a failure keeps the
                                    // earlier list, and saveEntries is not called.
                                    String[] names = new String[arrstring2.length];
                                    String[] urls = new String[arrstring2.length];
                                    short[] ports = new short[arrstring2.length];
                                    byte[] types = new byte[arrstring2.length];
                                    int[] indexes = new int[arrstring2.length];
                                    int n5 = MainMenu.constants[1];
                                    // Each entry is trimmed and then split on a second delimiter,
                                    // decoded from arrby15 and arrby16. Four fields are taken at
                                    // the indices in constants[1], constants[2], constants[4] and
                                    // constants[5]. An entry with too few fields throws
                                    // ArrayIndexOutOfBoundsException, which ends the parse.
                                    while (MainMenu.isLess(n5, arrstring2.length)) {
                                        String string25 = arrstring2[n5];
                                        // Trimming happens before the field split, so spaces
                                        // around a whole entry are dropped. Spaces around
                                        // individual fields inside the entry are kept. The numeric
                                        // parses below therefore reject a field such as " 80",
                                        // because parseShort does not trim.
                                        string25 = string25.trim();
                                        byte[] arrby15 = new byte[MainMenu.constants[0]];
                                        arrby15[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                                        arrby15[MainMenu.constants[2]] = (byte)MainMenu.constants[61];
                                        arrby15[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                                        arrby15[MainMenu.constants[5]] = (byte)MainMenu.constants[41];
                                        arrby15[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                                        arrby15[MainMenu.constants[8]] = (byte)MainMenu.constants[3];
                                        arrby15[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                                        arrby15[MainMenu.constants[11]] = (byte)MainMenu.constants[55];
                                        arrby15[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                                        arrby15[MainMenu.constants[14]] = (byte)MainMenu.constants[45];
                                        arrby15[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                                        arrby15[MainMenu.constants[17]] = (byte)MainMenu.constants[41];
                                        arrby15[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                                        arrby15[MainMenu.constants[19]] = (byte)MainMenu.constants[44];
                                        arrby15[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                                        arrby15[MainMenu.constants[22]] = (byte)MainMenu.constants[6];
                                        String string26 = StringCipher.pairsToString(arrby15);
                                        byte[] arrby16 = new byte[MainMenu.constants[23]];
                                        arrby16[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                                        arrby16[MainMenu.constants[2]] = (byte)MainMenu.constants[12];
                                        arrby16[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                                        arrby16[MainMenu.constants[5]] = (byte)MainMenu.constants[65];
                                        arrby16[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                                        arrby16[MainMenu.constants[8]] = (byte)MainMenu.constants[50];
                                        arrby16[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                                        arrby16[MainMenu.constants[11]] = (byte)MainMenu.constants[6];
                                        arrby16[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                                        arrby16[MainMenu.constants[14]] = (byte)MainMenu.constants[45];
                                        arrby16[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                                        arrby16[MainMenu.constants[17]] = (byte)MainMenu.constants[20];
                                        arrby16[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                                        arrby16[MainMenu.constants[19]] = (byte)MainMenu.constants[48];
                                        arrby16[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                                        arrby16[MainMenu.constants[22]] = (byte)MainMenu.constants[54];
                                        arrby16[MainMenu.constants[0]] = (byte)MainMenu.constants[1];
                                        arrby16[MainMenu.constants[30]] = (byte)MainMenu.constants[108];
                                        arrby16[MainMenu.constants[32]] = (byte)MainMenu.constants[1];
                                        arrby16[MainMenu.constants[33]] = (byte)MainMenu.constants[58];
                                        arrby16[MainMenu.constants[35]] = (byte)MainMenu.constants[1];
                                        arrby16[MainMenu.constants[36]] = (byte)MainMenu.constants[45];
                                        arrby16[MainMenu.constants[38]] = (byte)MainMenu.constants[1];
                                        arrby16[MainMenu.constants[39]] = (byte)MainMenu.constants[40];
                                        String string27 = StringCipher.pairsToString(arrby16);
                                        String string28 = StringCipher.blowfishDecrypt(string26, string27);
                                        // The field split uses string28 from this iteration. It is
                                        // decoded anew for every entry, even though its tables
                                        // never change between entries.
                                        String[] arrstring3 = CommandHandler.splitString(string25, string28);
                                        // The name and url fields are stored as they are,
                                        // untrimmed, at the same slot n5 as the numeric fields.
                                        names[n5] = arrstring3[MainMenu.constants[1]];
                                        urls[n5] = arrstring3[MainMenu.constants[2]];
                                        // Short.parseShort accepts only -32768 to 32767. A port of
                                        // 40000 therefore throws NumberFormatException and aborts
                                        // the whole list, while 8080 fits. Byte.parseByte on the
                                        // next line has the same rule with the range -128 to 127.
                                        ports[n5] = Short.parseShort(arrstring3[MainMenu.constants[4]]);
                                        types[n5] = Byte.parseByte(arrstring3[MainMenu.constants[5]]);
                                        // indexes holds the identity mapping, so a list of three
                                        // entries gives {0, 1, 2}.
                                        indexes[n5] = n5;
                                        ++n5;
                                    }
                                    // The five MainApp fields are reassigned one after another
                                    // once the loop has finished. The local arrays are assigned by
                                    // reference, not copied.
                                    MainApp.names = names;
                                    MainApp.urls = urls;
                                    MainApp.ports = ports;
                                    MainApp.types = types;
                                    MainApp.indexes = indexes;
                                    // These three elements and the tokens are appended only once
                                    // the entries have parsed.
                                    SplashScreen.responseLines.addElement(string12);
                                    // The body text is added with its trailing separator still in
                                    // place, followed by the trailer line. Each success adds three
                                    // more elements, and earlier elements stay in the vector.
                                    SplashScreen.responseLines.addElement(stringBuffer.toString());
                                    SplashScreen.responseLines.addElement(string15);
                                    int n4 = MainMenu.constants[1];
                                    // Tokens go into handler trimmed, in split order. An empty
                                    // token array adds nothing but still lets the steps below run.
                                    while (MainMenu.isLess(n4, arrstring.length)) {
                                        String string21 = arrstring[n4];
                                        handler.addElement(string21.trim());
                                        ++n4;
                                    }
                                    // Saving, store reset, game reset and state reset run in this
                                    // order only after every shared list has been updated.
                                    // saveEntries therefore sees the new MainApp arrays.
                                    MainApp.saveEntries();
                                    StoreManager.resetStores();
                                    GameCanvas.resetGame();
                                    GameCanvas.gameState.reset();
                                    // ready is assigned last, from constants[1]. The while
                                    // condition reads it before the next round, so this is the
                                    // only place where a round can end the polling.
                                    ready = MainMenu.constants[1] != 0;
                                }
                                catch (Exception exception) {
                                    // The failure message is decoded from arrby17 and arrby18 only
                                    // on this path. arrby18 has the length constants[107], and
                                    // every index written into it must stay below that length.
                                    byte[] arrby17 = new byte[MainMenu.constants[0]];
                                    arrby17[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                                    arrby17[MainMenu.constants[2]] = (byte)MainMenu.constants[20];
                                    arrby17[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                                    arrby17[MainMenu.constants[5]] = (byte)MainMenu.constants[43];
                                    arrby17[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                                    arrby17[MainMenu.constants[8]] = (byte)MainMenu.constants[3];
                                    arrby17[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                                    arrby17[MainMenu.constants[11]] = (byte)MainMenu.constants[43];
                                    arrby17[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                                    arrby17[MainMenu.constants[14]] = (byte)MainMenu.constants[9];
                                    arrby17[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                                    arrby17[MainMenu.constants[17]] = (byte)MainMenu.constants[6];
                                    arrby17[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                                    arrby17[MainMenu.constants[19]] = (byte)MainMenu.constants[12];
                                    arrby17[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                                    arrby17[MainMenu.constants[22]] = (byte)MainMenu.constants[20];
                                    String string29 = StringCipher.pairsToString(arrby17);
                                    byte[] arrby18 = new byte[MainMenu.constants[107]];
                                    arrby18[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[2]] = (byte)MainMenu.constants[57];
                                    arrby18[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[5]] = (byte)MainMenu.constants[56];
                                    arrby18[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[8]] = (byte)MainMenu.constants[25];
                                    arrby18[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[11]] = (byte)MainMenu.constants[51];
                                    arrby18[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[14]] = (byte)MainMenu.constants[77];
                                    arrby18[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[17]] = (byte)MainMenu.constants[101];
                                    arrby18[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[19]] = (byte)MainMenu.constants[53];
                                    arrby18[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[22]] = (byte)MainMenu.constants[112];
                                    arrby18[MainMenu.constants[0]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[30]] = (byte)MainMenu.constants[115];
                                    arrby18[MainMenu.constants[32]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[33]] = (byte)MainMenu.constants[42];
                                    arrby18[MainMenu.constants[35]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[36]] = (byte)MainMenu.constants[110];
                                    arrby18[MainMenu.constants[38]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[39]] = (byte)MainMenu.constants[74];
                                    arrby18[MainMenu.constants[23]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[78]] = (byte)MainMenu.constants[54];
                                    arrby18[MainMenu.constants[79]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[80]] = (byte)MainMenu.constants[60];
                                    arrby18[MainMenu.constants[81]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[82]] = (byte)MainMenu.constants[37];
                                    arrby18[MainMenu.constants[83]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[84]] = (byte)MainMenu.constants[25];
                                    arrby18[MainMenu.constants[85]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[86]] = (byte)MainMenu.constants[26];
                                    arrby18[MainMenu.constants[87]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[88]] = (byte)MainMenu.constants[57];
                                    arrby18[MainMenu.constants[89]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[90]] = (byte)MainMenu.constants[41];
                                    arrby18[MainMenu.constants[91]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[92]] = (byte)MainMenu.constants[61];
                                    arrby18[MainMenu.constants[93]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[94]] = (byte)MainMenu.constants[49];
                                    arrby18[MainMenu.constants[95]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[57]] = (byte)MainMenu.constants[114];
                                    arrby18[MainMenu.constants[96]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[97]] = (byte)MainMenu.constants[29];
                                    arrby18[MainMenu.constants[98]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[99]] = (byte)MainMenu.constants[28];
                                    arrby18[MainMenu.constants[45]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[42]] = (byte)MainMenu.constants[107];
                                    arrby18[MainMenu.constants[43]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[20]] = (byte)MainMenu.constants[34];
                                    arrby18[MainMenu.constants[12]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[15]] = (byte)MainMenu.constants[12];
                                    arrby18[MainMenu.constants[6]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[41]] = (byte)MainMenu.constants[70];
                                    arrby18[MainMenu.constants[44]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[63]] = (byte)MainMenu.constants[29];
                                    arrby18[MainMenu.constants[102]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[103]] = (byte)MainMenu.constants[25];
                                    arrby18[MainMenu.constants[104]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[40]] = (byte)MainMenu.constants[109];
                                    arrby18[MainMenu.constants[105]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[106]] = (byte)MainMenu.constants[48];
                                    arrby18[MainMenu.constants[72]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[54]] = (byte)MainMenu.constants[108];
                                    arrby18[MainMenu.constants[109]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[65]] = (byte)MainMenu.constants[53];
                                    arrby18[MainMenu.constants[66]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[113]] = (byte)MainMenu.constants[48];
                                    arrby18[MainMenu.constants[100]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[34]] = (byte)MainMenu.constants[71];
                                    arrby18[MainMenu.constants[50]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[101]] = (byte)MainMenu.constants[99];
                                    arrby18[MainMenu.constants[73]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[46]] = (byte)MainMenu.constants[101];
                                    arrby18[MainMenu.constants[24]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[110]] = (byte)MainMenu.constants[54];
                                    arrby18[MainMenu.constants[27]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[58]] = (byte)MainMenu.constants[44];
                                    arrby18[MainMenu.constants[64]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[62]] = (byte)MainMenu.constants[43];
                                    arrby18[MainMenu.constants[112]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[76]] = (byte)MainMenu.constants[77];
                                    arrby18[MainMenu.constants[59]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[52]] = (byte)MainMenu.constants[52];
                                    arrby18[MainMenu.constants[116]] = (byte)MainMenu.constants[1];
                                    arrby18[MainMenu.constants[69]] = (byte)MainMenu.constants[40];
                                    String string30 = StringCipher.pairsToString(arrby18);
                                    String string31 = StringCipher.blowfishDecrypt(string29, string30);
                                    // Showing the status is this path's only effect. ready is not
                                    // changed, so polling resumes after the next sleep.
                                    GameCanvas.showStatus(string31);
                                }
                            } else {
                                // Status mismatch: one more line is read and passed unchanged to
                                // showStatus, including null if the stream has ended. The
                                // remaining lines of the reply are not read.
                                String string32 = bufferedReader.readLine();
                                GameCanvas.showStatus(string32);
                            }
                        }
                        catch (Throwable throwable) {
                            // Every Throwable is recorded and rethrown unchanged. An Exception
                            // reaches the connection handler below, while an Error escapes both
                            // handlers and ends runClient.
                            object = throwable;
                            throw throwable;
                        }
                        finally {
                            // With a pending throwable, a close failure is added as suppressed so
                            // the first cause is the one reported. Without one, a close failure
                            // itself propagates to the connection handler.
                            if (MainMenu.isNotNull(socket)) {
                                if (MainMenu.isNotNull(object)) {
                                    try {
                                        socket.close();
                                    }
                                    catch (Throwable throwable) {
                                        object.addSuppressed(throwable);
                                    }
                                } else {
                                    socket.close();
                                }
                            }
                        }
                    }
                    catch (Exception exception) {
                        // Connection-level failures arrive here: opening the socket, stream or
                        // charset setup, reading, the count parse, the first split and closing.
                        // The stack trace is printed, then a decoded message is shown.
                        exception.printStackTrace();
                        byte[] arrby19 = new byte[MainMenu.constants[0]];
                        arrby19[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                        arrby19[MainMenu.constants[2]] = (byte)MainMenu.constants[63];
                        arrby19[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                        arrby19[MainMenu.constants[5]] = (byte)MainMenu.constants[43];
                        arrby19[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                        arrby19[MainMenu.constants[8]] = (byte)MainMenu.constants[12];
                        arrby19[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                        arrby19[MainMenu.constants[11]] = (byte)MainMenu.constants[9];
                        arrby19[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                        arrby19[MainMenu.constants[14]] = (byte)MainMenu.constants[55];
                        arrby19[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                        arrby19[MainMenu.constants[17]] = (byte)MainMenu.constants[3];
                        arrby19[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                        arrby19[MainMenu.constants[19]] = (byte)MainMenu.constants[15];
                        arrby19[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                        arrby19[MainMenu.constants[22]] = (byte)MainMenu.constants[63];
                        String string33 = StringCipher.pairsToString(arrby19);
                        // arrby20, sized by constants[60], is decoded and combined with string33
                        // in a single expression. Its long index list must stay below that length
                        // like the other tables.
                        byte[] arrby20 = new byte[MainMenu.constants[60]];
                        arrby20[MainMenu.constants[1]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[2]] = (byte)MainMenu.constants[29];
                        arrby20[MainMenu.constants[4]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[5]] = (byte)MainMenu.constants[56];
                        arrby20[MainMenu.constants[7]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[8]] = (byte)MainMenu.constants[60];
                        arrby20[MainMenu.constants[10]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[11]] = (byte)MainMenu.constants[100];
                        arrby20[MainMenu.constants[13]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[14]] = (byte)MainMenu.constants[25];
                        arrby20[MainMenu.constants[16]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[17]] = (byte)MainMenu.constants[74];
                        arrby20[MainMenu.constants[18]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[19]] = (byte)MainMenu.constants[100];
                        arrby20[MainMenu.constants[21]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[22]] = (byte)MainMenu.constants[67];
                        arrby20[MainMenu.constants[0]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[30]] = (byte)MainMenu.constants[25];
                        arrby20[MainMenu.constants[32]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[33]] = (byte)MainMenu.constants[34];
                        arrby20[MainMenu.constants[35]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[36]] = (byte)MainMenu.constants[49];
                        arrby20[MainMenu.constants[38]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[39]] = (byte)MainMenu.constants[34];
                        arrby20[MainMenu.constants[23]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[78]] = (byte)MainMenu.constants[64];
                        arrby20[MainMenu.constants[79]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[80]] = (byte)MainMenu.constants[48];
                        arrby20[MainMenu.constants[81]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[82]] = (byte)MainMenu.constants[67];
                        arrby20[MainMenu.constants[83]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[84]] = (byte)MainMenu.constants[108];
                        arrby20[MainMenu.constants[85]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[86]] = (byte)MainMenu.constants[115];
                        arrby20[MainMenu.constants[87]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[88]] = (byte)MainMenu.constants[15];
                        arrby20[MainMenu.constants[89]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[90]] = (byte)MainMenu.constants[77];
                        arrby20[MainMenu.constants[91]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[92]] = (byte)MainMenu.constants[99];
                        arrby20[MainMenu.constants[93]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[94]] = (byte)MainMenu.constants[115];
                        arrby20[MainMenu.constants[95]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[57]] = (byte)MainMenu.constants[48];
                        arrby20[MainMenu.constants[96]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[97]] = (byte)MainMenu.constants[48];
                        arrby20[MainMenu.constants[98]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[99]] = (byte)MainMenu.constants[58];
                        arrby20[MainMenu.constants[45]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[42]] = (byte)MainMenu.constants[45];
                        arrby20[MainMenu.constants[43]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[20]] = (byte)MainMenu.constants[53];
                        arrby20[MainMenu.constants[12]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[15]] = (byte)MainMenu.constants[27];
                        arrby20[MainMenu.constants[6]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[41]] = (byte)MainMenu.constants[107];
                        arrby20[MainMenu.constants[44]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[63]] = (byte)MainMenu.constants[28];
                        arrby20[MainMenu.constants[102]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[103]] = (byte)MainMenu.constants[68];
                        arrby20[MainMenu.constants[104]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[40]] = (byte)MainMenu.constants[29];
                        arrby20[MainMenu.constants[105]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[106]] = (byte)MainMenu.constants[59];
                        arrby20[MainMenu.constants[72]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[54]] = (byte)MainMenu.constants[41];
                        arrby20[MainMenu.constants[109]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[65]] = (byte)MainMenu.constants[69];
                        arrby20[MainMenu.constants[66]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[113]] = (byte)MainMenu.constants[67];
                        arrby20[MainMenu.constants[100]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[34]] = (byte)MainMenu.constants[73];
                        arrby20[MainMenu.constants[50]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[101]] = (byte)MainMenu.constants[77];
                        arrby20[MainMenu.constants[73]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[46]] = (byte)MainMenu.constants[60];
                        arrby20[MainMenu.constants[24]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[110]] = (byte)MainMenu.constants[34];
                        arrby20[MainMenu.constants[27]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[58]] = (byte)MainMenu.constants[73];
                        arrby20[MainMenu.constants[64]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[62]] = (byte)MainMenu.constants[53];
                        arrby20[MainMenu.constants[112]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[76]] = (byte)MainMenu.constants[44];
                        arrby20[MainMenu.constants[59]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[52]] = (byte)MainMenu.constants[54];
                        arrby20[MainMenu.constants[116]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[69]] = (byte)MainMenu.constants[71];
                        arrby20[MainMenu.constants[107]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[31]] = (byte)MainMenu.constants[51];
                        arrby20[MainMenu.constants[26]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[117]] = (byte)MainMenu.constants[107];
                        arrby20[MainMenu.constants[118]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[119]] = (byte)MainMenu.constants[48];
                        arrby20[MainMenu.constants[120]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[121]] = (byte)MainMenu.constants[46];
                        arrby20[MainMenu.constants[122]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[3]] = (byte)MainMenu.constants[52];
                        arrby20[MainMenu.constants[53]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[55]] = (byte)MainMenu.constants[34];
                        arrby20[MainMenu.constants[47]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[61]] = (byte)MainMenu.constants[56];
                        arrby20[MainMenu.constants[9]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[75]] = (byte)MainMenu.constants[62];
                        arrby20[MainMenu.constants[29]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[51]] = (byte)MainMenu.constants[29];
                        arrby20[MainMenu.constants[70]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[114]] = (byte)MainMenu.constants[62];
                        arrby20[MainMenu.constants[77]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[49]] = (byte)MainMenu.constants[40];
                        arrby20[MainMenu.constants[68]] = (byte)MainMenu.constants[1];
                        arrby20[MainMenu.constants[71]] = (byte)MainMenu.constants[40];
                        String string34 = StringCipher.blowfishDecrypt(string33, StringCipher.pairsToString(arrby20));
                        // Only the decoded message is shown here; the exception text itself
                        // appears only in the printed stack trace.
                        GameCanvas.showStatus(string34);
                        // break leaves block78, so the round ends and the while condition is
                        // checked again. ready is unchanged here, so polling continues.
                        break block78;
                    }
                } catch (Exception exception) {}
            }
        }
    }
}
